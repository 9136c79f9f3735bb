/*
 * Provides the sky background for the high/low scene. It adds six SkyObjects that drift rightwards
 * forever at different speeds. moveDown slides the background to y = -480 over 3 seconds, queues
 * the "high" voice and word after 2 seconds, and queues removal of the "low" word. moveUp does the
 * reverse, returning to (0, 0), queuing the "low" voice and word, and removing the "high" word.
 * When an upward move finishes, the onStop callback plays a landing sound. Each move method clears
 * the other's field, so moveUp being non-null marks an upward move in progress.
 */
package com.ralbetec.babybus.antonym.sprite;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.layer.HighLowLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/**
 * Implements Action.Callback so that onStop can tell when the upward move finishes.
 */
public class HighLowBackground extends SYSprite implements Action.Callback {
    private SkyObject balloon01;
    private SkyObject balloon02;
    private SkyObject balloon03;

    private SkyObject clound01;
    private SkyObject clound02;
    private SkyObject clound03;

    private FontHighLow highFont;
    private FontHighLow lowFont;

    private HighLowLayer layer;

    private MoveTo moveDown;
    private MoveTo moveUp;

    /**
     * Both selectors are created once and reused, so unschedule cancels the same selector that
     * schedule registered.
     */
    private TargetSelector sayHighTargetSelector;
    private TargetSelector sayLowTargetSelector;

    public HighLowBackground(Texture2D tex, HighLowLayer ly) {
        super(tex);

        this.layer = ly;

        // Anchor (0, 0) makes the position the bottom-left corner; moveUp returns it to (0, 0).
        setAnchor(0, 0);

        addSkyObjects();

        // The string names the public method called on this object. Renaming sayHighSelector or
        // sayLowSelector without changing these strings breaks the call.
        sayHighTargetSelector = new TargetSelector(this, "sayHighSelector(float)", new Object[] {
                0f
        });
        sayLowTargetSelector = new TargetSelector(this, "sayLowSelector(float)", new Object[] {
                0f
        });
    }

    private void addSkyObjects() {
        // 第一个云
        clound01 = new SkyObject(SkyObject.CLOUND01);
        clound01.setScale(0.5f);
        clound01.setPosition(0, getHeight() * 2 / 3);
        addChild(clound01);

        // The cloud travels from x = -width/2 to 800 + width/2 at a fixed height over 20 seconds,
        // then repeats.
        clound01.run(20f, -clound01.getWidth() / 2, getHeight() * 2 / 3, 800 + clound01.getWidth()
                / 2, getHeight() * 2 / 3);

        // 第二个云
        clound02 = new SkyObject(SkyObject.CLOUND02);
        clound02.setScale(0.5f);
        clound02.setPosition(0, getHeight() * 3 / 4);
        addChild(clound02);

        clound02.run(25f, -clound02.getWidth() / 2, getHeight() * 3 / 4,
                800 + clound02.getWidth() / 2, getHeight() * 3 / 4);

        // 第三个云
        clound03 = new SkyObject(SkyObject.CLOUND02);
        clound03.setScale(0.5f);
        clound03.setPosition(0, getHeight() / 2);
        addChild(clound03);

        clound03.run(30f, -clound03.getWidth() / 2, getHeight() / 2, 800 + clound03.getWidth() / 2,
                getHeight() / 2);

        // 第一热气球
        balloon01 = new SkyObject(SkyObject.BALLOON01);
        balloon01.setScale(0.5f);
        balloon01.setPosition(0, getHeight() / 2);
        addChild(balloon01);

        balloon01.run(50f, -balloon01.getWidth() / 2, getHeight() / 2, 800 + balloon01.getWidth()
                / 2, getHeight() / 2);

        // 第二热气球
        balloon02 = new SkyObject(SkyObject.BALLOON02);
        balloon02.setScale(0.5f);
        balloon02.setPosition(0, getHeight() * 2 / 3);
        addChild(balloon02);

        balloon02.run(80f, -balloon02.getWidth() / 2, getHeight() * 2 / 3, 800
                + balloon02.getWidth() / 2, getHeight() * 2 / 3);

        // 第三热气球
        balloon03 = new SkyObject(SkyObject.BALLOON01);
        balloon03.setScale(0.5f);
        balloon03.setPosition(0, getHeight() * 3 / 4);
        addChild(balloon03);

        balloon03.run(18f, -balloon03.getWidth() / 2, getHeight() * 3 / 4, 800
                + balloon03.getWidth() / 2, getHeight() * 3 / 4);
    }

    /**
     * 天空物体类
     */
    class SkyObject extends SYSprite {
        public static final int CLOUND01 = 0;
        public static final int CLOUND02 = 1;
        public static final int BALLOON01 = 2;
        public static final int BALLOON02 = 3;
        private int id = 0;

        public SkyObject(int id) {
            // The default region (0, 0, 169, 50) is the CLOUND01 image, so that case sets no rect.
            super(Textures.plist_sky_objects_high_low, WYRect.make(0, 0, 169, 50));

            WYRect rect = null;

            switch (id) {

                case CLOUND01 :
                    // 使用构造时的默认区域
                    break;

                case CLOUND02 :
                    rect = WYRect.make(0, 53, 113, 52);
                    break;

                case BALLOON01 :
                    rect = WYRect.make(116, 53, 81, 120);
                    break;

                case BALLOON02 :
                    rect = WYRect.make(200, 53, 53, 77);
                    break;

                default :
                    break;
            }

            // For CLOUND01 or an unknown id, rect is null and the default region is kept.
            if (rect != null) {
                setTextureRect(rect);
            }
        }

        /**
         * X,Y动画.
         */
        public void run(float duration, float startX, float startY, float endX, float endY) {
            MoveTo moveTo =
                    (MoveTo) MoveTo.make(duration, startX, startY, endX, endY).autoRelease();
            // RepeatForever restarts the MoveTo from startX each cycle, so the object jumps back
            // to the left edge after reaching the right.
            RepeatForever repeatForever = (RepeatForever) RepeatForever.make(moveTo).autoRelease();
            runAction(repeatForever);
        }

        public void stop() {
            stopAllActions();
        }
    }

    /**
     * 移动.
     */
    public void moveDown() {
        // Clearing moveUp means onStop no longer plays the landing sound for an earlier upward
        // move.
        moveUp = null;

        // 设置移动
        float startX = getPositionX();
        float startY = getPositionY();
        float endX = startX;
        // The end y is fixed at -480 whatever the starting y is; x stays unchanged.
        float endY = -480;
        moveDown = (MoveTo) MoveTo.make(3.0f, startX, startY, endX, endY).autoRelease();
        moveDown.setCallback(this);
        runAction(moveDown);

        // 调度高音
        schedule(sayHighTargetSelector, 2);

        // 取消低音调度
        unschedule(sayLowTargetSelector);

        // 调度删除低音字样
        TargetSelector deleteLowFontTargetSelector = new TargetSelector(this,
                "deleteLowFontSelector(float)", new Object[] {
                    0f
                });
        // A new selector is built on each call and fires once after 2 seconds.
        scheduleOnce(deleteLowFontTargetSelector, 2);
    }

    /**
     * 删除低音字样.
     */
    public void deleteLowFontSelector(float dt) {
        // The null check covers a "low" word that was never created or was already removed.
        if (null != lowFont) {
            // The word was added to the layer rather than to this sprite, so it is removed through
            // the layer.
            layer.removeChild(lowFont, false);
            lowFont = null;
        }
    }

    /**
     * 高音.
     */
    public void sayHighSelector(float dt) {
        AudioManager.playEffect(R.raw.high);
        // Unscheduling itself turns the repeating schedule into a one-shot.
        unschedule(sayHighTargetSelector);

        // Each call creates a new word and replaces the reference, so deleteHighFontSelector
        // removes only the latest one.
        highFont = new FontHighLow(FontHighLow.HIGH);
        // The "high" word is placed at y 400, and the "low" word at y 200.
        highFont.setPosition(500, 400);
        layer.addChild(highFont);
    }

    /**
     * 低音.
     */
    public void sayLowSelector(float dt) {
        AudioManager.playEffect(R.raw.low);
        unschedule(sayLowTargetSelector);

        lowFont = new FontHighLow(FontHighLow.LOW);
        lowFont.setPosition(500, 200);
        layer.addChild(lowFont);
    }

    /**
     * 移动.
     */
    public void moveUp() {
        // 取消高音调度
        unschedule(sayHighTargetSelector);

        // 调度低音
        schedule(sayLowTargetSelector, 2);

        // 调度删除高音字样
        TargetSelector deleteHighFontTargetSelector = new TargetSelector(this,
                "deleteHighFontSelector(float)", new Object[] {
                    0f
                });
        scheduleOnce(deleteHighFontTargetSelector, 2);

        moveDown = null;

        // 设置移动
        float startX = getPositionX();
        float startY = getPositionY();
        // The background moves back to the origin over 3 seconds, starting from wherever it
        // currently is.
        float endX = 0;
        float endY = 0;
        moveUp = (MoveTo) MoveTo.make(3.0f, startX, startY, endX, endY).autoRelease();
        // The callback lets onStop play the landing sound once this move completes.
        moveUp.setCallback(this);
        runAction(moveUp);
    }

    /**
     * 删除高音字样.
     */
    public void deleteHighFontSelector(float dt) {
        if (null != highFont) {
            layer.removeChild(highFont, false);
            highFont = null;
        }
    }

    public void stopMove() {
        // Stops only the actions running on this sprite. The SkyObject drifts run on the children.
        stopAllActions();
    }

    @Override
    public void onStart(int actionPointer) {

    }

    @Override
    public void onStop(int actionPointer) {
        // onStop also fires for moveDown, which shares this callback. The pointer match plus
        // isDone picks out a completed upward move.
        if (moveUp != null) {
            if (actionPointer == moveUp.getPointer() && moveUp.isDone()) {
                AudioManager.playEffect(R.raw.landonland);

                // Clearing the field ensures the landing sound plays once per upward move.
                moveUp = null;
            }
        }
    }

    @Override
    public void onUpdate(int param, float dt) {

    }
}
