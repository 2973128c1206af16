/*
 * Builds the model, view, view helper and UI listener of the QoS-aware Ethernet switch component,
 * and each get method returns a new object on every call, with no caching or shared state. The
 * helper needs a UI that has already been built, plus the change and query interfaces, so getQoSUI
 * must come before getQoSUIHelper. The listener joins a UI interface to the controller.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchcontroller;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchChangeInterface;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchModel;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchQueryInterface;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchUI;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchUIHelper;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchUIInterface;

/**
 * 
 * Class for creation of UI, Model and Listener for the QoS 
 * component
 *
 */
public class QoSAwareEthernetSwitchEX5Factory extends QoSAwareEthernetSwitchFactory {

	/**
	 * The context type and data model go straight into the constructor, so each call gives a
	 * separate model over the data passed in.
	 */
	public QoSAwareEthernetSwitchModel getQoSModel(ContextType mediatorCxtType, SCFDataModel mediatorDataModel) {
		return new QoSAwareEthernetSwitchModel(mediatorCxtType, mediatorDataModel);
	}

	public QoSAwareEthernetSwitchUI getQoSUI() {
		return new QoSAwareEthernetSwitchUI();
	}

	public QoSAwareEthernetSwitchUIHelper getQoSUIHelper(QoSAwareEthernetSwitchUI qosUI, QoSAwareEthernetSwitchChangeInterface changeInterface, QoSAwareEthernetSwitchQueryInterface queryInterface ) {
		return new QoSAwareEthernetSwitchUIHelper(qosUI, changeInterface, queryInterface);
	}

	public QoSAwareEthernetSwitchUIListener getQoSUIListener(QoSAwareEthernetSwitchUIInterface uiInterface,QoSAwareEthernetSwitchController qoSAwareEthernetSwitchController) {
		return new QoSAwareEthernetSwitchUIListener(uiInterface, qoSAwareEthernetSwitchController);
	}
}
