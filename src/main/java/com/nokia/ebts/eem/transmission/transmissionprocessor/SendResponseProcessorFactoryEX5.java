/*
 * Wraps the given TRS processor in the EX5 variant; the factory picks this class for
 * FULL_GE_SUPPORT or an offline state.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

public class SendResponseProcessorFactoryEX5 implements SendResponseProcessorFactoryInterface
{
  @Override
public PhysicalIFSettingsSendResponseProcessor getPhysicalIFSettingsSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
  {
    return new PhysicalIFSettingsSendResponseProcessorEX5(myTRSSendResponseProcessor);
  }
}
