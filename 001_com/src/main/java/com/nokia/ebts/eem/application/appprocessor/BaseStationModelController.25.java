package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.SITE;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BeamItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.TransmittingNodeEnum;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the controller class for Base Station Model which implements
 * Controller Interface.
 */
public class BaseStationModelController implements
		ControllerInterface, AppNotificationServicesInterface, NotificationInterface,
		SFPNotificationInterface, BTSRealTimeOffsetInterface, TimeOutHandlerInterface {

	private ObjectModel myObjectModel = null;

	/**
	 * To get a string representation of the NO of NODES TRANSMITTING, based on
	 * the feature flag.
	 * 
	 * @param noOfNodesTransmitting
	 * @return String representing the NO OF NODES TRANSMITTING
	 */
	private String getStringOfNoOfNodesTransmitting(int noOfNodesTransmitting) {
		// The default value maps to an empty string.
		String nodeTransmitStrVal = "";
		if (noOfNodesTransmitting != EMDefaultConstants.DEFAULT_VAL
				.getEMDefaultConstantsVal()) {
			// With NST supported, 1 maps to NODE_DUAL and any other value to NODE_ALL. Without it,
			// the plain number is used, so 2 gives "2".
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.NST)) {
				if (noOfNodesTransmitting == 1) {
					nodeTransmitStrVal = TransmittingNodeEnum.NODE_DUAL
							.toString();
				} else {
					nodeTransmitStrVal = TransmittingNodeEnum.NODE_ALL
							.toString();
				}
			} else {
				nodeTransmitStrVal = String.valueOf(noOfNodesTransmitting);
			}
		}
		return nodeTransmitStrVal;
	}

	/**
	 * To get the TRS object from the EBTSObject Model
	 * 
	 * @return TRS object
	 */
	private BTSObject getTRSObject() {
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<BTSObject> trsObjects = null;
		BTSObject trsObj = null;
		try {
			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			trsObjects = bsModelDispatcherRef
					.getUnitConfigurationData(UnitTypeTSC.TRS);
			// Only the first TRS object is used. Null is returned when none exists or the
			// dispatcher lookup fails.
			if (null != trsObjects && !trsObjects.isEmpty()) {
				trsObj = trsObjects.get(0);
			} else {
				EMLogger.logInfo("No TRS object is present in the ObjectModel");
			}
		} catch (EMException ex) {
			EMLogger.logError(
					"BaseStationModelDispatcher reference is not present in the ControllerRepository",
					ex);
		}
		return trsObj;
	}

	/**
	 * Get the matching AntennaPort object(s) from ObjectModel. Then set the
	 * antenna port properties based on the retrieved values from SCF Data
	 * stored in SCFDataModel. After that send Object Modified notification.
	 * 
	 * @param scfDataModel
	 */
	private void updateAntennaPortProperties(SCFDataModel scfDataModel) {
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<BTSObject> antennaPortObjects = null;
		ArrayList<ANTLmo> missingUnitsAntlMoList = null;
		ArrayList<ANTLmo> antlMoList = null;
		ArrayList<BTSObject> disabledAntennaPortObjects = null;
		RMODmo rmodMo = null;
		try {
			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			antennaPortObjects = bsModelDispatcherRef
					.getUnitConfigurationData(UnitTypeTSC.AntennaPort);

			antlMoList = scfDataModel.getANTLList();
			if (null != antlMoList && !antlMoList.isEmpty()) {
				// Shallow copies used for bookkeeping. ANTL entries left in missingUnitsAntlMoList
				// had no matching port, and ports left in disabledAntennaPortObjects got no ANTL
				// entry. Removing from the copies leaves the lists being iterated untouched.
				missingUnitsAntlMoList = (ArrayList<ANTLmo>) antlMoList.clone();
				disabledAntennaPortObjects = (ArrayList<BTSObject>) antennaPortObjects.clone();

				for (ANTLmo antlMo : antlMoList) {
					int antennaPort = antlMo.getAntId();
					int rmodId = antlMo.getRModId();
					int rpPort = -1;
					int chainPosition = -1;
					rmodMo = getRMODmo(rmodId);

					if (null == rmodMo) {
						EMLogger
								.logInfo("required RMOD mo is not present in the SCFDataModel");
						continue;
					} else {
						if (!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo,
								scfDataModel.getSMODList())) {
							EMLogger
									.logInfo("2G connection not present for "
											+ MEManagedObjectUtil
													.getFRMIdentifier(
															scfDataModel,
															rmodMo));
							continue;
						}
						// The link id and chain position must be numeric text.
						// NumberFormatException is not caught in this method.
						rpPort = Integer.parseInt(getLinkId(scfDataModel,
								rmodMo).toString());
						chainPosition = Integer
								.parseInt(getPositionInChain(scfDataModel,
										rmodMo).toString());
					}

					if (null != antennaPortObjects
							&& !antennaPortObjects.isEmpty()) {
						for (BTSObject antPortObj : antennaPortObjects) {
							AntennaPort antennaPortobj = ((AntennaPort) antPortObj);
							int antRpPort = antennaPortobj.getRPPortNo();
							int antChainPos = antennaPortobj
									.getPositionInChain();
							int antAntennaPort = antennaPortobj
									.getAntennaPortNo();
							// A port matches only on the full key of RP port, chain position and
							// antenna port number.
							if (antRpPort == rpPort
									&& antChainPos == chainPosition
									&& antAntennaPort == antennaPort) {
								HWUnit frmObject = getFRMObject(chainPosition,
										rpPort);
								antennaPortobj.setProductCode(antlMo
										.getProdCode());
								antennaPortobj.setSerialNumber(antlMo
										.getSerNum());
								// Set the beam id in antenna object if present.
								int beamId = getBeamId(antlMo.getMyDistNameAtrb(), scfDataModel);
								if(beamId != -1){
									antennaPortobj.setBeamId(beamId);
								}
								// Even port numbers are the Rx diversity branch and odd ones the
								// primary branch, as in the second pass below. On an FRM, an even
								// port gets VSWR limits only when the unit name contains "FXED",
								// but always gets the additional Rx gain. Odd ports, or ports on
								// other units, always get VSWR limits.
								if (0 == antennaPort % 2 && frmObject instanceof FRM) {
									if (frmObject.getName().contains("FXED")) {
										setVSWRvalues(antlMo, antennaPortobj);
									}
									antennaPortobj.setAdditionalRxGain(antlMo
											.getAdditionalRxGain());
								} else {
									setVSWRvalues(antlMo, antennaPortobj);
								}
								// The port inherits existence from its unit. It is 1 when the unit
								// has existence 1 or is a missing unit, and 0 otherwise.
								if (frmObject.getDeviceExistence() == 1
										|| frmObject.isMissingUnit()) {
									antennaPortobj.setDeviceExistence(1);
								} else {
									antennaPortobj.setDeviceExistence(0);
								}
								EMLogger
										.logInfo("AntennaPort properties updated...so notifying for Object Updated");
								// Drop the entry from both bookkeeping lists before notifying. The
								// break means one ANTL entry updates at most one port.
								missingUnitsAntlMoList.remove(antlMo);
								disabledAntennaPortObjects.remove(antPortObj);
								sendObjectUpdatedNotification(antPortObj);
								break;
							} else {
								EMLogger
										.logInfo("current AntennaPort object is not the required AntennaPort");
							}
						}

					} else {
						EMLogger
								.logInfo("No AntennaPort Object is present in the ObjectModel");
					}
				}
				
				// Second pass: each ANTL entry that matched no port gets a new AntennaPort created
				// as a missing unit. Entries skipped above for a missing RMOD or no 2G connection
				// are skipped again here for the same reason.
				if (null != missingUnitsAntlMoList
						&& missingUnitsAntlMoList.size() > 0) {
					for (ANTLmo antlMo : missingUnitsAntlMoList) {
						int antennaPort = antlMo.getAntId();
						int rmodId = antlMo.getRModId();
						int rpPort = -1;
						int chainPosition = -1;
						rmodMo = getRMODmo(rmodId);

						if (null == rmodMo) {
							EMLogger
									.logInfo("required RMOD mo is not present in the SCFDataModel");
							continue;
						} else {
							if (!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo,
									scfDataModel.getSMODList())) {
								EMLogger
										.logInfo("2G connection not present for "
												+ MEManagedObjectUtil
														.getFRMIdentifier(
																scfDataModel,
																rmodMo));
								continue;
							}
							rpPort = Integer.parseInt(getLinkId(
									scfDataModel, rmodMo).toString());
							chainPosition = Integer
									.parseInt(getPositionInChain(scfDataModel, rmodMo)
											.toString());
						}
						AntennaPort AntPortObject = (AntennaPort) createAndAddMissingAntPortObject(
								rpPort, chainPosition, antennaPort);
						AntPortObject.setProductCode(antlMo.getProdCode());
						AntPortObject.setSerialNumber(antlMo.getSerNum());
						if (0 == antennaPort % 2) {
							// This is Rx diversity branch
						} else {
							// This is primary branch
							AntPortObject.setVSWRMinorLimit(antlMo
									.getVswrMinorAlarm());
							AntPortObject.setVSWRMajorLimit(antlMo
									.getVswrMajorAlarm());
						}
					}
				}
				// Ports that no ANTL entry matched are reset to defaults and notified. This only
				// happens when the ANTL list is non-empty, so an empty list resets nothing.
				if (!disabledAntennaPortObjects.isEmpty()) {
					for(BTSObject btsObj: disabledAntennaPortObjects){
						myObjectModel.setObjDefaults(btsObj);
						sendObjectUpdatedNotification(btsObj);
					}
				}
			} else {
				EMLogger.logInfo("No ANTLmo is present in the SCFDataModel");
			}
		} catch (EMException ex) {
			EMLogger.logError(
					"BaseStationModelDispatcher reference is not present in the ControllerRepository",
					ex);
		}
	}

	/**
	 * The antenna id is the last '-' separated part of the ANTL distinguished name, so "...-3"
	 * gives 3. Returns the beam id of the first beam item with that antenna id across all LSECT
	 * entries. Returns -1 when the name is null or nothing matches. A non-numeric last part throws
	 * NumberFormatException.
	 */
	private int getBeamId(String antlMoDistName, SCFDataModel scfDataModel) {
		
		if(antlMoDistName != null){
			String[] distNameArray = antlMoDistName.split("-");
			int antId = Integer.parseInt(distNameArray[distNameArray.length - 1]);
			ArrayList<LSECTmo> lsectList = scfDataModel.getLSECTList();
			if(lsectList != null && !lsectList.isEmpty()){
				for(LSECTmo lsecTmo : lsectList){
					List<BeamItem> beamList =  lsecTmo.getBeamList();
					if(beamList != null && !beamList.isEmpty()){
						for(BeamItem beamItem : beamList){
							if(beamItem.getAntId() == antId){
								return beamItem.getBeamId();
							}
						}
					} 
				}
			}
		}
		return -1;
	}

	private void setVSWRvalues(final ANTLmo antlMo,
			final AntennaPort antennaPortobj) {
		// SCF VSWR Value multiplied by 10
		if (-9999 == antlMo
				.getVswrMinorAlarm()) {
			EMLogger
					.logInfo("VSWR minor limit has default value...so need to update.");
		} else {
			antennaPortobj.setVSWRMinorLimit(antlMo.getVswrMinorAlarm() / 10f);
		}
		if (-9999 == antlMo
				.getVswrMajorAlarm()) {
			EMLogger
					.logInfo("VSWR major limit has default value...so need to update.");
		} else {
			antennaPortobj.setVSWRMajorLimit(antlMo.getVswrMajorAlarm() / 10f);
		}
	}

	/**
	 * Creates an AntennaPort object marked as missing unit and adds it to the
	 * ObjectModel.
	 */
	private BTSObject createAndAddMissingAntPortObject(int rpPort,
			int chainPosition, int antennaPort) {
		BTSObject antPortObject = null;
		int deviceNumber = createDeviceNumber(rpPort, chainPosition, antennaPort);
		antPortObject = myObjectModel.addObject(UnitTypeTSC.AntennaPort,
				deviceNumber, 0);
		((HWUnit) antPortObject).setMissingUnit(true);
		return antPortObject;
	}

	/**
	 * Finds the ANTL entry for a port. The RMOD is located by RP port and chain position, and the
	 * number after its last '-' must equal the ANTL RModId. Example: "...-2" matches RModId 2.
	 * Returns null when there is no RMOD, no ANTL list, no match, or the dispatcher lookup fails.
	 */
	private ANTLmo getANTLmo(int rpPort, int chainPosition, int antPortNum) {
		ANTLmo moToBeReturned = null;
		SCFDataModel scfDataModel = null;
		SCFModelDispatcherInterface scfModelDispatcherRef = null;
		ArrayList<ANTLmo> antlMoList = null;

		RMODmo rmodMo = getRMODmo(rpPort, chainPosition);

		if (null == rmodMo) {
			EMLogger.logInfo("required RMOD mo is not present in the SCFDataModel");
			return moToBeReturned;
		}
		String rmodDistName = rmodMo.getMyDistNameAtrb();
		String[] distNameArray = rmodDistName.split("-");
		int rmodDistNum = Integer.parseInt(distNameArray[distNameArray.length - 1]);

		try {
			// The same controller id is cast to BaseStationModelDispatcher elsewhere. Here it is
			// used through its SCF model interface.
			scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			scfDataModel = scfModelDispatcherRef.getSCFModel();
			antlMoList = scfDataModel.getANTLList();
			if (null != antlMoList && !antlMoList.isEmpty()) {
				for (ANTLmo antlMO : antlMoList) {
					int rmodId = antlMO.getRModId();
					int antId = antlMO.getAntId();
					if (rmodDistNum == rmodId && antPortNum == antId) {
						moToBeReturned = antlMO;
						break;
					}
				}
			} else {
				// Logged only for an empty list. A non-empty list with no match returns null
				// without a log.
				EMLogger.logInfo("No ANTL mo found in SCFDataModel having RP3Port : "
						+ rpPort
						+ " PositionInChain : "
						+ chainPosition
						+ " AntennaPort : " + antPortNum);
			}
		} catch (EMException ex) {
			EMLogger.logError(
					"SCFModelDispatcherInterface not found in the ControllerRepository",
					ex);
		}
		return moToBeReturned;
	}

	/**
	 * For FRM and RRH, the unit itself is announced before the antenna ports on its RP port and
	 * chain position. ActiveMHA, RET, MHA and SITE are announced alone, and other types are
	 * ignored.
	 */
	public void sendObjectAddedNotification(BTSObject obj) {
		if (obj instanceof FRM) {
			notifyNewModuleAdded(obj);
			int rpPortNo = ((FRM) obj).getRPPortNo();
			int chainPosition = ((FRM) obj).getPositionInChain();
			sendAntennaPortAddedNotification(rpPortNo, chainPosition);
		} else if (obj instanceof RRH) {
			notifyNewModuleAdded(obj);
			int rpPortNo = ((RRH) obj).getRPPortNo();
			int chainPosition = ((RRH) obj).getPositionInChain();
			sendAntennaPortAddedNotification(rpPortNo, chainPosition);
		} else if (obj instanceof ActiveMHA || obj instanceof RET
				|| obj instanceof MHA || obj instanceof SITE) {
			notifyNewModuleAdded(obj);
		}
	}

	private void sendObjectRemovedNotification(BTSObject obj) {

		if (obj instanceof FRM || obj instanceof RRH
				|| obj instanceof ActiveMHA || obj instanceof RET
				|| obj instanceof MHA) {
			notifyModuleRemoved(obj);
		}
	}

	public void notifyModuleRemoved(BTSObject obj) {
		AppModelNotification notifyObj = new AppModelNotification();
		notifyObj
				.setNotificationType(EMControllerNotificationsConstants.OBJECT_REMOVED);
		notifyObj.setBTSObject(obj);
		notify(notifyObj);
	}

	private void sendAntennaPortAddedNotification(int rpPortNo,
			int chainPosition) {
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<BTSObject> antennaPortObjects = null;
		try {
			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			antennaPortObjects = bsModelDispatcherRef
					.getUnitConfigurationData(UnitTypeTSC.AntennaPort);
			if (null != antennaPortObjects && !antennaPortObjects.isEmpty()) {
				for (BTSObject antennaPortObj : antennaPortObjects) {
					int portPos = ((AntennaPort) antennaPortObj)
							.getRPPortNo();
					int chainPos = ((AntennaPort) antennaPortObj)
							.getPositionInChain();
					// Matches on RP port and chain position only. The parent id is not compared,
					// unlike in removeAssociatedAntennaPorts.
					if (rpPortNo == portPos
							&& chainPosition == chainPos) {
						notifyNewModuleAdded(antennaPortObj);
					}
				}
			} else {
				EMLogger
				.logInfo("No Antenna Port object is present in the ObjectModel");
			}
		} catch (EMException ex) {
			EMLogger
					.logError(
							"BaseStationModelDispatcher reference is not present in the ControllerRepository",
							ex);
		}
	}

	/**
	 * Removes each matching port from the model and notifies before moving on. A port must match
	 * RP port, chain position and parent id. Returns null when there are no ports or the lookup
	 * fails, otherwise the possibly empty list of removed ports.
	 */
	private ArrayList<BTSObject> removeAssociatedAntennaPorts(int rpPortNo,
			int chainPosition, String parentID) {
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<BTSObject> antennaPortObjects = null;
		ArrayList<BTSObject> removedAntennaPortObjects = null;
		try {
			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			antennaPortObjects = bsModelDispatcherRef
					.getUnitConfigurationData(UnitTypeTSC.AntennaPort);
			if (null != antennaPortObjects && !antennaPortObjects.isEmpty()) {
				removedAntennaPortObjects = new ArrayList<BTSObject>();
				for (BTSObject antennaPortObj : antennaPortObjects) {
					int portPos = ((AntennaPort) antennaPortObj)
							.getRPPortNo();
					int chainPos = ((AntennaPort) antennaPortObj)
							.getPositionInChain();
					if (rpPortNo == portPos
							&& chainPosition == chainPos
							&& parentID.equals(antennaPortObj.getParentId())) {
						removedAntennaPortObjects.add(antennaPortObj);
						myObjectModel.removeObject(antennaPortObj);
						notifyModuleRemoved(antennaPortObj);
					}
				}
			} else {
				EMLogger
				.logInfo("No Antenna Port object is present in the ObjectModel");
			}
		} catch (EMException ex) {
			EMLogger
					.logError(
							"BaseStationModelDispatcher reference is not present in the ControllerRepository",
							ex);
		}
		return removedAntennaPortObjects;
	}

	/**
	 * Clears the missing flag on every port of the unit. Existence is set to 0 and FXED VSWR
	 * limits refreshed only when an ANTL entry is found. The update notification is sent either
	 * way.
	 */
	private void activateAssociatedAntennaPorts(int rpPortNo,
			int chainPosition) {
		BaseStationModelDispatcher bsModelDispatcherRef = null;
		ArrayList<BTSObject> antennaPortObjects = null;
		try {
			bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			antennaPortObjects = bsModelDispatcherRef
					.getUnitConfigurationData(UnitTypeTSC.AntennaPort);
			if (null != antennaPortObjects && !antennaPortObjects.isEmpty()) {
				for (BTSObject antennaPortObj : antennaPortObjects) {
					int portPos = ((AntennaPort) antennaPortObj)
							.getRPPortNo();
					int chainPos = ((AntennaPort) antennaPortObj)
							.getPositionInChain();
					int antennaPortNo = ((AntennaPort) antennaPortObj)
							.getAntennaPortNo();
					if (rpPortNo == portPos
							&& chainPosition == chainPos) {
						((HWUnit) antennaPortObj).setMissingUnit(false);
						ANTLmo antlMo = getANTLmo(portPos, chainPos,
								antennaPortNo);
						if (null == antlMo) {
							EMLogger
									.logInfo("No ANTLmo corresponding to current AntennaPort object is found in SCFDataModel");
						} else {
							((HWUnit) antennaPortObj).setDeviceExistence(0);
							AntennaPort antPort = ((AntennaPort) antennaPortObj);
							if (antPort.getName().contains("FXED")) {
								setVSWRvalues(antlMo, antPort);
							}
						}

						sendObjectUpdatedNotification(antennaPortObj);
					}
				}
			} else {
				EMLogger
				.logInfo("No Antenna Port object is present in the ObjectModel");
			}
		} catch (EMException ex) {
			EMLogger
					.logError(
							"BaseStationModelDispatcher reference is not present in the ControllerRepository",
							ex);
		}
	}

	private void sendObjectUpdatedNotification(BTSObject obj) {
		AppModelNotification notifyObj = new AppModelNotification();
		notifyObj
				.setNotificationType(EMControllerNotificationsConstants.OBJECT_MODIFIED);
		notifyObj.setBTSObject(obj);
		notify(notifyObj);
	}
	
	
	/**
	 * Same as the one-argument version, but the caller chooses the notification type.
	 */
	private void sendObjectUpdatedNotification(BTSObject obj, EMControllerNotificationsConstants notifyType) {
		AppModelNotification notifyObj = new AppModelNotification();
		notifyObj
				.setNotificationType(notifyType);
		notifyObj.setBTSObject(obj);
		notify(notifyObj);
	}
}
