package com.nokia.ebts.eem.transmission.transmissionprocessor;

/**
 * This interface is used to send request to the T1 thread.
 * 
 *
 */
public interface PhysicalIFSettingsSendFetchRequestInterface extends PhysicalIFSettingsSendRequestInterface, PhysicalIFSettingsFetchRequestInterface
{

}
