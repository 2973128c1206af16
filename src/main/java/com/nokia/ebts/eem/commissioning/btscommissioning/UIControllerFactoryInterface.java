/*
 * Declares one factory method through which callers obtain an AntennaUIController.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

public interface UIControllerFactoryInterface 
	{
	AntennaUIController getAntennaUIController();
	}
