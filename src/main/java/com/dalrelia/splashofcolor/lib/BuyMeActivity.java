/*
 * Shows a title-less purchase screen whose buy button opens a store listing through a market URI,
 * then closes itself.
 */
package com.dalrelia.splashofcolor.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class BuyMeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this call comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_me_layout);
        Button button = findViewById(R.id.btn_buy);
        button.setPressed(true);
    }

    public void myClickHandler(View target) {
        if (target.getId() == R.id.btn_buy) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=com.elvalia.colorsplasheffect.pro"));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace(); // no store app is installed
            }
            // Runs whether or not the store opened, so the screen closes after every buy click.
            finish();
        }

    }
}
