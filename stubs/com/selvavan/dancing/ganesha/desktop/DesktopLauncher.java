package com.selvavan.dancing.ganesha.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.selvavan.dancing.ganesha.DancingGanesha;
import com.selvavan.dancing.ganesha.WallpaperScreen;

/**
 * Stand-in for the phone: runs the game on libGDX's desktop backend in a 320x480 window. Its
 * handler logs each request it gets, and showExit ends the app.
 */
public class DesktopLauncher implements DancingGanesha.IActivityRequestHandler {

	static final String TAG = "DesktopLauncher";

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Dancing Ganesha");
		config.setWindowedMode(320, 480);
		new Lwjgl3Application(new DancingGanesha(new DesktopLauncher()), config);
	}

	@Override
	public void showAds(boolean show) {
		Gdx.app.log(TAG, "ads " + show);
	}

	@Override
	public void showExit() {
		Gdx.app.log(TAG, "exit");
		Gdx.app.exit();
	}

	@Override
	public void showRateus() {
		Gdx.app.log(TAG, "rate us");
	}

	@Override
	public void showShareus() {
		Gdx.app.log(TAG, "share");
	}

	@Override
	public void showSetWallpaper() {
		Gdx.app.log(TAG, "set wallpaper " + Gdx.files.external(WallpaperScreen.WALLPAPER_FILE).file().getAbsolutePath());
	}

	@Override
	public void showInterstitialAds(boolean show) {
		Gdx.app.log(TAG, "interstitial ads " + show);
	}
}
