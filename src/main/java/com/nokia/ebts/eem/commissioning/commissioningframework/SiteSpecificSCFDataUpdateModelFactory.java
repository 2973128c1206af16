/*
 * Returns the site-specific update model that InstanceCreator builds for the abstract class name,
 * so the concrete subclass follows the platform set on InstanceCreator. The btsType argument is
 * not read.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

public class SiteSpecificSCFDataUpdateModelFactory {

	/**
	 * Overwritten on every successful call. When createInstance throws, the error is logged and
	 * this field keeps whatever an earlier call stored, which is then returned.
	 */
	private static SiteSpecificSCFDataUpdateModel mySiteSpecifcSCFDataUpdateModel = null;

	public static SiteSpecificSCFDataUpdateModel getSiteSpecifcSCFDataUpdateModelFactory(
			LaunchingModeBTSType btsType) {

		try {
			mySiteSpecifcSCFDataUpdateModel = (SiteSpecificSCFDataUpdateModel) InstanceCreator
					.createInstance(SiteSpecificSCFDataUpdateModel.class
							.getName());
			if (mySiteSpecifcSCFDataUpdateModel == null) {
				EMLogger.logError("Unknown BTSType recieved");
			}
		} catch (Exception ex) {
			EMLogger.logError("Unknown BTSType recieved", ex);
		}
		return mySiteSpecifcSCFDataUpdateModel;
	}
}
