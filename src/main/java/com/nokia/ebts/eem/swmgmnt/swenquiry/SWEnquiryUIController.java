/*
 * Drives the software version enquiry for a base station. After init has stored the BTS type,
 * launchUI uses the inner builder to create a UI, model, model updater, table handler and combo
 * populator from type-specific factories. It then sends the enquiry command, merges sub-unit
 * configuration data into the model and refreshes the table. The flag isSWVersionUIVisible routes
 * each response or timeout. When it is true, the open dialog is updated. When it is false, a fresh
 * model is built and a version summary goes to every sub-level controller registered through
 * getSWVersionDetails, after which the registrations are cleared.
 */
package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.SWVersionNotificationInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.SWEnquiryResponse;
import com.nokia.ebts.eem.common.communication.TimeOutData;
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
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.CellMap;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.swmgmnt.swmodel.BTSSoftwareInfo;
import com.nokia.ebts.eem.swmgmnt.swmodel.MESWEnquiryModel;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryConcreteFactory;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryDetailTypeListPopulator;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryErrorHandler;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryFactoryInterface;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModelUpdator;
import com.nokia.ebts.eem.swmgmnt.swmodel.SubUnitTypeList;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWCmdResStateProcessor;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWCommandSender;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWConstants;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * <code> SWEnquiryUIController</code> is controller class for SWEnquiry
 * Package.
 * 
 */

public class SWEnquiryUIController implements SWEnquiryControllerInterface,
	ControllerInterface, TimeOutHandlerInterface,SWVersionEnquiryInformationInterface{

    /**
     * Dialog wrapper created in launchUI; it stays null until then and is set back to null by
     * disposeController.
     */
    private SWEnquiryUI mySWEnquiryUI = null;
    private SWEnquiryModel mySWEnquiryModel = null;
    private SWEnquiryModelUpdator mySWEnquiryModelUpdator = null;
    private TableModelHandler myTableModelHandler = null;
    private SWEnquiryDetailTypeListPopulator swEnquiryDetailTypeListPopulator = null;
    private SWEnquiryUIControllerBuilder myBuilder = null;
    /**
     * Routing switch for responses and timeouts: true while the dialog owns the enquiry, false
     * after getSWVersionDetails registers a headless requester. Only launchUI sets it back to
     * true.
     */
    private boolean isSWVersionUIVisible = true;
    /**
     * Scratch reference filled while the registered controllers are looped over and nulled after
     * each notification, so it never holds a consumer between calls.
     */
    private SWVersionNotificationInterface myRefSWVersionSubLevelController = null;
    /**
     * Requesters waiting for version data, keyed by ControllerId. It is created lazily on the
     * first getSWVersionDetails call and emptied after each headless response is delivered.
     */
    private Hashtable<Object, Object> myControllersList = null;
    /**
     * State handed from init to the UI listener built in launchUI; setState leaves it unchanged.
     */
    private EMState myState = null;
    /**
     * Set by init from the parameter interface; every factory lookup in the builder is keyed by
     * it, so init must run before launchUI or processResponse.
     */
    private LaunchingModeBTSType btsType = null;
    private BTSParamInfoInterface btsParamInfoInterface;

    /**
     * Repository-facing constructor; the key argument is not stored, and the default builder is
     * created here.
     */
    public SWEnquiryUIController(ControllerRepository.ControllerKey key) {
	this.myBuilder = new SWEnquiryUIControllerBuilder();
    }

    /**
     * Single place where collaborators and static utilities are obtained, so a controller built
     * with the second constructor can be given a builder subclass. Being a non-static inner class,
     * it reads the controller's current fields when its methods run.
     */
    protected class SWEnquiryUIControllerBuilder {

	public EMHelpBroker getHelpBrokerRef() throws EMException{
		EMHelpBroker broker;
	    // Each call asks the shared help singleton for its broker; nothing is cached here.
	    broker = TheHelp.getTheHelp().getHelpBroker();
	    return broker;
	}

	public ControllerInterface getController(ControllerId ctrlId)
		throws EMException {
	    ControllerInterface ctrl = ControllerRepository
		    .getController(ctrlId);
	    return ctrl;
	}
	
	public BTSModelInterface getBTSModelDispatcher() throws EMException
	{
	    // Looks up the application BTS model dispatcher in the repository and casts it to the
	    // model interface that supplies unit configuration data.
	    return (BTSModelInterface)ControllerRepository
	    .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
	}
	
	public SWEnquiryFactoryInterface getSWEnquiryFactory(LaunchingModeBTSType btsType)
	{
	    return SWEnquiryConcreteFactory.getSWEnquiryFactory(btsType);
	}
	
	public SubUnitTypeList getSubUnitTypeListObject(LaunchingModeBTSType btsType)
	{
	    // Builds the list of sub-unit types whose configuration is merged into the model for this
	    // BTS type.
	    return getSWEnquiryFactory(btsType).createSubUnitTypeList();
	}

	public SWCommandSender getSWCommandSender() {
	    // A new sender is created on every call; no sender state carries over between enquiries.
	    return new SWCommandSender();
	}

	public SWEnquiryModel getSWEnquiryModel(LaunchingModeBTSType btsType) {
	    return SWEnquiryConcreteFactory.getSWEnquiryFactory(btsType)
		    .createSWEnquiryModel();
	}

	public SWEnquiryDetailTypeListPopulator getSWEnquiryDetailTypeListPopulator(LaunchingModeBTSType btsType)
	{
	    return SWEnquiryConcreteFactory.getSWEnquiryFactory(btsType)
		.createSWEnquiryDetailTypeListPopulator();
	}

	public TableModelHandler getTableModelHandler(LaunchingModeBTSType btsType) {
	    return SWTableUIConcreteFactory.getSWTableUIFactory(btsType)
		    .createTableModelHandler();
	}

	public SWEnquiryUIListener getSWEnquiryUIListener(SWEnquiryUIController swEnquiryUIController)
	{
	    // Reads the controller's UI, model, state, table handler and updater at call time, so it
	    // must be called only after launchUI has assigned them. Called earlier, it would pass
	    // nulls to the listener.
	    return new SWEnquiryUIListener(mySWEnquiryUI, mySWEnquiryModel,
			swEnquiryUIController,
			myState, 
			myTableModelHandler, mySWEnquiryModelUpdator);
	}

	public SWEnquiryModelUpdator getSWEnquiryModelUpdator(LaunchingModeBTSType btsType)
	{
	    return SWEnquiryConcreteFactory.getSWEnquiryFactory(btsType)
		.createSWEnquiryModelUpdator();
	}

	/**
	     * This method returns a SWEnquiryUI instance.
	     * 
	     * @return returns the SWEnquiryUI instance.
	     */

	public SWEnquiryUI getSWEnquiryUI(LaunchingModeBTSType btsType)
	{
	    CellMap map = new CellMap(0, 0);
	    return SWTableUIConcreteFactory.getSWTableUIFactory(btsType).createSWEnquiryUI(map);
	}

	/**
	 * This method executes Swing RunnableTask using invokeLater.
	 * 
	 * @param aTask
	 *            the RunnableTask instance used
	 */
	public void invokeLater(Runnable aTask) {
	    SwingUtilities.invokeLater(aTask);
	}

	/**
	 * This method returns the default message corresponding to the resource
	 * bundle passed as parameter.
	 * 
	 * @param bundleKey
	 *            is the key for which the bundle has to be retreived
	 * @return returns the message corresponding to the resource bundle
	 *         passed as parameter
	 */
	public String getMessage(ResourceBundleType bundleKey) {
	    return SWUtil.getMessage(bundleKey);
	}

	/**
	 * This method shows a pop up screen when error occurs.
	 * 
	 * @param title
	 *            Message title of the pop up
	 * @param message
	 *            Message text of the pop up
	 * @param titlebar
	 *            Title of the window
	 */
	public void showErrorPopup(String title, String message, String titlebar) {
	    SWUtil.showErrorPopup(title, message, titlebar);
	}

	/**
	 * This method deletes from reference table.
	 * 
	 * @param refNumber
	 */
	public void deleteFromRefTable(short refNumber) {
	    SWUtil.deleteFromRefTable(refNumber);
	}

	public SWEnquiryErrorHandler getSWEnquiryErrorHandler() {
	    return new SWEnquiryErrorHandler();
	}

	public SWVersionNotificationInterface getSWVersionSubLevelController(
		ControllerId controllerId) {
	    // Plain table lookup; it yields null when no requester is registered under the id.
	    return (SWVersionNotificationInterface) myControllersList
		    .get(controllerId);
	}
    }

    /**
     * Constructor that accepts a supplied builder, letting every collaborator and utility call be
     * substituted.
     */
    public SWEnquiryUIController(SWEnquiryUIControllerBuilder inBuilder) {
	this.myBuilder = inBuilder;
    }

    /**
     * Validates and stores the launch parameters; both a missing parameter interface and a missing
     * BTS type raise a runtime exception, so no state is stored after a failed call. The state is
     * kept only when a type is found.
     */
    public void init(EMState state, BTSParamInfoInterface btsParamInfoInterface) {
	this.btsParamInfoInterface = btsParamInfoInterface;
	if (btsParamInfoInterface != null) {
	    btsType = btsParamInfoInterface.getLaunchingModeBTSType(); 
	    if (btsType == null) {
	        throw new EMRuntimeException("Could not find BTS Type");
	    }
	    EMLogger.logInfo("BTSType :"+btsType.getLaunchingModeBTSTypeString());
	    this.myState = state;
	} else {
	    throw new EMRuntimeException();
	}
    }

    public JComponent[] launchUI(MenuItemIdTSC param) {
	JComponent[] launchObj = null;
	// Only the software versions menu entry and the version tool entry are accepted; any other
	// item is logged and rethrown as a runtime exception wrapping an invalid-argument error.
	if (param == MenuItemIdTSC.BTSSW_SW_VERSIONS || param == MenuItemIdTSC.SW_VER_TOOL) {
		// All collaborators are replaced on each launch, so a relaunch starts from an empty model
		// rather than the previous one.
		mySWEnquiryUI = myBuilder.getSWEnquiryUI(btsType);
		mySWEnquiryModelUpdator = myBuilder
			.getSWEnquiryModelUpdator(btsType);
		myTableModelHandler = myBuilder.getTableModelHandler(btsType);
		mySWEnquiryModel = myBuilder.getSWEnquiryModel(btsType);
		swEnquiryDetailTypeListPopulator = myBuilder.getSWEnquiryDetailTypeListPopulator(btsType);
		// The table starts on the running-package view before the combo box is filled, so
		// updateFRMDetail later has a model to update.
		myTableModelHandler
			.createTableModel(DetailTypeTSC.BTS_RUNNING);
		myTableModelHandler.setTableModelToUI(mySWEnquiryUI);
		swEnquiryDetailTypeListPopulator.populatComboBox(mySWEnquiryUI);
		mySWEnquiryUI.initialize();

		// The listener is built only after all the fields above are set, because the builder
		// copies them at this moment.
		SWEnquiryUIListener swEnquiryUIListener = myBuilder
			.getSWEnquiryUIListener(this);
		swEnquiryUIListener.registerUIComponents();

		mySWEnquiryUI.getMyJSWVersionDlg().addWindowListener(
			swEnquiryUIListener);
		// The busy cursor stays on until processResponse or handleTimeOut removes it.
		mySWEnquiryUI.setBusyCursor();
		// The command goes out before the sub-unit data is merged. The reply data itself is
		// applied later, in processResponse.
		sendSWVersionCommandToSender();
		processRadioModuleList(mySWEnquiryModel, mySWEnquiryModelUpdator);
		updateFRMDetail();
		// The UI object is queued as a Runnable on the Swing event thread, so the dialog is shown
		// after this method has returned.
		myBuilder.invokeLater(mySWEnquiryUI);
	    // Reset so that responses after a headless request go back to updating the dialog.
	    isSWVersionUIVisible = true;
	} else {
	    Exception e = new EMException(EMErrorCodes.INVALID_ARGUMENT);
	    EMLogger.logError("Unexpected Parameter passed " + param.getMenuItemString());
	    throw new EMRuntimeException(e, "Unexpected Parameter passed " + param.getMenuItemString());
	}
	    // The launch result is always null; the dialog is shown through the queued task, not
	    // through the returned components.
	    return launchObj;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		JComponent[] launchObj = null;
		return launchObj;
	}

	/**
	 * Gets the sub-unit types for the current BTS type and asks the model dispatcher for each
	 * type's configuration objects. It concatenates them in list order into one list and hands
	 * that list to the given updater for the given model. Taking the model as a parameter lets the
	 * headless path fill a fresh model.
	 */
	public void processRadioModuleList(SWEnquiryModel mySWEnquiryModel,
		SWEnquiryModelUpdator mySWEnquiryModelUpdator) {

	    ArrayList<UnitTypeTSC> subUnitTypeList = myBuilder
		    .getSubUnitTypeListObject(btsType).getSubUnitTypeList();

	    BTSModelInterface btsModelInterface = null;

	    try 
	    {
			btsModelInterface = myBuilder.getBTSModelDispatcher();
			// A null type list is only logged, so the model keeps whatever sub-unit data it
			// already had.
			if (subUnitTypeList != null)
			{
		    	int size = subUnitTypeList.size();
		    	ArrayList<BTSObject> detailedSubUnitList = new ArrayList<BTSObject>();
		    	for (int i = 0; i < size; i++) 
		    	{	
		    		detailedSubUnitList.addAll(getSubUnitDetailsList(i, subUnitTypeList,
					btsModelInterface));
		    	}
		    	updateSubUnitSWVersionDetails(detailedSubUnitList, mySWEnquiryModel, mySWEnquiryModelUpdator);
		    
			}
			else
			{
				EMLogger.logError("Empty subUnitTypeList");
			}
	    }
	    catch(EMException e)
	    {
	    	EMLogger.logError("Could not find the BTS Model Dispatcher object", e);
	    }
	    
	}

	 @Override
	 public synchronized void handleTimeOut(TimeOutData tData) {
		 
		 short refNumber = tData.getRefNumber();

		 // The reference entry is removed first, on both branches, so the timed-out request is
		 // dropped from the table.
		 SWUtil.deleteFromRefTable(refNumber);
		 // While the dialog is open, the user sees a popup with localized titles and the busy
		 // cursor is cleared. Registered requesters are not touched.
		 if (isSWVersionUIVisible) {
			 String popUpMessage = tData.getTimeOutMessage();
			 EMLogger.logInfo("SW Version Enquiry request is timed out.");
			 myBuilder
			 .showErrorPopup(myBuilder.getMessage(ResourceBundleType.POP_TITLE_FOR_START_DL_REQ_TIMEOUT), popUpMessage,
						myBuilder.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_SW_VER_CMD_TIMEOUT));
			 mySWEnquiryUI.removeBusyCursor();
		 } else {
			 // Headless path: only the site information report requester is told of the timeout
			 // and unregistered. Removal goes through the iterator so the loop stays valid, while
			 // other registrations stay and are only logged.
			 Set<Object> keySetControllers = myControllersList.keySet();
			 Iterator<Object> iteratorControllers = keySetControllers.iterator();
			 while (iteratorControllers.hasNext()) {
				 ControllerId controllerId = (ControllerId) iteratorControllers.next();
				 if (controllerId == ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID) {
					 myRefSWVersionSubLevelController = (SWVersionNotificationInterface) myControllersList.get(controllerId);
					 myRefSWVersionSubLevelController.processSWVersionsTimeoutResponse();
					 myRefSWVersionSubLevelController = null;
					 iteratorControllers.remove();
				 } else { 
					 EMLogger.logInfo("SWVersion Response is mot meant for" + "the Controller Id: " 
							 + controllerId.getControllerString()); 
				 }
			 }
		 }
	 }

	/**
	 * Registers the caller under its id, replacing any earlier entry with the same id. It switches
	 * routing to the headless path and sends a new enquiry command. The result reaches the caller
	 * through processSWVersionsResponse or processSWVersionsTimeoutResponse.
	 */
	public void getSWVersionDetails(SWVersionNotificationInterface refSWVersionSubLevelController,ControllerId controllerId) {
		if (null == myControllersList) {
			myControllersList = new Hashtable<Object, Object>();
		}
		myControllersList.put(controllerId, refSWVersionSubLevelController);
		 this.isSWVersionUIVisible = false;
		 sendSWVersionCommandToSender();
	}

	/**
	 * Refreshes the table for the view chosen in the combo box, then adjusts the optional fourth
	 * combo entry for FRM versions from the model's FRM master flags. After that it runs the error
	 * handler and enables the update button.
	 */
	private void updateFRMDetail() {
	    // The detail type comes from the selected item's text, so the combo box must have a
	    // selection at this point.
	    DetailTypeTSC detailTypeTSC = DetailTypeTSC.getTSC(mySWEnquiryUI.getComboBox().getSelectedItem()
		    .toString());
	    // The model is validated before the table reads it, so the table is built from validated
	    // data.
	    mySWEnquiryModel.validate();
	    myTableModelHandler.updateTableModel(mySWEnquiryModel, detailTypeTSC,
		    mySWEnquiryUI);
	    myTableModelHandler.setTableModelToUI(mySWEnquiryUI);
	    
	    // Only the ME model carries FRM master data; other model types skip the combo adjustment
	    // entirely.
	    if (mySWEnquiryModel instanceof MESWEnquiryModel) {
		if (((MESWEnquiryModel) mySWEnquiryModel)
			.isFrmDetected2GSWMaster()
			|| ((MESWEnquiryModel) mySWEnquiryModel)
				.isFrmDetected3GSWMaster()
			|| ((MESWEnquiryModel) mySWEnquiryModel)
				.isFrmDetectedLTESWMaster()) {

		    // getItemAt returns null for an index past the end. Example: with three entries
		    // (indexes 0 to 2), the FRM versions entry is appended as index 3. If the entry
		    // already exists and is selected, the FRM column width is adjusted on the event thread
		    // instead.
		    if (mySWEnquiryUI.getComboBox().getItemAt(3) == null) {
			mySWEnquiryUI
				.getComboBox()
				.addItem(
					SWUtil
						.getMessage(ResourceBundleType.SW_VERSION_COMBO_FRM_SW_VERSIONS));
		    } else if (DetailTypeTSC.FRM_SW_VERSION == detailTypeTSC) {
			
                  try
                  {
                      // Blocks until the column width change has run on the Swing thread; any
                      // failure is logged and the refresh continues.
                      SwingUtilities.invokeAndWait
                      (new Runnable()
                      {
                          public void run()
                          {
                        	  mySWEnquiryUI.setFRMDetailMinWidthColmn();
                          }
                      });
                  }
                  catch(Exception e)
                  {
                      EMLogger.logError(e.getStackTrace().toString(), e);
                  }
			    
			} else {
			    EMLogger.logInfo("Item at third position in "
				    + "combo box is not null");
			}
		} else {
		    // When no 2G, 3G or LTE FRM master is detected, a fourth entry left from an earlier
		    // response is removed, so the FRM view is offered only while masters exist.
		    if (mySWEnquiryUI.getComboBox().getItemCount() > 3) {
			mySWEnquiryUI.getComboBox().removeItemAt(3);
		    }
		}
	    }
	    // A new error handler is made for each refresh and checks the model against the UI before
	    // the update button is re-enabled.
	    SWEnquiryErrorHandler swEnquiryErrorHandler = myBuilder
		    .getSWEnquiryErrorHandler();
	    swEnquiryErrorHandler.handleError(mySWEnquiryUI, mySWEnquiryModel);
	    mySWEnquiryUI.getUpdateSWButton().setEnabled(true);
	}

	/**
	 * In the visible case, the response goes into the dialog's model, the table is refreshed and
	 * the cursor cleared. Otherwise a fresh model is filled from the response, merged with
	 * sub-unit data and sent to all registered requesters, and the dialog's model is left
	 * untouched.
	 */
	public void processResponse(SWEnquiryResponse swEnquiryResponse)
		throws EMException
	{
	    if (isSWVersionUIVisible) {
		mySWEnquiryModelUpdator.updateModel(swEnquiryResponse,
			mySWEnquiryModel);
		updateFRMDetail();
		mySWEnquiryUI.removeBusyCursor();
	    } else {
		SWEnquiryModel enquiryModel = myBuilder.getSWEnquiryModel(btsType);
		SWEnquiryModelUpdator swEnquiryModelUpdator = myBuilder.getSWEnquiryModelUpdator(btsType);
		SWEnquiryModelUpdator modelUpdator = myBuilder.getSWEnquiryModelUpdator(btsType);
		modelUpdator.updateModel(swEnquiryResponse, enquiryModel);
		processRadioModuleList(enquiryModel, swEnquiryModelUpdator);
		sendSWVersionPackageDetail(enquiryModel);
	    }
	}

	public void doSave(String fileName) {
	}

	private void sendSWVersionPackageDetail(SWEnquiryModel enquiryModel) throws EMException
	{
	    // Fails fast with a null-parameter error before any summary is built or any requester is
	    // notified.
	    if (enquiryModel == null) {
	    	EMLogger.logWarning("SWEnquiryModel instance passed "
	    			+ "was found null.");
	    	throw new EMException(
	    			EMErrorCodes.NULL_PARAM_ERROR_CODE,
	    			"SWEnquiryModel instance passed was found null.");
	        }

	    BTSSoftwareInfo myBTSSoftwareInfo = new BTSSoftwareInfo();

	    // Each summary map has one row keyed by the BTS constant. For an ME model, three FRM
	    // master rows are added, so a map then holds four entries.
	    HashMap<String, String> runningPkgSummary = new HashMap<String, String>();
	    runningPkgSummary.put(SWConstants.BTS,
		    enquiryModel.getRunningPkgVersion());

	    HashMap<String, String> activePkgSummary = new HashMap<String, String>();
	    activePkgSummary.put(SWConstants.BTS,
		    enquiryModel.getActivePkgVersion());

	    HashMap<String, String> standbyPkgSummary = new HashMap<String, String>();
	    standbyPkgSummary.put(SWConstants.BTS,
		    enquiryModel.getStandbyPkgVersion());

	    if (enquiryModel instanceof MESWEnquiryModel) {
		    MESWEnquiryModel myMESWEnquiryModel = (MESWEnquiryModel) enquiryModel;
		    // Running FRM versions go through the consistency checks below, so a mixed set of
		    // master units shows an invalid marker instead of a single version.
		    runningPkgSummary.put(SWConstants.FRM_SW_MASTER_2G,
			    getRunningVersion2GSWMasterForSIR((MESWEnquiryModel)enquiryModel));
		    runningPkgSummary.put(SWConstants.FRM_SW_MASTER_3G,
				    getRunningVersion3GSWMasterForSIR((MESWEnquiryModel)enquiryModel));
		    runningPkgSummary.put(SWConstants.FRM_SW_MASTER_LTE,
				    getRunningVersionLTESWMasterForSIR((MESWEnquiryModel)enquiryModel));

		    // Active package versions are not reported for FRM masters, so these rows are always
		    // set to the NA constant.
		    activePkgSummary.put(SWConstants.FRM_SW_MASTER_2G, SWConstants.NA); 
		    activePkgSummary.put(SWConstants.FRM_SW_MASTER_3G, SWConstants.NA); 
		    activePkgSummary.put(SWConstants.FRM_SW_MASTER_LTE, SWConstants.NA);

		    standbyPkgSummary.put(SWConstants.FRM_SW_MASTER_2G,
		    	myMESWEnquiryModel.getStandbyVersion2GSWMaster());
		    standbyPkgSummary.put(SWConstants.FRM_SW_MASTER_3G,
			    myMESWEnquiryModel.getStandbyVersion3GSWMaster());
		    standbyPkgSummary.put(SWConstants.FRM_SW_MASTER_LTE,
			    myMESWEnquiryModel.getStandbyVersionLTESWMaster());
	    }

	    // Outer keys are localized package labels, so requesters look up rows by the same resource
	    // text that SWUtil returns.
	    HashMap<String, HashMap<String, String>> versionSummaryInfo = new HashMap<String, HashMap<String, String>>();
	    versionSummaryInfo.put(SWUtil
		    .getMessage(ResourceBundleType.RUNNING_PACKAGE_TXT),
		    runningPkgSummary);
	    versionSummaryInfo.put(SWUtil
		    .getMessage(ResourceBundleType.ACTIVE_PACKAGE_TXT),
		    activePkgSummary);
	    versionSummaryInfo.put(SWUtil
		    .getMessage(ResourceBundleType.STANDBY_PACKAGE_TXT),
		    standbyPkgSummary);

	    Hashtable<String,String> runningPkgDetails = new Hashtable<String, String>();
	    // The model's own package tables replace the empty ones created just above, so the details
	    // passed on are the model's tables.
	    runningPkgDetails = enquiryModel.getRunningPackage();

	    Hashtable<String,String> activePkgDetails = new Hashtable<String, String>();
	    activePkgDetails= enquiryModel.getActivePackage();

	    Hashtable<String,String>  standbyPkgDetails = new Hashtable<String, String>();
	    standbyPkgDetails = enquiryModel.getStandbyPackage();

	    HashMap<String, Hashtable<String, String>> packageDetailInfo = new HashMap<String, Hashtable<String, String>>();
	    packageDetailInfo.put(SWUtil
		    .getMessage(ResourceBundleType.RUNNING_PACKAGE_TXT),
		    runningPkgDetails);
	    packageDetailInfo.put(SWUtil
		    .getMessage(ResourceBundleType.ACTIVE_PACKAGE_TXT),
		    activePkgDetails);
	    packageDetailInfo.put(SWUtil
		    .getMessage(ResourceBundleType.STANDBY_PACKAGE_TXT),
		    standbyPkgDetails);

	    myBTSSoftwareInfo.setSoftwareVersionSummary(versionSummaryInfo);
	    myBTSSoftwareInfo.setSoftwarePackageInfo(packageDetailInfo);

	    // Every registered requester gets the same info object and model, and the table is then
	    // cleared, so a requester must register again for the next enquiry.
	    Set keySetControllers = myControllersList.keySet();
	    Iterator iteratorControllers = keySetControllers.iterator();
	    while (iteratorControllers.hasNext()) {
	    ControllerId controllerId = (ControllerId) iteratorControllers.next();
	    myRefSWVersionSubLevelController = myBuilder.getSWVersionSubLevelController(controllerId);
	    myRefSWVersionSubLevelController.processSWVersionsResponse(myBTSSoftwareInfo,enquiryModel);
	    myRefSWVersionSubLevelController = null;
	    }
	    myControllersList.clear();
	}
	
	/**
	 * Takes the first 2G master's running version as the reference. Any later entry with a
	 * different version, other than one reading Unknown in any case, returns the localized FRM
	 * invalid text. Example: A, Unknown, A passes and returns the model's 2G version; A, B returns
	 * the invalid text. An empty or null list also returns the model's version.
	 */
	private String getRunningVersion2GSWMasterForSIR(
			MESWEnquiryModel myMESWEnquiryModel) {
		    
		ArrayList<BTSObject> frm2gswMasterList = myMESWEnquiryModel.getFRM2GSWMasterList(); 
		
	    String runningSWVersionStr = "";
	    UnitTypeTSC unitType;
	    
	   if(null != frm2gswMasterList && !frm2gswMasterList.isEmpty())
	   {	    
		    BTSObject btsObject = frm2gswMasterList.get(0);
		    unitType = btsObject.getUnitType();
		    
		    // Only FRM and RRH units have their version read; for any other unit type the
		    // reference stays an empty string.
		    if(unitType == UnitTypeTSC.FRM)
		    {
		    	runningSWVersionStr = ((FRM) btsObject)
							.getRunningSWVersionStr();
		    }
		    else if(unitType == UnitTypeTSC.RRH)
		    {
		    	runningSWVersionStr = ((RRH) btsObject)
				.getRunningSWVersionStr();
		    }
		    
		    for(int i = 1; i < frm2gswMasterList.size(); i++)
		    {      
		    	BTSObject btsObjectTemp = frm2gswMasterList.get(i);
		    	unitType = btsObjectTemp.getUnitType();
		    	String runningSWVersionStrTemp ="";
		    	if (unitType == UnitTypeTSC.FRM && null != btsObjectTemp)
		    	{
		    		runningSWVersionStrTemp = ((FRM) btsObjectTemp).getRunningSWVersionStr();
		    	}
		    	else if(unitType == UnitTypeTSC.RRH && null != btsObjectTemp)
		    	{
		    		runningSWVersionStrTemp = ((RRH) btsObjectTemp).getRunningSWVersionStr();
		    	}
		    	if(!runningSWVersionStrTemp.equalsIgnoreCase("Unknown")&&
		    			!runningSWVersionStr.equalsIgnoreCase(runningSWVersionStrTemp))
		    	{
		    		return SWUtil.getMessage(ResourceBundleType.FRM_SW_INVALID);	    		
		    	}
		    }    						
	    }
	    return myMESWEnquiryModel.getRunningVersion2GSWMaster();
	}
	
	/**
	 * Same check as for 2G, except that no Unknown entry is exempt. Example: A, Unknown returns
	 * the localized invalid text, while A, A returns the model's 3G version.
	 */
	private String getRunningVersion3GSWMasterForSIR(
			MESWEnquiryModel myMESWEnquiryModel) {
		    
		ArrayList<BTSObject> frm3gswMasterList = myMESWEnquiryModel.getFRM3GSWMasterList(); 
		
	    String runningSWVersionStr = "";
	    UnitTypeTSC unitType;
	    
	   if(null != frm3gswMasterList && !frm3gswMasterList.isEmpty())
	   {	    
		    BTSObject btsObject = frm3gswMasterList.get(0);
		    unitType = btsObject.getUnitType();
		    
		    if(unitType == UnitTypeTSC.FRM)
		    {
		    	runningSWVersionStr = ((FRM) btsObject)
							.getRunningSWVersionStr();
		    }
		    else if(unitType == UnitTypeTSC.RRH)
		    {
		    	runningSWVersionStr = ((RRH) btsObject)
				.getRunningSWVersionStr();
		    }
		    
		    for(int i = 1; i < frm3gswMasterList.size(); i++)
		    {      
		    	BTSObject btsObjectTemp = frm3gswMasterList.get(i);
		    	unitType = btsObjectTemp.getUnitType();
		    	String runningSWVersionStrTemp ="";
		    	if (unitType == UnitTypeTSC.FRM)
		    	{
		    		runningSWVersionStrTemp = ((FRM) btsObjectTemp).getRunningSWVersionStr();
		    	}
		    	else if(unitType == UnitTypeTSC.RRH)
		    	{
		    		runningSWVersionStrTemp = ((RRH) btsObjectTemp).getRunningSWVersionStr();
		    	}
		    	if(!runningSWVersionStr.equalsIgnoreCase(runningSWVersionStrTemp))
		    	{
		    		return SWUtil.getMessage(ResourceBundleType.FRM_SW_INVALID);	    		
		    	}
		    }    						
	    }
	    return myMESWEnquiryModel.getRunningVersion3GSWMaster();
	}
	
	/**
	 * Same comparison for LTE masters with no Unknown exemption: any entry whose version differs
	 * from the first entry's version makes the result the localized invalid text.
	 */
	private String getRunningVersionLTESWMasterForSIR(
			MESWEnquiryModel myMESWEnquiryModel) {
		    
		ArrayList<BTSObject> frmLTEswMasterList = myMESWEnquiryModel.getFRMLTESWMasterList(); 
		
	    String runningSWVersionStr = "";
	    UnitTypeTSC unitType;
	   
	   if(null != frmLTEswMasterList && !frmLTEswMasterList.isEmpty())
	   {	    
		    BTSObject btsObject = frmLTEswMasterList.get(0);
		    unitType = btsObject.getUnitType();
		    
		    if(unitType == UnitTypeTSC.FRM)
		    {
		    	runningSWVersionStr = ((FRM) btsObject)
							.getRunningSWVersionStr();
		    }
		    else if(unitType == UnitTypeTSC.RRH)
		    {
		    	runningSWVersionStr = ((RRH) btsObject)
				.getRunningSWVersionStr();
		    }
		    
		    for(int i = 1; i < frmLTEswMasterList.size(); i++)
		    {      
		    	BTSObject btsObjectTemp = frmLTEswMasterList.get(i);
		    	unitType = btsObjectTemp.getUnitType();
		    	String runningSWVersionStrTemp ="";
		    	if (unitType == UnitTypeTSC.FRM)
		    	{
		    		runningSWVersionStrTemp = ((FRM) btsObjectTemp).getRunningSWVersionStr();
		    	}
		    	else if(unitType == UnitTypeTSC.RRH)
		    	{
		    		runningSWVersionStrTemp = ((RRH) btsObjectTemp).getRunningSWVersionStr();
		    	}
		    	if(!runningSWVersionStr.equalsIgnoreCase(runningSWVersionStrTemp))
		    	{
		    		return SWUtil.getMessage(ResourceBundleType.FRM_SW_INVALID);	    		
		    	}
		    }    						
	    }
	    return myMESWEnquiryModel.getRunningVersionLTESWMaster();
	}

	public void suspendController() {
	}

	public ControllerId getControllerID() {
	    return ControllerId.SW_VERSION_ENQUIRY_CONTROLLER_ID;
	}

	/**
	 * Closes the dialog if one was launched and drops the model collaborators. It cancels timers
	 * registered for this controller and deregisters it from the repository, and it returns
	 * success on every path.
	 */
	public EMGeneralConstants disposeController() {
	    if (mySWEnquiryUI != null) {
		mySWEnquiryUI.getMyJSWVersionDlg().dispose();
		mySWEnquiryUI = null;
	    } else {
		EMLogger.logInfo("Nothing to do in else part of disposeController");
	    }
	    mySWEnquiryModel = null;
	    mySWEnquiryModelUpdator = null;
	    myTableModelHandler = null;
	    swEnquiryDetailTypeListPopulator = null;
	    EMTimer.cancelAllTimers(this);
	    ControllerRepository
		    .deregister(ControllerId.SW_VERSION_ENQUIRY_CONTROLLER_ID);
	    return EMGeneralConstants.SUCCESS;
	}

	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {

		// This controller accepts any state change; it always answers DO_NOT_CARE.
		return EMStateTransition.DO_NOT_CARE;
	}

	public void setState(EMState state) {

	}

	public boolean isBlockingAllowed() {

		// Always reports that blocking is not allowed.
		return false;
	}

	public void showF1Help() {
		help();

	}

	/**
	 * Uses a new sender for each call. The last-sent command code is recorded only after a
	 * successful send, while a failure is logged and recorded as an info event without being
	 * rethrown, so callers continue as if sent.
	 */
	public void sendSWVersionCommandToSender() {
	    SWCommandSender cmdSender = myBuilder.getSWCommandSender();
	    try 
	    {
		cmdSender.sendSWVersionCommand();
		// command code of the SW version enquiry request
		SWCmdResStateProcessor
			.setLastSentCmd(17);

	    } catch (EMException eme) {
		EMLogger.logError("failed to send SW VERSION "
			+ "ENQUIRY CMD", eme);
		SWUtil.logEvent(EventType.EVENT_TYPE_INFO, SWUtil
			.getMessage(ResourceBundleType.EVENT_MSG_SEND_FAILED_SW_ENQUIRY_COMMAND));
	    }
	}

	/**
	 * Makes the version dialog the help activation window before opening the versions topic, so it
	 * needs the dialog created by launchUI. Help errors are logged only.
	 */
	private void help() {

	    try {

		myBuilder.getHelpBrokerRef().setActivationWindow(
			mySWEnquiryUI.getMyJSWVersionDlg());

		TheHelp.getTheHelp().invokeHelp(
			EMHelpConstants.HELP_SW_VERSIONS_UI);

	    } catch (EMException ex) {

		EMLogger.logError(
			"help::Exception in help" + ex.getMessage(), ex);

	    }
	}

	@Override
	public void removeControllerRef(SWVersionNotificationInterface refSWVersionSubLevelController) {	
	    
	    Set<Object> keySetControllers = myControllersList.keySet();
	    Iterator<Object> iteratorControllers = keySetControllers.iterator();
	    while (iteratorControllers.hasNext()) {
	    	ControllerId controllerId = (ControllerId) iteratorControllers.next();
	    	if (controllerId == ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID) {
	    		myRefSWVersionSubLevelController = (SWVersionNotificationInterface) myControllersList.get(controllerId);
	    		myRefSWVersionSubLevelController = null;
	    		iteratorControllers.remove();
	    } else 
	    { EMLogger.logInfo("SWVersion Response is mot meant for" + "the Controller Id: " 
	    		+ controllerId.getControllerString()); 
	    }
	}
	}
	
	/**
	 * Delegates to the supplied updater so that the same merge serves both the dialog's model and
	 * the fresh headless model.
	 */
	private void updateSubUnitSWVersionDetails(
			ArrayList<BTSObject> detailedSubUnitList,
			SWEnquiryModel enquiryModel,
			SWEnquiryModelUpdator mySWEnquiryModelUpdator) 
	{
		mySWEnquiryModelUpdator.updateSubUnitDetails(detailedSubUnitList, enquiryModel);
	}
	
	private ArrayList<BTSObject> getSubUnitDetailsList(int position, 
			ArrayList<UnitTypeTSC> subUnitTypeList,	BTSModelInterface btsModelInterface)
	{
		// Runs one configuration query for the sub-unit type at the given position;
		// processRadioModuleList calls it once for each position in order.
		return btsModelInterface.getUnitConfigurationData(subUnitTypeList.get(position));
	}

	public BTSParamInfoInterface getBTSParamInfoInterface() {
		return btsParamInfoInterface;
	}
}
