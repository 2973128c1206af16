/*
 * Abstract factory for the QoS-aware Ethernet switch screen: a static method obtains the concrete
 * factory, whose methods then supply the UI, the model built from a context type and SCF data, the
 * listener linking the UI interface to the controller, and the UI helper tying the UI to the
 * model's change and query interfaces. The parameters set the order of creation: the helper needs
 * a UI and both model interfaces, and the listener needs a UI interface and a controller, so those
 * must exist first.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchcontroller;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchChangeInterface;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchModel;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchQueryInterface;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchUI;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchUIHelper;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchUIInterface;

/**
 * Factory class to obtain an instance for QoSAwareEthernetSwitchFactory
 * 
 *
 */
public abstract class QoSAwareEthernetSwitchFactory{

	public static QoSAwareEthernetSwitchFactory getQoSAwareEthernetSwitchFactory (EMState emState)
	{
		// InstanceCreator builds the concrete factory from this abstract class's fully qualified
		// name; the cast throws ClassCastException if the created object is not a
		// QoSAwareEthernetSwitchFactory subclass.
		QoSAwareEthernetSwitchFactory qosFactory = 	(QoSAwareEthernetSwitchFactory) 
				InstanceCreator.createInstance(QoSAwareEthernetSwitchFactory.class.getName());
		return qosFactory;
	}

	/**
	 *  Returns the QoSAwareEthernetSwitchUI instance
	 * @return
	 */
	public abstract QoSAwareEthernetSwitchUI getQoSUI ();

	/**
	 * Returns the QoSAwareEthernetSwitchModel instance
	 * @param contextType
	 * @param scfDataModel
	 * @return
	 */
	public abstract QoSAwareEthernetSwitchModel getQoSModel (ContextType contextType,SCFDataModel scfDataModel);
	
	/**
	 *  Returns the QoSAwareEthernetSwitchUIListener instance
	 * @param qosUIInterface
	 * @param qosController
	 * @return
	 */
	public abstract QoSAwareEthernetSwitchUIListener getQoSUIListener(QoSAwareEthernetSwitchUIInterface qosUIInterface, QoSAwareEthernetSwitchController qosController);
	
	/**
	 * Returns the QoSAwareEthernetSwitchUIHelper instance
	 * @param qosAwareUI
	 * @param qosModelChange
	 * @param qosModelQuery
	 * @return
	 */
	public abstract QoSAwareEthernetSwitchUIHelper getQoSUIHelper(QoSAwareEthernetSwitchUI qosAwareUI, QoSAwareEthernetSwitchChangeInterface qosModelChange,QoSAwareEthernetSwitchQueryInterface qosModelQuery);
	
}
