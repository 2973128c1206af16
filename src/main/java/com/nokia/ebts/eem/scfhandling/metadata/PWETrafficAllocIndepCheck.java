package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CommonPDHAllocation;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.commonallocations.SignalClassifierInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * PWETrafficAllocIndepCheck class for PWE traffic validation
 */
public class PWETrafficAllocIndepCheck extends Rule {

	//Variables
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>(); 
	
	/**
	 * Supplies the ValRes and CommonPDHAllocation used by validate. The second constructor lets
	 * another builder be passed in.
	 */
	private PWETrafficAllocIndepCheckBuilder myPWETrafficAllocIndepCheckBuilder = null;

	public PWETrafficAllocIndepCheck() {
		myPWETrafficAllocIndepCheckBuilder = new PWETrafficAllocIndepCheckBuilder();
	}

	/**
	 * @param myPWETrafficAllocIndepCheckBuilder
	 */
	public PWETrafficAllocIndepCheck(PWETrafficAllocIndepCheckBuilder myPWETrafficAllocIndepCheckBuilder) {
		this.myPWETrafficAllocIndepCheckBuilder = myPWETrafficAllocIndepCheckBuilder;
	}

	/** 
	 * This method validates PWE Traffic allocation
	 * 
	 * @param ruleInfo object of RuleInfo
	 * @return object of ValRes
	 * @throws EMException 
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {

		// The result object comes from the builder, so a substitute builder controls it.
		ValRes validResult = myPWETrafficAllocIndepCheckBuilder.getValResReference();
		
		if (null == ruleInfo || null == ruleInfo.getScfDataModel()) {
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			return validResult;
		}

		SCFDataModel scfDataModel = ruleInfo.getScfDataModel();

		// Any EMException from the allocation update propagates. Otherwise the result is always
		// success: this rule rewrites timeslot maps rather than rejecting input.
		validatePWETrafficAllocation(scfDataModel);

		validResult.setValidationResult(ResultType.VALRES_SUCCESS);
		return validResult;
	}

	/**
	 * This method updates the E1 timeslot map of each PW settings item
	 * from the PWE Traffic allocation
	 * 
	 * @param scfDataModel object of SCFDataModel
	 * @throws EMException 
	 */
	private void validatePWETrafficAllocation(SCFDataModel scfDataModel)
			throws EMException {

		CommonPDHAllocation commonAlloc = myPWETrafficAllocIndepCheckBuilder.getCommonPDHAllocationReference();			
		
		//Retrieving nodes
		ArrayList<AbisTerminationmo> abisTerList = scfDataModel.getABISTList();
		ArrayList<AbisMappingmo> abisMapList = scfDataModel.getABISMList();

		// Missing or empty Abis lists skip the update, yet validate still reports success.
		if(abisMapList==null || abisMapList.isEmpty() || abisTerList==null || abisTerList.isEmpty()) {
			EMLogger.logInfo("Validation is not performed");
			return;
		}

		//Updating allocation
		commonAlloc.updateAllocation(abisMapList.get(0), abisTerList.get(0));

		InterfaceIDType ifId = null;
		char[] payLoadMapData = new char[31];

		PseudoWireConfigmo pwConfigMo = scfDataModel.getPWEC();
		if (pwConfigMo != null) {
			ArrayList<PWSettingsItem> list = pwConfigMo.getMyPWSettings();

			//For each item in list
			if (list != null && list.size() > 0) {
				for (PWSettingsItem item : list) {
					try {
						// Reset for each item so that a failed lookup leaves ifId null instead of
						// reusing the previous item's interface.
						ifId = null;
						if(item != null && item.getPwID() != null){
							// A failed interface lookup is logged and the item is still processed
							// with ifId null.
							ifId = InterfaceIDType.getTsc(item.getPwID().getInt()+"");
						}
					} catch (EMException e) {
						EMLogger.logError("Exception occured during getting InterfaceIDType", e);
					}
					// Always keeps newSignal when an old and a new signal are compared.
					final class myDefaultClassifier implements SignalClassifierInterface{
			            
	        			public SignalType classify(SignalType oldSignal, SignalType newSignal){
	        				return newSignal;
	        			}
	    			}
					
		    	    //Signal type grid of the interface of this pseudowire
		    	    SignalType[][] signals = commonAlloc.getSignalTypeGrid(ifId, new myDefaultClassifier());		            	            			    			    			    			    	   
					payLoadMapData = updatePayloadMapBasedTrafficSignals(signals, item);
					// The rebuilt map replaces the item's previous timeslot map string.
					item.setPwToE1TimeslotMap(new String(payLoadMapData).intern());
				}
			}
		}
	}

	/**
	 * This method updates the payload map according to the Traffic singnals
	 * 
	 * @param signals
	 *            signal type grid
	 * @param item
	 *            PW settings item whose map is updated
	 * @return payLoadMapData.
	 */	
	private char[] updatePayloadMapBasedTrafficSignals(SignalType[][] signals,
			PWSettingsItem item) {
		
		// Starts from the item's current map, so slots with no matching signal keep their
		// characters.
		char[] payLoadMapData = item.getPwToE1TimeslotMap().toCharArray();
		char NEW_CHAR = '0';
		
		if(item == null || item.getPwID() == null){
			return payLoadMapData;
		}		
		
		int pwId = item.getPwID().getInt();
		
		// Row i of the grid writes map position i-1, e.g. row 1 writes character 0.
		int signalsLength = signals.length;
		for(int i=0;i<signalsLength;i++){					   
			// Columns are read in pairs (0,1), (2,3) and so on. With an odd width the last column
			// is never read. The width of row 0 is used for every row.
			for(int j=0;j<signals[0].length-1;j+=2){			        	
				SignalType firstCol = signals[i][j];
				SignalType secondCol = signals[i][j+1];					        	
				// Signalling and control types in either column of the pair mark the slot with the
				// pseudowire.
				if((firstCol == SignalType.Q1EOC || firstCol == SignalType.CONDITION || firstCol == SignalType.MCB_LCB || secondCol == SignalType.Q1EOC || secondCol == SignalType.CONDITION || secondCol == SignalType.MCB_LCB)|| (firstCol == SignalType.OMUSIG || firstCol == SignalType.OMUSIG_ON_TCH || firstCol == SignalType.TRXSIG || secondCol == SignalType.OMUSIG || secondCol == SignalType.OMUSIG_ON_TCH || secondCol == SignalType.TRXSIG)){
					// Only the first digit of pwId is written, e.g. pwId 12 writes '1'.
					NEW_CHAR = (new String(pwId+"")).intern().charAt(0);
					payLoadMapData[i-1] = NEW_CHAR;
				}else if(SignalType.TCH == firstCol){
					NEW_CHAR = (pwId+"").charAt(0);
					payLoadMapData[i-1] = NEW_CHAR;
				}
			}
		}

	return payLoadMapData;
	}


	/**
	 * This method gets the Rules set to rules map .
	 * 
	 * @param oprMode
	 *            enum type of operation mode enum
	 * @return map of rules.
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
			ConfigParserEnum oprMode) {		
		// Returns null when no rules are registered for oprMode.
		return ruleMap.get(oprMode);
	}

	/**
	 * This method sets the hash map of rules-rule map .
	 * 
	 * @param ruleMap
	 *            map of rules which needs to be set for operation.
	 */
	@Override
	public void setRulesMap(
			HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {

		// Stores the given map itself, so later changes made by the caller are seen here.
		this.ruleMap = ruleMap; 
	}

	/**
	 * This method gets the hash map of rules-rule map .
	 * 
	 * @return map of rules.
	 */
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap()
	{
		return ruleMap;
	}

	/**
	 * Builder class
	 */
	protected class PWETrafficAllocIndepCheckBuilder {
		public ValRes getValResReference(){
			return new ValRes();
		}
		
		public CommonPDHAllocation getCommonPDHAllocationReference(){
			return new CommonPDHAllocation();
		}
	}
}
