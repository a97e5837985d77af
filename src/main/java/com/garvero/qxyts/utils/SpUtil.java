/*
 * Reads and writes boolean, string and int values in the private "config" SharedPreferences file,
 * caching the instance in a static field on first use. Each save and get call opens the file
 * through the application context if it is not yet cached, so the cache never keeps an activity
 * alive. Writes use commit, which saves synchronously on the calling thread before returning.
 */
package com.garvero.qxyts.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 操作sp的工具类
 */
public class SpUtil {

    private static String SP_NAME = "config";
    private static SharedPreferences sp;
    public static void saveBoolean(Context context,String key , boolean value){
        if(sp == null)  sp = context.getApplicationContext().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        sp.edit().putBoolean(key,value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {

        if(sp == null) sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public static void saveString(Context context,String key , String value){
        if(sp == null)  sp = context.getApplicationContext().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        sp.edit().putString(key,value).commit();
    }

    public static String getString(Context context, String key, String defValue) {

        if(sp == null) sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    public static void saveInt(Context context,String key , int value){
        if(sp == null)  sp = context.getApplicationContext().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        sp.edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {

        if(sp == null) sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    public static void clearData(){
    	// sp is set only by the save and get methods, so one of them must run first or this throws
    	// NullPointerException. Clearing removes every key in the file, not only those written
    	// through this class.
    	sp.edit().clear().commit();
    }
}
