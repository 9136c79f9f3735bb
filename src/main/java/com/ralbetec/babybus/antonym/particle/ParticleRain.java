/*
 * Configures endless non-additive rain that falls straight down with a slight sideways gravity,
 * using the rain texture; make() sizes the pool at 1000 drops.
 */
package com.ralbetec.babybus.antonym.particle;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleRain extends QuadParticleSystem {
	
	public static ParticleSystem make() {
		return new ParticleRain();
	}
	
	protected ParticleRain() {
		this(1000);
	}
	
	protected ParticleRain(int n) {
		super(n);
		setDuration(-1);
		setParticleGravity(10, -10);
		setDirectionAngleVariance(-90, 5);
		setSpeedVariance(500, 200);
		setRadialAccelerationVariance(0, 1);
		setTangentialAccelerationVariance(0, 1);
		// The sideways spread is half the window width, so the emitter's x must be centred for
		// drops to cover the screen. At 40 per second with a 3 second life, about 120 drops are
		// alive at once.
		setParticlePositionVariance(0, 0, Director.getInstance().getWindowSize().width/2, 0);
		setLifeVariance(3, 0);
		setStartSizeVariance(8, 1);
		setEmissionRate(40);
		setStartColorVariance(0.7f, 0.8f, 1.0f, 1.0f, 0, 0, 0, 0);
		setEndColorVariance(0.7f, 0.8f, 1.0f, 0.5f, 0, 0, 0, 0);
		setTexture(Textures.rain);
		setBlendAdditive(false);
	}
}
