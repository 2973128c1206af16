/*
 * Builds and coordinates the Packet Abis transport screen from an ordered list of sub-controllers.
 * Most container callbacks are forwarded to each list entry, while several return null or do
 * nothing. The constructor first creates a hidden error panel and then fills the list, and the DNS
 * controller receives that error panel. Entry 0 is the main UI controller in both construction
 * branches, and buildUI and createNavigationButton depend on that. buildUI takes the main UI's
 * tabbed pane and replaces tab 0 with a stacked panel made from the other controllers' components.
 */
package com.nokia.ebts.eem.transmission.packetabistransport.container;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ContainerInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportPacketConfigurationUIController;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportUI;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportUIController;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportUIControllerEX5_1_EP1;
import com.nokia.ebts.eem.transmission.packetabistransport.idns.controller.PacketAbisTransportIDNSUIController;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.border.Border;

import net.miginfocom.swing.MigLayout;

/**
 * Acts both as the container for the Packet Abis transport menu item and as a TRSControllerNotify.
 * Notifications of that kind are cast and forwarded to each entry in packetAbisControllers.
 */
public class PacketAbisTransportContainer implements ContainerInterface, TRSControllerNotify{
	/**
	 * Holds the sub-controllers in a fixed order. Entry 0 is the main UI controller, the
	 * configuration controller comes next when it is created, and the DNS controller comes last
	 * when it is created.
	 */
	private List<ControllerInterfaceEx> packetAbisControllers;
	TransmissionMainCommWizardUIController transCommWizardController;
	TransmissionMainUIController transmissonController;
	boolean isACMSupported;
	/**
	 * Set first from the application's connection state during construction, then replaced by the
	 * state passed to init. buildpabtDNSPanel reads it to decide whether the DSCP panel is shown.
	 */
	EMState emState;

	ContextType context;
	BTSParamInfoInterface btsParamInfo;

	/**
	 * Shared by this container and the DNS controller, which receives it in its constructor. It
	 * stays hidden until handleErrPanel(true) is called while the label holds non-blank text.
	 */
	EMPanel errorPanel; 
	EMLabel errorLbl;
	
	private PacketAbisTransportUIController packetAbisTransportUiController;
	private PacketAbisTransportPacketConfigurationUIController packetAbisTransportConfigController;
	
	/**
	 * setErrorPanel must run before populatePacketAbisControllers, because errorPanel is passed to
	 * the DNS controller's constructor. Reversing the two calls would hand it null.
	 */
	public PacketAbisTransportContainer(ContextType _contextType){
		context = _contextType;
		setErrorPanel();
		populatePacketAbisControllers(context);
	}
	
	/**
	 * The null check makes repeat calls harmless, so the panel and label are created only once per
	 * container.
	 */
	private void setErrorPanel()
	{
		if(errorPanel==null){
			errorPanel = EMPanel.getInstance();
			errorLbl = EMLabel.getInstance();
			errorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			errorPanel.add(errorLbl);
			errorPanel.setVisible(false);
		}
	}
	
	/**
	 * Only sets the label text. The panel's visibility is changed separately by handleErrPanel or
	 * handleError.
	 */
	public void setErrorMsg(String errMsg){
		errorLbl.setText(errMsg);
	}
	public EMPanel getErrorPanel(){
		return errorPanel;
	}
	@Override
	public ControllerInterface getController(ContextType _contextType) {
		return null;
	}

	/**
	 * Stores the wizard controller and passes it to each non-null entry. handleError dereferences
	 * this field, so this call must come before handleError.
	 */
	@Override
	public void setTransMainCommWizardController(
			TransmissionMainCommWizardUIController _transCommWizardController) {
		transCommWizardController = _transCommWizardController;
		for(ControllerInterfaceEx controller : packetAbisControllers){
			if(controller != null)
				controller.setTransMainCommWizardController(transCommWizardController);
		}
	}

	/**
	 * Keeps the state and parameter info, then initialises each non-null sub-controller with the
	 * same values. emState is overwritten here, so the DSCP decision in buildUI follows the state
	 * given to init.
	 */
	@Override
	public void init(EMState _currState,
			BTSParamInfoInterface _btsParamInfoInterface) throws EMException {
		emState = _currState;
		btsParamInfo = _btsParamInfoInterface;
		for(ControllerInterface controller : packetAbisControllers){
			if(controller != null)
				controller.init(_currState, _btsParamInfoInterface);
		}
	}
	
	@Override 
	public void setTransmissionController(TransmissionMainUIController _transmissionController) {
		transmissonController = _transmissionController;
		
	}	

	@Override
	public void setTransmissionSendResponseProcessor(
			TRSSendResponseProcessor _transmissionSendResponseProcessor) {		
		
	}

	/**
	 * Passes the SCF model to each non-null sub-controller.
	 */
	@Override
	public void update(SCFDataModel scfData) {
		for(ControllerInterface controller : packetAbisControllers){
			if(controller != null){
				if(controller instanceof ControllerInterfaceEx)
					((ControllerInterfaceEx)controller).update(scfData);
			}
		}
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC param){		
		if(param == MenuItemIdTSC.PACKET_ABIS_TRANSPORT){
			return buildUI();
		}		
		return null;
	}
	
	/**
	 * The array from entry 0 is what this method returns, and its element 0 is cast to
	 * PacketAbisTransportUI. Every later controller adds only the first component of its own
	 * launchUI result. After layout, the error icon is set only for a standalone launch with
	 * invalid data.
	 */
	private JComponent[] buildUI()
	{
		PacketAbisTransportUI pabtUI = null;
		ArrayList<JComponent> uiCompsForBuilding = new ArrayList<JComponent>();
		JComponent[] pabtUIComponents = new JComponent[10];
		pabtUIComponents = packetAbisControllers.get(0).launchUI(MenuItemIdTSC.PACKET_ABIS_TRANSPORT);
		if(pabtUIComponents != null){
			pabtUI = (PacketAbisTransportUI)pabtUIComponents[0];
		}
		// Starts at 1 because entry 0's UI has already been taken as the host screen above.
		for (int i = 1; i < packetAbisControllers.size(); i++) {
			ControllerInterfaceEx controller = packetAbisControllers.get(i);
			if (controller != null) {
				JComponent[] uiComponents = controller.launchUI(MenuItemIdTSC.PACKET_ABIS_TRANSPORT);
				uiCompsForBuilding.add(uiComponents[0]);
			}
		}
		buildpabtDNSPanel(pabtUI, uiCompsForBuilding);
		// Any context other than LAUNCHED_STANDALONE always clears the icon, even when
		// isDataValid() would return false.
		if(context.equals(ContextType.LAUNCHED_STANDALONE )&& !isDataValid()){
			packetAbisTransportUiController.setErrorIcon();
		}else{
			packetAbisTransportUiController.clearErrorIcon();
		}
		return pabtUIComponents;
	}
	
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem,
			LaunchContext launchContext) {
		return null;
	}
	
	/**
	 * Lays components out in column 0 of a MigLayout, one row each: the packet configuration panel
	 * in row 0, the collected components in rows 1 to n, then the DSCP panel and the error panel.
	 * For example, with two collected components in a non-offline state, the rows are 0 config, 1
	 * and 2 components, 3 DSCP and 4 error panel. Offline, the error panel moves to row 3.
	 */
	private void buildpabtDNSPanel(PacketAbisTransportUI pabtUI, ArrayList<JComponent> uiCompsForBuilding)
	{
		String cellConstraints = "cell 0 ";
		int i = 0;
		int index = 0;
		// Assumes the main UI's child at index 1 is its tabbed pane.
		EMTabbedPane tabbedPane = (EMTabbedPane) pabtUI.getComponent(1);
		EMPanel packetTransportPanel = EMPanel.getInstance();
		packetTransportPanel.setPreferredSize(new Dimension(500,800));
		packetTransportPanel.setLayout(new MigLayout("gap rel 0",	"grow"));
		packetTransportPanel.add(pabtUI.getPacketConfigPanel(),cellConstraints+index);

		for (i = index; i < uiCompsForBuilding.size(); i++) {
			packetTransportPanel.add(uiCompsForBuilding.get(i), cellConstraints + (i+1));
		}
		
		// i is reused as a row offset past the collected components, so the error panel's row
		// depends on whether the DSCP panel was added.
		i=0;
		if(emState != EMState.OFFLINE)
			packetTransportPanel.add(pabtUI.getDscpPnl(), cellConstraints + (uiCompsForBuilding.size()+ (++i)));
		
		packetTransportPanel.add(errorPanel,cellConstraints+(uiCompsForBuilding.size()+(++i)));
		// The assembled panel replaces tab 0, and the tabbed pane is then added again at child
		// index 1 of the main UI.
		tabbedPane.setComponentAt(0, packetTransportPanel);		
		pabtUI.add(tabbedPane,1);
	}

	
	/**
	 * Creates a new list on each call. Both branches add the main UI controller first, so entry 0
	 * is always that controller.
	 */
	private void populatePacketAbisControllers(ContextType currentContext){
		packetAbisControllers = new ArrayList<ControllerInterfaceEx>();		
		// Offline mode uses its own UI controller; a standalone offline launch gets no DNS controller
		emState = getEMState();
		
		boolean shouldCreateDNSController = true;
		if(EMState.OFFLINE == emState){
			packetAbisTransportUiController = new PacketAbisTransportUIControllerEX5_1_EP1(currentContext, this);
			if(currentContext == ContextType.LAUNCHED_STANDALONE){
				shouldCreateDNSController = false;
			}
			packetAbisControllers.add(packetAbisTransportUiController);
		}else{
			// In connected states the main controller is created by class name through
			// InstanceCreator. The constructor arguments are the context and this container.
			packetAbisTransportUiController = (PacketAbisTransportUIController)InstanceCreator.createInstance(
					PacketAbisTransportUIController.class.getName(), new Object[] {currentContext, this});
			packetAbisControllers.add(packetAbisTransportUiController);
		}
		
		// The configuration controller is added only when the NETWORK_RESILIENCY feature is
		// supported and the software package reports no IPSec support.
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.NETWORK_RESILIENCY)
				&& !BTSSWPackageVersion.getInstance().isIPSecSupported()){
			packetAbisTransportConfigController = (PacketAbisTransportPacketConfigurationUIController)InstanceCreator.createInstance(
		PacketAbisTransportPacketConfigurationUIController.class.getName(), new Object[] {currentContext});
			// The configuration controller gets its container reference through a setter, because
			// its constructor receives only the context.
			packetAbisTransportConfigController.setPacketAbisTransportContainerInstance(this);
			packetAbisControllers.add(packetAbisTransportConfigController);
		}
		// For example, an offline standalone launch with ACM supported still gets no DNS
		// controller. In that case getCommandCreator, getResponseHandler and getControllerID
		// return null.
		if(shouldCreateDNSController && InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM)){
			packetAbisControllers.add((PacketAbisTransportIDNSUIController)InstanceCreator.createInstance(
					PacketAbisTransportIDNSUIController.class.getName(), new Object[] {currentContext, errorPanel, this}));
		}
	}
	
	/**
	 * Defaults to OFFLINE when the main application controller is absent or its lookup throws
	 * EMException. Either failure therefore leads construction into the offline branch.
	 */
	private EMState getEMState(){
		EMState emState = EMState.OFFLINE;
		try{
			EMUIController emUICtrl = (EMUIController)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			if(emUICtrl != null){
				emState = emUICtrl.getEMMainModelRef().getConnectionState();
			}
		}catch (EMException e) {
			EMLogger.logError("Cannot get EMUIController",e);
		}
		return emState;
	}

	/**
	 * Same fan-out as update(SCFDataModel). It is public so that other code can push a model into
	 * every non-null sub-controller.
	 */
	public void updateModel(SCFDataModel myScfModelforUpdation) {
		for(ControllerInterfaceEx controller : packetAbisControllers){
			if(controller != null){
				controller.update(myScfModelforUpdation);
			}
		}
		
	}

	/**
	 * Suspends each non-null sub-controller. An empty or null list does nothing.
	 */
	@Override
	public void suspendController() {
		if(packetAbisControllers != null && !packetAbisControllers.isEmpty()){
			for(ControllerInterface _controller : packetAbisControllers){
				if(_controller != null)
					_controller.suspendController();
			}
		}
		
	}
	
	@Override
	public void update(TransmissionFetchDataModel fetchedData) {
		if (packetAbisControllers != null && !packetAbisControllers.isEmpty()) {
			for (ControllerInterfaceEx _controller : packetAbisControllers) {
				if (_controller != null)
					_controller.update(fetchedData);
			}
		}
	}

	@Override
	public boolean isDataUpdated() {
		// Returns true for an empty list. Otherwise it returns true as soon as one controller
		// reports unsaved data, and false when none does.
		if (packetAbisControllers != null && !packetAbisControllers.isEmpty()) {
			for (ControllerInterfaceEx _controller : packetAbisControllers) {
				if (_controller != null) {
					if (_controller.isDataUpdated())
						return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Asks each sub-controller to refresh from its own data, in list order.
	 */
	@Override
	public void update() {
		if (packetAbisControllers != null && !packetAbisControllers.isEmpty()) {
			for (ControllerInterfaceEx _controller : packetAbisControllers) {				
				_controller.update();
			}
		}
	}
	
	/**
	 * Stops at the first sub-controller that returns false, so later controllers are not asked to
	 * write into scfData. An empty or null list returns true.
	 */
	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData){
	    if (packetAbisControllers != null && !packetAbisControllers.isEmpty()) {
	        for (ControllerInterfaceEx _controller : packetAbisControllers) {               
	            if (_controller != null) {
	                if (_controller instanceof ControllerInterfaceEx) {
	                    if(!_controller.getUpdatedSCF(scfData)){
	                        return false;
	                    }
	                }
	            }
	        }       
        }
	    return true;
	}

	@Override
	public void applyAll() {		
	}
	
	/**
	 * Only the DNS controller supplies a command creator. The first match wins, and the result is
	 * null when there is none.
	 */
	@Override
	public Q1CmdCreator getCommandCreator() {
		Q1CmdCreator cmdCreator = null;
		if (packetAbisControllers != null && !packetAbisControllers.isEmpty()) {
			for (ControllerInterfaceEx _controller : packetAbisControllers) {
				if ((_controller != null) && (_controller instanceof PacketAbisTransportIDNSUIController)) {
					cmdCreator = _controller.getCommandCreator();
					break;
				}
			}
		}
		return cmdCreator;
	}
	
	/**
	 * Like getCommandCreator, the response handler comes only from the DNS controller and is null
	 * without one.
	 */
	@Override
	public Q1ResponseHandler getResponseHandler() {		
		Q1ResponseHandler handler = null;
		if (packetAbisControllers != null && !packetAbisControllers.isEmpty()) {
			for (ControllerInterfaceEx _controller : packetAbisControllers) {
				if ((_controller != null) && (_controller instanceof PacketAbisTransportIDNSUIController)) {
					handler = _controller.getResponseHandler();
					break;
				}
			}
		}
		return handler;
	}

	@Override
	public void handleCommandFailed(Q1Operation _q1Operation,
			String _statusCode) {		
	}

	@Override
	public void applyAllOperationComplete() {		
	}

	@Override
	public EMGeneralConstants disposeController() {
		return null;
	}

	/**
	 * The reported controller ID is the DNS controller's, or null when the list has no DNS
	 * controller.
	 */
	@Override
	public ControllerId getControllerID() {
		ControllerId cntrID = null;
		if (packetAbisControllers != null && !packetAbisControllers.isEmpty()) {
			for (ControllerInterfaceEx _controller : packetAbisControllers) {
				if ((_controller != null) && (_controller instanceof PacketAbisTransportIDNSUIController)) {
					cntrID = _controller.getControllerID();
					break;
				}
			}
		}
		return cntrID;
	}

	/**
	 * Clears edit icons on the main and configuration controllers only. The DNS controller is not
	 * refreshed here.
	 */
	@Override
	public void refresh() {
		if (packetAbisTransportUiController != null)
			packetAbisTransportUiController.clearAllNavigationEditIcons();
		if (packetAbisTransportConfigController != null)
			packetAbisTransportConfigController.clearAllNavigationEditIcons();
	}

	@Override
	public EMStateTransition isStateAllowed(EMState _toBeState, EMTrigger _event) {
		return null;
	}

	@Override
	public void setState(EMState _toBeState) {				
	}
	
	@Override
	public boolean isBlockingAllowed() {
		return false;
	}

	@Override
	public void showF1Help() {}

	@Override
	public void clearEditFlag() {}

	@Override
	public void initializeInterfaceFlags(int interface_count) throws EMException{}

	/**
	 * Data from the initial fetch is handled exactly like any later fetched data.
	 */
	@Override
	public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {update(fetchedData);}

	@Override
	public void initializeModelDataFromSCF() {}

	@Override
	public void updateUI(MenuItemIdTSC _menuItemId) throws EMException {	}

	/**
	 * Each entry is cast to TRSControllerNotify, so an entry that does not implement it would
	 * throw ClassCastException.
	 */
	@Override
	public void updateModel(MenuItemIdTSC _menuItemId) {
		if(_menuItemId == MenuItemIdTSC.PACKET_ABIS_TRANSPORT){
			if(packetAbisControllers != null && !packetAbisControllers.isEmpty()){
				for(ControllerInterface _controller : packetAbisControllers){
					if(_controller != null){
						((TRSControllerNotify)_controller).updateModel(_menuItemId);
					}
				}
			}
		}		
	}

	/**
	 * Uses the same TRSControllerNotify cast as updateModel(MenuItemIdTSC) to forward the
	 * send-success notification.
	 */
	@Override
	public void nodeSendSuccess(){
		if(packetAbisControllers != null && !packetAbisControllers.isEmpty()){
			for(ControllerInterface _controller : packetAbisControllers){
				if(_controller != null){
					((TRSControllerNotify)_controller).nodeSendSuccess();
				}
			}
		}
	}
	
	@Override
	public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification, EMControllerNotificationsConstants argNotificationRequest) {	
	}
	
	@Override
	public void fetchDataForSIR(GenericNotificationInterface argGenericNotification, EMControllerNotificationsConstants argNotificationRequest, PIUType piuType) {	
	}
	
	@Override
	public void stopQ1Operation(FunctionalityIDType _funcType,boolean isSIUMPflow) {
	}

	/**
	 * Re-reads entry 0 into the main controller field on each call. The cast relies on entry 0
	 * being a PacketAbisTransportUIController, which holds in both construction branches.
	 */
	@Override
	public NavigationButton createNavigationButton() {
		packetAbisTransportUiController = (PacketAbisTransportUIController)packetAbisControllers.get(0);
		return packetAbisTransportUiController.createNavigationButton();
	}

	@Override
	public boolean isErrorExist() {
		return false;
	}
	
	/**
	 * This method and the next two delegate only to the main UI controller. The other
	 * sub-controllers' navigation icons are not consulted.
	 */
	@Override
	public void clearAllNavigationErrorIcons()
	{
		packetAbisTransportUiController.clearAllNavigationErrorIcons();
	}
	
	@Override
	public void clearAllNavigationEditIcons()
	{
		packetAbisTransportUiController.clearAllNavigationEditIcons();
	}
	
	@Override
	public boolean isEditIconExist()
	{
		return packetAbisTransportUiController.isEditIconExist();
	}

	/**
	 * Only the first entry that is a PacketAbisTransportUIController prepares the send model,
	 * which given the list order is entry 0. The result is null when no such entry exists.
	 */
	@Override
	public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData, TransmissionSendDataModel dataToSend) {
		if(packetAbisControllers != null && !packetAbisControllers.isEmpty()){
			for(ControllerInterfaceEx _controller : packetAbisControllers){
				if(_controller instanceof PacketAbisTransportUIController) {
					return ((TRSControllerNotify)_controller).prepareModelToSend(origionalData, dataToSend);
				}
			}
		}
	    return null;
	}

	@Override
	public void cancelTimer() {}

	/**
	 * Returns a help topic only for the Packet Abis transport menu item, and null for any other.
	 */
	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC _menuItemId) {
		if(_menuItemId == MenuItemIdTSC.PACKET_ABIS_TRANSPORT){
			return EMHelpConstants.HELP_PABIS_TRANSPORT_TRANSUI;
		}
		return null;
	}

	@Override
	public void suspendController(MenuItemIdTSC _menuItemId) {
		if(_menuItemId == MenuItemIdTSC.PACKET_ABIS_TRANSPORT){
			suspendController();
		}		
	}

	/**
	 * Returns this container as the controller reference for its own menu item.
	 */
	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC _menuItemId) {
		if(_menuItemId == MenuItemIdTSC.PACKET_ABIS_TRANSPORT){
			return this;
		}
		return null;
	}

	@Override
	public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItemId) {		
		
	}

	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC menuItemId) {
		return null;
	}
	
	/**
	 * Only main UI controllers, including the offline subclass, take part in the comparison.
	 */
	@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel){
		for(ControllerInterface controller : packetAbisControllers){
			if(controller != null && controller instanceof PacketAbisTransportUIController){
				((PacketAbisTransportUIController)controller).compareModelWhenOpenConfig(tempScfModel);
			}
		}
	}

	/**
	 * The boolean result of getUpdatedSCF(SCFDataModel) is ignored here.
	 */
	@Override
	public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality) {
		if(activeFunctionality == MenuItemIdTSC.PACKET_ABIS_TRANSPORT)
			getUpdatedSCF(scfData);
	}

	/**
	 * Menu items other than Packet Abis transport are reported as valid without any check.
	 */
	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
		if(activeFunctionality == MenuItemIdTSC.PACKET_ABIS_TRANSPORT)
			return isDataValid();
		return true;
	}

	/**
	 * Loads the wizard's SCF model into the sub-controllers before building, so the screen is
	 * built from that model.
	 */
	@Override
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param, SCFDataModel scfDataModel) {
		if(param == MenuItemIdTSC.PACKET_ABIS_TRANSPORT){
			update(scfDataModel);
			return buildUI();
		}		
		return null;
	}

	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {
		return null;
	}
	
	/**
	 * Stops at the first invalid sub-controller. An empty or null list counts as valid.
	 */
	@Override
	public boolean isDataValid() {
		boolean isDataValid = true;
		if (packetAbisControllers != null && !packetAbisControllers.isEmpty()) {
			for (ControllerInterface _controller : packetAbisControllers) {
				if ((_controller != null) && (_controller instanceof ControllerInterfaceEx)) {
					isDataValid = ((ControllerInterfaceEx)_controller).isDataValid();
					if(!isDataValid){
						break;
					}				
				}
			}
		}
		return isDataValid;
	}
	
	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed, boolean isQ1portchange) {
		return null;
	}

	public PacketAbisTransportUIController getPacketAbisUiController() {
		return packetAbisTransportUiController;
	}
	
	public PacketAbisTransportPacketConfigurationUIController getPacketAbisConfigurationController() {
		return packetAbisTransportConfigController;
	}

	/**
	 * Each use of the button goes through createNavigationButton(), which asks entry 0 for a
	 * button again.
	 */
	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {
		if(activeFunctionality == MenuItemIdTSC.PACKET_ABIS_TRANSPORT && createNavigationButton()!=null){
			createNavigationButton().setBorder(null);
		}		
	}
	
	/**
	 * createNavigationButton() is called four times here, once for the null check and once for
	 * each action on the button.
	 */
	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality,Border myBorder, TransmissionNavigationBarUI navigationBarUI) {
		if(activeFunctionality == MenuItemIdTSC.PACKET_ABIS_TRANSPORT &&  createNavigationButton()!=null){
			createNavigationButton().setBorder(myBorder);
			createNavigationButton().setSelected(true);
			navigationBarUI.scrollToItem(createNavigationButton());
		}		
	}

	/**
	 * Valid data tells the wizard there is no error and hides and clears the shared error panel.
	 * Invalid data only tells the wizard, and the panel is left as it is.
	 */
	public void handleError() {
		if (isDataValid()){
			transCommWizardController.handleError(false);
			errorLbl.setText("");
			errorPanel.setVisible(false);
		}else
			transCommWizardController.handleError(true);		
	}

	/**
	 * Showing requires non-blank label text. For example, text of three spaces trims to length 0,
	 * so the panel stays hidden. Hiding always clears the text as well.
	 */
	public void handleErrPanel(boolean showErr) {
		if(!showErr){		
			errorLbl.setText("");
			errorPanel.setVisible(false);
		}
		else {
			if(errorLbl.getText() != null && errorLbl.getText().trim().length() != 0) {
				errorPanel.setVisible(true);
				errorPanel.revalidate();
				errorPanel.repaint();
			}
		}	
	}
	/**
	 * Returns the same field as getPacketAbisUiController.
	 */
	public PacketAbisTransportUIController getPacketAbisTransportUIControllerInstance(){
		return packetAbisTransportUiController;
	}

}
