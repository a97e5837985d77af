/*
 * Holds two points' integer x and y coordinates as public mutable fields.
 */
package com.garvero.qxyts.cehua;

public class RectEntity {
    public int leftX;
    public int leftY;
    public int rightX;
    public int rightY;
}
