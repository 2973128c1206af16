package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

/**
 * @description : Mode factory which creates corresponding mode factory based on current mode
 */
public class ModeFactory {

	/**
	 * True only after getTRSModeFactory() has returned a cached factory whose controller list was
	 * not empty. Creating any new factory resets it to false.
	 */
	private boolean isAlreadyInitiated;

	/**
	 * Interface which is implemented by different mode factories
	 */
	TRSModeInterface myTRSModeFactory = null;
	/**
	 * Active mode
	 */
	private ModeType modeTypeactive;
	/**
	 * Bsc mapping mode
	 */
	private boolean isBSCAbisMappingEnabled;
	/**
	 * Present pIu Type value.
	 */
	private PIUType myPIUType = null;

	/**
	 * @description : Default constructor
	 */
	public ModeFactory() {
		isAlreadyInitiated = false;
		isBSCAbisMappingEnabled = false;
		myPIUType = null;
	}

	/**
	 * @description : Returns the mode factory for the requested mode
	 * 
	 * @param myMode : Requested mode
	 * @return : Trans Mode
	 */
	public TRSModeInterface getTRSModeFactory(ModeType myMode) {

		/*
		 * If active mode and required mode name are same then return previously created
		 * factory object
		 */
		if ((modeTypeactive == myMode) && (myTRSModeFactory != null)) {
			// A cached factory is reused only for the same mode and only while it still holds
			// controllers. An empty list forces a fresh factory, and so does a null factory after
			// setPIUType() changed the type.
			if (!myTRSModeFactory.isControllerListEmpty()) {
				isAlreadyInitiated = true;
				return myTRSModeFactory;
			}
		}

		/* Active mode creates Trans factory object based on type */
		if (myMode == ModeType.TDMMode) {
			// The BSC flag and PIU type are read only at construction. Later changes through
			// setBSCEnableState() reach a factory only once a new one is built.
			myTRSModeFactory = new TDMModeFactory(isBSCAbisMappingEnabled);
		} else if (myMode == ModeType.PAoPSNMode) {
			/* if active mode is PAoPSN */
			myTRSModeFactory = new PAoPSNModeFactory(myPIUType);
		} else if (myMode == ModeType.PAoTDMMode) {
			/* if active mode is PAoTDM */
			myTRSModeFactory = new PAoTDMModeFactory();
		} else if (myMode == ModeType.PAoPSN_relayMode) {
			/* if active mode is PAoPSN_relay */
			myTRSModeFactory = new PAoPSNRelayModeFactory();
		} else if (myMode == ModeType.PWEMode) {
			/* if active mode is PWE */
			myTRSModeFactory = new PWEModeFactory(isBSCAbisMappingEnabled);
		} else if (myMode == ModeType.PWE_relayMode) {
			myTRSModeFactory = new PWERealyModeFactory(isBSCAbisMappingEnabled);
		}

		/* Controllers of the new factory are not initiated yet */
		isAlreadyInitiated = false;
		/* Switching the active mode to new mode */
		modeTypeactive = myMode;
		return myTRSModeFactory;
	}

	/**
	 * @description : Check whether controllers are initiated or not
	 * 
	 * @return : True if controllers are initiated
	 */
	public boolean isControllersInitiated() {
		return isAlreadyInitiated;
	}

	/**
	 * This is used to decide the BSC Mode Enable state.
	 * 
	 * @param isBSCAbisMappingEnabled
	 *                                    true is enabled
	 */
	public void setBSCEnableState(boolean isBSCAbisMappingEnabled) {

		// Has no effect on a factory that already exists.
		this.isBSCAbisMappingEnabled = isBSCAbisMappingEnabled;
	}

	/**
	 * This is used to decide the Piu Type. A changed type discards the current factory.
	 * 
	 * @param pIUType
	 *                    new PIU type
	 */
	public void setPIUType(PIUType pIUType) {

		// Any change, including to or from null, drops the cached factory. The next request then
		// builds a factory that sees the new type.
		if (myPIUType != pIUType)
			myTRSModeFactory = null;
		myPIUType = pIUType;
	}

}
