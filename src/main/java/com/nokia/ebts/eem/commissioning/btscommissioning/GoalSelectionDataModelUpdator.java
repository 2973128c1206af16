/*
 * Copies the contents of one parsed SCF data model into another and leaves a mode-specific step to
 * subclasses. updateDataModel drives the work: it checks both models, copies the shared lists and
 * header values, then runs updateBTSData, updateTRSData and finally the abstract
 * updateDataModelWithModeSpecificData hook. The remaining abstract methods are declared for
 * subclasses and are not called from this class.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.ArrayList;

/**
 * This class updates the data model for goal selection data scenario.
 */
public abstract class GoalSelectionDataModelUpdator {

    /**
     * Updates data model with the data of the given SCF data model.
     *
     * @param scfDataModel
     * @param dataModeltoUpdate
     */
    public void updateDataModel(SCFDataModel scfDataModel, SCFDataModel dataModeltoUpdate) {
        // If either model is null, nothing is copied and both references are logged, so the target
        // keeps whatever it held.
        if ((null != scfDataModel) && (null != dataModeltoUpdate)) {
        	
			// The unknown CM data list and the known MO list are copied only when the source has
			// them, so a null source list leaves the target's existing list in place. The values
			// below differ: they are set even when null.
			ArrayList<RAMLCMData> UnknownCMDataList = scfDataModel.getUnKncmDataList();
			if(UnknownCMDataList != null)
			{
				dataModeltoUpdate.setUnKncmDataList(UnknownCMDataList);
			}
			
			ArrayList<RAMLManagedObject> KnownMOList = scfDataModel.getKnownMOList();
			if(KnownMOList != null)
			{
				dataModeltoUpdate.setKnownMOList(KnownMOList);
			}
			
            dataModeltoUpdate.setCMData(scfDataModel.getCMData());
            dataModeltoUpdate.setXlmns(scfDataModel.getXlmns());
            dataModeltoUpdate.setMyLogList(scfDataModel.getMyLogList());
            dataModeltoUpdate.setIgnoredMoList(scfDataModel.getIgnoredMoList());
            dataModeltoUpdate.setSCFVER(scfDataModel.getSCFVer());
            
            // The mode-specific hook runs after the BTS and TRS copies, so any field a subclass
            // sets again replaces the copied value.
            updateBTSData(scfDataModel, dataModeltoUpdate);
            updateTRSData(scfDataModel, dataModeltoUpdate);

			updateDataModelWithModeSpecificData(scfDataModel, dataModeltoUpdate);
        } else {
            EMLogger.logError("scfDataModel: " + scfDataModel + " dataModeltoUpdate: " + dataModeltoUpdate);
        }
    }

    /**
     * Updates TRS specific data.
     *
     * @param scfDataModel
     * @param dataModeltoUpdate
     */
    public void updateTRSData(SCFDataModel scfDataModel, SCFDataModel dataModeltoUpdate) {
        // This is the only value passed through copy() before being set. A null TRS CM data in the
        // source makes this line throw NullPointerException, and these public methods do no null
        // checks of their own.
        dataModeltoUpdate.setMyTRScmData(scfDataModel.getMyTRScmData().copy());
        dataModeltoUpdate.setTRENE(scfDataModel.getTRENE());
        dataModeltoUpdate.setCXCONList(scfDataModel.getCXCONList());
        dataModeltoUpdate.setABISMList(scfDataModel.getABISMList());
        dataModeltoUpdate.setABISTList(scfDataModel.getABISTList());
        dataModeltoUpdate.setQ1MGMTList(scfDataModel.getQ1MGMTList());
        dataModeltoUpdate.setSYNCList(scfDataModel.getSYNCList());
        dataModeltoUpdate.setUNIT(scfDataModel.getUNIT());
        dataModeltoUpdate.setEPORT(scfDataModel.getEPORT());
        dataModeltoUpdate.setPWEC(scfDataModel.getPWEC());
        dataModeltoUpdate.setIpRoutesMoList(scfDataModel.getIpRoutesMoList());
        dataModeltoUpdate.setCertHmo(scfDataModel.getCertHmo());   
    }

    /**
     * Updates BTS specific data.
     *
     * @param scfDataModel
     * @param dataModeltoUpdate
     */
    public void updateBTSData(SCFDataModel scfDataModel, SCFDataModel dataModeltoUpdate) {
        dataModeltoUpdate.setMyBTScmData(scfDataModel.getMyBTScmData());
        dataModeltoUpdate.setPUNITList(scfDataModel.getPUNITList());
        dataModeltoUpdate.setANTSETList(scfDataModel.getANTSETList());
        // The target's BATBKP value is taken from the source's getBBU, not from a matching getter.
        dataModeltoUpdate.setBATBKP(scfDataModel.getBBU());
        dataModeltoUpdate.setBTSNE(scfDataModel.getBTSNE());
        dataModeltoUpdate.setGPS(scfDataModel.getGPS());
    }

    /**
     * Updates data model with mode specific data.
     *
     * @param scfDataModel
     * @param dataModeltoUpdate
     */
    protected abstract void updateDataModelWithModeSpecificData(SCFDataModel scfDataModel, SCFDataModel dataModeltoUpdate);

    /**
     * Updates RF cabling source.
     *
     * @param rfCablingSource
     * @param bts
     */
    protected abstract void updateRfCablingSource(RFCablingSourceType rfCablingSource, BTSNEmo bts);

    /**
     * Sets BCF type.
     *
     * @param bts
     */
    protected abstract void setBCFType(BTSNEmo bts);

    /**
     * Sets site name.
     *
     * @param bts
     */
    protected abstract void setSiteName(BTSNEmo bts);

    /**
     * Sets file scope attribute.
     *
     * @param scfDataModel
     */
    protected abstract void setFileScopeAttribute(SCFDataModel scfDataModel);
}
