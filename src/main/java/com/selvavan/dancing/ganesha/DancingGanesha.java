/*
 * Game entry point that owns the shared SpriteBatch, records whether it runs on Android and keeps
 * the host's handler for ads, exit, rating, sharing and wallpaper requests. create loads the menu
 * assets, starts the music, shows MidScreen, then loads both atlases before returning; render lets
 * Game draw the current screen.
 */
package com.selvavan.dancing.ganesha;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class DancingGanesha extends Game {


	public interface IActivityRequestHandler {
		public void showAds(boolean show);
        public void showExit();
		public void showRateus();
        public void showShareus();
		public void showSetWallpaper();
		public void showInterstitialAds(boolean show);
	}
	
	public SpriteBatch batcher;
	public boolean isAndroid;
	public IActivityRequestHandler handler;
    public boolean  hideExit;
	
	public DancingGanesha(IActivityRequestHandler handler){
		this.handler = handler;
        hideExit = true;
	}
	
	@Override
	public void create () {
		
		switch(Gdx.app.getType()){
		  case Android:
			  isAndroid = true;
			  break;
          default:
              break;
		}
		
		batcher = new SpriteBatch();
		Assets.load0();
        Assets.playMusic(Assets.backgroundMusic,0.6f);
        setScreen(new MidScreen(this));

        Assets.load();
        Assets.load1();
	}

	@Override
	public void render () {
		super.render();
	}
}
