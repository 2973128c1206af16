/*
 * Extends Swing's ImageIcon so that when an icon built from a file name or URL fails to load, the
 * failure is logged and an information dialog with localized texts is shown. A static flag means
 * that once the dialog has been shown, later failures are only logged. Constructors taking an
 * Image or byte array skip the check. A private builder fetches the texts from EMResourceBundle
 * and opens the Popup dialog.
 */
package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMResourceBundleException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * ImageIcon that informs the user once when an image file can't be loaded.
 */
public class EMImageIcon extends ImageIcon {

	private EMImageIconBuilder builder;

	/**
	 * variable to track showing popup. So that popup is shown only once.
	 */
	private static boolean isPopupShown = false;
	
	/**
	 * Creates a <code>EMImageIcon</code> from the specified file. The image will
	 * be preloaded by using MediaTracker to monitor the loading state of the
	 * image.
	 * 
	 * @param filename
	 *            A String specifying a filename or path.
	 * 
	 */
	public EMImageIcon(String filename) {
		super(filename);
		hanldeEmptyImage(filename);
	}

	public EMImageIcon(String filename, String description) {
		super(filename, description);
		hanldeEmptyImage(filename);
	}

	public EMImageIcon(URL location, String description) {
		super(location, description);
		// The URL's path is used as the name in the log message and in the empty-name check.
		hanldeEmptyImage(location.getPath());
	}

	public EMImageIcon(URL location) {
		super(location);
		hanldeEmptyImage(location.getPath());
	}

	public EMImageIcon(Image image, String description) {
		super(image, description);
	}

	public EMImageIcon(Image image) {
		super(image);
	}

	public EMImageIcon(byte[] imageData, String description) {
		super(imageData, description);
	}

	public EMImageIcon(byte[] imageData) {
		super(imageData);
	}

	private void hanldeEmptyImage(String filename) {
		// A null or blank name skips the check entirely, so no log entry or dialog is produced.
		if ((null != filename) && !filename.trim().equalsIgnoreCase("")) {
			// ImageIcon reports -1 for width and height when no image data was loaded, which is
			// how a missing file is detected.
			if ((this.getIconHeight() == -1) && (this.getIconWidth() == -1)) {
				EMLogger.logError(filename + " image not found");
				try {
					if (!isPopupShown) {
						// getFromResourceBundle reads this field, so it must be assigned before
						// the three text lookups below run.
						builder = new EMImageIconBuilder();
						builder
								.informationDialog(
										getFromResourceBundle(ResourceBundleType.IMAGE_NOT_FOUND_TITLE),
										getFromResourceBundle(ResourceBundleType.IMAGE_NOT_FOUND_DESC),
										getFromResourceBundle(ResourceBundleType.IMAGE_NOT_FOUND_DIALOG_TITLE));
						// The flag is set only after the dialog call returns. If informationDialog
						// throws EMException, the flag stays false and the next failing icon tries
						// the dialog again.
						isPopupShown = true;
					}

				} catch (EMException e) {
					EMLogger.logFatal(e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Looks up a localized text through the builder. An EMException is logged with the key type
	 * and rethrown as an EMResourceBundleException for that type.
	 */
	public String getFromResourceBundle(ResourceBundleType resourceBundleType) {
		try {
			return builder.getMesssage(resourceBundleType);
		} catch (EMException e) {
			EMLogger.logError(EMErrorCodes.INVALID_RESOURCE_BUNDLE_EXCEPTION
					+ "String not found for" + resourceBundleType, e);
			throw new EMResourceBundleException(resourceBundleType);
		}

	}

	/**
	 * Wraps the static Popup and EMResourceBundle calls in instance methods.
	 */
	private class EMImageIconBuilder {

		public void informationDialog(String alertTitle, String description,
				String dialogTitle) throws EMException {
			Popup.informationDialog(alertTitle, description, dialogTitle);
		}

		public String getMesssage(ResourceBundleType resourceBundleType)
				throws EMException {
			return EMResourceBundle.getMessage(resourceBundleType);
		}

	}

}
