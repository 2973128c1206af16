/*
 * Callbacks reporting whether a PWE settings send completed or failed.
 */
package com.nokia.ebts.eem.transmission.monitorpwe;

public interface PWESettingsTRSProcessorInterface
{

	public void q1SendOperationCompleteForPWESettings();

	public void commandSendFailedForPWESettings(String errorMsg);
}
