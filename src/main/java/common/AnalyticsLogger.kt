package common

import android.content.Context
import com.elvalia.common_libs.PHEventName
import com.flurry.android.FlurryAgent

/**
 * Sends the app's events to the analytics service.
 */
object AnalyticsLogger {
    fun logEvent(context: Context, appId: String, eventName: PHEventName) {
        FlurryAgent.logEvent(eventName.name, mapOf("app" to appId, "package" to context.packageName))
    }
}
