package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * BS module needs to have precise data about available slots.
 * For that reason the function updatePassiveUnitData should be called.
 */
public interface HWUIControllerToBSUIControllerInterface 
{
	/**
	 * Updates passive unit data in BS UI Controller 
	 * @param scfModel
	 * 		the current scf file Model
	 */
	void updatePassiveUnitData(final SCFDataModel scfModel);
}
