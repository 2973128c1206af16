package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ESEAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.UnitMoPnameValueType;

import java.util.Arrays;
import java.util.Vector;

/**
 * Validations for SCF RAML data. Some methods record problems as ModifiedSCFRowModel rows, others
 * throw EMException with XML_IO_OPERATION_FAILURE, and one method returns true when the data is
 * invalid.
 */
public class SCFParserValidations implements GenericSCFParserValidationsInterface{
	
	/**
	 * A parameter that is absent or present with an empty value counts as missing. At most one
	 * ERROR row is added per call.
	 */
	protected void validateListParam(Vector data, String parameter, String list, Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
	 	boolean state = false;
	 	for (int i = 0; i < data.size(); i++) {
	 		RAMLParameter param = (RAMLParameter) data.elementAt(i);
	 		if (parameter.equals(param.getName())) {
	 			if (!"".equals(param.getValue())) {
		 			state = true;
	 				break;
		 		}
	 		}
	 	}	//for
	 	
	 	if (!state) {
	 		EMLogger.logError(parameter + " missing in " + list);
	 		modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM), list,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM), parameter,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED_IF_DEFINED_IN_SCF_SPECS)));
	 	}
	 	EMLogger.logMethodExit();
	}

	@Override
	public boolean validatePlatformInterfaceSettingInstances(Vector data) {
	 	EMLogger.logMethodEntry();
	 	RAMLItem item;
	 	RAMLParameter param;
	 	boolean invalidInstance = false;
	 	String interfaceId =  "";
	 	String interfaceType = "";
	 	
	 	for (int i = 0; i < data.size(); i++) {
	 		item = (RAMLItem) data.elementAt(i);
	 		
		 	for (int j = 0; j < item.getParameters().size(); j++) {
		 		param = (RAMLParameter) item.getParameters().elementAt(j);
		 		
		 		if (param.getName().equals(UnitMoPnameValueType.INTERFACE_ID.getUnitMoPnameValueTypetr())) {
		 			interfaceId = param.getValue();
		 		}
		 		else if (param.getName().equals(UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr())) {
		 		 	// An empty interfaceType means no type has been seen yet, so the first value
		 		 	// seen becomes the reference for the rest.
		 		 	if (!(interfaceType.equals(""))) {
			 			if (!interfaceType.equals(param.getValue())) {
			 				EMLogger.logError("Interface type for all platform items is not same");
			 				invalidInstance = true;
			 				if (invalidInstance) {
		 						EMLogger.logMethodExit();
		 						return invalidInstance;
		 					}
			 			}
		 			}
			 		else {
			 			interfaceType = param.getValue();
			 		}
		 		}
		 	}
		 	invalidInstance = validateUniqueInterfaceId(interfaceId, data);
	 		if (invalidInstance) {
				EMLogger.logMethodExit();
				return invalidInstance;
	 		}
	 	}
	 	EMLogger.logMethodExit();
	 	return invalidInstance;
 	}
	
	/**
	 * Returns true unless exactly one item carries interfaceId. Zero matches and duplicates are
	 * both invalid.
	 */
	private boolean validateUniqueInterfaceId(String interfaceId, Vector itemList) {
		EMLogger.logMethodEntry();
	 	boolean invalidInterfaceId = false;
	 	RAMLItem item;
	 	RAMLParameter param;
	 	int counter = 0;
	 	String tempInterface = "";
	 	
	 	for (int i = 0; i < itemList.size(); i++) {
	 		item = (RAMLItem) itemList.elementAt(i);
	 		
	 		for (int j = 0; j < item.getParameters().size(); j++) {
	 			param = (RAMLParameter) item.getParameters().elementAt(j);
	 			if (param.getName().equals(UnitMoPnameValueType.INTERFACE_ID.getUnitMoPnameValueTypetr())) {
	 				tempInterface = param.getValue();
	 			}
	 		}
	 		if (interfaceId.equals(tempInterface)) {
	 			counter++;
	 		}
	 	}
		// exactly one item must carry the given interface id
	 	if (counter != 1) {
	 		EMLogger.logError("Invalid entries in platformInterfaceSettings");
	 		invalidInterfaceId = true;
	 	}
	 	EMLogger.logMethodExit();
	 	return invalidInterfaceId;
	}

	@Override
	public void validateInterfaceType(RAMLManagedObject treMO,
			RAMLManagedObject unitMO) throws EMException {
		EMLogger.logMethodEntry();
		String piuType = treMO.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
		RAMLItemList unitList = (RAMLItemList) unitMO.getList(ListNamesType.platformInterfaceSettings.getListNamesTypeStr());
		Vector itemList = unitList.getItems();
		
		for (int i = 0; i<itemList.size() ; i++) {
			RAMLItem item = (RAMLItem)itemList.elementAt(i);
			for (int j = 0; j < item.getParameters().size(); j++) {
				RAMLParameter param = (RAMLParameter)item.getParameters().elementAt(j);
				if (param.getName().equals(UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr())) {
					String interfaceType = param.getValue();
					if (PIUType.getTsc(piuType) == PIUType.TYPE_E1) {
						if (InterfaceModeType.getTsc(interfaceType) != InterfaceModeType.MODE_E1_75) {
							EMLogger.logError("Invalid interface type for PIU Type");
							throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
									getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_PIU));
						}
					}
					else {
						if (InterfaceModeType.getTsc(interfaceType) == InterfaceModeType.MODE_E1_75) {
							EMLogger.logError("Invalid interface type for PIU Type");
							throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
									getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_PIU));
						}
					}
				}
			}
		}
		
		EMLogger.logMethodExit();
	}
	
	 /**
	  * Unknown parameter names are only reported as INFO rows and are left in place. The serial
	  * number and product type tags are checked afterwards in either case.
	  */
	 public void validateESEAmoData (Vector data, RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
	 	EMLogger.logMethodEntry();
	 	for (int i=0; i < data.size(); i++){
	 		RAMLParameter param = (RAMLParameter) data.elementAt(i);
	 		
	 		if (ESEAMoPnameValueType.getTsc(param.getName()) == null) {
	 			EMLogger.logError("Invalid entry " + param.getName() + " found in ESEAmo");
	 			modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
		 				MoAttributeTagClassValueType.ESEA.getMoAttributeTagClassValueTypeStr(),
		 				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(),
		 				CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO,
		 				CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
	 		}
	 	}
	 	
	 	validateTag(mo, ESEAMoPnameValueType.SERIAL_NO.getESEAMoPnameValueTypeStr(), "ESMAmo", modifiedInfoList);
	 	validateTag(mo, ESEAMoPnameValueType.PRODUCT_TYPE.getESEAMoPnameValueTypeStr(), "ESEAmo", modifiedInfoList);
	 	EMLogger.logMethodExit();
	 	
	 }

	@Override
	public void validatePriorityInterfaceInSync (RAMLManagedObject syncMO) throws EMException {
	 	EMLogger.logMethodEntry();
	 	
	 	if (syncMO == null) {
	 		EMLogger.logError("Nulll sync MO received");
	 		return;
	 	}
	 	
	 	int syncBTSSyncCtr = 0;
	 	int syncInternalCtr = 0;
	 	
	 	RAMLItem item = null;
	 	Vector itemList = null;
	 	RAMLItemList syncList = (RAMLItemList) syncMO.getList(ListNamesType.syncSources.getListNamesTypeStr());
	 	
	 	if (syncList == null){
			return;
		}
	 	
	 	int max = -1;
	 	boolean internalTimingPresent = false;
	 	itemList = syncList.getItems();
	 	
	 	if ((itemList == null) || (itemList.size() == 0)) {
	 		return;
	 	}
	 	
	 	int length = itemList.size();
	 	int sum = 0;
	 	String[] priorityArray = new  String[itemList.size()];
	 	RAMLParameter tempPriority = null;
	 	RAMLParameter internalTimingPriority = null;
	 	
	 	for (int i = 0; i < itemList.size(); i++) {
	 		item = (RAMLItem) itemList.elementAt(i);
	 		String myPriority = "";
	 		String myInterface = "";
	 		String mySyncType = "";
	 		RAMLParameter param = null;
	 		
	 		for (int j = 0; j < item.getParameters().size(); j++) {
	 			 param = (RAMLParameter) item.getParameters().elementAt(j);
	 			if (param.getName().equals(SynchronizationMoPnameValueType.PRIORITY_ID.getSynchronizationMoPnameValueTypeStr())) {
	 				myPriority = param.getValue();
	 				tempPriority = param;
	 				priorityArray[i] = param.getValue();
	 				// Integer.parseInt throws NumberFormatException on a non-numeric priority
	 				// before any validation message is produced.
	 				if (max < Integer.parseInt(param.getValue())){
	 					max = Integer.parseInt(param.getValue());
	 				}
	 			}
	 			
	 			if (param.getName().equals(SynchronizationMoPnameValueType.INTERFACE.getSynchronizationMoPnameValueTypeStr())) {
	 				myInterface = param.getValue();
	 			}
	 			
	 			if (param.getName().equals(SynchronizationMoPnameValueType.SYNC_TYPE.getSynchronizationMoPnameValueTypeStr())) {
	 				mySyncType = param.getValue();
	 				if (mySyncType.equals(SynchType.TYPE_INTERNAL_TIMING.getScfSynchTypeStr())){
	 					// An internal-timing source whose priority is not already the item count
	 					// is remembered here, and after the loop it is given max+1 so that it
	 					// sorts last. A source already at priority n keeps it.
	 					if(!myPriority.equals((Integer.valueOf(length)).toString())){
	 						internalTimingPriority = tempPriority;
	 						priorityArray[i]=tempPriority.getValue();
	 						myPriority = tempPriority.getValue();
	 						internalTimingPresent = true;
	 					}
	 				}
	 				if (mySyncType.equals(SynchType.TYPE_INTERNAL_TIMING.getScfSynchTypeStr())){
	 					syncInternalCtr++;
	 				}
	 				
	 				if (mySyncType.equals(SynchType.TYPE_SYNC_INPUT.getScfSynchTypeStr())){
	 					syncBTSSyncCtr++;
	 				}
	 				
	 			}
	 			
	 		}
	 		
	 		// The counters accumulate across items, so this fires at the item that brings a second
	 		// internal-timing source or a second sync-input source.
	 		if ((syncInternalCtr > 1) || (syncBTSSyncCtr >1)){
	 			EMLogger.logError("Invalid entries in sync source");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
						getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_SYNC_ENTRIES));
	 		}
	 		validatePriorityAndInterface(myPriority, myInterface, mySyncType, itemList);
	 	}
	 	
	 	// internal timing source gets the lowest priority
	 	if (internalTimingPresent){
	 		// Example with items A(internal, 1), B(3) and C(2): max is 3, so A becomes 4, and
	 		// reorderPriority then numbers them C=1, B=2, A=3.
	 		internalTimingPriority.setValue((Integer.valueOf(max+1)).toString());
	 	}
	 	
	 	//Re-ordering the priorities.
	 	reorderPriority(syncList);
	 	
	 	// priorities 1..n add up to n(n+1)/2
	 	for (int count = 0; count < length; count++){
	 		sum += Integer.parseInt(priorityArray[count]);
	 	}
	 	
	 	// Example: 4 sources give a total of 10. The sum uses the values read before any
	 	// renumbering.
	 	int total = (length * (length+1))/2 ;
	 	if(sum!=total){
	 		// A list already numbered 1..n maps every value to itself, so this second pass leaves
	 		// it unchanged.
	 		reorderPriority(syncList);
		}
	 	EMLogger.logMethodExit();
	 	
 	}
	
	/**
	 * Renumbers priorities in place to their rank 1..n, keeping their relative order. Callers
	 * reach this only after validatePriorityAndInterface has passed for every item, so each sorted
	 * value matches one item.
	 */
	private void reorderPriority (RAMLItemList syncList) {
		EMLogger.logMethodEntry();
	 	
	 	if (syncList == null){
	 		EMLogger.logInfo("Null parameter received");
	 		return;
	 	}
	 	
	 	RAMLItem item = null;
	 	Vector itemList = null;
	 	RAMLParameter param = null;
	 	itemList = syncList.getItems();
	 	
	 	if ((itemList == null) || (itemList.size() == 0)) {
	 		EMLogger.logInfo("No items present in item list");
	 	}
	 	else{
	 		int priorityArray[] = new int[itemList.size()];
	 		
	 		for (int i = 0; i < itemList.size(); i++) {
		 		item = (RAMLItem) itemList.elementAt(i);
		 		
		 		for (int j = 0; j < item.getParameters().size(); j++) {
		 			 param = (RAMLParameter) item.getParameters().elementAt(j);
		 			if (param.getName().equals(SynchronizationMoPnameValueType.PRIORITY_ID.getSynchronizationMoPnameValueTypeStr())) {
		 				priorityArray[i] = Integer.parseInt(param.getValue());
					}
		 		}
	 		}
	 		
	 		Arrays.sort(priorityArray); 
	 		//Reordering of sync priorities
	 		for(int i = 0; i < priorityArray.length; i++) {
	 			for (int i1 = 0; i1 < itemList.size(); i1++) {
		 			item = (RAMLItem) itemList.elementAt(i1);
		 			for (int j = 0; j < item.getParameters().size(); j++) {
		 				param = (RAMLParameter) item.getParameters().elementAt(j);
		 				if (param.getName().equals(SynchronizationMoPnameValueType.PRIORITY_ID.getSynchronizationMoPnameValueTypeStr())) {
		 					if (Integer.parseInt(param.getValue()) == priorityArray[i]) {
								param.setValue((Integer.valueOf(i+1)).toString());
		 					}
		 				}
		 			}	
		 		}
	 		}
	 	}
	 	
	 	EMLogger.logMethodExit();
	}
	
	 @Override
	 public void validateSyncMoListCount(RAMLManagedObject syncMO) throws EMException {
	 	EMLogger.logMethodEntry();
	 	
	 	if (syncMO == null) {
 			EMLogger.logError("Nulll sync MO received");
	 		return;
	 	}
	 	
	 	EMLogger.logMethodExit();
	 }
	 
	 @Override
	 public void validateMCBLCBSourceItemInSync(RAMLManagedObject syncMO) throws EMException {
		EMLogger.logMethodEntry();
		RAMLItem item = null;
		Vector itemList = null;
		boolean isListCorrect = false;
		
		if (syncMO == null) {
	 		EMLogger.logError("Nulll sync MO received");
	 		return;
	 	}
		RAMLItemList mcblcbList = (RAMLItemList)syncMO.getList(ListNamesType.mcblcbSource.getListNamesTypeStr());
		
		if (mcblcbList == null){
			EMLogger.logMethodExit();
			return;
		}
		
		itemList = mcblcbList.getItems();
	 	
	 	if ((itemList == null) || (itemList.size() == 0)) {
	 		EMLogger.logMethodExit();
	 		return;
	 	}
	 	
	 	InterfaceIDType[] interfaceID = new InterfaceIDType[itemList.size()];
	 	SignalTimeSlotType[] timeSlot = new SignalTimeSlotType[itemList.size()];	
	 	BitType[] mcbBitPos = new BitType[itemList.size()];
	 	BitType[] lcbBitPos = new BitType[itemList.size()];
	 	
	 	for (int i = 0; i < itemList.size(); i++) {
	 		item = (RAMLItem) itemList.elementAt(i);
	 		RAMLParameter param = null;
	 		
	 		// Slots start as null, so an item that lacks one of the four parameters leaves its
	 		// entry null.
	 		interfaceID[i] = null;
	 		timeSlot[i] = null;
	 		mcbBitPos[i] = null;
	 		lcbBitPos[i] = null;
	 		
	 		for (int j = 0; j < item.getParameters().size(); j++) {
	 			 param = (RAMLParameter) item.getParameters().elementAt(j);
	 			
	 			if (param.getName().equals(SynchronizationMoPnameValueType.INTERFACE_MCBLCB.getSynchronizationMoPnameValueTypeStr())) {
	 				interfaceID[i] = InterfaceIDType.getTsc(param.getValue());
	 			}
	 			
	 			if (param.getName().equals(SynchronizationMoPnameValueType.TIMESLOT_MCBLCB.getSynchronizationMoPnameValueTypeStr())) {
	 				timeSlot[i] = SignalTimeSlotType.getTsc(param.getValue());
	 			}
	 			
	 			if (param.getName().equals(SynchronizationMoPnameValueType.MCBBIT_POSITION.getSynchronizationMoPnameValueTypeStr())) {
	 				// Integer.parseInt throws NumberFormatException for a non-numeric bit
	 				// position, and that exception is not an EMException.
	 				mcbBitPos[i] = BitType.convertToBitType(Integer.parseInt(param.getValue()));
	 			}
	 			
	 			if (param.getName().equals(SynchronizationMoPnameValueType.LCBBIT_POSITION.getSynchronizationMoPnameValueTypeStr())) {
	 				lcbBitPos[i] = BitType.convertToBitType(Integer.parseInt(param.getValue()));
	 			}
	 		}
	 	}
	 	
	 	// Two items on the same interface are rejected, regardless of bit positions.
	 	if (interfaceID[0] == interfaceID[1]) {
	 		isListCorrect = true;
	 	}
	 	/* in both items the LCB bit position must be the MCB bit position + 1, at most bit 8; else invalid */
	 	else if (lcbBitPos[0].getValue() == mcbBitPos[0].getValue() + 1 && (lcbBitPos[0].getValue() <= BitType.BIT_8.getValue())) {
	 		if(lcbBitPos[1].getValue() == mcbBitPos[1].getValue() + 1 && (lcbBitPos[1].getValue() <= BitType.BIT_8.getValue())){
	 			isListCorrect = false;
	 		}
	 		else{
	 			isListCorrect = true;
	 		}
	 	}
	 	else{
 			isListCorrect = true;
 		}
	 	
	 	// Despite its name, isListCorrect set to true marks the mcblcb list as invalid.
	 	if (isListCorrect){
	 		EMLogger.logError("Invalid entries in sync source");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_MCL_LCB_BIT));
	 	}
	 	EMLogger.logMethodExit();
	 }
	
	private void validatePriorityAndInterface(String myPriority, String myInterface, String mySyncType, Vector itemList)
			throws EMException {
		EMLogger.logMethodEntry();
	 	RAMLItem item = null;
	 	RAMLParameter param = null;
	 	int counter = 0;
	 	
	 	for (int i = 0; i < itemList.size(); i++) {
	 		String tempPriority = "";
	 		String tempInterface = "";	 	
	 		item = (RAMLItem) itemList.elementAt(i);
	 		
	 		for (int j = 0; j < item.getParameters().size(); j++) {
	 			 param = (RAMLParameter) item.getParameters().elementAt(j);
	 			
	 			if (param.getName().equals(SynchronizationMoPnameValueType.PRIORITY_ID.getSynchronizationMoPnameValueTypeStr())) {
	 				tempPriority = param.getValue();
	 			}
	 			
	 			if (param.getName().equals(SynchronizationMoPnameValueType.INTERFACE.getSynchronizationMoPnameValueTypeStr())) {
	 				tempInterface = param.getValue();
	 			}
	 		
	 		}
	 		
	 		// The item itself always matches once. Any other item with the same priority, or the
	 		// same non-empty interface, pushes the counter above 1 and is rejected. Items with no
	 		// interface do not clash with each other.
	 		if (myPriority.equals(tempPriority) || (myInterface.equals(tempInterface) && !myInterface.equals(""))) {
	 			counter++;
	 		}
	 	}
	 	
	 	if (counter != 1) {
			EMLogger.logError("Invalid entries in sync source");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_SYNC_ENTRIES));
		}
	 	EMLogger.logMethodExit();
	}

	 @Override
	 public void validateSyncSourcesInstances (Vector data) throws EMException {
	 	EMLogger.logMethodEntry();
	 	// Zero to four sync sources are accepted. A fifth one is rejected.
	 	if (data.size() > 4) {
				EMLogger.logError("Invalid number of instances of sync sources found");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
						getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_SYNC_ITEM_INSTANCES));
			}
	 	
	 	EMLogger.logMethodExit();
	 }

	@Override
	public void validateMCBLCBSourceInstances (Vector data) throws EMException{
		EMLogger.logMethodEntry();
	 	// Up to five mcblcb sources are accepted. Note that the message key is shared with the
	 	// sync-source count check.
	 	if (data.size() > 5) {
			EMLogger.logError("Invalid number of instances of mcblcb sources found");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_SYNC_ITEM_INSTANCES));
		}
	 	
	 	EMLogger.logMethodExit();
	}
	
	/**
	 * This method will return message from Resource bundle depending upon key provided
	 * @param paramName key of the message
	 * @return message text for the key
	 */
	public String getMessageFromResBundle(ResourceBundleType paramName) {			
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMResourceBundle.getMessage(paramName);		
	}
}
