package com.nokia.ebts.eem.transmission.abisprotection;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.condition.ConditionMainControllerInterface;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.licensingutilities.LicenceIndicationUpdateInterface;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCallerInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import javax.swing.JRadioButton;

/**
 * Controller for the Abis protection view. It keeps one AbisProtectionData per protected interface
 * in myProtectionDataMap, keyed by the interface's getInt() value. It mirrors protection and
 * condition changes into the common PDH allocation matrix and the SCF model, and shows conflict
 * state on the UI.
 */
public class AbisProtectionUIController  implements ControllerInterface, PDHFrameCallerInterface,ActionListener,ItemListener,
CommonPDHAllocationConflictListener, ConditionMainControllerInterface, LicenceIndicationUpdateInterface,TRSControllerNotify,InterfaceSwitchActionListner,NodeOpenSuccessListner{

	private static EMImageIcon                      theInfoIcon;
	private        AbisProtectionUI                 myAbisProtectionUI;
	/**
	 * Keys are InterfaceIDType.getInt() values. The loops in updateCrossConnList and
	 * updateIsCrossConnectionRequired read keys 1 to size(), so any entry with a key above size()
	 * is not visited there.
	 */
	private        Hashtable                        myProtectionDataMap             = new Hashtable(0);
	private        InterfaceIDType                  myCurrentlyViewedInterface;
	private        TransmissionBaseController myTrsMainController; 
	private        ContextType      myInvocationContext;
	private        AbisProtectionUIControllerBuilder myBuilder;
	private        SCFModelInstanceHandler          mySCFHandlerRef;
	private        EMControllerStatesConstants      myUIState                       = EMControllerStatesConstants.DEFAULT_STATE;
	private        TrafficAssociations              myTrafficAsso;
	private        boolean                          myIsConflictState;
	private        EMState                          myEMState;
	private        ArrayList                        myCrossConnectionListForSending;
	//Label prefix for cross connections of a protected interface
	private        String                           XC_FOR_INTERFACE = "XC_Abis_Prot_IF";
	/**
	 * Starts as chain. itemStateChanged sets it after the matching doTopology call.
	 */
	private        boolean                          isChainProtection = true;

	private CrossConnMainController crossConnRef = null;

	   /**
	    * Only ever sets the edited flag to true, or writes back its current value. It never clears
	    * it. The stored data is compared by reference with the MO's own fields when the protected
	    * interface is the MO's OMUSIG interface, and with its reference timeslot item otherwise.
	    */
	   private void updateConditionData(AbisTerminationmo tempMo,AbisProtectionData d) {
		   ConditionType cndType = null;
			InterfaceIDType cnd1IF = null;
			InterfaceIDType cnd2IF = null;
			SignalTimeSlotType cnd1TS = null ;
			SignalTimeSlotType cnd2TS = null ;
			BitType	cnd1Bit = null;
			BitType cnd2Bit = null;
		   if(null == d)	{
			   return;
		   }
		   if(d.getProtectedSB() == tempMo.getMyOmusigInterface())	
		   {
			   cndType         = tempMo.getMyConditionType();
			   cnd1IF          = tempMo.getProtectedConditionSB();
			   cnd2IF          = tempMo.getProtectingConditionSB();
			   cnd1TS          = tempMo.getMyProtectedConditionTS();
			   cnd2TS          = tempMo.getMyProtectingConditionTS();
			   cnd1Bit         = tempMo.getMyProtectedConditionBit();
			   cnd2Bit         = tempMo.getMyProtectingConditionBit();
			   // A different protecting interface already counts as an edit, so the condition
			   // fields are not compared.
			   if(d.getProtectingSB() != tempMo.getMyProtectingSB())
			   {
				   d.setIsDataEdited(true);
				   return;
			   }
			   if(!((d.getConditionData().getConditionType() == cndType) && 
					   (d.getConditionData().getFirstConditionInterface()==cnd1IF) &&
					   (d.getConditionData().getSecondConditionInterface()==cnd2IF) &&
					   (d.getConditionData().getFirstConditionTimeSlot()==cnd1TS) &&
					   (d.getConditionData().getSecondConditionTimeSlot()==cnd2TS) && 
					   (d.getConditionData().getFirstConditionStartBit()==cnd1Bit) &&
					   (d.getConditionData().getSecondConditionStartBit()==cnd2Bit))) 
			   {
				   d.setIsDataEdited(true);
				}
				else
				{
					d.setIsDataEdited(d.isDataEdited());
				}
		   }
		   else
		   {
			   ReferenceTimeslotsItem item = myTrafficAsso.getReferenceTimeSlotItemForInterface(d.getProtectedSB(),tempMo);
				cndType = item.getMyConditionType();
				cnd1IF = item.getProtectedConditionSB();
				cnd2IF = item.getProtectingConditionSB(); 
				cnd1TS = item.getProtectedConditionTS();
				cnd2TS = item.getProtectingConditionTS(); 
				cnd1Bit = item.getProtectedConditionBit();
				cnd2Bit = item.getProtectingConditionBit();
				if(item != null && item.getMyExtraProtectingSB() != d.getProtectingSB())	{
					d.setIsDataEdited(true);
					return ;
				}
				if(!((d.getConditionData().getConditionType() == cndType) && 
					   (d.getConditionData().getFirstConditionInterface()==cnd1IF) &&
					   (d.getConditionData().getSecondConditionInterface()==cnd2IF)&& 
					   (d.getConditionData().getFirstConditionTimeSlot()== cnd1TS) &&
					   (d.getConditionData().getSecondConditionTimeSlot()== cnd2TS) && 
					   (d.getConditionData().getFirstConditionStartBit()== cnd1Bit) &&
					   (d.getConditionData().getSecondConditionStartBit()==cnd2Bit))) {
					d.setIsDataEdited(true);
					return;
				}else{
					d.setIsDataEdited(d.isDataEdited());
					}
		   }
	   }
	   
	   
	   /**
	    * True as soon as any edit flag is set. An empty flag array gives false.
	    */
	   private boolean isAbisProtectionEdited() {
		boolean [] editFlagList = getEditFlags();
		for(int i = 0; i < editFlagList.length; i++)
		{
			if(editFlagList[i])
			{
			   EMLogger.logMethodExit();
			   return true;
			}
		}
		return false;
	   }


	   /**
	    * Gives false when either argument is null, or when the data has no condition. When the MO
	    * has no reference item for this protected interface, the expected values stay null, so any
	    * protecting interface or condition that is set counts as a change.
	    */
	   private boolean isProtectionChanged(AbisTerminationmo tempMo,AbisProtectionData d)	{
		   boolean isProtectionDataEdited = false;
		   InterfaceIDType protectingSB = null;
		   InterfaceIDType condition1SB = null;
		   InterfaceIDType condition2SB = null;
		   SignalTimeSlotType condition1TS = null;
		   SignalTimeSlotType condition2TS = null;
		   BitType condition1Bit = null;
		   BitType condition2Bit = null;
		   
		   if(tempMo == null || d == null)	{
			   return isProtectionDataEdited;
		   }
		   
		   if(d.getProtectedSB() == tempMo.getMyOmusigInterface())	
		   {
		   protectingSB                      = tempMo.getMyProtectingSB();
		   condition1SB = tempMo.getProtectedConditionSB();
		   condition2SB =  tempMo.getProtectingConditionSB();
		   condition1TS = tempMo.getMyProtectedConditionTS();
		   condition2TS =  tempMo.getMyProtectingConditionTS();
		   condition1Bit = tempMo.getMyProtectedConditionBit();
		   condition2Bit =  tempMo.getMyProtectingConditionBit();
		   }
		   else
		   {
			   ReferenceTimeslotsItem item = myTrafficAsso.getReferenceTimeSlotItemForInterface(d.getProtectedSB(),tempMo);
			   if(item != null && item.getExtraSB() == d.getProtectedSB())
			   {
			   protectingSB                      = item.getMyExtraProtectingSB();
			   condition1SB = item.getProtectedConditionSB();
			   condition2SB =  item.getProtectingConditionSB(); 
			   condition1TS = item.getProtectedConditionTS();
			   condition2TS =  item.getProtectingConditionTS(); 
			   condition1Bit = item.getProtectedConditionBit();
			   condition2Bit =  item.getProtectingConditionBit();
			   }
		   }
				/*While verificaion if condition data is null,not considering this protectiondata*/
				ConditionData conData = d.getConditionData();
				if((conData != null) && ((d.getProtectingSB() != protectingSB)||(conData.getFirstConditionInterface() != condition1SB)||
								(conData.getSecondConditionInterface() != condition2SB)||(conData.getFirstConditionTimeSlot() != condition1TS) ||
								(conData.getSecondConditionTimeSlot() != condition2TS) || (conData.getFirstConditionStartBit() != condition1Bit) ||
								(conData.getSecondConditionStartBit() != condition2Bit)))
				{
					isProtectionDataEdited = true;	
				}
		   return isProtectionDataEdited;
	   }
	   
		@Override
		public void signalPositionBeingModified() {}
		@Override
		public void activeAllocationConflictsOcurred(List errCtlrList,boolean omusigAllocated) {
			// The flag is stored before the UI is touched, so a view activated later can still
			// read the conflict state.
			myIsConflictState = true;
			if(myUIState == EMControllerStatesConstants.ACTIVE)
			{
				myAbisProtectionUI.setConflictBtnVisible(myIsConflictState);
			}
			// The error icon is only updated in the commissioning context. Other contexts only see
			// the conflict button.
			if (myInvocationContext==ContextType.LAUNCHED_IN_COMMISSIONING)	{
				//Update conflicts only when called from COMMISSION 
				updateConflictErrorIcon(errCtlrList,omusigAllocated);
			}
		}
		@Override
		public void possibleAllocationConflictsOcurred(List errCtlrList,boolean omusigAllocated) {}
		
		@Override
		public void activeAllocationConflictsCleared(boolean omusigAllocated) {
			myIsConflictState = false;
			if (myInvocationContext==ContextType.LAUNCHED_IN_COMMISSIONING)	{
				//Update conflicts only when called from COMMISSION 
				updateConflictErrorIcon(null,omusigAllocated);
			}			
			if(myUIState == EMControllerStatesConstants.ACTIVE)
			{
				myAbisProtectionUI.setConflictBtnVisible(myIsConflictState);
			}
		}
		@Override
		public void possibleAllocationConflictsCleared(boolean omusigAllocated) {}
		/**
		 * Funtion: Updates Protection data when a Protecting interface is selected from dropdown
		 *          or when a protection topology (chain or loop) is selected
		 */ 
		@Override
		public void itemStateChanged(ItemEvent e) {
			Object            source               = e.getSource();
			if(source instanceof EMComboBoxEDT && e.getStateChange() == ItemEvent.SELECTED) {
				// Assumes every combo wired to this listener holds ComboDataItem entries.
				ComboDataItem selItem = (ComboDataItem)((EMComboBoxEDT)source).getSelectedItem();
				InterfaceIDType newProtectingIF = selItem.myIFname;
				doProtectingIFUpdate(newProtectingIF);
				// After switching, warns when the viewed interface itself now protects some other
				// interface.
				boolean isProtectedInterfaceValid = checkIfCurrentInterfaceProtecting(myCurrentlyViewedInterface);
				if(!isProtectedInterfaceValid) {
					myAbisProtectionUI.setInfoMsg(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_PROTECTING_SOME_OTHER_INTERFACE),theInfoIcon);
				}
			} else if(e.getSource() instanceof JRadioButton && e.getStateChange()==ItemEvent.SELECTED) {
				JRadioButton radio = (JRadioButton)e.getSource();
				// Radio buttons are told apart by comparing their name with the localised CHAIN
				// and LOOP texts. Those names must be set from the same resource strings.
				if(radio.getName().equals(TransmissionUtilities.getMessage(ResourceBundleType.CHAIN))) {
					//Protection Type Chain is selected.
					doTopologyChain();
					isChainProtection = true;
					
				} else if(radio.getName().equals(TransmissionUtilities.getMessage(ResourceBundleType.LOOP))) {
					//Protection Type Loop is selected
					doTopologyLoop();
					isChainProtection = false;
					if (BTSName.isGF()||BTSName.isFC()) 
					{
						if(ContextType.LAUNCHED_IN_COMMISSIONING == myInvocationContext)	{
							// For these BTS types in commissioning, the Abis termination MOs are
							// rebuilt from the latest SCF model after switching to loop.
							myTrsMainController.createAbisTerminationmos(mySCFHandlerRef.getLatestScfModel());
						}
					}	
				}
				// Checked after either topology is chosen. Once no interface is free for a loop,
				// the loop option stays disabled.
				if (!isInterfaceFree()) {
					//Disable Loop selection if no more interface availabele for loops
					myAbisProtectionUI.getMyLoopRadioBtn().setEnabled(false);
					myAbisProtectionUI.setInfoMsg(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_PROT_FULL_WARNING), new EMImageIcon(ImagesPath.INFO_IMG));
				}
			}
			// Runs for every item event, including deselection events and sources other than the
			// combo or radio buttons.
			setAbisProtectionConfiguration(getAbisProtectionConfiguration());
		}
		
		/**
		 * Function: This function Updates common PDH allocation Matrix for modification of protection. 
		 *           The protected traffic is moved from the old protecting interface to the new one.
		 * @param oldProtectingIF: Old interface which was protecting the protected interface 
		 * @param newProtectingIF: New Interface which is protecting the protected interface
		 * @param trafficToProtect: Traffic of the protected interface
		 */
		private void updateProtectionInCommonPDH(InterfaceIDType oldProtectingIF,InterfaceIDType newProtectingIF,SignalType[][] trafficToProtect) {
			CommonPDHAllocationController ctrlr = myTrsMainController.getCommonPDHAllocationCtrlRef();
			// trafficToProtect is indexed [timeslot][16k pair]. Each non-FREE cell is one 16k
			// allocation at timeslot i, bit j*2+1. For example, cell [5][2] is TS 5, bit 5. The
			// rows must all have the length of row 0.
			for(int i = 0; i<trafficToProtect.length; i++) {
				for(int j=0; j<trafficToProtect[0].length; j++) {
					if(trafficToProtect[i][j]!=SignalType.FREE) {
						try {
							//This call is for bit = j*2+1 . j starts from 0
							ctrlr.deleteInactiveAllocation(SignalType.PROTECTED_TRAFFIC, oldProtectingIF, SignalTimeSlotType.getTsc(i+""), myBuilder.convertToBitType((j*2)+1), new PDHGranularity(PDHGranularityType.Granularity_16k));
							ctrlr.deleteActiveAllocation(SignalType.PROTECTED_TRAFFIC, oldProtectingIF, SignalTimeSlotType.getTsc(i+""), myBuilder.convertToBitType((j*2)+1), new PDHGranularity(PDHGranularityType.Granularity_16k));
							ctrlr.addInactiveAllocation(SignalType.PROTECTED_TRAFFIC, newProtectingIF, SignalTimeSlotType.getTsc(i+""), myBuilder.convertToBitType((j*2)+1), new PDHGranularity(PDHGranularityType.Granularity_16k));
							ctrlr.addActiveAllocation(SignalType.PROTECTED_TRAFFIC, newProtectingIF, SignalTimeSlotType.getTsc(i+""), myBuilder.convertToBitType((j*2)+1), new PDHGranularity(PDHGranularityType.Granularity_16k));
						} catch(EMException ee) {
							EMLogger.logError("Improper TS or Bit",ee);
						}
					}
				}
			}
		}
		
		/**
		 * Function: This method Updates common Interface allocation matrix when
		 *           a new interface starts protecting another interface.  
		 * @param protectedIF
		 * @param newProtectingIF
		 */
		private void addProtectionInCommonPDH(InterfaceIDType protectedIF,InterfaceIDType newProtectingIF)  {
			SignalType[][] trafficToProtect  = getTrafficToProtectFor(protectedIF);
			CommonPDHAllocationController ctrlr = myTrsMainController.getCommonPDHAllocationCtrlRef();
			for(int i=0; i<trafficToProtect.length; i++) {
				for(int j=0; j<trafficToProtect[0].length; j++) {
					if(trafficToProtect[i][j]!=SignalType.FREE) {
						try {
							//This call is for bit = j*2+1. j starts from 0
							ctrlr.addInactiveAllocation(SignalType.PROTECTED_TRAFFIC, newProtectingIF, SignalTimeSlotType.getTsc(i+""), myBuilder.convertToBitType((2*j)+1), new PDHGranularity(PDHGranularityType.Granularity_16k));
							ctrlr.addActiveAllocation(SignalType.PROTECTED_TRAFFIC, newProtectingIF, SignalTimeSlotType.getTsc(i+""), myBuilder.convertToBitType((2*j)+1), new PDHGranularity(PDHGranularityType.Granularity_16k));
						} catch(EMException ee) {
							EMLogger.logError("Improper TS or Bit",ee);
						}
					}
				}
			}
		}
		
	/**
	 * Function: This method deletes Common PDH allocation matrix for unnecessary space allocated 
	 *           in commmon PDH, when a interface stops protecting another interface. 
	 * @param protectedIF
	 * @param oldProtectingIF
	 */
	private void deleteProtectionInCommonPDH(InterfaceIDType protectedIF, InterfaceIDType oldProtectingIF)  {
		  SignalType[][] trafficToProtect  =  getTrafficToProtectFor(protectedIF);
		CommonPDHAllocationController ctrlr = myTrsMainController.getCommonPDHAllocationCtrlRef();
		for(int i=0; i<trafficToProtect.length; i++) {
			for(int j=0; j<trafficToProtect[0].length; j++) {
				if(trafficToProtect[i][j]!=SignalType.FREE) {
					try {
						//This call is for protecting SB, bit = j*2+1. j starts from 0
						ctrlr.deleteInactiveAllocation(SignalType.PROTECTED_TRAFFIC,oldProtectingIF, SignalTimeSlotType.getTsc(i+""), myBuilder.convertToBitType((j*2)+1), new PDHGranularity(PDHGranularityType.Granularity_16k));
						ctrlr.deleteActiveAllocation(SignalType.PROTECTED_TRAFFIC,oldProtectingIF, SignalTimeSlotType.getTsc(i+""), myBuilder.convertToBitType((j*2)+1), new PDHGranularity(PDHGranularityType.Granularity_16k));
					} catch(EMException ee) {
						EMLogger.logError("Improper TS or Bit",ee);
					}
				}
			}
		}
	}
	
	/**
     * Function to handle the cross-connection for a condition. Offline and standalone it is
     * added directly, otherwise the viewed protection data is marked as needing one.
     *
     * @param item  Cross-connection item
     */
	@Override
	public void addCrossConnForCondition(CrossConn8kItem item)
	{
		// Offline standalone writes the cross-connection straight away. Every other state or
		// context only records on the viewed data whether one is needed, and updateCrossConnList
		// builds it later.
		if(myEMState== EMState.OFFLINE && myInvocationContext == ContextType.LAUNCHED_STANDALONE)	{
			if(item!=null)
			{
				EMLogger.logInfo("Cross Connection is to be created directly into"+"the Active Bank in Offline mode");
				if(crossConnRef!=null) {
					crossConnRef.addCrossConnection(item, false);
				}
				AbisProtectionData data = (AbisProtectionData)myProtectionDataMap.get(myCurrentlyViewedInterface.getInt());
				// The label is the prefix plus the protected interface number. For example,
				// interface 3 gives "XC_Abis_Prot_IF3".
				item.setCcLabel(XC_FOR_INTERFACE+data.getProtectedSB().getInt());	
			}
		}	else	
		{
			AbisProtectionData data = (AbisProtectionData)myProtectionDataMap.get(myCurrentlyViewedInterface.getInt());
			if(null!=data) {
				if(item!=null)
				{
					EMLogger.logInfo("The User wishes to set the Condition Bits with an"+"automatic Cross Connection");
					data.setisCrossConnectionRequired(true);
				}
				else {
					data.setisCrossConnectionRequired(false);
				}
			}
		}
	}

	@Override
	public void modifyCondition(ConditionData condData)
	{
		AbisProtectionData data = (AbisProtectionData)myProtectionDataMap.get(myCurrentlyViewedInterface.getInt());
		if(null==data)
		{
			EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");
			return;	
		}
		ConditionData oldCondition =data.getConditionData() ;
		// The old condition's PDH reservation is released only if it was complete. The new
		// condition is added to the PDH whether it is complete or not.
		if(oldCondition!=null && isConditionDataComplete(oldCondition))
		{
			deleteConditionInCommonPDH(oldCondition);   
		}
		data.setConditionData(condData);
		// Read before the SCF update below, so checkAndUpdateProtectionState gets the traffic as
		// it was before this change.
		SignalType[][] trafficToProtect = getTrafficToProtectFor(data.getProtectedSB());
		addConditionInCommonPDH(condData);
		data.setIsConditionSpecified(isConditionDataComplete(condData));
		updateUI(myCurrentlyViewedInterface);
		// The SCF model is written only when the protection data is complete. Incomplete edits
		// stay in the data map.
		if(data.getIsDataComplete())
		{
				SCFDataModel scf = mySCFHandlerRef.getLatestScfModel();
				TrafficAssociations tempAsso = myBuilder.getTrafficAsso(scf);
				AbisTerminationmo existMo = tempAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
				updateProtectionInSCF(data,scf,existMo);
				data.setIsDataEdited(true);
		 }
		 setEditIconCleared(false);
		 checkAndUpdateProtectionState(trafficToProtect, data,false);
	}
	
	/**
     * Function to rebuild myCrossConnectionListForSending from the protection data
     * that requires an automatic cross-connection.
     */
	private void updateCrossConnList()
	{
		// Must run before the list is replaced. updateIsCrossConnectionRequired looks up condition
		// points in the previous list.
		updateIsCrossConnectionRequired();
				myCrossConnectionListForSending = new ArrayList();
		for(int i=1;i<myProtectionDataMap.size()+1;i++)
		{
			AbisProtectionData abisProtectionData = (AbisProtectionData)myProtectionDataMap.get(i);
			if((null!= abisProtectionData) && (abisProtectionData.getisCrossConnectionRequired()))
			{
				ConditionData conditionData = abisProtectionData.getConditionData();
				boolean isAutoCreateCrossConnection = true;
				// With no condition data, auto-creation defaults to on, and getCrossConnection
				// receives null.
				if(null!=conditionData)
				{
					isAutoCreateCrossConnection= conditionData.getAutoCrossConnectionCheckboxState();
				}
				if(isAutoCreateCrossConnection)
				{
					CrossConn8kItem item = getCrossConnection(conditionData);
					if(item!=null){
						item.setCcLabel(XC_FOR_INTERFACE+abisProtectionData.getProtectedSB().getInt());
						int currentXCSize = 0;
						// Standalone counts cross-connections in the active bank. Other contexts
						// count them in the inactive bank.
						if(myInvocationContext == ContextType.LAUNCHED_STANDALONE){
							currentXCSize = getCurrentActiveCrossConnectionSize();
						}
						else
						{
							currentXCSize = getCurrentInactiveCrossConnectionSize();
						}
						// The item is queued and its allocations updated only while the counted
						// bank holds 127 or fewer cross-connections. Otherwise it is dropped
						// silently.
						if(currentXCSize <= 127)
						{
						myCrossConnectionListForSending.add(item);
						updateActiveAllocations(item);
						}
					}
				}
			}
		}
		}
	
	/**
	 * Function to Update the List of cross-Connection to be done to true or false according to Condition.
	 */
	private void updateIsCrossConnectionRequired()
	{
		for(int i=1;i<myProtectionDataMap.size()+1;i++)
		{
			AbisProtectionData abisProtectionData = (AbisProtectionData)myProtectionDataMap.get(i);
			if((null!= abisProtectionData) && !(abisProtectionData.getisCrossConnectionRequired()))
			{
				if(myCrossConnectionListForSending!=null)
				{
					ConditionData condition = abisProtectionData.getConditionData();
					if(condition!=null && conditionTPAPartOfList(condition))
					{
						abisProtectionData.setisCrossConnectionRequired(true);
					}
				}
			}
		}
	}
	/**
	 * The first condition point is always checked. The second is checked only for an EQUAL
	 * condition.
	 */
	private boolean conditionTPAPartOfList(ConditionData condition)
	{
		InterfaceIDType firstCondInterface = condition.getFirstConditionInterface();
		SignalTimeSlotType firstCondTS = condition.getFirstConditionTimeSlot();
		BitType firstCondBit = condition.getFirstConditionStartBit();
		if(isAPartOf(firstCondInterface, firstCondTS, firstCondBit))
		{
			return true;
		}
		else if(condition.getConditionType() == ConditionType.EQUAL)
		{
			InterfaceIDType secondCondInterface = condition.getSecondConditionInterface();
			SignalTimeSlotType secondCondTS = condition.getSecondConditionTimeSlot();
			BitType secondCondBit = condition.getSecondConditionStartBit();	
			if(isAPartOf(secondCondInterface, secondCondTS, secondCondBit))
			{
				return true;
			}
		}
		return false;
	}
	
	}
