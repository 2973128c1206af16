package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;

import java.util.Vector;

/**
 * Node file parser variant in which every overridden populate method only adds its MO or CMData to
 * the ignored list for generic files and fills no model object.
 */
public class CrossConnFileParser extends NodeFileParser {
	/**
	 * Adds the BTSCMData to the ignored list, as it is not parsed
	 * in the Cross Connection parser
	 * @param ramlCmData is parsed instance of CMData tag child object
	 * @return always null
	 * @throws EMException
	 */
	@Override
	protected BTSOMcmData populateBTSCMData(RAMLCMData ramlCmData) throws EMException{
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Add the BTSCMData to ignoredList as is not needed to be parsed in Cross Connection parser");
		// The whole CMData goes to the ignored list, not its MOs one by one.
		addIgnoredCMDataToListForGenericFile(ramlCmData);
		EMLogger.logMethodExit();
		// Callers get null instead of a BTSOMcmData and must cope with an empty BTS part.
		return null;
	}
	
	/**
	 * Adds the TRENe MO to the ignored list, as it is not parsed
	 * in the Cross Connection parser
	 * @param mo is RAML managed object which shall be TRENe
	 * @param trscmData is TRSCMData instance
	 * @return always true
	 * @throws EMException
	 */
	@Override
	protected boolean populateTRENEMO(RAMLManagedObject mo, TRScmData trscmData) throws EMException{
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Add the TRENeMo to ignoredList as is not needed to be parsed in Cross Connection parser");
		addIgnoredMoInTRSCMDataToListForGenericFile(mo);
		EMLogger.logMethodExit();
		// Returns true once the MO has been added to the ignored list; trscmData is not touched.
		return true;
	}
	
	/**
	 * Adds the Unit MO to the ignored list, as it is not parsed
	 * in the Cross Connection parser
	 * @param mo is RAML managed object  corresponding 
	 * @param trscmData is the TRSCMData instance
	 * @param piuType is the PIU type of the unit
	 * @throws EMException
	 */
	@Override
	protected void populateUnitMO(RAMLManagedObject mo, TRScmData trscmData, String piuType) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Add the UnitMo to ignoredList as is not needed to be parsed in Cross Connection parser");
		addIgnoredMoInTRSCMDataToListForGenericFile(mo);
		EMLogger.logMethodExit();
	}
	
/**
 * Adds the Q1Management MO to the ignored list, as it is not parsed
 * in the Cross Connection parser
 * @param mo RAMLManagedObject object
 * @param tempTRSOMcmData
 * @throws EMException
 */
	@Override
	protected void populateQ1Management(RAMLManagedObject mo,
			TRScmData tempTRSOMcmData) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Add the Q1MngmntMo to ignoredList as is not needed to be parsed in Cross Connection parser");
		addIgnoredMoInTRSCMDataToListForGenericFile(mo);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Walks the MOs of the given CMData and adds the AbisTermination and
	 * AbisMapping MOs to the ignored list
	 * @param trscmData
	 * @param tempTRSOMcmData
	 * @param type
	 * @throws EMException
	 */
	@Override
	protected void populateAbisSignals(RAMLCMData trscmData, TRScmData tempTRSOMcmData, ValidationType type) throws EMException{
		EMLogger.logMethodEntry();
		Vector moList = trscmData.getMOs();
		RAMLManagedObject mo = null;
		// Only ABIS_TERMINATION and ABIS_MAPPING MOs, matched case-sensitively, are handed on.
		// Every other MO in the list is skipped without a log entry or an ignored-list entry.
		for (int i = 0; i < moList.size(); i++) {
			mo = (RAMLManagedObject)moList.get(i);
			if (mo.getMOClass().equals(MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr())) {
				// Neither helper writes to tempTRSOMcmData, so the TRS model receives no Abis data
				// from this parser.
				populateAbisTerminationMO(mo, tempTRSOMcmData);
			}else if (mo.getMOClass().equals(MoAttributeTagClassValueType.ABIS_MAPPING.getMoAttributeTagClassValueTypeStr())) {
				populateAbisMappingMO(mo, tempTRSOMcmData);
			}
		}
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Adds the AbisTermination MO to the ignored list, as it is not parsed
	 * in the Cross Connection parser
	 * @param mo
	 * @param tempTRSOMcmData
	 * @throws EMException
	 */
	private void populateAbisTerminationMO(RAMLManagedObject mo,
			TRScmData tempTRSOMcmData) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Add the AbisTermMo to ignoredList as is not needed to be parsed in Cross Connection parser");
		addIgnoredMoInTRSCMDataToListForGenericFile(mo);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Adds the AbisMapping MO to the ignored list, as it is not parsed
	 * in the Cross Connection parser
	 * @param mo
	 * @param tempTRSOMcmData
	 * @throws EMException
	 */
	private void populateAbisMappingMO(RAMLManagedObject mo,
			TRScmData tempTRSOMcmData) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Add the AbisMappMo to ignoredList as is not needed to be parsed in Cross Connection parser");
		addIgnoredMoInTRSCMDataToListForGenericFile(mo);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Adds the Synch MO to the ignored list, as it is not parsed
	 * in the Cross Connection parser
	 * @param mo
	 * @param trscmData
	 * @throws EMException
	 */
	@Override
	protected void populateSynchronizationMO(RAMLManagedObject mo, TRScmData trscmData) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Add the SynchMo to ignoredList as is not needed to be parsed in Cross Connection parser");
		addIgnoredMoInTRSCMDataToListForGenericFile(mo);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Adds the Ethernet MO to the ignored list, as it is not parsed
	 * in the Cross Connection parser
	 * @param mo
	 * @param trscmData
	 * @throws EMException
	 */
	@Override
	protected void populateEthernetPortMO(RAMLManagedObject mo, TRScmData trscmData) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Add the EthernetMo to ignoredList as is not needed to be parsed in Cross Connection parser");
		addIgnoredMoInTRSCMDataToListForGenericFile(mo);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Adds the pwconfig MO to the ignored list, as it is not parsed
	 * in the Cross Connection parser
	 * @param mo
	 * @param trscmData
	 * @throws EMException
	 */
	@Override
	protected void populatePseudoWireConfigMO(RAMLManagedObject mo, TRScmData trscmData) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Add the PseudoWireMo to ignoredList as is not needed to be parsed in Cross Connection parser");
		addIgnoredMoInTRSCMDataToListForGenericFile(mo);
		EMLogger.logMethodExit();
	}
}
