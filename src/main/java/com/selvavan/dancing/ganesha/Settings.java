package com.selvavan.dancing.ganesha;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Sound is on from the start, so the music that create asks for plays.
 */
public class Settings {
    public static boolean soundEnabled = true;

    public static void save() {
        Preferences prefs = Gdx.app.getPreferences("DancingGanesha");
        prefs.putBoolean("soundEnabled", soundEnabled);
        prefs.flush();
    }
}
