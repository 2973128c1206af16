/*
 * Turns an SCFDataModel into SCF XML text by filling one RAMLFile with CM data blocks, managed
 * objects, item lists and parameters, and can also save an export copy of the model to a file.
 * convertToXML fills the FILE, BTS and TRS blocks in that order. Each populate method copies model
 * fields into RAML parameters, asking a cardinality object whether a missing field must still
 * appear and a range or ASCII check whether a present value is acceptable. Faulty or missing
 * mandatory names are wrapped by addErrorString, and writeToSCF strips those markers before
 * saving. Across a conversion the methods share isAllMosPresent, the transmission mode, the
 * pseudo-wire in-use flag and the per-PW OMU flags, so call order matters.
 */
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
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.BTSElementsASCIIRangecheck;
import com.nokia.ebts.eem.scfhandling.validation.BTSNERangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.RXDSType;
import com.nokia.ebts.eem.scfhandling.validation.OtherPassiveUnitsRangeChecks;
import java.text.SimpleDateFormat;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESEAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESMAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaSettingsMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.BatteryBackUpMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ESEAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ESMAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.AntennaRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.BBURangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ValidationUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.EXxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.EXxARangeChecks;
import com.nokia.ebts.eem.scfhandling.scfutil.ECxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ERxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.ERxARangeChecks;
import com.nokia.ebts.eem.scfhandling.raml.RAMLLogEntry;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Log;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingConstants;
import com.nokia.ebts.eem.scfhandling.validation.ECxARangeChecks;
import java.util.Date;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.Q1ManagementMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.Q1MgmtRangeChecks;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.PSNTunnelConfigRangeChecks;
import com.nokia.ebts.eem.common.constants.RangeType;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.UnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.UnitRangeChecks;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityWithN;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.util.IndentedXMLWriter;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOOperationConverter;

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
     * Reset to true at the start of every convertToXML call. It is cleared for a null model, for a
     * mandatory MO missing from the model, and when the Abis signals writer reports failure.
     * Callers read it through isAllMosPresent() after a conversion to learn whether the written
     * SCF lacks required managed objects; a false value does not stop the text from being
     * produced.
     */
    protected boolean isAllMosPresent = true;

    /**
     * Major and minor version written into the SCF version MO whenever the model carries a major
     * version below 5. With these values a model stating major 3 and minor 2 is written, and left
     * in the model, as major 4 and minor 0. A model at major 5 or above keeps its own numbers.
     */
    protected static int SCF_MAJOR_VERSION = 4;
    protected static int SCF_MINOR_VERSION = 0;

    /**
     * Transmission mode copied from the TRE NE MO by populateModeTypeIfPresent. In TDM mode every
     * interface id written afterwards (unit interfaces, sync sources, MCB/LCB sources, EOC
     * settings, cross-connection termination points) is shifted up by 8, and in PWE mode
     * validatePWETrafficAllocation fills the OMU flags. It is only assigned when the model states
     * a mode, so without one the value left by an earlier conversion on this instance stays in
     * force.
     */
    private ModeType modeType = null;

    /**
     * In-use state of the PW settings item currently being written. populatePWInUse sets it, and
     * the local and remote UDP port setters that run right after it read it to allow port 0 for an
     * unused PW. populatePseudoWirePWSettingsItemListMO resets it to false before each item, so an
     * item without an in-use value counts as not in use.
     */
    private boolean pwInUse = false;

    /**
     * Created anew for each PW settings list so the validations see all items of that list at
     * once; the response it returns answers the per-PW-id duplicate port, jitter buffer and frame
     * size questions.
     */
    private PseudoWireSettingsValidations pwValidation;

    /**
     * Result of validating the whole PW settings list; read by the UDP port, jitter buffer and TDM
     * frame setters for the PW id of the item being written, so it must be set before any of them
     * runs.
     */
    private PseudoWireSettingsValidationResponse pwValidateResponse;

    /**
     * One flag per PW id 1 to 8, stored at index id minus 1. A flag is true when the OMU
     * signalling interface of the selected Abis termination MO is that interface id.
     * validatePWETrafficAllocation fills it in PWE mode only, and populatePWInUse reads it to
     * error-mark a PW that is not in use although signalling is allocated on it.
     */
    private boolean isOMUSigAllocateOnPWID[] = new boolean[8];

    /**
     * MIV threshold for writing the Abis mapping download flag; an online BTS below this value
     * does not get the parameter at all.
     */
    private static float BTS_MIV_FOR_ABIS_SIGNAL_MAPPING = 2.1F;

    /**
     * Public constructor used in normal operation: it installs the inner SCFWriterBuilder, so
     * cardinalities are the partial-SCF variants, checks go through Validator and
     * PSNTunnelConfigRangeChecks, and the UI controller comes from the controller repository.
     */
    public SCFWriterEP() {
        myBuilder = new SCFWriterBuilder();
        init();
        EMLogger.logInfo("SCFWriter created");
    }

    /**
     * Lets a subclass or test supply its own builder. The builder is stored before init() runs
     * because every factory call in init() that is not an overridable create method goes through
     * myBuilder.
     */
    protected SCFWriterEP(ISCFWriterBuilder builder) {
        myBuilder = builder;
        init();
        EMLogger.logInfo("SCFWriter created");
    }

    /**
     * Creates the RAML file and every cardinality object once per writer instance. Most
     * cardinalities come from the overridable create methods; the TRE NE, Ethernet port and
     * pseudo-wire ones come from the builder. The same RAMLFile object is used again by every
     * later convertToXML call on this writer.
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

    /**
     * Builds up to three CM data blocks, each only when the model has that part, serializes the
     * RAML file into memory and decodes the bytes as ISO-8859-1. The returned text still holds the
     * Start_Error/End_Error markers around faulty names so a caller can locate them; writeToSCF
     * removes them before saving. A null model returns null with isAllMosPresent false, and a
     * decoding failure returns an empty string.
     */
    @Override
    public String convertToXML(SCFDataModel scfDataModel) throws EMException {
        EMLogger.logMethodEntry();
        // Cleared again only by problems found during this call, so the flag reflects the latest
        // conversion alone.
        isAllMosPresent = true;
        if (null == scfDataModel) {
            EMLogger.logFatal("null SCFDataModel.");
            isAllMosPresent = false;
            return null;
        }

        // The local references are never read again; the CM data objects are reached through
        // myRAMLFile, which created them.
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
            // The conflict validation is built from the whole model, not just its TRS part, and
            // must exist before populateTRSCmData because the Q1 management EOC checks and the
            // Abis signals writer both consult it. Without TRS data the previous instance, if any,
            // is kept.
            conflictValidation = myBuilder.createConflictValidation(scfDataModel);
            populateTRSCmData(ramlTRSCmData, scfDataModel.getMyTRScmData());
        }

        String str;
        // The RAML file is written into this in-memory stream rather than to disk, so the text can
        // be returned and post-processed before anything is saved.
        ByteArrayOutputStream scfStream = new ByteArrayOutputStream();
        byte[] tempArray = null;

        try {
            // Writes the whole RAML document, including every CM data block added to myRAMLFile,
            // into the byte stream.
            myRAMLFile.writeToDisk(scfStream);
            tempArray = scfStream.toByteArray();
            // Gives str a value so it is definitely assigned; it is what gets returned if the
            // decoding below fails.
            str = "";
        }
        catch (IOException e) {
            // An I/O failure while serializing becomes an EMException carrying the file I/O error
            // code; any other exception becomes a plain EMException. Either way nothing is
            // returned.
            EMLogger.logError("Error encountered while creating outputStream" + e.getMessage(), e);
            throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION);
        }
        catch (Exception e) {
            EMLogger.logError("Exception encountered while creating outputStream" + e.getMessage(), e);
            throw new EMException();
        }
        try {
            // ISO-8859-1 maps each byte to exactly one character, so the string has as many
            // characters as bytes were written and no byte sequence can be rejected.
            str = new String(tempArray, "ISO-8859-1").intern();
        }
        catch (UnsupportedEncodingException e) {
            // Only logged; str keeps the empty value assigned above and that empty text is
            // returned to the caller.
            EMLogger.logError("Unsupported Coding Scheme used in SCFWriter", e);
        }
        EMLogger.logInfo("SCFDataModel " + scfDataModel.toString() + " converted to string " + str);

        return str;
    }

    /**
     * Writes the SCF version MO when the FILE data has one. When it is absent the model is only
     * flagged as incomplete if the SCF version cardinality requires at least one instance.
     */
    private void populateSCFVerMOIfPresent(RAMLCMData ramlFILECmData, FILEcmData modelFILECmData) {
        if (null != modelFILECmData.getMySCFVermo()) {

            // The version is corrected in the model object itself, not only in the output, so the
            // caller's model (or the clone made by writeToSCF) afterwards holds SCF_MAJOR_VERSION
            // and SCF_MINOR_VERSION.
            if (modelFILECmData.getMySCFVermo().getScfMajorVersion() < 5) {

                modelFILECmData.getMySCFVermo().setScfMajorVersion(SCF_MAJOR_VERSION);
                modelFILECmData.getMySCFVermo().setScfMinorVersion(SCF_MINOR_VERSION);
            }

            // The phase attribute of the FILE block is passed down, although the version setters
            // called from populateSCFVerMO do not depend on it.
            populateSCFVerMO(ramlFILECmData, modelFILECmData.getMySCFVermo(), modelFILECmData.getMyPhaseAtrb());
        }
        else if (0 != SCFVerMoCardinality.getSCFVerMOMinimumCardinality()) {
            isAllMosPresent = false;
            EMLogger.logInfo("mandatory SCFVer mo missing.");
        }
    }

    /**
     * Copies the common MO attributes first (class, distName, version, operation), then writes the
     * major and minor version parameters and appends the finished MO to the FILE CM data block.
     * Subclasses can override it to write a differently shaped version MO.
     */
    protected void populateSCFVerMO(RAMLCMData ramlFileCmData, SCFVermo modelSCFVerMo, CmDataPhaseType cmDataPhaseType) {
        RAMLManagedObject ramlscfVerMo = new RAMLManagedObject();

        populateAttributes(ramlscfVerMo, modelSCFVerMo);

        setSCFMajorVersioninSCFVerMO(modelSCFVerMo, ramlscfVerMo);
        setSCFMinorVersioninSCFVerMO(modelSCFVerMo, ramlscfVerMo);

        ramlFileCmData.addMO(ramlscfVerMo);
    }

    /**
     * A set major version is written as its decimal text without any range check. An unset one
     * becomes an empty parameter under an error-marked name only when the cardinality marks it
     * mandatory; when optional, no parameter is written at all.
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
     * Follows the same three cases as the major version: set values are written as decimal text,
     * unset mandatory ones as an empty error-marked parameter, unset optional ones are left out.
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

    /**
     * Exports the model to a file. It switches to the export Abis mapping cardinality, works on a
     * clone of the model, removes MOs marked DELETE, lets the builder convert MO operations, keeps
     * only CREATE cross-connection and Q1 management MOs, converts to XML, indents, strips the
     * error markers and saves the text. A null model or path is only logged; no exception and no
     * file result.
     */
    @Override
    public void writeToSCF(String filepath, SCFDataModel scfModel) throws EMException {
        // Assigned before the null checks and never switched back, so every later convertToXML
        // call on this writer also passes the export Abis mapping cardinality to the Abis signals
        // writer.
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
        // The order matters: DELETE MOs are removed first, then operations are converted, and only
        // then are TRS cross-connection and Q1 management MOs narrowed to CREATE, so that filter
        // sees operations as they are after conversion.
        removeDeleteMOs(scfModel);
        changeMOOperation(scfModel);
        removeTRSCmDataExistMOs(scfModel);
        // The model is not null here, so conversion returns text rather than null; isAllMosPresent
        // is set by this call for the caller to inspect.
        String str = convertToXML(scfModel);
        // Indentation runs on the still-marked text; the markers are removed afterwards, so they
        // never reach the saved file.
        str = myBuilder.indentSCFString(str);
        str = removeErrorString(str);
        // The file receives the indented, marker-free text; any error from saving comes from
        // SaveFileUtil.
        SaveFileUtil.saveTxtFile(filepath, new StringBuffer(str));
        EMLogger.logInfo("Saved file to " + filepath);
    }

    /**
     * Create an SCFVerMoCardinality instance
     * 
     * @return the SCFVerMoCardinality instance created
     */
    protected SCFVerMoCardinality createSCFVerMoCardinality() {
        // Returns the shared SCF version cardinality from its static accessor; unlike the other
        // create methods it takes no file type argument.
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
        // Only the TRS block is filtered here; a model without TRS data is logged and left as it
        // is.
        TRScmData trsCMData = scfDataModel.getMyTRScmData();
        if (trsCMData == null) {
            EMLogger.logError("TRScmData received is null");
            return;
        }

        // The list is rebuilt rather than edited in place, which also drops null entries. Any
        // cross-connection MO whose operation is not CREATE, such as EXIST or UPDATE after
        // conversion, is left out of the exported file. A null list stays null.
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

        // Q1 management MOs get the same CREATE-only filter; the other TRS lists keep all
        // operations that survived the DELETE removal.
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
        // Each CM data block is cleaned only if present; the FILE block has no removable MOs.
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
        // Every TRS list is replaced by a new list holding the non-null MOs whose operation is not
        // DELETE, and a null list is left null. Synchronization, unit, TRE NE, pseudo-wire and
        // Ethernet port MOs are not filtered here.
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
        // Abis mapping and Abis termination MOs are filtered the same way, so DELETE entries never
        // reach the Abis signals writer during export.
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
        // The BBU is a single MO, so a DELETE BBU is removed by setting it to null;
        // populateBBUMOIfPresent then treats it as absent and checks the BBU minimum cardinality.
        BBUmo bbuMo = btsCMData.getMyBBUmo();
        if (bbuMo != null && bbuMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.DELETE) {
            btsCMData.setMyBBUmo(null);
        }
        // The antenna, passive unit, ECxA, ERxA and EXxA lists use the same rebuild-and-filter
        // pattern. The BTS NE, ESMA and ESEA MOs are not filtered.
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
     * Delegates the operation rewriting to the builder once per CM data block present; what each
     * operation is converted to is decided by MOOperationConverter in the default builder.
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
     * Writes the header and then the BTS MOs in a fixed sequence: BTS NE, passive units, BBU,
     * ESMA, ESEA, EXxA, ECxA, ERxA and antennas. Each step adds its MOs to the same CM data block,
     * and each IfPresent method handles the absent case on its own.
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

	/**
	 * The FILE block carries only the header and the SCF version MO; populateHeader leaves out the
	 * phase attribute for this block type.
	 */
	protected void populateFILECmData(RAMLCMData ramlFileCmData, FILEcmData modelFILECmData) {
		populateHeader(ramlFileCmData, modelFILECmData);
		populateSCFVerMOIfPresent(ramlFileCmData, modelFILECmData);
	}

	/**
	 * The BTS NE MO receives the BTS CM data phase because its RF cabling source rule depends on
	 * it.
	 */
	private void populateBTSNEMOIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData) {
		if (modelBtsCmData.getMyBTSNEmo() != null) {
			populateBTSNEMO(ramlBtsCmData, modelBtsCmData.getMyBTSNEmo(), modelBtsCmData.getMyPhaseAtrb());
		} else if (btsNECardinality.getMinimumCardinality() != 0) {
			isAllMosPresent = false;
			EMLogger.logInfo("mandatory BTSNE mo missing.");
		}
	}

	/**
	 * Writes at most the maximum cardinality of passive units: with 7 in the model and a maximum
	 * of 5, items 0 to 4 are written and the last two are dropped after an error log. A null list
	 * flags the model only when the minimum cardinality is non-zero; an empty list is accepted
	 * silently.
	 */
	private void populatePassiveUnitsMOIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData) {
		if (modelBtsCmData.getMyPassiveUnitList() != null) {
			ArrayList tempModelPassiveUnitsList = modelBtsCmData.getMyPassiveUnitList();
			int listSize = tempModelPassiveUnitsList.size();
			if (listSize > otherPassiveUnitsCardinality.getMaximumCardinality()) {
				EMLogger.logError("passive unit mo instances greater than maximum.");
				listSize = otherPassiveUnitsCardinality.getMaximumCardinality();
			}
			for (int i = 0; i < listSize; i++) {
				populatePassiveUnitsMO(ramlBtsCmData, (PassiveUnitmo) tempModelPassiveUnitsList.get(i));
			}
		} else if (otherPassiveUnitsCardinality.getMinimumCardinality() != 0) {
			isAllMosPresent = false;
			EMLogger.logInfo("mandatory PassiveUnit mo missing.");
		}
	}

	/**
	 * A single optional or mandatory MO: present means written, absent means incomplete only if
	 * the BBU minimum cardinality is non-zero.
	 */
	private void populateBBUMOIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData) {
		if (modelBtsCmData.getMyBBUmo() != null) {
			populateBBUMO(ramlBtsCmData, modelBtsCmData.getMyBBUmo());
		} else if (bbuCardinality.getMinimumCardinality() != 0) {
			isAllMosPresent = false;
			EMLogger.logInfo("mandatory BBU mo missing.");
		}
	}

	/**
	 * ESMA and ESEA have no cardinality object here, so their absence never affects
	 * isAllMosPresent.
	 */
	private void populateESMAmoIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData) {
		if (modelBtsCmData.getMyESMAmo() != null) {
			populateESMAmo(ramlBtsCmData, modelBtsCmData.getMyESMAmo());
		}
	}

	private void populateESEAmoIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData) {
		if (modelBtsCmData.getMyESEAmo() != null) {
			populateESEAmo(ramlBtsCmData, modelBtsCmData.getMyESEAmo());
		}
	}

	/**
	 * Same capping as the passive units, using the EXxA-specific maximum and minimum accessors.
	 */
	private void populateEXxAMOIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData) {
		if (modelBtsCmData.getMyExxaList() != null) {
			ArrayList tempModelExxaList = modelBtsCmData.getMyExxaList();
			int listSize = tempModelExxaList.size();
			if (listSize > exxaCardinality.getEXxAMaximumCardinality()) {
				EMLogger.logError("EXxA mo instances greater than maximum.");
				listSize = exxaCardinality.getEXxAMaximumCardinality();
			}
			for (int i = 0; i < listSize; i++) {
				populateEXxAMO(ramlBtsCmData, (EXxAmo) tempModelExxaList.get(i));
			}
		} else if (exxaCardinality.getEXxAMinimumCardinality() != 0) {
			isAllMosPresent = false;
			EMLogger.logInfo("mandatory EXxA mo missing.");
		}
	}

	/**
	 * Same capping for ECxA, with the ECxA-specific cardinality accessors.
	 */
	private void populateECxAMOIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData) {
		if (modelBtsCmData.getMyEcxaList() != null) {
			ArrayList tempModelEcxaList = modelBtsCmData.getMyEcxaList();
			int listSize = tempModelEcxaList.size();
			if (listSize > ecxaCardinality.getECxAMaximumCardinality()) {
				EMLogger.logError("ECxA mo instances greater than maximum.");
				listSize = ecxaCardinality.getECxAMaximumCardinality();
			}
			for (int i = 0; i < listSize; i++) {
				populateECxAMO(ramlBtsCmData, (ECxAmo) tempModelEcxaList.get(i));
			}
		} else if (ecxaCardinality.getECxAMinimumCardinality() != 0) {
			isAllMosPresent = false;
			EMLogger.logInfo("mandatory ECxA mo missing.");
		}
	}

	/**
	 * Same capping for ERxA, with the ERxA-specific cardinality accessors.
	 */
	private void populateERxAMOIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData) {
		if (modelBtsCmData.getMyErxaList() != null) {
			ArrayList tempModelErxaList = modelBtsCmData.getMyErxaList();
			int listSize = tempModelErxaList.size();
			if (listSize > erxaCardinality.getERxAMaximumCardinality()) {
				EMLogger.logError("ERxA mo instances greater than maximum.");
				listSize = erxaCardinality.getERxAMaximumCardinality();
			}
			for (int i = 0; i < listSize; i++) {
				populateERxAMO(ramlBtsCmData, (ERxAmo) tempModelErxaList.get(i));
			}
		} else if (erxaCardinality.getERxAMinimumCardinality() != 0) {
			isAllMosPresent = false;
			EMLogger.logInfo("mandatory ERxA mo missing.");
		}
	}

	/**
	 * Same capping for antennas, using the antenna cardinality's general maximum and minimum.
	 */
	private void populateAntennaMOIfPresent(RAMLCMData ramlBtsCmData, BTSOMcmData modelBtsCmData) {
		if (modelBtsCmData.getMyAntennaList() != null) {
			ArrayList tempModelAntennaList = modelBtsCmData.getMyAntennaList();
			int listSize = tempModelAntennaList.size();
			if (listSize > antennaCardinality.getMaximumCardinality()) {
				EMLogger.logError("Antenna mo instances greater than maximum.");
				listSize = antennaCardinality.getMaximumCardinality();
			}
			for (int i = 0; i < listSize; i++) {
				populateAntennaMO(ramlBtsCmData, (Antennamo) tempModelAntennaList.get(i));
			}
		} else if (antennaCardinality.getMinimumCardinality() != 0) {
			isAllMosPresent = false;
			EMLogger.logInfo("mandatory Antenna mo missing.");
		}
	}

	/**
	 * Fills the BTS NE MO parameter by parameter. Each setter decides on its own whether to write
	 * a plain parameter, an error-marked one or nothing, so the order here only fixes the order of
	 * parameters; only the RF cabling source rule needs the CM data phase.
	 */
	protected void populateBTSNEMO(RAMLCMData ramlBtsCmData, BTSNEmo modelBtsNeMo, CmDataPhaseType cmDataPhaseType) {
		RAMLManagedObject ramlBtsNeMo = new RAMLManagedObject();
		populateAttributes(ramlBtsNeMo, modelBtsNeMo);
		setBcfIdinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setBscIdinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setBscNameinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setSiteIdinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setBcfTypeinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setSiteNameinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setSiteTypeinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setSiteLocationinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setInstallationDateinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setInstallationNotesinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setInstallationPersoninBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setClimateControlProfilinginBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		setAmbientAirTempOffset(modelBtsNeMo, ramlBtsNeMo);
		setRfCablingSourceinBTSNEMO(modelBtsNeMo, ramlBtsNeMo, cmDataPhaseType);
		setBtsTempSyncSource(modelBtsNeMo, ramlBtsNeMo);
		setRxdsValueinBTSNEMO(modelBtsNeMo, ramlBtsNeMo);
		ramlBtsCmData.addMO(ramlBtsNeMo);
	}

	/**
	 * The offset is written only when the BTS MIV is at least 1.3 or the tool is offline; an
	 * online BTS below 1.3 gets no parameter, even if the cardinality marks it mandatory.
	 * Float.compare of 1.2 against 1.3 is negative, so such a BTS is skipped. A null controller or
	 * a failed lookup also leaves the parameter out.
	 */
	private void setAmbientAirTempOffset(BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo) {
		try {
			EMUIController emUICtrl = (EMUIController) myBuilder.getEMUIControllerReference();
			if (emUICtrl != null) {
				int compResult = Float.compare(emUICtrl.getEMMainModelRef().getBtsMIVVersion(),
						BTS_MIV_FOR_AMB_AIR_TEMP);
				if (compResult >= 0 || emUICtrl.getEMMainModelRef().getConnectionState() == EMState.OFFLINE) {
					if (modelBtsNeMo.getAmbientAirTempOffset() == null) {
						if (btsNECardinality.isAmbientAirTempMandatory()) {
							EMLogger.logInfo("Ambient Air Temprature Offset set to ");
							ramlBtsNeMo.setParameter(new RAMLParameter(addErrorString(
									BtsNeMoPnameValueType.AMBIENT_AIR_TEMP_OFFSET.getBtsNeMoPnameValueTypeStr()),
									""));
						}
					} else {
						EMLogger.logInfo("Ambient Air Temprature Offset set to "
								+ modelBtsNeMo.getAmbientAirTempOffset().getAmbientAirTempOffsetTypeStr());
						ramlBtsNeMo.setParameter(new RAMLParameter(
								BtsNeMoPnameValueType.AMBIENT_AIR_TEMP_OFFSET.getBtsNeMoPnameValueTypeStr(),
								modelBtsNeMo.getAmbientAirTempOffset().getAmbientAirTempOffsetTypeStr()));
					}
				}
			}
		} catch (EMException e) {
			EMLogger.logError("Exception occured while checking MIV" + e.toString(), e);
		}
	}

	/**
	 * Written without any MIV condition: missing and mandatory gives an empty error-marked
	 * parameter, missing and optional gives nothing, present gives its SCF string.
	 */
	private void setBtsTempSyncSource(BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo) {
		if (modelBtsNeMo.getBtsSyncSource() == null) {
			if (btsNECardinality.isBtsSyncSourceMandatory()) {
				EMLogger.logInfo("Bts Sync Source set to ");
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.BTS_SYNC_SRC.getBtsNeMoPnameValueTypeStr()),
						""));
			}
		} else {
			EMLogger.logInfo("Bts Sync Source set to " + modelBtsNeMo.getBtsSyncSource().getSCFBtsSyncSourceTypeStr());
			ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.BTS_SYNC_SRC.getBtsNeMoPnameValueTypeStr(),
					modelBtsNeMo.getBtsSyncSource().getSCFBtsSyncSourceTypeStr()));
		}
	}

	/**
	 * Three outcomes: unset and mandatory gives an empty error-marked parameter, a value accepted
	 * by validateBCFId is written plainly, and any other value is written with its number under an
	 * error-marked name so the user still sees it.
	 */
	private void setBcfIdinBTSNEMO(BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo) {
		// -9999 marks an id that has not been set
		if (-9999 == modelBtsNeMo.getBcfId()) {
			if (btsNECardinality.isBcfIdMandatory()) {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("BCFID set to ");
			}
		} else if (BTSNERangeChecks.validateBCFId(modelBtsNeMo.getBcfId())
				.getValidationResult() == ResultType.VALRES_SUCCESS) {
			ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr(),
					Integer.toString(modelBtsNeMo.getBcfId())));
		} else {
			ramlBtsNeMo.setParameter(new RAMLParameter(
					addErrorString(BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr()),
					Integer.toString(modelBtsNeMo.getBcfId())));
			EMLogger.logInfo("BCFID set to " + modelBtsNeMo.getBcfId());
		}
	}

	/**
	 * The BSC id follows the same three outcomes as the BCF id, using validateBSCId for the range.
	 */
	private void setBscIdinBTSNEMO(BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo) {
		if (-9999 == modelBtsNeMo.getBscId()) {
			if (btsNECardinality.isBscIdMandatory()) {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.BSC_ID.getBtsNeMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("BSCID set to ");
			}
		} else if (BTSNERangeChecks.validateBSCId(modelBtsNeMo.getBscId())
				.getValidationResult() == ResultType.VALRES_SUCCESS) {
			ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.BSC_ID.getBtsNeMoPnameValueTypeStr(),
					Integer.toString(modelBtsNeMo.getBscId())));
		} else {
			ramlBtsNeMo.setParameter(new RAMLParameter(
					addErrorString(BtsNeMoPnameValueType.BSC_ID.getBtsNeMoPnameValueTypeStr()),
					Integer.toString(modelBtsNeMo.getBscId())));
			EMLogger.logInfo("BCFID set to " + modelBtsNeMo.getBscId());
		}
	}

	/**
	 * An empty name counts as unset. A non-empty name must first pass the ASCII check, called with
	 * 8, and then validateBSCName; failing either writes the name under an error-marked name. The
	 * name must not be null, since the ASCII check receives it directly.
	 */
	private void setBscNameinBTSNEMO(BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo) {
		if ("".equals(modelBtsNeMo.getBscName())) {
			if (btsNECardinality.isBscNameMandatory()) {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.BSC_NAME.getBtsNeMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("BSCName set to ");
			}
		} else {
			ValRes myValResultASCII = BTSElementsASCIIRangecheck
					.validateStringWithASCIIRange(modelBtsNeMo.getBscName(), 8);
			if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE) {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.BSC_NAME.getBtsNeMoPnameValueTypeStr()),
						modelBtsNeMo.getBscName()));
				EMLogger.logInfo("BCFName set to " + modelBtsNeMo.getBscName());
			} else if (BTSNERangeChecks.validateBSCName(modelBtsNeMo.getBscName())
					.getValidationResult() == ResultType.VALRES_SUCCESS) {
				ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.BSC_NAME.getBtsNeMoPnameValueTypeStr(),
						modelBtsNeMo.getBscName()));
			} else {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.BSC_NAME.getBtsNeMoPnameValueTypeStr()),
						modelBtsNeMo.getBscName()));
				EMLogger.logInfo("BCFName set to " + modelBtsNeMo.getBscName());
			}

		}
	}

	/**
	 * The site id uses the same two-stage check as the BSC name: ASCII check with 8, then
	 * validateSiteId.
	 */
	private void setSiteIdinBTSNEMO(BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo) {
		if ("".equals(modelBtsNeMo.getSiteId())) {
			if (btsNECardinality.isSiteIdMandatory()) {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.SITE_ID.getBtsNeMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("SITEID set to ");
			}
		} else {
			ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelBtsNeMo.getSiteId(),
					8);
			if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE) {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.SITE_ID.getBtsNeMoPnameValueTypeStr()),
						modelBtsNeMo.getSiteId()));
				EMLogger.logInfo("BCFID set to " + modelBtsNeMo.getSiteId());
			} else if (BTSNERangeChecks.validateSiteId(modelBtsNeMo.getSiteId())
					.getValidationResult() == ResultType.VALRES_SUCCESS) {
				ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.SITE_ID.getBtsNeMoPnameValueTypeStr(),
						modelBtsNeMo.getSiteId()));
			} else {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.SITE_ID.getBtsNeMoPnameValueTypeStr()),
						modelBtsNeMo.getSiteId()));
				EMLogger.logInfo("BCFID set to " + modelBtsNeMo.getSiteId());
			}
		}
	}

	/**
	 * Unlike the other BTS NE fields, a missing mandatory BCF type is not error-marked: a fixed
	 * default type string is written under the plain name instead. A present type is copied
	 * without any validation.
	 */
	private void setBcfTypeinBTSNEMO(BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo) {
		if ("".equals(modelBtsNeMo.getBcfType())) {
			if (btsNECardinality.isBcfTypeMandatory()) {
				ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.BCF_TYPE.getBtsNeMoPnameValueTypeStr(),
						"Flexi EDGE"));
			}
		} else {
			ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.BCF_TYPE.getBtsNeMoPnameValueTypeStr(),
					modelBtsNeMo.getBcfType()));
		}
	}

	/**
	 * The site name gets two character checks, the ASCII check called with 7 and the unsupported
	 * FTM characters check, and failing either one error-marks the value before the range check
	 * runs. Only if both pass does validateSiteName decide.
	 */
	private void setSiteNameinBTSNEMO(BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo) {
		if ("".equals(modelBtsNeMo.getSiteName())) {
			if (btsNECardinality.isSiteNameMandatory()) {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.SITE_NAME.getBtsNeMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("SiteName set to ");
			}
		} else {
			ValRes myValResultASCII = BTSElementsASCIIRangecheck
					.validateStringWithASCIIRange(modelBtsNeMo.getSiteName(), 7);
			ValRes myValResultFTM = BTSElementsASCIIRangecheck
					.validateStringWithNonSupportedFTMCharacters(modelBtsNeMo.getSiteName());
			if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE
					|| myValResultFTM.getValidationResult() == ResultType.VALRES_FAILURE) {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.SITE_NAME.getBtsNeMoPnameValueTypeStr()),
						modelBtsNeMo.getSiteName()));
			} else if (BTSNERangeChecks.validateSiteName(modelBtsNeMo.getSiteName())
					.getValidationResult() == ResultType.VALRES_SUCCESS) {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						BtsNeMoPnameValueType.SITE_NAME.getBtsNeMoPnameValueTypeStr(),
						modelBtsNeMo.getSiteName()));
			} else {
				ramlBtsNeMo.setParameter(new RAMLParameter(
						addErrorString(BtsNeMoPnameValueType.SITE_NAME.getBtsNeMoPnameValueTypeStr()),
						modelBtsNeMo.getSiteName()));
			}
			// Logged for every non-empty site name, whichever of the three branches wrote it.
			EMLogger.logInfo("SiteName set to " + modelBtsNeMo.getSiteName());

		}
	}
	
    /**
     * Site type has no value validation: empty means unset, and any non-empty text is copied
     * unchanged.
     */
    private void setSiteTypeinBTSNEMO (BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo)
    {
    	// Check cardinality
        if ("".equals(modelBtsNeMo.getSiteType()))     
        {            
        	if(btsNECardinality.isSiteTypeMandatory())
        	{
        		ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.SITE_TYPE.getBtsNeMoPnameValueTypeStr()), ""));
              	EMLogger.logInfo("SiteType set to ");
        	}
        }
        else
        {            
        	// No validation of the site type
            ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.SITE_TYPE.getBtsNeMoPnameValueTypeStr(), modelBtsNeMo.getSiteType()));
            EMLogger.logInfo("SiteType set to " + modelBtsNeMo.getSiteType());
        }
        
        
    }

    /**
     * Site location uses the ASCII check with 8, then validateSiteLocation; an empty location is
     * treated as unset.
     */
    private void setSiteLocationinBTSNEMO (BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo)
    {
    	// Check cardinality
        if ("".equals(modelBtsNeMo.getSiteLocation()))     
        {            
			
        	if(btsNECardinality.isSiteLocationMandatory())
        	{
        		ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.SITE_LOCATION.getBtsNeMoPnameValueTypeStr()), ""));
              	EMLogger.logInfo("SiteLocation set to ");
        	}
        }
        else
        {
    		// The ASCII result alone decides the error mark when it fails, so validateSiteLocation
    		// is only consulted for text that passed.
    		ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelBtsNeMo.getSiteLocation(), 
    				8);
        	
        	if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE)
        	{
             	ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.SITE_LOCATION.getBtsNeMoPnameValueTypeStr()), 
             			modelBtsNeMo.getSiteLocation())); 
        	}
        	else
        	{
	        	// Check Value
	    		ValRes myValResult = BTSNERangeChecks.validateSiteLocation(modelBtsNeMo.getSiteLocation());
	    		
	    		// Update the SCF output model as per the validation result
	    		if(myValResult.getValidationResult() == ResultType.VALRES_SUCCESS)
	    		{
	              	ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.SITE_LOCATION.getBtsNeMoPnameValueTypeStr(), modelBtsNeMo.getSiteLocation()));
	    		}
	    		
	    		else 
	    		{
	              	ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.SITE_LOCATION.getBtsNeMoPnameValueTypeStr()), 
	              			modelBtsNeMo.getSiteLocation()));
	    		}                 
        	}
            EMLogger.logInfo("SiteLocation set to " + modelBtsNeMo.getSiteLocation());
        }
       
       
    }
    
    /**
     * The date is formatted with two-digit day, abbreviated month name and four-digit year
     * separated by hyphens; the month name follows the default locale. No range check is applied
     * to installation dates.
     */
    private void setInstallationDateinBTSNEMO (BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo)
    {
    	// Check cardinality and Set the date in correct format
    	if(modelBtsNeMo.getInstallationDate() == null)
    	{
    		if(btsNECardinality.isInstallationDateMandatory())
    		{
    			ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.INSTALLATION_DATE.getBtsNeMoPnameValueTypeStr()), ""));
    			EMLogger.logInfo("InstallationDates set to ");
    		}
    	}
    	else
    	{
        	// A new formatter is created per call; SimpleDateFormat instances are not thread-safe,
        	// so none is kept in a field.
        	SimpleDateFormat dateFormat = new SimpleDateFormat ("dd-MMM-yyyy");
        	
            ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.INSTALLATION_DATE.getBtsNeMoPnameValueTypeStr(), 
            		dateFormat.format(modelBtsNeMo.getInstallationDate())));
            EMLogger.logInfo("InstallationDates set to " + dateFormat.format(modelBtsNeMo.getInstallationDate()));
    	}
        
        
    }
    
    /**
     * Installation notes use the ASCII check with 8, then validateInstallationNotes; an empty text
     * is unset.
     */
    private void setInstallationNotesinBTSNEMO (BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo)
    {
    	// Check cardinality
        if ("".equals(modelBtsNeMo.getInstallationNotes())) 
        {    
        	if(btsNECardinality.isInstallationNotesMandatory())
        	{
              	EMLogger.logInfo("InstallationNotes set to ");
              	ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.INSTALLATION_NOTES.getBtsNeMoPnameValueTypeStr()), ""));
        	}
        }
        else
        {             
    		ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelBtsNeMo.getInstallationNotes(), 
    				8);
        	
        	if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE)
        	{
             	ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.INSTALLATION_NOTES.getBtsNeMoPnameValueTypeStr()), 
             			modelBtsNeMo.getInstallationNotes())); 
        	}
        	else
        	{
	        	// Check Value
	    		ValRes myValResult = BTSNERangeChecks.validateInstallationNotes(modelBtsNeMo.getInstallationNotes());
	    		
	    		// Update the SCF output model as per the validation result
	    		if(myValResult.getValidationResult() == ResultType.VALRES_SUCCESS)
	    		{
	            	ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.INSTALLATION_NOTES.getBtsNeMoPnameValueTypeStr(), modelBtsNeMo.getInstallationNotes()));
	    		}
	    		else 
	    		{
             	    ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.INSTALLATION_NOTES.getBtsNeMoPnameValueTypeStr()),
						modelBtsNeMo.getInstallationNotes())); 
	    		}
        	}
	    		
            EMLogger.logInfo("InstallationNotes set to " + modelBtsNeMo.getInstallationNotes());
        }
    }
    
    /**
     * The installer field uses the ASCII check with 8, then validateInstalledBy; an empty text is
     * unset.
     */
    private void setInstallationPersoninBTSNEMO (BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo)
    {
    	// Check cardinality
        if ("".equals(modelBtsNeMo.getInstallationPerson())) 
        {    
        	if(btsNECardinality.isInstallationPersonMandatory())
        	{
             	EMLogger.logInfo("InstallationPerson set to ");
            	ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.INSTALLATION_PERSON.getBtsNeMoPnameValueTypeStr()), ""));
        	}
        }
        else
        {             
    		ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelBtsNeMo.getInstallationPerson(), 
    				8);
        	
        	if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE)
        	{
           	    ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.INSTALLATION_PERSON.getBtsNeMoPnameValueTypeStr()),
						modelBtsNeMo.getInstallationPerson())); 
        	}
        	else
        	{
	        	// Check Value
	    		ValRes myValResult = BTSNERangeChecks.validateInstalledBy(modelBtsNeMo.getInstallationPerson());
	    		// Update the SCF output model as per the validation result
	    		if(myValResult.getValidationResult() == ResultType.VALRES_SUCCESS)
	    		{
	               	ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.INSTALLATION_PERSON.getBtsNeMoPnameValueTypeStr(), modelBtsNeMo.getInstallationPerson()));
	    		}
	    		
	    		else 
	    		{
	           	    ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.INSTALLATION_PERSON.getBtsNeMoPnameValueTypeStr()),
							modelBtsNeMo.getInstallationPerson())); 
	    		}
        	}
	    		
            EMLogger.logInfo("InstallationPerson set to " + modelBtsNeMo.getInstallationPerson());
        }
        
        
    }
    
    /**
     * Written only when a controller is found; a null controller means nothing is written even for
     * a present value. For an online BTS whose MIV is below 1.2, an optimized cooling setting is
     * written as MAX_MTBF instead. Every other case writes the model's own value, and so does a
     * failed controller lookup, through the catch block.
     */
    private void setClimateControlProfilinginBTSNEMO (BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo)
    {
    	// Check cardinality
    	if(modelBtsNeMo.getClimateControlProfiling() == null)
    	{
    		if(btsNECardinality.isClimateControlProfilingMandatory())
    		{
    			EMLogger.logInfo("Climate Control profiling set to ");
    			ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr()), ""));
    		}
    		
    	}
    	else
    	{
    		try 
    		{
    			EMUIController emUICtrl = (EMUIController)myBuilder.getEMUIControllerReference();
    			if (emUICtrl != null)
    			{
					// Float.compare returns a negative number when the connected BTS MIV is below
					// 1.2, which, together with optimized cooling and an online state, selects the
					// replacement value.
					int compResult = Float.compare(emUICtrl.getEMMainModelRef().getBtsMIVVersion(), BTS_MIV_FOR_OPTMIZED_COOLING);
					// Older BTS in online mode gets Max_MTBF instead of optimized cooling
					if (compResult < 0 && modelBtsNeMo.getClimateControlProfiling() == ClimateControlProfilingType.OPTIMIZED_COOLING && (emUICtrl.getEMMainModelRef().getConnectionState() != EMState.OFFLINE)) 
					{
						EMLogger.logInfo("Climate Control profiling set to " + modelBtsNeMo.getClimateControlProfiling().getSCFClimateControlProfilingTypeStr());
						// The log line shows the model's value, while the parameter written is
						// MAX_MTBF.
						ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr(), MAX_MTBF));
		            }
					else 
					{
						EMLogger.logInfo("Climate Control profiling set to " + modelBtsNeMo.getClimateControlProfiling().getSCFClimateControlProfilingTypeStr());
						ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr(),
								modelBtsNeMo.getClimateControlProfiling().getSCFClimateControlProfilingTypeStr()));
					}
        		}
    		}
			catch (EMException e) 
			{
				EMLogger.logError("Exception occured while checking MIV" + e.toString(), e);
				// Fall back to the value defined by the user
				EMLogger.logInfo("Climate Control profiling set to " + modelBtsNeMo.getClimateControlProfiling().getSCFClimateControlProfilingTypeStr());
				ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr(),
						modelBtsNeMo.getClimateControlProfiling().getSCFClimateControlProfilingTypeStr()));
			}
    	}
    }
    
    /**
     * Whether a missing source is mandatory depends on the CM data phase handed down from
     * populateBTSCmData; a present source is written without validation.
     */
    private void setRfCablingSourceinBTSNEMO (BTSNEmo modelBtsNeMo, 
			    								RAMLManagedObject ramlBtsNeMo, 
			    								CmDataPhaseType cmDataPhaseType)
    {
    	// Check cardinality
    	if(modelBtsNeMo.getRfCablingSource() == null)
    	{
    		if(btsNECardinality.isRFCablingSourceMandatory(cmDataPhaseType))
    		{
    			EMLogger.logInfo("RFCablingSource set to ");
    			ramlBtsNeMo.setParameter(new RAMLParameter(this.addErrorString(BtsNeMoPnameValueType.RF_CABLING_SOURCE.getBtsNeMoPnameValueTypeStr()), ""));
    		}
    		
    	}
    	else
    	{
    		EMLogger.logInfo("RFCablingSource set to " + modelBtsNeMo.getRfCablingSource().getRFCablingSourceTypeStr());
    		ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.RF_CABLING_SOURCE.getBtsNeMoPnameValueTypeStr(),
    				modelBtsNeMo.getRfCablingSource().getRFCablingSourceTypeStr()));
    	}
    }
    
    /**
     * The RXDS value is an enumerated type, so a present value is copied without range checks.
     */
    private void setRxdsValueinBTSNEMO (BTSNEmo modelBtsNeMo, RAMLManagedObject ramlBtsNeMo)
    {
    	// Check cardinality; a missing mandatory value gets the default
    	if(modelBtsNeMo.getRxdsValue() == null)
    	{
    		if(btsNECardinality.isRXDSValueMandatory())
    		{
    			EMLogger.logInfo("Mandatory parameter, rxds in BTS_NE mo is missing.");
            	EMLogger.logInfo("RXDSValue set to " + RXDSType.VAL_160000.getRXDSTypeStr());
            	// Unlike other missing mandatory values, this default goes under the plain
            	// parameter name, so the output does not flag it as an error.
            	ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr(), RXDSType.VAL_160000.getRXDSTypeStr()));
    		}
    	}
    	else
    	{
        	EMLogger.logInfo("RXDSValue set to " + modelBtsNeMo.getRxdsValue().getRXDSTypeStr());
        	ramlBtsNeMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr(), modelBtsNeMo.getRxdsValue().getRXDSTypeStr()));
    	}
    }
        
    /**
     * Writes one passive unit MO: attributes, then unit id, serial number, product type,
     * description and unit type. Serial number and product type are checked against the unit type,
     * so their result can change when only the type changes.
     */
    protected void populatePassiveUnitsMO (RAMLCMData ramlBtsCmData, PassiveUnitmo modelPassiveUnitMo)
    {
    	// Add Passive units  - add device data Mo set right attributes	
        RAMLManagedObject ramlPassiveUnitmo = new RAMLManagedObject();
        
        populateAttributes(ramlPassiveUnitmo, modelPassiveUnitMo);
        
        // Check Cardinality for unit ID (-9999 marks an unset unit ID)
        if(-9999 == modelPassiveUnitMo.getUnitId())
        {
        	if(otherPassiveUnitsCardinality.isUnitIdMandatory())
        	{
        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.UNIT_ID.getPassiveUnitMoPnameValueTypeStr()), 
        														Integer.toString(-9999)));
            	EMLogger.logInfo("UnitID set to ");
        	}
        	
        }
        else
        {
    		// The unit ID's text is what goes through the ASCII check here. On failure the written
    		// value is -9999, not the model's unit ID.
    		ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(Integer.toString(modelPassiveUnitMo.getUnitId()), 
    				8);
                		    
        	if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE)
        	{
        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.UNIT_ID.getPassiveUnitMoPnameValueTypeStr()), 
						Integer.toString(-9999)));
                EMLogger.logInfo("UnitID set to ");
        	}
        	else
        	{        		
        		// A unit id that passes the check is written as its decimal text; no numeric range
        		// check is made here.
        		ramlPassiveUnitmo.setParameter(new RAMLParameter(PassiveUnitMoPnameValueType.UNIT_ID.getPassiveUnitMoPnameValueTypeStr(), 
        				Integer.toString(modelPassiveUnitMo.getUnitId())));
        	}
        }
        
        // Check cardinality of serial number and also check whether it is valid.
        if ((modelPassiveUnitMo.getSerialNo()).equals(""))
        {
        	if(otherPassiveUnitsCardinality.isSerialNoMandatory())
        	{
        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.SERIAL_NO.getPassiveUnitMoPnameValueTypeStr()), ""));
            	EMLogger.logInfo("SerialNo set to ");
        	}
        	
        }
        else
        {    
    		ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelPassiveUnitMo.getSerialNo(), 
    				8);
        	
        	if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE)
        	{
        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.SERIAL_NO.getPassiveUnitMoPnameValueTypeStr()), modelPassiveUnitMo.getSerialNo()));         		 
        	}
        	else
        	{
	        	// Check Value
	    		ValRes myValResult = OtherPassiveUnitsRangeChecks.validateSerialNumber(modelPassiveUnitMo.getSerialNo(),
	    																				modelPassiveUnitMo.getUnitType());
	    		
	    		// Update the SCF output model as per the validation result
	    		if(myValResult.getValidationResult() == ResultType.VALRES_SUCCESS)
	    		{
	        		ramlPassiveUnitmo.setParameter(new RAMLParameter(PassiveUnitMoPnameValueType.SERIAL_NO.getPassiveUnitMoPnameValueTypeStr(), modelPassiveUnitMo.getSerialNo()));
	    		}
	    		
	    		else
	    		{
	    			ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.SERIAL_NO.getPassiveUnitMoPnameValueTypeStr()),
						modelPassiveUnitMo.getSerialNo()));    		
            	    			
	    		}                     
        	}
        }
        
        // Check cardinality of product type and also check whether it is valid.
        if ((modelPassiveUnitMo.getProductType()).equals(""))
        {
        	if(otherPassiveUnitsCardinality.isProductTypeMandatory())
        	{
        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.PRODUCT_TYPE.getPassiveUnitMoPnameValueTypeStr()), ""));
            	EMLogger.logInfo("ProductType set to ");
        	}
        	
        }
        else
        {
    		ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelPassiveUnitMo.getProductType(), 
    				8);
        	
        	if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE)
        	{
        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.PRODUCT_TYPE.getPassiveUnitMoPnameValueTypeStr()), 
						modelPassiveUnitMo.getProductType()));
        	}
        	else
        	{
        	
	        	// Check Value
	    		ValRes myValResult = OtherPassiveUnitsRangeChecks.validateProductType(modelPassiveUnitMo.getProductType(),
	    																				modelPassiveUnitMo.getUnitType());
	    		
	    		// Update the SCF output model as per the validation result
	    		if(myValResult.getValidationResult() == ResultType.VALRES_SUCCESS)
	    		{
	        		ramlPassiveUnitmo.setParameter(new RAMLParameter(PassiveUnitMoPnameValueType.PRODUCT_TYPE.getPassiveUnitMoPnameValueTypeStr(), modelPassiveUnitMo.getProductType()));
	    		}
	    		
	    		else
	    		{
	        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.PRODUCT_TYPE.getPassiveUnitMoPnameValueTypeStr()), 
	        				modelPassiveUnitMo.getProductType()));   
	    		}
        	}
        }
        
        // Check cardinality of unit description and also check whether it is valid.
        if ((modelPassiveUnitMo.getUnitDesc()).equals(""))
        {
        	if(otherPassiveUnitsCardinality.isUnitDescMandatory())
        	{
        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.UNIT_DESC.getPassiveUnitMoPnameValueTypeStr()), ""));
            	EMLogger.logInfo("UnitDescription set to ");
        	}
        	
        }      
        else
        {
        	
    		ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelPassiveUnitMo.getUnitDesc(), 
    				8);
        	
        	if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE)
        	{
        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.UNIT_DESC.getPassiveUnitMoPnameValueTypeStr()), modelPassiveUnitMo.getUnitDesc()));         		
        	}
        	else
        	{
	        	// Check Value
	    		ValRes myValResult = OtherPassiveUnitsRangeChecks.validateDescription(modelPassiveUnitMo.getUnitDesc());
	    		
	    		// Update the SCF output model as per the validation result
	    		if(myValResult.getValidationResult() == ResultType.VALRES_SUCCESS)
	    		{
	        		ramlPassiveUnitmo.setParameter(new RAMLParameter(PassiveUnitMoPnameValueType.UNIT_DESC.getPassiveUnitMoPnameValueTypeStr(), modelPassiveUnitMo.getUnitDesc()));
	    		}
	    		
	    		else
	    		{
	        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.UNIT_DESC.getPassiveUnitMoPnameValueTypeStr()), modelPassiveUnitMo.getUnitDesc()));              	
            	    		          		
	    		}
        	}
        }        
        
        // Check cardinality of unit type
        if (null == modelPassiveUnitMo.getUnitType())
        {
        	if(otherPassiveUnitsCardinality.isUnitTypeMandatory())
        	{
        		ramlPassiveUnitmo.setParameter(new RAMLParameter(this.addErrorString(PassiveUnitMoPnameValueType.UNIT_TYPE.getPassiveUnitMoPnameValueTypeStr()), ""));
            	EMLogger.logInfo("UnitType set to ");
        	}
        	
        }
        else
        {
        	
        	// No validation for UnitType
        	ramlPassiveUnitmo.setParameter(new RAMLParameter(PassiveUnitMoPnameValueType.UNIT_TYPE.getPassiveUnitMoPnameValueTypeStr(), modelPassiveUnitMo.getUnitType().getPassiveUnitTypeString()));
        }
        
        //add to the list
        ramlBtsCmData.addMO(ramlPassiveUnitmo);
    }
    
    /**
     * Writes the BBU MO: attributes, then serial number, product type, description, unit type,
     * installation date and expiry date, each through its own setter.
     */
    protected void populateBBUMO (RAMLCMData ramlBtsCmData, BBUmo modelBBUMo)
    {
    	// Add BBUs - add device data Mo set right attributes	
        RAMLManagedObject ramlBBUmo = new RAMLManagedObject();
        
        populateAttributes(ramlBBUmo, modelBBUMo);
        
        setSerialNo(modelBBUMo, ramlBBUmo);
        setProductType(modelBBUMo, ramlBBUmo);
        setUnitDescription(modelBBUMo, ramlBBUmo);
        setUnitType(modelBBUMo, ramlBBUmo);
        setInstallationDate(modelBBUMo, ramlBBUmo);
        setBBUExpireDate(modelBBUMo, ramlBBUmo);
        
        ramlBtsCmData.addMO(ramlBBUmo);
    }

    /**
     * Serial number: empty is unset, otherwise the ASCII check with 8 and then
     * BBURangeChecks.validateSerialNo with the unit type decide between a plain and an
     * error-marked parameter.
     */
    private void setSerialNo(BBUmo modelBBUMo, RAMLManagedObject ramlBBUmo) {
        if (modelBBUMo.getSerialNo().equals("")) {
            if (bbuCardinality.isSerialNoMandatory()){
                ramlBBUmo.setParameter(new RAMLParameter(addErrorString(BatteryBackUpMoPnameValueType.SERIAL_NO.getBatteryBackUpMoPnameValueTypeStr()), ""));
                EMLogger.logInfo("SerialNo set to ");
            }
        }
        else {
            ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelBBUMo.getSerialNo(), 8);
            if (myValResultASCII .getValidationResult() == ResultType.VALRES_FAILURE){
                ramlBBUmo.setParameter(new RAMLParameter(addErrorString(BatteryBackUpMoPnameValueType.SERIAL_NO.getBatteryBackUpMoPnameValueTypeStr()), modelBBUMo.getSerialNo()));
            }
            else {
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
     * Product type follows the same path as the BBU serial number, validated with the unit type.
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
     * Description follows the same path but is validated without the unit type.
     */
    private void setUnitDescription(BBUmo modelBBUMo, RAMLManagedObject ramlBBUmo) {
        if (modelBBUMo.getUnitDesc().equals("")) {
            if (bbuCardinality.isUnitDescMandatory()){
                ramlBBUmo.setParameter(new RAMLParameter(addErrorString(BatteryBackUpMoPnameValueType.UNIT_DESC.getBatteryBackUpMoPnameValueTypeStr()), ""));
                EMLogger.logInfo("Product Type set to ");
            }
        }
        else {
            ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelBBUMo.getUnitDesc(), 8);
            if (myValResultASCII .getValidationResult() == ResultType.VALRES_FAILURE){
                ramlBBUmo.setParameter(new RAMLParameter(addErrorString(BatteryBackUpMoPnameValueType.UNIT_DESC.getBatteryBackUpMoPnameValueTypeStr()), modelBBUMo.getUnitDesc()));
            }
            else {
                if ( BBURangeChecks.validateUnitDescription(modelBBUMo.getUnitDesc()).getValidationResult() == ResultType.VALRES_SUCCESS ){
                    ramlBBUmo.setParameter(new RAMLParameter(BatteryBackUpMoPnameValueType.UNIT_DESC.getBatteryBackUpMoPnameValueTypeStr(), modelBBUMo.getUnitDesc()));
                }
                else {
                    ramlBBUmo.setParameter(new RAMLParameter(addErrorString(BatteryBackUpMoPnameValueType.UNIT_DESC.getBatteryBackUpMoPnameValueTypeStr()), modelBBUMo.getUnitDesc()));
                }
            }
        }
    }

    /**
     * The unit type is copied through getMyBBUUnitTypeStr without validation.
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
     * Uses the same day-month-year format as the BTS NE installation date; no validation of the
     * installation date itself.
     */
    private void  setInstallationDate(BBUmo modelBBUMo, RAMLManagedObject ramlBBUmo) {
        if ( modelBBUMo.getUnitInstallationDate() == null){
            if (bbuCardinality.isUnitInstallationDateMandatory()){
                ramlBBUmo.setParameter(new RAMLParameter(addErrorString(BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE.getBatteryBackUpMoPnameValueTypeStr()), ""));
                EMLogger.logInfo("Installation date set to ");
            }
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
            ramlBBUmo.setParameter(new RAMLParameter(BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE.getBatteryBackUpMoPnameValueTypeStr(), dateFormat.format(modelBBUMo.getUnitInstallationDate())));
        }
    }


    /**
     * The expiry date is validated together with the installation date, which may be null here.
     * Both the plain and the error-marked branch use the same date format, so an invalid expiry
     * still shows its value in the output.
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
            if (BBURangeChecks.validateExpiryDate(modelBBUMo.getUnitInstallationDate(), modelBBUMo.getUnitExpiryDate()).getValidationResult() == ResultType.VALRES_SUCCESS) {
                ramlBBUmo.setParameter(new RAMLParameter(BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr(), dateFormat.format(modelBBUMo.getUnitExpiryDate())));
            } else {
                ramlBBUmo.setParameter(new RAMLParameter(addErrorString(BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr()), dateFormat.format(modelBBUMo.getUnitExpiryDate())));
            }
        }
    }

    /**
     * ESMA has no cardinality here: an empty serial number or product type is simply left out,
     * never error-marked. Non-empty values go through ValidationUtil and are error-marked on
     * failure.
     */
    protected void populateESMAmo(RAMLCMData ramlBtsCmData, ESMAmo modelESMAMo) {
        RAMLManagedObject ramlESMAmo = new RAMLManagedObject();
        populateAttributes(ramlESMAmo, modelESMAMo);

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
      * ESEA follows exactly the ESMA rules, with no cardinality consulted for empty values.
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

    /**
     * Writes one antenna MO. The network type, feeder loss, gain control, MHA current, bypass and
     * shared-with-other-BTS mandatory checks take the MHA type from the model, so whether those
     * are required depends on the MHA type set in the model, not on what was written before.
     */
    protected void  populateAntennaMO(RAMLCMData ramlBtsCmData, Antennamo modelAntennaMO) {
        RAMLManagedObject ramlAntennamo = new RAMLManagedObject();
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

        ramlBtsCmData.addMO(ramlAntennamo);
    }



    /**
     * A missing mandatory antenna id is written as the text -9999 under an error-marked name
     * rather than as an empty value; a present id is range-checked by validateAntennaIDVal.
     */
    private void setAntennaId(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo) {
        // -9999 marks an antenna id that was not set
        if ( modelAntennaMO.getMyAntennaId() == -9999){
            if (antennaCardinality.isAntennaIdMandatory()){
                ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.ANTENNA_ID.getAntennaSettingsMoPnameValueTypeStr()), Integer.toString(-9999)));
                EMLogger.logInfo("AntennaID set to ");
            }
        } else {
            ValRes myValResultAntenna= AntennaRangeChecks.validateAntennaIDVal(modelAntennaMO.getMyAntennaId());
            if (myValResultAntenna.getValidationResult() == ResultType.VALRES_SUCCESS ){
                ramlAntennamo.setParameter(new RAMLParameter(AntennaSettingsMoPnameValueType.ANTENNA_ID.getAntennaSettingsMoPnameValueTypeStr(), Integer.toString(modelAntennaMO.getMyAntennaId())));
            }   else {
                ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.ANTENNA_ID.getAntennaSettingsMoPnameValueTypeStr()), Integer.toString(modelAntennaMO.getMyAntennaId())));
            }
        }
    }

    /**
     * Antenna serial number: empty means unset; otherwise the ASCII check with 8 runs first and
     * ValidationUtil.SerialNoVal decides only for text that passed.
     */
    private void setAntennaSerialNo(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo) {
        if (modelAntennaMO.getMySerialNo().equals("")) {
            if (antennaCardinality.isSerialNoMandatory()){
                ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.SERIAL_NO.getAntennaSettingsMoPnameValueTypeStr()), ""));
                EMLogger.logInfo("Serial no set to ");
            }
        }
        else {
            ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelAntennaMO.getMySerialNo(), 8);
            if (myValResultASCII .getValidationResult() == ResultType.VALRES_FAILURE){
                ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.SERIAL_NO.getAntennaSettingsMoPnameValueTypeStr()), modelAntennaMO.getMySerialNo()));
            }
            else {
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
     * Antenna product type: same two-stage check, ending in ValidationUtil.ProductTypeVal.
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
     * The MHA serial number uses the same checks as the antenna serial number.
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

  //Setting the antenna settings mo parameter values based on the data from the model
  private void setMHAProdType(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo)
  {
    // The MHA product type must not be null, since equals is called on it directly.
    if(modelAntennaMO.getMyMHAProductType().equals(""))
    {
      //Set as empty string in raml object if cardinality of this parameter is mandatory and it is empty
      if(antennaCardinality.isMHAProductTypeMandatory())
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.MHA_PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("Product type set to ");
      }
    }
    else
    {
      //Check that the product type holds only characters of the allowed ASCII range.
      ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(
        modelAntennaMO.getMyMHAProductType(), 8);

      //Validation failed for the String.Produce a warning for the user.
      if(myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE)
      {
        ramlAntennamo.setParameter(
          new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.MHA_PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr()),
            modelAntennaMO.getMyMHAProductType()));
      }
      else
      {
        ValRes myValResultBTSElement = ValidationUtil.ProductTypeVal(modelAntennaMO.getMyMHAProductType());
        if(myValResultBTSElement.getValidationResult() == ResultType.VALRES_SUCCESS)
        {
          ramlAntennamo.setParameter(
            new RAMLParameter(AntennaSettingsMoPnameValueType.MHA_PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr(),
              modelAntennaMO.getMyMHAProductType()));
        }
        else
        {
          ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.MHA_PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr()), modelAntennaMO.getMyMHAProductType()));
        }
      }
    }
  }

  /**
   * MHA type is enumerated and written without validation; its value also drives the mandatory
   * rules of the setters after it.
   */
  private void setMHAType(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo)
  {
    if(modelAntennaMO.getMyMHAType() == null)
    {
      //Set as empty string in raml object if cardinality of this parameter is mandatory and it is empty
      if(antennaCardinality.isMhaTypeMandatory())
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.MHA_TYPE.getAntennaSettingsMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("MHA type set to ");
      }
    }
    else
    {
      ramlAntennamo.setParameter(
        new RAMLParameter(AntennaSettingsMoPnameValueType.MHA_TYPE.getAntennaSettingsMoPnameValueTypeStr(),
          modelAntennaMO.getMyMHAType().getMHATypeStr()));
    }
  }

  /**
   * Whether a missing network type is mandatory depends on the MHA type.
   */
  private void setNetworkType(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo)
  {
    if(modelAntennaMO.getMyNetworkTypeValue() == null)
    {
      //Set as empty string in raml object if cardinality of this parameter is mandatory and it is empty
      if(antennaCardinality.isNetworkTypeMandatory(modelAntennaMO.getMyMHAType()))
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.NETWORK_TYPE.getAntennaSettingsMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("Network Type set to ");
      }
    }
    else
    {
      ramlAntennamo.setParameter(new RAMLParameter(AntennaSettingsMoPnameValueType.NETWORK_TYPE.getAntennaSettingsMoPnameValueTypeStr(),
        modelAntennaMO.getMyNetworkTypeValue().getMyNetworkTypeStr()));
    }
  }

  /**
   * -9999.0F marks an unset loss; a set value is range-checked and written through Float.toString,
   * so 2.5F becomes 2.5 and 3F becomes 3.0.
   */
  private void setFeederCableLoss(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo)
  {
    if(modelAntennaMO.getMyFeederCableLoss() == -9999.0F)
    {
      //No data present for this parameter.Set as empty string in raml object if cardinality of this parameter is mandatory
      if(antennaCardinality.isFeederCablelossMandatory(modelAntennaMO.getMyMHAType()))
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.FEEDER_CABLE_LOSS.getAntennaSettingsMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("FeederCableLoss set to ");
      }
    }
    else
    {
      ValRes myValRes = AntennaRangeChecks.validateFeederLossVal(modelAntennaMO.getMyFeederCableLoss());
      if(myValRes.getValidationResult() == ResultType.VALRES_SUCCESS)
      {
        ramlAntennamo.setParameter(new RAMLParameter(AntennaSettingsMoPnameValueType.FEEDER_CABLE_LOSS.getAntennaSettingsMoPnameValueTypeStr(),
          Float.toString(modelAntennaMO.getMyFeederCableLoss())));

      }
      else
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.FEEDER_CABLE_LOSS.getAntennaSettingsMoPnameValueTypeStr()), Float.toString(modelAntennaMO.getMyFeederCableLoss())));
      }
    }
  }

  /**
   * Gain control uses the same float sentinel and formatting as the feeder loss; the mandatory
   * rule depends on the MHA type.
   */
  private void setRxGainControl(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo)
  {
    if(modelAntennaMO.getMyRxGainControl() == -9999.0F)
    {
      //No data present for this parameter.Set as empty string in raml object if cardinality of this parameter is mandatory
      if(antennaCardinality.isRxGainControlMandatory(modelAntennaMO.getMyMHAType()))
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.RX_GAIN_CONTROL.getAntennaSettingsMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("RxGainControl set to ");
      }
    }
    else
    {
      ValRes myValRes = AntennaRangeChecks.validateRxGainControlVal(modelAntennaMO.getMyRxGainControl());
      if(myValRes.getValidationResult() == ResultType.VALRES_SUCCESS)
      {
        ramlAntennamo.setParameter(new RAMLParameter(AntennaSettingsMoPnameValueType.RX_GAIN_CONTROL.getAntennaSettingsMoPnameValueTypeStr(), Float.toString(modelAntennaMO.
          getMyRxGainControl())));

      }
      else
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.RX_GAIN_CONTROL.getAntennaSettingsMoPnameValueTypeStr()), Float.toString(modelAntennaMO.
          getMyRxGainControl())));
      }
    }
  }

  /**
   * -9999 marks an unset integer current; a set value is range-checked and written as decimal
   * text.
   */
  private void setMHACurrLower(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo)
  {
    if(modelAntennaMO.getMyMHACurrentLower() == -9999)
    {
      //No data present for this parameter.Set as empty string in raml object if cardinality of this parameter is mandatory
      if(antennaCardinality.isMhaCurrentLowerMandatory(modelAntennaMO.getMyMHAType()))
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.MHA_CURRENT_LOWER.getAntennaSettingsMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("MHA Current lower set to ");
      }
    }
    else
    {
      ValRes myValRes = AntennaRangeChecks.validateMHACurrentLowerVal(modelAntennaMO.getMyMHACurrentLower());
      if(myValRes.getValidationResult() == ResultType.VALRES_SUCCESS)
      {
        ramlAntennamo.setParameter(new RAMLParameter(AntennaSettingsMoPnameValueType.MHA_CURRENT_LOWER.getAntennaSettingsMoPnameValueTypeStr(), Integer.toString(modelAntennaMO.
          getMyMHACurrentLower())));
      }
      else
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.MHA_CURRENT_LOWER.getAntennaSettingsMoPnameValueTypeStr()), Integer.toString(modelAntennaMO.
          getMyMHACurrentLower())));
      }
    }
  }

  /**
   * The upper MHA current is checked on its own; no comparison with the lower current is made
   * here.
   */
  private void setMHACurrUpper(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo)
  {
    if(modelAntennaMO.getMyMHACurrentUpper() == -9999)
    {
      //No data present for this parameter.Set as empty string in raml object if cardinality of this parameter is mandatory
      if(antennaCardinality.isMhaCurrentUpperMandatory(modelAntennaMO.getMyMHAType()))
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.MHA_CURRENT_UPPER.getAntennaSettingsMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("MHA Current upper set to ");
      }
    }
    else
    {
      ValRes myValRes = AntennaRangeChecks.validateMHACurrentUpperVal(modelAntennaMO.getMyMHACurrentUpper());
      if(myValRes.getValidationResult() == ResultType.VALRES_SUCCESS)
      {
        ramlAntennamo.setParameter(new RAMLParameter(AntennaSettingsMoPnameValueType.MHA_CURRENT_UPPER.getAntennaSettingsMoPnameValueTypeStr(), Integer.toString(modelAntennaMO.
          getMyMHACurrentUpper())));

      }
      else
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.MHA_CURRENT_UPPER.getAntennaSettingsMoPnameValueTypeStr()), Integer.toString(modelAntennaMO.
          getMyMHACurrentUpper())));
      }
    }
  }

  /**
   * The bypass value is enumerated and copied without validation.
   */
  private void setMHAByPass(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo)
  {
    if(modelAntennaMO.getMyMHAByPass() == null)
    {
      //Set as empty string in raml object if cardinality of this parameter is mandatory and it is empty
      if(antennaCardinality.isMhaByPassMandatory(modelAntennaMO.getMyMHAType()))
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.MHA_BY_PASS.getAntennaSettingsMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("MHA By Pass set to ");
      }
    }
    else
    {
      ramlAntennamo.setParameter(
        new RAMLParameter(AntennaSettingsMoPnameValueType.MHA_BY_PASS.getAntennaSettingsMoPnameValueTypeStr(),
          modelAntennaMO.getMyMHAByPass().getMHAByPassTypeStr()));
    }
  }

  /**
   * The shared flag is written through toString of the model object; its mandatory rule depends on
   * the MHA type.
   */
  private void setSharedWithOtherBTS(Antennamo modelAntennaMO, RAMLManagedObject ramlAntennamo)
  {
    if(modelAntennaMO.getMySharedWithOtherBTS() == null)
    {
      //Set as empty string in raml object if cardinality of this parameter is mandatory and it is empty
      if(antennaCardinality.isSharedWithOtherBTSMandatory(modelAntennaMO.getMyMHAType()))
      {
        ramlAntennamo.setParameter(new RAMLParameter(addErrorString(AntennaSettingsMoPnameValueType.SHARED_WITH_OTHER_BTS.getAntennaSettingsMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("Shared with Other BTS ");
      }
    }
    else
    {
      ramlAntennamo.setParameter(
        new RAMLParameter(AntennaSettingsMoPnameValueType.SHARED_WITH_OTHER_BTS.getAntennaSettingsMoPnameValueTypeStr(),
          modelAntennaMO.getMySharedWithOtherBTS().toString()));
    }
  }
  
  //Populating the raml values for EXxA MO values.
  protected void populateEXxAMO(RAMLCMData ramlBtsCmData, EXxAmo modelEXxAMo)
  {
    // Writes one EXxA MO. Unlike the antenna fields, EXxA strings get no ASCII check: serial
    // number and product type go straight to ValidationUtil.
    RAMLManagedObject ramlEXxAmo = new RAMLManagedObject();
    populateAttributes(ramlEXxAmo, modelEXxAMo);

    //Setting EXxAMo PortIdentifier
    if(modelEXxAMo.getMyPortIdentifier() == -9999)
    {
      //Set the uninitialized value in raml object if cardinality of this parameter is mandatory and it is empty
      if(exxaCardinality.isPortIdentifierMandatory())
      {
        // A missing mandatory port identifier is written as the text -9999 under an error-marked
        // name.
        ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.PORT_IDENTIFIER.getEXxAMoPnameValueTypeStr()),
          Integer.toString(-9999)));
        EMLogger.logInfo("PortIdentifier set to ");
      }
    }
    else
    {
      // A set port identifier is range-checked by EXxARangeChecks and written as decimal text
      // either way, error-marked when out of range.
      ValRes myValRes = EXxARangeChecks.validatePortIdentifier(modelEXxAMo.getMyPortIdentifier());
      if(myValRes.getValidationResult() == ResultType.VALRES_SUCCESS)
      {
        ramlEXxAmo.setParameter(
          new RAMLParameter(EXxAMoPnameValueType.PORT_IDENTIFIER.getEXxAMoPnameValueTypeStr(),
            Integer.toString(modelEXxAMo.getMyPortIdentifier())));
      }
      else
      {
        ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.PORT_IDENTIFIER.getEXxAMoPnameValueTypeStr()), Integer.toString(modelEXxAMo.getMyPortIdentifier())));
      }
    }

    //Setting EXxAMo Serial No
    if(modelEXxAMo.getMySerialNo().equals(""))
    {
      //Set as empty string in raml object if cardinality of this parameter is mandatory and it is empty
      if(exxaCardinality.isSerialNoMandatory())
      {
        ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.SERIAL_NO.getEXxAMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("Serial no set to ");
      }
    }
    else
    {
      // Any non-empty serial number is validated; a failure keeps the value under an error-marked
      // name.
      ValRes myValRes = ValidationUtil.SerialNoVal(modelEXxAMo.getMySerialNo());
      if(myValRes.getValidationResult() == ResultType.VALRES_SUCCESS)
      {
        ramlEXxAmo.setParameter(
          new RAMLParameter(EXxAMoPnameValueType.SERIAL_NO.getEXxAMoPnameValueTypeStr(),
            modelEXxAMo.getMySerialNo()));
      }
      else
      {
        ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.SERIAL_NO.getEXxAMoPnameValueTypeStr()), modelEXxAMo.getMySerialNo()));
      }
    }

    //Setting EXxAMo Product Type
    if(modelEXxAMo.getMyProductType().equals(""))
    {
      //Set as empty string in raml object if cardinality of this parameter is mandatory and it is empty
      if(exxaCardinality.isProductTypeMandatory())
      {
        ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.PRODUCT_TYPE.getEXxAMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("Product type set to ");
      }
    }
    else
    {
      ValRes myValRes = ValidationUtil.ProductTypeVal(modelEXxAMo.getMyProductType());
      if(myValRes.getValidationResult() == ResultType.VALRES_SUCCESS)
      {
        ramlEXxAmo.setParameter(
          new RAMLParameter(EXxAMoPnameValueType.PRODUCT_TYPE.getEXxAMoPnameValueTypeStr(),
            modelEXxAMo.getMyProductType()));
      }
      else
      {
        ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.PRODUCT_TYPE.getEXxAMoPnameValueTypeStr()), modelEXxAMo.getMyProductType()));
      }
    }

    //setting EXxAMo Network Type
    if(modelEXxAMo.getMyNetworkType().equals(""))
    {
      //Set as empty string in raml object if cardinality of this parameter is mandatory and it is empty
      if(exxaCardinality.isNetworkTypeMandatory())
      {
        ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.NETWORK_TYPE.getEXxAMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("Network type set to ");
      }
    }
    else
    {
      // The network type is copied as text without validation.
      ramlEXxAmo.setParameter(
       new RAMLParameter(EXxAMoPnameValueType.NETWORK_TYPE.getEXxAMoPnameValueTypeStr(),
            modelEXxAMo.getMyNetworkType()));
    }
    
    //setting EXxAMo TxA
    if(modelEXxAMo.getMyTxA() == null)
    {
      //Set as empty string in raml object if cardinality of this parameter is mandatory and it is empty
      if(exxaCardinality.isTxAMandatory())
      {
        ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.TXA.getEXxAMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("TXA set to ");
      }
    }
    else
    {
      // TxA and TxB are written through getTxCombiningStr without validation; absent and optional
      // means omitted.
      ramlEXxAmo.setParameter(
        new RAMLParameter(EXxAMoPnameValueType.TXA.getEXxAMoPnameValueTypeStr(),
        		modelEXxAMo.getMyTxA().getTxCombiningStr()));
    }
    
    //setting EXxAMo TxB
    if(modelEXxAMo.getMyTxB() == null)
    {
      //Set as empty string in raml object if cardinality of this parameter is mandatory and it is empty
      if(exxaCardinality.isTxBMandatory())
      {
        ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.TXB.getEXxAMoPnameValueTypeStr()), ""));
        EMLogger.logInfo("TXB set to ");
      }
    }
    else
    {
      ramlEXxAmo.setParameter(
        new RAMLParameter(EXxAMoPnameValueType.TXB.getEXxAMoPnameValueTypeStr(),
        		modelEXxAMo.getMyTxB().getTxCombiningStr()));
    }
    
    ramlBtsCmData.addMO(ramlEXxAmo);
  }

    /**
     * Populates the ERxAMo information
     * 
     * @param ramlBtsCmData CmData object
     * @param modelERxAMo Erx Mom Object
     */
    protected void populateERxAMO(RAMLCMData ramlBtsCmData,
        ERxAmo modelERxAMo)
    {
        // Writes one ERxA MO: port identifier, serial number, product type and network type first,
        // then RxA and RxB ports, external ports, VSWR limits, antenna ports, the external antenna
        // flag and the cable loss.
        RAMLManagedObject ramlERxAmo = new RAMLManagedObject();

        populateAttributes(ramlERxAmo,
            modelERxAMo);

        //populate PortIdentifier parameter
        if (modelERxAMo.getMyPortIdentifier() == -9999)
        {
            // As for EXxA, a missing mandatory port identifier shows -9999 under an error-marked
            // name.
            if (erxaCardinality.isPortIdentifierMandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr()),
                    Integer.toString(-9999)));
                EMLogger.logInfo("PortIdentifier set to ");
            }
        }
        else if (ERxARangeChecks.validatePortIdentifier(modelERxAMo.getMyPortIdentifier()).getValidationResult() == ResultType.VALRES_SUCCESS)
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr(),
                Integer.toString(modelERxAMo.getMyPortIdentifier())));
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr()),
                Integer.toString(modelERxAMo.getMyPortIdentifier())));
            
        }
        //populate SerialNo parameter
        if (modelERxAMo.getMySerialNo().equals(""))
        {
            if (erxaCardinality.isSerialNoMandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.SERIAL_NO.getERxAMoPnameValueTypeStr()),
                    ""));
                EMLogger.logInfo("Serial no set to ");
            }
        }
        else if (ValidationUtil.SerialNoVal(modelERxAMo.getMySerialNo()).getValidationResult() == ResultType.VALRES_SUCCESS)
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.SERIAL_NO.getERxAMoPnameValueTypeStr(),
                modelERxAMo.getMySerialNo()));
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.SERIAL_NO.getERxAMoPnameValueTypeStr()),
                modelERxAMo.getMySerialNo()));
        
        }
        //populate ProductType parameter
        if (modelERxAMo.getMyProductType().equals(""))
        {
            if (erxaCardinality.isProductTypeMandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.PRODUCT_TYPE.getERxAMoPnameValueTypeStr()),
                    ""));
                
                EMLogger.logInfo("Product type set to ");
            }
        }
        else if (ValidationUtil.ProductTypeVal(modelERxAMo.getMyProductType()).getValidationResult() == ResultType.VALRES_SUCCESS)
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.PRODUCT_TYPE.getERxAMoPnameValueTypeStr(),
                modelERxAMo.getMyProductType()));
        
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.PRODUCT_TYPE.getERxAMoPnameValueTypeStr()),
                modelERxAMo.getMyProductType()));
        }
        //populate NetworkType parameter
        if (modelERxAMo.getMyNetworkType().equals(""))
        {
            if (erxaCardinality.isNetworkTypeMandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.NETWORK_TYPE.getERxAMoPnameValueTypeStr()),
                    ""));
                EMLogger.logInfo("Network type set to ");
            }
        }
        else
        {
            // Network type is copied without validation whenever it is not empty.
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.NETWORK_TYPE.getERxAMoPnameValueTypeStr(),
                modelERxAMo.getMyNetworkType()));

        }
        //Populate RxA Ports
        populateERXAmoRxAPorts(modelERxAMo,ramlERxAmo);
        
        //populate RxB ports 
        populateERXAmoRxBPorts(modelERxAMo,ramlERxAmo);
        
        //populate ExternalPorts EXTA and EXTB
        populateERXAmoEXTPorts(modelERxAMo,ramlERxAmo);
        
        //populate VSWR limits
        populateERXAmoVSWR(modelERxAMo,ramlERxAmo);

        //populate Antenna Ports
        populateERXAmoAntennaPorts(modelERxAMo,ramlERxAmo);

        //populate RxAmo ExtAntUsedForDivRx parameter
        if(modelERxAMo.getExtAntUsedForDivRx() == null){
            // The external antenna diversity flag is enumerated and written through its SCF string
            // when present.
            if (erxaCardinality.isExtAntUsedForDivRxMandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.getERxAMoPnameValueTypeStr()), 
                    ""));
                
                EMLogger.logInfo("ExtAntUsedForDivRx set to ");
            }
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.getERxAMoPnameValueTypeStr(), 
                modelERxAMo.getExtAntUsedForDivRx().getExtAntennaUsedForDivRxTypeStr()));
        }
        
        //populate RxAmo external cable loss parameter
        if("".equals(modelERxAMo.getCableLossValue())){
            // The cable loss is kept as text; an empty string means unset, and a non-empty one is
            // range-checked by ERxARangeChecks.
            if (erxaCardinality.isCableLossMandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.CABLE_LOSS_DB.getERxAMoPnameValueTypeStr()), 
                    ""));
                
                EMLogger.logInfo("CableLoss(db) set to ");
            }
        }
        else if (ERxARangeChecks.validateCableLossRangeCheck(modelERxAMo.getCableLossValue()).getValidationResult() == ResultType.VALRES_SUCCESS)
        {
            ramlERxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.CABLE_LOSS_DB.getECxAMoPnameValueTypeStr(), 
                modelERxAMo.getCableLossValue()));            
        }
        else{
            ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.CABLE_LOSS_DB.getERxAMoPnameValueTypeStr()), 
                modelERxAMo.getCableLossValue()));            
        }

        ramlBtsCmData.addMO(ramlERxAmo);
    }
    
    /**
     * Populates the RXA ports information
     * 
     * @param modelERxAMo model ERxAmo object
     * @param ramlERxAmo ERxAmo MoI
     */
    protected void populateERXAmoRxAPorts(ERxAmo modelERxAMo, RAMLManagedObject ramlERxAmo)
    {

        //populate RXA1 parameter
        if (modelERxAMo.getMyRxA1() == null)
        {
            // Each Rx port is written through getEXxAPortTypeStr when present; there is no
            // validation, only the per-port mandatory rule for absent ports.
            if (erxaCardinality.isRxA1Mandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.RX_A1.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("RXA1 set to ");
            }
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.RX_A1.getERxAMoPnameValueTypeStr(),
                modelERxAMo.getMyRxA1().getEXxAPortTypeStr()));
        }
        
        //populate RXA2 parameter
        if (modelERxAMo.getMyRxA2() == null)
        {
            if (erxaCardinality.isRxA2Mandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.RX_A2.getERxAMoPnameValueTypeStr()),
                    ""));
                EMLogger.logInfo("RXA2 set to ");
            }
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.RX_A2.getERxAMoPnameValueTypeStr(), 
                modelERxAMo.getMyRxA2().getEXxAPortTypeStr()));
        }
        
        //populate RXA3 parameter
        if (modelERxAMo.getMyRxA3() == null)
        {
            if (erxaCardinality.isRxA3Mandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.RX_A3.getERxAMoPnameValueTypeStr()),
                    ""));
                EMLogger.logInfo("RXA3 set to ");
            }
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.RX_A3.getERxAMoPnameValueTypeStr(), 
                modelERxAMo.getMyRxA3().getEXxAPortTypeStr()));
        }
        
        //populate RXA4 parameter
        if (modelERxAMo.getMyRxA4() == null)
        {
            if (erxaCardinality.isRxA4Mandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.RX_A4.getERxAMoPnameValueTypeStr()),
                    ""));
                EMLogger.logInfo("RXA4 set to ");
            }
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.RX_A4.getERxAMoPnameValueTypeStr(), 
                modelERxAMo.getMyRxA4().getEXxAPortTypeStr()));
        }
        //RxA parameters ends
    }
    
    /**
     * Populates the RXB ports information
     * 
     * @param modelERxAMo model ERxAmo object
     * @param ramlERxAmo ERxAmo MoI
     */
    protected void populateERXAmoRxBPorts(ERxAmo modelERxAMo, RAMLManagedObject ramlERxAmo)
    {
        //populate RXB1 parameter
        if (modelERxAMo.getMyRxB1() == null)
        {
            // The four RxB ports follow the same pattern as the RxA ports.
            if (erxaCardinality.isRxB1Mandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.RX_B1.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("RXB1 set to ");
            }
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.RX_B1.getERxAMoPnameValueTypeStr(), 
                modelERxAMo.getMyRxB1().getEXxAPortTypeStr()));
        }

        //populate RXB2 parameter
        if (modelERxAMo.getMyRxB2() == null)
        {
            if (erxaCardinality.isRxB2Mandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.RX_B2.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("RXB2 set to ");
            }
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.RX_B2.getERxAMoPnameValueTypeStr(),
                modelERxAMo.getMyRxB2().getEXxAPortTypeStr()));
        }

        //populate RXB3 parameter
        if (modelERxAMo.getMyRxB3() == null)
        {
            if (erxaCardinality.isRxB3Mandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.RX_B3.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("RXB3 set to ");
            }
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.RX_B3.getERxAMoPnameValueTypeStr(), 
                modelERxAMo.getMyRxB3().getEXxAPortTypeStr()));
        }

        //populate RXB4 parameter
        if (modelERxAMo.getMyRxB4() == null)
        {
            if (erxaCardinality.isRxB4Mandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.RX_B4.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("RXB4 set to ");
            }
        }
        else
        {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.RX_B4.getERxAMoPnameValueTypeStr(), 
                modelERxAMo.getMyRxB4()
                           .getEXxAPortTypeStr()));
        }
    }
    
    /**
     * Populates the VSWR information.
     * 
     * @param modelERxAMo model ERxAmo object
     * @param ramlERxAmo ERxAmo MoI
     */
    protected void populateERXAmoVSWR(ERxAmo modelERxAMo, RAMLManagedObject ramlERxAmo)
    {

        //populate VSWRMinLimitAntA parameter
        if (modelERxAMo.getVswrMinLimitAntA() == -9999f)
        {
            // -9999f marks an unset limit. Both the minor and the major check receive the minimum
            // and maximum of the same antenna, so changing one limit can change whether the other
            // is written error-marked. Values are written with Float.toString, e.g. 1.5.
            if (erxaCardinality.isVswrAntAMinorLimitMandatory()) 
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_A.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("VSWR minor limit of port 1 set to ");
            }
        }
        else
        {
            if (ERxARangeChecks.validateVSWRMinorLimit(modelERxAMo.getVswrMinLimitAntA(),
                modelERxAMo.getVswrMaxLimitAntA())
                               .getValidationResult() == ResultType.VALRES_SUCCESS)
            {
                ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_A.getERxAMoPnameValueTypeStr(), 
                    Float.toString(modelERxAMo.getVswrMinLimitAntA())));

            }
            else
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_A.getERxAMoPnameValueTypeStr()),
                    Float.toString(modelERxAMo.getVswrMinLimitAntA())));

            }
        }
        //populate VSWRMinLimitAntB parameter
        if (modelERxAMo.getMyVswrMinLimitAntB() == -9999f)
        {
            // Antenna B limits are read through differently named getters but follow the same
            // rules as antenna A.
            if (erxaCardinality.isVswrAntBMinorLimitMandatory()) 
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_B.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("VSWR minor limit of port 2 set to ");
            }

        }
        else 
        {
            if (ERxARangeChecks.validateVSWRMinorLimit(modelERxAMo.getMyVswrMinLimitAntB(),
                modelERxAMo.getMyVswrMaxLimitAntB())
                               .getValidationResult() == ResultType.VALRES_SUCCESS)
            {
                ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_B.getERxAMoPnameValueTypeStr(),
                    Float.toString(modelERxAMo.getMyVswrMinLimitAntB())));

            }
            else 
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_B.getERxAMoPnameValueTypeStr()),
                    Float.toString(modelERxAMo.getMyVswrMinLimitAntB())));
            }

        }
        //populate VSWRMaxLimitAntA parameter
        if (modelERxAMo.getVswrMaxLimitAntA() == -9999f)
        {
            if (erxaCardinality.isVswrAntAMajorLimitMandatory()) 
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_A.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("VSWR major limit of port 1 set to ");
            }

        }
        else
        {
            // The major limit check also receives the pair (minimum, maximum) of antenna A.
            if (ERxARangeChecks.validateVSWRMajorLimit(modelERxAMo.getVswrMinLimitAntA(),
                modelERxAMo.getVswrMaxLimitAntA())
                               .getValidationResult() == ResultType.VALRES_SUCCESS)
            {
                ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_A.getERxAMoPnameValueTypeStr(), 
                    Float.toString(modelERxAMo.getVswrMaxLimitAntA())));

            }
            else
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_A.getERxAMoPnameValueTypeStr()),
                    Float.toString(modelERxAMo.getVswrMaxLimitAntA())));
            }

        }
        //populate VSWRMaxLimitAntB parameter
        if (modelERxAMo.getMyVswrMaxLimitAntB() == -9999f)
        {
            if (erxaCardinality.isVswrAntBMajorLimitMandatory()) 
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_B.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("VSWR major limit of port 2 set to ");
            }

        }
        else
        {
            if (ERxARangeChecks.validateVSWRMajorLimit(modelERxAMo.getMyVswrMinLimitAntB(),
                modelERxAMo.getMyVswrMaxLimitAntB())
                               .getValidationResult() == ResultType.VALRES_SUCCESS)
            {
                ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_B.getERxAMoPnameValueTypeStr(), 
                    Float.toString(modelERxAMo.getMyVswrMaxLimitAntB())));

            }
            else
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_B.getERxAMoPnameValueTypeStr()),
                    Float.toString(modelERxAMo.getMyVswrMaxLimitAntB())));
            }

        }

       
    }
    
    /**
     * Populates the Antenna ports information.
     * 
     * @param modelERxAMo model ERxAmo object
     * @param ramlERxAmo ERxAmo MoI
     */
    protected void populateERXAmoAntennaPorts(ERxAmo modelERxAMo, RAMLManagedObject ramlERxAmo)
    {
        //populate AntennaPortA parameter
        if (modelERxAMo.getMyAntennaPortA() == -9999)
        {
            // Antenna ports use -9999 as unset and are range-checked by validateAntennaPort; both
            // ports use the same check.
            if (erxaCardinality.isAntennaPortAMandatory()) 
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.ANTENNA_PORT_A.getERxAMoPnameValueTypeStr()),
                    ""));
                EMLogger.logInfo("AntennaPortA set to ");
            }
        }
        else
        {
            if (ERxARangeChecks.validateAntennaPort(modelERxAMo.getMyAntennaPortA()).getValidationResult() == ResultType.VALRES_SUCCESS)
            {
                ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.ANTENNA_PORT_A.getERxAMoPnameValueTypeStr(),
                    Integer.toString(modelERxAMo.getMyAntennaPortA())));

            }
            else
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.ANTENNA_PORT_A.getERxAMoPnameValueTypeStr()),
                    Integer.toString(modelERxAMo.getMyAntennaPortA())));

            }
        }
        //populate AntennaPortB parameter
        if (modelERxAMo.getMyAntennaPortB() == -9999)
        {
            if (erxaCardinality.isAntennaPortBMandatory()) 
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.ANTENNA_PORT_B.getERxAMoPnameValueTypeStr()),
                    ""));
                EMLogger.logInfo("AntennaPortB set to ");
            }
        }
        else
        {
            if (ERxARangeChecks.validateAntennaPort(modelERxAMo.getMyAntennaPortB()).getValidationResult() == ResultType.VALRES_SUCCESS)
            {
                ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.ANTENNA_PORT_B.getERxAMoPnameValueTypeStr(),
                    Integer.toString(modelERxAMo.getMyAntennaPortB())));

            }
            else
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.ANTENNA_PORT_B.getERxAMoPnameValueTypeStr()),
                    Integer.toString(modelERxAMo.getMyAntennaPortB())));

            }
        }

    }
    
    /**
     * Populates the EXT ports information.
     * 
     * @param modelERxAMo model ERxAmo object
     * @param ramlERxAmo ERxAmo MoI
     */
    protected void populateERXAmoEXTPorts(ERxAmo modelERxAMo, RAMLManagedObject ramlERxAmo)
    {
        //populate ExtA parameter
        if (modelERxAMo.getExtA().equals(""))
        {
            // The external cabling strings are checked only for their length; empty means unset.
            if (erxaCardinality.isExtAMandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.EXTA.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("ExtA set to ");
            }
        }
        else
        {
            if (ERxARangeChecks.validateExtCablingStringLength(modelERxAMo.getExtA()).getValidationResult() == ResultType.VALRES_SUCCESS)
            {
                ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.EXTA.getERxAMoPnameValueTypeStr(),
                    modelERxAMo.getExtA()));

            }
            else
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.EXTA.getERxAMoPnameValueTypeStr()),
                    modelERxAMo.getExtA()));

            }
        }
        //populate ExtB parameter
        if (modelERxAMo.getExtB().equals(""))
        {
            if (erxaCardinality.isExtBMandatory())
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.EXTB.getERxAMoPnameValueTypeStr()), 
                    ""));
                EMLogger.logInfo("ExtB set to ");
            }
        }
        else
        {
            if (ERxARangeChecks.validateExtCablingStringLength(modelERxAMo.getExtB()).getValidationResult() == ResultType.VALRES_SUCCESS)
            {
                ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.EXTB.getERxAMoPnameValueTypeStr(), 
                    modelERxAMo.getExtB()));
            }
            else
            {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.EXTB.getERxAMoPnameValueTypeStr()), 
                    modelERxAMo.getExtB()));

            }
        }
    }

	
	/**
	 * 	This method populates ECxAMO/ERxAMO Managed Object data  into RAML model from SCF Model.
     */
	protected void populateECxAMO(RAMLCMData ramlBtsCmData, ECxAmo modelECxAMo) {
    	// Writes one ECxA MO. Port identifier, serial number, product type and network type come
    	// first, then the six Rx ports, the RX EXT OUT cabling, antenna ports, VSWR limits, the
    	// external antenna flag and the cable loss.
    	RAMLManagedObject ramlECxAmo =  new RAMLManagedObject();
        populateAttributes(ramlECxAmo,modelECxAMo);
        
      //PORT_IDENTIFIER
        if(modelECxAMo.getMyPortIdentifier() == -9999) {
            // A missing mandatory port identifier appears as -9999 under an error-marked name, as
            // for the other module types.
            if(ecxaCardinality.isPortIdentifierMandatory()){
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.PORT_IDENTIFIER.getECxAMoPnameValueTypeStr()), Integer.toString(-9999)));
                	EMLogger.logInfo("PortIdentifier set to ");
                    }

        } else if (ECxARangeChecks.validatePortIdentifier(modelECxAMo.getMyPortIdentifier()).getValidationResult() == ResultType.VALRES_SUCCESS) {
            ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.PORT_IDENTIFIER.getECxAMoPnameValueTypeStr(), Integer.toString(modelECxAMo.getMyPortIdentifier())));
        } else {
            ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr()), Integer.toString(modelECxAMo.getMyPortIdentifier())));
        }

      //SERIAL NO
        if(modelECxAMo.getMySerialNo().equals("")) {
            if(ecxaCardinality.isSerialNoMandatory()){
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.SERIAL_NO.getECxAMoPnameValueTypeStr()), ""));
                    EMLogger.logInfo("Serial no set to ");
                    }
            
            } else if(ValidationUtil.SerialNoVal(modelECxAMo.getMySerialNo()).getValidationResult() == ResultType.VALRES_SUCCESS) {
                ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.SERIAL_NO.getECxAMoPnameValueTypeStr(), modelECxAMo.getMySerialNo()));
            } else {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.SERIAL_NO.getECxAMoPnameValueTypeStr()), modelECxAMo.getMySerialNo()));
            }

	  //PRODUCT_TYPE
	     if(modelECxAMo.getMyProductType().equals("")) {
	    	 if(ecxaCardinality.isProductTypeMandatory()){
	             ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.PRODUCT_TYPE.getECxAMoPnameValueTypeStr()), ""));
	                 EMLogger.logInfo("Product type set to ");
	                 }
	         
        } else if(ValidationUtil.ProductTypeVal(modelECxAMo.getMyProductType()).getValidationResult() == ResultType.VALRES_SUCCESS) {
            ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.PRODUCT_TYPE.getECxAMoPnameValueTypeStr(), modelECxAMo.getMyProductType()));
        } else{
            ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.PRODUCT_TYPE.getECxAMoPnameValueTypeStr()),modelECxAMo.getMyProductType()));
        }
      //NETWORK_TYPE
        
        if(modelECxAMo.getMyNetworkType().equals("")) {
        	if(ecxaCardinality.isNetworkTypeMandatory())
        		{
               ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.NETWORK_TYPE.getECxAMoPnameValueTypeStr()), ""));
        		EMLogger.logInfo("Network type set to ");
        		}
        	}
        else {
			ramlECxAmo.setParameter(new RAMLParameter(
					ECxAMoPnameValueType.NETWORK_TYPE
							.getECxAMoPnameValueTypeStr(), modelECxAMo
							.getMyNetworkType()));
		}
        
		// The Rx ports are written before the cabling value, so their parameters precede it in the
		// MO.
		populateECxAMORxPorts(modelECxAMo, ramlECxAmo);

        //RX_E_O_CABLING
        
        if(modelECxAMo.getRxExtOUT().equals("")) {
        	// The RX EXT OUT cabling string is validated only for its length; empty means unset.
        	if(ecxaCardinality.isRxEOMandatory()){
        					ramlECxAmo.setParameter(new RAMLParameter(addErrorString(
											ECxAMoPnameValueType.RxExtOUT
													.getECxAMoPnameValueTypeStr()),
											""));
									EMLogger.logInfo("RxExtOUT set to ");
        		}
        	}
        else if(ECxARangeChecks.validateRxEOCablingStringLength(modelECxAMo.getRxExtOUT()).getValidationResult() == ResultType.VALRES_SUCCESS) {
                ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.RxExtOUT.getECxAMoPnameValueTypeStr(), modelECxAMo.getRxExtOUT()));
                }
         else {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.RxExtOUT.getECxAMoPnameValueTypeStr()), modelECxAMo.getRxExtOUT()));
                }
     
        populateECXAMOAntennaPorts(modelECxAMo, ramlECxAmo);

        populateECxAMOVSWR(modelECxAMo, ramlECxAmo);
        
        //EXT_ANT_USED_FOR_DIV_RX    
         if(modelECxAMo.getExtAntennaUsedForDivRxType() == null) {
         	// The external antenna diversity flag is enumerated and copied when present.
         	if(ecxaCardinality.isExtAntUsedForDivRxMandatory()) {
			ramlECxAmo.setParameter(new RAMLParameter(addErrorString(
							ECxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX
									.getECxAMoPnameValueTypeStr()), ""));
									EMLogger.logInfo("ExtAntUsedForDivRx set to ");
        		}
         	}
        else {
        	ramlECxAmo.setParameter(new RAMLParameter(
                    ECxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.getECxAMoPnameValueTypeStr(), 
                    	modelECxAMo.getExtAntennaUsedForDivRxType().getExtAntennaUsedForDivRxTypeStr()));
        }
        
        //Cable Loss Value
        if("".equals(modelECxAMo.getCableLossValue())){
        	// The cable loss string follows the ERxA cable loss rules, checked by the ECxA range
        	// check.
        	if(ecxaCardinality.isCableLossMandatory()){
        		ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.CABLE_LOSS_DB.getECxAMoPnameValueTypeStr()), ""));
            	EMLogger.logInfo("CableLoss(db) set to ");
            	}
        	}
        else if(ECxARangeChecks.validateCableLossRangeCheck(modelECxAMo.getCableLossValue()).getValidationResult() == ResultType.VALRES_SUCCESS) {
                ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.CABLE_LOSS_DB.getECxAMoPnameValueTypeStr(), modelECxAMo.getCableLossValue()));
                }
        else {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.CABLE_LOSS_DB.getECxAMoPnameValueTypeStr()), modelECxAMo.getCableLossValue()));
                }
        ramlBtsCmData.addMO(ramlECxAmo);   
             }

    /**
     * Populate ECxAMO Rx Port values to RAML AMO Parameter names
     *
     * @param ECxAmo modelECxAMo
     * @param RAMLManagedObject ramlECxAmo
     * */

    protected void populateECxAMORxPorts (ECxAmo modelECxAMo, RAMLManagedObject ramlECxAmo) {
    	// Six Rx ports, each copied through getEXxAPortTypeStr when present or, when absent and
    	// mandatory, written empty under an error-marked name.
    	if (modelECxAMo.getMyRx1() == null) {
    		if (ecxaCardinality.isRx1Mandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.RX_1
		                        .getECxAMoPnameValueTypeStr()), ""));
				EMLogger.logInfo("RX1 set to ");
			}
    	} else {
	        	ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.RX_1
	                    .getECxAMoPnameValueTypeStr(), modelECxAMo.getMyRx1()
	                    .getEXxAPortTypeStr()));    	
    	}
    	if (modelECxAMo.getMyRx2() == null) {
    		if (ecxaCardinality.isRx2Mandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.RX_2
		                        .getECxAMoPnameValueTypeStr()), ""));
				EMLogger.logInfo("RX2 set to ");
			}
    	} else {
	        	ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.RX_2
	                    .getECxAMoPnameValueTypeStr(), modelECxAMo.getMyRx2()
	                    .getEXxAPortTypeStr()));    	
    	}
        if(modelECxAMo.getMyRx3() == null) {
        	if(ecxaCardinality.isRx3Mandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.RX_3
		                        .getECxAMoPnameValueTypeStr()), ""));
				EMLogger.logInfo("RX3 set to ");
        	}
    	} else {
	        	ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.RX_3
	                    .getECxAMoPnameValueTypeStr(), modelECxAMo.getMyRx3()
	                    .getEXxAPortTypeStr()));    	
    	}
        if(modelECxAMo.getMyRx4() == null) {
        	if(ecxaCardinality.isRx4Mandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.RX_4
		                        .getECxAMoPnameValueTypeStr()), ""));
				EMLogger.logInfo("RX4 set to ");
        	}
    	} else {
	        	ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.RX_4
	                    .getECxAMoPnameValueTypeStr(), modelECxAMo.getMyRx4()
	                    .getEXxAPortTypeStr()));    	
    	}
        if(modelECxAMo.getMyRx5() == null ) {
    		if(ecxaCardinality.isRx5Mandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.RX_5
		                        .getECxAMoPnameValueTypeStr()), ""));
				EMLogger.logInfo("RX5 set to ");
        	}
    	} else {
	        	ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.RX_5
	                    .getECxAMoPnameValueTypeStr(), modelECxAMo.getMyRx5()
	                    .getEXxAPortTypeStr()));    	
    	}
        if(modelECxAMo.getMyRx6() == null ) {
        	if (ecxaCardinality.isRx6Mandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.RX_6
		                        .getECxAMoPnameValueTypeStr()), ""));
				EMLogger.logInfo("RX6 set to ");
			}
		} else {
	        	ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.RX_6
	                    .getECxAMoPnameValueTypeStr(), modelECxAMo.getMyRx6()
	                    .getEXxAPortTypeStr()));
        }
	}

    /**
     * Populate ECxAMO VSWR values to RAML AMO Parameter names
     *
     * @param ECxAmo modelECxAMo
     * @param RAMLManagedObject ramlECxAmo
     * */
    protected void populateECxAMOVSWR (ECxAmo modelECxAMo, RAMLManagedObject ramlECxAmo)    {
        //VSWR MIN LIMIT VALUE
        if(modelECxAMo.getMyVswrMinLimit() == -9999){
        	// -9999 marks an unset VSWR limit; both checks receive the pair (minimum, maximum), so
        	// an invalid pair can error-mark both parameters.
        	if(ecxaCardinality.isVswrPortMinorLimitMandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.VSWR_MIN_LIMIT.getECxAMoPnameValueTypeStr()), ""));
        		EMLogger.logInfo("VSWR minor limit set to ");
        		}
        	}
        else if(ECxARangeChecks.validateVSWRMinorLimit(modelECxAMo.getMyVswrMinLimit(), modelECxAMo.getMyVswrMaxLimit()).getValidationResult() == ResultType.VALRES_SUCCESS) {
                ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.VSWR_MIN_LIMIT.getECxAMoPnameValueTypeStr(), Float.toString(modelECxAMo.getMyVswrMinLimit())));
        } else{
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.VSWR_MIN_LIMIT.getECxAMoPnameValueTypeStr()), Float.toString(modelECxAMo.getMyVswrMinLimit())));
        }
        //VSWR MAX LIMIT VALUE
        if (modelECxAMo.getMyVswrMaxLimit() == -9999){
        	if(ecxaCardinality.isVswrPortMajorLimitMandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.VSWR_MAX_LIMIT.getECxAMoPnameValueTypeStr()), ""));
        		EMLogger.logInfo("VSWR major limit set to ");
        		}
        	}
        else if(ERxARangeChecks.validateVSWRMajorLimit(modelECxAMo.getMyVswrMinLimit(), modelECxAMo.getMyVswrMaxLimit()).getValidationResult() == ResultType.VALRES_SUCCESS) {
                    ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.VSWR_MAX_LIMIT.getECxAMoPnameValueTypeStr(), Float.toString(modelECxAMo.getMyVswrMaxLimit())));
            } else {
                    ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.VSWR_MAX_LIMIT.getECxAMoPnameValueTypeStr()), Float.toString(modelECxAMo.getMyVswrMaxLimit())));
            }
          }

    /**
     * Populate ECxAMO Antenna port values to RAML AMO Parameter names
     *
     * @param ECxAmo modelECxAMo
     * @param RAMLManagedObject ramlECxAmo
     * */
    protected void populateECXAMOAntennaPorts(ECxAmo modelECxAMo, RAMLManagedObject ramlECxAmo) {
        // Antenna ports use -9999 as unset and validateAntennaPort for set values.
        if (modelECxAMo.getMyAntennaPortA() == -9999){
        	if(ecxaCardinality.isAntennaPortAMandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.ANTENNA_PORT_A.getECxAMoPnameValueTypeStr()), ""));
        		EMLogger.logInfo("AntennaPortA set to ");
        		}
        	}
        else if(ECxARangeChecks.validateAntennaPort(modelECxAMo.getMyAntennaPortA()).getValidationResult() == ResultType.VALRES_SUCCESS) {
                ramlECxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.ANTENNA_PORT_A.getERxAMoPnameValueTypeStr(), Integer.toString(modelECxAMo.getMyAntennaPortA())));
        } else {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.ANTENNA_PORT_A.getERxAMoPnameValueTypeStr()), Integer.toString(modelECxAMo.getMyAntennaPortA())));
        }
        if (modelECxAMo.getMyAntennaPortB() == -9999) {
        	if (ecxaCardinality.isAntennaPortBMandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.ANTENNA_PORT_B.getECxAMoPnameValueTypeStr()), ""));
                EMLogger.logInfo("AntennaPortB set to ");
                }
            }
        else if(ECxARangeChecks.validateAntennaPort(modelECxAMo.getMyAntennaPortB()).getValidationResult() == ResultType.VALRES_SUCCESS) {
                ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.ANTENNA_PORT_B.getECxAMoPnameValueTypeStr(), Integer.toString(modelECxAMo.getMyAntennaPortB())));
        } else {
               ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.ANTENNA_PORT_B.getECxAMoPnameValueTypeStr()), Integer.toString(modelECxAMo.getMyAntennaPortB())));
        }

    }
    /**
     * populate the header
     * @param ramlCmData
     * @param modelCmData parsed from scf
     */
    protected void populateHeader(RAMLCMData ramlCmData, CmData modelCmData) {

        // The FILE block has no phase attribute. For the other blocks a missing phase or scope
        // becomes an attribute with an error-marked name and empty value, so the header still
        // shows where it belongs.
        if (!(modelCmData instanceof FILEcmData)) {
            if (modelCmData.getMyPhaseAtrb() != null) {
                ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(), modelCmData.getMyPhaseAtrb().getCmDataPhaseTypeStr());
            } else {
               ramlCmData.setAttribute(addErrorString(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr()), "");
            }
        }

        if (modelCmData.getMyScopeAtrb() != null) {
            ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(), modelCmData.getMyScopeAtrb().getCmDataScopeTypeStr());
        } else {
            ramlCmData.setAttribute(addErrorString(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr()), "");
        }

        // Name and id are optional and only written when non-null; there is no error marking for
        // them.
        if (modelCmData.getMyName() != null) {
            ramlCmData.setAttribute(CmDataAttributesType.NAME.getCmDataAttributeTypeStr(), modelCmData.getMyName());
        }

        if (modelCmData.getMyId() != null) {
            ramlCmData.setAttribute(CmDataAttributesType.ID.getCmDataAttributeTypeStr(), modelCmData.getMyId());
        }

        // An empty type string is left out.
        if (!"".equals(modelCmData.getMyTypeAtrb())) {
            ramlCmData.setAttribute(CmDataAttributesType.TYPE.getCmDataAttributeTypeStr(), modelCmData.getMyTypeAtrb());
        }

        // Existing log entries are copied field by field in list order. Only when the model has no
        // log list at all is a single default entry created, stamped with the current time in
        // SCF_LOG_DATE_FORMAT; an empty but non-null list yields no log entry.
        if (modelCmData.getMyLogList() != null) {
            ArrayList logList = modelCmData.getMyLogList();
            Log tempLog;
            RAMLLogEntry tempRamlLogEntry;
            for (int i = 0; i < logList.size(); i++) {
                tempLog = (Log) logList.get(i);
                tempRamlLogEntry = new RAMLLogEntry();
                tempRamlLogEntry.setDateTime(tempLog.getMyDateTimeAtrb());
                tempRamlLogEntry.setAction(tempLog.getMyActionAtrb());
                tempRamlLogEntry.setUser(tempLog.getMyUserAtrb());
                tempRamlLogEntry.setAppInfo(tempLog.getMyAppinfoAtrb());
                tempRamlLogEntry.setContent(tempLog.getMyDesc());
                ramlCmData.getHeader().addLog(tempRamlLogEntry);
            }
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat(SCFHandlingConstants.SCF_LOG_DATE_FORMAT);
            Date date = new Date();
            String dateString = formatter.format(date);

            RAMLLogEntry tempRamlLogEntry = new RAMLLogEntry();
            tempRamlLogEntry.setDateTime(dateString);
            tempRamlLogEntry.setAction(SCFHandlingConstants.SCF_LOG_ACTION);
            tempRamlLogEntry.setUser(SCFHandlingConstants.SCF_LOG_USER);
            tempRamlLogEntry.setAppInfo(SCFHandlingConstants.SCF_LOG_APP_INFO);
            tempRamlLogEntry.setContent(SCFHandlingConstants.SCF_LOG_DESC);
            ramlCmData.getHeader().addLog(tempRamlLogEntry);
        }
        EMLogger.logInfo("ramlCmData populated with header attributes and log. RAMLCMData : " + ramlCmData);
    }

    /**
     * Add the attributes to the ramlMo
     * @param ramlMo
     * @param modelAttribute
     */
    protected void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute) {
        // Missing class, distName or operation are only logged as fatal, and the MO is still
        // written without them, so a malformed model still produces output. The version attribute
        // is set with whatever the model returns.
        EMLogger.logMethodEntry();
        if (null != modelAttribute.getMyClassAtrb()) {
            ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
        } else {
        	EMLogger.logFatal("Class Attibute of model is null");
        }

        if (!"".equals(modelAttribute.getMyDistNameAtrb())) {
            ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
        } else {
        	EMLogger.logFatal("distName Attibute of model is null");
        }

        ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(),
        		modelAttribute.getMyVersionAtrb());

        if (null != modelAttribute.getMyOperationAtrb()) {
            ramlMo.setOperation(modelAttribute.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr());
        } else {
        	EMLogger.logFatal("operation Attibute of model is null");
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * The TRE NE MO is written first because populateModeTypeIfPresent sets modeType, which the
     * unit, synchronization, Q1 management and cross-connection writers read for the TDM interface
     * offset. The unit MO counts as mandatory without consulting a cardinality. Abis data goes
     * through an AbisSignalsWriter, and pseudo-wire config and Ethernet port come last.
     */
    protected void populateTRSCmData(final RAMLCMData ramlTRSCmData, final TRScmData modeltrsCMData) {
		EMLogger.logMethodEntry();
		populateHeader(ramlTRSCmData, modeltrsCMData);
		if (modeltrsCMData.getMyTRENEmo() != null) {
			populateTRENEMO(ramlTRSCmData, modeltrsCMData.getMyTRENEmo());
		} else {
			// The TRE NE minimum cardinality is computed from the TRS data itself, unlike the
			// other cardinalities.
			if (myTreneCardinality.getMinimumCardinality(modeltrsCMData) != 0) {
				EMLogger.logError("Mandatory MO TRE NE missing");
				isAllMosPresent = false;
			}
		}
		// A missing unit MO always clears isAllMosPresent; no cardinality object is consulted for
		// it.
		if (modeltrsCMData.getMyUnitmo() != null) {
			populateUnitMO(ramlTRSCmData, modeltrsCMData.getMyUnitmo());
		} else {
			isAllMosPresent = false;
			EMLogger.logInfo("Mandatory Unit mo missing.");
		}
		// Synchronization MOs are capped at the maximum cardinality like the BTS lists; the
		// surplus entries are dropped after an error log.
		if (modeltrsCMData.getMySynchronizationmo() != null) {
			ArrayList tempModelSyncList = modeltrsCMData
					.getMySynchronizationmo();
			int listSize = tempModelSyncList.size();
			if (listSize > synchronizationCardinality.getMaximumCardinality()) {
				EMLogger.logError(
						"Sync mo instances greater than maximum.");
				listSize = synchronizationCardinality.getMaximumCardinality();
			}
			for (int i = 0; i < listSize; i++) {
				populateSynchrnoizationMO(ramlTRSCmData,
						(Synchronizationmo) tempModelSyncList.get(i));
			}
		} else {
			if (synchronizationCardinality.getMinimumCardinality() != 0) {
				isAllMosPresent = false;
				EMLogger.logInfo("Mandatory Synchronizaztion mo missing.");
			}
		}
		// Q1 management MOs are capped the same way; each one also passes through the conflict
		// validation set in convertToXML.
		if (modeltrsCMData.getQ1MgmtList() != null) {
			ArrayList tempModelQ1MgmtList = modeltrsCMData.getQ1MgmtList();
			int listSize = tempModelQ1MgmtList.size();
			if (listSize > q1MgmtCardinality.getMaximumCardinality()) {
				EMLogger.logError("Q1Management mo instances greater than maximum.");
				listSize = q1MgmtCardinality.getMaximumCardinality();
			}
			for (int i = 0; i < listSize; i++) {
				populateQ1MgmtMO(ramlTRSCmData, (Q1Mgmtmo) tempModelQ1MgmtList.get(i));
			}
		} else {
			if (q1MgmtCardinality.getMinimumCardinality() != 0) {
				isAllMosPresent = false;
				EMLogger.logInfo("Mandatory Q1Management mo missing.");
			}
		}
		// Abis mapping and termination MOs are written between Q1 management and cross
		// connections.
		populateAbisData(ramlTRSCmData, modeltrsCMData);

		// Cross-connection MOs are capped at the maximum cardinality; a missing list counts as
		// incomplete only with a non-zero minimum.
		if (modeltrsCMData.getMyCrossConnList() != null) {
			ArrayList tempModelCrossConnList = modeltrsCMData.getMyCrossConnList();
			int listSize = tempModelCrossConnList.size();
			if (listSize > crossconncardinality.getMaximumCardinality()) {
				EMLogger.logError("Cross Connection mo instances greater than maximum.");
				listSize = crossconncardinality.getMaximumCardinality();
			}
			for (int i = 0; i < listSize; i++) {
				populateCrossConnectionData(ramlTRSCmData, (CrossConn8kmo) tempModelCrossConnList.get(i));
			}
		} else {
			if (crossconncardinality.getMinimumCardinality() != 0) {
				EMLogger.logInfo("Cross Connection mo missing.");
				isAllMosPresent = false;
			}
		}

		populatePseudoWireConfiqIfPresent(ramlTRSCmData, modeltrsCMData);
		populateEthernetPortMoIfPresent(ramlTRSCmData, modeltrsCMData);
		EMLogger.logMethodExit();
	}
    
    /**
     * validatePWETrafficAllocation must run before populatePseudoWireMO because it fills
     * isOMUSigAllocateOnPWID, which populatePWInUse reads for every PW settings item.
     */
    private void populatePseudoWireConfiqIfPresent(final RAMLCMData ramlTRSCmData, final TRScmData modeltrsCMData) {
		EMLogger.logMethodEntry();
		if (modeltrsCMData.getMyPseudoWireConfigmo() != null) {
			validatePWETrafficAllocation(modeltrsCMData);
			populatePseudoWireMO(ramlTRSCmData, modeltrsCMData.getMyPseudoWireConfigmo());
		} else {
			if (myPseudoWireConfigCardinality.getMinimumCardinality() != 0) {
				isAllMosPresent = false;
				EMLogger.logInfo("Mandatory pseudoWireConfiq mo missing");
			} else {
				EMLogger.logInfo("Non Mandatory pseudoWireConfiq mo missing");
			}
		}
		EMLogger.logMethodExit();
	}

    /**
     * The Ethernet port MO is optional or mandatory according to its cardinality; a missing
     * optional one is only logged.
     */
    private void populateEthernetPortMoIfPresent(final RAMLCMData ramlTRSCmData, final TRScmData modeltrsCMData) {
		EMLogger.logMethodEntry();
		if (modeltrsCMData.getMyEthernetPortmo() != null) {
			populateEthernetPortMO(ramlTRSCmData, modeltrsCMData.getMyEthernetPortmo());
		} else {
			if (myEthernetPortCardinality.getMinimumCardinality() != 0) {
				isAllMosPresent = false;
				EMLogger.logInfo("Mandatory EthernetPortMo missing");
			} else {
				EMLogger.logInfo("Non Mandatory EthernetPortMo missing");
			}
		}
		EMLogger.logMethodExit();
	}


    /**
     * An EOC item is error-marked as a whole when either the EOC range check or the conflict
     * validation fails: each present parameter keeps its value but gets an error-marked name. The
     * EOC settings list is always attached, even when the model has no items.
     */
    protected void populateQ1MgmtMO(RAMLCMData ramlTRSCmData, Q1Mgmtmo modelQ1Mgmtmo) {
		RAMLManagedObject ramlQ1MgmtMo = new RAMLManagedObject();
		RAMLItemList ramlItemList;

		populateAttributes(ramlQ1MgmtMo, modelQ1Mgmtmo);

		ramlItemList = new RAMLItemList();
		ramlItemList.setName(ListNamesType.EOCSETTINGS.getListNamesTypeStr());
		ArrayList tempmodelEOCSetting = modelQ1Mgmtmo.getEocSettingItemList();
		if (null != tempmodelEOCSetting) {
			int modelEOCListSize = tempmodelEOCSetting.size();
			for (int i = 0; i < modelEOCListSize; i++) {
				boolean itemInvalid = false;
				EocSettingsItem modelItem = (EocSettingsItem) tempmodelEOCSetting.get(i);
				RAMLItem item = new RAMLItem();

				// conflictValidation must already be set, which convertToXML does whenever TRS
				// data is present.
				if ((Q1MgmtRangeChecks.checkEOCSettingItem(modelItem).getValidationResult() != ResultType.VALRES_SUCCESS)
						|| (conflictValidation.validateEOCConflict(modelItem)
								.getValidationResult() != ResultType.VALRES_SUCCESS)) {
					EMLogger.logError("Invalid EOCSettings item :" + modelItem.toString());
					itemInvalid = true;
				}
				populateQ1MgmtMOEOCItem(item, modelItem, itemInvalid);
				ramlItemList.add(item);
			}
		}
		ramlQ1MgmtMo.addList(ramlItemList);
		ramlTRSCmData.addMO(ramlQ1MgmtMo);
	}

    
    /**
     * Writes the six EOC parameters of one item. The itemInvalid flag applies to every present
     * parameter; missing parameters follow their own cardinality rule and are error-marked only
     * when mandatory.
     */
    protected void populateQ1MgmtMOEOCItem(RAMLItem item, EocSettingsItem modelItem, boolean itemInvalid) {
		if (null != modelItem.getEocUse()) {
			if (false == itemInvalid) {
				item.addParameter(
						new RAMLParameter(Q1ManagementMoPnameValueType.EOC_USE.getQ1ManagementMoPnameValueTypeStr(),
								modelItem.getEocUse().getEOCUseStr()));
			} else {
				item.addParameter(new RAMLParameter(
						addErrorString(Q1ManagementMoPnameValueType.EOC_USE.getQ1ManagementMoPnameValueTypeStr()),
						modelItem.getEocUse().getEOCUseStr()));
			}
		} else {
			if (q1MgmtCardinality.isEocUseMandatory()) {
				item.addParameter(new RAMLParameter(
						addErrorString(Q1ManagementMoPnameValueType.EOC_USE.getQ1ManagementMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("EOC Use set to ");
			}
		}
		
		if (null != modelItem.getEocInterface()) {
			String interfaceIdStr = modelItem.getEocInterface().getInterfaceID();
			// In TDM mode the interface id is parsed as an integer and shifted by 8, so interface
			// 3 is written as 11; in PWE mode or without a mode the stored id is written. In TDM
			// mode the id must therefore be numeric text.
			if(modeType == ModeType.TDMMode) {
				interfaceIdStr = String.valueOf(Integer.valueOf(modelItem.getEocInterface().getInterfaceID()) + 8);
			}
			if (false == itemInvalid) {
				item.addParameter(new RAMLParameter(
						Q1ManagementMoPnameValueType.EOC_INTERFACE.getQ1ManagementMoPnameValueTypeStr(),
						interfaceIdStr));
			} else {
				item.addParameter(new RAMLParameter(
						addErrorString(
								Q1ManagementMoPnameValueType.EOC_INTERFACE.getQ1ManagementMoPnameValueTypeStr()),
						interfaceIdStr));
			}
		} else {
			if (q1MgmtCardinality.isEocInterfaceMandatory()) {
				item.addParameter(new RAMLParameter(
						addErrorString(
								Q1ManagementMoPnameValueType.EOC_INTERFACE.getQ1ManagementMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("EOC Interface ID set to ");
			}
		}
		
		// The bit rate is written through its getSamplingRate string.
		if (null != modelItem.getEocBitRate()) {
			if (false == itemInvalid) {
				item.addParameter(new RAMLParameter(
						Q1ManagementMoPnameValueType.EOC_BIT_RATE.getQ1ManagementMoPnameValueTypeStr(),
						modelItem.getEocBitRate().getSamplingRate()));
			} else {
				item.addParameter(new RAMLParameter(
						addErrorString(
								Q1ManagementMoPnameValueType.EOC_BIT_RATE.getQ1ManagementMoPnameValueTypeStr()),
						modelItem.getEocBitRate().getSamplingRate()));
			}
		} else {
			if (q1MgmtCardinality.isEocBitRateMandatory()) {
				item.addParameter(new RAMLParameter(
						addErrorString(
								Q1ManagementMoPnameValueType.EOC_BIT_RATE.getQ1ManagementMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("EOC Bit Rate set to ");
			}
		}
		
		if (null != modelItem.getEocTS()) {
			if (false == itemInvalid) {
				item.addParameter(new RAMLParameter(
						Q1ManagementMoPnameValueType.EOC_TS.getQ1ManagementMoPnameValueTypeStr(),
						modelItem.getEocTS().getSignalTimeSlotStr()));
			} else {
				item.addParameter(new RAMLParameter(
						addErrorString(Q1ManagementMoPnameValueType.EOC_TS.getQ1ManagementMoPnameValueTypeStr()),
						modelItem.getEocTS().getSignalTimeSlotStr()));
			}
		} else {
			if (q1MgmtCardinality.isEocTSMandatory()) {
				item.addParameter(new RAMLParameter(
						addErrorString(Q1ManagementMoPnameValueType.EOC_TS.getQ1ManagementMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("EOC Timeslot set to ");
			}
		}
		
		// The EOC bits range is written through its getRangeStr form.
		if (null != modelItem.getEocBits()) {
			if (false == itemInvalid) {
				item.addParameter(
						new RAMLParameter(Q1ManagementMoPnameValueType.EOC_BITS.getQ1ManagementMoPnameValueTypeStr(),
								modelItem.getEocBits().getRangeStr()));
			} else {
				item.addParameter(new RAMLParameter(
						addErrorString(Q1ManagementMoPnameValueType.EOC_BITS.getQ1ManagementMoPnameValueTypeStr()),
						modelItem.getEocBits().getRangeStr()));
			}
		} else {
			if (q1MgmtCardinality.isEocBitsMandatory()) {
				item.addParameter(new RAMLParameter(
						addErrorString(Q1ManagementMoPnameValueType.EOC_BITS.getQ1ManagementMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("EOC Bits set to ");
			}
		}

		// The protecting interface gets the same TDM offset of 8 as the EOC interface.
		if (null != modelItem.getProtectingInterface()) {
			String interfaceIdStr = modelItem.getProtectingInterface().getInterfaceID();
			if(modeType == ModeType.TDMMode) {
				interfaceIdStr = String.valueOf(Integer.valueOf(modelItem.getProtectingInterface().getInterfaceID()) + 8);
			}
			if (false == itemInvalid) {
				item.addParameter(new RAMLParameter(
						Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr(),
						interfaceIdStr));
			} else {
				item.addParameter(new RAMLParameter(
						addErrorString(
								Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr()),
						interfaceIdStr));
			}
		} else {
			if (q1MgmtCardinality.isProtectingInterfaceMandatory()) {
				item.addParameter(new RAMLParameter(
						addErrorString(
								Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("Protecting Interface set to ");
			}
		}
	}
    
    
    /**
     * Writes the TRE NE MO: PIU type, Abis signal timing, mode, ICMP mode and, when supported, the
     * Abis mapping download flag. populateModeTypeIfPresent here is what sets the modeType used by
     * the rest of the TRS data.
     */
    protected void populateTRENEMO(RAMLCMData ramlTrsCmData, TRENEmo modelTreNeMo) {
		EMLogger.logMethodEntry();

		RAMLManagedObject ramlTreNeMo = new RAMLManagedObject();
		populateAttributes(ramlTreNeMo, modelTreNeMo);

		// The PIU type is copied when present; a missing mandatory one becomes an empty
		// error-marked parameter.
		if (null != modelTreNeMo.getPiuType()) {
			ramlTreNeMo.setParameter(new RAMLParameter(
					TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr(),
					modelTreNeMo.getPiuType().getPiuType()));
		} else {
			if (myTreneCardinality.isPiuTypeMandatory()) {
				ramlTreNeMo.setParameter(new RAMLParameter(
						addErrorString(
								TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("PIUType set to ");
			}
		}

		if (null != modelTreNeMo.getAbisSignalTimingType()) {
			ramlTreNeMo.setParameter(new RAMLParameter(
					TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING.getTrasmissionNeMoPnameValueTypeStr(),
					modelTreNeMo.getAbisSignalTimingType().getScfAbisSignalTimingTypeStr()));
		} else {
			if (myTreneCardinality.isabisSignalTimingMandaory()) {
				ramlTreNeMo.setParameter(new RAMLParameter(
						addErrorString(TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING
								.getTrasmissionNeMoPnameValueTypeStr()),
						""));
				EMLogger.logInfo("abisSignalTiming set to ");
			}
		}
		populateModeTypeIfPresent(ramlTreNeMo, modelTreNeMo);
		populateIcmpModeIfPresent(ramlTreNeMo, modelTreNeMo);

		// The Abis mapping download flag is written only when isBTSSupportAbisSignalMapping
		// returns true; otherwise it is left out without any cardinality check, and a missing
		// value is never error-marked.
		if (isBTSSupportAbisSignalMapping()) {
			if (null != modelTreNeMo.getAbisMappingDownloadEnabled()) {
				ramlTreNeMo.setParameter(new RAMLParameter(
						TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD.getTrasmissionNeMoPnameValueTypeStr(),
						modelTreNeMo.getAbisMappingDownloadEnabled().getDownloadAbisMappingStatusTypeStr()));
			}
			if (null != modelTreNeMo.getAbisMappingDownloadEnabled()) {
				ramlTreNeMo.setParameter(new RAMLParameter(
						TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD.getTrasmissionNeMoPnameValueTypeStr(),
						modelTreNeMo.getAbisMappingDownloadEnabled().getDownloadAbisMappingStatusTypeStr()));
			}
		}
		ramlTrsCmData.addMO(ramlTreNeMo);
		EMLogger.logMethodExit();
	}

	/**
	 * Writes the PWE/TDM mode parameter and records the mode for the writers that follow; a
	 * missing optional mode leaves modeType untouched.
	 */
	private void populateModeTypeIfPresent(final RAMLManagedObject ramlTreNeMo,
			final TRENEmo modelTreNeMo) {
		EMLogger.logMethodEntry();
		if (null != modelTreNeMo.getMyModeType()) {
			ramlTreNeMo.setParameter(new RAMLParameter(
					TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr(),
					modelTreNeMo.getMyModeType().getEmModeString()));
			// From here on interface ids written in this conversion use the offset rules for this
			// mode.
			modeType = modelTreNeMo.getMyModeType();
		} else {
			if (myTreneCardinality.isPWEorTDMMandatory()) {
				ramlTreNeMo
						.setParameter(new RAMLParameter(addErrorString(
								TrasmissionNeMoPnameValueType.PWEORTDMMODE
										.getTrasmissionNeMoPnameValueTypeStr()),
								""));
				EMLogger.logInfo("PWEORTDMMODE set to ");
			} else {
				EMLogger.logInfo("Non Mandatory PWEORTDMMODE missing");
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The ICMP mode is copied through its SCF string; missing and mandatory gives an empty
	 * error-marked parameter.
	 */
	private void populateIcmpModeIfPresent(final RAMLManagedObject ramlTreNeMo,
			final TRENEmo modelTreNeMo) {
		EMLogger.logMethodEntry();
		if (null != modelTreNeMo.getIcmpMode()) {
			ramlTreNeMo.setParameter(new RAMLParameter(
					TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr(),
					modelTreNeMo.getIcmpMode().getMyIcmpModeTypeStr()));
		} else {
			if (myTreneCardinality.isIcmpModeMandatory()) {
				ramlTreNeMo
						.setParameter(new RAMLParameter(addErrorString(
								TrasmissionNeMoPnameValueType.ICMPMODE
										.getTrasmissionNeMoPnameValueTypeStr()),
								""));
				EMLogger.logInfo("ICMP Mode set to ");
			} else {
				EMLogger.logInfo("Non Mandatory ICMPMODE missing");
			}
		}
		EMLogger.logMethodExit();
	}

   /*
    * Function populateSynchrnoizationMO()
    * Populate the Synchronization MO with its sync sources and MCB/LCB source lists
    */
   protected void populateSynchrnoizationMO(RAMLCMData ramlTrsCmData, Synchronizationmo modelSyncMo)
   {
       // Writes one synchronization MO with an optional two MHz clock output, a sync sources list
       // and an MCB/LCB source list. Lists are attached only when the model has at least one item
       // for them.
       RAMLManagedObject ramlSyncMo = new RAMLManagedObject();
       populateAttributes(ramlSyncMo, modelSyncMo);
       RAMLItemList ramlItemList = null;
       String mivList = null;
       try
       {
           // The MIV value comes from configuration, not from the connected BTS. If reading it
           // fails, the whole synchronization MO is skipped and the model is not flagged as
           // incomplete.
           mivList = ConfigUtil.getConfigValue(ConfigUtilType.MIV);
       }
       catch (Exception e)
       {
           EMLogger.logError("INVALID MIV FORMAT: CHECK CONFIG FILE", e);
           EMLogger.logMethodExit();
           return;
       }
       // The 2 MHz clock output is only written from MIV 4.0 onwards
       if (Float.valueOf(mivList).floatValue() >= 4.0 && null != modelSyncMo.getMyTwoMHzClockOutput())
       {
           ramlSyncMo.setParameter(new RAMLParameter(SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT.
                   getSynchronizationMoPnameValueTypeStr(), modelSyncMo.getMyTwoMHzClockOutput().toString()));
       }

       ArrayList tempmodelSource = modelSyncMo.getSyncSourceItemList();
       // The list object is created only for a non-empty source list; populateSyncSyncSourcesItem
       // does nothing for null and loops zero times for an empty list, so it never adds to a null
       // list.
       if (tempmodelSource != null && tempmodelSource.size() != 0)
       {
           ramlItemList = new RAMLItemList();
           ramlItemList.setName(ListNamesType.syncSources.getListNamesTypeStr());
       }
       populateSyncSyncSourcesItem(tempmodelSource, ramlItemList);

       ArrayList tempmodelMCBLCBSource = modelSyncMo.getMCBLCBSourceItemList();
       RAMLItemList ramlMCBLCBItemList = null;
       // Same rule for the MCB/LCB list: it is created only when there is at least one item to
       // add, so the loop below always has a list to add to.
       if (tempmodelMCBLCBSource != null && tempmodelMCBLCBSource.size() != 0)
       {
           ramlMCBLCBItemList = new RAMLItemList();
           ramlMCBLCBItemList.setName(ListNamesType.mcblcbSource.getListNamesTypeStr());
       }
       if (null != tempmodelMCBLCBSource)
       {
           int modelMCBLCBListSize = tempmodelMCBLCBSource.size();

           for (int i = 0; i < modelMCBLCBListSize; i++) {
               MCBLCBSourceItem modelItem = (MCBLCBSourceItem) tempmodelMCBLCBSource.get(i);
               RAMLItem item = new RAMLItem();

               if(null != modelItem.getMyInterfaceID())
               {
                   String interfaceIdStr = modelItem.getMyInterfaceID().getInterfaceID();
                   // Same TDM offset of 8 as the other interface ids; PWE mode writes the stored
                   // id.
                   if (modeType == ModeType.TDMMode) {
                       interfaceIdStr = String.valueOf(Integer.valueOf(modelItem.getMyInterfaceID().getInterfaceID())+ 8);
                   }
                   item.addParameter(new RAMLParameter(SynchronizationMoPnameValueType.INTERFACE_MCBLCB.
                           getSynchronizationMoPnameValueTypeStr(), interfaceIdStr));
               }
               else if(synchronizationCardinality.isMCBLCBSourceListInterfaceMandatory())
               {
                   item.addParameter(new RAMLParameter(addErrorString(SynchronizationMoPnameValueType.INTERFACE_MCBLCB.
                           getSynchronizationMoPnameValueTypeStr()), ""));
                   EMLogger.logInfo("Intarface id set to ");
               }
               if(null != modelItem.getTimeSlot())
               {
                   item.addParameter(new RAMLParameter(SynchronizationMoPnameValueType.TIMESLOT_MCBLCB.
                           getSynchronizationMoPnameValueTypeStr(), modelItem.getTimeSlot().getSignalTimeSlotStr()));
               }
               else if(synchronizationCardinality.isMCBLCBSourceListTimeSlotMandatory())
               {
                   item.addParameter(new RAMLParameter(addErrorString(SynchronizationMoPnameValueType.TIMESLOT_MCBLCB.
                           getSynchronizationMoPnameValueTypeStr()), ""));
                   EMLogger.logInfo("Time Slot set to ");
               }
               // The MCB bit position is written as the decimal value of the model's bit position
               // object.
               if(null != modelItem.getMcbBitPos())
               {
                   item.addParameter(new RAMLParameter(SynchronizationMoPnameValueType.MCBBIT_POSITION.
                           getSynchronizationMoPnameValueTypeStr(), Integer.toString(modelItem.getMcbBitPos().getValue())));
               }
               else if(synchronizationCardinality.isMCBLCBSourceListMCBBitPosMandatory())
               {
                   item.addParameter(new RAMLParameter(addErrorString(SynchronizationMoPnameValueType.MCBBIT_POSITION.
                           getSynchronizationMoPnameValueTypeStr()), ""));
                   EMLogger.logInfo("MCB Bit Position set to ");
               }
               // The LCB bit position is written as the MCB bit position plus one
               if(null != modelItem.getLcbBitPos())
               {
                   // So an MCB position of 3 gives an LCB position of 4; the model's own LCB value
                   // only decides whether the parameter is written, and the MCB position must be
                   // set whenever the LCB one is.
                   item.addParameter(new RAMLParameter(SynchronizationMoPnameValueType.LCBBIT_POSITION.
                           getSynchronizationMoPnameValueTypeStr(), Integer.toString(modelItem.getMcbBitPos().getValue() + 1)));
               }
               else if(synchronizationCardinality.isMCBLCBSourceListLCBBitPosMandatory())
               {
                   item.addParameter(new RAMLParameter(addErrorString(SynchronizationMoPnameValueType.LCBBIT_POSITION.
                           getSynchronizationMoPnameValueTypeStr()), ""));
                   EMLogger.logInfo("LCB Bit Position set to ");
               }
               ramlMCBLCBItemList.add(item);
           }
       }
       // Lists are attached in a fixed order, sync sources before MCB/LCB sources.
       if (ramlItemList != null)
       {
           ramlSyncMo.addList(ramlItemList);
       }
       if (ramlMCBLCBItemList != null)
       {
           ramlSyncMo.addList(ramlMCBLCBItemList);
       }
       if (ramlSyncMo != null)
       {
           ramlTrsCmData.addMO(ramlSyncMo);
       }
   }

   /*
    * Function populateSyncSyncSourcesItem()
    * Populate the parameters of Syncsources List
    */
   void populateSyncSyncSourcesItem(ArrayList tempmodelSource, RAMLItemList ramlItemList)
   {
       // Fills one RAML item per sync source: priority id (with -9999 as unset), interface, sync
       // type and recovery algorithm. The list must be non-null whenever the model list has items,
       // which populateSynchrnoizationMO ensures.
       EMLogger.logMethodEntry();
       if (null != tempmodelSource)
       {
           int modelSyncListSize = tempmodelSource.size();

           for (int i = 0; i < modelSyncListSize; i++) {
               SyncSourcesItem modelItem = (SyncSourcesItem) tempmodelSource.get(i);
               RAMLItem item = new RAMLItem();

               if(-9999 != modelItem.getPriorityID())
               {
                   item.addParameter(new RAMLParameter(SynchronizationMoPnameValueType.PRIORITY_ID.
                           getSynchronizationMoPnameValueTypeStr(), Integer.toString(modelItem.getPriorityID())));
               }
               else if(synchronizationCardinality.isPriorityIDMandatory())
               {
                   item.addParameter(new RAMLParameter(addErrorString(SynchronizationMoPnameValueType.PRIORITY_ID.
                           getSynchronizationMoPnameValueTypeStr()), ""));
                   EMLogger.logInfo("Priority id set to ");
               }

               // TDM mode shifts the interface id by 8 here too; whether a missing interface is
               // mandatory depends on the sync type.
               if(null != modelItem.getMyInterface())
               {
                   String interfaceIdStr = modelItem.getMyInterface().getInterfaceID();
                   if (modeType == ModeType.TDMMode) {
                       interfaceIdStr = String.valueOf(Integer.valueOf(modelItem.getMyInterface().getInterfaceID())+ 8);
                   }
                   item.addParameter(new RAMLParameter(SynchronizationMoPnameValueType.INTERFACE.
                           getSynchronizationMoPnameValueTypeStr(), interfaceIdStr));
               }
               else if(synchronizationCardinality.isInterfaceMandatory(modelItem.getSyncType()))
               {
                   item.addParameter(new RAMLParameter(addErrorString(SynchronizationMoPnameValueType.INTERFACE.
                           getSynchronizationMoPnameValueTypeStr()), ""));
                   EMLogger.logInfo("Interface type set to ");
               }
               if(null != modelItem.getSyncType())
               {
                   item.addParameter(new RAMLParameter(SynchronizationMoPnameValueType.SYNC_TYPE.
                           getSynchronizationMoPnameValueTypeStr(),
                           modelItem.getSyncType().getScfSynchTypeStr()));
               }
               else if(synchronizationCardinality.isSyncTypeMandatory())
               {
                   item.addParameter(new RAMLParameter(addErrorString(SynchronizationMoPnameValueType.SYNC_TYPE.
                           getSynchronizationMoPnameValueTypeStr()), ""));
                   EMLogger.logInfo("Sync type set to ");
               }
               if(null != modelItem.getMyRecoveryAlgorithmType())
               {
                   item.addParameter(new RAMLParameter(SynchronizationMoPnameValueType.RECOVERYALGORITHM.
                           getSynchronizationMoPnameValueTypeStr(),
                           modelItem.getMyRecoveryAlgorithmType().getAdaptiveClkRecoveryAlgoString()));
               }
               else if(synchronizationCardinality.isRecoveryAlgorithmMandatory())
               {
                   item.addParameter(new RAMLParameter(addErrorString(SynchronizationMoPnameValueType.RECOVERYALGORITHM.
                           getSynchronizationMoPnameValueTypeStr()), ""));
                   EMLogger.logInfo("RECOVERYALGORITHM type set to ");
               }
               ramlItemList.add(item);
           }
       }
       EMLogger.logMethodExit();
   }
    /**
    * Function populateVlanId()
    * Populate VlanId values
    */
   private void populateVlanId(RAMLItem item, PSNTunnelConfigItem modelItem, boolean isVLanInUse)
   {
       // A set VLAN id that passes the range check is written in its hex form from getVlanIDToHex;
       // a failing one is also written in hex but under an error-marked name. Whether a missing id
       // is mandatory depends on whether the VLAN is in use.
       EMLogger.logMethodEntry();
       if(-9999 != modelItem.getVlanID())
       {
           if(PSNTunnelConfigRangeChecks.validateVlanRangeCheck(modelItem.getVlanID()).getValidationResult()
                   == ResultType.VALRES_SUCCESS)
           {
               item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.VLAN_ID.
                       getPseudoWireConfigPnameValueTypetr(), modelItem.getVlanIDToHex()));
           }
           else
           {
               item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.VLAN_ID.
                       getPseudoWireConfigPnameValueTypetr()), modelItem.getVlanIDToHex().toString()));
               EMLogger.logInfo("VLAN_ID set to " + modelItem.getVlanIDToHex());
           }
       }
       else if(myPseudoWireConfigCardinality.isVlanIDMandatory(isVLanInUse))
       {
           item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.
                   VLAN_ID.getPseudoWireConfigPnameValueTypetr()), ""));
           EMLogger.logInfo("VLAN_ID set to ");
       }
       else
       {
           EMLogger.logInfo("Non-mandatory Parameter VlanIn is missing");
       }
       EMLogger.logMethodExit();
   }

    /**
    * Function populateVlanInUse()
    * Populate VlanInUse value
    */
   private void populateVlanInUse(RAMLItem item, PSNTunnelConfigItem modelItem)
   {
       // VLAN in use is copied through its interface usage string; absent and mandatory gives an
       // empty error-marked parameter.
       EMLogger.logMethodEntry();
       if(null != modelItem.getVlanInUse())
       {
           item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.VLAN_INUSE.
                   getPseudoWireConfigPnameValueTypetr(), modelItem.getVlanInUse().getInterfaceUsageTypeStr()));
       }
       else if(myPseudoWireConfigCardinality.isVlanInUseMandatory())
       {
           item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.VLAN_INUSE.
                   getPseudoWireConfigPnameValueTypetr()), ""));
           EMLogger.logInfo("VLAN_INUSE set to ");
       }
       else
       {
           EMLogger.logInfo("Non-mandatory Parameter VLAN_INUSE is missing");
       }
       EMLogger.logMethodExit();
   }

    /**
     * Function populatePortInUse()
    * Populate PortInUse value
    */
    private void populatePortInUse(RAMLItem item, PortInterfaceSettingsItemList modelItem)
   {
       // Port in use for the Ethernet port items follows the same rules as VLAN in use, using the
       // Ethernet port cardinality.
       EMLogger.logMethodEntry();
       if(null != modelItem.getPortInUse())
       {
           item.addParameter(new RAMLParameter(EthernetPortMoPnameValueEnum.PORT_INUSE.
                   getEthernetPortPnameValueTypetr(), modelItem.getPortInUse().getInterfaceUsageTypeStr()));
       }
       else if(myEthernetPortCardinality.isPortInUseMandatory())
       {
           item.addParameter(new RAMLParameter(addErrorString(EthernetPortMoPnameValueEnum.PORT_INUSE.
                   getEthernetPortPnameValueTypetr()), ""));
           EMLogger.logInfo("PORT_INUSE set to ");
       }
       else
       {
           EMLogger.logInfo("Non-mandatory Parameter VLAN_INUSE is missing");
       }
       EMLogger.logMethodExit();
   }

   /**
     * Function populatePseudoWireMO()
    * Populate PseudoWireConfigmo
  */
   protected void populatePseudoWireMO(RAMLCMData ramlTrsCmData, PseudoWireConfigmo modelPseudoWireConfigmo)
   {
       // RAML objects come from the builder so a test can substitute them. The MO is added only if
       // the model has a PSN tunnel list or a PW settings list, and each present list becomes a
       // named item list on the same MO.
       EMLogger.logMethodEntry();

       RAMLManagedObject ramlPseudoWirePWSettingsItemListMO = myBuilder.getInstanceOfRAMLManagedObject();
       populateAttributes(ramlPseudoWirePWSettingsItemListMO, modelPseudoWireConfigmo);

       // Populate MO for PSNTunnelConfigItem
       if(null != modelPseudoWireConfigmo && null != modelPseudoWireConfigmo.getMyPSNTunnelConfigItemList())
       {
           RAMLItemList ramlPSNTunnelConfigItemList = myBuilder.getInstanceOfRAMLItemList();
           ramlPSNTunnelConfigItemList.setName(ListNamesType.psnTunnelConfig.getListNamesTypeStr());

           ArrayList<PSNTunnelConfigItem> tempmodelPseudoWireConfigmoSource = modelPseudoWireConfigmo.getMyPSNTunnelConfigItemList();
           populatePseudoWirePSNTunnelConfigItemListMO(ramlPSNTunnelConfigItemList, tempmodelPseudoWireConfigmoSource);
           ramlPseudoWirePWSettingsItemListMO.addList(ramlPSNTunnelConfigItemList);
       }

       // Populate MO for PWSettings
       if(null != modelPseudoWireConfigmo && null != modelPseudoWireConfigmo.getMyPWSettings())
       {
           RAMLItemList ramlPWSettingsItemList = myBuilder.getInstanceOfRAMLItemList();
           ramlPWSettingsItemList.setName(ListNamesType.PWSettingsItemList.getListNamesTypeStr());

           ArrayList<PWSettingsItem> pwSettingsItem = modelPseudoWireConfigmo.getMyPWSettings();
           populatePseudoWirePWSettingsItemListMO(ramlPWSettingsItemList, pwSettingsItem);
           ramlPseudoWirePWSettingsItemListMO.addList(ramlPWSettingsItemList);
       }
       // An MO with neither list is not added, even though its attributes were already filled.
       if (modelPseudoWireConfigmo.getMyPSNTunnelConfigItemList() != null ||
               modelPseudoWireConfigmo.getMyPWSettings() != null) {
           ramlTrsCmData.addMO(ramlPseudoWirePWSettingsItemListMO);
       }
       EMLogger.logMethodExit();
   }


   /**
     * Function populatePseudoWirePSNTunnelConfigItemListMO()
   * Populate PSNTunnelConfigItemList
  */
   protected void populatePseudoWirePSNTunnelConfigItemListMO(RAMLItemList ramlItemList, ArrayList<PSNTunnelConfigItem> tempmodelPseudoWireConfigmoSource)
   {
       // Parameters of each PSN tunnel item are written in a fixed order. The VLAN-in-use flag
       // that governs the priority and VLAN id rules comes from getPacketAbisTransportVlanInUse,
       // not from the VLAN_INUSE value written just before it.
       EMLogger.logMethodEntry();
       if(tempmodelPseudoWireConfigmoSource != null)
       {
           int modelPSNListSize = tempmodelPseudoWireConfigmoSource.size();
           for (int listIndex = 0; listIndex < modelPSNListSize; listIndex++)
           {
               PSNTunnelConfigItem modelItem = tempmodelPseudoWireConfigmoSource.get(listIndex);
               RAMLItem item = myBuilder.getInstanceOfRAMLItem();

               populatePSNTunnelId(item, modelItem);
               populateLocalIpAddress(item, modelItem);
               populateSubnetMask(item, modelItem);
               populateRemoteIpAddress(item, modelItem);
               populateGatewayIpAddress(item, modelItem);
               populateTypeOfService(item, modelItem);


               populateVlanInUse(item, modelItem);

               boolean isVlanInUse = false;
               // Only the YES value counts as in use; NO and null both leave isVlanInUse false,
               // which can make the VLAN priority and id optional.
               if(modelItem.getPacketAbisTransportVlanInUse() == InterfaceUsageType.INTERFACE_USAGE_YES)
               {
                   isVlanInUse = true;
               }
               populateVlanPriority(item, modelItem, isVlanInUse);
               populateToPVlanPriority(item, modelItem, isVlanInUse);

               populateVlanId(item, modelItem, isVlanInUse);
               ramlItemList.add(item);
           }
       }
       else
       {
           EMLogger.logInfo("Null Argument passed in populatePseudoWirePSNTunnelConfigItemListMO");
       }
       EMLogger.logMethodExit();
   }

   /**
     * Function populatePSNTunnelId()
    * Populate PSNTunnelId value
  */
   private void populatePSNTunnelId(RAMLItem item, PSNTunnelConfigItem modelItem)
   {
       // The tunnel id is written through its getPSNTunnelId string; missing and mandatory gives
       // an empty error-marked parameter.
       EMLogger.logMethodEntry();
       if (null != modelItem.getPSNTunnelId())
       {
           item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.PSNTUNNEL_ID.
                   getPseudoWireConfigPnameValueTypetr(), modelItem.getPSNTunnelId().getPSNTunnelId()));
       }
       else if(myPseudoWireConfigCardinality.isPSNTunnelIDMandatory())
       {
           item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.PSNTUNNEL_ID.
                   getPseudoWireConfigPnameValueTypetr()), ""));
           EMLogger.logInfo("PSNTUNNEL_ID ");
       }
       else
       {
           EMLogger.logInfo("Non-mandotory PSNTunnelId is missing");
       }
       EMLogger.logMethodExit();
   }

   /**
     * Function populateLocalIpAddress()
    * Populate LocalIpAddress value
  */
   private void populateLocalIpAddress(RAMLItem item, PSNTunnelConfigItem modelItem)
   {
       EMLogger.logMethodEntry();
       // A non-empty local address is checked by the builder's IP address check; a failing address
       // stays visible under an error-marked name.
       if ("" != modelItem.getLocalIPAddress())
        {
           if (myBuilder.checkIPAddress(modelItem.getLocalIPAddress())) {
            item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.LOCAL_IPADDRESS.
                    getPseudoWireConfigPnameValueTypetr(), modelItem.getLocalIPAddress()));
           }
             else  {
               item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.LOCAL_IPADDRESS.getPseudoWireConfigPnameValueTypetr()), modelItem.getLocalIPAddress()));
               EMLogger.logInfo("LOCAL_IPADDRESS " +  modelItem.getLocalIPAddress());
           }
        }
        else if(myPseudoWireConfigCardinality.isLocalIPAddressMandatory())
        {
            item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.LOCAL_IPADDRESS.
                    getPseudoWireConfigPnameValueTypetr()), ""));
            EMLogger.logInfo("LOCAL_IPADDRESS ");
        }
        else
        {
            EMLogger.logInfo("Non-mandotory LOCAL_IPADDRESS is missing");
        }
        EMLogger.logMethodExit();
   }

   /**
     * Function populateRemoteIpAddress()
    * Populate RemoteIpAddress value
  */
   private void populateRemoteIpAddress(RAMLItem item, PSNTunnelConfigItem modelItem)
   {
       // The remote address follows the same rules as the local address, with its own mandatory
       // flag.
       EMLogger.logMethodEntry();
       if ("" != modelItem.getRemoteIPAddress())
       {
           if (myBuilder.checkIPAddress(modelItem.getRemoteIPAddress())) {
           item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.REMOTE_IPADDRESS.
                   getPseudoWireConfigPnameValueTypetr(), modelItem.getRemoteIPAddress()));
           } else {
               item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.REMOTE_IPADDRESS.getPseudoWireConfigPnameValueTypetr()), modelItem.getRemoteIPAddress()));
               EMLogger.logInfo("REMOTE_IPADDRESS " +  modelItem.getRemoteIPAddress());
           }
       }
       else if(myPseudoWireConfigCardinality.isRemoteIPAddressMandatory())
       {
           item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.REMOTE_IPADDRESS.
                   getPseudoWireConfigPnameValueTypetr()), ""));
           EMLogger.logInfo("REMOTE_IPADDRESS ");
       }
       else
       {
           EMLogger.logInfo("Non-mandotory LOCAL_IPADDRESS is missing");
       }
       EMLogger.logMethodExit();
   }

    /**
     * Populates subnetMask in Item element
     * @param item: Reference of Item element where subnetMask would be added
     * @param modelItem: Reference of PSNTunnelConfigItem MO element from SCF Model
     */
    private void populateSubnetMask(RAMLItem item, PSNTunnelConfigItem modelItem) {
        // The subnet mask object must be non-null; -9999 is the unset value. A set mask is checked
        // with checkRange against TESTS_SUBNET_MASK and written as its decimal text, error-marked
        // on failure.
        EMLogger.logMethodEntry();
        // -9999 marks a subnet mask that has not been set
        if (-9999 != modelItem.getSubnetMask().intValue()) {
            if (myBuilder.checkRange(modelItem.getSubnetMask(), RangeType.TESTS_SUBNET_MASK)) {
                item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.SUBNET_MASK
                        .getPseudoWireConfigPnameValueTypetr(), modelItem.getSubnetMask().toString()));
            } else {
                item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.SUBNET_MASK
                        .getPseudoWireConfigPnameValueTypetr()), modelItem.getSubnetMask().toString()));
                EMLogger.logInfo("SUBNET_MASK " + modelItem.getSubnetMask().toString());
            }
        } else {
            if (myPseudoWireConfigCardinality.isSubnetMaskMandatory()) {
                item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.SUBNET_MASK
                        .getPseudoWireConfigPnameValueTypetr()), ""));
                EMLogger.logInfo("SUBNET_MASK ");
            } else {
                EMLogger.logInfo("Non-mandotory LOCAL_IPADDRESS is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Populates Unit Managed Object
     * @param ramlTrsCmData: Reference of RAMLCMData element where Unit MO would be added
     * @param modelUnitMo: Reference of Unitmo element from model
     */
    protected void populateUnitMO(RAMLCMData ramlTrsCmData, Unitmo modelUnitMo) {
        // populate unit MO
        RAMLManagedObject ramlUnitMo = new RAMLManagedObject();
        // Writes the unit MO with its platform interface settings list, one item per interface;
        // the list is attached even when the model has no items.
        populateAttributes(ramlUnitMo, modelUnitMo);

        // populate unit MO list
        RAMLItemList ramlItemList = new RAMLItemList();
        ramlItemList.setName(ListNamesType.platformInterfaceSettings.getListNamesTypeStr());

        ArrayList tempmodelUnitSource = modelUnitMo.getInterfaceSettingItemList();
        if (null != tempmodelUnitSource) {
            int modelUnitListSize = tempmodelUnitSource.size();
            for (int i = 0; i < modelUnitListSize; i++) {
                PlatformInterfaceSettingsItem modelItem = (PlatformInterfaceSettingsItem) tempmodelUnitSource.get(i);

                RAMLItem item = new RAMLItem();

                // The interface id is written with the TDM offset of 8 when modeType is TDM.
                if (null != modelItem.getInterfaceID()) {
                    String interfaceIdStr = modelItem.getInterfaceID().getInterfaceID();

                    // in TDM mode the interface id is offset by 8
                    if (modeType == ModeType.TDMMode) {
                        interfaceIdStr = String.valueOf(Integer.valueOf(modelItem.getInterfaceID().getInterfaceID()) + 8);
                    }

                    item.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_ID.getUnitMoPnameValueTypetr(),
                            interfaceIdStr));
                } else {
                    if (unitCardinality.isInterfaceIDMandatory()) {
                        item.addParameter(new RAMLParameter(addErrorString(UnitMoPnameValueType.INTERFACE_ID
                                .getUnitMoPnameValueTypetr()), ""));
                        EMLogger.logInfo("InterfaceID set to ");
                    }
                }

                if (null != modelItem.getInterfaceType()) {
                    item.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr(),
                            modelItem.getInterfaceType().getScfInterfaceModeTypeStr()));
                } else {
                    if (unitCardinality.isInterfaceTypeMandatory()) {
                        item.addParameter(new RAMLParameter(addErrorString(UnitMoPnameValueType.INTERFACE_TYPE
                                .getUnitMoPnameValueTypetr()), ""));
                        EMLogger.logInfo("InterfaceType set to ");
                    }
                }

                // Interface names get the ASCII check with 7 and the unsupported FTM characters
                // check; only if both pass does the length check decide. A failing name is kept
                // under an error-marked name.
                if (null != modelItem.getInterfaceName()) {
                    // The string should be of required length.  It should support all values FTM (eFTM) supports.
                    ValRes myValResultASCII = BTSElementsASCIIRangecheck
                            .validateStringWithASCIIRange(modelItem.getInterfaceName(), 7);
                    ValRes myValResultFTM = BTSElementsASCIIRangecheck
                            .validateStringWithNonSupportedFTMCharacters(modelItem.getInterfaceName());
                    if ((myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE)
                            || (myValResultFTM.getValidationResult() == ResultType.VALRES_FAILURE)) {
                        item.addParameter(new RAMLParameter(addErrorString(UnitMoPnameValueType.INTERFACE_NAME
                                .getUnitMoPnameValueTypetr()), modelItem.getInterfaceName()));
                        EMLogger.logInfo("InterfaceName set to ");
                    } else {
                        if (ResultType.VALRES_SUCCESS == UnitRangeChecks.validateNameLength(
                                modelItem.getInterfaceName()).getValidationResult()) {
                            item.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_NAME
                                    .getUnitMoPnameValueTypetr(), modelItem.getInterfaceName()));
                        } else {
                            item.addParameter(new RAMLParameter(addErrorString(UnitMoPnameValueType.INTERFACE_NAME
                                    .getUnitMoPnameValueTypetr()), modelItem.getInterfaceName()));
                            EMLogger.logInfo("InterfaceName set to ");
                        }
                    }
                } else {
                    if (unitCardinality.isInterfaceNameMandatory()) {
                        item.addParameter(new RAMLParameter(addErrorString(UnitMoPnameValueType.INTERFACE_NAME
                                .getUnitMoPnameValueTypetr()), ""));
                        EMLogger.logInfo("InterfaceName set to ");
                    }
                }

                // The in-use value is copied through its interface usage string without
                // validation.
                if (null != modelItem.getInterfaceInUse()) {
                    item.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_IN_USE
                            .getUnitMoPnameValueTypetr(), modelItem.getInterfaceInUse().getInterfaceUsageTypeStr()));
                } else {
                    if (unitCardinality.isInterfaceInUseMandatory()) {
                        item.addParameter(new RAMLParameter(addErrorString(UnitMoPnameValueType.INTERFACE_IN_USE
                                .getUnitMoPnameValueTypetr()), ""));
                        EMLogger.logInfo("InterfaceInUse set to ");
                    }
                }

                if (null != modelItem.getInterfaceCRCUsage()) {
                    item.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_CRC_USAGE
                            .getUnitMoPnameValueTypetr(), modelItem.getInterfaceCRCUsage().getInterfaceCRCUsageTypeStr()));
                } else {
                    // CRC usage and the T1 framing, line code and LIF type parameters are
                    // mandatory depending on the interface type; line build-out and line length
                    // also depend on the T1 LIF type.
                    if (unitCardinality.isInterfaceCRCUsageMandatory(modelItem.getInterfaceType())) {
                        item.addParameter(new RAMLParameter(addErrorString(UnitMoPnameValueType.INTERFACE_CRC_USAGE
                                .getUnitMoPnameValueTypetr()), ""));
                        EMLogger.logInfo("InterfaceCRCUsage set to ");
                    }
                }

                if (null != modelItem.getInterfaceT1FramingFormat()) {
                    item.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_T1_FRAMING_FORMAT
                            .getUnitMoPnameValueTypetr(), modelItem.getInterfaceT1FramingFormat()
                            .getscfFramingFormatTypeStr()));
                } else {
                    if (unitCardinality.isInterfaceT1FramingFormatMandatory(modelItem.getInterfaceType())) {
                        item.addParameter(new RAMLParameter(
                                addErrorString(UnitMoPnameValueType.INTERFACE_T1_FRAMING_FORMAT
                                        .getUnitMoPnameValueTypetr()), ""));
                        EMLogger.logInfo("InterfaceT1FramingFormat set to ");
                    }
                }

                if (null != modelItem.getInterfaceT1LineCode()) {
                    item.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_T1_LINE_CODE
                            .getUnitMoPnameValueTypetr(), modelItem.getInterfaceT1LineCode().getScfLineCodeTypeStr()));
                } else {
                    if (unitCardinality.isInterfaceT1LineCodeMandatory(modelItem.getInterfaceType())) {
                        item.addParameter(new RAMLParameter(addErrorString(UnitMoPnameValueType.INTERFACE_T1_LINE_CODE
                                .getUnitMoPnameValueTypetr()), ""));
                        EMLogger.logInfo("InterfaceT1LineCode set to ");
                    }
                }

                if (null != modelItem.getInterfaceT1LIFType()) {
                    item.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_T1_LIF_TYPE
                            .getUnitMoPnameValueTypetr(), modelItem.getInterfaceT1LIFType()
                            .getScfT1InterfaceTypeStr()));
                } else {
                    if (unitCardinality.isInterfaceT1LIFTypeMandatory(modelItem.getInterfaceType())) {
                        item.addParameter(new RAMLParameter(addErrorString(UnitMoPnameValueType.INTERFACE_T1_LIF_TYPE
                                .getUnitMoPnameValueTypetr()), ""));
                        EMLogger.logInfo("InterfaceT1LIFType set to ");
                    }
                }

                // The line build-out is written through getScfT1LineBuildTypeStr; its mandatory
                // rule takes both the interface type and the LIF type.
                if (null != modelItem.getInterfaceT1LineBuildOut()) {
                    item.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_T1_LINE_BUILD_OUT
                            .getUnitMoPnameValueTypetr(), modelItem.getInterfaceT1LineBuildOut()
                            .getScfT1LineBuildTypeStr()));
                } else {
                    if (unitCardinality.isInterfaceT1LineBuildOutMandatory(modelItem.getInterfaceType(),
                            modelItem.getInterfaceT1LIFType())) {
                        item.addParameter(new RAMLParameter(
                                addErrorString(UnitMoPnameValueType.INTERFACE_T1_LINE_BUILD_OUT
                                        .getUnitMoPnameValueTypetr()), ""));
                        EMLogger.logInfo("InterfaceT1LineBuildOut set to ");
                    }
                }

                if (null != modelItem.getInterfaceT1LineLength()) {
                    item.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_T1_LINE_LENGTH
                            .getUnitMoPnameValueTypetr(), modelItem.getInterfaceT1LineLength()
                            .getInterfaceT1LineLengthTypeStr()));
                } else {
                    if (unitCardinality.isInterfaceT1LineLengthMandatory(modelItem.getInterfaceType(),
                            modelItem.getInterfaceT1LIFType())) {
                        item.addParameter(new RAMLParameter(
                                addErrorString(UnitMoPnameValueType.INTERFACE_T1_LINE_LENGTH
                                       .getUnitMoPnameValueTypetr()), ""));
                        EMLogger.logInfo("InterfaceT1LineLength set to ");
                    }
                }

                // Each item is added after all its parameters are filled, in model order.
                ramlItemList.add(item);
            }
        }

        ramlUnitMo.addList(ramlItemList);

        // populate ramlTrsCmData
        ramlTrsCmData.addMO(ramlUnitMo);
        EMLogger.logMethodExit();
    }

    /**
     * Populates Ethernet Port Managed Object
     * @param ramlTrsCmData: Reference of RAMLCMData element where EhternetportMO would be added
     * @param modelEthernetPortMo: Reference of EthernetPortmo element from model
     */
    @SuppressWarnings("unchecked")
    protected void populateEthernetPortMO(final RAMLCMData ramlTrsCmData, final EthernetPortmo modelEthernetPortMo) {
        EMLogger.logMethodEntry();
        // Monitoring enabled is set on the MO before the list is built. The port interface
        // settings list is attached only when the model has one, but the MO itself is always added
        // to the TRS data.
        RAMLManagedObject ramlEthernetPortMo = myBuilder.getInstanceOfRAMLManagedObject();
        populateAttributes(ramlEthernetPortMo, modelEthernetPortMo);
        RAMLItemList ramlItemList = null;
        setMonitoringEnabledInEthernetMO(modelEthernetPortMo, ramlEthernetPortMo);
        ArrayList<PortInterfaceSettingsItemList> tempModelEthernetSource = modelEthernetPortMo
                .getPortInterfaceSettingsItemList();
        if (null != tempModelEthernetSource) {
            ramlItemList = myBuilder.getInstanceOfRAMLItemList();
            ramlItemList.setName(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
            int modelEthernetListSize = tempModelEthernetSource.size();
            for (int listIndex = 0; listIndex < modelEthernetListSize; listIndex++) {
                PortInterfaceSettingsItemList modelItem = tempModelEthernetSource.get(listIndex);
                RAMLItem item = myBuilder.getInstanceOfRAMLItem();
                // Each item gets port id, port in use and the destination ingress and egress
                // ports, in that order.
                populatePortId(item, modelItem);
                populatePortInUse(item, modelItem);
                populateDestinationIngressPort(item, modelItem);
                populateDestinationEgressPort(item, modelItem);
                ramlItemList.add(item);
            }
        } else {
            EMLogger.logInfo("null argument passed");
        }
        if (ramlItemList != null) {
            ramlEthernetPortMo.addList(ramlItemList);
        }
        ramlTrsCmData.addMO(ramlEthernetPortMo);
        EMLogger.logMethodExit();
    }

    /**
     * Populates Monitoring Enabled in Ethernet Port Managed Object
     * @param modelEthernetMo: Reference of EthernetPortMO element from model
     * @param ramlEthernetMo: Reference of EthernetPortMO element where monitoringEnabled would be added
     */
    private void setMonitoringEnabledInEthernetMO(final EthernetPortmo modelEthernetMo,
            final RAMLManagedObject ramlEthernetMo) {
        // Monitoring enabled is written through toString of the model value; missing and mandatory
        // gives an empty error-marked parameter.
        if (null == modelEthernetMo.getMonitoringEnabled()) {
            if (myEthernetPortCardinality.isMonitoringEnabledMandatory()) {
                EMLogger.logInfo("MonitoringEnabled set to " + "");
                ramlEthernetMo.setParameter(new RAMLParameter(addErrorString(EthernetPortMoPnameValueEnum
                        .MONITORING_ENABLED.getEthernetPortPnameValueTypetr()), ""));
            }
        } else {
            EMLogger.logInfo("MonitoringEnabled set to " + modelEthernetMo.getMonitoringEnabled().toString());
            ramlEthernetMo.setParameter(new RAMLParameter(EthernetPortMoPnameValueEnum.MONITORING_ENABLED
                    .getEthernetPortPnameValueTypetr(), modelEthernetMo.getMonitoringEnabled().toString()));
        }
    }

    /**
     * Populates PortID in Item element
     * @param item: Reference of Item element where PortID would be added
     * @param modelItem: Reference of PortInterfaceSettingsItemList element from SCF Model
     */
    private void populatePortId(RAMLItem item, PortInterfaceSettingsItemList modelItem) {
        // The port id is written through its getPortId string.
        EMLogger.logMethodEntry();
        if (null != modelItem.getPortID()) {
            item.addParameter(new RAMLParameter(EthernetPortMoPnameValueEnum.PORT_ID.getEthernetPortPnameValueTypetr(),
                    modelItem.getPortID().getPortId()));
        } else {
            if (myEthernetPortCardinality.isPortIdMandatory()) {
                item.addParameter(new RAMLParameter(addErrorString(EthernetPortMoPnameValueEnum
                        .PORT_ID.getEthernetPortPnameValueTypetr()), ""));
                EMLogger.logInfo("PORT_ID set to ");
            } else {
                EMLogger.logInfo("Non-mandatory PORT_ID is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Populates DestinationIngressPort in Item element
     * @param item: Reference of Item element where DestinationIngressPort would be added
     * @param modelItem: Reference of PortInterfaceSettingsItemList element from SCF Model
     */
    private void populateDestinationIngressPort(RAMLItem item, PortInterfaceSettingsItemList modelItem) {
        EMLogger.logMethodEntry();
        // The destination ports are written through the getPortId string of their port objects,
        // without validation.
        if (null != modelItem.getDestinationIngressPort()) {
            item.addParameter(new RAMLParameter(EthernetPortMoPnameValueEnum.DEST_INGRESS_PORT
                    .getEthernetPortPnameValueTypetr(), modelItem.getDestinationIngressPort().getPortId()));
        } else {
            if (myEthernetPortCardinality.isDestinationIngressPortMandatory()) {
                item.addParameter(new RAMLParameter(addErrorString(EthernetPortMoPnameValueEnum.DEST_INGRESS_PORT
                        .getEthernetPortPnameValueTypetr()), ""));
                EMLogger.logInfo("DEST_INGRESS_PORT set to ");
            } else {
                EMLogger.logInfo("Non-mandatory Parameter DEST_INGRESS_PORT is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Populates DestinationEgressPort in Item element
     * @param item: Reference of Item element where DestinationEgressPort would be added
     * @param modelItem: Reference of PortInterfaceSettingsItemList element from SCF Model
     */
    private void populateDestinationEgressPort(RAMLItem item, PortInterfaceSettingsItemList modelItem) {
        EMLogger.logMethodEntry();
        if (null != modelItem.getDestinationEgressPort()) {
            item.addParameter(new RAMLParameter(EthernetPortMoPnameValueEnum.DEST_EGRESS_PORT
                    .getEthernetPortPnameValueTypetr(), modelItem.getDestinationEgressPort().getPortId()));
        } else {
            if (myEthernetPortCardinality.isDestinationEgressPortMandatory()) {
                item.addParameter(new RAMLParameter(addErrorString(EthernetPortMoPnameValueEnum.DEST_EGRESS_PORT
                        .getEthernetPortPnameValueTypetr()), ""));
                EMLogger.logInfo("DEST_EGRESS_PORT set to ");
            } else {
                EMLogger.logInfo("Non-mandatory Parameter DEST_EGRESS_PORT is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Populates VlanPriority in Item element
     * @param item: Reference of Item element where VlanPriority would be added
     * @param modelItem: Reference of PSNTunnelConfigItem MO element from SCF Model
     */
    private void populateVlanPriority(RAMLItem item, PSNTunnelConfigItem modelItem, boolean isVLanInUse) {
        // A missing VLAN priority is mandatory or not depending on whether the VLAN is in use, as
        // computed by the caller.
        EMLogger.logMethodEntry();
        if (null != modelItem.getVlanPriorityValue()) {
            item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.VLAN_PRIORITYVALUE
                    .getPseudoWireConfigPnameValueTypetr(), modelItem.getVlanPriorityValue().getVlanPriorityValue()));
        } else {
            if (myPseudoWireConfigCardinality.isVlanPriorityValueMandatory(isVLanInUse)) {
                item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.VLAN_PRIORITYVALUE
                        .getPseudoWireConfigPnameValueTypetr()), ""));
                EMLogger.logInfo("VLAN_PRIORITYVALUE ");
            } else {
                EMLogger.logInfo("Non-mandatory VLAN_PRIORITYVALUE is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Populates ToPVlanPriority in Item element
     * @param item: Reference of Item element where TopVlanPriority would be added
     * @param modelItem: Reference of PSNTunnelConfigItem MO element from SCF Model
     */
    private void populateToPVlanPriority(RAMLItem item, PSNTunnelConfigItem modelItem, boolean isVLanInUse) {
        // The top VLAN priority follows the same rule as the VLAN priority.
        EMLogger.logMethodEntry();
        if (null != modelItem.getToPVlanPriorityValue()) {
            item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.TOP_VLAN_PRIORITYVALUE
                    .getPseudoWireConfigPnameValueTypetr(), modelItem.getToPVlanPriorityValue()
                    .getToPVlanPriorityValue()));
        } else {
            if (myPseudoWireConfigCardinality.isToPVlanPriorityValueMandatory(isVLanInUse)) {
                item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.TOP_VLAN_PRIORITYVALUE
                        .getPseudoWireConfigPnameValueTypetr()), ""));
                EMLogger.logInfo("TOP_VLAN_PRIORITYVALUE ");
            } else {
                EMLogger.logInfo("Non-mandatory TOP_VLAN_PRIORITYVALUE is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Populates GatewayIpAddress in Item element
     * @param item: Reference of Item element where gatewayIpAddress  would be added
     * @param modelItem: Reference of PSNTunnelConfigItem MO element from SCF Model
     */
    private void populateGatewayIpAddress(RAMLItem item, PSNTunnelConfigItem modelItem) {
        EMLogger.logMethodEntry();
        // Only an empty gateway address counts as unset; any other text is checked by the
        // builder's IP address check.
        if (!"".equalsIgnoreCase(modelItem.getGatewayIpAddress())) {
            if (myBuilder.checkIPAddress(modelItem.getGatewayIpAddress())) {
                item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.GATEWAY_IPADDRESS
                        .getPseudoWireConfigPnameValueTypetr(), modelItem.getGatewayIpAddress()));
            } else {
                item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.GATEWAY_IPADDRESS
                        .getPseudoWireConfigPnameValueTypetr()), modelItem.getGatewayIpAddress()));
                EMLogger.logInfo("GATEWAY_IPADDRESS " + modelItem.getGatewayIpAddress());
            }
        } else {
            if (myPseudoWireConfigCardinality.isGatewayIpAddressMandatory()) {
                item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.GATEWAY_IPADDRESS
                        .getPseudoWireConfigPnameValueTypetr()), ""));
                EMLogger.logInfo("GATEWAY_IPADDRESS ");
            } else {
                EMLogger.logInfo("Non-mandatory GATEWAY_IPADDRESS is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    private void populateTypeOfService(RAMLItem item, PSNTunnelConfigItem modelItem) {
	EMLogger.logMethodEntry();
        // A non-empty type of service is checked by the builder's quality of service check and
        // kept error-marked on failure.
        if ("" != modelItem.getTypeOfService()) {
            if (myBuilder.checkQualityOfService(modelItem.getTypeOfService())) {
		item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.TYPE_OFSERVICE.getPseudoWireConfigPnameValueTypetr(),
		modelItem.getTypeOfService()));
            } else {
                 item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.TYPE_OFSERVICE.getPseudoWireConfigPnameValueTypetr()),
		modelItem.getTypeOfService()));
            }
        } else {
             if (myPseudoWireConfigCardinality.isTypeOfServiceMandatory()) {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.TYPE_OFSERVICE.getPseudoWireConfigPnameValueTypetr()),
		""));
		EMLogger.logInfo("TYPE_OFSERVICE ");
            } else {
                EMLogger.logInfo("Non-mandatory TYPE_OFSERVICE is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Populate all PWSettingsItem objects at PWConfigData level.
     * This methods will iterate over all existing PWSettingItem objects and create
     * RAMLITem object for each PWSettingItem present in the SCF model and add to the RAML data
     *
     * @param ramlItemList  Reference to the List to which the RAMLItem has to be added
     * @param tempmodelPseudoWireConfigmoSource model data containing the PWSettingsItem objects
     *
     */
    protected void populatePseudoWirePWSettingsItemListMO(RAMLItemList ramlItemList,
            ArrayList<PWSettingsItem> tempmodelPseudoWireConfigmoSource) {
        // The whole list is validated once before writing, because the duplicate-port and
        // frame/jitter consistency checks need all items. populatePWInUse must stay ahead of the
        // UDP port setters because it sets pwInUse, which they read.
        EMLogger.logMethodEntry();
        PWSettingsItem modelItem;
        RAMLItem item;

        if(null != tempmodelPseudoWireConfigmoSource) {
            pwValidation = new PseudoWireSettingsValidations();
            pwValidateResponse = pwValidation.validateSCFData(tempmodelPseudoWireConfigmoSource);
            for (int i = 0, modelPSNListSize = tempmodelPseudoWireConfigmoSource.size(); i < modelPSNListSize; i++) {
                // Reset per item so the in-use state of the previous PW never leaks into the next
                // one.
                pwInUse = false;
                modelItem = tempmodelPseudoWireConfigmoSource.get(i);
                item = myBuilder.getInstanceOfRAMLItem();
                populatePWTunnelId(item, modelItem);
                populatePWID(item, modelItem);
                populatePWInUse(item, modelItem);
                populateLocalUDPPort(item, modelItem);
                populateRemoteUDPPort(item, modelItem);
                populatePWToE1TimeslotMap(item, modelItem);
                populateJitterBufferSize(item, modelItem);
                populateTDMFramePerPWPacket(item, modelItem);
                ramlItemList.add(item);
            }
        } else {
            EMLogger.logInfo("Null Argument passed");
        }
        EMLogger.logMethodExit();
    }

  /**
   * The PW tunnel id uses the PSN tunnel id mandatory flag and is written through getPSNTunnelId.
   */
  private void populatePWTunnelId(RAMLItem item, PWSettingsItem modelItem) {
        EMLogger.logMethodEntry();
        if (null != modelItem.getPWTunnelId()) {
		item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.PWTUNNEL_ID.getPseudoWireConfigPnameValueTypetr(),
		modelItem.getPWTunnelId().getPSNTunnelId()));
        } else {
            if (myPseudoWireConfigCardinality.isPSNTunnelIDMandatory()) {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.PWTUNNEL_ID.getPseudoWireConfigPnameValueTypetr()),
		""));
		EMLogger.logInfo("PWTUNNEL_ID ");
            } else {
                EMLogger.logInfo("Non-mandatory PWTUNNEL_ID is missing");
            }

        }
        EMLogger.logMethodExit();

    }

    /**
     * The PW id is written through toString of the model object; missing and mandatory gives an
     * empty error-marked parameter.
     */
    private void populatePWID(RAMLItem item, PWSettingsItem modelItem) {
        EMLogger.logMethodEntry();

        if (null != modelItem.getPwID()) {
            item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.PWID.getPseudoWireConfigPnameValueTypetr(),
		modelItem.getPwID().toString()));
        } else {
            if (myPseudoWireConfigCardinality.isPWIDMandatory()) {
                 item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.PWID.getPseudoWireConfigPnameValueTypetr()),
		""));
		EMLogger.logInfo("PWID ");
            } else {
                EMLogger.logInfo("Non-mandatory PWID is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * When the PW is not in use but OMU signalling is allocated on its PW id, the value is written
     * error-marked. PW id 3 reads flag index 2, so the PW id must be set and between 1 and 8
     * whenever an in-use value is present.
     */
    private void populatePWInUse(RAMLItem item, PWSettingsItem modelItem) {
        EMLogger.logMethodEntry();
        if (null != modelItem.getPwInUse()) {
	    if (modelItem.getPwInUse() == PWInUseType.PW_INUSE_YES) {
		pwInUse = true;
            } else {
		pwInUse = false;
            }
            if (!pwInUse && isOMUSigAllocateOnPWID[modelItem.getPwID().getInt() - 1]) {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.PW_INUSE.getPseudoWireConfigPnameValueTypetr()),
		String.valueOf(modelItem.getPwInUse().getInterfaceUsageTypeStr())));
		EMLogger.logInfo("PW inuse Should be in use.");
            } else {
		item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.PW_INUSE.getPseudoWireConfigPnameValueTypetr(),
		modelItem.getPwInUse().getInterfaceUsageTypeStr()));
            }
        } else {
            if (myPseudoWireConfigCardinality.isPWInUseMandatory()) {
            	item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.PW_INUSE.getPseudoWireConfigPnameValueTypetr()),
		""));
		EMLogger.logInfo("PW inuse ");
            } else {
		EMLogger.logInfo("Non-mandatory PW_INUSE is missing");
            }

        }
        EMLogger.logMethodExit();
    }

    /**
     * A set port is written plainly only if it passes the UDP port range check, or is 0 for a PW
     * not in use, and the validation response's isLocalPortDuplicate returns true for this PW id;
     * otherwise it is error-marked. Port 0 on an in-use PW thus depends on the range check alone.
     */
    private void populateLocalUDPPort(RAMLItem item, PWSettingsItem modelItem) {
        EMLogger.logMethodEntry();
        if (-9999 != modelItem.getLocalUDPPort()) {
            if ((myBuilder.checkRange(modelItem.getLocalUDPPort(), RangeType.TESTS_UDP_Port) || (!pwInUse && modelItem.getLocalUDPPort() == 0)) && pwValidateResponse.isLocalPortDuplicate(modelItem.getPwID()) == true) {
                item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.LOCAL_UDP_PORT.getPseudoWireConfigPnameValueTypetr(),
			String.valueOf(modelItem.getLocalUDPPort())));
		EMLogger.logInfo("LOCAL_UDP_PORT " + modelItem.getLocalUDPPort());
            } else {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.LOCAL_UDP_PORT.getPseudoWireConfigPnameValueTypetr()),
		String.valueOf(modelItem.getLocalUDPPort())));
		EMLogger.logInfo("LOCAL_UDP_PORT " + modelItem.getLocalUDPPort());
            }
        } else {
            if (myPseudoWireConfigCardinality.isLocalUDPPortMandatory()) {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.LOCAL_UDP_PORT.getPseudoWireConfigPnameValueTypetr()),
		""));
		EMLogger.logInfo("LOCAL_UDP_PORT set to ");
            } else {
		EMLogger.logInfo("Non-mandatory LOCAL_UDP_PORT is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * The remote port uses the same rule as the local one, with isRemotePortDuplicate from the
     * validation response.
     */
    private void populateRemoteUDPPort(RAMLItem item, PWSettingsItem modelItem) {
        EMLogger.logMethodEntry();
        if (-9999 != modelItem.getRemoteUDPPort()) {
            if ((myBuilder.checkRange(modelItem.getRemoteUDPPort(), RangeType.TESTS_UDP_Port) || (!pwInUse && modelItem.getRemoteUDPPort() == 0)) && pwValidateResponse.isRemotePortDuplicate(modelItem.getPwID()) == true) {
                item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.REMOTE_UDP_PORT.getPseudoWireConfigPnameValueTypetr(),
			String.valueOf(modelItem.getRemoteUDPPort())));
		EMLogger.logInfo("REMOTE_UDP_PORT " + modelItem.getRemoteUDPPort());
            } else {
                item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.REMOTE_UDP_PORT.getPseudoWireConfigPnameValueTypetr()),
			String.valueOf(modelItem.getRemoteUDPPort())));
            }
        } else {
             if (myPseudoWireConfigCardinality.isRemoteUDPPortMandatory()) {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.REMOTE_UDP_PORT.getPseudoWireConfigPnameValueTypetr()),
		""));
		EMLogger.logInfo("REMOTE_UDP_PORT set to ");
            } else {
		EMLogger.logInfo("Non-mandatory REMOTE_UDP_PORT is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * The jitter buffer size must pass both the range check and the response's
     * jitter-buffer-with-frame result for this PW id to be written plainly.
     */
    private void populateJitterBufferSize(RAMLItem item, PWSettingsItem modelItem) {
        EMLogger.logMethodEntry();
        if (-9999 != modelItem.getJitterbufferSize()) {
            if (myBuilder.checkRange(modelItem.getJitterbufferSize(), RangeType.TESTS_JITTER_BUFFER_SIZE) && pwValidateResponse.isJitterBufferSizeCorrectWithFrame(modelItem.getPwID()) == true) {
                item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.JITTER_BUFFER_SIZE.getPseudoWireConfigPnameValueTypetr(),
			String.valueOf(modelItem.getJitterbufferSize())));
		EMLogger.logInfo("JITTER_BUFFER_SIZE " + modelItem.getJitterbufferSize());
            } else {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.JITTER_BUFFER_SIZE.getPseudoWireConfigPnameValueTypetr()),
			String.valueOf(modelItem.getJitterbufferSize())));
		EMLogger.logInfo("JITTER_BUFFER_SIZE " + modelItem.getJitterbufferSize());
            }
        } else {
             if (myPseudoWireConfigCardinality.isJitterbufferSizeMandatory()) {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.JITTER_BUFFER_SIZE.getPseudoWireConfigPnameValueTypetr()),
		""));
		EMLogger.logInfo("JITTER_BUFFER_SIZE set to ");
            } else {
                EMLogger.logInfo("Non-mandatory REMOTE_UDP_PORT is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * When the response reports the frame count as inconsistent with the payload, an empty
     * error-marked parameter is written, so the model's value does not appear in the output,
     * unlike the other PW checks.
     */
    private void populateTDMFramePerPWPacket(RAMLItem item, PWSettingsItem modelItem) {
        EMLogger.logMethodEntry();
        if (null != modelItem.getTDMFramesPerPWPacket()) {
            if (pwValidateResponse.isFrameSizeCorrectWithPayload(modelItem.getPwID()) == true) {
		item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.TDM_FRAMESPER_PWPACKET.getPseudoWireConfigPnameValueTypetr(),
		modelItem.getTDMFramesPerPWPacket().getTDMFramesPerPWPackStr()));
            } else {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.TDM_FRAMESPER_PWPACKET.getPseudoWireConfigPnameValueTypetr()),
		""));
		EMLogger.logInfo("TDM_FRAMESPER_PWPACKET is missing");
            }
        } else {
            if (myPseudoWireConfigCardinality.isTDMFramesPerPWPacketMandatory()) {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.TDM_FRAMESPER_PWPACKET.getPseudoWireConfigPnameValueTypetr()),
		""));
		EMLogger.logInfo("TDM_FRAMESPER_PWPACKET is missing");
            } else {
                EMLogger.logInfo("Non-mandatory REMOTE_UDP_PORT is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * A non-empty timeslot map is checked by the builder's map check and kept error-marked on
     * failure.
     */
    private void populatePWToE1TimeslotMap(RAMLItem item, PWSettingsItem modelItem) {
        EMLogger.logMethodEntry();
        if ("" != modelItem.getPwToE1TimeslotMap()) {
            if(myBuilder.checkPWToE1TimeslotMap(modelItem.getPwToE1TimeslotMap())) {
                item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.pwToE1TimeslotMap.getPseudoWireConfigPnameValueTypetr(),
			modelItem.getPwToE1TimeslotMap()));
            } else {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.pwToE1TimeslotMap.getPseudoWireConfigPnameValueTypetr()),
			modelItem.getPwToE1TimeslotMap()));
		EMLogger.logInfo("pwToE1TimeslotMap is set to " + modelItem.getPwToE1TimeslotMap());
            }
        } else {
            if (myPseudoWireConfigCardinality.isPwToE1TimeslotMapMandatory()) {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.pwToE1TimeslotMap.getPseudoWireConfigPnameValueTypetr()),
		""));
		EMLogger.logInfo("pwToE1TimeslotMap ");
            } else {
                EMLogger.logInfo("Non-mandatory pwToE1TimeslotMap is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Populate all AbisSignals objects at TRXSignalingData level.
     * Delegates the writing to an AbisSignalsWriter created by the builder.
     *
     * @param ramlTRSCmData  Reference to RAMLCM Data
     * @param modeltrsCMData model data containing the Abis signals
     *
     */
    protected void populateAbisData(RAMLCMData ramlTRSCmData, TRScmData modeltrsCMData) {
        // All Abis mapping and termination writing is delegated; the writer gets the conflict
        // validation and both Abis cardinalities, where the mapping cardinality may be the export
        // variant set by writeToSCF. A false result flags the model as incomplete.
        AbisSignalsWriter abisSignalsWriter = myBuilder.createAbisSignalsWriter(ramlTRSCmData, modeltrsCMData,
			conflictValidation, abisMappingCardinality,
			abisTerminationCardinality);
        if (!abisSignalsWriter.writeAbisSignalDetails()) {
            isAllMosPresent = false;
        }
    }

    /**
     * Populate all CrossConnection objects at CrossConn8k level.
     * This methods will iterate over all existing CrossConn8kItem objects and create
     * RAMLITem object for each CrossConn8kItem present in the SCF model and add to the RAML data
     *
     * @param ramlTRSCmData  Reference to RAMLCM Data to which the MO has to be added
     * @param modelCrossConnMo contains the List of CrossConn8kItem objects
     *
     */
    protected void populateCrossConnectionData(RAMLCMData ramlTRSCmData, CrossConn8kmo modelCrossConnMo) {

        // Every cross-connection item gets every parameter, written empty when the model value is
        // absent; none of these setters consults a cardinality, and only the label can be
        // error-marked. The item list is attached only when it has items, but the MO is always
        // added.
        EMLogger.logMethodEntry();
        RAMLManagedObject ramlCrossConnmo = new RAMLManagedObject();
	populateAttributes(ramlCrossConnmo, modelCrossConnMo);
        RAMLItemList ramlItemList = new RAMLItemList();
        ramlItemList.setName(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());
        RAMLItem item;
        CrossConn8kItem modelItem;
        ArrayList crossConnList = modelCrossConnMo.getMyCrossConn8kItemList();
        /* Populate all ListElements inside the List_Pname and add List_Name under MO */
        if (crossConnList != null && crossConnList.size() > 0) {
            for (int i = 0; i < crossConnList.size(); i++) {
                modelItem = (CrossConn8kItem) crossConnList.get(i);
                item = new RAMLItem();
		// The item is added to the list before its parameters are filled; the setters then add
		// parameters to that same item.
		ramlItemList.add(item);
                setCCGranularity(modelItem, item);
                setCCLabel(modelItem, item);
                setCCType(modelItem, item);
                setFirstTPConnectionUnit_E0_Bit(modelItem, item);
                setFirstTPConnectionUnit_E0_TS(modelItem, item);
                setFirstTPSB(modelItem, item);
                setSecondTPConnectionUnit_E0_Bit(modelItem, item);
                setSecondTPConnectionUnit_E0_TS(modelItem, item);
                setSecondTPSB(modelItem, item);
                setMaskingBit(modelItem, item);
                setMaskigType(modelItem, item);
                setConditionType(modelItem, item);
                setConditionFirstTPBit(modelItem, item);
                setConditionFirstTPTS(modelItem, item);
                setConditionFirstTPSB(modelItem, item);
                setConditionSecondTPBit(modelItem, item);
                setConditionSecondTPTS(modelItem, item);
                setConditionSecondTPSB(modelItem, item);
                populateProtectingCrossConnection(item, modelItem);
            }
            ramlCrossConnmo.addList(ramlItemList);
        }
        ramlTRSCmData.addMO(ramlCrossConnmo);

        EMLogger.logMethodExit();
    }

    /**
     * The written granularity is the SCF integer of the time-slot-zero adjusted type when one
     * applies, otherwise of the model's type. CC_N is written only for nx64k, from the
     * PDHGranularityWithN size: a 3 x 64k connection writes 3, and every other granularity writes
     * CC_N empty.
     */
    private void setCCGranularity(CrossConn8kItem modelItem, RAMLItem item) {
        if (null != modelItem.getCcGranularity()) {
             PDHGranularityType granu = null, granuForSCFWriter=null;
	    // changing the granularity based on timeslot zero
	    granuForSCFWriter = getGranularityForTimeSlotZero(granu, modelItem);
	    // A null result means no adjustment applies, so the model's own granularity is used.
	    if (null == granuForSCFWriter) {
		granuForSCFWriter = modelItem.getCcGranularity().getType();
	    }
	    int granuForSCF = -1;
	    granuForSCF = granuForSCFWriter.getSCFFileInt();
	    item.addParameter(new RAMLParameter(CrossConnectionMoPnameValueType.CC_GRANULARITY.getCrossConnectionMoPnameValueTypeStr(),
	    granuForSCF + ""));
        } else {
            item.addParameter(new RAMLParameter(CrossConnectionMoPnameValueType.CC_GRANULARITY.getCrossConnectionMoPnameValueTypeStr(),
		""));
        }
        if (null != modelItem.getCcGranularity()
                && modelItem.getCcGranularity().getType() == PDHGranularityType.Granularity_nx64k) {
	    item.addParameter(new RAMLParameter(CrossConnectionMoPnameValueType.CC_N.getCrossConnectionMoPnameValueTypeStr(),
		((PDHGranularityWithN) (modelItem.getCcGranularity())).getNSize() + ""));
        } else {
            item.addParameter(new RAMLParameter(CrossConnectionMoPnameValueType.CC_N.getCrossConnectionMoPnameValueTypeStr(),
		""));
        }
    }

    private void setCCLabel(CrossConn8kItem modelItem, RAMLItem item) {
        // The label must pass the ASCII check with 7 and the FTM character check, then the length
        // check in isCCLableValid; a failing label is kept under an error-marked name. The label
        // must be non-null.
        ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelItem.getCcLabel(), 7);
        ValRes myValResultFTM = BTSElementsASCIIRangecheck.validateStringWithNonSupportedFTMCharacters(modelItem.getCcLabel());
        if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE || myValResultFTM.getValidationResult() == ResultType.VALRES_FAILURE) {
            item.addParameter(new RAMLParameter(addErrorString(CrossConnectionMoPnameValueType.CC_LABEL.getCrossConnectionMoPnameValueTypeStr()),
		modelItem.getCcLabel()));
         } else {
        if (isCCLableValid(modelItem.getCcLabel())) {
            item.addParameter(new RAMLParameter(CrossConnectionMoPnameValueType.CC_LABEL.getCrossConnectionMoPnameValueTypeStr(),
			modelItem.getCcLabel()));
        } else {
            item.addParameter(new RAMLParameter(addErrorString(CrossConnectionMoPnameValueType.CC_LABEL.getCrossConnectionMoPnameValueTypeStr()),
		modelItem.getCcLabel()));
		}
        }
    }

    /**
     * The connection type is written as its integer value; an absent type gives an empty
     * parameter.
     */
    private void setCCType(CrossConn8kItem modelItem, RAMLItem item) {
        if (null != modelItem.getCcType()) {
            item.addParameter(new RAMLParameter(CrossConnectionMoPnameValueType.CC_TYPE.getCrossConnectionMoPnameValueTypeStr(),
			modelItem.getCcType().getIntValue() + ""));
        } else {
            item.addParameter(new RAMLParameter(CrossConnectionMoPnameValueType.CC_TYPE.getCrossConnectionMoPnameValueTypeStr(),
			""));
        }
    }

	/**
	 * 
	 * Function to set the FirstTPConnectionUnit_E0_Bit Parameter
	 * 
	 */

	private void setFirstTPConnectionUnit_E0_Bit(CrossConn8kItem modelItem,
			RAMLItem item)
	{
		// Termination point bits are written as the decimal value of their bit objects, empty when
		// absent.
		if (null != modelItem.getFirstTPConnectionUnit_E0_Bit())
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							Integer.toString(modelItem.getFirstTPConnectionUnit_E0_Bit().getValue())));
		}
		else
		{

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}

	}

	/**
	 * 
	 * Function to set the FirstTPConnectionUnit_E0_TS Parameter
	 * 
	 */
	private void setFirstTPConnectionUnit_E0_TS(CrossConn8kItem modelItem,
			RAMLItem item)
	{
		// Time slots are written through getSignalTimeSlotStr, empty when absent.
		if (null != modelItem.getFirstTPConnectionUnit_E0_TS())
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr(),
							modelItem.getFirstTPConnectionUnit_E0_TS().getSignalTimeSlotStr()));
		}
		else
		{

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}
	}

	/**
	 * 
	 * Function to set the FirstTPSB Parameter
	 * 
	 */
	private void setFirstTPSB(CrossConn8kItem modelItem, RAMLItem item)
	{
		// Termination point interface ids get the TDM offset of 8, like every other interface id
		// in TRS data.
		if (null != modelItem.getFirstTPSB())
		{

			String interfaceIdStr = modelItem.getFirstTPSB().getInterfaceID();

			if(modeType == ModeType.TDMMode)
			{
				interfaceIdStr =
						String.valueOf(Integer.valueOf(modelItem.getFirstTPSB().getInterfaceID())+8);
			}

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.FIRST_TPSB
							.getCrossConnectionMoPnameValueTypeStr(), interfaceIdStr));
		}
		else
		{

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.FIRST_TPSB
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}
	}


	/**
	 * Function to set the SecondTPConnectionUnit_E0_Bit Parameter
	 * 
	 */

	private void setSecondTPConnectionUnit_E0_Bit(CrossConn8kItem modelItem,
			RAMLItem item)
	{
		// The second termination point uses the same rules as the first.
		if (null != modelItem.getSecondTPConnectionUnit_E0_Bit())
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							Integer.toString(modelItem.getSecondTPConnectionUnit_E0_Bit().getValue())));
		}
		else
		{

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}

	}

	/**
	 * 
	 * Function to set the SecondTPConnectionUnit_E0_TS Parameter
	 * 
	 */
	private void setSecondTPConnectionUnit_E0_TS(CrossConn8kItem modelItem,
			RAMLItem item)
	{
		if (null != modelItem.getSecondTPConnectionUnit_E0_TS())
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr(),
							modelItem.getSecondTPConnectionUnit_E0_TS().getSignalTimeSlotStr()));
		}
		else
		{

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}
	}

	/**
	 * 
	 * Function to set the SecondTPSB Parameter
	 * 
	 */
	private void setSecondTPSB(CrossConn8kItem modelItem, RAMLItem item)
	{
		if (null != modelItem.getSecondTPSB())
		{
			String interfaceIdStr = modelItem.getSecondTPSB().getInterfaceID();

			if(modeType == ModeType.TDMMode)
			{
				interfaceIdStr =
						String.valueOf(Integer.valueOf(modelItem.getSecondTPSB().getInterfaceID())+8);
			}

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.SECOND_TPSB
							.getCrossConnectionMoPnameValueTypeStr(), interfaceIdStr));
		}
		else
		{

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.SECOND_TPSB
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}

	}

	/**
	 * 
	 * Function to set the MaskingBit Parameter
	 * 
	 */
	private void setMaskingBit(CrossConn8kItem modelItem, RAMLItem item)
	{
		// The masking bit string takes priority, and the masking type string is used only when the
		// masking bit is empty. Either is converted by convertToHexValue, so 101 becomes 0x05;
		// both empty gives an empty parameter.
		if (!"".equals(modelItem.getMaskingBit()))
		{
			String hexValue = convertToHexValue(modelItem.getMaskingBit());
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.MASKING_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							hexValue));
		}
		else if (!"".equals(modelItem.getMaskingType()))
		{
			String hexValue = convertToHexValue(modelItem.getMaskingType());
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.MASKING_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							hexValue));
		}
		else
		{

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.MASKING_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}

	}

	/**
	 * 
	 * Function to set the MaskigType Parameter
	 * 
	 */
	private void setMaskigType(CrossConn8kItem modelItem, RAMLItem item)
	{

		// The masking type written is a fixed 0x01 for masked bi-directional connections and empty
		// for all others, regardless of the model's masking type string.
		if (modelItem.getCcType() == CrossConnectionType.MASKED_BI_DIRECTIONAL)
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.MASKING_TYPE
							.getCrossConnectionMoPnameValueTypeStr(),
							"0x01"));
		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.MASKING_TYPE
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}

	}

	/**
	 * Function to set the ConditionType Parameter
	 * 
	 */
	private void setConditionType(CrossConn8kItem modelItem, RAMLItem item)
	{
		// Written as 0x0 followed by the SCF key, so key 2 gives 0x02.
		if (null != modelItem.getConditionType())
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_TYPE
							.getCrossConnectionMoPnameValueTypeStr(),
							"0x0" + modelItem.getConditionType().getSCFKey()));
		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_TYPE
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}
	}


	/**
	 * 
	 * Function to set the ConditionFirstTPBit Parameter
	 * 
	 */
	private void setConditionFirstTPBit(CrossConn8kItem modelItem, RAMLItem item)
	{
		// The condition termination point bits, time slots and interface ids follow the same
		// empty-when-absent rules as the main termination points.
		if (null != modelItem.getConditionFirstTPBit())
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							Integer.toString(modelItem.getConditionFirstTPBit().getValue())));
		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}
	}

	/**
	 * 
	 * Function to set the ConditionFirstTPTS Parameter
	 * 
	 */
	private void setConditionFirstTPTS(CrossConn8kItem modelItem, RAMLItem item)
	{
		if (null != modelItem.getConditionFirstTPTS())
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr(),
							modelItem.getConditionFirstTPTS().getSignalTimeSlotStr()));
		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}


	}

	/**
	 * 
	 * Function to set the ConditionFirstTPSB Parameter
	 * 
	 */
	private void setConditionFirstTPSB(CrossConn8kItem modelItem, RAMLItem item)
	{
		// Condition interface ids also get the TDM offset of 8.
		if (null != modelItem.getConditionFirstTPSB())
		{
			String interfaceIdStr = modelItem.getConditionFirstTPSB().getInterfaceID();

			if(modeType == ModeType.TDMMode)
			{
				interfaceIdStr =
						String.valueOf(Integer.valueOf(modelItem.getConditionFirstTPSB().getInterfaceID())+8);
			}

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB
							.getCrossConnectionMoPnameValueTypeStr(), interfaceIdStr));
		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}

	}

	/**
	 * 
	 * Function to set the ConditionSecondTPBit Parameter
	 * 
	 */
	private void setConditionSecondTPBit(CrossConn8kItem modelItem, RAMLItem item)
	{
		if (null != modelItem.getConditionSecondTPBit())
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							Integer.toString(modelItem.getConditionSecondTPBit().getValue())));
		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}

	}

	/**
	 * 
	 * Function to set the ConditionSecondTPTS Parameter
	 * 
	 */
	private void setConditionSecondTPTS(CrossConn8kItem modelItem, RAMLItem item)
	{
		if (null != modelItem.getConditionSecondTPTS())
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr(),
							modelItem.getConditionSecondTPTS().getSignalTimeSlotStr()));

		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}


	}

	/**
	 * 
	 * Function to set the ConditionSecondTPSB Parameter
	 * 
	 */
	private void setConditionSecondTPSB(CrossConn8kItem modelItem, RAMLItem item)
	{
		if (null != modelItem.getConditionSecondTPSB())
		{
			String interfaceIdStr = modelItem.getConditionSecondTPSB().getInterfaceID();

			if(modeType == ModeType.TDMMode)
			{
				interfaceIdStr =
						String.valueOf(Integer.valueOf(modelItem.getConditionSecondTPSB().getInterfaceID())+8);
			}

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB
							.getCrossConnectionMoPnameValueTypeStr(), interfaceIdStr));

		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}

	}

	/**
	 * This method is for validating the length of Cross Connection label
	 * parameter input as String
	 * 
	 */
	private boolean isCCLableValid(String ccLabel)
	{
		EMLogger.logMethodEntry();
		// Accepts lengths up to 80 characters; an 81-character label returns false and is written
		// error-marked.
		if (ccLabel.length() <= 80 && ccLabel.length() >= 0)
		{
			EMLogger.logMethodExit();
			return true;
		}
		EMLogger.logInfo("Cross connection label length invalid" + ";" + "length = " + ccLabel.length());
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * Function to populate Protection Cross connection item
	 * 
	 * @param item
	 * @param modelItem
	 * 
	 */
	private void populateProtectingCrossConnection(RAMLItem item, CrossConn8kItem modelItem)
	{
		EMLogger.logMethodEntry();
		// The protecting termination point writes bit, time slot and interface id, each empty when
		// absent, with the TDM offset of 8 on the interface id.
		if (null != modelItem.getProtectingTPConnectionUnit_E0_Bit())
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							Integer.toString(modelItem.getProtectingTPConnectionUnit_E0_Bit().getValue())));
		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}

		if (null != modelItem.getProtectingTPConnectionUnit_E0_TS())
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr(),
							modelItem.getProtectingTPConnectionUnit_E0_TS().getSignalTimeSlotStr()));
		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}

		if (null != modelItem.getProtectingTPSB())
		{

			String interfaceIdStr = modelItem.getProtectingTPSB().getInterfaceID();

			if(modeType == ModeType.TDMMode)
			{
				interfaceIdStr =
						String.valueOf(Integer.valueOf(modelItem.getProtectingTPSB().getInterfaceID())+8);
			}

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.PROTECTING_TPSB
							.getCrossConnectionMoPnameValueTypeStr(), interfaceIdStr));
		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.PROTECTING_TPSB
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to handle granularity for time slot zero.
	 * 
	 * @param granu
	 * @param modelItem
	 * @return granularityType
	 */
	private PDHGranularityType getGranularityForTimeSlotZero(PDHGranularityType granu,
			CrossConn8kItem modelItem)
	{
		// Returns the granularity to write. For a unidirectional fixed-data connection whose first
		// point is time slot zero, or a bi-directional or masked one whose both points are time
		// slot zero, 4k, 8k and 16k become 8k, 16k and 32k. Any other granularity there returns
		// null, so setCCGranularity falls back to the model's own type.
		EMLogger.logMethodEntry();
		PDHGranularityType granuForSCFWriter = null;

		// Validating cross connection type
		if (modelItem.getCcType() == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA)
		{
			// Validating time slot zero or not
			if (modelItem.getFirstTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO)
			{
				// The granu argument is overwritten here before use, so the value passed in by the
				// caller has no effect.
				granu = modelItem.getCcGranularity().getType();

				// Validating granularity
				if (granu == PDHGranularityType.Granularity_4k)
				{
					granuForSCFWriter = PDHGranularityType.Granularity_8k;
				}
				else if (granu == PDHGranularityType.Granularity_8k)
				{
					granuForSCFWriter = PDHGranularityType.Granularity_16k;
				}
				else if (granu == PDHGranularityType.Granularity_16k)
				{
					granuForSCFWriter = PDHGranularityType.Granularity_32k;
				}
				else
				{
					EMLogger.logInfo("Granularity is not valid for TS0 ");
				}

			}
			else
			{
				granuForSCFWriter = modelItem.getCcGranularity()
						.getType();
			}
		}
		else if (modelItem.getCcType() == CrossConnectionType.MASKED_BI_DIRECTIONAL
				|| modelItem.getCcType() == CrossConnectionType.BI_DIRECTIONAL)
		{
			// Validating time slot zero or not
			if (modelItem.getFirstTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO
					&& modelItem.getSecondTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO)
			{
				granu = modelItem.getCcGranularity().getType();

				// Validating granularity
				if (granu == PDHGranularityType.Granularity_4k)
				{
					granuForSCFWriter = PDHGranularityType.Granularity_8k;
				}
				else if (granu == PDHGranularityType.Granularity_8k)
				{
					granuForSCFWriter = PDHGranularityType.Granularity_16k;
				}
				else if (granu == PDHGranularityType.Granularity_16k)
				{
					granuForSCFWriter = PDHGranularityType.Granularity_32k;
				}
				else
				{
					EMLogger.logInfo("Granularity is not valid for TS0 ");
				}

			}
			else
			{
				granuForSCFWriter = modelItem.getCcGranularity()
						.getType();
			}
		}
		else
		{
			// Other connection types keep the model's granularity unchanged.
			granuForSCFWriter = modelItem.getCcGranularity().getType();
		}
		EMLogger.logMethodExit();
		return granuForSCFWriter;

	}

	/**
	 * convert to hex value of input string
	 * 
	 * @param maskingString
	 * @return string
	 */

	private String convertToHexValue(String maskingString)
	{
		// Left-pads the bit string with zeros to 8 characters, reads the first 8 characters as a
		// binary number with the first one most significant, and formats it as 0x plus two
		// upper-case hex digits. 101 pads to 00000101, giving 5 and 0x05; 11111111 gives 255 and
		// 0xFF. Longer strings use only their first 8 characters.
		EMLogger.logMethodEntry();
		/**
		 * initializing hex value
		 */
		String hexValue = "";

		/**
		 * calculating the length of input string.
		 */
		int length = maskingString.length();
		// temp gets 0 at indexes length to 7, and the next loop concatenates exactly 8 minus
		// length of them; for a 3-character input that is five zeros.
		String[] temp = new String[8];
		for (int i = 7; i > length - 1; i--)
		{
			temp[i] = "0";
		}
		String bin = "";
		for (int j = 7; j > maskingString.length() - 1; j--)
		{
			bin = bin + temp[j];
		}
		String binary = bin + maskingString;
		int num = 0;
		String[] arr = new String[8];
		/**
		 * assigning the bit value for each position of the input string.
		 */
		for (int j = 7; j >= 0; j--)
		{
			arr[j] = binary.substring(j, j + 1);

		}
		/**
		 * calculating the value of input string.
		 */
		for (int i = 7; i >= 0; i--)
		{
			// Character i carries weight 2 to the power 7 minus i, so index 0 is the most
			// significant bit; Math.pow returns a double, hence the cast back to int.
			num = (int) (num + (Integer.parseInt(arr[i]) * Math.pow(2, 7 - i)));

		}
		/**
		 * calculating the hexadecimal value for input string.
		 */
		hexValue = Integer.toHexString(num).toUpperCase();
		/* adding leading zero if length of hexvalue is 1 */
		int len = hexValue.length();
		// num is at most 255, so the hex text always has one or two digits; a single digit gets a
		// leading zero, e.g. 5 becomes 0x05 and 0 becomes 0x00.
		if (len == 1)
		{
			hexValue = "0x0" + hexValue;
		}
		/* adding only the prefix if length of hexvalue is 2 */
		else if (len == 2)
		{
			hexValue = "0x" + hexValue;
		}
		/* if length is other than 1 or 2 then we are assigning hexvalue to 0x00 */
		else
		{
			hexValue = "0x00";
		}
		
		return hexValue;
	}

	/**
	 * This method is used to convert String to add error String
	 * 
	 * @param inputStr
	 * @return <String>
	 */
	protected String addErrorString(String inputStr)
	{
		// Wraps a parameter or attribute name, so abc becomes Start_ErrorabcEnd_Error. The markers
		// survive convertToXML so callers can see which names failed, and removeErrorString strips
		// them before saving.
		String strErrorInput = "Start_Error" + inputStr + "End_Error";
		EMLogger.logInfo("String updated with error tag." + "New String:" + strErrorInput);
		return strErrorInput;
	}

	/**
	 * This method is used to convert String to remove error String
	 * 
	 * @param inputStr
	 * @return <String>
	 */
	protected String removeErrorString(String inputStr)
	{
		// replaceAll treats its first argument as a regular expression; these markers have no
		// special characters, so every occurrence is removed literally, including any inside
		// values.
		inputStr = inputStr.replaceAll("Start_Error", "");
		inputStr = inputStr.replaceAll("End_Error", "");
		EMLogger.logInfo("Input string after error tag removal:" + inputStr);
		return inputStr;
	}

	/**
	 * Default builder used by the public constructor: partial-SCF cardinalities, Validator-based
	 * checks that turn an EMException into false, plain new RAML objects, and the main controller
	 * from the repository.
	 */
	private class SCFWriterBuilder implements ISCFWriterBuilder {

		@Override
		public boolean checkQualityOfService(String qos) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();
			return PSNTunnelConfigRangeChecks.checkQualityOfService(qos);
		}

		@Override
		public boolean checkPWToE1TimeslotMap(String pwToE1TimeSlotMap) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();
			return PSNTunnelConfigRangeChecks.checkpwToE1TimeslotMap(pwToE1TimeSlotMap);
		}

		/**
		 * A validator exception is logged and treated as out of range, so the value gets written
		 * error-marked.
		 */
		@Override
		public boolean checkRange(int intValue, RangeType rangeType) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();

			try {
				return Validator.checkRange(intValue, rangeType);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				return false;
			}
		}

		/**
		 * An address the validator rejects by exception is treated the same as an invalid one.
		 */
		@Override
		public boolean checkIPAddress(String ipAddress) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();

			try {
				return Validator.checkIPAddress(ipAddress);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				return false;
			}
		}

		/**
		 * The pseudo-wire, TRE NE and Ethernet port cardinalities are the partial-SCF variants,
		 * like those from the create methods.
		 */
		@Override
		public PseudoWireConfigCardinality createPseudoWireConfigCardinality() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();
			return PseudoWireConfigCardinality.getPseudoWireConfigCardinality(FileType.PARTIAL_SCF);
		}

		@Override
		public TRENECardinality createTreneCardinality() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();
			return TRENECardinality.getTRENECardinality(FileType.PARTIAL_SCF);
		}

		@Override
		public EthernetPortCardinality createEthernetPorCardinality() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();
			return EthernetPortCardinality.getEthernetPortCardinality(FileType.PARTIAL_SCF);
		}

		@Override
		public RAMLItem getInstanceOfRAMLItem() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();
			return new RAMLItem();
		}

		@Override
		public RAMLManagedObject getInstanceOfRAMLManagedObject() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();
			return new RAMLManagedObject();
		}

		@Override
		public RAMLItemList getInstanceOfRAMLItemList() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();
			return new RAMLItemList();
		}

		@Override
		public RAMLFile createRAMLFileInstance() {
			return new RAMLFile();
		}

		/**
		 * A fresh conflict validation is created for each model that has TRS data.
		 */
		@Override
		public ConflictValidation createConflictValidation(SCFDataModel scfDataModel) {
			return new ConflictValidation(scfDataModel);
		}

		@Override
		public AbisSignalsWriter createAbisSignalsWriter(RAMLCMData ramlTRSCmData, TRScmData trsCMData, ConflictValidation conflictValidation,
				AbisMappingCardinality abisMappingCardinality, AbisTreminationCardinality abisTerminationCardinality) {
			return new AbisSignalsWriter(ramlTRSCmData, trsCMData, conflictValidation, abisMappingCardinality, abisTerminationCardinality);
		}

		@Override
		public void changeBTSCMDataMOOperation(BTSOMcmData btsOMcmdata) {
			MOOperationConverter.changeBTSCMDataMOOperation(btsOMcmdata);
		}

		@Override
		public void changeTRSCMDataMOOperation(TRScmData trsCmData) {
			MOOperationConverter.changeTRSCMDataMOOperation(trsCmData);
		}

		/**
		 * Returns the main application controller; callers cast it to EMUIController and treat
		 * null as unknown MIV, which in turn omits MIV-dependent parameters.
		 */
		@Override
		public ControllerInterface getEMUIControllerReference() throws EMException {

			return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}

		/**
		 * Indents the marked SCF text; writeToSCF calls it before the markers are removed.
		 */
		@Override
		public String indentSCFString(String scfString) throws EMException {
			return IndentedXMLWriter.indentXMLString(scfString);
		}

	}

	/**
	 * Seam for everything the writer creates or checks outside its own code; the protected
	 * constructor accepts another implementation, for example in tests.
	 */
	protected interface ISCFWriterBuilder {

		boolean checkQualityOfService(String qos);

		boolean checkPWToE1TimeslotMap(String pwToE1TimeSlotMap);

		boolean checkRange(int intValue, RangeType rangeType);

		boolean checkIPAddress(String ipAddress);

		PseudoWireConfigCardinality createPseudoWireConfigCardinality();

		TRENECardinality createTreneCardinality();

		EthernetPortCardinality createEthernetPorCardinality();

		RAMLItem getInstanceOfRAMLItem();

		RAMLManagedObject getInstanceOfRAMLManagedObject();

		RAMLItemList getInstanceOfRAMLItemList();

		RAMLFile createRAMLFileInstance();

		ConflictValidation createConflictValidation(SCFDataModel scfDataModel);

		AbisSignalsWriter createAbisSignalsWriter(RAMLCMData ramlTRSCmData, TRScmData trsCMData, ConflictValidation conflictValidation,
				AbisMappingCardinality abisMappingCardinality, AbisTreminationCardinality abisTerminationCardinality);

		void changeBTSCMDataMOOperation(BTSOMcmData btsOMcmdata);

		void changeTRSCMDataMOOperation(TRScmData trsCmData);

		ControllerInterface getEMUIControllerReference() throws EMException;

		String indentSCFString(String scfString) throws EMException;
	}

	/**
	 * Each create method returns the partial-SCF cardinality. A subclass can override them to
	 * change cardinality rules; since init() calls them during construction, an override runs
	 * before the subclass's own fields are initialized.
	 */
	protected ECxACardinality createECxACardinality() {
		return ECxACardinality.getECxAcardinality(FileType.PARTIAL_SCF);

	}

	protected BTSNECardinality createBTSNECardinality() {
		return BTSNECardinality.getBTSNECardinality(FileType.PARTIAL_SCF);

	}

	protected OtherPassiveUnitsCardinality createOtherPassiveUnitsCardinality() {
		return OtherPassiveUnitsCardinality.getOtherPassiveUnitsCardinality(FileType.PARTIAL_SCF);

	}

	protected BBUCardinality createBBUCardinality() {
		return BBUCardinality.getBBUCardinality(FileType.PARTIAL_SCF);

	}

	protected AntennaCardinality createAntennaCardinality() {
		return AntennaCardinality.getAntennaCardinality(FileType.PARTIAL_SCF);

	}

	protected EXxACardinality createEXxACardinality() {
		return EXxACardinality.getEXxAcardinality(FileType.PARTIAL_SCF);

	}

	protected ERxACardinality createERxACardinality() {
		return ERxACardinality.getERxAcardinality(FileType.PARTIAL_SCF);
	}

	/**
	 * Reports the result of the latest convertToXML call; true before any conversion has run.
	 */
	@Override
	public boolean isAllMosPresent() {
		return isAllMosPresent;
	}

	/**
	 * The accessors below let subclasses reach the shared RAML file and the cardinality objects
	 * set up by init().
	 */
	protected RAMLFile getMyRAMLFile() {
		return myRAMLFile;
	}

	protected AntennaCardinality getAntennaCardinality() {
		return antennaCardinality;
	}

	protected BBUCardinality getBBUCardinality() {
		return bbuCardinality;
	}

	protected BTSNECardinality getBtsNECardinality() {
		return btsNECardinality;
	}

	protected ECxACardinality getECxACardinality() {
		return ecxaCardinality;
	}

	protected ERxACardinality getERxACardinality() {
		return erxaCardinality;
	}

	protected EXxACardinality getEXxACardinality() {
		return exxaCardinality;
	}

	protected OtherPassiveUnitsCardinality getOtherPassiveUnitsCardinality() {
		return otherPassiveUnitsCardinality;
	}

	protected TRENECardinality getTRENECardinality() {
		return myTreneCardinality;
	}

	protected UnitCardinality getUnitCardinality() {
		return unitCardinality;
	}

	protected Q1ManagementCardinality getQ1ManagementCardinality() {
		return q1MgmtCardinality;
	}

	/**
	 * Returns the current mapping cardinality, which after any writeToSCF call is the export
	 * variant.
	 */
	protected AbisMappingCardinality getAbisMappingCardinality() {
		return abisMappingCardinality;
	}

	protected AbisTreminationCardinality getAbisTerminationCardinality() {
		return abisTerminationCardinality;
	}

	protected SynchronizationCardinality getSynchronizationCardinality() {
		return synchronizationCardinality;
	}

	protected CrossConnCardinality getCrossConnCardinality() {
		return crossconncardinality;
	}

	protected UnitCardinality createUnitCardinality() {

		return UnitCardinality.getLIFCardinality(FileType.PARTIAL_SCF);
	}

	protected Q1ManagementCardinality createQ1ManagementCardinality() {
		return Q1ManagementCardinality.getQ1ManagementCardinality(FileType.PARTIAL_SCF);

	}

	protected AbisMappingCardinality createAbisMappingCardinality() {

		return AbisMappingCardinality.getAbisMappingCardinality(FileType.PARTIAL_SCF);
	}
	
	/**
	 * Used by writeToSCF in place of the regular Abis mapping cardinality.
	 */
	protected AbisMappingCardinality createAbisMappingCardinalityForExport() {

	      return AbisMappingCardinality.getAbisMappingCardinality(FileType.PARTIAL_SCF_TO_EXPORT);
	}
	           
		/**
		 * Returns the partial-SCF Abis termination cardinality from its static accessor.
		 */
		protected AbisTreminationCardinality createAbisTerminationCardinality() {
		return AbisTreminationCardinality.getAntennaCardinality(FileType.PARTIAL_SCF);

	}

	protected SynchronizationCardinality createSynchronizationCardinality() {

		return SynchronizationCardinality.getSynchronizationCardinality(FileType.PARTIAL_SCF);
	}

	protected CrossConnCardinality createCrossConnCardinality() {
		return CrossConnCardinality.getCrossConnCardinality(FileType.PARTIAL_SCF);

	}

	/**
	 * Lets a subclass or test inject the conflict validation; convertToXML replaces it whenever
	 * the model has TRS data.
	 */
	protected void setConflictValidation(ConflictValidation conflictValidation) {
		this.conflictValidation = conflictValidation;
	}

	/**
	 * This method validates the pwe mode traffic allocation with omu
	 * 
	 * @param trsCmdata
	 */
	public void validatePWETrafficAllocation(TRScmData trsCmdata) {
		// Only PWE mode does anything here, so in TDM mode the OMU flags keep their previous
		// values, which start as false.
		EMLogger.logMethodEntry();
		if (modeType == ModeType.PWEMode) {

			InterfaceIDType ifId = null;
			// A new model wrapping only the TRS data is built so TrafficAssociations can search it
			// for Abis termination MOs.
			SCFDataModel scfmodel=new SCFDataModel();
			scfmodel.setMyTRScmData(trsCmdata);
			TrafficAssociations trafficAsso = new TrafficAssociations(scfmodel);
			
			// First check for UPDATE-MO then for CREATE-MO and last for EXIST-MO
			AbisTerminationmo abisTerminationMo = trafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.UPDATE);
			if (abisTerminationMo == null) {
				abisTerminationMo = trafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
			}
			if (abisTerminationMo == null) {
				abisTerminationMo = trafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
			}

			// Interface ids 1 to 8 map to array indexes 0 to 7; with OMU signalling on interface
			// 2, only index 1 becomes true. When no Abis termination MO is found, all eight flags
			// become false. A failing id lookup leaves that flag as it was.
			for (int i = 1; i <= 8; i++) {
				try {
					ifId = InterfaceIDType.getTsc(i + "");
					isOMUSigAllocateOnPWID[i - 1] = isTrafficExist(ifId, abisTerminationMo);

				} catch (EMException e) {
					EMLogger.logError("Exception occured during getting InterfaceIDType", e);
				}

			}
		}		
	}
	
	/**
	 * Compares by identity against the MO's OMU signalling interface; a null MO means no traffic
	 * on any interface.
	 */
	public boolean isTrafficExist(InterfaceIDType interfaceId, AbisTerminationmo abisTerminationMo) {
		if (abisTerminationMo != null) {
			if (interfaceId == abisTerminationMo.getMyOmusigInterface()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * This method checks the MIV version of the BTS and returns whether Abis
	 * signal mapping is supported
	 */
	private boolean isBTSSupportAbisSignalMapping() {
		// An online BTS with MIV below 2.1 returns false; an online BTS at or above it, or offline
		// at any MIV, returns true. A null controller or a failed lookup returns false, so the
		// download flag is left out.
		boolean isAbisMappingSupported = false;

		try {
			EMUIController emUICtrl = (EMUIController) myBuilder.getEMUIControllerReference();
			if (emUICtrl != null) {
				int compResult = Float.compare(emUICtrl.getEMMainModelRef().getBtsMIVVersion(), BTS_MIV_FOR_ABIS_SIGNAL_MAPPING);
				if (compResult < 0 && emUICtrl.getEMMainModelRef().getConnectionState() != EMState.OFFLINE) {
					isAbisMappingSupported = false;
				} else {
					isAbisMappingSupported = true;
				}
			}

		} catch (EMException e) {
			EMLogger.logError("Exception occured while checking MIV" + e.toString(), e);
		}

		return isAbisMappingSupported;
	}

}
