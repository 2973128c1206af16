package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSDisplayConstants;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.FRMMasterTypeEnum;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import java.util.ArrayList;

public class BaseStationModelController implements
        ControllerInterface, AppNotificationServicesInterface,
        NotificationInterface, SFPNotificationInterface,
        BTSRealTimeOffsetInterface, TimeOutHandlerInterface
{
    /**
     * Static, so one report-again flag is shared by every instance and every device type. When
     * false, each populateDevStatusFor* call applies and describes the report unconditionally.
     * When true, only a report that differs from the stored state is applied.
     */
    private static boolean               theDevStatusReportAgainFlag = false;
    /**
     * populateDevStatusForDDU only ever sets this to true.
     */
    private static boolean               theDDUDumbToOK =false ;
    /**
     * Also static and shared. The change checks overwrite it, and logEventForDevStaus reads
     * whatever the last one left, so the populate call and the log call must be made as a pair for
     * the same device.
     */
    private static boolean               theDevStatusChanged = false;
    private AlarmResponseProcessor      myModelController2 = null;
    private ObjectModel                 myObjectModel = null;
    private BaseStationModelControlBuilder myBuilder = null;
    private boolean 					mySFPExistence = false;
    private boolean 					mySFPExistenceSB71 = false;
    private boolean 					mySFPExistenceSB72 = false;
    
    /**
     * Takes the position of the first connection whose SMOD is 2G. Returns null when the RMOD has
     * no 2G connection.
     */
    private PositionInChainEnum getPositionInChain(SCFDataModel scfDataModel,RMODmo rmodMo)
    {
    	PositionInChainEnum positionInChain=null;
    	for(ConnectionItem myConnection:rmodMo.getConnectionList())
    	{
    		int id=myConnection.getSModId();
    		SMODmo mySMODmo=MEManagedObjectUtil.getSMODmoFromSMODid(scfDataModel, id);
    		if(mySMODmo.getTechnology().toString().equals(TechnologyEnum.TECHNOLOGY_2G.toString()))
    		{
    		 positionInChain= myConnection.getPositionInChain();
    		 break;
    		}
    	}
    	return positionInChain;
    }
    
    /**
     * The port sits in bits 6-7 of the device number and is returned 1-based, so 1..4, except that
     * a raw 3 becomes 6 on GF. Example: 0xE8 (232) >> 6 = 3, which gives 4, or 6 when
     * BTSName.isGF() is true.
     */
    private int getRPPortNo(int deviceNumber){
        int portNo = -1;
        deviceNumber = deviceNumber >> 6;
        portNo = deviceNumber & 0x3;
        if (BTSName.isGF() && portNo == 3)
        {
        	portNo = 5;
        }
        return portNo+1;
    }
    
    /**
     * The chain position sits in bits 3-5 of the device number and is returned 1-based, so 1..8.
     * Example: 0xE8 (232) >> 3 = 29, and 29 & 7 = 5, which gives 6.
     */
    private int getChainPosition(int deviceNumber){
        int chainPosition = -1;
        deviceNumber = deviceNumber >> 3;
        chainPosition = deviceNumber & 0x7;
        return chainPosition+1;
    }
    
    /**
     * Returns the first RMOD whose 2G link id and chain position equal the arguments. Returns null
     * when none matches, when the dispatcher lookup fails, or when the model or its RMOD list is
     * null or empty.
     */
    private RMODmo getRMODmo(int rp3Port, int posInChain){
    	RMODmo moToBeReturned=null;
     	SCFDataModel scfDataModel=null;
     	SCFModelDispatcherInterface scfModelDispatcherRef=null;
     	ArrayList<RMODmo> rModMoList=null;
     	try
     	{
           scfModelDispatcherRef=(SCFModelDispatcherInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
           scfDataModel=scfModelDispatcherRef.getSCFModel();
       	if(null==scfDataModel)
       	{
         		EMLogger.logError("SCFDataModel reference is null");
       	}
       	else
       	{
       		rModMoList=scfDataModel.getRMODList();
       			if(null!=rModMoList && !rModMoList.isEmpty())
       			{
       				for(RMODmo rmodMO : rModMoList)
       				{
       					// Only RMODs with a 2G connection are compared, since the position read
       					// below comes from the 2G connection and toString is called on it without
       					// a null check.
       					if(!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMO, scfDataModel.getSMODList()))
       					{
       						EMLogger.logInfo("2G connection not present for "+MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMO));
       						continue;
       					}
       		 			// Both values are compared as ints parsed from their string form, so the
       		 			// link id and the chain position must render as plain decimal numbers.
       		 			int rp3PortOfMo=Integer.parseInt(getLinkId(scfDataModel, rmodMO).toString());
               		 int posInChainOfMo=Integer.parseInt(getPositionInChain(scfDataModel, rmodMO).toString());
               		 
               		 if(rp3Port==rp3PortOfMo && posInChain==posInChainOfMo)
               		 {
               			 moToBeReturned=rmodMO;
               			 break;
               		 }
               		 else
               		 {
               			 EMLogger.logInfo("current RMODmo is not the required MO");
               			 continue;
               		 }
               		 
               		 }
            }
            else
            {
               EMLogger.logError("no RMODmo is present in the scf data model");
            }
       	}
     	}
     	catch(EMException ex)
     	{
     		 EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository",ex);
     	}
       	 return moToBeReturned;
    }
    /**
     * The checks run 2G first, then 3G, so an RMOD that passes both counts as 2G master, and one
     * that passes neither is reported as LTE master. DEFAULT_VAL comes back only when the model is
     * null or the dispatcher lookup fails.
     */
    private FRMMasterTypeEnum getRadioMaster(RMODmo rmodMo){
    	FRMMasterTypeEnum radioSyncMaster=FRMMasterTypeEnum.DEFAULT_VAL;
    	SCFDataModel scfDataModel=null;
    	SCFModelDispatcherInterface scfModelDispatcherRef=null;
    	try
    	{
           scfModelDispatcherRef=(SCFModelDispatcherInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
           scfDataModel=scfModelDispatcherRef.getSCFModel();
       	if(null==scfDataModel)
       	{
       		EMLogger.logError("SCFDataModel is null");
       	}
       	else if(MEManagedObjectUtil.is2GRadioMaster(scfDataModel, rmodMo))
   		{
   			radioSyncMaster=FRMMasterTypeEnum.MASTER2G;
   		}
   		else if(MEManagedObjectUtil.is3GRadioMaster(scfDataModel, rmodMo))
   		{
   			radioSyncMaster=FRMMasterTypeEnum.MASTER3G;
   		}
   		else
   		{
   			radioSyncMaster=FRMMasterTypeEnum.MASTERLTE;
   		}
   	}
 	catch(EMException ex)
 	{
 		 EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository",ex);
 	}
    	 return radioSyncMaster;
    }
    
    /**
     * Returns null when a re-report matches the stored state, so callers must treat null as
     * nothing to log.
     */
    private String populateDevStatusForDDU(BTSObject obj,int index,int state,int existence,int minorSWVer,int majorSWVer,int minorbackupSWVer,int majorbackupSWVer)
    {
        EMLogger.logMethodEntry();

        String description = null;
        
        if(theDevStatusReportAgainFlag)
        {//check if current state is different from received state                        
        	theDevStatusChanged = isDDUStausChanged(index,state,existence,minorSWVer,majorSWVer,minorbackupSWVer,majorbackupSWVer);          
        }
        // The previous existence is saved as the last existence on every report, even when the
        // report is unchanged and nothing else gets updated.
        int prevoiusExistence = ( (HWUnit)obj).getDeviceExistence();
        ((HWUnit)obj).setLastDeviceExistence(prevoiusExistence);
        if (theDevStatusChanged || !theDevStatusReportAgainFlag)
        {   
        	// Only a re-report counts as a drop from 1 to 0. A first report never sets
        	// theDDUDumbToOK, whatever the stored existence was.
        	if( theDevStatusReportAgainFlag && prevoiusExistence == 1 && existence == 0 )
        	{
                theDDUDumbToOK = true;
            }
            ( (HWUnit) obj).setDeviceExistence(existence);
            ( (HWUnit) obj).setDeviceState(state);
            ( (ERxx) obj).setMinorSWVersion(minorSWVer);
            ( (ERxx) obj).setMajorSWVersion(majorSWVer);
            ( (ERxx) obj).setBackupDDUMinorSWVersion(minorbackupSWVer);
            ( (ERxx) obj).setBackupDDUMajorSWVersion(majorbackupSWVer);
            StringBuffer  desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");
            String myObjName = obj.getName();
            if(myObjName.endsWith("?")) // strip a trailing "?" from the name
            {
                myObjName = myObjName.substring(0,myObjName.length()-1);
            }

            desc.append(myObjName); 
            desc.append(", ");
            desc.append(BTSDisplayConstants.DEV_EXISTENCE);
            desc.append(": ");
            desc.append(Mapping.deviceExistence2Str(existence));
            desc.append(", ");
            desc.append(BTSDisplayConstants.MODULE_STATE);
            desc.append(": ");
            desc.append(Mapping.state2StrForDDU(state));            
            description = desc.toString();
        }
        EMLogger.logMethodExit();
        return description;
    }
    
    /**
     * Returns null on an unchanged re-report. Only existence and SW state are compared and stored;
     * the state argument plays no part here.
     */
    private String populateDevStatusForESEA(BTSObject obj,int index,int state,int existence,int swState)
    {
        EMLogger.logMethodEntry();

        String description = null;
        
        if(theDevStatusReportAgainFlag)
        {//check if current state is different from received state                        
            theDevStatusChanged = isESEAStausChanged(index,existence,swState);          
        }
        
        if (theDevStatusChanged || !theDevStatusReportAgainFlag)
        {   
            ( (ESEx) obj).setSWState(swState);
            ( (HWUnit) obj).setDeviceExistence(existence);
            StringBuffer  desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");
            String myObjName = obj.getName();
            if(myObjName.endsWith("?")) // strip a trailing "?" from the name
            {
                myObjName = myObjName.substring(0,myObjName.length()-1);
            }
            desc.append(myObjName);
            desc.append(", ");
            desc.append(BTSDisplayConstants.DEV_EXISTENCE);
            desc.append(": ");
            desc.append(Mapping.deviceExistence2Str(existence));
            description = desc.toString();
        }
        EMLogger.logMethodExit();
        return description;
    }
    
    private String populateDevStatusForTRS(BTSObject obj,int index,int state,int existence)
    {
        EMLogger.logMethodEntry();

        String description = null;
        
        if(theDevStatusReportAgainFlag)
        {//check if current state is different from received state                        
            theDevStatusChanged = isTRSStausChanged(index,state,existence);          
        }
        
        if (theDevStatusChanged || !theDevStatusReportAgainFlag)
        {   
            ( (TRS) obj).setTrsType(state);
            ( (HWUnit) obj).setDeviceExistence(existence);
            // The state argument is stored as the TRS type, and the object is renamed from it
            // before the description is built, so the description shows the new name.
            obj.setName(Mapping.trsType(((TRS)obj).getTrsType()));                                   
            StringBuffer  desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");
            String myObjName = obj.getName();
            if(myObjName.endsWith("?")) // strip a trailing "?" from the name
            {
                myObjName = myObjName.substring(0,myObjName.length()-1);
            }
            desc.append(myObjName);
            desc.append(", ");
            desc.append(BTSDisplayConstants.DEV_EXISTENCE);
            desc.append(": ");
            desc.append(Mapping.deviceExistence2Str(existence));
            description = desc.toString();
        }
        EMLogger.logMethodExit();
        return description;
    }
    
    /**
     * Only the module state is compared and stored. The description carries no existence.
     */
    private String populateDevStatusForBCF(BTSObject obj,int index,int state)
    {
        EMLogger.logMethodEntry();

        String description = null;
        
        if(theDevStatusReportAgainFlag)
        {//check if current state is different from received state                        
            theDevStatusChanged = isBCFStausChanged(index,state);          
        }
        
        if (theDevStatusChanged || !theDevStatusReportAgainFlag)
        {   
            ( (LogicalObject) obj).setDeviceState(state);                                   
            StringBuffer  desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");
            String myObjName = obj.getName();
            if(myObjName.endsWith("?")) // strip a trailing "?" from the name
            {
                myObjName = myObjName.substring(0,myObjName.length()-1);
            }
            desc.append(myObjName);
            desc.append(", ");
            desc.append(BTSDisplayConstants.MODULE_STATE);
            desc.append(": ");
            desc.append(Mapping.state2StrForBCF(state));
            description = desc.toString();
        }
        EMLogger.logMethodExit();
        return description;
    }
    
    /**
     * Same as the BCF variant: only the module state is compared, stored and described.
     */
    private String populateDevStatusForTRX(BTSObject obj,int index,int state)
    {
        EMLogger.logMethodEntry();

        String description = null;
        
        if(theDevStatusReportAgainFlag)
        {//check if current state is different from received state                        
            theDevStatusChanged = isTRXStausChanged(index,state);          
        }
        
        if (theDevStatusChanged || !theDevStatusReportAgainFlag)
        {   
            ( (LogicalObject) obj).setDeviceState(state);            
            StringBuffer  desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");
            String myObjName = obj.getName();
            if(myObjName.endsWith("?")) // strip a trailing "?" from the name
            {
                myObjName = myObjName.substring(0,myObjName.length()-1);
            }
            desc.append(myObjName);
            desc.append(", ");
            desc.append(BTSDisplayConstants.MODULE_STATE);
            desc.append(": ");
            desc.append(Mapping.state2StrForTRX(state));
            description = desc.toString();
        }
        EMLogger.logMethodExit();
        return description;
    }
    
    private void logEventForDevStaus(int existence,String desc)
    {
        EMLogger.logMethodEntry();
        // An absent device (existence 0) is logged on a first report or on a change. A present one
        // (existence 1) is logged only on a change, so a first report of a present device is not
        // logged. Any other existence value is never logged.
        if(((theDevStatusChanged || !theDevStatusReportAgainFlag) && existence==0) ||
                (theDevStatusChanged && existence==1))
        {
            logEvent(EventType.EVENT_TYPE_INFO, desc);                  
        }
        EMLogger.logMethodExit();
    }
    
    public AlarmResponseProcessor getAlarmResponseProcessorRef()
    {
    	return myModelController2;
    }
       
    
    /**
     * Sends an object-modified notification for the given object.
     */
    @Override
    public synchronized void sendObjectNotification(BTSObject obj)
    {
        AppModelNotification notifyObj = new AppModelNotification();
        notifyObj.setNotificationType(EMControllerNotificationsConstants.OBJECT_MODIFIED);
        notifyObj.setBTSObject(obj);
        notify(notifyObj);      
    }
    
    @Override
    public void sendSCFModelAbisChangeNotification(String AbisSignalTiming){
    	setAbisSignalTimingType(AbisSignalTiming);
    	
    }
  	
    private String populateDevStatusForEOCA(BTSObject obj,int index,int existence)
    {
        EMLogger.logMethodEntry();
        String description = null;
        
        if(theDevStatusReportAgainFlag)
        {//check if current state is different from received state            	
        	// This must run before setDeviceExistence below. It compares against the existence of
        	// the object found in the model, which would already equal the new value if that is
        	// this same object. When no object is found, theDevStatusChanged keeps the value from
        	// an earlier call.
        	isEOCAStausChanged(index,existence,obj.getUnitType());
        }
        
        ( (HWUnit) obj).setDeviceExistence(existence);
        if (theDevStatusChanged || !theDevStatusReportAgainFlag)
        {   
            StringBuffer  desc = new StringBuffer();
            desc.append(BTSDisplayConstants.BSMC_RECVD_DEV_STATUS);
            desc.append(", ");
            desc.append(BTSDisplayConstants.OBJ_NAME);
            desc.append(": ");
            String myObjName = obj.getName();
            if(myObjName.endsWith("?")) // strip a trailing "?" from the name
            {
                myObjName = myObjName.substring(0,myObjName.length()-1);
            }
            desc.append(myObjName);
            desc.append(", ");
            desc.append(BTSDisplayConstants.DEV_EXISTENCE);
            desc.append(": ");
            desc.append(Mapping.deviceExistence2Str(existence));
            description = desc.toString();
        }
        EMLogger.logMethodExit();
        return description;
    }
    
    /**
     * Reports its result through theDevStatusChanged rather than a return value, and leaves that
     * flag untouched when no object of this type and index exists.
     */
    private void isEOCAStausChanged(int index,int newExistence,UnitTypeTSC type)
    {
        int oldExistence = 0;
        BTSObject existingObj = myObjectModel.findObject(type,index,0);//for Index
        if(existingObj == null)
        {
            return;
        }
        oldExistence = ((HWUnit)existingObj).getDeviceExistence();
        if(oldExistence != newExistence)
        {
        	theDevStatusChanged = true;
        }
        else
        {
        	theDevStatusChanged = false;
        }
    }
    
    @Override
    public boolean getSFPExistence()
    {
        return mySFPExistence;
    }
    
    public void setMySFPExistence(boolean mySFPExistence)
    {
        this.mySFPExistence = mySFPExistence;
    }
    
    @Override
    public boolean getSFPExistenceSB71()
    {
        return mySFPExistenceSB71;
    }
    
    public void setSFPExistenceSB71(boolean mySFPExistence_SB71)
    {
        this.mySFPExistenceSB71 = mySFPExistence_SB71;
    }
    
    @Override
    public boolean getSFPExistenceSB72()
    {
        return mySFPExistenceSB72;
    }
    
    public void setSFPExistenceSB72(boolean mySFPExistence_SB72)
    {
        this.mySFPExistenceSB72 = mySFPExistence_SB72;
    }
    private void processChangeIndication(byte[] changeIndication,short refNum)
    {
        EMLogger.logMethodEntry();
        try
        {
            InformationElement[] changeIndicationIE = myBuilder.getIEListFromByteArray(changeIndication);
            for(int loopCount = 0;loopCount < changeIndicationIE.length;loopCount++)
            {
                int tag = changeIndicationIE[loopCount].getTag();
                switch(tag)
                {
                    // Only tag 379 is handled. Any other IE is reported as unknown, and the loop
                    // carries on with the next IE.
                    case 379: // change indication IE
                    {
                        processChangeIndicationIE(changeIndicationIE[loopCount],refNum);
                        break;
                    }
                    default:
                    {
                        logEvent(EventType.EVENT_TYPE_INFO, "Received change Indication IE");                       
                        changeIndicationIE[loopCount].handleUnknownIE(tag,myBuilder.getMessage(ResourceBundleType.CHANGE_INDIACTION));
                        EMLogger.logError("Unknown IE in Change Indication message");
                        break;
                    }
                }
            }
        }
        catch(EMException e)
        {
            // An EMException from parsing or handling drops the remaining IEs of this message.
            EMLogger.logError(e.getMessage(),e);
        }
        EMLogger.logMethodExit();
    }
    
    private void processPWEStatusChangeIndication(byte[] changeIndication,short refNum)
    {
        EMLogger.logMethodEntry();
        try
        {
            InformationElement[] changeIndicationIE = myBuilder.getIEListFromByteArray(changeIndication);
            for(int loopCount = 0;loopCount < changeIndicationIE.length;loopCount++)
            {
                int tag = changeIndicationIE[loopCount].getTag();
                switch(tag)
                {
                    // Only tag 389 is handled; other tags are treated as in
                    // processChangeIndication.
                    case 389: // pseudo-wire tunnel change indication IE
                    {
                        processPWTunnelChangeIndicationIE(changeIndicationIE[loopCount],refNum);
                        break;
                    }
                    default:
                    {
                        logEvent(EventType.EVENT_TYPE_INFO, "Received change Indication IE");                       
                        changeIndicationIE[loopCount].handleUnknownIE(tag,myBuilder.getMessage(ResourceBundleType.CHANGE_INDIACTION));
                        EMLogger.logError("Unknown IE in Change Indication message");
                        break;
                    }
                }
            }
        }
        catch(EMException e)
        {
            EMLogger.logError(e.getMessage(),e);
        }
        EMLogger.logMethodExit();
    }
    
    private void processChangeIndicationIE(InformationElement changeIndicationIE,short refNum)
    {
        EMLogger.logMethodEntry();
        byte[] changeIndicationIEArray = myBuilder.getContentArray(changeIndicationIE);
        // Only the first content byte is read, so the IE content must hold at least one byte. Any
        // further bytes are ignored.
        byte changeIndication = changeIndicationIEArray[0];
        switch(changeIndication)
        {
            case 1:
                logEvent(EventType.EVENT_TYPE_INFO, "Received BTS Conf Data Change Indication");
                notify(EMControllerNotificationsConstants.BTS_CONF_DATA_CHANGE_IND);
                break;
            case 2:
                logEvent(EventType.EVENT_TYPE_INFO, "Received Licence Change Indication");
                notify(EMControllerNotificationsConstants.BTS_LICENCE_CHANGE_IND);
                break;
            default:
                EMLogger.logError("Some Unknown Change Indication is received.");
                break;
        }
        EMLogger.logMethodExit();
    }
    
    private void processPWTunnelChangeIndicationIE(InformationElement changeIndicationIE,short refNum)
    {
        EMLogger.logMethodEntry();
        byte[] changeIndicationIEArray = myBuilder.getContentArray(changeIndicationIE);
        // As with the change indication IE, only the first content byte selects the tunnel port.
        byte changeIndication = changeIndicationIEArray[0];
        switch(changeIndication)
        {
            case 0:
                logEvent(EventType.EVENT_TYPE_INFO, "Received No Tunnel indication");
                notifyTunnelDetectionToListeners(PortIDType.Port_NONE);
                break;
            case 1:
                logEvent(EventType.EVENT_TYPE_INFO, "Received EIF1 Tunnel indication");
                notifyTunnelDetectionToListeners(PortIDType.Port_FE1);
                break;
            case 2:
                logEvent(EventType.EVENT_TYPE_INFO, "Received EIF2 Tunnel indication");
                notifyTunnelDetectionToListeners(PortIDType.Port_FE2);
                break;
            // Value 3 maps to the SFP port, not to a third FE port.
            case 3:
                logEvent(EventType.EVENT_TYPE_INFO, "Received EIF3 Tunnel indication");
                notifyTunnelDetectionToListeners(PortIDType.Port_SFP);
                break;
            default:
                EMLogger.logError("Some Unknown Change Indication is received.");
                break;
        }
        EMLogger.logMethodExit();
    }
    
    private void checkRTCStatusAndNotify() {
		ECxx[] rTCObjects = myObjectModel.getRTCConfigurationData();
		// A null RTC array is treated the same as an empty one and reported as a zero count.
		if( null != rTCObjects && 0 != rTCObjects.length )
		{
			notify(EMControllerNotificationsConstants.RTC_COUNT_NON_ZERO);
		}
		else
		{
			notify(EMControllerNotificationsConstants.RTC_COUNT_ZERO);
		}
    }
    
	
}
