/*
 * Describes one passive unit by unit ID, unit type, serial number, product type and description.
 * The constructor first fetches the cardinality rules for a complete SCF file and then calls
 * invalidateData() to put in placeholder values. Last, it gives a default to every field those
 * rules mark as mandatory. copy() returns a field-for-field clone.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.commissioning.util.CommissioningConstants;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitType;
import com.nokia.ebts.eem.scfhandling.validation.OtherPassiveUnitsCardinality;

public class PassiveUnitmo extends Attribute implements Cloneable{
    
    private int unitId;
    private PassiveUnitType unitType;
    private String serialNo;
    private String productType;
    private String unitDesc;
    /**
     * Must be assigned before fillMoWithDefaultValForMandParams() runs, which reads it without a
     * null check.
     */
    private OtherPassiveUnitsCardinality passiveUnitsCardinality = null;
    
    public PassiveUnitmo(){
        super();
        passiveUnitsCardinality = OtherPassiveUnitsCardinality.getOtherPassiveUnitsCardinality(FileType.COMPLETE_SCF);
        // Runs before the mandatory defaults, so those defaults win: a mandatory unit ID goes from
        // -9999 to 1, an optional one stays at -9999.
        invalidateData();
        setDefaultVersion("EX4.1");
        fillMoWithDefaultValForMandParams();
    }
    
    private void fillMoWithDefaultValForMandParams(){
        EMLogger.logMethodEntry();
        if(passiveUnitsCardinality.isUnitIdMandatory()){
            unitId = 1;
        }
        if(passiveUnitsCardinality.isUnitTypeMandatory()){
            // unitType is not touched by invalidateData(), so it stays null unless the rules make
            // it mandatory.
            unitType = CommissioningConstants.PASSIVEUNITS_UNIT_TYPE;
        }
        if(passiveUnitsCardinality.isSerialNoMandatory()){
            serialNo = "";
        }
        
        if(passiveUnitsCardinality.isProductTypeMandatory()){
            productType = "";
        }
        
        if(passiveUnitsCardinality.isUnitDescMandatory()){
            unitDesc = "";
        }
        
        EMLogger.logMethodExit();
    }
    
    /**
     * @return the productType
     */
    public String getProductType() {
        return productType;
    }

    /**
     * @param productType the productType to set
     */
    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * @return the serialNo
     */
    public String getSerialNo() {
        return serialNo;
    }

    /**
     * @param serialNo the serialNo to set
     */
    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * @return the unitDesc
     */
    public String getUnitDesc() {
        return unitDesc;
    }

    /**
     * @param unitDesc the unitDesc to set
     */
    public void setUnitDesc(String unitDesc) {
        this.unitDesc = unitDesc;
    }

    /**
     * @return the unitId
     */
    public int getUnitId() {
        return unitId;
    }

    /**
     * @param unitId the unitId to set
     */
    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    /**
     * @return the unitType
     */
    public PassiveUnitType getUnitType() {
        return unitType;
    }

    /**
     * @param unitType the unitType to set
     */
    public void setUnitType(PassiveUnitType unitType) {
        this.unitType = unitType;
    }
    
    @Override
    public void invalidateData() {
        // Sets -9999 as the invalid unit ID and empty strings for the text fields; unitType is
        // left as it is.
        this.unitId = -9999;
        this.serialNo = "";
        this.productType = "";
        this.unitDesc = "";
    }
    
    public PassiveUnitmo copy() {
        PassiveUnitmo copyPassiveUnitmo = null;
        try {
            // The clone shares its field values with the original, including the cardinality
            // object; if cloning throws, the error is logged as fatal and null is returned.
            copyPassiveUnitmo = (PassiveUnitmo) super.clone();
        } catch (CloneNotSupportedException e) {
            EMLogger.logFatal("PassiveUnitMo should be a cloneable class",e);
        }
        return copyPassiveUnitmo;
    }
}
