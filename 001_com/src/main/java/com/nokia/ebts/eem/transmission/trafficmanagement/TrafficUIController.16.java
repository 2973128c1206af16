package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;

/**
 * Controller for the Traffic feature. It receives UI events, PDH allocation conflicts, TRS fetch
 * results, interface switches and node-open notifications, and keeps the SCF associations and the
 * display model in step.
 */
public class TrafficUIController extends MouseAdapter implements 
ControllerInterface, ActionListener,FocusListener, CommonPDHAllocationConflictListener,
TRSControllerNotify, InterfaceSwitchActionListner, NodeOpenSuccessListner
{
	
	/**
	 * Interface currently selected in the UI.
	 */
	private InterfaceIDType mySelectedInterfaceID;
	
	/**
	 * Model of Traffic Feature.
	 */
	private TrafficModel myTrafficModel;
	
	/**
	 * Model handler object to get and store scf changes
	 */
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	
	private TransmissionBaseController myTrsMainController;
	
	private TrafficAssociations myTrafficAssoc;
	
	private TrafficUIControllerBuilder myBuilder;
	
	/**
	 * Together with the PIU type, this decides whether Abis protection is refreshed after a fetch.
	 */
	private ModeType modeType = ModeType.TDMMode;
	
	/**
	 * Stays null until set. While it is null, protection is not refreshed after a fetch.
	 */
	private AbisProtectionUIController myAbisProtectionUICtrl= null;
		
	/**
	 * stop current traffic request fetch operation
	 */
	public void stopQ1Operation(boolean showError)
	{
		EMLogger.logMethodEntry();
		TRSSendResponseProcessor trsProcessor = myBuilder.getTRSProcessor();
		// The processor is passed this controller so it can stop the operation started for it.
		trsProcessor.stopQ1Operation(this);
		if ( showError )
		{
			String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
			String message =  myBuilder.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
			String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
			showWarningPopUp(alertTitle,message,dialogTitle);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * handles the command send failure cases. 
	 * 
	 * @param command
	 */
	public void commandSendFailed( String command )
	{
		myTrsMainController.removeProgressIndication();
		// Reads as FAILURE1 + " " + traffic title + " " + FAILURE2 + " " + command, for example
		// "<f1> Traffic <f2> ZXYZ".
		String eventMessage = myBuilder.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1) + " "+ myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE) + " " + 
        				myBuilder.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + " "+ command;
		TransmissionUtilities.logEvent( EventType.EVENT_TYPE_ERROR, eventMessage );
		String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		// The command is placed directly before the description text, with no separator.
		String message =  command + myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
		String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
		showErrorPopUp(alertTitle,message,dialogTitle);
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#q1FetchOperationComplete(com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo, com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo, com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo)
	 */
	public void q1FetchOperationComplete(AbisMappingmo mappingMo, AbisTerminationmo terminationMo, ABDELMmo abdelmMo)
	{
		EMLogger.logMethodEntry();
		// The fetch has finished, so it can no longer be stopped.
		myTrsMainController.enableStopBtn( false );
		// Mark the fetched MOs as exist.
		mappingMo.setMyOperationAtrb( MoAttributeTagOperationValueType.EXIST );
		terminationMo.setMyOperationAtrb( MoAttributeTagOperationValueType.EXIST );
		
		SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
		if ( null != scfData && null != scfData.getMyTRScmData() )
		{
			// The ABDELM MO is stored only when the SCF model and its TRS CM data both exist.
			if( null != abdelmMo )
			{
				abdelmMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
				scfData.getMyTRScmData().setMyABDELMmo(abdelmMo);
			}
		}
		// The associations are refreshed with the latest model even when it is null.
		myTrafficAssoc.updateSCFInstance(scfData);
		
		// Order matters here. The exist mapping MO is replaced first because
		// nodeFetchSuccessForAbisMapping copies it into the display model. The exist termination
		// MO is rebuilt next because updateCreateDeleteTerminationMOsInSCF copies the create and
		// delete MOs from it.
		try
		{
			// Replace the stored exist mapping MO with a copy of the fetched one.
			myTrafficAssoc.removeAbisMappingMo( MoAttributeTagOperationValueType.EXIST );
			myTrafficAssoc.setAbisMappingMO( mappingMo.copy() );
			
			updateExistTerminationMOInSCF(terminationMo);
			
            updateCreateDeleteTerminationMOsInSCF();
            
			//load the abis display model with fetched data.
			nodeFetchSuccessForAbisMapping();
			
			//Update the Display Model
			updateDisplayTerminationMO();
		}
		catch(EMException em)
		{
			EMLogger.logError("Exception occured :"+em.getMessage(),em);
			// A failure here ends only this block. Protection, PDH allocation and the UI are still
			// updated below.
			myTrsMainController.removeProgressIndication();
		}
		
		PIUType myPIU = TransmissionUtilities.getPIUTypeFromBTSModel();
		
		boolean isPIUTypePWE = false;
		try 
		{
			isPIUTypePWE = TransmissionUtilities.isPIUTypePWE( myPIU );		
		} catch (EMException e)
		{
			EMLogger.logError("Unable to get PIU from Application", e);
		}
		
		// Updates the Q1 for protection
		if( ((isPIUTypePWE && ( modeType == ModeType.TDMMode) ) || (!isPIUTypePWE)) && ( null != myAbisProtectionUICtrl) )
		{
			// Conditions are deleted before the protection Q1 data is reloaded from the fetched
			// traffic.
			myAbisProtectionUICtrl.deleteCondition();
			myAbisProtectionUICtrl.updateQ1AbisAfterTrafficFetch();
		}
		// Update the common PDH allocations with the fetched MOs.
		CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
		// terminationMo has already been edited in place by updateExistTerminationMOInSCF. It now
		// carries the kept protection fields and the appended protection-only items.
		commonPDHCtrl.updateAllocation(mappingMo, terminationMo);
		
		try
		{
			updateUI( mySelectedInterfaceID );
		}
		catch(EMException emExp)
		{
			EMLogger.logError("Exception occured While UI Update:"+emExp.getMessage(),emExp);
		}
		// Progress is removed on every path, including after a failed UI update.
		myTrsMainController.removeProgressIndication();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Copies the protection settings of the stored exist termination MO into the
	 * fetched one and stores a copy of it in SCF as the exist MO.
	 * 
	 * @param abisTerminationMO termination MO fetched from TRS
	 */
	private void updateExistTerminationMOInSCF( AbisTerminationmo abisTerminationMO )
	{
		EMLogger.logMethodEntry();
		if( abisTerminationMO == null )
		{
			EMLogger.logError("Null Abis Termination MO fetched from TRS");
			return;
		}
		myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		
		// A copy of the stored exist MO is taken before it is removed at the end of this method.
		// Its protection data is read from this copy.
		AbisTerminationmo existMO = 
			myTrafficAssoc.getAbisTerminationMO( MoAttributeTagOperationValueType.EXIST ).copy();


		// Top-level protection is carried over only when the OMUSIG interface is unchanged and the
		// old exist MO had a protecting SB.
		if(existMO != null && 
				abisTerminationMO.getMyOmusigInterface() != null &&
				abisTerminationMO.getMyOmusigInterface().equals(existMO.getMyOmusigInterface()) &&
				existMO.getMyProtectingSB() != null )
		{
			abisTerminationMO.setMyConditionType( existMO.getMyConditionType() );
			abisTerminationMO.setMyProtectedConditionBit( existMO.getMyProtectedConditionBit() );
			abisTerminationMO.setMyProtectedConditionTS( existMO.getMyProtectedConditionTS() );
			abisTerminationMO.setMyProtectingConditionBit( existMO.getMyProtectingConditionBit() );
			abisTerminationMO.setMyProtectingConditionTS( existMO.getMyProtectingConditionTS() );
			abisTerminationMO.setMyProtectingSB( existMO.getMyProtectingSB() );
			abisTerminationMO.setProtectedConditionSB( existMO.getProtectedConditionSB() );
			abisTerminationMO.setProtectingConditionSB( existMO.getProtectingConditionSB() );
		}
		
		ArrayList itemList = abisTerminationMO.getMyReferenceTimeslotsList();
		
		// A fetched item takes the protection fields of an exist item whose extra SB is identical
		// (==) and which has a protecting SB. If several exist items match, the last one wins.
		for(int i = 0; i < itemList.size(); i++)
		{
			
			ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)itemList.get(i);
			
			ArrayList existItemList = existMO.getMyReferenceTimeslotsList();
			
			for(int j = 0; j < existItemList.size(); j++)
			{
				ReferenceTimeslotsItem existItem = (ReferenceTimeslotsItem)existItemList.get(j);
				
				if( item.getExtraSB() == existItem.getExtraSB() && existItem.getMyExtraProtectingSB() != null)
				{
					item.setMyConditionType(existItem.getMyConditionType());
					item.setMyExtraProtectingSB(existItem.getMyExtraProtectingSB());
					item.setProtectedConditionBit(existItem.getProtectedConditionBit());
					item.setProtectedConditionSB(existItem.getProtectedConditionSB());
					item.setProtectedConditionTS(existItem.getProtectedConditionTS());
					item.setProtectingConditionBit(existItem.getProtectingConditionBit());
					item.setProtectingConditionSB(existItem.getProtectingConditionSB());
					item.setProtectingConditionTS(existItem.getProtectingConditionTS());
				}
			}
		}
		
		ArrayList existItemList = existMO.getMyReferenceTimeslotsList();
		
		// Exist items with an extra SB and a protecting SB but no RefSigId are protection-only.
		// They are appended to the fetched MO as fresh items so they survive the replacement. This
		// runs after the matching loop, so the appended items are not matched again.
		for(int j = 0; j < existItemList.size(); j++)
		{
			ReferenceTimeslotsItem item =  new ReferenceTimeslotsItem();
			ReferenceTimeslotsItem existItem = (ReferenceTimeslotsItem)existItemList.get(j);
			
			if(existItem.getExtraSB() != null && existItem.getMyExtraProtectingSB() != null && existItem.getRefSigId() == null)
			{
				item.setExtraSB(existItem.getExtraSB());
				item.setMyConditionType(existItem.getMyConditionType());
				item.setMyExtraProtectingSB(existItem.getMyExtraProtectingSB());
				item.setProtectedConditionBit(existItem.getProtectedConditionBit());
				item.setProtectedConditionSB(existItem.getProtectedConditionSB());
				item.setProtectedConditionTS(existItem.getProtectedConditionTS());
				item.setProtectingConditionBit(existItem.getProtectingConditionBit());
				item.setProtectingConditionSB(existItem.getProtectingConditionSB());
				item.setProtectingConditionTS(existItem.getProtectingConditionTS());
				itemList.add(item);
			}
			
		}

		// If the copy or the set below throws, no exist termination MO remains stored.
		myTrafficAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.EXIST);
		try
		{
			myTrafficAssoc.setAbisTerminationMO(abisTerminationMO.copy());
		}
		catch(EMException e)
		{
			EMLogger.logError("Null Parameter encountered",e);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Arranges the exist, create, delete and display Abis termination and mapping MOs.
	 *
	 * @param scfData SCF model whose associations are used
	 */
	private void arrangeAbisTermAndAbisMappingMo(SCFDataModel scfData)
	{
		EMLogger.logMethodEntry();		
		// This uses associations built from the given scfData, not myTrafficAssoc.
		TrafficAssociations tempTrafficAsso = myBuilder.getTrafficAssociations(scfData);
		AbisTerminationmo exsitAbisTermMo = tempTrafficAsso.getAbisTerminationMO(
		  	  														MoAttributeTagOperationValueType.EXIST);
		AbisMappingmo exsitAbisMappMo = tempTrafficAsso.getAbisMappingMO(
			  													MoAttributeTagOperationValueType.EXIST);
		
//		Arrange exist to be in synch with the hash maps of Abis.
		tempTrafficAsso.arrangeAbisTerminationMO(exsitAbisTermMo);
		// The termination MO of each kind is arranged before its mapping MO, and the mapping
		// arrangement is given that termination MO.
		tempTrafficAsso.arrangeAbisMappingMO(exsitAbisMappMo,exsitAbisTermMo);
		AbisTerminationmo crateAbisTermMo = tempTrafficAsso.getAbisTerminationMO(
		  		   										MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo crateAbisMappMo = 	tempTrafficAsso.getAbisMappingMO(
		  													MoAttributeTagOperationValueType.CREATE);
		
//		Arrange create to be in synch with the hash maps of Abis.
		tempTrafficAsso.arrangeAbisTerminationMO(crateAbisTermMo);
		tempTrafficAsso.arrangeAbisMappingMO(crateAbisMappMo,crateAbisTermMo);
		
		AbisTerminationmo delAbisTermMo = tempTrafficAsso.getAbisTerminationMO(
					                                     MoAttributeTagOperationValueType.DELETE);
		AbisMappingmo delAbisMappMo = tempTrafficAsso.getAbisMappingMO(
				                                        MoAttributeTagOperationValueType.DELETE);
//		Arrange delete to be in synch with the hash maps of Abis.
		tempTrafficAsso.arrangeAbisTerminationMO(delAbisTermMo);
		tempTrafficAsso.arrangeAbisMappingMO(delAbisMappMo,delAbisTermMo);
		
		AbisTerminationmo disAbisTermMo = myTrafficModel.getDisplayAbisTerminationMo();
		AbisMappingmo disAbisMappMo = myTrafficModel.getDisplayAbisMappingMo();
//		Arrange display to be in synch with the hash maps of Abis.
		tempTrafficAsso.arrangeAbisTerminationMO(disAbisTermMo);
		tempTrafficAsso.arrangeAbisMappingMO(disAbisMappMo,disAbisTermMo);	
		
		EMLogger.logMethodExit();
	}

	/**
	 * Rebuilds the create and delete termination MOs in SCF from copies of the exist MO,
	 * keeping only the protected timeslot items.
	 */
	private void updateCreateDeleteTerminationMOsInSCF()
	{
		EMLogger.logMethodEntry();
		try
		{
   	     	// The associations are refreshed first so that the exist MO read below is the one just
   	     	// stored from the fetch.
   	     	myTrafficAssoc.updateSCFInstance( mySCFModelInstanceHandler.getLatestScfModel() );

            AbisTerminationmo existMOForCreate = null;
            AbisTerminationmo existMOForDelete = null;
			
			// Two separate copies of the exist MO are made. One becomes the new create MO and one
			// the new delete MO, and each is cleared differently.
			if(null != myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST))
			{
				existMOForCreate = myTrafficAssoc.getAbisTerminationMO(
									MoAttributeTagOperationValueType.EXIST).copy();
			}
			
			if(null != myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST))
			{
				existMOForDelete = myTrafficAssoc.getAbisTerminationMO(
									MoAttributeTagOperationValueType.EXIST).copy();
			}
            
			AbisTerminationmo createMO = 
						myTrafficAssoc.getAbisTerminationMO( MoAttributeTagOperationValueType.CREATE );
			
				ArrayList createList = null;
				if(null != createMO)
				{
				 	createList = createMO.getMyReferenceTimeslotsList();
				}
				
				ArrayList tempCreateList = new ArrayList();
				
				if( createList != null )
				{
					// Only pending create items with a protecting SB are kept. They decide which
					// protection of the exist copy is preserved.
					for(int i = 0; i < createList.size(); i++)
					{
						ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)createList.get(i);
						if(item.getMyExtraProtectingSB() != null)
						{
							tempCreateList.add(item);
						}
					}
				}
				
				if(null != createMO)
				{
					createMO.setMyReferenceTimeslotsList(tempCreateList);
				}
				
				updateCreateDeleteWithExist(createMO,existMOForCreate);
			  
				if(null != existMOForCreate)
				{
                 	existMOForCreate.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}

                myTrafficAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.CREATE);
                // The create MO is replaced by the exist copy. When there is no exist MO, null is
                // stored.
                myTrafficAssoc.setAbisTerminationMO(existMOForCreate);

                AbisTerminationmo deleteMO = myTrafficAssoc.getAbisTerminationMO( MoAttributeTagOperationValueType.DELETE );
				ArrayList deleteList = deleteMO.getMyReferenceTimeslotsList();
				
				ArrayList tempDeleteList = new ArrayList();
				
				if( deleteList != null )
				{
					for(int i = 0; i < deleteList.size(); i++)
					{
						ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)deleteList.get(i);
						if(item.getMyExtraProtectingSB() != null)
						{
							tempDeleteList.add(item);
						}
					}
				}
				
				deleteMO.setMyReferenceTimeslotsList(tempDeleteList);
                
				updateCreateDeleteWithExist(deleteMO,existMOForDelete);
                
                // Unlike the create copy, the delete copy also drops every item without a
                // protecting SB.
                deleteNonProtectedItems(existMOForDelete);
                existMOForDelete.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
                
                myTrafficAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.DELETE);
                myTrafficAssoc.setAbisTerminationMO(existMOForDelete);

		}
		catch(EMException e)
		{
			EMLogger.logError("Unable to add Abis Termination MO",e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Keeps only the timeslot items of the given MO that have a protecting SB.
	 * 
	 * @param mo termination MO to filter
	 */
	private void deleteNonProtectedItems(AbisTerminationmo mo)
	{
		EMLogger.logMethodEntry();
		if(mo == null)
		{
			EMLogger.logError("Null parameter passed");
			return;
		}
		
		ArrayList refList = mo.getMyReferenceTimeslotsList();
			
		ArrayList tempRefList = new ArrayList();
		
		if(refList != null)
		{
			for(int i = 0; i < refList.size(); i++)
			{
				ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)refList.get(i);
				// Null items and items without a protecting SB are dropped. A null list becomes an
				// empty list.
				if(item != null && item.getMyExtraProtectingSB() != null )
				{
					tempRefList.add(item);
				}
			}
		}
		mo.setMyReferenceTimeslotsList(tempRefList);
		
		EMLogger.logMethodExit();
	}

	/**
	 * Clears the protection details of the exist MO and its items that have no
	 * matching interface in the create / delete MO.
	 * 
	 * @param creDelMO create or delete termination MO
	 * @param existMO copy of the exist termination MO
	 */
	private void updateCreateDeleteWithExist(AbisTerminationmo creDelMO, AbisTerminationmo existMO)
	{
		EMLogger.logMethodEntry();
		if((creDelMO == null) || (existMO == null))
		{
			EMLogger.logError("Null parameter passed");
			return;
		}
        updateProtectionInfoForCreateDelete(existMO, creDelMO);
		boolean isIFPresent = false;
		
		ArrayList existList = existMO.getMyReferenceTimeslotsList();
		ArrayList createDeleteList = creDelMO.getMyReferenceTimeslotsList();
		
		//Clearing up protection details if the OMUSIG has changed
		InterfaceIDType existOMU = existMO.getMyOmusigInterface();
		InterfaceIDType creDelOMU = creDelMO.getMyOmusigInterface();

		// Top-level protection of the exist copy is cleared only when the exist OMUSIG differs
		// from the create/delete one and no create/delete item has that OMUSIG as its extra SB. A
		// null exist OMUSIG never clears anything.
		if(existOMU != null && !existOMU.equals(creDelOMU))
		{
			if( createDeleteList != null)
			{
				for(int i = 0; i < createDeleteList.size(); i++)
				{
					ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)createDeleteList.get(i);
					if(item != null && existOMU.equals(item.getExtraSB()))
					{
						isIFPresent = true;
					}
				}
			}
			
			if(!isIFPresent)
			{
				existMO.setMyConditionType(null);
				existMO.setMyProtectedConditionBit(null);
				existMO.setMyProtectedConditionTS(null);
				existMO.setMyProtectingConditionBit(null);
				existMO.setMyProtectingConditionTS(null);
				existMO.setMyProtectingSB(null);
				existMO.setProtectedConditionSB(null);
				existMO.setProtectingConditionSB(null);
			}
		}
		
		if( existList != null)
		{
			// Exist with create delete
			for(int i = 0; i < existList.size(); i++)
			{
				// An exist item keeps its protection only if some create/delete item has an equal
				// extra SB. An item with a null extra SB is always cleared.
				isIFPresent = false;
				ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)existList.get(i);
				if( item != null )
				{
					for(int j = 0; j < createDeleteList.size(); j++)
					{
						ReferenceTimeslotsItem creDelItem = (ReferenceTimeslotsItem)createDeleteList.get(j);
						if( (creDelItem != null) && (item.getExtraSB() != null) && (item.getExtraSB().equals(creDelItem.getExtraSB()) ))
						{
							isIFPresent = true;
						}
					}
				}
				if(!isIFPresent)
				{
					item.setMyConditionType(null);
					item.setProtectedConditionBit(null);
					item.setProtectedConditionTS(null);
					item.setProtectingConditionBit(null);
					item.setProtectingConditionTS(null);
					item.setMyExtraProtectingSB(null);
					item.setProtectedConditionSB(null);
					item.setProtectingConditionSB(null);
				}
			}
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Flushes the pending create and delete mapping MOs, loads a copy of the exist mapping MO into
	 * the display model, and resets the temporary signal lists and edit icons. If either pending
	 * MO is missing, only an error is logged.
	 */
	private void nodeFetchSuccessForAbisMapping()
	{
		EMLogger.logMethodEntry();
		SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
		
		myTrafficAssoc.updateSCFInstance( scfData );

		AbisMappingmo deleteMappingmo = myTrafficAssoc.getAbisMappingMO(
			      								MoAttributeTagOperationValueType.DELETE);
		AbisMappingmo createMappingmo = myTrafficAssoc.getAbisMappingMO(
			  										MoAttributeTagOperationValueType.CREATE );
		if(null != createMappingmo && null != deleteMappingmo)
		{
			flushAbisMappingMo(createMappingmo);
			flushAbisMappingMo(deleteMappingmo);
			AbisMappingmo existMappingmo = myTrafficAssoc.getAbisMappingMO(
																			MoAttributeTagOperationValueType.EXIST);
			myTrafficModel.setDisplayAbisMappingMo(existMappingmo.copy());
			myTrafficModel.setTempCreateSignalList( new ArrayList() );
			myTrafficModel.setTempDeleteSignalList( new ArrayList() );
			
			clearAllTrafficEditIcon();
			
			EMLogger.logMethodExit();
		}
		else
		{
			EMLogger.logError("createMo or deleteMo is null");
			EMLogger.logMethodExit();
		}
		
	}
	
	
	/**
	 * Flushes the create and delete termination MOs and loads a copy of the
	 * exist termination MO into the display model.
	 */
	private void nodeFetchSuccessForAbisTermination()
	{
		EMLogger.logMethodEntry();
		SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
		
		myTrafficAssoc.updateSCFInstance(scfData);		
		
	  	AbisTerminationmo deleteTerminationmo = myTrafficAssoc.getAbisTerminationMO(
																		MoAttributeTagOperationValueType.DELETE);
		AbisTerminationmo createTerminationmo = myTrafficAssoc.getAbisTerminationMO(
	                                            						MoAttributeTagOperationValueType.CREATE);
		
		// If either pending termination MO is missing, the display model is left unchanged.
		if(null != createTerminationmo && null != deleteTerminationmo)
		{
			flushAbisTerminationMo(createTerminationmo);
			flushAbisTerminationMo(deleteTerminationmo);

			AbisTerminationmo existTerminationmo = myTrafficAssoc.getAbisTerminationMO(
			  	  													MoAttributeTagOperationValueType.EXIST);
			myTrafficModel.setDisplayAbisTerminationMo(existTerminationmo.copy());
			
			EMLogger.logMethodExit();
		}
		else
		{
			EMLogger.logError("createMo or deleteMo is null");
			EMLogger.logMethodExit();
		}
	}
	
}
