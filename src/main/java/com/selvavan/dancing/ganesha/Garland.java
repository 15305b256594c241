/*
 * Garland that stays pinned at (2.3, 10.7) while NORMAL, falls while GARLAND_MOVE and freezes once
 * GARLAND_STOP. backgroundId is static, so each update call overwrites it for all garlands.
 */
package com.selvavan.dancing.ganesha;

import com.badlogic.gdx.math.Vector2;

public class Garland extends GameObject {

    static final int NORMAL = 0;
    static final int GARLAND_MOVE = 1;
    static final int GARLAND_STOP = 2;
    public static final float GARLAND_WIDTH = 3.57f;
    public static final float GARLAND_HEIGHT = 3;
    static final int GARLAND_VELOCITY = 1;
    float stateTime = 0;
    int state;
    static int backgroundId;

    public Garland(float x, float y) {
        super(x, y, GARLAND_WIDTH, GARLAND_HEIGHT);
        stateTime = 0;
        state = NORMAL;
    }

    public void update(float deltaTime,int bgId) {

        backgroundId = bgId;
        // height at which the falling garland stops, depends on the background
        float ganeshaTouch = 4.88f;
        if(backgroundId == 2)
            ganeshaTouch = 4.25f;
        if (state == GARLAND_MOVE) {
            // At unit speed this angle gives about 0.12 per second to the right and 0.99 down, so
            // a drop from 10.7 to 4.88 takes near 5.9 s and drifts about 0.7 right.
            float angle = 4.8345623f;
            position.add(GARLAND_VELOCITY * (float) Math.cos(angle) * deltaTime, GARLAND_VELOCITY * (float) Math.sin(angle) * deltaTime);
            if (position.y < ganeshaTouch) {
                state = GARLAND_STOP;
            }
        } else if (state == NORMAL) {
            position.set(2.3f, 10.7f);
        }

        stateTime += deltaTime;
    }
}
