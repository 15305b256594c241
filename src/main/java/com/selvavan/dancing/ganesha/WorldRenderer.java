/*
 * Draws World onto a shared SpriteBatch through its own camera, sized 10 by 15 world units, so
 * object positions map directly to the view whatever the display size. render first draws the
 * background chosen by backgroundId with blending off, then uses a second batch pass with blending
 * on. That pass draws the Ganesha frame for its state and, unless screenWallpaper is set, the
 * bell, garland and mouse. Rendering also writes back into world objects: a bell that isn't hit
 * has its angle reset, and a stopped garland has its y set per background.
 */
package com.selvavan.dancing.ganesha;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class WorldRenderer {
	static final float FRUSTUM_WIDTH = 10;
	static final float FRUSTUM_HEIGHT = 15;

	int fistNam = 1;
	World world;
	OrthographicCamera cam;

	SpriteBatch batch;

	public static Texture background;

	public WorldRenderer(SpriteBatch batch, World world) {
		this.world = world;
		// Centring at (5, 7.5) makes the view span 0 to 10 by 0 to 15, matching World.WORLD_WIDTH
		// and WORLD_HEIGHT.
		this.cam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		this.cam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
		this.batch = batch;
	}

	public void render() {
		cam.update();
		batch.setProjectionMatrix(cam.combined);
		renderBackground();
		renderObjects();
	}

	public void renderBackground() {
		// The background is drawn opaque, so blending is off for this pass and on again in
		// renderObjects.
		batch.disableBlending();
		batch.begin();
		
        // background is static, so an id outside 1 to 3 keeps whichever background was last
        // chosen, even by another renderer.
        if(world.backgroundId == 1){
            background = Assets.backgroundRegion;
        }else if(world.backgroundId == 2){
            background = Assets.background1Region;
        }else if(world.backgroundId == 3){
            background = Assets.background2Region;
        }
        
        // The corner works out to (5 - 5, 7.5 - 7.5) = (0, 0), so the background fills the whole
        // 10 by 15 view.
        batch.draw(background, cam.position.x - FRUSTUM_WIDTH / 2,
				cam.position.y - FRUSTUM_HEIGHT / 2, FRUSTUM_WIDTH,
				FRUSTUM_HEIGHT);
		batch.end();
	}

	public void renderObjects() {
		batch.enableBlending();
		batch.begin();
		renderGanesha();
		if (!world.screenWallpaper) {
			renderBell();
			renderGarland();
			renderMouse();
		}
		batch.end();
	}

	private void renderGanesha() {
		Ganesha ganesha = world.ganesha;
		Animation talkAnim ;
		Animation danceAnim ;
		Animation blessAnim ;
		Animation aaratiAnim ;
		
		// Each background has its own set of Ganesha animations; any id other than 1 or 2 uses the
		// third set.
		if(world.backgroundId == 1){
			talkAnim = Assets.talkAnim;
			danceAnim = Assets.danceAnim;
			blessAnim = Assets.blessAnim;
			aaratiAnim = Assets.aaratiAnim;
		}else if(world.backgroundId == 2){
			talkAnim = Assets.talk1Anim;
			danceAnim = Assets.dance1Anim;
			blessAnim = Assets.bless1Anim;
			aaratiAnim = Assets.aarati1Anim;
		}else{
			talkAnim = Assets.talk2Anim;
			danceAnim = Assets.dance2Anim;
			blessAnim = Assets.bless2Anim;
			aaratiAnim = Assets.aarati2Anim;
		}
		TextureRegion keyFrame ;
		// any other state shows the aarati animation
		if (ganesha.state == Ganesha.GANESHA_TALK) {
			keyFrame = talkAnim.getKeyFrame(
					ganesha.stateTime, 0);
		}else if(ganesha.state == Ganesha.GANESHA_DANCE){
			keyFrame = danceAnim.getKeyFrame(
					ganesha.stateTime, 0);
		}else if(ganesha.state == Ganesha.GANESHA_BLESSING){
			keyFrame = blessAnim.getKeyFrame(
					ganesha.stateTime, 0);
		}else{
			keyFrame = aaratiAnim.getKeyFrame(
					ganesha.stateTime, 0);
		}
		batch.draw(keyFrame, ganesha.position.x,
				ganesha.position.y, Ganesha.GANESHA_WIDTH, Ganesha.GANESHA_HEIGHT);
	}

	private void renderBell() {
		Bell bell = world.bell;
		// While hit, the bell is rotated by bell.angle around the origin (0.5, 2.25), measured
		// from the drawn corner. Because that corner is the position minus (0.5, 2.25), the bell
		// swings around bell.position itself.
		if(bell.state == Bell.BELL_HIT ){
			batch.draw(Assets.bellRegion, bell.position.x - 0.5f,
					bell.position.y - 2.25f, 0.5f,2.25f, Bell.BELL_WIDTH, Bell.BELL_HEIGHT, 1f, 1f,bell.angle);
		}else{
			// Resetting the angle here means a bell that leaves the hit state is drawn upright
			// again.
			bell.angle = 0;
			batch.draw(Assets.bellRegion, bell.position.x - 0.5f,
					bell.position.y - 2.25f, Bell.BELL_WIDTH, Bell.BELL_HEIGHT);
		}
	}
	
	private void renderGarland() {
		Garland garland = world.garland;
		// NORMAL draws nothing. In GARLAND_STOP the height depends on background: 4.25 on
		// background 2, otherwise 4.88.
		if(garland.state!=Garland.NORMAL){
			if(garland.state == Garland.GARLAND_STOP){
				if(world.backgroundId == 2){
					garland.position.y = 4.25f;
				}else{
					garland.position.y = 4.88f;
				}
			}
			batch.draw(Assets.garlandRegion, garland.position.x, garland.position.y, Garland.GARLAND_WIDTH, Garland.GARLAND_HEIGHT);
		}
	}
	
	private void renderMouse() {
		Mouse mouse = world.mouse;
		batch.draw(Assets.mouseRegion, mouse.position.x,
				mouse.position.y, Mouse.MOUSE_WIDTH, Mouse.MOUSE_HEIGHT);
	}
	
	private void renderSamai() {
		Samai samai = world.samai;
		TextureRegion keyFrame ;
		if (samai.state == 1) {
			keyFrame = Assets.samaiAnim.getKeyFrame(
					samai.stateTime, 0);
		}else {
			keyFrame = Assets.samaiRegion;
		}
		batch.draw(keyFrame, samai.position.x,
				samai.position.y, Samai.SAMAI_WIDTH, Samai.SAMAI_HEIGHT);
	}

}
