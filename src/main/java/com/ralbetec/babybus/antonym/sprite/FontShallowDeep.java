/*
 * Builds a touchable word sprite for "shallow" or "deep". The region inside the texture is chosen
 * by the id and by LANGUAGE and country, and a matching raw sound is stored. Touch begin plays
 * that sound and scales the sprite up to 1.2. Touch end scales it back to 1.0. Both handlers
 * return the superclass result.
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
 * 深浅字样.
 * 
 */
public class FontShallowDeep extends SYSprite implements Const {

    public static final int SHALLOW = 0;
    public static final int DEEP = 1;

    /**
     * Sound played on touch; remains 0 for an id that matches no case.
     */
    private int rawid = 0;

    public FontShallowDeep(int id) {
        super(Textures.font_shallow_deep_plist, WYRect.make(0, 0, 0, 0));
        setTouchEnabled(true);

        WYRect rect = null;

        switch (id) {

            case SHALLOW:
                if ("zh".equals(LANGUAGE)) {
                    rect = WYRect.make(0, 0, 88, 76);
                    // Only SHALLOW has a Taiwan/Hong Kong variant. Under zh, DEEP keeps
                    // font_shallow_deep_plist for every country.
                    if ("TW".equals(country) || "HK".equals(country)) {
                        setTexture(Textures.zh_fanti_plist);
                        rect = WYRect.make(0, 87, 88, 76);
                    }

                } else if ("ja".equals(LANGUAGE)) {
                    rect = WYRect.make(0, 75, 86, 72);

                } else {
                    rect = WYRect.make(0, 0, 102, 88);
                }

                rawid = R.raw.shallow;

                break;
            case DEEP:
                if ("zh".equals(LANGUAGE)) {
                    rect = WYRect.make(0, 79, 88, 76);

                } else if ("ja".equals(LANGUAGE)) {
                    rect = WYRect.make(0, 0, 86, 72);

                } else {
                    rect = WYRect.make(0, 91, 94, 80);
                }

                rawid = R.raw.deep;
                break;
            default :
                break;
        }

        // rect is still null here when the id is neither SHALLOW nor DEEP.
        setTextureRect(rect);
    }

    private void scaleBig() {
        // A 0.1 second grow from 1.0 to 1.2; scaleSmall undoes it on release.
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

        // Passes on the superclass result after playing the sound and starting the scale.
        return super.wyTouchesBegan(event);
    }

    @Override
    public boolean wyTouchesEnded(MotionEvent event) {
        scaleSmall();

        return super.wyTouchesEnded(event);
    }
}
