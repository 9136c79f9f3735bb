package com.wiyun.engine.utils;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the engine's Zwoptex sprite-sheet manager, which cannot be had here. It reads the
 * one plist form this game ships: a "frames" dictionary of frame names, each a dictionary whose
 * "frame" string is "{{x,y},{w,h}}" in pixels from the sheet's top-left corner. Sheets are kept
 * under a tag; a frame is looked up in every sheet kept, and a name found in none gives an empty
 * rect.
 */
public class ZwoptexManager {
	private static final Map<String, Map<String, WYRect>> sheets = new LinkedHashMap<String, Map<String, WYRect>>();
	private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

	/**
	 * Reads a plist from the assets, or from a file when isFile is true.
	 */
	public static void addZwoptex(String tag, String path, boolean isFile, Texture2D texture) {
		// The texture argument is ignored in this stub; in the engine it is the sheet image the
		// frames belong to.
		try (InputStream in = isFile ? new FileInputStream(path) : Director.getInstance().getContext().getAssets().open(path)) {
			sheets.put(tag, parse(in));
		} catch (Exception e) {
			throw new IllegalArgumentException("cannot read plist " + path, e);
		}
	}

	/**
	 * Reads a plist from a raw resource.
	 */
	public static void addZwoptex(String tag, int resId, Texture2D texture) {
		try (InputStream in = Director.getInstance().getContext().getResources().openRawResource(resId)) {
			sheets.put(tag, parse(in));
		} catch (Exception e) {
			throw new IllegalArgumentException("cannot read plist resource " + resId, e);
		}
	}

	public static void removeZwoptex(String tag) {
		sheets.remove(tag);
	}

	public static WYRect getFrameRect(String name) {
		for (Map<String, WYRect> frames : sheets.values()) {
			WYRect rect = frames.get(name);
			if (rect != null) {
				return WYRect.make(rect.x, rect.y, rect.width, rect.height);
			}
		}
		return WYRect.make(0, 0, 0, 0);
	}

	private static Map<String, WYRect> parse(InputStream in) throws Exception {
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		Map<String, WYRect> frames = new HashMap<String, WYRect>();
		Element dict = valueOf(firstElement(root, "dict"), "frames");
		if (dict == null) {
			return frames;
		}
		for (Node n = dict.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && "key".equals(n.getNodeName())) {
				Element frame = valueOf((Element) nextElement(n), "frame");
				if (frame != null) {
					Matcher m = NUMBER.matcher(frame.getTextContent());
					float[] v = new float[4];
					for (int i = 0; i < 4 && m.find(); i++) {
						v[i] = Float.parseFloat(m.group());
					}
					frames.put(n.getTextContent().trim(), WYRect.make(v[0], v[1], v[2], v[3]));
				}
			}
		}
		return frames;
	}

	/**
	 * The element that follows the given key in a plist dictionary.
	 */
	private static Element valueOf(Element dict, String key) {
		if (dict == null) {
			return null;
		}
		for (Node n = dict.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && "key".equals(n.getNodeName()) && key.equals(n.getTextContent().trim())) {
				return (Element) nextElement(n);
			}
		}
		return null;
	}

	private static Element firstElement(Element parent, String name) {
		NodeList list = parent.getElementsByTagName(name);
		return list.getLength() > 0 ? (Element) list.item(0) : null;
	}

	private static Node nextElement(Node n) {
		do {
			n = n.getNextSibling();
		} while (n != null && !(n instanceof Element));
		return n;
	}
}
