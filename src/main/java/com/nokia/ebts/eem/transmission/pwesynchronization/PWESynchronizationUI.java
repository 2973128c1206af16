/*
 * Builds the Swing panel for choosing and ordering synchronization sources: a list of available
 * sources, a priority list of up to four entries, buttons to move and reorder entries, an
 * active-source label and clock recovery icons for each pseudowire, plus a ToP master-address
 * panel for the PWE_B_E1 and PWE_B_E1T1 PIU types. Getters create components lazily, and
 * initialize() reaches them through the tab pane; some getters create labels that others use, so
 * call order matters. updateUIwithDataModel reads the data model and builds fresh list models of
 * PWESynchObjectMapping, then installs them on the event thread. Button and selection events go to
 * the controller, which calls the add, remove and reorder methods here.
 */
package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMList;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.MultiLineToolTip;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;
import com.nokia.ebts.eem.transmission.monitorpwe.PWEControlsEventsListener;
import com.nokia.ebts.eem.transmission.synchronization.RefreshButtonActionListener;
import com.nokia.ebts.eem.transmission.transmissioncommon.EDTUtil;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ActionToValidateEnum;
import com.nokia.ebts.eem.transmission.util.ClkRecoveryStateType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ToPPhaseSynchronizationValidations;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.jalsalor.laf.NetTheme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JToolTip;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.FontUIResource;

/**
 * Registers itself with the data model in both constructors, so the notify methods below run when
 * fetches and sends finish and refresh the labels, lists and buttons from the model.
 */
public class PWESynchronizationUI extends EMPanel implements
        PWESynchChangeNotificationListenerInterface {

    /**
     * Gathers calls to static services behind one instance: the controller repository, resource
     * bundle lookup, running code on the Swing event thread and UALC access levels. The second
     * constructor accepts a ready-made instance; the first creates its own.
     */
    public class PWESynchronizationUIBuidler {

        public ControllerInterface getController(ControllerId ctrlId)
                throws EMException {
            ControllerInterface ctrl = ControllerRepository
                    .getController(ctrlId);
            return ctrl;
        }

        public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
            return EMResourceBundle.getMessage(bundleType);
        }

        /**
         * Despite its name, this call blocks. On the event dispatch thread the runnable runs
         * inline. From any other thread it goes through invokeAndWait, so the caller resumes only
         * after the runnable has finished. An interrupt, or an exception thrown inside the
         * runnable, comes back as an EMRuntimeException rather than being logged and ignored.
         */
        public void invokeLater(Runnable runnableObj) {
            if (SwingUtilities.isEventDispatchThread()) {
                runnableObj.run();
            } else {
                try {
                    SwingUtilities.invokeAndWait(runnableObj);
                }catch (Exception e) {
                    throw new EMRuntimeException(e, "Failed to invokeAndWait ");
                }
            }
        }

        /**
         * Looks up the user's access level for a feature through the security controller's UALC
         * handler; PWESynchUIComponentToUALCFeatureMapHandler uses it to decide whether a
         * component may be enabled.
         */
        public UserAccessLevels getAccessLevel(FeatureUnderUALC featureName) {
            return EMSecurityController.getUALCHandler().getFeatureAccessLevel(
                    featureName);
        }
    }

    /**
     * This class is responsible for maintaining the state of UI components based
     * on the User Access rights of each component.
     */
    protected class PWESynchUIComponentToUALCFeatureMapHandler {

        /**
         * Maps each access-controlled component to the feature whose access level governs it. Only
         * the Send button is mapped, to PWE_Syncronization, so the map is created with capacity 1.
         */
        private HashMap<UIComponentCode, FeatureUnderUALC> myComponentToFeatureMap;

        public PWESynchUIComponentToUALCFeatureMapHandler() {
            myComponentToFeatureMap = new HashMap<UIComponentCode, FeatureUnderUALC>(
                    1);
            myComponentToFeatureMap.put(
                    UIComponentCode.PWE_SYNCH_UI_SEND_BTN,
                    FeatureUnderUALC.PWE_Syncronization);
        }

        /**
         * A request to disable passes straight through and returns false without any access
         * lookup. A request to enable returns true only when the mapped feature's level is
         * Read_Write; Read_Only and every other level return false. Example:
         * setSendBtnEnable(true) for a Read_Only user resolves the Send button to
         * PWE_Syncronization, gets Read_Only and returns false, so the button stays disabled.
         */
        public boolean getComponentState(UIComponentCode componentID,
                boolean desiredValue) {
            if (!desiredValue)
                return desiredValue;
            FeatureUnderUALC featureName = myComponentToFeatureMap
                    .get(componentID);
            UserAccessLevels accessLevel = builder
                    .getAccessLevel(featureName);

            if (accessLevel == UserAccessLevels.Read_Write)
                return desiredValue;
            else if (accessLevel == UserAccessLevels.Read_Only)
                return !desiredValue;
            else
                return !desiredValue;
        }
    };

    /**
     * Controller that receives the action commands of the buttons, selection events of both lists
     * and key events of the ToP IP field. It also supplies the SCF data model, launch context, EM
     * state and ToP edata that the methods here consult.
     */
    private PWESynchronizationUIController myControllerRef = null;

    /**
     * Left-hand list of sources not yet prioritized. Its model field myAvailSrcModel must stay the
     * model the list shows, because the selection getters index the field with the list's selected
     * index.
     */
    private EMList myJAvailableSourceList = null;

    /**
     * Right-hand ordered list. Its model is myPriorityListModel, which updatePriorityListModel
     * swaps out whenever data is refreshed from the model.
     */
    private EMList myJPriorityList = null;

    private EMLabel myPlatyActiveSourceLbl = null;

    private EMLabel myPlatyActiveSourceValueLbl = null;

    private EMButton myPlatyAddToPriorityListBtn = null;

    private EMLabel myPlatyAvailListLbl = null;

    private EMPanel myPlatyAvailSourcePnl = null;

    private EMPanel myPlatyBtnPnl = null;

    private EMButton myPlatyDecreasePriorityBtn = null;

    private EMButton myPlatyFetchSynchBtn = null;

    private EMButton myPlatyIncreasePriorityBtn = null;

    private EMPanel myPlatyNumberingPnl = null;

    private EMLabel myPlatyPriority1Lbl = null;

    private EMLabel myPlatyPriority2Lbl = null;

    private EMLabel myPlatyPriority3Lbl = null;

    private EMLabel myPlatyPriority4Lbl = null;

    private EMLabel myPlatyPriority5Lbl = null;

    private EMLabel myPlatyPriorityListLbl = null;

    private EMPanel myPlatyPriorityListPnl = null;

    private EMButton myPlatyRemoveFromPriorityListBtn = null;

    private EMButton myPlatySendSynchBtn = null;

    /**
     * Each element is a PWESynchObjectMapping whose priority is 1-based and matches its row plus
     * one. The add, remove and swap methods keep that rule by renumbering the affected entries
     * after every change.
     */
    private DefaultListModel myPriorityListModel;

    /**
     * Holds PWESynchObjectMapping entries with priority -1 once they are removed from the priority
     * list; it is replaced wholesale by updateAvailListModel on every refresh.
     */
    private DefaultListModel myAvailSrcModel;

    private EMScrollPane myJScrollPane = null;

    private EMLabel myPlatyClkRecoveryStateLbl = null;

    private EMLabel myPlatyPWStateLbl = null;

    private EMPanel myPlatyActiveSrcPnl = null;

    private EMLabel myPlatyFuncNameLbl = null;

    private EMButton advanceButton = null;

    private EMButton legendInfoButton = null;

    private EMPanel pwClockStatePanel = null;

    private EMLabel clkRecStateForPw1 = null;

    private EMLabel clkRecStateForPw2 = null;

    private EMLabel clkRecStateForPw3 = null;

    private EMLabel clkRecStateForPw4 = null;

    private EMLabel clkRecStateForPw5 = null;

    private EMLabel clkRecStateForPw6 = null;

    private EMLabel clkRecStateForPw7 = null;

    private EMLabel clkRecStateForPw8 = null;

    /**
     * Read-only view of the synchronization data: the priority and available source lists, active
     * source name, pseudowire usage, line interface associations and clock recovery states. It is
     * the same object the constructor registers as the notification source.
     */
    private PWESynchronizationModelQueryInterface queryDataModel = null;

    private PWESynchronizationUIBuidler builder = null;

    private PWESynchUIComponentToUALCFeatureMapHandler myUALCHandler;

    private EMTabbedPane myJSyncTabPane = null;

    private EMPanel myPlatyFuncPnl = null;

    private RefreshButtonActionListener myrefreshButtonActionListener = null;



    private EMLabel topMasterIPaddressLabel;

    private EMCheckBox topStateCheckBox;

    private EMTextField topMasterIPaddressTextField;

    private EMButton optionalParametersButton;

    private EMLabel optionalParametersInfoIconLbl = null;

    private EMPanel topPanel;

    /**
     * ToP operation and monitoring settings edited through the ToP panel. The first constructor
     * sets it only for the PWE_B_E1 and PWE_B_E1T1 PIU types, and updateToPSyncEdata may replace
     * it. Otherwise it stays null, which is why the add, remove and render paths test it before
     * use.
     */
    private ToPSyncEdataModel pweSyncData;

    /**
     * Decides whether the ToP panel and the tab change listener are built. It must be set before
     * initialize() runs, because the component getters read it only when first creating their
     * components.
     */
    private PIUType piuType;

    private EMLabel topMasterIPErrorIconLbl = null;

    private EMLabel errorMsgLabel = null;

    private EMButton myLicenceCtrlBtn = null;

    private EMLabel topPhaseErrorMsgLabel = null;
    
    /**
     * When set and myCurrEMState is SNAPSHOT, getActiveSourceName reads the active source from
     * this model instead of the live queryDataModel.
     */
    private PWESynchronizationDataModel synchDataModelForSnapshot = null;
    private EMState myCurrEMState = null;

    /**
     * Order matters here. piuType and pweSyncData are read before initialize() because
     * getSyncTabPane and getPriorityListPnl check piuType when they first build the tab listener
     * and the ToP panel. Registering with the data model happens first, so notifications can reach
     * the panel while it is still being built.
     */
    public PWESynchronizationUI(PWESynchronizationUIController ref,
            PWESynchronizationDataModel dataModel,
            RefreshButtonActionListener rbRefreshButtonActionListener) {
        super();

        this.myControllerRef = ref;
        this.queryDataModel = dataModel;
        dataModel.register(this);
        this.myrefreshButtonActionListener = rbRefreshButtonActionListener;
        builder = new PWESynchronizationUIBuidler();
        piuType = dataModel.getPIUType();
        myUALCHandler = new PWESynchUIComponentToUALCFeatureMapHandler();
        if (PIUType.TYPE_PWE_B_E1 == piuType
                || PIUType.TYPE_PWE_B_E1T1 == piuType) {
                pweSyncData = dataModel.getTopAndSyncEdata();
        }
        initialize();

    }

    /**
     * This constructor leaves piuType null, stores no refresh listener and reads no ToP data, and
     * initialize() runs at once. As a result the ToP panel and the tab change listener are not
     * created, and the Refresh button gets only the listener field's current value. The builder
     * passed in replaces the default one.
     */
    public PWESynchronizationUI(PWESynchronizationUIController ref,
            PWESynchronizationDataModel dataModel,
            RefreshButtonActionListener rbRefreshButtonActionListener,
            PWESynchronizationUIBuidler buidler) {

        this.myControllerRef = ref;
        this.queryDataModel = dataModel;
        dataModel.register(this);
        this.builder = buidler;

        myUALCHandler = new PWESynchUIComponentToUALCFeatureMapHandler();
        initialize();
    }

    // ---- Public methods

    /**
     * Will automatically update the AvailableListModel
     * 
     * @param model
     */
    public void updateAvailListModel(DefaultListModel model) {
        this.myAvailSrcModel = model;
        myJAvailableSourceList.setModel(this.myAvailSrcModel);
    }

    /**
     * Returns null when nothing is selected (index -1); otherwise returns the sync type of the
     * selected entry, read from the model at the list's selected index.
     */
    public SynchType getSlectedSyncSourceTypefromAvailableList() {

        int selIndex = myJAvailableSourceList.getSelectedIndex();
        if (selIndex != -1) {
            PWESynchObjectMapping selObj = (PWESynchObjectMapping) myAvailSrcModel
                    .getElementAt(selIndex);
            return (selObj.getSynchType());
        }
        return null;
    }

    public SynchType getSlectedSyncSourceTypefromPriorityList() {
        int selIndex = myJPriorityList.getSelectedIndex();
        if (selIndex != -1) {
            PWESynchObjectMapping selObj = (PWESynchObjectMapping) myPriorityListModel
                    .getElementAt(selIndex);
            return (selObj.getSynchType());
        }
        return null;
    }

    /**
     * Same lookup as the type getters but returns the display name stored on the mapping, for
     * example an RX clock pseudowire or interface label built in updateAvailList.
     */
    public String getSlectedSyncInterfaceNamefromAvailableList() {

        int selIndex = myJAvailableSourceList.getSelectedIndex();
        if (selIndex != -1) {
            PWESynchObjectMapping selObj = (PWESynchObjectMapping) myAvailSrcModel
                    .getElementAt(selIndex);
            return (selObj.getInterfaceName());
        }
        return null;
    }

    public InterfaceIDType getSlectedSyncInterfaceTypefromAvailableList() {
        int selIndex = myJAvailableSourceList.getSelectedIndex();
        if (selIndex != -1) {
            PWESynchObjectMapping selObj = (PWESynchObjectMapping) myAvailSrcModel
                    .getElementAt(selIndex);
            return selObj.getPWInterfaceID();
        }
        return null;
    }

    public InterfaceIDType getSlectedSyncInterfaceTypefromPriorityList() {
        int selIndex = myJPriorityList.getSelectedIndex();
        if (selIndex != -1) {
            PWESynchObjectMapping selObj = (PWESynchObjectMapping) myPriorityListModel
                    .getElementAt(selIndex);
            return selObj.getPWInterfaceID();
        }
        return null;
    }

    /**
     * Applies the defaults that adding a ToP Phase source requires. The sync message rate is
     * always reset on the controller's ToP data object, while the announce rate and unicast
     * duration are reset there only when that object is the EX5_1 subclass. The announce and
     * unicast defaults are mirrored onto pweSyncData when it exists. The ToP checkbox is then
     * locked; removeFromPriorityList unlocks it when ToP Phase is taken out again.
     */
    private void updateForTopPhaseAdded(){
        final ToPSyncEdataModel toPAndSynEData = myControllerRef
        .getPweTopandSyncEData();

        toPAndSynEData.setSyncMessageRate
        (TransmissionUtilities.SYNC_MSG_RATE_DEFAULT_VAL_FOR_TOP_PHASE);
        if(toPAndSynEData instanceof ToPSyncEdataModelEX5_1) {
            toPAndSynEData.setAnnounceMessageRate
                (TransmissionUtilities.ANNOUN_MSG_RATE_DEFAULT_VAL_FOR_TOP_PHASE);
            toPAndSynEData.
            setUnicastTransmissionDuration(TransmissionUtilities.
                                       UNICAST_TRS_DEFAULT_VAL_FOR_TOP_PHASE);

        }

        if(null != pweSyncData){
            pweSyncData.setAnnounceMessageRate
            (TransmissionUtilities.ANNOUN_MSG_RATE_DEFAULT_VAL_FOR_TOP_PHASE);
            pweSyncData.
                setUnicastTransmissionDuration
                 (TransmissionUtilities.UNICAST_TRS_DEFAULT_VAL_FOR_TOP_PHASE);
        }

        topStateCheckBox.setEnabled(false);
    }

    /**
     * Moves the selected available entry into the priority list. The caller must ensure an
     * available row is selected; with index -1, getElementAt fails. The entry is removed from the
     * available model before insertion, so the selection logic at the end works on the shrunken
     * list.
     */
    public void addToPriorityList() {
        EMLogger.logMethodEntry();
        int selIndex = myJAvailableSourceList.getSelectedIndex();
        PWESynchObjectMapping selObj = (PWESynchObjectMapping) myAvailSrcModel
                .getElementAt(selIndex);
        myAvailSrcModel.removeElement(selObj);

        // RX clock entries on interface ids 9 to 12 (shown as IF 1 to IF 4) switch to the finished
        // icon, but only in PWE mode. Relay modes keep the usage-based icon chosen in
        // updateAvailList.
        if (selObj.getSynchType() == SynchType.TYPE_RX_CLOCK
                && selObj.getPWInterfaceID().getInt() > 8
                && selObj.getPWInterfaceID().getInt() < 13
                && TransmissionUtilities.getMyModeType() == ModeType.PWEMode) {
            selObj.setIconState(0); // Set icon to DONE status
        }
        // Adding any ToP kind turns ToP operation and monitoring on, ticks the checkbox and makes
        // the master IP field mandatory. checkSendEnable then runs so the controller can disable
        // Send while the IP is still missing.
        if((selObj.getSynchType() == SynchType.TYPE_TOP ||
                selObj.getSynchType() == SynchType.TYPE_TOP_PHASE) &&
                        null != pweSyncData){
            pweSyncData.setTopOperationState(State.ENABLED);
            pweSyncData.setTopMonitoringState(State.ENABLED);
            topStateCheckBox.setSelected(true);
            topMasterIPaddressTextField.setMandatoryEntry(true);
            myControllerRef.checkSendEnable();
        }
        if(selObj.getSynchType() == SynchType.TYPE_TOP_PHASE){
            updateForTopPhaseAdded();
        }
        // After updateForTopPhaseAdded has applied the TransmissionUtilities defaults,
        // pweSyncData's announce rate and unicast duration are set again to the literal values 2
        // and 300. These literals are therefore the values pweSyncData ends up with.
        if(selObj.getSynchType() == SynchType.TYPE_TOP_PHASE &&
                null != pweSyncData){
            pweSyncData.setAnnounceMessageRate(2);
            pweSyncData.setUnicastTransmissionDuration(300);
        }

        // Example: the priority list is [A(1), Internal Timing(2)]. The new entry X is inserted at
        // index 1, giving [A, X, Internal Timing] with size 3, so X gets priority 2 and Internal
        // Timing moves to 3. Without Internal Timing last, X is appended and its priority equals
        // the new size.
        if (myPriorityListModel.size() != 0) {
            PWESynchObjectMapping lastObj = (PWESynchObjectMapping) myPriorityListModel
                    .getElementAt(myPriorityListModel.size() - 1);
            if (lastObj.getSynchType() == SynchType.TYPE_INTERNAL_TIMING) {
                // Internal Timing stays the last entry
                myPriorityListModel.add(myPriorityListModel.size() - 1,
                        selObj);
                selObj.setPriority(myPriorityListModel.size() - 1);
                lastObj.setPriority(myPriorityListModel.size());


            } else {
                myPriorityListModel
                        .add(myPriorityListModel.size(), selObj);
                selObj.setPriority(myPriorityListModel.size());

            }
        } else {
            myPriorityListModel.add(myPriorityListModel.size(), selObj);
            selObj.setPriority(myPriorityListModel.size());
        }

        // if that was the last index of the availablelist
        if (myAvailSrcModel.getSize() - 1 == selIndex - 1) { // -1 because its
            // size not max
            // index
            myJAvailableSourceList.setSelectedIndex(selIndex - 1);
        } else {
            myJAvailableSourceList.setSelectedIndex(selIndex);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Will automatically update the PriorityListModel
     * 
     * @param model
     */
    public void updatePriorityListModel(DefaultListModel model) {
        // Like updateAvailListModel, this replaces the model outright and must run on the event
        // thread; updatePriorityList calls it via builder.invokeLater.
        this.myPriorityListModel = model;
        myJPriorityList.setModel(this.myPriorityListModel);
    }

    /**
     * Swaps the selected entry with the one below it and moves the selection down with it. The
     * caller must ensure a row is selected that is not the last; otherwise index + 1 is out of
     * range. Both setElementAt calls read getSelectedIndex, which does not change until
     * setSelectedIndex runs. Example: rows at index 1 (priority 2) and 2 (priority 3) trade places
     * and priorities.
     */
    public void decreasePriority() {
        PWESynchObjectMapping selObj = (PWESynchObjectMapping) myPriorityListModel
                .getElementAt(myJPriorityList.getSelectedIndex());
        PWESynchObjectMapping upperObjSel = (PWESynchObjectMapping) myPriorityListModel
                .getElementAt(myJPriorityList.getSelectedIndex() + 1);
        myPriorityListModel.setElementAt(selObj,
                myJPriorityList.getSelectedIndex() + 1);
        myPriorityListModel
                .setElementAt(upperObjSel, myJPriorityList.getSelectedIndex());
        myJPriorityList.setSelectedIndex(myJPriorityList.getSelectedIndex() + 1);
        selObj.setPriority(selObj.getPriority() + 1);
        upperObjSel.setPriority(upperObjSel.getPriority() - 1);
    }

    public int getAvailSourceListSelIndex() {
        return myJAvailableSourceList.getSelectedIndex();
    }

    public PWESynchObjectMapping getAvailSourceListSelObj() {
        return (PWESynchObjectMapping) myJAvailableSourceList.getSelectedValue();
    }

    public PWESynchObjectMapping getPrioritySourceListSelObj() {
        return (PWESynchObjectMapping) myJPriorityList.getSelectedValue();
    }

    public void clearAvailSourceListSelection() {
        myJAvailableSourceList.clearSelection();
    }

    public void clearPriorityListSelection() {
        myJPriorityList.clearSelection();
    }

    // Current getters

    public int getPriorityListSelIndex() {
        return myJPriorityList.getSelectedIndex();
    }

    public int getPriorityListSize() {
        return myJPriorityList.getModel().getSize();
    }

    // ---- End Getters

    public DefaultListModel getAvailListModel() {
        return myAvailSrcModel;
    }

    public DefaultListModel getPriorityListModel() {
        return myPriorityListModel;
    }

    /**
     * Mirror of decreasePriority: swaps the selected entry with the one above, so the selection
     * must exist and must not be row 0. The selected entry's priority drops by one and the
     * displaced entry's rises by one.
     */
    public void increasePriority() {
        PWESynchObjectMapping selObj = (PWESynchObjectMapping) myPriorityListModel.getElementAt(myJPriorityList.getSelectedIndex());
        PWESynchObjectMapping upperObjSel = (PWESynchObjectMapping) myPriorityListModel.getElementAt(myJPriorityList.getSelectedIndex() - 1);
        myPriorityListModel.setElementAt(selObj, myJPriorityList.getSelectedIndex() - 1);
        myPriorityListModel.setElementAt(upperObjSel, myJPriorityList.getSelectedIndex());
        myJPriorityList.setSelectedIndex(myJPriorityList.getSelectedIndex() - 1);
        selObj.setPriority(selObj.getPriority() - 1);
        upperObjSel.setPriority(upperObjSel.getPriority() + 1);

    }

    /**
     * Full means four or more entries, matching the four priority slots that updatePriorityList
     * reads from the data model.
     */
    public boolean isPriorityListFull() {
        boolean Response = false;
        if (myPriorityListModel.getSize() >= 4) {
            Response = true;
        } else {
            Response = false;
        }
        return Response;
    }

    /**
     * Moves the selected priority entry back to the end of the available list, unsorted;
     * sortAvailSrcList is separate. The entry's priority is reset to -1. As with
     * addToPriorityList, a selected row is required.
     */
    public void removeFromPriorityList() {
        int selectedIndex = myJPriorityList.getSelectedIndex();
        PWESynchObjectMapping selObj = (PWESynchObjectMapping) myPriorityListModel
                .getElementAt(selectedIndex);
        selObj.setPriority(-1);
        myPriorityListModel.removeElement(selObj);
        myAvailSrcModel.addElement(selObj);
        // Removing ToP Phase undoes updateForTopPhaseAdded. It restores the EX5_1 default sync
        // message rate on the controller's data, hides the ToP Phase error label and unlocks the
        // ToP checkbox.
        if(selObj.getSynchType() == SynchType.TYPE_TOP_PHASE){
            ToPSyncEdataModel toPAndSynEData = myControllerRef.getPweTopandSyncEData();
            toPAndSynEData.setSyncMessageRate
            (ToPSyncEdataModelEX5_1.SYNC_MSG_RATE_DEFAULT_VAL);
            topPhaseErrorMsgLabel.setVisible(false);
            topStateCheckBox.setEnabled(true);
        }



        // RX clock interfaces 9 to 12 in PWE mode go back to the not-done icon, the opposite of
        // the change made when they were added.
        if (selObj.getSynchType() == SynchType.TYPE_RX_CLOCK
                && selObj.getPWInterfaceID().getInt() > 8
                && selObj.getPWInterfaceID().getInt() < 13
                && TransmissionUtilities.getMyModeType() == ModeType.PWEMode) {
            selObj.setIconState(1);
        }
        // Only plain ToP switches ToP operation and monitoring off and makes the IP field
        // optional. Removing ToP Phase leaves those states as they were, even though adding either
        // kind turned them on.
        if(selObj.getSynchType() == SynchType.TYPE_TOP &&
                null != pweSyncData){
            pweSyncData.setTopOperationState(State.DISABLED);
            pweSyncData.setTopMonitoringState(State.DISABLED);
            topStateCheckBox.setSelected(false);
            topMasterIPaddressTextField.setMandatoryEntry(false);
            myControllerRef.checkSendEnable();
        }
        // Entries after the removed one have shifted up into selectedIndex, so renumbering starts
        // there. Example: [A(1), B(2), C(3)] with B removed becomes [A(1), C(3)]; the loop visits
        // index 1 and sets C to 2.
        for (int i = selectedIndex; i < myPriorityListModel.size(); i++) {
            PWESynchObjectMapping tempObj = (PWESynchObjectMapping) myPriorityListModel
                    .getElementAt(i);
            tempObj.setPriority(tempObj.getPriority() - 1);
        }
        // If the removed row was the last, the row above is selected; otherwise the row that moved
        // into its place is. An empty list leaves nothing to remove, so the Remove button is
        // disabled.
        if (myPriorityListModel.size() != 0) {
            if (selectedIndex == myPriorityListModel.size()) {
                // Meaning its the last row
                myJPriorityList.setSelectedIndex(selectedIndex - 1);
            } else {
                myJPriorityList.setSelectedIndex(selectedIndex);
            }
        } else {
            setRemoveFromPriorityBtnEnable(false);
        }



    }

    /**
     * Appends a tab after the sync sources tab; going through getSyncTabPane creates the pane
     * first if needed. The title is resolved from the resource bundle.
     */
    public void addSyncTab(ResourceBundleType tabTitle, JComponent comp) {
        String title = TransmissionUtilities.getMessage(tabTitle);
        getSyncTabPane().addTab(title, null, comp, null);

    }

    /**
     * Created on first call with the sync sources panel as the first tab. Because
     * getActiveSourcePnl builds every list, button and priority label, this getter must run before
     * anything that uses them; initialize() guarantees that. For the PWE_B_E1 types, switching
     * tabs closes any open balloon tip through the controller.
     */
    public EMTabbedPane getSyncTabPane() {
        if (null == myJSyncTabPane) {
            myJSyncTabPane = EMTabbedPane.getInstance();
            myJSyncTabPane.setPreferredSize(new java.awt.Dimension(515, 450));
            myJSyncTabPane.addTab(TransmissionUtilities.
                    getMessage(ResourceBundleType.SYNC_SOURCES_TITLE), null,
                    getActiveSourcePnl(), null);
            if(PIUType.TYPE_PWE_B_E1 == piuType
                    || PIUType.TYPE_PWE_B_E1T1 == piuType) {
                myJSyncTabPane.addChangeListener(new ChangeListener() {
                    @Override
                    public void stateChanged(ChangeEvent e) {
                        myControllerRef.disposeBalloonTip();
                    }
                });
            }
        }
        return myJSyncTabPane;
    }

    public void setAddToPriorityBtnEnable(boolean flag) {
        myPlatyAddToPriorityListBtn.setEnabled(flag);
    }

    public void setDecreasePriorityBtnEnable(boolean flag) {
        myPlatyDecreasePriorityBtn.setEnabled(flag);
    }

    public void setIncreasePrioriryBtnEnable(boolean flag) {
        myPlatyIncreasePriorityBtn.setEnabled(flag);
    }

    public void setRemoveFromPriorityBtnEnable(boolean flag) {
        myPlatyRemoveFromPriorityListBtn.setEnabled(flag);

    }

    public void setBtnPnlVisible(boolean flag) {
        myPlatyBtnPnl.setVisible(flag);
    }

    /**
     * This method initializes myPlatyAddToPriorityListBtn
     * 
     * @return javax.swing.JButton
     */

    protected EMButton getAddToPriorityListBtn() {
        if (myPlatyAddToPriorityListBtn == null) {
            myPlatyAddToPriorityListBtn = EMButton.getInstance();
            myPlatyAddToPriorityListBtn.setName("AddToPriorityListBtn");
            myPlatyAddToPriorityListBtn.setIcon(new EMImageIcon(
                    ImagesPath.RIGHT_IMG));
            myPlatyAddToPriorityListBtn.setToolTipText(TransmissionUtilities
                    .getMessage(ResourceBundleType.ADD_TO_PRIORITY_LIST));
            myPlatyAddToPriorityListBtn.setEnabled(true);
            myPlatyAddToPriorityListBtn
                    .setActionCommand(TransmissionConstants.ADD_TO_PRIORITY_LIST);
            myPlatyAddToPriorityListBtn.setPreferredSize(new java.awt.Dimension(
                    34, 26));
            myPlatyAddToPriorityListBtn.setMinimumSize(new java.awt.Dimension(
                    34, 26));
            myPlatyAddToPriorityListBtn.setBounds(new java.awt.Rectangle(0, 27,
                    34, 26));
            myPlatyAddToPriorityListBtn.setMaximumSize(new java.awt.Dimension(
                    34, 26));
            PWEControlsEventsListener eventListener = new PWEControlsEventsListener();
            myPlatyAddToPriorityListBtn.addActionListener(eventListener);
            myPlatyAddToPriorityListBtn.addActionListener(myControllerRef);
        }
        return myPlatyAddToPriorityListBtn;
    }

    /**
     * This method initializes JScrollPane
     * 
     * @return javax.swing.JScrollPane
     */
    private EMScrollPane getJScrollPane() {
        if (myJScrollPane == null) {
            myJScrollPane = EMScrollPane.getInstance();
            myJScrollPane.setPreferredSize(new java.awt.Dimension(175, 189));
            myJScrollPane.setSize(new java.awt.Dimension(175, 189));
            myJScrollPane.setLocation(new Point(12, 1));
            myJScrollPane.setViewportView(getAvailableSourceList());
            myJScrollPane.setHorizontalScrollBarPolicy(EMScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        }

        return myJScrollPane;
    }

    /**
     * 
     * @return myJAvailableSourceList
     */
    private EMList getAvailableSourceList() {
        if (myJAvailableSourceList == null) {
            myAvailSrcModel = new DefaultListModel();
            // Check to see if its in EDT and if its not in EDT forcefully
            // initiate it in EDT.
            if (!SwingUtilities.isEventDispatchThread()) {
                Runnable edtThread = new Runnable() {
                    @Override
                    public void run() {
                        myJAvailableSourceList = getEMList();
                    }
                };

                try {
                    SwingUtilities.invokeAndWait(edtThread);
                } catch (InterruptedException e) {
                    EMLogger.logError("InterruptedException occurred:"
                            + e.getMessage(), e);
                } catch (InvocationTargetException e) {
                    EMLogger.logError("InvocationTargetException occurred:"
                            + e.getMessage(), e);
                }

            } else {
                myJAvailableSourceList = getEMList();
            }

            myJAvailableSourceList.setCellRenderer(new MyListRenderer());
            myJAvailableSourceList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            myJAvailableSourceList.setFont(new javax.swing.plaf.FontUIResource(
                    NetTheme.loadFont("Dialog", 11.0f)));
            myJAvailableSourceList.setLocation(new java.awt.Point(0, 0));
            myJAvailableSourceList.addListSelectionListener(myControllerRef);
            myJAvailableSourceList.setName(TransmissionConstants.AVAILABLE_SOURCES);
        }

        return myJAvailableSourceList;

    }

    /**
     * The anonymous subclass computes a tooltip per row under the mouse; -1 means the pointer is
     * not over a row. ToP Phase rows show the ToP Phase validation message from the SCF data
     * model, or the sync type's display string when validation returns null. Other rows show the
     * mapping's own string.
     */
    private EMList getEMList() {
        return new EMList(myAvailSrcModel) {
            @Override
            public String getToolTipText(MouseEvent evt) {
                int index = myJAvailableSourceList
                        .locationToIndex(evt.getPoint());
                if (index == -1) {
                    return null;
                }
                Object item = myJAvailableSourceList.getModel().getElementAt(
                        index);
                PWESynchObjectMapping syncSource = (PWESynchObjectMapping) item;
                String myToPPhaseMessage = syncSource.getString();
                if (syncSource.getSynchType() == SynchType.TYPE_TOP_PHASE) {
                    SCFDataModel mySCFDataModel = myControllerRef.getSCFDataModel();
                    myToPPhaseMessage = ToPPhaseSynchronizationValidations.validationForMessage(
                                    mySCFDataModel, ActionToValidateEnum.ToolTipMessage);
                return (myToPPhaseMessage == null ? syncSource.getSynchType().
                        getSynchTypeStrForDisplay() : myToPPhaseMessage);
                }
                else {
                    return myToPPhaseMessage;
                }

            }

        };
    }

    /**
     * This method initializes Platy1 Panel ( AvailSourcePnl )
     * 
     * @return javax.swing.JPanel
     */
    private EMPanel getAvailSourcePnl() {
        if (myPlatyAvailSourcePnl == null) {
            myPlatyAvailSourcePnl = EMPanel.getInstance();
            myPlatyAvailSourcePnl.setName("AvailSourcePnl");
            myPlatyAvailSourcePnl.setLayout(null);
            myPlatyAvailSourcePnl.setPreferredSize(new java.awt.Dimension(102,
                    193));
            myPlatyAvailSourcePnl.setMaximumSize(new java.awt.Dimension(102,
                    Integer.MAX_VALUE));
            myPlatyAvailSourcePnl.setSize(new java.awt.Dimension(200, 203));
            myPlatyAvailSourcePnl.setLocation(new Point(0, 85 + 35));
            myPlatyAvailSourcePnl.add(getJScrollPane(), null);
            myPlatyAvailSourcePnl.add(getRemoveFromPriorityListBtn(), null);
            myPlatyAvailSourcePnl.add(getAddToPriorityListBtn(), null);

        }
        return myPlatyAvailSourcePnl;
    }

    /**
     * Holds the Send and Refresh buttons with an 18-pixel horizontal margin. The panel starts
     * hidden, and setBtnPnlVisible is the only method here that shows it.
     */
    private EMPanel getBtnPnl() {
        if (myPlatyBtnPnl == null) {
            myPlatyBtnPnl = EMPanel.getInstance();
            myPlatyBtnPnl.setName("BtnPnl");
            EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
            myRowAlignLayout.setHMargin(18);
            myPlatyBtnPnl.setLayout(myRowAlignLayout);
            myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            myPlatyBtnPnl.add(getSendSynchBtn(), BorderLayout.EAST);
            myPlatyBtnPnl.add(getFetchSynchBtn(), BorderLayout.WEST);

            myPlatyBtnPnl.setVisible(false);
        }
        return myPlatyBtnPnl;
    }

    /**
     * This method initializes Platy1 DecreasePriorityBtn
     * 
     * @return javax.swing.JButton
     */
    protected EMButton getDecreasePriorityBtn() {
        if (myPlatyDecreasePriorityBtn == null) {
            myPlatyDecreasePriorityBtn = EMButton.getInstance();
            myPlatyDecreasePriorityBtn.setName("DecreasePriorityBtn");
            myPlatyDecreasePriorityBtn.setIcon(new EMImageIcon(
                    ImagesPath.DOWN_IMG));
            myPlatyDecreasePriorityBtn
                    .setToolTipText(TransmissionUtilities
                            .getMessage(ResourceBundleType.DECREASE_PRIORITY));
            myPlatyDecreasePriorityBtn.setEnabled(true);
            myPlatyDecreasePriorityBtn.setSize(new java.awt.Dimension(34, 26));
            myPlatyDecreasePriorityBtn.setLocation(new Point(244, 47));
            myPlatyDecreasePriorityBtn
                    .setPreferredSize(new java.awt.Dimension(34, 26));
            myPlatyDecreasePriorityBtn
                    .setActionCommand(TransmissionConstants.DECREASE_PRIORITY);
            PWEControlsEventsListener eventListener = new PWEControlsEventsListener();
            myPlatyDecreasePriorityBtn.addActionListener(eventListener);
            myPlatyDecreasePriorityBtn.addActionListener(myControllerRef);
        }
        return myPlatyDecreasePriorityBtn;
    }

    /**
     * This method initializes Platy1 FetchSynchBtn
     * 
     * @return javax.swing.JButton
     */
    public EMButton getFetchSynchBtn() {
        if (myPlatyFetchSynchBtn == null) {
            myPlatyFetchSynchBtn = EMButton.getInstance();
            myPlatyFetchSynchBtn.setName("FetchSynchBtn");
            myPlatyFetchSynchBtn.setText(TransmissionUtilities.
                    getMessage(ResourceBundleType.TRANSMISSION_REFRESH_BUTTON));
            myPlatyFetchSynchBtn.setToolTipText(TransmissionUtilities.
                    getMessage
                    (ResourceBundleType.FETCH_SYNCHRONIZATION_TOOLTIP));
            myPlatyFetchSynchBtn.setActionCommand(TransmissionConstants.
                    FETCH_SYNCHRONIZATION);
            myPlatyFetchSynchBtn.addActionListener(myrefreshButtonActionListener);
        }
        return myPlatyFetchSynchBtn;
    }

    /**
     * This method initializes Platy1 IncreasePriorityBtn
     * 
     * @return javax.swing.JButton
     */
    protected EMButton getIncreasePriorityBtn() {
        if (myPlatyIncreasePriorityBtn == null) {
            myPlatyIncreasePriorityBtn = EMButton.getInstance();
            myPlatyIncreasePriorityBtn.setName("IncreasePriorityBtn");
            myPlatyIncreasePriorityBtn.setIcon(new EMImageIcon(
                    ImagesPath.TOP_IMG));
            myPlatyIncreasePriorityBtn
                    .setToolTipText(TransmissionUtilities
                            .getMessage(ResourceBundleType.INCREASE_PRIORITY));
            myPlatyIncreasePriorityBtn.setEnabled(true);
            myPlatyIncreasePriorityBtn
                    .setBounds(new java.awt.Rectangle(244, 12, 34, 26));
            myPlatyIncreasePriorityBtn
                    .setPreferredSize(new java.awt.Dimension(34, 26));
            myPlatyIncreasePriorityBtn
                    .setActionCommand(TransmissionConstants.INCREASE_PRIORITY);
            PWEControlsEventsListener eventListener = new PWEControlsEventsListener();
            myPlatyIncreasePriorityBtn.addActionListener(eventListener);
            myPlatyIncreasePriorityBtn.addActionListener(myControllerRef);
        }
        return myPlatyIncreasePriorityBtn;
    }

    /**
     * This method initializes Platy1 Panel ( NumberingPnl )
     * 
     * @return javax.swing.JPanel
     */
    private EMPanel getNumberingPnl() {
        if (myPlatyNumberingPnl == null) {
            myPlatyNumberingPnl = EMPanel.getInstance();
            myPlatyNumberingPnl.setName("NumberingPnl");
            myPlatyNumberingPnl.setLayout(new GridBagLayout());

            GridBagConstraints priority5LblConstraints = new GridBagConstraints();
            GridBagConstraints priority4LblConstraints = new GridBagConstraints();
            GridBagConstraints priority3LblConstraints = new GridBagConstraints();
            GridBagConstraints priority2LblConstraints = new GridBagConstraints();
            GridBagConstraints priority1LblConstraints = new GridBagConstraints();

            priority1LblConstraints.gridx = 0;
            priority1LblConstraints.gridy = 0;
            priority1LblConstraints.ipadx = 3;
            priority1LblConstraints.ipady = -1;
            priority1LblConstraints.insets = new Insets(0, 4, 6, 1);

            priority2LblConstraints.gridx = 0;
            priority2LblConstraints.gridy = 1;
            priority2LblConstraints.ipadx = 3;
            priority2LblConstraints.ipady = -1;
            priority2LblConstraints.insets = new Insets(0, 4, 6, 1);

            priority3LblConstraints.gridx = 0;
            priority3LblConstraints.gridy = 2;
            priority3LblConstraints.ipadx = 3;
            priority3LblConstraints.ipady = -1;
            priority3LblConstraints.insets = new Insets(0, 4, 6, 1);

            priority4LblConstraints.gridx = 0;
            priority4LblConstraints.gridy = 3;
            priority4LblConstraints.ipadx = 3;
            priority4LblConstraints.ipady = -1;
            priority4LblConstraints.insets = new Insets(0, 4, 10, 1);

            priority5LblConstraints.gridx = 0;
            priority5LblConstraints.gridy = 4;
            priority5LblConstraints.ipadx = 3;
            priority5LblConstraints.ipady = -1;
            priority5LblConstraints.insets = new Insets(0, 4, 4, 1);
            priority5LblConstraints.weighty = 1;

            myPlatyNumberingPnl.setPreferredSize(new java.awt.Dimension(15, 110));
            myPlatyNumberingPnl.setLocation(new java.awt.Point(46, 8));
            myPlatyNumberingPnl.setSize(new java.awt.Dimension(15, 94));
            myPlatyNumberingPnl.setMinimumSize(new java.awt.Dimension(15, 94));
            myPlatyNumberingPnl.setMaximumSize(new java.awt.Dimension(15, 110));

            myPlatyNumberingPnl.add(myPlatyPriority1Lbl, priority1LblConstraints);
            myPlatyNumberingPnl.add(myPlatyPriority2Lbl, priority2LblConstraints);
            myPlatyNumberingPnl.add(myPlatyPriority3Lbl, priority3LblConstraints);
            myPlatyNumberingPnl.add(myPlatyPriority4Lbl, priority4LblConstraints);
            myPlatyNumberingPnl.add(myPlatyPriority5Lbl, priority5LblConstraints);
        }
        return myPlatyNumberingPnl;
    }

    /**
     * Same construction pattern as getAvailableSourceList: the model is created first, the list is
     * built on the event thread if needed, and the controller is registered as selection listener.
     * Single selection is required because the reorder and remove methods act on one selected
     * index.
     */
    private EMList getPriorityList() {
        if (myJPriorityList == null) {
            myPriorityListModel = new DefaultListModel();
            // Check to see if its in EDT and if its not in EDT forcefully
            // initiate it in EDT.
            if (!SwingUtilities.isEventDispatchThread()) {
                Runnable edtThread = new Runnable() {

                    @Override
                    public void run() {
                        myJPriorityList = getEMPriorityList();
                    }
                };

                try {
                    SwingUtilities.invokeAndWait(edtThread);
                } catch (InterruptedException e) {
                    EMLogger.logError("InterruptedException occurred:"
                            + e.getMessage(), e);
                } catch (InvocationTargetException e) {
                    EMLogger.logError("InvocationTargetException occurred:"
                            + e.getMessage(), e);
                }

            } else {
                myJPriorityList = getEMPriorityList();
            }
            myJPriorityList.setCellRenderer(new MyListRenderer());
            myJPriorityList.setFixedCellWidth(1);
            myJPriorityList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            myJPriorityList.setFont(new javax.swing.plaf.FontUIResource(
                    NetTheme.loadFont("Dialog", 11.0f)));
            myJPriorityList.setMinimumSize(new java.awt.Dimension(148, 88));
            myJPriorityList.setMaximumSize(new java.awt.Dimension(148, 88));
            myJPriorityList.setPreferredSize(new java.awt.Dimension(148, 88));
            myJPriorityList.setLocation(new java.awt.Point(68, 0));
            myJPriorityList.setSize(new java.awt.Dimension(164, 92));
            myJPriorityList.addListSelectionListener(myControllerRef);
            myJPriorityList.setName(TransmissionConstants.PRIORITY_LIST);
        }
        return myJPriorityList;
    }

    /**
     * Gives priority rows the same tooltip rules as the available list: ToP Phase shows its
     * validation message or the type's display string, and other rows show the mapping's string.
     */
    private EMList getEMPriorityList() {

        return new EMList(myPriorityListModel) {
            @Override
            public String getToolTipText(MouseEvent evt) {
                int index = myJPriorityList.locationToIndex(evt.getPoint());
                if (index == -1) {
                    return null;
                }
                Object item = myJPriorityList.getModel().getElementAt(index);
                PWESynchObjectMapping syncSource = (PWESynchObjectMapping) item;
                String myToPPhaseMessage = syncSource.getString();
                if (syncSource.getSynchType() == SynchType.TYPE_TOP_PHASE) {
                    SCFDataModel mySCFDataModel = myControllerRef.getSCFDataModel();
                    myToPPhaseMessage = ToPPhaseSynchronizationValidations.validationForMessage(
                                    mySCFDataModel,ActionToValidateEnum.ToolTipMessage);
                return (myToPPhaseMessage == null ? syncSource.getSynchType().
                        getSynchTypeStrForDisplay() : myToPPhaseMessage);
                }
                else {
                    return myToPPhaseMessage;
                }
            }

        };
    }

    /**
     * This method initializes Platy1 Panel ( PriorityListPnl )
     * 
     * @return javax.swing.JPanel
     */
    private EMPanel getPriorityListPnl() {
        if (myPlatyPriorityListPnl == null) {
            myPlatyPriorityListPnl = EMPanel.getInstance();
            myPlatyPriorityListPnl.setName("PriorityListPnl");
            myPlatyPriorityListPnl.setLayout(null);
            myPlatyPriorityListPnl.setPreferredSize(new java.awt.Dimension(255, 199));
            myPlatyPriorityListPnl.setMinimumSize(new java.awt.Dimension(225, 199));
            myPlatyPriorityListPnl.setSize(new java.awt.Dimension(292, 203));
            myPlatyPriorityListPnl.setLocation(new Point(204, 120));
            myPlatyPriorityListPnl.add(getNumberingPnl(), null);
            JScrollPane priorityListJScrollPane = new JScrollPane();
            priorityListJScrollPane.setSize(new java.awt.Dimension(153, 110));
            priorityListJScrollPane.setViewportView(getPriorityList());
            priorityListJScrollPane.setPreferredSize(new java.awt.Dimension(153, 110));
            priorityListJScrollPane.setHorizontalScrollBarPolicy(EMScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            priorityListJScrollPane.setLocation(new Point(70, 0));
            myPlatyPriorityListPnl.add(priorityListJScrollPane, null);
            myPlatyPriorityListPnl.add(getIncreasePriorityBtn(), null);
            myPlatyPriorityListPnl.add(getDecreasePriorityBtn(), null);
            myPlatyPriorityListPnl.add(getAddToPriorityListBtn(), null);
            myPlatyPriorityListPnl.add(getRemoveFromPriorityListBtn(), null);

            if(PIUType.TYPE_PWE_B_E1 == piuType
                     || PIUType.TYPE_PWE_B_E1T1 == piuType) {
                myPlatyPriorityListPnl.add(getTopPanel(), null);
            }
        }
        return myPlatyPriorityListPnl;
    }

    /**
     * Creates the ToP master-IP row, optional-parameters button, info icon, enable checkbox and a
     * hidden error icon. Other code shows the error icon through
     * getToPMasterIPAddressErrorIconLbl, which returns null until this method has run.
     */
    protected EMPanel getTopPanel() {
        if (null == topPanel) {
            topMasterIPErrorIconLbl = EMLabel.getInstance();
            topMasterIPErrorIconLbl.setMinimumSize(new Dimension(16, 16));
            topMasterIPErrorIconLbl.setPreferredSize(new Dimension(16, 16));
            topMasterIPErrorIconLbl.setIcon(new EMImageIcon(
                    ImagesPath.ERROR_IMG));
            topMasterIPErrorIconLbl.setSize(new Dimension(16, 16));
            topMasterIPErrorIconLbl.setLocation(new Point(246, 38));
            topMasterIPErrorIconLbl.setVisible(false);

            topMasterIPaddressLabel = EMLabel.getInstance();
            topMasterIPaddressLabel
                    .setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.UNICAST_TOP_MASTER_IP_ADDRESS_LABEL)
                            + ":");
            topMasterIPaddressLabel.setFont(EpsilonTheme.getFontA());
            topMasterIPaddressLabel.setLocation(new Point(3, 38));
            topMasterIPaddressLabel.setSize(new Dimension(132, 20));

            topMasterIPaddressLabel.setForeground(EpsilonTheme.getSystemText());
            topPanel = EMPanel.getInstance();
            topPanel.setLayout(null);
            topPanel.setPreferredSize(new Dimension(290, 70));
            topPanel.setMinimumSize(new Dimension(290, 70));
            topPanel.setBounds(new Rectangle(0, 108, 280, 94));
            topPanel.add(topMasterIPaddressLabel, null);
            topPanel.add(getTopMasterIPaddressTextField(), null);
            topPanel.add(getOptionalParametersButton(), null);
            topPanel.add(getOptionalParametersInfoIconLbl(), null);
            topPanel.add(getTopStateCheckBox(), null);
            topPanel.add(topMasterIPErrorIconLbl, null);
        }
    return topPanel;
    }
    /**
     * This method initializes Platy1 RemoveFromPriorityListBtn
     * 
     * @return javax.swing.JButton
     */

    protected EMButton getRemoveFromPriorityListBtn() {
        if (myPlatyRemoveFromPriorityListBtn == null) {
            myPlatyRemoveFromPriorityListBtn = EMButton.getInstance();
            myPlatyRemoveFromPriorityListBtn.setName("RemoveFromPriorityListBtn");
            myPlatyRemoveFromPriorityListBtn.setIcon(new EMImageIcon(ImagesPath.LEFT_IMG));
            myPlatyRemoveFromPriorityListBtn
                    .setToolTipText(TransmissionUtilities
                            .getMessage(ResourceBundleType.REMOVE_FROM_PRIORITY_LIST));
            myPlatyRemoveFromPriorityListBtn.setEnabled(true);
            myPlatyRemoveFromPriorityListBtn.setActionCommand(TransmissionConstants.REMOVE_FROM_PRIORITY_LIST);
            myPlatyRemoveFromPriorityListBtn.setPreferredSize(new java.awt.Dimension(34, 26));
            myPlatyRemoveFromPriorityListBtn.setMinimumSize(new java.awt.Dimension(34, 26));
            myPlatyRemoveFromPriorityListBtn.setBounds(new java.awt.Rectangle(0, 62, 34, 26));
            myPlatyRemoveFromPriorityListBtn.setMaximumSize(new java.awt.Dimension(34, 26));

            PWEControlsEventsListener eventListener = new PWEControlsEventsListener();
            myPlatyRemoveFromPriorityListBtn.addActionListener(eventListener);
            myPlatyRemoveFromPriorityListBtn.addActionListener(myControllerRef);
        }
        return myPlatyRemoveFromPriorityListBtn;
    }

    /**
     * This method initializes Platy1 SendSynchBtn
     * 
     * @return javax.swing.JButton
     */
    public EMButton getSendSynchBtn() {
        if (myPlatySendSynchBtn == null) {
            myPlatySendSynchBtn = EMButton.getInstance();

            // Enabling the Send Button iff the User is ReadWrite
            setSendBtnEnable(true);

            myPlatySendSynchBtn.setName("SendSynchBtn");
            myPlatySendSynchBtn.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.TRANSMISSION_APPLY_ALL_BUTTON));
            myPlatySendSynchBtn.setToolTipText(TransmissionUtilities
                    .getMessage(ResourceBundleType.NODE_SEND_LABEL));
            myPlatySendSynchBtn.setActionCommand(TransmissionConstants.SEND_SYNCHRONIZATION);
            myPlatySendSynchBtn.addActionListener(myControllerRef);
        }
        return myPlatySendSynchBtn;
    }

    /**
     * This method initializes this
     */
    public void initialize() {
        this.setLayout(new java.awt.BorderLayout());
        this.setSize(512, 450);

        this.add(getFuncPanel(), java.awt.BorderLayout.NORTH);
        this.add(getSyncTabPane(), java.awt.BorderLayout.CENTER);
        this.add(getBtnPnl(), java.awt.BorderLayout.SOUTH);

        // Changing labels
        myPlatyPriorityListLbl.setPreferredSize(new java.awt.Dimension(110, 15));
        myPlatyPriorityListLbl.setMinimumSize(new java.awt.Dimension(110, 15));
        myPlatyPriorityListLbl.setMaximumSize(new java.awt.Dimension(110, 15));

        myPlatyPriority1Lbl.setPreferredSize(new java.awt.Dimension(15, 15));
        myPlatyPriority1Lbl.setMinimumSize(new java.awt.Dimension(15, 15));
        myPlatyPriority1Lbl.setMaximumSize(new java.awt.Dimension(15, 15));

        myPlatyPriority2Lbl.setPreferredSize(new java.awt.Dimension(15, 15));
        myPlatyPriority2Lbl.setMinimumSize(new java.awt.Dimension(15, 15));
        myPlatyPriority2Lbl.setMaximumSize(new java.awt.Dimension(15, 15));

        myPlatyPriority3Lbl.setPreferredSize(new java.awt.Dimension(15, 15));
        myPlatyPriority3Lbl.setMinimumSize(new java.awt.Dimension(15, 15));
        myPlatyPriority3Lbl.setMaximumSize(new java.awt.Dimension(15, 15));

        myPlatyPriority4Lbl.setMinimumSize(new java.awt.Dimension(15, 15));
        myPlatyPriority4Lbl.setMaximumSize(new java.awt.Dimension(15, 15));
        myPlatyPriority4Lbl.setPreferredSize(new java.awt.Dimension(15, 15));
    }

    /**
     * Used to set the ActiveSourceLbl
     * 
     * @param activeSrc
     */
    public void setActiveSynchSource(String activeSrc) {

        // Sets the active-source text directly; the refresh paths use getActiveSourceName instead,
        // which honours the snapshot model.
        myPlatyActiveSourceValueLbl.setText(activeSrc);
    }

    /**
     * The requested state passes through the UALC handler, so true enables Send only for
     * Read_Write users, while false always disables it.
     */
    public void setSendBtnEnable(boolean status) {
        getSendSynchBtn().setEnabled(
                this.myUALCHandler.getComponentState(
                        UIComponentCode.PWE_SYNCH_UI_SEND_BTN, status));
    }

    /**
     * Will sort the available source list in ascending order
     */
    public void sortAvailSrcList() {
        PWESynchObjectMapping obj;
        int size = myAvailSrcModel.getSize();
        Vector list = new Vector();
        for (int x = 0; x < size; x++) {
            obj = (PWESynchObjectMapping) myAvailSrcModel.get(x);
            list.addElement(obj);
        }
        Collections.sort(list);

        for (int x = 0; x < size; x++) {
            if (myAvailSrcModel.getElementAt(x) != list.elementAt(x)) {
                myAvailSrcModel.set(x, list.elementAt(x));
            }
        }
    }


    /** To display the elements of the available source and priority lists. */
    class MyListRenderer extends DefaultListCellRenderer {

        public MyListRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getListCellRendererComponent(JList list, Object value,
                int index, boolean isSelected, boolean hasFocus) {
            SCFDataModel mySCFDataModel = myControllerRef.getSCFDataModel();
            Color foreGroundColor = Color.black;
            if (value != null) {
                PWESynchObjectMapping obj = (PWESynchObjectMapping) value;

                if (obj.getIconState() == 0) {

                    setIcon(new EMImageIcon(ImagesPath.FINISH16_IMG));
                    setText(obj.getString());
                }
                if (obj.getIconState() == 1) {
                    setIcon(new EMImageIcon(ImagesPath.DELETE_NORMAL_IMG));
                    setText(obj.getString());
                }
                if (obj.getIconState() == 2) {
                    setIcon(null);
                    setText("        " + obj.getString());
                }

                // In the available list, entries that IsSyncSourceAllowToAdd rejects are drawn
                // gray. The rows stay selectable, so the gray colour is only a visual cue here.
                if (list == myJAvailableSourceList) {
                    if (!IsSyncSourceAllowToAdd(obj)) {
                        foreGroundColor = Color.gray;
                    }
                }
                else if (list == myJPriorityList) {
                    // Painting a ToP Phase row in the priority list has side effects: each repaint
                    // locks and ticks the ToP checkbox and enables ToP operation and monitoring in
                    // pweSyncData. The row is gray in standalone launches and gets an error icon
                    // and a leading space when ToP Phase validation fails.
                    if (obj.getString().contains("ToP Phase")) {
                        if (myControllerRef.getMyContext() == ContextType.LAUNCHED_STANDALONE)
                            foreGroundColor = Color.gray;
                        if (!ToPPhaseSynchronizationValidations.isToPPhaseSyncValid(mySCFDataModel)) {
                            setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));
                            setText(" " + obj.getString());
                        }
                        topStateCheckBox.setEnabled(false);
                        topStateCheckBox.setSelected(true);
                        if(null != pweSyncData) {
                        pweSyncData.setTopOperationState(State.ENABLED);
                        pweSyncData.setTopMonitoringState(State.ENABLED);
                        topMasterIPaddressTextField.setMandatoryEntry(true);
                        myControllerRef.checkSendEnable();
                    }
                    }
                }

                setToolTipText(obj.getString());

                // A selected row is white text on RGB (0, 70, 255); an unselected row uses the
                // colour chosen above on white, so gray applies only when not selected.
                setForeground(isSelected ? Color.white : foreGroundColor);
                setFont(new javax.swing.plaf.FontUIResource(NetTheme
                        .loadFont("Dialog", 11.5f)));
                setBackground(isSelected ? new Color(0, 70, 255)
                        : Color.white);

                setPreferredSize(new java.awt.Dimension(50, 23));
            }

            return this;

        }

    }

    /**
     * This method initializes myPlatyActiveSrcPnl
     * 
     * @return javax.swing.JPanel
     */
    private EMPanel getActiveSourcePnl() {
        if (this.myPlatyActiveSrcPnl == null) {
            this.myPlatyPWStateLbl = EMLabel.getInstance();
            this.myPlatyPWStateLbl.setForeground(EpsilonTheme.getSystemText());
            this.myPlatyPWStateLbl.setName("pwStateLbl");
            this.myPlatyPWStateLbl.setMaximumSize(new Dimension(100, 15));
            this.myPlatyPWStateLbl.setMinimumSize(new Dimension(100, 15));
            this.myPlatyPWStateLbl.setPreferredSize(new Dimension(100, 15));
            // The header numbers pseudowires 1 to 8 from left to right, which matches the icon
            // panel only because clkRecStateForPw8 is the leftmost label and receives pseudowire
            // 1's state.
            this.myPlatyPWStateLbl.setText(""
                            + "PW       1      2      3      4      5      6      7      8");
            this.myPlatyPWStateLbl.setFont(EpsilonTheme.getFontA());
            this.myPlatyPWStateLbl.setSize(new java.awt.Dimension(236, 15));
            this.myPlatyPWStateLbl.setLocation(new java.awt.Point(149, 38));
            this.myPlatyPWStateLbl.setVisible(false);

            this.myPlatyClkRecoveryStateLbl = EMLabel.getInstance();
            this.myPlatyClkRecoveryStateLbl.setForeground(EpsilonTheme
                    .getSystemText());
            this.myPlatyClkRecoveryStateLbl.setName("clockRecoveryStateLbl");
            this.myPlatyClkRecoveryStateLbl.setMaximumSize(new Dimension(100,
                    15));
            this.myPlatyClkRecoveryStateLbl.setMinimumSize(new Dimension(100,
                    15));
            this.myPlatyClkRecoveryStateLbl
                    .setPreferredSize(new Dimension(100, 15));
            this.myPlatyClkRecoveryStateLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.PWE_SYNC_CLOCK_RECOVERY_STATE));
            this.myPlatyClkRecoveryStateLbl.setFont(EpsilonTheme.getFontA());
            this.myPlatyClkRecoveryStateLbl.setSize(new java.awt.Dimension(129,
                    15));
            this.myPlatyClkRecoveryStateLbl.setLocation(new java.awt.Point(12,
                    38));
            this.myPlatyClkRecoveryStateLbl.setVisible(false);

            // ActiveSourcePnl
            myPlatyActiveSrcPnl = EMPanel.getInstance();
            myPlatyActiveSourceValueLbl = EMLabel.getInstance();
            myPlatyActiveSourceLbl = EMLabel.getInstance();
            myPlatyPriority5Lbl = EMLabel.getInstance();
            myPlatyPriority4Lbl = EMLabel.getInstance();
            myPlatyPriority3Lbl = EMLabel.getInstance();
            myPlatyPriority2Lbl = EMLabel.getInstance();
            myPlatyPriority1Lbl = EMLabel.getInstance();
            myPlatyPriorityListLbl = EMLabel.getInstance();
            myPlatyAvailListLbl = EMLabel.getInstance();
            myPlatyActiveSrcPnl.setLayout(null);
            myPlatyActiveSrcPnl.setPreferredSize(new java.awt.Dimension(510,
                    400));

            myPlatyAvailListLbl.setName("AvailListLbl");
            myPlatyAvailListLbl.setLocation(new java.awt.Point(12, 92));
            myPlatyAvailListLbl.setSize(new java.awt.Dimension(131, 21));
            myPlatyAvailListLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.AVAILABLE_SOURCES));
            myPlatyAvailListLbl.setFont(EpsilonTheme.getFontA());
            myPlatyAvailListLbl.setForeground(EpsilonTheme.getSystemText());

            myPlatyPriorityListLbl.setName("PriorityListLbl");
            myPlatyPriorityListLbl
                    .setLocation(new java.awt.Point(282, 92));
            myPlatyPriorityListLbl.setSize(new java.awt.Dimension(94, 20));
            myPlatyPriorityListLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.PRIORITY_LIST));
            myPlatyPriorityListLbl.setFont(EpsilonTheme.getFontA());
            myPlatyPriorityListLbl.setForeground(EpsilonTheme.getSystemText());

            myPlatyPriority1Lbl.setName("Priority1Lbl");
            myPlatyPriority1Lbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SYNCH_LBL_1));
            myPlatyPriority1Lbl.setFont(EpsilonTheme.getFontA());
            myPlatyPriority1Lbl.setForeground(EpsilonTheme.getSystemText());

            myPlatyPriority2Lbl.setName("Priority2Lbl");
            myPlatyPriority2Lbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SYNCH_LBL_2));
            myPlatyPriority2Lbl.setFont(EpsilonTheme.getFontA());
            myPlatyPriority2Lbl.setForeground(EpsilonTheme.getSystemText());

            myPlatyPriority3Lbl.setName("Priority3Lbl");
            myPlatyPriority3Lbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SYNCH_LBL_3));
            myPlatyPriority3Lbl.setFont(EpsilonTheme.getFontA());
            myPlatyPriority3Lbl.setForeground(EpsilonTheme.getSystemText());

            myPlatyPriority4Lbl.setName("Priority4Lbl");
            myPlatyPriority4Lbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SYNCH_LBL_4));
            myPlatyPriority4Lbl.setFont(EpsilonTheme.getFontA());
            myPlatyPriority4Lbl.setForeground(EpsilonTheme.getSystemText());

            myPlatyPriority5Lbl.setName("Priority5Lbl");
            myPlatyPriority5Lbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SYNCH_LBL_5));
            myPlatyPriority5Lbl.setFont(EpsilonTheme.getFontA());
            myPlatyPriority5Lbl.setForeground(EpsilonTheme.getSystemText());

            myPlatyActiveSourceLbl.setName("ActiveSourceLbl");
            myPlatyActiveSourceLbl.setLocation(new java.awt.Point(10, 12));
            myPlatyActiveSourceLbl.setSize(new java.awt.Dimension(92, 15));
            myPlatyActiveSourceLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.ACTIVE_SOURCE));
            myPlatyActiveSourceLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyActiveSourceLbl.setFont(EpsilonTheme.getFontA());

            myPlatyActiveSourceValueLbl.setName("ActiveSourceValueLbl");
            myPlatyActiveSourceValueLbl
                    .setLocation(new java.awt.Point(111, 12));
            myPlatyActiveSourceValueLbl.setSize(new java.awt.Dimension(141, 15));
            myPlatyActiveSourceValueLbl.setFont(EpsilonTheme.getFontA());
            // The panel's absolute size is 512×302, while its preferred size is 510×400. The error
            // labels placed at y 328 and 362 and the advance button at y 325 lie beyond 302, so
            // they rely on the panel growing toward its preferred height.
            myPlatyActiveSrcPnl.setSize(512, 302);
            myPlatyActiveSrcPnl.setMinimumSize(new java.awt.Dimension(512, 302));
            myPlatyPriority5Lbl.setVisible(false);
            myPlatyActiveSourceLbl.setMinimumSize(new java.awt.Dimension(100,
                    15));
            myPlatyActiveSourceLbl.setPreferredSize(new java.awt.Dimension(100,
                    15));
            myPlatyActiveSourceLbl
                    .setMaximumSize(new java.awt.Dimension(100, 15));

            myPlatyActiveSourceValueLbl.setPreferredSize(new java.awt.Dimension(
                    100, 17));
            myPlatyActiveSourceValueLbl.setMinimumSize(new java.awt.Dimension(
                    100, 17));
            myPlatyActiveSourceValueLbl.setMaximumSize(new java.awt.Dimension(
                    150, 17));

            myPlatyPriorityListLbl.setPreferredSize(new java.awt.Dimension(150,
                    15));
            myPlatyPriorityListLbl.setMinimumSize(new java.awt.Dimension(150,
                    15));
            myPlatyPriorityListLbl.setMaximumSize(new java.awt.Dimension(150,
                    15));

            myPlatyActiveSrcPnl.add(getAvailSourcePnl(), null);
            myPlatyActiveSrcPnl.add(myPlatyAvailListLbl, null);
            myPlatyActiveSrcPnl.add(getPriorityListPnl(), null);
            myPlatyActiveSrcPnl.add(myPlatyActiveSourceLbl, null);
            myPlatyActiveSrcPnl.add(myPlatyActiveSourceValueLbl, null);
            myPlatyActiveSrcPnl.add(myPlatyPriorityListLbl, null);
            myPlatyActiveSrcPnl.add(myPlatyClkRecoveryStateLbl, null);
            myPlatyActiveSrcPnl.add(myPlatyPWStateLbl, null);
            myPlatyActiveSrcPnl.add(getLegendInfoButton(), null);
            myPlatyActiveSrcPnl.add(getAdvanceButton(), null);
            myPlatyActiveSrcPnl.add(getPWClkRecvoryStatePanel(), null);
            myPlatyActiveSrcPnl.add(getErrorMsgLabel(), null);
            myPlatyActiveSrcPnl.add(legendInfoButton,null);
            myPlatyActiveSrcPnl.add(getTopPhaseErrorMsgLabel(),null);

        }

        return this.myPlatyActiveSrcPnl;

    }

    /**
     * Created empty and hidden with an error icon at y 362. Callers must set both text and
     * visibility, because this getter only builds the label.
     */
    public EMLabel getErrorMsgLabel() {
        if (null == this.errorMsgLabel) {
            this.errorMsgLabel = EMLabel.getInstance();
            this.errorMsgLabel.setFont(EpsilonTheme.getFontA());
            this.errorMsgLabel.setForeground(EpsilonTheme.getErrorField());
            this.errorMsgLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            this.errorMsgLabel.setText("");
            this.errorMsgLabel.setSize(new Dimension(487, 16));
            this.errorMsgLabel.setLocation(new Point(12, 362));
            this.errorMsgLabel.setVisible(false);
        }
        return this.errorMsgLabel;
    }

    /**
     * The ToP Phase error label is twice the height of the general error label, so it can show two
     * lines; removeFromPriorityList hides it when ToP Phase leaves the priority list.
     */
    public EMLabel getTopPhaseErrorMsgLabel() {
        if (null == this.topPhaseErrorMsgLabel) {
            this.topPhaseErrorMsgLabel = EMLabel.getInstance();
            this.topPhaseErrorMsgLabel.setFont(EpsilonTheme.getFontA());
            this.topPhaseErrorMsgLabel.setForeground(EpsilonTheme.getErrorField());
            this.topPhaseErrorMsgLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            this.topPhaseErrorMsgLabel.setText("");
            this.topPhaseErrorMsgLabel.setSize(new Dimension(487, 32));
            this.topPhaseErrorMsgLabel.setLocation(new Point(12, 328));
            this.topPhaseErrorMsgLabel.setVisible(false);
        }
        return this.topPhaseErrorMsgLabel;
    }

    /**
     * The licence button is added only if the controller is locally or remotely online when the
     * panel is first built. setLicCtrlToolTip and setLicCtrlVisibility use myLicenceCtrlBtn
     * directly, so they rely on this branch or another call to getLicenceCtrlBtn having created
     * it. gridBagConstraints1 keeps the default relative position, so the button follows the
     * label.
     */
    private EMPanel getFuncPanel() {
        if (myPlatyFuncPnl == null) {
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.insets = new java.awt.Insets(12, 12, 12, 12);
            myPlatyFuncPnl = EMPanel.getInstance();
            myPlatyFuncNameLbl = EMLabel.getInstance();
            myPlatyFuncNameLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyFuncNameLbl.setName("FuncNameLbl");
            myPlatyFuncNameLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.SYNCHRONIZATION));
            myPlatyFuncNameLbl.setBounds(new java.awt.Rectangle(6, 8, 113, 16));
            myPlatyFuncNameLbl.setFont(EpsilonTheme.getFontC());
            myPlatyFuncNameLbl.setMinimumSize(new java.awt.Dimension(140, 16));
            myPlatyFuncNameLbl.setPreferredSize(new java.awt.Dimension(140, 16));
            myPlatyFuncNameLbl.setMaximumSize(new java.awt.Dimension(140, 16));

            myPlatyFuncPnl.setLayout(new java.awt.GridBagLayout());
            java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gridBagConstraints.weighty = 1.0;
            gridBagConstraints.insets = new java.awt.Insets(12, 12, 12, 12);
            myPlatyFuncPnl.add(myPlatyFuncNameLbl, gridBagConstraints);
            if (myControllerRef.getState() == EMState.LOCALLY_ONLINE || myControllerRef.getState() == EMState.REMOTELY_ONLINE) {
                myPlatyFuncPnl.add(getLicenceCtrlBtn(), gridBagConstraints1);
            }
        }
        return myPlatyFuncPnl;
    }

    /**
     * The button is hidden from creation, and setAdvanceButtonState keeps it hidden while changing
     * only its enabled state; its clicks go to the controller as "Advanced Settings".
     */
    protected EMButton getAdvanceButton() {
        if (null == this.advanceButton) {
            this.advanceButton = EMButton.getInstance();
            this.advanceButton.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.PWE_SYNC_ADVANCE_BTN_TEXT));
            this.advanceButton
                    .setToolTipText(TransmissionUtilities
                            .getMessage(ResourceBundleType.PWE_SYNC_ADVANCE_BTN_TIPS));
            this.advanceButton.setActionCommand("Advanced Settings");
            this.advanceButton.setSize(new java.awt.Dimension(98, 26));
            this.advanceButton.setLocation(new java.awt.Point(12, 325));
            this.advanceButton.setIconTextGap(4);
            this.advanceButton.addActionListener(myControllerRef);
            this.advanceButton.setVisible(false);
        }

        return this.advanceButton;

    }

    /**
     * VK_UNDEFINED clears any mnemonic. The button is shown only through
     * setActiveSyncAndRecoveryModeVisible, and the controller handles its "LegendsBtn" command.
     */
    private EMButton getLegendInfoButton() {
        if (this.legendInfoButton == null) {
            this.legendInfoButton = EMButton.getInstance();
            this.legendInfoButton.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_LEGENDS_BTN));
            this.legendInfoButton.setToolTipText(TransmissionUtilities
                    .getMessage(ResourceBundleType.PWE_SYNC_LEGENDS));
            this.legendInfoButton.setActionCommand("LegendsBtn");
            this.legendInfoButton.addActionListener(myControllerRef);
            this.legendInfoButton.setLocation(new java.awt.Point(396, 40));
            this.legendInfoButton.setSize(new java.awt.Dimension(90, 20));
            this.legendInfoButton.setMnemonic(KeyEvent.VK_UNDEFINED);
            this.legendInfoButton.setVisible(false);

        }

        return this.legendInfoButton;
    }

    /**
     * Places eight icon labels from right to left: Pw1 at x 212 and Pw8 at x 36, each about 25
     * pixels apart. Each starts with the inactive icon. The panel sits at (149, 58), directly
     * under the header label at (149, 38).
     */
    private EMPanel getPWClkRecvoryStatePanel() {
        if (pwClockStatePanel == null) {
            clkRecStateForPw1 = EMLabel.getInstance();
            clkRecStateForPw1
                    .setIcon(new EMImageIcon(ImagesPath.INACTIVE_IMG));
            clkRecStateForPw1.setBounds(new java.awt.Rectangle(212, 4, 21, 16));
            clkRecStateForPw2 = EMLabel.getInstance();
            clkRecStateForPw2.setBounds(new java.awt.Rectangle(185, 4, 21, 16));
            clkRecStateForPw2
                    .setIcon(new EMImageIcon(ImagesPath.INACTIVE_IMG));
            clkRecStateForPw3 = EMLabel.getInstance();
            clkRecStateForPw3.setBounds(new java.awt.Rectangle(160, 4, 21, 16));
            clkRecStateForPw3
                    .setIcon(new EMImageIcon(ImagesPath.INACTIVE_IMG));
            clkRecStateForPw4 = EMLabel.getInstance();
            clkRecStateForPw4.setBounds(new java.awt.Rectangle(135, 4, 21, 16));
            clkRecStateForPw4
                    .setIcon(new EMImageIcon(ImagesPath.INACTIVE_IMG));
            clkRecStateForPw5 = EMLabel.getInstance();
            clkRecStateForPw5.setBounds(new java.awt.Rectangle(111, 4, 21, 16));
            clkRecStateForPw5
                    .setIcon(new EMImageIcon(ImagesPath.INACTIVE_IMG));
            clkRecStateForPw6 = EMLabel.getInstance();
            clkRecStateForPw6.setBounds(new java.awt.Rectangle(86, 4, 21, 16));
            clkRecStateForPw6.setIcon(new EMImageIcon(ImagesPath.INACTIVE_IMG));
            clkRecStateForPw7 = EMLabel.getInstance();
            clkRecStateForPw7.setBounds(new java.awt.Rectangle(61, 3, 21, 16));
            clkRecStateForPw7
                    .setIcon(new EMImageIcon(ImagesPath.INACTIVE_IMG));
            clkRecStateForPw8 = EMLabel.getInstance();
            clkRecStateForPw8.setBounds(new java.awt.Rectangle(36, 3, 21, 16));
            clkRecStateForPw8
                    .setIcon(new EMImageIcon(ImagesPath.INACTIVE_IMG));
            pwClockStatePanel = EMPanel.getInstance();
            pwClockStatePanel.setLayout(null);
            pwClockStatePanel.setSize(new java.awt.Dimension(235, 22));
            pwClockStatePanel.setLocation(new java.awt.Point(149, 58));
            pwClockStatePanel.add(clkRecStateForPw1, null);
            pwClockStatePanel.add(clkRecStateForPw2, null);
            pwClockStatePanel.add(clkRecStateForPw3, null);
            pwClockStatePanel.add(clkRecStateForPw4, null);
            pwClockStatePanel.add(clkRecStateForPw5, null);
            pwClockStatePanel.add(clkRecStateForPw6, null);
            pwClockStatePanel.add(clkRecStateForPw7, null);
            pwClockStatePanel.add(clkRecStateForPw8, null);
            pwClockStatePanel.setVisible(false);
        }
        return pwClockStatePanel;

    }

    /**
     * Refreshes the active source name and then rebuilds both lists; each rebuild installs its
     * model through builder.invokeLater, which blocks until it is done. The new models have no
     * selection, so the four transfer buttons are disabled one runnable at a time until the user
     * selects a row. For the PWE_B_E1 types the ToP fields are refreshed last.
     */
    public void updateUIwithDataModel() throws EMException {
        EMLogger.logMethodEntry();

        myPlatyActiveSourceValueLbl.setText(this.getActiveSourceName());

        updatePriorityList();
        updateAvailList();
        Runnable run = new Runnable() {
            @Override
            public void run() {
                setRemoveFromPriorityBtnEnable(false);

            }
        };
        builder.invokeLater(run);

        run = new Runnable() {
            @Override
            public void run() {
                setAddToPriorityBtnEnable(false);
            }
        };
        builder.invokeLater(run);

        run = new Runnable() {
            @Override
            public void run() {
                setIncreasePrioriryBtnEnable(false);
            }
        };
        builder.invokeLater(run);

        run = new Runnable() {
            @Override
            public void run() {
                setDecreasePriorityBtnEnable(false);
            }
        };
        builder.invokeLater(run);

        if (PIUType.TYPE_PWE_B_E1 == piuType
                    || PIUType.TYPE_PWE_B_E1T1 == piuType) {
            updateToPSyncEdata();
        }
        EMLogger.logMethodExit();

    }

	/**
	 * Example: with myCurrEMState SNAPSHOT and a snapshot model set, the name comes from the
	 * snapshot. In any other state, or with no snapshot model, it comes from the live
	 * queryDataModel.
	 */
	private String getActiveSourceName() {
		String activeSourceName = "";
		if ((myCurrEMState == EMState.SNAPSHOT)
				&& synchDataModelForSnapshot != null) {
			activeSourceName = synchDataModelForSnapshot.getActiveSourceName();
		} else {
			activeSourceName = this.queryDataModel.getActiveSourceName();
		}

		return activeSourceName;
	}

    /**
     * Prefers the shared TRSCommonData ToP data when present, otherwise keeps the current
     * pweSyncData, which must then be non-null. With monitoring enabled the checkbox is ticked,
     * and the IP field is made mandatory only when a master IP object exists whose text is empty.
     * With monitoring disabled the box is cleared and the field made optional; checkSendEnable
     * then re-evaluates Send.
     */
    private void updateToPSyncEdata() {
        if(null != TRSCommonData.
                getInstance().getPweSyncData()) {
            pweSyncData = TRSCommonData.
                    getInstance().getPweSyncData();
        }
        if(pweSyncData.getTopMonitoringState() == State.ENABLED) {
            this.getTopStateCheckBox().setSelected(true);
            if(null!= pweSyncData.getToPMasterIP() &&
                pweSyncData.getToPMasterIP().toString().equals("")) {
                    this.getTopMasterIPaddressTextField().setMandatoryEntry(true);
            }
        }else {
            this.getTopStateCheckBox().setSelected(false);
            this.getTopMasterIPaddressTextField().setMandatoryEntry(false);
        }
        if(null != pweSyncData.getToPMasterIP()) {
            this.getTopMasterIPaddressTextField().
                setText(pweSyncData.getToPMasterIP().getIpAddress());
        }else {
            this.getTopMasterIPaddressTextField().
                setText("");
        }
        myControllerRef.checkSendEnable();
    }

    /**
     * A null or empty list from the model is logged, and the existing priority model stays in
     * place. Otherwise priorities 1 to 4 are looked up in order. Missing and TYPE_NONE slots are
     * skipped, and priorityCtr renumbers the rest without gaps: model priorities 1 and 3 become
     * display priorities 1 and 2.
     */
    private void updatePriorityList() throws EMException {
        EMLogger.logMethodEntry();
        ArrayList<SyncSourcesItem> priorityList = this.queryDataModel
                .getPrioritySyncSourcesList();
        if (priorityList == null || priorityList.isEmpty()) {
            EMLogger.logError("Prioirty list read from SCFDataModel is empty ");

        } else {
            DefaultListModel tempPrListModel = new DefaultListModel();
            SyncSourcesItem obj;
            PWESynchObjectMapping synchMapObj;
            int priorityCtr = 1;
            for (int i = 0; i < 4; i++) {
                obj = getSynchSourceItem(i + 1, priorityList);
                if (obj != null && obj.getSyncType() != SynchType.TYPE_NONE) {
                    synchMapObj = new PWESynchObjectMapping();
                    synchMapObj.setSynchType(obj.getSyncType());
                    synchMapObj.setPriority(priorityCtr);
                    priorityCtr++;
                    // Interface ids 9 to 12 are line interfaces shown as "IF n" with n = id − 8,
                    // so id 10 becomes IF 2. Their icon defaults to done, and in relay modes it
                    // comes from the line interface's usage. Any other id is treated as a
                    // pseudowire through getPWIdForSyncSourceIFId.
                    if (obj.getSyncType() == SynchType.TYPE_RX_CLOCK) {
                        InterfaceIDType ifID = obj.getMyInterface();
                        synchMapObj.setInterfaceID(ifID);
                        if (ifID.getInt() > 8 && ifID.getInt() < 13) {
                            synchMapObj.setIconState(0);
                            if (TransmissionUtilities.getMyModeType() ==
                                    ModeType.PAoPSN_relayMode || TransmissionUtilities.getMyModeType()
                                    == ModeType.PWE_relayMode) {
                            //Checking for Relay Nodes

                            String stringIdOfinterface =Integer. toString(ifID.getInt()-8);
                                InterfaceIDType interfacIDType = InterfaceIDType.getTsc(stringIdOfinterface);

                                LineInterfaceAssociations lineInterfaceAssociation = this.queryDataModel.getLineInterfaceAssociations();
                                InterfaceUsageType interfaceUsageType = lineInterfaceAssociation.getInterfaceInUse(interfacIDType);
                                int interfaceIcon = getInterfaceIcon(interfaceUsageType);
                                synchMapObj.setIconState(interfaceIcon);

                            }
                          String rxClock =
                                builder.getMessageFromResourceBundle(ResourceBundleType.RX_CLOCK);
                        synchMapObj.setInterfaceName(rxClock + " IF "
                                + (ifID.getInt() - 8));
                        } else {
                            PWIDType pwId = TransmissionUtilities.
                            getPWIdForSyncSourceIFId(ifID.getInt());
                            // An interface with no pseudowire mapping is logged and left out of
                            // the list. priorityCtr has already been advanced at this point, so
                            // the next entry's display priority is one higher than its row
                            // position.
                            if (pwId == null) {
                                EMLogger.logError("PWIDType null for interface Id "
                                        + ifID.getInt());
                                continue;
                            }
                            synchMapObj.setInterfaceID(ifID);
                            PWInUseType pwUsage;
                            // If the usage lookup fails, the pseudowire is treated as not in use
                            // and gets the delete icon rather than aborting the refresh.
                            try {
                                pwUsage = this.queryDataModel.getPseudoWireUsage(pwId);
                            } catch (EMException e) {
                                EMLogger.logError(e.getStackTrace().toString(),
                                        e);
                                pwUsage = PWInUseType.PW_INUSE_NO;
                            }
                            if (pwUsage == PWInUseType.PW_INUSE_YES) {
                                synchMapObj.setIconState(0);
                            } else {
                                synchMapObj.setIconState(1);
                            }
                            final String pseudoWire =
                                builder.getMessageFromResourceBundle(ResourceBundleType.EMUI_PSEUDO_WIRE_SETNG_MENU);
                            final String rxClock =
                                builder.getMessageFromResourceBundle(ResourceBundleType.RX_CLOCK);
                            synchMapObj.setInterfaceName(rxClock + " "+ pseudoWire + "  " + pwId.getInt());
                        }
                        // Only line interfaces 9 to 12 reach this call. Prioritized ones report
                        // true, while updateAvailList reports false for available ones, so the
                        // controller can reflect which E1 lines feed synchronization.
                        if(null != ifID && (ifID.getInt() > 8 && ifID.getInt() < 13)) {
                            myControllerRef.updateE1InUseIcon(true,ifID);
                        }
                    } else if (obj.getSyncType() == SynchType.TYPE_SYNC_E) {
                        final String syncE =
                            builder.getMessageFromResourceBundle(ResourceBundleType.SYNC_TYPE_SYNC_E);
                        String iFnameForDisplay = syncE;
                        if(null != obj.getInterface()) {
                            iFnameForDisplay += "( "
                                + builder.getMessageFromResourceBundle(ResourceBundleType.SYNC_EIF)
                                    + TransmissionUtilities.getEIFNumForDisplay(obj.getInterface())
                                + " )";
                            synchMapObj.setInterfaceID(obj.getInterface());
                        }
                        obj.setMyInterfaceName(iFnameForDisplay);
                        synchMapObj.setInterfaceName(iFnameForDisplay);
                    }else if(obj.getSyncType() !=
                        SynchType.TYPE_TOP){
                        synchMapObj.setIconState(2); // Just setting the
                        // icon for padding
                    }

                    tempPrListModel.addElement(synchMapObj);
                }
            }

            final DefaultListModel rListModel = tempPrListModel;
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    updatePriorityListModel(rListModel);
                }
            };
            builder.invokeLater(run);

        }
        EMLogger.logMethodExit();
    }

    /** To display E1 in Use Icon
     * @param interfacUsageType
     * @return Use icon
     */
    private int getInterfaceIcon(InterfaceUsageType interfacUsageType) {
        int usageIcon = 0;
        if (interfacUsageType == InterfaceUsageType.INTERFACE_USAGE_YES)
            usageIcon = 0;
        else if (interfacUsageType == InterfaceUsageType.INTERFACE_USAGE_NO)
            usageIcon = 1;
        return usageIcon;
    }

    /**
     * The model must return a non-null list, because its size is read without a check. Unlike
     * updatePriorityList, every entry is kept. RX clock line interfaces default to the not-done
     * icon 1, and a pseudowire id is not null-checked before getInt().
     */
    private void updateAvailList() throws EMException {
        EMLogger.logMethodEntry();

        final ArrayList<SyncSourcesItem> availableList = this.queryDataModel
                .getAvailableSyncSourcesList();
        final DefaultListModel tempAvailListModel = new DefaultListModel();
        SyncSourcesItem obj;
        PWESynchObjectMapping synchMapObj;

        for (int i = 0; i < availableList.size(); i++) {
            obj = availableList.get(i);
            synchMapObj = new PWESynchObjectMapping();
            synchMapObj.setSynchType(obj.getSyncType());
            if (obj.getSyncType() == SynchType.TYPE_RX_CLOCK) {
                InterfaceIDType ifID = obj.getMyInterface();
                synchMapObj.setInterfaceID(ifID);
                if (ifID.getInt() > 8 && ifID.getInt() < 13) {
                    // Have to put icon status here 1 indicating its not done
                    // 0 for done
                    synchMapObj.setIconState(1);
                    if (TransmissionUtilities.getMyModeType() ==
                            ModeType.PAoPSN_relayMode || TransmissionUtilities.getMyModeType()
                            == ModeType.PWE_relayMode) {
                        //Checking for Relay Nodes

                        String stringIdOfinterface =Integer. toString(ifID.getInt()-8);
                        InterfaceIDType interfacIDType = InterfaceIDType.getTsc(stringIdOfinterface);

                        LineInterfaceAssociations lineInterfaceAssociation = this.queryDataModel.getLineInterfaceAssociations();
                        InterfaceUsageType interfaceUsageType = lineInterfaceAssociation.getInterfaceInUse(interfacIDType);
                        int interfaceIcon = getInterfaceIcon(interfaceUsageType);
                        synchMapObj.setIconState(interfaceIcon);

                    }
                    String rxClock = builder.getMessageFromResourceBundle(ResourceBundleType.RX_CLOCK);
                    synchMapObj.setInterfaceName(rxClock + " IF "
                            + (ifID.getInt() - 8));

                } else {
                    PWIDType pwId = TransmissionUtilities.
                                    getPWIdForSyncSourceIFId(ifID.getInt());
                    PWInUseType pwUsage;
                    try {
                        pwUsage = this.queryDataModel.getPseudoWireUsage(pwId);
                    } catch (EMException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        pwUsage = PWInUseType.PW_INUSE_NO;
                    }

                    if (pwUsage == PWInUseType.PW_INUSE_YES)
                        synchMapObj.setIconState(0);
                    else
                        synchMapObj.setIconState(1);
                    final String pseudoWire = builder.getMessageFromResourceBundle(ResourceBundleType.EMUI_PSEUDO_WIRE_SETNG_MENU);
                    final String rxClock = builder.getMessageFromResourceBundle(ResourceBundleType.RX_CLOCK);
                    synchMapObj.setInterfaceName(rxClock + " "+ pseudoWire + " " + pwId.getInt());
                }
                // Available line interfaces 9 to 12 are reported to the controller as not in use
                // for synchronization, mirroring the true sent for prioritized ones.
                if(null != ifID && (ifID.getInt() > 8 && ifID.getInt() < 13)) {
                    myControllerRef.updateE1InUseIcon(false,ifID);
                }
            }else if(obj.getSyncType() == SynchType.TYPE_SYNC_E) {
                final String syncE =
                    builder.getMessageFromResourceBundle(ResourceBundleType.SYNC_TYPE_SYNC_E);
                String iFnameForDisplay = syncE;
                if(null != obj.getInterface()) {
                    iFnameForDisplay += "( "
                    + builder.getMessageFromResourceBundle(ResourceBundleType.SYNC_EIF)
                        + TransmissionUtilities.getEIFNumForDisplay(obj.getInterface())
                    + " )";
                    synchMapObj.setInterfaceID(obj.getInterface());
                }
                obj.setMyInterfaceName(iFnameForDisplay);
                synchMapObj.setInterfaceName(iFnameForDisplay);
            }else if(obj.getSyncType() !=
                    SynchType.TYPE_TOP){
                synchMapObj.setIconState(2); // Just setting the
                // icon for padding
            }
            EMLogger.logInfo("Object added to Available Model "
                    + synchMapObj.getString());
            tempAvailListModel.addElement(synchMapObj);

        }
        Runnable run = new Runnable() {
            @Override
            public void run() {
                updateAvailListModel(tempAvailListModel);
            }
        };
        builder.invokeLater(run);
        EMLogger.logMethodExit();
    }

    /**
     * Decides whether an available entry may join the priority list, judged only by substrings of
     * the display strings. A PseudoWire or ToP candidate is blocked if the list holds PseudoWire,
     * ToP or SyncE. SyncE is blocked by PseudoWire or ToP, and an "RXClock IF " candidate by
     * another one. A ToP Phase candidate also matches "ToP", so the first rule applies to it as
     * well.
     */
    public boolean IsSyncSourceAllowToAdd(PWESynchObjectMapping obj) {
        int listsize;
        SCFDataModel mySCFDataModel = myControllerRef.getSCFDataModel();

        if (obj.getString().contains("PseudoWire") || obj.getString().contains("ToP")) {

            listsize = myJPriorityList.getModel().getSize();
            PWESynchObjectMapping syncMapping;
            for (int k = 0; k < listsize; k++) {
                syncMapping = (PWESynchObjectMapping) myJPriorityList.getModel().getElementAt(
                        k);
                if (syncMapping.getString().contains("PseudoWire") || syncMapping.getString().contains("ToP") || syncMapping.getString().contains("SyncE")) {
                    return false;
                }
            }

        }
        if(obj.getString().contains("SyncE")) {
            listsize = myJPriorityList.getModel().getSize();
            PWESynchObjectMapping syncMapping;
            for (int k = 0; k < listsize; k++) {
                syncMapping = (PWESynchObjectMapping) myJPriorityList.getModel().getElementAt(
                        k);
                if (syncMapping.getString().contains("PseudoWire") || syncMapping.getString().contains("ToP") ) {
                    return false;
                }
            }
        }
        if (obj.getString().contains("RXClock IF ")) {
            listsize = myJPriorityList.getModel().getSize();
            PWESynchObjectMapping syncMapping;
            for (int k = 0; k < listsize; k++) {
                syncMapping = (PWESynchObjectMapping) myJPriorityList.getModel().getElementAt(
                        k);
                if (syncMapping.getString().contains("RXClock IF ")) {
                    return false;
                }
            }
        }
        /** ToP Phase is not allowed standalone, when invalid, or beside anything but Internal Timing */
        if (obj.getString().contains("ToP Phase")) {
            if (myControllerRef.getMyContext() == ContextType.LAUNCHED_STANDALONE)
                return false;
            if (!ToPPhaseSynchronizationValidations.isToPPhaseSyncValid(mySCFDataModel))
                return false;
            listsize = myJPriorityList.getModel().getSize();
            PWESynchObjectMapping syncMapping;
            for (int k = 0; k < listsize; k++) {
                syncMapping = (PWESynchObjectMapping) myJPriorityList.getModel().getElementAt(
                        k);
                if (!syncMapping.getString().contains("Internal Timing")) {
                    return false;
                }
            }
        }
        // Once ToP Phase is prioritized, only Internal Timing may join it. Example: with [ToP
        // Phase, Internal Timing] in the list, "RXClock IF 2" is refused by this loop.
        if (!obj.getString().contains("Internal Timing")) {

            listsize = myJPriorityList.getModel().getSize();
            PWESynchObjectMapping syncMapping;
            for (int k = 0; k < listsize; k++) {
                syncMapping = (PWESynchObjectMapping) myJPriorityList.getModel().getElementAt(
                        k);
                if (syncMapping.getString().contains("ToP Phase")) {
                    return false;
                }
            }

        }

        return true;
    }

    /**
     * Returns the first item whose priority id matches, or null when none matches, when the list
     * is null, or when priorityID is the -9999 sentinel. updatePriorityList calls it with ids 1 to
     * 4.
     */
    public SyncSourcesItem getSynchSourceItem(int priorityID,
            ArrayList<SyncSourcesItem> syncPriorityList) {
        EMLogger.logMethodEntry();

        ArrayList<SyncSourcesItem> priorityList = syncPriorityList;
        SyncSourcesItem synchSource = null;
        SyncSourcesItem tempSyncSource;

        EMLogger.logInfo("Get synch source item with priority: " + priorityID);

        if (-9999 != priorityID) {
            if (priorityList != null) {
                for (int count = 0; count < priorityList.size(); count++) {
                    tempSyncSource = priorityList.get(count);
                    if (priorityID == tempSyncSource.getPriorityID()) {
                        synchSource = tempSyncSource;
                        break;
                    }
                }
            } else {
                EMLogger.logError("Priority list is null. Null will be returned");
            }
        } else {
            EMLogger.logError("Priority ID is invalid. Null will be returned");
        }

        EMLogger.logMethodExit();
        return synchSource;

    }

    /**
     * The fetch button is re-enabled even when the refresh throws, because the EMException is
     * caught and logged first.
     */
    @Override
    public void notifyFetchPWESyncSettingsComplete() {

        try {
            updateUIwithDataModel();
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        getFetchSynchBtn().setEnabled(true);
    }

    /**
     * Send is re-enabled through the access check, so it stays disabled for users without
     * Read_Write access; Refresh is re-enabled unconditionally.
     */
    @Override
    public void notifySendPWESyncSettingsComplete() {
        setSendBtnEnable(true);

        getFetchSynchBtn().setEnabled(true);

    }

    public void enableFetchButton(boolean status) {
        getFetchSynchBtn().setEnabled(status);
    }

    @Override
    public void notifyFetchActiveSynchSourceComplete() {

        myPlatyActiveSourceValueLbl.setText(this.getActiveSourceName());

    }

    /**
     * Every icon is set to unknown first, so a null map, or a lookup that fails partway, leaves
     * the rest showing unknown rather than stale states.
     */
    @Override
    public void notifyFetchActiveSynchSourceAndRecoveryStateCompletion() {
        myPlatyActiveSourceValueLbl.setText(this.getActiveSourceName());
        if (queryDataModel.getClockRecoveryStateData() != null) {
            HashMap<PWIDType, ClockRecoveryStateData> clkRecoveryStateDataMap;
            clkRecoveryStateDataMap = queryDataModel.getClockRecoveryStateData();

            /* Before Clock recovery settings */
            EMImageIcon unknownImg = EDTUtil.getEMImageIcon(ImagesPath.UNNKOWN_STATUS_IMG);
            this.clkRecStateForPw8.setIcon(unknownImg);
            this.clkRecStateForPw7.setIcon(unknownImg);
            this.clkRecStateForPw6.setIcon(unknownImg);
            this.clkRecStateForPw5.setIcon(unknownImg);
            this.clkRecStateForPw4.setIcon(unknownImg);
            this.clkRecStateForPw3.setIcon(unknownImg);
            this.clkRecStateForPw2.setIcon(unknownImg);
            this.clkRecStateForPw1.setIcon(unknownImg);

            // Pseudowire 1 is shown on clkRecStateForPw8, the leftmost label, and so on down to
            // pseudowire 8 on clkRecStateForPw1. A missing map entry throws a NullPointerException
            // that is caught. Example: with only PW1 to PW3 present, those three icons update and
            // PW4 to PW8 stay unknown.
            if (clkRecoveryStateDataMap != null) {
                try {
                    EMImageIcon imageIcon1 = getRecoveryIcon(clkRecoveryStateDataMap.get(PWIDType.PSEUDO_WIRE_1).getRecoveryState());
                    this.clkRecStateForPw8.setIcon(imageIcon1);
                    EMImageIcon imageIcon2 = getRecoveryIcon(clkRecoveryStateDataMap.get(PWIDType.PSEUDO_WIRE_2).getRecoveryState());
                    this.clkRecStateForPw7.setIcon(imageIcon2);
                    EMImageIcon imageIcon3 = getRecoveryIcon(clkRecoveryStateDataMap.get(PWIDType.PSEUDO_WIRE_3).getRecoveryState());
                    this.clkRecStateForPw6.setIcon(imageIcon3);
                    EMImageIcon imageIcon4 = getRecoveryIcon(clkRecoveryStateDataMap.get(PWIDType.PSEUDO_WIRE_4).getRecoveryState());
                    this.clkRecStateForPw5.setIcon(imageIcon4);
                    EMImageIcon imageIcon5 = getRecoveryIcon(clkRecoveryStateDataMap.get(PWIDType.PSEUDO_WIRE_5).getRecoveryState());
                    this.clkRecStateForPw4.setIcon(imageIcon5);
                    EMImageIcon imageIcon6 = getRecoveryIcon(clkRecoveryStateDataMap.get(PWIDType.PSEUDO_WIRE_6).getRecoveryState());
                    this.clkRecStateForPw3.setIcon(imageIcon6);
                    EMImageIcon imageIcon7 = getRecoveryIcon(clkRecoveryStateDataMap.get(PWIDType.PSEUDO_WIRE_7).getRecoveryState());
                    this.clkRecStateForPw2.setIcon(imageIcon7);
                    EMImageIcon imageIcon8 = getRecoveryIcon(clkRecoveryStateDataMap.get(PWIDType.PSEUDO_WIRE_8).getRecoveryState());
                    this.clkRecStateForPw1.setIcon(imageIcon8);
                }
                catch (NullPointerException ex) {
                    EMLogger.logError(ex.getStackTrace().toString(), ex);
                }
            }
        }
        else {
            EMLogger.logError("Null Clock Recovery State HashMap fetched from"
                    + "PWESynchronizationDataModel");
        }

    }

    /**
     * Maps the five known recovery states to their icons; any other value, including null, falls
     * back to the inactive icon.
     */
    private EMImageIcon getRecoveryIcon(ClkRecoveryStateType recoveryState) {
        if (recoveryState == ClkRecoveryStateType.ACQUIRING) {
            return new EMImageIcon(ImagesPath.ACQUISITION_IMG);
        }
        else if (recoveryState == ClkRecoveryStateType.HOLD_OVER) {
            return new EMImageIcon(ImagesPath.HOLDOVER_IMG);
        }
        else if (recoveryState == ClkRecoveryStateType.FREE_RUN) {
            return new EMImageIcon(ImagesPath.FREERUN_IMG);
        }
        else if (recoveryState == ClkRecoveryStateType.INACITVE) {
            return new EMImageIcon(ImagesPath.INACTIVE_IMG);
        }
        else if (recoveryState == ClkRecoveryStateType.TRACKING) {
            return new EMImageIcon(ImagesPath.TRACKING_IMG);
        }
        return new EMImageIcon(ImagesPath.INACTIVE_IMG);
    }

    /**
     * legendInfoButton is used directly; it is non-null after construction because
     * getActiveSourcePnl creates it during initialize().
     */
    public void setActiveSyncAndRecoveryModeVisible(boolean visible) {
        this.myPlatyClkRecoveryStateLbl.setVisible(visible);
        this.myPlatyPWStateLbl.setVisible(visible);
        this.legendInfoButton.setVisible(visible);
        this.getPWClkRecvoryStatePanel().setVisible(visible);
    }

    /**
     * Intentionally empty: this panel takes no action on the SIR clock-recovery notification.
     */
    @Override
    public void notifyFetchClockRecoveryStateCompletionForSIR() {
    }

    /**
     * Changes only the enabled state; the button is hidden on every call, whatever the flag.
     * Before the button exists, the call does nothing.
     */
    public void setAdvanceButtonState(boolean flag) {
        if(advanceButton != null) {
            advanceButton.setEnabled(flag);
            advanceButton.setVisible(false);
        }
    }

    /**
     * Key events go to the controller for validation. The field starts mandatory, and the ToP add,
     * remove and refresh paths toggle that flag to follow the ToP monitoring state.
     */
    public EMTextField getTopMasterIPaddressTextField() {
        if (null == topMasterIPaddressTextField) {
            topMasterIPaddressTextField = EMTextField.getInstance();
            topMasterIPaddressTextField.setName("ToP Master Address IP ");
            topMasterIPaddressTextField.setSize(100, 20);
            topMasterIPaddressTextField.setLocation(new Point(140, 38));
            topMasterIPaddressTextField.addKeyListener(myControllerRef);
            topMasterIPaddressTextField.setMandatoryEntry(true);

        }
        return topMasterIPaddressTextField;
    }

    /**
     * Shows the info icon beside the optional parameters button, with the bundle's explanatory
     * text set as the label text.
     */
    public EMLabel getOptionalParametersInfoIconLbl() {
        if (null == optionalParametersInfoIconLbl) {
            optionalParametersInfoIconLbl = EMLabel.getInstance();
            optionalParametersInfoIconLbl.setMinimumSize(new Dimension(16, 16));
            optionalParametersInfoIconLbl.setPreferredSize(new Dimension(16, 16));
            optionalParametersInfoIconLbl.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
            optionalParametersInfoIconLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.OPTION_PARAMETERS_INFO));
            optionalParametersInfoIconLbl.setSize(new Dimension(16, 16));
            optionalParametersInfoIconLbl.setLocation(new Point(175,66));
            optionalParametersInfoIconLbl.setVisible(true);
        }
        return optionalParametersInfoIconLbl;
    }

    /**
     * Clicks reach the controller with the "Optinal Parameters Button" command, spelled exactly as
     * the controller must match it.
     */
    private  EMButton getOptionalParametersButton() {
        if (null == optionalParametersButton) {
            optionalParametersButton = EMButton.getInstance();
            optionalParametersButton.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.OPTIONAL_PARAMETERS_BUTTON_LABEL));
            optionalParametersButton.setLocation(new Point(3,66));
            optionalParametersButton.setSize(new Dimension(158, 22));
            optionalParametersButton.setActionCommand("Optinal Parameters Button");
            optionalParametersButton.addActionListener(myControllerRef);
        }
        return optionalParametersButton;
    }

    /**
     * Starts ticked. Clicks go to a TopMonitoringStateCheckBoxListener created as an inner
     * instance of the controller. While ToP Phase is prioritized, the renderer and
     * updateForTopPhaseAdded keep it ticked and disabled.
     */
    protected EMCheckBox getTopStateCheckBox(){
        if(topStateCheckBox == null) {
            topStateCheckBox = EMCheckBox.getInstance();
            topStateCheckBox.
            setText(TransmissionUtilities.getMessage(ResourceBundleType.ENABLE_TOP));
            topStateCheckBox.setFont(EpsilonTheme.getFontA());
            topStateCheckBox.setSelected(true);
            topStateCheckBox.setSize(new Dimension(146,20));
            topStateCheckBox.setLocation(1,10);
            topStateCheckBox.setPreferredSize(new Dimension(165, 22));
            topStateCheckBox.addActionListener(myControllerRef.new
                    TopMonitoringStateCheckBoxListener());

        }
        return topStateCheckBox;

    }

    /**
     * Used to set the PIUType to application created without SCF.
     * @param piuType
     */
    public void setPIUType(PIUType piuType) {
        this.piuType = piuType;
    }

    public EMLabel getToPMasterIPAddressErrorIconLbl() {
        return topMasterIPErrorIconLbl;
    }

    /**
     * A null tooltip becomes an empty string. The button must already exist, as explained at
     * getFuncPanel.
     */
    public void setLicCtrlToolTip(String toolTip) {
        if (toolTip == null)
            toolTip = "";
        myLicenceCtrlBtn.setToolTipText(toolTip);
    }

    public void setLicCtrlVisibility(boolean isVisible) {
        myLicenceCtrlBtn.setVisible(isVisible);
    }

    /**
     * Built on the event thread with the same invokeAndWait pattern as the lists, and logs on
     * failure. It starts hidden with an empty tooltip; setLicCtrlVisibility and setLicCtrlToolTip
     * then control it.
     */
    EMButton getLicenceCtrlBtn()
    {
        if (null == myLicenceCtrlBtn) {
            if (!SwingUtilities.isEventDispatchThread()) {
            Runnable edtThread = new Runnable() {
                @Override
                public void run() {
                    myLicenceCtrlBtn = getEMButton();
                }
            };

            try {
                SwingUtilities.invokeAndWait(edtThread);
            } catch (InterruptedException e) {
                EMLogger.logError("InterruptedException occurred:"
                        + e.getMessage(), e);
            } catch (InvocationTargetException e) {
                EMLogger.logError("InvocationTargetException occurred:"
                        + e.getMessage(), e);
            }

            }else {
                myLicenceCtrlBtn = getEMButton();
            }
            myLicenceCtrlBtn.setName("LICENCE_CONTROLLED_BTN");
            myLicenceCtrlBtn.setMinimumSize(new Dimension(33,33));
            myLicenceCtrlBtn.setPreferredSize(new Dimension(33,33));
            myLicenceCtrlBtn.setMaximumSize(new Dimension(33,33));
            myLicenceCtrlBtn.setToolTipText("");
            myLicenceCtrlBtn.setVisible(false);
        }
       return myLicenceCtrlBtn;
    }

    /**
     * Anonymous subclass whose tooltips are MultiLineToolTip instances, so licence tooltip text
     * can span several lines.
     */
    private EMButton getEMButton() {
        return new EMButton() {
            @Override
            public JToolTip createToolTip() {
                MultiLineToolTip tip = new MultiLineToolTip();
                tip.setComponent(this);
                return tip;
            }
        };

    }

	public PWESynchronizationDataModel getSynchDataModelForSnapshot() {
		return synchDataModelForSnapshot;
	}

	/**
	 * Takes effect only together with setMyCurrEMState(SNAPSHOT); getActiveSourceName checks both
	 * before reading from this model.
	 */
	public void setSynchDataModelForSnapshot(
			PWESynchronizationDataModel synchDataModelForSnapshot) {
		this.synchDataModelForSnapshot = synchDataModelForSnapshot;
	}

	public EMState getMyCurrEMState() {
		return myCurrEMState;
	}

	/**
	 * Only the SNAPSHOT value changes behaviour here, by routing getActiveSourceName to the
	 * snapshot model when one is set.
	 */
	public void setMyCurrEMState(EMState myCurrEMState) {
		this.myCurrEMState = myCurrEMState;
	}



}
