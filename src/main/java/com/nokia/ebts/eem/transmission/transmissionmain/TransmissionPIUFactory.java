package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

/**
 * <pre>
 * Class Name: TransmissionPIUFactory
 * Description: This class is responsible for creating a correct instance of TransmissionPIUUI depending on the PIUType. This class implements factory pattern.
 * </pre>
 */
public class TransmissionPIUFactory {

    /**
     * Create TransmissionPIUUI and returns it based on argInPIUType
     * @param argInPIUType
     * @return TransmissionPIUUI
     */
    public static TransmissionPIUUI getTransmissionPIUUI(PIUType argInPIUType) {

        // PWE and Ethernet types get a radio button panel; E1, E1T1, FlexBus and no-PIU types get
        // a label panel. Anything else, including null, is logged and gives null, so callers must
        // check the result.
        if (argInPIUType == PIUType.TYPE_PWE_E1
        || argInPIUType == PIUType.TYPE_PWE_E1T1
        || argInPIUType == PIUType.TYPE_PWE_B_E1
        || argInPIUType == PIUType.TYPE_PWE_B_E1T1
        || argInPIUType == PIUType.TYPE_ETH_E1T1) {

            return new PIURadioButtonUI();

        } else if (argInPIUType == PIUType.TYPE_E1
        || argInPIUType == PIUType.TYPE_E1T1
        || argInPIUType == PIUType.TYPE_FLEXBUS
        || argInPIUType == PIUType.TYPE_NOPIU) {
            
            return new PIULabelUI();
            
        } else {
            EMLogger.logError("Unknown or Invalid piu type passed.");
            return null;
        }
    }

}
