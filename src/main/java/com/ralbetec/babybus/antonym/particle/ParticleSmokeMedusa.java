/*
 * Configures a small upward smoke plume from the fire texture, spread 20 units sideways, with no
 * duration set here; make() builds it with 20 particles.
 */
package com.ralbetec.babybus.antonym.particle;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleSmokeMedusa extends QuadParticleSystem {
	
	public static ParticleSystem make() {
		return new ParticleSmokeMedusa();
	}
	
	protected ParticleSmokeMedusa() {
		this(20);
	}
	
	protected ParticleSmokeMedusa(int n) {
		super(n);
		setDirectionAngleVariance(90, 5);
		setParticlePositionVariance(0, 0, 20, 0);
		setLifeVariance(1, 0.5f);
		setSpeedVariance(25, 10);
		setStartSizeVariance(10, 60);
		// Capacity over mean life gives 20 / 1 = 20 particles per second.
		setEmissionRate(getMaxParticleCount()/getLife());
		setTexture(Textures.fire);
		setBlendAdditive(false);
	}
}
