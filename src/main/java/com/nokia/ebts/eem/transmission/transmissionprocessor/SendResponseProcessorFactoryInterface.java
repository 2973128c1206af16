package com.nokia.ebts.eem.transmission.transmissionprocessor;

/**
 * This interface provides a Send Response Processor Objects for different functionalities requested from EM Q1.
 * 
 */
public interface SendResponseProcessorFactoryInterface {

    /**
     * This method provides a physical If settings send response processor object. This object would be used for
     * physical if settings operation for the given controller.
     * 
     * @return PhysicalIFSettingsSendResponseProcessor
     */
    PhysicalIFSettingsSendResponseProcessor getPhysicalIFSettingsSendResponseProcessor(
            TRSSendResponseProcessor myTRSSendResponseProcessor);
}
