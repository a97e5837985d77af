/*
 * Maps a picked image's Uri to a file path. File Uris give their path directly, media-provider
 * documents are looked up by their id, and other content Uris are queried for the media DATA
 * column. getDataColumn runs the query and always closes the cursor.
 */
package com.garvero.qxyts.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 根据相册返回的Uri获取图片的绝对路径
 */
public class ImageTool {

    /**
     * A file Uri gives its path; a media Uri, or a document Uri of the media provider, gives the
     * file path the media store keeps for it. Anything else gives null.
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Documents are tested before the plain content case because document Uris are content
        // Uris too. A document from any other provider gives null instead of being queried.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // The document id is "image:<id>".
                String id = DocumentsContract.getDocumentId(uri).split(":")[1];
                // The id selects the matching row in the external images table.
                return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{id});
            }
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row is read. getColumnIndexOrThrow throws when the provider has
                // no such column, and finally still closes the cursor.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
