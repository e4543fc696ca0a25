package com.elvalia.imagesharelib

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows a saved picture and shares it.
 */
class ImageShareActivity : AppCompatActivity() {
    companion object {
        fun newIntent(context: Context, path: String): Intent =
            Intent(context, ImageShareActivity::class.java).putExtra("path", path)
    }
}
