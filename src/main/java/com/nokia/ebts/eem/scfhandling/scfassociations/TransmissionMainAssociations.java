/*
 * Answers transmission questions about the installed plug-in unit by reading the PIU type and mode
 * from the TRENEmo that the held SCFDataModel reaches through its TRScmData. Every accessor walks
 * the model, TRScmData and TRENEmo chain again on each call, so results follow whichever model was
 * last given to the constructor or updateSCFInstance. The interface count and starting index are
 * derived from getPiuType and getModeType, and they throw EMException for a PIU type they do not
 * list, including the null an incomplete model yields.
 */
package com.nokia.ebts.eem.scfhandling.scfassociations;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

public class TransmissionMainAssociations {
	/**
	 * The only state; it may be null, which getPiuType reports as null, getModeType as TDMMode and
	 * setPiuType as an exception.
	 */
	private SCFDataModel myCurrentScfModel = null;

	public TransmissionMainAssociations(SCFDataModel newScfModel)

	{
		EMLogger.logMethodEntry();

		myCurrentScfModel = newScfModel;

		EMLogger.logMethodExit();

	}

	/*
	 * Returns the type of the installed PIU, or null if the SCF model is not
	 * fully available.
	 */
	public PIUType getPiuType()

	{
		EMLogger.logMethodEntry();

		PIUType piuType = null;
		if (null != myCurrentScfModel) {
			TRScmData trsCmData = myCurrentScfModel.getMyTRScmData();
			if (null != trsCmData) {
				TRENEmo treNeMo = trsCmData.getMyTRENEmo();
				if (null != treNeMo) {
					piuType = treNeMo.getPiuType();
				} else {
					EMLogger.logError("TreNeMo is null");
				}

			} else {
				EMLogger.logError("trsCmData is null");
			}
		} else {
			EMLogger.logError("SCF Model is null");
		}

		EMLogger.logMethodExit();
		return piuType;
	}

	public HwVariant getHwVariant()

	{
		EMLogger.logMethodEntry();

		// Does not consult the SCF model at all; the choice rests only on the static
		// HwVariant.isOutdoor().
		HwVariant hv = HwVariant.isOutdoor() ? HwVariant.TYPE_OUTDOOR
				: HwVariant.TYPE_INDOOR;

		EMLogger.logMethodExit();
		return hv;
	}

	public ModeType getModeType() {
		EMLogger.logMethodEntry();

		ModeType myModeType = null;

		if (myCurrentScfModel != null
				&& myCurrentScfModel.getMyTRScmData() != null
				&& myCurrentScfModel.getMyTRScmData().getMyTRENEmo() != null) {
			myModeType = myCurrentScfModel.getMyTRScmData().getMyTRENEmo()
					.getMyModeType();

		} else {
			myModeType = null;

		}

		// Covers both a broken chain and a TRENEmo holding no mode, so callers never get null
		// back.
		if (null == myModeType) {
			// Set default
			myModeType = ModeType.TDMMode;
		}

		EMLogger.logMethodExit();
		return myModeType;
	}

	public void setModeType(ModeType myModeType) {
		EMLogger.logMethodEntry();

		// getPiuType is evaluated again for each comparison, walking the chain each time, and once
		// more for the error text; the mock tests count on this. Reaching the write means
		// getPiuType just returned a non-null type, so the chain it dereferences was present then.
		if (getPiuType() == PIUType.TYPE_PWE_E1T1
				|| getPiuType() == PIUType.TYPE_PWE_E1
				|| getPiuType() == PIUType.TYPE_PWE_B_E1T1
				|| getPiuType() == PIUType.TYPE_PWE_B_E1) {

			this.myCurrentScfModel.getMyTRScmData().getMyTRENEmo()
					.setMyModeType(myModeType);

		} else {

			EMLogger.logError("Mode can not change for PIUType:" + getPiuType()
					+ "");

		}

		EMLogger.logMethodExit();

	}

	/**
	 * Unlike the getters, a missing link is an error here: each case logs which link was null and
	 * throws EMException with NULL_PARAM_ERROR_CODE without touching the model.
	 */
	public void setPiuType(PIUType newPiuType) throws EMException {

		EMLogger.logMethodEntry();
		if (null != myCurrentScfModel) {
			TRScmData trsCmData = myCurrentScfModel.getMyTRScmData();
			if (null != trsCmData) {
				TRENEmo treNeMo = trsCmData.getMyTRENEmo();
				if (null != treNeMo) {
					treNeMo.setPiuType(newPiuType);
					EMLogger.logMethodExit();
					return;
				} else {
					EMLogger.logError("Unable to set PIU Type as TRENeMo is null");
					throw new EMException(
							EMErrorCodes.NULL_PARAM_ERROR_CODE);
				}

			} else {
				EMLogger.logError("Unable to set PIU Type as trsCmData is null");
				throw new EMException(
						EMErrorCodes.NULL_PARAM_ERROR_CODE);
			}
		} else {
			EMLogger.logError("Unable to set PIU Type as SCF Model is null");
			throw new EMException(
					EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}

	}

	/*
	 * Replaces the current SCF model instance with the given one.
	 */

	public void updateSCFInstance(SCFDataModel newScfModel)

	{
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		// Not checked for null; a null model makes getPiuType return null, getModeType return
		// TDMMode and setPiuType throw.
		myCurrentScfModel = newScfModel;

	}

	public SCFDataModel getSCFInstance()

	{
		return myCurrentScfModel;

	}

	/*
	 * Gives the total number of interfaces depending upon the installed PIU
	 * type and the current mode.
	 */

	public int getNoOfInterfaces() throws EMException

	{
		EMLogger.logMethodEntry();

		// -1 is never returned, since every branch below assigns a count or throws.
		int totalNoOfInterfaces = -1;
		PIUType piuType = getPiuType();
		// Only the PWE types read the mode; an incomplete model gives TDMMode here but a null PIU
		// type, so the method throws.
		ModeType modeType = getModeType();
		if (piuType == PIUType.TYPE_E1 || piuType == PIUType.TYPE_E1T1
				|| piuType == PIUType.TYPE_ETH_E1T1) {
			totalNoOfInterfaces = 8;

		}
		else if (piuType == PIUType.TYPE_FLEXBUS) {
			totalNoOfInterfaces = 16;

		}
		else if(piuType == PIUType.TYPE_NOPIU)
		{
			// NOPIU hinges on the static BTSName.isFC(): 4 when true, 5 otherwise.
			if(BTSName.isFC())
			{
				totalNoOfInterfaces = 4;
			}
			else
			{
				totalNoOfInterfaces = 5;
			}
			
			
		}
		else if (piuType == PIUType.TYPE_PWE_E1T1
				|| piuType == PIUType.TYPE_PWE_B_E1T1) {

			// Any of the three PWE or relay modes gives 8; anything else, such as the default
			// TDMMode, gives 4.
			if (modeType == ModeType.PWEMode) {
				totalNoOfInterfaces = 8;

			} else if (modeType == ModeType.PWE_relayMode) {
				totalNoOfInterfaces = 8;

			} else if (modeType == ModeType.PAoPSN_relayMode) {
				totalNoOfInterfaces = 8;

			} else {
				totalNoOfInterfaces = 4;
			}

		} else if (piuType == PIUType.TYPE_PWE_E1
				|| piuType == PIUType.TYPE_PWE_B_E1) {

			// PAoPSN_relayMode is not listed here, so for PWE_E1 and PWE_B_E1 it gives 4.
			if (modeType == ModeType.PWEMode
					|| modeType == ModeType.PWE_relayMode) {
				totalNoOfInterfaces = 8;
			} else {
				totalNoOfInterfaces = 4;

			}

		} else {
			// Reached for a null PIU type as well as for unlisted ones such as TYPE_UNKNOWN.
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);

		}

		EMLogger.logMethodExit();
		return totalNoOfInterfaces;
	}

	/*
	 * Gives the total number of interfaces in PWE mode depending upon the
	 * installed PIU type.
	 */

	public int getNoOfInterfacesForPWEMode() throws EMException

	{
		EMLogger.logMethodEntry();

		int totalNoOfInterfaces = -1;
		// The mode is not read: all six accepted types give 8, and anything else, null included,
		// throws.
		PIUType piuType = getPiuType();
		if (piuType == PIUType.TYPE_PWE_E1T1
				|| piuType == PIUType.TYPE_PWE_B_E1T1
				|| piuType == PIUType.TYPE_NOPIU
				) {
			totalNoOfInterfaces = 8;

		} else if (piuType == PIUType.TYPE_PWE_E1
				|| piuType == PIUType.TYPE_PWE_B_E1) {

			totalNoOfInterfaces = 8;

		} else {
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);

		}

		EMLogger.logMethodExit();
		return totalNoOfInterfaces;

	}

	/*
	 * Gives the starting index of the interfaces depending upon the installed
	 * PIU type.
	 */

	public int getStartingIndexofInterfaces() throws EMException

	{
		EMLogger.logMethodEntry();

		int startingIndexOfInterfaces = -1;
		PIUType piuType = getPiuType();
		// NOPIU matches this first test, so it starts at 1 like every other accepted type.
		if (piuType == PIUType.TYPE_E1 || piuType == PIUType.TYPE_E1T1
				|| piuType == PIUType.TYPE_ETH_E1T1
				|| piuType == PIUType.TYPE_NOPIU
				) {
			startingIndexOfInterfaces = 1;

		}
		else if (piuType == PIUType.TYPE_FLEXBUS) {
			startingIndexOfInterfaces = 1;

		}
		
		
		else if (piuType == PIUType.TYPE_PWE_E1T1
				|| piuType == PIUType.TYPE_PWE_B_E1T1) {
			startingIndexOfInterfaces = 1;

		} else if (piuType == PIUType.TYPE_PWE_E1
				|| piuType == PIUType.TYPE_PWE_B_E1) {

			startingIndexOfInterfaces = 1;

		}else if (piuType == PIUType.TYPE_NOPIU) {
			startingIndexOfInterfaces = 5;

		}
		
		
		else {
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);

		}

		EMLogger.logMethodExit();
		return startingIndexOfInterfaces;

	}

}
