package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.ObjHandlerInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.application.main.VersionChecker;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.ApplicationObservable;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.Hashtable;
import javax.swing.SwingUtilities;

/**
 * Controller of the base station view.
 * <p>
 * It creates the display items of the units on the base station UI, the
 * antenna panel and the external BTS panel, and asks the RFCablingHandler for
 * the cabling of the selected cabling buttons so that it can be drawn on the
 * base station UI.
 */
public class BaseStationUIController extends MouseAdapter implements
        ControllerInterface, BSUIControllerToEMUIControllerInterface,
        ObjectNotificationInterface, ObjHandlerInterface, UpdatePropertiesInterface,
        BSUIControllerToAlarmUIControllerInterface, ActionListener , GenericNotificationInterface,
        ApplicationObservable, BaseStationControllerInterface {

    /*
     * Object reference of AntennaUI.
     */
    private AntennaUI myAntPanel = null;

    /**
     * Static, so every instance of this controller shares the one base station UI held here.
     */
    private static BaseStationUI theBaseStationUI;

    private ObjectModel myObjectModel;

    private BaseStationUIControllerBuilder myBuilder;

    private int myDisplayPositionY;

    private int myDisplayPositionX;

    // Contains reference to the CablingModel object which will be used
    // for extracting RF cabling information.
    private CablingModel myCablingModelRef = null;

    // Contains reference to the RFCablingHandler object which will be used
    // for extracting RF cabling information.
    private RFCablingHandler myRFhandlerRef = null;

    private BTSObject myCurrentClickedObj;

    // Reference to the PropertiesUI Controller. This would be
    // required to display the properties of a unit when user clicks
    // on the unit in the BS view.
    private PropertiesUIController myPropRef;

    // Contains list of all buttons those have been clicked.
    private ArrayList mySelectedButtons = new ArrayList();

    // Contains list of all available cabling.
    private ArrayList myAllCablingList = null;

    // Flag to check if expansion sub rack exists or not.
    boolean isESExPresent = false;

    // Default value is true. Set to false once updateUI() has run.
    private boolean mySCFFlag = true;

    private EMState myEMState = null;

    /**
     * Preferred size used when a cabling sector id is above 12 and no expansion subrack is
     * present. It is wide enough for the external BTS panel at x 800.
     */
    private final Dimension bsViewDimWithoutEseaWith24Antenna = new Dimension(1200, 1070);

    /**
     *  The dimensions of the base station UI when ESEA is present.
     */
    private final Dimension bsViewDimWithEsea = new Dimension(1400, 1070);

    // Flag set to true in case if cabling has to be refreshed.
    private boolean isCablingToRefresh = false;
    
    // Panel showing the external BTS, present only when one is configured.
    private ExternalBTSUI myExternalBTSUI = null;

/**
 * An inner class that constructs the objects and looks up the controllers
 * needed by the BaseStationUIController class.
 */
    protected class BaseStationUIControllerBuilder {

        public BaseStationUIControllerBuilder() {
            EMLogger.logMethodEntry();
            
            EMLogger.logMethodExit();
        }

        public void invokeHelp() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            TheHelp.getTheHelp().
                    invokeHelp(EMHelpConstants.HELP_BASE_STATION_VIEW);
        }

        public void invokeLater(Runnable r) {
            EMLogger.logMethodEntry();
            SwingUtilities.invokeLater(r);
            EMLogger.logMethodExit();
        }

        public EsmaUI getEsmaUIInstance(BaseStationUIController ctrlInstance) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new EsmaUI(ctrlInstance);
        }

        public ExxaUI getExxaUIInstance(BaseStationUIController ctrlInstance) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new ExxaUI(ctrlInstance);
        }
        
        public ERxxUI getERxAUIInstance(BaseStationUIController ctrlInstance) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new ERxxUI(ctrlInstance);
        }
        
        public BaseStationUI getBaseStnUIInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new BaseStationUI();
        }

        public ObjectModel getObjModelReference() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ObjectModel.getReference();
        }

        public Hashtable getSystemModListRef() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new Hashtable();
        }

        public Hashtable getExtensionModListRef() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new Hashtable();
        }

        public ControllerInterface getExtDevicesControllerRef()
                throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(
                    ControllerId.APPLICATION_EXT_DEVICES_CONTROLLER_ID);
        }

        public ControllerInterface getExternalDevicesUIControllerInstance()
                throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getCreateControllerInstance().create(
                    ControllerId.APPLICATION_EXT_DEVICES_CONTROLLER_ID);
        }

        public ControllerInterface getPropUICtrlInstance() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(
                    ControllerId.APPLICATION_PROPERTIESUI_CONTROLLER_ID);
        }

        public ControllerInterface getSCFHandlingControllerInstance()
                throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(
                    ControllerId.SCFHANDLING_CONTROLLER_ID);
        }

        public ControllerInterface getTestsMainControllerInstance()
                throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(
                    ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
         }

        public RFCablingHandler getRFHandlerInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new RFCablingHandler();
        }

        public ESExUI getESEAUIInstance(BaseStationUIController ctrlInstance) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new ESExUI(ctrlInstance);
        }

        public ECxxUI getECxAUIInstance(BaseStationUIController ctrlInstance) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new ECxxUI(ctrlInstance);
        }

        public ControllerInterface getModelDispatcherInstance() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(
                    ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }
        
        public ControllerInterface getModelControllerInstance() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(
                    ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
        }
    	
        public ControllerInterface getRSSIControllerInstance() throws EMException
        {
        	EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(ControllerId.RSSI_COMPARISON_CONTROLLER_ID);
        }
        
        public GUIServicesInterface getEMUIControllerInstance() throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }

        public ControllerInterface getEventControllerInstance() throws EMException{
        	EMLogger.logMethodEntry();
        	EMLogger.logMethodExit();
        	return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        }

        public String getMessage(ResourceBundleType type) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(type);
        }

        public ControllerInterface getHWVersionUICtrlInstance() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(
                    ControllerId.HW_VERSION_UI_CONTROLLER_ID);
        }

        public ControllerInterface getnewHWVersionUICtrlInstance() throws EMException {
            return ControllerRepository.getCreateControllerInstance().create(
                    ControllerId.HW_VERSION_UI_CONTROLLER_ID);
        }

        public void updatePropertiesUI(BTSObject btsObject, boolean updateDetailedView) {
            EMLogger.logMethodEntry();
            myPropRef.updateUI(btsObject,updateDetailedView);
            EMLogger.logMethodExit();
        }
        
        // Creates an instance of LocalEOCAUI.
        public LocalEOCAUI getLEOCAUIInstance(BaseStationUIController ctrlInstance) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new LocalEOCAUI(ctrlInstance);
        }
       
        // Creates an instance of RemoteEOCAUI.
        public RemoteEOCAUI getREOCAUIInstance(BaseStationUIController ctrlInstance) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new RemoteEOCAUI(ctrlInstance);
        }
        
        public void showInfoPopup(String title,String mssg, String titleBarStr) throws EMException{
        	EMLogger.logMethodEntry();
        	Popup.informationDialog(title, mssg, titleBarStr);
        	EMLogger.logMethodExit();
        }
        
        public void showErrorPopup(String title,String mssg, String titleBarStr) throws EMException{
        	EMLogger.logMethodEntry();
        	Popup.errorDialog(title, mssg, titleBarStr);
        	EMLogger.logMethodExit();
        }

        // Creates an instance of the GPS view.
        public GpsUI getGpsUIInstance(BaseStationUIController ctrlInstance) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new GpsUI(ctrlInstance);
        }
     }
    

    // Stores the state; going online marks the start-up message as started.
    @Override
    public void setState(EMState state) {
        EMLogger.logMethodEntry();
        myEMState = state;
        // Only the two online states mark the start-up message as started. Any other state is just
        // stored.
        if((myEMState == EMState.LOCALLY_ONLINE) || (myEMState == EMState.REMOTELY_ONLINE))
            notifyToExtCtr(EnumStartUpMsgStatus.STARTUP_MSG_STARTED);
        EMLogger.logMethodExit();
    }
    
    /**
     * Sets the status of the start-up message.
     * @param myStartUpMsgStatus
     */
    @Override
    public void notifyToExtCtr(EnumStartUpMsgStatus myStartUpMsgStatus){
        setStatusOfStartUpMsg(myStartUpMsgStatus);	
    }
    
    // Enables the Abis mapping and traffic allocation menu items based on the abis mapping status.
    @Override
    public void verifyAbisAllocationStatus()
    {
    	// Menus change only when the SCF model, its TRS CM data, TRENE MO and mode type are all
    	// present. If any link in that chain is null, both menu items keep their current state.
    	SCFModelDispatcherInterface scfModelDispatcherRef = null;
    	
    	try
    	{
    		// get a reference to the BaseStationModelDispatcher controller.
    		scfModelDispatcherRef =  (SCFModelDispatcherInterface) myBuilder.getModelDispatcherInstance();
    		SCFDataModel scfDataModel = scfModelDispatcherRef.getSCFModel();
    		ModeType modeType = null;  
    		TRENEmo treneMO = null;
    		TRScmData trsCmData = null;

                 if(scfDataModel!=null)  
                      trsCmData = scfDataModel.getMyTRScmData();
                  
                 if (trsCmData != null)                   
                    treneMO = trsCmData.getMyTRENEmo();
                                 
                 if (null != treneMO)
                  modeType = treneMO.getMyModeType();
                if (modeType != null){ 
    			// get the abis mapping status from the SCF data model
    			DownloadAbisMappingStatusType abisMappingStatus = treneMO.getAbisMappingDownloadEnabled();
			
                        try
                        {   
                                // The same main controller is fetched twice: once as
                                // GUIServicesInterface for the menu calls, and once cast to
                                // EMUIController for the version check result.
                                final GUIServicesInterface emUIRef = myBuilder.getEMUIControllerInstance();
                                EMUIController emuictrlRef = (EMUIController) myBuilder.getEMUIControllerInstance();
                                
				// On a major version mismatch, neither menu item is touched here.
				if (emuictrlRef.getMyMIVCheck() != VersionChecker.CheckResult.MAJOR_MISMATCH)
				{
	    			// Abis mapping usage YES enables Abis mapping and always disables traffic
	    			// allocation. Otherwise Abis mapping is disabled and traffic allocation
	    			// depends on the mode.
	    			if (abisMappingStatus.equals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES))
	    			{
                                    emUIRef.setMenuEnable(MenuItemIdTSC.BSC_ABIS_MAPPING, true);
                                    emUIRef.setMenuEnable(MenuItemIdTSC.TRAFFIC_ALLOCATION, false);
	    			}
	    			else
	    			{    
				        emUIRef.setMenuEnable(MenuItemIdTSC.BSC_ABIS_MAPPING, false);
				        // traffic allocation stays disabled in these modes.
				        if (modeType == ModeType.PAoPSNMode || modeType == ModeType.PAoPSN_relayMode || modeType == ModeType.PAoTDMMode)
				        {
				            emUIRef.setMenuEnable(MenuItemIdTSC.TRAFFIC_ALLOCATION, false);
				        }    
				        else
				        {    
					    emUIRef.setMenuEnable(MenuItemIdTSC.TRAFFIC_ALLOCATION, true) ;  
				    }
				}
			
				}
                        }
                        catch (EMException e1)
                        {
                                // A lookup failure of the main controller is only logged, and the
                                // menus are left as they were.
                                EMLogger.logError(e1.getStackTrace().toString(), e1);
                        }

                    }
    		 
    	}
    	catch ( EMException ex)
    	{
    		// Reached when the model dispatcher lookup fails; no menu is changed then.
    		EMLogger.logError("BaseStationModelDispatcher reference is not found in controller repository", ex);
    	}
    	
    } 
    
            
    /**
     * Notify the abis signalling timing.
     * @param abisSignalTiming
     */
    public void sendAbisTypeModifiedNotification(String abisSignalTiming){
    	EMLogger.logMethodEntry();
    	NotificationInterface notificationInterface = null;
    	try {
    		// If the model controller lookup fails, neither the notification nor the properties
    		// refresh happens.
    		notificationInterface = (NotificationInterface) myBuilder.getModelControllerInstance();
    		notificationInterface.sendSCFModelAbisChangeNotification(abisSignalTiming);
    		//update the properties view
    		BTSObject myBTSObj = this.myObjectModel.findObject(
                   UnitTypeTSC.BCF, 1, 0);
    		// The BCF object found by this lookup is refreshed without the detailed view.
    		myPropRef.updateUI(myBTSObj,false);
    	} catch (EMException e) {
    		EMLogger.logError(e.getMessage(), e);
    	}
    	EMLogger.logMethodExit();
    }
    
    /**
     * Order matters: units, then antennas, then the view size and external BTS panel. The RF
     * handler gets the cabling model last, so getCablingInfo works on the model just shown.
     */
    private void updateUI() {
        EMLogger.logMethodEntry();

        // Get the BTS views specific units list from the CablingModel.
        final Hashtable unitList = myCablingModelRef.getHWUnitsList();
        updateEquipmentView(unitList);

        // Get Antenna List
        final Hashtable antennaList = myCablingModelRef.getANTData();
        updateUnitWithMHA(antennaList);

        // Cleared after the first full update; it stays false from then on.
        mySCFFlag = false;

        boolean antennaIdGreaterThan12 = false;
        // if the antenna count greater than 12 then resize the scrollpane view to display vertical scroll
        // this flag will be true in case if cabling is defined with sector id above 12.
        antennaIdGreaterThan12 = increaseVScrollBasedOnAntenna();
        
        // The preferred size is only ever enlarged here, never shrunk back when sector ids drop to
        // 12 or fewer. With ESEA the view is 1400 wide instead of 1200.
        if (antennaIdGreaterThan12)
        {
            if (isESExPresent)
            {
                theBaseStationUI.setPreferredSize(bsViewDimWithEsea);
            }    
            else
            {
                theBaseStationUI.setPreferredSize(bsViewDimWithoutEseaWith24Antenna);
            }

        }
        
        EMUIController emuictrlRef = null;
        try {
            // If this lookup throws, the external BTS panel is neither created nor removed, and no
            // validate or repaint is done.
            emuictrlRef = (EMUIController) ControllerRepository.getController(
                    ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            //create external BTSUI if external BTS exists
            if(isExternalBTSExists()){
                createExternalBTSUI();
                // The cable panel size is recomputed after the external BTS panel is placed.
                theBaseStationUI.updateCablePanelSize();
            } else {
                destroyExternalBTSUI();
            }
            theBaseStationUI.validate();
            theBaseStationUI.repaint();
        } catch (EMException e) {
        	EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Runs even when the block above failed.
        myRFhandlerRef.setModelInstance(myCablingModelRef);
        EMLogger.logMethodExit();
    }     
    
    // Creates the ExternalBTSUI once and places it on the base station UI.
    private void createExternalBTSUI(){
        EMLogger.logMethodEntry();
        // Built only once. Later calls keep the existing panel and its first position until
        // destroyExternalBTSUI clears the field.
        if(myExternalBTSUI == null){
            myExternalBTSUI = new ExternalBTSUI();
            myExternalBTSUI.setBaseStationUIController(this);
            myExternalBTSUI.initialize();
            myExternalBTSUI.setExternalBTSHeadingText(myBuilder.getMessage(
            ResourceBundleType.EXTERNAL_BTS));
            // With an expansion subrack the panel moves right, from x 800 to 1150, to clear the
            // wider equipment area. y is 50 in both cases.
            if(isESExPresent){
                myDisplayPositionX = 1150;
                myDisplayPositionY = 50;
            } else {
                myDisplayPositionX = 800;
                myDisplayPositionY = 50;
            }
            myExternalBTSUI.setLocation(myDisplayPositionX, myDisplayPositionY);
            
            // Without a base station UI the panel is kept but not added. Later calls return early
            // because the field is already set.
            if (theBaseStationUI != null) {
                theBaseStationUI.add(myExternalBTSUI);
            }
        }
        EMLogger.logMethodExit();
    }
    
    // Checks if an external BTS exists.
    public boolean isExternalBTSExists(){
        // Returns false when the dispatcher lookup fails, the SCF model is null or the cabling
        // model is not yet set.
        EMLogger.logMethodEntry();
        boolean isExternalBTSExist = false;
        SCFDataModel tempSCFModel = null;
        SCFModelDispatcherInterface scfModelDispatcherRef = null; 
        try{
                     scfModelDispatcherRef = (SCFModelDispatcherInterface) myBuilder.getModelDispatcherInstance();
             tempSCFModel = scfModelDispatcherRef.getSCFModel();
              EMLogger.logError(" Get scf model from BaseStationUIController");
             if (tempSCFModel == null){
                EMLogger.logError("SCF DATA Model is null");
             } else {
                 if (myCablingModelRef == null){
                     EMLogger.logError("Cabling Model Reference is null");
                 } else {
                     isExternalBTSExist = myCablingModelRef.isExternalBTSExists(tempSCFModel);
                 }
             }
        } catch ( EMException ex) {
             EMLogger.logError("BaseStationModelDispatcher reference is not found in controller repository", ex);
        }
        EMLogger.logMethodExit();
        return isExternalBTSExist;
    }    

    private void destroyExternalBTSUI() {
        EMLogger.logMethodEntry();
        if (theBaseStationUI != null && myExternalBTSUI != null) {
            myExternalBTSUI.removeAll();
            theBaseStationUI.remove(myExternalBTSUI);
            // Clearing the field lets the next createExternalBTSUI build a fresh panel.
            myExternalBTSUI = null;
        }
        EMLogger.logMethodExit();
    }
    
    private void updateEquipmentView(Hashtable list)
    {
        EMLogger.logMethodEntry();
        // No equipment view components are created here.
        // AntennaUI creation is in updateUnitWithMHA
        EMLogger.logMethodExit();
    }

    private void updateUnitWithMHA(Hashtable list)
    {
        EMLogger.logMethodEntry();
        Hashtable antennaList = list;
        // The list must not be null. An empty list removes the antenna panel without rebuilding
        // it.
        int antList = antennaList.size();
        if(antList > 0)
        {
            if (myAntPanel != null)
            {
                removeFromBaseStationUI(myAntPanel);
                // Must be cleared before createAntennaUI, which returns early while the field is
                // set.
                myAntPanel = null;
            }
            // Antenna and MHA objects are dropped from the object model before the new AntennaUI
            // recreates them.
            myObjectModel.removeAntennaCumMHAObjects();
            // Off the event dispatch thread, creation is queued and runs after this method
            // returns. The validate and repaint in updateUI can then happen before the antenna
            // panel exists.
            if (!SwingUtilities.isEventDispatchThread())
            {
                SwingUtilities.invokeLater(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        createAntennaUI();
                    }
                });
            }
            else
            {
                createAntennaUI();
            }
        }
        else
        {
            if (myAntPanel != null)
            {
                // The field is not cleared here, so a later non-empty list removes this panel
                // again before rebuilding.
                removeFromBaseStationUI(myAntPanel);
            }
        }
        EMLogger.logMethodExit();
    }

    private void createAntennaUI()
    {
        EMLogger.logMethodEntry();
        // Guards against a second panel, for example when two queued creations run one after the
        // other.
        if (myAntPanel != null) {
            EMLogger.logInfo("Antenna UI is already created.");
            return;
        }
        myAntPanel = new AntennaUI(this);
        // Properties are set before the panel is added, and its location is set after it is added.
        UpdateAntennaProperties();
        theBaseStationUI.add(myAntPanel, null);
        // Place the antenna UI explicitly on the base station UI.
         updateAntennaLocation();
        EMLogger.logMethodExit();
    }

/**
 * Sets the button list. This is required so that the designated cabling as per
 * the button set can be found out and applied to the cable panel.
 *@param buttonList
 *  The array containing value of button selected.
 */
    public void setButtonList(int[] buttonList) {
        // Array index i is the cabling button id, and a value of exactly 1 means selected. For
        // example, {0,1,1} selects the buttons with ids 1 and 2.
        EMLogger.logMethodEntry();
        final int[] list = buttonList;
        final int len = buttonList.length;
        // Each call replaces the previous selection rather than adding to it.
        mySelectedButtons = new ArrayList();
        for (int i = 0; i < len; i++) {
            if (list[i] == 1) {
                mySelectedButtons.add(CablingButtonTSC.
                        getCablingButtonFromId(i));
            }
        }

        // No selected button means all cables are removed from the view.
        if (mySelectedButtons.isEmpty()) {
            //Remove cabling.
            theBaseStationUI.setCables(new ArrayList());
            theBaseStationUI.revalidate();
            theBaseStationUI.repaint();
        } else {
            //Find cabling available for current selected object.
            myAllCablingList = myRFhandlerRef.getCablingInfo(mySelectedButtons,
                    myCurrentClickedObj);
            // A null result means no cabling for this selection. The view falls back to the
            // clicked unit's cabling, and only a BCF also gets an error popup.
            if (myAllCablingList != null) {
                //Remove old and draw new cabling.
                theBaseStationUI.setCables(myAllCablingList);
                theBaseStationUI.revalidate();
                theBaseStationUI.repaint();
            } else {
                EMLogger.logInfo("No cabling presents for selected objects.");
                displayCablingForClickedUnit(myCurrentClickedObj);

                if (myCurrentClickedObj instanceof BCF) {
                    showErrorPopup(myBuilder.getMessage(
                            ResourceBundleType.BS_VIEW_CABLING_MISSNG_TITLE),
                            myBuilder.getMessage(
                            ResourceBundleType.BS_VIEW_CABLING_MISSNG),
                            myBuilder.getMessage(
                            ResourceBundleType.BS_VIEW_CABLING_MISSNG_TITLE_BAR));
                }
            }
        }
        EMLogger.logMethodExit();
    }

    private void createESEA(BTSObject obj) {
        EMLogger.logMethodEntry();
        // The ESEx port number is the key of the switch list entry where the ESEA is placed.
        int connectedToPort = ((ESEx) obj).getPortNumber();
        // First create the esea displayable component

        final ESExUI eseaUI = myBuilder.getESEAUIInstance(this);

        // get the total list of units on the switch board
        final Hashtable switchList = getUnitList(obj, null);
        // Boxed so that containsKey, get and remove use an Integer key. The int passed at the
        // later containsKey and put boxes to an equal key.
        Integer i = connectedToPort;

        // A dumb RTC ECxA or TRXs may already occupy the expansion subrack
        // port; they are removed from the UI so that ESEA can be added there.
        if(switchList.containsKey(i)){
            Object retVal = switchList.get(i);
            if(retVal instanceof ArrayList){
                removeTRXUnit((ArrayList)retVal, switchList, i);    
            } else if(retVal instanceof ECxxUI){
                ECxxUI ui = (ECxxUI) retVal;
                if (ui.isDumbRTCUnit())
                {
                    ui.setVisible(false);
                    String name = ui.getName();
                    // The ECxA index is taken from the component name, so the name must carry the
                    // module index.
                    int index = extractIndexFromModulename(name);
                    setStatusNotBeingDisplayed(UnitTypeTSC.ECxA,index);
                    switchList.remove(i);
                    removeFromBaseStationUI(ui);
                }
            }
            // Set whenever the port was occupied, even if the occupant stayed.
            isCablingToRefresh = true;
        }
        // The ESEA goes into the list only if the port is free after the removal above. updateESEA
        // is called in either case.
        if(!switchList.containsKey(connectedToPort)){
                switchList.put(connectedToPort, eseaUI);
        }

        // now add the components to the BaseStationUI panel and position them
        // appropriately
        updateESEA(eseaUI, obj);

        EMLogger.logMethodExit();
    }
}
