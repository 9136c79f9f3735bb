/*
 * Configures an endless additive star burst that sprays in all directions and is pulled inward
 * while it swirls; make() builds one with room for 50 particles.
 */
package com.ralbetec.babybus.antonym.particle;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

/**
 * 大花效果
 *
 */
public class ParticleBigFlower extends QuadParticleSystem {
	
	public static ParticleSystem make() {
		return new ParticleBigFlower();
	}
	
	protected ParticleBigFlower() {
		this(50);
	}
	
	protected ParticleBigFlower(int n) {
		super(n);
		setDuration(-1);
		setSpeedVariance(160, 20);
		setRadialAccelerationVariance(-120, 0);
		setTangentialAccelerationVariance(30, 0);
		setDirectionAngleVariance(90, 360);
		setLifeVariance(4, 1);
		setStartColorVariance(0.5f, 0.5f, 0.5f, 1.0f, 0.5f, 0.5f, 0.5f, 1.0f);
		setEndColorVariance(0.1f, 0.1f, 0.1f, 0.2f, 0.1f, 0.1f, 0.1f, 0.2f);
		setStartSizeVariance(80, 40);
		setEndSizeVariance(-1, 0);
		// The rate is capacity over mean life, so 50 / 4 = 12.5 particles per second keeps the
		// pool close to full.
		setEmissionRate(getMaxParticleCount()/getLife());
		setTexture(Textures.stars);
		setBlendAdditive(true);
	}
}
