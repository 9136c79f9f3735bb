/*
 * Plays a tappable ostrich in the big/small scene that lays a big egg after three taps. The
 * constructor loads two call-animation frame sets and schedules Initial one second later. Initial
 * starts the idle loop and adds a hidden egg and a stopped particle system to the layer. The count
 * field moves each accepted tap through three stages. Touch is turned off during each stage and
 * turned back on by a scheduled callback. The third stage shows the egg, fires the particles and
 * later calls rePlay, which may rebuild the whole scene.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.CommonData;
import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.layer.BigSmallLayer;
import com.ralbetec.babybus.antonym.particle.ParticleBigSmall;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

//大小鸵鸟
public class Ostrich extends SYSprite {

	/**
	 * Idle frames, used at indexes 0 to 3 against the Textures.ostrich1 sheet, so the array needs
	 * at least four entries.
	 */
	WYRect[] ostrich0;// 原始动画
	/**
	 * Frames 0 and 1 play for the first call and frames 2 and 3 for the second, all from the
	 * Textures.ostrich2 sheet.
	 */
	WYRect[] ostrich1;// 呼喊动画1
	WYRect[] ostrich2;// 呼喊动画2
	/**
	 * Created stopped in Initial and fired only by resetSystem on the third tap.
	 */
	ParticleSystem ps;
	
	Texture2D tex;
	WYRect rect;
	float x, y;
	RepeatForever rf, rf2;
	Sprite egg;

	/**
	 * Number of accepted taps since the last reset; it selects the stage in wyTouchesBegan and is
	 * set back to 0 in rePlay.
	 */
	int count = 0;
	BigSmallLayer layer;

	public Ostrich(Texture2D tex, WYRect rect, WYRect[] ostrich0, float x, float y,
			BigSmallLayer layer) {
		super(tex, rect, x, y);
		this.rect = rect;
		this.tex = tex;
		this.ostrich0 = ostrich0;
		this.x = x;
		this.y = y;
		this.layer = layer;
		this.setTouchEnabled(true);
		// 呼喊动画1
		ostrich1 = layer.bo.getWYRects(
				"img/big_small/ostrich1.plist",
				Textures.ostrich2, new String[] {
					"ostrich6.png","ostrich7.png","ostrich8.png","ostrich9.png"		
				});
		// 呼喊动画2
		ostrich2 = layer.bo.getWYRects(
				"img/big_small/ostrich2.plist",
				Textures.ostrich3, new String[] {
					"ostrich10.png","ostrich11.png","ostrich12.png","ostrich13.png"			
				});
		// The selector names Initial by string, so renaming that method means updating this string
		// too.
		this.scheduleOnce(new TargetSelector(this,"Initial(float)",new Object[] {0f}),1f);
	}

	public static Ostrich make(Texture2D tex, WYRect rect, WYRect[] ostrich0, float x, float y,
			BigSmallLayer layer) {
		return new Ostrich(tex, rect, ostrich0, x, y,layer);

	}
	
	public void Initial(float dt){
		this.setTexture(Textures.ostrich1);
		this.setTextureRect(ostrich0[0]);
		// 动画调用
		Animation anima = new Animation(0, 0.0f);
		// Five entries at 0.5 s each end on the first frame again, so one idle cycle lasts 2.5 s
		// and comes back to the resting pose.
		anima.addFrame(0.5f, ostrich0[0], ostrich0[1], ostrich0[2], ostrich0[3], ostrich0[0]);
		
		Animate animate = (Animate) Animate.make(anima).autoRelease();
		rf = (RepeatForever) RepeatForever.make(animate).autoRelease();
		runAction(rf);
		
		// 鸵鸟蛋
		egg = (Sprite) Sprite.make(Textures.egg).autoRelease();
		egg.setRotation(85);
		// The offset is taken from the ostrich's construction point: with x = 400 and y = 300 the
		// egg sits at (275, 150).
		egg.setPosition(x - 125, y - 150);// 按照CCNode的anchor point为(0.5,0.5)设置坐标
		egg.setVisible(false);
		this.layer.addChild(egg);
		
		// 设置粒子
		ps = new ParticleBigSmall();
		// Same point as the egg, so the burst comes from where the egg appears.
		ps.setPosition(x - 125, y - 150);
		ps.setSpeedVariance(70, 0);
		ps.setLifeVariance(2, 0);
		this.layer.addChild(ps);	
		ps.stopSystem();
	}
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		WYPoint location = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		if (this.hitTest(location.x, location.y)) {
			// Touches stay ignored until a scheduled reTouches turns them back on, so one tap
			// cannot run two stages.
			this.setTouchEnabled(false);
			
			count++;
			// Clears the idle loop or the previous call loop before the next stage starts its own.
			this.stopAllActions();	
			if (count==1)
			{
				AudioManager.playEffect(R.raw.ostrichsound01);
				this.setTexture(Textures.ostrich2);
				this.setTextureRect(ostrich1[0]);// 更换图片
				// 动画调用
				Animation anima = new Animation(0, 0.0f);
				anima.addFrame(0.5f, ostrich1[0], ostrich1[1]);

				Animate animate = (Animate) Animate.make(anima).autoRelease();
				rf2 = (RepeatForever) RepeatForever.make(animate).autoRelease();
				runAction(rf2);
				// After 2.5 s the ostrich accepts the next tap.
				scheduleOnce(new TargetSelector(this,"reTouches(float)",new Object[] {0f}),2.5f);
				
			}else if (count==2)
			{
				AudioManager.playEffect(R.raw.ostrichsound02);
				this.stopAction(rf2);
				// 动画调用
				Animation anima = new Animation(0, 0.0f);
				anima.addFrame(0.5f, ostrich1[2], ostrich1[3]);
				
				Animate animate = (Animate) Animate.make(anima).autoRelease();
				rf2 = (RepeatForever) RepeatForever.make(animate).autoRelease();
				runAction(rf2);
				scheduleOnce(new TargetSelector(this,"reTouches(float)",new Object[] {0f}),2.5f);
			}else if (count==3)
			{
				AudioManager.playEffect(R.raw.ostrichsound02);
				this.stopAction(rf2);
				this.setTexture(Textures.ostrich3);
				this.setTextureRect(ostrich2[0]);// 更换图片
				// 动画调用
				Animation anima = new Animation(0, 0.0f);
				anima.addFrame(0.6f, ostrich2[0], ostrich2[1],ostrich2[2], ostrich2[3]);
				
				// Not wrapped in RepeatForever, so this four-frame sequence at 0.6 s plays once
				// and lasts 2.4 s.
				Animate animate = (Animate) Animate.make(anima,true).autoRelease();
				runAction(animate);
				
				egg.setVisible(true);

				AudioManager.playEffect(R.raw.eggdropongrass);
				AudioManager.playEffect(R.raw.big);
				ps.resetSystem();
				
				// Touch stays off through this 5 s wait; rePlay schedules its return.
				scheduleOnce(new TargetSelector(this,"rePlay(float)",new Object[] {0f}),5f);
			}
		}
		// Returns true even when the touch misses the ostrich.
		return true;
	}
	
	public void eggPosition(float dt){
		
	}
	
	public void rePlay(float dt){
		// Rock.removeEgg runs the same check on both flags, so whichever side finishes after the
		// other is already done rebuilds the scene with a new BigSmallLayer.
		CommonData.BIG_DONE=true;
		if(CommonData.SMALL_DONE&&CommonData.BIG_DONE){
		      Scene scene=Scene.make();
		      scene.addChild(new BigSmallLayer());
		      Director.getInstance().replaceScene(scene);
		}
		this.setTexture(Textures.ostrich1);
		this.setTextureRect(ostrich0[0]);
		// 动画调用
		Animation anima = new Animation(0, 0.0f);
		anima.addFrame(0.5f, ostrich0[0], ostrich0[1], ostrich0[2], ostrich0[3], ostrich0[0]);
		
		Animate animate = (Animate) Animate.make(anima).autoRelease();
		rf = (RepeatForever) RepeatForever.make(animate).autoRelease();
		runAction(rf);
		// With count at 0, the next tap starts again from the first call.
		count=0;
		scheduleOnce(new TargetSelector(this,"reTouches(float)",new Object[] {0f}),1.5f);
	}
	
	public void reTouches(float dt){
		this.setTouchEnabled(true);
	}
}
