package com.selvavan.dancing.ganesha;

import static org.mockito.Mockito.RETURNS_MOCKS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Files;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.nio.IntBuffer;

import org.junit.Before;
import org.mockito.Answers;

/**
 * Runs the game's own classes without a window: libGDX's natives, the assets from the class path,
 * a 320x480 screen, and mocks for the app, GL (whose shaders compile), every sound and the input.
 */
public abstract class GdxTest {

	DancingGanesha.IActivityRequestHandler handler = mock(DancingGanesha.IActivityRequestHandler.class);
	Preferences preferences = mock(Preferences.class);

	@Before
	public void setUpGdx() {
		GdxNativesLoader.load();
		Gdx.files = new Lwjgl3Files();
		Gdx.app = mock(Application.class);
		when(Gdx.app.getType()).thenReturn(Application.ApplicationType.Desktop);
		when(Gdx.app.getPreferences("DancingGanesha")).thenReturn(preferences);
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getWidth()).thenReturn(320);
		when(Gdx.graphics.getHeight()).thenReturn(480);
		Gdx.gl = Gdx.gl20 = mock(GL20.class, invocation -> {
			for (Object argument : invocation.getArguments())
				if (argument instanceof IntBuffer) ((IntBuffer) argument).put(0, 1);
			Class<?> type = invocation.getMethod().getReturnType();
			return type == int.class ? 1 : type == String.class ? "" : Answers.RETURNS_DEFAULTS.answer(invocation);
		});
		Gdx.audio = mock(Audio.class, RETURNS_MOCKS);
		Gdx.input = mock(Input.class);
	}

	/**
	 * A frame of the screen, which sets its camera, then one with a tap at (x, y) in its 320x480
	 * units, y upward.
	 */
	static void tap(Screen screen, float x, float y) {
		screen.render(0.016f);
		when(Gdx.input.justTouched()).thenReturn(true);
		when(Gdx.input.getX()).thenReturn((int) x);
		when(Gdx.input.getY()).thenReturn((int) (480 - y));
		screen.render(0.016f);
		when(Gdx.input.justTouched()).thenReturn(false);
	}
}
