/*
 * Runs a dialog that lets the user view and change the highlight timeout stored in the
 * configuration. launchUI gets the owner frame from the main application controller, has the
 * builder create a new dialog, attaches this controller as listener to the dialog's buttons,
 * window and text field, then loads the stored timeout, keeps it within 5 to 120 and hands the
 * dialog to the event thread. The Set button writes the field's value back and disposes the
 * dialog, Close disposes and deregisters, and key releases in the field enable or disable Set. All
 * access to configuration, help, popups and the controller repository goes through the inner
 * builder, which the second constructor lets a caller supply.
 */
package com.nokia.ebts.eem.btscontrol.objectcontrol;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.help.TheHelp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class HighlightPrefUIController implements ControllerInterface,ActionListener,WindowListener,KeyListener  {
	
	/**The instance of Highlight Preference UI */
	private HighlightPrefUI myHighlightPrefUI = null;
	
	/**The Controller Builder */
	private HighlightPrefUIControllerBuilder myBuilder = null;
	
	/**
	 * Inclusive bounds for the timeout: 5 and 120 are kept, while 4 or 121 are logged and replaced
	 * by 5.
	 */
	private static final int HGLT_TIME_MIN = 5;
	private static final int HGLT_TIME_MAX = 120;
	
	/**Key As present in the Configuration File*/
	private static final ConfigUtilType CONFIG_PARAM = ConfigUtilType.HGLT_TIME_OUT;
	
	/**To hold the timeout value*/
	private int myTimeOut = HGLT_TIME_MIN;
	
	/**
	 * Constructor
	 */
	public HighlightPrefUIController(ControllerRepository.ControllerKey key){
		EMLogger.logMethodEntry();
		// The repository key is not used; the default builder is an inner class, so it is tied to
		// this controller instance.
		myBuilder = new HighlightPrefUIControllerBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * Parameterise Constructor 
	 * @param builder The Builder
	 */
	public HighlightPrefUIController(HighlightPrefUIControllerBuilder builder) {
		EMLogger.logMethodEntry();
		myBuilder = builder;
		EMLogger.logMethodExit();
	}

	@Override
	public void init(EMState emState,BTSParamInfoInterface btsParamInfoInterface) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Registering HighlightPrefUIController to ControllerRepository");
		// Registration goes through the builder, whose register method here only logs entry and
		// exit.
		myBuilder.register(ControllerId.HIGHLIGHT_PREF_CONTROLLER_ID,this);
		EMLogger.logInfo("HighlightPrefUIController registered to ControllerRepository");
		EMLogger.logMethodExit();
		
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC menu_item_id) {
		EMLogger.logMethodEntry();
		
		JFrame ownerFrame=null;	
		
		try{
            // If the main controller cannot be fetched, this returns null before any dialog is
            // created, so myHighlightPrefUI keeps whatever it held before.
            ownerFrame = myBuilder.getEMUIControllerReference().getEMUIReference();
        }
		catch(EMException e){
            EMLogger.logFatal("EM Exception Caught from ControllerRepository "+e.getMessage(),e);
            return null;
        }
		
		// A new dialog is built on every launch, owned by the main frame.
		myHighlightPrefUI = myBuilder.getHgltUIReference(ownerFrame);
		myHighlightPrefUI.initialize();
		
		EMLogger.logInfo("HighlightPrefUI initialized +vely");
		
		// Listeners are attached only after the dialog exists, since every getter used there reads
		// myHighlightPrefUI.
		setActionsToListen();
		
		try {
			// On a parse or configuration failure myTimeOut keeps its previous value: 5 on the
			// first launch, or the value from an earlier launch, because the field lives on the
			// controller.
			myTimeOut = Integer.parseInt(myBuilder.getValue(CONFIG_PARAM));
		} catch (NumberFormatException e) {
			EMLogger.logFatal("NumberFormatException Caught from Config Util"+e.getMessage(),e);
		} catch (EMException e) {
			EMLogger.logFatal("EMException Caught from Config Util"+e.getMessage(),e);
		}	
		// Example: a stored "300" parses to 300, which is above 120, so it is logged and reset to
		// 5.
		if(myTimeOut < HGLT_TIME_MIN || myTimeOut > HGLT_TIME_MAX){
			EMLogger.logFatal("EMConfiguration File has wrong value for HGLT_TIME_OUT = " +myTimeOut);
			myTimeOut=HGLT_TIME_MIN;
		}
			
		EMLogger.logInfo("HGLT_TIME_OUT = " +myTimeOut);
		
		myHighlightPrefUI.setJTextFieldCurrentValue(myTimeOut);
		
		// The dialog itself is the Runnable, so it is shown later on the event thread and this
		// method returns before the dialog appears.
		SwingUtilities.invokeLater(myHighlightPrefUI);
		
		EMLogger.logMethodExit();
		return null;
	}
	
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menu_item_id,LaunchContext launchContext) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}
	
	private void setActionsToListen() {
		EMLogger.logMethodEntry();
		myHighlightPrefUI.getPlatyCloseBtn().addActionListener(this);
		myHighlightPrefUI.getPlatyHelpBtn().addActionListener(this);
		myHighlightPrefUI.getPlatySetBtn().addActionListener(this);
		myHighlightPrefUI.addWindowListener(this);
		myHighlightPrefUI.getJTextField().addKeyListener(this);
		EMLogger.logMethodExit();
	}

	@Override
	public EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();
		if(null != myHighlightPrefUI)
		{
			// Disposal and nulling of the field happen inside this Runnable, so the reference
			// stays set until the builder runs it.
			Runnable r = new Runnable()
			{
				@Override
				public void run() 
				{
					myHighlightPrefUI.removeAll();
					myHighlightPrefUI.dispose();
					myHighlightPrefUI = null;
				}
			};
			// From the Set handler this runs at once, because action events arrive on the event
			// thread; from other threads it is queued.
			myBuilder.invokeLater(r);				
		}
		
		EMLogger.logMethodExit();
		// SUCCESS is returned even when disposal has only been queued, and also when there was no
		// dialog.
		return EMGeneralConstants.SUCCESS;
	}

	@Override
	public void suspendController() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.HIGHLIGHT_PREF_CONTROLLER_ID;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState emState, EMTrigger emTrigger) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMStateTransition.DO_NOT_CARE;
	}

	@Override
	public void setState(EMState emState) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("setState:Default Implementation");
		EMLogger.logMethodExit();
		
	}
	
	@Override
	public boolean isBlockingAllowed(){
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return false;
	}
	
	@Override
	public void actionPerformed(ActionEvent event) {
		EMLogger.logMethodEntry();
		
		// Buttons are matched by object identity against the dialog's own components.
		if(event.getSource()==myHighlightPrefUI.getPlatySetBtn()){
			
			try {
				// Set stays disabled during the save and is re-enabled only if the write fails.
				myHighlightPrefUI.getPlatySetBtn().setEnabled(false);
				// The field value is saved without a range check; a stored value outside 5 to 120
				// is replaced by 5 on the next launch.
				int value = myHighlightPrefUI.getJTextFieldValue();
				
				myBuilder.setValue(CONFIG_PARAM, String.valueOf(value));
			
				// Unlike Close, this path disposes without deregistering from the repository.
				disposeController();
				
				EMLogger.logMethodExit();
			} catch (EMException e) {
				EMLogger.logFatal("Failed to save to EMConfiguration File"+e.getMessage(),e);
				try {
					// The error popup is owned by the dialog, which is still open because
					// disposeController was skipped.
					myBuilder.showError(BTSControlConstants.OBJ_CTRL_FILE_WRITE_ERR_ALERT, BTSControlConstants.OBJ_CTRL_FILE_WRITE_ERR_TITLE, myHighlightPrefUI);
				} catch (EMException e2) {
					EMLogger.logFatal("Popup has thrown error"+e2.getMessage(),e2);
				}
				myHighlightPrefUI.getPlatySetBtn().setEnabled(true);
				EMLogger.logMethodExit();
			}
		}else if(event.getSource() == myHighlightPrefUI.getPlatyHelpBtn()){
			showF1Help();
		}else if(event.getSource() == myHighlightPrefUI.getPlatyCloseBtn()){
			
			// Close disposes directly on the event thread and also removes this controller from
			// the repository.
			myHighlightPrefUI.dispose();
			myHighlightPrefUI = null;
			ControllerRepository.deregister(ControllerId.HIGHLIGHT_PREF_CONTROLLER_ID);	
			
			
			EMLogger.logMethodExit();
		}
		
	}

	@Override
	public void windowActivated(WindowEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("windowActivated:Default Implementation");
		EMLogger.logMethodExit();
	}

	@Override
	public void windowClosed(WindowEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("windowClosed:Default Implementation");
		EMLogger.logMethodExit();
	}

	@Override
	public void windowClosing(WindowEvent e) {
		// Closing through the window frame disposes and clears the reference but leaves the
		// controller registered.
		myHighlightPrefUI.dispose();
		myHighlightPrefUI = null;
		
		EMLogger.logMethodExit();
	}

	@Override
	public void windowDeactivated(WindowEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("windowDeactivated:Default Implementation");
		EMLogger.logMethodExit();
	}

	@Override
	public void windowDeiconified(WindowEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("windowDeiconified:Default Implementation");
		EMLogger.logMethodExit();
	}

	@Override
	public void windowIconified(WindowEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("windowIconified:Default Implementation");
		EMLogger.logMethodExit();
	}

	@Override
	public void windowOpened(WindowEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("windowOpened:Default Implementation");
		EMLogger.logMethodExit();
	}

	/**
	 * Function Defined for Launching Help
	 */
	@Override
	public void showF1Help() {
		EMLogger.logMethodEntry();
		try {
			// The help window is tied to this dialog; a failure is only logged and the dialog
			// stays open.
			myBuilder.invokeHelp(myHighlightPrefUI,EMHelpConstants.HELP_FROM_HGLT);
		} catch (EMException e1) {
			EMLogger.logError(" Failed to invoke help" + e1.getMessage(), e1);
		}
		EMLogger.logMethodExit();	
	}
	
	/**
	 * The Builder Class
	 * It is used to get access to UI,Other controllers etc.
	 */
	protected class HighlightPrefUIControllerBuilder{
		
		public HighlightPrefUIControllerBuilder() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
		
		/**
		 * Constructs The HighlightPrefUI.
		 * @param ownerFrame The Owner Frame
		 * @return The HighlightPrefUI
		 */
		public HighlightPrefUI getHgltUIReference(JFrame ownerFrame) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new HighlightPrefUI(ownerFrame);
		}
		
		public String getValue(ConfigUtilType key) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ConfigUtil.getConfigValue(key);
		}
		
		public void setValue(ConfigUtilType key,String value) throws EMException{
			EMLogger.logMethodEntry();
			ConfigUtil.setConfigValue(key, value);
			EMLogger.logMethodExit();
		}
		
		public void invokeHelp(EMDialogEDT dialog,EMHelpConstants helpID) throws EMException{
			
			final TheHelp help = TheHelp.getTheHelp();
			// The activation window is set before help is invoked, so the help opens relative to
			// the dialog.
			help.getHelpBroker().setActivationWindow(dialog);
			
			help.invokeHelp(helpID);
		}
		
		public GUIServicesInterface getEMUIControllerReference() throws EMException{
			EMLogger.logMethodEntry();
			
			EMLogger.logMethodExit();
			// The main controller must implement GUIServicesInterface, otherwise this cast throws
			// ClassCastException.
			return (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}
		
		public void register(ControllerId id,ControllerInterface ctrller){
			EMLogger.logMethodEntry();
			
			EMLogger.logMethodExit();
		}
		
		public void showError(String alert,String dlgTitle,EMDialogEDT owner) throws EMException
		{
			EMLogger.logMethodEntry();
			// The error popup uses the shared error event string with the given message, title and
			// owner.
			Popup.errorDialog(EventType.EVENT_TYPE_ERROR.getEventString(), alert, dlgTitle, owner);
		}
		
		public void invokeLater(Runnable r)
		{
			EMLogger.logMethodEntry();
			// Runs the task inline on the event thread; otherwise it is queued and the caller
			// returns without waiting for it.
			if(SwingUtilities.isEventDispatchThread()) 
				r.run();
			else
				try {
					SwingUtilities.invokeLater(r);
				} catch (Exception e) {
					// A failure to queue is wrapped in an unchecked EMRuntimeException.
					throw new EMRuntimeException(e,"Failed to invokeAndWait ");
				}
			
			EMLogger.logMethodExit();
		}
	}

	@Override
	public void keyPressed(KeyEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("This method is never used");
		EMLogger.logMethodExit();
	}

	@Override
	public void keyReleased(KeyEvent e) {
		EMLogger.logMethodEntry();
		if(e.getSource() == myHighlightPrefUI.getJTextField()){
			// Each key release rereads the field; a result of -1 is taken as no usable number and
			// disables Set, any other value enables it.
			if(myHighlightPrefUI.getJTextFieldValue() == -1){
				myHighlightPrefUI.getPlatySetBtn().setEnabled(false);
			}else{
				myHighlightPrefUI.getPlatySetBtn().setEnabled(true);
			}
		}
		EMLogger.logMethodExit();
		
	}

	@Override
	public void keyTyped(KeyEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("This method is never used");
		EMLogger.logMethodExit();
	}

}
