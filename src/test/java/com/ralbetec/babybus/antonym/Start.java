/*
 * Prints each layer of the running scene by class name, then each of its children with simple
 * class name, position and visibility.
 */
package com.ralbetec.babybus.antonym;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;

import org.junit.Test;

/**
 * The start: runs Main in Robolectric as Android would, lets the game run three seconds of game
 * time and prints what is on screen, the running scene's layers and what they hold. Run it with
 * `mvn -q test -Dtest=Start`; add `-DlaunchFlag=true` to start it as another app would, through
 * the loading screen. It is left out of the test suite.
 */
public class Start extends GameTest {
	@Test
	public void start() {
		// Boolean.getBoolean reads the system property launchFlag, so the value is false unless
		// -DlaunchFlag=true is given.
		start(Boolean.getBoolean("launchFlag"));
		advance(3);
		for (Node layer : Director.getInstance().getRunningScene().getChildren()) {
			System.out.println(layer.getClass().getName());
			for (Node node : layer.getChildren()) {
				// %.0f rounds the position to whole units. Invisible nodes get a " (hidden)"
				// suffix; visible ones get an empty string.
				System.out.printf("  %s at %.0f,%.0f%s%n", node.getClass().getSimpleName(), node.getPositionX(),
						node.getPositionY(), node.isVisible() ? "" : " (hidden)");
			}
		}
	}
}
