/*
 * Declares SIR performance-monitoring operations in pairs: a fetch method taking an observer and a
 * PIUType, and a getter returning a TDMMainPerformanceDataModelforSIR or a ModeType.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

public interface PerformanceMonitoringInterface {

    /**
     * Of the two fetch methods, only this one declares EMException and takes an
     * EMControllerNotificationsConstants value.
     */
    public void fetchSIRDatas(GenericNotificationInterface observer,
                              EMControllerNotificationsConstants propertyNames,
                              PIUType trx) throws EMException;

    TDMMainPerformanceDataModelforSIR getPerfMonitoringDatas();

    public void fetchModeTypeForSIR(GenericNotificationInterface observer, PIUType trx);

    ModeType getModeTypeForSIR();

}
