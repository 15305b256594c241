/*
 * With two frames of 0.4 s each, mode 0 loops: 0.1 s gives frame 0, 0.5 s gives frame 1, and 0.9 s
 * gives index 2 (0.9 / 0.4 = 2.25), which wraps to frame 0.
 */
package com.selvavan.dancing.ganesha;

import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.Test;

public class AnimationTest {

	@Test
	public void modeZeroLoops() {
		TextureRegion first = new TextureRegion(), second = new TextureRegion();
		Animation animation = new Animation(0.4f, first, second);
		assertSame(first, animation.getKeyFrame(0.1f, 0));
		assertSame(second, animation.getKeyFrame(0.5f, 0));
		assertSame(first, animation.getKeyFrame(0.9f, 0));
	}
}
