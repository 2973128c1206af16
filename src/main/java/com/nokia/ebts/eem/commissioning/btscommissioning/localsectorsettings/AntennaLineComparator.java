package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.Comparator;

/**
 * This class displays the IRM antenna lines always at the back in Local Sector Wizard 
 */

public class AntennaLineComparator implements Comparator<AntennaLine> {

    /**
     * Method to compare antenna lines whether they are IRM or not
     *
     * @param a1 AntennaLine 1
     * @param a2 AntennaLine 2
     */
 
    @Override
    public int compare(AntennaLine a1, AntennaLine a2) {
        // Lines whose identifier contains the IRM resource text sort after all others. Within each
        // group the order is String.compareTo on the identifier. A null identifier throws
        // NullPointerException.
        if (a1.getIdentifier().contains(EMResourceBundle.getMessage(ResourceBundleType.IRM))
                && !a2.getIdentifier().contains(EMResourceBundle.getMessage(ResourceBundleType.IRM))){
            return 1;
        } else if (!a1.getIdentifier().contains(EMResourceBundle.getMessage(ResourceBundleType.IRM))
                && a2.getIdentifier().contains(EMResourceBundle.getMessage(ResourceBundleType.IRM))){
            return -1;
        } else {
            return a1.getIdentifier().compareTo(a2.getIdentifier());
        }
    }

}
