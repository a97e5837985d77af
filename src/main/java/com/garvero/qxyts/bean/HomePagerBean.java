/*
 * Placeholder list element type with no fields.
 */
package com.garvero.qxyts.bean;

/**
 * Home page list type; the pages only keep a list of ListBean and read nothing from it.
 */
public class HomePagerBean {

    public static class ListBean {
    }
}
