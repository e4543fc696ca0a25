package com.dalrelia.splashofcolor.lib

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

/**
 * Writes finished pictures as JPEG files into the app's folder under the pictures folder.
 */
object ImageSaver {
    fun saveBitmap(context: Context, bitmap: Bitmap): File {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            context.getString(R.string.directory))
        dir.mkdirs()
        val file = File(dir, "colorme_" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }
}
