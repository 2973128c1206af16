/*
 * Joins the PWE tunnel settings send and fetch request contracts into one type.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

public interface PWETunnelSettingsSendFetchRequestInterface extends PWETunnelSettingsSendRequestInterface, 
PWETunnelSettingsFetchRequestInterface {

}
