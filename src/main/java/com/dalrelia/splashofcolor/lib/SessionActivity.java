/*
 * Runs the start screen: it creates the session folder, loads an image passed in by an edit or
 * send intent, plays a short pager hint, and sends button taps to gallery, camera, crop, collage,
 * picture-in-picture, store rating and the saved-session list. After an image is picked,
 * startShaderActivity branches on selectImageMode. Crop mode runs CropActivity first. Every other
 * mode reaches openImageDialogBuilder, which either starts PipActivity or shows three output sizes
 * built by sizeStringBuilder. Picking a row maps it to a size option and starts ShaderActivity for
 * a result.
 */
package com.dalrelia.splashofcolor.lib;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elvalia.common_libs.CommonLibrary;
import com.elvalia.common_libs.MyAsyncTask;
import com.elvalia.cropimages.CropActivity;
import com.elvalia.imagesavelib.ImageUtility;
import com.elvalia.photoactivity.PhotoActivity;
import com.elvalia.pipcameralib.PipActivity;
import com.elvalia.promodialog.ButtonPromoEntity;
import com.elvalia.promodialog.PromoButtonHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SessionActivity extends PhotoActivity {
	private static final String TAG = SessionActivity.class.getSimpleName();

	/**
	 * The base class receives these three drawables through getShowCaseImageArray and shows them
	 * in the view given by getShowCaseImageViewId.
	 */
	int[] showImageResArray = {R.drawable.show_0,
			R.drawable.show_1, R.drawable.show_2};

	// slidewalk
	ViewPager viewPager;
	@Override
	public boolean interceptIntent() {
		return false;
	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Pro installs hide the banner and turn the promo slot into a gallery button.
		// myClickHandler matches this by sending that button's taps to openGallery(106) before the
		// promo branch is reached.
		if (CommonLibrary.isAppPro(this)) {
			adView = findViewById(R.id.session_banner_id);
			adView.setVisibility (View.GONE);
			ImageView imInsta = findViewById(R.id.image_view_insta);
			TextView tvInsta = findViewById(R.id.text_view_insta);
			imInsta.setImageResource(R.drawable.ic_camera_roll_white_18dp);
			imInsta.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			tvInsta.setText(R.string.select_gallery);


		}
		// SessionArrayAdapter reads its thumbnails from this same folder. The result of mkdirs,
		// which is false when the folder already exists, is not checked.
		String newSessionPath = Environment.getExternalStorageDirectory().toString() + getString(R.string.directory) +"session/" ;

		File newSessionDirectory = new File (newSessionPath);
		newSessionDirectory.mkdirs();

		Intent intent = getIntent();
		String action = intent.getAction();
		// Edit and send intents carry an image to open. imageLoader may not exist yet this early,
		// so it is created on demand before the intent is read.
		if (Intent.ACTION_EDIT.equals(action) || Intent.ACTION_SEND.equals(action)){ 
			if (imageLoader == null) {
				initImageLoader();
			}
			imageLoader.getImageFromIntent(intent);
		}

		// slidewalk
		final String viewPagerAnimCount = "viewPagerAnimCount";
		SharedPreferences appPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		int storedAnimIndex = appPreferences.getInt(viewPagerAnimCount, 0);

		viewPager = findViewById(R.id.viewpager);
		CustomPagerAdapter myPagerAdapter = new CustomPagerAdapter(this);
		viewPager.setAdapter(myPagerAdapter);

		// add runnable to move ViewPager
		if (storedAnimIndex < 3) {
			viewPager.postDelayed(new Runnable() {
				@Override
				public void run() {
					viewPager.setCurrentItem(1, true);
				}
			}, 2500);

			viewPager.postDelayed(new Runnable() {
				@Override
				public void run() {
					viewPager.setCurrentItem(0, true);
				}
			}, 3400);

			storedAnimIndex ++;
			SharedPreferences.Editor editor = appPreferences.edit();
			editor.putInt(viewPagerAnimCount, storedAnimIndex);
			editor.commit();
		}

		// for promotion

		TextView textView = findViewById(R.id.text_view_insta);
		ImageView imageView = findViewById(R.id.image_view_insta);
		// myClickHandler hands this entity back to PromoButtonHelper when the promo button is
		// tapped on a non-pro install.
		buttonPromoEntity = PromoButtonHelper.initPromoButton(getApplicationContext(), "/color_splash_effect/", textView, imageView, 1);

	}

	@Override
	protected int getToolbarId() {
		return R.id.my_awesome_toolbar;
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.layout_session;
	}

	@Override
	protected int getAdViewId() {
		return R.id.session_banner_id;
	}

	@Override
	public boolean addActionBar() {
		return true;
	}

	@Override
	protected boolean isShowCaseActive() {
		return true;
	}

	@Override
	protected int getShowCaseImageViewId() {
		return R.id.image_show_case;
	}

	@Override
	protected int[] getShowCaseImageArray() {
		return showImageResArray;
	}

	/**
	 * Mode 109, the value the crop button passes to openGallery, goes to CropActivity first. Mode
	 * 110, the request code startCropActivity uses, opens the size dialog for the cropped file.
	 * Mode 53 delays the dialog by about 500 ms through DelayedAlertBuilderTask. Any other mode
	 * opens the dialog at once for the selected image.
	 */
	@Override
	protected void startShaderActivity() {
		if (selectImageMode == 53) {
			new DelayedAlertBuilderTask().execute();

		} else if (selectImageMode == 109) {
			startCropActivity(imageLoader.selectedImagePath);
		}
		else if (selectImageMode == 110) {
			openImageDialogBuilder(imageLoader.selectedCropPath);
		}
		else {
			openImageDialogBuilder(imageLoader.selectedImagePath); //starts Shader activity at the end, to delay startup.
		}
	}

	@Override
	protected int galleryFragmentContainerId() {
		return R.id.color_gallery_fragment_container;
	}



	@Override
	public void myClickHandler(View v) {
		int id = v.getId();
		// Order matters here. On pro installs this branch takes saved_session_insta_square, so the
		// promo branch at the end only runs for non-pro installs.
		if (id == R.id.button_gallery || (id == R.id.saved_session_insta_square && CommonLibrary.isAppPro(context)) ){
			openGallery(106);
		}
		else if (id == R.id.button_camera){
			takePhoto(52);
		}
		else if (id == R.id.button_crop){
			openGallery(109);
		}
		else if (id == R.id.saved_session_rate ||id == R.id.saved_session_rate2) {
			// Utility.getAmazonMarket picks which store URI is used. If no app handles it, the
			// exception is caught and the tap only prints the stack trace.
			Intent intentRateMe = new Intent(Intent.ACTION_VIEW);
			if (Utility.getAmazonMarket(context)) 
				intentRateMe.setData(Uri.parse("amzn://apps/android?p=" + getPackageName().toLowerCase()));
			else
				intentRateMe.setData(Uri.parse("market://details?id=" + getPackageName().toLowerCase()));
			try {
				startActivity(intentRateMe);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace(); // no store app is installed
			}
		}
		else if (id ==R.id.saved_sessions_label){
			Intent intentSessionList = new Intent(this, SessionListActivity.class);
			this.startActivity(intentSessionList);
		} else if (id == R.id.btn_instagram) {
			ImageUtility.launchInstagram(this);
		} else if (id == R.id.button_splash_grid) {
			openCollage(false,false,false);
		}else if (id == R.id.saved_session_blur) {
			openCollage(true,false,false);
		} else if(id == R.id.saved_session_pip) {
			openGallery(104);
		} else if (id == R.id.saved_session_next) {
			viewPager.setCurrentItem(1, true);
		} else if (id == R.id.saved_session_prev) {
			viewPager.setCurrentItem(0, true);
		} else if (id == R.id.saved_session_insta_square) {
			PromoButtonHelper.clickHandlerForPromoButton(buttonPromoEntity, this);
		}
	}


	/**
	 * Starts PipActivity with the selected image and a size cap from the collage library, using
	 * request code 45, the same one ShaderActivity uses. openImageDialogBuilder calls this for
	 * mode 104, the value the pip button passes to openGallery.
	 */
	protected void startPipActivity() {
		Log.e(TAG, "imageLoader.selectedImagePath " + imageLoader.selectedImagePath);
		int maxSize = com.elvalia.collagelib.Utility.maxSizeForDimension(context, 1, 600.0f);
		Intent startShader = new Intent(getApplicationContext(), PipActivity.class);
		startShader.putExtra("selectedImagePath", imageLoader.selectedImagePath);
		startShader.putExtra("isSession", false);
		startShader.putExtra("MAX_SIZE", maxSize);
		com.elvalia.collagelib.Utility.logFreeMemory(context);
		startActivityForResult(startShader, 45 );

	}

	/**
	 * The dialog row mapping only produces 0, 1 or 2, so the fallback to 2 applies only to other
	 * callers.
	 */
	private void startShaderActivity(int sizeOption, String filePath) {
		if (sizeOption <0 || sizeOption > 4) {
			sizeOption = 2; // normal size.
		}

		int maxSize = Utility.maxSizeForDimension();


		Intent startShader = new Intent(getApplicationContext(), ShaderActivity.class);
		startShader.putExtra("selectedImagePath", filePath);
		startShader.putExtra("isSession", false);
		startShader.putExtra("MAX_SIZE", maxSize);
		startShader.putExtra("SIZE_OPTION", sizeOption);
		startActivityForResult(startShader, 45 );
	}



	/**
	 * Builds the three dialog rows, largest first, each row halving the previous width and height
	 * by integer division. If the first row reads 4001x3000, the others read 2000x1500 and
	 * 1000x750. When decodeFileSize reports a width of -1, the real dimensions are read from the
	 * file header instead, and the first row's labels differ between pro and non-pro installs.
	 */
	private ArrayList<Pair> sizeStringBuilder(String filePath){
		ArrayList<Pair> sizeStringList = new ArrayList<Pair>();

		File pictureFile = new File(filePath);
		Point size = BitmapResizer.decodeFileSize(pictureFile, Utility.maxSizeForDimension());
		int width = size.x;
		int height = size.y;

		if (width == -1) {
			BitmapFactory.Options option = new BitmapFactory.Options();                       
			// Decodes only the header, so outWidth and outHeight are filled in without allocating
			// any pixels.
			option.inJustDecodeBounds = true;
			try (FileInputStream in = new FileInputStream(pictureFile)) {
				BitmapFactory.decodeStream(in, null, option);
			} 
			catch (IOException e) {
				e.printStackTrace();
			}
			width = option.outWidth;
			height = option.outHeight;    
			if (!CommonLibrary.isAppPro(context)) { 
				sizeStringList.add(new Pair(getString(R.string.maximum_res), getString(R.string.color_splash_res_highest), String.valueOf(width)+"x"+String.valueOf(height)));
			}
			else {
				sizeStringList.add(new Pair(getString(R.string.color_splash_full_res), getString(R.string.color_splash_res_full), String.valueOf(width)+"x"+String.valueOf(height)));
			}

		} else {
			sizeStringList.add(new Pair(getString(R.string.maximum_res), getString(R.string.color_splash_res_highest), String.valueOf(width)+"x"+String.valueOf(height)));
		}

		width = width/2;
		height = height/2;
		sizeStringList.add(new Pair(getString(R.string.high_res), getString(R.string.color_splash_res_high), String.valueOf(width)+"x"+String.valueOf(height)));

		width = width/2;
		height = height/2;
		sizeStringList.add(new Pair(getString(R.string.normal_res), getString(R.string.color_splash_res_normal), String.valueOf(width)+"x"+String.valueOf(height)));

		return sizeStringList;
	}

	/**
	 * Mode 104 skips the dialog and ignores filePath. Otherwise the dialog appears only when
	 * decodeFileSize returns a size; a null size starts nothing.
	 */
	private void openImageDialogBuilder(final String filePath) {
		if (selectImageMode == 104) {
			startPipActivity();
		}
		else {
			File pictureFile = new File(filePath);
			Point size = BitmapResizer.decodeFileSize(pictureFile, Utility.maxSizeForDimension());
			if (size != null) {

				final Dialog dlg = new Dialog(this);
				LayoutInflater li = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View v = li.inflate(R.layout.open_large_image_dialog, null, false);

				ListView lv = v.findViewById(R.id.open_image_listview);

				ArrayList<Pair> sizeStringList = sizeStringBuilder(filePath);
				OpenLargeImageArrayAdapter oAdapter = new OpenLargeImageArrayAdapter(getApplicationContext(), R.layout.open_image_listitem, sizeStringList);

				lv.setAdapter(oAdapter);
				lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
				{
					@Override
					public void onItemClick(AdapterView<?> parent, View v, int position, long id)
					{
						// Rows run from largest to smallest, so row 0 gives option 2, row 1 gives
						// option 1 and row 2 gives option 0.
						int sizeOption = 2 - position;
						startShaderActivity(sizeOption, filePath);
						dlg.dismiss();
					}

				});

				dlg.setContentView(v);
				dlg.setTitle(R.string.open_large_image);
				dlg.show();

			}
		}
	}

	/**
	 * Request code 110 is the selectImageMode value for which startShaderActivity opens the dialog
	 * on selectedCropPath.
	 */
	private void startCropActivity(String filePath) {
		Intent cropIntent = new Intent(this, CropActivity.class); 
		cropIntent.putExtra("image-path", filePath);
		cropIntent.putExtra("result-path",  getCropPath());
		cropIntent.putExtra("mode", 0);
		startActivityForResult(cropIntent, 110);  

	}

	private String getCropPath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath() + context.getResources().getString(R.string.directory)+getString(R.string.crop_file_name);
	}



	/**
	 * doInBackground blocks for about 500 ms by waiting on the task's own monitor, which is why
	 * the synchronized block is needed; onPostExecute then opens the dialog. An interrupt only
	 * prints the trace, and the dialog still opens.
	 */
	private class DelayedAlertBuilderTask extends MyAsyncTask<Void, Void, Void> {

		@Override
		protected void onPostExecute(Void result) {
			openImageDialogBuilder(imageLoader.selectedImagePath); //starts Shader activity at the end, to delay startup.
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				synchronized(this) {
					this.wait(500);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			return null;

		}

	}

	ButtonPromoEntity buttonPromoEntity;
}
