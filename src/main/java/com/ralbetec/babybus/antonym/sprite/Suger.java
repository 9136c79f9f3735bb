/*
 * A sugar sprite that leaps out of a box to its own slot in a pile beside it. The constructor
 * picks the colour's region of the sugar texture. setSugerId fixes the landing point from the box
 * position and the sprite's scaled size, and it must run before jumpOut, which reads that point.
 * When the jump completes, a sugar with an id below 1 adds a short particle burst.
 */
package com.ralbetec.babybus.antonym.sprite;

import com.ralbetec.babybus.antonym.particle.ParticleBigFlower;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.JumpTo;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;

public class Suger extends SYSprite implements Action.Callback {
	
	public static final int RED = 0;
	public static final int YELLOW = 1;
	public static final int GREEN = 2;
	public static final int BLUE = 3;
	
	public static final int MAX_COUNT = 9;
	public static final int MIN_COUNT = 3;
	
	private int id;
	
	private Box box;
	
	private JumpTo jumpTo;
	
	private WYPoint endPoint;

	public Suger(int color, Box box) {
		super(Textures.suger, WYRect.make(0, 0, 0, 0));
		this.box = box;
		WYRect rect = null;
		switch (color) {
		case RED:
			rect = WYRect.make(0, 54, 38, 21);
			break;
		case YELLOW:
			rect = WYRect.make(0, 80, 42, 25);
			break;
		case GREEN:
			rect = WYRect.make(0, 28, 38, 21);
			break;
		case BLUE:
			rect = WYRect.make(0, 0, 40, 23);
			break;
		default:
			break;
		}
		setTextureRect(rect);
	}
	
	public void setSugerId(int id){
		this.id = id;
		// Spacing uses the scaled size, so any scale must be set before this call.
		float colSpace = getWidth() * getScaleX();
		float rowSpace = getHeight() * getScaleY();
		// Ids 0 to 4 fill a bottom row at y 60 centred on the box x, with ids 1 and 3 to the left
		// and 2 and 4 to the right. Ids 5 to 7 form a second row and id 8 the top, a 5-3-1 pile of
		// nine that matches MAX_COUNT. For a 40-wide blue sugar at scale 1 with the box at x 200,
		// id 3 lands at x 120.
		switch (id) {
		case 0:
			endPoint = WYPoint.make(box.getPositionX(),60);
			break;
		case 1:
			endPoint = WYPoint.make(box.getPositionX() - colSpace,60);
			break;
		case 2:
			endPoint = WYPoint.make(box.getPositionX() + colSpace,60);
			break;
		case 3:
			endPoint = WYPoint.make(box.getPositionX() - 2*colSpace,60);
			break;
		case 4:
			endPoint = WYPoint.make(box.getPositionX() + 2*colSpace,60);
			break;
		case 5:
			endPoint = WYPoint.make(box.getPositionX(),60 + rowSpace);
			break;
		case 6:
			endPoint = WYPoint.make(box.getPositionX() - colSpace,60 + rowSpace);
			break;
		case 7:
			endPoint = WYPoint.make(box.getPositionX() + colSpace,60 + rowSpace);
			break;
		case 8:
			endPoint = WYPoint.make(box.getPositionX(),2*rowSpace + 60);
			break;

		default:
			break;
		}
	}
	
	public void jumpOut() {
		float startX = this.box.getPositionX();
		// The jump starts 20 below the box's position.
		float startY = this.box.getPositionY() - 20;
		
		float endX = endPoint.x;
		float endY = endPoint.y;
		
		// Math.random() is in [0,1), so this gives [-0.3,0.7), and the clamp raises anything under
		// 0.3: 0.45 gives 0.15 and then 0.3, while 0.9 gives 0.6.
		float duration = (float) Math.random() - 0.3f;
		if (duration < 0.3f) {
			duration = 0.3f;
		}
		// One hop, 30 units high, from the box to the landing point.
		this.jumpTo = (JumpTo) JumpTo.make(duration, startX, startY, endX, endY, 30f, 1).autoRelease();
		this.jumpTo.setCallback(this);
		runAction(this.jumpTo);
	}

	@Override
	public void onStart(int pointer) {
		
	}

	@Override
	public void onStop(int pointer) {
		// The isDone check means a jump that is stopped before it finishes adds no burst.
		if (this.jumpTo!=null && pointer == this.jumpTo.getPointer() && this.jumpTo.isDone()) {
			this.jumpTo = null;
			// Only an id below 1, such as the centre bottom id 0, adds the burst.
			if (id < 1) {
				//停止出现时粒子开启
				final ParticleSystem emitter = (ParticleSystem) ParticleBigFlower.make().autoRelease();
				// The burst is centred on the sugar and lasts 0.5 s.
				emitter.setPosition(getWidth()/2, getHeight()/2);
				emitter.setDuration(0.5f);
				addChild(emitter);
			}
		}
	}

	@Override
	public void onUpdate(int pointer, float t) {
		
	}
}
