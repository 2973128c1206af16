/*
 * Lists two external control kinds, BTS_On_A_Ship and GPS_Maintenance_Access.
 */
package com.nokia.ebts.eem.externalcontrol;

public enum ExternalControlType {
    BTS_On_A_Ship,
    GPS_Maintenance_Access,
}
