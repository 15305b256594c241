/*
 * Base for scene objects: a position and a bounds rectangle start at the same x and y, but are
 * separate objects, so moving one does not move the other.
 */
package com.selvavan.dancing.ganesha;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class GameObject {

    public final Vector2 position;
    public final Rectangle bounds;

    public GameObject(float x, float y, float width, float height) {
        this.position = new Vector2(x, y);
        this.bounds = new Rectangle(x, y, width, height);
    }

}
