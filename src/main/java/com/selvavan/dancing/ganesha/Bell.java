/*
 * Bell that, once in state BELL_HIT, swings its angle between about -25 and 30, playing the bell
 * sound at each turn.
 */
package com.selvavan.dancing.ganesha;

public class Bell extends GameObject {

    static final int NORMAL = 0;
    static final int BELL_HIT = 1;
    public static final float BELL_WIDTH = 1;
    public static final float BELL_HEIGHT = 4.5f;
    float stateTime = 0;
    public float angle;
    int state;
    int side;

    public Bell(float x, float y) {
        super(x, y, BELL_WIDTH, BELL_HEIGHT);
        stateTime = 0;
        angle = 0;
        state = NORMAL;
        side = -1;
    }

    /**
     * Bounds are checked before the step, so angle can overshoot by one frame's change; from 0
     * with side -1 it falls 50 per second, crossing -25 after 0.5 s.
     */
    public void update(float deltaTime) {
        if (state == BELL_HIT) {
            if (angle < -25) {
                side = 1;
                Assets.playSound(Assets.bellSound,1);
            }
            if (angle > 30) {
                side = -1;
                Assets.playSound(Assets.bellSound,1);
            }
            angle += 50 * deltaTime * side;
        }
        stateTime += deltaTime;
    }

}
