package com.nokia.ebts.eem.transmission.condition;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.ConflictContextType;
import com.nokia.ebts.eem.transmission.commonallocations.signalClassifier;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnUIController;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCallerInterface;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCellDataDisplay;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterFaceComboItem;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Acts as the action, focus, mouse and key listener of the condition dialog, and as the caller
 * that the PDH frame reports cell picks to. Among the AWT listener methods, only actionPerformed,
 * focusGained and mouseClicked do work; the rest just log.
 */
public class ConditionBitUIController implements ActionListener, FocusListener, MouseListener, KeyListener,
      PDHFrameCallerInterface {
   /**
    * Main transmission controller, resolved in initialize through the builder according to
    * myContext. It supplies the SCF model handler, the common PDH allocation controller, the
    * licence names map and the licensing utility.
    */
   private TransmissionBaseController myTrsMainController = null;

   /**
    * The condition being edited, kept only when the incoming data already had a first-point
    * timeslot. While it is non-null the dialog is in modify mode and OK calls modifyCondition
    * instead of addCondition.
    */
   private ConditionData myConditionData = null;

   /**
    * Owner of the dialog: supplies the signal grid of each interface through
    * getCommonAllocationsForCondition and receives the finished condition and the optional cross
    * connection.
    */
   private ConditionMainControllerInterface myController = null;

   /**
    * Frame controller created in launchUI over myCellData; it calls back the
    * PDHFrameCallerInterface methods of this class when cells are picked or cleared.
    */
   private PDHFrameUIController myPDHFrameController = null;

   /**
    * Background of time slot 0 reservation cells, which can neither be hovered nor selected.
    */
   private Color myUnavailableColor = Color.DARK_GRAY;

   /**
    * Background of cells that hold other allocations, and of the other condition point's cell when
    * both points share an interface.
    */
   private Color myReservedColor = Color.GRAY;

   /**
    * Background of cells that already carry a masked or uni-directional cross connection or a
    * condition; a condition bit may still be placed there.
    */
   private Color myCompatibleAllocationColor = new Color(116, 169, 162);

   private Color myFreeColor = Color.WHITE;

   /**
    * Cell size in pixels that the builder hands to the PDH frame controller: 20 wide and 11 high.
    */
   private final static int CELL_WIDTH = 20;

   private final static int CELL_HEIGHT = 11;

   /**
    * Factory for collaborators, dialogs and messages, and the scheduler for most UI updates in
    * this class through its invokeLater.
    */
   private ConditionBitUIControllerBuilder myBuilder = null;
   
   // The interface on which the condition is allocated
   private InterfaceIDType[] mySelectedInterface = { InterfaceIDType.IF_1, InterfaceIDType.IF_1 };
   
   // The interface(with relay index) on which the condition is allocated
   private InterFaceComboItem[] mySelectedRelayInterface = { 
      new InterFaceComboItem(1),
      new InterFaceComboItem(1) };

   // timeslot on which the condition is allocated
   private SignalTimeSlotType[] mySelectedTimeslot = { null, null };

   // bit on which the condition is allocated
   private BitType[] mySelectedBit = { null, null };

   // The condition Type selected
   private ConditionType mySelectedConditionType = ConditionType.PRIORITY;

   // is the user changes any CheckBox State
   private boolean myIsCheckBoxStateChanged = false;

   /**
    * Index of condition point 1 and of condition point 2 in the per-point arrays above.
    */
   private static final int CONDITION_1_INDEX = 0;

   private static final int CONDITION_2_INDEX = 1;

   // the current number of cross connections
   private int myNoOfCrossConnections;

   /**
    * Line interface associations, pointed at the latest SCF model before each interface count or
    * interface mode lookup.
    */
   private LineInterfaceAssociations myLIFAssociations = null;

   // the scf instance handler fetched from the transmission main controller
   private SCFModelInstanceHandler mySCFModelInstanceHandler = null;

   // the data to set on the cells of the PDH Platform
   private PDHFrameCellDataDisplay[][] myCellData = null;

   // the index that gives us the condition being configured
   private int mySelectedCondition_Index = 0;

   /**
    * Dialog view created in launchUI; it is null before that, which getIsConditionLaunch checks.
    */
   private ConditionBitUI myConditionUI = null;

   /**
    * Whether conflicts exist; decides whether the conflicts button is visible once launchUI has
    * created the dialog.
    */
   private boolean myconflictFlag;

   /**
    * Set when the saved location of condition point 1 no longer holds a signal that a condition
    * may sit on, and OK stays disabled while it is set. It is cleared when the user clears that
    * point's cell or picks an interface on which the location fits.
    */
   private boolean myBooleanCond1Overlap;

   /**
    * The same flag for condition point 2; it is also cleared when priority switching drops point
    * 2.
    */
   private boolean myBooleanCond2Overlap;

   /**
    * Set by updateEqualCondOverlap when, in equal switching, both points name the same interface,
    * timeslot and bit. It blocks OK and shows an error until a cell is cleared or the points
    * differ again.
    */
   private boolean myBothCondOverlap;

   // Member variables to store No.of.Inactive, Active condition bits
   private int myInactiveConditionsNumber;

   /**
    * Working counts of active and inactive condition bits, seeded from the common PDH allocation
    * controller and adjusted as cells are picked or cleared. A pick that would add a new condition
    * bit is refused once a limited count goes past 16.
    */
   private int myActiveConditionsNumber;

   // functionality ID
   private FunctionalityIDType myFunctionalityIDType;
   
   /**
    * Cross connection type that fits the signals under the chosen bits, as decided by
    * getCrossConnectionToBeCreated. Null means none will be created; conditionOKOperation builds a
    * cross connection only for MASKED_BI_DIRECTIONAL or UNI_DIRECTIONAL_FIXED_DATA.
    */
   private CrossConnectionType myCrossConnToBeCreated;

   // to get the existing allocations for that interface
   private CrossConnAssociations myCrossConnAssociations;

   /**
    * Launch context, standalone transmission or commissioning wizard; any other value makes
    * initialize throw. Standalone launches over a CrossConnUIController also paint active-bank
    * conflicts on the grid.
    */
   private ContextType myContext;
   
   /**
    * Number of rows of the PDH grid, set in launchUI to 25 for T1 and to 32 otherwise. It stays -1
    * until then, so the cell grid must not be built before launchUI.
    */
   private int myNumTimeSlots = -1;
   
   /**
    * Licensing helper from the main controller, used for the licence indicator and for the licence
    * button's information message.
    */
   private LicensingUtility myLicenceUtilityRef;
         
   /**
    * Licence code for cross connections when they are under licence control, otherwise null; it is
    * the key into the main controller's licence names map.
    */
   private Integer myLicenceCode;
   
   /**
    * Relay mode: interfaces are shown through InterFaceComboItem entries, and only interfaces that
    * have a name are counted.
    */
   private boolean isRelayMode = false;
   
   /**
    * Whether the auto-create cross connection box should be ticked. It is seeded from the
    * condition data, updated by checkbox events, and forced to true by
    * setCheckBoxEnabledAndSelected.
    */
   private boolean isAutoCrossConnChecked = false;
   
   /**
    * Builds the controller in non-relay mode, because the isRelayMode value passed on is the
    * field, which still holds its false initialiser at this point. If the main controller cannot
    * be found, the failure is only logged and the object is left without its collaborators.
    */
   public ConditionBitUIController(int ccCount, ConditionMainControllerInterface ctrl, ConditionData cndData,
         boolean isConflictPresent, FunctionalityIDType functionality, ContextType context) {
      try {
         initialize(ccCount, ctrl, cndData, new ConditionBitUIControllerBuilder(), isConflictPresent, functionality,
               context, isRelayMode);
      } catch (EMException e) {
         EMLogger.logError("Controller was not found", e);
      }
   }
   
   /**
    * Same as the other constructor, but with an explicit relay mode. An EMException from the
    * controller lookup is logged and swallowed; an invalid context still escapes from initialize
    * as an EMRuntimeException.
    */
   public ConditionBitUIController(int ccCount, ConditionMainControllerInterface ctrl, ConditionData cndData,
         boolean isConflictPresent, FunctionalityIDType functionality, ContextType context, boolean isRelayMode) {
      try {
         initialize(ccCount, ctrl, cndData, new ConditionBitUIControllerBuilder(), isConflictPresent, functionality,
               context, isRelayMode);
      } catch (EMException e) {
         EMLogger.logError("Controller was not found", e);
      }
   }

   /**
    * Stores the arguments, resolves the main controller for the launch context, builds
    * associations from the latest SCF model, reads the current condition bit counts and copies the
    * incoming condition's points. The order matters: the main controller must be known before the
    * SCF handler, the counts and the licensing utility can be fetched from it.
    */
   private void initialize(int ccCount, ConditionMainControllerInterface ctrlRef, ConditionData conditionData,
         ConditionBitUIControllerBuilder builder, boolean isConflictPresent, FunctionalityIDType functionality,
         ContextType context, boolean isRelayMode) throws EMException {

      // Setting the reference of the condition main controller
      myController = ctrlRef;

      myBuilder = builder;

      myNoOfCrossConnections = ccCount;
      myconflictFlag = isConflictPresent;
      myFunctionalityIDType = functionality;
      myContext = context;
      this.isRelayMode = isRelayMode;
      // Null condition data leaves the box unticked.
      isAutoCrossConnChecked = conditionData != null && conditionData.getAutoCrossConnectionCheckboxState();
      
      // Standalone launches take the transmission main UI controller from the controller
      // repository; wizard launches take the commissioning UI controller from the wizard
      // repository.
      if (myContext == ContextType.LAUNCHED_STANDALONE) {
         EMLogger.logInfo("ConditionBitUIController initiated in Transmission");
         myTrsMainController = (TransmissionMainUIController) myBuilder
               .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
      } else if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
         EMLogger.logInfo("ConditionBitUIController initiated in Commissioning wizard");
         myTrsMainController = (TransmissionMainCommWizardUIController) myBuilder
               .getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
      } else {
         // Any other context ends construction with a runtime exception that wraps
         // INVALID_ARGUMENT.
         Exception e = new EMException(EMErrorCodes.INVALID_ARGUMENT);
         EMLogger.logError("ConditionBitUIController initiated by  invalid context ");
         throw new EMRuntimeException(e, "Unexpected Parameter passed " + myContext.toString());
      }
      mySCFModelInstanceHandler = myTrsMainController.getSCFModelInstanceHandlerRef(); 
      
      myCrossConnAssociations = myBuilder.createCrossConnAssociations(mySCFModelInstanceHandler.getLatestScfModel());

      myLIFAssociations = myBuilder.createLineInterfaceAssociations(mySCFModelInstanceHandler.getLatestScfModel());        

      // The counts are fetched once here; after this only updateNumOfConditionBits and
      // reduceConditionNumber change them.
      myActiveConditionsNumber = getActiveConditionsNumber();
      myInactiveConditionsNumber = getInactiveConditionsNumber();
      
      myLicenceUtilityRef = myBuilder.getLicensingUtilityRef(myTrsMainController);

      // With a first timeslot the condition already exists, so all points are copied and
      // myConditionData is kept, which puts the dialog in modify mode. Without one, only the
      // interfaces are taken as a preselection and the bits stay unset.
      if (conditionData != null) {
         SignalTimeSlotType condition1TS = conditionData.getFirstConditionTimeSlot();
         if (condition1TS != null) {
            myConditionData = conditionData;
            mySelectedConditionType = conditionData.getConditionType();
            mySelectedInterface[0] = conditionData.getFirstConditionInterface();
            // In relay mode the combo item is rebuilt from the interface number, so the combo
            // shows the same interface.
            if(isRelayMode){
               mySelectedRelayInterface[0] = new InterFaceComboItem(conditionData.getFirstConditionInterface().getInt());
            }
            // A missing second interface keeps the default IF_1 in slot 1.
            if (conditionData.getSecondConditionInterface() != null) {
               mySelectedInterface[1] = conditionData.getSecondConditionInterface();
               if(isRelayMode){
                  mySelectedRelayInterface[1] = new InterFaceComboItem(conditionData.getSecondConditionInterface().getInt());
               }
            }
            mySelectedTimeslot[0] = conditionData.getFirstConditionTimeSlot();
            mySelectedTimeslot[1] = conditionData.getSecondConditionTimeSlot();
            mySelectedBit[0] = conditionData.getFirstConditionStartBit();
            mySelectedBit[1] = conditionData.getSecondConditionStartBit();
         } else {
            mySelectedInterface[0] = conditionData.getFirstConditionInterface();
            if(isRelayMode){
               mySelectedRelayInterface[0] = new InterFaceComboItem(conditionData.getFirstConditionInterface().getInt());
            }
            if (conditionData.getSecondConditionInterface() != null) {
               mySelectedInterface[1] = conditionData.getSecondConditionInterface();
               if(isRelayMode){
                  mySelectedRelayInterface[1] = new InterFaceComboItem(conditionData.getSecondConditionInterface().getInt());
               }
            }
         }
      } else {
         // All points keep their defaults: IF_1 on both, with no timeslot or bit.
         EMLogger.logError("The Condition Data received is null");
      }
   }

   /**
    * Reads the active condition bit count from the common PDH allocation controller; only
    * ABIS_PROTECTION limits this count.
    */
   private int getActiveConditionsNumber() {

      CommonPDHAllocationController commonPDHAllocationController = myTrsMainController.getCommonPDHAllocationCtrlRef();
      return commonPDHAllocationController.getNumOfActiveConditionBits();
   }

   /**
    * Reads the inactive condition bit count; both ABIS_PROTECTION and CROSSCONN limit this count.
    */
   private int getInactiveConditionsNumber() {

      CommonPDHAllocationController commonPDHAllocationController = myTrsMainController.getCommonPDHAllocationCtrlRef();
      return commonPDHAllocationController.getNumOfInactiveConditionBits();
   }

   /**
    * Builds and shows the dialog. The timeslot count must be set before createPDHFrameCellData,
    * which sizes the grid with it. The frame controller and the UI must exist before the defaults
    * are pushed, because setDefaultValues and the selection helpers call both of them. It always
    * returns null.
    */
   public JComponent[] launchUI() {

      int intInterfacesNum = getMaximumInterfaces();
      myNumTimeSlots = getMaximumTimeSlotsPerInterface();

      // get the SignalType[][] of the interface
      SignalType[][] signals = myController.getCommonAllocationsForCondition(mySelectedInterface[mySelectedCondition_Index]);

      createPDHFrameCellData(signals);
      // Active-bank conflicts are painted only when the dialog is launched standalone from the
      // cross connection controller.
      if(myController instanceof CrossConnUIController && myContext == ContextType.LAUNCHED_STANDALONE) {
         showActiveConflicts(mySelectedInterface[mySelectedCondition_Index], signals);
      }
      // user defined no of timeslots on interface
      
      int rowOffset = 0;
      // With 25 rows (T1) the frame is told to shift its rows by one; with 32 rows no offset is
      // used.
      if(myNumTimeSlots-1 == 24){
         rowOffset = 1;
      }
      myPDHFrameController = myBuilder.createPDHFrameUIController(this, myCellData,rowOffset);
      EMPanel platyPnlFrame = (EMPanel) myPDHFrameController.launchUI(null)[0];

      myConditionUI = myBuilder.createConditionUI(platyPnlFrame, this);

      setConflictsButton();
      // no of interfaces on platform
      final int ifNum = intInterfacesNum;
      // set no of interfaces in the combo box
      Runnable run = new Runnable() {
         public void run() {
            myConditionUI.setMaximumInterfaces(ifNum, isRelayMode);
         }
      };
      // The size of the interface combo is set on the UI thread, together with the relay flag.
      myBuilder.invokeLater(run);

      // set the default values on the controller
      setDefaultValues();

      // set what selection you want on the pdh frame
      if (mySelectedTimeslot[mySelectedCondition_Index] == null) {

         // Nothing is chosen yet for the active point, so the frame starts in hover mode with 8k
         // granularity, the width used for every selection in this class.
         PDHGranularity selGranularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
         myPDHFrameController.startHovering(selGranularity);
      }
      
      run = new Runnable() {
         public void run() {
            // Listeners are registered after the default values have been queued, so those default
            // settings run before the listeners are attached.
            myConditionUI.registerListener();
         }
      };
      myBuilder.invokeLater(run);

      // update the OK Button state
      updateOKButtonState();
      // The OK state, the checkbox and info text, and the full-platform warning are all computed
      // from the defaults before the dialog is shown.
      updateCheckBoxStateAndInfo();
      updateIFAvailabilityStatus();
      Runnable doRun = new Runnable() {
         public void run() {
            // The licence indicator is refreshed on the UI thread.
            showLicenceIndication();
         }
      };
      myBuilder.invokeLater(doRun);
      // show the UI now
      myConditionUI.show();

      return null;
   }
   
   /**
    * Shows the licence-control indicator only when cross connections are under licence control and
    * the main controller knows a name for that licence code. Its tooltip is that name followed by
    * the licence control message; every other case hides the indicator.
    */
   private void showLicenceIndication() {
      EMLogger.logMethodEntry();
      myLicenceCode = myLicenceUtilityRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.CROSSCONNS);
      if(null != myLicenceCode){
         String licName = (String) myTrsMainController.getMyLicenceNamesMap().get(new LicenceCode(myLicenceCode));
         if(null != licName){
            myConditionUI.setLicCtrlToolTip( licName + " " +  myBuilder.getMessage(ResourceBundleType.LICENCE_CONTROL));
            myConditionUI.setLicCtrlVisibility(true);
         } else {
            myConditionUI.setLicCtrlVisibility(false);
         }
      } else {
         myConditionUI.setLicCtrlVisibility(false);
      }
   } 
   
   /**
    * False until launchUI has created the dialog; after that it is the dialog's own flag.
    */
   public boolean getIsConditionLaunch () {
      boolean result = false;
      if (myConditionUI != null) {
         result = myConditionUI.getIsConditionLaunch();
      }
      return result;
   }

   /**
    * Warns that no condition bit can be placed when a new condition is being created and no
    * interface has a usable cell. A cell counts as usable if it is FREE, CONDITION, MASKED_XC or
    * UNI_DIRECTIONAL_XC; in modify mode the search is skipped. For T1 only rows 1 to 24 are
    * searched, so timeslot 0 is left out; for other modes every row is searched.
    */
   private void updateIFAvailabilityStatus() {
      
      EMLogger.logMethodEntry();
      boolean isLocationFree = false;
      if (null == myConditionData) {
         myTrsMainController.getCommonPDHAllocationCtrlRef();
         LineInterfaceAssociations lifAssoc = new LineInterfaceAssociations(mySCFModelInstanceHandler.getLatestScfModel());
         // The mode of IF_1, or of IF_9 in relay mode when IF_1 has none, decides the row range
         // for all interfaces.
         InterfaceModeType ifMode = lifAssoc.getInterfaceType(InterfaceIDType.IF_1);
         if ((null == ifMode) && isRelayMode) {
            ifMode = lifAssoc.getInterfaceType(InterfaceIDType.IF_9);
         }

         ArrayList interfaceList = lifAssoc.getInterfaceList();        
         // The search stops at the first usable cell on any interface.
         for(int i = 0; i < interfaceList.size() && !isLocationFree; i++) {
            PlatformInterfaceSettingsItem item = (PlatformInterfaceSettingsItem) interfaceList.get(i);
            SignalType[][] signals = myController.getCommonAllocationsForCondition(item.getInterfaceID());
            for (int j = 0; (j < signals.length) && !isLocationFree; j++) {
               if (!(ifMode.equals(InterfaceModeType.MODE_T1_100)) || (j >= 1 && j <= 24)) {
                  for (int k = 0; k < signals[j].length; k++) {
                     if (signals[j][k] == SignalType.FREE
                           || signals[j][k] == SignalType.CONDITION
                           || signals[j][k] == SignalType.MASKED_XC
                           || signals[j][k] == SignalType.UNI_DIRECTIONAL_XC) {
                        isLocationFree = true;
                        break;
                     }
                  }
               }
            }            
         }
      }else{
         isLocationFree = true;
      }      
      // Only a negative result touches the info text; a positive one leaves the current text in
      // place.
      if(!isLocationFree) {         
         myConditionUI.setInfo(TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_FULL_WARNING));
      }
      EMLogger.logMethodExit();
   }

   /**
    * Queues showing or hiding the conflicts button according to myconflictFlag; it does nothing
    * before the dialog exists.
    */
   private void setConflictsButton() {
      if (null != myConditionUI) {
         Runnable run = new Runnable() {
            public void run() {
               myConditionUI.setConflictButtonVisible(myconflictFlag);
            }
         };
         myBuilder.invokeLater(run);
      }

   }

   /**
    * Initialises the cell data of the PDH frame from the given signal grid (no of timeslots and bits per timeslot).
    * Each cell gets its hover and selection state, colour and tooltip according to its signal type.
    */
   private void createPDHFrameCellData(SignalType[][] signals) {

      // no of columns
      int noOfColumns = signals[0].length;

      // Rows come from myNumTimeSlots and columns from the width of the signal grid's first row,
      // so the grid must have at least myNumTimeSlots rows. For example, a T1 interface gives 25
      // rows. With the initial -1 the array allocation would fail, which is why launchUI sets the
      // count first.
      myCellData = new PDHFrameCellDataDisplay[myNumTimeSlots][noOfColumns];

      // go over each cell and set the signal type
      for (int timeslot = 0; timeslot < myNumTimeSlots; timeslot++) {
         for (int bit = 0; bit < noOfColumns; bit++) {
            boolean isHoverable;
            boolean isSelectable;
            String tooltipText;
            Color backColor;

            // TS0 reservation cells are dead: they get no hover, no selection and a dark grey
            // background.
            if (signals[timeslot][bit] == SignalType.TS0_RESERVATION) {
               isHoverable = false;
               isSelectable = false;
               tooltipText = signals[timeslot][bit].toString();
               backColor = myUnavailableColor;

            } else if (signals[timeslot][bit] == SignalType.MASKED_XC
                 || signals[timeslot][bit] == SignalType.UNI_DIRECTIONAL_XC
                 || signals[timeslot][bit] == SignalType.CONDITION
                 || signals[timeslot][bit] == SignalType.CONDITION_ON_CONDITION
                 || signals[timeslot][bit] == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL
                 || signals[timeslot][bit] == SignalType.CONDITION_ON_UNI_DIRECTIONAL) {
               // Cells that already hold a cross connection or a condition that a condition bit
               // can share are selectable and get the compatible colour.
               isHoverable = true;
               isSelectable = true;
               tooltipText = signals[timeslot][bit].toString();
               backColor = myCompatibleAllocationColor;

            } else if (signals[timeslot][bit] == SignalType.FREE) {
               isHoverable = true;
               isSelectable = true;
               tooltipText = signals[timeslot][bit].toString();
               backColor = myFreeColor;

            } else {
               // Every other signal, including ACTIVE_ALLOCATION, can be hovered to read its
               // tooltip but not selected.
               isHoverable = true;
               isSelectable = false;
               tooltipText = signals[timeslot][bit].toString();
               backColor = myReservedColor;
            }
            myCellData[timeslot][bit] = new PDHFrameCellDataDisplay(isHoverable, isSelectable, backColor, tooltipText);
         }
      }
      // The other point's cell is overridden here, so this call must come after the loop has
      // filled every cell.
      reserveUnselectedCondition(signals);
   }

   /**
    * Marks the cell of the point not being edited, so it cannot be chosen for both points. The
    * saved location is also checked against that point's own interface grid, and its overlap flag
    * is set when the signal there no longer allows a condition. Example: while editing point 2
    * with point 1 at timeslot 3 bit 5, row 3 column 4 of point 1's grid is checked.
    */
   private void reserveUnselectedCondition(SignalType[][] signals) {

      int unselectedConditionIndex;

      // There are only two points, so the other index is 1 when editing 0 and 0 otherwise.
      if (mySelectedCondition_Index == 0) {
         unselectedConditionIndex = 1;
      } else {
         unselectedConditionIndex = 0;
      }

      if (mySelectedTimeslot[unselectedConditionIndex] != null) {

         int timeSlot = mySelectedTimeslot[unselectedConditionIndex].getSignalTimeSlotInt();
         // Bits are 1-based and grid columns are 0-based.
         int stbit = (mySelectedBit[unselectedConditionIndex].getValue()) - 1;
         SignalType[][] signal = myController
               .getCommonAllocationsForCondition(mySelectedInterface[unselectedConditionIndex]);
         boolean isLocationAllowed = checkLocationAllowed(timeSlot, stbit, signal);
         if (!isLocationAllowed) {
            if(unselectedConditionIndex == 0){
               myBooleanCond1Overlap = true;
            }else {
               myBooleanCond2Overlap = true;
            }

         }
         // The check above uses the other point's own interface; the marking is done on the grid
         // being displayed.
         reserveAllocation(signals, unselectedConditionIndex);
         
      } else {

         EMLogger.logInfo(" Unselected Condition Bit not specified");
      }

   }

   /**
    * Only when both points sit on the same interface is the other point's cell on the displayed
    * grid. That cell turns grey and stays hoverable but not selectable, and its tooltip shows what
    * the cell would hold with the condition added.
    */
   private void reserveAllocation(SignalType[][] signals, int unselectedConditionIndex) {

      if (mySelectedInterface[mySelectedCondition_Index] == mySelectedInterface[unselectedConditionIndex]) {
         if (mySelectedTimeslot[unselectedConditionIndex] != null) {
            int timeslot = mySelectedTimeslot[unselectedConditionIndex].getSignalTimeSlotInt();
            int bit = (mySelectedBit[unselectedConditionIndex].getValue()) - 1;

            myCellData[timeslot][bit].setIsHoverable(true);
            myCellData[timeslot][bit].setIsSelectable(false);
            
            // A cell whose tooltip equals the ACTIVE_ALLOCATION text gets the two-argument
            // setBackColor with true; the others get the one-argument form.
            if(myCellData[timeslot][bit].getMyToolTipText() == SignalType.ACTIVE_ALLOCATION.toString()) {
               myCellData[timeslot][bit].setBackColor(myReservedColor,true);
            }else {
               myCellData[timeslot][bit].setBackColor(myReservedColor);
            }

            // Tooltip mapping: MASKED_XC becomes CONDITION_ON_MASKED_BI_DIRECTIONAL,
            // UNI_DIRECTIONAL_XC becomes CONDITION_ON_UNI_DIRECTIONAL, CONDITION becomes
            // CONDITION_ON_CONDITION and FREE becomes CONDITION. Any other signal is logged and
            // also shows CONDITION.
            if (signals[timeslot][bit] == SignalType.MASKED_XC
                  || signals[timeslot][bit] == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL) {
               myCellData[timeslot][bit].setMyToolTipText(SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL.toString());
                
            } else if (signals[timeslot][bit] == SignalType.UNI_DIRECTIONAL_XC
                  || signals[timeslot][bit] == SignalType.CONDITION_ON_UNI_DIRECTIONAL) {

               myCellData[timeslot][bit].setMyToolTipText(SignalType.CONDITION_ON_UNI_DIRECTIONAL.toString());
                
            } else if (signals[timeslot][bit] == SignalType.CONDITION
                  || signals[timeslot][bit] == SignalType.CONDITION_ON_CONDITION) {

               myCellData[timeslot][bit].setMyToolTipText(SignalType.CONDITION_ON_CONDITION.toString());

            } else if (signals[timeslot][bit] == SignalType.FREE) {

               myCellData[timeslot][bit].setMyToolTipText(SignalType.CONDITION.toString());
                  
            } else {
               EMLogger.logInfo("There is a Conflict");
               myCellData[timeslot][bit].setMyToolTipText(SignalType.CONDITION.toString());
            }
         }
      }
   }

   /**
    * Returns true when a condition bit may sit on the given cell: FREE, either XC kind, any of the
    * four condition kinds, or ACTIVE_ALLOCATION. The position is a 0-based row and column, so
    * callers convert bits with getValue() - 1.
    */
   private boolean checkLocationAllowed(int timeslot, int bitposition, SignalType[][] signals) {
      EMLogger.logInfo("checking for allowed space->> at timeslot" + timeslot + ", bit:" + bitposition);
      if (!((signals[timeslot][bitposition] == SignalType.FREE)
            || (signals[timeslot][bitposition] == SignalType.MASKED_XC)
            || (signals[timeslot][bitposition] == SignalType.UNI_DIRECTIONAL_XC)
            || (signals[timeslot][bitposition] == SignalType.CONDITION)
            || (signals[timeslot][bitposition] == SignalType.CONDITION_ON_CONDITION)
            || (signals[timeslot][bitposition] == SignalType.CONDITION_ON_UNI_DIRECTIONAL)
            || (signals[timeslot][bitposition] == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL)
            || (signals[timeslot][bitposition] == SignalType.ACTIVE_ALLOCATION))) {

         EMLogger.logInfo("Location is not allowed to be used for Condition Bit Allocation");
         EMLogger.logMethodExit();
         return false;
      }
      EMLogger.logInfo("The location is allowed");
      EMLogger.logMethodExit();
      return true;
   }

   /**
    * Get the maximum possible interface numbers. the number is got from LIFAssociations, from the list of interfaces.
    * In relay mode only the interfaces with a name are counted.
    * 
    * @return the number of interfaces
    */
   private int getMaximumInterfaces() {

      // Counts the interfaces for the combo. Relay mode counts only entries with a non-blank name,
      // so interfaces named "A", "" and null give 1; otherwise the count is the size of the list.
      int interFaceCnt = 0;
      
      // The associations are pointed at the latest SCF model first, so the count reflects the
      // current settings.
      myLIFAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
      ArrayList interfaceList = myLIFAssociations.getInterfaceList();
      
      if(isRelayMode){
         if (interfaceList != null && interfaceList.size() > 0) {
            for (int i = 0; i < interfaceList.size(); i++) {
               PlatformInterfaceSettingsItem platformInterfaceItem = (PlatformInterfaceSettingsItem) interfaceList.get(i);
               if (platformInterfaceItem.getInterfaceName() != null
                     && platformInterfaceItem.getInterfaceName().trim().length() > 0) {
                  interFaceCnt++;
               }
            }
         }         
      }else {
         interFaceCnt = interfaceList.size();
      }
      return interFaceCnt;
   }

   /**
    * Get the maximum possible timeslots. the number is got from LIFAssociations if mode is T1 then 25 else 32
    * 
    * @return value is intialised for no of timeslots
    */
   private int getMaximumTimeSlotsPerInterface() {

      // Only IF_1's mode is consulted, and the result is used as the row count for the grid of
      // every interface.
      myLIFAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
      InterfaceModeType interfaceType = myLIFAssociations.getInterfaceType(InterfaceIDType.IF_1);

      // T1 gives 25 rows and other modes give 32, that is timeslots 0 to 24 or 0 to 31.
      return (interfaceType == InterfaceModeType.MODE_T1_100) ? 25 : 32;
   }

   /**
    * Set the defaultValues on the UI Elements
    */
   private void setDefaultValues() {

      // show the interface of the selected condition on the PDH frame
      Runnable run = new Runnable() {
         public void run() {
            String selectedInterfaceForDisplay = null;
            // The title shows the interface of the active point: its name, or in relay mode the
            // text of the combo item.
            selectedInterfaceForDisplay = mySelectedInterface[mySelectedCondition_Index].getInterfaceName();
            if(isRelayMode){
               selectedInterfaceForDisplay = mySelectedRelayInterface[mySelectedCondition_Index].toString();
            }
            myConditionUI.setPDHFrameInterface(selectedInterfaceForDisplay);
         }
      };
      myBuilder.invokeLater(run);

      // set the selection of the condition type combo box
      run = new Runnable() {
         public void run() {
            myConditionUI.setSelectedConditionType(mySelectedConditionType);
         }
      };
      myBuilder.invokeLater(run);

      // set the selection of the condition 1 interface combo box
      run = new Runnable() {
         public void run() {
            // Both interface combos are preset from the stored interface numbers, with the relay
            // flag passed through.
            myConditionUI.setCondition1IF(mySelectedInterface[0].getInt(),isRelayMode);
         }
      };
      myBuilder.invokeLater(run);

      // set the selection of the condition 2 interface combo box
      run = new Runnable() {
         public void run() {
            myConditionUI.setCondition2IF(mySelectedInterface[1].getInt(),isRelayMode);
         }
      };
       myBuilder.invokeLater(run);

      // if condition is already done, then in modify mode
      if (myConditionData != null) {
         // set the mode as MODIFY
         run = new Runnable() {
            public void run() {
               // Existing conditions open in modify mode, with OK enabled from the start.
               myConditionUI.setModeModify();
            }
         };
         myBuilder.invokeLater(run);

         run = new Runnable() {
            public void run() {
               myConditionUI.enableOKButton(true);
            }
         };
         myBuilder.invokeLater(run);
      }

      // set signal of the first condition
      setDefaultConditionFirstValues();
      // set the properties of the second condition type
      setDefaultConditionSecondValues();

   }

   /**
    * Sets the starting timeslot , starting bit of condition 1. If condition is already set, set it. Initialise the
    * signal grid according to condition 1 interface
    */
   private void setDefaultConditionFirstValues() {

      // An existing point 1 is checked against its interface's current grid. If the cell is now
      // taken by something incompatible, the overlap flag is set, which keeps OK disabled.
      if (mySelectedTimeslot[0] != null) {

         int timeslot = mySelectedTimeslot[0].getSignalTimeSlotInt();
         int startbit = mySelectedBit[0].getValue();
         InterfaceIDType interfaceNumber = mySelectedInterface[0];
         SignalType[][] signals = myController.getCommonAllocationsForCondition(interfaceNumber);
         boolean isLocationAllowed = checkLocationAllowed(timeslot, startbit - 1, signals);
         if (!isLocationAllowed) {
            myBooleanCond1Overlap = true;
         }
         // set the timeslot and bit for Condition 1
         setCond1Selected();
         
      } else {
         Runnable run = new Runnable() {
            public void run() {
               myConditionUI.setCondition1TSStBt("", "");
            }
         };
         myBuilder.invokeLater(run);
         EMLogger.logInfo("TimeSlot for the first Condition is null");
      }

      Runnable run = new Runnable() {
         public void run() {
            // Box 1 is always marked as active when the dialog opens.
            myConditionUI.setConditionBox1Selected(true);
         }
      };
      myBuilder.invokeLater(run);
   }

   /**
    * Selects a cell on the frame for the active point, after rewriting its tooltip to what the
    * cell will hold once the condition is added. For example, a MASKED_XC cell reads
    * CONDITION_ON_MASKED_BI_DIRECTIONAL and a FREE cell reads CONDITION. Row and column are
    * 0-based and must fit the grid of the active point's interface.
    */
   private void setSelection(int timeSlot, int bit, PDHGranularity selGranularity) {
      SignalType[][] signals = myController
            .getCommonAllocationsForCondition(mySelectedInterface[mySelectedCondition_Index]);
      if (signals[timeSlot][bit] == SignalType.MASKED_XC
            || signals[timeSlot][bit] == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL) {
         myCellData[timeSlot][bit].setMyToolTipText(SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL.toString());
      } else if (signals[timeSlot][bit] == SignalType.UNI_DIRECTIONAL_XC
            || signals[timeSlot][bit] == SignalType.CONDITION_ON_UNI_DIRECTIONAL) {

         myCellData[timeSlot][bit].setMyToolTipText(SignalType.CONDITION_ON_UNI_DIRECTIONAL.toString());

      } else if (signals[timeSlot][bit] == SignalType.CONDITION
            || signals[timeSlot][bit] == SignalType.CONDITION_ON_CONDITION) {

         myCellData[timeSlot][bit].setMyToolTipText(SignalType.CONDITION_ON_CONDITION.toString());

      } else if (signals[timeSlot][bit] == SignalType.FREE) {

         myCellData[timeSlot][bit].setMyToolTipText(SignalType.CONDITION.toString());
            
      } else {
         EMLogger.logInfo("There is a Conflict");
         myCellData[timeSlot][bit].setMyToolTipText(SignalType.CONDITION.toString());
      }

      // The frame controller draws the selection at the given granularity.
      myPDHFrameController.setSelelction(timeSlot, bit, selGranularity);
   }
   
   /**
    * Undoes the tooltip that setSelection wrote on the active point's cell by restoring the text
    * of the signal that is really there. The active point must have a timeslot and a bit. Signal
    * types outside the listed ones keep their tooltip.
    */
   private void removeSelectionTooltip(){
      
      int timeSlot = mySelectedTimeslot[mySelectedCondition_Index].getSignalTimeSlotInt();
      int bit = (mySelectedBit[mySelectedCondition_Index].getValue()) - 1;
      SignalType signal = null;
      if(mySelectedCondition_Index == 0){
         signal = getSignalTypeUnderlyingCondition1();
      } else if(mySelectedCondition_Index == 1){
         signal = getSignalTypeUnderlyingCondition2();
      }
      // The tooltip already matches the underlying signal, so there is nothing to restore.
      if(signal.toString() == myCellData[timeSlot][bit].getMyToolTipText()){
         EMLogger.logInfo("No change needed as same tooltip is already present");
      } else if(signal == SignalType.MASKED_XC){
         myCellData[timeSlot][bit].setMyToolTipText(SignalType.MASKED_XC.toString());
      } else if(signal == SignalType.UNI_DIRECTIONAL_XC){
         myCellData[timeSlot][bit].setMyToolTipText(SignalType.UNI_DIRECTIONAL_XC.toString());
      } else if(signal == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL){
         myCellData[timeSlot][bit].setMyToolTipText(SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL.toString());
      } else if(signal == SignalType.CONDITION_ON_UNI_DIRECTIONAL){
         myCellData[timeSlot][bit].setMyToolTipText(SignalType.CONDITION_ON_UNI_DIRECTIONAL.toString());
      } else if(signal == SignalType.CONDITION_ON_CONDITION){
         myCellData[timeSlot][bit].setMyToolTipText(SignalType.CONDITION_ON_CONDITION.toString());
      } else if(signal == SignalType.CONDITION){
         myCellData[timeSlot][bit].setMyToolTipText(SignalType.CONDITION.toString());
      } else if(signal == SignalType.FREE){
         myCellData[timeSlot][bit].setMyToolTipText(SignalType.FREE.toString());
      } else {
         EMLogger.logInfo("No change needed for other signal types");
      }
  }

   /**
    * This method will selct Condition 1 Time slot and bit on the UI and select the associated PDH Frame Window cell
    */
   private void setCond1Selected() {
      // Writes point 1's timeslot and bit into its text fields. It selects the cell on the frame
      // only while point 1 is active, because the frame shows one interface at a time. Point 1's
      // timeslot and bit must be set.
      final int timeslot = mySelectedTimeslot[0].getSignalTimeSlotInt();
      final int startbit = mySelectedBit[0].getValue();

      String strTS = timeslot + "";
      String strBit = startbit + "";

      final String ts = strTS;
      final String startBit = strBit;

      Runnable run = new Runnable() {
         public void run() {
            myConditionUI.setCondition1TSStBt(ts, startBit);
         }
      };
      myBuilder.invokeLater(run);

      PDHGranularity selGranularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
      
      if (mySelectedCondition_Index == 0) {
         // Frame columns are 0-based, so bit 1 is column 0.
         setSelection(timeslot, startbit - 1, selGranularity);
      }
   }

   /**
    * This method will selct Condition 2 Time slot and bit on the UI and select the associated PDH Frame Window cell.
    */
   private void setCond2Selected() {

      // Mirror of setCond1Selected for point 2; its frame cell is selected only while point 2 is
      // active.
      final int timeslot = mySelectedTimeslot[1].getSignalTimeSlotInt();
      final int startbit = mySelectedBit[1].getValue();

      String strTS = timeslot + "";
      String strBit = startbit + "";

      final String ts = strTS;
      final String startBit = strBit;

      Runnable run = new Runnable() {
         public void run() {
            myConditionUI.setCondition2TSStBt(ts, startBit);
         }
      };
      myBuilder.invokeLater(run);

      PDHGranularity selGranularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);

      if (mySelectedCondition_Index == 1) {
         setSelection(timeslot, startbit - 1, selGranularity);
      }
   }

   /**
    * Sets second condition point parameters. Sets timeslot, bit of condition 2 if condition is already set.
    * The second condition is not needed in priority switching.
    */
   private void setDefaultConditionSecondValues() {

      // Only equal switching uses point 2. Priority switching clears point 2's fields and disables
      // its box, and in every case box 2 ends up not selected.
      if (mySelectedConditionType == ConditionType.EQUAL) {

         if (mySelectedTimeslot[1] != null) {

            int timeslot = mySelectedTimeslot[1].getSignalTimeSlotInt();
            int startbit = mySelectedBit[1].getValue();
            InterfaceIDType interfaceNumber = mySelectedInterface[1];
            SignalType[][] signals = myController.getCommonAllocationsForCondition(interfaceNumber);
            boolean isLocationAllowed = checkLocationAllowed(timeslot, startbit - 1, signals);
            if (!isLocationAllowed) {
               myBooleanCond2Overlap = true;
            }
            setCond2Selected();
            Runnable run = new Runnable() {
               public void run() {
                  myConditionUI.setConditionBox2Enabled(true);
               }
            };
            myBuilder.invokeLater(run);
         } else {

            EMLogger.logInfo("TimeSlot for the second Condition is null");
            Runnable run = new Runnable() {
               public void run() {
                  myConditionUI.setCondition2TSStBt("", "");
               }
            };
            myBuilder.invokeLater(run);
         }
      } else {
         EMLogger.logInfo("The Second Condition is not needed in Priority Switching");
         Runnable run = new Runnable() {
            public void run() {
               myConditionUI.setCondition2TSStBt("", "");
            }
         };
         myBuilder.invokeLater(run);
         run = new Runnable() {
            public void run() {
               myConditionUI.setConditionBox2Enabled(false);
            }
         };
         myBuilder.invokeLater(run);
      }

      Runnable run = new Runnable() {
         public void run() {
            myConditionUI.setConditionBox2Selected(false);
         }
      };
      myBuilder.invokeLater(run);
   }

   /**
    * Updates the variable containing Condition type selected.
    * 
    * Updates the condition boxes according to the new condition type selected and refreshes the pdh frame.
    */
   private void conditionTypeUpdated() {

      // Reads the combo. Selecting the same type again skips the box changes but still rebuilds
      // the frame and refreshes the checkbox info.
      ConditionType selectedConditionType = myConditionUI.getselectedConditionType();

      if (mySelectedConditionType != selectedConditionType) {

         mySelectedConditionType = selectedConditionType;

         if (mySelectedConditionType == ConditionType.EQUAL) {

            EMLogger.logInfo("Selected Condition Type is Equal");
            equalConditionTypeSelected();
         } else {
            EMLogger.logInfo("Selected Condition Type is Priority");
            priorityConditionTypeSelected();
         }
      }

      // The frame is rebuilt even when the type did not change.
      boolean isLocationAllowed = updatePDHFrame();

      if (!isLocationAllowed) {
         EMLogger.logError("The location specified by the User earlier is not valid any longer");
      }

      updateCheckBoxStateAndInfo();
   }

   /**
    * Enables the second condition box for equal condition
    */
   private void equalConditionTypeSelected() {

      // make Second Condition Combo Box Editable and Selectable
      Runnable run = new Runnable() {
         public void run() {
            // Box 2 becomes usable; its point stays unset until the user picks a cell.
            myConditionUI.setConditionBox2Enabled(true);
         }
      };
      myBuilder.invokeLater(run);
   }

   /**
    * Disables the second condition box for priority condition and resets condition bit 2
    */
   private void priorityConditionTypeSelected() {

      // Disables box 2 and makes box 1 the active one in the view. When point 2 had a location,
      // that location and its overlap flag are dropped and editing returns to point 1. When it had
      // none, mySelectedCondition_Index keeps its current value.
      Runnable run = new Runnable() {
         public void run() {
            myConditionUI.setConditionBox2Enabled(false);
         }
      };
      myBuilder.invokeLater(run);

      // select the first condition box
      run = new Runnable() {
         public void run() {
            myConditionUI.setConditionBox1Selected(true);
         }
      };
      myBuilder.invokeLater(run);

      run = new Runnable() {
         public void run() {
            myConditionUI.setConditionBox2Selected(false);
         }
      };
      myBuilder.invokeLater(run);

      // If Condition Bit 2 is specified then reset it
      if (mySelectedTimeslot[1] != null) {
         mySelectedTimeslot[1] = null;
         mySelectedBit[1] = null;
         myBooleanCond2Overlap = false;

         mySelectedCondition_Index = 0;

         run = new Runnable() {
            public void run() {
               myConditionUI.setCondition2TSStBt("", "");
            }
         };
         myBuilder.invokeLater(run);
      }
   }

   /**
    * Creates PDH Frame again as the interface was changed.
    * 
    * Also changes the selection specified according to whether it makes sense in that particular PDH frame grid or not.
    * 
    * @return true if the location is free else false
    */
   private boolean updatePDHFrame() {

      // Rebuilds the grid for the active point's interface and loads it into the frame with 8k
      // granularity. If the point has a location, that location is reselected and checked against
      // the new grid; otherwise the frame goes back to hovering. It returns true when there is no
      // location.
      Runnable run = new Runnable() {
         public void run() {
            String selectedInterfaceForDisplay = null;
            selectedInterfaceForDisplay = mySelectedInterface[mySelectedCondition_Index].getInterfaceName();
            if(isRelayMode){
               selectedInterfaceForDisplay = mySelectedRelayInterface[mySelectedCondition_Index].toString();
            }
            myConditionUI.setPDHFrameInterface(selectedInterfaceForDisplay);
         }
      };
      myBuilder.invokeLater(run);
      InterfaceIDType tpInterface = mySelectedInterface[mySelectedCondition_Index];

      SignalTimeSlotType tpTimeSlot = mySelectedTimeslot[mySelectedCondition_Index];

      EMLogger.logInfo("Fetching Signal Grid for:" + tpInterface.getInterfaceID());
      SignalType[][] signals = myController.getCommonAllocationsForCondition(tpInterface);
      createPDHFrameCellData(signals);
      if(myController instanceof CrossConnUIController && myContext == ContextType.LAUNCHED_STANDALONE) {
         showActiveConflicts(tpInterface, signals);
      }
      PDHGranularity gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
      // The rebuilt cell data replaces the frame's current data.
      myPDHFrameController.refreshCurrentCellData(myCellData, gran);
      
      PDHGranularity selGranularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);

      boolean isLocationAllowed = true;

      if (tpTimeSlot != null) {

         EMLogger.logInfo("Need to mark selection for current Termination Pnt");
         // this is the new selection for the tp
         BitType tpStartBit = mySelectedBit[mySelectedCondition_Index];
         // calculate selected bits and row
         int startRow = tpTimeSlot.getSignalTimeSlotInt();
         int startColumn = tpStartBit.getValue() - 1;
         // The saved location is reselected even when it is no longer allowed; the caller decides
         // what to do with a false result.
         isLocationAllowed = checkLocationAllowed(startRow, startColumn, signals);
         setSelection(startRow, startColumn, selGranularity);

      } else {

         EMLogger.logInfo("No Selection for Current TP. Enabling Hover");
         myPDHFrameController.startHovering(selGranularity);
      }

      return isLocationAllowed;
   }

   /**
    * Releases nothing and always returns SUCCESS.
    */
   public EMGeneralConstants disposeController() {

      return EMGeneralConstants.SUCCESS;
   }

   /**
    * Only logs; the controller-state methods that follow also just log, and return null or false
    * where they return a value.
    */
   public void suspendController() {

      EMLogger.logInfo("This method is never called");
   }

   public ControllerId getControllerID() {

      EMLogger.logInfo("This method is never called");
      return null;
   }

   public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {

      EMLogger.logInfo("This method is never called");
      return null;
   }

   public void setState(EMState state) {

      EMLogger.logInfo("This method is never called");
   }

   public boolean isBlockingAllowed() {

      EMLogger.logInfo("This method is never called");
      return false;
   }

   /**
    * Opens the condition bit help page over the dialog; failures are logged. The Help action
    * command runs the same steps.
    */
   public void showF1Help() {
      EMHelpConstants helpContext = EMHelpConstants.HELP_CONDITIONBIT_UI;

      try {
         // The help broker is set to modal activation and anchored to the dialog window before the
         // page is invoked.
         myBuilder.getHelpBrokerRef().setmodallyActivated();
         myBuilder.getHelpBrokerRef().setActivationWindow(myConditionUI.getDialog());
         myBuilder.invokeHelp(helpContext);
      } catch (EMException ex) {
         EMLogger.logError("Exception: can't display help to user:" + ex.getCode(), ex);
      }

      EMLogger.logInfo("This method gets the help for condition");
   }

   /**
    * Focus on an interface combo makes that point active unless it already is. Every other focus
    * event is logged as an error.
    */
   public void focusGained(FocusEvent focusEvent) {

      String strComponentName = focusEvent.getComponent().getName();
      
      if ((strComponentName == "CONDITION_1_INTERFACE") && (mySelectedCondition_Index != 0)) {
         EMLogger.logInfo("Condition1 Interface Focussed");
         setCondition1PnlSelected();
      } else if ((strComponentName == "CONDITION_2_INTERFACE") && (mySelectedCondition_Index != 1)) {
         EMLogger.logInfo("Condition2 Interface Focussed");
         setCondition2PnlSelected();
      } else {
         EMLogger.logError("Invalid focusEvent");
      }
   }

   /**
    * Dispatches on the action command, and each branch refreshes the derived state it touches.
    * updateOKButtonState runs after every command, including OK and Cancel after the dialog has
    * been disposed.
    */
   public void actionPerformed(ActionEvent event) {

      String actionCommand = event.getActionCommand();
      
      // A type change rebuilds the frame and the boxes, then recomputes the info text and the
      // full-platform warning.
      if (actionCommand == "CONDITION_TYPE") {

         EMLogger.logInfo("event generated from Condition Type Updation");
         conditionTypeUpdated();
         updateCheckBoxStateAndInfo();
         updateIFAvailabilityStatus();
      } else if (actionCommand == "CONDITION_CANCEL_CMD") {

         EMLogger.logInfo("Event generated from Cancel Button");
         conditionCancelOperation();
         updateCheckBoxStateAndInfo();
         
      } else if (actionCommand == "CONDITION_OK_CMD") {

         EMLogger.logInfo("Event generated from OK Button");
         conditionOKOperation();
         updateCheckBoxStateAndInfo();
         
      } else if (actionCommand == "CONFLICT_BTN_COMMAND") {
    
         showConflicts();
         updateCheckBoxStateAndInfo();
         updateIFAvailabilityStatus();
         
      } else if ((actionCommand == "CONDITION_1_INTERFACE") || (actionCommand == "CONDITION_2_INTERFACE")) {

         EMLogger.logInfo("Event generated from Interface Combo Box on Condition Point");
         // Stays 0 when the interface id cannot be read from the combo.
         Integer selectedInterface = 0;
         if(isRelayMode){
            // Relay mode stores the chosen combo item for the active point and uses its selected
            // index as the interface number.
            mySelectedRelayInterface[mySelectedCondition_Index] = (InterFaceComboItem)((JComboBox)event.getSource()).getSelectedItem();
            selectedInterface = mySelectedRelayInterface[mySelectedCondition_Index].getSelectedIndex();
         }else{
            try {
               // Otherwise the combo text is mapped back to an interface type, and that type's id
               // is parsed as a number.
               selectedInterface = Integer.parseInt(InterfaceIDType.getTsc(((EMComboBoxEDT)event.getSource()).getSelectedItem().toString()).getInterfaceID());
            } catch(NumberFormatException e){
               EMLogger.logError("Error while get Interface ID!!!\n" + e.getMessage(), e);
            } catch (EMException e) {
               EMLogger.logError("Error while get Interface ID!!!\n" + e.getMessage(), e); 
            }
         }
         conditionInterfaceUpdate(selectedInterface);
         updateCheckBoxStateAndInfo();
         updateIFAvailabilityStatus();
         // Checked after the new interface has been stored, so equal switching sees both points'
         // current interfaces.
         updateEqualCondOverlap();
         
      } else if (actionCommand == "Help") {
         EMHelpConstants helpContext = EMHelpConstants.HELP_CONDITIONBIT_UI;

         try {
            myBuilder.getHelpBrokerRef().setmodallyActivated();
            myBuilder.getHelpBrokerRef().setActivationWindow(myConditionUI.getDialog());
            myBuilder.invokeHelp(helpContext);
         } catch (EMException ex) {
            EMLogger.logError("Exception: can't display help to user:" + ex.getCode(), ex);
         }

      } else if (actionCommand == "AUTO_CREATE_CROSSCONNECTION_CHECKBOX") {
   
         EMLogger.logInfo("Event generated from Auto Cross Connection creation CheckBox");
         // Runs after the checkbox handler; when no interface has a usable cell, it sets the
         // full-platform warning as the info text.
         handleCheckBoxEvent();
         updateIFAvailabilityStatus();
      }else if(actionCommand == "LICENCE_CONTROLLED"){
         EMLogger.logInfo("Event generated from Licence Button");
         try {
            // The licence button only shows the licence information message for the CC_B2 feature.
            myLicenceUtilityRef.checkLicenceForInformationMessage(TRSFeatureName.CC_B2);
         } catch (EMException e) {
            EMLogger.logError("Null featureName received",e);
         }
      }
      updateOKButtonState();
      
   }

   /**
    * In equal switching, sets the flag and shows an error when both points name the same
    * interface, timeslot and bit, for example IF_1 timeslot 3 bit 2 for both; otherwise it clears
    * the flag and the error. Point 1 without a timeslot never counts as an overlap. Priority
    * switching leaves the flag untouched.
    */
   private void updateEqualCondOverlap() {

      if (mySelectedConditionType == ConditionType.EQUAL) {

         if ((mySelectedInterface[0] == mySelectedInterface[1]) && mySelectedTimeslot[0] != null
               && mySelectedTimeslot[0] == mySelectedTimeslot[1] && mySelectedBit[0] == mySelectedBit[1]) {
            myBothCondOverlap = true;
            String errorMsg = myBuilder.getMessage(ResourceBundleType.EQUAL_CONDITION_BITS_OVERLAP);
            myConditionUI.setError(errorMsg);
         } else {
            myBothCondOverlap = false;
            myConditionUI.removeError();
         }
      } else {
         EMLogger.logInfo("No need to check the location of Condition bits for Priority switching");
      }

   }

   /**
    * This method marks the check box selected Flag as true and updates the Info expands on the UI.
    */
   private void handleCheckBoxEvent() {

      // Ignores events from a disabled box. Otherwise it records the new ticked state and marks it
      // as a user change; the info update it calls reads that mark and clears it.
      if (myConditionUI.isCheckBoxEnabled()) {

         myIsCheckBoxStateChanged = true;
         isAutoCrossConnChecked = myConditionUI.isCheckBoxSelected();
         updateCheckBoxStateAndInfo();

      } else {
         EMLogger.logInfo("Nothing needs to be done");
      }
   }

   /**
    * ABIS_PROTECTION shows conflicts against the active bank and CROSSCONN against the inactive
    * bank; other functionality ids only log.
    */
   private void showConflicts() {

      if (myFunctionalityIDType == FunctionalityIDType.ABIS_PROTECTION) {
         myTrsMainController.getCommonPDHAllocationCtrlRef()
               .showConflicts(ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);

      } else if (myFunctionalityIDType == FunctionalityIDType.CROSSCONN) {

         myTrsMainController.getCommonPDHAllocationCtrlRef()
               .showConflicts(ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);

      } else {
         EMLogger.logError("FunctionalityID not set");
      }
   }

   private void conditionCancelOperation() {
      // Cancel only closes the dialog; nothing is handed to the controller.
      myConditionUI.dispose();
   }

   /**
    * Adds or modifies the condition and hands the cross connection to be created automatically (if any) to the
    * controller. Disposes the UI afterwards.
    */
   private void conditionOKOperation() {

      // create condition
      ConditionData condition = formConditionData();

      // An existing condition is modified; a new one is added.
      if (myConditionData != null) {
         myController.modifyCondition(condition);
      } else {
         myController.addCondition(condition);
      }

      CrossConn8kItem crossConnection = null;

      // A cross connection is formed only when a type was decided, the box is ticked and fewer
      // than 128 exist: with 127 one more is allowed, with 128 none.
      if (isAutoCrossConnChecked && myCrossConnToBeCreated == CrossConnectionType.MASKED_BI_DIRECTIONAL
            && (myNoOfCrossConnections < TransmissionConstants.MAX_ALLOWED_CROSS_CONNECTIONS)) {

         crossConnection = formMaskedBiDirectionalCrossConnection();
      } else if (isAutoCrossConnChecked && myCrossConnToBeCreated == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA
            && (myNoOfCrossConnections < TransmissionConstants.MAX_ALLOWED_CROSS_CONNECTIONS)) {
            
         crossConnection = formUniDirectionalCrossConnection();
      }

      // Called even when no cross connection was formed, in which case it receives null.
      myController.addCrossConnForCondition(crossConnection);

      myConditionUI.dispose();
   }

   /**
    * Creates an item based on the Condition Points.
    * 
    * @return based on the condition points and the signal types underlying the conditon bits.
    */
   private CrossConn8kItem formMaskedBiDirectionalCrossConnection() {

      // Pairs point 1 and point 2 as the first and second termination points. The 4k granularity
      // is used only when both points are in timeslot 0, and any other pair gets 8k. The masking
      // bit is "0".
      CrossConn8kItem crossConnection = new CrossConn8kItem();
      crossConnection.setFirstTPSB(mySelectedInterface[0]);
      crossConnection.setFirstTPConnectionUnit_E0_TS(mySelectedTimeslot[0]);
      crossConnection.setFirstTPConnectionUnit_E0_Bit(mySelectedBit[0]);
      crossConnection.setSecondTPSB(mySelectedInterface[1]);
      crossConnection.setSecondTPConnectionUnit_E0_TS(mySelectedTimeslot[1]);
      crossConnection.setSecondTPConnectionUnit_E0_Bit(mySelectedBit[1]);
      PDHGranularity granularity = null;
      if (mySelectedTimeslot[0] == SignalTimeSlotType.ZERO && mySelectedTimeslot[1] == SignalTimeSlotType.ZERO) {
         granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
      } else {
         granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
      }
      crossConnection.setCcGranularity(granularity);
      crossConnection.setCcType(CrossConnectionType.MASKED_BI_DIRECTIONAL);
      crossConnection.setMaskingBit("0");

      return crossConnection;
   }

   /**
    * Builds a one-ended fixed data cross connection on the first point whose underlying signal is
    * FREE, CONDITION or CONDITION_ON_CONDITION, trying point 1 before point 2. It returns null
    * when neither point qualifies.
    */
   private CrossConn8kItem formUniDirectionalCrossConnection() {

      SignalType[] underlyingSignal = getSignalTypeSelectedForCheckBoxUpdation();
      CrossConn8kItem crossConnection = null;
      if ((underlyingSignal[0] == SignalType.CONDITION) || (underlyingSignal[0] == SignalType.CONDITION_ON_CONDITION)
            || (underlyingSignal[0] == SignalType.FREE)) {

         crossConnection = new CrossConn8kItem();
         crossConnection.setFirstTPSB(mySelectedInterface[0]);
         crossConnection.setFirstTPConnectionUnit_E0_TS(mySelectedTimeslot[0]);
         crossConnection.setFirstTPConnectionUnit_E0_Bit(mySelectedBit[0]);
         PDHGranularity granularity = null;

         // Only point 1 in timeslot 0 uses 4k; the point 2 branch below always uses 8k.
         if (mySelectedTimeslot[0] == SignalTimeSlotType.ZERO) {
            granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
         } else {
            granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
         }
         crossConnection.setCcGranularity(granularity);
         crossConnection.setCcType(CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA);
         crossConnection.setMaskingType("" + 0);

      } else if ((underlyingSignal[1] == SignalType.CONDITION) || (underlyingSignal[1] == SignalType.CONDITION_ON_CONDITION)
            || (underlyingSignal[1] == SignalType.FREE)) {

         crossConnection = new CrossConn8kItem();
         crossConnection.setFirstTPSB(mySelectedInterface[1]);
         crossConnection.setFirstTPConnectionUnit_E0_TS(mySelectedTimeslot[1]);
         crossConnection.setFirstTPConnectionUnit_E0_Bit(mySelectedBit[1]);
         PDHGranularity granularity = PDHGranularityFactory
               .createPDHGranularity(PDHGranularityType.Granularity_8k);
         crossConnection.setCcGranularity(granularity);
         crossConnection.setCcType(CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA);
         crossConnection.setMaskingType("" + 0);

      } else {
         EMLogger.logInfo("The SignalType is invalid");
      }

      return crossConnection;
   }

   /**
    * Creates an item which would be given to the condition handler to decide whether the condition data can be created
    * or not.
    * 
    * @return based on the condition points and their interfaces.
    */
   private ConditionData formConditionData() {

      // Copies the type, point 1 and the checkbox state. Point 2 is copied only for equal
      // switching with a chosen timeslot; otherwise its three fields are set to null, so a switch
      // from equal to priority drops point 2.
      ConditionData condition = new ConditionData();
      condition.setConditionType(mySelectedConditionType);
      condition.setFirstConditionInterface(mySelectedInterface[0]);
      condition.setFirstConditionTimeSlot(mySelectedTimeslot[0]);
      condition.setFirstConditionStartBit(mySelectedBit[0]);
      condition.setAutoCrossConnectionCheckboxState(isAutoCrossConnChecked);
      if ((mySelectedConditionType == ConditionType.EQUAL) && (mySelectedTimeslot[1] != null)) {
         condition.setSecondConditionInterface(mySelectedInterface[1]);
         condition.setSecondConditionTimeSlot(mySelectedTimeslot[1]);
         condition.setSecondConditionStartBit(mySelectedBit[1]);
      } else {
         condition.setSecondConditionInterface(null);
         condition.setSecondConditionTimeSlot(null);
         condition.setSecondConditionStartBit(null);
      }

      return condition;
   }

   /**
    * Updates the interface on which the condition points are located.
    * 
    * Updates the pdh frame data according to the interface selection. Modifies the selection on the pdh frame according the slected
    * interface
    */

   private void conditionInterfaceUpdate(int interfaceNumber) {

      /* Get the new selections */
      EMLogger.logInfo("Interface on Condition Point " + mySelectedCondition_Index + " (Index) Selected");

      // The interface number is turned back into an interface type through its string form, so 2
      // becomes "2". An unknown number ends in a runtime exception.
      try {
         mySelectedInterface[mySelectedCondition_Index] = InterfaceIDType.getTsc(interfaceNumber
               + "");
      } catch (EMException em) {
         EMLogger.logError(em.getStackTrace().toString(), em);
         throw new RuntimeException(
               "Wrong Interface Numer Coming from the Termination Point in Create New Cross Connection");
      }

      // When the saved location is not allowed on the new interface, the point's overlap flag is
      // set and the cell is selected anyway. updatePDHFrame returns false only when a location
      // exists, so the timeslot and bit read below are set.
      boolean isLocationAllowed = updatePDHFrame();
      if (!isLocationAllowed) {
         EMLogger.logInfo("Space not free on the newly selected Interface");
         if (mySelectedCondition_Index == 0) {
            myBooleanCond1Overlap = true;
         } else {
            myBooleanCond2Overlap = true;
         }
         
         int startRow = mySelectedTimeslot[mySelectedCondition_Index].getSignalTimeSlotInt();
         int startColumn = (mySelectedBit[mySelectedCondition_Index].getValue()) - 1;
         PDHGranularity gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
         setSelection(startRow, startColumn, gran);
      } else if (mySelectedCondition_Index == 0) {
         myBooleanCond1Overlap = false;
      } else {
         myBooleanCond2Overlap = false;
      }
   }

   /**
    * OK needs point 1; equal switching also needs point 2 and no overlap of any kind. Example: in
    * equal switching, both points placed on distinct allowed cells enable OK. If the interface
    * combo then puts both on IF_1 timeslot 3 bit 2, the combined overlap disables OK.
    */
   private void updateOKButtonState() {

      if (mySelectedTimeslot[0] != null) {

         if (mySelectedConditionType == ConditionType.EQUAL) {

            if (mySelectedTimeslot[1] != null) {

               if (!(myBooleanCond1Overlap || myBooleanCond2Overlap || myBothCondOverlap)) {

                  myConditionUI.enableOKButton(true);
               } else {
                  myConditionUI.enableOKButton(false);
               }
            } else {
               myConditionUI.enableOKButton(false);
            }
         } else {
            // Priority switching ignores myBothCondOverlap but still checks condition 2's flag,
            // which is cleared when condition 2's location is dropped.
            if (!(myBooleanCond1Overlap || myBooleanCond2Overlap)) {

               myConditionUI.enableOKButton(true);
            } else {
               myConditionUI.enableOKButton(false);
            }
         }
      } else {
         myConditionUI.enableOKButton(false);
      }
   }

   /**
    * Updates the Info string according to the location of the Condition bit, the cross connection to be created
    * automatically
    */
   private void updateCheckBoxStateAndInfo() {

      // if Auto Cross Connection creation check box State changed to false- then make info as 'Manually create cross connection'
      // make the type of Cross Connection to be created as null- so as to show that the checkbox stat has been changed

      if (myIsCheckBoxStateChanged && !myConditionUI.getCheckBoxState()) {

         // The user has just unticked the box, so no cross connection will be created and the info
         // text asks for a manual one. The mark is reset at the end of this method, so this branch
         // runs once per checkbox event.
         myCrossConnToBeCreated = null;
         Runnable run = new Runnable() {
            public void run() {
               myConditionUI.setInfo(TransmissionUtilities.getMessage
                     ( ResourceBundleType.MANUALLY_CREATE_CROSS_CONNECTION_CONDITION_BITS));
            }
         };
         myBuilder.invokeLater(run);
      } else {

         // get the signaltype selected for checkBoxUpdation
         // if timeslot of condtion 1 is null then it does not matter what condition condition type is

         if (mySelectedTimeslot[0] != null) {

            // With point 1 placed, priority switching decides from point 1's signal alone, while
            // equal switching waits until point 2 is placed.
            if (mySelectedConditionType == ConditionType.PRIORITY) {

               try {
                  // An invalid signal under a bit throws; the exception is logged, and the
                  // previous cross connection type and info text are kept.
                  SignalType[] selectedSignals = getSignalTypeSelectedForCheckBoxUpdation();
                  myCrossConnToBeCreated = getCrossConnectionToBeCreated(selectedSignals);
                  updateCheckBoxAndInfo(selectedSignals);
               } catch (EMException e) {
                  EMLogger.logError("The Condition has been set on some invalid bit", e);                  
               }
            } else {

               if (mySelectedTimeslot[1] != null) {

                  SignalType[] selectedSignals = null;
                  try {
                     selectedSignals = getSignalTypeSelectedForCheckBoxUpdation();
                     myCrossConnToBeCreated = getCrossConnectionToBeCreated(selectedSignals);
                  } catch (EMException e) {
                        EMLogger.logError("The Condition has been set on some invalid bit", e);
                     }

                  // No cross connection fits, so the checkbox and info are set for that case.
                  if (myCrossConnToBeCreated == null) {
                     updateCheckBoxAndInfo(selectedSignals);

                  // only one of the condition points is on time slot 0: the cross connection has to be created manually
                  } else if ((mySelectedTimeslot[0] == SignalTimeSlotType.ZERO && (mySelectedTimeslot[1] != SignalTimeSlotType.ZERO))
                        || (mySelectedTimeslot[1] == SignalTimeSlotType.ZERO && (mySelectedTimeslot[0] != SignalTimeSlotType.ZERO))) {

                     myCrossConnToBeCreated = null;
                     Runnable run = new Runnable() {
                        public void run() {
                           myConditionUI.setInfo(TransmissionUtilities.getMessage(
                                 ResourceBundleType.MANUALLY_CREATE_CROSS_CONNECTION_CONDITION_BITS));
                        }
                     };
                     myBuilder.invokeLater(run);                     
                     disabledAutoCrossConnCreationCheckBox();
                  } else {
                     
                     // Both points are in timeslot 0, or neither is, so the type is recomputed and
                     // the checkbox and info are set from it.
                     try {
                        selectedSignals = getSignalTypeSelectedForCheckBoxUpdation();
                        myCrossConnToBeCreated = getCrossConnectionToBeCreated(selectedSignals);
                        updateCheckBoxAndInfo(selectedSignals);
                     } catch (EMException e) {
                           EMLogger.logError("The Condition has been set on some invalid bit", e);
                        }      
                     
                  }

               } else {
                  // Condition bit 2 not set yet. OK button has to be disabled. Also disable the Auto
                  // cross connection creation check box.
                  EMLogger.logInfo("The Combo Box needs to be disabled now");
                  disabledAutoCrossConnCreationCheckBox();
            // setting the INFO messsage as blank space, as a repair action to a corrupt 
                  //state which we introduce due to checkbox disable and update
                  myConditionUI.setInfo("\n");
               }
            }
         } else {
            // similar is the response when the time slot for Condition 1 is null
            // No need to check the signal type
            EMLogger.logInfo("The Combo Box needs to be disabled now");
            disabledAutoCrossConnCreationCheckBox();
            //setting the INFO message as blank space, as a repair action to a corrupt 
            //state which we introduce due to checkbox disable and update
            myConditionUI.setInfo("\n");
         }
      }
      // The user-change mark is cleared on every path.
      myIsCheckBoxStateChanged = false;
   }

   /**
    * Disables and unticks the box on the UI thread; isAutoCrossConnChecked is not changed here.
    */
   private void disabledAutoCrossConnCreationCheckBox() {

      Runnable run = new Runnable() {
         public void run() {
            myConditionUI.getAutoCreateCrossConnCheckBox().setEnabled(false);
         }
      };
      myBuilder.invokeLater(run);

      run = new Runnable() {
         public void run() {
            myConditionUI.getAutoCreateCrossConnCheckBox().setSelected(false);
         }
      };
      myBuilder.invokeLater(run);
   }

   /**
    * Sets the checkbox and the info text for the chosen cross connection type. With no type, the
    * box is disabled and the text is the "already set" message once the points are complete, or
    * the empty message before that. For either type, below the cross connection limit the box is
    * enabled; at the limit it is disabled with a limit message; above the limit only an error is
    * logged.
    */
   private void updateCheckBoxAndInfo(SignalType[] selectedSignals) {

      if (myCrossConnToBeCreated == null) {

         Runnable run = new Runnable() {
            public void run() {
               myConditionUI.getAutoCreateCrossConnCheckBox().setEnabled(false);
            }
         };
         myBuilder.invokeLater(run);
         
         run = new Runnable() {
            public void run() {
               myConditionUI.getAutoCreateCrossConnCheckBox().setSelected(false);
            }
         };
         myBuilder.invokeLater(run);

         // The points are complete when point 1 is set and, for equal switching, point 2 is set as
         // well. Equal switching uses the plural message key, priority switching the singular one.
         if (mySelectedTimeslot[0] != null
               && (!(mySelectedConditionType == ConditionType.EQUAL) || mySelectedTimeslot[1] != null)) {
            if (mySelectedConditionType == ConditionType.EQUAL) {
               run = new Runnable() {
                  public void run() {
                     myConditionUI.setInfo(TransmissionUtilities.getMessage
                           (ResourceBundleType.AUTO_CREATE_CROSS_CONNECTION_CONDITION_BITS_ALREADY_SET));
                  }
               };
               myBuilder.invokeLater(run);
            } else {
               run = new Runnable() {
                  public void run() {
                     myConditionUI.setInfo(TransmissionUtilities.getMessage
                           (ResourceBundleType.AUTO_CREATE_CROSS_CONNECTION_CONDITION_BIT_ALREADY_SET));
                  }
               };
               myBuilder.invokeLater(run);
            }

         } else {
            run = new Runnable() {
               public void run() {
                  myConditionUI.setInfo(TransmissionUtilities.getMessage
                        (ResourceBundleType.AUTO_CREATE_CROSS_CONNECTION_EMPTY));
               }
            };
            myBuilder.invokeLater(run);
         }

      } else if (myCrossConnToBeCreated == CrossConnectionType.MASKED_BI_DIRECTIONAL) {

         if (myNoOfCrossConnections < TransmissionConstants.MAX_ALLOWED_CROSS_CONNECTIONS) {

            // These checkbox calls are made directly rather than through invokeLater, and the tick
            // follows isAutoCrossConnChecked.
            myConditionUI.getAutoCreateCrossConnCheckBox().setEnabled(true);
            
            if(isAutoCrossConnChecked) {
               myConditionUI.getAutoCreateCrossConnCheckBox().setSelected(true);
            }else {
               myConditionUI.getAutoCreateCrossConnCheckBox().setSelected(false);
            }            

            Runnable run = new Runnable() {
               public void run() {
                  // ABIS_PROTECTION shows its own message in place of the type-specific one.
                  if ((myFunctionalityIDType != FunctionalityIDType.ABIS_PROTECTION)) {
                  myConditionUI.setInfo(TransmissionUtilities.getMessage
                        (ResourceBundleType.AUTO_CREATE_CROSS_CONNECTION_MASKED_CC));
                  } else {
                     myConditionUI.setInfo(TransmissionUtilities.getMessage
                           (ResourceBundleType.AUTO_CREATE_CROSS_CONNECTION_ABIS_PROT));
                     
                  }
               }
            };
            myBuilder.invokeLater(run);
         } else if (myNoOfCrossConnections == TransmissionConstants.MAX_ALLOWED_CROSS_CONNECTIONS) {

            myConditionUI.getAutoCreateCrossConnCheckBox().setEnabled(false);
            
            myConditionUI.getAutoCreateCrossConnCheckBox().setSelected(false);

            Runnable run = new Runnable() {
               public void run() {
                  myConditionUI.setInfo(TransmissionUtilities.getMessage
                        (ResourceBundleType.CROSS_CONNECTION_LIMIT_REACHED_CONDITION_SELECTED_ON_FREE_LOCATION));
               }
            };
            myBuilder.invokeLater(run);
         } else {
            EMLogger.logError("The number of Cross Connections is more than the maximum allowed limits");
         }
      } else if (myCrossConnToBeCreated == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {

         if (myNoOfCrossConnections < TransmissionConstants.MAX_ALLOWED_CROSS_CONNECTIONS) {
            if (mySelectedConditionType == ConditionType.PRIORITY) {

               myConditionUI.getAutoCreateCrossConnCheckBox().setEnabled(true);
               
               if(isAutoCrossConnChecked) {
                  myConditionUI.getAutoCreateCrossConnCheckBox().setSelected(true);
               }else {
                  myConditionUI.getAutoCreateCrossConnCheckBox().setSelected(false);
               }               

               Runnable run = new Runnable() {
                  public void run() {
                     if ((myFunctionalityIDType != FunctionalityIDType.ABIS_PROTECTION)) {
                         myConditionUI.setInfo(TransmissionUtilities.getMessage
                              (ResourceBundleType.AUTO_CREATE_CROSS_CONNECTION_UNI_DIRECTIONAL_CC));
                     } else {
                        myConditionUI.setInfo(TransmissionUtilities.getMessage
                              (ResourceBundleType.AUTO_CREATE_CROSS_CONNECTION_ABIS_PROT));
                     }
                  }
               };
               myBuilder.invokeLater(run);
            }

            else {

               // Equal switching: the message names the point that the uni-directional connection
               // will be built on, checked in the same order as formUniDirectionalCrossConnection,
               // and the box is forced on. If neither point qualifies, nothing is changed.
               if ((selectedSignals[0] == SignalType.FREE) || (selectedSignals[0] == SignalType.CONDITION)
                     || (selectedSignals[0] == SignalType.CONDITION_ON_CONDITION)) {

                  Runnable run = new Runnable() {
                     public void run() {

                        if ((myFunctionalityIDType != FunctionalityIDType.ABIS_PROTECTION)) {
                           myConditionUI.setInfo(TransmissionUtilities.getMessage
                                 (ResourceBundleType.AUTO_CREATE_CROSS_CONNECTION_UNI_DIRECTIONAL_CC_FOR_CONDITION1));
                        } else {
                           myConditionUI.setInfo(TransmissionUtilities.getMessage
                                 (ResourceBundleType.AUTO_CREATE_CROSS_CONNECTION_ABIS_PROT));
                        }
                     }
                  };
                  myBuilder.invokeLater(run);
                  setCheckBoxEnabledAndSelected();
               } else if ((selectedSignals[1] == SignalType.FREE) || (selectedSignals[1] == SignalType.CONDITION)
                     || (selectedSignals[1] == SignalType.CONDITION_ON_CONDITION)) {

                  Runnable run = new Runnable() {
                     public void run() {
                        if ((myFunctionalityIDType != FunctionalityIDType.ABIS_PROTECTION)) {
                           myConditionUI.setInfo(TransmissionUtilities.getMessage
                                 (ResourceBundleType.AUTO_CREATE_CROSS_CONNECTION_UNI_DIRECTIONAL_CC_FOR_CONDITION2));
                        } else {
                           myConditionUI.setInfo(TransmissionUtilities.getMessage
                                 (ResourceBundleType.AUTO_CREATE_CROSS_CONNECTION_ABIS_PROT));
                        }
                     }
                  };
                  myBuilder.invokeLater(run);
                  setCheckBoxEnabledAndSelected();
               }
            }
         } else if (myNoOfCrossConnections == TransmissionConstants.MAX_ALLOWED_CROSS_CONNECTIONS) {

            myConditionUI.getAutoCreateCrossConnCheckBox().setEnabled(false);
            
            myConditionUI.getAutoCreateCrossConnCheckBox().setSelected(false);

            Runnable run = new Runnable() {
               public void run() {
                  myConditionUI.setInfo(TransmissionUtilities.getMessage
                        (ResourceBundleType.CROSS_CONNECTION_LIMIT_REACHED_CONDITION_SELECTED_ON_FREE_LOCATION));
               }
            };
            myBuilder.invokeLater(run);
         } else {
            EMLogger.logError("Number of Cross Connections is exceeding limits");
         }
      } else {
         EMLogger
               .logError("Cross Connection other than Masked Bi-Directional or Uni Directional Fixed Datacannot be used to set the Condition Bits");
      }
   }

   /**
    * Enables and ticks the box. The tick and the setting of isAutoCrossConnChecked to true happen
    * together in the second queued task, so the field changes only when that task runs.
    */
   private void setCheckBoxEnabledAndSelected() {

      Runnable run = new Runnable() {
         public void run() {
            myConditionUI.getAutoCreateCrossConnCheckBox().setEnabled(true);
         }
      };
      myBuilder.invokeLater(run);

      run = new Runnable() {
         public void run() {
            myConditionUI.getAutoCreateCrossConnCheckBox().setSelected(true);
            isAutoCrossConnChecked = true;
         }
      };
      myBuilder.invokeLater(run);
      
   }

   /**
    * Returns the Cross Connection to be created according to the signal types under the condition points.
    * 
    * If the signal at condition point 1 is free or a condition, a uni directional fixed data cross connection is
    * created for priority switching; for equal switching the type depends on the signal at condition point 2. If the
    * signal at condition point 1 is already a cross connection, a uni directional fixed data cross connection is
    * created only when the signal at condition point 2 is free or a condition in equal switching.
    * 
    * @return the cross connection to be created
    * @throws EMException if either of the condition bits are set on an invalid signal type
    */
   private CrossConnectionType getCrossConnectionToBeCreated(SignalType[] signals) throws EMException {

      // If point 1's signal is FREE or a plain condition, priority switching gives
      // UNI_DIRECTIONAL_FIXED_DATA, and equal switching with point 2 known gives whatever
      // setCrossconnectionType picks from point 2. If point 1 is on an XC or a condition on an XC,
      // equal switching gives UNI_DIRECTIONAL_FIXED_DATA when point 2 is free or a plain condition
      // and null when point 2 is on an XC; priority switching gives null. For example, equal
      // switching with FREE and MASKED_XC gives UNI_DIRECTIONAL_FIXED_DATA, and FREE with FREE
      // gives MASKED_BI_DIRECTIONAL.
      CrossConnectionType crossConnection = null;

      // Point 1 has no location, so there is nothing to create.
      if (signals[0] == null) {
         crossConnection = null;
         return crossConnection;
      } else {
         if ((signals[0] == SignalType.FREE) || (signals[0] == SignalType.CONDITION)
               || (signals[0] == SignalType.CONDITION_ON_CONDITION)) {

            if (mySelectedConditionType == ConditionType.EQUAL && (signals[1] != null)) {
               // from the signal under Condition 2,
               // determine which cross connection to be made
               crossConnection = setCrossconnectionType(signals);

            } else // priority condition type - cross connection is uni directional fixed data
            if ((mySelectedConditionType == ConditionType.PRIORITY)) {
               crossConnection = CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA;
            } else {
               // Equal switching without point 2 logs and yields null.
               EMLogger.logError("Either the Condition Type is not set or the Condition bits have not been specified");
            }
         }
         else if ((signals[0] == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL)
               || (signals[0] == SignalType.CONDITION_ON_UNI_DIRECTIONAL) || (signals[0] == SignalType.MASKED_XC)
               || (signals[0] == SignalType.UNI_DIRECTIONAL_XC)) {

            if ((mySelectedConditionType == ConditionType.EQUAL) && (signals[1] != null)) {
               if ((signals[1] == SignalType.FREE) || (signals[1] == SignalType.CONDITION)
                     || (signals[1] == SignalType.CONDITION_ON_CONDITION)) {
                  crossConnection = CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA;
               } else if ((signals[1] == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL)
                     || (signals[1] == SignalType.CONDITION_ON_UNI_DIRECTIONAL)
                     || (signals[1] == SignalType.MASKED_XC) || (signals[1] == SignalType.UNI_DIRECTIONAL_XC)) {
                  crossConnection = null;
                  // no cross connection to be created, as there are already cross connections
               } else {
                  EMLogger.logError("Invalid Signal Type set");
                  // Any other signal under point 2, such as ACTIVE_ALLOCATION, is rejected with
                  // INCORRECT_FIELD_VALUE.
                  throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE, "SignalType field is incorrect");
               }
            } else if ((mySelectedConditionType == ConditionType.PRIORITY)) {
               crossConnection = null;
               // no cross connection to be created, as there is already a cross connection
            } else {
               EMLogger.logError("Either the Condition Type is not set or the Condition bits have not been specified");
            }
         } else {
            EMLogger.logError("Invalid Signal Type set");
            // Any other signal under point 1 is rejected in the same way.
            throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE, "SignalType field is incorrect");
         }
      }
      return crossConnection;
   }
   
   /**
    * Setting up the Cross connection type to be set for Condition based on signal type of the 
    * Condition 2
    * @param signals 
    * @throws EMException - The signal type is incorrect
    */
   private CrossConnectionType setCrossconnectionType(SignalType[]signals) throws EMException {  
      
      // Its caller reaches it only when point 1's signal is FREE or a plain condition and the mode
      // is equal switching. Point 2 free or a plain condition gives MASKED_BI_DIRECTIONAL, point 2
      // on an XC or a condition on an XC gives UNI_DIRECTIONAL_FIXED_DATA, and anything else
      // throws.
      EMLogger.logMethodEntry();

      CrossConnectionType crossConnection = null;
      
      if ((signals[1] == SignalType.FREE) || (signals[1] == SignalType.CONDITION)
            || (signals[1] == SignalType.CONDITION_ON_CONDITION)) {
         crossConnection = CrossConnectionType.MASKED_BI_DIRECTIONAL;
      }
      else if ((signals[1] == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL)
            || (signals[1] == SignalType.CONDITION_ON_UNI_DIRECTIONAL)
            || (signals[1] == SignalType.MASKED_XC) || (signals[1] == SignalType.UNI_DIRECTIONAL_XC)) {
         crossConnection = CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA;
      }
      else {
         EMLogger.logError("Invalid Signal Type set");
         throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE, "SignalType field is incorrect");
      }
      EMLogger.logMethodExit();
      return crossConnection;
   }
   
   /**
    * Returns the signal under the condition bits on both the condition points selected. The array contains
    * the signal type under condition bits[0] attached at index 0 signal under condition bits[1] at
    * index 1
    * 
    * @return the sigtype array, attached with the condition bits selected
    */
   private SignalType[] getSignalTypeSelectedForCheckBoxUpdation() {

      // Two slots that match the point indices. A slot stays null while its point has no timeslot,
      // and getCrossConnectionToBeCreated treats that as incomplete.
      SignalType[] sigUnderCurrentCondition = new SignalType[2];

      if (mySelectedTimeslot[0] != null) {
         sigUnderCurrentCondition[0] = getSignalTypeUnderlyingCondition1();
      } else {
         sigUnderCurrentCondition[0] = null;
      }

      if (mySelectedTimeslot[1] != null) {
         sigUnderCurrentCondition[1] = getSignalTypeUnderlyingCondition2();
      } else {
         sigUnderCurrentCondition[1] = null;
      }

      return sigUnderCurrentCondition;
   }

   /**
    * Gets the signal type underlying Condition 1 bits.
    * 
    * @return the signal type under condition bit 1
    */
   private SignalType getSignalTypeUnderlyingCondition1() {

      // Reads the signal under point 1 from its own interface's grid, turning the 1-based bit into
      // a column; for example, timeslot 4 bit 1 reads row 4, column 0. Point 1 must have a
      // timeslot and a bit.
      InterfaceIDType interfaceNum = mySelectedInterface[0];
      SignalType[][] signalAlloc = myController.getCommonAllocationsForCondition(interfaceNum);

      int timeSlot = mySelectedTimeslot[0].getSignalTimeSlotInt();
      int startBit = mySelectedBit[0].getValue() - 1;
      SignalType signal = signalAlloc[timeSlot][startBit];

      return signal;
   }

   /**
    * Gets the signal type underlying Condition 2 bits.
    * 
    * @return the signal type under condition bit 2
    */
   private SignalType getSignalTypeUnderlyingCondition2() {

      // The same lookup for point 2 on its own interface.
      InterfaceIDType interfaceNum = mySelectedInterface[1];
      SignalType[][] signalAlloc = myController.getCommonAllocationsForCondition(interfaceNum);

      int timeSlot = mySelectedTimeslot[1].getSignalTimeSlotInt();
      int startBit = mySelectedBit[1].getValue() - 1;
      SignalType signal = signalAlloc[timeSlot][startBit];

      return signal;
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
    */
   public void focusLost(FocusEvent e) {
      EMLogger.logInfo("This method is not implemented");
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
    */
   public void mouseEntered(MouseEvent e) {
      EMLogger.logInfo("This method is not implemented");
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
    */
   public void mouseExited(MouseEvent e) {
      EMLogger.logInfo("This method is not implemented");
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
    */
   public void mousePressed(MouseEvent e) {
      EMLogger.logInfo("This method is not implemented");
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
    */
   public void mouseReleased(MouseEvent e) {
      EMLogger.logInfo("This method is not implemented");
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
    */
   public void keyPressed(KeyEvent e) {
      EMLogger.logInfo("This method is not implemented");
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
    */
   public void keyReleased(KeyEvent e) {
      EMLogger.logInfo("This method is not implemented");
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
    */
   public void keyTyped(KeyEvent e) {
      EMLogger.logInfo("This method is not implemented");
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCallerInterface#signalPositionBeingModified()
    */
   public void signalPositionBeingModified() {

      // if the user click on an already set Condition, reduce the active and the inactive number
      reduceConditionNumber();
      
      // Clears the active point's location. It lowers the counts, clears this point's overlap mark
      // and the combined one, and restores the tooltip. For a cell whose isThatched is true it
      // also restores the colour and signal type. It then empties the fields and recomputes the
      // checkbox and OK state. The active point must have a location when this is called.
      if (myBothCondOverlap) {
         myBothCondOverlap = false;
         myConditionUI.removeError();
      }


      if ((myBooleanCond1Overlap == true) && mySelectedCondition_Index == 0) {

         myBooleanCond1Overlap = false;
         
      } else if ((myBooleanCond2Overlap == true) && mySelectedCondition_Index == 1) {
         
         myBooleanCond2Overlap = false;
         
      } else {
         EMLogger.logInfo("Allocation is not overlapping in any of the Condition Points");
      }

      removeSelectionTooltip();
      
      // A cell whose isThatched is true gets NO_PWE_PAYLOAD_COLOR back through the two-argument
      // setBackColor with false, and its signal type is reset to ACTIVE_ALLOCATION.
      if (myCellData[mySelectedTimeslot[mySelectedCondition_Index].getSignalTimeSlotInt()][(mySelectedBit[mySelectedCondition_Index]
            .getValue()) - 1].isThatched()) {
         myCellData[mySelectedTimeslot[mySelectedCondition_Index].getSignalTimeSlotInt()][(mySelectedBit[mySelectedCondition_Index]
               .getValue()) - 1].setBackColor(TransmissionConstants.NO_PWE_PAYLOAD_COLOR, false);
         
         myCellData[mySelectedTimeslot[mySelectedCondition_Index].getSignalTimeSlotInt()][(mySelectedBit[mySelectedCondition_Index]
                     .getValue()) - 1].setMySignalType(SignalType.ACTIVE_ALLOCATION.toString());
      }
      // The location is nulled only after removeSelectionTooltip and the cell reset, because both
      // of them read it.
      mySelectedTimeslot[mySelectedCondition_Index] = null;
      mySelectedBit[mySelectedCondition_Index] = null;
      if (mySelectedCondition_Index == 0) {
         setFirstConditionUITimeSlotBit("", "");
      } else {
         setSecondConditionUITimeSlotBit("", "");
      }

      updateCheckBoxStateAndInfo();
      updateOKButtonState();
   }

   /**
    * Reverses updateNumOfConditionBits: ABIS_PROTECTION lowers both counts, CROSSCONN only the
    * inactive one. The decrement happens whatever signal the cleared cell held.
    */
   private void reduceConditionNumber() {

      if (myFunctionalityIDType == FunctionalityIDType.ABIS_PROTECTION) {
         // decrement inactive as well as active condition bits
         myInactiveConditionsNumber--;
         myActiveConditionsNumber--;

      } else if (myFunctionalityIDType == FunctionalityIDType.CROSSCONN) {

         myInactiveConditionsNumber--;
      } else {
         EMLogger.logError("The FunctionalityID is incorrect");
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCallerInterface#modifySelection(int, int,
    *      com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity)
    */
   public void modifySelection(int row, int col, PDHGranularity width) {
      // Counting comes first, so the limit check below sees the count including this pick.
      updateNumOfConditionBits(row, col);
      
      boolean isFreeLocationSelected = isNonConditionSelected(row, col);
      
      // The pick is refused when it would add a new condition bit and a limited count now exceeds
      // 16: both counts for ABIS_PROTECTION, only the inactive one for CROSSCONN. For example,
      // with 16 inactive bits, picking a FREE cell makes 17 and is refused, while picking a cell
      // that already holds a condition leaves 16 and is accepted.
      if (((myFunctionalityIDType == FunctionalityIDType.ABIS_PROTECTION)
            && ((myInactiveConditionsNumber > 16) || (myActiveConditionsNumber > 16))
            || ((myFunctionalityIDType == FunctionalityIDType.CROSSCONN) && (myInactiveConditionsNumber > 16)))
            && isFreeLocationSelected) {
         // too many condition bits: display an error and restart hovering

         String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.CONDITION);
         String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CONDITION_BIT_NUMBER_EXCEEDING);
         String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.
         POPUP_CONDITION_NUMBER_EXCEEDING_DIALOG_TITLE);

         showErrorPopUp(alertTitle, message, dialogTitle);
         PDHGranularity granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);

         myPDHFrameController.startHovering(granularity);
      } else {

         try {
            // Row and column arrive 0-based. The timeslot is looked up by its number string and
            // the bit is column + 1, so row 5 column 0 becomes timeslot 5 bit 1. Bad values end in
            // a runtime exception.
            mySelectedTimeslot[mySelectedCondition_Index] = SignalTimeSlotType.getTsc(row + "");
            mySelectedBit[mySelectedCondition_Index] = BitType.convertToBitType(col + 1);
         } catch (EMException exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new RuntimeException("Illegal value Coming From PDHFrameUI");
         }

         if (mySelectedCondition_Index == 0) {
            setFirstConditionUITimeSlotBit(mySelectedTimeslot[0].getSignalTimeSlotStr(), mySelectedBit[0].getValue()
                  + "");
         } else {
            setSecondConditionUITimeSlotBit(mySelectedTimeslot[1].getSignalTimeSlotStr(), mySelectedBit[1].getValue()
                  + "");
         }

         // The fields are filled before the OK and checkbox state is recomputed, and the frame
         // selection is drawn last.
         updateOKButtonState();
         updateCheckBoxStateAndInfo();
         setSelection(row, col, width);
      }

   }

   /*
    * (non-Javadoc)
    * 
    * @see com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCallerInterface#addSelection(int, int,
    *      com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity)
    */
   public void addSelection(int row, int col, PDHGranularity width) {

      // Follows the same steps as modifySelection: count the pick, check the limit, then store and
      // select it.
      updateNumOfConditionBits(row, col);

      boolean isFreeLocationSelected = isNonConditionSelected(row, col);
      
      if (((myFunctionalityIDType == FunctionalityIDType.ABIS_PROTECTION)
            && ((myInactiveConditionsNumber > 16) || (myActiveConditionsNumber > 16))
            || ((myFunctionalityIDType == FunctionalityIDType.CROSSCONN) && (myInactiveConditionsNumber > 16)))
            && isFreeLocationSelected) {
         // too many condition bits: display an error and restart hovering

         String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.CONDITION);
         String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CONDITION_BIT_NUMBER_EXCEEDING);
         String dialogTitle = TransmissionUtilities.getMessage
         (ResourceBundleType.POPUP_CONDITION_NUMBER_EXCEEDING_DIALOG_TITLE);

         showErrorPopUp(alertTitle, message, dialogTitle);
         PDHGranularity granularity = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);

         myPDHFrameController.startHovering(granularity);
      } else {

         try {
            mySelectedTimeslot[mySelectedCondition_Index] = SignalTimeSlotType.getTsc(row + "");
            mySelectedBit[mySelectedCondition_Index] = BitType.convertToBitType(col + 1);
         } catch (EMException exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new RuntimeException("Illegal value Coming From PDHFrameUI");
         }
         if (mySelectedCondition_Index == 0) {
            setFirstConditionUITimeSlotBit(mySelectedTimeslot[0].getSignalTimeSlotStr(), mySelectedBit[0].getValue()
                  + "");
         } else {
            setSecondConditionUITimeSlotBit(mySelectedTimeslot[1].getSignalTimeSlotStr(), mySelectedBit[1].getValue()
                  + "");
         }

         updateOKButtonState();
         updateCheckBoxStateAndInfo();
         setSelection(row, col, width);
      }
   }
   
   /**
    * Returns true when the cell holds no condition yet (FREE, MASKED_XC or UNI_DIRECTIONAL_XC), so
    * picking it adds a new condition bit. It reads the grid of the active point's interface.
    */
   private boolean isNonConditionSelected(int row, int col){
     
      boolean isFreeLocationSelected = false;
      SignalType[][] signals = myController.getCommonAllocationsForCondition(
            mySelectedInterface[mySelectedCondition_Index]);
      
      if (signals[row][col] == SignalType.FREE || signals[row][col] == SignalType.MASKED_XC || 
            signals[row][col] == SignalType.UNI_DIRECTIONAL_XC) {
         isFreeLocationSelected = true;
      }
      
      return isFreeLocationSelected;
      
   }
   
   /**
    * This method displays a PopUp containing error
    * 
    * @param alertTitle - Title of the Message
    * @param message - Message to be displayed
    * @param dialogTitle - Title of the pop up box
    */
   private void showErrorPopUp(String alertTitle, String message, String dialogTitle) {

      // Errors are shown with the condition dialog as parent; a failure to show them is only
      // logged.
      EMLogger.logMethodEntry();
      try {
         myBuilder.errorDialog(alertTitle, message, dialogTitle, myConditionUI.getDialog());
      } catch (EMException ex) {
         EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
      }
      EMLogger.logMethodExit();
   }

   /**
    * Refreshes the licence indicator at once and again through invokeLater. It then raises the
    * counts unless the cell already has a condition: both counts for ABIS_PROTECTION, only the
    * inactive one for CROSSCONN. Example: under CROSSCONN a FREE cell raises the inactive count
    * from 10 to 11, while a CONDITION cell leaves it at 10.
    */
   private void updateNumOfConditionBits(int row, int col) {
      
      showLicenceIndication();
     
      boolean exists = ifConditionAlreadyExists(row, col);
      Runnable doRun = new Runnable() {
         public void run() {
            showLicenceIndication();
         }
      };
      myBuilder.invokeLater(doRun);
      if (!exists) {

         if (myFunctionalityIDType == FunctionalityIDType.ABIS_PROTECTION) {
            // increment inactive as well as active condition bits
            myInactiveConditionsNumber++;
            myActiveConditionsNumber++;

         } else if (myFunctionalityIDType == FunctionalityIDType.CROSSCONN) {

            myInactiveConditionsNumber++;
         } else {
            EMLogger.logError("functionality ID not set");
         }
      }
   }

   /**
    * True for any of the four condition signal kinds on the active point's grid.
    */
   private boolean ifConditionAlreadyExists(int row, int col) {

      SignalType[][] signals = myController.getCommonAllocationsForCondition(
            mySelectedInterface[mySelectedCondition_Index]);

      if (signals[row][col] == SignalType.CONDITION || signals[row][col] == SignalType.CONDITION_ON_CONDITION
            || signals[row][col] == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL
            || signals[row][col] == SignalType.CONDITION_ON_UNI_DIRECTIONAL) {
         return true;
      }
      return false;
   }

   /**
    * Queues the update of point 1's timeslot and bit text fields; empty strings clear them.
    */
   private void setFirstConditionUITimeSlotBit(final String timeSlot, final String startBit) {

      final String ts = timeSlot;
      final String bit = startBit;

      Runnable run = new Runnable() {
         public void run() {
            myConditionUI.setCondition1TSStBt(ts, bit);
         }
      };
      myBuilder.invokeLater(run);
   }

   // sets the timeslot and bit for 2nd timeslot
   private void setSecondConditionUITimeSlotBit(final String timeSlot, final String startBit) {

      final String ts = timeSlot;
      final String bit = startBit;

      Runnable run = new Runnable() {
         public void run() {
            myConditionUI.setCondition2TSStBt(ts, bit);
         }
      };
      myBuilder.invokeLater(run);
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCallerInterface#getChangedHoverWidth(int, int,
    *      com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity)
    */
   public PDHGranularity getChangedHoverWidth(int row, int col, PDHGranularity width) {

      // while mouse is hovering over the cells send the granularity
   PDHGranularity gran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
      // The hover width is always 8k, whatever width the frame proposes.
      return gran;
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
    */
   public void mouseClicked(MouseEvent mouseEvent) {

      // Clicks on anything other than an EMPanel are ignored.
      Object source = mouseEvent.getSource();

      if (source instanceof EMPanel) {
         EMPanel platyPnlSource = (EMPanel) source;

         panelSelected(platyPnlSource);
      }
   }

   // Method invoked when the user clicks on a panel
   private void panelSelected(EMPanel panel) {

      // Point 1's panel activates point 1 unless it is already active; point 2's panel does so
      // only in equal switching.
      if ((panel.getName() == "CONDITION_1_PNL") && (mySelectedCondition_Index != 0)) {

         setCondition1PnlSelected();

      } else if ((panel.getName() == "CONDITION_2_PNL") && (mySelectedCondition_Index != 1)) {

         if (mySelectedConditionType == ConditionType.EQUAL) {
            setCondition2PnlSelected();
         }
      }
   }

   // Handle the update of all data related to the selection of Condition1 Panel
   private void setCondition1PnlSelected() {

      // Makes point 1 active: swaps the box highlighting and the combo focus on the UI thread,
      // rebuilds the frame for point 1's interface, and reselects the saved cell when
      // updatePDHFrame reports that it is no longer allowed.
      EMLogger.logInfo("Condition 1 Panel Selected");

      Runnable runnable = new Runnable() {
         public void run() {
            myConditionUI.setConditionBox2Selected(false);
            myConditionUI.setConditionBox1Selected(true);
            myConditionUI.setCondition1IFSelected();
         }
      };
      myBuilder.invokeLater(runnable);
      // Must be set before updatePDHFrame, which reads the index to pick the interface and the
      // location.
      mySelectedCondition_Index = 0;

      boolean isLocationAllowed = updatePDHFrame();

      if (!isLocationAllowed) {

         int startRow = mySelectedTimeslot[0].getSignalTimeSlotInt();
         int startColumn = (mySelectedBit[0].getValue()) - 1;

         PDHGranularity selGranularity = PDHGranularityFactory
               .createPDHGranularity(PDHGranularityType.Granularity_8k);
         setSelection(startRow, startColumn, selGranularity);
         EMLogger.logError("Some other allocation made on the location on which Condition Bit 1 was set");
      }
   }

   // Handle the update of all data related to the selection of Condition2 Panel
   private void setCondition2PnlSelected() {

      // Mirror of setCondition1PnlSelected for point 2.
      EMLogger.logInfo("Condition 2 Panel Selected");

      Runnable runnable = new Runnable() {
         public void run() {
            myConditionUI.setConditionBox1Selected(false);
            myConditionUI.setConditionBox2Selected(true);
            myConditionUI.setCondition2IFSelected();
         }
      };
      myBuilder.invokeLater(runnable);
      mySelectedCondition_Index = 1;

      boolean isLocationAllowed = updatePDHFrame();

      if (!isLocationAllowed) {

         int startRow = mySelectedTimeslot[1].getSignalTimeSlotInt();
         int startColumn = (mySelectedBit[1].getValue()) - 1;
         PDHGranularity selGranularity = PDHGranularityFactory
               .createPDHGranularity(PDHGranularityType.Granularity_8k);
         setSelection(startRow, startColumn, selGranularity);
         EMLogger.logError("Some other allocation made on the location on which Condition Bit 2 was set");
      }
   }
   
   /**
    * Compares the inactive grid on display with the active bank's allocations on the same
    * interface, over myNumTimeSlots rows. ACTIVE_ALLOCATION cells whose isThatched is false become
    * hoverable but not selectable, are coloured NO_PWE_PAYLOAD_COLOR and take the active signal as
    * tooltip. Other cells where the active bank holds something besides free or an XC get the
    * two-argument colour with true, no tooltip and the OVERLAPPED_ALLOCATION signal type.
    */
   private void showActiveConflicts(InterfaceIDType ifId, SignalType[][] inActiveSignals) {
      
      SignalType[][] activeSignals = myTrsMainController.getCommonPDHAllocationCtrlRef().getActiveAllocations(ifId, new signalClassifier());
     
      int noOfColumn = inActiveSignals[0].length;

     for (int timeslot = 0; timeslot < myNumTimeSlots; timeslot++) {
        for (int startbit = 0; startbit < noOfColumn; startbit++) {
           if (inActiveSignals[timeslot][startbit] == SignalType.ACTIVE_ALLOCATION && !myCellData[timeslot][startbit].isThatched()) {
              myCellData[timeslot][startbit].setIsHoverable(true);
              myCellData[timeslot][startbit].setIsSelectable(false);
              myCellData[timeslot][startbit].setBackColor(TransmissionConstants.NO_PWE_PAYLOAD_COLOR);
              myCellData[timeslot][startbit].setMyToolTipText(activeSignals[timeslot][startbit].toString());
              myCellData[timeslot][startbit].setMySignalType(SignalType.ACTIVE_ALLOCATION.toString());
           }else if (inActiveSignals[timeslot][startbit] != SignalType.ACTIVE_ALLOCATION &&
                 isActiveSignalOverLap(activeSignals[timeslot][startbit])) {
            myCellData[timeslot][startbit].setBackColor(TransmissionConstants.NO_PWE_PAYLOAD_COLOR, true);
            myCellData[timeslot][startbit].setMyToolTipText(null);
            myCellData[timeslot][startbit].setMySignalType(SignalType.OVERLAPPED_ALLOCATION.toString());
         }
        }
     }
   }
   
   /**
    * Counts an active-bank signal as overlapping unless it is FREE or one of UNI_DIRECTIONAL_XC,
    * MASKED_XC, PB2_XC or BI_DIRECTIONAL_XC.
    */
   private boolean isActiveSignalOverLap(SignalType signalType) {

      if ((signalType != SignalType.FREE) && (signalType != SignalType.UNI_DIRECTIONAL_XC)
            && (signalType != SignalType.MASKED_XC) && (signalType != SignalType.PB2_XC)
            && (signalType != SignalType.BI_DIRECTIONAL_XC)) {
         return true;
      }
      return false;
   }

   /**
    * Groups the collaborator creation and the calls to repositories, help, messages and dialogs
    * that the controller makes through myBuilder.
    */
   protected static class ConditionBitUIControllerBuilder {

      /**
       * Runs the task at once when already on the event dispatch thread, so it takes effect in
       * line with the surrounding code; otherwise it queues the task. Queued tasks run in
       * submission order, so a series of calls from one thread takes effect in that order.
       */
      public void invokeLater(Runnable run) {
         if (SwingUtilities.isEventDispatchThread()) {
            run.run();
         } else {
            try {
               SwingUtilities.invokeLater(run);
            } catch (Exception exception) {
               EMLogger.logError(exception.getStackTrace().toString(), exception);
               throw new EMRuntimeException(exception, "Failed to invoke invokeAndWait");
            }
         }
      }

      /**
       * Frame controller over the cell data, using green and red, the 20 by 11 cell size, a 185 by
       * 365 dimension, the fixed flags true and false, and the row offset from launchUI.
       */
      public PDHFrameUIController createPDHFrameUIController(PDHFrameCallerInterface ctrl,
            PDHFrameCellDataDisplay[][] cellData, int rowOffset) {

         return new PDHFrameUIController(ctrl, cellData, Color.GREEN, Color.RED, CELL_WIDTH, CELL_HEIGHT,
               new Dimension(185, 365), true, false, rowOffset);
      }

      public ConditionBitUI createConditionUI(EMPanel platyPnlFrame, ConditionBitUIController controller) {

         return new ConditionBitUI(platyPnlFrame, controller);
      }

      /**
       * Shows an error popup with the given dialog as parent, between entry and exit log lines.
       */
      public void errorDialog(String alertTitle, String message, String dialogTitle, JDialog parentDialog)
            throws EMException {
         EMLogger.logMethodEntry();
         Popup.errorDialog(alertTitle, message, dialogTitle, parentDialog);
         EMLogger.logMethodExit();
      }

      /**
       * Message lookup for a resource key, from the same source the controller also calls directly
       * through TransmissionUtilities.
       */
      public String getMessage(ResourceBundleType key) {
         EMLogger.logMethodEntry();
         String label = null;

         label = TransmissionUtilities.getMessage(key);
         EMLogger.logMethodExit();
         return label;
      }

      /**
       * Looks up a registered controller; lookup failures surface as EMException, which the
       * constructors log.
       */
      public ControllerInterface getController(ControllerId ctrlId) throws EMException {
         EMLogger.logMethodEntry();
         ControllerInterface ctrl;

         ctrl = ControllerRepository.getController(ctrlId);
         EMLogger.logMethodExit();
         return ctrl;
      }

      /**
       * Looks up a wizard UI controller, with the same failure handling as getController.
       */
      public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException {
         EMLogger.logMethodEntry();
         WizardUIControllerInterface wizardCtrl;

         wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
         EMLogger.logMethodExit();
         return wizardCtrl;
      }

      /**
       * Each call builds new associations over the given model.
       */
      public LineInterfaceAssociations createLineInterfaceAssociations(SCFDataModel tempSCFModel) {

         return new LineInterfaceAssociations(tempSCFModel);
      }

      public CrossConnAssociations createCrossConnAssociations(SCFDataModel tempSCFModel) {

         return new CrossConnAssociations(tempSCFModel);
      }

      /**
       * Help is reached through the shared help instance returned by TheHelp.getTheHelp.
       */
      public void invokeHelp(EMHelpConstants context) throws EMException {

         EMLogger.logMethodEntry();
         TheHelp.getTheHelp().invokeHelp(context);
         EMLogger.logMethodExit();
      }

      public EMHelpBroker getHelpBrokerRef() throws EMException {

         EMLogger.logMethodEntry();
         EMHelpBroker broker = TheHelp.getTheHelp().getHelpBroker();
         EMLogger.logMethodExit();
         return broker;
      }

      /**
       * Shows an information popup without a parent dialog.
       */
      public void infoDialog(String alertTitle, String message, String dialogTitle) 
      throws EMException
      {
         Popup.informationDialog(
               alertTitle, 
               message, 
               dialogTitle);
      }
      
      /**
       * Asks the main controller for its licensing utility, passing the controller itself as the
       * argument.
       */
      public LicensingUtility getLicensingUtilityRef(TransmissionBaseController myTrsMainController) {
         LicensingUtility licensingUtility =
            myTrsMainController.getLicensingUtility(myTrsMainController);
         return licensingUtility;
      }
   }
}
