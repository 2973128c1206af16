/*
 * Creates the PWE synchronization model through InstanceCreator, passing the state and launch
 * context as constructor arguments.
 */
package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.ContextType;

public class PWESynchronizationDataModelFactory
{
	public static PWESynchronizationDataModel getPWESynchronizationDataModel(EMState emState, ContextType contextType) throws EMException
	{	
		// The cast throws ClassCastException if InstanceCreator returns an object that is not a
		// PWESynchronizationDataModel or subclass.
		return (PWESynchronizationDataModel) InstanceCreator.createInstance(PWESynchronizationDataModel.class.getName(), new Object[] { emState, contextType });
	}	
}
