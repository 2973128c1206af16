package com.nokia.ebts.eem.application.appmodel;

import com.nokia.ebts.eem.common.btsdata.Antenna;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EAC;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.SFP;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.AbisSignalTimingType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMOscAdjStatesConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.EACLineCount;
import com.nokia.ebts.eem.common.model.ModelFactory;
import com.nokia.ebts.eem.common.model.PlatformSpecificConfigInterface;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;

import java.util.ArrayList;

/**
 * 
 * 
 * This class is used to create physicalObject and LogicalObject and set their
 * variables to default value. It has a reference to ObjectModel. It has
 * methods like setObjDefaults which set the defaults of a BTSObject depending
 * upon its type.
 * 
 * 
 * 
 * 
 */

public abstract class ObjectCreator {

    /***************************************************************
     * theNextHandle FOR CREATING MONOTONIC HANDLE FOR BCF, TRX AND SECTOR.
     * THIS WILL BE RESET TO ZERO WHEN THE BCF ID IS THE DEFAULT ONE,
     * OTHERWISE IT WILL BE SET TO 1.
     ***************************************************************/

    private static int theNextHandle = 0;
    protected static final boolean TRUE = true;
    protected static final boolean FALSE = false;
    private static final String SPACE_STR = " ";
    private ArrayList<UnitTypeTSC> myCommonUnitList;

    private BuilderInterface myBuilder;
    private String myUnknownString;

    public ObjectCreator(ObjectModel objectModelRef) {

        this.objectModelRef = objectModelRef;
        // The list must be built here, before any call to isValid or createObject, which read it
        // without a null check.
        initializeLisOfValidUnits();
        // All resource-bundle messages and platform config lookups made by this creator go through
        // this builder.
        myBuilder = new ObjectCreatorBuilder();
    }

    /***************************************************************
     * objectModelRef FOR OBJECTMODEL REFERENCE. WE NEED TO ACCESS THE PUBLIC
     * METHODS OF OBJECT MODEL HENCE REFERENCE OF OBJECTMODEL REQUIRED.
     ***************************************************************/

    private ObjectModel objectModelRef;

    /**
     * This method checks if the unitType is valid. In general all common units
     * are valid. So it checks unitType is present in list of common units or
     * not. Only if the unit is present in list it is valid.
     * 
     * @param unitType
     * @return true if present in list, false otherwise.
     */
    public boolean isValid(final UnitTypeTSC unitType) {
        // An exact enum match is required; a null unitType is not in the list and yields FALSE.
        if (myCommonUnitList.contains(unitType))
            return TRUE;
        return FALSE;
    }

    /**
     * This method creates a default object based on unit Type, index and
     * SubIndex. If an object is not created, i.e. the unit type is not defined
     * a null is returned.
     * 
     * @param type
     * @param index
     * @param subIndex
     * @return the created object, or null if none was created.
     */

    public BTSObject createObject(UnitTypeTSC type, int index, int subIndex) {

        BTSObject obj = null;
        // without checking for validity only common units can be created, since
        // we don't know whether the unit is common unit or non common unit.
        if (!isValid(type)) {
            // error
            EMLogger.logError("UnitType: " + type + " is not valid");
            return obj;
        }

        // SiSu, TRE, TIMESLOT and POWER pass isValid but have no branch below. For them the method
        // falls through to the final else and returns null.
        if (UnitTypeTSC.BCF == type) {

            // theNextHandle is static, so BCF, TRX and SECTOR ids come from one counter shared by
            // every ObjectCreator. The pre-increment means that after a reset to 0 the first
            // object created gets id 1, and after a reset to 1 it gets id 2.
            int id = ++theNextHandle;

            obj = new BCF();

            ((LogicalObject) obj).setID(id);
            ((BCF) obj).setSiteId(EMDefaultConstants.DEFAULT_STR
                    .getEMDefaultConstantsValStr());
            ((LogicalObject) obj).setPartOfSectorConfiguration(TRUE);
            ((LogicalObject) obj)
                    .setCommandState(EMDefaultConstants.DEFAULT_VAL
                            .getEMDefaultConstantsVal());

            ((LogicalObject) obj)
                    .setCommandType(EMDefaultConstants.DEFAULT_VAL
                            .getEMDefaultConstantsVal());

        } else if (UnitTypeTSC.TRX == type) {

            int id = ++theNextHandle;
            obj = new TRX();

            ((TRX) obj).setArfn(EMDefaultConstants.DEFAULT_VAL
                    .getEMDefaultConstantsVal());

            ((TRX) obj).setUnderASector(FALSE);

            ((LogicalObject) obj).setID(id);
            ((LogicalObject) obj).setPartOfSectorConfiguration(FALSE);
            ((LogicalObject) obj)
                    .setCommandState(EMDefaultConstants.DEFAULT_VAL
                            .getEMDefaultConstantsVal());

            ((LogicalObject) obj)
                    .setCommandType(EMDefaultConstants.DEFAULT_VAL
                            .getEMDefaultConstantsVal());
            ((LogicalObject) obj).setDFCAState(EMDefaultConstants.DEFAULT_VAL
                    .getEMDefaultConstantsVal());
            ((TRX) obj).setAHState(EMDefaultConstants.DEFAULT_VAL
                    .getEMDefaultConstantsVal());

        } else if (UnitTypeTSC.SECTOR == type) {

            int id = ++theNextHandle;
            obj = new Sector();

            ((LogicalObject) obj).setID(id);
            ((LogicalObject) obj).setPartOfSectorConfiguration(FALSE);
            ((LogicalObject) obj)
                    .setCommandState(EMDefaultConstants.DEFAULT_VAL
                            .getEMDefaultConstantsVal());
            ((LogicalObject) obj)
                    .setCommandType(EMDefaultConstants.DEFAULT_VAL
                            .getEMDefaultConstantsVal());

            ((LogicalObject) obj).setDFCAState(EMDefaultConstants.DEFAULT_VAL
                    .getEMDefaultConstantsVal());

        } else if (UnitTypeTSC.TRS == type) {

            obj = new TRS();

            ((HWUnit) obj).setUnitStatus(EMDefaultConstants.DEFAULT_VAL
                    .getEMDefaultConstantsVal());

        } else if (UnitTypeTSC.ANTENNA == type) {
            obj = new Antenna();
        } else if (UnitTypeTSC.EAC == type) {

            obj = new EAC();
            // If the platform config throws EMException or returns no EACLineCount, the error is
            // only logged. The EAC is still returned, with its start line and line total left as
            // the EAC class sets them.
            PlatformSpecificConfigInterface platformSpecificConfigInterface = null;

            try {
                platformSpecificConfigInterface = myBuilder
                        .getPlatformSpecificConfigInterface();

                EACLineCount eacLineCount = platformSpecificConfigInterface
                        .getEACLineCount(UnitTypeTSC.EAC);

                if (null == eacLineCount) {
                    EMLogger.logError("error in fetching EAC lines info");
                } else {
                    ((EAC) obj).setEACStartLineNum(eacLineCount
                            .getMyEACStartLineNum());
                    ((EAC) obj).setTotalEACLines(eacLineCount
                            .getMyTotalEACLinesCount());
                }
            } catch (EMException ex) {
                EMLogger.logError(
                        "error in fetching PlatformSpecificConfigInterface",
                        ex);
            }

        } else if (UnitTypeTSC.MHA == type) {
            obj = new MHA();
        } else if (UnitTypeTSC.SFP == type) {
            obj = new SFP();
            ((SFP) obj)
                    .setDeviceState(EMDefaultConstants.DEFAULT_VAL
                            .getEMDefaultConstantsVal());
            ((SFP) obj).setDeviceExistence(EMDefaultConstants.DEFAULT_VAL
                    .getEMDefaultConstantsVal());
        } else if (UnitTypeTSC.GPS == type) {
            obj = new GPS();
        } else {

            obj = null;
            // error;
        }

        return obj;
    }

    /**
     * GPS sets its product code, serial number and version from the fixed literal "Unknown" rather
     * than from the resource bundle message used by the other helpers.
     */
    private void setObjectInfo(GPS obj) {

        obj.setGPSModuleIndetifier(EMDefaultConstants.FYGx
                .getEMDefaultConstantsValStr());
        obj.setProductCode("Unknown");
        obj.setSerialNumber("Unknown");
        obj.setVersion("Unknown");
        obj.setUnitStatus(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
    }

    /**
     * Set Default Value of BTS object passed to this method.
     * 
     * i) set default Name for BTS object.
     * 
     * ii) If the BTS object is BCF,set all BCF's data members to the default
     * value. For few BCF's data members, system defined default values are
     * used.
     * 
     * iii) If BTS object is SECTOR, set all SECTOR's data members to the
     * default value. For few SECTOR's data members, system defined default
     * values are used.
     * 
     * iv) If the BTS object is TRX, set the all TRX's default member variables
     * value.
     * 
     * v) If the BTS Object is TRS set the all TRS's objects member variable to
     * the default value.
     * 
     * vi) For BTS object ANTENNA, set the members variables to default value.
     * 
     * Parameters.
     * 
     * @param obj
     *            BTS object for which default value is to be set.
     */

    public void setObjDefaults(BTSObject obj) {

        // The unknown string must be fetched before any setObjectInfo call, because the TRX, BCF,
        // Sector, TRS, Antenna and MHA helpers all read it.
        myUnknownString = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        UnitTypeTSC unitTypeTSC = obj.getUnitType();
        // The name is computed before the type-specific defaults run. For a TRS it therefore comes
        // from the trsType the object already holds, not from the 255 that setObjectInfo(TRS) sets
        // afterwards.
        obj.setName(getName(obj));

        // If unitType == TRX, then set the default member varibales for the
        // unittype TRX.

        if (UnitTypeTSC.TRX == unitTypeTSC) {

            TRX trxObj = (TRX) obj;

            trxObj.setVisibleName(trxObj, TRXStateEnum.DEFAULT);
            setObjectInfo(trxObj);

        } else if (UnitTypeTSC.BCF == unitTypeTSC) {

            BCF bcfObj = (BCF) obj;
            setObjectInfo(bcfObj);

            // If unitType == SECTOR, then set the default member variables for
            // the unitType Sector.

        } else if (UnitTypeTSC.SECTOR == unitTypeTSC) {

            Sector sectorObj = (Sector) obj;
            setObjectInfo(sectorObj);

            // If unitType == TRS, then set the default member variables for the
            // unitType TRS.

        } else if (UnitTypeTSC.TRS == unitTypeTSC) {

            TRS trsObj = (TRS) obj;
            setObjectInfo(trsObj);

        }
        // If unitType is of Antenna type, then set the default member variables
        // for the unitType Antenna.

        else if (UnitTypeTSC.ANTENNA == unitTypeTSC) {

            Antenna antennaObj = (Antenna) obj;
            setObjectInfo(antennaObj);

            // If unitType is of EAC type, then set the default member variables
            // for the unitType EAC.

        } else if (UnitTypeTSC.EAC == unitTypeTSC) {

            EAC eacObj = (EAC) obj;

            setObjectInfo(eacObj);

        } else if (UnitTypeTSC.MHA == unitTypeTSC) {
            MHA mhaObj = (MHA) obj;

            setObjectInfo(mhaObj);
        } else if (UnitTypeTSC.GPS == unitTypeTSC) {

            GPS gpsObj = (GPS) obj;

            setObjectInfo(gpsObj);

        }
    }

    private void setObjectInfo(TRX trxObj) {

        trxObj.setNetworkType(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
        trxObj.setPowerLevels(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
        trxObj.setPowerValue(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
        trxObj.setArfn(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
        trxObj.setTelecomSigState(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
        trxObj.setDeviceState(255);
        trxObj.setHoppingMode(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
        trxObj.setDiagnosticReport(myUnknownString);
    }

    /**
     * Fields with no named constant get the fixed values shown, while the string fields take the
     * resource-bundle unknown message. bcfID is 0 and bscID is the string "0".
     */
    private void setObjectInfo(BCF bcfObj) {

        bcfObj.setSiteName(myUnknownString);

        bcfObj.setBcfID(0);
        bcfObj.setBscID("0");
        bcfObj.setOMUSIGState(2);
        bcfObj.setOscState(EMOscAdjStatesConstants.DEFAULT_VAL
                .getEMOscAdjStatesConstantsVal());
        bcfObj.setClockControlstate(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
        bcfObj.setOscAdjustmentState(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
        bcfObj.setLastResetType(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
        bcfObj.setAbisSignalTiming(AbisSignalTimingType.UNKNOWN.getAbisSignalTimingType());
        bcfObj.setObjectState(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
        bcfObj.setDeviceState(255);
        bcfObj.setBgDownloadState(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
        bcfObj.setSiteId(myUnknownString);
        bcfObj.setBCFMode(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
    }

    private void setObjectInfo(Sector sectorObj) {

        sectorObj.setNetworkType(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
        sectorObj.setLocalSectorId(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
        sectorObj.setNoOfNodesTransmitting(myUnknownString);
        sectorObj.setNodeSelectionThreshold(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());

        sectorObj.setHoppingMode(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
        sectorObj.setAntennaHoppingUsed(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
        sectorObj.setDiversity(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
        sectorObj.setDFCAState(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
        sectorObj.setSTIRCOptionSetting(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
        sectorObj.setPerTRXPower(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
        // Sector object state starts at -1 here, unlike the DEFAULT_VAL used for its other numeric
        // fields.
        sectorObj.setObjectState(-1);

    }

    private void setObjectInfo(TRS trsObj) {

        trsObj.setVersion(myUnknownString);
        trsObj.setProductCode(myUnknownString);
        trsObj.setSerialNumber(myUnknownString);
        // TRS is marked as existing (1) and given trsType 255. Because getName runs first, this
        // type does not affect the name assigned in the same setObjDefaults call.
        trsObj.setDeviceExistence(1);
        trsObj.setTrsType(255);
        trsObj.setUnitStatus(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());
    }

    private void setObjectInfo(Antenna antennaObj) {
        antennaObj.setVersion(myUnknownString);
        antennaObj.setProductCode(myUnknownString);
        antennaObj.setSerialNumber(myUnknownString);
        antennaObj.setMHAType(MHAType.NONE);
        antennaObj.setRXGainControl(EMDefaultConstants.DEFAULT_VAL
                .getEMDefaultConstantsVal());

    }

    private void setObjectInfo(EAC eacObj) {

        // EAC gets only its existence flag here; its line numbers are set, when available, in
        // createObject.
        eacObj.setDeviceExistence(1);
    }

    /**
     * This resets the shared counter for all instances. If the model's BCF id equals DEFAULT_BCFID
     * the counter becomes 0, so the next BCF, TRX or SECTOR gets id 1. Otherwise it becomes 1, so
     * the next one gets id 2.
     */
    public void setNextHandle() {
        if (objectModelRef.getBCFId() == EMDefaultConstants.DEFAULT_BCFID
                .getEMDefaultConstantsVal())
            theNextHandle = 0;
        else
            theNextHandle = 1;
    }

    public static int getNextHandle() {
        return theNextHandle;
    }

    public static void setNextHandle(int next) {
        theNextHandle = next;
    }

    private void setObjectInfo(MHA mhaObj) {

        mhaObj.setProductCode(myUnknownString);
        mhaObj.setSerialNumber(myUnknownString);
        mhaObj.setMHAByPass(myUnknownString);
        mhaObj.setMHAPolling(myUnknownString);
        mhaObj.setLNANumber(myUnknownString);
        mhaObj.setSharedWithOtherBTS(myUnknownString);
    }

    /**
     * Builds the display name from the unit type and index. For example, index 2 gives "ANT2" or
     * "MHA2", and a TRX with index 1 gives the TRX constant followed directly by "1". Sectors put
     * a space before the number. Unit types without a branch return null.
     */
    protected String getName(BTSObject obj) {

        UnitTypeTSC unittype = obj.getUnitType();
        int nIndex = obj.getIndex();
        String BCF = EMDefaultConstants.BCF.getEMDefaultConstantsValStr();
        String SECTOR = EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr();
        String TRX = EMDefaultConstants.TRX.getEMDefaultConstantsValStr();
        String FSEX = "FSEX";
        String ANT = "ANT";
        String MHA = "MHA";

        String name = null;

        if (UnitTypeTSC.BCF == unittype) {
            name = BCF;
        } else if (UnitTypeTSC.GPS == unittype) {
            name = EMDefaultConstants.FYGx.getEMDefaultConstantsValStr();
        } else if (UnitTypeTSC.SECTOR == unittype) {
            // When a BSS BTS id is present it takes precedence over the index, so the sector is
            // named by that id instead of its position.
            if (obj.isBssBtsIdPresent()) {
                name = EMDefaultConstants.BSS_BTS
                        .getEMDefaultConstantsValStr() + SPACE_STR
                        + obj.getBSS_BTS_ID();
            } else {
                name = SECTOR + SPACE_STR + nIndex;
            }
        } else if (UnitTypeTSC.TRX == unittype) {
            name = TRX + (nIndex);
        } else if (UnitTypeTSC.TRS == unittype) {

            // The TRS name is looked up from the object's current trsType, so it changes with
            // whatever type was set before this call.
            name = Mapping.trsType(((TRS) obj).getTrsType());

        } else if (UnitTypeTSC.EAC == unittype) {
            name = FSEX;
        } else if (UnitTypeTSC.ANTENNA == unittype) {
            name = ANT + nIndex;
        } else if (UnitTypeTSC.MHA == unittype) {
            name = MHA + nIndex;
        }

        return name;
    }

    /**
     * The null check makes repeated calls no-ops. The list is used only through contains, so the
     * order of entries has no effect.
     */
    private void initializeLisOfValidUnits() {

        if (myCommonUnitList == null) {

            myCommonUnitList = new ArrayList<UnitTypeTSC>();
            myCommonUnitList.add(UnitTypeTSC.SiSu);
            myCommonUnitList.add(UnitTypeTSC.BCF);
            myCommonUnitList.add(UnitTypeTSC.GPS);
            myCommonUnitList.add(UnitTypeTSC.SECTOR);
            myCommonUnitList.add(UnitTypeTSC.TRX);
            myCommonUnitList.add(UnitTypeTSC.TRE);
            myCommonUnitList.add(UnitTypeTSC.TIMESLOT);
            myCommonUnitList.add(UnitTypeTSC.MHA);
            myCommonUnitList.add(UnitTypeTSC.ANTENNA);
            myCommonUnitList.add(UnitTypeTSC.POWER);
            myCommonUnitList.add(UnitTypeTSC.TRS);
            myCommonUnitList.add(UnitTypeTSC.EAC);
            myCommonUnitList.add(UnitTypeTSC.SFP);
        }
    }

    /**
     * <p>
     * The builder interface which provides the required resource bundle and
     * different resource bundle returns
     */
    protected interface BuilderInterface {
        String getMessage(ResourceBundleType key);

        PlatformSpecificConfigInterface getPlatformSpecificConfigInterface()
                throws EMException;
    }

    /**
     * <p>
     * The concrete implementation class which implements all the methods given
     * in the BuilderInterface.
     * 
     */
    protected class ObjectCreatorBuilder implements BuilderInterface {

        /**
         * {@inheritDoc}
         */
        @Override
        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }

        /**
         * <p>
         * Gets the current configuration of the corresponding platform.
         * 
         * @return configuration of platform.
         */
        @Override
        public PlatformSpecificConfigInterface getPlatformSpecificConfigInterface()
                throws EMException {
            // Each call asks the ModelFactory singleton for the platform configuration, so
            // createObject sees the configuration current at that moment.
            return ModelFactory.getInstance()
                    .getPlatformSpecificConfigInterface();
        }
    }
}
