/*
 * A sound toggle whose state is stored in shared preferences under MUSIC_STATUS. The constructor
 * normalizes the stored value to OPEN or CLOSE and picks the matching texture. Each touch re-reads
 * the stored value, flips it, swaps the texture, and stops or starts the welcome background music.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.SharedPreUtil;
import com.wiyun.engine.sound.AudioManager;

/**
 * 控制背景音乐开关
 */
public class MusicButton extends SYSprite {

	public static final String MUSIC_STATUS = "music_status";
	public static final int OPEN = 0, CLOSE = 1;
	private int status;

	public MusicButton() {
		super(Textures.btn_plist);
		this.setTouchEnabled(true);
		// 规范化存储值：非0一律视为关闭
		if (SharedPreUtil.getValueInt(MUSIC_STATUS) == OPEN) {
			SharedPreUtil.setValue(MUSIC_STATUS, OPEN);
		} else {
			SharedPreUtil.setValue(MUSIC_STATUS, CLOSE);
		}
		// After the normalization above, the status can only be 0 or 1; a stored 7, for example,
		// becomes CLOSE.
		status = SharedPreUtil.getValueInt(MUSIC_STATUS);
		switch (status) {
		case OPEN:
			this.setTexture(Textures.sound_on);
			break;
		case CLOSE:
			this.setTexture(Textures.sound_off);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		AudioManager.playEffect(R.raw.box_click);
		// The state is read from preferences instead of the field, so a value written elsewhere is
		// picked up.
		status = SharedPreUtil.getValueInt(MUSIC_STATUS);
		if (status == OPEN) {
			this.setTexture(Textures.sound_off);
			SharedPreUtil.setValue(MUSIC_STATUS, CLOSE);
			// Only the background music stops, so the click effect above still plays.
			AudioManager.stopBackgroundMusic();
		} else if (status == CLOSE) {
			this.setTexture(Textures.sound_on);
			SharedPreUtil.setValue(MUSIC_STATUS, OPEN);
			AudioManager
					.playBackgroundMusic(R.raw.welcome_bg);
		}
		return true;
	}

}
