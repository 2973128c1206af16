package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsCommonChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortDetailsDisplayWindowUI;

/**
 * 
 * <code>PortDetailsWindowUIControllerFactory</code> creates and returns the instances of <code>PortDetailsWindowUIController</code>.
 *
 */
public class PortDetailsWindowUIControllerFactory {
	
	/**
	 * Creates and returns the instance of <code>PortDetailsWindowUIController</code>.
	 * 
	 * @param parent param instance of {@code PortDetailsDisplayWindowUI}
	 * @param myCommonModelRef param instance of {@code PhysicalIFSettingsCommonChangeInterface}
	 * @return instance of {@code PortDetailsWindowUIController}
	 * @throws EMException in case of failure to get controller instance
	 */
	public static PortDetailsWindowUIController getportDetailsWindowUIController(PortDetailsDisplayWindowUI parent, 
			PhysicalIFSettingsCommonChangeInterface myCommonModelRef) throws EMException {
		// The argument array is (view, common model), in the order of the two-argument
		// constructor. The result is cast, so the created object must be a
		// PortDetailsWindowUIController.
		return (PortDetailsWindowUIController) InstanceCreator.createInstance(
				PortDetailsWindowUIController.class.getName(), new Object[] { parent, myCommonModelRef });
	}

}
