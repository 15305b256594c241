/*
 * A scene object with three states. In NORMAL it is pinned at (7, 2) on every update. In
 * MOUSE_MOVE it drifts at MOUSE_VELOCITY units per second until y passes 4.5, then switches to
 * MOUSE_STOP and stays put. MainMenuScreen sets NORMAL or MOUSE_MOVE.
 */
package com.selvavan.dancing.ganesha;

import com.badlogic.gdx.math.Vector2;

public class Mouse extends GameObject {

    public static final float MOUSE_WIDTH = 3.27f;
    public static final float MOUSE_HEIGHT = 2f;
    static final int MOUSE_VELOCITY = 1;
    static final int NORMAL = 0;
    static final int MOUSE_MOVE = 1;
    static final int MOUSE_STOP = 2;
    int state;
    float stateTime;

    public Mouse(float x, float y) {
        super(x, y, MOUSE_WIDTH, MOUSE_HEIGHT);
        this.stateTime = 0;
        state = NORMAL;
    }

    public void update(float deltaTime) {
        if (state == MOUSE_MOVE) {
            // move along a direction of about 105 degrees (up and slightly left)
            position.add((float) Math.cos(1.832596f) * MOUSE_VELOCITY * deltaTime, (float) Math.sin(1.832596f) * MOUSE_VELOCITY * deltaTime);


            // Starting from (7, 2), the vertical speed is about 0.966 per second, so y passes 4.5
            // after roughly 2.6 s while x drifts to about 6.33.
            if (position.y > 4.5f) {
                state = MOUSE_STOP;
            }
        } else if (state == NORMAL) {
            // Re-pinning on every frame means a return to NORMAL always puts the mouse back at its
            // start.
            position.set(7, 2);
        }
        // stateTime advances in every state.
        stateTime += deltaTime;
    }


}
