package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

/**
 * To raise the SIR perf monitoring request and to get the SIR perf monitoring
 * response & PWE perf monitoring model.
 * 
 */
public interface PWEPerformanceMonitoringInterface {
    /**
     * To get the Pwe Performance monitoring datas
     * 
     * @return Model which holds pwe performance monitoring values.
     */
    public PWESIRPerformanceMonitoringModel getPWEPerfMonitoringDatas();

    /**
     * To Fetch the Pwe Performance monitoring datas
     * 
     * @throws EMException
     *             Masked Exception
     */
    public void fetchSIRDatas( GenericNotificationInterface i_Caller,
            EMControllerNotificationsConstants i_Notification, PIUType i_PiuType) throws EMException;
}
