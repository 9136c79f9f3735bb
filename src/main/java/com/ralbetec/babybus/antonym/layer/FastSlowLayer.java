/*
 * The fast/slow scene. Its FastSlowLayerBo lays out a road, a car and a motorbike, and receives
 * each touch-down before the default handling.
 */
package com.ralbetec.babybus.antonym.layer;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.business.FastSlowLayerBo;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.Textures;

public class FastSlowLayer extends SYLayer{
	
	
	public FastSlowLayerBo bo = new FastSlowLayerBo(this);
	public FastSlowLayer(){
		this.setTouchEnabled(true);
		bo.addBackground(Textures.background_fast_slow,this, 2.0f, 2.0f);
		bo.addRoad();
		bo.addCar();
		bo.addMoto();
		bo.addHomeBtn();
		bo.addPreBtn();
		bo.addNxtBtn();
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// The raw MotionEvent is passed on; the bo does any coordinate conversion.
		bo.handlerTouchesBegan(event);
		return super.wyTouchesBegan(event);
	}
}
