package com.dalrelia.splashofcolor.lib;

/**
 * R.string under the name ShaderActivity reads it: each field is the matching R field.
 */
final public class StringRes {

    public static final int back_button_save_message = R.string.back_button_save_message;
    public static final int cancel = R.string.cancel;
    public static final int color_splash_saving_photo = R.string.color_splash_saving_photo;
    public static final int color_splash_session_saved = R.string.color_splash_session_saved;
    public static final int help_title = R.string.help_title;
    public static final int no = R.string.no;
    public static final int no_sdcard_message = R.string.no_sdcard_message;
    public static final int preview = R.string.preview;
    public static final int save_image_lib_loading_error_message = R.string.save_image_lib_loading_error_message;
    public static final int save_image_lib_press_back = R.string.save_image_lib_press_back;
    public static final int saving_session_data = R.string.saving_session_data;
    public static final int session_save_error = R.string.session_save_error;
    public static final int yes = R.string.yes;

    private StringRes() {
    }
}
