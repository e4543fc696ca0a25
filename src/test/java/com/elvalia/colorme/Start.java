/*
 * Serves as a command-line entry point rather than part of a test run. main hands the nested
 * Launch class to JUnit, prints each failure's trace and exits with 0 or 1. Launch resolves the
 * package's launcher activity, starts it, renders the whole window into a PNG, then walks the view
 * tree to list its controls.
 */
package com.elvalia.colorme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android does: Robolectric, the app's host here, resolves the launcher intent,
 * creates the Application named in the manifest and launches the activity on a phone-sized screen.
 * Saves target/home-screen.png and prints the home screen's clickable controls.
 */
public class Start {
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Launch.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		// Exit status 1 on any failure lets a calling script detect it.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/**
	 * The runner and config sit on the nested class because JUnitCore runs it as an ordinary test
	 * class; the screen here is a tall 411x891 dp portrait.
	 */
	@RunWith(RobolectricTestRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
	public static class Launch {
		@Test
		public void launch() throws Exception {
			Context context = RuntimeEnvironment.getApplication();
			// The class name comes from the manifest's launcher entry, so whatever the start
			// activity is gets launched; loading it by name needs the unchecked cast.
			Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			@SuppressWarnings("unchecked")
			Class<? extends Activity> activityClass =
					(Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
			Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
			shadowOf(Looper.getMainLooper()).idle();

			View root = activity.getWindow().getDecorView();
			// Sized from the decor view after layout, so the image covers the whole window.
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			// The path is relative to the working directory; FileOutputStream throws if the target
			// folder does not exist.
			File png = new File("target/home-screen.png");
			try (FileOutputStream out = new FileOutputStream(png)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
			System.out.println("Started " + activityClass.getName() + " (" + root.getWidth() + "x" + root.getHeight()
					+ "), screen saved to " + png.getAbsolutePath());
			System.out.println("Clickable controls:");
			printClickable(root);
		}

		private static void printClickable(View view) {
			// Only clickable, shown views with an id are printed, since getResourceEntryName
			// throws for a view without one.
			if (view.isClickable() && view.isShown() && view.getId() != View.NO_ID) {
				String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
				System.out.println("  " + view.getResources().getResourceEntryName(view.getId())
						+ " (" + view.getClass().getSimpleName() + ")" + text);
			}
			// Recurses into the children whether or not the parent was printed.
			if (view instanceof ViewGroup) {
				ViewGroup group = (ViewGroup) view;
				for (int i = 0; i < group.getChildCount(); i++) {
					printClickable(group.getChildAt(i));
				}
			}
		}
	}
}
