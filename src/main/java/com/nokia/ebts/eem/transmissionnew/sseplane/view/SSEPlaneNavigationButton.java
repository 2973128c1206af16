package com.nokia.ebts.eem.transmissionnew.sseplane.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.sseplane.controller.SSEPlaneController;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * The class <tt>SSEPlaneNavigationButton</tt> provides the SSE plane button of
 * the navigation bar.
 */
public class SSEPlaneNavigationButton {

	/**
	 * Created lazily on the first getNavigationButton call and reused after that.
	 */
	private NavigationButton mySSEquipmentbtn;

	/**
	 * Read only when the button is first built. A listener set after the first getNavigationButton
	 * call is never attached.
	 */
	private SSEPlaneController.SSEPlaneNavigationButtonListener myController;

	public SSEPlaneNavigationButton() {
		mySSEquipmentbtn = null;
	}

	/**
	 * Method to set SSE Plane Listener
	 * 
	 * @param myListener
	 */

	public void setSSEPlaneNavigationButtonListener(
					SSEPlaneController.SSEPlaneNavigationButtonListener myListener) {
		myController = myListener;
	}

	/**
	 * Method to get navigation Button
	 * 
	 * @return mySSEquipmentbtn
	 */

	private NavigationButton getMySSEquipmentbtn() {

		if (this.mySSEquipmentbtn == null) {
			mySSEquipmentbtn = new NavigationButton(
							createAction("Site support on navigation bar",ImagesPath.SSE_PLANE_IMG));
			mySSEquipmentbtn.setBackground(Color.white);
			mySSEquipmentbtn.setName("Site support on navigation bar");
			mySSEquipmentbtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.SSE_PLANE_SETTINGS_TIP));
			mySSEquipmentbtn
							.setDisabledIcon(new EMImageIcon(ImagesPath.SSE_DISABLE_IMG));

			mySSEquipmentbtn.setIcon(new EMImageIcon(ImagesPath.SSE_PLANE_IMG));
			mySSEquipmentbtn
							.setPressedIcon(new EMImageIcon(
											ImagesPath.SSE_PLANE_IMG));
			mySSEquipmentbtn.setEnabled(true);
			// A null listener here means nothing reacts to clicks except the action's own logging.
			mySSEquipmentbtn.addActionListener(myController);
		}
		return mySSEquipmentbtn;

	}

	/**
	 * Method to create the navigation button action, which logs its action
	 * command, with the given text and icon
	 */
	private Action createAction(String text, String imageName) {
		// When triggered, the action only logs its action command. Other handling comes from the
		// listener added to the button.
		final Action action = new AbstractAction(text) {
			@Override
			public void actionPerformed(ActionEvent e) {
				EMLogger.logInfo(e.getActionCommand());
			}
		};

		action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));
		return action;
	}

	/**
	 * Get navigation Button
	 * 
	 * @return Navigation Button
	 */
	public NavigationButton getNavigationButton() {
		NavigationButton toBeDrawn = getMySSEquipmentbtn();
		return toBeDrawn;
	}

}
