/*
 * The dry/wet scene. Its DryWetLayerBo adds a dark cloud, the clothes tree, the sun and the
 * navigation buttons. The constructor then clears the shared wet flag. The ad view is centred at
 * the bottom.
 */
package com.ralbetec.babybus.antonym.layer;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.antonym.business.DryWetLayerBo;
import com.ralbetec.babybus.antonym.sprite.ClothesTree_DW;
import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.base.Textures;

public class DryWetLayer extends SYLayerAd{
	/**
	 * Created in the field initializer, so it exists before the constructor body runs.
	 */
	public DryWetLayerBo bo = new DryWetLayerBo(this);
	public DryWetLayer(){
		bo.addBackground(Textures.dry_wet_background,this, 2.0f, 2.0f);
		bo.addDarkClound();
		bo.addClothesTree();
		bo.addSun();
		bo.addHomeBtn();
		bo.addPreBtn();
		bo.addNxtBtn();
		
		// isWet is static and outlives any one layer, so each new layer resets it to false.
		ClothesTree_DW.isWet = false;
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// Only delegates to the superclass; touch handling is left to the child nodes.
		return super.wyTouchesBegan(event);
	}
	
	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// Bottom-centre placement keeps the ad view clear of the top of the scene.
		params.gravity=Gravity.CENTER_HORIZONTAL| Gravity.BOTTOM;
		return params;
	}
	
}
