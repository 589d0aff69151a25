/*
 * Resolves a content Uri to a file path by querying the content resolver for the MediaStore DATA
 * column and reading it from the first row. A null cursor, an empty result, a missing column or
 * any exception all give null. Try-with-resources closes the cursor in every case.
 */
package com.pelletec.effectscameratakespictures.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class UriUtils {

    /**
     * 将 content:// 类型的 Uri 转换为实际的文件路径。
     * @param context 应用的上下文。
     * @param uri 文件的 Uri。
     * @return 文件的路径，或在失败时返回 null。
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String filePath = null;
        String[] projection = { MediaStore.Images.Media.DATA };

        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // getString can itself return null when the row's value is null.
                filePath = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            // 异常处理，返回 null
        }

        return filePath;
    }
}
