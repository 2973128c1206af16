package com.nokia.ebts.eem.licensing.interfaces;

import com.nokia.ebts.eem.common.controller.ChangeInLicenceNotificationInterface;

/**
 * Defines the interface for the Register Functionalities in for Licence Change in Notification.
 */
public interface RegisterForLicenceRelatedIndication {

    /**
     * This method sends the Change in Licence Notification to the copyData present in
     * ChangeInLicenceNotificationInterface to
     * Licensing Engine where in all the listeners
     * receive the Calculated Violation status on a change of Licence.
     *
     * @param changeInLicenceNotification Interface to be used to send the Change in Licence Notification
     */
    public void registerForChangeInLicenceNotification(ChangeInLicenceNotificationInterface changeInLicenceNotification);
}
