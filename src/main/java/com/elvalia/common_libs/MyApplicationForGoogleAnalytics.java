package com.elvalia.common_libs;

import android.app.Application;

/**
 * The Application base of the apps of this family.
 */
public class MyApplicationForGoogleAnalytics extends Application {
}
