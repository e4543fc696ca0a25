package com.dalrelia.splashofcolor.lib;

/**
 * R.layout under the name ShaderActivity reads it: each field is the matching R field.
 */
final public class LayoutRes {

    public static final int menu_dialog = R.layout.menu_dialog;
    public static final int slider_layout = R.layout.slider_layout;

    private LayoutRes() {
    }
}
