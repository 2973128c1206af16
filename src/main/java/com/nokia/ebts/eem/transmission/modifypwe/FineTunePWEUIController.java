package com.nokia.ebts.eem.transmission.modifypwe;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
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
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsValidationResponse;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsValidations;
import com.nokia.ebts.eem.transmission.pwestatus.PWEStatusUIController;
import com.nokia.ebts.eem.transmission.pwestatus.SendButtonStatusInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PWStatusType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.PWETunnelSettingsValidations;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Manages flow of events for FineTuneUI.
 */

public class FineTunePWEUIController implements ControllerInterface,ActionListener,
FineTunePWEDataModelChangeNotificationInterface,com.nokia.ebts.eem.transmission.interfaces.SendButtonClickNotificationInterface,KeyListener,FocusListener,MouseListener{

	/**
	 * Creates every collaborator this controller uses; the protected constructor lets another
	 * builder be supplied instead of the default.
	 */
	FineTunePWEUIControllerBuilder fineTunePWECntrlBuilder;	
	/**
	 * Stays null until the first launchUI; destroyUI clears it later on the event thread, not at
	 * once.
	 */
	FineTunePWEUI fineTunePWEUI;
	FineTunePWEDataModel fineTunePWEDataModel;
	/**
	 * init points this field and the query field below at the same model object, seen through two
	 * interfaces.
	 */
	FineTunePWEDataModelChangeInterface fineTunePWEDataModelChangeInterface;
	FineTunePWEDataModelQueryInterface fineTunePWEDataModelQueryInterface;
	private ModifyPWEUIController modifyPWEController;
	/**
	 * Other screens whose Send buttons follow this screen's validation result; it is read without
	 * a null check, so it must be set before use.
	 */
	private SendButtonStatusInterface[] sendButtonStatusif;
	private PseudoWireSettingsValidations pwSettingsValidations;
	private PWETunnelSettingsValidations pweTunnelValidations = null;
	/**
	 * Mirrors the pseudowire selected in the UI; it decides which pseudowire the frames field and
	 * jitter spinner edit.
	 */
	private PWIDType currentPWSelected;
	private TransmissionMainCommWizardUIController trsMainCommWizardCntrl;
	/**
	 * Only LOCALLY_ONLINE and REMOTELY_ONLINE let the nack handlers show a dialog and log an
	 * event.
	 */
	private EMState emState;
	/**
	 * Carries the UI built inside the builder's event-thread Runnable back to the caller, because
	 * an anonymous class cannot assign a local variable of the enclosing method.
	 */
	private FineTunePWEUI fineTunePWEUI_edtObj;

	/**
	 * Constructor used by the controller repository.
	 */
	public FineTunePWEUIController(ControllerRepository.ControllerKey key){
		EMLogger.logMethodEntry();		
		// The repository key is not used; only the default builder is created here.
		fineTunePWECntrlBuilder = new FineTunePWEUIControllerBuilder();	
		EMLogger.logMethodExit();

	}

	/**
	 * Constructor taking the builder to use
	 * @param p_fineTunePWECntrlBuilder
	 */
	protected FineTunePWEUIController(FineTunePWEUIControllerBuilder p_fineTunePWECntrlBuilder){
		EMLogger.logMethodEntry();	
		fineTunePWECntrlBuilder = p_fineTunePWECntrlBuilder;		
		EMLogger.logMethodExit();

	}

	/**
	 * Destroys the UI, stops running Q1 operations and deregisters the controller
	 */
	public EMGeneralConstants disposeController(){
		// destroyUI only queues the UI teardown, so the UI field may still be set when this method
		// returns; the model's threads are stopped directly, with isUserStop false.
		destroyUI();
		if(fineTunePWEDataModel != null){
			fineTunePWEDataModel.stopQ1Operation(false);//if Q1 threads are running then they are stopped
			fineTunePWEDataModel = null;
		}
		fineTunePWEDataModelChangeInterface = null;
		// After deregistering, the repository no longer hands out this controller under
		// FINE_TUNE_PWE_CONTROLLER_ID.
		ControllerRepository.deregister(ControllerId.FINE_TUNE_PWE_CONTROLLER_ID);
		return EMGeneralConstants.SUCCESS;

	}

	/**
	 * Destroys the UI
	 */
	private void destroyUI() {
		EMLogger.logMethodEntry();
		if (fineTunePWEUI != null) {
			// Clearing the components and the field happens inside the queued Runnable, so it runs
			// after any UI work already queued.
			Runnable r = new Runnable() {
				public void run() {
					fineTunePWEUI.removeAll();				
					fineTunePWEUI = null;					
				}
			};

			fineTunePWECntrlBuilder.invokeLater(r);
		}
		EMLogger.logMethodExit();
	}	

	/**
	 * Returns controller ID, which is FINE_TUNE_PWE_CONTROLLER_ID
	 */
	public ControllerId getControllerID(){
		return ControllerId.FINE_TUNE_PWE_CONTROLLER_ID;

	}
	/**Initialization of the controller object is done such that it is ready 
	 * to accept Controller API calls
	 * @param currState
	 * @param btsParamInfoInterface
	 * @throws EMException
	 */
	public void init(EMState currState,BTSParamInfoInterface btsParamInfoInterface) throws EMException
	{
		emState = currState;

		// The entry registered under TRANSMISSION_UI_CONTROLLER_ID must be a
		// TransmissionMainCommWizardUIController; its lookup failure is logged and rethrown
		// unchanged.
		try{
			//get Controller instance having mapping to UIControllerIDType enum
			trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController) fineTunePWECntrlBuilder.getControllerFromWizardRepository(
					UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID); 		
		}
		catch (EMException e){
			EMLogger.logError(e.getMessage(), e);
			throw e;
		}

		//Initalizes Fine Tune PWE Data Model Object
		fineTunePWEDataModel = fineTunePWECntrlBuilder.makeNewFineTunePWEDataModel();
		// The model is filled from the SCF data model before the two interface views are taken, so
		// the first launchUI shows loaded values.
		fineTunePWEDataModel.initializeModelFromSCFDataModel();
		fineTunePWEDataModelChangeInterface = (FineTunePWEDataModelChangeInterface)fineTunePWEDataModel;
		fineTunePWEDataModelQueryInterface = (FineTunePWEDataModelQueryInterface)fineTunePWEDataModel;

		// Both validators must exist before launchUI, because updateSendButtonStatus calls them
		// during the first build.
		pwSettingsValidations = fineTunePWECntrlBuilder.makePWSettingsValidations();
		pweTunnelValidations = fineTunePWECntrlBuilder.makePWETunnelSettingsValidations();

		try{
			// On failure the new exception carries only the original message; the full cause is
			// kept in the log above.
			modifyPWEController = (ModifyPWEUIController)fineTunePWECntrlBuilder
					.getController(ControllerId.MODIFY_PWE_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
			throw new EMException(e.getMessage());
		} 
	}
	/** This method is not to be used in current context
	 * @return boolean
	 */
	public boolean isBlockingAllowed() {
		// Not used for this controller; it logs an error and always answers false.
		EMLogger.logError("isBlockingAllowed called");
		return false;
	}

	/**doesn't take any action based on state and trigger, returns DO_NOT_CARE as response
	 * @param EMState
	 * @param EMTrigger
	 * @return EMStateTransition
	 */
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {

		return EMStateTransition.DO_NOT_CARE;

	}

	/**
	 * Creates instance of GUI only when it's null the first instance ,
	 * otherwise just updates the gui
	 * @return FineTunePWEUI GUI instance
	 */
	public JComponent[] launchUI(MenuItemIdTSC param)  {

		// The first call builds and wires the UI; any later call keeps the same UI object and only
		// re-syncs it from the model.
		if (fineTunePWEUI == null) {

			//Creates instance of FineTunePWEUI
			fineTunePWEUI = fineTunePWECntrlBuilder.makeNewFineTunePWEUI(fineTunePWEDataModel);

			//Registers with appropriate listener to care particular events in GUI
			fineTunePWEUI.getRefreshBtn().addActionListener(this);
			// Every button, including all eight pseudowire buttons, reports to actionPerformed,
			// which tells them apart by event source.
			fineTunePWEUI.getCloseBtn().addActionListener(this);
			fineTunePWEUI.getSendBtn().addActionListener(this);
			fineTunePWEUI.getPw1Btn().addActionListener(this);
			fineTunePWEUI.getPw2Btn().addActionListener(this);
			fineTunePWEUI.getPw3Btn().addActionListener(this);
			fineTunePWEUI.getPw4Btn().addActionListener(this);
			fineTunePWEUI.getPw5Btn().addActionListener(this);
			fineTunePWEUI.getPw6Btn().addActionListener(this);
			fineTunePWEUI.getPw7Btn().addActionListener(this);
			fineTunePWEUI.getPw8Btn().addActionListener(this);
			fineTunePWEUI.getFramesPerPWPktValueTxtField().addFocusListener(this);
			// Mouse clicks on the type of service box reach mouseClicked, which dispatches by
			// component name.
			fineTunePWEUI.getTypeOfServiceComboBox().addMouseListener(this);
			fineTunePWEUI.getTypeOfServiceComboBox().addActionListener(this);
			fineTunePWEUI.getTypeOfServiceComboBox().getEditor().getEditorComponent().addFocusListener(this);
			fineTunePWEUI.getPlatyHelpButton().addActionListener(this);
			// The combo editor must be a text component; its name is the string that focusGained
			// and mouseClicked compare against.
			JTextComponent editor = (JTextComponent) fineTunePWEUI.getTypeOfServiceComboBox().getEditor().getEditorComponent();
			editor.setName("PWE Tunnel Diffserv");
			editor.addKeyListener(this);
			fineTunePWEUI.getVlanPBitsComboBox().addActionListener(this);
			// Typing in the frames field goes to keyReleased, which recomputes validity for every
			// pseudowire.
			fineTunePWEUI.getFramesPerPWPktValueTxtField().addKeyListener(this);
			fineTunePWEUI.getUnitComboBox().addActionListener(this);

			//selects the first pseudowire initially
			fineTunePWEUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_1);
			// The controller's selection is set to the same pseudowire as the UI's, so both start
			// on pseudowire 1.
			currentPWSelected = PWIDType.PSEUDO_WIRE_1;

			//Populates UI with data from data model
			fineTunePWEUI.updateUIWithCurrentModel();			

			// This validates the type of service and all eight pseudowires against the freshly
			// filled model and sets the Send button from the result.
			updateSendButtonStatus();//updates Send Button Status in FineTunePW UI

			// Registration comes after the UI exists, so model callbacks always find a built UI.
			fineTunePWEDataModel.register(this);//registers with data model change notification

		}//end if fineTunePWEUI== null
		else
		{
			// On a relaunch, the frames field, unit box and jitter spinner are usable only when
			// the selected pseudowire is in use.
			PWInUseType pweUsage = fineTunePWEDataModelQueryInterface.getPWUsage(currentPWSelected);
			if(pweUsage == PWInUseType.PW_INUSE_YES){
				fineTunePWEUI.getUnitComboBox().setEnabled(true);
				fineTunePWEUI.getjitterBufferSpinner().setEnabled(true);
				fineTunePWEUI.getFramesPerPWPktValueTxtField().setEnabled(true);
			}
			else
			{	
				fineTunePWEUI.getUnitComboBox().setEnabled(false);
				fineTunePWEUI.getjitterBufferSpinner().setEnabled(false);
				fineTunePWEUI.getFramesPerPWPktValueTxtField().setEnabled(false);
			}
			fineTunePWEUI.updateUIWithCurrentModel();
			// This re-runs full validation; it then sets the spinner and unit box enabled state
			// again from the overall result.
			keyReleasedForPWBuffer();
		}
		// The single returned component is the same UI instance on every call.
		return new JComponent[] { fineTunePWEUI };
	}	

	/**This method is not applicable to this controller
	 * @param MenuItemIdTSC
	 * @param LaunchContext
	 */
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		// This overload does no work and returns null.
		EMLogger.logMethodEntry();	
		EMLogger.logMethodExit();	
		return null;
	}

	/**
	 * Sets state 
	 * @param state
	 */	
	public void setState(EMState state) {
		EMLogger.logMethodEntry();	
		emState = state;
		EMLogger.logMethodExit();	
	}

	/**
	 * This method is not applicable for this UI
	 */
	public void showF1Help() {
		EMLogger.logError("Unexpected method call");
	}

	/**
	 * Stores the edited settings in the data model when the controller is suspended
	 */
	public void suspendController() {
		try{
			// Unsaved edits are kept in the model when the screen is suspended. An unparsable VLAN
			// or frames value leaves Send disabled and Refresh enabled so the user can reload.
			updateModelWithNewSettings();
		}catch(EMException e)
		{
			EMLogger.logError(e.getMessage(), e);
			fineTunePWEUI.setSendBtnEnabled(false);
			fineTunePWEUI.getRefreshBtn().setEnabled(true);
		}

	}
	/**
	 * ActionPerformed for Radio buttons and Buttons in the GUI,this perform appropriate action for the same
	 * @param ActionEvent
	 */
	public void actionPerformed(ActionEvent event) {

		// Both buttons are disabled before the model is updated, so a second send cannot start
		// while the first is in progress.
		if(event.getSource()==fineTunePWEUI.getSendBtn()){			
			fineTunePWEUI.getRefreshBtn().setEnabled(false);
			fineTunePWEUI.setSendBtnEnabled(false);
			try{
				// Only this model update throws here. If it fails, the buttons are re-enabled and
				// nothing is sent; sendFineTunePWESettingsToTRS handles its own failures.
				updateModelWithNewSettings();
				sendFineTunePWESettingsToTRS();
			}catch(EMException e)
			{
				EMLogger.logError(e.getMessage()+";fine Tune settings not sent to TRS", e);
				fineTunePWEUI.getRefreshBtn().setEnabled(true);
				fineTunePWEUI.setSendBtnEnabled(true);
				return;
			}			
		}
		else if(event.getSource() == fineTunePWEUI.getCloseBtn()){
			// Closing is handed to its own thread, started here, with the modify controller.
			CloseThread close = new CloseThread(modifyPWEController);
			close.start();			
		}

		else if(event.getSource() == fineTunePWEUI.getRefreshBtn()){					

			// The buttons stay disabled until a refresh ack or nack callback re-enables them.
			fineTunePWEUI.getRefreshBtn().setEnabled(false);
			fineTunePWEUI.setSendBtnEnabled(false);
			refreshFineTunePWESettingsFromTRS();
		}

		else if(event.getSource() == fineTunePWEUI.getPw1Btn()){
			// Each pseudowire button maps to its own PWIDType, 1 through 8, and switches the
			// edited pseudowire.
			updateUIforPWSelection(PWIDType.PSEUDO_WIRE_1);
		}
		else if(event.getSource() == fineTunePWEUI.getPw2Btn()){
			updateUIforPWSelection(PWIDType.PSEUDO_WIRE_2);
		}
		else if(event.getSource() == fineTunePWEUI.getPw3Btn()){
			updateUIforPWSelection(PWIDType.PSEUDO_WIRE_3);
		}
		else if(event.getSource() == fineTunePWEUI.getPw4Btn()){
			updateUIforPWSelection(PWIDType.PSEUDO_WIRE_4);
		}
		else if(event.getSource() == fineTunePWEUI.getPw5Btn()){
			updateUIforPWSelection(PWIDType.PSEUDO_WIRE_5);
		}
		else if(event.getSource() == fineTunePWEUI.getPw6Btn()){
			updateUIforPWSelection(PWIDType.PSEUDO_WIRE_6);
		}
		else if(event.getSource() == fineTunePWEUI.getPw7Btn()){
			updateUIforPWSelection(PWIDType.PSEUDO_WIRE_7);
		}
		else if(event.getSource() == fineTunePWEUI.getPw8Btn()){
			updateUIforPWSelection(PWIDType.PSEUDO_WIRE_8);
		}
		else if(event.getSource() == fineTunePWEUI.getUnitComboBox()){
			// The unit box's selected text decides how the jitter spinner is scaled.
			fineTunePWEUI.updateJitterBufferSpinner(fineTunePWEUI.getUnitComboBox().getSelectedItem().toString());
		}
		else if(event.getSource() == fineTunePWEUI.getPlatyHelpButton()){
			fineTunePWEUI.help();
		}
		else if(event.getSource() == fineTunePWEUI.getTypeOfServiceComboBox()){
			// Choosing an item in the box is handled the same way as typing in its editor.
			updateTOSonEvent();
		}
	}

	/**
	 * Sends Fine Tune PWE Settings to TRS 
	 */
	public void sendFineTunePWESettingsToTRS(){
		EMLogger.logMethodEntry();

		// The progress indication is tied to the modify controller's frame. If it cannot be shown,
		// the method returns before anything is sent.
		try{
			trsMainCommWizardCntrl.launchProgressIndicationForMonitorModifyScreen(true,modifyPWEController.getUIFrame());
			trsMainCommWizardCntrl.showProgressIndication(
					fineTunePWECntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.SEND_FINE_TUNE_PWE_PROGRESS),
					FunctionalityIDType.FINE_TUNE_PWE
			);	
		}catch(EMException exc)
		{
			EMLogger.logError("Exception occurred displaying progress indication for physical if settings "+exc.getMessage(), exc);
			return;
		}
		try{
			// The outcome is reported later through notifyAckForFineTunePWESendOperation or
			// notifyNackForFineTunePWESendOperation; an exception here means the send did not
			// start.
			fineTunePWEDataModelChangeInterface.sendFineTunePWESettingsToTRS();
		}catch(EMException exc)
		{
			EMLogger.logError("Exception occurred while sending Fine Tune PWE Settings"+exc.getMessage(), exc);
			// On failure the progress indication is removed before the error popup is shown, so
			// the popup is not left behind it.
			trsMainCommWizardCntrl.removeProgressIndication();
			try{
				String alertTitle = fineTunePWECntrlBuilder.getMessageFromResourceBundle(
						ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
				String message = fineTunePWECntrlBuilder.getMessageFromResourceBundle(
						ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
				String dialogTitle = fineTunePWECntrlBuilder.getMessageFromResourceBundle(
						ResourceBundleType.POPUP_FINE_TUNE_TITLE);

				fineTunePWECntrlBuilder.showErrorDialog(alertTitle, message, dialogTitle);
			}catch(EMException e)
			{
				EMLogger.logError("Error in showing Pop up "+e.getMessage(), e);
			}
		}
		EMLogger.logMethodExit();


	}

	/**
	 * Refreshes Fine Tune PWE Settings From TRS
	 */
	public void refreshFineTunePWESettingsFromTRS(){
		EMLogger.logMethodEntry();

		// Same structure as the send path: progress first, then the model call, then cleanup and a
		// popup if the call throws.
		try{
			trsMainCommWizardCntrl.launchProgressIndicationForMonitorModifyScreen(true,modifyPWEController.getUIFrame());
			trsMainCommWizardCntrl.showProgressIndication(
					fineTunePWECntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.REFRESH_FINE_TUNE_PWE_PROGRESS),
					FunctionalityIDType.FINE_TUNE_PWE
			);	
		}catch(EMException exc)
		{
			EMLogger.logError("Exception occurred displaying progress indication for physical if settings "+exc.getMessage(), exc);
			return;
		}
		try{
			// The outcome arrives later through notifyAckForFineTunePWERefreshOperation or
			// notifyNackForFineTunePWERefreshOperation.
			fineTunePWEDataModelChangeInterface.refreshFineTunePWESettingsFromTRS();
		}catch(EMException exc)
		{
			EMLogger.logError("Exception occurred while refreshing Fine Tune PWE Settings"+exc.getMessage(), exc);
			trsMainCommWizardCntrl.removeProgressIndication();
			try{
				String alertTitle = fineTunePWECntrlBuilder.getMessageFromResourceBundle(
						ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
				// The refresh failure popup uses the same POPUP_ERROR_SENDING_COMMAND text as the
				// send failure popup.
				String message = fineTunePWECntrlBuilder.getMessageFromResourceBundle(
						ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
				String dialogTitle = fineTunePWECntrlBuilder.getMessageFromResourceBundle(
						ResourceBundleType.POPUP_FINE_TUNE_TITLE);

				fineTunePWECntrlBuilder.showErrorDialog(alertTitle, message, dialogTitle);
			}catch(EMException e)
			{
				EMLogger.logError("Error in showing Pop up "+e.getMessage(), e);
			}
		}
		EMLogger.logMethodExit();
	}	

	/**
	 * Updates edited value to the data model
	 * @throws EMException 
	 */

	private void updateModelWithNewSettings() throws EMException{		

		// The editor's text is read, not the selected item, so a typed value that is not in the
		// list is also stored.
		String typeOfService = fineTunePWEUI.getTypeOfServiceComboBox().getEditor().getItem().toString();

		fineTunePWEDataModelChangeInterface.setNewTypeOfService(typeOfService);



		// VLAN bits are written back only when the model already holds a new VLAN value; a null
		// there means this setting is left untouched.
		if(fineTunePWEDataModelQueryInterface.getNewVlanPbits() != null)
		{

			String vlanPBitsString = fineTunePWEUI.getVlanPBitsComboBox().getSelectedItem().toString();
			try{
				// getTsc throws EMException for a string it does not recognize; that exception
				// stops the update and reaches the caller.
				VlanPriorityValueType vlanPBits = VlanPriorityValueType.getTsc(vlanPBitsString); 
				fineTunePWEDataModelChangeInterface.setNewVlanPbits(vlanPBits);
			}catch(EMException e)
			{
				EMLogger.logError("invalid VlanPriorityValueType; String value = "+vlanPBitsString, e);
				throw e;
			}

		}

		// Frames per packet and jitter buffer are stored only for a pseudowire that is in use;
		// otherwise its editors are disabled and nothing is written.
		PWInUseType pwUsage = fineTunePWEDataModelQueryInterface.getPWUsage(currentPWSelected);
		if(pwUsage == PWInUseType.PW_INUSE_YES){

			String frameNumberString = fineTunePWEUI.getFramesPerPWPktValueTxtField().getText();
			TDMFramesPerPWPacketType frameNumber = null;
			try{
				// If getTsc rejects the text, frameNumber is still null when the error is logged.
				frameNumber = TDMFramesPerPWPacketType.getTsc(frameNumberString);
				fineTunePWEDataModelChangeInterface.setNewNoOfFramesPerPWPacket(currentPWSelected , frameNumber );
			}catch(EMException e)
			{

				EMLogger.logError("invalid TDMFramesPerPWPacketType; int value = "+frameNumber, e);
				throw e;
			}

			String jitterBufferValue = fineTunePWEUI.getjitterBufferSpinner().getValue().toString();
			int jitterBufferSize = 0;
			// With unit "ms" the spinner value is multiplied by 1000 and truncated, so 1.5 becomes
			// 1500 and 0.0015 becomes 1. With any other unit label the text is parsed directly as
			// an integer.
			if(fineTunePWEUI.getUnitComboBox().getSelectedItem().toString().equals("ms")){
				Float value = Float.parseFloat(jitterBufferValue);
				value = value * 1000;
				jitterBufferSize = value.intValue();
			}else{
				jitterBufferSize = Integer.parseInt(jitterBufferValue);
			}
			// The size is stored under the currently selected pseudowire.
			fineTunePWEDataModelChangeInterface.setNewJitterBufferSize(currentPWSelected, jitterBufferSize);

		}
		else	
		{
			fineTunePWEUI.getUnitComboBox().setEnabled(false);
			fineTunePWEUI.getjitterBufferSpinner().setEnabled(false);
			fineTunePWEUI.getFramesPerPWPktValueTxtField().setEnabled(false);

		}
	}


	/**
	 * Saves the current pseudowire's edits, then switches the UI and the controller to the chosen
	 * pseudowire.
	 */
	private void updateUIforPWSelection(PWIDType pwid){

		try{
			// If the current edits cannot be stored, the switch is refused and the previous
			// pseudowire stays selected, with Send disabled and Refresh enabled.
			updateModelWithNewSettings();
		}catch(EMException e1)
		{
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fineTunePWEUI.setSendBtnEnabled(false);
			fineTunePWEUI.getRefreshBtn().setEnabled(true);
			EMLogger.logError(e1.getMessage());
			return;
		}

		// The UI is switched before currentPWSelected changes; the new panel is filled from the
		// model for the chosen pseudowire.
		fineTunePWEUI.setCurrentPWSelected(pwid);
		fineTunePWEUI.updatePWSettingsPanelForCurrentPWSelected();
		fineTunePWEUI.updatebkColorsForPWButtons();
		currentPWSelected = pwid;
	}


	//------------------------------------------------------------------------
	/**
	 * This method is to be called only if Data model for FineTunePWE changes;
	 * it does nothing here.
	 */
	public void dataModelChangeNotication() {
	}

	//------------------------------------------------------------------------
	//-----------------Call Back from DataModel for Refresh Operation-------------

	/**
	 * Called in case of ack from TRS during Refresh From TRS
	 */
	public void notifyAckForFineTunePWERefreshOperation() {
		// Validation reruns over the refreshed values before Refresh is re-enabled and the
		// progress indication is closed.
		fineTunePWEUI.setSendBtnEnabled(updateSendButtonStatus());
		fineTunePWEUI.getRefreshBtn().setEnabled(true);	
		closeProgressIndicationDialogBox();
		try{
			// The values now shown in the UI are written back into the model; an unparsable value
			// leaves Send disabled.
			updateModelWithNewSettings();
		}catch(EMException e2)
		{
			EMLogger.logError(e2.getStackTrace().toString(), e2);
			fineTunePWEUI.setSendBtnEnabled(false);
			fineTunePWEUI.getRefreshBtn().setEnabled(true);
			EMLogger.logError(e2.getMessage());
		}
		//Updating status of other screen   
		int size = sendButtonStatusif.length;
		// Only entries that are PWEStatusUIController receive the status of all eight pseudowires;
		// other entries are skipped.
		for(int i=0;i<size;i++)
		{		
			if(sendButtonStatusif[i] instanceof PWEStatusUIController)
			{
				HashMap<PWIDType,PWStatusType> pwStatusMap = new HashMap<PWIDType, PWStatusType>();
				pwStatusMap.put(PWIDType.PSEUDO_WIRE_1, fineTunePWEDataModelQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_1));
				pwStatusMap.put(PWIDType.PSEUDO_WIRE_2, fineTunePWEDataModelQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_2));
				pwStatusMap.put(PWIDType.PSEUDO_WIRE_3, fineTunePWEDataModelQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_3));
				pwStatusMap.put(PWIDType.PSEUDO_WIRE_4, fineTunePWEDataModelQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_4));
				pwStatusMap.put(PWIDType.PSEUDO_WIRE_5, fineTunePWEDataModelQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_5));
				pwStatusMap.put(PWIDType.PSEUDO_WIRE_6, fineTunePWEDataModelQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_6));
				pwStatusMap.put(PWIDType.PSEUDO_WIRE_7, fineTunePWEDataModelQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_7));
				pwStatusMap.put(PWIDType.PSEUDO_WIRE_8, fineTunePWEDataModelQueryInterface.getPWStatus(PWIDType.PSEUDO_WIRE_8));

				((PWEStatusUIController)sendButtonStatusif[i]).updatePWStatus(pwStatusMap);
			}
		}//end for
	}

	/**
	 * Called in case of nack from TRS during Refresh From TRS
	 */
	public void notifyNackForFineTunePWERefreshOperation(String errorMsg) {
		// getSendButtonStatus reruns full validation, so the Send button reflects the current
		// values after a failed refresh.
		fineTunePWEUI.setSendBtnEnabled(getSendButtonStatus().getButtonStatus());
		fineTunePWEUI.getRefreshBtn().setEnabled(true);
		closeProgressIndicationDialogBox();

		// Offline, a nack only restores the buttons and closes the progress indication, with no
		// dialog and no event log entry.
		if (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE) {
			String alertTitle = fineTunePWECntrlBuilder.getMessageFromResourceBundle(
					ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			// The dialog text is the error from TRS followed by the generic failure description.
			String message = errorMsg + " " + fineTunePWECntrlBuilder.getMessageFromResourceBundle(
					ResourceBundleType.POPUP_COMMAND_FAILED_DESC);

			String dialogTitle = TransmissionUtilities.getMessage(
					ResourceBundleType.POPUP_FINE_TUNE_TITLE);
			// The event log line places the alert title and the TRS error between the two
			// EVENT_LOG_TRS_FAILURE texts.
			String eventString = TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)
			+ " " + alertTitle + " " + TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) 
			+ " " + errorMsg;

			TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);
			try{
				fineTunePWECntrlBuilder.showErrorDialog(alertTitle, message, dialogTitle);
			}catch(EMException ex)
			{
				EMLogger.logError("Error in showing Pop up"+ ex.getMessage(), ex);
			}
		}		
	}
	//------------------------------------------------------------------------


	/**
	 * Called in case of ack from TRS for the send operation; re-enables the buttons
	 * and closes the progress indication
	 */ 
	public void notifyAckForFineTunePWESendOperation() {

		// Send is re-enabled only if the current values still validate; Refresh is always
		// re-enabled.
		fineTunePWEUI.setSendBtnEnabled(updateSendButtonStatus());
		fineTunePWEUI.getRefreshBtn().setEnabled(true);
		closeProgressIndicationDialogBox();

		int size = sendButtonStatusif.length;
		// Each other screen's Send button is set to ENABLED here, whatever result was computed
		// just above.
		for(int i=0;i<size;i++)
		{
			sendButtonStatusif[i].setSendButtonStatus(ButtonStateType.ENABLED);
		}
		EMLogger.logMethodExit();
	}

	/**Shows Popup error dialog On Nack from TRS.
	 * @param String Error Message
	 */	 
	public void notifyNackForFineTunePWESendOperation(String errorMsg) {
		// Mirrors the refresh nack, except that the Send state comes from updateSendButtonStatus
		// directly.
		fineTunePWEUI.setSendBtnEnabled(updateSendButtonStatus());
		fineTunePWEUI.getRefreshBtn().setEnabled(true);
		closeProgressIndicationDialogBox();

		if (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE) {
			String alertTitle = fineTunePWECntrlBuilder.getMessageFromResourceBundle(
					ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			String message = errorMsg + " " + fineTunePWECntrlBuilder.getMessageFromResourceBundle(
					ResourceBundleType.POPUP_COMMAND_FAILED_DESC);

			String dialogTitle = TransmissionUtilities.getMessage(
					ResourceBundleType.POPUP_FINE_TUNE_TITLE);
			String eventString = TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)
			+ " " + alertTitle + " " + TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) 
			+ " " + errorMsg;

			TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);
			try{
				fineTunePWECntrlBuilder.showErrorDialog(alertTitle, message, dialogTitle);
			}catch(EMException ex)
			{
				EMLogger.logError("Error in showing Pop up"+ ex.getMessage(), ex);
			}
		}
	}

	/**Sends the Fine Tune PWE settings to TRS
	 */
	public void sendButtonClicked() {
		// Unlike the own Send button, this path does not copy the UI into the model first; it
		// sends what the model already holds.
		sendFineTunePWESettingsToTRS();		
	}

	/**
	 * Called when keyPressed 
	 * @param KeyEvent
	 */
	public void keyPressed(KeyEvent arg0) {

	}	

	/**
	 * Called when Component in UI focused, used for validation purpose
	 * @param FocusEvent
	 */
	public void focusGained(FocusEvent e) {

		// Dispatches on component name: the type of service editor, named in launchUI, revalidates
		// the TOS, and a component named FRAMES_PER_PW_PKT revalidates the selected pseudowire.
		// Any other source is only logged.
		String sourceName = e.getComponent().getName();
		if(sourceName == "PWE Tunnel Diffserv"){
			validateTOSValue();
		}
		else if(sourceName == "FRAMES_PER_PW_PKT"){
			validateNoOfFramesValue(currentPWSelected);
		}
		else
			EMLogger.logError("no operation suggested");
	}

	/**
	 * Called when keyReleased, used for enabling and disabling send button depending on incoming value
	 * @param KeyEvent
	 */
	public void keyReleased(KeyEvent event) {
		// The source is checked against the combo's editor component, because the key listener is
		// attached to that editor and not to the combo box.
		if(event.getSource()==fineTunePWEUI.getTypeOfServiceComboBox().getEditor().getEditorComponent()){
			updateTOSonEvent();
		}
		else if(event.getSource()==fineTunePWEUI.getFramesPerPWPktValueTxtField()){
			keyReleasedForPWBuffer();			
		}
		else{
			EMLogger.logError("unexpected event source");
		}
	}

	/*
	 * Method is called from launchUI and from keyReleased
	 * This method targets only on PW selected panel on GUI
	 */
	private void keyReleasedForPWBuffer(){
		// The overall result covers the TOS and every pseudowire. It decides whether the spinner,
		// unit box and Send button are enabled; Refresh is always enabled.
		boolean status = updateSendButtonStatus();
		fineTunePWEUI.getjitterBufferSpinner().setEnabled(status);
		fineTunePWEUI.getUnitComboBox().setEnabled(status);
		fineTunePWEUI.getRefreshBtn().setEnabled(true);
		fineTunePWEUI.setSendBtnEnabled(status);
		if(status)
			fineTunePWEUI.updateJitterBufferSpinner(fineTunePWEUI.getUnitComboBox().getSelectedItem().toString());
		// Other screens' Send buttons follow the same overall result.
		int size =  sendButtonStatusif.length;
		for(int i=0;i<size;i++)
		{
			sendButtonStatusif[i].setSendButtonStatus(ButtonStateType.getButtonStateType(status));
		}
		// updateSendButtonStatus stops at the first invalid pseudowire, so the selected pseudowire
		// is validated again here to keep its message current.
		validateNoOfFramesValue(currentPWSelected);
		// The spinner is then adjusted for the frames value just typed.
		fineTunePWEUI.updateJitterBufferSpinnerForNoOfFramesPerPWPktChange();
	}
	/**
	 * Called when keyTyped
	 * @param KeyEvent
	 */
	public void keyTyped(KeyEvent event) {

	}	

	private void updateTOSonEvent(){
		// The typed text is stored in the model before validating, so a later send or change check
		// sees it even if it is invalid.
		String typeOfServiceString = fineTunePWEUI.getTypeOfServiceComboBox().getEditor().getItem().toString();
		fineTunePWEDataModelChangeInterface.setNewTypeOfService(typeOfServiceString);
		// Full validation decides the Send state here and on the other screens.
		boolean status = updateSendButtonStatus();
		fineTunePWEUI.getRefreshBtn().setEnabled(true);
		fineTunePWEUI.setSendBtnEnabled(status);
		int size =  sendButtonStatusif.length;
		for(int i=0;i<size;i++)
		{
			sendButtonStatusif[i].setSendButtonStatus(ButtonStateType.getButtonStateType(status));
		}
		// The TOS result is shown once more so its message matches the text just stored.
		validateTOSValue();
	}

	private boolean validateTOSValue(){

		String typeOfServiceString = fineTunePWEUI.getTypeOfServiceComboBox().getEditor().getItem().toString();
		// Only the editor text is checked; the UI shows the response, and its validity is
		// returned.
		ValidationResponse response = pweTunnelValidations.validateTOS(typeOfServiceString);
		fineTunePWEUI.handleValidationResponseForTOS(response);
		return response.isValid();
	}

	/**
	 * Validates frames per packet for one pseudowire, writes it to the model when it is the
	 * selected one, shows the result and returns whether it is valid.
	 */
	private boolean validateNoOfFramesValue(PWIDType id){
		String noOfFrames = null;
		// The payload map gives the allowed range; for example, the error text reads "1..N" where
		// N comes from getMinValueToShowString for this map.
		String payLoadMap = fineTunePWEDataModelQueryInterface.getPayLoadMap(id);
		if(id == currentPWSelected)
		{
			// For the selected pseudowire the live text field is validated; for any other
			// pseudowire the value already in the model is used.
			noOfFrames = fineTunePWEUI.getFramesPerPWPktValueTxtField().getText();
			// Empty text or a leading '0' is rejected at once, so "0" and "05" both fail. The
			// model value is cleared to null so a later send cannot use it.
			if(noOfFrames.equals("") || noOfFrames.charAt(0) == '0')
			{
				fineTunePWEDataModelChangeInterface.setNewNoOfFramesPerPWPacket(id, null);
				String tempText = "1.."+pwSettingsValidations.getMinValueToShowString(payLoadMap.toCharArray())+" "+
				TransmissionUtilities.getMessage(ResourceBundleType.INVALID_FRAME_PACKET_PSEUDOWIRE_MSG);
				// The message is shown as HTML, so newlines become <br> and the text is coloured
				// red.
				tempText = tempText.replace("\n", "<br>");
				PseudoWireSettingsValidationResponse validationRes = new PseudoWireSettingsValidationResponse();
				validationRes.setValidataStatus(false);
				validationRes.setErrorMessage("<html><FONT COLOR= \"FF0000\">"+tempText+"</FONT></html>");
				fineTunePWEUI.handleValidationResponseForFramesPerPWPkt(validationRes);
				return false;
			}

			try{
				// Text that getTsc rejects is stored as null, and validation below goes on with
				// the raw text.
				TDMFramesPerPWPacketType newNoOfFrames =  TDMFramesPerPWPacketType.getTsc(noOfFrames);
				fineTunePWEDataModelChangeInterface.setNewNoOfFramesPerPWPacket(id, newNoOfFrames);
			}catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
				fineTunePWEDataModelChangeInterface.setNewNoOfFramesPerPWPacket(id, null);
			}
		}else
		{
			TDMFramesPerPWPacketType storedNoOfFrames = fineTunePWEDataModelQueryInterface.getNewNoOfFramesPerPWPacket(id);
			// A pseudowire with no stored value becomes "", which falls to the final branch and
			// counts as invalid.
			noOfFrames = (storedNoOfFrames == null) ? "" : storedNoOfFrames.getTDMFramesPerPWPackStr();

		}

		if(!noOfFrames.equals(""))
		{
			int NoOfFramesLength = noOfFrames.length();
			int intNoOfFrames;
			// The digit count is checked before parseInt, so a string longer than
			// getMaxValueForBufferLength is refused with the range message instead of being
			// parsed.
			if(NoOfFramesLength <= pwSettingsValidations.getMaxValueForBufferLength())
			{

				intNoOfFrames = Integer.parseInt(noOfFrames);

				// Without a payload map the value cannot be checked, so it is logged and treated
				// as invalid.
				if(payLoadMap!=null)
				{
					PseudoWireSettingsValidationResponse response = pwSettingsValidations.validateFramePerPWPacket(payLoadMap.toCharArray() ,intNoOfFrames);
					fineTunePWEUI.handleValidationResponseForFramesPerPWPkt(response);
					return response.isOperationValid();
				}
				else
				{
					EMLogger.logError("Payload Map not set for PseudoWIre = "+id.getInt());
					return false;
				}
			}
			else
			{
				String tempText = "1.."+pwSettingsValidations.getMinValueToShowString(payLoadMap.toCharArray())+" "+
				TransmissionUtilities.getMessage(ResourceBundleType.INVALID_FRAME_PACKET_PSEUDOWIRE_MSG);
				tempText = tempText.replace("\n", "<br>");
				PseudoWireSettingsValidationResponse validationRes = new PseudoWireSettingsValidationResponse();
				validationRes.setValidataStatus(false);
				validationRes.setErrorMessage("<html><FONT COLOR= \"FF0000\">"+tempText+"</FONT></html>");
				fineTunePWEUI.handleValidationResponseForFramesPerPWPkt(validationRes);
				return false;
			}
		}
		else
		{
			// Empty text is invalid, and no error message is set in the response.
			PseudoWireSettingsValidationResponse validationRes = new PseudoWireSettingsValidationResponse();
			validationRes.setValidataStatus(false);
			fineTunePWEUI.handleValidationResponseForFramesPerPWPkt(validationRes);
			return false;
		}
	}

	/**
	 * updateSendButtonStatus validates the type of service and the frames per packet of all
	 * pseudowires and updates Send Button Status in FineTunePW UI accordingly
	 */
	public boolean updateSendButtonStatus(){
		// The validator result is overridden when the text is empty, so an empty type of service
		// always blocks Send.
		boolean isTOSValid = validateTOSValue();
		String typeOfServiceString = fineTunePWEUI.getTypeOfServiceComboBox().getEditor().getItem().toString();
		if(typeOfServiceString.equals(""))
			isTOSValid = false;

		boolean isFramesPerPWPktValid = true;

		PWIDType[] list= {PWIDType.PSEUDO_WIRE_1,PWIDType.PSEUDO_WIRE_2,PWIDType.PSEUDO_WIRE_3,PWIDType.PSEUDO_WIRE_4,PWIDType.PSEUDO_WIRE_5,PWIDType.PSEUDO_WIRE_6,PWIDType.PSEUDO_WIRE_7,PWIDType.PSEUDO_WIRE_8};
		// The loop ends at the first invalid pseudowire. For example, if pseudowire 3 fails,
		// pseudowires 4 to 8 are not checked and their messages are not refreshed.
		for(int i = 0;(isFramesPerPWPktValid && i < list.length);i++)
		{
			// For the selected pseudowire this also writes the parsed field value into the model.
			boolean isValid = validateNoOfFramesValue(list[i]);
			if(!isValid)
			{
				isFramesPerPWPktValid = isValid;
			}	
		}

		// Send is enabled only when the TOS and every checked pseudowire are valid; the same
		// result is returned to the caller.
		if(isFramesPerPWPktValid && isTOSValid){
			fineTunePWEUI.setSendBtnEnabled(true);
			return true;
		}	
		else{

			fineTunePWEUI.setSendBtnEnabled(false);
			return false;

		}
	}

	/**
	 * Reports whether any new value in the model differs from its stored counterpart: type of
	 * service first, then VLAN bits, then each pseudowire.
	 */
	protected boolean hasFineTuneSettingsChanged(){
		HashMap<PWIDType,PWFineTuneData> pwInfoMap = fineTunePWEDataModelQueryInterface.getFineTunePWSettings();
		Set keySet = pwInfoMap.keySet(); 
		Iterator it = keySet.iterator();

		// The new type of service is compared with the stored one by string equality; any
		// difference returns true at once.
		if(!fineTunePWEDataModelQueryInterface.getNewTypeOfService().equals(fineTunePWEDataModelQueryInterface.getTypeOfService()))
		{
			return true;
		}

		VlanPriorityValueType newVlanPBits = fineTunePWEDataModelQueryInterface.getNewVlanPbits();
		VlanPriorityValueType oldVlanPBits = fineTunePWEDataModelQueryInterface.getVlanPbits();


		// VLAN bits count as changed only when both values exist and their priority values differ.
		if((newVlanPBits != null) && (oldVlanPBits != null))
		{
			if(!newVlanPBits.getVlanPriorityValue().equals(oldVlanPBits.getVlanPriorityValue()))
			{
				return true;
			}
		}

		while(it.hasNext())
		{
			PWIDType pwId = (PWIDType) it.next();
			PWFineTuneData fineTuneData = pwInfoMap.get(pwId);
			// A jitter buffer difference on any pseudowire is enough to report a change.
			if(fineTuneData.getJitterBufferSize() != fineTuneData.getNewJitterBuferSize())
				return true;
			else
				{
					TDMFramesPerPWPacketType newNoOfFrames = fineTuneData.getNewNoOfFrames();
					TDMFramesPerPWPacketType noOfFrames = fineTuneData.getNoOfFrames();
					// Both frame values null counts as unchanged and only one null counts as
					// changed; otherwise their strings decide, so "4" against "8" is a change.
					if(newNoOfFrames== null && noOfFrames== null) continue;
					if(newNoOfFrames== null || noOfFrames == null) return true;
					if(!newNoOfFrames.getTDMFramesPerPWPackStr().equals(noOfFrames.getTDMFramesPerPWPackStr()))	
						return true;
				}
		}
		return false;
	}
	/**
	 * return updateSendButtonStatus of FineTunePWEUIController as a status
	 */
	public ButtonStateType getSendButtonStatus() {
		// Besides returning the state, this reruns full validation and sets this screen's Send
		// button.
		return ButtonStateType.getButtonStateType(updateSendButtonStatus());
	}

	/**
	 * Setter for SendButtonStatusInterface
	 * @param SendButtonStatusInterface[] type containing array of instances
	 */
	public void setSendButtonStatusInterfaceList(SendButtonStatusInterface[] list) {
		// The array is stored as given; the loops in the key, TOS and ack handlers iterate it
		// directly.
		sendButtonStatusif = list;
	}

	public void stopQ1Operation(boolean isUserStop){
		EMLogger.logMethodEntry();				
		// The caller's flag is passed through; disposeController stops the model with false
		// instead.
		fineTunePWEDataModelChangeInterface.stopQ1Operation(isUserStop);
	}


	private void closeProgressIndicationDialogBox(){
		EMLogger.logMethodEntry();		
		// The stop button is disabled before the progress indication is removed.
		trsMainCommWizardCntrl.enableStopBtn(false);	
		trsMainCommWizardCntrl.removeProgressIndication();		
		EMLogger.logMethodExit();
	}

	/**Update Pseudowire UI Status  incoming notification from Q1
	 *
	 * @param HashMap<PWIDType,PWStatusType> pwStatusMap
	 */
	public void updatePWStatus(HashMap<PWIDType,PWStatusType> pwStatusMap)
	{
		// Status updates are ignored once the model interface is null, which is the case before
		// init and after disposeController.
		Set set = pwStatusMap.keySet(); 
		Iterator it = set.iterator();  
		if(fineTunePWEDataModelChangeInterface != null)
		{
			while(it.hasNext())	
			{
				PWIDType pwId = (PWIDType) it.next();
				PWStatusType pwStatus = pwStatusMap.get(pwId);
				// Each entry of the incoming map is written into the model for its pseudowire.
				fineTunePWEDataModelChangeInterface.setPWStatus(pwId, pwStatus);
			}
		}		
	}
	//------------------------------------------------------------------------
	/**
	 * Creates the objects and performs the UI and repository calls used by the controller.
	 */
	public class FineTunePWEUIControllerBuilder{
		/**
		 * Runs the task through TransmissionUtilities.invokeAndWait, which the name indicates
		 * waits for completion.
		 */
		public void invokeAndWait(Runnable runnableObj){
			EMLogger.logMethodEntry();
			TransmissionUtilities.invokeAndWait(runnableObj);
			EMLogger.logMethodExit();
		}

		/**
		 * Queues the task through TransmissionUtilities; destroyUI uses this path.
		 */
		public void invokeLater(Runnable runnableObj){
			EMLogger.logMethodEntry();
			TransmissionUtilities.invokeLater(runnableObj);
			EMLogger.logMethodExit();
		}

		//creates the UI on the event dispatch thread
		public FineTunePWEUI makeNewFineTunePWEUI(final FineTunePWEDataModel dataModel){			
			// The UI is always constructed on the event dispatch thread. Off that thread the
			// caller blocks in invokeAndWait until construction finishes.
			if (!SwingUtilities.isEventDispatchThread()) {
				Runnable edtThread = new Runnable() {
					public void run() {
						fineTunePWEUI_edtObj = new FineTunePWEUI(dataModel);

					}
				};
				try {
					// If the wait is interrupted or construction throws, the error is logged and
					// whatever the holder field contains is returned, possibly null.
					SwingUtilities.invokeAndWait(edtThread);
				} catch (InterruptedException e) {
					EMLogger.logError("InterruptedException occurred:"
							+ e.getMessage(), e);
				} catch (InvocationTargetException e) {
					EMLogger.logError("InvocationTargetException occurred:"
							+ e.getMessage(), e);
				}
			} else {
				fineTunePWEUI_edtObj = new FineTunePWEUI(dataModel);
			}
			return fineTunePWEUI_edtObj;
		}

		public FineTunePWEDataModel makeNewFineTunePWEDataModel() throws EMException{
			// Each call returns a fresh model; init makes one per initialization.
			return new FineTunePWEDataModel();
		}

		public ControllerInterface getController(ControllerId cntrlId) throws EMException{
			// Looks up controllers in the general repository; the caller casts the result to the
			// expected type.
			return ControllerRepository.getController(cntrlId);
		}

		public PWETunnelSettingsValidations makePWETunnelSettingsValidations(){
			return new PWETunnelSettingsValidations();
		}

		public PseudoWireSettingsValidations makePWSettingsValidations(){
			return new PseudoWireSettingsValidations();
		}	

		public WizardUIControllerInterface getControllerFromWizardRepository(UIControllerIDType ID) throws EMException{
			// Looks up controllers in the wizard repository by UIControllerIDType; init uses it
			// for the transmission controller.
			return WizardControllerRepository.getUIController(ID);
		} 
		/**
		 * Returns a message from the resource bundle.
		 * @param bundleType Bundle type.
		 * @return The message.
		 */
		public String getMessageFromResourceBundle(ResourceBundleType bundleType){
			EMLogger.logMethodEntry();
			// Messages come from EMResourceBundle by bundle type.
			return EMResourceBundle.getMessage(bundleType);
		}

		public void showErrorDialog(String alertTitle, String message,
				String dialogTitle) throws EMException{
			EMLogger.logMethodEntry();
			// Popup.errorDialog may throw EMException; callers catch and log it.
			Popup.errorDialog(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();
		}
	}
	//-----------------------------------------------------------------------------------------------------	
	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent e) {
		// Uses the same name dispatch as focusGained; in launchUI this listener is attached to the
		// type of service combo box itself.
		String sourceName = e.getComponent().getName();
		if(sourceName == "PWE Tunnel Diffserv"){
			validateTOSValue();
		}
		else if(sourceName == "FRAMES_PER_PW_PKT"){
			validateNoOfFramesValue(currentPWSelected);
		}
		else
			EMLogger.logError("no operation suggested");	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	public void mouseEntered(MouseEvent e) {

	}	

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	public void mouseExited(MouseEvent e) {

	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	public void mousePressed(MouseEvent e) {

	}	

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	public void mouseReleased(MouseEvent e) {

	}
	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent e) {

	}

}
