/*
 * Callback contract that receives an alarm together with a short status code.
 */
package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.common.util.Alarm;

public interface AlarmNotificationInterface
{
    public void notify(final Alarm alarm,final short status);
}
