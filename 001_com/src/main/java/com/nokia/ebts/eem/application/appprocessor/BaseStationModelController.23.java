package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appmodel.RWLocks;
import com.nokia.ebts.eem.application.btsdisplay.BTSDisplayUtil;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.AntennaPortId;
import com.nokia.ebts.eem.common.communication.AntennaPortInfo;
import com.nokia.ebts.eem.common.communication.LoopProtectionInfo;
import com.nokia.ebts.eem.common.communication.LoopProtectionStatusEnum;
import com.nokia.ebts.eem.common.communication.SectorBCCHPowerMapping;
import com.nokia.ebts.eem.common.communication.SectorDynamicPowerCompressionMapping;
import com.nokia.ebts.eem.common.communication.TRXId;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseStationModelController implements ControllerInterface,
		AppNotificationServicesInterface, NotificationInterface, SFPNotificationInterface, BTSRealTimeOffsetInterface, TimeOutHandlerInterface {
	
	private ObjectModel myObjectModel = null;
	
	private BaseStationModelControlBuilder myBuilder = null;
	
	private RWLocks myRWLocks = new RWLocks();	
	
	/**
	 * Holds antenna port info received before its port exists in the object model. It is
	 * copy-on-write so it can be read and changed across threads.
	 */
	private List<AntennaPortInfo> backupAntennaPortInfoList = new CopyOnWriteArrayList<AntennaPortInfo>();
	
	/**
	 * Current loop protection state, with at most one entry per protecting port.
	 */
	ArrayList<LoopProtectionInfo> loopProtectionList = null;
	
	/**
	 * Previous loop protection state, used to detect status transitions per protecting port.
	 */
	ArrayList<LoopProtectionInfo> preLoopProtectionList = null;
	
	/**
	 * Copies each mapping's compression value onto the sector whose index equals the mapping's BTS
	 * id. Null or empty input only logs.
	 */
	private void processSectorDynamicPowerCompressionInfo(ArrayList<SectorDynamicPowerCompressionMapping> sectorPowerComprMapping) {
		
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		
		ArrayList<BTSObject> sectorObjects = null;
		
		if ((null != sectorPowerComprMapping) && (!sectorPowerComprMapping.isEmpty())) {
			
			try {
				
				bsModelDispatcherRef = myBuilder
						.getBaseStationModelDispatcherInstance(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
				
				sectorObjects = bsModelDispatcherRef
						.getUnitConfigurationData(UnitTypeTSC.SECTOR);
				
				for (BTSObject sectorObj : sectorObjects) {
					
					int btsId = ((Sector) sectorObj).getIndex();					
					
					for (SectorDynamicPowerCompressionMapping mappingObj : sectorPowerComprMapping) {
						
						if (btsId == mappingObj.getBTSId()) {
							
							((Sector) sectorObj).setTXPowerPooling(Mapping
									.getTXPowerPoolinggStr(mappingObj.getDynamicPowerCompressionValue()));
							
							// The first matching mapping wins, and later duplicates for the same
							// BTS id are ignored.
							break;
						}
						
						// Logged for every non-matching mapping checked before a match.
						EMLogger.logInfo("current BTSIdSectorIndexMapping object is not the required BTSIdSectorIndexMapping");
					}
				}

			} catch (EMException ex) {
				EMLogger.logError(
						"BaseStationModelDispatcher reference is not present in the ControllerRepository",
						ex);
			}

		} else {
			EMLogger
					.logInfo("null or empty BSSBTSIdLocalSectorIdMapping received");
		}
		
	}
	
		/**
		 * Same matching as the compression method, applied to BCCH power. The first match per
		 * sector wins.
		 */
		private void processSectorBCCHPowerInfo(ArrayList<SectorBCCHPowerMapping> sectorBCCHPowerMapping) {
			
			BaseStationModelDispatcher bsModelDispatcherRef = null;
			
			ArrayList<BTSObject> sectorObjects = null;
			
			if ((null != sectorBCCHPowerMapping) && (!sectorBCCHPowerMapping.isEmpty())) {
				
				try {
					
					bsModelDispatcherRef = myBuilder
							.getBaseStationModelDispatcherInstance(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
					
					sectorObjects = bsModelDispatcherRef
							.getUnitConfigurationData(UnitTypeTSC.SECTOR);
					
					for (BTSObject sectorObj : sectorObjects) {
						
						int btsId = ((Sector) sectorObj).getIndex();					
						
						for (SectorBCCHPowerMapping mappingObj : sectorBCCHPowerMapping) {
							
							if (btsId == mappingObj.getBTSId()) {
								
								((Sector) sectorObj).setMyBCCHPower(mappingObj.getBCCHPowerValue());
								
								break;
							}
							
							EMLogger.logInfo("current BTSIdSectorIndexMapping object is not the required BTSIdSectorIndexMapping");
						}
					}

				} catch (EMException ex) {
					EMLogger.logError(
							"BaseStationModelDispatcher reference is not present in the ControllerRepository",
							ex);
				}

			} else {
				EMLogger
						.logInfo("null or empty BSSBTSIdLocalSectorIdMapping received");
			}
			
		}
	
	private void processVLANStatusInfo(int vlanStatus) {
		BaseStationModelDispatcher bsModelDispatcher = null;
		try {
			bsModelDispatcher = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		} catch (EMException e) {
			EMLogger.logError(
					"BaseStationModelDispatcher reference is not present in the ControllerRepository",
					e);

		}	
		BTSObject obj = bsModelDispatcher.getSystemModule();
		// Updates the model's own object of the system module's unit type at index 1, sub-index 0.
		BTSObject btsObject = myObjectModel.findObject(obj.getUnitType(), 1, 0);
		((ESMx) btsObject).setVlanStatus(vlanStatus);
		// Observers are notified of the object update before the VLAN status notification.
		sendObjectUpdatedNotification(btsObject);
		notify(EMControllerNotificationsConstants.VLAN_STATUS_RECVD);		
	}
		
	/**
	 * Synchronized so concurrent antenna port updates and backup list changes are applied one
	 * batch at a time.
	 */
	private synchronized void processAntennaPortInfo(List<AntennaPortInfo> antennaPortInfoList) {
		ApplicationCompositeCellProcessor appCMSTProcessorInstance = ApplicationCompositeCellProcessorFactory.getApplicationCompositeCellProcessor();
		Map<String, String> recoverdNodesMap = null;
		if (isCompositeCellEnable()) {
			recoverdNodesMap = ApplicationUtil.getRecoveredMap();
		}

		for (AntennaPortInfo antennaPortInfo : antennaPortInfoList) {
			int index = antennaPortInfo.getAntPortDeviceNumber();
			AntennaPort antennaPortObj = (AntennaPort) myObjectModel.findObject(UnitTypeTSC.AntennaPort, index, 0);

			// Ports that are not yet in the model, or whose name contains the FRM or RRH resource
			// text, are parked in backupAntennaPortInfoList instead of being updated.
			if (null != antennaPortObj
					&& !antennaPortObj.getName().contains(EMResourceBundle.getMessage(ResourceBundleType.FRM))
					&& !antennaPortObj.getName().contains(EMResourceBundle.getMessage(ResourceBundleType.RRH))) {
				// Once a parked entry is processed, it leaves the backup list. Matching relies on
				// AntennaPortInfo equality.
				if (backupAntennaPortInfoList.contains(antennaPortInfo)) {
					backupAntennaPortInfoList.remove(antennaPortInfo);
				}
				// All three values are derived from the single device number of the port.
				int chainPosition = getChainPosition(index);
				int rpPortNo = getRPPortNo(index);
				int antPortNum = getAntennaPortNo(index);

				ANTLmo antlMo = getANTLmo(rpPortNo, chainPosition, antPortNum);
				// Defaults kept when no ANTL MO can be found for this port.
				String productCode = "Unknown";
				String serialNum = "Unknown";
				float vswrMinorLimit = EMDefaultConstants.DEFAULT_VSWR.getEMDefaultConstantsVal();
				float vswrMajorLimit = EMDefaultConstants.DEFAULT_VSWR.getEMDefaultConstantsVal();
				int rxDiversityType = antennaPortInfo.getRXDiversityType();
				int powerAmplifierState = antennaPortInfo.getPowerAmplifierState();
				ArrayList<TRXId> trxIdList = antennaPortInfo.getTRXIdList();
				// Filter codes 0, 1 and 2 split the TRX list into TX main, RX main and RX
				// diversity.
				ArrayList<TRXId> txMainList = getFilteredTRXIdList(trxIdList, 0);
				ArrayList<TRXId> rxMainList = getFilteredTRXIdList(trxIdList, 1);
				ArrayList<TRXId> rxDivList = getFilteredTRXIdList(trxIdList, 2);
				ArrayList<String> txMainTRXNameList = convertToTRXNames(txMainList);
				ArrayList<String> rxMainTRXNameList = convertToTRXNames(rxMainList);
				ArrayList<String> rxDivTRXNameList = convertToTRXNames(rxDivList);
				
				ArrayList<AntennaPortId> antennaPortIdList = antennaPortInfo.getAntPortIdList();
				ArrayList<String> rxDiversityReceivingList = getRxDiversityReceivingList(antennaPortIdList);

				if (null != appCMSTProcessorInstance) {
					appCMSTProcessorInstance.udapteAllTRXvsTypeOfAnt("txMain", txMainTRXNameList);
					appCMSTProcessorInstance.udapteAllTRXvsTypeOfAnt("rxMain", rxMainTRXNameList);
					appCMSTProcessorInstance.udapteAllTRXvsTypeOfAnt("rxDiv", rxDivTRXNameList);
				}
				updateAssociatedAntennaForTRX(antennaPortObj, trxIdList);
				updateIncludedObjectsForSector(antennaPortObj, rxMainList);
				updateIncludedObjectsForAntennaPort(antennaPortObj, rxMainList);
				updateAlarmForTRX(trxIdList);

				int deviceExistence = antennaPortObj.getDeviceExistence();

				// Without an ANTL MO and with no recovered mapping, the "Unknown" codes and
				// default VSWR limits are kept.
				if (null == antlMo && (recoverdNodesMap == null || recoverdNodesMap.isEmpty())) {
					EMLogger.logInfo("ANTL MO corresponding to the current Antenna Port is not present in SCFDataModel");
				} else {
					// The recovered map is keyed and valued as "rpPort.chainPosition". For
					// example, key "3.2" with value "5.1" retries the lookup at port 5, position
					// 1. It is filled only when composite cell is enabled, and the value must hold
					// two integer parts.
					if (null == antlMo) {
						// look up the ANTL MO through the recovered "rpPort.chainPosition" mapping
						String temp = rpPortNo + "." + chainPosition;
						String temp2 = recoverdNodesMap.get(temp);
						String[] temp3 = temp2.split("\\.");
						int rPost = Integer.parseInt(temp3[0]);
						int chainPost = Integer.parseInt(temp3[1]);

						antlMo = getANTLmo(rPost, chainPost, antPortNum);
					}

					if (null != antlMo) {
						productCode = antlMo.getProdCode();
						serialNum = antlMo.getSerNum();

						HWUnit frmObject = getFRMObject(chainPosition, rpPortNo);

						if (null == frmObject) {
							EMLogger.logError("FRM object corresponding to the antenna port is not found in the object model");
						} else {
							// On an FRM, even-numbered antenna ports take ANTL VSWR limits only if
							// the FRM name contains "FXED". Odd ports, and ports on any other unit
							// type, always take them.
							if (0 == antPortNum % 2 && frmObject instanceof FRM) {
								if (frmObject.getName().contains("FXED")) {
									vswrMinorLimit = getVSWRMinorAlarm(antlMo, vswrMinorLimit);					
									vswrMajorLimit = getVSWRMajorAlarm(antlMo, vswrMajorLimit);
								}
							} else {
								vswrMinorLimit = getVSWRMinorAlarm(antlMo, vswrMinorLimit);					
								vswrMajorLimit = getVSWRMajorAlarm(antlMo, vswrMajorLimit);
							}
							// deviceExistence becomes 0 only when the FRM is neither present (1)
							// nor flagged as a missing unit. Otherwise it is forced to 1.
							if (1 != frmObject.getDeviceExistence() && !frmObject.isMissingUnit()) {
								deviceExistence = 0;
								if (frmObject instanceof FRMAuto) {
									FRMAuto frmAuto = (FRMAuto)frmObject;
									updateIncludedRFMForTRX(frmAuto, rxMainList);
								}
							} else {
								deviceExistence = 1;
							}
						}
					}
				}

				int dlCentreFreqHz = antennaPortInfo.getCentreFrequency().getDLCentreFrequency();
				int ulCentreFreqHz = antennaPortInfo.getCentreFrequency().getULCentreFrequency();

				double dlCentreFreqMHz;
				// 0xFF (255) marks an unset frequency, so the default value is used instead of a
				// Hz-to-MHz conversion.
				if (dlCentreFreqHz == 0xFF) {
					dlCentreFreqMHz = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
				} else {
					dlCentreFreqMHz = ApplicationUtil.ConvertHzToMHz(dlCentreFreqHz);
				}

				double ulCentreFreqMHz;
				if (ulCentreFreqHz == 0xFF) {
					ulCentreFreqMHz = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
				} else {
					ulCentreFreqMHz = ApplicationUtil.ConvertHzToMHz(ulCentreFreqHz);
				}

				int protectedPort = BTSDisplayUtil.getProtectedPort(rpPortNo);

				// A non-zero protected port recomputes deviceExistence from the FRM at the same
				// chain position and RP port. This overrides the value decided in the ANTL MO
				// branch.
				if (protectedPort != 0) {
					HWUnit protectingFrmObject = getFRMObject(chainPosition, rpPortNo);

					if (1 != protectingFrmObject.getDeviceExistence()
							&& !protectingFrmObject.isMissingUnit()) {
						deviceExistence = 0;
					} else {
						deviceExistence = 1;
					}
					if (protectingFrmObject instanceof FRMAuto) {
						FRMAuto frmAuto = (FRMAuto)protectingFrmObject;
						updateIncludedRFMForTRX(frmAuto, rxMainList);
					}
					// The protected port's chain is numbered from the other end. For example, with
					// 3 RRHs on the protected port, chain position 1 maps to 3 and position 3 maps
					// to 1. VSWR limits from that ANTL MO then replace any values set above.
					int posProtected = ObjectModel.getReference().getRRHData(protectedPort).size() - chainPosition + 1;

					ANTLmo protectedAntlMo = getANTLmo(protectedPort, posProtected, antPortNum);
					vswrMinorLimit = getVSWRMinorAlarm(protectedAntlMo, vswrMinorLimit);					
					vswrMajorLimit = getVSWRMajorAlarm(protectedAntlMo, vswrMajorLimit);
				}
				// Product code, serial number and the TRX lists are not among the compared values.
				// They are written only when one of the compared values changes.
				boolean bisAntennaPortStatusChanged = isAntennaPortStatusChanged(index, vswrMinorLimit, vswrMajorLimit, rxDiversityType,
						powerAmplifierState, dlCentreFreqMHz, ulCentreFreqMHz);

				if (bisAntennaPortStatusChanged) {
					antennaPortObj.setProductCode(productCode);
					antennaPortObj.setSerialNumber(serialNum);
					antennaPortObj.setVSWRMinorLimit(vswrMinorLimit);
					antennaPortObj.setVSWRMajorLimit(vswrMajorLimit);
					antennaPortObj.setRXDiversityType(rxDiversityType);
					antennaPortObj.setPowerAmplifierState(powerAmplifierState);
					antennaPortObj.setTxMainTRXList(txMainTRXNameList);
					antennaPortObj.setRxMainTRXList(rxMainTRXNameList);
					antennaPortObj.setRxDivTRXList(rxDivTRXNameList);
					antennaPortObj.setDeviceExistence(deviceExistence);
					antennaPortObj.setProvidingTXTo(txMainTRXNameList);
					antennaPortObj.setProvidingRXTo(rxMainTRXNameList);
					antennaPortObj.setRXDiversityTo(rxDivTRXNameList);

					antennaPortObj.setRXDiversityFrom(rxDiversityReceivingList);

					antennaPortObj.setDLCentreFrequency(dlCentreFreqMHz);
					antennaPortObj.setULCentreFrequency(ulCentreFreqMHz);
				} else {
					EMLogger.logInfo("no change in the properties of Antenna Port");
				}
			} else {
				// Each unknown port is stored and logged only once, however often the same info
				// arrives.
				if (!backupAntennaPortInfoList.contains(antennaPortInfo)) {
					EMLogger.logError(" Thread Involved: " + Thread.currentThread().getName());
					backupAntennaPortInfoList.add(antennaPortInfo);
					EMLogger.logError("Antenna Port Info received for Antenna Port which does not exists");
				}
			}
		}
		
	}

	private float getVSWRMajorAlarm(ANTLmo antlMo, float vswrMajorLimit) {
		if(-9999 == antlMo.getVswrMajorAlarm()) {
			EMLogger.logInfo("VSWR major limit has default value...so need to update.");
		} else {
			// ANTL stores VSWR in tenths, for example 15 becomes 1.5. The sentinel -9999 keeps the
			// caller's default.
			vswrMajorLimit = antlMo.getVswrMajorAlarm() / 10f;
		}
		return vswrMajorLimit;
	}

	private float getVSWRMinorAlarm(ANTLmo antlMo, float vswrMinorLimit) {
		if(-9999 == antlMo.getVswrMinorAlarm()) {
			EMLogger.logInfo("VSWR minor limit has default value...so need to update.");
		} else {
			// Same scaling as the major limit: tenths, with -9999 keeping the default.
			vswrMinorLimit = antlMo.getVswrMinorAlarm() / 10f;
		}
		return vswrMinorLimit;
	}	
	
	private void processLoopProtectionInfo(ArrayList<LoopProtectionInfo> loopProtectionInfoList) {
		boolean loopInfoPresetnFlag = false;
		if (null != loopProtectionInfoList) {
			if (null != loopProtectionList && !loopProtectionList.isEmpty()) {
				// Merges by protecting port. Known ports take the new status, and new ports are
				// appended.
				for (LoopProtectionInfo loopProtectionInfo : loopProtectionInfoList) {
					loopInfoPresetnFlag = false;
					for (LoopProtectionInfo loopProtectionInfo1 : loopProtectionList) {
						// Protecting port is the same
						if (loopProtectionInfo.getProtectingPort() == loopProtectionInfo1.getProtectingPort()) {
							loopInfoPresetnFlag = true;
							loopProtectionInfo1.setLoopProtectionStatus(loopProtectionInfo.getLoopProtectionStatus());
							break;
						}
					}
					if (!loopInfoPresetnFlag) {
						loopProtectionList.add(loopProtectionInfo);
					}
				}
			} else {
				loopProtectionList = loopProtectionInfoList;
			}
		}
		// RRH objects are refreshed before the transition check below.
		updateLoopProtectionInfo();
		if (null != preLoopProtectionList && !preLoopProtectionList.isEmpty()) {
			for (LoopProtectionInfo loopProtectionInfo : loopProtectionList) {
				loopInfoPresetnFlag = false;
				for (LoopProtectionInfo loopProtectionInfo1 : preLoopProtectionList) {
					// Protecting port is the same
					if (loopProtectionInfo.getProtectingPort() == loopProtectionInfo1.getProtectingPort()) {
						// A HW version command is triggered only when a previously known, non-null
						// status changes to LOOP_PROTECTION_NOT_WORKING_PROTECTING_PORT.
						if (null != loopProtectionInfo1.getLoopProtectionStatus()
								&& loopProtectionInfo1.getLoopProtectionStatus() != loopProtectionInfo
										.getLoopProtectionStatus()) {
							if (loopProtectionInfo.getLoopProtectionStatus() == LoopProtectionStatusEnum.LOOP_PROTECTION_NOT_WORKING_PROTECTING_PORT) {
								// Runs on a separate thread so this method does not wait on
								// myRWLocks.getLock() before the HW version command is sent.
								new Thread(new Runnable() {
									@Override
									public void run() {
										myRWLocks.getLock();
										sendHWVerCommand(true);
									}
								}).start();
							}
						}
						loopInfoPresetnFlag = true;
						loopProtectionInfo1.setLoopProtectionStatus(loopProtectionInfo.getLoopProtectionStatus());
						break;
					}
				}
				if (!loopInfoPresetnFlag) {
					preLoopProtectionList.add(loopProtectionInfo);
				}
			}
		} else {
			preLoopProtectionList = loopProtectionList;
		}
	}

	private void updateLoopProtectionInfo() {
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<BTSObject> objectList = null;
		try {
			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			// Nothing to apply without loop protection data or an SCF model.
			if (loopProtectionList == null || loopProtectionList.isEmpty() || bsModelDispatcherRef.getSCFModel() == null)
				return;
			objectList = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.RRH);
			for (BTSObject obj : objectList) {
				setLoopProtectionStatus(obj);
			}
		} catch (EMException ex) {
			EMLogger.logError(
					"BaseStationModelDispatcher reference is not present in the ControllerRepository",
					ex);
		}

	}

	/**
	 * An RRH on the protected port takes the entry's status and protecting port. An RRH on the
	 * protecting port itself is marked LOOP_PROTECTION_NOT_WORKING_PROTECTING_PORT. Later entries
	 * overwrite earlier ones.
	 */
	private void setLoopProtectionStatus(BTSObject rrhObj) {
		int port = ((RRH) rrhObj).getRPPortNo();
		for (LoopProtectionInfo loopProtectionInfo : loopProtectionList) {
			int protectingPort = loopProtectionInfo.getProtectingPort();
			if (port == (BTSDisplayUtil.getProtectedPort(protectingPort))) {
				((RRH) rrhObj).setLoopProtectionStatus(loopProtectionInfo.getLoopProtectionStatus());
				((RRH) rrhObj).setProtectingPort(protectingPort);
			} else if (port == protectingPort) {
				((RRH) rrhObj).setLoopProtectionStatus(LoopProtectionStatusEnum.LOOP_PROTECTION_NOT_WORKING_PROTECTING_PORT);
				((RRH) rrhObj).setProtectingPort(BTSDisplayUtil.getProtectedPort(protectingPort));
			}
			// Sent once per list entry, even when the entry does not match this RRH.
			sendObjectUpdatedNotification(rrhObj);
		}
	}
}
