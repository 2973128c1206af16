/*
 * Acts as the transmission controller for the PWE physical-interface settings entry, built around
 * a single navigation button. init creates that button on first call and hands it to the owning
 * physical-interface UI controller. createNavigationButton, the error and edit queries, and the
 * selection methods then read or restyle the same button. Calls keyed by menu item react only to
 * the Ethernet interface item, plus the E1/T1 item for controller lookup, which routes back to the
 * owning controller. Most other interface methods do nothing or return fixed values.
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
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPWENavigationButton;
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

public class PhysicalIFSettingsPWEController implements ControllerInterface, TRSControllerNotify  {

    /**
     * Created lazily in init and shared with the owning controller; it stays null until init runs,
     * which is why the error, edit and selection methods check it first.
     */
    private PhysicalIFSettingsPWENavigationButton pweNavigationButton;
    /**
     * Owning physical-interface UI controller, given at construction; it receives the navigation
     * button in init and is what getTRSControllerRef hands back.
     */
    private PhysicalIFSettingsUIController cntrRef;

    public PhysicalIFSettingsPWEController(final PhysicalIFSettingsUIController pisCntrRef) {
        cntrRef = pisCntrRef;
    }

    @Override
    public void clearEditFlag() {
    }

    @Override
    public void initializeInterfaceFlags(int interface_count) throws EMException {       
    }

    @Override
    public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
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
        // Reads the button built in init, its only assignment, so init must have run before this
        // is called or a NullPointerException follows.
        return pweNavigationButton.getNavigationButton();
    }

    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        // Repeated init calls keep the first button instance but still register it with the owning
        // controller every time.
        if(pweNavigationButton == null){
            pweNavigationButton = new PhysicalIFSettingsPWENavigationButton(cntrRef);
        }
        cntrRef.setPWENavigationButton(pweNavigationButton);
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
    public ControllerId getControllerID() {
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
        return false;
    }

    @Override
    public void showF1Help() {
    }

    @Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
	return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isErrorExist(){
        boolean isErrorExist;
        // Before init there is no button and so no error marker to show, so false is reported.
        if (pweNavigationButton != null) {
            isErrorExist = pweNavigationButton.isErrorExist();
        } else {
            isErrorExist = false;
        }
        return isErrorExist;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clearAllNavigationErrorIcons() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clearAllNavigationEditIcons() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isEditIconExist(){
        boolean isEdit;
        // Same null guard as isErrorExist: no button yet means no edit icon, so false.
        if (pweNavigationButton != null) {
            isEdit = pweNavigationButton.isEditIconExist();
        } else {
            isEdit = false;
        }
        return isEdit;
    }

	@Override
	public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData , TransmissionSendDataModel dataToSend) {
		return null;
	}

	@Override
	public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest) {
		
	}

	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData) {
		// Reports success for every call without reading scfData.
		return true;
	}

	@Override
	public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest, PIUType piuType) {
		
	}

    @Override
    public void cancelTimer() {
    }

    @Override
    public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
        EMHelpConstants emHelpConstants = null;

        // Only the Ethernet interface item maps to a help topic; any other item, including null,
        // yields a null constant.
        if (menuItem == MenuItemIdTSC.ETHERNET_INTERFACE) {
            emHelpConstants = EMHelpConstants.HELP_TRANS_ETHERNET_INTERFACE;
        }

        return emHelpConstants;
    }
    
    @Override
    public void suspendController(final MenuItemIdTSC menuItem) {
        // Forwards to the no-argument suspendController only for the Ethernet interface item;
        // other items are ignored.
        if (menuItem == MenuItemIdTSC.ETHERNET_INTERFACE) {
            suspendController();
        }
    }
    
    @Override
    public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
        // Both the E1/T1 settings item and the Ethernet interface item resolve to the owning UI
        // controller, so that object must also implement ControllerInterface or the cast throws
        // ClassCastException; every other item gives null.
        if (menuItem == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS ||
        		menuItem == MenuItemIdTSC.ETHERNET_INTERFACE) {
            return (ControllerInterface) cntrRef;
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
		// Reports the SCF data as valid for any functionality without inspecting it.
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
	public void clearSelection(final MenuItemIdTSC activeFunctionality) {
		// Acts only for the Ethernet item and only once init has created the button; it removes
		// the border but leaves the button's selected flag untouched, whereas setSelection sets
		// it.
		if (activeFunctionality == MenuItemIdTSC.ETHERNET_INTERFACE) {
			if (pweNavigationButton != null) {
				pweNavigationButton.getNavigationButton().setBorder(null);
			}
		}
	}

	@Override
	public void setSelection(final MenuItemIdTSC activeFunctionality, final Border myBorder,
			final TransmissionNavigationBarUI navigationBarUI) {
		// For the Ethernet item, applies the caller's border, marks the button selected and
		// scrolls the navigation bar to it; navigationBarUI is dereferenced only on this path, so
		// a null bar is tolerated for other items or before init.
		if (activeFunctionality == MenuItemIdTSC.ETHERNET_INTERFACE) {
			if (pweNavigationButton != null) {
				pweNavigationButton.getNavigationButton().setBorder(myBorder);
				pweNavigationButton.getNavigationButton().setSelected(true);
				navigationBarUI.scrollToItem(pweNavigationButton.getNavigationButton());
			}
		}

	}
}
