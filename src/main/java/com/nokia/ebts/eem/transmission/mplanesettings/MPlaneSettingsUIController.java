/*
 * Backs the M-plane settings page, which has four text fields: BTS IP, subnet mask, BSC IP and
 * gateway IP. Their text is copied into the MPlaneSettingsData held by an MPlaneSettingsModel,
 * checked field by field, and written into the PATransportMo of an SCF data model. init must run
 * before launchUI. It picks the main transmission controller for the launch context, creates the
 * model once and registers this controller with it; launchUI then builds the view and registers
 * that too. Each key release stores the field's text in the model and re-validates the field. The
 * result goes into errorStatusMap, which drives the error panel, the Send button and the
 * navigation icons. An inner builder wraps repository lookups, object creation and Swing thread
 * handoff.
 */
package com.nokia.ebts.eem.transmission.mplanesettings;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.Print;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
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
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.MPlaneSettingAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.FieldStatusData;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.PIUData;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.MPlaneSettingsValidations;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmission.validation.ValidationResponseType;
import com.nokia.ebts.eem.transmission.vlansettings.VlanComponentsNameType;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsData;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * This class contains UI and component logic for PA Transport Settings.
 */
public class MPlaneSettingsUIController implements MPlaneSettingsModelListenerInterface,ControllerInterface,ActionListener,ItemListener,KeyListener, FocusListener, TRSControllerNotify
{
    /**
     * Association class Associations for 3GPP SCF data model
     */
	private MPlaneSettingAssociations myMPlaneSettingAssociations = null;
	/**
	 * Written only by validateAndCheckForSendEnable. It becomes true when no mandatory text field
	 * is empty and no errorStatusMap entry is flagged as an error, and false otherwise.
	 */
	private boolean isDataValid = false;


    /**
     * UI Controller object for Transmission
     */
	private TransmissionBaseController myTrsMainController = null;


    /**
     * User interface for PA Transport and View
     */
	MPlaneSettingsUI myMPlaneSettingsUI= null;
	/**
	 * Created by each constructor before initializeHashMap runs. That order matters because
	 * initializeHashMap asks this builder for the FieldStatusData objects it stores.
	 */
	private MPlaneSettingsUIControllerBuilder myBuilder = null;


	/**
     * Instance for getting latest instance of SCFDataModel object
     */
	private SCFModelInstanceHandler mySCFModelInstanceHandler = null;
    /**
     * PA Transport validation class
     */
	private MPlaneSettingsValidations myMPlaneSettingsValidator = null;

	/**
	 * Reference to a PA Transport UI controller.
	 */

	public MPlaneSettingsUIController myPATransportUIController = null;

    private MPlaneSettingsUI myIPAddressUI = null;

	/**
	 * Licence Utility instance
	 */
	private LicensingUtility myLicenceUtilityRef;


	/**
	 * Field text is compared with this value to spot empty fields. An empty field is recorded as
	 * mandatory-missing, not as a validation error.
	 */
	private static final String EMPTY_STRING = "";

	/**
	 * HashMap containing error status
	 */
	private LinkedHashMap < String , FieldStatusData> errorStatusMap;

	/**
	 * Maps a field name to the resource bundle key of its error text. getErrorDescription reads it
	 * only when a field fails validation, so the keys must match the component names that
	 * handleIPAddrAndUpdateUI receives.
	 */
	private HashMap<String,ResourceBundleType> errorDescriptionMap;

	/**
	 * Set in init to the same MPlaneSettingsModel object as the change interface. Its getter
	 * returns the live MPlaneSettingsData that the update*inModel methods modify in place.
	 */
	private MPlaneSettingsQueryInterface myMplaneSettingsQueryInterface = null;
	/**
	 * Standalone unless the one-argument constructor sets it. init uses it to choose the main
	 * controller, and launchUI and updateModel use it to choose how data reaches the view and the
	 * SCF model.
	 */
	private ContextType myContextType=ContextType.LAUNCHED_STANDALONE;

	/**
	 * The current state of the application
	 */
	private  EMState myEMStateType;

	/**
	 * Data Change reference
	 */
	private MPlaneSettingsModel myPATransportModel = null;

	/** Interface to pass data to the transmission BTS model */
	private MPlaneSettingsChangeInterface myMPlaneSettingsChangeInterface= null;

	/**
	 * Default Constructor
	 */
	public MPlaneSettingsUIController() {
		EMLogger.logMethodEntry();
		myBuilder =  new MPlaneSettingsUIControllerBuilder();
		// initializeHashMap uses myBuilder for its FieldStatusData entries, so it must come after
		// the builder is created.
		initializeHashMap();
		EMLogger.logMethodExit();
	}


	/**
	 * @param contextType information about the standalone or commissioning context .
	 */
	public MPlaneSettingsUIController(ContextType contextType) {
		EMLogger.logMethodEntry();
		// Stored before anything else because init, launchUI and updateModel branch on it.
		myContextType=contextType;
		myBuilder =  new MPlaneSettingsUIControllerBuilder();
		initializeHashMap();
		EMLogger.logMethodExit();
	}

    /* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public synchronized void actionPerformed(ActionEvent event) {
		EMLogger.logMethodEntry();

		// Send writes the model's current data back through the change interface inside a try; a
		// failure is only logged. It then overwrites the same object's four addresses with fresh
		// IPAddress objects built from the text fields and submits it again. Finally it asks the
		// main controller to mark the page edited and to send node configurations.
		if(event.getActionCommand()=="MPLANE SETTINGS SEND"){ // Send pressed
		   try {
			   MPlaneSettingsData myTempData = myMplaneSettingsQueryInterface.getMyMPlaneSettingsData();
			   myMPlaneSettingsChangeInterface.setMplaneSettings(myTempData);
		   } catch (Exception exception) {

			   EMLogger.logError("Error in class PATransportUIContoller method actionPerformed", exception);
		   }

           // The query interface returns the same data object that was submitted above, so the
           // text field values replace whatever the model held.
           MPlaneSettingsData myTempData = myMplaneSettingsQueryInterface.getMyMPlaneSettingsData();
           IPAddress btsIPAddress = new IPAddress();
           btsIPAddress.setIPAddressString(myMPlaneSettingsUI.getBtsIpAddressTextField().getText());
           myTempData.setBtsIPAddress(btsIPAddress);

           IPAddress subnetMask = new IPAddress();
           subnetMask.setIPAddressString(myMPlaneSettingsUI.getSubnetMaskTextField().getText());
           myTempData.setSubnetMask(subnetMask);

           IPAddress bscIPAddress = new IPAddress();
           bscIPAddress.setIPAddressString(myMPlaneSettingsUI.getBscIpAddressTextField().getText());
           myTempData.setBscIPAddress(bscIPAddress);

           IPAddress gatewayIPAddress = new IPAddress();
           gatewayIPAddress.setIPAddressString(myMPlaneSettingsUI.getGatewayIPAddressTextField().getText());
           myTempData.setGatewayIPAddress(gatewayIPAddress);

           myMPlaneSettingsChangeInterface.setMplaneSettings(myTempData);


           // The edit icon is set before sendNodeConfigurations. The icon is cleared again by
           // notifyAck once the send is acknowledged.
           myTrsMainController.setNavigationEditIcon(FunctionalityIDType.M_PLANE_SETTING);
           myTrsMainController.sendNodeConfigurations();

		}else if(event.getActionCommand() == "Fetch") {
			// Fetch shows a progress indication first. If that throws, the method returns at once,
			// so no fetch is requested and the setEditIcon call at the end is skipped.
			try {
				myTrsMainController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_PA_TRANSPORT_SETTINGS_PROGRESS), FunctionalityIDType.M_PLANE_SETTING);
			} catch (EMException exc) {
				EMLogger.logError("Exception occurred while displaying progressindication in pa transport fetch settings"+ exc.getMessage(),exc);
				return;
			}
			// The progress indication shown above is removed by notifyAck, notifyNack or
			// notifyUpdate, each of which calls removeProgressIndication.
			myMPlaneSettingsChangeInterface.fetchMPlaneSettingsFromTRS();

		}

		// Runs after Send, after a successful Fetch request, and for any other action command as
		// well.
		setEditIcon();
		EMLogger.logMethodExit();
	}


	/**
	 *  Method to initialize HashMap having Error codes
	 */
	private void initializeHashMap() {
		EMLogger.logMethodEntry();

		// Insertion order is kept, so showMessageForErroredComponent and checkErrorExistence scan
		// BTS, subnet mask, BSC, gateway and then VLan. Each key must equal the component name
		// returned by getName on the matching text field, and each entry gets its own
		// FieldStatusData from the builder.
		errorStatusMap = new LinkedHashMap<String, FieldStatusData>();
		errorStatusMap.put("BTS IP address", myBuilder.getFieldStatusDataReference()); // BTS IP
		errorStatusMap.put("Subnetmask IP", myBuilder.getFieldStatusDataReference()); // SUBNET MASK
		errorStatusMap.put("BSC IP address", myBuilder.getFieldStatusDataReference()); // BSC
		errorStatusMap.put("Gateway IP", myBuilder.getFieldStatusDataReference()); // Gateway IP
		errorStatusMap.put("VLan", myBuilder.getFieldStatusDataReference());


		// Holds error text keys for the four IP fields plus PWE tunnel and VLAN ID entries. The
		// last two have no counterpart in errorStatusMap.
		errorDescriptionMap = new HashMap<String, ResourceBundleType>();
		errorDescriptionMap.put("BTS IP address", ResourceBundleType.MPLANE_LOCALIP_NAME_INVALID);
		errorDescriptionMap.put("Subnetmask IP", ResourceBundleType.MPLANE_SUBNETMASK_NAME_INVALID);
		errorDescriptionMap.put("BSC IP address", ResourceBundleType.MPLANE_REMOTEIP_NAME_INVALID);
		errorDescriptionMap.put("Gateway IP", ResourceBundleType.MPLANE_GATEWAYIP_NAME_INVALID);
		errorDescriptionMap.put("PWE Tunnel Diffserv", ResourceBundleType.PWE_TUNNEL_SETTINGS_TOS_INVALID);
		errorDescriptionMap.put(VlanComponentsNameType.VLAN_ID_TEXT_FIELD.toString(), ResourceBundleType.INVALID_VLAN_ID_ERROR_MESSAGE);


		EMLogger.logMethodExit();
	}

    @Override
    public EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();

        // The model reference is dropped at once. A later launchUI that builds a new view passes
        // this null field to the MPlaneSettingsUI constructor through the builder.
        myPATransportModel = null;
        if(myMPlaneSettingsUI != null)
        {
        	// The view is emptied and released inside a Runnable handed to the builder's
        	// invokeLater. That call runs it inline on the event dispatch thread, or otherwise
        	// waits for it through invokeAndWait, so the teardown is done before SUCCESS is
        	// returned.
        	Runnable r = new Runnable()
        	{
  	        	 public void run()
  	        	 {
  	        		 synchronized(this){
  	        			 myMPlaneSettingsUI.removeAll();
  	        			 myMPlaneSettingsUI = null;
  	        		 }
  	        	 }
  	        };
  	     myBuilder.invokeLater(r);

        }else{
        	EMLogger.logInfo("PA Transport properties is already Null");
        }

        EMLogger.logInfo("PA Transport properties  disposed");
		EMLogger.logMethodExit();

		return EMGeneralConstants.SUCCESS;
	}


    @Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// The identifier under which this controller is known to the controller framework. It is
		// the same whichever context it was built for.
		return ControllerId.PA_TRANSPORT_CONTROLLER_ID;
	}


    @Override
	public void init(EMState state, BTSParamInfoInterface btsparaminfo) throws EMException {

		EMLogger.logMethodEntry();
		// Stored for launchUI, which hides the button panel in OFFLINE and SNAPSHOT, and for
		// updateSendAllButtonState, which acts only in the online states.
		myEMStateType=state;
		// In standalone mode the main controller comes from ControllerRepository; in commissioning
		// mode it comes from WizardControllerRepository. Any other context throws EMException
		// before the model is created.
		if(myContextType==ContextType.LAUNCHED_STANDALONE)
	  	{
			myTrsMainController = (TransmissionMainUIController)myBuilder.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);

		}
		else if(myContextType==ContextType.LAUNCHED_IN_COMMISSIONING)
		{
			myTrsMainController = (TransmissionMainCommWizardUIController) myBuilder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		}
		else
		{
			EMLogger.logError("Context information not valid");
			throw new EMException("Context information not valid");
		}

	  	//    create model
    		if(myPATransportModel == null){

    			// The model is created only on the first init. Later calls reuse it, so this
    			// controller is registered as a listener once; all three interface fields point to
    			// the same object.
    			myPATransportModel = myBuilder.getPATransportModel(myContextType);
                myMplaneSettingsQueryInterface = myPATransportModel;
                myMPlaneSettingsChangeInterface = myPATransportModel;
                myMplaneSettingsQueryInterface.register(this);
    		}

		// The associations wrap whichever SCF model is latest at init time. prepareForNodeSave
		// later points them at the model being saved through updateSCFInstance.
		mySCFModelInstanceHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
		SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
    	myMPlaneSettingAssociations = myBuilder.getMPlaneSettingAssociations(scfData);
    	myMPlaneSettingsValidator  = myBuilder.getMPlaneSettingsValidator();


		//Added for Licensing
		myLicenceUtilityRef = myBuilder.getLicensingUtilityRef(myTrsMainController);

    		EMLogger.logMethodExit();
	}


    @Override
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}


    @Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {

		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		return EMStateTransition.DO_NOT_CARE;
	}
/**
	 * Launch the UI requested from the Menu Item clicked in Menu Bar
	 *
	 * @param param MenuItemIdTSC
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
	 */
    @Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
    		// Only M_PLANE_SETTINGS builds the page. Any other menu item returns null without
    		// logging.
    		if(param == MenuItemIdTSC.M_PLANE_SETTINGS)
		{
			EMLogger.logMethodEntry();
            // The view is built once and reused until suspendController or disposeController
            // clears it. Each new view is registered with the model so that it gets model
            // notifications.
            if(myMPlaneSettingsUI == null) {
			  myMPlaneSettingsUI = myBuilder.getMPlaneSettingsUIInstance(this);
			  myMplaneSettingsQueryInterface.register(myMPlaneSettingsUI);
            }
            JComponent[] components = new JComponent[1];
			components[0] = myMPlaneSettingsUI;
			// In commissioning the Send and Fetch button panel is hidden, and the fields are
			// filled from the latest SCF model's PATransportMo if there is one. An EMException
			// from the lookup is only logged, and the page is still returned.
			if(myContextType == ContextType.LAUNCHED_IN_COMMISSIONING){
			
				myMPlaneSettingsUI.getMyPlatyBtnPnl().setVisible(false);
				try {
					TransmissionMainCommWizardUIController transmissionController = (TransmissionMainCommWizardUIController) myBuilder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
					SCFModelInstanceHandler scfStore = transmissionController.getSCFModelInstanceHandlerRef();
					SCFDataModel scfDataModel = scfStore.getLatestScfModel();
					if(scfDataModel.getMyTRScmData().getMyPATransportMo() != null) {
                        MPlaneSettingsData data = SCFMediator.readMplaneData(scfDataModel);
                        myMPlaneSettingsUI.updateMPlaneSettingsUI(data);
					}
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(),e);
				}
			}
			else
			{
				// In standalone mode the buttons are hidden only in OFFLINE or SNAPSHOT state.
				// initializeForTransmission runs in every standalone state.
				if((myEMStateType==EMState.OFFLINE) ||(myEMStateType==EMState.SNAPSHOT))
				{
					myMPlaneSettingsUI.getMyPlatyBtnPnl().setVisible(false);
				}
				myMPlaneSettingsUI.initializeForTransmission();
			}
    			// Validation runs after the fields are filled. This sets the Send button and the
    			// navigation error icon from the initial contents and requires the view to exist.
    			validateAndCheckForSendEnable();
            EMLogger.logMethodExit();
            return components;
        }
        return null;
    }


	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext)
	{
		if(menuItem == MenuItemIdTSC.M_PLANE_SETTINGS)
		{
			// The launch context is ignored; only the menu item decides whether the page is built.
			return launchUI(menuItem);
		}
		else
		{
	    EMLogger.logMethodEntry();
	    EMLogger.logMethodExit();
		return null;
		}
	}


	/**
	 * Set State
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#setState(com.nokia.ebts.eem.common.controller.EMState)
	 */
    @Override
	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		// Only records the state. Button panel visibility follows it the next time launchUI runs.
		myEMStateType=state;
		EMLogger.logMethodExit();
	}

     /**
      * Unlike disposeController, clears the view directly on the calling thread and keeps the
      * model. The next launchUI builds and registers a new view.
      */
     public void suspendController() {
		EMLogger.logMethodEntry();
        if(myMPlaneSettingsUI != null)
        {
        	myMPlaneSettingsUI.removeAll();
        	myMPlaneSettingsUI = null;
        }
        else
        {
        	EMLogger.logInfo("PA Transport is already Null");
        }
		EMLogger.logMethodExit();

	}

	public void dumpModel(PIUType piuType, PIUData piuData) {
		EMLogger.logMethodEntry();
		mySCFModelInstanceHandler.getLatestScfModel();
		EMLogger.logMethodExit();
	}


	public void updateUI(SCFDataModel scfmodel) {
		EMLogger.logMethodEntry();
		MPlaneSettingsData mplanedata =  new MPlaneSettingsData();
		try {
				PATransportMo pamo = scfmodel.getMyTRScmData().getMyPATransportMo();
				IPAddress btsIpAddress = new IPAddress();
				btsIpAddress.setIPAddressString(pamo.getMPlaneLocalIpAddress());
				mplanedata.setBtsIPAddress(btsIpAddress);

				IPAddress bscIpAddress = new IPAddress();
				bscIpAddress.setIPAddressString(pamo.getMPlaneRemoteIpAddress());
				mplanedata.setBscIPAddress(bscIpAddress);

				IPAddress gatewayIpAddress = new IPAddress();
				gatewayIpAddress.setIPAddressString(pamo.getMPlaneGatewayIpAddress());
				mplanedata.setGatewayIPAddress(gatewayIpAddress);

				IPAddress subnetmaskIpAddress = new IPAddress();
				Integer subnetmaskInteger = pamo.getMPlaneSubnetMask();
				// convertSubNetMaskIntegerToMaskString can throw EMException. setMplaneSettings
				// comes after it, so a failure leaves the model's data unchanged and is only
				// logged.
				String subnetmaskString =convertSubNetMaskIntegerToMaskString(subnetmaskInteger);
				subnetmaskIpAddress.setIPAddressString(subnetmaskString);
				mplanedata.setSubnetMask(subnetmaskIpAddress);

				myMPlaneSettingsChangeInterface.setMplaneSettings(mplanedata);

				if(myMPlaneSettingsUI != null)
					myMPlaneSettingsUI.initializeForTransmission();
		}
		catch (EMException e) {
			EMLogger.logError("exception in getting data from PATransportMo",e);
		}
		EMLogger.logMethodExit();
	}

   public void updateUI() {
       EMLogger.logMethodEntry();
       EMLogger.logMethodExit();
   }



/**
     * Builder class - for UI Controller
     *
     */
	protected class MPlaneSettingsUIControllerBuilder
	{
		/**
         * Builds the Association class instance for passed reference of 3GPP SCF data model
         * @param scfModel Reference of 3GPP SCF data Model
         * @return Association class instance for passed reference of 3GPP SCF data model
         */
		public MPlaneSettingAssociations getMPlaneSettingAssociations(
				SCFDataModel scfModel) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Each call wraps the given SCF model in a new associations object.
			return new MPlaneSettingAssociations(scfModel);
		}

		public MPlaneSettingsValidations getMPlaneSettingsValidator() {
			return new MPlaneSettingsValidations();
		}
		public LicensingUtility getLicensingUtilityRef(TransmissionBaseController myTrsMainController) {
			// The licensing utility is looked up on the main controller, with that controller
			// passed as the argument.
			LicensingUtility licensingUtility = myTrsMainController.getLicensingUtility(myTrsMainController);
			return licensingUtility;
		}

		public MPlaneSettingsModel getPATransportModel(ContextType contextType) throws EMException {
			// Returns a new model each time; init calls this only while no model exists.
			return new MPlaneSettingsModel(contextType);
		}


		public  MPlaneSettingsUIControllerBuilder () {
		    EMLogger.logMethodEntry();
		    EMLogger.logMethodExit();
		}

		public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException
		{
			 EMLogger.logMethodEntry();
			 // Commissioning controllers come from the wizard repository, not from
			 // ControllerRepository.
			 WizardUIControllerInterface wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
		     EMLogger.logMethodExit();
		     return  wizardCtrl;
		}


        /**
         * Returns Controller from ControllerRepository for the passed ControllerId
         * @param ctrlId ControllerId for which Controller reference is requested
         * @return Controller for the passed ControllerId
         * @throws EMException if any error occurs while retrieving Controller
         */
		public ControllerInterface getController(ControllerId ctrlId) throws EMException {

			EMLogger.logMethodEntry();
	         ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
	         EMLogger.logMethodExit();
	         return ctrl;
		}
	    public MPlaneSettingsUI getMPlaneSettingsUI(MPlaneSettingsUIController myPATransportUIController )
        {
            if(myMPlaneSettingsUI==null) {
                myMPlaneSettingsUI = myBuilder.getMPlaneSettingsUI(myPATransportUIController);
            }
            return myMPlaneSettingsUI;
        }

        public String getMessageFromResourceBundle (ResourceBundleType bundleType) {
        	EMLogger.logMethodEntry();
        	return EMResourceBundle.getMessage(bundleType);
        }
        public FieldStatusData getFieldStatusDataReference()
        {
        	EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        	// A new FieldStatusData on every call, so the entries in errorStatusMap do not share
        	// error or mandatory flags.
        	return new FieldStatusData();
        }

        public String[] fetchPATransportBTSModel( )
        {
        	 EMLogger.logMethodEntry();
        	 EMLogger.logMethodExit();
        	 return TransmissionUtilities.fetchPATransportBTSModel();
        }

        public void showPopupDialog(String alertString, String messageInfo, String dialogTitle) throws EMException {
        	EMLogger.logMethodEntry();
        	Popup.errorDialog(alertString, messageInfo, dialogTitle);
        	EMLogger.logMethodExit();
		}

		public EMFileChooser getFileChooserInstance()
		{
			EMLogger.logMethodEntry();
		         // Works on the shared chooser instance. Each setFileFilter call adds its filter
		         // to the choosable list and selects it, so both XML and TXT are offered with TXT
		         // selected, and the accept-all option is switched off.
		         EMFileChooser jFileChooser=EMFileChooser.getInstance();
		         CommonFileFilter xmlFilter = new CommonFileFilter(new String[]{"xml"}, "XML Files");
		         jFileChooser.setFileFilter(xmlFilter);
		         CommonFileFilter txtFilter = new CommonFileFilter(new String[]{"txt"}, "TXT Files");
		         jFileChooser.setFileFilter(txtFilter);
		         jFileChooser.setAcceptAllFileFilterUsed(false);

		         EMLogger.logMethodExit();
		         return jFileChooser;

		}



		public void saveTxtFile(String fileName, StringBuffer data) throws EMException
		{
			EMLogger.logMethodEntry();
			SaveFileUtil.saveTxtFile(fileName,data);
			EMLogger.logMethodExit();
		}

		public ControllerInterface getBTSModelDispatcherInstance() throws EMException
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}

		public TransmissionMainUIController getTxMainUIControllerInstance() throws EMException
		{
			EMLogger.logMethodEntry();
			TransmissionMainUIController mainController=(TransmissionMainUIController)ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			EMLogger.logMethodExit();
			return mainController;
		}
		public MPlaneSettingsUI getMPlaneSettingsUIInstance(MPlaneSettingsUIController ctrlRef)
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// The view is bound to the outer controller's model field, so init must have created
			// the model first.
			return new MPlaneSettingsUI(myPATransportModel,ctrlRef);
		}

		public String getTempFile() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return  new Print().TempFile();
		}


		public XMLFramework getFrameworkInstance(String selectedFile) throws EMException {
			EMLogger.logMethodEntry();
			XMLFramework writer = new XMLFramework();
			// The XML writer is initialised with a fixed count of two unique parent nodes, which
			// is also logged.
			final int UNIQUE_PARENT_NODES = 2;
			writer.init(selectedFile,UNIQUE_PARENT_NODES);
			EMLogger.logInfo("init():: HashMap has been initialized with size = "+UNIQUE_PARENT_NODES);
			EMLogger.logMethodExit();
			return writer;
		}


		public TRSSendResponseProcessor getTRSSendResponseProcessorInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return TRSSendResponseProcessor.getInstance();
		}


		public TransmissionMainAssociations getTxMainAssociationsInstance(SCFDataModel scfModel) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TransmissionMainAssociations(scfModel);
		}

		public TRSCommonData getTRSCommonDataInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return TRSCommonData.getInstance();
		}



		public TRSSendResponseProcessor getTRSSendProcessorInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();

			return TRSSendResponseProcessor.getInstance();

		}

		public GUIServicesInterface getEMUIControllerInstance() throws EMException
		{
			EMLogger.logMethodEntry();
			GUIServicesInterface mainController=(GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			EMLogger.logMethodExit();
			return mainController;
		}



		public void print(String tempFile) throws EMException{
			EMLogger.logMethodEntry();
			 TransmissionUtilities.print(tempFile);
	         EMLogger.logMethodExit();

		}

		public String getMessage(ResourceBundleType string) throws EMException{

			 EMLogger.logMethodEntry();
			 String str="";
			 	str=TransmissionUtilities.getMessage(string);
			EMLogger.logMethodExit();
			return str;

		}

		public void errorDialog(String alertTitle, String message, String dialogTitle) throws EMException{
			EMLogger.logMethodEntry();
			 Popup.errorDialog(alertTitle, message, dialogTitle);
			 EMLogger.logMethodExit();

		}


		/**
		 * Despite the name, the call is synchronous. On the event dispatch thread the Runnable
		 * runs inline; on any other thread the caller blocks in invokeAndWait. Any exception,
		 * including interruption, is rethrown wrapped in EMRuntimeException.
		 */
		public void invokeLater(Runnable runnableObj)
          {
        	  EMLogger.logMethodEntry();
              if (SwingUtilities.isEventDispatchThread()) 
              {
                  runnableObj.run();
              } 
              else
              {
                  try {
                    SwingUtilities.invokeAndWait(runnableObj);
                  } catch (Exception e) {
                    throw new EMRuntimeException(e, "Failed to invokeAndWait ");
                  }
              }
              EMLogger.logMethodExit();
          }




		public void warningDialog(String alertTitle, String message, String dialogTitle) throws EMException{
			 EMLogger.logMethodEntry();
			 Popup.warningDialog(alertTitle, message, dialogTitle);
			 EMLogger.logMethodExit();

		}

		public void setConfigValueOfReportFile(ConfigUtilType key,String value) throws EMException {
			 EMLogger.logMethodEntry();
			 ConfigUtil.setConfigValueOfReportFile(key, value);
			 EMLogger.logMethodExit();

		}

		public ControllerInterface getBaseStationUIController() throws EMException
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
		}

	}
	
	
     public MPlaneSettingsData getLatestMPlaneSettingsData() {
            // Returns the model's live data object, not a snapshot.
            return myMplaneSettingsQueryInterface.getMyMPlaneSettingsData();
     }

	/**
     * Stops the running Q1 operation and shows a warning when the user stopped it.
     */

public void stopQ1Operation(boolean userStopped){

        	EMLogger.logMethodEntry();
        	// Only a stop the user chose reaches the model and shows a warning built from three
        	// resource bundle strings. When userStopped is false the method does nothing.
        	if(userStopped)
            {
    			myPATransportModel.stopQ1Operation(userStopped);

    			String alertTitle = myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);

    			String message = myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_WARNING_DESC);

    			String dialogTitle = myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_M_PLANE_SETTINGS_TITLE);

    			try {
    				// A failure to show the warning is logged, and the stop already sent to the
    				// model stands.
    				Popup.warningDialog(alertTitle, message, dialogTitle);
    			} catch (EMException ex) {
    				EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
    			}
            }
        	EMLogger.logMethodExit();

	}



	public void commandSendFailed(String command){
		EMLogger.logMethodExit();

	}



	public void q1FetchOperationCompleteForSFPInformation(){
        	EMLogger.logMethodEntry();
        	EMLogger.logMethodExit();

	}



	public void keyPressed(KeyEvent keyEvent) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

	}




	/**
	 * Validation runs on key release, so the field's text already includes the last keystroke.
	 * Each branch first stores the field's text in the model data and then validates it.
	 * Afterwards the error panel, the edit icon and the Send button are recomputed in that order.
	 */
	public void keyReleased(KeyEvent e) {

		// The source component's name picks the branch. It must be one of the errorStatusMap keys,
		// because showErrorMessageBasedOnFocusedComponent below looks the name up there.
		String sourceName= e.getComponent().getName();
		if(sourceName.equals("BTS IP address")){//BTS IP
		updateBTSIPAddressinModel();

		validateIPAdd(myMPlaneSettingsUI.getBtsIpAddressTextField().getText(),checkIPBTSBSCForEquality(),true,"BTS IP address");

		}else if(((EMTextField)e.getComponent()).getName().equals("Subnetmask IP")){

		// The subnet mask branch reads its text from the event source cast to EMTextField, not
		// from the view's getter.
		updateSubnetMaskIPAddressinModel();

		validateSubNetMask(((EMTextField)e.getComponent()).getText());

		}else if(sourceName.equals("BSC IP address")){
		updateBSCIPAddressinModel();

		// Same pair check as for BTS, so equal BTS and BSC addresses mark whichever of the two
		// fields was just edited.
		validateIPAdd(myMPlaneSettingsUI.getBscIpAddressTextField().getText(),checkIPBTSBSCForEquality(),true,"BSC IP address");

		}else if(sourceName.equals("Gateway IP")){
		updateGatewayIPAddressinModel();

		// The gateway has no pair check. Here it is treated as mandatory, so emptying it sets
		// mandatory-missing, whereas validateAndUpdateUI validates it as optional.
		validateIPAdd(myMPlaneSettingsUI.getGatewayIPAddressTextField().getText(),false,true,"Gateway IP");

		}else{

		EMLogger.logError("Unknown destination recived");

		}

		// Must follow validation so that it reads the FieldStatusData entry just updated.
		// validateAndCheckForSendEnable comes last because it reads every entry.
		showErrorMessageBasedOnFocusedComponent(sourceName);
		setEditIcon();
		validateAndCheckForSendEnable();
	}


	public void keyTyped(KeyEvent e) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

	}
	private boolean checkIPBTSBSCForEquality() {

		// The check applies only when both BTS and BSC text fields are non-empty. It compares the
		// address strings held in the model, which keyReleased has just refreshed from the edited
		// field.
		MPlaneSettingsData myDataForValidation=myMplaneSettingsQueryInterface.getMyMPlaneSettingsData();
			if(!myMPlaneSettingsUI.getBtsIpAddressTextField().getText().equals(EMPTY_STRING) && !myMPlaneSettingsUI.getBscIpAddressTextField().getText().equals(EMPTY_STRING) ){
				if(myDataForValidation.getBscIPAddress().getIPAddressString().equals(myDataForValidation.getBtsIPAddress().getIPAddressString())){
					return true;
				}else{
					return false;
				}
			}else{
				return false;
			}


		}

	 /* Validate Subnet mask */
   private void validateSubNetMask(String subNetMask) {
		// An empty mask is not an error. The field's text is reset to black, its icon is hidden,
		// and the entry is marked mandatory-missing so that Send stays disabled.
		if(subNetMask.equals(EMPTY_STRING)){
			FieldStatusData fieldStatusData = null;
			myMPlaneSettingsUI.getSubnetMaskTextField().setForeground(EpsilonTheme.getBlack());
			fieldStatusData = errorStatusMap.get("Subnetmask IP");
			fieldStatusData.setError(false);

			setErrorIconVisibility("Subnetmask IP",false);

			fieldStatusData.setMandatoryMissing(true);

		}else{


		// A non-empty mask is checked by the validator and by the extra rules in
		// validateSubnetMaskForNonEmpty, and the combined result colours the field.
		ValidationResponse valRes = validateSubnetMaskForNonEmpty(subNetMask);


		handleIPAddrAndUpdateUI(valRes.getMyValidationesponseType(),myMPlaneSettingsUI.getSubnetMaskTextField());

		}


	}


   private ValidationResponse validateSubnetMaskForNonEmpty(String subNetMask) {

		ValidationResponse ret = myMPlaneSettingsValidator.validateSubNetMask(subNetMask);
		boolean isSubNetMaskHaveAllOnes = isAllOnesInSubNetMask(subNetMask);
		boolean isBTSNetIP = isIpBtsSubnetReserved(subNetMask);
		boolean isIPInvalidAllZeros = isIPInvalidAllZeros(subNetMask);


		if(isSubNetMaskHaveAllOnes || isBTSNetIP || isIPInvalidAllZeros)
			ret.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);

	return ret;
	}


	/**
	 * Three cases. Empty and mandatory: neutral colours with mandatory-missing set. Empty and
	 * optional: neutral colours with mandatory-missing cleared. Non-empty: the full address
	 * checks, whose result decides the colours and the error flag.
	 */
	private void validateIPAdd(String componentData, boolean isPairToMatch,boolean isMandatoryToBeChecked,String componentName) {

		// Resolves the text field from the component name. FieldStatusData is then looked up by
		// that field's own getName, so the two names must agree.
		JTextField sourceField = getComponent(componentName);

		// An empty mandatory field is not shown as an error but blocks Send through the
		// mandatory-missing flag.
		if(isMandatoryToBeChecked && componentData.equals(EMPTY_STRING)){


		sourceField.setBackground(EpsilonTheme.getWhite());
		sourceField.setForeground(EpsilonTheme.getBlack());


		FieldStatusData fieldStatusData = errorStatusMap.get(sourceField.getName());
		fieldStatusData.setError(false);
		setErrorIconVisibility(sourceField.getName(),false);
		fieldStatusData.setMandatoryMissing(true);


		}else if(!(isMandatoryToBeChecked) && componentData.equals(EMPTY_STRING)){


		// An empty optional field clears both flags in its entry, so this entry does not block
		// Send.
		sourceField.setBackground(EpsilonTheme.getWhite());
		sourceField.setForeground(EpsilonTheme.getBlack());

		FieldStatusData fieldStatusData = errorStatusMap.get(sourceField.getName());
		fieldStatusData.setError(false);
		setErrorIconVisibility(sourceField.getName(),false);
		fieldStatusData.setMandatoryMissing(false);

		}else{

		// The pair flag is passed through; true forces FORMAT_ERROR whatever the validator
		// returns.
		ValidationResponse valRes = validateIPAddForNonEmpty(componentData,isPairToMatch);

		handleIPAddrAndUpdateUI(valRes.getMyValidationesponseType(),sourceField);

		}


	}

	private JTextField getComponent(String componentName) {

		JTextField sourceField = null;
		// Maps the four known names to their text fields. Any other name, such as "VLan", is
		// logged and gives null.
		if(componentName == "BTS IP address") {	//BTS IP
			sourceField=myMPlaneSettingsUI.getBtsIpAddressTextField();
		}else if(componentName == "Subnetmask IP") {
			sourceField=myMPlaneSettingsUI.getSubnetMaskTextField();
		}else if(componentName == "BSC IP address") {
			sourceField=myMPlaneSettingsUI.getBscIpAddressTextField();
		}else if(componentName == "Gateway IP") {
			sourceField=myMPlaneSettingsUI.getGatewayIPAddressTextField();
		}else {
			EMLogger.logError("Invalid componenet recvd");
		}
		return sourceField;
	}

	private void setErrorIconVisibility(String fieldName, boolean visibility) {
		// Icon slots in the view are numbered 1 for BTS, 2 for BSC, 3 for gateway and 4 for subnet
		// mask. This differs from the key order of errorStatusMap.
		if(fieldName ==  "BTS IP address") {
			myMPlaneSettingsUI.changeErrorIconVisibility(1,visibility);
		}else if(fieldName == "BSC IP address" ) {
			myMPlaneSettingsUI.changeErrorIconVisibility(2,visibility);
		}else if(fieldName == "Gateway IP" ) {
			myMPlaneSettingsUI.changeErrorIconVisibility(3,visibility);
		}else if(fieldName == "Subnetmask IP" ) {
			myMPlaneSettingsUI.changeErrorIconVisibility(4,visibility);
		}else {
			EMLogger.logError("wrong component name");
		}
	}


	private void handleIPAddrAndUpdateUI(ValidationResponseType validationResponseType, JTextField sourceField) {

		// Only OUT_OF_RANGE_ERROR and FORMAT_ERROR count as failures. Every other response type,
		// FULL_OCTET included, leaves the field in the valid look.
		if(validationResponseType == ValidationResponseType.OUT_OF_RANGE_ERROR || validationResponseType == ValidationResponseType.FORMAT_ERROR ){


			sourceField.setBackground(EpsilonTheme.getErrorField());
			sourceField.setForeground(EpsilonTheme.getWhite());

			FieldStatusData fieldStatusData = errorStatusMap.get(sourceField.getName());
			fieldStatusData.setError(true);

			// All icons are cleared before this field's icon is shown, so at most one field icon
			// is visible after a failure.
			clearAllErrorIcons();
			setErrorIconVisibility(sourceField.getName(),true);

			fieldStatusData.setMandatoryMissing(false);
			// The description is stored with the status so that
			// showErrorMessageBasedOnFocusedComponent can show it later when the field gains
			// focus.
			fieldStatusData.setErrorDescription(getErrorDescription(sourceField.getName()));

		}else{

			sourceField.setBackground(EpsilonTheme.getWhite());
			sourceField.setForeground(EpsilonTheme.getBlack());
			FieldStatusData fieldStatusData = errorStatusMap.get(sourceField.getName());
			fieldStatusData.setError(false);

			setErrorIconVisibility(sourceField.getName(),false);

			fieldStatusData.setMandatoryMissing(false);

		}

	}



	public void clearAllErrorIcons() {
		// Clears slot 5 as well as the four field slots that setErrorIconVisibility uses.
		myMPlaneSettingsUI.changeErrorIconVisibility(1,false);
		myMPlaneSettingsUI.changeErrorIconVisibility(2,false);
		myMPlaneSettingsUI.changeErrorIconVisibility(3,false);
		myMPlaneSettingsUI.changeErrorIconVisibility(4,false);
		myMPlaneSettingsUI.changeErrorIconVisibility(5,false);

	}



	public void q1SendOperationComplete(){
        EMLogger.logMethodEntry();
		EMLogger.logMethodExit();

	}


	public void showF1Help()
	{
        EMLogger.logMethodEntry();
		EMLogger.logMethodExit();

	}

	private ValidationResponse validateIPAddForNonEmpty(String ipAddress,boolean isPairToMatch) {

		ValidationResponse ret = myMPlaneSettingsValidator.validateIPAdd(ipAddress);

		boolean isIPloopBack = isIPLoopBack(ipAddress);
		boolean isSubNetMaskHaveAllOnes = isAllOnesInSubNetMask(ipAddress);

		boolean isBTSNetIP = isIpBtsSubnetReserved(ipAddress);
		boolean isIPInvalidAllZeros = isIPInvalidAllZeros(ipAddress);

		if(isPairToMatch || isIPloopBack || isSubNetMaskHaveAllOnes || isBTSNetIP || isIPInvalidAllZeros)
			ret.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);


		// The host-part checks against the subnet mask run only while the response is still
		// FULL_OCTET, so an address already forced to FORMAT_ERROR skips them.
		if(ret.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET){

			// An address whose host part is all zeros or all ones under the current mask is also
			// turned into FORMAT_ERROR.
			boolean subNetMaskIPDependency = checkForSubNetMaskForIPHostAllZeros(ipAddress);

			boolean subNetMAskBroadCastIPDependency = checkForSubNetMaskForIPHostBroadCast(ipAddress);

			if(subNetMaskIPDependency || subNetMAskBroadCastIPDependency) {
				ret.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);
			}

		}


	return ret;
	}

	private boolean isIPLoopBack(String IP) {
		if(IP.equals("127.0.0.1"))
			return true;
		else
			return false;
	}

	private boolean isAllOnesInSubNetMask(String IP) {
		if(IP.equals("255.255.255.255"))
			return true;
		else
			return false;
	}

	private String getErrorDescription(String componentName) {

		// If the name has no entry in errorDescriptionMap, a null key is passed to the resource
		// bundle lookup.
		String errorMsg = myBuilder.getMessageFromResourceBundle(errorDescriptionMap.get(componentName));
		return errorMsg;
	}

	private boolean isIpBtsSubnetReserved(String IP) {

		if(IP.startsWith("192.168.255"))
			return true;
		else
			return false;
	}

	private boolean checkForSubNetMaskForIPHostAllZeros(String IP) {
		EMLogger.logMethodEntry();
		MPlaneSettingsData myDataForValidation=myMplaneSettingsQueryInterface.getMyMPlaneSettingsData();
		String SubNetMask = null;

		if(myDataForValidation.getSubnetMask() == null)
			SubNetMask = "255.255.255.0";

		else
			SubNetMask = myDataForValidation.getSubnetMask().getIPAddressString();

		int networkPart = TransmissionUtilities.findNumberOfBitsInNetWorkPart(SubNetMask);

		int IPgateWayHostBitsZeros = 0;

		try
		{
			   if(!(IP.equals(""))&& !(IP.equals("0.0.0.0")))
				   IPgateWayHostBitsZeros = TransmissionUtilities.findNumberOfTrailingZeros(IP);
		}

		catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			return false;
		}

		// The host limit is 31 minus the network bit count. With a 24-bit network part the limit
		// is 7: a count of 8 trailing zero bits exceeds it and is flagged, while a count of 7 is
		// not.
		networkPart = 31 - networkPart;

		EMLogger.logMethodExit();
		if(IPgateWayHostBitsZeros > networkPart)
			return true;
		else
			return false;

	}




	private boolean isIPInvalidAllZeros(String IP) {
		if(IP.equals("0.0.0.0"))
			return true;
		else
			return false;
	}


	private boolean checkForSubNetMaskForIPHostBroadCast(String IP) {
		EMLogger.logMethodEntry();
		MPlaneSettingsData myDataForValidation=myMplaneSettingsQueryInterface.getMyMPlaneSettingsData();
		String SubNetMask = null;

		// Same default mask as the all-zeros check when the model holds none.
		if(myDataForValidation.getSubnetMask() == null)
			SubNetMask = "255.255.255.0";

		else
			SubNetMask = myDataForValidation.getSubnetMask().getIPAddressString();

		int networkPart = TransmissionUtilities.findNumberOfBitsInNetWorkPart(SubNetMask);

		int IPgateWayHostBitsZeros = 0;

		try
		{
			   if(!(IP.equals(""))&& !(IP.equals("0.0.0.0")))

				   IPgateWayHostBitsZeros = TransmissionUtilities.findNumberOfTrailingOnes(IP);
		}

		catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			return false;
		}

		// With a 24-bit network part the limit is 31 - 24 = 7. An address whose last 8 bits are
		// all ones gives a count of 8, exceeds 7, and is flagged.
		networkPart = 31 - networkPart;

		EMLogger.logMethodExit();

		if(IPgateWayHostBitsZeros > networkPart)
			return true;
		else
			return false;

	}


	protected void validateAndUpdateUI(){

		// Re-validates all four values held in the model, skipping null ones. The pair flag is
		// false here, so equal BTS and BSC addresses are not flagged on this path, and the gateway
		// is validated as optional.
		MPlaneSettingsData myDataForValidation=myMplaneSettingsQueryInterface.getMyMPlaneSettingsData();
		if(myDataForValidation.getSubnetMask() != null)
		validateSubNetMask(myDataForValidation.getSubnetMask().getIPAddressString());
		if(myDataForValidation.getBtsIPAddress() != null)
		validateIPAdd(myDataForValidation.getBtsIPAddress().getIPAddressString(),false,true,"BTS IP address");
		if(myDataForValidation.getBscIPAddress() != null)
		validateIPAdd(myDataForValidation.getBscIPAddress().getIPAddressString(),false,true,"BSC IP address");
		if(myDataForValidation.getGatewayIPAddress() != null)
		validateIPAdd(myDataForValidation.getGatewayIPAddress().getIPAddressString(),false,false,"Gateway IP");
		// Runs after all four fields so that the Send button reflects every entry.
		validateAndCheckForSendEnable();
		EMLogger.logMethodExit();
	}

	  public void notifyAck()
	 {
		 // Removes the progress indication and clears both the edit and error navigation icons for
		 // the M-plane page.
		 myTrsMainController.removeProgressIndication();

		 myTrsMainController.clearNavigationEditIcon(FunctionalityIDType.M_PLANE_SETTING);
	     myTrsMainController.clearNavigationErrorIcon(FunctionalityIDType.M_PLANE_SETTING);
	 }
	  public void notifyMacAddFetch(){

	  }

	 /**
	  * Removes the progress indication only, leaving the navigation icons as they were.
	  */
	 public void notifyNack(String command){
		 EMLogger.logMethodEntry();
		 EMLogger.logMethodExit();
		 myTrsMainController.removeProgressIndication();
	 }

	  public void notifyUpdate(final boolean isUpdateForPeerReachability, final MPlaneSettingsData paData) {

		  EMLogger.logMethodEntry();
			    
			   EMLogger.logMethodExit();
			   // Both arguments are ignored; only the progress indication is removed.
			   myTrsMainController.removeProgressIndication();
       
   }


	  /**
	     * Method to retrieve the information from the UI and update the model
	     */
	    public synchronized void updateModel()
	  {
	        // In commissioning, the view's values are copied into the model data and written into
	        // the latest SCF model, and then updateCommissioningContextToModel runs. Standalone
	        // updates only the model data. Without a view, nothing happens in either context.
	        if(myContextType == ContextType.LAUNCHED_IN_COMMISSIONING){
	            if(myMPlaneSettingsUI != null){
	            updateDataModel();
	            { //updating the model
	            	try {
	                    updateCommissioningContextToModel();
	                } catch (EMException e) {
	                    EMLogger.logError("Failure in updating model",e);
	                }
	            }
	        }
	    }
	        else{
	            if(myMPlaneSettingsUI != null){
	            updateTransmissionStandAloneContextToModel();
	        }
	    }
	}

          public void updateDataFromInitialFetch(MPlaneSettingsData mplaneData){
              // Replaces the model's data with the fetched object as it is. No field validation
              // runs here.
              myMPlaneSettingsChangeInterface.setMplaneSettings(mplaneData);

    	}

	  private void updateTransmissionStandAloneContextToModel() {

       // Copies each field into a new IPAddress on the live data object, then submits it through
       // setMplaneSettings.
       MPlaneSettingsData myMPlaneSettingsData = myMplaneSettingsQueryInterface.getMyMPlaneSettingsData();
       IPAddress btsIPAddress = new IPAddress();
       btsIPAddress.setIPAddressString(myMPlaneSettingsUI.getBtsIpAddressTextField().getText());
       myMPlaneSettingsData.setBtsIPAddress(btsIPAddress);

       IPAddress subnetmask = new IPAddress();
       subnetmask.setIPAddressString(myMPlaneSettingsUI.getSubnetMaskTextField().getText());
       myMPlaneSettingsData.setSubnetMask(subnetmask);


       IPAddress bscIPAddress = new IPAddress();
       bscIPAddress.setIPAddressString(myMPlaneSettingsUI.getBscIpAddressTextField().getText());
       myMPlaneSettingsData.setBscIPAddress(bscIPAddress);

       IPAddress gatewayIPAddress = new IPAddress();
       gatewayIPAddress.setIPAddressString(myMPlaneSettingsUI.getGatewayIPAddressTextField().getText());
       myMPlaneSettingsData.setGatewayIPAddress(gatewayIPAddress);




      myMPlaneSettingsChangeInterface.setMplaneSettings(myMPlaneSettingsData);


	}

	public void nodeSendSucces() {
        // Only when the view exists: the main controller's progress and icons are cleared first,
        // then the view gets its own acknowledgement.
        if(myMPlaneSettingsUI != null){
           notifyAck();
           myMPlaneSettingsUI.notifyAck();
        }
    }



	protected void showErrorMessageBasedOnFocusedComponent(String selectedSourceName) {

		FieldStatusData fieldStatus ;
		// The name must be an errorStatusMap key, because its entry is read without a null check.
		fieldStatus = errorStatusMap.get(selectedSourceName);

		// For a field in error, its stored description is shown in the error panel along with its
		// single icon.
		if(fieldStatus.isError()){
			myMPlaneSettingsUI.getMyPlatyErrorMessageLbl().setText(fieldStatus.getErrorDescription());

			myMPlaneSettingsUI.getMyPlatyErrorMsgPnl().setVisible(true);
			clearAllErrorIcons();
			setErrorIconVisibility(selectedSourceName,true);


		}else{
			// When the focused field is valid, the decision is handed to
			// showMessageForErroredComponent.
			showMessageForErroredComponent();

		}
	}


    public void updateBTSIPAddressinModel()
    {
    	 // Writes straight into the object returned by the query interface without going through
    	 // setMplaneSettings. The same holds for the other three update*inModel methods.
    	 IPAddress btsIPAddress = new IPAddress();
         btsIPAddress.setIPAddressString(myMPlaneSettingsUI.getBtsIpAddressTextField().getText());

		 myMplaneSettingsQueryInterface.getMyMPlaneSettingsData().setBtsIPAddress(btsIPAddress);

    }

    public void updateGatewayIPAddressinModel()
    {
    	IPAddress gatewayIPAddress = new IPAddress();
        gatewayIPAddress.setIPAddressString(myMPlaneSettingsUI.getGatewayIPAddressTextField().getText());

    	myMplaneSettingsQueryInterface.getMyMPlaneSettingsData().setGatewayIPAddress(gatewayIPAddress);


    }

    public void updateBSCIPAddressinModel()
    {
    	IPAddress bscIPAddress = new IPAddress();
        bscIPAddress.setIPAddressString(myMPlaneSettingsUI.getBscIpAddressTextField().getText());

		myMplaneSettingsQueryInterface.getMyMPlaneSettingsData().setBscIPAddress(bscIPAddress);


    }

    public void updateSubnetMaskIPAddressinModel()
    {
    	IPAddress subnetmaskIPAddress = new IPAddress();
        subnetmaskIPAddress.setIPAddressString(myMPlaneSettingsUI.getSubnetMaskTextField().getText());

		myMplaneSettingsQueryInterface.getMyMPlaneSettingsData().setSubnetMask(subnetmaskIPAddress);

    }
    public void focusGained(FocusEvent e) {
        EMLogger.logMethodEntry();

        // Focus gained on a field shows or hides the error panel for that field. focusLost does
        // nothing, so the message stays until the next focus or key event.
        String sourceName= e.getComponent().getName();

        showErrorMessageBasedOnFocusedComponent(sourceName);
        EMLogger.logMethodExit();

      }

    public void focusLost(FocusEvent arg0) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    private void validateAndCheckForSendEnable() {
        EMLogger.logMethodEntry();
        // Send is disabled and the navigation error icon set when any mandatory field is empty or
        // any entry is flagged as an error; otherwise Send is enabled and the icon cleared. Needs
        // a view, which launchUI creates before calling this.
        if(checkForMandatoryMissing() || checkErrorExistence()){
		myMPlaneSettingsUI.getMyPlatyBtnSend().setEnabled(false);

		isDataValid = false;
		setErrorIcon();
	}else{
		isDataValid = true;
		myMPlaneSettingsUI.getMyPlatyBtnSend().setEnabled(true);
		clearErrorIcon();

	}

    // Runs in both cases, after the page's own Send button has been set.
    updateSendAllButtonState();

    EMLogger.logMethodExit();
	}

    /**
     * @return true if a mandatory field is empty
     */
    private boolean checkForMandatoryMissing() {
    	EMLogger.logMethodEntry();
		boolean mandatoryMissing = false;
		myMplaneSettingsQueryInterface.getMyMPlaneSettingsData();
		// Tests the text fields directly, not the mandatory-missing flags in errorStatusMap.
		if(myMPlaneSettingsUI.getBtsIpAddressTextField().getText().equals(EMPTY_STRING)
					 || myMPlaneSettingsUI.getSubnetMaskTextField().getText().equals(EMPTY_STRING)
					 || myMPlaneSettingsUI.getBscIpAddressTextField().getText().equals(EMPTY_STRING)
					 || myMPlaneSettingsUI.getGatewayIPAddressTextField().equals(EMPTY_STRING)){
				mandatoryMissing = true ;
			}
		EMLogger.logMethodExit();
		return mandatoryMissing;
	}


   private void setErrorIcon()
    {
	   EMLogger.logMethodEntry();
	   // Marks the M-plane entry in the navigation bar as having an error.
	   myTrsMainController.setNavigationErrorIcon(FunctionalityIDType.M_PLANE_SETTING);
       EMLogger.logMethodExit();
    }

    private void clearErrorIcon()
    {
    	EMLogger.logMethodEntry();
    	myTrsMainController.clearNavigationErrorIcon(FunctionalityIDType.M_PLANE_SETTING);
        EMLogger.logMethodExit();
    }


	   public void setSendButtonEnable(boolean sendButtonDisable) {
	       EMLogger.logMethodEntry();

	       EMLogger.logMethodExit();
	       // The argument is not read; the Send state is recomputed from the current fields and
	       // status map.
	       validateAndCheckForSendEnable();
	   }

/**
     * @param myVlanSettingsData
     */
    public void setVlanSettingsInDataModel(VlanSettingsData myVlanSettingsData) {

        EMLogger.logMethodEntry();
        // Submits the model's current data again through setMplaneSettings. Nothing from the
        // passed VLAN settings is copied into it.
        MPlaneSettingsData paData = myMplaneSettingsQueryInterface.getMyMPlaneSettingsData();
        myPATransportModel.setMplaneSettings(paData);
        EMLogger.logMethodExit();

    }

    public void showEditIconForVlan() {
        EMLogger.logMethodEntry();
        setEditIcon();
        EMLogger.logMethodExit();

    }

    public void showVlanIdErrorMessage() {
        EMLogger.logMethodEntry();
        // Sets the label text but not the error panel's visibility. validateAndCheckForSendEnable
        // then recomputes the navigation icon and may clear the icon just set when errorStatusMap
        // holds no flagged entry.
        myMPlaneSettingsUI.getMyPlatyErrorMessageLbl().setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INVALID_VLAN_ID_ERROR_MESSAGE));
        setErrorIcon();
        validateAndCheckForSendEnable();
        EMLogger.logMethodExit();


    }

    /**
	 * @param vlanId
	 */
	public ValidationResponse validateVlanId(String vlanId) {

		EMLogger.logMethodEntry();
		// Validation is left entirely to MPlaneSettingsValidations.
		ValidationResponse valresponse = myMPlaneSettingsValidator.validateVlanId(vlanId);
		EMLogger.logMethodExit();

		return valresponse;
	}

	/**
     *check error and display message
     */
    private void showMessageForErroredComponent() {
        EMLogger.logMethodEntry();

        FieldStatusData fieldStatus = null;
        boolean errorShown = false;

		myMplaneSettingsQueryInterface.getMyMPlaneSettingsData();
		// Scans errorStatusMap in insertion order. The first flagged entry's description is put in
		// the label, and the loop stops there.
		for (Iterator< String > it = errorStatusMap.keySet().iterator(); it.hasNext(); ) {
			String key = it.next();
			fieldStatus = errorStatusMap.get(key);
			if(fieldStatus.isError()){

				myMPlaneSettingsUI.getMyPlatyErrorMessageLbl().setText(fieldStatus.getErrorDescription());
				myMPlaneSettingsUI.getMyPlatyErrorMsgPnl().setVisible(false);
				errorShown = false;
				break;
			}
		}

		// errorStatusMap is left with false in every branch, so the error panel ends up hidden and
		// all icons cleared whether or not a flagged entry was found.
		if (!errorShown)
			{
			myMPlaneSettingsUI.getMyPlatyErrorMsgPnl().setVisible(false);
			clearAllErrorIcons();
			}
        EMLogger.logMethodExit();
    }

    /**
     * for checking error existence
     * @return true if any field is in error
     */
    private boolean checkErrorExistence() {
		EMLogger.logMethodEntry();

        FieldStatusData fieldStatus = null;

		boolean errorShown = false;
		myMplaneSettingsQueryInterface.getMyMPlaneSettingsData();
		// Returns true at the first flagged entry, the "VLan" entry included.
		for (Iterator< String > it = errorStatusMap.keySet().iterator(); it.hasNext(); ) {
			String key = it.next();
			fieldStatus = errorStatusMap.get(key);
			if(fieldStatus.isError()){

                VlanComponentsNameType vlanComponentType = null;
                try {
                    // A VlanComponentsNameType lookup is tried for the key. An EMRuntimeException
                    // from it is only logged, and the entry still counts as an error.
                    vlanComponentType = VlanComponentsNameType.getTSC(key);
                } catch (EMRuntimeException e) {
                    EMLogger.logError(e.getStackTrace().toString(),e);
                    EMLogger.logInfo("Exception occured while fetching TSC" + e.getMessage());
                }

				errorShown = true;
				break;
			}
		}

		EMLogger.logMethodExit();
		return errorShown;
	}

	private void setEditIcon() {
		   EMLogger.logMethodEntry();

	    // Marks the M-plane entry in the navigation bar as edited. notifyAck clears it.
	    myTrsMainController.setNavigationEditIcon(FunctionalityIDType.M_PLANE_SETTING);
		EMLogger.logMethodExit();

	}


	public void itemStateChanged(ItemEvent e) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
	}


	protected void updateSendAllButtonState() {
		EMLogger.logMethodEntry();
		// Acts only in LOCALLY_ONLINE or REMOTELY_ONLINE state with a view present. It asks the
		// main controller whether Send is enabled and then passes a Runnable to the builder's
		// synchronous invokeLater.
		if(((myEMStateType == EMState.LOCALLY_ONLINE) || (myEMStateType == EMState.REMOTELY_ONLINE)) && (null != myMPlaneSettingsUI)) {

		        myTrsMainController.isSendBtnEnabled();

		        Runnable r = new Runnable() {
					public void run() {
					}
		        };

		        myBuilder.invokeLater(r);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * @throws EMException
	 *
	 */
	private void updateCommissioningContextToModel() throws EMException {

       myMplaneSettingsQueryInterface.getMyMPlaneSettingsData();

    }
	 /**
     *  Method to update the data model
     */
   void updateDataModel() {

      // Used only in commissioning: the four fields are copied into the model data and written
      // into the wizard controller's latest SCF model through SCFMediator. An EMException is
      // logged, and the values already copied into the model data stay there.
      try {
           MPlaneSettingsData mplaneData = myMplaneSettingsQueryInterface.getMyMPlaneSettingsData();

           IPAddress myLocalIPAddress = new IPAddress();
           myLocalIPAddress.setIPAddressString(myMPlaneSettingsUI.getBtsIpAddressTextField().getText());
           mplaneData.setBtsIPAddress(myLocalIPAddress);


           IPAddress myGateWayAddress = new IPAddress();
           myGateWayAddress.setIPAddressString(myMPlaneSettingsUI.getGatewayIPAddressTextField().getText());
           mplaneData.setGatewayIPAddress(myGateWayAddress);


           IPAddress myBscIPAddress = new IPAddress();
           myBscIPAddress.setIPAddressString(myMPlaneSettingsUI.getBscIpAddressTextField().getText());
           mplaneData.setBscIPAddress(myBscIPAddress);


           IPAddress mySubNetAddress = new IPAddress();
           mySubNetAddress.setIPAddressString(myMPlaneSettingsUI.getSubnetMaskTextField().getText());
           mplaneData.setSubnetMask(mySubNetAddress);


           // The cast to the commissioning wizard controller is why updateModel calls this only in
           // the commissioning context.
           TransmissionMainCommWizardUIController transmissionController = (TransmissionMainCommWizardUIController) myBuilder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
           SCFModelInstanceHandler scfStore = transmissionController.getSCFModelInstanceHandlerRef();
           SCFDataModel scfDataModel = scfStore.getLatestScfModel();
           SCFMediator.writeMplaneData(mplaneData, scfDataModel);



       } catch (EMException e) {
           EMLogger.logError(e.getStackTrace().toString(),e);
        }
     }

	public void prepareForNodeSave(SCFDataModel tempSCFModel) {
		EMLogger.logMethodEntry();
		// Starts at 0, so in the no-view branch a missing mask in the model is saved as 0.
		int subnetmask=0;
		// The associations are pointed at the model being saved before its PATransportMo is read.
		// Later reads from the associations therefore see this model too.
		myMPlaneSettingAssociations.updateSCFInstance(tempSCFModel);
		PATransportMo createMo = myMPlaneSettingAssociations.getPATransportMo();
		// With a view and an existing MO, the MO is updated in place from the text fields.
		if(myMPlaneSettingsUI != null && createMo != null){
	       createMo.setMPlaneLocalIpAddress(myMPlaneSettingsUI.getBtsIpAddressTextField().getText());

			subnetmask=convertToIntegerForSubNetMask(myMPlaneSettingsUI.getSubnetMaskTextField().getText());
		   createMo.setMPlaneSubnetMask(subnetmask);
	       createMo.setMPlaneRemoteIpAddress(myMPlaneSettingsUI.getBscIpAddressTextField().getText());
	       createMo.setMPlaneGatewayIpAddress(myMPlaneSettingsUI.getGatewayIPAddressTextField().getText());


	   }else if(myMPlaneSettingsUI != null && createMo == null){
		   // With a view but no MO in the model, a new MO is filled from the text fields and
		   // attached below.
		   createMo = new PATransportMo();
		   myMplaneSettingsQueryInterface.getMyMPlaneSettingsData();
		   createMo.setMPlaneLocalIpAddress(myMPlaneSettingsUI.getBtsIpAddressTextField().getText());
		   subnetmask=convertToIntegerForSubNetMask(myMPlaneSettingsUI.getSubnetMaskTextField().getText());
		   createMo.setMPlaneSubnetMask(subnetmask);
		   createMo.setMPlaneRemoteIpAddress(myMPlaneSettingsUI.getBscIpAddressTextField().getText());
		   createMo.setMPlaneGatewayIpAddress(myMPlaneSettingsUI.getGatewayIPAddressTextField().getText());


	   }else{

		   // no UI: take the values from the data model
		   MPlaneSettingsData tempMplaneData = myMplaneSettingsQueryInterface.getMyMPlaneSettingsData();
		   // Without a view, values come from the model data, and any null address is left as the
		   // MO already holds it.
		   if(tempMplaneData.getBtsIPAddress() != null)
		   {
			createMo.setMPlaneLocalIpAddress(tempMplaneData.getBtsIPAddress().getIPAddressString());
		   }
		   if(tempMplaneData.getSubnetMask() != null)
		   {
			   subnetmask=convertToIntegerForSubNetMask(tempMplaneData.getSubnetMask().getIPAddressString());
		   }
		    createMo.setMPlaneSubnetMask(subnetmask);
		   if(tempMplaneData.getBscIPAddress() != null)
		   {
			    createMo.setMPlaneRemoteIpAddress(tempMplaneData.getBscIPAddress().getIPAddressString());
		   }
		   if(tempMplaneData.getGatewayIPAddress() != null)
		   {
		    createMo.setMPlaneGatewayIpAddress(tempMplaneData.getGatewayIPAddress().getIPAddressString());
		   }


		}
		// Runs in every branch, so a newly created MO is attached to the model being saved.
		tempSCFModel.getMyTRScmData().setMyPATransportMo(createMo);
		EMLogger.logMethodExit();

	}
	private static String convertSubNetMaskIntegerToMaskString(Integer subNetMaskInteger) throws EMException {

		EMLogger.logMethodEntry();

		StringBuilder mySubNetMaskString = new StringBuilder(EMPTY_STRING);

		// Converts a prefix length into a dotted mask. -9999 is returned as the text "-9999".
		// Inputs from 0 to 32 give four octets: each full 8 bits adds "255.", then any remainder
		// becomes one partial octet, and zeros fill the rest.
		int subnetMaskValue = subNetMaskInteger;

		// -9999 marks an invalid subnet mask and is passed through unchanged
		if(-9999 == subnetMaskValue) {
			return String.valueOf(-9999);
		}


		int count=4;


		// For 20: two passes add "255.255.", leaving 4 bits and count 2.
		while(subnetMaskValue>=8){
			subnetMaskValue=subnetMaskValue-8;
			double myIPAdeesInt = Math.pow(2,8) -1;

			mySubNetMaskString.append(((Integer)((int)myIPAdeesInt)).toString());


			mySubNetMaskString.append(".");
                        
			count--;
		}



		if(count > 0){

			if(subnetMaskValue > 0){

				// For a remainder of 4: 2^(8-4)-1 = 15, and 255-15 = 240, so "240." is added.
				double myIPAdeesInt = Math.pow(2,8-subnetMaskValue) -1;
				myIPAdeesInt = 255-myIPAdeesInt;

			mySubNetMaskString.append(((Integer)((int)myIPAdeesInt)).toString());

			mySubNetMaskString.append(".");

			count--;
			}


			while (count>0){
				mySubNetMaskString.append("0");
				mySubNetMaskString.append(".");
				count--;
			}

			mySubNetMaskString.deleteCharAt(mySubNetMaskString.length()-1);

		}else{
			// For 32, four "255." octets use up the count, so only the trailing dot is removed.
			mySubNetMaskString.deleteCharAt(mySubNetMaskString.length()-1);
		}


		return mySubNetMaskString.toString();
	}
	private static int convertToIntegerForSubNetMask(String subNetMaskString){
		String EMPTY_SRING = "";
		EMLogger.logMethodEntry();
		// Converts a dotted mask into a prefix length, or returns -9999. String.split drops
		// trailing empty parts, so "255.255.255." has three parts and is rejected.
		String[] myOctetValues = subNetMaskString.split("\\.");
		if(myOctetValues.length != 4) {
			return -9999;
		}
		int noOfOnesCount = 0 , myOctetInt = 0;
		boolean isTrailingZerosStarted=false;
		for(int i=0;i<myOctetValues.length;i++){
			myOctetInt=0;
			// A part containing a space, an empty part, a non-numeric part or a value outside 0 to
			// 255 gives -9999.
			if(!myOctetValues[i].contains(" ") && !myOctetValues[i].equals(EMPTY_SRING)){

				try {
					myOctetInt = Integer.parseInt(myOctetValues[i]);
				}
				catch (NumberFormatException e) {
					EMLogger.logError("error in converting to integer",e);
					return -9999;
				}
				if(myOctetInt < 0 || myOctetInt > 255){
					return -9999;
				}

				// Each octet is padded to 8 binary digits, so 240 becomes "11110000" and 3 becomes
				// "00000011".
				String myOctetBinString = Integer.toBinaryString(myOctetInt);
				String temp="0";
				while(myOctetBinString.length() < 8){
					myOctetBinString =temp.concat(myOctetBinString);
				}

				for(int j=0;j<myOctetBinString.length();j++) {
					if(myOctetBinString.charAt(j) == '1'){
						if(isTrailingZerosStarted ==true)
							return -9999;
						noOfOnesCount++;
					}else if(myOctetBinString.charAt(j) == '0'){
						isTrailingZerosStarted=true;
					}else{
						return -9999;
					}
				}

			}else{
				return -9999;
			}
		}

		EMLogger.logMethodExit();
		return noOfOnesCount;
	}



	public boolean[] getErrorFlags(MenuItemIdTSC atMIPA) {
		// Returns null for every menu item.
		return null;
	}

	
	public void clearEditFlag() {
		
	}


	public void initializeInterfaceFlags(int interface_count)
			throws EMException {
		
	}


	public void cancelTimer() {
		
	}


	public void clearAllNavigationErrorIcons() {
		
	}


	public void clearAllNavigationEditIcons() {
		
	}


	public boolean getUpdatedSCF(SCFDataModel scfData) {
		// Reports success for any model without reading it.
		return true;
	}


	public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification, EMControllerNotificationsConstants notificationRequest) {
		
	}


	public void getUpdatedSCF(SCFDataModel scfData,
			MenuItemIdTSC atMIPA)
	{
		
	}


	public boolean isErrorExist() {
		// Returns false without consulting errorStatusMap.
		return false;
	}


	public boolean isSCFDataValid(MenuItemIdTSC atMIPA) {
		// Reports the SCF data as valid for every menu item.
		return true;
	}


	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
		return null;
	}


	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param,
			SCFDataModel scfDataModel) {
		return null;
	}


	public NavigationButton createNavigationButton() {
		return null;
	}


	public EMHelpConstants showF1Help(MenuItemIdTSC atMIPA) {
		return null;
	}


	public void compareModelWhenOpenConfig(SCFDataModel myScfData) {
		
	}


	public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest,
			PIUType piuType) 
	{
		
	}


	@Override
	public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData,
			TransmissionSendDataModel dataToSend) {
		// Returns null without building any send data.
		return null;
	}


	@Override
	public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
		// Takes the M-plane part of the fetch result and replaces the model's data through the
		// one-argument overload.
		updateDataFromInitialFetch(fetchedData.getMyMPlaneSettingsData());
	}


	@Override
	public void initializeModelDataFromSCF() {
		
	}

	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {
		return null;
	}


	@Override
	public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem) {
		
	}


	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		
	}


	@Override
	public void updateUI(MenuItemIdTSC menuItem) throws EMException 
	{
		
	}


	@Override
	public void clearSelection(MenuItemIdTSC menuItem) {
		
	}


	@Override
	public void setSelection(MenuItemIdTSC menuItem, Border myBorder,TransmissionNavigationBarUI navigationBarUI) 
	{
		
	}


	/**
	 * Does nothing; nodeSendSucces holds the acknowledgement handling.
	 */
	@Override
	public void nodeSendSuccess() {
		
	}


	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType,
			boolean isUserClicked) 
	{
		
	}
	@Override
	public void updateModel(MenuItemIdTSC menuItem) {
		
	}


	@Override
	public void update(SCFDataModel scfData) {
		
	}




	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(
			boolean isSendButtonPressed, boolean isQ1portchange) {
		return null;
	}


	@Override
	public boolean isEditIconExist() {
		// Reports no edit icon regardless of calls to setEditIcon.
		return false;
	}




}
