/*
 * Empty class: it declares no fields or methods, so instances hold no data.
 */
package com.garvero.qxyts.bean;

public class Bean {
}
