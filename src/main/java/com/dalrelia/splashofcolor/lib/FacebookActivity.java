/*
 * Lets the user caption the image whose path arrives in the launching intent's imagePath extra,
 * then post it to Facebook. onCreate decodes a downsampled bitmap for the preview and, when the
 * package name contains colorme, adds a banner ad. The upload button goes through postMessage,
 * which logs in first if the session is invalid and then posts from a background thread. The
 * activity finishes as soon as that thread starts, and the result toast appears later through a
 * Handler runnable that also recycles the bitmap. Flurry sessions bracket the visible lifetime in
 * onStart and onStop.
 */
package com.dalrelia.splashofcolor.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.cr.facebook.FacebookConnector;
import com.cr.facebook.SessionEvents;
import com.flurry.android.FlurryAgent;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.FileInputStream;
import java.io.IOException;

public class FacebookActivity extends Activity {
    private static final String FACEBOOK_APPID = "YOUR_FACEBOOK_APP_ID";
    private static final String FACEBOOK_PERMISSION = "publish_stream";
    private static final String FACEBOOK_PERMISSION1 = "offline_access";

    private FacebookConnector facebookConnector;
    /**
     * Created during field initialisation, so it is bound to the looper of the thread constructing
     * the activity. The background post thread hands its result to it so the Toast is shown on
     * that thread.
     */
    private final Handler mFacebookHandler = new Handler();
    final Runnable mUpdateFacebookNotification = new Runnable() {
        public void run() {
            Toast.makeText(getBaseContext(),
                getString(R.string.facebook_updated),
                    Toast.LENGTH_LONG).show();
            // By the time this runs the wall post has returned, so the bitmap's pixels are no
            // longer needed.
            if (screenshot != null) {
                screenshot.recycle();
                Log.e("boo ", "yeah");
            }
            finish();
        }
    };

    final Runnable mErrorFacebookNotification = new Runnable() {
        public void run() {
            Toast.makeText(getBaseContext(),
                "Facebook couldn't updated!",
                    Toast.LENGTH_LONG).show();
            if (screenshot != null) {
                screenshot.recycle();
                Log.e("boo error ", "yeah");
            }
            finish();
        }
    };

    EditText fbEditText;
    RelativeLayout facebookLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.facebook_layout);

        // Both permission strings are passed together to the connector, which uses them when it
        // logs in.
        facebookConnector = new FacebookConnector(FACEBOOK_APPID, this,
                getApplicationContext(), new String[] {
                        FACEBOOK_PERMISSION, FACEBOOK_PERMISSION1 });

        // The caller must put the file path into the intent's extras under imagePath.
        imagePath = this.getIntent().getExtras().getString("imagePath");

        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight without allocating pixels. If it
        // throws an IOException, the exception is printed and the bounds stay at their defaults.
        boundsOptions.inJustDecodeBounds = true;

        try (FileInputStream in = new FileInputStream(imagePath)) {
            BitmapFactory.decodeStream(in, null, boundsOptions);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The new size we want to scale to
        final BitmapFactory.Options sampleOptions = new BitmapFactory.Options();

        int maxDimension = Utility.maxSizeForDimension();
        // A sample size of 2 decodes every second pixel in each direction, so a 4000x3000 file
        // becomes a 2000x1500 bitmap.
        sampleOptions.inSampleSize = Utility.calculateInSampleSize(boundsOptions, maxDimension, maxDimension);
        Log.e("sampleOptions insample size", "" + sampleOptions.inSampleSize);

        // The file is decoded a second time, now with pixels. This bitmap is both the preview and
        // the image that gets uploaded.
        screenshot = BitmapFactory.decodeFile(imagePath, sampleOptions);
        ImageView imageView = findViewById(R.id.fbImageView);
        imageView.setImageBitmap(screenshot);
        fbEditText = findViewById(R.id.captionText);

        facebookLayout = findViewById(R.id.facebook_layout);
        if (this.shouldShowAds()) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The banner is pinned to the top of the parent.
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

            // Create the adView
            adView = new AdView(this, AdSize.BANNER,
                    "YOUR_ADMOB_PUBLISHER_ID");
            // Converts 50 dp to pixels; at a density of 2.0 this gives a minimum height of 100 px.
            adView.setMinimumHeight((int) (50 * getResources()
                    .getDisplayMetrics().density));
            AdRequest request = new AdRequest();

            adView.loadAd(request);
            adView.setId(253423);
            facebookLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            facebookLayout.addView(adView, params);
            facebookLayout.invalidate();
        }
    }

    public void myClickHandler(View target) {
        if (target.getId() == R.id.fb_upload) {
            // The caption is copied into a field before posting because the background thread
            // reads captionString, not the EditText.
            captionString = fbEditText.getText().toString();
            postMessage(false);
        } else if (target.getId() == R.id.fb_cancel) {
            // This flag is what makes onDestroy recycle the bitmap on this path.
            cancelled = true;
            finish();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode,
            final int resultCode, final Intent data) {
        // Forwards the login activity's result to the Facebook object so a pending login can
        // complete and the registered auth listener can fire.
        facebookConnector.getFacebook().authorizeCallback(requestCode,
                resultCode, data);
    }

    @Override
    public void onStop() {
        super.onStop();

        FlurryAgent.onEndSession(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        String flurryKey = "";
        // Chooses the Flurry key using the same package-name test as shouldShowAds.
        if (this.isPackageColorMe())
            flurryKey = "YOUR_FLURRY_KEY_COLORME";
        else
            flurryKey = "YOUR_FLURRY_KEY";
        FlurryAgent.onStartSession(this, flurryKey);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateLoginStatus();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }

        // The bitmap is recycled here only on cancel. After an upload, one of the notification
        // runnables recycles it instead, the error one when the post throws.
        if (cancelled) {
            if (screenshot != null) {
                screenshot.recycle();
                Log.e("boo cancel ", "yeah");
            }
        }
        super.onDestroy();
    }

    public void updateLoginStatus() {
    }

    public void postMessage(boolean isPublic) {
        // With a valid session the post starts at once. Otherwise a listener is registered first,
        // so that the outcome of login decides between posting and showing the error toast.
        if (facebookConnector.getFacebook().isSessionValid()) {
            postMessageInThread(isPublic);
        } else {
            SessionEvents.AuthListener listener = new SessionEvents.AuthListener() {
                public void onAuthSucceed() {
                    postMessageInThread(isPublic);
                }

                public void onAuthFail(String error) {
                    // On a failed login no post is attempted; only the error notification is
                    // scheduled.
                    postErrorMessageInThread(isPublic);
                }
            };
            SessionEvents.addAuthListener(listener);
            facebookConnector.login();
        }
    }

    String captionString = "";
    Bitmap screenshot;
    AdView adView;
    String imagePath;
    boolean cancelled = false;

    private void postMessageInThread(final boolean isPublic) {
        Thread t = new Thread() {
            public void run() {
                try {
                    // Runs off the main thread with the caption and bitmap held in fields. Any
                    // exception from the post selects the error runnable instead of the success
                    // one.
                    facebookConnector.facebookWallPost(captionString,
                            screenshot, isPublic);
                    mFacebookHandler.post(mUpdateFacebookNotification);
                } catch (Exception ex) {
                    Log.e("fcbk", "Error sending msg", ex);
                    mFacebookHandler.post(mErrorFacebookNotification);
                }
            }
        };
        t.start();
        // The activity finishes right after the thread starts, while the upload is still running.
        // Because cancelled stays false, onDestroy leaves the bitmap for the notification runnable
        // to recycle.
        finish();
    }

    private void postErrorMessageInThread(final boolean isPublic) {
        Thread t = new Thread() {
            public void run() {
                try {
                    // The only work of this thread is to post the error runnable to the handler.
                    mFacebookHandler.post(mErrorFacebookNotification);
                } catch (Exception ex) {
                    Log.e("fcbk", "Error sending msg", ex);
                }
            }
        };
        t.start();
        finish();
    }

    public boolean shouldShowAds() {
        // The test ignores case, so a package name such as com.example.ColorMe counts as a match.
        return this.getPackageName().toLowerCase().contains("colorme");
    }

    public boolean isPackageColorMe() {
        return this.getPackageName().toLowerCase().contains("colorme");
    }
}
