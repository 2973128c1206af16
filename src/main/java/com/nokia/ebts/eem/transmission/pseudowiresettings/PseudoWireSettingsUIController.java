package com.nokia.ebts.eem.transmission.pseudowiresettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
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
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMToggleButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ComponentDisableReasonEnum;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudowireIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.SignalClassifierInterface;
import com.nokia.ebts.eem.transmission.commonallocations.signalClassifier;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.licensing.AbisOverIPLicence;
import com.nokia.ebts.eem.transmission.licensing.PacketTRSE1T1UltraSIteLicence;
import com.nokia.ebts.eem.transmission.licensinginterfaces.PWEInterfaceDataHandlerInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;
import com.nokia.ebts.eem.transmission.monitorpwe.PWEControlsEventsListener;
import com.nokia.ebts.eem.transmission.packetabistransport.MTUUtil;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCallerInterface;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCellDataDisplay;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameUI;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.ListnerWhenPWEModeConfigure;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Controller class to play role to launch the Pseudo Wire Settings UI when the user perform the action.
 * User's Entry and update the UI is the role of Controller
 * 
 * This class starts the pseudo wire status polling.
 */
public class PseudoWireSettingsUIController extends MouseAdapter implements ControllerInterface, PseudoWireSettingsModelListenerInterface,
                                                                            PDHFrameCallerInterface, ActionListener, KeyListener,
                                                                            ChangeListener, FocusListener, ItemListener, TRSControllerNotify,
                                                                            InterfaceSwitchActionListner
                                                                            , ListnerWhenPWEModeConfigure
{

  /**
   * Number of rows in the PDH frame, when E1 Interface is selected. 
   */
  private static final int PDH_FRAME_E1_ROW_NUMB = 32;
  
  /**
   * Number of rows in the PDH frame, when T1 Interface is selected. 
   */
  private static final int PDH_FRAME_T1_ROW_NUMB = 25;
  
  /**
   *Pseudo Wire Settings Query Interface - The model to use from a controller to query data about the Pseudo Wire settings. 
   */
  private PseudoWireSettingsQueryInterface pseudoWireSettingsQueryInterface;
  
  /**
   *Pseudo Wire Settings Data model
   */
  private PseudoWireSettingsDataModel pseudoWireSettingsDataModel;
  
  /**
   * Validations for the Pseudo Wire settings. 
   */
  private PseudoWireSettingsValidations pseudoWireSettingsValidations;
  
  /**
   * Pseudo Wire Settings Change Interface 
   */
  private PseudoWireSettingsChangeInterface pseudoWireSettingsChangeInterface;
  
  /**
   * The UI specific to Pseudo Wires. 
   */
  private PseudoWireSettingsUI pseudoWireUI;
  
  /**
   * The currently selected Pseudo Wire. 
   */
  private PWIDType currentPseudoWireId;
  
  /**
   * The Zero character 
   */
  public static final char ZERO_CHAR ='0';
  
  /**
   * The One character
   */
  private static final char ONE_CHAR ='1';
  
  /**
   *   Constant representing the local port. 
   */
  private static final int LOCAL_PORT = 0;
  
  /**
   * Constant representing the peer port.
   */
  private static final int PEER_PORT = 1;
  
  /**
   * Number of ports. 
   */
  private static final int NUM_OF_PORT = 2;
  
  /**
   * Number of columns in the PDH frame. 
   */
  private static final int PDH_FRAME_COLUMN_NUMB = 4;
  
  /**
   * PDHFrameUIController class to play role to launch the PDHFrame UI when the user perform the action.
   */
  private PDHFrameUIController myPDHFrameController;
  
  /**
   * CommonPDHAllocationController.
   */
  private CommonPDHAllocationController commnPDHController;
  
  /**
   * Current Controller State 
   */
  private EMControllerStatesConstants myUIState = EMControllerStatesConstants.SUSPEND;
  
  /**
   * PseudoWireSettingsUIControllerBuilder
   */
  private PseudoWireSettingsUIControllerBuilder builder;
  
  /**
   * Whether the entry in the frame field is valid. 
   */
  private boolean validEntryinFrame = true;
  
  /**
   * Focus on UDP_PORT or Frames 
   */
  private String focusOn ="";
  
  /**
   * Representing 32 rows and 4 columns. 
   */
  private PDHFrameCellDataDisplay[][] myCellData;
  
  /**
   * Char Array for 32 timeslots for Payload Map.
   */
  private char[] payLoadMapData = new char[32];
  
  /**
   * Cached instance of the Transmission Base controller.
   */
  private TransmissionBaseController tmainUIController = null;
  
  /**
   * Cached instance of common PDH allocation controller
   */
  private CommonPDHAllocationController myCmnPDHAllocationCtrl = null;
  
  /**
   * Flag representing if the delete button is selected or not.
   */
  private boolean isDeleteBtnSelected = false;
  
  /**
   * Constant representing PDH Frame UI dimension. 
   */
  private static final Dimension PDH_FRAME_UI_SZ = new Dimension(200, 330);
  
  /**
   * Constant representing the Pseudo Wire PDH Frame UI column height.
   */
  private static final int PDH_FRAME_UI_COL_HT = 10;
  
  /**
   * Constant representing the Pseudo Wire PDH Frame UI column width.
   */
  private static final int PDH_FRAME_UI_COL_WD = 44;
  
  /**
   * Current EM State. 
   */
  private EMState currentEMState;
  
  /**
   * Current context from which Pseudo wire screen is launched. For example, Comm wizard or Transmission Menu.
   */
  private ContextType myContextType =ContextType.LAUNCHED_STANDALONE;
  
  /**
   * HashMap of Formatted_Type/Color pair.
   */
  private HashMap<String,Color> colorMap = null;
  
  /**
   * Licence code. 
   */
  private Integer mylicenceCode; 
  
  /**
   * Cached instance of the LicensingUtility class. 
   */
  private LicensingUtility myLicenceUtilityRef;
  
  /**
   * The Pseudo Wire Settings Controller will have a handle to the SCF model Instance Handler.
   */
  private SCFModelInstanceHandler mySCFHandler = null;
  
  /**
   * The Pseudo Wire Settings Controller will have a handle to the already fetched SCF data.
   */
  private SCFDataModel mySCFDataModel =null;
  
  /**
   * Instance of Pseudo Wire Settings PDH Frame UI. 
   */
  private PDHFrameUI pdhFrameUI = null;
  
  /**
   * Edit flags per pseudo wire.
   */
  private boolean[] myEditFlags;
  
  /**
   * Flag representing whether the Pseudo Wire Settings UI is being displayed initially.
   */
  private boolean isFirstTimeDisplayForPseudoWire = true;
  
  /**
   * myLicenceCodes
   */
  private Integer myLicenceCodes;
  
  /**
   * myInterfacesErrorState
   */
  private boolean[] myInterfacesErrorState=null;
  
  /**
   * isPWIFErrorFree
   */
  private boolean isPWIFErrorFree = true;
  
  /**
   * isPWIFError
   */
  private boolean isPWIFError = true;
  
  /**
   * isPWIFEditFree
   */
  private boolean isPWIFEditFree = true;
  
  /**
   * myLocalPortErrorState
   */
  private boolean[] myLocalPortErrorState=null;

  /**
   * myRemotePortErrorState
   */
  private boolean[] myRemotePortErrorState=null;
  
  /**
   * myFrameSizeErrorState
   */
  private boolean[] myFrameSizeErrorState=null;
  
  
  /**
   * myDuplicateLocalPortErrorState which maintain states of LCL ports for pwe.
   */
  private boolean[] myDuplicateLocalPortErrorState=null;
  
  /**
   * myDuplicateRemotePortErrorState which maintain states of RCL port for pwe.
   */
   private boolean[] myDuplicateRemotePortErrorState=null;
   
  /**
   * isAllPWErrorFree
   */
   private boolean[] isAllPWErrorFree=null;
  /**
   * myLocalRemotePorts maintain the Local and remote ports.
   */
  private int[][] myLocalRemotePorts = null;
  
  
  /**
   * myLocalPortValidWithInUsePW.
   */
  private boolean[] myLocalPortValidWithInUsePW=null;  
  
  /**
   * myRemotePortValidWithInUsePW.
   */
  private boolean[] myRemotePortValidWithInUsePW=null;
  /**
   * Flag which manage over progress indication. 
   */
  private boolean isProgressIndicaterRunning = false;
  
  /**
   * Maintain number of allocation in pwe ui.
   */
  private int countNumOfAllocation = 0;
  
  /**
   * myJitterBufferValidWithFrameValue instance
   */
  private boolean [] myJitterBufferValidWithFrameValue = null;
  
  /**
   * selectedSecond string 
   */
  private String selectedSeconds = "µs";
  /**
   * TransmissionMainAssociations instance
   */
  private TransmissionMainAssociations myTrsMainAsso = null;
  
  
  /**
   * Flag to check for OMUSIG in SCF
   */
  private boolean myIsOMUSIGExistInSCF =false;
  
  
  /**
   * isjitterBufferModelChanged flag.
   */
  private boolean isjitterBufferModelChanged;
  
  /**
   * Reference to this controller, used as monitor while waiting for the SIR fetch.
   */
  private PseudoWireSettingsUIController thisRef;
  
  
  /**
   * isDuplRemotPortChangDone
   */
  boolean isDuplRemotPortChangDone = false;
  
  /**
   * isDuplLocalPortChangDone
   */
  boolean isDuplLocalPortChangDone = false;
  
  /**
   * isModifySelection
   */
  boolean isModifySelection = false;
  
  /**
   * isUpdateUIInvoked flag used while validating the UDP ports.
   */
  boolean isUpdateUIInvoked = false;
  
  /**
   * isInvokedFromSetUIDataInModel
   */
  boolean isInvokedFromSetUIDataInModel =false;
  
  /**
   * Tracks UDP port conflicts between pseudo wires.
   */
  private UDPPortConflict udpPortConflict = null;
  
  /**
   * boolean field indicating that a fetch for SIR is waiting for completion
   */
  private boolean isFetchPWEWireSettingForSIR=false; 
  
  /**
   * Navigation Button.
   */
  private PseudowireSettingsNavigationButton navigationButton;
  
  /**
   * Cross Conn main controller ref. To be set when opened from Cross Conn UI.
   */
  private CrossConnMainController crossConnectionMainControllerRef;
     
  // /////////////////////////////////////////////////////////////////

  // Inner Class - Extensive use of Builder Pattern

  // /////////////////////////////////////////////////////////////////
  /**
   * Builder class for Pseudo wire settings UI controller
   */
  public class PseudoWireSettingsUIControllerBuilder
  {
    /**
     * This method creates the pseudoWireSettingsDataModel of type
     * {@linkplain PseudoWireSettingsDataModel}
     * 
     * @return pseudoWireSettingsDataModel
     * @throws EMException
     **/
    public PseudoWireSettingsDataModel makePseudoWireSettingsDataModel() throws EMException
    {
      // The builder is an inner class, so it reads the outer controller's myContextType at call
      // time; the model is therefore built for whatever context the constructor stored.
      return (new PseudoWireSettingsDataModel(myContextType));
    }

    /**
     * This method creates the pseudoWireSettingsValidations of
     * type {@linkplain PseudoWireSettingsValidations}
     * 
     * @return pseudoWireSettingsValidations
     **/
    public PseudoWireSettingsValidations makePseudoWireSettingsValidations()
    {
      // Returns a fresh validations object on every call; initialize keeps the single instance it
      // gets in pseudoWireSettingsValidations.
      return (new PseudoWireSettingsValidations());
    }

    /**
     * This method creates the Pseudo Wire settings UI of
     * type {@linkplain PseudoWireSettingsUI}
     * @param pseudoContorller
     *         PseudoWireSettingsUIController reference
     * @param pseudoWireQueryInterface
     *          PseudoWireSettingsQueryInterface reference
     * @param payloadMapPanel
     *         EMPanel reference
     * @param currentEMState
     *         EMState reference
     * @return PseudoWireSettingsUI
     **/
    public PseudoWireSettingsUI makePseudoWireUI(PseudoWireSettingsUIController pseudoContorller,
            				PseudoWireSettingsQueryInterface pseudoWireQueryInterface, EMPanel payloadMapPanel,
            	                                           					EMState currentEMState)
    {
      // The UI receives this controller as its listener target, the model as its query interface
      // and the PDH frame panel to embed, plus the launch context and EM state that decide how it
      // is laid out.
      return new PseudoWireSettingsUI(pseudoContorller, pseudoWireQueryInterface, payloadMapPanel, myContextType, currentEMState);
    }
    /**
     * This method is used to execute sequential events on EDT Thread
     * 
     * @param runnableObj
     *        the instance of class implementing Runnable interface
     */
    public void invokeLater(Runnable runnableObj)
    {
      EMLogger.logMethodEntry();
      // Delegates to the shared utility so queued UI work runs on the event dispatch thread
      // without blocking the caller.
      TransmissionUtilities.invokeLater(runnableObj);
      EMLogger.logMethodExit();
    }

    /**
     * This method is used to execute sequential events on EDT Thread
     * 
     * @param runnableObj
     *        the instance of class implementing Runnable interface
     */
    public void invokeAndWait(Runnable runnableObj)
    {
      EMLogger.logMethodEntry();
      // Blocks the calling thread until the runnable has finished on the event dispatch thread;
      // itemStateChanged relies on this so the model holds the new in-use state before the
      // follow-up refresh.
      TransmissionUtilities.invokeAndWait(runnableObj);
      EMLogger.logMethodExit();
    }

    /**
     * This method is to get the reference of the Transmission main UI controller.
     * 
     * @return TransmissionMainUIController
     * @throws EMException
     *         EMException
     */
    public TransmissionMainUIController getTransmissionMainUIControllerRef() throws EMException
    {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      // Looked up from the global controller repository by id; the cast assumes the registered
      // controller is a TransmissionMainUIController.
      return ((TransmissionMainUIController) ControllerRepository
          .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID));
    }

    /**
     * This method is to get the commissioning wizard UI controller.
     * 
     * @param ctrlId
     *        ctrlId
     * @return WizardUIControllerInterface
     *         WizardUIControllerInterface
     * @throws EMException
     *         EMException
     */
    public WizardUIControllerInterface getCommWizardUIController(UIControllerIDType ctrlId) throws EMException
    {
      EMLogger.logMethodEntry();
      // Used only for the commissioning context, where the transmission controller is registered
      // in the wizard repository instead of the global one.
      WizardUIControllerInterface wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
      EMLogger.logMethodExit();
      return wizardCtrl;
    }
    
    /**
     * This method creates the PDH frame controller of
     * type {@linkplain PDHFrameUIController}
     * 
     * @param ctrl
     *         PDHFrameCallerInterface reference
     * @param rowOffset
     *        rowOffset
     * @return PDHFrameUIController
     **/
    public PDHFrameUIController createPDHFrameUIController(PDHFrameCallerInterface ctrl, int rowOffset)
    {
      EMLogger.logMethodEntry();
      // Always builds the full 32 x 4 E1 grid, even in T1 mode, and passes null signals so every
      // cell starts as NO_PWE_PAYLOAD; colorMap must already be filled, which initialize
      // guarantees by calling createColorMapOfSignals first. The result is also stored in the
      // outer myCellData.
      myCellData = formPDHCellDataArr(new PDHFrameCellDataDisplay[PDH_FRAME_E1_ROW_NUMB][PDH_FRAME_COLUMN_NUMB],null,colorMap);
      // The controller gets the cell grid, the 44 x 10 cell size, the shared PDH_FRAME_UI_SZ
      // dimension, the row offset and the table name used for the payload map.
      PDHFrameUIController protectedPDH = new PDHFrameUIController(ctrl, myCellData, null,
                            null, PDH_FRAME_UI_COL_WD, PDH_FRAME_UI_COL_HT, PDH_FRAME_UI_SZ, true,
                            rowOffset, "PseudoWirePayLoadTable");
      EMLogger.logMethodExit();
      return protectedPDH;
    }
    
    /**
     * This method is used to show the error Dialog while launching Pop up window.
     *         alertTitle - The String representing the titles of the alert.
     *         message - The String operation result message.
     *         dialogTitle- The String dialog titles.
     * @throws EMException
     *         EMException
     */
    public void showErrorDialog(String alertTitle, String message, String dialogTitle) throws EMException
    {
      EMLogger.logMethodEntry();
      // Shows a modal error popup; callers wrap it in try/catch because it can raise EMException.
      Popup.errorDialog(alertTitle, message, dialogTitle);
      EMLogger.logMethodExit();
    }
/**
   * This method is used to show the warning Dialog while launching Pop up window.
   * 
   * @param alertTitle
   *        The String representing the titles of the alert.
   * @param message
   *        The String operation result message.
   * @param dialogTitle
   *        The String dialog titles.
   * @throws EMException
   */
    public void warningDialog(String alertTitle, String message, String dialogTitle) throws EMException
    {
      EMLogger.logMethodEntry();
      // Same as showErrorDialog but with a warning popup.
      Popup.warningDialog(alertTitle, message, dialogTitle);
      EMLogger.logMethodExit();
    }
    /**
     * Get the Resource bundle message for the specified resource bundle type.
     * 
     * @return Message String.
     * @param resourceBundleType
     *          ResourceBundleType
     */
    public String  getMessageFromResBundle(ResourceBundleType resourceBundleType) 
    {
      // Thin wrapper so resource lookups go through the builder and can be replaced together with
      // the other factory calls.
      return EMResourceBundle.getMessage(resourceBundleType);
    }
    /**
     * 
     * @param tmainUIController
     *         TransmissionBaseController reference type
     * @return  LicensingUtility
     */
    public LicensingUtility getLicUtilityRef(TransmissionBaseController tmainUIController)
    {
      // The main controller is asked for its licensing utility with itself as argument.
      return tmainUIController.getLicensingUtility(tmainUIController);
    }   
    
    /** 
     * @param payLoadMapData
     *        payLoadMapData array
     * @return String
     */
    public String getPayloadMapString(char[] payLoadMapData)
    {
           // The string is interned, so equal payload maps share one String instance.
           return (new String(payLoadMapData)).intern();
    }
    
    /**
     * @return UDPPortConflict
     */
    public UDPPortConflict getUDPPortConflict()
    {
    	// A new conflict tracker per call; initialize keeps the one it creates for the whole life
    	// of the controller.
    	return (new UDPPortConflict());
    }
    
   /**
     * @param pwid
     *        pwid
     * @return PWIDType
     */
    public PWIDType getPWIDType(String pwid)
    {
    	// Falls back to PSEUDO_WIRE_1 when the lookup fails, so an unknown id string maps to wire
    	// 1 with only a log entry.
    	PWIDType pwID = PWIDType.PSEUDO_WIRE_1;
    	 try
         {
    		 // Looks up the wire by its string form, e.g. "3" from the duplicate-port scans.
    		 pwID = PWIDType.getTsc(pwid);
         }
       catch (EMException e)
         {
         // The failure is only logged; the caller still receives the PSEUDO_WIRE_1 default.
         EMLogger.logError(e.getStackTrace().toString(),e);
         } 
        return pwID;
    }
  
    /**
     * @return SignalClassifierInterface
     */
    public SignalClassifierInterface getSignalClassifier()
    {
      // A new classifier per call, handed to the common PDH controller when it classifies active
      // allocations.
      return (new signalClassifier());
    }
    
  }
  
  /**
   * Constructor
   * 
   * @param ctrlContext
   *        ContextType
   */
  public PseudoWireSettingsUIController(ContextType ctrlContext)
  {
    // The context must be stored before the builder is created, because the builder reads it when
    // it makes the model and the UI.
    myContextType = ctrlContext;
    // Each public constructor creates its own builder; the private one below takes a builder from
    // outside.
    builder = new PseudoWireSettingsUIControllerBuilder();
  }
  /**
   * Constructor
   * 
   * @param ctrlContext
   *        ContextType
   * @param ccContrRef
   *        CrossConnMainController
   */
  public PseudoWireSettingsUIController(ContextType ctrlContext, CrossConnMainController ccContrRef)
  {
    myContextType = ctrlContext;
    // Kept only when the screen is opened from the cross-connection UI; modifySelection and the
    // delete-all path call back into it when it is non-null.
    crossConnectionMainControllerRef=ccContrRef;
    builder = new PseudoWireSettingsUIControllerBuilder();
  }
  
 
  /**
   * Constructor.
   * 
   * @param ctrlContext
   *        ContextType
   */
  private PseudoWireSettingsUIController(ContextType ctrlContext, 
        PseudoWireSettingsUIControllerBuilder builder)
  {
    // Unlike the public constructors, this one does not create a builder; the caller supplies it.
    myContextType = ctrlContext;
    // All factory, dialog and thread calls of this controller go through this builder.
    this.builder = builder;
  }
  /**
   * This method is used to initialize the PseudoWire UI
   */
  private void initialize()
  {
    // Called from init once tmainUIController is known; everything below dereferences it.
    EMLogger.logMethodEntry();
    try
    {
      
      // The screen always starts on wire 1.
      currentPseudoWireId   = PWIDType.PSEUDO_WIRE_1;
      // The SCF handler and its latest model come from the transmission controller, so init must
      // have set tmainUIController before this runs.
      mySCFHandler = tmainUIController.getSCFModelInstanceHandlerRef();
      mySCFDataModel      = mySCFHandler.getLatestScfModel(); 
      
      pseudoWireSettingsValidations = builder.makePseudoWireSettingsValidations();
  
      // The data model is created before the MTU utility and the change/query aliases, which all
      // refer to it.
      pseudoWireSettingsDataModel = builder.makePseudoWireSettingsDataModel();
      
      // Registers the model with the MTU utility singleton so MTU checks can see the pseudo wire
      // payloads.
      MTUUtil.getInstance().setPseudoWireSettingsDataModel(pseudoWireSettingsDataModel);
      // The associations helper is built over the latest SCF model fetched here, not over
      // mySCFDataModel stored above.
      myTrsMainAsso = new TransmissionMainAssociations(mySCFHandler.getLatestScfModel());
      // The same model object serves as both the change interface and the query interface.
      pseudoWireSettingsChangeInterface = pseudoWireSettingsDataModel;
      pseudoWireSettingsQueryInterface = pseudoWireSettingsDataModel;
      // Position 0 stands for timeslot 0 and is preset to '1'; every "is anything assigned" check
      // skips it, either through substring(1) or by looping from index 1.
      payLoadMapData = new char[]{ONE_CHAR,ZERO_CHAR,ZERO_CHAR,ZERO_CHAR,
                                  ZERO_CHAR,ZERO_CHAR,ZERO_CHAR,ZERO_CHAR,
                                  ZERO_CHAR,ZERO_CHAR,ZERO_CHAR,ZERO_CHAR,
                                  ZERO_CHAR,ZERO_CHAR,ZERO_CHAR,ZERO_CHAR,
                                  ZERO_CHAR,ZERO_CHAR,ZERO_CHAR,ZERO_CHAR,
                                  ZERO_CHAR,ZERO_CHAR,ZERO_CHAR,ZERO_CHAR,
                                  ZERO_CHAR,ZERO_CHAR,ZERO_CHAR,ZERO_CHAR,
                                  ZERO_CHAR,ZERO_CHAR,ZERO_CHAR,ZERO_CHAR};
      // The colour map must exist before the PDH frame controller is created below, because
      // formPDHCellDataArr looks up every cell colour in it.
      createColorMapOfSignals();
      // The common PDH allocation controller supplies the active Abis allocations that block
      // payload timeslots.
      commnPDHController   = tmainUIController.getCommonPDHAllocationCtrlRef();
      udpPortConflict = builder.getUDPPortConflict();
     
      // The model gets the same PDH controller so it can refresh allocations itself, as in
      // updateCommonPDHWhenPWEModeInTransMode.
      pseudoWireSettingsDataModel.setCommonPDHController(commnPDHController);
      
      // The PDH frame controller is created once per controller object and reused on later
      // launches.
      if (myPDHFrameController == null)
      {
        final int rowOffset = 0;
        // Row offset 0 means PDH row numbers start at the grid's first row.
        myPDHFrameController = builder.createPDHFrameUIController(this, rowOffset);
      }
      // thisRef is the monitor on which fetchPWEWireSetting_SIR waits and which the settings, NACK
      // and failure paths notify.
      thisRef=this;
      
      // Each per-wire array has eight slots, indexed by wire number minus one, e.g. wire 3 uses
      // index 2.
      myEditFlags = new boolean[8];
      myInterfacesErrorState = new boolean[8];
      myLocalPortErrorState = new boolean[8];
      myRemotePortErrorState = new boolean[8];
      myFrameSizeErrorState = new boolean[8];
      myLocalPortValidWithInUsePW = new boolean[8];
      myRemotePortValidWithInUsePW = new boolean[8];
      // This fresh table is replaced further down by the port table the model returns.
      myLocalRemotePorts = new int[8][NUM_OF_PORT];
      myDuplicateRemotePortErrorState= new boolean[8];
      myDuplicateLocalPortErrorState= new boolean[8];
      isAllPWErrorFree = new boolean[8];
      myJitterBufferValidWithFrameValue = new boolean[8];
      // clearAllErrorFlag writes into every array allocated above, so it has to come after them.
      clearAllErrorFlag();
      myLocalRemotePorts = pseudoWireSettingsDataModel.getLocalRemotePorts();
      // Registering as model listener is what routes notifyPseudoWireSettingsChange, notifyAck and
      // notifyNack to this controller.
      pseudoWireSettingsDataModel.addModelListener(this);
    }
    catch (EMException ex)
    {
      // A failure leaves the remaining steps undone, so fields assigned after the failing call
      // stay null.
      EMLogger.logError(ex.getStackTrace().toString(),ex);
    }
    EMLogger.logMethodExit();
  }
  
  private void reinitialize()
  {
    // Runs on every launch: the model is reloaded from the SCF, and the panel is built only when
    // none exists.
    EMLogger.logMethodEntry();
    pseudoWireSettingsDataModel.reinitializeSCFModel();
    pseudoWireSettingsDataModel.updateModelWithSCFModel();
    // The unit string cached here is what updateValidJitterBuffer compares against to detect a
    // unit switch.
    selectedSeconds = pseudoWireSettingsDataModel.getSecondsType(currentPseudoWireId);
    boolean result =false;
    // If any wire is marked as not error free, the controller keeps its own edited port table
    // instead of reloading the model's, so pending port conflicts survive a relaunch.
    for (int i = 0; i < 8; i++)
    {
    	if (!isAllPWErrorFree[i])
        {
          result = true;
        }
    }
    if (!result)
    {
    	myLocalRemotePorts = pseudoWireSettingsDataModel.getLocalRemotePorts();
    }
    
    
    // The panel is null on first launch and after suspendController or disposeController, which
    // are the cases that rebuild it.
    if (pseudoWireUI == null)
    {
      try
      {
        // The height is set on the static Dimension that was passed to the PDH frame controller
        // when it was created, before the frame is laid out.
        calcAndUpdatePresetPdhFrameUiSize();
        
        // The PDH frame controller returns its components, and the first one is the frame embedded
        // in the panel.
        pdhFrameUI = (PDHFrameUI) myPDHFrameController.launchUI(MenuItemIdTSC.PSEUDO_WIRE)[0];
        // A rebuilt panel always starts in add mode.
        isDeleteBtnSelected = false;
        pseudoWireSettingsDataModel.setCurrentPseudoWireId(currentPseudoWireId);
        String payloadData = pseudoWireSettingsDataModel.getPayload(currentPseudoWireId);
        // The payload char array is taken from the model's string, so its length follows the
        // model's payload map.
        payLoadMapData = payloadData.toCharArray();
        // Uses currentPseudoWireId as it was before this launch; launchUI resets it to wire 1 and
        // refreshes afterwards.
        pseudoWireUI = builder.makePseudoWireUI(this, pseudoWireSettingsDataModel, pdhFrameUI, currentEMState);
        // In T1 mode only the first 25 grid rows are handed to the panel.
        PDHFrameCellDataDisplay[][] displayedCells = getDisplayedCells(myCellData);
        pseudoWireUI.setPDHFrameCellDataDisplay(displayedCells);
        pseudoWireUI.updateUI(currentPseudoWireId);
        
        
        // Overlays the active Abis allocations on the grid and locks the in-use box when traffic
        // exists.
        updatePayLoadMapForAbisAllocation();
        updatePacketFrameField();
        showLicenceWarning();
        // The panel is added as a second model listener after it exists, so model events can
        // update it directly.
        pseudoWireSettingsDataModel.addModelListener(pseudoWireUI);
        
      }
      catch (EMException ex)
      {
        // A launch failure is only logged; pseudoWireUI may remain null.
        EMLogger.logError("EMException occur during " + ex, ex);
      }
    }
    EMLogger.logMethodExit();
    
  }
  
  /**
   * This method hides row 1 of the PDH frame in T1 mode and shows it otherwise.
   */
  private void updateTS0Visibility()
  {
    // In T1 mode grid row 1 is shrunk to a height of 1 pixel instead of being removed, so row
    // indexes stay the same as in E1 mode.
    if (isT1InterfaceSelected())
    {
      pdhFrameUI.setRowHeight(1, 1);
    }
    else
    {
      // In every other mode the row gets the normal 10-pixel cell height back.
      pdhFrameUI.setRowHeight(1, PDH_FRAME_UI_COL_HT);
    }
  }
  
  /**
   * This method is used to Handle Preset PDH frame UI Size.
   */
  private void calcAndUpdatePresetPdhFrameUiSize()
  {
    EMLogger.logMethodEntry();
    if (isT1InterfaceSelected())
    {
      // T1 shows 25 rows, so the frame is shorter; because the Dimension is static, the new height
      // is shared by every controller instance.
      PDH_FRAME_UI_SZ.height=250;
    }
    else
    {
    	// Any non-T1 mode gets the full 32-row height.
    	PDH_FRAME_UI_SZ.height=330;
    }
    
  }
  
  /**
   * Determine if T1 interface is selected at transmission UI level. 
   * 
   * @return isT1InterfaceSelected boolean. True if mode_T1 is selected.
   */
  private boolean isT1InterfaceSelected()
  {
    EMLogger.logMethodEntry();
    InterfaceModeType selectedIfMode = tmainUIController.getSelectedInterfaceMode();
    EMLogger.logMethodExit();
    
    // Only MODE_T1_100 counts as T1; every other mode, including a null mode, is handled as E1.
    return InterfaceModeType.MODE_T1_100.equals(selectedIfMode);
    
    
    
    
  }
  /**
   * This method is used to add the listeners for the Controls on Pseudo Wire Pane.
   */
  private void addPWEControlsEventsListener()
  {
    EMLogger.logMethodEntry();
    // One extra listener object is attached to the in-use box, both port fields, the frames field,
    // the jitter spinner and the payload table; each call attaches a new one.
    PWEControlsEventsListener eventListener=new PWEControlsEventsListener();
    
    pseudoWireUI.getInUseCheckBox().addActionListener(eventListener);
    
    pseudoWireUI.getPwUDPLocalFld().addKeyListener(eventListener);
    
    pseudoWireUI.getPwUDPPeerPortFld().addKeyListener(eventListener);
    
    pseudoWireUI.getFramePerPWPacketFld().addKeyListener(eventListener);
    
    pseudoWireUI.getPwJitterBufferSizeValueSpinner().addChangeListener(eventListener);
    
    pdhFrameUI.getPseduWirePayLoadMapTableFrame().addMouseListener(eventListener);
    
    pdhFrameUI.getPseduWirePayLoadMapTableFrame().addMouseMotionListener(eventListener);
    
    EMLogger.logMethodExit();
    
    
  }
  
  /**
   * This method is used to update current port state on UI
   * 
   * @param pwId
   *         PWIDType
   */
  @Override
  public void notifyPseudoWireCurrentStatusChange(PWIDType pwId)
  {
    // Status changes that arrive before the panel exists or after it was torn down are dropped.
    if (pseudoWireUI != null)
    {
      pseudoWireUI.updateCurrentPseudoWireStatus(pwId);
    }
  }

  /**
   * This method is used to update the PseudoWire Setting UI based on the TRS
   * response.
   * 
   * @param pwId
   *        The pwId which responded to the settings change.
   */
  @Override
  public void notifyPseudoWireSettingsChange(PWIDType pwId)
  {
    EMLogger.logMethodEntry();
    // Removes the progress indicator that the Fetch button started, whatever triggered this
    // callback.
    if (isProgressIndicaterRunning)
    {
      tmainUIController.removeProgressIndication();
      isProgressIndicaterRunning = false;
    }
    try
    {
      
      // While a SIR fetch is pending, the answer only releases the waiting caller; the screen is
      // not refreshed.
      if (isFetchPWEWireSettingForSIR)
      {
    	// The flag is cleared and waiters woken under the same monitor that
    	// fetchPWEWireSetting_SIR waits on, so a waiter cannot miss the change.
    	synchronized (thisRef)
        {
    	  isFetchPWEWireSettingForSIR= false;
    	  thisRef.notifyAll();
        }
      }
      else
      {
        // Refresh order matters: the panel and payload are reloaded first, then the port handlers
        // re-check the new field values against the cached port table before every flag is
        // cleared.
        updatePseudoWireUI(currentPseudoWireId);
        String payloadData = pseudoWireSettingsDataModel.getPayload(currentPseudoWireId);
        payLoadMapData = payloadData.toCharArray();
        // Both handlers return early when the field still equals the cached port, so only changed
        // ports are revalidated.
        handleKeyReleasePSEUDO_WIRE_UDP_PEERPORT_FLD();
        handleKeyReleasePSEUDO_WIRE_UDP_LOCAL_FLD();
        validatePSEUDO_WIRE_FRAME_PKTS_DATA();
        updateInterfaceForNoError();
        updateAllInterfaceForNoError();
        // Fetched data replaces local edits, so edit marks, error flags and recorded port
        // conflicts are all discarded.
        clearAllLIFEditFlag();
        clearAllErrorFlag();
        udpPortConflict.removeAllConflict();
        updatePayLoadMapForAbisAllocation();
        // The port table is reloaded only after the conflicts are cleared, so later duplicate
        // scans compare against the fetched ports.
        myLocalRemotePorts = pseudoWireSettingsDataModel.getLocalRemotePorts();
        tmainUIController.updateEquipmentViewForPseudoWire();
        // The icon updates are queued on the event thread, so they run after this method has
        // returned.
        Runnable run = new Runnable()
        {
          @Override
          public void run()
          {
            displayErrorIcon();
            
            // The per-field error icons and the message are hidden after displayErrorIcon has
            // refreshed the global icons.
            pseudoWireUI.getErrorIconForRemotePort().setVisible(false);
            pseudoWireUI.getErrorIconForLocalPort().setVisible(false);
            pseudoWireUI.getErrorIconForFrame().setVisible(false);
            pseudoWireUI.hideInfoMessage();
            
          }
        };
        TransmissionUtilities.invokeLater(run);
        
      }
    }
    catch (EMException ex)
    {
      EMLogger.logError("Error in calling updatedUI " + ex.getMessage(), ex);
    }
    EMLogger.logMethodExit();
  }
  
  /**
   * This method is used to update the PWEPolling UI based on TRS acknowledgment
   * 
   * @param pwId
   *        The pwId which responded to the settings change.
   */
  @Override
  public void notifyAck(PWIDType pwId)
  {
    EMLogger.logMethodEntry();
    // An ACK means the sent settings were accepted, so edit and error marks are cleared as after a
    // fetch.
    clearAllLIFEditFlag();
    clearAllErrorFlag();
    // The grid is refreshed only while the panel exists.
    if (null != pseudoWireUI)
    {
      updatePayLoadMapForAbisAllocation();
    }
    // The port table is refreshed from the model even when no panel exists.
    myLocalRemotePorts = pseudoWireSettingsDataModel.getLocalRemotePorts();
    EMLogger.logMethodExit();
    
  }
  
  /**
   * This method is used to handle the case when PWE polling gets failed from TRS response
   * 
   * @param pwId
   *        PWIDType
   * @param errorMessage
   *        error Message string
   */
  @Override
  public void notifyNack(PWIDType pwId, String errorMessage)
  {
    EMLogger.logMethodEntry();
    // The SIR waiter is released first, so a rejected fetch never leaves the caller of
    // fetchPWEWireSetting_SIR blocked.
    releaseSIRWaiter();
    if (isProgressIndicaterRunning)
    {
      tmainUIController.removeProgressIndication();
      isProgressIndicaterRunning = false;
    }
    // In snapshot, offline or while connecting, the NACK is dropped silently with no dialog.
    if(currentEMState == EMState.SNAPSHOT || currentEMState == EMState.OFFLINE
    	|| currentEMState==EMState.ATTEMPTING_LOCAL_CONNECTION
		|| currentEMState==EMState.ATTEMPTING_REMOTE_CONNECTION)
    {
      return;
    }
    try
    {

      String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
      String message = errorMessage;
      String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_PSEUDOWIRE_SETTINGS_TITLE);
      if (currentEMState != EMState.OFFLINE)
      {
        // The error text shown is the one supplied with the NACK.
        builder.showErrorDialog(alertTitle, message, dialogTitle);      
      }
    }
    catch (EMException e)
    {
      EMLogger.logError("Error in showing Pop up " + e.getMessage(), e);
    }
    EMLogger.logMethodExit();
  }
  
  /**
   * This method is used to update the EM state. Q1 operations and polling are
   * stopped when offline or attempting connection.
   * 
   * @param emState
   *        currentEMState
   */
  public void updateEMState(EMState emState)
  {
    // The state is stored locally and forwarded to the model, which uses it to decide whether
    // polling and Q1 operations may run.
    currentEMState = emState;
    pseudoWireSettingsDataModel.updateEMState(emState);
    // Offline and connecting states stop any running Q1 operation and suspend status polling.
    if (emState==EMState.OFFLINE
    	||emState==EMState.ATTEMPTING_LOCAL_CONNECTION
		||emState==EMState.ATTEMPTING_REMOTE_CONNECTION)
    {
      try
      {
        pseudoWireSettingsDataModel.stopQ1Operation();  
      }
      catch (EMException e)
      {
        // A failed stop is only logged; polling is still suspended below.
        EMLogger.logError("updateEMState : " + e.getMessage(), e);
      }
      
      pseudoWireSettingsDataModel.suspendPseudoWirePolling();
    }
  }
  
  /**
   * This method is used to initialize the controller. SubControllers should be
   * registered in this method
   * 
   * @param currState
   *        Current EM state.
   * @param btsParamInfoInterface
   *        BTSParamInfoInterface
   * @throws EMException
   *         EMException
   */
  @Override
  public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)throws EMException
  {
    EMLogger.logMethodEntry();
    // The state is stored before the context check so later launch steps see it even if init
    // returns early.
    currentEMState = currState;
    // Standalone launches get the transmission controller from the global repository; if it is
    // missing, init logs and returns without building anything.
    if (myContextType == ContextType.LAUNCHED_STANDALONE)
    {
      EMLogger.logInfo("PseudoWireSettingsUIController initiated in Transmission");
      try
      {
        tmainUIController = builder.getTransmissionMainUIControllerRef();
      }
      catch (EMException ex)
      {
        EMLogger.logError(" TransmissionMainUIController reference not found ", ex);
        return;
      }
    }
    else if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING)
    {
      EMLogger.logInfo("PseudoWireSettingsUIController initiated in Commissioning wizard");
      // In the commissioning wizard the transmission controller is the wizard's own variant,
      // looked up by UI controller id.
      tmainUIController = (TransmissionMainCommWizardUIController) builder
          .getCommWizardUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
    }
    else
    {
      // Any other context is rejected with a runtime exception, with a separate message for a null
      // context.
      final Exception e = new EMException(EMErrorCodes.INVALID_ARGUMENT);
      EMLogger.logError("PseudoWireSettingsUIController initiated by  invalid context ");
      if (myContextType == null)
      {
        throw new EMRuntimeException(e, "ContextType is null");
      }
      throw new EMRuntimeException(e, "Unexpected Parameter passed " + myContextType.toString());
    }

    // The licence utility must be fetched before any licence indication or Send check runs.
    myLicenceUtilityRef = builder.getLicUtilityRef(tmainUIController);
    // initialize depends on tmainUIController, so it must follow the context switch above.
    initialize();
    // The navigation button is created once and survives repeated init calls.
    if (navigationButton == null)
    {
      navigationButton=new PseudowireSettingsNavigationButton(this);
    }      
    // Registers for interface switches and PWE mode changes; disposeController removes both
    // registrations.
    tmainUIController.registerInterfaceSwitchActionListner(this);
    tmainUIController.registerPWEModeConfigureListner(this);
    EMLogger.logMethodExit();
  }

  /**
   * This method is used to launch the pseudoWireSettings UI.
   * 
   * @param param
   *        MenuItemIdTSC
   * @return Component[] response(Array of Components)
   */
  @Override
  public JComponent[] launchUI(MenuItemIdTSC param)
  {
    
    JComponent[] pseudoWireUIArray = null;
    // Only the PSEUDO_WIRE menu item is handled; any other item returns null.
    if (param == MenuItemIdTSC.PSEUDO_WIRE)
    {
      EMLogger.logMethodEntry();
      // While this flag is true, the duplicate-port checks for wire 1 return the stored duplicate
      // flags instead of scanning, and in-use changes do not mark edits; it is reset once the
      // launch checks are done.
      isFirstTimeDisplayForPseudoWire = true;
      pseudoWireUIArray = new JComponent[1];
      
      // Reloads the model and builds the panel if needed before the array entry is filled below.
      reinitialize();
      currentPseudoWireId = PWIDType.PSEUDO_WIRE_1;
      pseudoWireUIArray[0] = pseudoWireUI;
      // Marks the controller active; suspendController sets it back to SUSPEND.
      myUIState = EMControllerStatesConstants.ACTIVE;
      try
      {
        // Recomputes the model's allocation state for wire 1 before the panel is refreshed from
        // it.
        pseudoWireSettingsDataModel.updateAllocation(currentPseudoWireId);
       
        updatePseudoWireUI(currentPseudoWireId);
        String payloadData = pseudoWireSettingsDataModel.getPayload(currentPseudoWireId);
        payLoadMapData = payloadData.toCharArray();
        updatePacketFrameField();
      }
      
      catch (EMException ex)
      {
        EMLogger.logError("Error in calling updatedUI " + ex.getMessage(), ex);
      }
      // Restores the per-wire edit and error icons recorded before this launch.
      updateEditIconOnLaunch();
      // isDataValidInternal checks the stored data of all eight wires; when any fails, the
      // on-screen values of the current wire decide whether the interface shows an error, e.g. a
      // bad wire 4 with a good wire 1 on screen leaves wire 1 without an error mark.
      boolean flag = isDataValidInternal();
      if (!flag)
      {
        boolean isValid = isPWSettingsValidForCurrntPWSelected();
        if (!isValid)
        {
          updateInterfaceForError();
        }
        else
        {
          updateInterfaceForNoError();
        }
      }
      else
      {
        updateInterfaceForNoError();
      }
      
      // Status polling starts only for standalone launches that are locally or remotely online;
      // the model gets the state first so polling runs under the right connection.
      if (myContextType == ContextType.LAUNCHED_STANDALONE && 
              (currentEMState == EMState.LOCALLY_ONLINE || currentEMState == EMState.REMOTELY_ONLINE))
      {
        pseudoWireSettingsDataModel.updateEMState(currentEMState);
        pseudoWireSettingsDataModel.startPseudoWireStatusPolling();
        
      }
      displayErrorIcon();
      // From here on, in-use changes mark edits and the duplicate scans for wire 1 run normally.
      isFirstTimeDisplayForPseudoWire = false;
      pseudoWireUI.setSendBtnEnabled(isDataValid());
      // Locks the editing controls when the SCF carries OMUSIG on this wire during a remote
      // standalone session.
      updateForRemoteConnection();
    
      // The extra control listeners are attached only in an online commissioning session.
      if (pseudoWireUI != null && myContextType == ContextType.LAUNCHED_IN_COMMISSIONING
                  && (currentEMState == EMState.LOCALLY_ONLINE || currentEMState == EMState.REMOTELY_ONLINE))
      {
        addPWEControlsEventsListener();
      }
      setSendState();
      EMLogger.logMethodExit();
    }
    return pseudoWireUIArray;
  }
  private boolean setSendState()
  {

    try
    {
      // Send state is read from the main transmission controller; if that lookup fails, the method
      // reports send as enabled.
      return builder.getTransmissionMainUIControllerRef().isSendBtnEnabled();
    }
    catch (EMException e)
    {
      EMLogger.logError(e.getStackTrace().toString(),e);
      return true;
    }
    
    
  }

  /**
   * This method is used to launch the pseudoWireSettings UI
   * 
   * @param menuItem
   *        MenuItemIdTSC
   * @param launchContext
   *        LaunchContext
   * @return JComponent[]
   *         JComponent Array
   */
  @Override
  public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext)
  {
    EMLogger.logMethodEntry();
    
    EMLogger.logMethodExit();
    // The launch context is not used; this is the same as launchUI(menuItem).
    return launchUI(menuItem);
  }
  
 
  /**
   * This method is used to dispose the controller when the user clicks on
   * Close button on the UI
   * 
   * @return EMGeneralConstants
   */
  @Override
  public EMGeneralConstants disposeController()
  {
    EMLogger.logMethodEntry();
    if (null != pseudoWireUI)
    {
      // Removing the children and dropping the reference makes the next launch rebuild the panel
      // in reinitialize.
      pseudoWireUI.removeAll();
      pseudoWireUI = null;
    }
    // Requires init to have run, because tmainUIController is dereferenced unconditionally.
    tmainUIController.deregisterPWEModeConfigureListner(this);
    tmainUIController.deregisterInterfaceSwitchActionListner(this);
    // The model is disposed last, after the listeners were removed from the transmission
    // controller.
    pseudoWireSettingsDataModel.disposeController();
    EMLogger.logMethodExit();
    return EMGeneralConstants.SUCCESS;
  }

  /**
   * This method is used to suspend the controllers when the Pseudo Wire
   * Settings UI is not active.
   */
  @Override
  public void suspendController()
  {
    EMLogger.logMethodEntry();
    // The model is suspended at once, while the panel teardown is queued on the event thread, so
    // pseudoWireUI stays set until that queued task runs.
    pseudoWireSettingsDataModel.suspendController();
    if (pseudoWireUI != null)
    {
      final Runnable run = new Runnable()
      {
        @Override
        public void run()
        {
          pseudoWireUI.removeAll();
          pseudoWireUI = null;
          
        }
      };
      builder.invokeLater(run);
    }
    // The state switches to SUSPEND before the queued teardown has necessarily run.
    myUIState = EMControllerStatesConstants.SUSPEND;
    EMLogger.logMethodExit();
  }
  
  /**
   * Gives the ControllerId of the controller.
   * 
   * @return Controller ID of type {@link ControllerId}.
   */
  
  @Override
  public ControllerId getControllerID()
  {
    return ControllerId.PSEUDOWIRE_SETTING_CONTROLLER_ID;
  }
  
  /**
   * Inform the controller about the state change. Controller will decide
   * whether to accept or decline the state change request and return callback
   * to framework with appropriate values. Future scope - Controller can
   * request to block the state change, do some async activity (In that case
   * return true and give a callback when activity is completed) and then
   * framework should ask again permission to accept state change later
   * (AutoTiming out if ACK not received from controller in N secs).
   * 
   * @param nextState
   *        nextState of type {@link EMState}.
   * @param trigger
   *        trigger of type {@link EMTrigger}.
   * @return Type of EMStateTransition if it is success or failure.
   */
  @Override
  public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
  {
    // Always returns null; this controller gives no answer on state transitions.
    return null;
  }
  

  /**
   * Inform the controller about the new state.
   * 
   * @param emState
   *        emState of type {@link EMState}.
   */
  @Override
  public void setState(EMState emState)
  {
    // Like updateEMState, the state is forwarded to the model before the null check, so a null
    // state still reaches the model.
    currentEMState = emState;
    pseudoWireSettingsDataModel.updateEMState(emState);
    if (emState != null)
    {
      // Offline and connecting states stop Q1 operations and suspend polling; online states leave
      // them running.
      if (emState==EMState.OFFLINE
          ||emState==EMState.ATTEMPTING_LOCAL_CONNECTION
              ||emState==EMState.ATTEMPTING_REMOTE_CONNECTION)
      {
        try
        {
          pseudoWireSettingsDataModel.stopQ1Operation();
        }
        catch (EMException e)
        {
          EMLogger.logError("Unable to stop Q1 operation",e);
        }
       
        pseudoWireSettingsDataModel.suspendPseudoWirePolling();
      }
    }
  }
  
  /**
   * Tells the requester if the controller will need a blocking period for
   * operations, required creation of modal/non modal dialogs etc. 
   * FUTURE SCOPE - Controller may return the names of methods which needs to
   * run in blocking mode. @return Return true if blocking operation is
   * required else false.
   * 
   * @return True if blocking allowed else false.
   */
  
  @Override
  public boolean isBlockingAllowed()
  {
    // Always false: this controller asks for no blocking period.
    return false;
  }

  /**
   * This method is to show help window.
   */
  @Override
  public void showF1Help()
  {
  }

  /**
   * This method is used to indicate that a signal position is being modified.
   *         Notified when a mouse enters and exits a primitive's area on the
   *        PDH Frame while adding or removing primitives/signals from a PDH
   *        Frame. This is used to change the highlighting of the selected
   *        primitive and all its constituent primitives' positions on the Abis
   *        signals window.
   */
  
  @Override
  public void signalPositionBeingModified()
  {
  }
  
  /**
   * Modifies a particular PDH Frame cell for the PseudoWire Payload map
   * having focus, selected.
   * 
   * @param row
   *          The row position of the cell in the PDH Frame.
   * @param col
   *          The column position of the cell in the PDH Frame.
   * @param width
   *          The signal width.
   */
  @Override
  public void modifySelection(int row, int col, PDHGranularity width)
  {
    // Called by the PDH frame with a 1-based row; the row minus one indexes payLoadMapData, e.g.
    // row 6 toggles index 5, which is timeslot 5.
    EMLogger.logMethodEntry();
    // With OMUSIG in the SCF during a remote session the payload map is read-only, matching the
    // controls disabled in updateForRemoteConnection.
    if(myIsOMUSIGExistInSCF && currentEMState == EMState.REMOTELY_ONLINE)
    {
      return;
    }
    // Rows outside the range isAbleToAllocated accepts are ignored.
    if(!isAbleToAllocated(row))
    {
      return;
    }
    // The delete toggle decides the mode: in delete mode a click clears the timeslot, otherwise it
    // assigns it.
    if (isDeleteBtnSelected)
    {
      // Clicking an unassigned timeslot in delete mode changes nothing and skips the validation
      // below.
      if (payLoadMapData[row - 1] == ZERO_CHAR)
      {
        return;
      }
      deletePayloadMap(row, col, myCellData);
      // The whole 32-character payload string is written to the model after each single change.
      pseudoWireSettingsChangeInterface.setPayload(getPayloadMapString(), currentPseudoWireId);
      updatePacketFrameField();
      // When opened from the cross-connection UI, that controller is told which timeslots this
      // wire now uses so it can drop cross-connections that no longer fit.
      if (crossConnectionMainControllerRef!=null)
      {
        crossConnectionMainControllerRef.checkAndRemoveCCOutOfUse(currentPseudoWireId,payLoadMapData);
      }
      
    }
    else
    {
      // Clicking an already assigned timeslot in add mode changes nothing.
      if (payLoadMapData[row - 1] == ONE_CHAR)
      {
        return;
      }
      addPayloadMap(row, col, myCellData);
      pseudoWireSettingsChangeInterface.setPayload(getPayloadMapString(), currentPseudoWireId);
      updatePacketFrameField();
    }
    // Any effective change marks this wire as edited.
    setEditIcon(currentPseudoWireId);

    // isModifySelection is held true for the duration of the validation below.
    isModifySelection =true;
    // Same validation ladder as in launchUI: all wires first, then the current wire's fields
    // decide the interface error mark.
    boolean flag = isDataValidInternal();
    if (!flag)
    {
      boolean isValid = isPWSettingsValidForCurrntPWSelected();
      if (!isValid)
      {
        updateInterfaceForError();
      }
      else
      {
        updateInterfaceForNoError();
      }
    }
    else
    {
      updateInterfaceForNoError();
    }
    
    PseudoWireSettingsValidationResponse response = null;
    
    try
    {
      // The frames-per-packet field is revalidated because the allowed range depends on how many
      // timeslots are assigned.
      final int framesPerPWPkt = Integer
              .parseInt(pseudoWireUI.getFramePerPWPacketFldText());
      
      response = pseudoWireSettingsValidations.validateFramePerPWPacket(payLoadMapData,
              framesPerPWPkt);
    }
    catch (NumberFormatException nfe)
    {
      EMLogger.logError(nfe.getStackTrace().toString(), nfe);
      // An empty or non-numeric field yields a range message, e.g. 8 assigned timeslots give 512/8
      // = 64, capped at 32, so "1..32".
      final int maxValue = calculateMaxValueofFramePacket();
      response = new PseudoWireSettingsValidationResponse();
      response.setValidataStatus(false);
      response.setErrorMessage("1.." + maxValue + " "
                      + TransmissionUtilities.getMessage(ResourceBundleType.INVALID_FRAME_PACKET_PSEUDOWIRE_MSG));
    }
    // On failure the field turns red only if it holds text, the frame error is recorded for this
    // wire and the jitter spinner is locked.
    if (!response.isOperationValid())
    {
      if (!pseudoWireUI.getFramePerPWPacketFldText().equals(""))
      {
        pseudoWireUI.setFramePerPWPacketFldBackground(Color.RED);
        pseudoWireUI.showInfoMessage(response.getErrorMessage());
      }
      myFrameSizeErrorState[currentPseudoWireId.getInt() - 1] = true;
      pseudoWireUI.setPwJitterBufferSpinnerEnabled(false);
    }
    else
    {
      pseudoWireUI.setFramePerPWPacketFldBackground(Color.WHITE);
      pseudoWireUI.hideInfoMessage();
      // On success the frame error is cleared and updatePacketFrameField re-enables the spinner if
      // timeslots are assigned.
      myFrameSizeErrorState[currentPseudoWireId.getInt() - 1] = false;
      updatePacketFrameField();
    }
   
    isModifySelection =false;
    // Repaints all error indications from the flags updated above.
    displayErrorIcon();
    pseudoWireUI.setSendBtnEnabled(isDataValid());
    EMLogger.logMethodExit();
  }
  
  /**
   * Checks whether the given row of the PDH frame can be allocated.
   * 
   * @param row
   *        the row of the PDH frame
   * @return true if the row can be allocated
   */
  private boolean isAbleToAllocated(int row)
  {
    boolean result;
    // In T1 mode rows 0 to 32 are accepted; otherwise rows 2 to 32, so row 1, which is timeslot 0,
    // cannot be toggled in E1 mode.
    if (isT1InterfaceSelected())
    {
      result = (row >= 0 && row <= PDH_FRAME_E1_ROW_NUMB);
    }
    else
    {
      result = (row > 1 && row <= PDH_FRAME_E1_ROW_NUMB);
    }
    return result;
  }

  /**
   * This method is to handle Frame size component enabled/disabled and error handling.
   */
  private void updatePacketFrameField()
  {
    EMLogger.logMethodEntry();
    boolean payLoadAssignedState = false;
    // Scans indexes 1 to 31 and skips position 0, so the frames field is enabled as soon as one
    // real timeslot is assigned.
    for (int i = 1; i < PDH_FRAME_E1_ROW_NUMB; i++)
    {
      if (payLoadMapData[i] == ONE_CHAR)
      {
        payLoadAssignedState = true;
        break;
      }
    }
    pseudoWireUI.setFramePerPWPacketEnabled(payLoadAssignedState);
    
    int frameSize =0;
    try
    {
      
      // An empty or non-numeric field leaves frameSize at 0 after logging.
      frameSize = Integer.parseInt(pseudoWireUI.getFramePerPWPacketFldText());
    }
    catch (NumberFormatException nfe)
    {
      EMLogger.logError("Incorrect frame size ", nfe);
    }
    
    // Only 1 or 2 frames rebuild the jitter spinner range and reset the jitter flag; other values
    // leave the spinner model as it is.
    if (frameSize != 0 && (frameSize == 1 || frameSize == 2 ))
    {
      updateValidJitterBufferRange(frameSize);
      myJitterBufferValidWithFrameValue[currentPseudoWireId.getInt() - 1] = true;
    }
    
    // The spinner stays locked while the frame value is in error; otherwise it follows whether any
    // timeslot is assigned.
    if (myFrameSizeErrorState[currentPseudoWireId.getInt() - 1])
    {
      pseudoWireUI.setPwJitterBufferSpinnerEnabled(false);
    }
    else
    {
      pseudoWireUI.setPwJitterBufferSpinnerEnabled(payLoadAssignedState);
    }
    
    
    EMLogger.logMethodExit();
  }
  
  /**
   * Not Used
   */
  @Override
  public void addSelection(int row, int col, PDHGranularity width)
  {
  }
  
  /**
   * Not Used
   */
  @Override
  public PDHGranularity getChangedHoverWidth(int row, int col, PDHGranularity hoverWidth)
  {
    // Always returns null; hover widths do not change on this grid.
    return null;
  }
  
  /**
   * This method is used to initialize and fill signal data in internal PDHFrame Data cell format
   * 
   * @param cells
   * @param signals
   * @param colorMap
   * @return PDH Data cell filled up with Signal data and Color.
   */
  private PDHFrameCellDataDisplay[][]  formPDHCellDataArr(PDHFrameCellDataDisplay[][] cells, SignalType[][] signals, HashMap<String, Color> colorMap) 
  {
    EMLogger.logMethodEntry();
    // Fills every cell of the given array in place and returns the same array.
    for (int i = 0; i < cells.length; i++)
    {
      for (int j = 0; j < cells[0].length; j++)
      {
        SignalType sig;
        // Missing signal data, an empty array or a null entry all fall back to NO_PWE_PAYLOAD.
        if (null == signals || signals.length==0 || null==signals[i][j]) 
        {
          sig = SignalType.NO_PWE_PAYLOAD;
        }
        else 
        {
          sig = signals[i][j];
        }
        cells[i][j] = new PDHFrameCellDataDisplay();
        cells[i][j].setMyToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.STR_NO_PWE_PAYLOAD));
        cells[i][j].setIsHoverable(false);
        cells[i][j].setIsSelectable(true);
        // The colour is looked up by the signal's string form; a signal missing from colorMap
        // yields a null colour.
        cells[i][j].setBackColor(colorMap.get(sig.toString()));
        // Row 0 is always overwritten as unavailable, whatever signal it carries.
        if (i == 0)
        {
          cells[i][j].setMyToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.UNAVAILABLE));
          cells[i][j].setBackColor(TransmissionConstants.UNAVAILABLE_COLOR_ABIS_MAPPING);
        }
      }
    }
    
    EMLogger.logMethodExit();
    return cells;
  }
  
  /**
   * This method is used to allocate the Payload Map Cell
   * 
   * @param row
   * @param col
   * @param cells
   */
  private void addPayloadMap(int row, int col, PDHFrameCellDataDisplay[][] cells)
  {
    EMLogger.logMethodEntry();
    boolean signalFlag = false;
    final Color color = TransmissionConstants.ALLOCATED_COLOR;
    
    // The PDH row is 1-based; row 0 or below has no timeslot and is ignored.
    final int currectRow = row - 1;
    if (currectRow < 0)
    {
      EMLogger.logMethodExit();
      return;
    }
    
    // All four columns of the row map to the same timeslot, so they are coloured and marked
    // together, e.g. row 5 marks index 4 once for all columns.
    for (int j = 0; j < 4; j++)
    {
      
      // Only cells marked selectable are changed.
      if (cells[currectRow][j].isSelectable())
      {
        try
        {
          // The row index is turned into a timeslot through its string form; if a blocking signal
          // sits in that timeslot, the cell is left unchanged.
          signalFlag = isSignalAllocated(SignalTimeSlotType.getTsc(Integer.valueOf(currectRow).toString()));
        }
        catch (EMException e)
        {
          EMLogger.logError("Unknown Row Number", e);
        }
        
        if (!signalFlag)
        {
          cells[currectRow][j].setBackColor(color);
          payLoadMapData[currectRow] = ONE_CHAR;
        }
      }
      
    }
    // Pushes the changed cells to the PDH frame and reapplies the T1 row hiding.
    updatePdhFramUi();
    EMLogger.logMethodExit();
  }
  
  /**
   * This method is used while deleting the Allocated Payload Map Cell.
   * 
   * @param row
   * @param col
   * @param cells
   */
  private void deletePayloadMap(int row, int col, PDHFrameCellDataDisplay[][] cells)
  {
    EMLogger.logMethodEntry();
    boolean signalFlag = false;
    // Mirrors addPayloadMap: the same row mapping and the same blocking check, but the cell goes
    // back to the no-payload colour and '0'.
    final int currectRow = row - 1;
    if (currectRow < 0)
    {
      EMLogger.logMethodExit();
      return;
    }
    for (int j = 0; j < 4; j++)
    {
      
      if (cells[currectRow][j].isSelectable())
      {
        try
        {
          signalFlag = isSignalAllocated(SignalTimeSlotType.getTsc(Integer.valueOf(currectRow).toString()));
        }
        catch (EMException e)
        {
          EMLogger.logError("Unknown Row Number", e);
        }
        
        // A timeslot carrying a blocking signal is never cleared here, so delete-all leaves it
        // untouched.
        if (!signalFlag)
        {
          cells[currectRow][j].setBackColor(TransmissionConstants.NO_PWE_PAYLOAD_COLOR);
          payLoadMapData[currectRow] = ZERO_CHAR;
        }
      }
    }
    updatePdhFramUi();
    EMLogger.logMethodExit();
  }
  
  private void updatePdhFramUi()
  {
    // The T1-trimmed view is what is shown; then row 1's height is set again because a refresh may
    // reset it.
    PDHFrameCellDataDisplay[][] displayedCells = getDisplayedCells(myCellData);
    myPDHFrameController.refreshCurrentCellData(displayedCells, null);
    updateTS0Visibility();
  }
  
  /**
   * This method is used to fill the PDH Frame cell BackGround Color based on
   * Signal Activity
   */
  private void createColorMapOfSignals()
  {
    EMLogger.logMethodEntry();
  
    // Keys are SignalType string forms, because every cell lookup uses sig.toString().
    colorMap =new HashMap<String,Color>();
    colorMap.put(SignalType.TS0_RESERVATION.toString(), TransmissionConstants.UNAVAILABLE_COLOR);
    colorMap.put(SignalType.NO_PWE_PAYLOAD.toString(), TransmissionConstants.NO_PWE_PAYLOAD_COLOR);
    colorMap.put(SignalType.FREE.toString(), TransmissionConstants.FREE_COLOR);
    colorMap.put(SignalType.OMUSIG.toString(), TransmissionConstants.OMUSIG_COLOR);
    colorMap.put(SignalType.TCH.toString(), TransmissionConstants.TCH_COLOR);
    colorMap.put(SignalType.TRXSIG.toString(),TransmissionConstants.TRXSIG_COLOR);
    colorMap.put(SignalType.EDAP.toString(), TransmissionConstants.EDAP_COLOR_ABIS_MAPPING);
    colorMap.put(SignalType.CSDAP.toString(), TransmissionConstants.CSDAP_COLOR_ABIS_MAPPING);
    // All cross-connection, condition, MCB/LCB, Q1 EOC and protected-traffic types share the
    // reserved colour, so they look the same on the grid.
    colorMap.put(SignalType.BI_DIRECTIONAL_XC.toString(), TransmissionConstants.RESERVED_COLOR);
    colorMap.put(SignalType.MASKED_XC.toString(), TransmissionConstants.RESERVED_COLOR);
    colorMap.put(SignalType.PB2_XC.toString(), TransmissionConstants.RESERVED_COLOR);
    colorMap.put(SignalType.UNI_DIRECTIONAL_XC.toString(), TransmissionConstants.RESERVED_COLOR);
    colorMap.put(SignalType.CONDITION.toString(), TransmissionConstants.RESERVED_COLOR);
    colorMap.put(SignalType.MCB_LCB.toString(), TransmissionConstants.RESERVED_COLOR);
    colorMap.put(SignalType.Q1EOC.toString(), TransmissionConstants.RESERVED_COLOR);
    colorMap.put(SignalType.PROTECTED_TRAFFIC.toString(), TransmissionConstants.RESERVED_COLOR);
    colorMap.put(SignalType.OMUSIG_ON_TCH.toString(), TransmissionConstants.OMUSIG_COLOR);
    colorMap.put(SignalType.TRXSIG_ON_TCH.toString(),TransmissionConstants.TRXSIG_ON_TCH_COLOR);
    colorMap.put(SignalType.CONDITION_ON_CONDITION.toString(), TransmissionConstants.RESERVED_COLOR);
    colorMap.put(SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL.toString(), TransmissionConstants.RESERVED_COLOR);
    colorMap.put(SignalType.CONDITION_ON_UNI_DIRECTIONAL.toString(), TransmissionConstants.RESERVED_COLOR);
    colorMap.put(SignalType.E2E.toString(), TransmissionConstants.E2E_COLOR);
    EMLogger.logMethodExit();
  }

  private void updatePseudoWireUI(final PWIDType currentPseudoWireId) throws EMException
  {
    EMLogger.logMethodEntry();
    // The unit is read before the panel is refreshed, so a later unit switch is measured against
    // the value stored for this wire.
    selectedSeconds = pseudoWireSettingsDataModel.getSecondsType(currentPseudoWireId);
    // The panel is refreshed for the wire before the model's current id changes.
    pseudoWireUI.updateUI(currentPseudoWireId);
    pseudoWireSettingsDataModel.setCurrentPseudoWireId(currentPseudoWireId);
    // Refreshing allocations also decides whether the in-use box is locked for this wire.
    updatePayLoadMapForAbisAllocation();
    
    showLicenceIndication();
    // The warning call runs after the indication call and sets the licence-control icon again, so
    // its visibility decision wins.
    showLicenceWarning();
    // Both port fields go back to white; displayErrorIcon repaints them red where errors remain.
    pseudoWireUI.setPwUDPPeerPortFldBackground(Color.white);
    pseudoWireUI.setPwUDPLocalFldBackground(Color.white);
    EMLogger.logMethodExit();
  }
  
  /**
   * updateUI
   * @param interfaceId
   *         InterfaceIDSuper
   * @throws EMException
   *         EMException
   */
  public void updateUI(InterfaceIDSuper interfaceId) throws EMException
  {
    // Both flags are set before the switch: the first makes wire 1's duplicate checks use stored
    // flags, the second makes isUDPPortCorrect enforce the lower port limit.
    isFirstTimeDisplayForPseudoWire =true;
    isUpdateUIInvoked = true;
    EMLogger.logMethodEntry();
    // Both PW_n and IF_n ids resolve to wire n; any other id gives null.
    currentPseudoWireId = getPseudoWireId(interfaceId);
    String payloadData = pseudoWireSettingsDataModel.getPayload(currentPseudoWireId);
    // payLoadMapData is replaced by the new wire's payload before the panel and the frames field
    // are refreshed from it.
    payLoadMapData =payloadData.toCharArray();
    updatePseudoWireUI(currentPseudoWireId);
    updatePacketFrameField();
    // Empty port fields count as errors only while the wire is in use.
    checkPortCorrect();
    isFirstTimeDisplayForPseudoWire =false;
    // Switching wires resets the jitter flag for the new wire; it becomes false again only when
    // the frames field is edited.
    myJitterBufferValidWithFrameValue[currentPseudoWireId.getInt() - 1] = true;
    // Both checks are called for their side effects on the error arrays and icons; the results are
    // not used here.
    isDataValidInternal();
    isPWSettingsValidForCurrntPWSelected();
    displayErrorIcon();
    // When online, the Send button follows the main controller's send-all state, overriding the
    // value displayErrorIcon just set.
    if (currentEMState == EMState.
        LOCALLY_ONLINE||currentEMState == EMState.REMOTELY_ONLINE)
    {
      boolean sendAllBtnState =  tmainUIController.isSendAllBtnEnable();
      pseudoWireUI.setSendBtnEnabled(sendAllBtnState);
    }
    tmainUIController.refreshEquipmentView();
    updateForRemoteConnection();
    EMLogger.logMethodExit();
  }
  
  /**
   * Get the PseudoWireId respective to the interface Id passed
   * @param interfaceId
   *        InterfaceIDSuper
   * @return PWIDType
   */
  public PWIDType  getPseudoWireId(InterfaceIDSuper interfaceId)
  {
    EMLogger.logMethodEntry();
    PWIDType pseudoWireId = null;
    EMLogger.logMethodExit();
    // Identity comparison is used, so only the shared constants match, e.g. PW_3 and IF_3 both
    // give PSEUDO_WIRE_3.
    if (interfaceId == PseudowireIDType.PW_1 || interfaceId == InterfaceIDType.IF_1)
    {
      pseudoWireId = PWIDType.PSEUDO_WIRE_1;
    }
    else if (interfaceId == PseudowireIDType.PW_2 || interfaceId == InterfaceIDType.IF_2)
    {
      pseudoWireId = PWIDType.PSEUDO_WIRE_2;
    }
    else if (interfaceId == PseudowireIDType.PW_3 || interfaceId == InterfaceIDType.IF_3)
    {
      pseudoWireId = PWIDType.PSEUDO_WIRE_3;
    }
    else if (interfaceId == PseudowireIDType.PW_4 || interfaceId == InterfaceIDType.IF_4)
    {
      pseudoWireId = PWIDType.PSEUDO_WIRE_4;
    }
    else if (interfaceId == PseudowireIDType.PW_5 || interfaceId == InterfaceIDType.IF_5)
    {
      pseudoWireId = PWIDType.PSEUDO_WIRE_5;
    }
    else if (interfaceId == PseudowireIDType.PW_6 || interfaceId == InterfaceIDType.IF_6)
    {
      pseudoWireId = PWIDType.PSEUDO_WIRE_6;
    }
    else if (interfaceId == PseudowireIDType.PW_7 || interfaceId == InterfaceIDType.IF_7)
    {
      pseudoWireId = PWIDType.PSEUDO_WIRE_7;
    }
    else if (interfaceId == PseudowireIDType.PW_8 || interfaceId == InterfaceIDType.IF_8)
    {
      pseudoWireId = PWIDType.PSEUDO_WIRE_8;
    }
    else
    {
      // An unknown id is logged using the current wire, and null is returned to the caller.
      EMLogger.logError("Wrong input provided PseudoWireId :" + currentPseudoWireId);
      return null;
    }
    return pseudoWireId;
  }
  /**
   * This method is used to update Payload map Data cell status for common PDH
   * controller active allocations.
   */
  private void updatePayLoadMapForAbisAllocation()
  {
    EMLogger.logMethodEntry();
    SignalType[][] signals;
    InterfaceIDType ifId = null;
    // The counter is reset here and incremented inside setDataForCells for every timeslot that
    // carries traffic or signalling.
    countNumOfAllocation = 0; // reset the allocation count
    try
    {
      // The interface id is looked up by the wire's string form; if that fails, ifId stays null
      // and is still passed to the PDH controller.
      ifId = InterfaceIDType.getTsc(currentPseudoWireId.toString());
    }
    catch (EMException e)
    {
      EMLogger.logError("Exception occured during getting InterfaceIDType", e);
    }
    signals = commnPDHController.getActiveAllocations(ifId, builder.getSignalClassifier());
    
    // Without allocation data the grid keeps its previous colours.
    if (null == signals)
    {
      EMLogger.logError(" SignalType[][] is null ");
    }
    else
    {
      setDataForCells(myCellData, signals);
    }
    if (null != pseudoWireUI)
    {
      boolean state = pseudoWireUI.getInUseCheckBox().isSelected();
      final boolean trafficExistInSCF = pseudoWireSettingsDataModel.isTrafficExist(currentPseudoWireId);
      // The in-use box is locked and the traffic message shown only while it is ticked and traffic
      // exists, either counted on the grid or reported by the model, e.g. a ticked wire with one
      // TCH timeslot cannot be unticked.
      if(countNumOfAllocation > 0 && state ||(trafficExistInSCF && state))
      {
        pseudoWireUI.getInUseCheckBox().setEnabled(false);
        pseudoWireUI.showInfoMSGWhenTraffic(true);
      } 
      else
      {
        pseudoWireUI.getInUseCheckBox().setEnabled(true);
        pseudoWireUI.showInfoMSGWhenTraffic(false);
      }
    }
    // The grid is repainted even when no panel exists yet.
    updatePdhFramUi();
    EMLogger.logMethodExit();
  }
  /**
   * This method is used to handle table cell row display and hiding based on T1interface Mode.
   */
  private PDHFrameCellDataDisplay[][] getDisplayedCells(PDHFrameCellDataDisplay[][] cellData)
  {
	PDHFrameCellDataDisplay[][] displayedCells = cellData;
    // In T1 mode the first 25 rows of cell references are copied into a smaller array; in E1 mode
    // the full array itself is returned.
    if (isT1InterfaceSelected())
    {
      displayedCells = new PDHFrameCellDataDisplay[PDH_FRAME_T1_ROW_NUMB][PDH_FRAME_COLUMN_NUMB];
      for (int i = 0; i < displayedCells.length; i++)
      {
        for (int j = 0; j < displayedCells[0].length; j++)
        {
          displayedCells[i][j] = cellData[i][j];
        }
      }
    }
    return displayedCells;
  }
  /**
   * This method is used to set data in particular Cell.
   * @param myCellData
   * @param signals
   */
  private void setDataForCells(PDHFrameCellDataDisplay[][] myCellData, SignalType[][] signals)
  {
    SignalType firstCol;
    SignalType secondCol;
    SignalType sig;
    int col;
    // The signal array has two columns per grid column, read as pairs (0,1), (2,3) and so on, e.g.
    // 8 signal columns fill the 4 grid columns.
    for (int i = 0; i < signals.length; i++)
    {
      for (int j = 0; j < signals[0].length - 1; j = j + 2)
      {
        sig = null;
        firstCol = signals[i][j];
        secondCol = signals[i][j + 1];
        col = j / 2;
        // When neither half of the pair carries signalling (Q1EOC, CONDITION, MCB_LCB, OMUSIG,
        // OMUSIG_ON_TCH, TRXSIG, TRXSIG_ON_TCH), the first half's signal colours the cell and only
        // TCH counts as an allocation.
        if (firstCol != SignalType.Q1EOC && firstCol != SignalType.CONDITION && firstCol != SignalType.MCB_LCB
            && secondCol != SignalType.Q1EOC && secondCol != SignalType.CONDITION && secondCol != SignalType.MCB_LCB
            && firstCol != SignalType.OMUSIG &&firstCol != SignalType.OMUSIG_ON_TCH && firstCol != SignalType.TRXSIG_ON_TCH
            && firstCol != SignalType.TRXSIG && secondCol != SignalType.OMUSIG && secondCol != SignalType.OMUSIG_ON_TCH && secondCol != SignalType.TRXSIG && secondCol != SignalType.TRXSIG_ON_TCH) 
          {
            if (SignalType.TCH == firstCol )
            {
              // This method is to update number of allocation count in pwe ui.
              countNumOfAllocation++;
            }
            sig = firstCol;
          }
        else
        {
          // Any pair with signalling counts once, and the cell takes the non-FREE half, e.g.
          // (FREE, TRXSIG) shows TRXSIG; if both or neither are FREE the first half is used.
          countNumOfAllocation++;
          // choose the non-free signal of the two columns
          if (firstCol != SignalType.FREE && secondCol == SignalType.FREE)
            {
              sig = firstCol;
            }
          else if (firstCol == SignalType.FREE && secondCol != SignalType.FREE)
          {
            sig = secondCol;
          }
          else
          {
            sig = firstCol;
          }
          
         }
        // Each cell is rebuilt from scratch, so colours set earlier by addPayloadMap are replaced
        // by the allocation view.
        myCellData[i][col] = new PDHFrameCellDataDisplay();
        myCellData[i][col].setMyToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.STR_NO_PWE_PAYLOAD));
        myCellData[i][col].setIsHoverable(false);
        myCellData[i][col].setIsSelectable(true);
        myCellData[i][col].setBackColor(colorMap.get(sig.toString()));
        // Row 0 is forced to unavailable here as well, matching formPDHCellDataArr.
        if (i == 0)
        {
          myCellData[i][col].setMyToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.UNAVAILABLE));
          myCellData[i][col].setBackColor(TransmissionConstants.UNAVAILABLE_COLOR_ABIS_MAPPING);
        }
      }
    }
  }
  
  /**
   * This method is used to get the SignalInfoList For selected Row/Time Slot
   * 
   * @param row
   *        row size of the PDH Frame
   * @return ArrayList
   */
  public ArrayList getSignalInfoList(int row)
  {
    EMLogger.logMethodEntry();
    ArrayList signalInfoList = null;
    try
    {
      // The interface type comes from the model for the current wire, and the row is turned into a
      // timeslot through its string form.
      InterfaceIDType ifId = pseudoWireSettingsDataModel.getInterfaceType(currentPseudoWireId);
      signalInfoList = commnPDHController.getSignalInfoOfTS(ifId, SignalTimeSlotType.getTsc(row + ""));
    }
    catch (EMException e)
    {
      // On failure null is returned and logged as an out-of-range timeslot.
      EMLogger.logError(e.getStackTrace().toString(), e);
      EMLogger.logError(" Passed Timeslot is out of range of PDH Frame");
      EMLogger.logMethodExit();
    }
    
    EMLogger.logMethodExit();
    return signalInfoList;
  }
  /**
   * This method is used to handle Action events from UI
   * 
   * @param event
   *        instance of ActionEvent
   */
  @Override
  public void actionPerformed(ActionEvent event)
  {
    EMLogger.logMethodEntry();
    // Actions are dispatched on the source component's name, so the panel must name its controls
    // with these exact strings.
    final JComponent component = (JComponent) event.getSource();
    final String source = component.getName();
    try
    {
      if (source.equals("Send"))
      {
        try
        {
       
          // Send is gated first by the PWE Abis traffic licence check and then by the error state.
          if (myLicenceUtilityRef.checkLicenceForSend(TRSFeatureName.PWE_ABIS_TRAFFIC)== builder.getMessageFromResBundle(ResourceBundleType.SEND))
          {
            
          
          // With errors on the pseudo wire interfaces the Send button is disabled instead of
          // sending.
          if (!isPWIFErrorFree)
          {
            pseudoWireUI.setSendBtnEnabled(isPWIFErrorFree);
          }
          else
          {
            // Sending is delegated to the main controller, which sends the whole node
            // configuration.
            tmainUIController.sendNodeConfigurations();
          }
        }
        }
        catch (EMException e)
        {
          EMLogger.logError("Null feature name received :"+ e,e );
        }
      }
      else if (event.getActionCommand() == TransmissionConstants.PSEUDO_WIRE_BTN_NAME)
      {
        ((TransmissionMainUIController) tmainUIController).launchUI(MenuItemIdTSC.PSEUDO_WIRE);
      }
      else if (source.equals("Fetch"))
      {
        // The progress indicator is removed again by notifyPseudoWireSettingsChange, notifyNack or
        // the error path below.
        tmainUIController.showProgressIndication(TransmissionUtilities
                .getMessage(ResourceBundleType.FETCH_PSEUDOWIRE_SETTING_PROGRESS_MSG),FunctionalityIDType.PSEUDO_WIRE);
        isProgressIndicaterRunning = true;
        // The answer arrives later through the model listener callbacks.
        pseudoWireSettingsChangeInterface.fetchPseudoWireSettingsFromTRS();
      }
      else
      {
        // All other sources go to handleButtonEvent; the early return skips the exit log.
        handleButtonEvent(event);
        return;
      }
    }
    catch (EMException ex)
    {
      // Any EMException on these paths clears a running progress indicator and shows a generic
      // send-failure dialog.
      EMLogger.logError(ex.getStackTrace().toString(), ex);
      if (isProgressIndicaterRunning)
      {
        tmainUIController.removeProgressIndication();
        isProgressIndicaterRunning = false;
      }
      try
      {

        final String alertTitle = TransmissionUtilities
            .getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
        final String message = TransmissionUtilities
            .getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
        final String dialogTitle = TransmissionUtilities
            .getMessage(ResourceBundleType.POPUP_PSEUDOWIRE_SETTINGS_TITLE);
        builder.showErrorDialog(alertTitle, message, dialogTitle);
      }
      catch (EMException e)
      {
        EMLogger.logError("Error in showing Pop up " + e.getMessage(), e);
      }
    }
    EMLogger.logMethodExit();
  }

  /**
   * This method is used to handle the Button on Action Events.
   * 
   * @param event
   *        instance of ActionEvent
   */
  private void handleButtonEvent(ActionEvent event)
  {
    EMLogger.logMethodEntry();
    final JComponent component = (JComponent) event.getSource();
    final String source = component.getName();
    if (source.equals("PseudoWireDeleteBtn"))
    {
      
      // The delete control is a toggle; its selected state switches modifySelection between delete
      // and add mode.
      final EMToggleButton jTglButton = (EMToggleButton) (Object) component;
      setDeleteBtnSelected(jTglButton.isSelected());
      
    }
    else if (source.equals("PseudoWireDeleteAllBtn"))
    {
      // Clears every timeslot that carries no blocking signal, then revalidates.
      updatePayLoadForDeleteAll();
      
    }
    else if (source.equals("PseudoWireSelectAllBtn"))
    {
      // Assigns every free timeslot the interface mode allows, then revalidates.
      updatePayLoadForSelectAll();
    }
    else if (source.equals("LegendsBtn"))
    {
      pseudoWireUI.showLegendsDialog();
    }
    else if (source.equals(TransmissionConstants.OK))
    {
      pseudoWireUI.removeLegendsDialog();
    }
     else if(source.equals("LICENCE_CONTROLLED_BTN"))
    {
      try
      {
        // Both licence buttons show the same licence information message for PWE Abis traffic.
        myLicenceUtilityRef.checkLicenceForInformationMessage(TRSFeatureName.PWE_ABIS_TRAFFIC);
      }
      catch (EMException e)
      {
        EMLogger.logError("Null feature name received" ,e);
      }
    }
    else if(source.equals("LICENCE_WARNING_BTN"))
    {
      try
      {
        myLicenceUtilityRef.checkLicenceForInformationMessage(TRSFeatureName.PWE_ABIS_TRAFFIC);
      }
      catch (EMException e)
      {
        EMLogger.logError("Null feature name received" ,e);
      }
    }
    else if(source.equals("PSEUDOWIRE_SETTING_UI_SECOND"))
    {
      // nothing to do for the unit selection
    }
    else if (source.equals("PW_IN_USE"))
    {
      // During the initial display, programmatic changes to the in-use box do not mark the wire as
      // edited.
      if (!isFirstTimeDisplayForPseudoWire)
      {
        setEditIcon(currentPseudoWireId);
      }
      
      isModifySelection =true;
      // Only the current wire is revalidated, because in-use changes which empty fields count as
      // errors.
      boolean flag = isPWSettingsValidForCurrntPWSelected();
      if (!flag)
      {
        updateInterfaceForError();
      }
      else
      {
        updateInterfaceForNoError();
      }
      isModifySelection =false;
      // The main controller is told the wire was selected or unselected as an interface so its
      // equipment view follows.
      if (pseudoWireUI.getInUseCheckBox().isSelected())
      {
        if (tmainUIController != null)
        {
          try
          {
            tmainUIController.notifyInterfaceSelection(InterfaceIDType.getTsc(currentPseudoWireId.toString()));
          }
          catch (EMException e)
          {
            EMLogger.logError(" invalid interface id: " +currentPseudoWireId.toString(), e); 
          }
          
        }
      }
      else
      {
        if (tmainUIController != null)
        {
          try
          {
            tmainUIController.notifyInterfaceUnSelection(InterfaceIDType.getTsc(currentPseudoWireId.toString()));
          }
          catch (EMException e)
          {
            EMLogger.logError(" invalid interface id: " +currentPseudoWireId.toString(), e); 
          }
        }
      }
      // Empty ports turn into errors, or stop being errors, as the in-use state flips, so they are
      // checked again before the icons are repainted.
      checkPortCorrect();
      displayErrorIcon();
      pseudoWireUI.setSendBtnEnabled(isDataValid());
      // When online, the Send button follows the main controller's send-all state.
      if (currentEMState == EMState.
          LOCALLY_ONLINE||currentEMState == EMState.REMOTELY_ONLINE)
      {
        boolean sendAllBtnState =  tmainUIController.isSendAllBtnEnable();
        pseudoWireUI.setSendBtnEnabled(sendAllBtnState);
      }
    
    }
    else if (source.equals("IN_USE_ICON"))
    {
      try
      {
        // Explains why the in-use box is locked while traffic exists.
        Popup.informationDialog("", TransmissionUtilities.getMessage(ResourceBundleType.PSEUDOWIRE_TRAFFIC_MESSAGE),
            TransmissionUtilities.getMessage(ResourceBundleType.PSEUDO_WIRE));
      }
      catch (EMException e)
      {
        EMLogger.logError("Not able to display popup message " + e.getMessage(), e);
      }
    }
    EMLogger.logMethodExit();
  }
  
  /**
   * This method is used to set the Delete button Status after each
   * selection
   * 
   * @param btnStatus
   *        boolean
   */
  private void setDeleteBtnSelected(boolean btnStatus)
  {
    EMLogger.logMethodEntry();
    // Read by modifySelection on every click.
    isDeleteBtnSelected = btnStatus;
    EMLogger.logMethodExit();
  }
  
  /**
   * This method is used to delete all Allocated Cells in Payload map.
   * except Priority One
   */
  private void updatePayLoadForDeleteAll()
  {
    EMLogger.logMethodEntry();
    // The grid and payLoadMapData are cleared before the frames field state and the model payload
    // are updated from them.
    clearPayLoadMapSettings();
    updatePacketFrameField();
    pseudoWireSettingsChangeInterface.setPayload(getPayloadMapString(), currentPseudoWireId);
    setEditIcon(currentPseudoWireId);
    
    isModifySelection =true;
    boolean flag = isDataValidInternal();
    if (!flag)
    {
      boolean isValid = isPWSettingsValidForCurrntPWSelected();
      if (!isValid)
      {
        updateInterfaceForError();
      }
      else
      {
        updateInterfaceForNoError();
      }
    }
    else
    {
      updateInterfaceForNoError();
    }
    
    PseudoWireSettingsValidationResponse response = null;
    try 
    {
      final int framesPerPWPkt = Integer
              .parseInt(pseudoWireUI.getFramePerPWPacketFldText());
      
      response = pseudoWireSettingsValidations.validateFramePerPWPacket(payLoadMapData,
              framesPerPWPkt);
    }
    catch (NumberFormatException nfe)
    {
      EMLogger.logError(nfe.getStackTrace().toString(), nfe);
      // Unlike the other paths, the range message here always uses 32 as the maximum.
      final int maxValue = PDH_FRAME_E1_ROW_NUMB;
      response = new PseudoWireSettingsValidationResponse();
      response.setValidataStatus(false);
      response.setErrorMessage("1.." + maxValue + " "
                      + TransmissionUtilities.getMessage(ResourceBundleType.INVALID_FRAME_PACKET_PSEUDOWIRE_MSG));
    }
    if (!response.isOperationValid())
    {
      if (!pseudoWireUI.getFramePerPWPacketFldText().equals(""))
      {
        pseudoWireUI.setFramePerPWPacketFldBackground(Color.RED);
        pseudoWireUI.showInfoMessage(response.getErrorMessage());
      }
      // A frame error recorded here keeps the jitter spinner locked through
      // updatePacketFrameField.
      myFrameSizeErrorState[currentPseudoWireId.getInt() - 1] = true;
    }
    else
    {
      pseudoWireUI.setFramePerPWPacketFldBackground(Color.WHITE);
      pseudoWireUI.hideInfoMessage();
      myFrameSizeErrorState[currentPseudoWireId.getInt() - 1] = false;
    }
    isModifySelection =false;
    displayErrorIcon();
    pseudoWireUI.setSendBtnEnabled(isDataValid());
    if (crossConnectionMainControllerRef!=null)
    {
      // The cross-connection controller, when present, is told that this wire's timeslots changed.
      crossConnectionMainControllerRef.updateCcWhenTimeslotsChanged(2);
    }
    EMLogger.logMethodExit();
  }
  
  /**
   * This method is used to clear all TimeSlots in Payload map
   * that are not allocated to other signals.
   */
  private void clearPayLoadMapSettings()
  {
    EMLogger.logMethodEntry();
    // Position 0 is dropped first, so clearing only starts when a real timeslot is assigned.
    final String payload = getPayloadMapString().substring(1);
    boolean signalFlag = false;
    if (payload.contains("1"))
    {
      // Rows 2 to 32 map to timeslots 1 to 31; rows whose timeslot holds a blocking signal are
      // kept.
      for (int i = 2; i <= PDH_FRAME_E1_ROW_NUMB; i++)
      {
        SignalTimeSlotType type = getSignalTimeSlotType(i - 1);
        signalFlag = isSignalAllocated(type);
        
        if (!signalFlag)
        {
          deletePayloadMap(i, 0, myCellData);
        }
      }
    }
    EMLogger.logMethodExit();
  }
  
  private SignalTimeSlotType getSignalTimeSlotType(Integer row)
  {
    EMLogger.logMethodEntry();
    SignalTimeSlotType type =null;
    
    try
    {
      // Unknown row numbers give null after logging.
      type =SignalTimeSlotType.getTsc(row.toString());

    }
    catch (EMException e)
    {
      EMLogger.logError("Unknown Row Number", e);
    }
    EMLogger.logMethodExit();
    return type;
  }

  /**
   * Checks whether the given time slot carries a signal that blocks payload allocation.
   * 
   * @param sigTimeSlot
   *        the time slot to check
   * @return true if a blocking signal is allocated
   */
  private boolean isSignalAllocated(SignalTimeSlotType sigTimeSlot)
  {
    // Active allocations are fetched again on every call, so loops over all rows query the PDH
    // controller once per row.
    SignalType[][] signals = null;
    try
    {
      signals = commnPDHController.getActiveAllocations(InterfaceIDType.getTsc(currentPseudoWireId.toString()),
                 builder.getSignalClassifier());
    }
    catch (EMException e)
    {
      EMLogger.logError("Unknown Row Number", e);
    }
    // The timeslot number is used directly as the row index into the allocation array.
    int row = sigTimeSlot.getSignalTimeSlotInt();

    for (int col =0; col < signals[row].length; col++)
    {
      // OMUSIG, CONDITION, EDAP, CSDAP, MCB_LCB, Q1EOC, TCH, TRXSIG, their on-TCH variants, TS0
      // reservation and E2E block payload use; FREE and the cross-connection types do not.
      if (signals[row][col] == SignalType.OMUSIG || 
          signals[row][col] == SignalType.OMUSIG_ON_TCH || 
          signals[row][col] == SignalType.CONDITION ||
          signals[row][col] == SignalType.EDAP || 
          signals[row][col] == SignalType.CSDAP ||
          signals[row][col] == SignalType.MCB_LCB || 
          signals[row][col] == SignalType.Q1EOC ||
          signals[row][col] == SignalType.TCH || 
          signals[row][col] == SignalType.TRXSIG ||
          signals[row][col] == SignalType.TRXSIG_ON_TCH  || 
          signals[row][col] == SignalType.TS0_RESERVATION ||
          signals[row][col] == SignalType.E2E)
      {
        return true;
      }
    }
    return false;
  }
  
  /**
   * This method is used to allocate all free TimeSlots in the Payload map.
   */
  private void updatePayLoadForSelectAll()
  {
    EMLogger.logMethodEntry();
    boolean signalFlag = false;
    // E1 walks rows 2 to 32 (timeslots 1 to 31); T1 stops at row 25 (timeslot 24).
    int appliedRowNumb = PDH_FRAME_E1_ROW_NUMB;
    if (isT1InterfaceSelected())
    {
      appliedRowNumb = PDH_FRAME_T1_ROW_NUMB;
    }
    
    for (int i = 2; i <= appliedRowNumb; i++)
    {
      
      try
      {
        int row =i-1;
        signalFlag = isSignalAllocated(SignalTimeSlotType.getTsc(Integer.valueOf(row).toString()));
      }
      catch (EMException e)
      {
        EMLogger.logError("Unknown Row Number", e);
      }
      
      if (!signalFlag)
      {
        // Each free row is assigned through addPayloadMap, which repaints the grid once per row.
        addPayloadMap(i, 0, myCellData);
      }
    }
    updatePacketFrameField();
    // The model gets the payload string once, after all rows are assigned.
    pseudoWireSettingsChangeInterface.setPayload(getPayloadMapString(), currentPseudoWireId);
    setEditIcon(currentPseudoWireId);
    
    isModifySelection =true;
    // Same validation ladder as after a single click.
    boolean flag = isDataValidInternal();
    if (!flag)
    {
      boolean isValid = isPWSettingsValidForCurrntPWSelected();
      if (!isValid)
      {
        updateInterfaceForError();
      }
      else
      {
        updateInterfaceForNoError();
      }
    }
    else
    {
      updateInterfaceForNoError();
    }
    
    PseudoWireSettingsValidationResponse response = null;
    try 
    {
      final int framesPerPWPkt = Integer
              .parseInt(pseudoWireUI.getFramePerPWPacketFldText());
      
      response = pseudoWireSettingsValidations.validateFramePerPWPacket(payLoadMapData,
              framesPerPWPkt);
    }
    catch (NumberFormatException nfe)
    {
      EMLogger.logError(nfe.getStackTrace().toString(), nfe);
      final int maxValue = calculateMaxValueofFramePacket();
      response = new PseudoWireSettingsValidationResponse();
      response.setValidataStatus(false);
      response.setErrorMessage("1.." + maxValue + " "
                      + TransmissionUtilities.getMessage(ResourceBundleType.INVALID_FRAME_PACKET_PSEUDOWIRE_MSG));
    }
    if (!response.isOperationValid())
    {
      if (!pseudoWireUI.getFramePerPWPacketFldText().equals(""))
      {
        pseudoWireUI.setFramePerPWPacketFldBackground(Color.RED);
        pseudoWireUI.showInfoMessage(response.getErrorMessage());
      }
    }
    else
    {
      pseudoWireUI.setFramePerPWPacketFldBackground(Color.WHITE);
      pseudoWireUI.hideInfoMessage();
    }
    isModifySelection =false;
    displayErrorIcon();
    pseudoWireUI.setSendBtnEnabled(isDataValid());    
    EMLogger.logMethodExit();
  }
  
  /**
   * This method is used to save the UI data in model, without sending the data to TRS
   */
  private void setUIDataInModel()
  {
    EMLogger.logMethodEntry();
    // The panel writes its field values and the payload string into the model for the current wire
    // before the port range checks run.
    pseudoWireUI.setUIDataInModel(currentPseudoWireId, getPayloadMapString());
    handleFocusLostUDPLocalPortFld();
    handleFocusLostUDPRemortPortFld();
    EMLogger.logMethodExit();
  }
  
  /**
   * This method is used to get String from Payload Map Char Array
   * 
   * @return Payload Map as String.
   */
  private String getPayloadMapString()
  {
    EMLogger.logMethodEntry();
    // Interned like the builder's copy, so equal payloads share one String.
    final String strPayload = (new String(payLoadMapData)).intern();
    EMLogger.logMethodExit();
    return strPayload;
  }

  /**
   * This method is used to handle the KeyTyped Events.
   * 
   * @param e
   *        KeyEvent
   */

  @Override
  public void keyTyped(KeyEvent e)
  {
    // Typed keys are handled as releases too, so one keystroke runs the field handler twice;
    // repeated runs are cheap because the port handlers return early on unchanged values.
    keyReleased(e);
    
  }
  /**
   * keyPressed
   * @param e
   *        KeyEvent Reference
   */
  @Override
  public void keyPressed(KeyEvent e)
  {
  
  }

  /**
   * This method is used to handle the KeyRelease Events.
   * 
   * @param event
   *        KeyEvent
   */
  @Override
  public void keyReleased(KeyEvent event)
  {
    EMLogger.logMethodEntry();
    final JComponent component = (JComponent) event.getSource();
    final String source = component.getName();
    // Dispatch is on the component name; other sources only get the edit mark below.
    if (source.equals("pwUDPPeerPortFld"))
    {
      handleKeyReleasePSEUDO_WIRE_UDP_PEERPORT_FLD();
    }
    else if (source.equals("pwUDPLocalFld"))
    {
      handleKeyReleasePSEUDO_WIRE_UDP_LOCAL_FLD();
    }
    else if (source.equals("framePerPWPacketFld"))
    {
      handleKeyReleasePSEUDO_WIRE_FRAME_PKTS_FLD();
    }
    // Any key event on a listened field marks the current wire as edited, even when the value ends
    // up unchanged.
    setEditIcon(currentPseudoWireId);
    EMLogger.logMethodExit();
  }
  
  /**
   * handleKeyReleasePSEUDO_WIRE_UDP_PEERPORT_FLD 
   */
  private void handleKeyReleasePSEUDO_WIRE_UDP_PEERPORT_FLD()
  {
    // Validates the peer port while it is typed, keeping myLocalRemotePorts and the conflict
    // tracker in step with the field.
    final String value = pseudoWireUI.getPwUDPPeerPortFldText();
    int peerUDPPort = 0;
    boolean flag = false;
    boolean duplicateFlag= false;
    boolean mandetoryFlag =false;
    // An empty field is handled separately: it is allowed only while the wire is not in use.
    if (!value.equals(""))
    {
      try
      {
        peerUDPPort = Integer.parseInt(value);
        
        // return if port is not changed
        if (peerUDPPort == myLocalRemotePorts[currentPseudoWireId.getInt() -1][PEER_PORT])
        {
          // The same value as the cached port changes nothing, so no revalidation or repaint
          // happens.
          return;
        }
        
        // The conflict recorded for the old port is removed before the new value is judged, so
        // neighbours that only clashed with the old value lose their error.
        removeUDPPortConflict(myLocalRemotePorts[currentPseudoWireId.getInt() - 1][PEER_PORT],PEER_PORT,currentPseudoWireId);
        
        // Fewer than five digits count as still typing: the value is cached and shown white with
        // no error, e.g. "4915" on the way to "49152".
        if (value.length() < 5)
        {
          pseudoWireUI.setPwUDPPeerPortFldBackground(Color.white);
          
          myLocalRemotePorts[currentPseudoWireId.getInt() - 1][PEER_PORT] = peerUDPPort;
          return;
        }
        
        // Five-digit values must lie in 49152 to 65535; values outside this range raise the range
        // error.
        if ((49152<=peerUDPPort) && (peerUDPPort<=65535))
        {
          if (peerUDPPort != myLocalRemotePorts[currentPseudoWireId.getInt() - 1][PEER_PORT])
          {
              // A clash with another wire's peer port is recorded in the conflict tracker as a
              // side effect of this check.
              if (isDuplicateRemotePort(peerUDPPort , currentPseudoWireId))
              {
                duplicateFlag=true;
              }
              myLocalRemotePorts[currentPseudoWireId.getInt() - 1][PEER_PORT] = peerUDPPort;
          }
        }
        else
        {
          flag = true;
        }
      }
      catch (NumberFormatException nfe)
      {
        // A non-numeric entry is an error; the cached port becomes 0 so later duplicate scans
        // ignore it.
        EMLogger.logError(nfe.getStackTrace().toString(), nfe);
        flag = true;
        myLocalRemotePorts[currentPseudoWireId.getInt() - 1][PEER_PORT] = peerUDPPort;
        removeUDPPortConflict(myLocalRemotePorts[currentPseudoWireId.getInt() - 1][PEER_PORT],PEER_PORT,currentPseudoWireId);
      }
    }
    else
    {
      // Clearing the field removes its conflict; it is a mandatory-field error only when the wire
      // is in use.
      removeUDPPortConflict(myLocalRemotePorts[currentPseudoWireId.getInt() - 1][PEER_PORT],PEER_PORT,currentPseudoWireId);
      
      if (pseudoWireUI.getInUseCheckBox().isSelected())
      {

        myRemotePortValidWithInUsePW[currentPseudoWireId.getInt() - 1] = false;
        flag = true;
        mandetoryFlag = true;
        myLocalRemotePorts[currentPseudoWireId.getInt() - 1][PEER_PORT] = peerUDPPort;
      }
      else
      {
        myRemotePortValidWithInUsePW[currentPseudoWireId.getInt() - 1] = true;
        myLocalRemotePorts[currentPseudoWireId.getInt() - 1][PEER_PORT] = peerUDPPort;
      }
    }
    
    // For a range or format error the field turns red, but an empty mandatory field stays white
    // and only shows the message.
    if (flag)
    {
      final String message = TransmissionUtilities.getMessage(ResourceBundleType.INVALID_PEER_UDP_PORT_PSEUDOWIRE_MSG);
      
      if (!mandetoryFlag)
      {
        pseudoWireUI.setPwUDPPeerPortFldBackground(Color.RED);
      }
      
      pseudoWireUI.showInfoMessage(message);
      updateInterfaceForError();
       myRemotePortErrorState[currentPseudoWireId.getInt() - 1] = true;
    }
    else if (duplicateFlag)
    {
      // A duplicate shows the conflict message and marks every wire in the conflict as in error.
      displayUDPPortConflict(peerUDPPort ,1);
      myDuplicateRemotePortErrorState[currentPseudoWireId.getInt() - 1]= true;
      myRemotePortErrorState[currentPseudoWireId.getInt() - 1]= false;
      myRemotePortValidWithInUsePW[currentPseudoWireId.getInt() - 1] = true;
    }
    else
    {
      // A valid, unique value clears the remote port errors for this wire and revalidates it as a
      // whole.
      if (value.equals(""))
      {
        pseudoWireUI.setPwUDPPeerPortFldBackground(Color.white);
      }
      else
      {
        pseudoWireUI.setPwUDPPeerPortFldBackground(Color.white);
      }
      pseudoWireUI.hideInfoMessage();
      boolean isValid = isPWSettingsValidForCurrntPWSelected();
      if (!isValid)
      {
        updateInterfaceForError();
      }
      else
      {
        updateInterfaceForNoError();
      }
      myRemotePortErrorState[currentPseudoWireId.getInt() - 1] = false;
      myDuplicateRemotePortErrorState[currentPseudoWireId.getInt() -1] = false;
      myRemotePortValidWithInUsePW[currentPseudoWireId.getInt() - 1] = true;
    }
    
    // The cache is updated on every path that reaches this point.
    myLocalRemotePorts[currentPseudoWireId.getInt() - 1][PEER_PORT] = peerUDPPort;
    
    isPWSettingsValidForCurrntPWSelected();
    displayErrorIcon();
    // The Send button is re-evaluated after the icons are repainted.
    pseudoWireUI.setSendBtnEnabled(isDataValid());

  }

  /**
   * handleKeyReleasePSEUDO_WIRE_UDP_LOCAL_FLD 
   */
  private void handleKeyReleasePSEUDO_WIRE_UDP_LOCAL_FLD()
  {
    // Same flow as the peer port handler, applied to the local port column and its flags.
    final String value = pseudoWireUI.getPwUDPLocalFldText();
    int localUDPPort = 0;
    boolean flag = false;
    boolean duplicateFlag= false;
    boolean mandetoryFlag =false;
    if (!value.equals(""))
    {
      try
      {
        localUDPPort = Integer.parseInt(value);
        
        // return if port is not changed
        if (localUDPPort == myLocalRemotePorts[currentPseudoWireId.getInt() -1][LOCAL_PORT])
        {
          return;
        }
        
        removeUDPPortConflict(myLocalRemotePorts[currentPseudoWireId.getInt() - 1][LOCAL_PORT],LOCAL_PORT,currentPseudoWireId);
        
        // Fewer than five digits count as still typing and are cached without an error.
        if (value.length() < 5)
        {
          pseudoWireUI.setPwUDPLocalFldBackground(Color.white);
          myLocalRemotePorts[currentPseudoWireId.getInt() - 1][LOCAL_PORT] = localUDPPort;
          return;
        }
        
        // Local ports follow the same 49152 to 65535 range as peer ports.
        if ((49152<=localUDPPort) && (localUDPPort<=65535))
        {
          if (localUDPPort != myLocalRemotePorts[currentPseudoWireId.getInt() - 1][LOCAL_PORT])
          {
            if (isDuplicateLocalPort(localUDPPort, currentPseudoWireId))
            {
              duplicateFlag=true;
            }
            myLocalRemotePorts[currentPseudoWireId.getInt() - 1][LOCAL_PORT] = localUDPPort;
          }
        }
        else
        {
          flag = true;
        }
      }
      catch (NumberFormatException nfe)
      {
        EMLogger.logError(nfe.getStackTrace().toString(), nfe);
        flag = true;
        // On a format error the old port's conflict is removed again; the cache is set to 0
        // further down.
        removeUDPPortConflict(myLocalRemotePorts[currentPseudoWireId.getInt() - 1][LOCAL_PORT],LOCAL_PORT,currentPseudoWireId);
 
      }
    }
    else
    {
      // Clearing the field is a mandatory-field error only while the wire is in use.
      removeUDPPortConflict(myLocalRemotePorts[currentPseudoWireId.getInt() - 1][LOCAL_PORT],LOCAL_PORT,currentPseudoWireId);

      if (pseudoWireUI.getInUseCheckBox().isSelected())
      {

        myLocalPortValidWithInUsePW[currentPseudoWireId.getInt() - 1] = false;
        flag = true;
        mandetoryFlag = true;
        myLocalRemotePorts[currentPseudoWireId.getInt() - 1][LOCAL_PORT] = localUDPPort;
      }
      else
      {
        myLocalPortValidWithInUsePW[currentPseudoWireId.getInt() - 1] = true;
        myLocalRemotePorts[currentPseudoWireId.getInt() - 1][LOCAL_PORT] = localUDPPort;
      }
      
    }
    
    if (flag)
    {
      final String message = TransmissionUtilities.getMessage(ResourceBundleType.INVALID_LOCAL_UDP_PORT_PSEUDOWIRE_MSG);
      if (!mandetoryFlag)
      {
        pseudoWireUI.setPwUDPLocalFldBackground(Color.RED);
      }
      pseudoWireUI.showInfoMessage(message);
      updateInterfaceForError();
      myLocalPortErrorState[currentPseudoWireId.getInt() - 1] = true;
    }
    else if (duplicateFlag)
    {
      // Conflict flags and errors are recorded for every wire sharing the local port.
      displayUDPPortConflict(localUDPPort,0);
      myDuplicateLocalPortErrorState[currentPseudoWireId.getInt() - 1]= true;
      myLocalPortErrorState[currentPseudoWireId.getInt() - 1]= false;
      myLocalPortValidWithInUsePW[currentPseudoWireId.getInt() - 1] = true;
    }
    else
    {
      if (value.equals(""))
      {
        pseudoWireUI.setPwUDPLocalFldBackground(Color.white);
      }
      else
      {
        pseudoWireUI.setPwUDPLocalFldBackground(Color.white);
      }
      pseudoWireUI.hideInfoMessage();
      boolean isValid = isPWSettingsValidForCurrntPWSelected();
      if (!isValid)
      {
        updateInterfaceForError();
      }
      else
      {
        updateInterfaceForNoError();
      }
      myLocalPortErrorState[currentPseudoWireId.getInt() - 1] = false;
      myDuplicateLocalPortErrorState[currentPseudoWireId.getInt() -1] = false;
      myLocalPortValidWithInUsePW[currentPseudoWireId.getInt() - 1] = true;
    }
    
    
    // The cache follows the field on every path that reaches this point.
    myLocalRemotePorts[currentPseudoWireId.getInt() - 1][LOCAL_PORT] = localUDPPort;
    
    isPWSettingsValidForCurrntPWSelected();
    displayErrorIcon();
    pseudoWireUI.setSendBtnEnabled(isDataValid());
    
  }

  /**
   * handleKeyReleasePSEUDO_WIRE_FRAME_PKTS_FLD 
   */
  private void handleKeyReleasePSEUDO_WIRE_FRAME_PKTS_FLD()
  {
    EMLogger.logMethodEntry();
    PseudoWireSettingsValidationResponse validationResponse = null;
    // Validates the frames-per-packet field against the current payload map and then the jitter
    // limit for that frame count.
    final String value = pseudoWireUI.getFramePerPWPacketFldText();
    int framePWPacket = 0;
    if (!value.equals(""))
    {
      try
      {
        framePWPacket = Integer.parseInt(value);
        validationResponse = pseudoWireSettingsValidations.validateFramePerPWPacket(payLoadMapData, framePWPacket);
      }
      catch (NumberFormatException nfe)
      {
        EMLogger.logError(nfe.getStackTrace().toString(), nfe);
        final int maxValue = calculateMaxValueofFramePacket();
        validationResponse = new PseudoWireSettingsValidationResponse();
        validationResponse.setValidataStatus(false);
        validationResponse.setErrorMessage("1.." + maxValue + " "
                        + TransmissionUtilities.getMessage(ResourceBundleType.INVALID_FRAME_PACKET_PSEUDOWIRE_MSG));
      }
      
    }
    else
    {
      // An empty field is invalid but, unlike a bad value, is not painted red and shows no
      // message.
      final int maxValue = calculateMaxValueofFramePacket();
      validationResponse = new PseudoWireSettingsValidationResponse();
      validationResponse.setValidataStatus(false);
      validationResponse.setErrorMessage("1.." + maxValue + " "
                      + TransmissionUtilities.getMessage(ResourceBundleType.INVALID_FRAME_PACKET_PSEUDOWIRE_MSG));
    }
    
    if (!validationResponse.isOperationValid())
    {
      if (!value.equals(""))
      {
        pseudoWireUI.setFramePerPWPacketFldBackground(Color.RED);
        pseudoWireUI.showInfoMessage(validationResponse.getErrorMessage());
      }
      // validEntryinFrame records whether the last frames entry passed validation.
      validEntryinFrame = false;
      updateInterfaceForError();
      myFrameSizeErrorState[currentPseudoWireId.getInt() - 1] = true;
    }
    else
    {
      pseudoWireUI.setFramePerPWPacketFldBackground(Color.white);
      pseudoWireUI.hideInfoMessage();
      validEntryinFrame = true;
      boolean isValid = isPWSettingsValidForCurrntPWSelected();
      if (!isValid)
      {
        updateInterfaceForError();
      }
      else
      {
        updateInterfaceForNoError();
      }
      myFrameSizeErrorState[currentPseudoWireId.getInt() - 1] = false;
      // The jitter limit is checked only when the frame value is valid, because the limit depends
      // on it.
      validateJitterValueBasedOnFrameSize(framePWPacket);
    }
    
    // The jitter spinner is locked whenever the frame value is in error, and otherwise unlocked
    // regardless of the payload.
    if (myFrameSizeErrorState[currentPseudoWireId.getInt() - 1])
    {
      pseudoWireUI.setPwJitterBufferSpinnerEnabled(false);
    }
    else
    {
      pseudoWireUI.setPwJitterBufferSpinnerEnabled(true);
    }
    
    validationResponse = null;
    isPWSettingsValidForCurrntPWSelected();
    displayErrorIcon();
    pseudoWireUI.setSendBtnEnabled(isDataValid());
    EMLogger.logMethodExit();
  }
  
  /**
   * validatePSEUDO_WIRE_FRAME_PKTS_DATA 
   */
  private void validatePSEUDO_WIRE_FRAME_PKTS_DATA()
  {
    EMLogger.logMethodEntry();
    boolean payLoadAssignedState = false;
    // Only toggles the frames field by whether any timeslot from 1 to 31 is assigned; its value is
    // not checked here.
    for (int i = 1; i < PDH_FRAME_E1_ROW_NUMB; i++)
    {
      if (payLoadMapData[i] == ONE_CHAR)
      {
        payLoadAssignedState = true;
        break;
      }
    }
    pseudoWireUI.setFramePerPWPacketEnabled(payLoadAssignedState);
    EMLogger.logMethodExit();
  }

  /**
   * focusGained 
   * @param event
   *        FocusEvent reference
   */
  @Override
  public void focusGained(FocusEvent event)
  {
    // The focused field name is kept in focusOn so displayErrorIconHelper shows that field's error
    // message first.
    final JComponent component = (JComponent) event.getSource();
    final String source = component.getName();
    if (source.equals("pwUDPPeerPortFld"))
    {
      focusOn ="pwUDPPeerPortFld";
      displayErrorIcon();
    }
    else if (source.equals("pwUDPLocalFld"))
    {
      focusOn ="pwUDPLocalFld";
      displayErrorIcon();
    }
    else if (source.equals("framePerPWPacketFld"))
    {
      focusOn ="framePerPWPacketFld";
      displayErrorIcon();
    }
    else
    {
      displayErrorIcon();
    }
  }

  /**
   * focusLost 
   * @param e
   *        FocusEvent reference
   */
  @Override
  public void focusLost(FocusEvent e)
  {
    // Range checks on focus loss catch values that keystroke handling let through as still being
    // typed.
    EMLogger.logMethodEntry();
    final JComponent component = (JComponent) e.getSource();
    final String source = component.getName();
    if (source.equals("pwUDPLocalFld"))
    {
      handleFocusLostUDPLocalPortFld();
    }
    else if (source.equals("pwUDPPeerPortFld"))
    {
      handleFocusLostUDPRemortPortFld();
    }
    else if (source.equals("framePerPWPacketFld"))
    {
      handleFocusLostFramePerPWPacketFld();
    }
    EMLogger.logMethodExit();
  }
  
  /**
   * handleFocusLostUDPLocalPortFld 
   */
  private void handleFocusLostUDPLocalPortFld() 
  {
    final String udpPortValue = pseudoWireUI.getPwUDPLocalFldText();
    try
    {
      // A complete value outside 49152 to 65535 is marked red, and the wire is flagged as not
      // error free, which disables Send through isDataValid.
      final int intUDPPortValue = Integer.parseInt(udpPortValue);
      if (49152>intUDPPortValue || intUDPPortValue>65535)
      {
        final String message = TransmissionUtilities
                        .getMessage(ResourceBundleType.INVALID_LOCAL_UDP_PORT_PSEUDOWIRE_MSG);
        pseudoWireUI.setPwUDPLocalFldBackground(Color.RED);
        pseudoWireUI.showInfoMessage(message);
        updateInterfaceForError();
        myLocalPortErrorState[currentPseudoWireId.getInt() - 1] = true;
        isAllPWErrorFree[currentPseudoWireId.getInt() - 1] = false;
      }
    }
    catch (NumberFormatException nfe)
    {
      EMLogger.logError(nfe.getStackTrace().toString(), nfe);
      // A non-numeric or empty field is cleared from the error state only when invoked from
      // setUIDataInModel and the port is not mandatory.
      if (isInvokedFromSetUIDataInModel)
      {
        if (myLocalPortValidWithInUsePW[currentPseudoWireId.getInt() - 1])
        {
          updateInterfaceForNoError();
          myLocalPortErrorState[currentPseudoWireId.getInt() - 1] = false;
        }
      }

    }

  }
  
  /**
   * handleFocusLostUDPRemortPortFld 
   */
  private void handleFocusLostUDPRemortPortFld()
  {
    final String udpPortValue = pseudoWireUI.getPwUDPPeerPortFldText();
    try
    {
      // Same range check as the local port, applied to the peer port field.
      final int intUDPPortValue = Integer.parseInt(udpPortValue);
      if (49152>intUDPPortValue || intUDPPortValue>65535)
      {
        final String message = TransmissionUtilities
                        .getMessage(ResourceBundleType.INVALID_PEER_UDP_PORT_PSEUDOWIRE_MSG);
        pseudoWireUI.setPwUDPPeerPortFldBackground(Color.RED);
        pseudoWireUI.showInfoMessage(message);
        updateInterfaceForError();
        myRemotePortErrorState[currentPseudoWireId.getInt() - 1] = true;
        isAllPWErrorFree[currentPseudoWireId.getInt() - 1] = false;
      }
    }
    catch (NumberFormatException nfe)
    {
      EMLogger.logError(nfe.getStackTrace().toString(), nfe);
      if (isInvokedFromSetUIDataInModel)
      {
        if (myRemotePortValidWithInUsePW[currentPseudoWireId.getInt() - 1])
        {
          updateInterfaceForNoError();
          myRemotePortErrorState[currentPseudoWireId.getInt() - 1] = false;
        }
      }

    }
    
  }
  
  /**
   * handleFocusLostFramePerPWPacketFld 
   */
  private void handleFocusLostFramePerPWPacketFld()
  {
    final String value = pseudoWireUI.getFramePerPWPacketFldText();
    if (!value.equals(""))
    {
      try
      {
        final  int framePWPacket = Integer.parseInt(value);
        // Leaving the frames field rebuilds the jitter spinner range for the entered frame count.
        updateValidJitterBufferRange(framePWPacket);
        // A jitter limit error recorded earlier is cleared, because the rebuilt spinner range caps
        // the value.
        if (!myJitterBufferValidWithFrameValue[currentPseudoWireId.getInt() - 1])
        {
          pseudoWireUI.hideInfoMessage();
          myJitterBufferValidWithFrameValue[currentPseudoWireId.getInt() - 1] = true;
        }
      }
      catch (NumberFormatException nfe)
      {
        EMLogger.logError("FramePerPWPacket Value is not numberic " + value, nfe);
      }
    }
    
    
  }
  
  /**
   * Updates the jitter buffer spinner range for the given frames per packet.
   * 
   * @param framePWPacket
   *        frames per pseudo wire packet
   */
  private void updateValidJitterBufferRange(final int framePWPacket)
  {
	SpinnerNumberModel spinnerModel;
    EMLogger.logMethodEntry();
    // Rebuilds the jitter spinner in the unit chosen in the combo box; the step and minimum are
    // always 125 µs or 0.125 ms.
    final String selValue = pseudoWireUI.getSecondSettingComboBoxSelectedItem();
    final SpinnerNumberModel pwJitterBufferSizeValueLblModel = (SpinnerNumberModel) pseudoWireUI
            .getPwJitterBufferSizeValueSpinner().getModel();
    Number number = pwJitterBufferSizeValueLblModel.getNumber();
    if (selValue.equals("µs"))
    {
      
      // The current spinner value is carried over and clamped to the new maximum where needed.
      Float value = new Float(number.floatValue());
      if (framePWPacket == 1)
      {
        // Setting this flag makes stateChanged skip the next change event, so replacing the model
        // does not mark the wire edited.
        isjitterBufferModelChanged = true;
         // One frame per packet allows at most 8000 µs, e.g. a value of 9000 µs is clamped to
         // 8000.
         spinnerModel = new SpinnerNumberModel(
                ((double) 125), ((double) 125), ((double) 8000), ((double) 125));
        if (value.floatValue() > 8000)
        {
          value = new Float(8000);
        }
      }
      else if (framePWPacket == 2)
      {
        isjitterBufferModelChanged = true;
         // Two frames allow up to 16000 µs.
         spinnerModel = new SpinnerNumberModel(
                ((double) 125), ((double) 125), ((double) 16000), ((double) 125));
        if (value.floatValue() > 16000)
        {
          value = new Float(16000);
        }
      }
      else if (framePWPacket == 3)
      {
        isjitterBufferModelChanged = true;
        // Three frames allow up to 24000 µs, but the value is not clamped.
        spinnerModel = new SpinnerNumberModel(
                ((double) 125), ((double) 125), ((double) 24000), ((double) 125));
      }
      else
      {
        // Any other frame count, including 0, also gets the 24000 µs limit without clamping.
        isjitterBufferModelChanged = true;
        spinnerModel = new SpinnerNumberModel(
                ((double) 125), ((double) 125), ((double) 24000), ((double) 125));
      }
      
      
      pseudoWireUI.setSpinnerModel(spinnerModel);
      pseudoWireUI.setSpinnerFloatValue(value);
    }
    else if (selValue.equals("ms"))
    {
      
      Float floatValue = new Float(number.floatValue());
      if (framePWPacket == 1)
      {
        isjitterBufferModelChanged = true;
         // The millisecond ranges are the microsecond ones divided by 1000: 8, 16 and 24 ms.
         spinnerModel = new SpinnerNumberModel(
                ((double) .125), ((double) .125), ((double) 8), ((double) .125));
        if (floatValue.floatValue() > 8)
        {
          floatValue = new Float(8);
        }
      }
      else if (framePWPacket == 2)
      {
        isjitterBufferModelChanged = true;
         spinnerModel = new SpinnerNumberModel(
                ((double) .125), ((double) .125), ((double) 16), ((double) .125));
        if (floatValue.floatValue() > 16)
        {
          floatValue = new Float(16);
        }
      }
      else if (framePWPacket == 3)
      {
        isjitterBufferModelChanged = true;
        spinnerModel = new SpinnerNumberModel(
                ((double) .125), ((double) .125), ((double) 24), ((double) .125));
      }
      else
      {
    	isjitterBufferModelChanged = true;
        spinnerModel = new SpinnerNumberModel(
                ((double) .125), ((double) .125), ((double) 24), ((double) .125));
      }
      
      // If the unit is neither "µs" nor "ms", the spinner is left unchanged.
      pseudoWireUI.setSpinnerModel(spinnerModel);
      pseudoWireUI.setSpinnerFloatValue(floatValue);
    }
   EMLogger.logMethodExit();
  }
  
  /**
   * This method is used to handle ItemEvents on Combo Box Selection
   * 
   * @param event
   *        ItemEvent reference
   */
  
  @Override
  public void itemStateChanged(ItemEvent event)
  {
    EMLogger.logMethodEntry();
    final JComponent component = (JComponent) event.getSource();
    // A combo box change is a unit switch; the jitter value is converted using the current frame
    // count.
    if (component instanceof JComboBox)
    {
      final String value = pseudoWireUI.getFramePerPWPacketFldText();
      if (!value.equals(""))
      {
        // The frames field is parsed without a try block here.
        final int framePWPacket = Integer.parseInt(value);
        updateValidJitterBuffer(framePWPacket);
      }
      else
      {
        EMLogger.logError(" FramePerPWPacketFld is empty ");
      }
    }
    else if (component instanceof JCheckBox)
    {
      // A check box change is the in-use toggle; the model and the main controller are updated on
      // the event thread before the screen is refreshed.
      final Runnable run = new Runnable()
      {
        @Override
        public void run()
        {
          pseudoWireSettingsChangeInterface.setPseudoWireInUse(pseudoWireUI.getInUseCheckBox()
                                                .isSelected(), currentPseudoWireId);
          // The main controller identifies the wire by a PseudowireIDType built from the wire
          // number, e.g. "3".
          tmainUIController.setPseudoWireInUse(pseudoWireUI
                .getInUseCheckBox().isSelected(), new PseudowireIDType(""
                                + currentPseudoWireId.getInt()));
        }
      };
      // Waiting for the update to finish ensures updateUI below reads the new in-use state.
      builder.invokeAndWait(run);
      tmainUIController.updateEquipmentViewForPseudoWire();
      showLicenceIndication();
      showLicenceWarning();
      try
      {
        // A full refresh recomputes traffic locking, port errors and the Send button for the new
        // in-use state.
        updateUI(PseudowireIDType.getTsc(currentPseudoWireId.toString()));
      }
      catch (EMException e)
      {
        EMLogger.logError("Error occured in update " + e.getMessage(), e);
      }
    }
    else
    {
      EMLogger.logError("Unexpected event source");
    }
    EMLogger.logMethodExit();
    
  }
  
  /**
   * This method is used to stop the Q1 operation.
   * 
   * @param isUserClicked
   *        boolean
   */
  public void stopQ1Operation(boolean isUserClicked)
  {
    EMLogger.logMethodEntry();
    try
    {
      // Stops the model's Q1 operation first; a failure is only logged.
      pseudoWireSettingsChangeInterface.stopQ1Operation();
    }
    catch (EMException ex)
    {
      EMLogger.logError("Problem occurec to stop q1 operation :" + ex, ex);
    }
    
    // Only a user-triggered stop shows the stop notice, through the error popup.
    if (isUserClicked)
    {
      try
      {
        final String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
        final String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
        final String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_PSEUDOWIRE_SETTINGS_TITLE);
        builder.showErrorDialog(alertTitle, message, dialogTitle);    
        
      }
      catch (EMException ex)
      {
        EMLogger.logError("Problem occurec to showErrorDialog :" + ex, ex);
      }
      
    }
    EMLogger.logMethodExit();
  }
  
  /**
   * updateModel
   */
  public synchronized void updateModel()
  {
    // Synchronized, so concurrent saves of the panel into the model and SCF do not interleave.
    EMLogger.logMethodEntry();
    if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING)
    {
      // Both known contexts save identically: the panel goes into the model, then the model into
      // the SCF data model.
      setUIDataInModel();
      pseudoWireSettingsDataModel.updateSCFDataModel();
    }
    else if (myContextType == ContextType.LAUNCHED_STANDALONE)
    {
     
      setUIDataInModel();
      pseudoWireSettingsDataModel.updateSCFDataModel();
    }
    else
    {
      // A missing or unknown context only logs and saves nothing.
      EMLogger.logError("No context type set");
    }
    EMLogger.logMethodExit();
  }
  
  
  /**
   * getPseudoWireSettingsDataHandler
   * 
   * @return PWEInterfaceDataHandlerInterface
   */
  public PWEInterfaceDataHandlerInterface getPseudoWireSettingsDataHandler()
  {
    return pseudoWireSettingsDataModel;
  }
  
  /**
   * This method is used to show the Licence Indication on Pseudo Wire Pane.
   */
  private void showLicenceIndication()
  {
    EMLogger.logMethodEntry();
    // A code is returned only when PW settings are licence controlled; the name is looked up in
    // the main controller's licence name map.
    myLicenceCodes = myLicenceUtilityRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.PW_SETTINGS);
    if (null != myLicenceCodes)
    {
      final String licName= (String)tmainUIController.getMyLicenceNamesMap().get(new LicenceCode(myLicenceCodes));
      if (null != licName)
      {
        // The tooltip reads the licence name followed by the localized licence-control text.
        pseudoWireUI.setLicCtrlToolTip(licName + " "
                      + builder.getMessageFromResBundle(ResourceBundleType.LICENCE_CONTROL));
        pseudoWireUI.setLicCtrlVisibility(true);
      }
      else
      {
        pseudoWireUI.setLicCtrlVisibility(false);
      }
    }
    else
    {
      pseudoWireUI.setLicCtrlVisibility(false);
    }
    EMLogger.logMethodExit();
   
  }
  /**
   * method to show warning on Licence violation 
   */
  private void showLicenceWarning()
  {
    EMLogger.logMethodEntry();
    String licenceViolationStr = "";
    try
    {
      // An exception leaves the string empty rather than null, so the warning path below is taken
      // with an empty tooltip.
      licenceViolationStr = myLicenceUtilityRef.checkForLicenceViolation(TRSFeatureName.PWE_ABIS_TRAFFIC);
    }
    catch (EMException e)
    {
     EMLogger.logError("No warning in offline mode", e);
    }
    
    // No violation: the licence-control icon is shown and the warning hidden, overriding what
    // showLicenceIndication decided.
    if (licenceViolationStr == null)
    {
      pseudoWireUI.setLicCtrlVisibility(true);
      pseudoWireUI.setLicWarnVisibility(false);
      EMLogger.logMethodExit();

      return;
    }
    // A violation replaces the licence-control icon with the warning icon and its text.
    pseudoWireUI.setLicWarnVisibility(true);
    pseudoWireUI.setLicCtrlVisibility(false);
    pseudoWireUI.setLicWarnToolTip(licenceViolationStr);
  }
  /**
   * Updates the UI for the licence indication.
   */
  public void updateUIforLicenceIndication()
  {
    EMLogger.logMethodEntry();
    try
    {
      // Runs the full per-wire refresh, which re-runs both licence indicators.
      updatePseudoWireUI(currentPseudoWireId);
    }
    catch (EMException e)
    {
      EMLogger.logError("UpdateUI could not be invoked", e);
    }
    EMLogger.logMethodExit();
  }

  /**
   * This method is used to set the edit icon on Navigation Bar and Interface view.
   * 
   * @param pwID
   *        current pseudo wire
   */
  private void setEditIcon(PWIDType pwID) 
  {
    // Wire ids are converted to PseudowireIDType by number; a failed conversion falls back to
    // PW_1.
    PseudowireIDType interfaceID = PseudowireIDType.PW_1;
    try
    {
      interfaceID = PseudowireIDType.getTsc("" + pwID.getInt());
    }
    catch (EMException e)
    {
      EMLogger.logError(e.getStackTrace().toString(),e);
    }
   
    EMLogger.logMethodEntry();
    final int ifID = interfaceID.getInt();
    // The icons are pushed only on the first edit of a wire; later edits find the flag set and do
    // nothing.
    if (!myEditFlags[ifID - 1])
    {
      setEditFlag(interfaceID);
      tmainUIController.setInterfaceEditIcon(interfaceID); 
      tmainUIController.setNavigationEditIcon(FunctionalityIDType.PSEUDO_WIRE);
      // The pseudo wire navigation button is marked alongside the interface and the main
      // navigation entry.
      navigationButton.setPseudoWireEditIcon(true);
    }
    EMLogger.logMethodExit();
  }

  /**
   * updateEditIconOnLaunch
   */
  private void updateEditIconOnLaunch()
  {
    //Show Error icon from Selected interface
    for (int i = 0; i < 8; i++)
    {
      // Re-applies stored edit flags and error icons for all eight wires after a launch.
      PseudowireIDType interfaceID= PseudowireIDType.PW_1;
      try
      {
        interfaceID = PseudowireIDType.getTsc("" + (i + 1));
      }
      catch (EMException e)
      {
        EMLogger.logError(e.getStackTrace().toString(),e);
      }
      EMLogger.logMethodEntry();
      final int ifID = interfaceID.getInt()  ;
      if (myEditFlags[ifID - 1])
      {
        setEditFlag(interfaceID);
      }
      // Error icons are both set and cleared from myInterfacesErrorState, so stale icons from
      // other screens are replaced.
      if (myInterfacesErrorState[ifID - 1])
      {
        tmainUIController.setInterfaceErrorIcon(interfaceID);
      }
      else
      {
        tmainUIController.clearInterfaceErrorIcon(interfaceID);
      }
    }
    EMLogger.logMethodExit();
  }
  /**
   * This method is used to update the error indications on UI based on Selected Interface.
   */
  private void displayErrorIcon()
  {
    String localPortErrMessage ="";
    String remortPortErrMessage ="";
    String frameErrMessage ="";
    // The global error state from the last interface update drives the main controller, the
    // navigation bar and the navigation button.
    if (isPWIFErrorFree)
    {
      tmainUIController.handleError(false);
      tmainUIController.clearNavigationErrorIcon(FunctionalityIDType.PSEUDO_WIRE);
      navigationButton.setPseudoWireErrorIcon(false);
    }
    else
    {
      tmainUIController.handleError(true);
      tmainUIController.setNavigationErrorIcon(FunctionalityIDType.PSEUDO_WIRE);
      navigationButton.setPseudoWireErrorIcon(true);
    }
    
    // For the peer port, a field in no range error that is allowed by the in-use rule, or one
    // flagged as duplicate, takes this branch; only the duplicate case turns red with the
    // tracker's conflict message.
    if ((!myRemotePortErrorState[currentPseudoWireId.getInt()-1]&&myRemotePortValidWithInUsePW[currentPseudoWireId.getInt() - 1])
    			|| myDuplicateRemotePortErrorState[currentPseudoWireId.getInt() - 1])
    {
    	if (myDuplicateRemotePortErrorState[currentPseudoWireId.getInt()- 1])
    	{
    		int portNumber =0;
    		try
    		{
    			// A duplicate flag on a field that no longer holds a number clears the red instead
    			// of showing a conflict.
    			portNumber = Integer.parseInt(pseudoWireUI.getPwUDPPeerPortFldText());
    			String message = udpPortConflict.getConflictMessage(portNumber,1);
    			pseudoWireUI.setPwUDPPeerPortFldBackground(Color.RED);
    			remortPortErrMessage=message;
    		}
    		catch (NumberFormatException nfe)
    		{
    		  EMLogger.logError(nfe.getStackTrace().toString(),nfe);
    		  pseudoWireUI.setPwUDPPeerPortFldBackground(Color.white);
    		}
    	}
    	else
    	{
    		pseudoWireUI.setPwUDPPeerPortFldBackground(Color.white);
		}
    }
    else
    {
       // Otherwise the field text is checked in strict mode, so any text that is not a 5-digit
       // port in 49152 to 65535 shows the range message.
       final String message = TransmissionUtilities.getMessage(ResourceBundleType.INVALID_PEER_UDP_PORT_PSEUDOWIRE_MSG);
       isUpdateUIInvoked = true;
       if (!isUDPPortCorrect(pseudoWireUI.getPwUDPPeerPortFldText()))
       {
    	 pseudoWireUI.showInfoMessage(message);
    	 remortPortErrMessage = message;
    	 // The field is painted red only when the port is allowed by the in-use rule or holds
    	 // text, so an empty mandatory field keeps its background.
    	 if (myRemotePortValidWithInUsePW[currentPseudoWireId.getInt() - 1]||
    			 !pseudoWireUI.getPwUDPPeerPortFldText().equals(""))
         {
    		 pseudoWireUI.setPwUDPPeerPortFldBackground(Color.RED);
         }
       }
    }
    
    // The local port test groups differently from the peer one: the range error must be clear and
    // the field must be either allowed or duplicate.
    if ((!myLocalPortErrorState[currentPseudoWireId.getInt()-1]&&(myLocalPortValidWithInUsePW[currentPseudoWireId.getInt() - 1]
    			|| myDuplicateLocalPortErrorState[currentPseudoWireId.getInt() - 1])))
    {
    	if ( myDuplicateLocalPortErrorState[currentPseudoWireId.getInt()- 1])
    	{
    		int portNumber =0;
    		try
    		{
    			portNumber = Integer.parseInt(pseudoWireUI.getPwUDPLocalFldText());
    			String message = udpPortConflict.getConflictMessage(portNumber,0);
    			pseudoWireUI.setPwUDPLocalFldBackground(Color.RED);
    			// Unlike the peer port, a local duplicate also shows its conflict message
    			// immediately.
    			pseudoWireUI.showInfoMessage(message);
    			localPortErrMessage=message;
    		}
    		catch (NumberFormatException nfe)
			{
			  EMLogger.logError(nfe.getStackTrace().toString(), nfe);
			  pseudoWireUI.setPwUDPLocalFldBackground(Color.white);
			}
    	}
    	else
    	{
    		pseudoWireUI.setPwUDPLocalFldBackground(Color.white);
		}
	}
    else
    {
       final String message = TransmissionUtilities
                       .getMessage(ResourceBundleType.INVALID_LOCAL_UDP_PORT_PSEUDOWIRE_MSG);
       isUpdateUIInvoked = true;
       if (!isUDPPortCorrect(pseudoWireUI.getPwUDPLocalFldText()))
       {
    	 pseudoWireUI.showInfoMessage(message);
    	 localPortErrMessage=message;
    	if (myLocalPortValidWithInUsePW[currentPseudoWireId.getInt() - 1]||
    			!pseudoWireUI.getPwUDPLocalFldText().equals(""))
        {
    		pseudoWireUI.setPwUDPLocalFldBackground(Color.RED);
        }
       }
    }
    
    // A recorded frame error with an empty field just hides the message; with text the field is
    // red.
    if (myFrameSizeErrorState[currentPseudoWireId.getInt()-1])
    {
      if (pseudoWireUI.getFramePerPWPacketFldText().equals(""))
    {
        pseudoWireUI.hideInfoMessage();
    }
    else
    {
      pseudoWireUI.setFramePerPWPacketFldBackground(Color.RED);
      final boolean PWPayloadLessThanConfiguredMTU =
      pseudoWireSettingsValidations.isPWPayloadLessThanConfiguredMTU();

      // When the payload does not fit under the configured MTU, the invalid-payload message
      // replaces the range message.
      if (PWPayloadLessThanConfiguredMTU == false)
      {
        frameErrMessage = TransmissionUtilities.getMessage(ResourceBundleType.INVALID_PAYLOAD);
      }
      else
      {
        // Otherwise the message gives the allowed range, e.g. 16 assigned timeslots give 512/16 =
        // 32, so "1..32".
        int maxValue = calculateMaxValueofFramePacket();
        pseudoWireUI.showInfoMessage("1.." + maxValue + " "
        + TransmissionUtilities
                        .getMessage(ResourceBundleType.INVALID_FRAME_PACKET_PSEUDOWIRE_MSG));
        frameErrMessage ="1.." + maxValue + " "
                        + TransmissionUtilities
                        .getMessage(ResourceBundleType.INVALID_FRAME_PACKET_PSEUDOWIRE_MSG);
      }
      }
      
    }
    else
    {
        pseudoWireUI.setFramePerPWPacketFldBackground(Color.white);
    }
    // The helper decides which of the collected messages and icons to show.
    displayErrorIconHelper(remortPortErrMessage, localPortErrMessage, frameErrMessage);
    pseudoWireUI.setSendBtnEnabled(isDataValid());
    // Strict port checking is switched off again once the repaint is done.
    isUpdateUIInvoked = false;
  }
  /**
   * Shows the error icon and message for the field in error.
   * 
   * @param remortPortErrMessage
   * @param localPortErrMessage
   * @param frameErrMessage
   */
  private void displayErrorIconHelper(String remortPortErrMessage, String localPortErrMessage, String frameErrMessage)
  {
    // With every flag of the current wire clean, only the message is hidden.
    if (!myFrameSizeErrorState[currentPseudoWireId.getInt()-1]&&!myLocalPortErrorState[currentPseudoWireId.getInt()-1]
  		  &&!myRemotePortErrorState[currentPseudoWireId.getInt()-1]&&!myDuplicateLocalPortErrorState[currentPseudoWireId.getInt()-1]
  		  											 &&!myDuplicateRemotePortErrorState[currentPseudoWireId.getInt()-1]&&
          myLocalPortValidWithInUsePW[currentPseudoWireId.getInt() - 1] && myRemotePortValidWithInUsePW[currentPseudoWireId.getInt() - 1]
          &&myJitterBufferValidWithFrameValue[currentPseudoWireId.getInt() - 1])   
    {
		pseudoWireUI.hideInfoMessage();
	}
    else
    {
        // All three field icons are hidden first so at most one is shown afterwards.
        pseudoWireUI.getErrorIconForRemotePort().setVisible(false);
        pseudoWireUI.getErrorIconForLocalPort().setVisible(false);
        pseudoWireUI.getErrorIconForFrame().setVisible(false);
    	String message ="";
    	// The focused field's own error wins, provided it has a message and text.
    	if (focusOn.equals("pwUDPPeerPortFld") && !remortPortErrMessage.equals("") && 
    			(!pseudoWireUI.getPwUDPPeerPortFldText().equals("")))
    	{
    		message = remortPortErrMessage;
    		pseudoWireUI.showInfoMessage(message);
    		pseudoWireUI.getErrorIconForRemotePort().setVisible(true);
            
		}
    	else if (focusOn.equals("pwUDPLocalFld") && !localPortErrMessage.equals("")&&
    			(!pseudoWireUI.getPwUDPLocalFldText().equals("")))
    	{
    		message = localPortErrMessage;
    		pseudoWireUI.showInfoMessage(message);
    		pseudoWireUI.getErrorIconForLocalPort().setVisible(true);
		}
    	else if (focusOn.equals("framePerPWPacketFld") && (!frameErrMessage.equals("")) &&
    			(!pseudoWireUI.getFramePerPWPacketFldText().equals("")))
    	{
    		message = frameErrMessage;
    		pseudoWireUI.showInfoMessage(message);
    		pseudoWireUI.getErrorIconForFrame().setVisible(true);
    	}
    	else if (myJitterBufferValidWithFrameValue[currentPseudoWireId.getInt() - 1])
        {
    		// Without a focused error, the first field painted with Color.RED gets the icon; the
    		// comparison is by reference, so only backgrounds set to that exact constant match.
    		if (pseudoWireUI.getPwUDPPeerPortFld().getBackground()==Color.RED)
    		{
    			pseudoWireUI.getErrorIconForRemotePort().setVisible(true);
        		pseudoWireUI.showInfoMessage(remortPortErrMessage);
			}
    		else if (pseudoWireUI.getPwUDPLocalFld().getBackground()==Color.RED)
    		{
    			pseudoWireUI.getErrorIconForLocalPort().setVisible(true);
        		pseudoWireUI.showInfoMessage(localPortErrMessage);
			}
    		else if (pseudoWireUI.getFramePerPWPacketFld().getBackground()==Color.RED)
    		{
    			pseudoWireUI.getErrorIconForFrame().setVisible(true);
	    		pseudoWireUI.showInfoMessage(frameErrMessage);
			}
    		pseudoWireUI.hideInfoMessage();
        }
	}
  
  }


  /**
   * Set the flag in the edit map.
   * 
   * @param interfaceID
   *        InterfaceIDType
   */
  private void setEditFlag(InterfaceIDSuper interfaceID)
  {
    EMLogger.logMethodEntry();
    // Marks the wire edited and clears the all-clean edit state used for the pseudo wire
    // interfaces.
    final int ifID = interfaceID.getInt();
    myEditFlags[ifID - 1] = true;
    isPWIFEditFree = false;
    EMLogger.logMethodExit();
  }

  /**
   * This method is used to clear the edit flags of all the interfaces
   */
  @Override
  public void clearAllLIFEditFlag()
  {
    EMLogger.logMethodEntry();
    // Clears the edit marks of all wires and removes every edit icon from the main controller and
    // the navigation bar.
    for (int i = 0; i < myEditFlags.length; i++)
    {
      myEditFlags[i] = false;
    }
    isPWIFEditFree = true;
    tmainUIController.clearAllInterfacesEditIcons();
    navigationButton.setPseudoWireEditIcon(false);
    tmainUIController.clearNavigationEditIcon(FunctionalityIDType.PSEUDO_WIRE);
    EMLogger.logMethodExit();
  }
  
  @Override
  public void clearAllErrorFlag()
  {
    
    // Resets every wire to the clean state: validity flags true, error flags false; the arrays
    // must already exist, so initialize calls this only after allocating them.
    isPWIFErrorFree=true;
    for (int i = 0; i < 8; i++)
    {
    	isAllPWErrorFree[i] =true;
    	myLocalPortValidWithInUsePW[i]=true;
    	myRemotePortValidWithInUsePW[i]=true;
    	myJitterBufferValidWithFrameValue[i]=true;
    	myInterfacesErrorState[i]=false;
    	myLocalPortErrorState[i] = false;
    	myRemotePortErrorState[i] = false;
    	myFrameSizeErrorState[i] = false;
    	myDuplicateLocalPortErrorState[i]=false;
    	myDuplicateRemotePortErrorState[i]=false;
    }
  }
  
  /**
   * This method is used to get the edit flags of all the interfaces
   * 
   * @return edit flag boolean array
   */
  public boolean[] getEditFlags()
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    // Callers receive the live array, so changes through it affect this controller's edit flags.
    return myEditFlags;
  }
  
 
  @Override
  public void updateCommonPDHWhenPWEModeInTransMode()
  {
    // Reloads the model from the SCF and recomputes allocations for the current wire after the PWE
    // mode changes in transmission mode.
    pseudoWireSettingsDataModel.reinitializeSCFModel();
    pseudoWireSettingsDataModel.updateModelWithSCFModel();
    pseudoWireSettingsDataModel.updateAllocation(currentPseudoWireId);    
  }
  
  public void updateInterfaceMode(InterfaceModeType interfaceMode)
  {
    EMLogger.logMethodEntry();
    // Only a switch to T1 touches the SCF; any other mode returns without changes.
    if (InterfaceModeType.MODE_T1_100.equals(interfaceMode))
    {
      final TRScmData trsCmData = mySCFHandler.getLatestScfModel().getMyTRScmData();
      final PseudoWireConfigmo myPseudoWireConfigmo =
          trsCmData.getMyPseudoWireConfigmo();
      // Without a pseudo wire configuration in the SCF there is nothing to trim.
      if (myPseudoWireConfigmo == null)
      {
        return;
      }
      final ArrayList<PWSettingsItem> pwSettings = myPseudoWireConfigmo.getMyPWSettings();
      String ts1_24 = null;
      for (PWSettingsItem pwSetting : pwSettings)
      {
        // Each wire keeps the first 24 characters of its timeslot map and gets seven '0's
        // appended, so a 32-character map becomes 31 characters with positions 24 to 30 cleared.
        ts1_24 = pwSetting.getPwToE1TimeslotMap().substring(0, 24);
        pwSetting.setPwToE1TimeslotMap(ts1_24 + "0000000");
      }
    }
    EMLogger.logMethodExit();
  }
  
  /**
   * @return The max value that can be entered into the Frames per pseudo wire packet.
   */
  private int calculateMaxValueofFramePacket()
  {
    // Counts assigned timeslots at indexes 1 to 31, so position 0 is never counted.
    int numSelectedFrame=0;
    for (int i = 1; i < PDH_FRAME_E1_ROW_NUMB; i++)
    {
      if (payLoadMapData[i] == ONE_CHAR)
      {
        numSelectedFrame++;
      }
    }
   
    // With nothing assigned the count is taken as 1, avoiding a division by zero and giving 512,
    // capped at 32.
    if (numSelectedFrame == 0)
    {
      numSelectedFrame =1;
    }
    // 512 divided by the count, capped at 32, e.g. 31 timeslots give 16 and 20 timeslots give 25.
    int value = 512 / numSelectedFrame;
    int min =Math.min(PDH_FRAME_E1_ROW_NUMB, value);
    return min;
  }

  
/**
 * @return myInterfacesErrorState
 */
public boolean[] getErrorFlags()
{
  // Returns the live per-wire interface error array.
  return myInterfacesErrorState;
            
}

 /**
  * This method is used to update the Interface for Error.
  */
public void updateInterfaceForError()
{
  // Wire ids are converted to PseudowireIDType; a failed conversion marks PW_1 instead.
  PseudowireIDType interfaceID = PseudowireIDType.PW_1;
  try
  {
    interfaceID = PseudowireIDType.getTsc("" + currentPseudoWireId.getInt());
  }
  catch (EMException e)
  {
    EMLogger.logError(e.getStackTrace().toString(),e);
  }
  // Marks the pseudo wire interfaces as not error free and raises the interface, navigation and
  // main error indications.
  isPWIFErrorFree = false;
  tmainUIController.setInterfaceErrorIcon(interfaceID);
  tmainUIController.refreshEquipmentView();
  navigationButton.setPseudoWireErrorIcon(true);
  tmainUIController.setNavigationErrorIcon(FunctionalityIDType.PSEUDO_WIRE);
  tmainUIController.handleError(true);
  // Records the error for the wire so updateEditIconOnLaunch can restore it.
  myInterfacesErrorState[interfaceID.getInt() -1] = true;

}
/**
 * This method is used to update the Interface for Error for the given pseudo wire.
 */
public void updateInterfaceForError(PWIDType pwId)
{
  // Same as the version above but for a given wire, so the validation of all eight wires can mark
  // each one.
  PseudowireIDType interfaceID = PseudowireIDType.PW_1;
  try
  {
    interfaceID = PseudowireIDType.getTsc(""+pwId.getInt());
  }
  catch (EMException e)
  {
    EMLogger.logError(e.getStackTrace().toString(),e);
  }
  isPWIFErrorFree = false;
  tmainUIController.setInterfaceErrorIcon(interfaceID);
  tmainUIController.refreshEquipmentView();
  navigationButton.setPseudoWireErrorIcon(true);
  tmainUIController.setNavigationErrorIcon(FunctionalityIDType.PSEUDO_WIRE);
  tmainUIController.handleError(true);
  myInterfacesErrorState[interfaceID.getInt() -1] = true;

}

/**
 * This method is used to update the Interface for No Error.
 */
public void updateInterfaceForNoError()
{
  PseudowireIDType interfaceID = PseudowireIDType.PW_1;
  try
  {
    
    interfaceID = PseudowireIDType.getTsc("" + currentPseudoWireId.getInt());
    
  }
  catch (EMException e)
  {
    EMLogger.logError(e.getStackTrace().toString(),e);
  }
  // Clears the global error state for the current wire, and its frame size error too.
  isPWIFErrorFree = true;
  navigationButton.setPseudoWireErrorIcon(false);
  tmainUIController.clearNavigationErrorIcon(FunctionalityIDType.PSEUDO_WIRE);
  tmainUIController.handleError(false);
  tmainUIController.clearInterfaceErrorIcon(interfaceID);
  myInterfacesErrorState[interfaceID.getInt() - 1] = false;
  myFrameSizeErrorState[interfaceID.getInt() - 1] = false;
  
  
}
public void updateAllInterfaceForNoError()
{
  PseudowireIDType interfaceID = PseudowireIDType.PW_1;
  // Clears interface, local port and remote port errors on all eight wires; frame and duplicate
  // flags are left as they are.
  for (int i = 1; i <= 8; i++)
  {
    try
    {

      interfaceID = PseudowireIDType.getTsc("" + i);
      
    }
    catch (EMException e)
    {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    isPWIFErrorFree = true;
    navigationButton.setPseudoWireErrorIcon(false);
    tmainUIController.clearNavigationErrorIcon(FunctionalityIDType.PSEUDO_WIRE);
    tmainUIController.handleError(false);
    tmainUIController.clearInterfaceErrorIcon(interfaceID);
    myInterfacesErrorState[interfaceID.getInt() - 1] = false;
    myLocalPortErrorState[interfaceID.getInt() - 1] = false;
    myRemotePortErrorState[interfaceID.getInt() - 1] = false;
  }

  
}
/**
 * This method is used to check Data validation Internally.
 */
public boolean isDataValidInternal()
{
  EMLogger.logMethodEntry();
  boolean isValid = true;
  // The eight wires are checked in order, wire 1 to wire 8.
  final ArrayList pwIdList = new ArrayList();
  pwIdList.add(PWIDType.PSEUDO_WIRE_1);
  pwIdList.add(PWIDType.PSEUDO_WIRE_2);
  pwIdList.add(PWIDType.PSEUDO_WIRE_3);
  pwIdList.add(PWIDType.PSEUDO_WIRE_4);
  pwIdList.add(PWIDType.PSEUDO_WIRE_5);
  pwIdList.add(PWIDType.PSEUDO_WIRE_6);
  pwIdList.add(PWIDType.PSEUDO_WIRE_7);
  pwIdList.add(PWIDType.PSEUDO_WIRE_8);
  PWIDType pwId = null;
  for (int i = 0; i < pwIdList.size(); i++)
  {
    pwId = (PWIDType) pwIdList.get(i);
    // Checks the stored model data of each wire, not the fields on screen.
    final PseudoWireSettingsData data = pseudoWireSettingsQueryInterface.
    														getPseudoWireSettignsData(pwId);
    // Each wire's icon follows its own data; one invalid wire makes the whole result false.
    if (!isPWSettingsValid(data))
    {
      isValid = false;
      if (currentPseudoWireId == pwId)
      {
        if (!isPWSettingsValidForCurrntPWSelected())
        {
          isValid = false;
        }
      }
      // The failing wire gets an error mark even when it is not on screen.
      updateInterfaceForError(pwId);
    }
    else
    {
      updateInterfaceForNoError(pwId);
    }
  }
  if (!isValid)
  {
    return false;
  }
  // All stored data valid: the current wire's on-screen fields decide the result.
  isValid = isPWSettingsValidForCurrntPWSelected();
  tmainUIController.refreshEquipmentView();
  return isValid; 
}
private boolean isPWSettingsValid(PseudoWireSettingsData data)
{
  EMLogger.logMethodEntry();
  String charSting = null;
  PseudoWireSettingsValidationResponse response = null;
  String payLoadSubString = null;
  int framesPerPWPkt = 0;
  // A wire with no payload map is invalid.
  if (null != data.getPwPackePayloadMap() )
  {
    charSting = String.valueOf(ONE_CHAR);
    payLoadSubString = data.getPwPackePayloadMap().substring(1); 
    // An in-use wire needs at least one assigned timeslot beyond position 0.
    if (data.getUsage() == PWInUseType.PW_INUSE_YES && !payLoadSubString.contains(charSting))
    {
      return false;
    }
    try
    {
      // The frames value is stored as a timeslot-type object and read through its integer value.
      framesPerPWPkt = data.getFramesPerPWPacket().getSignalTimeSlotInt();
    }
    catch (NumberFormatException ex)
    {
      EMLogger.logError(ex.getStackTrace().toString(),ex);
      return false;
    } 
    response =  pseudoWireSettingsValidations.validateFramePerPWPacket(data.getPwPackePayloadMap().toCharArray(), 
                                                                                                      framesPerPWPkt);
      if (!response.isOperationValid())
      {
        return false;
      }
      // Port validity here depends on the stored usage, so an empty port can pass for a wire not
      // in use.
      if (!pseudoWireSettingsValidations.isUDPPortIdValid(data.getLocalUDPPort(),data.getUsage()))
      {
        return false;
      }
      // The duplicate scan also records any conflict it finds in the tracker.
      if (isDuplicateLocalPort(data.getLocalUDPPort(), data.getPwId()))
      {
        return false;
      }
      if (!pseudoWireSettingsValidations.isUDPPortIdValid(data.getPeerUDPPort(),data.getUsage()))
      {
        return false;
      }
      if (isDuplicateRemotePort(data.getPeerUDPPort(), data.getPwId()))
      {
        return false;
      } 
      EMLogger.logMethodExit();
      return true;

  }
  return false;
  
}

/**
 * This method is used to check data validation completely.
 */
public boolean isDataValid()
{
  boolean result = true;
  // Any wire marked not error free makes the data invalid and raises the navigation error icon.
  for (int i = 0 ; i < 8; i++)
  {
    if (!isAllPWErrorFree[i])
    {
      result = false;
      break;
    }
  }
  if (result)
  {
    navigationButton.setPseudoWireErrorIcon(false);
    tmainUIController.clearNavigationErrorIcon(FunctionalityIDType.PSEUDO_WIRE);
    tmainUIController.handleError(false);
  }
  else
  {
    navigationButton.setPseudoWireErrorIcon(true);
    tmainUIController.setNavigationErrorIcon(FunctionalityIDType.PSEUDO_WIRE);
    tmainUIController.handleError(true);
  }
  
  // Even error-free data is sendable only if the main controller enables Send.
  if (result)
  {
	result =  tmainUIController.isSendBtnEnabled();  
  }
  return result;
}
/**
 * This method is used to verify whether Pseudo wire settings parameters are valid for current pwid.
 */
public boolean isPWSettingsValidForCurrntPWSelected()
{
  EMLogger.logMethodEntry();
  // Without a panel the last stored result is returned unchanged.
  if (pseudoWireUI != null)
  {
    isPWIFError = true;
    // The wire is assumed clean and checked step by step; the first failing step marks it and
    // returns.
    isAllPWErrorFree[currentPseudoWireId.getInt() - 1]= true;
    final PseudoWireSettingsValidationResponse response;
    final String charSting = String.valueOf(ONE_CHAR);
    final String payLoadMap = String.valueOf(payLoadMapData);
    final String payLoadMapSubStr = payLoadMap.substring(1);
    // An in-use wire with no assigned timeslot beyond position 0 fails.
    if (pseudoWireUI.getInUseCheckBox().isSelected() && !payLoadMapSubStr.contains(charSting))
    {
      isPWIFError = false;
      isAllPWErrorFree[currentPseudoWireId.getInt() - 1]= false;
      return false;
    }
    int framesPerPWPkt = 0;
    if (null != pseudoWireUI.getFramePerPWPacketFldText())
    {
      try
      {
        // An empty or non-numeric frames field fails here.
        framesPerPWPkt = Integer.parseInt(pseudoWireUI.getFramePerPWPacketFldText());
      }
      catch (NumberFormatException ex)
      {
        EMLogger.logError(ex.getStackTrace().toString(),ex);
        isPWIFError = false;
        isAllPWErrorFree[currentPseudoWireId.getInt() - 1]= false;
        return false;
      }
        // The frame count is checked against the on-screen payload map.
        response =  pseudoWireSettingsValidations.validateFramePerPWPacket(payLoadMapData, 
                                                                                                           framesPerPWPkt);
        if (!response.isOperationValid())
        {
          isPWIFError = false;
          isAllPWErrorFree[currentPseudoWireId.getInt() - 1]= false;
          myFrameSizeErrorState[currentPseudoWireId.getInt() - 1] = true;
          return false;
        }
        // The local port must be empty for a wire not in use, or a number in 49152 to 65535.
        if (!isUDPPortIdValid(pseudoWireUI.getPwUDPLocalFldText()))
        {
          isPWIFError = false;
          isAllPWErrorFree[currentPseudoWireId.getInt() - 1]= false;
          myLocalPortErrorState[currentPseudoWireId.getInt() - 1] = true;
          return false;
        }
        int localUDPPortInt =0;
        try 
        {
          // An empty local port leaves 0, which the duplicate check below ignores.
          localUDPPortInt = Integer.parseInt(pseudoWireUI.getPwUDPLocalFldText());
        }
        catch (NumberFormatException e)
        {
          EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        if (isDuplicateLocalPort(localUDPPortInt, currentPseudoWireId))
        {
          isPWIFError = false;
          isAllPWErrorFree[currentPseudoWireId.getInt() - 1]= false;
          return false;
        }
        // The peer port follows the same rule as the local port.
        if (!isUDPPortIdValid(pseudoWireUI.getPwUDPPeerPortFldText()))
        {
          isPWIFError = false;
          isAllPWErrorFree[currentPseudoWireId.getInt() - 1]= false;
          myRemotePortErrorState[currentPseudoWireId.getInt() - 1] = true;
          return false;
        }
       
        int peerUDPPortInt =0;
        try
        {
          peerUDPPortInt = Integer.parseInt(pseudoWireUI.getPwUDPPeerPortFldText());  
        }
        catch (NumberFormatException e)
        {
          EMLogger.logError(e.getStackTrace().toString(),e);
          
        }
        if (isDuplicateRemotePort(peerUDPPortInt, currentPseudoWireId))
        {
          isPWIFError = false;
          isAllPWErrorFree[currentPseudoWireId.getInt() - 1]= false;
          return false;
        }
        EMLogger.logMethodEntry();
        // All checks passed: the wire is marked error free.
        isPWIFError = true;
        isAllPWErrorFree[currentPseudoWireId.getInt() - 1]= true;
        return true;
     
    }
    else
    {
      isPWIFError = false;
      isAllPWErrorFree[currentPseudoWireId.getInt() - 1]= false;
      return false;
    }
  }
  EMLogger.logMethodEntry();
  return isPWIFError;
}

private boolean isUDPPortIdValid(String udpPortId)
{
  // An empty value is valid only while the wire is not in use; a non-empty one must parse and lie
  // in 49152 to 65535.
  int localUDPPortInt = 0;
  if (!udpPortId.equals(""))
  {
    try
    {
      localUDPPortInt = Integer.parseInt(udpPortId);
      if (!((49152<=localUDPPortInt) && (localUDPPortInt<=65535)))
      {
        return false;
      }
    }
    catch (NumberFormatException nfe)
    {
      EMLogger.logError(nfe.getStackTrace().toString(),nfe);
      return false;
    }
    
   }
  else
  {
    if (pseudoWireUI.getInUseCheckBox().isSelected())
    {
      return false;
    }
  }
  return true;
}
private boolean isDuplicateLocalPort(int localUDPPortInt,PWIDType pwIdType) 
{
  int PWID = pwIdType.getInt();
  boolean onceDuplicate = false;
  // Port 0 means "not set" and never clashes.
  if (localUDPPortInt == 0)
  {
	return false;  
  }
  // During the first display of wire 1 the stored duplicate flag is returned instead of scanning.
  if (isFirstTimeDisplayForPseudoWire && PWID==1)
  {
	  return myDuplicateLocalPortErrorState[currentPseudoWireId.getInt()-1];
  }
  
  // Only the other wires are scanned, using the cached port table.
  for (int i = 0; i < 8; i++)
  {
    if (PWID != i + 1 )
    {
       // A match on another wire's peer port alone is not a clash; the first such wire counts only
       // if its local port also matches, and later wires are compared on their local port.
       if (localUDPPortInt == myLocalRemotePorts[i][PEER_PORT] && !onceDuplicate)
       {
         if (localUDPPortInt == myLocalRemotePorts[i][LOCAL_PORT])
         { 
           // Both sides of the clash are recorded for the local port, e.g. current wire and wire 5
           // both on 50000.
           udpPortConflict.addConflict(localUDPPortInt, LOCAL_PORT, currentPseudoWireId);
           udpPortConflict.addConflict(localUDPPortInt, LOCAL_PORT,builder.getPWIDType("" + (i+1)));
           
           return true;
         }  
         onceDuplicate=true;
       }
       else if (localUDPPortInt == myLocalRemotePorts[i][LOCAL_PORT])
       {
         // A plain local-to-local match is a clash, e.g. a candidate 50000 against another wire's
         // local 50000.
         udpPortConflict.addConflict(localUDPPortInt, LOCAL_PORT, currentPseudoWireId);
         udpPortConflict.addConflict(localUDPPortInt, LOCAL_PORT, builder.getPWIDType("" + (i+1)));
         
         return true;
       }
       
    }
  }
  return false;
}

private boolean isDuplicateRemotePort(int remotUDPPortInt, PWIDType pwIDType)
{
  int PWID = pwIDType.getInt();
  boolean onceDuplicate = false;
  // Mirrors isDuplicateLocalPort with the peer and local columns swapped; the change-done flag is
  // reset on every call.
  isDuplRemotPortChangDone = false;
  if (remotUDPPortInt == 0)
  {
	return false;  
  }
  if (isFirstTimeDisplayForPseudoWire && PWID==1)
  {
	  return myDuplicateRemotePortErrorState[currentPseudoWireId.getInt()-1];	  
  }
  for (int i = 0; i < 8; i++)
  {
    if (PWID != i + 1 )
    {
      // The first other wire whose local port matches counts only if its peer port also matches;
      // later wires are compared on their peer port.
      if (remotUDPPortInt == myLocalRemotePorts[i][LOCAL_PORT] && ! onceDuplicate)
      {
        if (remotUDPPortInt == myLocalRemotePorts[i][PEER_PORT])
        {
          udpPortConflict.addConflict(remotUDPPortInt, PEER_PORT, currentPseudoWireId);
          udpPortConflict.addConflict(remotUDPPortInt, PEER_PORT,builder.getPWIDType("" + (i+1)));
          return true;
        }   
        onceDuplicate=true;
      }
      else if (remotUDPPortInt == myLocalRemotePorts[i][PEER_PORT])
      {
        // A plain peer-to-peer match is a clash, and both wires are recorded in the tracker.
        udpPortConflict.addConflict(remotUDPPortInt, PEER_PORT, currentPseudoWireId);
        udpPortConflict.addConflict(remotUDPPortInt, PEER_PORT,builder.getPWIDType("" + (i+1)));
        return true;
      }
      
    }
  }
  return false;
}

private void checkPortCorrect()
{
  // An empty local port is an error only while the wire is in use; otherwise its flags are set to
  // valid.
  if (pseudoWireUI.getPwUDPLocalFldText().equals(""))
  {
    if (pseudoWireUI.getInUseCheckBox().isSelected())
    {
      myLocalPortValidWithInUsePW[currentPseudoWireId.getInt() - 1] = false;
      myLocalPortErrorState[currentPseudoWireId.getInt() - 1] = true;
    }
    else
    {
      myLocalPortValidWithInUsePW[currentPseudoWireId.getInt() - 1] = true;
      myLocalPortErrorState[currentPseudoWireId.getInt() - 1] = false;
    }
    
  }
  
  // The same rule applies to an empty peer port.
  if (pseudoWireUI.getPwUDPPeerPortFldText().equals(""))
  {
    if (pseudoWireUI.getInUseCheckBox().isSelected())
    {
      myRemotePortValidWithInUsePW[currentPseudoWireId.getInt() - 1] = false;
      myRemotePortErrorState[currentPseudoWireId.getInt() - 1] = true;
    }
    else
    {
      myRemotePortValidWithInUsePW[currentPseudoWireId.getInt() - 1] = true;
      myRemotePortErrorState[currentPseudoWireId.getInt() - 1] = false;
    }
    
  }
}


/**
 * This method will return a map of presently configured Pseudowire instances.
 * @return The Pseudowire data HashMap
 */
public HashMap<PWIDType, PseudoWireSettingsData> getLatestPseudoWireDataMap()
{
  // The model prepares its port data and baseline before the data is read out.
  pseudoWireSettingsDataModel.createDummyPort();
  pseudoWireSettingsDataModel.setOldLocalRemotePorts();
  HashMap<PWIDType, PseudoWireSettingsData> pseudoWireDataMap = new HashMap<PWIDType, PseudoWireSettingsData>();
 
  // One entry per key of PWIDType's map, each holding that wire's current settings from the model.
  Set<String> ketSet = PWIDType.getPWIDTypeMap().keySet();
  Iterator it = ketSet.iterator();
  String tempPWIDString;
  PWIDType tempPWIDType;
  while (it.hasNext()) 
  {
    tempPWIDString = (String) it.next();
    tempPWIDType = (PWIDType) PWIDType.getPWIDTypeMap().get(tempPWIDString);
    pseudoWireDataMap.put(tempPWIDType, pseudoWireSettingsQueryInterface.getPseudoWireSettignsData(tempPWIDType));
  }
  return pseudoWireDataMap;
}

public void fetchPWEWireSetting()
{
  try
  {
    // The answer arrives through notifyPseudoWireSettingsChange or notifyNack; if the request
    // itself fails, the SIR waiter is released here.
    pseudoWireSettingsDataModel.fetchPseudoWireSettingsFromTRS();
  }
  catch (EMException e)
  {
    EMLogger.logError("An exception occurs",e);
    releaseSIRWaiter();
  }
}
/**
 * Clears the SIR wait flag and wakes any thread waiting in fetchPWEWireSetting_SIR.
 */
private void releaseSIRWaiter()
{
  // Clears the wait flag and wakes waiters under the monitor they wait on.
  synchronized (thisRef)
  {
    isFetchPWEWireSettingForSIR = false;
    thisRef.notifyAll();
  }
}
public void fetchPWEWireSetting_SIR()
{
  // The flag is set before the fetch starts, so an answer arriving before the wait begins still
  // finds it set and clears it; the loop then ends at once.
  isFetchPWEWireSettingForSIR= true;
  // The model is told a SIR fetch is running.
  pseudoWireSettingsDataModel.setSIRFetchting(isFetchPWEWireSettingForSIR);
  fetchPWEWireSetting();
  synchronized (thisRef)
  {
    // The flag is checked again after every wake-up, so neither a spurious wake-up nor an
    // interrupt ends the wait. Only clearing the flag, on an answer, a NACK or a failed fetch, does. An
    // interrupt is logged and waiting resumes.
    while (isFetchPWEWireSettingForSIR)
    {
      try
      {
        thisRef.wait();
      }
      catch (InterruptedException e)
      {
        EMLogger.logError("An exception occurs",e);
      }
    }
  }
  
}
/**
 * Sets the model data after fetch all is called.
 *
 */
@Override
public void fetchAllComplete()
{
  // Rebuilds the model from the SCF and stores the current ports as the baseline before refreshing
  // the screen.
  pseudoWireSettingsDataModel.reinitializeSCFModel();
  pseudoWireSettingsDataModel.updateModelWithSCFModel();
  pseudoWireSettingsDataModel.setOldLocalRemotePorts();
  if (pseudoWireUI != null)
  {
    try
    {
      // The screen is refreshed only while the panel exists.
      updateUI(PseudowireIDType.getTsc("" + currentPseudoWireId.getInt()));
    }
    catch (EMException e)
    {
      EMLogger.logError("Error occurec in update " + e.getMessage(), e);
    }
    updatePayLoadMapForAbisAllocation();
    // The per-field error icons and message are cleared on the event thread after the refresh.
    final Runnable run = new Runnable()
    {
      @Override
      public void run()
      {
        pseudoWireUI.getErrorIconForRemotePort().setVisible(false);
        pseudoWireUI.getErrorIconForLocalPort().setVisible(false);
        pseudoWireUI.getErrorIconForFrame().setVisible(false);
        pseudoWireUI.hideInfoMessage();
      }
    };
    TransmissionUtilities.invokeLater(run);
  }
  // Every flag, edit mark and conflict is reset, because the fetched data replaces all local
  // edits.
  updateInterfaceForNoError();
  updateAllInterfaceForNoError();
  clearAllLIFEditFlag();
  clearAllErrorFlag();
  udpPortConflict.removeAllConflict();
  // The cached port table is reloaded last, from the fresh model.
  myLocalRemotePorts = pseudoWireSettingsDataModel.getLocalRemotePorts();

}
/**
 * sendAllComplete.
 */
public void sendAllComplete()
{
  // After a send, the sent ports become the model's baseline.
  pseudoWireSettingsDataModel.setOldLocalRemotePorts();
}
/**
 * updateInterfaceForNoError.
 * @param pwId
 *         PWIDType
 */
public void updateInterfaceForNoError(PWIDType pwId)
{
  PseudowireIDType interfaceID = PseudowireIDType.PW_1;
  try
  {
    interfaceID = PseudowireIDType.getTsc(""+pwId.getInt());
  }
  catch (EMException e)
  {
    EMLogger.logError(e.getStackTrace().toString(),e);
  }
  // Clears the given wire's interface error icon and record, and refreshes the equipment view.
  isPWIFErrorFree = true;
  navigationButton.setPseudoWireErrorIcon(false);
  tmainUIController.clearNavigationErrorIcon(FunctionalityIDType.PSEUDO_WIRE);
  tmainUIController.handleError(true);
  tmainUIController.clearInterfaceErrorIcon(interfaceID);
  tmainUIController.refreshEquipmentView();
  myInterfacesErrorState[interfaceID.getInt() - 1] = false;
}
private void validateJitterValueBasedOnFrameSize(int frameValue) 
{

    // The value is assumed valid first; only values above the limit for the frame count mark it
    // invalid.
    myJitterBufferValidWithFrameValue[currentPseudoWireId.getInt() - 1] = true;
    final String selValue = pseudoWireUI.getSecondSettingComboBoxSelectedItem();
    final SpinnerNumberModel pwJitterBufferSizeValueLblModel = (SpinnerNumberModel) pseudoWireUI
            .getPwJitterBufferSizeValueSpinner().getModel();

    final Number number = pwJitterBufferSizeValueLblModel.getNumber();
    int msJitterValue = 0;
    
    // In µs the limits are 8000, 16000 and 24000 for 1, 2 and 3 to 32 frames, e.g. 2 frames with
    // 17000 µs is invalid.
    if (selValue.equals("µs"))
    {
      int jitterValueInt = number.intValue();
      // A frame count of 0 or less skips the check and leaves the value valid.
      if (frameValue <= 0)
      {
        return;
      }
      if (frameValue == 1)
      {
        if (jitterValueInt > 8000)
        {
          myJitterBufferValidWithFrameValue[currentPseudoWireId.getInt() - 1] = false;
        }
      }
      else if (frameValue == 2)
      {
        if (jitterValueInt > 16000)
        {
          myJitterBufferValidWithFrameValue[currentPseudoWireId.getInt() - 1] = false;
        }
      }
      else if (frameValue >= 3 && frameValue <= 32)
      {
        if (jitterValueInt > 24000)
        {
          myJitterBufferValidWithFrameValue[currentPseudoWireId.getInt() - 1] = false;
        }
      }
    }
    else if (selValue.equals("ms"))
    {
      // In ms the limits are 8, 16 and 24, compared as floats.
      float jitterValueFloat = number.floatValue();
      if (frameValue <= 0)
    {
      return;
    }
      if (frameValue == 1)
      {
        if (jitterValueFloat > 8)
        {
          myJitterBufferValidWithFrameValue[currentPseudoWireId.getInt() - 1] = false;
        }
      }
      else if (frameValue == 2)
      {
        if (jitterValueFloat > 16)
        {
          myJitterBufferValidWithFrameValue[currentPseudoWireId.getInt() - 1] = false;
        }
      }
      else if (frameValue >= 3 && frameValue <= 32)
      {
        if (jitterValueFloat > 24)
        {
          myJitterBufferValidWithFrameValue[currentPseudoWireId.getInt() - 1] = false;
        }
      }
    }
    // An invalid value shows the jitter message through the second message line; a valid one hides
    // the message.
    if (!myJitterBufferValidWithFrameValue[currentPseudoWireId.getInt() - 1])
    {

      pseudoWireUI.showInfo2Message(TransmissionUtilities
              .getMessage(ResourceBundleType.INVALID_JITTER_BUFFER_PSEUDOWIRE_MSG));
    }
    else
    {


      pseudoWireUI.hideInfoMessage();
    }
    
  
  
}
private void updateValidJitterBuffer(int framePWPacket)
{
  EMLogger.logMethodEntry();
  final String selValue = pseudoWireUI.getSecondSettingComboBoxSelectedItem();
  final SpinnerNumberModel pwJitterBufferSizeValueLblModel = (SpinnerNumberModel) pseudoWireUI
          .getPwJitterBufferSizeValueSpinner().getModel();
  Number number = pwJitterBufferSizeValueLblModel.getNumber();
  // Runs only when the combo box unit differs from the cached unit, so a repeated event for the
  // same unit does nothing.
  if (selectedSeconds.equals(selValue))
  {
    return;
  }
  SpinnerNumberModel spinnerModel;
  if (selValue.equals("µs"))
  {
    Float value = new Float(number.floatValue());
    // Switching to µs multiplies the shown value, e.g. 2.5 ms becomes 2500 µs; the range depends
    // on the frame count as in updateValidJitterBufferRange.
    value = value * 1000; // ms to µs
    if (framePWPacket == 1)
    {
       spinnerModel = new SpinnerNumberModel(
              ((double) 125), ((double) 125), ((double) 8000), ((double) 125));
    }
    else if (framePWPacket == 2)
    {
       spinnerModel = new SpinnerNumberModel(
              ((double) 125), ((double) 125), ((double) 16000), ((double) 125));
    }
    else if (framePWPacket == 3)
    {
      spinnerModel = new SpinnerNumberModel(
              ((double) 125), ((double) 125), ((double) 24000), ((double) 125));
    }
    else
    {
      spinnerModel = new SpinnerNumberModel(
              ((double) 125), ((double) 125), ((double) 24000), ((double) 125));
    }
    // The new model is set before the value so the converted value is applied within the new
    // range.
    pseudoWireUI.setSpinnerModel(spinnerModel);
    pseudoWireUI.setSpinnerFloatValue(value);
    // The cached unit is updated so the next event can tell whether the unit really changed.
    selectedSeconds = "µs";
  }
  else if (selValue.equals("ms"))
  {
    Float floatValue = new Float(number.floatValue());
    if (framePWPacket == 1)
    {
       spinnerModel = new SpinnerNumberModel(
              ((double) .125), ((double) .125), ((double) 8), ((double) .125));
    }
    else if (framePWPacket == 2)
    {
       spinnerModel = new SpinnerNumberModel(
              ((double) .125), ((double) .125), ((double) 16), ((double) .125));
    }
    else if (framePWPacket == 3)
    {
      spinnerModel = new SpinnerNumberModel(
              ((double) .125), ((double) .125), ((double) 24), ((double) .125));
    }
    else
    {
      spinnerModel = new SpinnerNumberModel(
              ((double) .125), ((double) .125), ((double) 24), ((double) .125));
    }
    pseudoWireUI.setSpinnerModel(spinnerModel);

    // Switching to ms divides by 1000, e.g. 2500 µs becomes 2.5 ms; no clamping is done.
    floatValue = floatValue / 1000;// µs to ms
    pseudoWireUI.setSpinnerFloatValue(floatValue);
    selectedSeconds = "ms";
  }
  EMLogger.logMethodExit();
}

/**
 * Update UI on remote On line.
 */
private void updateForRemoteConnection()
{
  // The OMUSIG check for the current wire also governs whether modifySelection ignores grid
  // clicks.
  myIsOMUSIGExistInSCF = pseudoWireSettingsDataModel.isOMUSIGExist(currentPseudoWireId);
  // Editing is locked only for standalone launches in a remote session with OMUSIG in the SCF.
  if (myIsOMUSIGExistInSCF && currentEMState == EMState.
                  REMOTELY_ONLINE&&myContextType==ContextType.LAUNCHED_STANDALONE)

  {
    pseudoWireUI.updateUIForRemoteOnLine(false);
    pseudoWireUI.setFramePerPWPacketEnabledForRemoteConn(false);
    pseudoWireUI.showInfoMSGWhenRemote(true);
    final ArrayList disableList = getDisableListForRemoteOnline();
    try
    {
      // Disabled controls get a tooltip giving remote connection as the reason.
      pseudoWireUI.updateToolTipForDisabledComponentsForRemoteConn(disableList,
                      ComponentDisableReasonEnum.REMOTELY_CONNECTED);
    }
    catch (EMException e)
    {
     EMLogger.logError(e.getStackTrace().toString(),e);
    }

  }
  else

  {
    // In every other case editing is re-enabled and the frames field and spinner follow the
    // payload again.
    pseudoWireUI.updateUIForRemoteOnLine(true);
    updatePacketFrameField();
    pseudoWireUI.showInfoMSGWhenRemote(false);
  }

}

/**
 * Method to return list of components to be disabled.
 * 
 * @return ArrayList A list of components.
 */
private ArrayList getDisableListForRemoteOnline()
{
  EMLogger.logMethodEntry();
  // The delete-all, select-all and delete buttons and the unit combo box are disabled while
  // remotely online.
  final ArrayList disableButtonList = new ArrayList();
  disableButtonList.add(pseudoWireUI.getDeleteAllBtn());
  disableButtonList.add(pseudoWireUI.getSelectAllBtn());
  disableButtonList.add(pseudoWireUI.getDeleteBtn());
  disableButtonList.add(pseudoWireUI.getSecondSettingComboBox());
  disableButtonList.add(pseudoWireUI.getSecondSettingComboBox());
  EMLogger.logMethodExit();
  return disableButtonList;
}
/**
 * Method to handle the changeEvent.
 * 
 * @param event
 *        ChangeEvent Reference.
 */
@Override
public void stateChanged(final ChangeEvent event)
{
  // The first change event after a spinner model rebuild is swallowed and the flag reset, so the
  // rebuild does not mark an edit.
  if (isjitterBufferModelChanged)
  {
	isjitterBufferModelChanged = false;  
	return;
  }
  if (null != pseudoWireUI)
  {
    // The shown value is compared with the model's jitter buffer size after converting ms to µs,
    // e.g. 2 ms becomes 2000.
    float jitterBufferSize = Float.parseFloat(pseudoWireUI.getPwJitterBufferSizeValue());
    final String selectedUnit = pseudoWireUI.getSecondSettingComboBoxSelectedItem();
    if (selectedUnit.equals(TransmissionUtilities
                    .getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_SECOND_MS)))
    {
      jitterBufferSize = jitterBufferSize * 1000;
    }
    // Only a value that differs from the model's marks the wire as edited.
    if (pseudoWireSettingsDataModel.getJitterBufferSize(currentPseudoWireId) != jitterBufferSize)
    {
      setEditIcon(currentPseudoWireId);
    }
  }
} 
public void nodeSendSucces() 
{
  // After a successful send the model finishes its Q1 send, reloads from the SCF and stores the
  // sent ports as the baseline, in that order.
  pseudoWireSettingsDataModel.q1SendOperationCompleteForPWSettings();
  pseudoWireSettingsDataModel.reinitializeSCFModel();
  pseudoWireSettingsDataModel.updateModelWithSCFModel();
  pseudoWireSettingsDataModel.setOldLocalRemotePorts();
 }
public void updateSCFModel()
{
  // Reloads the model from the latest SCF without touching the screen.
  pseudoWireSettingsDataModel.reinitializeSCFModel();
  pseudoWireSettingsDataModel.updateModelWithSCFModel();
}
/**
 * Checks whether the given UDP port text is a correct port.
 * 
 * @param value
 *        port text
 * @return true if the port is correct
 */
private boolean isUDPPortCorrect(final String value)
{
  // Checks a complete port text: it must parse and have exactly five characters.
  int intValue = 0;
  try
  {
    intValue = Integer.parseInt(value);
  }
  catch (NumberFormatException nfe)
  {
    EMLogger.logError(nfe.getStackTrace().toString(), nfe);
    return false;
  }
  // More than five characters always fail.
  if (value.length() > 5)
  {
    return false;
  }
  else if (value.length() == 5)
  {
    // With five characters, values above 65535 always fail, and values below 49152 fail only while
    // isUpdateUIInvoked is set, e.g. "40000" passes outside a repaint.
    if ((isUpdateUIInvoked && 49152 > intValue) || intValue > 65535)
    {
      return false;
    }
  }
  else if (value.length() < 5)
  {
    // Fewer than five characters always fail, including an empty field.
    return false;
  }

  return true;
}

/**
 * remove UDP ports
 * @param portNumber
 *         as int
 * @param localRemote
 *         type as int
 * @param pwId
 *         pwId reference
 */
private void removeUDPPortConflict(int portNumber, int localRemote ,PWIDType pwId)
{
  // Only ports in 49152 to 65535 can be in the conflict tracker, so other values need no cleanup.
  if ((49152<=portNumber) && (portNumber<=65535))
  {
    // Every wire involved with this port number is first cleared, and its error removed if its
    // stored data is otherwise valid.
    ArrayList conflictPWList = udpPortConflict.getConflictPWList(portNumber);
    for (int i = 0; i < conflictPWList.size(); i++)
    {
      PseudoWireSettingsData data = pseudoWireSettingsDataModel
                      .getPseudoWireSettignsData((PWIDType) conflictPWList.get(i));
      // isPayloadMapValid is used instead of isPWSettingsValid so this check does not record new
      // conflicts.
      if (myLocalPortValidWithInUsePW[((PWIDType) conflictPWList.get(i)).getInt() - 1]
              && myRemotePortValidWithInUsePW[((PWIDType) conflictPWList.get(i)).getInt() - 1]
              && isPayloadMapValid(data))
      {
        updateInterfaceForNoError((PWIDType) conflictPWList.get(i));
        isAllPWErrorFree[((PWIDType) conflictPWList.get(i)).getInt() - 1] = true;
      }
      // The column 0 = local, 1 = remote matches LOCAL_PORT and PEER_PORT.
      if (localRemote == 0)
      {
        myDuplicateLocalPortErrorState[((PWIDType) conflictPWList.get(i))
                        .getInt() - 1] = false;
      }
      else if (localRemote == 1)
      {
        myDuplicateRemotePortErrorState[((PWIDType) conflictPWList.get(i))
                        .getInt() - 1] = false;
      }
    }
    // The caller's entry is removed before the remaining conflicts are read back.
    udpPortConflict.removeConflict(portNumber, localRemote,pwId);
    ArrayList conflictPortsList = udpPortConflict.getConflictPortsList(portNumber);
    conflictPWList = udpPortConflict.getConflictPWList(portNumber);
    
    // If the tracker still lists ports for this number, the edited field goes white and the
    // remaining wires are flagged as duplicates and errors again.
    if (conflictPortsList.size() != 0)
    {
      if (localRemote == 0)
      {
        pseudoWireUI.setPwUDPLocalFldBackground(Color.WHITE);
        for (int i = 0; i < conflictPortsList.size(); i++)
        {
          ConflictPort conflictPort = (ConflictPort) conflictPortsList.get(i);
          if (conflictPort.getLocalRemote() == 0)
          {
            myDuplicateLocalPortErrorState[conflictPort.getPwID().getInt()
                            - 1] = true;
          }
        }
      }
      else
      {
        pseudoWireUI.setPwUDPPeerPortFldBackground(Color.WHITE);
        for (int i = 0; i < conflictPortsList.size(); i++)

        {
          final ConflictPort conflictPort = (ConflictPort) conflictPortsList
                          .get(i);
          if (conflictPort.getLocalRemote() == 1)
          {
            myDuplicateRemotePortErrorState[conflictPort.getPwID()
                            .getInt() - 1] = true;
          }
        }
      }
      for (int i = 0; i < conflictPWList.size(); i++)
      {
        updateInterfaceForError((PWIDType) conflictPWList.get(i));
        isAllPWErrorFree[((PWIDType) conflictPWList.get(i)).getInt() - 1] = false;
      }
    }
  }
}
private void displayUDPPortConflict(int portNumber ,int localRemote)
{
  // Shows the conflict message for the port and column, paints the edited field red and marks
  // every listed wire as a duplicate in error.
  ArrayList conflictPWList = udpPortConflict.getConflictPWList(portNumber,localRemote);
  String message = udpPortConflict.getConflictMessage(portNumber,localRemote);
  pseudoWireUI.showInfoMessage(message);
  if (localRemote == 0)
  {
    pseudoWireUI.setPwUDPLocalFldBackground(Color.RED);
    for (int i = 0; i < conflictPWList.size(); i++)
    {
      updateInterfaceForError((PWIDType) conflictPWList.get(i));
      myDuplicateLocalPortErrorState[((PWIDType) conflictPWList.get(i))
          .getInt() - 1] = true;
      isAllPWErrorFree[((PWIDType) conflictPWList.get(i)).getInt() - 1] = false;
  
    }
  }
  else
  {
    pseudoWireUI.setPwUDPPeerPortFldBackground(Color.RED);
    for (int i = 0; i < conflictPWList.size(); i++)
    {
      updateInterfaceForError((PWIDType) conflictPWList.get(i));
      myDuplicateRemotePortErrorState[((PWIDType) conflictPWList.get(i))
          .getInt() - 1] = true;
      isAllPWErrorFree[((PWIDType) conflictPWList.get(i)).getInt() - 1] = false;
  
    }
  }
}

/**
 * Validates the settings of a pseudo wire without the duplicate port checks.
 * 
 * @param data
 *        the pseudo wire settings
 * @return true if the settings are valid
 */
private boolean isPayloadMapValid(PseudoWireSettingsData data)
{
  // Same checks as isPWSettingsValid without the duplicate port scans, so it never changes the
  // conflict tracker.
  EMLogger.logMethodEntry();
  String charSting = null;
  PseudoWireSettingsValidationResponse response = null;
  String payLoadSubString = null;
  int framesPerPWPkt = 0;
  if (null != data.getPwPackePayloadMap())
  {
    charSting = String.valueOf(ONE_CHAR);
    payLoadSubString = data.getPwPackePayloadMap().substring(1);
    if (data.getUsage() == PWInUseType.PW_INUSE_YES
            && !payLoadSubString.contains(charSting))
    {
      return false;
    }
    try
    {
      framesPerPWPkt = data.getFramesPerPWPacket()
                                    .getSignalTimeSlotInt();
    }
    catch (NumberFormatException ex)
    {
      EMLogger.logError(ex.getStackTrace().toString(), ex);
      return false;
    }
    response = pseudoWireSettingsValidations
                    .validateFramePerPWPacket(
                                    data.getPwPackePayloadMap().toCharArray(),
                                    framesPerPWPkt);
    if (!response.isOperationValid())
    {
      return false;
    }
    if (!pseudoWireSettingsValidations.isUDPPortIdValid(
                    data.getLocalUDPPort(), data.getUsage()))
    {
      return false;
    }
    if (!pseudoWireSettingsValidations.isUDPPortIdValid(
                    data.getPeerUDPPort(), data.getUsage()))
    {
      return false;
    }
      EMLogger.logMethodExit();
      return true;
  }
  return false;
  
}
@Override
public void clearEditFlag()
{
	 // Delegates to clearing all edit marks.
	 this.clearAllLIFEditFlag();  
}

/**
 * Nothing to set up: the per-wire arrays are fixed at eight in initialize.
 */
@Override
public void initializeInterfaceFlags(int interface_count)
{
}
/**
 * Nothing is taken from the initial fetch here; data comes from the SCF instead.
 */
@Override
public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData)
{
	
}
@Override
public void initializeModelDataFromSCF()
{
  // Loading from the SCF is handled exactly like a completed fetch-all.
  fetchAllComplete();
  
}

@Override
public void updateUI(MenuItemIdTSC menuItem) throws EMException
{
  if (menuItem == MenuItemIdTSC.PSEUDO_WIRE)
  {
    // Only PWE PIU types show this screen; any other PIU type switches the main controller to
    // node-level operations instead.
    final PIUType piuType = ((TransmissionMainUIController) tmainUIController).getPIUType();
    if (piuType != PIUType.TYPE_PWE_E1 && piuType != PIUType.TYPE_PWE_E1T1 && 
            piuType != PIUType.TYPE_PWE_B_E1 && piuType != PIUType.TYPE_PWE_B_E1T1)
    {
      ((TransmissionMainUIController) tmainUIController).changeActiveFunctionality(MenuItemIdTSC.NODELEVELOPS);
      return;
    }
    // When a node-level file has been read, the model is reloaded from the SCF before refreshing.
    if (((TransmissionMainUIController) tmainUIController).getisNodeLevelFileRead())
    {
      this.updateSCFModel();
    }
  
    if (tmainUIController != null)
    {
      // The screen is refreshed for the interface selected in the main controller, looked up by
      // its interface id.
      if (tmainUIController.getMySelectedInterfaceRef() != null)
      {
        final String id = tmainUIController.getMySelectedInterfaceRef()
        .getInterfaceId();
        try
        {
          final InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
          this.updateUI(interfaceId);
        }
        catch (EMException e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        }
      }
    }
  }

}

@Override
public void updateModel(MenuItemIdTSC menuItem)
{
  if (menuItem == MenuItemIdTSC.PSEUDO_WIRE)
  {
    // Saves only for the PSEUDO_WIRE item.
    this.updateModel();
  }
}

@Override
public void nodeSendSuccess()
{
  // Forwards to nodeSendSucces.
  this.nodeSendSucces();
}

@Override
public void stopQ1Operation(FunctionalityIDType functionalityIdType, boolean isUserClicked)
{
  if (functionalityIdType == FunctionalityIDType.PSEUDO_WIRE)
  {
    // Stops Q1 only when the pseudo wire functionality is addressed.
    this.stopQ1Operation(isUserClicked);
  }
}
/* (non-Javadoc)
 * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#update(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
 */
@Override
public void update(SCFDataModel scfData)
{
}
/* (non-Javadoc)
 * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#createNavigationButton()
 */
@Override
public NavigationButton createNavigationButton()
{
    // Requires init to have created the navigation button.
    return navigationButton.getNavigationButton();
}
/* (non-Javadoc)
 * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#isErrorExist()
 */
@Override
public boolean isErrorExist()
{
  // Reports no error before the navigation button exists.
  if (navigationButton!=null)
  {
    return navigationButton.isErrorExist();
  }
  return false;
} 
/* (non-Javadoc)
 * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#clearAllNavigationErrorIcons()
 */
@Override
public void clearAllNavigationErrorIcons()
{
  navigationButton.setPseudoWireErrorIcon(false);
}
/* (non-Javadoc)
 * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#clearAllNavigationEditIcons()
 */
@Override
public void clearAllNavigationEditIcons()
{
  navigationButton.setPseudoWireEditIcon(false);  
}
/* (non-Javadoc)
 * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#isEditIconExist()
 */
@Override
public boolean isEditIconExist()
{
  if (navigationButton!=null)
  {
    return navigationButton.isEditIconExist();
  }
  return false;
}
/* (non-Javadoc)
 * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#prepareModelToSend(com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData, com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel)
 */
@Override
public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData, TransmissionSendDataModel dataToSend)
{
    // Pseudo wire data is attached to the send only when some wire carries an edit mark.
    if (isEditIconExist())
    {
      dataToSend.setPseudoWireDataHashMap(getLatestPseudoWireDataMap());
    }
    return dataToSend;
}
/* (non-Javadoc)
 * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#fetchDataForSIR(com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface, com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants)
 */
@Override
public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
        EMControllerNotificationsConstants notificationRequest)
{
}
/* (non-Javadoc)
 * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#getUpdatedSCF(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
 */
@Override
public boolean getUpdatedSCF(SCFDataModel scfData)
{
  // Always returns true.
  return true;
}
/* (non-Javadoc)
 * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#fetchDataForSIR(com.nokia.ebts.eem.common.controller.GenericNotificationInterface, com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants, com.nokia.ebts.eem.scfhandling.scfutil.PIUType)
 */
@Override
public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
        EMControllerNotificationsConstants notificationRequest,PIUType updatedPIUType)
{
}
/* (non-Javadoc)
 * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#cancelTimer()
 */
@Override
public void cancelTimer()
{
}

@Override
public EMHelpConstants showF1Help(MenuItemIdTSC menuItem)
{
  // Help is offered only for the pseudo wire item.
  if (menuItem==MenuItemIdTSC.PSEUDO_WIRE)
  {
    return  EMHelpConstants.HELP_TX_PSEUDOWIRE_SETTING_UI;
  }
  return null;
}
@Override
public void suspendController(MenuItemIdTSC menuItem)
{
  if (menuItem == MenuItemIdTSC.PSEUDO_WIRE)
  {
    this.suspendController();
  }
}
@Override
public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem)
{
  // This controller answers only for the pseudo wire item.
  if (menuItem==MenuItemIdTSC.PSEUDO_WIRE)
  {
    return this;
  }
  return null;
}
@Override
public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItemSelected)
{
  // The current wire is saved before switching, because updateModel writes the panel into the wire
  // that is still current.
  if (menuItemSelected == MenuItemIdTSC.PSEUDO_WIRE && interfaceID instanceof PseudowireIDType)
  {
    this.updateModel();
    try
    {
      this.updateUI(interfaceID);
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
  if (menuItem == MenuItemIdTSC.PSEUDO_WIRE)
  {
    return getErrorFlags();
  }
  return null;
}

@Override
public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {
	
}
@Override
public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality)
{
  if (activeFunctionality == MenuItemIdTSC.PSEUDO_WIRE)
  {
    updateModel();
  }
  
}
@Override
public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality)
{
  // Other functionalities are reported valid here.
  boolean result = true;
  if (activeFunctionality == MenuItemIdTSC.PSEUDO_WIRE)
  {
    result = isDataValid();
  }
  return result;
}
@Override
public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param, SCFDataModel scfDataModel)
{
  if (param == MenuItemIdTSC.PSEUDO_WIRE)
  {
    // After launching, PW_1 becomes the selected interface, the panel is saved and the screen
    // refreshed for it.
    final JComponent[] PWSettingsUI = this.launchUI(param);
    tmainUIController.clearInterfaceSelection();
    tmainUIController.setSelectedInterface(PseudowireIDType.PW_1);
    updateModel();
    try
    {
      updateUI(PseudowireIDType.PW_1);
    }
    catch (EMException e)
    {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    return PWSettingsUI;
  }
  return null;
}
@Override
public Map<LicenceCode, Licence> getLicenceInfo()
{
  // New licence objects are created on every call.
  final Map<LicenceCode, Licence> licenceMap = new HashMap<LicenceCode, Licence>();
  licenceMap.put(TRSLicenceCode.ABIS_OVER_IP.getLicenceCodeObject(), this.getAbisOverIPLicence(this));
  licenceMap.put(TRSLicenceCode.PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS.getLicenceCodeObject(), getPacketTRSE1T1LicenceRef( ));
  return licenceMap;
}
private PacketTRSE1T1UltraSIteLicence getPacketTRSE1T1LicenceRef()
{
  return new PacketTRSE1T1UltraSIteLicence();
}
/**
 * This method is used to get Abis over IP licence.
 * 
 * @param pwSettingsCnt
 *        PseudoWireSettingsUIController
 * @return AbisOverIPLicence
 */
public AbisOverIPLicence getAbisOverIPLicence(PseudoWireSettingsUIController pwSettingsCnt)
{
  EMLogger.logMethodEntry();  
  EMLogger.logMethodExit();
  return new AbisOverIPLicence(pwSettingsCnt, tmainUIController);
}

public PWEInterfaceDataHandlerInterface getAbisOverIPDataHandlerInterface()
{
  EMLogger.logMethodEntry();     
  EMLogger.logMethodExit();
  return getPseudoWireSettingsDataHandler();
}

@Override
public void interfaceSwitchNotify(InterfaceIDSuper interfaceId,
                                        MenuItemIdTSC activeFunctionality)
{
  // The order matters: updateModel saves the panel into the wire still current, and only then does
  // updateUI switch to the new wire.
  if ((activeFunctionality == MenuItemIdTSC.PSEUDO_WIRE) && interfaceId instanceof PseudowireIDType)
  {
    this.updateModel();
    try
    {
      this.updateUI(interfaceId);
    }
    catch (EMException e)
    {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }
}

@Override
public boolean[] getEditFlags(MenuItemIdTSC activeFunctionality)
{
  // Always returns null.
  return null;
}
@Override
public void updateInterfaceMode(SCFDataModel scfModel, String ifId,
        InterfaceModeType interfaceMode, boolean isEditFlagRequired)
{
  // Only the interface mode is used; the other arguments are ignored.
  updateInterfaceMode(interfaceMode);
}
@Override
public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed, boolean isQ1portchange)
{
    // Always returns null.
    return null;
}
@Override
public void clearSelection(MenuItemIdTSC menuItem)
{
  // Removes the selection border from the navigation button once it exists.
  if (menuItem==MenuItemIdTSC.PSEUDO_WIRE&&navigationButton!=null)
  {
    navigationButton.getNavigationButton().setBorder(null);
  }
}
@Override
public void setSelection(MenuItemIdTSC menuItem, Border myBorder, TransmissionNavigationBarUI navigationBarUI)
{
  // Marks the navigation button selected with the given border and scrolls the bar to it.
  if (menuItem==MenuItemIdTSC.PSEUDO_WIRE&&navigationButton!=null)
  {
    navigationButton.getNavigationButton().setBorder(myBorder);
    navigationButton.getNavigationButton().setSelected(true);
    navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
  }
  
}
/**
 *
 * @param tempScfModel
 * @param isCOmmStateChanged
 */
@Override
public void makeCreateDeleteListsForFetch(SCFDataModel tempScfModel, boolean isCOmmStateChanged) 
{
}
@Override
public boolean compareModel(SCFDataModel scfData)
{
	// Always returns false.
	return false;
}

}
