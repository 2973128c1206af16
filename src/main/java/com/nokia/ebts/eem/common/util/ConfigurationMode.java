/*
 * Gives static access to the configuration mode held by the ObjectModel; the private constructor
 * keeps the class from being instantiated.
 */
package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;

public class ConfigurationMode {

  /**
   * Enumeration of all possible configuration modes.
   */
  public enum ConfigurationModes {
    DEDICATED_2G, SHARING, RM_ONLY
  }

  public static ConfigurationModes getConfigurationMode() {
    ConfigurationModes configurationModes = null;
    // Without an ObjectModel reference the result stays null, so callers must handle null.
    if (ObjectModel.getReference() != null) {
      configurationModes = ObjectModel.getReference()
          .getConfigurationMode();
    }
    return configurationModes;
  }

  private ConfigurationMode() {
  };
}
