/*
 * Shows one of four rotating promotions in a dialog and sends the user to a store page for it.
 * onCreateView reads a counter from default shared preferences, picks the title and message from
 * the counter modulo PROMO_LIMIT, then stores the counter plus one for the next showing. The click
 * listener reads the stored counter back and subtracts one to recover the promotion on screen, so
 * both places rely on the same "promo_count" key and on onCreateView having written it first.
 * Either preview image or the yes button opens the matching store listing, and every handled click
 * dismisses the dialog.
 */
package com.elvalia.promodialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class PromoDialog extends DialogFragment{
	Context context;
	/**
	 * Number of promotions in the rotation; the four ID constants below are the remainders 0 to 3
	 * of the counter divided by this value.
	 */
	final int PROMO_LIMIT = 4;
	final int CLONE_ID = 2;
	final int TP_ID = 1;
	final int HDRFX_ID = 0;
	final int COLORS_ID = 3;
	/**
	 * Assigned in onCreateView and only usable after it has run.
	 */
	Button yes,no;
	
    public PromoDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.dialog_promo, container);

		
		// Kept in a field because the click listener also uses it to read preferences and start
		// the store activity.
		context = getActivity();
		SharedPreferences sP = PreferenceManager.getDefaultSharedPreferences(context);
		// Defaults to 0 on first use, which selects HDRFX_ID.
		int index = sP.getInt("promo_count", 0);
		
		
		ImageView promoPreview1 = (ImageView) v.findViewById(R.id.imageView1);
		ImageView promoPreview2 = (ImageView) v.findViewById(R.id.imageView2);
		
		TextView title=(TextView) v.findViewById(R.id.textView_title);
		TextView text=(TextView) v.findViewById(R.id.textView_message);
		
		promoPreview1.setOnClickListener(listener);
		promoPreview2.setOnClickListener(listener);
		
		
		//pick the promo to show from the stored count
		if(index%PROMO_LIMIT==CLONE_ID){
						title.setText(getString(R.string.title_clone));
						text.setText(getString(R.string.text_clone));
		}
		else if(index%PROMO_LIMIT==COLORS_ID){	
						title.setText(getString(R.string.title_splash));
						text.setText(getString(R.string.text_splash));
		}
		if(index%PROMO_LIMIT==TP_ID ){
						title.setText(getString(R.string.title_planet));
						text.setText(getString(R.string.text_planet));
		}
		if(index%PROMO_LIMIT==HDRFX_ID ){
						title.setText(getString(R.string.title_hdr));
						text.setText(getString(R.string.text_hdr));
		}
			

		// Incremented after choosing, so the stored value is one past the promotion now shown; the
		// listener undoes this with index - 1.
		index++;
		//for next
		SharedPreferences.Editor e = sP.edit();
		e.putInt("promo_count",index);
	    // commit writes synchronously, so the new count is stored before any click reads it.
	    e.commit();
	    
		yes=(Button) v.findViewById(R.id.button_promo_dialog_yes);
		no=(Button) v.findViewById(R.id.button_promo_dialog_no);
		yes.setOnClickListener(listener);
		no.setOnClickListener(listener);
		
		// Marks the yes button as pressed so it appears highlighted when the dialog opens.
		yes.setPressed(true);

		// Removes the window title; requestFeature has to run before the dialog's content is set,
		// which is why it is called here.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		
        return v;
    }
    
    /**
     * Shared by both previews and both buttons; the clicked view's ID picks the action.
     */
    View.OnClickListener listener=new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.imageView1) {
				//GOTO THAT APP IN PLAY MARKET
	    		Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.hdrcamera"));
	    		
				SharedPreferences sP = PreferenceManager.getDefaultSharedPreferences(context);
				int index = sP.getInt("promo_count", 0);
				// When counter 5 was shown, 6 was stored; here 6 - 1 = 5 and 5 % 4 = 1, so the
				// TP_ID page opens, matching the text onCreateView set.
				if((index-1)%PROMO_LIMIT==CLONE_ID){
					intent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.clone"));
				}
				if((index-1)%PROMO_LIMIT==COLORS_ID){
					intent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.colorsplasheffect.pro"));
				}
				if((index-1)%PROMO_LIMIT==HDRFX_ID){
					intent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.hdr"));
				}
				if((index-1)%PROMO_LIMIT==TP_ID){
					intent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.tinyplanet"));
				}
	    		try {
	    			context.startActivity(intent);
	    		} catch (ActivityNotFoundException e) {
	    			// The failure is only logged, and the dialog is still dismissed on the next
	    			// line.
	    			e.printStackTrace(); // no store app is installed
	    		}
				dismiss();
			} else if (id == R.id.imageView2) {
				//GOTO THAT APP IN PLAY MARKET
				Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.hdrcamera"));
	    		
				SharedPreferences sP = PreferenceManager.getDefaultSharedPreferences(context);
				int index = sP.getInt("promo_count", 0);
				if((index-1)%PROMO_LIMIT==CLONE_ID){
					intent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.clone"));
				}
				if((index-1)%PROMO_LIMIT==COLORS_ID){
					intent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.colorsplasheffect.pro"));
				}
				if((index-1)%PROMO_LIMIT==HDRFX_ID){
					intent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.hdr"));
				}
				if((index-1)%PROMO_LIMIT==TP_ID){
					intent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.tinyplanet"));
				}
	    		try {
	    			context.startActivity(intent);
	    		} catch (ActivityNotFoundException e) {
	    			e.printStackTrace(); // no store app is installed
	    		}
				dismiss();

			} else if (id == R.id.button_promo_dialog_yes) {
				// GOTO THAT APP IN PLAY MARKET
	    		Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.hdrcamera"));
	    		
				SharedPreferences sP = PreferenceManager.getDefaultSharedPreferences(context);
				int index = sP.getInt("promo_count", 0);
				if((index-1)%PROMO_LIMIT==CLONE_ID){
					intent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.clone"));
				}
				if((index-1)%PROMO_LIMIT==COLORS_ID){
					intent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.colorsplasheffect.pro"));
				}
				if((index-1)%PROMO_LIMIT==HDRFX_ID){
					intent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.hdr"));
				}
				if((index-1)%PROMO_LIMIT==TP_ID){
					intent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.tinyplanet"));
				}
	    		try {
	    			context.startActivity(intent);
	    		} catch (ActivityNotFoundException e) {
	    			e.printStackTrace(); // no store app is installed
	    		}
				dismiss();
			} else if (id == R.id.button_promo_dialog_no) {
		    	// Closes without opening the store; the counter has already advanced, so the next
		    	// showing rotates to the next promotion.
		    	dismiss();
			}
		}
    };
}
