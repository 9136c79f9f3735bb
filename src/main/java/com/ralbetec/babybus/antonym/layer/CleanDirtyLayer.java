/*
 * The clean/dirty scene. Its CleanDirtyLayerBo builds the duck, bucket, hydrant, label and
 * navigation buttons. Each touch-down is converted to GL coordinates and passed to the bo.
 */
package com.ralbetec.babybus.antonym.layer;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.business.CleanDirtyLayerBo;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.types.WYPoint;

public class CleanDirtyLayer extends SYLayer {
	public CleanDirtyLayerBo cleanDirtyLayerBo = new CleanDirtyLayerBo(this);

	public CleanDirtyLayer(){
		cleanDirtyLayerBo.addBackground(Textures.background_clean_dirty,this, 2.0f, 2.0f);
		cleanDirtyLayerBo.addDuckie();
		cleanDirtyLayerBo.addBucket();
		cleanDirtyLayerBo.addHydrant();
		cleanDirtyLayerBo.addCleanFont(0);
		cleanDirtyLayerBo.addHomeBtn();
		cleanDirtyLayerBo.addPreBtn();
		cleanDirtyLayerBo.addNxtBtn();
	}
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// Converts Android view coordinates, whose y axis points down, into the engine's GL space
		// before hit testing in the bo.
		WYPoint touchPoint = Director.getInstance().convertToGL(event.getX(), event.getY());
		cleanDirtyLayerBo.handleTouch(touchPoint.x, touchPoint.y);
		// Returns false, so this layer does not claim the touch.
		return false;
	}
	
}
