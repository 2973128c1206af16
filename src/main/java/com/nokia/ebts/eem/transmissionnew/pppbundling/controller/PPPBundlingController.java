package com.nokia.ebts.eem.transmissionnew.pppbundling.controller;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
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
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMToggleButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.guiutil.tablemerge.EMMultiSpanCellTable;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.TransmissionCurrentData;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.command.PPPQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.ChannelId;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPAllocations;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundle;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundleMapping;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundleStatus;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundleUIData;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPChannel;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPInterface;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.RoutedIP;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.helper.CommonPDHUtil;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.service.PPPBundlingModel;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.validator.PPPBundlingField;
import com.nokia.ebts.eem.transmissionnew.pppbundling.view.ComboBxDataItem;
import com.nokia.ebts.eem.transmissionnew.pppbundling.view.FrameCellDataDisplay;
import com.nokia.ebts.eem.transmissionnew.pppbundling.view.FrameCellRenderer;
import com.nokia.ebts.eem.transmissionnew.pppbundling.view.FrameView;
import com.nokia.ebts.eem.transmissionnew.pppbundling.view.PPPBundlingNavigationButton;
import com.nokia.ebts.eem.transmissionnew.pppbundling.view.PPPBundlingView;
import com.nokia.ebts.eem.transmissionnew.pppconfig.controller.PPPConfigController;
import com.nokia.ebts.eem.transmissionnew.pppconfig.model.service.PPPConfigModel;
import com.nokia.ebts.eem.transmissionnew.pppconfig.model.validator.PPPConfigField;
import com.jalsalor.widgets.balloon.Balloon;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Controller layer for PPP Bundling framework.
 *
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class PPPBundlingController implements ControllerInterfaceEx, TRSControllerNotify, ActionListener,
        InterfaceSwitchActionListner {

    private FrameworkUtil frmUtil;
    PIUType piuType;

    private String ipErr = "";
    // One error message per bean ID of the form "bundle_row".
    private Map<String, String> mapOfErr = new HashMap<String, String>();
    private InterfaceIDType selectedIfId;
    private PPPBundlingView activeView;
    private PPPBundlingView transmissionOnlineView;
    private PPPBundlingView transmissionOfflineView;
    private PPPBundlingModel activeModel;
    private PPPBundlingModel commissioningModel;
    private PPPBundlingModel transmissionModel;
    // Holds the bundle status array used in snapshot state.
    private PPPBundlingModel snapshotModel;
    // Set on a press. The first cell change after it raises the edit icon and resets the flag.
    private boolean mouseActionDone = false;
    private int noOfRowsInChannelMap = 32; // initially the interface mode is to be set as 2MB. So 32 TS
    // Set when the map's row count no longer fits the line mode. While set, redraws leave the map
    // empty, and the offline view is rebuilt on the next getView.
    private boolean interfaceModeChanged = false;
    // Together with isBandwidthErrorShown, this gates Apply All and isDataValid. With
    // isIpErrorShown, both keep the error icon from being cleared.
    private boolean isWarningPanelShown = false;
    private boolean isBandwidthErrorShown = false;
    private boolean isIpErrorShown = false;
    private TransmissionCurrentData transCurrentData = TransmissionCurrentData.getInstance();

    private FrameCellRenderer myTableCellRenderer;

    private PPPBundlingNavigationButton navigationButton;
    private LineInterfaceAssociations myLIFAssoc;
    private SCFModelInstanceHandler mySCFModelInstanceHandler;

    FrameView pnlFrameForChAllocMap_PDH; // View for Channel Allocation Map for Protected Spectrum
    private Balloon balloon;
    // One entry per cell row. It becomes '1' when the row is painted allocated or reserved and '0'
    // when cleared; untouched entries keep the char default. On 32 rows the index is the timeslot,
    // on 24 rows it is the timeslot - 1.
    private char[] channelMapData = new char[32];
    private static final char ZERO_CHAR = '0';
    // Timeslots picked during the current press and drag, in the order added. The first two are
    // the pressed pair. Emptied on release and after Select All.
    private ArrayList<Integer> rows_selected = new ArrayList<Integer>();
    // Rows cleared during a delete pass; emptied after each Delete All pass.
    private HashSet<Integer> rows_deleted = new HashSet<Integer>();
    private static final char ONE_CHAR = '1';
    private boolean isDeleteBtnSelected = false;
    private static final int CHANNEL_MAP_FRAME_UI_COL_WD = 12;
    private static final int CHANNEL_MAP_FRAME_UI_COL_HT = 9;
    // Replaced with the matching frame size for each map size.
    private Dimension PDH_FRAME_UI_SZ = new Dimension(200, 330);

    private FrameController myPPPFrameController;
    public FrameCellDataDisplay[][] myCellData;
    private HashMap<String, Color> colorMap = null; // contains values for the rectangle cells of PDH channel map
    // Set by fetchPPPBundleStatusFromTRS. While non-null, fetch results go to it instead of the
    // view.
    private TRSDataNotificationInterface myTRSDataNotification = null;

    /*
     ** Calling contexts of deleteChannelMap() and mouse operations passed to modifySelection().
     */
    private static final int UPDATING_INTERFACE_ID = 0;
    private static final int DELETING_FROM_MAP = 1;
    private static final int MOUSE_CLICK = 2;
    private static final int MOUSE_DRAG = 3;
    private static final int MOUSE_PRESSED = 4;

    private EMState currentEMState;
    private TransmissionMainUIController transmissonMainController;  // Transmission main UI controller
    private TransmissionMainCommWizardUIController transMainCommWizardController;
    private TRSSendResponseProcessor transTxRxProcessor;  // Proceessor for SEND and FETCH operation
    private final ContextType context;

    /**
     * Constructor
     *
     * @param argContext Transmission module launch context ( TRS or
     * Commissioning Wizard )
     */
    public PPPBundlingController(ContextType argContext) {
        context = argContext;
    }

    /**
     * Used to get the Transmission main UI
     *
     * @return view for Transmission main UI that contains the Transmission
     * components panel
     */
    public PPPBundlingView getView() {

        final EMStateUtil.EMContextState emstate = EMStateUtil.getEMContextState(context, currentEMState); // Gives current context of the module
        /*
        ** Initialize the View according to the context and state
         */
        switch (emstate) {
            // Each view is built once and reused until setState drops it.
            case TRANSMISSION_ONLINE:
                if (transmissionOnlineView == null) {
                    myPPPFrameController = createPPPFrameController(noOfRowsInChannelMap);
                    pnlFrameForChAllocMap_PDH = (FrameView) myPPPFrameController.launchUI()[0];
                    isDeleteBtnSelected = false;

                    transmissionOnlineView = new PPPBundlingView(PPPBundlingController.this, getModel(), pnlFrameForChAllocMap_PDH);
                    setCommonListeners(transmissionOnlineView);
                    transmissionOnlineView.setRefreshActionListener(new RefreshActionListener());
                    transmissionOnlineView.setApplyAllActionListener(new ApplyAllActionListener());
                    transmissionOnlineView.initializeForTransmissionOnline();

                    // 9 - 7 = 2 and 12 - 10 = 2, so the renderer of cell (2, 2) is kept. It
                    // receives the limit flags, channel data and bandwidth.
                    myTableCellRenderer = (FrameCellRenderer) transmissionOnlineView.getPdhFrameTablePanel().
                            getPPPChannelMapTable().getCellRenderer(CHANNEL_MAP_FRAME_UI_COL_HT - 7, CHANNEL_MAP_FRAME_UI_COL_WD - 10);

                    frmUtil = new FrameworkUtil();
                    frmUtil.setTransmissonMainController(transmissonMainController);
                    frmUtil.setFunctionalityIDType(FunctionalityIDType.PPP_BUNDLING);
                    frmUtil.setContextType(context);
                }
                activeView = transmissionOnlineView;
                break;
            case TRANSMISSION_OFFLINE:
            case COMMISSIONING_OFFLINE:
            case COMMISSIONING_ONLINE:
                // The offline view serves offline transmission and both commissioning states.
                if (transmissionOfflineView == null) {
                    myPPPFrameController = createPPPFrameController(noOfRowsInChannelMap);
                    pnlFrameForChAllocMap_PDH = (FrameView) myPPPFrameController.launchUI()[0];
                    isDeleteBtnSelected = false;

                    transmissionOfflineView = new PPPBundlingView(PPPBundlingController.this, getModel(), pnlFrameForChAllocMap_PDH);
                    setCommonListeners(transmissionOfflineView);
                    transmissionOfflineView.initializeForTransmissionOffline();

                    myTableCellRenderer = (FrameCellRenderer) transmissionOfflineView.getPdhFrameTablePanel().
                            getPPPChannelMapTable().getCellRenderer(CHANNEL_MAP_FRAME_UI_COL_HT - 7, CHANNEL_MAP_FRAME_UI_COL_WD - 10);

                    frmUtil = new FrameworkUtil();
                    if (context == ContextType.LAUNCHED_IN_COMMISSIONING) {
                        frmUtil.setTransMainCommWizardController(transMainCommWizardController);
                    } else {
                        frmUtil.setTransmissonMainController(transmissonMainController);
                    }
                    frmUtil.setFunctionalityIDType(FunctionalityIDType.PPP_BUNDLING);
                    frmUtil.setContextType(context);
                } else {
                    // A reused view keeps its old frame, so a mode change rebuilds it here. A new
                    // view already uses the current row count.
                    if (interfaceModeChanged) {
                        changeChannelMapStructure();
                    }
                }
                activeView = transmissionOfflineView;
                break;
            default:
                break;
        }

        return activeView;
    }

    /**
     * Used to get the Transmission model
     *
     * @return model for Transmission main UI that provides data and data
     * validation rules
     */
    private PPPBundlingModel getModel() {

        final EMStateUtil.EMContextState emstate = EMStateUtil.getEMContextState(context, currentEMState);

        // Transmission online and offline share one model, and commissioning keeps its own. Any
        // other state leaves activeModel as it was.
        switch (emstate) {
            case TRANSMISSION_ONLINE:
            case TRANSMISSION_OFFLINE:
                if (transmissionModel == null) {
                    transmissionModel = new PPPBundlingModel();
                }
                activeModel = transmissionModel;
                break;
            case COMMISSIONING_OFFLINE:
            case COMMISSIONING_ONLINE:
                if (commissioningModel == null) {
                    commissioningModel = new PPPBundlingModel();
                }
                activeModel = commissioningModel;
                break;
            default:
                break;
        }

        return activeModel;
    }

    /**
     *
     * @return boolean to indicate whether controller is disposed or not
     */
    @Override
    public EMGeneralConstants disposeController() {
        // Only the offline view is dropped, and null is returned.
        this.transmissionOfflineView = null;
        return null;
    }

    /**
     *
     * @return ControllerId get PPP Bundling UI controller ID from the
     * controller repository
     */
    @Override
    public ControllerId getControllerID() {
        return ControllerId.TRANSMISSION_PPPUI_CONTROLLER_ID;
    }

    /**
     * This is an implementation specific to PPP UI
     */
    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
            throws EMException {

        // Stored first, because getModel picks the model by state.
        currentEMState = currState;

        ControllerRepository.register(getControllerID(), this);
        // Each init makes a new snapshot model; setMyPPPBundlingModelForSnapshot fills its status
        // array.
        snapshotModel = new PPPBundlingModel();
        activeModel = getModel();
        if (this.navigationButton == null) {
            this.navigationButton = new PPPBundlingNavigationButton(this);
        }
    }

    /**
     *
     * @return boolean to indicate whether blocking is allowed or not
     */
    @Override
    public boolean isBlockingAllowed() {
        return false;
    }

    /**
     *
     * @param nextState The next state in which the Controller is going to
     * @param trigger Trigger indicating the context ( conditions ) in which
     * state change request has been made
     * @return Returns the next state to which the state has to be transitioned
     */
    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        return null;
    }

    /**
     * @param param Name of the menu item from which the UI is launched
     * @return Returns the view of the launched UI
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
        if (param == MenuItemIdTSC.PPP_MENU_ITEM) {

            initializeLIF();
            InterfaceModeType ifModeType = myLIFAssoc.getInterfaceType(getCurrentlySelectedInterfaceId());

            // The map needs rebuilding when its size no longer fits the line: a 32-row map on a T1
            // line, or a 24-row map on an E1 line.
            if ((noOfRowsInChannelMap == 32 && (ifModeType == InterfaceModeType.MODE_T1_100))
                    || (noOfRowsInChannelMap == 24)
                    && (ifModeType == InterfaceModeType.MODE_E1_120 || ifModeType == InterfaceModeType.MODE_E1_75)) {
                interfaceModeChanged = true;
            } else {
                interfaceModeChanged = false;
            }

            boolean isTransmissionOnlineMode = (context == ContextType.LAUNCHED_STANDALONE)
                    && (currentEMState == EMState.LOCALLY_ONLINE || currentEMState == EMState.REMOTELY_ONLINE);

            /* E1 interface modes use a 32 row channel map, T1 uses 24 rows.
             */
            if (ifModeType == InterfaceModeType.MODE_E1_120 || ifModeType == InterfaceModeType.MODE_E1_75) {
                if (!isTransmissionOnlineMode && noOfRowsInChannelMap == 24) {
                    interfaceModeChanged = true;
                }
                // The row count is set before getView, so a newly built or rebuilt map uses it.
                noOfRowsInChannelMap = 32;
            } else if (ifModeType == InterfaceModeType.MODE_T1_100) {
                if (!isTransmissionOnlineMode && noOfRowsInChannelMap == 32) {
                    interfaceModeChanged = true;
                }
                noOfRowsInChannelMap = 24;
            }

            activeModel = getModel();
            activeView = getView();
            JComponent[] components = new JComponent[1];
            components[0] = activeView;
            // Re-selecting the same interface redraws the map and the tables for it.
            setCurrentlySelectedInterfaceId(getCurrentlySelectedInterfaceId());

            // The M-plane remote IP becomes the first routed IP of bundle 1. An empty address is
            // passed on as an empty IPAddress.
            if (transCurrentData.getMplane() != null && transCurrentData.getMplane().getRemoteIP() != null) {
                if (transCurrentData.getMplane().getRemoteIP().toString().length() > 0) {
                    saveIPfromMplaneToPojo(transCurrentData.getMplane().getRemoteIP());
                } else {
                    saveIPfromMplaneToPojo(new IPAddress(""));
                }
            }
            
            // The Apply All state is evaluated only in the online states.
            if (currentEMState == EMState.LOCALLY_ONLINE || currentEMState == EMState.REMOTELY_ONLINE) {
                setApplyAllButtonState();
            }
            // Raises the error indication when the ML-PPP allocation check fails.
            checkforBundleAllocation(); // setting highlight


            // A launch always ends with IF_1 selected and drawn. The M-plane IP was stored above
            // for the interface selected before this.
            setCurrentlySelectedInterfaceId(InterfaceIDType.IF_1);
            return components;

        }
        return null;
    }
    
    private void checkforBundleAllocation(){
        // This only raises the indication; checkAndShowWarningPanel clears it.
        if (!checkMLPPPAllocation()) {
            CommonPDHUtil.setOmusigOrBundleAllocationFlag(false);
            if (context == ContextType.LAUNCHED_IN_COMMISSIONING) {
                frmUtil.setErrorIndication();
            } else {
                navigationButton.setPPPBundlingErrorIcon(true);
                frmUtil.setErrorIndication();
            }

        }
    }

    /**
     * @param menuItem Name of the menu item from which the UI is launched
     * @param context Context ( launch point) of the module - Transmission Main
     * UI or GCT
     * @return Returns the view of the launched UI
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext context) {
        return this.launchUI(menuItem);
    }

    /**
     * Sets the state of the Controller
     */
    @Override
    public void setState(EMState state) {
        this.currentEMState = state;
        // Views built for the old state are dropped, so getView builds them anew.
        resetAllViews();
    }

    private void resetAllViews() {
        transmissionOnlineView = null;
        transmissionOfflineView = null;
        activeView = null;
    }

    /**
     * Shows help for F1 support
     */
    @Override
    public void showF1Help() {
    }

    /**
     * Suspend controller
     */
    @Override
    public void suspendController() {
    }

    /**
     *
     * @param ctrlId Controller ID
     * @return Returns the corresponding controller for a particular controller id
     * @throws EMException Throws an EMException if the controller is not found
     */
    public ControllerInterface getController(ControllerId ctrlId) throws EMException {
        ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
        return ctrl;
    }

    /**
     *
     * @param ctrlId UI Controller ID
     * @return Returns the Wizard UI controller for a particular controller id passed as parameter
     * @throws EMException Throws an EMException if the UI controller is not found.
     */
    public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException {
        WizardUIControllerInterface wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
        return wizardCtrl;
    }

    /**
     * Method to create Frame controller for the PPP Bundling UI. This creates a new instance of frame controller object
     *
     * @param rowCount Number of rows in Channel allocation map frame
     * @return Returns the Frame controller
     */
    public FrameController createPPPFrameController(int rowCount) {
        // 32 rows are E1: no row offset and the taller frame. 24 rows are T1: row offset 1 and the
        // shorter frame. Any other count keeps offset 0 and the last frame size.
        int rowOffset = 0;
        createColorMapOfSignals();

        if (rowCount == 32) {
            rowOffset = 0;
            PDH_FRAME_UI_SZ = new Dimension(200, 330);
        } else if (rowCount == 24) {
            rowOffset = 1;
            PDH_FRAME_UI_SZ = new Dimension(200, 250);
        }

        // Four cells per row, all starting as no-payload. formPDHCellDataArr reads
        // noOfRowsInChannelMap, so it must equal rowCount here.
        myCellData = formPDHCellDataArr(new FrameCellDataDisplay[rowCount][4], (SignalType[][]) null, colorMap);
        FrameController protectedPDH = new FrameController(myCellData, CHANNEL_MAP_FRAME_UI_COL_WD,
                CHANNEL_MAP_FRAME_UI_COL_HT, PDH_FRAME_UI_SZ, true, rowOffset);
        return protectedPDH;
    }

    /**
     *
     * @return Returns the selected Interface ID
     */
    public InterfaceIDType getCurrentlySelectedInterfaceId() {
        // Defaults to IF_1 on first use.
        if (selectedIfId == null) {
            selectedIfId = InterfaceIDType.IF_1;
        }
        return selectedIfId;
    }

    /**
     * Method that adds or deletes the selected Channel Map rows according to the mouse operation performed.
     *
     * @param row Row number
     * @param mouseOperation Mouse operation- mouse clicked, mouse released, mouse dragged
     */
    public void modifySelection(int row, int mouseOperation) {
        /*
         ** if TS0 is clicked
         ** For 32 TS case
         */
        if ((noOfRowsInChannelMap == 32 && row <= 1)
                || (noOfRowsInChannelMap == 24 && mouseOperation == MOUSE_PRESSED
                && !isDeleteBtnSelected && row >= 24)) {
            // On a 32-row map, row 1 is TS0 and never takes a channel, and row 0 lies above it. On
            // a 24-row map a press on row 24 or later is refused, because a press also takes the
            // next timeslot, which would be 25. In delete mode that 24-row refusal does not apply.
            return;
        }

        // Presses, drags and delete clicks all end up here. On a 32-row map a row is one above its
        // timeslot (row 5 is timeslot 4). On a 24-row map row and timeslot are equal. In delete
        // mode the click removes the whole channel under it. Otherwise the timeslots are painted
        // and collected in rows_selected, and mouseReleased turns them into one channel.
        if (isDeleteBtnSelected) {
            if (channelMapData[row - 1] == '0') {
                return;
            }
            deleteAllocatedChannelMap(row);

            setStateOfChannelLimitsForToolTipDisplay(); // Reset red highlight
        } else {
            // From here on, if()-else if() is implemented as max ch count reached will matter
            if (isTotalChannelLimitReached()) {
                myTableCellRenderer.setTotalBundleChannelLimitReached(true);
            } else {
                myTableCellRenderer.setTotalBundleChannelLimitReached(false);

                if (isCurrentBundleChannelLimitReached()) {
                    myTableCellRenderer.setCurrentBundleChannelLimitReached(true);
                } else {
                    // Inform the user when the selected bundle cannot take more channels in PPP mode
                    if(isCurrentBundleChannelLimitReachedForPPPMode()){
                        try {
                            Popup.inforamtionDialog(TransmissionUtilities.getMessage(ResourceBundleType.PPP_MODE_CHANNEL_CONFIG_TITLE),
                                    TransmissionUtilities.getMessage(ResourceBundleType.PPP_MODE_CHANNEL_CONFIG_MESSAGE),
                                    TransmissionUtilities.getMessage(ResourceBundleType.PPP_MODE_CHANNEL_CONFIG_TITLE), null);
                        } catch (final EMException ex) {
                            EMLogger.logError(ex.getStackTrace().toString(), ex);
                        }
                    }else{
                        myTableCellRenderer.setCurrentBundleChannelLimitReached(false);

                        // A press or click takes two timeslots: the one under the pointer and the
                        // next one. Both must be free. That pair is the smallest channel the
                        // bandwidth check accepts, since one timeslot is 64 kbps and the minimum
                        // is 128 kbps.
                        if ((channelMapData[row - 1] == '1')
                                || (mouseOperation == MOUSE_CLICK && channelMapData[row] == '1')
                                || (mouseOperation == MOUSE_PRESSED && channelMapData[row] == '1')) {
                            return;
                        }

                        // When dragging, the range is widened to reach back to the pressed pair,
                        // so the selection stays contiguous. Index 1 exists because a successful
                        // press always stores two entries.
                        int firstSelectedRow = row;
                        if (rows_selected.size() > 0) {
                            // Dragging above the pair makes the loop run from the drag row up to
                            // the pair's second timeslot. Example: with pair 10 and 11, a drag to
                            // row 8 walks rows 8 to 11, which are timeslots 7 to 10. Timeslot 10
                            // is skipped because it is already selected.
                            if (rows_selected.get(1) > firstSelectedRow) {
                                row = rows_selected.get(1);
                            } else {
                                // Dragging below the pair makes the loop start at the row of the
                                // pair's first timeslot. Example: with pair 10 and 11, a drag to
                                // row 14 walks rows 11 to 14 and adds timeslots 12 and 13.
                                firstSelectedRow = rows_selected.get(0);
                                firstSelectedRow++;
                            }
                        }
                        for (int rowIndex = firstSelectedRow; rowIndex <= row; rowIndex++) {
                            boolean found = false;
                            int timeslot = rowIndex;

                            if (noOfRowsInChannelMap == 32) {
                                timeslot--;
                            }

                            if (rows_selected.size() > 0) {
                                for (Integer selectedRow : rows_selected) {
                                    if (timeslot == selectedRow) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            // An allocated timeslot that is not part of this selection ends the
                            // walk, so a channel never runs across another channel.
                            if (!found && channelMapData[timeslot] == '1') {
                                break;
                            }
                            if (!found) {
                                addChannelMap(rowIndex, myCellData, true);
                                if (noOfRowsInChannelMap == 32) {
                                    rows_selected.add(rowIndex - 1);
                                } else if (noOfRowsInChannelMap == 24) {
                                    rows_selected.add(rowIndex);
                                }
                            }
                        }
                        // Only a drag stops here. A press or click goes on to take the next
                        // timeslot and complete the two-timeslot pair.
                        if (mouseOperation != MOUSE_CLICK && mouseOperation != MOUSE_PRESSED) {
                            return;
                        }
                        // row + 1 paints the timeslot after the pointer on both map sizes. On 32
                        // rows that is timeslot row; on 24 rows it is timeslot row + 1.
                        addChannelMap(row + 1, myCellData, true);
                        if (noOfRowsInChannelMap == 32) {
                            rows_selected.add(row);
                            return;
                        } else if (noOfRowsInChannelMap == 24) {
                            rows_selected.add(row + 1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Method to form the array which stores values of the rectangles in the Channel Allocation map.
     *
     * @param cells Table model of the Channel Allocation Map
     * @param signals Signal type Allocated, Free or Reserved
     * @param colorMap HashMap defined for Channel Allocation Map
     * @return Returns the table model of the Channel Allocation Map containing frame cell ( rectangle cell) data
     */
    private FrameCellDataDisplay[][] formPDHCellDataArr(FrameCellDataDisplay[][] cells, SignalType[][] signals,
            HashMap<String, Color> colorMap) {
        // cells[0] is read for the column count, so at least one row is needed.
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[0].length; j++) {
                SignalType sig;
                // Without signals, every cell starts as no-payload.
                if (signals == null || signals.length == 0) {
                    sig = SignalType.NO_PWE_PAYLOAD;
                } else if (signals[i][j] == null) {
                    sig = SignalType.NO_PWE_PAYLOAD;
                } else {
                    sig = signals[i][j];
                }

                cells[i][j] = new FrameCellDataDisplay();
                cells[i][j].setIsHoverable(false);
                cells[i][j].setIsSelectable(true);
                // Keys are SignalType.toString(). A type missing from colorMap gives a null color.
                cells[i][j].setBackColor(colorMap.get(sig.toString()));

                // Mark the TS0 row as unavailable
                if (noOfRowsInChannelMap == 32 && i == 0) {
                    cells[i][j].setBackColor(TransmissionConstants.UNAVAILABLE_COLOR_ABIS_MAPPING);
                }
            }
        }
        return cells;
    }

    /**
     * Method to colour code the display elements in the channel allocation map.
     */
    private void createColorMapOfSignals() {
        // Rebuilt each time a frame controller is created.
        this.colorMap = new HashMap<String, Color>();
        this.colorMap.put(SignalType.TS0_RESERVATION.toString(), TransmissionConstants.UNAVAILABLE_COLOR);
        this.colorMap.put(SignalType.NO_PWE_PAYLOAD.toString(), TransmissionConstants.NO_PWE_PAYLOAD_COLOR);
        this.colorMap.put(SignalType.FREE.toString(), TransmissionConstants.FREE_COLOR);
    }

    /**
     * Class for channel map info button listener
     */
    public class ChannelMapInfoButtonListener implements ActionListener, FocusListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            String text = TransmissionUtilities.getMessage(ResourceBundleType.PPP_CHANNEL_ALLOCATION);
            balloon = new Balloon(getView().getChannelMapInfoBtn(), getView().getRightMainPanel(),
                    TransmissionUtilities.getMessage(ResourceBundleType.PPP_CHANNEL_MAP_INFO_STR),
                    "<html><font color=\"rgb(0,0,128)\">"
                    + text + "</font></html>", 0, 2);

            balloon.setForeground(EpsilonTheme.getSystemText());
            // Shown for 6000 ms, or closed earlier when the button loses focus.
            balloon.showBalloon(6000);
        }

        @Override
        public void focusGained(FocusEvent focusEvent) {
        }

        @Override
        public void focusLost(FocusEvent focusEvent) {
            if (balloon != null) {
                balloon.close();
            }
        }
    }

    /**
     * Class for bundle ID's combo box listener
     */
    public class BundleIdsComboBoxListener implements ItemListener {

        /**
         * Identify the text selected at combo box
         */
        @Override
        public void itemStateChanged(ItemEvent e) {
            /*
             ** Show the panel of the selected bundle and refresh the view for it.
             */
            if (e.getStateChange() == ItemEvent.SELECTED) {
                // Only the newly selected item triggers a redraw; the deselect event for the old
                // item is ignored.
                getView().showBundlingPanel(e.getItem());
                updatePPPViewForBundleId(getCurrentlySelectedInterfaceId());
            }
        }
    }

    /**
     * Class for "select all" button listener
     */
    public class SelectAllButtonListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            updateChannelMapForSelectAll();
            updatePPPViewForChannelAllocSummary();
            setStateOfButtons();
        }
    }

    /**
     * Class for "Delete all" button listener *
     */
    public class DeleteAllButtonListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {

            // The steps run as one task in this order. The map is cleared first, then the model,
            // so the summary, warnings and buttons read the emptied state.
            final Runnable run = new Runnable() {
                @Override
                public void run() {

                    updateChannelMapForDeleteAll(DELETING_FROM_MAP); // Delete from UI
                    deleteAllChannelsInCurrentInterfaceForSelectedBundle(); // Delete from model
                    updatePPPViewForChannelAllocSummary();
                    checkAndShowWarningPanel();
                    setStateOfButtons();
                    checkforBundleAllocation();
                    setStateOfChannelLimitsForToolTipDisplay();
                }
            };

            TransmissionUtilities.invokeLater(run);
            // A second warning check is queued behind the task above.
            getCheckAndShowWarningPanel();
        }
    }

    /**
     * Class for "Delete All IP" button listener *
     */
    public class DeleteAllIPButtonListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            // The UI is cleared first, then the model, then the validation icons for all 64 rows.
            updateBTSIPTableForDeleteAllIP(); // Delete from UI

            updateModelForDeleteAllIP();     // Delete from model

            updateViewForValidations(); // Updating edit and error icons

        }
    }

    /**
     * Method to update BTS IP table/ Targeted BTS IP address table UI for Delete All IP Address request.
     */
    private void updateBTSIPTableForDeleteAllIP() {
        activeView.getTargetBtsIpTableModel().setEmptyRow();
        activeView.getTargetBTSIpTable().repaint();
        activeView.getTargetBTSIpTable().revalidate();
    }

    /**
     * Method to update the model data as deleted when Delete All IPs button is pressed.
     */
    private void updateModelForDeleteAllIP() {
        deleteAllIPsForSelectedBundle();
    }

    /**
     * Method to delete all IP addresses for the currently selected bundle
     */
    private void deleteAllIPsForSelectedBundle() {

        final ComboBxDataItem listItem = (ComboBxDataItem) activeView.getBundleIdsComboBox().getSelectedItem();
        final Integer selectedBundleId = listItem.myBundleId.getInt();
        final PPPAllocations pppAllocations = activeModel.get();
        final PPPBundleMapping pppBundleMapping = pppAllocations.getPppBundleMapping();

        // The selected bundle's routed IPs are cleared from the bundle mapping only.
        pppBundleMapping.getRoutedIpMapping(BundleId.getInstance(selectedBundleId)).clear();

        activeModel.update(pppAllocations);

        updateTotalRoutedIpNumber();
    }

    /**
     * Class for delete button listener
     */
    public class DeleteButtonListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {

            final JComponent component = (JComponent) e.getSource();
            final EMToggleButton jTglButton = (EMToggleButton) component;
            // Delete mode follows the toggle button. While it is on, modifySelection deletes
            // instead of adding.
            setDeleteBtnSelected(jTglButton.isSelected());
        }
    }

    /**
     * Class implementing mouse clicked, pressed, released actions from the channel allocation map.
     */
    public class MouseClickedOnMapListener implements MouseListener {

        @Override
        public void mouseClicked(MouseEvent e) {
        }

        @Override
        public void mouseEntered(MouseEvent e) {
        }

        @Override
        public void mouseExited(MouseEvent e) {
        }

        @Override
        public void mousePressed(MouseEvent e) {
            Point point = e.getPoint();
            EMMultiSpanCellTable channelTable = (EMMultiSpanCellTable) e.getSource();
            // Row 32, one past the last E1 timeslot, is treated as 31.
            int row = channelTable.rowAtPoint(point);
            if (row >= 32) {
                --row;
            }

            // The error check runs before the selection changes.
            checkforBundleAllocation();

            // Lets the first cell change of this press raise the edit icon, once.
            mouseActionDone = true;
            modifySelection(row, MOUSE_PRESSED);

        }

        @Override
        public void mouseReleased(MouseEvent e) {

            // On release, the whole press-and-drag selection becomes one channel in the model.
            if (rows_selected.size() > 0) {
                addAllocatedChannelMap(rows_selected); // store the selected rows as a channel in the model
                rows_selected.clear();
            }
            updatePPPViewForChannelAllocSummary();
            checkAndShowWarningPanel();
            checkforBundleAllocation();
            setStateOfButtons();
            // Delete mode is one-shot and ends after one click.
            if (isDeleteBtnSelected) {
                getView().getDeleteButton().setSelected(false);
                setDeleteBtnSelected(false);
            }

            getCheckAndShowWarningPanel();
        }
    }

    /**
     * Class implementing mouse dragged actions on the channel allocation map.
     */
    public class MouseMovedOnMapListener implements MouseMotionListener {

        @Override
        public void mouseDragged(MouseEvent e) {
            Point point = e.getPoint();
            EMMultiSpanCellTable platyTableFrame = (EMMultiSpanCellTable) e.getSource();
            int row = platyTableFrame.rowAtPoint(point);
            // Drags are not clamped like presses. modifySelection extends the selection to this
            // row.
            modifySelection(row, MOUSE_DRAG);

            updatePPPViewForChannelAllocSummary();
            checkAndShowWarningPanel();
            setStateOfButtons();

        }

        @Override
        public void mouseMoved(MouseEvent mouseEvent) {
        }
    }

    /**
     * Class implementing actions to perform when a row is added or removed from the target BTS IP address table.
     */
    public class TargetBtsIpTableListener implements TableModelListener {

        @Override
        public void tableChanged(TableModelEvent e) {
            int row = e.getFirstRow();
            final TableModel tableModel = (TableModel) e.getSource();

            // An empty cell deletes the routed IP at that row; any text is stored for that row.
            final Object data = tableModel.getValueAt(row, 0);
            if (data.toString().length() > 0) {
                addRoutingIpToBundle(data, row);
            } else {
                deleteRoutingIpFromBundle(row);
            }

            final ComboBxDataItem listItem = (ComboBxDataItem) activeView.getBundleIdsComboBox().getSelectedItem();
            final Integer selectedBundleId = listItem.myBundleId.getInt();
            final BundleId bundleId = BundleId.getInstance(selectedBundleId);

            final PPPBundlingField pppIPTableField = new PPPBundlingField();
            // Bean IDs have the form "bundle_row", e.g. bundle 2, row 5 gives "2_5".
            // updateViewForValidations and mapOfErr use the same form.
            pppIPTableField.setBeanId(bundleId.toInt() + "_" + String.valueOf(row));
            pppIPTableField.setSelectedInterface(getCurrentlySelectedInterfaceId());
            pppIPTableField.setSelectedBundle(bundleId);
            fireStateChange(pppIPTableField);

            updateTotalRoutedIpNumber();
            activeView.getTargetBTSIpTable().repaint();
        }
    }

    /**
     * Class implementing focus listener operations on targeted BTS IP address table.
     */
    public class TargetBtsIpTableFocusListener implements FocusListener {

        @Override
        public void focusGained(FocusEvent focusEvent) {
        }

        @Override
        public void focusLost(FocusEvent e) {
            setEditIcon();
        }
    }

    /**
     * Method to set the value of isDeleteBtnSelected variable to true or false.
     *
     * @param btnStatus Button selection status
     */
    private void setDeleteBtnSelected(boolean btnStatus) {
        isDeleteBtnSelected = btnStatus;
    }

    /**
     * Method to update channel map for 'Select all" functionality.
     */
    private void updateChannelMapForSelectAll() {
        // E1 rows 2 to 32 are timeslots 1 to 31, which skips TS0. T1 rows 1 to 24 are timeslots 1
        // to 24.
        int startRowNum = 2;
        int endRowNum = 32;

        if (noOfRowsInChannelMap == 24) {
            startRowNum = 1;
            endRowNum = 24;
        }
        // Nothing is painted once either limit is reached.
        if (!(isTotalChannelLimitReached() || isCurrentBundleChannelLimitReached())) {
            for (int i = startRowNum; i <= endRowNum; ++i) {
                // Cells reserved by other bundles are left alone.
                if (myCellData[i - 1][0].getBackColor()
                        != TransmissionConstants.RESERVED_COLOR) {
                    addChannelMap(i, myCellData, true);

                    if (noOfRowsInChannelMap == 32) {
                        rows_selected.add(i - 1);
                    } else if (noOfRowsInChannelMap == 24) {
                        rows_selected.add(i);
                    }
                }
            }
        }
        // The painted rows become one channel, starting at the first and spanning as many
        // timeslots as were added.
        if (!rows_selected.isEmpty()) {
            addAllocatedChannelMap(rows_selected); // updating only the model
        }
        rows_selected.clear();

        checkAndShowWarningPanel();
    }

    /**
     * Method to update channel map for "Delete All" functionality.
     *
     * @param callingFunction The function from which "delete all" operation is getting called
     */
    private void updateChannelMapForDeleteAll(int callingFunction) {
        String payload = getPayloadMapString();
        // The first entry is left out of the test; on a 32-row map it is TS0.
        payload = payload.substring(1);

        // When nothing is allocated, no cell is touched.
        if (!payload.contains("1")) {
            return;
        }

        // Uses the same row ranges as Select All.
        if (noOfRowsInChannelMap == 32) {
            for (int i = 2; i <= 32; ++i) {
                deleteChannelMap(i, myCellData, callingFunction);
            }
        } else if (noOfRowsInChannelMap == 24) {
            for (int i = 1; i <= 24; ++i) {
                deleteChannelMap(i, myCellData, callingFunction);
            }
        }
        // rows_deleted only serves one pass.
        rows_deleted.clear();
    }

    /**
     * Returns the channel map data as an interned string.
     *
     * @return String value
     */
    private String getPayloadMapString() {
        String strPayload = new String(channelMapData).intern();
        return strPayload;
    }

    /**
     * Method to actually delete the channel map for Delete All functionality.
     *
     * @param row
     * @param cells
     * @param callingFunction The function from which "delete all" operation is getting called
     */
    private void deleteChannelMap(int row, FrameCellDataDisplay[][] cells, int callingFunction) {
        // Rows are 1-based here, so row 0 or less has no cell.
        int currentRow = row - 1;
        String text = "";

        if (currentRow < 0) {
            return;
        }

        switch (callingFunction) {
            // A redraw clears every cell, including cells reserved by other bundles, before
            // repainting from the model.
            case UPDATING_INTERFACE_ID:
                for (int j = 0; j < 4; ++j) {
                    if (cells[currentRow][j].isSelectable()) {
                        cells[currentRow][j].setBackColor(
                                TransmissionConstants.NO_PWE_PAYLOAD_COLOR);
                        cells[currentRow][j].setText("");
                        channelMapData[currentRow] = ZERO_CHAR;
                        if (mouseActionDone) {
                            setEditIcon();
                            mouseActionDone = false;
                        }
                    }
                }
                deleteMap(row, cells, currentRow, text);
                break;
            // A user delete clears only the selected bundle's cells; reserved cells stay.
            case DELETING_FROM_MAP:
                deleteMap(row, cells, currentRow, text);
                break;
            default:
                break;
        }

        myPPPFrameController.refreshCurrentCellData(myCellData);
    }

    /**
     * Method to delete the channel map.
     *
     * @param row Row in channel map
     * @param cells Table model of the channel map
     * @param currentRow The current row to be deleted
     * @param text The text shown against the channel map rectangle
     */
    private void deleteMap(int row, FrameCellDataDisplay[][] cells, int currentRow, String text) {
        for (int j = 0; j < 4; ++j) {
            if (cells[currentRow][j].isSelectable()
                    && cells[currentRow][j].getBackColor()
                    != TransmissionConstants.RESERVED_COLOR) {
                cells[currentRow][j].setBackColor(
                        TransmissionConstants.NO_PWE_PAYLOAD_COLOR);
                cells[currentRow][j].setText(text);
                channelMapData[currentRow] = ZERO_CHAR;
                rows_deleted.add(row);
                if (mouseActionDone) {
                    setEditIcon();
                    mouseActionDone = false;
                }
            }
        }
    }

    /**
     * Method to update channel map for add channel map functionality.
     *
     * @param row Row in channel map
     * @param cells Table model of the channel allocation map
     * @param sameBundle True is same bundle id false if different
     */
    public void addChannelMap(int row, FrameCellDataDisplay[][] cells, Boolean sameBundle) {
        Color color;
        // The selected bundle's cells are painted allocated and other bundles' cells reserved.
        if (sameBundle) {
            color = TransmissionConstants.ALLOCATED_COLOR;
        } else {
            color = TransmissionConstants.RESERVED_COLOR;
        }
        int currentRow = row - 1;
        if (currentRow < 0) {
            return;
        }

        for (int j = 0; j < 4; ++j) {
            // Reserved cells are never overwritten, so a timeslot of another bundle keeps its
            // owner's color. Both allocated and reserved rows are marked '1'.
            if (cells[currentRow][j].isSelectable()
                    && cells[currentRow][j].getBackColor()
                    != TransmissionConstants.RESERVED_COLOR) {
                cells[currentRow][j].setBackColor(color);
                channelMapData[currentRow] = ONE_CHAR;
                if (mouseActionDone) {
                    setEditIcon();
                    mouseActionDone = false;
                }
                // Only the first cell of the row carries the bundle and channel label.
                if (j == 0) {
                    String textInCell = getChannelAndBundleIdForRow(row, color);
                    cells[currentRow][j].setText(textInCell);
                }
            }
        }
        myPPPFrameController.refreshCurrentCellData(myCellData);
    }

    /**
     * Updates the model for the timeslots started and ended among the channel
     * map for the parameter arraylist passed
     *
     * @param rows the rows which contains the timeslots started and end
     */
    private void addAllocatedChannelMap(ArrayList<Integer> rows) {
        final ComboBxDataItem listItem = (ComboBxDataItem) activeView.getBundleIdsComboBox().getSelectedItem();
        final Integer selectedBundleId = new Integer(listItem.myBundleId.getInt());
        final BundleId currentBundleId = BundleId.getInstance(selectedBundleId);

        final PPPAllocations pppAllocations = activeModel.get();
        final InterfaceIDType ifId = getCurrentlySelectedInterfaceId();
        // The selected timeslots are contiguous but kept in the order they were added: the pressed
        // pair first, then those of each drag, above or below it. The run starts at the smallest.
        // Example: [10, 11, 9, 8, 7] gives start 7 and 5 timeslots.
        final int startTimeslot = Collections.min(rows);

        PPPInterface pppInterfaceObj;

        if (pppAllocations.getInterfaceDataMap() != null
                && pppAllocations.getInterfaceDataMap().containsKey(ifId)) {
            pppInterfaceObj = pppAllocations.getInterfaceDataMap().get(ifId);
            // The new channel takes the bundle's next ID. That ID is counted over all interfaces,
            // because the bundle mapping spans them.
            ChannelId currentChId = getCurrentChannelId(currentBundleId);

            pppInterfaceObj.addChannel(currentBundleId, currentChId,
                    new PPPChannel(startTimeslot, rows.size()));

            // Add the new channel to the bundle mapping
            pppAllocations.getPppBundleMapping().addMapping(currentBundleId, currentChId);
        } else {
            // This is the first channel on this interface, so a new interface object is created
            // and registered below.
            pppInterfaceObj = new PPPInterface(ifId);

            ChannelId currentChId = getCurrentChannelId(currentBundleId);
            pppInterfaceObj.addChannel(currentBundleId, currentChId,
                    new PPPChannel(startTimeslot, rows.size()));

            // Add the new channel of the newly created interface to the bundle mapping
            pppAllocations.getPppBundleMapping().addMapping(currentBundleId, currentChId);
        }

        // Called in both branches. For an existing interface the same object is passed again.
        pppAllocations.addToInterfaceMap(ifId, pppInterfaceObj);
        activeModel.update(pppAllocations);

        // The renderer gets the selected bundle's channels, the link status and the bandwidth, so
        // the cells reflect the new channel.
        final HashMap<ChannelId, PPPChannel> currentChannelData = pppInterfaceObj.getChannels().get(currentBundleId);
        myTableCellRenderer.setPPPLinkStatusArray((ArrayList) pppAllocations.getPPPLinkStatusArray());
        myTableCellRenderer.setChannelData(currentChannelData);
        myTableCellRenderer.setBundleId(currentBundleId);
        myTableCellRenderer.setInterfaceId(ifId);
        myTableCellRenderer.setBandwidth(getBandWidthOfSelectedBundle(currentBundleId));
    }

    /**
     * Returns the currentChannelId for the selected Bundle of the selected
     * interface.
     *
     * @param currentBundleId Bundle ID of the current bundle
     * @return Returns the current channel ID
     */
    private ChannelId getCurrentChannelId(BundleId currentBundleId) {
        final PPPAllocations pppAllocations = activeModel.get();
        ChannelId lastChannelId = ChannelId.getInstance(0);
        int chId;
        // Mappings are sorted, so last() is the highest ID in use. Example: channels 1, 2 and 3
        // give 4.
        if (pppAllocations.getPppBundleMapping().getMappings(currentBundleId).size() > 0) {
            lastChannelId = pppAllocations.getPppBundleMapping().getMappings(currentBundleId).last();
        }
        // A bundle without channels always yields 1, whether this branch runs or not, because 0 +
        // 1 is also 1.
        if (lastChannelId != ChannelId.getInstance(0)) {
            chId = lastChannelId.toInt();
            ++chId;
        } else {
            chId = 1;
        }

        ChannelId currentChannelId = ChannelId.getInstance(chId);

        return currentChannelId;
    }

    /**
     * Helper method to update all the fields in UI for Selected Interface Id change.
     *
     * @param interfaceId Selected interface ID
     */
    private void updatePPPViewForInterfaceId(final InterfaceIDType interfaceId) {
        final Runnable run = new Runnable() {
            @Override
            public void run() {
                activeView.getInterfaceIdLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE)
                        + interfaceId.getInterfaceName());
                activeView.getInterfaceNameLabel().setText("(" + myLIFAssoc.getInterfaceName(interfaceId) + ")");

                activeView.getTargetBTSIpTable().repaint();
                activeView.getTargetBTSIpTable().revalidate();
                activeView.getChannelAllocMapPanel().revalidate();
                activeView.getChannelAllocMapPanel().repaint();

                final ComboBxDataItem listItem = (ComboBxDataItem) activeView.getBundleIdsComboBox().getSelectedItem();
                final Integer selectedBundleId = new Integer(listItem.myBundleId.getInt());
                BundleId currentBundleId = BundleId.getInstance(selectedBundleId);
                Boolean sameBundle = false;
                final PPPAllocations pppAllocations = activeModel.get();

                String pppMode = pppAllocations.getPppMode();
                activeView.getPppModeValueLbl().setText(pppMode);
                
                // Should show the channel map only if the interface mode is remaining the same; else the channel 
                // map would have to be replaced with the new channel map structure
                if (!interfaceModeChanged && pppAllocations.getInterfaceDataMap().containsKey(interfaceId)) {
                    // The map is cleared, then painted from every bundle on this interface.
                    updateChannelMapForDeleteAll(UPDATING_INTERFACE_ID);
                    PPPInterface pppInterfaceObj = pppAllocations.getInterfaceDataMap().get(interfaceId);
                    for (BundleId bundleId : pppInterfaceObj.getChannels().keySet()) {
                        // This is a reference comparison, so it relies on BundleId.getInstance
                        // giving one object per value.
                        if (bundleId == currentBundleId) {
                            sameBundle = true;
                        } else {
                            sameBundle = false;
                        }
                        HashMap<ChannelId, PPPChannel> channelData = pppInterfaceObj.getChannels().get(bundleId);
                        for (ChannelId channelId : channelData.keySet()) {
                            PPPChannel singleChannel = channelData.get(channelId);
                            // Channels without a start timeslot above 0 are not drawn.
                            if( null != singleChannel
                                    && singleChannel.getStartTimeslot() > 0 ) {
                                int startTimeslot = singleChannel.getStartTimeslot();
                                int numberOfTimeSlots = singleChannel.getTimeslots();
                                for (int i = startTimeslot; i < startTimeslot + numberOfTimeSlots; ++i) {
                                    // On E1 the cell index equals the timeslot, hence i + 1, since
                                    // addChannelMap subtracts one. On T1, timeslot i is cell i -
                                    // 1.
                                    if (noOfRowsInChannelMap == 32) {
                                        addChannelMap(i + 1, myCellData, sameBundle);
                                    } else if (noOfRowsInChannelMap == 24) {
                                        addChannelMap(i, myCellData, sameBundle);
                                    }
                                }
                            }
                        }
                    }
                    /*
            ** Create channel data for the current selected bunlde ID out of all
            ** channels in this interface, because channel data is used by setChannelData()
                     */
                    final HashMap<ChannelId, PPPChannel> currentChannelData = pppInterfaceObj.getChannels().get(currentBundleId);
                    myTableCellRenderer.setChannelData(currentChannelData);
                } else {
                    updateChannelMapForDeleteAll(UPDATING_INTERFACE_ID);
                }

                getRoutingIPsForBundle(currentBundleId);
                updatePPPViewForChannelAllocSummary();
                setStateOfButtons();
                checkAndShowWarningPanel();
                myTableCellRenderer.setPPPLinkStatusArray((ArrayList) pppAllocations.getPPPLinkStatusArray());
                myTableCellRenderer.setBundleId(currentBundleId);
                myTableCellRenderer.setInterfaceId(interfaceId);
                myTableCellRenderer.setBandwidth(getBandWidthOfSelectedBundle(currentBundleId));
                setStateOfChannelLimitsForToolTipDisplay();
            }
        };

        TransmissionUtilities.invokeAndWait(run);
    }

    /**
     * Helper method to update all the fields in UI for Selected Bundle Id
     * change.
     *
     * @param interfaceId Selected interface ID
     */
    private void updatePPPViewForBundleId(final InterfaceIDType interfaceId) {
        updatePPPViewForInterfaceId(interfaceId);
    }

    /**
     * Updates the channel allocation summary label
     */
    private void updatePPPViewForChannelAllocSummary() {
        int allChannelNumber = 0;
        String currentBundleStr = "";
        String allChannelStr = "";
        final ComboBxDataItem listItem = (ComboBxDataItem) activeView.getBundleIdsComboBox().getSelectedItem();
        final Integer selectedBundleId = listItem.myBundleId.getInt();
        final BundleId bundleId = BundleId.getInstance(selectedBundleId);
        SortedSet<ChannelId> currentChannels = new TreeSet<ChannelId>();
        final PPPAllocations pppAllocations = activeModel.get();

        if (pppAllocations.getPppBundleMapping() != null) {
            currentChannels = pppAllocations.getPppBundleMapping().getMappings(bundleId);
            HashMap<BundleId, SortedSet<ChannelId>> allMappings = pppAllocations.getPppBundleMapping().getAllMappings();
            for (BundleId bId : allMappings.keySet()) {
                allChannelNumber += allMappings.get(bId).size();
            }
            currentBundleStr = currentChannels.size() + " " + TransmissionUtilities.getMessage(ResourceBundleType.PPP_OF_8);
            allChannelStr = allChannelNumber + " " + TransmissionUtilities.getMessage(ResourceBundleType.PPP_OF_68);
        }

        activeView.getChAllocSummaryCurrBundleLbl().setText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_CURRENT_BUNDLE) + " " + bundleId + ":");
        activeView.getChAllocSummaryCurrBundleValue().setText(currentBundleStr);
        activeView.getChAllocSummaryTotalChValue().setText(allChannelStr);

        // The labels stay blank while no bundle has a channel.
        if (allChannelNumber < 1) {
            activeView.getChAllocSummaryCurrBundleValue().setText("");
            activeView.getChAllocSummaryTotalChValue().setText("");
        }

        activeView.checkAndShowChannelAllocationSummaryPanel();

    }

    /**
     * Tries to get the PPPConfig instance and update model and notify the PPP
     * Config Framework
     *
     */
    private void updatePPPConfig() {
        ControllerInterface controller = null;
        try {
            PPPConfigModel pppModel;
            if (context == ContextType.LAUNCHED_STANDALONE) {
                controller = getController(ControllerId.PPP_CONFIG_CONTROLLER_TRS_ID);
            } else {
                controller = getController(ControllerId.PPP_CONFIG_CONTROLLER_ID);
            }
            PPPConfigController pppController = (PPPConfigController) controller;
            pppModel = pppController.getModel();
            if (pppModel != null) {
                pppModel.update(activeModel.get(), PPPConfigField.PPP_MODE_FIELD);
                pppController.notifyFramework();
            }
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Updates the total number of routed IPs text box
     */
    private void updateTotalRoutedIpNumber() {
        final PPPAllocations pppAllocations = activeModel.get();
        // The total covers all bundles. It is shown against the limit of 64 and given to the table
        // model as its current count.
        int num = pppAllocations.getPppBundleMapping().getTotalNumberOfIpAddressesInAllBundles();
        activeView.getTotalRoutedIPNumberLabel().setText(num + " " + TransmissionUtilities.getMessage(ResourceBundleType.PPP_OF_64));
        activeView.getTargetBtsIpTableModel().setCurrentMaxValue(num);

    }

    /**
     * Deletes the channel signal highlighted in the channel Map
     *
     * @param rowSelectedForDeletion Row in Channel Allocation map
     */
    private void deleteAllocatedChannelMap(int rowSelectedForDeletion) {

        // Channels store timeslots, so on a 32-row map the clicked row is turned into its timeslot
        // first.
        if (noOfRowsInChannelMap == 32) {
            rowSelectedForDeletion--;
        }
        final ComboBxDataItem listItem = (ComboBxDataItem) activeView.getBundleIdsComboBox().getSelectedItem();
        final Integer selectedBundleId = listItem.myBundleId.getInt();
        final BundleId bundleId = BundleId.getInstance(selectedBundleId);
        final InterfaceIDType interfaceId = getCurrentlySelectedInterfaceId();
        final PPPAllocations pppAllocations = activeModel.get();
        final PPPInterface pppInterfaceObj = pppAllocations.getInterfaceDataMap().get(interfaceId);
        /*
         *  Only delete when the interface holds channels for the selected bundle.
         */
        if (null != pppInterfaceObj
                && null != pppInterfaceObj.getChannels()
                && null != pppInterfaceObj.getChannels().get(BundleId.getInstance(selectedBundleId))) {
            final HashMap<ChannelId, PPPChannel> channelData = pppInterfaceObj.getChannels().get(BundleId.getInstance(selectedBundleId));

            if (channelData != null) {
                for (ChannelId channelId : channelData.keySet()) {
                    ArrayList<Integer> timeSlotsInCurrentChannel = new ArrayList<Integer>();

                    final PPPChannel singleChannel = channelData.get(channelId);
                    int startTimeslot = singleChannel.getStartTimeslot();
                    int numberOfTimeSlots = singleChannel.getTimeslots();

                    for (int i = startTimeslot; i < startTimeslot + numberOfTimeSlots; ++i) {
                        timeSlotsInCurrentChannel.add(i);
                    }
                    // The whole channel holding the clicked timeslot is deleted, not just that
                    // timeslot.
                    if (isRowInCurrentChannel(timeSlotsInCurrentChannel, rowSelectedForDeletion)) {
                        deleteEntireChannel(timeSlotsInCurrentChannel); // To clear the color blocks

                        // Read before the mapping is removed. If the bundle has no mapping left,
                        // getChannels drops the bundle and returns an empty set, and no
                        // renumbering follows.
                        SortedSet<ChannelId> channels = getChannels(interfaceId, bundleId, channelId); // Channels mapped to the bundle
                        pppInterfaceObj.removeChannel(bundleId, channelId, singleChannel); // Removes the PPP Channel object from the interface
                        pppAllocations.getPppBundleMapping().removeMapping(bundleId, channelId); // Removes the channel from the bundle mapping
                        activeView.getChannelAllocMapPanel().revalidate();
                        activeView.getChannelAllocMapPanel().repaint();
                        // Deleting a channel leaves a gap in the IDs. The IDs above it move down
                        // by one to keep them consecutive.
                        if (channels.size() > 0) {
                            decrementChannelIdsAfterDeletion(channels, interfaceId, bundleId, channelId,1);
                        }
                        activeView.getChannelAllocMapPanel().revalidate();
                        activeView.getChannelAllocMapPanel().repaint();
                    }
                }
            }
            myTableCellRenderer.setChannelData(channelData);
        }

        // The redraw below repaints every bundle from the model, so the model is updated first.
        activeModel.update(pppAllocations);
        updatePPPViewForInterfaceId(getCurrentlySelectedInterfaceId());
        activeView.getChannelAllocMapPanel().revalidate();
        activeView.getChannelAllocMapPanel().repaint();
        myTableCellRenderer.setPPPLinkStatusArray((ArrayList) pppAllocations.getPPPLinkStatusArray());
        myTableCellRenderer.setBundleId(bundleId);
        myTableCellRenderer.setInterfaceId(interfaceId);
        myTableCellRenderer.setBandwidth(getBandWidthOfSelectedBundle(bundleId));
    }

    /**
     * Returns the channels mapped to the given bundle. When no channel is
     * left, the bundle is removed from the interface and from the mapping.
     *
     * @param interfaceId Interface ID
     * @param bunId Bundle ID
     * @param chId Channel ID
     * @return Channels of the bundle
     */
    public SortedSet<ChannelId> getChannels(InterfaceIDType interfaceId, BundleId bunId, ChannelId chId) {
        final PPPAllocations pppAllocations = activeModel.get();
        final PPPInterface pppInterface = pppAllocations.getInterfaceDataMap().get(interfaceId);
        SortedSet<ChannelId> channels = pppAllocations.getPppBundleMapping().getMappings(bunId);
        // Side effect: when no channel is left, the bundle is removed from the interface and from
        // the bundle mapping, and an empty set is returned.
        if (channels.size() > 0) {
            return channels;
        } else {
            pppInterface.removeBundle(bunId);
            pppAllocations.getPppBundleMapping().getAllMappings().remove(bunId);
            return new TreeSet<ChannelId>();
        }
    }

    /**
     * Deletes all channels of the selected bundle on the current interface
     * from the model and renumbers the remaining channel IDs.
     */
    private void deleteAllChannelsInCurrentInterfaceForSelectedBundle() {

        final ComboBxDataItem listItem = (ComboBxDataItem) activeView.getBundleIdsComboBox().getSelectedItem();
        final Integer selectedBundleId = listItem.myBundleId.getInt();
        final InterfaceIDType interfaceId = getCurrentlySelectedInterfaceId();
        final PPPAllocations pppAllocations = activeModel.get();
        final PPPInterface pppInterfaceObj = pppAllocations.getInterfaceDataMap().get(interfaceId);
        final LinkedHashMap<ChannelId, PPPChannel> channelData = pppInterfaceObj.getChannels().get(BundleId.getInstance(selectedBundleId));

        // Just don't want to trigger it for the last channel ID
        int i = 1;

        // Used below as the shift when renumbering this bundle's channels on other interfaces.
        int numberOfChannelsInCurrentInterface = channelData != null ? channelData.size() : 0;

        // channelData keeps insertion order, so its last key is the channel added last.
        ChannelId lastChannelInInterface = null;
        if (channelData != null) {
            for (ChannelId channelId : channelData.keySet()) {
                if (i == channelData.keySet().size()) {
                    lastChannelInInterface = channelId;
                    continue;
                }
                ++i;

                final PPPChannel singleChannel = channelData.get(channelId);
                pppInterfaceObj.removeChannel(BundleId.getInstance(selectedBundleId), channelId, singleChannel);
                pppAllocations.getPppBundleMapping().removeMapping(BundleId.getInstance(selectedBundleId), channelId);
            }
        }
        // Every other channel of the bundle on this interface is gone by now. Renumbering is done
        // once, relative to this last ID.
        if (lastChannelInInterface != null) {
            final PPPChannel lastChannel = channelData.get(lastChannelInInterface);
            pppInterfaceObj.removeChannel(BundleId.getInstance(selectedBundleId), lastChannelInInterface, lastChannel);
            SortedSet<ChannelId> tailSetChannels = getChannels(interfaceId, BundleId.getInstance(selectedBundleId), lastChannelInInterface);
            pppAllocations.getPppBundleMapping().removeMapping(BundleId.getInstance(selectedBundleId), lastChannelInInterface);
            activeView.getChannelAllocMapPanel().revalidate();
            activeView.getChannelAllocMapPanel().repaint();
            decrementChannelIdsAfterDeletion(tailSetChannels, interfaceId, BundleId.getInstance(selectedBundleId),
                    lastChannelInInterface, numberOfChannelsInCurrentInterface);
        }

        activeModel.update(pppAllocations);
    }

    /**
     * Checks if the currently selected channel has the required row
     *
     * @param timeSlotsInChannel list of rows that are in the current channel
     * @param rowSelectedForDeletion row number selected by the user
     * @return boolean true if current channel has the row selected for deletion
     */
    private Boolean isRowInCurrentChannel(ArrayList<Integer> timeSlotsInChannel, int rowSelectedForDeletion) {
        boolean toDeleteCurrentChannel = false;
        if (timeSlotsInChannel.contains(rowSelectedForDeletion)) {
            toDeleteCurrentChannel = true;
        }
        return toDeleteCurrentChannel;
    }

    /**
     * Decrements the id of channels after a deleting a channel
     *
     * @param tailSet List of channel Ids to process
     * @param interfaceIdSelected interface id currently selected in the UI
     * @param bundleIdSelected Bundle Id currently selected in the UI
     * @param removedChannelId The channel ID removed
     * @param numberOfChannelsInCurrentInterface Number of channels in a given interface for Bundle ID
     */
    private void decrementChannelIdsAfterDeletion(SortedSet<ChannelId> tailSet, InterfaceIDType interfaceIdSelected,
            BundleId bundleIdSelected, ChannelId removedChannelId, int numberOfChannelsInCurrentInterface) {

        // Copied because the loop removes and re-adds mappings, and tailSet may be the bundle's
        // own mapping set.
        SortedSet<ChannelId> channelIdsToDecrement = new TreeSet<ChannelId>();
        channelIdsToDecrement.addAll(tailSet);

        PPPAllocations pppAllocations = activeModel.get();

        // IDs are walked in ascending order, so a lower ID moves down before the one above takes
        // its old place. Example: after deleting 2 from 1 to 4 with shift 1, 3 becomes 2, then 4
        // becomes 3.
        for ( ChannelId chId : channelIdsToDecrement ) {
            // A bundle's channel IDs are shared by all interfaces, so every interface holding the
            // ID is renumbered.
            for ( InterfaceIDType interfaceId: pppAllocations.getInterfaceDataMap().keySet()) {
                PPPInterface pppInterface = pppAllocations.getInterfaceDataMap().get(interfaceId);
                // Check if current bundle contains this channel ID
                if (pppInterface.getInterfaceMappings(bundleIdSelected).contains(chId)) {
                    PPPChannel currentchannel = pppInterface.getBundle(bundleIdSelected).getChannel(chId);
                    // Remove this entry from interface
                    pppInterface.removeChannel(bundleIdSelected, chId, currentchannel);
                    // Remove this entry from model top level data mapping
                    pppAllocations.getPppBundleMapping().removeMapping(bundleIdSelected, chId);
                    // Only IDs above the removed one move down, by the given count. Delete All
                    // passes the number of channels the bundle had on this interface. Example:
                    // channels 1 and 2 here and 3 and 4 elsewhere leave 1 and 2 elsewhere. IDs at
                    // or below the removed one are re-added unchanged.
                    if( chId.toInt() > removedChannelId.toInt() ) {
                        ChannelId decrementedChId = ChannelId.getInstance(chId.toInt() - numberOfChannelsInCurrentInterface);
                        // Add the channel again under the decremented ID
                        pppInterface.addChannel(bundleIdSelected, decrementedChId, currentchannel);
                        pppAllocations.getPppBundleMapping().addMapping(bundleIdSelected,decrementedChId);
                    } else {
                        // Add the channel again under its unchanged ID
                        pppInterface.addChannel(bundleIdSelected, chId, currentchannel);
                        pppAllocations.getPppBundleMapping().addMapping(bundleIdSelected, chId);
                    }
                }
            }
        }
        activeModel.update(pppAllocations);
    }

    /**
     * Adds the entered routing IP to the model.
     *
     * @param addedIp IP address added
     * @param row Row in IP address table
     */
    public void addRoutingIpToBundle(Object addedIp, int row) {
        final ComboBxDataItem listItem = (ComboBxDataItem) activeView.getBundleIdsComboBox().getSelectedItem();
        final Integer selectedBundleId = listItem.myBundleId.getInt();
        final BundleId bundleId = BundleId.getInstance(selectedBundleId);
        final PPPAllocations pppAllocations = activeModel.get();
        final InterfaceIDType ifId = getCurrentlySelectedInterfaceId();

        PPPInterface pppInterfaceObj;
        if (pppAllocations.getInterfaceDataMap() != null
                && pppAllocations.getInterfaceDataMap().containsKey(ifId)) {
            pppInterfaceObj = pppAllocations.getInterfaceDataMap().get(ifId);
        } else {
            pppInterfaceObj = new PPPInterface(ifId);
        }
        final RoutedIP routedIp = new RoutedIP((String) addedIp);
        // Stored on the interface and in the bundle mapping under the same row index.
        pppInterfaceObj.addRoutedIp(bundleId, routedIp, row);
        /*
         ** Save the change in view immediately to model
         */
        pppAllocations.getPppBundleMapping().addRoutingIpMapping(bundleId, routedIp, row);
        pppAllocations.addToInterfaceMap(ifId, pppInterfaceObj);
        activeModel.update(pppAllocations);
    }

    /**
     * Deletes the entered routing IP from the model.
     *
     * @param row Row in the routing IP table
     */
    public void deleteRoutingIpFromBundle(int row) {
        final ComboBxDataItem listItem = (ComboBxDataItem) activeView.getBundleIdsComboBox().getSelectedItem();
        final Integer selectedBundleId = listItem.myBundleId.getInt();
        final BundleId bundleId = BundleId.getInstance(selectedBundleId);
        // Only the bundle mapping changes here. The table listener then pushes the model through
        // fireStateChange.
        final PPPAllocations pppAllocations = activeModel.get();
        // Remove the entry from the model
        pppAllocations.getPppBundleMapping().removeRoutingIpMapping(bundleId, row);
    }

    /**
     * Displays the routing IPs when a bundle ID is selected in the UI and
     * populates the list of IPs in the BTS IP address table.
     *
     * @param bundleId BundleId
     */
    public void getRoutingIPsForBundle(BundleId bundleId) {

        final PPPAllocations pppAllocations = activeModel.get();
        // The table is emptied, then refilled at the stored row indexes.
        activeView.getTargetBtsIpTableModel().setEmptyRow();

        for (Integer integer : pppAllocations.getPppBundleMapping().getRoutedIpMapping(bundleId).keySet()) {
            RoutedIP tempIp = pppAllocations.getPppBundleMapping().getRoutedIpMapping(bundleId).get(integer);
            if (tempIp != null) {
                activeView.getTargetBtsIpTableModel().setRow(tempIp.toString(), integer);
            }
        }
        // With nine or more IP addresses, add an empty row for further input
        if (pppAllocations.getPppBundleMapping().getRoutedIpMapping(bundleId).keySet().size() >= 9) {
            activeView.getTargetBtsIpTableModel().addRow("");
        }
        updateTotalRoutedIpNumber();
    }

    /**
     * Method to check and show warning panel on the UI for Channel allocation.
     * If Bundle One has no allocations, then a warning is shown. Afterwards the
     * bandwidth of all channels is checked.
     */
    public void checkAndShowWarningPanel() {
        final PPPAllocations pppAllocations = activeModel.get();
        // Bundle 1 must hold at least one channel. Without one, a warning is shown and the bundle
        // allocation flag is cleared.
        final boolean isBundleOneValuesAllocated = pppAllocations.getPppBundleMapping().getAllMappings().containsKey(BundleId.getInstance(1));
        if (!isBundleOneValuesAllocated) {
            activeView.getWarningTextLabelOne().setText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_BUNDLE_ONE_WARNING));
            activeView.getWarningPanelOne().setVisible(true);
            setWarningPanelState(true);

            if (!(context == ContextType.LAUNCHED_IN_COMMISSIONING)
                    && (currentEMState == EMState.LOCALLY_ONLINE || currentEMState == EMState.REMOTELY_ONLINE)) {
                setApplyAllButtonState();
            } else if (context == ContextType.LAUNCHED_IN_COMMISSIONING) {
                CommonPDHUtil.setOmusigOrBundleAllocationFlag(false);
                frmUtil.setErrorIndication();
            }
        } else {
            activeView.getWarningPanelOne().setVisible(false);
            setWarningPanelState(false);
            if (!(context == ContextType.LAUNCHED_IN_COMMISSIONING)
                    && (currentEMState == EMState.LOCALLY_ONLINE || currentEMState == EMState.REMOTELY_ONLINE)) {
                setApplyAllButtonState();
            }
            // hasBandwidthOfAnyChannelLessThan128 reads this flag to decide whether to set or
            // clear the error icon.
            CommonPDHUtil.setOmusigOrBundleAllocationFlag(true);
            if (context == ContextType.LAUNCHED_IN_COMMISSIONING) {
                frmUtil.clearErrorIndication();
            } else {
                frmUtil.clearErrorIndication();
                navigationButton.setPPPBundlingErrorIcon(false);
            }
        }
        // Error indication icon is set or cleared after the warning message display and removal
        hasBandwidthOfAnyChannelLessThan128(isBundleOneValuesAllocated);
    }

    private void hasBandwidthOfAnyChannelLessThan128(boolean isBundleOneValuesAllocated) {
        String errorMessage = "";
        boolean isBandwidthOfAnyChannelLessThan128 = false;
        final PPPAllocations pppAllocations = activeModel.get();
        if (pppAllocations.getInterfaceDataMap() != null
                && pppAllocations.getInterfaceDataMap().keySet() != null) {
            for (InterfaceIDType interfaceId : pppAllocations.getInterfaceDataMap().keySet()) {
                PPPInterface pppInterface = pppAllocations.getInterfaceDataMap().get(interfaceId);
                for (BundleId bundleId : pppInterface.getBundles().keySet()) {
                    PPPBundleUIData pppBundleUIData = pppInterface.getBundles().get(bundleId);
                    for (ChannelId channelId : pppBundleUIData.getChannels().keySet()) {
                        PPPChannel pppChannel = pppBundleUIData.getChannels().get(channelId);

                        // One timeslot is 64 kbps, below the 128 kbps minimum. Channels with 0
                        // timeslots are not flagged, and only the last channel found is named in
                        // the message.
                        if (pppChannel.getTimeslots() > 0 && pppChannel.getTimeslots() < 2) {
                            isBandwidthOfAnyChannelLessThan128 = true;
                            errorMessage = TransmissionUtilities.getMessage(ResourceBundleType.PPP_BUNDLE_INTERFACE_ID)
                                    + " " + interfaceId.toString() + " "
                                    + TransmissionUtilities.getMessage(ResourceBundleType.PPP_BUNDLE_CONTAINS_INVALID_CH)
                                    + "B" + bundleId.toString() + "(c" + channelId.toString() + ") "
                                    + TransmissionUtilities.getMessage(ResourceBundleType.PPP_CHANNEL_BW_LESS_THAN_128);
                        }
                    }
                }
            }
        }
        if (isBandwidthOfAnyChannelLessThan128) {
            activeView.getWarningTextLabelThree().setText(errorMessage);
            activeView.getWarningPanelThree().setVisible(true);
            activeView.getErrorIconLblForWarningThree().setVisible(true);
            // The icon is set here only when the bundle allocation flag is already false.
            if (!CommonPDHUtil.getOmusigOrBundleAllocationFlag()) {
                setErrorIcon();
            }
            if (context == ContextType.LAUNCHED_STANDALONE
                    && (currentEMState == EMState.LOCALLY_ONLINE || currentEMState == EMState.REMOTELY_ONLINE)) {
                setApplyAllButtonState();
            } else if (context == ContextType.LAUNCHED_IN_COMMISSIONING) {
                frmUtil.setErrorIndication();
            }
            setBandwidthErrorPanelState(true);
        } else {
            activeView.getWarningPanelThree().setVisible(false);
            setBandwidthErrorPanelState(false);
            // The icon is cleared only while the bundle allocation flag is true. clearErrorIcon
            // still keeps it while an IP or bandwidth error is shown.
            if (CommonPDHUtil.getOmusigOrBundleAllocationFlag()) {
                clearErrorIcon();
            }
            if (!(context == ContextType.LAUNCHED_IN_COMMISSIONING)
                    && (currentEMState == EMState.LOCALLY_ONLINE || currentEMState == EMState.REMOTELY_ONLINE)) {
                setApplyAllButtonState();
            }
        }
    }

    /**
     * This method sets the state of warning panel if it is shown or not.
     *
     * @param state True if it is shown false otherwise
     */
    private void setWarningPanelState(boolean state) {
        isWarningPanelShown = state;
    }

    /**
     * This method sets the state of ip error if it is shown or not.
     *
     * @param state True if it is shown false otherwise
     */
    private void setIpErrorState(boolean state) {
        isIpErrorShown = state;
    }

    /**
     * This method sets the state of bandwidth panel if it is shown or not.
     *
     * @param state True if it is shown false otherwise
     */
    private void setBandwidthErrorPanelState(boolean state) {
        isBandwidthErrorShown = state;
    }

    /**
     * This gets the bandwidth of the channels allocated in the selected bundle
     * of all the interfaces
     */
    public String getBandWidthOfSelectedBundle(BundleId bundleId) {
        int bandWidthForSelectedBundle = 0;
        final PPPAllocations pppAllocations = activeModel.get();

        for (InterfaceIDType interfaceId : pppAllocations.getInterfaceDataMap().keySet()) {
            PPPInterface pppInterfaceObj = pppAllocations.getInterfaceDataMap().get(interfaceId);
            PPPBundleUIData pppBundle = pppInterfaceObj.getBundle(bundleId);
            int bandWidth = 0;
            if (pppBundle != null) {
                bandWidth = pppInterfaceObj.getBundle(bundleId).getBandwidth();
            }
            bandWidthForSelectedBundle = bandWidthForSelectedBundle + bandWidth;
        }

        // Bandwidth is counted in 64 kbps timeslots. Example: 2 timeslots on one interface and 4
        // on another give 6 × 64 = 384 kbps.
        String bandwidthStr = TransmissionUtilities.getMessage(ResourceBundleType.PPP_TOOLTIP_BANDWIDTH)
                + " " + bundleId + ": " + bandWidthForSelectedBundle * 64 + " " + TransmissionUtilities.getMessage(ResourceBundleType.PPP_KBPS);
        return bandwidthStr;
    }

    private void setStateOfChannelLimitsForToolTipDisplay() {
        // The same limit order as modifySelection: the bundle limit is only evaluated below the
        // total limit.
        if (isTotalChannelLimitReached()) {
            myTableCellRenderer.setTotalBundleChannelLimitReached(true);
        } else {
            myTableCellRenderer.setTotalBundleChannelLimitReached(false);

            if (isCurrentBundleChannelLimitReached()) {
                myTableCellRenderer.setCurrentBundleChannelLimitReached(true);
            } else {
                myTableCellRenderer.setCurrentBundleChannelLimitReached(false);
            }
        }
    }

    /**
     *This method sets the state of the Delete and Select All Buttons based on the user actions.
     */
    public void setStateOfButtons() {
        String channelMapDataString = new String(channelMapData).intern();
        // channelMapData also marks other bundles' timeslots. So Select All is offered only on an
        // empty map, and Delete only when something is taken.
        if (!channelMapDataString.contains("1")) {
            activeView.getDeleteAllButton().setEnabled(false);
            activeView.getDeleteButton().setEnabled(false);
            activeView.getSelectAllButton().setEnabled(true);
        } else {
            activeView.getSelectAllButton().setEnabled(false);
            activeView.getDeleteAllButton().setEnabled(true);
            activeView.getDeleteButton().setEnabled(true);
        }
    }

    /**
     * Refresh button Listener helper class.
     *
     */
    public class RefreshActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent actionEvent) {
            refresh();
        }
    }

    /**
     * Apply All button Listener helper class.
     */
    public class ApplyAllActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent actionEvent) {
            // The sending flag is set only for the duration of applyAll.
            activeModel.setIsSending(true);
            applyAll();
            activeModel.setIsSending(false);
        }
    }

    /**
     * Method invoked when Apply All button is clicked.
     */
    @Override
    public void applyAll() {
        transmissonMainController.sendNodeConfigurations();
        activeModel.update();
    }

    /**
     * Gets the Q1 Command creator that is used by other modules.
     *
     * @return the Q1CmdCreator
     */
    @Override
    public Q1CmdCreator getCommandCreator() {
        return activeModel.getCommandCreator();
    }

    /**
     * Get the Q1 response handler
     *
     * @return Q1ResponseHandler instance
     */
    @Override
    public Q1ResponseHandler getResponseHandler() {
        return activeModel.getResponseHandler();
    }

    /**
     * Get the updated SCF model.
     *
     * @return true if the SCF model is updated.
     */
    @Override
    public boolean getUpdatedSCF(SCFDataModel scfData) {
        activeModel.getUpdatedSCF(scfData);
        return true;
    }

    /**
     * Return true if the data in the model is updated.
     *
     * @return the updated flag of the model.
     */
    @Override
    public boolean isDataUpdated() {
        return activeModel.isDataUpdated();
    }

    /**
     * Refresh button on the utility panel for downloading data from the BTS.
     */
    @Override
    public void refresh() {
        try {

            // show progress indication
            transmissonMainController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.PPP_FETCH_FROM_BTS),
                    FunctionalityIDType.PPP_BUNDLING);
            // Clear UI validation results.
            clearAllValidationResults(); // clear storage and FieldAction object contents
            // Validation results are cleared before fetching, so errors from old data do not
            // remain.
            final ArrayList commandCreators = new ArrayList();
            commandCreators.add(getCommandCreator());
            // retrive data from the BTS
            transTxRxProcessor.createPostFetchCommands(commandCreators, this, new TransmissionFetchDataModel());
            // clearErrorIcon still keeps the icon while an error flag is set.
            clearErrorIcon();
            clearEditIcon(); // clear any stale pending
        } catch (final EMException e) {
            EMLogger.logError(" PPP Refreshing failed: " + e, e);
            transmissonMainController.removeProgressIndication();
        }
    }

    /**
     * Query the PPP bundle status model from the PPP Bundling framework on
     * behalf of TSC Entity. PPP bundle status is requested only if PIU is in
     * PAoTDM mode.
     *
     */
    public void fetchPPPBundleStatusFromTRS(TRSDataNotificationInterface argGenericNotification) {
        final ObjectModel objectModel = ObjectModel.getReference();
        final SCFDataModel scfDataModel = objectModel.getSCFDataModel();
        // Stored before any check. From then on, update hands fetch results to this listener.
        myTRSDataNotification = argGenericNotification;
        if (null == scfDataModel) {
            EMLogger.logError("The SCF model is missing");
            return;
        }

        final ModeType piuModeType = scfDataModel.getTRENE().getMyModeType();
        // Bundle status is requested only in PAoTDM mode; otherwise nothing is sent.
        if (piuModeType == ModeType.PAoTDMMode) {
            try {
                // Get the action to be performed when a FETCH message is received.
                final Q1CmdCreator ppp = new PPPQ1CommandCreator();
                final ArrayList commandCreators = new ArrayList();
                commandCreators.add(ppp);
                // retrive data from the BTS
                transTxRxProcessor.createPostFetchCommands(commandCreators, this, new TransmissionFetchDataModel());
            } catch (final EMException e) {
                EMLogger.logError(" PPP get failed: " + e, e);
            }
        }
    }

    /**
     * Method to clear storage - Map et al of validation results and contents of
     * FieldAction object
     */
    private void clearAllValidationResults() {

        mapOfErr.clear();

        if (activeModel.getValidationResult() != null) {
            if (activeModel.getValidationResult().getResults() != null) {
                activeModel.getValidationResult().getResults().clear();
            }
            if (activeModel.getValidationResult().getAction() != null) {
                activeModel.getValidationResult().getAction().clearActionFields();
            }
        }
    }

    /**
     * Sets the Transmission main controller and initializes the interface
     * reference in class 'CommonPDHUtil'
     *
     * @param transmissonMainController
     */
    @Override
    public void setTransmissionController(TransmissionMainUIController transmissonMainController) {
        this.transmissonMainController = transmissonMainController;
        CommonPDHUtil.setTransmissionController(this.transmissonMainController);
    }

    /**
     * Sets the Transmission commissioning wizard controller *
     */
    @Override
    public void setTransMainCommWizardController(TransmissionMainCommWizardUIController transMainCommWizardController) {
        this.transMainCommWizardController = transMainCommWizardController;
        CommonPDHUtil.setTransmissionController(this.transMainCommWizardController);
        // Registered so that interfaceSwitchNotify receives interface changes from the wizard.
        transMainCommWizardController.registerInterfaceSwitchActionListner(this);
    }

    private void initializeLIF() {
        // The SCF handler comes from the wizard controller in commissioning and from the main
        // controller otherwise.
        if (context == ContextType.LAUNCHED_IN_COMMISSIONING) {
            mySCFModelInstanceHandler = transMainCommWizardController.getSCFModelInstanceHandlerRef();
        } else {
            mySCFModelInstanceHandler = transmissonMainController.getSCFModelInstanceHandlerRef();
        }
        myLIFAssoc = new LineInterfaceAssociations(mySCFModelInstanceHandler.getLatestScfModel());
    }

    /**
     * Sets the Transmission send/response processor
     */
    @Override
    public void setTransmissionSendResponseProcessor(TRSSendResponseProcessor transmissionSendResponseProcessor) {
        this.transTxRxProcessor = transmissionSendResponseProcessor;
    }

    /**
     * Method to update the Transmission functionalities model after retrieving
     * Data from BTS
     */
    @Override
    public void update(TransmissionFetchDataModel fetchedData) {
        this.activeModel.update(fetchedData);
        // For a bundle status request, the data is published and the listener notified. The view
        // is not touched, and the progress indication is not removed.
        if (null != myTRSDataNotification) {
            final TRSDataNotificationInterface notification = myTRSDataNotification;
            myTRSDataNotification = null;
            TRSCommonData.getInstance().setPPPBundlingModelData(activeModel);
            notification.notify(EMControllerNotificationsConstants.PPP_BUNDLE_STATUS_SIR);
            return;
        }
        if (activeView != null) {
            setCurrentlySelectedInterfaceId(getCurrentlySelectedInterfaceId());
            setApplyAllButtonState();
            activeModel.validateAllFields();
            activeView.revalidate();
            activeView.repaint();
        }
        updateViewForValidations();

        transmissonMainController.removeProgressIndication();
    }

    /**
     * Update the view to set the error and edit indications.
     */
    private void updateViewForValidations() {
        if (activeView != null) {
            // One pass per possible routed IP row, 0 to 63, matching the limit of 64.
            for (int row = 0; row < 64; row++) {
                final ComboBxDataItem listItem = (ComboBxDataItem) activeView.getBundleIdsComboBox().getSelectedItem();
                final Integer selectedBundleId = listItem.myBundleId.getInt();
                final BundleId bundleId = BundleId.getInstance(selectedBundleId);
                final PPPBundlingField pppIPTableField = new PPPBundlingField();

                pppIPTableField.setBeanId(bundleId.toInt() + "_" + String.valueOf(row));
                pppIPTableField.setSelectedInterface(getCurrentlySelectedInterfaceId());
                pppIPTableField.setSelectedBundle(bundleId);
                setEditAndErrorIconAndMessageAfterRefresh(pppIPTableField);
            }
        }
    }

    /**
     * Method to update plug-in after applying changes to the BTS
     */
    @Override
    public void update(SCFDataModel scfData) {
        
        // In snapshot state, a non-empty status array from the snapshot model replaces what the
        // SCF data carries. It is set on both the model and its allocations.
        if(EMState.SNAPSHOT == this.currentEMState 
                && null != this.snapshotModel 
                && null != this.snapshotModel.getPPPBundleStatusArray()
                && 0 < this.snapshotModel.getPPPBundleStatusArray().size()) {
            this.activeModel.update(scfData, this.snapshotModel.getPPPBundleStatusArray());
            this.activeModel.setPPPBundleStatusArray(this.snapshotModel.getPPPBundleStatusArray());
            this.activeModel.get().setPPPBundleStatusArray(this.snapshotModel.getPPPBundleStatusArray());
        } else {
            this.activeModel.update(scfData);
        }
        if (activeView != null) {
            updatePPPViewForInterfaceId(getCurrentlySelectedInterfaceId());
        }
    }

    /**
     *
     * Method to set listeners for the UI components
     *
     * @param view Instance of PPPBundlingView
     *
     */
    private void setCommonListeners(PPPBundlingView view) {
        view.setBundleIdsComboBoxListener(new BundleIdsComboBoxListener());
        view.setChannelMapInfoBtnListener(new ChannelMapInfoButtonListener());
        view.setDeleteAllButtonListener(new DeleteAllButtonListener());
        view.setSelectAllButtonListener(new SelectAllButtonListener());
        view.setDeleteButtonListener(new DeleteButtonListener());
        view.setMouseClickedOnMapListener((new MouseClickedOnMapListener()));
        view.setMouseMovedOnMapListener((new MouseMovedOnMapListener()));
        view.setTargetBtsIpTableListener(new TargetBtsIpTableListener());
        view.setTargetBtsIpTableFocusListener(new TargetBtsIpTableFocusListener());
    }

    /**
     *
     * @param timeSlotsInCurrentChannel list of time slots in the current
     * channel
     */
    private void deleteEntireChannel(ArrayList<Integer> timeSlotsInCurrentChannel) {
        // Clears from the first to the last timeslot of the channel, inclusive.
        for (int i = timeSlotsInCurrentChannel.get(0); i <= timeSlotsInCurrentChannel.get(timeSlotsInCurrentChannel.size() - 1); ++i) {
            if (noOfRowsInChannelMap == 32) {
                deleteChannelMap(i + 1, myCellData, DELETING_FROM_MAP);
            } else if (noOfRowsInChannelMap == 24) {
                deleteChannelMap(i, myCellData, DELETING_FROM_MAP);
            }
            activeView.getChannelAllocMapPanel().revalidate();
            activeView.getChannelAllocMapPanel().repaint();
        }
    }

    /**
     * Method to check if total number of tags allocation reaches 68
     *
     * @return boolean True if 68 tags are reached
     */
    private Boolean isTotalChannelLimitReached() {
        boolean totalChannelLimitReached = false;
        int numberOfChannelsOnAllInterfaces = 0;
        PPPAllocations pppAllocations = activeModel.get();

        for (InterfaceIDType ifId : pppAllocations.getInterfaceDataMap().keySet()) {
            PPPInterface pppInterfaceObj = pppAllocations.getInterfaceDataMap().get(ifId);
            // Counts channels, not timeslots, over every interface and bundle.
            for (BundleId bundleId : pppInterfaceObj.getChannels().keySet()) {
                if (pppInterfaceObj.getChannels().get(bundleId) != null) {
                    numberOfChannelsOnAllInterfaces += pppInterfaceObj.getChannels().get(bundleId).size();
                }
            }
        }
        // Only exactly 68 counts as reached.
        if (numberOfChannelsOnAllInterfaces == 68) {
            totalChannelLimitReached = true;
        }

        return totalChannelLimitReached;
    }

    /**
     * Method to check if total number of tags allocation reaches 8 for any
     * individual Bundle ID
     *
     * @return boolean True if 8 tags are reached
     */
    private boolean isCurrentBundleChannelLimitReached() {
        boolean currentBundleChannelLimitReached = false;
        final ComboBxDataItem listItem = (ComboBxDataItem) activeView.getBundleIdsComboBox().getSelectedItem();
        final Integer selectedBundleId = listItem.myBundleId.getInt();
        final BundleId currentBundleId = BundleId.getInstance(selectedBundleId);
        int noOfChannelsInSelectedBundle = 0;
        PPPAllocations pppAllocations = activeModel.get();
        // The bundle mapping spans interfaces, so 8 is the limit for the bundle as a whole.
        if (pppAllocations.getPppBundleMapping().getAllMappings().get(currentBundleId) != null
                && pppAllocations.getPppBundleMapping().getAllMappings().get(currentBundleId).size() > 0) {
            noOfChannelsInSelectedBundle += pppAllocations.getPppBundleMapping().getAllMappings().get(currentBundleId).size();
        }
        if (noOfChannelsInSelectedBundle == 8) {
            currentBundleChannelLimitReached = true;
        }
        return currentBundleChannelLimitReached;
    }

    /**
     * Method to check if the selected bundle can take no further channel in
     * PPP mode
     *
     * @return boolean True if the limit is reached
     */
    private boolean isCurrentBundleChannelLimitReachedForPPPMode() {
        boolean currentBundleChannelLimitReached = false;
        final ComboBxDataItem listItem = (ComboBxDataItem) activeView.getBundleIdsComboBox().getSelectedItem();
        final Integer selectedBundleId = listItem.myBundleId.getInt();
        final BundleId currentBundleId = BundleId.getInstance(selectedBundleId);
        int noOfChannelsInSelectedBundle = 0;
        PPPAllocations pppAllocations = activeModel.get();
        String pppMode = pppAllocations.getPppMode();
        if (pppAllocations.getPppBundleMapping().getAllMappings().get(currentBundleId) != null
                && pppAllocations.getPppBundleMapping().getAllMappings().get(currentBundleId).size() > 0) {
            noOfChannelsInSelectedBundle += pppAllocations.getPppBundleMapping().getAllMappings().get(currentBundleId).size();
        }
        // Bandwidth here is in timeslots, summed over all interfaces.
        int bandWidth = getBandWidthforBundle(currentBundleId);
        // A T1 bundle holding 23 timeslots is never blocked by this check.
        if(noOfRowsInChannelMap == 24 && bandWidth == 23) {
            return false;
        }
        else if (noOfRowsInChannelMap == 32) {
            if(bandWidth == 31){
                ++bandWidth;
            }
            if(bandWidth == 31){
                return false;
            }
        }
        int limit = 0;
        // With limit 0, in PPP mode any existing channel blocks another, so a bundle holds a
        // single channel there.
        if ("PPP".equals(pppMode) && ( noOfChannelsInSelectedBundle > limit)) {
            currentBundleChannelLimitReached = true;
        }
        return currentBundleChannelLimitReached;
    }

    /**
     * This method gets the bandwidth for a given Bundle Id among all Interfaces
     *
     * @param bundleId Bundle ID
     * @return Bandwidth of the bundle in timeslots
     */
    private int getBandWidthforBundle(BundleId bundleId) {
        int bandWidthForSelectedBundle = 0;
        final PPPAllocations pppAllocations = activeModel.get();

        for (InterfaceIDType interfaceId : pppAllocations.getInterfaceDataMap().keySet()) {
            PPPInterface pppInterfaceObj = pppAllocations.getInterfaceDataMap().get(interfaceId);
            PPPBundleUIData pppBundle = pppInterfaceObj.getBundle(bundleId);
            int bandWidth = 0;
            if (pppBundle != null) {
                bandWidth = pppInterfaceObj.getBundle(bundleId).getBandwidth();
            }
            bandWidthForSelectedBundle = bandWidthForSelectedBundle + bandWidth;
        }
        return bandWidthForSelectedBundle;
    }

    @Override
    public void applyAllOperationComplete() {
    }

    /**
     *
     * @param ifId Interface ID
     */
    public void setCurrentlySelectedInterfaceId(InterfaceIDType ifId) {
        selectedIfId = ifId;
        // Without a view, only the selection is stored; the next launch draws it.
        if (activeView != null) {
            updatePPPViewForInterfaceId(selectedIfId);

        }
    }

    /**
     * This method sets the Edit icon on the UI
     */
    private void setEditIcon() {
        if (this.context == ContextType.LAUNCHED_IN_COMMISSIONING) {
            frmUtil.setEditIndication();
        } else {
            navigationButton.setPPPBundlingEditIcon(true);
        }
    }

    /**
     * This method clears the Edit icon on the UI
     */
    private void clearEditIcon() {
        if (this.context == ContextType.LAUNCHED_IN_COMMISSIONING) {
            frmUtil.clearEditIndication();
        } else {
            navigationButton.setPPPBundlingEditIcon(false);
        }
    }

    /**
     * This method sets the Error icon on the UI
     */
    private void setErrorIcon() {
        if (this.context == ContextType.LAUNCHED_IN_COMMISSIONING) {
            frmUtil.setErrorIndication();
        } else {
            frmUtil.setErrorIndication();
            navigationButton.setPPPBundlingErrorIcon(true);
        }
        if (context == ContextType.LAUNCHED_STANDALONE
                && (currentEMState == EMState.LOCALLY_ONLINE || currentEMState == EMState.REMOTELY_ONLINE)) {
            setApplyAllButtonState();
        }
    }

    /**
     * This method clears the Error icon on the UI
     */
    private void clearErrorIcon() {
        if (this.context == ContextType.LAUNCHED_IN_COMMISSIONING) {
            // In commissioning, the bundle 1 warning also keeps the error indication.
            if (isWarningPanelShown || isIpErrorShown || isBandwidthErrorShown) {
                return;
            } else {
                frmUtil.clearErrorIndication();
                if (currentEMState == EMState.LOCALLY_ONLINE || currentEMState == EMState.REMOTELY_ONLINE) {
                    setApplyAllButtonState();
                }
            }
        } else {

            // In standalone use, only IP and bandwidth errors keep it; the warning panel does not.
            if (isIpErrorShown || isBandwidthErrorShown) {
                return;
            } else {
                frmUtil.clearErrorIndication();
                navigationButton.setPPPBundlingErrorIcon(false);
                if (currentEMState == EMState.LOCALLY_ONLINE || currentEMState == EMState.REMOTELY_ONLINE) {
                    setApplyAllButtonState();
                }
            }
        }
    }

    /**
     * Sets the state of the Apply All button on the PPP Bundling UI. Invokes
     * the Transmission main UI controller to evaluate if all UI plug-ins have
     * valid data, so that Apply All button state can be decided.
     */
    public void setApplyAllButtonState() {
        // In commissioning this does nothing.
        if (context != ContextType.LAUNCHED_IN_COMMISSIONING) {
            boolean state = transmissonMainController.isSendAllBtnEnable();
            
            // The main controller's verdict is overridden while the bundle 1 warning or a
            // bandwidth error is shown.
            if (!isWarningPanelShown && !isBandwidthErrorShown) {
                activeView.setApplyAllButtonState(state);
            } else {
                activeView.setApplyAllButtonState(false);
            }
        }
    }

    /**
     * Invoked when interface mode is changed and the channel map needs to be redrawn
     */
    public void changeChannelMapStructure() {
        // Cleared first, because the redraw inside deleteAllocatedChannelMap paints channels only
        // while this flag is false.
        interfaceModeChanged = false;

        // Timeslots beyond 24 are deleted when switching to a 24 row map
        if (noOfRowsInChannelMap == 24 && myCellData.length != 24) {
            // Channels touching timeslots 25 to 31 are deleted while myCellData still has 32 rows.
            // After the rebuild those indexes would be out of range. On a 24-row map no row shift
            // applies, so i is the timeslot.
            for (int i = 25; i < 32; i++) {
                deleteAllocatedChannelMap(i);
                channelMapData[i] = ZERO_CHAR;
            }
        }
        // Rebuilt after the row count is set, since the cell array and frame size follow
        // noOfRowsInChannelMap.
        myPPPFrameController = createPPPFrameController(noOfRowsInChannelMap);
        pnlFrameForChAllocMap_PDH = (FrameView) myPPPFrameController.launchUI()[0];

        activeView.updateChannelMapFrame(pnlFrameForChAllocMap_PDH);
        activeView.revalidate();
        activeView.repaint();
    }

    /**
     *
     * This method fires the state change event to the model
     *
     * @param field Instance ofField object. Used in data field validations.
     *
     */
    private void fireStateChange(PPPBundlingField field) {

        // The model decides whether the field changed; icons and messages are touched only when it
        // did.
        activeModel.update(activeModel.get(), field);
        if (activeModel.isDataUpdated()) {
            setEditIcon();
            setEditAndErrorIconAndMessage(field);
            activeView.getTargetBTSIpTable().revalidate();
            activeView.getTargetBTSIpTable().repaint();
        }
    }

    /**
     * Method to set error and edit icons and messages for validation error or success case.
     *
     * @param field Instance of PPP Bundling field
     */
    private void setEditAndErrorIconAndMessage(PPPBundlingField field) {

        final ValidationResults validationResults = activeModel.getValidationResult();

        // mapOfErr keeps one message per bean ID, so clearing one row's error can reveal another
        // row's.
        if (validationResults.isResultPass()) {
            setIpErrorState(false);
            clearErrorIcon();
            activeView.getTargetBTSIpTable().revalidate();
            activeView.getTargetBTSIpTable().repaint();
            activeView.getErrorIconLbl().setVisible(false);
            activeView.getErrIconNextToTableHeader().setVisible(false);
            activeView.getErrorMessageLbl().setVisible(false);
            activeView.getErrorMessageLbl().setText("");
            if (mapOfErr.containsKey(field.getBeanId())) {
                mapOfErr.remove(field.getBeanId());
            }

            activeModel.validateAllFields();
            activeView.getTargetBTSIpTable().revalidate();
            activeView.getTargetBTSIpTable().repaint();

        } else {
            setErrorIcon();
            activeView.getErrorIconLbl().setVisible(true);
            activeView.getErrIconNextToTableHeader().setVisible(true);
            setIpErrorState(true);

            if (null == validationResults.getResult(field)) {
                if (mapOfErr.containsKey(field.getBeanId())) {
                    mapOfErr.remove(field.getBeanId());
                }
            } else if ((validationResults.getResult(field).getErrorDescription() != null)
                    && (validationResults.getResult(field).getErrorDescription().length() > 0)) {

                ipErr = validationResults.getResult(field).getErrorDescription();
                mapOfErr.put(field.getBeanId(), ipErr);
            } else if (mapOfErr.containsKey(field.getBeanId())) {
                mapOfErr.remove(field.getBeanId());
            }

            // Show the first remaining error message
            if (!mapOfErr.isEmpty()) {
                // mapOfErr is a HashMap, so which remaining message is shown is not tied to row
                // order.
                ipErr = mapOfErr.get(mapOfErr.keySet().iterator().next());
            }
            // The label is updated later on the event queue and shows ipErr as it is when the task
            // runs.
            final Runnable run = new Runnable() {
                @Override
                public void run() {
                    activeView.getErrorMessageLbl().setText(ipErr);
                    activeView.getErrorMessageLbl().setVisible(true);
                    activeView.getErrorMessageLbl().repaint();
                    activeView.getErrorMessageLbl().revalidate();
                }
            };

            TransmissionUtilities.invokeLater(run);
        }

    }

    /**
     * Method to set error and edit icons and messages for validation error or success case while refreshing data from BTS.
     *
     * @param field Instance of PPP Bundling field
     */
    private void setEditAndErrorIconAndMessageAfterRefresh(PPPBundlingField field) {

        // Validation runs once for the result used here, and again after this field's entry is
        // cleared.
        activeModel.validateAllFields();

        final ValidationResults validationResults = activeModel.getValidationResult();

        if (validationResults.isResultPass()) {
            setIpErrorState(false);
            activeView.getTargetBTSIpTable().revalidate();
            activeView.getTargetBTSIpTable().repaint();
            activeView.getErrorIconLbl().setVisible(false);
            activeView.getErrIconNextToTableHeader().setVisible(false);
            activeView.getErrorMessageLbl().setVisible(false);
            activeView.getErrorMessageLbl().setText("");
            if (mapOfErr.containsKey(field.getBeanId())) {
                mapOfErr.remove(field.getBeanId());
            }
            activeModel.validateAllFields();

            activeView.getTargetBTSIpTable().revalidate();
            activeView.getTargetBTSIpTable().repaint();
        } else {
            activeView.getErrorIconLbl().setVisible(true);
            activeView.getErrIconNextToTableHeader().setVisible(true);
            setIpErrorState(true);
            if (null == validationResults.getResult(field)) {
                if (mapOfErr.containsKey(field.getBeanId())) {
                    mapOfErr.remove(field.getBeanId());
                }
            } else if ((validationResults.getResult(field).getErrorDescription() != null)
                    && (validationResults.getResult(field).getErrorDescription().length() > 0)) {

                ipErr = validationResults.getResult(field).getErrorDescription();
                mapOfErr.put(field.getBeanId(), ipErr);
            }

            // Show the first remaining error message
            if (!mapOfErr.isEmpty()) {
                ipErr = mapOfErr.get(mapOfErr.keySet().iterator().next());
            }
            activeView.getErrorMessageLbl().setText(ipErr);
            activeView.getErrorMessageLbl().setVisible(true);
            activeView.repaint();
            activeView.revalidate();
        }
    }

    /**
     * Checks whether the data input to the UI components is valid or not.
     * Returns true if data is valid; false otherwise.
     *
     * @return dataValidity Data validity flag
     */
    @Override
    public boolean isDataValid() {
        boolean dataValidity = true;
        // The bundle 1 warning and a bandwidth error make the data invalid, whatever the model
        // says.
        if (!isWarningPanelShown && !isBandwidthErrorShown) {
            dataValidity = activeModel.isDataValid();
        } else {
            dataValidity = false;
        }

        return dataValidity;
    }

    /**
     * Stores the IP received from the M-plane as the first routed IP
     * (index 0) of bundle 1 on the selected interface.
     *
     * @param bscIp The BSC IP address
     */
    private void saveIPfromMplaneToPojo(IPAddress bscIp) {
        /*
         ** create mapping for interfaceId
         */
        final PPPAllocations pppAllocations = activeModel.get();
        PPPInterface pppInterfaceObj;

        if (pppAllocations.getInterfaceDataMap().containsKey(getCurrentlySelectedInterfaceId())) {
            pppInterfaceObj = pppAllocations.getInterfaceDataMap().get(getCurrentlySelectedInterfaceId());
        } else {
            pppInterfaceObj = new PPPInterface(getCurrentlySelectedInterfaceId());
        }

        final BundleId bundleOne = BundleId.getInstance(1);
        IPAddress currentBscIp = new IPAddress("");
        // The current first IP of bundle 1 is read so a change can be detected.
        if ((pppAllocations.getPppBundleMapping().getRoutedIpMapping(bundleOne) != null)
                && (pppAllocations.getPppBundleMapping().getRoutedIpMapping(bundleOne).get(0) != null)) {
            currentBscIp = new IPAddress(pppAllocations.getPppBundleMapping().getRoutedIpMapping(bundleOne).get(0).toString());
        }
        /*
         ** From IP read from PPP, form the RoutedIP object and add to
         ** interface corresponding to interface id and put bundle id as 1
         ** and ip index id as 0
         */
        if (bscIp.toString().length() > 0) {
            // Always stored at index 0 of bundle 1.
            RoutedIP routedIp = new RoutedIP(bscIp.toString());
            pppInterfaceObj.addRoutedIp(BundleId.getInstance(1), routedIp, 0);
            //Save the updates immediately
            pppAllocations.getPppBundleMapping().addRoutingIpMapping(BundleId.getInstance(1), routedIp, 0);
        } // No IP address available
        else if (currentEMState == EMState.OFFLINE) {
            /*
             ** Add an empty entry to the interface only, not to the bundle mapping
             */
            pppInterfaceObj.addRoutedIp(BundleId.getInstance(1), null, 0);
        }

        // Validation and icons are refreshed only when the IP differs, ignoring case.
        if (!currentBscIp.toString().equalsIgnoreCase(bscIp.toString())) {
            activeModel.validateAllFields();
            ValidationResults validationResults = activeModel.getValidationResult();
            Map<String, ValidationResult> resultMap = new HashMap<>();
            resultMap.putAll(validationResults.getResults());
            Collection<ValidationResult> valResults = resultMap.values();
            for (ValidationResult valResult : valResults) {
                setEditAndErrorIconAndMessage((PPPBundlingField) valResult.getField());
            }
            activeView.getTargetBTSIpTable().revalidate();
            activeView.getTargetBTSIpTable().repaint();
        }
    }

    /**
     * Gets the signal information in the form of channel and bundle ID
     *
     * @param row Row in PPP view
     * @param color Cell colour
     * @return the string containing Bundle ID and Channel ID for the current
     * view
     */
    private String getChannelAndBundleIdForRow(int row, Color color) {

        String channelAndBundleIdStr = "";
        InterfaceIDType interfaceId = getCurrentlySelectedInterfaceId();

        final ComboBxDataItem listItem = (ComboBxDataItem) activeView.getBundleIdsComboBox().getSelectedItem();
        final Integer selectedBundleId = listItem.myBundleId.getInt();
        final BundleId currentBundleId = BundleId.getInstance(selectedBundleId);
        // On a 32-row map, a row is one above its timeslot.
        if (noOfRowsInChannelMap == 32) {
            row--;
        }

        PPPAllocations pppAllocations = activeModel.get();

        if (pppAllocations.getInterfaceDataMap().containsKey(interfaceId)) {
            PPPInterface pppInterfaceObj = pppAllocations.getInterfaceDataMap().get(interfaceId);
            HashMap<BundleId, LinkedHashMap<ChannelId, PPPChannel>> channels = pppInterfaceObj.getChannels();
            for (BundleId bundleId : channels.keySet()) {
                HashMap<ChannelId, PPPChannel> channelData = pppInterfaceObj.getChannels().get(bundleId);
                if (channelData != null) {
                    for (ChannelId channelId : channelData.keySet()) {
                        ArrayList<Integer> timeSlotsInCurrentChannel = new ArrayList<Integer>();

                        final PPPChannel singleChannel = channelData.get(channelId);
                        if( null != singleChannel
                                && singleChannel.getStartTimeslot() > 0 ) {
                            int startTimeslot = singleChannel.getStartTimeslot();
                            int numberOfTimeSlots = singleChannel.getTimeslots();

                            for (int i = startTimeslot; i < startTimeslot + numberOfTimeSlots; ++i) {
                                timeSlotsInCurrentChannel.add(i);
                            }
                            if (isRowInCurrentChannel(timeSlotsInCurrentChannel, row)) {
                                channelAndBundleIdStr = TransmissionUtilities.getMessage(ResourceBundleType.PPP_STRING_BUNDLE)
                                        + bundleId + "("
                                        + TransmissionUtilities.getMessage(ResourceBundleType.PPP_STRING_CHANNEL)
                                        + channelId + ")";
                                break;
                            }
                        }
                    }
                }
            }
        }
        // A cell just painted by the current selection has no channel in the model yet. It is
        // labelled with the selected bundle and the ID it will get on release. RGB values are
        // compared, not Color objects.
        if (channelAndBundleIdStr.length() <= 0 && color.getRGB() == TransmissionConstants.ALLOCATED_COLOR.getRGB()) {
            channelAndBundleIdStr = TransmissionUtilities.getMessage(ResourceBundleType.PPP_STRING_BUNDLE)
                    + currentBundleId + "("
                    + TransmissionUtilities.getMessage(ResourceBundleType.PPP_STRING_CHANNEL)
                    + getCurrentChannelId(currentBundleId) + ")";
        }
        return channelAndBundleIdStr;

    }

    /**
     * Handles command failed
     *
     * @param myQ1Operation Q1 operation
     * @param command Command which fails
     */
    @Override
    public void handleCommandFailed(Q1Operation myQ1Operation, String command) {
        // The progress indication is removed first, and the failure is logged as an event before
        // the dialog.
        transmissonMainController.removeProgressIndication();
        String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
        String message = command + " " + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
        String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CERTIFICATE_MGMT_TITLE);
        String eventString = TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1) + " "
                + alertTitle + " " + TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + " " + command;
        TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);
        try {
            Popup.errorDialog(alertTitle, message, dialogTitle);
        } catch (EMException ex) {
            EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
        }
    }

    /**
     * This function is not used in PPP Bundling.
     */
    @Override
    public void update() {
    }

    /**
     *
     * Method to get the PPP Bundling model
     *
     * @return activeModel PPP Bundling model
     */
    public PPPBundlingModel getActiveModel() {
        return activeModel;
    }

    /**
     * Method forces the runnable code to run under Swing thread
     *
     * @param run Runnable interface instance
     */
    public void invokeLater(Runnable run) {
        SwingUtilities.invokeLater(run);
    }

    /**
     * Runs checkAndShowWarningPanel() later on the event queue.
     */
    public void getCheckAndShowWarningPanel() {
        // Queued so it runs after the tasks already waiting on the event queue.
        final Runnable run = new Runnable() {
            @Override
            public void run() {
                checkAndShowWarningPanel();
            }
        };
        invokeLater(run);
    }

    /**
     *
     * This method updates the interface port mode from the interface object and
     * makes the updates to the relevant objects
     *
     * @param latestScfModel SCF data model
     * @param interfaceModeType New interface mode
     *
     */
    public void updateInterfaceMode(SCFDataModel latestScfModel, InterfaceModeType interfaceModeType) {
        // For T1 mode, trim bundles to timeslots 1-24
        if (InterfaceModeType.MODE_T1_100.equals(interfaceModeType)) {
            // Only the SCF objects are changed in place; the controller's model is not updated
            // here.
            TRScmData trsCmData = latestScfModel.getMyTRScmData();
            if (trsCmData != null) {
                PATransportMo myPATransportMo = trsCmData.getMyPATransportMo();
                // Without the PA transport object there is nothing to trim.
                if (myPATransportMo == null) {
                    return;
                }
                Map<BundleId, ArrayList<PPPBundle>> mlPPPallocationsMap = myPATransportMo.getMlPPPallocationsMap();
                Iterator it = mlPPPallocationsMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry mapEntry = (Map.Entry) it.next();
                    ArrayList<PPPBundle> listBundle = (ArrayList<PPPBundle>) mapEntry.getValue();
                    for (PPPBundle pppBundle : listBundle) {
                        int startTS = pppBundle.getStartTS();
                        int numberTS = pppBundle.getNumberTS();
                        // Example: start 20 with 8 timeslots ends at 27, so 8 - (27 - 24) = 5
                        // remain, covering 20 to 24.
                        int endTS = startTS + numberTS - 1;
                        int newNumberTS = 0 ;
                        if (endTS > 24) {
                            newNumberTS = numberTS -(endTS - 24);
                            pppBundle.setNumberTS(newNumberTS);
                        }
                        // A T1 line has no timeslot 0, so such a bundle moves to start at 1 and
                        // keeps its count.
                        if (startTS == 0) {
                            pppBundle.setStartTS(1);
                        }
                    }
                }
            }

        }
    }

    /**
     * This method gets the instance of PPP model for Snapshot purpose
     *
     * @return pppModel PPP model
     */
    public PPPBundlingModel getMyPPPBundlingModelForSnapshot() {
        return snapshotModel;
    }

    /**
     *
     * This method sets the PPP bundle status array of PPP model for Snapshot
     * purpose to the instance of PPP model
     *
     * @param PPPBundleStatusArray PPP bundle status list
     */
    public void setMyPPPBundlingModelForSnapshot(ArrayList<PPPBundleStatus> PPPBundleStatusArray) {
        this.snapshotModel.getDomainData().setpppBundleStatusArray(PPPBundleStatusArray);
    }

    /**
     * @return boolean -True if all TSs in ML-PPP bundle are allocated atleast
     * once else false
     *
     */
    private boolean checkMLPPPAllocation() {
        // Checks the model of the current state; checkforBundleAllocation reacts to a false
        // result.
        return this.activeModel.validateMLPPPAllocation(this.getModel().get(), PPPConfigField.PPP_MODE_FIELD);
    }

    @Override
    public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
        this.update(fetchedData);
    }

    @Override
    public void clearEditFlag() {
    }

    @Override
    public void initializeInterfaceFlags(int interface_count) throws EMException {

    }

    @Override
    public void initializeModelDataFromSCF() {

    }

    @Override
    public void updateUI(MenuItemIdTSC menuItem) throws EMException {

    }

    @Override
    public void updateModel(MenuItemIdTSC menuItem) {

    }

    @Override
    public void nodeSendSuccess() {

    }

    @Override
    public void stopQ1Operation(FunctionalityIDType functionalityIdType, boolean isUserClicked) {

    }

    @Override
    public NavigationButton createNavigationButton() {
        return this.navigationButton.getNavigationButton();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        transmissonMainController.launchUI(MenuItemIdTSC.PPP_MENU_ITEM);
    }

    @Override
    public boolean isErrorExist() {
        boolean errorExist = false;
        if (this.navigationButton != null) {
            errorExist = this.navigationButton.isErrorExist();
        }
        return errorExist;
    }

    @Override
    public void clearAllNavigationErrorIcons() {
        if (this.navigationButton != null) {
            this.navigationButton.setPPPBundlingErrorIcon(false);
        }
    }

    @Override
    public void clearAllNavigationEditIcons() {
        if (this.navigationButton != null) {
            this.navigationButton.setPPPBundlingEditIcon(false);
        }
    }

    @Override
    public boolean isEditIconExist() {
        if (this.navigationButton != null) {
            return this.navigationButton.isEditIconExist();
        } else {
            return false;
        }
    }

    @Override
    public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData, TransmissionSendDataModel dataToSend) {
        return dataToSend;
    }

    @Override
    public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
            EMControllerNotificationsConstants notificationRequest) {
        if (notificationRequest == EMControllerNotificationsConstants.PPP_BUNDLE_STATUS_SIR) {
            fetchPPPBundleStatusFromTRS(argGenericNotification);
        }
    }

    @Override
    public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
            EMControllerNotificationsConstants notificationRequest, PIUType piuType) {
    }

    @Override
    public void cancelTimer() {
    }

    @Override
    public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
        EMHelpConstants emHelpCons = null;
        if (menuItem == MenuItemIdTSC.PPP_MENU_ITEM) {
            emHelpCons = EMHelpConstants.HELP_PPP_BUNDLE_TRANSUI;
        }
        return emHelpCons;
    }

    @Override
    public void suspendController(MenuItemIdTSC menuItem) {
        if (menuItem == MenuItemIdTSC.PPP_MENU_ITEM) {
            suspendController();
        }
    }

    @Override
    public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
        if (menuItem == MenuItemIdTSC.PPP_MENU_ITEM) {
            return (ControllerInterface) this;
        } else {
            return null;
        }
    }

    @Override
    public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem) {
        if (menuItem == MenuItemIdTSC.PPP_MENU_ITEM) {
            setCurrentlySelectedInterfaceId((InterfaceIDType) interfaceID);
        }
    }

    @Override
    public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {
        return null;
    }

    @Override
    public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {

    }

    @Override
    public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality) {
        if (activeFunctionality == MenuItemIdTSC.PPP_MENU_ITEM) {
            getUpdatedSCF(scfData);
        }
    }

    @Override
    public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
        return true;
    }

    @Override
    public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param, SCFDataModel scfDataModel) {
        if (param == MenuItemIdTSC.PPP_MENU_ITEM) {
            /*
                ** Updating model from the COntext to the plug-in using model
                ** notify.
             */
            this.update(scfDataModel);
            // The model is updated from the wizard's SCF data and IF_1 is selected before the
            // launch.
            setCurrentlySelectedInterfaceId(InterfaceIDType.IF_1);
            return this.launchUI(param);
        }
        return null;
    }

    @Override
    public Map<LicenceCode, Licence> getLicenceInfo() {
        return null;
    }

    @Override
    public void interfaceSwitchNotify(InterfaceIDSuper interfaceId, MenuItemIdTSC activeFunctionality) {
        if (activeFunctionality == MenuItemIdTSC.PPP_MENU_ITEM) {
            setCurrentlySelectedInterfaceId((InterfaceIDType) interfaceId);
        }
    }

    @Override
    public boolean[] getEditFlags(MenuItemIdTSC activeFunctionality) {
        return null;
    }

    @Override
    public void updateInterfaceMode(SCFDataModel scfModel, String interfaceModeType, InterfaceModeType interfaceMode,
            boolean isEditflagrequired) {
        // Only the mode enum is used; the string and the flag are ignored.
        updateInterfaceMode(scfModel, interfaceMode);
    }

    @Override
    public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed, boolean isQ1portchange) {
        return null;
    }

    @Override
    public void clearAllErrorFlag() {
    }

    @Override
    public void clearSelection(MenuItemIdTSC activeFunctionality) {
        if (activeFunctionality == MenuItemIdTSC.PPP_MENU_ITEM && this.navigationButton != null) {
            navigationButton.getNavigationButton().setBorder(null);
        }
    }

    @Override
    public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder, TransmissionNavigationBarUI navigationBarUI) {
        if (activeFunctionality == MenuItemIdTSC.PPP_MENU_ITEM && this.navigationButton != null) {
            navigationButton.getNavigationButton().setBorder(myBorder);
            navigationButton.getNavigationButton().setSelected(true);
            navigationBarUI.scrollToItem(this.navigationButton.getNavigationButton());
        }
    }

    @Override
    public void makeCreateDeleteListsForFetch(SCFDataModel tempScfModel, boolean isCOmmStateChanged){}

    @Override
    public boolean compareModel(SCFDataModel scfData) {
        return false;
    }

}
