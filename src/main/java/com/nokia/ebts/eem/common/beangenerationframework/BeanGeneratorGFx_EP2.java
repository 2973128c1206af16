/*
 * Extends the GF generator so ESMx properties also carry the sync hub role and the forward and
 * holdover 1pps clock strings, and BCF properties carry cable length and propagation delay. Each
 * is set before the superclass update runs.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;

public class BeanGeneratorGFx_EP2 extends BeanGeneratorGF {

	@Override
	protected void updateESMxProperties(SystemModulePropertiesBean esmxBean, ESMx esmx, BCF bcf) {
		// toString is called on the sync hub role directly, so getMySyncHubRole() must not return
		// null here.
		esmxBean.setSyncHubRole(esmx.getMySyncHubRole().toString());
		esmxBean.setForward1ppsClock(esmx.getForward1ppsClockStr());
		esmxBean.setHoldover1ppsClock(esmx.getHoldover1ppsClockStr());

		super.updateESMxProperties(esmxBean, esmx, bcf);
	}

	@Override
	protected void updateBCFProperties(BCFPropertiesBean bcfBean, BTSObject btsObject) {
		// The BTS object must be a BCF, or this cast throws ClassCastException.
		BCF bcf = (BCF) btsObject;

		bcfBean.setCableLength(bcf.getCableLengthStr());
		bcfBean.setCablePropagationDelay(bcf.getCablePropagationDelayStr());

		super.updateBCFProperties(bcfBean, btsObject);
	}

}
