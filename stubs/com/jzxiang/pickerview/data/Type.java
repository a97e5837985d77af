// Stand-in for the jzxiang TimePickerDialog's Type (not served by any registry here): only the members this app calls.
package com.jzxiang.pickerview.data;

public enum Type {
    ALL
}
