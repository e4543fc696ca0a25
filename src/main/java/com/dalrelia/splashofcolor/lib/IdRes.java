package com.dalrelia.splashofcolor.lib;

/**
 * R.id under the name ShaderActivity reads it: each field is the matching R field.
 */
final public class IdRes {

    public static final int add_ad_layout = R.id.add_ad_layout;
    public static final int brush_cancel_button = R.id.brush_cancel_button;
    public static final int brush_ok_button = R.id.brush_ok_button;
    public static final int brush_size_button = R.id.brush_size_button;
    public static final int btn_save_me = R.id.btn_save_me;
    public static final int button_color_paint = R.id.button_color_paint;
    public static final int button_color_pallete = R.id.button_color_pallete;
    public static final int button_full_screen = R.id.button_full_screen;
    public static final int button_sticker = R.id.button_sticker;
    public static final int button_text = R.id.button_text;
    public static final int erase_button = R.id.erase_button;
    public static final int help_button = R.id.help_button;
    public static final int magnify_button = R.id.magnify_button;
    public static final int mask_radiogroup = R.id.mask_radiogroup;
    public static final int menu_button = R.id.menu_button;
    public static final int my_pro_container = R.id.my_pro_container;
    public static final int myview_id = R.id.myview_id;
    public static final int paint_button = R.id.paint_button;
    public static final int pan_button = R.id.pan_button;
    public static final int redo_button = R.id.redo_button;
    public static final int save_session = R.id.save_session;
    public static final int splash_footer = R.id.splash_footer;
    public static final int splash_toolbar = R.id.splash_toolbar;
    public static final int sticker_keyboard_container = R.id.sticker_keyboard_container;
    public static final int sticker_market_container = R.id.sticker_market_container;
    public static final int sticker_view_container = R.id.sticker_view_container;
    public static final int text_view_fragment_container = R.id.text_view_fragment_container;
    public static final int undo_button = R.id.undo_button;

    private IdRes() {
    }
}
