/*
 * Callback contract that receives a model-update event type plus an untyped data payload.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

public interface ModuleConfigDataModelListenerInterface {
	public void dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum event, Object data);
}
