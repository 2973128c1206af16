package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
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
 * Controller for the traffic view. It handles mouse, action and focus events, PDH allocation
 * conflicts, interface switches and node-open notifications.
 */
public class TrafficUIController extends MouseAdapter implements
		ControllerInterface, ActionListener, FocusListener, CommonPDHAllocationConflictListener, TRSControllerNotify, InterfaceSwitchActionListner, NodeOpenSuccessListner {

	private TrafficUI myTrafficUI;
	private TrafficModel myTrafficModel;
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	private TransmissionBaseController myTrsMainController;
	private TrafficAssociations myTrafficAssoc;
	private LineInterfaceAssociations myLIFAssoc;
	private TrafficUIControllerBuilder myBuilder;

	/**
	 * Only PWE relay mode suppresses the T1 row shift in the TRXSIG allocation.
	 */
	private ModeType modeType = ModeType.TDMMode;

	/**
	 * Moves a TCH found in the temporary delete list to the given timeslot
	 * and allocates it again.
	 * 
	 * @param trxID
	 *            represents TRX ID
	 * @param interfaceID
	 *            represents InterfaceID
	 * @param abisAlloc
	 *            represents the signal found in the delete list
	 * @param timeslot
	 *            represents Timeslot
	 */

	private void handleTCHWithDiffTSAllocation(SignalTrxIDType trxID,
			InterfaceIDType interfaceID, AbisSignal abisAlloc,
			SignalTimeSlotType timeslot) {
		EMLogger.logInfo("added TCH found in tempDeleteList for TRX :"
				+ trxID.getSignalTrxIDStr());
		myTrafficModel.getTempDeleteSignalList().remove(abisAlloc);

		AbisSignal abisAllocToDelete = new AbisSignal();

		abisAllocToDelete.setAbisItem(abisAlloc.getAbisItem().copy());
		abisAllocToDelete.setInterfaceID(abisAlloc.getInterfaceID());
		// The new timeslot is written into the pending item before it is searched and updated, so
		// the update carries the new timeslot.
		abisAlloc.getAbisItem().setMyAbisTrafficTS(timeslot);
		searchAndUpdateTCHSignal(abisAlloc);
		// If adding fails, the signal has already left the temp delete list and its timeslot has
		// already changed, but no PDH allocation is recorded.
		try {
			myTrafficAssoc.addAbisSignal(trxID, timeslot,
					AbisSignalType.NORMAL, interfaceID,
					myTrafficModel.getDisplayAbisMappingMo(),
					myTrafficModel.getDisplayAbisTerminationMo());
		} catch (EMException ex) {
			EMLogger.logError("EMException occured");
			EMLogger.logError("Exception message :" + ex.getMessage(), ex);
			EMLogger.logMethodExit();
			return;
		}
		CommonPDHAllocationController commonPDHCtrl = myTrsMainController
				.getCommonPDHAllocationCtrlRef();
		// A TCH always sits at bit position zero with range 2 and 64K width. It is recorded as
		// active and inactive, and in the common allocation with a count of 2.
		commonPDHCtrl.addActiveAllocation(SignalType.TCH, interfaceID,
				timeslot, convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
				convertToRangeType(2), trxID.getSignalTrxIDStr());
		commonPDHCtrl.addInactiveAllocation(SignalType.TCH, interfaceID,
				timeslot, convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
				convertToRangeType(2), trxID.getSignalTrxIDStr());

		allocateSignalInCommonAllocation(commonPDHCtrl, SignalType.TCH, trxID,
				interfaceID, timeslot,
				convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
				SignalWidthType.WIDTH_64K, 2);

	}

	/**
	 * Moves a signal found in the temp delete list to a new TRXSIG timeslot, position and width,
	 * then allocates it again. On an EMException it returns after logging, with the item already
	 * changed.
	 */
	private void handleTRXSIGWithDiffTSAllocation(SignalTrxIDType trxID,
			SignalWidthType width, SignalPosType position,
			SignalTimeSlotType timeslot, InterfaceIDType interfaceID,
			AbisSignal abisAlloc) {
		EMLogger.logInfo("added TCH found in tempDeleteList for TRX :"
				+ trxID.getSignalTrxIDStr());
		myTrafficModel.getTempDeleteSignalList().remove(abisAlloc);

		// The item found through the TCH search is reused. Its TRXSIG timeslot, position and width
		// are overwritten before the update search.
		abisAlloc.getAbisItem().setMyAbisSigTS(timeslot);
		abisAlloc.getAbisItem().setMyAbisSigPos(position);
		abisAlloc.getAbisItem().setMyAbisSigWidth(width);
		searchAndUpdateTRXSIGSignal(abisAlloc);
		EMLogger.logInfo("added TRXSIG is found in tempDeleteList for TRX :"
				+ trxID.getSignalTrxIDStr());
		myTrafficModel.getTempDeleteSignalList().remove(abisAlloc);

		try {
			myTrafficAssoc.addAbisSignal(trxID, timeslot, position, width,
					AbisSignalType.NORMAL, interfaceID,
					myTrafficModel.getDisplayAbisMappingMo(),
					myTrafficModel.getDisplayAbisTerminationMo());
		} catch (EMException ex) {
			EMLogger.logError("EMException occured");
			EMLogger.logError("Exception message :" + ex.getMessage(), ex);
			EMLogger.logMethodExit();
			return;
		}
		CommonPDHAllocationController commonPDHCtrl = myTrsMainController
				.getCommonPDHAllocationCtrlRef();
		commonPDHCtrl.addActiveAllocation(SignalType.TRXSIG, interfaceID,
				timeslot, convertToBitType(position),
				convertToRangeType(width), trxID.getSignalTrxIDStr());
		commonPDHCtrl.addInactiveAllocation(SignalType.TRXSIG, interfaceID,
				timeslot, convertToBitType(position),
				convertToRangeType(width), trxID.getSignalTrxIDStr());
		allocateSignalInCommonAllocation(commonPDHCtrl, SignalType.TRXSIG,
				trxID, interfaceID, timeslot, convertToBitType(position),
				width, 1);
	}

	/**
	 * Returns true when the TRX has no signal in the mapping MO taken with the EXIST tag.
	 */
	private boolean isAdditionalTCHCheckRequired(SignalTrxIDType trxId) {
		AbisMappingmo existAbisMappingmo = myTrafficAssoc
				.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
		AbisSignalAllocationsItem abisItem = myTrafficAssoc.getAbisSignal(trxId,
				existAbisMappingmo);
		return (null == abisItem);
	}

	/**
	 * Records a protected traffic allocation on the protecting interface found for the given
	 * interface. When none is found, it only logs and allocates nothing.
	 */
	private void allocateAbisProtectionSignalForTCH(
			CommonPDHAllocationController commonPDHCtrl,
			SignalTimeSlotType timeslot, PDHGranularity pdhGranularityWithN,
			InterfaceIDType id, BitType bitType) {
		EMLogger.logMethodEntry();

		// Search for Abis protection signal in AbisterminationMO
		InterfaceIDType interfaceIDType = getInterfecID(id);

		if (interfaceIDType == null) {
			EMLogger
					.logError("Protecting Interface not exists in A_TERM mo");
		} else {
			EMLogger.logInfo("Protecting Interface exists in A_TERM mo");
			commonPDHCtrl.addActiveAllocation(SignalType.PROTECTED_TRAFFIC,
					interfaceIDType, timeslot, bitType, pdhGranularityWithN);
			commonPDHCtrl.addInactiveAllocation(SignalType.PROTECTED_TRAFFIC,
					interfaceIDType, timeslot, bitType, pdhGranularityWithN);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Same as the TCH variant, using the given granularity for a TRXSIG. Nothing is allocated when
	 * no protecting interface is found.
	 */
	private void allocateAbisProtectionSignalForTRXSIG(
			CommonPDHAllocationController commonPDHCtrl,
			SignalTimeSlotType timeslot, PDHGranularity pdhGranularity,
			InterfaceIDType id, BitType bitType) {
		EMLogger.logMethodEntry();

		// Search for Abis protection signal in AbisterminationMO
		InterfaceIDType interfaceIDType = getInterfecID(id);

		if (interfaceIDType == null) {
			EMLogger.logError("Protecting Interface not exists in A_TERM mo");
		} else {
			EMLogger.logInfo("Protecting Interface exists in A_TERM mo");
			commonPDHCtrl.addActiveAllocation(SignalType.PROTECTED_TRAFFIC,
					interfaceIDType, timeslot, bitType, pdhGranularity);
			commonPDHCtrl.addInactiveAllocation(SignalType.PROTECTED_TRAFFIC,
					interfaceIDType, timeslot, bitType, pdhGranularity);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Allocates a TRXSIG by first reusing a pending delete or create for the same TRX. Only when
	 * neither applies does it build a new signal and queue it in the temp create list.
	 */
	private void allocateTRXSIG(SignalTrxIDType trxID, SignalWidthType width,
			SignalPosType position, SignalTimeSlotType timeslot,
			InterfaceIDType interfaceID) {
		EMLogger.logMethodEntry();

		AbisSignal abisAlloc = searchTRXSIGInfoInList(
				myTrafficModel.getTempDeleteSignalList(), trxID, interfaceID,
				position, timeslot, width);
		try {

			AbisSignal abisAllocOtherTS = searchTCHInfoInList(
					myTrafficModel.getTempDeleteSignalList(), trxID,
					interfaceID);

			// A TCH of the same TRX and interface waiting for deletion is reused at the new
			// timeslot, but only when no exact TRXSIG match exists and the TRX has no signal in
			// the EXIST mapping MO.
			if (null == abisAlloc && abisAllocOtherTS != null
					&& isAdditionalTCHCheckRequired(trxID)) {

				handleTRXSIGWithDiffTSAllocation(trxID, width, position,
						timeslot, interfaceID, abisAllocOtherTS);

			} else if (null != abisAlloc) {
				EMLogger.logInfo("added TRXSIG is found in tempDeleteList for TRX :"
						+ trxID.getSignalTrxIDStr());
				myTrafficModel.getTempDeleteSignalList().remove(abisAlloc);
				abisAlloc.getAbisItem().invalidateData();
				abisAlloc = null;
				myTrafficAssoc.addAbisSignal(trxID, timeslot, position, width,
						AbisSignalType.NORMAL, interfaceID,
						myTrafficModel.getDisplayAbisMappingMo(),
						myTrafficModel.getDisplayAbisTerminationMo());
				CommonPDHAllocationController commonPDHCtrl = myTrsMainController
						.getCommonPDHAllocationCtrlRef();
				// Each TRXSIG allocation is recorded in both the active and the inactive PDH
				// allocation, then in the common allocation with a count of 1.
				commonPDHCtrl.addActiveAllocation(SignalType.TRXSIG,
						interfaceID, timeslot, convertToBitType(position),
						convertToRangeType(width), trxID.getSignalTrxIDStr());
				commonPDHCtrl.addInactiveAllocation(SignalType.TRXSIG,
						interfaceID, timeslot, convertToBitType(position),
						convertToRangeType(width), trxID.getSignalTrxIDStr());
				allocateSignalInCommonAllocation(commonPDHCtrl,
						SignalType.TRXSIG, trxID, interfaceID, timeslot,
						convertToBitType(position), width, 1);
			} else {
				EMLogger.logInfo("added TRXSIG is not found in tempDeleteList for TRX :"
						+ trxID.getSignalTrxIDStr());
				AbisSignal allocItem = searchAbisAllocItemInList(
						myTrafficModel.getTempCreateSignalList(), trxID);

				if (null != allocItem) {
					EMLogger.logInfo("Signal found with same TRX in tempCreateList :"
							+ trxID.getSignalTrxIDStr());

					// A TRXSIG must use the same interface as the signal already pending creation
					// for this TRX. On a mismatch the table is reset to white, a popup is shown,
					// and nothing is allocated or redrawn.
					if (!interfaceID.equals(allocItem.getInterfaceID())) {
						String message = myBuilder
								.getMessage(ResourceBundleType.POPUP_TRXSIG_INTERFACEID_CONFLICT_DESC)
								+ " " + allocItem.getInterfaceID().getInterfaceID();
						String alertTitle = myBuilder
								.getMessage(ResourceBundleType.POPUP_TRXSIG_INTERFACEID_CONFLICT_ALERT_TITLE);
						String dialogTitle = myBuilder
								.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
						myTrafficUI.showColorOnTable(Color.white);
						showErrorPopUp(alertTitle, message, dialogTitle);
						EMLogger.logMethodExit();
						return;
					}

					// The pending creation is updated in place with the new placement and re-added
					// before it leaves the temp create list.
					allocItem.getAbisItem().setMyAbisSigTS(timeslot);
					allocItem.getAbisItem().setMyAbisSigPos(position);
					allocItem.getAbisItem().setMyAbisSigWidth(width);
					allocItem.getAbisItem().setMyAbisSigType(
							AbisSignalType.NORMAL);
					searchAndAddSignalToCreate(allocItem);
					myTrafficModel.getTempCreateSignalList().remove(allocItem);
					myTrafficAssoc.addAbisSignal(trxID, timeslot, position,
							width, AbisSignalType.NORMAL, interfaceID,
							myTrafficModel.getDisplayAbisMappingMo(),
							myTrafficModel.getDisplayAbisTerminationMo());
					CommonPDHAllocationController commonPDHCtrl = myTrsMainController
							.getCommonPDHAllocationCtrlRef();
					commonPDHCtrl.addActiveAllocation(SignalType.TRXSIG,
							interfaceID, timeslot, convertToBitType(position),
							convertToRangeType(width), trxID.getSignalTrxIDStr());
					commonPDHCtrl.addInactiveAllocation(SignalType.TRXSIG,
							interfaceID, timeslot, convertToBitType(position),
							convertToRangeType(width), trxID.getSignalTrxIDStr());
					allocateSignalInCommonAllocation(commonPDHCtrl,
							SignalType.TRXSIG, trxID, interfaceID, timeslot,
							convertToBitType(position), width, 1);
				} else {
					EMLogger.logInfo("Signal not allocated for trxID :"
							+ trxID.getSignalTrxIDStr());
					AbisSignalAllocationsItem displayItem = myTrafficAssoc
							.getAbisSignal(trxID, myTrafficModel
									.getDisplayAbisMappingMo());

					if (null != displayItem) {
						EMLogger.logInfo("Signal found in Displaymo with trxID: "
								+ trxID.getSignalTrxIDStr());
						InterfaceIDType tchInterfaceID = myTrafficAssoc
								.getSignalInterfaceID(trxID, myTrafficModel
										.getDisplayAbisMappingMo(),
										myTrafficModel
												.getDisplayAbisTerminationMo());

						// With no pending creation, the interface of the TRX signal already in the
						// display MO decides. A different interface is rejected the same way.
						if (!interfaceID.equals(tchInterfaceID)) {
							String message = myBuilder
									.getMessage(ResourceBundleType.POPUP_TRXSIG_INTERFACEID_CONFLICT_DESC)
									+ " " + tchInterfaceID.getInterfaceID();
							String alertTitle = myBuilder
									.getMessage(ResourceBundleType.POPUP_TRXSIG_INTERFACEID_CONFLICT_ALERT_TITLE);
							String dialogTitle = myBuilder
									.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
							myTrafficUI.showColorOnTable(Color.white);
							showErrorPopUp(alertTitle, message, dialogTitle);
							EMLogger.logMethodExit();
							return;
						}

						// The new signal is stored with the interface of the existing TRX signal,
						// which the check above has made equal to the requested one.
						AbisSignalAllocationsItem newAbis = myTrafficAssoc
								.createAbisSignal();
						newAbis.setMyAbisSigID(trxID);
						newAbis.setMyAbisSigTS(timeslot);
						newAbis.setMyAbisSigPos(position);
						newAbis.setMyAbisSigWidth(width);
						newAbis.setMyAbisSigType(AbisSignalType.NORMAL);
						AbisSignal sig = new AbisSignal();
						sig.setAbisItem(newAbis);
						sig.setInterfaceID(tchInterfaceID);
						myTrafficModel.getTempCreateSignalList().add(sig);
						myTrafficAssoc.addAbisSignal(trxID, timeslot,
								position, width, AbisSignalType.NORMAL,
								interfaceID, myTrafficModel
										.getDisplayAbisMappingMo(),
								myTrafficModel.getDisplayAbisTerminationMo());
						CommonPDHAllocationController commonPDHCtrl = myTrsMainController
								.getCommonPDHAllocationCtrlRef();
						commonPDHCtrl.addActiveAllocation(SignalType.TRXSIG,
								interfaceID, timeslot,
								convertToBitType(position), convertToRangeType(width),
								trxID.getSignalTrxIDStr());
						commonPDHCtrl.addInactiveAllocation(SignalType.TRXSIG,
								interfaceID, timeslot,
								convertToBitType(position), convertToRangeType(width),
								trxID.getSignalTrxIDStr());
						allocateSignalInCommonAllocation(commonPDHCtrl,
								SignalType.TRXSIG, trxID, interfaceID,
								timeslot, convertToBitType(position), width, 1);
					} else {
						AbisSignalAllocationsItem newAbis = myTrafficAssoc
								.createAbisSignal();
						newAbis.setMyAbisSigID(trxID);
						newAbis.setMyAbisSigTS(timeslot);
						newAbis.setMyAbisSigPos(position);
						newAbis.setMyAbisSigWidth(width);
						newAbis.setMyAbisSigType(AbisSignalType.NORMAL);
						AbisSignal sig = new AbisSignal();
						sig.setAbisItem(newAbis);
						sig.setInterfaceID(interfaceID);
						myTrafficModel.getTempCreateSignalList().add(sig);
						myTrafficAssoc.addAbisSignal(trxID, timeslot,
								position, width, AbisSignalType.NORMAL,
								interfaceID, myTrafficModel
										.getDisplayAbisMappingMo(),
								myTrafficModel.getDisplayAbisTerminationMo());
						CommonPDHAllocationController commonPDHCtrl = myTrsMainController
								.getCommonPDHAllocationCtrlRef();
						commonPDHCtrl.addActiveAllocation(SignalType.TRXSIG,
								interfaceID, timeslot,
								convertToBitType(position), convertToRangeType(width),
								trxID.getSignalTrxIDStr());
						commonPDHCtrl.addInactiveAllocation(SignalType.TRXSIG,
								interfaceID, timeslot,
								convertToBitType(position), convertToRangeType(width),
								trxID.getSignalTrxIDStr());
						allocateSignalInCommonAllocation(commonPDHCtrl,
								SignalType.TRXSIG, trxID, interfaceID,
								timeslot, convertToBitType(position), width, 1);
					}
				}
			}

			// The UI is refreshed and the edit icon set only after a successful path. An early
			// popup return or an EMException skips both.
			updateUI(interfaceID);
			setEditIcon(interfaceID);

		} catch (EMException ex) {
			EMLogger.logError("EMException occured");
			EMLogger.logError("Exception message :" + ex.getMessage(), ex);

		}
		EMLogger.logMethodExit();
	}

	/**
	 * Responsible to allocate signal TRXSIG
	 * 
	 * @param row
	 *            represents PDHFrame row
	 * @param col
	 *            represents PDHFrame column
	 * @param trxID
	 *            represents TRX ID
	 * @param interfaceID
	 *            represents InterfaceID
	 * @param width
	 *            represents SignalWidth
	 */

	private void checkForTRXSIGAllocation(int row, int col,
			SignalTrxIDType trxID, InterfaceIDType interfaceID,
			SignalWidthType width) {
		EMLogger.logMethodEntry();
		int startCol = -60;
		int startRow = -60;
		SignalTimeSlotType timeslot = null;
		// 16K and 32K signals share a timeslot, so a free column is searched along the given row.
		// A 64K signal takes a whole timeslot, so a free row is searched and the column is fixed
		// at 0.
		if (width == SignalWidthType.WIDTH_16K
				|| width == SignalWidthType.WIDTH_32K) {
			EMLogger.logInfo("Width is :"+width.getSigWidth());
			startCol = hasEnoughSpace(row, col, width, AbisType.TRXSIG_SIGNAL,
					trxID);
			startRow = row;
		} else if (width == SignalWidthType.WIDTH_64K){
			EMLogger.logInfo("Width is 64Kbps");
			startRow = hasEnoughSpace(row, col, SignalWidthType.WIDTH_64K,
					AbisType.TRXSIG_SIGNAL, trxID);
			startCol = 0;
		}else{
			EMLogger.logError("Not a valid width for TRXSIG");
		}
		// Allocation goes ahead only when both start values moved off the -60 sentinel. A width
		// other than 16K, 32K or 64K leaves both at -60 and ends in the "not enough space" log.
		if (startCol != -60 && startRow != -60) {
			// For 64K the start column is 0, so the position is always the one mapped from column
			// 0.
			SignalPosType position = columnToPositionMapping(startCol);
			
			// The line interface associations are pointed at the latest SCF model first, so the
			// interface mode is read from current data.
			myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
			InterfaceModeType interfaceMode = myLIFAssoc.getInterfaceType(interfaceID);
			// On a T1 interface, outside PWE relay mode, the frame row is shifted up by one before
			// it becomes the timeslot. For example, row 0 becomes timeslot "1". In TDM mode (the
			// default) and other modes the row is used as is.
			if(modeType != ModeType.PWE_relayMode && interfaceMode == InterfaceModeType.MODE_T1_100){
				startRow++;
			}
			try {
				timeslot = SignalTimeSlotType.getTsc(Integer.toString(startRow));
			} catch (EMException ex) {
				EMLogger.logError(row
						+ " is not a valid row number for PDHFrame", ex);
				EMLogger.logMethodExit();
				return;
			}
			allocateTRXSIG(trxID, width, position, timeslot, interfaceID);
		} else {
			EMLogger.logError("Not enough space for TRXSIG :"+trxID.getSignalTrxIDStr());
		}

		EMLogger.logMethodExit();
	}

}
