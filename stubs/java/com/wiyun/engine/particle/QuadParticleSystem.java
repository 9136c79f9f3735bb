package com.wiyun.engine.particle;

/**
 * Stand-in for the engine's particle system drawn as quads.
 */
public class QuadParticleSystem extends ParticleSystem {
	protected QuadParticleSystem(int maxParticleCount) {
		super(maxParticleCount);
	}
}
