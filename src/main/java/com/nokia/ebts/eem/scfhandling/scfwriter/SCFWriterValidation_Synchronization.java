/*
 * Checks every configured parameter of one synchronization MO against the metadata rules, and each
 * entry of its three lists too, by passing each value as text to a fresh CheckParamRule. The
 * constructor looks up the parameter metadata once. validateSynchronization then stores the data
 * model and result map in fields, runs the object-level checks, and walks the sync-source,
 * MCB/LCB-source and accepted-clock lists. Each check is keyed by a ParameterIdentity built from
 * the MO's distinguished name attribute, the parameter name and the caller's index. When
 * setRnwPlanValidationResults has supplied a collection, every check call adds one
 * ValidationResult to it, so that setter must be called first.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/** This class is used for Validation of all the properties of Synchronization Mo
 * 
 * 
 */


public class SCFWriterValidation_Synchronization {

	/**
	 * Set by each validateSynchronization call and handed to every CheckParamRule; null until
	 * then.
	 */
	private SCFDataModel scfDataModel = null;	
	/**
	 * Parameter metadata for the synchronization MO, fetched once in the constructor. Its
	 * parameter map drives all checks. It stays null if the controller lookup throws.
	 */
	MOProperties moProps = null;
	/**
	 * Output map passed through to each CheckParamRule; replaced on every validateSynchronization
	 * call.
	 */
	private  HashMap<ParameterIdentity, RAMLParameter> resultMap = null; 
	/**
	 * Optional sink for plan-validation results; while it is null, no ValidationResult objects are
	 * created or collected.
	 */
	private ValidationResults rnwPlanValidationResults = null;
	/**
	 * Holds the result of the current check call only; each call replaces it, passes it to the
	 * rule and then adds it to the sink.
	 */
	private ValidationResult  rnwValidationResult = null;

	/**
	 * Resolves the SCF handling controller from the repository and reads the synchronization MO's
	 * properties from its metadata. An EMException is only logged, so construction always
	 * completes, even when moProps remains null.
	 */
	public SCFWriterValidation_Synchronization()
	{
		MetaData scfMetaData = null;

		try {
			SCFHandlingController	scfHandlingCtrl = (SCFHandlingController)ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			scfMetaData = (MetaData) scfHandlingCtrl.getMetaData();
			moProps = scfMetaData.getCMDataProperties().getMOProps(MoAttributeTagClassValueType.SYNC_ME.getMoAttributeTagClassValueTypeStr());
		} catch (EMException ex) {
			EMLogger.logError("SCFHandllerController Reference not found incontroller repository:" + ex);
		}
	}



	/**
	 * Runs the object-level checks first, then the three lists in a fixed order. The caller's
	 * index i is carried into every ParameterIdentity. The two fields must be stored first,
	 * because every helper builds its CheckParamRule from scfDataModel and resultMap.
	 */
	public void validateSynchronization(SCFDataModel scfDataModel, Synchronizationmo mySynchronizationMo, FileType fileType, HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer i) throws EMException 
	{
		this.resultMap = resultMap;
		this.scfDataModel = scfDataModel;
		HashMap<String, ParamProperties>  paramPropsMap = moProps.getParamPropsMap();
		// validate params of "Synchronization" MO
		validateParam(paramPropsMap, mySynchronizationMo, fileType, i);

		//validate for List1 parameters			
		//validate for List-synSources begin
		ArrayList<SyncSourcesItem> mySyncSourcesItem = mySynchronizationMo.getSyncSourceItemList();		
		// The whole parameter map is passed, not a list-specific subset; validateListParam picks
		// out the names that apply to each item type.
		validateList(mySyncSourcesItem, paramPropsMap, ListNamesType.syncSources, mySynchronizationMo, fileType, i);	
		//validate for List-synSources end

		//validate for List2-mcblcbSource begin
		ArrayList<MCBLCBSourceItem> myMCBLCBSourceItem = mySynchronizationMo.getMyMCBLCBItemList();
		validateList(myMCBLCBSourceItem, paramPropsMap, ListNamesType.mcblcbSource, mySynchronizationMo, fileType, i);
		// validate List - ACCEPTED_CLOCK_CLASSES
		ArrayList<Integer> acceptedClockQualityList = mySynchronizationMo.getAcceptedClockClassesList();
		// Integer entries go to the Integer overload, which checks only the parameter whose name
		// equals ListNamesType.acceptedClockQuality.toString().
		validateList(acceptedClockQualityList, paramPropsMap, ListNamesType.acceptedClockQuality, mySynchronizationMo, fileType, i);
	}



	// Validation of list After found item  against each List Parameter
	// For Validation of each List Parameters creates a ParameterIdentify Object and call to Rule function
	private  void  validateListParam(ParameterIdentity paramIdentity, SyncSourcesItem  listItem,  FileType myFileType) throws EMException
	{
		// A new rule object per call carries no state between parameters. When a sink is set, a
		// fresh ValidationResult is attached, so this call's findings stay separate.
		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
		if(rnwPlanValidationResults!=null){
			rnwValidationResult = new ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		String paramName= paramIdentity.getParamName();

		// The three name tests are separate ifs. Each sends one field of the item, converted with
		// String.valueOf, together with the item itself as context.
		if(paramName.equals(SynchronizationMoPnameValueType.PRIORITY_ID.getSynchronizationMoPnameValueTypeStr())) {   
			checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(listItem.getPriorityID()) ,myFileType, listItem);
		}
		if(paramName.equals(SynchronizationMoPnameValueType.SYNC_TYPE.getSynchronizationMoPnameValueTypeStr())) {   
			checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(listItem.getSyncType()) ,myFileType, listItem);
		}

		if(paramName.equals(SynchronizationMoPnameValueType.SYNC_INTERFACE.getSynchronizationMoPnameValueTypeStr())) {   
			checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(listItem.getInterface()) ,myFileType, listItem);
		}

		// One ValidationResult is added per call even if no name matched, so the sink receives one
		// entry for every item and parameter pair.
		if(rnwPlanValidationResults!=null){
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}

	// Validation of list After found item  against each List Parameter
	// For Validation of each List Parameters creates a ParameterIdentify Object and call to Rule function
	private  void  validateListParam(ParameterIdentity paramIdentity, MCBLCBSourceItem  listItem, FileType myFileType) throws EMException
	{
		// Same pattern as the sync-source overload, here checking the interface ID, the time slot
		// and the LCB and MCB bit positions of an MCB/LCB source entry.
		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);  
		if(rnwPlanValidationResults!=null){
			rnwValidationResult = new ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}

		String paramName= paramIdentity.getParamName();

		if(paramName.equals(SynchronizationMoPnameValueType.MCBLCB_INTERFACE.getSynchronizationMoPnameValueTypeStr())) {   
			checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(listItem.getInterfaceID()) ,myFileType, listItem);
		}
		if(paramName.equals(SynchronizationMoPnameValueType.TIMESLOT_MCBLCB.getSynchronizationMoPnameValueTypeStr())) {   
			checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(listItem.getTimeSlot()) ,myFileType, listItem);
		}
		if(paramName.equals(SynchronizationMoPnameValueType.LCBBIT_POSITION.getSynchronizationMoPnameValueTypeStr())) {   
			checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(listItem.getLcbBitPos()) ,myFileType, listItem);
		}
		if(paramName.equals(SynchronizationMoPnameValueType.MCBBIT_POSITION.getSynchronizationMoPnameValueTypeStr())) {   
			checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(listItem.getMcbBitPos()) ,myFileType, listItem);
		}
		if(rnwPlanValidationResults!=null){
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}

	/**
	 * Checks an accepted-clock list entry; the Integer itself is both the checked value and the
	 * context object, and only one parameter name can match.
	 */
	private  void  validateListParam(ParameterIdentity paramIdentity, Integer  listItem, FileType myFileType) throws EMException
	{
		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);  
		if(rnwPlanValidationResults!=null){
			rnwValidationResult = new ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		String paramName= paramIdentity.getParamName();
		if(paramName.equals(ListNamesType.acceptedClockQuality.toString())) {   
			checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(listItem) ,myFileType, listItem);
		}
		if(rnwPlanValidationResults!=null){
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}

	/**
	 * Visits every item against every parameter name. For example, 2 items and 10 names give 20
	 * ParameterIdentity objects and 20 validateListParam calls. A null list is skipped without
	 * error, and an empty one does nothing.
	 */
	private <T>void validateList(ArrayList<T> itemList, HashMap<String, ParamProperties>  paramPropsMap, ListNamesType listType, Synchronizationmo synchronizationMo, FileType fileType, Integer j ) throws  EMException
	{

		if(null != itemList){
			int listSize =  (int) itemList.size();					
			// travers the List and take each List Object and call rule function
			Integer i = 0;					
			while (i < listSize) {										
				T listItem = itemList.get(i);							
				// HashMap key order is unspecified, so the order in which parameters are checked
				// for an item is not fixed.
				Set<String> propertiesKeySet = paramPropsMap.keySet();					
				Iterator<String> paramKeyIterator = propertiesKeySet.iterator();

				while (paramKeyIterator.hasNext()) {
					String nextParam = (String) paramKeyIterator.next();
					// The identity records the MO name, the list name, the item position i and the
					// caller's index j, so entries at different positions in the same list are
					// told apart.
					ParameterIdentity listParamIdentity = new ParameterIdentity(synchronizationMo.getMyDistNameAtrb(), listType.getListNamesTypeStr(), i , nextParam, j); 
					validateProperList(listItem, listParamIdentity, fileType);
				}
				i = i+1;
			}
		}
	}


	/**
	 * Builds one ParameterIdentity per parameter name, with no list part, from the MO's
	 * distinguished name and the caller's index. Each one is then checked against the MO itself.
	 */
	private void validateParam(HashMap<String, ParamProperties>  paramPropsMap, Synchronizationmo synchronizationMo, FileType fileType, Integer i) throws EMException
	{
		Set<String> propertiesKeySet = paramPropsMap.keySet();					
		Iterator<String> paramKeyIterator = propertiesKeySet.iterator();
		String nextParam ;
		ParameterIdentity paramIdentity;
		while (paramKeyIterator.hasNext()) {
			nextParam = (String) paramKeyIterator.next(); 
			paramIdentity = new ParameterIdentity(synchronizationMo.getMyDistNameAtrb(), nextParam , i);
			validateParamRules(paramIdentity, synchronizationMo, fileType) ;
		}				

	}


	// Validation of table  After found item  against each Parameter
	// For Validation of each Parameters creates a ParameterIdentify Object and call to Rule function
	private  void  validateParamRules(ParameterIdentity paramIdentity, Synchronizationmo synchronizationMo, FileType myFileType) throws EMException
	{
		// Fresh rule and result per parameter, as in the list checks.
		CheckParamRule checkParamRule = new CheckParamRule(scfDataModel, moProps, resultMap);
		if(rnwPlanValidationResults!=null){
			rnwValidationResult = new ValidationResult();
			checkParamRule.setRNWPlanValidtionResult(rnwValidationResult);
		}
		// The MO itself is the context object handed to each rule check.
		Object listItem = synchronizationMo;
		String paramName= paramIdentity.getParamName();


		// Names here are matched against each constant's toString(), and the else-if chain stops
		// at the first match. A name not listed here produces no check, but its ValidationResult
		// is still added when a sink is set.
		if(paramName.equals(SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT.toString())) { 
			checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(synchronizationMo.getTwoMHzClockOutput()) ,myFileType, listItem);
		}
		else if(paramName.equals(SynchronizationMoPnameValueType.SSM_STATE.toString())) { 
			checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(synchronizationMo.getSsmState()) ,myFileType, listItem);
		}
		else if(paramName.equals(SynchronizationMoPnameValueType.SSM_RTO.toString())) {  
			checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(synchronizationMo.getSsmRTO()) ,myFileType, listItem);
		}
		else if(paramName.equals(SynchronizationMoPnameValueType.SYNC_MSG_RATE.toString())) { 
			checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(synchronizationMo.getSyncMsgRate()) ,myFileType, listItem);
		}
		else if(paramName.equals(SynchronizationMoPnameValueType.SYNC_MSG_INTERVAL.toString())) { 
			checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(synchronizationMo.getSyncMsgInterval()) ,myFileType, listItem);
		}
		else if(paramName.equals(SynchronizationMoPnameValueType.ANNOUNCE_MSG_RATE.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(synchronizationMo.getAnnouceMsgRate()) ,myFileType, listItem);
		}
		else if(paramName.equals(SynchronizationMoPnameValueType.UNICAST_TRANSMISSION_TIME.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(synchronizationMo.getUnicastTransmissionTime()) ,myFileType, listItem);
		}
		else if(paramName.equals(SynchronizationMoPnameValueType.TOP_STATE.toString())) { 
			checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(synchronizationMo.getTopState()) ,myFileType, listItem);
		}
		else if(paramName.equals(SynchronizationMoPnameValueType.TOP_MONITORING.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(synchronizationMo.getTopMonitoring()) ,myFileType, listItem);
		}  
		else if(paramName.equals(SynchronizationMoPnameValueType.UNICAST_MASTER_IP_ADDRESS.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(synchronizationMo.getUnicastMasterIpAddress()) ,myFileType, listItem);
		}  
		else if(paramName.equals(SynchronizationMoPnameValueType.DELAY_REQUEST_MSG_RATE.toString())) {
			checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(synchronizationMo.getDelayRequestMsgRate()) ,myFileType, listItem);
		}  
		else if(paramName.equals(SynchronizationMoPnameValueType.IEEE_TELECOM_PROFILE.toString())) {   
			checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(synchronizationMo.getIeeeTelecomProfile()) ,myFileType, listItem);
		}
		else if(paramName.equals(SynchronizationMoPnameValueType.TOP_DOMAIN_NUMBER.toString())) {   
			checkParamRule.paramRuleCheck(paramIdentity,String.valueOf(synchronizationMo.getTopDomainNumber()) ,myFileType, listItem);
		}

		if(rnwPlanValidationResults!=null){
			rnwPlanValidationResults.addResult(rnwValidationResult);
		}
	}


	/**
	 * Dispatches on the runtime type because the generic validateList works on an erased T, so the
	 * matching overload cannot be chosen at compile time. Objects of any other type are ignored.
	 */
	private void validateProperList(Object listObject, ParameterIdentity listParamIdentity, FileType fileType)throws EMException
	{
		if( listObject instanceof SyncSourcesItem)
			validateListParam(listParamIdentity, (SyncSourcesItem) listObject, fileType);					
		if( listObject instanceof MCBLCBSourceItem)
			validateListParam(listParamIdentity, (MCBLCBSourceItem) listObject, fileType);														
		if( listObject instanceof Integer)
			validateListParam(listParamIdentity, (Integer) listObject, fileType);
	}

	/**
	 * Must be called before validateSynchronization for results to be collected; passing null
	 * turns collection off.
	 */
	public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
		this.rnwPlanValidationResults = rnwPlanValidationResults;
	} 
}
