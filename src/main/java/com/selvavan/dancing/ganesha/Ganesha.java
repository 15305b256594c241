/*
 * Ganesha figure, a 6.3 by 9 box whose state code uses the constants below; update never changes
 * state and only adds the frame time to stateTime.
 */
package com.selvavan.dancing.ganesha;

public class Ganesha extends GameObject {

    static final int NORMAL = 0;
    static final int GANESHA_DANCE = 1;
    static final int GANESHA_TALK = 2;
    static final int GANESHA_BLESSING = 3;
    static final int GANESHA_AARATI = 4;
    static final int GANESHA_APPS = 5;
    public static final float GANESHA_WIDTH = 6.3f;
    public static final float GANESHA_HEIGHT = 9;
    float stateTime = 0;
    int state;

    public Ganesha(float x, float y) {
        super(x, y, GANESHA_WIDTH, GANESHA_HEIGHT);
        stateTime = 0;
        state = NORMAL;
    }

    public void update(float deltaTime) {
        stateTime += deltaTime;
    }
}
