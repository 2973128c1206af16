/*
 * Listener callbacks for data model changes and for the acknowledged or refused outcome of a
 * status refresh.
 */
package com.nokia.ebts.eem.transmission.pwestatus;

public interface PWEStatusDataModelChangeNotificationInterface {

    public void dataModelChangeNotication();

    public void notifyAckForPWEStatusRefreshOperation();

    public void notifyNackForPWEStatusRefreshOperation(String errorMessage);
}
