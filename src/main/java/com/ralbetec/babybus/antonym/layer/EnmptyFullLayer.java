/*
 * The empty/full scene. The constructor enables touch, creates the bo, and has it add the panda,
 * kettle, label and navigation buttons. It then clears the panda's static water-full flag. The ad
 * view is centred at the top.
 */
package com.ralbetec.babybus.antonym.layer;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.antonym.business.EnmptyFullLayerBo;
import com.ralbetec.babybus.antonym.sprite.Panda_EF;
import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.base.Textures;

public class EnmptyFullLayer extends SYLayerAd{

	public EnmptyFullLayerBo bo;
	
	public EnmptyFullLayer(){
		this.setTouchEnabled(true);
		// Unlike most scenes, bo is created inside the constructor, after touch is enabled.
		bo = new EnmptyFullLayerBo(this); 
		bo.addBackground(Textures.background_enmpty_full,this, 2.0f, 2.0f);
		bo.addPanda();
		bo.addKettle();
		bo.addEmptyFont();
		bo.addHomeBtn();
		bo.addPreBtn();
		bo.addNxtBtn();
		
		// Cleared after the scene is built, so a new layer starts with the flag false even if an
		// earlier layer left it true.
		Panda_EF.isWaterFull = false;
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		return super.wyTouchesBegan(event);
	}
	
	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity=Gravity.CENTER_HORIZONTAL|Gravity.TOP;
		return params;
	}
}
