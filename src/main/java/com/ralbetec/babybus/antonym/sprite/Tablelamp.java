/*
 * A touchable lamp sprite with a line child drawn behind it. A touch that ends on the lamp starts
 * the rat's action. setColorLayerVisible resets the lamp and shows the colour layer through the
 * shared OpenCloseLayerBo.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.business.OpenCloseLayerBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class Tablelamp extends SYSprite{
	public OpenCloseLayerBo openCloseLayerBo;

	public SYSprite line;
	public Tablelamp(Texture2D tex, WYRect rect, float x, float y, OpenCloseLayerBo openCloseLayerBo){
		super(tex,rect,x,y);
		setTouchEnabled(true);
		this.openCloseLayerBo = openCloseLayerBo;
		addLine();
	}
	
	public void addLine(){
		// The line's rect comes from the shared rect map, and z -1 keeps the line behind the lamp.
		line = new SYSprite(Textures.open_close_tex, this.openCloseLayerBo.rectMap.get("line"), 194f, 178f);
		this.addChild(line, -1);
	}
	
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		this.openCloseLayerBo.rat.ratAction();
		// Returning true marks the touch as handled.
		return true;
	}
	
	public void setColorLayerVisible(float t){
		// Works on the lamp held by openCloseLayerBo, restoring its line position and the
		// tablelamp1 frame, and then sets the flags that the rat and panda read.
		this.openCloseLayerBo.tablelamp.line.setPosition(194f, 178f);
		this.openCloseLayerBo.tablelamp.setTextureRect(this.openCloseLayerBo.rectMap.get("tablelamp1"));
		this.openCloseLayerBo.colorLayer.setVisible(true);
		this.openCloseLayerBo.rat.hasBeenWalked = false;
		this.openCloseLayerBo.panda.isColorLayerVisible = true;
		this.openCloseLayerBo.rat.isColorLayerVisible = true;
	}
}
