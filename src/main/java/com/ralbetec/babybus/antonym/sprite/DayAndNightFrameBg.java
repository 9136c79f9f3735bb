/*
 * A day/night background sprite that builds its sun, day clouds, night clouds and moon as children
 * when it is constructed. Every region is looked up by key in the rectMap shared by
 * DayNightLayerBo. The clouds drift in endless MoveTo loops. The sun carries a smiling face that
 * blinks between two frames.
 */
package com.ralbetec.babybus.antonym.sprite;

import com.ralbetec.babybus.antonym.business.DayNightLayerBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.LanguageUtil;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.util.Map;

public class DayAndNightFrameBg extends SYSprite {

	SYSprite sun, moon;

	/**
	 * Map.get returns null for a key that is absent.
	 */
	Map<String, WYRect> rectMap;
	
	public DayNightLayerBo dayNightLayerBo;
	public DayAndNightFrameBg(Texture2D tex, float x, float y,
			DayNightLayerBo dayNightLayerBo) {
		super(tex, x, y);
		this.dayNightLayerBo=dayNightLayerBo;
		rectMap = dayNightLayerBo.rectMap;
		addSun();
		addDayClouds();
		addNightClouds();
		addMoon();
	}

	public void addMoon() {
		moon = new SYSprite(Textures.day_night_tex, rectMap.get("moon"), 297,
				491);
		addChild(moon, 2);
	}

	public void addSun() {
		// In the Japanese layout the sun sits at x 313 instead of 463.
		if(LanguageUtil.isJanpnese()){
			sun = new SYSprite(Textures.day_night_tex, rectMap.get("sun1"), 313, 214);
		}else{
			sun = new SYSprite(Textures.day_night_tex, rectMap.get("sun1"), 463, 214);
		}
		addChild(sun, 2);
		// The sun is turned upside down and scaled to 0.6. The smile is a child placed at the
		// sun's centre, so it turns and scales with the sun.
		sun.setRotation(180);
		sun.setScale(0.6f);
		SYSprite smile = new SYSprite(Textures.day_night_tex, rectMap.get("sun2"),
				sun.getWidth() / 2, sun.getHeight() / 2);
		sun.addChild(smile);
		// Switches between sun2 and sun3 every 0.3 seconds, looping.
		smile.playAnimate(0.3f, new WYRect[] { rectMap.get("sun2"), rectMap.get("sun3") }, true);

	}

	public void addNightClouds() {
		SYSprite nightClouds = new SYSprite(Textures.day_night_tex,
				rectMap.get("nightcloud"), 100, 461);
		nightClouds.setScale(0.8f, 0.7f);
		addChild(nightClouds);
		// Moves from (100, 491) to (680, 491) over 10 seconds and then starts again. On the first
		// run it jumps from its initial y of 461 to 491.
		nightClouds.runAction((RepeatForever) RepeatForever.make((IntervalAction) MoveTo.make(10, 100, 491, 680,
				491).autoRelease()).autoRelease());
	}

	public void addDayClouds() {
		SYSprite cloud1 = new SYSprite(Textures.day_night_tex,
				rectMap.get("cloud1"), 600, 140);
		SYSprite cloud2 = new SYSprite(Textures.day_night_tex,
				rectMap.get("cloud2"), 650, 200);
		this.addChild(cloud1);
		this.addChild(cloud2);
		cloud1.setRotation(180);
		cloud2.setRotation(180);
		// cloud1 moves from x 600 to 200 over 15 seconds and cloud2 from 600 to -100 over 20
		// seconds, and each jumps back to 600 when it finishes.
		cloud1.runAction((RepeatForever) RepeatForever.make(
				(IntervalAction) MoveTo.make(15, 600, 140, 200, 140).autoRelease()).autoRelease());
		cloud2.runAction((RepeatForever) RepeatForever.make(
				(IntervalAction) MoveTo.make(20, 600, 200, -100, 200).autoRelease()).autoRelease());
	}
}
