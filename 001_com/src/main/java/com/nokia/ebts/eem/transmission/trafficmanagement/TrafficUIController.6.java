package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.AbisType;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;

/**
 * Controller for the traffic table, where each row is a timeslot with four sub-columns (0-3). A
 * 32K signal takes a column pair (0-1 or 2-3) and a 64K signal takes all four. A result of -60
 * means there is no space.
 */
public class TrafficUIController extends MouseAdapter 
implements ControllerInterface, ActionListener, FocusListener, 
CommonPDHAllocationConflictListener,TRSControllerNotify,InterfaceSwitchActionListner,
NodeOpenSuccessListner {

	private InterfaceIDType mySelectedInterfaceID;
	private TrafficUI myTrafficUI;
	private TrafficModel myTrafficModel;
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	private TransmissionBaseController myTrsMainController;
	private TrafficAssociations myTrafficAssoc;
	private LineInterfaceAssociations myLIFAssoc;
	private TrafficUIControllerBuilder myBuilder;
	/**
	 * This is TDM unless changed. Outside PWE relay mode, T1-100 row numbers are shifted to
	 * timeslots when allocating a TCH.
	 */
	private ModeType modeType = ModeType.TDMMode;
	
	/*
	 * Description : to check that there is enough space for 32K Width
	 * Input: row index, column index, AbisType, trxID
	 * Output: start column, 0 or -60 if there is no space
	 */
	private int hasEnoughSpaceFor32Width(int row, int col, 
			AbisType sigType, SignalTrxIDType trxID) {
		EMLogger.logMethodEntry();
		int result = -60;
		String value = null;
		// Without a UI, the value stays null and the empty-cell pairing check decides.
		if(null != myTrafficUI) {
			value = (String) myTrafficUI.getValueATCell(row, col);
		}
		if (null != value) {
			// The association is refreshed from the latest SCF model before the interface mode is
			// read, so the T1-100 shift uses the current mode.
			myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
			InterfaceModeType mode = myLIFAssoc.getInterfaceType(mySelectedInterfaceID);
			String valueAtCol0 = 
					(String) myTrafficUI.getValueATCell(row, 0);
			String tch1 = "TCH-1";
			// An OMUSIG may share only the row of TRX 1's TCH, recognised by the "TCH-1" label in
			// column 0. A match returns start column 0 whether col is 0 or 1.
			if(sigType == AbisType.OMUSIG_SIGNAL && 
				null != valueAtCol0 && 
				valueAtCol0.equals(tch1)) {
				if ((col == 0) || (col == 1)) { // permit only first and second column check
					AbisSignalAllocationsItem tchItem = myTrafficAssoc.getAbisSignal(SignalTrxIDType.ONE, myTrafficModel.getDisplayAbisMappingMo()); //TCH-1 update
					if(null != tchItem) {
						// The stored value is a timeslot. On T1-100, timeslot 6 is drawn in table
						// row 5, so it must be shifted before comparing with row.
						int tchRow = tchItem.getMyAbisTrafficTS().getSignalTimeSlotInt();
						// T1-100 timeslots are shifted by one against the table rows
						if(mode == InterfaceModeType.MODE_T1_100) {
							tchRow--;
						}
						if(row == tchRow) {
							return 0;
						}
					}
				}
			}
			// A TRXSIG may share the row of its own TRX's TCH. Any other occupied cell leaves the
			// result at -60.
			if(sigType == AbisType.TRXSIG_SIGNAL && 
				null != valueAtCol0 && 
				valueAtCol0.startsWith("TCH")) {
				if ((col == 0) || (col == 1)) { // permit only first and second column check
					AbisSignalAllocationsItem tchItem = myTrafficAssoc.getAbisSignal(trxID, myTrafficModel.getDisplayAbisMappingMo());
					if(null != tchItem) {
						int tchRow = tchItem.getMyAbisTrafficTS().getSignalTimeSlotInt();
						InterfaceIDType tchInterface =
								myTrafficAssoc.getSignalInterfaceID( 
										trxID,  
										myTrafficModel.getDisplayAbisMappingMo(), 
										myTrafficModel.getDisplayAbisTerminationMo()); 
						// T1-100 timeslots are shifted by one against the table rows
						if(mode == InterfaceModeType.MODE_T1_100) {
							tchRow--;
						}
						// The TCH must also be on the selected interface. The same row on another
						// interface does not count.
						if((row == tchRow) && (tchInterface.getInt() == mySelectedInterfaceID.getInt())) {
							return 0;
						}
					}
				}
			}
		} else {
			// An empty cell only needs its pair partner to be free.
			result = processForNullValue(row, col, result);
		}
		EMLogger.logMethodExit();
		return result;
	}

	/*
	 * Check for empty spaces in the table and handle null values
	 * Input: row number, column number, result
	 * Output: start column if the neighbouring cell is free, else result
	 */
	private int processForNullValue(int row, int col, int result) {
		EMLogger.logMethodEntry();
		// Columns pair as 0-1 and 2-3, and the result is always the even column. Example: col 3
		// with col 2 free gives 2. Col 1 with col 0 taken leaves result unchanged.
		if (col == 0 || col == 2) {
			if (isCellFree(row, col + 1)) {
				EMLogger.logInfo("Cell at row: " + row + " and column: " + (col + 1) 
						+ " is free for allocation");
				result = col;
			} else {
				EMLogger.logInfo("Cell at row: " + row + " and column: " + (col + 1) 
						+ " is not free for allocation");
			}
		} else if (col == 1 || col == 3) {
			if (isCellFree(row, col - 1)) {
				EMLogger.logInfo("Cell at row: " + row +  " and column: " + (col - 1) 
						+  " is free for allocation");
				result = col - 1;
			} else {
				EMLogger.logInfo("Cell at row: " + row +  
						" and column: " + (col - 1) + " is not free for allocation");
			}
		} else {
			// Columns outside 0-3 leave result unchanged.
			EMLogger.logError(col + " is not a valid column number");
		}
		EMLogger.logMethodExit();
		return result;
	}

	/*
	 * Description : to check that there is enough space for 64K Width
	 * Input: row index, AbisType, trxID
	 * Output: row index or -60 if there is no space
	 */
	private int hasEnoughSpaceFor64Width(int row, 
			AbisType sigType, SignalTrxIDType trxID) {
		EMLogger.logMethodEntry();
		int result = -60;
		String value = null;
		if(null != myTrafficUI) {
			// Only column 0 is read. A TCH label there is enough to judge the row.
			value = (String) myTrafficUI.getValueATCell(row, 0);
		}
		if (null != value) {
			// A TRXSIG may take the full row only if that row holds this TRX's TCH on the selected
			// interface. Any other occupied row gives -60.
			if(sigType == AbisType.TRXSIG_SIGNAL && value.startsWith("TCH")) {
				AbisSignalAllocationsItem tchItem = myTrafficAssoc.getAbisSignal(trxID, myTrafficModel.getDisplayAbisMappingMo());
				if (null != tchItem) {
					int tchRow = tchItem.getMyAbisTrafficTS().getSignalTimeSlotInt();
					myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler
							.getLatestScfModel());
					InterfaceModeType mode = 
							myLIFAssoc.getInterfaceType(mySelectedInterfaceID);
					if(mode == InterfaceModeType.MODE_T1_100) {
						tchRow--;
					}
					InterfaceIDType tchInterface =
							myTrafficAssoc.getSignalInterfaceID(
									trxID, 
									myTrafficModel.getDisplayAbisMappingMo(),
									myTrafficModel.getDisplayAbisTerminationMo());
					// the row is usable if it holds this TRX's TCH on the selected interface
						if((row == tchRow) && (tchInterface.getInt() == mySelectedInterfaceID.getInt())) {
							result = row;
						}
				}
			}
		} else {
			// An empty first cell still needs all four columns free. The first taken column
			// returns -60.
			for (int colIndex = 0; colIndex < 4; colIndex++) {
				if (isCellFree(row, colIndex)) {
					EMLogger.logInfo("Cell is free");
				} else {
					EMLogger.logError("Cell is not free");
					EMLogger.logMethodExit();
					return result;
				}
			}
			result = row;
		}
		EMLogger.logMethodExit();
		return result;
	}
	
	/*
	 * Description : to check that all cells of the given rows are free
	 * Input: startRow, number of rows, max row, min row
	 * Output: true if all cells are free
	 */
	private boolean checkSpaceForRows( int startRow, int noOFRows , int maxRow , int minRow)
	{
		// Rows startRow to startRow+noOFRows-1 are checked, and both bounds are inclusive.
		// Example: start 10, 3 rows, maxRow 11 fails at row 12. noOFRows of 0 or less returns true
		// without checks.
		for( int rowIndex = startRow ; rowIndex < startRow+noOFRows ; rowIndex++ )
		{
			// A row out of bounds fails before any of its cells are looked at.
			if (( rowIndex > maxRow ) || ( rowIndex < minRow))
			{
				EMLogger.logError("Invalid Row Index for allocation :"+ rowIndex);
				return false;
			}
			for (int colIndex = 0; colIndex < 4; colIndex++) 
			{
				if (!isCellFree(rowIndex, colIndex)) 
				{
					EMLogger.logInfo( "Cell is not free" );
					return false;
				}
			}
		}
		EMLogger.logInfo("Space free starting from row: " + startRow);
		return true;
	}
	
	/*
	 * Description : Can allocate in that given cell
	 * Input: row index, col index, signal width, AbisType, trxID
	 * Output: allocation position or -60 if there is no space
	 */
	private int hasEnoughSpace(int row, int col, SignalWidthType width, 
			AbisType sigType, SignalTrxIDType trxID) {
		EMLogger.logMethodEntry();
		int result = -60;
		// 64K ignores col because it always spans the whole row. An unknown width returns -60.
		if(width == SignalWidthType.WIDTH_16K) {
			result = hasEnoughSpaceFor16Width(row, col, sigType, trxID);
		} else if(width == SignalWidthType.WIDTH_32K) {
			result = hasEnoughSpaceFor32Width(row, col, sigType, trxID);
		} else if(width == SignalWidthType.WIDTH_64K) {
			result = hasEnoughSpaceFor64Width(row, sigType, trxID);
		} else {
			EMLogger.logError("Not a valid width for abis signal");	
		}
		EMLogger.logMethodExit();
		return result;
	}

	/*
	 * Description: delete TCH from display Mo
	 * Input : trxID
	 * Output : None
	 */
	private void deleteTCHFromDisplayMo(SignalTrxIDType trxID) {
		EMLogger.logMethodEntry();
		AbisSignalAllocationsItem item = myTrafficAssoc.getAbisSignal(trxID, 
				myTrafficModel.getDisplayAbisMappingMo());
		if (null != item){
			EMLogger.logError("AbisSignalAllocationItem with trxID: " + trxID.getSignalTrxIDStr() + " found");
			// The item also holds a TRXSIG, so only the TCH timeslot is cleared and the TRXSIG
			// stays. Otherwise the whole item is removed.
			if (null != item.getMyAbisSigTS()) {
				EMLogger.logInfo("Item contains TRXSIG information"); 
				item.setMyAbisTrafficTS(null);
			} else {
				try {
					myTrafficAssoc.removeAbisSignal(item, 
							myTrafficModel.getDisplayAbisMappingMo(),
							myTrafficModel.getDisplayAbisTerminationMo());
				} catch (EMException ex) {
					// If removal fails, the item stays in the display MO and the error is only
					// logged.
					EMLogger.logError("EMException occured while removing TRX :" 
							+ trxID.getSignalTrxIDStr(), ex);
					EMLogger.logMethodExit();
					return;
				}
			}
		} else {
			EMLogger.logError("AbisSignalAllocationItem with trxID: " + trxID.getSignalTrxIDStr() + " not found");
		}		
		EMLogger.logMethodExit();		
	}
	
	
	/*
	 * Description: delete TRXSIG from display Mo
	 * Input : trxID
	 * Output : None
	 */
	private void deleteTRXSIGFromDisplayMo(SignalTrxIDType trxID) {
		EMLogger.logMethodEntry();
		
		AbisSignalAllocationsItem item = myTrafficAssoc.getAbisSignal(trxID, 
				myTrafficModel.getDisplayAbisMappingMo());
		
		if (null != item){
			EMLogger.logError("AbisSignalAllocationItem with trxID: " + trxID.getSignalTrxIDStr() + " found"); 
			// The item still carries a TCH, so only the TRXSIG timeslot, position and width are
			// cleared, all three together. Otherwise the whole item is removed.
			if (null != item.getMyAbisTrafficTS()) {
				EMLogger.logInfo("Item contains TCH information"); 
				item.setMyAbisSigTS(null);
				item.setMyAbisSigPos(null);
				item.setMyAbisSigWidth(null);
			} else {
				try {
					myTrafficAssoc.removeAbisSignal(item, 
							myTrafficModel.getDisplayAbisMappingMo(),
							myTrafficModel.getDisplayAbisTerminationMo());
				} catch (EMException ex) {
					EMLogger.logError("EMException occured while removing TRX :" 
							+ trxID.getSignalTrxIDStr(), ex);
					EMLogger.logMethodExit();
					return;
				}
			}
		} else {
			EMLogger.logError("AbisSignalAllocationItem with trxID: " + trxID.getSignalTrxIDStr() + " not found");
		}
		EMLogger.logMethodExit();		
	}
	
	/*
	 * Description: To allocate the TCH time slot
	 * Input : row, trxId, interfaceID
	 * Output : None
	 */
	private void allocateTCH( int row ,SignalTrxIDType trxID, InterfaceIDType interfaceID)
	{
		
		EMLogger.logMethodEntry();
		int startRow = hasEnoughSpace(row, 2);
		myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler
				.getLatestScfModel());
		InterfaceModeType interfaceMode = 
				myLIFAssoc.getInterfaceType(interfaceID);
		
		try {
			// -60 is the no-space value that the hasEnoughSpace helpers return. Any other value is
			// a table row, not yet a timeslot.
			if( startRow != -60) {
				/*
				 * mode T1-100 outside PWE relay mode:
				 * the timeslot is one higher than the table row
				 */
				if((modeType != ModeType.PWE_relayMode) && (interfaceMode == InterfaceModeType.MODE_T1_100)) {
					startRow++;
				}

				// Worked example: table row 5 on a T1-100 interface outside PWE relay mode becomes
				// timeslot "6". In every other case, row 5 stays "5".
				SignalTimeSlotType timeslot = 
						SignalTimeSlotType.getTsc(Integer.toString(startRow));
				
				AbisSignal abisAlloc = searchTCHInfoInList(
						myTrafficModel.getTempDeleteSignalList(), 
						trxID, timeslot, interfaceID);
				
				AbisSignal abisAllocOtherTS = searchTCHInfoInList(
						myTrafficModel.getTempDeleteSignalList(), 
						trxID, interfaceID);
				
				// A pending delete of this TRX's TCH on another timeslot is handed off to be
				// checked and moved. A pending delete on the same timeslot is undone instead.
				if (( null == abisAlloc) && (abisAllocOtherTS != null) && isAdditionalTCHCheckRequired(trxID)) {
					handleTCHWithDiffTSAllocation(trxID, interfaceID,
							abisAllocOtherTS, timeslot);
				} else if (null != abisAlloc) {
					EMLogger.logInfo("added TCH found in tempDeleteList for TRX :" + trxID.getSignalTrxIDStr());
					// Dropping the item from the delete list cancels the pending delete. Its data
					// is then invalidated and the TCH is re-added to the display MO as a normal
					// signal.
					myTrafficModel.getTempDeleteSignalList()
					.remove(abisAlloc);
					abisAlloc.getAbisItem().invalidateData();
					abisAlloc = null;
					myTrafficAssoc.addAbisSignal(trxID, timeslot, 
							AbisSignalType.NORMAL, interfaceID, 
							myTrafficModel.getDisplayAbisMappingMo(), 
							myTrafficModel.getDisplayAbisTerminationMo());
					CommonPDHAllocationController commonPDHCtrl = 
							myTrsMainController.getCommonPDHAllocationCtrlRef();
					// Every branch that allocates registers the TCH as both active and inactive
					// with the same timeslot, position zero and range 2. Keep all branches
					// identical so the common PDH view stays consistent.
					commonPDHCtrl.addActiveAllocation(SignalType.TCH, 
							interfaceID, timeslot, 
							convertToBitType(SignalPosType.SIGNAL_POS_ZERO), 
							convertToRangeType(2),
							trxID.getSignalTrxIDStr());
					commonPDHCtrl.addInactiveAllocation(SignalType.TCH, 
							interfaceID, timeslot, 
							convertToBitType(SignalPosType.SIGNAL_POS_ZERO), 
							convertToRangeType(2),
							trxID.getSignalTrxIDStr());
					allocateSignalInCommonAllocation(commonPDHCtrl, 
							SignalType.TCH, trxID, interfaceID, timeslot,
							convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
							SignalWidthType.WIDTH_64K,2);
				} else {
					EMLogger.logInfo("added TCH not found in tempDeleteList for TRX :" + trxID.getSignalTrxIDStr());
					AbisSignal allocItem = searchAbisAllocItemInList(
							myTrafficModel.getTempCreateSignalList(), trxID);
					if (null != allocItem) {
						EMLogger.logInfo("Signal found with same TRX in tempCreateList :" + 
								trxID.getSignalTrxIDStr());
						// A pending create for this TRX on another interface blocks the TCH. The
						// table colour is reset, the error popup is shown, and nothing is changed.
						if(!interfaceID.equals(allocItem.getInterfaceID())) { 
							String message = myBuilder
									.getMessage(ResourceBundleType.
											POPUP_TCH_INTERFACEID_CONFLICT_DESC)
									+ " " + 
									allocItem.getInterfaceID().getInterfaceID();
							String alertTitle = myBuilder
									.getMessage(ResourceBundleType.
											POPUP_TRXSIG_INTERFACEID_CONFLICT_ALERT_TITLE);
							String dialogTitle = myBuilder
									.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
							myTrafficUI.showColorOnTable(Color.white);
							showErrorPopUp(alertTitle, message, dialogTitle);
							EMLogger.logMethodExit();
							return;
						}
						// The pending create item receives the TCH timeslot first, is passed on,
						// and only then leaves the create list. Reordering these steps would lose
						// the timeslot.
						allocItem.getAbisItem().setMyAbisTrafficTS(timeslot);
						allocItem.getAbisItem().setMyAbisSigType(AbisSignalType.NORMAL);
						searchAndAddSignalToCreate(allocItem);
						myTrafficModel.getTempCreateSignalList().remove(allocItem);
						myTrafficAssoc.addAbisSignal(trxID, timeslot, 
								AbisSignalType.NORMAL, interfaceID, 
								myTrafficModel.getDisplayAbisMappingMo(), 
								myTrafficModel.getDisplayAbisTerminationMo());
						CommonPDHAllocationController commonPDHCtrl = 
								myTrsMainController.getCommonPDHAllocationCtrlRef();
						commonPDHCtrl.addActiveAllocation(SignalType.TCH, 
								interfaceID, timeslot, 
								convertToBitType(SignalPosType.SIGNAL_POS_ZERO), 
								convertToRangeType(2),
								trxID.getSignalTrxIDStr());
						commonPDHCtrl.addInactiveAllocation(SignalType.TCH, 
								interfaceID, timeslot, 
								convertToBitType(SignalPosType.SIGNAL_POS_ZERO), 
								convertToRangeType(2),
								trxID.getSignalTrxIDStr());
						allocateSignalInCommonAllocation(commonPDHCtrl, 
								SignalType.TCH, trxID, interfaceID, timeslot,
								convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
								SignalWidthType.WIDTH_64K,2);
					} else {
						EMLogger.logInfo("Signal not found in CreateList for trxID" +
								": " + trxID.getSignalTrxIDStr());
						AbisSignalAllocationsItem displayItem = 
								myTrafficAssoc.getAbisSignal(trxID, 
										myTrafficModel.getDisplayAbisMappingMo()); //TCH allocation from other LIF
						// An existing display item (for example, one holding the TRXSIG) means the
						// TCH must use that item's interface. A new create entry is queued, and
						// only the timeslot is set on the display item, with no second item added.
						if(null != displayItem) {
							EMLogger.logInfo("Signal found in Displaymo with trxID"
									+ ": " + trxID.getSignalTrxIDStr());	
							InterfaceIDType trxsigInterfaceID = myTrafficAssoc
									.getSignalInterfaceID(trxID, 
											myTrafficModel.getDisplayAbisMappingMo(),
											myTrafficModel.getDisplayAbisTerminationMo());
							if(!interfaceID.equals(trxsigInterfaceID)) { 
								String message = myBuilder
										.getMessage(ResourceBundleType.
												POPUP_TCH_INTERFACEID_CONFLICT_DESC)
										+ " " + trxsigInterfaceID.getInterfaceID();
								String alertTitle = myBuilder
										.getMessage(ResourceBundleType.
												POPUP_TRXSIG_INTERFACEID_CONFLICT_ALERT_TITLE);
								String dialogTitle = myBuilder
										.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
								myTrafficUI.showColorOnTable(Color.white);
								showErrorPopUp(alertTitle, message, dialogTitle);
								EMLogger.logMethodExit();
								return;
							}
							
							AbisSignalAllocationsItem newAbis = 
									myTrafficAssoc.createAbisSignal();
							newAbis.setMyAbisSigID(trxID);
							newAbis.setMyAbisTrafficTS(timeslot);
							newAbis.setMyAbisSigType(AbisSignalType.NORMAL);
							AbisSignal newAbisSignal = new AbisSignal();
							newAbisSignal.setAbisItem(newAbis);
							newAbisSignal.setInterfaceID(interfaceID);
							myTrafficModel.getTempCreateSignalList()
							.add(newAbisSignal);
							displayItem.setMyAbisTrafficTS(timeslot);
							CommonPDHAllocationController commonPDHCtrl = 
									myTrsMainController.getCommonPDHAllocationCtrlRef();
							commonPDHCtrl.addActiveAllocation(SignalType.TCH, 
									interfaceID, timeslot,
									convertToBitType(SignalPosType.SIGNAL_POS_ZERO), 
									convertToRangeType(2),
									trxID.getSignalTrxIDStr());
							commonPDHCtrl.addInactiveAllocation(SignalType.TCH, 
									interfaceID, timeslot,
									convertToBitType(SignalPosType.SIGNAL_POS_ZERO), 
									convertToRangeType(2),
									trxID.getSignalTrxIDStr());
							allocateSignalInCommonAllocation(commonPDHCtrl, 
									SignalType.TCH, trxID, interfaceID, timeslot,
									convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
									SignalWidthType.WIDTH_64K,2);
						} else {
							// With no display item, only an EDAP interface already bound to this
							// TRX can block the allocation.
							InterfaceIDType edapInterface = myTrafficAssoc
									.getEdapInterfaceID(trxID, 
											myTrafficModel.getDisplayAbisMappingMo(),
											myTrafficModel.getDisplayAbisTerminationMo());
							
							if (edapInterface != null && (edapInterface != interfaceID)) { 
								String message = myBuilder
										.getMessage(ResourceBundleType.
												POPUP_TCH_INTERFACEID_CONFLICT_DESC)
										+ " " + edapInterface.getInterfaceID();
								String alertTitle = myBuilder.getMessage
										(ResourceBundleType.POPUP_EDAP_INTERFACEID_CONFLICT_ALERT_TITLE);
								String dialogTitle = myBuilder.getMessage
										(ResourceBundleType.POPUP_TRAFFIC_TITLE);
								myTrafficUI.showColorOnTable(Color.white);
								showErrorPopUp(alertTitle, message, dialogTitle);
								EMLogger.logMethodExit();
								return;
							}
							
							AbisSignalAllocationsItem newAbis = 
									myTrafficAssoc.createAbisSignal();
							newAbis.setMyAbisSigID(trxID);
							newAbis.setMyAbisTrafficTS(timeslot);
							newAbis.setMyAbisSigType(AbisSignalType.NORMAL);
							AbisSignal newAbisSignal = new AbisSignal();
							newAbisSignal.setAbisItem(newAbis);
							newAbisSignal.setInterfaceID(interfaceID);
							myTrafficModel.getTempCreateSignalList()
							.add(newAbisSignal);
							myTrafficAssoc.addAbisSignal(trxID, 
									timeslot, AbisSignalType.NORMAL, 
									interfaceID, myTrafficModel.getDisplayAbisMappingMo(),
									myTrafficModel.getDisplayAbisTerminationMo());
							CommonPDHAllocationController commonPDHCtrl = 
									myTrsMainController.getCommonPDHAllocationCtrlRef();
							commonPDHCtrl.addActiveAllocation(SignalType.TCH, 
									interfaceID, timeslot, 
									convertToBitType(SignalPosType.SIGNAL_POS_ZERO), 
									convertToRangeType(2),
									trxID.getSignalTrxIDStr());
							commonPDHCtrl.addInactiveAllocation(SignalType.TCH, 
									interfaceID, timeslot, 
									convertToBitType(SignalPosType.SIGNAL_POS_ZERO), 
									convertToRangeType(2),
									trxID.getSignalTrxIDStr());
							allocateSignalInCommonAllocation(commonPDHCtrl, 
									SignalType.TCH, trxID, interfaceID, timeslot,
									convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
									SignalWidthType.WIDTH_64K,2);
						}
					}
				}
				
				// This is reached only when no conflict popup returned early, so the table and
				// edit icon refresh only after a change.
				updateUI(interfaceID);
				setEditIcon(interfaceID);
				
			} else {
				EMLogger.logError("Not enough space for allocating TCH at " + row);
			}
		} catch (EMException ex) {
			EMLogger.logError("EMException occured");
			EMLogger.logError("Exception message :" + ex.getMessage(), ex);
			EMLogger.logMethodExit();
			return;
		}
		EMLogger.logMethodExit();
	}
	
	
}
