/*
 * A touchable panda sprite that, over several taps, drills downward and then sprays water, pairing
 * frame animations with sound effects. The constructor starts a looping breathing animation. The
 * first touch-end swaps to a drilling loop and attaches a Drill child whose rect grows with each
 * later tap. The last tap schedules sprayWater, which stops the drill, freezes its length and
 * hands the water frames to playWaterAnimate. index 0 uses the pandagirl frames and deep water,
 * and index 1 the pandaboy frames and shallow water.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.business.DeepShallowLayerBo;
import com.ralbetec.babybus.antonym.callback.SprayWaterCallback;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class DeepShallowPanda extends SYSprite {

	public DeepShallowPanda(Texture2D tex, WYRect rect, float x, float y, DeepShallowLayerBo deepShallowLayerBo, int index) {
		super(tex, rect, x, y);
		this.deepShallowLayerBo = deepShallowLayerBo;
		this.index = index;
		// Both selectors are kept in fields so that sprayWater can unschedule the same
		// drillSelector instance that addDrill scheduled.
		drillSelector = new TargetSelector(this, "playDrillSound(float)", new Float[]{0f});
		spraySelector = new TargetSelector(this, "spraySound(float)", new Float[]{0f});
		
		if (index == 0) {
			playAnimate(0.3f, getRectsByNames("img/deep_shallow/deep_shallow_tex2.plist", 
					Textures.deep_shallow_tex2, 
					new String[] {"pandagirlbreathe1.png", "pandagirlbreathe2.png", "pandagirlbreathe3.png"}
				), true);
		} else {
			playAnimate(0.3f, getRectsByNames("img/deep_shallow/deep_shallow_tex2.plist", 
					Textures.deep_shallow_tex2, 
					new String[] {"pandaboybreathe1.png", "pandaboybreathe2.png", "pandaboybreathe3.png"}
				), true);
		}
		setTouchEnabled(true);
	}
	
	public void addDrill() {
		// Runs only from the first touch, so the drill's height here is the starting drillLength
		// of 60.
		drill = new Drill(Textures.drill, WYRect.make(0, 0, 30, drillLength));
		if (index == 0) {
			drill.setPosition(38.5f, 37.5f);
		} else {
			drill.setPosition(40f, 43.5f);
		}
		// Anchoring at the top centre makes a taller rect extend downward from the fixed position
		// instead of growing both ways.
		drill.setAnchor(0.5f, 1.0f);
		addChild(drill, 5);
		// Switching between two rects that are 3 pixels apart vertically gives a looping jitter,
		// and every later length change rebuilds both rects the same way.
		drill.playAnimate(0.1f, new WYRect[]{
										WYRect.make(0, 0, 30, drillLength), 
										WYRect.make(0, 3, 30, drillLength)
									}, true);
		drill.addDrillMud();
		AudioManager.playEffect(R.raw.deepshallow_drill);
		// Repeats the drill sound every second on the drill until sprayWater unschedules it.
		drill.schedule(drillSelector, 1.0f);
	}
	
	public void playDrillSound(float dt) {
		AudioManager.playEffect(R.raw.deepshallow_drill);
	}
	
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		
		// count is never reset, so the drill sequence runs only once for each panda.
		count++;
		if (count == 1) {
			stopAllActions();
			if (index == 0) {
				playAnimate(0.3f, getRectsByNames("img/deep_shallow/deep_shallow_tex2.plist", 
						Textures.deep_shallow_tex2, 
						new String[] {"pandagirldrill1.png", "pandagirldrill2.png"}
					), true);
			} else {
				playAnimate(0.3f, getRectsByNames("img/deep_shallow/deep_shallow_tex2.plist", 
						Textures.deep_shallow_tex2, 
						new String[] {"pandaboydrill1.png", "pandaboydrill2.png"}
					), true);
			}
			addDrill();
		}else if (count <= 3 && index == 1) {/*小熊*/
			// For index 1 the second and third taps each add 48, so the length goes 60, 108, 156.
			drillLength += 48;
			drill.playAnimate(0.1f, new WYRect[]{
											WYRect.make(0, 0, 30, drillLength), 
											WYRect.make(0, 3, 30, drillLength)
										}, true);
			if (count == 3) {
				// Turning touch off here keeps any further tap out of this handler, and sprayWater
				// then fires once after one second.
				setTouchEnabled(false);
				scheduleOnce(new TargetSelector(this, "sprayWater(float)", new Float[]{0f}), 1.0f);
			}
		} else if (count <= 6 && index == 0) {/*小女熊*/
			// For index 0, taps two to six each add 55, so the length goes 115, 170, 225, 280 and
			// finally 335.
			drillLength += 55;
			drill.playAnimate(0.1f, new WYRect[]{
											WYRect.make(0, 0, 30, drillLength), 
											WYRect.make(0, 3, 30, drillLength)
										}, true);
			if (count == 6) {
				setTouchEnabled(false);
				scheduleOnce(new TargetSelector(this, "sprayWater(float)", new Float[]{0f}), 1.0f);
			}
		}
		return false;
	}
	
	public void sprayWater(float dt) {
		// Ends the repeating drill sound, then reuses the drill's scheduler to repeat spraySound
		// every 1.7 seconds.
		AudioManager.stopEffect(R.raw.deepshallow_drill);
		drill.unschedule(drillSelector);
		drill.schedule(spraySelector, 1.7f);
		if (index == 1) {
			AudioManager.playEffect(R.raw.shallow);
		} else {
			AudioManager.playEffect(R.raw.deep);
		}
		// Both sprites' looping animations are stopped before fixed rects are set, so the loops
		// cannot overwrite them, and the drill keeps its final length without the jitter.
		stopAllActions();
		drill.stopAllActions();
		drill.setTextureRect(WYRect.make(0, 0, 30, drillLength));
		// drillMud exists because addDrill called addDrillMud; it is stretched before the water
		// frames replace the mud frames.
		drill.drillMud.setScale(1.5f, 0.9f);
		if (index == 0) {
			setTextureRect(getRectByName("img/deep_shallow/deep_shallow_tex2.plist", 
					Textures.deep_shallow_tex2, "pandagirldrill1.png"));
			drill.drillMud.setTextureRect(
					getRectByName("img/deep_shallow/deep_shallow_tex1.plist", Textures.deep_shallow_tex1, "deepwater1.png"));
			playWaterAnimate(0.1f, getRectsByNames("img/deep_shallow/deep_shallow_tex1.plist", 
					Textures.deep_shallow_tex1, 
					new String[] {"deepwater1.png", "deepwater2.png", "deepwater3.png", "deepwater4.png", "deepwater5.png", "deepwater6.png"}
				), drill.drillMud);
			AudioManager.playEffect(R.raw.deepshallow_deepwater);
			// The follow-up voice plays once, 0.4 seconds after the water sound starts.
			scheduleOnce(new TargetSelector(this, "chuckle(float)", new Float[]{0f}), 0.4f);
		} else {
			setTextureRect((getRectByName("img/deep_shallow/deep_shallow_tex2.plist", 
					Textures.deep_shallow_tex2, "pandaboydrill1.png")));
			drill.drillMud.setTextureRect(
					getRectByName("img/deep_shallow/deep_shallow_tex1.plist", Textures.deep_shallow_tex1, "shallowwater1.png"));
			playWaterAnimate(0.1f, getRectsByNames("img/deep_shallow/deep_shallow_tex1.plist", 
					Textures.deep_shallow_tex1, 
					new String[] {"shallowwater1.png", "shallowwater2.png", "shallowwater3.png"}
				), drill.drillMud);
			AudioManager.playEffect(R.raw.deepshallow_shallowwater);
			scheduleOnce(new TargetSelector(this, "wao(float)", new Float[]{0f}), 0.4f);
		}
	}
	
	public void wao(float dt) {
		AudioManager.playEffect(R.raw.deepshallow_wao);
	}
	public void chuckle(float dt) {
		AudioManager.playEffect(R.raw.deepshallow_miumiu);
	}
	
	public void spraySound(float dt) {
		if (index == 0) {
			AudioManager.playEffect(R.raw.deepshallow_deepwater);
		} else if (index == 1) {
			AudioManager.playEffect(R.raw.deepshallow_shallowwater);
		}
	}
	
	/**
	 * Plays the frames once on drillMud, because the Animate is not wrapped in a repeat. It
	 * attaches a SprayWaterCallback that carries the later water frames and the layer, and it
	 * hides one of the layer's mud sprites, mud2 for index 0 and mud1 for index 1.
	 */
	public void playWaterAnimate(float frameDuration, WYRect[] rect, SYSprite drillMud) {
		Animation animation = new Animation(0, 0);
		animation = (Animation) animation.autoRelease();
		animation.addFrame(frameDuration, rect);
		Animate animate = (Animate) Animate.make(animation).autoRelease();
		drillMud.runAction(animate);
		if (index == 0) {
			deepShallowLayerBo.mud2.setVisible(false);
			drillMud.setAnchor(0.5f, 0.1f);
			animate.setCallback(new SprayWaterCallback(this, 
					getRectsByNames("img/deep_shallow/deep_shallow_tex1.plist", 
							Textures.deep_shallow_tex1, 
							new String[] {"deepwater4.png", "deepwater5.png", "deepwater6.png"}
						), deepShallowLayerBo));
			
		} else {
			drillMud.setAnchor(0.5f, 0.2f);
			animate.setCallback(new SprayWaterCallback(this, 
					getRectsByNames("img/deep_shallow/deep_shallow_tex1.plist", 
							Textures.deep_shallow_tex1, 
							new String[] {"shallowwater4.png", "shallowwater5.png", "shallowwater6.png", "shallowwater7.png"}
						), deepShallowLayerBo));
			deepShallowLayerBo.mud1.setVisible(false);
		}
	}
	public DeepShallowLayerBo deepShallowLayerBo;
	/**
	 * Counts touch-ends and drives the branches in wyTouchesEnded.
	 */
	public int count = 0;
	public int index;
	/**
	 * Current drill rect height in pixels, which only grows as taps come in.
	 */
	public int drillLength = 60;
	public TargetSelector drillSelector;
	public TargetSelector spraySelector;
	/**
	 * Null until the first touch calls addDrill. The growth branches and sprayWater need count of
	 * at least 2, so by then the drill is set.
	 */
	public Drill drill;
}
