/*
 * A colour layer filled with black at alpha 100 out of 255, which darkens whatever is behind it.
 */
package com.ralbetec.babybus.antonym.layer;

import com.ralbetec.babybus.base.SYColorLayer;
import com.wiyun.engine.types.WYColor4B;

public class RainWeatherLayer extends SYColorLayer{
	public RainWeatherLayer(){
		super(WYColor4B.make(0, 0, 0, 100));
	}
}
