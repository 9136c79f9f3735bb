package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;

/**
 * Stand-in for the engine's particle system, which cannot be had here: it keeps its settings and
 * whether it is emitting, and stops emitting once its duration has passed (a duration of -1 goes
 * on until it is stopped). No particle is drawn.
 */
public abstract class ParticleSystem extends Node {
	private final int maxParticleCount;
	private float duration = -1;
	private float life;
	private float elapsed;
	private boolean active = true;
	private Texture2D texture;

	protected ParticleSystem(int maxParticleCount) {
		this.maxParticleCount = maxParticleCount;
	}

	public int getMaxParticleCount() {
		return maxParticleCount;
	}

	public float getLife() {
		return life;
	}

	/**
	 * The variance is dropped in this stub; the engine spreads each particle's life by it.
	 */
	public void setLifeVariance(float life, float variance) {
		this.life = life;
	}

	public void setDuration(float duration) {
		this.duration = duration;
	}

	public void setTexture(Texture2D texture) {
		this.texture = texture;
	}

	public Texture2D getTexture() {
		return texture;
	}

	public boolean isActive() {
		return active;
	}

	public void stopSystem() {
		active = false;
	}

	public void resetSystem() {
		active = true;
		elapsed = 0;
	}

	@Override
	protected void wyUpdate(float dt) {
		if (active && duration >= 0) {
			elapsed += dt;
			if (elapsed >= duration) {
				active = false;
			}
		}
	}

	/**
	 * These setters have empty bodies in this stub, so nothing they set is kept; the engine
	 * applies each to the particles it emits.
	 */
	public void setBlendAdditive(boolean additive) {
	}

	public void setDirectionAngleVariance(float angle, float variance) {
	}

	public void setEmissionRate(float rate) {
	}

	public void setEndColorVariance(float r, float g, float b, float a, float rv, float gv, float bv, float av) {
	}

	public void setStartColorVariance(float r, float g, float b, float a, float rv, float gv, float bv, float av) {
	}

	public void setEndSizeVariance(float size, float variance) {
	}

	public void setStartSizeVariance(float size, float variance) {
	}

	public void setParticleGravity(float x, float y) {
	}

	public void setParticlePositionVariance(float x, float y, float xv, float yv) {
	}

	public void setRadialAccelerationVariance(float accel, float variance) {
	}

	public void setTangentialAccelerationVariance(float accel, float variance) {
	}

	public void setSpeedVariance(float speed, float variance) {
	}
}
