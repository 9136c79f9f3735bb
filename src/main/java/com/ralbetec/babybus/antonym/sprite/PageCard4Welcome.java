/*
 * Gives a card sprite a short pulse on each touch-down, then hands the event on to SYSprite's
 * normal touch handling.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class PageCard4Welcome extends SYSprite {
	public PageCard4Welcome(Texture2D tex, WYRect rect) {
		super(tex, rect);
		this.setTouchEnabled(true);
	}
	
	private void scaleBig(){
		// Scales from 1.0 to 1.1 over 0.1 s; the reversed action played after it in the Sequence
		// brings the card back to normal size.
		ScaleTo major = (ScaleTo) ScaleTo.make(.1f, 1.0f,1.1f).autoRelease();        
        //反转动作
        ScaleTo major_reverse = (ScaleTo)major.reverse().autoRelease();
        //顺序执行：major(放大)->major_reverse(缩小)
        Sequence pageUp = (Sequence) Sequence.make(major,major_reverse).autoRelease();            
        this.runAction(pageUp);
	}
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		scaleBig();
		return super.wyTouchesBegan(event);
	}
	
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		return super.wyTouchesEnded(event);
	}

}
