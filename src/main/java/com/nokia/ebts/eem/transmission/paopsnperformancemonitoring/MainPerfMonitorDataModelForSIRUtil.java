/*
 * Builds the list of interface IDs that the current SCF model marks as in use. The single static
 * method reads the model from SCFModelInstanceHandler and walks the unit's interface settings. It
 * keeps the ID of each item whose usage is INTERFACE_USAGE_YES, in model order.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.util.ArrayList;

public class MainPerfMonitorDataModelForSIRUtil {

	public static ArrayList<InterfaceIDType> getLineInterfaceInUseList() throws EMException {
		ArrayList<InterfaceIDType> interfacelist = new ArrayList<InterfaceIDType>();
		// This empty list is replaced by the model's own list when a model exists.
		ArrayList<PlatformInterfaceSettingsItem> PlatformInterfaceSettingsItemList = new ArrayList<PlatformInterfaceSettingsItem>();

		SCFDataModel latestSCFDataModel = SCFModelInstanceHandler.getCurrentSCFModel();

		// With no current model the method returns an empty list rather than null.
		if (latestSCFDataModel != null) {
			PlatformInterfaceSettingsItemList = latestSCFDataModel.getUNIT().getInterfaceSettingItemList();

			for (PlatformInterfaceSettingsItem interfacedetail : PlatformInterfaceSettingsItemList) {
				if (interfacedetail.getInterfaceInUse() == InterfaceUsageType.INTERFACE_USAGE_YES) {
					// IDs are added as found, so a repeated ID in the model appears repeatedly
					// here.
					interfacelist.add(interfacedetail.getInterfaceID());
				}
			}
		}

		return interfacelist;
	}

}
