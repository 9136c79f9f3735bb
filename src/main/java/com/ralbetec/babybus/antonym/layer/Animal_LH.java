/*
 * A sprite for one of six animals in the light/heavy scene. The constructor uses the id to pick a
 * sub-rectangle of a shared texture and a weight, and leaves the sprite fully transparent. show()
 * adds a short particle burst and fades the sprite in. When that fade stops, onStop sends the
 * weight to the layer's scales display. disappear() resets that display to 0 and removes the
 * sprite, and dropDown() nudges it 20 units lower.
 */
package com.ralbetec.babybus.antonym.layer;

import com.ralbetec.babybus.antonym.particle.ParticleBigFlower;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYRect;

/**
 * 轻重里面可移动的动物
 * 
 */
public class Animal_LH extends SYSprite implements Action.Callback{
	
	private LightHeavyLayer layer;//记录当前层
	private int id;
	private int weightNumber;//记录这个动物的重量
	/**
	 * Kept so that onStop can tell the fade-in apart from other actions on this sprite, such as
	 * the dropDown move.
	 */
	private FadeTo show;
	
	/**
	 * 构建动物，id 取 20 到 25
	 * @param id
	 * @param layer 
	 */
	public Animal_LH(int id,LightHeavyLayer layer){
		super(Textures.animal_light_heavy,WYRect.make(0, 0, 0, 0));
		this.id = id;
		this.layer = layer;
		WYRect rect = null;
		//设置动物的锚点
		this.setAnchor(0.5f,0.0f);
		// Only ids 20 to 25 set a rectangle and a weight; any other id leaves rect null and the
		// weight at 0.
		switch(id){
		case 20:
			rect = WYRect.make(0, 0, 173, 152);
			this.weightNumber = 10;//修改这个动物的重量
			break;
		case 21:
			rect = WYRect.make(176, 0, 111, 166);
			this.weightNumber = 15;//修改这个动物的重量
			break;
		case 22:
			rect = WYRect.make(476, 310, 159, 161);
			this.weightNumber = 5;//修改这个动物的重量
			break;
		case 23:
			rect = WYRect.make(290, 0, 539, 307);
			this.weightNumber = 100;//修改这个动物的重量
			this.setScale(0.7f);
			// Case 23 has the largest frame, 539 by 307, so it is scaled to 0.7 and anchored
			// slightly left of centre.
			this.setAnchor(0.4f, 0.0f);
			break;
		case 24:
			rect = WYRect.make(0, 310, 235, 226);
			this.weightNumber = 30;//修改这个动物的重量
			break;
		case 25:
			rect = WYRect.make(238, 310, 235, 293);
			this.weightNumber = 45;//修改这个动物的重量
			break;
		}
		//设置纹理
		setTextureRect(rect);
		// Starts invisible so that the fade in show(), from alpha 0 to 255, is what reveals it.
		setAlpha(0);
	}
	
	/** 动物显示出现动画: */
	public void show(){
		//添加粒子爆炸效果
		ParticleSystem emitter = (ParticleBigFlower)ParticleBigFlower.make().autoRelease();
		emitter.setDuration(0.8f);
		emitter.setPosition(this.getWidth()/2,this.getHeight()/2);
		this.addChild(emitter);
		//设置动物出现的动画
		show = (FadeTo)FadeTo.make(0.5f, 0,255).autoRelease();
		show.setCallback(this);
		this.runAction(show);
	}
	
	/**隐藏动物*/
	public void disappear(){
		layer.bo.scales.showWeightNumber(0);
		// The sprite must already have a parent, since getParent() is dereferenced directly.
		this.getParent().removeChild(this, true);
	}
	
	/**动物往下移动*/
	public void dropDown() {
		// It moves from the current position, so each call lowers the sprite another 20 units;
		// 0.01 seconds makes the move look instant.
		MoveTo move = (MoveTo)MoveTo.make(0.01f, this.getPositionX(), this.getPositionY(),this.getPositionX(), this.getPositionY()-20).autoRelease();
		this.runAction(move);
	}
	
	@Override
	public void onStart(int pointer) {}

	@Override
	public void onStop(int pointer) {
		// Callbacks from other actions carry other pointers and are ignored; before show() runs,
		// show is null, so nothing is reported.
		if(this.show != null && this.show.getPointer() == pointer ){
			//添加这个动物的重量数字到重量表盘
			layer.bo.scales.showWeightNumber(weightNumber);
		}
	}

	@Override
	public void onUpdate(int pointer, float dt) {}

}
