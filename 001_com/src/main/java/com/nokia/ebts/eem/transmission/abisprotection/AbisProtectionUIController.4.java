package com.nokia.ebts.eem.transmission.abisprotection;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.condition.ConditionMainControllerInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.LicenceIndicationUpdateInterface;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCallerInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

/**
 * Controller for the Abis protection view. The two methods shown merge one protection setting into
 * the EXISTING, DELETE and CREATE Abis termination MOs held by the traffic associations.
 */
public class AbisProtectionUIController
        implements ControllerInterface, PDHFrameCallerInterface, ActionListener,
        ItemListener, CommonPDHAllocationConflictListener, ConditionMainControllerInterface,LicenceIndicationUpdateInterface,TRSControllerNotify,InterfaceSwitchActionListner,NodeOpenSuccessListner
{
	/**
	 * Source of the DELETE and CREATE Abis termination MOs and of the reference timeslot lookups;
	 * every change below goes through it.
	 */
	private TrafficAssociations myTrafficAsso;

    /**
     * Copies the current protection settings of data's protected interface from existMo into the
     * DELETE MO. In TDM mode the interface may be existMo's own OMUSIG interface or an extra
     * reference timeslot item. In other modes only reference timeslot items are looked at. If the
     * interface is found in neither, or there is no DELETE MO, nothing changes.
     */
    private void processForExistMO(AbisProtectionData data, AbisTerminationmo existMo) {
		EMLogger.logMethodEntry();
		InterfaceIDType oldProtectedIF = null;
		SignalTimeSlotType oldRefSignalTS = null;
		SignalPosType oldRefSigPos = null;
		SignalWidthType oldRefSigWidth = null;
		InterfaceIDType oldProtectingIF = null;
		ConditionType oldConditionType = null;
		InterfaceIDType oldCondition1IF = null;
		SignalTimeSlotType oldCondition1TS = null;
		BitType oldCondition1StartBit = null;
		InterfaceIDType oldCondition2IF = null;
		SignalTimeSlotType oldCondition2TS = null;
		BitType oldCondition2StartBit = null;
		SignalTrxIDType oldRefSigId = null;
		// Looked up before the null check on data, so this call runs even when the method returns
		// early.
		AbisTerminationmo deleteMo = myTrafficAsso
				.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
		boolean foundInExist = false;
		if (null == data) {
			EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");
			return;
		}
		if (TransmissionUtilities.getMyModeType() == ModeType.TDMMode) {
			if (existMo != null) {
				// Interfaces are compared with ==, so a match needs the same instance or constant.
				if (existMo.getMyOmusigInterface() == data.getProtectedSB()) {
					oldProtectedIF = existMo.getMyOmusigInterface();
					oldRefSignalTS = existMo.getMyOmusigTS();
					oldRefSigPos = existMo.getMyOmusigPos();
					oldRefSigWidth = existMo.getMyOmusigWidth();
					oldProtectingIF = existMo.getMyProtectingSB();
					oldConditionType = existMo.getMyConditionType();
					oldCondition1IF = existMo.getProtectedConditionSB();
					oldCondition1TS = existMo.getMyProtectedConditionTS();
					oldCondition1StartBit = existMo.getMyProtectedConditionBit();
					oldCondition2IF = existMo.getProtectingConditionSB();
					oldCondition2TS = existMo.getMyProtectingConditionTS();
					oldCondition2StartBit = existMo.getMyProtectingConditionBit();
					// oldRefSigId stays null on this path; only reference timeslot items carry a
					// signal ID.
					foundInExist = true;
				} else if (myTrafficAsso.isInterfacePresent(existMo
						.getMyReferenceTimeslotsList(), data.getProtectedSB())) {
					ReferenceTimeslotsItem item = myTrafficAsso
							.getReferenceTimeSlotItemForInterface(
									data.getProtectedSB(), existMo);
					oldProtectedIF = data.getProtectedSB();
					oldProtectingIF = item.getMyExtraProtectingSB();
					oldConditionType = item.getMyConditionType();
					oldCondition1IF = item.getProtectedConditionSB();
					oldCondition1TS = item.getProtectedConditionTS();
					oldCondition1StartBit = item.getProtectedConditionBit();
					oldCondition2IF = item.getProtectingConditionSB();
					oldCondition2TS = item.getProtectingConditionTS();
					oldCondition2StartBit = item.getProtectingConditionBit();
					oldRefSignalTS = item.getRefTSatBTS();
					oldRefSigId = item.getRefSigId();
					foundInExist = true;
				}
				// Nothing is copied unless the protected interface held a setting in existMo.
				if (deleteMo != null && foundInExist) {
					// The protected interface is the main interface of neither the DELETE MO nor
					// existMo, so the old values go into a reference timeslot item of the DELETE
					// MO.
					if (deleteMo.getMyOmusigInterface() != data.getProtectedSB()
							&& (existMo == null || existMo
									.getMyOmusigInterface() != data.getProtectedSB())) {
						ReferenceTimeslotsItem item = null;
						if (myTrafficAsso
								.isInterfacePresent(deleteMo
										.getMyReferenceTimeslotsList(), data
										.getProtectedSB())) {
							item = myTrafficAsso
									.getReferenceTimeSlotItemForInterface(data
											.getProtectedSB(), deleteMo);
						} else {
							// The identifying fields (interface, signal ID, reference timeslot)
							// are set only on a new item; an item already in the list keeps its
							// own.
							item = new ReferenceTimeslotsItem();
							deleteMo.getMyReferenceTimeslotsList().add(item);
							item.setExtraSB(oldProtectedIF);
							item.setRefSigId(oldRefSigId);
							item.setRefTSatBTS(oldRefSignalTS);
						}
						item.setMyExtraProtectingSB(oldProtectingIF);
						item.setMyConditionType(oldConditionType);
						item.setProtectedConditionSB(oldCondition1IF);
						item.setProtectedConditionTS(oldCondition1TS);
						item.setProtectedConditionBit(oldCondition1StartBit);
						item.setProtectingConditionSB(oldCondition2IF);
						item.setProtectingConditionTS(oldCondition2TS);
						item.setProtectingConditionBit(oldCondition2StartBit);
						// An item with no protecting interface, signal ID or reference timeslot
						// carries nothing, so it is dropped and the DELETE MO lists no empty
						// entry.
						if (item.getMyExtraProtectingSB() == null
								&& item.getRefSigId() == null
								&& item.getRefTSatBTS() == null) {
							deleteMo.getMyReferenceTimeslotsList()
									.remove(item);
						}
					} else {
						// The DELETE MO takes the OMUSIG interface, timeslot, position and width
						// from existMo when it does not already point at the protected interface.
						// The protection fields set below then belong to that interface.
						if (deleteMo.getMyOmusigInterface() != data
								.getProtectedSB()
								&& existMo != null
								&& existMo.getMyOmusigInterface() == data
										.getProtectedSB()) {
							deleteMo.setMyOmusigInterface(existMo
									.getMyOmusigInterface());
							deleteMo.setMyOmusigTS(existMo.getMyOmusigTS());
							deleteMo.setMyOmusigPos(existMo.getMyOmusigPos());
							deleteMo
									.setMyOmusigWidth(existMo.getMyOmusigWidth());
						}
						deleteMo.setMyProtectingSB(oldProtectingIF);
						deleteMo.setMyConditionType(oldConditionType);
						deleteMo.setProtectedConditionSB(oldCondition1IF);
						deleteMo.setMyProtectedConditionTS(oldCondition1TS);
						deleteMo.setMyProtectedConditionBit(oldCondition1StartBit);
						deleteMo.setProtectingConditionSB(oldCondition2IF);
						deleteMo.setMyProtectingConditionTS(oldCondition2TS);
						deleteMo.setMyProtectingConditionBit(oldCondition2StartBit);
					}
					// Writes the updated DELETE MO back. A failure is only logged, and the method
					// still returns normally.
					try {
						myTrafficAsso.searchAndSetAbisTerminationMO(deleteMo);
					} catch (EMException e) {
						EMLogger.logError("Cant put DELETE Mo in SCFModel ", e);
					}
				}
			}
		} else {
			// Non-TDM modes search only reference timeslot items; the main OMUSIG fields are
			// neither read nor copied.
			if (existMo != null) {
				if (myTrafficAsso.isInterfacePresent(existMo
						.getMyReferenceTimeslotsList(), data.getProtectedSB())) {
					ReferenceTimeslotsItem item = myTrafficAsso
							.getReferenceTimeSlotItemForInterface(data
									.getProtectedSB(), existMo);
					oldProtectedIF = data.getProtectedSB();
					oldProtectingIF = item.getMyExtraProtectingSB();
					oldConditionType = item.getMyConditionType();
					oldCondition1IF = item.getProtectedConditionSB();
					oldCondition1TS = item.getProtectedConditionTS();
					oldCondition1StartBit = item.getProtectedConditionBit();
					oldCondition2IF = item.getProtectingConditionSB();
					oldCondition2TS = item.getProtectingConditionTS();
					oldCondition2StartBit = item.getProtectingConditionBit();
					oldRefSignalTS = item.getRefTSatBTS();
					oldRefSigId = item.getRefSigId();
					foundInExist = true;
				}
				if (deleteMo != null && foundInExist) {
					ReferenceTimeslotsItem item = null;
					if (myTrafficAsso.isInterfacePresent(deleteMo
							.getMyReferenceTimeslotsList(), data
							.getProtectedSB())) {
						item = myTrafficAsso
								.getReferenceTimeSlotItemForInterface(data
										.getProtectedSB(), deleteMo);
					} else {
						item = new ReferenceTimeslotsItem();
						deleteMo.getMyReferenceTimeslotsList().add(item);
						item.setExtraSB(oldProtectedIF);
						item.setRefSigId(oldRefSigId);
						item.setRefTSatBTS(oldRefSignalTS);
					}
					item.setMyExtraProtectingSB(oldProtectingIF);
					item.setMyConditionType(oldConditionType);
					item.setProtectedConditionSB(oldCondition1IF);
					item.setProtectedConditionTS(oldCondition1TS);
					item.setProtectedConditionBit(oldCondition1StartBit);
					item.setProtectingConditionSB(oldCondition2IF);
					item.setProtectingConditionTS(oldCondition2TS);
					item.setProtectingConditionBit(oldCondition2StartBit);
					if (item.getMyExtraProtectingSB() == null
							&& item.getRefSigId() == null
							&& item.getRefTSatBTS() == null) {
						deleteMo.getMyReferenceTimeslotsList().remove(item);
					}
					try {
						myTrafficAsso.searchAndSetAbisTerminationMO(deleteMo);
					} catch (EMException e) {
						EMLogger.logError("Cant put DELETE Mo in SCFModel ", e);
					}
				}
			}
		}
		EMLogger.logMethodExit();
    }

    /**
     * Writes the new protection settings from data into the CREATE MO. Null data or no CREATE MO
     * leaves everything unchanged. Unlike processForExistMO, the values come from data, not from
     * existMo.
     */
    private void processForCreateMO(AbisProtectionData data, AbisTerminationmo existMo) {
		EMLogger.logMethodEntry();
		if (null == data) {
			EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");
			return;
		}
		AbisTerminationmo createMo = myTrafficAsso
				.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		if (TransmissionUtilities.getMyModeType() == ModeType.TDMMode) {
			if (createMo != null) {
				// The setting targets the main OMUSIG fields when either the CREATE MO or existMo
				// already uses the protected interface as its OMUSIG interface.
				if (createMo.getMyOmusigInterface() == data.getProtectedSB()
						|| (existMo != null && existMo.getMyOmusigInterface() == data
								.getProtectedSB())) {
					// A CREATE MO with no OMUSIG interface inherits the interface, timeslot,
					// position and width from existMo. The protection fields set below then have
					// an interface to refer to.
					if (createMo.getMyOmusigInterface() == null
							&& existMo != null
							&& existMo.getMyOmusigInterface() == data
									.getProtectedSB()) {
						createMo.setMyOmusigInterface(existMo
								.getMyOmusigInterface());
						createMo.setMyOmusigTS(existMo.getMyOmusigTS());
						createMo.setMyOmusigPos(existMo.getMyOmusigPos());
						createMo.setMyOmusigWidth(existMo.getMyOmusigWidth());
					}
					// Re-checked after the copy. If the CREATE MO already holds a different OMUSIG
					// interface, the setting goes into a reference timeslot item instead.
					if (createMo.getMyOmusigInterface() == data
							.getProtectedSB()) {
						createMo.setMyProtectingSB(data.getProtectingSB());
						ConditionData newCondition = data.getConditionData();
						// A null condition clears every condition field so values from an earlier
						// condition do not remain.
						if (newCondition != null) {
							createMo.setMyConditionType(data.getConditionData()
									.getConditionType());
							createMo.setProtectedConditionSB(data
									.getConditionData()
									.getFirstConditionInterface());
							createMo.setMyProtectedConditionTS(data
									.getConditionData().getFirstConditionTimeSlot());
							createMo.setMyProtectedConditionBit(data
									.getConditionData().getFirstConditionStartBit());
							createMo.setProtectingConditionSB(data
									.getConditionData()
									.getSecondConditionInterface());
							createMo.setMyProtectingConditionTS(data
									.getConditionData().getSecondConditionTimeSlot());
							createMo.setMyProtectingConditionBit(data
									.getConditionData().getSecondConditionStartBit());
						} else {
							createMo.setMyConditionType(null);
							createMo.setProtectedConditionSB(null);
							createMo.setMyProtectedConditionTS(null);
							createMo.setMyProtectedConditionBit(null);
							createMo.setProtectingConditionSB(null);
							createMo.setMyProtectingConditionTS(null);
							createMo.setMyProtectingConditionBit(null);
						}
					} else {
						// Without a protecting interface no item is created on this path, and an
						// existing item is left as it is.
						if (data.getProtectingSB() != null) {
							ReferenceTimeslotsItem item = null;
							if (myTrafficAsso.isInterfacePresent(createMo
									.getMyReferenceTimeslotsList(), data
									.getProtectedSB())) {
								item = myTrafficAsso
										.getReferenceTimeSlotItemForInterface(
												data.getProtectedSB(), createMo);
							} else {
								item = new ReferenceTimeslotsItem();
								createMo.getMyReferenceTimeslotsList()
										.add(item);
								// Only the extra interface is set on a new item; the signal ID and
								// reference timeslot stay unset.
								item.setExtraSB(data.getProtectedSB());
							}
							item
									.setMyExtraProtectingSB(data
											.getProtectingSB());
							ConditionData newCondition = data.getConditionData();
							if (newCondition != null) {
								item.setMyConditionType(data.getConditionData()
										.getConditionType());
								item
										.setProtectedConditionSB(data
												.getConditionData()
												.getFirstConditionInterface());
								item
										.setProtectedConditionTS(data
												.getConditionData()
												.getFirstConditionTimeSlot());
								item.setProtectedConditionBit(data
										.getConditionData()
										.getFirstConditionStartBit());
								item.setProtectingConditionSB(data
										.getConditionData()
										.getSecondConditionInterface());
								item.setProtectingConditionTS(data
										.getConditionData().getSecondConditionTimeSlot());
								item.setProtectingConditionBit(data
										.getConditionData().getSecondConditionStartBit());
							} else {
								item.setMyConditionType(null);
								item.setProtectedConditionSB(null);
								item.setProtectedConditionTS(null);
								item.setProtectedConditionBit(null);
								item.setProtectingConditionSB(null);
								item.setProtectingConditionTS(null);
								item.setProtectingConditionBit(null);
							}
						}
					}
				} else {
					if (data.getProtectingSB() != null) {
						ReferenceTimeslotsItem item = null;
						if (myTrafficAsso.isInterfacePresent(createMo
								.getMyReferenceTimeslotsList(), data
								.getProtectedSB())) {
							item = myTrafficAsso
									.getReferenceTimeSlotItemForInterface(data
											.getProtectedSB(), createMo);
						} else {
							item = new ReferenceTimeslotsItem();
							createMo.getMyReferenceTimeslotsList().add(item);
							item.setExtraSB(data.getProtectedSB());
						}
						item.setMyExtraProtectingSB(data.getProtectingSB());
						ConditionData newCondition = data.getConditionData();
						if (newCondition != null) {
							item.setMyConditionType(data.getConditionData()
									.getConditionType());
							item.setProtectedConditionSB(data.getConditionData()
									.getFirstConditionInterface());
							item.setProtectedConditionTS(data.getConditionData()
									.getFirstConditionTimeSlot());
							item.setProtectedConditionBit(data.getConditionData()
									.getFirstConditionStartBit());
							item.setProtectingConditionSB(data.getConditionData()
									.getSecondConditionInterface());
							item.setProtectingConditionTS(data.getConditionData()
									.getSecondConditionTimeSlot());
							item.setProtectingConditionBit(data.getConditionData()
									.getSecondConditionStartBit());
						} else {
							item.setMyConditionType(null);
							item.setProtectedConditionSB(null);
							item.setProtectedConditionTS(null);
							item.setProtectedConditionBit(null);
							item.setProtectingConditionSB(null);
							item.setProtectingConditionTS(null);
							item.setProtectingConditionBit(null);
						}
					} else {
						// When the protecting interface is removed, the item's protection and
						// condition fields are cleared. The item itself is dropped when no signal
						// ID or reference timeslot is left either. If no item exists, nothing is
						// added.
						ReferenceTimeslotsItem item = null;
						if (myTrafficAsso.isInterfacePresent(createMo
								.getMyReferenceTimeslotsList(), data
								.getProtectedSB())) {
							item = myTrafficAsso
									.getReferenceTimeSlotItemForInterface(data
											.getProtectedSB(), createMo);
							item.setMyExtraProtectingSB(null);
							item.setMyConditionType(null);
							item.setProtectedConditionSB(null);
							item.setProtectedConditionTS(null);
							item.setProtectedConditionBit(null);
							item.setProtectingConditionSB(null);
							item.setProtectingConditionTS(null);
							item.setProtectingConditionBit(null);
							// The protecting interface was just cleared, so only the signal ID and
							// reference timeslot decide removal.
							if (item.getMyExtraProtectingSB() == null
									&& item.getRefSigId() == null
									&& item.getRefTSatBTS() == null) {
								createMo.getMyReferenceTimeslotsList().remove(
										item);
							}
						}
					}
				}
			}
		} else {
			// Non-TDM modes never touch the main OMUSIG fields; the setting always goes into a
			// reference timeslot item.
			if (createMo != null) {
				if (data.getProtectingSB() != null) {
					ReferenceTimeslotsItem item = null;
					if (myTrafficAsso.isInterfacePresent(createMo
							.getMyReferenceTimeslotsList(), data
							.getProtectedSB())) {
						item = myTrafficAsso
								.getReferenceTimeSlotItemForInterface(data
										.getProtectedSB(), createMo);
					} else {
						item = new ReferenceTimeslotsItem();
						createMo.getMyReferenceTimeslotsList().add(item);
						item.setExtraSB(data.getProtectedSB());
					}
					item.setMyExtraProtectingSB(data.getProtectingSB());
					ConditionData newCondition = data.getConditionData();
					if (newCondition != null) {
						item.setMyConditionType(data.getConditionData()
								.getConditionType());
						item.setProtectedConditionSB(data.getConditionData()
								.getFirstConditionInterface());
						item.setProtectedConditionTS(data.getConditionData()
								.getFirstConditionTimeSlot());
						item.setProtectedConditionBit(data.getConditionData()
								.getFirstConditionStartBit());
						item.setProtectingConditionSB(data.getConditionData()
								.getSecondConditionInterface());
						item.setProtectingConditionTS(data.getConditionData()
								.getSecondConditionTimeSlot());
						item.setProtectingConditionBit(data.getConditionData()
								.getSecondConditionStartBit());
					} else {
						item.setMyConditionType(null);
						item.setProtectedConditionSB(null);
						item.setProtectedConditionTS(null);
						item.setProtectedConditionBit(null);
						item.setProtectingConditionSB(null);
						item.setProtectingConditionTS(null);
						item.setProtectingConditionBit(null);
					}
				} else {
					ReferenceTimeslotsItem item = null;
					if (myTrafficAsso.isInterfacePresent(createMo
							.getMyReferenceTimeslotsList(), data
							.getProtectedSB())) {
						item = myTrafficAsso
								.getReferenceTimeSlotItemForInterface(data
										.getProtectedSB(), createMo);
						item.setMyExtraProtectingSB(null);
						item.setMyConditionType(null);
						item.setProtectedConditionSB(null);
						item.setProtectedConditionTS(null);
						item.setProtectedConditionBit(null);
						item.setProtectingConditionSB(null);
						item.setProtectingConditionTS(null);
						item.setProtectingConditionBit(null);
						if (item.getMyExtraProtectingSB() == null
								&& item.getRefSigId() == null
								&& item.getRefTSatBTS() == null) {
							createMo.getMyReferenceTimeslotsList().remove(item);
						}
					}
				}
			}
		}
	}
}
