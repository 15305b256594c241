/*
 * Opens WallpaperScreen through the menu with game.batcher swapped for a mock, so draw calls can
 * be counted while the capture reads pixels from the mocked GL. The set-wallpaper tests point
 * Gdx.files.external at a temporary folder through a spy. That lets the saved PNG be read back, or
 * makes the save fail when the path sits under a plain file. The last test cycles the background
 * and leaves through the menu.
 */
package com.selvavan.dancing.ganesha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.BufferUtils;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mockito.MockedConstruction;

/** WallpaperScreen, opened from the menu's Wallpaper button, drawing through a mock batch. */
public class WallpaperScreenTest extends GdxTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	DancingGanesha game;
	WallpaperScreen screen;

	@Before
	public void openWallpaper() {
		game = new DancingGanesha(handler);
		game.create();
		// The mock goes in before the Wallpaper tap, so every frame of the new screen draws into
		// it.
		game.batcher = mock(SpriteBatch.class);
		tap(game.getScreen(), 164, 285);
		screen = (WallpaperScreen) game.getScreen();
	}

	@Test
	public void setWallpaperSavesTheSceneWithoutButtonsThenAsksTheHandler() {
		File png = new File(folder.getRoot(), "myWallpaper.png");
		// The spy keeps all other file calls real and redirects only the wallpaper file into the
		// temporary folder.
		Gdx.files = spy(Gdx.files);
		doReturn(new FileHandle(png)).when(Gdx.files).external("myWallpaper.png");
		// (220, 30) hits the set-wallpaper button, drawn over x 150 to 290 and y 0 to 60.
		tap(screen, 220, 30);
		Pixmap saved = new Pixmap(new FileHandle(png));
		// 320 is the width GdxTest's graphics mock reports, so the capture covers the whole
		// screen.
		assertEquals(320, saved.getWidth());
		// opaque to the last pixel
		assertEquals(0xff, saved.getPixel(0, 0) & 0xff);
		// getPixel returns RGBA8888, whose low byte is alpha, so 0xff at both corners means the
		// 320x480 image is fully opaque.
		assertEquals(0xff, saved.getPixel(319, 479) & 0xff);
		verify(handler).showSetWallpaper();
		// three scenes, the frame before the tap, the capture and the frame after it; buttons on
		// the first and last alone
		verify(game.batcher, times(3)).draw(Assets.background1Region, 0, 0, 10, 15);
		verify(game.batcher, times(2)).draw(Assets.buttonSetWallpaperRegion, 150, 0, 140, 60);
		// The capture flag is cleared again after the one captured frame.
		assertFalse(screen.world.setWallpaperEnabled);
	}

	@Test
	public void aFailedSaveAsksNothingAndFreesTheImage() throws Exception {
		// newFile makes a plain file, so a PNG path under it cannot be created and the write
		// fails.
		File notAFolder = folder.newFile();
		Gdx.files = spy(Gdx.files);
		doReturn(new FileHandle(new File(notAFolder, "myWallpaper.png"))).when(Gdx.files).external("myWallpaper.png");
		// Every Pixmap built in this block is a mock whose pixels are a 320 * 480 * 4 byte buffer,
		// one RGBA pixel each, so the capture has room to copy into.
		try (MockedConstruction<Pixmap> pixmaps = mockConstruction(Pixmap.class,
				(pixmap, context) -> when(pixmap.getPixels()).thenReturn(BufferUtils.newByteBuffer(320 * 480 * 4)))) {
			tap(screen, 220, 30);
			// The first Pixmap built is disposed even though the save failed.
			verify(pixmaps.constructed().get(0)).dispose();
		}
		verify(handler, never()).showSetWallpaper();
	}

	@Test
	public void backgroundCyclesAndMenuGoesBack() {
		// Starting from background 2, the background button at (104, 34) cycles 3, 1, 2.
		int[] expected = { 3, 1, 2 };
		for (int id : expected) {
			tap(screen, 104, 34);
			assertEquals(id, screen.world.backgroundId);
		}
		// The menu button at (32, 354) stops the talk track and returns to MidScreen.
		tap(screen, 32, 354);
		verify(Assets.talkMusic).stop();
		assertTrue(game.getScreen() instanceof MidScreen);
	}
}
