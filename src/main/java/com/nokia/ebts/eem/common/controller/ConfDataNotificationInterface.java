/*
 * Callback pair for configuration data: one for an update, one for a timeout.
 */
package com.nokia.ebts.eem.common.controller;

public interface ConfDataNotificationInterface
{
    public void notifyConfDataUpdate();
    
    public void notifyConfDataTimeOut();
}
