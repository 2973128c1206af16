/*
 * Callback contract with one success notification and two failure notifications, one carrying
 * text, one an integer code.
 */
package com.nokia.em.bts.coreasset.scenario.gpsmanagement;

public interface GPSTakeOverModeListener {
    abstract void modeChanged();
    abstract void modeChangeFailed(String message);
    abstract void modeChangeFailed(int bbError);
}
