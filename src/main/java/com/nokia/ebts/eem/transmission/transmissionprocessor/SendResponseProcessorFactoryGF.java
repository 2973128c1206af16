/*
 * Wraps the given TRS processor in the GF variant, chosen when the BTS is GF or the FULL_GE
 * feature is supported.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

public class SendResponseProcessorFactoryGF implements SendResponseProcessorFactoryInterface
{
  @Override
  public PhysicalIFSettingsSendResponseProcessor getPhysicalIFSettingsSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
  {
    return new PhysicalIFSettingsSendResponseProcessorGF(myTRSSendResponseProcessor);
  }

}
