package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserInterdependencyValidation;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Transmission (TRS) SCF parser for the EP launching mode. It reads the TRE_NE mode first, then
 * keeps or drops each MO according to that mode, then runs the cross-MO validations.
 */
public class SCFParserEP extends SCFParser {

	protected SCFParserInterdependencyValidation mySCFParserInterdependencyValidation = null;

	private AbisSignalsParser myAbisSignalParser;

	private CrossConn8kmo crossConnMo = null;

	/**
	 * Must be assigned before parsing, because rows for ignored MOs are appended to it and it is
	 * passed to the validations.
	 */
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;

	/**
	 * Reassigned on every parse from the TRE_NE MO. It is null when that MO or its mode parameter
	 * is absent or unparsable.
	 */
	protected ModeType myModeTypeIfPresent = null;
	protected PIUType piuType = null;

	private boolean isPWEPresent = false;
	/**
	 * Resolves MO class names for the EP launching mode. It is used to recognise the TRE_NE MO
	 * when reading the PIU type.
	 */
	private MOClassName moClassName = MOClassNameFactory.createMOClassName(LaunchingModeBTSType.EP);

	protected TRScmData populateTRSCMData (RAMLCMData trscmData, ValidationType type) throws EMException {
		EMLogger.logMethodEntry();
		validateTRSCmDATAMOCardinality(trscmData);
		TRScmData tempTRSOMcmData = createTRSCmData();
		populateCMDataAttributes(trscmData, tempTRSOMcmData);
		populateHeader(trscmData, tempTRSOMcmData);		

		Vector myMOs = trscmData.getMOs();
		// Mode and PIU type are resolved before the loop, so each MO is filtered by the file's
		// mode whatever its position in the file.
		myModeTypeIfPresent = getModeTypeForParsedFile(myMOs);

		//Get PIU type from the TRE_NE MO.
		piuType = getPIUTypeFromParsedFile(myMOs);

		// MO classes not listed below are left to other steps and are not touched in this loop.
		for(int i = 0; i < myMOs.size(); i++) {		
			RAMLManagedObject mo = (RAMLManagedObject)myMOs.elementAt(i);

			if(mo.getMOClass().equals(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr())){
				// This early return also skips the Abis signal population and all validations
				// below.
				if(!populateTRENEMO(mo, tempTRSOMcmData)) {
					// TRE_NE could not be populated: return empty data.
					return new TRScmData();
				}
			} else if(mo.getMOClass().equals(MoAttributeTagClassValueType.SYNC.getMoAttributeTagClassValueTypeStr())) {			
				populateSynchronizationMO(mo, tempTRSOMcmData);
			} else if(mo.getMOClass().equals(MoAttributeTagClassValueType.UNIT.getMoAttributeTagClassValueTypeStr())) {				
				populateUnitMO(mo, tempTRSOMcmData, getPIUType(myMOs));
			} else if(mo.getMOClass().equals(MoAttributeTagClassValueType.Q1_MANAGEMENT.getMoAttributeTagClassValueTypeStr())) {
				// Q1 Management is not supported in PWE Mode
				if (myModeTypeIfPresent == ModeType.PWEMode) {					
					// Only PWEMode itself drops Q1 management. Relay and PAoPSN modes, and an
					// absent mode, still populate it.
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), 
							CmDataScopeType.TRS.getCmDataScopeTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
							MoAttributeTagClassValueType.Q1_MANAGEMENT.getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					EMLogger.logInfo("Q1 Management Ignored: Not supported in PWE Mode");
				} else {
					populateQ1Management(mo, tempTRSOMcmData);
				}
			} else if(mo.getMOClass().equals(MoAttributeTagClassValueType.CROSS_CONNECTION_8K.getMoAttributeTagClassValueTypeStr())) {
				// Cross Connection is not supported in PWE Mode
				if (myModeTypeIfPresent == ModeType.PWEMode) {					
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), 
							CmDataScopeType.TRS.getCmDataScopeTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
							MoAttributeTagClassValueType.CROSS_CONNECTION_8K.getMoAttributeTagClassValueTypeStr(), 
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					EMLogger.logInfo("Cross Connection Ignored: Not supported in PWE Mode");
				} else {
					populateCrossConnMO(mo, tempTRSOMcmData);
				}
			} else if(mo.getMOClass().equals(MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr())) {
				// Ethernet Port is not supported in TDM Mode
				if(!(myModeTypeIfPresent == ModeType.PWEMode)) {
					// Any mode other than PWEMode, including relay modes and an absent mode, takes
					// this branch.
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), 
							CmDataScopeType.TRS.getCmDataScopeTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
							MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					EMLogger.logInfo("Ethernet Port Ignored: Not supported in TDM Mode");
				} else {
					populateEthernetPortMO(mo, tempTRSOMcmData);
				}

			} else if(mo.getMOClass().equals(MoAttributeTagClassValueType.PseudoWireConfig.getMoAttributeTagClassValueTypeStr())) {
				//Pseudo Wire Config is not supported in TDM Mode
				if(!(myModeTypeIfPresent == ModeType.PWEMode)) {
					// As for Ethernet ports, every mode except PWEMode, including an absent mode,
					// drops this MO.
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), 
							CmDataScopeType.TRS.getCmDataScopeTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
							MoAttributeTagClassValueType.PseudoWireConfig.getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					EMLogger.logInfo("PseudoWireConfiq Ignored: Not supported in TDM Mode");
				} else {
					populatePseudoWireConfigMO(mo, tempTRSOMcmData);
				}					
			} else if(mo.getMOClass().equals(MoAttributeTagClassValueType.ETHQOS.getMoAttributeTagClassValueTypeStr())) {
				//ETH QoS is supported only in the PWE and PAoPSN modes, relay modes included
				if(!((myModeTypeIfPresent == ModeType.PWEMode) || (myModeTypeIfPresent == ModeType.PWE_relayMode) || 
						(myModeTypeIfPresent == ModeType.PAoPSNMode) || (myModeTypeIfPresent == ModeType.PAoPSN_relayMode))) {
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), 
							CmDataScopeType.TRS.getCmDataScopeTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
							MoAttributeTagClassValueType.ETHQOS.getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					EMLogger.logInfo("ETHQOS Ignored: Not supported in TDM Mode");
				} else {
					populateETHQOSMo(mo, tempTRSOMcmData);
				}
			}
		}

		// Abis signals are populated after all MOs are read, so the validations that follow see
		// complete data.
		populateAbisSignals(trscmData, tempTRSOMcmData, type);		

		// Platform interface related interdependency checks are skipped for import validation
		if(type != ValidationType.VALIDATE_FOR_IMPORT)
		{
			mySCFParserInterdependencyValidation.validatePlatformInterfaceSettingInstancesForPIU(trscmData);	
			mySCFParserInterdependencyValidation.validateSyncInterfacesForPIU(trscmData, myModifiedInfoList);
			mySCFParserInterdependencyValidation.validateTrafficAllocation(tempTRSOMcmData);
			mySCFParserInterdependencyValidation.validatePWETrafficAllocation(tempTRSOMcmData);
			mySCFParserInterdependencyValidation.validateLCBBitForQ1ProtectingInterface(trscmData, myModifiedInfoList);
		}
		
		if(isPWEPresent) {
			mySCFParserInterdependencyValidation.validatePWETrafficAllocation(tempTRSOMcmData);
		}

		AbisTerminationmo termMo = myAbisSignalParser.getParsedAbisTerminationMo();
		// The condition-bit check runs only when a cross connection MO is held.
		if(crossConnMo!=null)
		{
			mySCFParserInterdependencyValidation.validateNoOfConditionBits(crossConnMo, termMo);
		}
		
		// This runs before the time-slot validations, so they see the reordered termination and
		// mapping lists.
		arrangeAbisTermAndAbisMappingMo(tempTRSOMcmData);
		mySCFParserInterdependencyValidation.validateXCTimeSlots(tempTRSOMcmData);
		mySCFParserInterdependencyValidation.validateQ1EOCTimeSlots(tempTRSOMcmData);
		mySCFParserInterdependencyValidation.validateMCB_LCBTimeSlots(tempTRSOMcmData);
		mySCFParserInterdependencyValidation.validateAbisterminationSB(tempTRSOMcmData);	

		EMLogger.logMethodExit();
		return tempTRSOMcmData;
	}

	/**
	 * This method is used for arranging Abis termination and Abis mapping MO.
	 * 
	 * @param trsCMData
	 * 
	 */
	private void arrangeAbisTermAndAbisMappingMo(TRScmData trsCMData) {
		EMLogger.logMethodEntry();
		AbisTerminationmo abisTermMo = (AbisTerminationmo) trsCMData
				.getMyAbisTerminationList().get(0);
		AbisMappingmo abisMappMo = (AbisMappingmo) trsCMData
				.getMyAbisMappingList().get(0);

		arrangeAbisTerminationMO(abisTermMo);
		arrangeAbisMappingMO(abisMappMo, abisTermMo);

		EMLogger.logMethodExit();

	}

	/**
	 * This method is used for arranging Abis termination MOs reference time slot list data.
	 *
	 * @param abisTermMo
	 */
	private void arrangeAbisTerminationMO(AbisTerminationmo abisTermMo) {
		EMLogger.logMethodEntry();
		ReferenceTimeslotsItem tempItem = new ReferenceTimeslotsItem();
		if (null != abisTermMo && null != abisTermMo.getMyReferenceTimeslotsList()) {
			ArrayList<ReferenceTimeslotsItem> refList = abisTermMo.getMyReferenceTimeslotsList();
			for (int counter = 0; counter < refList.size(); counter++) {
				// Bubble sort of the reference time slots by extra SB.
				for (int index = 0; index < (refList.size() - 1) - counter; index++) {
					// Equal keys are swapped too, so items with the same extra SB do not keep
					// their input order.
					if (refList.get(index).getExtraSB().getInt() >= refList.get(index + 1).getExtraSB()
							.getInt()) {
						tempItem = refList.get(index);
						refList.set(index, refList.get(index + 1));
						refList.set(index + 1, tempItem);
					}
				}
			}
		} else {
			EMLogger.logError("Abis termination List is null");
		}
		// A null termination MO yields a null id here, so the move-to-front step is skipped.
		SignalTrxIDType omuRefId = getOMUIFRefererenceId(abisTermMo);
		if (null != omuRefId) 
		{
			ArrayList<ReferenceTimeslotsItem> refList = abisTermMo.getMyReferenceTimeslotsList();
			ArrayList<ReferenceTimeslotsItem> newRefList = new ArrayList<ReferenceTimeslotsItem>();
			ReferenceTimeslotsItem refItem = getReferenceTimeSlotItem(abisTermMo, omuRefId);		
			if (null != refItem) {
				// The item is removed from the original list, and a new list with it first is set
				// on the MO.
				int omuRefIndex = refList.indexOf(refItem);
				if (-1 != omuRefIndex) {
					newRefList.add(refList.get(omuRefIndex));
					refList.remove(omuRefIndex);
					newRefList.addAll(refList);				
					abisTermMo.setMyReferenceTimeslotsList(newRefList);
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This is a method to arrange the abis mapping mo values
	 * in the same order as the termination List.
	 *
	 * @param abisMappMo
	 * @param abisTermMo
	 */
	private void arrangeAbisMappingMO(AbisMappingmo abisMappMo, AbisTerminationmo abisTermMo) {
		EMLogger.logMethodEntry();
		ArrayList<ArrayList<AbisSignalAllocationsItem>> newAbisList = new ArrayList<ArrayList<AbisSignalAllocationsItem>>();
		if (null != abisMappMo && null != abisMappMo.getAbisSignalAllocationsItemList() && null != abisTermMo &&
				null != abisTermMo.getMyReferenceTimeslotsList()) 
		{
			ArrayList<ReferenceTimeslotsItem> refList = abisTermMo
					.getMyReferenceTimeslotsList();
			SignalTrxIDType omuRefSig = getOMUIFRefererenceId(abisTermMo);
			if(null != omuRefSig)
			{
				ArrayList listOfOMUInterface = getAbisSignalAllocationsItemList(abisMappMo, omuRefSig);
				newAbisList.add(listOfOMUInterface);
				EMLogger.logInfo(" signals present on OMUSIG interface ");
			}
			for (int counter = 0; counter < refList.size(); counter++) {
				ReferenceTimeslotsItem tempItem = refList.get(counter);
				// The OMU item is skipped here because its group was already added first.
				if (null != tempItem && tempItem.getExtraSB() != abisTermMo.getMyOmusigInterface())
				{					
					ArrayList listOfInterface = getAbisSignalAllocationsItemList(abisMappMo, tempItem.getRefSigId());
					newAbisList.add(listOfInterface);
				}
			}
			abisMappMo.setAbisSignalAllocationsItemList(newAbisList);
		} else {
			EMLogger.logError("Abis termination List is null");
		}
		EMLogger.logMethodExit();
	}


	/**
	 * This method is used for getting the omusig signal trx id
	 * from abis termination MO.
	 * 
	 * @param abisTermMo
	 * @return SignalTrxIDType
	 */
	private SignalTrxIDType getOMUIFRefererenceId(AbisTerminationmo abisTermMo) {
		EMLogger.logMethodEntry();
		SignalTrxIDType omuRef = null;
		if (null != abisTermMo && null != abisTermMo.getMyReferenceTimeslotsList()) 
		{
			ArrayList<ReferenceTimeslotsItem> refList = abisTermMo.getMyReferenceTimeslotsList();
			for (int counter = 0; counter < refList.size(); counter++) 
			{
				ReferenceTimeslotsItem tempItem = refList.get(counter);
				if (null != tempItem && tempItem.getExtraSB() == abisTermMo.getMyOmusigInterface())
				{
					omuRef = tempItem.getRefSigId();					
				}
			}
		} else {
			EMLogger.logError("NULL PARAMETER RECEIVED");
		}
		EMLogger.logMethodExit();
		return omuRef;
	}


	/**
	 * Getting Reference time slots item for reference id.
	 *
	 * @param abisTermMo
	 * @param trxId
	 * @return
	 */
	private ReferenceTimeslotsItem getReferenceTimeSlotItem(
			AbisTerminationmo abisTermMo, SignalTrxIDType trxId) {
		EMLogger.logMethodEntry();
		ReferenceTimeslotsItem refItem = null;
		if (null != abisTermMo && null != abisTermMo.getMyReferenceTimeslotsList()) {
			ArrayList<ReferenceTimeslotsItem> refList = abisTermMo
					.getMyReferenceTimeslotsList();
			for (int counter = 0; counter < refList.size(); counter++) {
				if (refList.get(counter).getRefSigId() == trxId) {
					refItem = refList.get(counter);
					EMLogger.logInfo("Reference item found for Ref Id  "
							+ trxId.toString());
				}
			}
		} else {
			EMLogger.logError("NULL PARAMETER RECEIVED");
		}
		EMLogger.logMethodExit();
		return refItem;
	}


	/**
	 *  Finding a particular interface
	 *  is present in which list of list of Abis allocation List.
	 *
	 * @param abisMappingMo
	 * @param refSigId
	 * @return
	 */
	private ArrayList getAbisSignalAllocationsItemList( AbisMappingmo abisMappingMo, 
			SignalTrxIDType refSigId)
	{
		EMLogger.logMethodEntry();
		ArrayList abisListOfInterface = null;
		ArrayList abisAllocItemList = null;		
		if(abisMappingMo != null && abisMappingMo.getAbisSignalAllocationsItemList() != null && refSigId != null) 
		{
			ArrayList abisAllocationList = abisMappingMo.getAbisSignalAllocationsItemList();

			for(int i = 0; i < abisAllocationList.size(); i++) 
			{
				abisAllocItemList = (ArrayList)abisAllocationList.get(i);
				for(int index = 0; index < abisAllocationList.size(); index++ )
				{
					abisListOfInterface = (ArrayList)abisAllocationList.get(index);
					for(int innerIndex = 0; innerIndex < abisListOfInterface.size(); innerIndex++)
					{						
						AbisSignalAllocationsItem abisItem =
							(AbisSignalAllocationsItem) abisListOfInterface.get(innerIndex);
						if(abisItem != null)
						{
							if(abisItem.getMyAbisSigID() == refSigId)
							{								
								return abisListOfInterface;
							}								
						} else {
							EMLogger.logInfo("Reg sig Id not found in Abis List");
						}					
					}
				}
			}
		} else {
			EMLogger.logError("null parameters encountered");
		}
		EMLogger.logMethodExit();
		return abisListOfInterface;
	}


	/**
	 * This method is used to get modetype value from RAMLCMData.
	 * 
	 * @param myMOs
	 * @return
	 */
	private ModeType getModeTypeForParsedFile(Vector myMOs)
	{
		EMLogger.logMethodEntry();
		ModeType returnType = null;
		PIUType piuTypePresent = null;		
		for(int index = 0; index < myMOs.size(); index++) 
		{
			RAMLManagedObject mo = (RAMLManagedObject)myMOs.elementAt(index); 
			if(mo.getMOClass().equals(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr())) {
				if(null != mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr()))
				{
					String piuType = mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
					try {
						piuTypePresent = PIUType.getTsc(piuType);
					} catch (EMException e) {
						EMLogger.logInfo("Invalid PIU Type in SCF file");
						EMLogger.logError(e.getMessage(), e);
					}
				}
				if(null != mo.getParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr()))
				{
					String modeType = mo.getParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
					try
					{
						returnType = ModeType.getModeType(modeType);						
					}
					catch(EMException e)
					{
						EMLogger.logInfo("Invalid Modetype in SCFfile");
						EMLogger.logError(e.getMessage(), e);						
					}						
				}
			}
		}
		EMLogger.logMethodExit();
		return returnType;
	}
	
    /**
     * This is a method to get PIUType from the parsed file MOList.
     */
    private PIUType getPIUTypeFromParsedFile(Vector<RAMLManagedObject> myMOs) {
        PIUType piuType = null;

        for (RAMLManagedObject mo : myMOs) {
            if (mo.getMOClass().equals(moClassName.getTRENE().getMoAttributeTagClassValueTypeStr())) {
                if(null != mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr())) {            		            		
	                String piuTypeStr = mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
	                try {
						piuType = PIUType.getTsc(piuTypeStr);
					} catch (EMException e) {
						EMLogger.logInfo("Invalid Modetype in SCFfile");
		                EMLogger.logError(e.getMessage(), e);
					}
                } else {
					EMLogger.logInfo("piuType is null.");
                }                
            } else {
                // This is logged once for every MO that is not TRE_NE, not just once when none is
                // found.
                EMLogger.logInfo("TRENE MO not found.");
            }
        }
    	
        return piuType;
    }

}
