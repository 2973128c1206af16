/*
 * Builds an EMImageIcon on the Swing event dispatch thread. A caller on any other thread is
 * blocked until the icon exists, and the icon is passed back through a shared static field.
 */
package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public class EDTUtil {
	private static EMImageIcon icon;
	
	public static EMImageIcon getEMImageIcon(final String imageIconPath) {
		if(!SwingUtilities.isEventDispatchThread()) {
			Runnable edtThread = new Runnable() {
				@Override
				public void run() {
					icon = new EMImageIcon(imageIconPath);
				}
			};
			try {
				// invokeAndWait returns only after run() has finished. If it is interrupted or
				// run() throws, the error is logged and whatever the static field then holds is
				// returned.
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
	
}
