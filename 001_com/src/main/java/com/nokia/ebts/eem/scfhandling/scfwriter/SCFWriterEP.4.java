package com.nokia.ebts.eem.scfhandling.scfwriter;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESEAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESMAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaSettingsMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.BatteryBackUpMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ESEAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ESMAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.AntennaCardinality;
import com.nokia.ebts.eem.scfhandling.validation.AntennaRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.BBUCardinality;
import com.nokia.ebts.eem.scfhandling.validation.BBURangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.BTSElementsASCIIRangecheck;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.validation.ValidationUtil;
import java.text.SimpleDateFormat;

/**
 * Maps BBU, ESMA, ESEA and antenna model objects to RAML managed objects. An invalid value is
 * still written with its original text, but under the parameter name passed through
 * addErrorString. An empty value that is not mandatory writes no parameter at all.
 */
public class SCFWriterEP extends SCFWriter {

    /**
     * Only read when a BBU field is empty or null, so this must be set before any BBU setter meets
     * a missing value.
     */
    private BBUCardinality bbuCardinality;
    /**
     * Only read when an antenna field is empty or equals the unset marker, so it must be set
     * before such an antenna reaches these setters.
     */
    private AntennaCardinality antennaCardinality;

    /**
     * Calls equals on the getter result, so a null serial number throws here instead of being
     * treated as empty.
     */
    private void setSerialNo(BBUmo modelBBUMo, RAMLManagedObject ramlBBUmo) {
        if (modelBBUMo.getSerialNo().equals("")) {
            if (bbuCardinality.isSerialNoMandatory()){
                ramlBBUmo.setParameter(new RAMLParameter(addErrorString(BatteryBackUpMoPnameValueType.SERIAL_NO.getBatteryBackUpMoPnameValueTypeStr()), ""));
                EMLogger.logInfo("SerialNo set to ");
            }
        }
        else {
            // This ASCII check runs first, and the serial-number check below runs only if it
            // passes. Either failure writes the value under the error name.
            ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelBBUMo.getSerialNo(), 8);
            if (myValResultASCII .getValidationResult() == ResultType.VALRES_FAILURE){
                ramlBBUmo.setParameter(new RAMLParameter(addErrorString(BatteryBackUpMoPnameValueType.SERIAL_NO.getBatteryBackUpMoPnameValueTypeStr()), modelBBUMo.getSerialNo()));
            }
            else {
                // The unit type affects whether a serial number is accepted. setUnitType does not
                // check it, so a null unit type reaches this check as null.
                if ( BBURangeChecks.validateSerialNo(modelBBUMo.getSerialNo() , modelBBUMo.getUnitType()).getValidationResult() == ResultType.VALRES_SUCCESS ){
                    ramlBBUmo.setParameter(new RAMLParameter(BatteryBackUpMoPnameValueType.SERIAL_NO.getBatteryBackUpMoPnameValueTypeStr(), modelBBUMo.getSerialNo()));
                }
                else {
                    ramlBBUmo.setParameter(new RAMLParameter(addErrorString(BatteryBackUpMoPnameValueType.SERIAL_NO.getBatteryBackUpMoPnameValueTypeStr()), modelBBUMo.getSerialNo()));
                }
            }
        }
    }

    /**
     * Same three outcomes as setSerialNo: absent if empty and optional, error name if empty and
     * mandatory or invalid, plain name if valid.
     */
    private void setProductType(BBUmo modelBBUMo, RAMLManagedObject ramlBBUmo) {
        if (modelBBUMo.getProductType().equals("")) {
            if (bbuCardinality.isProductTypeMandatory()){
                ramlBBUmo.setParameter(new RAMLParameter(addErrorString(BatteryBackUpMoPnameValueType.PRODUCT_TYPE.getBatteryBackUpMoPnameValueTypeStr()), ""));
                EMLogger.logInfo("Product Type set to ");
            }
        }
        else {
            ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelBBUMo.getProductType(), 8);
            if (myValResultASCII .getValidationResult() == ResultType.VALRES_FAILURE){
                ramlBBUmo.setParameter(new RAMLParameter(addErrorString(BatteryBackUpMoPnameValueType.PRODUCT_TYPE.getBatteryBackUpMoPnameValueTypeStr()), modelBBUMo.getProductType()));
            }
            else {
                // As with the serial number, the unit type is passed in and affects whether the
                // product type is accepted.
                if ( BBURangeChecks.validateProductType(modelBBUMo.getProductType(), modelBBUMo.getUnitType()).getValidationResult() == ResultType.VALRES_SUCCESS ){
                    ramlBBUmo.setParameter(new RAMLParameter(BatteryBackUpMoPnameValueType.PRODUCT_TYPE.getBatteryBackUpMoPnameValueTypeStr(), modelBBUMo.getProductType()));
                }
                else {
                    ramlBBUmo.setParameter(new RAMLParameter(addErrorString(BatteryBackUpMoPnameValueType.PRODUCT_TYPE.getBatteryBackUpMoPnameValueTypeStr()), modelBBUMo.getProductType()));
                }
            }
        }
    }

    /**
     * A mandatory but empty description is written as an empty string under the error name.
     */
    private void setUnitDescription(BBUmo modelBBUMo, RAMLManagedObject ramlBBUmo) {
        if (modelBBUMo.getUnitDesc().equals("")) {
            if (bbuCardinality.isUnitDescMandatory()){
                ramlBBUmo.setParameter(new RAMLParameter(addErrorString(BatteryBackUpMoPnameValueType.UNIT_DESC.getBatteryBackUpMoPnameValueTypeStr()), ""));
                EMLogger.logInfo("Product Type set to ");
            }
        }
        else {
            ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelBBUMo.getProductType(), 8);
            if (myValResultASCII .getValidationResult() == ResultType.VALRES_FAILURE){
                ramlBBUmo.setParameter(new RAMLParameter(addErrorString(BatteryBackUpMoPnameValueType.UNIT_DESC.getBatteryBackUpMoPnameValueTypeStr()), modelBBUMo.getUnitDesc()));
            }
            else {
                if ( BBURangeChecks.validateUnitDescription(modelBBUMo.getProductType()).getValidationResult() == ResultType.VALRES_SUCCESS ){
                    ramlBBUmo.setParameter(new RAMLParameter(BatteryBackUpMoPnameValueType.UNIT_DESC.getBatteryBackUpMoPnameValueTypeStr(), modelBBUMo.getUnitDesc()));
                }
                else {
                    ramlBBUmo.setParameter(new RAMLParameter(addErrorString(BatteryBackUpMoPnameValueType.UNIT_DESC.getBatteryBackUpMoPnameValueTypeStr()), modelBBUMo.getUnitDesc()));
                }
            }
        }
    }

    /**
     * Absence is tested with null here rather than an empty string. A present unit type is written
     * without any range check.
     */
    private void  setUnitType(BBUmo modelBBUMo, RAMLManagedObject ramlBBUmo) {
        if ( modelBBUMo.getUnitType() == null){
            if (bbuCardinality.isUnitTypeMandatory()){
                ramlBBUmo.setParameter(new RAMLParameter(addErrorString(BatteryBackUpMoPnameValueType.UNIT_TYPE.getBatteryBackUpMoPnameValueTypeStr()), ""));
                EMLogger.logInfo("UnitType set to ");
            }
        }else{
            ramlBBUmo.setParameter(new RAMLParameter(BatteryBackUpMoPnameValueType.UNIT_TYPE.getBatteryBackUpMoPnameValueTypeStr(), modelBBUMo.getUnitType().getMyBBUUnitTypeStr()));
        }
    }

    /**
     * A present installation date is written without validation. Its only check is the one inside
     * setBBUExpireDate.
     */
    private void  setInstallationDate(BBUmo modelBBUMo, RAMLManagedObject ramlBBUmo) {
        if ( modelBBUMo.getUnitInstallationDate() == null){
            if (bbuCardinality.isUnitInstallationDateMandatory()){
                ramlBBUmo.setParameter(new RAMLParameter(addErrorString(BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE.getBatteryBackUpMoPnameValueTypeStr()), ""));
                EMLogger.logInfo("Installation date set to ");
            }
        } else {
            // The pattern gives a two-digit day, the month abbreviation in the default locale and
            // a four-digit year, so the output text depends on the locale. A new formatter is
            // built on every call because SimpleDateFormat is not safe to share between threads.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
            ramlBBUmo.setParameter(new RAMLParameter(BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE.getBatteryBackUpMoPnameValueTypeStr(), dateFormat.format(modelBBUMo.getUnitInstallationDate())));
        }
    }


    /**
     * A missing expiry date is reported only when the cardinality makes it mandatory.
     */
    private void setBBUExpireDate(BBUmo modelBBUMo, RAMLManagedObject ramlBBUmo) {

        if (modelBBUMo.getUnitExpiryDate() == null) {
            if (bbuCardinality.isUnitExpiryDateMandatory()) {
                ramlBBUmo.setParameter(new RAMLParameter(addErrorString(BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr()), ""));
                EMLogger.logInfo("Expiry date set to ");
            }
        }
        else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
            // The installation date is passed too, and it is null whenever the model has none,
            // since this method runs whether or not setInstallationDate wrote anything. An expiry
            // date that fails the check is still written, in the same text format, under the error
            // name.
            if (BBURangeChecks.validateExpiryDate(modelBBUMo.getUnitInstallationDate(), modelBBUMo.getUnitExpiryDate()).getValidationResult() == ResultType.VALRES_SUCCESS) {
                ramlBBUmo.setParameter(new RAMLParameter(BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr(), dateFormat.format(modelBBUMo.getUnitExpiryDate())));
            } else {
                ramlBBUmo.setParameter(new RAMLParameter(addErrorString(BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr()), dateFormat.format(modelBBUMo.getUnitExpiryDate())));
            }
        }
    }

    /**
     * Unlike BBU and antenna fields, ESMA fields get no ASCII pre-check and no mandatory handling.
     * Each one is either omitted, written plain, or written under the error name.
     */
    protected void populateESMAmo(RAMLCMData ramlBtsCmData, ESMAmo modelESMAMo) {
        RAMLManagedObject ramlESMAmo = new RAMLManagedObject();
        populateAttributes(ramlESMAmo, modelESMAMo);

        // The null-safe form treats a null serial number as present, so null reaches SerialNoVal.
        // An empty string is left out, whatever the cardinality says, because this method reads no
        // cardinality.
        if (!"".equals(modelESMAMo.getMySerialNo())) {
            if (ValidationUtil.SerialNoVal(modelESMAMo.getMySerialNo()).getValidationResult() == ResultType.VALRES_SUCCESS) {
                ramlESMAmo.setParameter(new RAMLParameter(ESEAMoPnameValueType.SERIAL_NO.getESEAMoPnameValueTypeStr(), modelESMAMo.getMySerialNo()));
            } else {
                ramlESMAmo.setParameter(new RAMLParameter(addErrorString(ESEAMoPnameValueType.SERIAL_NO.getESEAMoPnameValueTypeStr()), modelESMAMo.getMySerialNo()));
            }
        }

        if (!"".equals(modelESMAMo.getMyProductType())) {
            if (ValidationUtil.ProductTypeVal(modelESMAMo.getMyProductType()).getValidationResult() == ResultType.VALRES_SUCCESS) {
                ramlESMAmo.setParameter(new RAMLParameter(ESMAMoPnameValueType.PRODUCT_TYPE.getESMAMoPnameValueTypeStr(), modelESMAMo.getMyProductType()));
            } else {
                ramlESMAmo.setParameter(new RAMLParameter(addErrorString(ESMAMoPnameValueType.PRODUCT_TYPE.getESMAMoPnameValueTypeStr()), modelESMAMo.getMyProductType()));
            }
        }

        ramlBtsCmData.addMO(ramlESMAmo);
    }

     /**
      * Same rules as populateESMAmo: an empty field is omitted, and any other value is checked
      * only by ValidationUtil.
      */
     protected void populateESEAmo(RAMLCMData ramlBtsCmData, ESEAmo modelESEAMo) {
        RAMLManagedObject ramlESEAmo = new RAMLManagedObject();
        populateAttributes(ramlESEAmo, modelESEAMo);

        if (!"".equals(modelESEAMo.getMySerialNo())) {
            if (ValidationUtil.SerialNoVal(modelESEAMo.getMySerialNo()).getValidationResult() == ResultType.VALRES_SUCCESS) {
                ramlESEAmo.setParameter(new RAMLParameter(ESEAMoPnameValueType.SERIAL_NO.getESEAMoPnameValueTypeStr(), modelESEAMo.getMySerialNo()));
            } else {
                ramlESEAmo.setParameter(new RAMLParameter(addErrorString(ESEAMoPnameValueType.SERIAL_NO.getESEAMoPnameValueTypeStr()), modelESEAMo.getMySerialNo()));
            }
        }

        if (!"".equals(modelESEAMo.getMyProductType())) {
            if (ValidationUtil.ProductTypeVal(modelESEAMo.getMyProductType()).getValidationResult() == ResultType.VALRES_SUCCESS) {
                ramlESEAmo.setParameter(new RAMLParameter(ESEAMoPnameValueType.PRODUCT_TYPE.getESEAMoPnameValueTypeStr(), modelESEAMo.getMyProductType()));
            } else {
                ramlESEAmo.setParameter(new RAMLParameter(addErrorString(ESEAMoPnameValueType.PRODUCT_TYPE.getESEAMoPnameValueTypeStr()), modelESEAMo.getMyProductType()));
            }
        }

        ramlBtsCmData.addMO(ramlESEAmo);
    }

    protected void  populateAntennaMO(RAMLCMData ramlBtsCmData, Antennamo modelAntennaMO) {
        RAMLManagedObject ramlAntennamo = new RAMLManagedObject();
        // The common attributes are filled before the per-field setters run.
        populateAttributes(ramlAntennamo, modelAntennaMO);

        setAntennaId(modelAntennaMO, ramlAntennamo);
        setAntennaSerialNo(modelAntennaMO, ramlAntennamo);
        setAntennaProdType (modelAntennaMO,ramlAntennamo);

        setMHASerialNo(modelAntennaMO,ramlAntennamo);


        setMHAProdType(modelAntennaMO,ramlAntennamo);
        setMHAType(modelAntennaMO,ramlAntennamo);
        setNetworkType(modelAntennaMO,ramlAntennamo);
        setFeederCableLoss (modelAntennaMO,ramlAntennamo);
        setRxGainControl(modelAntennaMO,ramlAntennamo);


        setMHACurrLower(modelAntennaMO, ramlAntennamo);
        setMHACurrUpper(modelAntennaMO, ramlAntennamo);
        setMHAByPass(modelAntennaMO, ramlAntennamo);
        setSharedWithOtherBTS( modelAntennaMO, ramlAntennamo);

        // The object is added to the CM data only after every setter has run. A field that fails
        // validation never stops the antenna from being added.
        ramlBtsCmData.addMO(ramlAntennamo);
    }



    private void setAntennaId(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo) {
        // -9999 marks an antenna id that was not set
        if ( modelAntennaMO.getMyAntennaId() == -9999){
            if (antennaCardinality.isAntennaIdMandatory()){
                // A mandatory id that was never set is written as the marker value itself under
                // the error name.
                ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.ANTENNA_ID.getAntennaSettingsMoPnameValueTypeStr()), Integer.toString(-9999)));
                EMLogger.logInfo("AntennaID set to ");
            }
        } else {
            // Every value other than the marker goes through the range check, including other
            // negative numbers.
            ValRes myValResultAntenna= AntennaRangeChecks.validateAntennaIDVal(modelAntennaMO.getMyAntennaId());
            if (myValResultAntenna.getValidationResult() == ResultType.VALRES_SUCCESS ){
                ramlAntennamo.setParameter(new RAMLParameter(AntennaSettingsMoPnameValueType.ANTENNA_ID.getAntennaSettingsMoPnameValueTypeStr(), Integer.toString(modelAntennaMO.getMyAntennaId())));
            }   else {
                ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.ANTENNA_ID.getAntennaSettingsMoPnameValueTypeStr()), Integer.toString(modelAntennaMO.getMyAntennaId())));
            }
        }
    }

    private void setAntennaSerialNo(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo) {
        if (modelAntennaMO.getMySerialNo().equals("")) {
            if (antennaCardinality.isSerialNoMandatory()){
                ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.SERIAL_NO.getAntennaSettingsMoPnameValueTypeStr()), ""));
                EMLogger.logInfo("Serial no set to ");
            }
        }
        else {
            // The ASCII check comes before SerialNoVal, so SerialNoVal sees only strings that
            // passed it.
            ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelAntennaMO.getMySerialNo(), 8);
            if (myValResultASCII .getValidationResult() == ResultType.VALRES_FAILURE){
                ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.SERIAL_NO.getAntennaSettingsMoPnameValueTypeStr()), modelAntennaMO.getMySerialNo()));
            }
            else {
                // The antenna serial number uses the general ValidationUtil check, not a
                // per-unit-type check as the BBU one does.
                if ( ValidationUtil.SerialNoVal(modelAntennaMO.getMySerialNo()).getValidationResult() == ResultType.VALRES_SUCCESS ){
                    ramlAntennamo.setParameter(new RAMLParameter(AntennaSettingsMoPnameValueType.SERIAL_NO.getAntennaSettingsMoPnameValueTypeStr(), modelAntennaMO.getMySerialNo()));
                }
                else {
                    ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.SERIAL_NO.getAntennaSettingsMoPnameValueTypeStr()), modelAntennaMO.getMySerialNo()));
                }
            }
        }
    }

    /**
     * A null product type throws at the equals call. An empty one is reported only when the
     * cardinality makes it mandatory.
     */
    private void setAntennaProdType(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo) {
        if ( modelAntennaMO.getMyProductType().equals("") ){
            if (antennaCardinality.isProductTypeMandatory()){
                ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr()), ""));
                EMLogger.logInfo("Product type set to ");
            }
        }
        else {
            ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelAntennaMO.getMyProductType(), 8);
            if (myValResultASCII .getValidationResult() == ResultType.VALRES_FAILURE){
                ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr()), modelAntennaMO.getMyProductType()));
            }
            else {
                if ( ValidationUtil.ProductTypeVal(modelAntennaMO.getMyProductType()).getValidationResult() == ResultType.VALRES_SUCCESS ){
                    ramlAntennamo.setParameter(new RAMLParameter(AntennaSettingsMoPnameValueType.PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr(), modelAntennaMO.getMyProductType()));
                }
                else {
                    ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr()), modelAntennaMO.getMyProductType()));
                }
            }
        }
    }

    /**
     * Uses the same two-stage check as setAntennaSerialNo, applied to the MHA serial number and
     * its own cardinality flag.
     */
    private void setMHASerialNo(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo) {
        if (modelAntennaMO.getMyMHASerialNo().equals("")) {
            if (antennaCardinality.isMHASerialNoMandatory()){
                ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.MHA_SERIAL_NO.getAntennaSettingsMoPnameValueTypeStr()), ""));
                EMLogger.logInfo("Serial no set to ");
            }
        }
        else {
            ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelAntennaMO.getMyMHASerialNo(), 8);
            if (myValResultASCII .getValidationResult() == ResultType.VALRES_FAILURE){
                ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.MHA_SERIAL_NO.getAntennaSettingsMoPnameValueTypeStr()), modelAntennaMO.getMyMHASerialNo()));
            }
            else {
                if (ValidationUtil.SerialNoVal(modelAntennaMO.getMyMHASerialNo()).getValidationResult() == ResultType.VALRES_SUCCESS) {
                    ramlAntennamo.setParameter(new RAMLParameter(AntennaSettingsMoPnameValueType.MHA_SERIAL_NO.getAntennaSettingsMoPnameValueTypeStr(), modelAntennaMO.getMyMHASerialNo()));
                } else {
                    ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.MHA_SERIAL_NO.getAntennaSettingsMoPnameValueTypeStr()), modelAntennaMO.getMyMHASerialNo()));
                }
            }
        }
    }
    }
