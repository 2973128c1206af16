package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * Factory class which creates GoalSelectionDataModelUpdator.
 */
public class GoalSelectionDataModelUpdatorFactory {

    /**
     * Creates data model updator instance.
     *
     * @param btsType not used.
     */
	public GoalSelectionDataModelUpdator getGoalSelectionDataModelUpdator(LaunchingModeBTSType btsType) {
		// btsType is ignored; the class is looked up by name. The result is cast, so any other
		// type throws ClassCastException.
		return (GoalSelectionDataModelUpdator) InstanceCreator.createInstance(GoalSelectionDataModelUpdator.class
                .getName());
	}
}
