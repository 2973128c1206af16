package com.nokia.ebts.eem.transmission.interfaces;

import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.util.PWStatusType;

import java.util.HashMap;

/**
 * <p>
 * This class is used as an interface between the respective PW view and
 * respective PW business interface.
 * </p>
 */
public interface SendButtonClickNotificationInterface {
	public void sendButtonClicked();
	/**
	 * Delivers one status per pseudo wire, keyed by its PWIDType, so each pseudo wire id appears
	 * at most once.
	 */
	public void updatePWStatus(HashMap<PWIDType, PWStatusType> pwStatus);
	public ButtonStateType getSendButtonStatus();	
}
