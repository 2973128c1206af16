package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSDisplayConstants;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.SFP;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.PlatformSpecificConfigInterface;

/**
 * Controller for the base station object model that receives device status and module
 * notifications, and keeps the paired TRX and platform limit properties in step. The three flags
 * are static, so every instance shares them.
 */
public class BaseStationModelController implements ControllerInterface,
	AppNotificationServicesInterface, NotificationInterface, SFPNotificationInterface,
	BTSRealTimeOffsetInterface, TimeOutHandlerInterface
{      
    // To Hold Info Regarding DevStatusCheck for Module
    private static boolean theDevStatusReportAgainFlag = false;    
    // To hold info regarding sending SWLoading to TRX(SW sent to trx later)
    private static boolean theSWLoadingToTRXStarted = false; 
    /**
     * Set by isSFPStatusChanged during a repeated device status report. It decides whether
     * populateDevStatusForSFP takes the new SFP values over.
     */
    private static boolean theDevStatusChanged = false;
    private BTSParamInfoInterface btsParamInfoInterface;
    private ObjectModel myObjectModel = null;
    private BaseStationModelControlBuilder myBuilder = null;
    
    /**
     * <b>Purpose:</b><br> 
     * Method to update the logical object for Auxiliary TRX by copying all the properties of the main TRX
     * 
     * @param obj indicates main TRX which has all its properties
     * @param index indicates index of Aux TRX corresponding to the main TRX 
     */
   private void updateAuxiliaryTRXProperties(BTSObject obj, int index)
     {
      	// Main and auxiliary TRX pairing applies only in the ME, GF and FC launch modes. In every
      	// other mode the auxiliary TRX is left untouched.
      	if(LaunchingModeBTSType.ME == btsParamInfoInterface.getLaunchingModeBTSType() ||
      	   LaunchingModeBTSType.GF == btsParamInfoInterface.getLaunchingModeBTSType() ||
           LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType())
      	{     	   
      	 //Check whether the current TRX is main ( with index 1 , 3 , .. ) or auxiliary TRX (with index 2 , 4 , ...)
         TRXStateEnum identifierEnum = ((TRX)obj).getIdentifierEnum();
          // With no identifier, the TRX is neither main nor auxiliary and nothing is copied.
          if(identifierEnum != null)
          { 
            // Value 1 means a main TRX, whose auxiliary TRX is at index + 1. Value 2 means an
            // auxiliary TRX, whose main TRX is at index - 1. For example, main TRX 3 pairs with
            // auxiliary TRX 4.
            if( identifierEnum.getTRXIdentifierEnumTypeValue()== 1) // we are dealing with a main TRX
            {
               // Update all the properties of the main TRX to its auxiliary TRX
               BTSObject auxTRX = myObjectModel.findObject(UnitTypeTSC.TRX, (index + 1), 0);        
               // The copy always runs from main to auxiliary, whichever TRX of the pair triggered
               // the update.
               copyMainTRXPropertiesInAuxiliary (obj,auxTRX);           
            }    
            else if( identifierEnum.getTRXIdentifierEnumTypeValue()== 2) // we are dealing with a auxiliary TRX
            {
                // Update all the properties of the main TRX to its auxiliary TRX
               BTSObject mainTRX = myObjectModel.findObject(UnitTypeTSC.TRX, (index - 1), 0);        
               copyMainTRXPropertiesInAuxiliary (mainTRX,obj);                
            }        
          }
      	 }
      }   
   
   /**
    * Sets the Abis protected TRX count and the per-unit TRX limit list from the platform
    * configuration. The limit list depends on both the unit type and the current launch mode.
    */
   private void updatePlatformSpecificProperties(BTSObject obj, UnitTypeTSC unitType)
    {  
      PlatformSpecificConfigInterface platformSpecificConfigInterface = null;
      try
         {
      	   platformSpecificConfigInterface = myBuilder.getPlatformSpecificConfigInterface();
            if(obj instanceof FSMx)
               ((FSMx)obj).setAbisProtectedTRXCount(platformSpecificConfigInterface.getAbisCount());
            else if(obj instanceof FSIx)
                ((FSIx)obj).setAbisProtectedTRXCount(platformSpecificConfigInterface.getAbisCount());
            else if(obj instanceof FQxx)
            {
               ((FQxx)obj).setAbisProtectedTRXCount(platformSpecificConfigInterface.getAbisCount());
               // The FQxx limit list is keyed by the exact unit type. A unit type not matched here
               // keeps its previous limit list.
               if(UnitTypeTSC.FQDA.equals(unitType))
               {
                  ((FQxx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FQDA, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
               else if(UnitTypeTSC.FQDJ.equals(unitType))
               {
                  ((FQxx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FQDJ, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
               else if(UnitTypeTSC.FQEA.equals(unitType))
               {
                  ((FQxx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FQEA, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
               else if(obj instanceof ESMx)
               {
                  ((ESMx)obj).setAbisProtectedTRXCount(platformSpecificConfigInterface.getAbisCount());
               }
               if(UnitTypeTSC.ESMC.equals(unitType))
               {
                  ((ESMx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.ESMC, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
               else if(UnitTypeTSC.ESMB.equals(unitType))
               {
                  ((ESMx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.ESMB, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
               else if(UnitTypeTSC.ESMA.equals(unitType))
               {
                  ((ESMx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.ESMA, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
               else if(UnitTypeTSC.FSMF.equals(unitType) && obj instanceof FSMx)
               {
            	  ((FSMx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FSMF, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
               else if(UnitTypeTSC.FSMG.equals(unitType) && obj instanceof FSMx)
               {
            	  ((FSMx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FSMG, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
               else if(UnitTypeTSC.FSML.equals(unitType) && obj instanceof FSMx)
               {
            	  ((FSMx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FSML, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
               else if(UnitTypeTSC.FSIG.equals(unitType) && obj instanceof FSMx)
               {
            	  ((FSIx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FSIG, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
               else if(UnitTypeTSC.FSIL.equals(unitType) && obj instanceof FSMx)
               {
            	  ((FSIx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FSIL, btsParamInfoInterface.getLaunchingModeBTSType()));
               }
            }
         }
         catch(EMException ex)
         {
            // The failure is only logged and the object keeps whatever values it had. Callers are
            // never told about it.
            EMLogger.logError("error in fetching PlatformSpecificConfigInterface",ex);
         }
    }
   
    /**
     * <b>Purpose:</b><br>
     * Method to check whether the system box is present or not.
     * 
     * @param unitType Type of system box
     * 
     * @return True if system box present. false otherwise
     */
      private boolean isSystemBoxPresent(UnitTypeTSC unitType)
      {
          // The generic variants count as a present system box too. Any type not listed here, null
          // included, gives false.
          if( (unitType == UnitTypeTSC.ESMA) || (unitType == UnitTypeTSC.ESMB) ||
              (unitType == UnitTypeTSC.ESMC) || (unitType == UnitTypeTSC.GenericESMx) ||
              (unitType == UnitTypeTSC.FQDA) ||  (unitType == UnitTypeTSC.FQDJ) ||
              (unitType == UnitTypeTSC.FQEA) || (unitType == UnitTypeTSC.GenericFQxx) ||
              (unitType == UnitTypeTSC.FSMF) || (unitType == UnitTypeTSC.FSMG) || 
              (unitType == UnitTypeTSC.FSML) || (unitType == UnitTypeTSC.GenericFSMx) ||
              (unitType == UnitTypeTSC.FSIG) || (unitType == UnitTypeTSC.FSIL) || 
              (unitType == UnitTypeTSC.FSIF) || (unitType == UnitTypeTSC.GenericFSIx))
          {
              return true;
          }
          
          return false;
      }
      
      /**
		 * <b>Purpose:</b><br>
		 * used for notify when new module added to the bts config
		 * 
		 * @param obj
		 *            BTSObject.
		 * 
		 * @return void
		 */
     public void notifyNewModuleAdded(BTSObject obj) 
     {
        // Wraps the object in an OBJECT_ADDED notification and hands it to the notification path.
        AppModelNotification notifyObj = new AppModelNotification();
        notifyObj.setNotificationType(EMControllerNotificationsConstants.OBJECT_ADDED);
        notifyObj.setBTSObject(obj);
        notify(notifyObj);
     }
     
    /**
	 * <b>Purpose:</b><br>
	 * Notifies the application that the switch configuration was updated
	 * 
	 * @param obj
	 * 
	 * @return void
	 */
     public void notifySwitchConfig(BTSObject obj) {
        AppModelNotification notifyObj = new AppModelNotification();
        notifyObj.setNotificationType(EMControllerNotificationsConstants.UPDATED_SWITCHCONFIG);
        notifyObj.setBTSObject(obj);
        notify(notifyObj);
        
    }
     
     /**
 	 * <b>Purpose:</b><br>
 	 * used to notify hw report updation in case of snap shot
 	 * mode to application
 	 * 
 	 * @return void
 	 */
    public void notifyHWReportUpdateInSnapshotMode() {
        // Snapshot mode variant that has no specific object to report.
        notifyHWReportUpdateInSnapshotMode(null);
    }

    public void notifyHWReportUpdateInSnapshotMode(BTSObject obj) {
        AppModelNotification notifyObj = new AppModelNotification();
        notifyObj.setBTSObject(obj);
        notifyObj.setNotificationType(EMControllerNotificationsConstants.HW_REP_UPDATED);
        notifyObj.setBTSObject(null);
        notify(notifyObj);
    }
    
   	/**
  	 * <b>Purpose:</b><br>
  	 * method used to populate Device status info received for SFP Module
  	 * 
  	 * @param obj
  	 *            BTSObject
  	 * @param index
  	 *            int
  	 * @param state
  	 *            int
  	 * @param existence
  	 *            int
  	 * 
  	 * @return String
  	 */
    private String populateDevStatusForSFP(BTSObject obj, int index, int state, int existence) 
     {   
        EMLogger.logMethodEntry();
        
		String description = null;
        // For a repeated devStatus report only a changed status is taken over
    	if(theDevStatusReportAgainFlag){
     	   theDevStatusChanged = isSFPStatusChanged(index, state, existence);
        }
     
       if ((theDevStatusChanged) || (!(theDevStatusReportAgainFlag)))
        {        
           obj.setName(Mapping.getUnitName(UnitTypeTSC.SFP));
           ((SFP) obj).setDeviceState(state);
           ((SFP) obj).setDeviceExistence(existence);
           ((SFP) obj).setDeviceNumber(index);

           // Device numbers map to flags as 3 to SB71, 2 to SB72 and 0 to this SFP. Existence 0
           // means the device is present, so the flag is set to true. Other device numbers set no
           // flag.
           if(((SFP) obj).getDeviceNumber() == 3) 
           {
        	   if(((SFP) obj).getDeviceExistence() == 0)
        	   {
        		   setSFPExistenceSB71(true);
        	   }
        	   else
        	   {
         		   setSFPExistenceSB71(false);
        	   }
           }

           if(((SFP) obj).getDeviceNumber() == 2) 
           {
        	   if(((SFP) obj).getDeviceExistence() == 0)
        	   {
        		   setSFPExistenceSB72(true);
        	   }
        	   else
        	   {
        		   setSFPExistenceSB72(false);
        	   }
           }
           if(((SFP) obj).getDeviceNumber() == 0) 
           {
        	   if(((SFP) obj).getDeviceExistence() == 0)
        	   {
        		   setMySFPExistence(true);
        	   }
        	   else
        	   {
        		   setMySFPExistence(false);
        	   }
           }

        }
        

        // The description is built even when the report was not applied. Existence and state come
        // from the report, while the name comes from the object.
        StringBuffer desc = new StringBuffer();

        desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
        desc.append(", ");
        desc.append(BTSDisplayConstants.OBJ_NAME);
        desc.append(": ");
		String myObjName = obj.getName();
		// A trailing "?" on the unit name is dropped for display. A null name would throw here.
		if (myObjName.endsWith("?")) {
			myObjName = myObjName.substring(0, myObjName.length() - 1);
		}
        desc.append(myObjName);
        desc.append(", ");
        desc.append(BTSDisplayConstants.DEV_EXISTENCE);
        desc.append(": ");
        desc.append(Mapping.deviceExistence2Str(existence));
        desc.append(", ");
        desc.append(BTSDisplayConstants.MODULE_STATE);
        desc.append(": ");
        desc.append(Mapping.state2StrForSFP(state));
        description = desc.toString();
        
        EMLogger.logMethodExit();
        
        return description;
    }
     
    /**
     * <b>Purpose:</b><br>
     * method used for checking newly received device status for SFP is same or not
     * 
     * @param index int
     * @param newState int
     * @param newExistence int
     * 
     * @return boolean.
     */
     private boolean isSFPStatusChanged(int index, int newState, int newExistence)
     {
         // Looks up the stored SFP at the given index with sub-index 0. Only existence is
         // compared, and the shared flag is updated as a side effect.
         BTSObject existingObj = myObjectModel.findObject(UnitTypeTSC.SFP, index, 0);
         int oldExistence = ((SFP)existingObj).getDeviceExistence();
         if(oldExistence != newExistence)
        	 {
              theDevStatusChanged = true;
        	 }
         else
        	 {
              theDevStatusChanged = false;
        	 }
         return theDevStatusChanged;
     }

     /**
      * Returns true when the stored BCF mode differs from the newly received one.
      */
     private boolean isBCFModeChanged(int newBcfMode, BCF obj)
   {
      int oldBCFMode = obj.getBCFMode();
      if(oldBCFMode != newBcfMode)
         return true;
      else return false;
   }
     /**
      * <b>Purpose:</b><br>
      * this method applies a received device status report to a module and marks its TRXs
      * as real or virtual accordingly
      * 
      * @param obj          BTSObject
      * @param existence    int
      * @param preDevState    int    
      * 
      * @return void.
      */
      private void deviceStatusForModule(BTSObject obj, int existence, int preDevState)
      {  
         // Applies a device status report to a module. Existence 0 marks the module's TRXs as
         // real, and a dumb unit resets the module and its TRXs to defaults.
         EMLogger.logMethodEntry();
         ((HWUnit)obj).setDeviceExistence(existence);
         
         // Software loading to the TRXs is marked as started only on a repeated report, when the
         // module exists, the previous device state was 0 and the current state is 1. This method
         // never clears the flag.
         if(theDevStatusReportAgainFlag && (existence == 0) && (preDevState == 0) && (((HWUnit)obj).getDeviceState() == 1))
            theSWLoadingToTRXStarted = true;
         // The module exists: its two TRXs are no longer virtual
         if((existence == 0))
         {
         	// Module n owns TRXs 2n - 1 and 2n. For example, module 3 owns TRXs 5 and 6. A TRX
         	// that is not found in the model is skipped.
         	int modNumber = obj.getIndex();
         	int trx1Num = (2 * modNumber) - 1;
         	int trx2Num = 2 * modNumber;
         	BTSObject tempObj = myObjectModel.findObject(UnitTypeTSC.TRX, trx1Num, 0);
         	if(tempObj != null)
         	   ((LogicalObject)tempObj).setVirtual(false);
         	tempObj = myObjectModel.findObject(UnitTypeTSC.TRX, trx2Num, 0);
         	if(tempObj != null)
         	   ((LogicalObject)tempObj).setVirtual(false);
         }
         
         // This runs after the existence step, so a dumb unit ends up with virtual TRXs even when
         // existence is 0.
         if(((HWUnit)obj).isDumbUnit())
         {
            // Defaults are restored on the module before its TRXs are reset.
            myObjectModel.setObjDefaults(obj);
            int modNumber = obj.getIndex();
         	int trx1Num = (2 * modNumber) - 1;
         	int trx2Num = 2 * modNumber;
         	BTSObject tempObj = myObjectModel.findObject(UnitTypeTSC.TRX, trx1Num, 0);
         	if(tempObj != null)
         	{
         	   ((LogicalObject)tempObj).setVirtual(true);
         	   myObjectModel.setObjDefaults(tempObj);
         	}
         	
         	tempObj = myObjectModel.findObject(UnitTypeTSC.TRX, trx2Num, 0);
         	if(tempObj != null)
         	{
         	   ((LogicalObject)tempObj).setVirtual(true);
         	   myObjectModel.setObjDefaults(tempObj);
         	}
       
         }
         
         EMLogger.logMethodExit();
      }
}
