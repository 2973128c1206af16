/*
 * Builds the IPsec sub-level controller through InstanceCreator, keyed by this factory's class
 * name, with the BTS type as the only constructor argument, and casts the result to
 * SubLevelController.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

public class IpSecuritySubControllerFactory {
	
	 public static SubLevelController getIPSECController(
				final String inBtsType) {
		 
		 final SubLevelController subLevelController = (SubLevelController) InstanceCreator.createInstance(
	                IpSecuritySubControllerFactory.class.getName(),
	                new Object[] { inBtsType });
	        return subLevelController;
			
	 }

}
