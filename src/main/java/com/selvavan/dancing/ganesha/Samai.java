/*
 * Holds the lamp's place and its 2.5 by 4 size in world units, plus a clock. update adds each
 * frame's delta to stateTime whatever state is.
 */
package com.selvavan.dancing.ganesha;

public class Samai extends GameObject {

    public static final float SAMAI_WIDTH = 2.5f;
    public static final float SAMAI_HEIGHT = 4;
    float stateTime = 0;
    /**
     * 1 while the lamp is lit and animating, 0 otherwise.
     */
    int state;

    public Samai(float x, float y) {
        super(x, y, SAMAI_WIDTH, SAMAI_HEIGHT);
        stateTime = 0;
        state = 0;
    }

    public void update(float deltaTime) {
        stateTime += deltaTime;
    }
}
