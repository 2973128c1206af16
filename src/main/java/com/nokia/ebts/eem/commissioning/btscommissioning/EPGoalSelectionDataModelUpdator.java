/*
 * Fills in the EP-specific hooks of a goal-selection data model update. It moves the antenna set,
 * Ecxa, Erxa and Exxa lists and the ESEA and ESMA objects from a source SCF model into the model
 * being updated. It also sets the given RF cabling source, the EP BCF type and the default EP site
 * name on the BTS NE object, and marks the file data scope as FILE.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.EPBCFType;
import com.nokia.ebts.eem.commissioning.commissioningframework.EPSiteName;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;

public class EPGoalSelectionDataModelUpdator extends GoalSelectionDataModelUpdator {

	@Override
	protected void updateDataModelWithModeSpecificData(
			SCFDataModel scfDataModel, SCFDataModel dataModelToUpdate) {
		
		// Only these mode-specific parts of dataModelToUpdate are changed here; all its other data
		// is left as it was.
		dataModelToUpdate.setANTSETList(scfDataModel.getANTSETList());
		// Both models must return a non-null BTS cm data object from getMyBTScmData, or this chain
		// throws NullPointerException.
		dataModelToUpdate.getMyBTScmData().setMyEcxaList(scfDataModel.getMyBTScmData().getMyEcxaList());
		dataModelToUpdate.getMyBTScmData().setMyErxaList(scfDataModel.getMyBTScmData().getMyErxaList());
		dataModelToUpdate.getMyBTScmData().setMyESEAmo(scfDataModel.getMyBTScmData().getMyESEAmo());
		dataModelToUpdate.getMyBTScmData().setMyESMAmo(scfDataModel.getMyBTScmData().getMyESMAmo());
		dataModelToUpdate.getMyBTScmData().setMyExxaList(scfDataModel.getMyBTScmData().getMyExxaList());
	}

	@Override
	protected void updateRfCablingSource(RFCablingSourceType rfCablingType,
			BTSNEmo btsNEMO) {
		// The cabling source chosen by the caller is stored as given.
		btsNEMO.setRfCablingSource(rfCablingType);
		
	}

	@Override
	protected void setBCFType(BTSNEmo btsNEMO) {
            // A new EPBCFType is created on each call only to read its BCF type value.
            btsNEMO.setBcfType(new EPBCFType().getBCFType());
		
	}

	@Override
	protected void setSiteName(BTSNEmo btsNEMO) {
            // As with the BCF type, a fresh EPSiteName supplies the default site name each time.
            btsNEMO.setSiteName(new EPSiteName().getDefaultSiteName());
		
	}

	@Override
	protected void setFileScopeAttribute(SCFDataModel dataModelToUpdate) {
		dataModelToUpdate.getMyFILEcmData().setMyScopeAtrb(CmDataScopeType.FILE);
		
	}

}
