/*
 * Reports memory, storage and app sizes as readable strings, and empties the cache folders.
 * getFolderSize finds folder sizes by walking a tree and adding file lengths, counting a null or
 * missing folder as 0. Device sizes come from ActivityManager and StatFs and are formatted by
 * Formatter, while the cache total uses its own KB/MB/GB rounding. clearAllCache works through
 * deleteContents, which keeps the two cache folders themselves.
 */
package com.garvero.qxyts.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.File;
import java.math.BigDecimal;

/**
 * 内存、存储空间及缓存的大小，清除缓存
 */
public class ClearCacheManagerUtil {

    /**
     * 可用运行内存
     */
    public static String getAvailMemory(Context context) {
        return Formatter.formatFileSize(context, memoryInfo(context).availMem);
    }

    /**
     * 总运行内存
     */
    public static String getTotalMemory(Context context) {
        return Formatter.formatFileSize(context, memoryInfo(context).totalMem);
    }

    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the object passed in, and both memory methods query it afresh on
        // every call.
        am.getMemoryInfo(mi);
        return mi;
    }

    /**
     * 手机内部存储空间
     */
    public static String getInternalMemorySize(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Both factors are longs, so the product does not overflow for large volumes.
        return Formatter.formatFileSize(context, stat.getBlockCountLong() * stat.getBlockSizeLong());
    }

    /**
     * 手机内部可用存储空间
     */
    public static String getAvailableInternalMemorySize(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return Formatter.formatFileSize(context, stat.getAvailableBlocksLong() * stat.getBlockSizeLong());
    }

    /**
     * 外部存储空间; 0 when no external storage is mounted.
     */
    public static String getExternalMemorySize(Context context) {
        long size = 0;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            size = stat.getBlockCountLong() * stat.getBlockSizeLong();
        }
        return Formatter.formatFileSize(context, size);
    }

    /**
     * 外部可用存储空间; 0 when no external storage is mounted.
     */
    public static String getAvailableExternalMemorySize(Context context) {
        long size = 0;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            size = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        }
        return Formatter.formatFileSize(context, size);
    }

    /**
     * 本APP占用的存储空间: the app's data folder and its folder on external storage.
     */
    public static String getRunningAppProcessInfo(Context context) {
        // The parent of the files folder is the app's own data folder, and the parent of the
        // external cache is the app's folder on external storage.
        long size = getFolderSize(context.getFilesDir().getParentFile());
        File externalCache = context.getExternalCacheDir();
        if (externalCache != null) {
            size += getFolderSize(externalCache.getParentFile());
        }
        return Formatter.formatFileSize(context, size);
    }

    /**
     * 缓存大小: the cache folder and the external cache folder (null when no external
     * storage is mounted); "0K" below one kilobyte.
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // A null external cache folder adds 0 through getFolderSize.
        long cacheSize = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(cacheSize);
    }

    /**
     * 清除缓存: deletes everything inside the cache folder and the external cache folder.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are deleted first because delete removes a folder only when it is
                // empty. A file or folder that cannot be deleted is skipped without notice.
                deleteContents(file);
            }
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        // A missing path counts as 0, and a plain file counts as its length.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null when the folder cannot be read, and that adds nothing.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        // For example, 1536 bytes is 1.5 KB, below 1 MB, so the result is "1.50KB". Three
        // gibibytes pass every step and give "3.00GB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Half-up rounding at two places fixes the text to exactly two decimals.
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
