/*
 * Edits up to 24 antenna entries of an SCF data model through a Swing screen and writes them back
 * into that model. launchWizardUI builds a local list of 24 AntennaModel slots from the model's
 * Antennamo list, takes VSWR limits from the ECxAmo or ERxAmo that names each antenna on its port
 * A or B, and shows the lowest-numbered existing slot. Button, combo box, check box, key and focus
 * events copy the screen into the selected slot's model, run per-field checks that colour fields
 * and place one error icon, and enable or disable the wizard's Next button. updateDataModel
 * rebuilds the Antennamo list from the slots and pushes the VSWR limits back to the connected
 * ECxAmo or ERxAmo. The static mylistInfo array holds one state per slot; the shown slot holds
 * SELECTED there while its real state waits in myPrevStateOfCurrScreen, and several methods swap
 * the two before judging validity.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.CablingConstants;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.commissioning.util.ListItemType;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.commissioning.util.WizardModeToFileTypeMap;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaMHAByPassAndPollingType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SharedWithOtherBTSEnum;
import com.nokia.ebts.eem.scfhandling.validation.AntennaCardinality;
import com.nokia.ebts.eem.scfhandling.validation.AntennaRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.BTSElementsASCIIRangecheck;
import com.nokia.ebts.eem.scfhandling.validation.CombinerRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValidationUtil;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/*
 * This class is used to control the Antenna UI.
 */

public class EPAntennaUIController implements AntennaUIController, ActionListener, KeyListener, FocusListener {
    /**
     * Supplies the AntennaUI, the cardinality rules, AntennaNumber lookups, popups, resource texts
     * and Swing event-thread scheduling; the one-argument constructor lets a caller pass its own
     * builder instead of the default one.
     */
    private AntennaUIControllerBuilder myBuilder = null;

    // states for error icon, focus listener
    private boolean[] isErrorPresentList = new boolean[8];
    /**
     * Index of the field whose error icon is showing, or -1, in the same scheme as
     * isErrorPresentList: 0 product type, 1 serial number, 2 VSWR minor, 3 VSWR major, 4 MHA
     * product type, 5 MHA serial number, 6 current lower, 7 current upper. keyReleased and the MHA
     * type handler read it to put the icon back on its previous field.
     */
    private int myErrorIconPresentIndex = -1;
    /**
     * Index of the text field that last gained focus, in the same 0 to 7 scheme, or -1 for any
     * other component; focusGained sets it. The VSWR checks read it to let partial input such as
     * "2." pass while the user is still typing in that very field.
     */
    private int myFocusPresentIndex = -1;
    // Error-handling common Cases while typing vswr values
    private boolean isIncompleteVswrMajorFlag = false;
    /**
     * Set by isVswrMajorValid and isVswrMinorValid when they accept a partial number; isDataValid
     * returns false while either is true, so Next stays disabled without any error colour on the
     * field.
     */
    private boolean isIncompleteVswrMinorFlag = false;
    // strings for populating combo boxes
    private String[] mhaTypeModel = { MHAType.LOW.getMHATypeStr(), MHAType.HIGH.getMHATypeStr(), MHAType.NONE.getMHATypeStr() };
    /**
     * Item lists for the gain and cable-loss combo boxes; the low-band pair is the default and the
     * high-band pair is loaded for the 1800 and 1900 full-band network types. The combo handlers
     * pair cable-loss index i with gain index 5 * i.
     */
    private String[] myReceiverGainModelforLowBand = ReceiverGainType.getReceiverGainArrayForLowBand();
    private String[] myReceiverGainModelforHighBand = ReceiverGainType.getReceiverGainArrayForHighBand();
    private String[] feederCableLossModelforLowBand = FeederCableLossType.getFeederCableLossArrayForLowBand();
    private String[] feederCableLossModelforHighBand = FeederCableLossType.getFeederCableLossArrayForHighBand();
    private String[] networkModel = NetworkType.getNetworkTypeArray();
    // Variable for Main UI reference
    private AntennaUI myAntennaUI = null;
    // variable for local Antenna Data model
    private ArrayList myAntennaModelList;
    /**
     * Zero-based slot index (0 to 23) of the antenna on screen; its antenna id and mast button
     * number are this value plus 1.
     */
    private int mySelectedIndex = 0;
    /**
     * True when the SCF model held no Antennamo at load time; isDataValid then returns false
     * before any other check.
     */
    private boolean isAntennaInfoEmpty = false;

    /**
     * Static, so every instance of this controller shares the same 24 states. Values are
     * NOT_EXIST, EXIST, ERROR, or SELECTED for the slot on screen; updateAntButton turns them into
     * button colours and mast error icons.
     */
    private static ListItemType[] mylistInfo = new ListItemType[24];
    /**
     * Real state of the selected slot while mylistInfo holds SELECTED for it.
     * updateprevStateOfCurrScreen can only move it from EXIST to ERROR, and validateAllOnScreen
     * resets ERROR to EXIST before re-checking the screen.
     */
    private ListItemType myPrevStateOfCurrScreen;
    private WizardControllerInterface myWizardref;
    private BTSStateType myBtsState;
    private WizardModeType myWizardMode = WizardModeType.UnknownMode;
    /**
     * Mandatory-field rules for the file type of the current wizard mode; loaded in launchWizardUI
     * and reloaded in isDataValid whenever a mode is passed in.
     */
    private AntennaCardinality myMoCardinality = null;
    private SCFDataModel myScfDataModel = null;
    /**
     * False while the screen or a slot has a HIGH MHA without a receive band; isDataValid returns
     * false in that case.
     */
    private boolean isMHAHighReceiverBandFlag = true;
    /**
     * one argument parameterised constructor with AntennaUIControllerBuilder
     * to be injected, which will be used to get AntennaUI reference.
     *
     * @param inBuilder
     *            -- AntennaUIControllerBuilder reference.
     */
    public EPAntennaUIController(AntennaUIControllerBuilder inBuilder) {
        EMLogger.logMethodEntry();
        myBuilder = inBuilder;
        EMLogger.logMethodExit();
    }

    /**
     * Default Constructor which instantiates AntennaUIControllerBuilder.
     */
    public EPAntennaUIController() {
        EMLogger.logMethodEntry();
        myBuilder = new AntennaUIControllerBuilder();
        EMLogger.logMethodExit();
    }
    /**
     * Throws EMException for a null SCF model. The AntennaUI is created once and reused on later
     * launches until suspendUIController clears it. Order matters: updateLocalDataModel must build
     * the slots and mylistInfo before buttons are painted, a slot selected and the screen filled,
     * and listeners are removed before being added so a reused AntennaUI does not deliver each
     * event twice.
     */
    @Override
    public JComponent launchWizardUI(ScreenNameType screenName, SCFDataModel scfDataModel,
            WizardControllerInterface wizardController, BTSStateType btsState, WizardModeType wizardMode) throws EMException {
        isAntennaInfoEmpty = false;
        EMLogger.logMethodEntry();
        if (null == scfDataModel) {
            EMLogger.logError("Null parameter passed.");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        myWizardref = wizardController;
        myWizardMode = wizardMode;
        myScfDataModel = scfDataModel;
        if (myAntennaUI == null) {
            myAntennaUI = myBuilder.getAntennaUIReference();
        }
        // A missing BTSOMcmData is created with phase FULL and scope BTS_OM so every later
        // getMyBTScmData() call in this method has an object to read.
        if(null == scfDataModel.getMyBTScmData()){
            BTSOMcmData btscmData = new BTSOMcmData();
            btscmData.setMyPhaseAtrb(CmDataPhaseType.FULL);
            btscmData.setMyScopeAtrb(CmDataScopeType.BTS_OM);
            scfDataModel.setMyBTScmData(btscmData);
        }
        myMoCardinality = myBuilder.getCardinalityRef(WizardModeToFileTypeMap.getFileType(wizardMode));
        /*
         * Checking whether BTSCmData Mo has Antenna_SET MO List is populated. If
         * so then populating Antenna Data Model with Mo Data. Else Populating
         * with empty data model.
         */
        if (null == scfDataModel.getMyBTScmData().getMyAntennaList() || scfDataModel.getMyBTScmData().getMyAntennaList().isEmpty()) {
            // An empty list replaces a null one so later isEmpty() and size() calls on it work.
            scfDataModel.setANTSETList(new ArrayList());
            isAntennaInfoEmpty = true;
            // With no antennas and a cardinality that demands at least one, Next is disabled here;
            // the mast buttons are then greyed and the empty-antenna label shown.
            if (myMoCardinality.getMinimumCardinality() != 0) {
                myWizardref.setNextState(ButtonStateType.DISABLED);
            }
            myAntennaUI.displayEmptyAntennaLbl();
            updateEmptyAntButton();
        }
        setModels(); // set models for ComboBoxes
        setNextState(); // set state for Next button
        myBtsState = btsState;
        updateLocalDataModel(scfDataModel); // set local antenna data
        // updateLocalDataModel adds exactly 24 models when the SCF model is not null, so this
        // repaints every mast button from its slot state.
        for (int i = 0; i < 24 && i < myAntennaModelList.size(); i++) {
            updateAntButton(i);
        }
        // Initialise selected Index, update button.
        mySelectedIndex = selectNewIndex(0);
        myPrevStateOfCurrScreen = mylistInfo[mySelectedIndex];
        mylistInfo[mySelectedIndex] = ListItemType.SELECTED;
        updateAntButton(mySelectedIndex);
        // Resets the mast split pane when antennas 13 to 24 are all absent; it reads mylistInfo,
        // so it must follow updateLocalDataModel.
        getUpdatedMastPanel(scfDataModel);
        removeActionListeners();
        registerActionListeners();
        // Validation runs after the screen is filled because the field checks read the text
        // fields, not the model.
        populateScreenFromModel(mySelectedIndex);
        validateAllOnScreen();
        EMLogger.logMethodExit();
        return myAntennaUI;
    }

    /*
     * method for setting next button status
     */
    private void setNextState() {

        // Next is enabled only when the SCF model has at least one Antennamo and isDataValid
        // passes; passing null for screen and mode means the cardinality is not reloaded and the
        // slots are not re-validated here.
        if (null != myScfDataModel.getMyBTScmData().getMyAntennaList() && !myScfDataModel.getMyBTScmData().getMyAntennaList().isEmpty()){
            if (myWizardref != null) {
                if (isDataValid(null, null)) {
                    myWizardref.setNextState(ButtonStateType.ENABLED);
                } else {
                    myWizardref.setNextState(ButtonStateType.DISABLED);
                }
            }
        } else {
            myWizardref.setNextState(ButtonStateType.DISABLED);
        }
    }


    /*
     * method for checking BTScmdata in SCFDataModel, instantiate it if it does
     * not exist.
     */
    private void createBTSCmData(SCFDataModel scfModelforUpdation) {
        // Shared guard for updateDataModel and updateLocalDataModel, giving a null BTSOMcmData the
        // same FULL phase and BTS_OM scope as launchWizardUI so both can read the antenna, ECxA
        // and ERxA lists.
        if (scfModelforUpdation.getMyBTScmData() == null) {
            BTSOMcmData btscmData = new BTSOMcmData();
            btscmData.setMyPhaseAtrb(CmDataPhaseType.FULL);
            btscmData.setMyScopeAtrb(CmDataScopeType.BTS_OM);
            scfModelforUpdation.setMyBTScmData(btscmData);
            EMLogger.logInfo("BTSCmdata passed in SCFDataModel was null");
        }
    }

    /*
     * Factory method for Antenna MO creation.
     */
    private Antennamo createAntennaMoFromModel(AntennaModel localModel) {
        // Copies the identity attributes and antenna fields of a local model into a new Antennamo.
        // VSWR limits are not copied, because they are stored on the connected ECxAmo or ERxAmo,
        // which updateDataModel writes separately.
        Antennamo tempMo = new Antennamo();
        tempMo.setMyVersionAtrb(localModel.getMyVersionAtrb());
        tempMo.setMyClassAtrb(localModel.getMyClassAtrb());
        tempMo.setMyOperationAtrb(localModel.getMyOperationAtrb());
        tempMo.setMyDistNameAtrb(localModel.getMyDistNameAtrb());
        tempMo.setMyTimestampAtrb(localModel.getMyTimestampAtrb());
        tempMo.setMyAntennaId(localModel.getAntennaId());
        tempMo.setMyProductType(localModel.getProductType());
        tempMo.setMySerialNo(localModel.getSerialNo());
        tempMo.setMyMHACurrentLower(localModel.getMHACurrentLower());
        tempMo.setMyMHACurrentUpper(localModel.getMHACurrentUpper());
        tempMo.setMyMHAType(localModel.getMHAType());
        tempMo.setMyFeederCableLoss(localModel.getFeederCableLoss());
        tempMo.setMyMHAByPass(localModel.getMHAByPass());
        tempMo.setMyRxGainControl(localModel.getRxGainControl());
        tempMo.setMyMHASerialNo(localModel.getMHASerialNo());
        tempMo.setMyMHAProductType(localModel.getMHAProductType());
        tempMo.setMyNetworkTypeValue(localModel.getnetworkType());
        tempMo.setMySharedWithOtherBTS(localModel.getSharedWithOtherBTS());

        return tempMo;
    }

    /*
     * Initialises an Antenna Model with default values
     */
    private void createAntennaModel(int i, AntennaModel tempModel) {
        // Fills a slot that has no Antennamo: id i + 1, empty strings, MHA type NONE with bypass
        // NO, and -9999 in the current, feeder-loss and Rx-gain fields; populateScreenFromModel
        // shows -9999 currents as empty text.
        tempModel.setAntennaId(i + 1);
        tempModel.setProductType("");
        tempModel.setSerialNo("");
        tempModel.setMHAType(MHAType.NONE);
        tempModel.setMHACurrentLower(-9999);
        tempModel.setMHACurrentUpper(-9999);
        tempModel.setMHAByPass(AntennaMHAByPassAndPollingType.NO);
        tempModel.setFeederCableLoss(-9999.0f);
        tempModel.setRxGainControl(-9999.0f);
        tempModel.setVswrMaxLimit(2.1f);
        tempModel.setVswrMinLimit(3.1f);
        tempModel.setMHASerialNo("");
        tempModel.setMHAProductType("");
        tempModel.setnetworkType(null);
    }

    /*
     * This method is called to perform initial validation on local data model.
     */
    private void validateLocalDataModels() {
        // Skipped while no cardinality is loaded, because validateModel reads it for the
        // mandatory-field rules; NOT_EXIST slots are skipped inside validateModel itself.
        if (myMoCardinality != null) {
            for (int i = 0; i < 24; i++) {
                validateModel(i);
            }
        }
    }

    /**
     * A null SCF model or a missing local list is logged and ignored, not thrown. The Antennamo
     * list is rebuilt from scratch from the local slots, so NOT_EXIST slots drop out of it and
     * slots in ERROR are still written.
     */
    @Override
    public void updateDataModel(SCFDataModel scfModelforUpdation) throws EMException {
        EMLogger.logMethodEntry();

        if (scfModelforUpdation == null) {
            EMLogger.logError("SCFDataModel reference passed is null");
            EMLogger.logMethodExit();
            return;

        }
        createBTSCmData(scfModelforUpdation);
        if (null == myAntennaModelList) {
            EMLogger.logError("myAntennaModelList not instantiated");
            return;
        }
        ArrayList antennaList = new ArrayList();
        for (int i = 0; i < myAntennaModelList.size(); i++) {
            AntennaModel localModel = (AntennaModel) myAntennaModelList.get(i);
            // The selected slot reads SELECTED in mylistInfo and passes the first test, so its
            // saved state is checked too; a selected slot whose saved state is NOT_EXIST is left
            // out.
            if (!(ListItemType.NOT_EXIST.equals(mylistInfo[i])) && !(i == mySelectedIndex && ListItemType.NOT_EXIST.equals(myPrevStateOfCurrScreen))) {

                antennaList.add(createAntennaMoFromModel(localModel));
                /*
                 * Copying VSWR Max/Min values from Model to ECxMo matching with
                 * this antenna port.
                 */
                ArrayList scfEcxaList = scfModelforUpdation.getMyBTScmData().getMyEcxaList();
                // An antenna found on an ECxAmo takes its VSWR limits there; the ERxAmo list is
                // searched only when no ECxAmo names this port, so an antenna listed on both
                // updates the ECxAmo.
                ECxAmo tempEMo = getECxAConnectedToAntenna(scfEcxaList, i);
                if (null != tempEMo) {
                    tempEMo.setMyVswrMaxLimit(localModel.getVswrMaxLimit());
                    tempEMo.setMyVswrMinLimit(localModel.getVswrMinLimit());
                    /*
                     * If VSWR Max/Min of Selected Port Changes then we search
                     * that ECxAmo connected to selected port and also to non
                     * selected port(EW mode) and synchronise its VSWR values
                     */
                    if (i == mySelectedIndex) {
                        // Only the selected slot's edits are mirrored to the other port of the
                        // same ECxAmo. Example: selected index 2 (antenna 3) on an ECxAmo with
                        // port A 3 and port B 4 copies the limits into the model at index 3. The
                        // selected values win whatever the loop order, because the other model is
                        // matched to them after the ECxAmo is written.
                        searchSameECxAmoAndUpdate(tempEMo, scfEcxaList);
                    }
                    // update scf model with modified ECx list
                    scfModelforUpdation.getMyBTScmData().setMyEcxaList(scfEcxaList);

                } else {

                    ArrayList scfErxaList = scfModelforUpdation.getMyBTScmData().getMyErxaList();
                    // antennaAtPort 1 means the antenna sits on port A of the matched ERxAmo, 2 on
                    // port B. tempERMo is set back to null after each miss, so null after the loop
                    // means no ERxAmo names this antenna.
                    int antennaAtPort = 0;
                    ERxAmo tempERMo = null;
                    if (null != scfErxaList) {
                        for (int j = 0; j < scfErxaList.size(); j++) {
                            tempERMo = (ERxAmo) scfErxaList.get(j);
                            if (tempERMo.getMyAntennaPortA() == i + 1) {
                                antennaAtPort = 1;// antennaAtPortA
                                break;

                            } else if (tempERMo.getMyAntennaPortB() == i + 1) {
                                antennaAtPort = 2;// antennaAtPortB,

                                break;
                            }
                            tempERMo = null;
                        }
                    }
                    // Without a matching ERxAmo the antenna's VSWR limits are not written
                    // anywhere.
                    if (null != tempERMo) {
                        setVswrLimitToErxAMoFromModel(antennaAtPort, tempERMo, localModel);
                        // update scf model with modified ERx list
                        scfModelforUpdation.getMyBTScmData().setMyErxaList(scfErxaList);
                    }
                }
            }
        }
        scfModelforUpdation.setANTSETList(antennaList);
        EMLogger.logMethodExit();

    }

    /*
     * Search for the ECx connected to current selected antenna. If the VSWR
     * MIN/MAX is updated on current selected antenna, this ECx is also changing
     * antenna. So we need to updating the same vswr values to its antenna
     * model.
     */
    private void searchSameECxAmoAndUpdate(ECxAmo tempEMo, ArrayList scfErxaList) {
        // Port A is tried first and a port of -9999 counts as unused; at most one other model is
        // updated. Ports are turned into list indexes by subtracting 1, so a port number outside 1
        // to 24 would fall outside the 24-slot list.
        AntennaModel localModel;
        if (tempEMo.getMyAntennaPortA() != mySelectedIndex + 1 && tempEMo.getMyAntennaPortA() != -9999) {
            localModel = (AntennaModel) myAntennaModelList.get(tempEMo.getMyAntennaPortA() - 1);
            localModel.setVswrMaxLimit(tempEMo.getMyVswrMaxLimit());
            localModel.setVswrMinLimit(tempEMo.getMyVswrMinLimit());
        } else if (tempEMo.getMyAntennaPortB() != mySelectedIndex + 1 && tempEMo.getMyAntennaPortB() != -9999) {
            localModel = (AntennaModel) myAntennaModelList.get(tempEMo.getMyAntennaPortB() - 1);
            localModel.setVswrMaxLimit(tempEMo.getMyVswrMaxLimit());
            localModel.setVswrMinLimit(tempEMo.getMyVswrMinLimit());
        }
    }

    /*
     * Search for ECx connected to AntennaId passed.
     */
    private ECxAmo getECxAConnectedToAntenna(ArrayList scfEcxaList, int antennaId) {
        // antennaId is the zero-based slot index while the ports hold one-based numbers, hence the
        // + 1. Returns the first ECxAmo whose port A or B matches, or null for a null list or no
        // match; example: index 0 matches an ECxAmo whose port B is 1.
        ECxAmo tempEMo = null;
        if (null != scfEcxaList) {
            for (int j = 0; j < scfEcxaList.size(); j++) {
                tempEMo = (ECxAmo) scfEcxaList.get(j);

                if (tempEMo.getMyAntennaPortA() == antennaId + 1 || tempEMo.getMyAntennaPortB() == antennaId + 1) {
                    return tempEMo;

                }
                tempEMo = null;
            }
        }
        return tempEMo;
    }

    /*
     * Copying VSWR max/min values from the local model to the ERxA MO port the
     * antenna is connected to
     */

    private void setVswrLimitToErxAMoFromModel(int antennaAtPort, ERxAmo tempERMo, AntennaModel localModel) {

        // Unlike an ECxAmo with its single VSWR pair, an ERxAmo keeps a separate pair per port; 1
        // writes the A pair, 2 the B pair, and any other value writes nothing.
        if (antennaAtPort == 1) {
            // antennaAtPortA
            tempERMo.setVswrMaxLimitAntA(localModel.getVswrMaxLimit());
            tempERMo.setVswrMinLimitAntA(localModel.getVswrMinLimit());

        } else if (antennaAtPort == 2) {
            // antennaAtPortB,
            tempERMo.setMyVswrMaxLimitAntB(localModel.getVswrMaxLimit());
            tempERMo.setMyVswrMinLimitAntB(localModel.getVswrMinLimit());
        }

    }

    /*
     * Updating VSWR max/min values of the connected ERxA MO port to the local
     * model
     */
    private void setVswrLimitToModelFromERxAMo(int antennaAtPort, ERxAmo tempERMo, AntennaModel tempModel) {

        // Load direction, called by updateLocalDataModel. Besides copying, it changes the ERxAmo
        // itself: a missing limit (-9999) is set to max 3.1 or min 2.1 before being read, and the
        // pair of an unused other port is reset to -9999. A null MO or a port value other than 1
        // or 2 leaves the model unchanged.
        if (null != tempERMo) {
            if (antennaAtPort == 1) {
                // populateScreenFromModel splits this label on spaces and reads its first and
                // third tokens, so the "type id AntA/AntB" word order matters.
                tempModel.setMyPortConnectedTo("ERxA " + tempERMo.getMyPortIdentifier() + " AntA");
                if (-9999f == tempERMo.getVswrMaxLimitAntA()) {
                    tempERMo.setVswrMaxLimitAntA(3.1f);
                }
                tempModel.setVswrMaxLimit(tempERMo.getVswrMaxLimitAntA());

                if (-9999f == tempERMo.getVswrMinLimitAntA()) {
                    tempERMo.setVswrMinLimitAntA(2.1f);
                }
                tempModel.setVswrMinLimit(tempERMo.getVswrMinLimitAntA());

                if (tempERMo.getMyAntennaPortB() == -9999) {
                    tempERMo.setMyVswrMaxLimitAntB(-9999.0f);
                    tempERMo.setMyVswrMinLimitAntB(-9999.0f);
                }

            } else if (antennaAtPort == 2) {
                tempModel.setMyPortConnectedTo("ERxA " + tempERMo.getMyPortIdentifier() + " AntB");
                if (-9999f == tempERMo.getMyVswrMaxLimitAntB()) {
                    tempERMo.setMyVswrMaxLimitAntB(3.1f);
                }
                tempModel.setVswrMaxLimit(tempERMo.getMyVswrMaxLimitAntB());

                if (-9999f == tempERMo.getMyVswrMinLimitAntB()) {
                    tempERMo.setMyVswrMinLimitAntB(2.1f);
                }
                tempModel.setVswrMinLimit(tempERMo.getMyVswrMinLimitAntB());

                if (tempERMo.getMyAntennaPortA() == -9999) {
                    tempERMo.setVswrMaxLimitAntA(-9999.0f);
                    tempERMo.setVswrMinLimitAntA(-9999.0f);
                }
            }

        }

    }

    /**
     * Rebuilds all 24 slots and resets every mylistInfo entry, so edits held only in the old list
     * are discarded; a null SCF model leaves the old list as it is. A slot is EXIST when an
     * Antennamo carries its id and NOT_EXIST with default values otherwise;
     * validateLocalDataModels then marks failing slots ERROR.
     */
    @Override
    public void updateLocalDataModel(SCFDataModel scfModel) {
        EMLogger.logMethodEntry();
        isAntennaInfoEmpty = false;
        if (null != scfModel) {
            createBTSCmData(scfModel);
            if (null == scfModel.getMyBTScmData().getMyAntennaList()) {
                scfModel.setANTSETList(new ArrayList());
            }
            if (scfModel.getMyBTScmData().getMyAntennaList().isEmpty()) {
                isAntennaInfoEmpty = true;

            }
            myAntennaModelList = new ArrayList();
            ArrayList scfAntennaList = scfModel.getMyBTScmData().getMyAntennaList();
            for (int i = 0; i < 24; i++) {
                AntennaModel tempModel = new AntennaModel();
                myAntennaModelList.add(tempModel);
                mylistInfo[i] = ListItemType.NOT_EXIST;
                Antennamo tempMo = null;
                // Linear search by antenna id; with duplicate ids the first Antennamo wins and
                // later ones are ignored.
                for (int j = 0; j < scfAntennaList.size(); j++) {
                    tempMo = (Antennamo) scfAntennaList.get(j);
                    if (tempMo.getMyAntennaId() == i + 1) {
                        break;
                    }
                    tempMo = null;
                }
                if (null == tempMo) {
                    createAntennaModel(i, tempModel);

                } else {
                    mylistInfo[i] = ListItemType.EXIST;
                    if (tempMo.getMyMHAType() == null) {
                        // Handling exiting SCF in this case as they dont have
                        // antenna MHA Information for some attributes.
                        tempMo.setMyMHAType(MHAType.NONE);
                        tempMo.setMyMHAByPass(AntennaMHAByPassAndPollingType.NO);

                    }
                    // The id is forced to the slot number after copying, so the model's id and its
                    // list position agree.
                    tempModel.setModelFromMo(tempMo);
                    tempModel.setAntennaId(i + 1);
                    /*
                     * Setting ECxMo/ErxMo listed VSWR max/min in model if its
                     * connected to same antenna port
                     */
                    ArrayList scfEcxaList = scfModel.getMyBTScmData().getMyEcxaList();
                    ECxAmo tempEMo = getECxAConnectedToAntenna(scfEcxaList, i);
                    if (null != tempEMo) {
                        if (tempEMo.getMyAntennaPortA() == i + 1) {
                            tempModel.setMyPortConnectedTo("ECxA " + tempEMo.getMyPortIdentifier() + " AntA");
                        } else if (tempEMo.getMyAntennaPortB() == i + 1) {
                            tempModel.setMyPortConnectedTo("ECxA " + tempEMo.getMyPortIdentifier() + " AntB");
                        }

                        // As on the ERxAmo path, a missing ECxAmo limit is replaced on the MO
                        // itself (max 3.1, min 2.1), so loading alone already changes the SCF
                        // data.
                        if (-9999f == tempEMo.getMyVswrMaxLimit()) {

                            tempEMo.setMyVswrMaxLimit(3.1f);
                        }
                        tempModel.setVswrMaxLimit(tempEMo.getMyVswrMaxLimit());

                        if (-9999f == tempEMo.getMyVswrMinLimit()) {
                            tempEMo.setMyVswrMinLimit(2.1f);
                        }
                        tempModel.setVswrMinLimit(tempEMo.getMyVswrMinLimit());

                    } else {
                        // no need to search for ECxAdata - next is to search
                        // for ERxAdata
                        int atPort = 0;
                        ArrayList scfErxaList = scfModel.getMyBTScmData().getMyErxaList();
                        ERxAmo tempERMo = null;
                        if (null != scfErxaList) {
                            for (int j = 0; j < scfErxaList.size(); j++) {
                                tempERMo = (ERxAmo) scfErxaList.get(j);
                                // atPort is reset for each ERxAmo, so a miss leaves 0; if no
                                // ERxAmo matches, tempERMo is null and the call below leaves the
                                // VSWR values that setModelFromMo gave the model.
                                atPort = 0;
                                if (tempERMo.getMyAntennaPortA() == i + 1) {
                                    atPort = 1;// antennaAtPortA
                                    break;

                                } else if (tempERMo.getMyAntennaPortB() == i + 1) {
                                    atPort = 2;// antennaAtPortB,

                                    break;
                                }
                                tempERMo = null;
                            }
                            setVswrLimitToModelFromERxAMo(atPort, tempERMo, tempModel);
                        }
                    }
                }
            }
            // Performing checks on antenna information and setting error flags
            validateLocalDataModels();
        }

    }

    @Override
    public void setConnectionState(EMState state) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Unimplemented method called");
        EMLogger.logMethodExit();
    }

    /**
     * The AntennaUI is emptied and dropped later on the Swing event thread through the builder, so
     * a launchWizardUI that runs after that builds a new one. Selection and the saved state are
     * reset at once.
     */
    @Override
    public void suspendUIController() {
        EMLogger.logMethodEntry();
        if (myAntennaUI != null) {
            Runnable r = new Runnable() {

                @Override
                public void run() {
                    myAntennaUI.removeAll();
                    myAntennaUI = null;
                }
            };
            myBuilder.invokeLater(r);
        }
        myPrevStateOfCurrScreen = null;
        mySelectedIndex=0;
        EMLogger.logMethodExit();
    }

    /**
     * Returns the constant 1 whatever the screen state.
     */
    @Override
    public int getSelectedOption() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return 1;
    }

    /**
     * A non-null mode reloads the cardinality for that mode's file type and re-runs validateModel
     * on all 24 slots, which also replaces the selected slot's SELECTED marker with EXIST or
     * ERROR. With null arguments, as this class passes, it only reads flags and states set
     * earlier.
     */
    @Override
    public boolean isDataValid(ScreenNameType screenName, WizardModeType mode) {
        EMLogger.logMethodEntry();
        if (mode != null) {
            myMoCardinality = myBuilder.getCardinalityRef(WizardModeToFileTypeMap.getFileType(mode));

            for (int i = 0; i < 24; i++) {
                validateModel(i);
            }
        }
        if(isAntennaInfoEmpty){
            return false;
        }
        /*
         * Checking If High MHA Detail is Missing. The user is not allowed to
         * move on until a High Band type is entered in the Antenna Model.
         */
        if (!isMHAHighReceiverBandFlag) {
            EMLogger.logMethodExit();
            return false;
        }
        if(isIncompleteVswrMajorFlag){
            EMLogger.logMethodExit();
            return false;
        }
        if(isIncompleteVswrMinorFlag){
            EMLogger.logMethodExit();
            return false;
        }

        // The selected slot normally reads SELECTED, so its saved state is checked in its place.
        for (int i = 0; i < 24; i++) {
            if (ListItemType.ERROR.equals(mylistInfo[i])) {
                EMLogger.logMethodExit();
                return false;
            } else if (i == mySelectedIndex && ListItemType.ERROR.equals(myPrevStateOfCurrScreen)) {
                EMLogger.logMethodExit();
                return false;
            }
        }

        EMLogger.logMethodExit();
        return true;
    }

    /*
     * Method for to show popup on No Antenna Information
     */
    private void showNoAntennaInfoPopup() {
        // Shown when an empty mast button is pressed; EW mode uses its own description text. A
        // failure to show the popup is only logged and the selection stays as it was.
        EMLogger.logMethodEntry();
        try {
            String desc = "";
            // literal from Resource Bundle, used to show popup
            if (myWizardMode != WizardModeType.EWMode) {
                desc = CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_ANTENNA_UI_NO_ANTENNA_PRESENT_DESC);
            } else {
                desc = CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_ANTENNA_UI_NO_ANTENNA_PRESENT_EW_DESC);
            }
            myBuilder.showInfoPopup(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_ANTENNA_UI_NO_ANTENNA_PRESENT_HEADING), desc, CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_ANTENNA_UI_NO_ANTENNA_PRESENT_TITLE));
        } catch (EMException e) {
            EMLogger.logError("Unable to show Error popup" + e.getMessage(), e);
        }
        EMLogger.logMethodExit();

    }

    /**
     * Every branch except the antenna button marks the wizard EDITED after changing the model,
     * unless the selected slot's saved state is NOT_EXIST. Listeners for these sources are added
     * in registerActionListeners.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        EMLogger.logMethodEntry();

        Object eventSource = e.getSource();
        // Button numbers are one-based and slots zero-based, hence the - 1.
        if (e.getSource() instanceof AntennaButton) {
            updateScreenAndModel(((AntennaButton) eventSource).getAntennaNumber() - 1);
            validateAllOnScreen();
        } else if (e.getSource() == myAntennaUI.getJMHASupportedCheckBox()) {

            updateModelFromScreen();
            if (null != myWizardref) {
                if (!(myPrevStateOfCurrScreen == ListItemType.NOT_EXIST)) {
                    myWizardref.setEditState(EditStateType.EDITED);
                }
            }
        } else if (e.getSource() == myAntennaUI.getJSharedWithOtherBTSCheckBox()) {
            // Checking the shared box disables the current-limit controls, sets both currents to 0
            // and clears the MHA supported box; unchecking enables them and fills defaults for the
            // selected MHA type. The model is updated afterwards so it stores the new text.
            boolean mhaShared = false;
            if (myAntennaUI.getJSharedWithOtherBTSCheckBox().isSelected()) {
                mhaShared = true;
            }
            setMhaLimitControlsEnabled(mhaShared);
            updateDefaultMHALimits(mhaShared);
            updateModelFromScreen();
            if (null != myWizardref) {
                if (!(myPrevStateOfCurrScreen == ListItemType.NOT_EXIST)) {
                    myWizardref.setEditState(EditStateType.EDITED);
                }
            }

        } else if (e.getSource() == myAntennaUI.getJMHATypeComboBox()) {

            // Error count and icon index are taken before the change. If re-validation leaves the
            // count unchanged, the icon goes back to its previous field instead of staying on the
            // last failing field validateAllOnScreen checked.
            int initialErrorCount = countErrorsOnUI();
            int prevIconPos = myErrorIconPresentIndex;
            updateScreenForMHATypeComboBoxSelection();
            updateModelFromScreen();
            // Recomputed after updateModelFromScreen so the slot's new MHA type is included in the
            // check over all slots.
            isMHAHighReceiverBandFlag = isAllMHARecieveBandSelected();
            validateAllOnScreen();
            int finalErrorCount = countErrorsOnUI();
            if (initialErrorCount == finalErrorCount) {
                placeErrorIcon(prevIconPos);
            }
            if (null != myWizardref) {
                if (!(myPrevStateOfCurrScreen == ListItemType.NOT_EXIST)) {
                    myWizardref.setEditState(EditStateType.EDITED);
                }
            }

        } else if (e.getSource() == myAntennaUI.getJBandTypeComboBox()) {

            // After the band changes, focus moves on to the cable-loss combo box.
            updateScreenForNetworkBandTypeComboBoxSelection();
            updateModelFromScreen();
            validateAllOnScreen();
            if (null != myWizardref) {
                if (!(myPrevStateOfCurrScreen == ListItemType.NOT_EXIST)) {
                    myWizardref.setEditState(EditStateType.EDITED);
                }
            }
            myAntennaUI.getJCableLossComboBox().requestFocus();

        } else if (e.getSource() == myAntennaUI.getJGainSettingComboBox()) {

            // Gain and cable loss are kept in step through their list indexes (see the two
            // updateScreenFor methods below).
            updateScreenForGainSettingsComboBoxSelection();
            updateModelFromScreen();
            if (null != myWizardref) {
                if (!(myPrevStateOfCurrScreen == ListItemType.NOT_EXIST)) {
                    myWizardref.setEditState(EditStateType.EDITED);
                }
            }
        } else if (e.getSource() == myAntennaUI.getJCableLossComboBox()) {

            updateScreenForFeederCableLossComboBoxSelection();
            updateModelFromScreen();
            if (null != myWizardref) {
                if (!(myPrevStateOfCurrScreen == ListItemType.NOT_EXIST)) {
                    myWizardref.setEditState(EditStateType.EDITED);
                }
            }
        }

        EMLogger.logMethodExit();
    }

    private void setMhaLimitControlsWhenMhaShared() {
        myAntennaUI.getPlatyCurrentLowerTxtField().setText(String.valueOf(0));
        myAntennaUI.getPlatyCurrentUpperTxtField().setText(String.valueOf(0));
        myAntennaUI.getJMHASupportedCheckBox().setSelected(false);
    }

    /*
     * updateMHA Current values when MHA is shared with Other BTS
     */
    private void updateDefaultMHALimits(boolean mhaShared) {
        if (mhaShared) {
            // set limit controls if mha shared with another BTS
            setMhaLimitControlsWhenMhaShared();
        } else {

            if (myAntennaUI.getJMHATypeComboBox().getSelectedItem().equals(MHAType.HIGH.getMHATypeStr())) {
                myAntennaUI.getPlatyCurrentUpperTxtField().setText("800");
                myAntennaUI.getPlatyCurrentLowerTxtField().setText("300");
            } else if (myAntennaUI.getJMHATypeComboBox().getSelectedItem().equals(MHAType.LOW.getMHATypeStr())) {
                myAntennaUI.getPlatyCurrentUpperTxtField().setText("191");
                myAntennaUI.getPlatyCurrentLowerTxtField().setText("49");
            } else {
                EMLogger.logError("MHA Type Selected is NONE.");
            }
        }
    }

    @Override
    public void keyPressed(KeyEvent e) {
        // This method is never used
        EMLogger.logMethodEntry();
        EMLogger.logInfo("This method is never used");
        EMLogger.logMethodExit();
    }

    /**
     * A key release in an EMTextField first copies the whole screen into the model, then
     * re-validates the screen. The branches differ only in the field index passed to
     * findNextErrorPosition: when the error count changes, the icon moves to the first error at or
     * after the typed field, wrapping to the start; otherwise it returns to its previous field.
     */
    @Override
    public void keyReleased(KeyEvent e) {
        EMLogger.logMethodEntry();
        if (e.getSource() instanceof EMTextField) {
            updateModelFromScreen();

            if (e.getSource() == myAntennaUI.getPlatyVSWRMinorTxtField()) {
                // Example: errors at indexes 0 and 6, and a keystroke in VSWR minor clears index
                // 0. The count drops from 2 to 1, and the search from 2 finds 6, so the icon moves
                // to current lower.
                int initialErrorCount = countErrorsOnUI();
                int prevIconPos = myErrorIconPresentIndex;
                this.validateAllOnScreen();
                int finalErrorCount = countErrorsOnUI();
                if (initialErrorCount != finalErrorCount) {
                    placeErrorIcon(findNextErrorPosition(2));
                } else {
                    // no change in error status on screen, keep the icon
                    // at its previous position
                    placeErrorIcon(prevIconPos);
                }

            } else if (e.getSource() == myAntennaUI.getPlatyVSWRMajorTxtField()) {
                int initialErrorCount = countErrorsOnUI();
                int prevIconPos = myErrorIconPresentIndex;
                this.validateAllOnScreen();
                int finalErrorCount = countErrorsOnUI();
                if (initialErrorCount != finalErrorCount) {
                    placeErrorIcon(findNextErrorPosition(3));
                } else {
                    // no change in error status on screen, keep the icon
                    // at its previous position
                    placeErrorIcon(prevIconPos);
                }
            } else if (e.getSource() == myAntennaUI.getPlatyCurrentUpperTxtField()) {
                int initialErrorCount = countErrorsOnUI();
                int prevIconPos = myErrorIconPresentIndex;
                this.validateAllOnScreen();
                int finalErrorCount = countErrorsOnUI();
                if (initialErrorCount != finalErrorCount) {
                    placeErrorIcon(findNextErrorPosition(7));
                } else {
                    // no change in error status on screen, keep the icon
                    // at its previous position
                    placeErrorIcon(prevIconPos);
                }
            } else if (e.getSource() == myAntennaUI.getPlatyCurrentLowerTxtField()) {
                int initialErrorCount = countErrorsOnUI();
                int prevIconPos = myErrorIconPresentIndex;
                this.validateAllOnScreen();
                int finalErrorCount = countErrorsOnUI();
                if (initialErrorCount != finalErrorCount) {
                    placeErrorIcon(findNextErrorPosition(6));
                } else {
                    // no change in error status on screen, keep the icon
                    // at its previous position
                    placeErrorIcon(prevIconPos);
                }
            } else if (e.getSource() == myAntennaUI.getPlatySeriaNoTxtField()) {
                int initialErrorCount = countErrorsOnUI();
                int prevIconPos = myErrorIconPresentIndex;
                this.validateAllOnScreen();
                int finalErrorCount = countErrorsOnUI();
                if (initialErrorCount != finalErrorCount) {
                    placeErrorIcon(findNextErrorPosition(1));
                } else {
                    // no change in error status on screen, keep the icon
                    // at its previous position
                    placeErrorIcon(prevIconPos);
                }

            } else if (e.getSource() == myAntennaUI.getPlatyProdctTypeTextField()) {
                int initialErrorCount = countErrorsOnUI();
                int prevIconPos = myErrorIconPresentIndex;
                this.validateAllOnScreen();
                int finalErrorCount = countErrorsOnUI();
                if (initialErrorCount != finalErrorCount) {
                    placeErrorIcon(findNextErrorPosition(0));
                } else {
                    // no change in error status on screen, keep the icon
                    // at its previous position
                    placeErrorIcon(prevIconPos);
                }

            } else if (e.getSource() == myAntennaUI.getPlatyMHASerialNoTxtField()) {
                int initialErrorCount = countErrorsOnUI();
                int prevIconPos = myErrorIconPresentIndex;
                this.validateAllOnScreen();
                int finalErrorCount = countErrorsOnUI();
                if (initialErrorCount != finalErrorCount) {
                    placeErrorIcon(findNextErrorPosition(5));
                } else {
                    // no change in error status on screen, keep the icon
                    // at its previous position
                    placeErrorIcon(prevIconPos);
                }

            } else if (e.getSource() == myAntennaUI.getPlatyMHAProductTypeTxtField()) {
                int initialErrorCount = countErrorsOnUI();
                int prevIconPos = myErrorIconPresentIndex;
                this.validateAllOnScreen();
                int finalErrorCount = countErrorsOnUI();
                if (initialErrorCount != finalErrorCount) {
                    placeErrorIcon(findNextErrorPosition(4));
                } else {
                    // no change in error status on screen, keep the icon
                    // at its previous position
                    placeErrorIcon(prevIconPos);
                }
            }
            if (null != myWizardref) {
                if (!(myPrevStateOfCurrScreen == ListItemType.NOT_EXIST)) {
                    myWizardref.setEditState(EditStateType.EDITED);
                }
            }
        }
        EMLogger.logMethodExit();

    }

    /*
     * Find next error field position to place error icon after error count
     * reduces
     */
    private int findNextErrorPosition(int currPos) {

        /*
         * just search for next errorfield beyond this
         */
        for (int i = currPos; i < 8; i++) {
            // Searches currPos to 7, then 0 to currPos - 1, and returns -1 when no flag is set.
            // Example: flags at 1 and 4 with currPos 5 find nothing in 5 to 7, then return 1.
            if (isErrorPresentList[i]) {
                return i;
            }
        }
        /*
         * try search before this
         */
        for (int i = 0; i < currPos; i++) {
            if (isErrorPresentList[i]) {
                return i;
            }
        }

        return -1;
    }

    /*
     * Find total error count on all components
     */
    private int countErrorsOnUI() {
        // isErrorPresentList is set only by the field checks and cleared only by
        // validateAllOnScreen, so this count reflects the last validation plus any later
        // single-field checks.
        int errorCount = 0;
        for (int i = 0; i < 8; i++) {
            if (isErrorPresentList[i]) {
                errorCount++;
            }
        }
        return errorCount;
    }

    /*
     * Place Error icon at given index
     */
    private void placeErrorIcon(int position) {

        // Re-runs the one field check for the index: a failing check hides the other icons and
        // shows its own, a passing one only restores the field colours. Index -1 is logged and
        // ignored; values above 7 do nothing.
        if (position == -1) {
            EMLogger.logError("Wrong error position reported");
            return;
        }
        if (position == 0) {
            isProdTypeValid();

        } else if (position == 1) {
            isSerialNoValid();

        } else if (position == 3) {
            isVswrMajorValid();

        } else if (position == 2) {
            isVswrMinorValid();

        } else if (position == 4) {
            isMHAProdTypeValid();

        } else if (position == 5) {
            isMHASerialNoValid();
        } else if (position == 6) {
            isCurrentLowerValid();

        } else if (position == 7) {
            isCurrentUpperValid();

        }

    }

    @Override
    public void keyTyped(KeyEvent e) {
        // This method is never used
        EMLogger.logMethodEntry();
        EMLogger.logInfo("This method is never used");
        EMLogger.logMethodExit();

    }

    /**
     * The focused field's index is stored before the VSWR re-checks, so a VSWR field that just
     * lost focus is judged without its partial-input exemption. Example: "2" left in VSWR major is
     * accepted while typing there, but once focus moves, isVswrMajorValid parses 2 and
     * range-checks it.
     */
    @Override
    public void focusGained(FocusEvent e) {
        EMLogger.logMethodEntry();
        int prevFocusPresentIndex = myFocusPresentIndex;
        myFocusPresentIndex = -1;
        if (e.getSource() == myAntennaUI.getPlatyProdctTypeTextField()) {
            myFocusPresentIndex = 0;
        } else if (e.getSource() == myAntennaUI.getPlatySeriaNoTxtField()) {
            myFocusPresentIndex = 1;
        } else if (e.getSource() == myAntennaUI.getPlatyMHASerialNoTxtField()) {
            myFocusPresentIndex = 5;
        } else if (e.getSource() == myAntennaUI.getPlatyMHAProductTypeTxtField()) {
            myFocusPresentIndex = 4;
        } else if (e.getSource() == myAntennaUI.getPlatyCurrentLowerTxtField()) {
            myFocusPresentIndex = 6;
        } else if (e.getSource() == myAntennaUI.getPlatyCurrentUpperTxtField()) {
            myFocusPresentIndex = 7;
        } else if (e.getSource() == myAntennaUI.getPlatyVSWRMajorTxtField()) {
            myFocusPresentIndex = 3;
        } else if (e.getSource() == myAntennaUI.getPlatyVSWRMinorTxtField()) {
            myFocusPresentIndex = 2;
        }

        if (prevFocusPresentIndex == 3 && prevFocusPresentIndex != -1) {
            // focus left the VSWR major text box, check its validity again
            this.isVswrMajorValid();
        }
        if (prevFocusPresentIndex == 2 && prevFocusPresentIndex != -1) {
            // focus left the VSWR minor text box, check its validity again
            this.isVswrMinorValid();
        }
        // Runs the focused field's check, showing its icon if that field is in error; focus on a
        // component without an index gives -1, which is only logged.
        placeErrorIcon(myFocusPresentIndex);
        EMLogger.logMethodExit();

    }

    @Override
    public void focusLost(FocusEvent e) {
        // validateModel skips NOT_EXIST and otherwise writes its own result into the slot, so the
        // saved state is put there first for it to see.
        mylistInfo[mySelectedIndex] = myPrevStateOfCurrScreen;
        this.updateModelFromScreen();
        this.validateModel(mySelectedIndex);
        // The saved state is written back over validateModel's result, so after this the slot
        // holds myPrevStateOfCurrScreen rather than SELECTED.
        mylistInfo[mySelectedIndex] = myPrevStateOfCurrScreen;
    }

    /*
     * Register Components with Listener
     */
    private void registerActionListeners() {
        // Mast buttons are looked up by AntennaNumber from the builder; a number it rejects is
        // logged and skipped, so the remaining buttons still register. Text fields get key and
        // focus listeners, combo boxes and check boxes action listeners.
        EMLogger.logMethodEntry();
        for (int antennaNumber = 1; antennaNumber <= 24; antennaNumber++) {
            try {
                myAntennaUI.getPlatyAntBtn(myBuilder.getTsc(antennaNumber)).addActionListener(this);
            } catch (EMException e) {
                EMLogger.logError("Invalid Antenna Number" + e.getMessage(), e);
            }

        }
        myAntennaUI.getJMHATypeComboBox().addActionListener(this);
        myAntennaUI.getJMHASupportedCheckBox().addActionListener(this);
        myAntennaUI.getJSharedWithOtherBTSCheckBox().addActionListener(this);

        myAntennaUI.getPlatyCurrentLowerTxtField().addKeyListener(this);
        myAntennaUI.getPlatyCurrentUpperTxtField().addKeyListener(this);
        myAntennaUI.getPlatyProdctTypeTextField().addKeyListener(this);
        myAntennaUI.getPlatySeriaNoTxtField().addKeyListener(this);
        myAntennaUI.getPlatyVSWRMajorTxtField().addKeyListener(this);
        myAntennaUI.getPlatyVSWRMinorTxtField().addKeyListener(this);
        myAntennaUI.getPlatyMHAProductTypeTxtField().addKeyListener(this);
        myAntennaUI.getPlatyMHASerialNoTxtField().addKeyListener(this);

        myAntennaUI.getPlatyCurrentLowerTxtField().addFocusListener(this);
        myAntennaUI.getPlatyCurrentUpperTxtField().addFocusListener(this);
        myAntennaUI.getPlatyProdctTypeTextField().addFocusListener(this);
        myAntennaUI.getPlatySeriaNoTxtField().addFocusListener(this);
        myAntennaUI.getPlatyVSWRMajorTxtField().addFocusListener(this);
        myAntennaUI.getPlatyVSWRMinorTxtField().addFocusListener(this);
        myAntennaUI.getPlatyMHAProductTypeTxtField().addFocusListener(this);
        myAntennaUI.getPlatyMHASerialNoTxtField().addFocusListener(this);
        myAntennaUI.getJBandTypeComboBox().addActionListener(this);
        myAntennaUI.getJGainSettingComboBox().addActionListener(this);
        myAntennaUI.getJCableLossComboBox().addActionListener(this);
        myAntennaUI.getJBandTypeComboBox().addFocusListener(this);
        EMLogger.logMethodExit();

    }

    /*
     * Remove Listener from Components
     */
    private void removeActionListeners() {
        // Counterpart of registerActionListeners; launchWizardUI calls it first so a reused
        // AntennaUI does not end up with this controller registered twice.
        EMLogger.logMethodEntry();
        for (int antennaNumber = 1; antennaNumber <= 24; antennaNumber++) {
            try {
                myAntennaUI.getPlatyAntBtn(myBuilder.getTsc(antennaNumber)).removeActionListener(this);
            } catch (EMException e) {
                EMLogger.logError("Invalid Antenna Number" + e.getMessage(), e);
            }

        }
        myAntennaUI.getJMHATypeComboBox().removeActionListener(this);
        myAntennaUI.getJMHASupportedCheckBox().removeActionListener(this);
        myAntennaUI.getJSharedWithOtherBTSCheckBox().removeActionListener(this);
        myAntennaUI.getPlatyCurrentLowerTxtField().removeKeyListener(this);
        myAntennaUI.getPlatyCurrentUpperTxtField().removeKeyListener(this);
        myAntennaUI.getPlatyProdctTypeTextField().removeKeyListener(this);
        myAntennaUI.getPlatySeriaNoTxtField().removeKeyListener(this);
        myAntennaUI.getPlatyVSWRMajorTxtField().removeKeyListener(this);
        myAntennaUI.getPlatyVSWRMinorTxtField().removeKeyListener(this);
        myAntennaUI.getPlatyMHAProductTypeTxtField().removeKeyListener(this);
        myAntennaUI.getPlatyMHASerialNoTxtField().removeKeyListener(this);
        myAntennaUI.getPlatyCurrentLowerTxtField().removeFocusListener(this);
        myAntennaUI.getPlatyCurrentUpperTxtField().removeFocusListener(this);
        myAntennaUI.getPlatyProdctTypeTextField().removeFocusListener(this);
        myAntennaUI.getPlatySeriaNoTxtField().removeFocusListener(this);
        myAntennaUI.getPlatyVSWRMajorTxtField().removeFocusListener(this);
        myAntennaUI.getPlatyVSWRMinorTxtField().removeFocusListener(this);
        myAntennaUI.getPlatyMHAProductTypeTxtField().removeFocusListener(this);
        myAntennaUI.getPlatyMHASerialNoTxtField().removeFocusListener(this);
        myAntennaUI.getJBandTypeComboBox().removeActionListener(this);
        myAntennaUI.getJGainSettingComboBox().removeActionListener(this);
        myAntennaUI.getJCableLossComboBox().removeActionListener(this);
        EMLogger.logMethodExit();
    }

    /*
     * This method sets the models for all four combo box
     */
    private void setModels() {
        // The gain and cable-loss boxes start with the low-band lists; the MHA type and band
        // handlers swap models later.
        EMLogger.logMethodEntry();
        myAntennaUI.getJMHATypeComboBox().setModel(new DefaultComboBoxModel<String>(mhaTypeModel));
        myAntennaUI.getJBandTypeComboBox().setModel(new DefaultComboBoxModel<String>(networkModel));
        myAntennaUI.getJCableLossComboBox().setModel(new DefaultComboBoxModel<String>(feederCableLossModelforLowBand));
        myAntennaUI.getJGainSettingComboBox().setModel(new DefaultComboBoxModel<String>(myReceiverGainModelforLowBand));
        EMLogger.logMethodExit();
    }

    /*
     * This method updates the screen when MHA Type is selected in the MHA Type
     * Combo Box
     */
    private void updateScreenForMHATypeComboBoxSelection() {
        // HIGH enables the band combo with the full network list and sets
        // isMHAHighReceiverBandFlag false, so Next stays blocked until a band is chosen; the gain
        // and cable-loss controls stay disabled until then. LOW and NONE set the flag back to
        // true, and NONE also skips the default current limits.
        EMLogger.logMethodEntry();


        boolean mhaShared = false;
        if (myAntennaUI.getJSharedWithOtherBTSCheckBox().isSelected()) {
            mhaShared = true;
        }

        if (myAntennaUI.getJMHATypeComboBox().getSelectedItem().equals(MHAType.HIGH.getMHATypeStr())) {
            enableMHArelatedComponents(mhaShared, MHAType.HIGH);
            updateDefaultMHALimits(mhaShared);
            setModelofMHARelatedComponents(MHAType.HIGH);
            enableReceiverBandrelatedComp(false);
            isMHAHighReceiverBandFlag=false;
        } else if (myAntennaUI.getJMHATypeComboBox().getSelectedItem().equals(MHAType.LOW.getMHATypeStr())) {
            enableMHArelatedComponents(mhaShared, MHAType.LOW);
            updateDefaultMHALimits(mhaShared);
            setModelofMHARelatedComponents(MHAType.LOW);
            isMHAHighReceiverBandFlag=true;
        } else {
            enableMHArelatedComponents(mhaShared, MHAType.NONE);
            setModelofMHARelatedComponents(MHAType.NONE);
            isMHAHighReceiverBandFlag=true;
        }

        EMLogger.logMethodEntry();
    }

    /*
     * This method updates the screen when selections are made in the Band Type
     * Combo Box
     */
    private void updateScreenForNetworkBandTypeComboBoxSelection() {
        // enableReceiverBandrelatedComp runs first because it resets the gain and cable-loss boxes
        // to the low-band lists; the 1800/1900 branch then loads the high-band lists, so reversing
        // the order would lose them. Both band groups preselect the FeederCableLossType.THREE text
        // and recompute the band flag over all slots.
        EMLogger.logMethodEntry();

        String defaultFeederCableLossValue = FeederCableLossType.THREE.getFeederCableLossStr();

        if (myAntennaUI.getJBandTypeComboBox().getSelectedItem().equals(NetworkType.GSM1900_FULL_BAND.getNetworkTypeStr()) || myAntennaUI.getJBandTypeComboBox().getSelectedItem().equals(NetworkType.GSM1800_FULL_BAND.getNetworkTypeStr())) {
            enableReceiverBandrelatedComp(true);
            myAntennaUI.getPlatymhaGainMaxValueLabel().setText("+33.0 dB -");
            myAntennaUI.getPlatyreceiverHGSvalue().setText("= +25.5 dB");
            myAntennaUI.getJGainSettingComboBox().setModel(new DefaultComboBoxModel<String>(myReceiverGainModelforHighBand));
            myAntennaUI.getJCableLossComboBox().setModel(new DefaultComboBoxModel<String>(feederCableLossModelforHighBand));
            myAntennaUI.getJCableLossComboBox().setSelectedItem(defaultFeederCableLossValue);
            //set flag true when all mha receiver band is defined.
            isMHAHighReceiverBandFlag = isAllMHARecieveBandSelected();
        } else if (myAntennaUI.getJBandTypeComboBox().getSelectedItem().equals(NetworkType.GSM800_SMR_COSITING.getNetworkTypeStr()) || myAntennaUI.getJBandTypeComboBox().getSelectedItem().equals(NetworkType.GSM900_FULL_BAND.getNetworkTypeStr()) ||
                myAntennaUI.getJBandTypeComboBox().getSelectedItem().equals(NetworkType.GSM900_H_BAND.getNetworkTypeStr()) || myAntennaUI.getJBandTypeComboBox().getSelectedItem().equals(NetworkType.GSM900_J_BAND.getNetworkTypeStr())) {
            enableReceiverBandrelatedComp(true);
            myAntennaUI.getPlatymhaGainMaxValueLabel().setText("+32 dB -");
            myAntennaUI.getPlatyreceiverHGSvalue().setText("= +24.3 dB");
            myAntennaUI.getJGainSettingComboBox().setModel(new DefaultComboBoxModel<String>(myReceiverGainModelforLowBand));
            myAntennaUI.getJCableLossComboBox().setModel(new DefaultComboBoxModel<String>(feederCableLossModelforLowBand));
            myAntennaUI.getJCableLossComboBox().setSelectedItem(defaultFeederCableLossValue);
            //set flag true when all mha receiver band is defined.
            isMHAHighReceiverBandFlag = isAllMHARecieveBandSelected();
        } else if((" ").equals(myAntennaUI.getJBandTypeComboBox().getSelectedItem())){
            // The single-space item counts as no band: Next is blocked and the receiver controls
            // are disabled.
            isMHAHighReceiverBandFlag = false;
            enableReceiverBandrelatedComp(false);
        }else{
            EMLogger.logInfo("Selected Network Band Option is not available.");
        }

        EMLogger.logMethodEntry();
    }

  /* method to enable/disable mha receiver band related components.*/
  private void enableReceiverBandrelatedComp(boolean enable)
  {
      // When the band box shows the "select one band" text, gain and cable loss get one empty item
      // each; otherwise they are reset to the low-band lists, so callers needing high-band lists
      // must set them after this call.
      if(myAntennaUI.getJBandTypeComboBox().getSelectedItem().equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.SELECT_ONE_BAND))){
            myAntennaUI.getJCableLossComboBox().setModel(new DefaultComboBoxModel<String>(new String[]{""}));
            myAntennaUI.getJGainSettingComboBox().setModel(new DefaultComboBoxModel<String>(new String[]{""}));
      }else{
        myAntennaUI.getJGainSettingComboBox().setModel(new DefaultComboBoxModel<String>(myReceiverGainModelforLowBand));
        myAntennaUI.getJCableLossComboBox().setModel(new DefaultComboBoxModel<String>(feederCableLossModelforLowBand));
      }
      myAntennaUI.getPlatyCablelossLabel().setEnabled(enable);
      myAntennaUI.getPlatyGainSettingLabel().setEnabled(enable);
      myAntennaUI.getPlatymhaGainMaxValueLabel().setEnabled(enable);
      myAntennaUI.getJCableLossComboBox().setEnabled(enable);
      myAntennaUI.getPlatyPlusLabel().setEnabled(enable);
      myAntennaUI.getJGainSettingComboBox().setEnabled(enable);
      myAntennaUI.getPlatyreceiverHGSvalue().setEnabled(enable);
    }
    /*
     * This method updates the screen when Gain Settings is selected in the Gain
     * Setting Combo Box
     */
    private void updateScreenForGainSettingsComboBoxSelection() {
        EMLogger.logMethodEntry();
        int temp = myAntennaUI.getJGainSettingComboBox().getSelectedIndex();
        // Integer division maps each block of five gain entries to one cable-loss entry: gain
        // index 7 selects cable-loss index 1, indexes 0 to 4 select 0.
        myAntennaUI.getJCableLossComboBox().setSelectedIndex(temp / 5);
        EMLogger.logMethodEntry();
    }

    /*
     * This method updates the screen when Cable Loss is selected in the Cable
     * Loss Combo Box
     */
    private void updateScreenForFeederCableLossComboBoxSelection() {

        EMLogger.logMethodEntry();
        int temp = myAntennaUI.getJCableLossComboBox().getSelectedIndex();
        // Reverse map to the first gain entry of the block: cable-loss index 2 selects gain index
        // 10.
        myAntennaUI.getJGainSettingComboBox().setSelectedIndex(temp * 5);
        EMLogger.logMethodEntry();
    }

    /*
     * Validates each field on the model and sets error flags for each invalid
     * field or null in model reference
     */
    private void validateModel(int i) {
        // Judges a slot from its stored model, not the screen. The slot is first set to EXIST and
        // any failing check turns it to ERROR, so later checks cannot clear an earlier failure.
        // Filled fields must pass their validators; empty or -9999 ones fail only when the
        // cardinality makes them mandatory, the currents per MHA type. A -9999 VSWR limit is not
        // checked.
        EMLogger.logMethodEntry();
        if ((ListItemType.NOT_EXIST).equals(mylistInfo[i])) {
            return;
        } else if (null == myAntennaModelList) {
            EMLogger.logError("myAntennaModelList not instantiated");
            return;
        }

        mylistInfo[i] = ListItemType.EXIST;
        AntennaModel tempModel = (AntennaModel) myAntennaModelList.get(i);
        if (tempModel.getProductType() != null && !"".equals(tempModel.getProductType())) {
            if (ResultType.VALRES_SUCCESS != (ValidationUtil.ProductTypeValForAntenna(tempModel.getProductType()).getValidationResult())) {
                mylistInfo[i] = ListItemType.ERROR;

            }
        } else {
            if (myMoCardinality.isProductTypeMandatory()) {
                mylistInfo[i] = ListItemType.ERROR;
            }
        }
        if (tempModel.getSerialNo() != null && !"".equals(tempModel.getSerialNo())) {
            if (ResultType.VALRES_SUCCESS != (ValidationUtil.SerialNoValForAntenna(tempModel.getSerialNo()).getValidationResult())) {
                mylistInfo[i] = ListItemType.ERROR;

            }
        } else {
            if (myMoCardinality.isSerialNoMandatory()) {
                mylistInfo[i] = ListItemType.ERROR;
            }
        }
        if (tempModel.getVswrMaxLimit() != -9999f) {
            if (ResultType.VALRES_SUCCESS != (CombinerRangeChecks.validateVSWRMajorLimit(tempModel.getVswrMinLimit(), tempModel.getVswrMaxLimit())).getValidationResult()) {
                mylistInfo[i] = ListItemType.ERROR;

            }
        }
        if (tempModel.getVswrMinLimit() != -9999f) {
            if (ResultType.VALRES_SUCCESS != (CombinerRangeChecks.validateVSWRMinorLimit(tempModel.getVswrMinLimit(), tempModel.getVswrMaxLimit())).getValidationResult()) {
                mylistInfo[i] = ListItemType.ERROR;

            }
        }
        if (tempModel.getMHACurrentLower() != -9999) {
            if (ResultType.VALRES_SUCCESS != (AntennaRangeChecks.validateMHACurrentLowerVal(tempModel.getMHACurrentLower())).getValidationResult()) {
                mylistInfo[i] = ListItemType.ERROR;

            }
        } else {
            if (myMoCardinality.isMhaCurrentLowerMandatory(tempModel.getMHAType())) {
                mylistInfo[i] = ListItemType.ERROR;
            }
        }
        if (tempModel.getMHACurrentUpper() != -9999) {
            if (ResultType.VALRES_SUCCESS != (AntennaRangeChecks.validateMHACurrentUpperVal(tempModel.getMHACurrentUpper())).getValidationResult()) {
                mylistInfo[i] = ListItemType.ERROR;

            }
        } else {
            if (myMoCardinality.isMhaCurrentUpperMandatory(tempModel.getMHAType())) {
                mylistInfo[i] = ListItemType.ERROR;
            }
        }
        if (tempModel.getMHAProductType() != null && !"".equals(tempModel.getMHAProductType())) {
            if (ResultType.VALRES_SUCCESS != (ValidationUtil.ProductTypeValForAntenna(tempModel.getMHAProductType()).getValidationResult())) {
                mylistInfo[i] = ListItemType.ERROR;

            }
        } else {
            if (myMoCardinality.isMHAProductTypeMandatory()) {
                mylistInfo[i] = ListItemType.ERROR;
            }
        }
        if (tempModel.getMHASerialNo() != null && !"".equals(tempModel.getMHASerialNo())) {
            if (ResultType.VALRES_SUCCESS != (ValidationUtil.SerialNoValForAntenna(tempModel.getMHASerialNo()).getValidationResult())) {
                mylistInfo[i] = ListItemType.ERROR;

            }
        } else {
            if (myMoCardinality.isMHASerialNoMandatory()) {
                mylistInfo[i] = ListItemType.ERROR;
            }
        }

    }

    /*
     * Updates the model with the data in JPanel
     */
    private void updateModelFromScreen() {
        // Nothing is stored while the saved state is NOT_EXIST, so empty slots never pick up
        // screen data. Fields are copied even when invalid; an invalid or missing mandatory value
        // turns the saved state from EXIST to ERROR, and only validateAllOnScreen turns it back.
        // The MHA type is set before the currents are read because their mandatory rule depends on
        // it.
        EMLogger.logMethodEntry();

        if (myPrevStateOfCurrScreen != ListItemType.NOT_EXIST) {
            AntennaModel tempModel = (AntennaModel) myAntennaModelList.get(mySelectedIndex);
            tempModel.setAntennaId(mySelectedIndex + 1);
            tempModel.setSerialNo(myAntennaUI.getPlatySeriaNoTxtField().getText());
            if (!"".equals(myAntennaUI.getPlatySeriaNoTxtField().getText())) {
                if (ValidationUtil.SerialNoValForAntenna(myAntennaUI.getPlatySeriaNoTxtField().getText()).getValidationResult() != ResultType.VALRES_SUCCESS) {
                    updateprevStateOfCurrScreen(ListItemType.ERROR);
                }
            } else {
                if (myMoCardinality.isSerialNoMandatory()) {
                    updateprevStateOfCurrScreen(ListItemType.ERROR);
                }
            }
            tempModel.setProductType(myAntennaUI.getPlatyProdctTypeTextField().getText());
            if (!"".equals(myAntennaUI.getPlatyProdctTypeTextField().getText())) {
                if (ValidationUtil.ProductTypeValForAntenna(myAntennaUI.getPlatyProdctTypeTextField().getText()).getValidationResult() != ResultType.VALRES_SUCCESS) {
                    updateprevStateOfCurrScreen(ListItemType.ERROR);
                }
            } else {
                if (myMoCardinality.isProductTypeMandatory()) {
                    updateprevStateOfCurrScreen(ListItemType.ERROR);
                }
            }

            if (myAntennaUI.getJMHASupportedCheckBox().isSelected()) {
                tempModel.setMHAByPass(AntennaMHAByPassAndPollingType.YES);
            } else {
                tempModel.setMHAByPass(AntennaMHAByPassAndPollingType.NO);
            }
            if (myAntennaUI.getJSharedWithOtherBTSCheckBox().isSelected()) {
                tempModel.setSharedWithOtherBTS(SharedWithOtherBTSEnum.YES);
            } else {
                tempModel.setSharedWithOtherBTS(SharedWithOtherBTSEnum.NO);
            }
            // The combo text is mapped back to an MHAType; if the mapping fails the exception is
            // logged and mha stays null.
            String mhaTypeStr = (String) myAntennaUI.getJMHATypeComboBox().getSelectedItem();
            MHAType mha = null;
            try {
                mha = MHAType.getTsc(mhaTypeStr);
            } catch (EMException e) {
                EMLogger.logFatal("no message is logged at fatal" + e.getMessage(), e);
            }
            tempModel.setMHAType(mha);
            tempModel.setMHASerialNo(myAntennaUI.getPlatyMHASerialNoTxtField().getText());
            if (!"".equals(myAntennaUI.getPlatyMHASerialNoTxtField().getText())) {
                if (ValidationUtil.SerialNoValForAntenna(myAntennaUI.getPlatyMHASerialNoTxtField().getText()).getValidationResult() != ResultType.VALRES_SUCCESS) {
                    updateprevStateOfCurrScreen(ListItemType.ERROR);
                }
            } else {
                if (myMoCardinality.isMHASerialNoMandatory()) {
                    updateprevStateOfCurrScreen(ListItemType.ERROR);
                }
            }
            tempModel.setMHAProductType(myAntennaUI.getPlatyMHAProductTypeTxtField().getText());
            if (!"".equals(myAntennaUI.getPlatyMHAProductTypeTxtField().getText())) {
                if (ValidationUtil.ProductTypeValForAntenna(myAntennaUI.getPlatyMHAProductTypeTxtField().getText()).getValidationResult() != ResultType.VALRES_SUCCESS) {
                    updateprevStateOfCurrScreen(ListItemType.ERROR);
                }
            } else {
                if (myMoCardinality.isMHAProductTypeMandatory()) {
                    updateprevStateOfCurrScreen(ListItemType.ERROR);
                }
            }
            /*
             * Updating MHA current Values
             */
            this.updateMHACurrentValuesInModelFromScreen(tempModel);
            /*
             * UpdatingVSWR Values
             */
            this.updateVSWRValuesInModelFromScreen(tempModel);
            /*
             * Update Rx Gain Control Value
             */
            this.updateRXGainControlInModelFromScreen(tempModel, mha);
            // Network type, feeder loss and Rx gain are kept only for a HIGH MHA; other types
            // store null or -9999.
            if (mha.equals(MHAType.HIGH)) {
                try {
                    tempModel.setnetworkType(NetworkType.getTsc((String) myAntennaUI.getJBandTypeComboBox().getSelectedItem()));
                } catch (EMException e) {
                    EMLogger.logError("Unable to convert to Network Type TSC" + e.getMessage(), e);
                    tempModel.setnetworkType(null);

                }
            } else {
                tempModel.setnetworkType(null);
            }
             /*
              * Feeder Cable Loss
              */
            float feederLossFloat = -9999f;
            if (mha.equals(MHAType.HIGH)) {
                try {
                    // Appending "" turns a null selection into the text "null", which fails to
                    // parse and leaves -9999.
                    feederLossFloat = Float.parseFloat((myAntennaUI.getJCableLossComboBox().getSelectedItem()) + "");
                } catch (Exception e) {
                    EMLogger.logError("ParseFloat failed for Rx Gain value" + e.getMessage(), e);
                }
            }
            tempModel.setFeederCableLoss(feederLossFloat);

        }
    }

    /*
     * Updating RXGain Control in Model from screen
     */
    private void updateRXGainControlInModelFromScreen(AntennaModel tempModel, MHAType mha) {
        // Stores the parsed gain item for HIGH and -9999 for other types or unparsable text;
        // unlike the other updates it marks no error.
        float rxGainValFloat = 0.0f;
        if (mha == MHAType.HIGH) {
            try {
                rxGainValFloat = Float.parseFloat((myAntennaUI.getJGainSettingComboBox().getSelectedItem()) + "");
            } catch (Exception e) {
                EMLogger.logError("ParseFloat failed for Rx Gain value" + e.getMessage(), e);
                rxGainValFloat = -9999;
            }
        } else {
            rxGainValFloat = -9999.0f;
        }
        tempModel.setRxGainControl(rxGainValFloat);
    }

    /*
     * Updating VSWR Min/Max in Model from screen
     */
    private void updateVSWRValuesInModelFromScreen(AntennaModel tempModel) {
        // Empty or unparsable text is stored as -9999 and not flagged here. Each parsed limit is
        // range-checked against the other one as it was parsed, -9999 included.
        float vswrMajorFloat = -9999f;
        try {
            vswrMajorFloat = Float.parseFloat(myAntennaUI.getPlatyVSWRMajorTxtField().getText());
        } catch (Exception e) {
            EMLogger.logError("ParseFloatfailed for VSWR Major" + e.getMessage(), e);
        }
        float vswrMinorFloat = -9999f;
        try {
            vswrMinorFloat = Float.parseFloat(myAntennaUI.getPlatyVSWRMinorTxtField().getText());
        } catch (Exception e) {
            EMLogger.logError("ParseFloatfailed for VSWR Minor" + e.getMessage(), e);
        }
        tempModel.setVswrMaxLimit(vswrMajorFloat);
        if (vswrMajorFloat != -9999f) {
            if (ResultType.VALRES_SUCCESS != (CombinerRangeChecks.validateVSWRMajorLimit(vswrMinorFloat, vswrMajorFloat)).getValidationResult()) {
                updateprevStateOfCurrScreen(ListItemType.ERROR);
            }
        }
        tempModel.setVswrMinLimit(vswrMinorFloat);
        if (vswrMinorFloat != -9999f) {
            if (ResultType.VALRES_SUCCESS != (CombinerRangeChecks.validateVSWRMinorLimit(vswrMinorFloat, vswrMajorFloat)).getValidationResult()) {
                updateprevStateOfCurrScreen(ListItemType.ERROR);
            }
        }
    }

    /*
     * Updating MHA Upper/Lower Current in Model from screen
     */
    private void updateMHACurrentValuesInModelFromScreen(AntennaModel tempModel) {
        // Unparsable text, an empty field included, becomes -9999 and is then treated as missing:
        // an error only when the cardinality makes that current mandatory for the slot's MHA type.
        int currentLowerInt = -9999;
        try {
            currentLowerInt = Integer.parseInt(myAntennaUI.getPlatyCurrentLowerTxtField().getText());
        } catch (Exception e) {
            // no error is shown on UI here; errors are shown on error icon
            // press and focus change.
            EMLogger.logError("ParseInt failed for Current lower" + e.getMessage(), e);

        }
        tempModel.setMHACurrentLower(currentLowerInt);
        if (tempModel.getMHACurrentLower() != -9999) {
            if (ResultType.VALRES_SUCCESS != (AntennaRangeChecks.validateMHACurrentLowerVal(currentLowerInt)).getValidationResult()) {
                updateprevStateOfCurrScreen(ListItemType.ERROR);
            }
        } else {
            if (myMoCardinality.isMhaCurrentLowerMandatory(tempModel.getMHAType())) {
                updateprevStateOfCurrScreen(ListItemType.ERROR);
            }
        }
        int currentUpperInt = -9999;
        try {
            currentUpperInt = Integer.parseInt(myAntennaUI.getPlatyCurrentUpperTxtField().getText());
        } catch (Exception e) {
            // no error is shown on UI here; errors are shown on error icon
            // press and focus change.
            EMLogger.logError("ParseInt failed for Current upper" + e.getMessage(), e);
        }
        tempModel.setMHACurrentUpper(currentUpperInt);
        if (tempModel.getMHACurrentUpper() != -9999) {
            if (ResultType.VALRES_SUCCESS != (AntennaRangeChecks.validateMHACurrentUpperVal(currentUpperInt)).getValidationResult()) {
                updateprevStateOfCurrScreen(ListItemType.ERROR);
            }
        } else {
            if (myMoCardinality.isMhaCurrentUpperMandatory(tempModel.getMHAType())) {
                updateprevStateOfCurrScreen(ListItemType.ERROR);
            }
        }

    }

    /*
     * Populating screen with Data from local model
     */
    private void populateScreenFromModel(int index) {

        // Fills the screen from the slot's model without changing the model. Listeners are
        // detached around setSelectedItem on the MHA type (when set), band, gain and cable-loss
        // boxes, so filling the screen does not call actionPerformed and rewrite the model from
        // half-filled fields. Index and null-pointer failures are logged and leave the screen
        // partly filled.
        EMLogger.logMethodEntry();
        boolean mhaShared = false;
        try {

            AntennaModel tempModel = (AntennaModel) myAntennaModelList.get(index);
            String portConnected = tempModel.getMyPortConnectedTo();
            String ecxa = "";
            String antB = "";
            try {
                // A label such as "ECxA 7 AntB" splits into three tokens; one with fewer tokens
                // throws here, is logged, and leaves antB empty so the VSWR fields stay enabled.
                if (null != portConnected) {
                    ecxa = (portConnected.split(" "))[0];
                    antB = (portConnected.split(" "))[2];
                }
            } catch (IndexOutOfBoundsException e) {

                EMLogger.logError("Invalid index " + e.getMessage(), e);

            }
            // For an antenna on port B of a connector whose first token equals
            // CablingConstants.ECXA_NAME the VSWR fields are disabled; such an ECxAmo holds one
            // VSWR pair for both its ports (see updateDataModel).
            if (antB.equals("AntB") && ecxa.equals(CablingConstants.ECXA_NAME)) {
                myAntennaUI.setVSWREnableFalse();
            } else {
                myAntennaUI.setVSWREnableTrue();
            }
            myAntennaUI.getPlatyAntennaIdLbl().setText("Antenna ID: " + tempModel.getAntennaId());
            String port = "Connected To:  ";
            // setting 'connected to' to label
            if (tempModel.getMyPortConnectedTo() != null) {
                myAntennaUI.getMyPlatyConnectedPortLbl().setText(port + tempModel.getMyPortConnectedTo());
            } else {
                myAntennaUI.getMyPlatyConnectedPortLbl().setText(port);
            }
            if (AntennaMHAByPassAndPollingType.YES.equals(tempModel.getMHAByPass())) {

                myAntennaUI.getJMHASupportedCheckBox().setSelected(true);
            } else {
                myAntennaUI.getJMHASupportedCheckBox().setSelected(false);
            }
            if (SharedWithOtherBTSEnum.YES.equals(tempModel.getSharedWithOtherBTS())) {
                mhaShared = true;
                myAntennaUI.getJSharedWithOtherBTSCheckBox().setSelected(true);
            } else {
                myAntennaUI.getJSharedWithOtherBTSCheckBox().setSelected(false);
            }
            myAntennaUI.getPlatySeriaNoTxtField().setText(tempModel.getSerialNo());
            myAntennaUI.getPlatyProdctTypeTextField().setText(tempModel.getProductType());
            myAntennaUI.getPlatyMHASerialNoTxtField().setText(tempModel.getMHASerialNo());
            myAntennaUI.getPlatyMHAProductTypeTxtField().setText(tempModel.getMHAProductType());
            if (-9999 != tempModel.getMHACurrentLower()) {
                myAntennaUI.getPlatyCurrentLowerTxtField().setText(tempModel.getMHACurrentLower() + "");
            } else {
                myAntennaUI.getPlatyCurrentLowerTxtField().setText("");
            }
            if (-9999 != tempModel.getMHACurrentUpper()) {
                myAntennaUI.getPlatyCurrentUpperTxtField().setText(tempModel.getMHACurrentUpper() + "");
            } else {
                myAntennaUI.getPlatyCurrentUpperTxtField().setText("");
            }
            if (-9999f != tempModel.getVswrMaxLimit()) {
                myAntennaUI.getPlatyVSWRMajorTxtField().setText(Float.toString(tempModel.getVswrMaxLimit()));
            } else {
                myAntennaUI.getPlatyVSWRMajorTxtField().setText("");
            }
            if (-9999f != tempModel.getVswrMinLimit()) {
                myAntennaUI.getPlatyVSWRMinorTxtField().setText(Float.toString(tempModel.getVswrMinLimit()));
            } else {
                myAntennaUI.getPlatyVSWRMinorTxtField().setText("");
            }

            if (tempModel.getMHAType() == null) {
                myAntennaUI.getJMHATypeComboBox().setSelectedItem(MHAType.NONE.getMHATypeStr());
                enableMHArelatedComponents(mhaShared, MHAType.NONE);
                setModelofMHARelatedComponents(MHAType.NONE);
            } else {
                // Detached so selecting the stored type does not run the MHA type handler, which
                // would reset limits and rewrite the model.
                myAntennaUI.getJMHATypeComboBox().removeActionListener(this);
                myAntennaUI.getJMHATypeComboBox().setSelectedItem((tempModel.getMHAType()).getMHATypeStr());
                myAntennaUI.getJMHATypeComboBox().addActionListener(this);
                if (MHAType.HIGH.equals(tempModel.getMHAType())) {
                    enableMHArelatedComponents(mhaShared, MHAType.HIGH);
                    setModelofMHARelatedComponents(MHAType.HIGH);

                    // Runs before the gain and cable-loss items are selected because it replaces
                    // their models with the band's lists; a null network type leaves the lists
                    // that setModelofMHARelatedComponents just set.
                    updateGainLossInfoOnUI(tempModel.getnetworkType());

                    if (tempModel.getnetworkType() != null) {
                        myAntennaUI.getJBandTypeComboBox().removeActionListener(this);
                        myAntennaUI.getJBandTypeComboBox().setSelectedItem((tempModel.getnetworkType()).getMyNetworkTypeStr());
                        myAntennaUI.getJBandTypeComboBox().addActionListener(this);

                        myAntennaUI.getJGainSettingComboBox().removeActionListener(this);
                        String dotInSelectedValue = ".";
                        char nextToDotChar = '0';
                        int startIndex = 0;
                        int indexOfDot = -1;

                        String strToTrimGain = Float.toString(tempModel.getRxGainControl());

                        // A zero first decimal is cut before the text is matched against the combo
                        // items: Float.toString gives "25.0" for 25, which becomes "25", while
                        // "25.5" stays as is. Text not in the list leaves the selection unchanged.
                        indexOfDot = strToTrimGain.indexOf(dotInSelectedValue);
                        if (indexOfDot != -1) {
                            if (strToTrimGain.charAt(indexOfDot + 1) == nextToDotChar) {
                                strToTrimGain = strToTrimGain.substring(startIndex, indexOfDot);
                            }
                        }

                        myAntennaUI.getJGainSettingComboBox().setSelectedItem(strToTrimGain);

                        myAntennaUI.getJGainSettingComboBox().addActionListener(this);

                        myAntennaUI.getJCableLossComboBox().removeActionListener(this);

                        // Same trimming for the feeder cable loss, e.g. 3.0 becomes "3".
                        String strToTrimCable = Float.toString(tempModel.getFeederCableLoss());

                        indexOfDot = strToTrimCable.indexOf(dotInSelectedValue);

                        if (strToTrimCable.charAt(indexOfDot + 1) == nextToDotChar) {
                            strToTrimCable = strToTrimCable.substring(startIndex, indexOfDot);
                        }

                        myAntennaUI.getJCableLossComboBox().setSelectedItem(strToTrimCable);

                        myAntennaUI.getJCableLossComboBox().addActionListener(this);
                    } else {
                        // A HIGH slot without a band shows the "select one band" text and disables
                        // the receiver controls.
                        myAntennaUI.getJBandTypeComboBox().setSelectedItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.SELECT_ONE_BAND));
                        enableReceiverBandrelatedComp(false);
                    }

                } else {

                    enableMHArelatedComponents(mhaShared, tempModel.getMHAType());
                    setModelofMHARelatedComponents(tempModel.getMHAType());

                }
            }
        } catch (IndexOutOfBoundsException e) {
            EMLogger.logError("Populate Screen called for invalid index " + e.getMessage(), e);

        } catch (NullPointerException e) {
            EMLogger.logError("Null pointer Exception comes" + e.getMessage(), e);

        }
        EMLogger.logMethodExit();

    }

    /*
     * Setting gain and feeder cable loss field values according to frequency
     * band selected.
     */
    private void updateGainLossInfoOnUI(NetworkType network) {

        // Sets the gain range labels and loads the high-band lists for the 1800 and 1900 full-band
        // types and the low-band lists for the 800 and 900 types; any other value, null included,
        // changes nothing.
        EMLogger.logMethodEntry();
        if ((NetworkType.GSM1800_FULL_BAND.equals(network)) || NetworkType.GSM1900_FULL_BAND.equals(network)) {
            myAntennaUI.getPlatymhaGainMaxValueLabel().setText("+33.0 dB -");
            myAntennaUI.getPlatyreceiverHGSvalue().setText("= +25.5 dB");
            myAntennaUI.getJGainSettingComboBox().setModel(new DefaultComboBoxModel<String>(myReceiverGainModelforHighBand));
            myAntennaUI.getJCableLossComboBox().setModel(new DefaultComboBoxModel<String>(feederCableLossModelforHighBand));
        }
        if ((NetworkType.GSM900_FULL_BAND.equals(network)) || NetworkType.GSM800_SMR_COSITING.equals(network) || NetworkType.GSM900_H_BAND.equals(network) || NetworkType.GSM900_J_BAND.equals(network)) {
            myAntennaUI.getPlatymhaGainMaxValueLabel().setText("+32.0 dB -");
            myAntennaUI.getPlatyreceiverHGSvalue().setText("= +24.3 dB");
            myAntennaUI.getJGainSettingComboBox().setModel(new DefaultComboBoxModel<String>(myReceiverGainModelforLowBand));
            myAntennaUI.getJCableLossComboBox().setModel(new DefaultComboBoxModel<String>(feederCableLossModelforLowBand));
        }
        EMLogger.logMethodExit();
    }

    /*
     * Enabling/Disabling MHA related components when no, low, or high option is
     * selected
     */
    private void enableMHArelatedComponents(boolean mhaShared, MHAType mhaType) {
        // The receive band, gain and cable-loss controls are enabled only for HIGH. The
        // current-limit controls are then set from the shared flag, and the MHA text fields,
        // labels and check boxes are enabled for LOW or HIGH and disabled for NONE or null.
        EMLogger.logMethodEntry();
        boolean toEnable = false;
        if (mhaType == MHAType.HIGH) {
            toEnable = true;
        }
        myAntennaUI.getPlatyHighGainMHAdetailLabel().setEnabled(toEnable);
        myAntennaUI.getPlatyRxBandLabel().setEnabled(toEnable);
        myAntennaUI.getJBandTypeComboBox().setEnabled(toEnable);
        myAntennaUI.getPlatyCablelossLabel().setEnabled(toEnable);
        myAntennaUI.getPlatyGainSettingLabel().setEnabled(toEnable);
        myAntennaUI.getPlatymhaGainMaxValueLabel().setEnabled(toEnable);
        myAntennaUI.getJCableLossComboBox().setEnabled(toEnable);
        myAntennaUI.getPlatyPlusLabel().setEnabled(toEnable);
        myAntennaUI.getJGainSettingComboBox().setEnabled(toEnable);
        myAntennaUI.getPlatyreceiverHGSvalue().setEnabled(toEnable);

        setMhaLimitControlsEnabled(mhaShared);

        if (mhaType != null && mhaType != MHAType.NONE) {
            toEnable = true;
        } else {
            // To-Enable false
            toEnable = false;
            myAntennaUI.getPlatyPowerLimitsLabel().setEnabled(toEnable);
            myAntennaUI.getJMHASupportedCheckBox().setEnabled(toEnable);

            myAntennaUI.getPlatyCurrentLowerLbl().setEnabled(toEnable);
            myAntennaUI.getPlatyCurrentUpperLbl().setEnabled(toEnable);
            myAntennaUI.getPlatyCurrentLowerTxtField().setEnabled(toEnable);
            myAntennaUI.getPlatyCurrentUpperTxtField().setEnabled(toEnable);
        }
        myAntennaUI.getPlatyCurrentLowerTxtField().setEnabled(toEnable);
        myAntennaUI.getPlatyCurrentUpperTxtField().setEnabled(toEnable);

        myAntennaUI.getPlatyMHAProductTypeTxtField().setEnabled(toEnable);
        myAntennaUI.getPlatyMHASerialNoTxtField().setEnabled(toEnable);
        myAntennaUI.getPlatyMHASerialNoLbl().setEnabled(toEnable);
        myAntennaUI.getPlatyMHAProductTypeLbl().setEnabled(toEnable);
        myAntennaUI.getPlatyCurrentLowerLbl().setEnabled(toEnable);
        myAntennaUI.getPlatyCurrentUpperLbl().setEnabled(toEnable);
        myAntennaUI.getPlatyPowerLimitsLabel().setEnabled(toEnable);
        myAntennaUI.getJMHASupportedCheckBox().setEnabled(toEnable);
        myAntennaUI.getJSharedWithOtherBTSCheckBox().setEnabled(toEnable);
        EMLogger.logMethodExit();
    }

    /**
     * A shared MHA disables the power-limit label, both current fields with their labels and the
     * MHA supported box; an unshared one enables them.
     */
    private void setMhaLimitControlsEnabled(boolean mhaShared) {

        boolean enabled = !mhaShared;

        myAntennaUI.getPlatyPowerLimitsLabel().setEnabled(enabled);
        myAntennaUI.getPlatyCurrentLowerLbl().setEnabled(enabled);
        myAntennaUI.getPlatyCurrentLowerTxtField().setEnabled(enabled);
        myAntennaUI.getPlatyCurrentUpperLbl().setEnabled(enabled);
        myAntennaUI.getPlatyCurrentUpperTxtField().setEnabled(enabled);
        myAntennaUI.getJMHASupportedCheckBox().setEnabled(enabled);
    }

    /*
     * Setting Model of combo boxes when no, low, or high option is selected
     */
    private void setModelofMHARelatedComponents(MHAType mhaType) {

        // HIGH restores the full network list and the low-band gain and cable-loss lists; other
        // types get one empty item per box.
        if (mhaType == MHAType.HIGH) {
            myAntennaUI.getJGainSettingComboBox().setModel(new DefaultComboBoxModel<String>(myReceiverGainModelforLowBand));
            myAntennaUI.getJCableLossComboBox().setModel(new DefaultComboBoxModel<String>(feederCableLossModelforLowBand));
            myAntennaUI.getJBandTypeComboBox().setModel(new DefaultComboBoxModel<String>(networkModel));

        } else {
            myAntennaUI.getJBandTypeComboBox().setModel(new DefaultComboBoxModel<String>(new String[] { "" }));
            myAntennaUI.getJCableLossComboBox().setModel(new DefaultComboBoxModel<String>(new String[] { "" }));
            myAntennaUI.getJGainSettingComboBox().setModel(new DefaultComboBoxModel<String>(new String[] { "" }));
        }
        // NONE or null clears the MHA text fields and both check boxes and resets their colours,
        // so the next updateModelFromScreen stores empty MHA values for the slot.
        if (mhaType == null || mhaType == MHAType.NONE) {
            myAntennaUI.getPlatyCurrentUpperTxtField().setText("");
            myAntennaUI.getPlatyCurrentLowerTxtField().setText("");
            myAntennaUI.getPlatyMHAProductTypeTxtField().setText("");
            myAntennaUI.getPlatyMHASerialNoTxtField().setText("");
            myAntennaUI.getJMHASupportedCheckBox().setSelected(false);
            myAntennaUI.getJSharedWithOtherBTSCheckBox().setSelected(false);
            setDefaultTheme(myAntennaUI.getPlatyCurrentUpperTxtField());
            setDefaultTheme(myAntennaUI.getPlatyCurrentLowerTxtField());
            setDefaultTheme(myAntennaUI.getPlatyMHAProductTypeTxtField());
            setDefaultTheme(myAntennaUI.getPlatyMHASerialNoTxtField());

        }
    }

    /*
     * Validates the Antenna Serial No field and sets the error flag
     */

    private boolean isSerialNoValid() {
        // Two checks in turn: the ASCII range check, whose own reason text is shown, then the
        // serial-number validator with a resource-bundle message. A failure sets flag 1, records
        // the icon index, colours the field, hides other icons and shows this one. An empty field
        // returns false with the mandatory look only when the cardinality requires it, and sets no
        // flag, so countErrorsOnUI does not count it.
        EMLogger.logMethodEntry();
        String serialStr = myAntennaUI.getPlatySeriaNoTxtField().getText();
        if (serialStr != null && !"".equals(serialStr)) {
            if (ResultType.VALRES_FAILURE.equals(BTSElementsASCIIRangecheck.validateStringWithASCIIRange(serialStr,
                    8).getValidationResult())) {
                isErrorPresentList[1] = true;
                myErrorIconPresentIndex = 1;
                setErrorTheme(myAntennaUI.getPlatySeriaNoTxtField());
                this.hideAllErrorIcons();
                myAntennaUI.getPlatySerialErrorLbl().setVisible(true);
                myAntennaUI.getPlatyErrorLbl().setVisible(true);
                myAntennaUI.getPlatyErrorDescriptionLbl().setVisible(true);
                myAntennaUI.getPlatyErrorDescriptionLbl().setText(BTSElementsASCIIRangecheck.validateStringWithASCIIRange(serialStr,
                        8).getReason());
                return false;
            }
            if (ResultType.VALRES_SUCCESS.equals(ValidationUtil.SerialNoValForAntenna(serialStr).getValidationResult())) {
                setDefaultTheme(myAntennaUI.getPlatySeriaNoTxtField());
                return true;
            }
            isErrorPresentList[1] = true;
            myErrorIconPresentIndex = 1;
            setErrorTheme(myAntennaUI.getPlatySeriaNoTxtField());
            this.hideAllErrorIcons();
            myAntennaUI.getPlatySerialErrorLbl().setVisible(true);
            myAntennaUI.getPlatyErrorLbl().setVisible(true);
            myAntennaUI.getPlatyErrorDescriptionLbl().setVisible(true);
            myAntennaUI.getPlatyErrorDescriptionLbl().setText(myBuilder.getMessageFromResBundle(ResourceBundleType.COMM_ANTENNA_SERIAL_ERROR_LBL));
            return false;
        } else {
            if (myMoCardinality.isSerialNoMandatory()) {
                setMandatoryTheme(myAntennaUI.getPlatySeriaNoTxtField());
                return false;
            }
        }
        setDefaultTheme(myAntennaUI.getPlatySeriaNoTxtField());
        return true;
    }

    /*
     * Validates the MHA Serial No and sets the error flag
     */

    private boolean isMHASerialNoValid() {
        // Same two-stage scheme as the antenna serial number, using flag and icon index 5, the MHA
        // serial error label and the MHA serial mandatory rule.
        EMLogger.logMethodEntry();
        String serialStr = myAntennaUI.getPlatyMHASerialNoTxtField().getText();
        if (serialStr != null && !"".equals(serialStr)) {
            if (ResultType.VALRES_FAILURE.equals(BTSElementsASCIIRangecheck.validateStringWithASCIIRange(serialStr, 8).getValidationResult())) {
                isErrorPresentList[5] = true;
                myErrorIconPresentIndex = 5;
                setErrorTheme(myAntennaUI.getPlatyMHASerialNoTxtField());
                this.hideAllErrorIcons();

                myAntennaUI.getPlatyMHASerialErrorLbl().setVisible(true);
                myAntennaUI.getPlatyErrorLbl().setVisible(true);
                myAntennaUI.getPlatyErrorDescriptionLbl().setVisible(true);
                myAntennaUI.getPlatyErrorDescriptionLbl().setText(BTSElementsASCIIRangecheck.validateStringWithASCIIRange(serialStr, 8).getReason());
                return false;
            }
            if (ResultType.VALRES_SUCCESS.equals(ValidationUtil.SerialNoValForAntenna(serialStr).getValidationResult())) {
                setDefaultTheme(myAntennaUI.getPlatyMHASerialNoTxtField());
                return true;
            }
            isErrorPresentList[5] = true;
            myErrorIconPresentIndex = 5;
            setErrorTheme(myAntennaUI.getPlatyMHASerialNoTxtField());
            this.hideAllErrorIcons();
            myAntennaUI.getPlatyMHASerialErrorLbl().setVisible(true);
            myAntennaUI.getPlatyErrorLbl().setVisible(true);
            myAntennaUI.getPlatyErrorDescriptionLbl().setVisible(true);
            myAntennaUI.getPlatyErrorDescriptionLbl().setText(myBuilder.getMessageFromResBundle(ResourceBundleType.COMM_ANTENNA_SERIAL_ERROR_LBL));
            return false;
        } else {
            if (myMoCardinality.isMHASerialNoMandatory()) {
                setMandatoryTheme(myAntennaUI.getPlatyMHASerialNoTxtField());
                return false;
            }
        }
        setDefaultTheme(myAntennaUI.getPlatyMHASerialNoTxtField());
        return true;
    }

    /*
     * Validates the producttype and sets the error flag
     */
    private boolean isProdTypeValid() {
        // Same scheme for the antenna product type: ASCII range check, then the product-type
        // validator; failures use flag and icon index 0.
        EMLogger.logMethodEntry();
        String productStr = myAntennaUI.getPlatyProdctTypeTextField().getText();
        if (productStr != null && !"".equals(productStr)) {
            if (ResultType.VALRES_FAILURE.equals(BTSElementsASCIIRangecheck.validateStringWithASCIIRange(productStr, 8).getValidationResult())) {
                isErrorPresentList[0] = true;
                myErrorIconPresentIndex = 0;
                setErrorTheme(myAntennaUI.getPlatyProdctTypeTextField());
                this.hideAllErrorIcons();
                myAntennaUI.getPlatyProductErrorLbl().setVisible(true);
                myAntennaUI.getPlatyErrorLbl().setVisible(true);
                myAntennaUI.getPlatyErrorDescriptionLbl().setVisible(true);
                myAntennaUI.getPlatyErrorDescriptionLbl().setText(BTSElementsASCIIRangecheck.validateStringWithASCIIRange(productStr, 8).getReason());
                return false;
            }
            if (ResultType.VALRES_SUCCESS.equals(ValidationUtil.ProductTypeValForAntenna(productStr).getValidationResult())) {
                setDefaultTheme(myAntennaUI.getPlatyProdctTypeTextField());
                return true;
            }
            isErrorPresentList[0] = true;
            myErrorIconPresentIndex = 0;
            setErrorTheme(myAntennaUI.getPlatyProdctTypeTextField());
            this.hideAllErrorIcons();
            myAntennaUI.getPlatyProductErrorLbl().setVisible(true);
            myAntennaUI.getPlatyErrorLbl().setVisible(true);
            myAntennaUI.getPlatyErrorDescriptionLbl().setVisible(true);
            myAntennaUI.getPlatyErrorDescriptionLbl().setText(myBuilder.getMessageFromResBundle(ResourceBundleType.COMM_ANTENNA_PRODUCT_TYPE_ERROR_LBL));
            return false;
        } else {
            if (myMoCardinality.isProductTypeMandatory()) {
                setMandatoryTheme(myAntennaUI.getPlatyProdctTypeTextField());
                return false;
            }
        }
        setDefaultTheme(myAntennaUI.getPlatyProdctTypeTextField());
        return true;
    }

    /*
     * Validates the MHA produtctType and sets the error flag
     */
    private boolean isMHAProdTypeValid() {
        // MHA product type follows the same scheme with flag and icon index 4; it reuses the
        // antenna product-type validator and error message.
        EMLogger.logMethodEntry();
        String productStrMHA = myAntennaUI.getPlatyMHAProductTypeTxtField().getText();
        if (productStrMHA != null && !"".equals(productStrMHA)) {
            if (ResultType.VALRES_FAILURE.equals(BTSElementsASCIIRangecheck.validateStringWithASCIIRange(productStrMHA, 8).getValidationResult())) {
                isErrorPresentList[4] = true;
                myErrorIconPresentIndex = 4;
                setErrorTheme(myAntennaUI.getPlatyMHAProductTypeTxtField());
                this.hideAllErrorIcons();
                myAntennaUI.getPlatyMHAProductErrorLbl().setVisible(true);
                myAntennaUI.getPlatyErrorLbl().setVisible(true);
                myAntennaUI.getPlatyErrorDescriptionLbl().setVisible(true);
                myAntennaUI.getPlatyErrorDescriptionLbl().setText(BTSElementsASCIIRangecheck.validateStringWithASCIIRange(productStrMHA, 8).getReason());
                return false;
            }
            if (ResultType.VALRES_SUCCESS.equals(ValidationUtil.ProductTypeValForAntenna(productStrMHA).getValidationResult())) {
                setDefaultTheme(myAntennaUI.getPlatyMHAProductTypeTxtField());
                return true;
            }
            isErrorPresentList[4] = true;
            myErrorIconPresentIndex = 4;
            setErrorTheme(myAntennaUI.getPlatyMHAProductTypeTxtField());
            this.hideAllErrorIcons();
            myAntennaUI.getPlatyMHAProductErrorLbl().setVisible(true);
            myAntennaUI.getPlatyErrorLbl().setVisible(true);
            myAntennaUI.getPlatyErrorDescriptionLbl().setVisible(true);
            myAntennaUI.getPlatyErrorDescriptionLbl().setText(myBuilder.getMessageFromResBundle(ResourceBundleType.COMM_ANTENNA_PRODUCT_TYPE_ERROR_LBL));
            return false;
        } else {
            if (myMoCardinality.isMHAProductTypeMandatory()) {
                setMandatoryTheme(myAntennaUI.getPlatyMHAProductTypeTxtField());
                return false;
            }
        }
        setDefaultTheme(myAntennaUI.getPlatyMHAProductTypeTxtField());
        return true;
    }

    /*
     * Validates the vswr max limit and sets the error flag
     */
    private boolean isVswrMajorValid() {
        // Empty text is accepted and clears the incomplete flag. While this field has focus (index
        // 3), "2", "2.", "3" and "3." are accepted too but set the incomplete flag, blocking Next
        // without an error colour. Otherwise both fields are parsed and checked with
        // validateVSWRMajorLimit; parse failures fall through to the error path.
        EMLogger.logMethodEntry();
        float majorLoss = 0.0f;
        float minorLoss = 0.0f;
        // unable to parse.by default set to zero
        String majorStr = myAntennaUI.getPlatyVSWRMajorTxtField().getText();
        String minorStr = myAntennaUI.getPlatyVSWRMinorTxtField().getText();
        try {

            if (majorStr == null || majorStr.equals("") || ("2".equals(majorStr) && myFocusPresentIndex == 3) || ("2.".equals(majorStr) && myFocusPresentIndex == 3) || ("3".equals(majorStr) && myFocusPresentIndex == 3) || ("3.".equals(majorStr) && myFocusPresentIndex == 3)) {
                // empty or still being typed: not shown as error, incomplete
                // input is remembered in a flag instead
                setDefaultTheme(myAntennaUI.getPlatyVSWRMajorTxtField());
                if (majorStr != null && !majorStr.equals("")) {

                    isIncompleteVswrMajorFlag = true;
                } else {
                    isIncompleteVswrMajorFlag = false;
                }
                EMLogger.logMethodExit();
                return true;
            }
            isIncompleteVswrMajorFlag = false;
            majorLoss = Float.parseFloat(majorStr);
            // An empty minor field becomes -99999 so the parse succeeds and the major value is
            // still range-checked.
            if (minorStr.equalsIgnoreCase("")) {

                minorStr = "-99999";
            }
            minorLoss = Float.parseFloat(minorStr);
            if (ResultType.VALRES_SUCCESS.equals(CombinerRangeChecks.validateVSWRMajorLimit(minorLoss, majorLoss).getValidationResult())) {
                setDefaultTheme(myAntennaUI.getPlatyVSWRMajorTxtField());
                EMLogger.logMethodExit();
                return true;
            }
        } catch (Exception e) {
            EMLogger.logError("Parse float exception" + e.getMessage(), e);
        }
        isErrorPresentList[3] = true;
        myErrorIconPresentIndex = 3;
        setErrorTheme(myAntennaUI.getPlatyVSWRMajorTxtField());
        this.hideAllErrorIcons();

        myAntennaUI.getPlatyVSWRMajorErrorLbl().setVisible(true);
        myAntennaUI.getPlatyErrorLbl().setVisible(true);
        myAntennaUI.getPlatyErrorDescriptionLbl().setVisible(true);
        myAntennaUI.getPlatyErrorDescriptionLbl().setText(myBuilder.getMessageFromResBundle(ResourceBundleType.COMM_ANTENNA_VSWR_MAJOR_ERROR_LBL));
        // When both values parsed and the major is below the minor, the description is replaced by
        // the order message; after a parse failure the values keep what was parsed so far or 0.0.
        if (majorLoss < minorLoss) {
            myAntennaUI.getPlatyErrorDescriptionLbl().setText(myBuilder.getMessageFromResBundle(ResourceBundleType.COMM_ANTENNA_VSWR_MINOR_GREATER_MAJOR_ERROR_LBL));
            return false;
        }
        EMLogger.logMethodExit();
        return false;
    }

    /*
     * Validates the vswr min limit and sets the error flag
     */
    private boolean isVswrMinorValid() {
        // Mirror of isVswrMajorValid for the minor field: the partial entries "1", "1.", "2" and
        // "2." pass while it has focus (index 2), and an empty major field becomes 99999 so the
        // parse succeeds.
        EMLogger.logMethodEntry();
        float majorLoss = 0.0f, minorLoss = 0.0f;
        // unable to parse.by default set to zero
        String majorStr = myAntennaUI.getPlatyVSWRMajorTxtField().getText();
        String minorStr = myAntennaUI.getPlatyVSWRMinorTxtField().getText();
        try {

            if (minorStr == null || minorStr.equals("") || ("1".equals(minorStr) && myFocusPresentIndex == 2) || ("2".equals(minorStr) && myFocusPresentIndex == 2) || ("2.".equals(minorStr) && myFocusPresentIndex == 2) || ("1.".equals(minorStr) && myFocusPresentIndex == 2)) {
                // empty or still being typed: not shown as error, incomplete
                // input is remembered in a flag instead
                setDefaultTheme(myAntennaUI.getPlatyVSWRMinorTxtField());
                if (minorStr != null && !minorStr.equals("")) {
                    isIncompleteVswrMinorFlag = true;
                } else {
                    isIncompleteVswrMinorFlag = false;
                }

                EMLogger.logMethodExit();
                return true;
            }
            isIncompleteVswrMinorFlag = false;
            isIncompleteVswrMinorFlag = false;
            minorLoss = Float.parseFloat(minorStr);
            if (majorStr.equalsIgnoreCase("")) {
                majorStr = "99999";

            }
            majorLoss = Float.parseFloat(majorStr);
            if (ResultType.VALRES_SUCCESS.equals(CombinerRangeChecks.validateVSWRMinorLimit(minorLoss, majorLoss).getValidationResult())) {
                setDefaultTheme(myAntennaUI.getPlatyVSWRMinorTxtField());
                EMLogger.logMethodExit();
                return true;
            }
        } catch (Exception e) {
            EMLogger.logError("Parse float exception" + e.getMessage(), e);
        }
        isErrorPresentList[2] = true;
        myErrorIconPresentIndex = 2;
        setErrorTheme(myAntennaUI.getPlatyVSWRMinorTxtField());
        this.hideAllErrorIcons();

        myAntennaUI.getPlatyVSWRMinorErrorLbl().setVisible(true);
        myAntennaUI.getPlatyErrorLbl().setVisible(true);
        myAntennaUI.getPlatyErrorDescriptionLbl().setVisible(true);
        myAntennaUI.getPlatyErrorDescriptionLbl().setText(myBuilder.getMessageFromResBundle(ResourceBundleType.COMM_ANTENNA_VSWR_MINOR_ERROR_LBL));
        if (majorLoss < minorLoss) {
            myAntennaUI.getPlatyErrorDescriptionLbl().setText(myBuilder.getMessageFromResBundle(ResourceBundleType.COMM_ANTENNA_VSWR_MINOR_GREATER_MAJOR_ERROR_LBL));
            return false;
        }
        EMLogger.logMethodExit();
        return false;
    }

    /*
     * Validates the current lower and sets the error flag
     */
    private boolean isCurrentLowerValid() {
        // Filled text must parse as an int and pass validateMHACurrentLowerVal; a failure sets
        // flag 6 and shows its icon. Empty text is mandatory or not according to the MHA type read
        // from the combo box; an unmapped combo text passes a null type to the cardinality.
        EMLogger.logMethodEntry();
        String currentLowerStr = myAntennaUI.getPlatyCurrentLowerTxtField().getText();
        if (currentLowerStr != null && !"".equals(currentLowerStr)) {
            try {
                int lowerCurrent = Integer.parseInt(currentLowerStr);
                if (ResultType.VALRES_SUCCESS.equals(AntennaRangeChecks.validateMHACurrentLowerVal(lowerCurrent).getValidationResult())) {
                    setDefaultTheme(myAntennaUI.getPlatyCurrentLowerTxtField());
                    EMLogger.logMethodExit();
                    return true;
                }
            } catch (NumberFormatException e) {
                EMLogger.logError("Parse int exception" + e.getMessage(), e);
            }

            isErrorPresentList[6] = true;
            myErrorIconPresentIndex = 6;
            setErrorTheme(myAntennaUI.getPlatyCurrentLowerTxtField());
            this.hideAllErrorIcons();

            myAntennaUI.getPlatyLowerCurrentErrorLbl().setVisible(true);
            myAntennaUI.getPlatyErrorLbl().setVisible(true);
            myAntennaUI.getPlatyErrorDescriptionLbl().setVisible(true);
            myAntennaUI.getPlatyErrorDescriptionLbl().setText(myBuilder.getMessageFromResBundle(ResourceBundleType.COMM_ANTENNA_MHA_LOWER_CURRENT_ERROR_LBL));
            EMLogger.logMethodExit();
            return false;
        }
        MHAType mha = null;
        try {
            mha = MHAType.getTsc((String) myAntennaUI.getJMHATypeComboBox().getSelectedItem());
        } catch (EMException e) {
            EMLogger.logError("Unexpected value found in comboBox" + e.getMessage(), e);
        }
        if (myMoCardinality.isMhaCurrentLowerMandatory(mha)) {
            setMandatoryTheme(myAntennaUI.getPlatyCurrentLowerTxtField());
            EMLogger.logMethodExit();
            return false;
        }
        setDefaultTheme(myAntennaUI.getPlatyCurrentLowerTxtField());
        EMLogger.logMethodExit();
        return true;
    }

    /*
     * Validates the current upper and sets the error flag
     */
    private boolean isCurrentUpperValid() {
        // Same as isCurrentLowerValid for the upper current, with flag and icon index 7 and
        // validateMHACurrentUpperVal.
        EMLogger.logMethodEntry();
        String upperCurrentStr = myAntennaUI.getPlatyCurrentUpperTxtField().getText();
        if (upperCurrentStr != null && !"".equals(upperCurrentStr)) {
            try {
                int upperCurrent = Integer.parseInt(myAntennaUI.getPlatyCurrentUpperTxtField().getText());
                if (ResultType.VALRES_SUCCESS.equals(AntennaRangeChecks.validateMHACurrentUpperVal(upperCurrent).getValidationResult())) {
                    setDefaultTheme(myAntennaUI.getPlatyCurrentUpperTxtField());
                    EMLogger.logMethodExit();
                    return true;
                }
            } catch (Exception e) {
                EMLogger.logError("Parse int exception" + e.getMessage(), e);
            }

            isErrorPresentList[7] = true;
            myErrorIconPresentIndex = 7;
            setErrorTheme(myAntennaUI.getPlatyCurrentUpperTxtField());
            this.hideAllErrorIcons();
            myAntennaUI.getPlatyUpperCurrenterrorLbl().setVisible(true);
            myAntennaUI.getPlatyErrorLbl().setVisible(true);
            myAntennaUI.getPlatyErrorDescriptionLbl().setVisible(true);
            myAntennaUI.getPlatyErrorDescriptionLbl().setText(myBuilder.getMessageFromResBundle(ResourceBundleType.COMM_ANTENNA_MHA_UPPER_CURRENT_ERROR_LBL));
            EMLogger.logMethodExit();
            return false;
        }
        MHAType mha = null;
        try {
            mha = MHAType.getTsc((String) myAntennaUI.getJMHATypeComboBox().getSelectedItem());
        } catch (EMException e) {
            EMLogger.logError("Unexpected value found in comboBox" + e.getMessage(), e);
        }
        if (myMoCardinality.isMhaCurrentUpperMandatory(mha)) {
            setMandatoryTheme(myAntennaUI.getPlatyCurrentUpperTxtField());
            EMLogger.logMethodExit();
            return false;
        }
        setDefaultTheme(myAntennaUI.getPlatyCurrentUpperTxtField());
        EMLogger.logMethodExit();
        return true;
    }

    /*
     * Sets mandatory theme
     */
    private void setMandatoryTheme(EMTextField component) {
        // Marks the field as a mandatory entry and resets the text colour; the background is not
        // changed here.
        EMLogger.logMethodEntry();
        component.setMandatoryEntry(true);
        component.setForeground(EpsilonTheme.getBlack());
        EMLogger.logMethodExit();
    }

    /*
     * Sets default/valid theme
     */
    private void setDefaultTheme(JComponent component) {
        EMLogger.logMethodEntry();
        component.setBackground(EpsilonTheme.getWhite());
        component.setForeground(EpsilonTheme.getBlack());
        EMLogger.logMethodExit();
    }

    /*
     * Sets error theme
     */
    private void setErrorTheme(JComponent component) {
        EMLogger.logMethodEntry();
        component.setBackground(EpsilonTheme.getErrorField());
        component.setForeground(EpsilonTheme.getWhite());
        EMLogger.logMethodExit();
    }

    /*
     * Updates the Buttons on Mast to the state when no Antenna MO is present
     */
    private void updateEmptyAntButton() {
        // Greys all 24 mast buttons and removes their icons when the SCF model has no antennas.
        EMLogger.logMethodEntry();
        for (int antennaNumber = 1; antennaNumber <= 24; antennaNumber++) {
            try {

                myAntennaUI.getPlatyAntBtn(myBuilder.getTsc(antennaNumber)).setIcon(null);
                myAntennaUI.getPlatyAntBtn(myBuilder.getTsc(antennaNumber)).setBackground(new Color(200, 200, 200));
            } catch (EMException e) {
                EMLogger.logError("Invalid Antenna Number" + e.getMessage(), e);
            }

        }
        EMLogger.logMethodExit();
    }

    /*
     * Updates a Button on Mast corresponding to index
     */
    private void updateAntButton(int index) {
        // SELECTED gets its own colour and, through getIconUpdatedButton, no error image, so a
        // selected slot in error shows no mast error icon until another slot is chosen.
        EMLogger.logMethodEntry();

        if (ListItemType.SELECTED.equals(mylistInfo[index])) {
            JComponent tempAntBtn = getIconUpdatedButton(index, ListItemType.SELECTED);
            tempAntBtn.setBackground(new Color(204, 204, 255));
        } else if (ListItemType.NOT_EXIST.equals(mylistInfo[index])) {
            JComponent tempAntBtn = getIconUpdatedButton(index, ListItemType.NOT_EXIST);
            tempAntBtn.setBackground(new Color(200, 200, 200));
        } else if (ListItemType.ERROR.equals(mylistInfo[index])) {
            JComponent tempAntBtn = getIconUpdatedButton(index, ListItemType.ERROR);
            tempAntBtn.setBackground(new Color(230, 230, 230));
        } else if (ListItemType.EXIST.equals(mylistInfo[index])) {
            JComponent tempAntBtn = getIconUpdatedButton(index, ListItemType.EXIST);
            tempAntBtn.setBackground(new Color(230, 230, 230));
        }
        EMLogger.logMethodExit();
    }

    /*
     * This method updates the mast panel, incase no data is received from SCF
     */
    private void getUpdatedMastPanel(SCFDataModel scfDataModel) {
        // Example: with only antennas 1 to 6 present the scan reaches 24, so the pane is reset;
        // the empty label is shown again only when the SCF antenna list is empty.
        EMLogger.logMethodEntry();
        // only when antennas 13 to 24 are all of ListItemType.NOT_EXIST,
        // setAntennaSplitPaneToDefault() is called
        int index = 12;
        while (index < 24) {
            if (ListItemType.NOT_EXIST.equals(mylistInfo[index])) {
                index++;
            } else {
                break;
            }
        }
        if (index == 24) {
            myAntennaUI.setAntennaSplitPaneToDefault();
            if (null == scfDataModel.getMyBTScmData().getMyAntennaList() || scfDataModel.getMyBTScmData().getMyAntennaList().isEmpty()) {
                myAntennaUI.displayEmptyAntennaLbl();
            }
        }
        EMLogger.logMethodExit();
    }

    /*
     * Updates a Button on Mast with error icon
     */
    private JComponent getIconUpdatedButton(int index, ListItemType itemType) {
        // Sets or clears the small error image on the mast label for index + 1 and returns that
        // mast button for the caller to colour; an AntennaNumber the builder rejects gives null.
        EMLogger.logMethodEntry();
        try {
            if (ListItemType.ERROR.equals(itemType)) {

                myAntennaUI.getPlatyAntErrorLbl(myBuilder.getTsc((index + 1))).setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));
            } else {
                myAntennaUI.getPlatyAntErrorLbl(myBuilder.getTsc((index + 1))).setIcon(null);
            }
            EMLogger.logMethodExit();
            return myAntennaUI.getPlatyAntBtn(myBuilder.getTsc((index + 1)));
        } catch (EMException e) {
            EMLogger.logError("Method called with invalid argument" + e.getMessage(), e);
            EMLogger.logMethodExit();
            return null;
        }
    }

    /*
     * Circularly search and find an existing/error MO from ListItemTypes of All
     * mastpanel antennas corresponding to current index, return index value.
     * Returns 0 if no such index value is present
     */
    private int selectNewIndex(int fromIndex) {
        // Searches forward from fromIndex, then wraps to 0. Example: only slots 4 and 9 exist;
        // fromIndex 6 gives 9 and fromIndex 10 wraps to 4. With no existing slot it returns 0 even
        // though slot 0 is NOT_EXIST.
        int i = fromIndex;
        while (i < 24) {
            if (mylistInfo[i] == ListItemType.NOT_EXIST) {
                i++;
            } else {
                return i;
            }
        }

        if (i == 24) {

            i = 0;
            while (i < fromIndex) {
                if (mylistInfo[i] == ListItemType.NOT_EXIST) {
                    i++;
                } else {
                    return i;
                }
            }
        }
        return 0;

    }

    /*
     * Hides all error icons.
     */
    private void hideAllErrorIcons() {
        // Each failing field check calls this before showing its own icon, so at most one field
        // icon and one description are visible at a time.
        EMLogger.logMethodEntry();
        myAntennaUI.getPlatyErrorLbl().setVisible(false);
        myAntennaUI.getPlatyErrorDescriptionLbl().setVisible(false);
        myAntennaUI.getPlatyLowerCurrentErrorLbl().setVisible(false);
        myAntennaUI.getPlatyProductErrorLbl().setVisible(false);
        myAntennaUI.getPlatySerialErrorLbl().setVisible(false);
        myAntennaUI.getPlatyMHAProductErrorLbl().setVisible(false);
        myAntennaUI.getPlatyMHASerialErrorLbl().setVisible(false);
        myAntennaUI.getPlatyUpperCurrenterrorLbl().setVisible(false);
        myAntennaUI.getPlatyVSWRMajorErrorLbl().setVisible(false);
        myAntennaUI.getPlatyVSWRMinorErrorLbl().setVisible(false);
        EMLogger.logMethodExit();
    }

    /*
     * Update current model, then select a new index Antenna from Antenna
     * Button.Update screen and Select current index antenna
     */
    private void updateScreenAndModel(int newIndex) {
        // Empty slots cannot be selected: a popup is shown and nothing else changes. Otherwise the
        // SCF model and the current slot are updated, the old slot's saved state, possibly ERROR,
        // becomes its visible state, and the new slot's state is saved, marked SELECTED and shown.
        EMLogger.logMethodEntry();
        if (ListItemType.NOT_EXIST.equals(mylistInfo[newIndex])) {
            showNoAntennaInfoPopup();
            return;
        }

        try {
            // A failure to write the SCF model is logged and the switch goes ahead.
            this.updateDataModel(myScfDataModel);
        } catch (EMException e) {
            EMLogger.logError("Error in SCFDataModel" + e.getMessage(), e);
        }
        this.updateModelFromScreen();

        // modifying error status after update
        mylistInfo[mySelectedIndex] = myPrevStateOfCurrScreen;

        // refresh the button of the previously selected antenna
        this.updateAntButton(mySelectedIndex);

        // keep the status of the newly selected index and mark it selected
        mySelectedIndex = newIndex;
        // The new slot's real state must be saved before SELECTED overwrites it; later validity
        // checks read it from here.
        myPrevStateOfCurrScreen = mylistInfo[mySelectedIndex];
        mylistInfo[mySelectedIndex] = ListItemType.SELECTED;
        this.updateAntButton(mySelectedIndex);
        this.populateScreenFromModel(mySelectedIndex);
        EMLogger.logMethodExit();
    }

    /*
     * Validate All Fields on screen with selected mode and sets error flags
     */
    private void validateAllOnScreen() {
        // Clears every error flag and icon and resets a saved ERROR to EXIST, then runs the eight
        // field checks; any failure turns EXIST into ERROR while NOT_EXIST stays. Each failing
        // check hides the others' icons, so the last failing one in this order keeps it: upper,
        // lower, MHA serial, MHA product, VSWR major, VSWR minor, serial, product type.
        EMLogger.logMethodEntry();
        hideAllErrorIcons();
        // reset all panes states in isErrorPresentList
        for (int i = 0; i < 8; i++) {
            isErrorPresentList[i] = false;
        }
        if (ListItemType.ERROR.equals(myPrevStateOfCurrScreen)) {
            myPrevStateOfCurrScreen = ListItemType.EXIST;
        }
        boolean tempPaneStatus;
        tempPaneStatus = isCurrentUpperValid();
        if (!tempPaneStatus && ListItemType.EXIST.equals(myPrevStateOfCurrScreen)) {
            myPrevStateOfCurrScreen = ListItemType.ERROR;
        }

        tempPaneStatus = isCurrentLowerValid();
        if (!tempPaneStatus && ListItemType.EXIST.equals(myPrevStateOfCurrScreen)) {
            myPrevStateOfCurrScreen = ListItemType.ERROR;
        }

        tempPaneStatus = isMHASerialNoValid();
        if (!tempPaneStatus && ListItemType.EXIST.equals(myPrevStateOfCurrScreen)) {
            myPrevStateOfCurrScreen = ListItemType.ERROR;
        }

        tempPaneStatus = isMHAProdTypeValid();
        if (!tempPaneStatus && ListItemType.EXIST.equals(myPrevStateOfCurrScreen)) {
            myPrevStateOfCurrScreen = ListItemType.ERROR;
        }

        tempPaneStatus = isVswrMajorValid();
        if (!tempPaneStatus && ListItemType.EXIST.equals(myPrevStateOfCurrScreen)) {
            myPrevStateOfCurrScreen = ListItemType.ERROR;
        }

        tempPaneStatus = isVswrMinorValid();
        if (!tempPaneStatus && ListItemType.EXIST.equals(myPrevStateOfCurrScreen)) {
            myPrevStateOfCurrScreen = ListItemType.ERROR;
        }

        tempPaneStatus = isSerialNoValid();
        if (!tempPaneStatus && ListItemType.EXIST.equals(myPrevStateOfCurrScreen)) {
            myPrevStateOfCurrScreen = ListItemType.ERROR;
        }

        tempPaneStatus = isProdTypeValid();
        if (!tempPaneStatus && ListItemType.EXIST.equals(myPrevStateOfCurrScreen)) {
            myPrevStateOfCurrScreen = ListItemType.ERROR;
        }
        // Next is decided with the saved state briefly in mylistInfo so isDataValid sees the fresh
        // result; the slot's previous value is restored afterwards.
        ListItemType tempState = mylistInfo[mySelectedIndex];
        mylistInfo[mySelectedIndex] = myPrevStateOfCurrScreen;
        if (null != myWizardref) {
            if (isDataValid(null, null)) {

                myWizardref.setNextState(ButtonStateType.ENABLED);
            } else {

                myWizardref.setNextState(ButtonStateType.DISABLED);
            }
        }
        mylistInfo[mySelectedIndex] = tempState;
        EMLogger.logMethodExit();
    }

    /**
     * Only EXIST can change, so a saved ERROR stays until validateAllOnScreen resets it, and a
     * NOT_EXIST slot never becomes ERROR.
     */
    private void updateprevStateOfCurrScreen(ListItemType presentType) {
        EMLogger.logMethodEntry();
        // if screen is exist we can only update
        if (ListItemType.EXIST.equals(myPrevStateOfCurrScreen)) {
            myPrevStateOfCurrScreen = presentType;
        }
        EMLogger.logMethodExit();
    }

    /**
     * Antenna UI builder for AntennaUI controller.
     */
    protected class AntennaUIControllerBuilder {
        /**
         * This getter method for AntennaCardinality class for creating
         * reference for the same.
         * 
         * @return -- AntennaCardinality for passed FileType
         */
        public AntennaCardinality getCardinalityRef(FileType fileType) {
            // launchWizardUI and isDataValid pass the file type mapped from the wizard mode.
            AntennaCardinality cardinality = AntennaCardinality.getAntennaCardinality(fileType);
            return cardinality;
        }

        /**
         * getter method for AntennaNumber.
         * 
         * @return AntennaNumber for that antennaNumber.
         */

        public AntennaNumber getTsc(int antennaNumber) throws EMException {
            // Maps a one-based antenna number to the AntennaNumber by which the UI looks up mast
            // buttons and error labels; throws EMException for numbers it rejects.
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return AntennaNumber.getTsc(antennaNumber);
        }

        /**
         * Default empty constructor for AntennaUIControllerBuilder.
         */
        public AntennaUIControllerBuilder() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

        /**
         * getter method for AntennaUI.
         * 
         * @return -- AntennaUI reference.
         */
        public AntennaUI getAntennaUIReference() {
            // Creates a new AntennaUI on each call; launchWizardUI calls it only while myAntennaUI
            // is null.
            return new AntennaUI();
        }

        /**
         * Method gets the value from ResourceBundle according to enum passed.
         * 
         * @param paramName
         *            key for getting the value from ResourceBundle.
         * @return string value
         */
        public String getMessageFromResBundle(ResourceBundleType paramName) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Looks up the text for the given key through CommissioningUtil; the field checks use
            // it for their error descriptions.
            return CommissioningUtil.getFromResourceBundle(paramName);
        }

        /**
         * Shows an information popup.
         * 
         * @param alertTitle
         *            -- heading of the popup.
         * @param desc
         *            -- description text.
         * @param dialogTitle
         *            -- title of the dialog.
         * @throws EMException
         *             if the popup cannot be shown.
         */
        public void showInfoPopup(String alertTitle, String desc, String dialogTitle) throws EMException {
            EMLogger.logMethodEntry();
            // Used by showNoAntennaInfoPopup; an EMException from the dialog reaches that caller,
            // which logs it.
            Popup.informationDialog(alertTitle, desc, dialogTitle);
            EMLogger.logMethodExit();
        }

        /**
         * This getter method for PopupContext param.
         * 
         * @return -- PopupContext param.
         */
        public PopupContext getPopupContextInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // A new PopupContext per call, which getPopupContext then configures.
            return new PopupContext();

        }

        /**
         * Queues r on the Swing event thread; suspendUIController uses it to tear down the UI.
         */
        public void invokeLater(Runnable r) {
            EMLogger.logMethodEntry();
            SwingUtilities.invokeLater(r);
            EMLogger.logMethodExit();
        }

    }

    /**
     * get selected mode .
     * 
     * @return mode type.
     */
    @Override
    public WizardModeType getSelectedMode() {
        // Mode from the last launchWizardUI, or UnknownMode before any launch.
        return myWizardMode;
    }

    /**
     * method returns whether popup is required or not.
     * 
     * @return -- PopupContext object.
     */
    @Override
    public PopupContext getPopupContext() {
        // Popups are allowed in both cases. The context is PWE_SETTINGS_SENT when the wizard
        // reports PWE settings sent and the fallback mode is not PWEMode (a null mode counts as
        // not PWEMode); otherwise SCF_NOT_SENT.
        PopupContext popUpContext = myBuilder.getPopupContextInstance();
        popUpContext.setPopupAllowed(true);
        if (myWizardref.getPWESettingsSentFlag() && (getPIUModeTypeFromFallBackDataModel() != ModeType.PWEMode)) {
            popUpContext.setMySCreenContextType(ScreenContextType.PWE_SETTINGS_SENT);

        } else {
            popUpContext.setMySCreenContextType(ScreenContextType.SCF_NOT_SENT);
        }
        return popUpContext;
    }

    /**
     * This method returns the mode type from the fall back config data
     * model and returns null if not present.
     * 
     * @return -- ModeType mode, or null if not present.
     */
    private ModeType getPIUModeTypeFromFallBackDataModel() {
        // Any null link in the fallback data chain is caught, logged and reported as a null mode.
        try {
            SCFDataModel fallbackdata = myWizardref.getFallBackData();
            return fallbackdata.getMyTRScmData().getMyTRENEmo().getMyModeType();
        } catch (NullPointerException e) {
            EMLogger.logError(e.getMessage(), e);
            return null;
        }
    }

    /**
     * Checks whether any of the available Antenna Data Models has HIGH MHA
     * Type with the Band type not defined (null or the default "select one
     * band" value).
     * 
     * @return returns whether every High MHA has a Receive Band configured.
     */

    private boolean isAllMHARecieveBandSelected() {
        // Returns true before a cardinality or local list exists, so the flag set during early
        // loading does not block Next.
        if (myMoCardinality == null || null == myAntennaModelList) {
            return true;
        }
        // checks for if default value is selected or not
        String bandType = CommissioningUtil.getFromResourceBundle(ResourceBundleType.SELECT_ONE_BAND);

        for (int i = 0; i < 24; i++) {
            AntennaModel tempModel = (AntennaModel) myAntennaModelList.get(i);
            if (tempModel != null && MHAType.HIGH.equals((tempModel.getMHAType()))) {
                // Example: a HIGH slot whose network type is null, or whose text equals the
                // "select one band" entry, makes the result false at once.
                if (tempModel.getnetworkType() == null || tempModel.getnetworkType().getNetworkTypeStr().equals(bandType)) {
                    return false;
                }
            }
        }
        return true;

    }

    /**
     * Sets no state; launchWizardUI performs all setup.
     */
    @Override
    public void init(BTSParamInfoInterface btsParamInfoInterface, SCFDataModel scfDataModel) {
        EMLogger.logInfo("This method is not initilizing anything.");
    }

}
