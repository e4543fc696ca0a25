/*
 * Reads the picture's path from the launch intent, shows it decoded at about screen size, and
 * shares the same file on a button tap. newIntent puts the path under EXTRA_IMAGE_PATH, the key
 * onCreate reads. shareImage wraps that path in a content Uri of AUTHORITY before sending it.
 */
package com.elvalia.imagesharelib

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.dalrelia.splashofcolor.lib.R
import com.dalrelia.splashofcolor.lib.Utility
import java.io.File

/**
 * Shows a saved picture and shares it: the share button hands the file to a chooser as an
 * ACTION_SEND of any image type, through the app's FileProvider, with read permission granted.
 */
class ImageShareActivity : AppCompatActivity() {

    lateinit var imagePath: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.image_share_activity)

        // A missing extra leaves an empty path, for which the decode gives no bitmap.
        imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH) ?: ""

        // Decoded no larger than the screen needs.
        val metrics = resources.displayMetrics
        val options = BitmapFactory.Options()
        // The first pass reads only the size; the sample size is then worked out from it and the
        // screen, and the second pass decodes for real.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)
        options.inSampleSize = Utility.calculateInSampleSize(options, metrics.widthPixels, metrics.heightPixels)
        options.inJustDecodeBounds = false
        findViewById<ImageView>(R.id.image_share_view)!!.setImageBitmap(BitmapFactory.decodeFile(imagePath, options))

        findViewById<android.view.View>(R.id.image_share_button)!!.setOnClickListener { shareImage() }
    }

    fun shareImage() {
        val uri = FileProvider.getUriForFile(this, AUTHORITY, File(imagePath))
        val send = Intent(Intent.ACTION_SEND)
        send.type = "image/*"
        send.putExtra(Intent.EXTRA_STREAM, uri)
        // Lets the app chosen in the chooser read the content Uri.
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(send, getString(R.string.image_share_chooser_title)))
    }

    companion object {
        /**
         * The same authority that PhotoActivity.takePhoto uses for the camera's file.
         */
        const val AUTHORITY = "com.elvalia.colorme.fileprovider"
        const val EXTRA_IMAGE_PATH = "path"

        fun newIntent(context: Context, path: String): Intent {
            val intent = Intent(context, ImageShareActivity::class.java)
            intent.putExtra(EXTRA_IMAGE_PATH, path)
            return intent
        }
    }
}
