/*
 * Produces one fixed Q1 session command addressed to interface IF_5 with command ID -30; it has no
 * settable state, and its send path adds nothing.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;

public class PerformanceMonitoringE2ESessionCmdCreator extends Q1CmdCreator {
	
	/**
	 * Goes out unchanged apart from the added header and trailer; it has no placeholders.
	 */
	private static final String SESSION_CMD = "6,200,9,0";
	private InterfaceIDType myInterfaceId = InterfaceIDType.IF_5;
	
	public PerformanceMonitoringE2ESessionCmdCreator(FunctionalityIDType p_packageId, FENumberTSC p_Fenumber)
	{
		setPackageId(p_packageId);
		setFENumber(p_Fenumber);
	}

	@Override
	public void clear() {
	}
	
	/**
	 * Appends exactly one command on each call; a null list causes a NullPointerException at the
	 * add.
	 */
	@Override
	public boolean createFetchCommands(ArrayList commandsList) throws EMException {
		
		String cmdStringForAbis = SESSION_CMD;
		
		cmdStringForAbis = addHeaderNTrailer(cmdStringForAbis);
		Q1Command pmE2EReportFetch = getQ1Command(myInterfaceId,
				cmdStringForAbis.getBytes(),
				(short) -30);
		
		commandsList.add(pmE2EReportFetch);
		
		return true;
	}
	
	@Override
	public boolean createSendCommands(ArrayList commandsList) throws EMException {
		// Returns false without touching the list, so this creator produces no send commands.
		return false;
	}

}
