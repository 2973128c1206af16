package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionData;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionDataHandler;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.AbisType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Controller for the traffic view. It handles mouse, action, focus, allocation-conflict,
 * interface-switch and node-open events. It keeps per-interface reference signal and TRX-ID
 * caches.
 */
public class TrafficUIController extends MouseAdapter implements ControllerInterface, ActionListener, FocusListener,
			CommonPDHAllocationConflictListener, TRSControllerNotify, InterfaceSwitchActionListner, NodeOpenSuccessListner{

	private InterfaceIDType mySelectedInterfaceID;	
	private TrafficUI myTrafficUI;
	private TrafficModel myTrafficModel;	
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	private TransmissionBaseController myTrsMainController;
    private ContextType myContext;
    private TrafficAssociations myTrafficAssoc;
    private LineInterfaceAssociations myLIFAssoc;
    
    /**
     * LinkedHashMap keeps interfaces in insertion order. The entry for the selected interface is
     * dropped in deleteOMUSIG.
     */
    private Map<InterfaceIDType, ReferenceTimeslotsItem> myReferenceSignalsList = new LinkedHashMap<InterfaceIDType, ReferenceTimeslotsItem>();
    private Map<InterfaceIDType, SignalTrxIDType> mySignalTRXIDTypeList = new LinkedHashMap<InterfaceIDType, SignalTrxIDType>();
	private AbisProtectionUIController myAbisProtectionUICtrl = null;
	
	
	/**
	 * Returns the protecting interface for id, or null. The OMUSIG interface maps to the
	 * termination MO's protecting SB. Any other interface maps to the extra protecting SB of a
	 * reference timeslot item whose extra SB is id. If neither gives a value, the Abis protection
	 * data map is tried, keyed by id.getInt().
	 */
	private InterfaceIDType getInterfecID(InterfaceIDType id)
	{
		EMLogger.logMethodEntry();
		
		InterfaceIDType interfaceIDType = null;
		
		AbisTerminationmo displayTerminationMo = myTrafficModel.getDisplayAbisTerminationMo();
		
		InterfaceIDType interfaceID = displayTerminationMo.getMyOmusigInterface();
		
		if(interfaceID == id)
		{
			interfaceIDType = displayTerminationMo.getMyProtectingSB();
		}
		else
		{
			int count = displayTerminationMo.getMyReferenceTimeslotsList().size();
			ArrayList items = new ArrayList();
			items = displayTerminationMo.getMyReferenceTimeslotsList();
			if(id ==  displayTerminationMo.getMyOmusigInterface())
			{
				interfaceIDType = displayTerminationMo.getMyProtectingSB();
			}
			else
			{
				// The loop does not stop at the first match, so if several items share the extra
				// SB, the last one wins.
				for(int i =0;i<count;i++)
				{
					ReferenceTimeslotsItem item = (ReferenceTimeslotsItem) items.get(i);
					InterfaceIDType tempID = item.getExtraSB();
					if(tempID == id)
					{
						interfaceIDType = item.getMyExtraProtectingSB();
					}				
				}
			}
		}
		
		// The protection data map is only a fallback. It is consulted when the model gave nothing
		// and a protection controller is set.
		if (null == interfaceIDType && myAbisProtectionUICtrl != null)
		{

			AbisProtectionDataHandler abpDataHandler = myAbisProtectionUICtrl.getAbisProtectionDataHandler();
			Map abpDataMap = abpDataHandler.getMyProtectionDataMap();
			AbisProtectionData abpData = (AbisProtectionData) abpDataMap.get(id.getInt());
			if (null != abpData)
			{
                interfaceIDType = abpData.getProtectingSB();
            }
        }
        
		EMLogger.logMethodExit();
		return interfaceIDType;
	}

	/**
	 * Frees the OMUSIG copy on the protecting interface. The termination MO's protecting SB is
	 * preferred, then a lookup by OMUSIG interface. If neither exists, only an error is logged.
	 */
	private void deleteAbisProtectionSignalForOMUSIG(CommonPDHAllocationController commonPDHCtrl,
			AbisTerminationmo displayOMUSIG) 
	{
		EMLogger.logMethodEntry();

		InterfaceIDType interfaceIDType = null;
		
		AbisTerminationmo displayTerminationMo = myTrafficModel.getDisplayAbisTerminationMo();
		
		interfaceIDType = displayTerminationMo.getMyProtectingSB();
		
		if (null == interfaceIDType)
		{
			interfaceIDType = getInterfecID(displayTerminationMo.getMyOmusigInterface());
		}
		
		if (interfaceIDType == null)
		{
			EMLogger.logError("Protecting Interface not exists in A_TERM mo");
		}
		else
		{	
			deleteSignalInCommonAllocation(commonPDHCtrl, null, null, SignalType.OMUSIG, null, 
								interfaceIDType, displayOMUSIG.getMyOmusigTS(),
								convertToBitType(displayOMUSIG.getMyOmusigPos()), 
								displayOMUSIG.getMyOmusigWidth(), 
								1);				
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Removes both the active and inactive PROTECTED_TRAFFIC allocation on the protecting
	 * interface. The width is always fixed at 16k here, whatever the source signal used.
	 */
	private void deleteAbisProtectionSignalForEDAP(CommonPDHAllocationController commonPDHCtrl,InterfaceIDType id,
							BitType bitType,SignalTimeSlotType newTS) 
	{
		EMLogger.logMethodEntry();
		
		InterfaceIDType interfaceIDType = getInterfecID(id);
		
		if (interfaceIDType == null)
		{
			EMLogger.logError("Protecting Interface not exists in A_TERM mo");
		}
		else
		{
			commonPDHCtrl.deleteActiveAllocation(SignalType.PROTECTED_TRAFFIC,interfaceIDType,
												newTS,bitType,convertToRangeType(SignalWidthType.WIDTH_16K));
			
			commonPDHCtrl.deleteInactiveAllocation(SignalType.PROTECTED_TRAFFIC,interfaceIDType,
					newTS,bitType,convertToRangeType(SignalWidthType.WIDTH_16K));
		}
		
		EMLogger.logMethodExit();
	}

	/**
	 * True only when a TRXSIG is allocated and sits in the same timeslot as the item's traffic,
	 * i.e. TRXSIG on TCH.
	 */
	private boolean isTRXSIGonTCHPresent(AbisSignalAllocationsItem item)
	{
		EMLogger.logMethodEntry();
		boolean result = false; 
		if (isTRXSIGAllocated(item))
		{
			SignalTimeSlotType trxsigTS = item.getMyAbisSigTS(); 
			SignalTimeSlotType tchTS = item.getMyAbisTrafficTS();
			if (trxsigTS == tchTS)
			{
				result = true;
			}
		}
		EMLogger.logMethodExit();
		return result;
	}
	
	private boolean isOMUSIGonTCHPresent(AbisSignalAllocationsItem item)
	{
		EMLogger.logMethodEntry();
		boolean result = false; 
		
		if (isOMUSIGAllocated())
		{		
			SignalTimeSlotType omusigTS = myTrafficModel.getDisplayAbisTerminationMo().getMyOmusigTS(); 
			SignalTimeSlotType tchTS = item.getMyAbisTrafficTS();
			if (omusigTS == tchTS)
			{
				result = true;
			}
		}
		EMLogger.logMethodExit();
		return result;
	}
	
	/**
	 * OMUSIG counts as allocated only when interface, position, timeslot and width are all set. A
	 * single null means unallocated.
	 */
	private boolean isOMUSIGAllocated() 
	{
		if(myTrafficModel.getDisplayAbisTerminationMo().getMyOmusigInterface() != null &&
				myTrafficModel.getDisplayAbisTerminationMo().getMyOmusigPos() != null &&
				myTrafficModel.getDisplayAbisTerminationMo().getMyOmusigTS() != null &&
				myTrafficModel.getDisplayAbisTerminationMo().getMyOmusigWidth() != null ) 
		{
			return true;
		}
		return false; 
	}
	
	/**
	 * Queues deletion of a TRX's signalling, then frees its allocations and display entry. A
	 * TRXSIG still pending creation is simply dropped from the create list. One already queued for
	 * delete is refreshed from the display values. Otherwise a new delete entry is added. Returns
	 * false without changes when the display has no signal for trxID.
	 */
	private boolean deleteTRXSIG(SignalTrxIDType trxID,InterfaceIDType interfaceID)
	{
		EMLogger.logMethodEntry();
		// Refresh first so the lookups below see the latest SCF model.
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		boolean result = false; 
		
		AbisSignalAllocationsItem abisDisplay = myTrafficAssoc.getAbisSignal(trxID,myTrafficModel.getDisplayAbisMappingMo());
		if (null == abisDisplay) 
		{
			EMLogger.logError("abisDisplay is null");
			EMLogger.logMethodExit();
			return false;
		}
		
		AbisSignal abisItem = searchAbisAllocItemInList(myTrafficModel.getTempCreateSignalList(),trxID);		
		
		// A pending create only counts if it already carries a signalling timeslot. Otherwise the
		// delete path is taken.
		if(null != abisItem && null != abisItem.getAbisItem().getMyAbisSigTS())
		{			
			myTrafficModel.getTempCreateSignalList().remove(abisItem);			
			abisItem.getAbisItem().invalidateData();
			abisItem = null;
			result = true ;
		}
		else
		{
			AbisSignal abisAlloc =  searchAbisAllocItemInList(myTrafficModel.getTempDeleteSignalList(), trxID);

			if(abisAlloc != null)
			{
				abisAlloc.getAbisItem().setMyAbisSigTS(abisDisplay.getMyAbisSigTS());
				abisAlloc.getAbisItem().setMyAbisSigPos(abisDisplay.getMyAbisSigPos());
				abisAlloc.getAbisItem().setMyAbisSigWidth(abisDisplay.getMyAbisSigWidth());
				abisAlloc.getAbisItem().setMyAbisSigType(abisDisplay.getMyAbisSigType());
				
				// The entry leaves the temp delete list only when searchAndAddSignalToDelete
				// succeeds. Otherwise result stays false and nothing is freed.
				if (searchAndAddSignalToDelete(abisAlloc))
				{
					result = true;
					myTrafficModel.getTempDeleteSignalList().remove(abisAlloc);
				}
			}
			else
			{
				AbisSignalAllocationsItem abisNew = myTrafficAssoc.createAbisSignal();
				abisNew.setMyAbisSigID(trxID);
				abisNew.setMyAbisSigTS(abisDisplay.getMyAbisSigTS());
				abisNew.setMyAbisSigPos(abisDisplay.getMyAbisSigPos());
				abisNew.setMyAbisSigWidth(abisDisplay.getMyAbisSigWidth());
				abisNew.setMyAbisSigType(abisDisplay.getMyAbisSigType());
				
				AbisSignal sig = new AbisSignal();
				sig.setAbisItem(abisNew);
				sig.setInterfaceID(interfaceID);
				
				myTrafficModel.getTempDeleteSignalList().add(sig);
				result = true ;
			}
		}
		
		if(result)
		{			
			CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
					
			// Active and inactive allocations are freed with the TRX ID string, then the
			// protection copy on the protecting interface.
			commonPDHCtrl.deleteActiveAllocation(SignalType.TRXSIG, interfaceID, 
					abisDisplay.getMyAbisSigTS(),convertToBitType(abisDisplay.getMyAbisSigPos()), 
					convertToRangeType(abisDisplay.getMyAbisSigWidth()),trxID.getSignalTrxIDStr());				
			
			commonPDHCtrl.deleteInactiveAllocation(SignalType.TRXSIG, interfaceID, abisDisplay.getMyAbisSigTS(),
					convertToBitType(abisDisplay.getMyAbisSigPos()), convertToRangeType(abisDisplay.getMyAbisSigWidth()),
					trxID.getSignalTrxIDStr());

			deleteSignalInCommonAllocation(commonPDHCtrl, abisDisplay, null, SignalType.TRXSIG, trxID, interfaceID,
					abisDisplay.getMyAbisSigTS(), convertToBitType(abisDisplay.getMyAbisSigPos()),
					abisDisplay.getMyAbisSigWidth(), 
					1);
					
			// The allocation calls above read abisDisplay, so the display MO is cleared only after
			// them.
			deleteTRXSIGFromDisplayMo(trxID);
			
			removeEntryFromReferenceSignalsList(trxID);
			
			// Checks remaining traffic on the protecting interface of the TRXSIG's interface.
			ArrayList trafficItems = myTrafficAssoc.getAbisAllocationsList(getInterfecID(interfaceID),
					myTrafficModel.getDisplayAbisMappingMo(), myTrafficModel.getDisplayAbisTerminationMo());
            
			// When TRXSIG of E1 is deleted from TRS and there is no traffic existing on this E1 then
			// free all the reference signals in that E1.
			if((trafficItems == null || trafficItems.isEmpty()) && myAbisProtectionUICtrl != null)
			{
				myAbisProtectionUICtrl.checkIfTrafficExistsAndUpdate(interfaceID);
			}
		}
		EMLogger.logMethodExit();
		return result;
	}

	/**
	 * Deletes the OMUSIG. If the create MO still holds it, its fields are cleared. Otherwise the
	 * display values are copied into the delete MO. Returns false if neither MO exists.
	 */
	private boolean deleteOMUSIG()
	{
		EMLogger.logMethodEntry();		
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		
		AbisTerminationmo createOMUSIG = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		
		AbisTerminationmo displayOMUSIG = myTrafficModel.getDisplayAbisTerminationMo();
		
        // Need to free the reference signals.
        InterfaceIDType omusigIF = displayOMUSIG.getMyOmusigInterface();
		
		boolean result = false;
		
		if(null != displayOMUSIG)
		{			
			if (null != createOMUSIG)
			{				
				if (null != createOMUSIG.getMyOmusigInterface())
				{
					createOMUSIG.setMyOmusigInterface(null);
					createOMUSIG.setMyOmusigPos(null);
					createOMUSIG.setMyOmusigTS(null);
					createOMUSIG.setMyOmusigWidth(null);
					result = true;
				}
				else
				{
					AbisTerminationmo deleteOMUSIG = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
					
					if (null != deleteOMUSIG)
					{
						deleteOMUSIG.setMyOmusigInterface(displayOMUSIG.getMyOmusigInterface());
						deleteOMUSIG.setMyOmusigPos(displayOMUSIG.getMyOmusigPos());
						deleteOMUSIG.setMyOmusigTS(displayOMUSIG.getMyOmusigTS());
						deleteOMUSIG.setMyOmusigWidth(displayOMUSIG.getMyOmusigWidth());
						result = true;				
					}
					else
					{
						EMLogger.logError(" deleteMo is null");
					}
				}
			}
			else
			{
				EMLogger.logError("createMo is null");
			}
			if (result) 
			{			
				CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
				
				commonPDHCtrl.deleteActiveAllocation(SignalType.OMUSIG,displayOMUSIG.getMyOmusigInterface(),
						displayOMUSIG.getMyOmusigTS(),convertToBitType(displayOMUSIG.getMyOmusigPos()),
						convertToRangeType(displayOMUSIG.getMyOmusigWidth()));
			
				commonPDHCtrl.deleteInactiveAllocation(SignalType.OMUSIG,displayOMUSIG.getMyOmusigInterface(),
						displayOMUSIG.getMyOmusigTS(),convertToBitType(displayOMUSIG.getMyOmusigPos()),
						convertToRangeType(displayOMUSIG.getMyOmusigWidth()));
				
				// Must run before the display fields are cleared, because it reads the OMUSIG
				// timeslot, position, width and protecting SB from them.
				deleteAbisProtectionSignalForOMUSIG(commonPDHCtrl,displayOMUSIG);
				
				displayOMUSIG.setMyOmusigInterface(null);
				displayOMUSIG.setMyOmusigPos(null);
				displayOMUSIG.setMyOmusigTS(null);
				displayOMUSIG.setMyOmusigWidth(null);
				
				// When no traffic remains on the protecting interface, the termination-level
				// protection condition moves to each reference timeslot item whose extra SB was
				// the old OMUSIG interface. The termination MO's own protection fields are then
				// cleared.
				ArrayList trafficItems = myTrafficAssoc.getAbisAllocationsList(myTrafficModel.getDisplayAbisTerminationMo().getMyProtectingSB(), myTrafficModel.getDisplayAbisMappingMo(), myTrafficModel.getDisplayAbisTerminationMo());
				if(trafficItems == null || trafficItems.isEmpty())
				{	
					if (myAbisProtectionUICtrl != null)
						myAbisProtectionUICtrl.checkIfTrafficExistsAndUpdate(omusigIF);

					// free the reference signals list here.
					ArrayList displayList = displayOMUSIG.getMyReferenceTimeslotsList();
					if(displayList != null) {
						for(int i = 0; i<displayList.size(); i++)
						{
	                		ReferenceTimeslotsItem item = (ReferenceTimeslotsItem) displayList.get(i);
	                		if(item != null && item.getExtraSB() != null && item.getExtraSB().equals(omusigIF))
	                		{
	                			item.setMyExtraProtectingSB(displayOMUSIG.getMyProtectingSB());
	                			item.setProtectedConditionBit(displayOMUSIG.getMyProtectedConditionBit());
	                			item.setProtectedConditionTS(displayOMUSIG.getMyProtectedConditionTS());
	                			item.setProtectingConditionBit(displayOMUSIG.getMyProtectingConditionBit());
	                			item.setProtectingConditionTS(displayOMUSIG.getMyProtectingConditionTS());
	                			item.setMyConditionType(displayOMUSIG.getMyConditionType());
	                			item.setProtectedConditionSB(displayOMUSIG.getProtectedConditionSB());
	                			item.setProtectingConditionSB(displayOMUSIG.getProtectingConditionSB());                			
	                		}
	                	}
					}
                	displayOMUSIG.setMyProtectingSB(null);	                	
                	displayOMUSIG.setMyProtectedConditionBit(null);
                	displayOMUSIG.setMyProtectedConditionTS(null);
                	displayOMUSIG.setMyProtectingConditionBit(null);
                	displayOMUSIG.setMyProtectingConditionTS(null);
                	displayOMUSIG.setMyConditionType(null);
                	displayOMUSIG.setProtectedConditionSB(null);
                	displayOMUSIG.setProtectingConditionSB(null);
                }	
			}
		}
		else
		{
			EMLogger.logError(" displayMo is null");
		}
		
		// In commissioning with this setting, the cached reference signal and TRX ID for the
		// selected interface are dropped, whether or not the delete succeeded.
		if((myContext == ContextType.LAUNCHED_IN_COMMISSIONING) && 
			(TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER" ))
		{
			myReferenceSignalsList.remove(mySelectedInterfaceID);
			mySignalTRXIDTypeList.remove(mySelectedInterfaceID);
		}
		
		EMLogger.logMethodExit();
		return result;
	}

	/**
	 * A cell is free when the table holds no value there.
	 */
	private boolean isCellFree(int row, int col) 
	{
		Object value = myTrafficUI.getValueATCell(row, col);
		if (value == null) 
		{
			return true;
		}
		return false;
	}

	/**
	 * Returns col when a 16k signal may go in this cell, otherwise -60. The cell qualifies when it
	 * is empty or holds the matching TCH at column 0. Cell values are read as Strings.
	 */
	private int hasEnoughSpaceFor16Width(int row, int col, AbisType sigType, SignalTrxIDType trxID) 
	{
		EMLogger.logMethodEntry();
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		int result = -60; 
		String value = null;
		if (myTrafficUI != null)
		{
			value = (String)myTrafficUI.getValueATCell(row, col);
		}
		if (value != null) 
		{
			myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
			InterfaceModeType mode = myLIFAssoc.getInterfaceType(mySelectedInterfaceID);
			String tch1 = "TCH-1";
			
			// OMUSIG may share only the TCH-1 cell of TRX ONE, in column 0.
			if( sigType == AbisType.OMUSIG_SIGNAL && value.equals(tch1) && col == 0)
			{
				AbisSignalAllocationsItem tchItem = myTrafficAssoc.getAbisSignal(SignalTrxIDType.ONE, myTrafficModel.getDisplayAbisMappingMo()); 
				if(tchItem != null)
				{
					int tchRow = tchItem.getMyAbisTrafficTS().getSignalTimeSlotInt();
					// On T1 the table row is the timeslot number minus one, so timeslot 5 is row
					// 4.
					if(mode == InterfaceModeType.MODE_T1_100)
					{
						tchRow = tchRow - 1;
					}
					if(row == tchRow)
					{
						result = col;	
					}    
				}
				
			}
			// TRXSIG may share a TCH cell in column 0 only when it is its own TRX's traffic
			// timeslot and that traffic is on the selected interface.
			if(sigType == AbisType.TRXSIG_SIGNAL && value.startsWith("TCH") && col == 0) 
			{
				AbisSignalAllocationsItem tchItem = myTrafficAssoc.getAbisSignal(trxID, myTrafficModel.getDisplayAbisMappingMo()); 
				if(tchItem != null)
				{
					int tchRow = tchItem.getMyAbisTrafficTS().getSignalTimeSlotInt();
					if(mode == InterfaceModeType.MODE_T1_100)
					{
						tchRow = tchRow - 1;
					}
					InterfaceIDType tchInterface = myTrafficAssoc.getSignalInterfaceID(trxID, myTrafficModel.getDisplayAbisMappingMo(), myTrafficModel.getDisplayAbisTerminationMo());
					if(row == tchRow && tchInterface.getInt() == mySelectedInterfaceID.getInt())
					{
						result = col;		
					}
					
				}				
			}			
		}
		else
		{
			result = col;	
		}
		EMLogger.logMethodExit();
		return result;
	}
	
}
