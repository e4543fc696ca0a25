package app.util.ext

import android.view.View

/**
 * INVISIBLE hides the view but keeps its layout space, unlike GONE.
 */
fun View.makeInvisible() {
    this.visibility = View.INVISIBLE
}
