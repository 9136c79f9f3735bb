/*
 * Shared constants for the game: ad ids, direction and navigation codes, the device locale and
 * screen size, scene ids and pen frame names. Classes reach them by implementing the interface or
 * by qualifying names with Const.
 */
package com.ralbetec.babybus.base;

import android.app.Activity;

import com.wiyun.engine.nodes.Director;

import java.util.Locale;

public interface Const {
	/**
	 * Read by SYLayerAd when it builds the ad view.
	 */
	public static final String ADVIEW_ID = "YOUR_ADVIEW_ID";
	/**
	 * 多盟id
	 */
	public static final String DOLPHIN_APP_ID = "YOUR_DOLPHIN_APP_ID";
	public static final String DOLPHIN_PUBLISHER_ID = "YOUR_DOLPHIN_PUBLISHER_ID";
	
	/**
	 * Signs for the two stroke widths: crude is -1 and fine is 1.
	 */
	public static final int CRUDE = -1;
	public static final int FINE = 1;
	
	public static final int UP = 2;
	public static final int DOWN = 3;
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	/**
	 * Navigation steps: back is -1, forward is 1 and home is 0.
	 */
	public static final int PRE = -1;
	public static final int NXT = 1;
	public static final int HOME = 0;
	
	/**
	 * These are not compile-time constants, so reading this, country, WIDTH or HEIGHT initialises
	 * the interface and fixes all four values for the process. The int and literal String fields
	 * are inlined by the compiler and do not trigger that initialisation.
	 */
	public static final String LANGUAGE = Locale.getDefault().getLanguage();
	public static final String country = Locale.getDefault().getCountry();
	
	/**
	 * Initialisation casts the Director's context to Activity, so Director must already hold an
	 * Activity context when any non-constant field here is first read.
	 */
	public static final float WIDTH  = ((Activity)Director.getInstance().getContext())
			.getWindow().getWindowManager().getDefaultDisplay().getWidth();
	public static final float HEIGHT = ((Activity)Director.getInstance().getContext())
			.getWindow().getWindowManager().getDefaultDisplay().getHeight();
	
	/**
	 * Scene ids run from 0 to 13 without gaps.
	 */
	public static final int SCENE_CLEAN_DIRTY = 0;
	public static final int SCENE_DAY_NIGHT = 1;
	public static final int SCENE_UP_RIGHT_DOWN_LEFT = 2;
	public static final int SCENE_HIGH_LOW = 3;
	public static final int SCENE_BIG_SMALL = 4;
	public static final int SCENE_DEEP_SHALLOW = 5;
	public static final int SCENE_DRY_WET = 6;
	public static final int SCENE_MORE_LESS = 7;
	public static final int SCENE_FAST_SLOW = 8;
	public static final int SCENE_OPEN_CLOSE = 9;
	public static final int SCENE_CRUDE_FINE = 10;
	public static final int SCENE_COLD_HOT = 11;
	public static final int SCENE_LIGHT_HEAVY = 12;
	public static final int SCENE_ENMPTY_FULL = 13;
	
	/**
	 * Frame names for the pen images, one crude and one fine for each of six colours.
	 */
	public static final String FRAME_CRUDE_RED = "crude_red_pen.png";
	public static final String FRAME_CRUDE_YELLOW = "crude_yellow_pen.png";
	public static final String FRAME_CRUDE_GREEN = "crude_green_pen.png";
	public static final String FRAME_CRUDE_BLUE = "crude_blue_pen.png";
	public static final String FRAME_CRUDE_PURPLE = "crude_purple_pen.png";
	public static final String FRAME_CRUDE_ORANGE = "crude_orange_pen.png";
	public static final String FRAME_FINE_RED = "fine_red_pen.png";
	public static final String FRAME_FINE_YELLOW = "fine_yellow_pen.png";
	public static final String FRAME_FINE_GREEN = "fine_green_pen.png";
	public static final String FRAME_FINE_BLUE = "fine_blue_pen.png";
	public static final String FRAME_FINE_PURPLE = "fine_purple_pen.png";
	public static final String FRAME_FINE_ORANGE = "fine_orange_pen.png";
}
