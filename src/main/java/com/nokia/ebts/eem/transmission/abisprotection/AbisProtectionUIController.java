/*
 * Drives the Abis protection screen: it keeps one AbisProtectionData per protected interface in a
 * Hashtable keyed by interface number, draws a protected and a protecting PDH frame, and lets the
 * user choose chain or loop topology, a protecting interface and condition bits. Each edit is
 * mirrored into the shared common PDH allocation matrix as PROTECTED_TRAFFIC and CONDITION
 * allocations and written into the EXIST, CREATE and DELETE Abis termination MOs of the SCF model.
 * init must run before launchUI. Fetch, open and send callbacks rebuild the map and reset edit and
 * error state, while updateUI redraws everything for the viewed interface.
 */
package com.nokia.ebts.eem.transmission.abisprotection;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.condition.ConditionBitUIController;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.condition.ConditionMainControllerInterface;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.licensing.AbisProtectionLicence;
import com.nokia.ebts.eem.transmission.licensingutilities.LicenceIndicationUpdateInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCallerInterface;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCellDataDisplay;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.util.HashMap;
import java.util.Iterator;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.transmission.commonallocations.signalClassifier;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import java.util.List;
import java.util.Vector;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import java.awt.event.ItemEvent;
import javax.swing.JRadioButton;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.transmission.commonallocations.ConflictContextType;
import com.nokia.ebts.eem.transmission.util.AbisProtectionConfigurationType;
import java.awt.Component;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.jalsalor.widgets.navigation.NavigationButton;
import java.util.Map;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Controller of the Abis protection screen: it builds the protected and
 * protecting PDH frame panels, loads and refreshes the protection data for
 * each interface, and determines the protected TRX limit.
 */
public class AbisProtectionUIController implements ControllerInterface,
        PDHFrameCallerInterface, ActionListener, ItemListener,
        CommonPDHAllocationConflictListener,
        ConditionMainControllerInterface,
        LicenceIndicationUpdateInterface, TRSControllerNotify, InterfaceSwitchActionListner, NodeOpenSuccessListner

{

    /**
     * Bits in one PDH timeslot; the frame display shows them in COLUMNS_IN_FRAME columns of two
     * bits each.
     */
    private static final int BITS_IN_TIMESLOT = 8;

    /**
     * Columns per frame row. fetchCommonAllocations folds each pair of adjacent bits from the
     * eight-column allocation matrix into one column, so column j covers bits j*2+1 and j*2+2; for
     * example, column 2 covers bits 5 and 6.
     */
    private static final int COLUMNS_IN_FRAME = 4;

    /**
     * Row count of the frame when interface 1 runs in an E1 mode. Every other interface mode,
     * including an unknown one, uses TS_IN_T1.
     */
    private static final int TS_IN_E1 = 32;

    /**
     * Row count of the frame for non-E1 modes. With this value launchUI also passes a row offset
     * of 1 to both frame controllers, and getCommonAllocationsForCondition tests for 25 rows to
     * treat timeslot 0 specially.
     */
    private static final int TS_IN_T1 = 25;

    /**
     * Pixel size of each PDH frame panel used together with TS_IN_E1 rows; myPDHFFrameSize
     * switches between this size and the T1 size.
     */
    private static final Dimension PDH_FRAME_E1_UI_SZ = new Dimension(134, 295);

    private static final Dimension PDH_FRAME_T1_UI_SZ = new Dimension(134, 233);

    /**
     * Cell height and width in pixels, handed to both PDHFrameUIController instances built in
     * launchUI.
     */
    private static final int PDH_FRAME_UI_COL_HT = 9;

    private static final int PDH_FRAME_UI_COL_WD = 28;

    /**
     * Static icons shared by all instances and by ComboRenderer. Only the single-argument
     * constructor loads them; the builder-taking constructor leaves whatever an earlier instance
     * loaded.
     */
    private static EMImageIcon theErrorIcon;

    private static EMImageIcon theInfoIcon;

    private static EMImageIcon theBlankIcon;

    /**
     * Screen panel, created by launchUI and released on the event thread by disposeController. It
     * is null before launch, so several methods test it before touching the UI.
     */
    private AbisProtectionUI myAbisProtectionUI;

    /**
     * Local model. Keys are Integer interface numbers 1..n, boxed from the ints used at every get
     * and put; values are the AbisProtectionData of that protected interface. initLocalModelFor
     * refills it on interface changes, fetches and opens, and init also hands it to the data
     * handler.
     */
    private Hashtable myProtectionDataMap = new Hashtable(0);

    /**
     * Interface whose protection is shown. init sets IF_1, and updateUI replaces it with the
     * protected SB of the entry it looks up. Most edit handlers act on the entry stored under this
     * interface's number.
     */
    private InterfaceIDType myCurrentlyViewedInterface;

    /**
     * Main transmission controller: the standalone controller when launched standalone, otherwise
     * the commissioning wizard controller. It owns the common PDH allocation controller, the
     * traffic model and the interface icons this class updates.
     */
    private TransmissionBaseController myTrsMainController;

    /**
     * Frame controllers in a fixed order: index 0 draws the protected interface and index 1 the
     * protecting interface. Both are added in launchUI, and code that reads them assumes launchUI
     * has run.
     */
    private ArrayList myPDHFrameUIControllerList;

    private ContextType myInvocationContext;

    private AbisProtectionUIControllerBuilder myBuilder;

    private SCFModelInstanceHandler mySCFHandlerRef;

    /**
     * Lifecycle state. It is DEFAULT_STATE before init and after disposeController, SUSPEND after
     * init or suspendController, and ACTIVE once launchUI has built the panel. UI calls in the
     * state and conflict handlers run only while it is ACTIVE.
     */
    private EMControllerStatesConstants myUIState = EMControllerStatesConstants.DEFAULT_STATE;

    /**
     * Association helpers over the SCF model. myLifAsso and myTrafficAsso are re-pointed with
     * updateSCFInstance at the model each method works on, so they hold whichever model was used
     * last.
     */
    private LineInterfaceAssociations myLifAsso;

    private TrafficAssociations myTrafficAsso;

    private TransmissionMainAssociations myTransmiassionmainAsso;

    private CrossConnAssociations myCrossConAsso;

    /**
     * Frame rows and panel size, recomputed from interface 1's mode in initializeInterfaceFlags,
     * launchUI and updateUI. calculateConflits, fetchCommonAllocations and showToolTip size their
     * arrays from myPDHRows.
     */
    private int myPDHRows = TS_IN_E1;
    private Dimension myPDHFFrameSize = PDH_FRAME_E1_UI_SZ;

    /**
     * True between activeAllocationConflictsOcurred and activeAllocationConflictsCleared. It shows
     * the conflict button, stops updateUIAgainstInterfaces from clearing the error message, and is
     * passed to the condition dialog.
     */
    private boolean myIsConflictState;

    /**
     * Connection state. Online states enable Send All handling and the condition status refresh.
     * OFFLINE with a standalone launch adds condition cross connections directly, and OFFLINE or
     * SNAPSHOT rebuilds the map on open.
     */
    private EMState myEMState;

    /**
     * Protecting interface choices for the viewed interface, rebuilt by makeComboModelFor.
     * getComboModelItem searches it, so it must be built before that method is called.
     */
    private DefaultComboBoxModel myProtectingIFComboModel;

    /**
     * Automatic cross connections for conditions, rebuilt by updateCrossConnList; each item also
     * holds active allocations in the common PDH matrix. updateModel removes duplicates from the
     * CREATE list before adding, and nodeSendSuccess sets the field to null.
     */
    private ArrayList myCrossConnectionListForSending;

    /**
     * Label prefix for automatic condition cross connections, followed by the protected interface
     * number; for interface 3 the label is XC_Abis_Prot_IF3.
     */
    private String XC_FOR_INTERFACE = "XC_Abis_Prot_IF";

    /**
     * One error flag per interface at index interface number minus 1, so interface 2 is at index
     * 1. initLocalModelFor reallocates it with every flag false; checkAndUpdateProtectionState and
     * doTopologyLoop set entries, and isDataValid and setError read them.
     */
    private boolean[] myErrorInterfaceFlags;

    /**
     * Condition bit dialog controller, created each time the CONDITION button is pressed;
     * getIsConditionLaunch asks it whether the dialog is up.
     */
    private ConditionBitUIController condCtrl;

    private AbisProtectionDataHandler myAbisProtectionDataRef;

    private LicensingUtility myLicenceUtilityRef;

    /**
     * Licence code found by showLicenceIndication; null when the function is not licence
     * controlled.
     */
    private Integer myLicenceCodes;

    /**
     * Own error state recorded by setErrorPresent. While it is true, updateConflictErrorIcon keeps
     * the error icon even after conflicts clear.
     */
    private boolean myAbisProtectionErrPresent;

    /**
     * Static, so shared by every instance. launchUI sets it from the system module or from
     * isGF/isFC, and isTRXLimitExceeded compares the allocated TRX count with it. While it is 0,
     * any allocated TRX count above zero exceeds it.
     */
    private static int PROTECTED_TRX_LIMIT = 00;

    private TRSCommonData myTRSCommonData = null;

    /**
     * Set true after a fetch or clearEditFlag, and set false again by topology changes and
     * condition edits. While it is true, checkAndUpdateProtectionState raises no edit icons and
     * doProtectingIFUpdate leaves the entry's edit flag false.
     */
    private boolean isEditIconCleared;

    private ModeType myModeStr = null;

    /**
     * Last topology chosen through the radio buttons. In commissioning, updateModel reads it to
     * decide whether a PAoTDM chain setup drops the Abis termination list.
     */
    private boolean isChainProtection = true;

    /**
     * Navigation buttons. init creates only the one matching the mode, and only for a standalone
     * launch, so both can be null and every use tests for null.
     */
    private AbisProtectionNavigationButton abisProtNavigationButton;

    private PPPProtectionNavigationButton pppProtNavigationButton;
    /**
     * Cross connection controller, set through setCrossConnetionRef. It supplies bank IDs and the
     * active cross connection list for sending and counting.
     */
    private CrossConnMainController crossConnRef;
    private AbisProtectionLicence myAbisProtectionLicence;

    /**
     * Constructor.
     * 
     * @param invocationType Application specific context type.
     */
    public AbisProtectionUIController(ContextType invocationType)
    {
        myInvocationContext = invocationType;
        myBuilder = new AbisProtectionUIControllerBuilder();

        // The icons are static, so each new controller built this way reloads them for all
        // instances.
        theErrorIcon = myBuilder.getImage(ImagesPath.ERROR_WHITE_IMG);
        theInfoIcon = myBuilder.getImage(ImagesPath.INFO_IMG);
        theBlankIcon = myBuilder.getImage(ImagesPath.SUPERVISORY_WHITE_IMG);
    }

    /**
     * Constructor with a given builder.
     * 
     * @param invocationType
     * @param bldr
     */
    public AbisProtectionUIController(ContextType invocationType, AbisProtectionUIControllerBuilder bldr)
    {
        // Takes the builder as given and loads no icons.
        myInvocationContext = invocationType;
        myBuilder = bldr;
    }

    public void setCrossConnetionRef(CrossConnMainController ccRef)
    {
        crossConnRef = ccRef;
    }

    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException
    {
        myEMState = currState;
        // Standalone launches get the main controller from the controller repository; other
        // contexts take the commissioning wizard's transmission UI controller. Each cast throws if
        // the stored controller has another type.
        if (myInvocationContext == ContextType.LAUNCHED_STANDALONE)
        {
            myTrsMainController = (TransmissionBaseController) myBuilder
                    .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        }
        else
        {
            myTrsMainController = (TransmissionMainCommWizardUIController) myBuilder
                    .getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
        }
        mySCFHandlerRef = myTrsMainController.getSCFModelInstanceHandlerRef();
        myCurrentlyViewedInterface = InterfaceIDType.IF_1;
        // Registering for active allocation changes makes the common PDH controller call this
        // class's conflict methods; disposeController removes the registration.
        myTrsMainController.getCommonPDHAllocationCtrlRef().addListenerForActiveAllocations(this);
        // All four association helpers are built over the same latest SCF model; several methods
        // later re-point them with updateSCFInstance before use.
        SCFDataModel scfData = mySCFHandlerRef.getLatestScfModel();
        myTrafficAsso = myBuilder.getTrafficAsso(scfData);
        myTransmiassionmainAsso = myBuilder.getTransmissionMainAsso(scfData);
        myLifAsso = myBuilder.getLifAsso(scfData);
        myCrossConAsso = myBuilder.getCrossConAsso(scfData);

        myPDHFrameUIControllerList = new ArrayList(0);
        // SUSPEND marks an initialised controller with no panel yet. launchUI moves it to ACTIVE,
        // and disposeController uses any non-DEFAULT state to know there is something to release.
        myUIState = EMControllerStatesConstants.SUSPEND;
        myTRSCommonData = TRSCommonData.getInstance();

        // The data handler receives the protection map and the SCF handler;
        // getAbisProtectionConfiguration reads entries back through it.
        myAbisProtectionDataRef = myBuilder.getAbisProtectionDataHandler(myProtectionDataMap, mySCFHandlerRef);
        myLicenceUtilityRef = myBuilder.getLicensingUtilityRef(myTrsMainController);
        // Only a standalone launch gets a navigation button, chosen by the main controller's mode:
        // PAoTDMMode gets the PPP button and any other mode the Abis button. The null tests keep
        // an existing button when init runs again.
        if (myInvocationContext == ContextType.LAUNCHED_STANDALONE)
        {
            if (((TransmissionMainUIController) myTrsMainController).getModeType(myInvocationContext) == ModeType.PAoTDMMode)
            {
                if (pppProtNavigationButton == null)
                {
                    pppProtNavigationButton = new PPPProtectionNavigationButton(this);
                }
            }
            else
            {
                if (abisProtNavigationButton == null)
                {
                    abisProtNavigationButton = new AbisProtectionNavigationButton(this);
                }
            }
        }
        
        // Registration for interface switch and node open notifications; disposeController
        // deregisters both.
        myTrsMainController.registerInterfaceSwitchActionListner(this);
        myTrsMainController.registerNodeOpenSuccessListener(this);
    }

    /**
     * Initializes the local model for the number of interfaces specified.
     * 
     * @param interfaceNum
     */
    private void initLocalModelFor(int interfaceNum)
    {
        // Each entry starts as a chain with no protecting SB and no condition, complete and
        // unedited. Numbers that getTsc rejects are logged and left out of the map. The map is not
        // cleared here, so callers that need a fresh model clear it first. For interfaceNum 4 this
        // gives keys 1 to 4 and a four-element flag array.
        EMLogger.logMethodEntry();

        // Reallocating the array drops every earlier error flag.
        myErrorInterfaceFlags = new boolean[interfaceNum];

        for (int i = 1; i <= interfaceNum; i++)
        {
            AbisProtectionData data = new AbisProtectionData();
            try
            {
                // The key and the protected SB come from the same number i, so entry i always
                // describes interface i.
                data.setProtectedSB(InterfaceIDType.getTsc(i + ""));
                data.setProtectingSB(null);
                data.setIsTopologyLoop(false);
                data.setIsConditionSpecified(false);
                data.setIsDataComplete(true);
                data.setIsDataEdited(false);
                myProtectionDataMap.put(i, data);
            }
            catch (EMException e)
            {
                EMLogger.logError("Invalid Interface " + i, e);
            }
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void initializeInterfaceFlags(int interfaceCount)
    {
        // Clearing first removes entries for interface numbers beyond the new count.
        myProtectionDataMap.clear();
        initLocalModelFor(interfaceCount);
        // Frame geometry follows interface 1. E1_120 or E1_75 gives 32 rows and the E1 panel size;
        // any other mode gives 25 rows and the T1 size.
        myLifAsso.updateSCFInstance(mySCFHandlerRef.getLatestScfModel());
        InterfaceModeType ifType = myLifAsso.getInterfaceType(InterfaceIDType.IF_1);
        if ((ifType == InterfaceModeType.MODE_E1_120) || (ifType == InterfaceModeType.MODE_E1_75))
        {
            myPDHRows = TS_IN_E1;
            myPDHFFrameSize = PDH_FRAME_E1_UI_SZ;
        }
        else
        {
            myPDHRows = TS_IN_T1;
            myPDHFFrameSize = PDH_FRAME_T1_UI_SZ;
        }
    }

    public boolean[] getEditFlags()
    {
        EMLogger.logMethodEntry();

        // Flags are placed by protected interface number, not by enumeration order, so the result
        // is ordered by interface: an entry for interface 3 lands at index 2. An entry whose
        // number exceeds the map size is logged and left out.
        boolean[] isedited = new boolean[myProtectionDataMap.size()];

        AbisProtectionData d = null;
        Enumeration enumeration = myProtectionDataMap.elements();
        while (enumeration.hasMoreElements())
        {
            d = (AbisProtectionData) enumeration.nextElement();
            try
            {
                isedited[d.getProtectedSB().getInt() - 1] = d.isDataEdited();
            }
            catch (ArrayIndexOutOfBoundsException e)
            {
                EMLogger.logError("FLEXIBUS piuType read", e);
            }
        }

        EMLogger.logMethodExit();
        return isedited;
    }

    public boolean[] getErrorFlags()
    {
        EMLogger.logMethodEntry();

        // Not a plain read. Each entry goes through checkAndUpdateProtectionState, which sets edit
        // and error icons, error flags and the error message as it goes. The viewed interface's
        // masked traffic is computed once and passed for every entry.
        boolean[] isedited = new boolean[myProtectionDataMap.size()];

        AbisProtectionData d = null;
        Enumeration enumeration = myProtectionDataMap.elements();
        SignalType[][] trafficToProtect = getTrafficToProtectFor(myCurrentlyViewedInterface);
        while (enumeration.hasMoreElements())
        {
            d = (AbisProtectionData) enumeration.nextElement();
            try
            {
                isedited[d.getProtectedSB().getInt() - 1] = checkAndUpdateProtectionState(trafficToProtect, d, false);
            }
            catch (ArrayIndexOutOfBoundsException e)
            {
                EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS", e);
            }
        }

        EMLogger.logMethodExit();
        return isedited;
    }

    public boolean getIsConditionLaunch()
    {
        if (condCtrl != null)
        {
            return condCtrl.getIsConditionLaunch();
        }
        return false;
    }

    public boolean isDataValid()
    {
        // Returns false as soon as any interface's error flag is set. A null flag array, as before
        // initLocalModelFor runs, counts as valid.
        boolean validValue = true;
        for (int i = 0; ((null != myErrorInterfaceFlags) && (i < myErrorInterfaceFlags.length)); i++)
        {
            if (myErrorInterfaceFlags[i])
            {
                validValue = false;
                break;
            }
        }
        return validValue;
    }

    /**
     * Copies the protection and condition data of the given Abis termination
     * and of its reference timeslots into the local model.
     * 
     * @param displayMo Abis termination to read from
     */
    private void updateLocalModelFor(AbisTerminationmo displayMo)
    {
        // Entries are looked up by interface number and reused when present, so fields not set
        // below keep their earlier values; a missing entry is created. A null MO is only logged.
        EMLogger.logMethodEntry();
        if (displayMo == null)
        {
            EMLogger.logError("Null Abistermination Received");
        }
        else
        {
            // The OMUSIG interface's protection lives in the MO's own fields; other protected
            // interfaces appear as reference timeslot items further down.
            InterfaceIDType ifVal = displayMo.getMyOmusigInterface();
            if (ifVal != null)
            {
                AbisProtectionData data = (AbisProtectionData) myProtectionDataMap.get(displayMo
                        .getMyOmusigInterface().getInt());
                if (data == null)
                {
                    data = new AbisProtectionData();
                }
                data.setProtectedSB(ifVal);
                data.setProtectingSB(displayMo.getMyProtectingSB());

                ConditionData cndData = data.getConditionData();
                if (cndData == null)
                {
                    cndData = new ConditionData();
                }
                cndData.setConditionType(displayMo.getMyConditionType());
                cndData.setFirstConditionInterface(displayMo.getProtectedConditionSB());

                cndData.setFirstConditionTimeSlot(displayMo.getMyProtectedConditionTS());
                cndData.setFirstConditionStartBit(displayMo.getMyProtectedConditionBit());
                cndData.setSecondConditionInterface(displayMo.getProtectingConditionSB());
                cndData.setSecondConditionTimeSlot(displayMo.getMyProtectingConditionTS());
                cndData.setSecondConditionStartBit(displayMo.getMyProtectingConditionBit());
                data.setConditionData(cndData);
                // Derived flags: the condition is specified when complete, the topology is a loop
                // when the condition is complete and a protecting SB exists, and completeness
                // comes from isProtectionDataComplete. Example: protecting SB IF_2 with a PRIORITY
                // condition lacking its timeslot gives not specified, chain, and incomplete,
                // because the protecting SB has no full condition.
                data.setIsConditionSpecified(isConditionDataComplete(cndData));
                data.setIsTopologyLoop(isConditionDataComplete(cndData) && (null != data.getProtectingSB()));
                data.setIsDataComplete(isProtectionDataComplete(data));
                myProtectionDataMap.put(ifVal.getInt(), data);

                EMLogger.logInfo("updateLocalModelFor : IF " + ifVal.getInt() + "->" + data.getProtectedSB());

            }
            // Reference timeslot items carry the protection of the other interfaces; each is
            // merged into the entry keyed by its extra SB.
            ArrayList refTSitems = displayMo.getMyReferenceTimeslotsList();
            if (refTSitems != null)
            {
                for (int i = 0; i < refTSitems.size(); i++)
                {
                    ReferenceTimeslotsItem tsItem = (ReferenceTimeslotsItem) refTSitems.get(i);
                    if (tsItem != null)
                    {
                        InterfaceIDType RefIFval = tsItem.getExtraSB();
                        // Items for the OMUSIG interface itself are skipped so they cannot
                        // overwrite the data read from the MO fields; interfaces are compared by
                        // identity of the constant.
                        if ((RefIFval != null) && (RefIFval != displayMo.getMyOmusigInterface()))
                        {
                            AbisProtectionData data = (AbisProtectionData) myProtectionDataMap.get(RefIFval.getInt());
                            if (data == null)
                            {
                                data = new AbisProtectionData();
                            }
                            data.setProtectedSB(RefIFval);
                            data.setProtectingSB(tsItem.getMyExtraProtectingSB());

                            ConditionData cndData = data.getConditionData();
                            if (cndData == null)
                            {
                                cndData = new ConditionData();
                            }
                            cndData.setConditionType(tsItem.getMyConditionType());
                            cndData.setFirstConditionInterface(tsItem.getProtectedConditionSB());

                            cndData.setFirstConditionTimeSlot(tsItem.getProtectedConditionTS());
                            cndData.setFirstConditionStartBit(tsItem.getProtectedConditionBit());
                            cndData.setSecondConditionInterface(tsItem.getProtectingConditionSB());
                            cndData.setSecondConditionTimeSlot(tsItem.getProtectingConditionTS());
                            cndData.setSecondConditionStartBit(tsItem.getProtectingConditionBit());
                            data.setConditionData(cndData);
                            data.setIsConditionSpecified(isConditionDataComplete(cndData));
                            data.setIsTopologyLoop(isConditionDataComplete(cndData) && (null != data.getProtectingSB()));
                            data.setIsDataComplete(isProtectionDataComplete(data));
                            myProtectionDataMap.put(RefIFval.getInt(), data);
                        }
                    }
                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Checks if all relevant data is present for abis protection.
     * 
     * @param data abis protection data
     * @return true if all data is provided/gathered. false otherwise.
     */
    private boolean isProtectionDataComplete(AbisProtectionData data)
    {
        // Without a protecting SB nothing needs a condition, so the entry is complete; with one,
        // completeness depends entirely on the condition. A null entry counts as complete.
        if ((null != data) && (null != data.getProtectingSB()))
        {
            return (isConditionDataComplete(data.getConditionData()));
        }
        return true;
    }

    /**
     * Checks if condition data is present for abis protection
     * 
     * @param cnData condition data
     * @return true if condition data is available
     */
    private boolean isConditionDataComplete(ConditionData cnData)
    {
        // EQUAL needs interface, timeslot and start bit on both sides; PRIORITY needs only the
        // first side; a null condition or any other type is incomplete. Example: PRIORITY with
        // IF_1, a timeslot and a start bit set, and the second side empty, returns true.
        if (null != cnData)
        {
            if (cnData.getConditionType() == ConditionType.EQUAL)
            {
                if ((null != cnData.getFirstConditionInterface()) && (null != cnData.getSecondConditionInterface())
                        && (null != cnData.getFirstConditionTimeSlot()) && (null != cnData.getSecondConditionTimeSlot())
                        && (null != cnData.getFirstConditionStartBit()) && (null != cnData.getSecondConditionStartBit()))
                {
                    return true;
                }
            }
            else if (cnData.getConditionType() == ConditionType.PRIORITY)
            {
                if ((null != cnData.getFirstConditionInterface()) && (null != cnData.getFirstConditionTimeSlot())
                        && (null != cnData.getFirstConditionStartBit()))
                {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem)
    {
        // Only the Abis protection and PPP protection menu items build the screen; any other item
        // returns null.
        if ((menuItem == MenuItemIdTSC.ABIS_PROTECTION) || (menuItem == MenuItemIdTSC.PPP_MENU_PROTECT))
        {
            // The line interface helper is refreshed before interface 1's type is read, so the
            // frame size follows the latest model.
            myLifAsso.updateSCFInstance(mySCFHandlerRef.getLatestScfModel());

            SCFDataModel scfDataModel = mySCFHandlerRef.getLatestScfModel();
            // The mode read here is stored in the field through setModeType.
            ModeType myModeStr = scfDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
            setModeType(myModeStr);

            InterfaceModeType ifType = myLifAsso.getInterfaceType(InterfaceIDType.IF_1);
            if ((ifType == InterfaceModeType.MODE_E1_120) || (ifType == InterfaceModeType.MODE_E1_75))
            {
                myPDHRows = TS_IN_E1;
                myPDHFFrameSize = PDH_FRAME_E1_UI_SZ;
            }
            else
            {
                myPDHRows = TS_IN_T1;
                myPDHFFrameSize = PDH_FRAME_T1_UI_SZ;
            }

            // T1 frames pass a row offset of 1 to both frame controllers; E1 frames pass 0.
            int rowOffset = 0;
            if (myPDHRows == TS_IN_T1)
            {
                rowOffset = 1;
            }

            try
            {
                // TRX limit: ESMx and FSMx modules read their limit through the matching helper.
                // With no module, isGF gives 24 and isFC gives 12. Any other case keeps the
                // previous static value, and an EMException here is logged and also leaves it
                // unchanged.
                BTSModelInterface btsModelInterface = (BTSModelInterface) myBuilder.getBTSModelDispatcherInstance();
                BTSObject obj = btsModelInterface.getSystemModule();
                if (obj instanceof ESMx)
                {
                    PROTECTED_TRX_LIMIT = getProtectedTRXCount();
                }
                
                if (obj instanceof FSMx)
                {
                    PROTECTED_TRX_LIMIT = getProtectedTRXCountFSMx();
                }
                
                if ((obj == null) && BTSName.isGF())
                {
                    PROTECTED_TRX_LIMIT = 24;
                }
                if ((obj == null) && BTSName.isFC())
                {
                    PROTECTED_TRX_LIMIT = 12;
                }
            }
            catch (EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }

            // Both frames start from empty cell data, where null signals become FREE cells, and
            // are non-editable; the real allocations are drawn later by updateUI.
            PDHFrameUIController protectedPDH = new PDHFrameUIController(
                    this,
                    formProtectedPDHCellDataArr(new PDHFrameCellDataDisplay[myPDHRows][COLUMNS_IN_FRAME],
                            (SignalType[][]) null), Color.WHITE, Color.WHITE, PDH_FRAME_UI_COL_WD,
                    PDH_FRAME_UI_COL_HT, this.myPDHFFrameSize, false, true, rowOffset);

            PDHFrameUIController protectingPDH = new PDHFrameUIController(
                    this,
                    formProtectingPDHCellDataArr(InterfaceIDType.IF_1, new PDHFrameCellDataDisplay[myPDHRows][COLUMNS_IN_FRAME],
                            (SignalType[][]) null, (SignalType[][]) null), Color.WHITE, Color.WHITE,
                    PDH_FRAME_UI_COL_WD, PDH_FRAME_UI_COL_HT, this.myPDHFFrameSize, false, true, rowOffset);

            // Index order matters: later code reads index 0 as the protected frame and index 1 as
            // the protecting frame.
            myPDHFrameUIControllerList.add(0, protectedPDH);
            myPDHFrameUIControllerList.add(1, protectingPDH);

            EMPanel prtctdPnl = (EMPanel) protectedPDH.launchUI(null)[0];
            EMPanel prtctingPnl = (EMPanel) protectingPDH.launchUI(null)[0];

            // The panel receives the first component of each frame's launchUI result.
            myAbisProtectionUI = myBuilder.getAbisProtectionUI(this, myInvocationContext, myEMState);
            myAbisProtectionUI.initialize(prtctdPnl, prtctingPnl);

            // updateUI is queued on the event dispatch thread. myUIState becomes ACTIVE right
            // after queuing, so when launchUI runs on that thread the queued refresh finds ACTIVE
            // and the panel already returned.
            Runnable doRun = new Runnable()
            {
                @Override
                public void run()
                {
                    updateUI(InterfaceIDType.IF_1);
                }
            };
            myBuilder.invokeLater(doRun);
            myUIState = EMControllerStatesConstants.ACTIVE;

            // The licence warning is queued behind the first refresh and tests the panel again,
            // because disposeController can null it before the task runs.
            doRun = new Runnable()
            {
                @Override
                public void run()
                {
                    if (null != myAbisProtectionUI)
                    {
                        showLicenceWarning();
                    }

                }
            };
            myBuilder.invokeLater(doRun);

            return new JComponent[]
                { myAbisProtectionUI };
        }
        return null;
    }





			
	
		
		/**
		 * Builds the protecting frame's cells. signals holds the protecting interface's folded
		 * allocations and trafficToProtect the protected interface's masked traffic. When
		 * trafficToProtect is given, signals must be non-null and of the same shape, since both
		 * are indexed per cell.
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
		// Every type the protecting interface already carries, protected traffic included, shows
		// as reserved. TS0 reservation shows as unavailable, and E2E keeps its own colour.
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
		colorMap.put( SignalType.PROTECTED_TRAFFIC.toString(),	AbisProtectionUI.RESERVED_COLOR );
		
 		colorMap.put( SignalType.E2E.toString(), 			AbisProtectionUI.E2E_COLOR );
		
		


		
		// The base pass also sets tooltips and makes every cell non-hoverable and non-selectable.
		cells = formPDHCellDataArr(cells,signals,colorMap);
		
		// Conflict limit for the viewed interface's entry against this protecting interface. It is
		// 1 when the entry already protects through this interface, and 0 otherwise, so the
		// entry's own PROTECTED_TRAFFIC allocation is not counted as a clash.
		int intMinConflictLim = getMinSignalsForConflictCount((AbisProtectionData)myProtectionDataMap.get(myCurrentlyViewedInterface.getInt()),protectingIF);
		
		if ( trafficToProtect != null ) {
				for ( int i = 0; i < cells.length; i++ ) {
					for ( int j = 0; j < cells[i].length; j++ ) {
						// Only cells where trafficToProtect holds a traffic type change: OMUSIG,
						// TCH, TRXSIG, EDAP, CSDAP, E2E, PPP or an on-TCH form. A FREE protecting
						// cell takes the protected traffic colour. An occupied cell turns
						// unavailable when isOverLapExisitingOn finds more signals there than the
						// limit; otherwise it also takes the protected traffic colour. Example:
						// TCH to protect at row 5 column 1, over a MASKED_XC with limit 0, is a
						// conflict.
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
	 * Collects the signal allocation entries of every Abis mapping MO whose operation is CREATE,
	 * EXIST or AUTO, adding each entry of the MO's item list as it is; other operations are
	 * skipped. A missing model, TRScmData or mapping list is logged and gives an empty list, and
	 * null MOs are logged and skipped.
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
	 * Returns the Abis termination MOs whose operation is CREATE, EXIST or AUTO, in list order. A
	 * missing level is logged and gives an empty list.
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
		 * Like getAbisAllocationList, except that each entry of a mapping MO's item list is cast
		 * to ArrayList and its AbisSignalAllocationsItem elements are added one by one, giving a
		 * flat list. Null entries are logged and skipped.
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
	 * Decides whether the protecting interface is occupied beyond the allowed count at frame row i
	 * (the timeslot) and column j. Columns 0 to 2 look at both bits j*2+1 and j*2+2 and report a
	 * clash when either list is longer than overlapMinCount; column 3 looks only at bit 7.
	 * Example: j = 1 with limit 0 checks bits 3 and 4, and a single signal on bit 3 is a clash.
	 */
	private boolean isOverLapExisitingOn(InterfaceIDType protectingIF,int i,int j,int overlapMinCount) {
		EMLogger.logMethodEntry();
		CommonPDHAllocationController ctrlr = myTrsMainController.getCommonPDHAllocationCtrlRef();
		try {
			ArrayList sigsBit1 = ctrlr.getActiveSignalsAt(protectingIF, SignalTimeSlotType.getTsc("" + i), myBuilder.convertToBitType(j * 2 + 1));
			ArrayList sigsBit2 = null;
			if ( j < 3 ) {
				sigsBit2 = ctrlr.getActiveSignalsAt(protectingIF, SignalTimeSlotType.getTsc("" + i), myBuilder.convertToBitType(j * 2 + 2));
				// When either bit returns a null list, no clash is reported for columns 0 to 2.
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
			// A timeslot or bit that cannot be converted is logged and treated as free.
			EMLogger.logError("Unknown TSC Val", e);
			return false;
		}
		EMLogger.logMethodExit();
		return false;
	}
	
	private PDHFrameCellDataDisplay[][] formProtectedPDHCellDataArr(PDHFrameCellDataDisplay[][] cells,
			SignalType[][] signals) {
		// Each traffic signal type gets its own color, cross connections and
		// other reservations are shown as reserved.
		//Default is free, all cells here should be not editable
       	HashMap colorMap = new HashMap();
		// OMUSIG_ON_TCH shares the OMUSIG colour and TRXSIG_ON_TCH has its own. TS0 reservation
		// shows as unavailable, and protected traffic on this interface shows as reserved.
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
	 * Fills every position with a new cell object, so the incoming array's contents are replaced.
	 * The signal comes from signals[i][j] when the array is non-empty; a null array, an empty
	 * array or a null cell gives FREE. The column count is read from the first row.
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
				// The tooltip defaults to the signal's name, and the colour is looked up in
				// colorMap by the same string.
				cells[ i ][ j ].setMyToolTipText( sig.toString() );		
				cells[ i ][ j ].setIsHoverable(false);
				cells[ i ][ j ].setIsSelectable(false);
				cells[ i ][ j ].setBackColor((Color) colorMap.get(sig.toString()));
				// Row 0 cells that are FREE or TS0 reserved get the unavailable message as tooltip
				// instead of the name.
				if ( i == 0 ) {
					if ( sig == SignalType.FREE || sig == SignalType.TS0_RESERVATION ) {
						cells[ i ][ j ].setMyToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.UNAVAILABLE));
					} 
				}
			}
		}
		return cells;
	}
	
	@Override
	public EMGeneralConstants disposeController()  {
		// Listeners are removed whenever a main controller exists, even for a controller that was
		// never launched.
		if(myTrsMainController !=null)
		{
		myTrsMainController.deregisterInterfaceSwitchActionListner(this);
		myTrsMainController.getCommonPDHAllocationCtrlRef().removeListenerForActiveAllocations(this);
		myTrsMainController.deregisterNodeOpenSuccessListener(this);		
		}
		// Model references are dropped only when init ran (state not DEFAULT), and the panel and
		// frame controllers only when launchUI ran (ACTIVE). The state ends as DEFAULT_STATE, so a
		// second call releases nothing more.
		if( myUIState != EMControllerStatesConstants.DEFAULT_STATE){
			myProtectionDataMap.clear();
			myProtectionDataMap  = null;
			myLifAsso = null;
			mySCFHandlerRef = null;
			if( myUIState == EMControllerStatesConstants.ACTIVE) {
				// Panel teardown runs later on the event dispatch thread, while the frame
				// controllers are disposed immediately on the calling thread.
				Runnable r = new Runnable() {
					
					@Override
					public void run() {
						synchronized(this) {
							myAbisProtectionUI.removeAll();
							myAbisProtectionUI = null;
						}
					}
				};
				myBuilder.invokeLater(r);
				((PDHFrameUIController) myPDHFrameUIControllerList.get(0)).disposeController();
				((PDHFrameUIController) myPDHFrameUIControllerList.get(1)).disposeController();
			}
		}
		
		
		myUIState = EMControllerStatesConstants.DEFAULT_STATE;
		return EMGeneralConstants.SUCCESS;	
	}

	@Override
	public void suspendController() {
			//Get The current status of the abis protection and store it with me 
		SignalType[][] allocsProtectedIFTraffic = getTrafficToProtectFor(myCurrentlyViewedInterface);
			// Update the state of currently viewed interface
		checkAndUpdateProtectionState(allocsProtectedIFTraffic,(AbisProtectionData)myProtectionDataMap.get(myCurrentlyViewedInterface.getInt()),true);
		// The state moves to SUSPEND before the balloon is hidden, so later conflict callbacks and
		// state updates skip their ACTIVE-only UI calls. The panel must exist, so this is called
		// only after launchUI.
		myUIState = EMControllerStatesConstants.SUSPEND;
		myAbisProtectionUI.hideSetConditionBallon();
	}

	/**
	 * Returns the protected interface's folded allocations with every non-traffic type turned into
	 * FREE: reservations, cross connections, Q1EOC, MCB_LCB, conditions and earlier protected
	 * traffic. What stays is the traffic to copy onto the protecting interface (OMUSIG, TCH,
	 * TRXSIG, EDAP, CSDAP, E2E, PPP and their on-TCH forms). Example: a cell holding MASKED_XC
	 * becomes FREE, while one holding TCH stays TCH.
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
		
		// The TS0 reservation that fetchCommonAllocations puts into empty row 0 cells is masked
		// back to FREE, so row 0 carries traffic only where traffic was allocated.
		SignalType[][] allocsProtectedIFTraffic = fetchCommonAllocations(protectedIf);
		maskAllocations(allocsProtectedIFTraffic,maskSigMap);	
		return allocsProtectedIFTraffic;
	}
    

    //Gets the masked allocations of the protected interface.
    private SignalType[][] getTrafficToProtectForDisplay(InterfaceIDType protectedIf)
    {
        // Come up with masking sigType array
        HashMap maskSigMap = new HashMap();
        // Every listed type maps to itself, so reservations and cross connections stay visible in
        // the protected frame, unlike in getTrafficToProtectFor.
        maskSigMap.put(SignalType.TS0_RESERVATION.toString(),SignalType.TS0_RESERVATION);
        maskSigMap.put(SignalType.MASKED_XC.toString(),   SignalType.MASKED_XC); 
        maskSigMap.put(SignalType.BI_DIRECTIONAL_XC.toString(),   SignalType.BI_DIRECTIONAL_XC); 
        maskSigMap.put(SignalType.PB2_XC.toString(),   SignalType.PB2_XC); 
        maskSigMap.put(SignalType.Q1EOC.toString(),   SignalType.Q1EOC); 
        maskSigMap.put(SignalType.UNI_DIRECTIONAL_XC.toString(),    SignalType.UNI_DIRECTIONAL_XC); 
        maskSigMap.put(SignalType.MCB_LCB.toString(),    SignalType.MCB_LCB); 
        maskSigMap.put(SignalType.FREE.toString(),  SignalType.FREE);
        maskSigMap.put(SignalType.CSDAP.toString(),   SignalType.CSDAP); 
        maskSigMap.put(SignalType.CONDITION.toString(),   SignalType.CONDITION); 
        maskSigMap.put(SignalType.CONDITION_ON_CONDITION.toString(),   SignalType.CONDITION_ON_CONDITION); 
        maskSigMap.put(SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL.toString(),   SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL);
        maskSigMap.put(SignalType.CONDITION_ON_UNI_DIRECTIONAL.toString(),   SignalType.CONDITION_ON_UNI_DIRECTIONAL); 
        maskSigMap.put(SignalType.PROTECTED_TRAFFIC.toString(),   SignalType.PROTECTED_TRAFFIC); 
        // Null signals are masked as FREE
        maskSigMap.put(null,  SignalType.FREE);
        maskSigMap.put(SignalType.E2E.toString(),   SignalType.E2E); 
        SignalType[][] allocsProtectedIFTraffic = fetchCommonAllocations(protectedIf);
        maskAllocations(allocsProtectedIFTraffic, maskSigMap);
        return allocsProtectedIFTraffic;
    }
       



    public ControllerId getControllerID()
    {
        return ControllerId.TRANSMISSION_ABIS_PROTECTION_CONTROLLER_ID;
    }


    /**
     * No transition object is offered for any state or trigger.
     */
    public EMStateTransition isStateAllowed( EMState nextState, EMTrigger trigger )
    {
        return null;
    }


    public void setState( EMState state )
    {
        myEMState = state;
    }


    public boolean isBlockingAllowed()
    {
        return false;
    }


    public void showF1Help()
    {
    }


    /**
     * The launch context is ignored; the screen is built the same way in every context.
     */
    public JComponent[] launchUI( MenuItemIdTSC menuItem ,LaunchContext launchContext)
    {
    	return launchUI(menuItem);
    }

    public PDHGranularityType getChangedHoverWidth(int row, int col, int width) {
		return null;
	}


    /**
     * Switches the viewed interface from loop to chain. The common PDH deletions run first because
     * they need the old protecting SB and condition, which are cleared right after. The entry ends
     * as a complete, edited chain with no cross connection request, and the change is written into
     * the latest SCF model against its EXIST MO.
     */
    private void doTopologyChain()
    {  
    	AbisProtectionData data = (AbisProtectionData)myProtectionDataMap.get(myCurrentlyViewedInterface.getInt());
    	if (null != data && data.isTopologyLoop()) {		
    		if (data.getProtectingSB() != null) {
				deleteProtectionInCommonPDH(myCurrentlyViewedInterface,data.getProtectingSB());
			}
			if (isConditionDataComplete(data.getConditionData())) {
				deleteConditionInCommonPDH(data.getConditionData());
			}			
			data.setProtectingSB(null); 	
    		data.setIsTopologyLoop(false);
    		data.setConditionData(null);
    		data.setIsConditionSpecified(false);
    		data.setIsDataComplete(true);
			data.setIsDataEdited(true);		
			data.setisCrossConnectionRequired(false);

            SCFDataModel scf = mySCFHandlerRef.getLatestScfModel();
            TrafficAssociations tempAsso = myBuilder.getTrafficAsso(scf);
           	AbisTerminationmo existMo = tempAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);

    		    		
    		updateProtectionInSCF(data, scf, existMo);
         	EMLogger.logMethodExit();    		    		    		    		
     		// The refresh status and topology radio are reset only when the panel exists, and the
     		// protecting frame is disabled only when launchUI has filled the frame list.
     		if (myAbisProtectionUI != null){
     			myAbisProtectionUI.setRefreshStatus(false, false);
     			myAbisProtectionUI.setTopologyLoop(false);
     		}
     		if (!myPDHFrameUIControllerList.isEmpty())
     		{
     			PDHFrameUIController controller = (PDHFrameUIController)myPDHFrameUIControllerList.get(1);    
     			controller.setEnabled(false);
     		}
     		// Clearing isEditIconCleared lets the following state check raise the edit icons for
     		// this change.
     		setEditIconCleared(false);    		    		
    		checkAndUpdateProtectionState((SignalType[][]) null, data, false);
    		updateUI(myCurrentlyViewedInterface);
    	} else {
    		// A chain entry has nothing to remove, so only a log line is written.
    		EMLogger.logInfo("Already 'Chain'");
    	}
    }
 
    public void deleteCondition()
    {
        // Removes every entry's PROTECTED_TRAFFIC and CONDITION allocations from the common PDH
        // matrix and leaves the entries themselves unchanged.
        Enumeration enumOld = myProtectionDataMap.elements();
        // Go through each interface and process the whole map
        while (enumOld.hasMoreElements())
        {              
            AbisProtectionData data = (AbisProtectionData)enumOld.nextElement();        
            if(null == data) 
            {
                EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");                
                return;
            }
            else 
            {
                //Delete protectionCondition made in CommonPDH
                deleteProtectionInCommonPDH(data.getProtectedSB(), data.getProtectingSB());
                if (isConditionDataComplete(data.getConditionData()))
                {
                    deleteConditionInCommonPDH(data.getConditionData());
                }
            }
        }
    }
 
    public void updateInterfaceMode(String interfaceMode)
    {
    	// Only the exact string "T1 100 ohm" runs the range cleanup below. Any other mode string
    	// reinitialises the map from the interface count of the transmission main associations.
    	if(interfaceMode.equals("T1 100 ohm"))
    	{
        	InterfaceIDType interfaceIDType = null;
        	// Protections whose condition lies outside the T1 timeslot range are removed.

        	for(int i=1; i<=myProtectionDataMap.size(); i++)
        	{
        		// Entries are read by key 1..size. A complete condition with a timeslot outside
        		// the T1 range resets the entry to a complete, edited chain with no condition and
        		// writes that into the SCF model. Example: a condition on timeslot 28 clears the
        		// protection of that interface.
        		AbisProtectionData data = (AbisProtectionData)myProtectionDataMap.get(i);

        		if (null != data)
        		{

        			ConditionData conditionData = data.getConditionData();
        			if(isConditionDataComplete(conditionData))
        			{
        				boolean isConditionOutOfRange = isConditionOutOfRange(conditionData);
        			
        				if(isConditionOutOfRange)
        				{
        					if (data.getProtectingSB() != null)
        					{
        						try{
									// The protected interface for the deletion comes from the map
									// key through getTsc; a rejection is logged.
									interfaceIDType = InterfaceIDType.getTsc(i+"");
								}catch (EMException e) {
        						EMLogger.logError(" Illegal key ",e);
        				        }
        						deleteProtectionInCommonPDH(interfaceIDType, data.getProtectingSB());
        					}
        					if (isConditionDataComplete(data.getConditionData())) 
        					{		
        						deleteConditionInCommonPDH(data.getConditionData());
        					}		
        					data.setProtectingSB(null); 	
        					data.setIsTopologyLoop(false);
        					data.setConditionData(null);
        					data.setIsConditionSpecified(false);
        					data.setIsDataComplete(true);
        					data.setIsDataEdited(true);		
        					 					          
        					SCFDataModel scf = mySCFHandlerRef.getLatestScfModel();
        					TrafficAssociations tempAsso = myBuilder.getTrafficAsso(scf);
        					AbisTerminationmo existMo = tempAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);

        					updateProtectionInSCF(data, scf, existMo);
        					EMLogger.logMethodExit();    		    		    		    		
        				}
        			} 
        		}
        	}
    	}
    	else
    	{
            try
            {     
               // initLocalModelFor replaces the entries for 1..n without clearing the map, so any
               // key above the new count keeps its old entry.
               SCFDataModel scfData = mySCFHandlerRef.getLatestScfModel();
                
                myTransmiassionmainAsso = myBuilder.getTransmissionMainAsso(scfData);
                initLocalModelFor(myTransmiassionmainAsso.getNoOfInterfaces());                
            }
            catch (EMException e) 
            {
                EMLogger.logError("Unable to init for local mode. " + e.getMessage(), e);
            }
    	}
    }
    
    public boolean isConditionOutOfRange(ConditionData conditionData)
    {
    	// A timeslot above 24 or equal to 0 is out of range. PRIORITY conditions check only the
    	// first timeslot, since the second stays at -1. Example: EQUAL with timeslots 3 and 25 is
    	// out of range, while PRIORITY on timeslot 24 is not. The first timeslot must be set;
    	// callers ensure this by testing completeness first.
    	if(conditionData != null)
    	{
    		int firstCondition_TS = conditionData.getFirstConditionTimeSlot().getSignalTimeSlotInt();
    		int secondCondition_TS = -1;
    		
    		if(conditionData.getConditionType().equals(ConditionType.EQUAL))
        		secondCondition_TS = conditionData.getSecondConditionTimeSlot().getSignalTimeSlotInt();
    		
    		if( firstCondition_TS > 24||  secondCondition_TS > 24|| firstCondition_TS == 0 || secondCondition_TS == 0 )
    		{
    			return true;
    		}
    	}
    	return false;
    }

    ModeType getTransmissionMode(SCFDataModel scf)
    {
        // Reads the mode from the given model, whereas several other methods use the global mode
        // from TransmissionUtilities.
        return scf.getMyTRScmData().getMyTRENEmo().getMyModeType();
    }
    
    private void updateProtectionInSCFForPAoTDM(AbisProtectionData protectionData, SCFDataModel scf, AbisTerminationmo existMo) 
    {
        // Keeps only the CREATE MO in a new list (the last one in list order when there are
        // several), writes this entry's reference item into it and hands the list to setABISTList.
        // With no CREATE MO the list holds a single null, and the reference item is built but
        // attached nowhere.
        ArrayList abisTerminationList = scf.getMyTRScmData().getMyAbisTerminationList();         
        if(null == abisTerminationList)
        {
            return;
        }
        AbisTerminationmo createAbisTerminationMo =  null;
        
        for (int index = 0; index < abisTerminationList.size(); ++index) {
            AbisTerminationmo abisTerminationMo = (AbisTerminationmo) abisTerminationList.get(index);
            if(abisTerminationMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE)
            	createAbisTerminationMo = abisTerminationMo;
        }
        abisTerminationList = new ArrayList(); 
        abisTerminationList.add(createAbisTerminationMo);
        //Set the reference Time Slot Item
        setRefTSIteminSCF(protectionData, createAbisTerminationMo);
        
        scf.setABISTList(abisTerminationList);
    }
    

    private void updateProtectionInSCF(AbisProtectionData data, SCFDataModel scf, AbisTerminationmo existMo) 
    {
        // Writes one entry into the SCF model. The PAoTDM branch is chosen from the given model's
        // mode, while the TDM check further down uses the global mode.
        EMLogger.logMethodEntry();
        
		if(getTransmissionMode(scf) == ModeType.PAoTDMMode )
		{
	    	// The helper is re-pointed at the given model, so the CREATE MO and the lookups in
	    	// processForExistMO and processForCreateMO all come from that model.
	    	myTrafficAsso.updateSCFInstance(scf);
	        AbisTerminationmo createMo = myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
	
	        // In PAoTDM mode only a standalone launch updates the DELETE and CREATE MOs here;
	        // commissioning instead collapses the list to the CREATE MO below.
	        if (myInvocationContext == ContextType.LAUNCHED_STANDALONE) 
	        {                                   
				processForExistMO(data, existMo);
		        processForCreateMO(data, existMo);        
	        }
	
	        try 
	        {
	            //Actually update the scf in the list or set the list.
	            myTrafficAsso.searchAndSetAbisTerminationMO(createMo);
	        } catch (EMException e) 
	        {
	            EMLogger.logError("Can't put CREATE MO in SCFModel: " + e.getMessage(), e);
	        }            
	                      
	        // In commissioning the SCF keeps only the CREATE MO.
	        if(myInvocationContext == ContextType.LAUNCHED_IN_COMMISSIONING)
	        {        	
	        	updateProtectionInSCFForPAoTDM(data, scf, existMo);
	        }
	        // In PAoTDM mode the traffic model's display MO always receives the entry as a
	        // reference item.
	        TrafficModel trafficModel = myTrsMainController.getTrafficModelRef();
	        AbisTerminationmo displayMo = trafficModel.getDisplayAbisTerminationMo();
	        setRefTSIteminSCF(data, displayMo);       	        

		}
        else
        {
        	myTrafficAsso.updateSCFInstance(scf);
        	AbisTerminationmo createMo = myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
    
    		// processForExistMO runs before processForCreateMO, so the old settings reach the
    		// DELETE MO before the CREATE MO gets the new ones.
    		processForExistMO(data, existMo);
            processForCreateMO(data, existMo);        
            
        	try {
                //Actually update the scf in the list or set the list.
                myTrafficAsso.searchAndSetAbisTerminationMO(createMo);
            }
            catch (EMException e) {
                EMLogger.logError("Cant put CREATE Mo in SCFModel ",e);                    
            }
        	
        	TrafficModel trafficModel = myTrsMainController.getTrafficModelRef();
            AbisTerminationmo displayMo = trafficModel.getDisplayAbisTerminationMo();
            // In TDM mode the OMUSIG interface's protection is kept in the display MO's own
            // fields, cleared when the entry has no condition. Other interfaces, and every
            // interface in other modes, go through setRefTSIteminSCF.
            if(TransmissionUtilities.getMyModeType()== ModeType.TDMMode)
            {        			
				if (null != data && displayMo.getMyOmusigInterface() == data.getProtectedSB()){
					displayMo.setMyProtectingSB(data.getProtectingSB());
					ConditionData newCondition = data.getConditionData();
					if(newCondition != null)
					{	
						displayMo.setMyConditionType(data.getConditionData().getConditionType());
						displayMo.setProtectedConditionSB(data.getConditionData().getFirstConditionInterface());
						displayMo.setMyProtectedConditionTS(data.getConditionData().getFirstConditionTimeSlot());
						displayMo.setMyProtectedConditionBit(data.getConditionData().getFirstConditionStartBit());
						displayMo.setProtectingConditionSB(data.getConditionData().getSecondConditionInterface());
						displayMo.setMyProtectingConditionTS(data.getConditionData().getSecondConditionTimeSlot());
						displayMo.setMyProtectingConditionBit(data.getConditionData().getSecondConditionStartBit());
					}
					else
					{
						displayMo.setMyConditionType(null);
						displayMo.setProtectedConditionSB(null);
						displayMo.setMyProtectedConditionTS(null);
						displayMo.setMyProtectedConditionBit(null);
						displayMo.setProtectingConditionSB(null);
						displayMo.setMyProtectingConditionTS(null);
						displayMo.setMyProtectingConditionBit(null);
					}
				}
				else {
					setRefTSIteminSCF(data, displayMo); 
				}
            }
            else {
            	setRefTSIteminSCF(data, displayMo); 
            }}
        
         		
        EMLogger.logMethodExit();        
    }



    private void setRefTSIteminSCF(AbisProtectionData data, AbisTerminationmo displayMo)
    {
        // Upserts the reference timeslot item for the entry's protected SB in displayMo. An
        // existing item is reused; otherwise a new one is appended, creating the list if needed.
        // The protecting SB and condition fields are copied, or the condition fields are cleared
        // when there is no condition.
        if(null == data) 
        {
            EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");
            return;
        }
        ReferenceTimeslotsItem item;
        item = myTrafficAsso.getReferenceTimeSlotItemForInterface(data.getProtectedSB(),displayMo); 
        // With a null displayMo the new item is filled in but attached to nothing.
        if(item == null)
        {
        	item = new ReferenceTimeslotsItem();
        	item.setExtraSB(data.getProtectedSB());
        	if(null != displayMo)        	
            {
        		if(null == displayMo.getMyReferenceTimeslotsList())
            	{
            		displayMo.setMyReferenceTimeslotsList(new ArrayList());
            	}
            	displayMo.getMyReferenceTimeslotsList().add(item);
            }
        }
        item.setMyExtraProtectingSB(data.getProtectingSB());
	    ConditionData newCondition = data.getConditionData();
		if(newCondition != null)
		{	
	        item.setMyConditionType(data.getConditionData().getConditionType());
	        item.setProtectedConditionSB(data.getConditionData().getFirstConditionInterface());
	        item.setProtectedConditionTS(data.getConditionData().getFirstConditionTimeSlot());
	        item.setProtectedConditionBit(data.getConditionData().getFirstConditionStartBit());
	        item.setProtectingConditionSB(data.getConditionData().getSecondConditionInterface());
	        item.setProtectingConditionTS(data.getConditionData().getSecondConditionTimeSlot());
	        item.setProtectingConditionBit(data.getConditionData().getSecondConditionStartBit());
		}
		else
		{
	        item.setMyConditionType(null);
	        item.setProtectedConditionSB(null);
	        item.setProtectedConditionTS(null);
	        item.setProtectedConditionBit(null);
	        item.setProtectingConditionSB(null);
	        item.setProtectingConditionTS(null);
	        item.setProtectingConditionBit(null);
		}
        
        // An item left without any protection or reference data is dropped.
        if(displayMo !=null && 
        	item.getMyExtraProtectingSB() == null && 
        	item.getRefSigId() == null && 
        	item.getRefTSatBTS() == null)
        {
        	// Example: an entry with no protecting SB, whose item has no reference signal ID or
        	// timeslot, is removed straight after being filled, so chain entries leave no item
        	// behind.
        	displayMo.getMyReferenceTimeslotsList().remove(item);
        }
    }

    private void processForExistMO(AbisProtectionData data, AbisTerminationmo existMo) {
		// Copies the previous protection of the entry's interface, as found in the EXIST MO, into
		// the DELETE MO. Nothing happens without an EXIST MO, without a DELETE MO, or when the
		// EXIST MO holds nothing for the interface.
		EMLogger.logMethodEntry();
		InterfaceIDType oldProtectedIF = null;
		SignalTimeSlotType oldRefSignalTS = null;
		SignalPosType oldRefSigPos = null;
		SignalWidthType oldRefSigWidth = null;
		InterfaceIDType oldProtectingIF = null;
		ConditionType oldConditionType = null;
		InterfaceIDType oldCondition1IF = null;
		SignalTimeSlotType oldCondition1TS = null;
		BitType oldCondition1StartBit = null;
		InterfaceIDType oldCondition2IF = null;
		SignalTimeSlotType oldCondition2TS = null;
		BitType oldCondition2StartBit = null;
		SignalTrxIDType oldRefSigId = null;
		// The DELETE MO is looked up through myTrafficAsso, which the caller has pointed at the
		// model being updated.
		AbisTerminationmo deleteMo = myTrafficAsso
				.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
		boolean foundInExist = false;
		if (null == data) {
			EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");
			return;
		}
		// In TDM mode the old settings come either from the EXIST MO's OMUSIG fields, when the
		// interface is its OMUSIG interface, or from the EXIST MO's reference item for the
		// interface.
		if (TransmissionUtilities.getMyModeType() == ModeType.TDMMode) {
			if (existMo != null) {
				if (existMo.getMyOmusigInterface() == data.getProtectedSB()) {
					oldProtectedIF = existMo.getMyOmusigInterface();
					oldRefSignalTS = existMo.getMyOmusigTS();
					oldRefSigPos = existMo.getMyOmusigPos();
					oldRefSigWidth = existMo.getMyOmusigWidth();
					oldProtectingIF = existMo.getMyProtectingSB();
					oldConditionType = existMo.getMyConditionType();
					oldCondition1IF = existMo.getProtectedConditionSB();
					oldCondition1TS = existMo.getMyProtectedConditionTS();
					oldCondition1StartBit = existMo.getMyProtectedConditionBit();
					oldCondition2IF = existMo.getProtectingConditionSB();
					oldCondition2TS = existMo.getMyProtectingConditionTS();
					oldCondition2StartBit = existMo.getMyProtectingConditionBit();
					foundInExist = true;
				} else if (myTrafficAsso.isInterfacePresent(existMo
						.getMyReferenceTimeslotsList(), data.getProtectedSB())) {
					ReferenceTimeslotsItem item = myTrafficAsso
							.getReferenceTimeSlotItemForInterface(
									data.getProtectedSB(), existMo);
					oldProtectedIF = data.getProtectedSB();
					oldProtectingIF = item.getMyExtraProtectingSB();
					oldConditionType = item.getMyConditionType();
					oldCondition1IF = item.getProtectedConditionSB();
					oldCondition1TS = item.getProtectedConditionTS();
					oldCondition1StartBit = item.getProtectedConditionBit();
					oldCondition2IF = item.getProtectingConditionSB();
					oldCondition2TS = item.getProtectingConditionTS();
					oldCondition2StartBit = item.getProtectingConditionBit();
					oldRefSignalTS = item.getRefTSatBTS();
					oldRefSigId = item.getRefSigId();
					foundInExist = true;
				}
				if (deleteMo != null && foundInExist) {
					// When the interface was only a reference item in the EXIST MO and is not the
					// DELETE MO's OMUSIG interface, the old settings go into a reference item of
					// the DELETE MO. A new item also takes the old reference signal ID and
					// timeslot. Example: EXIST has IF_3 protected by IF_4 and DELETE has no IF_3
					// item, so an IF_3 item with IF_4 and the old condition is added.
					if (deleteMo.getMyOmusigInterface() != data.getProtectedSB()
							&& (existMo == null || existMo
									.getMyOmusigInterface() != data.getProtectedSB())) {
						ReferenceTimeslotsItem item = null;
						if (myTrafficAsso
								.isInterfacePresent(deleteMo
										.getMyReferenceTimeslotsList(), data
										.getProtectedSB())) {
							item = myTrafficAsso
									.getReferenceTimeSlotItemForInterface(data
											.getProtectedSB(), deleteMo);
						} else {
							item = new ReferenceTimeslotsItem();
							deleteMo.getMyReferenceTimeslotsList().add(item);
							item.setExtraSB(oldProtectedIF);
							item.setRefSigId(oldRefSigId);
							item.setRefTSatBTS(oldRefSignalTS);
						}
						item.setMyExtraProtectingSB(oldProtectingIF);
						item.setMyConditionType(oldConditionType);
						item.setProtectedConditionSB(oldCondition1IF);
						item.setProtectedConditionTS(oldCondition1TS);
						item.setProtectedConditionBit(oldCondition1StartBit);
						item.setProtectingConditionSB(oldCondition2IF);
						item.setProtectingConditionTS(oldCondition2TS);
						item.setProtectingConditionBit(oldCondition2StartBit);
						// An item that ends with no protecting SB, reference signal ID or timeslot
						// is taken out again.
						if (item.getMyExtraProtectingSB() == null
								&& item.getRefSigId() == null
								&& item.getRefTSatBTS() == null) {
							deleteMo.getMyReferenceTimeslotsList()
									.remove(item);
						}
					} else {
						// Otherwise the old settings go into the DELETE MO's own fields. When the
						// DELETE MO's OMUSIG interface differs and the EXIST MO's matches, the
						// OMUSIG interface, timeslot, position and width are copied over first.
						if (deleteMo.getMyOmusigInterface() != data
								.getProtectedSB()
								&& existMo != null
								&& existMo.getMyOmusigInterface() == data
										.getProtectedSB()) {
							deleteMo.setMyOmusigInterface(existMo
									.getMyOmusigInterface());
							deleteMo.setMyOmusigTS(existMo.getMyOmusigTS());
							deleteMo.setMyOmusigPos(existMo.getMyOmusigPos());
							deleteMo
									.setMyOmusigWidth(existMo.getMyOmusigWidth());
						}
						deleteMo.setMyProtectingSB(oldProtectingIF);
						deleteMo.setMyConditionType(oldConditionType);
						deleteMo.setProtectedConditionSB(oldCondition1IF);
						deleteMo.setMyProtectedConditionTS(oldCondition1TS);
						deleteMo.setMyProtectedConditionBit(oldCondition1StartBit);
						deleteMo.setProtectingConditionSB(oldCondition2IF);
						deleteMo.setMyProtectingConditionTS(oldCondition2TS);
						deleteMo.setMyProtectingConditionBit(oldCondition2StartBit);
					}
					try {
						// The DELETE MO is stored back into the model; a failure is logged and the
						// model keeps whatever it had.
						myTrafficAsso.searchAndSetAbisTerminationMO(deleteMo);
					} catch (EMException e) {
						EMLogger.logError("Cant put DELETE Mo in SCFModel ", e);
					}
				}
			}
		} else {
			// Other modes keep all protection in reference items, so only the EXIST MO's item for
			// the interface is considered.
			if (existMo != null) {
				if (myTrafficAsso.isInterfacePresent(existMo
						.getMyReferenceTimeslotsList(), data.getProtectedSB())) {
					ReferenceTimeslotsItem item = myTrafficAsso
							.getReferenceTimeSlotItemForInterface(data
									.getProtectedSB(), existMo);
					oldProtectedIF = data.getProtectedSB();
					oldProtectingIF = item.getMyExtraProtectingSB();
					oldConditionType = item.getMyConditionType();
					oldCondition1IF = item.getProtectedConditionSB();
					oldCondition1TS = item.getProtectedConditionTS();
					oldCondition1StartBit = item.getProtectedConditionBit();
					oldCondition2IF = item.getProtectingConditionSB();
					oldCondition2TS = item.getProtectingConditionTS();
					oldCondition2StartBit = item.getProtectingConditionBit();
					oldRefSignalTS = item.getRefTSatBTS();
					oldRefSigId = item.getRefSigId();
					foundInExist = true;
				}
				if (deleteMo != null && foundInExist) {
					ReferenceTimeslotsItem item = null;
					if (myTrafficAsso.isInterfacePresent(deleteMo
							.getMyReferenceTimeslotsList(), data
							.getProtectedSB())) {
						item = myTrafficAsso
								.getReferenceTimeSlotItemForInterface(data
										.getProtectedSB(), deleteMo);
					} else {
						item = new ReferenceTimeslotsItem();
						deleteMo.getMyReferenceTimeslotsList().add(item);
						item.setExtraSB(oldProtectedIF);
						item.setRefSigId(oldRefSigId);
						item.setRefTSatBTS(oldRefSignalTS);
					}
					item.setMyExtraProtectingSB(oldProtectingIF);
					item.setMyConditionType(oldConditionType);
					item.setProtectedConditionSB(oldCondition1IF);
					item.setProtectedConditionTS(oldCondition1TS);
					item.setProtectedConditionBit(oldCondition1StartBit);
					item.setProtectingConditionSB(oldCondition2IF);
					item.setProtectingConditionTS(oldCondition2TS);
					item.setProtectingConditionBit(oldCondition2StartBit);
					if (item.getMyExtraProtectingSB() == null
							&& item.getRefSigId() == null
							&& item.getRefTSatBTS() == null) {
						deleteMo.getMyReferenceTimeslotsList().remove(item);
					}
					try {
						myTrafficAsso.searchAndSetAbisTerminationMO(deleteMo);
					} catch (EMException e) {
						EMLogger.logError("Cant put DELETE Mo in SCFModel ", e);
					}
				}
			}
		}
		EMLogger.logMethodExit();
    }

    private void processForCreateMO(AbisProtectionData data, AbisTerminationmo existMo) {
		// Writes the entry's current protection into the CREATE MO; without a CREATE MO nothing is
		// written.
		EMLogger.logMethodEntry();
		if (null == data) {
			EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");
			return;
		}
		AbisTerminationmo createMo = myTrafficAsso
				.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		if (TransmissionUtilities.getMyModeType() == ModeType.TDMMode) {
			if (createMo != null) {
				// TDM mode, when the interface is the OMUSIG interface of the CREATE or the EXIST
				// MO: a CREATE MO with no OMUSIG interface first takes the OMUSIG interface,
				// timeslot, position and width from the EXIST MO.
				if (createMo.getMyOmusigInterface() == data.getProtectedSB()
						|| (existMo != null && existMo.getMyOmusigInterface() == data
								.getProtectedSB())) {
					if (createMo.getMyOmusigInterface() == null
							&& existMo != null
							&& existMo.getMyOmusigInterface() == data
									.getProtectedSB()) {
						createMo.setMyOmusigInterface(existMo
								.getMyOmusigInterface());
						createMo.setMyOmusigTS(existMo.getMyOmusigTS());
						createMo.setMyOmusigPos(existMo.getMyOmusigPos());
						createMo.setMyOmusigWidth(existMo.getMyOmusigWidth());
					}
					// Protection and condition go into the CREATE MO's own fields; the condition
					// fields are cleared when the entry has no condition.
					if (createMo.getMyOmusigInterface() == data
							.getProtectedSB()) {
						createMo.setMyProtectingSB(data.getProtectingSB());
						ConditionData newCondition = data.getConditionData();
						if (newCondition != null) {
							createMo.setMyConditionType(data.getConditionData()
									.getConditionType());
							createMo.setProtectedConditionSB(data
									.getConditionData()
									.getFirstConditionInterface());
							createMo.setMyProtectedConditionTS(data
									.getConditionData().getFirstConditionTimeSlot());
							createMo.setMyProtectedConditionBit(data
									.getConditionData().getFirstConditionStartBit());
							createMo.setProtectingConditionSB(data
									.getConditionData()
									.getSecondConditionInterface());
							createMo.setMyProtectingConditionTS(data
									.getConditionData().getSecondConditionTimeSlot());
							createMo.setMyProtectingConditionBit(data
									.getConditionData().getSecondConditionStartBit());
						} else {
							createMo.setMyConditionType(null);
							createMo.setProtectedConditionSB(null);
							createMo.setMyProtectedConditionTS(null);
							createMo.setMyProtectedConditionBit(null);
							createMo.setProtectingConditionSB(null);
							createMo.setMyProtectingConditionTS(null);
							createMo.setMyProtectingConditionBit(null);
						}
					} else {
						// The CREATE MO already has a different OMUSIG interface, so the
						// protection goes into a reference item, and only when a protecting SB is
						// set.
						if (data.getProtectingSB() != null) {
							ReferenceTimeslotsItem item = null;
							if (myTrafficAsso.isInterfacePresent(createMo
									.getMyReferenceTimeslotsList(), data
									.getProtectedSB())) {
								item = myTrafficAsso
										.getReferenceTimeSlotItemForInterface(
												data.getProtectedSB(), createMo);
							} else {
								item = new ReferenceTimeslotsItem();
								createMo.getMyReferenceTimeslotsList()
										.add(item);
								item.setExtraSB(data.getProtectedSB());
							}
							item
									.setMyExtraProtectingSB(data
											.getProtectingSB());
							ConditionData newCondition = data.getConditionData();
							if (newCondition != null) {
								item.setMyConditionType(data.getConditionData()
										.getConditionType());
								item
										.setProtectedConditionSB(data
												.getConditionData()
												.getFirstConditionInterface());
								item
										.setProtectedConditionTS(data
												.getConditionData()
												.getFirstConditionTimeSlot());
								item.setProtectedConditionBit(data
										.getConditionData()
										.getFirstConditionStartBit());
								item.setProtectingConditionSB(data
										.getConditionData()
										.getSecondConditionInterface());
								item.setProtectingConditionTS(data
										.getConditionData().getSecondConditionTimeSlot());
								item.setProtectingConditionBit(data
										.getConditionData().getSecondConditionStartBit());
							} else {
								item.setMyConditionType(null);
								item.setProtectedConditionSB(null);
								item.setProtectedConditionTS(null);
								item.setProtectedConditionBit(null);
								item.setProtectingConditionSB(null);
								item.setProtectingConditionTS(null);
								item.setProtectingConditionBit(null);
							}
						}
					}
				} else {
					// The interface is not OMUSIG in either MO, so a protecting SB upserts its
					// reference item together with the condition.
					if (data.getProtectingSB() != null) {
						ReferenceTimeslotsItem item = null;
						if (myTrafficAsso.isInterfacePresent(createMo
								.getMyReferenceTimeslotsList(), data
								.getProtectedSB())) {
							item = myTrafficAsso
									.getReferenceTimeSlotItemForInterface(data
											.getProtectedSB(), createMo);
						} else {
							item = new ReferenceTimeslotsItem();
							createMo.getMyReferenceTimeslotsList().add(item);
							item.setExtraSB(data.getProtectedSB());
						}
						item.setMyExtraProtectingSB(data.getProtectingSB());
						ConditionData newCondition = data.getConditionData();
						if (newCondition != null) {
							item.setMyConditionType(data.getConditionData()
									.getConditionType());
							item.setProtectedConditionSB(data.getConditionData()
									.getFirstConditionInterface());
							item.setProtectedConditionTS(data.getConditionData()
									.getFirstConditionTimeSlot());
							item.setProtectedConditionBit(data.getConditionData()
									.getFirstConditionStartBit());
							item.setProtectingConditionSB(data.getConditionData()
									.getSecondConditionInterface());
							item.setProtectingConditionTS(data.getConditionData()
									.getSecondConditionTimeSlot());
							item.setProtectingConditionBit(data.getConditionData()
									.getSecondConditionStartBit());
						} else {
							item.setMyConditionType(null);
							item.setProtectedConditionSB(null);
							item.setProtectedConditionTS(null);
							item.setProtectedConditionBit(null);
							item.setProtectingConditionSB(null);
							item.setProtectingConditionTS(null);
							item.setProtectingConditionBit(null);
						}
					} else {
						// With no protecting SB, an existing item's protection and condition are
						// cleared, and the item is removed when it also has no reference signal ID
						// or timeslot. Example: a chain entry for IF_2, whose CREATE item has no
						// reference data, disappears from the list.
						ReferenceTimeslotsItem item = null;
						if (myTrafficAsso.isInterfacePresent(createMo
								.getMyReferenceTimeslotsList(), data
								.getProtectedSB())) {
							item = myTrafficAsso
									.getReferenceTimeSlotItemForInterface(data
											.getProtectedSB(), createMo);
							item.setMyExtraProtectingSB(null);
							item.setMyConditionType(null);
							item.setProtectedConditionSB(null);
							item.setProtectedConditionTS(null);
							item.setProtectedConditionBit(null);
							item.setProtectingConditionSB(null);
							item.setProtectingConditionTS(null);
							item.setProtectingConditionBit(null);
							if (item.getMyExtraProtectingSB() == null
									&& item.getRefSigId() == null
									&& item.getRefTSatBTS() == null) {
								createMo.getMyReferenceTimeslotsList().remove(
										item);
							}
						}
					}
				}
			}
		} else {
			// Other modes use the same reference item handling without any OMUSIG case.
			if (createMo != null) {
				if (data.getProtectingSB() != null) {
					ReferenceTimeslotsItem item = null;
					if (myTrafficAsso.isInterfacePresent(createMo
							.getMyReferenceTimeslotsList(), data
							.getProtectedSB())) {
						item = myTrafficAsso
								.getReferenceTimeSlotItemForInterface(data
										.getProtectedSB(), createMo);
					} else {
						item = new ReferenceTimeslotsItem();
						createMo.getMyReferenceTimeslotsList().add(item);
						item.setExtraSB(data.getProtectedSB());
					}
					item.setMyExtraProtectingSB(data.getProtectingSB());
					ConditionData newCondition = data.getConditionData();
					if (newCondition != null) {
						item.setMyConditionType(data.getConditionData()
								.getConditionType());
						item.setProtectedConditionSB(data.getConditionData()
								.getFirstConditionInterface());
						item.setProtectedConditionTS(data.getConditionData()
								.getFirstConditionTimeSlot());
						item.setProtectedConditionBit(data.getConditionData()
								.getFirstConditionStartBit());
						item.setProtectingConditionSB(data.getConditionData()
								.getSecondConditionInterface());
						item.setProtectingConditionTS(data.getConditionData()
								.getSecondConditionTimeSlot());
						item.setProtectingConditionBit(data.getConditionData()
								.getSecondConditionStartBit());
					} else {
						item.setMyConditionType(null);
						item.setProtectedConditionSB(null);
						item.setProtectedConditionTS(null);
						item.setProtectedConditionBit(null);
						item.setProtectingConditionSB(null);
						item.setProtectingConditionTS(null);
						item.setProtectingConditionBit(null);
					}
				} else {
					ReferenceTimeslotsItem item = null;
					if (myTrafficAsso.isInterfacePresent(createMo
							.getMyReferenceTimeslotsList(), data
							.getProtectedSB())) {
						item = myTrafficAsso
								.getReferenceTimeSlotItemForInterface(data
										.getProtectedSB(), createMo);
						item.setMyExtraProtectingSB(null);
						item.setMyConditionType(null);
						item.setProtectedConditionSB(null);
						item.setProtectedConditionTS(null);
						item.setProtectedConditionBit(null);
						item.setProtectingConditionSB(null);
						item.setProtectingConditionTS(null);
						item.setProtectingConditionBit(null);
						if (item.getMyExtraProtectingSB() == null
								&& item.getRefSigId() == null
								&& item.getRefTSatBTS() == null) {
							createMo.getMyReferenceTimeslotsList().remove(item);
						}
					}
				}
			}
		}
	}

    private void doTopologyLoop() {
        // Switches the viewed interface to loop. An entry that is already a loop returns at once,
        // so selecting the radio again has no effect.
        EMLogger.logMethodEntry();
        AbisProtectionData data = (AbisProtectionData) myProtectionDataMap
                .get(myCurrentlyViewedInterface.getInt());
        if (null == data) {
            EMLogger.logError("FLEXIBUS piuType read " +
                    "whereas selected type is non FLEXIBUS");
            return;
        }

        if (data.isTopologyLoop()) {
            return;
        }

        // A new loop starts with no protecting SB and no condition, so it is incomplete and
        // requests a cross connection; Send All is disabled and the condition balloon is shown.
        data.setConditionData(null);
        data.setProtectingSB(null);
        data.setIsTopologyLoop(true);
        data.setIsConditionSpecified(false);
        data.setIsDataComplete(false);
        data.setIsDataEdited(true);
        data.setisCrossConnectionRequired(true);
        myAbisProtectionUI.setSendAllEnabled(false);
        
        myAbisProtectionUI.setTopologyLoop(true);
        myAbisProtectionUI.showSetConditionBallon();

        // The combo is rebuilt with nothing selected, and the protecting frame is enabled for the
        // coming choice.
        myProtectingIFComboModel = makeComboModelFor(myCurrentlyViewedInterface);
        myAbisProtectionUI.setProtectingIFCombo(myProtectingIFComboModel);
        myAbisProtectionUI.setProtectingIF(null);

        PDHFrameUIController controller = (PDHFrameUIController) myPDHFrameUIControllerList
                .get(1);
        controller.setEnabled(true);
        
        // Edit icons go on the interface and on the navigation button that matches the global
        // mode.
        myTrsMainController.setInterfaceEditIcon(myCurrentlyViewedInterface);
        if(TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode) {
            if(pppProtNavigationButton != null) {
                pppProtNavigationButton.setPPPProtectionEditIcon(true);
            }
        }
        else {
            if(abisProtNavigationButton != null) {
                abisProtNavigationButton.setAbisProtectionEditIcon(true);
            }
        }
        
        // The error is raised at once, because errorStringGenerator reports a loop without a
        // protecting interface. The flag index is the interface number minus 1. The panel and flag
        // array must exist, so this runs only after launchUI.
        myTrsMainController.handleError(true);
        myTrsMainController.setInterfaceErrorIcon(data.getProtectedSB());
        
        myAbisProtectionUI.setErrorMsg(errorStringGenerator(data),
                theErrorIcon);

        setErrorPresent(true);
        myErrorInterfaceFlags[myCurrentlyViewedInterface.getInt() - 1] = true;
        
        EMLogger.logMethodExit();
    }

    public TrafficValidationRes prepareForNodeSave(SCFDataModel tempModel) {

        // Validates the protection in tempModel before a node save. Every CREATE reference item
        // with a protecting SB must pass isProtectionDefined; outside PAoTDM, so must every such
        // DELETE item and the OMUSIG-level protection of the CREATE and DELETE MOs. A failure sets
        // the result to false with a reason, and later failures overwrite the reason, so the last
        // one is reported. Example: a CREATE item for IF_3 with a protecting SB but no defined
        // protection gives the incomplete message followed by 3.
        EMLogger.logMethodEntry();
        
        TrafficValidationRes resp = new TrafficValidationRes();

        resp.setResult(true);        
        // myTrafficAsso is left pointing at tempModel after this call.
        myTrafficAsso.updateSCFInstance(tempModel);
        if(getTransmissionMode(tempModel) == ModeType.PAoTDMMode) {
            AbisTerminationmo createMo = myTrafficAsso.getAbisTerminationMO(
                    MoAttributeTagOperationValueType.CREATE);

            if (createMo != null) {
                ArrayList createRefList = createMo.getMyReferenceTimeslotsList();
                if (createRefList != null) {
                    for (int i = 0; i < createRefList.size(); i++) {
                        ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)createRefList.get(i);
                        if (item.getMyExtraProtectingSB() != null) {
                            // check that protection is configured
                            if (! myTrafficAsso.isProtectionDefined(item.getExtraSB(),
                                    MoAttributeTagOperationValueType.CREATE)){
                                resp.setResult(false);
                                resp.setReason(myBuilder.getMessage(
                                        ResourceBundleType.INCOMPLETE_ABIS_PROTECTION_IF) + item.getExtraSB().getInt());
                            }
                        }
                    }
                }
            }
        }
        else {
            AbisTerminationmo createMo = myTrafficAsso.getAbisTerminationMO(
                    MoAttributeTagOperationValueType.CREATE);

            AbisTerminationmo deleteMo = myTrafficAsso.getAbisTerminationMO(
                    MoAttributeTagOperationValueType.DELETE);

            if(
                    (
                            createMo != null &&
                            createMo.getMyProtectingSB() != null &&
                            // check that protection is configured
                            !myTrafficAsso.isProtectionDefined(
                                    createMo.getMyOmusigInterface(),
                                    MoAttributeTagOperationValueType.CREATE) // check OMUSIG
                    ) ||
                    (
                            deleteMo != null &&
                            deleteMo.getMyProtectingSB() != null &&
                            // check that protection is configured
                            !myTrafficAsso.isProtectionDefined(
                                    deleteMo.getMyOmusigInterface(),
                                    MoAttributeTagOperationValueType.DELETE) // check OMUSIG
                    )
            ) {
                resp.setResult(false);
                resp.setReason(myBuilder.getMessage(
                        ResourceBundleType.INCOMPLETE_ABIS_PROTECTION_OMUSIG_IF));
            }

            if (createMo != null) {
                ArrayList createRefList = createMo.getMyReferenceTimeslotsList();
                if (createRefList != null) {
                    for (int i = 0; i < createRefList.size(); i++) {
                        ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)createRefList.get(i);
                        if (item.getMyExtraProtectingSB() != null) {
                            // check that protection is configured
                            if (! myTrafficAsso.isProtectionDefined(item.getExtraSB(),
                                    MoAttributeTagOperationValueType.CREATE)){
                                resp.setResult(false);
                                resp.setReason(myBuilder.getMessage(
                                        ResourceBundleType.INCOMPLETE_ABIS_PROTECTION_IF) + item.getExtraSB().getInt());
                            }
                        }
                    }
                }
            }

            if (deleteMo != null) {
                ArrayList deleteRefList = deleteMo.getMyReferenceTimeslotsList();
                if (deleteRefList != null) {
                    for (int i = 0; i < deleteRefList.size(); i++) {
                        ReferenceTimeslotsItem item = (ReferenceTimeslotsItem)deleteRefList.get(i);
                        if (item.getMyExtraProtectingSB() != null) {
                            // check that protection is configured
                            if (! myTrafficAsso.isProtectionDefined(item.getExtraSB(),
                                    MoAttributeTagOperationValueType.DELETE)){
                                resp.setResult(false);
                                resp.setReason(myBuilder.getMessage(
                                        ResourceBundleType.INCOMPLETE_ABIS_PROTECTION_IF) + item.getExtraSB().getInt());
                            }
                        }
                    }
                }
            }
        }
        
        // updateModel runs whatever the result, writing edited complete entries and cross
        // connections into the latest model.
        updateModel();
        return resp;
    }

    public TrafficValidationRes prepareForSend() {

        // Fails as soon as any entry is incomplete, without setting a reason. On success in a
        // standalone launch the cross connection list is rebuilt, which also reserves active
        // allocations for its items. The result always names the Abis protection menu item.
        Enumeration enumeration = myProtectionDataMap.elements();
        boolean foundErrorConfig = false;        
        while (enumeration.hasMoreElements()) {
            AbisProtectionData d = (AbisProtectionData) enumeration
                    .nextElement();
            if (null != d) {
                if (!isProtectionDataComplete(d)) {
                    foundErrorConfig = true;
                    break;
                }
            }
        }
        TrafficValidationRes resp = new TrafficValidationRes();
        if(foundErrorConfig) {
            resp.setResult(false);
        }
        else {
            resp.setResult(true);
        }
        // update the cross connection list as per the model.
		if (resp.getResult() == true && myInvocationContext == ContextType.LAUNCHED_STANDALONE) {
			updateCrossConnList();
		}
		resp.setFunctionalityMenu(MenuItemIdTSC.ABIS_PROTECTION);
        return resp;
    }

    /**
     * Updates the UI for protecting IF combo. The UI for first IF i.e. for
     * IF which is having protection info is updated at other places.
     * @param prtingIF Protecting IF ID
     * @param trafficToProtect Traffic being protected
     */
    private void updateUIForProtectingIF(InterfaceIDType prtingIF,
            SignalType[][] trafficToProtect) {

        // Draws the protecting frame from the protecting interface's folded allocations, with the
        // traffic to protect laid over them and combined tooltips added. The frame is refreshed at
        // 8k granularity.
        SignalType[][] allocsProtectingIFTraffic = fetchCommonAllocations(prtingIF);

        // Form the display data for protecting IF as per the allocation
        PDHFrameCellDataDisplay[][] cellDataPrtcting =
            new PDHFrameCellDataDisplay[myPDHRows][4];
        // With a null interface the frame is refreshed with a fresh array whose cells are all
        // null.
        if (prtingIF != null) {
            cellDataPrtcting =
                formProtectingPDHCellDataArr(prtingIF, cellDataPrtcting,
                    allocsProtectingIFTraffic, trafficToProtect);

            // Sets the tooltip for current Interface
            showToolTip(cellDataPrtcting,prtingIF);
        }

        PDHFrameUIController ctrlrProtctd = (PDHFrameUIController) myPDHFrameUIControllerList
                .get(1);

        ctrlrProtctd.refreshCurrentCellData(cellDataPrtcting,
                new PDHGranularity(PDHGranularityType.Granularity_8k));

    }
    
    
    /**
     * Sets tool tip on the Cell given to cell display interface
     *
     * @param cellDataPrtcting Display Data arrays
     * @param ifID Interface ID
     */
    private void showToolTip(PDHFrameCellDataDisplay[][] cellDataPrtcting,InterfaceIDType ifID) {
        // Builds each column's tooltip from the two bits it covers, using the unfolded
        // eight-column matrix. Equal names give that name, two occupied bits give first_second,
        // one free bit gives the other bit's name, and two free bits give FREE. Example: TCH and
        // MASKED_XC give TCH_MASKED_XC, which getTooltipText returns as it is; MASKED_XC and Q1EOC
        // give MASKED_XC_Q1EOC, which maps to the EOC cross connection text.
        CommonPDHAllocationController pdhCtrlr = ((TransmissionBaseController) myTrsMainController).
        getCommonPDHAllocationCtrlRef();
        SignalType[][] signals = pdhCtrlr.
        getActiveAllocations(ifID, new signalClassifier());
        String[][] tooltip = new String[myPDHRows][4];
        final int tsArrayLength = 4;
        String combinedCell = EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr();
        for (int i = 0; i < myPDHRows; i++) {
            for (int j = 0; j < tsArrayLength; j++) {
                String firstCell = signals[i][j * 2].toString();
                String secondCell = signals[i][(j * 2) + 1].toString();
                boolean firstBitEmpty = false;
                boolean secondBitEmpty = false;
                // FREE bits are replaced by the default string, so a free bit never appears in a
                // combined name.
                if (firstCell.equals(SignalType.FREE.toString())) {
                    firstBitEmpty = true;
                    firstCell = EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr();
                }
                if (secondCell.equals(SignalType.FREE.toString())) {
                    secondBitEmpty = true;
                    secondCell = EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr();
                }
                if (firstCell.equals(secondCell)) {
                    combinedCell = firstCell;
                } else if (!firstBitEmpty && !secondBitEmpty) {
                    combinedCell = firstCell + "_" + secondCell;
                } else if (firstBitEmpty) {
                    combinedCell = secondCell;
                } else {
                    combinedCell = firstCell;
                }
                if (firstBitEmpty && secondBitEmpty) {
                    combinedCell = SignalType.FREE.toString();
                }
                // Set the formed tool tip
                cellDataPrtcting[i][j].setMyToolTipText(getTooltipText(combinedCell));

                // Row 0 cells that end up FREE or TS0 reserved show the unavailable message
                // instead.
                if (i == 0 && ((combinedCell.equals(SignalType.FREE.toString())) || 
                        (combinedCell.equals(SignalType.TS0_RESERVATION.toString())))) {
                    cellDataPrtcting[i][j].setMyToolTipText(
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.UNAVAILABLE));
            }
            }
        }
    }

    /**
     * Get Tooltip Text for PDHFrame
     * @param tooltip combined signal name of the cell
     * @return String representing tooltip.
     */
    private String getTooltipText(String tooltip)
    {
        // Names that start with a cross connection, Q1EOC, MCB_LCB or CONDITION prefix followed by
        // an underscore are combined names and go to the matching helper. Plain prefixes get the
        // generic message, and anything else is shown as it is. The checks run in order, so
        // CONDITION_ON_CONDITION goes to setToolTipForCondition.
        String toolTip = "";
        final String bi_xc = "BI_DIRECTIONAL_XC_";
        final String uni_xc = "UNI_DIRECTIONAL_XC_";
        final String masked_xc = "MASKED_XC_";
        final String protected_bi_xc = "PROTECTED_BI_DIRECTIONAL_XC_";

        if(tooltip.startsWith(bi_xc) || tooltip.startsWith(uni_xc) ||
        		tooltip.startsWith(masked_xc) || tooltip.startsWith(protected_bi_xc))
        {
            toolTip = setToolTipForCrossConnection(tooltip);
        }
        else if(tooltip.startsWith("Q1EOC_"))
        {
            toolTip = setToolTipForQ1EOC(tooltip);
        }
        else if(tooltip.startsWith("MCB_LCB_"))
        {
            toolTip = setToolTipForMCB_LCB(tooltip);
        }
        else if (tooltip.startsWith("CONDITION_"))
        {
            toolTip = setToolTipForCondition(tooltip);
        }
        else if(tooltip.startsWith("Q1EOC"))
        {
            toolTip = TransmissionUtilities
            .getMessage(ResourceBundleType.EOC_TOOLTIP);
        }
        else if(tooltip.startsWith("BI_DIRECTIONAL_XC") || tooltip.startsWith("UNI_DIRECTIONAL_XC") ||
        		tooltip.startsWith("MASKED_XC") || tooltip.startsWith("PROTECTED_BI_DIRECTIONAL_XC"))
        {
            toolTip = TransmissionUtilities
            .getMessage(ResourceBundleType.CROSSCONNECTION_TOOLTIP);
        }
        else if(tooltip.startsWith("MCB_LCB"))
        {
             toolTip = TransmissionUtilities.
             getMessage(ResourceBundleType.MCB_LCB_TOOLTIP);
        }
        else if (tooltip.startsWith("CONDITION"))
        {
             toolTip = TransmissionUtilities
             .getMessage(ResourceBundleType.CONDITION_TOOLTIP);
        }
        else
        {
            toolTip = tooltip;
        }
        return toolTip;
    }

    private String setToolTipForCrossConnection(String value)
    {
        // Picks the text by the second signal of a cross connection combination: Q1EOC first, then
        // MCB_LCB, then CONDITION. Any other partner gives an empty string.
        String tooltip = "";
        if (value.indexOf("Q1EOC") != -1)
        {
            tooltip = TransmissionUtilities
            .getMessage(ResourceBundleType.EOC_CROSSCONNECTION_TOOLTIP);
        }
        else if (value.indexOf("MCB_LCB") != -1)
        {
            tooltip = TransmissionUtilities.
            getMessage(ResourceBundleType.MCB_LCB_CROSSCONNECTION_TOOLTIP);
        }
        else if (value.indexOf("CONDITION") != -1)
        {
             tooltip = TransmissionUtilities.getMessage(ResourceBundleType.
                     CONDITION_CROSSCONNECTION_TOOLTIP);
        }
        return tooltip;
    }

    private String setToolTipForQ1EOC(String value)
    {
        // Same pattern for Q1EOC combinations: cross connection partners first, then MCB_LCB, then
        // CONDITION. Any other partner gives an empty string.
        String tooltip = "";
        if (value.indexOf("BI_DIRECTIONAL_XC") != -1 ||
                value.indexOf("MASKED_XC") != -1 ||
                value.indexOf("UNI_DIRECTIONAL_XC") != -1 ||
                value.indexOf("PROTECTED_BI_DIRECTIONAL_XC") != -1)
        {
            tooltip = TransmissionUtilities
            .getMessage(ResourceBundleType.EOC_CROSSCONNECTION_TOOLTIP);
        }
        else if (value.indexOf("MCB_LCB") != -1)
        {
            tooltip = TransmissionUtilities
            .getMessage(ResourceBundleType.MCB_LCB_Q1_EOC_TOOLTIP);
        }
        else if (value.indexOf("CONDITION") != -1)
        {
             tooltip = TransmissionUtilities
             .getMessage(ResourceBundleType.CONDITION_Q1_EOC_TOOLTIP);
        }
        return tooltip;
    }

    private String setToolTipForMCB_LCB(String value)
    {
        // MCB_LCB combinations: cross connection partners first, then Q1EOC, then CONDITION. A
        // name containing CONDITION_ON_MASKED_BI_DIRECTIONAL already matches the CONDITION test.
        String tooltip = "";
        if (value.indexOf("BI_DIRECTIONAL_XC") != -1 ||
                value.indexOf("MASKED_XC") != -1 ||
                value.indexOf("UNI_DIRECTIONAL_XC") != -1 ||
                value.indexOf("PROTECTED_BI_DIRECTIONAL_XC") != -1)
        {
            tooltip = TransmissionUtilities.
            getMessage(ResourceBundleType.MCB_LCB_CROSSCONNECTION_TOOLTIP);
        }
        else if (value.indexOf("Q1EOC") != -1)
        {
            tooltip = TransmissionUtilities.
            getMessage(ResourceBundleType.MCB_LCB_Q1_EOC_TOOLTIP);
        }
        else if (value.indexOf("CONDITION") != -1)
        {
             tooltip = TransmissionUtilities
             .getMessage(ResourceBundleType.CONDITION_MCB_LCB_TOOLTIP);
        }
        else if (value.indexOf("MASKED_BI_DIRECTIONAL") != -1)
        {
             tooltip = TransmissionUtilities
             .getMessage(ResourceBundleType.CONDITION_TOOLTIP);
        }
        return tooltip;
    }

    private String setToolTipForCondition(String value)
    {
        // CONDITION combinations: cross connection partners first, then MCB_LCB, then Q1EOC. Any
        // other name, such as CONDITION_ON_CONDITION, gets the plain condition text.
        String tooltip = "";
        if (value.indexOf("BI_DIRECTIONAL_XC") != -1 ||
                value.indexOf("MASKED_XC") != -1 ||
                value.indexOf("UNI_DIRECTIONAL_XC") != -1 ||
                value.indexOf("PROTECTED_BI_DIRECTIONAL_XC") != -1)
        {
            tooltip = TransmissionUtilities
            .getMessage(ResourceBundleType.CONDITION_CROSSCONNECTION_TOOLTIP);
        }
        else if (value.indexOf("MCB_LCB") != -1)
        {
             tooltip = TransmissionUtilities.
             getMessage(ResourceBundleType.CONDITION_MCB_LCB_TOOLTIP);
        }
        else if (value.indexOf("Q1EOC") != -1)
        {
             tooltip = TransmissionUtilities
             .getMessage(ResourceBundleType.CONDITION_Q1_EOC_TOOLTIP);
        }
        else
        {
             tooltip = TransmissionUtilities
             .getMessage(ResourceBundleType.CONDITION_TOOLTIP);
        }
        return tooltip;
    }
    /**
     * Updates data model for protecting interface.
     */
    private void doProtectingIFUpdate(InterfaceIDType newProtectingIF) {
        
        // Applies a new protecting interface for the viewed interface. The traffic to protect is
        // computed before anything changes, so the common PDH moves below use the protected
        // interface's current traffic.
        EMLogger.logMethodEntry();
        
        AbisProtectionData data = (AbisProtectionData) myProtectionDataMap
                .get(myCurrentlyViewedInterface.getInt());
        if (null == data) {
            EMLogger.logError("FLEXIBUS piuType read " +
                    "whereas selected type is non FLEXIBUS");
            return;
        }

        InterfaceIDType oldProtectingIF = data.getProtectingSB();

        SignalType[][] trafficToProtect = getTrafficToProtectFor(
                myCurrentlyViewedInterface);

        data.setProtectingSB(newProtectingIF);
        // A fetch that set isEditIconCleared leaves the entry unedited; otherwise the selection
        // marks it edited.
        if(isEditIconCleared() == true) {
            data.setIsDataEdited(false);
        }
        else {
            data.setIsDataEdited(true);
        }

        // A changed, non-null choice moves the PROTECTED_TRAFFIC allocations from the old
        // interface to the new one and rechecks the entry. Example: viewing IF_1 and switching
        // from IF_2 to IF_3 deletes each traffic cell's allocation on IF_2 and adds it on IF_3.
        // Selecting the same interface again changes nothing in the common PDH.
        if (newProtectingIF != null && oldProtectingIF != newProtectingIF) {
            updateProtectionInCommonPDH(
                    oldProtectingIF,
                    newProtectingIF,
                    trafficToProtect);
            checkAndUpdateProtectionState(
                    trafficToProtect, data, false);

            boolean isProtectingInterfaceInvalid = checkIfIFProtSomeOtherIF(
                    myCurrentlyViewedInterface, newProtectingIF);

            // The SCF model is written when the entry is complete. It is also written when the
            // entry is incomplete but the new interface already protects another entry, while the
            // protecting SB, the protected SB and a specified condition are all present.
            if (data.getIsDataComplete() ||
                    (
                            !data.getIsDataComplete() &&
                            isProtectingInterfaceInvalid
                            && data.getProtectingSB() != null
                            && data.getProtectedSB() != null
                            && data.getIsConditionSpecified()
                            && data.getConditionData() != null
                    )
            ) {
                SCFDataModel scf = mySCFHandlerRef.getLatestScfModel();
                TrafficAssociations tempAsso = myBuilder.getTrafficAsso(scf);
                AbisTerminationmo existMo = tempAsso.getAbisTerminationMO(
                        MoAttributeTagOperationValueType.EXIST);
                updateProtectionInSCF(data, scf, existMo);
                if(isEditIconCleared() == true) {
                    data.setIsDataEdited(false);
                }
                else {
                    data.setIsDataEdited(true);
                }
            }
        } else if (null == newProtectingIF) {
            // Choosing the none item removes the allocations from the old interface.
            deleteProtectionInCommonPDH(data.getProtectedSB(), oldProtectingIF);
            checkAndUpdateProtectionState(trafficToProtect, data,false);
        }
        // Both redraws run in every case, including an unchanged selection.
        updateUIForProtectingIF(newProtectingIF, trafficToProtect);
        updateUIForConditionData(data);

        EMLogger.logMethodExit();
    }

    private boolean checkIfIFProtSomeOtherIF(
            InterfaceIDType protectedIF,
            InterfaceIDType protectingIF
    ) {
        // True when an entry other than protectedIF already uses protectingIF as its protecting
        // SB. Example: with IF_2 protected by IF_4, asking about IF_1 with IF_4 returns true. Keys
        // 1..size are read, so the keys must run consecutively from 1.
        for (int i = 1; i < myProtectionDataMap.size() + 1; i++) {
            AbisProtectionData data = (AbisProtectionData) myProtectionDataMap
                    .get(i);
            if(
                    data != null &&
                    data.getProtectedSB() != protectedIF
                    && data.getProtectingSB() == protectingIF
            ) {
                return true;
            }
        }
        return false;
    }

    public void updateUI(InterfaceIDType prtedIF) {
        // Full refresh for one protected interface. A null interface is only logged; an interface
        // with no entry still becomes the main controller's selection, but nothing is drawn.
        EMLogger.logMethodEntry();
        if (prtedIF == null) {
            EMLogger.logInfo("Null InterfaceID received.");
            return;
        }
        myTrsMainController.setSelectedInterface(prtedIF);
        myLifAsso.updateSCFInstance(mySCFHandlerRef.getLatestScfModel());
        // Frame geometry follows interface 1's mode, using the same 32 and 25 row counts as the
        // constants.
        InterfaceModeType ifType = myLifAsso.getInterfaceType(InterfaceIDType.IF_1);
        if (ifType == InterfaceModeType.MODE_E1_120 || ifType == InterfaceModeType.MODE_E1_75) {
            myPDHRows = 32;
            myPDHFFrameSize = PDH_FRAME_E1_UI_SZ;
        } else {
            myPDHRows = 25;
            myPDHFFrameSize = PDH_FRAME_T1_UI_SZ;
        }
        AbisProtectionData data = (AbisProtectionData) myProtectionDataMap.get(prtedIF.getInt());
        if (data == null) {
            return;
        }
        // The viewed interface changes only after its entry is found.
        myCurrentlyViewedInterface = data.getProtectedSB();
        // First clear protection and condition data for all pairs.
        AbisProtectionData data1;
        // Invariant: the common PDH matrix holds the protection and condition allocations of the
        // viewed interface only. All pairs are removed and then the viewed pair is added back, so
        // switching interfaces never leaves another pair's PROTECTED_TRAFFIC on a protecting
        // interface.
        for (Enumeration enumOld = myProtectionDataMap.elements(); enumOld.hasMoreElements();) {
            data1 = (AbisProtectionData) enumOld.nextElement();
            if (null != data1) {
                deleteProtectionInCommonPDH(data1.getProtectedSB(), data1.getProtectingSB());
                if (isConditionDataComplete(data1.getConditionData())) {
                    deleteConditionInCommonPDH(data1.getConditionData());
                }
            }
        }

        // Then add protection and condition of the viewed interface
        if (data.getProtectingSB() != null) {
            addProtectionInCommonPDH(data.getProtectedSB(), data.getProtectingSB());
        }
        if (isConditionDataComplete(data.getConditionData())) {
            addConditionInCommonPDH(data.getConditionData());
        }
        if (myCurrentlyViewedInterface != null && myAbisProtectionUI != null) {
            EMLogger.logInfo("Abis Protection IF" + myCurrentlyViewedInterface.getInt());
            // The protected frame is redrawn first; it returns the display-masked traffic that the
            // protecting frame overlays.
            SignalType[][] trafficToProtect = updateUIForProtectedIF(this.myCurrentlyViewedInterface);
            // False when the viewed interface is itself the protecting interface of another entry.
            boolean isProtectedInterfaceValid = checkIfCurrentInterfaceProtecting(this.myCurrentlyViewedInterface);

            PDHFrameUIController protectingPDH = (PDHFrameUIController) myPDHFrameUIControllerList.get(1);
            // Four cases for the protecting side. First, a loop with a protecting SB where the
            // interface is free to be protected. Second, a loop without a protecting SB, with the
            // frame enabled for a choice. Third, a chain without a protecting SB, with the frame
            // disabled. Fourth, anything else, which shows the current topology and selection.
            if (data.getProtectingSB() != null && data.isTopologyLoop() && isProtectedInterfaceValid) {
                updateUIForProtectingIF(data.getProtectingSB(), trafficToProtect);
                myAbisProtectionUI.setTopologyLoop(true);
                myProtectingIFComboModel = makeComboModelFor(myCurrentlyViewedInterface);
                myAbisProtectionUI.setProtectingIFCombo(myProtectingIFComboModel);
                myAbisProtectionUI.setProtectingIF(getComboModelItem(data.getProtectingSB()));
                myAbisProtectionUI.enableTopologySelection(isProtectedInterfaceValid);
            } else if (data.getProtectingSB() == null && data.isTopologyLoop()) {
                // Case when Protecting IF Removed
                updateUIForProtectingIF(data.getProtectingSB(), trafficToProtect);
                myAbisProtectionUI.setTopologyLoop(true);
                myProtectingIFComboModel = makeComboModelFor(myCurrentlyViewedInterface);
                myAbisProtectionUI.setProtectingIFCombo(myProtectingIFComboModel);
                myAbisProtectionUI.setProtectingIF(null);
                protectingPDH.setEnabled(true);
            } else if (data.getProtectingSB() == null && data.isTopologyLoop() == false) {
                updateUIForProtectingIF(data.getProtectingSB(), trafficToProtect);
                myAbisProtectionUI.setTopologyLoop(false);
                protectingPDH.setEnabled(false);
                myAbisProtectionUI.enableTopologySelection(isProtectedInterfaceValid);
            } else {
                updateUIForProtectingIF(data.getProtectingSB(), trafficToProtect);
                myAbisProtectionUI.setTopologyLoop(data.isTopologyLoop());
                myAbisProtectionUI.enableTopologySelection(true);
                myProtectingIFComboModel = makeComboModelFor(this.myCurrentlyViewedInterface);
                myAbisProtectionUI.setProtectingIFCombo(myProtectingIFComboModel);
                myAbisProtectionUI.setProtectingIF(getComboModelItem(data.getProtectingSB()));
            }
            // Condition Data Updation UI Calls
            this.updateUIForConditionData(data);
            // Checking and updating error specified UI.
            checkAndUpdateProtectionState(trafficToProtect, data, false);
            // Conflict button visibility follows the last conflict callback.
            myAbisProtectionUI.setConflictBtnVisible(this.myIsConflictState);
            // Info message priority: protecting another interface comes first. Otherwise, when no
            // interface is free, the loop radio is disabled with a warning that protection is
            // full.
            if (isProtectedInterfaceValid == false) {
                myAbisProtectionUI.setInfoMsg(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_PROTECTING_SOME_OTHER_INTERFACE),
                        theInfoIcon);
            } else if (!isInterfaceFree()) {
                myAbisProtectionUI.getMyLoopRadioBtn().setEnabled(false);
                myAbisProtectionUI.setInfoMsg(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_PROT_FULL_WARNING),
                        new EMImageIcon(ImagesPath.INFO_IMG));
            }
        }
        // Once the panel exists, every call refreshes the licence indication, the licence warning
        // and the online Send All state.
        if (null != myAbisProtectionUI) {
            showLicenceIndication();
            showLicenceWarning();
            if (myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE) {
                // Set the Send All button state from the main controller.
                boolean sendAllBtnState = myTrsMainController.isSendAllBtnEnable();
                myAbisProtectionUI.setSendAllEnabled(sendAllBtnState);
            }
        }
        // TRX limit handling runs even without a panel; its queued tasks test for the panel
        // themselves.
        handleAbisProtectionTRXLimit();
        EMLogger.logMethodExit();
    }

    private void showLicenceIndication() {
        // The licence control icon is shown only when the function is licence controlled and the
        // code's name is in the main controller's licence name map. The tooltip joins that name
        // with two fixed messages.
        myLicenceCodes = myLicenceUtilityRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.ABIS_PROTECTION);
        if (null != myLicenceCodes) {
            String licName = (String) myTrsMainController.getMyLicenceNamesMap().get(new LicenceCode(myLicenceCodes));
            if (null != licName) {
                myAbisProtectionUI.setLicCtrlToolTip(licName
                        + " "
                        + myBuilder.getMessage(ResourceBundleType.ADDITIONALE1T1CONTROL)
                        + " "
                        + myBuilder.getMessage(ResourceBundleType.LICENCE_CONTROL));
                myAbisProtectionUI.setLicCtrlVisibility(true);
            } else {
                myAbisProtectionUI.setLicCtrlVisibility(false);
            }
        } else {
            myAbisProtectionUI.setLicCtrlVisibility(false);
        }
    }

    private void handleAbisProtectionTRXLimit() {
        // Queued on the event dispatch thread. Over the limit, topology selection is disabled with
        // an info message; otherwise it is enabled and the message cleared. Example: with a limit
        // of 24, 25 allocated TRX exceed it while 24 do not.
        if (isTRXLimitExceeded()) {
            Runnable doRun = new Runnable() {

                @Override
                public void run() {
                    if (myAbisProtectionUI != null) {
                        myAbisProtectionUI.enableTopologySelection(false);
                        myAbisProtectionUI.setMessage(
                                TransmissionUtilities.getMessage(ResourceBundleType.TRX_LIMIT_EXCEEDED_INFO),
                                AbisProtectionUIController.theInfoIcon, true);
                    }
                }
            };
            myBuilder.invokeLater(doRun);
        } else {
            Runnable doRun = new Runnable() {

                @Override
                public void run() {
                    if (myAbisProtectionUI != null) {
                        myAbisProtectionUI.enableTopologySelection(true);
                        myAbisProtectionUI.setMessage("", null, false);
                    }
                }
            };
            myBuilder.invokeLater(doRun);
        }
    }

    private void showLicenceWarning() {
        // Shows the warning icon, with the violation text as tooltip, when a violation string
        // exists and any entry is a loop; otherwise shows the control icon and hides the warning.
        // If the check throws, the string stays empty rather than null, so a configured loop still
        // shows the warning with an empty tooltip. The panel must exist.
        EMLogger.logMethodEntry();
        String licenceViolationStr = "";
        try {
            licenceViolationStr = myLicenceUtilityRef.checkForLicenceViolation(TRSFeatureName.PROTECTED_ABIS);
        } catch (EMException e) {
            EMLogger.logError("No warning in offline mode", e);
        }
        if (licenceViolationStr != null && isTopologyLoop()) {
            myAbisProtectionUI.setLicWarnVisibility(true);
            myAbisProtectionUI.setLicCtrlVisibility(false);
            myAbisProtectionUI.setLicWarnToolTip(licenceViolationStr);
            return;
        }
        myAbisProtectionUI.setLicCtrlVisibility(true);
        myAbisProtectionUI.setLicWarnVisibility(false);
        EMLogger.logMethodExit();
    }

    /**
     * Returns true when the display MO carries traffic for the interface, either as its OMUSIG
     * interface or as a reference item; while ACTIVE it then also enables topology selection.
     */
    public boolean checkIfTrafficExistsAndUpdate(InterfaceIDType ifToCheck) {
        // First Check whether there is any traffic on this TRS on this
        // interface
        TrafficModel trafficModel = myTrsMainController.getTrafficModelRef();
        if (trafficModel != null) {
            AbisTerminationmo trafficModelDisplayMo = trafficModel.getDisplayAbisTerminationMo();
            if (trafficModelDisplayMo.getMyOmusigInterface() == ifToCheck) {
                if (myUIState == EMControllerStatesConstants.ACTIVE) {
                    myAbisProtectionUI.enableTopologySelection(true);
                }
                return true;
            }
            TrafficAssociations trafficAsso = new TrafficAssociations(mySCFHandlerRef.getLatestScfModel());
            if (trafficAsso.isInterfacePresent(trafficModelDisplayMo.getMyReferenceTimeslotsList(), ifToCheck)) {
                if (myUIState == EMControllerStatesConstants.ACTIVE) {
                    myAbisProtectionUI.enableTopologySelection(true);
                }
                return true;
            }
        }
        // Now Check whether any protection is done for this interface
        AbisProtectionData data = (AbisProtectionData) myProtectionDataMap.get(ifToCheck.getInt());
        // With no traffic, a chain entry is left alone. A loop entry is removed from the common
        // PDH, reset to a complete, edited chain and written into the SCF model. The result is
        // false in both cases.
        if (null != data) {
            if (!data.isTopologyLoop()) {
                // Chain case. So this line does not have any Traffic
                return false;
            }
            if (data.getProtectingSB() != null) {
                this.deleteProtectionInCommonPDH(myCurrentlyViewedInterface, data.getProtectingSB());
                if (isConditionDataComplete(data.getConditionData())) {
                    this.deleteConditionInCommonPDH(data.getConditionData());
                }
            }
            // Clear the protection data
            data.setProtectingSB(null);
            data.setIsTopologyLoop(false);
            data.setConditionData(null);
            data.setIsConditionSpecified(false);
            data.setIsDataComplete(true);
            data.setIsDataEdited(true);
            // Update SCF
            SCFDataModel scf = mySCFHandlerRef.getLatestScfModel();
            TrafficAssociations tempAsso = myBuilder.getTrafficAsso(scf);
            AbisTerminationmo existMo = tempAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
            updateProtectionInSCF(data, scf, existMo);
        }
        return false;
    }

    private boolean isInterfaceFree() {
        // True when the viewed entry already has a protecting SB, or when any interface the common
        // PDH controller reports as free is an available combo item. The combo model must exist.
        EMLogger.logMethodEntry();
        boolean interfaceIsFree = false;
        if (myProtectionDataMap != null) {
            AbisProtectionData data = (AbisProtectionData) myProtectionDataMap.get(myCurrentlyViewedInterface.getInt());
            if (data != null) {
                InterfaceIDType currProtectingIF = data.getProtectingSB();
                if (currProtectingIF != null) {
                    EMLogger.logInfo("The Protecting Interface for the current Interface is already defined");
                    interfaceIsFree = true;
                }
            }
        }
        if (!interfaceIsFree) {
            LineInterfaceAssociations lifAsso = myBuilder.getLifAsso(mySCFHandlerRef.getLatestScfModel());
            EMLogger.logInfo("lifAsso" + lifAsso);
            InterfaceIDType[] ifArray = myTrsMainController.getCommonPDHAllocationCtrlRef().getFreeInterfaces();
            for (int m = 0; m < ifArray.length; m++) {
                // getComboModelItem falls back to the first combo entry, the always-available none
                // item, for an interface that is not in the combo.
                ComboDataItem cmbItem = getComboModelItem(ifArray[m]);
                if (cmbItem.myIsAvailable) {
                    interfaceIsFree = true;
                    break;
                }
            }
        }
        EMLogger.logMethodExit();
        return interfaceIsFree;
    }

    /**
     * Returns false when currentInterface is the protecting SB of another entry, and true
     * otherwise. Example: with IF_2 protecting IF_1, asking about IF_2 returns false.
     */
    private boolean checkIfCurrentInterfaceProtecting(InterfaceIDType currentInterface) {
        // checking if I am protecting Someone Else
        for (int i = 1; i < myProtectionDataMap.size() + 1; i++) {
            AbisProtectionData data = (AbisProtectionData) myProtectionDataMap.get(i);
            if (null != data) {
                if (data.getProtectingSB() == currentInterface && data.getProtectedSB() != currentInterface) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean isConditionExistingOnTRS(ConditionData conditionData) {
        // An incomplete condition never exists on the TRS; a complete one is checked against the
        // latest SCF model through the traffic associations.
        if (!this.isConditionDataComplete(conditionData)) {
            return false;
        }
        TrafficAssociations cnd = myBuilder.getTrafficAsso(mySCFHandlerRef.getLatestScfModel());
        return cnd.checkForConditionType(conditionData.getFirstConditionInterface(),
                conditionData.getFirstConditionStartBit(), conditionData.getFirstConditionTimeSlot(),
                conditionData.getSecondConditionInterface(), conditionData.getSecondConditionStartBit(),
                conditionData.getSecondConditionTimeSlot(), conditionData.getConditionType());
    }

    private ComboDataItem getComboModelItem(InterfaceIDType ifID) {
        // Finds the item by interface identity. When none matches it returns element 0, the none
        // item that makeComboModelFor always puts first, so a null interface also resolves to it.
        DefaultComboBoxModel combo = myProtectingIFComboModel;
        ComboDataItem item;
        for (int i = 0; i < combo.getSize(); i++) {
            item = (ComboDataItem) combo.getElementAt(i);
            if (item.myIFname == ifID) {
                return item;
            }
        }
        return (ComboDataItem) combo.getElementAt(0);
    }

    public void checkLocalModelforErrors() {
        // Runs the state check for every entry, each with its own masked traffic, so edit icons,
        // error icons and flags are brought up to date for all interfaces. Hashtable enumeration
        // has no guaranteed order, so when several entries have errors, the message left showing
        // depends on that order.
        AbisProtectionData d;
        for (Enumeration enumeration = myProtectionDataMap.elements(); enumeration.hasMoreElements();) {
            d = (AbisProtectionData) enumeration.nextElement();
            if (null != d) {
                SignalType[][] trafficToProtect = this.getTrafficToProtectFor(d.getProtectedSB());
                checkAndUpdateProtectionState(trafficToProtect, d, false);
            }
        }
    }

    /**
     * Sets the edit icons and flags an error on the main controller while the data is edited and
     * the edit icon has not been cleared. It then records the error flag for the data's protected
     * interface and returns whether an error message was produced.
     */
    private boolean checkAndUpdateProtectionState(SignalType[][] trafficToProtect, AbisProtectionData data,
            boolean isUserGoingOut) {
        // Edit icons are raised only for an edited entry while isEditIconCleared is false, so data
        // just reloaded by a fetch shows none.
        boolean showErrorState = false;
        String errorString = "";
        // Checking if data was edited by the user.
        if (null != data && data.isDataEdited() && !isEditIconCleared()) {
            myTrsMainController.setInterfaceEditIcon(data.getProtectedSB());

            if (TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode) {
                if (pppProtNavigationButton != null)
                    pppProtNavigationButton.setPPPProtectionEditIcon(true);
            } else if (abisProtNavigationButton != null)
                abisProtNavigationButton.setAbisProtectionEditIcon(true);
            myTrsMainController.handleError(true);
        }
        if (data != null) {
            errorString = errorStringGenerator(data);
        }
        // Any non-empty text from errorStringGenerator counts as an error for this entry.
        if (errorString.length() > 0) {
            showErrorState = true;
        }
        try {
            // The flag goes to the entry's protected interface, or to the viewed interface when
            // data is null; an interface number beyond the array end is caught below.
            if (this.myErrorInterfaceFlags != null && this.myErrorInterfaceFlags.length > 0) {
                InterfaceIDType flagIF = (null != data) ? data.getProtectedSB() : myCurrentlyViewedInterface;
                myErrorInterfaceFlags[flagIF.getInt() - 1] = showErrorState;
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            // The flags array can be shorter than the interface number when a
            // file of another PIU type is opened.
            EMLogger.logError(
                    "Size of myCurrentlyViewedInterface is 16 for"
                            + "FIFA piu type and user opens file other PIU type", ex);
        }
        // updateProtectionState also stores the complete flag from this result and refreshes the
        // message and Send All state.
        updateProtectionState(data, isUserGoingOut, showErrorState, errorString);
        return showErrorState;
    }

    private String errorStringGenerator(AbisProtectionData data) {
        // The first matching rule gives the message, in this order: loop without a protecting SB;
        // protecting SB equal to the protected one; conflicts on the protecting interface; loop
        // without a complete condition; protecting SB used by another entry; protecting SB that is
        // itself loop-protected; chain that still has a protecting SB and a condition. Example: a
        // loop protected by IF_2 with no condition bits gives the condition-bits message followed
        // by the interface ID. No match gives an empty string.
        String errorString = "";
        if (null != data && data.isTopologyLoop() && (data.getProtectingSB() == null)) {
            errorString = TransmissionUtilities.getMessage(ResourceBundleType.PROTECTING_IF_NOT_DEFINED_FOR_IF)
                    + data.getProtectedSB().getInterfaceID();

        } else if (data.isTopologyLoop() && (data.getProtectingSB() == data.getProtectedSB())) {
            errorString = TransmissionUtilities.getMessage(ResourceBundleType.PROTECTING_IF_SAME_AS_PROTECTED_IF)
                    + data.getProtectedSB().getInterfaceID();

        } else if (data.isTopologyLoop() && isProtectionDataConflicting(data)) {
            errorString = TransmissionUtilities.getMessage(ResourceBundleType.CONFLICTS_EXIST_ON_PROTECTING_IF)
                    + data.getProtectingSB().getInterfaceID();

        } else if (data.isTopologyLoop() && !isConditionDataComplete(data.getConditionData())) {
            errorString = TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_BITS_NOT_DEFINED_FOR_IF)
                    + data.getProtectedSB().getInterfaceID();
        }
        // Error state case when protecting interface is already used
        else if (data.isTopologyLoop() && data.getProtectingSB() != null && isProtectingInterfaceAlreadyUsed(data)) {
            errorString = TransmissionUtilities.getMessage(ResourceBundleType.PROTECTING_IF_ALREADY_USED);
        }
        // Error state case when protecting interface is itself protected
        else if (data.isTopologyLoop() && data.getProtectingSB() != null && isProtectingInterfaceProtected(data)) {
            errorString = TransmissionUtilities.getMessage(ResourceBundleType.PROTECTING_IF_PROTECTED);
        } else if (data.isTopologyLoop() == false && data.getProtectingSB() != null && data.getConditionData() != null) {
            // Chain topology not configured properly error case.
            errorString = TransmissionUtilities
                    .getMessage(ResourceBundleType.CHAIN_TOPOLOGY_NOT_CONFIGURED_PROPERLY_FOR_IF)
                    + data.getProtectedSB().getInterfaceID();
        }
        return errorString;
    }
	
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
	    // An error makes the entry incomplete and no error makes it complete; the search below
	    // sees this new value, for the current entry as well.
	    data.setIsDataComplete(showErrorState?false:true);
	    
		Enumeration enumeration = myProtectionDataMap.elements();			
		
		// Both branches look for the first incomplete entry in enumeration order, mark its
		// interface with the error icon and build the incomplete message for it. The going-out
		// branch returns from inside its loop when none is found, and both branches end in
		// updateUIAgainstInterfaces.
		if (isUserGoingOut)
		{
			AbisProtectionData d;
			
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
	    
		// The current entry's interface icon follows showErrorState.
		if( showErrorState )
		{
			
			myTrsMainController.setInterfaceErrorIcon(data.getProtectedSB());
		} else
		{
			
			myTrsMainController.clearInterfaceErrorIcon(data.getProtectedSB());			
		}
		
		
		// Standalone, ACTIVE and online: Send All is disabled on any error; otherwise it follows
		// the main controller.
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
		
		// Message choice: the current entry's error comes first, then another interface's
		// incomplete message, then clearing when all flags are clear and no conflict is active.
		// Failing those, and outside a going-out check, setError shows the first flagged
		// interface.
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
		
		// In online states, Send All is set from the main controller again while ACTIVE, after the
		// error branches above.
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
		// Shows the message and error icon for the lowest flagged interface (index i is key i + 1)
		// and disables Send All; the panel must exist.
		for (i = 0; i < myErrorInterfaceFlags.length; i++)
		{
			if (myErrorInterfaceFlags[i])
			{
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
		// True when another entry, with a different protected SB, has the same protecting SB.
		// Example: with IF_1 and IF_3 both protected by IF_2, the check is true for either.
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
		// True when the protecting SB is itself the protected SB of a loop entry. Example: IF_1
		// protected by IF_2 while IF_2's entry is a loop gives true.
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
		// Compares the protected interface's traffic with the allocations on its protecting
		// interface; a single conflicting cell makes the result true. The limit of 1 for the
		// current pair skips the entry's own PROTECTED_TRAFFIC allocation.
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
         // A cell is marked PROTECTED_TRAFFIC only when traffic is there, the protecting interface
         // is occupied there, and isOverLapExisitingOn finds more signals than intSignalLim; all
         // other cells stay FREE. After folding, row 0 of allocsOnProtecting is never FREE, so row
         // 0 traffic always reaches the overlap test.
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
		// Sets or clears the main controller's error icon for the interface.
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
		// Replaces cells in place by the map's value for their signal name and returns the same
		// array; names without an entry are kept. Every cell must be non-null, since toString is
		// called on it.
		for(int i = 0; i < allocs.length;i++)
		{
			for(int j = 0; j < allocs[0].length ;j++)
			{
				if( maskSigMap.get(allocs[i][j].toString()) != null)
					allocs[i][j] =  (SignalType) maskSigMap.get(allocs[i][j].toString());
			}
		}
		
		return allocs;
	}
	
	
	private SignalType[][] fetchCommonAllocations( InterfaceIDType anIF)
	{
	    
		// Reads the interface's active allocations (eight bit columns) and folds them into four
		// columns. Two free bits give FREE, only the first bit occupied gives its signal, and
		// every other case gives the second bit's signal. Example: TCH and FREE give TCH, FREE and
		// TRXSIG give TRXSIG, and TCH and MASKED_XC give MASKED_XC.
		CommonPDHAllocationController pdhCtrlr = myTrsMainController.getCommonPDHAllocationCtrlRef();
	    
		//signal 8k upstream and 8k downstream
		SignalType[][] signals = pdhCtrlr.getActiveAllocations(anIF,new signalClassifier());
		
		SignalType[][] signalForAbisP = new SignalType[myPDHRows][4];
		
		for( int i = 0; i < myPDHRows; i++)
		{
			for (int j = 0; j < 4; j++)
			{
				if(signals[i][j*2] == SignalType.FREE && signals[i][j*2 + 1] == SignalType.FREE)
					signalForAbisP[i][j] = SignalType.FREE;
				else
					if(signals[i][j*2] !=  SignalType.FREE && signals[i][j*2 + 1] == SignalType.FREE)
						signalForAbisP[i][j] = signals[i][j*2];
					else
						signalForAbisP[i][j] = signals[i][j*2 + 1];
			}
		}

		// Empty row 0 columns become TS0_RESERVATION.
		for(int k =0 ; k < 4 ; k++)
		{
			if(signalForAbisP[0][k] ==  SignalType.FREE)
				signalForAbisP[0][k] =  SignalType.TS0_RESERVATION;
		}
		
		// Side effect: while the panel exists, every fetch also refreshes the licence warning, so
		// a redraw that fetches several interfaces refreshes it several times.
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
        
		// The error is cleared only when the conflict list does not name Abis protection, no own
		// error is recorded and OMUSIG is allocated; any other case shows the navigation error
		// icon and reports an error. The button used follows the global mode.
		if(TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode)
		{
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
	    // A null list contains nothing; items are compared by identity with the Abis protection
	    // ID.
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
		
		// Draws the protected frame from display-masked allocations, rebuilds the protecting combo
		// and sets the header label. The display-masked array is returned even without a panel. It
		// still holds reservations, but formProtectingPDHCellDataArr reacts only to traffic types.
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
		return allocsProtectedIFTraffic;
	}

	private DefaultComboBoxModel makeComboModelFor (InterfaceIDType protectedIF)
	{		
		
		// Builds the protecting interface choices. The first item is none (a null interface) and
		// is always available. Each line interface follows, available unless it conflicts with the
		// traffic to protect, equals the protected interface, already protects another interface,
		// or is itself loop-protected. Example: viewing IF_1 while IF_2 protects IF_3 marks IF_2
		// unavailable.
		SignalType[][] allocsProtectedIFTraffic = getTrafficToProtectFor(protectedIF);
		
		
		myLifAsso.updateSCFInstance( mySCFHandlerRef.getLatestScfModel() );
	
		ArrayList ifList = myLifAsso.getInterfaceList();
		
		Vector v = new Vector();
		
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
		      allocsIfId = fetchCommonAllocations(ifId);
			  // The conflict limit uses the protected interface's real entry, so the interface it
			  // already protects through is allowed one more signal.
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
				      if(protectedIF == ifId)
				      {
				    	  showErrorState = true;
				      }
				      
				      
		    		  // A throwaway entry pairs the protected interface with the candidate for the
		    		  // two usage checks; it is not stored.
		    		  AbisProtectionData dataForCheck = new AbisProtectionData();
		    		  dataForCheck.setProtectedSB(protectedIF);
		    		  dataForCheck.setProtectingSB(ifId);
		    		  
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
	
	
	private int getMinSignalsForConflictCount(AbisProtectionData data, InterfaceIDType newProtectingIF)
	{
	    // Signals allowed per bit before a clash: 1 when the entry's protecting SB is already
	    // newProtectingIF, since that pair's PROTECTED_TRAFFIC is then in the matrix. It is 0 for
	    // a null entry, an entry without a protected SB, or any other interface.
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
	    // Shows only complete conditions. Online, the refresh status is enabled and its second
	    // flag says whether the condition already exists on the TRS; offline both flags are false.
	    // The panel must exist.
	    if(null == data)
	    {
	        return;
	    }
	    ConditionData condition = data.getConditionData();
	    
	    if ( null == condition || !isConditionDataComplete( condition ) ) return;
	    
	    
	    myAbisProtectionUI.setConditionData(condition);
	    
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


	@Override
	public void actionPerformed(ActionEvent e) {
		EMLogger.logMethodEntry();
		// Buttons are told apart by name, compared with resource messages or fixed strings. Other
		// sources arrive with an action command: AbisProtection or PppBundlingProtection opens
		// that screen through the standalone main controller.
		if(e.getSource() instanceof JButton) 
		{
			JButton btn = (JButton)e.getSource();
			if(btn.getName().equals(TransmissionUtilities.getMessage(ResourceBundleType.SEND_ALL))){
			    String cmd = myBuilder.getMessage(ResourceBundleType.SEND_ALL);
			    // The licence utility returns the command to run, and the node configurations are
			    // sent only when that command is Send All itself.
			    cmd = myLicenceUtilityRef.checkLicenceForSendAll();
			    if(cmd.equals(myBuilder.getMessage(ResourceBundleType.SEND_ALL))){
					myTrsMainController.sendNodeConfigurations();
				}
			}
			else if(btn.getName().equals(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_SETTINGS))){
				synchronized(this) {

					// Fetch runs only while the panel reports the fetch button as enabled; the
					// fetch status is set right after the request starts.
					if(myAbisProtectionUI.getFetchButtonStatus()) {
						q1SendFetchSettings();
						myAbisProtectionUI.setFetchStatus(true);
					}
				}
			}
			else if(btn.getName().equals(TransmissionUtilities.getMessage(ResourceBundleType.CONDITION))){
				myAbisProtectionUI.hideSetConditionBallon();
				// The condition dialog receives the count of active cross connections, or 0 when
				// no cross connection controller is set.
				int intCrossConnCount = 0;
				if ( crossConnRef != null ){
					intCrossConnCount = crossConnRef.getActiveArrayList().size();		
				}

				AbisProtectionData data = (AbisProtectionData)myProtectionDataMap.get(new Integer(myCurrentlyViewedInterface.getInt()));
				ConditionData cnd = new ConditionData();
				if(null != data) {
					// A complete condition is copied, including the automatic cross connection
					// checkbox; otherwise the dialog is seeded with the viewed interface and its
					// protecting SB. With no entry, the dialog gets an empty condition.
					if(data.getConditionData() != null && isConditionDataComplete(data.getConditionData())) {
						cnd.setFirstConditionInterface(data.getConditionData().getFirstConditionInterface());
						cnd.setSecondConditionInterface(data.getConditionData().getSecondConditionInterface());
						cnd.setConditionType(data.getConditionData().getConditionType());
						cnd.setFirstConditionTimeSlot(data.getConditionData().getFirstConditionTimeSlot());
						cnd.setSecondConditionTimeSlot(data.getConditionData().getSecondConditionTimeSlot());
						cnd.setFirstConditionStartBit(data.getConditionData().getFirstConditionStartBit());
						cnd.setSecondConditionStartBit(data.getConditionData().getSecondConditionStartBit());
						// copy the Auto Cross Connection checkbox state
						cnd.setAutoCrossConnectionCheckboxState(data.getConditionData().getAutoCrossConnectionCheckboxState());
					} else {
						cnd.setFirstConditionInterface(myCurrentlyViewedInterface);
						cnd.setSecondConditionInterface(data.getProtectingSB());
					}
				}
				condCtrl = myBuilder.getConditionUIController(intCrossConnCount,this,cnd,myIsConflictState,FunctionalityIDType.ABIS_PROTECTION,
						myInvocationContext);
				condCtrl.launchUI();
			}
			else if(btn.getName().equals(TransmissionUtilities.getMessage(ResourceBundleType.CONFLICT))) {
				showConflicts();
			}
			else if(btn.getName().equals(TransmissionUtilities.getMessage(ResourceBundleType.REFRESH_STATUS))) {
				// Refreshing the condition status needs an entry for the viewed interface.
				AbisProtectionData data = (AbisProtectionData)myProtectionDataMap.get(new Integer(myCurrentlyViewedInterface.getInt()));
				if(null != data) {
					q1SendFetchConditionStatus(data);
				}
			}
			else if(btn.getName().equals("LegendsBtn")){
				// The legends dialog opens from the legends button and closes from its OK button.
				myAbisProtectionUI.showLegendsDialog();
			}

			else if(btn.getName().equals(TransmissionConstants.OK)){
				myAbisProtectionUI.removeLegendsDialog();
			}
			else if(btn.getName().equals("LICENCE_CONTROLLED_BTN")) {
			    try {
                    // The licence icons show the information or warning message for the protected
                    // Abis feature; an error for a null feature name is only logged.
                    myLicenceUtilityRef.checkLicenceForInformationMessage(TRSFeatureName.PROTECTED_ABIS);
                } catch (EMException e1) {
                    EMLogger.logError("Null feature name received", e1);
                }
			}
            else if(btn.getName().equals("LICENCE_WARNING_BTN")){
                try {
                    myLicenceUtilityRef.checkLicenceForWarningMessage(TRSFeatureName.PROTECTED_ABIS);
                } catch (EMException e1) {
                    EMLogger.logError("Null feature name received", e1);
                }
            }
		    else if(btn.getName().equals("AbisAllocationLink")){
				// The allocation link opens the traffic allocation screen.
				launchAbisAllocationScreen();
			}
			EMLogger.logMethodExit();
		}

		else if(e.getActionCommand().equals("AbisProtection")){
			((TransmissionMainUIController) myTrsMainController).launchUI(MenuItemIdTSC.ABIS_PROTECTION);
		}
		else if(e.getActionCommand().equals("PppBundlingProtection")){
			((TransmissionMainUIController) myTrsMainController).launchUI(MenuItemIdTSC.PPP_MENU_PROTECT);
		}


	}

	private void launchAbisAllocationScreen() {
		// The traffic screen is named by a fixed string in standalone launches and by a resource
		// message in commissioning; other contexts are logged.
		if(myInvocationContext == ContextType.LAUNCHED_STANDALONE) {
			myTrsMainController.launchTransmissionScreen("Traffic");
		}
		else if(myInvocationContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
			myTrsMainController.launchTransmissionScreen(TransmissionUtilities.getMessage(ResourceBundleType.TRAFFIC_ALLOCATION));
		}
		else {
			EMLogger.logError("Unknown Context Type : " + myInvocationContext);
		}

	}

    private boolean isTopologyLoop() {
		// True when any entry is a loop; a null or empty map gives false.
		if(myProtectionDataMap != null && myProtectionDataMap.size() != 0) {
			Iterator iterator = myProtectionDataMap.keySet().iterator();
			while (iterator.hasNext()) {
				Object key = iterator.next();
				AbisProtectionData abisProtectionData = (AbisProtectionData)myProtectionDataMap.get(key);
				if(null != abisProtectionData && abisProtectionData.isTopologyLoop()) {
					return true;
				}
			}		
		}
		return false;
	}

	private void sendAbisProtectionToBTS() {
		// Sends the Abis protection through the TRS processor with this controller as callback,
		// which later gets q1SendOperationComplete or commandSendFailed. Nothing is sent when the
		// progress indicator cannot be shown, or when the Abis navigation button shows no edit
		// icon; that button must exist.
		EMLogger.logMethodEntry();
		try {
			myTrsMainController.showProgressIndication(myBuilder.getMessage(ResourceBundleType.ABIS_PROT_SEND_PROGRESS),FunctionalityIDType.ABIS_PROTECTION);
		} catch (EMException elog) {
			EMLogger.logError("Error in displaying Progress Indicator", elog);
			EMLogger.logMethodExit();
			return;
		}
		
		if(!abisProtNavigationButton.isEditIconExist()) {
			myTrsMainController.removeProgressIndication();
			return;
		}

		// The cross connection list is rebuilt before sending, which also reserves the items'
		// active allocations.
		updateCrossConnList();

		TransmissionSendDataModel sendingData = new TransmissionSendDataModel();
		SCFDataModel newSCFModel = new SCFDataModel();
		TRScmData trsCmData = new TRScmData();



		SCFDataModel latestSCFModel = mySCFHandlerRef.getLatestScfModel();

		TRSSendResponseProcessor trsProcessor = myBuilder.getTRSProcessor();


		try
		{
			EMLogger.logInfo("Traffic functionality is edited to send");
			// Only the Abis mapping, Abis termination and cross connection lists of the latest
			// model go into the send model.
			trsCmData.setMyAbisMappingList(latestSCFModel.getMyTRScmData().getMyAbisMappingList());
			trsCmData.setMyAbisTerminationList(latestSCFModel.getMyTRScmData().getMyAbisTerminationList());
			trsCmData.setMyCrossConnList(latestSCFModel.getMyTRScmData().getMyCrossConnList());
			newSCFModel.setMyTRScmData(trsCmData);
			sendingData.setSCFData(newSCFModel);

			ArrayList listOfCrossConn = new ArrayList();
			// A copy of the cross connection list is sent together with the inactive bank, the
			// active bank and its connections; crossConnRef must be set.
			listOfCrossConn.addAll(myCrossConnectionListForSending);
			sendingData.setCrossConnectionsForAbisProtection(listOfCrossConn);

			BankIDType inactiveBankID = crossConnRef.getInactiveBankID();
			sendingData.setInactiveBankId(inactiveBankID);

			BankIDType activeBankID = crossConnRef.getActiveBankID();
			ArrayList activeCrossConnections = crossConnRef.getActiveArrayList();
			
			trsProcessor.sendAbisProtectionSettings(sendingData,activeBankID,activeCrossConnections,this);
		}
		catch (EMException ex) {
			// A failure removes the progress indicator and shows an error pop-up.
			EMLogger.logError("Send Traffic Allocations Failed",ex);
			myTrsMainController.removeProgressIndication();

			String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			String message = myBuilder.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
			String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);

			showErrorPopUp(alertTitle, message, dialogTitle);

		}

		EMLogger.logMethodExit();
	}

	public void q1SendOperationComplete(){
		// Runs after a successful send. Order matters: the sent cross connections are merged into
		// the bank before nodeSendSuccess sets the list to null, and the display MO is copied
		// before that reset and then reloaded as fetched data.
		EMLogger.logMethodEntry();

		myTrsMainController.enableStopBtn(false);

		if(myCrossConnectionListForSending != null && myCrossConnectionListForSending.size() > 0) {
			updateCrossConnections();	
		}
				
		TrafficModel trafficModel = myTrsMainController.getTrafficModelRef();
		AbisTerminationmo displayAbisTerminationMO = trafficModel.getDisplayAbisTerminationMo().copy();
        
		nodeSendSuccess();
		q1AbisSettingsFetchComplete(displayAbisTerminationMO);
		updateUI(myCurrentlyViewedInterface);

		myTrsMainController.removeProgressIndication();
		EMLogger.logMethodExit();
	}

	private void updateCrossConnections() {


		// Builds a new MO holding the existing active cross connections followed by the sent ones,
		// dumps it into the bank reported as inactive, then tells the cross connection controller
		// that the send is complete.
		ArrayList existingActiveCrossConnections = crossConnRef.getActiveArrayList();
		ArrayList activeCrossConnections=new ArrayList();
		activeCrossConnections.addAll(existingActiveCrossConnections);
		activeCrossConnections.addAll(myCrossConnectionListForSending);
		
		BankIDType activeBank=null;
		activeBank=crossConnRef.getInactiveBankID();
		CrossConn8kmo activeMO=new CrossConn8kmo();
		activeMO.setMyCrossConn8kItemList(activeCrossConnections);

		crossConnRef.dumpActiveBank(activeMO, activeBank);

		crossConnRef.sendAbisProtectionComplete();
	}




	private void q1SendFetchSettings() {

		// Starts a fetch of the protection settings for every line interface; the result arrives
		// later through abisProtectionFetchComplete. If the progress indicator fails, nothing is
		// fetched. The processor receives a copy of the display MO.
		EMLogger.logMethodEntry();
		TRSSendResponseProcessor trsProcessor = myBuilder.getTRSProcessor();
		try {
			myTrsMainController.showProgressIndication(myBuilder.getMessage(ResourceBundleType.ABIS_PROT_FETCH_PROGRESS),FunctionalityIDType.ABIS_PROTECTION);
		} catch (EMException elog) {
			EMLogger.logError("Error in displaying Progress Indicator", elog);
			return ;
		}
		try
		{
			ArrayList ifList = myLifAsso.getInterfaceList();
			InterfaceIDType ifArr[] = new InterfaceIDType[ifList.size()];

			for(int i=0;i<ifList.size();i++) {
				PlatformInterfaceSettingsItem item = (PlatformInterfaceSettingsItem)ifList.get(i);
				ifArr[i] = item.getInterfaceID();
			}

			AbisTerminationmo mo = myTrsMainController.getTrafficModelRef().getDisplayAbisTerminationMo().copy();
			trsProcessor.fetchAbisProtectionSettings(ifArr,mo,this);
		}
		catch(EMException ex) {
			EMLogger.logError("Fetch Abis Protection Failed",ex);
			myTrsMainController.removeProgressIndication();

			String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			String message = myBuilder.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
			String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);

			showErrorPopUp(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();
			return;
		}

		EMLogger.logMethodExit();
	}

	private void q1SendFetchConditionStatus(AbisProtectionData data) {
		// Refreshes the condition bit status only when protection exists in the EXIST MO and the
		// entry's condition still matches it; either failed check shows an info pop-up instead.
		// The request carries a copy of the condition, and the result returns through
		// abisProtectionFetchComplete.
		EMLogger.logMethodEntry();
		if(null == data) {
			return;
		}

		boolean doesProtectionExist = isProtectionEnabledOnTRS(data);
		if(!doesProtectionExist) {
			String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ALERT_CONDBITS_UNCONFIGURED);
			String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CONDBITS_UNCONFIGURED);
			String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.EMUI_ABIS_PROTECTION);
			showInfoPopUp(alertTitle, message, dialogTitle);
			return;
		}

		boolean isCondModified = isConditionDataModified(data);
		if(isCondModified) {
			String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COND_BIT_STATUS_REFRESH_FAILED);
			String message = myBuilder.getMessage(ResourceBundleType.POPUP_STATUS_NOT_REFRESHED_DESC);
			String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
			showInfoPopUp(alertTitle, message, dialogTitle);
			return;
		}

		try {
			// The progress indicator is shown under the traffic functionality for this request.
			myTrsMainController.showProgressIndication(myBuilder.getMessage(ResourceBundleType.FETCH_TRAFFIC_PROGRESS),FunctionalityIDType.TRAFFIC);
		} catch (EMException elog) {
			EMLogger.logError("Error in displaying Progress Indicator", elog);
			EMLogger.logMethodExit();
			return ;
		}
		try {

			ConditionData cndData = new ConditionData();
			cndData.setConditionType(data.getConditionData().getConditionType());
			cndData.setFirstConditionInterface(data.getConditionData().getFirstConditionInterface());
			cndData.setSecondConditionInterface(data.getConditionData().getSecondConditionInterface());
			cndData.setFirstConditionTimeSlot(data.getConditionData().getFirstConditionTimeSlot());
			cndData.setSecondConditionTimeSlot(data.getConditionData().getSecondConditionTimeSlot());
			cndData.setFirstConditionStartBit(data.getConditionData().getFirstConditionStartBit());
			cndData.setSecondConditionStartBit(data.getConditionData().getSecondConditionStartBit());
			TRSSendResponseProcessor sender = myBuilder.getTRSProcessor();
			sender.refreshConditionBitStatus(data.getProtectedSB(),cndData,this);
		}
		catch(EMException ex) {
			EMLogger.logError("Fetch Condition Status Failed",ex);
			myTrsMainController.removeProgressIndication();

			String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			String message = myBuilder.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
			String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);

			showErrorPopUp(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();
			return;
		}

		EMLogger.logMethodExit();

	}

	private boolean isProtectionEnabledOnTRS(AbisProtectionData data) {
		// True only when the latest model's EXIST MO has a protecting SB for the interface, either
		// in its OMUSIG fields or in a reference item.
		if(null == data) {
			return false;
		}
		TrafficAssociations trafficAssoc=new TrafficAssociations(mySCFHandlerRef.getLatestScfModel());
		AbisTerminationmo existMO=trafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
		InterfaceIDType protectedIF = data.getProtectedSB();
		ReferenceTimeslotsItem itemExist = searchItemInRefList(existMO, protectedIF);
		if(itemExist != null && itemExist.getMyExtraProtectingSB() != null){
			return true;
		}
		return false;
	}

	private boolean isConditionDataModified(AbisProtectionData data) {
		// Compares the entry's condition with what the EXIST MO holds for the interface, field by
		// field and by identity; any difference is a modification. A missing item or a null
		// condition counts as unmodified. Example: the same condition with start bit 3 instead of
		// 5 returns true.
		if(data != null) {
			TrafficAssociations trafficAssoc=new TrafficAssociations(mySCFHandlerRef.getLatestScfModel());
			AbisTerminationmo existMO=trafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
			InterfaceIDType protectedIF = data.getProtectedSB();
			ReferenceTimeslotsItem itemExist = searchItemInRefList(existMO, protectedIF);
			if(itemExist != null) {
				ConditionData condData = data.getConditionData();
				if(condData != null ) {
					if(itemExist.getMyConditionType() != condData.getConditionType())
						return true;

					if(itemExist.getProtectedConditionBit() != condData.getFirstConditionStartBit())
						return true;
					if(itemExist.getProtectedConditionSB() != condData.getFirstConditionInterface())
						return true;
					if(itemExist.getProtectedConditionTS() != condData.getFirstConditionTimeSlot())
						return true;

					if(itemExist.getProtectingConditionBit() != condData.getSecondConditionStartBit())
						return true;
					if(itemExist.getProtectingConditionSB() != condData.getSecondConditionInterface())
						return true;
					if(itemExist.getProtectingConditionTS() != condData.getSecondConditionTimeSlot())
						return true;
				}


			}
		}
		EMLogger.logMethodExit();
		return false;
	}

	private ReferenceTimeslotsItem searchItemInRefList(AbisTerminationmo termMO , InterfaceIDType ifID) {
		// For the MO's OMUSIG interface with a protecting SB, a new item is built from the MO's
		// own fields, with its extra SB left unset. Otherwise the reference list is searched for
		// an item of that interface. The result is null when the MO is null or nothing matches.
		ReferenceTimeslotsItem item = null;
		if(termMO != null) {
			ArrayList refList = termMO.getMyReferenceTimeslotsList();
			if(termMO.getMyOmusigInterface() == ifID) {
				if(termMO.getMyProtectingSB() != null) {
					// build an item from the OMUSIG protection settings of the termination MO
					item = new ReferenceTimeslotsItem();
					
					item.setMyExtraProtectingSB(termMO.getMyProtectingSB()); 
					
					item.setMyConditionType(termMO.getMyConditionType());
					item.setProtectedConditionBit(termMO.getMyProtectedConditionBit());
					item.setProtectedConditionSB(termMO.getProtectedConditionSB());
					item.setProtectedConditionTS(termMO.getMyProtectedConditionTS());
					item.setProtectingConditionBit(termMO.getMyProtectingConditionBit());
					item.setProtectingConditionSB(termMO.getProtectingConditionSB());
					item.setProtectingConditionTS(termMO.getMyProtectingConditionTS());
				}
				if(item != null) {
					return item;
				}

			}
			if(null != refList)
				for(int i = 0; i < refList.size(); i++) {
					ReferenceTimeslotsItem refItem = (ReferenceTimeslotsItem)refList.get(i);
					if(refItem != null) {
						if(refItem.getExtraSB() == ifID) {
							return refItem;
						}
					}
				}
		}
		return item;
	}
    
    private void showErrorPopUp(String alertTitle, String message, String dialogTitle) {
        EMLogger.logMethodEntry();
        // Pop-up failures are only logged.
        try {
            myBuilder.errorDialog(alertTitle, message, dialogTitle);
        } catch (EMException ex) {
            EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
    }
    
    private void showInfoPopUp(String alertTitle, String message, String dialogTitle) {
        EMLogger.logMethodEntry();
        try {
            myBuilder.infoDialog(alertTitle, message, dialogTitle);
        } catch (EMException ex) {
            EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Frame cells are created non-selectable, so selection callbacks from the frames have nothing
     * to do.
     */
    @Override
    public void modifySelection(int selectedRow, int selectedCol, PDHGranularity toModifyGran) {

    }

    @Override
    public void addSelection(int selectedRow, int selectedCol, PDHGranularity toAddGran) {
      
    }
    
    /**
     * The hover width is returned unchanged.
     */
    @Override
    public PDHGranularity getChangedHoverWidth(int row, int col, PDHGranularity hoverWidth) {
        //no hover width is required to set
        return hoverWidth;
    }
    
    
    /**
     * This function handles completion of fetch. 
     */
    public void abisProtectionFetchComplete(TransmissionFetchDataModel model) {
        // A model with termination data for filling protection reloads everything; otherwise a
        // model with condition data updates the condition status; a model with neither changes
        // nothing.
        if (model.getMyTermMoForFillingProtectionData() != null) {
    		q1AbisSettingsFetchComplete(model.getMyTermMoForFillingProtectionData(),model.getAbisTerminationMO(),model.getAbisMappingMo(),model.getAbdelmMo());
        } 
        else if(model.getMyConditionDataMoForFillingConditionBits() != null) {
            q1ConditionStatusFetchComplete(model.getMyConditionDataMoForFillingConditionBits());
        }
        
        
        EMLogger.logMethodExit();
    }
    
    public void updateQ1AbisAfterTrafficFetch() {
    	// Reloads the local model from the latest model's EXIST MO as if it had been fetched.
    	EMLogger.logMethodEntry();
    	SCFDataModel currDataModel = mySCFHandlerRef.getLatestScfModel();
		// Getting the Traffic Associations from the SCF Model
		TrafficAssociations tempAsso = myBuilder.getTrafficAsso(currDataModel);
		AbisTerminationmo existMo = tempAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
		q1AbisSettingsFetchComplete(existMo);
    }

    

	/**
     * This function is called on completion of fetch operation for for abis termination MO.
     * @param mo
     */
    private void q1AbisSettingsFetchComplete(AbisTerminationmo mo) {
    	// Reloads from a fetched termination MO. The old pairs are removed from the common PDH
    	// before the map is cleared, because only the old entries know which interfaces and
    	// conditions to release.
    	myTrsMainController.enableStopBtn(false);
    	/*1.Clear the common PDH Allocation dependent on Q1 Protection.
        2.Get the new Model and update the data to MAP.
        */
       
       //Delete the Old protection first
       Enumeration enumOld = myProtectionDataMap.elements();
       while (enumOld.hasMoreElements()) {
           AbisProtectionData data = (AbisProtectionData) enumOld.nextElement();

           if (null != data) {
               deleteProtectionInCommonPDH(data.getProtectedSB(), data.getProtectingSB());
               if (isConditionDataComplete(data.getConditionData())) {
                   deleteConditionInCommonPDH(data.getConditionData());
               }
           }
       }
       
       //**************Start of update for New Data
       // Getting the SCF Model from the handler
       SCFDataModel scf = mySCFHandlerRef.getLatestScfModel();

       // Initialize the Map / Hashtable
       myProtectionDataMap.clear();
       // The map is rebuilt for the current number of line interfaces and then filled from the MO.
       myLifAsso.updateSCFInstance(scf);
       // Clear the contents of the hashtable and reinitialize all the interfaces
       // according to the number of LIF present in the system.
       initLocalModelFor(myLifAsso.getInterfaceList().size());
       // Update the hashtable only with the interfaces which are present in the
       // existing MO.
       updateLocalModelFor(mo);
       
       //Get New Associations list for updating protection data
       TrafficAssociations tempAsso = myBuilder.getTrafficAsso(scf);
       
       Enumeration enumeration = myProtectionDataMap.elements();
       while (enumeration.hasMoreElements()) {
           AbisProtectionData data = (AbisProtectionData) enumeration.nextElement();

           if (null != data) {
               // Fetched data is unedited; its protection is written into the EXIST MO and the
               // display MO.
               data.setIsDataEdited(false);
               AbisTerminationmo existMo = tempAsso
                   .getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);

               updateProtectionInExistMo(data, existMo);

               TrafficModel trafficModel = myTrsMainController.getTrafficModelRef();
               AbisTerminationmo displayMo = trafficModel
                   .getDisplayAbisTerminationMo();
               updateProtectionInExistMo(data, displayMo);
           }
       }
       // Pending protection in the CREATE and DELETE MOs is cleared, so only the fetched
       // protection remains.
       clearProtectionIn(tempAsso
           .getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE),
           tempAsso.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE));
       clearProtectionIn(tempAsso
           .getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE),
           tempAsso.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE));
       // The progress indicator is left in place while the controller is suspended.
       if (myUIState != EMControllerStatesConstants.SUSPEND) {
           myTrsMainController.removeProgressIndication();
       }
       
       // isEditIconCleared stays true until the next edit, so the checks below raise no edit
       // icons.
       myTrsMainController.clearAllInterfacesEditIcons();
       setEditIconCleared(true);
       
       if (TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode) {
           if(pppProtNavigationButton != null){
               pppProtNavigationButton.setPPPProtectionEditIcon(false);
           }
       }
       else{
           if (abisProtNavigationButton != null) {
               abisProtNavigationButton.setAbisProtectionEditIcon(false);
           }
       }
       
        //This will remove the Error condition / Restore the UI
       myTrsMainController.handleError(false);
       
       //Update the UI to reflect the current interface
       updateUI(myCurrentlyViewedInterface);
       // updateUI has just re-added the viewed pair to the common PDH; this call then refreshes
       // icons and flags for all entries.
       checkLocalModelforErrors();

       if(null!=myAbisProtectionUI){
           myAbisProtectionUI.setFetchStatus(true);
       }
        
    }
    	
    /**
     * This function is called on completion of fetch operation for for abis termination MO.
     * @param mo
     */
    private void q1AbisSettingsFetchComplete(AbisTerminationmo mo,AbisTerminationmo termMo,AbisMappingmo mapMo,ABDELMmo abdelmMo) {
    	// Same reload as the single-MO variant, plus the fetched mapping and allocation data.
    	myTrsMainController.enableStopBtn(false);
       /*1.Clear the common PDH Allocation dependent on Q1 Protection.
         2.Get the new Model and update the data to MAP.
         3.Send the data to Common PDH Allocation
         */
        
        //Delete the Old protection first
        Enumeration enumOld = myProtectionDataMap.elements();
        while (enumOld.hasMoreElements()) {
            AbisProtectionData data = (AbisProtectionData) enumOld.nextElement();

            if (null != data) {
                deleteProtectionInCommonPDH(data.getProtectedSB(), data.getProtectingSB());
                if (isConditionDataComplete(data.getConditionData())) {
                    deleteConditionInCommonPDH(data.getConditionData());
                }
            }
        }
        
        //**************Start of update for New Data
        // Getting the SCF Model from the handler
        SCFDataModel scf = mySCFHandlerRef.getLatestScfModel();

        // Initialize the Map / Hashtable
        myProtectionDataMap.clear();
        myLifAsso.updateSCFInstance(scf);
        // Clear the contents of the hashtable and reinitialize all the interfaces
        // according to the number of LIF present in the system.
        initLocalModelFor(myLifAsso.getInterfaceList().size());
        // Update the hashtable only with the interfaces which are present in the
        // existing MO.
        updateLocalModelFor(mo);
        
        //Get New Associations list for updating protection data
        TrafficAssociations tempAsso = myBuilder.getTrafficAsso(scf);
        
        // The fetched CSDAP allocations replace those of the EXIST mapping MO, and the fetched
        // mapping MO becomes the display mapping MO; mapMo must be non-null when an EXIST mapping
        // MO exists.
        AbisMappingmo existMappingmo = tempAsso
        .getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
        
        if(null != existMappingmo){
            existMappingmo.setMyCsdapAllocationsItemList(mapMo.getMyCsdapAllocationsItemList());
        }
        
        TrafficModel trafficModel = myTrsMainController.getTrafficModelRef();
        
        if(null != trafficModel){
            trafficModel.setDisplayAbisMappingMo(mapMo);
        }
        Enumeration enumeration = myProtectionDataMap.elements();
        while (enumeration.hasMoreElements()) {
            AbisProtectionData data = (AbisProtectionData) enumeration.nextElement();
 
            if (null != data) {
                data.setIsDataEdited(false);
                AbisTerminationmo existMo = tempAsso
                    .getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
 
                updateProtectionInExistMo(data, existMo);

                AbisTerminationmo displayMo = trafficModel
                    .getDisplayAbisTerminationMo();
                updateProtectionInExistMo(data, displayMo);
                // Each entry's protection and condition are added to the common PDH here; updateUI
                // below clears them again and re-adds only the viewed pair.
                if(data.getProtectingSB() != null){
                    addProtectionInCommonPDH(data.getProtectedSB(), data.getProtectingSB());
                }
                if(isConditionDataComplete(data.getConditionData())){
                    addConditionInCommonPDH(data.getConditionData());
                }
            }
        }
        clearProtectionIn(tempAsso
            .getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE),
            tempAsso.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE));
        clearProtectionIn(tempAsso
            .getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE),
            tempAsso.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE));
        if (myUIState != EMControllerStatesConstants.SUSPEND) {
            myTrsMainController.removeProgressIndication();
        }
        
        myTrsMainController.clearAllInterfacesEditIcons();
        setEditIconCleared(true);
        
        if (TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode) {
            if(pppProtNavigationButton != null){
                pppProtNavigationButton.setPPPProtectionEditIcon(false);
            }
        }
        else{
            if (abisProtNavigationButton != null) {
                abisProtNavigationButton.setAbisProtectionEditIcon(false);
            }
        }
        
         //This will remove the Error condition / Restore the UI
        myTrsMainController.handleError(false);
        
        CommonPDHAllocationController commonPDHCtrl = myTrsMainController
        .getCommonPDHAllocationCtrlRef();

        // The common PDH allocations are rebuilt from the fetched mapping, termination and ABDELM
        // MOs before the UI is redrawn.
        commonPDHCtrl.updateAllocation(mapMo, termMo, abdelmMo);
        
       //Update the UI to reflect the current interface
        updateUI(myCurrentlyViewedInterface);
        checkLocalModelforErrors();
    }

    private void clearProtectionIn(AbisTerminationmo abisTerminationMO,
        AbisMappingmo abisMappingMO) {
        // Removes all protection from a termination MO: its OMUSIG protection fields when a
        // protecting SB is set, and the protection and condition of every reference item. Items
        // whose interface has no Abis item in the mapping MO are then removed. Both MOs must be
        // non-null; otherwise only an error is logged.
        if (null != abisTerminationMO && null != abisMappingMO) {
            if(abisTerminationMO.getMyProtectingSB() != null)
            {
                abisTerminationMO.setMyProtectingSB(null);
                abisTerminationMO.setMyConditionType(null);
                abisTerminationMO.setProtectedConditionSB(null);
                abisTerminationMO.setProtectingConditionSB(null);
                abisTerminationMO.setMyProtectedConditionTS(null);
                abisTerminationMO.setMyProtectingConditionTS(null);
                abisTerminationMO.setMyProtectedConditionBit(null);
                abisTerminationMO.setMyProtectingConditionBit(null);
            }
            ArrayList referenceTimeslotsItemList = abisTerminationMO.getMyReferenceTimeslotsList();

            if (referenceTimeslotsItemList != null && referenceTimeslotsItemList.size() > 0) {
                for (int index = 0; index < referenceTimeslotsItemList.size(); index++) {
                    ReferenceTimeslotsItem item = (ReferenceTimeslotsItem) referenceTimeslotsItemList
                        .get(index);
                    if(item != null){
                        item.setMyExtraProtectingSB(null);
                        item.setMyConditionType(null);
                        item.setProtectedConditionSB(null);
                        item.setProtectingConditionSB(null);
                        item.setProtectingConditionTS(null);
                        item.setProtectedConditionTS(null);
                        item.setProtectingConditionBit(null);
                        item.setProtectedConditionBit(null);
                    }

                    // Example: in items [IF_2, IF_3] where IF_2 has no mapping item, IF_2 is
                    // removed and IF_3 moves to index 0, where it is examined next. A new
                    // association over the latest model is built for each item.
                    TrafficAssociations assoToDel = new TrafficAssociations(mySCFHandlerRef.getLatestScfModel());
                    //check if the interfaceid is present in the SB in the existing Mapping MO
                    if (!assoToDel.searchForAbisItem(item.getExtraSB(), abisTerminationMO,
                        abisMappingMO)) {
                        referenceTimeslotsItemList.remove(index);
                        // stay on this index, the next item has moved into it
                        index--;
                    }
                }
            }
        }
        else {
            EMLogger.logError(" Null Parameter passed in clearProtectionIn");
        }
    }

    /**
     * Writes the protection and condition settings of the given data into the given MO.
     * @param data
     * @param existMo
     */
    private void updateProtectionInExistMo(AbisProtectionData data,
        AbisTerminationmo existMo) {

        // For the OMUSIG interface, the protecting SB goes into the MO fields; the condition
        // fields are set only when the entry has a condition and otherwise keep their values.
        if (existMo != null && data != null) {
            if (existMo.getMyOmusigInterface() == data.getProtectedSB()) {
                existMo.setMyProtectingSB(data.getProtectingSB());
                ConditionData cnd = data.getConditionData();
                if (cnd != null) {
                    existMo.setMyConditionType(cnd.getConditionType());
                    existMo.setProtectedConditionSB(cnd.getFirstConditionInterface());
                    existMo.setMyProtectedConditionTS(cnd.getFirstConditionTimeSlot());
                    existMo.setMyProtectedConditionBit(cnd.getFirstConditionStartBit());
                    
                    existMo.setProtectingConditionSB(cnd.getSecondConditionInterface());
                    existMo.setMyProtectingConditionTS(cnd.getSecondConditionTimeSlot());
                    existMo.setMyProtectingConditionBit(cnd.getSecondConditionStartBit());
                }
            }
            // If the selected SB is any of the reference SB
            else if (myTrafficAsso.isInterfacePresent(existMo.getMyReferenceTimeslotsList(),
                data.getProtectedSB())) {
                // update the data into the same
                ReferenceTimeslotsItem item = myTrafficAsso
                    .getReferenceTimeSlotItemForInterface(data.getProtectedSB(), existMo);
                // In the reference item case, the interface's item receives the protecting SB and,
                // when present, the condition.
                item.setMyExtraProtectingSB(data.getProtectingSB());
                ConditionData cnd = data.getConditionData();
                if (cnd != null) {
                    item.setMyConditionType(cnd.getConditionType());
                    item.setProtectedConditionSB(cnd.getFirstConditionInterface());
                    item.setProtectedConditionTS(cnd.getFirstConditionTimeSlot());
                    item.setProtectedConditionBit(cnd.getFirstConditionStartBit());
                    
                    item.setProtectingConditionSB(cnd.getSecondConditionInterface());
                    item.setProtectingConditionTS(cnd.getSecondConditionTimeSlot());
                    item.setProtectingConditionBit(cnd.getSecondConditionStartBit());
                }
                }
            // Data is not present in the existing list. Add to the list if the
            // protecting SB is not None
            else if (data.getProtectingSB() != null) {
                // For an interface not yet in the MO, a new item is appended only when a
                // protecting SB exists, so chain entries add nothing. The reference list must
                // exist.
                ReferenceTimeslotsItem item = new ReferenceTimeslotsItem();
                item.setExtraSB(data.getProtectedSB());
                item.setMyExtraProtectingSB(data.getProtectingSB());
                ConditionData cnd = data.getConditionData();
                if (cnd != null) {
                    item.setMyConditionType(cnd.getConditionType());
                    item.setProtectedConditionSB(cnd.getFirstConditionInterface());
                    item.setProtectedConditionTS(cnd.getFirstConditionTimeSlot());
                    item.setProtectedConditionBit(cnd.getFirstConditionStartBit());
                    
                    item.setProtectingConditionSB(cnd.getSecondConditionInterface());
                    item.setProtectingConditionTS(cnd.getSecondConditionTimeSlot());
                    item.setProtectingConditionBit(cnd.getSecondConditionStartBit());
                }
                existMo.getMyReferenceTimeslotsList().add(item);
            }
        }
    }

    @Override
    public void nodeSendSuccess() {
        // After a successful send nothing is pending: the cross connection list is dropped, no
        // entry requests a cross connection, all edit icons and flags are cleared, and the error
        // state is reported as cleared.
        myCrossConnectionListForSending = null;
        updateMapForCrossConnection();
        myTrsMainController.clearAllInterfacesEditIcons();
        
        if (TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode) {
            if(pppProtNavigationButton != null){
                pppProtNavigationButton.setPPPProtectionEditIcon(false);
            }
        }
        else{
            if (abisProtNavigationButton != null) {
                abisProtNavigationButton.setAbisProtectionEditIcon(false);
            }
        }
        
        myTrsMainController.handleError(false);
        clearAllAbisProtectionEditFlags();
    }

    /**
     * Marks that no cross connection is required for any protection data entry.
     */
    private void updateMapForCrossConnection() {
        // Clears the cross connection request of the entries under keys 1..size.
        for (int i = 1; i < myProtectionDataMap.size() + 1; i++) {
            AbisProtectionData data = (AbisProtectionData) myProtectionDataMap.get(i);
            if (null != data) {
                data.setisCrossConnectionRequired(false);
            }
        }
    }

    private void clearAllAbisProtectionEditFlags() {
        // Clears the edit flag of the entries under keys 1..size; a null map is skipped.
        if (myProtectionDataMap != null) {
            for (int i = 1; i < myProtectionDataMap.size() + 1; i++) {
                AbisProtectionData data = (AbisProtectionData) myProtectionDataMap.get(i);
                if (null != data) {
                    data.setIsDataEdited(false);
                }
            }
        }
    }

    @Override
    public void clearEditFlag() {
        // Besides clearing the flags, this sets isEditIconCleared so the next state checks raise
        // no edit icons.
        clearAllAbisProtectionEditFlags();
        setEditIconCleared(true);
    }

    /**
     * This function is called on completion of the condition status fetch for the
     * currently viewed interface.
     * @param cndData
     */
    private void q1ConditionStatusFetchComplete(ConditionData cndData) {
        // Copies the fetched status of both condition sides into the viewed entry's condition,
        // which must exist, then removes the progress indicator and redraws the condition and
        // error state. Without an entry, the progress indicator stays.
        myTrsMainController.enableStopBtn(false);
        AbisProtectionData data = (AbisProtectionData) myProtectionDataMap.get(myCurrentlyViewedInterface.getInt());
        if (data != null) {
            data.getConditionData().setFirstConditionStatus(cndData.getFirstConditionStatus());
            data.getConditionData().setSecondConditionStatus(cndData.getSecondConditionStatus());
            myTrsMainController.removeProgressIndication();
            SignalType[][] trafficToProtect = getTrafficToProtectFor(data.getProtectedSB());
            updateUIForConditionData(data);
            checkAndUpdateProtectionState(trafficToProtect, data, false);
        }
    }

    public void nodeFetchSuccess() {
        // Rebuilds the map from the latest model's EXIST MO, makes a copy of that MO the traffic
        // model's display MO, and clears edit icons; the EXIST MO must exist. The error state is
        // reported as cleared only outside PAoTDM mode, and all entries are then checked again.
        SCFDataModel scfData = mySCFHandlerRef.getLatestScfModel();
        myTrafficAsso.updateSCFInstance(scfData);
        AbisTerminationmo existTerminationmo = myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
        
        myProtectionDataMap.clear();
        myLifAsso.updateSCFInstance(scfData);
        if (myLifAsso.getInterfaceList() != null) {
            initLocalModelFor(myLifAsso.getInterfaceList().size());
        }
        updateLocalModelFor(existTerminationmo);
        
        TrafficModel trafficmodel = myTrsMainController.getTrafficModelRef();
        trafficmodel.setDisplayAbisTerminationMo(existTerminationmo.copy());
        myTrsMainController.clearAllInterfacesEditIcons();
        
        if (TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode) {
            if(pppProtNavigationButton != null){
                pppProtNavigationButton.setPPPProtectionEditIcon(false);
            }
        }
        else{
            if (abisProtNavigationButton != null) {
                abisProtNavigationButton.setAbisProtectionEditIcon(false);
            }
            myTrsMainController.handleError(false);
        }
        checkLocalModelforErrors();
    }

    @Override
    public void nodeOpenSuccess() {
        // Merges the latest model's CREATE MO into the existing map without clearing it, so
        // interfaces absent from that MO keep their entries. It then checks all entries and
        // publishes whether any protection is configured.
        SCFDataModel latestModel = mySCFHandlerRef.getLatestScfModel();
        AbisTerminationmo newCreateMo = myBuilder.getTrafficAsso(latestModel)
            .getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
        updateLocalModelFor(newCreateMo);
        checkLocalModelforErrors();
        setAbisProtectionConfiguration(getAbisProtectionConfiguration());
    }

    /**
     * Compares the protection data map against the CREATE (or else EXIST) termination MO
     * of the given model and marks the entries that differ as edited.
     * @param tempModel
     * @return true if any abis protection data is edited
     */
    @Override
    public boolean compareModel(SCFDataModel tempModel) {
        // Each entry falls into one of three cases. An interface absent from the MO entirely is
        // marked edited when isProtectionChanged finds a difference. A chain where protection is
        // defined, or a loop where it is not, is marked edited, while a chain with nothing defined
        // keeps its flag. A loop with defined protection and a protecting SB is compared field by
        // field in updateConditionData. Example: an entry switched to chain while the MO still
        // defines protection is marked edited.
        myTrafficAsso.updateSCFInstance(tempModel);
        MoAttributeTagOperationValueType tempMoType = null;
        AbisTerminationmo tempMo = myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
        tempMoType = MoAttributeTagOperationValueType.CREATE;
        // CREATE is preferred and EXIST is the fallback; the MO type used decides where
        // isProtectionDefined looks. With neither, the current edit state is returned without
        // comparing.
        if (tempMo == null) {
            tempMo = myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
            tempMoType = MoAttributeTagOperationValueType.EXIST;
        }
        if (tempMo == null) {
            EMLogger.logError("New Model has no CREATE / EXIST Mo");
            return isAbisProtectionEdited();
        }
        
        Enumeration enumeration = myProtectionDataMap.elements();
        while (enumeration.hasMoreElements()) {
            AbisProtectionData d = (AbisProtectionData) enumeration.nextElement();
            
            if (null != d && !myTrafficAsso.isInterfacePresent(tempMo.getMyReferenceTimeslotsList(), d.getProtectedSB())
                && tempMo.getMyOmusigInterface() != d.getProtectedSB()) {
                if (isProtectionChanged(tempMo, d)) {
                    d.setIsDataEdited(true);
                    continue;
                }
                d.setIsDataEdited(d.isDataEdited());
                continue;
            }
            if (null != d && (!myTrafficAsso.isProtectionDefined(d.getProtectedSB(), tempMoType) || !d.isTopologyLoop())) {
                if (!d.isTopologyLoop() && !myTrafficAsso.isProtectionDefined(d.getProtectedSB(), tempMoType)) {
                    d.setIsDataEdited(d.isDataEdited());
                    continue;
                }
                d.setIsDataEdited(true);
                continue;
            }
            if (null != d && d.getProtectingSB() != null) {
                updateConditionData(tempMo, d);
            }
        }
        return isAbisProtectionEdited();
    }

	   private void updateConditionData(AbisTerminationmo tempMo,AbisProtectionData d) {
		   // Compares the protecting SB and every condition field, by identity, with the MO's
		   // OMUSIG fields when the interface is its OMUSIG interface, and otherwise with the
		   // interface's reference item. Any difference or a missing condition marks the entry
		   // edited; equality keeps its flag. The reference item must exist.
		   ConditionType cndType = null;
			InterfaceIDType cnd1IF = null;
			InterfaceIDType cnd2IF = null;
			SignalTimeSlotType cnd1TS = null ;
			SignalTimeSlotType cnd2TS = null ;
			BitType	cnd1Bit = null;
			BitType cnd2Bit = null;
		   if(null == d)	{
			   return;
		   }
		   if(d.getProtectedSB() == tempMo.getMyOmusigInterface())	
		   {
			   cndType         = tempMo.getMyConditionType();
			   cnd1IF          = tempMo.getProtectedConditionSB();
			   cnd2IF          = tempMo.getProtectingConditionSB();
			   cnd1TS          = tempMo.getMyProtectedConditionTS();
			   cnd2TS          = tempMo.getMyProtectingConditionTS();
			   cnd1Bit         = tempMo.getMyProtectedConditionBit();
			   cnd2Bit         = tempMo.getMyProtectingConditionBit();
			   if(d.getProtectingSB() != tempMo.getMyProtectingSB())
			   {
				   d.setIsDataEdited(true);
				   return;
			   }
			   if(d.getConditionData() == null || !((d.getConditionData().getConditionType() == cndType) && 
					   (d.getConditionData().getFirstConditionInterface()==cnd1IF) &&
					   (d.getConditionData().getSecondConditionInterface()==cnd2IF) &&
					   (d.getConditionData().getFirstConditionTimeSlot()==cnd1TS) &&
					   (d.getConditionData().getSecondConditionTimeSlot()==cnd2TS) && 
					   (d.getConditionData().getFirstConditionStartBit()==cnd1Bit) &&
					   (d.getConditionData().getSecondConditionStartBit()==cnd2Bit))) 
			   {
				   d.setIsDataEdited(true);
				}
				else
				{
					d.setIsDataEdited(d.isDataEdited());
				}
		   }
		   else
		   {
			   ReferenceTimeslotsItem item = myTrafficAsso.getReferenceTimeSlotItemForInterface(d.getProtectedSB(),tempMo);
				cndType = item.getMyConditionType();
				cnd1IF = item.getProtectedConditionSB();
				cnd2IF = item.getProtectingConditionSB(); 
				cnd1TS = item.getProtectedConditionTS();
				cnd2TS = item.getProtectingConditionTS(); 
				cnd1Bit = item.getProtectedConditionBit();
				cnd2Bit = item.getProtectingConditionBit();
				if(item != null && item.getMyExtraProtectingSB() != d.getProtectingSB())	{
					d.setIsDataEdited(true);
					return ;
				}
				if(d.getConditionData() == null || !((d.getConditionData().getConditionType() == cndType) && 
					   (d.getConditionData().getFirstConditionInterface()==cnd1IF) &&
					   (d.getConditionData().getSecondConditionInterface()==cnd2IF)&& 
					   (d.getConditionData().getFirstConditionTimeSlot()== cnd1TS) &&
					   (d.getConditionData().getSecondConditionTimeSlot()== cnd2TS) && 
					   (d.getConditionData().getFirstConditionStartBit()== cnd1Bit) &&
					   (d.getConditionData().getSecondConditionStartBit()==cnd2Bit))) {
					d.setIsDataEdited(true);
					return;
				}else{
					d.setIsDataEdited(d.isDataEdited());
					}
		   }
	   }
	   
	   
	   private boolean isAbisProtectionEdited() {
		// True when any edit flag from getEditFlags is set.
		boolean [] editFlagList = getEditFlags();
		for(int i = 0; i < editFlagList.length; i++)
		{
			if(editFlagList[i])
			{
			   EMLogger.logMethodExit();
			   return true;
			}
		}
		return false;
	   }


	   private boolean isProtectionChanged(AbisTerminationmo tempMo,AbisProtectionData d)	{
		   // Reads the MO's protecting SB and its condition interface, timeslot and bit fields for
		   // the interface, from the OMUSIG fields or the matching reference item; with neither,
		   // all stay null. An entry without a condition counts as unchanged; otherwise any
		   // identity difference in those fields is a change.
		   boolean isProtectionDataEdited = false;
		   InterfaceIDType protectingSB = null;
		   InterfaceIDType condition1SB = null;
		   InterfaceIDType condition2SB = null;
		   SignalTimeSlotType condition1TS = null;
		   SignalTimeSlotType condition2TS = null;
		   BitType condition1Bit = null;
		   BitType condition2Bit = null;
		   
		   if(tempMo == null || d == null)	{
			   return isProtectionDataEdited;
		   }
		   
		   if(d.getProtectedSB() == tempMo.getMyOmusigInterface())	
		   {
		   protectingSB                      = tempMo.getMyProtectingSB();
		   condition1SB = tempMo.getProtectedConditionSB();
		   condition2SB =  tempMo.getProtectingConditionSB();
		   condition1TS = tempMo.getMyProtectedConditionTS();
		   condition2TS =  tempMo.getMyProtectingConditionTS();
		   condition1Bit = tempMo.getMyProtectedConditionBit();
		   condition2Bit =  tempMo.getMyProtectingConditionBit();
		   }
		   else
		   {
			   ReferenceTimeslotsItem item = myTrafficAsso.getReferenceTimeSlotItemForInterface(d.getProtectedSB(),tempMo);
			   if(item != null && item.getExtraSB() == d.getProtectedSB())
			   {
			   protectingSB                      = item.getMyExtraProtectingSB();
			   condition1SB = item.getProtectedConditionSB();
			   condition2SB =  item.getProtectingConditionSB(); 
			   condition1TS = item.getProtectedConditionTS();
			   condition2TS =  item.getProtectingConditionTS(); 
			   condition1Bit = item.getProtectedConditionBit();
			   condition2Bit =  item.getProtectingConditionBit();
			   }
		   }
				/*While verificaion if condition data is null,not considering this protectiondata*/
				ConditionData conData = d.getConditionData();
				if((conData != null) && ((d.getProtectingSB() != protectingSB)||(conData.getFirstConditionInterface() != condition1SB)||
								(conData.getSecondConditionInterface() != condition2SB)||(conData.getFirstConditionTimeSlot() != condition1TS) ||
								(conData.getSecondConditionTimeSlot() != condition2TS) || (conData.getFirstConditionStartBit() != condition1Bit) ||
								(conData.getSecondConditionStartBit() != condition2Bit)))
				{
					isProtectionDataEdited = true;	
				}
		   return isProtectionDataEdited;
	   }
	   
		@Override
		public void signalPositionBeingModified() {}
		@Override
		public void activeAllocationConflictsOcurred(List errCtlrList,boolean omusigAllocated) {
			// The conflict state is always recorded; the conflict button changes only while
			// ACTIVE, and the navigation error icon only in commissioning.
			myIsConflictState = true;
			if(myUIState == EMControllerStatesConstants.ACTIVE)
			{
				myAbisProtectionUI.setConflictBtnVisible(myIsConflictState);
			}
			if (myInvocationContext==ContextType.LAUNCHED_IN_COMMISSIONING)	{
				//Update conflicts only when called from COMMISSION 
				updateConflictErrorIcon(errCtlrList,omusigAllocated);
			}
		}
		@Override
		public void possibleAllocationConflictsOcurred(List errCtlrList,boolean omusigAllocated) {}
		
		@Override
		public void activeAllocationConflictsCleared(boolean omusigAllocated) {
			myIsConflictState = false;
			if (myInvocationContext==ContextType.LAUNCHED_IN_COMMISSIONING)	{
				//Update conflicts only when called from COMMISSION 
				updateConflictErrorIcon(null,omusigAllocated);
			}			
			if(myUIState == EMControllerStatesConstants.ACTIVE)
			{
				myAbisProtectionUI.setConflictBtnVisible(myIsConflictState);
			}
		}
		@Override
		public void possibleAllocationConflictsCleared(boolean omusigAllocated) {}
		/**
		 * Funtion: Updates Protection data when a Protecting interface is selected from dropdown
		 *          or when a protection topology (chain or loop) is selected
		 */ 
		@Override
		public void itemStateChanged(ItemEvent e) {
			Object            source               = e.getSource();
			if(source instanceof EMComboBoxEDT && e.getStateChange() == ItemEvent.SELECTED) {
				ComboDataItem selItem = (ComboDataItem)((EMComboBoxEDT)source).getSelectedItem();
				InterfaceIDType newProtectingIF = selItem.myIFname;
				doProtectingIFUpdate(newProtectingIF);
				boolean isProtectedInterfaceValid = checkIfCurrentInterfaceProtecting(myCurrentlyViewedInterface);
				if(!isProtectedInterfaceValid) {
					myAbisProtectionUI.setInfoMsg(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_PROTECTING_SOME_OTHER_INTERFACE),theInfoIcon);
				}
			} else if(e.getSource() instanceof JRadioButton && e.getStateChange()==ItemEvent.SELECTED) {
				JRadioButton radio = (JRadioButton)e.getSource();
				if(radio.getName().equals(TransmissionUtilities.getMessage(ResourceBundleType.CHAIN))) {
					//Protection Type Chain is selected.
					doTopologyChain();
					isChainProtection = true;
					
				} else if(radio.getName().equals(TransmissionUtilities.getMessage(ResourceBundleType.LOOP))) {
					//Protection Type Loop is selected
					doTopologyLoop();
					isChainProtection = false;
					if (BTSName.isGF()||BTSName.isFC()) 
					{
						if(ContextType.LAUNCHED_IN_COMMISSIONING == myInvocationContext)	{
							myTrsMainController.createAbisTerminationmos(mySCFHandlerRef.getLatestScfModel());
						}
					}	
				}
				if (!isInterfaceFree()) {
					//Disable Loop selection if no more interface availabele for loops
					myAbisProtectionUI.getMyLoopRadioBtn().setEnabled(false);
					myAbisProtectionUI.setInfoMsg(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_PROT_FULL_WARNING), new EMImageIcon(ImagesPath.INFO_IMG));
				}
			}
			setAbisProtectionConfiguration(getAbisProtectionConfiguration());
		}
		
		/**
		 * Function: This function Updates common PDH allocation Matrix for modification of protection. 
		 *           The protected traffic is moved from the old protecting interface to the new one.
		 * @param oldProtectingIF: Old interface which was protecting the protected interface 
		 * @param newProtectingIF: New Interface which is protecting the protected interface
		 * @param trafficToProtect: Traffic of the protected interface
		 */
		private void updateProtectionInCommonPDH(InterfaceIDType oldProtectingIF,InterfaceIDType newProtectingIF,SignalType[][] trafficToProtect) {
			CommonPDHAllocationController ctrlr = myTrsMainController.getCommonPDHAllocationCtrlRef();
			for(int i = 0; i<trafficToProtect.length; i++) {
				for(int j=0; j<trafficToProtect[0].length; j++) {
					if(trafficToProtect[i][j]!=SignalType.FREE) {
						try {
							//This call is for bit = j*2+1 . j starts from 0
							ctrlr.deleteInactiveAllocation(SignalType.PROTECTED_TRAFFIC, oldProtectingIF, SignalTimeSlotType.getTsc(i+""), myBuilder.convertToBitType((j*2)+1), new PDHGranularity(PDHGranularityType.Granularity_16k));
							ctrlr.deleteActiveAllocation(SignalType.PROTECTED_TRAFFIC, oldProtectingIF, SignalTimeSlotType.getTsc(i+""), myBuilder.convertToBitType((j*2)+1), new PDHGranularity(PDHGranularityType.Granularity_16k));
							ctrlr.addInactiveAllocation(SignalType.PROTECTED_TRAFFIC, newProtectingIF, SignalTimeSlotType.getTsc(i+""), myBuilder.convertToBitType((j*2)+1), new PDHGranularity(PDHGranularityType.Granularity_16k));
							ctrlr.addActiveAllocation(SignalType.PROTECTED_TRAFFIC, newProtectingIF, SignalTimeSlotType.getTsc(i+""), myBuilder.convertToBitType((j*2)+1), new PDHGranularity(PDHGranularityType.Granularity_16k));
						} catch(EMException ee) {
							EMLogger.logError("Improper TS or Bit",ee);
						}
					}
				}
			}
		}
		
		/**
		 * Function: This method Updates common Interface allocation matrix when
		 *           a new interface starts protecting another interface.  
		 * @param protectedIF
		 * @param newProtectingIF
		 */
		private void addProtectionInCommonPDH(InterfaceIDType protectedIF,InterfaceIDType newProtectingIF)  {
			SignalType[][] trafficToProtect  = getTrafficToProtectFor(protectedIF);
			CommonPDHAllocationController ctrlr = myTrsMainController.getCommonPDHAllocationCtrlRef();
			for(int i=0; i<trafficToProtect.length; i++) {
				for(int j=0; j<trafficToProtect[0].length; j++) {
					if(trafficToProtect[i][j]!=SignalType.FREE) {
						try {
							//This call is for bit = j*2+1. j starts from 0
							ctrlr.addInactiveAllocation(SignalType.PROTECTED_TRAFFIC, newProtectingIF, SignalTimeSlotType.getTsc(i+""), myBuilder.convertToBitType((2*j)+1), new PDHGranularity(PDHGranularityType.Granularity_16k));
							ctrlr.addActiveAllocation(SignalType.PROTECTED_TRAFFIC, newProtectingIF, SignalTimeSlotType.getTsc(i+""), myBuilder.convertToBitType((2*j)+1), new PDHGranularity(PDHGranularityType.Granularity_16k));
						} catch(EMException ee) {
							EMLogger.logError("Improper TS or Bit",ee);
						}
					}
				}
			}
		}
		
	/**
	 * Function: This method deletes Common PDH allocation matrix for unnecessary space allocated 
	 *           in commmon PDH, when a interface stops protecting another interface. 
	 * @param protectedIF
	 * @param oldProtectingIF
	 */
	private void deleteProtectionInCommonPDH(InterfaceIDType protectedIF, InterfaceIDType oldProtectingIF)  {
		  SignalType[][] trafficToProtect  =  getTrafficToProtectFor(protectedIF);
		CommonPDHAllocationController ctrlr = myTrsMainController.getCommonPDHAllocationCtrlRef();
		for(int i=0; i<trafficToProtect.length; i++) {
			for(int j=0; j<trafficToProtect[0].length; j++) {
				if(trafficToProtect[i][j]!=SignalType.FREE) {
					try {
						//This call is for protecting SB, bit = j*2+1. j starts from 0
						ctrlr.deleteInactiveAllocation(SignalType.PROTECTED_TRAFFIC,oldProtectingIF, SignalTimeSlotType.getTsc(i+""), myBuilder.convertToBitType((j*2)+1), new PDHGranularity(PDHGranularityType.Granularity_16k));
						ctrlr.deleteActiveAllocation(SignalType.PROTECTED_TRAFFIC,oldProtectingIF, SignalTimeSlotType.getTsc(i+""), myBuilder.convertToBitType((j*2)+1), new PDHGranularity(PDHGranularityType.Granularity_16k));
					} catch(EMException ee) {
						EMLogger.logError("Improper TS or Bit",ee);
					}
				}
			}
		}
	}
	
	/**
     * Function to handle the cross-connection for a condition. Offline and standalone it is
     * added directly, otherwise the viewed protection data is marked as needing one.
     *
     * @param item  Cross-connection item
     */
	@Override
	public void addCrossConnForCondition(CrossConn8kItem item)
	{
		if(myEMState== EMState.OFFLINE && myInvocationContext == ContextType.LAUNCHED_STANDALONE)	{
			if(item!=null)
			{
				EMLogger.logInfo("Cross Connection is to be created directly into"+"the Active Bank in Offline mode");
				if(crossConnRef!=null) {
					crossConnRef.addCrossConnection(item, false);
				}
				AbisProtectionData data = (AbisProtectionData)myProtectionDataMap.get(myCurrentlyViewedInterface.getInt());
				item.setCcLabel(XC_FOR_INTERFACE+data.getProtectedSB().getInt());	
			}
		}	else	
		{
			AbisProtectionData data = (AbisProtectionData)myProtectionDataMap.get(myCurrentlyViewedInterface.getInt());
			if(null!=data) {
				if(item!=null)
				{
					EMLogger.logInfo("The User wishes to set the Condition Bits with an"+"automatic Cross Connection");
					data.setisCrossConnectionRequired(true);
				}
				else {
					data.setisCrossConnectionRequired(false);
				}
			}
		}
	}

	@Override
	public void modifyCondition(ConditionData condData)
	{
		AbisProtectionData data = (AbisProtectionData)myProtectionDataMap.get(myCurrentlyViewedInterface.getInt());
		if(null==data)
		{
			EMLogger.logError("FLEXIBUS piuType read whereas selected type is non FLEXIBUS");
			return;	
		}
		ConditionData oldCondition =data.getConditionData() ;
		if(oldCondition!=null && isConditionDataComplete(oldCondition))
		{
			deleteConditionInCommonPDH(oldCondition);   
		}
		data.setConditionData(condData);
		SignalType[][] trafficToProtect = getTrafficToProtectFor(data.getProtectedSB());
		addConditionInCommonPDH(condData);
		data.setIsConditionSpecified(isConditionDataComplete(condData));
		updateUI(myCurrentlyViewedInterface);
		if(data.getIsDataComplete())
		{
				SCFDataModel scf = mySCFHandlerRef.getLatestScfModel();
				TrafficAssociations tempAsso = myBuilder.getTrafficAsso(scf);
				AbisTerminationmo existMo = tempAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
				updateProtectionInSCF(data,scf,existMo);
				data.setIsDataEdited(true);
		 }
		 setEditIconCleared(false);
		 checkAndUpdateProtectionState(trafficToProtect, data,false);
	}
	
	/**
     * Function to rebuild myCrossConnectionListForSending from the protection data
     * that requires an automatic cross-connection.
     */
	private void updateCrossConnList()
	{
		updateIsCrossConnectionRequired();
				myCrossConnectionListForSending = new ArrayList();
		for(int i=1;i<myProtectionDataMap.size()+1;i++)
		{
			AbisProtectionData abisProtectionData = (AbisProtectionData)myProtectionDataMap.get(i);
			if((null!= abisProtectionData) && (abisProtectionData.getisCrossConnectionRequired()))
			{
				ConditionData conditionData = abisProtectionData.getConditionData();
				boolean isAutoCreateCrossConnection = true;
				if(null!=conditionData)
				{
					isAutoCreateCrossConnection= conditionData.getAutoCrossConnectionCheckboxState();
				}
				if(isAutoCreateCrossConnection)
				{
					CrossConn8kItem item = getCrossConnection(conditionData);
					if(item!=null){
						item.setCcLabel(XC_FOR_INTERFACE+abisProtectionData.getProtectedSB().getInt());
						int currentXCSize = 0;
						if(myInvocationContext == ContextType.LAUNCHED_STANDALONE){
							currentXCSize = getCurrentActiveCrossConnectionSize();
						}
						else
						{
							currentXCSize = getCurrentInactiveCrossConnectionSize();
						}
						if(currentXCSize <= 127)
						{
						myCrossConnectionListForSending.add(item);
						updateActiveAllocations(item);
						}
					}
				}
			}
		}
		}
	
	/**
	 * Function to Update the List of cross-Connection to be done to true or false according to Condition.
	 */
	private void updateIsCrossConnectionRequired()
	{
		for(int i=1;i<myProtectionDataMap.size()+1;i++)
		{
			AbisProtectionData abisProtectionData = (AbisProtectionData)myProtectionDataMap.get(i);
			if((null!= abisProtectionData) && !(abisProtectionData.getisCrossConnectionRequired()))
			{
				if(myCrossConnectionListForSending!=null)
				{
					ConditionData condition = abisProtectionData.getConditionData();
					if(condition!=null && conditionTPAPartOfList(condition))
					{
						abisProtectionData.setisCrossConnectionRequired(true);
					}
				}
			}
		}
	}
	private boolean conditionTPAPartOfList(ConditionData condition)
	{
		InterfaceIDType firstCondInterface = condition.getFirstConditionInterface();
		SignalTimeSlotType firstCondTS = condition.getFirstConditionTimeSlot();
		BitType firstCondBit = condition.getFirstConditionStartBit();
		if(isAPartOf(firstCondInterface, firstCondTS, firstCondBit))
		{
			return true;
		}
		else if(condition.getConditionType() == ConditionType.EQUAL)
		{
			InterfaceIDType secondCondInterface = condition.getSecondConditionInterface();
			SignalTimeSlotType secondCondTS = condition.getSecondConditionTimeSlot();
			BitType secondCondBit = condition.getSecondConditionStartBit();	
			if(isAPartOf(secondCondInterface, secondCondTS, secondCondBit))
			{
				return true;
			}
		}
		return false;
	}

	private boolean isAPartOf(InterfaceIDType condInterface, SignalTimeSlotType condTS, BitType condBit) {
        for(int i=0; i<myCrossConnectionListForSending.size(); i++) {
            CrossConn8kItem item = (CrossConn8kItem) myCrossConnectionListForSending.get(i);
            InterfaceIDType firstCCInterface = item.getFirstTPSB();
            SignalTimeSlotType firstCCTS = item.getFirstTPConnectionUnit_E0_TS();
            BitType firstCCBit= item.getFirstTPConnectionUnit_E0_Bit();
            if(condInterface == firstCCInterface && condTS == firstCCTS && condBit == firstCCBit)
                return true;
            if(item.getCcType() == CrossConnectionType.MASKED_BI_DIRECTIONAL) {
                InterfaceIDType secondCCInterface = item.getSecondTPSB();
                SignalTimeSlotType secondCCTS = item.getSecondTPConnectionUnit_E0_TS();
                BitType secondCCBit = item.getSecondTPConnectionUnit_E0_Bit();
                if(condInterface == secondCCInterface && condTS == secondCCTS && condBit == secondCCBit)
                    return true;
            }
        }
        return false;
    }

    private int getCurrentInactiveCrossConnectionSize() {
        int noOfInactiveCC = 0;
        int noOfDeleteCC = 0;
    
        //check if there are inactive cross conn present or not
        noOfInactiveCC = myCrossConAsso.getCrossConnections().size();
    
        //check if some items are marked for delete
        CrossConn8kmo delMo = myCrossConAsso.getCrossConnections(MoAttributeTagOperationValueType.DELETE);
        if(delMo != null)
            noOfDeleteCC = myCrossConAsso.getCrossConnections(MoAttributeTagOperationValueType.DELETE).getMyCrossConn8kItemList().size();   
        noOfInactiveCC = noOfInactiveCC - noOfDeleteCC;
    
        return noOfInactiveCC;
     }

    private void updateActiveAllocations(CrossConn8kItem crossConnection) {
        CommonPDHAllocationController commonPDHAllocationController = myTrsMainController.getCommonPDHAllocationCtrlRef();

        CrossConnectionType connectionType =  crossConnection.getCcType();
        PDHGranularity granularity = crossConnection.getCcGranularity();
        SignalType signalType =  getSignalType(connectionType);
    
        //make reserv for first TP    
        InterfaceIDType interfaceID = crossConnection.getFirstTPSB();
        SignalTimeSlotType timeSlot = crossConnection.getFirstTPConnectionUnit_E0_TS();  
        BitType startBit = crossConnection.getFirstTPConnectionUnit_E0_Bit();
        EMLogger.logInfo("Making Reservation for First Termination Point"+"." 
            + "Interface:" + interfaceID 
            + ","
            + "timeSlot:" + timeSlot 
            + "," 
            + "startBit" + startBit);
        commonPDHAllocationController.addActiveAllocation(signalType, interfaceID, timeSlot, startBit, granularity);
    
        if(connectionType != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
            //make reserv for second tp
            interfaceID = crossConnection.getSecondTPSB();
            timeSlot = crossConnection.getSecondTPConnectionUnit_E0_TS();  
            crossConnection.getSecondTPConnectionUnit_E0_Bit();
            startBit = crossConnection.getSecondTPConnectionUnit_E0_Bit();
            EMLogger.logInfo("Making Reservation for Second Termination Point"+"." 
                + "Interface:" + interfaceID
                + "," 
                + "timeSlot:" + timeSlot
                + "," 
                + "startBit" + startBit);
            commonPDHAllocationController.addActiveAllocation(signalType, interfaceID, timeSlot, startBit, granularity);
        }
    }

    private void deleteActiveAllocations(CrossConn8kItem crossConnection) {
        CommonPDHAllocationController commonPDHAllocationController = myTrsMainController.getCommonPDHAllocationCtrlRef();

        CrossConnectionType connectionType =  crossConnection.getCcType();
        PDHGranularity granularity = crossConnection.getCcGranularity();
        SignalType signalType =  getSignalType(connectionType);
    
        //release allocation for first TP    
        InterfaceIDType interfaceID = crossConnection.getFirstTPSB();
        SignalTimeSlotType timeSlot = crossConnection.getFirstTPConnectionUnit_E0_TS();  
        BitType startBit = crossConnection.getFirstTPConnectionUnit_E0_Bit();
        EMLogger.logInfo("Making Reservation for First Termination Point"+"." 
            + "Interface:" + interfaceID 
            + ","
            + "timeSlot:" + timeSlot 
            + "," 
            + "startBit" + startBit);
        commonPDHAllocationController.deleteActiveAllocation(signalType, interfaceID, timeSlot, startBit, granularity);
    
        if(connectionType != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
            //release allocation for second tp
            interfaceID = crossConnection.getSecondTPSB();
            timeSlot = crossConnection.getSecondTPConnectionUnit_E0_TS();  
            crossConnection.getSecondTPConnectionUnit_E0_Bit();
            startBit = crossConnection.getSecondTPConnectionUnit_E0_Bit();
            EMLogger.logInfo("Making Reservation for Second Termination Point"+"." 
                + "Interface:" + interfaceID
                + "," 
                + "timeSlot:" + timeSlot
                + "," 
                + "startBit" + startBit);
            commonPDHAllocationController.deleteActiveAllocation(signalType, interfaceID, timeSlot, startBit, granularity);
        }
    }

    private SignalType getSignalType(CrossConnectionType crossConnType) {
        SignalType sigType = null;
        if(crossConnType ==  CrossConnectionType.MASKED_BI_DIRECTIONAL) {
            sigType = SignalType.MASKED_XC;
            return sigType;
        } 
        sigType = SignalType.UNI_DIRECTIONAL_XC;
        return sigType;
    }

    private int getCurrentActiveCrossConnectionSize() {
        /*get no of active cc on the node*/
        int currentActiveXCSize = crossConnRef.getActiveArrayList().size();      
    
        //add no of crossconn  item that will be sent
        //from the AbisProtectionController
        currentActiveXCSize += myCrossConnectionListForSending.size();
        return currentActiveXCSize;
    }

    /**
    This method creates cross connection to be added in node
    data mode on the basis of the condition type for the given
    protection condition
     
    @param conditionData Condition based on which we need to create the 
    crossconnection to send it to node for protection switching
    @return Reference of the CrossConn8kItem that would be sent to the node
    */
    private CrossConn8kItem getCrossConnection(ConditionData conditionData) {
        CrossConn8kItem crossConnection = null;    
        if(conditionData != null) {
            ConditionType conditionType = conditionData.getConditionType();
            if(conditionType == ConditionType.EQUAL) {
                crossConnection = handleEqualConditionType(conditionData);
            } else {
                crossConnection = handlePriorityConditionType(conditionData);
            }
        }
        return crossConnection;
    }

    /**
    Handles the equal condition type
    @param conditionData Condition for which we need to form the cross connection
    @return reference of CrossConn8kItem for the given condition
    */
    private CrossConn8kItem handleEqualConditionType(ConditionData conditionData) {
        boolean isFirstConditionSet = false;
        boolean isSecondConditionSet = false;
        CrossConn8kItem item = null;
    
        //get first condition element
        InterfaceIDType interfaceFirstCondition = conditionData.getFirstConditionInterface();
        SignalTimeSlotType timeslotFirstCondition = conditionData.getFirstConditionTimeSlot();
        BitType bitFirstCondition = conditionData.getFirstConditionStartBit();
        //get second condition element
        InterfaceIDType interfaceSecondCondition = conditionData.getSecondConditionInterface();
        SignalTimeSlotType timeslotSecondCondition = conditionData.getSecondConditionTimeSlot();
        BitType bitSecondCondition = conditionData.getSecondConditionStartBit();
    
        // Condition given are not correct
        if( (timeslotFirstCondition == SignalTimeSlotType.ZERO && timeslotSecondCondition != SignalTimeSlotType.ZERO) || (timeslotFirstCondition != SignalTimeSlotType.ZERO && timeslotSecondCondition == SignalTimeSlotType.ZERO) )
            return null;
    
        isFirstConditionSet = isConditionSet(interfaceFirstCondition, timeslotFirstCondition, bitFirstCondition);
        isSecondConditionSet = isConditionSet(interfaceSecondCondition, timeslotSecondCondition, bitSecondCondition);
    
        item = formCrossConnectionForEqualSwitching(conditionData, isFirstConditionSet, isSecondConditionSet );
        return item;
    }

    /**
    This method returns cross connection according to the
    priority condition defined over the node
    @param conditionData Condition for which we need to form
    cross connection for Priority switching
    @return Cross connection formed for the given condition
    */
    private CrossConn8kItem handlePriorityConditionType(ConditionData conditionData) {
        CrossConn8kItem item = new CrossConn8kItem();
    
        //get first condition element
        InterfaceIDType interfaceFirstCondition = conditionData.getFirstConditionInterface();
        SignalTimeSlotType timeslotFirstCondition = conditionData.getFirstConditionTimeSlot();
        BitType bitFirstCondition = conditionData.getFirstConditionStartBit();
    
        //if condition is set none xc shall be added
        boolean isConditionSet = isConditionSet(interfaceFirstCondition, timeslotFirstCondition, bitFirstCondition);
        if(isConditionSet)
            return null;
        else
            item = formCrossConnectionForPrioritySwitching(conditionData);
        return item;
    }

    /**
    Checks if the condition for the given interface,timeslot and 
    bit is set or not
    @param interfaceCondition
    @param timeslotCondition
    @param bitCondition
    @return true if a cross connection signal is active at the given
    interface, timeslot and bit
    */
    private boolean isConditionSet(InterfaceIDType interfaceCondition, SignalTimeSlotType timeslotCondition, BitType bitCondition) {
        CommonPDHAllocationController commonPDHAllocationController = myTrsMainController.getCommonPDHAllocationCtrlRef();
        ArrayList activeSignalsAt = commonPDHAllocationController.getActiveSignalsAt(interfaceCondition, timeslotCondition, bitCondition);
        if(activeSignalsAt.contains(SignalType.MASKED_XC) || activeSignalsAt.contains(SignalType.UNI_DIRECTIONAL_XC) ) {
            return true;
        }
        return false;
    }

    /**
    This method creates CrossConn8kItem for the given condition on the 
    basis of whether both condition or one of the condition is set or not
    @param condition Condition for which we need to form the cross connection
    @param isFirstConditionSet specifies if the first condition is set or not i.e
    timeslot and bit is allocated or not
    @param isSecondConditionSet specifies if the second condition is set or not i.e
    timeslot and bit is allocated or not
    @return Reference of the CrossConn8kItem formed for the condition
    */
    private CrossConn8kItem formCrossConnectionForEqualSwitching(ConditionData condition, boolean isFirstConditionSet, boolean isSecondConditionSet) {
        CrossConn8kItem item = new CrossConn8kItem();
    
        //get cross connection type
        CrossConnectionType crossConnType = getCrossConnectionTypeForEqual(isFirstConditionSet, isSecondConditionSet);
    
        //if cross conn type reurned is null then no xc is to be made
        if(crossConnType == null)
            return null;
    
        item.setCcType(crossConnType);
        if(crossConnType == CrossConnectionType.MASKED_BI_DIRECTIONAL) {
            //form masked bi directional xc type
            item.setFirstTPSB(condition.getFirstConditionInterface());
            item.setFirstTPConnectionUnit_E0_TS( condition.getFirstConditionTimeSlot() );
            item.setFirstTPConnectionUnit_E0_Bit( condition.getFirstConditionStartBit() );
            item.setSecondTPSB(condition.getSecondConditionInterface());
            item.setSecondTPConnectionUnit_E0_TS( condition.getSecondConditionTimeSlot() );
            item.setSecondTPConnectionUnit_E0_Bit( condition.getSecondConditionStartBit() );
            item.setMaskingType("0");
        
            PDHGranularity gran = null;        
            if( (condition.getFirstConditionTimeSlot() == SignalTimeSlotType.ZERO) &&(condition.getSecondConditionTimeSlot() == SignalTimeSlotType.ZERO) ) {
                    gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
            } else {
                gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
            }
            item.setCcGranularity(gran);
            return item;
        }
    
        // exactly one condition is set, formulate the cross connection accordingly
        if(isFirstConditionSet) {
            //first condition is set, so the xc uses the second condition's termination point
            item.setFirstTPSB(condition.getSecondConditionInterface());
            item.setFirstTPConnectionUnit_E0_TS( condition.getSecondConditionTimeSlot() );
            item.setFirstTPConnectionUnit_E0_Bit( condition.getSecondConditionStartBit() );
            PDHGranularity gran = null;    
            if( (condition.getSecondConditionTimeSlot() == SignalTimeSlotType.ZERO)  ) {
                    gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
            } else {
                gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
            }
            item.setCcGranularity(gran);
        } else {
            //second condition is set, so the xc uses the first condition's termination point
            item.setFirstTPSB(condition.getFirstConditionInterface());
            item.setFirstTPConnectionUnit_E0_TS( condition.getFirstConditionTimeSlot() );
            item.setFirstTPConnectionUnit_E0_Bit( condition.getFirstConditionStartBit() );
            PDHGranularity gran = null;        
            if( (condition.getFirstConditionTimeSlot() == SignalTimeSlotType.ZERO)  ) {
                    gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
            } else {
                gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
            }
            item.setCcGranularity(gran);
        }
        item.setMaskingBit("0");
        return item;
    }

    /**
    This method creates CrossConn8kItem for the given priority condition
    @param condition Condition for which we need to form the cross connection
    @return Reference of the CrossConn8kItem formed for the condition
    */
    private CrossConn8kItem formCrossConnectionForPrioritySwitching(ConditionData condition) {    
        CrossConn8kItem item = new CrossConn8kItem();
        item.setCcType(CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA);
        item.setFirstTPSB(condition.getFirstConditionInterface());
        item.setFirstTPConnectionUnit_E0_TS( condition.getFirstConditionTimeSlot() );
        item.setFirstTPConnectionUnit_E0_Bit( condition.getFirstConditionStartBit() );
        item.setMaskingType("0");
        PDHGranularity gran = null;  
        if( (condition.getFirstConditionTimeSlot() == SignalTimeSlotType.ZERO) ) {
                gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
        } else {
            gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
        }
        item.setCcGranularity(gran);
        return item;
    }

    /**
    Returns the cross connection type for equal condition type
    @param isFirstConditionSet specifies if the first condition is set or not, i.e
    timeslot and bit is allocated or not on the interface
    @param isSecondConditionSet specifies if the second condition is set or not, i.e
    timeslot and bit is allocated or not on the interface
    @return CrossConnectionType for the equal condition 
    */
    private CrossConnectionType getCrossConnectionTypeForEqual(boolean isFirstConditionSet, boolean isSecondConditionSet) {
        if(isFirstConditionSet && isSecondConditionSet)
            return null;
        else if( (isFirstConditionSet && (!isSecondConditionSet)) || ( (!isFirstConditionSet) && isSecondConditionSet ) )
            return CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA;
        else if( (!isFirstConditionSet) && (!isSecondConditionSet))
            return CrossConnectionType.MASKED_BI_DIRECTIONAL;
        return null;
    }

    public void makeCreateDeleteListsForOpen(SCFDataModel tempScfModel) {
        TrafficAssociations tempAsso = myBuilder.getTrafficAsso(tempScfModel);
        AbisTerminationmo newCreateMo=tempAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
    
        // Only for a snapshot or offline node
        if((myEMState == EMState.OFFLINE) || (myEMState == EMState.SNAPSHOT)) {
            //clear all the old data available 
            myProtectionDataMap.clear();
            myLifAsso.updateSCFInstance(tempScfModel);
            
            //initiate the map by creating the new elements for each interface
            int interfaceNum=myLifAsso.getInterfaceList().size();
            initLocalModelFor(interfaceNum);
        }
        updateLocalModelFor(newCreateMo);
    
        //After updating the local model for the newer create Mo, write the
        //complete protection data of the local model into the given SCF model
        Enumeration enumeration = myProtectionDataMap.elements();    
        SCFDataModel currentSCFmodel = mySCFHandlerRef.getLatestScfModel();
        tempAsso = myBuilder.getTrafficAsso(currentSCFmodel);
        AbisTerminationmo existMo = tempAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);    
        while(enumeration.hasMoreElements()) {
            AbisProtectionData d = (AbisProtectionData) enumeration.nextElement();
            if(isProtectionDataComplete(d)) {
                updateProtectionInSCF(d, tempScfModel, existMo);
            }
        }
    }

    @Override
    public void makeCreateDeleteListsForFetch(SCFDataModel tempScfModel,boolean isCOmmStateChanged) {
        Enumeration enumeration = myProtectionDataMap.elements();
        SCFDataModel currentSCFmodel = tempScfModel;
        TrafficAssociations tempAsso = myBuilder.getTrafficAsso(currentSCFmodel);
        AbisTerminationmo existMo = tempAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);    
        while(enumeration.hasMoreElements()) {
            AbisProtectionData d = (AbisProtectionData) enumeration.nextElement();
            if(isProtectionDataComplete(d))
                updateProtectionInSCF(d, currentSCFmodel, existMo);
        }
    }

    public synchronized void updateModel() {
        EMLogger.logMethodEntry();

        Enumeration enumeration = myProtectionDataMap.elements();
        
        //update the protection data to the SCF model first:
        SCFDataModel currDataModel = mySCFHandlerRef.getLatestScfModel();  
        TrafficAssociations tempAsso = myBuilder.getTrafficAsso(currDataModel);
        AbisTerminationmo existMo = tempAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
        while(enumeration.hasMoreElements()) {
            AbisProtectionData d = (AbisProtectionData) enumeration.nextElement();
            if(null == d)
                continue;
            if( isProtectionDataComplete(d) && d.isDataEdited()) {
                updateProtectionInSCF(d, currDataModel, existMo);
            }
        }

        //get the latest data model 
        currDataModel = mySCFHandlerRef.getLatestScfModel();

        if( (null != myCrossConnectionListForSending) && (myCrossConnectionListForSending.size() != 0) ){
            //loop through each of the items inside the list and find if any item is
            //present in the create list, then remove it from there so that it is not added twice
            myCrossConAsso.updateSCFInstance(currDataModel);    

            ArrayList createCrossConnections = myCrossConAsso.getCrossConnections(MoAttributeTagOperationValueType.CREATE).getMyCrossConn8kItemList();
            //remove the duplicates and release their active allocations
            if(createCrossConnections != null) {
                for(int i=0; i < myCrossConnectionListForSending.size(); i++) {
                    CrossConn8kItem item = (CrossConn8kItem)myCrossConnectionListForSending.get(i);
                    if( indexOf(createCrossConnections, item) != -1 ) {
                        myCrossConAsso.removeCrossConnection(item, MoAttributeTagOperationValueType.CREATE);
                        deleteActiveAllocations(item);
                    }
                }
            }
        }

        updateCrossConnList();
    
        //get the latest data model 
        currDataModel = mySCFHandlerRef.getLatestScfModel();

        if(null != myCrossConnectionListForSending) {
            for(int i=0; i < myCrossConnectionListForSending.size(); i++) {
                CrossConn8kItem item = (CrossConn8kItem)myCrossConnectionListForSending.get(i);
                myCrossConAsso.addCrossConnection(item, MoAttributeTagOperationValueType.CREATE);
            }
        }

        if( ContextType.LAUNCHED_IN_COMMISSIONING == myInvocationContext ) {
            try{
                // For chain protection in PAoTDM mode, drop the Abis termination list
                // when the fallback data holds none
                WizardController wizardController = (WizardController) ControllerRepository.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
                SCFDataModel fallbackSCF = wizardController.getFallBackData();        
                // It is a chain protection configuration.
                if( (TransmissionUtilities.getMyModeType() ==  ModeType.PAoTDMMode) && isChainProtection) {        
                    if( (null == fallbackSCF) || (null==fallbackSCF.getMyTRScmData().getMyAbisTerminationList()) || (fallbackSCF.getMyTRScmData().getMyAbisTerminationList()).isEmpty()) {
                        currDataModel.getMyTRScmData().setMyAbisTerminationList(null);
                    }
                }
            } catch(EMException e) {
                EMLogger.logError("Cannot remove ABTER and XCCONF Mo from SCF data model", e );
            }
        }
    }
		
	/**
	 * Returns the index of a cross connection on the list, or -1 if absent.
	 * @param arrCrossConnections
	 * @param crossConnection
	 * @return
	 */
	private int indexOf(ArrayList arrCrossConnections,CrossConn8kItem crossConnection)
	{
		int ccIndex = -1;
		EMLogger.logInfo("Searching for Index of Cross Connection Item ( "
				        +crossConnection+")in List:\n"+arrCrossConnections);
		int numCrossconn = arrCrossConnections.size();
		for(int listIndex = 0 ; listIndex < numCrossconn ; listIndex++){
			CrossConn8kItem crossConnInList = (CrossConn8kItem)arrCrossConnections.get(listIndex);
			if(crossConnInList.isSame(crossConnection)){
				ccIndex = listIndex;
				break;
			}
		}
		EMLogger.logInfo("Index of Cross Connection Item in List:"+ccIndex);
		return ccIndex;
	}//indexOf()

    /**
     * Get the reference to Common Allocation Controller,
     * and add  conditions to common allocation matrix
     * @param newCondData
     */
	private void addConditionInCommonPDH(ConditionData newCondData) {
		CommonPDHAllocationController ctrl = 
			myTrsMainController.getCommonPDHAllocationCtrlRef();
		PDHGranularity gran = null;
		
		if(newCondData.getFirstConditionTimeSlot() ==  SignalTimeSlotType.ZERO){
			gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
		}
		else{
			gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
		}
		
		ctrl.addActiveAllocation(SignalType.CONDITION,newCondData.getFirstConditionInterface(),
								newCondData.getFirstConditionTimeSlot(),
								newCondData.getFirstConditionStartBit(),
								gran,
                                FunctionalityIDType.ABIS_PROTECTION.toString());
		ctrl.addInactiveAllocation(SignalType.CONDITION,newCondData.getFirstConditionInterface(),
				newCondData.getFirstConditionTimeSlot(),
				newCondData.getFirstConditionStartBit(),
				gran,
                FunctionalityIDType.ABIS_PROTECTION.toString());
		
		if(newCondData.getConditionType()==  ConditionType.EQUAL){
			if(newCondData.getSecondConditionTimeSlot() ==  SignalTimeSlotType.ZERO){
				gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
			}
			else{
				gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
			}
			
			ctrl.addActiveAllocation(SignalType.CONDITION,newCondData.getSecondConditionInterface(),
					newCondData.getSecondConditionTimeSlot(),
					newCondData.getSecondConditionStartBit(),
					gran,
                    FunctionalityIDType.ABIS_PROTECTION.toString());
			ctrl.addInactiveAllocation(SignalType.CONDITION,newCondData.getSecondConditionInterface(),
					newCondData.getSecondConditionTimeSlot(),
					newCondData.getSecondConditionStartBit(),
					gran,
                    FunctionalityIDType.ABIS_PROTECTION.toString());
		}
	}
    
    /**
     * Get the reference to Common Allocation Controller,
     * and delete  conditions from common allocation matrix 
     * @param oldCondData
     */
	private void deleteConditionInCommonPDH(ConditionData oldCondData) {
		CommonPDHAllocationController ctrl = 
			myTrsMainController.getCommonPDHAllocationCtrlRef();
		PDHGranularity gran = null ;
		if(oldCondData.getFirstConditionTimeSlot() ==  SignalTimeSlotType.ZERO){
			gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
		}
		else{
			gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
		}
		ctrl.deleteActiveAllocation(SignalType.CONDITION,oldCondData.getFirstConditionInterface(),
				oldCondData.getFirstConditionTimeSlot(),
				oldCondData.getFirstConditionStartBit(),
				gran,
                FunctionalityIDType.ABIS_PROTECTION.toString());
		ctrl.deleteInactiveAllocation(SignalType.CONDITION,oldCondData.getFirstConditionInterface(),
				oldCondData.getFirstConditionTimeSlot(),
				oldCondData.getFirstConditionStartBit(),
				gran,
                FunctionalityIDType.ABIS_PROTECTION.toString());
		if(oldCondData.getConditionType()==  ConditionType.EQUAL){
			if(oldCondData.getSecondConditionTimeSlot() ==  SignalTimeSlotType.ZERO){
				gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
			}
			else{
				gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
			}
			ctrl.deleteActiveAllocation(SignalType.CONDITION,
					    oldCondData.getSecondConditionInterface(),
					    oldCondData.getSecondConditionTimeSlot(),
					    oldCondData.getSecondConditionStartBit(),
					    gran,
                        FunctionalityIDType.ABIS_PROTECTION.toString());
			ctrl.deleteInactiveAllocation(SignalType.CONDITION,
					    oldCondData.getSecondConditionInterface(),
					    oldCondData.getSecondConditionTimeSlot(),
					    oldCondData.getSecondConditionStartBit(),
					    gran,
                        FunctionalityIDType.ABIS_PROTECTION.toString());
		}
	}
	
	/**
	 * gets the common allocation matrix from common allocation controller
	 * and updates the matrix according the signals present
	 * for abis protection.
	 * @param interfaceNum
	 * @return SignalType[][] 
	 */
	@Override
	public SignalType[][] getCommonAllocationsForCondition(InterfaceIDType interfaceNum) {
		CommonPDHAllocationController pdhCtrlr =
			myTrsMainController.getCommonPDHAllocationCtrlRef();
		SignalType[][] signals = pdhCtrlr.getActiveAllocations(interfaceNum, new signalClassifier());
		
		AbisProtectionData data = (AbisProtectionData)myProtectionDataMap.get(myCurrentlyViewedInterface.getInt());
		if(null != data && (data.getConditionData() != null || isConditionDataComplete(data.getConditionData()))) {
			InterfaceIDType firstCondIF = data.getConditionData().getFirstConditionInterface();
			InterfaceIDType secondCondIF = data.getConditionData().getSecondConditionInterface();
			if (data.getConditionData().getFirstConditionTimeSlot() != null) {
				int timeSlotFirst = data.getConditionData().getFirstConditionTimeSlot().getSignalTimeSlotInt();
				int conditionBitFirst = data.getConditionData().getFirstConditionStartBit().getValue() - 1;
				if (firstCondIF == interfaceNum) {
					signals[timeSlotFirst][conditionBitFirst] = getUnderlyingSignal(interfaceNum, data
							.getConditionData().getFirstConditionTimeSlot(), data.getConditionData()
							.getFirstConditionStartBit(), SignalType.CONDITION);
					if(myPDHRows == 25 && timeSlotFirst == 0){
						signals[timeSlotFirst][conditionBitFirst] = SignalType.FREE;
					}
				}
			}
			
			if (data.getConditionData().getSecondConditionTimeSlot() != null) {	
				int timeSlotSecond = data.getConditionData().getSecondConditionTimeSlot().getSignalTimeSlotInt();
				int conditionBitSecond = data.getConditionData().getSecondConditionStartBit().getValue() - 1;
				if (secondCondIF == interfaceNum) {
					signals[timeSlotSecond][conditionBitSecond] = getUnderlyingSignal(interfaceNum, data
							.getConditionData().getSecondConditionTimeSlot(), data.getConditionData()
							.getSecondConditionStartBit(), SignalType.CONDITION);
					if(myPDHRows == 25 && timeSlotSecond == 0){
						signals[timeSlotSecond][conditionBitSecond] = SignalType.TS0_RESERVATION;
					}
				}
			}
		}
		
		myLifAsso.updateSCFInstance(mySCFHandlerRef.getLatestScfModel());
		InterfaceModeType ifType = myLifAsso.getInterfaceType(InterfaceIDType.IF_1);
		int bitsForTS0 = 8;
		
		if(ifType == InterfaceModeType.MODE_E1_120 || ifType == InterfaceModeType.MODE_E1_75){
			bitsForTS0 = 3;
		}
		for(int i=0; i< bitsForTS0; i++){       // TS0: The first 3/8 bits are reserved, must show as reserved signal.
			signals[0][i] = SignalType.TS0_RESERVATION;
		}
		return signals;
		
	}//getCommonAllocationsForCondition()

	/**
	 * Gets the conflicting signals at a particular 
	 * signal at row and column from common allocation matrix.
	 * @param interfaceNum
	 * @param startRow
	 * @param startColumn
	 * @param signalType
	 * @return SignalType
	 */
	private SignalType getUnderlyingSignal(InterfaceIDType interfaceNum,SignalTimeSlotType startRow, 
									BitType startColumn, SignalType signalType) {
		SignalType signal = null ;
		CommonPDHAllocationController commonPDHAllocationCtrl=
			myTrsMainController.getCommonPDHAllocationCtrlRef(); 
		ArrayList signalsList = null;
		signalsList = commonPDHAllocationCtrl.getActiveSignalsAt(interfaceNum,startRow,startColumn);
		if(signalType != null){
			signalsList.remove(signalType);
		}     
		int noOfConditions = 0;
		int noOfMaskedCC = 0;
		int noOfUniDirCC = 0;
		
		for( int i = 0;  i < signalsList.size();  i++) {
			if( signalsList.get(i) == SignalType.CONDITION)   {
				noOfConditions++;
			} else if(signalsList.get(i) == SignalType.MASKED_XC) {
				noOfMaskedCC++;
			} else if(signalsList.get(i) == SignalType.UNI_DIRECTIONAL_XC) {
				noOfUniDirCC++;
			}
		}
		
		signal = formCombinedSignal(noOfConditions,noOfMaskedCC,noOfUniDirCC);  
		
		return signal;
	}//getUnderlyingSignal()

	/**
	 * Combines the counts of underlying signals into a single signal type.
	 */
	private SignalType formCombinedSignal(int noOfConditions, int noOfMaskedBiDirCC, int noOfUniDirCC) {
		SignalType signal = SignalType.FREE;
		if( noOfConditions >= 1 ) {      						
			 if(noOfMaskedBiDirCC >= 1) {
				signal = SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL;
			 } else if(noOfUniDirCC >= 1) {
				signal = SignalType.CONDITION_ON_UNI_DIRECTIONAL;
			 } else if(noOfConditions >= 2) {
				signal = SignalType.CONDITION_ON_CONDITION;
			 } else {
				 signal = SignalType.CONDITION;
			 }
		} else if(noOfMaskedBiDirCC >= 1) {
			signal = SignalType.MASKED_XC;
		} else if(noOfUniDirCC >= 1) {
			signal = SignalType.UNI_DIRECTIONAL_XC;
		} else {
			EMLogger.logError("The SignalTypes received in the ArrayList are incorrect");
		}
		return signal;
	}//formCombinedSignal()

	/**
	 * function called to immediately show conflicts in common PDH matrix
	 */
	private void showConflicts() {
		CommonPDHAllocationController commonPDHCtrl =
			myTrsMainController.getCommonPDHAllocationCtrlRef();
		commonPDHCtrl.showConflicts(ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
	}//showConflicts
	
	/**
	 * This function is called to logs an event and displays an error pop up
	 * on Command Send failure.  
	 * @param command
	 */
	public void commandSendFailed(String command) {
		
		myTrsMainController.removeProgressIndication();				
		String event = myBuilder.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)+
		" " + myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE) 
		+ " " + myBuilder.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + " " + command ;
		TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR,event);
		String alertTitle  = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		String message =  command + myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
		String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
		/* Checking for current BTS State to show Pop up or not */
		if(myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE){
		showErrorPopUp(alertTitle,message,dialogTitle);
		}
	}//commandSendFailed()
	
	public void stopQ1Operation(boolean isUserClicked,
			FunctionalityIDType functionalityToStop) {
		
		// Stop the Q1 operation through the TRS send response processor
		TRSSendResponseProcessor trsProcessor = 
			myBuilder.getTRSProcessor();	
		trsProcessor.stopQ1Operation(this);
		
		/* User has pressed stop: show a warning */
		if(isUserClicked){	
			String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
			String message = myBuilder.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
	    	String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
	    	showWarningPopUp(alertTitle, message, dialogTitle);	 
			
		}
	}
	
	/**
	 * Displays a warning dialog with given title and message.
	 * @param alertTitle
	 * @param message
	 * @param dialogTitle
	 */
	private void showWarningPopUp(String alertTitle, String message, String dialogTitle){	
		try {
			myBuilder.warningDialog(alertTitle, message, dialogTitle);
		} catch (EMException ex) {
			EMLogger.logError("Error in showing Pop up"+ex.getMessage(),ex);
		}
	}//showWarningPopUp
		
	/**
	 * returns the ArrayList of cross connection items for Abis Protection. 
	 * @return
	 */
	public ArrayList getCrossConnectionsForAbisProtection(){
		if(null == myCrossConnectionListForSending)
		{
			return new ArrayList();
		}
		return (ArrayList)myCrossConnectionListForSending.clone();
	}//getCrossConnectionsForAbisProtection

	/** 
	 * Returns the protection data map
	 * @return
	 */
	private Hashtable getProtectionData(){
		return myProtectionDataMap;
	}//getProtectionData
	
	/**
	 * Returns the Abis protection data handler
	 * @return
	 */
	public AbisProtectionDataHandler getAbisProtectionDataHandler()
	{
		return myAbisProtectionDataRef;
	}
	
	/**
	 * Gives the Combobox Renderer to display the receiver combobox
	 */
	public class ComboRenderer extends DefaultListCellRenderer {
		@Override
		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus){						
			EMLabel label = EMLabel.getInstance();
			if(value instanceof ComboDataItem){
				ComboDataItem val = (ComboDataItem)value;
				label.setText(val.toString());			
				if(!val.myIsAvailable){
					label.setIcon(theErrorIcon);
				} else  {
					label.setIcon(theBlankIcon);
				}								
				if(isSelected){
					label.setOpaque(true);
					label.setBackground(list.getSelectionBackground());
				}
			}					
			return label;		
		}//getListCellRendererComponent			
	}
	
		
	/**
	 * Function called by Licensing Utility cards to update the UI for Licensing Implementation.
	 */
	@Override
	public void updateUIforLicenceIndication() {
	 
		updateUI(myCurrentlyViewedInterface);
	}
	/**
	 * Sets the Abis protection error present flag
	 * @param isErrorPresent - true or false  
	 */
	private void setErrorPresent(boolean isErrorPresent) {
		myAbisProtectionErrPresent = isErrorPresent;
		if(TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode){
			if(isErrorPresent){
				if(pppProtNavigationButton != null){
					pppProtNavigationButton.setPPPProtectionErrorIcon(true);
				}
				myTrsMainController.handleError(true);
			}
			else{
				if(pppProtNavigationButton != null){
					pppProtNavigationButton.setPPPProtectionErrorIcon(false);
				}
				myTrsMainController.handleError(false);
			}
		}
		else{
			if(isErrorPresent){
				if(abisProtNavigationButton != null){
					abisProtNavigationButton.setAbisProtectionErrorIcon(true);
				}
				myTrsMainController.handleError(true);
			}
			else{
				if(abisProtNavigationButton != null){
					abisProtNavigationButton.setAbisProtectionErrorIcon(false);
				}
				myTrsMainController.handleError(false);
			}
		}
	}//setErrorPresent()

	/**
	 * @return the Configuration Type of Abis Protection i.e.
	 *         ABIS_PROTECTION_CONFIGURED if any interface has a protecting
	 *         SB or a topology loop, else ABIS_PROTECTION_NOT_CONFIGURED.
	 */
	public AbisProtectionConfigurationType getAbisProtectionConfiguration(){

		AbisProtectionDataHandler abpDataHandler = getAbisProtectionDataHandler();
		Hashtable<Integer, AbisProtectionData> abpDataMap = abpDataHandler.getMyProtectionDataMap();
		Iterator<Integer> iterator = abpDataMap.keySet().iterator();
		AbisProtectionData abpData = null;
		while(iterator.hasNext()){
			Integer key = iterator.next();
			abpData  = abpDataMap.get(key);
			if((null != abpData.getProtectingSB()) 
					|| abpData.isTopologyLoop()){
				return AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED;
			}
			else{
				EMLogger.logError("NULL instance of protecting SB +received");
			}
		}
		return AbisProtectionConfigurationType.ABIS_PROTECTION_NOT_CONFIGURED;
	}
	
	/**
	 * Set the Abis protection configuration.
	 * @param abisProtConfiguration
	 */
	public void setAbisProtectionConfiguration (AbisProtectionConfigurationType abisProtConfiguration){
		myTRSCommonData.setAbisProtectionConfiguration(abisProtConfiguration);
	}//setAbisProtectionConfiguration()
	
	/** 
	 * This method get the protected TRX count from application/btsmodel.
	 * @return protectedTRXCount
	 */
	private int getProtectedTRXCount(){

		int protectedTRXCount = 0;
		BTSModelInterface btsModelInterface;		
		try {
			btsModelInterface = (BTSModelInterface)  
				myBuilder.getBTSModelDispatcherInstance();
			ESMx esmxObject = (ESMx)
				btsModelInterface.getSystemModule();
			if(null != esmxObject 
					&& null != esmxObject.getSystemModuleLimitList()){
			protectedTRXCount = esmxObject.getAbisProtectedTRXCount();
			EMLogger.logInfo("Supported protected TRX count received from Application is:"
					+ protectedTRXCount);
			}
			else{
				EMLogger.logError("NULL system module instance +received");
			}
		} catch (EMException e) {
			protectedTRXCount = 24;
			EMLogger.logError("BASEModelController not found in repository..", e);
		}
		return protectedTRXCount;
	}
	
	/** 
	 * This method get the protected TRX count from application/btsmodel for FSMx.
	 * @return protectedTRXCount
	 */
	private int getProtectedTRXCountFSMx(){

		int protectedTRXCount = 0;
		BTSModelInterface btsModelInterface;		
		try {
			btsModelInterface = (BTSModelInterface)  
				myBuilder.getBTSModelDispatcherInstance();
			FSMx fsmxObject = (FSMx)
				btsModelInterface.getSystemModule();
			if(null != fsmxObject 
					&& null != fsmxObject.getSystemModuleLimitList()){
			protectedTRXCount = fsmxObject.getAbisProtectedTRXCount();
			EMLogger.logInfo("Supported protected TRX count received from Application is:"+ protectedTRXCount);
			}
			else{
				EMLogger.logError("NULL system module instance +received");
			}
		} catch (EMException e) {
			protectedTRXCount = 24;
			EMLogger.logError("BASEModelController not found in repository..", e);
		}
		return protectedTRXCount;
	}

	public boolean isTRXLimitExceeded(){
		if(myTRSCommonData.getAllocatedTRXCount() > PROTECTED_TRX_LIMIT){
			return true;
		}
		return false;
	}

	/**
	 * @return the isEditIconCleared
	 */
	public boolean isEditIconCleared() {
		return isEditIconCleared;
	}

	/**
	 * @param isEditIconCleared the isEditIconCleared to set
	 */
	public void setEditIconCleared(boolean isEditIconCleared) {
		this.isEditIconCleared = isEditIconCleared;
	}

	protected class AbisProtectionUIControllerBuilder 
	{
		public ControllerInterface getController(ControllerId ctrlrID)
		throws EMException
		{
			ControllerInterface ctrl	=	ControllerRepository.getController(ctrlrID);
			return ctrl;
		}

		public EMImageIcon getImage(String imagePath)
		{
			return new EMImageIcon(imagePath);
		}

		public LicensingUtility getLicensingUtilityRef(TransmissionBaseController myTrsMainController)
		{
			LicensingUtility licensingUtility = myTrsMainController.getLicensingUtility(myTrsMainController);
			return licensingUtility;
		}

		public AbisProtectionDataHandler getAbisProtectionDataHandler(
				Hashtable protectionDataMap, SCFModelInstanceHandler scfHandlerRef)
				{
			return new AbisProtectionDataHandler(protectionDataMap,scfHandlerRef);
				}

		public BitType convertToBitType(int intBitCount) throws EMException
		{
			return BitType.convertToBitType(intBitCount);
		}

		public ConditionBitUIController getConditionUIController(
				int intCrossConnCount, AbisProtectionUIController controller,
				ConditionData cnd, boolean myIsConflictState,FunctionalityIDType abis_protection,ContextType myInvocationContext) 
				{
			return new ConditionBitUIController(intCrossConnCount, controller,cnd,myIsConflictState,
					FunctionalityIDType.ABIS_PROTECTION,myInvocationContext);
				}

		public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) 
		throws EMException 
		{
			WizardUIControllerInterface wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
			return wizardCtrl;
		}

		public CrossConnAssociations getCrossConAsso(SCFDataModel scfData)
		{
			return new CrossConnAssociations(scfData);
		}

		public void errorDialog(String alertTitle, String message,
				String dialogTitle) throws EMException 
				{
			Popup.errorDialog(alertTitle, message,dialogTitle);

				}

		public void infoDialog(String alertTitle, String message,
				String dialogTitle) throws EMException 
				{
			Popup.informationDialog(alertTitle, message, dialogTitle);

				}

		public String getMessage(ResourceBundleType key) 
		{
			return TransmissionUtilities.getMessage(key);

		}

		public TRSSendResponseProcessor getTRSProcessor() 
		{
			return TRSSendResponseProcessor.getInstance();
		}
		/**
		 * Instantiate TrafficAssociations Object for Traffic Objects
		 */
		public TrafficAssociations getTrafficAsso(SCFDataModel scfData)
		{
			return new TrafficAssociations(scfData);
		}

		public TransmissionMainAssociations getTransmissionMainAsso(  SCFDataModel scfData) 
		{
			return new TransmissionMainAssociations( scfData );
		}
		public LineInterfaceAssociations getLifAsso(  SCFDataModel scfData) 
		{
			return new LineInterfaceAssociations( scfData );
		}

		public AbisProtectionUI getAbisProtectionUI(AbisProtectionUIController cntrlr,ContextType invocationContext,EMState myEMState)
		{
			return new AbisProtectionUI(cntrlr, invocationContext, myEMState);
		}

		public void warningDialog(String alertTitle, String message,
				String dialogTitle) throws EMException 
				{
			Popup.warningDialog(alertTitle, message, dialogTitle);

				}

		public void invokeLater(Runnable doRun)
		{
			SwingUtilities.invokeLater( doRun );
		}

		/**
		 * This method is to get reference of BTSModelDispatcher.
		 * 
		 * @return - reference of BTSModelDispatcher
		 * @throws EMException - will throw EMException in case of invalid controller id.
		 */
		public ControllerInterface getBTSModelDispatcherInstance() throws EMException
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}

	}

	/**
	 * @param myModeStr the myModeStr to set
	 */
	public void setModeType(ModeType myModeStr) {
		this.myModeStr = myModeStr;
	}

	/**
	 * @return the myModeStr
	 */
	public ModeType getModeType() {
		return myModeStr;
	}

	@Override
	public void updateDataFromInitialFetch( TransmissionFetchDataModel fetchedModel ) 
	{
		if( TransmissionUtilities.getMyModeType() == ModeType.TDMMode ||
				TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode ) 
				{
			nodeFetchSuccess();
				}
	}

	@Override
	public void initializeModelDataFromSCF()
	{
		//Not Applicable For this UI Controller
	}

	@Override
	public void updateUI(MenuItemIdTSC menuItem) throws EMException {

		if(menuItem == MenuItemIdTSC.ABIS_PROTECTION &&
				myTrsMainController != null &&
				myTrsMainController.getMySelectedInterfaceRef() != null ){
			String id = myTrsMainController.getMySelectedInterfaceRef().getInterfaceId();

			try {
				InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
				updateUI(interfaceId);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}

		}

	}
	@Override
	public void updateModel( MenuItemIdTSC menuItem ) 
	{
		//Not Applicable For this UI Controller
	}


	@Override
	public void stopQ1Operation( FunctionalityIDType functionalityIdType, boolean isUserClicked ) 
	{
		if(functionalityIdType == FunctionalityIDType.ABIS_PROTECTION){
			stopQ1Operation(isUserClicked,functionalityIdType);
		}
	}

	@Override
	public void update(SCFDataModel scfData){

	}

	@Override
	public NavigationButton createNavigationButton() 
	{
		if(((TransmissionMainUIController)myTrsMainController).getModeType(myInvocationContext)==ModeType.PAoTDMMode)
		{
			if(pppProtNavigationButton!= null){
				return pppProtNavigationButton.getNavigationButton();
			}

		}
		else{
			if( abisProtNavigationButton != null ){
				return abisProtNavigationButton.getNavigationButton();
			}

		}

		return null;
	}

	@Override
	public boolean isErrorExist( ) 
	{
		return false;
	}

	@Override
	public void clearAllNavigationErrorIcons() 
	{

	}

	@Override
	public void clearAllNavigationEditIcons()
	{
	//Not Applicable For this UI Controller.

	}

	@Override
	public boolean isEditIconExist() 
	{
		return false;
	}

	@Override
	public TransmissionSendDataModel prepareModelToSend( TRScmData origionalData,TransmissionSendDataModel dataToSend) 
	{
		EMLogger.logMethodEntry();
		if( abisProtNavigationButton != null && abisProtNavigationButton.isEditIconExist() ){
			dataToSend.getSCFData().getMyTRScmData().setMyAbisTerminationList( origionalData.getMyAbisTerminationList() );
			dataToSend.getSCFData().getMyTRScmData().setMyAbisMappingList( origionalData.getMyAbisMappingList() );
		      dataToSend.getSCFData().getMyTRScmData().setMyAbisTerminationNewList( origionalData.getMyAbisTerminationNewList() );
			dataToSend.setCrossConnectionsForAbisProtection(getCrossConnectionsForAbisProtection());			
		}
		return dataToSend;
	}

	@Override
	public boolean getUpdatedSCF( SCFDataModel scfData ) 
	{
		TrafficValidationRes resAbisP  = prepareForNodeSave(scfData);
		if(!resAbisP.getResult()){
			EMLogger.logError("Cann't continue Node Save.Problem in Abis Protection");
			//show popup
			final String alertTitle	=	TransmissionUtilities.getMessage(ResourceBundleType.POPUP_INCOMPLETE_ALERT_TITLE);
			final String message	=	resAbisP.getReason()+ " "+TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_SAVE_FAIL);
			final String dialogTitle	=	TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
			showErrorPopUp(alertTitle,message,dialogTitle);
			EMLogger.logMethodExit();
			return false;
		}
		return true;
	}

	@Override
	public void fetchDataForSIR( TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest ) 
			{
		//Not Applicable For this UI Controller
			} 

	@Override
	public void fetchDataForSIR( GenericNotificationInterface argGenericNotification, 
			EMControllerNotificationsConstants notificationRequest,PIUType piuType ) 
			{

			}

	@Override
	public void cancelTimer(){

	}

	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) 
	{
		if(menuItem == MenuItemIdTSC.ABIS_PROTECTION)
		{
			if(myTrsMainController.getModeType(myInvocationContext)==ModeType.PAoTDMMode)
			{
				
				return EMHelpConstants.HELP_TRANS_PPP_BUNDLE_PROTECTION;

			}
			else {
				if(getIsConditionLaunch()){

					return EMHelpConstants.HELP_CONDITIONBIT_UI;
				}else{

					return EMHelpConstants.HELP_ABIS_PROTECTION_UI;
				}
			}
		}
		return null;
	}

	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		if(menuItem == MenuItemIdTSC.ABIS_PROTECTION)
		{
			suspendController();
		}

	}

	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
		if(menuItem == MenuItemIdTSC.ABIS_PROTECTION || menuItem == MenuItemIdTSC.PPP_MENU_PROTECT)
		{
			return this;
		}
		return null;
	}

	@Override
	public void updateUI( InterfaceIDSuper interfaceID,MenuItemIdTSC menuItem) 
	{

		if(menuItem == MenuItemIdTSC.ABIS_PROTECTION){
			updateUI((InterfaceIDType)interfaceID);
		}

	}

	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {

		if(menuItem == MenuItemIdTSC.ABIS_PROTECTION){
			return getErrorFlags();
		}
		return null;
	}

	@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {

		if( abisProtNavigationButton != null ){
			abisProtNavigationButton.setAbisProtectionEditIcon( compareModel (tempScfModel) );
		}

		makeCreateDeleteListsForOpen( tempScfModel );
	}

	@Override
	public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality) {
		if(activeFunctionality == MenuItemIdTSC.ABIS_PROTECTION || 
				activeFunctionality == MenuItemIdTSC.PPP_MENU_PROTECT)
		{
			updateModel();
		}

	}

	private boolean handleAbisProtectionDataValidations(WizardModeType wizardMode ) throws EMException 
	{
		EMLogger.logMethodEntry();
		boolean result = true;
		if(mySCFHandlerRef != null){
			SCFDataModel scfModel = mySCFHandlerRef.getLatestScfModel();
			if(scfModel != null){
				CommonPDHAllocationController ctrlr = myTrsMainController.getCommonPDHAllocationCtrlRef();
				if (wizardMode == WizardModeType.FILE_MODE) 
				{
					TrafficValidationRes res;
					((TransmissionMainCommWizardUIController)myTrsMainController).createAbisLists(scfModel);
					updateModel();
					res = prepareForSend();			
					result = res.getResult();
					if(result){
						result = !ctrlr.isImportConflicting(scfModel);
					}
				}
				else
				{
					TrafficValidationRes res;
					res = prepareForSend();
					result = res.getResult() & isDataValid();
					if(result){
						result = !ctrlr.isImportConflicting(scfModel);
					}
				}
			}
		}
		EMLogger.logMethodExit();
		return result;
	}

	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) 
	{
		boolean result = true;
		if(activeFunctionality == MenuItemIdTSC.ABIS_PROTECTION){
			WizardModeType wizardMode = ((TransmissionMainCommWizardUIController)myTrsMainController).getSelectedMode();
			try {
				result = handleAbisProtectionDataValidations(wizardMode);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}

		}
		return result;
	}

	@Override
	public JComponent[] launchUIFromCommissioningWizard( MenuItemIdTSC param,SCFDataModel scfDataModel) 
	{

		if(param == MenuItemIdTSC.ABIS_PROTECTION || param == MenuItemIdTSC.PPP_MENU_PROTECT ){

			myTrsMainController.createCrossConnectionList( scfDataModel );	
			nodeOpenSuccess();
			JComponent[] abisProUI=launchUI(param);			
			myTrsMainController.setSelectedInterface(InterfaceIDType.IF_1);			
			return abisProUI;			
		}

		return null;
	}

	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() 
	{
		
		
		if(myTrsMainController.getModeType(myInvocationContext)!= ModeType.PAoTDMMode)
		{
			 Map <LicenceCode, Licence>  licenceMap = new HashMap<LicenceCode, Licence>();
			licenceMap.put( TRSLicenceCode. LOOP_PROTECTION.getLicenceCodeObject (), getAbisProtectionLicence() );
			return licenceMap;
		}
		return null;
	}
	private AbisProtectionLicence getAbisProtectionLicence()
	{
		EMLogger.logMethodEntry();
		myAbisProtectionLicence = new AbisProtectionLicence( this,crossConnRef );
		EMLogger.logMethodExit();
		return myAbisProtectionLicence;
	}
	/**
	 * Used to update UI when interface configurations change
	 */
	@Override
	public void interfaceSwitchNotify(InterfaceIDSuper interfaceId,MenuItemIdTSC activeFunctionality)
	{
		if(activeFunctionality == MenuItemIdTSC.ABIS_PROTECTION|| 
				activeFunctionality == MenuItemIdTSC.PPP_MENU_PROTECT) 
				{
			updateUI((InterfaceIDType)interfaceId);
				}
	}

	@Override
	public boolean[] getEditFlags(MenuItemIdTSC activeFunctionality) 
	{
		if(activeFunctionality == MenuItemIdTSC.ABIS_PROTECTION){
			return getEditFlags();
		}
		return null;
	}

	@Override
	public void updateInterfaceMode(SCFDataModel scfModel,
			String interfaceModeType, InterfaceModeType interfaceMode,
			boolean isEditflagrequired) {
		updateInterfaceMode(interfaceModeType);
	}

	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(
			boolean isSendButtonPressed, boolean isQ1portchange) {
		return prepareForSend();
	}

	@Override
	public void clearAllErrorFlag() 
	{
	}

	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) 
	{
		if( (activeFunctionality == MenuItemIdTSC.ABIS_PROTECTION) && (abisProtNavigationButton != null) )
		{
			abisProtNavigationButton.getNavigationButton().setBorder(null);
		}
		if( (activeFunctionality == MenuItemIdTSC.PPP_MENU_PROTECT) && (pppProtNavigationButton != null) )
		{
			pppProtNavigationButton.getNavigationButton().setBorder(null);
		}
	}

	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder, TransmissionNavigationBarUI navigationBarUI) 
	{
		if( (activeFunctionality == MenuItemIdTSC.ABIS_PROTECTION) && (abisProtNavigationButton != null) )
		{
			abisProtNavigationButton.getNavigationButton().setBorder(myBorder);
			abisProtNavigationButton.getNavigationButton().setSelected(true);
			navigationBarUI.scrollToItem(abisProtNavigationButton.getNavigationButton());
		}
		if( (activeFunctionality == MenuItemIdTSC.PPP_MENU_PROTECT) && (pppProtNavigationButton != null) )
		{
			pppProtNavigationButton.getNavigationButton().setBorder(myBorder);
			pppProtNavigationButton.getNavigationButton().setSelected(true);
			navigationBarUI.scrollToItem(pppProtNavigationButton.getNavigationButton());
		}
	}
}
