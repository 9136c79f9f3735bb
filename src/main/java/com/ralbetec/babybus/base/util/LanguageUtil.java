/*
 * Reads Locale.getDefault on each call, so a change of device language shows at the next call.
 */
package com.ralbetec.babybus.base.util;

import java.util.Locale;

/**
 * The device language, with the same three-way choice as Textures.loadGame: Chinese, Japanese,
 * anything else.
 */
public class LanguageUtil {

	/**
	 * 语言目录名：img/welcome/ 下的 zh、ja 或 en
	 */
	public static String language() {
		String language = Locale.getDefault().getLanguage();
		if ("zh".equals(language)) {
			return "zh";
		} else if ("ja".equals(language)) {
			return "ja";
		}
		return "en";
	}

	/**
	 * True only when language() gives ja.
	 */
	public static boolean isJanpnese() {
		return "ja".equals(language());
	}
}
