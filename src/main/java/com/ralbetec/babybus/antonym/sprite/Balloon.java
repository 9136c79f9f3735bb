/*
 * A touchable balloon sprite tied to one of four positions. When a touch ends, it asks its logic
 * layer to rotate the cannon toward that position, and expand() reveals it by scaling it up from
 * zero.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.business.URDLLayerBo;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/**
 * 气球
 *
 */
public class Balloon extends SYSprite implements Const{
	
	/**
	 * 气球所在位置的序号，共有四个位置：左，右，上，下，依次为0到3
	 */
	public int index;
	
	/** 气球属的业务逻辑层 */
	public URDLLayerBo uRDLLayerBo;

	/**
	 * index must be 0 to 3 (LEFT, RIGHT, UP, DOWN); bo must be non-null, as a touch calls it.
	 */
	public Balloon(Texture2D tex, WYRect rect, float x, float y, int index, URDLLayerBo bo){
		super(tex, rect, x, y);
		// index is also the direction passed to rotateCanon, so it must equal one of the four
		// Const constants for a touch to have any effect.
		this.index = index;
		this.uRDLLayerBo = bo;
		setTouchEnabled(true);
	}
	
	/**
	 * 展开气球
	 */
	public void expand(float time){
		setVisible(true);
		// Grows from scale 0 to 1 over one second.
		runAction((IntervalAction) ScaleTo.make(1, 0, 1).autoRelease());
	}
	
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// An index outside the four constants matches no case, yet the touch is still reported as
		// handled.
		switch (index) {
		case LEFT:
			uRDLLayerBo.rotateCanon(LEFT);
			break;
		case RIGHT:
			uRDLLayerBo.rotateCanon(RIGHT);
			break;
		case UP:
			uRDLLayerBo.rotateCanon(UP);
			break;
		case DOWN:
			uRDLLayerBo.rotateCanon(DOWN);
			break;
		}
		return true;
	}
}
