/*
 * Supplies the EX5 validator handler, view and model by overriding the three creation methods of
 * RingProtectionFactory. Each call builds a new object and passes its arguments to the constructor
 * unchanged, so nothing is shared or cached between calls.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.controller;

import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.RingProtectionData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.service.RingProtectionModel;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.service.RingProtectionQueryInterface;
import com.nokia.ebts.eem.transmissionnew.ringprotection.view.RingProtectionUI;
import com.nokia.ebts.eem.transmissionnew.ringprotection.view.RingProtectionValidatorActionHandler;

/**
 * Ring Protection Factory for EX5
 */
public class RingProtectionEX5Factory extends RingProtectionFactory {
	/**
	 * Carries the name of the type it returns because it overrides a base method of exactly that
	 * name. The handler it builds is bound to the view passed in.
	 */
	@Override
	public RingProtectionValidatorActionHandler RingProtectionValidatorActionHandler(RingProtectionUI view) {
		return new RingProtectionValidatorActionHandler(view);
	}
	
	@Override
	public RingProtectionUI getRingProtectionUI(StateQuery<RingProtectionData> modelQuery,
			RingProtectionQueryInterface queryIntercafe) {
		
		return new RingProtectionUI(modelQuery, queryIntercafe);
	}

	@Override
	public RingProtectionModel getRingProtectionModel(EMStateUtil.EMContextState contextState,
			RingProtectionModelListenerInterface modelListenerInterface, ContextType myContextType) {
		
		return new RingProtectionModel(contextState,modelListenerInterface,myContextType);
	}
}
