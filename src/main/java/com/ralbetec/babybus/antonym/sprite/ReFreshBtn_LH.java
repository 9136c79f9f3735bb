/*
 * Refresh button for the light/heavy scene. A press plays a click and grows the button to 1.2.
 * Dragging off it or releasing shrinks it back. Releasing while still over it asks both frames
 * held by the layer's bo field to show their animal icons again.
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

public class ReFreshBtn_LH extends SYSprite {

	private LightHeavyLayer layer;

	public ReFreshBtn_LH(LightHeavyLayer layer) {
		super(Textures.refresh);
		this.setTouchEnabled(true);
		this.layer = layer;
	}

	private void scaleBig() {
		ScaleTo scaleBig = (ScaleTo) ScaleTo.make(.1f, 1.0f, 1.2f).autoRelease();
		this.runAction(scaleBig);
	}

	private void scaleSmall() {
		ScaleTo scaleSmall = (ScaleTo) ScaleTo.make(.1f, 1.2f, 1.0f).autoRelease();
		this.runAction(scaleSmall);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		AudioManager.playEffect(R.raw.click);
		scaleBig();
		return super.wyTouchesBegan(event);
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		WYPoint point = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		// Dragging off the button undoes the pressed look.
		if (!this.hitTest(point.x, point.y)) {
			scaleSmall();
		}
		return super.wyTouchesMoved(event);
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		WYPoint point = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		scaleSmall();
		// Uses the point where the finger lifts, so a press that ends off the button triggers no
		// refresh.
		if (this.hitTest(point.x, point.y)) {

			layer.bo.lightFrame.showAnimalIcon();
			layer.bo.heavyFrame.showAnimalIcon();

		}
		return super.wyTouchesEnded(event);
	}
}
