/*
 * Reads the whole stream in 1024-byte chunks and decodes it as GBK. If reading or decoding fails,
 * it returns an empty string rather than partial text, and it leaves closing the stream to the
 * caller.
 */
package com.garvero.qxyts.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class StreamToString {
	
	public static String streamToString(InputStream is) {
		byte[] b = new byte[1024];
		int len;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		String result = "";
		try {
			while ((len = is.read(b)) != -1) {
				baos.write(b, 0, len);
			}
			result = baos.toString("gbk");
			
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		
		return result;
	}

}
