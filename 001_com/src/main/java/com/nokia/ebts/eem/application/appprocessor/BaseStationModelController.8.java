package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.btt.model.BTSClock;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStatusEnum;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.CompositeCellStatus;
import com.nokia.ebts.eem.common.communication.InfoStatus;
import com.nokia.ebts.eem.common.communication.SectorConfiguration;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class BaseStationModelController implements ControllerInterface,
		AppNotificationServicesInterface, NotificationInterface,
		SFPNotificationInterface, BTSRealTimeOffsetInterface,
		TimeOutHandlerInterface {
	private static final int COMPOSITE_CELL_DISABLED = CompositeCellStatusEnum.COMP_CELL_DISABLE.getValue();
	private static boolean isCompositeCellOrLeanGSMEnable = false;
	private static int compositeCellOrLeanGSMStatusValue;
	
	private static boolean theInfoStatusAgainFlag = false;
	
	private long btsRealTimeOffset;
	private BTSParamInfoInterface btsParamInfoInterface;

	private ObjectModel myObjectModel = null;
	private BaseStationModelControlBuilder myBuilder = null;

	private int noOfNodesTransmittingSaved = 
			EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
	
	private boolean infoStatusChange = false;
	private static byte minDaysLeftForPwdExpiryInfoPopup = 0;
	private static byte maxDaysLeftForPwdExpiryInfoPopup = 7;

	private void handleLoginInfoPopup() {
		if (null != ObjectModel.getReference()  && null != ObjectModel.getReference().getLoginInformationRef()) {
			int remoteFailureAttempts = ObjectModel.getReference()
					.getLoginInformationRef().getRemoteFailureAttempts();
			int localFailureAttempts = ObjectModel.getReference().getLoginInformationRef().getLocalFailureAttempts();
			int daysLeftForPwdExpiry = ObjectModel.getReference().getLoginInformationRef().getDaysLeftForPwdExpiry();
			String alertTitle = myBuilder.getMessage(ResourceBundleType.LOGIN_INFO_ALERT_TITLE);
			String dialogTitle = myBuilder.getMessage(ResourceBundleType.LOGIN_INFO_TITLE);
			String desc = getInfoDialogContent(remoteFailureAttempts, localFailureAttempts, daysLeftForPwdExpiry);

			try {
				// An empty description means there is nothing to report, so no popup is shown.
				if(!desc.isEmpty()) {
					Popup.informationDialog(alertTitle, desc, dialogTitle);
				}
			} catch (EMException e) {
				EMLogger.logError(e.getMessage(), e);
			}
		}
	}

	private void showPasswordExpiredPopup() {
		myBuilder.getPwdAgeingUIControler().launchUI(MenuItemIdTSC.EM_PASSWORD_AGEING);
	}

	/**
	 * Builds the login info text from up to three messages. It returns an empty string when none
	 * of them apply.
	 */
	private String getInfoDialogContent(int remoteFailureAttempts, int localFailureAttempts, int daysLeftForPwdExpiry) {

		StringBuilder desc = new StringBuilder("");

		// The reminder shows only when 1 to 7 days are left. 0 is excluded and 7 is included.
		if (daysLeftForPwdExpiry > minDaysLeftForPwdExpiryInfoPopup
				&& daysLeftForPwdExpiry <= maxDaysLeftForPwdExpiryInfoPopup) {
			desc = desc.append(String.format(myBuilder.getMessage(ResourceBundleType.PASSWORD_EXPIRY_MSG),daysLeftForPwdExpiry));

		}
		if (localFailureAttempts > 0) {
			// A newline is inserted only between messages, never before the first one.
			if (desc.length() > 0) {
				desc = desc.append(myBuilder.getMessage(ResourceBundleType.NEWLINE));
			}
			desc = desc.append(String.format(myBuilder.getMessage(ResourceBundleType.LOCAL_FAILURE_ATTEMPTS_MSG),localFailureAttempts));
		}

		if (remoteFailureAttempts > 0) {
			if (desc.length() > 0) {
				desc = desc.append(myBuilder.getMessage(ResourceBundleType.NEWLINE));
			}
			desc = desc.append(String.format(myBuilder.getMessage(ResourceBundleType.REMOTE_FAILURE_ATTEMPTS_MSG),remoteFailureAttempts));
		}

		return desc.toString();
	}

	private void processRealtime(InfoStatus infoStatus) {

		if (infoStatus.getRealTime() != null) {

			int yearVal = infoStatus.getRealTime().getYear();
			int month = infoStatus.getRealTime().getMonth();
			int day = infoStatus.getRealTime().getDay();
			int hour = infoStatus.getRealTime().getHour();
			int min = infoStatus.getRealTime().getMin();
			int sec = infoStatus.getRealTime().getSec();

			SimpleDateFormat sdfXML = new SimpleDateFormat(
					"yyyy/MM/dd HH:mm:ss");
			Calendar btsTime = myBuilder.getCalenderInstance();
			// Calendar months are zero-based, so the 1-based month from the report is shifted
			// down; a reported month of 3 becomes Calendar.MARCH (2).
			btsTime.set(yearVal, month - 1, day, hour, min, sec);
			// Dividing by 1000 drops the milliseconds, so both times are compared as whole
			// seconds.
			long btsSeconds = btsTime.getTimeInMillis() / 1000;

			Calendar machineTime = Calendar.getInstance();
			long machineSeconds = machineTime.getTimeInMillis() / 1000;

			// The offset in whole seconds is positive when this machine's clock is ahead of the
			// BTS. For example, a machine time of 1000 s and a BTS time of 940 s give 60.
			btsRealTimeOffset = machineSeconds - btsSeconds;
			BTSClock.updateBTSClock(hour, min, sec);

		}

	}

	private void updateBCFid(InfoStatus infoStatus) {
		if (infoStatus.getBSCBCFid() != null) {
			// The BCF is always index 1. It is created on demand so that later updates have a
			// parent to attach to.
			BTSObject obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
			boolean haschanged = false;
			if (null == obj) {
				obj = myObjectModel.addObject(UnitTypeTSC.BCF, 1, 0);
			}
			haschanged = isBCFIDChanged(
					infoStatus.getBSCBCFid().getBCFid(), infoStatus
							.getBSCBCFid().getBSCid(), obj);
			// While theInfoStatusAgainFlag is false, every report notifies, even when nothing has
			// changed.
			if (haschanged || theInfoStatusAgainFlag == false) {
				infoStatusChange = true;
				notify(EMControllerNotificationsConstants.BCFID_UPDATED);
			}
		}
	}

	private void updateAbisIfStateId(InfoStatus infoStatus) {
		if (infoStatus.getAbisInterfaceState() != null) {
			boolean bTelecomSigsOn = false;

			StringBuffer desc = new StringBuffer();
			StringBuffer descTRXSIG = new StringBuffer();

			String tempRscStr = null;
			String tempRscStr1 = null;

			int trxSigState = -1;
			boolean hasAnyTRXSIGChanged = false;

			int omuSigState = infoStatus.getAbisInterfaceState()
					.getOMUSIGState();

			tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_STATE);
			tempRscStr1 = myBuilder.getMessage(ResourceBundleType.BSMC_NONE);

			BTSObject obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);

			if (null == obj) {
				obj = myObjectModel.addObject(UnitTypeTSC.BCF, 1, 0);
			}

			boolean hasOMUSIGChanged = isOMUSIGChanged(omuSigState, obj);

			desc.append(myBuilder.getMessage(ResourceBundleType.OMUSIG_DESC));
			desc.append(" ");
			desc.append(myBuilder.getMessage(ResourceBundleType.STATE_IS)
					+ Mapping.sigState2Str(omuSigState));
			desc.append(" ");

			// The OMUSIG state is logged only on a change or while the flag is false.
			if (hasOMUSIGChanged || theInfoStatusAgainFlag == false) {
				logEvent(EventType.EVENT_TYPE_INFO, desc.toString());
			}

			descTRXSIG.append(myBuilder
					.getMessage(ResourceBundleType.TRXSIG_DESC));
			descTRXSIG.append(" ");
			descTRXSIG.append(tempRscStr + ": ");

			byte[] telecomSigState = infoStatus.getAbisInterfaceState()
					.getTelecomSIGStates();
			int length = telecomSigState.length;
			// Slot i of the array describes TRX i+1, because TRX ids start at 1.
			for (int loopCount = 0; loopCount < length; loopCount++) {
				// Masking with 0xFF reads the byte as unsigned (0..255), so a byte of -1 becomes
				// 255 and is never taken as state 1.
				trxSigState = telecomSigState[loopCount] & 0xFF;
				if (trxSigState == 1) {

					descTRXSIG.append("  ");
					descTRXSIG.append(Integer.toString(loopCount + 1));
					bTelecomSigsOn = true;
				}

				obj = myObjectModel.findObject(UnitTypeTSC.TRX, loopCount + 1,
						0);
				boolean hasTRXSIGChanged = false;
				// A TRX that is not in the model never counts as changed.
				if (obj != null) {
					hasTRXSIGChanged = isTRXSIGChanged(trxSigState, obj);
				}
				if (hasTRXSIGChanged) {
					hasAnyTRXSIGChanged = true;
				}
			}

			// If at least one TRXSIG is on, the list of active TRX numbers is logged. Otherwise a
			// "none" message is logged. Both cases require a change or a false flag.
			if (bTelecomSigsOn
					&& (hasAnyTRXSIGChanged || theInfoStatusAgainFlag == false)) {
				infoStatusChange = true;
				logEvent(EventType.EVENT_TYPE_INFO, descTRXSIG.toString());
			} else if (!bTelecomSigsOn
					&& (hasAnyTRXSIGChanged || theInfoStatusAgainFlag == false)) {
				infoStatusChange = true;
				StringBuffer descTemp = new StringBuffer();
				descTemp.append(myBuilder
						.getMessage(ResourceBundleType.TRXSIG_DESC));
				descTemp.append(" ");
				descTemp.append(tempRscStr);
				descTemp.append(": ");
				descTemp.append(tempRscStr1);

				logEvent(EventType.EVENT_TYPE_INFO, descTemp.toString());
			} else {
				EMLogger.logInfo("No logging in event window as no TRXSIG has changed from last set values");
			}
			if (hasOMUSIGChanged || hasAnyTRXSIGChanged
					|| theInfoStatusAgainFlag == false) {
				notify(EMControllerNotificationsConstants.OM_UPDATED);
			}
		}
	}

	private void updateSectorConfigurationData(InfoStatus infoStatus) {
		// Update the Sector and TRX information to the object model.
		if (!infoStatus.getSectorConfiguration().isEmpty()) {

			resetChildObjects();
			  
			SectorConfiguration secConfig = null;
			BTSObject bcf = null;
			BTSObject sec = null;
			BTSObject trx = null;
			boolean hasIncludedTRXsChanged = false;
			boolean isNewSectorReported = false;

			StringBuffer desc = new StringBuffer();

			String tempRscStr = null;
			String tempRscStr1 = null;
			String tempRscStr2 = null;
			Set tempTRXSet = new HashSet();

			ArrayList<BTSObject> sectorObjectsToBeRemoved = getAllSectorObjects();
			ArrayList<BTSObject> trxObjectsToBeRemoved = getAllTRXObjects();
			
			HashMap<Integer, Integer> secCompositeL = new HashMap<Integer, Integer>();
			
			int compositeCellStatus;			
			
			ArrayList<CompositeCellStatus> compCellStaList = infoStatus.getCompositeCellStatus();
			if (compCellStaList != null) {
				for (CompositeCellStatus item : compCellStaList) {
					compositeCellStatus = item.getstatus();					
					secCompositeL.put(item.getBTSid(), compositeCellStatus);					
					// These static fields are overwritten for each entry, so the last entry in the
					// list decides the global composite-cell state.
					compositeCellOrLeanGSMStatusValue = compositeCellStatus;
					isCompositeCellOrLeanGSMEnable = (compositeCellStatus != COMPOSITE_CELL_DISABLED) ? true : false;
				}
			}
				

			for (Object object : infoStatus.getSectorConfiguration()) {
				secConfig = (SectorConfiguration) object;

				tempRscStr = myBuilder
						.getMessage(ResourceBundleType.BSMC_RECVD_SEC_CONF);
				tempRscStr1 = myBuilder
						.getMessage(ResourceBundleType.SECTOR_ID);
				tempRscStr2 = myBuilder
						.getMessage(ResourceBundleType.INCLUDED_TRXS);

				bcf = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
				// This part should not happen. the BCF should
				// always exists.
				if (null == bcf) {
					infoStatusChange = true;
					bcf = myObjectModel.addObject(UnitTypeTSC.BCF, 1, 0);
				}
				int index = secConfig.getBTSId();
				sec = myObjectModel.findObject(UnitTypeTSC.SECTOR, index, 0);

				desc.append(tempRscStr + ", ");
				desc.append(tempRscStr1 + ": " + index + ", ");
				desc.append(tempRscStr2 + ": ");

				if (sec == null) {
					isNewSectorReported = true;
					sec = myObjectModel.addObject(UnitTypeTSC.SECTOR, index, 0);
					
				}

				// Whatever stays in this list after all sectors are processed was not reported in
				// this status.
				sectorObjectsToBeRemoved.remove(sec);

				// re-order the sectors in the object model by their index
				
				Vector myObject = myObjectModel.getObjects();
				ArrayList<Sector> secList = new ArrayList<Sector>();
				for (int counter = 0; counter < myObject.size(); counter++) {
					if (UnitTypeTSC.SECTOR.equals(((BTSObject) myObject
							.get(counter)).getUnitType())) {
						secList.add((Sector) myObject.get(counter));
					}
				}
				if (!secList.isEmpty()) {
					sortSectorList(secList);
				}
				// The sectors are removed and then re-appended in sorted order. Non-sector objects
				// keep their relative order, and all sectors end up at the tail of the vector.
				for (int counter = 0; counter < myObject.size(); counter++) {
					if (UnitTypeTSC.SECTOR.equals(((BTSObject) myObject
							.get(counter)).getUnitType())) {
						myObject.remove(counter);
						// Removing an element shifts the following ones left, so the index is
						// stepped back to check the element that moved into this slot. Without it,
						// two adjacent sectors would leave one of them behind.
						counter--; // to check new element at this index
					}
				}
				for (int counter = 0; counter < secList.size(); counter++) {
					myObject.add(secList.get(counter));
				}
				// sorting of sector completed
				
				((LogicalObject) sec).setParent(((LogicalObject) bcf).getID());
				((LogicalObject) sec).setPartOfSectorConfiguration(true);
				String nodeTransmitStrVal = getStringOfNoOfNodesTransmitting(noOfNodesTransmittingSaved);
				((Sector) sec).setNoOfNodesTransmitting(nodeTransmitStrVal);

				// A sector without TRXs gets no network type and no included-TRX update, and no
				// event is logged for it.
				if (secConfig.getTRXid().size() == 0) {
					EMLogger.logInfo("Got Sector" + secConfig.getBTSId()
							+ " without TRX");
					EMLogger.logMethodExit();
				} else {
					// The sector takes its network type from the first listed TRX, but only if
					// that TRX already exists in the model.
					index = (Integer) secConfig.getTRXid().get(0);
					trx = myObjectModel.findObject(UnitTypeTSC.TRX, index, 0);
					// the sector takes the network type of its first TRX
					if (trx != null) {
						((Sector) sec).setNetworkType(((TRX) trx)
								.getNetworkType());
					}
					
					// update the main TRXs of the sector information.
					for (Integer trxID : secConfig.getTRXid()) {
						index = trxID;
						tempTRXSet.add(index);
						trx = myObjectModel.findObject(UnitTypeTSC.TRX, index,
								0);
						if (trx == null) {
							infoStatusChange = true;
							trx = myObjectModel.addObject(UnitTypeTSC.TRX,
									index, 0);
						}

						// Likewise, TRXs left in this list were not reported in any sector.
						trxObjectsToBeRemoved.remove(trx);

						((LogicalObject) trx).setParent(((LogicalObject) sec)
								.getID());
						((TRX) trx).setUnderASector(true);
						((TRX) trx).setIsMainTRX(true);
						((LogicalObject) trx).setPartOfSectorConfiguration(true);
						desc.append(trx.getName() + " ");
					}

					if (LaunchingModeBTSType.EP == btsParamInfoInterface.getLaunchingModeBTSType()) {
						for (Integer trxID : secConfig.getTRXid()) {

							index = trxID;
							int indexToFound = -1;
							boolean found = true;
							// TRXs pair as odd/even neighbours: 3 with 4 and 5 with 6. If the
							// partner is absent from this sector's list and from the model, it is
							// created under the BCF rather than the sector, marked as not under a
							// sector.
							if (index % 2 == 0) // even
							{
								indexToFound = index - 1;
								found = searchTRXinSecConf(indexToFound,
										secConfig.getTRXid());
							} else {
								// In every BTS the first TRX (diversity) is the
								// current TRX with ID as off ODD number.
								// Example: 1 is diversity to 2, 3 is
								// diversity to 4 etc.
								indexToFound = index + 1;
								found = searchTRXinSecConf(indexToFound,
										secConfig.getTRXid());
							}

							if (!found) {
								if (myObjectModel.findObject(UnitTypeTSC.TRX,
										indexToFound, 0) == null) {
									infoStatusChange = true;
									trx = myObjectModel.addObject(
											UnitTypeTSC.TRX, indexToFound, 0);
									// Set default values of TRX
									myObjectModel.setObjDefaults(trx);
									((LogicalObject) trx).setParent(((LogicalObject) bcf)
											.getID());
									((TRX) trx).setUnderASector(false);
									((LogicalObject) trx)
											.setPartOfSectorConfiguration(false);
								}
							}
						}
					}

					// The comparison must run before setIncludedTRXList, because it checks the new
					// set against the sector's previous list.
					hasIncludedTRXsChanged = isSectorConfigurationChanged(
							tempTRXSet, sec);
					((Sector) sec).setIncludedTRXList(tempTRXSet);

					if (hasIncludedTRXsChanged || isNewSectorReported
							|| theInfoStatusAgainFlag == false) {
						logEvent(EventType.EVENT_TYPE_INFO, desc.toString());
					}
				}
				// The description is cleared per sector so that event text does not pile up across
				// sectors.
				desc.delete(0, desc.length());
			}
			
			// Unreported sectors and TRXs are only pruned when the launching mode is not EP.
			if (LaunchingModeBTSType.EP != btsParamInfoInterface.getLaunchingModeBTSType()) {
				// remove the sector objects that were no longer reported from the object model
				if (null != sectorObjectsToBeRemoved
						&& !sectorObjectsToBeRemoved.isEmpty()) {

					for (BTSObject sectorObj : sectorObjectsToBeRemoved) {
						int sectorId = ((Sector) sectorObj).getID();
						boolean isSectorAllocated = ((Sector) sectorObj).isAllocated();

						// find child objects(TRx) of the sectorObj to be removed
						ArrayList<BTSObject> childObjects = myObjectModel
								.findChildObjects(sectorId);

						// remove the TRX objects of the removed sector from the model
						for (BTSObject trxObject : childObjects) {

							boolean trxRemovalResult = myObjectModel
									.removeObject(trxObject);
							if (trxRemovalResult) {
								infoStatusChange = true;
								sendObjectRemovedNotification(trxObject);
							} else {
								EMLogger.logError("Error in removing TRX : "
										+ ((TRX) trxObject).getVisibleName()
										+ " from ObjectModel");
							}
						}

						// The sector itself is removed only after its child TRXs.
						boolean trxRemovalResult = myObjectModel
								.removeObject(sectorObj);
						if (trxRemovalResult) {
							infoStatusChange = true;
							sendObjectRemovedNotification(sectorObj);
						} else {
							EMLogger.logError("Error in removing TRX : "
									+ sectorObj.getName() + " from ObjectModel");
						}
					}
				} else {
					EMLogger.logInfo("No Sector objects needs to be removed from ObjectModel");
				}
				
				ArrayList<Sector> secs = myObjectModel.getSectorData();
				for (Sector item : secs) {
					// Composite-cell status is keyed by BTS id and is matched against the sector
					// index.
					if(secCompositeL.containsKey(item.getIndex())) {
						((Sector)myObjectModel.findObject(item.getID())).setCompositeCellOrLeanGSMStatus(CompositeCellStatusEnum
								.getCompositeCellStatusEnum(secCompositeL.get(item.getIndex())));
					}					
				}

				/*
				 * drop the unallocated TRXs that are no longer configured
				 * from the included objects of their parent sector
				 */
				if (trxObjectsToBeRemoved != null
						&& !trxObjectsToBeRemoved.isEmpty()) {
					for (BTSObject trxObj : trxObjectsToBeRemoved) {
						// Only unallocated TRXs are taken out of their sector's "Unallocated"
						// list.
						if (!((TRX) trxObj).isAllocated()) {
							Sector sectorObj = getParentSector((TRX) trxObj);
							updateSectorIncludedObjects(sectorObj, (TRX) trxObj);
						}
					}
				}
			  }

		}
	}
	
	/**
	 * Removes a TRX name from its sector's "Unallocated" included objects. A null sector, TRX or
	 * map is ignored.
	 */
	public void updateSectorIncludedObjects(Sector secObj, TRX trxObj) {

		if (secObj != null && trxObj != null) {
			HashMap<String, ArrayList<String>> incObjMap = secObj
					.getIncludedObjects();

			if (incObjMap != null) {
				ArrayList<String> unAllocTrxList = incObjMap
						.get("Unallocated");
				// infoStatusChange is set whenever the list is non-empty, even if this TRX's name
				// was not in it.
				if (null != unAllocTrxList && !unAllocTrxList.isEmpty()) {
					infoStatusChange = true;
					unAllocTrxList.remove(trxObj.getName());
				}

				// An emptied "Unallocated" list is dropped from the map entirely.
				if (null != unAllocTrxList && unAllocTrxList.isEmpty()) {
					infoStatusChange = true;
					incObjMap.remove("Unallocated");
				}
			}
		}
	}
	
	/*
	 * sort sector list ascending order on the basis of sector index
	 * using Collections.sort()
	 */
	private void sortSectorList(ArrayList secList) {
		
		Collections.sort(secList, new Comparator() {
			
			@Override
			public int compare(Object obj1, Object obj2) {
				int btsindex1 = 0;
				int btsindex2 = 0;
				// The sort key is the BSS_BTS id when the name contains the BSS_BTS marker, and
				// the plain index otherwise.
				if (((Sector)obj1).getName().contains(EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr())) {
					btsindex1 = ((Sector)obj1).getBSS_BTS_ID();
				} else {
					btsindex1 = ((Sector)obj1).getIndex();
				}
				if (((Sector)obj2).getName().contains(EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr())) {
					btsindex2 = ((Sector)obj2).getBSS_BTS_ID();
				} else {
					btsindex2 = ((Sector)obj2).getIndex();
				}
				int returnValue = 0;
				// Returning -1/0/1 from comparisons avoids the overflow that subtracting the
				// indices could cause.
				if (btsindex1 > btsindex2) {
					returnValue = 1;
				} else if (btsindex1 < btsindex2) {
					returnValue = -1;
				}

				return returnValue;
			}

		});
	}
}
