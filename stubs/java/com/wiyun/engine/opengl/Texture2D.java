package com.wiyun.engine.opengl;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.nodes.Director;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the engine's texture, which cannot be had here: it reads the PNG's width and height
 * from its header and keeps its path; nothing is uploaded. A texture stays usable after the
 * TextureManager forgets it, as the engine reloads textures when they are drawn again.
 */
public class Texture2D extends BaseWYObject {
	private final String path;
	private final int width, height;

	private Texture2D(String path, int width, int height) {
		this.path = path;
		this.width = width;
		this.height = height;
	}

	/**
	 * Loads a PNG from the assets; a missing or broken file fails.
	 */
	public static Texture2D makePNG(String path) {
		try (InputStream in = Director.getInstance().getContext().getAssets().open(path)) {
			DataInputStream data = new DataInputStream(in);
			byte[] head = new byte[16];
			data.readFully(head);
			if ((head[1] & 0xff) != 'P' || head[2] != 'N' || head[3] != 'G' || head[12] != 'I' || head[13] != 'H') {
				throw new IllegalArgumentException("not a PNG: " + path);
			}
			Texture2D texture = new Texture2D(path, data.readInt(), data.readInt());
			TextureManager.getInstance().add(texture);
			return texture;
		} catch (IOException e) {
			throw new IllegalArgumentException("cannot load texture " + path, e);
		}
	}

	public String getPath() {
		return path;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
