package com.nokia.ebts.eem.transmission.abisprotection;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.signalClassifier;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.condition.ConditionMainControllerInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.LicenceIndicationUpdateInterface;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCallerInterface;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCellDataDisplay;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

public class AbisProtectionUIController implements ControllerInterface, PDHFrameCallerInterface, ActionListener,
		                                   ItemListener, CommonPDHAllocationConflictListener, ConditionMainControllerInterface,
										   LicenceIndicationUpdateInterface, TRSControllerNotify, InterfaceSwitchActionListner,
										   NodeOpenSuccessListner
										 
{	 
	private static EMImageIcon theErrorIcon;
    
    private AbisProtectionUI myAbisProtectionUI;
	private Hashtable myProtectionDataMap = new Hashtable(0);
	
	private TransmissionBaseController myTrsMainController;
		
	private ArrayList myPDHFrameUIControllerList;
	
	private ContextType myInvocationContext;
	
	private SCFModelInstanceHandler mySCFHandlerRef;
	
    private EMControllerStatesConstants myUIState = EMControllerStatesConstants.DEFAULT_STATE;
    
    private LineInterfaceAssociations myLifAsso;
    
    private int myPDHRows = 32;    
	private boolean myIsConflictState;
	private EMState myEMState;

	private DefaultComboBoxModel myProtectingIFComboModel;
	
	/**
	 * Index i holds the error flag of interface number i + 1.
	 */
	private boolean[] myErrorInterfaceFlags;
	
	private boolean myAbisProtectionErrPresent;
	
	private AbisProtectionNavigationButton abisProtNavigationButton;
	private PPPProtectionNavigationButton pppProtNavigationButton;
	
	/*
	 * Method is used to update the Protection state (Whether its incomplete or complete)
	 * from user perspective.
	 * Also it Prepares UI correspondingly for Error State.
	 */
	private void updateProtectionState(AbisProtectionData data, boolean isUserGoingOut,
									   boolean showErrorState /* this parameter shows the error state for current interface */, String errorString)
	{
	    EMLogger.logMethodEntry();
	    	    
	    boolean foundErrorInOtherIF = false;
	    String OtherIFString = "";
	    if(null == data)
	    {
	        //piuType read whereas selected type is non FLEXIBUS
	        EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");
	        return;
	    }
	    // The completeness flag is set before the map is scanned. If data is stored in the map,
	    // the scan below already sees its new state.
	    data.setIsDataComplete(showErrorState?false:true);
	    
		// Hashtable enumeration order is unspecified, so which incomplete interface is reported is
		// not fixed. Only the first one found gets its icon and message.
		Enumeration enumeration = myProtectionDataMap.elements();			
		
		if (isUserGoingOut)
		{
			AbisProtectionData d;
			
			// Skips null and complete entries. If none is incomplete, the UI is updated with no
			// error from another interface and the method returns here.
			do
            {
                if (!enumeration.hasMoreElements())
                {
                    updateUIAgainstInterfaces(data, showErrorState, foundErrorInOtherIF, errorString, OtherIFString, isUserGoingOut);
                    //Method exit
                    EMLogger.logMethodExit();
                    return;
                }
                d = (AbisProtectionData)enumeration.nextElement();
            }
			while((null == d) || d.getIsDataComplete());
			
			myTrsMainController.setInterfaceErrorIcon(d.getProtectedSB());
			foundErrorInOtherIF = true;
			OtherIFString = TransmissionUtilities.getMessage( ResourceBundleType.INCOMPLETE_ABIS_PROTECTION_CONFIGURATION_FOR_IF) + d.getProtectedSB().getInterfaceID();
		}			
		else
		{
			AbisProtectionData d;
			
			while (enumeration.hasMoreElements())
			{
				d = (AbisProtectionData)enumeration.nextElement();
				if ((null == d) || d.getIsDataComplete())
				{
					continue;
				}
				myTrsMainController.setInterfaceErrorIcon(d.getProtectedSB());
				foundErrorInOtherIF = true;
	    		OtherIFString = TransmissionUtilities.getMessage( ResourceBundleType.INCOMPLETE_ABIS_PROTECTION_CONFIGURATION_FOR_IF) + d.getProtectedSB().getInterfaceID();
				break;				
			}
		}
		updateUIAgainstInterfaces(data, showErrorState, foundErrorInOtherIF, errorString, OtherIFString, isUserGoingOut);
		//Method exit
		EMLogger.logMethodExit();
	}
	
	private void updateUIAgainstInterfaces(AbisProtectionData data, boolean showErrorState,
								    boolean foundErrorInOtherIF,
								    String errorString,
								    String OtherIFString,
								    boolean isUserGoingOut)
	{
	    EMLogger.logMethodEntry();
	    
	     if(null == data)
	     {
	         //piuType read whereas selected type is non FLEXIBUS
	         EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");   
	         return;
	     }
	    
		if( showErrorState )
		{
			
			myTrsMainController.setInterfaceErrorIcon(data.getProtectedSB());
		} else
		{
			
			myTrsMainController.clearInterfaceErrorIcon(data.getProtectedSB());			
		}
		
		
		// In standalone, active and online use, send-all is disabled by an error on this or
		// another interface. Otherwise it follows the main controller's button.
		if(myInvocationContext == ContextType.LAUNCHED_STANDALONE &&
		   myUIState == EMControllerStatesConstants.ACTIVE)
		{
			if(myUIState == EMControllerStatesConstants.ACTIVE && (myEMState ==  EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE))
			{
				boolean sendAllBtnState = myTrsMainController.isSendAllBtnEnable();
				myAbisProtectionUI.setSendAllEnabled( showErrorState || foundErrorInOtherIF 
                                                      ? false : (sendAllBtnState ? true : false));
			}
		}
		
		if ( showErrorState )
		{
			setErrorPresent(true);
			if ( myUIState == EMControllerStatesConstants.ACTIVE )
			{
				myAbisProtectionUI.setSendAllEnabled(false);
				myAbisProtectionUI.setErrorMsg( errorString, theErrorIcon );
			}
		} else if (foundErrorInOtherIF)
		{
			setErrorPresent(true);
			if ( myUIState == EMControllerStatesConstants.ACTIVE )
			{
				myAbisProtectionUI.setSendAllEnabled(false);
				myAbisProtectionUI.setErrorMsg( OtherIFString, theErrorIcon );
			}
		} else if (isDataValid() && !myIsConflictState)
		{
			setErrorPresent(false);
			myTrsMainController.clearInterfaceErrorIcon(data.getProtectedSB());
			if ( myUIState == EMControllerStatesConstants.ACTIVE )
			{
			    myAbisProtectionUI.setSendAllEnabled(true);
			    myAbisProtectionUI.setErrorMsg( "", null );
			}
		} else if (! isUserGoingOut)
		{
			if(!isDataValid()){
				setErrorPresent(true);
				if ( myUIState != EMControllerStatesConstants.DEFAULT_STATE )
					setError();
			}
		}
		
		// This runs last. When online and active, the send-all state always ends up matching the
		// main controller's button, whatever the branches above set.
		if(myEMState ==  EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE)
		{
			boolean sendAllBtnState = myTrsMainController.isSendAllBtnEnable();
			if ( myUIState == EMControllerStatesConstants.ACTIVE )
			    myAbisProtectionUI.setSendAllEnabled(sendAllBtnState);
		}
		
        //Method exit
        EMLogger.logMethodExit();
	}
	
	private void setError() {
		int i;
		for (i = 0; i < myErrorInterfaceFlags.length; i++)
		{
			if (myErrorInterfaceFlags[i])
			{
			    // Flag index i belongs to interface number i + 1, the map key. Only the first
			    // flagged interface is reported.
			    AbisProtectionData data = (AbisProtectionData) myProtectionDataMap.get(Integer.valueOf(i + 1));
				myAbisProtectionUI.setErrorMsg( errorStringGenerator(data), theErrorIcon );
				if(null != data)
				{
					myTrsMainController.setInterfaceErrorIcon(data.getProtectedSB());
				}
				
				myAbisProtectionUI.setSendAllEnabled(false);
				break;
			}
		}
	}
	
//	 Method checks whether the Protecting interface is already selected for any other interface
	private boolean isProtectingInterfaceAlreadyUsed(AbisProtectionData data)
	{
		boolean isAlreadyUsed = false;
		
		if(null == data)
		{
		      //piuType read whereas selected type is non FLEXIBUS
	        EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");
			return false;
		}
		InterfaceIDType ifToCheck = data.getProtectingSB() ;
		if(ifToCheck != null)
		{
			Enumeration enumeration = myProtectionDataMap.elements();
			while(enumeration.hasMoreElements())
			{
				
				AbisProtectionData d = (AbisProtectionData)enumeration.nextElement();
				
				// Interfaces are compared by identity. The entry for data's own protected
				// interface is skipped, so keeping the current choice does not count as already
				// used.
				if (null != d && d.getProtectingSB() == ifToCheck)
				{	
					if (d.getProtectedSB() != data.getProtectedSB())
					{
						return true;	
					}
				}		
			}
		}
		return isAlreadyUsed;
	}
	
//	 Method checks whether the Protecting interface is already protected
	private boolean isProtectingInterfaceProtected(AbisProtectionData data)
	{
		boolean isAlreadyUsed = false;
		
		if(null == data)
		{
			return false;
		}
		InterfaceIDType ifToCheck = data.getProtectingSB() ;
		if(ifToCheck != null)
		{
			Enumeration enumeration = myProtectionDataMap.elements();
			while(enumeration.hasMoreElements())
			{
				
				AbisProtectionData d = (AbisProtectionData)enumeration.nextElement();
				// True when the candidate protecting interface is itself protected by an entry
				// marked as a topology loop.
				if (null != d && d.isTopologyLoop() && (d.getProtectedSB() == ifToCheck))
					return true;
			}
		}
		return isAlreadyUsed;
	}	
	
	/*
	 * This method is used to detect the conflict for particular interface
	 * Its return True in case of Error 
	 */
	private boolean isProtectionDataConflicting(AbisProtectionData data)
	{
		boolean showErrorState = false;
		
		if(null == data)
		{
			return false;
		}
	    SignalType[][] trafficToProtect = getTrafficToProtectFor(data.getProtectedSB());
		SignalType[][] allocsOnProtecting = fetchCommonAllocations(data.getProtectingSB());
		
		int intSignalLim = getMinSignalsForConflictCount(data,data.getProtectingSB()) ;
		
		SignalType[][] conflictingSignals = calculateConflits(data.getProtectingSB(),trafficToProtect,allocsOnProtecting,intSignalLim);
		
		for (int i=0; i < conflictingSignals.length ; i++)
		{
			// Assumes rectangular grids with at least one row. Any PROTECTED_TRAFFIC cell means a
			// conflict.
			for (int j=0; j < conflictingSignals[0].length ; j++)
			{
				if (conflictingSignals[i][j] == SignalType.PROTECTED_TRAFFIC)
				{
					showErrorState = true;
					 return showErrorState;
				}
			}
		}
		return showErrorState;
	}
	
	 /* Method is used to calculate conflict 
      * 
      */	
	private SignalType[][] calculateConflits(InterfaceIDType protectingSB,SignalType[][] trafficToProtect,SignalType[][] allocsOnProtecting,int intSignalLim)
	{
         // All frame grids here are myPDHRows by 4. Both input arrays must be at least that large.
         // A cell is marked only when both sides use it and the overlap check agrees.
         SignalType[][] conflitFrameSignals = new SignalType[myPDHRows][4];
         for(int i =  0 ; i < myPDHRows ; i++)
         {
              for(int j = 0 ; j < 4 ; j++ )
              { 
                  conflitFrameSignals[i][j] = SignalType.FREE;
                  if(trafficToProtect[i][j] != SignalType.FREE  
                		  && allocsOnProtecting[i][j] != SignalType.FREE)
                  {
                      if( isOverLapExisitingOn(protectingSB,i,j,intSignalLim) )
                      {
                    	  	conflitFrameSignals[i][j] = SignalType.PROTECTED_TRAFFIC;
                      }
                  }
              }	      
         }
 
         return conflitFrameSignals;
    }
 
	/*
	 * Method is used to set the error state for particular interface.
	 */
	private void setErrorStateFor(InterfaceIDType protectedSB, boolean isError)
	{
		if(isError)
		{
			myTrsMainController.setInterfaceErrorIcon(protectedSB);
		}
		else
		{
			myTrsMainController.clearInterfaceErrorIcon(protectedSB);		
		}
	}
	
	/*
	 * Method is used to mask the allocations , used by PDH frame control to show the 
	 * Mask representation of signals
	 */
	
	private SignalType[][] maskAllocations(SignalType[][] allocs,HashMap maskSigMap)
	{
		for(int i = 0; i < allocs.length;i++)
		{
			for(int j = 0; j < allocs[0].length ;j++)
			{
				// Lookup is by the signal's string form. Cells without a mapping stay unchanged.
				// The array is changed in place and the same array is returned.
				if( maskSigMap.get(allocs[i][j].toString()) != null)
					allocs[i][j] =  (SignalType) maskSigMap.get(allocs[i][j].toString());
			}
		}
		
		return allocs;
	}
	
	
	private SignalType[][] fetchCommonAllocations( InterfaceIDType anIF)
	{
	    
		CommonPDHAllocationController pdhCtrlr = myTrsMainController.getCommonPDHAllocationCtrlRef();
	    
		//signal 8k upstream and 8k downstream
		SignalType[][] signals = pdhCtrlr.getActiveAllocations(anIF,new signalClassifier());
		
		SignalType[][] signalForAbisP = new SignalType[myPDHRows][4];
		
		for( int i = 0; i < myPDHRows; i++)
		{
			for (int j = 0; j < 4; j++)
			{
				// Each timeslot row has eight source columns, read in pairs, so cell j merges
				// columns 2j and 2j+1 (cell 1 uses columns 2 and 3). Both FREE gives FREE, and
				// only the first used gives the first. Otherwise the second column wins, including
				// when both are used.
				if(signals[i][j*2] == SignalType.FREE && signals[i][j*2 + 1] == SignalType.FREE)
					signalForAbisP[i][j] = SignalType.FREE;
				else
					if(signals[i][j*2] !=  SignalType.FREE && signals[i][j*2 + 1] == SignalType.FREE)
						signalForAbisP[i][j] = signals[i][j*2];
					else
						signalForAbisP[i][j] = signals[i][j*2 + 1];
			}
		}

		// Free cells in row 0 become TS0_RESERVATION, so row 0 is never offered as free. Any
		// protected traffic in row 0 meets an allocation there and goes to the overlap check.
		for(int k =0 ; k < 4 ; k++)
		{
			if(signalForAbisP[0][k] ==  SignalType.FREE)
				signalForAbisP[0][k] =  SignalType.TS0_RESERVATION;
		}
		
		if(null != myAbisProtectionUI)
		{
			showLicenceWarning();
		}
		
	    return signalForAbisP;    
	}
	
	
	/*
	 * Method is used to update the protection error icon of the navigation button
	 * and the error state of the main controller
	 */
    
	private void updateConflictErrorIcon(List errCtlrList,boolean omusigAllocated)
	{
        
		// The mode picks which navigation button is updated. The main controller's error state is
		// set in either case, even when the button is null.
		if(TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode)
		{
			// The error is cleared only when Abis protection is not listed as failing, no Abis
			// protection error is present, and omusig is allocated.
			if (!contains(errCtlrList) && !myAbisProtectionErrPresent && omusigAllocated)
			{
	            if(null != pppProtNavigationButton)
	                pppProtNavigationButton.setPPPProtectionErrorIcon(false);                
				myTrsMainController.handleError(false);
			}
			else
			{
				if(null != pppProtNavigationButton)
					pppProtNavigationButton.setPPPProtectionErrorIcon(true);                
				myTrsMainController.handleError(true);
			}
		}
		else
		{
			if (!contains(errCtlrList) && !myAbisProtectionErrPresent && omusigAllocated)
			{
				if(null != abisProtNavigationButton)
					abisProtNavigationButton.setAbisProtectionErrorIcon(false);
				myTrsMainController.handleError(false);
			}
			else
			{
				if(null != abisProtNavigationButton)
					abisProtNavigationButton.setAbisProtectionErrorIcon(true);
				myTrsMainController.handleError(true);
			}
		}
	}
				
			
	private boolean contains(List list)
	{
	    boolean existsOrNot = false;
	    // A null list counts as not containing Abis protection.
	    for (int i = 0; null != list && i < list.size(); i++)
	    {
	    		if(list.get(i) == FunctionalityIDType.ABIS_PROTECTION)
	    		{
	    			existsOrNot = true;
	    			break;
	    		}
	    }
	    return existsOrNot;
	}
	
	private SignalType[][] updateUIForProtectedIF(InterfaceIDType protectedIF){
		
		SignalType[][] allocsProtectedIFTraffic = getTrafficToProtectForDisplay(protectedIF);	
				
		if(protectedIF != null && myAbisProtectionUI != null)
		{
	
			PDHFrameCellDataDisplay[][]	cellDataPrtctd = new PDHFrameCellDataDisplay[myPDHRows][4];
			cellDataPrtctd = formProtectedPDHCellDataArr(cellDataPrtctd,allocsProtectedIFTraffic);
			showToolTip(cellDataPrtctd,protectedIF);
			myProtectingIFComboModel = makeComboModelFor (protectedIF);
			myAbisProtectionUI.setProtectingIFCombo( myProtectingIFComboModel );
			
			//pdh control 1st u/d
		    PDHFrameUIController ctrlrProtctd = (PDHFrameUIController)myPDHFrameUIControllerList.get(0);
			ctrlrProtctd.refreshCurrentCellData(cellDataPrtctd, new PDHGranularity( PDHGranularityType.Granularity_8k ));
			
			//set header panel
			myAbisProtectionUI.setProtectedIFLabel(protectedIF.getInt());
			
		}
		// The traffic is returned even when the UI or interface is null and nothing is drawn.
		return allocsProtectedIFTraffic;
	}

	private DefaultComboBoxModel makeComboModelFor (InterfaceIDType protectedIF)
	{		
		
		SignalType[][] allocsProtectedIFTraffic = getTrafficToProtectFor(protectedIF);
		
		
		// The associations are refreshed from the latest SCF model first, so the list reflects
		// current interfaces.
		myLifAsso.updateSCFInstance( mySCFHandlerRef.getLatestScfModel() );
	
		ArrayList ifList = myLifAsso.getInterfaceList();
		
		Vector v = new Vector();
		
		// The first entry has no interface and is always available, standing for no protecting
		// interface.
		ComboDataItem item = new ComboDataItem();
		item.myIFname = null;
		item.myIsAvailable =  true;

		v.add(item);
		PlatformInterfaceSettingsItem ifItem; 
		
		InterfaceIDType ifId;
		
		SignalType[][] allocsIfId;
		for(int i = 0 ; i < ifList.size() ; i++)
		{
		      ifItem = (PlatformInterfaceSettingsItem)ifList.get(i);
		      ifId = ifItem.getInterfaceID();
		      // Each call may show the licence warning, once per listed interface.
		      allocsIfId = fetchCommonAllocations(ifId);
			  // The map is keyed by interface number, so the stored data of the protected
			  // interface decides the limit for each candidate.
			  int intSignalLim = getMinSignalsForConflictCount((AbisProtectionData)myProtectionDataMap.get(Integer.valueOf(protectedIF.getInt())),ifId);
			        
				      SignalType[][] conflictingSignals = calculateConflits(ifId,allocsProtectedIFTraffic,allocsIfId,intSignalLim);
				      
				      boolean showErrorState = false;
				      
				      for (int j=0; j < conflictingSignals.length ; j++)
				      {
				            
				            for (int k=0; k < conflictingSignals[0].length ; k++)
				            {
				                  if (conflictingSignals[j][k] == SignalType.PROTECTED_TRAFFIC)
				                  {
				                      	showErrorState = true;
				                        break;
				                  }
				            }
				            if(showErrorState)
				            	break;
				      }
				      // An interface cannot protect itself.
				      if(protectedIF == ifId)
				      {
				    	  showErrorState = true;
				      }
				      
				      
		    		  AbisProtectionData dataForCheck = new AbisProtectionData();
		    		  dataForCheck.setProtectedSB(protectedIF);
		    		  dataForCheck.setProtectingSB(ifId);
		    		  
		    		  // A candidate is unavailable if another protected interface already uses it,
		    		  // or if it is itself protected in a topology loop.
		    		  if(isProtectingInterfaceAlreadyUsed(dataForCheck))
		    		  {
		    			  showErrorState = true;
		    		  }else
		    		  {	  	    			  
		    			  if(isProtectingInterfaceProtected(dataForCheck))
			    		  {
			    			  showErrorState = true;
			    		  }
		    		  }
		    		  
		    		  ComboDataItem itm = new ComboDataItem();
		    		  itm.myIFname = ifId;
		    		  itm.myIsAvailable = (!showErrorState);

		    		  v.add(itm);
		      
		}
		
		EMLogger.logMethodExit();
		return new DefaultComboBoxModel(v);                
	}
	
	
	/**
	 * The result is the limit passed to the overlap check. It is 1 only when the candidate is the
	 * interface already protecting data's interface. Example: protecting interface 3 and candidate
	 * 3 gives 1; candidate 5 gives 0.
	 */
	private int getMinSignalsForConflictCount(AbisProtectionData data, InterfaceIDType newProtectingIF)
	{
	    if(null == data)
	    {
	        return 0;
	    }
	    if(data.getProtectedSB() == null)
		{
	        //Method exit
	        EMLogger.logMethodExit();
	        return 0;
		}
		
		if(data.getProtectingSB() != newProtectingIF)
		{
	        //Method exit
	        EMLogger.logMethodExit();
	        return 0;
		}
		return 1;
	}
	
	
	private void updateUIForConditionData(AbisProtectionData data)
	{
	    if(null == data)
	    {
	        return;
	    }
	    ConditionData condition = data.getConditionData();
	    
	    // Null or incomplete condition data leaves the UI unchanged.
	    if ( null == condition || !isConditionDataComplete( condition ) ) return;
	    
	    
	    myAbisProtectionUI.setConditionData(condition);
	    
		// Refresh is possible only online. The second flag tells whether the condition already
		// exists on the TRS.
		if ((myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE))
		{
			if(isConditionExistingOnTRS(condition))
			{
				myAbisProtectionUI.setRefreshStatus(true,true);
			}
			else
			{
				myAbisProtectionUI.setRefreshStatus(true,false);
			}
		}
		else 
		{
			myAbisProtectionUI.setRefreshStatus(false,false);				
		}
		
	}
	
	
	/*
	 * Returns the status of the statemanager.
	 */
	public EMState getEMState()
	{
		return myEMState;
	}
	
	 @Override
	 public void addCondition( ConditionData cndData )
     {
	        // Adding a condition takes the same path as modifying one.
	        modifyCondition(cndData);        
	 }             

}
