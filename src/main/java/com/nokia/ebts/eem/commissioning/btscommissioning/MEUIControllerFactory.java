package com.nokia.ebts.eem.commissioning.btscommissioning;

/**
 * Factory class to provide the controller specific to the ME eBTS modes.
 * 
 */
public class MEUIControllerFactory implements UIControllerFactoryInterface {

	/**
	 * Provides the controller specific to the ME eBTS modes.
	 */
	@Override
	public  AntennaUIController getAntennaUIController(){
		// Each call returns a new controller, never a shared one.
		AntennaUIController  antennaSettingsUIController = new MEAntennaUIController();
		return antennaSettingsUIController;
	}
}
