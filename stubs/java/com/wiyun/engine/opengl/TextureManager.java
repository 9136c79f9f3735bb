package com.wiyun.engine.opengl;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the engine's texture manager: the set of textures loaded since it was last
 * emptied.
 */
public class TextureManager {
	private static final TextureManager instance = new TextureManager();
	private final Set<Texture2D> textures = new LinkedHashSet<Texture2D>();

	public static TextureManager getInstance() {
		return instance;
	}

	void add(Texture2D texture) {
		textures.add(texture);
	}

	public void removeAllTextures() {
		textures.clear();
	}
}
