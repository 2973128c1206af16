package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * This is a factory class that will have method to return the Ethernet Monitoring Data Sublevel
 * Controller instance according to the feature supported(EP2 or EP3) on BTS 
 */
public class EthernetMonitoringDataSubLevelFactory {
    
    
 /**
  *  Factory method to return the Ethernet Monitoring Data Sublevel Controller instance. 
  * @return Ethernet Monitoring Data Sublevel Controller
  */
 public static EthernetMonitoringDataSubLevelController getEthernetMonitoringDataSubLevelController() {
        
        EMLogger.logMethodEntry();
        // The EP2 controller is returned whenever the ETHERNET_DATA_EP3 feature is not supported.
        if(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.ETHERNET_DATA_EP3)){
           EMLogger.logMethodExit();
           return new EthernetMonitoringDataSubLevelControllerForEP2();
        }else{
          EMLogger.logMethodExit();
          return new EthernetMonitoringDataSubLevelControllerForEP3();
       }
        
        
    }
}
