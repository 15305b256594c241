/*
 * Shows a menu of five stacked buttons: play opens MainMenuScreen, wallpaper opens
 * WallpaperScreen, rate and share go through game.handler, and exit stops the background music and
 * calls the handler's showExit. Each frame render calls update and then draw. A tap is mapped
 * through the 320x480 camera and tested against the rectangles, while draw paints background1 and
 * the button images at the same coordinates. pause persists Settings.
 */
package com.selvavan.dancing.ganesha;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class MidScreen extends ScreenAdapter {
    DancingGanesha game;

    OrthographicCamera guiCam;
    Rectangle buttonPlayBounds;
    Rectangle buttonWallpaperBounds;
    Rectangle buttonRateusBounds;
    Rectangle buttonShareusBounds;
    Rectangle buttonExitBounds;

    Vector3 touchPoint;
    World.WorldListener listener;
    /**
     * Buttons are 140x60 at x 94 and step down by 70, giving y values of 325, 255, 185, 115 and
     * 45, so a 10-unit gap separates them.
     */
    int buttonWidth = 140;
    int buttonHeight =60;
    int buttonYLevel = 325;

    public MidScreen(DancingGanesha game) {
        this.game = game;
        guiCam = new OrthographicCamera(320, 480);
        guiCam.position.set(320 / 2, 480 / 2, 0);

        buttonPlayBounds = new Rectangle(94, buttonYLevel, buttonWidth, buttonHeight);
        buttonWallpaperBounds = new Rectangle(94, buttonYLevel-70, buttonWidth, buttonHeight);
        buttonRateusBounds = new Rectangle(94, buttonYLevel-140, buttonWidth, buttonHeight);
        buttonShareusBounds = new Rectangle(94, buttonYLevel-210, buttonWidth, buttonHeight);
        buttonExitBounds = new Rectangle(94, buttonYLevel-280, buttonWidth, buttonHeight);

        touchPoint = new Vector3();

    }

    public void update(float delta) {
        if(delta>.1f)
            delta=.1f;
        if (Gdx.input.justTouched()) {
            // Converts window pixels into the camera's y-up 320x480 space so they match the
            // rectangles.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            // Each match returns, so one tap triggers at most one action.
            if (buttonPlayBounds.contains(touchPoint.x, touchPoint.y)) {
                game.setScreen(new MainMenuScreen(game));
                return;
            }
            if (buttonWallpaperBounds.contains(touchPoint.x, touchPoint.y)) {
                game.setScreen(new WallpaperScreen(game));
                return;
            }
            if (buttonRateusBounds.contains(touchPoint.x, touchPoint.y)) {
                    game.handler.showRateus();
                return;
            }
            if (buttonShareusBounds.contains(touchPoint.x, touchPoint.y)) {
                game.handler.showShareus();
                return;
            }
            // The exit rectangle is tested regardless of hideExit; only draw looks at that flag.
            if (buttonExitBounds.contains(touchPoint.x, touchPoint.y)) {
                Assets.backgroundMusic.stop();
                game.handler.showExit();

            }

        }

    }

    public void draw() {
        GL20 gl = Gdx.gl;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        guiCam.update();

        game.batcher.setProjectionMatrix(guiCam.combined);
        game.batcher.enableBlending();
        game.batcher.begin();
        game.batcher.draw(Assets.background1Region, 0, 0, 320, 480);
        game.batcher.draw(Assets.buttonPlayRegion, 94, buttonYLevel, buttonWidth, buttonHeight);
        game.batcher.draw(Assets.buttonWallpaperRegion, 94, buttonYLevel-70, buttonWidth, buttonHeight);
        game.batcher.draw(Assets.buttonRateusRegion, 94, buttonYLevel-140, buttonWidth, buttonHeight);
        game.batcher.draw(Assets.buttonShareusRegion, 94, buttonYLevel-210, buttonWidth, buttonHeight);
        // hideExit is cleared by MainMenuScreen's constructor.
        if (!game.hideExit)
            game.batcher.draw(Assets.buttonExitRegion, 94, buttonYLevel-280, buttonWidth, buttonHeight);
        
        game.batcher.end();
    }

    @Override
    public void render(float deltaTime) {
        update(deltaTime);
        draw();
    }

    @Override
    public void pause() {
        // Settings are saved whenever the app pauses while this screen is showing.
        Settings.save();
    }
}
