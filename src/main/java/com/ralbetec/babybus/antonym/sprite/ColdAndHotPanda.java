/*
 * Controls the panda in the cold/hot scene, which walks on a tap and then warms up, freezes or
 * breaks through ice. A tap while not isSuffering starts a walk in a random direction; an
 * animation callback is then told the direction when the walk ends. A tap while isSuffering stops
 * the heat sound and calls walkBack. From there the panda either plays the ice-breaking animation
 * (right of x 400) or walks back to x 400. During these moves both the panda and coldHotLayer lose
 * touch, and setEnabled, scheduled once at the end of walk, hot and cold, restores touch, stops
 * the walk sound and cancels the repeating walk-sound selector.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.business.ColdHotLayerBo;
import com.ralbetec.babybus.antonym.callback.BreakIceCallback;
import com.ralbetec.babybus.antonym.callback.PandaColdCallback;
import com.ralbetec.babybus.antonym.callback.PandaWalkCallback;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;
import com.wiyun.engine.utils.Utilities;

public class ColdAndHotPanda extends SYSprite {
	/**
	 * Set by walkByTouch and cleared by walkBack; decides whether a tap starts a walk or ends the
	 * current state.
	 */
	public boolean isSuffering = false;
	public TargetSelector hotSelector;
	public TargetSelector walkSelector;
	public ColdHotLayerBo coldHotLayerBo;
	public ColdAndHotPanda(Texture2D texture,float x ,float y,ColdHotLayerBo coldHotLayerBo) {
		super(texture,x,y);
		this.coldHotLayerBo = coldHotLayerBo;
		hotSelector = new TargetSelector(this, "hotSound(float)", new Float[]{0f});
		walkSelector = new TargetSelector(this, "walkSound(float)", new Float[]{0f});
		setTouchEnabled(true);
	}
	public void hotSound(float dt){
		AudioManager.playEffect(R.raw.coldhot_hot);
	}
	public void walkSound(float dt){
		AudioManager.playEffect(R.raw.coldhot_walk);
	}
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		if (!isSuffering) {
			// Any value other than Const.LEFT sends the panda right.
			int direction = Utilities.rand(2);
			walkByTouch(direction);
		}else {
			AudioManager.stopEffect(R.raw.coldhot_hot);
			// Cancels the 2-second heat-sound repeat that hot scheduled.
			unschedule(hotSelector);
			walkBack();
		}
			return false;
	}
	public void walkBack(){//走回熊猫原来的地方
		isSuffering = false;
		// Stops whatever hot or cold animation is running before the panda moves again.
		stopAllActions();
		setTouchEnabled(false);
		coldHotLayerBo.coldHotLayer.setTouchEnabled(false);
		// walk always ends at x 400, so a position past 400 can only follow a walk to the right.
		if (getPositionX()>400) {//碰墙
			setFlipX(true);
			breakIce();
		}else {
			// The walk selector left over from the tap-started walk is removed before walk
			// schedules it again.
			unschedule(walkSelector);
			setFlipX(false);
			setAnchor(0.5f, 0f);
			walk(0);
		}
	}
	
	public void breakIce(){//撞开窗户
		AudioManager.playEffect(R.raw.coldhot_break);
		Animation animation = (Animation)new Animation(0,0.3f,Textures.break1,Textures.break2,Textures.break3).autoRelease();
		Animate animate = (Animate)Animate.make(animation).autoRelease();
		runAction(animate);
		animate.setCallback(new BreakIceCallback(this));
	}
	public void walk(float dt){//旁边的冰层底下走
		setTexture(Textures.panda_cold_hot);
		setAnchor(0.5f, 0f);
		AudioManager.playEffect(R.raw.coldhot_walk);
		schedule(walkSelector, 1f);
		// The move to x 400 takes 1.2 seconds, matching six 0.2-second walk frames and the
		// 1.2-second setEnabled delay, so touch returns just as the panda stops.
		runAction((IntervalAction)MoveTo.make(1.2f, getPositionX(),getPositionY(), 400,getPositionY()).autoRelease());
		playAnimate(0.2f, new Texture2D[]{Textures.walk1,Textures.walk2,Textures.walk1,Textures.walk2,Textures.walk1,Textures.walk2});
		this.scheduleOnce(new TargetSelector(this, "setEnabled(float)", new Float[]{0f}), 1.2f);
	}
	
	public void walkByTouch(int directon){
		setAnchor(0.5f, 0f);
		isSuffering = true;
		setTouchEnabled(false);
		coldHotLayerBo.coldHotLayer.setTouchEnabled(false);
		AudioManager.playEffect(R.raw.coldhot_walk);
		// Repeats the step sound every second while walking, until setEnabled or walkBack cancels
		// it.
		schedule(walkSelector, 1f);
		if (directon == Const.LEFT) {
			walk2Left(directon);
		}else{
			walk2Right(directon);
		}
	}
	
	public void walkAnimate(int directon){
		// Six frames at 0.2 seconds last 1.2 seconds, the same as the MoveBy in walk2Left and
		// walk2Right, so the callback fires as the movement ends.
		Animation animation = (Animation)new Animation(0,0.2f,Textures.walk1,Textures.walk2,Textures.walk1,Textures.walk2,Textures.walk1,Textures.walk2).autoRelease();
		Animate animate = (Animate)Animate.make(animation).autoRelease();
		runAction(animate);
		animate.setCallback(new PandaWalkCallback(this, directon));
	}
	public void walk2Left(int direction){
		setFlipX(true);
		// Leftward walks cover 200 points and rightward walks 250, so the two directions end at
		// different distances from the start.
		runAction((IntervalAction)MoveBy.make(1.2f, -200, 0).autoRelease());
		walkAnimate(direction);
	}
	public void walk2Right(int direction){
		setFlipX(false);
		runAction((IntervalAction)MoveBy.make(1.2f, 250, 0).autoRelease());
		walkAnimate(direction);		
	}
	
	
	public void hot(float dt){//火炉前面烤火

		// The warming frames use a different anchor from the walking pose so the panda's feet stay
		// on the same ground line.
		setAnchor(0.6865672f, 0);
		AudioManager.playEffect(R.raw.hot);
		AudioManager.playEffect(R.raw.coldhot_hot);
		// The heat sound repeats every 2 seconds until a tap calls walkBack, which cancels it.
		schedule(hotSelector, 2f);
		stopAllActions();
		playAnimate(0.2f, new Texture2D[]{Textures.hot1,Textures.hot2,Textures.hot3,Textures.hot4,Textures.hot5,Textures.hot6,Textures.hot7,Textures.hot8},true);
		this.scheduleOnce(new TargetSelector(this, "setEnabled(float)", new Float[]{0f}), 1.6f);
		
	}
	public void cold(float dt){//冰块冻住
		stopAllActions();
		setTexture(Textures.cold15);
		setAnchor(0.5f,0.18133333f);
		
		AudioManager.playEffect(R.raw.cold);
		AudioManager.playEffect(R.raw.coldhot_cold);
		// 14 frames at 0.1 seconds run 1.4 seconds, and touch comes back at 2 seconds, after the
		// freeze animation has ended.
		Animation animation = (Animation) new Animation(0,0.1f,Textures.cold1,Textures.cold2,Textures.cold3,Textures.cold4,Textures.cold5,Textures.cold6,Textures.cold7,
				Textures.cold8,Textures.cold9,Textures.cold10,Textures.cold11,Textures.cold12,Textures.cold13,Textures.cold14).autoRelease();
		Animate animate = (Animate) Animate.make(animation).autoRelease();
		runAction(animate);
		animate.setCallback(new PandaColdCallback(this));
		this.scheduleOnce(new TargetSelector(this, "setEnabled(float)", new Float[]{0f}), 2f);
	}
	/**
	 * The dt argument only fits the selector signature. Stopping the walk sound here ends the loop
	 * started by walk or walkByTouch.
	 */
	public void setEnabled(float dt){
		setTouchEnabled(true);	
		coldHotLayerBo.coldHotLayer.setTouchEnabled(true);
		AudioManager.stopEffect(R.raw.coldhot_walk);
		unschedule(walkSelector);
	}
	

}
