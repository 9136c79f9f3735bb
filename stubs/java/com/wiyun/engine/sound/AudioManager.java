package com.wiyun.engine.sound;

import com.wiyun.engine.nodes.Director;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the engine's sound device, which cannot be had here: nothing is heard. Each raw
 * resource is opened when it is loaded or played, so a missing one fails, and what is loaded and
 * played is kept, in order, so that it can be read back.
 */
public class AudioManager {
	private static final Set<Integer> loaded = new LinkedHashSet<Integer>();
	private static final List<Integer> played = new ArrayList<Integer>();
	private static final Set<Integer> playing = new LinkedHashSet<Integer>();
	private static int backgroundMusic;

	private static void open(int resId) {
		try (InputStream in = Director.getInstance().getContext().getResources().openRawResource(resId)) {
			in.read();
		} catch (IOException e) {
			throw new IllegalStateException("cannot read sound " + resId, e);
		}
	}

	public static void preloadEffect(int resId) {
		open(resId);
		loaded.add(resId);
	}

	public static void playEffect(int resId) {
		open(resId);
		played.add(resId);
		playing.add(resId);
	}

	public static void stopEffect(int resId) {
		playing.remove(resId);
	}

	public static void removeAllEffects() {
		loaded.clear();
		playing.clear();
	}

	public static void playBackgroundMusic(int resId) {
		open(resId);
		backgroundMusic = resId;
	}

	public static void stopBackgroundMusic() {
		backgroundMusic = 0;
	}

	/**
	 * The effects loaded since they were last removed.
	 */
	public static Set<Integer> getLoadedEffects() {
		return loaded;
	}

	/**
	 * Every effect played, oldest first; whoever reads it may clear it.
	 */
	public static List<Integer> getPlayedEffects() {
		return played;
	}

	/**
	 * Effects played and not stopped since.
	 */
	public static Set<Integer> getPlayingEffects() {
		return playing;
	}

	/**
	 * The music playing, or 0.
	 */
	public static int getBackgroundMusic() {
		return backgroundMusic;
	}
}
