package com.nokia.ebts.eem.scfhandling.scfwriter;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.FILEcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFVermo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFVerMoPValueType;
import com.nokia.ebts.eem.scfhandling.validation.AbisMappingCardinality;
import com.nokia.ebts.eem.scfhandling.validation.AbisTreminationCardinality;
import com.nokia.ebts.eem.scfhandling.validation.AntennaCardinality;
import com.nokia.ebts.eem.scfhandling.validation.BBUCardinality;
import com.nokia.ebts.eem.scfhandling.validation.BTSNECardinality;
import com.nokia.ebts.eem.scfhandling.validation.ConflictValidation;
import com.nokia.ebts.eem.scfhandling.validation.CrossConnCardinality;
import com.nokia.ebts.eem.scfhandling.validation.ECxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.ERxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.EXxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.EthernetPortCardinality;
import com.nokia.ebts.eem.scfhandling.validation.OtherPassiveUnitsCardinality;
import com.nokia.ebts.eem.scfhandling.validation.PseudoWireConfigCardinality;
import com.nokia.ebts.eem.scfhandling.validation.Q1ManagementCardinality;
import com.nokia.ebts.eem.scfhandling.validation.SCFVerMoCardinality;
import com.nokia.ebts.eem.scfhandling.validation.SynchronizationCardinality;
import com.nokia.ebts.eem.scfhandling.validation.TRENECardinality;
import com.nokia.ebts.eem.scfhandling.validation.UnitCardinality;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsValidationResponse;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsValidations;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * This class generates a SCF from SCFDataModel
 * 
 */
public class SCFWriterEP extends SCFWriter {
    /**
     * String to set as parameter value in case value of the corresponding attribute is to be set as blank
     */
    public static final String NO_VALUE = "";
    /**
     * Holds maximum label size allowed
     */
    private static final int MAX_LABEL_SIZE_ALLOWED = 80;

    /**
     * Holds minimum label size allowed
     */
    private static final int MIN_LABEL_SIZE_ALLOWED = 0;

    /**
     * Holds the RAMLFile object for processing
     */
    private RAMLFile myRAMLFile;

    /**
     * Holds a BTSNECardinality instance
     */
    private BTSNECardinality btsNECardinality;

    /**
     * Holds an SCFVerCardinality instance
     */
    private SCFVerMoCardinality scfVerCardinality;

    /**
     * Holds an OtherPassiveUnitsCardinality instance
     */
    private OtherPassiveUnitsCardinality otherPassiveUnitsCardinality;

    /**
     * Holds a BBUCardinality instance
     */
    private BBUCardinality bbuCardinality;

    /**
     * Holds an AntennaCardinality instance
     */
    private AntennaCardinality antennaCardinality;

    /**
     * Holds an EXxACardinality instance
     */
    private EXxACardinality exxaCardinality;

    /**
     * Holds an ERxACardinality instance
     */
    private ERxACardinality erxaCardinality;

    /**
     * Holds an ECxACardinality instance
     */
    private ECxACardinality ecxaCardinality;

    /**
     * Holds a TRENECardinality instance
     */
    private TRENECardinality myTreneCardinality;

    /**
     * Holds a UnitCardinality instance
     */
    private UnitCardinality unitCardinality;

    /**
     * Holds a Q1ManagementCardinality instance
     */
    protected Q1ManagementCardinality q1MgmtCardinality;

    /**
     * Holds an AbisMappingCardinality instance
     */
    private AbisMappingCardinality abisMappingCardinality;

    /**
     * Holds an AbisTreminationCardinality instance
     */
    private AbisTreminationCardinality abisTerminationCardinality;

    /**
     * Holds an SynchronizationCardinality instance
     */
    private SynchronizationCardinality synchronizationCardinality;

    /**
     * Holds a CrossConnCardinality instance
     */
    private CrossConnCardinality crossconncardinality;

    /**
     * Holds a ConflictValidation instance
     */
    protected ConflictValidation conflictValidation;

    /**
     * Holds the coresponding EthernetPortCardinality instance
     */
    private EthernetPortCardinality myEthernetPortCardinality;

    /**
     * Holds the coresponding PseudoWireConfigCardinality instance
     */
    private PseudoWireConfigCardinality myPseudoWireConfigCardinality;

    /**
     * Holds corresponding builder for this SCFWriterEP
     */
    private ISCFWriterBuilder myBuilder;

    /**
     * Holds value of NO_OF_MASKING_BITS
     */
    private static final int NO_OF_MASKING_BITS = 8;
    /**
     * Holds the masking bits value in String format
     */
    private final String NO_OF_MASKING_BITS_STR = (Integer.valueOf(1)).toString();

    /**
     * Holds value of BTS_MIV_FOR_OPTMIZED_COOLING
     */
    private static float BTS_MIV_FOR_OPTMIZED_COOLING = 1.2F;

    /**
     * Holds value of BTS_MIV_FOR_AMB_AIR_TEMP
     */
    private static float BTS_MIV_FOR_AMB_AIR_TEMP = 1.3F;

    /**
     * Holds value of MAX_MTBF
     */
    private static String MAX_MTBF = "Max_MTBF";

    /**
     * Set to false when the model is null or a mandatory MO is missing. It is reset to true at the
     * start of each convertToXML call.
     */
    protected boolean isAllMosPresent = true;

    /**
     * Used as the replacement version for any SCFVer MO whose major version is below 5.
     */
    protected static int SCF_MAJOR_VERSION = 4;
    protected static int SCF_MINOR_VERSION = 0;

    private ModeType modeType = null;

    private boolean pwInUse = false;

    private PseudoWireSettingsValidations pwValidation;

    private PseudoWireSettingsValidationResponse pwValidateResponse;

    /**
     * One flag per index 0 to 7, all false at construction.
     */
    private boolean isOMUSigAllocateOnPWID[] = new boolean[8];

    private static float BTS_MIV_FOR_ABIS_SIGNAL_MAPPING = 2.1F;

    /**
     * The builder must be assigned before init, because init takes the RAML file and several
     * cardinalities from it.
     */
    public SCFWriterEP() {
        myBuilder = new SCFWriterBuilder();
        init();
        EMLogger.logInfo("SCFWriter created");
    }

    /**
     * Lets a subclass supply its own builder. That builder then produces the RAML file, TRENE,
     * Ethernet port and pseudo wire cardinalities, and the conflict validation.
     */
    protected SCFWriterEP(ISCFWriterBuilder builder) {
        myBuilder = builder;
        init();
        EMLogger.logInfo("SCFWriter created");
    }

    /**
     * Creates the single RAML file this writer fills on each convertToXML call, plus one
     * cardinality instance per MO type.
     */
    private void init() {
        myRAMLFile = myBuilder.createRAMLFileInstance();
        scfVerCardinality = createSCFVerMoCardinality();
        btsNECardinality = createBTSNECardinality();
        otherPassiveUnitsCardinality = createOtherPassiveUnitsCardinality();
        bbuCardinality = createBBUCardinality();
        antennaCardinality = createAntennaCardinality();
        erxaCardinality = createERxACardinality();
        ecxaCardinality = createECxACardinality();
        exxaCardinality = createEXxACardinality();
        myTreneCardinality = myBuilder.createTreneCardinality();
        unitCardinality = createUnitCardinality();
        abisMappingCardinality = createAbisMappingCardinality();
        abisTerminationCardinality = createAbisTerminationCardinality();
        q1MgmtCardinality = createQ1ManagementCardinality();
        synchronizationCardinality = createSynchronizationCardinality();
        crossconncardinality = createCrossConnCardinality();
        myEthernetPortCardinality = myBuilder.createEthernetPorCardinality();
        myPseudoWireConfigCardinality = myBuilder.createPseudoWireConfigCardinality();
    }

    @Override
    public String convertToXML(SCFDataModel scfDataModel) throws EMException {
        EMLogger.logMethodEntry();
        // The flag is reset on every call, so it reflects only the model converted by this call.
        isAllMosPresent = true;
        if (null == scfDataModel) {
            EMLogger.logFatal("null SCFDataModel.");
            // A null model yields null and marks the MOs as not all present. No exception is
            // thrown.
            isAllMosPresent = false;
            return null;
        }

        // The FILE, BTS and TRS cm data blocks are created in this order, and each only when its
        // part of the model is non-null.
        RAMLCMData ramlFILECmData;
        if (null != scfDataModel.getMyFILEcmData()) {
            ramlFILECmData = myRAMLFile.createCMData();
            populateFILECmData(ramlFILECmData, scfDataModel.getMyFILEcmData());
        }

        RAMLCMData ramlBtsCmData;
        if (null != scfDataModel.getMyBTScmData()) {
            ramlBtsCmData = myRAMLFile.createCMData();
            populateBTSCmData(ramlBtsCmData, scfDataModel.getMyBTScmData());
        }

        RAMLCMData ramlTRSCmData;
        if (null != scfDataModel.getMyTRScmData()) {
            ramlTRSCmData = myRAMLFile.createCMData();
            // Conflict validation is built from the whole model before the TRS MOs are populated.
            // When there is no TRS data, the field keeps whatever an earlier call set.
            conflictValidation = myBuilder.createConflictValidation(scfDataModel);
            populateTRSCmData(ramlTRSCmData, scfDataModel.getMyTRScmData());
        }

        String str;
        ByteArrayOutputStream scfStream = new ByteArrayOutputStream();
        byte[] tempArray = null;

        try {
            myRAMLFile.writeToDisk(scfStream);
            tempArray = scfStream.toByteArray();
            // Preset to empty, so an encoding failure below still returns "" rather than null.
            str = "";
        }
        catch (IOException e) {
            // IO failures are mapped to FILE_IO_EXCEPTION. Any other failure becomes a plain
            // EMException.
            EMLogger.logError("Error encountered while creating outputStream" + e.getMessage(), e);
            throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION);
        }
        catch (Exception e) {
            EMLogger.logError("Exception encountered while creating outputStream" + e.getMessage(), e);
            throw new EMException();
        }
        try {
            // ISO-8859-1 maps each byte to exactly one char, so every byte written to the stream
            // survives in the string. Java platforms must support this charset.
            str = new String(tempArray, "ISO-8859-1").intern();
        }
        catch (UnsupportedEncodingException e) {
            EMLogger.logError("Unsupported Coding Scheme used in SCFWriter", e);
        }
        EMLogger.logInfo("SCFDataModel " + scfDataModel.toString() + " converted to string " + str);

        return str;
    }

    /**
     * A version MO whose major version is below 5 is rewritten in place to
     * SCF_MAJOR_VERSION.SCF_MINOR_VERSION. For example, 3.2 becomes 4.0, while 5.1 is kept as is.
     * The caller's FILEcmData MO is changed.
     */
    private void populateSCFVerMOIfPresent(RAMLCMData ramlFILECmData, FILEcmData modelFILECmData) {
        if (null != modelFILECmData.getMySCFVermo()) {

            if (modelFILECmData.getMySCFVermo().getScfMajorVersion() < 5) {

                modelFILECmData.getMySCFVermo().setScfMajorVersion(SCF_MAJOR_VERSION);
                modelFILECmData.getMySCFVermo().setScfMinorVersion(SCF_MINOR_VERSION);
            }

            populateSCFVerMO(ramlFILECmData, modelFILECmData.getMySCFVermo(), modelFILECmData.getMyPhaseAtrb());
        }
        else if (0 != SCFVerMoCardinality.getSCFVerMOMinimumCardinality()) {
            isAllMosPresent = false;
            EMLogger.logInfo("mandatory SCFVer mo missing.");
        }
    }

    /**
     * Generic attributes are populated first, then the version parameters are set on top of them.
     */
    protected void populateSCFVerMO(RAMLCMData ramlFileCmData, SCFVermo modelSCFVerMo, CmDataPhaseType cmDataPhaseType) {
        RAMLManagedObject ramlscfVerMo = new RAMLManagedObject();

        populateAttributes(ramlscfVerMo, modelSCFVerMo);

        setSCFMajorVersioninSCFVerMO(modelSCFVerMo, ramlscfVerMo);
        setSCFMinorVersioninSCFVerMO(modelSCFVerMo, ramlscfVerMo);

        ramlFileCmData.addMO(ramlscfVerMo);
    }

    /**
     * A major version of -9999 means unset. If the cardinality marks it mandatory, a parameter
     * with an error-tagged name and NO_VALUE is written. Otherwise the parameter is left out.
     */
    private void setSCFMajorVersioninSCFVerMO(SCFVermo modelSCFVerMo, RAMLManagedObject ramlSCFVerMo) {
        // -9999 marks an unset version value
        if (-9999 == modelSCFVerMo.getScfMajorVersion()) {
            if (scfVerCardinality.ismyscfMajorVersionMandatory()) {
                ramlSCFVerMo.setParameter(new RAMLParameter(addErrorString(SCFVerMoPValueType.scfMajorVersion
                        .getSCFVerMo()), NO_VALUE));
                EMLogger.logInfo("scfMajorVersion set to ");
            }
        }
        else {
            ramlSCFVerMo.setParameter(new RAMLParameter(SCFVerMoPValueType.scfMajorVersion.getSCFVerMo(), Integer
                    .toString(modelSCFVerMo.getScfMajorVersion())));

        }

    }

    /**
     * Same rule as the major version: -9999 gives an error-tagged empty parameter only when
     * mandatory, and nothing otherwise.
     */
    private void setSCFMinorVersioninSCFVerMO(SCFVermo modelSCFVerMo, RAMLManagedObject ramlSCFVerMo) {
        // -9999 marks an unset version value
        if (-9999 == modelSCFVerMo.getScfMinorVersion()) {
            if (scfVerCardinality.ismyscfMinorVersionMandatory()) {
                ramlSCFVerMo.setParameter(new RAMLParameter(addErrorString(SCFVerMoPValueType.scfMinorVersion
                        .getSCFVerMo()), NO_VALUE));
                EMLogger.logInfo("scfMinorVersion set to ");
            }
        }
        else {
            ramlSCFVerMo.setParameter(new RAMLParameter(SCFVerMoPValueType.scfMinorVersion.getSCFVerMo(), Integer
                    .toString(modelSCFVerMo.getScfMinorVersion())));

        }
    }

    @Override
    public void writeToSCF(String filepath, SCFDataModel scfModel) throws EMException {
        // This runs before the null checks, so even a call that returns early swaps in the export
        // variant. It stays in place for later convertToXML calls on this writer.
        abisMappingCardinality = createAbisMappingCardinalityForExport();
        if (scfModel == null) {
            EMLogger.logFatal("SCFData Model received is null");
            return;
        }
        if (filepath == null) {
            EMLogger.logFatal("filepath received is null");
            return;
        }
        // Work on a copy: drop deleted MOs and update MO operations for export
        scfModel = (SCFDataModel) scfModel.clone();
        // Deleted MOs are removed before changeMOOperation, so they never get a new operation
        // assigned.
        removeDeleteMOs(scfModel);
        changeMOOperation(scfModel);
        // This runs after changeMOOperation, so it filters on the updated operations. Only CREATE
        // cross connection and Q1 management MOs survive.
        removeTRSCmDataExistMOs(scfModel);
        String str = convertToXML(scfModel);
        str = myBuilder.indentSCFString(str);
        // Error markers added by addErrorString are stripped only after indenting, so the saved
        // file holds plain parameter names with empty values.
        str = removeErrorString(str);
        SaveFileUtil.saveTxtFile(filepath, new StringBuffer(str));
        EMLogger.logInfo("Saved file to " + filepath);
    }

    /**
     * Create an SCFVerMoCardinality instance
     * 
     * @return the SCFVerMoCardinality instance created
     */
    protected SCFVerMoCardinality createSCFVerMoCardinality() {
        return SCFVerMoCardinality.getSCFVerMOCardinality();
    }

    /**
     * Keeps only the CREATE cross connection and Q1 management MOs of the TRScmData in the SCFDataModel supplied.
     * 
     * @param scfDataModel
     *            the SCFDataModel that needs to be processed
     */
    private void removeTRSCmDataExistMOs(SCFDataModel scfDataModel) {
        EMLogger.logMethodEntry();
        TRScmData trsCMData = scfDataModel.getMyTRScmData();
        if (trsCMData == null) {
            EMLogger.logError("TRScmData received is null");
            return;
        }

        ArrayList crossConnectionList = trsCMData.getMyCrossConnList();
        if (crossConnectionList != null) {
            ArrayList updatedcrossConnectionList = new ArrayList();
            for (int i = 0; i < crossConnectionList.size(); i++) {
                CrossConn8kmo XCMo = ((CrossConn8kmo) crossConnectionList.get(i));
                if (XCMo != null && XCMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE) {
                    updatedcrossConnectionList.add(XCMo);
                }
            }
            trsCMData.setMyCrossConnList(updatedcrossConnectionList);
        }

        ArrayList q1MgmtList = trsCMData.getQ1MgmtList();
        if (q1MgmtList != null) {
            ArrayList updatedQ1MgmtList = new ArrayList();
            for (int i = 0; i < q1MgmtList.size(); i++) {
                Q1Mgmtmo q1MgmtMo = ((Q1Mgmtmo) q1MgmtList.get(i));
                if (q1MgmtMo != null && q1MgmtMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE) {
                    updatedQ1MgmtList.add(q1MgmtMo);
                }
            }
            trsCMData.setQ1MgmtList(updatedQ1MgmtList);
        }
    }

    /**
     * Removes all the MO's marked as delete MOs for the modelled SCFDataModel.
     * 
     * @param scfModel
     *            the SCFDataModel that needs to be processed
     */
    private void removeDeleteMOs(SCFDataModel scfModel) {
        if (scfModel.getMyBTScmData() != null) {
            removeBTSCMDataDeleteMOs(scfModel.getMyBTScmData());
        }
        if (scfModel.getMyTRScmData() != null) {
            removeTRSCMDataDeleteMOs(scfModel.getMyTRScmData());
        }
        EMLogger.logInfo("Delete MO operation mos deleted" + scfModel.toString());
    }

    /**
     * Removes the TRSCMData delete MOs in the SCFDataModel supplied.
     * 
     * @param trsCMData
     *            the TRSCMData that needs to be processed
     */
    private void removeTRSCMDataDeleteMOs(TRScmData trsCMData) {
        ArrayList q1MgmtList = trsCMData.getQ1MgmtList();
        if (q1MgmtList != null) {
            ArrayList updatedQ1MgmtList = new ArrayList();
            for (int i = 0; i < q1MgmtList.size(); i++) {
                Q1Mgmtmo q1MgmtMo = ((Q1Mgmtmo) q1MgmtList.get(i));
                if (q1MgmtMo != null && q1MgmtMo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE) {
                    updatedQ1MgmtList.add(q1MgmtMo);
                }
            }
            trsCMData.setQ1MgmtList(updatedQ1MgmtList);
        }
        ArrayList crossConnectionList = trsCMData.getMyCrossConnList();
        if (crossConnectionList != null) {
            ArrayList updatedcrossConnectionList = new ArrayList();
            for (int i = 0; i < crossConnectionList.size(); i++) {
                CrossConn8kmo XCMo = ((CrossConn8kmo) crossConnectionList.get(i));
                if (XCMo != null && XCMo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE) {
                    updatedcrossConnectionList.add(XCMo);
                }
            }
            trsCMData.setMyCrossConnList(updatedcrossConnectionList);
        }
        ArrayList abisMappingList = trsCMData.getMyAbisMappingList();
        if (abisMappingList != null) {
            ArrayList updatedAbisMappingList = new ArrayList();
            for (int i = 0; i < abisMappingList.size(); i++) {
                AbisMappingmo abisMappingMo = ((AbisMappingmo) abisMappingList.get(i));
                if (abisMappingMo != null && abisMappingMo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE) {
                    updatedAbisMappingList.add(abisMappingMo);
                }
            }
            trsCMData.setMyAbisMappingList(updatedAbisMappingList);
        }
        ArrayList abisTerminationList = trsCMData.getMyAbisTerminationList();
        if (abisTerminationList != null) {
            ArrayList updatedAbisTerminationList = new ArrayList();
            for (int i = 0; i < abisTerminationList.size(); i++) {
                AbisTerminationmo abisTerminationMo = ((AbisTerminationmo) abisTerminationList.get(i));
                if (abisTerminationMo != null
                        && abisTerminationMo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE) {
                    updatedAbisTerminationList.add(abisTerminationMo);
                }
            }
            trsCMData.setMyAbisTerminationList(updatedAbisTerminationList);
        }
    }

    /**
     * Removes the BTSCMData delete MOs in the SCFDataModel supplied.
     * 
     * @param btsCMData
     *            the BTSCMData that needs to be processed
     */
    private void removeBTSCMDataDeleteMOs(BTSOMcmData btsCMData) {
        BBUmo bbuMo = btsCMData.getMyBBUmo();
        if (bbuMo != null && bbuMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.DELETE) {
            btsCMData.setMyBBUmo(null);
        }
        ArrayList antennaList = btsCMData.getMyAntennaList();
        if (antennaList != null) {
            ArrayList updatedAntennaList = new ArrayList();
            for (int i = 0; i < antennaList.size(); i++) {
                Antennamo antennaMo = ((Antennamo) antennaList.get(i));
                if (antennaMo != null && antennaMo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE) {
                    updatedAntennaList.add(antennaMo);
                }
            }
            btsCMData.setMyAntennaList(updatedAntennaList);
        }
        ArrayList passiveUnitList = btsCMData.getMyPassiveUnitList();
        if (passiveUnitList != null) {
            ArrayList updatedPUnitList = new ArrayList();
            for (int i = 0; i < passiveUnitList.size(); i++) {
                PassiveUnitmo passiveUnitMo = ((PassiveUnitmo) passiveUnitList.get(i));
                if (passiveUnitMo != null
                        && passiveUnitMo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE) {
                    updatedPUnitList.add(passiveUnitMo);
                }
            }
            btsCMData.setMyPassiveUnitList(updatedPUnitList);
        }
        ArrayList ecxaList = btsCMData.getMyEcxaList();
        if (ecxaList != null) {
            ArrayList updatedECxAList = new ArrayList();
            for (int i = 0; i < ecxaList.size(); i++) {
                ECxAmo ecxaMo = ((ECxAmo) ecxaList.get(i));
                if (ecxaMo != null && ecxaMo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE) {
                    updatedECxAList.add(ecxaMo);
                }
            }
            btsCMData.setMyEcxaList(updatedECxAList);
        }
        ArrayList erxaList = btsCMData.getMyErxaList();
        if (erxaList != null) {
            ArrayList updatedERxAList = new ArrayList();
            for (int i = 0; i < erxaList.size(); i++) {
                ERxAmo erxaMo = ((ERxAmo) erxaList.get(i));
                if (erxaMo != null && erxaMo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE) {
                    updatedERxAList.add(erxaMo);
                }
            }
            btsCMData.setMyErxaList(updatedERxAList);
        }
        ArrayList exxaList = btsCMData.getMyExxaList();
        if (exxaList != null) {
            ArrayList updatedEXxAList = new ArrayList();
            for (int i = 0; i < exxaList.size(); i++) {
                EXxAmo exxaMo = ((EXxAmo) exxaList.get(i));
                if (exxaMo != null && exxaMo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE) {
                    updatedEXxAList.add(exxaMo);
                }
            }
            btsCMData.setMyExxaList(updatedEXxAList);
        }
    }

    /**
     * How operations are changed is decided by the builder. Absent BTS or TRS data is skipped.
     */
    private void changeMOOperation(SCFDataModel scfModel) {
        if (scfModel.getMyBTScmData() != null) {
            myBuilder.changeBTSCMDataMOOperation(scfModel.getMyBTScmData());
        }
        if (scfModel.getMyTRScmData() != null) {
            myBuilder.changeTRSCMDataMOOperation(scfModel.getMyTRScmData());
        }
        EMLogger.logInfo("MO operation updated:" + scfModel.toString());
    }

    /**
     * The header is populated first, then the MO groups in a fixed order from BTS NE through
     * antennas.
     */
    protected void populateBTSCmData(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData) {
        populateHeader(ramlBtsCmData, modelBtsCmData);
        populateBTSNEMOIfPresent(ramlBtsCmData, modelBtsCmData);
        populatePassiveUnitsMOIfPresent(ramlBtsCmData, modelBtsCmData);
        populateBBUMOIfPresent(ramlBtsCmData, modelBtsCmData);
        populateESMAmoIfPresent(ramlBtsCmData, modelBtsCmData);
        populateESEAmoIfPresent(ramlBtsCmData, modelBtsCmData);
        populateEXxAMOIfPresent(ramlBtsCmData, modelBtsCmData);
        populateECxAMOIfPresent(ramlBtsCmData, modelBtsCmData);
        populateERxAMOIfPresent(ramlBtsCmData, modelBtsCmData);
        populateAntennaMOIfPresent(ramlBtsCmData, modelBtsCmData);
    }

}
