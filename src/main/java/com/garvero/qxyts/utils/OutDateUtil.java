/*
 * isOut returns true whenever responseDate differs from today's two-digit day of month, so "05" on
 * the 5th gives false, while "5" or any other day gives true.
 */
package com.garvero.qxyts.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 更新数据的日期控制
 */
public class OutDateUtil {
	
	private static SimpleDateFormat sdf = new SimpleDateFormat("dd");
	/**
	 * 通过获取每个日期，控制失效更新
	 */
	public static boolean isOut(String responseDate) {  
		
        long currentTimeMillis = new Date().getTime();  
  
        String currentDate = sdf.format(currentTimeMillis);  
        
		return !responseDate.equals(currentDate);
      
	}

}
