/*
 * Builds a touchable direction word for up, right, down or left from font_urdl_plist, with a
 * matching raw sound. The language branches differ only by a few pixels, and several branches are
 * identical. For example, UP is 119 wide under zh and 121 wide otherwise. There is no Taiwan/Hong
 * Kong atlas switch. Touch begin plays the sound and scales the sprite to 1.2, and touch end
 * scales it back to 1.0.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

/**
 * 上下左右字样.
 * 
 */
public class FontURDL extends SYSprite implements Const {

    /**
     * Ids 0 to 3 run clockwise from UP and are the switch keys in the constructor.
     */
    public static final int UP = 0;

    public static final int RIGHT = 1;

    public static final int DOWN = 2;

    public static final int LEFT = 3;

    /**
     * Sound played on touch; stays 0 for an id outside 0 to 3.
     */
    private int rawid = 0;

    /**
     * 上下左右字样.
     * 
     */
    public FontURDL(int id) {
        super(Textures.font_urdl_plist, WYRect.make(0, 0, 0, 0));
        setTouchEnabled(true);

        WYRect rect = null;

        switch (id) {

            case UP:
                if ("zh".equals(LANGUAGE)) {
                    // The zh region is 2 pixels narrower than the ja and default regions, which
                    // share the same rect.
                    rect = WYRect.make(72, 96, 119, 63);

                } else if ("ja".equals(LANGUAGE)) {
                    rect = WYRect.make(72, 96, 121, 63);

                } else {
                    rect = WYRect.make(72, 96, 121, 63);
                }

                rawid = R.raw.up;

                break;

            case RIGHT:
                if ("zh".equals(LANGUAGE)) {
                    // All three language branches use the same rect for RIGHT.
                    rect = WYRect.make(0, 96, 69, 91);

                } else if ("ja".equals(LANGUAGE)) {
                    rect = WYRect.make(0, 96, 69, 91);

                } else {
                    rect = WYRect.make(0, 96, 69, 91);
                }

                rawid = R.raw.right;

                break;

            case DOWN:
                if ("zh".equals(LANGUAGE)) {
                    rect = WYRect.make(0, 0, 123, 63);

                } else if ("ja".equals(LANGUAGE)) {
                    // For DOWN, only ja is wider: 125 against 123.
                    rect = WYRect.make(0, 0, 125, 63);

                } else {
                    rect = WYRect.make(0, 0, 123, 63);
                }

                rawid = R.raw.down;

                break;

            case LEFT:
                if ("zh".equals(LANGUAGE)) {
                    rect = WYRect.make(126, 0, 71, 93);

                } else if ("ja".equals(LANGUAGE)) {
                    // For LEFT, ja moves the x origin by 2 pixels (128 instead of 126) and keeps
                    // the same size.
                    rect = WYRect.make(128, 0, 71, 93);

                } else {
                    rect = WYRect.make(126, 0, 71, 93);
                }

                rawid = R.raw.left;

                break;

            default :
                break;
        }

        // rect remains null here for an id that matches no case.
        setTextureRect(rect);
    }

    private void scaleBig() {
        ScaleTo scaleTo = (ScaleTo) ScaleTo.make(0.1f, 1.0f, 1.2f).autoRelease();
        runAction(scaleTo);
    }

    private void scaleSmall() {
        ScaleTo scaleTo = (ScaleTo) ScaleTo.make(0.1f, 1.2f, 1.0f).autoRelease();
        runAction(scaleTo);
    }

    @Override
    public boolean wyTouchesBegan(MotionEvent event) {
        AudioManager.playEffect(rawid);

        scaleBig();

        // Returns the superclass result after the sound and the grow.
        return super.wyTouchesBegan(event);
    }

    @Override
    public boolean wyTouchesEnded(MotionEvent event) {
        scaleSmall();

        return super.wyTouchesEnded(event);
    }
}
