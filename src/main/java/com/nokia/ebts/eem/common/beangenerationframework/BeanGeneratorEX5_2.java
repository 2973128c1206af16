/*
 * Extends the system-module and BCF export beans with sync-hub, 1pps clock and cable fields. Each
 * override writes its new values first, then hands the same bean to the parent's update.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;

public class BeanGeneratorEX5_2 extends BeanGeneratorEX5_1EP3 {

	@Override
	protected void updateESMxProperties(SystemModulePropertiesBean esmxBean,ESMx esmx, BCF bcf) {
		// getMySyncHubRole must not return null here, because toString is called on it directly.
		esmxBean.setSyncHubRole(esmx.getMySyncHubRole().toString());
		esmxBean.setForward1ppsClock(esmx.getForward1ppsClockStr());
		esmxBean.setHoldover1ppsClock(esmx.getHoldover1ppsClockStr());
		super.updateESMxProperties(esmxBean, esmx, bcf);
	}
	
	@Override
	protected void updateBCFProperties(BCFPropertiesBean bcfBean, BTSObject btsObject){
		// The cast requires a BCF; any other BTSObject fails with ClassCastException.
		final BCF bcf = (BCF) btsObject;
		bcfBean.setCableLength(bcf.getCableLengthStr());
		bcfBean.setCablePropagationDelay(bcf.getCablePropagationDelayStr());
		super.updateBCFProperties(bcfBean, btsObject);
	}
}
