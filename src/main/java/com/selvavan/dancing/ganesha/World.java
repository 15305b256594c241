/*
 * Holds the scene state: Ganesha, bell, garland, samai and mouse at fixed positions in a 10 by 15
 * unit world, plus public flags that screens set and the renderer reads. update advances each
 * object in a fixed order, and only the garland is given the current backgroundId.
 */
package com.selvavan.dancing.ganesha;

public class World {
	public interface WorldListener {
		public void hit();
	}

	public static final float WORLD_WIDTH = 10;
	public static final float WORLD_HEIGHT = 15;

	public final WorldListener listener;
	public Ganesha ganesha;
	public Bell bell ;
	public Garland garland ;
	public Samai samai;
	public Mouse mouse;
	/**
	 * Starts at 2; the screen and renderer use the values 1 to 3.
	 */
	public int backgroundId ;
	public boolean talkEnabled  = false;
	public boolean danceEnabled  = false;
	public boolean blessingEnabled = false;
	public boolean aaratiEnabled = false;
	public boolean setWallpaperEnabled = false;
	/**
	 * screenWallpaper hides the bell, garland and mouse in the renderer; setWallpaperEnabled
	 * hides the GUI buttons during a capture.
	 */
	public boolean screenWallpaper = false;

	public World(WorldListener listener) {
		this.listener = listener;
		// Positions are world units inside the renderer's 10 by 15 view; for example, the bell at
		// x 4.95 sits near the middle of the 10-unit width.
		ganesha = new Ganesha(1.7f, 2.0f);
		bell = new Bell(4.95f, 13.7f);
		garland = new Garland(2.0f,13.5f);
		samai = new Samai(2.4f, 4.0f);
		mouse = new Mouse(7.0f, 2.0f); 
		backgroundId = 2;
	}

	public void update(float deltaTime) {
		updateMouse(deltaTime);
		updateGanesha(deltaTime);
		updateGarland(deltaTime);
		updateSamai(deltaTime);
		updateBell(deltaTime);
	}

	private void updateGanesha(float deltaTime) {
		ganesha.update(deltaTime);
	}
	
	private void updateMouse(float deltaTime) {
		mouse.update(deltaTime);
	}
	
	private void updateGarland(float deltaTime) {
		// The garland is the only object whose update gets backgroundId.
		garland.update(deltaTime, backgroundId);
	}
	
	private void updateSamai(float deltaTime) {
		samai.update(deltaTime);
	}
	
	private void updateBell(float deltaTime) {
		bell.update(deltaTime);
	}
}
