/*
 * Assembles a hot air balloon from a blank base texture: a basket at the bottom, a flame just
 * above it, and the envelope hanging from the top. openFire loops a four-frame flame animation on
 * the fire child and plays the burner sound. closeFire stops that animation, restores the still
 * flame texture and stops the sound.
 */
package com.ralbetec.babybus.antonym.sprite;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

/**
 * 热气球.
 */
public class HotAirBalloon extends SYSprite {

    private Sprite basket;

    private Sprite fire;

    private Sprite balloon;

    private RepeatForever fireBurn;

    public HotAirBalloon() {
        super(Textures.hot_air_balloon_blank_high_low);

        addBasket();

        addFire();

        addBalloon();
    }

    /**
     * 点燃火舌.
     */
    public void openFire() {
        // fire is set in the constructor, so this check only matters if the field is cleared
        // later.
        if (null != fire) {

            // Cycles through the four flame textures with 0.3f as the Animation timing.
            // RepeatForever loops the animation until closeFire stops it.
            Animation animation = new Animation(0, 0.3f, Textures.fire02_high_low,
                    Textures.fire03_high_low, Textures.fire04_high_low, Textures.fire05_high_low);

            Animate animate = (Animate) Animate.make(animation).autoRelease();
            fireBurn = (RepeatForever) RepeatForever.make(animate).autoRelease();
            fire.runAction(fireBurn);

            // 点火
            AudioManager.playEffect(R.raw.hotballoonfile);
        }
    }

    /**
     * 关闭火焰.
     */
    public void closeFire() {
        fire.stopAllActions();
        fire.setTexture(Textures.fire_normal_high_low);

        // Stops the burner sound that openFire started.
        AudioManager.stopEffect(R.raw.hotballoonfile);
    }

    private void addBalloon() {
        balloon =
                new SYSprite(Textures.plist_hotairballoon_high_low,
                        WYRect.make(0, 0, 117, 127));

        // Anchor (0.5, 1) hangs the envelope from its top edge at the top centre of the base.
        balloon.setAnchor(0.5f, 1f);
        balloon.setPosition(getWidth() / 2, getHeight());

        addChild(balloon);
    }

    private void addBasket() {
        basket =
                new SYSprite(Textures.plist_hotairballoon_high_low,
                        WYRect.make(0, 131, 50, 56));

        // Bottom-centre anchor sets the basket on the base's bottom edge.
        basket.setAnchor(0.5f, 0);
        basket.setPosition(getWidth() / 2, 0);

        addChild(basket);
    }

    private void addFire() {
        fire = new SYSprite(Textures.fire_normal_high_low);

        fire.setAnchor(0.5f, 0);
        // The flame sits 2 pixels right of centre and one sixth of the height up, above the
        // basket's base.
        fire.setPosition(getWidth() / 2 + 2, getHeight() / 6);

        addChild(fire);
    }

}
