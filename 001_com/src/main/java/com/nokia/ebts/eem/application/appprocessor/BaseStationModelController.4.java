package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EOCA;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.DeviceStatus;
import com.nokia.ebts.eem.common.communication.LoopProtectionInfo;
import com.nokia.ebts.eem.common.communication.SWVersion;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import java.util.ArrayList;

/**
 * Controls the base station model.
 * Handles processing of incoming device status reports: it maps each
 * report to its object, creates or updates the object, and sends notifications.
 */
public class BaseStationModelController implements ControllerInterface, AppNotificationServicesInterface, NotificationInterface, SFPNotificationInterface, BTSRealTimeOffsetInterface, TimeOutHandlerInterface {
    
    /**
     * A flag indicating the composite cell or lean GSM feature is enabled.
     */
    private static boolean isCompositeCellOrLeanGSMEnable  = false;

    /**
     * The device status re-reported flag.
     */
    private static boolean theDevStatusReportAgainFlag = false;
    /**
     * Whether the EAC device status has changed.
     */

	private static boolean theDevStatusChanged = false;
	private static String EMPTY_STRING= "";
    /**
     * the reference object model
     */
    private ObjectModel myObjectModel = null;
    
    /**
     * The RET device status.
     */
    private ArrayList<DeviceStatus> myRetDeviceStatus = new ArrayList<DeviceStatus>();   

    /**
     * The builder providing access to the UI controller.
     */
    private BaseStationModelControlBuilder myBuilder = null;

    /**
     * The devices reported in the current device status.
     */
    private ArrayList<BTSObject> currNonDumbDevices = null;

    /**
     * Local LMP IP address
	 */
	private short[] myLMPIPAddress = new short[4];

	/**
	 * The is module added flag.
	 */
	private boolean moduleAdded = false;
	/**
	 * the list for LoopProtectionInfo.
	 */
	ArrayList<LoopProtectionInfo> loopProtectionList = null;
	
	   /**
     * While set, RET device statuses are collected to be added later on.
     */
    private boolean isRETAllowToAdd = true;

    /**
     * updates device status information.
     * @param deviceStatus reference to device status object.
     * @return BTSObject reference.
     */
	private BTSObject updateDeviceStatus(DeviceStatus deviceStatus) {

        boolean invalidUnitType = false;
        // The handlers below set this instance flag when they create an object, so it is reset at
        // the start of every report to stop a previous add from triggering a notification.
        moduleAdded = false;
		String desc= null;
        boolean isBCFModeChanged = false;
        UnitTypeTSC unitType = Mapping.convertType(deviceStatus.getDeviceIdentity());
        BTSObject obj = myObjectModel.findObject(unitType, deviceStatus.getDeviceNumber(), 0);        
		// Each unit type is handled by its own method, which creates the object if it is missing
		// and then fills in its status.
		if (isSystemBoxPresent(unitType)) {
			obj = deviceStatusForSystemBox(deviceStatus,unitType,obj,desc);
        } else if (unitType == UnitTypeTSC.EXxA) {
        	
        	obj = deviceStatusForTRXMod(deviceStatus,unitType,obj,desc);
            
        } else if (unitType == UnitTypeTSC.ECxA) {
           
        	obj = deviceStatusForRTCMod(deviceStatus,unitType,obj,desc);

        } else if (unitType == UnitTypeTSC.ERxA) {

        	obj = deviceStatusForDDUPIU(deviceStatus,unitType,obj,desc);
            

        } else if (unitType == UnitTypeTSC.FRM || unitType == UnitTypeTSC.RMFC ) {

			/*Dedicated check for Device Status for respective RMFC */                
			if (deviceStatus.getDeviceIdentity() == 0x1A && obj != null) {
				((FRM) obj).setRMFC(true);
			}
        	obj = deviceStatusForFRM(deviceStatus,unitType,obj,desc);
        } else if (unitType == UnitTypeTSC.RRH) {
			obj = deviceStatusForRRH(deviceStatus,unitType,obj,desc);

			// Loop protection is applied after the RRH handler, since the handler may create the
			// object, and only when loop protection data has been received.
			if ((loopProtectionList != null) && !loopProtectionList.isEmpty()) {
				setLoopProtectionStatus(obj);
			}

        } else if (unitType == UnitTypeTSC.ESEA) {
        	obj = deviceStatusForSysExtMod(deviceStatus,unitType,obj,desc);
            
        } else if (unitType == UnitTypeTSC.TRS) {

        	obj = deviceStatusForTREPIU(deviceStatus,unitType,obj,desc);
            
        } else if (unitType == UnitTypeTSC.BCF) {
	
			obj = deviceStatusForBCFObject(deviceStatus,unitType,obj,desc,isBCFModeChanged);
            
        } else if (unitType == UnitTypeTSC.TRX) {
			if(null != obj) {
				// Only TRX objects already in the model are updated here; while composite cell or
				// lean GSM is enabled, replicated TRX are left untouched.
				if( !(isCompositeCellOrLeanGSMEnable && (((TRX) obj).isReplicatedTRX()))) {
					obj = deviceStatusForTRXObject(deviceStatus,unitType,obj,desc);
				}
			}
		} else if (unitType == UnitTypeTSC.EAC) {
			obj = deviceStatusForEACExtMod(deviceStatus,unitType,obj,desc);
        } else if (unitType == UnitTypeTSC.LEOCA || unitType == UnitTypeTSC.REOCA) {
			obj = deviceStatusForEOCA(deviceStatus,unitType,obj,desc);

		}  else if (unitType == UnitTypeTSC.SFP ) {
			obj = deviceStatusForSFP(deviceStatus,unitType,obj,desc);
			
		} else if (unitType == UnitTypeTSC.ActiveMHA ) {	
			obj = deviceStatusForMHA(deviceStatus,unitType,obj,desc);
			            
        } else if (unitType == UnitTypeTSC.RET) {

        	// While RET adding is allowed, statuses are queued in myRetDeviceStatus to be added
        	// later; otherwise they go into the model immediately.
        	if(isRETAllowToAdd) {
        		myRetDeviceStatus.add(deviceStatus);
            } else {
            	populateRetToObjectModel(deviceStatus);
            }
        } else {
            invalidUnitType = true;
            EMLogger.logError("Unknown unit/object type in Device Status IE: " + Integer.toString(unitType.getUnitTypeVal()));
        }

		// Statuses of unknown unit types are logged and kept out of the current non-dumb device
		// list.
		if (invalidUnitType != true) {
			EMLogger.logInfo("Adding to Non-Dumb devices.");
			currNonDumbDevices.add(obj);

		}

		// Runs after the type handler because that handler is what sets moduleAdded.
		if (moduleAdded == true) {
			EMLogger.logInfo("New Module added...so notify.");
			notifyNewModuleAdded(obj);
		}

		if (isBCFModeChanged) {
			EMLogger.logInfo("BCF Mode has CHANGED...so notify");
			notify(EMControllerNotificationsConstants.BCF_MODE_MODIFIED);
		}

        // For RET the object found at the start is returned unchanged, because RET statuses are
        // queued or populated separately.
        return obj;
    }
    private BTSObject deviceStatusForMHA(DeviceStatus deviceStatus,UnitTypeTSC unitType,BTSObject obj,String desc) {
	    if (obj == null) {

	    	obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			moduleAdded = true;                
		}
		String swVersion = EMPTY_STRING;
		// The first reported SW version is used; an empty list gives "Unknown".
		if(!deviceStatus.getSWVersion().isEmpty()) {
			swVersion = ((SWVersion) deviceStatus.getSWVersion().get(0)).getSWVersion();
		} else {
			swVersion = "Unknown";
		}
		((ActiveMHA) obj).setSWVersion(swVersion); 
		((ActiveMHA) obj).setDetected(EMResourceBundle.getMessage(
				ResourceBundleType.YES));

		desc = populateDevStatusForActiveMHA(obj, deviceStatus.getDeviceNumber(),deviceStatus.getDeviceState(),deviceStatus.getDeviceExistence(),deviceStatus.getMHAProperty(),swVersion);
		((HWUnit) obj).setMissingUnit(false);
		return obj;
    }

    private BTSObject deviceStatusForSFP(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc) {
		
		if (obj == null) {

			obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			moduleAdded = true;

		}
		desc = populateDevStatusForSFP(obj,deviceStatus.getDeviceNumber(),deviceStatus.getDeviceState(),deviceStatus.getDeviceExistence());
		return obj;
	}

    private BTSObject deviceStatusForEOCA(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc) {
		if (obj == null) {

			obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			moduleAdded = true;
		}
		// The FPGA code version is taken from the first SW version entry, or "Unknown" if none was
		// reported.
		if(!deviceStatus.getSWVersion().isEmpty()) {
			((EOCA) obj).setFPGACodeVersion(((SWVersion) deviceStatus.getSWVersion()
					.get(0)).getSWVersion());
		} else {
			((EOCA) obj).setFPGACodeVersion("Unknown");
		}

		
		desc = populateDevStatusForEOCA(obj,deviceStatus.getDeviceNumber(),deviceStatus.getDeviceExistence());
		return obj;
	}
    
    private BTSObject deviceStatusForEACExtMod(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc) {
		if (obj == null) {

			obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			moduleAdded = true;
		}

		// On a repeated report the change check runs first, so the static changed flag reflects
		// this report before it gates the update below.
		if (theDevStatusReportAgainFlag == true) {
			theDevStatusChanged = isEACStausChanged(deviceStatus.getDeviceNumber(),
				deviceStatus.getDeviceExistence(), deviceStatus.getDeviceState());
		}

    	// When the re-report flag is clear, state and existence are always written; when it is
    	// set, they are written only if the EAC status changed.
    	if (theDevStatusChanged || (theDevStatusReportAgainFlag != true)) {                
    		((HWUnit) obj).setDeviceState(deviceStatus.getDeviceState());
    		((HWUnit) obj).setDeviceExistence(deviceStatus.getDeviceExistence());
		}
		return obj;
    }
    
    private BTSObject deviceStatusForTRXObject(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc) {
    	if (obj == null) {
			/* TRX are attached to the BCF object */
			obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			moduleAdded = true;
			// A new TRX is attached to BCF number 1 as its parent.
			BTSObject bcfObj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
			((TRX) obj).setParent(((BCF) bcfObj).getID());
			((TRX) obj).setParentId(((BCF) bcfObj).getName());
		}

		desc = populateDevStatusForTRX(obj,deviceStatus.getDeviceNumber(),deviceStatus.getDeviceState());
		updateAuxiliaryTRXProperties(obj,deviceStatus.getDeviceNumber());
		return obj;
    }
    
    private BTSObject deviceStatusForBCFObject(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc, boolean isBCFModeChanged) {
		if (obj == null) {

			obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			moduleAdded = true;
		}
		int bcfMode = deviceStatus.getSWState().getSWState();
		// The change check must run before setBCFMode, because it compares the new mode against
		// the mode still stored on the object.
		isBCFModeChanged = isBCFModeChanged(bcfMode, (BCF) obj);
		((BCF) obj).setBCFMode(bcfMode);

		desc = populateDevStatusForBCF(obj,deviceStatus.getDeviceNumber(),deviceStatus.getDeviceState());
		return obj;
    }
   
    private BTSObject deviceStatusForTREPIU(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc) {
    	if (obj == null) {

			obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			// A new TRS is parented to the system module.
			BTSObject sysMod = getSystemModule();
			obj.setParentId(sysMod.getName());
			// A failure to reach the UI controller is only logged; the TRS object stays added and
			// is still marked as a new module.
			try {
				EMUIController emuicntrl = (EMUIController) myBuilder
						.getEMUIControllerInstance();
				emuicntrl.setMenuEnable(MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER,
						true);
			} catch (EMException e) {
				EMLogger.logError(e.getMessage(), e);
			}
			moduleAdded = true;
		}
		desc = populateDevStatusForTRS(obj,deviceStatus.getDeviceNumber(),deviceStatus.getDeviceState(),deviceStatus.getDeviceExistence());
		// Defaults are applied only when the report says the device exists (existence 1).
		if (deviceStatus.getDeviceExistence() == 1) {
			myObjectModel.setObjDefaults(obj);
		}
		return obj;
    }
    
    private BTSObject deviceStatusForSysExtMod(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc) {
    	if (obj == null) {

			obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			moduleAdded = true;
		}

		// The first SW version entry is stored, or "Unknown" when the list is empty.
		if(!deviceStatus.getSWVersion().isEmpty()) {
    		((ESEx) obj).setSwVersion(((SWVersion) deviceStatus.getSWVersion()
    				.get(0)).getSWVersion());
    	} else {
    		((ESEx) obj).setSwVersion("Unknown");
    	}
    	
    	desc = populateDevStatusForESEA(obj,deviceStatus.getDeviceNumber(),deviceStatus.getDeviceState(),deviceStatus.getDeviceExistence(),deviceStatus.getSWState().getSWState());                
    	return obj;
    }
    
	private BTSObject deviceStatusForRRH(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc) {
		String runningSWVersion = EMPTY_STRING;
    	String standbySWVersion = EMPTY_STRING;

		int index = deviceStatus.getDeviceNumber();

		if (obj == null) {

			obj = myObjectModel.addObject(unitType, index, 0);
			moduleAdded = true;
		}
    	if(!deviceStatus.getSWVersion().isEmpty()) {
			// One reported version is taken as running, with standby "Unknown"; with two or more,
			// the first is running and the second standby. For example, [A, B] gives running A and
			// standby B, and no versions gives "Unknown" for both.
			if (1 == deviceStatus.getSWVersion().size()) {
        		/* If only one SWVersion is reported, it is considered as the active SW version */
        		runningSWVersion = ((SWVersion) deviceStatus.getSWVersion()
        				.get(0)).getSWVersion();
        		standbySWVersion = "Unknown";            		
        	} else {
        		runningSWVersion = ((SWVersion) deviceStatus.getSWVersion()
        				.get(0)).getSWVersion();
        		standbySWVersion = ((SWVersion) deviceStatus.getSWVersion()
        				.get(1)).getSWVersion();
        	}            	 
    	} else {
    		runningSWVersion = "Unknown";            		
    		standbySWVersion = "Unknown";            		          		
    	}     	
    	int commissioningStateInDevStatus = deviceStatus.getCommissioningState().getCommState();
		desc = populateDevStatusForRRH(obj, deviceStatus.getDeviceNumber(),
				deviceStatus.getDeviceState(), deviceStatus.getDeviceExistence(),
				runningSWVersion, standbySWVersion,
				deviceStatus.getResetReason().getResetReason(),
				deviceStatus.getSharedStatus(), commissioningStateInDevStatus);
		((HWUnit) obj).setMissingUnit(false);

		int frmRP3Portnumber = ((RRH) obj).getRPPortNo();
		int frmPositionNumber=((RRH) obj).getPositionInChain();        
		// A newly created unit gets new antenna port objects; for a known unit, the existing ports
		// are reactivated using its RP port number and position in chain.
		if (moduleAdded == true) {
			createAntennaPortObjects(obj,index);
    	} else {
         	activateAssociatedAntennaPorts(frmRP3Portnumber,frmPositionNumber);
    	}

    	if (deviceStatus.getDeviceExistence() == 1) {
    		myObjectModel.setObjDefaults(obj);
    	}
		// The composite cell node id from the report is copied to the object on every report.
		int compositeCellNodeId = deviceStatus.getCompositeCellNodeId();
		((FRMAuto) obj).setNodeId(compositeCellNodeId);

		updatedRRHforLoop((RRH) obj);

		return obj;
	}

	private BTSObject deviceStatusForFRM(DeviceStatus deviceStatus,UnitTypeTSC unitType, BTSObject obj, String desc) {
    	String runningSWVersion = EMPTY_STRING;
    	String standbySWVersion = EMPTY_STRING;

		int index = deviceStatus.getDeviceNumber();

		if (obj == null) {

			obj = myObjectModel.addObject(unitType, index, 0);
			moduleAdded = true;
		}
    	if(!deviceStatus.getSWVersion().isEmpty()) {
			// Same rule as for RRH: a single version is running only; otherwise index 0 is running
			// and index 1 is standby; an empty list gives "Unknown" for both.
			if (1 == deviceStatus.getSWVersion().size()) {
        		/* If only one SWVersion is reported, it is considered as the active SW version */
        		runningSWVersion = ((SWVersion) deviceStatus.getSWVersion()
        				.get(0)).getSWVersion();
                standbySWVersion = "Unknown";
        	} else {
        		runningSWVersion = ((SWVersion) deviceStatus.getSWVersion()
        				.get(0)).getSWVersion();
        		standbySWVersion = ((SWVersion) deviceStatus.getSWVersion()
        				.get(1)).getSWVersion();
        	}            	 
    	} else {
    		runningSWVersion = "Unknown";            		
    		standbySWVersion = "Unknown";            		          		
    	}

    	int commissioningStateInDevStatus = deviceStatus.getCommissioningState().getCommState();
        desc=populateDevStatusForFRM(obj,deviceStatus.getDeviceNumber(),deviceStatus.getDeviceState(),deviceStatus.getDeviceExistence(),runningSWVersion,standbySWVersion,deviceStatus.getResetReason().getResetReason(),deviceStatus.getSharedStatus(),commissioningStateInDevStatus);

        ((HWUnit) obj).setMissingUnit(false);
        int frmRP3Portnumber = ((FRM) obj).getRPPortNo();
        int frmPositionNumber=((FRM) obj).getPositionInChain();
        
        // New units get antenna port objects created; known units have their existing ports
        // reactivated by RP port number and position in chain.
        if (moduleAdded == true) {
        	createAntennaPortObjects(obj,index);
    	} else {
         	activateAssociatedAntennaPorts(frmRP3Portnumber,frmPositionNumber);
    	}

    	if (deviceStatus.getDeviceExistence() == 1) {
    		myObjectModel.setObjDefaults(obj);
    	}
    	return obj;
	}
	
    private BTSObject deviceStatusForDDUPIU(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc) {
		if (obj == null) {

            obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			// addObject may return null here; in that case nothing is populated, no module is
			// marked as added, and null is returned.
			if(null != obj) {
            	moduleAdded = true;
			}
        }

		if (null != obj) {
            desc = populateDevStatusForDDU(obj, deviceStatus.getDeviceNumber(),deviceStatus.getDeviceState(),deviceStatus.getDeviceExistence(), deviceStatus.getDDUReport().getMinorSWVersion(),deviceStatus.getDDUReport().getMajorSWVersion(),deviceStatus.getDDUReport().getMinorBackupSWVersion(),deviceStatus.getDDUReport().getMajorBackupSWVersion());

			if (deviceStatus.getDeviceExistence() == 1) {
				myObjectModel.setObjDefaults(obj);
			}
		}
		return obj;
	}
    
    private BTSObject deviceStatusForRTCMod(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc) {
		if (obj == null) {
			obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			moduleAdded = true;
		}

		desc = populateDevStatusForRTC(obj,deviceStatus.getDeviceNumber(),deviceStatus.getDeviceState(),deviceStatus.getDeviceExistence());
		if (deviceStatus.getDeviceExistence() == 1) {
			myObjectModel.setObjDefaults(obj);
		}
    	return obj;
    }
    
    private BTSObject deviceStatusForTRXMod(DeviceStatus deviceStatus, UnitTypeTSC unitType, BTSObject obj, String desc) {
    	if (obj == null) {
    		obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			moduleAdded = true;
    	}

		desc = populateDevStatusForEXXA(obj,deviceStatus.getDeviceNumber(),
				deviceStatus.getDeviceState(),
				deviceStatus.getCommissioningState().getCommState(),
				deviceStatus.getDeviceExistence());
    	return obj;
    }
    
    private BTSObject deviceStatusForSystemBox(DeviceStatus deviceStatus,UnitTypeTSC unitType, BTSObject obj, String desc){    	
    	
    	if (obj == null) {
			obj = myObjectModel.addObject(unitType, deviceStatus.getDeviceNumber(), 0);
			// If the system box cannot be added, null is returned before moduleAdded is set, so no
			// notification follows.
			if(null == obj) {
				return null;
			}

			moduleAdded = true;
		}

    	// The TRS object is re-parented to the system box on every report, not only when the box
    	// is first added.
    	BTSObject trsObj = getTRSObject();
		if(null != trsObj) {
			trsObj.setParentId(obj.getName());		
		}
	
		// Only FSMx and ESMx objects carry a SW version; other system box types skip this step.
		if(!deviceStatus.getSWVersion().isEmpty()) {        		
			if(obj instanceof FSMx)
				((FSMx)obj).setSWVersion(((SWVersion) deviceStatus.getSWVersion().get(0)).getSWVersion());
			if(obj instanceof ESMx)
				((ESMx)obj).setSWVersion(((SWVersion) deviceStatus.getSWVersion().get(0)).getSWVersion());
		}else{
			if(obj instanceof ESMx)
			((ESMx)obj).setSWVersion("Unknown");
			if(obj instanceof FSMx)
				((FSMx)obj).setSWVersion("Unknown");
		}
		
		// Unit type and name are overwritten from the mapped type on every report, so an existing
		// object follows the type now reported.
		obj.setUnitType(unitType);
		obj.setName(unitType.getUnitTypeName());
		updatePlatformSpecificProperties(obj,unitType);
		((HWUnit) obj).setSwitchType(0);

		// The site IP comes from the locally held LMP IP address, a four-element array.
		if(obj instanceof FSMx)
			((FSMx)obj).setSiteIPAddress(myLMPIPAddress);
		else if(obj instanceof FSIx)
			((FSIx)obj).setSiteIPAddress(myLMPIPAddress);
		else if(obj instanceof ESMx)
			((ESMx)obj).setSiteIPAddress(myLMPIPAddress);
      
		((HWUnit) obj).setValidity(true);

		desc = populateDevStatusForESMx(obj, deviceStatus);
		
		return obj;
    }
}
