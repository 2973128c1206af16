/*
 * Joins the M-plane send and fetch request contracts into one type and adds no methods of its own.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

public interface MPlaneSettingsSendFetchRequestInterface extends
		MPlaneSettingsSendRequestInterface,
		MPlaneSettingsFetchRequestInterface {

}
