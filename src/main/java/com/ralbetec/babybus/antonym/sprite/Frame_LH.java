/*
 * Defines a frame tile for the light/heavy game that holds a hidden animal icon. It is built with
 * a LIGHT or HEAVY type and its owning LightHeavyLayer. showAnimalIcon randomly picks one of three
 * animals for that type, sets the icon region, shows the icon and records animalId. Touch begin
 * plays a click and grows the frame. Touch end shrinks the frame and resets the scales if their
 * status is bad. If the release point lies inside the frame, it replaces the animal shown through
 * layer.bo, then turns off touch on both frames.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.layer.LightHeavyLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;

import java.util.Random;

/**
 * 轻重动物图标框.
 */
public class Frame_LH extends SYSprite {
    public static final int LIGHT = 0;
    public static final int HEAVY = 1;
    /**
     * Animal ids start at 20 so they stay apart from the type values 0 and 1. Ids 20 to 22 are the
     * light animals and 23 to 25 the heavy ones.
     */
    public static final int COCK = 20;
    public static final int DOG = 21;
    public static final int SQUIRREL = 22;
    public static final int ELEPHANT = 23;
    public static final int LEOPARD = 24;
    public static final int ORANGUTAN = 25;

    /**
     * Holds 0 until showAnimalIcon has run.
     */
    private int animalId;
    private LightHeavyLayer layer;
    private int type;
    private SYSprite content;

    public Frame_LH(int type, LightHeavyLayer ly) {
        super(Textures.others_light_heavy, WYRect.make(0, 0, 165, 136));
        this.layer = ly;
        this.type = type;
        setTouchEnabled(true);

        content = new SYSprite(Textures.animal_icon_light_heavy, WYRect.make(0, 0, 0, 0));
        // Alpha 0 hides the empty icon until showAnimalIcon gives it a region and sets alpha to
        // 255.
        content.setAlpha(0);
        // Centres the icon at half the frame's width and height. The frame is built 165 by 136.
        content.setPosition(getWidth() / 2, getHeight() / 2);
        addChild(content);
    }

    public void showAnimalIcon() {
        Random random = new Random();
        // nextInt(3) yields 0, 1 or 2, one value per case. For example, 1 with HEAVY gives LEOPARD
        // and rect (107, 85, 88, 76).
        int animalIndex = random.nextInt(3);
        WYRect rect = null;
        if (type == LIGHT) {
            switch (animalIndex) {
                case 0 :
                    rect = WYRect.make(0, 0, 66, 82);
                    setAnimalId(Frame_LH.COCK);
                    break;
                case 1 :
                    rect = WYRect.make(69, 0, 97, 75);
                    setAnimalId(Frame_LH.DOG);
                    break;
                case 2 :
                    rect = WYRect.make(79, 164, 78, 80);
                    setAnimalId(Frame_LH.SQUIRREL);
                    break;
            }
        } else if (type == HEAVY) {
            switch (animalIndex) {
                case 0 :
                    rect = WYRect.make(0, 85, 104, 58);
                    setAnimalId(Frame_LH.ELEPHANT);
                    break;
                case 1 :
                    rect = WYRect.make(107, 85, 88, 76);
                    setAnimalId(Frame_LH.LEOPARD);
                    break;
                case 2 :
                    rect = WYRect.make(0, 164, 76, 80);
                    setAnimalId(Frame_LH.ORANGUTAN);
                    break;
            }
        }
        // If type is neither LIGHT nor HEAVY, rect is still null when passed here.
        content.setTextureRect(rect);
        content.setAlpha(255);
    }

    /**
     * @return animalId 类型为private int
     */
    public int getAnimalId() {
        return animalId;
    }

    /**
     * 相应的动物ID
     */
    private void setAnimalId(int animalId) {
        this.animalId = animalId;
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
        AudioManager.playEffect(R.raw.click);
        scaleBig();
        return super.wyTouchesBegan(event);
    }

    @Override
    public boolean wyTouchesEnded(MotionEvent event) {
        // Converts the Android touch point into GL coordinates so that hitTest compares it in the
        // engine's space.
        WYPoint location = Director.getInstance().convertToGL(event.getX(), event.getY());

        scaleSmall();

        // A scales status of STATUS_IS_BAD is reset to normal on every release, whether or not the
        // finger ended on this frame.
        if (layer.bo.scales.status == Scales_LH.STATUS_IS_BAD) {
            layer.bo.scales.changeNormal();
        }

        // Only a release inside this frame swaps the displayed animal. A release outside only
        // shrinks the frame.
        if (hitTest(location.x, location.y)) {
            layer.bo.animalDisappear();
            layer.bo.animalShow(animalId);
        }
        // Both frames stop taking touches after any release, whether or not the hit test passed.
        layer.bo.lightFrame.setTouchEnabled(false);
        layer.bo.heavyFrame.setTouchEnabled(false);
        return super.wyTouchesEnded(event);
    }
}
