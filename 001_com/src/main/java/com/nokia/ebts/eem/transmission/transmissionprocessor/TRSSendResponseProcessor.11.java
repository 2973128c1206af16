package com.nokia.ebts.eem.transmission.transmissionprocessor;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.CrossConnCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.InterfaceLoopQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.LineInterfaceQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.SynchQ1CmdCreator;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.CrossConnQ1OperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.ListIterator;

public class TRSSendResponseProcessor extends ResponseProcessor {

	/**
	 * Must be set before sendNodeConfiguration reaches any creator branch, because every branch
	 * dereferences it without a null check.
	 */
	private TRSSendResponseProcessorBuilder myBuilder = null;

	/**
	 * Only the reference timeslot items are changed, in place. The mapping applies only when
	 * TRSCommonData reports PAoTDMMode. In any other mode each setter writes back the value it
	 * read. A null MO, a null list or a null field is left alone.
	 */
	private void checkAndUpdateAmoPAoTDMInterfacesAbisTermiationMO(
			AbisTerminationmo myAbisTerminationMo) throws EMException {

		if (null != myAbisTerminationMo) {

			ArrayList myRefeArrayList = myAbisTerminationMo
					.getMyReferenceTimeslotsList();
			if (null != myRefeArrayList) {
				ListIterator it = myRefeArrayList.listIterator();
				while (it.hasNext()) {
					ReferenceTimeslotsItem myItem = (ReferenceTimeslotsItem) it
							.next();

					if (null != myItem.getExtraSB()) {
						InterfaceIDType inf = myItem.getExtraSB();

						if (TRSCommonData.getInstance().getTrsModeType() == ModeType.PAoTDMMode) {
							inf = TransmissionUtilities
									.getDomainInterfaceIdForPWEPIUType(inf,
											TransmissionUtilities
													.getPIUTypeFromBTSModel());
						}
						myItem.setExtraSB(inf);
					}

					if (null != myItem.getMyExtraProtectingSB()) {
						InterfaceIDType inf = myItem.getMyExtraProtectingSB();

						if (TRSCommonData.getInstance().getTrsModeType() == ModeType.PAoTDMMode) {
							inf = TransmissionUtilities
									.getDomainInterfaceIdForPWEPIUType(inf,
											TransmissionUtilities
													.getPIUTypeFromBTSModel());
						}
						myItem.setMyExtraProtectingSB(inf);
					}

					if (null != myItem.getProtectedConditionSB()) {
						InterfaceIDType inf = myItem.getProtectedConditionSB();

						if (TRSCommonData.getInstance().getTrsModeType() == ModeType.PAoTDMMode) {
							inf = TransmissionUtilities
									.getDomainInterfaceIdForPWEPIUType(inf,
											TransmissionUtilities
													.getPIUTypeFromBTSModel());
						}
						myItem.setProtectedConditionSB(inf);
					}

					if (null != myItem.getProtectingConditionSB()) {
						InterfaceIDType inf = myItem.getProtectingConditionSB();

						if (TRSCommonData.getInstance().getTrsModeType() == ModeType.PAoTDMMode) {
							inf = TransmissionUtilities
									.getDomainInterfaceIdForPWEPIUType(inf,
											TransmissionUtilities
													.getPIUTypeFromBTSModel());
						}
						myItem.setProtectingConditionSB(inf);
					}
				}
			}
		}

	}

	/**
	 * Changes the MO's own OMUSIG, protecting SB and condition SBs, then those of every reference
	 * timeslot item, all in place. The mapping applies only in TDMMode; otherwise values are
	 * written back as read. A null MO is a no-op.
	 */
	private void checkAndUpdateAmoTDMInterfacesAbisTermiationMO(
			AbisTerminationmo myAbisTerminationMo) throws EMException {

		if (null != myAbisTerminationMo) {

			if (null != myAbisTerminationMo.getMyOmusigInterface()) {
				InterfaceIDType inf = myAbisTerminationMo.getMyOmusigInterface();

				if (TRSCommonData.getInstance().getTrsModeType() == ModeType.TDMMode) {
					inf = TransmissionUtilities
							.getDomainInterfaceIdForPWEPIUType(inf,
									TransmissionUtilities
											.getPIUTypeFromBTSModel());
				}
				myAbisTerminationMo.setMyOmusigInterface(inf);
			}

			if (null != myAbisTerminationMo.getMyProtectingSB()) {
				InterfaceIDType inf = myAbisTerminationMo.getMyProtectingSB();

				if (TRSCommonData.getInstance().getTrsModeType() == ModeType.TDMMode) {
					inf = TransmissionUtilities
							.getDomainInterfaceIdForPWEPIUType(inf,
									TransmissionUtilities
											.getPIUTypeFromBTSModel());
				}
				myAbisTerminationMo.setMyProtectingSB(inf);
			}
			if (null != myAbisTerminationMo.getProtectedConditionSB()) {
				InterfaceIDType inf = myAbisTerminationMo
						.getProtectedConditionSB();

				if (TRSCommonData.getInstance().getTrsModeType() == ModeType.TDMMode) {
					inf = TransmissionUtilities
							.getDomainInterfaceIdForPWEPIUType(inf,
									TransmissionUtilities
											.getPIUTypeFromBTSModel());
				}
				myAbisTerminationMo.setProtectedConditionSB(inf);
			}
			if (null != myAbisTerminationMo.getProtectingConditionSB()) {
				InterfaceIDType inf = myAbisTerminationMo
						.getProtectingConditionSB();

				if (TRSCommonData.getInstance().getTrsModeType() == ModeType.TDMMode) {
					inf = TransmissionUtilities
							.getDomainInterfaceIdForPWEPIUType(inf,
									TransmissionUtilities
											.getPIUTypeFromBTSModel());
				}
				myAbisTerminationMo.setProtectingConditionSB(inf);
			}

			ArrayList myRefeArrayList = myAbisTerminationMo
					.getMyReferenceTimeslotsList();
			if (null != myRefeArrayList) {
				ListIterator it = myRefeArrayList.listIterator();
				while (it.hasNext()) {
					ReferenceTimeslotsItem myItem = (ReferenceTimeslotsItem) it
							.next();

					if (null != myItem.getExtraSB()) {
						InterfaceIDType inf = myItem.getExtraSB();

						if (TRSCommonData.getInstance().getTrsModeType() == ModeType.TDMMode) {
							inf = TransmissionUtilities
									.getDomainInterfaceIdForPWEPIUType(inf,
											TransmissionUtilities
													.getPIUTypeFromBTSModel());
						}
						myItem.setExtraSB(inf);
					}

					if (null != myItem.getMyExtraProtectingSB()) {
						InterfaceIDType inf = myItem.getMyExtraProtectingSB();

						if (TRSCommonData.getInstance().getTrsModeType() == ModeType.TDMMode) {
							inf = TransmissionUtilities
									.getDomainInterfaceIdForPWEPIUType(inf,
											TransmissionUtilities
													.getPIUTypeFromBTSModel());
						}
						myItem.setMyExtraProtectingSB(inf);
					}

					if (null != myItem.getProtectedConditionSB()) {
						InterfaceIDType inf = myItem.getProtectedConditionSB();

						if (TRSCommonData.getInstance().getTrsModeType() == ModeType.TDMMode) {
							inf = TransmissionUtilities
									.getDomainInterfaceIdForPWEPIUType(inf,
											TransmissionUtilities
													.getPIUTypeFromBTSModel());
						}
						myItem.setProtectedConditionSB(inf);
					}

					if (null != myItem.getProtectingConditionSB()) {
						InterfaceIDType inf = myItem.getProtectingConditionSB();

						if (TRSCommonData.getInstance().getTrsModeType() == ModeType.TDMMode) {
							inf = TransmissionUtilities
									.getDomainInterfaceIdForPWEPIUType(inf,
											TransmissionUtilities
													.getPIUTypeFromBTSModel());
						}
						myItem.setProtectingConditionSB(inf);
					}
				}
			}
		}
	}

	/**
	 * Each model is rebuilt field by field, so the caller's array and models are never changed.
	 * Only interface IDs are mapped, and always, using the current mode type. A null array is
	 * returned as null. Every element must be non-null.
	 */
	private IFLoopModel[] checkUpdateIFLoopData(IFLoopModel[] myLoopModel)
			throws EMException {
		IFLoopModel[] myLoopModelUpdated;

		if (null != myLoopModel) {

			myLoopModelUpdated = new IFLoopModel[myLoopModel.length];

			for (int it = 0; it < myLoopModel.length; it++) {
				IFLoopModel temp = new IFLoopModel();
				temp.setActiveLoopType(myLoopModel[it].getActiveLoopType());
				temp.setInterfaceId(myLoopModel[it].getInterfaceId());
				temp.setLoopTime(myLoopModel[it].getLoopTime());
				temp.setNewLoopType(myLoopModel[it].getNewLoopType());
				temp.setRemainingLoopTime(myLoopModel[it]
						.getRemainingLoopTime());

				myLoopModelUpdated[it] = temp;
			}

			for (int i = 0; i < myLoopModelUpdated.length; i++) {
				if (null != myLoopModelUpdated[i].getInterfaceId()) {
					InterfaceIDType inf = myLoopModelUpdated[i]
							.getInterfaceId();

					inf = TransmissionUtilities
							.getDomainInterfaceIdForPWEPIUType(inf,
									TransmissionUtilities
											.getPIUTypeFromBTSModel(),
									TransmissionUtilities.getMyModeType());
					myLoopModelUpdated[i].setInterfaceId(inf);
				}
			}

			return myLoopModelUpdated;
		}

		return myLoopModel;
	}

	/**
	 * Items are duplicated with copy() before mapping, so the caller's items keep their original
	 * interface IDs. Mapping here is not gated on the mode. A null array is returned unchanged.
	 */
	private PlatformInterfaceSettingsItem[] checkUpdateLIFDataForTDMMode(
			PlatformInterfaceSettingsItem[] platformInterfaceSettingsItem)
			throws EMException {

		PlatformInterfaceSettingsItem[] myPlatformInterfaceSettingsItemUpdated;

		if (null != platformInterfaceSettingsItem) {

			myPlatformInterfaceSettingsItemUpdated = new PlatformInterfaceSettingsItem[platformInterfaceSettingsItem.length];

			for (int it = 0; it < platformInterfaceSettingsItem.length; it++) {

				PlatformInterfaceSettingsItem temp = platformInterfaceSettingsItem[it]
						.copy();
				myPlatformInterfaceSettingsItemUpdated[it] = temp;
			}

			for (int i = 0; i < myPlatformInterfaceSettingsItemUpdated.length; i++) {
				if (null != myPlatformInterfaceSettingsItemUpdated[i]
						.getInterfaceID()) {
					InterfaceIDType inf = myPlatformInterfaceSettingsItemUpdated[i]
							.getInterfaceID();

					inf = TransmissionUtilities
							.getDomainInterfaceIdForPWEPIUType(inf,
									TransmissionUtilities
											.getPIUTypeFromBTSModel());
					myPlatformInterfaceSettingsItemUpdated[i]
							.setInterfaceID(inf);
				}
			}

			return myPlatformInterfaceSettingsItemUpdated;
		}

		return platformInterfaceSettingsItem;
	}

	/**
	 * Runs only for a PWE PIU when the mode from TransmissionUtilities is not PWEMode. The SCF
	 * data is cloned and stored before any MO is touched, so the lookups below read from the
	 * clone.
	 */
	private void checkAndUpdateAllInterfacesForPAoTDMMode(
			TransmissionSendDataModel transmissionData) throws EMException {

		boolean isPIUTypePWE = TransmissionUtilities
				.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		if (isPIUTypePWE
				&& TransmissionUtilities.getMyModeType() != ModeType.PWEMode) {

			/*
			 * Step - work on a clone of the SCF data
			 */
			SCFDataModel scfData = (SCFDataModel) transmissionData.getSCFData()
					.clone();
			transmissionData.setSCFData(scfData);

			/*
			 * Step - update the Create and Delete AbisTermination MOs
			 */
			ArrayList abisTermList = transmissionData.getSCFData()
					.getMyTRScmData().getMyAbisTerminationList();
			AbisTerminationmo createAbisTerminationMo = null;
			AbisTerminationmo deleteAbisTerminationMo = null;
			// Every CREATE and DELETE termination is updated. If several share an operation, the
			// variable keeps only the last one.
			for (int index = 0; index < abisTermList.size(); index++) {
				AbisTerminationmo abisTerminationMo = (AbisTerminationmo) abisTermList
						.get(index);

				if (abisTerminationMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE) {
					createAbisTerminationMo = abisTerminationMo;
					checkAndUpdateAmoPAoTDMInterfacesAbisTermiationMO(createAbisTerminationMo);
				} else if (abisTerminationMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.DELETE) {
					deleteAbisTerminationMo = abisTerminationMo;
					checkAndUpdateAmoPAoTDMInterfacesAbisTermiationMO(deleteAbisTerminationMo);
				}
			}

			if (!BTSName.isGF()) {
				/*
				 * Step - Update cross connections
				 */
				CrossConnAssociations crossConnA = new CrossConnAssociations(
						transmissionData.getSCFData());
				// The CREATE, DELETE and EXIST sets must all be non-null, because their item lists
				// are read directly.
				CrossConn8kmo createMO = crossConnA
						.getCrossConnections(MoAttributeTagOperationValueType.CREATE);
				CrossConn8kmo deleteMO = crossConnA
						.getCrossConnections(MoAttributeTagOperationValueType.DELETE);
				CrossConn8kmo existMO = crossConnA
						.getCrossConnections(MoAttributeTagOperationValueType.EXIST);

				ArrayList crossConn8KCreateList = createMO
						.getMyCrossConn8kItemList();
				makeMappingForCrossConnectionsForTDMMode(crossConn8KCreateList);

				ArrayList crossConn8KDeleteList = deleteMO
						.getMyCrossConn8kItemList();
				makeMappingForCrossConnectionsForTDMMode(crossConn8KDeleteList);

				ArrayList crossConn8KExistList = existMO
						.getMyCrossConn8kItemList();
				makeMappingForCrossConnectionsForTDMMode(crossConn8KExistList);
			}
		}
	}

	/**
	 * Same gate as the PAoTDM variant, except that the mode comes from TRSCommonData. Null create
	 * or delete MOs are tolerated by the per-MO update.
	 */
	private void checkAndUpdateAllInterfacesForTDMMode(
			TransmissionSendDataModel transmissionData) throws EMException {

		boolean isPIUTypePWE = TransmissionUtilities
				.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		if (isPIUTypePWE
				&& TRSCommonData.getInstance().getTrsModeType() != ModeType.PWEMode) {

			/*
			 * Step - work on a clone of the SCF data
			 */
			SCFDataModel scfData = (SCFDataModel) transmissionData.getSCFData()
					.clone();
			transmissionData.setSCFData(scfData);

			/*
			 * Step - get the Create AbisTermination MO and delete AbisTermiation
			 * MO
			 */
			AbisTerminationmo abisTermCreateList = transmissionData
					.getAbisCreateList();
			checkAndUpdateAmoTDMInterfacesAbisTermiationMO(abisTermCreateList);

			AbisTerminationmo abisTermDeleteList = transmissionData
					.getAbisDeleteList();
			checkAndUpdateAmoTDMInterfacesAbisTermiationMO(abisTermDeleteList);

			// The mapped list is written back, replacing the protection cross connections the
			// model held.
			ArrayList crossConnList = getCopyOfCrossConn8kItemList(transmissionData
					.getCrossConnectionsForAbisProtection());
			makeMappingForCrossConnectionsForTDMMode(crossConnList);
			transmissionData.setCrossConnectionsForAbisProtection(crossConnList);

			/*
			 * Step - Update cross connections
			 */
			CrossConnAssociations crossConnA = new CrossConnAssociations(
					transmissionData.getSCFData());
			CrossConn8kmo createMO = crossConnA
					.getCrossConnections(MoAttributeTagOperationValueType.CREATE);
			CrossConn8kmo deleteMO = crossConnA
					.getCrossConnections(MoAttributeTagOperationValueType.DELETE);
			CrossConn8kmo existMO = crossConnA
					.getCrossConnections(MoAttributeTagOperationValueType.EXIST);

			ArrayList crossConn8KCreateList = createMO.getMyCrossConn8kItemList();
			makeMappingForCrossConnectionsForTDMMode(crossConn8KCreateList);

			ArrayList crossConn8KDeleteList = deleteMO.getMyCrossConn8kItemList();
			makeMappingForCrossConnectionsForTDMMode(crossConn8KDeleteList);

			ArrayList crossConn8KExistList = existMO.getMyCrossConn8kItemList();
			makeMappingForCrossConnectionsForTDMMode(crossConn8KExistList);
		}
	}

	/**
	 * Builds the command creators for one node configuration and passes them to
	 * createPostSendCommands in this order: LIF, interface loop, synchronization, alloc/release,
	 * then activation of the inactive bank.
	 */
	public void sendNodeConfiguration(
			TransmissionSendDataModel transmissionData,
			BankIDType activeBank, ArrayList activeCrossConnection,
			ControllerInterface handlingController,
			boolean isCommandForInactiveToActive) throws EMException {
		EMLogger.logMethodEntry();
		// A null model is logged and rejected before any mapping or creator is touched.
		if (null == transmissionData) {
			EMLogger
					.logError("Null Data to Send to TRS");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"Null Data to Send to TRS");
		}

		// Skipped for GF. Otherwise this replaces the model's SCF data with a clone, so the SCF
		// data read later in this method comes from that clone.
		if (!BTSName.isGF()) {
			checkAndUpdateAllInterfacesForTDMMode(transmissionData);
		}

		/* Map the interfaces of a copy of the active cross connections */
		ArrayList activeCrossConnectionCopy = getCopyOfCrossConn8kItemList(activeCrossConnection);
		makeMappingForCrossConnectionsForTDMMode(activeCrossConnectionCopy);

		/* create list of creators */
		ArrayList creatorList = new ArrayList();

		/* handling LIF */
		PlatformInterfaceSettingsItem[] data = checkUpdateLIFDataForTDMMode(transmissionData.getLIFData());
		// As with loop data, an empty LIF array still queues a creator, while null skips it.
		if (null != data) {
			LineInterfaceQ1CmdCreator lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();
			lifCreator.setSendData(data);
			creatorList.add(lifCreator);
		}

		IFLoopModel[] loopData = transmissionData.getIFLoopData();
		loopData = checkUpdateIFLoopData(loopData);
		// A null input stays null and adds no creator. An empty array is not null, so a creator
		// with zero entries is still queued.
		if (null != loopData) {
			InterfaceLoopQ1CmdCreator ifLoopCreator = myBuilder.getInterfaceLoopQ1CmdCreator();
			ifLoopCreator.setSendCommandData(loopData);
			creatorList.add(ifLoopCreator);
		}

		ArrayList priorityList = transmissionData.getSynchPriorityList();
		// Synchronization is sent only when the list holds exactly two entries. Any other size,
		// including one, skips it completely. The list is copied first so that checkUpdateSyncData
		// never changes the model's own list.
		if (null != priorityList && priorityList.size() == 2) {
			priorityList = copySyncData(priorityList);
			checkUpdateSyncData(priorityList, null, null, null);
			SynchQ1CmdCreator synchCreator = myBuilder.getSynchQ1CmdCreator();
			synchCreator.setSendData(priorityList, null, null);
			synchCreator.setSendData(transmissionData.getSCFData().getMyTRScmData().getMySynchronizationmo());
			creatorList.add(synchCreator);
			// The creator is stored in the list by reference, so this call after add still reaches
			// the queued creator.
			synchCreator.setSendData(transmissionData.getSCFData().getMyTRScmData().getMySynchronizationmo());
		}

		/* handling the alloc/release */
		ArrayList arrSendAlloc = createSendAllocationCommands(
				transmissionData, activeBank, activeCrossConnectionCopy);
		creatorList.addAll(arrSendAlloc);

		/* activate the cross connections of the inactive bank */
		if (isCommandForInactiveToActive) {
			EMLogger.logInfo("The Cross Connection Bank IDs have not yet been swapped");
			BankIDType inactiveBankID = transmissionData.getInactiveBankId();

			CrossConnCmdCreator crossConnCreatorActivate = myBuilder
					.getCrossConnCmdCreator();
			crossConnCreatorActivate
					.setSendCommandData(null, null, inactiveBankID,
							null,
							CrossConnQ1OperationType.ACTIVATE_CROSS_CONN);
			creatorList.add(crossConnCreatorActivate);
		}

		/* handling post send commands */
		createPostSendCommands(creatorList, handlingController);

		EMLogger.logMethodExit();
	}

}
