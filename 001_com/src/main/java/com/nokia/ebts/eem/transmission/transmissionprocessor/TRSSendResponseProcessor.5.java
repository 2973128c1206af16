package com.nokia.ebts.eem.transmission.transmissionprocessor;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.mplanesettings.MPlaneSettingsData;
import com.nokia.ebts.eem.transmission.q1messagehandler.MPlaneSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public class TRSSendResponseProcessor extends ResponseProcessor {

	/**
	 * This is the operation stopQ1Operation checks the caller against. It is null until one is
	 * started.
	 */
	private Q1Operation myCurrentQ1Operation = null;
	private TRSSendResponseProcessorBuilder myBuilder = null;
	
	/*
	 * Clones each item of the MCBLCBSourceItem array into a new array.
	 * */
	private MCBLCBSourceItem [] copyMCBLCBItems(MCBLCBSourceItem [] mcbLcbItems)	{
		int size;
		// The copy has the same length as the input. If cloning one item fails, its slot stays
		// null and the rest are still copied.
		MCBLCBSourceItem [] mcbLcbItemsCopy = new MCBLCBSourceItem[mcbLcbItems.length];
		size = mcbLcbItems.length;
		for(int i = 0; i < size; i++)	{
			try {
				mcbLcbItemsCopy[i] = (MCBLCBSourceItem) mcbLcbItems[i].clone();
			} catch (CloneNotSupportedException e) {
				EMLogger.logError(" couldn't do cloning because: "+ e.getMessage(), e);
			}
		}
		return mcbLcbItemsCopy;
		
	}
	
	/**
	 * Validate all the data before you send and make the corrections to the interface ids before sending.
	 * 1. If the PIU type is PWE and the mode is not PWE, add 8 to the TDM interface ids.
	 * 		a. Sync section
	 * 		b. MCB data.
	 * @param syncData
	 * @param mcbLCBdelete
	 * @param mcbLCBcreate
	 * @param mcblcbItems
	 * @throws EMException
	 */
	private void checkUpdateSyncData(ArrayList syncData, ArrayList mcbLCBdelete, ArrayList mcbLCBcreate, MCBLCBSourceItem[] mcblcbItems ) throws EMException {
		
		if( null == syncData ) {
			EMLogger.logError("Sync data passed for TDM mapping is null");
		} else {
			boolean isPWEPIUType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
			// The sync section is shifted only in TDM, PAoTDM and PAoPSN modes. The MCB/LCB
			// sections below use the wider rule of any mode other than PWE.
			if(isPWEPIUType && (TRSCommonData.getInstance().getTrsModeType() == ModeType.TDMMode ||
					TRSCommonData.getInstance().getTrsModeType() == ModeType.PAoTDMMode ||
						TRSCommonData.getInstance().getTrsModeType() == ModeType.PAoPSNMode))	{

				// syncData is a list of lists, and each inner list holds SyncSourcesItem objects.
				// Items are changed in place.
				for(ListIterator li = syncData.listIterator(); li.hasNext();) {
					ArrayList arrayList = (ArrayList) li.next();
					for(Iterator liNext = arrayList.iterator(); liNext.hasNext();)	{
						SyncSourcesItem mySyncItem = (SyncSourcesItem) liNext.next();
						if( null == mySyncItem.getMyInterface() ) {
							//Do nothing
						} else if( ((!InstanceCreator.isFeatureSupported(FeatureTypeEnum.INTERFACE_ID_MAPPING) && 4 >= mySyncItem.getMyInterface().getInt() ) || (InstanceCreator.isFeatureSupported(FeatureTypeEnum.INTERFACE_ID_MAPPING) && 8 >= mySyncItem.getMyInterface().getInt() ))) {//TDM interfaces only
							int interfaceNumber = mySyncItem.getMyInterface().getInt();
							// getTsc takes the id as a decimal string, so the shifted int is
							// converted back to text.
							mySyncItem.setInterface(InterfaceIDType.getTsc(Integer.valueOf(interfaceNumber + 8).toString()));							
						}
					}
				}
			}
		}

		//MCB LCB data.
		if( null == mcbLCBdelete )	{
			EMLogger.logError("MCB LCB data is passed for TDM mapping is null");
		} else {
			boolean isPWEPIUType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
			if( isPWEPIUType && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode)	{
				//Change interfaceID of the deleted items.
				for( ListIterator li = mcbLCBdelete.listIterator(); li.hasNext();) {
					MCBLCBSourceItem myMCBLCBSourceItem = (MCBLCBSourceItem) li.next();
					if( null == myMCBLCBSourceItem.getMyInterfaceID() ) {
						// Deleted items with no interface id are skipped here. Created items rely
						// only on the null test inside setInterfaceId.
						continue;
					} else {					
						setInterfaceId(myMCBLCBSourceItem);
					}
				}
			}
		}
		
		if( null == mcbLCBcreate )	{
			EMLogger.logError("MCB LCB data is passed for TDM mapping is null");
		} else {
			boolean isPWEPIUType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
			if( isPWEPIUType && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode)	{
				//Change interfaceID of the created items.
				for( ListIterator li = mcbLCBcreate.listIterator(); li.hasNext();) {
					MCBLCBSourceItem myMCBLCBSourceItem = (MCBLCBSourceItem) li.next();
					setInterfaceId(myMCBLCBSourceItem);
				}
			}
		}
		
		if( null == mcblcbItems )	{
			EMLogger.logError("MCB LCB data is passed for TDM mapping is null");
		} else {
			// The copy returned here is not kept, so the changes below apply to the items passed
			// in.
			copyMCBLCBItems(mcblcbItems);
			boolean isPWEPIUType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
			if( isPWEPIUType && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode)	{
				for(int i = 0; i < mcblcbItems.length; i++)	{
					// The shift is applied to the caller's array elements in place.
					setInterfaceId(mcblcbItems[i]);
				}
			}
		}
	}
	
	/**
	 * Adds 8 to the interface id of a TDM interface.
	 * @param myMCBLCBSourceItem
	 * @throws EMException
	 */
	private void setInterfaceId(MCBLCBSourceItem myMCBLCBSourceItem)
			throws EMException {
		// The null test reads getInterfaceID() while the value shifted is getMyInterfaceID(). The
		// limit is 8 when INTERFACE_ID_MAPPING is supported and 4 otherwise, so without the
		// feature id 6 is left alone, and with it id 6 becomes 14.
		if( null != myMCBLCBSourceItem.getInterfaceID() && ( (InstanceCreator.isFeatureSupported(FeatureTypeEnum.INTERFACE_ID_MAPPING) && 8 >= myMCBLCBSourceItem.getMyInterfaceID().getInt() ) || (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.INTERFACE_ID_MAPPING) && 4 >= myMCBLCBSourceItem.getMyInterfaceID().getInt())))	{
			int interfaceNumber = myMCBLCBSourceItem.getMyInterfaceID().getInt();
			myMCBLCBSourceItem.setMyInterfaceID(InterfaceIDType.getTsc(Integer.valueOf(interfaceNumber + 8).toString()));
		}
	}
	
	public void sendPAtransportSettings(ArrayList data,
			ControllerInterface handlingController) throws EMException {
		
		EMLogger.logMethodEntry();

		ArrayList creatorList = new ArrayList();
		// This relies on myBuilder having been assigned, because the field starts as null.
		MPlaneSettingsQ1CmdCreator paTransportCreator = myBuilder.getMPlaneSettingsCmdCreator();
		// Only the first element is used, and it must be an MPlaneSettingsData. An empty list
		// throws IndexOutOfBoundsException.
		MPlaneSettingsData mydata = (MPlaneSettingsData) data.get(0);
		paTransportCreator.setSendData(mydata);
		creatorList.add(paTransportCreator);
		// The single M-plane command is queued as a post-send command for the given controller.
		createPostSendCommands(creatorList, handlingController);

		EMLogger.logMethodExit();
	}
	
	/**
	 * This is synchronized so that the in-progress check and ending the operation happen together.
	 * It returns true only when the current operation was actually ended.
	 */
	public synchronized boolean stopQ1Operation(ControllerInterface handlingController)
	{
		EMLogger.logMethodEntry();
		boolean stopped = false;
		if ((null != handlingController) && (q1OperationInProgress())) {
			ControllerInterface controller = myCurrentQ1Operation.getController();
			// Only the controller that owns the running operation, or the main transmission UI
			// controller, may stop it. Any other controller gets false.
			if (controller.getControllerID() == handlingController.getControllerID() || handlingController.getControllerID() == ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID)
			{
				
				endCurrentQ1Operation();
				stopped = true;
				EMLogger.logInfo("Stopping Current Q1 Operation");
			}
			else {
			    EMLogger.logError("Stopping Pending Q1 Operation");
			}
			
		}
		else
		{
			// A null controller and an idle state are reported the same way, and both return
			// false.
			EMLogger.logError("Cannot Stop. Invalid Controller or No Q1 Operation in progress");
		}
		EMLogger.logMethodExit();
		return stopped;
	}
	
	
	/**
	 * Validate all the data before you send and make the corrections to the interface ids before sending.
	 * Done only if the PIU type is PWE and the mode is not PWE.
	 * 1. SCF platform interface settings
	 * 2. Interface loop mo
	 * 3. Abis Protection Mo
	 * 4. Condition bits mo
	 * 5. Abis Termination
	 * 6. Q1 management data for TDM interfaces
	 * 7. Sync and MCB LCB data.
	 * 8. Cross connections.
	 * 9. Condition bits for cross connections.
	 * @param trsFetchData
	 * @throws EMException
	 */
	private void mapTDMInterfaceId(TransmissionFetchDataModel trsFetchData) throws EMException	{

		SCFDataModel scfData = trsFetchData.getSCFData();
		boolean isPWEPIUType = false;

 		/*Take PIU type from the BTS model*/
 		isPWEPIUType	= TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		// This runs only for a PWE PIU type when the active mode is not PWE. In every other
		// combination the fetched data is left as it is.
		if( isPWEPIUType && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode)	{
			//Number the platform interface settings items from 1
			ArrayList interfaceItemList = null;
			if( null != scfData ) {
				// Once scfData is non-null, the TRS CM data and unit MO are used without null
				// checks.
				interfaceItemList = scfData.getMyTRScmData().getMyUnitmo().getInterfaceSettingItemList();
				for(int i =0 ; i < interfaceItemList.size(); i++)	{
					PlatformInterfaceSettingsItem platFormItem = (PlatformInterfaceSettingsItem)interfaceItemList.get(i);
					try {
						// Ids come from list position, so element 0 gets "1" and element 4 gets
						// "5". Reordering the list changes the ids. A failure on one item is
						// logged and the loop continues.
						platFormItem.setInterfaceID(InterfaceIDType.getTsc((Integer.valueOf(i + 1)).toString()));
					} catch (EMException e) {
						EMLogger.logError("Unknown exception occured" + e.getMessage(), e);
					}
				}
			}
		}


		// if the PIU Type is PWE and Active Mode is not PWE do the changes
		if( isPWEPIUType && TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode) {
			//Update the interface ids of all the Mos
			//Update Interface loop MO
			mapInterfaceIdForIFLoopData(trsFetchData);
			
			//Abis Protection Mo
			mapInterfaceIdForAbisProtectionData(trsFetchData);
			
			//Condition Bit Mo
			mapInterfaceIdForConditionBits(trsFetchData);
			
			//Abis Termination data
			mapInterfaceIdForAbisTerminationData(trsFetchData);
			
			//Q1 management data for TDM interfaces
			if( (trsFetchData.getSCFData() != null)) {
				// The Q1 management, sync and MCB/LCB, and cross-connection steps run only when
				// their source data is present. The four offset mappings before them do their own
				// null checks.
				checkupdateFetchQ1ManagementForTDMInterfaces(trsFetchData);
			}
			
			//Sync and MCB LCB data.
			if( (trsFetchData.getSCFData() != null) || (trsFetchData.getMcbLcbSourcItem() != null) ) { 
				checkAndUpdateForSync(trsFetchData);
			}
			
			//Cross connections
			if( null != trsFetchData.getCrossConnModel() ) {
				checkAndUpdateForCrossConnections(trsFetchData.getCrossConnModel());
			}
			
		//Condition BIts for cross connection.
			if( null != trsFetchData.getMyConditionDataForForCrossConn() ) {			
				checkAndUpdateForCrossConnectionConditionBits(trsFetchData);
			}
		}
	}
	
	private void mapInterfaceIdForAbisTerminationData(
			TransmissionFetchDataModel trsFetchData) throws EMException {
		// The threshold and the offset have the same value. Ids 9 to 16 therefore map to 1 to 8,
		// and ids 1 to 8 are untouched. The shift happens in a single pass, so id 20 becomes 12,
		// which is still above 8.
		int pweTDMoffset = 8;
		int fiqaFiyaOffset = 8;
		String myString;
		if( ( null != trsFetchData.getSCFData() ) && ( null != trsFetchData.getSCFData().getMyTRScmData() ) )	{
			ArrayList myAbisTerminationList = trsFetchData.getSCFData().getMyTRScmData().getMyAbisTerminationList();
			for (ListIterator li = myAbisTerminationList.listIterator(); li.hasNext();) {
				
				AbisTerminationmo myAbisTermination = (AbisTerminationmo)li.next();				
				if( null != myAbisTermination) {
					int temp;
					if( (null != myAbisTermination.getMyOmusigInterface()) && (myAbisTermination.getMyOmusigInterface().getInt() > (fiqaFiyaOffset))) {
						// Example: an OMUSIG interface of 11 becomes 3.
						temp = myAbisTermination.getMyOmusigInterface().getInt() - pweTDMoffset;
						myString = Integer.valueOf(temp).toString();
						myAbisTermination.setMyOmusigInterface(InterfaceIDType.getTsc(myString));
					}
					if( (null != myAbisTermination.getMyProtectingSB()) && (myAbisTermination.getMyProtectingSB().getInt() > (fiqaFiyaOffset))) {
						temp = myAbisTermination.getMyProtectingSB().getInt() - pweTDMoffset;
						myString = Integer.valueOf(temp).toString();
						myAbisTermination.setMyProtectingSB(InterfaceIDType.getTsc(myString));
					}
					if( (null != myAbisTermination.getProtectedConditionSB()) && (myAbisTermination.getProtectedConditionSB().getInt() > (fiqaFiyaOffset))) {
						temp = myAbisTermination.getProtectedConditionSB().getInt() - pweTDMoffset;
						myString = Integer.valueOf(temp).toString();
						myAbisTermination.setProtectedConditionSB(InterfaceIDType.getTsc(myString));
					}
					if( (null != myAbisTermination.getProtectingConditionSB()) && (myAbisTermination.getProtectingConditionSB().getInt() > (fiqaFiyaOffset))) {
						temp = myAbisTermination.getProtectingConditionSB().getInt() - pweTDMoffset;
						myString = Integer.valueOf(temp).toString();
						myAbisTermination.setProtectingConditionSB(InterfaceIDType.getTsc(myString));
					}
				}
				// Reference timeslots are reached only through a non-null termination. A null list
				// element skips both the interface fields and the timeslots.
				ArrayList myRefeArrayList = (null != myAbisTermination) ? myAbisTermination.getMyReferenceTimeslotsList() : null;
				if( null != myRefeArrayList) {
					for(ListIterator liNext = myRefeArrayList.listIterator(); liNext.hasNext();) {
						ReferenceTimeslotsItem myItem = (ReferenceTimeslotsItem) liNext.next();
						int temp;
						if( null != myItem.getExtraSB() && (myItem.getExtraSB().getInt() > (fiqaFiyaOffset))) {
							temp = myItem.getExtraSB().getInt() - pweTDMoffset;
							myString = Integer.valueOf(temp).toString();
							myItem.setExtraSB(InterfaceIDType.getTsc(myString));
						}
						if( null != myItem.getMyExtraProtectingSB() && (myItem.getMyExtraProtectingSB().getInt() > (fiqaFiyaOffset))) {
							temp = myItem.getMyExtraProtectingSB().getInt() - pweTDMoffset;
							myString = Integer.valueOf(temp).toString();
							myItem.setMyExtraProtectingSB(InterfaceIDType.getTsc(myString));
						}
						if( null != myItem.getProtectedConditionSB() && (myItem.getProtectedConditionSB().getInt() > (fiqaFiyaOffset))) {
							temp = myItem.getProtectedConditionSB().getInt() - pweTDMoffset;
							myString = Integer.valueOf(temp).toString();
							myItem.setProtectedConditionSB(InterfaceIDType.getTsc(myString));
						}
						if( null != myItem.getProtectingConditionSB() && (myItem.getProtectingConditionSB().getInt() > (fiqaFiyaOffset))) {
							temp = myItem.getProtectingConditionSB().getInt() - pweTDMoffset;
							myString = Integer.valueOf(temp).toString();
							myItem.setProtectingConditionSB(InterfaceIDType.getTsc(myString));
						}
					}
				}
			}
		}
	}
	
	/**
	 * Subtract the PWE-TDM offset from the current interface id if it is greater than fiqa-fiya offset
	 * @param trsFetchData
	 * @throws EMException
	 */
	private void mapInterfaceIdForConditionBits(
			TransmissionFetchDataModel trsFetchData) throws EMException {
		// This uses the same single-step rule: ids above 8 lose 8 (10 becomes 2), and ids of 8 or
		// less are kept.
		int pweTDMoffset = 8;
		int fiqaFiyaOffset = 8;
		String myString;
		int temp;
		ConditionData myConditionData = trsFetchData.getMyConditionDataMoForFillingConditionBits();
		if( null != myConditionData ) {
			if( (null != myConditionData.getFirstConditionInterface()) && (myConditionData.getFirstConditionInterface().getInt() > (fiqaFiyaOffset))) {
				temp = myConditionData.getFirstConditionInterface().getInt() - pweTDMoffset;
				myString = Integer.valueOf(temp).toString();
				myConditionData.setFirstConditionInterface(InterfaceIDType.getTsc(myString));
			}
			if( (null != myConditionData.getSecondConditionInterface()) && (myConditionData.getSecondConditionInterface().getInt() > (fiqaFiyaOffset))) {
				temp = myConditionData.getSecondConditionInterface().getInt() - pweTDMoffset;
				myString = Integer.valueOf(temp).toString();
				myConditionData.setSecondConditionInterface(InterfaceIDType.getTsc(myString));
			}
		}
	}

	/**
	 * Subtract the PWE-TDM offset from the current interface id if it is greater than fiqa-fiya offset
	 * @param trsFetchData
	 * @throws EMException
	 */
	private void mapInterfaceIdForAbisProtectionData(TransmissionFetchDataModel trsFetchData) throws EMException {
		
		int pweTDMoffset = 8;
		int fiqaFiyaOffset = 8;
		String myString;
		int temp;
		AbisTerminationmo myAbisTerminationMo = trsFetchData.getMyTermMoForFillingProtectionData();
		if( null != myAbisTerminationMo) {
			if( (null != myAbisTerminationMo.getMyOmusigInterface()) && (myAbisTerminationMo.getMyOmusigInterface().getInt() > (fiqaFiyaOffset))) {
				temp = myAbisTerminationMo.getMyOmusigInterface().getInt() - pweTDMoffset;
				myString = Integer.valueOf(temp).toString();
				myAbisTerminationMo.setMyOmusigInterface(InterfaceIDType.getTsc(myString));
			}
			if( (null != myAbisTerminationMo.getMyProtectingSB()) && (myAbisTerminationMo.getMyProtectingSB().getInt() > (fiqaFiyaOffset))) {
				temp = myAbisTerminationMo.getMyProtectingSB().getInt() - pweTDMoffset;
				myString = Integer.valueOf(temp).toString();
				myAbisTerminationMo.setMyProtectingSB(InterfaceIDType.getTsc(myString));
			}
			if( (null != myAbisTerminationMo.getProtectedConditionSB()) && (myAbisTerminationMo.getProtectedConditionSB().getInt() > (fiqaFiyaOffset))) {
				temp = myAbisTerminationMo.getProtectedConditionSB().getInt() - pweTDMoffset;
				myString = Integer.valueOf(temp).toString();
				myAbisTerminationMo.setProtectedConditionSB(InterfaceIDType.getTsc(myString));
			}
			if( (null != myAbisTerminationMo.getProtectingConditionSB()) && (myAbisTerminationMo.getProtectingConditionSB().getInt() > (fiqaFiyaOffset))) {
				temp = myAbisTerminationMo.getProtectingConditionSB().getInt() - pweTDMoffset;
				myString = Integer.valueOf(temp).toString();
				myAbisTerminationMo.setProtectingConditionSB(InterfaceIDType.getTsc(myString));
			}
			// The reference timeslots of the protection termination get the same four-field
			// mapping as the termination itself.
			ArrayList myRefeArrayList = myAbisTerminationMo.getMyReferenceTimeslotsList();
			if( null != myRefeArrayList) {
				ListIterator li = myRefeArrayList.listIterator();
				while(li.hasNext()) {
					ReferenceTimeslotsItem myItem = (ReferenceTimeslotsItem) li.next();
					if( null != myItem.getExtraSB() && (myItem.getExtraSB().getInt() > (fiqaFiyaOffset))) {
						temp = myItem.getExtraSB().getInt() - pweTDMoffset;
						myString = Integer.valueOf(temp).toString();
						myItem.setExtraSB(InterfaceIDType.getTsc(myString));
					}
					if( null != myItem.getMyExtraProtectingSB() && (myItem.getMyExtraProtectingSB().getInt() > (fiqaFiyaOffset))) {
						temp = myItem.getMyExtraProtectingSB().getInt() - pweTDMoffset;
						myString = Integer.valueOf(temp).toString();
						myItem.setMyExtraProtectingSB(InterfaceIDType.getTsc(myString));
					}
					if( null != myItem.getProtectedConditionSB() && (myItem.getProtectedConditionSB().getInt() > (fiqaFiyaOffset))) {
						temp = myItem.getProtectedConditionSB().getInt() - pweTDMoffset;
						myString = Integer.valueOf(temp).toString();
						myItem.setProtectedConditionSB(InterfaceIDType.getTsc(myString));
					}
					if( null != myItem.getProtectingConditionSB() && (myItem.getProtectingConditionSB().getInt() > (fiqaFiyaOffset))) {
						temp = myItem.getProtectingConditionSB().getInt() - pweTDMoffset;
						myString = Integer.valueOf(temp).toString();
						myItem.setProtectingConditionSB(InterfaceIDType.getTsc(myString));
					}						
				}
			}
		}
	}

	/**
	 * Subtract the PWE-TDM offset from the current interface id if it is greater than fiqa-fiya offset
	 * @param trsFetchData
	 * @throws EMException
	 */
	private void mapInterfaceIdForIFLoopData(TransmissionFetchDataModel trsFetchData) throws EMException {
				
		int pweTDMoffset = 8;
		int fiqaFiyaOffset = 8;
		IFLoopModel [] myLoopModel = trsFetchData.getIFLoopData();
		if( null != myLoopModel )	{
			for (int i = 0; i < myLoopModel.length; i++) {
				if( (null != myLoopModel[i].getInterfaceId()) && (myLoopModel[i].getInterfaceId().getInt() > (fiqaFiyaOffset))) {
					try {
						// Unlike the platform settings loop, a failed lookup here is logged and
						// rethrown. This stops the rest of mapTDMInterfaceId.
						myLoopModel[i].setInterfaceId(InterfaceIDType.getTsc(Integer.valueOf(myLoopModel[i].getInterfaceId().getInt() - pweTDMoffset).toString()));
					} catch (EMException e) {
						EMLogger.logError (e.getStackTrace().toString(), e);
						throw e;
					}
				}
			}
		}
	}
	

	private void checkAndUpdateForCrossConnectionConditionBits(TransmissionFetchDataModel trsFetchData) throws EMException {
		ConditionData conditionData = trsFetchData.getMyConditionDataForForCrossConn();
		InterfaceIDType firstCondIFId = conditionData.getFirstConditionInterface();
		InterfaceIDType secondCondIFId = conditionData.getSecondConditionInterface();
		// A null condition interface is left null and is not passed to the mapping.
		if( firstCondIFId != null ) {
			// Cross-connection condition bits are not shifted by a fixed 8. The mapping is
			// delegated per field, using the PIU type, the current mode and the condition name.
			firstCondIFId = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(firstCondIFId, TransmissionUtilities.getPIUTypeFromBTSModel(), TRSCommonData.getInstance().getTrsModeType(), CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB);
			conditionData.setFirstConditionInterface(firstCondIFId);
		}
		if( secondCondIFId != null ){
			secondCondIFId = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(secondCondIFId, TransmissionUtilities.getPIUTypeFromBTSModel(), TRSCommonData.getInstance().getTrsModeType(), CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB);
			conditionData.setSecondConditionInterface(secondCondIFId);
		}
	}

}
