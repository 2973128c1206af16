/*
 * Answers controller selector queries from a BTSParamInfoInterface given at construction. Only the
 * BTSType selector is handled, and its value is the launching-mode BTS type string read from that
 * object at query time.
 */
package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * An object of this class acts as the provider of the controller selector info as was passed to it
 */
public class ControllerSelectorInfoProvider implements ControllerSelectorInfoInterface {

	private BTSParamInfoInterface btsParamInfo;
	
	public ControllerSelectorInfoProvider(BTSParamInfoInterface btsParamInfoInstance) {
		btsParamInfo = btsParamInfoInstance;
	}
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerSelectorInfoInterface#getControllerSelectorValue(com.nokia.ebts.eem.common.controller.ControllerSelectorType)
	 */
	@Override
	public ControllerSelectorValue getControllerSelectorValue(ControllerSelectorType type) throws EMException {
		 ControllerSelectorValue controllerSelectorValue = null;
		 // Compares type strings rather than objects; any other type is logged and raised as an
		 // EMException with no error code, and a null type fails on this dereference.
		 if(ControllerSelectorType.BTSType.getControllerSelectorType().equals(type.getControllerSelectorType())) {
			 controllerSelectorValue = new ControllerSelectorValue(btsParamInfo.getLaunchingModeBTSType().getLaunchingModeBTSTypeString());
			 return controllerSelectorValue;
		 } else {
			 EMLogger.logError("invalid controller selector type found");
			 throw new EMException("invalid controller selector type found");
		 }
	}	 
}
