/*
 * Starts AndroidLauncher under Robolectric and calls each handler method directly. The test then
 * idles the main looper, so the Runnables posted with runOnUiThread run before their effects are
 * checked. Rate and share are checked through the next started activity. The wallpaper is checked
 * through the WallpaperManager shadow, and exit through the latest dialog shown.
 */
package com.selvavan.dancing.ganesha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.badlogic.gdx.Gdx;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The launcher as Robolectric starts it, and the requests the game hands it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class AndroidLauncherTest {

	/**
	 * Spelled out in full, so the URL the launcher builds from BuildConfig is checked against the
	 * expected package name.
	 */
	static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.selvavan.dancing.ganesha";

	AndroidLauncher launcher;

	@Before
	public void start() {
		// setup runs create, start and resume, so initialize has already run;
		// ShadowAndroidGraphics lets it pass without GL.
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
	}

	Intent started() {
		// Without idling, the posted Runnable would not have run yet and no started activity would
		// be recorded.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(launcher).getNextStartedActivity();
	}

	@Test
	public void rateOpensTheStorePage() {
		launcher.showRateus();
		Intent intent = started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(STORE_URL, intent.getDataString());
	}

	@Test
	public void shareOffersTheStoreLink() {
		launcher.showShareus();
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(STORE_URL, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void setWallpaperSetsTheSavedImage() {
		// Writes a real PNG from the test assets to the external file showSetWallpaper reads,
		// under the same name WallpaperScreen uses, so decoding yields a bitmap.
		Gdx.files.external("myWallpaper.png").writeBytes(Gdx.files.internal("otherAppLogo.png").readBytes(), false);
		launcher.showSetWallpaper();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(shadowOf(WallpaperManager.getInstance(launcher)).getBitmap(WallpaperManager.FLAG_SYSTEM));
	}

	@Test
	public void exitListsTheOtherAppsAndItsButtonEndsTheApp() {
		launcher.showExit();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ListView list = dialog.getListView();
		// Expects otherApps.txt in the test assets to list exactly one app.
		assertEquals(1, list.getAdapter().getCount());
		// Clicking the row's name opens that app's store URL, which here is this app's own store
		// page.
		list.getAdapter().getView(0, null, list).findViewById(R.id.appName).performClick();
		assertEquals(STORE_URL, started().getDataString());
		// Idling after the positive button's click runs its listener, which calls finish.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(launcher.isFinishing());
	}
}
