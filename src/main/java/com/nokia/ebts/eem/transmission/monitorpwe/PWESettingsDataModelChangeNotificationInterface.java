/*
 * Callbacks reporting whether a PWE settings send was acknowledged, or rejected with a reason
 * code.
 */
package com.nokia.ebts.eem.transmission.monitorpwe;

public interface PWESettingsDataModelChangeNotificationInterface {

    public void notifyAckForPWESettingsSendOperation();
    public void notifyNackForPWESettingsSendOperation(String reasonCode);
}
