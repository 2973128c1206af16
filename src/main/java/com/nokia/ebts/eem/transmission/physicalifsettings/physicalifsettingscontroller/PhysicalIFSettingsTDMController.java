/*
 * Binds the TDM (E1/T1) entry of the transmission navigation bar to its parent
 * physical-interface-settings controller. Most interface callbacks here do nothing or return fixed
 * values; the live parts are the navigation button, help lookup, controller routing and selection
 * highlighting. init fetches the button lazily from the parent controller given to the
 * constructor, and createNavigationButton, clearSelection and setSelection read that cached button
 * afterwards. Calls for the E1T1 and Ethernet menu items are routed to the parent controller
 * rather than handled here.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsTDMNavigationButton;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.util.Map;

import javax.swing.JComponent;
import javax.swing.border.Border;

/*
 *     Description:    Controller class for physical interface settings 
 */
public class PhysicalIFSettingsTDMController implements ControllerInterface, TRSControllerNotify {


	/**
	 * Cached TDM navigation button; null until init runs and fetches it from the parent
	 * controller.
	 */
	private PhysicalIFSettingsTDMNavigationButton   tdmNavigationButton;
	/**
	 * Parent physical-interface-settings controller: the source of the navigation button and the
	 * controller returned for E1T1 and Ethernet menu items.
	 */
	private PhysicalIFSettingsUIController cntrRef;
	
	public PhysicalIFSettingsTDMController(PhysicalIFSettingsUIController pisCntrRef) {
        cntrRef = pisCntrRef;
    }
	
	@Override
    public void clearEditFlag() {
        
    }

    @Override
    public void initializeInterfaceFlags(int interface_count)
            throws EMException {
        
    }
    
    @Override
    public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
        
    }
    
    @Override
    public void initializeModelDataFromSCF() {
        
    }
	    
	@Override
    public void updateUI(MenuItemIdTSC menuItem) throws EMException{
        
        
    }

    @Override
    public void updateModel(MenuItemIdTSC menuItem) {
        
        
    }
  
  @Override
  public void nodeSendSuccess() {

  }
  
	@Override
    public void stopQ1Operation(FunctionalityIDType functionalityIdType, boolean isUserClicked) {
    }

	@Override
    public void update(SCFDataModel scfData) {
	}

  @Override
  public NavigationButton createNavigationButton() {
    // Dereferences the cached button with no null check, so init must have run first to fill it
    // from the parent controller.
    return tdmNavigationButton.getNavigationButton();
    
  }

	@Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
            throws EMException {
		  // Fetches the button only once, so repeated init calls keep the first instance and any
		  // border or selection already set on it.
		  if(tdmNavigationButton == null)
			  tdmNavigationButton = cntrRef.getTDMNavigationButton();
    }

	@Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
	    return null;
    }

  @Override
    public EMGeneralConstants disposeController() {
	    return null;
    }

  @Override
    public void suspendController() {
    }

	@Override
    public ControllerId getControllerID () {
	    return null;
    }

	@Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
	    return null;
    }

	@Override
    public void setState(EMState state) {
	    
    }

	@Override
    public boolean isBlockingAllowed() {
	    // Reports that this controller never allows blocking.
	    return false;
    }

	@Override
    public void showF1Help() {
	}

	@Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem,
            LaunchContext launchContext) {
	    return null;
    }

  @Override
    public boolean isErrorExist() {
	    return false;
    }

	@Override
    public void clearAllNavigationErrorIcons() {
	    //no ops
    }
	
	@Override
    public void clearAllNavigationEditIcons() {
	}

  @Override
    public boolean isEditIconExist() {
	    return false;
    }
	
	@Override
  public TransmissionSendDataModel prepareModelToSend( TRScmData origionalData, TransmissionSendDataModel dataToSend )
  {
      return null;
  }
	
	@Override
	public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest) {
	}

	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData) {
		// Always reports success without reading or changing the given SCF model.
		return true;
	}
  
	@Override
	public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest, PIUType piuType) {
	}
	
	@Override
  public void cancelTimer()
  {
  }

	@Override
    public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
	    // Only the E1T1 interface-settings item has a help topic here; any other menu item,
	    // including null, gets null.
	    if(menuItem==MenuItemIdTSC.E1T1_INTERFACE_SETTINGS){
	    	return EMHelpConstants.HELP_TRANS_E1_T1_MODE_SELECTION;
	    }
		return null;
    }
	
  @Override
  public void suspendController(MenuItemIdTSC menuItem) { 
  }

  
  @Override
  public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
    // Both the E1T1 and the Ethernet items resolve to the shared parent controller, so callers
    // reach the real physical-interface settings logic through it; every other item yields null.
    if((menuItem==MenuItemIdTSC.E1T1_INTERFACE_SETTINGS )||(MenuItemIdTSC.ETHERNET_INTERFACE == menuItem) ) {
    	return cntrRef;//return the reference of super controller physical iF settings..
    } else {
      return null;
    }
  }


	@Override
	public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem) {
		
	}


	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {
		return null;
	}


	@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {
		
	}


	@Override
	public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality) {
		
	}


	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
		// Treats SCF data as valid for every functionality, since this controller does no
		// validation of its own.
		return true;
	}
    

	@Override
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param, SCFDataModel scfDataModel) {
		return null;
	}


	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {
		return null;
	}


	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed, boolean isQ1portchange) {
		return null;
	}

  @Override
  public void clearSelection(MenuItemIdTSC activeFunctionality) {
    // Acts only for the E1T1 item and only once init has cached the button; removing the border is
    // the only change, so the button's selected state is left as it was.
    if ((activeFunctionality == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS) && (tdmNavigationButton != null)) {
      tdmNavigationButton.getNavigationButton().setBorder(null);
    }
  }

  @Override
  public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder,  TransmissionNavigationBarUI navigationBarUI) {
    // Same guard as clearSelection: the highlight is applied only for the E1T1 item and only after
    // init has cached the button.
    if ((activeFunctionality == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS) && (tdmNavigationButton != null)) {
      tdmNavigationButton.getNavigationButton().setBorder(myBorder);
      tdmNavigationButton.getNavigationButton().setSelected(true);
      // Scrolls the navigation bar so that the newly highlighted button is visible.
      navigationBarUI.scrollToItem(tdmNavigationButton.getNavigationButton());
    }
  } 
  
}
