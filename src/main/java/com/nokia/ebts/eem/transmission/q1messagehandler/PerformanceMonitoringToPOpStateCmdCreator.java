package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;

/**
 * PerformanceMonitoringToPOpStateCmdCreator is for to fetch ToP operational state 
 * 
 * This Class extends Q1CmdCreator to fetch ToP operational state 
 * 
 */
public class PerformanceMonitoringToPOpStateCmdCreator extends Q1CmdCreator 
{
	/* ToP operational state command */
	private static final String ToP_STATE_CMD	= "6,3,3,1,0";
	
	/**
	 * Every ToP state fetch is sent on interface IF_5.
	 */
	private InterfaceIDType myInterfaceId 		= InterfaceIDType.IF_5;
	/**
	 * Constructor for PerformanceMonitoringToPOpStateCmdCreator
	 * 
	 * @param idType
	 * @param fenumber
	 */
	public PerformanceMonitoringToPOpStateCmdCreator(FunctionalityIDType idType, FENumberTSC fenumber) 
	{
		setPackageId(idType);
		setFENumber(fenumber);
	}

	@Override
	public void clear() 
	{
		// Nothing to clear
	}

	@Override
	public boolean createFetchCommands(ArrayList cmdList) throws EMException 
	{
		String cmdStringForToPOpState = ToP_STATE_CMD;
		// Header and trailer are added to the text before it is turned into bytes.
		cmdStringForToPOpState = addHeaderNTrailer(cmdStringForToPOpState);
		 
		 // Id -30 is the same value as (byte) 0xE2: 226 - 256 = -30. That is the id the ToP state
		 // parser accepts.
		 Q1Command pmToPOpStateFetch = getQ1Command(myInterfaceId, cmdStringForToPOpState.getBytes(),(short) -30);
		 // Appends one command and keeps earlier entries. A null list throws NullPointerException.
		 cmdList.add(pmToPOpStateFetch);
		return true;
		
	}

	@Override
	public boolean createSendCommands(ArrayList list) throws EMException 
	{
		// Send is not supported here: it adds nothing and reports false.
		return false;
	}
	

}
