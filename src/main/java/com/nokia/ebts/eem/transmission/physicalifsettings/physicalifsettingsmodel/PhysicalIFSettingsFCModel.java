/*
 * Initializes the physical interface model from the SCF data and the Ethernet port service
 * handler. When launched in commissioning, online or offline, it scans the latest SCF model's RMOD
 * connections. Each RP3_2 or RP3_3 link adds Port_EIF3_SFP to a list, which listeners receive as
 * ports used in the module configuration. Listeners are then always told to refresh the UI. In any
 * other context it updates the EIF associations; when not offline, it also builds the handler's
 * Ethernet port list from TRS if the handler has not copied it yet.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.util.ArrayList;
import java.util.Iterator;

public class PhysicalIFSettingsFCModel extends 
												PhysicalIFSettingsPAoPSNModel {

	public PhysicalIFSettingsFCModel(EMState emState, ContextType type) {
		super(emState, type);

	}

	@Override
	public void initializeModelFromSCFDataModel() {
		EMLogger.logMethodEntry();
		// The handler is fetched from the builder on every call, not cached.
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
		if (emState == EMState.OFFLINE) {
			if (contextType== ContextType.LAUNCHED_IN_COMMISSIONING)
			{
				updateUIFromModelInCommissioning(pisServiceHandler);
				
			}else
			updateEIFAssociations(pisServiceHandler);
		} else {
			if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {

				updateUIFromModelInCommissioning(pisServiceHandler);

			} else {
				updateEIFAssociations(pisServiceHandler);

				// The cast needs the handler to be an EthernetPortServiceHandler, or a
				// ClassCastException escapes this method; the TRS list is built only while
				// isEthernetPortListCopied is false, so later calls reuse it.
				if (((EthernetPortServiceHandler) pisServiceHandler)
						.isEthernetPortListCopied() == false) {
					((EthernetPortServiceHandler) pisServiceHandler)
							.createEthernetPortListFromTRS();
				}
				

			}
		}
		EMLogger.logMethodExit();
	}
	
	private void updateUIFromModelInCommissioning(EthernetPortServiceHandlerMutableInterface pisServiceHandler)
	{
		try {
			// A failed cast here is caught by the catch below, not thrown to the caller.
			TransmissionMainCommWizardUIController transmissionController = (TransmissionMainCommWizardUIController)builder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
			SCFModelInstanceHandler scfStore = transmissionController.getSCFModelInstanceHandlerRef();
			SCFDataModel scfDataModel = scfStore.getLatestScfModel();
			 // A null RMOD list skips port collection, but the listener refresh after the try
			 // still runs.
			 ArrayList<RMODmo> RMODList = scfDataModel.getRMODList();
			if(RMODList != null) {
				ArrayList<PortIDType> portList = new ArrayList<PortIDType>();
				for (RMODmo rmoDmo : RMODList) {
					ArrayList<ConnectionItem> connectionList = rmoDmo.getConnectionList();
					for (ConnectionItem connectionItem : connectionList) {
						// Both links map to the same port, so an RMOD with RP3_2 and RP3_3
						// connections adds Port_EIF3_SFP twice and the list can hold duplicates.
						if(connectionItem.getLinkId() == LinkIdEnum.RP3_2) {
							portList.add(PortIDType.Port_EIF3_SFP);
						}else if(connectionItem.getLinkId() == LinkIdEnum.RP3_3) {
							portList.add(PortIDType.Port_EIF3_SFP);
						}
					}
				}
				// Listeners hear about used ports only when at least one matching link was found.
				if(!portList.isEmpty()) {
					notifyToRemovePortsUsedInModuleConfiguration(portList);
				}
				
			}
		}catch(Exception e)
		{
			// Any failure above, such as a null controller result, SCF model or connection list,
			// is logged and swallowed so the refresh below still runs.
			EMLogger.logError("Model Intialization Error " + e.getLocalizedMessage(), e);
		}
		
		 // Runs whether or not the port scan succeeded, so every listener reloads its view from
		 // the data model.
		 if (modelListeners != null) {
			Iterator<PhysicalIFSettingsPAoPSNModelListenerInterface> it = modelListeners.iterator();
			while (it.hasNext()) {
				PhysicalIFSettingsPAoPSNModelListenerInterface listener = it.next();
				listener.notifyUIUpdateFromDataModel();
				
			}
			 
		 }
	}
	
	/**
	 * Passes the same list instance to each listener in iteration order; nothing happens when
	 * there are no listeners.
	 */
	private void notifyToRemovePortsUsedInModuleConfiguration(ArrayList<PortIDType> portList) {
		 if (modelListeners != null) {
				Iterator<PhysicalIFSettingsPAoPSNModelListenerInterface> it = modelListeners.iterator();
				while (it.hasNext()) {
					PhysicalIFSettingsPAoPSNModelListenerInterface listener = it.next();
					listener.notifyPortsUsedInModuleConfiguration(portList);
					
				}
				 
			 }
		
	}
	
	
}
