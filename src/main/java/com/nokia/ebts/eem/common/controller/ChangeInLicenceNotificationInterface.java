/*
 * Callback taking no arguments, used to signal that licence data was updated.
 */
package com.nokia.ebts.eem.common.controller;

public interface ChangeInLicenceNotificationInterface
{
    public void notifyLicenceDataUpdate();
}
