/*
 * Configures a slow additive star effect that runs for 10 seconds at 2 particles per second, with
 * start and end sizes drawn from the same range; make() builds it with a pool of one.
 */
package com.ralbetec.babybus.antonym.particle;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleDuckieClean extends QuadParticleSystem {
	
	public static ParticleSystem make() {
		return new ParticleDuckieClean();
	}
	
	protected ParticleDuckieClean() {
		// With a capacity of 1, only one star can be alive at a time, and each star lives about 4
		// seconds, so the pool caps the rate of 2 per second.
		this(1);
	}
	
	protected ParticleDuckieClean(int n) {
		super(n);
		setDuration(10);
		setSpeedVariance(20, 10);
		setRadialAccelerationVariance(-120, 0);
		setTangentialAccelerationVariance(30, 0);
		setDirectionAngleVariance(90, 360);
		setLifeVariance(4, 1);
		setStartColorVariance(0.5f, 0.5f, 0.5f, 1.0f, 0.5f, 0.5f, 0.5f, 1.0f);
		setEndColorVariance(0.1f, 0.1f, 0.1f, 0.2f, 0.1f, 0.1f, 0.1f, 0.2f);
		setStartSizeVariance(50, 30);
		setEndSizeVariance(50, 30);
		setEmissionRate(2);
		setTexture(Textures.stars);
		setBlendAdditive(true);
	}
}
