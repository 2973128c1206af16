/*
 * Picks a send-response processor factory from the BTS type, feature support and EM state. The
 * checks run in order and the first match wins. If none match, the choice is left to
 * InstanceCreator.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

public class SendResponseProcessorFactory
{
  public static SendResponseProcessorFactoryInterface getSendResponseProcessorFactory()
  {
    SendResponseProcessorFactoryInterface retValue = null;

    // This branch is checked first, so a BTS that is FC but supports FULL_GE still gets the GF
    // factory.
    if( (BTSName.isGF()) || (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE)) )
    {
      retValue = new SendResponseProcessorFactoryGF();
    }
    else if (BTSName.isFC())
    {
      retValue = new SendResponseProcessorFactoryFC();
    }
    else if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE_SUPPORT))
    {
      retValue = new SendResponseProcessorFactoryEX5();
    }
    else if(EMState.getCurrentEMState()==EMState.OFFLINE)
    {
      retValue = new SendResponseProcessorFactoryEX5();
    }
    else
    {
      // Created by InstanceCreator from the interface's class name and cast to the interface.
      retValue = (SendResponseProcessorFactoryInterface)InstanceCreator.createInstance(SendResponseProcessorFactoryInterface.class.getName());
    }
    
    return retValue;
  }
}
