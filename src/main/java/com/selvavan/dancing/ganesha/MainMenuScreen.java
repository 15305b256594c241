/*
 * Runs the interactive scene where taps on a bottom row of buttons switch the World between talk,
 * dance, blessing and aarati modes, each with its own music track and object states, alongside a
 * bell tap area, a background cycler and a menu button back to MidScreen. Each frame render calls
 * update and then draw. update maps a tap through guiCam into a 320x480 space and tests it against
 * the rectangles, then advances the World. draw lets WorldRenderer paint the scene and overlays
 * the buttons at the same coordinates as the rectangles. baseTime accumulates clamped frame time
 * so that, on Android, a tap requests an interstitial ad at most once per intervalTime seconds.
 */
package com.selvavan.dancing.ganesha;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class MainMenuScreen extends ScreenAdapter {

    /**
     * Shared game object supplying the sprite batcher, the platform handler and the isAndroid and
     * hideExit flags read or written here.
     */
    DancingGanesha game;

    OrthographicCamera guiCam;

    /**
     * The five mode buttons sit on one row at x = 24, 80, 136, 192 and 248, which is 48 wide plus
     * an 8 gap; draw repeats these numbers, so any change must be made in both places.
     */
    Rectangle buttonTalkBounds;
    Rectangle buttonDanceBounds;
    Rectangle buttonBlessingBounds;
    Rectangle buttonAaratiBounds;
    Rectangle buttonChangebackgroundBounds;
    Rectangle buttonMenuBounds;

    /**
     * The bell tap area spans x 113..213 and y 350..390 and overlaps no button rectangle.
     */
    Rectangle bellBounds;
    Rectangle soundBounds;

    /**
     * This vector is reused for every tap, so update allocates nothing per touch.
     */
    Vector3 touchPoint;
    World world;
    World.WorldListener listener;
    WorldRenderer renderer;
    int buttonWidth = 48;
    int buttonHeight = 48;
    int buttonYLevel = 15;
    /**
     * Seconds since the last ad request, counted from clamped deltas; it is compared against
     * intervalTime (40) and reset to 0 when an ad is requested.
     */
    float baseTime = 0;
    float intervalTime = 40;

    public MainMenuScreen(DancingGanesha game) {
        this.game = game;

        guiCam = new OrthographicCamera(320, 480);
        // Centring the 320x480 camera at (160, 240) makes the visible area run from 0 to 320 in x
        // and 0 to 480 in y, with y pointing up.
        guiCam.position.set(320 / 2, 480 / 2, 0);

        buttonTalkBounds = new Rectangle(24, buttonYLevel, buttonWidth, buttonHeight);
        buttonDanceBounds = new Rectangle(80, buttonYLevel, buttonWidth, buttonHeight);
        buttonBlessingBounds = new Rectangle(136, buttonYLevel, buttonWidth, buttonHeight);
        buttonAaratiBounds = new Rectangle(192, buttonYLevel, buttonWidth, buttonHeight);
        buttonChangebackgroundBounds = new Rectangle(248, buttonYLevel, buttonWidth, buttonHeight);
        buttonMenuBounds = new Rectangle(8, 330, buttonWidth, buttonHeight);
        bellBounds = new Rectangle(113, 350, 100, 40);


        touchPoint = new Vector3();

        // Background music starts each time this screen is built, and the menu button restarts it
        // when leaving.
        Assets.playMusic(Assets.backgroundMusic,1);

        // The World calls hit() on this listener, which answers with a click sound.
        listener = new World.WorldListener() {
            @Override
            public void hit() {
                Assets.playSound(Assets.clickSound,1);
            }
        };

        world = new World(listener);

        renderer = new WorldRenderer(game.batcher, world);
        // Clearing hideExit makes MidScreen draw its exit button once this screen has been
        // visited.
        game.hideExit=false;
    }

    public void update(float delta) {
        // Clamping means a 0.5 s stall counts as 0.1 s, so World objects such as the moving mouse
        // never jump far in one frame.
        if (delta > .1f)
            delta =.1f;
        baseTime += delta;
        if (Gdx.input.justTouched()) {
            // Unprojecting turns window pixels (y down) into camera units (y up), the same space
            // the rectangles and draw calls use.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            // A bell tap toggles the bell between BELL_HIT and NORMAL, and it does not return, so
            // world.update still runs this frame.
            if (bellBounds.contains(touchPoint.x, touchPoint.y)) {
                Assets.bellSound.play();
                if (world.bell.state != Bell.BELL_HIT) {
                    world.bell.state = Bell.BELL_HIT;
                } else{
                    world.bell.state = Bell.NORMAL;
                }

                if (baseTime > intervalTime && game.isAndroid) {
                    game.handler.showInterstitialAds(true);
                    baseTime = 0;

                }
            }
            // Each mode button stops the other four tracks before starting its own, so only one
            // mode track plays, and it sets exactly one mode flag. The return skips world.update
            // on the tapping frame.
            if (buttonTalkBounds.contains(touchPoint.x, touchPoint.y)) {
                Assets.backgroundMusic.stop();
                Assets.aaratiMusic.stop();
                Assets.blessingMusic.stop();
                Assets.danceMusic.stop();
                Assets.playMusic(Assets.talkMusic,.8f);
                world.talkEnabled = true;
                world.danceEnabled = false;
                world.blessingEnabled = false;
                world.aaratiEnabled = false;

                // Talk, dance and blessing all put the garland, mouse, bell and samai back into
                // their resting states.
                world.ganesha.state = Ganesha.GANESHA_TALK;
                world.garland.state = Garland.NORMAL;
                world.mouse.state = Mouse.NORMAL;
                world.bell.state = Bell.NORMAL;
                world.samai.state = 0;

                if (baseTime > intervalTime && game.isAndroid) {
                    game.handler.showInterstitialAds(true);
                    baseTime = 0;

                }
                return;
            }
            if (buttonDanceBounds.contains(touchPoint.x, touchPoint.y)) {
                Assets.backgroundMusic.stop();
                Assets.aaratiMusic.stop();
                Assets.blessingMusic.stop();
                Assets.talkMusic.stop();
                Assets.playMusic(Assets.danceMusic,.8f);
                world.talkEnabled = false;
                world.danceEnabled = true;
                world.blessingEnabled = false;
                world.aaratiEnabled = false;


                world.ganesha.state = Ganesha.GANESHA_DANCE;
                world.garland.state = Garland.NORMAL;
                world.mouse.state = Mouse.NORMAL;
                world.bell.state = Bell.NORMAL;
                world.samai.state = 0;

                if (baseTime > intervalTime && game.isAndroid) {
                    game.handler.showInterstitialAds(true);
                    baseTime = 0;

                }
                return;
            }
            if (buttonBlessingBounds.contains(touchPoint.x, touchPoint.y)) {
                Assets.backgroundMusic.stop();
                Assets.aaratiMusic.stop();
                Assets.danceMusic.stop();
                Assets.talkMusic.stop();
                Assets.playMusic(Assets.blessingMusic,.8f);
                world.talkEnabled = false;
                world.danceEnabled = false;
                world.blessingEnabled = true;
                world.aaratiEnabled = false;

                world.ganesha.state = Ganesha.GANESHA_BLESSING;
                world.garland.state = Garland.NORMAL;
                world.mouse.state = Mouse.NORMAL;
                world.bell.state = Bell.NORMAL;
                world.samai.state = 0;
                if (baseTime > intervalTime && game.isAndroid) {
                    game.handler.showInterstitialAds(true);
                    baseTime = 0;

                }
                return;
            }
            // Aarati is the only mode that sets the other objects going: the garland and mouse
            // move, the bell is hit and samai state becomes 1.
            if (buttonAaratiBounds.contains(touchPoint.x, touchPoint.y)) {
                Assets.backgroundMusic.stop();
                Assets.blessingMusic.stop();
                Assets.danceMusic.stop();
                Assets.talkMusic.stop();
                Assets.playMusic(Assets.aaratiMusic,.8f);
                world.talkEnabled = false;
                world.danceEnabled = false;
                world.blessingEnabled = false;
                world.aaratiEnabled = true;

                world.ganesha.state = Ganesha.GANESHA_AARATI;
                world.garland.state = Garland.GARLAND_MOVE;
                world.mouse.state = Mouse.MOUSE_MOVE;
                world.bell.state = Bell.BELL_HIT;
                world.samai.state = 1;
                if (baseTime > intervalTime && game.isAndroid) {
                    game.handler.showInterstitialAds(true);
                    baseTime = 0;

                }
                return;
            }
            // Changing the background leaves the mode flags and music untouched. From 3 the
            // increment gives 4, which is reset to 1.
            if (buttonChangebackgroundBounds.contains(touchPoint.x, touchPoint.y)) {
                world.backgroundId++;
                // cycle through backgrounds 1..3
                if(world.backgroundId==4) {
                    world.backgroundId=1;
                }
                if (baseTime > intervalTime && game.isAndroid) {
                    game.handler.showInterstitialAds(true);
                    baseTime = 0;

                }
                return;
            }
            // Before switching to a fresh MidScreen, all four mode tracks are stopped and
            // background music resumes at volume 0.8.
            if (buttonMenuBounds.contains(touchPoint.x, touchPoint.y)) {
                Assets.blessingMusic.stop();
                Assets.danceMusic.stop();
                Assets.talkMusic.stop();
                Assets.aaratiMusic.stop();
                Assets.playMusic(Assets.backgroundMusic,.8f);
                game.setScreen(new MidScreen(game));
                return;
            }

        }
        // This is reached only when no button branch returned.
        world.update(delta);
    }
    @Override
    public void render(float deltaTime) {
        // Update runs before draw, so a tap is shown in the same frame.
        update(deltaTime);
        draw();
    }

    public void draw() {
        GL20 gl = Gdx.gl;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The world scene is painted first and the GUI overlay is drawn over it.
        renderer.render();

        guiCam.update();

        // Setting guiCam's matrix on the shared batcher makes the overlay use the same 320x480
        // coordinates as the touch rectangles.
        game.batcher.setProjectionMatrix(guiCam.combined);
        game.batcher.enableBlending();
        game.batcher.begin();
        // Each mode button is drawn with its P region while its flag is set, which highlights the
        // active mode.
        if (!world.talkEnabled) {
            game.batcher.draw(Assets.buttonTalkRegion, 24, buttonYLevel, buttonWidth, buttonHeight);
        } else{
            game.batcher.draw(Assets.buttonTalkPRegion, 24, buttonYLevel, buttonWidth, buttonHeight);
        }
        if (!world.danceEnabled) {
            game.batcher.draw(Assets.buttonDanceRegion, 80, buttonYLevel, buttonWidth, buttonHeight);
        } else {
            game.batcher.draw(Assets.buttonDancePRegion, 80, buttonYLevel, buttonWidth, buttonHeight);
        }
        if (!world.blessingEnabled) {
            game.batcher.draw(Assets.buttonBlessingRegion, 136, buttonYLevel, buttonWidth, buttonHeight);
        } else{
            game.batcher.draw(Assets.buttonBlessingPRegion, 136, buttonYLevel, buttonWidth, buttonHeight);
        }
        if (!world.aaratiEnabled) {
            game.batcher.draw(Assets.buttonAaratiRegion, 192, buttonYLevel, buttonWidth, buttonHeight);
        } else {
            game.batcher.draw(Assets.buttonAaratiPRegion, 192, buttonYLevel, buttonWidth, buttonHeight);
        }
        game.batcher.draw(Assets.buttonChangebackgroundRegion, 248, buttonYLevel, buttonWidth, buttonHeight);
        game.batcher.draw(Assets.buttonMenuRegion, 8, 330, buttonWidth, buttonHeight);
        // The samai animates while blessing or aarati is active, driven by samai.stateTime, and is
        // a still image otherwise. This choice follows the mode flags, not samai.state, which
        // blessing leaves at 0.
        if (world.blessingEnabled || world.aaratiEnabled) {
            game.batcher.draw(Assets.samaiAnim.getKeyFrame(world.samai.stateTime, 0), 18, 60, 60, 120);
        } else {
            game.batcher.draw(Assets.samaiRegion, 18, 60, 60, 120);
        }
        game.batcher.end();
    }

    @Override
    public void pause() {

    }
}
