package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.ConflictContextType;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.AbisType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

/**
 * Controller of the traffic allocation UI.
 */
public class TrafficUIController
    extends MouseAdapter
    implements ControllerInterface, ActionListener, FocusListener, CommonPDHAllocationConflictListener,
               TRSControllerNotify, InterfaceSwitchActionListner, NodeOpenSuccessListner 
{
	//Member variables
    private InterfaceIDType mySelectedInterfaceID;
    private AbisType mySelectedAbisSignalType;
    private SignalWidthType mySelectedAbisSignalWidth;
    private TrafficUI myTrafficUI;
    private TrafficModel myTrafficModel;
    private SCFModelInstanceHandler mySCFModelInstanceHandler;
    private TransmissionBaseController myTrsMainController;
    private TrafficAssociations myTrafficAssoc;
    private TrafficUIControllerBuilder myBuilder;
    private LicensingUtility myLicenceUtilityRef;
    /**
     * This is null until the first action event sets it from the current mode.
     */
    private TRSFeatureName licenceFeatureName = null;
    private ModeType myModeType;
    /**
     * This may be null. It is checked before use after Delete All.
     */
    private AbisProtectionUIController myAbisProtectionUICtrl = null;

    /**
     * method to handle the mouse motion of cursor on particular cell on table and color them
     * @param  event (MouseEvent)
     */
    @Override
    public void mouseMoved(MouseEvent event) 
    {
    	//Check for null value of event
        if (null == event) 
        {
            EMLogger.logError("event is null");
            return;
        }
        
        //Get the source component of event
        Object source = event.getSource();
        
        //Check if source component is a PDH Panel
        if (source instanceof PDHFrameTableUI) 
        {
            // Either index can be -1 when the point lies outside the table cells.
            int row = myTrafficUI.getRowAtPoint(event.getPoint());
            int col = myTrafficUI.getColumnAtPoint(event.getPoint());
            //Update Tool tip text according to timeslot and Statuscell value
            String value = (String) myTrafficUI.getValueATCell(row, col);
            
            showToolTip(value);
            //handle if traffic is not allowed on the timeslot
            if (!isTimeslotAllowed(row) || row == -1) 
            {
                myTrafficUI.clearPDHTableSelection();
                myTrafficUI.showColorOnTable(Color.WHITE);
                return;
            }
            if (!myTrafficUI.isDeleteBtnSelected()) 
            {
                // The preview width defaults to the selected signal width. EDAP and TCH replace it
                // with 64K below.
                int startCol = 0, startRow = 0;
                int noOfRows = 0;
                SignalWidthType width = mySelectedAbisSignalWidth;
                // Every signal except OMUSIG needs a TRX selected that is not in the disabled
                // list. Otherwise there is nothing to preview and the table is reset.
                if (mySelectedAbisSignalType != AbisType.OMUSIG_SIGNAL
                    && (myTrafficUI.isTRXListSelectionEmpty()
                        || myTrafficUI.getDisabledList()
                                .contains(myTrafficUI.getSelectedTRXItem()))) 
                {
                    myTrafficUI.clearPDHTableSelection();
                    myTrafficUI.showColorOnTable(Color.WHITE);
                    return;
                }
                if (mySelectedAbisSignalType == AbisType.EDAP_SIGNAL) 
                {
                    // EDAP always starts at column 0 and is drawn as Nx64 + 1 rows of 64K. For
                    // example, an Nx64 value of 3 asks hasEnoughSpace for a block of 4 rows around
                    // the hovered row.
                    startCol = 0; //This is done because alignment is necessary for
                                       // EDAP signals.
                    //For EDAP, the startRow is set to the first TS of pool
                    startRow = hasEnoughSpace(row, myTrafficUI.getNx64Value() + 1); // for
                                                                                        // EDAP
                                                                                        // always
                                                                                        // NX64
                                                                                        // signals
                                                                                        // to
                                                                                        // be
                                                                                        // allocated
                    width = SignalWidthType.WIDTH_64K;
                    noOfRows = myTrafficUI.getNx64Value() + 1;
                }
                try {
                	// This stays null when no TRX is selected, which is the OMUSIG case.
                	// hasEnoughSpace then gets a null TRX id.
                	SignalTrxIDType trxID = null;
                	//If a trx is selected, get its trxId
                	if(myTrafficUI.getTRXListSelIndex() != -1)
                	{
                		trxID = SignalTrxIDType.getTsc(Integer.toString(myTrafficUI.getSelectedTRXItem()));
                	}
                    // These branches test the selected width, not the local width, which the EDAP
                    // branch may already have changed to 64K.
                    if (mySelectedAbisSignalWidth == SignalWidthType.WIDTH_16K
                        || mySelectedAbisSignalWidth == SignalWidthType.WIDTH_32K) 
                    {
                    	//for 16k, 32k, the startCol position is determined
                        startCol = hasEnoughSpace(row, col, mySelectedAbisSignalWidth,
                        		mySelectedAbisSignalType, trxID);
                        startRow = row;
                        noOfRows = 1;
                    } 
                    else 
                    	if (mySelectedAbisSignalWidth == SignalWidthType.WIDTH_64K) 
                    	{
                    		startCol = 0;
                        	startRow = hasEnoughSpace(row, col, SignalWidthType.WIDTH_64K,
                        		mySelectedAbisSignalType, trxID); //For TRXSIG / OMUSIG
                        	noOfRows = 1;
                    	}
                } 
                catch (EMException ex) 
                {
                	// After this failure the method still runs on with the start values set so
                	// far, so the TCH override and the -60 check below still apply.
                	myTrafficUI.clearPDHTableSelection();
                    EMLogger.logError("Exception while getting TRXID for:" + myTrafficUI.getSelectedTRXItem(), ex);
                }
                
                //TCH allocation
                if (myTrafficUI.isTCHRadBtnSelected()) 
                {
                	// TCH overrides every start value set above: it always takes two 64K rows from
                	// column 0. For example, hovering row 5 asks hasEnoughSpace(5, 2) for the
                	// first row of a two-row block.
                	startCol = 0;
                    width = SignalWidthType.WIDTH_64K;
                    startRow = hasEnoughSpace(row, 2); // for TCH always 2 x 64K signals
                                                               // to be allocated
                    noOfRows = 2;
                }
                // Any hasEnoughSpace call returning -60 means the signal does not fit at the
                // hovered position, so the preview is cleared instead of drawn.
                if (startRow == -60 || startCol == -60) 
                {
                    myTrafficUI.clearPDHTableSelection();
                    myTrafficUI.showColorOnTable(Color.WHITE);
                } 
                else 
                {
                    showColorOnMouseMove(mySelectedAbisSignalType, startRow,
                            startCol, width, noOfRows);
                }
            } 
            else 
            {
                EMLogger.logInfo("Delete Signal button is selected");
            }
        }
        //Show licence warning
        showLicenceWarning();
    }

    /**
     * method to handle the mouse motion exit from table and change the color to original state
     * @param  event (MouseEvent)
     */
    @Override
    public void mouseExited(MouseEvent event) 
    {
    	//Check null value of event
        if (null == event) 
        {
            // A null event is logged and ignored. The table keeps its current colouring.
            EMLogger.logError("event is null");
            return;
        }
        
        //On exiting, set table to initial color
        myTrafficUI.showColorOnTable(Color.WHITE);
        myTrafficUI.clearPDHTableSelection();
    }

	@Override
	public void showF1Help() {}

    /**
     * method to handle action performed of traffic allocation UI
     * @param  event (ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent event) 
    {
    	//Get the mode type for selecting correct feature type for licensing
        myModeType = myTrsMainController.getSCFModelInstanceHandlerRef()
                .getLatestScfModel().getMyTRScmData().getMyTRENEmo()
                .getPWEOrTdmMode();
        // The licence feature name is worked out again on every action, before the null-event
        // check, so the licence handlers always use the current PWE/TDM mode.
        if (myModeType == ModeType.PWEMode)
        	licenceFeatureName = TRSFeatureName.PWE_ABIS_TRAFFIC;
        else
        	licenceFeatureName = TRSFeatureName.LOCAL_ABIS_TRAFFIC;
        
        //Check null value of event
        if (null == event) 
        {
            EMLogger.logError("event is null");
            return;
        }
        
        //Get the command
        String command = event.getActionCommand();
        //Handle commands
        if (command.equals("DELETE_ALL_BTN")) 
        {
        	handleDeleteAllButtonAction();
        	
        } 
        else if (command.equals("DELETE_SIGNAL_BTN")) 
        {
        	handleDeleteButtonAction();
        } 
        else if (command.equals("IMPORT_BTN")) 
        {
        	handleImportButtonAction();
        }
        else if (command.equals("EXPORT_BTN")) 
        {
        	handleExportButtonAction();
        }
        else if (command.equals("NodeSend")) 
        {
        	handleNodeSendButtonAction();
        }
        else if (command.equals("FETCH_ALLOCATIONS_BTN")) 
        {
        	handleFetchAllButtonAction();
        }
        else if (command.equals("Conflicts")) 
        {
        	handleConflictButtonAction();
        }
        else if (command.equals("SET_REFERENCE_BTN")) 
        {
        	myTrafficUI.setDeleteBtnSelected(false);
        } 
        else if (command.equals("CHANGE_REFERENCE_BTN")) 
        {
        	handleChangeReferenceButtonAction();
        } 
        else if (command.equals("VIEW_INACTIVE_ABIS")) 
        {
        	handleShowActiveButtonAction();
        } 
        else if (command.equals("LICENCE_CONTROLLED_BTN")) 
        {
        	handleLicenseControlButtonAction();
        } 
        else if (command.equals("LICENCE_WARNING_BTN")) 
        {
        	handleLicenseWarningButtonAction();
        }
        else if (command.equals("AbisProtectionLink")) 
        {
        	launchAbisProtectionScreen();
        }
        else if(command.equals("Traffic"))
        {
        	((TransmissionMainUIController)myTrsMainController).launchUI(MenuItemIdTSC.TRAFFIC_ALLOCATION);
        }
        else
        {
        	// Any command not matched above is passed on as a radio button command.
        	handleRadioBtnEvents(command);
        }
        
        //Show licence warning
        showLicenceWarning();
    }

    /**
     * This method is called when Delete All button is clicked
     */
    private void handleDeleteAllButtonAction()
    {
	 	myTrafficUI.setDeleteBtnSelected(false);
	    String selectedOption = showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.DELETE_ALL_ALERT_TITLE),
	                    myBuilder.getMessage(ResourceBundleType.DELETE_ALL_DESC),
	                    myBuilder.getMessage(ResourceBundleType.DELETE_ALL_DIALOG_TITLE),
	                    myBuilder.getMessage(ResourceBundleType.DELETE_ALL_CONFIRMATION_DELETE_BTN),
	                    myBuilder.getMessage(ResourceBundleType.CANCEL_BTN));
	    // The popup returns the label of the chosen button. Only a match with the localised delete
	    // label goes on to delete.
	    if (selectedOption.equals(myBuilder.getMessage(ResourceBundleType.DELETE_ALL_CONFIRMATION_DELETE_BTN))) 
	    {
	    	boolean result = deleteAll(mySelectedInterfaceID);
	        if (result)
	        {
	        	try 
	        	{
                    updateUI(mySelectedInterfaceID);
                } 
	        	catch (EMException em)
                {
                    EMLogger.logError("Exception while updating Traffic UI", em);
                    // If the refresh fails, the TRX selection and the Delete All state are left as
                    // they were.
                    return;
                }
	        	myTrafficUI.clearTRXListSelection();
	            setEditIcon(mySelectedInterfaceID);
	            // After clearing, the first TRX entry is selected again.
	            myTrafficUI.getTRXList().setSelectedIndex(0);
	            if (myAbisProtectionUICtrl != null)
	            	myAbisProtectionUICtrl.checkIfTrafficExistsAndUpdate(mySelectedInterfaceID);
	            // Delete All stays enabled while any OMUSIG, TCH or TRXSIG allocation remains on
	            // the interface. It is disabled only when none are left.
	            if (isOMUSIGNotAllocated())
	            {
	            	if (!isTCHAllocated() && !isTRXSIGAllocated())
		            {
		                myTrafficUI.getDeleteAllBtn().setEnabled(false);
		                myTrafficUI.getDeleteAllBtn().setEnabled(false);
		            } 
		            else
		            {
		                myTrafficUI.getDeleteAllBtn().setEnabled(true);
		                myTrafficUI.getDeleteAllBtn().setEnabled(true);
		            }
	            }
	            else
	            {
	            	myTrafficUI.getDeleteAllBtn().setEnabled(true);
	                myTrafficUI.getDeleteAllBtn().setEnabled(true);
	            }
	        } 
	        else 
	        {
	            EMLogger.logError("Delete All operation interrupted");
	        }
	    } 
	    else 
	    {
	        EMLogger.logInfo("User discontinued the deleteOperation");
	    }
    
    }
    
    /**
     * This method is called when Delete button is clicked
     */
    private void handleDeleteButtonAction()
    {
    	// Delete mode is switched off here only when the interface has traffic allocations.
    	if (allocationPresentOnTraffic()) 
        {
    		myTrafficUI.setDeleteBtnSelected(false);
    	}
    	myTrafficUI.setSelectedSetReferenceBtn(false);
	    myTrafficUI.setSelectedChangeReferenceBtn(false);
	    // This uses the same Delete All enable rule as the Delete All handler.
	    if (isOMUSIGNotAllocated())
        {
            if (!isTCHAllocated() && !isTRXSIGAllocated())
	        {
	            myTrafficUI.getDeleteAllBtn().setEnabled(false);
	            myTrafficUI.getDeleteAllBtn().setEnabled(false);
	        } 
	        else
	        {
	            myTrafficUI.getDeleteAllBtn().setEnabled(true);
	            myTrafficUI.getDeleteAllBtn().setEnabled(true);
	        }
        }
        else
        {
        	myTrafficUI.getDeleteAllBtn().setEnabled(true);
            myTrafficUI.getDeleteAllBtn().setEnabled(true);
        }
    	
    }
    
    /**
     * This method is called when Import Button is clicked
     */
    private void handleImportButtonAction()
    {
    	myTrafficUI.setDeleteBtnSelected(false);
        myTrafficUI.clearTRXListSelection();
        handleImport();
    }
    
    /**
     * This method is called when Export Button is clicked
     */
    private void handleExportButtonAction()
    {
    	myTrafficUI.setDeleteBtnSelected(false);
        myTrafficUI.clearTRXListSelection();
        handleExport();
    }
    
    /**
     * This method is called when Node Send Button is clicked
     */
    private void handleNodeSendButtonAction()
    {
    	// The send goes ahead only when the licence check returns the same text as the SEND_ALL
    	// message.
    	if (myLicenceUtilityRef.checkLicenceForSendAll()
                .equals(myBuilder.getMessage(ResourceBundleType.SEND_ALL))) 
        {
    		myTrafficUI.setDeleteBtnSelected(false);
            myTrafficUI.clearTRXListSelection();
            myTrsMainController.sendNodeConfigurations();
        }
    }

    /**
     * This method is called when Fetch Button is clicked
     */
    private void handleFetchAllButtonAction()
    {
    	myTrafficUI.setDeleteBtnSelected(false);
        myTrafficUI.clearTRXListSelection();
        CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
        if(commonPDHCtrl != null)
        	commonPDHCtrl.clearTCHSignalList();
        fetchAbisSettingFromBTS();
    }
    
    /**
     * This method is called when Conflicts Button is clicked
     */
    private void handleConflictButtonAction()
    {
    	myTrafficUI.setDeleteBtnSelected(false);
        myTrafficUI.clearTRXListSelection();
        CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
        commonPDHCtrl.showConflicts(ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
    }

    /**
     * This method is called when Change Reference Button is clicked
     */
    private void handleChangeReferenceButtonAction()
    {
    	myTrafficUI.setDeleteBtnSelected(false);
        // The warning is shown whatever the TRXSIG count is. The swap below happens only when
        // exactly two exist.
        myTrafficUI.setReferenceSignalWarningVisible(true);
        myTrafficUI.setReferenceSignalWarningText(ResourceBundleType.WARNING_FOR_CHANGE_REFERENCE_SIGNAL);
        //if number of TRXSIG is 2 on selected interface only then swap them.
        if(getNumberOfTRXSIGonSelectedInterface() == 2)
        {
        	// After the swap, the reference buttons, the error icon and the table are refreshed in
        	// this order.
        	swapReferenceSignals();
	        myTrafficUI.setSelectedChangeReferenceBtn(false);
	        handleSetAndChangeReferenceButtons();
	        checkAndSetErrorIconOnInterface(mySelectedInterfaceID);
	        try 
	        {
	            updateUI(mySelectedInterfaceID);
	        } 
	        catch (EMException e) 
	        {
	            EMLogger.logError("Exception raised while updating UI", e);
	        }
        }
        
    }
    
    /**
     * This method is called when View Inactive Abis Button is clicked
     */
    private void handleShowActiveButtonAction()
    {
    	myTrafficUI.setDeleteBtnSelected(false);
        myTrafficUI.setSelectedSetReferenceBtn(false);
        myTrafficUI.setSelectedChangeReferenceBtn(false);
        handleActiveInActiveAllocations();
        // The View Inactive button is unselected after handling, so each click acts once.
        myTrafficUI.setSelectedViewInActiveAbistBtn(false);
    }
    
    /**
     * This method is called when Licence Controlled button is clicked
     */
    private void handleLicenseControlButtonAction()
    {
    	try {
    		// Both licence buttons show the same information message for the mode-dependent
    		// feature name set in actionPerformed.
    		myLicenceUtilityRef.checkLicenceForInformationMessage(licenceFeatureName);
        } catch (EMException e) {
            EMLogger.logError("Null feature name received", e);
        }
    }
    
    /**
     * This method is called when Licence Warning button is clicked
     */
    private void handleLicenseWarningButtonAction()
    {
    	try {
    		myLicenceUtilityRef.checkLicenceForInformationMessage(licenceFeatureName);
        } catch (EMException e) {
            EMLogger.logError("Null feature name received", e);
        }
    }
    /**
     * Method to send Traffic allocation to BTS
     */
    private void sendAbisSettingToBTS() 
    {
        EMLogger.logMethodEntry();

        // check allocations incorrect or not
        TrafficValidationRes res = prepareForSend();
        // Validation runs before any progress indication, so a rejected send needs no cleanup.
        if (!res.getResult())
        {
        	//Allocations not done correct before send.
            EMLogger.logError("Cannot continue send");
            String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_INCOMPLETE_ALERT_TITLE);
            String message = res.getReason() + " " +
                    myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_SEND_FAIL);
            String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
            showErrorPopUp(alertTitle, message, dialogTitle);
            EMLogger.logMethodExit();
            return;
        }

        // show progress indication
        try 
        {
           myTrsMainController.showProgressIndication(myBuilder.getMessage(ResourceBundleType.SEND_TRAFFIC_PROGRESS),
                                                       FunctionalityIDType.TRAFFIC);
        } 
        catch (EMException elog) 
        {
            EMLogger.logError("Error in displaying Progress Indicator", elog);
            EMLogger.logMethodExit();
            return;
        }

        //Check if Traffic model has been edited
        if (!isTrafficEdited()) 
        {
            EMLogger.logInfo("No Abis settings edited to send");
	        // The progress indication is already showing at this point, so it has to be removed on
	        // this early return.
	        myTrsMainController.removeProgressIndication();
	        return;
        }
        
        // Actual Send of traffic allocations to BS
        TRSSendResponseProcessor trsProcessor = myBuilder.getTRSProcessor();
        try 
        {
            // The associations are refreshed against the latest SCF model before the create/delete
            // MOs are read, so the send reflects current edits.
            myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
            AbisTerminationmo deleteMo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
            AbisTerminationmo createMo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
            AbisMappingmo createMap = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);            
            // The four delta MOs are read here and handed to the processor. This controller is
            // passed as the listener for the send result.
            AbisMappingmo deleteMap = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);
            // Send the traffic allocations through the send response processor
            trsProcessor.sendTrafficAlloc(deleteMo, createMo, deleteMap, createMap, this);
        } 
        catch (EMException ex) 
        {
        	//Exception in processing and sending traffic allocations
            EMLogger.logError("Send Traffic Allocations Failed", ex);
            myTrsMainController.removeProgressIndication();
            String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
            String message = myBuilder.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
            String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
            showErrorPopUp(alertTitle, message, dialogTitle);
            EMLogger.logMethodExit();
            return;
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Method is called when the send all operation is successful, this method updates the UI
     */
    public void q1SendOperationComplete() 
    {
        EMLogger.logMethodEntry();
        myTrsMainController.enableStopBtn(false);
        myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        AbisMappingmo deleteMappingmo = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);
        AbisMappingmo createMappingmo = myTrafficAssoc.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
        // The mapping and termination MOs are committed only when both the create and delete
        // mapping MOs exist. Otherwise only the progress indication is removed.
        if (null != createMappingmo && null != deleteMappingmo )
        {
            flushAbisMappingMo(createMappingmo);
            flushAbisMappingMo(deleteMappingmo);
            try 
            {
            	// The old EXIST mapping is removed before the new one is added, so only one EXIST
            	// mapping is left in the associations.
            	myTrafficAssoc.removeAbisMappingMo(MoAttributeTagOperationValueType.EXIST);
                // The result of copy() of the display mapping, marked EXIST, becomes the new
                // baseline.
                AbisMappingmo mappingMo = myTrafficModel.getDisplayAbisMappingMo().copy();
                mappingMo.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
                myTrafficAssoc.setAbisMappingMO(mappingMo);
                // The termination MOs are updated only if the mapping update above did not throw.
                updateAbisTerminationMO();
            } catch (EMException ex) {
                EMLogger.logError("EXception in setting AbisMo :" + ex.getMessage(), ex);
            }
            try 
            {
                // The UI is refreshed and the edit icons cleared even when the MO update failed.
                updateUI(mySelectedInterfaceID);
            } 
            catch (EMException e) 
            {
                EMLogger.logError("Exception in updateUI of Traffic Allocations", e);
            }
            clearAllTrafficEditIcon();	//Clear Edit icon on all interfaces
            myTrsMainController.removeProgressIndication();
            EMLogger.logMethodExit();
            return;
        } 
        else {
            EMLogger.logError("createMo or deleteMo is null");
            myTrsMainController.removeProgressIndication();
            EMLogger.logMethodExit();
            return;
        }
    }
    
    /**
     * Method to update the abis termination mo after successful Traffic send.
     */
    private void updateAbisTerminationMO()
    {
    	EMLogger.logMethodEntry();
    	updateExistTerminationMOForTrafficSendSuccess();
    	// The EXIST termination is rebuilt first. The create/delete termination MOs are handled
    	// after it.
    	updateCreateDeleteTerminationMOsInSCF();
    	EMLogger.logMethodExit();
    }

    /**
     * Method to update the exist abis termination mo after successful Traffic send.
     */
    private void updateExistTerminationMOForTrafficSendSuccess() 
    {
        EMLogger.logMethodEntry();
        //Get the latest scf model from handler
        myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        //Set the model in model controller
        myTrafficModel = myTrsMainController.getTrafficModelRef();
        
        //Get copy of DISPLAY termination mo and existing termination in scf
        AbisTerminationmo displayTerminationMO = myTrafficModel.getDisplayAbisTerminationMo().copy();
        // The old EXIST termination is copied before it is removed. Deleted traffic and protection
        // info are later compared against this copy.
        AbisTerminationmo currentExistMOCopy = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST).copy();
        
        //Remove the existing one from scf model wrapper
        myTrafficAssoc.removeAbisTerminationMo(MoAttributeTagOperationValueType.EXIST);
        
        //Add the display one to existing
        //Set it's operation to exist
        displayTerminationMO.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        try 
        {
            // A failure here is only logged. The steps below then read whatever EXIST termination
            // is present.
            myTrafficAssoc.setAbisTerminationMO(displayTerminationMO);
        } 
        catch (EMException e) 
        {
            EMLogger.logError("Unable to add Exist Abis Termination MO", e);
        }
        
        //Get the latest exist Termination MO for scf
        AbisTerminationmo currentExistMO = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
        //Updating the traffic allocation values for deleted traffic
        updateMOForDeletedTraffic(currentExistMO, currentExistMOCopy);      
        //Get current reference time slot list
        ArrayList existList = currentExistMO.getMyReferenceTimeslotsList();
        // update reference time slot list
       	updateRefTSList(existList, currentExistMO);
       	//Update protection info in exist MO
        updateProtectionInfoInExistMO(currentExistMO, currentExistMOCopy);
        
        EMLogger.logMethodExit();
    }
}
