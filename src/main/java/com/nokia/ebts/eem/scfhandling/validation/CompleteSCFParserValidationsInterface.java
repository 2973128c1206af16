package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;

import java.util.Vector;

/**
 * <p>
 * This interface has methods which perform the following activities:
 * </p>
 * <ul>
 *  <li> 1. BTSNE cardinality constraint check.</li>
 *  <li> 2. Other Passive Units cardinality constraint check.</li>
 *  <li> 3. BBU unit cardinality constraint check.</li>
 *  <li> 4. Antenna cardinality constraint check.</li>
 *  <li> 5. ECN port cardinality constraint check.</li>
 *  <li> 6. ERN port cardinality constraint check.</li>
 *  <li> 7. EXN port cardinality constraint check.</li>
 *  <li> 8. Abis Mapping cardinality constraint check.</li>
 *  <li> 9. Abis Termination cardinality constraint check.</li>
 *  <li> 10. Unit cardinality constraint check.</li>
 *  <li> 11. RFCabling source validation.</li>
 *  <li> 12. Q1 management cardinality constraint check.</li>  
 *  <li> 13. TRENE cardinality constraint check.</li>
 *  <li> 14. Synchronisation cardinality constraint check.</li>
 *	<li> 15. Pseudo wire settings cardinality constraint check.</li>
 * </ul>
 * 
 *
 */

public  interface CompleteSCFParserValidationsInterface {
	
	/**
	 * Validate the RF cabling source .
	 * @param objAntennaMo model object for managed object
	 * @param dataPhaseInfo data phase information
	 * @param modifiedMOlist modified SCF rows vector
	 */
	public void validateRFCablingSource( RAMLManagedObject objAntennaMo,
			CmDataPhaseType dataPhaseInfo,Vector<ModifiedSCFRowModel> modifiedMOlist);	
		
	/**
	 * Validate  the RX Div value or checkRX Div value perform  validations as per RXDS flag .
	 * @param nRAMLMO managed object 
	 * @param nModifiedSCFMoList modified SCF rows
	 */
	public void validateRXDSValue(RAMLManagedObject nRAMLMO,
			Vector<ModifiedSCFRowModel> nModifiedSCFMoList);
	
	/**
	 *  Validates the RF Cabling source based on Tx/Rx interface. 
	 * @param nSCFMoList RAMLmanaged object
	 * @param eRFCablingSource RFCabling source
	 * @throws EMException if any Exception
	 */
	void validateCabling(RAMLManagedObject nSCFMoList,
			RFCablingSourceType eRFCablingSource) throws EMException;
	
	/**
	 * Validates all MOs of SCF based on cardinality.From a class level, all vectors 
	 * of every MO is passed through this method.
	 * @param moList
	 *            Mo list information. 
	 * @param cmDataScopeType scope Type
	 * @return errorList error information 
	 */
	public Vector<ModifiedSCFRowModel> validateMO(Vector moList,
			CmDataScopeType cmDataScopeType);

		/**
	 *Validate  the SCFversionmanaged object . 
	 * @param moList SCF MO list
	 * @param ramlMO SCF version managed object 
	 * @param modifiedRowModelList modified SCF rows
	 */
	public void validateSCFVerMoData(Vector moList,RAMLManagedObject ramlMO,
			Vector<ModifiedSCFRowModel> modifiedRowModelList);

		/**
	 * Validates the attribute values of  BTSNE MO.		 
	 * @param nSCFmoList RAML MO List.		 
	 */
	public void validateBTSNeMoData(Vector nSCFmoList, RAMLManagedObject nSCFMO, Vector<ModifiedSCFRowModel> mModifiedSCFMoList);

       /**
        * Validates ERxA Managed Object data. 
        * @param nSCFmoList SCF MO List.
        * @param nSCFMO RAML Managed object
        * @param modifiedSCFMoList modified SCF row model list
        */
	public void validateERxAmoData(Vector nSCFmoList,RAMLManagedObject nSCFMO, Vector<ModifiedSCFRowModel> modifiedSCFMoList);


	/**
	 * Validates the RAML BBU Mo data.
	 * @param nSCFmoList RAML vector list.
	 * @param nSCFMO RAML Managed object.
	 * @param mModifiedSCFMoList modified SCF row model list
	 */
	public void validateBBUmoData(Vector nSCFmoList, RAMLManagedObject nSCFMO, Vector<ModifiedSCFRowModel> mModifiedSCFMoList);

	/**
	 * Validates the attribute values of Antenna MO.
	 * @param nSCFmoList Complete SCF MO list. 
	 * @param nSCFMO CompleteMO.	
	 * @param mModifiedSCFMoList modified SCF row model list
	 */
	public void validateAntennamoData(Vector nSCFmoList, RAMLManagedObject nSCFMO, Vector<ModifiedSCFRowModel> mModifiedSCFMoList);

	/**
	 * Validates the ECx Port cardinality.
	 * @param nCompleteSCFMOVector Complete SCF MO list.
	 * @param nSCFMO CompleteMO.   
	 * @param mModifiedSCFMoList modified SCF row model list.
	 */
	public void validateECxAmoData(Vector nCompleteSCFMOVector, RAMLManagedObject nSCFMO, Vector<ModifiedSCFRowModel> mModifiedSCFMoList);

	 
	/**
	 * Validates EXxA managed object data. The parameters match validateECxAmoData: the full MO
	 * list, the MO being checked and the modified row list.
	 */
	public void validateEXxAmoData(Vector nCompleteSCFMOVector,RAMLManagedObject nSCFMO, Vector<ModifiedSCFRowModel> mModifiedSCFMoList) ;

	/**
	 * Validates the unitType attribute value of OtherPassiveUnit MO.
	 * @param nCompleteSCFMOVector COmplete SCF Mo list.	
	 * @param nSCFMO SCFMO.
	 * @param mModifiedSCFMoList modified SCF row model list
	 */
	public void validatePassiveUnitmoData(Vector nCompleteSCFMOVector, RAMLManagedObject nSCFMO, Vector<ModifiedSCFRowModel> mModifiedSCFMoList);
	
	
	/**
	 * Validates all attributes of Abis Termination in Complete SCF.
	 * @param moVector Complete SCF Mo list. 
	 * @param objAbisTerminationMO Abis Termination MO.
	 */
	public String validateAbisTerminationMoData(Vector moVector, RAMLManagedObject objAbisTerminationMO, Vector<ModifiedSCFRowModel> modifiedRowModelList);
	
		
	/**
	 * Validates the Abis allocation list across the whole MO vector. Unlike the per-MO validators,
	 * it takes no single managed object.
	 */
	public void validateAbisAllocationListData(Vector moVector, Vector<ModifiedSCFRowModel> modifiedRowModelList);
	

	
	/**
	 * Validates the instances of the PlatformInterfaceSetting class.
	 * @param moVector Complete SCF Mo list.
	 *	
	 */
	public boolean validatePlatformInterfaceSettingInstances(Vector moVector) throws EMException;	
	
	/**
	 * Validates the interface type.
	 * @param firstMO first MO to be validated.
	 * @param secMO second MO to be validated.
	 * @throws EMException if validation fails
	 */
	public void validateInterfaceType(RAMLManagedObject firstMO, RAMLManagedObject secMO) throws EMException;
	
	
	/**
	 * Validates the priority interface value for the same.
	 * @param nAbisTMO Rammodel instance
	 * @throws EMException if validation fails  
	 */
	public void validatePriorityInterfaceInSync(RAMLManagedObject nAbisTMO) throws EMException;
	
	
	/**
	 * Validates Synchronisation Mo data.
	 * @param moVector Complete SCF Mo list.
	 * @throws EMException if validation fails 
	 */
	public void validateSyncSourcesInstances(Vector moVector)  throws EMException;

	/**
	 * Validate the count of instances the Unit MO.
	 * @param nCompleteSCFMo Complete SCF MO List.
	 * @param modifiedSCFMoList modified SCF row model list
	 */
	public void validateUnitmoData(Vector nCompleteSCFMo, Vector<ModifiedSCFRowModel> modifiedSCFMoList) ;


	/**
	 * Validates TRENE MO data. Unlike most per-MO validators, it returns a boolean instead of
	 * nothing.
	 */
	public boolean validateTRENEmoData(Vector nSCFmoList, RAMLManagedObject nSCFMO, Vector<ModifiedSCFRowModel> mModifiedSCFMoList) ;
	
	/**
	 * Validates synchronization data across the whole MO vector. It declares no exception, unlike
	 * validateSyncSourcesInstances.
	 */
	public void validateSynchronizationMoData(Vector moVector, Vector<ModifiedSCFRowModel> modifiedRowModelList);
	
	/**
	 * Validates one Q1 management MO, given only that MO and the row list, without any MO vector.
	 */
	public void validateQ1ManagementMoData(RAMLManagedObject objQ1ManagementMO, Vector<ModifiedSCFRowModel> modifiedRowModelList);

	
	/**
	 * Validates one tag of the MO. The tag is named both by its SCF XML tag name and by the
	 * matching XSD element name.
	 */
	public void validateTag(RAMLManagedObject nSCFMO,
			String scfXmlTagName, String xsdElementName,
			Vector<ModifiedSCFRowModel> modifiedRowModelList) ;
	/**
	 * Validates the EDAP allocation list data.
	 * @param nCompleteSCFMOVector Complete SCF MO list.
	 * @param mModifiedSCFMoList modified SCF row model list
	 */
	public void validateEdapAllocationListData(Vector nCompleteSCFMOVector, Vector<ModifiedSCFRowModel> mModifiedSCFMoList);	
	

	/**
	 * Validate the signals which are mapped.
	 */
	public void validateAbisMappingSignals(RAMLManagedObject rammodel) throws EMException;

	/**
	 * Validates reference timeslot data over the MO list. It returns a String, as
	 * validateAbisTerminationMoData does.
	 */
	public String validateReferenceTimeslotsData(Vector nCompleteSCFMOVector, Vector<ModifiedSCFRowModel> mModifiedSCFMoList);

	/**
	 * Validates EOC items. It takes the item list itself, not the whole SCF MO vector.
	 */
	public void validateEOCItemData(Vector nEOCItemList,Vector<ModifiedSCFRowModel> mModifiedSCFRowsList);

	/**
	 * Validates a single Ethernet port MO.
	 */
	public void validateEthernetPortmoData(RAMLManagedObject nETHMO,Vector<ModifiedSCFRowModel> mModifiedSCFRowsList) ;
	
	/**
	 * Validates port interface setting items taken from the given item list.
	 */
	public void validatePortInterfaceSettingsItemData(Vector nPortInterfaceItemList,Vector<ModifiedSCFRowModel> mModifiedSCFRowsList);
	 
	/**
	 * Checks the Ethernet port list within the SCF MO list. The outcome is reported only as a
	 * boolean, and no row list is passed.
	 */
	public boolean validateEthernetPortList(Vector nSCFmoList);
	 
	/**
	 * Validates the pseudo PSN tunnel configuration list and uses the row list passed in.
	 */
	public void validatePseudoPSNTunnelConfiqListData(Vector nPsudoPortInterfaceList,Vector<ModifiedSCFRowModel> mModifiedSCFRowsList);
	/**
	 * Checks the pseudo PSN tunnel configuration items and reports the outcome as a boolean, with
	 * no row list.
	 */
	public boolean validatePseudoPSNTunnelConfigItemList(
			Vector nPsudoPortInterfaceItemList);
	/**
	 * Checks the PW settings items and reports the outcome as a boolean, with no row list.
	 */
	public boolean validatePWSettingsItems(Vector nPWConfigItemList);
	/**
	 * Validates pseudo PW settings items and uses the row list passed in.
	 */
	public void validatePseudoPWSettingsItem(Vector nPseudoPWItemList,
			Vector<ModifiedSCFRowModel> mModifiedSCFRowList); 
	

		
}
