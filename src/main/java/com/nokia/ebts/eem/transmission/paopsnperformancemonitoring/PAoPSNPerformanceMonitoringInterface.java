package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

/**
 * @Description         : This interface is used for fetching the PAoPSN Performance Data.
 */
public interface PAoPSNPerformanceMonitoringInterface {

	/**
	 * @param queryResponseObserver GenericNotificationInterface instance
	 * @param paopsnRecordToBeFetched constant values for tnl trough which fetch happens.
	 * @param selectedPIUType PIUType instance
	 * @throws EMException - Custom Exception
	 */
	void fetchSIRDatas(GenericNotificationInterface queryResponseObserver, EMControllerNotificationsConstants paopsnRecordToBeFetched,PIUType selectedPIUType)throws EMException ;

	/**
	 * @return PAoPSNSIRPerformanceMonitoringModel instance 
	 */
	PAoPSNSIRPerformanceMonitoringModel getPAoPSNPerfMonitoringDatas();

}
