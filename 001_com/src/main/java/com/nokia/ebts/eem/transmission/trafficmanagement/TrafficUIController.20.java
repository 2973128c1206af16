package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CsdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TDMAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.CsdapID;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.validation.TrafficValidation;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.List;

public class TrafficUIController extends MouseAdapter implements
		ControllerInterface, ActionListener, FocusListener, CommonPDHAllocationConflictListener, TRSControllerNotify, InterfaceSwitchActionListner, NodeOpenSuccessListner {

	private InterfaceIDType mySelectedInterfaceID;
	private TrafficUI myTrafficUI;
	private TrafficModel myTrafficModel;
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	private TransmissionBaseController myTrsMainController;
	private TrafficValidation myTrafficValidation;
	private TrafficAssociations myTrafficAssoc;
	private LineInterfaceAssociations myLIFAssoc;
	/**
	 * This is the highest TRX number covered by the disabled EDAP list.
	 */
	private int trxsLimit = 72;
	private TransmissionMainAssociations myTrsMainAsso = null;
	private AbisProtectionUIController myAbisProtectionUICtrl = null;

	/**
	 * Display EDAP Allocation Item
	 * 
	 * @param List
	 * @param InterfaceIDType
	 */
	private void displayEdapAllocationItem(List edapList, InterfaceIDType id) {
		EMLogger.logMethodEntry();
		// A null list logs an error and draws nothing. An empty list draws nothing.
		if (edapList == null) {
			EMLogger.logError("List is null");
			EMLogger.logMethodExit();
			return;
		} else {
			for (int i = 0; i < edapList.size(); i++) {
				EdapAllocationsItem edapItem = (EdapAllocationsItem) edapList
						.get(i);
				SignalPosType signalPosition = SignalPosType.SIGNAL_POS_ZERO;
				SignalTrxIDType trxId = edapItem.getTrxId();
				SignalTimeSlotType startTs = edapItem.getMyEdapStartTS();
				SignalTimeSlotType endTs = edapItem.getEdapEndTS();
				// An EDAP pool fills start to end timeslot inclusive, e.g. slots 3 to 6 give 4
				// rows across 4 columns from position zero.
				int noOfRows = endTs.getSignalTimeSlotInt()
						- startTs.getSignalTimeSlotInt() + 1;
				int noOfColumns = 4;
				int startColumn = positionToColumnMapping(signalPosition);
				String value = "EDAP-"
						+ trxId.getSignalTrxIDStr();
				InterfaceModeType interfaceMode = myLIFAssoc
						.getInterfaceType(id);
				setValueOfPDHFrame(noOfRows, noOfColumns,
						startTs.getSignalTimeSlotInt(), startColumn, value,
						interfaceMode);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Display CSDAP Allocation Item
	 * 
	 * @param List
	 * @param InterfaceIDType
	 */
	private void displayCsdapAllocationItem(List csdapList,
			InterfaceIDType id) {
		EMLogger.logMethodEntry();
		if (csdapList == null) {
			EMLogger.logError("List is null");
			EMLogger.logMethodExit();
			return;
		} else {
			for (int i = 0; i < csdapList.size(); i++) {
				CsdapAllocationsItem csdapItem = (CsdapAllocationsItem) csdapList
						.get(i);
				SignalPosType signalPosition = SignalPosType.SIGNAL_POS_ZERO;
				CsdapID csdapId = csdapItem.getMyCsdapID();
				SignalTimeSlotType startTs = csdapItem.getmyCsdapStartTS();
				SignalTimeSlotType endTs = csdapItem.getMyCsdapEndTS();
				// A CSDAP spans start to end timeslot inclusive across 4 columns from position
				// zero, as EDAP does.
				int noOfRows = endTs.getSignalTimeSlotInt()
						- startTs.getSignalTimeSlotInt() + 1;
				int noOfColumns = 4;
				int startColumn = positionToColumnMapping(signalPosition);
				String value = "CSDAP-"
						+ csdapId.getMyCsdapID();
				InterfaceModeType interfaceMode = myLIFAssoc
						.getInterfaceType(id);
				setValueOfPDHFrame(noOfRows, noOfColumns,
						startTs.getSignalTimeSlotInt(), startColumn, value,
						interfaceMode);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Display E2E Delay Allocation Item
	 * 
	 * @param List
	 * @param InterfaceIDType
	 */
	private void displayE2eDelayAllocationItem(List e2eDelayItems,
			InterfaceIDType id) {
		EMLogger.logMethodEntry();
		if (e2eDelayItems == null) {
			EMLogger.logError("List is null");
			EMLogger.logMethodExit();
			return;
		} else {
			for (int i = 0; i < e2eDelayItems.size(); i++) {
				TDMAllocationsItem e2eDelayItem = (TDMAllocationsItem) e2eDelayItems
						.get(i);
				SignalPosType siganlPosition = e2eDelayItem
						.getMySignalPosition();
				SignalTimeSlotType startTs = e2eDelayItem.getMyTimeSlot();
				// An E2E delay item always takes exactly one cell at its own timeslot and signal
				// position.
				int noOfRows = 1;
				int startColumn = SignalPosType
						.getColumnForPos(siganlPosition);
				int noOfColumns = 1;
				String value = "E2E";
				InterfaceModeType interfaceMode = myLIFAssoc
						.getInterfaceType(id);
				setValueOfPDHFrame(noOfRows, noOfColumns,
						startTs.getSignalTimeSlotInt(), startColumn, value,
						interfaceMode);

			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Refreshes all configured reserved allocations on the Traffic management
	 * UI
	 * 
	 * @param interface
	 *            ID for which reserved allocations are required to be displayed
	 * @param mode
	 *            of the interface
	 */
	private void displayReservedAllocations(InterfaceIDType id,
			InterfaceModeType mode) {
		EMLogger.logMethodEntry();
		CommonPDHAllocationController commonPDHCtrl = myTrsMainController
				.getCommonPDHAllocationCtrlRef();
		SignalType[][] commonAllocArray = commonPDHCtrl
				.getActiveAllocations(id);
		int row = 0;
		// Row counts the Traffic UI rows while index walks the allocation array. They differ only
		// for T1_100, where array row 1 is drawn on UI row 0.
		int index = row;

		// Array row 0 is skipped for T1_100 only. For other modes every array row is shown on the
		// UI row of the same number.
		if (mode == InterfaceModeType.MODE_T1_100) {
			index++;
		}

		for (; index < commonAllocArray.length; index++) {

			// Each UI cell covers two adjacent array columns, col and col + 1, shown in UI column
			// col / 2. For example, array columns 4 and 5 go to UI column 2. The bound length - 1
			// leaves out an unpaired last column.
			for (int col = 0; col < (commonAllocArray[index].length - 1); col += 2) {

				SignalType columnValueA = commonAllocArray[index][col];
				SignalType columnValueB = commonAllocArray[index][col + 1];
				// A cell is filled only when at least one half holds one of these reserved signal
				// types. Cells holding other signals are left as they are.
				if (((columnValueA) == SignalType.BI_DIRECTIONAL_XC)
						|| ((columnValueA) == SignalType.MASKED_XC)
						|| (columnValueA == SignalType.UNI_DIRECTIONAL_XC)
						|| (columnValueA == SignalType.Q1EOC)
						|| (columnValueA == SignalType.CONDITION)
						|| (columnValueA == SignalType.PROTECTED_TRAFFIC)
						|| (columnValueA == SignalType.PB2_XC)
						|| (columnValueA == SignalType.MCB_LCB)
						|| ((columnValueB) == SignalType.BI_DIRECTIONAL_XC)
						|| ((columnValueB) == SignalType.MASKED_XC)
						|| (columnValueB == SignalType.UNI_DIRECTIONAL_XC)
						|| (columnValueB == SignalType.Q1EOC)
						|| (columnValueB == SignalType.CONDITION)
						|| (columnValueB == SignalType.PROTECTED_TRAFFIC)
						|| (columnValueB == SignalType.PB2_XC)
						|| (columnValueB == SignalType.MCB_LCB)) {
					// Exactly one half is FREE, so only the other half's name is shown.
					if (columnValueA != SignalType.FREE
							&& (columnValueB == SignalType.FREE)) {
						myTrafficUI.setValueATCell(columnValueA.toString(),
								row, col / 2);
					} else if (columnValueA == SignalType.FREE
							&& (columnValueB != SignalType.FREE)) {
						myTrafficUI.setValueATCell(columnValueB.toString(),
								row, col / 2);
					} else if (columnValueA != columnValueB) {
						// Two different non-free signals share the cell and are shown joined by an
						// underscore, e.g. "A_B".
						String value = columnValueA.toString() + "_"
								+ columnValueB.toString();
						myTrafficUI.setValueATCell(value, row, col / 2);
					} else {
						myTrafficUI
								.setValueATCell(columnValueA.toString(),
										row, col / 2);
					}
				}
			}
			row++;
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Shows the cells whose both halves carry no PWE payload, starting at the
	 * second row of the active allocations.
	 * 
	 * @param id
	 *            interface ID
	 */
	private void displayPWEMapAllocations(InterfaceIDType id) {
		EMLogger.logMethodEntry();
		final CommonPDHAllocationController commonPDHCtrl = myTrsMainController
				.getCommonPDHAllocationCtrlRef();
		final SignalType[][] commonAllocArray = commonPDHCtrl
				.getActiveAllocations(id);
		// Row 0 is always skipped here, and UI rows match array rows with no T1 shift.
		for (int row = 1; row < commonAllocArray.length; row++) {

			for (int col = 0; col < (commonAllocArray[row].length - 1); col += 2) {

				final SignalType columnValueA = commonAllocArray[row][col];
				final SignalType columnValueB = commonAllocArray[row][col + 1];
				if (((columnValueA) == SignalType.NO_PWE_PAYLOAD)
						&& ((columnValueB) == SignalType.NO_PWE_PAYLOAD)) {
					myTrafficUI.setValueATCell(columnValueA.toString(),
							row, col / 2);
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method deletes the EDAP pool for the list of TRX specified
	 * 
	 * @param list
	 *            of TRX for which the EDAP needs to be deleted
	 * @param Interface
	 *            ID
	 * @return true if at least one EDAP pool was deleted
	 */
	private boolean deleteEDAP(List list, InterfaceIDType interfaceID) {
		SignalTrxIDType trxId = null;
		EMLogger.logMethodEntry();
		// The associations are refreshed from the latest SCF model so the MOs read below are
		// current.
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler
				.getLatestScfModel());
		final AbisTerminationmo createTerminationmo = myTrafficAssoc
				.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		final AbisTerminationmo displayTerminationmo = myTrafficModel
				.getDisplayAbisTerminationMo();
		boolean result = false;

		// Both the display and CREATE termination MOs must exist before any pool is touched.
		if ((null == displayTerminationmo) || (null == createTerminationmo)) {
			EMLogger.logError("display AbisTermination mo or create "
					+ "AbisTermination mo is null");
			EMLogger.logMethodExit();
			return false;
		} else {
			myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler
					.getLatestScfModel());
			for (int index = 0; index < list.size(); index++) {
				try {
					EdapAllocationsItem myEdapAllocationsItem = null;
					
					trxId = (SignalTrxIDType) list.get(index);
					final AbisMappingmo createMappingMo = myTrafficAssoc
							.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
					final AbisTerminationmo createTerminationMo = myTrafficAssoc
							.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
					final AbisMappingmo displayMappingMo = myTrafficModel
							.getDisplayAbisMappingMo();
					final AbisTerminationmo displayTerminationMo = myTrafficModel
							.getDisplayAbisTerminationMo();
					final EdapAllocationsItem edapAllocationsItem = myTrafficAssoc
							.getEdapPool(trxId, displayMappingMo);
					final EdapAllocationsItem edapCreate = myTrafficAssoc
							.getEdapPool(trxId, createMappingMo);

					// If the TRX has no EDAP pool in the display mapping, the method returns at
					// once. Pools already deleted for earlier TRXs in the list stay deleted, and
					// result may already be true.
					if (edapAllocationsItem != null) {
						myEdapAllocationsItem = edapAllocationsItem;

						// A pool that is still in the CREATE mappings is simply removed from
						// there. Otherwise it is added to the DELETE mappings so that the removal
						// of an existing pool is recorded.
						if (edapCreate != null) {
							myTrafficAssoc.removeEdapPool(edapCreate, createMappingMo,createTerminationMo);
						} else {
							AbisMappingmo abisMappingmo = myTrafficAssoc
									.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);
							AbisTerminationmo abisTermmo = myTrafficAssoc
									.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
							myTrafficAssoc.addEDAPPool(myEdapAllocationsItem,
									interfaceID, abisMappingmo, abisTermmo);

						}

						final CommonPDHAllocationController commonPDHCtrl = myTrsMainController
								.getCommonPDHAllocationCtrlRef();
						// removes all edap allocations from common pdh
						// allocation
                        int allocPool = myEdapAllocationsItem.getEdapEndTS().getSignalTimeSlotInt() - myEdapAllocationsItem.getMyEdapStartTS().getSignalTimeSlotInt()+1;
						// Both the active and inactive common PDH allocations are cleared, using
						// the item read before it is removed from the display mappings below.
						commonPDHCtrl.deleteActiveAllocation(SignalType.EDAP,
								interfaceID, myEdapAllocationsItem
										.getMyEdapStartTS(),
								convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
								convertToRangeType(allocPool));
						
						commonPDHCtrl.deleteInactiveAllocation(
                                SignalType.EDAP, interfaceID,
                                myEdapAllocationsItem.getMyEdapStartTS(),
                                convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
                                convertToRangeType(allocPool));
                        
						deleteSignalInCommonAllocation(commonPDHCtrl,
								null, myEdapAllocationsItem,SignalType.EDAP, trxId,
								interfaceID, myEdapAllocationsItem
										.getMyEdapStartTS(),
								convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
								SignalWidthType.WIDTH_64K, allocPool);

						myTrafficAssoc.removeEdapPool(edapAllocationsItem,
								displayMappingMo, displayTerminationMo);
						ArrayList createAbisList = myTrafficAssoc
						.getAbisAllocationsList(
								getInterfecID(interfaceID),
								myTrafficModel
										.getDisplayAbisMappingMo(),
								myTrafficModel
										.getDisplayAbisTerminationMo());
						// Once the interface has no Abis allocations left, the Abis protection
						// controller is asked to re-check the interface.
						if (createAbisList == null || createAbisList.isEmpty()) {
							if(myAbisProtectionUICtrl != null){
								myAbisProtectionUICtrl.checkIfTrafficExistsAndUpdate(interfaceID);
							}
						}
						result = true;
					} else {
						EMLogger.logError("EDAP pool not found for TRX :"
								+ trxId.getSignalTrxIDStr());
						return result;
					}
				} catch (EMException ex) {
					// Any EMException returns false, even if pools for earlier TRXs were already
					// deleted.
					EMLogger.logError(
							"EMException occured :" + ex.getMessage(), ex);
					EMLogger.logMethodExit();
					return false;
				}
			}
		}
		EMLogger.logMethodExit();
		return result;
	} 

    /**
     * This method  checks for space for specified number of rows for EDAP pool
     * @param row Slot
     * @param noOFRows number of rows required for EDAP
     * @return start Slot of the free space, or -60 if there is none
     */
	private int hasEnoughSpace(int row, int noOFRows) {
		EMLogger.logMethodEntry();
		// -60 is returned when there is no fitting slot or the interface mode is not supported.
		int result = -60;
		int maxRow = 0;
		int minRow = 1;
		myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		InterfaceModeType mode = myLIFAssoc.getInterfaceType(mySelectedInterfaceID);

		// PWE and PWE relay modes always use slots 1 to 31, whatever the line interface mode is.
		if (myTrsMainAsso.getModeType().equals(ModeType.PWEMode)
				|| myTrsMainAsso.getModeType().equals(ModeType.PWE_relayMode)) {
			maxRow = 31;
		} else {
			// E1 uses slots 1 to 31, and T1 uses 0 to 23. Any other mode gives -60.
			if (mode == InterfaceModeType.MODE_E1_120 || mode == InterfaceModeType.MODE_E1_75) {
				maxRow = 31;
			} else if (mode == InterfaceModeType.MODE_T1_100) {
				minRow = 0;
				maxRow = 23;
			} else {
				EMLogger.logError("Not a valid Interface Mode");
				EMLogger.logMethodExit();
				return result;
			}

		}
		// The requested row itself must pass as a single row first. Otherwise no start is
		// searched.
		if (!checkSpaceForRows(row, 1, maxRow, minRow)) {
			EMLogger.logMethodExit();
			return result;
		}
		// Candidate starts run downward from row across noOFRows positions. For example, row 10
		// with 3 rows tries 10, 9 and then 8, and returns the first start that checkSpaceForRows
		// accepts for the whole block.
		for (int numRow = row; numRow > row - noOFRows; numRow--) {
			if (checkSpaceForRows(numRow, noOFRows, maxRow, minRow)) {
				EMLogger.logMethodExit();
				return numRow;
			}
		}
		EMLogger.logMethodExit();
		return result;

	}

    /**
     * This method provides the list of disabled EDAPs, i.e. the TRX numbers
     * for which an EDAP pool can not be allocated
     * 
     * @param TRX
     *            list of allocated TRX
     * @return ArrayList of disbaled EDAPs
     *  
     */
	private ArrayList getDisabledEDAPList(List allocatedTRX) {
		EMLogger.logMethodEntry();

		ArrayList enabledEDAPList = new ArrayList();
		ArrayList disabledEDAPList = new ArrayList();
		for (int i = 0; i < allocatedTRX.size(); i++) {
			SignalTrxIDType trxId = (SignalTrxIDType) allocatedTRX.get(i);

			ValRes isTCH = myTrafficValidation.validateTCHExistence(trxId,
					myTrafficModel.getDisplayAbisMappingMo());
			ValRes isEDAP = myTrafficValidation.validateEDAPExistence(trxId,
					myTrafficModel.getDisplayAbisMappingMo());
			// A TRX can get an EDAP only if it has TCH traffic and no EDAP yet.
			if (isTCH.getValidationResult() == ResultType.VALRES_SUCCESS
					&& isEDAP.getValidationResult() == ResultType.VALRES_FAILURE) {
				// The TRX ID string must be numeric, or parseInt throws NumberFormatException.
				enabledEDAPList.add(Integer.parseInt(trxId.getSignalTrxIDStr()));
			} else {
				EMLogger.logInfo("Cann't allocate EDAP for TRX: "
						+ trxId.getSignalTrxIDStr());
			}
		}
		// The result is every TRX number from 1 to trxsLimit that is not enabled. Enabled numbers
		// outside that range have no effect.
		for (int i = 1; i <= trxsLimit; i++) {
			// The int is autoboxed to an Integer, so it matches the Integer values added above.
			boolean find = enabledEDAPList.contains(i);
			if (!find) {
				disabledEDAPList.add(i);
			}
		}
		EMLogger.logMethodExit();
		return disabledEDAPList;
	}

}
