package com.nokia.ebts.eem.transmission.q1management;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.validation.Q1MgmtRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.Q1PollingListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.Q1PortSettingsModel;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Controller for the Q1 management view. It keeps the sticky edit flags, the EOC error and
 * conflict state, and posts all widget updates through myBuilder.invokeLater.
 */
public class Q1ManagementUIController extends MouseAdapter implements
        ControllerInterface, KeyListener, ActionListener, ItemListener,
        FocusListener, CommonPDHAllocationConflictListener,
        Q1PortSettingsSetInterface, TRSControllerNotify,
        InterfaceSwitchActionListner, Q1PollingListner {

    private Q1ManagementUI myQ1ManagementUI;
    private Q1ManagementUtil myQ1ManagementUtil;
    private TransmissionBaseController myTrsMainController = null;
    private CommonPDHAllocationController myCommonAllocationController = null;
    private EMState myEMState;
    private SCFModelInstanceHandler mySCFModelHandler = null;
    private Q1ManagementAssociations myQ1MgmtAssociationObj;
    private EOCMainModel myEOCMainModel;
    private Q1ManagementUIControllerBuilder myBuilder;
    private LinkedHashMap myErrorList = null;

    private static final Color ERROR_COLOR = Color.RED;

    private boolean myQ1PortSettingsEditFlag = false;

    private boolean myQ1EOCSettingsEditFlag = false;
    
    private boolean myEocErrPresent = false;

    private boolean myConflictsPresentFlag;

    /**
     * Static, so it is shared by every instance. disposeController resets it so the next
     * controller registers its listeners again.
     */
    private static boolean myRegisteredAlready = false;

    private Q1ManagementNavigationButton navigationButton;

    /**
     * navigationButton must be set before this is called, because it is used here without a null
     * check. The posted runnables read myEMState, myConflictsPresentFlag and the main controller's
     * state when they run, not when they are posted.
     */
    private void setErrorPresent(boolean isErrorPresent)
    {
    	myEocErrPresent = isErrorPresent;
    	if(isErrorPresent)
    	{
    		navigationButton.setQ1MgmtErrorIcon(true);
    		if(myQ1ManagementUI != null){
    			Runnable run = new Runnable(){
    				public void run( ) {
    					myQ1ManagementUI.setSendAllButtonState(false);
    				}
    			};
    			myBuilder.invokeLater(run);
    		}
    	}else{
    		navigationButton.setQ1MgmtErrorIcon(false);
    		if(myQ1ManagementUI != null){
    			Runnable run = new Runnable(){
    				public void run( ) {
    					// Send All is only re-enabled while online, and only if the main
    					// controller allows it and no allocation conflict is present.
    					if(myEMState==EMState.LOCALLY_ONLINE 
    							|| myEMState==EMState.REMOTELY_ONLINE){
    						boolean sendAllBtnState = myTrsMainController.isSendAllBtnEnable();
    						myQ1ManagementUI.setSendAllButtonState(sendAllBtnState
    								&& !myConflictsPresentFlag);
    					}
    				}
    			};
    			myBuilder.invokeLater(run);
    		}
    	}
    }
    
    private void validateQ1Add() {

        EMLogger.logMethodEntry();
        
        // Empty text is not an error. It only restores the default theme and clears the tab icon,
        // and the error flag is left as it was.
        String q1AddText = myQ1ManagementUI.getPlatyQ1AddTextFld().getText();

        if (!q1AddText.equals("")) {

            try {

                int add = Integer.parseInt(myQ1ManagementUI
                        .getPlatyQ1AddTextFld().getText());
                
                if (Q1MgmtRangeChecks.checkQ1Address(add)
                        .getValidationResult() != ResultType.VALRES_SUCCESS) {

                	Runnable run = new Runnable() {
						
						@Override
						public void run() {
							
		                    myQ1ManagementUI.getPlatyQ1AddErrLbl().setVisible(
		                            true);
		                    myQ1ManagementUI.getPlatyErrDescLbl()
		                            .setVisible(true);
		                    myQ1ManagementUI.getPlatyErrDescLbl()
		                            .setText(
		                                    TransmissionUtilities
		                                            .getMessage(ResourceBundleType.Q1_MGMT_ADD_ERR_DES_LBL));
		                    myQ1ManagementUtil.setErrorTheme(myQ1ManagementUI
		                            .getPlatyQ1AddTextFld());
		                    myQ1ManagementUI.getPlatyErrDescLbl()
		                            .setForeground(ERROR_COLOR);
		                    myQ1ManagementUI.setErrorIconOnTab(1, true);
						}
					};
					myBuilder.invokeLater(run);
					setErrorPresent(true);
                } else {
                	
                	Runnable run = new Runnable() {
						
						@Override
						public void run() {
	                		// The text is parsed again when the runnable runs, so a value typed in
	                		// the meantime is the one checked.
	                		int add = Integer.parseInt(myQ1ManagementUI
	                                .getPlatyQ1AddTextFld().getText());
	                		String mode = TransmissionUtilities
	                		.getMessage(ResourceBundleType.BSC_POLLING);
	                		if(add == 4080 && myQ1ManagementUI.getQ1PollingValueLbl().equals(mode))
	                		{
	                			myQ1ManagementUI.getPlatyQ1AddErrLbl().setVisible(true);
	                			myQ1ManagementUI.getPlatyErrDescLbl().setVisible(true);
	                			myQ1ManagementUI.getPlatyErrDescLbl()
                                	.setText(TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_ADD_ERR_BSC_POLL_LBL));
	                			myQ1ManagementUtil.setErrorTheme(myQ1ManagementUI
                                	.getPlatyQ1AddTextFld());
	                			myQ1ManagementUI.setErrorIconOnTab(1, true);
	                			setErrorPresent(true);
	                		}else
	                		{
	                			myQ1ManagementUtil.setDefaultTheme(myQ1ManagementUI
	                                .getPlatyQ1AddTextFld());
	                			myQ1ManagementUI.setErrorIconOnTab(1, false);
	                			myQ1ManagementUI.getPlatyQ1AddErrLbl().setVisible(
	                                false);
	                			myQ1ManagementUI.getPlatyErrDescLbl().setVisible(
	                                false);
	                			setErrorPresent(false & myConflictsPresentFlag);
	                		}
						}
					};
					myBuilder.invokeLater(run);
                }
            } catch (NumberFormatException e) {
            	
                EMLogger.logError("parse int failed for Q1 Address", e);

                Runnable run = new Runnable() {
					
					@Override
					public void run() {
		                myQ1ManagementUI.getPlatyQ1AddErrLbl().setVisible(true);

		                myQ1ManagementUI.getPlatyErrDescLbl().setVisible(true);
		                
		                myQ1ManagementUI
		                        .getPlatyErrDescLbl()
		                        .setText(
		                                TransmissionUtilities
		                                        .getMessage(ResourceBundleType.Q1_MGMT_ADD_NUM_ERR_DES_LBL));
					}
				};
				myBuilder.invokeLater(run);
                
                // The theme and tab icon are set on the calling thread, while the error labels are
                // set later on the posted runnable.
                myQ1ManagementUtil.setErrorTheme(myQ1ManagementUI
                        .getPlatyQ1AddTextFld());
                setErrorPresent(true);
                myQ1ManagementUI.setErrorIconOnTab(1, true);
            }
        } else {
        	
            myQ1ManagementUtil.setDefaultTheme(myQ1ManagementUI
                    .getPlatyQ1AddTextFld());
            myQ1ManagementUI.setErrorIconOnTab(1, false);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Called from suspendController. Checks whether the Q1 address shown on
     * the UI differs from the one held in the Q1 port settings model.
     */
    public boolean checkQ1AddressEdited() {
        // Text that cannot be parsed counts as not edited, so this returns false.
        boolean isQ1AddressEdited = false;
        try {
            if (((Q1PortSettingsModel.getQ1PortSettingsModel().getQ1Address()) != Integer
                    .parseInt(myQ1ManagementUI.getPlatyQ1AddTextFld().getText()))) {
                // Then something was edited
                isQ1AddressEdited = true;
            }
        } catch (NumberFormatException e) {
            EMLogger.logError(
                    "Q1Address is invalid on UI, cant be savedto model", e);
        }
        return isQ1AddressEdited;
    }

    public boolean checkQ1BaudRateEdited() {
        boolean isQ1BaudRateEdited = false;
        try {
            // When the model holds no baud rate, the setting counts as unchanged.
            if (Q1PortSettingsModel.getQ1PortSettingsModel().getBaudRate() != null) {
                if (!(Q1PortSettingsModel.getQ1PortSettingsModel()
                        .getBaudRate().getBaudRateString())
                        .equals((String) myQ1ManagementUI
                                .getJBaudRateComboBox().getSelectedItem())) {
                    // Then something was edited
                    isQ1BaudRateEdited = true;
                }
            }
        } catch (NumberFormatException e) {
            EMLogger.logError(
                    "Q1 Baud Rate is invalid on UI, cant be savedto model", e);
        }
        return isQ1BaudRateEdited;
    }

    /**
     * A row is valid only when its stored end bit equals the end bit derived from its start bit,
     * the sampling granularity, and whether it is time slot zero.
     */
    private boolean isEOCValid(EOCAllocModel eocRow) {
        EMLogger.logMethodEntry();
        try {
            EOCSignalRangeType range = eocRow.getBits();
            SamplingRateType rate = myEOCMainModel.getSampleRate();
            PDHGranularityType granularityType = PDHGranularityType.getTSC(rate.getSamplingRate());

            PDHGranularity granularity = PDHGranularityFactory
                    .createPDHGranularity(granularityType);

            // Stays 8 for nx64k granularity. Otherwise end = start + (toInt * multiple) / 8 - 1,
            // using integer division. Example: start 3 with toInt 8 gives 3 when multiple is 1,
            // and 4 on time slot zero where multiple is 2.
            int endBit = 8;
            int iStartBit = range.getStartBit();
            int multiple = 1;
            if (eocRow.getTimeSlot().getSignalTimeSlotInt() == SignalTimeSlotType.ZERO
                    .getSignalTimeSlotInt()) {
                multiple = 2;
            }

            if (granularity.getType() != PDHGranularityType.Granularity_nx64k) {
                endBit = iStartBit + (granularity.toInt() * multiple) / 8 - 1;
            }

            // Throws EMException if the end bit is out of range
            BitType.convertToBitType(endBit);

            if (endBit == range.getEndBit()) {
                EMLogger.logMethodExit();
                return true;
            }

            EMLogger.logMethodExit();
            return false;
        } catch (EMException e) {
            // An end bit outside the BitType range lands here and makes the row invalid.
            EMLogger.logError("EOC Row being processed is found invalid", e);
        }
        EMLogger.logMethodExit();
        return false;
    }

    /**
     * A CREATE mo is preferred over AUTO, and port settings are only compared for a CREATE mo. The
     * flags are ORed in, so they stay true until clearEditFlag. The return value also updates the
     * navigation edit icon.
     */
    public boolean compareModel(SCFDataModel tempScfData) {
        EMLogger.logMethodEntry();
        myQ1MgmtAssociationObj.updateSCFInstance(tempScfData);
        MoAttributeTagOperationValueType tempMoType = null;
        boolean result = false;
        boolean resultPortSettings = false;
        try {
            Q1Mgmtmo tempMo = myQ1MgmtAssociationObj
                    .getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);
            tempMoType = MoAttributeTagOperationValueType.CREATE;
            if (tempMo == null) {
                tempMo = myQ1MgmtAssociationObj
                        .getQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);
                tempMoType = MoAttributeTagOperationValueType.AUTO;
            }
            if(tempMo==null){
            	EMLogger.logError("New Model has no CREATE / AUTO Mo");
            	result = false;
            }else{
            	result = compareMO(tempMo);
                if (tempMoType == MoAttributeTagOperationValueType.CREATE) {
                    resultPortSettings = comparePortSettings(tempMo);
                }    
            }            
        } catch (EMException e) {
            EMLogger
                    .logError(
                            " One the Q1 mgmt mo from create,exist and deletedoes not exist",
                            e);
            EMLogger.logMethodExit();
            // A missing mo counts as an edit, so the view is reported as changed.
            result = true;
        }

        myQ1EOCSettingsEditFlag = (result || myQ1EOCSettingsEditFlag);
        myQ1PortSettingsEditFlag = (resultPortSettings || myQ1PortSettingsEditFlag);
        EMLogger.logMethodExit();
        return isQ1MgmtEdited();
    }

    private boolean isQ1MgmtEdited() {
        if (myQ1EOCSettingsEditFlag || myQ1PortSettingsEditFlag) {
        	if(navigationButton != null){
        		navigationButton.setQ1MgmtEditIcon(true);
        	}
            
            return true;
        }
        
        if(navigationButton != null){
    		navigationButton.setQ1MgmtEditIcon(false);
    	}
        
        return false;
 
    }

    public void clearEditFlag()
    {
    	myQ1EOCSettingsEditFlag = false;
        myQ1PortSettingsEditFlag = false;               
    }

    public void clearErrorFlag(){
    	myEocErrPresent = false;
    	// myErrorList must have been set before this is called. The navigation error icon and Send
    	// All state are not touched here.
    	myErrorList.clear();
    }
    
    private boolean comparePortSettings(Q1Mgmtmo q1MoPassed) {
        boolean result = false;

        // A null remote baud rate counts as unchanged. Otherwise the values are compared with !=
        // rather than equals.
        if ((q1MoPassed.getQ1RemoteBaudRate() != null)
                && (q1MoPassed.getQ1RemoteBaudRate() != Q1PortSettingsModel
                        .getQ1PortSettingsModel().getBaudRate())) {
            result = true;
        }
        return result;
    }

    /**
     * After this runs, the association points at the latest SCF model, not at the model the caller
     * passed in. Null and empty lists are treated alike.
     */
    private boolean compareMO(Q1Mgmtmo q1MoPassed) throws EMException {

        EMLogger.logMethodEntry();
        boolean result = false;
        ArrayList passedList = q1MoPassed.getEocSettingItemList();
        myQ1MgmtAssociationObj.updateSCFInstance(mySCFModelHandler.getLatestScfModel());
        ArrayList currentAllocList = myQ1MgmtAssociationObj
                .getCurrentAllocations();

        if ((currentAllocList != null) && (passedList != null)) {
            if (currentAllocList.size() != passedList.size()) {
                EMLogger.logMethodExit();
                result = true;
            } else {
                // Items are matched by position, so the same items in a different order count as
                // edited.
                for (int i = 0; i < currentAllocList.size(); i++) {
                    // Each EOC Alloc Item is compared index to index
                    if (!Q1ManagementAssociations.compareEOCSignal(
                            (EocSettingsItem) currentAllocList.get(i),
                            (EocSettingsItem) passedList.get(i))) {
                        EMLogger.logMethodExit();
                        return true;
                    }
                }
                result = false;
            }
        } else if ((currentAllocList == null) && (passedList == null)) {
            result = false;
        } else if ((currentAllocList != null) && (passedList == null)) {
            if (currentAllocList.isEmpty()) {
                result = false;
            } else {
                result = true;
            }
        } else {
            if (passedList.isEmpty()) {
                result = false;
            } else {
                result = true;
            }
        }
        EMLogger.logMethodExit();
        return result;
    }

    public void makeCreateDeleteListsForFetch(SCFDataModel fetchedScfData,
            boolean isCOmmStateChanged) {

        EMLogger.logMethodEntry();
        try {
            myQ1MgmtAssociationObj.updateSCFInstance(fetchedScfData);
            // The AUTO mo has to be read from the fetched data before the association is switched
            // back to the latest model below.
            Q1Mgmtmo existMo = myQ1MgmtAssociationObj
                    .getQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);

            ArrayList currentEOCList = getCurrentAllocations(mySCFModelHandler
                    .getLatestScfModel());

            myQ1MgmtAssociationObj.updateSCFInstance(mySCFModelHandler
                    .getLatestScfModel());
            myQ1MgmtAssociationObj.setManagedObject(
                    MoAttributeTagOperationValueType.AUTO, existMo);

            // CREATE is built from the current list against the fetched AUTO list, and DELETE the
            // other way round.
            myQ1MgmtAssociationObj.setItemList(
                    MoAttributeTagOperationValueType.CREATE,
                    Q1ManagementAssociations.getCurrentAllocations(
                            currentEOCList, null, existMo
                                    .getEocSettingItemList()));
            myQ1MgmtAssociationObj.setItemList(
                    MoAttributeTagOperationValueType.DELETE,
                    Q1ManagementAssociations
                            .getCurrentAllocations(existMo
                                    .getEocSettingItemList(), null,
                                    currentEOCList));

        } catch (EMException e) {
            EMLogger.logError(
                    "One of the exist, delete and create mosdoes not exist", e);
        }
        EMLogger.logMethodExit();

    }

    public void makeCreateDeleteListsForOpen(SCFDataModel tempScfModel) {
        EMLogger.logMethodEntry();

        try {
            // The current list is read from the temp model, but the AUTO mo comes from the latest
            // model. That AUTO list is then copied into the temp model before its CREATE and
            // DELETE lists are built.
            ArrayList currentEOCList = getCurrentAllocations(tempScfModel);
            myQ1MgmtAssociationObj.updateSCFInstance(mySCFModelHandler
                    .getLatestScfModel());
            Q1Mgmtmo currentExistMo = myQ1MgmtAssociationObj
                    .getQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);

            myQ1MgmtAssociationObj.updateSCFInstance(tempScfModel);
            myQ1MgmtAssociationObj.setItemList(
                    MoAttributeTagOperationValueType.AUTO, currentExistMo
                            .getEocSettingItemList());

            Q1Mgmtmo createMo = myQ1MgmtAssociationObj
                    .getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);
            Q1Mgmtmo deleteMo = myQ1MgmtAssociationObj
                    .getQ1MgmtMo(MoAttributeTagOperationValueType.DELETE);

            createMo.setEocSettingItemList(Q1ManagementAssociations
                    .getCurrentAllocations(currentEOCList, null, currentExistMo
                            .getEocSettingItemList()));
            deleteMo.setEocSettingItemList(Q1ManagementAssociations
                    .getCurrentAllocations(currentExistMo
                            .getEocSettingItemList(), null, currentEOCList));
        } catch (EMException e) {
            EMLogger.logError(
                    "One of the exist, delete and create mosdoes not exist", e);
        }
        EMLogger.logMethodExit();
    }

    public void activeAllocationConflictsOcurred(List errCtlrList,boolean omusigAllocated) {
    	EMLogger.logMethodEntry();
    	// Send All stays disabled until activeAllocationConflictsCleared runs. The flag below is
    	// also read by setErrorPresent.
    	if(myQ1ManagementUI != null){
    		Runnable run = new Runnable(){
	    		public void run() {
	                myQ1ManagementUI.getPlatyConflictBtn().setVisible(true);	
	                myQ1ManagementUI.setSendAllButtonState(false);
	    		}
    		};
    		myBuilder.invokeLater(run);
    	}
    	updateConflictErrorIcon(errCtlrList);
    	myConflictsPresentFlag = true;
        EMLogger.logMethodExit();
    }

    public void activeAllocationConflictsCleared(boolean omusigAllocated) {
        EMLogger.logMethodEntry();
        if(myQ1ManagementUI != null){
        	Runnable run = new Runnable(){
        		public void run( ) {
                    myQ1ManagementUI.getPlatyConflictBtn().setVisible(false);	
                    // Send All is re-enabled only if no EOC error is present.
                    myQ1ManagementUI.setSendAllButtonState(!myEocErrPresent);
        		}
        	};
        	myBuilder.invokeLater(run);
        }
        myConflictsPresentFlag = false;
        updateConflictErrorIcon(null);
        EMLogger.logMethodExit();
    }

    public EMGeneralConstants disposeController() {

        if (myTrsMainController != null) {

            myTrsMainController.deregisterInterfaceSwitchActionListner(this);
            myTrsMainController.deregisterQ1PollingListner(this);

        }
        myCommonAllocationController
                .removeListenerForActiveAllocations(this);
        myCommonAllocationController
                .removeListenerForInactiveAllocations(this);
        // Reset so that a newly built controller registers again.
        myRegisteredAlready = false;
        destroyUI();
        return EMGeneralConstants.SUCCESS;
    }

    public void suspendController() {

        checkQ1AddressEdited();
        updateModel();
        saveToModel();
        removeListners();
        destroyUI();
    }

    /**
     * The field is set to null only when the posted runnable runs. Until then, null checks on
     * other threads still see the old UI.
     */
    private void destroyUI() {
    	if(myQ1ManagementUI != null){
    		Runnable run = new Runnable(){
        		public void run( ) {
                	myQ1ManagementUI.removeAll();
                	myQ1ManagementUI = null;
        		}
        	};
        	myBuilder.invokeLater(run);
    	}
    }

    /**
     * Only runs while the view is not shown. This view's EOC entries are taken out of the
     * allocations for validation and must be added back afterwards, which is why
     * addAllEOCToAllocations comes last.
     */
    public void validateQ1MgmntForSynchProt()
    {
    	if(myQ1ManagementUI == null)
    	{
			deleteAllEOCFromAllocations();
			boolean valid = validateAllEOC(true);
			setErrorPresent(!valid);
			addAllEOCToAllocations();
    	}
    }
}
