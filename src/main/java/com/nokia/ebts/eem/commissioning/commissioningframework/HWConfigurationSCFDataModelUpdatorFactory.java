package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * Factory class to get the HWConfigurationSCFDataModelUpdator instance for the Commissioning Use
 * Cases
 * 
 */
public class HWConfigurationSCFDataModelUpdatorFactory {

  /**
   * Static and shared by all callers. Each call overwrites it.
   */
  private static HWConfigurationSCFDataModelUpdator myHWConfigurationSCFDataModelUpdator = null;

  /**
   * This method is responsible for creating the instance of HWConfigurationSCFDataModelUpdator.
   * 
   * @param btsType BTS launching mode
   * @return myHWConfigurationSCFDataModelUpdator : This object is the instance of the
   *         HWConfigurationSCFDataModelUpdator.
   */
  public static HWConfigurationSCFDataModelUpdator getHWConfigSCFDataModelUpdatorFactory(
      LaunchingModeBTSType btsType) {
    try {

      // The instance is chosen by InstanceCreator from the abstract class name. btsType plays no
      // part in it.
      myHWConfigurationSCFDataModelUpdator = (HWConfigurationSCFDataModelUpdator) InstanceCreator
          .createInstance(HWConfigurationSCFDataModelUpdator.class.getName());
    } catch (Exception e) {

      // On failure the previously stored instance is returned, or null if none was ever created.
      EMLogger.logError("Unknown BTSType recieved", e);

    }

    return myHWConfigurationSCFDataModelUpdator;
  }
}
