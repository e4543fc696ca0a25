package com.dalrelia.splashofcolor.lib;

/**
 * R.dimen under the name ShaderActivity reads it: each field is the matching R field.
 */
final public class DimenRes {

    public static final int session_image_dimen = R.dimen.session_image_dimen;

    private DimenRes() {
    }
}
