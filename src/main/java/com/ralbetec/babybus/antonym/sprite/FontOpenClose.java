/*
 * Builds a touchable word sprite for "open" or "close". The constructor picks a texture atlas and
 * a region inside it from the id and from the LANGUAGE and country values inherited from Const,
 * and stores the matching raw sound id. Touch begin plays that sound and grows the sprite to 1.2
 * times size. Touch end shrinks it back to 1.0. Both handlers return true themselves instead of
 * returning the superclass result.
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
 * 启闭字样.
 * 
 */
public class FontOpenClose extends SYSprite implements Const {

    public static final int OPEN = 0;
    public static final int CLOSE = 1;

    /**
     * Sound resource played on touch; stays 0 when the id matches neither OPEN nor CLOSE.
     */
    private int rawid = 0;

    public FontOpenClose(int id) {
        // Starts with an empty region; the real region is chosen by the switch and applied at the
        // end of the constructor.
        super(Textures.font_open_close_plist, WYRect.make(0, 0, 0, 0));
        setTouchEnabled(true);

        WYRect rect = null;

        switch (id) {

            case OPEN:
                if ("zh".equals(LANGUAGE)) {
                    rect = WYRect.make(129, 0, 112, 98);

                    // Taiwan and Hong Kong switch to a separate atlas, so the rect must be the one
                    // inside that atlas, and setTexture has to run before setTextureRect below.
                    if ("TW".equals(country) || "HK".equals(country)) {
                        setTexture(Textures.zh_fanti_plist);
                        rect = WYRect.make(103, 253, 112, 98);
                    }

                } else if ("ja".equals(LANGUAGE)) {
                    rect = WYRect.make(0, 115, 108, 94);

                } else {
                    rect = WYRect.make(0, 111, 102, 90);
                }

                rawid = R.raw.open;

                break;
            case CLOSE:
                if ("zh".equals(LANGUAGE)) {
                    rect = WYRect.make(0, 0, 126, 118);

                    if ("TW".equals(country) || "HK".equals(country)) {
                        setTexture(Textures.zh_fanti_plist);
                        rect = WYRect.make(115, 354, 126, 118);
                    }

                } else if ("ja".equals(LANGUAGE)) {
                    rect = WYRect.make(0, 0, 124, 112);

                } else {
                    rect = WYRect.make(0, 0, 116, 108);
                }

                rawid = R.raw.close;

                break;
            default :
                break;
        }

        // For an id other than OPEN or CLOSE, rect is still null when it reaches this call.
        setTextureRect(rect);
    }

    private void scaleBig() {
        // Scales from 1.0 to 1.2 over 0.1 seconds. scaleSmall runs the exact reverse, so a full
        // press and release returns the sprite to its normal size.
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

        // Returns true directly rather than calling the superclass, unlike the other word sprites
        // here.
        return true;
    }

    @Override
    public boolean wyTouchesEnded(MotionEvent event) {
        scaleSmall();

        return true;
    }
}
