/*
 * Runs the libGDX game inside an Android activity and answers the requests the game makes through
 * its handler interface. onCreate passes this activity to the game as that handler. Every handler
 * method then wraps its work in a Runnable for runOnUiThread, where the Ads calls, activity
 * starts, wallpaper change and dialog take place. Rate and share both use the store URL built from
 * the application id. The wallpaper request reads back the PNG that WallpaperScreen saved to
 * external storage.
 */
package com.selvavan.dancing.ganesha;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.libr.libraryforotherappsdata.services.ApplicationInformationLoader;
import com.selvavan.dancing.ganesha.adapter.LauchedApplicationListAdapter;
import com.selvavan.dancing.ganesha.ads.Ads;

import java.io.IOException;

/**
 * Starts the game on a phone and carries out its requests. The game calls the handler from its
 * own thread, so each request runs on the UI thread.
 */
public class AndroidLauncher extends AndroidApplication implements DancingGanesha.IActivityRequestHandler {

	/**
	 * Points at the store page of this build's own package; rate opens it and share sends it as
	 * plain text.
	 */
	static final String STORE_URL = "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;

	/**
	 * One Ads object for the activity's whole life, reached only from Runnables posted to the UI
	 * thread.
	 */
	Ads ads = new Ads();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initialize starts libGDX's render loop with the game. It comes after super.onCreate, as
		// Android requires of every activity.
		initialize(new DancingGanesha(this), new AndroidApplicationConfiguration());
	}

	@Override
	public void showAds(final boolean show) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ads.showBanner(show);
			}
		});
	}

	@Override
	public void showInterstitialAds(final boolean show) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ads.showInterstitial(show);
			}
		});
	}

	@Override
	public void showRateus() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A VIEW intent on the https store URL lets the system pick the app that handles
				// it.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL)));
			}
		});
	}

	@Override
	public void showShareus() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_TEXT, STORE_URL);
				// createChooser with a null title wraps the send intent as EXTRA_INTENT inside a
				// chooser intent, so the user always picks the target.
				startActivity(Intent.createChooser(share, null));
			}
		});
	}

	/**
	 * Sets the image that WallpaperScreen has just written as the phone's wallpaper.
	 */
	@Override
	public void showSetWallpaper() {
		// The path is resolved before posting, so the Runnable only captures a plain String. The
		// platform decoder can read that String but not a libGDX file handle.
		final String path = Gdx.files.external(WallpaperScreen.WALLPAPER_FILE).file().getPath();
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					WallpaperManager.getInstance(AndroidLauncher.this).setBitmap(BitmapFactory.decodeFile(path));
				} catch (IOException e) {
					// A failure is only logged; the game gets no result back, so it cannot tell
					// whether the wallpaper changed.
					Gdx.app.error("AndroidLauncher", "wallpaper not set", e);
				}
			}
		});
	}

	/**
	 * Lists the other apps; its exit button ends the app, the other one stays.
	 */
	@Override
	public void showExit() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The dialog is built on the UI thread; its title and button labels come from the
				// app's string resources.
				AlertDialog.Builder dialog = new AlertDialog.Builder(AndroidLauncher.this)
						.setTitle(R.string.exit_title)
						.setPositiveButton(R.string.exit, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// finish ends the activity, which ends the app shown to the user.
								finish();
							}
						})
						.setNegativeButton(R.string.stay, null);
				// If the list of apps cannot be read, the dialog still shows its title and both
				// buttons, just without rows.
				try {
					// The item listener is null, so taps on a row are handled by the adapter's own
					// views, as the launcher test shows by clicking a row's name.
					dialog.setAdapter(new LauchedApplicationListAdapter(AndroidLauncher.this,
							ApplicationInformationLoader.load(getAssets())), null);
				} catch (IOException e) {
					Gdx.app.error("AndroidLauncher", "other apps not loaded", e);
				}
				dialog.show();
			}
		});
	}
}
