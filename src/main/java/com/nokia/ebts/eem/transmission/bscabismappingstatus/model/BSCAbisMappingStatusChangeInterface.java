package com.nokia.ebts.eem.transmission.bscabismappingstatus.model;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.confdata.model.AbisMappingData;
import com.nokia.ebts.eem.confdata.model.CSDAPInformation;
import com.nokia.ebts.eem.confdata.model.EDAP;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.util.ArrayList;

/**
 * BSCAbisMappingStatusChangeInterface
 * 
 */	
public interface BSCAbisMappingStatusChangeInterface {
    /**
     * Updates the Configuration data gathered from BTS
     */
    void updateBTSConfData();

    /**
     * BSC data gathered from BTS
     * 
     * @param scfDataModel
     * @param isFirstTimeUpdate
     *            flag to indicate first time update
     */
    void updateSCFData(SCFDataModel scfDataModel, boolean isFirstTimeUpdate);

    /**
     * Initializes the BSCAbisMappingModel
     * 
     * @param isSnapshot
     * @throws EMException 
     */
    void initailize(boolean isSnapshot) throws EMException;

    /**
     * Call fills BSCAbisMappingModel with CM data if available
     * 
     * @param isSnapshot
     */
    void checkModelExist(boolean isSnapshot);

    /**
     * Sets queryConfDataInterface null
     */
    void setQueryConfDataInterfaceNull();
    
    /**
     * Updates local data with snapshot data
     * 
     * @param abisMappingData
     * @param edapData
     * @param csdapInformation
     */
    void updateAbisDataForSnapshot(
            ArrayList<AbisMappingData> abisMappingData,
            ArrayList<EDAP> edapData,
            ArrayList<CSDAPInformation> csdapInformation);
}
