/*
 * A candy jar for the more/less round. It falls in from above the screen and becomes tappable only
 * when the drop ends. A tap lifts its lid; 0.4 s later it spills its sugars onto the shared layer,
 * and 0.7 s after that it shows its word. The steps are chained by scheduleOnce with
 * TargetSelectors that name sugerJumpOut and showFont by signature string, so those strings must
 * match the methods. The static CommonData.MORE_LESS_TOUCH_COUNT is shared by both jars and
 * decides which jar was opened last.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.CommonData;
import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.Random;

/**
 * 多与少关卡里的糖果瓶
 * 
 * The blank texture is the jar's frame: the base (BoxBody) and the lid (BoxHeard) are cut from
 * the box texture and sit inside it. type uses the MoreLessFont numbering: MORE (1) holds
 * Suger.MAX_COUNT sugars, LESS (0) Suger.MIN_COUNT.
 */
public class Box extends SYSprite implements Action.Callback {

	/** MoreLessFont.MORE 或 MoreLessFont.LESS */
	private int type;
	/** 糖果和文字都加在场景上 */
	private Layer layer;
	/** 瓶盖 */
	private BoxHeard heard;
	/** 瓶子底座 */
	private BoxBody body;
	/** 入场的补间动画 */
	private MoveTo moveIn;
	/** 第二个被打开的瓶子，文字显示完后重新开始 */
	private boolean last;

	/**
	 * @param id 1 右边的瓶子, 2 左边的瓶子 (MoreLessLayerBo.addBox)
	 */
	public Box(int id, int type, Layer layer) {
		// The blank texture sets the jar's size, which the getWidth calls below read to centre the
		// base and the lid.
		super(Textures.blank);
		this.type = type;
		this.layer = layer;
		// The base stands on the bottom edge of the blank, the lid on top of the base.
		body = new BoxBody(Textures.box, WYRect.make(0, 0, 150, 160));
		body.setAnchor(0.5f, 0);
		body.setPosition(getWidth() / 2, 0);
		addChild(body);
		// The lid's rect starts at y 163 of the box sheet, just past the base's rows 0 to 160. It
		// is placed at the base's height so its bottom edge meets the base's top.
		heard = new BoxHeard(this, Textures.box, WYRect.make(0, 163, 140, 40));
		heard.setAnchor(0.5f, 0);
		heard.setPosition(getWidth() / 2, body.getHeight());
		addChild(heard);
	}

	/**
	 * 瓶子从屏幕上方落到setPosition给的位置，落下后才能点击
	 */
	public void moving() {
		// The position set before moving is taken as the landing point, so setPosition must come
		// before this call.
		float toX = getPositionX();
		float toY = getPositionY();
		// fromY is half the jar's height above y 480, the top of the 800x480 screen.
		float fromY = 480 + getHeight() / 2;
		// Starts just above the screen, so the jar is never seen at its place before the drop.
		setPosition(toX, fromY);
		// Kept in moveIn so that onStop can tell this action's stop from any other by its pointer.
		moveIn = (MoveTo) MoveTo.make(1.0f, toX, fromY, toX, toY).autoRelease();
		moveIn.setCallback(this);
		runAction(moveIn);
	}

	/**
	 * 打开瓶盖后，糖果跳出来
	 * 
	 * @param sender
	 */
	public void sugerJumpOut(float sender) {
		// Only MORE selects MAX_COUNT; any other type, LESS included, gets MIN_COUNT.
		int count = type == MoreLessFont.MORE ? Suger.MAX_COUNT : Suger.MIN_COUNT;
		Random random = new Random();
		for (int i = 0; i < count; i++) {
			// Each piece takes one of the four colours RED..BLUE at random.
			Suger suger = new Suger(random.nextInt(Suger.BLUE + 1), this);
			suger.setSugerId(i);
			// Placed where the jump starts, 20 below the box, before it is seen.
			suger.setPosition(getPositionX(), getPositionY() - 20);
			layer.addChild(suger);
			suger.jumpOut();
		}
		// One sound plays for the whole spill, chosen by type just as the count is.
		AudioManager.playEffect(type == MoreLessFont.MORE ? R.raw.sugermore : R.raw.sugerless);
		// The longest jump takes 0.7 s; the word comes when every piece has landed.
		this.scheduleOnce(new TargetSelector(this, "showFont(float)",
				new Object[] { 0f }), 0.7f);
	}

	/**
	 * 多或少的文字出现在瓶子上，然后落到瓶子下面
	 * 
	 * @param sender
	 */
	public void showFont(float sender) {
		MoreLessFont font = new MoreLessFont(type);
		// 文字底板, centred behind the word
		SYSprite plate = new SYSprite(Textures.morelessfont);
		plate.setPosition(font.getWidth() / 2, font.getHeight() / 2);
		font.addChild(plate, -1);
		font.setPosition(getPositionX(), getPositionY());
		layer.addChild(font);
		// Only the second jar's word rebuilds the scene once it has been shown.
		font.setCallBackEnable(last);
		font.show();
		AudioManager.playEffect(type == MoreLessFont.MORE ? R.raw.more : R.raw.less);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// 每个瓶子只能打开一次
		this.setTouchEnabled(false);
		// The counter is not reset in this class. The first jar tapped sees 1 and the second sees
		// 2, so last is true only for the second tap of a round.
		CommonData.MORE_LESS_TOUCH_COUNT++;
		last = CommonData.MORE_LESS_TOUCH_COUNT >= 2;
		heard.open();
		// The lid takes 0.4 s to rise.
		this.scheduleOnce(new TargetSelector(this, "sugerJumpOut(float)",
				new Object[] { 0f }), 0.4f);
		// Returning true claims the touch for this jar.
		return true;
	}

	@Override
	public void onStart(int sender) {
	}

	@Override
	public void onStop(int sender) {
		// 落下后可以点击
		if (moveIn != null && moveIn.getPointer() == sender && moveIn.isDone()) {
			// Nulling moveIn means a later stop of some other action cannot turn touch on again.
			moveIn = null;
			this.setTouchEnabled(true);
		}
	}

	@Override
	public void onUpdate(int sender, float t) {
	}
}
