/*
 * Extends the EX5_1EP1 populator so that, before the parent fills an IPSecParametersType, the
 * CMP/LDAP mode named in that object is written into the current CMP protection bean. The bean is
 * reached through the main UI controller's CMP controller and that controller's latest model. If
 * no CMP controller is returned, nothing is populated.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPSecParametersType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPController;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBean;

/**
 * Populates the data to IPSecParametersType object.
 */
public class SnapshotTransmissionPopulator_EX5_1PP1_2 extends SnapshotTransmissionPopulator_EX5_1EP1 {
	
	public SnapshotTransmissionPopulator_EX5_1PP1_2() {
		
	}	
	
	public SnapshotTransmissionPopulator_EX5_1PP1_2(SnapshotTransmissionPopulatorBuilder myBuilder) {
		super(myBuilder);
	}

	@Override
	/**
	 * Populates the data to IPSecParametersType object.
	 * @param ipSecParametersType The object to be populated.
	 */
	public void populateIPSecParameters(IPSecParametersType ipSecParametersType) {
		try{
			
			if(ipSecParametersType == null){
				return;
			}
			
			CMPController cmpContrRef = (CMPController)myTransmissionMainUIController.getTRSControllerRef(MenuItemIdTSC.CMP_MENU_ITEM);			
			if(cmpContrRef != null){
				CMPLDAPModel cmpModel=(CMPLDAPModel)cmpContrRef.getLatestModel();
				CMPLDAPProtectionBean cmpldapProtectionBean=(CMPLDAPProtectionBean)cmpModel.get();
				// The mode is set before delegating, so the parent works with a bean that already
				// carries the mode taken from the parameters.
				cmpldapProtectionBean.setCmpAndLdapMode(CMPLDAPModeEnum.getCmpLdapMode(ipSecParametersType.getCMPLDAPMODE()));
				super.populateIPSecParameters(ipSecParametersType);
						
			}
		}catch(Exception e){
			// Any exception, such as a failed cast or a null model, is logged and not rethrown, so
			// the caller gets no signal of failure.
			EMLogger.logError("Error when populateIPSecParameters" + e.getMessage(), e);
		}
	}

}
