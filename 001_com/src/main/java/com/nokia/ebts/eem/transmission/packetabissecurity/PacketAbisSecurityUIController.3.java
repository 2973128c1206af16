package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * Controller of the packet Abis security view, used both standalone and in
 * the commissioning wizard.
 */
public class PacketAbisSecurityUIController implements com.nokia.ebts.eem.transmission.transmissioncommon.Observer,
        ControllerInterface,ActionListener,FocusListener,KeyListener,ItemListener{

    private PacketAbisSecurityUI myPacketAbisSecurityUI = null;
    private PacketAbisSecurityCommissioningUI myPASCommissioningUI = null;
    private PacketAbisSecurityData myPacketAbisSecurityData;

    private final PacketAbisSecurityBuilder myBuilder;
    private TransmissionBaseController myTrsMainController;
    private com.nokia.ebts.eem.transmission.transmissioncommon.Observable myObserver;
    private com.nokia.ebts.eem.transmission.transmissioncommon.StateChange<PacketAbisSecurityData> myPASStateChange;
    private com.nokia.ebts.eem.transmission.transmissioncommon.StateQuery<PacketAbisSecurityData> myPASStateQuery;
    public EMState myEMStateType;
    public ContextType myContextType = ContextType.LAUNCHED_STANDALONE;
    private LicensingUtility myLicenceUtilityRef;
    private EMImageIcon myLicenceIcon;
    private String myLicenceTooltip;
    private Action myAction;

    private Action myDeleteUndoRow1Action;

    private Action myDeleteUndoRow2Action;

    private Action myDeleteUndoRow3Action;
    private boolean myIsIPSecSupported = false;

    @Override
    public ControllerId getControllerId() {
        return ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID;
    }

    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        EMLogger.logMethodEntry();

        myEMStateType = currState;
        // init may run more than once. The guard keeps this controller from being registered twice
        // on the model, which would deliver each notification twice.
        if (null == myObserver) {
            myObserver = myBuilder.getPacketAbisSecurityModel();
            myObserver.register(this);
        }

        myDeleteUndoRow1Action = new AbstractAction("", new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG)) {
            private static final long serialVersionUID = 1L;
            @Override
            public void actionPerformed(ActionEvent e) {
                delActionButton1();
            }
        };

        myDeleteUndoRow2Action = new AbstractAction("", new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG)) {
            private static final long serialVersionUID = 1L;
            @Override
            public void actionPerformed(ActionEvent e) {
                delActionButton2();
            }
        };

        myDeleteUndoRow3Action = new AbstractAction("", new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG)) {
            private static final long serialVersionUID = 1L;
            @Override
            public void actionPerformed(ActionEvent e) {
                delActionButton3();
            }
        };

        // Any context other than standalone or commissioning throws here, before the state
        // references and the licensing utility are set. Later calls would then find those fields
        // null.
        if (myContextType == ContextType.LAUNCHED_STANDALONE) {
            myTrsMainController = (TransmissionMainUIController) myBuilder.
                    getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        } else if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            myTrsMainController = (TransmissionMainCommWizardUIController) myBuilder.
                    getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
        } else {
            EMLogger.logError("Context information not valid");
            throw new EMException("Context information not valid");
        }

        // The observable, state-change and state-query references are all the same model object
        // from the builder. Data pushed through one is seen through the others.
        if (null == myPASStateChange) {
            myPASStateChange = myBuilder.
                    getPacketAbisSecurityModel();
        }
        if (null == myPASStateQuery) {
            myPASStateQuery = myBuilder.
                    getPacketAbisSecurityModel();
        }
        // launchUI depends on this reference through setLicenseAttributes and checkLicense, so
        // init must complete before the UI is launched.
        myLicenceUtilityRef = myTrsMainController.getLicensingUtility(myTrsMainController);


        EMLogger.logMethodExit();
    }

    @Override
    public boolean isBlockingAllowed() {
        return false;
    }

    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        return EMStateTransition.ALLOWED;
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
        JComponent[] myComponents = new JComponent[1];
        myIsIPSecSupported = BTSSWPackageVersion.getInstance().isIPSecSupported();
        boolean isOffline = (myEMStateType == EMState.OFFLINE);
        // The licence icon and tooltip must be computed before the action below is built, because
        // the icon is fixed when the action is constructed.
        setLicenseAttributes();
        myAction = new AbstractAction("", myLicenceIcon) {
            private static final long serialVersionUID = 1L;
            @Override
            public void actionPerformed(ActionEvent e) {
                checkLicense();
            }
        };
        myAction.putValue(Action.SHORT_DESCRIPTION, myLicenceTooltip);

        if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            // The commissioning UI is built once and reused on later launches. Only data,
            // listeners and actions are reapplied.
            if (null == myPASCommissioningUI) {
                try {
                    myPASCommissioningUI = myBuilder.getPacketAbisSecurityCommissioningUI(this);
                } catch (EMException myEx) {
                    EMLogger.logError("Error initializing commissioning UI" + myEx.getLocalizedMessage());
                }
            }

            // The licence control button is shown only when online.
            if (isOffline) {
                myPASCommissioningUI.getLicenceCtrlBtn().setVisible(false);
            } else {
                myPASCommissioningUI.getLicenceCtrlBtn().setVisible(true);
            }

            if (isOffline || myIsIPSecSupported) {
				// offline or IPSec supported: enable the full UI
                myPASCommissioningUI.getDeleteUndoRow1Button().setAction(myDeleteUndoRow1Action);
                myPASCommissioningUI.getDeleteUndoRow2Button().setAction(myDeleteUndoRow2Action);
                myPASCommissioningUI.getDeleteUndoRow3Button().setAction(myDeleteUndoRow3Action);
                myPASCommissioningUI.getLicenceCtrlBtn().setAction(myAction);
                // Delete/undo actions start disabled. Validation later decides whether a row may
                // be deleted.
                myDeleteUndoRow1Action.setEnabled(false);
                myDeleteUndoRow2Action.setEnabled(false);
                myDeleteUndoRow3Action.setEnabled(false);
                myPASCommissioningUI.getMyTunnelIPTableTxtFld2().addFocusListener(this);
                myPASCommissioningUI.getMyTunnelIPTableTxtFld1().addFocusListener(this);
                myPASCommissioningUI.getMyTunnelIPTableTxtFld3().addFocusListener(this);
                myPASCommissioningUI.getMyTunnelIPTableTxtFld4().addFocusListener(this);
                myPASCommissioningUI.getMyGlobalIPSecCheckBox().setAction(new AbstractAction("Global IP Security") {
                    private static final long serialVersionUID = 1L;

                    @Override
                    public void actionPerformed(ActionEvent myEx) {
                        globalIPAction();
                    }
                });
                myPASCommissioningUI.getMyTunnelIPTableTxtFld2().addKeyListener(this);
                myPASCommissioningUI.getMyTunnelIPTableTxtFld1().addKeyListener(this);
                myPASCommissioningUI.getMyTunnelIPTableTxtFld3().addKeyListener(this);
                myPASCommissioningUI.getMyTunnelIPTableTxtFld4().addKeyListener(this);

                myPASCommissioningUI.getMyPlaneSettingsTableFld2().addActionListener(this);
                myPASCommissioningUI.getMyPlaneSettingsTableFld2().addFocusListener(this);
                myPASCommissioningUI.getMyPlaneSettingsTableFld3().addFocusListener(this);
                myPASCommissioningUI.getMyPlaneSettingsTableFld2().addItemListener(this);
                myPASCommissioningUI.getMyPlaneSettingsTableFld4().addActionListener(this);
                myPASCommissioningUI.getMyPlaneSettingsTableFld4().addItemListener(this);
                myPASCommissioningUI.getMyPlaneSettingsTableFld4().addFocusListener(this);

                myPASCommissioningUI.getMySAIKERekeyTimeText().addKeyListener(this);
                myPASCommissioningUI.getMySAIPSecRekeyTimeText().addKeyListener(this);

                myPASCommissioningUI.getMySAIKERekeyTimeText().addFocusListener(this);
                myPASCommissioningUI.getMySAIPSecRekeyTimeText().addFocusListener(this);

                initializeCommissioningTableModels();
            } else {
				// online and IPSec not supported: show the firewall UI only
                myPASCommissioningUI.showFirewallUIOnly();
            }

            try {
                TransmissionMainCommWizardUIController myTransmissionController = (TransmissionMainCommWizardUIController) myBuilder.
                        getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
                SCFModelInstanceHandler scfStore = myTransmissionController.getSCFModelInstanceHandlerRef();
                SCFDataModel scfDataModel = scfStore.getLatestScfModel();
                // This is true only when online and IPSec is unsupported. Offline gives false,
                // online with IPSec gives false, and online without IPSec gives true, so only that
                // last case makes the SCF read skip IPSec data.
                boolean isIgnoreIPSec = isOffline ? false : !myIsIPSecSupported;
                // With no SCF model loaded, the view falls back to the defaults set by
                // initializeCommissioningVariables instead of reading data.
                if (scfDataModel != null) {
                    myPacketAbisSecurityData = SCFMediator
                            .readPacketAbisSecurityData(scfDataModel, isIgnoreIPSec);
                    myPASCommissioningUI.updatePASCommissioningUI(myPacketAbisSecurityData, isIgnoreIPSec);
                    // This static flag records that the view was filled from an uploaded SCF
                    // model. It is shared through the builder class, not held per instance.
                    PacketAbisSecurityBuilder.UPLOAD_SEL_STS = true;
                } else {
                    initializeCommissioningVariables();
                }
            } catch (EMException myE) {
                EMLogger.logError(myE.getMessage());
            }

            // This changes a Swing default for the whole application, not just this view. With it
            // false, the click that closes an open popup is also delivered to the component under
            // the pointer, so one click both closes a combo list and hits the field beneath.
            UIManager.getDefaults().put("PopupMenu.consumeEventOnClose", Boolean.FALSE);
            // Validation and next-button logic apply only when the full IPSec UI is shown. In
            // firewall-only mode those fields are not wired up.
            if (isOffline || myIsIPSecSupported) {
                validateGeneral();
                tablePlaneValidate();
                tableTunnelIPValidate();
                nextBtnLogic();
            }
            // The UI is registered as an observer only after the data has been loaded into it. The
            // state is set before update so the UI refreshes against the current EM state.
            myObserver.register(myPASCommissioningUI);
            myPASStateChange.setMyEMStateType(myEMStateType);
            myPASCommissioningUI.update();

            myComponents[0] = myPASCommissioningUI;
        } else {
            if (null == myPacketAbisSecurityUI) {
                try {
                    myPacketAbisSecurityUI = myBuilder.getPacketAbisSecurityUI(this);
                } catch (EMException myEx) {
                    EMLogger.logError("Error initializing transmission UI" + myEx.getLocalizedMessage());
                }
            }
            // The standalone view takes its data straight from the model, so edits made through
            // the actions below change the model's own data object.
            PacketAbisSecurityModel model = (PacketAbisSecurityModel) myObserver;
            myPacketAbisSecurityData = model.get();
			// Decide on available UIs
            if (isOffline || !myIsIPSecSupported) {
				// offline or IPSec not supported: show the firewall UI only
                myPacketAbisSecurityUI.showFirewallUIOnly(isOffline);
            }

            // Refresh and Apply All exist only online, because both talk to the transmission node.
            if (!isOffline) {
                myPacketAbisSecurityUI.getMyRefreshButton().setAction(new AbstractAction("Refresh") {
                    private static final long serialVersionUID = 1L;

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // If the progress indication cannot be shown, the fetch is skipped
                        // entirely and the edit icon is left as it was.
                        try {
                            myTrsMainController.showProgressIndication("Fetching Packet Abis Security",
                                    FunctionalityIDType.PACKET_ABIS_SECURITY);
                        } catch (EMException myEx) {
                            EMLogger.logError("Exception occured while displaying progress indication in Packet Abis Security"
                                    + myEx.getLocalizedMessage());
                            return;
                        }
                        myPASStateChange.fetchDataFromTRS();
                        // After a fresh fetch the view no longer has unsent edits, so the
                        // navigation edit marker is cleared.
                        myTrsMainController.clearNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
                    }
                });

                myPacketAbisSecurityUI.getMySendButton().setAction(new AbstractAction("Apply All") {
                    private static final long serialVersionUID = 1L;

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        myTrsMainController.sendNodeConfigurations();
                    }
                });
                // Send starts enabled only for users with read-write access.
                myPacketAbisSecurityUI.getMySendButton().setEnabled(TransmissionUtilities.isUserReadWriteAccess());
            }

            myPacketAbisSecurityUI.getMyICMPModeCombo().setAction(new AbstractAction("ICMP Mode") {
                private static final long serialVersionUID = 1L;

                @Override
                public void actionPerformed(ActionEvent e) {
                    // The comparison ignores case, so a selection that differs only in case is not
                    // treated as an edit. The data field is read when the action fires, so a data
                    // object loaded later is the one that gets updated.
                    String dataItem = myPacketAbisSecurityData.getMyFirewallData().getICMPMode().getMyIcmpModeTypeStr();
                    String selItem = (String) myPacketAbisSecurityUI.getMyICMPModeCombo().
                            getSelectedItem();

                    // The edit icon is set and the data changed only on a real change. Reselecting
                    // the current value leaves both untouched.
                    if (!dataItem.equalsIgnoreCase(selItem)) {
                        myTrsMainController.setNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
                        try {
                            myPacketAbisSecurityData.getMyFirewallData().setICMPMode(IcmpModeType.getTsc(selItem));
                        } catch (EMException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            });

            myPacketAbisSecurityUI.getMyICMPredirectCheckbox().setAction(new AbstractAction(TransmissionUtilities.
                    getMessage(ResourceBundleType.PABIS_SEC_ENABLE_ICMP_REDIRECT)) {

                private static final long serialVersionUID = 2L;

                @Override
                public void actionPerformed(ActionEvent e) {
                    State dataState = myPacketAbisSecurityData.getMyFirewallData().getIcmpRedirectState();
                    // The checkbox maps to two states only: selected means ENABLED, cleared means
                    // DISABLED.
                    State selState = myPacketAbisSecurityUI.getMyICMPredirectCheckbox().isSelected()?
                            State.ENABLED : State.DISABLED;

                    if (dataState != selState) {
                        myTrsMainController.setNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
                        myPacketAbisSecurityData.getMyFirewallData().setIcmpRedirectState(selState);
                    }
                }
            });

            myPacketAbisSecurityUI.getMyPacketFilterCheckbox().setAction(new AbstractAction(TransmissionUtilities.
                    getMessage(ResourceBundleType.PABIS_SEC_ENABLE_PAKCET_FILTER)) {
                private static final long serialVersionUID = 2L;

                @Override
                public void actionPerformed(ActionEvent e) {
                    State dataState = myPacketAbisSecurityData.getMyFirewallData().getPacketFilterState();
                    State selState = myPacketAbisSecurityUI.getMyPacketFilterCheckbox().isSelected()?
                            State.ENABLED : State.DISABLED;

                    if (dataState != selState) {
                        myTrsMainController.setNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
                        myPacketAbisSecurityData.getMyFirewallData().setPacketFilterState(selState);
                    }
                }
            });

            // The model is updated before the UI registers as an observer, so the UI's first
            // update already sees this data.
            myPASStateChange.update(myPacketAbisSecurityData);
            myObserver.register(myPacketAbisSecurityUI);
            myPASStateChange.setMyEMStateType(myEMStateType);
            myPacketAbisSecurityUI.update();
            // This must run after the send button is enabled from user access rights, otherwise
            // the snapshot state would be overridden and send would stay enabled.
            disableButtonsInPacketAbisSecurityUIForSnapshot();
            myPacketAbisSecurityUI.getLicenceCtrlBtn().setAction(myAction);
            myComponents[0] = myPacketAbisSecurityUI;
        }
        return myComponents;
    }

    /**
     * This acts only in SNAPSHOT state. In other states both buttons keep whatever enablement
     * launchUI gave them.
     */
    private void disableButtonsInPacketAbisSecurityUIForSnapshot(){
        if(myEMStateType == EMState.SNAPSHOT){
            myPacketAbisSecurityUI.getMyRefreshButton().setEnabled(false);
            myPacketAbisSecurityUI.getMySendButton().setEnabled(false);  
        }
    }

    /**
     * Any exception from the check is logged as a null feature name and otherwise ignored.
     */
    private void checkLicense() {
        try {
            myLicenceUtilityRef.checkLicenceForInformationMessage(TRSFeatureName.PACKET_ABIS_SECURITY);
        } catch (EMException e) {
            EMLogger.logError("Null feature name received");
        }
    }

    /**
     * A null violation string means no licence violation. If the check throws, violationString
     * stays null, so the normal licence icon and tooltip are shown.
     */
    private void setLicenseAttributes() {
        String violationString = null;
        // The licence code is fetched first so that the violation check below works on current
        // licence data.
        myLicenceUtilityRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.PACKET_ABIS_SECURITY);

        try {
            violationString = myLicenceUtilityRef.checkForLicenceViolation(TRSFeatureName.PACKET_ABIS_SECURITY);
        } catch (EMException myEx) {
            myEx.printStackTrace();
            EMLogger.logError(myEx.getLocalizedMessage());
        }

        if (null == violationString) {
            myLicenceIcon = new EMImageIcon(ImagesPath.TRS_LICENSING_IMG);
            myLicenceTooltip = "Packet Abis security licence control";
        } else {
            myLicenceIcon = new EMImageIcon(ImagesPath.LICENCE_WARNING_IMG);
            myLicenceTooltip = "Packet Abis security licence is not available";
        }
    }

    /**
     * This resets the static builder flags to true and fills the commissioning form with default
     * values when no SCF model exists. The flags are static and so are shared by every view built
     * by the builder.
     */
    private void initializeCommissioningVariables() {
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = true;
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = true;
        PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;
        PacketAbisSecurityBuilder.DEL_BTN1_STS = true;
        PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
        PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
        PacketAbisSecurityBuilder.PLANE_CHECK1 = true;
        PacketAbisSecurityBuilder.PLANE_CHECK2 = true;
        PacketAbisSecurityBuilder.PLANE_CHECK3 = true;
        PacketAbisSecurityBuilder.PLANE_ERR_CHECK1 = true;
        PacketAbisSecurityBuilder.PLANE_ERR_CHECK2 = true;
        PacketAbisSecurityBuilder.PLANE_ERR_CHECK3 = true;
        PacketAbisSecurityBuilder.TUN1 = true;
        PacketAbisSecurityBuilder.TUN2 = true;
        PacketAbisSecurityBuilder.TUN3 = true;
        // The IPSec widgets (delete buttons, rekey times, global IPSec and error labels) are reset
        // only when IPSec is supported. Otherwise only the firewall widgets below are set.
        if (myIsIPSecSupported) {

            myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(
                    new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(
                    new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(
                    new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
            myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);

            // The default IKE rekey time is 24 and the default IPSec rekey time is 5, both entered
            // as text in the fields.
            myPASCommissioningUI.getMySAIKERekeyTimeText().setText("24");
            myPASCommissioningUI.getMySAIPSecRekeyTimeText().setText("5");
            myPASCommissioningUI.getMyGlobalIPSecCheckBox().setSelected(false);
            myPASCommissioningUI.getDeleteUndoRow1Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow2Button().setEnabled(false);
            myPASCommissioningUI.getDeleteUndoRow3Button().setEnabled(false);

            myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
            myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
            myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(false);
        }
        // Firewall defaults are the first ICMP mode entry, with ICMP redirect and packet filter
        // both checked.
        myPASCommissioningUI.getMyICMPModeCombo().setSelectedIndex(0);
        myPASCommissioningUI.getMyICMPredirectCheckbox().setSelected(true); 
        myPASCommissioningUI.getMyPacketFilterCheckbox().setSelected(true);
    }

}
