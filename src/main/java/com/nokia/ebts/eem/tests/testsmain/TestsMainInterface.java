/*
 * Declares getter-only access to the tests main object: TRX object and module data, RF units, the
 * SCF model, the report controller reference, its controller state and the BCF mode as an int.
 */
package com.nokia.ebts.eem.tests.testsmain;

import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * This interface provides methods to operate on Tests main object.
 * 
 */
public interface TestsMainInterface {
	
	public TRXData[] getTRXObjectData();

	public TRXModuleData[] getTRXModuleData();

	public ControllerInterface getReportControllerReference();

	public EMControllerStatesConstants getState();

	public int getBCFMode();

	public SCFDataModel getSCFModel();

	public HWUnit[] getRFUnits();

}
