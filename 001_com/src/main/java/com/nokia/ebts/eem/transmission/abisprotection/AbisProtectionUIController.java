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

    private static final int BITS_IN_TIMESLOT = 8;

    private static final int COLUMNS_IN_FRAME = 4;

    private static final int TS_IN_E1 = 32;

    /**
     * Row count used for T1 frames, against 32 for E1.
     */
    private static final int TS_IN_T1 = 25;

    private static final Dimension PDH_FRAME_E1_UI_SZ = new Dimension(134, 295);

    /**
     * Shorter than the E1 frame because it has fewer rows.
     */
    private static final Dimension PDH_FRAME_T1_UI_SZ = new Dimension(134, 233);

    private static final int PDH_FRAME_UI_COL_HT = 9;

    private static final int PDH_FRAME_UI_COL_WD = 28;

    private static EMImageIcon theErrorIcon;

    private static EMImageIcon theInfoIcon;

    private static EMImageIcon theBlankIcon;

    private AbisProtectionUI myAbisProtectionUI;

    private Hashtable myProtectionDataMap = new Hashtable(0);

    private InterfaceIDType myCurrentlyViewedInterface;

    private TransmissionBaseController myTrsMainController;

    private ArrayList myPDHFrameUIControllerList;

    private ContextType myInvocationContext;

    private AbisProtectionUIControllerBuilder myBuilder;

    private SCFModelInstanceHandler mySCFHandlerRef;

    private EMControllerStatesConstants myUIState = EMControllerStatesConstants.DEFAULT_STATE;

    private LineInterfaceAssociations myLifAsso;

    private TrafficAssociations myTrafficAsso;

    private TransmissionMainAssociations myTransmiassionmainAsso;

    private CrossConnAssociations myCrossConAsso;

    /**
     * The E1 layout is the default until the interface type of IF_1 has been read.
     */
    private int myPDHRows = TS_IN_E1;
    private Dimension myPDHFFrameSize = PDH_FRAME_E1_UI_SZ;

    private boolean myIsConflictState;

    private EMState myEMState;

    private DefaultComboBoxModel myProtectingIFComboModel;

    private ArrayList myCrossConnectionListForSending;

    private String XC_FOR_INTERFACE = "XC_Abis_Prot_IF";

    private boolean[] myErrorInterfaceFlags;

    private ConditionBitUIController condCtrl;

    private AbisProtectionDataHandler myAbisProtectionDataRef;

    private LicensingUtility myLicenceUtilityRef;

    private Integer myLicenceCodes;

    private boolean myAbisProtectionErrPresent;

    /**
     * Static, so every controller instance shares one limit and the most recent launchUI call sets
     * it for all of them. The literal 00 is octal zero. The limit stays at its previous value when
     * the module type matches none of the cases in launchUI.
     */
    private static int PROTECTED_TRX_LIMIT = 00;

    private TRSCommonData myTRSCommonData = null;

    private boolean isEditIconCleared;

    private ModeType myModeStr = null;

    private boolean isChainProtection = true;

    private AbisProtectionNavigationButton abisProtNavigationButton;

    private PPPProtectionNavigationButton pppProtNavigationButton;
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

        // The icons are static, so each instance built with this constructor reloads them for all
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
        // This constructor does not load the icons; they keep whatever an earlier instance
        // assigned.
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
        if (myInvocationContext == ContextType.LAUNCHED_STANDALONE)
        {
            // Standalone launches take the main transmission controller; otherwise the
            // commissioning wizard controller is used.
            myTrsMainController = (TransmissionBaseController) myBuilder
                    .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        }
        else
        {
            myTrsMainController = (TransmissionMainCommWizardUIController) myBuilder
                    .getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
        }
        mySCFHandlerRef = myTrsMainController.getSCFModelInstanceHandlerRef();
        // The first interface shown is always IF_1.
        myCurrentlyViewedInterface = InterfaceIDType.IF_1;
        myTrsMainController.getCommonPDHAllocationCtrlRef().addListenerForActiveAllocations(this);
        SCFDataModel scfData = mySCFHandlerRef.getLatestScfModel();
        myTrafficAsso = myBuilder.getTrafficAsso(scfData);
        myTransmiassionmainAsso = myBuilder.getTransmissionMainAsso(scfData);
        myLifAsso = myBuilder.getLifAsso(scfData);
        myCrossConAsso = myBuilder.getCrossConAsso(scfData);

        myPDHFrameUIControllerList = new ArrayList(0);
        // Stays suspended until launchUI builds the screen and sets ACTIVE.
        myUIState = EMControllerStatesConstants.SUSPEND;
        myTRSCommonData = TRSCommonData.getInstance();

        // The handler receives the live protection map, so anything this controller changes in the
        // map is seen by the handler.
        myAbisProtectionDataRef = myBuilder.getAbisProtectionDataHandler(myProtectionDataMap, mySCFHandlerRef);
        myLicenceUtilityRef = myBuilder.getLicensingUtilityRef(myTrsMainController);
        if (myInvocationContext == ContextType.LAUNCHED_STANDALONE)
        {
            // This cast assumes the standalone controller is a TransmissionMainUIController.
            // PAoTDM mode gets the PPP navigation button and every other mode gets the Abis one.
            if (((TransmissionMainUIController) myTrsMainController).getModeType(myInvocationContext) == ModeType.PAoTDMMode)
            {
                // Each button is created at most once, so a repeated init keeps the existing
                // button.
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
        EMLogger.logMethodEntry();

        // All flags start false, so a freshly initialised model is valid.
        myErrorInterfaceFlags = new boolean[interfaceNum];

        for (int i = 1; i <= interfaceNum; i++)
        {
            // Default entry: the interface protects only itself, with no protecting interface and
            // no condition, and counts as complete. Keys are the interface numbers
            // 1..interfaceNum.
            AbisProtectionData data = new AbisProtectionData();
            try
            {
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
                // The entry for an interface that cannot be resolved is skipped, so the map can
                // hold fewer than interfaceNum entries.
                EMLogger.logError("Invalid Interface " + i, e);
            }
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void initializeInterfaceFlags(int interfaceCount)
    {
        // The map is cleared in place instead of replaced, because the data handler built in init
        // holds this same Hashtable instance and would otherwise keep reading the old entries.
        myProtectionDataMap.clear();
        initLocalModelFor(interfaceCount);
        myLifAsso.updateSCFInstance(mySCFHandlerRef.getLatestScfModel());
        InterfaceModeType ifType = myLifAsso.getInterfaceType(InterfaceIDType.IF_1);
        // Only IF_1 decides the frame layout. Both E1 modes use the 32-row frame; every other mode
        // uses the 25-row frame.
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

        boolean[] isedited = new boolean[myProtectionDataMap.size()];

        AbisProtectionData d = null;
        Enumeration enumeration = myProtectionDataMap.elements();
        while (enumeration.hasMoreElements())
        {
            d = (AbisProtectionData) enumeration.nextElement();
            try
            {
                // Hashtable enumeration order is arbitrary, so each flag is placed by its
                // protected interface number minus one. The array is sized by the entry count, so
                // a key outside 1..size, such as an entry added by updateLocalModelFor for a
                // higher interface, is logged and left out.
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

        boolean[] isedited = new boolean[myProtectionDataMap.size()];

        AbisProtectionData d = null;
        Enumeration enumeration = myProtectionDataMap.elements();
        // The traffic to protect is taken once, for the interface currently on screen, and the
        // same array is used to check every entry.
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
        // Returns false until a condition controller exists.
        if (condCtrl != null)
        {
            return condCtrl.getIsConditionLaunch();
        }
        return false;
    }

    public boolean isDataValid()
    {
        boolean validValue = true;
        // Valid when the flags are not yet allocated or none is set.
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
        EMLogger.logMethodEntry();
        // A null termination is logged and the model is left unchanged.
        if (displayMo == null)
        {
            EMLogger.logError("Null Abistermination Received");
        }
        else
        {
            InterfaceIDType ifVal = displayMo.getMyOmusigInterface();
            if (ifVal != null)
            {
                // An existing entry and its condition data are updated in place. A new entry is
                // created only for an interface that initLocalModelFor did not set up.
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
                data.setIsConditionSpecified(isConditionDataComplete(cndData));
                // A topology loop is recorded only when both a complete condition and a protecting
                // interface are present.
                data.setIsTopologyLoop(isConditionDataComplete(cndData) && (null != data.getProtectingSB()));
                data.setIsDataComplete(isProtectionDataComplete(data));
                myProtectionDataMap.put(ifVal.getInt(), data);

                EMLogger.logInfo("updateLocalModelFor : IF " + ifVal.getInt() + "->" + data.getProtectedSB());

            }
            // Reference timeslots are processed even when the termination has no signalling
            // interface.
            ArrayList refTSitems = displayMo.getMyReferenceTimeslotsList();
            if (refTSitems != null)
            {
                for (int i = 0; i < refTSitems.size(); i++)
                {
                    ReferenceTimeslotsItem tsItem = (ReferenceTimeslotsItem) refTSitems.get(i);
                    if (tsItem != null)
                    {
                        InterfaceIDType RefIFval = tsItem.getExtraSB();
                        // A reference timeslot on the termination's own interface is skipped, so
                        // it cannot overwrite the data just taken from the termination itself.
                        // When several items name the same extra interface, the last one wins.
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
        // With no protecting interface there is nothing to condition, so the data counts as
        // complete. Null data also returns true.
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
        if (null != cnData)
        {
            // EQUAL needs interface, timeslot and start bit on both sides. PRIORITY needs them on
            // the first side only. Any other type, or null data, counts as incomplete.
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
        if ((menuItem == MenuItemIdTSC.ABIS_PROTECTION) || (menuItem == MenuItemIdTSC.PPP_MENU_PROTECT))
        {
            myLifAsso.updateSCFInstance(mySCFHandlerRef.getLatestScfModel());

            SCFDataModel scfDataModel = mySCFHandlerRef.getLatestScfModel();
            // This local shadows the field of the same name; the mode reaches the controller only
            // through setModeType.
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

            int rowOffset = 0;
            // T1 frames are drawn with a row offset of 1; E1 frames with 0.
            if (myPDHRows == TS_IN_T1)
            {
                rowOffset = 1;
            }

            try
            {
                BTSModelInterface btsModelInterface = (BTSModelInterface) myBuilder.getBTSModelDispatcherInstance();
                BTSObject obj = btsModelInterface.getSystemModule();
                // The ESMx and FSMx checks are independent. If the system module is null, GF gives
                // 24 and FC gives 12, and the later assignment wins if both apply.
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

            // add(index, element) inserts rather than replaces. If an earlier launch already
            // filled the list, the new frames are placed at positions 0 and 1 and the older ones
            // move back. Position 0 is the protected frame and position 1 the protecting frame.
            myPDHFrameUIControllerList.add(0, protectedPDH);
            myPDHFrameUIControllerList.add(1, protectingPDH);

            EMPanel prtctdPnl = (EMPanel) protectedPDH.launchUI(null)[0];
            EMPanel prtctingPnl = (EMPanel) protectingPDH.launchUI(null)[0];

            myAbisProtectionUI = myBuilder.getAbisProtectionUI(this, myInvocationContext, myEMState);
            myAbisProtectionUI.initialize(prtctdPnl, prtctingPnl);

            // The first refresh of IF_1 is queued rather than run here, so it happens after the
            // panel is returned. The state is already ACTIVE by then.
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

            // Queued after the first refresh. The null check covers the case where the UI
            // reference has been cleared before the task runs.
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
        // Any other menu item gets no component.
        return null;
    }



}
