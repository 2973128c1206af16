/*
 * Single-method callback interface that receives the new PortStatus as its argument.
 */
package com.nokia.em.bts.gui.common.gps.com_over_tcp;

public interface PortStatusListener {
    public void onPortStatusChanged(PortStatus status);
}
