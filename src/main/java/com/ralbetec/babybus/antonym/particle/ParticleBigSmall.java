/*
 * Configures a short burst of additive stars that spreads in every direction and drifts inward;
 * make() builds one with 150 slots.
 */
package com.ralbetec.babybus.antonym.particle;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

/**
 * 繁星效果
 *
 */
public class ParticleBigSmall extends QuadParticleSystem {
	
	public static ParticleSystem make() {
		return new ParticleBigSmall();
	}

	public ParticleBigSmall() {
		this(150);
	}
	
	public ParticleBigSmall(int n) {
		super(n);
		setDuration(0.2f);
		setDirectionAngleVariance(90,360);
		setRadialAccelerationVariance(-60,0);
		setTangentialAccelerationVariance(15,0);
		setStartSizeVariance(30,10);
	    // At 10000 per second the 0.2 second window would ask for 2000 particles, so the
	    // 150-particle capacity is the real limit on the burst.
	    setEmissionRate(10000);
	    setStartColorVariance(0.5f, .5f, .5f, 1, .5f, .5f, .5f, 1);
	    setEndColorVariance(0.1f, .1f, .1f, .2f, 0.3f, .3f, .3f, 0.4f);
	    setTexture(Textures.stars);
		setBlendAdditive(true);
	}
}
