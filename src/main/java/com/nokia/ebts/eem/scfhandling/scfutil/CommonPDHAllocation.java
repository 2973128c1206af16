package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CsdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TDMAllocationsItem;
import com.nokia.ebts.eem.transmission.commonallocations.SignalClassifierInterface;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>Title: CommonPDHAllocation.java </p>
 * <p>Description: A Common Util class which holds the PDH Allocations.<br>
 * Holds the Complete Allocations in the Hashmap with Interface as the Key (with Type as InterfaceIDType) <br>
 * and each value in the Map is a Map with TimeSlot as the Key (with Type as SignalTimeSlot) and Value as<br>
 * ArrayList which contains SignalDetails which is on that particular TimeSlot.
 *  
 */
public class CommonPDHAllocation implements Cloneable {

	/**
	 * Maps each interface to a map from time slot to a list of SignalInfo, or to null for a slot
	 * with no signals. A signal spanning several slots is the same object in each slot's list.
	 */
	private Map mapInterfaceAllocations;
	/**
	 * Every TCH added through addSignalInfo is recorded here, so the TCH/TRXSIG pairing check does
	 * not have to scan all slots for TCHs.
	 */
	private List<SignalInfo> tchSignalList;

	private static final int T1_NUM_TIMESLOTS = 24;
	private static final int E1_NUM_TIMESLOTS = 32;
	private CommonPDHAllocationBuilder myBuilder;

	private static final int NUM_BITS = 8;
	private static final int DEFAULT_NUM_INTERFACES = 8;
	private static final int DEFAULT_NUM_TIMESLOTS = 24;
	private static final int SIXTEEN_K_CHUNK_SIZE = 16;
	private WizardControllerInterface myWizRef = null;
	/**
	 * Set by updateAllocation from the model and read only by the fallback comparison.
	 */
	private PIUType currentPIUType = null;
	private ModeType currentModeType = null;
	
	/**
	 * No Arg Constructor for the CommonPDHAllocation. Initializes the internal
	 * structures.
	 */
	public CommonPDHAllocation() {
		intialise(null, new CommonPDHAllocationBuilder());
	}

	/**
	 * Constructor which sets the CommonPDHAllocation from given SCFDataModel.
	 * 
	 * @param model
	 *            modified SCFDataModel
	 */
	public CommonPDHAllocation(SCFDataModel model) {
		EMLogger.logMethodEntry();
		intialise(model, new CommonPDHAllocationBuilder());
		EMLogger.logInfo("CommonPDHAllocation::Initializing the CommonPDHAllocation");
		EMLogger.logMethodExit();

	}

	/**
	 * Constructor which sets the CommonPDHAllocation from given SCFDataModel.
	 * 
	 * @param model
	 *            modified SCFDataModel
	 * @param builder
	 *            builder used to create the associations
	 */
	private CommonPDHAllocation(SCFDataModel model, CommonPDHAllocationBuilder builder) {
		intialise(model, builder);
	}

	/**
	 * Intializes the CommonPDHAllocation
	 * 
	 * @param model
	 *            SCFDataModel to be used for instantiating the CommonPDH
	 *            Allocations
	 * @param builder
	 *            builder used to create the associations
	 */
	private void intialise(SCFDataModel model, CommonPDHAllocationBuilder builder) {
		mapInterfaceAllocations = new HashMap();
		this.tchSignalList = new ArrayList<SignalInfo>();
		// The builder must be set before updateAllocation runs, because every association is
		// created through it.
		this.myBuilder = builder;
		if (model != null)
			updateAllocation(model);
		else
			try {
				intialiseMapDefault();
			} catch (EMException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				// A failure to build even the default map becomes an unchecked exception, so no
				// instance is left without a map.
				throw new RuntimeException("Failed to Intialise Map with default values.");
			}
	}

	/**
	 * Initializes the InterfaceInfo Structure with numInterfaces interfaces,
	 * each holding numTimeSlots empty time slots.
	 * 
	 * @param numInterfaces
	 * @param numTimeSlots
	 * @throws EMException
	 */
	public void initialiseInterfacesInfo(int numInterfaces, int numTimeSlots) throws EMException{
		// This clears all signals and the TCH list. Interfaces are numbered 1 to numInterfaces and
		// time slots 0 to numTimeSlots-1, with each slot mapped to null. The default gives
		// interfaces 1 to 8 with slots 0 to 23.
		tchSignalList = new ArrayList<SignalInfo>();
		mapInterfaceAllocations = new HashMap();
		for (int ifIndex = 0; ifIndex < numInterfaces; ++ifIndex) {
			InterfaceIDType interfaceIDType = InterfaceIDType.getTsc("" + (ifIndex + 1));
			Map mapTimeSlotData = new HashMap();
			for (int tsIndex = 0; tsIndex < numTimeSlots; ++tsIndex) {
				SignalTimeSlotType timeSlotType = SignalTimeSlotType.getTsc("" + tsIndex);
				mapTimeSlotData.put(timeSlotType, null);
			}
			mapInterfaceAllocations.put(interfaceIDType, mapTimeSlotData);
		}
	}
	/**
	 * Intializes the InterfaceInfo Structure with the values. With
	 * interface count as DEFAULT_NUM_INTERFACES and number of time slots
	 * as DEFAULT_NUM_TIMESLOTS
	 */
	private void intialiseMapDefault() throws EMException {
		initialiseInterfacesInfo(DEFAULT_NUM_INTERFACES, DEFAULT_NUM_TIMESLOTS);
	}

	public void updateAllocation(SCFDataModel model) {
		// All associations below read the clone, and manipulateAbisMos acts on it rather than on
		// the caller's model object.
		SCFDataModel tempSCFModel = (SCFDataModel) model.clone();
		ModeType piuModeType = null;
		try {
			// A missing TRScmData or TRENEmo is treated as TDM mode.
			piuModeType = tempSCFModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
		} catch (NullPointerException npe) {
			EMLogger.logError("Either TRSCMdata, or TRENeMo is absent", npe);
			piuModeType = ModeType.TDMMode;
		}
		// Only PWEMode takes this branch; PWE_relayMode and all other modes go to the line
		// interface branch. Here the map is reset to the default of 8 interfaces with slots 0 to
		// 23, and no cross connections or Q1 EOC signals are added. Traffic and MCB/LCB signals
		// below are still added.
		if (piuModeType == ModeType.PWEMode) {
			if (piuModeType == ModeType.PWEMode || piuModeType == ModeType.PWE_relayMode) {
				try {
					EMLogger.logError("Platform Interfaces not defined. Skipping intialising the Map with SCFData");
					intialiseMapDefault();
				} catch (EMException exception) {
					EMLogger.logError("Even Failed to intialise default value.", exception);
					return;
				}
			}

		} else {
			LineInterfaceAssociations lifAssociations = this.myBuilder
					.createLineInterfaceAssociations(tempSCFModel);
			ArrayList arrPIFList = lifAssociations.getInterfaceList();

			// Without a platform interface list, the map is reset to the default and the method
			// returns at once. Traffic and MCB/LCB signals are then not added, and the mode and
			// PIU fields keep their previous values.
			if (arrPIFList == null) {
				try {
					EMLogger.logError("Platform Interfaces not defined. Skipping intialising the Map with SCFData");
					intialiseMapDefault();
					return;
				} catch (EMException exception) {
					EMLogger.logError("Even Failed to intialise default value.", exception);
					return;
				}
			}
			int maxPIFItems = arrPIFList.size();
			for (int index = 0; index < maxPIFItems; index++) {
				PlatformInterfaceSettingsItem pifItem = (PlatformInterfaceSettingsItem) arrPIFList
						.get(index);
				// Every interface gets its full slot map before any signal is laid, so later
				// signals land in slots that already exist.
				allocateInterfaceSpace(pifItem);
			}
			CrossConnAssociations crossConnAssociation = this.myBuilder
					.createCrossConnAssociations(tempSCFModel);
			ArrayList arrCrossConnections = crossConnAssociation.getCrossConnections();
			// Cross connections and Q1 EOC signals go onto the interfaces built above. A failure
			// while reading the EOC data only skips the EOC signals.
			this.addCrossConnections(arrCrossConnections);

			try {
				ArrayList eocAllocations = this.getEOCAllocations(tempSCFModel);
				this.addQ1EOCDetails(eocAllocations);
			} catch (EMException exception) {
				EMLogger
						.logError(
								"Failed to fetch Q1 Eoc details.Skipping adding Q1-EOC Signals Addition.",
								exception);
			}
		}
		// The interface set is taken before traffic is added. Traffic is laid only on these
		// interfaces, even if a later signal creates a new interface entry.
		Set set = mapInterfaceAllocations.keySet();
		Object[] obIFIDs = set.toArray();
		InterfaceIDType interfaceIDs[] = new InterfaceIDType[obIFIDs.length];
		System.arraycopy(obIFIDs, 0, interfaceIDs, 0, obIFIDs.length);
		// The mode and PIU type must be set before addTrafficDetails runs, because
		// isCurrentModeAndPIUSameAsFallback compares them with the fallback data.
		this.currentModeType = piuModeType;
		this.currentPIUType = (tempSCFModel.getMyTRScmData() == null
				|| tempSCFModel.getMyTRScmData().getMyTRENEmo() == null) ? null
				: tempSCFModel.getMyTRScmData().getMyTRENEmo().getPiuType();
		// Add the Abis/Traffic details
		addTrafficDetails(tempSCFModel, interfaceIDs);

		try {
			// A failure while reading the MCB/LCB list only skips those signals; the rest of the
			// allocation stays.
			ArrayList mcbLcbList = this.getMCBLCBAllocationsList(tempSCFModel);
			this.addMCBLCBDetails(mcbLcbList);
		} catch (EMException exception) {
			EMLogger
					.logError(
							"Failed to fetch MCBLCBAllocationsList details.Skipping adding MCB/LCB Signals Addition.",
							exception);
		}

	}

	/**
	 * Adds the traffic details of the given model to the given interfaces.
	 * 
	 * @param scfModel
	 * @param interfaceIDs
	 */
	private void addTrafficDetails(SCFDataModel scfModel, InterfaceIDType[] interfaceIDs) {
		TrafficAssociations trafficAssociations = this.myBuilder.createTrafficAssociations(scfModel);
		trafficAssociations.manipulateAbisMos();
		AbisTerminationmo abisTerminationMO = trafficAssociations
				.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
		AbisMappingmo abisMappingMO = trafficAssociations
				.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);

		if (isCurrentModeAndPIUSameAsFallback()) {
			// myWizRef is assigned as a side effect of isCurrentModeAndPIUSameAsFallback, and it
			// is not null whenever that call returned true.
			SCFDataModel fallbackDataModel = myWizRef.getFallBackData();
			if (fallbackDataModel != null) {
				AbisMappingmo fallbackAbisMappingMo = trafficAssociations.getFallbackAbisMappingMO(
						MoAttributeTagOperationValueType.AUTO, fallbackDataModel);
				if (fallbackAbisMappingMo != null && abisMappingMO != null) {
					// When mode and PIU type match the fallback, the CSDAP pools of the fallback
					// data replace those of the current mapping before any CSDAP signal is built
					// from it.
					abisMappingMO.setMyCsdapAllocationsItemList(fallbackAbisMappingMo
							.getMyCsdapAllocationsItemList());
				}
			}
		}
		// With ABDELM data present, the E2E variant runs and also lays E2E signals; otherwise the
		// plain variant runs.
		if (scfModel != null && scfModel.getMyTRScmData() != null
				&& scfModel.getMyTRScmData().getMyABDELMmo() != null) {
			ABDELMmo abdelmMo = scfModel.getMyTRScmData().getMyABDELMmo();
			if (abdelmMo != null)
				addTrafficDetails(abisMappingMO, abisTerminationMO, interfaceIDs, abdelmMo);
		} else {
			addTrafficDetails(abisMappingMO, abisTerminationMO, interfaceIDs);
		}
	}

	/**
	 * Updates the Traffic Information of abisMappingMO, abisTerminationMO to
	 * interfaces contained in interfaceIDs.
	 * 
	 * @param abisMappingMO
	 *            AbisMappingMO to be used for traffic info Addition
	 * @param abisTerminationMO
	 *            AbisTerminationMO to be used for traffic info Addition (SignalInfo
	 *            to hold the OMUSIG)
	 * @param interfaceIDs
	 */
	private void addTrafficDetails(AbisMappingmo abisMappingMO,
			AbisTerminationmo abisTerminationMO, InterfaceIDType[] interfaceIDs) {
		// The associations are built without a model; every call below passes the Mos explicitly.
		TrafficAssociations trafficAssociations = this.myBuilder.createTrafficAssociations(null);
		// This is worked out once and reused for the OMUSIG protection after the loop.
		boolean isOMUSIGCompressed = isOMUSIGCompressed(abisMappingMO, abisTerminationMO);
		// Update Interface Allocations
		for (int ifIndex = 0; ifIndex < interfaceIDs.length; ifIndex++) {
			// 1. Add the Abis Items in the allocations
			ArrayList abisAllocationsList = trafficAssociations.getAbisAllocationsList(
					interfaceIDs[ifIndex], abisMappingMO, abisTerminationMO);
			addAbisItems(interfaceIDs[ifIndex], abisAllocationsList);

			// 2. Add the EDAP Items in the allocations
			ArrayList arrEDAPList = trafficAssociations.getEDAPAllocationsList(interfaceIDs[ifIndex],
					abisMappingMO, abisTerminationMO, true);
			addEDAPSignal(interfaceIDs[ifIndex], arrEDAPList);

			// 3. Add the CSDAP Items in the allocations
			ArrayList arrCSDAPList = trafficAssociations.getCsdapAllocationsList(interfaceIDs[ifIndex],
					abisMappingMO);
			addCSDAPSignal(interfaceIDs[ifIndex], arrCSDAPList);

			// 4. Add Protection 4.a Get the reference List for the interface
			// 4.b Add Protection For each abis number 5. Add Condition for
			// Abis-Protection
			ReferenceTimeslotsItem item = trafficAssociations.getReferenceTimeSlotItemForInterface(
					interfaceIDs[ifIndex], abisTerminationMO);

			// Protection on the extra protecting interface is added here only when the reference
			// item exists, has an extra protecting SB, and its extra SB is not the OMUSIG
			// interface. The OMUSIG interface is protected after this loop, using the protecting
			// SB of the termination Mo. The interfaces are compared by identity.
			if (item != null && item.getMyExtraProtectingSB() != null
					&& item.getExtraSB() != abisTerminationMO.getMyOmusigInterface()) {

				// 4.b
				addAbisProtectionItems(interfaceIDs[ifIndex], item.getMyExtraProtectingSB(),
						abisAllocationsList);

				// 4.c EDAP Protection
				addProtectedEDAPSignal(interfaceIDs[ifIndex], item.getMyExtraProtectingSB(),
						arrEDAPList);

				// 4.d CSDAP Protection
				addProtectedCSDAPSignal(interfaceIDs[ifIndex], item.getMyExtraProtectingSB(),
						arrCSDAPList);

				// 5. ADD Condition
				// 5.a Add First Condition
				PDHGranularity granu1 = PDHGranularityFactory
						.createPDHGranularity(PDHGranularityType.Granularity_8k);
				// A condition on time slot 0 is a 4k signal; on any other slot it is an 8k signal.
				if (item.getProtectedConditionTS().equals(SignalTimeSlotType.ZERO)) {
					granu1 = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_4k);
				}

				SignalInfo conditionFirst = new SignalInfo(SignalType.CONDITION, item
						.getProtectedConditionSB(), granu1, item.getProtectedConditionTS(), item
						.getProtectedConditionBit(), FunctionalityIDType.ABIS_PROTECTION.toString());
				addSignalInfo(conditionFirst);

				// 5.b Check for Equal Type of condition
				if (item.getMyConditionType() == ConditionType.EQUAL) {
					// 5.c Add second Condition
					if (item.getProtectingConditionSB() != null) {

						PDHGranularity granu2 = PDHGranularityFactory
								.createPDHGranularity(PDHGranularityType.Granularity_8k);
						if (item.getProtectingConditionTS().equals(SignalTimeSlotType.ZERO)) {
							granu2 = PDHGranularityFactory
									.createPDHGranularity(PDHGranularityType.Granularity_4k);
						}
						SignalInfo conditionSecond = new SignalInfo(SignalType.CONDITION, item
								.getProtectingConditionSB(), granu2, item.getProtectingConditionTS(),
								item.getProtectingConditionBit(),
								FunctionalityIDType.ABIS_PROTECTION.toString());
						addSignalInfo(conditionSecond);
					}
				}
			}

		}
		// The OMUSIG is added only when interface, position, slot and width are all present. Its
		// protection additionally needs a protecting SB.
		if (abisTerminationMO != null) {
			InterfaceIDType omusigInterface = abisTerminationMO.getMyOmusigInterface();
			SignalPosType omusigPos = abisTerminationMO.getMyOmusigPos();
			SignalTimeSlotType omusigTS = abisTerminationMO.getMyOmusigTS();
			SignalWidthType omusigWidth = abisTerminationMO.getMyOmusigWidth();

			if (omusigInterface != null && omusigPos != null && omusigTS != null
					&& omusigWidth != null) {
				SignalInfo sigOMUSIG = getSignalInfo(omusigInterface, omusigTS, omusigPos,
						omusigWidth);
				addSignalInfo(sigOMUSIG);

				if (abisTerminationMO.getMyProtectingSB() != null) {
					ArrayList omusigInfo = new ArrayList();
					omusigInfo.add(omusigInterface);
					omusigInfo.add(omusigTS);

					// A compressed OMUSIG sits in the Sig#1 traffic slot at position zero, so no
					// separate protection signal is built for it.
					if (!isOMUSIGCompressed) {
						// 8.a Protect the OMU Signal
						ArrayList protectOMUSIG = getProtectedSignalInfo(
								new SignalInfo[] { sigOMUSIG }, abisTerminationMO
										.getMyProtectingSB());
						for (int i = 0; i < protectOMUSIG.size(); i++) {
							addSignalInfo((SignalInfo) protectOMUSIG.get(i));
						}
					}

					ArrayList abisAllocationsList = trafficAssociations
							.getAbisAllocationsList(omusigInterface, abisMappingMO,
									abisTerminationMO);
					// 8.b Add Protection for all Sig#1 OMUSIGs
					addAbisProtectionItems(omusigInterface, abisTerminationMO.getMyProtectingSB(),
							abisAllocationsList);

					// Add the EDAP Items in the allocations
					ArrayList arrEDAPList = trafficAssociations.getEDAPAllocationsList(
							omusigInterface, abisMappingMO, abisTerminationMO, true);
					addProtectedEDAPSignal(omusigInterface, abisTerminationMO.getMyProtectingSB(),
							arrEDAPList);

					PDHGranularity granu3 = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_8k);
					if (abisTerminationMO.getMyProtectedConditionTS().equals(
							SignalTimeSlotType.ZERO)) {
						granu3 = PDHGranularityFactory
								.createPDHGranularity(PDHGranularityType.Granularity_4k);
					}
					// 8.b Add Condition for OMUSIG
					// 8.b.1 Add First Condition
					SignalInfo conditionFirstOMUSIG = new SignalInfo(SignalType.CONDITION,
							abisTerminationMO.getProtectedConditionSB(), granu3,
							abisTerminationMO.getMyProtectedConditionTS(), abisTerminationMO
									.getMyProtectedConditionBit(),
							FunctionalityIDType.ABIS_PROTECTION.toString());
					addSignalInfo(conditionFirstOMUSIG);

					// 8.b.2 Add Second Condition
					if (abisTerminationMO.getMyConditionType() == ConditionType.EQUAL) {
						// 5.c Add second Condition
						if (abisTerminationMO.getProtectingConditionSB() != null) {

							PDHGranularity granu4 = PDHGranularityFactory
									.createPDHGranularity(PDHGranularityType.Granularity_8k);
							if (abisTerminationMO.getMyProtectingConditionTS().equals(
									SignalTimeSlotType.ZERO)) {
								granu4 = PDHGranularityFactory
										.createPDHGranularity(PDHGranularityType.Granularity_4k);
							}
							SignalInfo conditionSecondOMUSIG = new SignalInfo(
									SignalType.CONDITION, abisTerminationMO
											.getProtectingConditionSB(), granu4, abisTerminationMO
											.getMyProtectingConditionTS(), abisTerminationMO
											.getMyProtectingConditionBit(),
									FunctionalityIDType.ABIS_PROTECTION.toString());
							addSignalInfo(conditionSecondOMUSIG);
						}
					}
				}
			}
		}
	}

	/**
	 * Updates the Traffic Information of abisMappingMO, abisTerminationMO to
	 * interfaces contained in interfaceIDs.
	 * 
	 * @param abisMappingMO
	 *            AbisMappingMO to be used for traffic info Addition
	 * @param abisTerminationMO
	 *            AbisTerminationMO to be used for traffic info Addition (SignalInfo
	 *            to hold the OMUSIG)
	 * @param interfaceIDs
	 * @param abdelmMo
	 *            for E2E case
	 */
	private void addTrafficDetails(AbisMappingmo abisMappingMO,
			AbisTerminationmo abisTerminationMO, InterfaceIDType[] interfaceIDs, ABDELMmo abdelmMo) {
		TrafficAssociations trafficAssociations = this.myBuilder.createTrafficAssociations(null);
		boolean isOMUSIGCompressed = isOMUSIGCompressed(abisMappingMO, abisTerminationMO);
		// Update Interface Allocations
		for (int ifIndex = 0; ifIndex < interfaceIDs.length; ifIndex++) {
			// 1. Add the Abis Items in the allocations
			ArrayList abisAllocationsList = trafficAssociations.getAbisAllocationsList(
					interfaceIDs[ifIndex], abisMappingMO, abisTerminationMO);
			addAbisItems(interfaceIDs[ifIndex], abisAllocationsList);

			// 2. Add the EDAP Items in the allocations
			ArrayList arrEDAPList = trafficAssociations.getEDAPAllocationsList(interfaceIDs[ifIndex],
					abisMappingMO, abisTerminationMO, true);
			addEDAPSignal(interfaceIDs[ifIndex], arrEDAPList);

			// 3. Add the CSDAP Items in the allocations
			ArrayList arrCSDAPList = trafficAssociations.getCsdapAllocationsList(interfaceIDs[ifIndex],
					abisMappingMO);
			addCSDAPSignal(interfaceIDs[ifIndex], arrCSDAPList);

			// 4. Add the E2E Items in the allocations
			ArrayList arrE2EList = trafficAssociations.getE2EAllocations(interfaceIDs[ifIndex],abdelmMo);  
			addE2ESignal(interfaceIDs[ifIndex], arrE2EList);

			// 5. Add Protection 4.a Get the reference List for the interface
			// 4.b Add Protection For each abis number 5. Add Condition for
			// Abis-Protection
			ReferenceTimeslotsItem item = trafficAssociations.getReferenceTimeSlotItemForInterface(
					interfaceIDs[ifIndex], abisTerminationMO);

			if (item != null && item.getMyExtraProtectingSB() != null
					&& item.getExtraSB() != abisTerminationMO.getMyOmusigInterface()) {

				// 4.b
				addAbisProtectionItems(interfaceIDs[ifIndex], item.getMyExtraProtectingSB(),
						abisAllocationsList);

				// 4.c EDAP Protection
				addProtectedEDAPSignal(interfaceIDs[ifIndex], item.getMyExtraProtectingSB(),
						arrEDAPList);

				// 4.d CSDAP Protection
				addProtectedCSDAPSignal(interfaceIDs[ifIndex], item.getMyExtraProtectingSB(),
						arrCSDAPList);

				// 5. ADD Condition
				// 5.a Add First Condition
				PDHGranularity granu1 = PDHGranularityFactory
						.createPDHGranularity(PDHGranularityType.Granularity_8k);
				if (item.getProtectedConditionTS().equals(SignalTimeSlotType.ZERO)) {
					granu1 = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_4k);
				}
				SignalInfo conditionFirst = new SignalInfo(SignalType.CONDITION, item
						.getProtectedConditionSB(), granu1, item.getProtectedConditionTS(), item
						.getProtectedConditionBit(), FunctionalityIDType.ABIS_PROTECTION.toString());
				addSignalInfo(conditionFirst);

				// 5.b Check for Equal Type of condition
				if (item.getMyConditionType() == ConditionType.EQUAL) {
					// 5.c Add second Condition
					if (item.getProtectingConditionSB() != null) {

						PDHGranularity granu2 = PDHGranularityFactory
								.createPDHGranularity(PDHGranularityType.Granularity_8k);
						if (item.getProtectingConditionTS().equals(SignalTimeSlotType.ZERO)) {
							granu2 = PDHGranularityFactory
									.createPDHGranularity(PDHGranularityType.Granularity_4k);
						}
						SignalInfo conditionSecond = new SignalInfo(SignalType.CONDITION, item
								.getProtectingConditionSB(), granu2, item.getProtectingConditionTS(),
								item.getProtectingConditionBit(),
								FunctionalityIDType.ABIS_PROTECTION.toString());
						addSignalInfo(conditionSecond);
					}
				}
			}

		}
		if (abisTerminationMO != null) {
			InterfaceIDType omusigInterface = abisTerminationMO.getMyOmusigInterface();
			SignalPosType omusigPos = abisTerminationMO.getMyOmusigPos();
			SignalTimeSlotType omusigTS = abisTerminationMO.getMyOmusigTS();
			SignalWidthType omusigWidth = abisTerminationMO.getMyOmusigWidth();

			if (omusigInterface != null && omusigPos != null && omusigTS != null
					&& omusigWidth != null) {
				SignalInfo sigOMUSIG = getSignalInfo(omusigInterface, omusigTS, omusigPos,
						omusigWidth);
				addSignalInfo(sigOMUSIG);

				if (abisTerminationMO.getMyProtectingSB() != null) {
					ArrayList omusigInfo = new ArrayList();
					omusigInfo.add(omusigInterface);
					omusigInfo.add(omusigTS);

					if (!isOMUSIGCompressed) {
						// 8.a Protect the OMU Signal
						ArrayList protectOMUSIG = getProtectedSignalInfo(
								new SignalInfo[] { sigOMUSIG }, abisTerminationMO
										.getMyProtectingSB());
						for (int i = 0; i < protectOMUSIG.size(); i++) {
							addSignalInfo((SignalInfo) protectOMUSIG.get(i));
						}
					}
					ArrayList abisAllocationsList = trafficAssociations
							.getAbisAllocationsList(omusigInterface, abisMappingMO,
									abisTerminationMO);
					// 8.b Add Protection for all Sig#1 OMUSIGs
					addAbisProtectionItems(omusigInterface, abisTerminationMO.getMyProtectingSB(),
							abisAllocationsList);
					// Add the EDAP Items in the allocations
					ArrayList arrEDAPList = trafficAssociations.getEDAPAllocationsList(
							omusigInterface, abisMappingMO, abisTerminationMO, true);
					addProtectedEDAPSignal(omusigInterface, abisTerminationMO.getMyProtectingSB(),
							arrEDAPList);

					PDHGranularity granu3 = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_8k);
					if (abisTerminationMO.getMyProtectedConditionTS().equals(
							SignalTimeSlotType.ZERO)) {
						granu3 = PDHGranularityFactory
								.createPDHGranularity(PDHGranularityType.Granularity_4k);
					}
					// 9.b Add Condition for OMUSIG
					// 9.b.1 Add First Condition
					SignalInfo conditionFirstOMUSIG = new SignalInfo(SignalType.CONDITION,
							abisTerminationMO.getProtectedConditionSB(), granu3,
							abisTerminationMO.getMyProtectedConditionTS(), abisTerminationMO
									.getMyProtectedConditionBit(),
							FunctionalityIDType.ABIS_PROTECTION.toString());
					addSignalInfo(conditionFirstOMUSIG);

					// 9.b.2 Add Second Condition
					if (abisTerminationMO.getMyConditionType() == ConditionType.EQUAL) {
						// 9.c Add second Condition
						if (abisTerminationMO.getProtectingConditionSB() != null) {

							PDHGranularity granu4 = PDHGranularityFactory
									.createPDHGranularity(PDHGranularityType.Granularity_8k);
							if (abisTerminationMO.getMyProtectingConditionTS().equals(
									SignalTimeSlotType.ZERO)) {
								granu4 = PDHGranularityFactory
										.createPDHGranularity(PDHGranularityType.Granularity_4k);
							}
							SignalInfo conditionSecondOMUSIG = new SignalInfo(
									SignalType.CONDITION, abisTerminationMO
											.getProtectingConditionSB(), granu4, abisTerminationMO
											.getMyProtectingConditionTS(), abisTerminationMO
											.getMyProtectingConditionBit(),
									FunctionalityIDType.ABIS_PROTECTION.toString());
							addSignalInfo(conditionSecondOMUSIG);
						}
					}
				}
			}
		}
	}
	
	
	/**
	 * Method to check if fallback ModeType and PIUType are the same as the current ones.
	 * @return true if fallback mode type and PIU type are same as the current ones
	 */
	private boolean isCurrentModeAndPIUSameAsFallback() {
		try {
			// This call assigns myWizRef, which addTrafficDetails then uses to fetch the fallback
			// data.
			myWizRef = (WizardControllerInterface) ControllerRepository
					.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
			if (myWizRef == null) {
				return false;
			}
			SCFDataModel fallDataModel = myWizRef.getFallBackData();
			if (fallDataModel == null || fallDataModel.getMyTRScmData() == null
					|| fallDataModel.getMyTRScmData().getMyTRENEmo() == null
					|| fallDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType() == null) {
				return false;
			}
			ModeType fallbackModeType = fallDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
			PIUType fallbackPIUType = fallDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
		
			// Mode and PIU type are compared by identity. A fallback without a mode type counts as
			// different.
			if (this.currentModeType != fallbackModeType || this.currentPIUType!=fallbackPIUType) {
				return false;
			}
			return true;

		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
			return false;
		}
	}

	/**
	 * Method to check whether the OMUSIG is compressed or not. If it is
	 * compressed, it will not be protected.
	 * 
	 * @param abisMappingMO
	 *            AbisMappingMO
	 * @param abisTerminationMO
	 *            abisTerminationMO
	 * @return true OMUSIG is compressed.
	 */
	private boolean isOMUSIGCompressed(AbisMappingmo abisMappingMO, AbisTerminationmo abisTerminationMO) {
		EMLogger.logMethodEntry();
		// Without both Mos the OMUSIG is treated as uncompressed, so it is protected like any
		// other signal.
		if (abisMappingMO == null || abisTerminationMO == null) {
			return false;
		}
		TrafficAssociations trafficAssociations = this.myBuilder.createTrafficAssociations(null);
		ArrayList abisAllocationsList = trafficAssociations.getAbisAllocationsList(abisTerminationMO
				.getMyOmusigInterface(), abisMappingMO, abisTerminationMO);
		if (abisAllocationsList != null) {
			for (int i = 0; i < abisAllocationsList.size(); i++) {
				AbisSignalAllocationsItem item = (AbisSignalAllocationsItem) abisAllocationsList
						.get(i);
				SignalTrxIDType idType = item.getMyAbisSigID();
				// Only Sig#1 items decide. The OMUSIG counts as compressed when it sits in such an
				// item's traffic slot at position zero, and the first Sig#1 item with that traffic
				// slot settles the result.
				if (idType.equals(SignalTrxIDType.ONE)) {
					SignalTimeSlotType tch1Timeslot = item.getMyAbisTrafficTS();
					if (tch1Timeslot != null) {
						if (tch1Timeslot.equals(abisTerminationMO.getMyOmusigTS())) {
							if (!(abisTerminationMO.getMyOmusigPos()
									.equals(SignalPosType.SIGNAL_POS_ZERO))) {
								EMLogger.logMethodExit();
								return false;
							}
							EMLogger.logMethodExit();
							return true;

						}
					}

				}
			}
		}
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * Adds the AbisAllocations to a particular InterfaceNumber contained in
	 * abisAllocationsList.
	 * 
	 * @param interfaceID
	 *            InterfaceIDType Of the PIUInterfaces for which the AbisEntries
	 *            will be added
	 * @param abisAllocationsList
	 *            ArrayList which contains the array of Abis Allocations to be
	 *            added for the interfaceNum
	 */
	private void addAbisItems(InterfaceIDType interfaceID, ArrayList abisAllocationsList) {
		if (abisAllocationsList == null) {
			// No Abis Signal to be added return
			return;
		}
		// For Each Abis Signal add the Traffic and Trx Sig
		int maxAbisSignals = abisAllocationsList.size();
		for (int abisIndex = 0; abisIndex < maxAbisSignals; ++abisIndex) {
			AbisSignalAllocationsItem abisItem = (AbisSignalAllocationsItem) abisAllocationsList
					.get(abisIndex);
			SignalInfo[] signalInfo = getSignalInfo(interfaceID, abisItem);
			for (int sigIndex = 0; sigIndex < signalInfo.length; ++sigIndex) {
				addSignalInfo(signalInfo[sigIndex]);
			}
		}
	}

	/**
	 * Adds the protection of the AbisAllocations contained in
	 * abisAllocationsList on the protecting interface.
	 * 
	 * @param interfaceID
	 *            InterfaceIDType Of the PIUInterfaces which holds the AbisEntries
	 * @param protectingIfID
	 *            The protecting interface on which the protection is added
	 * @param abisAllocationsList
	 *            ArrayList which contains the Abis Allocations to be protected
	 */
	private void addAbisProtectionItems(InterfaceIDType interfaceID,
			InterfaceIDType protectingIfID, ArrayList abisAllocationsList) {
		if (abisAllocationsList == null) {
			// No Abis Signal to be added return
			return;
		}
		// For Each Abis Signal add the Traffic and Trx Sig
		int maxAbisSignals = abisAllocationsList.size();
		for (int abisIndex = 0; abisIndex < maxAbisSignals; ++abisIndex) {
			SignalInfo[] signalInfo = null;
			AbisSignalAllocationsItem abisItem = (AbisSignalAllocationsItem) abisAllocationsList
					.get(abisIndex);
			// When the signalling shares the traffic slot at position zero, only the TCH is
			// protected, through getSignalInfoForCompressedAbis. When signalling and traffic use
			// different slots, both the TRXSIG and the TCH are protected.
			if (null != abisItem.getMyAbisSigTS()
					&& abisItem.getMyAbisSigTS().equals(abisItem.getMyAbisTrafficTS())) {
				if (null != abisItem.getMyAbisSigPos()
						&& abisItem.getMyAbisSigPos().equals(SignalPosType.SIGNAL_POS_ZERO)) {
					signalInfo = getSignalInfoForCompressedAbis(interfaceID, abisItem);
				}
			} else {
				signalInfo = getSignalInfo(interfaceID, abisItem);
			}
			if (signalInfo == null) {
				continue;
			}
			ArrayList protectedSignalInfo = getProtectedSignalInfo(signalInfo, protectingIfID);
			for (int sigIndex = 0; sigIndex < protectedSignalInfo.size(); ++sigIndex) {
				addSignalInfo((SignalInfo) protectedSignalInfo.get(sigIndex));
			}
		}
	}

	/**
	 * Returns the ProtectedSignalInfo's Array generated from the passed
	 * SignalInfo array.
	 * 
	 * @param signalInfo
	 *            SignalInfo for which protection is to be generated
	 * @param protectingIF
	 *            The ProtectiongIF to be used for generating Protection
	 *            SignalInfo
	 * @return returns the ArrayList contaning protection of signalInfo
	 */
	private ArrayList getProtectedSignalInfo(SignalInfo signalInfo[], InterfaceIDType protectingIF) {
		EMLogger.logMethodEntry();
		ArrayList protectedSig = new ArrayList(0);

		// Null entries, such as a TRXSIG or TCH that getSignalInfo could not build, are skipped.
		for (int i = 0; i < signalInfo.length; i++) {
			if (signalInfo[i] != null) {
				// 1. Get the Int values for TS and Number of 16K in the
				// signalInfo
				int tsNoStart = signalInfo[i].getStartTimeSlot().getSignalTimeSlotInt();
				int tsNoEnd = signalInfo[i].getEndTimeSlot().getSignalTimeSlotInt();
				int noOf16k = getNoOf16kForWidth(signalInfo[i].getGranularity());
				PDHGranularity gran = new PDHGranularity(PDHGranularityType.Granularity_16k);

				// 2. Add the protection with Granularity of 16k
				for (int tsNo = tsNoStart; tsNo <= tsNoEnd; tsNo++) {
					for (int bit16kNo = 0; bit16kNo < noOf16k; bit16kNo++) {
						try {
							// A start bit that BitType rejects fails only this chunk. The chunk is
							// logged and skipped, and the remaining chunks are still built.
							BitType startBit = BitType.convertToBitType(signalInfo[i]
									.getStartBit().getValue()
									+ (bit16kNo * 2));
							SignalInfo prtctSig = new SignalInfo(SignalType.PROTECTED_TRAFFIC,
									protectingIF, gran, SignalTimeSlotType.getTsc(tsNo + ""),
									startBit);
							protectedSig.add(prtctSig);
							EMLogger.logInfo("Added Protection :: IF" + protectingIF.getInt()
									+ " " + gran.toString() + " TS"
									+ SignalTimeSlotType.getTsc(tsNo + "") + " Bit"
									+ startBit.getValue());
						} catch (EMException e) {
							EMLogger.logError(
									"Bad BitType : " + signalInfo[i].getStartBit().getValue()
											+ (bit16kNo * 2), e);
						}
					}
				}
			}
		}
		EMLogger.logMethodExit();
		return protectedSig;
	}

	/**
	 * Calculates the number of 16k chunks for the passed PDHGranularity width
	 * 
	 * @param granularity
	 *            PDHGranularity
	 * @return int returns the no of 16 kbps for a particular Bit Width
	 */
	private int getNoOf16kForWidth(PDHGranularity granularity) {
		EMLogger.logMethodEntry();
		int noOfChunks = 0;
		EMLogger.logMethodExit();
		// Granularities other than 16k, 32k, 64k and nx64k, such as 4k and 8k, give 0 chunks, so
		// getProtectedSignalInfo builds no protection for them.
		if (granularity.getType() == PDHGranularityType.Granularity_64k
				|| granularity.getType() == PDHGranularityType.Granularity_32k
				|| granularity.getType() == PDHGranularityType.Granularity_nx64k) {
			// For example, a toInt() of 64 divided into chunks of 16 gives 4 chunks.
			noOfChunks = granularity.toInt() / SIXTEEN_K_CHUNK_SIZE;
		} else if (granularity.getType() == PDHGranularityType.Granularity_16k) {
			noOfChunks = 1;
		}
		return noOfChunks;
	}

	/**
	 * Adds the EDAPAllocations contained in arrEDAPList to a particular
	 * InterfaceNumber.
	 * 
	 * @param interfaceID
	 *            InterfaceNum Of the PIUInterfaces for which the EDAP entries
	 *            will be added
	 * @param arrEDAPList
	 *            ArrayList which contains EDAPAllocations for the particular
	 *            InterfaceNum
	 */
	private void addEDAPSignal(InterfaceIDType interfaceID, ArrayList arrEDAPList) {
		if (arrEDAPList == null) {
			// No EDAP Signal to be added return
			return;
		}
		// For Each EDAP item add the Signal
		int maxEDAPSignals = arrEDAPList.size();
		SignalInfo signalInfo;
		for (int edapIndex = 0; edapIndex < maxEDAPSignals; ++edapIndex) {
			EdapAllocationsItem edapItem = (EdapAllocationsItem) arrEDAPList.get(edapIndex);
			signalInfo = getSignalInfo(interfaceID, edapItem);
			addSignalInfo(signalInfo);
		}
	}

	/**
	 * Adds the protection of the distinct EDAP pools contained in arrEDAPList
	 * on the protecting interface.
	 * 
	 * @param interfaceID
	 *            InterfaceNum Of the PIUInterfaces which holds the EDAP entries
	 * @param protectingIfID
	 *            The protecting interface on which the protection is added
	 * @param arrEDAPList
	 *            ArrayList which contains EDAPAllocations for the particular
	 *            InterfaceNum
	 */
	private void addProtectedEDAPSignal(InterfaceIDType interfaceID, InterfaceIDType protectingIfID,
			ArrayList arrEDAPList) {
		if (arrEDAPList == null) {
			// No EDAP Signal to be added return
			return;
		}
		int maxEDAPSignals = arrEDAPList.size();
		SignalInfo[] edapInfo = new SignalInfo[maxEDAPSignals];
		for (int edapIndex = 0; edapIndex < maxEDAPSignals; ++edapIndex) {
			EdapAllocationsItem edapItem = (EdapAllocationsItem) arrEDAPList.get(edapIndex);
			edapInfo[edapIndex] = getSignalInfo(interfaceID, edapItem);
		}
		// Without a protecting interface nothing is added; the loop above only builds the source
		// signals.
		if (protectingIfID != null) {
			// Several EDAP items of one pool share the same interface, start and end slot, so each
			// pool is protected only once.
			SignalInfo[] uniqueProtectedEDAP = findUniqueEDAPPools(edapInfo);
			ArrayList protectedEDAP = getProtectedSignalInfo(uniqueProtectedEDAP, protectingIfID);
			for (int i = 0; i < protectedEDAP.size(); i++) {
				SignalInfo protectEDAP = (SignalInfo) protectedEDAP.get(i);
				addSignalInfo(protectEDAP);
			}
		}
	}

	/**
	 * Returns one SignalInfo per distinct interface, start and end time slot.
	 * 
	 * @param protectedEDAP
	 * @return the distinct EDAP pools
	 */
	private SignalInfo[] findUniqueEDAPPools(SignalInfo[] protectedEDAP) {
		EMLogger.logMethodEntry();
		HashMap uniqueProtectedEDAP = new HashMap(0);
		for (int i = 0; i < protectedEDAP.length; i++) {
			SignalInfo protectEDAP = protectedEDAP[i];
			// The key uses the string forms of interface, start slot and end slot. A later item
			// with the same key replaces the earlier one, and the order of the result follows the
			// HashMap, not the input.
			String key = protectEDAP.getInterface() + "_" + protectEDAP.getStartTimeSlot() + "_"
					+ protectEDAP.getEndTimeSlot();
			uniqueProtectedEDAP.put(key, protectEDAP);
		}

		SignalInfo[] info = new SignalInfo[uniqueProtectedEDAP.size()];
		int i = 0;
		for (Iterator it = uniqueProtectedEDAP.keySet().iterator(); it.hasNext();) {
			SignalInfo protectEDAP = (SignalInfo) uniqueProtectedEDAP.get(it.next());
			info[i++] = protectEDAP;
		}
		EMLogger.logMethodExit();
		return info;
	}

	/**
	 * Adds the CSDAPAllocations contained in arrCSDAPList to a particular
	 * InterfaceNumber.
	 * 
	 * @param interfaceID
	 *            InterfaceNum Of the PIUInterfaces for which the CSDAP entries
	 *            will be added
	 * @param arrCSDAPList
	 *            ArrayList which contains CSDAPAllocations for the particular
	 *            InterfaceNum
	 */
	private void addCSDAPSignal(InterfaceIDType interfaceID, ArrayList arrCSDAPList) {
		if (arrCSDAPList == null) {
			// No CSDAP Signal to be added return
			return;
		}
		// For Each CSDAP item add the Signal
		SignalInfo signalInfo;
		int maxCSDAPSignals = arrCSDAPList.size();
		for (int csdapIndex = 0; csdapIndex < maxCSDAPSignals; ++csdapIndex) {
			CsdapAllocationsItem csdapItem = (CsdapAllocationsItem) arrCSDAPList.get(csdapIndex);
			signalInfo = getSignalInfo(interfaceID, csdapItem);
			addSignalInfo(signalInfo);

		}
	}
	
	private void addE2ESignal(InterfaceIDType interfaceID, ArrayList arrE2EList) {
		if (arrE2EList == null) {
			// No E2E Signal to be added return
			return;
		}
		// For Each E2E item add the Signal
		SignalInfo signalInfo;
		int maxE2ESignals = arrE2EList.size();
		for (int e2eIndex = 0; e2eIndex < maxE2ESignals; ++e2eIndex) {
			TDMAllocationsItem e2eItem = (TDMAllocationsItem) arrE2EList.get(e2eIndex);
			signalInfo = getSignalInfo(interfaceID, e2eItem);
			addSignalInfo(signalInfo);
		}
	}
	/**
	 * Adds the protection of the distinct CSDAP pools contained in arrCSDAPList
	 * on the protecting interface.
	 * 
	 * @param interfaceID
	 *            InterfaceNum Of the PIUInterfaces which holds the CSDAP entries
	 * @param protectingIfID
	 *            The protecting interface on which the protection is added
	 * @param arrCSDAPList
	 *            ArrayList which contains CSDAPAllocations for the particular
	 *            InterfaceNum
	 */
	private void addProtectedCSDAPSignal(InterfaceIDType interfaceID,
			InterfaceIDType protectingIfID, ArrayList arrCSDAPList) {
		if (arrCSDAPList == null) {
			// No CSDAP Signal to be added return
			return;
		}
		int maxCSDAPSignals = arrCSDAPList.size();
		SignalInfo[] csdapInfo = new SignalInfo[maxCSDAPSignals];
		for (int csdapIndex = 0; csdapIndex < maxCSDAPSignals; ++csdapIndex) {
			CsdapAllocationsItem csdapItem = (CsdapAllocationsItem) arrCSDAPList.get(csdapIndex);
			csdapInfo[csdapIndex] = getSignalInfo(interfaceID, csdapItem);
		}
		if (protectingIfID != null) {
			// Several CSDAP items of one pool share the same interface, start and end slot, so
			// each pool is protected only once.
			SignalInfo[] uniqueProtectedCSDAP = findUniqueCSDAPPools(csdapInfo);
			ArrayList protectedCSDAP = getProtectedSignalInfo(uniqueProtectedCSDAP, protectingIfID);
			for (int i = 0; i < protectedCSDAP.size(); i++) {
				SignalInfo protectCSDAP = (SignalInfo) protectedCSDAP.get(i);
				addSignalInfo(protectCSDAP);
			}
		}
	}

	/**
	 * Returns one SignalInfo per distinct interface, start and end time slot.
	 * 
	 * @param protectedCSDAP
	 * @return the distinct CSDAP pools
	 */
	private SignalInfo[] findUniqueCSDAPPools(SignalInfo[] protectedCSDAP) {
		EMLogger.logMethodEntry();
		HashMap uniqueProtectedCSDAP = new HashMap(0);
		for (int i = 0; i < protectedCSDAP.length; i++) {
			SignalInfo protectCSDAP = protectedCSDAP[i];
			// A later item with the same key replaces the earlier one, and the result order
			// follows the HashMap, not the input.
			String key = protectCSDAP.getInterface() + "_" + protectCSDAP.getStartTimeSlot() + "_"
					+ protectCSDAP.getEndTimeSlot();
			uniqueProtectedCSDAP.put(key, protectCSDAP);
		}

		SignalInfo[] info = new SignalInfo[uniqueProtectedCSDAP.size()];
		int i = 0;
		for (Iterator it = uniqueProtectedCSDAP.keySet().iterator(); it.hasNext();) {
			SignalInfo protectCSDAP = (SignalInfo) uniqueProtectedCSDAP.get(it.next());
			info[i++] = protectCSDAP;
		}
		EMLogger.logMethodExit();
		return info;
	}

	/**
	 * Adds the Cross Connection information contained in arrCrossConnections<br>
	 * to this allocation
	 * 
	 * @param arrCrossConnections
	 *            ArrayList which contains the CrossConnection information
	 */
	private void addCrossConnections(ArrayList arrCrossConnections) {
		int maxCrossConns = arrCrossConnections.size();
		for (int xcIndex = 0; xcIndex < maxCrossConns; ++xcIndex) {
			CrossConn8kItem crossConn = (CrossConn8kItem) arrCrossConnections.get(xcIndex);
			// Unidirectional fixed data gives one signal, protected bidirectional gives five
			// including the conditions, and every other type gives two.
			SignalInfo[] sigInfo = getSignalInfo(crossConn);
			for (int sigIndex = 0; sigIndex < sigInfo.length; ++sigIndex) {
				addSignalInfo(sigInfo[sigIndex]);
			}
		}
	}

	/**
	 * Adds the Q1 EOC Details for the Allocation
	 * 
	 * @param eocAllocations
	 *            EOC Allocations to be added
	 */
	private void addQ1EOCDetails(ArrayList eocAllocations) {
		if (eocAllocations == null) {
			// No EOC Item to be added
			EMLogger.logError("No EOC Items to add");
			return;
		}
		// For Each Q1 EOC Item add in the allocation Map
		int maxEOCSignals = eocAllocations.size();
		for (int index = 0; index < maxEOCSignals; index++) {
			EocSettingsItem eocItem = (EocSettingsItem) eocAllocations.get(index);
			// EOC items whose bit range does not match their rate are left out.
			if (isEOCItemValid(eocItem)) {
				SignalInfo sigInfo = getSignalInfo(eocItem);
				addSignalInfo(sigInfo);
			}
		}
	}

	/**
	 * Checks that the end bit of the EOC item matches its start bit and bit rate.
	 * 
	 * @param eocItem
	 * @return true if the EOC item is valid
	 */
	private boolean isEOCItemValid(EocSettingsItem eocItem) {
		EMLogger.logMethodEntry();
		boolean isEOCItemValid = false;
		try {
			EOCSignalRangeType range = eocItem.getEocBits();
			SamplingRateType rate = eocItem.getEocBitRate();
			PDHGranularityType granularityType = PDHGranularityType.getTSC(rate.getSamplingRate());
			PDHGranularity granularity = PDHGranularityFactory.createPDHGranularity(granularityType);
			int endBit = 8;
			int iStartBit = range.getStartBit();
			int multiple = 1;
			// On time slot 0 the same rate covers twice as many bits. A 16k item starting at bit 1
			// must end at bit 4 there (1 + 16*2/8 - 1), but at bit 2 on any other slot (1 + 16/8 -
			// 1).
			if (eocItem.getEocTS() == SignalTimeSlotType.ZERO){
				multiple = 2;
			}
			// nx64k items keep the end bit of 8, so they are valid only when their range ends at
			// bit 8.
			if(granularity.getType()!=PDHGranularityType.Granularity_nx64k){
				endBit = iStartBit + (granularity.toInt()*multiple/8) -1;
			}			
			// The returned value is not used. The call only makes an end bit that BitType rejects
			// throw EMException, which marks the item invalid.
			BitType.convertToBitType(endBit);
			if(endBit == range.getEndBit())
				isEOCItemValid = true;
			else
				isEOCItemValid = false;
			EMLogger.logMethodExit();
		} catch (EMException e) {
			EMLogger.logError("EOC Row being processed is found invalid",e);
			isEOCItemValid = false;
			EMLogger.logMethodExit();
		}
		return isEOCItemValid;
	}

	/**
	 * Adds the MCB LCB Details for the Allocation
	 * 
	 * @param mcbLcbAllocationsList
	 *            MCB LCB synch Allocations to be added
	 */
	private void addMCBLCBDetails(ArrayList mcbLcbAllocationsList) {
		if (mcbLcbAllocationsList == null) {
			// No MCB/LCB Item to be added
			EMLogger.logError("No MCB/LCB Items to add");
			return;
		}
		// For Each MCB/LCB Item add in the allocation Map
		int maxMCBLCBSignals = mcbLcbAllocationsList.size();
		for (int index = 0; index < maxMCBLCBSignals; ++index) {
			MCBLCBSourceItem mcbLcbItem = (MCBLCBSourceItem) mcbLcbAllocationsList.get(index);
			SignalInfo sigInfo = getSignalInfo(mcbLcbItem);
			addSignalInfo(sigInfo);
		}
	}

	/**
	 * Returns the Arraylist containing Real Valid Eoc Allocations Objects
	 * combining EXIST/CREATE/DELETE present in SCFDataModel.
	 * 
	 * @param scfModel
	 * @exception EMException
	 */
	private ArrayList getEOCAllocations(SCFDataModel scfModel) throws EMException {
		Q1ManagementAssociations myQ1MgmtAssociationObj = this.myBuilder
				.createQ1ManagementAssociations(scfModel);
		Q1Mgmtmo existMo = null;
		try {
			existMo = myQ1MgmtAssociationObj.getQ1MgmtMo(MoAttributeTagOperationValueType.EXIST);
		} catch (EMException e) {
			EMLogger.logError("Exist Q1MgmtMO not found", e);
		}
		ArrayList existList = new ArrayList();
		// A missing Mo of any kind counts as an empty list, so the combination still runs with the
		// other lists.
		if (existMo != null) {
			existList = existMo.getEocSettingItemList();
		}

		Q1Mgmtmo deleteMo = null;
		try {
			deleteMo = myQ1MgmtAssociationObj.getQ1MgmtMo(MoAttributeTagOperationValueType.DELETE);
		} catch (EMException e) {
			EMLogger.logError("Delete Q1MgmtMO not found", e);
		}
		ArrayList deleteList = new ArrayList();
		if (deleteMo != null) {
			deleteList = deleteMo.getEocSettingItemList();
		}

		Q1Mgmtmo createMo = null;
		try {
			createMo = myQ1MgmtAssociationObj.getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);
		} catch (EMException e) {
			EMLogger.logError("Create Q1MgmtMO not found", e);
		}
		ArrayList createList = new ArrayList();
		if (createMo != null) {
			createList = createMo.getEocSettingItemList();
		}

		ArrayList currentAllocations = this.myBuilder.getCurrentEOCAllocations(existList, createList,
				deleteList);
		return currentAllocations;
	}

	/**
	 * Returns the Arraylist containing MCBLCB Allocations Objects, taken from the
	 * UPDATE list if present, else from the EXIST list.
	 * @param scfModel
	 * @throws EMException
	 */
	private ArrayList getMCBLCBAllocationsList(SCFDataModel scfModel) throws EMException {
		SynchAssociations syncAssoc = this.myBuilder.createSyncAssociations(scfModel);
		ArrayList mcbLcbUpdateList = syncAssoc
				.getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);
		ArrayList mcbLcbExistList = syncAssoc
				.getMCBLCBSourceList(MoAttributeTagOperationValueType.EXIST);
		ArrayList currentAllocations = null;
		// A non-null UPDATE list wins even when it is empty. The EXIST list is used only when
		// there is no UPDATE list.
		if (mcbLcbUpdateList != null) {
			currentAllocations = mcbLcbUpdateList;
		} else {
			currentAllocations = mcbLcbExistList;
		}
		return currentAllocations;
	}

	/**
	 * Allocates a particular interface space as per <code>pifItem</code>
	 * InterfaceType.
	 * 
	 * @param pifItem
	 *            PlatformInterfaceSettingsItem which holds the Details of the
	 *            platform Interface
	 */
	private void allocateInterfaceSpace(PlatformInterfaceSettingsItem pifItem) {
		int numTimeSlots = -1;
		InterfaceModeType interfaceType = pifItem.getInterfaceType();
		InterfaceIDType interfaceID = pifItem.getInterfaceID();
		// MODE_T1_100 gets slots 0 to 23, and every other interface mode gets slots 0 to 31.
		numTimeSlots = interfaceType == InterfaceModeType.MODE_T1_100 ? T1_NUM_TIMESLOTS
				: E1_NUM_TIMESLOTS;
		Map mapTSSignalData = new HashMap();

		for (int tsIndex = 0; tsIndex < numTimeSlots; ++tsIndex) {
			try {
				// A slot whose constant cannot be made is left out, and the remaining slots are
				// still added.
				mapTSSignalData.put(this.myBuilder.getTSC(tsIndex), null);
			} catch (EMException exception) {
				EMLogger.logError("Failed to create TSC for TimeSlot:" + tsIndex, exception);
				EMLogger.logError("Skipping and moving to next.", exception);
			}
		}
		// An existing entry for the interface is replaced, which drops its signals.
		mapInterfaceAllocations.put(interfaceID, mapTSSignalData);
	}

	/**
	 * @return the map of interface allocations
	 */
	public Map getCompleteAllocations() {
		return mapInterfaceAllocations;
	}

	/**
	 * Replaces the Q1 EOC signals with those of the given Mo.
	 * 
	 * @param q1MgmtMo
	 */
	public void updateAllocation(Q1Mgmtmo q1MgmtMo) {
		if (q1MgmtMo == null) {
			EMLogger.logInfo("Can not update with null Q1 Mgmt Mo");
			return;
		}
		// Only Q1EOC signals are replaced. The new list is taken from this Mo as it stands,
		// without the EXIST, CREATE and DELETE combination that getEOCAllocations does.
		SignalType[] q1SigTypes = { SignalType.Q1EOC };
		ArrayList arrQ1EOCSigTypes = new ArrayList(Arrays.asList(q1SigTypes));
		removeSignalTypes(arrQ1EOCSigTypes);
		ArrayList eocAllocations = q1MgmtMo.getEocSettingItemList();
		this.addQ1EOCDetails(eocAllocations);

	}

	/**
	 * Replaces the MCB/LCB signals with those of the given Mo.
	 * 
	 * @param syncMo
	 */
	public void updateAllocation(Synchronizationmo syncMo) {
		if (syncMo == null) {
			EMLogger.logInfo("Can not update with null Sync Mgmt Mo");
			return;
		}
		SignalType[] mcbLcbSigTypes = { SignalType.MCB_LCB };
		ArrayList arrMCBLCBSigTypes = new ArrayList(Arrays.asList(mcbLcbSigTypes));
		removeSignalTypes(arrMCBLCBSigTypes);
		ArrayList mcblcbAllocationsList = syncMo.getMCBLCBSourceItemList();
		this.addMCBLCBDetails(mcblcbAllocationsList);
	}

	/**
	 * @param mappingMo
	 * @param terminationMo
	 */
	public void updateAllocation(AbisMappingmo mappingMo, AbisTerminationmo terminationMo) {
		if (mappingMo == null || terminationMo == null) {
			EMLogger.logInfo("Can not update Null Abis Info");
			return;
		}
		// The traffic types are cleared on every interface before the Abis data is laid again.
		// CONDITION is not in this list, so conditions from an earlier Abis protection stay unless
		// they are removed through deleteCondition or removeConditionAllocation.
		SignalType[] trafficSigTypes = { SignalType.EDAP, SignalType.CSDAP, SignalType.OMUSIG,
				SignalType.TCH, SignalType.TRXSIG, SignalType.PROTECTED_TRAFFIC };
		ArrayList arrTrafficSigTypes = new ArrayList(Arrays.asList(trafficSigTypes));
		removeSignalTypes(arrTrafficSigTypes);
		// Copy the Interface Slot Numbers
		Set set = mapInterfaceAllocations.keySet();
		Object[] obIFIDs = set.toArray();
		InterfaceIDType interfaceIDs[] = new InterfaceIDType[obIFIDs.length];
		System.arraycopy(obIFIDs, 0, interfaceIDs, 0, obIFIDs.length);

		this.addTrafficDetails(mappingMo, terminationMo, interfaceIDs);
	}

	/**
	 * @param mappingMo
	 * @param terminationMo
	 * @param abdelmMo
	 */
	public void updateAllocation(AbisMappingmo mappingMo, AbisTerminationmo terminationMo,
			ABDELMmo abdelmMo) {
		if (mappingMo == null || terminationMo == null) {
			EMLogger.logInfo("Can not update Null Abis Info");
			return;
		}
		// This is the same as the three-argument form, except that E2E signals are cleared too,
		// because the ABDELM data lays them again.
		SignalType[] trafficSigTypes = { SignalType.EDAP, SignalType.CSDAP, SignalType.OMUSIG,
				SignalType.TCH, SignalType.TRXSIG, SignalType.PROTECTED_TRAFFIC,SignalType.E2E };
		ArrayList arrTrafficSigTypes = new ArrayList(Arrays.asList(trafficSigTypes));
		removeSignalTypes(arrTrafficSigTypes);
		// Copy the Interface Slot Numbers
		Set set = mapInterfaceAllocations.keySet();
		Object[] obIFIDs = set.toArray();
		InterfaceIDType interfaceIDs[] = new InterfaceIDType[obIFIDs.length];
		System.arraycopy(obIFIDs, 0, interfaceIDs, 0, obIFIDs.length);

		this.addTrafficDetails(mappingMo, terminationMo, interfaceIDs, abdelmMo);
	}

	/**
	 * Added the PseudoWireConfigmo Information added to the common allocation.
	 * 
	 * @param pwConfigMo
	 *            (PseudoWireConfigmo) PseudoWireConfigmo object
	 */
	public void updateAllocation(PseudoWireConfigmo pwConfigMo) {
		EMLogger.logMethodEntry();
		if (pwConfigMo == null) {
			EMLogger.logError("Can not update Null pwConfigMo Info");
			return;
		}
		ArrayList<PWSettingsItem> pwSettingsItemList = pwConfigMo.getMyPWSettings();
		// All NO_PWE_PAYLOAD signals on every interface are removed first, so a pseudo wire
		// missing from the new list leaves nothing behind.
		SignalType[] trafficSigTypes = { SignalType.NO_PWE_PAYLOAD };
		ArrayList arrTrafficSigTypes = new ArrayList(Arrays.asList(trafficSigTypes));
		removeSignalTypes(arrTrafficSigTypes);
		for (int i = 0; i < pwSettingsItemList.size(); i++) {
			PWSettingsItem pwSettingItem = (PWSettingsItem) pwSettingsItemList.get(i);
			PWIDType pwId = pwSettingItem.getPwID();
			// A PW id outside 1 to 8 maps to null, and addPweDetails then returns without adding
			// anything.
			InterfaceIDType ifId = getInterfaceType(pwId);
			String pwToE1TsMap = pwSettingItem.getPwToE1TimeslotMap();
			addPweDetails(pwToE1TsMap, ifId);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Adds the PWE Details to the common allocation from <code>pwToE1TsMap</code>.
	 * 
	 * @param pwToE1TsMap
	 *            (String)pwToE1TsMap, one character per time slot 1 to 31
	 * @param ifId
	 */

	public void addPweDetails(String pwToE1TsMap, InterfaceIDType ifId) {
		EMLogger.logMethodEntry();
		// Position 0 stands for time slot 0, which is not part of the map
		pwToE1TsMap = "1" + pwToE1TsMap;
		if (ifId == null || pwToE1TsMap == null) {
			EMLogger.logError("Null Argument recieved. Can't instantiate SignalInfo. Returning null");
			return;
		}
		if (pwToE1TsMap.length() != 32) {
			EMLogger
					.logError(" The pwToE1TsMap is not 32 character. Can't instantiate SignalInfo. Returning null");
			return;
		}
		SignalInfo[] signalInfo = getSignalInfo(ifId, pwToE1TsMap);
		// Index 0 holds no signal. Only slots marked '0' carry a signal type; all other slots have
		// none and are skipped.
		for (int sigIndex = 1; sigIndex < signalInfo.length; ++sigIndex) {
			if (signalInfo[sigIndex].getSignalType() != null) {
				addSignalInfo(signalInfo[sigIndex]);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Returns one 64k SignalInfo per time slot of the map, skipping position 0;
	 * time slots marked '0' get the NO_PWE_PAYLOAD type, others no type.
	 */
	public static SignalInfo[] getSignalInfo(InterfaceIDType ifNum, String pwtoE1TsMap) {
		EMLogger.logMethodEntry();
		if (ifNum == null || pwtoE1TsMap == null) {
			EMLogger.logError("Null Argument recieved. Can't instantiate SignalInfo. Returning null");
			return null;
		}
		PDHGranularity granularity = new PDHGranularity(PDHGranularityType.Granularity_64k);
		// Element 0 is never filled. An element also stays null when its time slot constant cannot
		// be made.
		SignalInfo[] sigInfo = new SignalInfo[pwtoE1TsMap.length()];
		for (int i = 1; i < pwtoE1TsMap.length(); i++) {
			char pwMapAllocation = pwtoE1TsMap.charAt(i);
			SignalType signalType = null;
			// A '0' marks a slot carrying no PWE payload, and each such slot becomes a 64k signal
			// at bit 1.
			if (pwMapAllocation == '0') {
				signalType = SignalType.NO_PWE_PAYLOAD;
			}
			SignalTimeSlotType timeSlot;
			try {
				timeSlot = SignalTimeSlotType.getTsc(i + "");
				sigInfo[i] = new SignalInfo(signalType, ifNum, granularity, timeSlot, BitType.BIT_1);						
			} catch (EMException e) {
				EMLogger.logError("Invalid value " + i + "passed in SignalTimeSlotType",e);				
			}		
		}
		return sigInfo;
	}

	/**
	 * 
	 * interface type is fixed for a particular pseudo wire id.
	 * 
	 * @param currentPseudoWireId
	 * @return InterfaceIDType
	 */

	public InterfaceIDType getInterfaceType(PWIDType currentPseudoWireId) {
		if (currentPseudoWireId == PWIDType.PSEUDO_WIRE_1) {
			return InterfaceIDType.IF_1;
		} else if (currentPseudoWireId == PWIDType.PSEUDO_WIRE_2) {
			return InterfaceIDType.IF_2;
		} else if (currentPseudoWireId == PWIDType.PSEUDO_WIRE_3) {
			return InterfaceIDType.IF_3;
		} else if (currentPseudoWireId == PWIDType.PSEUDO_WIRE_4) {
			return InterfaceIDType.IF_4;
		} else if (currentPseudoWireId == PWIDType.PSEUDO_WIRE_5) {
			return InterfaceIDType.IF_5;
		} else if (currentPseudoWireId == PWIDType.PSEUDO_WIRE_6) {
			return InterfaceIDType.IF_6;
		} else if (currentPseudoWireId == PWIDType.PSEUDO_WIRE_7) {
			return InterfaceIDType.IF_7;
		} else if (currentPseudoWireId == PWIDType.PSEUDO_WIRE_8) {
			return InterfaceIDType.IF_8;
		} else {
			EMLogger.logError("Wrong input provided PseudoWierId :" + currentPseudoWireId);
			return null;
		}
	}

	/**
	 * Remove all the Condition type allocations from the interface
	 * allocation map
	 */
	public void removeConditionAllocation() {
		EMLogger.logMethodEntry();
		
		ArrayList conditionAllocationList = new ArrayList();
		conditionAllocationList.add(SignalType.CONDITION);
		EMLogger
				.logInfo(" removeConditionAllocation::Remove All the Condition type of Signals from the interfaceAllocations" +
								 "before adding");
		removeSignalTypes(conditionAllocationList);
		EMLogger.logMethodExit();
	}

	/**
	 * Replaces the cross connection signals with those of the given Mo.
	 * 
	 * @param crossConnMo
	 */
	public void updateAllocation(CrossConn8kmo crossConnMo) {
		if (crossConnMo == null) {
			EMLogger.logInfo("Can not update null XC Mo.");
			return;
		}

		SignalType[] crossConnSigTypes = { SignalType.BI_DIRECTIONAL_XC, SignalType.MASKED_XC,
				SignalType.UNI_DIRECTIONAL_XC, SignalType.PB2_XC };
		ArrayList arrXCSigTypes = new ArrayList(Arrays.asList(crossConnSigTypes));
		removeSignalTypes(arrXCSigTypes);
		ArrayList arrCrossConn8kItemList = crossConnMo.getMyCrossConn8kItemList();
		this.addCrossConnections(arrCrossConn8kItemList);

	}

	public void deleteCondition() {
		EMLogger.logMethodEntry();
		SignalType[] conditionSigTypes = { SignalType.CONDITION, };
		ArrayList arrConditionSigTypes = new ArrayList(Arrays.asList(conditionSigTypes));
		removeSignalTypes(arrConditionSigTypes);
		EMLogger.logMethodExit();
	}

	/**
	 * Removes all the signals of the signalTypes in the arrSignalTypes.
	 * 
	 * @param arrSignalTypes
	 *            which contains the SignalTypes to remove.
	 */
	public void removeSignalTypes(ArrayList arrSignalTypes) {
		if (arrSignalTypes.contains(SignalType.TCH)) {
			tchSignalList.clear();
		}
		// Traverse due all the entries of the map and remove them
		Iterator ifIterator = mapInterfaceAllocations.keySet().iterator();
		while (ifIterator.hasNext()) {
			InterfaceIDType interfaceID = (InterfaceIDType) ifIterator.next();
			Map mapSpecificIFData = (Map) mapInterfaceAllocations.get(interfaceID);
			Iterator tsIterator = mapSpecificIFData.keySet().iterator();

			while (tsIterator.hasNext()) {

				SignalTimeSlotType timeSlot = (SignalTimeSlotType) tsIterator.next();
				ArrayList arrSignals = (ArrayList) mapSpecificIFData.get(timeSlot);
				if (arrSignals != null) {

					// filterSignals empties and refills the same list object, so a list already
					// handed out by getSignals reflects the removal.
					filterSignals(arrSignals, arrSignalTypes);
					mapSpecificIFData.put(timeSlot, arrSignals);
				}
			}
		}
	}

	/**
	 * Removes all the signals which are present in the arrSignalTypes from the
	 * arrSignalInfos <br>
	 * arrSignal then contains only the which are not present in arrSignalTypes
	 * 
	 * @param arrSignalinfos
	 *            ArrayList which will be filtered with arrSignalTypes
	 * @param arrSignalTypes
	 *            ArrayList reference point of list to be removed.
	 */
	private void filterSignals(ArrayList arrSignalinfos, ArrayList arrSignalTypes) {
		// Get each signal of the arrSignalInfo and remove if it present in
		// arrSignalTypes
		// Filter out the signals
		ArrayList signalInfoList = new ArrayList();
		if (arrSignalinfos != null) {
			int maxSignals = arrSignalinfos.size();
			for (int sigIndex = 0; sigIndex < maxSignals; ++sigIndex) {
				SignalInfo sigInfo = (SignalInfo) arrSignalinfos.get(sigIndex);
				SignalType sigInfotype = sigInfo.getSignalType();
				// A signal is kept only if its type is not in the given list.
				int intIndex = arrSignalTypes.indexOf(sigInfotype);
				if (intIndex == -1)
					signalInfoList.add(sigInfo);
			}

			arrSignalinfos.removeAll(arrSignalinfos);
			arrSignalinfos.addAll(signalInfoList);
		}
	}

	/**
	 * Returns the arraylist which contains signals present on the given
	 * interfaceNum and give timeSlot
	 * 
	 * @param interfaceID
	 *            for which the Map will be searched
	 * @param timeSlot
	 *            for which the Signals are need
	 */
	public ArrayList getSignals(InterfaceIDType interfaceID, SignalTimeSlotType timeSlot) {

		ArrayList arrSignalsDetails = new ArrayList();
		// Get the Map for the Interface and then get the detail of the
		// timeSlot.
		Map mapSpecificIFData = (Map) mapInterfaceAllocations.get(interfaceID);
		if (mapSpecificIFData != null) {

			// The stored list itself is returned, not a copy, so changes to it change the
			// allocation. The empty list returned for a slot without signals is new and is not
			// stored.
			ArrayList arrTmpDetails = (ArrayList) mapSpecificIFData.get(timeSlot);
			if (arrTmpDetails != null)
				arrSignalsDetails = arrTmpDetails;

		}
		return arrSignalsDetails;
	}

	/**
	 * Adds the given SignalInfo in the CommonPDHAllocation. Method will add the
	 * signal for all the timeslot depending on the granularity in this
	 * SignalInfo
	 * 
	 * @param sigInfo
	 *            SignalInfo to be added to this object.
	 */
	private void addSignalInfo(SignalInfo sigInfo) {

		if (sigInfo == null) {
			EMLogger.logInfo("Can't Add a null SignalInfo in Allocation Details");
			return;
		}
		InterfaceIDType interfaceNum = sigInfo.getInterface();
		SignalTimeSlotType timeSlot = sigInfo.getStartTimeSlot();
		PDHGranularity granularity = sigInfo.getGranularity();
		// An interface not yet in the map gets an empty slot map here. That map holds only the
		// slots that carry signals, unlike the maps from allocateInterfaceSpace and
		// initialiseInterfacesInfo, which list every slot with null.
		Map mapTSData = (Map) mapInterfaceAllocations.get(interfaceNum);
		if (mapTSData == null) {
			mapTSData = new HashMap();
			mapInterfaceAllocations.put(interfaceNum, mapTSData);
		}
		ArrayList arrSignals = (ArrayList) mapTSData.get(sigInfo.getStartTimeSlot());
		if (arrSignals == null)
			arrSignals = new ArrayList();
		// The signal goes at the head of the list for its start slot, so in that slot the signal
		// starting there comes before older entries. For the following slots it spans, the loop
		// below appends it at the end of each list instead.
		arrSignals.add(0,sigInfo);
		// Add the first entry in the map
		mapTSData.put(timeSlot, arrSignals);
		int numTimeSlot = getNumTimeSlots(granularity);
		int startTimeSlot = timeSlot.getSignalTimeSlotInt();
		try {

			// This loop runs one time fewer than the slot count, because the start slot is already
			// filled above. For example, an nx64k signal with N 3 starting at slot 10 is put at
			// slot 10 above and appended here to slots 11 and 12. Each of these slots holds the
			// same SignalInfo object, so removeSignalInfo must walk the same span.
			for (int tsIndex = startTimeSlot + 1; numTimeSlot > 1; --numTimeSlot, ++tsIndex) {
				SignalTimeSlotType signalTS = SignalTimeSlotType.getTsc("" + tsIndex);
				arrSignals = (ArrayList) mapTSData.get(signalTS);
				if (arrSignals == null)
					arrSignals = new ArrayList();
				arrSignals.add(sigInfo);
				// Add the following entries in the map
				mapTSData.put(signalTS, arrSignals);

			}

			// Every TCH is also recorded in tchSignalList, which validateTCHandTRXallocation
			// walks. removeSignalInfo takes entries out of it again by isSame.
			if (sigInfo.getSignalType().equals(SignalType.TCH)) {
				this.tchSignalList.add(sigInfo);
			}

			this.validateTCHandTRXallocation();

		} catch (EMException exception) {
			EMLogger.logError("Failed to create the TypeSafe Constant. And thus Add the Signal in" +
							 " allocations", exception);
			throw new EMRuntimeException(exception, "Failed to create TypeSafe Constant.");

		}
	}

	/**
	 * Function to check if trx is allocated for each tch
	 * 
	 * @return boolean
	 */

	private boolean validateTCHandTRXallocation() {

		// Each TCH needs a TRXSIG with equal extra info on the same interface, in any slot. The
		// first TCH without one makes the result false. With no TCH at all, the result is true.
		for (SignalInfo tchSigInfo : this.tchSignalList) {
			Map mapTSData = (Map) mapInterfaceAllocations.get(tchSigInfo.getInterface());

			boolean isPresent = isTRXPresentFor(tchSigInfo, mapTSData);

			if (!isPresent) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Checks whether a TRXSIG with the same extra info as the given TCH is
	 * present in the time slot data.
	 * 
	 * @param tchSignalInfo
	 * @param mapTSData
	 * @return boolean
	 */
	private boolean isTRXPresentFor(SignalInfo tchSignalInfo, Map mapTSData) {
		Collection arrSignalsCollection = mapTSData.values();

		for (Iterator iterator = arrSignalsCollection.iterator(); iterator.hasNext();) {
			List<SignalInfo> arrSignals = (List<SignalInfo>) iterator.next();
			if (arrSignals != null) {

				for (SignalInfo signal : arrSignals) {
					// For Abis signals the extra info is the TRX id string, set on both the TRXSIG
					// and the TCH.
					if (signal.getSignalType().equals(SignalType.TRXSIG)) {
						if (tchSignalInfo.getExtraInfo().equals(signal.getExtraInfo())) {
							return true;
						}
					}
				}

			}
		}
		return false;
	}

	/**
	 * Adds the Allocation to the the Passed Interface and TimeSlot and between
	 * the passed PDH Granularity and SignalType. Creates a instance of the
	 * SignalInfo and then add it to the CommonPDHAllocation.
	 * 
	 * @param signal
	 *            The SignalType of the Signal
	 * @param interfaceNum
	 *            The Interface/Slot of the E1/T1 Link
	 * @param timeSlot
	 *            The TimeSlot Of the E1/T1 Link
	 * @param startBit
	 *            Start BitType of the given Signal.
	 * @param granularity
	 *            The PDH Granularity of the Signal.
	 * 
	 */

	public void addAllocation(SignalType signal, InterfaceIDType interfaceNum,
			SignalTimeSlotType timeSlot, BitType startBit, PDHGranularity granularity) {
		SignalInfo sigInfo = new SignalInfo(signal, interfaceNum, granularity, timeSlot, startBit);
		addSignalInfo(sigInfo);
	}

	public void addAllocation(SignalType signal, InterfaceIDType interfaceNum,
			SignalTimeSlotType timeSlot, BitType startBit, PDHGranularity granularity,
			String strExtraInfo) {
		// The extra info is what validateTCHandTRXallocation compares between a TCH and its
		// TRXSIG.
		SignalInfo sigInfo = new SignalInfo(signal, interfaceNum, granularity, timeSlot, startBit,
				strExtraInfo);
		addSignalInfo(sigInfo);
	}

	private void removeSignalInfo(SignalInfo sigInfo) {
		InterfaceIDType interfaceNum = sigInfo.getInterface();
		SignalTimeSlotType timeSlot = sigInfo.getStartTimeSlot();
		PDHGranularity granularity = sigInfo.getGranularity();
		Map mapTSData = (Map) mapInterfaceAllocations.get(interfaceNum);
		if (mapTSData == null) {
			EMLogger.logError("No Allocation Data for the Interface, used by the Signal");
			return;
		}
		int numTimeSlot = getNumTimeSlots(granularity);
		int startTimeSlot = timeSlot.getSignalTimeSlotInt();
		try {

			// Unlike addSignalInfo, this loop starts at the start slot itself and covers all N
			// slots. For N 3 starting at slot 10, it visits slots 10, 11 and 12.
			for (int tsIndex = startTimeSlot; numTimeSlot > 0; --numTimeSlot, ++tsIndex) {
				SignalTimeSlotType signalTS = SignalTimeSlotType.getTsc("" + tsIndex);
				ArrayList arrSignals = (ArrayList) mapTSData.get(signalTS);

				// removeSignal gives null for a missing or empty list, so the slot is stored as
				// null again. That is the same state as a slot that never had a signal.
				arrSignals = removeSignal(arrSignals, sigInfo);
				mapTSData.put(signalTS, arrSignals);

			}

			// Matching is done by isSame, so a TCH rebuilt from the same values drops the stored
			// entry even though it is a different object.
			for (Iterator iterator = tchSignalList.iterator(); iterator.hasNext();) {
				SignalInfo tchSignal = (SignalInfo) iterator.next();
				if (sigInfo.isSame(tchSignal)) {
					iterator.remove();
				}
			}

			this.validateTCHandTRXallocation();

		} catch (EMException exception) {
			EMLogger.logError("Failed to create the TypeSafe Constant. And thus Add the Signal in allocations",
							exception);
			throw new RuntimeException();
		}

	}

	/**
	 * Calculates the number of timeSlots passed PDH Granularity occupies.
	 * 
	 * @param granularity
	 *            PDH granularity of the Signal
	 * @return The number of TimeSlot need/used by this Granularity in PDH
	 */
	public int getNumTimeSlots(PDHGranularity granularity) {

		PDHGranularityType granularityType = granularity.getType();
		int numTS = 1;
		// Only nx64k spans more than one slot. Every other granularity, 64k included, occupies a
		// single slot.
		if (granularityType == PDHGranularityType.Granularity_nx64k) {
			// get the number of Time Slots from the PDHGranularity N
			numTS = ((PDHGranularityWithN) granularity).getNSize();
		}
		return numTS;
	}

	/**
	 * Delete the Allocation from the Interface and TimeSlot and between the
	 * passed PDH Granularity and SignalType. The Delete will happen if the
	 * given Delete Allocation is already present in the commonALllocation
	 * 
	 * @param signal
	 *            The SignalType of the Signal
	 * @param interfaceNum
	 *            The Interface/Slot of the E1/T1 Link
	 * @param timeSlot
	 *            The TimeSlot Of the E1/T1 Link
	 * @param startBit
	 *            Start BitType of the given Signal.
	 * @param granularity
	 *            The PDH Granularity of the Signal.
	 */
	public void deleteAllocation(SignalType signal, InterfaceIDType interfaceNum,
			SignalTimeSlotType timeSlot, BitType startBit, PDHGranularity granularity) {
		if (interfaceNum == null) {
			EMLogger.logError("InterfaceNum is null");
			return;
		}

		SignalInfo sigInfo = new SignalInfo(signal, interfaceNum, granularity, timeSlot, startBit);
		removeSignalInfo(sigInfo);
	}

	public void deleteAllocation(SignalType signal, InterfaceIDType interfaceNum,
			SignalTimeSlotType timeSlot, BitType startBit, PDHGranularity granularity, String trxId) {
		// The signal is rebuilt from the same values so that isSame can find the stored one. If
		// nothing stored matches, the allocation is unchanged.
		SignalInfo sigInfo = new SignalInfo(signal, interfaceNum, granularity, timeSlot, startBit,
				trxId);
		removeSignalInfo(sigInfo);
	}

	/**
	 * Removes the first signal same as the given signal from the given
	 * arrSignals ArrayList if found.
	 * 
	 * @param arrSignals
	 *            ArrayList which contains the Signals
	 * @param signal
	 *            Signal to be removed from arrSignals
	 * 
	 * @return arrSignals ArrayList after removing the SignalInfo from the
	 *         ArrayList or null if ArrayList is null or empty
	 */
	public ArrayList removeSignal(ArrayList arrSignals, SignalInfo signal) {
		// A missing or empty list gives null rather than an empty list.
		if (arrSignals == null || arrSignals.size() == 0)
			return null;

		int maxSignals = arrSignals.size();
		for (int sigIndex = 0; sigIndex < maxSignals; ++sigIndex) {
			SignalInfo signalInList = (SignalInfo) arrSignals.get(sigIndex);
			if (signal.isSame(signalInList)) {
				// Only the first matching signal is removed. The break also stops the index loop
				// from running past the shortened list.
				arrSignals.remove(sigIndex);
				break;
			}

		}

		return arrSignals;
	}

	/**
	 * Returns all the InterfaceNum which contains free timeslots
	 * 
	 * @return interfaceNumArray of all interface which contains free timeslots.
	 *         Return the Zero size array if none of the Interface cotains
	 *         free timeslot
	 */
	public InterfaceIDType[] getFreeInterfaces() {
		ArrayList arrInterfaces = new ArrayList();

		Iterator ifIterator = mapInterfaceAllocations.keySet().iterator();
		while (ifIterator.hasNext()) {
			InterfaceIDType interfaceID = (InterfaceIDType) ifIterator.next();
			SignalTimeSlotType freeTimeSlots[] = getFreeTimeSlots(interfaceID);

			if (freeTimeSlots.length > 0)
				arrInterfaces.add(interfaceID);
		}

		// Create the IF array to be returned from the list
		Object[] objInterfaces = arrInterfaces.toArray();
		InterfaceIDType[] retInterfaces = new InterfaceIDType[arrInterfaces.size()];
		System.arraycopy(objInterfaces, 0, retInterfaces, 0, arrInterfaces.size());

		return retInterfaces;
	}

	public InterfaceIDType[] getFreeInterfaces(MCBLCBSourceItem item) {
		ArrayList arrInterfaces = new ArrayList();

		Iterator ifIterator = mapInterfaceAllocations.keySet().iterator();
		while (ifIterator.hasNext()) {
			InterfaceIDType interfaceID = (InterfaceIDType) ifIterator.next();
			SignalTimeSlotType freeTimeSlots[] = null;
			// A null interface key is skipped. addSignalInfo stores whatever interface a signal
			// carries, and a HashMap accepts null as a key.
			if (interfaceID != null) {
				freeTimeSlots = getFreeTimeSlots(interfaceID, item);
				if (freeTimeSlots.length > 0)
					arrInterfaces.add(interfaceID);
			}

		}

		// Create the IF array to be returned from the list
		Object[] objInterfaces = arrInterfaces.toArray();
		InterfaceIDType[] retInterfaces = new InterfaceIDType[arrInterfaces.size()];
		System.arraycopy(objInterfaces, 0, retInterfaces, 0, arrInterfaces.size());

		return retInterfaces;
	}

	/*
	 * Returns all the InterfaceNum which contains free timeslots
	 * in between TS1-24 including MCB LCB
	 */
	public InterfaceIDType[] getFreeInterfacesForT1(MCBLCBSourceItem item) {
		EMLogger.logMethodEntry();

		ArrayList arrInterfaces = new ArrayList();

		Iterator ifIterator = mapInterfaceAllocations.keySet().iterator();
		while (ifIterator.hasNext()) {
			InterfaceIDType interfaceID = (InterfaceIDType) ifIterator.next();
			SignalTimeSlotType freeTimeSlots[] = getFreeTimeSlotsForT1(interfaceID, item);
			if (freeTimeSlots.length > 0)
				arrInterfaces.add(interfaceID);
		}

		// Create the IF array to be returned from the list
		Object[] objInterfaces = arrInterfaces.toArray();
		InterfaceIDType retInterfaces[] = new InterfaceIDType[arrInterfaces.size()];
		System.arraycopy(objInterfaces, 0, retInterfaces, 0, arrInterfaces.size());
		EMLogger.logMethodExit();
		return retInterfaces;
	}

	/**
	 * Returns all the SignalTimeSlot in the T1 range which are free for the given
	 * interfaceNumber.
	 * 
	 * @param interfaceNum
	 *            The interfaceNum for which the free Timeslots are needed
	 * @return intTSArray An array of type <code>SignalTimeSlot</code> which
	 *         contain all the free timeSlot for the given interfaceNum. Returns
	 *         Zero size array If no free timeslots
	 */
	public SignalTimeSlotType[] getFreeTimeSlotsForT1(InterfaceIDType interfaceNum, MCBLCBSourceItem item) {
		EMLogger.logMethodEntry();
		ArrayList arrSignalTimeSlots = new ArrayList();
		// Traverse through all the TimeSlots
		Map mapSpecificIFDetails = (Map) mapInterfaceAllocations.get(interfaceNum);

		if (mapSpecificIFDetails != null && mapSpecificIFDetails.size() != 0) {
			Iterator tsIterator = mapSpecificIFDetails.keySet().iterator();

			while (tsIterator.hasNext()) {
				SignalTimeSlotType timeSlot = (SignalTimeSlotType) tsIterator.next();
				// If timeSlot is between T1 range including MCB LCB for T1,
				// then only find free space
				if (timeSlot.getSignalTimeSlotInt() >= 1 && timeSlot.getSignalTimeSlotInt() <= 24) {
					BitType freeBits[] = getFreeBits(interfaceNum, timeSlot, item);
					if (freeBits.length > 0)
						arrSignalTimeSlots.add(timeSlot);
				}
			}
		}

		SignalTimeSlotType timeSlot[] = new SignalTimeSlotType[arrSignalTimeSlots.size()];
		Object[] objArray = arrSignalTimeSlots.toArray();
		System.arraycopy(objArray, 0, timeSlot, 0, arrSignalTimeSlots.size());
		EMLogger.logMethodExit();
		return timeSlot;
	}

	/**
	 * Returns all the SignalTimeSlot which is free for the given
	 * interfaceNumber.
	 * 
	 * @param interfaceNum
	 *            The interfaceNum for which the free Timeslots are needed
	 * @return intTSArray An array of type <code>SignalTimeSlot</code> which
	 *         contain all the free timeSlot for the given interfaceNum. Returns
	 *         Zero size array If no free timeslots
	 */
	public SignalTimeSlotType[] getFreeTimeSlots(InterfaceIDType interfaceNum) {
		ArrayList arrSignalTimeSlots = new ArrayList();
		// Traverse through all the TimeSlots
		Map mapSpecificIFDetails = (Map) mapInterfaceAllocations.get(interfaceNum);

		if (mapSpecificIFDetails != null && mapSpecificIFDetails.size() != 0) {
			Iterator tsIterator = mapSpecificIFDetails.keySet().iterator();

			while (tsIterator.hasNext()) {
				SignalTimeSlotType timeSlot = (SignalTimeSlotType) tsIterator.next();
				BitType freeBits[] = getFreeBits(interfaceNum, timeSlot);
				if (freeBits.length > 0)
					arrSignalTimeSlots.add(timeSlot);
			}
		}

		SignalTimeSlotType timeSlot[] = new SignalTimeSlotType[arrSignalTimeSlots.size()];
		Object[] objArray = arrSignalTimeSlots.toArray();
		System.arraycopy(objArray, 0, timeSlot, 0, arrSignalTimeSlots.size());
		return timeSlot;
	}

	public SignalTimeSlotType[] getFreeTimeSlots(InterfaceIDType interfaceNum, MCBLCBSourceItem item) {
		ArrayList arrSignalTimeSlots = new ArrayList();
		// Traverse through all the TimeSlots
		Map mapSpecificIFDetails = (Map) mapInterfaceAllocations.get(interfaceNum);

		if (mapSpecificIFDetails != null && mapSpecificIFDetails.size() != 0) {
			Iterator tsIterator = mapSpecificIFDetails.keySet().iterator();

			while (tsIterator.hasNext()) {
				SignalTimeSlotType timeSlot = (SignalTimeSlotType) tsIterator.next();
				BitType freeBits[] = getFreeBits(interfaceNum, timeSlot, item);
				if (freeBits.length > 0)
					arrSignalTimeSlots.add(timeSlot);
			}
		}

		SignalTimeSlotType timeSlot[] = new SignalTimeSlotType[arrSignalTimeSlots.size()];
		Object[] objArray = arrSignalTimeSlots.toArray();
		System.arraycopy(objArray, 0, timeSlot, 0, arrSignalTimeSlots.size());
		return timeSlot;
	}

	/**
	 * Returns all the FreeBits for the given interfaceNum and timeSlot.
	 * 
	 * @param interfaceNum
	 *            The interfaceNum for which the Bits are asked
	 * 
	 * @param timeSlot
	 *            The timeSLot for which the Bits are asked
	 * 
	 * @return The BitType Array of the bits which are free for the given
	 *         interfaceNum and timeSlot. If All the 8 bits are occupied it will
	 *         return zero size array
	 */
	public BitType[] getFreeBits(InterfaceIDType interfaceNum, SignalTimeSlotType timeSlot) {

		Collection arrFreeBits = new ArrayList();
		Map mapSpecificIFDetails = (Map) mapInterfaceAllocations.get(interfaceNum);

		if (mapSpecificIFDetails != null && mapSpecificIFDetails.size() != 0) {
			if (mapSpecificIFDetails.keySet().contains(timeSlot)) {

				ArrayList arrSignals = (ArrayList) mapSpecificIFDetails.get(timeSlot);
				arrFreeBits = getFreeBits(arrSignals);
				// Bits 1 to 3 of time slot 0 are never reported as free.
				if(timeSlot == SignalTimeSlotType.ZERO){					
					arrFreeBits.remove(BitType.BIT_1);
					arrFreeBits.remove(BitType.BIT_2);
					arrFreeBits.remove(BitType.BIT_3);					
				}
			}
		}
		Object[] objects = arrFreeBits.toArray();
		BitType bitArray[] = new BitType[objects.length];
		System.arraycopy(objects, 0, bitArray, 0, objects.length);
		return bitArray;
	}

	/**
	 * Returns all the FreeBits for the given interfaceNum and timeSlot.
	 * 
	 * @param interfaceNum
	 *            The interfaceNum for which the Bits are asked
	 * 
	 * @param timeSlot
	 *            The timeSLot for which the Bits are asked
	 * 
	 * @return The BitType Array of the bits which are free for the given
	 *         interfaceNum and timeSlot. If All the 8 bits are occupied it will
	 *         return zero size array
	 */
	public BitType[] getFreeBits(InterfaceIDType interfaceNum, SignalTimeSlotType timeSlot,
			MCBLCBSourceItem item) {
		BitType freeBits[] = getFreeBits(interfaceNum, timeSlot);

		// When the MCB/LCB item is on this interface and time slot, its MCB and
		// LCB bit positions are appended to the free bits without checking
		// whether they are free.
		BitType freeBitsWithMCB_LCB[] = null;
		// Interface and slot are compared by identity with those of the item, so only the item's
		// own slot gets its MCB and LCB bits added.
		if (item == null || item.getMyInterfaceID() != interfaceNum || item.getTimeSlot() != timeSlot) {
			EMLogger.logMethodExit();
			return freeBits;
		}
		int freeBitsLen = freeBits.length;
		// The array gets two extra places, for the MCB and LCB positions.
		freeBitsWithMCB_LCB = new BitType[freeBitsLen + 2];
		for(int freeBitCount=0; freeBitCount<freeBitsLen; freeBitCount++){
			freeBitsWithMCB_LCB[freeBitCount] = freeBits[freeBitCount];
		}
		freeBitsWithMCB_LCB[freeBitsLen] = item.getMcbBitPos();
		freeBitsWithMCB_LCB[freeBitsLen+1] = item.getLcbBitPos();
		// If either the MCB or the LCB position is missing, only the plain free bits are returned.
		if(null != item.getMcbBitPos() && null != item.getLcbBitPos()){
			EMLogger.logMethodExit();
			return freeBitsWithMCB_LCB;
		}
		return freeBits;
	}

	/**
	 * Gets all the Free bits of the based on the SignalInfo Present in the
	 * arrSignals
	 * 
	 * @param arrSignals
	 *            ArrayList of SignalInfo for which the BitType used will be
	 *            found
	 * 
	 * @return freeBits The BitTypes which are free for the given arrSignals List
	 *         Return size zero If All the bits are occupied by arrSignals
	 */
	private Collection getFreeBits(ArrayList arrSignals) {
		// Create Free Bit Map
		Map mapFreeBits = new HashMap();
		// The map is keyed by bit number 1 to 8, so removeUsedBits can remove entries by the bit
		// values of a signal.
		mapFreeBits.put(1, BitType.BIT_1);
		mapFreeBits.put(2, BitType.BIT_2);
		mapFreeBits.put(3, BitType.BIT_3);
		mapFreeBits.put(4, BitType.BIT_4);
		mapFreeBits.put(5, BitType.BIT_5);
		mapFreeBits.put(6, BitType.BIT_6);
		mapFreeBits.put(7, BitType.BIT_7);
		mapFreeBits.put(8, BitType.BIT_8);

		if (arrSignals == null || arrSignals.size() == 0)
			return mapFreeBits.values();

		int maxSignals = arrSignals.size();

		// The loop stops as soon as no bit is left free.
		for (int sigIndex = 0; sigIndex < maxSignals && mapFreeBits.size() > 0; ++sigIndex) {
			// Get each sigInfo and remove the used bits.
			SignalInfo sigInfo = (SignalInfo) arrSignals.get(sigIndex);
			// bits will be removed from the map
			removeUsedBits(mapFreeBits, sigInfo);
		}

		return mapFreeBits.values();
	}

	/**
	 * Removes SignalBits present in SignalInfo from the passed ArrayList<br>
	 * Only the bit used by the used by the Signal will be removed from the map
	 * 
	 * @param mapFreeBits
	 *            Map which contains all the Bits which are free
	 * @param sigInfo
	 *            SignalInfo which bit has to be removed
	 */
	private void removeUsedBits(Map mapFreeBits, SignalInfo sigInfo) {
		PDHGranularity sigGranularity = sigInfo.getGranularity();
		PDHGranularityType granularityType = sigGranularity.getType();
		// 64k and nx64k signals occupy the whole time slot
		if (granularityType == PDHGranularityType.Granularity_64k
				|| granularityType == PDHGranularityType.Granularity_nx64k) {
			mapFreeBits.clear();
			return;
		}

		// Get the Start and End Index of the Bit and remove it from
		// the map
		int iStartIndex = sigInfo.getStartBit().getValue();
		// Signals other than 64k and nx64k free only their own bits, from start to end inclusive.
		int iEndIndex = sigInfo.getEndBit().getValue();

		for (int index = iStartIndex; index <= iEndIndex; ++index) {
			mapFreeBits.remove((Integer) index);
		}
	}

	/**
	 * Returns the SignalInfos which contain the Details of the given
	 * crossConnection.
	 * 
	 * @param crossConnItem
	 *            CrossConn8kItem which contains crossConnection details.
	 * 
	 * @return SignalInfo array which will contain all the details of the
	 *         crossConnections
	 */
	public static SignalInfo[] getSignalInfo(CrossConn8kItem crossConnItem) {
		if (crossConnItem == null) {
			EMLogger.logError("Null Argument recieved. Can't instantiate SignalInfo. Returning null");
			return null;
		}

		SignalInfo sigInfo[] = null;
		PDHGranularity granularity = crossConnItem.getCcGranularity();
		CrossConnectionType type = crossConnItem.getCcType();
		BitType firstTP_Bit = crossConnItem.getFirstTPConnectionUnit_E0_Bit();
		SignalTimeSlotType firstTP_TS = crossConnItem.getFirstTPConnectionUnit_E0_TS();
		InterfaceIDType firstTP_IF = crossConnItem.getFirstTPSB();
		BitType secondTP_Bit = crossConnItem.getSecondTPConnectionUnit_E0_Bit();
		SignalTimeSlotType secondTP_TS = crossConnItem.getSecondTPConnectionUnit_E0_TS();
		InterfaceIDType secondTP_IF = crossConnItem.getSecondTPSB();
		BitType protectingTP_Bit = crossConnItem.getProtectingTPConnectionUnit_E0_Bit();
		SignalTimeSlotType protectingTP_TS = crossConnItem.getProtectingTPConnectionUnit_E0_TS();
		InterfaceIDType protectingTP_IF = crossConnItem.getProtectingTPSB();

		BitType ConditionFirstTP_Bit = crossConnItem.getConditionFirstTPBit();
		SignalTimeSlotType ConditionFirstTP_TS = crossConnItem.getConditionFirstTPTS();
		InterfaceIDType ConditionFirstTP_IF = crossConnItem.getConditionFirstTPSB();

		BitType ConditionSecondTP_Bit = crossConnItem.getConditionSecondTPBit();
		SignalTimeSlotType ConditionSecondTP_TS = crossConnItem.getConditionSecondTPTS();
		InterfaceIDType ConditionSecondTP_IF = crossConnItem.getConditionSecondTPSB();

		// An unknown cross connection type leaves the signal type null and falls through to the
		// two-entry case below.
		SignalType signalType = null;
		if (type == CrossConnectionType.BI_DIRECTIONAL) {
			signalType = SignalType.BI_DIRECTIONAL_XC;
		} else if (type == CrossConnectionType.MASKED_BI_DIRECTIONAL) {
			signalType = SignalType.MASKED_XC;
		} else if (type == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
			signalType = SignalType.UNI_DIRECTIONAL_XC;
		} else if (type == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
			signalType = SignalType.PB2_XC;
		} else {
			EMLogger.logInfo("Wrong Cross Connection Type foumd");
		}

		SignalInfo sigInfo_tp1 = null;
		SignalInfo sigInfo_tp2 = null;
		SignalInfo sigInfo_tp3 = null;
		SignalInfo sigInfo_tp4 = null;
		SignalInfo sigInfo_tp5 = null;
		sigInfo_tp1 = new SignalInfo(signalType, firstTP_IF, granularity, firstTP_TS, firstTP_Bit);
		if (type != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
			sigInfo_tp2 = new SignalInfo(signalType, secondTP_IF, granularity, secondTP_TS,
					secondTP_Bit);
		}
		if (type == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {

			sigInfo_tp3 = new SignalInfo(signalType, protectingTP_IF, granularity, protectingTP_TS,
					protectingTP_Bit);

			// The three connection points above use the cross connection's own granularity. The
			// variable is overwritten only after them, for the conditions: 4k on slot 0 and 8k on
			// any other slot.
			if (ConditionFirstTP_TS == SignalTimeSlotType.ZERO) {
				granularity = PDHGranularityFactory
						.createPDHGranularity(PDHGranularityType.Granularity_4k);
			}

			else {
				granularity = PDHGranularityFactory
						.createPDHGranularity(PDHGranularityType.Granularity_8k);
			}

			// Conditions carry CROSSCONN as extra info, which tells them apart from the
			// ABIS_PROTECTION conditions laid for Abis traffic.
			sigInfo_tp4 = new SignalInfo(SignalType.CONDITION, ConditionFirstTP_IF, granularity,
					ConditionFirstTP_TS, ConditionFirstTP_Bit,
					FunctionalityIDType.CROSSCONN.toString());

			if (crossConnItem.getConditionType() == ConditionType.EQUAL) {

				if (ConditionSecondTP_TS == SignalTimeSlotType.ZERO) {
					granularity = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_4k);
				}

				else {
					granularity = PDHGranularityFactory
							.createPDHGranularity(PDHGranularityType.Granularity_8k);
				}

				sigInfo_tp5 = new SignalInfo(SignalType.CONDITION, ConditionSecondTP_IF,
						granularity, ConditionSecondTP_TS, ConditionSecondTP_Bit,
						FunctionalityIDType.CROSSCONN.toString());

			}

		}

		if (type == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
			EMLogger.logInfo("XConnection Type is Uni Directional::Only one siginfo is created");
			sigInfo = new SignalInfo[1];
			sigInfo[0] = sigInfo_tp1;
		} else if (type == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
			EMLogger
					.logInfo("XConnection Type is Protected Bi-Directional:: Three siginfo is created");
			// Protected bidirectional gives five entries. The fifth stays null unless the
			// condition type is EQUAL, and addSignalInfo skips null entries.
			sigInfo = new SignalInfo[5];
			sigInfo[0] = sigInfo_tp1;
			sigInfo[1] = sigInfo_tp2;
			sigInfo[2] = sigInfo_tp3;
			sigInfo[3] = sigInfo_tp4;
			sigInfo[4] = sigInfo_tp5;
		} else {
			EMLogger.logInfo("XConnection Type is either B2 or M2::::Two siginfo is created");
			sigInfo = new SignalInfo[2];
			sigInfo[0] = sigInfo_tp1;
			sigInfo[1] = sigInfo_tp2;
		}
		return sigInfo;
	}

	/**
	 * Returns the SignalInfo contains Abis Signals
	 * 
	 * @param ifNum
	 *            PIU Interface Number onthe Which the AbisSignal is Used
	 * @param signalItem
	 * @return the TRXSIG and TCH SignalInfos
	 */
	public static SignalInfo[] getSignalInfo(InterfaceIDType ifNum,
			AbisSignalAllocationsItem signalItem) {
		if (ifNum == null || signalItem == null) {
			EMLogger.logError("Null Argument recieved. Can't instantiate SignalInfo. Returning null");
			return null;
		}

		SignalPosType abisSigPos = signalItem.getMyAbisSigPos();
		SignalWidthType abisSigWidth = signalItem.getMyAbisSigWidth();
		SignalTimeSlotType abisSigTS = signalItem.getMyAbisSigTS();
		SignalTimeSlotType abisTrafficTS = signalItem.getMyAbisTrafficTS();
		SignalTrxIDType myAbisSigID = signalItem.getMyAbisSigID();

		PDHGranularityType granularityType = null;
		if (abisSigWidth != null) {
			granularityType = PDHGranularityType.getTSC(abisSigWidth.getSigWidth());
		}
		PDHGranularity granularityTRX_SIG = PDHGranularityFactory.createPDHGranularity(granularityType);
		BitType sigBitPos = null;
		if (abisSigPos != null) {
			// Get the Bitstart position which will be SignalPosType+1
			try {
				// Positions count from 0 and bits count from 1, so position 0 becomes BIT_1 and
				// position 4 becomes BIT_5. A position that does not parse or convert fails the
				// whole build with an unchecked exception.
				int intBitPos = Integer.parseInt(abisSigPos.getSignalPosTypeStr()) + 1;
				sigBitPos = BitType.convertToBitType(intBitPos);
			} catch (Exception exception) {
				EMLogger.logError("Failed in Converting SignalPosType to BitType", exception);
				throw new RuntimeException("Failed in Converting SignalPosType to BitType");
			}
		}

		SignalInfo sigInfoTRXSIG = null;
		SignalInfo sigInfoTCH = null;

		// The TRXSIG is built only when width, slot and position are all present. Otherwise
		// element 0 of the result is null, which addSignalInfo and getProtectedSignalInfo both
		// skip.
		if (granularityTRX_SIG != null && abisSigTS != null && sigBitPos != null) {
			sigInfoTRXSIG = new SignalInfo(SignalType.TRXSIG, ifNum, granularityTRX_SIG, abisSigTS,
					sigBitPos, myAbisSigID.getSignalTrxIDStr());
		}
		// Calculate the TimeSLot size and NSize for the TCH
		PDHGranularity granularityTCH = PDHGranularityFactory
				.createPDHGranularity(PDHGranularityType.Granularity_nx64k);
		((PDHGranularityWithN) granularityTCH).setNSize(2);

		if (ifNum != null && granularityTCH != null && abisTrafficTS != null) {
			sigInfoTCH = new SignalInfo(SignalType.TCH, ifNum, granularityTCH, abisTrafficTS,
					BitType.BIT_1, myAbisSigID.getSignalTrxIDStr());
		}
		return new SignalInfo[] { sigInfoTRXSIG, sigInfoTCH };
	}

	/**
	 * Returns the SignalInfo contains Abis Signals when compression is enabled.
	 * 
	 * @param ifNum
	 *            PIU Interface Number onthe Which the AbisSignal is Used
	 * @param signalItem
	 * @return the TCH SignalInfo
	 */
	public static SignalInfo[] getSignalInfoForCompressedAbis(InterfaceIDType ifNum,
			AbisSignalAllocationsItem signalItem) {
		if (ifNum == null || signalItem == null) {
			EMLogger.logError("Null Argument recieved. Can't instantiate SignalInfo. Returning null");
			return null;
		}

		SignalPosType abisSigPos = signalItem.getMyAbisSigPos();
		SignalWidthType abisSigWidth = signalItem.getMyAbisSigWidth();
		SignalTimeSlotType abisTrafficTS = signalItem.getMyAbisTrafficTS();
		SignalTrxIDType myAbisSigID = signalItem.getMyAbisSigID();

		PDHGranularityType.getTSC(abisSigWidth.getSigWidth());

		BitType sigBitPos = null;
		// Get the Bitstart position which will be SignalPosType+1
		try {
			int intBitPos = Integer.parseInt(abisSigPos.getSignalPosTypeStr()) + 1;
			sigBitPos = BitType.convertToBitType(intBitPos);
			EMLogger.logInfo("sigBitPos" + sigBitPos);
		} catch (Exception exception) {
			EMLogger.logError("Failed in Converting SignalPosType to BitType", exception);
			throw new RuntimeException("Failed in Converting SignalPosType to BitType");
		}

		// Calculate the TimeSLot size and NSize for the TCH
		PDHGranularity granularityTCH = PDHGranularityFactory
				.createPDHGranularity(PDHGranularityType.Granularity_nx64k);
		((PDHGranularityWithN) granularityTCH).setNSize(2);
		SignalInfo sigInfoTCH = new SignalInfo(SignalType.TCH, ifNum, granularityTCH, abisTrafficTS,
				BitType.BIT_1, myAbisSigID.getSignalTrxIDStr());
		return new SignalInfo[] { sigInfoTCH };
	}

	public static SignalInfo getSignalInfo(InterfaceIDType ifNum, EdapAllocationsItem edapItem) {
		if (ifNum == null || edapItem == null) {
			EMLogger.logError("Null Argument recieved. Can't instantiate SignalInfo. Returning null");
			return null;
		}
		SignalTimeSlotType edapEndTS = edapItem.getEdapEndTS();
		SignalTimeSlotType edapStartTS = edapItem.getMyEdapStartTS();
		int iStartTS = edapStartTS.getSignalTimeSlotInt();
		int iEndTS = edapEndTS.getSignalTimeSlotInt();
		// Start and end slot are both inclusive, so slots 10 to 13 give N 4.
		int nSize = iEndTS - iStartTS + 1;

		PDHGranularity granularity = PDHGranularityFactory
				.createPDHGranularity(PDHGranularityType.Granularity_nx64k);
		((PDHGranularityWithN) granularity).setNSize(nSize);
		SignalInfo sigInfo = new SignalInfo(SignalType.EDAP, ifNum, granularity, edapStartTS,
				BitType.BIT_1);
		return sigInfo;
	}

	public static SignalInfo getSignalInfo(InterfaceIDType ifNum, CsdapAllocationsItem csdapItem) {
		if (ifNum == null || csdapItem == null) {
			EMLogger.logError("Null Argument recieved. Can't instantiate SignalInfo. Returning null");
			return null;
		}
		SignalTimeSlotType csdapEndTS = csdapItem.getMyCsdapEndTS();

		SignalTimeSlotType csdapStartTS = csdapItem.getmyCsdapStartTS();

		int iEndTS = csdapEndTS.getSignalTimeSlotInt();
		int iStartTS = csdapStartTS.getSignalTimeSlotInt();
		int nSize = iEndTS - iStartTS + 1;
		PDHGranularity granularity = PDHGranularityFactory
				.createPDHGranularity(PDHGranularityType.Granularity_nx64k);
		((PDHGranularityWithN) granularity).setNSize(nSize);

		SignalInfo sigInfo = new SignalInfo(SignalType.CSDAP, ifNum, granularity, csdapStartTS,
				BitType.BIT_1);
		return sigInfo;
	}
	
	public static SignalInfo getSignalInfo(InterfaceIDType ifNum, TDMAllocationsItem e2eItem) {
		
		SignalInfo sigInfo = null;
		try {
			if (ifNum == null || e2eItem == null) {
				EMLogger.logError("Null Argument recieved. Can't instantiate SignalInfo. Returning null");
				return null;
			}
			
			SignalTimeSlotType StartTS = e2eItem.getMyTimeSlot();			
			SignalPosType pos = e2eItem.getMySignalPosition();
			// The position string for SCF is used as the bit number as it stands, without the +1
			// applied to Abis positions.
			int startBit = Integer.parseInt(pos.getSignalPosTypeForSCFStr());
			PDHGranularity granularity = PDHGranularityFactory
					.createPDHGranularity(PDHGranularityType.Granularity_16k);
			
			sigInfo = new SignalInfo(SignalType.E2E,ifNum, granularity, StartTS, BitType.convertToBitType(startBit));
			
		} catch (EMException e) {
			EMLogger.logError("Invaid Key found",e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}		
		return sigInfo;
	}


	/**
	 * Returns SignalInfo which contains the OMUSIG signal
	 * 
	 * @param ifNum
	 *            Interface Number of PIU on which the OMUSIG is used
	 * @param timeSlot
	 *            time slot of the OMUSIG
	 * @param sigPos
	 *            signal position of the OMUSIG
	 * @param sigWidth
	 *            signal width of the OMUSIG
	 * @return the OMUSIG SignalInfo
	 */
	public static SignalInfo getSignalInfo(InterfaceIDType ifNum, SignalTimeSlotType timeSlot,
			SignalPosType sigPos, SignalWidthType sigWidth) {

		if (ifNum == null || timeSlot == null || sigPos == null || sigWidth == null) {
			EMLogger.logError("Null Argument recieved. Can't instantiate SignalInfo. Returning null");
			return null;
		}

		PDHGranularityType granularityType = PDHGranularityType.getTSC(sigWidth.getSigWidth());
		PDHGranularity granularityOMU_SIG = PDHGranularityFactory.createPDHGranularity(granularityType);

		BitType sigBitPos = null;
		// Get the Bitstart position which will be SignalPosType+1
		try {
			int intBitPos = Integer.parseInt(sigPos.getSignalPosTypeStr()) + 1;
			sigBitPos = BitType.convertToBitType(intBitPos);
		} catch (Exception exception) {
			EMLogger.logError("Failed in Converting SignalPosType to BitType", exception);
			throw new RuntimeException("Failed in Converting SignalPosType to BitType");
		}

		SignalInfo sigInfoOMU_SIG = new SignalInfo(SignalType.OMUSIG, ifNum, granularityOMU_SIG,
				timeSlot, sigBitPos);
		return sigInfoOMU_SIG;
	}

	/**
	 * Returns the SignalInfo containing the Information form EOC Items passed
	 * 
	 * @param eocItem
	 *            EOCItem from which the SignalInfo will be configured
	 * @return SignalInfo which will hold the Details of Q1EoC passed
	 *         EocSetting.
	 */
	public static SignalInfo getSignalInfo(EocSettingsItem eocItem) {
		if (eocItem == null) {
			EMLogger.logError("Null Argument recieved. Can't instantiate SignalInfo. Returning null");
			return null;
		}
		InterfaceIDType eocInterface = eocItem.getEocInterface();
		SignalTimeSlotType eocTS = eocItem.getEocTS();
		SamplingRateType eocBitRate = eocItem.getEocBitRate();
		EOCSignalRangeType sigRange = eocItem.getEocBits();

		PDHGranularityType granularityType = PDHGranularityType.getTSC(eocBitRate.getSamplingRate());
		PDHGranularity granularity = PDHGranularityFactory.createPDHGranularity(granularityType);

		BitType startBit = null;
		// The start bit is taken from the EOC bit range
		try {
			startBit = BitType.convertToBitType(sigRange.getStartBit());
		} catch (Exception exception) {
			EMLogger.logError("Failed in Converting SignalPosType to BitType", exception);
			throw new RuntimeException("Failed in Converting SignalPosType to BitType");
		}
		SignalInfo sigInfoEOC = new SignalInfo(SignalType.Q1EOC, eocInterface, granularity, eocTS,
				startBit);
		return sigInfoEOC;

	}

	/**
	 * Returns the SignalInfo containing the Information from MCBLCBSourceItem
	 * passed
	 * 
	 * @param mcbLcbItem
	 *            from which the SignalInfo will be configured
	 * @return SignalInfo which will hold the Details of MCBLCBSourceItem passed
	 *         MCBLCBSourceItem
	 */
	public static SignalInfo getSignalInfo(MCBLCBSourceItem mcbLcbItem) {
		if (mcbLcbItem == null) {
			EMLogger
					.logError("Null Argument recieved for mcbLcbItem."
							+ "Cannot instantiate SignalInfo. Returning null");
			return null;
		}
		InterfaceIDType mcbLcbInterface = mcbLcbItem.getMyInterfaceID();
		SignalTimeSlotType mcbLcbTS = mcbLcbItem.getTimeSlot();

		PDHGranularity granularity = PDHGranularityFactory
				.createPDHGranularity(PDHGranularityType.Granularity_16k);
		// On slot 0 the MCB/LCB signal is 8k; on every other slot it is 16k, starting at the MCB
		// bit.
		if(mcbLcbTS == SignalTimeSlotType.ZERO)
			granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
		BitType startBit = mcbLcbItem.getMcbBitPos();
		SignalInfo sigInfoEOC = new SignalInfo(SignalType.MCB_LCB, mcbLcbInterface, granularity,
				mcbLcbTS, startBit);
		return sigInfoEOC;

	}

	/**
	 * Returns the Signal Grid Information for the passed interfaceID and using
	 * SignalClassifierInterface.
	 * 
	 * @param interfaceID
	 *            SignalInfo for which SignalGrid will be configured.
	 * @param sigInterfaceObj
	 *            SignalClassifierInterface which will be used for classifying
	 *            the signal
	 * @return SignalTypeGrid, The SignalTypes as per the classification by the
	 *         sigInterfaceObj.
	 */

	public SignalType[][] getSignalTypeGrid(InterfaceIDType interfaceID,
			SignalClassifierInterface sigInterfaceObj) {

		SignalType[][] signals = null;

		// The grid always has 32 rows of 8 bits, whatever the interface type. Rows for slots
		// absent from the map stay FREE.
		signals = new SignalType[32][8];
		for (int i = 0; i < 32; i++) {
			for (int j = 0; j < 8; j++) {
				signals[i][j] = SignalType.FREE;
			}
		}
		Map mapSpecificIFDetails = (Map) mapInterfaceAllocations.get(interfaceID);
		if (mapSpecificIFDetails != null) {
			Iterator tsIterator = mapSpecificIFDetails.keySet().iterator();
			while (tsIterator.hasNext()) {
				SignalTimeSlotType timeSlot = (SignalTimeSlotType) tsIterator.next();
				int timeSlotIndex = timeSlot.getSignalTimeSlotInt();
				ArrayList arrSignals = this.getSignals(interfaceID, timeSlot);
				// Each slot present in the map replaces its whole row.
				signals[timeSlotIndex] = this.getSignalTypes(arrSignals, sigInterfaceObj);

			}
		}

		return signals;
	}

	/**
	 * Function to check if trx is allocated for corresponding tch or not.
	 * 
	 * @return boolean
	 */
	public boolean isTCHandTRXAllocationValid() {
		return this.validateTCHandTRXallocation();
	}

	/**
	 * Gets the signalTypes based on the SignalInfo present in the array of<br>
	 * arrSignal
	 * 
	 * @param arrSignals
	 *            ArrayList which contains the signalInfo for which SignalTypes
	 *            will be generated
	 * @return SignalTypes Array of the signalTypes
	 */
	private SignalType[] getSignalTypes(ArrayList arrSignals,
			SignalClassifierInterface classifierObj) {

		SignalType[] signals = new SignalType[8];
		Arrays.fill(signals, SignalType.FREE);

		if (arrSignals == null || arrSignals.size() == 0)
			return signals;
		int maxSignals = arrSignals.size();

		for (int sigIndex = 0; sigIndex < maxSignals; ++sigIndex) {
			SignalInfo sigInfo = (SignalInfo) arrSignals.get(sigIndex);

			// Bits are numbered 1 to 8, while grid columns run 0 to 7.
			int startBitIndex = sigInfo.getStartBit().getValue() - 1;
			int endBitIndex = sigInfo.getEndBit().getValue() - 1;
			SignalType sigType = sigInfo.getSignalType();
			for (int j = startBitIndex; j <= endBitIndex; ++j) {

				// The classifier folds each signal into whatever is already on the bit, in list
				// order, so overlapping signals are resolved by its rules.
				signals[j] = classifierObj.classify(signals[j], sigType);
			}

		}

		return signals;
	}

	/**
	 * Provides the Clone of this object. When Clone method is called on this
	 * Object than the mapInterfaceAllocations would also be copied into cloned
	 * Object.
	 */
	@Override
	public Object clone() {

		Map mapAllocationsClone = new HashMap();
		// Clone the mapInterface Data
		Iterator ifIterator = mapInterfaceAllocations.keySet().iterator();
		while (ifIterator.hasNext()) {
			InterfaceIDType ifID = (InterfaceIDType) ifIterator.next();
			// Get the Time slot data and clone each object
			Map mapTSData = (Map) mapInterfaceAllocations.get(ifID);
			Map mapTSDataCloned = new HashMap();
			mapAllocationsClone.put(ifID, mapTSDataCloned);
			Iterator tsIterator = mapTSData.keySet().iterator();
			while (tsIterator.hasNext()) {
				SignalTimeSlotType timeSlot = (SignalTimeSlotType) tsIterator.next();
				ArrayList arrSignals = (ArrayList) mapTSData.get(timeSlot);
				if (arrSignals != null) {
					// Clone Objects
					mapTSDataCloned.put(timeSlot, arrSignals.clone());
				}
			}
		}
		// The clone starts from the default constructor. Its TCH list is therefore empty, its mode
		// and PIU fields are unset, and it uses a fresh default builder; only the map is carried
		// over.
		CommonPDHAllocation commonAlloc = new CommonPDHAllocation();
		commonAlloc.mapInterfaceAllocations = mapAllocationsClone;
		return commonAlloc;
	}

	/*
	 * getEOCSignalType is used to check for EOC and the return a list of Interrface ids
	 * paramater sigNalInterfaceObj is used to collect the signal type for this interfaceID
	 */

	public ArrayList getEOCSignalType(SignalClassifierInterface sigNalInterfaceObj) {
		EMLogger.logMethodEntry();
		ArrayList interfaceIDArrayList = new ArrayList();
		SignalType signalType[][] = new SignalType[32][8];

		Iterator ifIterator = mapInterfaceAllocations.keySet().iterator();
		while (ifIterator.hasNext()) {
			EMLogger.logInfo("getEOCSignalType:: Getting the Interface ID");
			InterfaceIDType interfaceID = (InterfaceIDType) ifIterator.next();

			signalType = this.getSignalTypeGrid(interfaceID, sigNalInterfaceObj);

			for (int i = 0; i < 32; i++) {
				for (int j = 0; j < 8; j++) {
					if (signalType[i][j] == SignalType.Q1EOC) {
						EMLogger.logInfo("getEOCSignalType::SignalType is found as Q1_EOC");

						interfaceIDArrayList.add(interfaceID);
						// The break leaves only the bit loop, so the interface is added once for
						// each slot that holds a Q1EOC bit.
						break;
					}

				}
			}

		}
		return interfaceIDArrayList;

	}

	static protected class CommonPDHAllocationBuilder {

		/**
		 * Factory method to create {@code LineInterfaceAssociations}
		 * 
		 * @param scfModel to be used to create
		 * @return LineInterfaceAssociations
		 */
		public LineInterfaceAssociations createLineInterfaceAssociations(SCFDataModel scfModel) {
			return new LineInterfaceAssociations(scfModel);
		}

		/**
		 * Method to get the SignalTimeSlotType constant
		 * 
		 * @param index of the timeslot
		 * @return SignalTimeSlotType constant
		 * @throws EMException
		 */
		public SignalTimeSlotType getTSC(int index) throws EMException {
			return SignalTimeSlotType.getTsc("" + index);
		}

		/**
		 * Factory method to create {@code Q1ManagementAssociations} object.
		 * 
		 * @param scfModel
		 *            SCF datamodel
		 * @return QManagementAssociations
		 */
		public Q1ManagementAssociations createQ1ManagementAssociations(SCFDataModel scfModel) {
			return new Q1ManagementAssociations(scfModel);
		}

		/**
		 * Factory method to create {@code SynchAssociations} object.
		 * 
		 * @param scfModel
		 *            SCF datamodel
		 * @return SynchAssociations
		 */
		public SynchAssociations createSyncAssociations(SCFDataModel scfModel) {
			return new SynchAssociations(scfModel);
		}

		/**
		 * Factory method to create {@code TrafficAssociations} object.
		 * 
		 * @param scfModel
		 *            SCF datamodel
		 * @return TrafficAssociations
		 */
		public TrafficAssociations createTrafficAssociations(SCFDataModel scfModel) {
			return new TrafficAssociations(scfModel);
		}

		/**
		 * Factory method to create {@code CrossConnAssociations} object.
		 * 
		 * @param scfModel
		 *            SCF datamodel
		 * @return CrossConnAssociations
		 */
		public CrossConnAssociations createCrossConnAssociations(SCFDataModel scfModel) {
			return new CrossConnAssociations(scfModel);
		}

		/**
		 * Combines the exist, create and delete EOC lists into the current EOC allocations.
		 * 
		 * @param Exist
		 * @param Create
		 * @param Delete
		 * @return CurrentWorkingEOCAllocations ArrayList
		 */
		public ArrayList getCurrentEOCAllocations(ArrayList Exist, ArrayList Create, ArrayList Delete) {
			ArrayList currentAllocList = null;
			currentAllocList = Q1ManagementAssociations.getCurrentAllocations(Exist, Create, Delete);
			return currentAllocList;
		}

	}

	/**
	 * Counts the distinct condition allocations, keyed by interface, time slot,
	 * start bit and end bit.
	 * 
	 * @return number of distinct condition allocations
	 */
	public int getNoOfConditions()
	{
		int count=0;
		Iterator ifIterator = mapInterfaceAllocations.keySet().iterator();
		
		HashMap conditionBitCountMap = new HashMap();
		
		BitType bitTypeValue = null;		
		String ifIDStr = "";
		String timeSlotStr = "";
		int bitStartInt = -1;
		int bitEndInt = -1;
		
		while(ifIterator.hasNext())
		{
			InterfaceIDType interfaceID = (InterfaceIDType)ifIterator.next();
			ifIDStr = interfaceID.getInterfaceID();
			Map mapSpecificIFData = (Map)mapInterfaceAllocations.get(interfaceID);
			Iterator tsIterator = mapSpecificIFData.keySet().iterator();
			while(tsIterator.hasNext()) 
			{
				SignalTimeSlotType timeSlot = (SignalTimeSlotType)tsIterator.next();
				timeSlotStr = timeSlot.getSignalTimeSlotStr();
				
				ArrayList arrSignals = (ArrayList)mapSpecificIFData.get(timeSlot);
				if(arrSignals != null)
				{		
					for(int i=0 ; i<arrSignals.size() ; i++)
					{
						if( ((SignalInfo)arrSignals.get(i)).getSignalType() == SignalType.CONDITION )
				        {
							bitTypeValue = ((SignalInfo)arrSignals.get(i)).getStartBit();
							bitStartInt = ((SignalInfo)arrSignals.get(i)).getStartBit().getValue();
							bitEndInt = ((SignalInfo)arrSignals.get(i)).getEndBit().getValue();
							
							// Conditions with the same interface, slot, start bit and end bit are
							// counted once, however many entries carry them.
							String key = ifIDStr.concat(",");
							key = key.concat(timeSlotStr);
							key = key.concat(",");
							key = key.concat(Integer.toString(bitStartInt));
							key = key.concat(",");
							key = key.concat(Integer.toString(bitEndInt));							
							
							if(conditionBitCountMap.containsKey(key) == false)
						    {
								EMLogger.logInfo("Putting the information for first condition bit in the hash map for Cross Connection");
								conditionBitCountMap.put(key , bitTypeValue);
						    }
							else
							{
								EMLogger.logInfo("Key corrosponding to the first condition bit already exists in the map for cross connection");
							}				        	
				        }
					}
				}	
			}	
		}
		int mapSize = conditionBitCountMap.size();
		EMLogger.logInfo("Getting the Map Size for the condition bit");
		count = mapSize;
		return count;
	}
	
	
	/**
	 * Returns, for each present interface 1 to 8, the distinct signals
	 * allocated on time slots 25 to 31, which are out of the T1 range.
	 * @return map of interface to signal list
	 */
	public Map getTrafficSignalsOutOfT1Range() {
		EMLogger.logMethodEntry();
		Map sigInfoMap = new HashMap();
		for (int i = 1; i <= 8; i++) {
			try {
				Map tsMap = (Map) this.mapInterfaceAllocations.get(InterfaceIDType
						.getTsc(i + ""));
				if (null != tsMap) {
					ArrayList sigInfo = new ArrayList();
					// Only slots 25 to 31 are read. An interface without a map is left out of the
					// result.
					for (int j = 25; j < 32; j++) {
						ArrayList sigInfoForTS = (ArrayList) tsMap.get(SignalTimeSlotType
								.getTsc(j + ""));
						if (sigInfoForTS != null) {
							int sigInfoTSSize = sigInfoForTS.size();
							for (int k = 0; k < sigInfoTSSize; k++) {
								// A signal spanning several of these slots is the same object in
								// each list, so it is listed only once.
								if (!sigInfo.contains(sigInfoForTS.get(k))) {
									sigInfo.add(sigInfoForTS.get(k));
								}
							}

						}
					}
					sigInfoMap.put(InterfaceIDType.getTsc(i + ""), sigInfo);
				}

			} catch (EMException e) {
				EMLogger.logError("Interface ID not found for the value", e);
			}
		}
		EMLogger.logMethodExit();
		return sigInfoMap;
	}

	public List<SignalInfo> getTchSignalList() {
		return tchSignalList;
	}
}
