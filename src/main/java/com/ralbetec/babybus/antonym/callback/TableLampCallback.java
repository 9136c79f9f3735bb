/*
 * Runs when the lamp-cord action ends. It blocks touch, plays the switch sound, shows the rat's
 * "ratclose3" frame and moves the cord 20 units down. After 1 s, setColorLayerVisible puts the
 * cord and lamp back, shows the colour layer and sets the rat and panda flags. A further 0.5 s
 * later ratGrin plays the rat sound.
 */
package com.ralbetec.babybus.antonym.callback;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.business.OpenCloseLayerBo;
import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

public class TableLampCallback implements Action.Callback {
	public OpenCloseLayerBo openCloseLayerBo;
	public SYSprite line;

	public TableLampCallback(OpenCloseLayerBo openCloseLayerBo) {
		this.openCloseLayerBo = openCloseLayerBo;
		this.line = openCloseLayerBo.tablelamp.line;
	}

	@Override
	public void onStart(int arg0) {

	}

	/**
	 * Touch is disabled first and is not re-enabled anywhere in this callback.
	 */
	@Override
	public void onStop(int arg0) {
		// 禁止屏幕触摸
		openCloseLayerBo.setTouchableFalse();
		// 播放拉灯的音效,台灯图片
		AudioManager.playEffect(R.raw.openclose_close);
		// 老鼠盯着台灯图片；
		openCloseLayerBo.rat.setTextureRect(openCloseLayerBo.rectMap
				.get("ratclose3"));
		// 台灯线向下拉动
		line.setPosition(line.getPositionX(), line.getPositionY() - 20.0f);
		// 1秒后显示彩色层
		openCloseLayerBo.openCloseLayer.scheduleOnce(new TargetSelector(this,
				"setColorLayerVisible(float)", new Float[] { 0.0f }), 1.0f);
	}

	// 线移动结束后，执行下一操作:0.5秒后老鼠露出得意表情，并加上彩色界面
	public void setColorLayerVisible(float f) {
		// ratGrin fires 1.5 s after onStop. The cord is reset to the fixed point 194, 178 instead
		// of undoing the 20-unit offset, so a cord moved from y 178 to 158 returns to 178 only if
		// it started there.
		openCloseLayerBo.rat.scheduleOnce(new TargetSelector(this, "ratGrin(float)",
				new Float[] { 0.0f }), 0.5f);
		// 播放开灯音效
		AudioManager.playEffect(R.raw.close);
		// 将灯线复原
		openCloseLayerBo.tablelamp.line.setPosition(194.0f, 178.0f);
		// 将台灯图复原
		openCloseLayerBo.tablelamp.setTextureRect(openCloseLayerBo.rectMap
				.get("tablelamp1"));
		// 将彩色层设成可见
		openCloseLayerBo.colorLayer.setVisible(true);
		// 设置老鼠状态为未走过
		openCloseLayerBo.rat.hasBeenWalked = false;
		// 设置熊猫彩色界面可见
		openCloseLayerBo.panda.isColorLayerVisible = true;
		// 设置老鼠彩色界面可见
		openCloseLayerBo.rat.isColorLayerVisible = true;

	}

	public void ratGrin(float f) {
		AudioManager.playEffect(R.raw.openclose_rat);
	}

	@Override
	public void onUpdate(int arg0, float arg1) {

	}

}
