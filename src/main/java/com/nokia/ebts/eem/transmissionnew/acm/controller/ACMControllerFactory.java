/*
 * Supplies ACMController instances by handing this factory's class name and the given ContextType,
 * as the only argument, to InstanceCreator and casting what it returns.
 */
package com.nokia.ebts.eem.transmissionnew.acm.controller;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.ContextType;

public class ACMControllerFactory {

	public static ACMController getACMControllerInstance(ContextType ctxt) {
		Object[] args = new Object[] { ctxt };
		ACMController instance = (ACMController) InstanceCreator
				.createInstance(ACMControllerFactory.class.getName(), args);
		return instance;
	}
}
