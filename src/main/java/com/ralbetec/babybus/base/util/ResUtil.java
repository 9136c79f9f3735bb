/*
 * Looks up string resources through the static AssistantBo.context, so AssistantBo.init must have
 * run first.
 */
package com.ralbetec.babybus.base.util;

import com.ralbetec.babybus.box.bo.AssistantBo;

public class ResUtil {

	/**
	 * The string resource, from the context AssistantBo.init gives.
	 */
	public static String getValue(int resId) {
		return AssistantBo.context.getString(resId);
	}
}
