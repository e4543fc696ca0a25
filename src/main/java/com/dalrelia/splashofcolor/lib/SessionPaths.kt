package com.dalrelia.splashofcolor.lib

import android.content.Context
import android.os.Environment

/**
 * Where saved sessions live: the folder SessionActivity makes, one sub-folder per session.
 */
object SessionPaths {
    fun getSessionsDirectory(context: Context): String =
        Environment.getExternalStorageDirectory().toString() + context.getString(R.string.directory) + "session/"
}
