package com.nokia.ebts.eem.tests.testsmain;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class holds required data of TRXModule for 
 * user specific operations
 */
public class TRXModuleData
{
    /**
     * Chain of responsibilities: This field holds name associated with the TRX Module
     */
    private String      myTRXModuleName;
    
    /**
     * Chain of responsibilities: This field holds first TRX object under the
     * associated TRX Module
     */
    private byte        myTRXObject1;

    /**
     * Chain of responsibilities: This field holds second TRX object under the
     * associated TRX Module
     */
    private byte        myTRXObject2;
     
    /**
     * Chain of responsibilities: This field holds device existence state for
     * module selection
     */
    private int         myDeviceExistence;
    
    /**
     * Default Constructor
     */
    public TRXModuleData()
    {
        myTRXModuleName     = "";
        myTRXObject1        = 0;
        myTRXObject2        = 0;
        myDeviceExistence   = 1;
    }
    
    /**
     * A Public Copy Constructor used to copy the data from the instance of this class
     * passed as a reference
     * @param trxModule input reference of class to be copied
     */
    public TRXModuleData(TRXModuleData trxModule)
    {
        // The source must not be null, because its fields are read directly. The name String
        // reference is shared with it.
        myTRXModuleName     = trxModule.myTRXModuleName;
        myDeviceExistence   = trxModule.myDeviceExistence;
        myTRXObject1        = trxModule.myTRXObject1;
        myTRXObject2        = trxModule.myTRXObject2;
    }
    
    
    /**
     * gets TRX module Name 
     * @return TRXModuleName
     */
    public String getTRXModuleName()
    {   
        return this.myTRXModuleName;
    }

    /**
     * gets TRX object one under the TRX Module Name
     * @return TRXobj1
     */
    public byte getTRXObject1()
    {   
        return this.myTRXObject1;
    }

    /**
     * gets TRX object two under the TRX Module Name
     * @return TRXobj2
     */
    public byte getTRXObject2()
    {   
        return this.myTRXObject2;
    }

    /**
     * sets TRX Module name 
     * @param moduleName is the TRXModule
     */
    public void setTRXModuleName(String moduleName)
    {   
        // A null name is logged as an error and stored as the empty string. The name held here is
        // therefore never null.
        if(null == moduleName)
        {
            EMLogger.logError("received null module name");
            this.myTRXModuleName = "";
        }
        else
        {
            this.myTRXModuleName = moduleName;
        }
    }

    /**
     * sets trx object under the associated trx module
     * @param trxObjNumber is the trx number under TRX Module
     */
    public void setTRXObject1(byte trxObjNumber)
    {   
        this.myTRXObject1 = trxObjNumber;
    }

    /**
     * sets trx object under the associated trx module
     * @param trxObjNumber is the trx number under TRX Module
     */
    public void setTRXObject2(byte trxObjNumber)
    {   
        this.myTRXObject2 = trxObjNumber;
    }
    
    /**
     * sets trx module device existence info
     * @param newDeviceExistence  device existence state
     */
    public void setDeviceExistence(int newDeviceExistence)
    {
        myDeviceExistence = newDeviceExistence;
    }
    
    /**
     * get trx module device existence info
     * @return myDeviceExistence device existence state
     */
    public int getDeviceExistence(){
        return myDeviceExistence;
    }
    
    /**
     * This method will return Administrative State for the TRXModule
     */ 
    public byte getTRXModuleAdminState()
    {
        // -1 is returned when no rule matches or when looking up the carriers throws EMException.
        byte                trxModuleAdminState = (byte)-1;
        try
        {
            TRXData       trxFirst = getTRXData(this.myTRXObject1);
            TRXData       trxSecond = getTRXData(this.myTRXObject2);
            if((trxFirst == null) || (trxSecond == null)) { return trxModuleAdminState; }
            // Each value comes from getTRXObjectAdminState. A carrier whose admin state and
            // command type are both 17 therefore counts as -1 here and takes part in none of the
            // rules below.
            byte                objectAdminStateForTRXFirst  = trxFirst.getTRXObjectAdminState();
            byte                objectAdminStateForTRXSecond = trxSecond.getTRXObjectAdminState();
            
            // The checks run in a fixed order and the first match wins. A 2 on either carrier
            // beats everything, 17 needs both carriers, then a 4 or 5 on either. For example,
            // first 17 and second 4 gives 4, first 2 and second 17 gives 2, and first 17 with
            // second 0 falls through to -1.
            if((objectAdminStateForTRXFirst == 2)||
                    (objectAdminStateForTRXSecond == 2))
            {
                EMLogger.logInfo("Any one of the carrier under selected TRX Module "
                        + "is in locked state");
                trxModuleAdminState =(byte)2;
            }
            else if((objectAdminStateForTRXFirst == 17) &&
                    (objectAdminStateForTRXSecond == 17))
            {
                EMLogger.logInfo("Both of the carriers under selected TRX Module "
                        + "are in blocked state");
                trxModuleAdminState =(byte)17;
            }
            else if((objectAdminStateForTRXFirst == 4)||
                    (objectAdminStateForTRXSecond == 4))
                    
            {
                EMLogger.logInfo("Any one of the carrier under selected TRX Module "
                        + "is in shutdown state");
                trxModuleAdminState =(byte)4;
            }
            else if((objectAdminStateForTRXFirst == 5)||
                    (objectAdminStateForTRXSecond == 5))
            {
                EMLogger.logInfo("Any one of the carrier under selected TRX Module "
                        + "is in power save state");
                trxModuleAdminState =(byte)5;
            }
            else
            {
                EMLogger.logInfo("Admiistrative state of TRX Module not known");
            }
            
        }
        catch (EMException e)
        {
            EMLogger.logError("Unknown exception occured", e);
        }
        
        return trxModuleAdminState;
    }
    
    /**
     * This method will return Operational State for the TRXModule
     */ 
    public byte getTRXModuleOperationalState()
    {
        EMLogger.logMethodEntry();
        
        // The ERROR constant is narrowed to a byte here, so callers must compare against it cast
        // the same way.
        byte        trxModuleState = 
                    (byte)EMGeneralConstants.ERROR.getEMGeneralConstantsVal();
        
        // A module is configuring (3) or supervisory (6) only when both its carriers are. One
        // carrier in each state, or any other mix, leaves the ERROR value. A single carrier cannot
        // be in both states, so the order of the two checks changes only the log output.
        if(checkTRXModuleForConfiguringTRXObject() == true)
        {
            EMLogger.logInfo("Both the TRX Objects associated with the " +
                    "TRXModule are in Configuring state");
            trxModuleState = 3;
        }
        else if (checkTRXModuleForSupervisoryTRXObject() == true)
        {
            EMLogger.logInfo("Both the TRX Objects associated with the " +
                    "TRXModule are in Supervisory state");
            trxModuleState = 6;
        }
        
        EMLogger.logMethodExit();
        return trxModuleState;
    }
    
    
   /**
    * This method will check whether TRX Module is in Configuring State for the 
    * Configuring TEST
    * @returns boolean
    */
    private boolean checkTRXModuleForConfiguringTRXObject()
    {
        EMLogger.logMethodEntry();
        
        boolean                     isConfiguring = false;
        try
        {
            TRXData               trxFirst = getTRXData(this.myTRXObject1);
            TRXData               trxSecond = getTRXData(this.myTRXObject2);
            boolean                     isFirstValid = true;
            boolean                     isSecondValid = true;
            
            // Both carriers are queried even when the first is already false, so each carrier not
            // in configuring state writes its own log line.
            isFirstValid = (trxFirst != null) && trxFirst.isConfiguring();
            isSecondValid = (trxSecond != null) && trxSecond.isConfiguring();
            
            if((isFirstValid == true) && (isSecondValid == true))
            {
                isConfiguring = true;
            }
            else
            {
                EMLogger.logInfo("The TRX Module is not in Configuring State");
            }
            
        }
        catch(EMException e)
        {
            EMLogger.logError("Unknown exception occured", e);
        }
        
        EMLogger.logMethodExit();
        return isConfiguring;
    }
    
    /**
     * This method will check whether TRX Module is in Supervisory State for the 
     * Supervisory TEST
     * @returns boolean
     */
     private boolean checkTRXModuleForSupervisoryTRXObject()
     {
         EMLogger.logMethodEntry();
         
         boolean                     isSupervisory = false;
         try
         {
             TRXData               trxFirst = getTRXData(this.myTRXObject1);
             TRXData               trxSecond = getTRXData(this.myTRXObject2);
             boolean                     isFirstValid = true;
             boolean                     isSecondValid = true;
             
             // As in the configuring check, both carriers are queried and each one not in state 6
             // logs.
             isFirstValid = (trxFirst != null) && trxFirst.isSupervisory();
             isSecondValid = (trxSecond != null) && trxSecond.isSupervisory();
             
             if((isFirstValid == true) && (isSecondValid == true))
             {
                 isSupervisory = true;
             }
             else
             {
                 EMLogger.logInfo("The TRX Module is not in Supervisory State");
             }
         }
         catch(EMException e)
         {
             EMLogger.logError("Unknown exception occured", e);
         }
         
         EMLogger.logMethodExit();
         return isSupervisory;
     }
    
    
    
    /**
     * Method to get the TRX Data based on the TRX number 
     * @param trxNum is the TRX number
     * @throws EMException
     * @returns TRX Data
     */
    private TRXData getTRXData(byte trxNum) throws EMException
    {
        EMLogger.logMethodEntry();
        
        TRXData               trxData = null;
        // The TRX list is fetched from the tests main controller on every call and not held here,
        // so module states always follow the controller's current TRX data.
        TestsMainInterface          testsMainControllerRef = 
             (TestsMainInterface)ControllerRepository.getController(
                     ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
        TRXData[]             trxDataList = testsMainControllerRef.getTRXObjectData();
        
        // The list is scanned in the order the controller returns it. The first entry with a
        // matching TRX number wins, and null is returned when none matches.
        for (int j = 0; j < trxDataList.length; j++)
        {
            if (trxDataList[j].getTRXNumber() == trxNum)
            {
                trxData = trxDataList[j];
                EMLogger.logInfo("TRX " + trxNum + " Found");
                break;
            }
        }
        
        EMLogger.logMethodExit();
        
        return trxData;
    }
}
