/*
 * Single method through which an SCFDataModel is passed to the implementer for updating.
 */
package com.nokia.ebts.eem.application.interfaces;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public interface UpdateSCFDataModelInterface {
	public void updateSCFDataModel(SCFDataModel scfModel);
}
