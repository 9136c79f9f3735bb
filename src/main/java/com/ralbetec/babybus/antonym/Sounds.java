/*
 * Preloads sound effects into the engine's effect cache. loadWelcomeSounds loads a small set for
 * the welcome screen. loadGameSounds loads the set for one level, chosen by a scene type constant
 * from Const. loadGameSounds first empties the cache, then adds the button click, then adds only
 * that level's effects. BigSmallLayerBo calls it before switching layers, so the next level's
 * effects are ready when it starts. A scene type with no case leaves only the click loaded.
 */
package com.ralbetec.babybus.antonym;

import com.ralbetec.babybus.base.Const;
import com.wiyun.engine.sound.AudioManager;

public class Sounds implements Const{
	/**
	 * Adds to whatever is already cached and clears nothing, unlike loadGameSounds.
	 */
	public static void loadWelcomeSounds(){
		AudioManager.preloadEffect(R.raw.page_scroll);
		AudioManager.preloadEffect(R.raw.box_click);
	}
	public static void loadGameSounds(int sceneType) {
		// Drops the previous level's effects, so the cache holds one level's set at a time.
		AudioManager.removeAllEffects();
		// Reloaded here because the clear above removed it; each level's navigation buttons play
		// it in buttonSelector.
		AudioManager.preloadEffect(R.raw.box_click);
		// Each case lists every effect its level needs, because the cache was just cleared. That
		// is why penin appears in both SCENE_DRY_WET and SCENE_CRUDE_FINE.
		switch (sceneType) {
		// Each case begins with the two effects named like the scene's word pair, then adds that
		// level's own action sounds.
		case SCENE_CLEAN_DIRTY:
			AudioManager.preloadEffect(R.raw.clean);
			AudioManager.preloadEffect(R.raw.dirty);
			AudioManager.preloadEffect(R.raw.cleandirty_echongganjing) ;
			AudioManager.preloadEffect(R.raw.cleandirty_penmo) ;
			AudioManager.preloadEffect(R.raw.cleandirty_penshui) ;
			AudioManager.preloadEffect(R.raw.cleandirty_shout) ;
			AudioManager.preloadEffect(R.raw.cleandirty_sing) ;
			break;
		case SCENE_DAY_NIGHT:
			AudioManager.preloadEffect(R.raw.day);
			AudioManager.preloadEffect(R.raw.night);
			AudioManager.preloadEffect(R.raw.daynight_rotate) ;
			AudioManager.preloadEffect(R.raw.daynight_sleep) ;
			AudioManager.preloadEffect(R.raw.daynight_yawn) ;
			break;
		case SCENE_UP_RIGHT_DOWN_LEFT:
			AudioManager.preloadEffect(R.raw.up);
			AudioManager.preloadEffect(R.raw.right);
			AudioManager.preloadEffect(R.raw.down);
			AudioManager.preloadEffect(R.raw.left);
			AudioManager.preloadEffect(R.raw.urdl_launch) ;
			AudioManager.preloadEffect(R.raw.urdl_rotate) ;
			break;
		// BigSmallLayerBo's previous button loads this set before going to HighLowLayer.
		case SCENE_HIGH_LOW:
			AudioManager.preloadEffect(R.raw.high);
			AudioManager.preloadEffect(R.raw.low);
			AudioManager.preloadEffect(R.raw.landonland) ;
			AudioManager.preloadEffect(R.raw.hotballoonfile) ;
			break;
		case SCENE_BIG_SMALL:
			AudioManager.preloadEffect(R.raw.big);
			AudioManager.preloadEffect(R.raw.small);
			AudioManager.preloadEffect(R.raw.eggdropongrass);
			AudioManager.preloadEffect(R.raw.ostrich);
			AudioManager.preloadEffect(R.raw.ostrichsound01);
			AudioManager.preloadEffect(R.raw.ostrichsound02);
			AudioManager.preloadEffect(R.raw.rock);
			break;
			
		// BigSmallLayerBo's next button loads this set before going to DeepShallowLayer.
		case SCENE_DEEP_SHALLOW:
			AudioManager.preloadEffect(R.raw.deep);
			AudioManager.preloadEffect(R.raw.shallow);
			AudioManager.preloadEffect(R.raw.deepshallow_deepwater);
			AudioManager.preloadEffect(R.raw.deepshallow_drill);
			AudioManager.preloadEffect(R.raw.deepshallow_miumiu);
			AudioManager.preloadEffect(R.raw.deepshallow_shallowwater);
			AudioManager.preloadEffect(R.raw.deepshallow_wao);
			break;
		case SCENE_DRY_WET:
			AudioManager.preloadEffect(R.raw.dry);
			AudioManager.preloadEffect(R.raw.wet);
			AudioManager.preloadEffect(R.raw.rain);
			AudioManager.preloadEffect(R.raw.thunder);
			AudioManager.preloadEffect(R.raw.penin);
			break;
		case SCENE_MORE_LESS:
			AudioManager.preloadEffect(R.raw.more);
			AudioManager.preloadEffect(R.raw.less);
			AudioManager.preloadEffect(R.raw.sugermore);
			AudioManager.preloadEffect(R.raw.sugerless);
			break;
		case SCENE_FAST_SLOW:
			AudioManager.preloadEffect(R.raw.fast);
			AudioManager.preloadEffect(R.raw.slow);
			AudioManager.preloadEffect(R.raw.car) ;
			AudioManager.preloadEffect(R.raw.faststop);
			break;
		case SCENE_OPEN_CLOSE:
			AudioManager.preloadEffect(R.raw.open) ;
			AudioManager.preloadEffect(R.raw.close) ;
			AudioManager.preloadEffect(R.raw.openclose_close) ;
			AudioManager.preloadEffect(R.raw.openclose_panda) ;
			AudioManager.preloadEffect(R.raw.openclose_rat) ;
			break;
		case SCENE_CRUDE_FINE:
			AudioManager.preloadEffect(R.raw.crude);
			AudioManager.preloadEffect(R.raw.fine);
			AudioManager.preloadEffect(R.raw.penin);
			AudioManager.preloadEffect(R.raw.penjump);
			break;
		case SCENE_COLD_HOT:
			AudioManager.preloadEffect(R.raw.cold) ;
			AudioManager.preloadEffect(R.raw.hot) ;
			AudioManager.preloadEffect(R.raw.coldhot_break) ;
			AudioManager.preloadEffect(R.raw.coldhot_cold) ;
			AudioManager.preloadEffect(R.raw.coldhot_hot) ;
			AudioManager.preloadEffect(R.raw.coldhot_walk) ;
			break;
		case SCENE_LIGHT_HEAVY:
			AudioManager.preloadEffect(R.raw.light) ;
			AudioManager.preloadEffect(R.raw.heavy) ;
			AudioManager.preloadEffect(R.raw.click) ;
			AudioManager.preloadEffect(R.raw.didi) ;
			AudioManager.preloadEffect(R.raw.pointerrotate) ;
			AudioManager.preloadEffect(R.raw.pointerrotate2) ;
			AudioManager.preloadEffect(R.raw.pointerrotate3) ;
			AudioManager.preloadEffect(R.raw.scalebad);
			break;
		// The switch has no default branch, so any scene type not listed ends with box_click as
		// the only cached effect.
		case SCENE_ENMPTY_FULL:
			AudioManager.preloadEffect(R.raw.empty) ;
			AudioManager.preloadEffect(R.raw.full) ;
			AudioManager.preloadEffect(R.raw.pullwater) ;
			AudioManager.preloadEffect(R.raw.drinking) ;
			break;
		}
	}
}
