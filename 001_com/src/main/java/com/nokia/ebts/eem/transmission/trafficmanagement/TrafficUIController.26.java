package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.CommissioningInformationUI;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelFactory;
import com.nokia.ebts.eem.common.model.PlatformSpecificConfigInterface;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudowireIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationModel;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.licensinginterfaces.TrafficModelDataHandlerInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.TrafficValidation;
import com.jalsalor.widgets.navigation.NavigationButton;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.util.List;
import java.util.Map;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Controller for the traffic allocation view. Menu callbacks act only for
 * MenuItemIdTSC.TRAFFIC_ALLOCATION, and the class also handles focus, mouse and action events from
 * its UI.
 */
public class TrafficUIController extends MouseAdapter implements ControllerInterface, ActionListener, FocusListener,
                                                                 CommonPDHAllocationConflictListener,
                                                                 TRSControllerNotify, InterfaceSwitchActionListner, NodeOpenSuccessListner
{
    private TrafficUI myTrafficUI;
    private SCFModelInstanceHandler mySCFModelInstanceHandler;
    private TransmissionBaseController myTrsMainController;
    private TrafficAssociations myTrafficAssoc;
    private TrafficNavigationButton navgationButton;
    private ModeType modeType = ModeType.TDMMode;
    private PIUType myPIUType;
    private ModeType myModeType;
    private boolean myConflictsPresentFlag = false;
    private WizardControllerInterface myWizRef = null;
    private AbisProtectionUIController myAbisProtectionUICtrl = null;

    /**
     * The Class TrafficUIControllerBuilder.
     */
    protected class TrafficUIControllerBuilder
    {
        public TrafficUI getTrafficUI(TrafficUIController ctrlRef)
        {
            return new TrafficUI(ctrlRef);
        }

        public PlatformSpecificConfigInterface getPlatformSpecificConfigInterface() throws EMException
        {
            return ModelFactory.getInstance().getPlatformSpecificConfigInterface();
        }

        public PseudoWireConfigAssociations getPseudoWireConfigAssociations(SCFDataModel fetchedScfData)
        {
            return new PseudoWireConfigAssociations(fetchedScfData);
        }

        public LicensingUtility getLicensingUtilityRef(TransmissionBaseController myTrsMainController)
        {
            return myTrsMainController.getLicensingUtility(myTrsMainController);
        }

        public TrafficAssociations getTrafficAssociations(SCFDataModel scfData)
        {
            return new TrafficAssociations(scfData);
        }

        public LineInterfaceAssociations getLineInterfaceAssociations(SCFDataModel scfData)
        {
            return new LineInterfaceAssociations(scfData);
        }

        public ControllerInterface getController(ControllerId ctrlId) throws EMException
        {
            return ControllerRepository.getController(ctrlId);
        }

        public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException
        {
            return WizardControllerRepository.getUIController(ctrlId);
        }

        public void errorDialog(String alertTitle, String message, String dialogTitle) throws EMException
        {
            Popup.errorDialog(alertTitle, message, dialogTitle);
        }

        public void warningDialog(String alertTitle, String message, String dialogTitle) throws EMException
        {
            Popup.warningDialog(alertTitle, message, dialogTitle);
        }

        public String confirmationDialog(String alertTitle, String message, String dialogTitle, String yesBtnName, String noBtnName) throws EMException
        {
            return Popup.confirmationDialog(alertTitle, message, dialogTitle, yesBtnName, noBtnName);
        }

        public void showInformationDialog(String alertTitle, String message, String dialogTitle) throws EMException
        {
            Popup.informationDialog(alertTitle, message, dialogTitle);
        }

        public EMFileChooser getFileChooser()
        {
            EMFileChooser chooser = EMFileChooser.getInstance();
            return chooser;
        }

        public String getMessage(ResourceBundleType key)
        {
            String label = null;
            label = TransmissionUtilities.getMessage(key);
            return label;
        }

        public AbisTerminationmo getAbisTerminationMo(MoAttributeTagOperationValueType moType, String index)
        {
            return TransmissionUtilities.getNewAbisMO(moType, index);
        }

        public AbisMappingmo getAbisMappingMo(MoAttributeTagOperationValueType moType, String index)
        {
            return TransmissionUtilities.getNewAbisMappingmo(moType, index);
        }

        public InterfaceIDType[] getAllInterfaceIds(int interfaceCount, PIUType myPIUType, ModeType myModeType)
        {
            return TransmissionUtilities.getAllInterfaceIds(interfaceCount, myPIUType, myModeType);
        }

        public InterfaceIDType[] getAllInterfaceIdsList(int interfaceCount)
        {
            return TransmissionUtilities.getAllInterfaceIds(interfaceCount);
        }

        /**
         * Built from the latest SCF model held by the handler at the time of the call.
         */
        public TransmissionMainAssociations getTxMainAssocInstance()
        {
            return new TransmissionMainAssociations(mySCFModelInstanceHandler.getLatestScfModel());
        }

        public TRSSendResponseProcessor getTRSProcessor()
        {
            return TRSSendResponseProcessor.getInstance();
        }

        public TrafficValidation getTrafficValidation()
        {
            return new TrafficValidation();
        }

        public ControllerInterface getBTSModelDispatcherInstance() throws EMException
        {
            return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

        protected AbisTerminationModel getAbisTerminationModel(TrafficUIController trafficUIController)
        {
            return new AbisTerminationModel(trafficUIController);
        }

        private void showInformationPopup(String dialogTitle, String alertTitle, String desc, String scfName, SCFDataModel model)
        {
            CommissioningInformationUI.readModifiedInfoAndShowPopup(dialogTitle, alertTitle, desc, scfName, model);
        }

        public void infoDialog(String alertTitle, String message, String dialogTitle) throws EMException
        {
            Popup.informationDialog(alertTitle, message, dialogTitle);
        }

        /**
         * On the event dispatch thread the task runs before this method returns. From any other
         * thread it is only queued, so the caller must not rely on it having run.
         */
        public void invokeLater(Runnable runnableObj)
        {
            if(SwingUtilities.isEventDispatchThread())
            {
                runnableObj.run();
            }
            else
            {
                try
                {
                    SwingUtilities.invokeLater(runnableObj);
                }
                catch(Exception e)
                {
                    throw new EMRuntimeException(e, "Failed to invokeAndWait ");
                }
            }
        }

        /**
         * Returns null when the main controller is not registered. The lookup failure is logged,
         * not rethrown, so callers must check for null.
         */
        public EMUIController getEMUIController()
        {
            EMUIController emUICtrl = null;
            try
            {
                emUICtrl = (EMUIController)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            }
            catch(EMException e)
            {
                EMLogger.logError(" EM UI Controller not found in controller repo", e);
            }
            return emUICtrl;
        }
    }

    /**
     * Any focus gain clears the delete button's selected state, so a pending delete selection does
     * not survive moving to another field.
     */
    @Override
    public void focusGained(FocusEvent e)
    {
        // Derive from FocusListener
        myTrafficUI.setDeleteBtnSelected(false);
    }

    @Override
    public void focusLost(FocusEvent e)
    {
        // Derive from FocusListener
    }

    public TransmissionBaseController getTransmissionMainRef()
    {
        return myTrsMainController;
    }

    @Override
    public void possibleAllocationConflictsCleared(boolean omusigAllocated)
    {
    }

    /**
     * The error icon is cleared only while no conflicts are flagged. With myConflictsPresentFlag
     * set, the icon keeps its current state.
     */
    private void clearNavigationErrorIcon()
    {
        if(!myConflictsPresentFlag)
        {
            navgationButton.setTrafficErrorIcon(false);
        }
    }

    /**
     * Delete All is disabled only when nothing is allocated: no OMUSIG, no TCH and no TRXSIG. Any
     * one allocation enables it.
     */
    private void handleDeleteAllButtonstate()
    {
        if(isOMUSIGNotAllocated() && !isTCHAllocated() && !isTRXSIGAllocated())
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

    /**
     * Removes at most one entry: the first whose affected item equals the TRE_NE_ME class string
     * or contains the TRE_NE class string. Returning right after the removal also keeps the index
     * loop from skipping the element that shifts into slot i. A null modified list leaves the
     * model untouched.
     */
    private void removeTRENEMOEntry(SCFDataModel scfModel)
    {
        List<ModifiedSCFRowModel> modifiedList = scfModel.getModifiedInfoList();
        if(null != modifiedList )
        {
            for(int i = 0; i < modifiedList.size(); i++)
            {
                ModifiedSCFRowModel rowModel = modifiedList.get(i);
                if((rowModel.getMyItemAffected().equals(MoAttributeTagClassValueType.TRE_NE_ME.getMoAttributeTagClassValueTypeStr())) ||
                   (rowModel.getMyItemAffected().contains(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr())))
                {
                    modifiedList.remove(i);
                    return;
                }
            }
        }
    }

    /**
     * True when the CREATE Abis termination MO has a reference time slot item for the given
     * signal.
     */
    private boolean isOnlyRefSignalAllocated(SignalTrxIDType signalTrxIDType)
    {
        AbisTerminationmo abisTermMo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
        if(null != myTrafficAssoc.getReferenceTimeSlotItem(abisTermMo, signalTrxIDType))
            return true;

        return false;
    }

    /**
     * Without a wizard reference the Next button is not touched. Inside the wizard, Next stays
     * disabled until OMUSIG exists.
     */
    private void setNextButtonState()
    {
        if(null != myWizRef)
        {
            if(!checkOMUSIGExistence())
            {
                myWizRef.setNextState(ButtonStateType.DISABLED);
            }
            else
            {
                myWizRef.setNextState(ButtonStateType.ENABLED);
            }
        }
    }

    @Override
    public void clearEditFlag()
    {
        clearAllTrafficEditFlag();
    }

    @Override
    public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData)
    {
        nodeFetchSuccess();
    }

    @Override
    public void initializeModelDataFromSCF()
    {
    }

    /**
     * Acts only for the traffic allocation menu, and only when a main controller and a selected
     * interface both exist. An interface id that cannot be mapped is logged, and the UI is left as
     * it was.
     */
    @Override
    public void updateUI(MenuItemIdTSC menuItem) throws EMException
    {
        if (menuItem == MenuItemIdTSC.TRAFFIC_ALLOCATION && myTrsMainController!=null && myTrsMainController.getMySelectedInterfaceRef() != null)
        {
            String id = myTrsMainController.getMySelectedInterfaceRef().getInterfaceId();
            try
            {
                InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
                this.updateUI(interfaceId);
            }
            catch (EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
    }

    @Override
    public void updateModel(MenuItemIdTSC menuItem)
    {
    }

    /**
     * Only the TRAFFIC functionality is stopped; requests for other functionalities are ignored.
     */
    @Override
    public void stopQ1Operation(FunctionalityIDType functionalityIdType, boolean isUserClicked)
    {
        if(functionalityIdType == FunctionalityIDType.TRAFFIC)
        {
            stopQ1Operation(isUserClicked);
        }
    }

    @Override
    public void update(SCFDataModel scfData)
    {
    }

    @Override
    public NavigationButton createNavigationButton()
    {
        return navgationButton.getNavigationButton();
    }

    /**
     * Reports no error while the navigation button has not been created yet.
     */
    @Override
    public boolean isErrorExist()
    {
        if (navgationButton != null)
        {
            return navgationButton.isErrorExist();
        }
        return false;
    }

    @Override
    public void clearAllNavigationErrorIcons()
    {
    }

    @Override
    public void clearAllNavigationEditIcons()
    {
        navgationButton.setTrafficEditIcon(false);
    }

    /**
     * Reports no edit icon while the navigation button has not been created yet;
     * prepareModelToSend relies on this.
     */
    @Override
    public boolean isEditIconExist()
    {
        if (navgationButton != null)
        {
            return navgationButton.isEditIconExist();
        }
        return false;
    }

    /**
     * The three Abis lists (termination, mapping and new termination) are copied from the original
     * data only when the traffic view carries an edit icon. Otherwise the outgoing lists stay as
     * prepared. dataToSend is modified in place and the same object is returned.
     */
    @Override
    public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData, TransmissionSendDataModel dataToSend)
    {
        if(isEditIconExist())
        {
            dataToSend.getSCFData().getMyTRScmData().setMyAbisTerminationList(origionalData
                    .getMyAbisTerminationList());
            dataToSend.getSCFData().getMyTRScmData()
                    .setMyAbisMappingList(origionalData.getMyAbisMappingList());
            dataToSend.getSCFData().getMyTRScmData().setMyAbisTerminationNewList(
                    origionalData.getMyAbisTerminationNewList());
        }
        return dataToSend;
    }

    @Override
    public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
            EMControllerNotificationsConstants notificationRequest)
    {
    }

    /**
     * prepareForNodeSave runs on every call, even when the SCF or its TRE NE MO is null. The save
     * is blocked only in TDM mode, with an incomplete allocation present, when an Abis protection
     * controller exists and its validation fails. In every other case true is returned.
     */
    @Override
    public boolean getUpdatedSCF(SCFDataModel scfData)
    {
        TrafficValidationRes res = prepareForNodeSave(scfData);
        if ((scfData != null) && (scfData.getMyTRScmData() != null) && (scfData.getMyTRScmData().getMyTRENEmo() != null))
        {
            ModeType modeType = scfData.getMyTRScmData().getMyTRENEmo().getMyModeType();
            if (isIncompleteAllocationPresent(scfData, true) && modeType == ModeType.TDMMode)
            {
                // Validate the Abis protection data before the node save
                if(myAbisProtectionUICtrl != null)
                {
                    TrafficValidationRes resAbisP = myAbisProtectionUICtrl.prepareForNodeSave(scfData);

                    if(!resAbisP.getResult())
                    {
                        EMLogger.logError("Cann't continue Node Save.Problem in Abis Protection");
                        String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_INCOMPLETE_ALERT_TITLE);
                        String message = res.getReason() + " " + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_SAVE_FAIL);
                        String dialogTitle= TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
                        showErrorPopUp(alertTitle, message, dialogTitle);
                        EMLogger.logMethodExit();
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
            EMControllerNotificationsConstants notificationRequest, PIUType piuType)
    {
    }

    @Override
    public void cancelTimer()
    {
    }

    /**
     * Help exists only for the traffic allocation view; other menu items get null.
     */
    @Override
    public EMHelpConstants showF1Help(MenuItemIdTSC menuItem)
    {
        if (menuItem == MenuItemIdTSC.TRAFFIC_ALLOCATION)
        {
            return EMHelpConstants.HELP_TX_TRAFFIC_UI;
        }
        return null;
    }

    /**
     * Suspends only when the traffic allocation view is the one being left.
     */
    @Override
    public void suspendController(MenuItemIdTSC menuItem)
    {
        if (menuItem == MenuItemIdTSC.TRAFFIC_ALLOCATION)
        {
            suspendController();
        }
    }

    /**
     * Returns this controller only for traffic allocation and null for any other menu item.
     */
    @Override
    public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem)
    {
        if (menuItem == MenuItemIdTSC.TRAFFIC_ALLOCATION)
        {
            return this;
        }
        return null;
    }

    /**
     * In PWE, PWE relay and PAoPSN relay modes only pseudowire ids below 9 reach the UI. For
     * example, pseudowire 8 is shown, while pseudowire 9 and any id that is not a PseudowireIDType
     * are ignored. In every other mode the interface is passed straight through.
     */
    @Override
    public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem)
    {
        if (menuItem == MenuItemIdTSC.TRAFFIC_ALLOCATION)
        {
            InterfaceIDType mytempInterfaceId = new InterfaceIDType(interfaceID.getInterfaceID());
            try
            {
                if(modeType == ModeType.PWEMode || modeType == ModeType.PWE_relayMode
                    || modeType == ModeType.PAoPSN_relayMode) // PWE Mode
                {
                    // Only pseudowires below 9 are shown in PWE mode
                    if(mytempInterfaceId.getInt() < 9 && interfaceID instanceof PseudowireIDType)
                    {
                        updateUI(mytempInterfaceId);
                    }
                }
                else
                {
                    updateUI(mytempInterfaceId);
                }
            }
            catch (EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }

        }
    }

    @Override
    public boolean[] getErrorFlags(MenuItemIdTSC menuItem)
    {
        return null;
    }

    /**
     * Order matters: the comparison and handleFileOpen both run against the handler's current
     * model before updateCurrentScfModel replaces it with tempScfModel.
     */
    @Override
    public void compareModelWhenOpenConfig(SCFDataModel tempScfModel)
    {
        if (navgationButton != null)
        {
            navgationButton.setTrafficEditIcon(compareModel(tempScfModel));
        }
        handleFileOpen(tempScfModel);
        if(mySCFModelInstanceHandler != null)
        {
            mySCFModelInstanceHandler.updateCurrentScfModel(tempScfModel);
        }
    }

    @Override
    public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality)
    {

    }

    /**
     * In file mode the Abis lists are rebuilt from the SCF and node-open handling runs ahead of
     * validation. In both modes the result is true only when prepareForSend passes and the import
     * has no PDH allocation conflict.
     */
    private boolean handleTrafficAllocationsForDataValidations(WizardModeType wizardMode) throws EMException
    {
        EMLogger.logMethodEntry();
        boolean myOmusigInterfaceInUse = false;
        boolean result = true;
        SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();

        if(wizardMode == WizardModeType.FILE_MODE)
        {
            myTrsMainController.createAbisLists(scfData);
            nodeOpenSuccess();
            TrafficValidationRes res = prepareForSend();
            result = res.getResult();
            if (result)
            {
                result = !myTrsMainController.getCommonPDHAllocationCtrlRef().isImportConflicting(
                        scfData);
            }
        }
        else
        {
            TrafficValidationRes res = prepareForSend();
            result = res.getResult();
            if (result)
            {
                result = !myTrsMainController.getCommonPDHAllocationCtrlRef().isImportConflicting(
                        scfData);
            }
            // When OMUSIG is present, the result also requires its interface to be in use. The
            // non-short-circuit & is harmless because both operands are already computed.
            // disableErrorMsg gets true only when OMUSIG is present but unused. It gets false when
            // OMUSIG is in use and when it is absent.
            if (!isOmusigNotPresent())
            {
                myOmusigInterfaceInUse = isOmusigInterfaceInUse();
                result = myOmusigInterfaceInUse & result;
                if(myOmusigInterfaceInUse)
                {
                    disableErrorMsg(false);
                }
                else
                {
                    disableErrorMsg(true);
                }
            }
            else
            {
                disableErrorMsg(false);
            }
        }
        EMLogger.logMethodExit();
        return result;
    }

    /**
     * Every menu item other than traffic allocation reports valid. If validation throws
     * EMException, the error is logged and the result keeps its initial true.
     */
    @Override
    public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality)
    {
        boolean result = true;
        if(activeFunctionality == MenuItemIdTSC.TRAFFIC_ALLOCATION)
        {
            // The cast requires the main controller to be a
            // TransmissionMainCommWizardUIController; any other type throws ClassCastException
            // here.
            WizardModeType wizardMode = ((TransmissionMainCommWizardUIController)myTrsMainController).getSelectedMode();
            try
            {
                result = handleTrafficAllocationsForDataValidations(wizardMode);
            }
            catch(EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }

        return result;
    }

    /**
     * Opening the view from the wizard always selects IF_1 first. A failure to fill the UI is
     * logged, and the components are still returned.
     */
    @Override
    public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param, SCFDataModel scfDataModel)
    {
        if (param == MenuItemIdTSC.TRAFFIC_ALLOCATION)
        {
            JComponent[] trafficUI = launchUI(param);
            myTrsMainController.setSelectedInterface(InterfaceIDType.IF_1);
            try
            {
                updateUI(InterfaceIDType.IF_1);
            }
            catch (EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            return trafficUI;
        }
        return null;
    }

    @Override
    public Map<LicenceCode, Licence> getLicenceInfo()
    {
        return null;
    }

    public TrafficModelDataHandlerInterface getTrafficModelDataHandler()
    {
        return getTrafficDataHandler();
    }
}
