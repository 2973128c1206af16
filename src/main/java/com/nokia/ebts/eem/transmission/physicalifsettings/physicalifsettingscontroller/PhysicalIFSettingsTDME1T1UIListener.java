/*
 * Reacts to actions on the E1/T1 physical-interface panel: switching between E1 and T1 mode and
 * sending all node configurations. Each event's source component name is mapped to a panel
 * component enum, and the handler for that value then updates the registered change model and
 * refreshes the stored E1T1 panel. Switching to T1 first asks the user to confirm through a popup,
 * while switching back to E1 happens without asking. The inner builder wraps message lookup and
 * popup display, so an alternative builder can be passed in through the second constructor.
 * registerModel and storeUI must both have run before an action event arrives.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsE1T1UI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.AWTEvent;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.event.TableModelEvent;

/**
 * This class handles the action events from PISE1T1UI (PIS Panel for E1T1).
 * @see PhysicalIFSettingsUIListener
 * @see PhysicalIFSettingsTDMController
 *
 */
public class PhysicalIFSettingsTDME1T1UIListener extends
    PhysicalIFSettingsUIListener {
	/**
	 * Thin wrapper around resource-message lookup and the confirmation popup, injectable through
	 * the second constructor.
	 */
	protected class PhysicalIFSettingsTDME1T1UIListenerBuilder {
		public String getMessage(ResourceBundleType bundleType) throws EMException {
			EMLogger.logMethodEntry();
			String message = new String();
			message = TransmissionUtilities.getMessage(bundleType);
			EMLogger.logMethodExit();
			return message;
		}

		public String confirmationDialog(String alertTitle, String message,
		        String dialogTitle,String yesBtnName,String noBtnName) throws EMException {
			String selectedOption = Popup.confirmationDialog(alertTitle, message,
			        dialogTitle, yesBtnName, noBtnName);
			return selectedOption;
		}
	}
	
	private PhysicalIFSettingsTDME1T1UIListenerBuilder builder;
	private PhysicalIFSettingsTDMChangeInterface pisTDMChangeModel;
	private PhysicalIFSettingsE1T1UI pisE1T1UI;
	private PIUType      piuType;

	/**
	 * The context type and state arguments are accepted but not stored; only the PIU type and a
	 * default builder are kept.
	 */
	public PhysicalIFSettingsTDME1T1UIListener(PIUType piuType,
			ContextType myContextType, EMState emState) {
		this.piuType=piuType;
		builder = new PhysicalIFSettingsTDME1T1UIListenerBuilder();

	}
	
	/**
	 * Creates the listener with the given message and popup builder.
	 */
	public PhysicalIFSettingsTDME1T1UIListener(
			PhysicalIFSettingsTDME1T1UIListenerBuilder builder) {
		// Only the builder is set here, so piuType remains null for listeners made through this
		// constructor.
		this.builder = builder;
	}
	
	/**
	 * Keep a reference to the E1T1 change model
	 */
	public void registerModel(
			PhysicalIFSettingsTDMChangeInterface pisE1T1ChangeModel) {
		EMLogger.logMethodEntry();
		pisTDMChangeModel = pisE1T1ChangeModel;
		EMLogger.logMethodExit();
	}
	
	@Override
	public void handleActionPerformed(ActionEvent e) {
		boolean userSelection = false;
		// Called outside the try block, so an exception raised while mapping the component name is
		// not caught by the handlers below.
		PhysicalIFSettingsUIComponentsEnum pisUICompEnum = getComponentSelected(e);

		try {
			if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.TDME1) {
				// The shared mode string is updated before the current-mode check, so it changes
				// even when the panel is already in E1.
				TransmissionUtilities.inModeType="E1";
				// Acts only when the model currently reports T1; E1 is applied directly as
				// MODE_E1_120 with no confirmation.
				if (pisTDMChangeModel.getInterfaceMode().getInterfaceMode().equals(
						builder
								.getMessage(ResourceBundleType.TDMT1))) {
					InterfaceModeType inModeType = InterfaceModeType.MODE_E1_120;
					pisTDMChangeModel.setInterfaceMode(inModeType);
					// Order matters: the mode is set on the model, the model handles the change,
					// and only then is the panel redrawn for the new mode and PIU type.
					pisTDMChangeModel.handleInterfaceModeChangeAction(inModeType);
					pisE1T1UI.updateUI(inModeType,piuType);
				}
			} else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.TDMT1) {
				TransmissionUtilities.inModeType="T1";
				// Acts only when the model currently reports E1; the switch to T1 (MODE_T1_100)
				// needs the user's confirmation.
				if (pisTDMChangeModel.getInterfaceMode().getInterfaceMode().equals(
						builder
								.getMessage(ResourceBundleType.TDME1))) {
					
						InterfaceModeType inModeType = InterfaceModeType.MODE_T1_100;
						userSelection=showE1T1ModeChangePopup(inModeType);
						if (userSelection){
						pisTDMChangeModel.setInterfaceMode(inModeType);
						pisTDMChangeModel.handleInterfaceModeChangeAction(inModeType);
						pisE1T1UI.updateUI(inModeType,piuType);
						} else {
							// On refusal the E1 radio button is selected again, so the panel still
							// matches the unchanged model.
							pisE1T1UI.setE1RadioButtonSelected();
						}
			
				}
			} else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.SEND_ALL) {
				    // Sends only if the licence check inherited from the parent listener passes.
				    if(super.getLicenceValidation()){
				        trsMainCntRef.sendNodeConfigurations();
				    }
			} else {
				EMLogger.logError("Unexpected event source");
			}
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			EMLogger
					.logError("Message for the key not present in Transmission Constants");
		} catch (Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			EMLogger.logError("Unexpected Exception occurred");
		}
	}
	
	
  /**
   * Returns the label of the button the user chose, or null if the builder fails to show the
   * dialog.
   */
  protected String showConfirmationPopup(String alertTitle, String message, String dialogTitle, String yesName, String noName) {
    String selectedOption = null;
    try {
      EMLogger.logInfo(" Displaying confirmation message ");
      selectedOption = builder.confirmationDialog(alertTitle, message, dialogTitle, yesName, noName);
    } catch( EMException elog ) {
      EMLogger.logError("Unable to launch confirmation popup. Message: " + elog.getMessage(), elog);
    }
    return selectedOption;
  }
	
	/*
	 * For E1 <--> T1 Mode change, shows pop up and takes user action.
	 * returns boolean for confirmation by user.
	 * */
	private boolean showE1T1ModeChangePopup(InterfaceModeType inModeType){
	    String  selectedOption = null;
	    boolean userAction = false;
	    if (null != inModeType){
	      try{
	        // The popup is shown only when the target mode's text equals the T1 message; for any
	        // other mode the method returns false without asking.
	        if(inModeType.getInterfaceMode().equals(builder
            .getMessage(ResourceBundleType.TDMT1)) ) {
	          
	          selectedOption = showConfirmationPopup(
	                                                 builder.getMessage(ResourceBundleType.POPUP_PIU_CHANGE_TITLE),
	                                                 builder.getMessage(ResourceBundleType.POPUP_T1_MODE_CHANGE),
	                                                 builder.getMessage(ResourceBundleType.POPUP_INTERFACE_OF_CONFIGUARTION),
	                                                 builder.getMessage(ResourceBundleType.CHANGE_NETWORK),
	                                                 builder.getMessage(ResourceBundleType.NO_CHANGE_NETWORK));
	          
	          // Only an explicit "no change" answer cancels; a null result, for example when the
	          // popup could not be shown, counts as consent and returns true.
	          if (( null != selectedOption ) && (selectedOption.equals(builder.getMessage(ResourceBundleType.NO_CHANGE_NETWORK)))) {
	            userAction = false; 
	            EMLogger.logInfo("User canceled Import"); 
	          } else {
	            userAction = true;
	            EMLogger.logInfo("Proceeding Further with Import.");
	          }
              
	        }
	      } catch (EMException e){
	        EMLogger.logError("Message for the key not present in Transmission Constants",e);
	        // An EMException here leaves userAction false, because the only assignment of true
	        // comes after the last message lookup.
	        return userAction;
	      }
	    }
	    return userAction;
	  }

	private PhysicalIFSettingsUIComponentsEnum getComponentSelected(AWTEvent event) {
		EMLogger.logMethodEntry();
		JComponent compSelected = (JComponent)event.getSource();
		EMLogger.logMethodExit();
		// The component's Swing name must be exactly an enum constant name; valueOf throws for an
		// unknown name and a null name raises an exception too.
		return PhysicalIFSettingsUIComponentsEnum.valueOf(compSelected.getName());
	}
	
	

	public void itemStateChanged(ItemEvent e) {
		// no ops for E1T1

	}

	@Override
	public void keyPressed(KeyEvent e) {
		// no ops for E1T1

	}

	@Override
	public void keyReleased(KeyEvent e) {
		// no ops for E1T1

	}

	@Override
	public void keyTyped(KeyEvent e) {
		// no ops for E1T1

	}

	
	@Override
	public void focusGained(FocusEvent e) {
		// no ops for E1T1

	}

	@Override
	public void focusLost(FocusEvent e) {
		// no ops for E1T1
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// no ops for E1T1

	}

	@Override
	public void tableChanged(TableModelEvent e) {
		// no ops for E1T1

	}

  @Override
  public void updateUI() {
    // no ops for E1T1
    
  }

  @Override
  protected void storeUI(PISPanel pisPanel) {
    // The cast requires the panel passed in to be an E1T1 panel; this stored reference is what
    // handleActionPerformed updates on mode changes.
    pisE1T1UI = (PhysicalIFSettingsE1T1UI)pisPanel;
    
  }

  @Override
  public void initializeScreenData() {
    
    
  }
}
