package com.dalrelia.splashofcolor.lib;

/**
 * R.color under the name ShaderActivity reads it: each field is the matching R field.
 */
final public class ColorRes {

    public static final int footer_bg = R.color.footer_bg;
    public static final int shaderactivity_surround_color = R.color.shaderactivity_surround_color;
    public static final int transparent = R.color.transparent;

    private ColorRes() {
    }
}
