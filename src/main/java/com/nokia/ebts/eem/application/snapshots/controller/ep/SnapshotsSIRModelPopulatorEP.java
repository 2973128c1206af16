/*
 * Loads a saved site report into the snapshot model. It reads the SIRDataModelEPType held by the
 * base class, fetches or creates the matching BTS objects through the populator builder, copies
 * each reported field onto them, and notifies the base station model controller. populateView sets
 * the order: hardware units first, then BCF, sector and TRX object properties, then alarms, then a
 * hardware report refresh and a UI update. The hardware pass sets isEseaExisted, which the BCF
 * pass later reads to choose a cascaded or simple configuration. The object pass stores
 * myTRXDataList before any TRX reads its hopping mode from it, and most units and list entries are
 * read inside their own try block, so one malformed entry is logged while the rest still load.
 */
package com.nokia.ebts.eem.application.snapshots.controller.ep;

import com.nokia.ebts.eem.application.snapshots.controller.AlarmModelPopulator;
import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsSIRModelPopulatorBase;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsSIRModelPopulatorEPBuilder;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSAlarmsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.ActiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.DualDuplexerModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.DualTRXModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.EOCAPortType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.LEOCAModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.ObjectPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PortMapType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.REOCAModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.RemoteTuneCombinerPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.SIRDataModelEPType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.SectorPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.SystemExtensionModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.SystemModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.TRXPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.TransmissionModulePropertiesType;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.EOCA;
import com.nokia.ebts.eem.common.btsdata.EOCAMapping;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilities;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesEP;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesME;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRSTypeEnum;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.TypeOfConfiguration;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.PIUData;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Extends the base populator with handling for the EP form of the SIR model. The inherited
 * mySIRDataModel, mySnapshotsModelPopulatorBuilder, myBaseStationModelController and myTRXDataList
 * are used throughout.
 */
public abstract class SnapshotsSIRModelPopulatorEP extends SnapshotsSIRModelPopulatorBase {
	/**
	 * The only port number accepted for the system extension module. Any other number parsed from
	 * its identifier makes that module fail to load.
	 */
	private static final int ESEA_PORT_NUM = 6;
	/**
	 * Becomes true only after the system extension module has been fully read, and is cleared when
	 * reading it fails. populateBCFProperties reads it later, so the hardware pass must run before
	 * the object pass.
	 */
	private boolean isEseaExisted = false;
	/**
	 * Sends the switch-configuration, object and hardware-report notifications for most units. The
	 * dual TRX and dual duplexer paths call the controller directly instead.
	 */
	protected ISnapshotsSIRModelPopulatorEPBuilder mySIRModelPopuldateBuilder = null;
	/**
	 * The base constructor runs first, and this one then creates the default EP builder for the
	 * SIR-specific notifications.
	 */
	public SnapshotsSIRModelPopulatorEP() {
		super();
		mySIRModelPopuldateBuilder = new SnapshotsSIRModelPopulatorEPBuilder();
	}
	
	/**
	 * Takes both builders from the caller instead of creating the EP builder, and passes the
	 * general one to the base class.
	 */
	public SnapshotsSIRModelPopulatorEP(ISnapshotsModelPopulatorBuilder populatorBuilder, ISnapshotsSIRModelPopulatorEPBuilder sirPopulatorBuilder) {
		super(populatorBuilder);
		this.mySIRModelPopuldateBuilder = sirPopulatorBuilder;
	}
	
	/**
	 * A null model also fails the instanceof test, so it throws here as well.
	 */
	public SIRDataModelEPType getSIRDataModelEPType() throws EMException {
		if (mySIRDataModel instanceof SIRDataModelEPType) {
			return (SIRDataModelEPType) mySIRDataModel;
		} else {
			throw new EMException("SIRDataModel is not instance of SIRDataModelEPType.");
		}
	}
	
	/**
	 * The base population runs first. Hardware comes next because it creates the system module and
	 * the index-1 BCF that populateBCFProperties finds later, and it sets isEseaExisted before the
	 * BCF reads it.
	 */
	@Override
	protected void populateView() throws EMException {
		super.populateView();
		populateActiveHWUnitProperties();
		populateObjectProperties();
		populateBTSAlarm();

		// Sent only after all three passes, so the hardware report and the UI refresh see the
		// finished model.
		myBaseStationModelController.notifyHWReportUpdateInSnapshotMode();
		updateEMUI();
	}
	
	/**
	 * Populate the Active HW Unit Properties in the view table
	 */
	private void populateActiveHWUnitProperties(){
		// Any exception that escapes the per-unit methods is only logged here, and it ends the
		// whole hardware pass. That includes a model of the wrong type reported by
		// getSIRDataModelEPType.
		try
		{
			ActiveHWUnitPropertiesType activeHWUnitPropertiesType = getSIRDataModelEPType().getActiveHWUnitProperties();
			String systemBox = null;
			
			/* Populate System Module */
			systemBox = populateSystemModuleProperties(activeHWUnitPropertiesType.getSystemModuleProperties());
			// The identifier is null only when the system module could not be read at all. In that
			// case no other hardware unit is loaded, because each of them is created under this
			// system box.
			if (null != systemBox) {
				/* Populate Transmission Modules */
				populateTransmissionModuleProperties(activeHWUnitPropertiesType.getTransmissionModuleProperties(), systemBox);
				
				/* Populate Remote Tune Combiner */
				populateRemoteTuneCombinerProperties(activeHWUnitPropertiesType.getRemoteTuneCombinerProperties(), systemBox);
				
				/* Populate System Extension Module */
				populateSystemExtensionModuleProperties(activeHWUnitPropertiesType.getSystemExtensionModuleProperties(), systemBox);	
		 		
				/* Populate EOCA Modules */
		 		populateEOCAModuleProperties(activeHWUnitPropertiesType.getLEOCAModuleProperties(), activeHWUnitPropertiesType.getREOCAModuleProperties(), systemBox);
			
				/* Populate Dual TRX Modules */
				populateDualTRXModules(activeHWUnitPropertiesType.getDualTRXModuleProperties(), systemBox);
				
				/* Populate Dual Duplexer Modules */
				populateDDUModules(activeHWUnitPropertiesType.getDualDuplexerModuleProperties(), systemBox);
				
				/*Populate GPS properties*/
				populateGPSProperties(activeHWUnitPropertiesType.getGPSProperties());
			}
		}
		catch (Exception ex)
		{
			EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
		}
	}
	
	/**
	 * Pairs the local and remote lists by position: entry i of the LEOCA list goes with entry i of
	 * the REOCA list. A shorter remote list makes get throw for each extra local entry, which is
	 * logged and skipped while the loop continues.
	 */
	private void populateEOCAModuleProperties(List<LEOCAModulePropertiesType> localEOCAModuleProperties, List<REOCAModulePropertiesType> reocaModuleProperties,  String esmaSystem) {
		for (int index = 0; index < localEOCAModuleProperties.size(); index++) {
			try {
				LEOCA localEOCA = createLEOCAAndPopulateREOCA(esmaSystem, localEOCAModuleProperties.get(index), reocaModuleProperties.get(index));
				mySIRModelPopuldateBuilder.notifySwitchConfig(myBaseStationModelController, localEOCA);
				mySIRModelPopuldateBuilder.sendObjectNotification(myBaseStationModelController, localEOCA);
			} catch (Exception e) {
				EMLogger.logError("Snapshot Loading - populate Local EOCA Module Properties error :" + e.getMessage(), e);
			}	
		}
	}
	
    /**
     * Fills the local module, then its remote counterpart using the same local port list. On
     * failure the error is logged, and the method returns the object already fetched, or null if
     * the lookup itself failed.
     */
    private LEOCA createLEOCAAndPopulateREOCA(String parentSystem, LEOCAModulePropertiesType localEOCAType, REOCAModulePropertiesType remoteEOCAType) {
		LEOCA localEOCA = null;
		try {
			String systemName = localEOCAType.getModuleIdentifier();
			// The characters from index 5 onward are the unit index, so an identifier of "ABCDE3"
			// gives 3. A shorter or non-numeric identifier throws.
			int leocaID = Integer.parseInt(systemName.substring(5));
			String hardwareStatus = localEOCAType.getHardwareStatus();
			localEOCA = (LEOCA) mySnapshotsModelPopulatorBuilder.getBTSObject(UnitTypeTSC.LEOCA, leocaID, parentSystem);
			localEOCA.setProductCode(localEOCAType.getProductCode());
			localEOCA.setName(systemName);
			localEOCA.setSerialNumber(localEOCAType.getSerialNumber());
			localEOCA.setVersion(localEOCAType.getHardwareVersion());
			localEOCA.setUnitStatus(SnapshotsUtilitiesEP.getUnitStatus(localEOCAType.getHardwareStatus()));
			localEOCA.setFPGACodeVersion(localEOCAType.getFPGACodeVersion());
			localEOCA.setIPAddress(localEOCAType.getIPAddress());
			localEOCA.setLedColor(SnapshotsUtilitiesEP.getLedColor(localEOCAType.getLedColour()));
			PortMapType localEOCAPortMap = localEOCAType.getPortMap();
			List<EOCAPortType> localEOCAPortList = new ArrayList<EOCAPortType>();
			localEOCAPortList = localEOCAPortMap.getPort();

			for (EOCAPortType eocaPortType : localEOCAPortList) {
				// parentSystem is overwritten for every port, so the parent id set below is the
				// connected unit of the last port. With no ports it stays the system box that was
				// passed in.
				parentSystem = eocaPortType.getConnectedUnit();
				insertIntoEOCAPortToEOCAMapping(localEOCA, eocaPortType);
			}
			localEOCA.setDeviceExistence(SnapshotsUtilitiesEP.getDeviceExistence(hardwareStatus));
			localEOCA.setParentId(parentSystem);
			// The local port list is handed over so the remote module can copy its mappings by
			// position.
			populateREOCA(remoteEOCAType, localEOCAPortList);
		} catch (Exception e) {
			EMLogger.logError("Snapshot Loading - create LEOCA Object error :" + e.getMessage(), e);
		}
		return localEOCA;
	}
    
	/**
	 * Keys the entry by the module's own port and records the connected unit's port, switch type 1
	 * and a valid flag. A non-numeric port string throws NumberFormatException to the caller,
	 * since this method has no catch.
	 */
	private void insertIntoEOCAPortToEOCAMapping(EOCA eoca, EOCAPortType eocaPortType) {
		int portNum = Integer.parseInt(eocaPortType.getConnectedUnitPort());
		int switchType = 1;
		boolean validity = true;
		int eocaPort = Integer.parseInt(eocaPortType.getEocaPort());
		EOCAMapping eocaMapping = new EOCAMapping(portNum, switchType, validity);
		eoca.insertIntoEOCAPortToEOCAMapping(eocaPort, eocaMapping);
	}
    
    /**
     * Has no catch of its own, so any failure goes to createLEOCAAndPopulateREOCA. The remote
     * module is fetched and parented under the literal name "LEOCA", not under a specific local
     * module.
     */
    private void populateREOCA(REOCAModulePropertiesType remoteEOCAType, List<EOCAPortType> localEOCAPortList) {
		String reocaName = remoteEOCAType.getModuleIdentifier();
		int reocaID = Integer.parseInt(reocaName.substring(5));
		String hardwareStatus = remoteEOCAType.getHardwareStatus();
		REOCA remoteEOCA = (REOCA) mySnapshotsModelPopulatorBuilder.getBTSObject(UnitTypeTSC.REOCA, reocaID, "LEOCA");
		remoteEOCA.setProductCode(remoteEOCAType.getProductCode());
		remoteEOCA.setName(reocaName);
		remoteEOCA.setSerialNumber(remoteEOCAType.getSerialNumber());
		remoteEOCA.setVersion(remoteEOCAType.getHardwareVersion());
		remoteEOCA.setUnitStatus(SnapshotsUtilitiesEP.getUnitStatus(remoteEOCAType.getHardwareStatus()));
		remoteEOCA.setFPGACodeVersion(remoteEOCAType.getFPGACodeVersion());
		remoteEOCA.setLedColor(SnapshotsUtilitiesEP.getLedColor(remoteEOCAType.getLedColour()));
		PortMapType remoteEOCAPortMap = remoteEOCAType.getPortMap();
		List<EOCAPortType> remoteEOCAPortList = new ArrayList<EOCAPortType>();
		remoteEOCAPortList = remoteEOCAPortMap.getPort();
		EOCAPortType eocaPortType;
		int portNumber;
		String connectedDevice;
		// Remote port i records the device connected to it and also receives the mapping built
		// from local port i. The remote mapping therefore mirrors the local port list by position,
		// and a remote list longer than the local one makes get throw.
		for (int index = 0; index < remoteEOCAPortList.size(); index++) {
			eocaPortType = remoteEOCAPortList.get(index);
			portNumber = Integer.parseInt(eocaPortType.getEocaPort());
			connectedDevice = eocaPortType.getConnectedUnit();
			remoteEOCA.insertIntoPortNumToConnectedDeviceMap(portNumber, connectedDevice);
			insertIntoEOCAPortToEOCAMapping(remoteEOCA, localEOCAPortList.get(index));
		}
		remoteEOCA.setDeviceExistence(SnapshotsUtilitiesEP.getDeviceExistence(hardwareStatus));
		mySnapshotsModelPopulatorBuilder.setParentId(remoteEOCA, "LEOCA");
	}
    
    private void populateRemoteTuneCombinerProperties(List<RemoteTuneCombinerPropertiesType> remoteTuneCombinerPropertiesList, String parentObj) {
			// Each combiner is read in its own try block, so a bad entry is logged and the
			// remaining combiners still load.
			for (RemoteTuneCombinerPropertiesType remoteTuneCombinerProperties : remoteTuneCombinerPropertiesList) {
				try {
					String systemName = remoteTuneCombinerProperties.getModuleIdentifier();
					// substring(4) drops a four-character prefix, so "ABCD2" gives port 2, which
					// is both the object index and its port number.
					int portNumber = Integer.parseInt(systemName.substring(4));
					int ledColor = SnapshotsUtilitiesEP.getLedColor(remoteTuneCombinerProperties.getLEDColour());
					String fanVendorID = remoteTuneCombinerProperties.getFanVendorID();
					String hardwareStatus = remoteTuneCombinerProperties.getHardwareStatus();

					ECxx ecxx = (ECxx) mySnapshotsModelPopulatorBuilder.getBTSObject(getECxATSCType(systemName), portNumber, parentObj);
					ecxx.setProductCode(remoteTuneCombinerProperties.getProductCode());
					ecxx.setName(systemName);
					ecxx.setSerialNumber(remoteTuneCombinerProperties.getSerialNumber());
					ecxx.setVersion(remoteTuneCombinerProperties.getHardwareVersion());
					// Unit status uses the same hardware-status mapping as device existence below,
					// so both fields always hold the same value here.
					ecxx.setUnitStatus(SnapshotsUtilitiesEP.getDeviceExistence(remoteTuneCombinerProperties.getHardwareStatus()));
					ecxx.setNetworkType(SnapshotsUtilitiesEP.getNetworkType(remoteTuneCombinerProperties.getNetworkType()));	
					String operationalState = remoteTuneCombinerProperties.getOperationalState();
					ecxx.setDeviceState(SnapshotsUtilitiesEP.getOperationalStateForRTC(operationalState));
					ecxx.setDeviceExistence(SnapshotsUtilitiesEP.getDeviceExistence(hardwareStatus));
					ecxx.setLedColor(ledColor);
					// When the fan vendor field is null or empty, no fan vendor id is set on the
					// unit.
					if (fanVendorID != null && !fanVendorID.isEmpty()) {
						ecxx.setFanVendorId(SnapshotsUtilitiesEP.getFanVendorIdInt(fanVendorID));
					}
					ecxx.setPortNumber(portNumber);
					ecxx.setParentId(parentObj);
					// Switch type 0 here, while every other unit that sets a switch type in this
					// code uses 1.
					ecxx.setSwitchType(0);
					ecxx.setValidity(true);
					mySIRModelPopuldateBuilder.notifySwitchConfig(myBaseStationModelController, ecxx);
					mySIRModelPopuldateBuilder.sendObjectNotification(myBaseStationModelController, ecxx);
				} catch (Exception e) {
					EMLogger.logError("Snapshot Loading - populate Remote Tune Combiner Properties (ECxA properties) error :" + e.getMessage(), e);
				}	
			}
	}
	
	/**
	 * Reads the single system extension module, and the outcome decides isEseaExisted for the
	 * later BCF pass.
	 */
	private void populateSystemExtensionModuleProperties(SystemExtensionModulePropertiesType systemExtensionModuleProperties, String parentObj) {
			try {
				String systemName = systemExtensionModuleProperties.getModuleIdentifier();
				int portNumber = Integer.parseInt(systemName.substring(4));
				String hardwareStatus = systemExtensionModuleProperties.getHardwareStatus();
				// For example, an identifier ending in 6 passes, while one ending in 5 throws
				// here. The catch then logs the error and leaves isEseaExisted false.
				if(portNumber != ESEA_PORT_NUM) {
					throw new Exception("Snapshot Loading - populate System Extension Module Properties error: Port number must be " + ESEA_PORT_NUM + ". Currently is at port " + portNumber + ")");
				}
				ESEx esex = (ESEx) mySnapshotsModelPopulatorBuilder.getBTSObject(getESExTSCType(systemName), portNumber, parentObj);
				esex.setProductCode(systemExtensionModuleProperties.getProductCode());
				esex.setName(systemName);
				esex.setSerialNumber(systemExtensionModuleProperties.getSerialNumber());
				esex.setVersion(systemExtensionModuleProperties.getHardwareVersion());
				esex.setUnitStatus(SnapshotsUtilitiesEP.getDeviceExistence(systemExtensionModuleProperties.getHardwareStatus()));
				esex.setSWState(Mapping.getSWStateFromStr(systemExtensionModuleProperties.getSoftwareState()));
				esex.setSwVersion(systemExtensionModuleProperties.getSoftwareVersion());
				esex.setLedColor(SnapshotsUtilitiesEP.getLedColor(systemExtensionModuleProperties.getLEDColour()));
				esex.setPortNumber(portNumber);
				esex.setSwitchType(1);
				esex.setValidity(true);
				esex.setDeviceExistence(SnapshotsUtilitiesEP.getDeviceExistence(hardwareStatus));
				// Set before the notifications. If either notification throws, the catch below
				// clears the flag again.
				isEseaExisted = true;
				mySIRModelPopuldateBuilder.notifySwitchConfig(myBaseStationModelController, esex);
				mySIRModelPopuldateBuilder.sendObjectNotification(myBaseStationModelController, esex);
			} catch (Exception e) {
				isEseaExisted = false;
				EMLogger.logError("Snapshot Loading - populate System Extension Module Properties error :" + e.getMessage(), e);
			}	
	}
	
	private void populateDualTRXModules(List<DualTRXModulePropertiesType> dualTRXModuleProperties, String systemBox)
	{
		// A failure on one dual module is logged with its identifier, and the loop moves on to the
		// next module.
		for (DualTRXModulePropertiesType trxType : dualTRXModuleProperties)
		{
			try
			{
				// The four-character prefix is dropped to get the module index, which is also used
				// as the port number.
				int trxModuleIndex = Integer.parseInt(trxType.getModuleIdentifier().substring(4));
				EXxx exxx = (EXxx) mySnapshotsModelPopulatorBuilder.getBTSObject(getTRXTSCType(trxType.getModuleIdentifier()), trxModuleIndex, systemBox);
				exxx.setPortNumber(trxModuleIndex);
				exxx.setProductCode(trxType.getProductCode());
				exxx.setName(trxType.getModuleIdentifier());
				exxx.setSerialNumber(trxType.getSerialNumber());
				exxx.setVersion(trxType.getHardwareVersion());
				exxx.setDeviceExistence(SnapshotsUtilitiesEP.getDeviceExistence(trxType.getHardwareStatus()));
				exxx.setDeviceState(SnapshotsUtilitiesEP.str2StateForTRX(trxType.getHardwareState()));
				exxx.setNetworkType(SnapshotsUtilitiesEP.getNetworkType(trxType.getNetworkType()));
				exxx.setIPAddress(trxType.getIPAddress());
				exxx.setFanVendorId(SnapshotsUtilitiesEP.getFanVendorIdInInteger(trxType.getFanVendorId()));
				exxx.setLedColor(SnapshotsUtilitiesEP.getLedColor(trxType.getLEDColour()));
				exxx.setValidity(true);
				exxx.setSwitchType(1);
				// Each dual module owns two consecutive TRX numbers derived from its index: module
				// 1 gives TRX 1 and 2, and module 3 gives TRX 5 and 6.
				int trx1Num = 2*trxModuleIndex - 1;
				int trx2Num = 2*trxModuleIndex;
				// Both TRXs are fetched under the module's name and marked part of the sector
				// configuration before the sector pass runs.
				TRX trxObject1 = (TRX) mySnapshotsModelPopulatorBuilder.getBTSObject(UnitTypeTSC.TRX, trx1Num, exxx.getName());
				trxObject1.setPartOfSectorConfiguration(true);
				TRX trxObject2 = (TRX) mySnapshotsModelPopulatorBuilder.getBTSObject(UnitTypeTSC.TRX, trx2Num, exxx.getName());
				trxObject2.setPartOfSectorConfiguration(true);
				// These notifications go straight to the controller rather than through the SIR
				// builder.
				myBaseStationModelController.notifySwitchConfig(exxx);
				myBaseStationModelController.sendObjectNotification(exxx);
			}
			catch (Exception ex)
			{
				EMLogger.logError("Cannot parse EXXX unit: " + trxType.getModuleIdentifier(), ex);
			}
		}
	}
	
	/**
	 * Populate the DDU Module in the view table.
	 */
	private void populateDDUModules(List<DualDuplexerModulePropertiesType> dualDuplexerModuleProperties, String systembox)
	{
		// Each duplexer module is read in its own try block, so a parse failure skips only that
		// unit.
		for (DualDuplexerModulePropertiesType dduType : dualDuplexerModuleProperties)
		{
			try
			{
				int dduIndex = Integer.parseInt(dduType.getModuleIdentifier().substring(4));
				ERxx erxx = (ERxx) mySnapshotsModelPopulatorBuilder.getBTSObject(getDDUTSCType(dduType.getModuleIdentifier()), dduIndex, systembox);
				erxx.setPortNumber(dduIndex);
				erxx.setProductCode(dduType.getProductCode());
				erxx.setName(dduType.getModuleIdentifier());				
				erxx.setSerialNumber(dduType.getSerialNumber());
				erxx.setVersion(dduType.getHardwareVersion());
				erxx.setDeviceExistence(SnapshotsUtilitiesEP.getDeviceExistence(dduType.getHardwareStatus()));
				erxx.setUnitStatus(SnapshotsUtilitiesEP.getDeviceExistence(dduType.getHardwareStatus()));				
				erxx.setNetworkType(SnapshotsUtilitiesEP.getNetworkType(dduType.getNetworkType()));				
				erxx.setDeviceState(SnapshotsUtilitiesEP.str2StateForDDU(dduType.getOperationalState()));
				// The vendor id must be a plain decimal string. Anything else throws, and the unit
				// is then never notified.
				erxx.setDDUVendorId(Integer.parseInt(dduType.getERxxVendorID()));				
				erxx.setFanVendorId(SnapshotsUtilitiesEP.getFanVendorId(dduType.getFanVendorID()));				
				erxx.setLedColor(SnapshotsUtilitiesEP.getLedColor(dduType.getLEDColour()));					
				// Versions are read as major.minor, so "3.12" gives major 3 and minor 12. A
				// version with no dot makes index 1 throw, and the unit is not notified, although
				// fields already set stay on the fetched object.
				int activeMajVer = Integer.parseInt(dduType.getActiveSWVersion().split("\\.")[0]);
				int activeMinVer = Integer.parseInt(dduType.getActiveSWVersion().split("\\.")[1]);
				erxx.setMajorSWVersion(activeMajVer);
				erxx.setMinorSWVersion(activeMinVer);				
				int bakMajVer = Integer.parseInt(dduType.getBackupSWVersion().split("\\.")[0]);
				int bakMinVer = Integer.parseInt(dduType.getBackupSWVersion().split("\\.")[1]);
				erxx.setBackupDDUMajorSWVersion(bakMajVer);
				erxx.setBackupDDUMinorSWVersion(bakMinVer);	
				erxx.setSwitchType(1);

				// Only an object notification is sent for these units; there is no
				// switch-configuration notification.
				myBaseStationModelController.sendObjectNotification(erxx);
			}
			catch (Exception ex)
			{
				EMLogger.logError("Cannot parse ERXX unit: " + dduType.getModuleIdentifier(), ex);
			}
		}
	}
	
	/**
	 * The identifier is not consulted, so every dual duplexer module maps to ERxA.
	 */
	private UnitTypeTSC getDDUTSCType(String moduleIdentifier) {
		return UnitTypeTSC.ERxA;
	}

	/**
	 * The identifier is not consulted, so every dual TRX module maps to EXxA.
	 */
	private UnitTypeTSC getTRXTSCType(String moduleIdentifier) {
		return UnitTypeTSC.EXxA;
	}

	/**
	 * Populate the System Module properties in the view table
	 * 
	 * @param systemModuleProperties
	 *            System Module properties
	 */
	private String populateSystemModuleProperties(SystemModulePropertiesType systemModuleProperties)
	{
		// Stays null only when reading the identifier fails, which tells the caller to skip the
		// other hardware units. A failure after that point still returns the identifier.
		String systemBox = null;
		try
		{
			systemBox = systemModuleProperties.getModuleIdentifier();
			// The system module is the root, at index 1 with no parent. The index-1 BCF is created
			// under it, and populateBCFProperties later looks up that same BCF.
			ESMx esmx = (ESMx) mySnapshotsModelPopulatorBuilder.getBTSObject(UnitTypeTSC.convertToUnitTypeTSC(systemBox), 1, null);
			BCF bcf = (BCF) mySnapshotsModelPopulatorBuilder.getBTSObject(UnitTypeTSC.BCF, 1, systemBox);			
			// BCF mode is set to 0 here and again when the object properties are read.
			bcf.setBCFMode(0);
			esmx.setName(systemBox);
			esmx.setProductCode(systemModuleProperties.getProductCode());
			esmx.setSerialNumber(systemModuleProperties.getSerialNumber());
			esmx.setVersion(systemModuleProperties.getHardwareVersion());
			esmx.setUnitStatus(SnapshotsUtilitiesEP.getDeviceExistence(systemModuleProperties.getHardwareStatus()));
			// Existence copies the status just derived, so both come from the hardware status.
			esmx.setDeviceExistence(esmx.getUnitStatus());
			esmx.setFanVendorId(SnapshotsUtilitiesEP.getFanVendorId(systemModuleProperties.getFanVendorID()));
			// The BCF and BSC ids set here are overwritten by the values read later from the
			// object properties.
			bcf.setBCFId(systemModuleProperties.getBCFID());
			bcf.setBscID(systemModuleProperties.getBSCID());
			esmx.setSiteIPAddress(SnapshotsUtilitiesEP.getSiteIPAddress(systemModuleProperties.getIPAddress()));
			esmx.setCommissState(systemModuleProperties.getCommissioned());
			esmx.setLedColor(SnapshotsUtilitiesEP.getLedColor(systemModuleProperties.getLEDIndication()));
			esmx.setMyAmbiemtTemp(systemModuleProperties.getAmbientTemp());
			// The BCF is notified before the system module, and both go through the
			// hardware-report path rather than the object notification.
			mySIRModelPopuldateBuilder.notifyHWReportUpdateInSnapshotMode(myBaseStationModelController, bcf);
			mySIRModelPopuldateBuilder.notifyHWReportUpdateInSnapshotMode(myBaseStationModelController, esmx);			
		}
		catch (Exception e)
		{
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}
		return systemBox;
	}

	private void populateObjectProperties() 
	{
		try 
		{
			// Throws if the model is not the EP type. The catch then skips the BCF, sector and TRX
			// steps together.
			ObjectPropertiesType objectProperties = getSIRDataModelEPType().getObjectProperties();
			BCF bcf = populateBCFProperties(objectProperties);
			// Must be stored before populateSectorAndTRXProperties, because populateTRXs reads
			// myTRXDataList to set each TRX's hopping mode. An exception thrown here skips the
			// sectors and TRXs but keeps the BCF already filled.
			myTRXDataList = getTRXDataListFromSIRFile(objectProperties);
			populateSectorAndTRXProperties(objectProperties, bcf);
		}
		catch (Exception e) 
		{
			EMLogger.logError("Snapshot Site populating error :" + e.getMessage(), e);
		}
	}
	
	/**
	 * Reads the alarm list from the model and hands it to a new AlarmModelPopulator for filtering
	 * and processing.
	 */
	private void populateBTSAlarm() {
		try {
			BTSAlarmsType btsAlarmsType = getSIRDataModelEPType().getBTSAlarms();			
			ArrayList<Alarm> alarm = new ArrayList<Alarm>();
			AlarmModelPopulator alarmModelPopulator = new AlarmModelPopulator();
			// When the alarm element or its list is absent, the empty list is passed on anyway, so
			// the processor always receives a list.
			if (null != btsAlarmsType && null != btsAlarmsType.getAlarm()) {
				alarm = alarmModelPopulator.createFilteredAlarmsType((ArrayList) btsAlarmsType.getAlarm());
			} 
			alarmModelPopulator.setalarmReponseProcessor(alarm);
		} catch (Exception e) {
			EMLogger.logError("Error of populating the Object Properties :" + e.getMessage(), e);
		}
	}
	
	/**
	 * Builds the TRX data list, giving each included TRX the hopping mode of its sector
	 *
	 * @return the TRX data list, empty when there are no sectors or TRXs
	 */
	private List<TRXData> getTRXDataListFromSIRFile(ObjectPropertiesType objectProperties) 
	{
		// Starts empty and is returned empty for the placeholder case or when there are no
		// sectors.
		List<TRXData> trxDataList = new ArrayList<TRXData>();
		
		// Skipped for the placeholder case of a single sector and a single TRX where either name
		// is blank.
		if (!this.isEmptySectorOrEmptyTRX(objectProperties)) {
	
			List<SectorPropertiesType> sectorPropertiesList = objectProperties.getSectorProperties();
			SectorPropertiesType sectorPropertiesType = null;
			for (int i = 0; i < sectorPropertiesList.size(); i++) 
			{
				sectorPropertiesType = sectorPropertiesList.get(i);
				// Each sector's hopping mode is computed once and given to every TRX that sector
				// includes.
				int hoppingModeValue =  SnapshotsUtilitiesME.getHoppingMode(sectorPropertiesType.getHoppingMode());
				String includedObjects = sectorPropertiesType.getIncludedObjects();
				// Names are comma-separated, and "TRX" is removed before trimming, so "TRX1,
				// TRX12" gives 1 and 12. Byte.parseByte accepts only -128 to 127, and any failure
				// here propagates to populateObjectProperties.
				String[] trxNameArray = includedObjects.split(",");
				for( int j = 0; j < trxNameArray.length; j++ ) 
				{
					String trxName = trxNameArray[j];
					TRXData trxData = new TRXData();
					String trxIDStr = trxName.replace("TRX", "").trim();
					byte trxID = Byte.parseByte(trxIDStr);
					trxData.setTRXNumber(trxID);
					// The hopping mode value is narrowed to a byte for the TRX data.
					trxData.setTRXHoppingState((byte)hoppingModeValue);
					trxDataList.add(trxData);
				}
			}
		}
		return trxDataList;		
	}
	
	private BCF populateBCFProperties(ObjectPropertiesType objectProperties) 
	{
		BCF bcfObject = null;
		try {
			// Looks up, rather than creates, the index-1 BCF made while reading the system module.
			// The values below replace the ones set there.
			bcfObject = (BCF)mySnapshotsModelPopulatorBuilder.findBTSObject(UnitTypeTSC.BCF, 1);
			bcfObject.setBCFMode(0);
			bcfObject.setSiteID(objectProperties.getBCFProperties().getSiteID());
			bcfObject.setSiteName(objectProperties.getBCFProperties().getSiteName());
			bcfObject.setBCFId(objectProperties.getBCFProperties().getBCFIDAsReceivedFromBSC()); //"BCF ID as received from BSC"
			bcfObject.setBscID(objectProperties.getBCFProperties().getBSCIDAsReceivedFromBSC());//"BSC ID as received from BSC"
			bcfObject.setOMUSIGState(SnapshotsUtilitiesEP.getOMUSIG(objectProperties.getBCFProperties().getOMUSIG())); //bcf info : omusig state
			bcfObject.setClockControlSyncSource(SnapshotsUtilitiesEP.getClockSyncSource(objectProperties.getBCFProperties().getClockSyncSource())); //bcf info : Clock Sync Source			
			bcfObject.setOscState(SnapshotsUtilitiesEP.getOscillatorState(objectProperties.getBCFProperties().getOscillatorState())); //bcf info : Oscillator state
			bcfObject.setClockControlstate(SnapshotsUtilitiesEP.getClockSyncState(objectProperties.getBCFProperties().getClockSyncState())); //bcf info : Clock control state
			bcfObject.setOscAdjustmentState(SnapshotsUtilitiesEP.getOvenTunningState(objectProperties.getBCFProperties().getOvenTuningState()));//bcf info : oscillator adjustment state(Oven Tuning)
			bcfObject.setLastResetType(SnapshotsUtilitiesEP.getLastResetType(objectProperties.getBCFProperties().getLastResetType())); //bcf info : Last Reset Type
			bcfObject.setAbisSignalTiming(SnapshotsUtilitiesEP.getAbisSignalTimming(objectProperties.getBCFProperties().getAbisSignalTiming())); //bcf info : Abis Signaling TimingSource
			bcfObject.setObjectState(SnapshotsUtilitiesEP.getObjectState(objectProperties.getBCFProperties().getObjectState()));  //bcf info : ObjectState
			bcfObject.setDeviceState(SnapshotsUtilitiesEP.getStateForBCF(objectProperties.getBCFProperties().getOperationalState()));			
			bcfObject.setBgDownloadState(SnapshotsUtilitiesEP.getBackgroundSWLoading(objectProperties.getBCFProperties().getBackgroundSWLoading()));				
			// Loose phase sync status is copied only when the feature is supported. Otherwise that
			// field is not set here.
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)) {				
				bcfObject.setLoosePhaseSyncStatus(SnapshotsUtilitiesEP.getLoosePhaseSyncStatus(objectProperties.getBCFProperties().getLoosePhaseSyncStatus()));
			}
			//type of configuration			
			bcfObject.setTypeOfConfiguration(isEseaExisted ? TypeOfConfiguration.CASCADED_CONFIGURATION : TypeOfConfiguration.SIMPLE_CONFIGURATION);
			// The configuration type above depends on isEseaExisted, which is only meaningful
			// because the hardware pass has already run.
			mySIRModelPopuldateBuilder.sendObjectNotification(myBaseStationModelController, bcfObject);
		}
		catch (Exception e) 
		{
			EMLogger.logError("Snapshot Site populating error :" + e.getMessage(), e);
		}
		
		// Returns null if the lookup threw, or the partly filled BCF if a later setter threw. The
		// sectors take their parent from this value.
		return bcfObject;
	}
	

	
	private void populateSectorAndTRXProperties(ObjectPropertiesType objectProperties, BCF parentBCF){
		try {
			// The placeholder case leaves sectors and TRXs untouched.
			if (isEmptySectorOrEmptyTRX(objectProperties)){ //empty data
				return;
			}
			ArrayList<Sector> allSectors = populateSectors(objectProperties.getSectorProperties(), parentBCF);
			ArrayList<TRX> allTRX = populateTRXs(objectProperties.getTRXProperties(), allSectors);
			// Runs after both lists are built, so the flags follow the sectors' included-object
			// lists.
			updatePartOfSectorConfiguration(allTRX, objectProperties.getSectorProperties());
		} catch (Exception e) {
			EMLogger.logError("Snapshot Site populating error :" + e.getMessage(), e);
		}			
	}
	
	/**
	 * Each TRX is first reset to false and then set true if any sector lists its number. The flag
	 * therefore ends true exactly when at least one sector includes that TRX.
	 */
	private void updatePartOfSectorConfiguration(ArrayList<TRX> trxList, List<SectorPropertiesType> sectorPropertiesList) {
		
		for(int i=0; i< trxList.size(); i++){
			trxList.get(i).setPartOfSectorConfiguration(false);
			
			for(SectorPropertiesType sector : sectorPropertiesList) {
				Iterator<Integer> iterator = SnapshotsUtilitiesEP.getIncludedObjects(sector.getIncludedObjects()).iterator();
				while (iterator.hasNext()) {
					Integer sectorTRX = iterator.next();
					// Everything after the three-letter prefix is read. "TRX5" gives 5, and
					// "TRX12" gives 12. A name with no number after the prefix throws, and the
					// caller logs it.
					Integer thisTRX = Integer.parseInt(trxList.get(i).getName().substring(3));
					if ( sectorTRX.equals(thisTRX)) {
						trxList.get(i).setPartOfSectorConfiguration(true);
					}
				}
			}	
		}
	}
	
	/**
	 * Builds each TRX under the sector that lists it. The returned list holds only the TRXs read
	 * without error.
	 */
	private ArrayList<TRX> populateTRXs(List<TRXPropertiesType> trxPropertiesList, ArrayList<Sector> allSectors) {
		
		ArrayList<TRX> trxList = new ArrayList<TRX>();
		TRX trxObject = null;
		
		for (int index = 0; index < trxPropertiesList.size(); index++) {
			try {
				TRXPropertiesType trxType = trxPropertiesList.get(index);
				// Null when no sector lists this TRX's name. The next call then throws, the catch
				// logs it, and the TRX is left out of the returned list.
				Sector parentSector = getParentSectorOfTRX(trxType, allSectors);
				// The TRX index comes from its object name, and its parent key is the sector name.
				trxObject = (TRX) mySnapshotsModelPopulatorBuilder.getBTSObject(UnitTypeTSC.TRX, SnapshotsUtilitiesEP.getTRXIndex(trxType.getObjectName()), parentSector.getName());
				trxObject.setParent(parentSector.getID());
				trxObject.setParentId(parentSector.getName());
				trxObject.setBSS_BTS_ID(parentSector.getBSS_BTS_ID());
				trxObject.setPartOfSectorConfiguration(true);			
				trxObject.setName(trxType.getObjectName()); 
				trxObject.setVisibleName(trxType.getObjectName());
				trxObject.setNetworkType(SnapshotsUtilitiesEP.getNetworkType(trxType.getNetworkType()));
				trxObject.setPowerLevels(SnapshotsUtilitiesEP.getPowerControlRange(trxType.getPowerControlRange()));
				trxObject.setPowerValue(SnapshotsUtilitiesEP.getTXPowerLevel(trxType.getTRXPowerLevel()));
				trxObject.setArfn(SnapshotsUtilitiesEP.getARFN(trxType.getARFN()));
				trxObject.setTelecomSigState(SnapshotsUtilitiesEP.getTRXSIG(trxType.getTRXSIG()));
				trxObject.setDFCAState(SnapshotsUtilitiesEP.getDFCAState(trxType.getDFCA()));
				trxObject.setEcellRadius(SnapshotsUtilitiesEP.getRadiusExtension(trxType.getRadiusExtension())); //Extended Cell Radius
				trxObject.setAHState(SnapshotsUtilitiesEP.getAntennaHoppingState(trxType.getAntennaHopping()));
				trxObject.setDTRXState(SnapshotsUtilitiesEP.getCoverageFeature(trxType.getCoverageFeature())); //DTRX Working state
				trxObject.setObjectState(SnapshotsUtilitiesEP.getObjectState(trxType.getObjectState()));
				trxObject.setDeviceState(SnapshotsUtilitiesEP.getStateForTRX(trxType.getOperationalState()));
				// The hopping mode is looked up by TRX name in the list built by
				// getTRXDataListFromSIRFile.
				trxObject.setHoppingMode(SnapshotsUtilities.getHoppingModeValue(trxObject.getName(),myTRXDataList));
				trxList.add(trxObject);		
			} catch (Exception e) {
				EMLogger.logError("Snapshot Site populating error in TRX Properties :" + e.getMessage(), e);
			}				
		}			
		return trxList;
	}
	
	/**
	 * Names are compared ignoring case, and the first sector that lists the TRX is returned.
	 */
	private Sector getParentSectorOfTRX(TRXPropertiesType trxType, ArrayList<Sector> allSectors) 
	{
		for(Sector sector : allSectors)
		{
			for(String includedTRX : sector.getIncludedTRXStrList())
			if (includedTRX.equalsIgnoreCase(trxType.getObjectName()))
				return sector;
		}
		return null;
	}
	
	/**
	 * Creates one sector per list entry under the given BCF. Entries that fail are logged and left
	 * out of the result.
	 */
	private ArrayList<Sector> populateSectors(List<SectorPropertiesType> sectorPropertiesList, BCF parentBCF){
		
		ArrayList<Sector> allSectors = new ArrayList<Sector>();
		Sector sectorObject = null;
		
		for (int index = 0; index < sectorPropertiesList.size(); index++) {
			try {
				SectorPropertiesType sectorType = sectorPropertiesList.get(index);
				// Sectors are indexed by list position starting at 0 and fetched with no parent;
				// the BCF parent is set on the next lines instead. A null parentBCF makes each
				// sector throw and be skipped.
				sectorObject = (Sector) mySnapshotsModelPopulatorBuilder.getBTSObject(UnitTypeTSC.SECTOR, index, null);							
				sectorObject.setParent(parentBCF.getID());
				sectorObject.setParentId(parentBCF.getName());
				sectorObject.setPartOfSectorConfiguration(true);
				sectorObject.setBSS_BTS_ID(SnapshotsUtilitiesEP.getBssBtsID(sectorType.getObjectName()));
				sectorObject.setName(sectorType.getObjectName());
				sectorObject.setNetworkType(SnapshotsUtilitiesEP.getNetworkType(sectorType.getNetworkType()));
				sectorObject.setHoppingMode(SnapshotsUtilitiesEP.getHoppingMode(sectorType.getHoppingMode())); //Sector hopping mode
				sectorObject.setAntennaHoppingUsed(SnapshotsUtilitiesEP.getAHMode(sectorType.getAHMode()));
				sectorObject.setDiversity(SnapshotsUtilitiesEP.getRXDiversity(sectorType.getRXDiversity()));
				sectorObject.setDFCAState(SnapshotsUtilitiesEP.getDFCAState(sectorType.getDFCA()));
				sectorObject.setSTIRCOptionSetting(SnapshotsUtilitiesEP.getSTIRCOptionSetting(sectorType.getSTIRC()));
				sectorObject.setObjectState(SnapshotsUtilitiesEP.getObjectState(sectorType.getObjectState()));
				// The included-object list stored here is what getParentSectorOfTRX searches by
				// name.
				sectorObject.setIncludedTRXList(SnapshotsUtilitiesEP.getIncludedObjects(sectorType.getIncludedObjects()));	
				allSectors.add(sectorObject);					
			} catch (Exception e) {
				EMLogger.logError("Snapshot Site populating error in Sector Properties :" + e.getMessage(), e);
			}	
		}		
		return allSectors;		
	}
	
	/**
	 * Counts as empty only when there is exactly one sector and one TRX and either name is null or
	 * empty. Lists of size 0 return false, and the loops that follow simply do nothing.
	 */
	private boolean isEmptySectorOrEmptyTRX(ObjectPropertiesType objectProperties){
		boolean ret = false; //not empty sector
		List<SectorPropertiesType> sectorList = objectProperties.getSectorProperties();
		List<TRXPropertiesType> trxList = objectProperties.getTRXProperties();
		if (sectorList.size()== 1 && trxList.size()==1){
			SectorPropertiesType sector = sectorList.get(0);
			TRXPropertiesType trx = trxList.get(0);
			if(sector.getObjectName() == null || sector.getObjectName().length() == 0 ||
			   trx.getObjectName() == null || trx.getObjectName().length() == 0 )
				ret = true;
		}
		return ret;
	}
	
	/**
	 * Populate the Transmission Module Properties in the view table
	 * 
	 * @param transmissionModulePropertiesType
	 *            Transmission Module Properties
	 */
	private void populateTransmissionModuleProperties(TransmissionModulePropertiesType transmissionModulePropertiesType, String systembox)
	{
		// Whether a PIU is present decides between creating the transmission unit and only
		// informing the transmission controller.
		boolean isPIUAvailable = SnapshotsUtilitiesEP.checkPIUAvailable(transmissionModulePropertiesType);
		
		if(isPIUAvailable){			
			try
			{ 
				// The transmission unit is created at index 1 under the system box.
				TRS trs = (TRS) mySnapshotsModelPopulatorBuilder.getBTSObject(UnitTypeTSC.TRS, 1, systembox);
				TRSCommonData trsCommonData = TRSCommonData.getInstance();
				PIUData piuData = new PIUData();
				// The module identifier must equal a TRSTypeEnum constant name, or valueOf throws
				// IllegalArgumentException and the PIU is not loaded.
				trs.setTrsType(TRSTypeEnum.valueOf(transmissionModulePropertiesType.getModuleIdentifier()).getTrsTypeInt());
				trs.setName(transmissionModulePropertiesType.getModuleIdentifier());					
				trs.setProductCode(transmissionModulePropertiesType.getProductCode());
				piuData.setProductCode(transmissionModulePropertiesType.getProductCode());
				trs.setSerialNumber(transmissionModulePropertiesType.getSerialNumber());
				piuData.setProductSerialNumber(transmissionModulePropertiesType.getSerialNumber());
				trs.setVersion(transmissionModulePropertiesType.getHardwareVersion());	
				trs.setUnitStatus(SnapshotsUtilitiesEP.getDeviceExistence(transmissionModulePropertiesType.getHardwareStatus()));
				trs.setDeviceExistence(trs.getUnitStatus());
				mySIRModelPopuldateBuilder.notifyHWReportUpdateInSnapshotMode(myBaseStationModelController, trs);
				// The PIU data goes into the TRSCommonData singleton, so it is shared with other
				// users of that instance. It is stored only after the hardware report notification
				// succeeds.
				trsCommonData.setPiuData(piuData);
			}

			catch (Exception e)
			{
				EMLogger.logError("Snapshot PIU populating error :" + e.getMessage(), e);
			}
		} 
		else 
		{
			// Without a PIU no transmission object is created; the controller is only told, and
			// the flag passed is always false in this branch.
			TransmissionMainUIController transmissionMainUIController = mySnapshotsModelPopulatorBuilder.getTransmissionMainUIControllerInstance();
			transmissionMainUIController.setPIUAvailableInSnapshot(isPIUAvailable);
		}
	}
	
	/**
	 * The name is not consulted, so every remote tune combiner maps to ECxA.
	 */
	private UnitTypeTSC getECxATSCType(String systemName) {
		return UnitTypeTSC.ECxA;
	}
	
	/**
	 * The name is not consulted, so every system extension module maps to ESEA.
	 */
	private UnitTypeTSC getESExTSCType(String systemName) {
		return UnitTypeTSC.ESEA;
	}

}
