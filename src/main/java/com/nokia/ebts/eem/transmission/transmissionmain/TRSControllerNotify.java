/*
 * Contract for transmission controllers, extending ControllerInterface, covering edit and error
 * icon state, data flow between SCF models, fetched and sent transmission models and the UI,
 * navigation buttons and selection, help, licences and validation before a send.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.util.Map;

import javax.swing.JComponent;
import javax.swing.border.Border;

public interface TRSControllerNotify extends ControllerInterface {

	public void clearEditFlag();
	
	/**
	 * Declared to throw the checked EMException, so callers must handle or pass it on.
	 */
	public void initializeInterfaceFlags(int orderType) throws EMException;
	
	public void updateDataFromInitialFetch(TransmissionFetchDataModel myTRSDataModel);
	
	/*
	 * Initialize the Data model with the SCF data 
	 */
	public void initializeModelDataFromSCF();

	/**
	 * Two updateUI overloads exist; this one may throw EMException, the one taking an
	 * InterfaceIDSuper declares no checked exception.
	 */
	public void updateUI(MenuItemIdTSC sender) throws EMException;

	public void updateModel(MenuItemIdTSC sender);

	public void nodeSendSuccess();

	public void fetchDataForSIR(TRSDataNotificationInterface analyzerUI,EMControllerNotificationsConstants mViewID);
	
	public void fetchDataForSIR(GenericNotificationInterface analyzerUI,EMControllerNotificationsConstants mViewID, PIUType piuType);
	
    public void stopQ1Operation(FunctionalityIDType portName, boolean isStopQ1);

    public void update(SCFDataModel scfDataModel);
    
    public NavigationButton createNavigationButton();

	public boolean isErrorExist();

	public void clearAllNavigationErrorIcons();
	
	public void clearAllNavigationEditIcons();

	public boolean isEditIconExist();

	/**
	 * Takes the SCF transmission data together with a send model and returns a send model.
	 */
	public TransmissionSendDataModel prepareModelToSend(TRScmData mytrsscmdata,
			TransmissionSendDataModel myTransmissionSendDataModel);

	/**
	 * getUpdatedSCF is overloaded: this form returns a boolean, the form with a MenuItemIdTSC
	 * sender returns nothing.
	 */
	public boolean getUpdatedSCF(SCFDataModel scfDataModel);
	
	public void cancelTimer();

	public EMHelpConstants showF1Help(MenuItemIdTSC menuItemId);

	public void suspendController(MenuItemIdTSC currItemId);
	
	/**
	 * Looks up a controller by menu item ID and returns it as a ControllerInterface.
	 */
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItemId);

	public void updateUI(InterfaceIDSuper interfaceIdSuper, MenuItemIdTSC sender);

	public boolean[] getErrorFlags(MenuItemIdTSC menuItemId);

	public void compareModelWhenOpenConfig(SCFDataModel scfdatamodel);

	public void getUpdatedSCF(SCFDataModel scfdatamodel, MenuItemIdTSC sender);

	public boolean isSCFDataValid(MenuItemIdTSC menuId);

	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC menuId,
			SCFDataModel model);

	public Map<LicenceCode, Licence> getLicenceInfo();
	
    /**
     * Returns a TrafficValidationRes; the two flags concern the test plan.
     */
    public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean forTestPlan, boolean refreshTestPlan);

	public void clearSelection(MenuItemIdTSC menuId);

	public void setSelection(MenuItemIdTSC menuId, Border border,
			TransmissionNavigationBarUI myTransmissionNavBar);

}
