/*
 * Converts a parsed SCF data model into RAML managed objects inside a RAMLCMData, handing each
 * section that is present to a per-MO populator or mediator obtained from the inner
 * PopulateMoBuilder. populateMOsIfPresent is the entry point. It stores the transport mode from
 * the TRENE section (TDM when absent) in a field that later populators receive, then writes the
 * base station and radio sections, then the ME MOs, then the transmission MOs. Most list sections
 * are capped at a maximum instance count that moInstance reads from the SCF handling controller's
 * metadata rules and keeps in a shared field. Abis mapping and termination MOs are built in a
 * separate RAML container and copied in, and protected helpers format cross-connection, interface
 * and synchronization parameters on RAML items.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerFactory;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.helper.ANTSETMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.ECxAMoMediator;
import com.nokia.ebts.eem.scfhandling.helper.ERxAMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.ESEAMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.ETHOAMMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.ETHQOSMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.EXxAMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.IPRoutesMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.IPSECMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.PATransportMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.SBACKMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.SCTPMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.SSEMOMediator;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MaxInstances;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.Rule;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CHLDSAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHLKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LNCELmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMDmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PABBACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityWithN;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.UnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.AbisMappingCardinality;
import com.nokia.ebts.eem.scfhandling.validation.AbisTreminationCardinality;
import com.nokia.ebts.eem.scfhandling.validation.ConflictValidation;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;

/**
 * Class to reads the datamodel parsed from the scf file and populated to RAML
 * MO's. Traverses through the data structure, reads the Unique identifier and
 * Value from the data structure and populates the DATA to the related MO based
 * on the scf-ICD mapping.
 */
public class PopulateMo {

    /**
     * File type passed to the Abis signal writer to choose its cardinalities. Only the FileType
     * constructor sets it, so after the other two constructors populateAbisData passes null here.
     */
    private FileType myfileType = null;
    /**
     * Source of every populator, mediator and controller used below. Each constructor sets it, and
     * its getters mostly create a fresh object per call.
     */
    private PopulateMoBuilder myBuilder = null;
    /**
     * Result slot written by maxMOInstances and returned by moInstance. It is never reset between
     * lookups: when a class has no metadata properties or no MaxInstances rule, moInstance returns
     * whatever the previous lookup left here, or 0 before any lookup.
     */
    private int   moInstances = 0;
    
    /**
     * This constant is defined to store number of bits required to represent masking bit
     */
    private static final int  NO_OF_MASKING_BITS = 8;

    private final String NO_OF_MASKING_BITS_STR = "1";

    /**
     * Transport mode chosen at the start of populateMOsIfPresent and handed to most populators. It
     * is null until that method runs, and each new run overwrites it.
     */
    private ModeType modeType;
    
    /**
     * Default constructor
     */
    public PopulateMo() {
        // Uses the built-in builder; myfileType stays null, so Abis cardinalities are chosen for a
        // null file type.
        myBuilder = new PopulateMoBuilder();
    }

    /**
     * Accepts any PopulateMoBuilder, including a subclass that overrides its getters, so every
     * populator, mediator and the controller lookup can be replaced from outside. myfileType stays
     * null.
     */
    public PopulateMo(PopulateMoBuilder builder) {
        myBuilder = builder;
    }
    
    /**
     * The only constructor that records a file type for the Abis writer; it still creates the
     * default builder.
     */
    public PopulateMo(FileType fileType) {
        myfileType = fileType;
        myBuilder  = new PopulateMoBuilder();
    }

    /**
     * Populates the RAML MO data Model.
     * 
     *@param ramlCmData
     *            - RAML data Model
     *@param modelSCFDataModel
     *            - SCF Data model
     * @param validResult
     *            - Vaildation Result
     */
    public void populateMOsIfPresent(RAMLCMData ramlCmData,
            SCFDataModel modelSCFDataModel, ValidationResult validResult) {
        // Index handed to the single-instance populators. It is never incremented, so each
        // singleton MO is written as instance 0.
        Integer k = 0;

        // A null model stops processing before ramlCmData is touched; the logged error is the only
        // signal, nothing is thrown and modeType keeps its previous value.
        if (modelSCFDataModel == null) {
            EMLogger.logError("SCF dataModel is null");
            return;
        }

        // modeType has to be fixed before the first populator call because SCFVer, GPS, LUAC, the
        // cell lists and most transmission populators receive it. Without a TRENE section the mode
        // falls back to TDM, which also makes the interface offsets in setInterfaceId and
        // setInterface apply.
        if (modelSCFDataModel.getTRENE() != null) {
            modeType = modelSCFDataModel.getTRENE().getMyModeType();
        }
        else {
            modeType = ModeType.TDMMode;
        }

        // SCFVer, ESMA, the cell lists, ANTL, ESEA and ANTSET depend only on their own section.
        // BTSNE, GPS, BBU, PUNIT, the ECxA, ERxA and EXxA lists and LUAC additionally require the
        // BTS CM data block to be present.
        if (modelSCFDataModel.getSCFVer() != null) {
            PopulateSCFVer populateSCFVer = myBuilder.getPopulateSCFVer();
            populateSCFVer.populateSCFVerMO(ramlCmData,
                    modelSCFDataModel.getSCFVer(), validResult, k, modeType);
            EMLogger.logInfo("populated MO :: SCFVer mo");
        }

        // The BTS CM data block must exist as well as the BTSNE section; a model with BTSNE but no
        // BTS block writes no BTSNE MO.
        if (null != modelSCFDataModel.getMyBTScmData()
                && modelSCFDataModel.getBTSNE() != null) {
            PopulateBTSNE populateBTSNE = myBuilder.getPopulateBTSNE();
            populateBTSNE.populateBTSNEMO(ramlCmData,
                    modelSCFDataModel.getBTSNE(), validResult, k);
            EMLogger.logInfo("populated MO :: BTSNE mo");
        }

        if (null != modelSCFDataModel.getMyBTScmData()
                && modelSCFDataModel.getGPS() != null) {
            PopulateGPS populateGPS = myBuilder.getPopulateGPS();
            populateGPS.populateGPSMO(ramlCmData, modelSCFDataModel.getGPS(),
                    validResult, k, modeType);
            EMLogger.logInfo("populated MO :: GPS mo");
        }

        if (null != modelSCFDataModel.getMyBTScmData()
                && modelSCFDataModel.getBBU() != null) {
            PopulateBBU populateBBU = myBuilder.getPopulateBBU();
            populateBBU.populateBBUMO(ramlCmData, modelSCFDataModel.getBBU(),
                    validResult, k);
            EMLogger.logInfo("populated MO :: BBU mo");
        }
        if (modelSCFDataModel.getESMA() != null) {
            PopulateESMA populateESMA = myBuilder.getPopulateESMA();
            populateESMA.populateESMAMO(ramlCmData,
                    modelSCFDataModel.getESMA(), validResult, k);
            EMLogger.logInfo("populated MO :: ESMA mo");
        }

        // Empty lists are filtered here, so the PUNIT helper never runs for size 0 and never
        // performs its metadata lookup.
        if (null != modelSCFDataModel.getMyBTScmData()
                && modelSCFDataModel.getPUNITList() != null
                && modelSCFDataModel.getPUNITList().size() > 0) {

            populateMOsIfPresentPUNIT(ramlCmData, modelSCFDataModel,
                    validResult);
        }

        // The LCELL and LNCEL lists are tested for null and emptiness but not for the BTS CM data
        // block, unlike PUNIT just above.
        if ( modelSCFDataModel.getLCELLList() != null
                && modelSCFDataModel.getLCELLList().size() > 0) {

            populateMOsIfPresentLCELL(ramlCmData, modelSCFDataModel,
                    validResult);
        }

        if ( modelSCFDataModel.getLNCELList() != null
                && modelSCFDataModel.getLNCELList().size() > 0) {

            populateMOsIfPresentLNCEL(ramlCmData, modelSCFDataModel,
                    validResult);
        }

        if (modelSCFDataModel.getANTLList() !=null &&
            modelSCFDataModel.getANTLList().size()>0) {
            
                 populateMOsIfPresentANTL(ramlCmData, modelSCFDataModel,
                        validResult);
        }
        
        // Only a null list is excluded for ECxA, ERxA and EXxA; an empty list still reaches its
        // helper, which then only writes the log line.
        if (null != modelSCFDataModel.getMyBTScmData()&&
             modelSCFDataModel.getMyECxAList()!=null){
            populateMOsIfPresentECXA(ramlCmData,
                    modelSCFDataModel, validResult);
        }
   
        if (null != modelSCFDataModel.getMyBTScmData()&&
             modelSCFDataModel.getMyERxAList()!=null){
            populateMOsIfPresentERXA(ramlCmData,
                    modelSCFDataModel, validResult);
        }
        
        if (null != modelSCFDataModel.getMyBTScmData()&&
             modelSCFDataModel.getMyEXxAList()!=null){
            populateMOsIfPresentEXXA(ramlCmData,
                    modelSCFDataModel, validResult);
        }
        
        // The whole ESEA list goes to the mediator in one call with index 0, rather than through a
        // per-item loop with a maximum-instance cap.
        if (modelSCFDataModel.getMyESEAList() != null) {
            ESEAMOMediator eseaMOMediator = myBuilder
                    .getESEAMOMediator();
            eseaMOMediator.populateRAMLMO(ramlCmData, modelSCFDataModel.getMyESEAList(), validResult, k);
            EMLogger.logInfo("populated MO :: ESEA mo");
        }
        
        // ANTSET is skipped for a null or empty list, so its helper can read the list size without
        // a null check.
        if ( modelSCFDataModel.getANTSETList() != null && modelSCFDataModel.getANTSETList().size() > 0) {
            populateMOsIfPresentANTSET(ramlCmData, modelSCFDataModel, validResult);
        }

        // LUAC is the last radio-side section; it needs the BTS CM data block and receives the
        // mode fixed above.
        if (null != modelSCFDataModel.getMyBTScmData()
                && modelSCFDataModel.getLuacMo() != null) {
            PopulateLUAC populateLUAC = myBuilder.getPopulateLUAC();
            populateLUAC.populateLUACMO(ramlCmData,
                    modelSCFDataModel.getLuacMo(), validResult, k, modeType);
        }

        // ME MOs are written before transmission MOs. populateMEMOs is called unconditionally
        // because each of its helpers checks its own list.
        populateMEMOs(ramlCmData, modelSCFDataModel, validResult);
        // Transmission MOs come last; this call also always runs, and each section inside it
        // checks for its own data.
        populateTransmissionMO(ramlCmData, modelSCFDataModel, validResult);

    }

    /**
     * Writes antenna set items up to the metadata maximum, passing each item's list position as
     * its instance index. Items beyond the maximum are dropped after one logged error; for example
     * five items with a maximum of three are written as indices 0, 1 and 2.
     */
    private void populateMOsIfPresentANTSET(RAMLCMData ramlCmData,
            SCFDataModel modelSCFDataModel, ValidationResult validResult) {

        // populated Antset mo.

        ArrayList<Antennamo> antsetMoList = modelSCFDataModel.getANTSETList();
        int listSize = antsetMoList.size();
        // The limit comes from the LOAD rules of the ANTSET class; see moInstance for what is
        // returned when no limit rule exists.
        int maxInstancesAllowed = moInstance(MoAttributeTagClassValueType.ANTSET_CLASS_NAME);
        if(listSize > maxInstancesAllowed) {
            EMLogger.logError("Antset mo instances greater than maximum.");
            listSize = moInstance(MoAttributeTagClassValueType.ANTSET_CLASS_NAME);
        }
        ANTSETMOMediator antsetMoMediator = myBuilder
                .getANTSETMOMediator();
        // A single mediator instance serves every item, unlike the helpers that fetch a new
        // populator inside the loop.
        for (Integer loopIndex = 0; loopIndex < listSize; ++loopIndex) {
            antsetMoMediator.populateRAMLMO(ramlCmData, antsetMoList.get(loopIndex), validResult, loopIndex);
        }
    }

    /**
     * Sends every EXxA item to the mediator, all with index 0 and with no maximum-instance cap.
     * The null check repeats the caller's, so only an empty list reaches the loop without effect,
     * and the log line is written in every case.
     */
    private void populateMOsIfPresentEXXA(RAMLCMData ramlCmData,
            SCFDataModel modelSCFDataModel, ValidationResult validResult) {
        Integer k = 0;

        EXxAMOMediator exxaMOMediator = myBuilder.getEXxAMOMediator();
        ArrayList<EXxAmo> myEXxAmoList = modelSCFDataModel.getMyEXxAList();

        if (myEXxAmoList != null) {
            int listSize = myEXxAmoList.size();

            for (int i = 0; i < listSize; ++i) {
                exxaMOMediator.populateRAMLMO(ramlCmData, myEXxAmoList.get(i),
                        validResult, k);
            }
        }

        EMLogger.logInfo("populated MO :: EXxA mo");
    }

    /**
     * Same pattern as the EXxA helper: every ERxA item is passed with index 0, no cap is applied,
     * and the log line is written even for an empty list.
     */
    private void populateMOsIfPresentERXA(RAMLCMData ramlCmData,
            SCFDataModel modelSCFDataModel, ValidationResult validResult) {
        Integer k = 0;

        ERxAMOMediator erxaMOMediator = myBuilder.getERxAMOMediator();
        ArrayList<ERxAmo> myERxAmoList = modelSCFDataModel.getMyERxAList();

        if (myERxAmoList != null) {
            int listSize = myERxAmoList.size();

            for (int i = 0; i < listSize; ++i) {
                erxaMOMediator.populateRAMLMO(ramlCmData, myERxAmoList.get(i),
                        validResult, k);
            }
        }

        EMLogger.logInfo("populated MO :: ERxA mo");
    }

    /**
     * Same pattern as the EXxA and ERxA helpers, except that a null list is logged separately
     * before the final log line.
     */
    private void populateMOsIfPresentECXA(RAMLCMData ramlCmData,
            SCFDataModel modelSCFDataModel, ValidationResult validResult) {
        Integer k = 0;

        ECxAMoMediator ecxaMOMediator = myBuilder.getECxAMoMediator();
        ArrayList<ECxAmo> myECxAmoList = modelSCFDataModel.getMyECxAList();

        if (myECxAmoList != null) {
            int listSize = myECxAmoList.size();

            for (int i = 0; i < listSize; ++i) {
                ecxaMOMediator.populateRAMLMO(ramlCmData, myECxAmoList.get(i),
                        validResult, k);
            }
        }
        else {
            EMLogger.logInfo("ECxAmoList :: null");
        }

        EMLogger.logInfo("populated MO :: ECxA MO");
    }

    /**
     * Writes ANTL items capped at the metadata maximum for the ANTL class, each with its list
     * position as index; surplus items are dropped after one logged error.
     */
    private void populateMOsIfPresentANTL(RAMLCMData ramlCmData,
            SCFDataModel modelSCFDataModel, ValidationResult validResult) {

        ArrayList<ANTLmo> antlMoList = modelSCFDataModel.getANTLList();
        int listSize = antlMoList.size();
        // moInstance is called again on the next line when the cap applies; both calls repeat the
        // full controller and metadata lookup and give the same result.
        if(listSize > moInstance(MoAttributeTagClassValueType.ANTL)) {
            EMLogger.logError("Antl mo instances greater than maximum.");
            listSize = moInstance(MoAttributeTagClassValueType.ANTL);
        }
        PopulateANTL populateANTL = myBuilder
                .getPopulateANTL();
        for (Integer i = 0; i < listSize; i++) {
            populateANTL.populateANTLMO(ramlCmData, antlMoList.get(i),
                    validResult, i);

        }
        EMLogger.logInfo("populated MO :: ANTLList mo");
    }

    /**
     * Writes passive unit items capped at the metadata maximum, each with its list position as
     * index and the current modeType.
     */
    private void populateMOsIfPresentPUNIT(RAMLCMData ramlCmData,
            SCFDataModel modelSCFDataModel, ValidationResult validResult) {

        ArrayList<PassiveUnitmo> punitMoList = modelSCFDataModel
                .getPUNITList();
        int listSize = punitMoList.size();
            if(listSize > moInstance(MoAttributeTagClassValueType.PASSIVE_UNIT_ME)) {
                EMLogger.logError("passive unit mo instances greater than maximum.");
                listSize = moInstance(MoAttributeTagClassValueType.PASSIVE_UNIT_ME);
            }
        PopulatePassiveUnit populatePUNIT = myBuilder
                .getPopulatePassiveUnit();
        for (Integer i = 0; i < listSize; i++) {
            populatePUNIT.populatePassiveUnitMO(ramlCmData,
                    punitMoList.get(i), validResult, i, modeType);
        }
        EMLogger.logInfo("populated MO :: PUNITList mo");
    }

    /**
     * Unlike the capped helpers, every LCELL item is written even when the list exceeds the
     * maximum. The overflow is reported to each populator call through maxInstanceInValid instead
     * of by truncation, and the flag has the same value for every item.
     */
    private void populateMOsIfPresentLCELL(RAMLCMData ramlCmData,
            SCFDataModel modelSCFDataModel, ValidationResult validResult) {

        boolean maxInstanceInValid = false;

            ArrayList<LCELLmo> lcellMoList = modelSCFDataModel
                    .getLCELLList();
            int listSize = lcellMoList.size();
            if (listSize > moInstance(MoAttributeTagClassValueType.LCELL)) {
                EMLogger.logError("LCELL mo instances greater than maximum.");
                maxInstanceInValid = true;
            }
            PopulateLCELL populateLCELL = myBuilder
                    .getPopulateLCELL();
            for (Integer i = 0; i < listSize; i++) {
                populateLCELL.populateLCELLMO(ramlCmData,
                        lcellMoList.get(i), validResult, i,maxInstanceInValid, modeType);
            }
        EMLogger.logInfo("populated MO :: LCELList mo");
    }

    /**
     * Same as the LCELL helper: no truncation, and every LNCEL populator call receives the same
     * overflow flag together with the item's list position as index.
     */
    private void populateMOsIfPresentLNCEL(RAMLCMData ramlCmData,
            SCFDataModel modelSCFDataModel, ValidationResult validResult) {
        boolean maxInstanceInValid = false;

        ArrayList<LNCELmo> lncelMoList = modelSCFDataModel
                .getLNCELList();
        int listSize = lncelMoList.size();
        if (listSize > moInstance(MoAttributeTagClassValueType.LNCEL)) {
            EMLogger.logError("LNCEL mo instances greater than maximum.");
            maxInstanceInValid = true;
        }
        PopulateLNCEL populateLNCEL = myBuilder
                .getPopulateLNCEL();
        for (Integer i = 0; i < listSize; i++) {
            populateLNCEL.populateLNCELMO(ramlCmData,
                    lncelMoList.get(i), validResult, i,maxInstanceInValid, modeType);
        }
        EMLogger.logInfo("populated MO :: LNCELList mo");
    }

    /**
     * Returns the maximum instance count for a class by fetching the SCF handling controller,
     * reading its metadata properties for the class name and searching their LOAD rules. Each call
     * repeats the whole lookup, and the result travels through the moInstances field rather than a
     * return value from maxMOInstances.
     */
    private int moInstance(MoAttributeTagClassValueType className)
    {
		SCFHandlingInterface scfCtr = null;
        try {
			scfCtr = myBuilder.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
		} catch (EMException e) {
            // The exception is logged and not rethrown; the method continues with scfCtr as it was
            // left.
            EMLogger.logError("Error while getting scf handling controller instance", e);
		}
        MetaData metaData = scfCtr.getMetaData();
        MOProperties moProps = metaData.getCMDataProperties().getMOProps(className.getMoAttributeTagClassValueTypeStr());
        // A class without metadata properties skips the rule search, so moInstances keeps the
        // value from the previous call.
        if (moProps != null) {
        	ArrayList<Rule> ruleList = moProps.getRuleMap(ConfigParserEnum.LOAD);
        	maxMOInstances(ruleList);
        }
        return moInstances;
    }
    /**
     * Searches a rule list depth first. A MaxInstances rule at the current level stores its count
     * and ends that level's loop; any other rule has its nested LOAD map followed into the TRUE
     * branch. A match inside a nested branch does not stop the outer loop, so a later MaxInstances
     * rule in the outer list, or one in a later nested branch, overwrites the stored count.
     */
    private void maxMOInstances(ArrayList<Rule> ruleList) 
   {
       for (int i = 0; i < ruleList.size(); i++) 
       {
           //Get Rule from map.
           Rule rule  = ruleList.get(i);
           if (rule instanceof MaxInstances) 
           {
               moInstances = ((MaxInstances) rule).getMaxInstance();
               break;
           }
           // If rule is not maxInstances
           else {
               LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> nestedRulesLoad = rule.getRuleMap(ConfigParserEnum.LOAD);
               // Only the TRUE branch of each nested rule is searched; limits reachable only
               // through other keys of the nested map are not found.
               ArrayList<Rule> nestedRulesListLoadForTrue = nestedRulesLoad.get(ConfigParserEnum.TRUE);
               if (nestedRulesListLoadForTrue != null) {
                   maxMOInstances(nestedRulesListLoadForTrue);
               }
           }
       }
   }

    /**
     * This function will map the SCFDataModel Trasnmission MO and
     * link it with the corresponding MO's of RAMLDataModel
     * 
     * @param ramlCmData -
     *            CM data Model
     * @param modelSCFDataModel -
     *            CCFDataModel Created while parsing the scf file
     * @param validResult -
     *            Output object from SCF Validation Component.
     */
    private void populateTransmissionMO(RAMLCMData ramlCmData,
            SCFDataModel modelSCFDataModel, ValidationResult validResult) {
        // Index 0 is reused for every singleton transmission MO in this method.
        Integer k = 0;
        // TRENE is written first in this group; its mode was already copied to modeType in
        // populateMOsIfPresent.
        if (modelSCFDataModel.getTRENE() != null) {
            PopulateTRENE populateTRENE = myBuilder.getPopulateTRENE();
            populateTRENE.populateTRENEMO(ramlCmData,
                    modelSCFDataModel.getTRENE(), validResult, k, modeType);
            EMLogger.logInfo("populated MO :: TRENE mo");
        }

        if (modelSCFDataModel.getEPORT() != null) {
            PopulateEthernetPort populateEPort = myBuilder
                    .getPopulateEthernetPort();
            populateEPort.populateEthernetPortMO(ramlCmData,
                    modelSCFDataModel.getEPORT(), validResult, k, modeType);
            EMLogger.logInfo("populated MO :: EPORT mo");
        }

        if (modelSCFDataModel.getSYNCList() != null
                && modelSCFDataModel.getSYNCList().size() > 0) {
            // On GF or FC base stations the synchronization items are written inline; other types
            // call populateSyncMO, which runs the same capped loop with the same arguments.
            if(BTSName.isGF() || BTSName.isFC())
            {
                // The list is raw, so each element is cast to Synchronizationmo when it is used;
                // an element of another type would throw ClassCastException.
                ArrayList tempModelSyncList = modelSCFDataModel.getSYNCList();
                int listSize = tempModelSyncList.size();
                if(listSize > moInstance(MoAttributeTagClassValueType.SYNC_ME)) {
                        EMLogger.logError("Sync mo instances greater than maximum.");
                        listSize = moInstance(MoAttributeTagClassValueType.SYNC_ME);
                    }
                for (Integer i = 0; i < listSize; i++) {
                    // A new populator is fetched for every item because the builder getter creates
                    // one on each call.
                    PopulateSynchronization populateSync = myBuilder
                            .getPopulateSynchronization();
                    populateSync.populateSynchronizationMO(ramlCmData,
                            (Synchronizationmo) tempModelSyncList.get(i),
                            validResult, i, modeType);
                }

            }
            else
            populateSyncMO(ramlCmData, modelSCFDataModel, validResult);
            EMLogger.logInfo("populated MO :: SYNCList mo");
        }

        // UNIT is written for any base station type and mode as long as the section is present.
        if (modelSCFDataModel.getUNIT() != null) {
            PopulateUnit populateUnit = myBuilder.getPopulateUnit();
            populateUnit.populateUnitMO(ramlCmData,
                    modelSCFDataModel.getUNIT(), validResult, k, modeType);
            EMLogger.logInfo("populated MO :: UNIT mo");
        }
        // Q1MGMT is skipped on GF and in PAoPSN mode. The TRENE mode is read before the list size
        // is checked, and without a TRENE the mode is not PAoPSN.
        if (!BTSName.isGF() && modelSCFDataModel.getQ1MGMTList() != null
                && !(modelSCFDataModel.getTRENE() != null && modelSCFDataModel.getTRENE().getTrsMode().equals(ModeType.PAoPSNMode))
                && modelSCFDataModel.getQ1MGMTList().size() > 0) {
            populateQ1MgmtMO(ramlCmData, modelSCFDataModel, validResult);
            EMLogger.logInfo("populated MO :: Q1MGMTList mo");
        }
        // CXCON is skipped in PAoPSN mode. As with Q1MGMT, without a TRENE the mode is not
        // PAoPSN.
        if (modelSCFDataModel.getCXCONList() != null
                && !(modelSCFDataModel.getTRENE() != null && modelSCFDataModel.getTRENE().getTrsMode().equals(ModeType.PAoPSNMode))
                && modelSCFDataModel.getCXCONList().size() > 0) {

            // FC and GF use the inline loop; other types call populateCrossConnMO, which performs
            // the same capped loop with the same arguments.
            if (BTSName.isFC() || BTSName.isGF()) {
                // Raw list again: every element is cast to CrossConn8kmo, and items past the
                // metadata maximum are dropped after one logged error.
                ArrayList tempModelCCList = modelSCFDataModel.getCXCONList();
                int listSize = tempModelCCList.size();
                if(listSize > moInstance(MoAttributeTagClassValueType.CROSS_CONNECTION_8K_ME)) {
                        EMLogger.logError("CXCON mo instances greater than maximum.");
                        listSize = moInstance(MoAttributeTagClassValueType.CROSS_CONNECTION_8K_ME);
                    }
                 for (Integer i = 0; i < listSize; i++) {
                    PopulateCrossConn8k populateCrossConn = myBuilder
                            .getPopulateCrossConn8k();
                    populateCrossConn.populateCrossConn8kMO(ramlCmData,
                            (CrossConn8kmo) tempModelCCList.get(i), validResult,
                            i,modeType);
                }
            }
            else {    
                    populateCrossConnMO(ramlCmData, modelSCFDataModel,
                            validResult);
            }
            EMLogger.logInfo("populated MO :: CXCONList mo");

        }
        if (modelSCFDataModel.getPWEC() != null) {
            // Both branches first convert the VLAN ID held in validResult from decimal to
            // hexadecimal and then populate PWEC with index 0; the else branch does this through
            // populatePseudoWireConfigMO.
            if (BTSName.isFC() == true || BTSName.isGF()) {
            
                PopulatePseudoWireConfig config = myBuilder.getPopulatePseudoWireConfig();
                // The VLAN ID is rewritten inside the shared validResult map before the populator
                // is called, so any later reader of that map sees the hexadecimal text.
                HashMap<ParameterIdentity, RAMLParameter> parameterIdentityMap = validResult.getResultMap();
                Iterator<ParameterIdentity> parameterIdentityIterator = parameterIdentityMap.keySet().iterator();
                ParameterIdentity vlanIDParameterIdentity = null;
                // Stops at the first key named as the VLAN ID. HashMap iteration order is
                // unspecified, so when several identities carry that name, which one is converted
                // is not fixed from run to run.
                while(parameterIdentityIterator.hasNext()) {
                    ParameterIdentity vlanIdParameterIdentity = parameterIdentityIterator.next();
                    if(vlanIdParameterIdentity.getParamName().equals(PseudoWireConfigPnameValueType.VLAN_ID.getPseudoWireConfigPnameValueTypetr())) {
                        vlanIDParameterIdentity = vlanIdParameterIdentity;
                        break;
                    }
                }
                if(vlanIDParameterIdentity != null && parameterIdentityMap.containsKey(vlanIDParameterIdentity)) {
                    RAMLParameter vlanIDRAMLParameter = parameterIdentityMap.get(vlanIDParameterIdentity);
                    String vlanId = vlanIDRAMLParameter.getValue();
                    try {
                        // Decimal text becomes lower-case hexadecimal without a prefix: "100"
                        // becomes "64" and "4095" becomes "fff".
                        int vId = Integer.parseInt(vlanId);
                        String hexVlanId = Integer.toHexString(vId);
                        vlanIDRAMLParameter.setValue(hexVlanId);
                    } catch(Exception e) {
                        EMLogger.logInfo("Invalid value found for vlanID: " + vlanId);
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                }
                config.populatePseudoWireConfigMO(ramlCmData,
                        modelSCFDataModel.getPWEC(), validResult, k, modeType);
            }
            else {
            populatePseudoWireConfigMO(ramlCmData, modelSCFDataModel,
                    validResult);
           }
            EMLogger.logInfo("populated MO :: PWEC mo");
        }
        // Abis MOs are built in a fresh, separate RAML container and only selected MOs from it are
        // copied into ramlCmData, so anything else the writer produces there is discarded.
        if (modelSCFDataModel.getABISTList() != null
                && !modelSCFDataModel.getABISTList().isEmpty()) {
            com.nokia.ebts.eem.scfhandling.raml.RAMLCMData ramlTRSCmData = new com.nokia.ebts.eem.scfhandling.raml.RAMLCMData();
            populateAbisData(ramlTRSCmData, modelSCFDataModel, ramlCmData);
            EMLogger.logInfo("populated MO :: ABISList mo");
        }
        // SCTP, PABTRS, SSE and IPSEC each go to their mediator as one whole section with index 0.
        if (modelSCFDataModel.getSCTP() != null) {
        
            SCTPMOMediator sctpMOMediator = myBuilder
                    .getSCTPMOMediator();
            sctpMOMediator.populateRAMLMO(ramlCmData, modelSCFDataModel.getSCTP(), validResult,k);
            EMLogger.logInfo("populated MO :: SCTP mo");
        } 
        if(modelSCFDataModel.getPABTRS()!=null){
            // The mediator getter is spelled getPATransoprtMOMediator in the builder; the name
            // must match it exactly.
            PATransportMOMediator paTransportMOMediator = myBuilder.getPATransoprtMOMediator();
            paTransportMOMediator.populateRAMLMO(ramlCmData,modelSCFDataModel.getPABTRS(),validResult,k);
            EMLogger.logInfo("populated MO :: PABTRS mo");
        }
         
        if(modelSCFDataModel.getSSEPlaneMO()!=null) {
            SSEMOMediator sseMOMediator = myBuilder.getSSEMOMediator();
            sseMOMediator.populateRAMLMO(ramlCmData, modelSCFDataModel.getSSEPlaneMO(), validResult, k);
            EMLogger.logInfo("populated MO :: SSE mo");
        }
        
        if(null!=modelSCFDataModel.getMyIPSecurityMo()){
            // The IPSEC mediator may come from the controller factory or be created here; see
            // getIPSECMOMediator in the builder.
            IPSECMOMediator ipsecMOMediator = myBuilder
                    .getIPSECMOMediator();
            ipsecMOMediator.populateRAMLMO(ramlCmData, modelSCFDataModel.getMyIPSecurityMo(), validResult, k);
            EMLogger.logInfo("populated MO :: IPSEC mo");
        }
		
        // Child SA items have no maximum-instance cap: every item is written with its list
        // position as index and the current mode.
        ArrayList<CHLDSAmo> chldSaMoList = modelSCFDataModel.getMyCHLDSAMoList();
        if(null != chldSaMoList){
            PopulateCHLDSA populateCHLDSA = myBuilder.getPopulateCHLDSA();
            for(int i=0;i<chldSaMoList.size();i++){
                CHLDSAmo chldSaMo = chldSaMoList.get(i);
                populateCHLDSA.populateCHLDSAMO(ramlCmData, chldSaMo, validResult
                        , i , modeType);
            }
            EMLogger.logInfo("populated MO :: CHLDSA mo");
        }
		
		// The whole IP routes list is passed in one call with index 0, not item by item.
		if(modelSCFDataModel.getIpRoutesMoList()!=null){
            IPRoutesMOMediator ipsecMOMediator = myBuilder.getIPRoutesMOMediator();
            ipsecMOMediator.populateRAMLMO(ramlCmData,modelSCFDataModel.getIpRoutesMoList(), validResult, k);
            EMLogger.logInfo("populated MO :: IPRouting mo");
        }
         // SBACK is considered only when a TRENE section exists. FC and GF check the PAoTDM mode
         // inline; other types call populateRAMLMO, which tests the same mode and SBACK condition.
         if(modelSCFDataModel.getTRENE() != null) {
             if (BTSName.isFC() || BTSName.isGF()) {
                 TRENEmo treneMo = modelSCFDataModel.getTRENE();
                 if(treneMo.getMyModeType() == ModeType.PAoTDMMode && modelSCFDataModel.getSBACKMo()!=null){
                     SBACKMOMediator sbackMOMediator = myBuilder.getSBACKMOMediator();
                     sbackMOMediator.populateRAMLMO(ramlCmData,modelSCFDataModel.getSBACKMo(),validResult,k);
                     EMLogger.logInfo("populated MO :: SBACK mo");
                 }
                }
             else {
                 populateRAMLMO(ramlCmData, modelSCFDataModel, validResult);
             }
         }
		
        if(modelSCFDataModel.getMyETHOAMMo()!=null){
            ETHOAMMOMediator ethoamMoMediator = myBuilder.getETHOAMMoMediator();
            ethoamMoMediator.populateRAMLMO(ramlCmData, modelSCFDataModel.getMyETHOAMMo(), validResult, k);
            EMLogger.logInfo("populated MO :: ETHOAM mo");
        }
        
        if(modelSCFDataModel.getMyETHQOSMo()!=null){
            ETHQOSMOMediator ethQOSMoMediator = myBuilder.getETHQOSMoMediator();
            ethQOSMoMediator.populateRAMLMO(ramlCmData, modelSCFDataModel.getMyETHQOSMo(), validResult, k);
            EMLogger.logInfo("populated MO :: ETHQOS mo");
        }
        
        // Ring protection is written as instance 0, passed as a literal instead of k, with the
        // same result.
        if (modelSCFDataModel.getMyRingProtectionMo() != null) {
            PopulateRingProtection populateRing = myBuilder
                    .getPopulateRingProtection();
            populateRing.populateRingProtectionMO(ramlCmData,
                    modelSCFDataModel.getMyRingProtectionMo(), validResult, 0, modeType);
            EMLogger.logInfo("populated MO :: RingProtection mo");
        }

        if (modelSCFDataModel.getCertHmo() != null) {
            PopulateCERTH populateCerth = myBuilder.getPopulateCERTH();
            populateCerth.populateCERTHMO(ramlCmData,
                    modelSCFDataModel.getCertHmo(), validResult, k, modeType);
            EMLogger.logInfo("populated MO :: CERTH mo");
        }
        
        if (modelSCFDataModel.getMyETHSLCMo() !=null) {
            PopulateETHSLC populateETHSLC = myBuilder
                    .getPopulateETHSLC();
            populateETHSLC.populateETHSLCMO(ramlCmData,
                    modelSCFDataModel.getMyETHSLCMo(), validResult, k, modeType);
            EMLogger.logInfo("populated MO :: ETHSLC mo");
        }

        // The OAMMD, OAMMA, ETHLK and OAMPRF lists are each skipped when null or empty here and
        // capped inside their helpers.
        ArrayList< OAMMDmo> oamMDItems = modelSCFDataModel.getMyOAMMDMoList();
        if (oamMDItems != null && !oamMDItems.isEmpty()) {
            populateOAMMDMO(ramlCmData, validResult,
                    oamMDItems);
            EMLogger.logInfo("populated MO :: OAMMD mo");
        }

        ArrayList<OAMMAmo> oamMAItems = modelSCFDataModel.getMyOAMMAMoList();
        if (oamMAItems != null && !oamMAItems.isEmpty()) {
            populateOAMMAMO(ramlCmData, validResult,
                    oamMAItems);
            EMLogger.logInfo("populated MO :: OAMMA mo");
        }
        ArrayList<ETHLKmo>  ethLKItems = modelSCFDataModel.getMyETHLKMoList();
        if (ethLKItems != null && !ethLKItems.isEmpty()) {
            populateETHLKMO(ramlCmData, validResult,
                    ethLKItems);
            EMLogger.logInfo("populated MO::ETHLK mo");
        }
        ArrayList<OAMPRFmo> oamPRFItems = modelSCFDataModel.getMyOAMPRFMoList();
        if (oamPRFItems != null && !oamPRFItems.isEmpty()) {
            populateOAMPRFMO(ramlCmData, validResult, oamPRFItems);
            EMLogger.logInfo("populated MO::OAMPRF mo");
        }
        // PABBAC is written only when present; its helper relies on this null check.
        PABBACmo pabbacMo = modelSCFDataModel.getPabbacMo();
        if (pabbacMo != null) {
            populatePABBAC(ramlCmData, validResult, pabbacMo);
        }
        // IDNS is always called as the last step; the helper does its own null check on the IDNS
        // section.
        populateIDNSmo(ramlCmData, validResult, modelSCFDataModel);
    }

    /**
     * Populates PABBAC mo.
     * @param ramlCmData  Raml cm data
     * @param validResult Parameter resultant map
     * @param pabbacMo Parsed scf PABBAC mo
     */
    private void populatePABBAC(RAMLCMData ramlCmData,
            ValidationResult validResult   ,
            PABBACmo pabbacMo){
        // Written as instance 0 with the current modeType; a new populator is created for this
        // single call.
        PopulatePABBAC populatePABBAC = myBuilder.getPopulatePABBAC();
        populatePABBAC.populatePABBACMO(ramlCmData, pabbacMo, validResult
                , 0, modeType);
    }

    /**
     * Populates IDNSmo mo.
     * @param ramlCmData  Raml cm data
     * @param validResult Parameter resultant map
     * @param modelSCFDataModel Parsed scf
     */
    private void populateIDNSmo(RAMLCMData ramlCmData, ValidationResult
            validResult ,SCFDataModel modelSCFDataModel){
        // A missing IDNS section writes nothing; otherwise it is written as instance 0 with the
        // current modeType.
        if(null != modelSCFDataModel.getIdnsMO()){
            PopulateIDNS populateIDNS = myBuilder.getPopulateIDNS();
            populateIDNS.populateIDNSMO(ramlCmData, modelSCFDataModel.getIdnsMO()
                    , validResult  ,0, modeType );
        }
    }

    /**
     * Populate PRF MO
     * @param ramlCmData raml Data
     * @param validResult validation Result
     * @param oamPRFItems PRF MO item
     */
    private void populateOAMPRFMO(RAMLCMData ramlCmData,
            ValidationResult validResult, ArrayList<OAMPRFmo> oamPRFItems) {
        // Caps the list at the metadata maximum for OAMPRF and writes each remaining item with its
        // list position as index; for example four items with a maximum of two write indices 0 and
        // 1.
        int listSize = oamPRFItems.size();
            if (listSize > moInstance(MoAttributeTagClassValueType.OAMPRF)) {
                EMLogger.logError("OAMPRF mo instances greater than maximum.");
                listSize = moInstance(MoAttributeTagClassValueType.OAMPRF);
            }
        for (int index = 0; index < listSize; index++) {
            // The builder returns a new populator on each call, so each item gets its own
            // populator instance.
            PopulateOAMPRF populateOAMPRF = myBuilder.getPopulateOAMPRF();
            populateOAMPRF.populateOAMPRFMO(ramlCmData  ,
                    oamPRFItems.get(index), validResult, index  ,modeType);
        }
    }

    /**
     * Populates ETHLKMO
     * @param ramlCmData RAML CM Data
     * @param validResult Validation Result
     * @param ethLKItems    ETHLK items
     */
    private void populateETHLKMO(RAMLCMData ramlCmData,
            ValidationResult validResult, ArrayList<ETHLKmo> ethLKItems) {
        // Same capping as the other list helpers, using the ETHLK limit from metadata; surplus
        // items are dropped after one logged error.
        int listSize = ethLKItems.size();
        if(listSize > moInstance(MoAttributeTagClassValueType.ETHLK)){
            EMLogger.logError("ETHLK mo instances greater than maximum.");
            listSize = moInstance(MoAttributeTagClassValueType.ETHLK);
        }
        for (int index = 0; index < listSize; index++) {
            PopulateETHLK populateETHLK = myBuilder.getPopulateETHLK();
            populateETHLK.populateETHLKMO(ramlCmData  ,
                    ethLKItems.get(index), validResult, index,modeType);
        }
    }

    /**
     * Populates OAMMA mo 
     * @param ramlCmData Raml data
     * @param validResult Validation Result
     * @param oamMAItems oam mo item
     */
    private void populateOAMMAMO(RAMLCMData ramlCmData,
            ValidationResult validResult, ArrayList<OAMMAmo> oamMAItems) {
        // Caps OAMMA items at their metadata maximum, then writes each with its list position as
        // index and the current mode.
        int listSize = oamMAItems.size();
        if(listSize > moInstance(MoAttributeTagClassValueType.OAMMA)) {
                EMLogger.logError("OAMMA mo instances greater than maximum.");
                listSize = moInstance(MoAttributeTagClassValueType.OAMMA);
            }    
        for (int index = 0; index < listSize; index++) {
            PopulateOAMMA populateOAMMA = myBuilder.getPopulateOAMMA();
            populateOAMMA.populateOAMMAMO(ramlCmData,
                    oamMAItems.get(index), validResult, index, modeType);
        }
    }

    /**
     * Populates OAMMD mo.
     * @param ramlCmData Raml cm data
     * @param validResult  Vaidation Result
     * @param oamMDItems OAMMD items
     */
    private void populateOAMMDMO(RAMLCMData ramlCmData,
            ValidationResult validResult , ArrayList<OAMMDmo> oamMDItems) {
        // Caps OAMMD items at their metadata maximum, then writes each with its list position as
        // index and the current mode.
        int listSize = oamMDItems.size();
            if(listSize > moInstance(MoAttributeTagClassValueType.OAMMD)) {
                EMLogger.logError("OAMMD mo instances greater than maximum.");
                listSize = moInstance(MoAttributeTagClassValueType.OAMMD);
            }
        for (int index = 0; index < listSize; index++) {
            PopulateOAMMD populateOAMMD = myBuilder
                    .getPopulateOAMMD();
            populateOAMMD.populateOAMMDMO(ramlCmData,
                    oamMDItems.get(index), validResult, index, modeType);
        }
    }

    /**
     * Populates the SBACK mo when the TRENE mode is PAoTDM.
     */
    private void populateRAMLMO(RAMLCMData ramlCmData, SCFDataModel modelSCFDataModel, ValidationResult validResult) {
        Integer k = 0;
    
        // getTRENE() is dereferenced without a null check, so callers must ensure TRENE exists;
        // populateTransmissionMO calls this only inside its TRENE check.
        if(modelSCFDataModel.getTRENE().getMyModeType() == ModeType.PAoTDMMode && 
                modelSCFDataModel.getSBACKMo() !=null){
            SBACKMOMediator sbackMOMediator = myBuilder.getSBACKMOMediator();
            sbackMOMediator.populateRAMLMO(ramlCmData,modelSCFDataModel.getSBACKMo(),validResult,k);
            EMLogger.logInfo("populated MO :: SBACK mo");
        }
        
    }

   /**
     * Populates Pseudo Wire Config MO
     * @param ramlCmData RAML CM Data
     * @param modelSCFDataModel Parsed scf model
     * @param validResult Validation Result
     */
    private void populatePseudoWireConfigMO(RAMLCMData ramlCmData, SCFDataModel modelSCFDataModel,
            ValidationResult validResult) {
        Integer k = 0;

        // Performs the same VLAN ID conversion in validResult as the FC and GF branch of
        // populateTransmissionMO, then populates PWEC as instance 0 with the current mode.
        PopulatePseudoWireConfig config = myBuilder.getPopulatePseudoWireConfig();
        HashMap<ParameterIdentity, RAMLParameter> parameterIdentityMap = validResult.getResultMap();
        Iterator<ParameterIdentity> parameterIdentityIterator = parameterIdentityMap.keySet().iterator();
        ParameterIdentity vlanIDParameterIdentity = null;
        while(parameterIdentityIterator.hasNext()) {
            ParameterIdentity vlanIdParameterIdentity = parameterIdentityIterator.next();
            if(vlanIdParameterIdentity.getParamName().equals(PseudoWireConfigPnameValueType.VLAN_ID.getPseudoWireConfigPnameValueTypetr())) {
                vlanIDParameterIdentity = vlanIdParameterIdentity;
                break;
            }
        }
        // The containsKey test always holds for a key just taken from the same map's key set; the
        // effective condition is that a VLAN ID identity was found.
        if(vlanIDParameterIdentity != null && parameterIdentityMap.containsKey(vlanIDParameterIdentity)) {
            RAMLParameter vlanIDRAMLParameter = parameterIdentityMap.get(vlanIDParameterIdentity);
            String vlanId = vlanIDRAMLParameter.getValue();
            try {
                // For example a stored "200" becomes "c8"; an unparsable value stays as it is and
                // is only logged.
                int vId = Integer.parseInt(vlanId);
                String hexVlanId = Integer.toHexString(vId);
                vlanIDRAMLParameter.setValue(hexVlanId);
            } catch(Exception e) {
                EMLogger.logInfo("Invalid value found for vlanID: " + vlanId);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
        config.populatePseudoWireConfigMO(ramlCmData, modelSCFDataModel.getPWEC(), validResult, k, modeType);
    }
    
    /**
     * This function will map the SCFDataModel cross connection MOs and
     * link them with the corresponding MO's of RAMLDataModel
     * 
     * @param ramlCmData -
     *            CM data Model
     * @param modelSCFDataModel -
     *            CCFDataModel Created while parsing the scf file
     * @param validResult -
     *            Output object from SCF Validation Component.
     */
    private void populateCrossConnMO(RAMLCMData ramlCmData,
            SCFDataModel modelSCFDataModel, ValidationResult validResult) {

        // Raw list: each element is cast to CrossConn8kmo. Items beyond the CROSS_CONNECTION_8K_ME
        // maximum are dropped after one logged error.
        ArrayList tempModelCCList = modelSCFDataModel.getCXCONList();
        int listSize = tempModelCCList.size();
        if(listSize > moInstance(MoAttributeTagClassValueType.CROSS_CONNECTION_8K_ME)) {
                EMLogger.logError("CXCON mo instances greater than maximum.");
                listSize = moInstance(MoAttributeTagClassValueType.CROSS_CONNECTION_8K_ME);
            }
        for (Integer i = 0; i < listSize; i++) {
            PopulateCrossConn8k populateCrossConn = myBuilder
                    .getPopulateCrossConn8k();
            populateCrossConn.populateCrossConn8kMO(ramlCmData,
                    (CrossConn8kmo) tempModelCCList.get(i), validResult, i, modeType);
        }
        return;
    }

    /**
     * Function to map the SCFDataModel Q1MGMT and link it with the
     * corresponding MO's of RAMLDataModel
     * 
     * @param ramlCmData -
     *            CM data Model
     * @param modelSCFDataModel -
     *            SCF dataModel made available while parsing the scf file
     * @param validResult - Output object from SCF Validation Component.
     */
    private void populateQ1MgmtMO(RAMLCMData ramlCmData,
            SCFDataModel modelSCFDataModel, ValidationResult validResult) {
        // Raw list: each element is cast to Q1Mgmtmo, and the list is capped at the
        // Q1_MANAGEMENT_ME maximum from metadata.
        ArrayList tempModelQ1MgmtList = modelSCFDataModel.getQ1MGMTList();
        int listSize = tempModelQ1MgmtList.size();
        if(listSize > moInstance(MoAttributeTagClassValueType.Q1_MANAGEMENT_ME)) {
                EMLogger.logError("Q1mgmt mo instances greater than maximum.");
                listSize = moInstance(MoAttributeTagClassValueType.Q1_MANAGEMENT_ME);
            }
        // Each item gets a new populator and its list position as index; pre- and post-increment
        // behave the same here.
        for (Integer i = 0; i < listSize; ++i) {
            PopulateQ1Mgmt populateQ1Mgmt = myBuilder.getPopulateQ1Mgmt();
            populateQ1Mgmt.populateQ1MgmtMO(ramlCmData, (Q1Mgmtmo) tempModelQ1MgmtList.get(i),
                    validResult, i, modeType);
        }

        return;

    }

    /**
     * Populate Synchronization MO
     * 
     * @param ramlCmData -
     *            CM data Model
     * @param modelSCFDataModel -
     *            SCF dataModel made available while parsing the scf file
     * @param validResult - Output object from SCF Validation Component.
     */
    private void populateSyncMO(RAMLCMData ramlCmData,
            SCFDataModel modelSCFDataModel, ValidationResult validResult) {

        // Raw list: each element is cast to Synchronizationmo, and the list is capped at the
        // SYNC_ME maximum, matching the inline GF and FC loop.
        ArrayList tempModelSyncList = modelSCFDataModel.getSYNCList();
        int listSize = tempModelSyncList.size();
        if(listSize > moInstance(MoAttributeTagClassValueType.SYNC_ME)) {
                EMLogger.logError("Sync mo instances greater than maximum.");
                listSize = moInstance(MoAttributeTagClassValueType.SYNC_ME);
            }
        for (Integer i = 0; i < listSize; i++) {
            PopulateSynchronization populateSync = myBuilder
                    .getPopulateSynchronization();
            populateSync.populateSynchronizationMO(ramlCmData,
                    (Synchronizationmo) tempModelSyncList.get(i), validResult,
                    i, modeType);

        }
    }

    /**
     * This function will convert the string value of masking bits to hexvalue.
     * 
     * @param maskingString -
     *            masking bits as a binary string
     * @return hex value of the masking bits, prefixed with 0x
     */
    private String convertToHexValue(String maskingString) {
        // Converts a binary string of up to 8 characters to a two-digit upper-case hexadecimal
        // value with a 0x prefix.
        EMLogger.logMethodEntry();
        String hexValue = "";
        //code for converting to hexValue
        int length = maskingString.length();
        // Only the upper slots of temp, from index 7 down to the string length, are filled with
        // "0"; the lower slots are left null and never read.
        String temp[] = new String[NO_OF_MASKING_BITS];

        for (int i = NO_OF_MASKING_BITS - 1; i > length-1; i--) {
            temp[i] = "0";
        }
        String bin = "";
        // Builds the left padding: for input "101" (length 3) it appends five zeros, giving the
        // padded string "00000101". Input of 8 or more characters gets no padding.
        for (int j = NO_OF_MASKING_BITS-1; j > maskingString.length()-1; j--) {
            bin = bin + temp[j];
        }
        String binary = bin + maskingString;

        int num = 0;
        String[] arr = new String[NO_OF_MASKING_BITS];
        // Splits the padded string into single characters; with more than 8 characters only the
        // first 8 are kept and the rest are ignored.
        for (int j = NO_OF_MASKING_BITS-1; j >= 0; j--) {
            arr[j] = binary.substring(j, j + 1);

        }         
        // Weights character i by 2 to the power (7 - i): "00000101" gives 4 + 1 = 5. A non-digit
        // character makes Integer.parseInt throw NumberFormatException, which is not caught here.
        for (int i = NO_OF_MASKING_BITS-1; i >= 0; i--) {
            num = (int) (num + Integer.parseInt(arr[i])
                    * (Math.pow(2, (NO_OF_MASKING_BITS-1) - i)));
        }

        // The value is then prefixed: 5 becomes "0x05", and "11111111" (255) becomes "0xFF". With
        // at most 8 weighted digits the hex text has one or two characters.
        hexValue = Integer.toHexString(num).toUpperCase();
        int len = hexValue.length();
        if (len == 1) {
            hexValue = "0x0" + hexValue;
        } else if (len == 2) {
            hexValue = "0x" + hexValue;
        } else {
            hexValue = "0x00";
        }
        return hexValue;

    }
    
    /**
     * Set masking bit parameter value.
     * @param modelItem
     *            CC model Item
     * @param item
     *            RAMIItem for CCMo
     */
    protected void setMaskingBit(CrossConn8kItem modelItem, RAMLItem item) {
    
        // The masking bit string has priority; the masking type string is used only when the
        // masking bit is empty. Both are converted by convertToHexValue and written under the same
        // MASKING_BIT parameter name, and nothing is added when both are empty.
        if (!"".equals(modelItem.getMaskingBit())) {
            String hexValue = convertToHexValue(modelItem.getMaskingBit());
            item.addParameter(new RAMLParameter(CrossConnectionMoPnameValueType.MASKING_BIT
                    .getCrossConnectionMoPnameValueTypeStr(), hexValue));
        } else if (!"".equals(modelItem.getMaskingType())) {
            String hexValue = convertToHexValue(modelItem.getMaskingType());
            item.addParameter(new RAMLParameter(CrossConnectionMoPnameValueType.MASKING_BIT
                    .getCrossConnectionMoPnameValueTypeStr(), hexValue));
        }

    }
    /**
     * Set conditionType parameter value
     * @param modelItem
     *            CC model Item
     * @param item
     *            RAMIItem for CCMo
     */
    protected void setConditionType(CrossConn8kItem modelItem, RAMLItem item) {
    
        // The condition type's SCF key is appended to "0x0", so a key of 3 is written as "0x03". A
        // null condition type adds no parameter.
        if (null != modelItem.getConditionType()) {
    
            item.addParameter(new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_TYPE
                    .getCrossConnectionMoPnameValueTypeStr(), "0x0"
                    + modelItem.getConditionType().getSCFKey()));
        }
    }
    /**
     * Set InterfaceID parameter value.
     * @param modelItem
     *            PlatformIF model Item
     * @param item
     *            RAMIItem for unitMo
     * @param myModeType
     *            BTS functional mode
     */
    protected void setInterfaceId(PlatformInterfaceSettingsItem modelItem, RAMLItem item, ModeType myModeType) {
    
        // The interface ID is written only in TDM and PAoTDM modes and is offset by 8, so an ID of
        // 3 is written as "11". Any other mode, including null, adds nothing.
        if (null != modelItem.getInterfaceID() && (myModeType == ModeType.TDMMode 
                || myModeType == ModeType.PAoTDMMode)) {
    
            item.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_ID
                    .getUnitMoPnameValueTypetr(), String.valueOf(Integer.valueOf(
                            modelItem.getInterfaceID().getInterfaceID()).intValue() + 8)));
        }
    
    }
    /**
     * Set Sync Interface parameter value
     * @param modelItem
     *            Sync Source model Item
     * @param item
     *            RAMIItem for SynchMO
     * @param myModeType
     *            BTS functional mode type
     */
    protected void setInterface(SyncSourcesItem modelItem, RAMLItem item, ModeType myModeType) {
    
        // Same rule as setInterfaceId for the sync source interface: written only in TDM and
        // PAoTDM modes, with 8 added, so 5 becomes "13".
        if (null != modelItem.getInterface() && (myModeType == ModeType.TDMMode
                || myModeType == ModeType.PAoTDMMode)) {
    
            item.addParameter(new RAMLParameter(
                    SynchronizationMoPnameValueType.INTERFACE
                            .getSynchronizationMoPnameValueTypeStr(), String
                            .valueOf(Integer.valueOf(
                                    modelItem.getInterface().getInterfaceID())
                                    .intValue() + 8)));
        }
    
    }

    /**
     * Set TDM conditions parameter value
     * @param modelItem
     *            CC model Item
     * @param item
     *            CC raml item
     * @param myModeType
     *            BTS mode type.
     */
    protected void setTDMConditions(CrossConn8kItem modelItem, RAMLItem item, ModeType myModeType) {
    
        // The first and second TPSB are written only in TDM and PAoTDM modes; each interface ID is
        // offset by 8, so 2 becomes "10".
        if (null != modelItem.getFirstTPSB()) {
            if (myModeType == ModeType.TDMMode || myModeType == ModeType.PAoTDMMode) {
    
                item.addParameter(new RAMLParameter(
                        CrossConnectionMoPnameValueType.FIRST_TPSB
                                .getCrossConnectionMoPnameValueTypeStr(), String
                                .valueOf(Integer.valueOf(
                                        modelItem.getFirstTPSB()
                                                .getInterfaceID()).intValue() + 8)));
            }
        }
    
        if (null != modelItem.getSecondTPSB()) {
            if (myModeType == ModeType.TDMMode || myModeType == ModeType.PAoTDMMode) {
    
                item.addParameter(new RAMLParameter(
                        CrossConnectionMoPnameValueType.SECOND_TPSB
                                .getCrossConnectionMoPnameValueTypeStr(), String
                                .valueOf(Integer.valueOf(
                                        modelItem.getSecondTPSB()
                                                .getInterfaceID()).intValue() + 8)));
            }
        }
    
        // The protecting TPSB and both condition TPSBs are also written in PWE relay and PAoPSN
        // relay modes, with the same offset of 8; a null value skips only its own parameter.
        if (null != modelItem.getProtectingTPSB()) {
            if (myModeType == ModeType.TDMMode || myModeType == ModeType.PAoTDMMode 
                    || myModeType == ModeType.PWE_relayMode || myModeType == ModeType.PAoPSN_relayMode) {
    
                item.addParameter(new RAMLParameter(
                        CrossConnectionMoPnameValueType.PROTECTING_TPSB
                                .getCrossConnectionMoPnameValueTypeStr(), String
                                .valueOf(Integer.valueOf(
                                        modelItem.getProtectingTPSB()
                                                .getInterfaceID())
                                        .intValue() + 8)));
            }
        }
        if (null != modelItem.getConditionFirstTPSB()) {
            if (myModeType == ModeType.TDMMode || myModeType == ModeType.PAoTDMMode 
                    || myModeType == ModeType.PWE_relayMode || myModeType == ModeType.PAoPSN_relayMode) {
    
                item.addParameter(new RAMLParameter(
                        CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB
                                .getCrossConnectionMoPnameValueTypeStr(), String
                                .valueOf(Integer.valueOf(
                                        modelItem.getConditionFirstTPSB()
                                                .getInterfaceID())
                                        .intValue() + 8)));
            }
        }
        if (null != modelItem.getConditionSecondTPSB()) {
            if (myModeType == ModeType.TDMMode || myModeType == ModeType.PAoTDMMode
                    || myModeType == ModeType.PWE_relayMode || myModeType == ModeType.PAoPSN_relayMode) {
    
                item.addParameter(new RAMLParameter(
                        CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB
                                .getCrossConnectionMoPnameValueTypeStr(), String
                                .valueOf(Integer.valueOf(
                                        modelItem.getConditionSecondTPSB()
                                                .getInterfaceID())
                                        .intValue() + 8)));
            }
        }
    }
    /**
     * Set Masking Type attribute if CC is Masking
     * @param modelItem
     *           CC SCF model item 
     * @param item
     *           RAMLItem of CC
     */
    protected void setMaskigType(CrossConn8kItem modelItem, RAMLItem item) {
    
        // Only masked bidirectional connections get the fixed masking type "0x01"; every other
        // connection type adds nothing.
        if (modelItem.getCcType() == CrossConnectionType.MASKED_BI_DIRECTIONAL) {
    
            item.addParameter(new RAMLParameter(
                    CrossConnectionMoPnameValueType.MASKING_TYPE
                            .getCrossConnectionMoPnameValueTypeStr(), "0x01"));
        }
    }

    /**
     * Function set value to CC Granularity.
     * @param modelItem
     *            CC SCF model item
     * @param item
     *            RAMLItem of CC
     */
    protected void setCCGranularity(CrossConn8kItem modelItem, RAMLItem item) {
        if (null != modelItem.getCcGranularity()) {
            // granu is passed as null and serves only as a scratch variable inside
            // getGranularityForTimeSlotZero.
            PDHGranularityType granu = null;
            PDHGranularityType granuForSCFWriter = null;
            granuForSCFWriter = getGranularityForTimeSlotZero(granu,modelItem);
            // A null result, returned for time slot 0 with a granularity other than 4k, 8k or 16k,
            // falls back to the item's own granularity.
            if (null == granuForSCFWriter) {
                granuForSCFWriter = modelItem.getCcGranularity().getType();
            }
            int granuForSCF = -1;
            // The granularity is written as its SCF file integer, not as its enum name.
            granuForSCF = granuForSCFWriter.getSCFFileInt();
            item.addParameter(new RAMLParameter(
                    CrossConnectionMoPnameValueType.CC_GRANULARITY
                            .getCrossConnectionMoPnameValueTypeStr(), granuForSCF + ""));

            // nx64k also needs its multiplier, written as a separate CC_N parameter; for example
            // nx64k with N 4 adds CC_N "4". The test uses the item's own type, not the possibly
            // doubled one.
            if (modelItem.getCcGranularity().getType() == PDHGranularityType.Granularity_nx64k) {
                item.addParameter(new RAMLParameter(
                        CrossConnectionMoPnameValueType.CC_N.getCrossConnectionMoPnameValueTypeStr(),
                        ((PDHGranularityWithN) modelItem.getCcGranularity())
                                .getNSize() + ""));
            }
        }
        else {
            // A missing granularity adds a parameter whose name is wrapped by addErrorString, such
            // as Start_ErrorXEnd_Error for a name X, with an empty value, so no granularity value
            // is written.
            item.addParameter(new RAMLParameter(
                addErrorString(CrossConnectionMoPnameValueType.CC_GRANULARITY.getCrossConnectionMoPnameValueTypeStr()), ""));
        }
    }
    
    /**
     * Returns the granularity to write, doubled when time slot 0 is used.
     */
    private PDHGranularityType getGranularityForTimeSlotZero(PDHGranularityType granu,CrossConn8kItem modelItem ){
        EMLogger.logMethodEntry();
        PDHGranularityType granuForSCFWriter = null;
        // Unidirectional fixed data doubles the granularity when the first termination point uses
        // time slot 0: 4k becomes 8k, 8k becomes 16k and 16k becomes 32k.
        if(modelItem.getCcType() == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA){
        
            if(modelItem.getFirstTPConnectionUnit_E0_TS()==SignalTimeSlotType.ZERO){
                granu = modelItem.getCcGranularity().getType();         
                if(granu == PDHGranularityType.Granularity_4k){                 
                    granuForSCFWriter = PDHGranularityType.Granularity_8k;
                }

                else if (granu == PDHGranularityType.Granularity_8k){

                    granuForSCFWriter = PDHGranularityType.Granularity_16k;
                } 
                else if(granu == PDHGranularityType.Granularity_16k){

                    granuForSCFWriter = PDHGranularityType.Granularity_32k;
                }
                else{
                    // Any other granularity on time slot 0 leaves the result null after logging;
                    // setCCGranularity then writes the item's own granularity instead.
                    EMLogger.logInfo("Granularity is not valid for TS0 ");
                }

            }
            else{
                granuForSCFWriter = modelItem.getCcGranularity().getType();
            }

        }
        else if(!(modelItem.getCcType() == CrossConnectionType.MASKED_BI_DIRECTIONAL
                || modelItem.getCcType() == CrossConnectionType.BI_DIRECTIONAL)) {
            granuForSCFWriter = modelItem.getCcGranularity().getType();

        }
        else{   
            // Bidirectional and masked bidirectional connections are doubled only when both
            // termination points use time slot 0; if only one does, the own granularity is kept.
            if(modelItem.getFirstTPConnectionUnit_E0_TS()==SignalTimeSlotType.ZERO && modelItem.getSecondTPConnectionUnit_E0_TS()==SignalTimeSlotType.ZERO){

                granu = modelItem.getCcGranularity().getType();

                if(granu == PDHGranularityType.Granularity_4k){

                    granuForSCFWriter = PDHGranularityType.Granularity_8k;
                }

                else if (granu == PDHGranularityType.Granularity_8k){

                    granuForSCFWriter = PDHGranularityType.Granularity_16k;
                } 
                else if(granu == PDHGranularityType.Granularity_16k){

                    granuForSCFWriter = PDHGranularityType.Granularity_32k;
                }
                else{
                    EMLogger.logInfo("Granularity is not valid for TS0 ");
                }

            }

            else{                   
              granuForSCFWriter = modelItem.getCcGranularity().getType();
            }

        }   
        EMLogger.logMethodExit();
        return granuForSCFWriter;
    }   


    /**
     * This function is used for mapping the ME MOs and link them with the
     * corresponding RAML MO's.
     * 
     * @param ramlCmData
     *            ramlCmData
     * @param modelSCFDataModel
     *            scfDataModel
     * @param validResult
     *            validResult
     */
    private void populateMEMOs(RAMLCMData ramlCmData, SCFDataModel modelSCFDataModel, ValidationResult validResult) {

        // Fixed order: RET, RMOD, MHA, WLCEL, SMOD, LSECT, then BBMOD. Each helper skips a null or
        // empty list, so any subset of these sections may be present.
        populateRETmo(ramlCmData, validResult, modelSCFDataModel);
        populateRMODmo(ramlCmData, validResult, modelSCFDataModel);
        populateMHAmo(ramlCmData, validResult, modelSCFDataModel);
        populateWLCELmo(ramlCmData, validResult, modelSCFDataModel);
        populateSMODmo(ramlCmData, validResult, modelSCFDataModel);
        populateLSECTmo(ramlCmData, validResult, modelSCFDataModel);
        populateBBMODmo(ramlCmData, validResult, modelSCFDataModel);
    }
    
    private void populateBBMODmo(RAMLCMData ramlCmData, ValidationResult validResult, SCFDataModel modelSCFDataModel) {
        // Skipped for a null or empty list; otherwise capped at the BBMOD metadata maximum, and
        // each item is written with its list position as index. One populator serves all items.
        if (modelSCFDataModel.getBBMODList() != null && modelSCFDataModel.getBBMODList().size() > 0) {
            ArrayList<BBMODmo> bbMODMoList = modelSCFDataModel.getBBMODList();
            int listSize = bbMODMoList.size();
            if(listSize > moInstance(MoAttributeTagClassValueType.BBMOD)) {
                EMLogger.logError("BBMOD mo instances greater than maximum.");
                listSize = moInstance(MoAttributeTagClassValueType.BBMOD);
            }
            PopulateBBMOD populateBBMOD = myBuilder.getPopulateBBMOD();
            for (Integer i = 0; i < listSize; ++i) {
                populateBBMOD.populateBBMODMO(ramlCmData, bbMODMoList
                        .get(i), validResult, i, modeType);
            }
        EMLogger.logInfo("populated MO :: BBMODList mo");    
        }
    }


    private void populateRETmo(RAMLCMData ramlCmData, ValidationResult validResult, SCFDataModel modelSCFDataModel) {

        // Skipped for a null or empty list; otherwise the RET list is capped at its metadata
        // maximum, and each remaining item is written with its list position as index.
        if (modelSCFDataModel.getRETList() != null && modelSCFDataModel.getRETList().size() > 0) {

            ArrayList<RETmo> retMoList = modelSCFDataModel.getRETList();
            int listSize = retMoList.size();
            if(listSize > moInstance(MoAttributeTagClassValueType.RET)) {
                    EMLogger.logError("RET mo instances greater than maximum.");
                    listSize = moInstance(MoAttributeTagClassValueType.RET);
                }
            PopulateRET populateRET = myBuilder.getPopulateRET();
            for (Integer i = 0; i < listSize; i++) {
                populateRET.populateRETMO(ramlCmData, retMoList.get(i), validResult, i, modeType);

            }

        EMLogger.logInfo("populated MO :: RETList mo");
        }

    }

    private void populateRMODmo(RAMLCMData ramlCmData, ValidationResult validResult, SCFDataModel modelSCFDataModel) {

        // Same capped pattern for RMOD: surplus items beyond the metadata maximum are logged once
        // and never written.
        if (modelSCFDataModel.getRMODList() != null && modelSCFDataModel.getRMODList().size() > 0) {

            ArrayList<RMODmo> rModMoList = modelSCFDataModel.getRMODList();
            int listSize = rModMoList.size();
            if(listSize > moInstance(MoAttributeTagClassValueType.RMOD)) {
                    EMLogger.logError("RMOD mo instances greater than maximum.");
                    listSize = moInstance(MoAttributeTagClassValueType.RMOD);
                }
            PopulateRMOD populateRMOD = myBuilder.getPopulateRMOD();
            for (Integer i = 0; i < listSize; i++) {
                populateRMOD.populateRMODMO(ramlCmData, rModMoList.get(i), validResult, i, modeType);

            }

        EMLogger.logInfo("populated MO :: RMODList mo");
        }

    }

    private void populateMHAmo(RAMLCMData ramlCmData, ValidationResult validResult, SCFDataModel modelSCFDataModel) {

        // Same capped pattern for MHA, with one populator reused for every item.
        if (modelSCFDataModel.getMHAList() != null && modelSCFDataModel.getMHAList().size() > 0) {

            ArrayList<MHAmo> mhaMoList = modelSCFDataModel.getMHAList();
            int listSize = mhaMoList.size();
            if(listSize > moInstance(MoAttributeTagClassValueType.MHA)) {
                    EMLogger.logError("MHA mo instances greater than maximum.");
                    listSize = moInstance(MoAttributeTagClassValueType.MHA);
                }
            PopulateMHA populateMHA = myBuilder.getPopulateMHA();
            for (Integer i = 0; i < listSize; i++) {
                populateMHA.populateMHAMO(ramlCmData, mhaMoList.get(i), validResult, i, modeType);

            }

        EMLogger.logInfo("populated MO :: MHAList mo");
        }

    }
    /**
     * Populates WLCELMO.
     * @param ramlCmData raml Cm data
     * @param validResult validation result
     * @param modelSCFDataModel modelSCF Data model
     */
    private void populateWLCELmo(RAMLCMData ramlCmData, ValidationResult validResult, SCFDataModel modelSCFDataModel) {

        // Same capped pattern for WLCEL, except that a new populator is fetched from the builder
        // for every item.
        if (modelSCFDataModel.getWLCELList() != null && modelSCFDataModel.getWLCELList().size() > 0) {

            ArrayList<WLCELmo> wlcelList = modelSCFDataModel.getWLCELList();
            int listSize = wlcelList.size();
            if(listSize > moInstance(MoAttributeTagClassValueType.WLCEL)) {
                EMLogger.logError("WLCEL mo instances greater than maximum.");
                listSize = moInstance(MoAttributeTagClassValueType.WLCEL);
            }
            for (Integer i = 0; i < listSize; i++) {
                PopulateWLCEL populateWlcel = myBuilder.getPopulateWLCEL();
                populateWlcel.populateWLCELMO(ramlCmData, wlcelList
                        .get(i), validResult, i, modeType);
            }

        EMLogger.logInfo("populated MO :: WLCELList mo");
        }

    }
    /**
     * Populates SMODmo.
     * @param ramlCmData raml Cm data
     * @param validResult validation result
     * @param modelSCFDataModel modelSCF Data model
     */
    private void populateSMODmo(RAMLCMData ramlCmData, ValidationResult validResult, SCFDataModel modelSCFDataModel) {

        // Same capped pattern for SMOD, again with a new populator per item and the current mode.
        if (modelSCFDataModel.getSMODList() != null && modelSCFDataModel.getSMODList().size() > 0) {

            ArrayList<SMODmo> smodMoList = modelSCFDataModel.getSMODList();
            int listSize = smodMoList.size();
            if(listSize > moInstance(MoAttributeTagClassValueType.SMOD)) {
                EMLogger.logError("SMOD mo instances greater than maximum.");
                listSize = moInstance(MoAttributeTagClassValueType.SMOD);
            }
            for (Integer i = 0; i < listSize; i++) {

                PopulateSMOD populateSmod = myBuilder.getPopulateSMOD();
                populateSmod.populateSMODMO(ramlCmData, smodMoList
                        .get(i), validResult, i, modeType);
            }

        EMLogger.logInfo("populated MO :: SMODList mo");
        }

    }
    /**
     * Populates LSECTmo.
     * @param ramlCmData raml Cm data
     * @param validResult validation result
     * @param modelSCFDataModel modelSCF Data model
     */
    private void populateLSECTmo(RAMLCMData ramlCmData, ValidationResult validResult, SCFDataModel modelSCFDataModel) {

        // Same capped pattern for LSECT; for example three items with a maximum of three are all
        // written, with indices 0, 1 and 2.
        if (modelSCFDataModel.getLSECTList() != null && modelSCFDataModel.getLSECTList().size() > 0) {

            ArrayList<LSECTmo> lsectMoList = modelSCFDataModel.getLSECTList();
           
            int listSize = lsectMoList.size();
            if(listSize > moInstance(MoAttributeTagClassValueType.LSECT)) {
                EMLogger.logError("LSECT mo instances greater than maximum.");
                listSize = moInstance(MoAttributeTagClassValueType.LSECT);
            }
            for (Integer i = 0; i < listSize; i++) {

                PopulateLSECT populateLsect = myBuilder.getPopulateLSECT();
                populateLsect.populateLSECTMO(ramlCmData, lsectMoList
                        .get(i), validResult, i, modeType);
            }

        EMLogger.logInfo("populated MO :: LSECTList mo");
        }

    }

    /**
     * Writes the Abis signal details and adds the resulting AbisMapping and
     * AbisTermination MOs to the RAML data.
     * 
     * @param ramlTRSCmData
     * @param scfDataModel
     * @param ramlCmData
     */
    protected void populateAbisData(
            com.nokia.ebts.eem.scfhandling.raml.RAMLCMData ramlTRSCmData,
            SCFDataModel scfDataModel, RAMLCMData ramlCmData) {
        // The writer reads the TRS CM data section and is built with the file type given at
        // construction, which may be null.
        TRScmData trscmData = scfDataModel
                .getMyTRScmData();

        AbisSignalsWriter abisSignalsWriter = myBuilder.getAbisSignalsWriter(ramlTRSCmData, trscmData, myfileType);
        // The writer must fill ramlTRSCmData before addAbisMos searches it for Abis MOs.
        abisSignalsWriter.writeAbisSignalDetails();
        addAbisMos(ramlTRSCmData, ramlCmData);
    }

    /**
     * Function to add abis mos to ram part
     * 
     * @param trsCMData
     *            raml data
     * @param ramlCmData
     *            raml data
     */
    private void addAbisMos(com.nokia.ebts.eem.scfhandling.raml.RAMLCMData trsCMData,
            RAMLCMData ramlCmData) {
        // For each of the three Abis classes, only the first MO that is not marked for deletion is
        // copied; later matches in the TRS container are ignored.
        RAMLManagedObject ramlAMMo = getMo(
                MoAttributeTagClassValueType.ABIS_MAPPING_ME, trsCMData);
        RAMLManagedObject ramlATMo = getMo(
                MoAttributeTagClassValueType.ABIS_TERMINATION_ME, trsCMData);
        RAMLManagedObject ramlATNewMo = getMo(
                MoAttributeTagClassValueType.ABIS_TERMINATION_NEW, trsCMData);
        // A class with no usable MO is skipped, so ramlCmData may receive zero to three Abis MOs.
        if (null != ramlAMMo) {
            ramlCmData.addMO(convertMO(ramlAMMo));
        }
        if (null != ramlATMo) {
            ramlCmData.addMO(convertMO(ramlATMo));
        }
        if (null != ramlATNewMo) {
            ramlCmData.addMO(convertMO(ramlATNewMo));
        }
    }

    /**
     * To convert Abis Raml mo to new RAML MO
     * 
     * @param mo
     * @return
     */
    private com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject convertMO(
            RAMLManagedObject mo) {
        // Copies an MO into a new RAML managed object. It carries
        // over the class, distinguished name, operation, parameters and lists, and sets the
        // version from the "version" attribute.
        com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject amMo = new com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject(
                null, null, null);
        amMo.setMOClass(mo.getMOClass());
        amMo.setDistName(mo.getDistName());
        // The version is taken from the source MO's "version" attribute.
        amMo.setVersion(mo.getAttribute("version"));
        amMo.setOperation(mo.getOperation());
        Vector params = mo.getParameters();
        for (int j = 0; j < params.size(); j++) {
            com.nokia.ebts.eem.scfhandling.raml.RAMLParameter param = (com.nokia.ebts.eem.scfhandling.raml.RAMLParameter) params
                    .get(j);
            RAMLParameter newParam = new RAMLParameter(param.getName(),
                    param.getValue());
            // Top-level parameters whose value is a single space are dropped; all other values,
            // including empty strings, are copied.
            if (!" ".equals(param.getValue())) {
                amMo.setParameter(newParam);
            }
        }
        Vector list = mo.getLists();

        // Each item list is rebuilt under its original name, keeping item order.
        for (int i = 0; i < list.size(); i++) {
            RAMLItemList raml2List = (RAMLItemList) list.get(i);
            Vector itemList = raml2List.getItems();
            com.nokia.ebts.eem.scfhandling.raml.RAMLItemList raml21List = new com.nokia.ebts.eem.scfhandling.raml.RAMLItemList();
            raml21List.setName(raml2List.getName());
            for (int j = 0; j < itemList.size(); j++) {
                com.nokia.ebts.eem.scfhandling.raml.RAMLItem ramlItem = (com.nokia.ebts.eem.scfhandling.raml.RAMLItem) itemList
                        .get(j);
                Vector param2List = ramlItem.getParameters();
                // A new item is added for every source item even if all its parameters are
                // dropped, so item counts in each list are preserved.
                RAMLItem raml21Item = new RAMLItem();
                for (int k = 0; k < param2List.size(); k++) {
                    com.nokia.ebts.eem.scfhandling.raml.RAMLParameter param2 = (com.nokia.ebts.eem.scfhandling.raml.RAMLParameter) param2List
                            .get(k);
                    // Item parameters use a different filter from top-level ones: empty values are
                    // dropped, while a single space is kept.
                    if (!"".equals(param2.getValue()))
                        raml21Item.addParameter(new RAMLParameter(param2
                                .getName(), param2.getValue()));
                }
                raml21List.add(raml21Item);
            }

            amMo.addList(raml21List);
        }

        return amMo;

    }
    
    private String addErrorString(String inputStr) {
        // An input X becomes Start_ErrorXEnd_Error, with no separators between the markers and the
        // name.
        String strErrorInput = "Start_Error"+ inputStr
                + "End_Error";
        return strErrorInput;
   }

    /*
     * This function is used to get the Mo details based on class name
     * 
     * @param className
     * 
     * @param ramltrsCmData
     */
    private RAMLManagedObject getMo(MoAttributeTagClassValueType className,
            com.nokia.ebts.eem.scfhandling.raml.RAMLCMData ramltrsCmData) {
        EMLogger.logMethodEntry();
        Vector moList = ramltrsCmData.getMOs();
        RAMLManagedObject retMo = null;
        // Linear scan in container order; the first MO whose class matches and whose operation is
        // not DELETE is returned at once.
        for (int i = 0; i < moList.size(); i++) {
            retMo = (RAMLManagedObject) moList.get(i);
            if (retMo.getMOClass().equals(className
                    .getMoAttributeTagClassValueTypeStr())
                    && !MoAttributeTagOperationValueType.DELETE
                            .getMoAttributeTagOperationValueTypeStr().equals(retMo
                            .getOperation())) {
                return retMo;
            }
            // retMo is cleared after each non-match, so the method returns null rather than the
            // last MO examined when nothing matches.
            retMo = null;
        }
        EMLogger.logMethodExit();
        return retMo;
    }

    /**
     * Builder supplying the populators and mediators used by this class.
     */
    protected class PopulateMoBuilder {
        /*
         * The function will create the AbisMappingMO and AbisTermination MO for
         * the mandatory sub structure of LSECT and BBMOD respectively
         */
        public AbisSignalsWriter getAbisSignalsWriter(
                com.nokia.ebts.eem.scfhandling.raml.RAMLCMData ramlTRSCmData,
                TRScmData trscmData,
                FileType fileType) {
            // Builds a writer over the given container and TRS data with a fresh
            // ConflictValidation and mapping and termination cardinalities chosen from the file
            // type.
            AbisSignalsWriter abisSignalsWriter = new AbisSignalsWriter(
            		ramlTRSCmData, trscmData, new ConflictValidation(),
                    AbisMappingCardinality.getAbisMappingCardinality(fileType),
                    AbisTreminationCardinality.getAntennaCardinality(fileType));
            return abisSignalsWriter;
        }

        /**
         * Method to return RAML Data populated MO's
         * @return PopulatePABBAC
         */
        public PopulatePABBAC getPopulatePABBAC() {
            // Like most getters below, returns a new object on every call, so no populator
            // instance is shared between calls.
            return new PopulatePABBAC();
        }

        /**
         * Method to return RAML Data populated MO's
         * @return  PopulateGPS
         */
        public PopulateGPS getPopulateGPS() {
            return new PopulateGPS();

        }

        /**
         * Method to return RAML Data populated MO's
         * @return  PopulateSCFVer
         */
        public PopulateSCFVer getPopulateSCFVer() {
            return new PopulateSCFVer();
        }

        public PopulateBTSNE getPopulateBTSNE() {
            return new PopulateBTSNE();
        }

        public PopulateBBU getPopulateBBU() {
            return new PopulateBBU();
        }
        
        public PopulateLUAC getPopulateLUAC() {
            return new PopulateLUAC();
        }

        /**
         * Function to return PopulateESMA
         * @return PopulateESMA
         */
        public PopulateESMA getPopulateESMA() {
            return new PopulateESMA();
        }
        /**
        *  Function to return PopulateTRENE
        *  @return PopulateTRENE
        */
        public PopulateTRENE getPopulateTRENE() {
            return new PopulateTRENE();
        }

        /**
         * Returns PopulatePassiveUnit
         * @return
         */
        public PopulatePassiveUnit getPopulatePassiveUnit() {
            return new PopulatePassiveUnit();
        }
        /**
         * Returns PopulateLCELL
         * @return
         */
        public PopulateLCELL getPopulateLCELL() {
            return new PopulateLCELL();
        }
        /**
         * Returns PopulateLNCEL
         * @return
         */
        public PopulateLNCEL getPopulateLNCEL() {
            return new PopulateLNCEL();
        }
        /**
         * Returns PopulateANTL
         * @return
         */
        public PopulateANTL getPopulateANTL() {
            return new PopulateANTL();
        }
        /**
         * Returns PopulateRET
         * @return
         */
        public PopulateRET getPopulateRET() {
            return new PopulateRET();
        }
        /**
         * Returns PopulateRMOD
         * @return
         */
        public PopulateRMOD getPopulateRMOD() {
            return new PopulateRMOD();
        }
        
        /**
         * Returns PopulateBBMOD
         * @return
         */
        public PopulateBBMOD getPopulateBBMOD() {
            return new PopulateBBMOD();
        }
        
        /**
         * Returns PopulateIDNS
         * @return
         */
        public PopulateIDNS getPopulateIDNS() {
            return new PopulateIDNS();
        }
        /**
         * Returns PopulateMHA
         * @return
         */
        public PopulateMHA getPopulateMHA() {
            return new PopulateMHA();
        }
        /**
         * @return PopulateUnit
         */
        public PopulateUnit getPopulateUnit() {
            return new PopulateUnit();
        }

        /**
         * @return PopulateQ1Mgmt
         */
        public PopulateQ1Mgmt getPopulateQ1Mgmt() {
            return new PopulateQ1Mgmt();
        }

        /**
         * @return PopulateCrossConn8k
         */
        public PopulateCrossConn8k getPopulateCrossConn8k() {
            return new PopulateCrossConn8k();
        }

        /**
         * @return PopulatePseudoWireConfig
         */
        public PopulatePseudoWireConfig getPopulatePseudoWireConfig() {
            return new PopulatePseudoWireConfig();
        }

        /**
         * Returns PopulateWLCEL
         * @return
         */
        public PopulateWLCEL getPopulateWLCEL() {
            return new PopulateWLCEL();
        }

        /**
         * Returns PopulateSMOD
         * @return
         */
        public PopulateSMOD getPopulateSMOD() {
            return new PopulateSMOD();
        }

        /**
         * Returns PopulateLSECT
         * @return
         */
        public PopulateLSECT getPopulateLSECT() {
            return new PopulateLSECT();
        }
        /**
         * Returns PopulateEthernetPort 
         * @return
         */
        public PopulateEthernetPort getPopulateEthernetPort() {
            return new PopulateEthernetPort();
        }
        
        /**
         * Returns PopulateSynchronization 
         * @return
         */
        public PopulateSynchronization getPopulateSynchronization() {
            return new PopulateSynchronization();
        }
        
        /**
         * Returns SCTPMOMediator
         * @return
         */
        public SCTPMOMediator getSCTPMOMediator() {
            return new SCTPMOMediator();
        }
        
        /**
         * Returns PATransportMOMediator
         * @return
         */
        public PATransportMOMediator getPATransoprtMOMediator() {
            return new PATransportMOMediator();
        }
         
        /**
        *  Returns ETHOAMMOMediator
        *  @return
        */
       public ETHOAMMOMediator getETHOAMMoMediator(){
           return new ETHOAMMOMediator();
       }
       /**
        *  Returns ETHQOSMOMediator
        *  @return
        */
      public ETHQOSMOMediator getETHQOSMoMediator(){
          return new ETHQOSMOMediator();
      }
      
      public SSEMOMediator getSSEMOMediator() {
          return new SSEMOMediator();
      }
      
      public IPSECMOMediator getIPSECMOMediator(){
          // With the IPSEC feature supported, the mediator comes from the controller factory
          // instead of being created here; otherwise a new default mediator is returned.
          if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.IPSEC)) {
              return ControllerFactory.getControllerFactory().getIPSECMOMediator();
          } else {
              return new IPSECMOMediator();
          }
      }
      
      /**
       * Populates Child SA MO
       * @return  PopulateCHLDSA
       */
      public PopulateCHLDSA getPopulateCHLDSA(){
          return new PopulateCHLDSA();
      }
      
      public IPRoutesMOMediator getIPRoutesMOMediator(){
          return new IPRoutesMOMediator();
      }
      
      /**
       * Returns the ECxa MO mediator
       * @return ECxAMoMediator
       */
      public ECxAMoMediator getECxAMoMediator() {
          return new ECxAMoMediator();
      }
      
      /**
       * Returns the ERxa MO mediator
       * @return ERxAMOMediator
       */
      public ERxAMOMediator getERxAMOMediator() {
          return new ERxAMOMediator();
      }
      
      /**
       * Returns the EXxa MO mediator
       * @return EXxAMOMediator
       */
      public EXxAMOMediator getEXxAMOMediator() {
          return new EXxAMOMediator();
      }
      
      /**
       * Returns the Esea MO mediator
       * @return ESEAMOMediator
       */
      public ESEAMOMediator getESEAMOMediator() {
          return new ESEAMOMediator();
      }
      
      /**
       * Function to return PopulateESEA
       * @return PopulateESEA
       */
      public PopulateESEA getPopulateESEA() {
          return new PopulateESEA();
      }
      /**
       * Returns the Antenna Set MO mediator
       * @return ANTSETMOMediator
       */
      public ANTSETMOMediator getANTSETMOMediator() {
          return new ANTSETMOMediator();
      }

        /**
         * Function to return SBACKMOMediator
         * @return SBACKMOMediator
         */
      public SBACKMOMediator getSBACKMOMediator(){
          return new SBACKMOMediator();
      }
      
      public SCFHandlingInterface getController(ControllerId controllerId) throws EMException
      {
          // The repository result is cast to SCFHandlingInterface, so a controller of another type
          // would throw ClassCastException; an EMException propagates to moInstance, which logs
          // it.
          return (SCFHandlingInterface) ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
      }

        /**
         * Function to return PopulateRingProtection
         * @return PopulateRingProtection
         */
         public PopulateRingProtection getPopulateRingProtection() {
             // New ring protection populator per call; populateTransmissionMO uses it once, with
             // index 0.
             return new PopulateRingProtection();
         }
         
         /**
          * Function to return Populate CERTH
          * @return PopulateCERTH
          */
          public PopulateCERTH getPopulateCERTH() {
              return new PopulateCERTH();
          }

         /**
         * Function to return PopulateETHSLC
         * @return PopulateETHSLC
         */
         public PopulateETHSLC getPopulateETHSLC() {
             return new PopulateETHSLC();
         }

    
    /**
    * Function to return PopulateOAMMD
     * @return PopulateOAMMD
     */
    public PopulateOAMMD getPopulateOAMMD() {
        // A new OAMMD populator per call; populateOAMMDMO asks for one for every list item.
        return new PopulateOAMMD();
    }
    
    /**
     * Function to return PopulateOAMMA
      * @return PopulateOAMMA
      */
     public PopulateOAMMA getPopulateOAMMA() {
         return new PopulateOAMMA();
     }
     
     /**
      * Function to return PopulateETHLKMO
       * @return PopulateETHLK
       */
      public PopulateETHLK getPopulateETHLK() {
          // A new ETHLK populator per call; populateETHLKMO asks for one for every list item.
          return new PopulateETHLK();
      }
      
      /**
       * Function to return PopulateOAMPRF
        * @return PopulateOAMPRF
        */
       public PopulateOAMPRF getPopulateOAMPRF() {
           // A new OAMPRF populator per call; populateOAMPRFMO asks for one for every list item.
           return new PopulateOAMPRF();
       }
       

    }

}
