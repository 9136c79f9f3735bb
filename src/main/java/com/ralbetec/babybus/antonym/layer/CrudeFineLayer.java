/*
 * The crude/fine drawing scene. The constructor enables touch, resets the pen data, then adds the
 * background, the label, the pens and the navigation buttons. Each touch-down goes to the bo
 * before the default handling.
 */
package com.ralbetec.babybus.antonym.layer;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.business.CrudeFineLayerBo;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.Textures;

public class CrudeFineLayer extends SYLayer {
	
	private CrudeFineLayerBo bo = new CrudeFineLayerBo(this);
	
	public CrudeFineLayer() {
		bo.setLayerTouchEnabled(true);
		//重置画笔的信息
		bo.cleanData();
		//背景
		bo.addBackground(Textures.crude_fine_background, this, 2.0f, 2.0f);
		//添加文字
		bo.addCrudeFineFontLabel();
		//添加画笔
		bo.addPens();
	
		bo.addHomeBtn();
		bo.addPreBtn();
		bo.addNxtBtn();
	}
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// The bo sees the event first, then the superclass result is returned.
		bo.touchedBegin(event);
		return super.wyTouchesBegan(event);
	}
}
