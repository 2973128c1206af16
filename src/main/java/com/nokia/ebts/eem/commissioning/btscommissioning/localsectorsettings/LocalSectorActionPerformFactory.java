/*
 * Chooses the local sector action handler: an FC BTS always gets the offline FC variant, a BTS
 * that is commissioned and online gets LocalSectorActionPerformEX5, and any other state gets the
 * base LocalSectorActionPerform.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;

public class LocalSectorActionPerformFactory {

	public LocalSectorActionPerformFactory() {
	}

	public LocalSectorActionPerform getActionPerformObject(LocalSectorDataModel localSectorDataModel, BTSStateType myBTSStateType,
			LocalSectorUIHelper myLocalSectorUIHelper) {

		LocalSectorActionPerform localSectorActionPerform = null;
		if (BTSName.isFC()) {
			localSectorActionPerform = new LocalSectorActionPerformOfflineFC(localSectorDataModel);
		} else {
			// Calling equals on the constant means a null state falls through to the base handler
			// instead of throwing.
			if (BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(myBTSStateType)) {
				localSectorActionPerform = new LocalSectorActionPerformEX5(localSectorDataModel);
			} else {
				localSectorActionPerform = new LocalSectorActionPerform(localSectorDataModel);
			}
		}
		return localSectorActionPerform;
	}

}
