/*
 * Builds the Ethernet monitoring UI once through the inherited builder, wiring its logic, UI
 * listener and model listener, then adjusts labels, port lists and the monitoring check box to the
 * transmission mode in the latest SCF data model. launchUI returns a one-element component array
 * for the PWE Ethernet monitoring menu item and null for any other item. updateUI re-reads the
 * current model and refreshes port lists and LED names in PAoPSN modes before reloading data.
 * updateUI reads myEMonitoringUI without a null check, so it depends on launchUI having created
 * that UI first.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller;

import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MonitoringEnabled;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringConfigUI;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringUILogic;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

import javax.swing.JComponent;

/**GFC specific controller for Ethernet Monitoring */
public class EthernetMonitoringControllerGFC extends EthernetMonitoringController {
	/**constructor that calls the super constructor
	 * @param contextType context type remote or local
	 */
	public EthernetMonitoringControllerGFC(ContextType contextType) {
		super(contextType);
	}

	/**constructor to initialize controller  with specific EthernetMonitoringControllerBuilder
	 * @param pContextType context type local or remote
	 * @param pBuilder instance of EthernetMonitoringControllerBuilder
	 */
	public EthernetMonitoringControllerGFC(ContextType pContextType,
			EthernetMonitoringControllerBuilder pBuilder) {
		super(pContextType,pBuilder);

	}

	/**
	 * Interface method to launch various ui on dashboard panel
	 * @param pMenuItemId menu Id of clicked item on window panel
	 * @return JComponent[] list of ui to be displayed
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC pMenuItemId) {
		EMLogger.logMethodEntry();
		if(pMenuItemId == MenuItemIdTSC.PWE_ETHERNET_MONITORING){		//ethernet monitoring pwe or paopsn 
			JComponent[] uiComponents =  new JComponent[1];
			// The wiring runs only while no UI exists, so later calls reuse the same UI and do not
			// register listeners again.
			if( myEMonitoringUI == null) {
				myEMonitoringUI = myBuilder.getEthernetMonitoringUI(myContextType, myEMState);
				// The logic is created before the UI listener and the model listener because both
				// of them take it as an argument.
				if (myEMonitoringUILogic == null) {
					myEMonitoringUILogic = myBuilder.getEthernetMonitoringUILogic(
							myEMonitoringUI,myBuilder.getEthernetMoniteringQuery());
				}

				if (myEMonitoringUIListener == null) {
					myEMonitoringUIListener = myBuilder
							.getEthernetMonitoringUIListener(this,
									myBuilder.getEthernetMoniteringChange(),myEMonitoringUILogic);
				}
				if(null == myEMonitoringModelListener && null != myEMonitoringUILogic){
					myEMonitoringModelListener = myBuilder.getEMonitoringModelListener((EthernetMonitoringUILogic) myEMonitoringUILogic);
					myEMonitoringModelRegister.registerListener(myEMonitoringModelListener);
				}
				// The SFP state and model data are set up before uploadDataOnUI pushes them to the
				// UI.
				updateSFPState();
				initializeModelData();
				uploadDataOnUI();

				if(null != myEMonitoringUILogic){
					myEMonitoringUILogic.updateUIForConnectionStateChange(myEMState);
				}
				myEMonitoringUIListener.registerUI(myEMonitoringUI);

			}
			final EthernetMonitoringConfigUI configUI = myEMonitoringUI.getMyConfigUI();
			// The handler and latest model are fetched on every call, even when the UI is reused,
			// so the mode handling below reflects the current configuration.
			mySCFHandler 	  = myTrsMainController.getSCFModelInstanceHandlerRef(); 
			final SCFDataModel mySCFDataModel = mySCFHandler.getLatestScfModel();
			ModeType mode = mySCFDataModel.getTRENE().getMyModeType();
			//selecting PIU type 
			piuType = TransmissionUtilities.getCurrentPIUType();
			if(mode!=null) {
				// Both PWE modes get the PWE label only. Both PAoPSN modes get the PAoPSN label
				// plus port lists. A null mode gets the PAoPSN label with no port lists. Any other
				// mode leaves the label unchanged.
				if (mode == ModeType.PWEMode ) {
					myEMonitoringUI.setTextForPlatyPWELbl(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_LABEL));

				}else if(mode == ModeType.PWE_relayMode ){
					myEMonitoringUI.setTextForPlatyPWELbl(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PWE_LABEL));
				}else if(mode == ModeType.PAoPSNMode || mode == ModeType.PAoPSN_relayMode){		//PAoPSN mode, so need to populate port lists
					myEMonitoringUI.setTextForPlatyPWELbl(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PAoPSN_LABEL));
					// The Runnable captures the final configUI and mySCFDataModel and fills both
					// destination combo boxes with the same monitoring-enabled port list.
					Runnable _run = new Runnable(){
						@Override
						public void run() {
							ArrayList<PortIDType> portList = getMonitoringEnabledPortIDList(mySCFDataModel);
							configUI.updateIngressDestinationComboBoxForPAoPSNAndPAoPSN_RELAY(portList);
							configUI.updateEgressDestinationComboBoxForPAoPSNAndPAoPSN_RELAY(portList);	
						}
					};
					TransmissionUtilities.invokeLater(_run);
					uploadDataOnUI();
					
					//update egress & ingress source port
					ArrayList<PortIDType> portid = getMonitoringEnabledPortIDList2(mySCFDataModel);
					configUI.updateEgressIngressSourcePorts(portid);
					
					configUI.setLedNameFromVirtualPortsGFC(mySCFDataModel);
					EthernetPortmo ethernetPortMo = mySCFDataModel.getEPORT(); 
					myEMonitoringUI.setMonitoringCheckBoxEnabled(true);
					myEMonitoringUILogic.updateUIForConnectionStateChange(myEMState);
					// The monitoring state is set only when the port settings list is non-null.
					// MonitoringEnabled.NO clears it and any other value sets it.
					if(ethernetPortMo.getPortInterfaceSettingsItemList()!=null) {
						if(ethernetPortMo.getMonitoringEnabled()==MonitoringEnabled.NO)	{	
							myEMonitoringUI.setMonitoringState(false);
						}else {
							myEMonitoringUI.setMonitoringState(true);
						}
					}
				}
			}else {
				myEMonitoringUI.setTextForPlatyPWELbl(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PAoPSN_LABEL));
			}
			// The single element is the reused UI itself, so repeated calls return the same
			// component.
			uiComponents[0] = myEMonitoringUI;
			EMLogger.logMethodExit();
			return uiComponents;
		}
		return null;

	}
	/**Method to update ui if there are changes in TRENE model configuration */
	@Override
	public void updateUI(){
		EMLogger.logMethodEntry();
		
		// Unlike launchUI, this method takes the model from getCurrentSCFDataModel rather than
		// from the SCF handler.
		SCFDataModel mySCFDataModel = getCurrentSCFDataModel();
		ModeType mode = mySCFDataModel.getTRENE().getMyModeType();
		final EthernetMonitoringConfigUI configUI = myEMonitoringUI.getMyConfigUI();
		if(mode == ModeType.PAoPSNMode || mode == ModeType.PAoPSN_relayMode){		//PAoPSN mode, so need to populate port lists
			// Port lists and LED names are refreshed only when the UI has a config part; otherwise
			// only the data upload at the end runs.
			if(null != configUI){			
				//update egress & ingress source port
				ArrayList<PortIDType> portid = getMonitoringEnabledPortIDList(mySCFDataModel);
				configUI.updateEgressIngressSourcePorts(portid);
				Runnable _run = new Runnable(){
					@Override
					public void run() {
						// The list is computed once per combo box when the Runnable runs, from the
						// model captured here.
						configUI.updateIngressDestinationComboBoxForPAoPSNAndPAoPSN_RELAY(getMonitoringEnabledPortIDList(mySCFDataModel));
						configUI.updateEgressDestinationComboBoxForPAoPSNAndPAoPSN_RELAY(getMonitoringEnabledPortIDList(mySCFDataModel));	
					}
				};
				TransmissionUtilities.invokeLater(_run);
				
				uploadDataOnUI();
				configUI.setLedNameFromVirtualPortsGFC(mySCFDataModel);
			}
		}
		// This runs for every mode, so in a PAoPSN mode with a config UI the data is uploaded
		// twice, here and above.
		uploadDataOnUI();
		EMLogger.logMethodExit();
	}
	
}
