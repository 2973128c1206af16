/*
 * Runs the M-Plane settings panel of the transmission UI. It picks one of three views, built once
 * and cached, from the launch context and EM state, and one of two models from the launch context.
 * Data enters the model from a TRS fetch or from an SCF data model. The inner listener classes
 * push each edit from the active view into the model and revalidate it. The two notifyFramework
 * variants then refresh the navigation button icons, the framework indications and the Apply all
 * button. Gateway edits are copied into the network resiliency controller, and the IPSec state
 * comes from the packet abis security controller or from the last SCF read.
 */
package com.nokia.ebts.eem.transmissionnew.mplane.controller;

import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ContainerInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityUIControllerEX5_1_EP1;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.mplane.container.MPlaneNavigationButtonActionListener;
import com.nokia.ebts.eem.transmissionnew.mplane.model.data.MPlane;
import com.nokia.ebts.eem.transmissionnew.mplane.model.mediator.MPlaneSCFMediator;
import com.nokia.ebts.eem.transmissionnew.mplane.model.service.MPlaneModel;
import com.nokia.ebts.eem.transmissionnew.mplane.model.validator.MPlaneField;
import com.nokia.ebts.eem.transmissionnew.mplane.view.MPlaneView;
import com.nokia.ebts.eem.transmissionnew.mplane.view.mplaneNavigationButton;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.controller.NetworkResililencyUIController;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.model.data.NetworkResiliencyData;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.view.NetworkResiliencyUI;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 * Controller of the M-Plane settings.
 */
public class MPlaneController implements ContainerInterface, TRSControllerNotify {

    /**
     * Set by init and setState. Together with context it picks the view in getView, and when it is
     * OFFLINE, launchUI recomputes the first-time error icons.
     */
    private EMState currentEMState;
    /**
     * The view that getView returned last. It is null before the first launch and after setState,
     * and fireStateChange and both notifyFramework methods skip their view work while it is null.
     */
    private MPlaneView activeView;
    /**
     * Each state has its own cached view, built on first use by getView. setState drops all three
     * so they are rebuilt, with new listeners, for the new state.
     */
    private MPlaneView transmissionOnlineView;
    private MPlaneView transmissionOfflineView;
    private MPlaneView commissioningView;
    /**
     * The model that the last getModel call selected. notifyFramework(Field) and the final step of
     * notifyFramework() read this field directly, so they see that selection.
     */
    private MPlaneModel model;
    /**
     * Set by setTransmissionController. It is needed by update from a fetch, refresh and applyAll,
     * and by isIPSecEnabled in the standalone context.
     */
    private TransmissionMainUIController transmissonMainController;
    /**
     * Set by setTransMainCommWizardController. isSCFDataValid and the commissioning branch of
     * isIPSecEnabled dereference it.
     */
    private TransmissionMainCommWizardUIController transMainCommWizardController;
    /**
     * Set by setTransmissionSendResponseProcessor. refresh posts its fetch commands through it.
     */
    private TRSSendResponseProcessor transTxRxProcessor;

    /**
     * Local instance of framework util.
     */
    final FrameworkUtil frameWorkUtil;
    /**
     * Set by the constructor and setContext, and overwritten from EMStateUtil on every M-Plane
     * launch. getView, notifyFramework and isIPSecEnabled read it, and isIPSecEnabled calls equals
     * on it, so it must not be null there.
     */
    private ContextType context;
    /**
     * The standalone and commissioning launches each get their own model, created lazily in
     * getModel. Edits made in one launch context are therefore not seen in the other.
     */
    private MPlaneModel modelTrs;
    private MPlaneModel modelCmm;
    /**
     * Created once in init or supplied by setMyNavigationButton. Its edit and error icons mirror
     * the model state, and setTransmissionController dereferences it, so it must exist before that
     * call.
     */
    private mplaneNavigationButton myNavigationButton = null;
    /**
     * The IPSec state saved by the last update(SCFDataModel) that found an IP security object.
     * isIPSecEnabled falls back to it in commissioning when no packet abis security controller is
     * found.
     */
    private boolean myIPSecStateInSCF = false;

    /**
     * Returns the current context.
     * 
     * @return
     */
    public ContextType getContext() {
        return context;
    }

    /**
     * Sets the current context.
     * 
     * @param context
     */
    public void setContext(final ContextType context) {
        this.context = context;
    }

    /**
     * Constructs a <code>MPlaneController</code> for the given context
     * and selects the model.
     * 
     * @param argUseContext
     *            the launch context
     */
    public MPlaneController(final ContextType argUseContext) {
    		
    		// getModel selects by the context held in EMStateUtil, not by argUseContext. The model
    		// chosen here therefore follows the global current context.
    		context = argUseContext;
    		model  = getModel();
    		frameWorkUtil = new FrameworkUtil();
        // Tags the framework util with the same functionality id that refresh passes to the
        // progress indication.
        frameWorkUtil.setFunctionalityIDType(FunctionalityIDType.M_PLANE_SETTING_REFACTORED);
    }
    /**
     * This method disposes controller object
     * @return
     */
    public EMGeneralConstants disposeController() {
        // Returns null and releases nothing. Cached views and models stay until setState or a new
        // controller replaces them.
        return null;
    }

    /**
     * This method returns the controller id
     * @return
     */
    public ControllerId getControllerID() {
        return ControllerId.MPLANE_CONTROLLER_ID;
    }

    @Override
    /**
     * This method performs initialization of the controller object:
     * it stores the state, registers the controller and creates the navigation button
     * @param currentEMState
     * @param btsParamInfoInterface
     */
    public void init(EMState currentEMState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {

        this.currentEMState = currentEMState;
        // Registering under MPLANE_CONTROLLER_ID lets other code find this controller through
        // ControllerRepository, the same way this class looks up the network resiliency
        // controller.
        ControllerRepository.register(getControllerID(), this);

        // The button is created only on the first init, so a repeated init keeps the existing
        // button and its icons.
        if (myNavigationButton == null) {
            myNavigationButton = new mplaneNavigationButton();
        }        
    }
    
    @Override
    public boolean isBlockingAllowed() {
    	return false;
    }

    /**
     * Not supported; always returns null.
     * @param nextState
     * @param eventTrigger
     * @return
     */
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger eventTrigger) {
        return null;
    }

    /**
     * This method selects the view and returns the 
     * component for launching
     * @param menuItemID
     * @return
     */
    public JComponent[] launchUI(MenuItemIdTSC menuItemID) {
    	
    	// Only the M-Plane settings item is launched here; any other item gets null.
    	if(menuItemID == MenuItemIdTSC.M_PLANE_SETTINGS) {
    		// The context is refreshed before getView because the view choice depends on it.
    		this.context = EMStateUtil.getInstance().getCurrentContext();
    		
    		activeView = getView();
    		
    		// The Apply all button mirrors the main controller's send-all state. This step is
    		// skipped when no main controller has been set.
    		if(transmissonMainController != null) {
    			activeView.setApplyallButtonState(transmissonMainController.isSendAllBtnEnable());
    		}
    		
    		 // update validation icons in the view
		     if (currentEMState == EMState.OFFLINE) {
		        updateErrorIconAtTheFirstTime();
		     } 
		     
		    JComponent[] components = new JComponent[1];
		    components[0] = activeView;
		
		    // Clears the data-updated flag, so the notifyFramework call below sets no edit icon
		    // from the model. An edit icon already on the button stays, because notifyFramework
		    // only clears the icon when the button reports none.
		    getModel().setDataUpdated(false);
		    notifyFramework();
		    return components;
    	}
    	
      return null;
    }

    /**
     * Not supported; always returns null.
     * @param panelID
     * @param context
     */
    public JComponent[] launchUI(MenuItemIdTSC panelID, LaunchContext context) {
    	
    	JComponent[] returnArray = null;
    	
        return returnArray;
    }

    /**
     * This method sets the current state
     * @param currState
     */
    public void setState(EMState currState) {

    	// Stores the new state and drops every cached view. The next getView then builds a view
    	// that suits the new state.
    	currentEMState = currState;
        resetAllViews();
    }

    private void resetAllViews() {
    	transmissionOnlineView = null;
    	transmissionOfflineView = null;
    	commissioningView = null;
    	
    	// With activeView null, listener callbacks that reach fireStateChange do nothing until a
    	// view is launched again.
    	activeView = null;
    }

    public void showF1Help() {

    }
    public void suspendController() {

    }

    /**
     * This method updates the model with the FectchedData from the TRS (PIU).
     * @param fetchedData
     */
    public void update(TransmissionFetchDataModel fetchedData) {
    	
    	// The IPSec state is computed and stored in the model before the fetched data is applied.
    	// It is read from the current context's security controller, as isIPSecEnabled shows.
    	boolean ipSecState = isIPSecEnabled();
    	getModel().setIPSecState(ipSecState);
        getModel().update(fetchedData);
        // Removes the progress indication that refresh showed. The main controller must be set.
        transmissonMainController.removeProgressIndication();
        notifyFramework();
    }

    /**
     * This method updates the model with the data read from SCF,
     * including the IPSec state.
     * @param model
     */
    public void update(SCFDataModel model) {
        // Defaults to false when the SCF model or its IP security object is null. In that case the
        // saved SCF state is left unchanged.
        boolean ipSecState  = false;
    	if(model != null && model.getMyIPSecurityMo()!= null){
            // The comparison is exact and case-sensitive. For example, a global state of "TRUE"
            // yields false and only "true" yields true.
            if("true".equals(model.getMyIPSecurityMo().getGlobalIpSecState())) {
                ipSecState = true;
            } else {
                ipSecState = false;
            }
            // Save IPSecState
            setIPSecStateFromSCF(ipSecState);
        }
    	getModel().setIPSecState(ipSecState);
        getModel().update(model);
        
        notifyFramework();
    }

    /**
	 * Save isIPSecEnabled from SCF.
	 * 
	 * @param ipSecState
	 *            isIPSecEnabled state from SCF.
	 */
    private void setIPSecStateFromSCF(boolean ipSecState) {
        myIPSecStateInSCF = ipSecState;
	}

	/**
     * This method returns whether the model data is updated or not
     * @return
     */
    public boolean isDataUpdated() {
    	return getModel().isDataUpdated();
    }

    /**
     * This method checks whether the Data of the model is valid.
     * @return
     */
    public boolean isDataValid() {
        return getModel().isDataValid();
    }

    /**
     * This method update the scf model with the Updated model data
     * @return boolean value depending upon successful update
     */
    public boolean getUpdatedSCF(SCFDataModel updatedSCF) {
    	// Always reports success; the outcome of the model's own write is not checked.
    	getModel().getUpdatedSCF(updatedSCF);
        return true;
    }

    /**
     * This method returns the instance of CommandCreator class to create post commands.
     * @return
     */
    public Q1CmdCreator getCommandCreator() {
        return getModel().getCommandCreator();
    }

    /**
     * This method returns the response handler class
     * @return
     */
    public Q1ResponseHandler getResponseHandler() {
        return getModel().getResponseHandler();
    }

    @Override
    public void setTransmissionController(
            TransmissionMainUIController transController) {
        transmissonMainController = transController;
        // The listener is built around the main controller so that navigation button actions go to
        // it. This line fails if the navigation button was never created.
        myNavigationButton.setMPlaneNavigationButtonListener(new MPlaneNavigationButtonActionListener(transController));

        frameWorkUtil.setTransmissonMainController(transmissonMainController);  
    }

    @Override
    public void setTransMainCommWizardController(
            TransmissionMainCommWizardUIController transController) {
        transMainCommWizardController = transController;
        frameWorkUtil.setTransMainCommWizardController(transMainCommWizardController);
    }

    public void setTransmissionSendResponseProcessor (TRSSendResponseProcessor processor) {
        transTxRxProcessor = processor;
    }

    /**
     * This method shows the progress indication and fetches the data again.
     *
     */
    public void refresh() {
   	
		try {
	   		// The fetch is posted with this controller as receiver, and the response comes back
	   		// through update(TransmissionFetchDataModel). The edit icons and the data-updated flag
	   		// are cleared only after the commands have been created. An EMException skips that
	   		// clearing; it is logged and the progress indication removed.
	   		transmissonMainController.showProgressIndication("Network Plane Data Fetch",FunctionalityIDType.M_PLANE_SETTING_REFACTORED);  
	        ArrayList<Q1CmdCreator> arrCmdCreators = new ArrayList<Q1CmdCreator>();
	        arrCmdCreators.add(getCommandCreator());
	        // Passing this controller as receiver routes the response to
	        // update(TransmissionFetchDataModel), which removes the progress indication.
	        transTxRxProcessor.createPostFetchCommands(arrCmdCreators, this, new TransmissionFetchDataModel());
			clearAllNavigationEditIcons();
		} catch (EMException excp) {
			EMLogger.logError(" Refreshing failed: "+excp, excp);
			// The progress indication shown above would otherwise stay, because no fetch response
			// arrives after a failure.
			transmissonMainController.removeProgressIndication();
		}
       
    }
    
    /**
     * This method sends all node configurations
     *
     */
    public void applyAll() {
        // Sends the configurations of all nodes through the main controller, not only the M-Plane
        // data.
        transmissonMainController.sendNodeConfigurations();  
    }

    /**
     * Each text-field listener binds one MPlaneField. Focus gained marks the field active, focus
     * lost commits the field through fireStateChange, and each key release updates and validates
     * just that field through notifyFramework(Field).
     */
    public class BtsIPFieldListener extends KeyAdapter implements FocusListener {

        MPlaneField field = MPlaneField.BTS_IP_FIELD;

        public void focusGained(final FocusEvent event) {
            fireFocusGain(field);
        }
        public void focusLost(final FocusEvent event) {
            fireStateChange(field);
        }
        public void keyReleased(final KeyEvent e) {
            notifyFramework(field);
        }
    }

    public class SubnetMaskFieldListener extends KeyAdapter implements FocusListener {
    	
        MPlaneField field = MPlaneField.SUBNET_MASK_FIELD;
        public void focusGained(final FocusEvent event) {
            fireFocusGain(field);
        }
        public void focusLost(final FocusEvent event) {
            fireStateChange(field);
        }
        public void keyReleased(final KeyEvent e) {
            notifyFramework(field);
        }
    }

    public class RemoteIPFieldListener extends KeyAdapter implements FocusListener {

        MPlaneField field = MPlaneField.REMOTE_IP_FIELD;
        public void focusGained(final FocusEvent event) {
            fireFocusGain(field);
        }
        public void focusLost(final FocusEvent event) {
            fireStateChange(field);
        }
        public void keyReleased(final KeyEvent e) {
            notifyFramework(field);
        }
    }

    /**
     * Unlike the plain IP fields, a key release here also commits the whole state change and then
     * copies the typed text into the network resiliency backup plane fields.
     */
    public class GatewayIPFieldListener extends KeyAdapter implements FocusListener {
    	
        MPlaneField field = MPlaneField.MPLANE_GATEWAY_IP_FIELD;

        public void focusGained(final FocusEvent event) {
            fireFocusGain(field);
        }
        public void focusLost(final FocusEvent event) {
            fireStateChange(field);
        }
        public void keyReleased(final KeyEvent e) {
            fireStateChange(field);
            notifyFramework(field);
            // The event source is cast to EMTextField, so this listener must be attached only to
            // such fields.
            setBackupPlaneIP((EMTextField)e.getSource(), field);
        }
    }
    
    /**
     * Works like the M-Plane gateway listener. The copied value goes to the C/U-plane gateway
     * fields of network resiliency.
     */
    public class CUPlaneGatewayIPFieldListener extends KeyAdapter implements FocusListener {
    	
        MPlaneField field = MPlaneField.CUPLANE_GATEWAY_IP_FIELD;

        public void focusGained(final FocusEvent event) {
            fireFocusGain(field);
        }
        public void focusLost(final FocusEvent event) {
            fireStateChange(field);
        }
        public void keyReleased(final KeyEvent e) {
            fireStateChange(field);
            notifyFramework(field);
            setBackupPlaneIP((EMTextField)e.getSource(), field);
        }
    }

    /**
     * The check box commits its state at once on every action event, because a check box has no
     * typing phase to validate.
     */
    public class DataTimerActionListener implements ActionListener {
        MPlaneField field = MPlaneField.UPLANE_DATA_TIMER_CHK_BOX_FIELD;
		public void actionPerformed(ActionEvent e) {
			fireStateChange(field);
		}
    }

    /**
     * Timer fields commit only when focus is lost; they have no key listener, so there is no
     * per-keystroke validation.
     */
    public class DataTimerFieldActionListener implements FocusListener {
        MPlaneField field = MPlaneField.UPLANE_DATA_TIMER_FIELD;
		public void focusGained(FocusEvent e) {
            fireFocusGain(field);
		}
		public void focusLost(FocusEvent e) {
			fireStateChange(field);
		}
    	
    }
    
    public class VoiceTimerActionListener implements ActionListener {
        MPlaneField field = MPlaneField.UPLANE_VOICE_TIMER_CHK_BOX_FIELD;
		public void actionPerformed(ActionEvent e) {
			fireStateChange(field);
		}
    }

    public class VoiceTimerFieldActionListener implements FocusListener {
        MPlaneField field = MPlaneField.UPLANE_VOICE_TIMER_FIELD;
		public void focusGained(FocusEvent e) {
            fireFocusGain(field);
		}
		public void focusLost(FocusEvent e) {
			fireStateChange(field);
		}
    }

    /**
     * Wired only into the transmission online view, as getView shows.
     */
    public class RefreshActionListener implements ActionListener{
        public void actionPerformed(final ActionEvent actionEvent) {
                refresh();
        }
    }

	/**
	 * Also wired only into the online view. It sends all node configurations through the main
	 * controller.
	 */
	public class ApplyAllActionListener implements ActionListener {
		public void actionPerformed(ActionEvent actionEvent) {
            applyAll();
        }
	}
	
	/**
     * This method return the view bases on the current context and current EM State
     * 
     * @return
     */
    public MPlaneView getView() {

    	// Maps the context and EM state to one case. Both commissioning states share a single
    	// view, and any other state leaves activeView unchanged, which may be null, and returns
    	// it.
    	EMStateUtil.EMContextState state = EMStateUtil.getEMContextState(context, currentEMState);

        switch (state) {
        
	    	case TRANSMISSION_ONLINE:	    		
				if (transmissionOnlineView == null) {
	    			
	    			// Only the online view gets the refresh and Apply all listeners. It is
	    			// initialised with whether network resiliency is enabled for transmission.
	    			transmissionOnlineView = new MPlaneView(getModel());
	    			setCommonListeners(transmissionOnlineView);
	    	    	transmissionOnlineView.setRefreshActionListener(new RefreshActionListener());    
	    	        transmissionOnlineView.setApplyAllActionListener(new ApplyAllActionListener());
	    	    	transmissionOnlineView.initializeForTransmissionOnline(TransmissionUtilities.isNetworkResiliencyEnabledTransmission());
				}
	
				activeView = transmissionOnlineView;
		    	break;
				
		    case TRANSMISSION_OFFLINE:	
		    	if (transmissionOfflineView == null) {
		    		
		    		transmissionOfflineView = new MPlaneView(getModel()); 
		    		setCommonListeners(transmissionOfflineView);
		    		transmissionOfflineView.initializeForTransmissionOffline();
		    	}
		    		
		    	activeView = transmissionOfflineView;
		    	break;
		    	
		    case COMMISSIONING_ONLINE:
		    case COMMISSIONING_OFFLINE:
		    	if (commissioningView == null) {
		    		
		    		commissioningView = new MPlaneView(getModel());
		    		setCommonListeners(commissioningView);
		    		commissioningView.initializeForCommissioning();
		    	}		    	
		    	activeView = commissioningView;
		    	break;
		    
        	default:
        		break;
        }    
        	
 
        return activeView;        
    }

    /**
     * Function sets back up plane ip address
     * @param textField
     * @param field
     */
    public void setBackupPlaneIP(EMTextField textField, MPlaneField field){

        // Copies only when the network resiliency check box is selected and TransmissionUtilities
        // allows disabling plane or VLAN. The text is copied as typed, partial or not, into both
        // the resiliency view field and its data object.
        if(isNetworkResiliencyEnabled() && TransmissionUtilities.disablePlaneOrVlan()){

            // Null when the repository lookup fails; that failure has already been logged and
            // nothing is copied.
            NetworkResililencyUIController nrController = getNetworkResiliencyUIController();
            if (nrController != null) {

                NetworkResiliencyData nrData = nrController.getModel().get();
                
                if (field == MPlaneField.CUPLANE_GATEWAY_IP_FIELD) {
                    nrController.getView().getCUplaneGatewayIPAddressTxtFld().setText(textField.getText());
                    nrData.setCuPlaneGatewayIP(new IPAddress(textField.getText()));
                }
                else if (field == MPlaneField.MPLANE_GATEWAY_IP_FIELD) {
                    nrController.getView().getMplaneGatewayIPAddressTxtFld().setText(textField.getText());
                    nrData.setMplaneGatewayIP(new IPAddress(textField.getText()));
                }
            }
        }
    }

    /**
     * This method sets the Listeners common to all the context views
     * @param aView
     */
    private void setCommonListeners(MPlaneView aView) {

    	// Each view gets its own new listener instances. Listeners of a dropped view still call
    	// into this controller but act on whatever activeView is then.
    	aView.setBtsIPFieldListener(new BtsIPFieldListener());
    	aView.setSubnetMaskFieldListener(new SubnetMaskFieldListener());
    	aView.setMPlaneGatewayIPFieldListener(new GatewayIPFieldListener());
    	aView.setRemoteIPFieldListener(new RemoteIPFieldListener());
    	aView.setCUPlaneGatewayIPFieldListener(new CUPlaneGatewayIPFieldListener());
    	aView.setDataTimerCheckBoxListener(new DataTimerActionListener());
    	aView.setDataTimerFieldListener(new DataTimerFieldActionListener());
        aView.setVoiceTimerCheckBoxListener(new VoiceTimerActionListener());
        aView.setVoiceTimerFieldListener(new VoiceTimerFieldActionListener());
    }

    /**
     * Returns the model of the current context; a separate model is kept
     * for standalone and commissioning launches.
     */
    public MPlaneModel getModel() {
    	    		
    	// Selection follows the global current context. For example, a standalone launch creates
    	// or reuses modelTrs; a later commissioning launch switches to modelCmm; a return to
    	// standalone gets the same modelTrs with its edits.
    	ContextType theContext = EMStateUtil.getInstance().getCurrentContext();
    	
  	     // Decide which model to take.
  	    if (theContext == ContextType.LAUNCHED_STANDALONE) {
  	       	if( modelTrs == null )  {
  	    	   modelTrs = new MPlaneModel();
  	    	}
  	    	model = modelTrs;
  	    }
  	    else if ( theContext == ContextType.LAUNCHED_IN_COMMISSIONING )  {
  	    	if( modelCmm == null ) {
  		       modelCmm = new MPlaneModel();
  	    	}
  	    	model = modelCmm;
  	    }
        
        // For any other context the previously selected model is returned unchanged. This can be
        // null if neither known context was ever seen.
        return model;
    }
    
    /**
     * This method updates the model Object with the values of the field for
     * which state Change has been fired. Then it notifies the framework for any changes,
     * if the data in the model has been updated or value for any field has changed
     * @param field
     */
    private void fireStateChange(final MPlaneField field) {
    	
    	// Does nothing while no view is active, so events from views dropped by setState are
    	// ignored.
    	if (activeView != null) {
	    	MPlane plane = activeView.getUpdatedData(field);
		    // The IPSec state is refreshed before the field value is applied, so the model holds
		    // the current state when it takes in the update.
		    getModel().setIPSecState(isIPSecEnabled());
	        getModel().update(plane, field);
	        notifyFramework();
	        // Network resiliency is refreshed only when the feature matching the current mode is
	        // supported: NETWORK_RESILIENCY in PSN mode or NETWORK_RESILIENCY_PAOTDM in TDM mode.
	        if((InstanceCreator.isFeatureSupported(FeatureTypeEnum.NETWORK_RESILIENCY) && TransmissionUtilities.getMyModeType().equals(ModeType.PAoPSNMode))
	                || (InstanceCreator.isFeatureSupported(FeatureTypeEnum.NETWORK_RESILIENCY_PAOTDM) && TransmissionUtilities.getMyModeType().equals(ModeType.PAoTDMMode)))
	        {
	            checkNetworkResiliencyUIComponents();
	        }
	        // Runs after notifyFramework has updated the validity view, so this field's error icon
	        // ends hidden whatever that update set.
	        activeView.setErrorIconVisibility(field, false);
    	}
    }
    
    /**
     * Validates the remote IP field with IPSec forced off, and leaves the model's IPSec state
     * false afterwards. Returns the error text, or an empty string when there is no result, the
     * field is empty, or no description exists.
     */
    public String validateRemoteField(){

        getModel().setIPSecState(false);
        getModel().validate(MPlaneField.REMOTE_IP_FIELD);
        ValidationResults validationResults = getModel().getValidationResult();
        // Records the current active field as the previous one without changing the active field
        // itself.
        validationResults.getAction().setPreviouslyActiveActionField(validationResults.getAction().getActiveActionField());
        ValidationResult result = validationResults.getResult(MPlaneField.REMOTE_IP_FIELD);
        if (result != null && !result.isFieldEmpty() && result.getErrorDescription()!=null ){
            return result.getErrorDescription();
        }    
        return "";
    }

    /**
     * This method checks the validation result of the field for which Focus Gained
     * Event has been fired and marks it as the active field. 
     *
     */
    private void fireFocusGain(final MPlaneField field) {
    	
        // Records the old active field as previous. The focused field becomes active only if it
        // has a validation result and is not empty.
        ValidationResults validationResults = getModel().getValidationResult();
        validationResults.getAction().setPreviouslyActiveActionField(validationResults.getAction().getActiveActionField());
        ValidationResult result = validationResults.getResult(field);
        if (result != null && !result.isFieldEmpty()) {
            validationResults.getAction().setActiveActionField(field); // mark active field for next activity
        }

        // Passes the updated results, including any new active field, to the view. Unlike
        // fireStateChange, there is no null check on activeView here.
        activeView.updateContextChangeInDataValidityView(validationResults);
        notifyFramework(); 
        // Uses the same feature and mode test as fireStateChange before notifying the network
        // resiliency controller.
        if((InstanceCreator.isFeatureSupported(FeatureTypeEnum.NETWORK_RESILIENCY) && TransmissionUtilities.getMyModeType().equals(ModeType.PAoPSNMode))
                || (InstanceCreator.isFeatureSupported(FeatureTypeEnum.NETWORK_RESILIENCY_PAOTDM) && TransmissionUtilities.getMyModeType().equals(ModeType.PAoTDMMode)))
        {
            checkNetworkResiliencyUIComponents();
        }
    }

    /**
     * This method checks whether data of the model has been updated or not. Then it updates
     * the edit and error icons accordingly and the Apply all button state
     * depending on whether there is any data validation error or not.
     */
    void notifyFramework() {
    	
        // The edit icon is set when the model reports updated data. Otherwise it is set false only
        // when the button reports no edit icon, so an existing edit icon is never removed here;
        // clearAllNavigationEditIcons does that.
        frameWorkUtil.setContextType(context);
    	if (getModel().isDataUpdated()) {
    	    if (myNavigationButton != null) {
    	        myNavigationButton.setMPlaneSettingsEditIcon(true);
    	    }
		}
    	else if (myNavigationButton!= null && !myNavigationButton.isEditIconExist()) {
  	       myNavigationButton.setMPlaneSettingsEditIcon(false);
        }

    	// Validity drives three things together: the button error icon, the framework error
    	// indication and the Apply all button. When the data is valid, Apply all follows the main
    	// controller's send-all state; when it is not, Apply all is forced off.
    	if (getModel().isDataValid()) {
        	
    	    if (myNavigationButton != null) {
    	        myNavigationButton.setMPlaneSettingsErrorIcon(false);
    	    }
            frameWorkUtil.clearErrorIndication();
    		
  		    if ( activeView != null) {
    			if(transmissonMainController != null)   
    				activeView.setApplyallButtonState(transmissonMainController.isSendAllBtnEnable());
    		}
    	}
    	else {
    	    
    	    if (myNavigationButton != null) {
    	        myNavigationButton.setMPlaneSettingsErrorIcon(true);
    	    }
            frameWorkUtil.setErrorIndication();
    		if ( activeView != null) {    
    			activeView.setApplyallButtonState(false); 
    		}
    	}
    	
    	// The getModel calls above have already refreshed the model field, so this uses the
    	// current context's model.
    	if(activeView != null && model != null)
    		activeView.updateContextChangeInDataValidityView(model.getValidationResult());
    }
    
    public mplaneNavigationButton getMyNavigationButton(){
    	 return myNavigationButton;
    }
    
    /**
     * Notifies the network resiliency controller when network resiliency is in use.
     */
    private void checkNetworkResiliencyUIComponents()
    {
        // Only a present controller whose resiliency check box is selected is told to refresh its
        // own indications.
        NetworkResililencyUIController controller = getNetworkResiliencyUIController();
        if(controller != null && isNetworkResiliencyEnabled())
        {
            controller.notifyFramework();
        }
    }

    /**
     * Reads the "in use" check box of the network resiliency view. Returns false when the
     * controller cannot be looked up.
     */
    private boolean isNetworkResiliencyEnabled() {
        NetworkResililencyUIController controller = getNetworkResiliencyUIController();
        if (controller != null) {
            NetworkResiliencyUI activeView = controller.getView();
            return activeView.getIsNetworkResiliencyInUseCheckBox().isSelected();
        }
        return false;
    }

    /**
     * A lookup failure is logged and turned into null. Callers treat null as network resiliency
     * being absent.
     */
    private NetworkResililencyUIController getNetworkResiliencyUIController() {
        try { 
            return (NetworkResililencyUIController) ControllerRepository.getController(ControllerId.NETWORK_RESILIENCY_CONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        return null;
    }
    /**
     * Sets the M-Plane navigation button
     * @param myNavigationButton
     */
    public void setMyNavigationButton(
			mplaneNavigationButton myNavigationButton) {
		this.myNavigationButton = myNavigationButton;
	}

	/**
     * This method updates the model with the current field value and validates it. Then it
     * updates the edit indication and the error indication, ignoring errors of the current
     * field, and the Apply all button state.
     * 
     * @param field 
     *            current field
     */
    void notifyFramework(Field field) {
    	
        // Unlike notifyFramework(), this version validates only the given field and marks it
        // active. It drives the framework edit indication instead of the button edit icon, and
        // ignores errors of the current field.
        frameWorkUtil.setContextType(context);
    	
        // The fired field is updated in the model object first for validation
    	if(activeView != null){
    		MPlane plane = activeView.getUpdatedData(field);				
    		// Uses the model field directly, so it acts on whichever model the last getModel call
    		// selected.
    		model.setIPSecState(isIPSecEnabled());
    		model.update(plane, field);
    		model.validate(field);
    		model.getValidationResult().getAction().setActiveActionField(field); // mark active field for next activity
    	}
    	
        if (model.isDataUpdated()) {
            frameWorkUtil.setEditIndication();
  	    }
    	else {
          frameWorkUtil.clearEditIndication();
        }
        
        // The current field is excluded, so a half-typed value in the focused field does not by
        // itself raise the error icon or disable Apply all.
        if (getModel().isDataValidExceptCurrentField(field)) {
        	
    	    if (myNavigationButton != null) {
    	        myNavigationButton.setMPlaneSettingsErrorIcon(false);
    	    }
            frameWorkUtil.clearErrorIndication();
            
        	if ( activeView != null) {
    		 if(transmissonMainController != null)   
    			activeView.setApplyallButtonState(transmissonMainController.isSendAllBtnEnable());
    		}
    	}
    	else {
    	    
    	    if (myNavigationButton != null) {
    	        myNavigationButton.setMPlaneSettingsErrorIcon(true);
    	    }
            frameWorkUtil.setErrorIndication();

    		if ( activeView != null) {    
    			activeView.setApplyallButtonState(false); 
    		}
    	}
    }
    
    /**
     * {@inheritDoc}
     */
    public void update() {

    }
        
    /**
     * {@inheritDoc}
     */
    public void handleCommandFailed(Q1Operation myQ1Operation, String referenceString) {
        // The popup message is the reference string followed by the localised failure description.
        String popupTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
        String message = referenceString + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
        String xmlFileName = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_MPLANE_TITLE);
        try {
            Popup.errorDialog(popupTitle, message, xmlFileName);
        } catch (EMException e) {
            // A failure to show the popup is only logged, so handleCommandFailed itself never
            // throws.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void applyAllOperationComplete() {

    }
    
    /**
     * This method refreshes the validation error icons based on the model
     */
    public void updateErrorIconAtTheFirstTime() {
    	
    	// The model recomputes its first-time error icons, and notifyFramework then pushes the
    	// result to the button, the framework and the view.
    	getModel().updateErrorIconAtTheFirstTime();
    	notifyFramework();
    }
    
    @Override
    public void updateDataFromInitialFetch(TransmissionFetchDataModel model) {
        // Delegates to the fetch update, which also removes the progress indication and requires
        // the main controller.
        update(model);
    }

    /**
     * {@inheritDoc}
     */
    public void clearEditFlag() {

    }

        @Override
        public void initializeInterfaceFlags(final int interfaceCount) throws EMException
        {

        }

        @Override
        public void initializeModelDataFromSCF() {
            
        }

    @Override
    public void updateUI(MenuItemIdTSC menuItem) throws EMException {
        
    }

    @Override
    public void updateModel(MenuItemIdTSC menuItem) {
        
    }

    /**
     * {@inheritDoc}
     */
    public void nodeSendSuccess() {
    }

    /**
     * {@inheritDoc}
     */
    public void stopQ1Operation(FunctionalityIDType functonalityID, boolean isOperationCancelled) {             
    }

	@Override
	public NavigationButton createNavigationButton() {        
        // Returns the underlying navigation widget, or null before init or setMyNavigationButton
        // has supplied the button.
        if(myNavigationButton!= null){
			return myNavigationButton.getNavigationButton();
		}
		return null;
	}

	/**
     * This method is to check errors exist on the functionality
     * 
     * @return
     */
	@Override
	public boolean isErrorExist() {
		
		// Reports the button's error icon state; without a button, no error is reported.
		if (myNavigationButton != null) {
            return myNavigationButton.isErrorExist();
		}
        return false;
	}
	
	@Override
	public void clearAllNavigationErrorIcons() {
		
		if (myNavigationButton != null) {
            myNavigationButton.setMPlaneSettingsErrorIcon(false);            
		}
	}

	/**
	     * This method is to clear the Indication icon and
	     * mark the model data as not updated.
	     */

	    @Override
	    public void clearAllNavigationEditIcons() {
	        // The only path here that clears an existing edit icon. It also resets the model's
	        // data-updated flag; refresh calls it after posting the fetch.
	        if (myNavigationButton != null) {
	            myNavigationButton.setMPlaneSettingsEditIcon(false);
	        }
		if (this.getModel() != null) {
		    this.getModel().setDataUpdated(false);
		}
	    }

	@Override
	public boolean isEditIconExist() {
		if (myNavigationButton != null) {
			return myNavigationButton.isEditIconExist();
		}
        return false;
	}
	
    @Override
    public TransmissionSendDataModel prepareModelToSend(TRScmData originalData, TransmissionSendDataModel dataToSend) {
        return null;
    }
    @Override
    public void fetchDataForSIR(TRSDataNotificationInterface genericNotification,
            EMControllerNotificationsConstants type) {
        
    }
    @Override
    public void fetchDataForSIR(GenericNotificationInterface genericNotification, EMControllerNotificationsConstants notificationRequest, PIUType piuType) {
    }
    @Override
    public void cancelTimer() {
    }
    @Override
    public EMHelpConstants showF1Help(MenuItemIdTSC menuitem) {
       // Returns M-Plane help only for the M-Plane item and null for any other item.
       if(menuitem == MenuItemIdTSC.M_PLANE_SETTINGS){
           return EMHelpConstants.HELP_MPLANE_TRANSUI;
       }
        return null;
    }
    @Override
    public void suspendController(MenuItemIdTSC item) {
        // Forwards to the parameterless suspendController only for the M-Plane item.
        if(item == MenuItemIdTSC.M_PLANE_SETTINGS){
        this.suspendController();
        }
        
    }
    @Override
    public ControllerInterface getTRSControllerRef(MenuItemIdTSC item) {
        // Only the M-Plane item resolves to this controller; any other item gets null.
        if(item == MenuItemIdTSC.M_PLANE_SETTINGS){
            return this;
        }
        return null;
    }
    
    @Override
    public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC item) {
        
    }
    
    @Override
    public boolean[] getErrorFlags(MenuItemIdTSC item) {
        return null;
    }
    
    @Override
    public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {

        // Reads the given SCF into an MPlane through the mediator and compares it with the current
        // model. A difference in the supervision states, timer values, BTS IP, subnet mask, remote
        // IP or either gateway sets the data-updated flag. Equal data never clears the flag, and a
        // mediation failure is only logged.
        try {
            SCFMediator<MPlane> mPlaneMdr =  new MPlaneSCFMediator();
            MPlane tempModel = new MPlane();
            MPlane existingModel = new MPlane();
            
            tempModel = mPlaneMdr.read(tempScfModel);
            existingModel =  this.getModel().get();
            // The else-if chain only stops checking after the first difference found. Every branch
            // sets the same flag, so the order of the checks does not change the result.
            if (!tempModel.getUPlaneDataSuperVisionState().equals(existingModel.getUPlaneDataSuperVisionState())||
                !tempModel.getUPlaneVoiceSuperVisionState().equals(existingModel.getUPlaneVoiceSuperVisionState())){
                 this.getModel().setDataUpdated(true);
            }
            else if (!tempModel.getUPlaneDataTimerValue().equals(existingModel.getUPlaneDataTimerValue()) ||
                !tempModel.getUPlaneVoiceTimerValue().equals(existingModel.getUPlaneVoiceTimerValue()))
            {
                this.getModel().setDataUpdated(true);
             }           
            else if (!tempModel.getBtsIP().equals(existingModel.getBtsIP()) ||
                !tempModel.getSubnetMask().equals(existingModel.getSubnetMask()) ||
                !tempModel.getRemoteIP().equals(existingModel.getRemoteIP()))
            {
                 this.getModel().setDataUpdated(true);
             }
            
            else if(!tempModel.getCuPlaneGatewayIP().equals(existingModel.getCuPlaneGatewayIP()) ||
                !tempModel.getMPlaneGatewayIP().equals(existingModel.getMPlaneGatewayIP()))
            {
                 this.getModel().setDataUpdated(true);
            }
            
        } catch (SCFMediationException sci) {
            EMLogger.logError(sci.getMessage(), sci);
        }
    }
    
    @Override
    public ControllerInterface getController(ContextType context) {
        return null;
    }
    
    @Override
    public void getUpdatedSCF(SCFDataModel updatedSCF, MenuItemIdTSC functionalityID) {
    	
    	// Writes the model into the SCF only for the M-Plane item.
    	if(functionalityID == MenuItemIdTSC.M_PLANE_SETTINGS){
    		getUpdatedSCF(updatedSCF);
    	}
    }
    
    @Override
    public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed, boolean isQ1portchange) {
        return null;
    }
    
    @Override
    public void clearSelection(MenuItemIdTSC item) {
        // Removing the border undoes the highlight that setSelection applied.
        if(item == MenuItemIdTSC.M_PLANE_SETTINGS && myNavigationButton != null){
            myNavigationButton.getNavigationButton().setBorder(null);
        }
    }
    
    @Override
    public void setSelection(MenuItemIdTSC item, Border border, TransmissionNavigationBarUI navBarUI) {
        // Highlights the button with the given border, marks it selected and scrolls the
        // navigation bar to it.
        if(item == MenuItemIdTSC.M_PLANE_SETTINGS && myNavigationButton != null){
            myNavigationButton.getNavigationButton().setBorder(border);
            myNavigationButton.getNavigationButton().setSelected(true);            
            navBarUI.scrollToItem(myNavigationButton.getNavigationButton());
        }
    }
    
    @Override
    public Map<LicenceCode, Licence> getLicenceInfo() {
        return null;
    }
    
    @Override
    public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC item, SCFDataModel scfModel) {
        
        // The SCF data is loaded before launchUI, so a newly built view starts from it. It is
        // loaded again afterwards, because launchUI refreshes the context, which may select
        // another model, and clears the data-updated flag before the second load.
        if(item == MenuItemIdTSC.M_PLANE_SETTINGS){
            // Launch with given SCF data in Commissioning context
            update(scfModel);
            JComponent[] component = launchUI(item);
            update(scfModel);
            return component;
        }
        return null;
    }
    
    @Override
    public boolean isSCFDataValid(MenuItemIdTSC item) {
        // Defaults to valid. Only for the M-Plane item, and only when the wizard holds a latest
        // SCF model, is that SCF loaded into the model and the model's validity returned. Loading
        // changes the model as a side effect, and the wizard controller must be set.
        boolean dataValid = true;
        if(item == MenuItemIdTSC.M_PLANE_SETTINGS){
            SCFModelInstanceHandler scfModelInstanceHandler = transMainCommWizardController.getSCFModelInstanceHandlerRef();
            if (scfModelInstanceHandler != null) {
                SCFDataModel scfModel = scfModelInstanceHandler.getLatestScfModel();
                if (scfModel != null) {
                    update(scfModel);
                    dataValid = isDataValid();
                }
            }
        }
        return dataValid;
    }
    
    /*
     * Returns whether IPSec is enabled for the current context and mode.
     */
    public boolean isIPSecEnabled(){
        // Returns false unless remote-validation IPSec support is on and the mode is PSN or PSN
        // relay. In standalone the answer comes from the main controller's packet abis security
        // controller. In commissioning it comes from the wizard's security controller when one
        // exists, otherwise from the state saved from SCF.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.IPSEC_ENABLE_REMOTE_VALIDATION_SUPPORT)) {
            if (context.equals(ContextType.LAUNCHED_STANDALONE)) {
                if ((transmissonMainController.getModeType(context).equals(ModeType.PAoPSNMode))
                        || (transmissonMainController.getModeType(context).equals(ModeType.PAoPSN_relayMode))) {
                    return ((PacketAbisSecurityUIControllerEX5_1_EP1) transmissonMainController
                            .getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_SECURITY)).isIPSecEnabled();
                }
            } else if (context.equals(ContextType.LAUNCHED_IN_COMMISSIONING)) {
                if ((transMainCommWizardController.getModeType(context).equals(ModeType.PAoPSNMode))
                        || (transMainCommWizardController.getModeType(context).equals(ModeType.PAoPSN_relayMode))) {
                    if ((PacketAbisSecurityUIControllerEX5_1_EP1) transMainCommWizardController
                            .getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_SECURITY) != null) {
                        return ((PacketAbisSecurityUIControllerEX5_1_EP1) transMainCommWizardController
                                .getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_SECURITY)).isIPSecEnabled();
                    }
                    // For example, in commissioning and PSN mode with no security controller
                    // found, an earlier SCF global state of "true" makes this return true.
                    return myIPSecStateInSCF;
                }
            }
        }
        return false;
    }
}
