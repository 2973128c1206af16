/*
 * Drives the CMP certificate screen of the commissioning wizard, with a CMPModel as the store for
 * its data and an enabled or disabled view chosen from the model's CMP state. launchWizardUI loads
 * the SCF data into the model. It rebuilds and rewires the view only when none exists or the state
 * has flipped. It then sends one Q1 fetch for certificate config states and blocks until update or
 * handleCommandFailed marks them received. Browse actions and focus listeners feed edits back
 * through fireStateChange, which updates the model and enables or disables the wizard's Next
 * button. The transmission controller looked up in sendCommands is used later by both reply
 * handlers, so those handlers depend on a launch having run first.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.controller;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.service.CMPModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPField;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPValidator;
import com.nokia.ebts.eem.transmissionnew.cmp.view.CMPSCFCommissioningDisabledView;
import com.nokia.ebts.eem.transmissionnew.cmp.view.CMPSCFCommissioningEnabledView;
import com.nokia.ebts.eem.transmissionnew.cmp.view.CMPSCFCommissioningView;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * This class CMPSCFCommissioningUIController implements the WizardUIControllerInterface and
 * ControllerInterfaceEx so that this class can act as a CMP handler
 */
public class CMPSCFCommissioningUIController implements WizardUIControllerInterface, ControllerInterfaceEx
{

    /**
     * Set by setConnectionState and setState; pushed into the view on every launch, including when
     * the view is reused.
     */
    private EMState  myEMState;
    private WizardModeType myWizMode = null;
    /**
     * Stored at launch; setNextState and updateErrorNotification do nothing while this is still
     * null.
     */
    private WizardControllerInterface myWizardref;

    /**
     * Holds either the enabled or the disabled view; doClose clears it, so the next launch builds
     * a new one.
     */
    private CMPSCFCommissioningView activeView;
    /**
     * cmpState is the state read at the latest launch, and lastCmpState is the state the current
     * view was built for; a mismatch forces a rebuild.
     */
    boolean cmpState = false;
	boolean lastCmpState = false;
    /**
     * Created once in the constructor and shared by every view this controller builds.
     */
    CMPModel model;
    AbstractAction myPskBrowseBtnAction;
    AbstractAction myBTSCftBrowseBtnAction;
    AbstractAction myBTSPvtKeyBrowseBtnAction;
    AbstractAction myOldNewBrowseBtnAction;
    AbstractAction myNewNewBrowseBtnAction;

    /**
     * Looked up in sendCommands; update and handleCommandFailed call removeProgressIndication on
     * it, so they need sendCommands to have run first.
     */
    private TransmissionBaseController myTrsMainController = null;
	/** Variable to store the Reference of Transmission UIController */
    private TransmissionMainUIController transmissonMainController = null;
    /** Transmission Send Response Processor **/
    private TRSSendResponseProcessor transmissionSendResponseProcessor = null;

    public CMPSCFCommissioningUIController()
    {
    	model = getModel();
    
    }

    @Override
    public PopupContext getPopupContext()
    {
        PopupContext popupContext = new PopupContext();
        popupContext.setPopupAllowed(true);
        // A new context is built on each call, always allowing popups with the SCF_NOT_SENT screen
        // context.
        popupContext.setMySCreenContextType(ScreenContextType.SCF_NOT_SENT);
        return popupContext;
    }

    @Override
    public WizardModeType getSelectedMode()
    {
        return myWizMode;
    }

    @Override
    public int getSelectedOption()
    {
        return 1;
    }

    @Override
    public void init( BTSParamInfoInterface btsParamInfoInterface, SCFDataModel scfDataModel )
    {
    	// Registering under the CMP controller id lets ControllerRepository lookups find this
    	// instance; the context is written to a static field that other code shares.
    	ControllerRepository.register( getControllerID(), this );
        TransmissionUtilities.myContext = ContextType.LAUNCHED_IN_COMMISSIONING;
    }

    @Override
    public boolean isDataValid( ScreenNameType screenType, WizardModeType wizardMode )
    {
        // The screen and mode are ignored; validity comes from the model alone.
        return model.isDataValid();
    }

    @Override
    public JComponent launchWizardUI( ScreenNameType screenName, SCFDataModel scfDataModel, WizardControllerInterface wizardController,
                                      BTSStateType btsState, WizardModeType wizardMode, LaunchContext launchedFromContext) throws EMException
    {
       // The wizard reference is stored before the null check, so even a call that throws replaces
       // it.
       myWizardref = wizardController;

        // A null SCF model is logged and rejected with NULL_PARAM_ERROR_CODE before the model is
        // touched.
        if(null == scfDataModel)
        {
    		EMLogger.logError("Null parameter passed." );
    		throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
    	} 
   
        model.update(scfDataModel);
        // Only State.ENABLED counts as enabled; any other state selects the disabled view.
        if(model.get().getCmpState() == State.ENABLED) {
        	cmpState = true;
        } else {
        	cmpState = false;
        }
    	// Example: three launches read ENABLED, ENABLED, DISABLED. The first builds an enabled
    	// view because activeView is null, the second reuses it, and the third builds a disabled
    	// view because the state flipped.
    	if (activeView == null || cmpState != lastCmpState) {
    		if(cmpState) {
    			activeView = new CMPSCFCommissioningEnabledView();
    		} else {
    			activeView = new CMPSCFCommissioningDisabledView();
    		}
       
            lastCmpState = cmpState;
            // The view is registered with the model and initialized before its buttons get actions
            // and its fields get listeners, and both of those steps branch on the same cmpState.
            model.register(activeView);
            activeView.initialize();
            initializeUIFieldActions();
            setListeners();
        }
    	
        activeView.setCurrentEMState(myEMState);
        activeView.setCurrentModel(model);
		
       	// Blocks until the fetched certificate config states arrive, or the fetch fails, so the
       	// refresh below shows them.
       	sendCertificateConfigStateCommands();	
        activeView.refresh();
        
        // Next follows model validity first; the call below can then only force it to disabled.
        setNextState();
        // When the view reports the IPSec CMP data invalid, Next is disabled even if the model
        // data is valid.
        updateErrorNotification(activeView.isIPSecCMPValid());
 
        return activeView;
    }

    @Override
    public void setConnectionState( EMState state )
    {
        myEMState = state;
        // The state is also pushed to CMPValidator through a static setter, so every validator
        // sees the same connection state.
        CMPValidator.setCurrentEMState(myEMState);
    }

    @Override
    public void suspendUIController()
    {
        // Closing only queues the view release on the event dispatch thread.
        doClose();
    }

    @Override
    public void updateDataModel( SCFDataModel scfModelforUpdation ) throws EMException
    {
        // Copies the model's current values into the given SCF data model.
        model.getUpdatedSCF(scfModelforUpdation);     
    }

    @Override
    public void updateLocalDataModel( SCFDataModel mySCFDataModel )
    {
        EMLogger.logInfo("Unimplemented method called");
    }

    private void throwReadMediationException() throws SCFMediationException
    {
        throw new SCFMediationException("Cannot read Management Plane MOfrom SCF");
    }

////////// Control on Controller management Interface //////
	@Override
	public EMGeneralConstants disposeController() {
		// Always reports SUCCESS; the view is released asynchronously afterwards.
		doClose();
		return EMGeneralConstants.SUCCESS;
	}

	@Override
	public ControllerId getControllerID() {
		return ControllerId.CMP_SCF_COMMISSIONING_CONTROLLER_ID;
	}

	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		EMLogger.logInfo("Unimplemented method called");
	}

	@Override
	public boolean isBlockingAllowed() {
		return false;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		// This controller never vetoes a state transition.
		return EMStateTransition.ALLOWED;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		EMLogger.logInfo("Unimplemented method called");
		return null;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		EMLogger.logInfo("Unimplemented method called");
		return null;
	}

	@Override
	public void setState(EMState state) {
        myEMState = state;
	}

	@Override
	public void showF1Help() {
		EMLogger.logInfo("Unimplemented method called");
	}
	
	@Override
	public void suspendController() {
		doClose();
	}

	/**
	 * @description	 Looks up the wizard UI controller registered for the given id.
	 *
	 * @return the registered wizard UI controller
	 */

	public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException {
		// Returns whatever the wizard repository holds for the id, with no type check or null
		// check here.
		EMLogger.logMethodEntry();
        WizardUIControllerInterface wizardCtrl = null;	
		wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
		EMLogger.logMethodExit();
		return wizardCtrl;
	}
	@Override
	public void applyAll() {
		   EMLogger.logInfo("Unimplemented method called");
			
		
	}

	@Override
	public void applyAllOperationComplete() {
		   EMLogger.logInfo("Unimplemented method called");
	}

	@Override
	public Q1ResponseHandler getResponseHandler() {
		// Q1 replies are handled by the model's handler, not by this controller.
		return model.getResponseHandler();
	}

	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData) {
		   EMLogger.logInfo("Unimplemented method called");
		return true;
	}

	@Override
	public void handleCommandFailed(Q1Operation myQ1Operation, String command) {
		   model.setCmpConfigStateUpdated(true);//So that waiting for updating state will terminate
		   // This needs the controller looked up in sendCommands; the user then gets an error
		   // event and a popup.
		   myTrsMainController.removeProgressIndication();
            String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
            // The popup text is the failed command followed by the generic failure description.
            String message = command + " " + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
			final String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CERTIFICATE_MGMT_TITLE);

			// The event log line wraps the alert title and the command in two localized fragments.
			final String eventString =	TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1) + " "
					+ alertTitle + " " + TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + " " +  command;	

            TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);

            // A popup that fails to show is only logged, so the failure handling still completes.
            try {
					Popup.errorDialog(alertTitle, message, dialogTitle);
			   } catch (EMException ex) {
                	EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
            } 
	}

	@Override
	public boolean isDataUpdated() {
		return model.isDataUpdated();
	}

	@Override
	public boolean isDataValid() {
		return model.isDataValid();
	}

	@Override
	public void refresh() {
		EMLogger.logInfo("Unimplemented method called");
	}

	@Override
	public void setTransMainCommWizardController(
			TransmissionMainCommWizardUIController transMainCommWizardController) {
		
	}

	@Override
	public void setTransmissionController(
			TransmissionMainUIController transmissonMainController) {
			this.transmissonMainController = transmissonMainController;
			
	}

	/**
	 * @description	 This API set Transmission Send Response Processor through setter
	 *
	 * @param response: the Transmission Send Response Processor to use
	 */
	@Override
	public void setTransmissionSendResponseProcessor(TRSSendResponseProcessor response) {
		transmissionSendResponseProcessor = response;
		
	}

	@Override
	public void update(TransmissionFetchDataModel fetchedData) {
		
		// Only non-null fetched data updates the certificate states and sets the flag that ends
		// the wait in launchWizardUI.
		if(fetchedData != null) {
			model.updateCertificateConfigStates(fetchedData);
			model.setCmpConfigStateUpdated(true);
		}
        // The progress indicator is removed whether or not data arrived.
        myTrsMainController.removeProgressIndication();
		
	}

	@Override
	public void update(SCFDataModel scfData) {
		//nothing required.
	}

	@Override
	public void update() {
		   EMLogger.logInfo("Unimplemented method called");
		
	}
	/**
	 * The send must come before the wait, because the wait ends only when a reply or a failure
	 * sets the model flag.
	 */
	private void sendCertificateConfigStateCommands() {
    	sendCommands();
    	waitTillCertificateConfigStatusReceived();
	}
	
	private void sendCommands(){
		
		try {
			// The flag is cleared before the request goes out, so the wait ends only on a reply to,
			// or a failure of, this request.
			model.setCmpConfigStateUpdated(false);
			// The repository entry must be a TransmissionMainCommWizardUIController; any other
			// type throws ClassCastException, which the catch below, handling only EMException,
			// does not catch.
			myTrsMainController = (TransmissionMainCommWizardUIController) getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
            myTrsMainController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.TX_NODE_FETCH_PROGRESS_TEXT), FunctionalityIDType.CERTIFICATE_MGMT);    

			// The fetch carries exactly one command creator, taken from the model, together with
			// this controller and an empty fetch data model.
			ArrayList<Q1CmdCreator> commandCreators = new ArrayList<Q1CmdCreator>();
			commandCreators.add(getCommandCreator());
	        TRSSendResponseProcessor trsSendResponseProcessor = TRSSendResponseProcessor.getInstance();
				
	        trsSendResponseProcessor.createPostFetchCommands( commandCreators, this, new TransmissionFetchDataModel());
		} catch (EMException e) {
			EMLogger.logError("Unable to send the commands for CMP configuration state",e);
			// Setting the flag on a send failure makes the wait return at once instead of polling
			// forever.
			model.setCmpConfigStateUpdated(true);
			EMLogger.logError(e.getStackTrace().toString());
		}
									
	}
	
	/**
	 * Polls the flag once a second with no timeout, blocking the calling thread; an interrupt is
	 * logged and the polling continues.
	 */
	private void waitTillCertificateConfigStatusReceived() {
		while(!model.isCmpConfigStateUpdated())
		{
			try
			{
				Thread.sleep(1000);
			} catch ( InterruptedException e )
			{
				EMLogger.logError("Exception while waiting for cmp config state updation"+e.getMessage (),e);
			}	
		}
		
	}

    private CMPModel getModel()
    {
        // Lazily creates the model; the constructor calls this, so model is non-null afterwards.
        if ( model == null )
        {
            model = new CMPModel();
        }
        return model;
    }

    private void setListeners() {
    	
    	// The enabled view gets a listener for the PSK field, the disabled view gets listeners for
    	// the BTS certificate and private key fields, and both get the two CA fields.
    	if(cmpState) {
    		activeView.setPskCaAndRefnumFieldListener(new PSKCAAndRefnumFieldListener());
    		
    	} else {
    		activeView.setBtsCertificateFieldListener(new BTSCertificateFieldListener());
    		activeView.setBtsPrivateKeyFieldListener(new BTSPrivateKeyFieldListener());
    	}
    	activeView.setCaOldWithNewFieldListener(new CAOldWithNewFieldListener());
    	activeView.setCaNewWithNewFieldListener(new CANewWithNewFieldListener());
    	
		// The view attaches the listeners passed to it above.
		activeView.setListeners();
	}
    
    private void initializeUIFieldActions()
    {
    	// Browse buttons follow the same cmpState split as setListeners, so only the buttons that
    	// belong to the current view type get actions.
    	if(cmpState) {
            myPskBrowseBtnAction = getCertificateBrowseBtnAction(CMPField.PSK_CA_AND_REFNUM_FILE_FIELD);
	    	activeView.getPskCABrowseBtn().setAction(myPskBrowseBtnAction);
    	} else {
            myBTSCftBrowseBtnAction = getCertificateBrowseBtnAction(CMPField.BTS_CERT_FILE_FIELD);
	    	activeView.getBtsCertificateBrowseBtn().setAction(myBTSCftBrowseBtnAction);
            myBTSPvtKeyBrowseBtnAction = getCertificateBrowseBtnAction(CMPField.BTS_PRIV_KEY_FILE_FIELD);
	    	activeView.getBtsPrivateKeyBrowseBtn().setAction(myBTSPvtKeyBrowseBtnAction);
    	}
               	
        myOldNewBrowseBtnAction = getCertificateBrowseBtnAction(CMPField.CA_OLD_WITH_NEW_FILE_FIELD);
    	activeView.getOldWithNewBrowseBtn().setAction(myOldNewBrowseBtnAction);
    	
        myNewNewBrowseBtnAction = getCertificateBrowseBtnAction(CMPField.CA_NEW_WITH_NEW_FILE_FIELD);
    	activeView.getNewWithNewBrowseBtn().setAction(myNewNewBrowseBtnAction);
      
    }
    
    @Override
    public Q1CmdCreator getCommandCreator() {
    	return model.getCommandCreator();
    }
    
    /**
     * Each action opens a file chooser for its field and writes the chosen path into the matching
     * text field, then updates the model.
     */
    private AbstractAction getCertificateBrowseBtnAction(final CMPField field) {
    	
    	AbstractAction action = new AbstractAction("Browse", new EMImageIcon("")) {

			private static final long serialVersionUID = 1L;
			
			// The field id is captured once, when the action is created; the switch below maps ids
			// 4 to 8 to text fields.
			int cmpFieldID = field.getId();

			@Override
            public void actionPerformed( ActionEvent e )
            {
                String path = openFileDialog(field);

                // A cancelled or failed dialog returns null, and then nothing changes.
                if ( path != null )
                {

                	// Example: id 5 writes the path into the BTS certificate text. An id outside 4
                	// to 8 writes no text but still fires the state change below.
                	switch(cmpFieldID)
                	{
                		case 4:
                				activeView.getPskCAAndRefnumText().setText(path);
                				break;

                		case 5:
                				activeView.getBTSCertificateText().setText(path);
                				break;

                		case 6:
                				activeView.getBtsPvtKeyText().setText(path);
                				break;

                		case 7:
                				activeView.getOldWithNewText().setText(path);
                				break;

                		case 8:
                				activeView.getNewWithNewText().setText(path);
                				break;                
                	}                	
              
                	// Pushes the new path into the model at once, rather than waiting for a focus
                	// change.
                	fireStateChange(field);
                }
            }
        };
        return action;
    }
    
    /**
     * Shows a modal open dialog and returns the absolute path of the chosen file, or null on
     * cancel or error.
     */
    private String openFileDialog( CMPField field )  
    {
        String path = null;

        // create list of available file extensions
    	
		String pskFileExtentsion[] = {"txt"};
		String nonPskFileExtentsion[] = {"pem"};
		
		String pskFileType = "TXT Files";
		String nonPskFileType = "PEM Files";

        // Create a file chooser
        // Initialize the file filters for pem and txt files
        CommonFileFilter filters;

        // The chooser comes from UIHelperUtil, so its settings are applied again on every call.
        EMFileChooser fc = UIHelperUtil.getFileChooserReference();

        // Turning off the accept-all filter leaves only the txt or pem filter set below.
        fc.setAcceptAllFileFilterUsed(false);

        // Open the default save directory
        String currDir = "";
        try
        {
            GUIServicesInterface emRef = UIHelperUtil.getEMUIControllerReference();
            currDir = emRef.getDefaultSavePath();
        } catch ( EMException e )
        {
        	// If the default save path cannot be read, the chooser starts from a File built from
        	// the empty string.
        	EMLogger.logError(e.getStackTrace().toString(), e);
            currDir = "";
        }
        File btsListDir = new File(currDir);

        fc.setCurrentDirectory(btsListDir);     
            fc.setDialogTitle( "Open file" );
        fc.setFileSelectionMode( JFileChooser.FILES_ONLY ); // Open only file
        // Add txt or pem filter
        if(field == CMPField.PSK_CA_AND_REFNUM_FILE_FIELD)
        {
        	filters = UIHelperUtil.getFileFilterInstance(pskFileExtentsion, pskFileType);
        }
        else
        {
        	filters = UIHelperUtil.getFileFilterInstance(nonPskFileExtentsion, nonPskFileType);
        }
        fc.setFileFilter(filters);

        // Open the file chooser
        int result = fc.showOpenDialog(Popup.getOwner());
        if ( result == JFileChooser.CANCEL_OPTION )
        {
            path = null;
        } else if ( result == JFileChooser.APPROVE_OPTION )
        {
            path = fc.getSelectedFile().getAbsolutePath();
            
        } else
        {
            // Any result other than cancel or approve is logged, and the method returns null.
            EMLogger.logFatal("Some Error in Opening File");
        }
        return path;
    }
    
    // Base class for field listeners
    public class FocusListenerBase implements FocusListener
    {
        protected CMPField field;

        @Override
        public void focusGained(FocusEvent e)
        {
            fireFocusGain(field);
        }

        @Override
        public void focusLost(FocusEvent e)
        {
            fireStateChange(field);
        }
    }

    /**
     * Each listener subclass is bound to one CMPField and has a package-private constructor.
     */
    public class PSKCAAndRefnumFieldListener extends FocusListenerBase
    {
        PSKCAAndRefnumFieldListener()
        {
            field = CMPField.PSK_CA_AND_REFNUM_FILE_FIELD;
        }
    }

    public class BTSCertificateFieldListener extends FocusListenerBase
    {
        BTSCertificateFieldListener()
        {
            field = CMPField.BTS_CERT_FILE_FIELD;
        }
    }

    public class BTSPrivateKeyFieldListener extends FocusListenerBase
    {
        BTSPrivateKeyFieldListener()
        {
            field = CMPField.BTS_PRIV_KEY_FILE_FIELD;
        }
    }

    public class CAOldWithNewFieldListener extends FocusListenerBase
    {
        CAOldWithNewFieldListener()
        {
            field = CMPField.CA_OLD_WITH_NEW_FILE_FIELD;
        }
    }

    public class CANewWithNewFieldListener extends FocusListenerBase
    {
        CANewWithNewFieldListener()
        {
            field = CMPField.CA_NEW_WITH_NEW_FILE_FIELD;
        }
    }

    /**
     * Reads the field's current content from the view as a CMP object, stores it in the model for
     * that field, then refreshes Next.
     */
    private void fireStateChange( CMPField field )
    {
    	CMP cmp = activeView.getUpdatedData(field);
    	model.update(cmp,field);    	
    	setNextState();
         
    }

    private void fireFocusGain( CMPField field )
    {

        // Example: with field A active, focus moves to field B whose result is empty. The previous
        // field becomes A and A stays active, because B qualifies only with a non-null, non-empty
        // result.
        ValidationResults validationResults = getModel().getValidationResult();
        // Update the previous field
        validationResults.getAction().setPreviouslyActiveActionField( validationResults.getAction().getActiveActionField() );

        ValidationResult result = validationResults.getResult(field);

        if ( ( null != result ) && ( !result.isFieldEmpty()) )
        {
            validationResults.getAction().setActiveActionField(field);
        }
        setNextState();	
    }
    
    private void setNextState() {
    	// Before the first launch there is no wizard reference, so this does nothing; afterwards
    	// Next follows isDataValid.
    	if(null!=(myWizardref)) {
    		if(isDataValid()) {
    			myWizardref.setNextState(ButtonStateType.ENABLED);
    		} else {
    			myWizardref.setNextState(ButtonStateType.DISABLED);
    		}
    	}
    }
    
    private void updateErrorNotification( boolean ipsecCMPValid )
    {
        if(null!=(myWizardref)) {
        	// This can only disable Next; a valid IPSec CMP state leaves the earlier decision
        	// unchanged.
        	if(!ipsecCMPValid) {
        		myWizardref.setNextState(ButtonStateType.DISABLED);
        	} 
        }
    }
    

    private void doClose()
    {
        Runnable r = new Runnable()
        {
            @Override
            public void run()
            {
                if ( null != activeView )
                {
                	activeView = null;
                }
            }
        };
        // activeView is cleared on the event dispatch thread after pending events, so a launch
        // queued before this still sees the old view.
        SwingUtilities.invokeLater( r ); // Execute in event dispatch thread
    }
}
