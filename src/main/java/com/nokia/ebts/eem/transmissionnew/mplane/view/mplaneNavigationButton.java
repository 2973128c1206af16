/*
 * Builds one M-plane settings navigation button on first request and switches its icon from two
 * flags, edited and has-error. The listener has to be set before the button is first requested,
 * because it is attached only when the button is created. Setting either flag stores it and
 * schedules an icon refresh on the Swing event thread. The two boolean getters return the stored
 * flags.
 */
package com.nokia.ebts.eem.transmissionnew.mplane.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.mplane.container.MPlaneNavigationButtonActionListener;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.SwingUtilities;

public class mplaneNavigationButton {
	private NavigationButton myPlatyMPlaneSettingsBtn = null;
	/**
	 * Holds the click listener, despite its name; it is read once, when the button is created.
	 */
	private MPlaneNavigationButtonActionListener navigationButton;
	private boolean isMplaneDataEdited;
	private boolean mplaneDataHasError;

    public NavigationButton getNavigationButton() {
    	NavigationButton naviButton = getMyMPlaneSettingsBtn();
    	return naviButton;
    }
	

	/**
	 * Creates the button on the first call and returns the same instance afterwards.
	 */
	private NavigationButton getMyMPlaneSettingsBtn() {
		if (myPlatyMPlaneSettingsBtn == null) {

			myPlatyMPlaneSettingsBtn = new NavigationButton(createAction(
					"M Plane Settings",
					ImagesPath.MPLANE_SETTINGS_IMG));

			myPlatyMPlaneSettingsBtn
					.setToolTipText(TransmissionUtilities
							.getMessage(ResourceBundleType.PA_TRANSPORT_TITLE));
			myPlatyMPlaneSettingsBtn.setEnabled(true);
			myPlatyMPlaneSettingsBtn.setBackground(Color.white);
			myPlatyMPlaneSettingsBtn.setName("M Plane Settings");
			// Attaches the listener held at this moment; a later call to
			// setMPlaneNavigationButtonListener does not reach an existing button.
			myPlatyMPlaneSettingsBtn.addActionListener(navigationButton);

		}
		return myPlatyMPlaneSettingsBtn;
	}
	
	private Action createAction(final String text,
			final String imageName) {

		final Action action = new AbstractAction(text) {
			// Only logs the action command; the navigation itself is handled by the listener added
			// to the button.
			public void actionPerformed(final ActionEvent e) {
				EMLogger.logInfo(e.getActionCommand());
			}
		};
		action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));
		return action;
	}
	
    public void setMPlaneNavigationButtonListener(final MPlaneNavigationButtonActionListener navigationListener) {
    	this.navigationButton = navigationListener;
    }


public void setMPlaneSettingsEditIcon(final boolean isEdited) {
	this.isMplaneDataEdited = isEdited;
	updateMplaneIcons();
	
}


public void setMPlaneSettingsErrorIcon(final boolean hasError) {
	this.mplaneDataHasError= hasError;
	
	updateMplaneIcons();
}


/**
 * Icons per flag pair: edited and error gives the edit-error image, edited alone the edit image,
 * error alone the error image, neither the plain image. The pressed icon always matches the normal
 * icon.
 */
private void updateMplaneIcons() {
	Runnable run = new Runnable() {

		@Override
		public void run() {
			// Skips the refresh if the button has not been built yet, so this never creates the
			// button.
			if (myPlatyMPlaneSettingsBtn != null) {
				if (isMplaneDataEdited && mplaneDataHasError) {
					getMyMPlaneSettingsBtn().setIcon(new EMImageIcon(
							ImagesPath.MPLANE_SETTINGS_EDIT_ERROR_IMG));
					getMyMPlaneSettingsBtn().setPressedIcon(new EMImageIcon(
							ImagesPath.MPLANE_SETTINGS_EDIT_ERROR_IMG));
				}else if (isMplaneDataEdited && !mplaneDataHasError) {
					getMyMPlaneSettingsBtn().setIcon(new EMImageIcon(
							ImagesPath.MPLANE_SETTINGS_EDIT_IMG));
					getMyMPlaneSettingsBtn().setPressedIcon(new EMImageIcon(
							ImagesPath.MPLANE_SETTINGS_EDIT_IMG));
				}else if (!isMplaneDataEdited && mplaneDataHasError) {
					getMyMPlaneSettingsBtn().setIcon(new EMImageIcon(
							ImagesPath.MPLANE_SETTINGS_ERROR_IMG));
					getMyMPlaneSettingsBtn().setPressedIcon(new EMImageIcon(
							ImagesPath.MPLANE_SETTINGS_ERROR_IMG));
				}else {
					getMyMPlaneSettingsBtn().setIcon(new EMImageIcon(
							ImagesPath.MPLANE_SETTINGS_IMG));
					getMyMPlaneSettingsBtn().setPressedIcon(new EMImageIcon(
							ImagesPath.MPLANE_SETTINGS_IMG));
				}
					
				
				
				
			}
		}
	};
	// The flags are read when the runnable runs, so two quick setter calls both show the latest
	// pair.
	SwingUtilities.invokeLater((run));
}


public boolean isEditIconExist() {
	return isMplaneDataEdited;
}


public boolean isErrorExist() {
	return mplaneDataHasError;
}

}
