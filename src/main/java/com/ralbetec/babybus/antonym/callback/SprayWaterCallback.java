/*
 * Handles the end of a panda's spray action. It counts one cleared mud patch in
 * deepShallowLayerBo.count and plays the mud-vanishing frames from rects on the drill's mud
 * sprite. For the panda with index 0 it also swaps the panda's rect and adds a floating sprite.
 * Rects come from plist sheets through BaseCallback's lookups. When the count reaches 2, a 4 s
 * delay leads to refresh, which stops the water sounds and both spray timers and replaces the
 * scene.
 */
package com.ralbetec.babybus.antonym.callback;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.business.DeepShallowLayerBo;
import com.ralbetec.babybus.antonym.layer.DeepShallowLayer;
import com.ralbetec.babybus.antonym.sprite.DeepShallowPanda;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class SprayWaterCallback extends BaseCallback {
	public DeepShallowPanda panda;
	public WYRect[] rects;
	public DeepShallowLayerBo deepShallowLayerBo;

	public SprayWaterCallback(DeepShallowPanda panda, WYRect[] rects,
			DeepShallowLayerBo deepShallowLayerBo) {
		this.panda = panda;
		this.rects = rects;
		this.deepShallowLayerBo = deepShallowLayerBo;
	}

	@Override
	public void onStart(int arg0) {

	}

	@Override
	public void onStop(int arg0) {
		// 点击泥巴 计数器累积
		deepShallowLayerBo.count++;
		// Equality means only the second stop queues the refresh, so a third stop does not
		// schedule another scene change.
		if (deepShallowLayerBo.count == 2) {
			/** 延迟四秒刷新界面 **/
			CallFunc callFunc = (CallFunc) CallFunc.make(
					new TargetSelector(this, "refresh(float)",
							new Float[] { 0.0f })).autoRelease();
			// DelayTime then CallFunc runs refresh 4 s after the second stop, on the panda,
			// independent of the mud animation started below.
			Sequence seq = (Sequence) Sequence.make(DelayTime.make(4.0f), callFunc)
					.autoRelease();
			panda.runAction(seq);
		}
		// 执行泥巴消失的动画。
		panda.drill.drillMud.playAnimate(0.1f, rects, true);
		// index为0时显示漂浮动画
		if (panda.index == 0) {
			// Each getRectByName call registers the plist under the key "temp", reads one rect and
			// removes the key again.
			panda.setTextureRect(getRectByName("img/deep_shallow/deep_shallow_tex1.plist", Textures.deep_shallow_tex1, "mud.png"));
			
			
			// The floating sprite is placed at 609, 400 and added to the layer at z-order 6.
			SYSprite pandaGirlFloat = new SYSprite(Textures.deep_shallow_tex2, getRectByName("img/deep_shallow/deep_shallow_tex2.plist", Textures.deep_shallow_tex2, "pandagirlfloat1.png"), 609.0f, 400.0f);
			panda.deepShallowLayerBo.deepShallowLayer.addChild(pandaGirlFloat, 6);
			
			// Three float frames are passed with a 0.3 s interval argument and the flag true.
			pandaGirlFloat.playAnimate(0.3f, getRectsByNames("img/deep_shallow/deep_shallow_tex2.plist", Textures.deep_shallow_tex2, new String[]{"pandagirlfloat1.png","pandagirlfloat2.png","pandagirlfloat3.png"}), true);		
			
		} 
	}

	public void refresh(float f) {
		AudioManager.stopEffect(R.raw.deepshallow_deepwater);
		AudioManager.stopEffect(R.raw.deepshallow_shallowwater);
		// Both pandas' spray timers are cancelled before the scene is swapped.
		deepShallowLayerBo.pandaBoy.drill
				.unschedule(deepShallowLayerBo.pandaBoy.spraySelector);
		deepShallowLayerBo.pandaGirl.drill
				.unschedule(deepShallowLayerBo.pandaGirl.spraySelector);
		// 跳转到新页面
		Scene scene = Scene.make();
		scene.addChild(new DeepShallowLayer());
		Director.getInstance().replaceScene(scene);

	}

	@Override
	public void onUpdate(int arg0, float arg1) {

	}
	
}
