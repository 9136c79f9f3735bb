/*
 * A tap sprite for the washing level that owns a hidden water-spray child and reacts to touch in
 * one of two ways. The first touch goes to the shared CleanDirtyLayerBo through firstWash. Each
 * later touch plays the spray through wash(), which turns touch off, shows the water and runs a
 * frame animation that carries a WashCallback. setWaterInvisible hides the water and turns touch
 * back on.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.business.CleanDirtyLayerBo;
import com.ralbetec.babybus.antonym.callback.WashCallback;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

import java.util.Map;

/**
 * 水龙头角色类（清洗管理员：洗刷刷关卡）
 * 
 */
public class Hydrant extends SYSprite {

	public CleanDirtyLayerBo cleanDirtyLayerBo;
	Map<String, WYRect> rectMap;
	public SYSprite water;

	public Hydrant(Texture2D tex, WYRect rect, float x, float y,
			CleanDirtyLayerBo blo) {
		super(tex, rect, x, y);
		this.cleanDirtyLayerBo = blo;
		// The tap uses the business object's map directly, so the keys water1 to water5 must exist
		// in it.
		this.rectMap = blo.rectMap;
		addWater();
	}

	/**
	 * 创建水流角色
	 */
	public void addWater() {
		water = new SYSprite(Textures.clean_dirty_tex, rectMap.get("water1"),
				150, 200);
		// Anchoring at the left-middle edge makes the -45° rotation and the 1.2 horizontal stretch
		// pivot around the spray's start at (150, 200) in the tap's local space.
		water.setAnchor(0f, 0.5f);
		water.setRotation(-45f);
		water.setScale(1.2f, 1);
		water.setVisible(false);
		this.addChild(water);
	}

	/**
	 * 放水的动画
	 */
	public void wash() {
		// Touch stays off from here until setWaterInvisible runs, so extra taps cannot restart the
		// spray halfway through.
		this.setTouchEnabled(false);
		water.setVisible(true);
		// This only clears actions on the tap itself, because the spray animation runs on the
		// water child.
		this.stopAllActions();
		AudioManager.playEffect(R.raw.cleandirty_penshui);// 播放喷水声
		Animation anim = new Animation(0, 0).autoRelease();
		// There are 13 frames at 0.2 s each, about 2.6 s in total, and they ping-pong 2→5→2→5→2.
		anim.addFrame(0.2f, rectMap.get("water2"), rectMap.get("water3"),
				rectMap.get("water4"), rectMap.get("water5"),
				rectMap.get("water4"), rectMap.get("water3"),
				rectMap.get("water2"), rectMap.get("water3"),
				rectMap.get("water4"), rectMap.get("water5"),
				rectMap.get("water4"), rectMap.get("water3"),
				rectMap.get("water2"));
		Animate anim_action = Animate.make(anim).autoRelease();
		water.runAction(anim_action);
		anim_action.setCallback(new WashCallback(this));
	}

	/**
	 * 自动放水之后，置不可见
	 * 
	 * @param sender
	 */
	public void setWaterInvisible(float sender) {
		water.setVisible(false);
		this.setTouchEnabled(true);// 当结束后，设为true防止放水接触过程中，用户乱点，出现卡顿现象。
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// 如果是第一次点击水龙头
		if (!cleanDirtyLayerBo.hasBeenFirstWashed) {
			cleanDirtyLayerBo.firstWash();
		}
		// 一定要上面先判断，让它进去，将hasBeenFirstWashed改为true后，然后才进到else里边
		else {
			wash();// 让水龙头放水
		}

		// Returning true claims the touch whichever branch ran.
		return true;
	}
}
