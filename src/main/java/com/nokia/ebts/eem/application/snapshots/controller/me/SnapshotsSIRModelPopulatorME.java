/*
 * Copies the ME form of a snapshot's SIR data model into the base station model. populateView runs
 * the base step, then active hardware units, passive hardware units, object properties (BCF,
 * sectors, TRXs) and alarms, and finally calls updateEMUI. Each unit is fetched or created by type
 * and index through the populator builder and filled from its SIR type. It is then reported to the
 * model controller through myBuilder as added or updated. The antenna port properties list is
 * stored in a field while active hardware is filled and read again during sector and TRX
 * population, so the active hardware step must run first. Most steps catch and log their own
 * exceptions, so a failing unit or section does not stop the remaining ones.
 */
package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.snapshots.controller.AlarmModelPopulator;
import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsSIRModelPopulatorBase;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSAlarmsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ActiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ActiveMHAPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.AntennaType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.FlexiRadioModuleAntennaPortPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.FlexiRadioModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.HardwarePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.MastHeadAmplifierNONAISGType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ObjectPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PassiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.RETPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SIRDataModelMEType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SectorPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SoftwarePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SystemModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TRXPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TransmissionModulePropertiesType;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStatusEnum;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.btsdata.RETEX5_1;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilities;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesME;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRSTypeEnum;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.SyncHubRoleEnum;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.PIUData;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Abstract populator for the ME SIR model. The no-argument constructor reports changes through the
 * inner SnapshotsSIRModelPopulatorMEBuilder, which forwards them to the model controller. The
 * two-argument constructor lets a caller supply both the base populator builder and the
 * notification builder.
 */
public abstract class SnapshotsSIRModelPopulatorME extends SnapshotsSIRModelPopulatorBase {

	/**
	 * Receives every added or updated notification sent by this class, except the antenna port
	 * additions in populateFlexiRadioModuleAntennaPortProperties and the TRS/BCF additions, which
	 * go straight to the builder or controller.
	 */
	private ISnapshotsSIRModelPopulatorMEBuilder myBuilder = null;
	/**
	 * Offset added to INDEX1..INDEX3 when fields are picked out of a split antenna port ID, and
	 * used alone to pick the first associated antenna in the IDD path. It is static and not final,
	 * so every instance shares one value.
	 */
	private static int BASE_INDEX = 0;
	private static final int INDEX1 = 1;
	private static final int INDEX2 = 2;
	private static final int INDEX3 = 3;
	/**
	 * Replaced by the radio module's antenna port list during active hardware population. It
	 * starts as an empty list so that collectAntInfo, initializeForAntObject and
	 * populateAntPortWithoutAllocatedSector iterate over nothing when the system module could not
	 * be read.
	 */
	private List<FlexiRadioModuleAntennaPortPropertiesType> flexiRadioModuleAntennaPortPropertiesList = null;

	/**
	 * Uses the inner builder, so notifications go directly to myBaseStationModelController.
	 * initialize() must run in both constructors so that the antenna port list field is never null
	 * before population starts.
	 */
	public SnapshotsSIRModelPopulatorME() {
		myBuilder = new SnapshotsSIRModelPopulatorMEBuilder();
		initialize();
	}

	private void initialize() {
		flexiRadioModuleAntennaPortPropertiesList = new ArrayList<FlexiRadioModuleAntennaPortPropertiesType>();
	}

	/**
	 * Injection constructor: the first builder goes to the base class
	 * (mySnapshotsModelPopulatorBuilder), the second becomes myBuilder.
	 */
	public SnapshotsSIRModelPopulatorME(
			ISnapshotsModelPopulatorBuilder myModelPopulatorBuilder,
			ISnapshotsSIRModelPopulatorMEBuilder myISnapshotsSIRModelPopulatorMEBuilder) {
		super(myModelPopulatorBuilder);
		myBuilder = myISnapshotsSIRModelPopulatorMEBuilder;
		initialize();
	}

	/**
	 * Every populate step reads the model through this cast. A null model or a model of another
	 * SIR type fails the instanceof test and raises EMException. The catching steps log it, and
	 * populatePassiveHWUnitProperties passes it up to populateView.
	 */
	public SIRDataModelMEType getSIRDataModelMEType() throws EMException {

		if (mySIRDataModel instanceof SIRDataModelMEType) {
			return (SIRDataModelMEType) mySIRDataModel;
		} else {
			throw new EMException(
					"SIRDataModel is not instance of SIRDataModelEPType.");
		}
	}

	/**
	 * The order matters. Active hardware fills flexiRadioModuleAntennaPortPropertiesList, which
	 * the object-properties step reads for antenna info and leftover ports. updateEMUI runs after
	 * every unit has been reported. An exception from the passive hardware step is the one failure
	 * here that skips the alarms and the UI update.
	 */
	@Override
	protected void populateView() throws EMException {
		super.populateView();
		populateActiveHWUnitProperties();
		populatePassiveHWUnitProperties();
		populateObjectProperties();
		populateBTSAlarm();
		updateEMUI();
	}

	/**
	 * The system module is filled first because its module identifier (systemBox) is the parent
	 * passed to the radio module and transmission lookups. A null systemBox means the system
	 * module could not be read, and every other active unit is then skipped. An exception that
	 * escapes a sub-step skips the sub-steps after it.
	 */
	private void populateActiveHWUnitProperties() {
		try {
			ActiveHWUnitPropertiesType activeHWUnitPropertiesType = getSIRDataModelMEType()
					.getActiveHWUnitProperties();
			String systemBox = null;
			systemBox = populateSystemModuleProperties(activeHWUnitPropertiesType
					.getSystemModuleProperties());
			if (null != systemBox) {
				populateFlexiRadioModuleProperties(
						activeHWUnitPropertiesType
								.getFlexiRadioModuleProperties(), systemBox);
				populateActiveMHAProperties(activeHWUnitPropertiesType
						.getMastHeadAmplifierAISG());
				populateRETProperties(activeHWUnitPropertiesType
						.getRETProperties());
				populateTransmissionModuleProperties(activeHWUnitPropertiesType
						.getTransmissionModuleProperties(), systemBox);
				populateGPSProperties(activeHWUnitPropertiesType
						.getGPSProperties());
				
			}
		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: "
					+ ex.getMessage(), ex);

		}
	}

	/**
	 * Unlike the other steps, this one has no catch of its own: a failure in getSIRDataModelMEType
	 * or in the passive MHA matching ends populateView.
	 */
	private void populatePassiveHWUnitProperties() throws EMException {
		PassiveHWUnitPropertiesType passiveHWUnits = getSIRDataModelMEType()
				.getPassiveHWUnitProperties();
		populatePassiveMHA(passiveHWUnits.getMastHeadAmplifierNonAISG());
		populateAntennas(passiveHWUnits.getAntenna());
	}

	/**
	 * Re-parents each configured passive MHA to the SIR antenna whose ID matches its parent ID
	 * from the fifth character on, ignoring case. For example, parent "ABCD_1" and antenna
	 * "WXYZ_1" both reduce to "_1". The MHA's parent becomes "WXYZ_1" and "ABCD_1" inside its name
	 * is replaced by it.
	 */
	private void populatePassiveMHA(
			List<MastHeadAmplifierNONAISGType> mhaList) {

		List<BTSObject> passiveMHAList = myBaseStationModelDispatcher
				.getUnitConfigurationData(UnitTypeTSC.MHA);

		for (BTSObject btsObject : passiveMHAList) {
			MHA mha = (MHA) btsObject;

			for (MastHeadAmplifierNONAISGType mhaType : mhaList) {
				// The substring calls are outside the inner try, so an ID shorter than four
				// characters throws out of this method and out of populateView. After a match the
				// parent keeps the same suffix, so any further matching antenna overwrites it
				// again and the last match wins.
				if (mha.getParentId().substring(4).equalsIgnoreCase(
						mhaType.getAntennaID().substring(4))) {
					try {
						String oldParentName = mha.getParentId();
						String newParentName = mhaType.getAntennaID();
						mha.setParentId(newParentName);
						mha.setName(mha.getName().replace(oldParentName,
								newParentName));
						myBuilder.notifyModuleUpdated(
								myBaseStationModelController, mha);
					} catch (Exception ex) {
						EMLogger
								.logError(
										"[Snapshot] Error while populating Passive MHA data: "
												+ ex.getMessage(), ex);
					}

				}

			}
		}
	}

	/**
	 * Fills the antenna port with the same index as each passive antenna and reports it as
	 * updated. Device existence is set to 0, and VSWR limits and extra Rx gain are converted by
	 * SnapshotsUtilitiesME. A failure is logged per antenna, so only that antenna is skipped.
	 * Setters that ran before the failure keep their values, but no update is sent.
	 */
	private void populateAntennas(List<AntennaType> antennaList) {
		for (AntennaType antenna : antennaList) {
			try {
				String antennaPortID = antenna.getAntennaID();
				AntennaPort antennaPortObj = (AntennaPort) mySnapshotsModelPopulatorBuilder
						.getBTSObject(UnitTypeTSC.AntennaPort, SnapshotsUtilitiesME
								.getAntennaPortIndex(antennaPortID, null),
								null);
				antennaPortObj.setDeviceExistence(0);
				antennaPortObj.setName(antennaPortID);
				antennaPortObj.setProductCode(antenna.getProductCode());
				antennaPortObj.setSerialNumber(antenna.getSerialNumber());
				antennaPortObj.setVSWRMajorLimit(SnapshotsUtilitiesME
						.getVSWRValue(antenna.getVSWRMAJOR()));
				antennaPortObj.setVSWRMinorLimit(SnapshotsUtilitiesME
						.getVSWRValue(antenna.getVSWRMINOR()));
				antennaPortObj.setAdditionalRxGain(SnapshotsUtilitiesME
						.getAdditionalRxGain(antenna.getADDITIONALRXGAIN()));
				
				// BeamID is optional and is only parsed when present. A non-numeric value throws
				// NumberFormatException into the per-antenna catch.
				String beamid=antenna.getBeamID();
				if(beamid!=null)
					antennaPortObj.setBeamId(Integer.parseInt( beamid));
				myBuilder.notifyModuleUpdated(myBaseStationModelController,
					antennaPortObj);
			} catch (Exception ex) {
				EMLogger
						.logError(
								"[Snapshot] Exception while populating passive HW Unit Properties: "
										+ ex.getMessage(), ex);
			}
		}
	}

	/**
	 * Returns the module identifier whenever it could be read, even if a later step throws,
	 * because systemBox is assigned first. A null properties object leaves it null. The equipment
	 * module is fetched at index 1 using a unit type converted from the identifier, and the BCF at
	 * index 1 under the same identifier. Neither object is reported unless every setter succeeds.
	 */
	private String populateSystemModuleProperties(
			SystemModulePropertiesType systemModuleProperties) {
		String systemBox = null;
		try {
			systemBox = systemModuleProperties.getModuleIdentifier();
			ESMx equipmentStatusModule = (ESMx) mySnapshotsModelPopulatorBuilder
					.getBTSObject(UnitTypeTSC.convertToUnitTypeTSC(systemBox),
							1, null);
			BCF bcf = (BCF) mySnapshotsModelPopulatorBuilder.getBTSObject(UnitTypeTSC.BCF,
					1, systemBox);
			bcf.setParentId(systemBox);
			bcf.setBCFMode(0);
			equipmentStatusModule.setName(systemBox);
			equipmentStatusModule.setProductCode(systemModuleProperties
					.getProductCode());
			equipmentStatusModule.setSerialNumber(systemModuleProperties
					.getSerialNumber());
			equipmentStatusModule.setVersion(systemModuleProperties
					.getHardwareVersion());
			// Unit status is derived from the hardware status text and then copied into device
			// existence, so both always agree for the system module.
			equipmentStatusModule.setUnitStatus(SnapshotsUtilitiesME
					.getDeviceExistence(systemModuleProperties
							.getHardwareStatus()));
			equipmentStatusModule
					.setDeviceExistence(equipmentStatusModule.getUnitStatus());
			equipmentStatusModule.setFanVendorId(SnapshotsUtilitiesME
					.getFanVendorId(systemModuleProperties.getFanVendorID()));
			equipmentStatusModule.setSWVersion(systemModuleProperties
					.getFPGAVersion());
			bcf.setBCFId(systemModuleProperties.getBCFID());
			bcf.setBscID(systemModuleProperties.getBSCID());
			equipmentStatusModule.setSiteIPAddress(SnapshotsUtilitiesME.getSiteIPAddress(systemModuleProperties.getIPAddress()));
			equipmentStatusModule.setCommissState(systemModuleProperties.getCommissioned());

			equipmentStatusModule.setSyncMaster(systemModuleProperties.getSyncMaster());
			
			equipmentStatusModule.setPeerSmConnectionPort(systemModuleProperties.getPeerSMConnectionPort());
			// The sync hub role and the two 1PPS clock flags are converted from resource bundle
			// texts. See getSyncHubRole and getSyncHubProperties for the mapping.
			SyncHubRoleEnum syncHubRoleEnum = getSyncHubRole(systemModuleProperties);
			equipmentStatusModule.setMySyncHubRole(syncHubRoleEnum);
			equipmentStatusModule.setMyForward1ppsClock(getSyncHubProperties(systemModuleProperties.getForward1PpsClock()));
			equipmentStatusModule.setMyHoldover1ppsClock(getSyncHubProperties(systemModuleProperties.getHoldover1PpsClock()));
			
			equipmentStatusModule.setMyTempSyncMasterMode(SnapshotsUtilitiesME.getTempSyncMasterMode(systemModuleProperties.getSyncMaster()));
			
			equipmentStatusModule.setLedColor(SnapshotsUtilitiesME
					.getLedColor(systemModuleProperties.getLEDIndication()));

			// Only on FC builds the equipment module is cast to FQxx to set the PA and TRS LED
			// colours. If the object is not an FQxx, the ClassCastException is caught below and
			// neither module is reported.
			if (BTSName.isFC()) {
				((FQxx) equipmentStatusModule)
						.setPALEDColor(SnapshotsUtilitiesME
								.getLedColor(systemModuleProperties
										.getPALEDIndication()));
				((FQxx) equipmentStatusModule)
						.setTRSLEDColor(SnapshotsUtilitiesME
								.getLedColor(systemModuleProperties
										.getTRSLEDIndication()));
			}
			equipmentStatusModule.setVlanStatus(SnapshotsUtilitiesME.getVLanSeperationStatus(systemModuleProperties.getVLANSeparationStatus()));
			
			equipmentStatusModule.setMyAmbiemtTemp(systemModuleProperties.getAmbientTemp());
			
			// Both objects are reported only after all their fields are set: the BCF first, then
			// the equipment module.
			myBuilder.notifyNewModuleAdded(myBaseStationModelController, bcf);

			myBuilder.notifyNewModuleAdded(myBaseStationModelController,
					equipmentStatusModule);

		} catch (Exception e) {
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}
		return systemBox;
	}

	/**
	 * Maps the role text to 1 for the master text and 0 for the slave text, comparing
	 * case-insensitively. Any other value, including null (equalsIgnoreCase(null) is false),
	 * leaves -1. The integer is then converted by SyncHubRoleEnum.getSyncHubRoleEnum.
	 */
	private SyncHubRoleEnum getSyncHubRole(
			SystemModulePropertiesType systemModuleProperties) throws EMException {
		int syncHubRole = -1;
		if(EMResourceBundle.getMessage(ResourceBundleType.SYNC_HUB_MASTER).equalsIgnoreCase(systemModuleProperties.getSyncHubRole()))
			syncHubRole = 1;
			else if(EMResourceBundle.getMessage(ResourceBundleType.SYNC_HUB_SLAVE).equalsIgnoreCase(systemModuleProperties.getSyncHubRole()))
				
			syncHubRole = 0;
		SyncHubRoleEnum syncHubRoleEnum = SyncHubRoleEnum.getSyncHubRoleEnum(syncHubRole);
		return syncHubRoleEnum;
		
		
		
	}

	/**
	 * Tri-state conversion: null input gives null, and the not-applicable text gives null. The
	 * enabled text, in any case, gives TRUE, and any other text gives FALSE. For example, a value
	 * equal to the enabled text in upper case yields TRUE.
	 */
	public Boolean getSyncHubProperties(String synchubProperties) {
		Boolean ret = null;
		if(synchubProperties == null)
			return ret;
				if(!EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE).equalsIgnoreCase(synchubProperties))
			ret = EMResourceBundle.getMessage(ResourceBundleType.ENABLED).equalsIgnoreCase(synchubProperties);
					return ret;
				}
			
	/**
	 * Hardware runs before software because the hardware step gets or creates each radio module
	 * with getBTSObject, while the software step only looks them up with findBTSObject. The
	 * antenna port list is stored in the field before the ports are filled, so later steps see the
	 * same list even if port filling fails part way.
	 */
	private void populateFlexiRadioModuleProperties(
			FlexiRadioModulePropertiesType flexiRadioModulePropertiesType,
			String systembox) {
		populateHardwareProperties(flexiRadioModulePropertiesType
				.getHardwareProperties(), systembox);
		populateSoftwareProperties(flexiRadioModulePropertiesType
				.getSoftwareProperties(), systembox);
		flexiRadioModuleAntennaPortPropertiesList = flexiRadioModulePropertiesType
		.getFlexiRadioModuleAntennaPortProperties();
		populateFlexiRadioModuleAntennaPortProperties(flexiRadioModuleAntennaPortPropertiesList);
	}

	/**
	 * One try wraps the whole loop, so the first module that fails stops the modules after it.
	 * Type and index both come from the module identifier. Missing-unit is cleared and device
	 * existence is forced to 0, while unit status follows the reported hardware status.
	 */
	private void populateHardwareProperties(
			List<HardwarePropertiesType> hardwarePropertiesTypes,
			String systembox) {
		try {

			FRMAuto frmAuto = null;
			String moduleID = null;
			for (HardwarePropertiesType hardwarePropertiesType : hardwarePropertiesTypes) {
				moduleID = hardwarePropertiesType.getModuleIdentifier();
				frmAuto = (FRMAuto) mySnapshotsModelPopulatorBuilder
						.getBTSObject(SnapshotsUtilitiesME
								.getRadioModuleType(moduleID),
								SnapshotsUtilitiesME
										.getRadioModuleIndex(moduleID),
								systembox);
				frmAuto.setMissingUnit(false);

				frmAuto.setName(moduleID);
				frmAuto.setProductCode(hardwarePropertiesType.getProductCode());
				frmAuto.setSerialNumber(hardwarePropertiesType
						.getSerialNumber());
				frmAuto.setVersion(hardwarePropertiesType.getHardwareVersion());
				frmAuto
						.setUnitStatus(SnapshotsUtilitiesME
								.getDeviceExistence(hardwarePropertiesType
										.getHardwareStatus()));
				frmAuto
						.setDeviceExistence(0);
				frmAuto.setVendorId(hardwarePropertiesType.getVendorId());
				frmAuto.setFanVendorId(SnapshotsUtilitiesME
						.getFanVendorId(hardwarePropertiesType.getFanVendorId()));
				frmAuto.setNetworkType(SnapshotsUtilitiesME
						.getNetworkType(hardwarePropertiesType
								.getNetworkType()));
				frmAuto.setLedColor(SnapshotsUtilitiesME
						.getLedColor(hardwarePropertiesType
								.getLEDIndication()));
				frmAuto.setPALedStatus(SnapshotsUtilitiesME
						.getLedColor(hardwarePropertiesType
								.getPowerAmplifierLEDIndication()));
				// The location is set through the populator builder rather than directly, so an
				// injected builder controls how it is stored.
				mySnapshotsModelPopulatorBuilder.setLocationForFRMAuto(hardwarePropertiesType.getLocation(),frmAuto);
				
				myBuilder.notifyModuleUpdated(myBaseStationModelController,
						frmAuto);
			}

		} catch (Exception e) {
			EMLogger.logError("Snapshot Radio Module Hardware populating error" + e.getMessage(), e);
		}

	}

	/**
	 * Adds running and standby software, IP address and chain data to modules the hardware step
	 * created. A lookup that returns null, or an object that is neither RRH nor FRM (the else
	 * branch casts to FRM), throws. That ends the loop for all remaining modules.
	 */
	private void populateSoftwareProperties(
			List<SoftwarePropertiesType> softwarePropertiesTypes,
			String systembox) {
		try {
			FRMAuto frmAuto = null;
			String moduleID = null;
			for (SoftwarePropertiesType softwarePropertiesType : softwarePropertiesTypes) {
				moduleID = softwarePropertiesType.getModuleIdentifier();
				frmAuto = (FRMAuto) mySnapshotsModelPopulatorBuilder
						.findBTSObject(SnapshotsUtilitiesME
								.getRadioModuleType(moduleID),
								SnapshotsUtilitiesME
										.getRadioModuleIndex(moduleID));
				frmAuto.setRunningSWVersion(softwarePropertiesType
						.getRunningSoftwareVersion());
				frmAuto.setStandbySWVersion(softwarePropertiesType
						.getStandbySoftwareVersion());
				frmAuto.setIPAddress(softwarePropertiesType.getIPAddress());
				// RRH and FRM get the same fields. The branches exist only because the setters are
				// declared on each type separately.
				if (frmAuto instanceof RRH) {
					((RRH) frmAuto).setRadioMaster(softwarePropertiesType
							.getRadioMaster());
					((RRH) frmAuto).setSharedStatus(softwarePropertiesType
							.getSharedStatus());
					((RRH) frmAuto).setPositionInChain(softwarePropertiesType
							.getPositionInChain());
					((RRH) frmAuto).setNodeId(softwarePropertiesType
							.getNodeId());
					((RRH) frmAuto)
							.setCommissioningState(softwarePropertiesType
									.getCommissioned());
					
					((RRH) frmAuto).setResetType(softwarePropertiesType.getResetCause());
					((RRH) frmAuto).setDeviceState(softwarePropertiesType
							.getOperationalState());

				} else {
					((FRM) frmAuto).setRadioMaster(softwarePropertiesType
							.getRadioMaster());
					((FRM) frmAuto).setSharedStatus(softwarePropertiesType
							.getSharedStatus());
					((FRM) frmAuto).setPositionInChain(softwarePropertiesType
							.getPositionInChain());
					((FRM) frmAuto).setNodeId(softwarePropertiesType
							.getNodeId());
					((FRM) frmAuto)
							.setCommissioningState(softwarePropertiesType
									.getCommissioned());
					
					((FRM) frmAuto).setResetType(softwarePropertiesType.getResetCause());
					((FRM) frmAuto).setDeviceState(softwarePropertiesType
							.getOperationalState());
				}
				myBuilder.notifyModuleUpdated(myBaseStationModelController,
						frmAuto);

			}
		} catch (Exception e) {
			EMLogger.logError("Snapshot Radio Module Software populating error :" + e.getMessage(), e);
		}

	}

	/**
	 * Rebuilds each radio module antenna port: the old view object is removed first, then the port
	 * is refilled and reported as a new module through the populator builder. One try wraps the
	 * loop, so a malformed port ID stops the ports after it.
	 */
	private void populateFlexiRadioModuleAntennaPortProperties(
			List<FlexiRadioModuleAntennaPortPropertiesType> flexiRadioModuleAntennaPortPropertiesTypes) {
		try {
			AntennaPort antennaPortObj = null;
			String antennaPortID = null;

			for (FlexiRadioModuleAntennaPortPropertiesType antennaPort : flexiRadioModuleAntennaPortPropertiesTypes) {
				antennaPortID = antennaPort.getAntennaPortID();
				antennaPortObj = (AntennaPort) mySnapshotsModelPopulatorBuilder
						.getBTSObject(UnitTypeTSC.AntennaPort, SnapshotsUtilitiesME
								.getAntennaPortIndex(antennaPortID, null),
								null);
				mySnapshotsModelPopulatorBuilder
						.removeOldViewObject(antennaPortObj);
				antennaPortObj.setMissingUnit(false);
				antennaPortObj.setName(antennaPortID);
				antennaPortObj.setParentId(SnapshotsUtilitiesME
						.getParentNameOfAntennaPort(antennaPortID));
				antennaPortObj.setPowerAmplifierState(antennaPort
						.getPowerAmplifier());
				antennaPortObj
						.setRXDiversityType(antennaPort.getRxDiversityType());
				antennaPortObj
						.setProvidingTXTo(antennaPort.getProvidingTxTo());
				antennaPortObj
						.setProvidingRXTo(antennaPort.getProvidingRxTo());
				antennaPortObj.setRXDiversityFrom(antennaPort
						.getTakingRxDiversityFrom());
				antennaPortObj.setRXDiversityTo(antennaPort
						.getProvidingRxDiversityTo());
				antennaPortObj.setDLCentreFrequency(antennaPort
						.getDLCentreFrequency());
				antennaPortObj.setULCentreFrequency(antennaPort
						.getULCentreFrequency());
				antennaPortObj.setIncludedObjects(antennaPort
						.getIncludedObjects(),antennaPortID);
				
				// The ID is split on '.', '-' or ','. For example, "RM.1.2.ANT3" splits to [RM, 1,
				// 2, ANT3], giving RP port 1, position in chain 2 and antenna port 3 (the text
				// after the first three characters of the fourth field). Fewer than four fields or
				// non-digits throw.
				String[] strings = antennaPortID.split("\\.|-|,");
				int rp3Port = Integer.parseInt(strings[BASE_INDEX + INDEX1]);
				int positionInChain = Integer.parseInt(strings[BASE_INDEX + INDEX2]);
				int antPosition = Integer.parseInt(strings[BASE_INDEX + INDEX3].substring(3));
				antennaPortObj.setRPPortNo(rp3Port);
				antennaPortObj.setPositionInChain(positionInChain);
				antennaPortObj.setAntennaPortNo(antPosition);
				mySnapshotsModelPopulatorBuilder.notifyNewModuleAdded(
						myBaseStationModelController, antennaPortObj);
			}
		} catch (Exception e) {
			EMLogger.logError("Snapshot Antenna Port populating error :" + e.getMessage(), e);
		}
	}

	/**
	 * One scratch AntennaPort is shared across the loop. getAntennaPortIndex receives it and its
	 * RP port, position and antenna port number are read back right after, so each MHA copies the
	 * values from its own lookup.
	 */
	private void populateActiveMHAProperties(
			List<ActiveMHAPropertiesType> activeMHAPropertiesTypes) {
		try {
			ActiveMHA activeMHA = null;
			AntennaPort antennaPort = new AntennaPort();
			String activeMHAParentID = null;
			for (ActiveMHAPropertiesType activeMHAPropertiesType : activeMHAPropertiesTypes) {
				activeMHAParentID = activeMHAPropertiesType.getAntlID();
				// An uncommissioned MHA ("No") has characters 3 and 4 of its parent ID replaced
				// with "xx", e.g. "ABCDEF" becomes "ABxxEF". This runs outside the inner try, so
				// an ID shorter than four characters ends the whole loop.
				if ("No".equals(activeMHAPropertiesType.getCommissioningState()))
				{
					activeMHAParentID=activeMHAParentID.substring(0,2)+"xx"+activeMHAParentID.substring(4);
				}
				// The name is built as parent + "_" + module identifier. That naming is what the
				// fallback below relies on when it searches by module identifier.
				try {
					activeMHA = (ActiveMHA) mySnapshotsModelPopulatorBuilder.getBTSObject(
									UnitTypeTSC.ActiveMHA,
									SnapshotsUtilitiesME.getAntennaPortIndex(activeMHAParentID,
													antennaPort),
									activeMHAParentID);
					activeMHA.setRPPortNo(antennaPort.getRPPortNo());
					activeMHA.setPositionInChain(antennaPort
							.getPositionInChain());
					activeMHA.setAntennaPortNo(antennaPort.getAntennaPortNo());
					activeMHA.setName(activeMHAParentID + "_"+ activeMHAPropertiesType.getModuleIdentifier());
					// The parent is only set when the ID is present and is not the unknown text,
					// so an unknown parent keeps whatever parent the object already had.
					if (activeMHAParentID != null	&& !EMResourceBundle.getMessage(ResourceBundleType.MAP_UNKNOWN)
							.equalsIgnoreCase(activeMHAParentID)) {
							activeMHA.setParentId(activeMHAParentID);
					}
				} catch (Exception ex) {
					EMLogger.logError(ex.getStackTrace().toString(),ex);
					activeMHA = null;
					List<BTSObject> MHAList = myBaseStationModelDispatcher
					.getUnitConfigurationData(UnitTypeTSC.ActiveMHA);
					for (BTSObject btsObject : MHAList) {
						if (btsObject.getName().contains(activeMHAPropertiesType.getModuleIdentifier()))
						{
							activeMHA = (ActiveMHA) btsObject;
							break;
						}
					}
					if (activeMHA == null) {
						continue;
					}

				}
				activeMHA.setProductCode(activeMHAPropertiesType
						.getProductCode());
				activeMHA.setSerialNumber(activeMHAPropertiesType
						.getSerialNumber());
				activeMHA.setVersion(activeMHAPropertiesType
						.getHardwareVersion());
				activeMHA.setDeviceExistence(0);
				// Missing-unit is only cleared when the operational state is not exactly
				// "Unknown". Network type and current gain below are only overwritten when the SIR
				// file supplies them.
				if (!"Unknown"
						.equals(
								activeMHAPropertiesType.getOperationalState())) {
					activeMHA.setMissingUnit(false);
				}
				activeMHA.setVendorId(activeMHAPropertiesType.getVendorID());
				activeMHA.setMHAType(activeMHAPropertiesType.getGainType());
				activeMHA
						.setMHABypass(activeMHAPropertiesType.getMHABypass());
				activeMHA.setAntlId(activeMHAPropertiesType.getAntlID());
				activeMHA
						.setLNANumber(activeMHAPropertiesType.getLNANumber());
				activeMHA.setSWVersion(activeMHAPropertiesType
						.getSWVersion());
				if (activeMHAPropertiesType.getNetworkType() != null) {
					activeMHA.setNetworkType(activeMHAPropertiesType
							.getNetworkType());

				}
				if (activeMHAPropertiesType.getCurrentMHAGain() != null) {
					activeMHA.setCurrentMHAGain(activeMHAPropertiesType.getCurrentMHAGain());

				}				
				activeMHA.setSubunits(activeMHAPropertiesType.getSubUnits());
				activeMHA
						.setCommissioningState(activeMHAPropertiesType
								.getCommissioningState());
								activeMHA.setDeviceState(activeMHAPropertiesType
								.getOperationalState());
								activeMHA.setFeederCableLoss(activeMHAPropertiesType.getFeederCableLoss());
								activeMHA.setDetected(activeMHAPropertiesType.getDetectedFrom());
				// Active MHAs are reported as new modules, while RETs are reported as updates.
				myBuilder.notifyNewModuleAdded(myBaseStationModelController,
						activeMHA);
			}
		} catch (Exception e) {
			EMLogger.logError("Snapshot Active MHA populating error "+e.getMessage(), e);
		}
	}

	/**
	 * Works like the active MHA step but without a fallback: the parent comes from DetectedFrom,
	 * and any failure ends the loop for the remaining RETs. The scratch AntennaPort is filled by
	 * getAntennaPortIndex and copied into each RET.
	 */
	private void populateRETProperties(
			List<RETPropertiesType> retPropertiesTypes) {
		try {
			RET ret = null;
			AntennaPort tmpAntennaObj = new AntennaPort();
			String retParentID = null;
			for (RETPropertiesType retPropertiesType : retPropertiesTypes) {
				retParentID = retPropertiesType.getDetectedFrom();
				// An uncommissioned RET gets "xx" in characters 3 and 4 of its parent, the same
				// rewrite as for active MHAs. The rewritten ID is used for the lookup, name and
				// parent, while setDetected keeps the original DetectedFrom text.
				if ("No".equals(retPropertiesType.getCommissioningState()))
				{
					retParentID=retParentID.substring(0,2)+"xx"+retParentID.substring(4);
				}
				
				ret = (RET) mySnapshotsModelPopulatorBuilder.getBTSObject(
								UnitTypeTSC.RET, SnapshotsUtilitiesME.getAntennaPortIndex(retParentID,tmpAntennaObj),retParentID);
				ret.setRPPortNo(tmpAntennaObj.getRPPortNo());
				ret.setPositionInChain(tmpAntennaObj.getPositionInChain());
				ret.setAntennaPortNo(tmpAntennaObj.getAntennaPortNo());
				ret.setName(retParentID + "_"+ retPropertiesType.getModuleIdentifier());
				ret.setProductCode(retPropertiesType.getProductCode());
				ret.setSerialNumber(retPropertiesType.getSerialNumber());
				ret.setVersion(retPropertiesType.getHardwareVersion());
				ret.setVendorId(retPropertiesType.getVendorID());
				ret.setSWVersion(retPropertiesType.getSWVersion());
				ret.setCommissioningState(retPropertiesType.getCommissioningState());
				// Device state is only set when the SIR value is present, so a null keeps the
				// previous state. A null state also counts as not "Unknown" below, so it still
				// clears missing-unit.
				if(null !=retPropertiesType.getOperationalState()){
				ret.setDeviceState(retPropertiesType.getOperationalState());
				}
				ret.setAntlIds(retPropertiesType.getAntlIDList());
				ret.setDetected(retPropertiesType.getDetectedFrom());
				ret.setParentId(retParentID);
				ret.setDeviceExistence(0);
				// Only the RETEX5_1 subtype carries the tilt angle string.
				if(ret instanceof RETEX5_1)
				{
				((RETEX5_1) ret).setTiltAngleStr(retPropertiesType.getTiltAngle());
				}
				if (!"Unknown"
						.equals(retPropertiesType.getOperationalState())) {
					ret.setMissingUnit(false);
				}
				myBuilder.notifyModuleUpdated(myBaseStationModelController,
						ret);
			}
		} catch (Exception e) {
			EMLogger.logError("Snapshot RET populating error :" + e.getMessage(), e);
		}

	}

	/**
	 * When checkPIUAvailable reports a PIU, the TRS at index 1 under the system module is filled
	 * and reported, and its product code and serial number are also put into a new PIUData that
	 * the builder stores in the shared TRSCommonData. Otherwise the transmission UI controller is
	 * told that no PIU is present.
	 */
	private void populateTransmissionModuleProperties(
			TransmissionModulePropertiesType transmissionModulePropertiesType,
			String systembox) {

		boolean isPIUAvailable = SnapshotsUtilities
				.checkPIUAvailable(transmissionModulePropertiesType);

		if (isPIUAvailable) {
			try {
				TRS trs = (TRS) mySnapshotsModelPopulatorBuilder.getBTSObject(
						UnitTypeTSC.TRS, 1, systembox);
				TRSCommonData trsCommonData = TRSCommonData.getInstance();
				PIUData piuData = new PIUData();
				// The TRS type is the TRSTypeEnum constant named exactly like the module
				// identifier. An identifier with no matching constant throws
				// IllegalArgumentException, which is logged, and the TRS is not reported.
				trs.setTrsType(TRSTypeEnum.valueOf(
						transmissionModulePropertiesType.getModuleIdentifier())
						.getTrsTypeInt());
				trs.setName(transmissionModulePropertiesType
						.getModuleIdentifier());
				trs.setProductCode(transmissionModulePropertiesType
						.getProductCode());
				piuData.setProductCode(transmissionModulePropertiesType
						.getProductCode());
				trs.setSerialNumber(transmissionModulePropertiesType
						.getSerialNumber());
				piuData.setProductSerialNumber(transmissionModulePropertiesType
						.getSerialNumber());
				trs.setVersion(transmissionModulePropertiesType
						.getHardwareVersion());
				trs.setUnitStatus(SnapshotsUtilitiesME
						.getDeviceExistence(transmissionModulePropertiesType
								.getHardwareStatus()));
				trs.setDeviceExistence(trs.getUnitStatus());
				myBaseStationModelController.notifyNewModuleAdded(trs);
				myBuilder.setPiuDataForTranmission(trsCommonData, piuData, trs);
			} catch (Exception e) {
				EMLogger.logError("Snapshot PIU populating error :" + e.getMessage(), e);
			}
		} else {
			TransmissionMainUIController transmissionMainUIController = mySnapshotsModelPopulatorBuilder
					.getTransmissionMainUIControllerInstance();
			transmissionMainUIController
					.setPIUAvailableInSnapshot(isPIUAvailable);
		}

	}

	/**
	 * myTRXDataList must be built before populateSectorAndTRXProperties, because
	 * initializeForTRXObject reads hopping modes from it by TRX name. A failure in the BCF step
	 * skips both the TRX data and the sector/TRX population.
	 */
	private void populateObjectProperties() {

		try {
			ObjectPropertiesType objectProperties = getSIRDataModelMEType()
					.getObjectProperties();

			BCF bcfObject = populateBCFProperties(objectProperties);
			myBaseStationModelController.notifyNewModuleAdded(bcfObject);

			myTRXDataList = getTRXDataListFromSIRFile(objectProperties);

			populateSectorAndTRXProperties(objectProperties);

		} catch (Exception e) {
			EMLogger
					.logError("Error of populating the Object Properties :" + e.getMessage(),
							e);
		}
	}

	/**
	 * An alarm list is always handed to the alarm processor, empty when the SIR file has no alarms
	 * section. The raw cast requires getAlarm() to return an ArrayList at runtime, otherwise the
	 * ClassCastException is logged.
	 */
	private void populateBTSAlarm() {
		try {
			BTSAlarmsType btsAlarmsType = getSIRDataModelMEType()
			.getBTSAlarms();
			ArrayList<Alarm> alarm = new ArrayList<Alarm>();
			AlarmModelPopulator alarmModelPopulator = new AlarmModelPopulator();
			if (null != btsAlarmsType && null != btsAlarmsType.getAlarm() ) {
		    alarm = alarmModelPopulator.createFilteredAlarmsType((ArrayList) btsAlarmsType
						.getAlarm());
			}
		alarmModelPopulator.setalarmReponseProcessor(alarm);
				
		} catch (Exception e) {
			EMLogger
					.logError("Error of populating the Object Properties :" + e.getMessage(),
							e);
		}
	}

	/**
	 * Returns one TRXData per TRX name listed in a sector's included objects, each carrying that
	 * sector's hopping mode cast to a byte. For example, a sector with two included TRXs yields
	 * two entries with the same hopping value. The list is empty for the single-unnamed
	 * placeholder case and for composite cell sites, where the method returns before any entry is
	 * added.
	 */
	private List<TRXData> getTRXDataListFromSIRFile(
			ObjectPropertiesType objectProperties) {
		List<TRXData> trxDataList = new ArrayList<TRXData>();
		if (!isEmptySectorOrEmptyTRX(objectProperties)) {
			List<SectorPropertiesType> sectorPropertiesList = objectProperties
					.getSectorProperties();
			SectorPropertiesType sectorPropertiesType = null;
			boolean isCompositeCellSite = isCompositeCellSite(sectorPropertiesList);

			for (int i = 0; i < sectorPropertiesList.size(); i++) {
				sectorPropertiesType = sectorPropertiesList.get(i);
				if (isCompositeCellSite) {
					return trxDataList;
				}

				int hoppingModeValue = SnapshotsUtilitiesME
						.getHoppingMode(sectorPropertiesType.getHoppingMode());

				String includedObjects = sectorPropertiesType
						.getIncludedObjects();
				// Names are split on ',' only, so later names keep a leading space;
				// getTrxIDFromTRXNameStr receives them as they are. Byte.parseByte rejects IDs
				// outside -128..127 or with non-digits, and the exception reaches
				// populateObjectProperties.
				String[] trxNameArray = includedObjects.split(",");

				for (int j = 0; j < trxNameArray.length; j++) {
					String trxName = trxNameArray[j];
					TRXData trxData = new TRXData();
					String trxIDStr = SnapshotsUtilities
							.getTrxIDFromTRXNameStr(trxName);
					byte trxID = Byte.parseByte(trxIDStr);
					trxData.setTRXNumber(trxID);
					trxData.setTRXHoppingState((byte) hoppingModeValue);
					trxDataList.add(trxData);
				}
			}
			return trxDataList;
		}
		return trxDataList;
	}

	/**
	 * Builds sector and TRX objects and links TRXs to antenna ports, in three cases: IDD/SDB sites
	 * (delegated), composite cell sites (replicated TRX names with an apostrophe), and plain
	 * sites, with one or several antennas per TRX. Sectors are done first so that the
	 * sector-to-TRX map exists when each TRX looks up its parent.
	 */
	private void populateSectorAndTRXProperties(
			ObjectPropertiesType objectProperties) {

		if (isEmptySectorOrEmptyTRX(objectProperties)) {
			return;
		}

		Sector sectorObject = null;
		List<SectorPropertiesType> sectorPropertiesList = objectProperties
				.getSectorProperties();

		// maintain a list of sector to trx mapping
		HashMap<String, ArrayList<String>> sectorAndTRXsList = new HashMap<String, ArrayList<String>>();

		TRX trxObject = null;
		List<TRXPropertiesType> trxPropertiesList = objectProperties
				.getTRXProperties();

		// The long auxiliary label is replaced by the short one inside the SIR TRX names
		// themselves, before any name is used. Every later lookup in this method and in the IDD
		// path therefore sees the short form.
		for (TRXPropertiesType trxProperties : trxPropertiesList) {
			if (trxProperties.getObjectName().contains(
					EMResourceBundle
							.getMessage(ResourceBundleType.IDD_AUXILIARY))) {
				String name = trxProperties.getObjectName().replace(
						EMResourceBundle
								.getMessage(ResourceBundleType.IDD_AUXILIARY),
						EMResourceBundle
								.getMessage(ResourceBundleType.IDD_AUX));
				trxProperties.setObjectName(name);
			}

		}

		// TRX name to associated-antennas text, used on plain sites. Duplicate TRX names keep the
		// last value.
		HashMap<String, String> trxAndAssociatedAntennasList = new HashMap<String, String>();
		// Sector name to its raw included-objects text. Also holds a copy prefixed
		// "Included_Objects:" / "Associated_Antennas:" in sectorObjInfo for
		// getAntPortIncludedObjects.
		HashMap<String, String> sectorNameAndIncludedObjectList = new HashMap<String, String>();
		HashMap<String, List<String>> sectorObjInfo = new HashMap<String, List<String>>();
		Set<Integer> includedTRXsForSector = new LinkedHashSet<Integer>();
		// Composite sites keep "name=antennas" strings in a list instead, so duplicate TRX names
		// are all kept.
		List<String> trxAndAssoAntListForCompositeCell = new ArrayList<String>();

		boolean isCompositeCellSite = isCompositeCellSite(sectorPropertiesList);
		boolean isIDDFeature = isIDDOrSDBFeature(sectorPropertiesList);

		// map which collects antenna and TRX association
		Hashtable<String, String> antInfoMap = new Hashtable<String, String>();
		// Port ID to ProvidingTxTo text for every radio module port that transmits to something
		// (ProvidingTxTo differs from the none text). The IDD path returns before using it.
		antInfoMap = collectAntInfo();

		// IDD or SDB sites take a separate path and return here, so
		// populateAntPortWithoutAllocatedSector is not run for them.
		if (isIDDFeature) {
			populateBTSViewForIDDFeature(objectProperties);
			return;
		}

		for (int i = 0; i < trxPropertiesList.size(); i++) {
			String trxName = trxPropertiesList.get(i).getObjectName();
			String associatedAntennas = trxPropertiesList.get(i)
					.getAssociatedAntennas();
			if (isCompositeCellSite) {
				trxAndAssoAntListForCompositeCell.add(trxName + "="
						+ associatedAntennas);
			} else {

				trxAndAssociatedAntennasList
						.put(trxName, associatedAntennas);
			}
		}

		// Sectors are fetched by their list position. Each sector's included objects are split on
		// ", " to build the sector-to-TRX map that getSectorParentIdOfTRX searches later.
		for (int index = 0; index < sectorPropertiesList.size(); index++) {
			sectorObject = (Sector) mySnapshotsModelPopulatorBuilder
					.getBTSObject(UnitTypeTSC.SECTOR, index, null);
			String currSectorObjName = sectorPropertiesList.get(index)
					.getObjectName();
			sectorObject.setBSS_BTS_ID(SnapshotsUtilitiesME
					.getBssBtsID(sectorPropertiesList.get(index)));
			sectorObject.setName(currSectorObjName);
			initializeForSectorObject(sectorObject, sectorPropertiesList, index);
			includedTRXsForSector = SnapshotsUtilitiesME
					.getIncludedObjects(sectorPropertiesList.get(index)
							.getIncludedObjects());
			sectorObject.setIncludedTRXList(includedTRXsForSector);

			// maintaining a list of sector to trx mapping
			String sectorID = sectorPropertiesList.get(index).getObjectName();
			String[] strings = sectorPropertiesList.get(index)
					.getIncludedObjects().split(", ");
			ArrayList<String> trxList = new ArrayList<String>(Arrays
					.asList(strings));
			sectorAndTRXsList.put(sectorID, trxList);

			HashMap<String, ArrayList<String>> associatedAntennasObjects = new HashMap<String, ArrayList<String>>();
			// Composite sites resolve a sector's antennas from the "name=antennas" list. Plain
			// sites also use antInfoMap and the sector's included TRXs.
			if (isCompositeCellSite) {
				associatedAntennasObjects = SnapshotsUtilitiesME
						.getSectorAssociatedAntennasForCompositeCell(
								sectorPropertiesList.get(index)
										.getAssociatedAntennas(),
								trxAndAssoAntListForCompositeCell);

			} else {
				associatedAntennasObjects = SnapshotsUtilitiesME
						.getSectorAssociatedAntennas(antInfoMap,
								sectorPropertiesList.get(index)
										.getAssociatedAntennas(),
								sectorPropertiesList.get(index)
										.getIncludedObjects(),
								trxAndAssociatedAntennasList);
			}
			// A sector with associated antennas is reported with its antenna map. A sector with
			// none gets an empty map and is marked allocated and virtual.
			if (!associatedAntennasObjects.isEmpty()) {
				ArrayList<String> tmp = new ArrayList<String>(
						associatedAntennasObjects.keySet());
				Collections.sort(tmp);
				HashMap<String, ArrayList<String>> associatedAntennasObj = new LinkedHashMap<String, ArrayList<String>>();
				for (String trxAssociatedAntennas : tmp) {
					ArrayList<String> trxArray = associatedAntennasObjects
							.get(trxAssociatedAntennas);
					associatedAntennasObj.put(trxAssociatedAntennas, trxArray);
				}
				sectorObject.setIncludedObjects(associatedAntennasObjects);
				myBuilder.notifyNewModuleAdded(myBaseStationModelController,
						sectorObject);
			} else {
				sectorObject.setIncludedObjects(associatedAntennasObjects);
				sectorObject.setAllocated(true);
				sectorObject.setVirtual(true);
				myBuilder.notifyNewModuleAdded(myBaseStationModelController,
						sectorObject);
			}
			sectorNameAndIncludedObjectList.put(sectorPropertiesList
					.get(index).getObjectName(), sectorPropertiesList.get(index)
					.getIncludedObjects());
			List<String> sectorInfo = new ArrayList<String>();
			sectorInfo.add("Included_Objects:"+ sectorPropertiesList.get(index).getIncludedObjects());
			sectorInfo.add("Associated_Antennas:"+ sectorPropertiesList.get(index).getAssociatedAntennas());
			sectorObjInfo.put(currSectorObjName, sectorInfo);

		}

		ArrayList<String> activeAntennaList = new ArrayList<String>();
		AntennaPort antennaPortObj = null;
		Hashtable<Integer, List<Integer>> compositeCellSiteMap = null;
		// The composite map is built fresh per call because getTRXNameInCompositeCell removes each
		// ID it hands out.
		if (isCompositeCellSite) {
			compositeCellSiteMap = initializeForCompositeCell();
		}

		for (int index = 0; index < trxPropertiesList.size(); index++) {
			String parentOfTRX = SnapshotsUtilitiesME
					.getSectorParentIdOfTRX(sectorAndTRXsList,
							trxPropertiesList.get(index).getObjectName());
			String trxObjectName = trxPropertiesList.get(index)
					.getObjectName();

			// A replicated TRX such as "TRX7'" is renamed to the next free ID for its original.
			// The first "TRX7'" becomes "TRX8" and the second "TRX9". Its original TRX ID is
			// derived from the new name, while the parent sector was looked up with the SIR name.
			if (isCompositeCellSite && trxObjectName.contains("'")) {
				String trxObjNameForCompositeCell = getTRXNameInCompositeCell(
						trxObjectName, compositeCellSiteMap);
				trxObject = getTRXObject(parentOfTRX,
						trxObjNameForCompositeCell);
				trxObject.setOriTRX(SnapshotsUtilitiesME
						.getOriTRXID(trxObjNameForCompositeCell));
				trxObject.setName(trxObjNameForCompositeCell);
			} else {
				trxObject = getTRXObject(parentOfTRX, trxObjectName);
				trxObject.setName(trxObjectName);
			}
			// A non-replicated TRX on a composite site is its own original.
			if(isCompositeCellSite && !trxObjectName.contains("'")) {
				trxObject.setOriTRX(SnapshotsUtilitiesME
						.getOriTRXID(trxObjectName));
			}

			// Runs after the name is set, because the check parses the digits after "TRX" in the
			// object's current (possibly renamed) name.
			updatePartOfSectorConfiguration(trxObject, sectorPropertiesList);

			SnapshotsUtilitiesME.updateTRXPropertieForVisibleName(trxObject,
					trxObjectName);
			// Must follow setName, because the hopping mode is looked up in myTRXDataList by the
			// TRX's name.
			initializeForTRXObject(trxObject, trxPropertiesList, index);

			String associatedAntennasStr = trxPropertiesList.get(index).getAssociatedAntennas();
			// A comma in the associated-antennas text selects the several-antennas branch on plain
			// sites. Composite sites are handled first regardless of the count.
			boolean isTRXHasManyAssociatedAnt = associatedAntennasStr.contains(",");

			if (isCompositeCellSite) {
				if (trxObjectName.contains("'")) {
					trxObject.setReplicatedTRX(true);
				} else {
					trxObject.setReplicatedTRX(false);
				}
				trxObject.setAssociatedAntennas(SnapshotsUtilitiesME
						.getTRXAssociatedAntennasForCompositeCellSite(associatedAntennasStr));
				// Composite sites split on commas after turning ", " into ",", and handle each
				// antenna. The antenna port index comes from the text before the first space. The
				// port and the TRX are reported once per antenna, including for the none text,
				// where only the reporting happens.
				String[] associatedAntStr = associatedAntennasStr.replace(", ",
						",").split(",");
				int associatedAntStrSize = associatedAntStr.length;
				for (int i = 0; i < associatedAntStrSize; i++) {

					antennaPortObj = (AntennaPort) mySnapshotsModelPopulatorBuilder
							.getBTSObject(
									UnitTypeTSC.AntennaPort,
									SnapshotsUtilitiesME
											.getAntennaPortIndex(associatedAntStr[i]
													.split(" ")[0], null),
									null);

					if (!associatedAntStr[i]
							.equalsIgnoreCase(EMResourceBundle
									.getMessage(ResourceBundleType.NONE))) {
						String parentOfTRXStr = SnapshotsUtilitiesME
								.getTRXAssociatedAntennas(
										associatedAntStr[i]).get(0);
						String parentOfAntennaPort = SnapshotsUtilitiesME
								.getParentOfAntennaPort(parentOfTRXStr);

						// getAntennaName strips " (Tx/Rx)" or " (RxDiv)" and returns an empty
						// string when neither is present. The following replaces also drop " (Rx)"
						// and " (Tx)". For example, "X (Tx/Rx)" gives "X".
						String antennaName = getAntennaName(associatedAntStr[i]);
						antennaName = antennaName.replace(" (Rx)", "");
						antennaName = antennaName.replace(" (Tx)", "");

						// activeAntennaList makes sure each antenna port is filled only by the
						// first TRX that reaches it, even when several TRXs share the port.
						if (activeAntennaList.isEmpty()
								|| !activeAntennaList.contains(antennaName)) {
							activeAntennaList.add(antennaName);
							antennaPortObj.setName(antennaName);
							antennaPortObj.setParentId(parentOfAntennaPort);
							antennaPortObj
									.setIncludedObjects(SnapshotsUtilitiesME
											.getAntennaIncludedObjForCompositeCellSite(
													trxAndAssoAntListForCompositeCell,
													antennaName, parentOfTRX));
							antennaPortObj.setUnderCompositeSector(true);
							antennaPortObj
									.setIncludedObjectsComp(SnapshotsUtilitiesME
											.getAntennaIncludedObjComp(
													parentOfTRX,
													trxAndAssoAntListForCompositeCell));

							// Providing TX/RX lists from the SIR port properties are kept. They
							// are only filled from the sector's entry in the included objects when
							// empty.
							if(antennaPortObj.getProvidingTXTo().isEmpty())
							antennaPortObj
									.setProvidingTXTo((ArrayList<String>) antennaPortObj
											.getIncludedObjects().get(parentOfTRX));
							if(antennaPortObj.getProvidingRXTo().isEmpty())
							antennaPortObj
									.setProvidingRXTo((ArrayList<String>) antennaPortObj
											.getIncludedObjects().get(parentOfTRX));

						}
						trxObject.setParentId(parentOfTRX);
						trxObject.setUnderASector(true);
						trxObject.setAllocated(true);
						trxObject.setVirtual(false);
					}
					myBuilder.notifyModuleUpdated(myBaseStationModelController,
							antennaPortObj);

					myBuilder.notifyNewModuleAdded(myBaseStationModelController, trxObject);
					
				}

			} else if(isTRXHasManyAssociatedAnt){// many assoc antennas  
				// With several antennas, only one is linked: getCorrectAntForTRX uses antInfoMap
				// to pick its index in the array split on ", ". The TRX still receives the full
				// associated-antennas list.
				String [] associatedAntennasArray = associatedAntennasStr.split(", "); // maintain only one anntenna
				int associatedAntennasIndex = SnapshotsUtilitiesME.getCorrectAntForTRX(antInfoMap, trxObjectName, associatedAntennasArray);
				String assAntStr = associatedAntennasArray[associatedAntennasIndex];
				antennaPortObj = (AntennaPort) mySnapshotsModelPopulatorBuilder.getBTSObject(
						UnitTypeTSC.AntennaPort,
						SnapshotsUtilitiesME
								.getAntennaPortIndex(assAntStr
										.split(" ")[0],
										null), null);
				trxObject.setAssociatedAntennas(SnapshotsUtilitiesME
						.getTRXAssociatedAntennas(associatedAntennasStr));


				// The none text means the TRX has no antenna. The port is then left as fetched and
				// the TRX is not placed under a sector, though both are still reported below.
				if (!assAntStr.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NONE))) {
					ArrayList<String> trxAssAntList = SnapshotsUtilitiesME
							.getTRXAssociatedAntennas(assAntStr);
					String parentOfTRXStr = trxAssAntList.get(0);
					String parentOfAntennaPort = SnapshotsUtilitiesME
							.getParentOfAntennaPort(parentOfTRXStr);
					String antennaName = assAntStr.replace(" (Tx/Rx)", "");
					antennaName = antennaName.replace(" (RxDiv)", "");

					if (activeAntennaList.isEmpty() || !activeAntennaList.contains(antennaName)) {
						activeAntennaList.add(antennaName);
						antennaPortObj.setName(antennaName);
						antennaPortObj.setParentId(parentOfAntennaPort);
						// Copies power amplifier, diversity, providing TX/RX and centre
						// frequencies from the matching radio module port properties, before
						// included objects are derived.
						initializeForAntObject(antennaPortObj, antennaName);
						String antennaPortIncludedObjects = EMResourceBundle
								.getMessage(ResourceBundleType.NONE);

						if (sectorNameAndIncludedObjectList
								.containsKey(parentOfTRX)) {
							antennaPortIncludedObjects = sectorNameAndIncludedObjectList
									.get(parentOfTRX);
						}
						 SnapshotsUtilitiesME.getAntennaPortIncludedObjects(
								antennaPortIncludedObjects, parentOfTRX);
						if (antennaPortObj.getIncludedObjects()!=null)
						{
						if (antennaPortObj.getProvidingTXTo().isEmpty())
						antennaPortObj
								.setProvidingTXTo((ArrayList<String>) antennaPortObj
										.getIncludedObjects().get(
												parentOfTRX));
						if (antennaPortObj.getProvidingRXTo().isEmpty())
						antennaPortObj
								.setProvidingRXTo((ArrayList<String>) antennaPortObj
										.getIncludedObjects().get(
												parentOfTRX));
						}		
						 
						 
						 // Rebuilds the included objects from the port's providing TX list: each
						 // TRX name is matched case-insensitively against the SIR TRXs and grouped
						 // under that TRX's sector. For example, ["TRX1","TRX2"] in sector S1
						 // gives {S1:[TRX1, TRX2]}. The result replaces the port's previous
						 // included objects.
						 HashMap<String, ArrayList<String>> includeObjs =  new HashMap<String, ArrayList<String>>();
						 ArrayList<String> txTRX= antennaPortObj.getProvidingTXTo();
						 for(String tmpTRX: txTRX)
						 {
							 ArrayList<String> includeObjsub = new ArrayList<String>();
						 for(int count=0; count<trxPropertiesList.size();count++)
							{
							String parentOfTRXobject = SnapshotsUtilitiesME.getSectorParentIdOfTRX(sectorAndTRXsList, trxPropertiesList.get(count).getObjectName());						
							String trxObjectNameobject = trxPropertiesList.get(count).getObjectName();
							if(tmpTRX.equalsIgnoreCase(trxObjectNameobject))
							{
								includeObjsub.add(trxObjectNameobject);
								
								if(includeObjs.containsKey(parentOfTRXobject))
								{
									ArrayList<String> valObj = includeObjs.get(parentOfTRXobject);
									valObj.addAll(includeObjsub);
								break;		
								}
								else{
									includeObjs.put(parentOfTRXobject,includeObjsub);
									break;
								   }
								
							}
						}
						 }
						 antennaPortObj.setIncludedObjects(includeObjs);
					}
					trxObject.setParentId(parentOfTRX);
					trxObject.setUnderASector(true);
					trxObject.setAllocated(true);
					trxObject.setVirtual(false);
				}
				// Reported once per TRX in this branch, after the optional port fill.
				myBuilder.notifyModuleUpdated(myBaseStationModelController,antennaPortObj);
				myBuilder.notifyNewModuleAdded(myBaseStationModelController, trxObject);

			}
			//Only one association Antennas 
			else  {
				// A single antenna: the port index comes from the text before the first space.
				// Only " (Tx/Rx)" is stripped from the name before it is checked against
				// activeAntennaList.
				antennaPortObj = (AntennaPort) mySnapshotsModelPopulatorBuilder
						.getBTSObject(
								UnitTypeTSC.AntennaPort,
								SnapshotsUtilitiesME
										.getAntennaPortIndex(associatedAntennasStr
												.split(" ")[0], null), null);

				trxObject.setAssociatedAntennas(SnapshotsUtilitiesME.getTRXAssociatedAntennas(associatedAntennasStr));
				if (!associatedAntennasStr.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NONE))) {
					String parentOfTRXStr = SnapshotsUtilitiesME.getTRXAssociatedAntennas(associatedAntennasStr).get(0);
					String parentOfAntennaPort = SnapshotsUtilitiesME.getParentOfAntennaPort(parentOfTRXStr);
					String antennaName = associatedAntennasStr.replace(" (Tx/Rx)", "");
					if (activeAntennaList.isEmpty()|| !activeAntennaList.contains(antennaName)) {
						activeAntennaList.add(antennaName);
						antennaPortObj.setName(antennaName);
						antennaPortObj.setParentId(parentOfAntennaPort);
						String antennaPortIncludedObjects = EMResourceBundle.getMessage(ResourceBundleType.NONE);
						if (sectorNameAndIncludedObjectList.containsKey(parentOfTRX)) {
							antennaPortIncludedObjects = sectorNameAndIncludedObjectList.get(parentOfTRX);
						}
						// Included objects come from the sector info and the TRX-to-antenna map
						// for this antenna name. Providing TX/RX fall back to this sector's entry
						// only when empty, and the map is then rebuilt from providing TX exactly
						// as in the several-antennas branch.
						antennaPortObj.setIncludedObjects(SnapshotsUtilitiesME.getAntPortIncludedObjects(sectorObjInfo, trxAndAssociatedAntennasList,antennaName));
						if(antennaPortObj.getProvidingTXTo().isEmpty())
						antennaPortObj.setProvidingTXTo((ArrayList<String>) antennaPortObj.getIncludedObjects().get(parentOfTRX));
						if (antennaPortObj.getProvidingRXTo().isEmpty())
						antennaPortObj.setProvidingRXTo((ArrayList<String>) antennaPortObj.getIncludedObjects().get(parentOfTRX));
						
						HashMap<String, ArrayList<String>> includeObjs =  new HashMap<String, ArrayList<String>>();
						ArrayList<String> txTRX= antennaPortObj.getProvidingTXTo();
						for(String tmpTRX: txTRX)
						{
						 ArrayList<String> includeObjsub = new ArrayList<String>();
						for(int count=0; count<trxPropertiesList.size();count++)
						{
						String parentOfTRXobject = SnapshotsUtilitiesME.getSectorParentIdOfTRX(sectorAndTRXsList, trxPropertiesList.get(count).getObjectName());						
						String trxObjectNameobject = trxPropertiesList.get(count).getObjectName();
						if(tmpTRX.equalsIgnoreCase(trxObjectNameobject))
						{
							includeObjsub.add(trxObjectNameobject);
							
							if(includeObjs.containsKey(parentOfTRXobject))
							{
								ArrayList<String> valObj = includeObjs.get(parentOfTRXobject);
								valObj.addAll(includeObjsub);
							break;		
							}
							else{
								includeObjs.put(parentOfTRXobject,includeObjsub);
								break;
							}	
						}
					}
			}
			antennaPortObj.setIncludedObjects(includeObjs);
			}
					trxObject.setParentId(parentOfTRX);
					trxObject.setUnderASector(true);
					trxObject.setAllocated(true);
					trxObject.setVirtual(false);
				}
				myBuilder.notifyModuleUpdated(myBaseStationModelController,
						antennaPortObj);
				myBuilder.notifyNewModuleAdded(myBaseStationModelController,
						trxObject);
			}

			// Set last: it overwrites the operational state mapped in initializeForTRXObject with
			// Mapping.state2IntegerForTRX, after the TRX has already been reported.
			trxObject.setDeviceState(Mapping
					.state2IntegerForTRX(trxPropertiesList.get(index)
							.getOperationalState()));
		}
		// Runs after all TRXs so it can fill the ports that no TRX used.
		populateAntPortWithoutAllocatedSector(antInfoMap);
	}

	/**
	 * Fills and reports the radio module ports that are not in antInfoMap, meaning their
	 * ProvidingTxTo was the none text. Each gets its SIR port properties and an empty
	 * included-objects map. The null check covers a radio module section that supplied no port
	 * list.
	 */
	private void populateAntPortWithoutAllocatedSector(
			Hashtable<String, String> antInfoMap) {
		if(null == flexiRadioModuleAntennaPortPropertiesList)
			return;
		AntennaPort antennaPortObj = null;

		for (int index = 0; index < flexiRadioModuleAntennaPortPropertiesList
				.size(); index++) {
			FlexiRadioModuleAntennaPortPropertiesType flexiRadioModuleAntennaPortPropertiesType = flexiRadioModuleAntennaPortPropertiesList
					.get(index);

			String antName = flexiRadioModuleAntennaPortPropertiesType
					.getAntennaPortID();

			if (!antInfoMap.containsKey(antName)) {

				antennaPortObj = (AntennaPort) mySnapshotsModelPopulatorBuilder
						.getBTSObject(
								UnitTypeTSC.AntennaPort,
								SnapshotsUtilitiesME
										.getAntennaPortIndex(antName
												.split(" ")[0], null), null);

				

				initializeForAntObject(antennaPortObj, antName);
				antennaPortObj
				.setIncludedObjects(new HashMap<String, ArrayList<String>>());
				myBuilder.notifyModuleUpdated(myBaseStationModelController,
						antennaPortObj);

			}

		}
	}

	/**
	 * Every port entry whose ID equals the name, ignoring case, is applied, so with duplicates the
	 * last one wins. Providing TX is passed on as the raw text, while providing RX is converted to
	 * a list by getArrayList.
	 */
	private void initializeForAntObject(AntennaPort antennaPortObj,
			String antennaName) {
		
		for (FlexiRadioModuleAntennaPortPropertiesType antPortData : flexiRadioModuleAntennaPortPropertiesList) {
			String antName = antPortData
					.getAntennaPortID();
			if (antName.equalsIgnoreCase(antennaName)) {
				
				String powerAmplifierState= antPortData.getPowerAmplifier();
				String rxDiversityType=antPortData.getRxDiversityType();
				String providingTxTo=antPortData.getProvidingTxTo();
				String providingRxTo=antPortData.getProvidingRxTo();
				String takingRxDiversityFrom=antPortData.getTakingRxDiversityFrom();
				String providingRxDiversityTo=antPortData.getProvidingRxDiversityTo();
				String dlCentreFrequency= antPortData.getDLCentreFrequency();
				String ulCentreFrequency=antPortData.getULCentreFrequency();
				antPortData.getIncludedObjects();
			    ArrayList<String> providingRXToList = getArrayList(providingRxTo);
							
				antennaPortObj.setPowerAmplifierState(powerAmplifierState);
				antennaPortObj.setRXDiversityType(rxDiversityType);
				antennaPortObj.setRXDiversityTo(providingRxDiversityTo);
				antennaPortObj.setRXDiversityFrom(takingRxDiversityFrom);
				antennaPortObj.setProvidingTXTo(providingTxTo);
				antennaPortObj.setProvidingRXTo(providingRXToList);
				antennaPortObj.setDLCentreFrequency(dlCentreFrequency);
				antennaPortObj.setULCentreFrequency(ulCentreFrequency);
				
			}
		}
	}

	/**
	 * Removes all spaces, then splits on commas: "TRX1, TRX2" gives [TRX1, TRX2]. An empty string
	 * gives a list with one empty element, and null throws.
	 */
	private ArrayList<String> getArrayList(String commaSeparated) {
		ArrayList<String> list = new ArrayList<String>();
		commaSeparated=commaSeparated.replace(" ", "");
		  String[] array = commaSeparated.split(",");
		 
		  for(int index=0; index < array.length; index++)
		  {
			  String element = array[index];
			  list.add(element);
			
		  }
		
		return list;
	}

	/**
	 * Port ID to ProvidingTxTo text, keeping only ports whose ProvidingTxTo is not the none text
	 * (compared ignoring case). populateSectorAndTRXProperties uses it to choose antennas and to
	 * find ports without a sector.
	 */
	private Hashtable<String, String> collectAntInfo() {
		Hashtable<String, String> map = new Hashtable<String, String>();
		
		for (FlexiRadioModuleAntennaPortPropertiesType antennaPortData : flexiRadioModuleAntennaPortPropertiesList) {
			String antPortID = antennaPortData.getAntennaPortID();
			String providingTxTo = antennaPortData.getProvidingTxTo();
			
			if (!EMResourceBundle.getMessage(ResourceBundleType.NONE).equalsIgnoreCase(providingTxTo)) {
				map.put(antPortID, providingTxTo);
			}
		}

		return map;
	}

	/**
	 * IDD/SDB version of the sector and TRX population. Sectors are built as in the plain path but
	 * use the IDD helpers. Each TRX is then linked to its first associated antenna only. On lean
	 * GSM sites, replicated TRX names are renumbered through separate main and auxiliary maps.
	 */
	private void populateBTSViewForIDDFeature(
			ObjectPropertiesType objectProperties) {
		List<SectorPropertiesType> sectorPropertiesList = objectProperties
				.getSectorProperties();
		List<TRXPropertiesType> trxPropertiesList = objectProperties
				.getTRXProperties();
		HashMap<String, List<String>> sectorInfoMap = new HashMap<String, List<String>>();
		HashMap<String, List<String>> trxInfoMap = new HashMap<String, List<String>>();
		Set<Integer> includedTRXsForSector = new LinkedHashSet<Integer>();
		HashMap<String, ArrayList<String>> sectorAndTRXsList = new HashMap<String, ArrayList<String>>();

		// Fills the two maps before the loops: sector name to tagged included/antenna strings, and
		// TRX name (after SDB renaming) to tagged antenna strings.
		collectSectorAndTRXInfo(sectorInfoMap, trxInfoMap, objectProperties);

		boolean isLeanGsmSite = isLeanGsmSite(sectorPropertiesList);

		Sector sectorObject = null;
		TRX trxObject = null;

		for (int index = 0; index < sectorPropertiesList.size(); index++) {
			SectorPropertiesType sectorPropertiesType = sectorPropertiesList
					.get(index);
			sectorObject = (Sector) mySnapshotsModelPopulatorBuilder
					.getBTSObject(UnitTypeTSC.SECTOR, index, null);
			String currSectorObjName = sectorPropertiesType.getObjectName();
			sectorObject.setBSS_BTS_ID(SnapshotsUtilitiesME
					.getBssBtsID(sectorPropertiesType));
			sectorObject.setName(currSectorObjName);
			initializeForSectorObject(sectorObject, sectorPropertiesList, index);
			includedTRXsForSector = SnapshotsUtilitiesME
					.getIncludedObjectsInSectorForIDDFeature(sectorPropertiesType
							.getIncludedObjects());
			sectorObject.setIncludedTRXList(includedTRXsForSector);
			// maintaining a list of sector to trx mapping
			String sectorID = sectorPropertiesList.get(index).getObjectName();
			String[] strings = sectorPropertiesList.get(index)
					.getIncludedObjects().split(", ");
			ArrayList<String> trxList = new ArrayList<String>(Arrays
					.asList(strings));
			sectorAndTRXsList.put(sectorID, trxList);
			HashMap<String, ArrayList<String>> associatedAntennasObjects = new HashMap<String, ArrayList<String>>();
			String associatedAntennasInSector = sectorPropertiesList.get(index)
					.getAssociatedAntennas();
			String includedObjInSector = sectorPropertiesList.get(index)
					.getIncludedObjects();
			// Resolves the sector's antenna map from its own antenna and included-object texts
			// plus the per-TRX antenna info.
			associatedAntennasObjects = SnapshotsUtilitiesME
					.getAssociatedAntennasForSectorInIDDFeature(
							associatedAntennasInSector, includedObjInSector,
							trxInfoMap);
			if (!associatedAntennasObjects.isEmpty()) {
				ArrayList<String> tmp = new ArrayList<String>(
						associatedAntennasObjects.keySet());
				Collections.sort(tmp);
				HashMap<String, ArrayList<String>> associatedAntennasObj = new LinkedHashMap<String, ArrayList<String>>();
				for (String trxAssociatedAntennas : tmp) {
					ArrayList<String> trxArray = associatedAntennasObjects
							.get(trxAssociatedAntennas);
					associatedAntennasObj.put(trxAssociatedAntennas, trxArray);
				}
				sectorObject.setIncludedObjects(associatedAntennasObjects);
				myBuilder.notifyNewModuleAdded(myBaseStationModelController,
						sectorObject);
			} else {
				sectorObject.setIncludedObjects(associatedAntennasObjects);
				sectorObject.setAllocated(true);
				sectorObject.setVirtual(true);
				myBuilder.notifyNewModuleAdded(myBaseStationModelController,
						sectorObject);
			}
		}

		ArrayList<String> activeAntennaList = new ArrayList<String>();
		AntennaPort antennaPortObj = null;
		// Both lean GSM maps are built fresh per call because the renaming helpers consume their
		// IDs.
		Hashtable<Integer, List<Integer>> leanGsmAuxTrxsMap = initializeForLeanGsmAuxTrxs();
		Hashtable<Integer, List<Integer>> leanGsmMainTrxsMap = initializeForLeanGsmMainTrxs();

		for (int index = 0; index < trxPropertiesList.size(); index++) {
			TRXPropertiesType trxPropertiesType = trxPropertiesList.get(index);
			String trxObjectName = trxPropertiesType.getObjectName();

			// SDB TRX names are rewritten before the parent lookup and the object lookup, so both
			// use the rewritten name.
			if (SnapshotsUtilitiesME.isSDBTRX(trxObjectName)) {
				trxObjectName = SnapshotsUtilitiesME
						.updateTRXNameForIDDFeature(trxObjectName);
			}

			String parentOfTRX = SnapshotsUtilitiesME
					.getSectorParentIdOfTRX(sectorAndTRXsList, trxObjectName);
			// Lean GSM, replicated TRX (apostrophe): names containing the short auxiliary label
			// draw from the auxiliary map, others from the main map. The original TRX ID is
			// derived from the SIR name in both cases.
			if (isLeanGsmSite) {
				if (trxObjectName.contains("'")) {
					String trxObjNameForLeanGsm = "";
					if (trxObjectName
							.contains(EMResourceBundle
									.getMessage(ResourceBundleType.IDD_AUX))) {
						trxObjNameForLeanGsm = getAuxTRXNameForLeanGsm(
								trxObjectName, leanGsmAuxTrxsMap);
					} else {
						trxObjNameForLeanGsm = getMainTRXNameForLeanGsm(
								trxObjectName, leanGsmMainTrxsMap);
					}
					trxObject = getTRXObject(parentOfTRX, trxObjNameForLeanGsm);
					trxObject.setReplicatedTRX(true);
					if (trxObjectName
							.contains(EMResourceBundle
									.getMessage(ResourceBundleType.IDD_AUX))) {
						trxObject.setOriTRX(SnapshotsUtilitiesME
								.getOriTRXIDForAux(trxObjectName));
					} else {
						trxObject.setOriTRX(SnapshotsUtilitiesME
								.getOriTRXIDForMain(trxObjectName));
					}
				} else {
					// Non-replicated lean GSM TRXs get their index from getTRXIndexForLeanGsm
					// instead of getTRXIndex.
					trxObject = getTRXObjectForLeanGsm(parentOfTRX,
							trxObjectName);
					if (trxObjectName
							.contains(EMResourceBundle
									.getMessage(ResourceBundleType.IDD_AUX))) {
						trxObject.setOriTRX(SnapshotsUtilitiesME
								.getOriTRXIDForAux(trxObjectName));
					} else {
						trxObject.setOriTRX(SnapshotsUtilitiesME
								.getOriTRXIDForMain(trxObjectName));
					}
					trxObject.setReplicatedTRX(false);
				}
			} else {
				trxObject = getTRXObject(parentOfTRX, trxObjectName);
			}

			// The TRX is updated while holding its monitor. The notifications below are sent after
			// the lock is released.
			synchronized (trxObject) {
				trxObject.setName(trxObjectName);
				updatePartOfSectorConfiguration(trxObject, sectorPropertiesList);
				SnapshotsUtilitiesME.updateTRXPropertieForVisibleName(
						trxObject, trxObjectName);
				initializeForTRXObject(trxObject, trxPropertiesList, index);

				updateIDDDPTRXState(trxObject, trxPropertiesType
						.getCoverageFeature());

				String associatedAntennasStr = trxPropertiesList.get(index)
						.getAssociatedAntennas();

				// Only the first associated antenna is linked in this path, whatever the number
				// listed.
				String[] associatedAntennasArray = associatedAntennasStr
						.split(", "); 
				String assAntStr = associatedAntennasArray[BASE_INDEX];
				antennaPortObj = (AntennaPort) mySnapshotsModelPopulatorBuilder
						.getBTSObject(
								UnitTypeTSC.AntennaPort,
								SnapshotsUtilitiesME
										.getAntennaPortIndex(assAntStr
												.split(" ")[0], null), null);
				trxObject
						.setAssociatedAntennas(SnapshotsUtilitiesME
								.getTRXAssociatedAntennas(associatedAntennasStr));

				if (!assAntStr.equalsIgnoreCase(EMResourceBundle
						.getMessage(ResourceBundleType.NONE))) {
					ArrayList<String> trxAssAntList = SnapshotsUtilitiesME
							.getTRXAssociatedAntennas(assAntStr);
					String parentOfTRXStr = trxAssAntList.get(0);
					String parentOfAntennaPort = SnapshotsUtilitiesME
							.getParentOfAntennaPort(parentOfTRXStr);
					String antennaName = assAntStr.replace(" (Tx/Rx)", "");
					antennaName = antennaName.replace(" (RxDiv)", "");
					if (activeAntennaList.isEmpty()
							|| !activeAntennaList.contains(antennaName)) {
						activeAntennaList.add(antennaName);
						antennaPortObj.setName(antennaName);
						antennaPortObj.setParentId(parentOfAntennaPort);
						getAntPortIncludedObjects(sectorInfoMap, parentOfTRX);
						antennaPortObj
								.setIncludedObjects(SnapshotsUtilitiesME
										.getAntPortIncludedObjectsForIDDFeature(
												sectorInfoMap, trxInfoMap,
												antennaName));

					}
					trxObject.setParentId(parentOfTRX);
					trxObject.setUnderASector(true);
					trxObject.setAllocated(true);
					trxObject.setVirtual(false);
				}

			}
			// The port and TRX are reported even when the antenna is the none text. In that case
			// the port is the one fetched by index and the TRX is not placed under a sector.
			myBuilder.notifyModuleUpdated(myBaseStationModelController,
					antennaPortObj);
			myBuilder.notifyNewModuleAdded(myBaseStationModelController,
					trxObject);

		}
	}

	/**
	 * Converts the coverage feature text to a TRXStateEnum and stores its identifier value as the
	 * IDD DP TRX state.
	 */
	private void updateIDDDPTRXState(TRX trxObject, String coverageFeature) {
		
		TRXStateEnum trxState = TRXStateEnum.getTRXStateEnumByCoverageStr(coverageFeature);
		trxObject.setIDDDPTRXState(trxState.getTRXIdentifierEnumValue());
		
	}

	private String updateTRXNameForIDDFearture(String trxObjectName) {
		return null;
	}

	/**
	 * Returns the sector's included objects with the "Included_Objects" tag removed, e.g.
	 * "Included_ObjectsTRX1, TRX2" gives "TRX1, TRX2". The sector is matched ignoring case.
	 * Without a match the result is the none text.
	 */
	private String getAntPortIncludedObjects(
			HashMap<String, List<String>> sectorInfoMap, String parentOfTRX) {
		String result = EMResourceBundle.getMessage(ResourceBundleType.NONE);
		for (String sectorName : sectorInfoMap.keySet()) {
			if (sectorName.equalsIgnoreCase(parentOfTRX)) {
				List<String> list = sectorInfoMap.get(sectorName);
				for (int i = 0; i < list.size(); i++) {
					String element = list.get(i);
					if(element.contains("Included_Objects")){
						element = element.replace("Included_Objects", "");
						result = element;
					}
				}
				break;
			}
		}
		return result;
	}

	/**
	 * Fills the caller's two maps. Sector entries hold two tagged strings without separators. TRX
	 * entries are keyed by the SDB-rewritten name, so two SIR TRXs that rewrite to the same name
	 * share one list.
	 */
	private void collectSectorAndTRXInfo(
			HashMap<String, List<String>> sectorInfoMap,
			HashMap<String, List<String>> trxInfoMap,
			ObjectPropertiesType objectProperties) {

		List<SectorPropertiesType> sectorPropertiesList = objectProperties
				.getSectorProperties();
		List<TRXPropertiesType> trxPropertiesList = objectProperties
				.getTRXProperties();

		for (SectorPropertiesType sectorPropertiesType : sectorPropertiesList) {
			String sectorName = sectorPropertiesType.getObjectName();
			List<String> sectorInfo = new ArrayList<String>();
			sectorInfo.add("Included_Objects"
					+ sectorPropertiesType.getIncludedObjects());
			sectorInfo.add("Associated_Antennas"
					+ sectorPropertiesType.getAssociatedAntennas());
			sectorInfoMap.put(sectorName, sectorInfo);
		}

		for (TRXPropertiesType trxPropertiesType : trxPropertiesList) {
			String trxName = trxPropertiesType.getObjectName();
			List<String> trxInfo = new ArrayList<String>();
			trxInfo.add("Associated_Antennas"
					+ trxPropertiesType.getAssociatedAntennas());
			if (SnapshotsUtilitiesME.isSDBTRX(trxName)) {
				trxName = SnapshotsUtilitiesME.updateTRXNameForIDDFeature(trxName);
				
			}
			if (trxInfoMap.containsKey(trxName)) {
				trxInfoMap.get(trxName).addAll(trxInfo);
			} else {
				trxInfoMap.put(trxName, trxInfo);
			}
		}

	}

	/**
	 * True as soon as any sector's included objects contain "Aux", "Main" or either SDB identifier
	 * string. The contains checks are case-sensitive.
	 */
	private boolean isIDDOrSDBFeature(
			List<SectorPropertiesType> sectorPropertiesList) {
		boolean isIDD = false;
		for (int i = 0; i < sectorPropertiesList.size(); i++) {
			String includedObjStr = sectorPropertiesList.get(i)
					.getIncludedObjects();
			if (includedObjStr.contains("Aux")
					|| includedObjStr.contains("Main")
					|| includedObjStr.contains(TRXStateEnum.ABIS_SDB_MAIN.getTRXIdentifierEnumString())
					|| includedObjStr.contains(TRXStateEnum.ABIS_SDB_AUXILIARY.getTRXIdentifierEnumString())) {
				
				isIDD = true;
				break;
			}
		}
		return isIDD;
	}

	/**
	 * Converts each TRX field through SnapshotsUtilitiesME. The hopping mode comes from
	 * myTRXDataList by the TRX's current name. The identifier enum is chosen from the DTRX state
	 * with 1 for a main TRX and 2 otherwise.
	 */
	private void initializeForTRXObject(TRX trxObject,
			List<TRXPropertiesType> trxPropertiesList, int index) {
		trxObject.setNetworkType(SnapshotsUtilitiesME
				.getNetworkType(trxPropertiesList.get(index).getNetworkType()));
		trxObject
				.setPowerLevels(SnapshotsUtilitiesME
						.getPowerControlRange(trxPropertiesList.get(index)
								.getPowerControlRange()));
		trxObject.setPowerValue(SnapshotsUtilitiesME
				.getTXPowerLevel(trxPropertiesList.get(index)
						.getTXPowerLevel()));
		trxObject.setArfn(SnapshotsUtilitiesME.getARFN(trxPropertiesList.get(
				index).getARFN()));
		trxObject.setTelecomSigState(SnapshotsUtilitiesME
				.getTRXSIG(trxPropertiesList.get(index).getTRXSIG()));
		trxObject.setDFCAState(SnapshotsUtilitiesME.getDFCAState(trxPropertiesList.get(index).getDFCAState()));
		trxObject.setEcellRadius(SnapshotsUtilitiesME.getRadiusExtension(trxPropertiesList.get(index).getRadiusExtension()));
		trxObject.setAHState(SnapshotsUtilitiesME.getAntennaHoppingState(trxPropertiesList.get(index).getAntennaHoppingState()));
		trxObject.setDTRXState(SnapshotsUtilitiesME.getCoverageFeature(trxPropertiesList.get(index).getCoverageFeature()));
		trxObject.setObjectState(SnapshotsUtilitiesME.getObjectState(trxPropertiesList.get(index).getObjectState()));
		trxObject.setDeviceState(SnapshotsUtilitiesME.getOperationalState(trxPropertiesList.get(index).getOperationalState()));
		trxObject.setHoppingMode(SnapshotsUtilities.getHoppingModeValue(trxObject.getName(),myTRXDataList));
		TRXStateEnum trxEnum = null;
		if (trxObject.isMainTRX()) {
			trxEnum = TRXStateEnum.getTRXStateEnum(trxObject
					.getDTRXState(), 1);
		} else {
			trxEnum = TRXStateEnum.getTRXStateEnum(trxObject
					.getDTRXState(), 2);
		}
		trxObject.setIdentifierEnum(trxEnum);
	}

	/**
	 * The composite cell status wins over the lean GSM status. If both are disabled, the sector is
	 * set to COMP_CELL_DISABLE.
	 */
	private void initializeForSectorObject(Sector sectorObject,
			List<SectorPropertiesType> sectorPropertiesList, int index) {
		sectorObject.setNetworkType(SnapshotsUtilitiesME
				.getNetworkType(sectorPropertiesList.get(index)
						.getNetworkType()));
		sectorObject.setLocalSectorId(SnapshotsUtilitiesME
				.getLocalSectorId(sectorPropertiesList.get(index)
						.getLocalSectorID()));
		CompositeCellStatusEnum compositeCellStatus = SnapshotsUtilitiesME
				.getCompositeCellStatus(sectorPropertiesList.get(index)
						.getCompositeCell());
		CompositeCellStatusEnum leanGSMStatus = SnapshotsUtilitiesME
				.getLeanGSMStatus(sectorPropertiesList.get(index).getLeanGSM());
		if (compositeCellStatus != CompositeCellStatusEnum.COMP_CELL_DISABLE) {
			sectorObject
					.setCompositeCellOrLeanGSMStatus(compositeCellStatus);
		} else if (leanGSMStatus != CompositeCellStatusEnum.COMP_CELL_DISABLE) {
			sectorObject.setCompositeCellOrLeanGSMStatus(leanGSMStatus);
		} else {
			sectorObject
					.setCompositeCellOrLeanGSMStatus(CompositeCellStatusEnum.COMP_CELL_DISABLE);
		}
		sectorObject
				.setNoOfNodesTransmitting(SnapshotsUtilitiesME
						.getNoOfNodesTransmitting(sectorPropertiesList.get(
								index).getNoOfNodesTransmitting()));
		sectorObject
				.setNodeSelectionThreshold(SnapshotsUtilitiesME
						.getNodeSelectionThreshold(sectorPropertiesList.get(
								index).getNodeSelectionThreshold()));
		sectorObject.setHoppingMode(SnapshotsUtilitiesME
				.getHoppingMode(sectorPropertiesList.get(index)
						.getHoppingMode()));
		sectorObject.setAntennaHoppingUsed(SnapshotsUtilitiesME
				.getAHMode(sectorPropertiesList.get(index).getAHMode()));
		sectorObject.setDiversity(SnapshotsUtilitiesME
				.getRXDiversity(sectorPropertiesList.get(index)
						.getRxDiversity()));
		sectorObject.setDFCAState(SnapshotsUtilitiesME
				.getDFCAState(sectorPropertiesList.get(index).getDFCAState()));
		sectorObject
				.setSTIRCOptionSetting(SnapshotsUtilitiesME
						.getSTIRCOptionSetting(sectorPropertiesList
								.get(index).getSTRICOption()));
		sectorObject.setTXPowerPooling(sectorPropertiesList.get(index).getDynamicPowerPooling());
		sectorObject
				.setMyBCCHPower(SnapshotsUtilitiesME
						.getBCCHPowerLevel(sectorPropertiesList.get(index)
								.getBCCHPowerLevel()));
		sectorObject.setPerTRXPower(SnapshotsUtilitiesME
				.getPerTRXPower(sectorPropertiesList.get(index)
						.getPerTRXPower()));
		sectorObject.setObjectState(SnapshotsUtilitiesME
				.getObjectState(sectorPropertiesList.get(index)
						.getObjectState()));
	}

	/**
	 * Index from the TRX name, parent from the sector name. The populator builder returns the
	 * object for that index.
	 */
	private TRX getTRXObject(String parentOfTRX,
			String trxObjectNameForCompositeCell) {
		return (TRX) mySnapshotsModelPopulatorBuilder.getBTSObject(
				UnitTypeTSC.TRX, SnapshotsUtilitiesME
						.getTRXIndex(trxObjectNameForCompositeCell),
				parentOfTRX);
	}
	
	private TRX getTRXObjectForLeanGsm(String parentOfTRX,
			String trxObjectName) {
		return (TRX) mySnapshotsModelPopulatorBuilder.getBTSObject(
				UnitTypeTSC.TRX, SnapshotsUtilitiesME
						.getTRXIndexForLeanGsm(trxObjectName),
				parentOfTRX);
	}

	/**
	 * " (Tx/Rx)" is checked before " (RxDiv)". For example, "P (RxDiv)" gives "P". Text with
	 * neither marker gives an empty string.
	 */
	private String getAntennaName(String associatedAntennasStr) {
		String antName = "";
		String txRxStr = " (Tx/Rx)";
		String rxDivStr = " (RxDiv)";
		if (associatedAntennasStr.contains(txRxStr)) {
			antName = associatedAntennasStr.replace(txRxStr, "");
		} else if (associatedAntennasStr.contains(rxDivStr)) {
			antName = associatedAntennasStr.replace(rxDivStr, "");
		}
		return antName;
	}

	/**
	 * Keys 1, 7, 13, 19, 25 and 31 each map to the next five IDs, e.g. 7 to [8, 9, 10, 11, 12].
	 * The lists are mutable because getTRXNameInCompositeCell removes IDs as it assigns them.
	 */
	private Hashtable<Integer, List<Integer>> initializeForCompositeCell() {
		Hashtable<Integer, List<Integer>> compositeCellSiteMap = new Hashtable<Integer, List<Integer>>();
		List<Integer> trx1List = new ArrayList<Integer>();
		List<Integer> trx7List = new ArrayList<Integer>();
		List<Integer> trx13List = new ArrayList<Integer>();
		List<Integer> trx19List = new ArrayList<Integer>();
		List<Integer> trx25List = new ArrayList<Integer>();
		List<Integer> trx31List = new ArrayList<Integer>();
		trx1List.add(2);
		trx1List.add(3);
		trx1List.add(4);
		trx1List.add(5);
		trx1List.add(6);
		trx7List.add(8);
		trx7List.add(9);
		trx7List.add(10);
		trx7List.add(11);
		trx7List.add(12);
		trx13List.add(14);
		trx13List.add(15);
		trx13List.add(16);
		trx13List.add(17);
		trx13List.add(18);
		trx19List.add(20);
		trx19List.add(21);
		trx19List.add(22);
		trx19List.add(23);
		trx19List.add(24);
		trx25List.add(26);
		trx25List.add(27);
		trx25List.add(28);
		trx25List.add(29);
		trx25List.add(30);
		trx31List.add(32);
		trx31List.add(33);
		trx31List.add(34);
		trx31List.add(35);
		trx31List.add(36);
		compositeCellSiteMap.put(1, trx1List);
		compositeCellSiteMap.put(7, trx7List);
		compositeCellSiteMap.put(13, trx13List);
		compositeCellSiteMap.put(19, trx19List);
		compositeCellSiteMap.put(25, trx25List);
		compositeCellSiteMap.put(31, trx31List);
		return compositeCellSiteMap;
	}

	/**
	 * Same keys as the composite map, but each maps only to the next two IDs, e.g. 1 to [2, 3].
	 */
	private Hashtable<Integer, List<Integer>> initializeForLeanGsmMainTrxs() {
		Hashtable<Integer, List<Integer>> leanGSMMainTrxMap = new Hashtable<Integer, List<Integer>>();
		List<Integer> trx1List = new ArrayList<Integer>();
		List<Integer> trx7List = new ArrayList<Integer>();
		List<Integer> trx13List = new ArrayList<Integer>();
		List<Integer> trx19List = new ArrayList<Integer>();
		List<Integer> trx25List = new ArrayList<Integer>();
		List<Integer> trx31List = new ArrayList<Integer>();
		trx1List.add(2);
		trx1List.add(3);
		trx7List.add(8);
		trx7List.add(9);
		trx13List.add(14);
		trx13List.add(15);
		trx19List.add(20);
		trx19List.add(21);
		trx25List.add(26);
		trx25List.add(27);
		trx31List.add(32);
		trx31List.add(33);
		leanGSMMainTrxMap.put(1, trx1List);
		leanGSMMainTrxMap.put(7, trx7List);
		leanGSMMainTrxMap.put(13, trx13List);
		leanGSMMainTrxMap.put(19, trx19List);
		leanGSMMainTrxMap.put(25, trx25List);
		leanGSMMainTrxMap.put(31, trx31List);
		return leanGSMMainTrxMap;
	}

	/**
	 * Keys 4, 10, 16, 22, 28 and 34 each map to the next two IDs, e.g. 4 to [5, 6].
	 * getAuxTRXNameForLeanGsm reaches them with the SIR ID plus 3.
	 */
	private Hashtable<Integer, List<Integer>> initializeForLeanGsmAuxTrxs() {
		Hashtable<Integer, List<Integer>> leanGsmAuxTrxMap = new Hashtable<Integer, List<Integer>>();
		List<Integer> trx4List = new ArrayList<Integer>();
		List<Integer> trx10List = new ArrayList<Integer>();
		List<Integer> trx16List = new ArrayList<Integer>();
		List<Integer> trx22List = new ArrayList<Integer>();
		List<Integer> trx28List = new ArrayList<Integer>();
		List<Integer> trx34List = new ArrayList<Integer>();
		trx4List.add(5);
		trx4List.add(6);
		trx10List.add(11);
		trx10List.add(12);
		trx16List.add(17);
		trx16List.add(18);
		trx22List.add(23);
		trx22List.add(24);
		trx28List.add(29);
		trx28List.add(30);
		trx34List.add(35);
		trx34List.add(36);
		leanGsmAuxTrxMap.put(4, trx4List);
		leanGsmAuxTrxMap.put(10, trx10List);
		leanGsmAuxTrxMap.put(16, trx16List);
		leanGsmAuxTrxMap.put(22, trx22List);
		leanGsmAuxTrxMap.put(28, trx28List);
		leanGsmAuxTrxMap.put(34, trx34List);
		return leanGsmAuxTrxMap;
	}

	/**
	 * Strips "TRX" and apostrophes, then takes and removes the first free ID for that original.
	 * For example, "TRX1'" gives 1, then 2 from [2..6], so "TRX2", and the next "TRX1'" gets
	 * "TRX3". An ID that is not a key, or a sixth replica, throws.
	 */
	private String getTRXNameInCompositeCell(String trxObjectName,
			Hashtable<Integer, List<Integer>> compositeCellSiteMap) {
		String trxName = "TRX";
		int tempTRXID = Integer.valueOf(trxObjectName.replace("TRX", "")
				.replace("'", ""));
		List<Integer> trxIDList = compositeCellSiteMap.get(tempTRXID);
		int trxID = trxIDList.get(0);
		trxIDList.remove(0);
		trxName = trxName + trxID;
		return trxName;
	}

	/**
	 * Drops everything from "(" on, strips "TRX" and apostrophes, and looks up ID + 3. For
	 * example, "TRX1'(x)" gives 1, key 4, so "TRX5", and the next one gets "TRX6". A space before
	 * "(" is left in the text and makes Integer.valueOf fail.
	 */
	private String getAuxTRXNameForLeanGsm(String trxObjectName,
			Hashtable<Integer, List<Integer>> AuxTrxMap) {
		String trxName = "TRX";
		if(trxObjectName.contains("(")){
			trxObjectName = trxObjectName.substring(0,trxObjectName.indexOf("("));
		}
		int tempTRXID = Integer.valueOf(trxObjectName.replace("TRX", "")
				.replace("'", ""));
		List<Integer> trxIDList = AuxTrxMap.get(tempTRXID+3);
		int trxID = trxIDList.get(0);
		trxIDList.remove(0);
		trxName = trxName + trxID;
		return trxName;
	}

	/**
	 * Same parsing as the auxiliary case but keyed by the ID itself. For example, "TRX7'" gives 8,
	 * then 9 on the next call.
	 */
	private String getMainTRXNameForLeanGsm(String trxObjectName,
			Hashtable<Integer, List<Integer>> mainTrxMap) {
		String trxName = "TRX";
		if(trxObjectName.contains("(")){
			trxObjectName = trxObjectName.substring(0,trxObjectName.indexOf("("));
		}
		int tempTRXID = Integer.valueOf(trxObjectName.replace("TRX", "")
				.replace("'", ""));
		List<Integer> trxIDList = mainTrxMap.get(tempTRXID);
		int trxID = trxIDList.get(0);
		trxIDList.remove(0);
		trxName = trxName + trxID;
		return trxName;
	}

	/**
	 * A site counts as composite when any sector's included-objects text contains an apostrophe,
	 * which marks replicated TRX names.
	 */
	private boolean isCompositeCellSite(
			List<SectorPropertiesType> sectorPropertiesList) {
		boolean isCompositeCellSite = false;
		for (int i = 0; i < sectorPropertiesList.size(); i++) {
			String includedObjStr = sectorPropertiesList.get(i)
					.getIncludedObjects();
			if (includedObjStr.indexOf("'") >= 0) {
				isCompositeCellSite = true;
				break;
			}
		}
		return isCompositeCellSite;
	}

	/**
	 * True when any sector's lean GSM text equals COMP_CELL_LEAN_GSM.toString() exactly.
	 */
	private boolean isLeanGsmSite(
			List<SectorPropertiesType> sectorPropertiesList) {
		boolean isLeanGsmSite = false;
		for (int i = 0; i < sectorPropertiesList.size(); i++) {
			String leanGsmStr = sectorPropertiesList.get(i).getLeanGSM();
			if (CompositeCellStatusEnum.COMP_CELL_LEAN_GSM.toString()
					.equals(leanGsmStr)) {
				isLeanGsmSite = true;
				break;
			}
		}
		return isLeanGsmSite;
	}

	private void updatePartOfSectorConfiguration(TRX trxObject,
			List<SectorPropertiesType> sectorPropertiesList) {
		// Cleared first so that a reused TRX object does not keep an earlier true. Only the digits
		// right after "TRX" are compared, e.g. "TRX15" against included ID 15. A parse failure is
		// logged and stops the check with the flag as set so far.
		trxObject.setPartOfSectorConfiguration(false);
		try {
			for (SectorPropertiesType sector : sectorPropertiesList)
			  for (Object sectorTRX : SnapshotsUtilitiesME.getIncludedObjects(sector.getIncludedObjects()))	  				
					  if (sectorTRX.equals(Integer.parseInt(trxObject.getName().substring(3).replaceFirst("\\D.*$", ""))))
						  trxObject.setPartOfSectorConfiguration(true);
		} catch (Exception e) {
			EMLogger.logError("An exception occurs",e);		
		}
	}

	/**
	 * Fills the BCF found at index 1. Cable length and propagation delay are only set when
	 * non-empty, and each has its own catch so a bad value there does not stop the rest. A failure
	 * elsewhere reaches populateObjectProperties, which then skips the TRX and sector work. Loose
	 * phase sync is only set when that feature is supported.
	 */
	private BCF populateBCFProperties(ObjectPropertiesType objectProperties) {
		BCF bcfObject = (BCF) mySnapshotsModelPopulatorBuilder
				.findBTSObject(UnitTypeTSC.BCF, 1);
		bcfObject.setSiteID(objectProperties.getBCFProperties().getSiteID());
		bcfObject.setSiteName(objectProperties.getBCFProperties().getSiteName());
		bcfObject.setBCFId(objectProperties.getBCFProperties().
				getBCFIDAsReceivedFromBSC());
		bcfObject.setBscID(objectProperties.getBCFProperties()
				.getBSCIDAsReceivedFromBSC());
		bcfObject.setOMUSIGState(SnapshotsUtilitiesME.getOMUSIG(objectProperties.getBCFProperties().getOMUSIGState()));
		bcfObject.setClockControlSyncSource(SnapshotsUtilitiesME
				.getClockSyncSource(objectProperties.getBCFProperties()
						.getClockSyncSource()));
		try {
			String cableLength = objectProperties.getBCFProperties()
			.getCableLength();

			if (cableLength != null && !cableLength.equals("")) {
				bcfObject.setCableLength(Mapping.getGPSCableLengthEnum(
						cableLength));
			}
		} catch (Exception e) {
			EMLogger.logError("An exception occurs when populate cable length for BCF Object",e);
		}
		try {
			String cablePropogationDelay = objectProperties.getBCFProperties()
			.getCablePropagationDelay();

			if (cablePropogationDelay != null
					&& !cablePropogationDelay.equals("")) {
				bcfObject.setCablePropagationDelay(Mapping
						.getAntennaLindeDelay(objectProperties.getBCFProperties()
								.getCablePropagationDelay()));
			}
		} catch (Exception e) {
			EMLogger.logError("An exception occurs when populate cable propagation delay for BCF Object",e);
		}
		bcfObject.setOscState(SnapshotsUtilitiesME.getOscillatorState(objectProperties.getBCFProperties().getOscillatorState()));
		bcfObject.setClockControlstate(SnapshotsUtilitiesME.getClockSyncState(objectProperties.getBCFProperties().getClockSyncState()));
		bcfObject.setOscAdjustmentState(SnapshotsUtilitiesME.getOvenTunningState(objectProperties.getBCFProperties().getOvenTuningState()));
		bcfObject.setLastResetType(SnapshotsUtilitiesME.getLastResetType(objectProperties.getBCFProperties().getLastResetType()));
		bcfObject.setAbisSignalTiming(SnapshotsUtilitiesME.getAbisSignalTimming(objectProperties.getBCFProperties().getAbisSignalTiming()));
		bcfObject.setObjectState(SnapshotsUtilitiesME.getObjectState(objectProperties.getBCFProperties().getObjectState()));
		bcfObject.setDeviceState(SnapshotsUtilitiesME.getOperationalState(objectProperties.getBCFProperties().getOperationalState()));
		bcfObject.setBgDownloadState(SnapshotsUtilitiesME.getBackgroundSWLoading(objectProperties.getBCFProperties().getBackgroundSWLoading()));
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum. LOOSE_PHASE_SYNC_SUPPORT)) {
			bcfObject.setLoosePhaseSyncStatus(SnapshotsUtilitiesME.getLoosePhaseSyncStatus(objectProperties.getBCFProperties().getLoosePhaseSyncStatus()));
		}
				
		return bcfObject;
	}

	/**
	 * True only for exactly one sector and one TRX where either name is null or empty; such a file
	 * is treated as having no sectors or TRXs. Empty lists or larger lists give false.
	 */
	private boolean isEmptySectorOrEmptyTRX(
			ObjectPropertiesType objectProperties) {
		boolean ret = false;

		List<SectorPropertiesType> sectorList = objectProperties
				.getSectorProperties();
		List<TRXPropertiesType> trxList = objectProperties.getTRXProperties();
		if (sectorList.size() == 1 && trxList.size() == 1) {
			SectorPropertiesType sector = sectorList.get(0);
			TRXPropertiesType trx = trxList.get(0);
			if (sector.getObjectName() == null
					|| sector.getObjectName().length() == 0
					|| trx.getObjectName() == null
					|| trx.getObjectName().length() == 0) {
				ret = true;
			}
		}
		return ret;
	}

	/**
	 * Default notification builder: additions call notifyNewModuleAdded, updates call
	 * notifyHWReportUpdateInSnapshotMode, the location is set directly on the module, and the PIU
	 * data is stored in the given TRSCommonData.
	 */
	class SnapshotsSIRModelPopulatorMEBuilder implements
			ISnapshotsSIRModelPopulatorMEBuilder {
		@Override
		public void notifyNewModuleAdded(
				BaseStationModelController myBaseStationModelController,
				BTSObject bcf) {
			myBaseStationModelController.notifyNewModuleAdded(bcf);
		}

		@Override
		public void notifyModuleUpdated(
				BaseStationModelController myBaseStationModelController,
				BTSObject bcf) {
			myBaseStationModelController.notifyHWReportUpdateInSnapshotMode(bcf);
		}

		public void setLocationForFRMAuto(final String location,
				final FRMAuto frmAuto) {
			frmAuto.setLocation(location);
		}

		public void sendObjectAddedNotificationBuilder(FRMAuto frmAuto,
				BaseStationModelController myBaseStationModelController) {
			myBaseStationModelController.sendObjectAddedNotification(frmAuto);
		}

		@Override
		public void setPiuDataForTranmission(TRSCommonData trsCommonData,
				PIUData piuData, TRS trs) {
			trsCommonData.setPiuData(piuData);
		}
	}
}
