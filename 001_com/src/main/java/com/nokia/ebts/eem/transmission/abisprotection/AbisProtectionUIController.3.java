package com.nokia.ebts.eem.transmission.abisprotection;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.condition.ConditionMainControllerInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.LicenceIndicationUpdateInterface;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCallerInterface;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameUIController;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficModel;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import javax.swing.JComponent;

/**
 * Controller for the Abis protection view. It keeps one AbisProtectionData per interface and
 * mirrors edits into the common PDH allocations and into the Abis termination MOs of the SCF
 * model.
 */
public class AbisProtectionUIController  implements ControllerInterface,PDHFrameCallerInterface,ActionListener,
                                                    ItemListener,CommonPDHAllocationConflictListener,
                                                    ConditionMainControllerInterface, LicenceIndicationUpdateInterface,
                                                    TRSControllerNotify, InterfaceSwitchActionListner,NodeOpenSuccessListner
{
	// protectionDataMap
    private Hashtable             myProtectionDataMap = new Hashtable(0); 
    //Abis protection main panel UI, may be null.
    private AbisProtectionUI 	myAbisProtectionUI;

    // Interface Id which is currently viewed.
    private InterfaceIDType myCurrentlyViewedInterface;

    //Main transmission controller; supplies the traffic model.
    private TransmissionBaseController myTrsMainController;
    /**
     * Frame controllers for the view; the one at index 1 is disabled when a loop is turned back
     * into a chain.
     */
    private ArrayList myPDHFrameUIControllerList;

    //Whether launched standalone or in commissioning.
    private ContextType myInvocationContext;

    private AbisProtectionUIControllerBuilder myBuilder;
    //Gives the latest SCF model.
    private SCFModelInstanceHandler mySCFHandlerRef;
    /**
     * Rebound to each SCF through updateSCFInstance before MOs are read from it.
     */
    private TrafficAssociations myTrafficAsso;
	private TransmissionMainAssociations myTransmiassionmainAsso;
	

    //State of controller
    private EMState myEMState;
    

    //Gets the masked allocations of the protected interface.
    private SignalType[][] getTrafficToProtectForDisplay(InterfaceIDType protectedIf)
    {
        // Come up with masking sigType array
        HashMap maskSigMap = new HashMap();
        // Keys are the signal type names, each mapped to the type shown for it in the masked
        // display.
        maskSigMap.put(SignalType.TS0_RESERVATION.toString(),SignalType.TS0_RESERVATION);
        maskSigMap.put(SignalType.MASKED_XC.toString(),   SignalType.MASKED_XC); 
        maskSigMap.put(SignalType.BI_DIRECTIONAL_XC.toString(),   SignalType.BI_DIRECTIONAL_XC); 
        maskSigMap.put(SignalType.PB2_XC.toString(),   SignalType.PB2_XC); 
        maskSigMap.put(SignalType.Q1EOC.toString(),   SignalType.Q1EOC); 
        maskSigMap.put(SignalType.UNI_DIRECTIONAL_XC.toString(),    SignalType.UNI_DIRECTIONAL_XC); 
        maskSigMap.put(SignalType.MCB_LCB.toString(),    SignalType.MCB_LCB); 
        maskSigMap.put(SignalType.FREE.toString(),  SignalType.FREE);
        maskSigMap.put(SignalType.CSDAP.toString(),   SignalType.CSDAP); 
        maskSigMap.put(SignalType.CONDITION.toString(),   SignalType.CONDITION); 
        maskSigMap.put(SignalType.CONDITION_ON_CONDITION.toString(),   SignalType.CONDITION_ON_CONDITION); 
        maskSigMap.put(SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL.toString(),   SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL);
        maskSigMap.put(SignalType.CONDITION_ON_UNI_DIRECTIONAL.toString(),   SignalType.CONDITION_ON_UNI_DIRECTIONAL); 
        maskSigMap.put(SignalType.PROTECTED_TRAFFIC.toString(),   SignalType.PROTECTED_TRAFFIC); 
        // Null signals are masked as FREE
        maskSigMap.put(null,  SignalType.FREE);
        maskSigMap.put(SignalType.E2E.toString(),   SignalType.E2E); 
        // The common allocations are fetched and passed to maskAllocations, and that same array is
        // returned.
        SignalType[][] allocsProtectedIFTraffic = fetchCommonAllocations(protectedIf);
        maskAllocations(allocsProtectedIFTraffic, maskSigMap);
        return allocsProtectedIFTraffic;
    }
       



    public ControllerId getControllerID()
    {
        return ControllerId.TRANSMISSION_ABIS_PROTECTION_CONTROLLER_ID;
    }


    public EMStateTransition isStateAllowed( EMState nextState, EMTrigger trigger )
    {
        return null;
    }


    public void setState( EMState state )
    {
        myEMState = state;
    }


    public boolean isBlockingAllowed()
    {
        return false;
    }


    public void showF1Help()
    {
    }


    public JComponent[] launchUI( MenuItemIdTSC menuItem ,LaunchContext launchContext)
    {
    	// The launch context is not used; the call goes to the single-argument form.
    	return launchUI(menuItem);
    }

    public PDHGranularityType getChangedHoverWidth(int row, int col, int width) {
		return null;
	}


    private void doTopologyChain()
    {  
    	// The map is keyed by the interface number, so myCurrentlyViewedInterface must be set
    	// before chaining.
    	AbisProtectionData data = (AbisProtectionData)myProtectionDataMap.get(myCurrentlyViewedInterface.getInt());
    	// Only a loop topology is undone; a view already in chain topology is just logged.
    	if (null != data && data.isTopologyLoop()) {		
    		// The common PDH allocations must be deleted before the fields below are cleared,
    		// because the protecting SB and condition data are the only record of what to delete.
    		if (data.getProtectingSB() != null) {
				deleteProtectionInCommonPDH(myCurrentlyViewedInterface,data.getProtectingSB());
			}
			if (isConditionDataComplete(data.getConditionData())) {
				deleteConditionInCommonPDH(data.getConditionData());
			}			
			data.setProtectingSB(null); 	
    		data.setIsTopologyLoop(false);
    		data.setConditionData(null);
    		data.setIsConditionSpecified(false);
    		data.setIsDataComplete(true);
			data.setIsDataEdited(true);		
			data.setisCrossConnectionRequired(false);

            // The latest SCF is fetched after the data is reset, so the SCF receives the chained
            // state with no protecting SB or condition.
            SCFDataModel scf = mySCFHandlerRef.getLatestScfModel();
            TrafficAssociations tempAsso = myBuilder.getTrafficAsso(scf);
           	AbisTerminationmo existMo = tempAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);

    		    		
    		updateProtectionInSCF(data, scf, existMo);
         	EMLogger.logMethodExit();    		    		    		    		
     		if (myAbisProtectionUI != null){
     			myAbisProtectionUI.setRefreshStatus(false, false);
     			myAbisProtectionUI.setTopologyLoop(false);
     		}
     		if (!myPDHFrameUIControllerList.isEmpty())
     		{
     			PDHFrameUIController controller = (PDHFrameUIController)myPDHFrameUIControllerList.get(1);    
     			controller.setEnabled(false);
     		}
     		setEditIconCleared(false);    		    		
    		// The cast gives the null argument the static type SignalType[][], so the call binds
    		// to a method taking that parameter type.
    		checkAndUpdateProtectionState((SignalType[][]) null, data, false);
    		updateUI(myCurrentlyViewedInterface);
    	} else {
    		EMLogger.logInfo("Already 'Chain'");
    	}
    }
 
    public void deleteCondition()
    {
        Enumeration enumOld = myProtectionDataMap.elements();
        // Go through each interface and process the whole map
        while (enumOld.hasMoreElements())
        {              
            AbisProtectionData data = (AbisProtectionData)enumOld.nextElement();        
            if(null == data) 
            {
                EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");                
                // Returning here stops the walk, so interfaces not yet visited keep their common
                // PDH entries.
                return;
            }
            else 
            {
                //Delete protectionCondition made in CommonPDH
                deleteProtectionInCommonPDH(data.getProtectedSB(), data.getProtectingSB());
                if (isConditionDataComplete(data.getConditionData()))
                {
                    deleteConditionInCommonPDH(data.getConditionData());
                }
            }
        }
    }
 
    public void updateInterfaceMode(String interfaceMode)
    {
    	// Only the exact string "T1 100 ohm" triggers pruning, and interfaceMode must not be null.
    	// Any other mode rebuilds the local model for all interfaces.
    	if(interfaceMode.equals("T1 100 ohm"))
    	{
        	InterfaceIDType interfaceIDType = null;
        	// Protections whose condition lies outside the T1 timeslot range are removed.

        	for(int i=1; i<=myProtectionDataMap.size(); i++)
        	{
        		AbisProtectionData data = (AbisProtectionData)myProtectionDataMap.get(i);

        		if (null != data)
        		{

        			ConditionData conditionData = data.getConditionData();
        			if(isConditionDataComplete(conditionData))
        			{
        				boolean isConditionOutOfRange = isConditionOutOfRange(conditionData);
        			
        				if(isConditionOutOfRange)
        				{
        					if (data.getProtectingSB() != null)
        					{
        						try{
									// The integer map key is turned into a string because getTsc
									// looks interfaces up by their string id.
									interfaceIDType = InterfaceIDType.getTsc(i+"");
								}catch (EMException e) {
        						EMLogger.logError(" Illegal key ",e);
        				        }
        						deleteProtectionInCommonPDH(interfaceIDType, data.getProtectingSB());
        					}
        					if (isConditionDataComplete(data.getConditionData())) 
        					{		
        						deleteConditionInCommonPDH(data.getConditionData());
        					}		
        					data.setProtectingSB(null); 	
        					data.setIsTopologyLoop(false);
        					data.setConditionData(null);
        					data.setIsConditionSpecified(false);
        					data.setIsDataComplete(true);
        					data.setIsDataEdited(true);		
        					 					          
        					// Each removed protection is written to the latest SCF at once, one
        					// interface at a time.
        					SCFDataModel scf = mySCFHandlerRef.getLatestScfModel();
        					TrafficAssociations tempAsso = myBuilder.getTrafficAsso(scf);
        					AbisTerminationmo existMo = tempAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);

        					updateProtectionInSCF(data, scf, existMo);
        					EMLogger.logMethodExit();    		    		    		    		
        				}
        			} 
        		}
        	}
    	}
    	else
    	{
            try
            {     
               SCFDataModel scfData = mySCFHandlerRef.getLatestScfModel();
                
                myTransmiassionmainAsso = myBuilder.getTransmissionMainAsso(scfData);
                // Other modes rebuild the per-interface protection data from the interface count
                // in the latest SCF.
                initLocalModelFor(myTransmiassionmainAsso.getNoOfInterfaces());                
            }
            catch (EMException e) 
            {
                EMLogger.logError("Unable to init for local mode. " + e.getMessage(), e);
            }
    	}
    }
    
    public boolean isConditionOutOfRange(ConditionData conditionData)
    {
    	if(conditionData != null)
    	{
    		int firstCondition_TS = conditionData.getFirstConditionTimeSlot().getSignalTimeSlotInt();
    		int secondCondition_TS = -1;
    		
    		if(conditionData.getConditionType().equals(ConditionType.EQUAL))
        		secondCondition_TS = conditionData.getSecondConditionTimeSlot().getSignalTimeSlotInt();
    		
    		// Valid T1 timeslots are 1 to 24, so 0 or anything above 24 counts as out of range.
    		// The second timeslot is read only for an EQUAL condition and otherwise stays -1,
    		// which passes both tests. Example: first 25 gives true; first 5 with a non-EQUAL type
    		// gives false; EQUAL with first 5 and second 0 gives true.
    		if( firstCondition_TS > 24||  secondCondition_TS > 24|| firstCondition_TS == 0 || secondCondition_TS == 0 )
    		{
    			return true;
    		}
    	}
    	return false;
    }

    ModeType getTransmissionMode(SCFDataModel scf)
    {
        // The SCF must carry TRS cm data and a TRE NE MO; this chain has no null checks.
        return scf.getMyTRScmData().getMyTRENEmo().getMyModeType();
    }
    
    private void updateProtectionInSCFForPAoTDM(AbisProtectionData protectionData, SCFDataModel scf, AbisTerminationmo existMo) 
    {
        ArrayList abisTerminationList = scf.getMyTRScmData().getMyAbisTerminationList();         
        // Without an Abis termination list the SCF is left unchanged.
        if(null == abisTerminationList)
        {
            return;
        }
        AbisTerminationmo createAbisTerminationMo =  null;
        
        // If several CREATE MOs exist, the last one wins. The list is then replaced by a
        // one-element list holding only that MO, or holding null when there was none.
        for (int index = 0; index < abisTerminationList.size(); ++index) {
            AbisTerminationmo abisTerminationMo = (AbisTerminationmo) abisTerminationList.get(index);
            if(abisTerminationMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE)
            	createAbisTerminationMo = abisTerminationMo;
        }
        abisTerminationList = new ArrayList(); 
        abisTerminationList.add(createAbisTerminationMo);
        //Set the reference Time Slot Item
        setRefTSIteminSCF(protectionData, createAbisTerminationMo);
        
        scf.setABISTList(abisTerminationList);
    }
    

    private void updateProtectionInSCF(AbisProtectionData data, SCFDataModel scf, AbisTerminationmo existMo) 
    {
        EMLogger.logMethodEntry();
        
		if(getTransmissionMode(scf) == ModeType.PAoTDMMode )
		{
	    	// The associations are rebound to this SCF first, so that the CREATE MO lookup and the
	    	// later write both act on the model being updated.
	    	myTrafficAsso.updateSCFInstance(scf);
	        AbisTerminationmo createMo = myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
	
	        // Standalone launch processes both the EXIST and CREATE MOs. Commissioning skips this
	        // step and later reduces the SCF list to the CREATE MO.
	        if (myInvocationContext == ContextType.LAUNCHED_STANDALONE) 
	        {                                   
				processForExistMO(data, existMo);
		        processForCreateMO(data, existMo);        
	        }
	
	        try 
	        {
	            //Actually update the scf in the list or set the list.
	            myTrafficAsso.searchAndSetAbisTerminationMO(createMo);
	        } catch (EMException e) 
	        {
	            EMLogger.logError("Can't put CREATE MO in SCFModel: " + e.getMessage(), e);
	        }            
	                      
	        // In commissioning the SCF keeps only the CREATE MO.
	        if(myInvocationContext == ContextType.LAUNCHED_IN_COMMISSIONING)
	        {        	
	        	updateProtectionInSCFForPAoTDM(data, scf, existMo);
	        }
	        TrafficModel trafficModel = myTrsMainController.getTrafficModelRef();
	        AbisTerminationmo displayMo = trafficModel.getDisplayAbisTerminationMo();
	        setRefTSIteminSCF(data, displayMo);       	        

		}
        else
        {
        	myTrafficAsso.updateSCFInstance(scf);
        	AbisTerminationmo createMo = myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
    
    		processForExistMO(data, existMo);
            processForCreateMO(data, existMo);        
            
        	try {
                //Actually update the scf in the list or set the list.
                myTrafficAsso.searchAndSetAbisTerminationMO(createMo);
            }
            catch (EMException e) {
                EMLogger.logError("Cant put CREATE Mo in SCFModel ",e);                    
            }
        	
        	TrafficModel trafficModel = myTrsMainController.getTrafficModelRef();
            AbisTerminationmo displayMo = trafficModel.getDisplayAbisTerminationMo();
            // In TDM mode, when the display MO belongs to the protected interface, protection and
            // condition are written onto the MO itself. Otherwise they go into a per-interface
            // reference timeslot item. displayMo must be non-null on this path because it is
            // dereferenced directly.
            if(TransmissionUtilities.getMyModeType()== ModeType.TDMMode)
            {        			
				if (null != data && displayMo.getMyOmusigInterface() == data.getProtectedSB()){
					displayMo.setMyProtectingSB(data.getProtectingSB());
					ConditionData newCondition = data.getConditionData();
					// A null condition clears all seven condition fields, so no condition from an
					// earlier edit stays on the display MO.
					if(newCondition != null)
					{	
						displayMo.setMyConditionType(data.getConditionData().getConditionType());
						displayMo.setProtectedConditionSB(data.getConditionData().getFirstConditionInterface());
						displayMo.setMyProtectedConditionTS(data.getConditionData().getFirstConditionTimeSlot());
						displayMo.setMyProtectedConditionBit(data.getConditionData().getFirstConditionStartBit());
						displayMo.setProtectingConditionSB(data.getConditionData().getSecondConditionInterface());
						displayMo.setMyProtectingConditionTS(data.getConditionData().getSecondConditionTimeSlot());
						displayMo.setMyProtectingConditionBit(data.getConditionData().getSecondConditionStartBit());
					}
					else
					{
						displayMo.setMyConditionType(null);
						displayMo.setProtectedConditionSB(null);
						displayMo.setMyProtectedConditionTS(null);
						displayMo.setMyProtectedConditionBit(null);
						displayMo.setProtectingConditionSB(null);
						displayMo.setMyProtectingConditionTS(null);
						displayMo.setMyProtectingConditionBit(null);
					}
				}
				else {
					setRefTSIteminSCF(data, displayMo); 
				}
            }
            else {
            	setRefTSIteminSCF(data, displayMo); 
            }}
        
         		
        EMLogger.logMethodExit();        
    }



    private void setRefTSIteminSCF(AbisProtectionData data, AbisTerminationmo displayMo)
    {
        // Without protection data nothing is written and the display MO is left unchanged.
        if(null == data) 
        {
            EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");
            return;
        }
        ReferenceTimeslotsItem item;
        item = myTrafficAsso.getReferenceTimeSlotItemForInterface(data.getProtectedSB(),displayMo); 
        if(item == null)
        {
        	// A new item is attached to displayMo only when displayMo exists; the reference list
        	// is created on first use. Without displayMo the item is filled but stays unattached.
        	item = new ReferenceTimeslotsItem();
        	item.setExtraSB(data.getProtectedSB());
        	if(null != displayMo)        	
            {
        		if(null == displayMo.getMyReferenceTimeslotsList())
            	{
            		displayMo.setMyReferenceTimeslotsList(new ArrayList());
            	}
            	displayMo.getMyReferenceTimeslotsList().add(item);
            }
        }
        item.setMyExtraProtectingSB(data.getProtectingSB());
	    ConditionData newCondition = data.getConditionData();
		if(newCondition != null)
		{	
	        item.setMyConditionType(data.getConditionData().getConditionType());
	        item.setProtectedConditionSB(data.getConditionData().getFirstConditionInterface());
	        item.setProtectedConditionTS(data.getConditionData().getFirstConditionTimeSlot());
	        item.setProtectedConditionBit(data.getConditionData().getFirstConditionStartBit());
	        item.setProtectingConditionSB(data.getConditionData().getSecondConditionInterface());
	        item.setProtectingConditionTS(data.getConditionData().getSecondConditionTimeSlot());
	        item.setProtectingConditionBit(data.getConditionData().getSecondConditionStartBit());
		}
		else
		{
	        item.setMyConditionType(null);
	        item.setProtectedConditionSB(null);
	        item.setProtectedConditionTS(null);
	        item.setProtectedConditionBit(null);
	        item.setProtectingConditionSB(null);
	        item.setProtectingConditionTS(null);
	        item.setProtectingConditionBit(null);
		}
        
        // An item left without any protection or reference data is dropped.
        if(displayMo !=null && 
        	item.getMyExtraProtectingSB() == null && 
        	item.getRefSigId() == null && 
        	item.getRefTSatBTS() == null)
        {
        	displayMo.getMyReferenceTimeslotsList().remove(item);
        }
    }
   
}
