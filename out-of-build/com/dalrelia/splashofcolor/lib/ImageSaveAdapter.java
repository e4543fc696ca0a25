/*
 * Supplies the rows of the after-save menu list, where each adapter item is a numeric id and each
 * row shows either an action with its icon or a section header. There are two sets of parallel
 * tables: one is used when Utility.shouldShowAds is true, and the other lacks the entry with id 5.
 * Every method re-checks that flag to pick a set, so titles, icons and ids line up only while the
 * flag keeps the value it had in the constructor. Headers are recognised by id rather than by
 * position, because dropping id 5 shifts the position of every later row.
 */
package com.dalrelia.splashofcolor.lib;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ImageSaveAdapter extends ArrayAdapter<Integer> {
    private String[] fxNameList;
    private String[] fxNameListPro;

    /**
     * Icon per position in the list shown with ads. The -1 entries sit at section header
     * positions, and getView never passes those to setImageResource.
     */
    private static int iconResList[] = {
            R.drawable.image_save_save,
            R.drawable.image_save_facebook,
            R.drawable.image_save_twitter,
            R.drawable.image_save_mail,
            R.drawable.image_save_share,
            R.drawable.image_save_delete,

            -1,
            R.drawable.image_save_fb_like,
            R.drawable.image_save_follow_us,
            R.drawable.image_save_contact,

            -1,
            R.drawable.image_save_hdr_fx,
            R.drawable.image_save_recommand_second,
            R.drawable.image_save_more,
            R.drawable.image_save_rate,

            -1,
            R.drawable.image_save_changelog,
            R.drawable.image_save_help
    };

    /**
     * Same as iconResList without its sixth entry, so position 5 here is already the first header.
     */
    private static int iconResListPro[] = {
            R.drawable.image_save_save,
            R.drawable.image_save_facebook,
            R.drawable.image_save_twitter,
            R.drawable.image_save_mail,
            R.drawable.image_save_share,

            -1,
            R.drawable.image_save_fb_like,
            R.drawable.image_save_follow_us,
            R.drawable.image_save_contact,

            -1,
            R.drawable.image_save_hdr_fx,
            R.drawable.image_save_recommand_second,
            R.drawable.image_save_more,
            R.drawable.image_save_rate,

            -1,
            R.drawable.image_save_changelog,
            R.drawable.image_save_help
    };

    /**
     * Ids returned by getItem. Headers are ids 6, 10 and 15 in both id lists.
     */
    private static Integer[] idList = {
            0,
            1,
            2,
            3,
            4,
            5,

            6,
            7,
            8,
            9,

            10,
            11,
            12,
            13,
            14,

            15,
            16,
            17,
    };

    /**
     * Ids for the list without ads. Id 5 is absent, so from position 5 on each id is one more than
     * its position; for example, position 5 maps to id 6, the first header.
     */
    private static Integer[] idListPro = {
            0,
            1,
            2,
            3,
            4,

            6,
            7,
            8,
            9,

            10,
            11,
            12,
            13,
            14,

            15,
            16,
            17,
            };

    /**
     * Overwritten in the constructor with the header text size dimension, which getDimension
     * returns in pixels.
     */
    float headerTextSize = 20.0f;
    int marginLeft;
    int marginTop;
    int marginBottom;
    int textSize;
    Context mContext;
    ImageView imageView;
    LinearLayout.LayoutParams params;

    /**
     * Fills the array in display order and must match the icon and id tables entry for entry. The
     * title written only when ads are shown makes 18 titles instead of 17, matching the two array
     * sizes allocated below.
     */
    private void initStrings(String[] list) {
        int i = 0;

        list[i++] = mContext.getString(R.string.menu_button_save_image_text);
        list[i++] = mContext.getString(R.string.menu_button_share_facebook);
        list[i++] = mContext.getString(R.string.menu_button_post_to_tweet);
        list[i++] = mContext.getString(R.string.send_to_email);
        list[i++] = mContext.getString(R.string.menu_button_share_image_text);

        if (Utility.shouldShowAds(mContext)) {
            list[i++] = mContext.getString(R.string.remove_ads);
        }
        list[i++] = mContext.getString(R.string.social);
        list[i++] = mContext.getString(R.string.facebook_like_us);
        list[i++] = mContext.getString(R.string.follow_us_on_twitter);
        list[i++] = mContext.getString(R.string.menu_button_contact_with_us);

        list[i++] = mContext.getString(R.string.recommended);
        list[i++] = "HDR FX Photo Editor";
        list[i++] = "Tiny Planet Fx";
        list[i++] = mContext.getString(R.string.select_more_apps);
        list[i++] = mContext.getString(R.string.rate_app);

        list[i++] = mContext.getString(R.string.more);
        list[i++] = mContext.getString(R.string.changelog_full_title);
        list[i++] = mContext.getString(R.string.help_title);
    }

    public ImageSaveAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);

        mContext = context;
        // getDimension returns float pixels, which are truncated to int for setMargins.
        marginLeft = (int) context.getResources().getDimension(
                R.dimen.image_saved_list_section_header_margin_left);
        marginTop = (int) context.getResources().getDimension(
                R.dimen.image_saved_list_section_header_margin_top);

        marginBottom = (int) context.getResources().getDimension(
                R.dimen.image_saved_list_section_header_margin_bottom);

        textSize = (int) context.getResources().getDimension(
                R.dimen.image_saved_list_section_header_text_size);

        //Creating items in the list programatically
        this.fxNameList = new String[18];
        // Only the array chosen by the ad check gets filled and the other keeps null entries,
        // which is why the later methods must get the same check result.
        this.fxNameListPro = new String[17];

        if (Utility.shouldShowAds(mContext))
            initStrings(fxNameList);
        else
            initStrings(fxNameListPro);

        headerTextSize = context.getResources().getDimension(
                R.dimen.image_saved_list_section_header_text_size);
    }

    @Override
    public int getCount() {
        // The count is 18 with ads and 17 without, the length of whichever title array was filled.
        return Utility.shouldShowAds(mContext) ? fxNameList.length : fxNameListPro.length;
    }

    @Override
    public Integer getItem(int index) {
        // The index must be below getCount, or the id array lookup throws.
        return Utility.shouldShowAds(mContext) ? idList[index] : idListPro[index];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater
                .inflate(R.layout.image_saved_list_item, parent, false);
        TextView tv = (TextView) row.findViewById(R.id.image_saved_name);

        if (Utility.shouldShowAds(mContext))
            tv.setText(fxNameList[position]);
        else
            tv.setText(fxNameListPro[position]);

        // This field is overwritten on every call, so it only ever refers to the most recently
        // built row's icon.
        imageView = (ImageView) row.findViewById(R.id.image_saved_icon);

        // If Section header
        if (getItem(position) == 6 || getItem(position) == 10
                || getItem(position) == 15) {
            // Setting margin top / left for the header text view
            params = (LinearLayout.LayoutParams) tv.getLayoutParams();

            // Header rows get margins of their own (left, top and bottom, with the right margin at
            // zero) and no icon.
            params.setMargins(marginLeft, marginTop, 0, marginBottom);
            tv.setLayoutParams(params);
            tv.setTextColor(0xFF33B5E5);
            // The size is already in pixels from getDimension, so COMPLEX_UNIT_PX avoids scaling
            // it a second time.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);
            tv.setTextAppearance(mContext, R.style.boldText);
        } else {
            // Icons are indexed by position here, while header detection above goes through
            // getItem's ids.
            if (Utility.shouldShowAds(mContext))
                imageView.setImageResource(iconResList[position]);
            else
                imageView.setImageResource(iconResListPro[position]);
        }

        return row;
    }
}
