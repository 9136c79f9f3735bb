/*
 * Base sprite for the game. Each public constructor marks the sprite autoRelease, and the isBg or
 * isDither flag turns on dithering. The playAnimate overloads build a frame animation from
 * separate textures or from rects of the current texture, can wrap it in RepeatForever, and run it
 * on this sprite. getAnimate builds the same Animate without running it. getWYRects and its two
 * wrappers look up frame rects in a plist atlas through ZwoptexManager.
 */
package com.ralbetec.babybus.base;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.ZwoptexManager;

public class SYSprite  extends Sprite{

	
	public static boolean LOADING_NOT = false;
	public static boolean LOADING = true;
	
	public static boolean REALSE_ALL_NOT = false;
	public static boolean REALSE_ALL = true;
	
	/**
	 * Wraps an existing native sprite by its pointer and does not call autoRelease.
	 */
	protected SYSprite(int pointer) {
		super(pointer);
	}
	
	public SYSprite(Texture2D tex) {
		this(tex, false);
	}

	public SYSprite(Texture2D tex, float x, float y){
		this(tex, x, y, false);
	}
	
	public SYSprite(Texture2D tex, WYRect rect, float x, float y) {
		this(tex, rect, x, y, false);
	}

	public SYSprite(Texture2D tex, WYRect rect) {
		this(tex, rect, false);
	}
	
	/**
	 * Dithering is set only when the flag is true; the constructors that take no flag pass false.
	 */
	public SYSprite(Texture2D tex, boolean isBg) {
		super(tex);
		if (isBg) {
			setDither(true);
		}
		autoRelease();
	}
	
	public SYSprite(int plistId, String frameName, Texture2D tex, String tagName){
		super(tex);
		// Registers the atlas under tagName and selects the frame by name; the registration is not
		// removed here.
		ZwoptexManager.addZwoptex(tagName, plistId, tex);
		setTextureRect(ZwoptexManager.getFrameRect(frameName));
		autoRelease();
	}
	
	public SYSprite(Texture2D tex, float x, float y, boolean isDither){
		super(tex);
		if (isDither) {
			setDither(true);
		}
		autoRelease();
		setPosition(x, y);
	}
	
	public SYSprite(Texture2D tex, WYRect rect, float x, float y, boolean isBg) {
		super(tex, rect);
		if (isBg) {
			setDither(true);
		}
		autoRelease();
		setPosition(x, y);
	}

	public SYSprite(Texture2D tex, WYRect rect, boolean isBg) {
		super(tex, rect);
		if (isBg) {
			setDither(true);
		}
		autoRelease();
	}
	
	/**
	 * 用一组texture播放帧动画
	 * @param delay
	 * @param textures
	 */
	public void playAnimate(float delay,Texture2D[] textures){
		playAnimate(delay,textures,false);
		
	}
	
	/**
	 * 用一组texture播放帧动画
	 * @param delay
	 * @param textures
	 * @param isRepeat
	 */
	public void playAnimate(float delay, Texture2D[] textures,boolean isRepeat){
		// Each texture becomes one frame shown for delay seconds; with isRepeat set, the animation
		// loops until the sprite's actions are stopped.
		Animation animation = (Animation) new Animation(0, delay,textures).autoRelease();
		Animate animate = (Animate)Animate.make(animation).autoRelease();
		
		Action act = null;
		if(isRepeat)
			act = (Action) RepeatForever.make(animate).autoRelease();	
		else
			act = animate;
		
		runAction(act);
	}

	/**
	 * 用同一texture中的一组rect播放帧动画
	 * @param delay
	 * @param rect
	 */
	public void playAnimate(float delay,WYRect[] rect){
		playAnimate(delay,rect,false);
	}
	
	/**
	 * 用同一texture中的一组rect播放帧动画
	 * @param delay
	 * @param rect
	 * @param isRepeat
	 */
	public void playAnimate(float delay,WYRect[] rect,boolean isRepeat){
		// The frames are rects of the sprite's current texture, so that texture must contain all
		// of them; three rects at a delay of 0.1 give a 0.3 s animation.
		Animation anim = (Animation)new Animation(0,0).autoRelease();
		anim.addFrame(delay,rect);
		Animate animate = (Animate)Animate.make(anim).autoRelease();

		Action act = null;
		if(isRepeat)
			act = (Action) RepeatForever.make(animate).autoRelease();
		else
			act = animate;

		runAction(act);
	}
	
	/**
	 * 用同一texture中的一组rect播放帧动画
	 * 
	 * @param delay
	 * @param rect
	 * @param isRepeat
	 *            true 永远循环 false 不循环
	 * @param isHindLastFrame
	 *            true 底部绑定最后一帧 false 非绑定最后一帧
	 */
	public void  playAnimate(float delay, WYRect[] rect, boolean isRepeat, boolean isHindLastFrame) {
		Animation anim = (Animation) new Animation(0, 0).autoRelease();
		anim.addFrame(delay, rect);
		// isHindLastFrame is passed straight through to Animate.make.
		Animate animate = (Animate) Animate.make(anim, isHindLastFrame).autoRelease();

		Action act = null;
		if(isRepeat)
			act = (Action) RepeatForever.make(animate).autoRelease();
		else
			act = animate;

		runAction(act);
	}

	/**
	 * Returns the Animate without starting it; callers run it or put it in a sequence themselves.
	 */
	public Animate getAnimate(float delay, WYRect[] rect){
		Animation anim = (Animation)new Animation(0,0).autoRelease();
		anim.addFrame(delay,rect);
		return (Animate)Animate.make(anim).autoRelease();
	}
	
	public Animate getAnimate(float delay, WYRect[] rect, boolean isHindLastFrame){
		Animation anim = (Animation)new Animation(0, 0).autoRelease();
		anim.addFrame(delay,rect);
		return (Animate)Animate.make(anim, isHindLastFrame).autoRelease();
	}
	
	public Animate getAnimate(float delay,Texture2D[] textures,boolean isHindLastFrame){
		Animation animation = (Animation) new Animation(0, delay,textures).autoRelease();
		return (Animate)Animate.make(animation,isHindLastFrame).autoRelease();
		
	}

		/**
		 * 获取该批图片中各frame的rect，
		 * 包括这批图片的位置，大小,
		 * @param plistPath plist
		 * @param bigImage 大图
		 * @param frameName frame名字
		 * @return frameName为空时返回null
		 */
	public WYRect[] getWYRects(String plistPath, Texture2D bigImage
			, String[] frameName) {
		// A null or empty name array skips the atlas entirely and returns null.
		if (frameName != null && frameName.length > 0) {
			// The atlas is registered under the fixed key temp only for these lookups and removed
			// right after, so every rect is read before the removal.
			ZwoptexManager.addZwoptex("temp",plistPath,false,bigImage);
			WYRect[] rect = new WYRect[frameName.length];
			for (int i = 0; i < frameName.length; i++) {
				rect[i] = ZwoptexManager.getFrameRect(frameName[i]);
			}
			
			ZwoptexManager.removeZwoptex("temp");
			
			return rect;
		}
		return null;
	}
		
	/**
	 * 根据frame名字获取整批图片中的某一张图片位置大小rect
	 * @param plistPath
	 * @param bigImage
	 * @param name
	 * @return
	 */
	 public WYRect getRectByName(String plistPath, Texture2D bigImage, 
			 final String name) {
		 WYRect[] rects = getWYRects(plistPath, bigImage, new String[]{name});
		 // A one-name array is non-empty, so getWYRects returns an array here and element 0 is the
		 // rect for name.
		 return rects[0];
	 }

	/**
	 * 根据frame名字获取整批图片中的多张图片位置大小rect
	 * @param plistPath
	 * @param bigImage
	 * @param names
	 * @return
	 */
	public WYRect[] getRectsByNames(String plistPath, Texture2D bigImage,
			String[] names) {
		 return getWYRects(plistPath, bigImage, names);
	 }
	 
	 
}
