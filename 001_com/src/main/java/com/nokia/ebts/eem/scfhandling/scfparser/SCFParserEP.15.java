package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.DateUtility;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESEAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.FILEcmData;
import com.nokia.ebts.eem.scfhandling.scfutil.BBUUnitType;
import com.nokia.ebts.eem.scfhandling.scfutil.BatteryBackUpMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ESEAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ESMAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

/**
 * Parser that maps RAML managed objects into the BTS OM model and checks MO cardinality per scope.
 * Every problem found becomes a ModifiedSCFRowModel in myModifiedInfoList.
 */
public class SCFParserEP extends SCFParser{

    /**
     * Every method below dereferences this, so it must be assigned before any of them runs.
     */
    private GenericSCFParserValidationsInterface mySCFParserValidations = null;
    /**
     * Shared report of modified or ignored items. All methods append to it, so it must be non-null
     * before parsing starts.
     */
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
    
    /**
     * This method populates the BBU MO from RAML MO.
     */
    protected void populateBBUMO(RAMLManagedObject mo, BTSOMcmData btscmData) throws EMException {
        EMLogger.logMethodEntry();
        // DELETE and UPDATE operations never build a BBU MO. Only a key of the form "<battery
        // back-up class>/<distName>" goes to the ignore list, so btscmData is left untouched.
        if (MoAttributeTagOperationValueType.getTsc(mo.getOperation()) == MoAttributeTagOperationValueType.DELETE || MoAttributeTagOperationValueType.getTsc(mo.getOperation()) == MoAttributeTagOperationValueType.UPDATE) {
            EMLogger.logInfo("Ignoring MO with delete or update operation");
            addToIgnoreList(MoAttributeTagClassValueType.BATTERY_BACK_UP.getMoAttributeTagClassValueTypeStr() + "/" + mo.getDistName());
        } else {
            BBUmo bbuMO = new BBUmo();
            Vector params = mo.getParameters();
            // Validation runs before any field is copied and may append rows to
            // myModifiedInfoList. The MO can still be dropped further down.
            mySCFParserValidations.validateBBUmoData(params, mo, myModifiedInfoList);
    
            bbuMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
            bbuMO.setMyDistNameAtrb(mo.getDistName());
            bbuMO.setMyVersionAtrb(mo.getAttribute("version"));
            bbuMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
    
            if (null != mo.getParameter(BatteryBackUpMoPnameValueType.SERIAL_NO.getBatteryBackUpMoPnameValueTypeStr())) {
                bbuMO.setSerialNo(mo.getParameter(BatteryBackUpMoPnameValueType.SERIAL_NO
                        .getBatteryBackUpMoPnameValueTypeStr()).getValue());
            }
    
            // A missing unit type parameter drops the whole MO, not just the field. One MO-level
            // ERROR row is recorded with the distName, and the method returns before btscmData is
            // set.
            if (null == mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_TYPE.getBatteryBackUpMoPnameValueTypeStr())) {
                EMLogger.logInfo("Invalid value found for unit type in BBUmo.");
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), CmDataScopeType.BTS_OM
                        .getCmDataScopeTypeStr(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), mo.getDistName(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                return;
            }
    
            String str =
                    mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_TYPE.getBatteryBackUpMoPnameValueTypeStr())
                            .getValue();
    
            // An unrecognised unit type makes BBUUnitType.getTsc throw EMException. The whole MO
            // is then dropped: a parameter row (only when the value is non-null) and an MO row,
            // both marked ERROR / ignored, are added before returning.
            try {
                bbuMO.setUnitType(BBUUnitType.getTsc(str));
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                EMLogger.logInfo("Invalid value found for unit type in BBUmo.");
    
                // The parameter exists but its value can be null. In that case only the MO-level
                // row is written, since there is no value to report.
                if (null != str) {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), MoAttributeTagClassValueType.BATTERY_BACK_UP
                            .getMoAttributeTagClassValueTypeStr(), CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), str, CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                }
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), CmDataScopeType.BTS_OM
                        .getCmDataScopeTypeStr(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), mo.getDistName(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
    
                // faulty planned config file
                return;
            }
    
            if (null != mo.getParameter(BatteryBackUpMoPnameValueType.PRODUCT_TYPE
                    .getBatteryBackUpMoPnameValueTypeStr())) {
                bbuMO.setProductType(mo.getParameter(
                        BatteryBackUpMoPnameValueType.PRODUCT_TYPE.getBatteryBackUpMoPnameValueTypeStr()).getValue());
            }
    
            if (null != mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_DESC
                    .getBatteryBackUpMoPnameValueTypeStr())) {
                bbuMO.setUnitDesc(mo.getParameter(
                        BatteryBackUpMoPnameValueType.UNIT_DESC.getBatteryBackUpMoPnameValueTypeStr()).getValue());
            }
    
            if (null != mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE
                    .getBatteryBackUpMoPnameValueTypeStr())) {
    
                String expiryDate =
                        mo.getParameter(
                                BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr())
                                .getValue();
    
                // An empty expiry date leaves the field unset. There is no local catch here, so
                // how a malformed value is handled rests with DateUtility.parseDate.
                if (!expiryDate.equals("")) {
                    Date myDate = new Date();
                    // In "dd-MMM-yyyy" the month is an abbreviated name, read in the JVM default
                    // locale.
                    myDate = DateUtility.parseDate(expiryDate, "dd-MMM-yyyy");
    
                    bbuMO.setUnitExpiryDate(myDate);
                }
            }
    
            if (null != mo.getParameter(BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE
                    .getBatteryBackUpMoPnameValueTypeStr())) {
                String installationDate =
                        mo.getParameter(
                                BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE
                                        .getBatteryBackUpMoPnameValueTypeStr()).getValue();
                // The installation date uses a local SimpleDateFormat. It is lenient by default,
                // so an out-of-range day rolls over; for example, day 32 of January becomes
                // February 1. A ParseException is only logged, and the MO is still stored without
                // an installation date.
                if (!installationDate.equals("")) {
                    SimpleDateFormat dateFormat = null;
                    try {
                        dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
                        Date myDate = new Date();
                        myDate = dateFormat.parse(installationDate);
                        bbuMO.setUnitInstallationDate(myDate);
                    } catch (ParseException e) {
                        EMLogger.logError("Invalid date format for unit installation date", e);
                    }
                }
            }
            // This is reached only when the unit type is present and resolves. The BBU MO is
            // attached last, so every early return leaves btscmData without one.
            btscmData.setMyBBUmo(bbuMO);
        }
        EMLogger.logMethodExit();
    }
    
    
    
    /**
     * This method populates the ESEA MO from RAML MO.
     */
    protected void populateESEAMO(RAMLManagedObject mo, BTSOMcmData btscmData) throws EMException {
        EMLogger.logMethodEntry();
        ESEAmo eseaMO = new ESEAmo();
        mo.getParameters();
    
        eseaMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
        eseaMO.setMyDistNameAtrb(mo.getDistName());
        eseaMO.setMyVersionAtrb(mo.getAttribute("version"));
        eseaMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
    
        if (null != mo.getParameter(ESEAMoPnameValueType.SERIAL_NO.getESEAMoPnameValueTypeStr())) {
            eseaMO.setMySerialNo(mo.getParameter(ESEAMoPnameValueType.SERIAL_NO.getESEAMoPnameValueTypeStr()).getValue());
        }
    
        if (null != mo.getParameter(ESEAMoPnameValueType.PRODUCT_TYPE.getESEAMoPnameValueTypeStr())) {
            eseaMO.setMyProductType(mo.getParameter(ESEAMoPnameValueType.PRODUCT_TYPE.getESEAMoPnameValueTypeStr()).getValue());
        }
        btscmData.setMyESEAmo(eseaMO);
        EMLogger.logMethodExit();
    }
    
    /**
     * This method populates the ESMA MO from RAML MO.
     */
    protected void populateESMAMO(RAMLManagedObject mo, BTSOMcmData btscmData) throws EMException {
        EMLogger.logMethodEntry();
        ESMAmo esmaMO = new ESMAmo();
        mo.getParameters();
    
        esmaMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
        esmaMO.setMyDistNameAtrb(mo.getDistName());
        esmaMO.setMyVersionAtrb(mo.getAttribute("version"));
        esmaMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
    
        if (null != mo.getParameter(ESMAMoPnameValueType.SERIAL_NO.getESMAMoPnameValueTypeStr())) {
            esmaMO.setMySerialNo(mo.getParameter(ESMAMoPnameValueType.SERIAL_NO.getESMAMoPnameValueTypeStr()).getValue());
        }
    
        if (null != mo.getParameter(ESMAMoPnameValueType.PRODUCT_TYPE.getESMAMoPnameValueTypeStr())) {
            esmaMO.setMyProductType(mo.getParameter(ESMAMoPnameValueType.PRODUCT_TYPE.getESMAMoPnameValueTypeStr()).getValue());
        }
        btscmData.setMyESMAmo(esmaMO);
        EMLogger.logMethodExit();
    }
    
    /**
     * Runs per-MO validation for BTS_OM scope, then counts instances per known class and checks
     * each count.
     */
    protected void validateBTSCmDATAMOCardinality(RAMLCMData ramlCmData) {
        EMLogger.logMethodEntry();
        Vector myMOs = ramlCmData.getMOs();
        // Per-MO validation results are merged before the per-class instance counts are checked.
        // This keeps their rows ahead of the cardinality rows in the report.
        Vector<ModifiedSCFRowModel> tempModifiedList = mySCFParserValidations.validateMO(myMOs, CmDataScopeType.BTS_OM);
    
        if (null != tempModifiedList) {
            myModifiedInfoList.addAll(tempModifiedList);
        }
    
        int btsNEStatus = 0;
        int passiveUnitsStatus = 0;
        int bbuStatus = 0;
        int exxaStatus = 0;
        int ecxaStatus = 0;
        int erxaStatus = 0;
        int antennaStatus = 0;
    
        // Each MO is counted under the first class it matches. MOs of other classes are skipped
        // silently here, unlike in the TRS check. getMOClass() must be non-null, or equals throws
        // NullPointerException.
        for (int i = 0; i < myMOs.size(); i++) {
            RAMLManagedObject mo = (RAMLManagedObject) myMOs.elementAt(i);
    
            if (mo.getMOClass().equals(MoAttributeTagClassValueType.PASSIVE_UNIT.getMoAttributeTagClassValueTypeStr()))
                passiveUnitsStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr()))
                btsNEStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.BATTERY_BACK_UP.getMoAttributeTagClassValueTypeStr()))
                bbuStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.EXXA.getMoAttributeTagClassValueTypeStr()))
                exxaStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.ECXA.getMoAttributeTagClassValueTypeStr()))
                ecxaStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.ERXA.getMoAttributeTagClassValueTypeStr()))
                erxaStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.ANTENNA_SETTINGS
                    .getMoAttributeTagClassValueTypeStr()))
                antennaStatus++;
        }
        // Counts of zero are passed as well, so validateMOInstances decides whether a missing
        // class is an error. Its rows go straight into myModifiedInfoList.
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.BATTERY_BACK_UP, bbuStatus, myModifiedInfoList, CmDataScopeType.BTS_OM);                
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.EXXA, exxaStatus, myModifiedInfoList, CmDataScopeType.BTS_OM);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.ERXA, erxaStatus, myModifiedInfoList, CmDataScopeType.BTS_OM);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.ECXA, ecxaStatus, myModifiedInfoList, CmDataScopeType.BTS_OM);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.ANTENNA_SETTINGS, antennaStatus, myModifiedInfoList, CmDataScopeType.BTS_OM);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.PASSIVE_UNIT, passiveUnitsStatus, myModifiedInfoList, CmDataScopeType.BTS_OM);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.BTS_NE, btsNEStatus, myModifiedInfoList, CmDataScopeType.BTS_OM);
        
    }
    
    /**
     * Runs per-MO validation for TRS scope, then counts instances per known class and checks each
     * count.
     */
    protected void validateTRSCmDATAMOCardinality(RAMLCMData ramlCmData) {
        EMLogger.logMethodEntry();
        Vector myMOs = ramlCmData.getMOs();
        Vector<ModifiedSCFRowModel> tempIgnoredList = mySCFParserValidations.validateMO(myMOs, CmDataScopeType.TRS);
        if (null != tempIgnoredList) {
            myModifiedInfoList.addAll(tempIgnoredList);
        }
    
        int synchStatus = 0;
        int unitStatus = 0;
        int abisMappingStatus = 0;
        int abisTerminationStatus = 0;
        int treNEStatus = 0;
        int q1ManagementStatus = 0;
        int crossConnectionStatus = 0;
        int ethernetPortstatus = 0;
        int pseudoConfiqWireStatus = 0;
        for (int i = 0; i < myMOs.size(); i++) {
            RAMLManagedObject mo = (RAMLManagedObject) myMOs.elementAt(i);
    
            if (mo.getMOClass().equals(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr()))
                treNEStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.ABIS_TERMINATION
                    .getMoAttributeTagClassValueTypeStr()))
                abisTerminationStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.ABIS_MAPPING
                    .getMoAttributeTagClassValueTypeStr()))
                abisMappingStatus++;
    
            else if (mo.getMOClass()
                    .equals(MoAttributeTagClassValueType.Q1_MANAGEMENT.getMoAttributeTagClassValueTypeStr()))
                q1ManagementStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.SYNC.getMoAttributeTagClassValueTypeStr()))
                synchStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.UNIT.getMoAttributeTagClassValueTypeStr()))
                unitStatus++;
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr()))
                ethernetPortstatus++;              
    
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.PseudoWireConfig.getMoAttributeTagClassValueTypeStr()))
                pseudoConfiqWireStatus++;             
            
            else if (mo.getMOClass().equals(MoAttributeTagClassValueType.CROSS_CONNECTION_8K.getMoAttributeTagClassValueTypeStr()))
                crossConnectionStatus++;
            
            else {
                // Unknown TRS classes are only logged. They add no row to myModifiedInfoList and
                // are not counted.
                EMLogger.logError("Unknown MO found");
            }
        }
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.TRE_NE, treNEStatus, myModifiedInfoList, CmDataScopeType.TRS);                
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.ABIS_TERMINATION, abisTerminationStatus, myModifiedInfoList, CmDataScopeType.TRS);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.ABIS_MAPPING, abisMappingStatus, myModifiedInfoList, CmDataScopeType.TRS);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.Q1_MANAGEMENT, q1ManagementStatus, myModifiedInfoList, CmDataScopeType.TRS);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.SYNC, synchStatus, myModifiedInfoList, CmDataScopeType.TRS);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.UNIT, unitStatus, myModifiedInfoList, CmDataScopeType.TRS);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.EthernetPort, ethernetPortstatus, myModifiedInfoList, CmDataScopeType.TRS);
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.PseudoWireConfig, pseudoConfiqWireStatus, myModifiedInfoList, CmDataScopeType.TRS);
            // CROSS_CONNECTION_8K is checked only when at least one instance is present, so its
            // absence is never reported. Every other TRS class is checked even at a count of zero.
            if (0 != crossConnectionStatus) {
                mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.CROSS_CONNECTION_8K, crossConnectionStatus, myModifiedInfoList, CmDataScopeType.TRS);
            }
    }
    /**
     * Runs per-MO validation for FILE scope and checks the number of SCF_VER instances.
     */
    protected void validateFILECmDATAMOCardinality(RAMLCMData ramlCmData) {
        EMLogger.logMethodEntry();
        Vector myMOs = ramlCmData.getMOs();
        Vector<ModifiedSCFRowModel> tempIgnoredList = mySCFParserValidations.validateMO(myMOs, CmDataScopeType.FILE);
        // In FILE scope only SCF_VER instances are counted. Other classes are left to validateMO.
        if ((null != tempIgnoredList) && (tempIgnoredList.size() > 0)) {
            myModifiedInfoList.addAll(tempIgnoredList);
        }
    
        int scfVer = 0;
    
        for (int i = 0; i < myMOs.size(); i++) {
            RAMLManagedObject mo = (RAMLManagedObject) myMOs.elementAt(i);
    
            if (mo.getMOClass().equals(MoAttributeTagClassValueType.SCF_VER.getMoAttributeTagClassValueTypeStr()))
                scfVer++;
        }
        mySCFParserValidations.validateMOInstances(MoAttributeTagClassValueType.SCF_VER, scfVer, myModifiedInfoList, CmDataScopeType.FILE);
    }
    
    /**
     * This method populates the CmData attributes(i.e. scope, type, phase, name and id) from RAML CmData object.
     */
    protected void populateCMDataAttributes(RAMLCMData cmData, CmData tempBTSOMcmData) {
    
        EMLogger.logMethodEntry();
    
        String scope = cmData.getAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr());
    
        tempBTSOMcmData.setMyScopeAtrb(CmDataScopeType.getCmDataScopeTypeTSC(scope));
    
        // FILEcmData carries no phase, so the phase is resolved only for the other CmData kinds.
        if (!(tempBTSOMcmData instanceof FILEcmData)) {
        	
            String phase = cmData.getAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr());
            // A missing or unrecognised phase falls back to FULL, so the phase attribute is always
            // set for non-FILE data.
            if (null == CmDataPhaseType.getCmDataPhaseTypeTSC(phase))
                phase = CmDataPhaseType.FULL.getCmDataPhaseTypeStr();
    
            tempBTSOMcmData.setMyPhaseAtrb(CmDataPhaseType.getCmDataPhaseTypeTSC(phase));
        }
    
        // The type is set only when present, which keeps any earlier value. Name and id below are
        // copied even when null.
        if (null != cmData.getAttribute(CmDataAttributesType.TYPE.getCmDataAttributeTypeStr())) {
            tempBTSOMcmData.setMyTypeAtrb(cmData.getAttribute(CmDataAttributesType.TYPE.getCmDataAttributeTypeStr()));
        }
    
        tempBTSOMcmData.setMyName(cmData.getAttribute(CmDataAttributesType.NAME.getCmDataAttributeTypeStr()));
    
        tempBTSOMcmData.setMyId(cmData.getAttribute(CmDataAttributesType.ID.getCmDataAttributeTypeStr()));
        EMLogger.logMethodExit();
    }

}
