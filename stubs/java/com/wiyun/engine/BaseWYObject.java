package com.wiyun.engine;

/**
 * Stand-in for the WiEngine game engine's base object, which is native code that cannot be had
 * here. Every engine object gets a unique pointer, as the native engine gives each object its
 * own address.
 */
public abstract class BaseWYObject {
	private static int nextPointer = 1;
	private final int pointer = nextPointer++;

	public int getPointer() {
		return pointer;
	}

	/**
	 * The stand-in has no native reference count to hand over; the object itself is returned, as
	 * its own type.
	 */
	@SuppressWarnings("unchecked")
	public <T extends BaseWYObject> T autoRelease() {
		return (T) this;
	}
}
