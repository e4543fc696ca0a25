/*
 * Decodes a bitmap from an asset file, returning null if the file cannot be opened.
 */
package app.util.ext

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException

fun AssetManager.loadBitmap(filePath: String): Bitmap? {
    return try {
        // use closes the stream even when decoding throws.
        open(filePath).use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        null
    }

}
