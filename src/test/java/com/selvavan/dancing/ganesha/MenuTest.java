/*
 * Creates the game with the mocked handler and calls create directly. The tests then tap
 * MidScreen's buttons at x 164 and y 355, 285, 215, 145 and 75. From top to bottom those are play,
 * wallpaper, rate, share and exit. Each test checks the screen switched to, the handler call made
 * or the preferences written.
 */
package com.selvavan.dancing.ganesha;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.mockito.InOrder;

/** The start and the menu: DancingGanesha.create, then taps on MidScreen's buttons. */
public class MenuTest extends GdxTest {

	DancingGanesha game;

	@Before
	public void start() {
		game = new DancingGanesha(handler);
		game.create();
	}

	@Test
	public void createLoadsEveryAssetStartsTheMusicAndShowsTheMenu() throws Exception {
		// Right after create the menu is showing, the exit stays hidden and isAndroid is false.
		assertTrue(game.getScreen() instanceof MidScreen);
		assertTrue(game.hideExit);
		assertFalse(game.isAndroid);
		verify(Assets.backgroundMusic).play();
		// Checks every public static field of Assets for a loaded value. The regex exempts
		// TextureRegion fields named with lowercase letters, one digit and Region, such as
		// dance1Region or background1Region.
		for (Field field : Assets.class.getFields()) {
			Object value = field.get(null);
			// dance1Region to aarati4Region are never loaded
			if (field.getType() != TextureRegion.class || !field.getName().matches("[a-z]+\\dRegion"))
				assertNotNull(field.getName(), value);
			// Every frame of every Animation must be loaded as well.
			if (value instanceof Animation)
				for (TextureRegion frame : ((Animation) value).getKeyFrames())
					assertNotNull(field.getName(), frame);
		}
	}

	@Test
	public void playOpensTheGaneshaScreenAndShowsExitAfterwards() {
		// Once Play has been tapped, hideExit turns false.
		tap(game.getScreen(), 164, 355);
		assertTrue(game.getScreen() instanceof MainMenuScreen);
		assertFalse(game.hideExit);
	}

	@Test
	public void wallpaperOpensTheWallpaperScreen() {
		tap(game.getScreen(), 164, 285);
		assertTrue(game.getScreen() instanceof WallpaperScreen);
	}

	@Test
	public void rateAndShareGoToTheHandler() {
		tap(game.getScreen(), 164, 215);
		verify(handler).showRateus();
		tap(game.getScreen(), 164, 145);
		verify(handler).showShareus();
		assertTrue(game.getScreen() instanceof MidScreen);
	}

	@Test
	public void exitStopsTheMusicThenAsksTheHandler() {
		tap(game.getScreen(), 164, 75);
		// The in-order check requires the music to stop before the handler is asked to exit.
		InOrder order = inOrder(Assets.backgroundMusic, handler);
		order.verify(Assets.backgroundMusic).stop();
		order.verify(handler).showExit();
	}

	@Test
	public void pausingTheMenuSavesTheSettings() {
		// create leaves the preferences untouched; only pause writes soundEnabled, true by
		// default, and flushes it.
		verifyNoInteractions(preferences);
		game.pause();
		verify(preferences).putBoolean("soundEnabled", true);
		verify(preferences).flush();
	}
}
