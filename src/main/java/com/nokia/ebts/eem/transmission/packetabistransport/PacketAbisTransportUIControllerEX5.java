/*
 * Adapts the packet Abis transport screen for one controller variant. launchUI builds the
 * transport view once, pushes the live or snapshot EM state into the data model and the view, and
 * then trims the packet configuration tabs for online or offline use. updateDataModel works in the
 * other direction. It copies the MTU and VLAN fields from the view into the query model's
 * transport data, adjusts the VLAN priority of each OAMM entry in the latest SCF model, and writes
 * the result through SCFMediator. Both paths get the SCF model store from getSCFModel.
 */
package com.nokia.ebts.eem.transmission.packetabistransport;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * This class is responsible for handling MIV Specific differences for Packet Abis Transport UI
 * which are applicable for EX5 MIV.
 */

public class PacketAbisTransportUIControllerEX5 extends PacketAbisTransportUIController {
	/**
	 * Reads the EM state at construction. The context-taking constructor below leaves
	 * myEMStateType unset until launchUI fills it in.
	 */
	public PacketAbisTransportUIControllerEX5() {
		myBuilder = new PacketAbisTransportUIControllerBuilder();
		myEMStateType = EMStateUtil.getInstance().getCurrentEMState();
	}

	public PacketAbisTransportUIControllerEX5(ContextType contextType) {
		myContextType = contextType;
		myBuilder = new PacketAbisTransportUIControllerBuilder();
	}

	/**
	 * The launch context is ignored and the call is forwarded to the single-argument launchUI, so
	 * both entry points behave the same.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

		return launchUI(menuItem);
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {

		// Only the packet Abis transport menu item is handled; any other item returns null.
		if (param == MenuItemIdTSC.PACKET_ABIS_TRANSPORT) {
			EMLogger.logMethodEntry();

			// The view is built and registered with the query data model only on the first launch,
			// so later launches reuse it without registering it again.
			if (myPATransportUI == null) {
				myPATransportUI = myBuilder.getPATransportUIInstance();
				myPATransportQueryDataModel.register(myPATransportUI);
			}

			// In snapshot mode the view gets the snapshot data model's data instead of live data.
			// myEMStateType is also set, so the layout choice below takes the online branch.
			if (myTrsMainController.getEMState() == EMState.SNAPSHOT) {
				myPATransportDataModel.setState(EMState.SNAPSHOT);
				myPATransportUI.setState(EMState.SNAPSHOT);
				myEMStateType = EMState.SNAPSHOT;
				myPATransportUI.setPacketAbisTransportDataForSnapshot(myPATransportDataModelForSnapshot
						.getMyPacketAbisTransportData());
			} else {
				myPATransportDataModel.setState(EMStateUtil.getInstance()
						.getCurrentEMState());
				myPATransportUI.setState(EMStateUtil.getInstance().getCurrentEMState());
			}

			if (myEMStateType == null) {
				myEMStateType = EMStateUtil.getInstance().getCurrentEMState();
			}
			// Only the transmission view copies the VLAN ids to the packet configuration
			// controller and runs the QoS VLAN-list check; the commissioning view uses its own
			// initialisation.
			if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
				initializeForCommissioningView();
			} else {
				myPATransportUI.initializeForTransmission(false);

				PacketAbisTransportPacketConfigurationUIController packetAbisTransportPacketConfigurationUIController = pabtContainer
						.getPacketAbisConfigurationController();
				if (null != packetAbisTransportPacketConfigurationUIController) {
					packetAbisTransportPacketConfigurationUIController.setVlanValues(
							myPATransportUI.getMyPlatymplaneVlanID().getText(),
							myPATransportUI.getMyPlatycuplaneVlanID().getText());
				}

				// The QoS VLAN-list error is raised only when no VLAN error label, no general
				// error label and no error panel is already visible, so an existing message is not
				// replaced. Raising it also marks the data invalid and sets the error icon.
				if (isQoSVlanIdListIsGreaterThan63() && !isVlanIdPresentInQoS()
						&& myPATransportUI.myPlatyMplaneVlanErrorLblinMainPnl.isVisible() == false
						&& myPATransportUI.myPlatyCUplaneVlanErrorLblinMainPnl.isVisible() == false
						&& myPATransportUI.getMyplatyErrorLabel().isVisible() == false
						&& myPATransportUI.myPlatyErrorLblinMainPnl.isVisible() == false
						&& pabtContainer.getErrorPanel().isVisible() == false) {
					pabtContainer.setErrorMsg(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_QoS_MAX_VLAN_LIST_MSG));
					pabtContainer.handleErrPanel(true);
					isDataValid = false;
					setErrorIcon();
				}
			}
			// By operator precedence this reads as (locally or remotely online, and the BTS is not
			// uncommissioned-online) or snapshot. For example, LOCALLY_ONLINE together with
			// BTS_UNCOMMISSIONED_EM_ONLINE gets the offline layout.
			if ((EMStateUtil.getInstance().getCurrentEMState() == EMState.LOCALLY_ONLINE
					|| EMStateUtil.getInstance().getCurrentEMState() == EMState.REMOTELY_ONLINE)
					&& myBtsState != BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE
					|| myEMStateType == EMState.SNAPSHOT) {

				updateforEMOnlineMode();
			} else {
				updateforEMOfflineMode();

			}
			JComponent[] components = new JComponent[1];
			components[0] = myPATransportUI;
			return components;

		}
		return null;
	}

	private void updateforEMOnlineMode() {

		// The online layout keeps the shaping and scheduling tab only in PAoPSN or PAoPSN relay
		// mode. An EMException while reading the mode leaves the tabs as they are.
		myPATransportUI.getAggregatedShapingInfoPanel().setVisible(false);
		try {
			getSCFModel();
			ModeType trsModeType = SCFModelInstanceHandler.getCurrentSCFModel().getTRENE()
					.getTrsMode();
			if (trsModeType != ModeType.PAoPSNMode && trsModeType != ModeType.PAoPSN_relayMode) {
				myPATransportUI.getMyPlatyPacketConfigTabbedPane().remove(
						myPATransportUI.getMyPlatyShapingnSchedulingPanel());
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	private void updateforEMSnapshopMode() {
		myPATransportUI.getAggregatedShapingInfoPanel().setVisible(false);
		try {
			getSCFModel();
			ModeType trsModeType = SCFModelInstanceHandler.getCurrentSCFModel().getTRENE()
					.getTrsMode();
			if (trsModeType != ModeType.PAoPSNMode && trsModeType != ModeType.PAoPSN_relayMode) {
				myPATransportUI.getMyPlatyPacketConfigTabbedPane().remove(
						myPATransportUI.getMyPlatyShapingnSchedulingPanel());
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	private void updateforEMOfflineMode() {

		// When exactly two tabs exist the second one is removed; with one tab nothing is removed,
		// so repeated calls change nothing further.
		myPATransportUI.getMyPlatyShapingnSchedulingPanel().setVisible(false);
		if (myPATransportUI.getMyPlatyPacketConfigTabbedPane().getTabCount() == 2) {
			myPATransportUI.getMyPlatyPacketConfigTabbedPane().removeTabAt(1);
		}

	}

	@Override
	public void updateDataModel() throws EMException {

		// The query model's data object is edited in place, and the same object is passed to
		// SCFMediator at the end.
		PacketAbisTransportData myTempData = myPATransportQueryDataModel
				.getMyPacketAbisTransportData();

		try {
			// If the MTU text is not an integer, for example "15a0", every setter below it in this
			// block is skipped. The VLAN and shaping values then keep their previous contents, and
			// the raw text is stored in localMTUSize.
			myTempData.setMaxEthernetTransferUnit(Integer.parseInt(myPATransportUI
					.getMyPlatyMTUTextField().getText()));
			if (myPATransportUI.getUseVlanCheckBox().isSelected()) {
				myTempData.setMyVlanInUse(InterfaceUsageType.INTERFACE_USAGE_YES);

				myTempData.setMPlaneVlanId(myPATransportUI.getMyPlatymplaneVlanID().getText());
				myTempData.setCUPlaneVlanId(myPATransportUI.getMyPlatycuplaneVlanID().getText());
			} else {
				myTempData.setMyVlanInUse(InterfaceUsageType.INTERFACE_USAGE_NO);
				myTempData.setMPlaneVlanId("4095");
				myTempData.setCUPlaneVlanId("4095");
			}

			myTempData.setUplinkShapingState(null);
			myTempData.setAggrUplinkCIR(null);

		} catch (NumberFormatException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			localMTUSize = myPATransportUI.getMyPlatyMTUTextField().getText();
		}
		SCFModelInstanceHandler scfStore = getSCFModel();
		SCFDataModel scfDataModel = scfStore.getLatestScfModel();

		// The VLAN-in-use flag decides each OAMM priority. When the flag is off, every priority
		// becomes -9999. When it is on, negative priorities are raised to 0, so -9999 becomes 0
		// and 5 stays 5.
		if (InterfaceUsageType.INTERFACE_USAGE_NO.equals(myTempData.getMyVlanInUse())) {
			ArrayList<OAMMAmo> oammaList = scfDataModel.getMyTRScmData().getMyOAMMAmoList();
			for (OAMMAmo oammAmo : oammaList) {
				oammAmo.setVlanPrio(-9999);
			}

		} else {
			ArrayList<OAMMAmo> oammaList = scfDataModel.getMyTRScmData().getMyOAMMAmoList();
			for (OAMMAmo oammAmo : oammaList) {
				if (oammAmo.getVlanPrio() < 0) {
					oammAmo.setVlanPrio(0);
				}
			}

		}

		SCFMediator.writePacketAbisTransportData(myTempData, scfDataModel);

	}

	/**
	 * Returns the transmission controller's SCF handler when the builder has that controller;
	 * otherwise it returns a new handler.
	 */
	private SCFModelInstanceHandler getSCFModel() throws EMException {
		TransmissionMainCommWizardUIController transmissionController = (TransmissionMainCommWizardUIController) myBuilder
				.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);

		SCFModelInstanceHandler scfStore = null;
		if (transmissionController != null) {
			scfStore = transmissionController.getSCFModelInstanceHandlerRef();
		} else {
			scfStore = new SCFModelInstanceHandler();
		}
		return scfStore;
	}

}
