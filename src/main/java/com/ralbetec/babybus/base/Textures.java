/*
 * Holds the images used by the welcome screen, the shared controls and each antonym scene as
 * public static Texture2D fields, and fills them on demand through Texture2DUtil.makePNG, one
 * group per loader call. loadWelcome fills the welcome group and then asks Sounds to load the
 * welcome audio. loadCommon fills the shared buttons and effects. loadGame(index) reloads
 * zh_fanti_plist and then fills just one scene's group, picked by a switch on a Const scene id,
 * with that scene's text sheet chosen from LANGUAGE. The fields are global state read elsewhere:
 * each stays null until its loader has run. Only unloadAllTextures releases anything, and it does
 * so through the engine's TextureManager without clearing these fields.
 */
package com.ralbetec.babybus.base;

import com.ralbetec.babybus.antonym.Sounds;
import com.ralbetec.babybus.base.util.LanguageUtil;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.babybus.box.BoxTextures;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.opengl.TextureManager;

/**
 * Implementing Const puts the scene ids used as case labels and the LANGUAGE value read in
 * loadGame in scope without qualification. Every member declared here is static, so the class is
 * used without instances and acts as one store shared across the whole process.
 */
public class Textures extends BoxTextures implements Const{

	//welcome
	public static Texture2D btn_return;
	/**
	 * btn_return1 and btn_return2 are read from the box folder, not from img/welcome. Their file
	 * names, xiongmao.png and yangjingback.png, do not follow the field names, so check
	 * loadWelcome before swapping assets.
	 */
	public static Texture2D btn_return1;
	public static Texture2D btn_return2;
	public static Texture2D bg;
	public static Texture2D title;
	/**
	 * title1 is the only welcome texture whose path depends on the language. Its folder name comes
	 * from LanguageUtil.language() at load time, while title and welcome_fanti_title use fixed
	 * paths.
	 */
	public static Texture2D title1;
	public static Texture2D welcome_fanti_title;


	//common
	public static Texture2D stars;
	/**
	 * loadGame never calls loadCommon, so these shared textures stay null until loadCommon has run
	 * at least once, whichever scene is loaded.
	 */
	public static Texture2D stars2;
	public static Texture2D rain;
	public static Texture2D btn_plist;
	public static Texture2D sound_on;
	public static Texture2D sound_off;
	public static Texture2D home;
	public static Texture2D last;
	public static Texture2D next;

	//zh_fanti
	public static Texture2D zh_fanti_plist;
	
	//clean_dirty
	public static Texture2D background_clean_dirty;
	/**
	 * clean_dirty_tex is assigned last in the clean_dirty case, after all the numbered duckie, ink
	 * and part frames.
	 */
	public static Texture2D clean_dirty_tex;
	/**
	 * duckie1 to duckie11 map one to one onto duckie1.png to duckie11.png. The inkDuckie fields
	 * load lower-case inkduckieN.png file names, so renamed assets must keep that spelling.
	 */
	public static Texture2D duckie1;
	public static Texture2D duckie2;
	public static Texture2D duckie3;
	public static Texture2D duckie4;
	public static Texture2D duckie5;
	public static Texture2D duckie6;
	public static Texture2D duckie7;
	public static Texture2D duckie8;
	public static Texture2D duckie9;
	public static Texture2D duckie10;
	public static Texture2D duckie11;
	public static Texture2D ink1;
	public static Texture2D ink2;
	public static Texture2D ink3;
	public static Texture2D ink4;
	public static Texture2D inkDuckie1;
	public static Texture2D inkDuckie2;
	public static Texture2D inkDuckie3;
	public static Texture2D inkDuckie4;
	public static Texture2D inkDuckie5;
	public static Texture2D  part1;
	public static Texture2D  part2;
	public static Texture2D  part3;
	public static Texture2D  part4;
	public static Texture2D  part5;
	/**
	 * Holds whichever of three language sheets loadGame picked (cn, jp or en). Code reading it
	 * gets the matching sheet without checking LANGUAGE itself.
	 */
	public static Texture2D font_dirty_clean_plist;
	
	//day_night
	public static Texture2D background_day_night;
	public static Texture2D bg_frame;
	public static Texture2D  day_night_tex;
	/**
	 * dayBtn and nightBtn come from day_zh.png and night_zh.png for every LANGUAGE. In this scene
	 * only font_day_night_plist varies by language.
	 */
	public static Texture2D  dayBtn;
	public static Texture2D  nightBtn;
	public static Texture2D font_day_night_plist;
	//urdl
	public static Texture2D background1_urdl;
	public static Texture2D background2_urdl;
	public static Texture2D urdl_tex1;
	public static Texture2D urdl_blueballoontex;
	public static Texture2D urdl_purpleballoontex;
	public static Texture2D urdl_greenballoontex;
	public static Texture2D urdl_redballoontex;
	public static Texture2D font_urdl_plist;

	//high_low
	public static Texture2D background_high_low;
	public static Texture2D  fire_normal_high_low;
	public static Texture2D  fire01_high_low;
	public static Texture2D  fire02_high_low;
	public static Texture2D  fire03_high_low;
	public static Texture2D  fire04_high_low;
	public static Texture2D  fire05_high_low;
	/**
	 * plist_hotairballoon_high_low is read from hot_air_balloon.png, and
	 * plist_sky_objects_high_low from sky_objects.png. Neither path carries a language suffix.
	 */
	public static Texture2D  plist_hotairballoon_high_low;
	public static Texture2D hot_air_balloon_blank_high_low;
	public static Texture2D plist_sky_objects_high_low;
	public static Texture2D font_high_low_plist;
	
	//big_small
	public static Texture2D rock;
	public static Texture2D background_big_small;
	public static Texture2D egg;
	public static Texture2D nest;
	/**
	 * The ostrich fields are offset by one from their files: ostrich1 loads ostrich.png, ostrich2
	 * loads ostrich1.png and ostrich3 loads ostrich2.png.
	 */
	public static Texture2D ostrich1;
	public static Texture2D ostrich2;
	public static Texture2D ostrich3;
	public static Texture2D font_big_small_plist;

	//deep_shallow
	public static Texture2D background_deep_shallow_bg1;
	public static Texture2D background_deep_shallow_bg2;
	public static Texture2D drill;
	public static Texture2D deep_shallow_tex1;
	public static Texture2D deep_shallow_tex2;
	public static Texture2D font_shallow_deep_plist;

	//dry_wet
	public static Texture2D clothesfly02;
	public static Texture2D clothesfly03;
	public static Texture2D dry_wet_background;
	public static Texture2D plist_dark_clound;
	public static Texture2D plist_drops;
	public static Texture2D plist_sun;
	public static Texture2D clothesTree_normal;
	public static Texture2D clothesTree_wet01;
	public static Texture2D clothesTree_wet02;
	public static Texture2D clothesTree_wet03;
	public static Texture2D clothesTree_wet04;
	public static Texture2D clothesTree_wet05;
	public static Texture2D raindown01;
	public static Texture2D raindown02;
	public static Texture2D roate_sun;
	public static Texture2D font_dry_wet_plist;

	//more_less
	public static Texture2D blank;
	public static Texture2D box;
	public static Texture2D morelessbackground;
	public static Texture2D suger;
	/**
	 * morelessfont comes from a fixed font.png and does not vary with LANGUAGE. It is separate
	 * from font_more_less_plist, which does vary.
	 */
	public static Texture2D morelessfont;
	public static Texture2D font_more_less_plist;

	//fast_slow
	public static Texture2D background_fast_slow;
	public static Texture2D car_fast_slow;
	/**
	 * font_fast_slow reads a fixed font.png regardless of LANGUAGE, while font_fast_slow_plist
	 * below is picked per language. They are two distinct textures.
	 */
	public static Texture2D font_fast_slow;
	public static Texture2D font_fast_slow_plist;
	public static Texture2D moto_fast_slow;
	public static Texture2D road01_fast_slow;
	public static Texture2D road02_fast_slow;
	public static Texture2D road03_fast_slow;

	//open_close
	public static Texture2D background_open_close;
	public static Texture2D open_close_pandatex;
	public static Texture2D open_close_tex;
	public static Texture2D mose_smile_plist;
	public static Texture2D font_open_close_plist;
	
	//crude_fine
	public static Texture2D crude_fine_background;
	public static Texture2D crude_fine_font;
	public static Texture2D crude_fine_pen;
	/**
	 * fire belongs to the crude_fine scene and is loaded from crude_fine/fire.png. It is unrelated
	 * to the fire*_high_low frames of the high_low scene.
	 */
	public static Texture2D fire;
	public static Texture2D font_crude_fine_plist;
	
	//cold_hot
	public static Texture2D background_cold_hot;
	/**
	 * cold1 to cold18 and hot1 to hot8 each load the file with the same number, coldN.png or
	 * hotN.png, so the numbering in code and assets stays aligned.
	 */
	public static Texture2D cold1;
	public static Texture2D cold2;
	public static Texture2D cold3;
	public static Texture2D cold4;
	public static Texture2D cold5;
	public static Texture2D cold6;
	public static Texture2D cold7;
	public static Texture2D cold8;
	public static Texture2D cold9;
	public static Texture2D cold10;
	public static Texture2D cold11;
	public static Texture2D cold12;
	public static Texture2D cold13;
	public static Texture2D cold14;
	public static Texture2D cold15;
	public static Texture2D cold16;
	public static Texture2D cold17;
	public static Texture2D cold18;
	public static Texture2D hot1;
	public static Texture2D hot2;
	public static Texture2D hot3;
	public static Texture2D hot4;
	public static Texture2D hot5;
	public static Texture2D hot6;
	public static Texture2D hot7;
	public static Texture2D hot8;
	public static Texture2D panda_cold_hot;
	public static Texture2D walk1;
	public static Texture2D walk2;
	public static Texture2D break1;
	public static Texture2D break2;
	public static Texture2D break3;
	public static Texture2D font_cold_hot_plist;
	
	//light_heavy
	public static Texture2D background_light_heavy;
	public static Texture2D animal_icon_light_heavy;
	public static Texture2D animal_light_heavy;
	public static Texture2D others_light_heavy;
	/**
	 * refresh is read from refresh2.png in the light_heavy folder, not from a file named
	 * refresh.png.
	 */
	public static Texture2D refresh;
	public static Texture2D scales_light_heavy;
	public static Texture2D font_light_heavy_plist;
	
	//enmpty_full
	public static Texture2D background_enmpty_full;
	public static Texture2D panda_drink_plist;
	public static Texture2D kettle_plist;
	public static Texture2D font_enmpty_full_plist;
	
	
	/**
	 * load welcome textures
	 */
	public static void loadWelcome() {
		// Every welcome field is reassigned on each call. Sounds.loadWelcomeSounds runs only after
		// all seven textures, so one call prepares both images and audio for the welcome screen.
		btn_return=  Texture2DUtil.makePNG("box/btn_return.png");
		btn_return1=  Texture2DUtil.makePNG("box/xiongmao.png");
		btn_return2=  Texture2DUtil.makePNG("box/yangjingback.png");
		bg = Texture2DUtil.makePNG("img/welcome/bg.png");
		title = Texture2DUtil.makePNG("img/welcome/welcome.png");
		// The path is built by string concatenation. For example, if LanguageUtil.language()
		// returns "ja", the path is img/welcome/ja/title.png, so each language it can return needs
		// its own folder holding title.png.
		title1 = Texture2DUtil.makePNG("img/welcome/"+LanguageUtil.language()+"/title.png");
		// Loaded on every call whatever the language, unlike title1 above. Both titles therefore
		// exist after loadWelcome.
		welcome_fanti_title = Texture2DUtil.makePNG("img/welcome/welcome_fanti.png");

		//load sounds
		Sounds.loadWelcomeSounds(); 
	}
	
	/**
	 * load common textures
	 */
	public static void loadCommon() {
		
		// There are no parameters and no branches, so each call assigns all nine common fields in
		// the same order.
		stars = Texture2DUtil.makePNG("img/stars.png");
		stars2 = Texture2DUtil.makePNG("img/stars2.png");
		rain = Texture2DUtil.makePNG("img/rain.png");
		
		// btn_plist, the sound toggles and the navigation buttons come from img/common. The three
		// effect textures above sit directly under img.
		btn_plist = Texture2DUtil.makePNG("img/common/btn_plist.png");
		sound_on = Texture2DUtil.makePNG("img/common/soundOn.png");
		sound_off = Texture2DUtil.makePNG("img/common/soundOff.png");
		home = Texture2DUtil.makePNG("img/common/home.png");
		// last and next are read from goLastScene.png and goNextScene.png.
		last = Texture2DUtil.makePNG("img/common/goLastScene.png");
		next = Texture2DUtil.makePNG("img/common/goNextScene.png");
	}
	
	/**
	 * load game textures
	 * @param index
	 */
	public static void loadGame(int index) {

		// Assigned before the switch, so it is reloaded on every loadGame call, including calls
		// whose index matches no case.
		zh_fanti_plist = Texture2DUtil.makePNG("img/zh_fanti.png");

		// The cases are Const's scene ids, from SCENE_CLEAN_DIRTY (0) to SCENE_ENMPTY_FULL (13).
		switch (index) 
		{
			// Each case ends in break, so one call assigns one scene group at most. Fields
			// belonging to other scenes keep what earlier calls left in them, or stay null.
			case SCENE_CLEAN_DIRTY:

				// As in every case below, the plain textures load first and the language-dependent
				// font sheet loads last.
				background_clean_dirty= Texture2DUtil.makePNG("img/clean_dirty/bg.png");
				duckie1= Texture2DUtil.makePNG("img/clean_dirty/duckie1.png");
				duckie2= Texture2DUtil.makePNG("img/clean_dirty/duckie2.png");
				duckie3= Texture2DUtil.makePNG("img/clean_dirty/duckie3.png");
				duckie4= Texture2DUtil.makePNG("img/clean_dirty/duckie4.png");
				duckie5= Texture2DUtil.makePNG("img/clean_dirty/duckie5.png");
				duckie6= Texture2DUtil.makePNG("img/clean_dirty/duckie6.png");
				duckie7= Texture2DUtil.makePNG("img/clean_dirty/duckie7.png");
				duckie8= Texture2DUtil.makePNG("img/clean_dirty/duckie8.png");
				duckie9= Texture2DUtil.makePNG("img/clean_dirty/duckie9.png");
				duckie10= Texture2DUtil.makePNG("img/clean_dirty/duckie10.png");
				duckie11= Texture2DUtil.makePNG("img/clean_dirty/duckie11.png");
				ink1= Texture2DUtil.makePNG("img/clean_dirty/ink1.png");
				ink2= Texture2DUtil.makePNG("img/clean_dirty/ink2.png");
				ink3= Texture2DUtil.makePNG("img/clean_dirty/ink3.png");
				ink4= Texture2DUtil.makePNG("img/clean_dirty/ink4.png");
				inkDuckie1= Texture2DUtil.makePNG("img/clean_dirty/inkduckie1.png");
				inkDuckie2= Texture2DUtil.makePNG("img/clean_dirty/inkduckie2.png");
				inkDuckie3= Texture2DUtil.makePNG("img/clean_dirty/inkduckie3.png");
				inkDuckie4= Texture2DUtil.makePNG("img/clean_dirty/inkduckie4.png");
				inkDuckie5= Texture2DUtil.makePNG("img/clean_dirty/inkduckie5.png");
				part1= Texture2DUtil.makePNG("img/clean_dirty/part1.png");
				part2= Texture2DUtil.makePNG("img/clean_dirty/part2.png");
				part3= Texture2DUtil.makePNG("img/clean_dirty/part3.png");
				part4= Texture2DUtil.makePNG("img/clean_dirty/part4.png");
				part5= Texture2DUtil.makePNG("img/clean_dirty/part5.png");
				clean_dirty_tex= Texture2DUtil.makePNG("img/clean_dirty/clean_dirty_tex.png");

				// Every case uses this pick: "zh" selects the _cn_ sheet, "ja" the _jp_ sheet and
				// any other value the _en_ sheet. Calling equals on the literal means a null
				// LANGUAGE also falls through to _en_ instead of throwing. For example, LANGUAGE
				// "fr" loads font_dirty_clean_en_plist.png.
				if("zh".equals(LANGUAGE))
				{
					font_dirty_clean_plist= Texture2DUtil.makePNG("img/clean_dirty/font_dirty_clean_cn_plist.png");
				}else if("ja".equals(LANGUAGE))
				{
					font_dirty_clean_plist= Texture2DUtil.makePNG("img/clean_dirty/font_dirty_clean_jp_plist.png");
				}else
				{
					font_dirty_clean_plist= Texture2DUtil.makePNG("img/clean_dirty/font_dirty_clean_en_plist.png");
				}
				
				break;

			case SCENE_DAY_NIGHT:

				background_day_night = Texture2DUtil.makePNG("img/day_night/bg.png");
				bg_frame = Texture2DUtil.makePNG("img/day_night/bg_frame.png");
				day_night_tex = Texture2DUtil.makePNG("img/day_night/day_night_tex.png");
				// Uses the _zh button images whatever LANGUAGE holds; only the font sheet below
				// branches.
				dayBtn = Texture2DUtil.makePNG("img/day_night/day_zh.png");
				nightBtn = Texture2DUtil.makePNG("img/day_night/night_zh.png");

				if("zh".equals(LANGUAGE))
				{
					font_day_night_plist = Texture2DUtil.makePNG("img/day_night/font_day_night_cn_plist.png");
				}else if("ja".equals(LANGUAGE))
				{
					font_day_night_plist = Texture2DUtil.makePNG("img/day_night/font_day_night_jp_plist.png");
				}else
				{
					font_day_night_plist = Texture2DUtil.makePNG("img/day_night/font_day_night_en_plist.png");
				}
				break;

			case SCENE_UP_RIGHT_DOWN_LEFT:

				// The urdl scene gets two backgrounds and one texture per balloon colour, four
				// colours in all.
				background1_urdl = Texture2DUtil.makePNG("img/urdl/bg1.png");
				background2_urdl = Texture2DUtil.makePNG("img/urdl/bg2.png");
				urdl_tex1 = Texture2DUtil.makePNG("img/urdl/urdl_tex1.png");
				urdl_blueballoontex = Texture2DUtil.makePNG("img/urdl/urdl_blueballoontex.png");
				urdl_purpleballoontex = Texture2DUtil.makePNG("img/urdl/urdl_purpleballoontex.png");
				urdl_greenballoontex = Texture2DUtil.makePNG("img/urdl/urdl_greenballoontex.png");
				urdl_redballoontex = Texture2DUtil.makePNG("img/urdl/urdl_redballoontex.png");

				if("zh".equals(LANGUAGE))
				{
					font_urdl_plist= Texture2DUtil.makePNG("img/urdl/font_urdl_cn_plist.png");
				}else if("ja".equals(LANGUAGE))
				{
					font_urdl_plist= Texture2DUtil.makePNG("img/urdl/font_urdl_jp_plist.png");
				}else
				{
					font_urdl_plist= Texture2DUtil.makePNG("img/urdl/font_urdl_en_plist.png");
				}
				break;

			case SCENE_HIGH_LOW:

				background_high_low = Texture2DUtil.makePNG("img/high_low/background.png");
				fire_normal_high_low = Texture2DUtil.makePNG("img/high_low/fire_normal.png");
				fire01_high_low = Texture2DUtil.makePNG("img/high_low/fire01.png");
				fire02_high_low = Texture2DUtil.makePNG("img/high_low/fire02.png");
				fire03_high_low = Texture2DUtil.makePNG("img/high_low/fire03.png");
				fire04_high_low = Texture2DUtil.makePNG("img/high_low/fire04.png");
				fire05_high_low = Texture2DUtil.makePNG("img/high_low/fire05.png");
				// The hot-air balloon texture comes from hot_air_balloon.png, while
				// hot_air_balloon_blank.png is a separate file kept in a separate field.
				plist_hotairballoon_high_low = Texture2DUtil.makePNG("img/high_low/hot_air_balloon.png");
				hot_air_balloon_blank_high_low = Texture2DUtil.makePNG("img/high_low/hot_air_balloon_blank.png");
				plist_sky_objects_high_low = Texture2DUtil.makePNG("img/high_low/sky_objects.png");

				if("zh".equals(LANGUAGE))
				{
					font_high_low_plist = Texture2DUtil.makePNG("img/high_low/font_high_low_cn_plist.png");
				}else if("ja".equals(LANGUAGE))
				{
					font_high_low_plist = Texture2DUtil.makePNG("img/high_low/font_high_low_jp_plist.png");
				}else
				{
					font_high_low_plist = Texture2DUtil.makePNG("img/high_low/font_high_low_en_plist.png");
				}
				break;

			case SCENE_BIG_SMALL:

				rock= Texture2DUtil.makePNG("img/big_small/rock.png");
				background_big_small= Texture2DUtil.makePNG("img/big_small/bg.png");
				egg= Texture2DUtil.makePNG("img/big_small/egg.png");
				nest= Texture2DUtil.makePNG("img/big_small/nest.png");
				// Note the offset: the file numbering starts one lower than the field numbering.
				ostrich1= Texture2DUtil.makePNG("img/big_small/ostrich.png");
				ostrich2= Texture2DUtil.makePNG("img/big_small/ostrich1.png");
				ostrich3= Texture2DUtil.makePNG("img/big_small/ostrich2.png");

				if("zh".equals(LANGUAGE))
				{
					font_big_small_plist = Texture2DUtil.makePNG("img/big_small/font_big_small_cn_plist.png");
				}else if("ja".equals(LANGUAGE))
				{
					font_big_small_plist = Texture2DUtil.makePNG("img/big_small/font_big_small_jp_plist.png");
				}else
				{
					font_big_small_plist = Texture2DUtil.makePNG("img/big_small/font_big_small_en_plist.png");
				}
				break;

			case SCENE_DEEP_SHALLOW:

				// Both deep_shallow backgrounds and both tex sheets are loaded together, so the
				// scene can use either one without another load.
				background_deep_shallow_bg1= Texture2DUtil.makePNG("img/deep_shallow/bg1.png");
				background_deep_shallow_bg2= Texture2DUtil.makePNG("img/deep_shallow/bg2.png");
				drill= Texture2DUtil.makePNG("img/deep_shallow/drill.png");
				deep_shallow_tex1= Texture2DUtil.makePNG("img/deep_shallow/deep_shallow_tex1.png");
				deep_shallow_tex2= Texture2DUtil.makePNG("img/deep_shallow/deep_shallow_tex2.png");

				if("zh".equals(LANGUAGE))
				{
					font_shallow_deep_plist = Texture2DUtil.makePNG("img/deep_shallow/font_shallow_deep_cn_plist.png");
				}else if("ja".equals(LANGUAGE))
				{
					font_shallow_deep_plist = Texture2DUtil.makePNG("img/deep_shallow/font_shallow_deep_jp_plist.png");
				}else
				{
					font_shallow_deep_plist = Texture2DUtil.makePNG("img/deep_shallow/font_shallow_deep_en_plist.png");
				}
				break;

			case SCENE_DRY_WET:

				// The clothesfly frames start at 02; no clothesfly01 is loaded here.
				clothesfly02= Texture2DUtil.makePNG("img/dry_wet/clothesfly02.png");
				clothesfly03= Texture2DUtil.makePNG("img/dry_wet/clothesfly03.png");
				dry_wet_background= Texture2DUtil.makePNG("img/dry_wet/dry_wet_background.png");
				plist_dark_clound= Texture2DUtil.makePNG("img/dry_wet/plist_dark_clound.png");
				plist_drops= Texture2DUtil.makePNG("img/dry_wet/plist_drops.png");
				plist_sun= Texture2DUtil.makePNG("img/dry_wet/plist_sun.png");
				clothesTree_normal= Texture2DUtil.makePNG("img/dry_wet/clothesTree_normal.png");
				clothesTree_wet01= Texture2DUtil.makePNG("img/dry_wet/clothesTree_wet01.png");
				clothesTree_wet02= Texture2DUtil.makePNG("img/dry_wet/clothesTree_wet02.png");
				clothesTree_wet03= Texture2DUtil.makePNG("img/dry_wet/clothesTree_wet03.png");
				clothesTree_wet04= Texture2DUtil.makePNG("img/dry_wet/clothesTree_wet04.png");
				clothesTree_wet05= Texture2DUtil.makePNG("img/dry_wet/clothesTree_wet05.png");
				raindown01= Texture2DUtil.makePNG("img/dry_wet/raindown01.png");
				raindown02= Texture2DUtil.makePNG("img/dry_wet/raindown02.png");
				roate_sun= Texture2DUtil.makePNG("img/dry_wet/roate_sun.png");

				if("zh".equals(LANGUAGE))
				{
					font_dry_wet_plist= Texture2DUtil.makePNG("img/dry_wet/font_dry_wet_cn_plist.png");
				}else if("ja".equals(LANGUAGE))
				{
					font_dry_wet_plist= Texture2DUtil.makePNG("img/dry_wet/font_dry_wet_jp_plist.png");
				}else
				{
					font_dry_wet_plist= Texture2DUtil.makePNG("img/dry_wet/font_dry_wet_en_plist.png");
				}
				break;

			case SCENE_MORE_LESS:

				blank= Texture2DUtil.makePNG("img/more_less/blank.png");
				box= Texture2DUtil.makePNG("img/more_less/box.png");
				morelessbackground= Texture2DUtil.makePNG("img/more_less/morelessbackground.png");
				suger= Texture2DUtil.makePNG("img/more_less/suger.png");
				// This fixed font.png loads for every language, alongside the language-picked
				// sheet assigned below.
				morelessfont= Texture2DUtil.makePNG("img/more_less/font.png");

				if("zh".equals(LANGUAGE))
				{
					font_more_less_plist= Texture2DUtil.makePNG("img/more_less/font_more_less_cn_plist.png");
				}else if("ja".equals(LANGUAGE))
				{
					font_more_less_plist= Texture2DUtil.makePNG("img/more_less/font_more_less_jp_plist.png");
				}else
				{
					font_more_less_plist= Texture2DUtil.makePNG("img/more_less/font_more_less_en_plist.png");
				}
				break;

			case SCENE_FAST_SLOW:

				background_fast_slow= Texture2DUtil.makePNG("img/fast_slow/background.png");
				car_fast_slow= Texture2DUtil.makePNG("img/fast_slow/car.png");
				// font.png here is fast_slow's own file, loaded for every language.
				font_fast_slow= Texture2DUtil.makePNG("img/fast_slow/font.png");
				moto_fast_slow= Texture2DUtil.makePNG("img/fast_slow/moto.png");
				road01_fast_slow= Texture2DUtil.makePNG("img/fast_slow/road01.png");
				road02_fast_slow= Texture2DUtil.makePNG("img/fast_slow/road02.png");
				road03_fast_slow= Texture2DUtil.makePNG("img/fast_slow/road03.png");

				if("zh".equals(LANGUAGE))
				{
					font_fast_slow_plist= Texture2DUtil.makePNG("img/fast_slow/font_fast_slow_cn_plist.png");
				}else if("ja".equals(LANGUAGE))
				{
					font_fast_slow_plist= Texture2DUtil.makePNG("img/fast_slow/font_fast_slow_jp_plist.png");
				}else
				{
					font_fast_slow_plist= Texture2DUtil.makePNG("img/fast_slow/font_fast_slow_en_plist.png");
				}
				break;

			case SCENE_OPEN_CLOSE:
				// Comes from bg.png in open_close, one of several scenes whose background file
				// shares that name under its own folder.
				background_open_close= Texture2DUtil.makePNG("img/open_close/bg.png");
				open_close_pandatex= Texture2DUtil.makePNG("img/open_close/open_close_pandatex.png");
				open_close_tex= Texture2DUtil.makePNG("img/open_close/open_close_tex.png");
				// mose_smile_plist is loaded from the open_close folder under the same name and
				// carries no language suffix.
				mose_smile_plist= Texture2DUtil.makePNG("img/open_close/mose_smile_plist.png");


				if("zh".equals(LANGUAGE))
				{
					font_open_close_plist= Texture2DUtil.makePNG("img/open_close/font_open_close_cn_plist.png");
				}else if("ja".equals(LANGUAGE))
				{
					font_open_close_plist= Texture2DUtil.makePNG("img/open_close/font_open_close_jp_plist.png");
				}else
				{
					font_open_close_plist= Texture2DUtil.makePNG("img/open_close/font_open_close_en_plist.png");
				}
				break;

			case SCENE_CRUDE_FINE:
				crude_fine_background= Texture2DUtil.makePNG("img/crude_fine/crude_fine_background.png");
				// crude_fine_font is a fixed image. The language-dependent sheet is
				// font_crude_fine_plist, set below.
				crude_fine_font= Texture2DUtil.makePNG("img/crude_fine/crude_fine_font.png");
				crude_fine_pen= Texture2DUtil.makePNG("img/crude_fine/crude_fine_pen.png");
				fire= Texture2DUtil.makePNG("img/crude_fine/fire.png");

				if("zh".equals(LANGUAGE))
				{
					font_crude_fine_plist= Texture2DUtil.makePNG("img/crude_fine/font_crude_fine_cn_plist.png");
				}else if("ja".equals(LANGUAGE))
				{
					font_crude_fine_plist= Texture2DUtil.makePNG("img/crude_fine/font_crude_fine_jp_plist.png");
				}else
				{
					font_crude_fine_plist= Texture2DUtil.makePNG("img/crude_fine/font_crude_fine_en_plist.png");
				}
				break;

			case SCENE_COLD_HOT:
				// The cold_hot case loads the most textures: one background, 18 cold frames, 8 hot
				// frames, a panda, two walk frames and three break frames.
				background_cold_hot= Texture2DUtil.makePNG("img/cold_hot/bg.png");
				cold1= Texture2DUtil.makePNG("img/cold_hot/cold1.png");
				cold2= Texture2DUtil.makePNG("img/cold_hot/cold2.png");
				cold3= Texture2DUtil.makePNG("img/cold_hot/cold3.png");
				cold4= Texture2DUtil.makePNG("img/cold_hot/cold4.png");
				cold5= Texture2DUtil.makePNG("img/cold_hot/cold5.png");
				cold6= Texture2DUtil.makePNG("img/cold_hot/cold6.png");
				cold7= Texture2DUtil.makePNG("img/cold_hot/cold7.png");
				cold8= Texture2DUtil.makePNG("img/cold_hot/cold8.png");
				cold9= Texture2DUtil.makePNG("img/cold_hot/cold9.png");
				cold10= Texture2DUtil.makePNG("img/cold_hot/cold10.png");
				cold11= Texture2DUtil.makePNG("img/cold_hot/cold11.png");
				cold12= Texture2DUtil.makePNG("img/cold_hot/cold12.png");
				cold13= Texture2DUtil.makePNG("img/cold_hot/cold13.png");
				cold14= Texture2DUtil.makePNG("img/cold_hot/cold14.png");
				cold15= Texture2DUtil.makePNG("img/cold_hot/cold15.png");
				cold16= Texture2DUtil.makePNG("img/cold_hot/cold16.png");
				cold17= Texture2DUtil.makePNG("img/cold_hot/cold17.png");
				cold18= Texture2DUtil.makePNG("img/cold_hot/cold18.png");
				hot1= Texture2DUtil.makePNG("img/cold_hot/hot1.png");
				hot2= Texture2DUtil.makePNG("img/cold_hot/hot2.png");
				hot3= Texture2DUtil.makePNG("img/cold_hot/hot3.png");
				hot4= Texture2DUtil.makePNG("img/cold_hot/hot4.png");
				hot5= Texture2DUtil.makePNG("img/cold_hot/hot5.png");
				hot6= Texture2DUtil.makePNG("img/cold_hot/hot6.png");
				hot7= Texture2DUtil.makePNG("img/cold_hot/hot7.png");
				hot8= Texture2DUtil.makePNG("img/cold_hot/hot8.png");
				panda_cold_hot= Texture2DUtil.makePNG("img/cold_hot/panda.png");
				walk1= Texture2DUtil.makePNG("img/cold_hot/walk1.png");
				walk2= Texture2DUtil.makePNG("img/cold_hot/walk2.png");
				// break1 to break3 are field names, not the break keyword; each loads breakN.png
				// with the same number.
				break1= Texture2DUtil.makePNG("img/cold_hot/break1.png");
				break2= Texture2DUtil.makePNG("img/cold_hot/break2.png");
				break3= Texture2DUtil.makePNG("img/cold_hot/break3.png");

				if("zh".equals(LANGUAGE))
				{
					font_cold_hot_plist= Texture2DUtil.makePNG("img/cold_hot/font_cold_hot_cn_plist.png");
				}else if("ja".equals(LANGUAGE))
				{
					font_cold_hot_plist= Texture2DUtil.makePNG("img/cold_hot/font_cold_hot_jp_plist.png");
				}else
				{
					font_cold_hot_plist= Texture2DUtil.makePNG("img/cold_hot/font_cold_hot_en_plist.png");
				}
				break;

			case SCENE_LIGHT_HEAVY:
				// The six light_heavy textures load before the language sheet, with refresh taking
				// refresh2.png.
				background_light_heavy= Texture2DUtil.makePNG("img/light_heavy/background.png");
				animal_icon_light_heavy= Texture2DUtil.makePNG("img/light_heavy/animal_icon.png");
				animal_light_heavy= Texture2DUtil.makePNG("img/light_heavy/animal.png");
				others_light_heavy= Texture2DUtil.makePNG("img/light_heavy/others.png");
				refresh= Texture2DUtil.makePNG("img/light_heavy/refresh2.png");
				scales_light_heavy= Texture2DUtil.makePNG("img/light_heavy/scales.png");

				if("zh".equals(LANGUAGE))
				{
					font_light_heavy_plist= Texture2DUtil.makePNG("img/light_heavy/font_light_heavy_cn_plist.png");
				}else if("ja".equals(LANGUAGE))
				{
					font_light_heavy_plist= Texture2DUtil.makePNG("img/light_heavy/font_light_heavy_jp_plist.png");
				}else
				{
					font_light_heavy_plist= Texture2DUtil.makePNG("img/light_heavy/font_light_heavy_en_plist.png");
				}
				break;

			case SCENE_ENMPTY_FULL:
				// The enmpty_full scene loads only three fixed textures plus its language sheet.
				background_enmpty_full= Texture2DUtil.makePNG("img/enmpty_full/background.png");
				panda_drink_plist= Texture2DUtil.makePNG("img/enmpty_full/panda_drink_plist.png");
				kettle_plist= Texture2DUtil.makePNG("img/enmpty_full/kettle_plist.png");

				if("zh".equals(LANGUAGE))
				{
					font_enmpty_full_plist= Texture2DUtil.makePNG("img/enmpty_full/font_enmpty_full_cn_plist.png");
				}else if("ja".equals(LANGUAGE))
				{
					font_enmpty_full_plist= Texture2DUtil.makePNG("img/enmpty_full/font_enmpty_full_jp_plist.png");
				}else
				{
					font_enmpty_full_plist= Texture2DUtil.makePNG("img/enmpty_full/font_enmpty_full_en_plist.png");
				}
				break;

			// An index that is not one of the Const scene ids ends up here. Only zh_fanti_plist
			// has been loaded by then, and no error is raised.
			default:
				break;
		}
	}
	
	/**
	 * Takes no action, so calling it in any order with the loaders changes nothing. The sounds
	 * loaded by loadWelcome are not touched either.
	 */
	public static void unloadWelcome() {
		//welcome textures are not removed
	}
	
	/**
	 * Asks the TextureManager singleton to remove all textures, not just one scene's group. The
	 * static fields above are not set to null here, so they keep their previous references until a
	 * loader reassigns them.
	 */
	public static void unloadAllTextures() {
		TextureManager.getInstance().removeAllTextures();
	}

}
