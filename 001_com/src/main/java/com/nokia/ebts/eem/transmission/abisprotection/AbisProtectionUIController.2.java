package com.nokia.ebts.eem.transmission.abisprotection;

import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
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
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Controller of the Abis protection view. It registers as a listener with the main transmission
 * controller, and disposeController removes those registrations.
 */
public class AbisProtectionUIController implements ControllerInterface,	
												   PDHFrameCallerInterface,
												   ActionListener,
												   ItemListener,
												   CommonPDHAllocationConflictListener,
												   ConditionMainControllerInterface,
												   LicenceIndicationUpdateInterface,
												   TRSControllerNotify,
												   InterfaceSwitchActionListner, 
												   NodeOpenSuccessListner
												   {


	private AbisProtectionUI myAbisProtectionUI;

	/**
	 * Keyed by the interface int value from getInt(). Set to null by disposeController once the
	 * controller has left DEFAULT_STATE.
	 */
	private Hashtable myProtectionDataMap = new Hashtable (0); 
	
	private InterfaceIDType myCurrentlyViewedInterface; 
	
	private TransmissionBaseController myTrsMainController;
	
	// holds the two PDH frame controllers
	private ArrayList myPDHFrameUIControllerList;
	

	
	private AbisProtectionUIControllerBuilder myBuilder;
	
	private SCFModelInstanceHandler mySCFHandlerRef;
	
	/**
	 * disposeController compares against this value to decide how much to clean up.
	 */
	private EMControllerStatesConstants myUIState = EMControllerStatesConstants.DEFAULT_STATE;
	
	
	private LineInterfaceAssociations myLifAsso;

			
	
		
		/**
		 * This builds the cell view of the protecting interface. protectingIF is also where
		 * isOverLapExisitingOn looks up active signals.
		 */
		private PDHFrameCellDataDisplay[][] formProtectingPDHCellDataArr(
			InterfaceIDType protectingIF,				
			PDHFrameCellDataDisplay[][] cells,
			SignalType[][] signals,
			SignalType[][] trafficToProtect )
	{
		// Existing signals are shown as reserved; the traffic to protect is then
		// marked over them as protected traffic or, on conflict, as unavailable.
		//Default is free, all cells here should be not editable
       	
		HashMap colorMap = new HashMap();
		colorMap.put( SignalType.TS0_RESERVATION.toString(),AbisProtectionUI.UNAVAILABLE_COLOR );
		colorMap.put( SignalType.FREE.toString(),			AbisProtectionUI.FREE_COLOR );
		
		colorMap.put( SignalType.OMUSIG.toString(),			AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.TCH.toString(),			AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.TRXSIG.toString(),			AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.EDAP.toString(),			AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.CSDAP.toString(),			AbisProtectionUI.RESERVED_COLOR );
		
		colorMap.put( SignalType.PPP.toString(), AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.BI_DIRECTIONAL_XC.toString(),	AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.MASKED_XC.toString(),			AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.PB2_XC.toString(),				AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.UNI_DIRECTIONAL_XC.toString(), AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.CONDITION.toString(),			AbisProtectionUI.RESERVED_COLOR );
 		colorMap.put( SignalType.CONDITION_ON_CONDITION.toString(), AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL.toString(), AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.CONDITION_ON_UNI_DIRECTIONAL.toString(), AbisProtectionUI.RESERVED_COLOR );
 		colorMap.put( SignalType.TRXSIG_ON_TCH.toString(),		AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.OMUSIG_ON_TCH.toString(), 		AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.MCB_LCB.toString(), 		AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.Q1EOC.toString(), 			AbisProtectionUI.RESERVED_COLOR );
		// On the protecting interface, traffic that is already protected counts as reserved. E2E
		// keeps its own color below.
		colorMap.put( SignalType.PROTECTED_TRAFFIC.toString(),	AbisProtectionUI.RESERVED_COLOR );
		
 		colorMap.put( SignalType.E2E.toString(), 			AbisProtectionUI.E2E_COLOR );
		
		


		
		cells = formPDHCellDataArr(cells,signals,colorMap);
		
		// The limit comes from the protection data of the currently viewed interface, looked up by
		// its int key. myCurrentlyViewedInterface must therefore be set before this runs.
		int intMinConflictLim = getMinSignalsForConflictCount((AbisProtectionData)myProtectionDataMap.get(myCurrentlyViewedInterface.getInt()),protectingIF);
		
		if ( trafficToProtect != null ) {
				for ( int i = 0; i < cells.length; i++ ) {
					for ( int j = 0; j < cells[i].length; j++ ) {
						// The loops index signals directly, so when trafficToProtect is given,
						// signals must be non-null and have the same shape as cells. A cell is
						// only recolored when its traffic to protect is one of the listed types;
						// any other cell keeps the color set by formPDHCellDataArr.
						if ( signals[ i ][ j ] == SignalType.FREE &&
										( trafficToProtect[ i ][ j ] == SignalType.OMUSIG ||
												trafficToProtect[ i ][ j ] == SignalType.OMUSIG_ON_TCH ||
												trafficToProtect[ i ][ j ] == SignalType.EDAP ||
												trafficToProtect[ i ][ j ] == SignalType.CSDAP ||
												trafficToProtect[ i ][ j ] == SignalType.TCH ||
												trafficToProtect[ i ][ j ] == SignalType.TRXSIG ||
												trafficToProtect[ i ][ j ] == SignalType.TRXSIG_ON_TCH ||
												trafficToProtect[i][j]==SignalType.E2E || 
												trafficToProtect[i][j]==SignalType.PPP
										) ) { 
									cells[ i ][ j ].setBackColor( AbisProtectionUI.PROTECTED_TRAFFIC_COLOR );
								} else if ( signals[ i ][ j ] != SignalType.FREE &&
												( 
														trafficToProtect[ i ][ j ] == SignalType.OMUSIG ||
														trafficToProtect[ i ][ j ] == SignalType.OMUSIG_ON_TCH ||
														trafficToProtect[ i ][ j ] == SignalType.EDAP ||
														trafficToProtect[ i ][ j ] == SignalType.CSDAP ||
														trafficToProtect[ i ][ j ] == SignalType.TCH ||
														trafficToProtect[ i ][ j ] == SignalType.TRXSIG ||
														trafficToProtect[ i ][ j ] == SignalType.TRXSIG_ON_TCH ||
														trafficToProtect[i][j]==SignalType.E2E ||
														trafficToProtect[i][j]==SignalType.PPP
												) )  {
									//trying to place a protected signal 
									//at a already occupied place
									if ( isOverLapExisitingOn(protectingIF,i,j,intMinConflictLim) ) {
										// Conflict
										cells[ i ][ j ].setBackColor( AbisProtectionUI.UNAVAILABLE_COLOR ,true);
									} else {
										//It is fine place the signal here
										cells[ i ][ j ].setBackColor( AbisProtectionUI.PROTECTED_TRAFFIC_COLOR );
									}
							}
						}
					}

			}
		
		
		return cells;
	}
	
	/**
	 * Unlike getAbisAllocationData, this adds each allocation list element as it is, without
	 * flattening it. Only MOs marked CREATE, EXIST or AUTO are included. Null MOs are logged and
	 * skipped. A missing model, TRScmData or list gives an empty result, never null.
	 */
	public ArrayList getAbisAllocationList(SCFDataModel myCurrentScfModel){
		EMLogger.logMethodEntry();
		ArrayList abisAllocationData = new ArrayList();
		if(null!=myCurrentScfModel){
			TRScmData trscmData = myCurrentScfModel.getMyTRScmData();
			if(null!=trscmData){
				ArrayList abisAllocationList = trscmData.getMyAbisMappingList();
				if(null!=abisAllocationList){
					int moListSize = abisAllocationList.size();;
					
					for(int i=0;i<moListSize;i++){
						
						AbisMappingmo mo = (AbisMappingmo)abisAllocationList.get(i);
						if(null!=mo){
							
							if(mo.getMyOperationAtrb().equals(MoAttributeTagOperationValueType.CREATE) ||mo.getMyOperationAtrb().equals(MoAttributeTagOperationValueType.EXIST) ||mo.getMyOperationAtrb().equals(MoAttributeTagOperationValueType.AUTO)){
								int size = mo.getAbisSignalAllocationsItemList().size();
								for(int j=0;j<size;j++){
									abisAllocationData.add(mo.getAbisSignalAllocationsItemList().get(j));
								}
								
							}
						}else{
							EMLogger.logError("The "+i+" MO in the AbisProtectionList of TRScmData is null");
						}
					}
				}else{
					EMLogger.logError("The ArrayList of Abis Protection MO's in the TRScmData is null");
				}				
				
			}else{
				EMLogger.logError("TRScmData in the SCFDataModel is null");
			}
		}else{
			EMLogger.logError("The SCFDataModel available with the Association Class is null");
		}
		
		EMLogger.logMethodExit();
			return abisAllocationData;
		
	}

	/**
	 * This returns whole AbisTerminationmo objects, not signal items. Only CREATE, EXIST and AUTO
	 * MOs are included, and a missing level yields an empty list.
	 */
	public ArrayList getAbisProtectionDataForOMUSIG(SCFDataModel myCurrentScfModel){
		
		EMLogger.logMethodEntry();
		ArrayList abisProtectionList = new ArrayList();
		if(null!=myCurrentScfModel){
			TRScmData trscmData = myCurrentScfModel.getMyTRScmData();
			if(null!=trscmData){
				ArrayList abisTerminationList = trscmData.getMyAbisTerminationList();
				if(null!=abisTerminationList){
					int moListSize = abisTerminationList.size();
					for(int i=0;i<moListSize;i++){
						AbisTerminationmo mo = (AbisTerminationmo)abisTerminationList.get(i);
						if(null!=mo){
							
							if(mo.getMyOperationAtrb().equals(MoAttributeTagOperationValueType.CREATE) ||mo.getMyOperationAtrb().equals(MoAttributeTagOperationValueType.EXIST) ||mo.getMyOperationAtrb().equals(MoAttributeTagOperationValueType.AUTO)){
								abisProtectionList.add(mo);
								
							}
						}else{
							EMLogger.logError("The "+i+" MO in the AbisProtectionList of TRScmData is null");
						}
					}
				}else{
					EMLogger.logError("The ArrayList of Abis Protection MO's in the TRScmData is null");
				}				
				
			}else{
				EMLogger.logError("TRScmData in the SCFDataModel is null");
			}
		}else{
			EMLogger.logError("The SCFDataModel available with the Association Class is null");
		}
		
		EMLogger.logMethodExit();
			return abisProtectionList;
		
	}
	
		/**
		 * This flattens each element of the signal allocation list, which is cast to an ArrayList,
		 * into single AbisSignalAllocationsItem entries. Null elements are logged and skipped. The
		 * same operation filter and empty-result rules as getAbisAllocationList apply.
		 */
		public ArrayList getAbisAllocationData(SCFDataModel myCurrentScfModel){
			EMLogger.logMethodEntry();
			ArrayList abisAllocationData = new ArrayList();
			if(null!=myCurrentScfModel){
				TRScmData trscmData = myCurrentScfModel.getMyTRScmData();
				if(null!=trscmData){
					ArrayList abisAllocationList = trscmData.getMyAbisMappingList();
					if(null!=abisAllocationList){
						int moListSize = abisAllocationList.size();;
						
						for(int i=0;i<moListSize;i++){
							
							AbisMappingmo mo = (AbisMappingmo)abisAllocationList.get(i);
							if(null!=mo){
								
								if(mo.getMyOperationAtrb().equals(MoAttributeTagOperationValueType.CREATE) ||mo.getMyOperationAtrb().equals(MoAttributeTagOperationValueType.EXIST) ||mo.getMyOperationAtrb().equals(MoAttributeTagOperationValueType.AUTO)){
									int size = mo.getAbisSignalAllocationsItemList().size();
									for(int j=0;j<size;j++){
										ArrayList item = (ArrayList)mo.getAbisSignalAllocationsItemList().get(j);
										if(null!=item){
											Iterator it  = item.iterator();
											while(it.hasNext()){
												AbisSignalAllocationsItem	key = (AbisSignalAllocationsItem)it.next();
												abisAllocationData.add(key);
											}
										}else{
											EMLogger.logError("The Abis Protection Item in the Arraylist is null");
										}
										
									}
									
								}
							}else{
								EMLogger.logError("The "+i+" MO in the AbisProtectionList of TRScmData is null");
							}
						}
					}else{
						EMLogger.logError("The ArrayList of Abis Protection MO's in the TRScmData is null");
					}				
					
				}else{
					EMLogger.logError("TRScmData in the SCFDataModel is null");
				}
			}else{
				EMLogger.logError("The SCFDataModel available with the Association Class is null");
			}
			
			EMLogger.logMethodExit();
				return abisAllocationData;
			
		}
	
	
	
	/**
	 * Column j covers two bits when j < 3 and a single bit otherwise: j = 1 checks bits 3 and 4,
	 * and j = 3 checks only bit 7. A conflict needs more than overlapMinCount active signals on
	 * either bit, so a count equal to the limit is not a conflict. If either bit list of a two-bit
	 * column is null, no conflict is reported. An unknown timeslot code logs an error, returns
	 * false and skips the exit log.
	 */
	private boolean isOverLapExisitingOn(InterfaceIDType protectingIF,int i,int j,int overlapMinCount) {
		EMLogger.logMethodEntry();
		CommonPDHAllocationController ctrlr = myTrsMainController.getCommonPDHAllocationCtrlRef();
		try {
			// The row index is passed as a timeslot code string. An unknown value throws
			// EMException, which is caught below.
			ArrayList sigsBit1 = ctrlr.getActiveSignalsAt(protectingIF, SignalTimeSlotType.getTsc("" + i), myBuilder.convertToBitType(j * 2 + 1));
			ArrayList sigsBit2 = null;
			if ( j < 3 ) {
				sigsBit2 = ctrlr.getActiveSignalsAt(protectingIF, SignalTimeSlotType.getTsc("" + i), myBuilder.convertToBitType(j * 2 + 2));
				if ( sigsBit1 != null && sigsBit2 != null ) {
					if ( sigsBit1.size() > overlapMinCount || sigsBit2.size() > overlapMinCount )
						return true;
				}
			} else {
				if ( sigsBit1 != null && sigsBit1.size() > overlapMinCount ) {
					return true;
				}
			}
		} catch (EMException e) {
			EMLogger.logError("Unknown TSC Val", e);
			return false;
		}
		EMLogger.logMethodExit();
		return false;
	}
	
	/**
	 * This builds the cell view of the protected interface. Each traffic type keeps its own color,
	 * so the protected traffic can be told apart by type.
	 */
	private PDHFrameCellDataDisplay[][] formProtectedPDHCellDataArr(PDHFrameCellDataDisplay[][] cells,
			SignalType[][] signals) {
		// Each traffic signal type gets its own color, cross connections and
		// other reservations are shown as reserved.
		//Default is free, all cells here should be not editable
       	HashMap colorMap = new HashMap();
		colorMap.put( SignalType.TS0_RESERVATION.toString(),AbisProtectionUI.UNAVAILABLE_COLOR );
		colorMap.put( SignalType.FREE.toString(),			AbisProtectionUI.FREE_COLOR );
		colorMap.put( SignalType.OMUSIG.toString(),			AbisProtectionUI.OMUSIG_COLOR );
		colorMap.put( SignalType.TCH.toString(),			AbisProtectionUI.TCH_COLOR );
		colorMap.put( SignalType.TRXSIG.toString(),			AbisProtectionUI.TRXSIG_COLOR );
		colorMap.put( SignalType.EDAP.toString(),			AbisProtectionUI.EDAP_COLOR );
		colorMap.put( SignalType.CSDAP.toString(),			AbisProtectionUI.CSDAP_COLOR );
		colorMap.put( SignalType.BI_DIRECTIONAL_XC.toString(),	AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.MASKED_XC.toString(),			AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.PB2_XC.toString(),				AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.UNI_DIRECTIONAL_XC.toString(), AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.CONDITION.toString(),			AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.MCB_LCB.toString(), 		AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.Q1EOC.toString(), 			AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.PROTECTED_TRAFFIC.toString(), 	AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.OMUSIG_ON_TCH.toString(),	AbisProtectionUI.OMUSIG_COLOR );
 		colorMap.put( SignalType.TRXSIG_ON_TCH.toString(), 	AbisProtectionUI.TRXSIG_ON_TCH_COLOR );
 		colorMap.put( SignalType.CONDITION_ON_CONDITION.toString(), AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL.toString(), AbisProtectionUI.RESERVED_COLOR );
		colorMap.put( SignalType.CONDITION_ON_UNI_DIRECTIONAL.toString(), AbisProtectionUI.RESERVED_COLOR );
 		colorMap.put( SignalType.E2E.toString(), 			AbisProtectionUI.E2E_COLOR );
		cells = formPDHCellDataArr(cells,signals,colorMap);
		return cells;
	}
	
	/**
	 * Every cell is replaced with a new object, so nothing set on the passed-in cells survives. A
	 * null or empty signals array shows the whole frame as FREE. The inner loop uses the width of
	 * row 0, so the frame must be rectangular. A signal type with no entry in colorMap passes a
	 * null color.
	 */
	private PDHFrameCellDataDisplay[][] formPDHCellDataArr(PDHFrameCellDataDisplay[][] cells,SignalType[][] signals,HashMap colorMap) {
		for ( int i = 0; i < cells.length; i++ ) {	
			for ( int j = 0; j < cells[0].length; j++ ) {
				SignalType sig;
				if ( signals != null && signals.length != 0 ) {
					if ( signals[ i ][ j ] != null ) {
						sig = signals[ i ][ j ];
					} else {
						sig = SignalType.FREE;
					}
				} else {
					sig = SignalType.FREE;
				}
				cells[ i ][ j ] = new PDHFrameCellDataDisplay();
				cells[ i ][ j ].setMyToolTipText( sig.toString() );		
				cells[ i ][ j ].setIsHoverable(false);
				cells[ i ][ j ].setIsSelectable(false);
				cells[ i ][ j ].setBackColor((Color) colorMap.get(sig.toString()));
				// In row 0, a FREE or TS0_RESERVATION cell gets the unavailable tooltip instead of
				// its signal name.
				if ( i == 0 ) {
					if ( sig == SignalType.FREE || sig == SignalType.TS0_RESERVATION ) {
						cells[ i ][ j ].setMyToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.UNAVAILABLE));
					} 
				}
			}
		}
		return cells;
	}
	
	/**
	 * Listeners are deregistered in every state. The data cleanup runs only after the controller
	 * has left DEFAULT_STATE, and UI teardown runs only when it is ACTIVE. Resetting to
	 * DEFAULT_STATE at the end makes a second call skip all cleanup.
	 */
	@Override
	public EMGeneralConstants disposeController()  {
		if(myTrsMainController !=null)
		{
		myTrsMainController.deregisterInterfaceSwitchActionListner(this);
		myTrsMainController.getCommonPDHAllocationCtrlRef().removeListenerForActiveAllocations(this);
		myTrsMainController.deregisterNodeOpenSuccessListener(this);		
		}
		if( myUIState != EMControllerStatesConstants.DEFAULT_STATE){
			myProtectionDataMap.clear();
			myProtectionDataMap  = null;
			myLifAsso = null;
			mySCFHandlerRef = null;
			if( myUIState == EMControllerStatesConstants.ACTIVE) {
				Runnable r = new Runnable() {
					
					@Override
					public void run() {
						synchronized(this) {
							myAbisProtectionUI.removeAll();
							myAbisProtectionUI = null;
						}
					}
				};
				// Removal of the UI is deferred through the builder. Both PDH frame controllers
				// are disposed right away, so the list must hold two entries at this point.
				myBuilder.invokeLater(r);
				((PDHFrameUIController) myPDHFrameUIControllerList.get(0)).disposeController();
				((PDHFrameUIController) myPDHFrameUIControllerList.get(1)).disposeController();
			}
		}
		
		
		myUIState = EMControllerStatesConstants.DEFAULT_STATE;
		return EMGeneralConstants.SUCCESS;	
	}

	/**
	 * The protection state is computed from the live allocations before the state moves to
	 * SUSPEND. myCurrentlyViewedInterface and myProtectionDataMap must both be non-null, which no
	 * longer holds after disposeController.
	 */
	@Override
	public void suspendController() {
			//Get The current status of the abis protection and store it with me 
		SignalType[][] allocsProtectedIFTraffic = getTrafficToProtectFor(myCurrentlyViewedInterface);
			// Update the state of currently viewed interface
		checkAndUpdateProtectionState(allocsProtectedIFTraffic,(AbisProtectionData)myProtectionDataMap.get(myCurrentlyViewedInterface.getInt()),true);
		myUIState = EMControllerStatesConstants.SUSPEND;
		myAbisProtectionUI.hideSetConditionBallon();
	}

	/**
	 * The map sends reservations, cross connections, conditions, already protected traffic and
	 * null slots to FREE. Only traffic types stay unmapped, and these match the types
	 * formProtectingPDHCellDataArr tests. A null key is allowed because this is a HashMap.
	 */
	private SignalType[][] getTrafficToProtectFor(InterfaceIDType protectedIf) {
		HashMap maskSigMap = new HashMap();
			
		maskSigMap.put(SignalType.TS0_RESERVATION.toString(),SignalType.FREE);
		maskSigMap.put(SignalType.MASKED_XC.toString(),SignalType.FREE);
		maskSigMap.put(SignalType.BI_DIRECTIONAL_XC.toString(),SignalType.FREE);
		maskSigMap.put(SignalType.PB2_XC.toString(),SignalType.FREE);
		maskSigMap.put(SignalType.Q1EOC.toString(),SignalType.FREE);
		maskSigMap.put(SignalType.UNI_DIRECTIONAL_XC.toString(),SignalType.FREE);
		maskSigMap.put(SignalType.MCB_LCB.toString(),SignalType.FREE);
		maskSigMap.put(SignalType.FREE.toString(),SignalType.FREE);
		maskSigMap.put(SignalType.CONDITION.toString(),SignalType.FREE);
		maskSigMap.put(SignalType.CONDITION_ON_CONDITION.toString(),SignalType.FREE);
		maskSigMap.put(SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL.toString(),SignalType.FREE);
		maskSigMap.put(SignalType.CONDITION_ON_UNI_DIRECTIONAL.toString(),SignalType.FREE);
		maskSigMap.put(SignalType.PROTECTED_TRAFFIC.toString(),SignalType.FREE);
		maskSigMap.put(null,SignalType.FREE);
		
		SignalType[][] allocsProtectedIFTraffic = fetchCommonAllocations(protectedIf);
		maskAllocations(allocsProtectedIFTraffic,maskSigMap);	
		return allocsProtectedIFTraffic;
	}
	
	}//main class
