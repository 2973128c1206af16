package com.nokia.ebts.eem.common.viewframework.modeleventhandler;

import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;

/**
 * UI model listener creators create model listeners and register them to the UI
 * Model. It also contains information about the listeners their types and the
 * model events they're interested in.
 */
public abstract class UIModelListenerCreator {

	// Event mapper contains information about the UI model event listeners, the
	// types and the model events they're interested in.
	protected ViewObjectModelEventMapper eventMapper = null;

	/**
	 * Implementations build and register their listeners here; eventMapper stays null until
	 * setEventMapper is called.
	 */
	public abstract void createUIModelListeners(UIModelQueryInterface queryInterface);

	public void setEventMapper(ViewObjectModelEventMapper uiModelListenerEventMapper) {
		this.eventMapper = uiModelListenerEventMapper;
	}

}
