package com.prinofen.rae;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;

/**
 * Small helpers shared by the applet classes.
 */
class RaeUtil {

	//-------------------------------------------------------------------
	// waitForImage
	//-------------------------------------------------------------------
	/**
	 * Blocks until the image has loaded or failed to load.
	 */
	static void waitForImage(Component component, Image image) {
		MediaTracker tracker = new MediaTracker(component);
		tracker.addImage(image, 0);
		try {
			tracker.waitForID(0);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
