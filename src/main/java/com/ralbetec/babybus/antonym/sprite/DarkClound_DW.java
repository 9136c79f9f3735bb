/*
 * A touchable dark cloud that rolls between a side spot at x 60 and the centre at x 370, and
 * brings thunder and rain while it sits in the centre. A tap calls move2Center or move2Side
 * depending on isInCenter, and both turn touch off while the cloud is moving. All four MoveTo
 * actions report back to onStop, which finds the one that finished and then starts the lightning
 * schedule and the rain, or hands the sky back to the sun. move2Center, move2Side and rainning
 * also drive the sun and clothes tree held by the DryWetLayer's business object. move2OutSide and
 * outSideMoveIn slide the cloud off the left edge and back for callers outside this class.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.layer.DryWetLayer;
import com.ralbetec.babybus.antonym.layer.RainWeatherLayer;
import com.ralbetec.babybus.antonym.particle.ParticleRain;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class DarkClound_DW extends SYSprite implements Action.Callback {
    private Lightning lightning;
    /**
     * Three rain emitters placed at the same point so the rain looks denser; stopRainning nulls
     * each one after removing it.
     */
    private ParticleSystem emitter, emitter2, emitter3;
    private TargetSelector lightTargetSelector;
    private MoveTo move2CenterAction, move2SideAction, move2OutSideAction, outSideMoveInAction;
    private RainWeatherLayer rainLayer;
    private DryWetLayer layer;

    /**
     * Set to true only when the move to the centre finishes, and false only when the move back to
     * the side finishes; the touch handler reads it to pick a direction.
     */
    public boolean isInCenter = false;

    private SYSprite backDarkClound;

    public DarkClound_DW(DryWetLayer layer) {
        super(Textures.plist_dark_clound, WYRect.make(0, 0, 331, 167));
        this.layer = layer;
        addBackDarkClound();
        addLightning();
        // The single 0.0f argument fills the dt parameter of lightSelector, which the scheduler
        // calls by its name.
        lightTargetSelector = new TargetSelector(this, "lightSelector(float)",
                new Object[]{0.0f});
        this.setTouchEnabled(true);

    }

    private void addBackDarkClound() {
        backDarkClound = new SYSprite(Textures.plist_dark_clound,
                WYRect.make(0, 0, 331, 167));
        backDarkClound.setScale(0.9f, 0.9f);
        // The slightly smaller copy sits right of centre at two-thirds of the width, and z -1
        // draws it behind its parent, so it shows as a second cloud layer.
        backDarkClound.setPosition(this.getWidth() * 2/3,
                this.getHeight() / 2);
        this.addChild(backDarkClound, -1);
    }

    private void addLightning() {
        lightning = new Lightning(Textures.plist_dark_clound,
                WYRect.make(0, 353, 295, 85));
        // Centred horizontally, 30 units below the middle of the cloud.
        lightning.setPosition(getWidth() / 2,
                getHeight() / 2 - 30);
        this.addChild(lightning);
    }

    /**
     * Both clouds switch between two frames, each shown for duration / 2, so one full cycle takes
     * duration; with 2.0 each frame lasts 1 second. Each sprite gets its own Animation and action
     * so they run independently.
     */
    public void scroll(float duration) {
        Animation anim = (Animation) new Animation(0, 0).autoRelease();

        anim.addFrame(duration / 2, WYRect.make(0, 0, 331, 167), WYRect.make(0, 170, 329,
                161));
        Animate animate = (Animate) Animate.make(anim).autoRelease();
        RepeatForever scroll = (RepeatForever) RepeatForever.make(animate).autoRelease();
        this.runAction(scroll);

        Animation anim2 = (Animation) new Animation(0, 0).autoRelease();

        anim2.addFrame(duration / 2, WYRect.make(0, 0, 331, 167), WYRect.make(0, 170, 329,
                161));
        Animate animate2 = (Animate) Animate.make(anim2).autoRelease();
        RepeatForever scroll2 = (RepeatForever) RepeatForever.make(animate2).autoRelease();
        backDarkClound.runAction(scroll2);

    }

    private void light() {
        // Every 3 seconds lightSelector flashes the lightning and plays the sounds, until
        // stopLight unschedules it.
        schedule(lightTargetSelector, 3f);
    }

    private void stopLight() {
        unschedule(lightTargetSelector);
        lightning.stopLight();
        AudioManager.stopEffect(R.raw.thunder);
        AudioManager.stopEffect(R.raw.rain);
    }

    public void lightSelector(float dt) {
        // Math.random gives a value in [0, 1) for each flash.
        lightning.light((float) Math.random());
        AudioManager.playEffect(R.raw.thunder);
        AudioManager.playEffect(R.raw.rain);
    }

    private void rainning() {
        AudioManager.playEffect(R.raw.rain);
        rainLayer = new RainWeatherLayer();
        rainLayer.setPosition(0, 0);
        layer.addChild(rainLayer);
        emitter = ParticleRain.make();
        // The horizontal variance of half the cloud width spreads the drops; every emitter sits at
        // (400, 320) on the layer and does not follow the cloud.
        emitter.setParticlePositionVariance(0, 0, getWidth() / 2, 0);
        emitter.setPosition(400, 320);
        layer.addChild(emitter);
        emitter2 = ParticleRain.make();
        emitter2.setParticlePositionVariance(0, 0, getWidth() / 2, 0);
        emitter2.setPosition(400, 320);
        layer.addChild(emitter2);
        emitter3 = ParticleRain.make();
        emitter3.setParticlePositionVariance(0, 0, getWidth() / 2, 0);
        emitter3.setPosition(400, 320);
        layer.addChild(emitter3);
        layer.bo.clothesTree.dry2wet(1.0f);
    }

    private void stopRainning() {
        // rainLayer is removed unconditionally, while each emitter is null-checked and cleared, so
        // a repeated call skips the emitters.
        layer.removeChild(rainLayer, true);
        if (emitter != null) {
            emitter.stopSystem();
            layer.removeChild(emitter, true);
            emitter = null;
        }
        if (emitter2 != null) {
            emitter2.stopSystem();
            layer.removeChild(emitter2, true);
            emitter2 = null;
        }
        if (emitter3 != null) {
            emitter3.stopSystem();
            layer.removeChild(emitter3, true);
            emitter3 = null;
        }

    }

    private void move2Center(float duration) {
        // Touch stays off during the move, so another tap cannot start the opposite move while
        // this one runs.
        this.setTouchEnabled(false);
        float startX = 60, startY = 400, endX = 370, endY = 400;
        move2CenterAction = (MoveTo) MoveTo.make(duration, startX, startY, endX, endY)
                .autoRelease();
        move2CenterAction.setCallback(this);
        this.runAction(move2CenterAction);
        // The sun leaves in half the cloud's travel time; with 1.0 that is 0.5 seconds.
        layer.bo.sun.move2OutSide(duration / 2);
    }

    private void move2Side(float duration) {
        this.setTouchEnabled(false);
        // Lightning, sounds and rain stop before the cloud starts moving back.
        this.stopLight();
        this.stopRainning();
        float startX = 370, startY = 400, endX = 60, endY = 400;
        move2SideAction = (MoveTo) MoveTo.make(duration, startX, startY, endX, endY)
                .autoRelease();
        move2SideAction.setCallback(this);
        this.runAction(move2SideAction);
        // The wet label is removed from the layer, and its reference is cleared.
        layer.removeChild(layer.bo.clothesTree.wetFont, true);
        layer.bo.clothesTree.wetFont = null;
    }

    public void move2OutSide(float duration) {
        this.setTouchEnabled(false);
        // The end x is two-thirds of the width to the left of zero; with a width of 331 that is
        // about -220.7.
        float startX = 60, startY = 400, endX = -this.getWidth() * 2/3, endY = 400;
        move2OutSideAction = (MoveTo) MoveTo.make(duration, startX, startY, endX, endY)
                .autoRelease();
        move2OutSideAction.setCallback(this);
        this.runAction(move2OutSideAction);
    }

    public void outSideMoveIn(float duration) {
        this.setTouchEnabled(false);
        // The reverse of move2OutSide: it starts off-screen and stops at x 60, where move2Center
        // begins.
        float startX = -this.getWidth() * 2/3, startY = 400, endX = 60, endY = 400;
        outSideMoveInAction = (MoveTo) MoveTo.make(duration, startX, startY, endX, endY)
                .autoRelease();
        outSideMoveInAction.setCallback(this);
        this.runAction(outSideMoveInAction);
    }

    @Override
    public boolean wyTouchesBegan(MotionEvent event) {
        // Each tap makes a one-second move toward whichever spot the cloud is not in.
        if (!isInCenter) {
            this.move2Center(1.0f);
        } else {
            this.move2Side(1.0f);
        }
        return super.wyTouchesBegan(event);
    }

    @Override
    public void onStart(int pointer) {
    }

    /**
     * The same callback serves all four moves. Checking the pointer and isDone tells which one
     * finished, and nulling the field makes its branch run only once.
     */
    @Override
    public void onStop(int pointer) {
        if (move2CenterAction != null
                && move2CenterAction.getPointer() == pointer
                && move2CenterAction.isDone()) {
            move2CenterAction = null;
            isInCenter = true;
            // Lightning and rain begin only after the cloud has arrived.
            light();
            rainning();
        } else if (move2SideAction != null
                && move2SideAction.getPointer() == pointer
                && move2SideAction.isDone()) {
            move2SideAction = null;
            this.setTouchEnabled(true);
            isInCenter = false;
            // The sun comes back in 0.5 seconds, once the cloud is at the side.
            layer.bo.sun.outSideMoveIn(0.5f);
        } else if (move2OutSideAction != null
                && move2OutSideAction.getPointer() == pointer
                && move2OutSideAction.isDone()) {
            move2OutSideAction = null;
            // Off-screen moves only turn touch back on; weather and isInCenter stay as they are.
            this.setTouchEnabled(true);
        } else if (outSideMoveInAction != null
                && outSideMoveInAction.getPointer() == pointer
                && outSideMoveInAction.isDone()) {
            outSideMoveInAction = null;
            this.setTouchEnabled(true);
        }
    }

    @Override
    public void onUpdate(int pointer, float dt) {
    }

}
