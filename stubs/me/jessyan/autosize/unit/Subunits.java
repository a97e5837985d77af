// Stand-in for AndroidAutoSize's Subunits (not served by any registry here): only the members this app calls.
package me.jessyan.autosize.unit;

public enum Subunits {
    /**
     * Only PT is here; AndroidAutoSize's Subunits also has NONE, IN and MM.
     */
    PT
}
