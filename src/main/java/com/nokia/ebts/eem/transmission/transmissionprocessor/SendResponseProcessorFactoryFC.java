/*
 * Wraps the given TRS processor in the FC variant, chosen when the BTS is FC and neither GF nor
 * FULL_GE applies.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

public class SendResponseProcessorFactoryFC implements SendResponseProcessorFactoryInterface
{
  @Override
  public PhysicalIFSettingsSendResponseProcessor getPhysicalIFSettingsSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
  {
    return new PhysicalIFSettingsSendResponseProcessorFC(myTRSSendResponseProcessor);
  }
}
