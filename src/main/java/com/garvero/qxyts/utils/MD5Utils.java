/*
 * Returns the lowercase 32-character hex MD5 of msg's bytes in the platform default charset, or
 * null if MD5 is unavailable. Each byte is masked to 0–255 and a single hex digit is zero-padded,
 * so 0x0A becomes "0a".
 */
package com.garvero.qxyts.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils
{
	public static String getMD5String(String msg){
		try
		{
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			byte[] digets = messageDigest.digest(msg.getBytes());
			StringBuffer buffer = new StringBuffer();
			for(byte a:digets){
				String Hexstr = Integer.toHexString(a&0xff);
				if(Hexstr.length()==1){
					buffer.append(0);
				}
				buffer.append(Hexstr);
			}
			return buffer.toString();
		}catch (NoSuchAlgorithmException e){
			e.printStackTrace();
		}
		
		return null;
	}
}
