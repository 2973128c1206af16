package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalInfo;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Controller for the traffic view. It handles the view's mouse, action and focus events and reacts
 * to PDH allocation conflict, interface switch and node open notifications.
 */
public class TrafficUIController extends MouseAdapter
		implements ControllerInterface, ActionListener, FocusListener, CommonPDHAllocationConflictListener, TRSControllerNotify,
		InterfaceSwitchActionListner, NodeOpenSuccessListner {

	private InterfaceIDType mySelectedInterfaceID;

	private EMState myEMState;
	private TrafficUI myTrafficUI;
	private TrafficModel myTrafficModel;
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	private TransmissionBaseController myTrsMainController;
	private ContextType myContext;

	private TrafficAssociations myTrafficAssoc;
	private LineInterfaceAssociations myLIFAssoc;
	private TrafficUIControllerBuilder myBuilder;

	private boolean myConflictState;

	private ModeType modeType = ModeType.TDMMode;
	private boolean myIsEDAPAutoDeleted;

	private CommonPDHAllocationController myCommonPDHCtrl;

	private AbisProtectionUIController myAbisProtectionUICtrl = null;

	private void allocateEDAP(int row, List trxList, InterfaceIDType interfaceID, int edapPoolSizeFromUI) {

		EMLogger.logMethodEntry();
		// hasEnoughSpace signals "no room" with -60, and the else branch below logs not enough
		// space for that value. A null trxList takes the same branch, so nothing is allocated and
		// the UI is not refreshed.
		int edapFreeSpaceStartTS = hasEnoughSpace(row, edapPoolSizeFromUI);
		myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());

		InterfaceModeType interfaceMode = myLIFAssoc.getInterfaceType(interfaceID);
		try {
			if (edapFreeSpaceStartTS != -60
					&& trxList != null) {
				// T1 100 ohm outside PWE relay mode starts one timeslot later
				if (modeType != ModeType.PWE_relayMode && interfaceMode == InterfaceModeType.MODE_T1_100) {
					edapFreeSpaceStartTS = edapFreeSpaceStartTS + 1;
				}
				myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
				SignalTimeSlotType startTS = SignalTimeSlotType
						.getTsc(Integer.toString(edapFreeSpaceStartTS));
				// The pool covers edapPoolSizeFromUI consecutive timeslots ending at start + size
				// - 1. For example, start 5 and size 4 gives 5..8; on T1 100 ohm outside PWE relay
				// the start moves to 6 and the range becomes 6..9.
				SignalTimeSlotType endTS = SignalTimeSlotType.getTsc(
						Integer.toString(edapFreeSpaceStartTS + edapPoolSizeFromUI - 1));

				// Every TRX is checked against the interface before any model is touched. One
				// mismatch aborts the whole request, so a pool is never half allocated across the
				// TRX list.
				for(int trxCnt=0; trxCnt < trxList.size(); trxCnt++) {
					SignalTrxIDType trxIDObj = (SignalTrxIDType) trxList.get(trxCnt);
					InterfaceIDType tchInterfaceID = myTrafficAssoc.getSignalInterfaceID(trxIDObj, myTrafficModel.getDisplayAbisMappingMo(), myTrafficModel.getDisplayAbisTerminationMo());
					if(!interfaceID.equals(tchInterfaceID))
					{
						String errMsg = myBuilder.getMessage(ResourceBundleType.POPUP_EDAP_INTERFACEID_CONFLICT_DESC1) + trxIDObj.getSignalTrxIDStr() + " "
								+ myBuilder.getMessage(ResourceBundleType.POPUP_EDAP_INTERFACEID_CONFLICT_DESC2) + tchInterfaceID.getInterfaceID();
						String errTitle = myBuilder.getMessage(ResourceBundleType.POPUP_EDAP_INTERFACEID_CONFLICT_ALERT_TITLE);
						String basicTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);

						// Show Error Popup for Interface conflict
						myTrafficUI.showColorOnTable(Color.white);
						showErrorPopUp(errTitle, errMsg, basicTitle);
						EMLogger.logMethodExit();
						return;
					}
				}

				for(int trxCnt=0; trxCnt < trxList.size(); trxCnt++) {
					SignalTrxIDType trxIDObj = (SignalTrxIDType) trxList.get(trxCnt);

					// edap model instance
					EdapAllocationsItem edapModel = myTrafficAssoc.createEdapPool();
					edapModel.setTrxId(trxIDObj);
					edapModel.setMyEdapStartTS(startTS);
					edapModel.setEdapEndTS(endTS);
					AbisMappingmo tempMappingMo = myTrafficAssoc.getAbisMappingMO(
							MoAttributeTagOperationValueType.DELETE);
					AbisTerminationmo tempTerminationMo = myTrafficAssoc
							.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
					// If a pool with the same TRX, timeslot range and interface is waiting in the
					// DELETE set, re-adding it cancels that pending delete instead of queuing a
					// CREATE. This does not happen when the earlier delete was automatic.
					EdapAllocationsItem edapInDeleteModel = myTrafficAssoc.getEdapPool(trxIDObj,
						tempMappingMo);
					InterfaceIDType ifIDFromDeleteScenario = null;
					if(null != edapInDeleteModel){
						ifIDFromDeleteScenario = myTrafficAssoc.getSignalInterfaceID(edapInDeleteModel.getTrxId(), tempMappingMo ,tempTerminationMo);
					}
					if (edapInDeleteModel != null
							&& edapInDeleteModel.getMyEdapStartTS() == edapModel
									.getMyEdapStartTS()
							&& edapInDeleteModel.getEdapEndTS() == edapModel.getEdapEndTS() && interfaceID == ifIDFromDeleteScenario
							&& !myIsEDAPAutoDeleted) {
						myTrafficAssoc.removeEdapPool(edapInDeleteModel, tempMappingMo, tempTerminationMo);
					} else {
						AbisMappingmo tempMappingMOCreate = myTrafficAssoc.getAbisMappingMO(
								MoAttributeTagOperationValueType.CREATE);
						AbisTerminationmo tempTerminationMOCreate = myTrafficAssoc.getAbisTerminationMO(
								MoAttributeTagOperationValueType.CREATE);
						myTrafficAssoc.addEDAPPool(edapModel, interfaceID, tempMappingMOCreate,
								tempTerminationMOCreate);
					}

					AbisMappingmo tempMappingMoDisplay = myTrafficModel.getDisplayAbisMappingMo();
					AbisTerminationmo tempTerminationMODisplay = myTrafficModel
							.getDisplayAbisTerminationMo();
					// The display model always gets the pool, whether the change was recorded as a
					// CREATE or as a cancelled DELETE.
					myTrafficAssoc.addEDAPPool(edapModel, interfaceID, tempMappingMoDisplay,
							tempTerminationMODisplay);
				}
				// The auto-deleted flag is cleared here, so it affects only this one allocation.
				myIsEDAPAutoDeleted = false;
				// With an empty TRX list nothing was added to the models, so the common allocation
				// table is left alone. The view is still refreshed below.
				if (trxList.size() != 0) {

					CommonPDHAllocationController commonPDHAllocationController
							= myTrsMainController.getCommonPDHAllocationCtrlRef();

					// The same range is registered as both active and inactive allocation,
					// starting at bit position zero and spanning the full pool size.
					commonPDHAllocationController.addActiveAllocation(
							SignalType.EDAP,
							interfaceID,
							startTS,
							convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
							convertToRangeType(edapPoolSizeFromUI));

					commonPDHAllocationController.addInactiveAllocation(
							SignalType.EDAP,
							interfaceID,
							startTS,
							convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
							convertToRangeType(edapPoolSizeFromUI));
					// A second interface is marked in the common allocation only when
					// getInterfecID returns one for this interface.
					InterfaceIDType ifID = getInterfecID(interfaceID);
					if (ifID != null) {

						allocateSignalInCommonAllocation(commonPDHAllocationController,
								SignalType.EDAP, SignalTrxIDType.ONE,
								ifID, startTS,
								convertToBitType(SignalPosType.SIGNAL_POS_ZERO),
								SignalWidthType.WIDTH_64K,
								edapPoolSizeFromUI);
					}
						else {
							EMLogger.logInfo("Protecting SB Not defined for EDAP");
						}

					setEditIcon(interfaceID);
				}
				updateUI(interfaceID);

			} else {
				EMLogger.logError("Not enough space for allocating EDAP at " + row);
			}
		} catch (EMException em) {
			EMLogger.logError("EMException occured :" + em.getMessage(), em);
			EMLogger.logMethodExit();
			return;
		}
		EMLogger.logMethodExit();

	}

	/**
	 * Only active conflicts change this view. Possible conflicts are ignored.
	 */
	@Override
	public void possibleAllocationConflictsOcurred(List errCtlrList, boolean omusigAlloc) {
		/* No action required */
	}

	@Override
	public void activeAllocationConflictsCleared(boolean omusigAlloc) {
		EMLogger.logMethodEntry();
		myConflictState = false;

		// A null list is passed here, since no conflicts remain after a clear.
		updateConflictErrorIcon(null, omusigAlloc);

		if (null != myTrafficUI) {
			myTrafficUI.setVisibleConflictsBtn(false);

			// The Send button is only re-enabled outside OFFLINE and SNAPSHOT states. The conflict
			// button is hidden in every state.
			if (myEMState != EMState.OFFLINE && myEMState != EMState.SNAPSHOT)
				myTrafficUI.setEnableSendBtn(true);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void activeAllocationConflictsOcurred(List errCtlrList, boolean omusigAlloc) {
		EMLogger.logMethodEntry();
		myConflictState = true;

		updateConflictErrorIcon(errCtlrList, omusigAlloc);

		if (null != myTrafficUI) {
			myTrafficUI.setVisibleConflictsBtn(true);
			// Sending is blocked while active conflicts exist, except in OFFLINE and SNAPSHOT
			// states, where the button is left as it is.
			if (myEMState != EMState.OFFLINE && myEMState != EMState.SNAPSHOT)
				myTrafficUI.setEnableSendBtn(false);
		}
		EMLogger.logMethodExit();

	}

	/**
	 * Chooses the tooltip from the prefix of the cell text, and a null cell clears the tooltip.
	 * The order of the checks matters: the prefixes ending in "_" mark a cell that combines two
	 * signal kinds. They must be tested before the bare names, because "Q1EOC_..." also starts
	 * with "Q1EOC".
	 */
	private void showToolTip(String tableData) {

		if (tableData != null) {
			if (tableData.startsWith("EDAP")) {
				String edap_tooltip = TransmissionUtilities.getMessage(ResourceBundleType.EDAP_TOOLTIP);
				// The IDs follow the first '-'. They are split on commas and spaces, rejoined with
				// ", ", and the trailing separator is cut at the last comma. For example,
				// "EDAP-1,2" yields the tooltip text followed by "1, 2".
				int i = tableData.indexOf('-');
				String edap_col_temp = tableData.substring(i + 1);
				StringTokenizer st = new StringTokenizer(edap_col_temp, ", ");
				while (st.hasMoreTokens()) {
					edap_tooltip += st.nextToken() + ", ";
				}
				int k = edap_tooltip.lastIndexOf(',');
				edap_tooltip = edap_tooltip.substring(0, k);
				myTrafficUI.setTableToolTip(edap_tooltip);
			} else if (tableData.startsWith("CSDAP")) {
				String csdap_tooltip = TransmissionUtilities.getMessage(ResourceBundleType.CSDAP_TOOLTIP);
				int i = tableData.indexOf('-');
				String t_IDs = tableData.substring(i + 1);
				StringTokenizer st = new StringTokenizer(t_IDs, ", ");
				while (st.hasMoreTokens()) {
					csdap_tooltip += st.nextToken() + ", ";
				}
				int k = csdap_tooltip.lastIndexOf(',');
				csdap_tooltip = csdap_tooltip.substring(0, k);
				myTrafficUI.setTableToolTip(csdap_tooltip);
			} else if (tableData.startsWith("E2E")) {
				String e2e_tooltip = "E2E";
				myTrafficUI.setTableToolTip(e2e_tooltip);
			} else if (tableData.startsWith("BI_DIRECTIONAL_XC_")
					|| tableData.startsWith("UNI_DIRECTIONAL_XC_")
					|| tableData.startsWith("MASKED_XC_")
					|| tableData.startsWith("PROTECTED_BI_DIRECTIONAL_XC_")) {

				String crossConnection_tooltip =
						setToolTipForCrossConnection(tableData);
				myTrafficUI.setTableToolTip(crossConnection_tooltip);
			} else if (tableData.startsWith("Q1EOC_")) {
				String Q1EOC_tooltip = setToolTipForQ1EOC(tableData);
				myTrafficUI.setTableToolTip(Q1EOC_tooltip);
			} else if (tableData.startsWith("MCB_LCB_")) {
				String MCBLCB_tooltip = setToolTipForMCBLCB(tableData);
				myTrafficUI.setTableToolTip(MCBLCB_tooltip);
			} else if (tableData.startsWith("CONDITION_")) {
				String Condition_tooltip = setToolTipForCondition(tableData);
				myTrafficUI.setTableToolTip(Condition_tooltip);
			} else if (tableData.startsWith("Q1EOC")) {
				String Q1EOC_tooltip = TransmissionUtilities.getMessage(ResourceBundleType.EOC_TOOLTIP);
				myTrafficUI.setTableToolTip(Q1EOC_tooltip);
			} // end: if

			else if (tableData.startsWith("BI_DIRECTIONAL_XC")
					|| tableData.startsWith("UNI_DIRECTIONAL_XC")
					|| tableData.startsWith("MASKED_XC")
					|| tableData.startsWith("PROTECTED_BI_DIRECTIONAL_XC")) {

				String crossConnection_tooltip =
						TransmissionUtilities.getMessage(ResourceBundleType.CROSSCONNECTION_TOOLTIP);
				myTrafficUI.setTableToolTip(crossConnection_tooltip);
			} // end:else if
			else if (tableData.startsWith("MCB_LCB")) {
				String mcb_lbc_tooltip = TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_TOOLTIP);
				myTrafficUI.setTableToolTip(mcb_lbc_tooltip);
			} else if (tableData.startsWith("CONDITION")) {
				String condition_tooltip = TransmissionUtilities
						.getMessage(ResourceBundleType.CONDITION_TOOLTIP);
				myTrafficUI.setTableToolTip(condition_tooltip);
			} else if (tableData.startsWith("PROTECTED_TRAFFIC")) {
				String protected_traffic_tooltip = TransmissionUtilities
						.getMessage(ResourceBundleType.PROTECTED_TRAFFIC_TOOLTIP);
				myTrafficUI.setTableToolTip(protected_traffic_tooltip);
			} else if (tableData.startsWith("NO_PWE_PAYLOAD")) {
				String no_pwe_payload_tooltip = TransmissionUtilities
						.getMessage(ResourceBundleType.NO_PWE_PAYLOAD_SIGNAL_TEXT);
				myTrafficUI.setTableToolTip(no_pwe_payload_tooltip);
			} // end:else if
			else {
				myTrafficUI.setTableToolTip(null);
			} // end:else
		} // end:if
		else {
			myTrafficUI.setTableToolTip(null);
		} // end:else
	}

	/**
	 * Picks the combined tooltip for a cross-connection cell from the other signal kind named in
	 * it. It returns an empty string when no known second kind appears.
	 */
	private String setToolTipForCrossConnection(String crossConnection_tooltip) {

		String tooltip = "";

		if (crossConnection_tooltip.indexOf("Q1EOC") != -1) {
			tooltip = TransmissionUtilities.getMessage(ResourceBundleType.EOC_CROSSCONNECTION_TOOLTIP);
		} else if (crossConnection_tooltip.indexOf("MCB_LCB") != -1) {
			tooltip = TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_CROSSCONNECTION_TOOLTIP);

		} else if (crossConnection_tooltip.indexOf("CONDITION") != -1) {
			tooltip = TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_CROSSCONNECTION_TOOLTIP);
		} // end:else if

		return tooltip;
	}

	/**
	 * Picks the combined tooltip for a Q1EOC cell from the other kind it contains. It returns an
	 * empty string if none matches.
	 */
	private String setToolTipForQ1EOC(String tooltip) {

		String Q1EOC_tooltip = "";

		if ((tooltip.indexOf("BI_DIRECTIONAL_XC") != -1) || (tooltip.indexOf("MASKED_XC") != -1)
				|| (tooltip.indexOf("UNI_DIRECTIONAL_XC") != -1)
				|| (tooltip.indexOf("PROTECTED_BI_DIRECTIONAL_XC") != -1)) {
			Q1EOC_tooltip = TransmissionUtilities.getMessage(ResourceBundleType.EOC_CROSSCONNECTION_TOOLTIP);

		} else if (tooltip.indexOf("MCB_LCB") != -1) {
			Q1EOC_tooltip = TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_Q1_EOC_TOOLTIP);

		} else if (tooltip.indexOf("CONDITION") != -1) {
			Q1EOC_tooltip = TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_Q1_EOC_TOOLTIP);

		} // end:else if

		return Q1EOC_tooltip;
	}

	/**
	 * Picks the combined tooltip for an MCB_LCB cell from the other kind it contains. It returns
	 * an empty string if none matches.
	 */
	private String setToolTipForMCBLCB(String tooltip) {

		String MCBLCB_tooltip = "";

		if ((tooltip.indexOf("BI_DIRECTIONAL_XC") != -1) || (tooltip.indexOf("MASKED_XC") != -1)
				|| (tooltip.indexOf("UNI_DIRECTIONAL_XC") != -1)
				|| (tooltip.indexOf("PROTECTED_BI_DIRECTIONAL_XC") != -1)) {

			MCBLCB_tooltip = TransmissionUtilities
					.getMessage(ResourceBundleType.MCB_LCB_CROSSCONNECTION_TOOLTIP);

		} else if (tooltip.indexOf("Q1EOC") != -1) {
			MCBLCB_tooltip = TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_Q1_EOC_TOOLTIP);
		} else if (tooltip.indexOf("CONDITION") != -1) {
			MCBLCB_tooltip = TransmissionUtilities
					.getMessage(ResourceBundleType.CONDITION_MCB_LCB_TOOLTIP);

		} // end:else if

		return MCBLCB_tooltip;
	}

	/**
	 * Picks the combined tooltip for a CONDITION cell from the other kind it contains. It returns
	 * an empty string if none matches.
	 */
	private String setToolTipForCondition(String tooltip) {

		String condition_tooltip = "";

		if ((tooltip.indexOf("BI_DIRECTIONAL_XC") != -1) || (tooltip.indexOf("MASKED_XC") != -1)
				|| (tooltip.indexOf("UNI_DIRECTIONAL_XC") != -1)
				|| (tooltip.indexOf("PROTECTED_BI_DIRECTIONAL_XC") != -1)) {
			condition_tooltip = TransmissionUtilities
					.getMessage(ResourceBundleType.CONDITION_CROSSCONNECTION_TOOLTIP);

		} else if (tooltip.indexOf("MCB_LCB") != -1) {
			condition_tooltip = TransmissionUtilities
					.getMessage(ResourceBundleType.CONDITION_MCB_LCB_TOOLTIP);

		} else if (tooltip.indexOf("Q1EOC") != -1) {
			condition_tooltip = TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_Q1_EOC_TOOLTIP);

		} // end:else if

		return condition_tooltip;
	}

	/**
	 * Switching to "T1 100 ohm" deletes every traffic signal that falls outside the T1 range. Any
	 * other mode string does nothing.
	 */
	public void updateInterfaceMode(String mode) {
		EMLogger.logMethodEntry();
		int lenSignalsOutOfRange = 0;
		ArrayList signalsList;
		InterfaceIDType ifIDType = null;
		SignalTrxIDType trxID;
		boolean result = false;

		if (mode.equals("T1 100 ohm")) {
			int sigOutOfRngCount = 0;
			CommonPDHAllocationController commonPDHCntrlRef = myTrsMainController
					.getCommonPDHAllocationCtrlRef();
			Map signalsOutOfRange = commonPDHCntrlRef.getTrafficSignalsOutOfT1Range();

			lenSignalsOutOfRange = signalsOutOfRange.size();
			for (sigOutOfRngCount = 0; sigOutOfRngCount < lenSignalsOutOfRange; sigOutOfRngCount++) {
				try {
					// Interfaces are looked up as IDs 1..n, where n is the number of entries in
					// the out-of-range map. A failed ID lookup is logged, and the loop moves on to
					// the next interface.
					ifIDType = InterfaceIDType.getTsc((sigOutOfRngCount + 1) + "");
					signalsList = (ArrayList) signalsOutOfRange.get(ifIDType);
					int listSize = signalsList.size();
					for (int signalCount = 0; signalCount < listSize; signalCount++) {
						SignalInfo signalInfo = (SignalInfo) signalsList.get(signalCount);
						String extraInfo = signalInfo.getExtraInfo();
						trxID = null;
						if (extraInfo != null) {
							trxID = SignalTrxIDType.getTsc(extraInfo);
						}

						if (signalInfo.getSignalType() == SignalType.TCH) {
							// Once a TCH is deleted, the EDAP pools held by the same TRX on this
							// interface are deleted with it.
							result = deleteTCH(trxID, ifIDType);
							if (result) {
								ArrayList edapAllocationsList = myTrafficAssoc.getEDAPAllocationsList(
										ifIDType, myTrafficModel.getDisplayAbisMappingMo(),
										myTrafficModel.getDisplayAbisTerminationMo());
								ArrayList edapTrxList = new ArrayList();
								if (null != edapAllocationsList && !edapAllocationsList.isEmpty()) {
									for (int index = 0; index < edapAllocationsList.size(); index++) {
										EdapAllocationsItem item = (EdapAllocationsItem) edapAllocationsList
												.get(index);
										if (item.getTrxId() == trxID) {
											edapTrxList.add(item.getTrxId());
										}
									}
								}
								result = deleteEDAP(edapTrxList, ifIDType);
							}

						}
						if (signalInfo.getSignalType() == SignalType.TRXSIG) {
							result = deleteTRXSIG(trxID, ifIDType);
						}
						if (signalInfo.getSignalType() == SignalType.EDAP) {
							List trxList = getTRXList(signalInfo);
							result = deleteEDAP(trxList, ifIDType);
						}
						if (signalInfo.getSignalType() == SignalType.OMUSIG) {
							// The OMUSIG/bundle flag in the common allocation controller is
							// cleared before the signal itself is deleted.
							myCommonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
							myCommonPDHCtrl.setOmusigOrBundleAllocated(false);
							result = deleteOMUSIG();
						}
						// result keeps the outcome of the last delete that ran for this signal.
						if (result) {

							if (myTrafficUI != null) {
								try {
									updateUI(mySelectedInterfaceID);
								} catch (EMException em) {
									EMLogger.logError("Exception while updating Traffic UI", em);
									// A failed refresh returns at once. The remaining signals are
									// not deleted, and no node save is prepared.
									return;
								}
								myTrafficUI.clearTRXListSelection();
							}
							if (null != myAbisProtectionUICtrl) {

								myAbisProtectionUICtrl.updateUI(mySelectedInterfaceID);
							}
							setEditIcon(ifIDType);
						} else {
							EMLogger.logError(
									"Couldn't Delete Signal :  on interface :" + ifIDType);
						}

					}
				} catch (EMException e) {
					EMLogger.logError("Exception thrown while getting TSC", e);
				}
			}
			// In commissioning, the model is prepared for saving once all out-of-range signals
			// have been deleted.
			if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
				prepareForNodeSave(mySCFModelInstanceHandler.getLatestScfModel());
			}
			EMLogger.logMethodExit();
		}
	}

	/**
	 * Returns the TRX IDs of every EDAP pool on the signal's interface whose start and end
	 * timeslots both equal the signal's range. Several TRXs can share one pool range.
	 */
	private List getTRXList(SignalInfo signalInfo) {

		List trxList = new ArrayList();

		AbisMappingmo tempAbisMappingmo;
		AbisTerminationmo tempterminationmo;

		tempAbisMappingmo = myTrafficModel.getDisplayAbisMappingMo();
		tempterminationmo = myTrafficModel.getDisplayAbisTerminationMo();
		ArrayList edapActiveAllocationList = myTrafficAssoc.getEDAPAllocationsList(signalInfo.getInterface(), tempAbisMappingmo, tempterminationmo);
		SignalTimeSlotType signalInfoStartTS = signalInfo.getStartTimeSlot();
		SignalTimeSlotType signalInfoEndTS = signalInfo.getEndTimeSlot();
		for (int i = 0; i < edapActiveAllocationList.size(); i++) {
			EdapAllocationsItem item = (EdapAllocationsItem) edapActiveAllocationList.get(i);
			if (signalInfoStartTS == item.getMyEdapStartTS() && signalInfoEndTS == item.getEdapEndTS()) {
				trxList.add(item.getTrxId());
			}
		}
		return trxList;
	}

}
