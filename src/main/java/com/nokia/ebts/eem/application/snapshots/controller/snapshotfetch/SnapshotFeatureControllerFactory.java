package com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.em.bts.common.util.snapshotfetchconfig.SnapshotFetchItem;
import com.nokia.em.bts.common.util.snapshotfetchconfig.SnapshotFetchList;
import com.nokia.em.bts.common.util.snapshotfetchconfig.SnapshotsFetchHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory class to fetch list of snapshot fetch feature controllers based
 * on xml configuration. Controller is abstracted to avoid any tight coupling
 * between xml and fetch controller class, such that new controller forming a 
 * new feature can be added just by modifying the xml
 */
public class SnapshotFeatureControllerFactory {

	/**
	 * This method provides list of feature controllers for making into UI feature panel.
	 * Feature Controller list is based on the snapshot fetch configuration.
	 * Mandatory and optional features are loaded separately
	 * @return feature controllers, mandatory ones first
	 */
	public static List<SnapshotFeatureController> getSnapshotFeatureControllers() {
		List<SnapshotFeatureController> snapshotFeatureControllers = new ArrayList<SnapshotFeatureController>();
		SnapshotFetchList snapshotFetchList = SnapshotsFetchHelper.getSnapshotsFetchList();
		// first adding mandatory then optional 
		snapshotFeatureControllers.addAll(getSnapshotControllers(snapshotFetchList.getMandatoryItems().getSnapshotFetchItem(), false));
		snapshotFeatureControllers.addAll(getSnapshotControllers(snapshotFetchList.getOptionalItems().getSnapshotFetchItem(), true));
		return snapshotFeatureControllers;
	}

	/**
	 * Get list of snapshot fetch feature controllers
	 * @param isOptional boolean value check for  Optional item
	 * @return list of step controllers for snapshot load
	 */
	public static ArrayList<SnapshotFeatureController> getSnapshotControllers(List<SnapshotFetchItem> snapshotFetchItems , boolean isOptional) {
		ArrayList<SnapshotFeatureController> snapshotFeatureControllers = new ArrayList<SnapshotFeatureController>();
		for (SnapshotFetchItem snapshotFetchItem : snapshotFetchItems) {
			// The same configured feature string is used to create the instance and, below, as the
			// feature name.
			SnapshotFeatureController featureController = (SnapshotFeatureController)InstanceCreator.createInstance(snapshotFetchItem.getSnapshotFeature());
			// Items whose instance cannot be created are dropped without logging, so the result
			// can be shorter than the configuration. An empty item list gives an empty result.
			if (featureController != null) {
				// initializePanel uses this flag to decide whether the row gets a checkbox.
				featureController.setOptional(isOptional);
				featureController.setFeatureName(snapshotFetchItem.getSnapshotFeature());
				snapshotFeatureControllers.add(featureController);
			}
		}
		return snapshotFeatureControllers;
	}
}
