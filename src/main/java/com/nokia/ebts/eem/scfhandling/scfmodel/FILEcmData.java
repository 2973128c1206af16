package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;

import java.util.ArrayList;

/**
 * The Class FILEcmData provides the CmData model for file based scf data.
 */

public class FILEcmData extends CmData {

	/** Log list. */
	private ArrayList myLogList = null;


	/** The mySCFVermo MO for SCF version. */
	private SCFVermo mySCFVermo = null;

	/** The moClassName. */
	private MOClassName moClassName;

	/**
	 * Instantiates a new ex btscm data.
	 */
	public FILEcmData() {	

		// moClassName must be assigned before createSCFVerMo runs, because the version MO takes
		// its class attribute from it.
		EMLogger.logMethodEntry();
		//@CHECKSTYLE-OFF: VariableDeclarationUsageDistance
		moClassName = MOClassNameFactory.getMOClassMaxSixCharlen();
		//@CHECKSTYLE-OFF: VariableDeclarationUsageDistance
		/** Create the SCF version mo */
		mySCFVermo = createSCFVerMo();
		EMLogger.logMethodExit();
	}

	/**
	 * Creates the scf ver mo for FILE_SCF type.
	 *
	 * @return the SCFVermo
	 */
	private SCFVermo createSCFVerMo() {		
		EMLogger.logMethodEntry();
		SCFVermo modelSCFVerMo = new SCFVermo();
		modelSCFVerMo.setMyClassAtrb(moClassName.getSCFVER());
		// The distinguished name is fixed, so every FILEcmData starts with the same SCFVER-1 path.
		modelSCFVerMo.setMyDistNameAtrb("BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/SCFVER-1");
		// The version MO is marked for creation.
		modelSCFVerMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		EMLogger.logMethodExit();
		return modelSCFVerMo;	
	}	

	/** Getter for myLogList
	 * @see com.nokia.ebts.eem.scfhandling.scfmodel.CmData#getMyLogList()
	 */
	@Override
	public ArrayList getMyLogList() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myLogList;
	}

	/** Setter for myLogList
	 * @see com.nokia.ebts.eem.scfhandling.scfmodel.CmData#setMyLogList(java.util.ArrayList)
	 */
	@Override
	public void setMyLogList(ArrayList logList) {
		EMLogger.logMethodEntry();
		myLogList = logList;
		EMLogger.logMethodExit();
	}

	/**
	 * Getter for mySCFVermo
	 *
	 * @return the mySCFVermo
	 */
	public SCFVermo getMySCFVermo(){	
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return mySCFVermo;
	}

	/**
	 * Setter for mySCFVermo
	 *
	 * @param scfVerMo the scfVermo to set.
	 */
	public void setMySCFVermo(SCFVermo scfVerMo) {
		this.mySCFVermo = scfVerMo;
	}


	/**
	 * Copy method for mySCFVerMO
	 * Provides a copy of the mySCFVermo. If it is null then null
	 * is returned.
	 *
	 * @return SCFVermo copy of the version MO
	 */
	public SCFVermo copySCFVerMO() {
		EMLogger.logMethodEntry();
		SCFVermo copySCFVerMO= null;
		// Returns null when there is no version MO, for example after dispose.
		if(mySCFVermo!=null) 
			copySCFVerMO= mySCFVermo.copy();
		EMLogger.logMethodExit();
		return copySCFVerMO;
	}


	/**
	 * Dispose method This method will dispose off the BTSCMData object
	 *
	 */
	public void dispose()
	{	
		EMLogger.logMethodEntry();

		// clear the log list
		if (null != myLogList )
		{
			// setMyLogList stores the caller's list as given, so clearing it here also empties it
			// for any other holder of that reference.
			myLogList.clear();
			myLogList = null;
		}

		// After this, getMySCFVermo and copySCFVerMO both return null.
		mySCFVermo = null;

		EMLogger.logMethodExit();
	}

	private LaunchingModeBTSType getBTSType(){
		SCFHandlingInterface scfCtr = null;
		try {
			scfCtr = (SCFHandlingInterface) 
					ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError("Default launching mode Medusa is retuned", e);
			// A failed controller lookup falls back to ME instead of propagating the exception.
			return LaunchingModeBTSType.ME;
		}
		return scfCtr.getLaunchingMode();
	}

}
