/*
 * Contract for a service that fetches SIR data, and the mode type used for SIR, for a given PIU
 * type. It reports progress through a GenericNotificationInterface and exposes what it fetched
 * through two getters.
 */
package com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service;

import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

public interface IPCPLCPInterface {

	public IPCPLCPOptionsSIRModel getIpcpLcpDatas();

	public ModeType getModeTypeForSIR();

	/**
	 * The caller chooses which notification constant is passed on. Only this fetch declares the
	 * checked EMException, so callers must handle it here but not for fetchModeTypeForSIR.
	 */
	void fetchSIRDatas(final GenericNotificationInterface gniInterface, EMControllerNotificationsConstants notificationType,
			PIUType mPiuType) throws EMException;

	void fetchModeTypeForSIR(GenericNotificationInterface gniInterface,
			PIUType mPiuType);
	

}
