/*
 * Wraps the given TRS processor in the base PhysicalIFSettingsSendResponseProcessor, without any
 * BTS-specific subclass.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

public class SendResponseProcessorFactoryEX4 implements SendResponseProcessorFactoryInterface
{
  @Override
  public PhysicalIFSettingsSendResponseProcessor getPhysicalIFSettingsSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
  {
    return new PhysicalIFSettingsSendResponseProcessor(myTRSSendResponseProcessor);
  }
}
