/*
 * Drives the Packet Abis security screen: it keeps one security model, builds the tabbed view on
 * demand, and copies model data into the IPSec, security association, traffic plane protection and
 * firewall tabs. Data reaches the model from a node fetch or an SCF file, and edits come back
 * through the model listener callbacks, which set the dirty flag and repaint the affected tabs.
 * Each refresh ends in validationUI, which marks invalid tabs and cells and finally pushes edit
 * and error indications to the navigation button and the framework helper. The view and its
 * listener exist only between launchUI and suspendController, so the UI helpers assume launchUI
 * has already built the view.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.ChildSAConfigurationData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IKESASettingData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IPSecModeEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityDataEX5_1_EP1;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityModelEX5_1_EP1;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityTabEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PlanesEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.SaEncryptAlgoCHLDSAEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.TrafficPlaneProtectionColumnEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.TrafficPlaneProtectionData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.TrafficPlaneProtectionRowEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.TunnelIDEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.util.PacketAbisSecurityUtility;
import com.nokia.ebts.eem.transmission.packetabissecurity.view.IPSecUI;
import com.nokia.ebts.eem.transmission.packetabissecurity.view.PacketAbisSecurityNavigationButton;
import com.nokia.ebts.eem.transmission.packetabissecurity.view.PacketAbisSecurityUIEX5_1_EP1;
import com.nokia.ebts.eem.transmission.packetabissecurity.view.SecurityAssociationUI;
import com.nokia.ebts.eem.transmission.packetabissecurity.view.TrafficPlaneProtectionUI;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissioncommon.EDTUtil;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.mplane.controller.MPlaneController;
import com.nokia.ebts.eem.transmissionnew.mplane.model.validator.MPlaneField;
import com.nokia.ebts.eem.transmissionnew.mplane.model.validator.MPlaneValidator;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.controller.NetworkResililencyUIController;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.view.NetworkResiliencyUI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class PacketAbisSecurityUIControllerEX5_1_EP1 extends PacketAbisSecurityUIController implements PacketAbisSecurityModelListenerInterface, TRSControllerNotify, ControllerInterfaceEx {

	/**
	 * Computed from the launch context and EM state each time launchUI handles the security menu
	 * item; it decides whether Apply All follows the main controller's send button.
	 */
	private EMStateUtil.EMContextState contextState = null; 
	/**
	 * Shared with the main and commissioning wizard controllers through the two setters, and used
	 * by notifyFrameWorkUtil to raise or clear edit and error indications for this functionality.
	 */
	private final FrameworkUtil frameWorkUtil;
	private PacketAbisSecurityUIListener packetAbisSecurityUIListener;
	private PacketAbisSecurityUIEX5_1_EP1 packetAbisSecurityUI = null;
	private TRSSendResponseProcessor myTRSSendResponseProcessor;
	/**
	 * The one model for this controller; the constructor registers this controller as its
	 * listener, so every notify callback below reports a change to this object.
	 */
	private PacketAbisSecurityModelEX5_1_EP1 myPacketAbisSecurityModel = null;
	/**
	 * The same object as myPacketAbisSecurityModel, seen through its change interface; fetch and
	 * SCF data are pushed into the model through this reference.
	 */
	private PacketAbisSecurityChangeInterface myPacketAbisSecurityChangeInterface = null;
	private TransmissionBaseController myTrsMainController = null;
	/**
	 * Put on a tab header by validationTabUI when that tab's data is invalid and the tab is not
	 * the selected one.
	 */
	private final Icon errorIcon = EDTUtil.getEMImageIcon(ImagesPath.ERROR_IMG);
	/**
	 * Created empty in the constructor and handed out by reference through
	 * getCopyTunnelIPSettingRowData; this class itself never fills or reads it.
	 */
	private HashMap<Integer, TunnelIPSettingRowData> copyTunnelIPSettingRowData = null;
	private HashMap<Integer, IKESASettingData> copyIKESASettingData = null;

    /**
     * Pending-delete flag per tunnel row, indexed by tunnel ID minus one: index 0 is the M-plane
     * tunnel, 1 the CUT-plane tunnel, 2 the SSE-plane tunnel, as updateIPSecTab and setDeleteState
     * use them.
     */
    private boolean[] deleteStates = {false, false, false};
    /**
     * Six -1 entries, one per traffic plane row; passed through createPlaneErrorArray to clear
     * every child SA error cell when a rule passes.
     */
    int[] validIDArrayForPlanes = {-1, -1, -1, -1, -1, -1};
    /**
     * Four -1 entries; createPlaneErrorArray puts a four-entry array into rows 1 to 4 only, so
     * this clears just those cells and leaves the first and last rows alone.
     */
    int[] validIDArrayForCUPPlanes = {-1, -1, -1, -1};

    public PacketAbisSecurityUIControllerEX5_1_EP1(ContextType contextType) {
        super(contextType);
        copyIKESASettingData = new HashMap<Integer, IKESASettingData>();
        copyTunnelIPSettingRowData = new HashMap<Integer, TunnelIPSettingRowData>();
        // getPacketAbisSecurityModel is overridable and runs here during construction, so a
        // subclass can supply a different model before the listener is registered.
        myPacketAbisSecurityModel = getPacketAbisSecurityModel();
        // Registering here means model change callbacks can arrive even before launchUI builds a
        // view.
        myPacketAbisSecurityModel.registerModelListener(this);
        myPacketAbisSecurityChangeInterface = myPacketAbisSecurityModel;
        frameWorkUtil = new FrameworkUtil();
        frameWorkUtil.setFunctionalityIDType(FunctionalityIDType.PACKET_ABIS_SECURITY);
    }

    protected PacketAbisSecurityModelEX5_1_EP1 getPacketAbisSecurityModel() {
        return new PacketAbisSecurityModelEX5_1_EP1();
    }

    /**
     * Registers the controller so others can find it by ID, creates the navigation button once,
     * and looks up the main transmission controller; the lookup is cast to
     * TransmissionMainUIController, so a controller of another type under that ID throws
     * ClassCastException.
     */
    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        EMLogger.logMethodEntry();
        myEMStateType = currState;
        ControllerRepository.register(getControllerID(), this);
        if (navigationButton == null) {
            navigationButton = new PacketAbisSecurityNavigationButton(this);
        }
        myTrsMainController = (TransmissionMainUIController) getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        getTransmissionMainBassController();
        getLicenceUtility();
        EMLogger.logMethodExit();
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
        if (param == MenuItemIdTSC.PACKET_ABIS_SECURITY) {
            EMLogger.logMethodEntry(); 
			contextState = EMStateUtil.getEMContextState(myContextType, myEMStateType );
            // License attributes are loaded on a separate thread so building the view does not
            // wait for them; setLicenseAttributes attaches the license action itself if the view
            // exists by the time it finishes.
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    setLicenseAttributes();
                }
            });
            t.start();
            // The view is built only once, until suspendController drops it; later launches reuse
            // it and only refresh its contents below.
            if (null == packetAbisSecurityUI) {
                packetAbisSecurityUI = new PacketAbisSecurityUIEX5_1_EP1(myContextType, myEMStateType, isIgnoreIPSec());
                packetAbisSecurityUI.registerActionBar(new RefreshActionListener(), new ApplyAllActionListener(), contextState);
                // Only in the online transmission context with a locally or remotely online node
                // does Apply All follow the main controller's send button.
                if((contextState == EMStateUtil.EMContextState.TRANSMISSION_ONLINE) && ((myEMStateType == EMState.LOCALLY_ONLINE) || (myEMStateType == EMState.REMOTELY_ONLINE))) {					
                    if(myTrsMainController.isSendBtnEnabled()) {
                        packetAbisSecurityUI.enableApplyAll();
                    } else {
                        packetAbisSecurityUI.disableApplyAll();
                    }
                } else {					
                    // Offline with network resiliency supported, the global IPSec checkbox is
                    // synced with the resiliency screen's checkbox.
                    if(myEMStateType == EMState.OFFLINE &&
                            InstanceCreator.isFeatureSupported(FeatureTypeEnum.NETWORK_RESILIENCY)) {
                        setGlobalIpsecCheckboxState();
                    }
                }

                // If the license thread has already finished, the view did not exist when it ran,
                // so the license action is attached here; otherwise the running thread attaches
                // it.
                if(!t.isAlive()) {
                     packetAbisSecurityUI.getLicenceCtrlBtn().setAction(getCheckLicenseListener());
                }
                packetAbisSecurityUIListener = new PacketAbisSecurityUIListener(this, myPacketAbisSecurityChangeInterface);
                packetAbisSecurityUIListener.instantiateListener(packetAbisSecurityUI);
            }
            // Filling the view is queued on the Swing event thread, so it runs after this method
            // returns the component and on the thread that owns the Swing widgets.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    updateUIFromModel();
                }
            });
            EMLogger.logMethodExit();
            return new JComponent[]{packetAbisSecurityUI};
        }
        return null;
    }
		
	/**
	 * When the network resiliency screen has "in use" selected, global IPSec is forced off and
	 * locked; otherwise it is unlocked. If the resiliency view is missing the checkbox is
	 * unlocked, and if the resiliency controller is not registered nothing changes.
	 */
	private void setGlobalIpsecCheckboxState() {
		try {
			NetworkResililencyUIController controller = (NetworkResililencyUIController)
			ControllerRepository.getController(ControllerId.NETWORK_RESILIENCY_CONTROLLER_ID);
			if (controller != null) {
				NetworkResiliencyUI activeView = controller.getView();
				if (packetAbisSecurityUI != null && packetAbisSecurityUI.getIPSecTab() != null
				        && packetAbisSecurityUI.getIPSecTab().getMyGlobalIPSecCheckbox() != null) {
					if (activeView != null && activeView.getIsNetworkResiliencyInUseCheckBox() != null
					        && activeView.getIsNetworkResiliencyInUseCheckBox().isSelected()) {
						packetAbisSecurityUI.getIPSecTab().getMyGlobalIPSecCheckbox().setSelected(false);
						packetAbisSecurityUI.getIPSecTab().getMyGlobalIPSecCheckbox().setEnabled(false);
					} else {
						packetAbisSecurityUI.getIPSecTab().getMyGlobalIPSecCheckbox().setEnabled(true);
					}
				}
			}
		} catch(EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
	}

	@Override
	protected void setLicenseAttributes() {
        super.setLicenseAttributes();
		EMLogger.logError("In setLicenseAttributes() of PacketAbisSecurityUIControllerEX5_1_EP1: " + getCheckLicenseListener());
        if((null != packetAbisSecurityUI) && (null != packetAbisSecurityUI.getLicenceCtrlBtn()) && (null != getCheckLicenseListener())) {
            packetAbisSecurityUI.getLicenceCtrlBtn().setAction(getCheckLicenseListener());
        }
    }

    @Override
    public EMGeneralConstants disposeController() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return null;
    }

    @Override
    public void suspendController() {
        EMLogger.logMethodEntry();
        packetAbisSecurityUI = null;
        packetAbisSecurityUIListener = null;
        EMLogger.logMethodExit();
    }

    @Override
    public ControllerId getControllerID() {
        return ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID;
    }

    /**
     * Returns the live map, not a copy, so callers share and can change the controller's contents.
     */
    public HashMap<Integer, TunnelIPSettingRowData> getCopyTunnelIPSettingRowData() {
        return copyTunnelIPSettingRowData;
    }

    public HashMap<Integer, IKESASettingData> getCopyIKESASettingData() {
        return copyIKESASettingData;
    }

    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return null;
    }

    @Override
    public boolean isBlockingAllowed() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return false;
    }

    @Override
    public void showF1Help() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return launchUI(menuItem);
    }

    @Override
    public void update(TransmissionFetchDataModel fetchedData) {
        EMLogger.logMethodEntry();
        if (myTRSSendResponseProcessor == null) {
            return;
        }
        updateDataFromInitialFetch(fetchedData);
        setDataUpdated(false);
        EMLogger.logMethodExit();
    }

    @Override
    public void update(SCFDataModel scfData) {
        EMLogger.logMethodEntry();
        boolean ignoreIPSec = isIgnoreIPSec();
        myPacketAbisSecurityChangeInterface.setIPSecIgnore(ignoreIPSec);
        myPacketAbisSecurityChangeInterface.updatePacketAbisSecurityData(scfData);
        EMLogger.logMethodExit();
    }

    @Override
    public boolean isDataUpdated() {
        return super.isDataUpdated();
    }

    @Override
    public void update() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    @Override
    public boolean isDataValid() {
        EMLogger.logMethodEntry();
        boolean retVal = true;
        if (!myPacketAbisSecurityModel.isDataValid()) {
            retVal = false;
        } else if (packetAbisSecurityUI != null) {
            IPSecUI ipSecTab = packetAbisSecurityUI.getIPSecTab();
            // The M-plane subnet-mask error is reported only while global IPSec is not "Enabled",
            // and it sets the same message on the IPSec tab.
            if (!myPacketAbisSecurityModel.getPacketAbisSecurityData().getMyGlobalIPSec().equals("Enabled")
                    && validateNetworkPlane()) {
                ipSecTab.setErrorString(TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_REMOTEIP_NAME_INVALID_WITH_SUBNETMASK), true);
                retVal = false;
            } else {
                ipSecTab.setErrorString("", false);
            }
        }
        return retVal;
    }

    @Override
    public boolean getUpdatedSCF(SCFDataModel scfData) {
        EMLogger.logMethodEntry();
        myPacketAbisSecurityModel.updateSCFFromData(scfData);
        EMLogger.logMethodExit();
        return true;
    }

    @Override
    public void updateModel() {
        // Only in the commissioning context is the model written into the controller's SCF data
        // model; other contexts leave it untouched.
        if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            getUpdatedSCF(getSCFDataModel());
        }
    }

    @Override
    public Q1CmdCreator getCommandCreator() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        Q1CmdCreator q1CmdCreator = myPacketAbisSecurityModel.getCommandCreator();
        return q1CmdCreator;
    }

    @Override
    public void setTransmissionController(TransmissionMainUIController transmissonMainController) {
        EMLogger.logMethodEntry();
        myTransmissionMainUIController = transmissonMainController;
        frameWorkUtil.setTransmissonMainController(myTransmissionMainUIController);
        EMLogger.logMethodExit();
    }

    @Override
    public void setTransMainCommWizardController(TransmissionMainCommWizardUIController myTransMainComController) {
        EMLogger.logMethodEntry();
        super.setMyTransmissionMainComController(myTransMainComController);
        frameWorkUtil.setTransMainCommWizardController(myTransmissionMainComController);
        EMLogger.logMethodExit();
    }

    /**
     * Any value other than "Disabled" counts as enabled, including null, unlike isDataValid which
     * tests for exactly "Enabled".
     */
    public boolean isIPSecEnabled() {
        PacketAbisSecurityDataEX5_1_EP1 packetAbisSecurityData = myPacketAbisSecurityModel.getPacketAbisSecurityData();
        return (!("Disabled".equals(packetAbisSecurityData.getMyGlobalIPSec())));
    }

    @Override
    public void setTransmissionSendResponseProcessor(TRSSendResponseProcessor transmissionSendResponseProcessor) {
        EMLogger.logMethodEntry();
        myTRSSendResponseProcessor = transmissionSendResponseProcessor;
        EMLogger.logMethodExit();
    }

    @Override
    public void refresh() {
        EMLogger.logMethodEntry();
        try {
            getSendProcessor().fetch(this);
        } catch (EMException e) {
            EMLogger.logError("An exception occurs", e);
        }
        EMLogger.logMethodExit();
    }
    
	@Override
	public void applyAll() {
        super.applyAll();
	}

    @Override
    public void handleCommandFailed(Q1Operation myQ1Operation, String errorMessage) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    @Override
    public void applyAllOperationComplete() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    @Override
    public Q1ResponseHandler getResponseHandler() {
        return new PacketAbisSecuritySendResponseProcessorEX5_1_EP1(myTRSSendResponseProcessor);
    }

    public PacketAbisSecuritySendResponseProcessorEX5_1_EP1 getSendProcessor() {
        return new PacketAbisSecuritySendResponseProcessorEX5_1_EP1(myTRSSendResponseProcessor);
    }

    @Override
    public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
        EMLogger.logMethodEntry();
        myPacketAbisSecurityChangeInterface.updatePacketAbisSecurityData(fetchedData);
        EMLogger.logMethodExit();
    }

    @Override
    public void notifyChangeForFetchComplete() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                if (packetAbisSecurityUI != null) {
                    updateUIFromModel();
                }
            }
        });
        if (myTransmissionMainUIController != null) {
            myTransmissionMainUIController.removeProgressIndication();
        }
    }

    /**
     * Synchronized with notifyChildSAConfigurationListChange so the two never fill the tabs at the
     * same time. When IPSec is ignored only the firewall tab is filled; the child SA configured
     * flag is reset before updateSecurityAssociationTab sets it again from the data.
     */
    public synchronized void updateUIFromModel() {
        if ((null != myPacketAbisSecurityModel) && null != packetAbisSecurityUI) {
            PacketAbisSecurityDataEX5_1_EP1 packetAbisSecurityData = myPacketAbisSecurityModel.getPacketAbisSecurityData();
            if (!isIgnoreIPSec()) {
                updateIPSecTab(packetAbisSecurityData);
                IPSecModeEnum myIPSecModeEnum = packetAbisSecurityData.getMyIPSecModeEnum();
                packetAbisSecurityUI.getSecurityAssociationTab().setIsChildSAConfigured(false);
                if (myIPSecModeEnum != null) {
                    packetAbisSecurityUI.getSecurityAssociationTab().setSecurityAssociationSharing(myIPSecModeEnum);
                }
                updateSecurityAssociationTab(packetAbisSecurityData);
                updateTrafficPlaneProtectionTab(packetAbisSecurityData);
            }
            updateFireWallTab(packetAbisSecurityData);
            validationUI();
        }
    }

    /**
     * Fills the IPSec tab from the data. For each of the three tunnels, a tunnel left at its
     * default IP data gets a read-only IKE SA row, row index tunnel ID minus one, and a disabled
     * delete button unless that row is pending delete, so it can still be undone.
     */
    private void updateIPSecTab(PacketAbisSecurityDataEX5_1_EP1 packetAbisSecurityData) {
        IPSecUI ipSecTab = packetAbisSecurityUI.getIPSecTab();
        ipSecTab.setGlobalIPSec("Enabled".equals(packetAbisSecurityData.getMyGlobalIPSec()));
        ipSecTab.setIKEAuthType(packetAbisSecurityData.getMyIKEAuthType());
        // The tunnel IP table is filled before the IKE SA rows are switched between read-only and
        // editable, and the IKE SA table is filled after that.
        ipSecTab.setTunnelIPSettingTable(packetAbisSecurityData);
        if (packetAbisSecurityData.getMyMplaneTunnelIPData().isDefault()) {
            ipSecTab.getIKESASettingTableModel().setDisable(TunnelIDEnum.Mplane.getTunnelID() - 1);
            if (!deleteStates[0]) {
                ipSecTab.getDeleteUndoRow1Button().setEnabled(false);
            }
        } else {
            // A tunnel with non-default IP data is editable again; a pending delete for it is
            // cleared, since the row now holds data.
            ipSecTab.getIKESASettingTableModel().setEditable(TunnelIDEnum.Mplane.getTunnelID() - 1);
            ipSecTab.getDeleteUndoRow1Button().setEnabled(true);
            if (deleteStates[0]) {
                setDeleteState(TunnelIDEnum.Mplane, false);
            }
        }
        if (packetAbisSecurityData.getMyCUTplaneTunnelIPData().isDefault()) {
            ipSecTab.getIKESASettingTableModel().setDisable(TunnelIDEnum.CUTplane.getTunnelID() - 1);
            if (!deleteStates[1]) {
                ipSecTab.getDeleteUndoRow2Button().setEnabled(false);
            }
        } else {
            ipSecTab.getIKESASettingTableModel().setEditable(TunnelIDEnum.CUTplane.getTunnelID() - 1);
            ipSecTab.getDeleteUndoRow2Button().setEnabled(true);
            if (deleteStates[1]) {
                setDeleteState(TunnelIDEnum.CUTplane, false);
            }
        }
        if (packetAbisSecurityData.getMySSEplaneTunnelIPData().isDefault()) {
            ipSecTab.getIKESASettingTableModel().setDisable(TunnelIDEnum.SSEplane.getTunnelID() - 1);
            if (!deleteStates[2]) {
                ipSecTab.getDeleteUndoRow3Button().setEnabled(false);
            }
        } else {
            ipSecTab.getIKESASettingTableModel().setEditable(TunnelIDEnum.SSEplane.getTunnelID() - 1);
            ipSecTab.getDeleteUndoRow3Button().setEnabled(true);
            if (deleteStates[2]) {
                setDeleteState(TunnelIDEnum.SSEplane, false);
            }
        }
        ipSecTab.setIKESASettingTable(packetAbisSecurityData.getMyIKESASettingDataList());
        packetAbisSecurityUI.repaint();
    }

    private void updateSecurityAssociationTab(PacketAbisSecurityDataEX5_1_EP1 packetAbisSecurityData) {
        // The traffic plane protection table gets the child SA list first, so its child SA column
        // reflects the same list the security association tab shows.
        List<ChildSAConfigurationData> childSAConfigurationDataList = packetAbisSecurityData.getMyChildSAConfigurationDataList();
        packetAbisSecurityUI.getTrafficPlaneProtectionTab().setTrafficPlaneProtectionTableModel(childSAConfigurationDataList);
        SecurityAssociationUI securityAssociationTab = packetAbisSecurityUI.getSecurityAssociationTab();
        // With at least one child SA the last one in the list is selected; for three child SAs the
        // selected index is 2. An empty list selects -1 and disables the commissioning controls.
        if ((childSAConfigurationDataList != null) && !(childSAConfigurationDataList.isEmpty())) {
            // Outside standalone launch the controls are enabled and the tab is marked as having
            // child SAs configured.
            if (myContextType != ContextType.LAUNCHED_STANDALONE) {
                securityAssociationTab.enableComponentInCommission();
                securityAssociationTab.setIsChildSAConfigured(true);
            }
            ArrayList<String> tunnelIDList = getTunnelIDList(packetAbisSecurityData);
            securityAssociationTab.setTunnelIDList(tunnelIDList);
            int selectedIndex = childSAConfigurationDataList.size() - 1;
            setChildListModel(childSAConfigurationDataList, selectedIndex);
        } else {
            securityAssociationTab.disableComponentInCommission();
            setChildListModel(childSAConfigurationDataList, -1);
            securityAssociationTab.setIsChildSAConfigured(false);
        }
    }

    /**
     * ICMP mode state is converted to a combo index by subtracting one, so state 1 selects the
     * first entry; ICMP redirect and packet filter are shown checked only for state 1.
     */
    private void updateFireWallTab(PacketAbisSecurityDataEX5_1_EP1 packetAbisSecurityData) {
        Firewall myFirewallData = packetAbisSecurityData.getMyFirewallData();
        packetAbisSecurityUI.getFireWallUI().setICMPModeCombo(myFirewallData.getICMPMode().getState() - 1);
        packetAbisSecurityUI.getFireWallUI().setICMPredirect(myFirewallData.getIcmpRedirectState().getState() == 1);
        packetAbisSecurityUI.getFireWallUI().setPacketFilter(myFirewallData.getPacketFilterState().getState() == 1);
    }

    /**
     * The list starts with an empty entry, followed by the IDs of the tunnels whose IP data is not
     * default, in the order M-plane, CUT-plane, SSE-plane. With only the CUT-plane tunnel
     * configured, the list is the empty entry plus the CUT-plane tunnel ID.
     */
    private ArrayList<String> getTunnelIDList(PacketAbisSecurityDataEX5_1_EP1 pasData) {
        ArrayList<String> listTunnel = new ArrayList<String>();
        listTunnel.add("");
        if (!pasData.getMyMplaneTunnelIPData().isDefault()) {
            listTunnel.add(String.valueOf(TunnelIDEnum.Mplane.getTunnelID()));
        }
        if (!pasData.getMyCUTplaneTunnelIPData().isDefault()) {
            listTunnel.add(String.valueOf(TunnelIDEnum.CUTplane.getTunnelID()));
        }
        if (!pasData.getMySSEplaneTunnelIPData().isDefault()) {
            listTunnel.add(String.valueOf(TunnelIDEnum.SSEplane.getTunnelID()));
        }
        return listTunnel;
    }

    /**
     * The list shows the child SA IDs in model order, so selectedIndex is a position in that list,
     * not a child SA ID.
     */
    private void setChildListModel(List<ChildSAConfigurationData> childSAConfigurationDataList, int selectedIndex) {
        ArrayList<Integer> listChildID = getChildListModel(childSAConfigurationDataList);
        packetAbisSecurityUI.getSecurityAssociationTab().setListChildSA(listChildID);
        packetAbisSecurityUI.getSecurityAssociationTab().setSelectedValue(selectedIndex);
    }

    /**
     * Returns the selected child SA ID, or -1 when nothing is selected; the selected value must be
     * an Integer, as setChildListModel supplies.
     */
    public int getCurrentChildSAId() {
        int ret = -1;
        Object selectedValue = packetAbisSecurityUI.getSecurityAssociationTab().getSelectedValue();
        if (null != selectedValue) {
            ret = (Integer) selectedValue;
        }
        return ret;
    }

    private ArrayList<Integer> getChildListModel(List<ChildSAConfigurationData> childSAConfigurationDataList) {
        ArrayList<Integer> listChildID = new ArrayList<Integer>();
        for (ChildSAConfigurationData child : childSAConfigurationDataList) {
            listChildID.add(child.getChildSAId());
        }
        return listChildID;
    }

    /**
     * Copies one child SA's tunnel, encryption, rekey, forward secrecy and anti-replay settings
     * into the security association tab fields.
     */
    public void updateChildSAConfigurationUI(ChildSAConfigurationData data) {
        packetAbisSecurityUI.getSecurityAssociationTab().setTunnelID(data.getTunnelId());
        packetAbisSecurityUI.getSecurityAssociationTab().setChildSAEncryptionAlgo(data.getSaEncryptAlgoCHLDSAEnum());
        packetAbisSecurityUI.getSecurityAssociationTab().setChildSARekeyTime(data.getChildSARekeyTime());
        packetAbisSecurityUI.getSecurityAssociationTab().setPerfectFWSecrecy(data.isMyPerfectForwardSecrecy());
        packetAbisSecurityUI.getSecurityAssociationTab().setRxAntiReplayEnabled(data.isMyRxAntiReplayEnabled());
        packetAbisSecurityUI.getSecurityAssociationTab().setAntiReplayWindown(data.getAntiReplayWindowEnum());
    }

    private void updateTrafficPlaneProtectionTab(PacketAbisSecurityDataEX5_1_EP1 packetAbisSecurityData) {

        IPSecModeEnum myIPSecModeEnum = packetAbisSecurityData.getMyIPSecModeEnum();
        packetAbisSecurityUI.getTrafficPlaneProtectionTab().setIPSecMode(myIPSecModeEnum);
        // The child SA column renderer is switched to follow the IPSec mode only in standalone
        // launch.
        if (ContextType.LAUNCHED_STANDALONE == myContextType) {
            packetAbisSecurityUI.getTrafficPlaneProtectionTab().setChildSAColumnRenderer(myIPSecModeEnum);    
        }

        List<TrafficPlaneProtectionData> myTrafficPlaneProtectionDataList = packetAbisSecurityData.getMyTrafficPlaneProtectionDataList();
        packetAbisSecurityUI.getTrafficPlaneProtectionTab().setProtectedPlaneDataTable(myTrafficPlaneProtectionDataList);
    }

    public PacketAbisSecurityModelEX5_1_EP1 getMyPacketAbisSecurityModel() {
        return myPacketAbisSecurityModel;
    }

    public void setMyPacketAbisSecurityModel(PacketAbisSecurityModelEX5_1_EP1 myPacketAbisSecurityModel) {
        EMLogger.logMethodEntry();
        this.myPacketAbisSecurityModel = myPacketAbisSecurityModel;
        EMLogger.logMethodExit();
    }

    @Override
    public void notifyIKESASettingDataChange() {
        EMLogger.logMethodEntry();
        setDataUpdated(true);
        EMLogger.logMethodExit();
    }

    /**
     * Besides setting the dirty flag, the traffic plane protection tab validates its own
     * components before the full validation pass.
     */
    @Override
    public void notifyProtectedPlaneDataChange() {
        EMLogger.logMethodEntry();
        setDataUpdated(true);
        packetAbisSecurityUI.getTrafficPlaneProtectionTab().validateComponent();
        validationUI();
        EMLogger.logMethodExit();
    }

    @Override
    public void notifyGlobalIPSecChange() {
        EMLogger.logMethodEntry();
        setDataUpdated(true);
        EMLogger.logMethodExit();
    }

    @Override
    public void notifyIPSecModeChange() {
        EMLogger.logMethodEntry();
        setDataUpdated(true);
        PacketAbisSecurityDataEX5_1_EP1 packetAbisSecurityData = myPacketAbisSecurityModel.getPacketAbisSecurityData();
        updateTrafficPlaneProtectionTab(packetAbisSecurityData);
        EMLogger.logMethodExit();
    }

    /**
     * True only when the model data and its child SA list both exist and the list is not empty.
     */
    public boolean isChildSAConfigurationConfifured() {
        boolean ret = false;
        PacketAbisSecurityDataEX5_1_EP1 packetAbisSecurityData = myPacketAbisSecurityModel.getPacketAbisSecurityData();
        if (null != packetAbisSecurityData) {
            List<ChildSAConfigurationData> myChildSADataList = packetAbisSecurityData.getMyChildSAConfigurationDataList();
            if ((null != myChildSADataList) && !myChildSADataList.isEmpty()) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Returns true when the given mode equals the mode stored in the model, and false when it
     * differs or no data exists.
     */
    public boolean isIPSecModeChanged(IPSecModeEnum ipsecMode) {
        boolean ret = false;
        PacketAbisSecurityDataEX5_1_EP1 packetAbisSecurityData = myPacketAbisSecurityModel.getPacketAbisSecurityData();
        if (null != packetAbisSecurityData) {
            ret = (ipsecMode == packetAbisSecurityData.getMyIPSecModeEnum());
        }
        return ret;
    }

    /**
     * Picks the smallest child SA ID from 1 up to the mode's limit, 6 in plane based mode and 3
     * otherwise, that no existing child uses. In shared mode with IDs 1 and 3 taken it returns ID
     * 2; if all are taken the ID stays as setDefaultValue left it. The limits match the add-button
     * limits in validationUIForSecurityAssociationTab.
     */
    public ChildSAConfigurationData generateChildSAID() {
        PacketAbisSecurityDataEX5_1_EP1 pasData = myPacketAbisSecurityModel.getPacketAbisSecurityData();
        int maxChild = (pasData.getMyIPSecModeEnum() == IPSecModeEnum.PLANE_BASED) ? 6 : 3;
        List<ChildSAConfigurationData> myChildSADataList = pasData.getMyChildSAConfigurationDataList();
        ChildSAConfigurationData data = new ChildSAConfigurationData();
        data.setDefaultValue();
        boolean idExist;
        for (int i = 1; i <= maxChild; i++) {
            idExist = false;
            for (ChildSAConfigurationData p : myChildSADataList) {
                if (p.getChildSAId() == i) {
                    idExist = true;
                    break;
                }
            }
            if (!idExist) {
                data.setChildSAId(i);
                break;
            }
        }
        return data;
    }

    /**
     * Returns the list entry itself when the ID matches, so changes to it change the model; an
     * unknown ID yields a new, unattached ChildSAConfigurationData.
     */
    public ChildSAConfigurationData getChildSA(int childID) {
        EMLogger.logMethodEntry();
        PacketAbisSecurityDataEX5_1_EP1 pasData = myPacketAbisSecurityModel.getPacketAbisSecurityData();
        List<ChildSAConfigurationData> myChildSAConfigurationDataList = pasData.getMyChildSAConfigurationDataList();
        ChildSAConfigurationData childSA = new ChildSAConfigurationData();
        for (ChildSAConfigurationData childSAConfigurationData : myChildSAConfigurationDataList) {
            if (childID == childSAConfigurationData.getChildSAId()) {
                childSA = childSAConfigurationData;
                break;
            }
        }
        return childSA;
    }

    @Override
    public void notifyTunnelIPSettingDataChange() {
        EMLogger.logMethodEntry();
        setDataUpdated(true);
        PacketAbisSecurityDataEX5_1_EP1 pasData = myPacketAbisSecurityModel.getPacketAbisSecurityData();
        ArrayList<String> tunnelIDList = getTunnelIDList(pasData);
        updateIPSecTab(pasData);
        packetAbisSecurityUI.getSecurityAssociationTab().setTunnelIDList(tunnelIDList);
        validationUI();
        packetAbisSecurityUI.repaint();
        EMLogger.logMethodExit();
    }

    @Override
    public synchronized void notifyChildSAConfigurationListChange() {
        EMLogger.logMethodEntry();
        setDataUpdated(true);
        PacketAbisSecurityDataEX5_1_EP1 pasData = myPacketAbisSecurityModel.getPacketAbisSecurityData();
        updateSecurityAssociationTab(pasData);
        updateTrafficPlaneProtectionTab(pasData);
        validationUI();
        EMLogger.logMethodExit();
    }

    @Override
    public void notifyChildSAConfigurationChange(ChildSAConfigurationData data) {
        EMLogger.logMethodEntry();
        setDataUpdated(true);
        validationUI();
        EMLogger.logMethodExit();
    }

    /**
     * Tab icons are always updated; the per-tab checks run only when IPSec is not ignored.
     * notifyFrameWorkUtil comes last because it reads the dirty flag and isDataValid after those
     * checks.
     */
    public void validationUI() {
        validationTabUI();
        if (!isIgnoreIPSec()) {
            validationUIForIpSecurityTab();
            validationUIForSecurityAssociationTab();
            validationUIForTransmissionProtectionTab();
        }
        notifyFrameWorkUtil();
    }

    /**
     * Skipped in standalone launch. Tab i is mapped to its tab enum by position; the selected tab
     * never shows the error icon, even when its data is invalid.
     */
    public void validationTabUI() {
        EMLogger.logMethodEntry();
        if (myContextType == ContextType.LAUNCHED_STANDALONE) {
            return;
        }
        PacketAbisSecurityDataEX5_1_EP1 pasData = myPacketAbisSecurityModel.getPacketAbisSecurityData();
        EMTabbedPane paSecurityTabbedPane = packetAbisSecurityUI.getPASecurityTabbedPane();
        int tabCount = paSecurityTabbedPane.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            if (pasData.isDataTabValid(PacketAbisSecurityTabEnum.getPacketAbisSecurityTabEnum(i)) || paSecurityTabbedPane.getSelectedIndex() == i) {
                paSecurityTabbedPane.setIconAt(i, null);
            } else {
                paSecurityTabbedPane.setIconAt(i, errorIcon);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Skipped in standalone launch; an empty model message clears the error string, any other text
     * is shown as an error.
     */
    private void validationUIForIpSecurityTab() {
        EMLogger.logMethodEntry();
        if (myContextType == ContextType.LAUNCHED_STANDALONE) {
            return;
        }
        PacketAbisSecurityDataEX5_1_EP1 pasData = myPacketAbisSecurityModel.getPacketAbisSecurityData();
        IPSecUI ipSecTab = packetAbisSecurityUI.getIPSecTab();
        ipSecTab.setErrorString("", false);
        String errorMsg = pasData.getErrorMsgIpSecurityTab();
        if ("".equalsIgnoreCase(errorMsg)) {
            ipSecTab.setErrorString("", false);
        } else {
            ipSecTab.setErrorString(errorMsg, true);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Skipped in standalone launch. The anti-replay window combo is enabled only when the current
     * child SA has receive anti-replay enabled.
     */
    private void validationUIForSecurityAssociationTab() {
        EMLogger.logMethodEntry();
        if (myContextType == ContextType.LAUNCHED_STANDALONE) {
            return;
        }
        PacketAbisSecurityDataEX5_1_EP1 pasData = myPacketAbisSecurityModel.getPacketAbisSecurityData();
        SecurityAssociationUI securityAssociationTab = packetAbisSecurityUI.getSecurityAssociationTab();
        IPSecModeEnum myIPSecModeEnum = pasData.getMyIPSecModeEnum();
        ChildSAConfigurationData currentChildSA = myPacketAbisSecurityModel.getCurrentChildSA(getCurrentChildSAId());
        securityAssociationTab.setAntiReplayWindowComboboxState(true);
        if (!currentChildSA.isMyRxAntiReplayEnabled()) {
            securityAssociationTab.setAntiReplayWindowComboboxState(false);
        }
        List<ChildSAConfigurationData> myChildSADataList = pasData.getMyChildSAConfigurationDataList();
        // A child SA gets an error icon when its data is invalid or its ID appears more than once
        // in the list.
        for (ChildSAConfigurationData childSA : myChildSADataList) {
            if (childSA.isValidData() && !PacketAbisSecurityUtility.isChildIdDuplicated(childSA.getChildSAId(), myChildSADataList)) {
                securityAssociationTab.removeErrorIcon(childSA.getChildSAId());
            } else {
                securityAssociationTab.setErrorIcon(childSA.getChildSAId());
            }
        }

        // The add button is disabled once the list holds 6 child SAs in plane based mode or 3 in
        // shared mode, the same limits generateChildSAID uses.
        securityAssociationTab.setStateAddButton(true);
        if ((myIPSecModeEnum == IPSecModeEnum.PLANE_BASED) && (myChildSADataList.size() >= 6)) {
            securityAssociationTab.setStateAddButton(false);
        }
        if ((myIPSecModeEnum == IPSecModeEnum.SHARED) && (myChildSADataList.size() >= 3)) {
            securityAssociationTab.setStateAddButton(false);
        }

        securityAssociationTab.setErrorString("", false);
        String errorMsg = pasData.getErrorMsgSecurityAssociationTab();
        // A null message is treated like an empty one and clears the error string.
        if ((errorMsg == null) || "".equalsIgnoreCase(errorMsg)) {
            securityAssociationTab.setErrorString("", false);
        } else {
            securityAssociationTab.setErrorString(errorMsg, true);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Skipped in standalone launch; shared mode checks child SA IDs across planes, any other mode
     * checks tunnel IDs.
     */
    private void validationUIForTransmissionProtectionTab() {
        if (myContextType == ContextType.LAUNCHED_STANDALONE) {
            return;
        }
        PacketAbisSecurityDataEX5_1_EP1 pasData = myPacketAbisSecurityModel.getPacketAbisSecurityData();
        List<TrafficPlaneProtectionData> myPlaneProtection = pasData.getMyTrafficPlaneProtectionDataList();
        IPSecModeEnum myIPSecModeEnum = pasData.getMyIPSecModeEnum();
        int cPlanePos = TrafficPlaneProtectionRowEnum.CPLANE.getValue();

        if (IPSecModeEnum.SHARED == myIPSecModeEnum) {
            validateProtectionPlaneTabInSharedMode(myPlaneProtection, cPlanePos);
        } else {
            validateProtectionPlaneTabInPlaneMode(myPlaneProtection, cPlanePos);
        }
    }
    
    /**
     * Takes the four child SA IDs from the C-plane row onward and uses the first one that is not
     * -1 as the group's ID; that ID, together with the first and last rows' IDs, must pass the
     * group rule. On failure every child SA cell shows its ID as the error value; otherwise all
     * six cells are cleared.
     */
    private void validateProtectionPlaneTabInSharedMode(List<TrafficPlaneProtectionData> myPlaneProtection,  int cPlanePos) {
        TrafficPlaneProtectionUI trafficPlaneProtectionTab = packetAbisSecurityUI.getTrafficPlaneProtectionTab();
        int[] childSAIdArray = PacketAbisSecurityUtility.getChildSAArrayOfProtectedPlane(myPlaneProtection);
        trafficPlaneProtectionTab.setErrorString("", false);
        int[] cupArray = TransmissionUtilities.copySubArray(childSAIdArray, cPlanePos, 4);
        int cutChildId = TransmissionUtilities.getFirstNonExceptionValue(cupArray, -1);
        if (!PacketAbisSecurityUtility.isGroupPlaneIdValid(childSAIdArray[0], cutChildId, childSAIdArray[5], -1)) {
            trafficPlaneProtectionTab.setErrorForChildSACell(createPlaneErrorArray(childSAIdArray));
            trafficPlaneProtectionTab.setErrorString("", true);
            trafficPlaneProtectionTab.setErrorString(TransmissionUtilities.getMessage(ResourceBundleType.ALL_GROUP_CHILD_SA_RULE), true);
        } else {
            trafficPlaneProtectionTab.setErrorForChildSACell(createPlaneErrorArray(validIDArrayForPlanes));
        }
    }
    
    private void validateProtectionPlaneTabInPlaneMode(List<TrafficPlaneProtectionData> myPlaneProtection,  int cPlanePos) {
        TrafficPlaneProtectionUI trafficPlaneProtectionTab = packetAbisSecurityUI.getTrafficPlaneProtectionTab();
        int[] tunnelIdArray = PacketAbisSecurityUtility.getTunnelIDArrayOfProtectedPlane(myPlaneProtection);
        int[] childSAArray = PacketAbisSecurityUtility.getChildSAArrayOfProtectedPlane(myPlaneProtection);
        // The four tunnel IDs from the C-plane row onward form the group that must share one
        // tunnel.
        int[] cutTunnelIdArray = TransmissionUtilities.copySubArray(tunnelIdArray, cPlanePos, 4);

        trafficPlaneProtectionTab.setErrorString("", false);
        // All six child SA cells are cleared first, so only the rule that fails below leaves cells
        // flagged.
        trafficPlaneProtectionTab.setErrorForChildSACell(createPlaneErrorArray(validIDArrayForPlanes));

        // When the four entries pass the helper's same-value check, with -1 given to it as the
        // exception value, three rules are checked in order and only the first that fails is
        // reported: duplicate child SAs, the group tunnel rule, then the encryption restriction.
        if (TransmissionUtilities.isArrayHaveSameValue(cutTunnelIdArray, -1)) {
            trafficPlaneProtectionTab.setErrorForChildSACell(createPlaneErrorArray(validIDArrayForCUPPlanes));
            int cutTunnelId = TransmissionUtilities.getFirstNonExceptionValue(cutTunnelIdArray, -1);
            int[] duplicatedArray = validIDArrayForPlanes.clone();
            boolean duplicated = false;
            // A position is copied into duplicatedArray when its child SA ID is not -1 and the
            // helper reports it as duplicated; all other positions stay -1, so only the cells
            // sharing an ID are flagged.
            for(int i = 0; i < childSAArray.length; i++) {
                if((childSAArray[i] != -1) && (TransmissionUtilities.isItemDuplicated(childSAArray[i], childSAArray))) {
                    duplicatedArray[i] = childSAArray[i];
                    duplicated = true;
                }
            }
            if(duplicated) {
                trafficPlaneProtectionTab.setErrorForChildSACell(createPlaneErrorArray(duplicatedArray));
                trafficPlaneProtectionTab.setErrorString(
                        TransmissionUtilities.getMessage(ResourceBundleType.PLANE_RULE_IN_PLANE_BASE_MODE_MSG), true);
            } else if (!PacketAbisSecurityUtility.isGroupPlaneIdValid(tunnelIdArray[0], cutTunnelId, tunnelIdArray[5], -1)) {
                trafficPlaneProtectionTab.setErrorForChildSACell(createPlaneErrorArray(tunnelIdArray));
                trafficPlaneProtectionTab.setErrorString(TransmissionUtilities.getMessage(ResourceBundleType.ALL_GROUP_TUNNEL_RULE), true);
            } else if(!validateSaEncriptRestriction(myPlaneProtection)){
                //do nothing
            }
        } else {
            // The four-entry array fills rows 1 to 4 in createPlaneErrorArray, so only the C-plane
            // group cells are flagged.
            trafficPlaneProtectionTab.setErrorForChildSACell(createPlaneErrorArray(cutTunnelIdArray));
            trafficPlaneProtectionTab.setErrorString(TransmissionUtilities.getMessage(ResourceBundleType.CUT_GROUP_TUNNEL_RULE), true);
        }
    }
    
    /**
     * For the C-plane, UPS-plane and TOP-plane rows that have a child SA assigned, that child's
     * encryption must be NULL; each row that breaks this gets 1 in its position of the error array
     * and every other cell stays -1. The row position comes from looking up the plane's string in
     * the row enum.
     */
    private boolean validateSaEncriptRestriction(List<TrafficPlaneProtectionData> myPlaneProtection){
        boolean isValid = true;
        int[] errorArray = {-1, -1, -1, -1, -1, -1};
        
        for(TrafficPlaneProtectionData planeData : myPlaneProtection){
            PlanesEnum plane = planeData.getMyTrafficPlaneEnum();
            if((plane == PlanesEnum.CPLANE) || (plane == PlanesEnum.UPSPLANE) || (plane == PlanesEnum.TOPPLANE)){
                int childId = planeData.getMyChildSAId();
                if(childId != -1){
                    // A child SA ID missing from the model data yields null here and is passed
                    // over.
                    ChildSAConfigurationData child = myPacketAbisSecurityModel.getPacketAbisSecurityData().getChildSa(childId);
                    if(null != child){
                        if(child.getSaEncryptAlgoCHLDSAEnum() != SaEncryptAlgoCHLDSAEnum.NULL){                            
                            isValid = false;
                            int planePos = TrafficPlaneProtectionRowEnum.getTrafficPlaneProtectionRowEnum(plane.getString()).getValue();
                            errorArray[planePos] = 1;
                        }
                    }
                }
            }
        }
        if(!isValid){
            TrafficPlaneProtectionUI trafficPlaneProtectionTab = packetAbisSecurityUI.getTrafficPlaneProtectionTab();
            trafficPlaneProtectionTab.setErrorForChildSACell(createPlaneErrorArray(errorArray));
            trafficPlaneProtectionTab.setErrorString(TransmissionUtilities.getMessage(ResourceBundleType.ENCRIPT_RESTRICTION_ERROR), true);
        }
        return isValid;
    }

    /**
     * The context is read fresh on each call. Edit indication follows the dirty flag and error
     * indication follows isDataValid; the navigation button is null-checked because init creates
     * it.
     */
    public void notifyFrameWorkUtil() {
        EMLogger.logMethodEntry();
        ContextType contextType = EMStateUtil.getInstance().getCurrentContext();
        frameWorkUtil.setContextType(contextType);
        if (isDataUpdated()) {
            if(navigationButton != null) {
                navigationButton.setPacketAbisSecurityEditIcon(true);
            }
            frameWorkUtil.setEditIndication();
        } else {
            frameWorkUtil.clearEditIndication();
            if(navigationButton != null) {
                navigationButton.setPacketAbisSecurityEditIcon(false);
            }
        }
        if (isDataValid()) {
            if(navigationButton != null) {
                navigationButton.setPacketAbisSecurityErrorIcon(false);
            }
            frameWorkUtil.clearErrorIndication();
        } else {
            if(navigationButton != null) {
                navigationButton.setPacketAbisSecurityErrorIcon(true);
            }
            frameWorkUtil.setErrorIndication();
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void notifyRowChanged(TunnelIPSettingRowData data) {
        EMLogger.logMethodEntry();
        TunnelIDEnum tunnelID = TunnelIDEnum.getTunnelIDEnumFromID(data.getMyId());
        EMButton btn = null;
        if (tunnelID != null) {
            btn = packetAbisSecurityUI.getIPSecTab().getDeleteUndoRowButton(tunnelID);
            if (btn != null) {
                btn.setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
                btn.setActionCommand(tunnelID.getDeleteButton());
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * index is tunnel ID minus one, 0 to 2; any other index throws ArrayIndexOutOfBoundsException.
     */
    public boolean getDeleteState(int index) {
        return deleteStates[index];
    }

    /**
     * Updates the flag and the matching button on the IPSec tab together, so both show the same
     * state; the view must exist.
     */
    public void setDeleteState(TunnelIDEnum tunnelID, boolean state) {
        deleteStates[tunnelID.getTunnelID() - 1] = state;
        packetAbisSecurityUI.getIPSecTab().setDeleteButtonState(tunnelID, state);
    }

    /**
     * Builds a grid sized from the row and column enums with only the child SA column filled. A
     * six-entry array fills rows 0 to 5 in order; a four-entry array {a, b, c, d} fills rows 1 to
     * 4 with a to d and leaves rows 0 and 5 at zero.
     */
    private int[][] createPlaneErrorArray(int[] errorID) {
        int rowNumber = TrafficPlaneProtectionRowEnum.values().length;
        int columnNumber = TrafficPlaneProtectionColumnEnum.values().length;
        int[][] error = new int[rowNumber][columnNumber];
        int i = 0, j = 0;
        if (errorID.length == 4) {
            i = 1;
            rowNumber = 5;
        }
        int childSAColumnIndex = TrafficPlaneProtectionColumnEnum.CHILD_SA_ID_HEADING.getValue();
        for (; i < rowNumber; i++) {
            error[i][childSAColumnIndex] = errorID[j++];
        }
        return error;
    }
    
    @Override
    public void notifyAntiEnabledChange(ChildSAConfigurationData data){
        EMLogger.logMethodEntry(); 
        setDataUpdated(true);
        SecurityAssociationUI saUI = packetAbisSecurityUI.getSecurityAssociationTab();
        saUI.setAntiReplayWindown(data.getAntiReplayWindowEnum());
        validationUIForSecurityAssociationTab();
        EMLogger.logMethodExit();
    }

    /**
     * When a child was already selected, the tab commits its pending edit before the selection
     * moves, so that edit is not lost; -1 means no child was selected.
     */
    public void setCurrentSelectedChild(int selectIndex) {  
        if(myPacketAbisSecurityModel.getCurrentSelectedChild() != -1){
            packetAbisSecurityUI.getSecurityAssociationTab().commitEditComponent();
        }
        myPacketAbisSecurityModel.setCurrentSelectedChild(selectIndex);
    }

    public int getCurrentSelectedChild() {
        return myPacketAbisSecurityModel.getCurrentSelectedChild();
    }
	
	@Override
	public void prepareForNodeSave(SCFDataModel tempModel) {
		EMLogger.logMethodEntry(); 
		boolean ignoreIPSec = false;
		if((myEMStateType == EMState.OFFLINE) ||
		    (!isIPSecSupport())) {
			ignoreIPSec = true;
		}
		myPacketAbisSecurityModel.setIPSecIgnore(ignoreIPSec);
		myPacketAbisSecurityModel.updateSCFFromData(tempModel);
		EMLogger.logMethodExit();
	}

	@Override
	public void clearEditFlag() {
		
	}

	@Override
	public void initializeInterfaceFlags(int interface_count) throws EMException {		
	}

	/**
	 * Checks the M-plane remote IP against the M-plane subnet mask, as the M-plane settings
	 * validate it.
	 *
	 * @return true when the remote IP fails that check
	 */
	private boolean validateNetworkPlane() {
		boolean isInvalid = false;
		try {
			MPlaneController mPlaneController = (MPlaneController) getController(ControllerId.MPLANE_CONTROLLER_ID);
			if ((null != mPlaneController) && (null != mPlaneController.getModel())) {
				MPlaneValidator validator = new MPlaneValidator();
				validator.set(mPlaneController.getModel().get());
				String subnetMaskError = TransmissionUtilities.getMessage(ResourceBundleType.MPLANE_REMOTEIP_NAME_INVALID_WITH_SUBNETMASK);
				for (ValidationResult result : validator.validate(MPlaneField.REMOTE_IP_FIELD)) {
					// Only a failure whose description equals the subnet-mask message text counts;
					// other remote IP failures do not set the result. A missing M-plane controller
					// or model, or an exception, leaves the result false.
					if (!result.isValidationPassed() && subnetMaskError.equals(result.getErrorDescription())) {
						isInvalid = true;
					}
				}
			}
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		return isInvalid;
	}

	/**
	 * Looks the controller up by ID in the shared repository; callers cast the result to the type
	 * they expect.
	 */
	private ControllerInterface getController(ControllerId ctrlId) throws EMException {
		ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
		return ctrl ;
	}	
}
