package com.selvavan.dancing.ganesha;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * libGDX's animation over texture regions, with the play mode given as a number: mode 0 loops,
 * any other mode stops on the last frame.
 */
public class Animation extends com.badlogic.gdx.graphics.g2d.Animation<TextureRegion> {

    public Animation(float frameDuration, TextureRegion... keyFrames) {
        super(frameDuration, keyFrames);
    }

    public TextureRegion getKeyFrame(float stateTime, int mode) {
        return getKeyFrame(stateTime, mode == 0);
    }
}
