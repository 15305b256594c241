/*
 * Drives the screen the menu's Play button opens, through GdxTest's tap and a fixed-step run loop.
 * Each test then checks the World the screen shares: Ganesha's state, which mode flag is pressed,
 * the garland, mouse, bell and lamp, and the background id. It also checks which mocked music
 * tracks and sounds were played or stopped. The Before method creates the game and taps Play at
 * (164, 355). It keeps the screen and its world, so every test starts in play.
 */
package com.selvavan.dancing.ganesha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.audio.Music;

import org.junit.Before;
import org.junit.Test;

/** MainMenuScreen, opened from the menu's Play button. */
public class GaneshaScreenTest extends GdxTest {

	DancingGanesha game;
	MainMenuScreen screen;
	World world;

	@Before
	public void play() {
		game = new DancingGanesha(handler);
		game.create();
		tap(game.getScreen(), 164, 355);
		screen = (MainMenuScreen) game.getScreen();
		world = screen.world;
	}

	/**
	 * Steps the screen in 0.05 s frames until the summed time reaches the given seconds. Float
	 * rounding can add one extra frame.
	 */
	void run(float seconds) {
		for (float t = 0; t < seconds; t += 0.05f)
			screen.render(0.05f);
	}

	@Test
	public void eachModeSwitchesAnimationTrackAndPressedButton() {
		// Both arrays are indexed by mode. The top-row buttons sit at x = 48 + 56 * mode and y 39:
		// talk at 48, dance at 104, blessing at 160 and aarati at 216.
		Music[] tracks = { Assets.talkMusic, Assets.danceMusic, Assets.blessingMusic, Assets.aaratiMusic };
		int[] states = { Ganesha.GANESHA_TALK, Ganesha.GANESHA_DANCE, Ganesha.GANESHA_BLESSING, Ganesha.GANESHA_AARATI };
		for (int mode = 0; mode < 4; mode++) {
			tap(screen, 48 + 56 * mode, 39);
			assertEquals(states[mode], world.ganesha.state);
			// In the same mode order, so exactly the tapped mode's flag is true.
			boolean[] pressed = { world.talkEnabled, world.danceEnabled, world.blessingEnabled, world.aaratiEnabled };
			for (int other = 0; other < 4; other++) {
				assertEquals(other == mode, pressed[other]);
				if (other != mode)
					verify(tracks[other], atLeastOnce()).stop();
			}
			verify(tracks[mode]).play();
			// Background music stops once per mode tap, so after the tap for 0-based mode m it has
			// stopped m + 1 times.
			verify(Assets.backgroundMusic, times(mode + 1)).stop();
		}
		// After aarati, the last mode, the garland and mouse move, the bell rings and the lamp is
		// lit (state 1).
		assertEquals(Garland.GARLAND_MOVE, world.garland.state);
		assertEquals(Mouse.MOUSE_MOVE, world.mouse.state);
		assertEquals(Bell.BELL_HIT, world.bell.state);
		assertEquals(1, world.samai.state);

		// Tapping talk again puts all four back at rest.
		tap(screen, 48, 39);
		assertEquals(Garland.NORMAL, world.garland.state);
		assertEquals(Mouse.NORMAL, world.mouse.state);
		assertEquals(Bell.NORMAL, world.bell.state);
		assertEquals(0, world.samai.state);
	}

	@Test
	public void aaratiDropsTheGarlandOntoGaneshaMovesTheMouseAndSwingsTheBell() {
		// Expected garland heights. The first pass uses the starting background 2; the second pass
		// first taps the background button at x 272, which moves it to 3.
		float[] touch = { 4.25f, 4.88f };
		for (int i = 0; i < 2; i++) {
			if (i == 1)
				tap(screen, 272, 39);
			tap(screen, 216, 39);
			// Eight seconds lets the garland and mouse reach their stop states.
			run(8);
			assertEquals(Garland.GARLAND_STOP, world.garland.state);
			assertEquals(touch[i], world.garland.position.y, 0.01f);
			assertEquals(Mouse.MOUSE_STOP, world.mouse.state);
			assertTrue(world.mouse.position.y > 4.5f && world.mouse.position.y < 4.6f);
			// The bell swings and, at this moment, lies within -28 to 33 degrees.
			assertTrue(world.bell.angle > -28 && world.bell.angle < 33);
			tap(screen, 48, 39);
		}
		verify(Assets.bellSound, atLeastOnce()).play(1);
	}

	@Test
	public void backgroundButtonCyclesTwoThreeOne() {
		// The background starts at 2 and cycles through three ids, so after 3 comes 1.
		int[] expected = { 3, 1, 2, 3 };
		assertEquals(2, world.backgroundId);
		for (int id : expected) {
			tap(screen, 272, 39);
			assertEquals(id, world.backgroundId);
		}
	}

	@Test
	public void bellTapStartsAndStopsTheBell() {
		// (163, 370) is the bell: the first tap starts its swing, the second stops it.
		tap(screen, 163, 370);
		assertEquals(Bell.BELL_HIT, world.bell.state);
		run(1);
		assertTrue(world.bell.angle != 0);
		tap(screen, 163, 370);
		assertEquals(Bell.NORMAL, world.bell.state);
		// once a tap
		verify(Assets.bellSound, times(2)).play();
	}

	@Test
	public void interstitialOnlyOnAndroidAndOnlyAfterFortySeconds() {
		// Past the 40 seconds, but isAndroid is still false, so no interstitial request is made at
		// all.
		run(41);
		tap(screen, 272, 39);
		verify(handler, never()).showInterstitialAds(anyBoolean());

		// With isAndroid set, these three taps after the same 41 seconds lead to exactly one
		// showInterstitialAds(true).
		game.isAndroid = true;
		tap(screen, 163, 370);
		tap(screen, 163, 370);
		tap(screen, 272, 39);
		verify(handler).showInterstitialAds(true);
	}

	@Test
	public void menuButtonStopsTheModeTracksAndGoesBackToTheMenu() {
		tap(screen, 216, 39);
		// Drops the play from create and the stops from the mode tap, so the checks below count
		// only what the menu button does.
		clearInvocations(Assets.backgroundMusic);
		// (32, 354) is the menu button.
		tap(screen, 32, 354);
		verify(Assets.aaratiMusic).stop();
		verify(Assets.backgroundMusic).play();
		assertTrue(game.getScreen() instanceof MidScreen);
	}
}
