/*
 * Ends a panda walk: it cancels the panda's walkSelector timer and stops the walking sound. Then,
 * 0.4 s later, it calls hot on the panda when index is Const.LEFT and cold otherwise. Only the
 * LEFT case resets flipX to false before that.
 */
package com.ralbetec.babybus.antonym.callback;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.sprite.ColdAndHotPanda;
import com.ralbetec.babybus.base.Const;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

public class PandaWalkCallback implements Action.Callback {
	public ColdAndHotPanda coldAndHotPanda;
	public int index;

	public PandaWalkCallback(ColdAndHotPanda coldAndHotPanda, int index) {
		this.coldAndHotPanda = coldAndHotPanda;
		this.index = index;
	}

	@Override
	public void onStart(int arg0) {

	}

	@Override
	public void onStop(int arg0) {
		// 停掉选择器
		coldAndHotPanda.unschedule(coldAndHotPanda.walkSelector);
		// 停止播放走路音效
		AudioManager.stopEffect(R.raw.coldhot_walk);
		// Every index other than Const.LEFT takes the cold path, not just one specific other
		// direction.
		if (index == Const.LEFT)
		{
			// 将图片转向
			coldAndHotPanda.setFlipX(false);
			// 0.4秒后熊猫热起来
			coldAndHotPanda.scheduleOnce(new TargetSelector(coldAndHotPanda,
					"hot(float)", new Object[] { 0.0f }), 0.4f);
		} else {
			// 0.4秒后熊猫冷起来
			coldAndHotPanda.scheduleOnce(new TargetSelector(coldAndHotPanda,
					"cold(float)", new Object[] { 0.0f }), 0.4f);
		}
	}

	@Override
	public void onUpdate(int arg0, float arg1) {

	}

}
