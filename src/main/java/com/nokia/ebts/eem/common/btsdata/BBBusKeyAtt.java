/*
 * Adds display texts to the bus key attributes, turning ethernet status into a localized state
 * label and a zero distance into a not-applicable label.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public class BBBusKeyAtt extends BBBusKeyAttAuto {
  /*-----==========DEFAULT CONSTRUCTOR==========-----*/
  public BBBusKeyAtt() {
    // Calling default constructor
    super();
  }

  /*-----==========COPY CONSTRUCTOR==========-----*/
  public BBBusKeyAtt(BBBusKeyAtt argBBBusKeyAtt) {
    super(argBBBusKeyAtt);
  }

  /**
   * Both module id getters return null here, so callers must handle a missing id.
   */
  public String getFromModuleId() {
    return null;
  }

  public String getToModuleId() {
    return null;
  }

  public String getEthernetStatusStr() {
    int status = getEthernetStatus();
    // 1 gives ENABLED, 0 gives DISABLED and any other value, e.g. 2 or -1, gives UNKNOWN.
    if (0 == status) {
      return EMResourceBundle.getMessage(ResourceBundleType.DISABLED);
    } else if (1 == status) {
      return EMResourceBundle.getMessage(ResourceBundleType.ENABLED);
    } else {
      return EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
    }
  }

  public String getDistanceStr() {
    int distance = getDistance();
    // 0 shows the NA text; any other value, e.g. 150, prints as "150".
    if(0 == distance) {
      return EMResourceBundle.getMessage(ResourceBundleType.NA);
    }
    return String.valueOf(getDistance());
  }
}
