/*
 * Shows the Ganesha scene in wallpaper mode, with three buttons laid out in a fixed 320 by 480 GUI
 * space. Each frame, render calls update and then draw. A tap on the set-wallpaper button redraws
 * the frame without the buttons, reads back the screen pixels, saves them as a PNG on external
 * storage and asks the handler to offer that image as wallpaper. The background button cycles the
 * world's background, and the menu button stops the scene music and returns to MidScreen.
 * Wallpaper and background taps may also show an interstitial ad on Android once more than
 * intervalTime seconds have built up in baseTime.
 */
package com.selvavan.dancing.ganesha;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.ScreenUtils;

public class WallpaperScreen extends ScreenAdapter {
	public static final String WALLPAPER_FILE = "myWallpaper.png";

	DancingGanesha game;
	Rectangle soundBounds;
	int buttonWidth = 48;
	int buttonHeight = 48;
	int buttonYLevel = 15;
	float baseTime = 0;
	/**
	 * Seconds of clamped update time that must build up in baseTime before another interstitial ad
	 * is requested; baseTime goes back to 0 each time one is requested.
	 */
	float intervalTime = 40;

	OrthographicCamera guiCam;
	Rectangle buttonSetWallpaperBounds;
	Rectangle buttonChangebackgroundBounds;
	Rectangle buttonMenuBounds;
	Vector3 touchPoint;
	WorldRenderer renderer;
	World world;
	World.WorldListener listener;

	public WallpaperScreen(DancingGanesha game) {
		this.game = game;

		// Touch points and button rectangles share this fixed 320 by 480 space whatever the real
		// screen size, because touches are unprojected through this camera.
		guiCam = new OrthographicCamera(320, 480);
		guiCam.position.set(320 / 2, 480 / 2, 0);
		// These bounds repeat the draw positions used in draw(), so moving a button means changing
		// both; for example, the set-wallpaper button covers x 150 to 290 and y 0 to 60.
		buttonSetWallpaperBounds = new Rectangle(150, buttonYLevel - 15, 140, 60);
		buttonChangebackgroundBounds = new Rectangle(80,
				buttonYLevel - 5, buttonWidth, buttonHeight);
		buttonMenuBounds = new Rectangle(8, 330, buttonWidth, buttonHeight);
		touchPoint = new Vector3();

		Assets.playMusic(Assets.backgroundMusic, 1);
		
		listener = new World.WorldListener() {
			@Override
			public void hit() {
				
				Assets.playSound(Assets.clickSound, 1);
			}
			
		};
		world = new World(listener);
		// With this flag set, the renderer draws only the background and Ganesha, leaving out the
		// bell, garland and mouse.
		world.screenWallpaper = true;
										  
		renderer = new WorldRenderer(game.batcher, world);
		game.hideExit = false;
	}

	public void update(float deltaTime) {
		// Clamping to 0.1 s stops a long stall from jumping the ad timer and the world animations
		// forward in one step.
		if (deltaTime > 0.1f)
			deltaTime = 0.1f;
		baseTime = baseTime + deltaTime;
		if (Gdx.input.justTouched()) {
			// unproject turns window pixel coordinates, with y pointing down, into GUI camera
			// units so they can be tested against the button bounds.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
				if (buttonSetWallpaperBounds.contains(touchPoint.x, touchPoint.y)) {
					// The flag is set before draw() so the captured frame has no buttons; draw()
					// checks it before drawing them.
					world.setWallpaperEnabled = true;
					draw();
					// Reads the whole current frame; the final true flips the rows so the image is
					// stored the right way up.
					byte[] data = ScreenUtils.getFrameBufferPixels(0, 0,
							Gdx.graphics.getWidth(), Gdx.graphics.getHeight(),
							true);
					// Each pixel is four RGBA bytes, and the loop sets every fourth byte (the
					// alpha) to 255 so the saved PNG is opaque; with two pixels (8 bytes), i takes
					// 4 and 8, setting data[3] and data[7].
					for (int i = 4; i <= data.length; i += 4) {
						data[i - 1] = (byte) 255;
					}

					Pixmap pixmap = new Pixmap(Gdx.graphics.getWidth(),
							Gdx.graphics.getHeight(), Pixmap.Format.RGBA8888);
					try {
						// The pixmap has the same width and height in RGBA8888, so its buffer
						// holds exactly data.length bytes.
						BufferUtils.copy(data, 0, pixmap.getPixels(),
								data.length);
						PixmapIO.writePNG(Gdx.files.external(WALLPAPER_FILE),
								pixmap);
						// Only a saved image is set as the wallpaper.
						game.handler.showSetWallpaper();
					} catch (Exception e) {
						// A failed copy or write is only printed; the finally block still frees
						// the pixmap.
						e.printStackTrace();
					} finally {
						pixmap.dispose();
					}

					if (baseTime > intervalTime && game.isAndroid) {
						game.handler.showInterstitialAds(true);
						baseTime = 0;
					}
					// Clearing the flag lets later frames show the buttons again; the return skips
					// world.update for this frame.
					world.setWallpaperEnabled = false;
					return;
				}
				else if (buttonChangebackgroundBounds.contains(touchPoint.x, touchPoint.y)) {
					world.backgroundId++;
					// backgroundId cycles through 1, 2 and 3; starting from the constructor's 2,
					// taps give 3, then 4 which wraps to 1, then 2.
					if (world.backgroundId == 4) {
						world.backgroundId = 1;
					}
					if (baseTime > intervalTime && game.isAndroid) {
						game.handler.showInterstitialAds(true);
						baseTime = 0;
					}
					return;
				}
				else if (buttonMenuBounds.contains(touchPoint.x, touchPoint.y)) {
					// All four scene tracks are stopped so only the background music plays on the
					// menu screen.
					Assets.blessingMusic.stop();
					Assets.danceMusic.stop();
					Assets.talkMusic.stop();
					Assets.aaratiMusic.stop();
					Assets.playMusic(Assets.backgroundMusic,0.8f);
					game.setScreen(new MidScreen(game));
					return;
				}
		}
		world.update(deltaTime);
	}

	public void draw() {
		GL20 gl = Gdx.gl;
		// The renderer's background covers the whole world camera view over this clear colour.
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		renderer.render();
		// The GUI camera's matrix replaces the world camera matrix that renderer.render() left on
		// the shared batch.
		guiCam.update();
		game.batcher.setProjectionMatrix(guiCam.combined);
		game.batcher.enableBlending();
		game.batcher.begin();
		if (!world.setWallpaperEnabled) {
			game.batcher.draw(Assets.buttonChangebackgroundRegion,
					80, buttonYLevel - 5, buttonWidth,
					buttonHeight);
			game.batcher.draw(Assets.buttonSetWallpaperRegion, 150,
					buttonYLevel - 15, 140, 60);
			game.batcher.draw(Assets.buttonMenuRegion, 8,
					330, buttonWidth, buttonHeight);
		}
		game.batcher.end();

	}

	@Override
	public void render(float delta) {
		// Update runs first so the frame shows this frame's changes; after a set-wallpaper tap,
		// draw has already run once inside update.
		update(delta);
		draw();
	}

	@Override
	public void pause() {

	}
}
