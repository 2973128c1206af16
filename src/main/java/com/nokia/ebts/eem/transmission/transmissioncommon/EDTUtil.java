/*
 * Creates EMImageIcon objects on the Swing event dispatch thread. Each overload builds the icon
 * directly when it is already on that thread. Otherwise it passes the construction to
 * invokeAndWait and blocks until the construction finishes. Both overloads write the result into
 * one static field and then return that field.
 */
package com.nokia.ebts.eem.transmission.transmissioncommon;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Image;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public class EDTUtil {
	/**
	 * Both overloads share this field. The anonymous Runnable writes its result here because it
	 * cannot assign a local variable of the enclosing method.
	 */
	private static EMImageIcon icon;
	public static EMImageIcon getEMImageIcon(final String imageIconPath) {
		if (!SwingUtilities.isEventDispatchThread()) {
			Runnable edtThread = new Runnable() {
				public void run() {
					icon = new EMImageIcon(imageIconPath);
				}
			};
			// If the wait is interrupted or the constructor throws, the error is only logged, and
			// the method returns whatever the field already held, which may be null.
			try {
				SwingUtilities.invokeAndWait(edtThread);
			} catch (InterruptedException e) {
				EMLogger.logError("InterruptedException occurred:" + e.getMessage(), e);
			} catch (InvocationTargetException e) {
				EMLogger.logError("InvocationTargetException occurred:" + e.getMessage(), e);
			}
		} else {
			icon = new EMImageIcon(imageIconPath);
		}
		return icon;
	}
	public static EMImageIcon getEMImageIcon(final Image newImage) {
		 
		if (!SwingUtilities.isEventDispatchThread()) {
			Runnable edtThread = new Runnable() {
				public void run() {
					icon = new EMImageIcon(newImage);
				}
			};
			try {
				SwingUtilities.invokeAndWait(edtThread);
			} catch (InterruptedException e) {
				EMLogger.logError("InterruptedException occurred:" + e.getMessage(), e);
			} catch (InvocationTargetException e) {
				EMLogger.logError("InvocationTargetException occurred:" + e.getMessage(), e);
			}
		} else {
			icon = new EMImageIcon(newImage);
		}
		return icon;
	}
}
