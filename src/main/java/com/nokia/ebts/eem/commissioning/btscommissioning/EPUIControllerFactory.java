/*
 * Supplies the antenna settings UI controller for the factory interface, building a new
 * EPAntennaUIController on every call instead of keeping one.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

public class EPUIControllerFactory implements UIControllerFactoryInterface {

    /**
     * @return  returns Antenna Tree Table UI obj
     */
    @Override
    public AntennaUIController getAntennaUIController() {

        AntennaUIController antennaSettingsUIController = null;

        antennaSettingsUIController = new EPAntennaUIController();

        return antennaSettingsUIController;
    }
}
