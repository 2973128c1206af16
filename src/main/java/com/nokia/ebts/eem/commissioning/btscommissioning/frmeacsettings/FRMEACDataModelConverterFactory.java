/*
 * Creates the FRM/EAC converter through InstanceCreator rather than calling a constructor
 * directly.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

public class FRMEACDataModelConverterFactory {

	private FRMEACDataModelConverterFactory(){
		
	}
	public static FRMEACDataModelConverter getFRMEACDataModelConverter(FRMEACDataModel localDataModel){
		// Passes the base class name with the local model as the only constructor argument, and
		// casts the result to the base type.
		return (FRMEACDataModelConverter) InstanceCreator.createInstance(FRMEACDataModelConverter.class.getName(), new Object[] {localDataModel});
	}
}
