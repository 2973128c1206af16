package com.nokia.ebts.eem.transmission.validation;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is the interface through which all the business specific
 * validations on Traffic can be called.This can be seen as a facade
 * for the validations on Traffic Data. 
 */
public class TrafficValidation {
	
	/**
	 * Class attribute that encapsulates creation of all the 
	 * helper utility classes required for performing the validation
	 */
	private TrafficValidationBuilder myBuilder = null;
	
	/**
	 * All the SCF Data LIF Associations are present in this data member
	 */
	private LineInterfaceAssociations myLineInterfaceAssociations = null;
	
	/**
	 * Looks up the Abis signal allocations and EDAP pool entries for a TRX within an
	 * AbisMappingmo.
	 */
	private TrafficAssociations myTrafficAssociations = null;
	
	/**
	 * Constructor
	 */
	public TrafficValidation(){
		// Each builder call creates new association objects, so every TrafficValidation gets its
		// own instances.
		myBuilder = new TrafficValidationBuilder();
		myLineInterfaceAssociations = myBuilder.getLineInterfaceAssociationsInstance(); 
		myTrafficAssociations = myBuilder.getTrafficAssociationInstance();
	}
	
	/**
	 * TrafficValidationBuilder is an inner class, so a builder can only be made from an existing
	 * TrafficValidation instance.
	 */
	public TrafficValidation(TrafficValidationBuilder builder){
		myBuilder = builder;
		myLineInterfaceAssociations = myBuilder.getLineInterfaceAssociationsInstance(); 
		myTrafficAssociations = myBuilder.getTrafficAssociationInstance();
	}
	
	/**
	 * This method validates OMUSIG  Interface ID, 
	 * Pos, TS and OMUSIG Width are specified or not.
	 * @param abisMo AbisTerminationmo object 
	 * @return ValRes This object will contain the validation result and the validation message
	 */
	public ValRes validateOMUSIGExistence(AbisTerminationmo abisMo) {
		// The result stays UNKNOWN with the generic message only when abisMo is null. Otherwise it
		// is SUCCESS or FAILURE.
		EMLogger.logMethodEntry();
		ValRes validationRes = new ValRes();
		String valReason = "";
		validationRes.setValidationResult(ResultType.VALRES_UNKNOWN);
		valReason = TransmissionUtilities.getMessage(ResourceBundleType.VAL_GENERIC_UNKNOWN);
		validationRes.setReason(valReason);
		if(null != abisMo){
			// Success needs all four OMUSIG fields to be non-null. Any single missing field fails
			// the check.
			if((null != abisMo.getMyOmusigInterface())&&
					(null != abisMo.getMyOmusigPos())&&
					(null != abisMo.getMyOmusigTS())&&
					(null != abisMo.getMyOmusigWidth())){
				validationRes.setValidationResult(ResultType.VALRES_SUCCESS);
				valReason = TransmissionUtilities.getMessage(ResourceBundleType.VAL_OMUSIG_EXIST_SUCCESS);
				validationRes.setReason(valReason);
				EMLogger.logInfo("validateOMUSIGExistence is SUCCESS");
			}
			else{
				validationRes.setValidationResult(ResultType.VALRES_FAILURE);
				valReason = TransmissionUtilities.getMessage(ResourceBundleType.VAL_OMUSIG_EXIST_FAILURE);
				validationRes.setReason(valReason);
				EMLogger.logInfo("validateOMUSIGExistence is FAILURE");
			}
		}
		else{
			EMLogger.logError("validateOMUSIGExistence is unknown. AbisMo is null");
		}
		EMLogger.logMethodExit();
		return validationRes;
	}
	
	/**
	 * Reports every TRX that has an EDAP pool allocation but no Abis signal allocation. It returns
	 * UNKNOWN when either MO is null, and SUCCESS when either list is null.
	 */
	public ValRes validateEDAP(AbisMappingmo abisMappingMo, AbisTerminationmo abisTerminationMo){
		EMLogger.logMethodEntry();
		ValRes toRet = new ValRes();
		String str = "";
		String interfaceIdStr = "";
		toRet.setValidationResult(ResultType.VALRES_UNKNOWN);
		if(abisMappingMo == null || abisTerminationMo == null)
		{
			return toRet;
		}
		ArrayList listFromEdapPool = myTrafficAssociations.getAllocatedSignalTrxIDFromEdapList(abisMappingMo);
		ArrayList listFromAbisSignal = myTrafficAssociations.getAllocatedSignalTrxID(abisMappingMo);
		HashMap mapForAbis = null;
		HashMap mapForEdap = null;
		// A null list from either lookup counts as nothing to compare, not as a failure.
		if(listFromAbisSignal != null && listFromEdapPool != null)
		{
			toRet.setValidationResult(ResultType.VALRES_SUCCESS);
			// Keyed by TRX ID string. Only the presence of a key matters, so duplicate IDs in the
			// Abis list collapse into one entry.
			HashMap map = new HashMap();
			for(int index = 0; index < listFromAbisSignal.size(); index++)
			{
				SignalTrxIDType item = (SignalTrxIDType)listFromAbisSignal.get(index);
				map.put(item.getSignalTrxIDStr(), item);
			}
			for(int index = 0; index < listFromEdapPool.size(); index++)
			{
				SignalTrxIDType trxID = (SignalTrxIDType)listFromEdapPool.get(index);
				if(map.get(trxID.getSignalTrxIDStr()) == null)
				{
					str  += trxID.getSignalTrxIDStr() + ",";
					// Interface IDs are appended in the same order as the TRX IDs in str, which is
					// why the message says "respectively".
					interfaceIdStr += myTrafficAssociations.getEdapInterfaceID(trxID, abisMappingMo, abisTerminationMo).getInt() + ",";
				}
			}
			if(str.equals(""))
			{
				toRet.setValidationResult(ResultType.VALRES_SUCCESS);				
			}
			else
			{
				// Drops the trailing comma. Both strings are non-empty here, because they grow
				// together. For example, "2,3," with interfaces "5,7," gives "TCH missing for TRX:
				// 2,3 on Interface: 5,7 respectively."
				str = str.substring(0,str.length()-1);
				interfaceIdStr = interfaceIdStr.substring(0, interfaceIdStr.length()-1);
				str = "TCH missing for TRX: " + str + " on Interface: " + interfaceIdStr + " respectively.\n";
				toRet.setValidationResult(ResultType.VALRES_FAILURE);		
				toRet.setReason(str);
			}			
		}
		else
		{
			toRet.setValidationResult(ResultType.VALRES_SUCCESS);
		}
		EMLogger.logMethodExit();
		return toRet;
	}
	
	public ValRes validateTCH_TRXSIG(SignalTrxIDType trxID, AbisMappingmo abisMappingMo)
	{
		// Both checks look up the same AbisSignalAllocationsItem for trxID.
		ValRes ret = validateTCHExistence(trxID, abisMappingMo);
		ValRes trxsigVal = validateTRXSIGExistence(trxID, abisMappingMo);
		// A TRXSIG failure always makes the combined result a failure, whatever the TCH check
		// gave.
		if(trxsigVal.getValidationResult() == ResultType.VALRES_FAILURE)
		{
			ret.setValidationResult(ResultType.VALRES_FAILURE);
		}
		else if(trxsigVal.getValidationResult() == ResultType.VALRES_UNKNOWN || ret.getValidationResult() == ResultType.VALRES_UNKNOWN)
		{
			ret.setValidationResult(ResultType.VALRES_UNKNOWN);
		}
		// The TCH reason comes first and the TRXSIG reason is appended with no separator.
		ret.setReason(ret.getReason() + trxsigVal.getReason());
		return ret;
	}
	
	public ValRes validateTCHExistence(SignalTrxIDType trxID, AbisMappingmo abisMappingMo)
	{
		EMLogger.logMethodEntry();
		ValRes toRet = new ValRes();
		// Starts as FAILURE, so a missing allocation or a missing traffic TS both fail.
		toRet.setValidationResult(ResultType.VALRES_FAILURE);
		AbisSignalAllocationsItem item = myTrafficAssociations.getAbisSignal(trxID, abisMappingMo);
		if(item != null)
		{
			if(item.getMyAbisTrafficTS() != null)
			{
				toRet.setValidationResult(ResultType.VALRES_SUCCESS);
			}
			else
			{
				toRet.setReason("TrafficTS not defined for AbisSignalAllocationItem");
			}
		}
		else
		{
			// trxID is dereferenced here, so it must not be null when no allocation is found.
			toRet.setReason("AbisSignalAllocationItem not found for TRXID = " + trxID.getSignalTrxIDStr());
		}
		EMLogger.logMethodExit();
		return toRet;
	}
	
	public ValRes validateTRXSIGExistence(SignalTrxIDType trxID, AbisMappingmo abisMappingMo)
	{
		EMLogger.logMethodEntry();
		ValRes toRet = new ValRes();	
		toRet.setValidationResult(ResultType.VALRES_FAILURE);
		AbisSignalAllocationsItem item = myTrafficAssociations.getAbisSignal(trxID, abisMappingMo);
		if(item != null)
		{
			// The checks run in the order position, TS, width. The reason names only the first
			// missing field.
			if(item.getMyAbisSigPos() == null)
			{
				toRet.setReason("AbisSigPos is null");
			}
			else if(item.getMyAbisSigTS() == null)
			{
				toRet.setReason("AbisSigTS is null");
			}
			else if(item.getMyAbisSigWidth() == null)
			{
				toRet.setReason("AbisSigWidth is null");
			}
			else
			{
				toRet.setValidationResult(ResultType.VALRES_SUCCESS);
			}
		}
		else
		{
			toRet.setReason("AbisSignalAllocationItem not found for TRXID = " + trxID.getSignalTrxIDStr());
		}
		EMLogger.logMethodExit();
		return toRet;
	}
	
	public ValRes validateEDAPExistence(SignalTrxIDType trxID, AbisMappingmo abisMappingMo)
	{
		EMLogger.logMethodEntry();
		ValRes toRet = new ValRes();
		toRet.setValidationResult(ResultType.VALRES_FAILURE);
		EdapAllocationsItem item = myTrafficAssociations.getEdapPool(trxID, abisMappingMo);
		if(item != null)
		{
			// The start TS is checked before the end TS. The reason names only the first missing
			// one.
			if(item.getMyEdapStartTS() == null)
			{
				toRet.setReason("EDAP StartingTimeSlot is null");
			}
			else if(item.getEdapEndTS() == null)
			{
				toRet.setReason("EDAP Ending TimeSlot is null");
			}
			else
			{
				toRet.setValidationResult(ResultType.VALRES_SUCCESS);
			}
		}
		else
		{
			toRet.setReason("EDAP Allocation Item not found for TRXID = " + trxID.getSignalTrxIDStr());
		}
		EMLogger.logMethodExit();
		return toRet;
	}
	
	/**
	 * This method validates if Traffic can be allowed on a Abis link. It checks 
	 * that the SCF Interface Type of the link matches the desired interface type.
	 * @param scfModel SCFDataModel object The object contains complete 
	 * SCFDataModel with SCF Interface Association information
	 * @param interfaceID The Interface ID of the Abis link in consideration
	 * @param interfaceType Desired link Type 
	 * @return ValRes This object will contain the validation result and the validation message
	 * Result status is said to be success if SCF Validated Interface is of same form as desired.
	 */
	public ValRes validateIFforTraffic(SCFDataModel scfModel,InterfaceIDType interfaceID , InterfaceModeType interfaceType){
		EMLogger.logMethodEntry();
		ValRes validationRes = new ValRes();
		String valReason = "";
		validationRes.setValidationResult(ResultType.VALRES_UNKNOWN);
		valReason = TransmissionUtilities.getMessage(ResourceBundleType.VAL_GENERIC_UNKNOWN);
		validationRes.setReason(valReason);
		if((null != scfModel)&&(null != interfaceID)&&(null!=interfaceType)){
			// This replaces the SCF model held by the shared LineInterfaceAssociations, so it
			// affects later lookups through this instance too.
			myLineInterfaceAssociations.updateSCFInstance(scfModel);
			InterfaceModeType scfInterfaceType = myLineInterfaceAssociations.getInterfaceType(interfaceID);
			if(null != scfInterfaceType){
				// The modes are compared by value with equals. A null mode from interfaceType
				// would throw here.
				if(interfaceType.getInterfaceMode().equals(scfInterfaceType.getInterfaceMode())){
					validationRes.setValidationResult(ResultType.VALRES_SUCCESS);
					valReason = TransmissionUtilities.getMessage(ResourceBundleType.VAL_IF_TYPE_FOR_TRAFFIC_SUCCESS);
					validationRes.setReason(valReason);
					EMLogger.logInfo("validateIFforTraffic is SUCCESS");
				}
				else{
					validationRes.setValidationResult(ResultType.VALRES_FAILURE);
					valReason = TransmissionUtilities.getMessage(ResourceBundleType.VAL_IF_TYPE_FOR_TRAFFIC_FAILURE);
					validationRes.setReason(valReason);
					EMLogger.logInfo("validateIFforTraffic is FAILURE");
				}
			}
			else{
				EMLogger.logError("validateIFforTraffic result is unknown.Interface Type in SCF is null");
			}
			
		}
		else{
			EMLogger.logError("validateIFforTraffic result is unknown.Parameter passed is null");
		}

		EMLogger.logMethodExit();
		return validationRes;
	}
	
	
	/**
	 * This method validates if OMUSIG Interface ID, Position, OMUSIG TS and OMUSIG Width are equal or not. 
	 * @param mo1 , mo2 AbisTerminationmo SCFDataModelOBjects which contain the OMUSIG Interface ID, OMUSIG Position, 
	 * OMUSIG TS and OMUSIG Width
	 * @return ValRes This object will contain the validation result and the validation message
	 */
	public ValRes validateOMUSIGEqaulity(AbisTerminationmo mo1, AbisTerminationmo mo2){
		EMLogger.logMethodEntry();
		ValRes toRet = new ValRes();
		// Null arguments give FAILURE here, unlike the existence check, which reports UNKNOWN.
		toRet.setValidationResult(ResultType.VALRES_FAILURE);
		if((null != mo1)&&(null != mo2)){
			// Fields are compared in the order interface, position, TS, width. The first
			// difference found decides the reason.
			if(!isSameValue(mo1.getMyOmusigInterface(), mo2.getMyOmusigInterface())){
				toRet.setReason("different InterfaceIDType");
			}
			else if(!isSameValue(mo1.getMyOmusigPos(), mo2.getMyOmusigPos())){
				toRet.setReason("different OmuSigPos");
			}
			else if(!isSameValue(mo1.getMyOmusigTS(), mo2.getMyOmusigTS())){
				toRet.setReason("different OmuSigTimeSlot");
			}
			else if(!isSameValue(mo1.getMyOmusigWidth(), mo2.getMyOmusigWidth())){
				toRet.setReason("different OmuSigWidth");
			}
			else{
				toRet.setValidationResult(ResultType.VALRES_SUCCESS);
			}
		}
		else{
			toRet.setReason("Abis Termination found null");
		}
		EMLogger.logMethodExit();
		return toRet;
	}
	
	private static boolean isSameValue(Object first, Object second){
		return (first == null) ? (second == null) : first.equals(second);
	}
	
	/**
	 * This method validates all the protection related values between two MOS are same or not. 
	 * @param mo1 , mo2 AbisTerminationmo SCFDataModelOBjects which contain all the protection related 
	 * fields for matching
	 * @return ValRes This object will contain the validation result and the validation message
	 */
	public ValRes validateOMUSIGProtectionEqaulity(AbisTerminationmo mo1, AbisTerminationmo mo2){
		EMLogger.logMethodEntry();
		ValRes toRet = new ValRes();
		toRet.setValidationResult(ResultType.VALRES_FAILURE);
		// Both arguments must be non-null, because they are dereferenced without a check. The
		// first differing protection field decides the reason.
		if(mo1.getMyConditionType()!= mo2.getMyConditionType()){
			toRet.setReason("different Condition Type");
		}
		else if(mo1.getMyProtectedConditionBit()!=mo2.getMyProtectedConditionBit()){
			toRet.setReason("different ProtectedConditionBit");
		}
		else if(mo1.getMyProtectedConditionTS()!=mo2.getMyProtectedConditionTS()){
			toRet.setReason("different ProtectedConditionTS");
		}
		else if(mo1.getMyProtectingConditionBit()!=mo2.getMyProtectingConditionBit()){
			toRet.setReason("different ProtectingConditionBit");
		}
		else if(mo1.getMyProtectingConditionTS()!=mo2.getMyProtectingConditionTS()){
			toRet.setReason("different ProtectingConditionTS");
		}
		else if(mo1.getMyProtectingSB()!=mo2.getMyProtectingSB()){
			toRet.setReason("different ProtectingSB");
		}
		else if(mo1.getProtectedConditionSB()!= mo2.getProtectedConditionSB()){
			toRet.setReason("different ProtectedConditionSB");
		}
		else if(mo1.getProtectingConditionSB()!= mo2.getProtectingConditionSB()){
			toRet.setReason("different ProtectingConditionSB");
		}
		else{
			toRet.setValidationResult(ResultType.VALRES_SUCCESS);
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * Both factory methods pass null to the association constructors. A different builder can be
	 * passed in to supply other instances.
	 */
	public class TrafficValidationBuilder
	{
		public LineInterfaceAssociations getLineInterfaceAssociationsInstance()
		{
			return new LineInterfaceAssociations(null);
		}
		
		public TrafficAssociations getTrafficAssociationInstance()
		{
			return new TrafficAssociations(null);
		}
	}
}
