/*
 * Holds three int status codes: OK is 0, NG is 1, Err is 2.
 */
package com.garvero.qxyts.video.Player;

public class Err {
	public static int OK=0;
	public static int NG=1;
	public static int Err=2;
}
