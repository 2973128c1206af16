package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.FILEcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFVermo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFVerMoPValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;
import com.nokia.ebts.eem.scfhandling.validation.SynchronizationCardinality;
import java.util.ArrayList;
import java.util.Vector;

public class SCFParserEP extends SCFParser {

    /**
     * Used without a null check by every populate path, so it must be assigned before parsing.
     */
    private GenericSCFParserValidationsInterface mySCFParserValidations = null;

   
    /**
     * Must be set before syncSources are parsed, because it is dereferenced for every INTERFACE
     * parameter.
     */
    private SynchronizationCardinality syncCardinality;


    /**
     * Must be set before any populate method runs, because rows are added to it without a null
     * check.
     */
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList  = null;

    /**
     * When this is null, neither the TDM interface shift nor the PWE recovery algorithm rule
     * applies.
     */
    protected ModeType myModeTypeIfPresent = null;;
    private void populateDefaultPlatformInterfaceSettingList(Unitmo unitMo,String piuType)
            throws EMException {
        EMLogger.logMethodEntry();

        if( piuType == null || unitMo == null){ 
            throw  new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE); 
        }
       
        ArrayList  interfaceSettingItemList  =  new ArrayList();
        PlatformInterfaceSettingsItem interfaceItem;
        int   interface_count=0;
        // Only E1T1 (8 interfaces) and FLEXBUS (16) produce entries. Any other PIU type leaves the
        // count at 0, so an empty list is set on the unit.
        if( PIUType.TYPE_E1T1.getPiuType().toString().equals(piuType)){
            interface_count=8;
        } 
        else if (PIUType.TYPE_FLEXBUS.getPiuType().toString().equals(piuType)){
            interface_count=16;
        }

        for (int i=1; i <= interface_count; i++) {
            
            String str=  Integer.toString(i);
            InterfaceIDType id=    InterfaceIDType.getTsc(str);
            interfaceItem=new PlatformInterfaceSettingsItem();
            interfaceItem.setInterfaceID(id);
            interfaceItem.setInterfaceName("Interface "  + i);
            interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
            interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);

            // E1T1 interfaces get MODE_E1_120 and FLEXBUS interfaces get MODE_E1_75. IDs run
            // "1".."8" or "1".."16", named "Interface 1" and so on.
            PIUType mypiuType = PIUType.getTsc(piuType);
            if(mypiuType   ==  PIUType.TYPE_E1  || (mypiuType == PIUType.TYPE_FLEXBUS)){
                interfaceItem.setInterfaceType(InterfaceModeType.MODE_E1_75);
            }
            if (mypiuType == PIUType.TYPE_E1T1){
                interfaceItem.setInterfaceType(InterfaceModeType.MODE_E1_120);
            }
            if( null == interfaceSettingItemList ) {
                EMLogger.logError("Cannot add interface objectto list. Interface Item list is null");
                throw  new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
            }
            else{
                interfaceSettingItemList.add( interfaceItem);
                EMLogger.logInfo("Interface Object added!");
            }
        }

        // The list replaces the interface settings on unitMo with all interfaces marked in use
        // with CRC.
        unitMo.setInterfaceSettingItemList(interfaceSettingItemList);

        EMLogger.logMethodExit();
    }



    
    private void checkSyncSourcesListForNull(RAMLItemList syncSourcesList,Synchronizationmo syncMO) throws EMException {


        EMLogger.logMethodEntry();

        if (null != syncSourcesList) {

            Vector itemList = syncSourcesList.getItems();
            // A null or empty item list leaves the syncMO source list null rather than empty.
            if (itemList == null || itemList.size()==0) {

            } else {

                mySCFParserValidations.validateSyncSourcesInstances(itemList);

                for (int i=0; i < itemList.size(); i++) {
                    RAMLItem item = (RAMLItem) itemList.elementAt(i);
                    Vector paramList = item.getParameters();
                    
                    mySCFParserValidations.validateSynchronizationMoData(paramList,myModifiedInfoList);
                    
                    SyncSourcesItem syncItem = new SyncSourcesItem();
                    for (int j=0; j < paramList.size(); j++) {
                        RAMLParameter param = (RAMLParameter) paramList.elementAt(j);
                        // The sync type is looked up across the whole parameter list, so the
                        // recovery algorithm check works whether SYNC_TYPE comes before or after
                        // it in the item.
                        SynchType synchType = getSynChTypeIfPresent(paramList);
                        // Parameters with an empty value are skipped entirely and are not reported
                        // as unknown.
                        if (!"".equals(param.getValue())) {
                            if (param.getName().equals(SynchronizationMoPnameValueType.SYNC_TYPE.getSynchronizationMoPnameValueTypeStr())) {
                                syncItem.setMySyncType(SynchType.getTsc(param.getValue()));
                            } else if (param.getName().equals(SynchronizationMoPnameValueType.PRIORITY_ID.getSynchronizationMoPnameValueTypeStr())) {
                                // A non-numeric priority is not caught here; the
                                // NumberFormatException leaves this method.
                                syncItem.setPriorityID(Integer.parseInt(param.getValue()));
                            } else if (param.getName().equals(SynchronizationMoPnameValueType.RECOVERYALGORITHM.getSynchronizationMoPnameValueTypeStr())
                                       && synchType == SynchType.TYPE_RX_CLOCK  && (myModeTypeIfPresent == ModeType.PWEMode)) {
                                syncItem.setMyRecoveryAlgorithmType(AdaptiveClkRecoveryAlgoType.getAdaptiveClkRecoveryAlgoType(param.getValue()));
                            } else if ((param.getName().equals(SynchronizationMoPnameValueType.INTERFACE.getSynchronizationMoPnameValueTypeStr()))) {
                                 // When the cardinality rule says the interface is not mandatory
                                 // for this sync type, the value is dropped without any log or
                                 // modified-info row.
                                 if(syncCardinality.isInterfaceMandatory(getSyncType(paramList)) ){
                                        String interfaceID= param.getValue();
                                        // in TDM mode the interface number is shifted down by 8
                                        if(myModeTypeIfPresent == ModeType.TDMMode){
                                            interfaceID=String.valueOf(Integer.valueOf(param.getValue())-8);
                                         }
                                     syncItem.setInterface(InterfaceIDType.getTsc(interfaceID));
                                 }                                   
                            } else {
	                      	       EMLogger.logError("Invalid entry "+param.getName()+" in abis in syncSources list item "+i);
	   	       	        	    
	   	       	        		myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
			 	       	            	 "SYNC/"+"syncSources Item",
										 CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
										 param.getName(),
									   CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
									   ModifiedSCFRowModel.STATUS.INFO,
			             			   CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));      
                            }
                        }
                    }
                    // The list is created on the first item, and items keep their order in the
                    // RAML list.
                    if (syncMO.getSyncSourceItemList() == null) {
                        ArrayList syncSourceItemList = new ArrayList();
                        syncSourceItemList.add(syncItem);
                        syncMO.setSyncSourceItemList(syncSourceItemList);
                    } else {
                        syncMO.getSyncSourceItemList().add(syncItem);
                    }
                }
            }
        }

        EMLogger.logMethodExit();
    }


    /**
     * Returns the first SYNC_TYPE found, or null when the item has none.
     */
    private SynchType getSynChTypeIfPresent(Vector paramList)throws EMException
    {
        SynchType  returnSynchTypeValue  =  null;
        for (int j=0; j < paramList.size(); j++) {
            RAMLParameter param = (RAMLParameter) paramList.elementAt(j);
            if (param.getName().equals(SynchronizationMoPnameValueType.SYNC_TYPE.getSynchronizationMoPnameValueTypeStr())) {
                             returnSynchTypeValue   = SynchType.getTsc(param.getValue());
                             break;
             }
          }
         EMLogger.logMethodExit();
         return   returnSynchTypeValue;
    }
    private void checkMcblcbSourcesListForNull(RAMLItemList mcblcbSourcesList,Synchronizationmo syncMO) throws EMException {


        EMLogger.logMethodEntry();

        if (null != mcblcbSourcesList) {

            Vector itemList = mcblcbSourcesList.getItems();
            // A null or empty item list leaves the syncMO MCB/LCB list null rather than empty.
            if (itemList == null || itemList.size()==0) {

            } else {
                mySCFParserValidations.validateMCBLCBSourceInstances(itemList);

                for (int i=0; i < itemList.size(); i++) {
                    RAMLItem item = (RAMLItem) itemList.elementAt(i);
                    Vector paramList = item.getParameters();
                    mySCFParserValidations.validateMCBLCBSynchronizationMoData(paramList,myModifiedInfoList);
                    MCBLCBSourceItem mcblcbItem = new MCBLCBSourceItem();
                    for (int j=0; j < paramList.size(); j++) {
                        RAMLParameter param = (RAMLParameter) paramList.elementAt(j);
                        if (!"".equals(param.getValue())) {
                            if (param.getName().equals(SynchronizationMoPnameValueType.INTERFACE_MCBLCB.getSynchronizationMoPnameValueTypeStr())) {
                              	  String interfaceID= param.getValue();
		            	   	      // Same TDM rule as for syncSources: for example "9" becomes "1".
		            	   	      // A non-numeric value throws NumberFormatException from
		            	   	      // Integer.valueOf, which is not caught here.
		            	   	      if(myModeTypeIfPresent == ModeType.TDMMode){
		            	   	    		interfaceID=String.valueOf(Integer.valueOf(param.getValue())-8);
		            	   	      }
                            	   mcblcbItem.setMyInterfaceID(InterfaceIDType.getTsc(interfaceID));
                            } else if (param.getName().equals(SynchronizationMoPnameValueType.TIMESLOT_MCBLCB.getSynchronizationMoPnameValueTypeStr())) {
                                mcblcbItem.setTimeSlot(SignalTimeSlotType.getTsc(param.getValue()));
                            } else if (param.getName().equals(SynchronizationMoPnameValueType.MCBBIT_POSITION.getSynchronizationMoPnameValueTypeStr())) {
                                // The bit position is parsed as an int first; a non-numeric value
                                // throws NumberFormatException, which is not caught here.
                                mcblcbItem.setMcbBitPos(BitType.convertToBitType(Integer.parseInt(param.getValue())));
                            } else if (param.getName().equals(SynchronizationMoPnameValueType.LCBBIT_POSITION.getSynchronizationMoPnameValueTypeStr())) {
                                mcblcbItem.setLcbBitPos(BitType.convertToBitType(Integer.parseInt(param.getValue())));
                            } else { //Unintended param.        
                            	EMLogger.logError("Invalid entry "+param.getName()+" in abis in syncSources list item "+i);                         
  				      		   myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
    					       	               "SYNC/"+"mcbLcbSources Item",
    					       	               CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
    					       	               param.getName(),
    					       	               CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
    					       	               ModifiedSCFRowModel.STATUS.INFO,
    					       	               CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));      
                           }
                        }
                    }
                    // The list is created on the first item, and items keep their order in the
                    // RAML list.
                    if (syncMO.getMCBLCBSourceItemList() == null) {
                        ArrayList mcblcbSourceItemList = new ArrayList();
                        mcblcbSourceItemList.add(mcblcbItem);
                        syncMO.setMCBLCBSourceItemList(mcblcbSourceItemList);
                    } else {
                        syncMO.getMCBLCBSourceItemList().add(mcblcbItem);
                    }
                }
            }
        }


        EMLogger.logMethodExit();
    }
    protected void populateSynchronizationMO(RAMLManagedObject mo,TRScmData trscmData)
        throws EMException {
       
        EMLogger.logMethodEntry();

	// CREATE and DELETE are both skipped here. Only the class string, "/" and the distName go to
	// the ignore list, and nothing is added to trscmData.
	if (MoAttributeTagOperationValueType.getTsc(mo.getOperation())
	    == MoAttributeTagOperationValueType.DELETE
	    || MoAttributeTagOperationValueType.getTsc(mo.getOperation()) ==
	    MoAttributeTagOperationValueType.CREATE) {
	    EMLogger.logInfo("Ignoring MO with delete operation");
            
             addToIgnoreList(MoAttributeTagClassValueType.SYNC.getMoAttributeTagClassValueTypeStr()+"/"+mo.getDistName());
	} else {
                             
	    // These checks run on the whole MO before any list item is read or any model object is
	    // built.
	    mySCFParserValidations.validateSyncMoListCount(mo);
            
            mySCFParserValidations.validatePriorityInterfaceInSync(mo);
            
            mySCFParserValidations.validateMCBLCBSourceItemInSync(mo);

	    RAMLItemList syncSourcesList = (RAMLItemList)
		mo.getList(ListNamesType.syncSources.getListNamesTypeStr());
	    RAMLItemList mcblcbSourcesList = (RAMLItemList)
		mo.getList(ListNamesType.mcblcbSource.getListNamesTypeStr());
	    Synchronizationmo syncMO = new Synchronizationmo();
	    syncMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
	    syncMO.setMyDistNameAtrb(mo.getDistName());
	    syncMO.setMyVersionAtrb(mo.getAttribute("version"));
            
	    syncMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc
	    				  (mo.getOperation()));
            
	    // syncSources are parsed before mcbLcbSources, and both append to the same syncMO. The
	    // syncMO reaches trscmData only after both calls return, so an exception from either
	    // leaves trscmData unchanged.
	    checkSyncSourcesListForNull(syncSourcesList,syncMO);
	    checkMcblcbSourcesListForNull(mcblcbSourcesList,syncMO);
	    // The MO list is created on the first synchronization MO; later ones are appended in
	    // document order.
	    if(trscmData.getMySynchronizationmo() == null){
		ArrayList syncMOList = new ArrayList();
		syncMOList.add(syncMO);
		trscmData.setMySynchronizationmo(syncMOList);
	    } else {
		trscmData.getMySynchronizationmo().add(syncMO);
	    }
	}
       
        EMLogger.logMethodExit();
    }
   
  protected   FILEcmData   populateFILECMData(RAMLCMData  ramlCmData) throws EMException
   {
        EMLogger.logMethodEntry();
        
        // Cardinality is checked before any FILEcmData is built, so a failure here returns
        // nothing.
        validateFILECmDATAMOCardinality(ramlCmData);
        
        FILEcmData tempFILEcmData= new FILEcmData();
       
        populateCMDataAttributes(ramlCmData,tempFILEcmData);
        
        populateHeader(ramlCmData, tempFILEcmData);
        
        Vector myMOs = ramlCmData.getMOs();
        // Only SCF_VER MOs are used, and populateSCFVerMO is called once for each of them.
        for (int i = 0; i < myMOs.size(); i++) {
            RAMLManagedObject mo = (RAMLManagedObject)myMOs.elementAt(i);
            if ((mo.getMOClass().equals(MoAttributeTagClassValueType.SCF_VER.getMoAttributeTagClassValueTypeStr()))){
                populateSCFVerMO(mo,tempFILEcmData);
            } else{
               EMLogger.logInfo("Ignoring all other MOs");   
            }
       }
       EMLogger.logMethodExit();
       return  tempFILEcmData;
   }

    protected void populateSCFVerMO(RAMLManagedObject mo,FILEcmData filecmData)
        throws EMException {

        EMLogger.logMethodEntry();

        // Unlike the synchronization MO, skipped operations here add nothing to the ignore list.
        if (MoAttributeTagOperationValueType.getTsc(mo.getOperation())==
            MoAttributeTagOperationValueType.UPDATE
            || (MoAttributeTagOperationValueType.getTsc(mo.getOperation()) ==
                MoAttributeTagOperationValueType.DELETE)) {
            // UPDATE and DELETE operations are skipped
        } else {

            // Validation rows are collected in myModifiedInfoList, and the MO is still built
            // afterwards.
            SCFVermo scfVerMO = new SCFVermo();
            
	    Vector params = mo.getParameters();
            
            mySCFParserValidations.validateSCFVerMoData(params,mo,myModifiedInfoList);

	    scfVerMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
	    scfVerMO.setMyDistNameAtrb(mo.getDistName());
	    scfVerMO.setMyVersionAtrb(mo.getAttribute("version"));
	    scfVerMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
            
            
                // A value that is not an integer, or a null value (Integer.parseInt throws
                // NumberFormatException for null), is logged and reported as an ERROR row. Parsing
                // then continues with the major version left unset. An absent parameter leaves it
                // unset with no row.
                try
                {
		            if (null != mo.getParameter(SCFVerMoPValueType.scfMajorVersion.getSCFVerMo())) {
                          scfVerMO.setScfMajorVersion((Integer.parseInt(mo.getParameter(SCFVerMoPValueType.scfMajorVersion.getSCFVerMo()).getValue())));
				    }
				}
			    catch(NumberFormatException nfe)
				{
                       EMLogger.logError(nfe.getStackTrace().toString(),nfe);
                   
                      myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                       	           MoAttributeTagClassValueType.SCF_VER.getMoAttributeTagClassValueTypeStr(),
                                   CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                   SCFVerMoPValueType.scfMajorVersion.getSCFVerMo(),
                                   CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                   ModifiedSCFRowModel.STATUS.ERROR,
                                   CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));      

				    				     
				}
                
                
                // This is separate from the major version, so a bad major version does not stop
                // the minor version from being read.
                try
			    {
				if (null != mo.getParameter(SCFVerMoPValueType.scfMinorVersion.getSCFVerMo())) {
                          scfVerMO.setScfMinorVersion((Integer.parseInt(mo.getParameter(SCFVerMoPValueType.scfMinorVersion.getSCFVerMo()).getValue())));
				}
			  }
			  catch(NumberFormatException nfe)
				{
					  EMLogger.logError(nfe.getStackTrace().toString(),nfe);
					  myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					       	           MoAttributeTagClassValueType.SCF_VER.getMoAttributeTagClassValueTypeStr(),
					                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					                    SCFVerMoPValueType.scfMinorVersion.getSCFVerMo(),
					                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					                    ModifiedSCFRowModel.STATUS.ERROR,
					                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));      
				}
			    
            filecmData.setMySCFVermo(scfVerMO);
        }
       
        EMLogger.logMethodExit();
    }

}
