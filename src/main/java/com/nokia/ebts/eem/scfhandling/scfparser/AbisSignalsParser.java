/*
 * Turns the Abis termination and Abis mapping managed objects of a parsed RAML configuration into
 * the transmission model: a termination with protection data and reference timeslots, and a
 * mapping with signal, EDAP and CSDAP allocation lists. populateAbisSignals drives each run: init
 * resets state, getMo picks non-deleted MOs, then PAoTDM mode builds only the termination while
 * other modes validate interdependencies and build termination, mapping, EDAP and CSDAP lists in
 * that order. Problems become rows in the caller's modifiedInfoList; populate methods return true
 * on failure, and the affected model lists are then nulled. Fields carry the current models and a
 * signal-ID-to-list-index map between steps.
 */
package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CsdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisAllocationListPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisTerminationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CsdapAllocationListPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CsdapID;
import com.nokia.ebts.eem.scfhandling.scfutil.CsdapTsOffset;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.EdapAllocationListPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.UnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserInterdependencyValidation;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * Holds per-run parse state in fields, so one instance parses one configuration at a time;
 * populateAbisSignals calls init first, which resets most of that state before each run.
 */
public class AbisSignalsParser {
    
    /**
     * Becomes true once the first termination model has been stored; addToMyAbisTerminationList
     * then appends later ordinary termination MOs instead of replacing the list. Both termination
     * classes share this one flag.
     */
    private boolean abisListCreated = false;
    /**
     * Same role for the mapping list: the first populateAbisMappingMO call that stores a model
     * replaces the model's mapping list, and later calls append to it.
     */
    private boolean abisMappingListCreated = false;
    /**
     * Termination model being filled. Each populateAbisTerminationMO call replaces it, so after
     * the ABIS_TERMINATION_NEW MO is parsed it refers to that one. checkProtectingConditions,
     * checkForProtectionCompatibility and removeOutOfRangeParam all read or write it.
     */
    private AbisTerminationmo myModelAbisTerMo = null;
    /**
     * Mapping model built by populateAbisMappingMO; the EDAP and CSDAP lists are attached to this
     * object afterwards.
     */
    private AbisMappingmo myModelAbisMappMo = null;

    /**
     * Maps a signal ID to the index of the allocation list that holds it.
     * populateAbisAllocationList and populateDummyAbisMappingList fill it using numOfAbisList at
     * that moment; populateEDAPAllocationsList reads it to place each EDAP item in the group of
     * its TRX. init replaces it with an empty map.
     */
    private HashMap myRefItemAbisSigMap = null;
    
    /**
     * Validation collaborator given to the constructor; init does not touch it, so it stays valid
     * across runs.
     */
    private GenericSCFParserValidationsInterface mySCFParserValidations = null;
    
    /**
     * Strings of the form class/distName for MOs that getMo passed over because their operation is
     * delete; populateAbisSignals returns this list on every path, including failures.
     */
    private ArrayList ignoredMoList = null;
    
    /**
     * extraSB, timeSlot_ref and sigTRXID are written by processForMO. init does not clear them, so
     * once any reference timeslot item has set extraSB, the check in
     * populateReferenceTimeslotsItemList sees a non-null value for later items and later runs too.
     */
    InterfaceIDType extraSB = null;
    SignalTimeSlotType timeSlot_ref = null;
    SignalTrxIDType sigTRXID = null;
    
    /**
     * Number of allocation lists appended to the mapping so far in this run; its value when a
     * signal ID is read becomes that ID's list index in myRefItemAbisSigMap. Example: after two
     * lists, a signal ID in the third list maps to 2.
     */
    private int numOfAbisList = 0;
    
    private LineInterfaceAssociations myLIFAssoc = null;
    
    /**
     * Scratch fields for the termination's protection data. populateAbisTerminationMO copies its
     * locals in before each checkProtectingConditions call and back out after, because that method
     * can only write fields. The timeslot fields are also read by checkForProtectionCompatibility
     * and removeOutOfRangeParam.
     */
    InterfaceIDType myProtectingSB;
    InterfaceIDType myProtectedConditionIF;
    BitType myProtectedConditionBit;
    SignalTimeSlotType myProtectedConditionTs;
    InterfaceIDType myProtectingConditionIF;
    BitType myProtectingConditionBit;
    SignalTimeSlotType myProtectingConditionTs;
    
    /**
     * Set from the RAML data at the start of populateAbisSignals. A present unit MO can supply the
     * interface mode and switches off most range pruning, which requires myUnitMo to be null; the
     * TRENE MO is the fallback source of the PIU type.
     */
    RAMLManagedObject myTreNeMo = null;
    RAMLManagedObject myUnitMo = null;
    
    /**
     * Supplies the class names to look up (ABIST, ABISM, TRENE, UNIT, BTSNE) for the current
     * launching mode. init builds it from the controller's launching mode and populateAbisSignals
     * rebuilds it from its argument.
     */
    private MOClassName moClassName = null;
    
    private LaunchingModeBTSType launchingMode = null;
    
    /**
     * Mode of the current run. PAoTDM takes a separate branch, PWE mode skips condition-type and
     * condition parameters, and TDM and PAoTDM remap interface IDs through
     * getUIInterfaceIdForPWEPIUType.
     */
    private ModeType myCurrentModeType = null;
    
    /**
     * PIU type of the current run, used for interface ID remapping and by the CSDAP ABIS_ID
     * conversion.
     */
    private PIUType piuType=null;
    
    /**
     * Package-private. init runs before the validations field is assigned; this order is fine
     * because init does not use that field.
     */
    AbisSignalsParser(GenericSCFParserValidationsInterface scfParserValidations){
        init();
        mySCFParserValidations = scfParserValidations;
    }
    
    /**
     * Resets the run state and reads the launching mode from the SCF handling controller. If the
     * controller lookup throws, the error is logged, launchingMode keeps its previous value (null
     * on the first call) and createMOClassName is still called with it.
     */
    private void init() {
          EMLogger.logMethodEntry();
        abisListCreated = false;
        abisMappingListCreated = false;
        myModelAbisMappMo = null;
        myModelAbisTerMo = null;
        numOfAbisList = 0;
        
        // A fresh map, so list indices recorded in an earlier run cannot place EDAP items of this
        // run.
        myRefItemAbisSigMap = new HashMap();

        ignoredMoList = new ArrayList();
        
        try {
            SCFHandlingInterface scfCtr = (SCFHandlingInterface) ControllerRepository
                    .getController(ControllerId.SCFHANDLING_CONTROLLER_ID);

            launchingMode = scfCtr.getLaunchingMode();
        } catch (EMException e) {
            EMLogger.logError("SCFHandling Controller not found", e);
        }
        moClassName = MOClassNameFactory.createMOClassName(launchingMode);
        EMLogger.logMethodExit();
    }

    /**
     * Returns ignoredMoList on every path; failure is signalled only through the model, where the
     * lists that could not be built are set to null. An EMException from parsing
     * abisMappingDownloadEnabled, and any exception from the final reordering step, propagate to
     * the caller.
     */
    public ArrayList populateAbisSignals(RAMLCMData ramltrsCmData,
            TRScmData modelTrsCmData, Vector<ModifiedSCFRowModel> modifiedInfoList, ModeType currentModeType, ValidationType validationType, LaunchingModeBTSType launchingMode,PIUType currentPiuType)
            throws EMException {
        EMLogger.logMethodEntry();
        
        // The launchingMode parameter shadows the field, so moClassName is rebuilt from the
        // argument while the field keeps the value init read from the controller.
        init();
        moClassName = MOClassNameFactory.createMOClassName(launchingMode);
        myCurrentModeType = currentModeType;
   
        piuType=currentPiuType;
        
        DownloadAbisMappingStatusType abisMappingStatus = null;
        
        boolean abisListDeleted = false;
        
        boolean interDepValidFail = false;
        
      
        // getMo returns the first MO of the class whose operation is not delete, or null; deleted
        // ones it passes are recorded in ignoredMoList.
        RAMLManagedObject ramlAbisTerMo = getMo(moClassName.getABIST(),
                ramltrsCmData);
        
        RAMLManagedObject ramlAbisMapMo = getMo(moClassName.getABISM(),
                ramltrsCmData);
        
        RAMLManagedObject ramlAbisTerNewMo = getMo(
                MoAttributeTagClassValueType.ABIS_TERMINATION_NEW,
                ramltrsCmData);
        
        myTreNeMo = getMo(moClassName.getTRENE(),ramltrsCmData);
        myUnitMo = getMo(moClassName.getUNIT(),ramltrsCmData);
        
        RAMLManagedObject ramlTRENEMO = getMo(moClassName.getTRENE(), ramltrsCmData);
        RAMLParameter abisMappingParam = null;
        
        // The download flag is read from the TRENE MO. When there is no TRENE MO or no such
        // parameter, the status defaults to ABISMAPPING_USAGE_NO; an unrecognised value makes
        // getTsc throw out of this method.
        if(null != ramlTRENEMO){
            abisMappingParam = ramlTRENEMO.getParameter("abisMappingDownloadEnabled");
        }
        
        if(abisMappingParam != null){
            abisMappingStatus = DownloadAbisMappingStatusType.getTsc(abisMappingParam.getValue());
        }else{
            abisMappingStatus = DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO;
        }
        
        // PAoTDM mode builds only the termination with its reference timeslots: no interdependency
        // validation and no mapping. On failure only the termination list is nulled.
        if(myCurrentModeType == ModeType.PAoTDMMode) {
            if (
                (null != ramlAbisTerMo) && 
                populateAbisTerminationMOforPAoTDM(ramlAbisTerMo, modelTrsCmData,modifiedInfoList,validationType)
                ){
               
                modelTrsCmData.setMyAbisTerminationList(null);
                EMLogger.logError("Abis termination List have invalid value");
                EMLogger.logMethodExit();
                return ignoredMoList;
            }
        }else{
            
            // Outside PAoTDM, the raw termination and mapping MOs are cross-checked before any
            // model is built; a failure nulls both model lists.
            SCFParserInterdependencyValidation interdepencyVal= new SCFParserInterdependencyValidation(moClassName);
            interDepValidFail = interdepencyVal.validateAbisData(ramlAbisTerMo,ramlAbisMapMo,abisMappingStatus,modifiedInfoList);
            if(interDepValidFail){
                modelTrsCmData.setMyAbisMappingList(null);
                modelTrsCmData.setMyAbisTerminationList(null);
                EMLogger.logError("Interdependency validation of Abis termination List and Abis Mapping List Falis");
                EMLogger.logMethodExit();
                return ignoredMoList;
            }
            
            // The termination and mapping are built only when a termination MO exists and either a
            // mapping MO exists or the download status is YES, in which case populateAbisMappingMO
            // generates the mapping from the reference timeslots.
            if (
                    (null != ramlAbisTerMo) &&
                    (null != ramlAbisMapMo || abisMappingStatus.equals(
                            DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES))
                ){
                // A termination failure also voids the mapping list, since the mapping is derived
                // from the termination's reference timeslots.
                if(populateAbisTerminationMO(ramlAbisTerMo,modelTrsCmData,modifiedInfoList,validationType)){
                    modelTrsCmData.setMyAbisMappingList(null);
                    modelTrsCmData.setMyAbisTerminationList(null);
                    EMLogger.logError("Abis termination List have invalid value");
                    EMLogger.logMethodExit();
                    return ignoredMoList;
                }
                // The ABIS_TERMINATION_NEW MO goes to the separate new-termination list and its
                // result is not checked. It replaces myModelAbisTerMo, but the mapping step reads
                // its termination from modelTrsCmData, not from that field.
                if(null != ramlAbisTerNewMo)
                    populateAbisTerminationMO(ramlAbisTerNewMo,modelTrsCmData,modifiedInfoList,validationType);
                // A mapping failure nulls only the mapping list; the termination built above stays
                // in the model.
                if(populateAbisMappingMO(ramlAbisMapMo,modelTrsCmData,modifiedInfoList,validationType,abisMappingStatus)){
                    modelTrsCmData.setMyAbisMappingList(null);
                    EMLogger.logError("Abis mapping List have invalid value");
                    EMLogger.logMethodExit();
                    return ignoredMoList;
                }
                // When the first termination has an OMUSIG interface and the first allocation list
                // has items, a reference timeslot for the OMU signal is inserted at index 0, so
                // reference order lines up with allocation list 0. Its signal ID and timeslot come
                // from the first item of that list. If that list is empty, it is removed and
                // abisListDeleted tells the EDAP step to shift stored indices down by one.
                if(modelTrsCmData.getMyAbisTerminationList()!= null && modelTrsCmData.getMyAbisTerminationList().size() > 0) {
                    AbisTerminationmo abisTerMo = (AbisTerminationmo)modelTrsCmData.getMyAbisTerminationList().get(0);
                    if(abisTerMo.getMyOmusigInterface() != null && modelTrsCmData.getMyAbisMappingList() != null && modelTrsCmData.getMyAbisMappingList().size() > 0){
                        AbisMappingmo abisMapMo = (AbisMappingmo)modelTrsCmData.getMyAbisMappingList().get(0);
                        if(abisMapMo.getAbisSignalAllocationsItemList() != null && abisMapMo.getAbisSignalAllocationsItemList().size() > 0){
                            ArrayList listOfItems = (ArrayList)abisMapMo.getAbisSignalAllocationsItemList().get(0);
                            if(listOfItems != null){
                                if(listOfItems.size() > 0){
                                    String interfaceID = abisTerMo.getMyOmusigInterface().getInterfaceID();
                                    AbisSignalAllocationsItem omuAbisItem = getOMUSIGIFAbisSignalAllocationsItem(abisMapMo);
                                    ReferenceTimeslotsItem refItem = new ReferenceTimeslotsItem();
                                    refItem.setExtraSB(InterfaceIDType.getTsc(interfaceID));
                                    refItem.setRefSigId(omuAbisItem.getMyAbisSigID());
                                    refItem.setRefTSatBTS(omuAbisItem.getMyAbisSigTS());
                                    abisTerMo.getMyReferenceTimeslotsList().add(0,refItem);
                                }else{
                                    abisMapMo.getAbisSignalAllocationsItemList().remove(0);
                                    abisListDeleted =  true;
                                }
                            }
                        }
                    }
                }
             
                // EDAP and CSDAP allocations are read only from a real mapping MO and attached to
                // myModelAbisMappMo; a generated mapping gets neither.
                if(null != ramlAbisMapMo){
                    RAMLItemList ramlList = (RAMLItemList)ramlAbisMapMo.getList(ListNamesType.EDAPALLOCATIONS.getListNamesTypeStr());
                    if(ramlList != null)
                        populateEDAPAllocationsList(myModelAbisMappMo, ramlList,abisListDeleted,modifiedInfoList);
                    
                    RAMLItemList ramlCsdapList = (RAMLItemList)ramlAbisMapMo.getList(ListNamesType.CSDAPALLOCATIONS.getListNamesTypeStr());
                    if(ramlCsdapList!=null){
                        populateCSDAPAllocationsList(myModelAbisMappMo, ramlCsdapList,modifiedInfoList,piuType,myCurrentModeType);
                    }
                    
                }
            }
            
            // Reorders the allocation lists to follow the reference timeslots. This reads element
            // 0 of both model lists, so both must be non-empty when the run gets here, including
            // runs where the build block above was skipped.
            AbisMappingmo abisMapMo = (AbisMappingmo)modelTrsCmData.getMyAbisMappingList().get(0);
            AbisTerminationmo abisTerMo = (AbisTerminationmo)modelTrsCmData.getMyAbisTerminationList().get(0);
            addToAbisItemList(abisMapMo,abisTerMo.getMyReferenceTimeslotsList());
        }
        
        EMLogger.logMethodExit();
        return ignoredMoList;
    }
    /**
     * Only the EQUAL condition type is checked: it fails when the protected and protecting
     * condition bits name the same interface, timeslot and bit, compared with ==. Any other type,
     * including null, passes. The callers in this class use it for its log output and do not act
     * on the return value.
     */
    private boolean validateAbisProtectionData(InterfaceIDType protectedConditionIF,
            SignalTimeSlotType protectedConditionTs, BitType protectedConditionBit,
            InterfaceIDType protectingConditionIF, SignalTimeSlotType protectingConditionTs,
            BitType protectingConditionBit, ConditionType conditionType) throws EMException {
        EMLogger.logMethodEntry();
        if(conditionType == ConditionType.EQUAL){
            if(protectedConditionIF == protectingConditionIF && protectedConditionTs == protectingConditionTs && protectedConditionBit == protectingConditionBit){
                EMLogger.logError("Two Condition Bit of same Interface and Timeslot are at the same location");
                EMLogger.logMethodExit();
                return false;
            }else{
                EMLogger.logInfo("The two condition bits are at different locations");
                EMLogger.logMethodExit();
                return true;
            }
        }else{
            EMLogger.logInfo("Condition Type is Priority");
            EMLogger.logMethodExit();
            return true;
        }
    }
    
    /**
     * Rules checked: with no protecting SB, all seven protection values must be null; with one,
     * the protected interface, bit, timeslot and the condition type are required, and EQUAL also
     * needs all three protecting values. Example: SB set, PRIORITY type, protected values set,
     * protecting values null gives true. Callers use only the logging.
     */
    private boolean validateDataForProtectingInterface(
            ConditionType conditionType, InterfaceIDType protectingSB,
            InterfaceIDType protectedConditionIF,
            BitType protectedConditionBit,
            SignalTimeSlotType protectedConditionTs,
            InterfaceIDType protectingConditionIF,
            BitType protectingConditionBit,
            SignalTimeSlotType protectingConditionTs) {
        EMLogger.logMethodEntry();
        if(protectingSB == null){
            EMLogger.logMethodEntry();
            EMLogger.logInfo("Value of the Protecting SB is not defined so all abis protection related data should be null");
            if(protectedConditionIF == null &&
                    protectedConditionBit == null &&
                    protectedConditionTs == null &&
                    protectingConditionIF == null &&
                    protectingConditionBit == null &&
                    protectingConditionTs == null &&
                    conditionType == null){
                EMLogger.logInfo("Abis Protection Data is correct");
                EMLogger.logMethodExit();
                return true;
            }else{
                EMLogger.logError("Abis Protection Data is not correct");
                EMLogger.logMethodExit();
                return false;
            }
        }
        else{
            if(protectedConditionIF == null ||
                    protectedConditionBit == null ||
                    protectedConditionTs == null ||
                    conditionType == null){
                EMLogger.logError("No Abis Protection Data is defined for specified Protecting SB");
                EMLogger.logMethodExit();
                return false;
            }else{
                if(conditionType == ConditionType.EQUAL){
                    if(protectingConditionIF != null &&
                            protectingConditionBit != null &&
                            protectingConditionTs != null){
                        EMLogger.logMethodExit();
                        return true;
                    }else{
                        EMLogger.logError("No Abis Protection Data is defined for specified Protecting SB");
                        EMLogger.logMethodExit();
                        return false;
                    }
                }else{
                    EMLogger.logInfo("Abis Protection Data is correct");
                    EMLogger.logMethodExit();
                    return true;
                }
                
            }
        }
    }
    
    /**
     * PAoTDM variant: copies class, distName, version and operation and parses the reference
     * timeslots, but reads no OMUSIG or protection parameters. Returns true only when an
     * EMException escapes, for example from class or operation conversion.
     */
    private boolean populateAbisTerminationMOforPAoTDM(RAMLManagedObject ramlAbisTerMo, TRScmData modelTrsCmData, Vector<ModifiedSCFRowModel> modifiedInfoList, ValidationType validationType){
        EMLogger.logMethodEntry();
        try{
           myModelAbisTerMo = new AbisTerminationmo();
           
           ArrayList createReferenceTSList = new ArrayList();
           myModelAbisTerMo.setMyReferenceTimeslotsList(createReferenceTSList);
           
           myModelAbisTerMo.setMyClassAtrb(MoAttributeTagClassValueType
                  .getTsc(ramlAbisTerMo.getMOClass()));
           myModelAbisTerMo.setMyDistNameAtrb(ramlAbisTerMo.getDistName());
           myModelAbisTerMo.setMyVersionAtrb(ramlAbisTerMo.getAttribute("version"));
           myModelAbisTerMo.setMyOperationAtrb(MoAttributeTagOperationValueType
                  .getTsc(ramlAbisTerMo.getOperation()));
           RAMLItemList referenceTSList = (RAMLItemList)ramlAbisTerMo.getList(ListNamesType.REFERENCE_TIMESLOTS.getListNamesTypeStr());
           // A failing reference list is replaced by an empty one, which discards items stored
           // before the failing item; the termination is still added to the model.
           if(populateReferenceTimeslotsItemList(modelTrsCmData,referenceTSList,myModelAbisTerMo, modifiedInfoList)){
               EMLogger.logError("Reference TS list contains invalid data ");
               EMLogger.logMethodExit();
               myModelAbisTerMo.setMyReferenceTimeslotsList(new ArrayList());
           }
           
           // Appends to any existing termination list instead of replacing it, and does not use
           // abisListCreated.
           ArrayList<AbisTerminationmo> abisList = modelTrsCmData.getMyAbisTerminationList();
           if(null == abisList)
               abisList = new ArrayList<AbisTerminationmo>();
           abisList.add(myModelAbisTerMo);
           modelTrsCmData.setMyAbisTerminationList(abisList);

           
           
        }catch (EMException emException) {
            EMLogger.logError("Abis Termination MO contains invalid data "+emException.getMessage(),emException);
            EMLogger.logMethodExit();
            return true;
        }
        EMLogger.logMethodExit();
        return false;        
    }
    
    /**
     * Steps, in order: header attributes, validator, parameter loop, interface mode and PIU type,
     * range pruning, log-only protection checks, then storing the model and parsing reference
     * timeslots. Returns true when an EMException escapes any conversion; a non-numeric condition
     * bit raises NumberFormatException from Integer.parseInt, which this method does not catch.
     */
    protected boolean populateAbisTerminationMO(RAMLManagedObject mo,
            TRScmData modelTrsCmData, Vector<ModifiedSCFRowModel> modifiedInfoList, ValidationType validationType) {
        EMLogger.logMethodEntry();
        try {
            myModelAbisTerMo = new AbisTerminationmo();
            
            ArrayList createReferenceTSList = new ArrayList();
            myModelAbisTerMo.setMyReferenceTimeslotsList(createReferenceTSList);
            myModelAbisTerMo.setMyClassAtrb(MoAttributeTagClassValueType
                    .getTsc(mo.getMOClass()));
            myModelAbisTerMo.setMyDistNameAtrb(mo.getDistName());
            myModelAbisTerMo.setMyVersionAtrb(mo.getAttribute("version"));
            myModelAbisTerMo.setMyOperationAtrb(MoAttributeTagOperationValueType
                    .getTsc(mo.getOperation()));
            Vector params = mo.getParameters();
            
            ConditionType conditionType =  null;
            
            InterfaceIDType protectingSB = null;
            
            InterfaceIDType protectedConditionIF = null;
            BitType protectedConditionBit= null;
            SignalTimeSlotType protectedConditionTs = null;
            
            InterfaceIDType protectingConditionIF = null;
            BitType protectingConditionBit = null;
            SignalTimeSlotType protectingConditionTs = null;
            
            InterfaceIDType omusigInterface = null;
            SignalTimeSlotType omusigTimeSlot = null;
            SignalPosType omusigPosition = null;
            SignalWidthType omusigWidth = null;
            
            // The validator's result string is passed on to addToMyAbisTerminationList, where
            // INVALID_PROTECTION clears the protection data; the validator may also append rows to
            // modifiedInfoList.
            String result = mySCFParserValidations.validateAbisTerminationMoData(params, mo, modifiedInfoList);
            
            for (int j = 0; j < params.size(); j++) {

                RAMLParameter p = (RAMLParameter) params.get(j);
                // Parameters with empty values are skipped. Interface IDs go through
                // mapInterfaceIDForTMDMode, so in TDM and PAoTDM modes they are remapped for the
                // PIU type.
                if ((p.getName()).equals(AbisTerminationMoPnameValueType.OMUSIG_INTERFACE.getAbisTerminationMoPnameValueTypeStr()) && !"".equals(p.getValue())) {
                    omusigInterface = InterfaceIDType.getTsc(mapInterfaceIDForTMDMode(p));
                    myModelAbisTerMo.setMyOmusigInterface(omusigInterface);
                } else if ((p
                        .getName()).equals(
                                AbisTerminationMoPnameValueType.OMUSIG_TS
                                        .getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "") {
                    omusigTimeSlot = SignalTimeSlotType.getTsc(p.getValue());
                    myModelAbisTerMo.setMyOmusigTS(omusigTimeSlot);
                } else if ((p
                        .getName()).equals(
                                AbisTerminationMoPnameValueType.OMUSIG_POS
                                        .getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "") {
                    omusigPosition = SignalPosType.getTscForSCF(p.getValue());
                    myModelAbisTerMo.setMyOmusigPos(omusigPosition);
                } else if ((p
                        .getName()).equals(
                                AbisTerminationMoPnameValueType.OMUSIG_WIDTH
                                        .getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "") {
                    omusigWidth = SignalWidthType.getTsc(p.getValue());
                    myModelAbisTerMo.setMyOmusigWidth(SignalWidthType.getTsc(p
                            .getValue()));
                } else if ((p
                        .getName()).equals(
                                AbisTerminationMoPnameValueType.PROTECTING_SB
                                        .getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "") {
                    protectingSB = InterfaceIDType.getTsc(mapInterfaceIDForTMDMode(p));
                    myModelAbisTerMo.setMyProtectingSB(protectingSB);
                } else if ((p
                        .getName()).equals(
                                AbisTerminationMoPnameValueType.CONDITION_TYPE
                                        .getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "" && myCurrentModeType != ModeType.PWEMode ) {
                    conditionType  = ConditionType.getTsc(p.getValue());
                    myModelAbisTerMo.setMyConditionType(conditionType);
                } else if(myCurrentModeType != ModeType.PWEMode ){
                    myProtectedConditionIF = protectedConditionIF;
                    myProtectedConditionBit = protectedConditionBit;
                    myProtectedConditionTs = protectedConditionTs;

                    myProtectingConditionIF = protectingConditionIF;
                    myProtectingConditionBit = protectingConditionBit;
                    myProtectingConditionTs = protectingConditionTs;

                    checkProtectingConditions(p);

                    protectedConditionIF = myProtectedConditionIF;
                    protectedConditionBit = myProtectedConditionBit;
                    protectedConditionTs = myProtectedConditionTs;

                    protectingConditionIF = myProtectingConditionIF;
                    protectingConditionBit = myProtectingConditionBit;
                    protectingConditionTs = myProtectingConditionTs;
                }
            }

            // The unit MO's platformInterfaceSettings overrides the current interface mode only
            // when it yields a value; getInterfaceModeFromUnitMo runs twice, once to test and once
            // to assign.
            InterfaceModeType interfaceMode = TransmissionUtilities.getCurrentInterfaceMode();
            if(null != myUnitMo && null != getInterfaceModeFromUnitMo(myUnitMo))
                interfaceMode = getInterfaceModeFromUnitMo(myUnitMo);

            // The PIU type falls back to the TRENE MO's PIU_TYPE parameter when
            // TransmissionUtilities has none; interfaceCount is then 4 or 8.
            PIUType myPIUType= TransmissionUtilities.getCurrentPIUType();
            int interfaceCount=0;
            if(null==myPIUType){
                myPIUType=getPIUTypeFromFile();
            }
            interfaceCount=getInterfaceCount(myPIUType);
    
            // On a range problem, removeOutOfRangeParam records ignored rows and clears an
            // out-of-range OMUSIG, then every protection value is cleared in the locals, the
            // fields and the model. The protection checks below therefore see an empty set, which
            // passes the no-protecting-SB rule.
            if(checkForProtectionCompatibility(interfaceMode,protectingSB,interfaceCount,myPIUType)){
                removeOutOfRangeParam(interfaceMode, modifiedInfoList, interfaceCount);
                myProtectedConditionIF = null;
                protectedConditionIF = myProtectedConditionIF;
                myProtectedConditionBit = null;
                protectedConditionBit = myProtectedConditionBit;
                myProtectedConditionTs = null;
                protectedConditionTs = myProtectedConditionTs;
                
                myProtectingConditionIF= null;
                protectingConditionIF = myProtectingConditionIF;
                myProtectingConditionBit = null;
                protectingConditionBit = myProtectingConditionBit;
                myProtectingConditionTs = null;
                protectingConditionTs = myProtectingConditionTs;

                myProtectingSB = null;
                protectingSB = myProtectingSB;
                conditionType = null;
                myModelAbisTerMo.setMyProtectedConditionBit(protectedConditionBit);
                myModelAbisTerMo.setMyProtectedConditionTS(protectedConditionTs);
                myModelAbisTerMo.setMyProtectingSB(myProtectingSB);
                myModelAbisTerMo.setMyConditionType(conditionType);
                myModelAbisTerMo.setMyProtectingConditionBit(myProtectingConditionBit);
                myModelAbisTerMo.setMyProtectingConditionTS(protectingConditionTs);
                myModelAbisTerMo.setProtectedConditionSB(null);
                myModelAbisTerMo.setProtectingConditionSB(null);
            }
            // Outside PWE mode both protection checks run; they only log, so an inconsistent set
            // is still stored.
            if(myCurrentModeType != ModeType.PWEMode ){
                validateDataForProtectingInterface(conditionType,
                        protectingSB,
                        protectedConditionIF,
                        protectedConditionBit,
                        protectedConditionTs,
                        protectingConditionIF,
                        protectingConditionBit,
                        protectingConditionTs);

                validateAbisProtectionData(protectedConditionIF,
                        protectedConditionTs,
                        protectedConditionBit,
                        protectingConditionIF,
                        protectingConditionTs,
                        protectingConditionBit,
                        conditionType);
            }
           
            // Stores the model and parses its reference timeslots; EMExceptions from there are
            // caught by the handler below.
            addToMyAbisTerminationList(mo, modelTrsCmData, result,modifiedInfoList);
            
        }catch (EMException emexception) {
            EMLogger.logError("Abis Termination MO contains invalid data "+emexception,emexception);
            EMLogger.logMethodExit();
            return true;
        }
        EMLogger.logMethodExit();
        return false;
    }


  /**
   * Returns true when the termination's protection data must be dropped: T1 mode with either
   * condition timeslot missing or outside 1..24, or an SB or OMUSIG interface above
   * interfaceCount, the latter only with a known, non-FLEXBUS PIU and no unit MO. Example: count
   * 4, protecting SB 6, PWE E1 PIU, no unit MO gives true. In T1 mode, missing condition timeslots
   * alone also give true.
   */
  public boolean checkForProtectionCompatibility(InterfaceModeType interfaceMode, InterfaceIDType  protectingSB, int interfaceCount, PIUType myPIUType){
     EMLogger.logMethodEntry();
     boolean result = false;
      if(( interfaceMode == InterfaceModeType.MODE_T1_100 && !isConditionValidForT1Mode(myProtectedConditionTs, myProtectingConditionTs)) ||
             (((null != protectingSB && protectingSB.getInt() > interfaceCount)||
             (null != myModelAbisTerMo.getProtectedConditionSB() && 
                     myModelAbisTerMo.getProtectedConditionSB().getInt() > interfaceCount) ||
             (null != myModelAbisTerMo.getProtectingConditionSB() && 
                     myModelAbisTerMo.getProtectingConditionSB().getInt() > interfaceCount) ||
             (null != myModelAbisTerMo.getMyOmusigInterface() && 
                     myModelAbisTerMo.getMyOmusigInterface().getInt() > interfaceCount))
             && myPIUType!=PIUType.TYPE_FLEXBUS && null != myPIUType && null==myUnitMo))
          result = true;
      EMLogger.logMethodExit();
      return result;
  }
  
  /**
   * Valid only when both timeslots are present and within 1..24. Example: 24 and 1 pass; 0, 25 or
   * null fail.
   */
  private boolean isConditionValidForT1Mode(SignalTimeSlotType protectedCondTS,
            SignalTimeSlotType protectingCondTS) {
        boolean isValid = true;
        EMLogger.logMethodEntry();
        if (protectedCondTS == null
                || 0 >= protectedCondTS.getSignalTimeSlotInt() || protectedCondTS
                        .getSignalTimeSlotInt() > 24) {
            isValid = false;
        }

        if (protectingCondTS == null
                || 0 >= protectingCondTS.getSignalTimeSlotInt() || protectingCondTS
                        .getSignalTimeSlotInt() > 24) {
            isValid = false;
        }
        EMLogger.logMethodExit();
        return isValid;
    }
  
  /**
   * Returns the INTERFACE_TYPE of the platform interface settings, the last parseable value
   * winning, or null when the validator flags the instances or none parses. A validator exception
   * is logged and treated as valid, and unparseable values are logged and skipped.
   */
  private  InterfaceModeType getInterfaceModeFromUnitMo(RAMLManagedObject unitMo) {
      InterfaceModeType ifModeType = null;

      RAMLItemList unitList = (RAMLItemList) unitMo.getList(ListNamesType.platformInterfaceSettings.getListNamesTypeStr());
      Vector itemList = unitList.getItems();
      boolean invalidInstance = false;
    try {
        invalidInstance = mySCFParserValidations
                .validatePlatformInterfaceSettingInstances(itemList);
    } catch (EMException e1) {
        EMLogger.logError(" Exception in getting Interface Mode from Unit MO", e1);
    }
      if(!invalidInstance){
        for(int i = 0; i < itemList.size(); i++){
            RAMLItem item = (RAMLItem) itemList.elementAt(i);
            Vector paramList = item.getParameters();
            for(int j = 0; j < paramList.size(); j++){
                RAMLParameter param = (RAMLParameter)paramList.elementAt(j);
                if(param.getName().equals(UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr())){
                    try {
                        ifModeType = InterfaceModeType.getTsc(param.getValue());
                    } catch (EMException e) {
                        EMLogger.logError(" Exception in getting Interface Mode from Unit MO", e);
                    }
                }                        
            }
        }
      }
      return ifModeType;
  }

 /**
  * 4 interfaces for the four PWE E1 PIU variants when the shared TRS mode is TDM, otherwise 8,
  * including a null PIU. The mode comes from TRSCommonData, not from myCurrentModeType.
  */
 private int getInterfaceCount(PIUType myPIUType){
     int interfaceCount=0;
     if((myPIUType==PIUType.TYPE_PWE_E1 || myPIUType==PIUType.TYPE_PWE_E1T1 || myPIUType==PIUType.TYPE_PWE_B_E1 ||
         myPIUType==PIUType.TYPE_PWE_B_E1T1) && TRSCommonData.getInstance().getTrsModeType()==ModeType.TDMMode){
         interfaceCount=4;
     }else{
         interfaceCount=8;
     }
     return interfaceCount;
 }

 /**
  * Reads PIU_TYPE from the TRENE MO only when there is no unit MO; returns null when there is no
  * TRENE MO, a unit MO exists, or the value cannot be converted.
  */
 private PIUType getPIUTypeFromFile(){
     PIUType piuType=null;
         if(null!=myTreNeMo && null==myUnitMo){
             String piuTypeStr=myTreNeMo.getParameter(TrasmissionNeMoPnameValueType.
                     PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
             if((piuTypeStr)!="") {
                 try {
                      piuType= PIUType.getTsc(piuTypeStr);
                 } catch (EMException e) {
                     EMLogger.logError(" invalid piu type ",e);
                 }
            }
         } 
     return piuType;
  }
  
  /**
   * Records ignored-parameter rows for the termination. The three protecting-condition rows are
   * added only when the protecting timeslot is out of range in T1 mode; the four protected rows
   * are added whenever any protection value is out of range. An OMUSIG interface above the count
   * clears all four OMUSIG values on the model.
   */
  private void removeOutOfRangeParam(InterfaceModeType interfaceMode, Vector<ModifiedSCFRowModel> modifiedInfoList, int interfaceCount){
    boolean isProtectionIgnored = false;
    if(interfaceMode == InterfaceModeType.MODE_T1_100 && !isConditionValidForT1Mode(myProtectedConditionTs, myProtectingConditionTs)) {
        if(null != myProtectedConditionTs && (0 >= myProtectedConditionTs.getSignalTimeSlotInt() || myProtectedConditionTs.getSignalTimeSlotInt() > 24))
            isProtectionIgnored = true;
        if(null != myProtectingConditionTs && (0 >= myProtectingConditionTs.getSignalTimeSlotInt() || myProtectingConditionTs.getSignalTimeSlotInt() > 24)) {
            addToIgnoredParamList(modifiedInfoList, AbisTerminationMoPnameValueType.PROTECTING_CONDITION_SB.getAbisTerminationMoPnameValueTypeStr());
            addToIgnoredParamList(modifiedInfoList, AbisTerminationMoPnameValueType.PROTECTING_CONDITION_TS.getAbisTerminationMoPnameValueTypeStr());
            addToIgnoredParamList(modifiedInfoList, AbisTerminationMoPnameValueType.PROTECTING_CONDITION_BIT.getAbisTerminationMoPnameValueTypeStr());
            isProtectionIgnored = true;
        }
    }
    
    // A value equal to interfaceCount stays in range; with a count of 4 only values above 4 are
    // dropped.
    if(null != myModelAbisTerMo.getMyProtectingSB() && myModelAbisTerMo.getMyProtectingSB().getInt() > interfaceCount)
        isProtectionIgnored = true;

    if(null != myModelAbisTerMo.getProtectedConditionSB() && myModelAbisTerMo.getProtectedConditionSB().getInt() > interfaceCount)
        isProtectionIgnored = true;

    if(null != myModelAbisTerMo.getProtectingConditionSB() && myModelAbisTerMo.getProtectingConditionSB().getInt() > interfaceCount)
        isProtectionIgnored = true;
    
    if(null != myModelAbisTerMo.getMyOmusigInterface() && myModelAbisTerMo.getMyOmusigInterface().getInt() > interfaceCount){
        addToIgnoredParamList(modifiedInfoList, AbisTerminationMoPnameValueType.OMUSIG_INTERFACE.getAbisTerminationMoPnameValueTypeStr());
        addToIgnoredParamList(modifiedInfoList, AbisTerminationMoPnameValueType.OMUSIG_POS.getAbisTerminationMoPnameValueTypeStr());
        addToIgnoredParamList(modifiedInfoList, AbisTerminationMoPnameValueType.OMUSIG_TS.getAbisTerminationMoPnameValueTypeStr());
        addToIgnoredParamList(modifiedInfoList, AbisTerminationMoPnameValueType.OMUSIG_WIDTH.getAbisTerminationMoPnameValueTypeStr());
        myModelAbisTerMo.setMyOmusigInterface(null);
        myModelAbisTerMo.setMyOmusigPos(null);
        myModelAbisTerMo.setMyOmusigTS(null);
        myModelAbisTerMo.setMyOmusigWidth(null);
    }
    if(isProtectionIgnored){
        addToIgnoredParamList(modifiedInfoList, AbisTerminationMoPnameValueType.PROTECTING_SB.getAbisTerminationMoPnameValueTypeStr());
        addToIgnoredParamList(modifiedInfoList, AbisTerminationMoPnameValueType.PROTECTED_CONDITION_SB.getAbisTerminationMoPnameValueTypeStr());
        addToIgnoredParamList(modifiedInfoList, AbisTerminationMoPnameValueType.PROTECTED_CONDITION_TS.getAbisTerminationMoPnameValueTypeStr());
        addToIgnoredParamList(modifiedInfoList, AbisTerminationMoPnameValueType.PROTECTED_CONDITION_BIT.getAbisTerminationMoPnameValueTypeStr());
    }
}
  
  /**
   * Same rules for one reference timeslot item, using its extra protecting SB. An extra SB above
   * the count clears the extra SB, the reference timeslot and the signal ID, and
   * populateReferenceTimeslotsItemList then does not store the item, because it stores only items
   * with an extra SB.
   */
  private void removeOutOfRangeParam(InterfaceModeType interfaceMode, Vector<ModifiedSCFRowModel> modifiedInfoList, ReferenceTimeslotsItem refTSItem,  int interfaceCount){
    boolean isProtectionIgnored = false;
    if(interfaceMode == InterfaceModeType.MODE_T1_100 && !isConditionValidForT1Mode(refTSItem.getProtectedConditionTS(), refTSItem.getProtectingConditionTS())) {
        if(null != refTSItem.getProtectedConditionTS() && (0 >= refTSItem.getProtectedConditionTS().getSignalTimeSlotInt() || refTSItem.getProtectedConditionTS().getSignalTimeSlotInt() > 24))
            isProtectionIgnored = true;
        if(null != refTSItem.getProtectingConditionTS() && (0 >= refTSItem.getProtectingConditionTS().getSignalTimeSlotInt() || refTSItem.getProtectingConditionTS().getSignalTimeSlotInt() > 24)){
            addToIgnoredParamList(modifiedInfoList, AbisTerminationMoPnameValueType.PROTECTING_CONDITION_SB.getAbisTerminationMoPnameValueTypeStr());
            addToIgnoredParamList(modifiedInfoList, AbisTerminationMoPnameValueType.PROTECTING_CONDITION_TS.getAbisTerminationMoPnameValueTypeStr());
            addToIgnoredParamList(modifiedInfoList, AbisTerminationMoPnameValueType.PROTECTING_CONDITION_BIT.getAbisTerminationMoPnameValueTypeStr());
            isProtectionIgnored = true;
        }
    }
    
    if(null != refTSItem.getMyExtraProtectingSB() && refTSItem.getMyExtraProtectingSB().getInt() > interfaceCount)
        isProtectionIgnored = true;

    if(null != refTSItem.getProtectedConditionSB() && refTSItem.getProtectedConditionSB().getInt() > interfaceCount)
        isProtectionIgnored = true;

    if(null != refTSItem.getProtectingConditionSB() && refTSItem.getProtectingConditionSB().getInt() > interfaceCount)
        isProtectionIgnored = true;
    
    if(null != refTSItem.getExtraSB() && refTSItem.getExtraSB().getInt() > interfaceCount){
        addToIgnoredParamList(modifiedInfoList, AbisTerminationMoPnameValueType.EXTRA_SB.getAbisTerminationMoPnameValueTypeStr());
        addToIgnoredParamList(modifiedInfoList, AbisTerminationMoPnameValueType.REF_TS_AT_BTS.getAbisTerminationMoPnameValueTypeStr());
        addToIgnoredParamList(modifiedInfoList, AbisTerminationMoPnameValueType.REF_SIG_ID.getAbisTerminationMoPnameValueTypeStr());
        refTSItem.setExtraSB(null);
        refTSItem.setRefTSatBTS(null);
        refTSItem.setRefSigId(null);
    }
    if(isProtectionIgnored){
        addToIgnoredParamList(modifiedInfoList, AbisTerminationMoPnameValueType.PROTECTING_SB.getAbisTerminationMoPnameValueTypeStr());
        addToIgnoredParamList(modifiedInfoList, AbisTerminationMoPnameValueType.PROTECTED_CONDITION_SB.getAbisTerminationMoPnameValueTypeStr());
        addToIgnoredParamList(modifiedInfoList, AbisTerminationMoPnameValueType.PROTECTED_CONDITION_TS.getAbisTerminationMoPnameValueTypeStr());
        addToIgnoredParamList(modifiedInfoList, AbisTerminationMoPnameValueType.PROTECTED_CONDITION_BIT.getAbisTerminationMoPnameValueTypeStr());
    }
}

  /**
   * Adds an ERROR row for the named parameter under the termination class, with the ignored action
   * text from the resource bundle.
   */
  private void addToIgnoredParamList(Vector<ModifiedSCFRowModel> modifiedInfoList, String paramName){
    modifiedInfoList.add(new ModifiedSCFRowModel(
            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
            moClassName.getABIST().getMoAttributeTagClassValueTypeStr(),
            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
            paramName,
            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
            ModifiedSCFRowModel.STATUS.ERROR,
            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
    
}

/**
 * Applies the validator's INVALID_PROTECTION result by clearing the condition type, the three
 * condition SBs, the protecting condition timeslot and both condition bits, parses the reference
 * timeslots, then stores the model. A new-class MO replaces the new-list contents; the first
 * ordinary MO replaces the termination list and later ones are appended.
 */
private void addToMyAbisTerminationList(RAMLManagedObject mo,
          TRScmData modelTrsCmData, String result,Vector<ModifiedSCFRowModel> modifiedInfoList) throws EMException {
        EMLogger.logMethodEntry();

        if (result != null&&result.equals("INVALID_PROTECTION")) {
            EMLogger.logError("Abis Protection parameters contains invalid data");
            myModelAbisTerMo.setMyConditionType(null);
            myModelAbisTerMo.setMyProtectingSB(null);
            myModelAbisTerMo.setProtectingConditionSB(null);
            myModelAbisTerMo.setProtectedConditionSB(null);
            myModelAbisTerMo.setMyProtectingConditionTS(null);
            myModelAbisTerMo.setMyProtectedConditionBit(null);
            myModelAbisTerMo.setMyProtectingConditionBit(null);
        }
        RAMLItemList referenceTSList = (RAMLItemList) mo
                    .getList(ListNamesType.REFERENCE_TIMESLOTS.getListNamesTypeStr());
        // A failing reference list is replaced by an empty one; the termination is still stored.
        if(populateReferenceTimeslotsItemList(modelTrsCmData,
                referenceTSList, myModelAbisTerMo, modifiedInfoList)){
            EMLogger.logError("Reference TS list contains invalid data ");
            EMLogger.logMethodExit();
            myModelAbisTerMo.setMyReferenceTimeslotsList(new ArrayList());
        }
        if (!abisListCreated) {
            if (mo.getMOClass().equals(
                    MoAttributeTagClassValueType.ABIS_TERMINATION_NEW
                            .getMoAttributeTagClassValueTypeStr())) {

                modelTrsCmData.getMyAbisTerminationNewList().clear();
                modelTrsCmData.getMyAbisTerminationNewList().add(myModelAbisTerMo);
                abisListCreated = true;
            } else {
                ArrayList<AbisTerminationmo> abisList = new ArrayList<AbisTerminationmo>();
                abisList.add(myModelAbisTerMo);
                modelTrsCmData.setMyAbisTerminationList(abisList);
                abisListCreated = true;
            }
        } else {
            if (mo.getMOClass().equals(
                    MoAttributeTagClassValueType.ABIS_TERMINATION_NEW
                            .getMoAttributeTagClassValueTypeStr())){
                modelTrsCmData.getMyAbisTerminationNewList().clear();
                modelTrsCmData.getMyAbisTerminationNewList().add(myModelAbisTerMo);
            }else
                modelTrsCmData.getMyAbisTerminationList().add(myModelAbisTerMo);
        }
        EMLogger.logMethodExit();
    }

    /**
     * In TDM and PAoTDM modes the SCF interface ID is converted through
     * getUIInterfaceIdForPWEPIUType for the current PIU type; if the conversion throws, the error
     * is logged and the raw value is returned. Other modes return the raw value.
     */
    private String mapInterfaceIDForTMDMode(RAMLParameter p) {
        EMLogger.logMethodEntry();
        String infValue = p.getValue();
        if(myCurrentModeType == ModeType.TDMMode || myCurrentModeType == ModeType.PAoTDMMode){
            try {
                infValue = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(InterfaceIDType.getTsc(infValue), piuType).getInterfaceID();
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(),e);
                }
        }
        return infValue;
    }

    /**
     * Sets at most one field, chosen by parameter name, and mirrors it onto the termination model.
     * Condition SBs are remapped in TDM and PAoTDM modes; condition bits go through
     * Integer.parseInt, so a non-numeric bit throws NumberFormatException.
     */
    private void checkProtectingConditions(RAMLParameter p) throws EMException {
        EMLogger.logMethodEntry();
        if ((p.getName()).equals(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_SB.getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "") {
            myProtectedConditionIF = InterfaceIDType.getTsc(p.getValue());
            if(myCurrentModeType == ModeType.TDMMode || myCurrentModeType == ModeType.PAoTDMMode){
                myProtectedConditionIF = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(InterfaceIDType.getTsc(p.getValue()), piuType);
            }
            myModelAbisTerMo.setProtectedConditionSB(myProtectedConditionIF);
        } else if((p.getName()).equals(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_TS.getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "") {
            myProtectedConditionTs = SignalTimeSlotType.getTsc(p.getValue());
            myModelAbisTerMo.setMyProtectedConditionTS(myProtectedConditionTs);
        } else if((p.getName()).equals(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_BIT.getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "") {
            myProtectedConditionBit = BitType.convertToBitType(Integer.parseInt(p.getValue()));
            myModelAbisTerMo.setMyProtectedConditionBit(myProtectedConditionBit);
        } else if((p.getName()).equals(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_SB.getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "") {
            myProtectingConditionIF = InterfaceIDType.getTsc(p.getValue());
            if(myCurrentModeType == ModeType.TDMMode || myCurrentModeType == ModeType.PAoTDMMode){
                myProtectingConditionIF = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(myProtectingConditionIF, piuType);
            }
            myModelAbisTerMo.setProtectingConditionSB(myProtectingConditionIF);
        } else if((p.getName()).equals(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_TS.getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "") {
            myProtectingConditionTs = SignalTimeSlotType.getTsc(p.getValue());
            myModelAbisTerMo.setMyProtectingConditionTS(myProtectingConditionTs);
        } else if((p.getName()).equals(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_BIT.getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "") {
            myProtectingConditionBit = BitType.convertToBitType(Integer.parseInt(p.getValue()));
            myModelAbisTerMo.setMyProtectingConditionBit(myProtectingConditionBit);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Returns whatever myModelAbisTerMo holds: the last termination built, or null before any
     * parse.
     */
    public AbisTerminationmo getParsedAbisTerminationMo() {
        EMLogger.logMethodEntry();
        AbisTerminationmo termination = new AbisTerminationmo();
        termination = myModelAbisTerMo;
        EMLogger.logMethodExit();
        return termination;
    }

    /**
     * Builds the mapping from the raw MO, or generates it from the reference timeslots when the
     * status is YES and there is no MO. Any allocation list that fails returns true before the
     * model is stored. Returns true on EMException; a validation failure after storing leaves the
     * stored model in place.
     */
    protected boolean populateAbisMappingMO(RAMLManagedObject mo,
            TRScmData modelTrsCmData,
            Vector<ModifiedSCFRowModel> modifiedInfoList, 
            ValidationType validationType,
            DownloadAbisMappingStatusType abisMappingStatus) {
        EMLogger.logMethodEntry();
        
        try{
            myModelAbisMappMo = new AbisMappingmo();
            
            ArrayList createAbisAllocationList = new ArrayList();
            myModelAbisMappMo.setAbisSignalAllocationsItemList(createAbisAllocationList);
            ArrayList createEdapList = new ArrayList();
            myModelAbisMappMo.setEdapAllocationsItemList(createEdapList);
    
            AbisTerminationmo abisTermMo = null;
    
            // After this loop abisTermMo holds the last element of the termination list, whatever
            // its operation; its reference timeslots drive generation and dummy lists below.
            ArrayList abisTerminationList = modelTrsCmData
                    .getMyAbisTerminationList();
            for (int i = 0; i < abisTerminationList.size(); i++) {
                abisTermMo = (AbisTerminationmo) abisTerminationList.get(i);
                if (null != abisTermMo && abisTermMo.getMyOperationAtrb().equals(
                        MoAttributeTagOperationValueType.CREATE)) {
                    abisTermMo = (AbisTerminationmo) abisTerminationList.get(i);
                }
            }
           ArrayList<ReferenceTimeslotsItem> refList = abisTermMo.getMyReferenceTimeslotsList();
           // Generated path: the mapping is built from the references and written straight into
           // the model by createAbisMappingMOFromAbisTermMo; abisMappingListCreated is not set
           // there.
           if(abisMappingStatus.equals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES) 
                   && null == mo ){
               createAbisMappingMOFromAbisTermMo(mo,modelTrsCmData,myModelAbisMappMo,refList);
           }else{    
               myModelAbisMappMo.setMyClassAtrb(MoAttributeTagClassValueType
                       .getTsc(mo.getMOClass()));
               myModelAbisMappMo.setMyDistNameAtrb(mo.getDistName());
               myModelAbisMappMo.setMyVersionAtrb(mo.getAttribute("version"));
               myModelAbisMappMo.setMyOperationAtrb(MoAttributeTagOperationValueType
                       .getTsc(mo.getOperation()));
               Vector lists = mo.getLists();
               // Each list with a valid allocation-list name becomes one inner list of the
               // mapping, in RAML order; numOfAbisList and the signal map advance as each list is
               // added.
               for (int i = 0; i < lists.size(); i++) {
                   RAMLItemList tempList = (RAMLItemList) lists.get(i);
                   if (ListNamesType
                           .isValidAbisSignalAllocationListName(tempList.getName())) {
                       if (populateAbisAllocationList(myModelAbisMappMo, tempList, modifiedInfoList,validationType))
                           return true;
                   }
               }
               int noOfAbisSigItems = 0;
               // Counts lists whose name starts with abisS, ignoring case, to compare against the
               // reference count.
               for (int i = 0; i < lists.size(); i++) {
                   RAMLItemList tempList = (RAMLItemList) lists.get(i);
                   if(tempList.getName().substring(0,5).equalsIgnoreCase("abisS"))
                           noOfAbisSigItems++;
               }
               
               // With download YES, a count other than references + 1 (the extra list holds the
               // OMU signal) triggers a search for references that lack a mapping. Example: 3
               // references and 2 abisS lists gives 2 ≠ 4, so the search runs.
               if(abisMappingStatus.equals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES) && 
                       (null  != refList && noOfAbisSigItems != refList.size() + 1)){
                   int i = 0;
                   boolean mappingFlag = false;
                   boolean omusigFlag = false;
                   if(null != refList){
                       for (int j = 0; j<refList.size();j++){
                           ReferenceTimeslotsItem refItem = refList.get(j);
                           SignalTrxIDType refSigId = refItem.getRefSigId();
                           SignalTimeSlotType refTs = refItem.getRefTSatBTS();
                           // For each reference the lists are scanned: a list holding signal 0
                           // counts as mapped, any other list counts as mapped if it holds any
                           // reference's signal ID. The first unmapped list, or reaching the last
                           // list without the ID in the model, adds one dummy list and ends the
                           // scan for that reference.
                           for(i = 0; i < lists.size(); i++){
                               try{
                                   RAMLItemList tempList = (RAMLItemList) lists.get(i);
                                   if (ListNamesType.isValidAbisSignalAllocationListName(tempList.getName())){
                                       omusigFlag = isListContainsOMUSIG(tempList);
                                       if(!omusigFlag)
                                           mappingFlag = isAbisMappingListPresent(refList, tempList);
                                       else
                                           mappingFlag = true;
                                       if(isRefTSandRefSigIdNotNull(refSigId, refTs) && !mappingFlag){
                                           populateDummyAbisMappingList(myModelAbisMappMo, refSigId, refTs);
                                           break;
                                       }
                                   }
                               }catch (ArrayIndexOutOfBoundsException arrayException) {
                                 EMLogger.logError(arrayException.getStackTrace().toString(),arrayException);
                                 if(isRefTSandRefSigIdNotNull(refSigId, refTs)){
                                     populateDummyAbisMappingList(myModelAbisMappMo, refSigId, refTs);
                                     break;
                                 }
                            }
                            if(i == lists.size()-1){
                                if(isRefTSandRefSigIdNotNull(refSigId, refTs) && !isAbisMappingPresent(refSigId)){
                                    populateDummyAbisMappingList(myModelAbisMappMo, refSigId, refTs);
                                    break;
                                    }
                                }
                            }
                        }
                    }
                }
               // The first stored mapping replaces the model's mapping list and later ones are
               // appended; the signal validation then runs on the raw MO.
               if (!abisMappingListCreated) {
                   ArrayList<AbisMappingmo> abisList = new ArrayList<AbisMappingmo>();
                   abisList.add(myModelAbisMappMo);
                   modelTrsCmData.setMyAbisMappingList(abisList);
                   abisMappingListCreated = true;
               } else
                   modelTrsCmData.getMyAbisMappingList().add(myModelAbisMappMo);

              mySCFParserValidations.validateAbisMappingSignals(mo);
            }
        }catch (EMException emException){
            EMLogger.logError("Error In Abis Mapping Mo : ",emException);
            EMLogger.logMethodExit();
            return true;
        }
        EMLogger.logMethodExit();
       return false;

    }

    /**
     * True when any item of the RAML list has an ABIS_SIG_ID equal to the signal ID of any
     * reference, not just the one being processed. Empty values are skipped; an unparseable ID
     * throws EMException.
     */
    private boolean isAbisMappingListPresent(
            ArrayList<ReferenceTimeslotsItem> refList, RAMLItemList ramlList) throws EMException {
        EMLogger.logMethodEntry();
        Vector itemList = ramlList.getItems();
        for(int index = 0;index < refList.size();index++){
            SignalTrxIDType refSigId = refList.get(index).getRefSigId();
            for (int i = 0; i < itemList.size(); i++) {
                RAMLItem item = (RAMLItem) itemList.get(i);
                Vector params = item.getParameters();
                for (int j = 0; j < params.size(); j++) {
                    RAMLParameter p = (RAMLParameter) params.get(j);
                    if ((p.getValue()) != "" && 
                            (p.getName()).equals(AbisAllocationListPnameValueType.ABIS_SIG_ID
                                    .getAbisAllocationListPnameValueTypeStr())) {
                        SignalTrxIDType trxID = SignalTrxIDType.getTsc(p
                                .getValue());
                        
                        if(trxID.equals(refSigId)){
                            EMLogger.logMethodExit();
                            return true;
                        }
                    }
                }   
            }
        }
        EMLogger.logMethodExit();
        return false;
    }

    /**
     * Searches the model's allocation lists built so far, dummy lists included, for an item with
     * the given signal ID.
     */
    boolean isAbisMappingPresent(SignalTrxIDType sigId) {
        ArrayList abisAllocationList = myModelAbisMappMo.getAbisSignalAllocationsItemList();
        for(int i = 0;null != abisAllocationList && i < abisAllocationList.size(); i++){
            ArrayList abisAllocationItemList = (ArrayList) abisAllocationList.get(i);
            for(int j = 0; null != abisAllocationItemList && j < abisAllocationItemList.size(); j++){
                AbisSignalAllocationsItem abisSigItem  = (AbisSignalAllocationsItem)abisAllocationItemList.get(j);
                if(abisSigItem.getMyAbisSigID().equals(sigId))
                    return true;
            }
        }
        return false; 
    }

    /**
     * A dummy list needs both values, since they become the item's signal ID and timeslot.
     */
    private boolean isRefTSandRefSigIdNotNull(SignalTrxIDType refSigId,
            SignalTimeSlotType refTs) {
        if(null != refSigId && null != refTs)
            return true;
        else
            return false;
    }

    /**
     * Signal ID ZERO marks the list that carries the OMU signal; such a list counts as mapped
     * without comparing reference IDs.
     */
    private boolean isListContainsOMUSIG(RAMLItemList ramList) throws EMException {
        EMLogger.logMethodEntry();
        Vector itemList = ramList.getItems();
        for (int i = 0; i < itemList.size(); i++) {
            RAMLItem item = (RAMLItem) itemList.get(i);
            Vector params = item.getParameters();
            for (int j = 0; j < params.size(); j++) {
                RAMLParameter p = (RAMLParameter) params.get(j);
                if ((p.getValue()) != "" && 
                        (p.getName()).equals(AbisAllocationListPnameValueType.ABIS_SIG_ID
                                .getAbisAllocationListPnameValueTypeStr())) {
                    SignalTrxIDType trxID = SignalTrxIDType.getTsc(p
                            .getValue());
                    
                    if(trxID.equals(SignalTrxIDType.ZERO)){
                        EMLogger.logMethodExit();
                        return true;
                    }
                }
            }   
        }
        EMLogger.logMethodExit();
            return false;
    }
    
    /**
     * Appends a one-item list with the reference's signal ID and timeslot, position zero, 64K
     * width and normal type. The signal ID is registered at the current list index before
     * numOfAbisList is incremented, so EDAP items for that TRX land in this list's slot.
     */
    private void populateDummyAbisMappingList(AbisMappingmo abisMapMo,
            SignalTrxIDType refSigId, SignalTimeSlotType refTs) {
        EMLogger.logMethodEntry();
        
        ArrayList<AbisSignalAllocationsItem> abisSigAllocationsItemList = new ArrayList<AbisSignalAllocationsItem>();
        
        AbisSignalAllocationsItem abisSignalAllocationsItem  = 
                new AbisSignalAllocationsItem();
        
        ArrayList myAbisList = new ArrayList();
        
        abisSignalAllocationsItem.invalidateData();
        abisSignalAllocationsItem.setMyAbisSigID(refSigId);
        abisSignalAllocationsItem.setMyAbisSigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisSignalAllocationsItem.setMyAbisSigTS(refTs);
        abisSignalAllocationsItem.setMyAbisSigWidth(SignalWidthType.WIDTH_64K);
        abisSignalAllocationsItem.setMyAbisSigType(AbisSignalType.NORMAL);
  
        abisSigAllocationsItemList.add(abisSignalAllocationsItem);
        myRefItemAbisSigMap.put(refSigId, numOfAbisList);
        
        
        myAbisList = abisMapMo.getAbisSignalAllocationsItemList();
        myAbisList.add(abisSigAllocationsItemList);
        numOfAbisList++;
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Rebuilds the allocation lists in reference timeslot order: the lists holding the reference
     * timeslots' signal IDs are placed in that order. Lists that no reference timeslot points to are
     * dropped. Two reference timeslots with the same signal ID get the same list. Example:
     * references with signal IDs 2 then 1 and lists [[1],[2]] give [[2],[1]]. A null reference
     * list leaves the mapping untouched.
     */
    private void addToAbisItemList(AbisMappingmo abisMapMo,ArrayList<ReferenceTimeslotsItem> refItemList) {
        if(null == refItemList) 
            return;
        ArrayList tempAbisMappingList = new ArrayList();
        int i = 0,j = 0;
        while(i<refItemList.size()){
            ReferenceTimeslotsItem refItem = refItemList.get(i);
            // The index is that of the last allocation list holding the reference's signal ID;
            // references without a match contribute nothing.
            int index = getIndexinAbisMap(refItem, abisMapMo);
            if(index != -1){
                tempAbisMappingList.add(abisMapMo.getAbisSignalAllocationsItemList().get(index));
                }
            i++;
            j++;
            }
        abisMapMo.setAbisSignalAllocationsItemList(tempAbisMappingList); 
        }

    /**
     * Scans every list and item without stopping early, so the last match wins. Example: lists
     * [[1,2],[2]] and reference signal 2 give 1; signal 7 gives -1.
     */
    private int getIndexinAbisMap(ReferenceTimeslotsItem argItem,AbisMappingmo abisMappingmo){
        EMLogger.logMethodEntry();        
        int toRet = -1;        
        ArrayList listOfAbisSignalAllocationsItemList = abisMappingmo.getAbisSignalAllocationsItemList();          
        ArrayList listInAbisTermmo = null;        
        for(int index = 0;index<listOfAbisSignalAllocationsItemList.size();index++)
            {                
            listInAbisTermmo = (ArrayList) listOfAbisSignalAllocationsItemList.get(index);                
            for(int innerindex = 0;innerindex<listInAbisTermmo.size();innerindex++)                    {                            
                AbisSignalAllocationsItem item = (AbisSignalAllocationsItem) listInAbisTermmo.get(innerindex);                            
                if(item.getMyAbisSigID().equals(argItem.getRefSigId())){                                
                    toRet = index;            
                   }                    
                }          
            }        
        return toRet;    
}

    /**
     * Generated mapping: class ABISM, operation CREATE, and a distName formed from the BTSNE class
     * string and the ABISM value, each followed by 1. An empty list comes first, then one
     * single-item list per reference using its signal ID and timeslot, position zero, 64K width
     * and normal type. The model's mapping list is cleared and then holds only this object.
     */
    private void createAbisMappingMOFromAbisTermMo(RAMLManagedObject mo,
            TRScmData modelTrsCmData, AbisMappingmo myModelAbisMappMo, ArrayList refList) {
        EMLogger.logMethodEntry();
        myModelAbisMappMo.setMyClassAtrb(moClassName.getABISM());
        myModelAbisMappMo.setMyDistNameAtrb(moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr()
                +"1/"+moClassName.getABISM()+"1");
        myModelAbisMappMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        
        ArrayList myAbisList = new ArrayList();
                
        ArrayList<AbisSignalAllocationsItem> abisSigAllocationsItemList = new ArrayList<AbisSignalAllocationsItem>();
        
        AbisSignalAllocationsItem abisSignalAllocationsItem  = 
                new AbisSignalAllocationsItem();
        
        // This leading empty list is the one populateAbisSignals removes when the termination has
        // an OMUSIG interface, setting abisListDeleted.
        myAbisList.add(abisSigAllocationsItemList);
        
        if(null != refList){
            for(int i=0;i < refList.size();i++){
                ReferenceTimeslotsItem myReferenceTimeslotsItem  = 
                       (ReferenceTimeslotsItem) refList.get(i);
                
                SignalTrxIDType myTRXID = myReferenceTimeslotsItem.getRefSigId();
                
                SignalTimeSlotType myTimeSlot = myReferenceTimeslotsItem.getRefTSatBTS();
                
                SignalWidthType mySignalWidth = null;
                
                SignalPosType mySignalPos = null;
                
                mySignalWidth = SignalWidthType.WIDTH_64K;            
                mySignalPos = SignalPosType.SIGNAL_POS_ZERO;
                    
                abisSigAllocationsItemList = new ArrayList<AbisSignalAllocationsItem>();
                abisSignalAllocationsItem  = new AbisSignalAllocationsItem();
                
                
                abisSignalAllocationsItem.invalidateData();
                abisSignalAllocationsItem.setMyAbisSigID(myTRXID);
                abisSignalAllocationsItem.setMyAbisSigPos(mySignalPos);
                abisSignalAllocationsItem.setMyAbisSigTS(myTimeSlot);
                abisSignalAllocationsItem.setMyAbisSigWidth(mySignalWidth);
                abisSignalAllocationsItem.setMyAbisSigType(AbisSignalType.NORMAL);
  
                abisSigAllocationsItemList.add(abisSignalAllocationsItem);
                myAbisList.add(abisSigAllocationsItemList);
            }
        }      
        myModelAbisMappMo.setAbisSignalAllocationsItemList(myAbisList);
        modelTrsCmData.getMyAbisMappingList().clear();
        modelTrsCmData.getMyAbisMappingList().add(myModelAbisMappMo);
        EMLogger.logMethodExit();
    }    

    /**
     * Converts one RAML allocation list into one inner list of items. Returns true, before
     * anything is appended, when the validator adds rows; that validation is skipped for
     * VALIDATE_FOR_IMPORT. Unparseable position, width, type or traffic timeslot values throw
     * EMException out of the mapping step.
     */
    private boolean populateAbisAllocationList(AbisMappingmo abisMapMo,
            RAMLItemList abisMapList, Vector<ModifiedSCFRowModel> modifiedInfoList,ValidationType validationType) throws EMException {
        EMLogger.logMethodEntry();
        ArrayList listOfItems = null;
        Vector itemList = abisMapList.getItems();

        AbisSignalAllocationsItem abisSigItem = null;

        listOfItems = new ArrayList();

        // items left early (OMUSIG first item, invalid timeslot) are not added to the list
        itemLoop:
        for (int j = 0; j < itemList.size(); j++) {
            RAMLItem item = (RAMLItem) itemList.get(j);
            abisSigItem = new AbisSignalAllocationsItem();
            Vector params = item.getParameters();
            
            // The row count before validation; any growth means this item's data was rejected and
            // the whole mapping fails.
            int size = modifiedInfoList.size();

            if(validationType != ValidationType.VALIDATE_FOR_IMPORT)
                mySCFParserValidations.validateAbisAllocationListData(params,modifiedInfoList);

            if(modifiedInfoList.size() > size)
                return true;
            
            for (int i = 0; i < params.size(); i++) {
                RAMLParameter p = (RAMLParameter) params.get(i);
                if ((p.getValue()) != "") {

                    if ((p
                            .getName()).equals(AbisAllocationListPnameValueType.ABIS_SIG_ID
                                    .getAbisAllocationListPnameValueTypeStr())) {
                        SignalTrxIDType trxID = SignalTrxIDType.getTsc(p
                                .getValue());
                        abisSigItem.setMyAbisSigID(trxID);
                        // Signal 0 in the first item of the first list is the OMU signal: the item
                        // is skipped and its ID is not registered. Example: first list with IDs 0,
                        // 1, 2 keeps items 1 and 2 and maps both to 0.
                        if(trxID==SignalTrxIDType.ZERO && numOfAbisList==0 && j==0){
                            continue itemLoop;
                        }
                        // Registers the ID with the index this list will take when it is appended
                        // below.
                        myRefItemAbisSigMap.put(trxID, numOfAbisList);
                    } else if ((p
                            .getName()).equals(AbisAllocationListPnameValueType.ABIS_SIG_TS
                                    .getAbisAllocationListPnameValueTypeStr())) {
                        try {
                            abisSigItem.setMyAbisSigTS( SignalTimeSlotType.getTsc(p.getValue()));
                        } catch (EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(),e);
                            modifiedInfoList
                            .add(new ModifiedSCFRowModel(
                                    CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                    moClassName.getABISM().getMoAttributeTagClassValueTypeStr(),
                                    CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                    AbisAllocationListPnameValueType.ABIS_SIG_TS.getAbisAllocationListPnameValueTypeStr(),
                                    CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                    ModifiedSCFRowModel.STATUS.ERROR,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                            // An unparseable timeslot adds an ERROR row and drops the item; a
                            // signal ID read earlier in the same item stays registered in the map.
                            continue itemLoop;
                        }
                        
                    } else if ((p
                            .getName()).equals(AbisAllocationListPnameValueType.ABIS_SIG_POS
                                    .getAbisAllocationListPnameValueTypeStr())) {
                    	abisSigItem.setMyAbisSigPos(SignalPosType.getTscForSCF(p.getValue()));
                    } else if ((p
                            .getName()).equals(AbisAllocationListPnameValueType.ABIS_SIG_WIDTH
                                    .getAbisAllocationListPnameValueTypeStr())) {
                        abisSigItem.setMyAbisSigWidth(SignalWidthType.getTsc(p.getValue()));
                    } else if ((p
                            .getName()).equals(AbisAllocationListPnameValueType.ABIS_SIG_TYPE
                                    .getAbisAllocationListPnameValueTypeStr())) {
                        abisSigItem.setMyAbisSigType(AbisSignalType.getTsc(p.getValue()));
                    } else if (p.getName().equals(AbisAllocationListPnameValueType.ABIS_TRAFFIC_TS.getAbisAllocationListPnameValueTypeStr()))
                    {
                        abisSigItem.setMyAbisTrafficTS(SignalTimeSlotType.getTsc(p.getValue()));
                    } else {
                        // Unknown parameter names only add an INFO row; their values are not set
                        // on the item.
                        modifiedInfoList
                                .add(new ModifiedSCFRowModel(
                                     CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM
                                            ),
                                        moClassName.getABISM().getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM
                                                ),
                                        p.getName(),
                                        CommissioningUtil
                                                .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN
                                                ), ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
                                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                    }
                }
            }
            listOfItems.add(abisSigItem);
        }
        
        // The inner list is appended and the counter advanced only after all items, so every ID in
        // this list maps to the same index.
        ArrayList listOfList = abisMapMo.getAbisSignalAllocationsItemList();
        listOfList.add(listOfItems);
        numOfAbisList++;
        
        EMLogger.logMethodExit();
        return false;
    }

    /**
     * Groups EDAP items by the allocation list of their TRX: the index comes from
     * myRefItemAbisSigMap, reduced by one when the first allocation list was removed, and the
     * outer list grows with empty groups as needed. Items whose TRX is not in the map are dropped.
     * The result replaces the mapping's EDAP list.
     */
    private void populateEDAPAllocationsList(AbisMappingmo abisMapMo,
            RAMLItemList list, boolean abisListDeleted, Vector<ModifiedSCFRowModel> modifiedInfoList) throws EMException {
        EMLogger.logMethodEntry();
        ArrayList listOfList = new ArrayList();
        Vector itemList = list.getItems();

        EdapAllocationsItem edapAllocationItem = null;
        SignalTrxIDType trxID = null;
        
        for (int j = 0; j < itemList.size(); j++) {
            RAMLItem item = (RAMLItem) itemList.get(j);
            edapAllocationItem = new EdapAllocationsItem();
            Vector params = item.getParameters();

            int size = modifiedInfoList.size();
            
            mySCFParserValidations.validateEdapAllocationListData(params,modifiedInfoList);
            // A validation problem adds one list-level ERROR row, but the item is still parsed and
            // placed.
            if(modifiedInfoList.size() > size )
                modifiedInfoList
                .add(new ModifiedSCFRowModel(
                     CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST
                            ),
                            moClassName.getABISM().getMoAttributeTagClassValueTypeStr(),
                            CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST
                            ),  
                            ListNamesType.EDAPALLOCATIONS.getListNamesTypeStr(),
                            CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA
                            ), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED))); 
                                       
            for (int i = 0; i < params.size(); i++) {
                RAMLParameter p = (RAMLParameter) params.get(i);
                if ((p.getValue()) != "") {
                    if ((p
                            .getName()).equals(EdapAllocationListPnameValueType.EDAP_END_TS
                                    .getEdapAllocationListPnameValueTypeStr())) {
                        edapAllocationItem.setEdapEndTS(SignalTimeSlotType
                                .getTsc(p.getValue()));
                    } else if ((p
                            .getName()).equals(EdapAllocationListPnameValueType.EDAP_START_TS
                                    .getEdapAllocationListPnameValueTypeStr())) {
                        edapAllocationItem.setMyEdapStartTS(SignalTimeSlotType
                                .getTsc(p.getValue()));
                    } else if ((p
                            .getName()).equals(EdapAllocationListPnameValueType.TRX_ID
                                    .getEdapAllocationListPnameValueTypeStr())) {
                        // trxID lives outside the item loop, so an item without a TRX_ID uses the
                        // previous item's TRX.
                        trxID = SignalTrxIDType.getTsc(p.getValue());
                        edapAllocationItem.setTrxId(trxID);
                    } else {
                        EMLogger.logInfo("Invalid Entries in Abis Mapping::" + p.getName());
                        modifiedInfoList
                                .add(new ModifiedSCFRowModel(
                                     CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM
                                            ),
                                        moClassName.getABISM().getMoAttributeTagClassValueTypeStr(),
                                        CommissioningUtil
                                                .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM
                                                ),
                                        p.getName(),
                                        CommissioningUtil
                                                .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN
                                                ), ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
                                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                    }
                }
            }
            // Example: map {5→2} with abisListDeleted gives index 1; an empty outer list grows to
            // [[], [item]].
            Integer listNum = (Integer) myRefItemAbisSigMap.get(trxID);
            if (null != listNum) {
                int refListNum = (int) listNum;
                if(abisListDeleted)
                    refListNum--;
                if (listOfList.size() > refListNum) {
                    ArrayList tempList = (ArrayList) listOfList.get(refListNum);
                    tempList.add(edapAllocationItem);
                } else {
                    while (listOfList.size() <= refListNum) {
                        ArrayList tempList = new ArrayList();
                        listOfList.add(tempList);
                    }
                    ArrayList tempList = (ArrayList) listOfList.get(refListNum);
                    tempList.add(edapAllocationItem);   
                }
            }
        }
        abisMapMo.setEdapAllocationsItemList(listOfList);
    }
    
    /**
     * Groups CSDAP items by interface: an item's group index is its interface ID minus one.
     * Numeric fields go through Short.parseShort, so non-numeric values throw
     * NumberFormatException; other conversions throw EMException. The result replaces the
     * mapping's CSDAP list.
     */
    private void populateCSDAPAllocationsList(AbisMappingmo abisMapMo, RAMLItemList list, Vector<ModifiedSCFRowModel> modifiedInfoList, PIUType currentPiuType, ModeType myCurrentModeType) throws EMException {
        EMLogger.logMethodEntry();
        ArrayList listOfCsdap = new ArrayList();
        Vector itemList =list.getItems();
        
        // Each CSDAP_TS_OFFSET parsed gets its own CsdapTsOffset object, so every item keeps
        // its own offset. Start and end
        // timeslots use the offset value current when they are read. An offset therefore applies
        // only to start and end parameters that come after it, including those of later items.
        CsdapTsOffset csdapTsOffset = new CsdapTsOffset();
        CsdapAllocationsItem csdapAllocationItem = null;
        InterfaceIDType abisInf=null;
        String infId="";
        short myStartTS=-1;
        short myEndTS=-1;
        int size=itemList.size();
            
        for(int j=0;j<itemList.size();j++){
            RAMLItem item = (RAMLItem) itemList.get(j);
            csdapAllocationItem = new CsdapAllocationsItem();
            Vector params = item.getParameters();
            
            int size1=modifiedInfoList.size();
            mySCFParserValidations.validateCsdapAllocationListData(params,modifiedInfoList);
            if(modifiedInfoList.size() > size1 )
                modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST
                        ),
                        MoAttributeTagClassValueType.ABIS_MAPPING.getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST
                        ),  
                        ListNamesType.CSDAPALLOCATIONS.getListNamesTypeStr(),
                        CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA
                        ),
                      CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            
            for (int i = 0; i < params.size(); i++) {
                RAMLParameter p = (RAMLParameter) params.get(i);
                if ((p.getValue()) != "") {
                    if ((p
                            .getName()).equals(CsdapAllocationListPnameValueType.CSDAP_ID
                                    .getCsdapAllocationListPnameValueTypeStr())) {
                         CsdapID csdapID = CsdapID.getTsc(Short.parseShort(p
                                .getValue()));
                         csdapAllocationItem.setMyCsdapID(csdapID);
                    } else if ((p
                            .getName()).equals(CsdapAllocationListPnameValueType.ABIS_ID
                                    .getCsdapAllocationListPnameValueTypeStr())) {
                        
                        // ABIS_ID is converted with getTDMInterfaceIds in TDM mode when the PIU is
                        // one of the listed PWE or Ethernet E1/T1 types, or on an FC BTS without a
                        // PIU; otherwise the raw value is used. The field piuType holds the same
                        // value as the currentPiuType argument here.
                        if ( ( (PIUType.getTsc(piuType.getPiuType())==PIUType.TYPE_PWE_E1T1) ||
                           (PIUType.getTsc(piuType.getPiuType())==PIUType.TYPE_PWE_B_E1) ||
                                 (PIUType.getTsc(piuType.getPiuType())==PIUType.TYPE_PWE_B_E1T1) ||
                                 (PIUType.getTsc(piuType.getPiuType())==PIUType.TYPE_PWE_E1) ||
                                 (PIUType.getTsc(piuType.getPiuType())==PIUType.TYPE_ETH_E1T1) ||
                         ((BTSName.isFC())&&
                          (PIUType.getTsc(piuType.getPiuType())==PIUType.TYPE_NOPIU)) ) &&
                         (myCurrentModeType==ModeType.TDMMode)){
                        infId=CommissioningUtil.getTDMInterfaceIds(p.getValue());
                        }
                        else{
                            infId=p.getValue();
                        }
                        abisInf=InterfaceIDType.getTsc(infId);
                        csdapAllocationItem.setMyInterfaceId(abisInf);
                    } else if ((p
                            .getName()).equals(CsdapAllocationListPnameValueType.CSDAP_TS_OFFSET
                                    .getCsdapAllocationListPnameValueTypeStr())) {
                        csdapTsOffset = new CsdapTsOffset();
                        csdapTsOffset.setMyCsdapTsOffset(Short.parseShort(p.getValue()));
                        csdapAllocationItem.setMyCsdapTSOffset(csdapTsOffset);
                    }
                      else if ((p
                            .getName()).equals(CsdapAllocationListPnameValueType .CSDAP_START_TS
                                    .getCsdapAllocationListPnameValueTypeStr())) {
                        // Start and end timeslots add the current offset. Example: offset 2 and
                        // start 5 give timeslot 7.
                        myStartTS =(short) (Short.parseShort(p.getValue())+csdapTsOffset.getMyCsdapTsOffset());
                        csdapAllocationItem.
                         setMyCsdapStartTS(SignalTimeSlotType.getTsc(Integer.toString(myStartTS)));
                    }  else if ((p
                            .getName()).equals(CsdapAllocationListPnameValueType.CSDAP_END_TS
                                    .getCsdapAllocationListPnameValueTypeStr())) {
                        myEndTS =(short)(Short.parseShort(p.getValue())+csdapTsOffset.getMyCsdapTsOffset());
                        csdapAllocationItem.
                         setMyCsdapEndTS(SignalTimeSlotType.getTsc(Integer.toString(myEndTS)));
                    } else{
                        EMLogger.logInfo("Invalid Entries in Abis Mapping::" + p.getName());
                        modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                MoAttributeTagClassValueType.ABIS_MAPPING.getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                p.getName(),
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                    }
                }
            }
           // abisInf is declared outside the item loop, so an item without ABIS_ID is grouped
           // under the previous item's interface. Example: ABIS_ID 3 gives index 2, growing the
           // outer list to three groups.
           Integer listNum = (Integer.parseInt(abisInf.getInterfaceID())) -1;
            if (null != listNum) {
                int refListNum = (int) listNum;
                
                if (listOfCsdap.size() > refListNum) {
                    ArrayList tempList = (ArrayList) listOfCsdap.get(refListNum);
                    tempList.add(csdapAllocationItem);
                } else {
                    while (listOfCsdap.size() <= refListNum) {
                        ArrayList tempList = new ArrayList();
                        listOfCsdap.add(tempList);
                    }
                    ArrayList tempList = (ArrayList) listOfCsdap.get(refListNum);
                    tempList.add(csdapAllocationItem);   
                }
            }
        }
        
        abisMapMo.setMyCsdapAllocationsItemList(listOfCsdap);
        EMLogger.logMethodExit();
    }

    /**
     * Parses each reference item, prunes out-of-range protection, runs the log-only protection
     * checks and stores items that have an extra SB. Returns true on INVALID_REFSIG or when
     * extraSB is still null; items stored before that stay in the list, which callers then replace
     * with an empty one.
     */
    protected boolean populateReferenceTimeslotsItemList(
            TRScmData modelTrsCmData, RAMLItemList referenceTSList,
            AbisTerminationmo abisTerMO,Vector<ModifiedSCFRowModel> modifiedInfoList) throws EMException {
        EMLogger.logMethodEntry();
        if(referenceTSList != null){
            Vector refTSItemList = referenceTSList.getItems();
            for(int j=0;refTSItemList != null && j<refTSItemList.size();j++)
            {
                ReferenceTimeslotsItem refTSItem = new ReferenceTimeslotsItem();
                RAMLItem itemList = (RAMLItem) refTSItemList.get(j);
                Vector paramList = itemList.getParameters();
                String result = mySCFParserValidations.validateReferenceTimeslotsData(paramList,modifiedInfoList);
                if(result != null&&result.equals("INVALID_REFSIG")){
                    EMLogger.logError("ReferenceTimeslotsData is not defined properly");
                    EMLogger.logMethodExit();
                    return true;
                }
                
                for(int i = 0;paramList != null && i < paramList.size(); i++){
                    RAMLParameter p = (RAMLParameter) paramList.get(i);
                    
                    mySCFParserValidations.validateReferenceTimeslotsData(paramList, modifiedInfoList);
                    
                    // processForMO sets at most one field of the item per parameter and returns
                    // the same object.
                    refTSItem = processForMO(refTSItem, p);
                }
                
                // Tests the extraSB field, not the item, so it fails only while no item in this
                // instance has set an EXTRA_SB; the error row is list-level and parsing stops.
                if(extraSB == null){
                    modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST
                            ),
                            moClassName.getABIST().getMoAttributeTagClassValueTypeStr(),
                            CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST
                            ),  
                            ListNamesType.REFERENCE_TIMESLOTS.getListNamesTypeStr(),
                            CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                            ModifiedSCFRowModel.STATUS.ERROR,
                            CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED))); 
                    EMLogger.logError(" Reference Time slot List contains invalid data");
                    EMLogger.logMethodExit();
                    return true;
                }else{

                    // Same interface-mode and PIU derivation as for the termination. Unlike
                    // checkForProtectionCompatibility, a null PIU type does not stop the SB range
                    // checks here.
                    InterfaceModeType interfaceMode = TransmissionUtilities.getCurrentInterfaceMode();
                    if(null != myUnitMo && null != getInterfaceModeFromUnitMo(myUnitMo))
                        interfaceMode = getInterfaceModeFromUnitMo(myUnitMo);

                    PIUType myPIUType= TransmissionUtilities.getCurrentPIUType();
                    int interfaceCount=0;
                    if(null==myPIUType){
                        myPIUType=getPIUTypeFromFile();
                    }
                    interfaceCount=getInterfaceCount(myPIUType);
                    if(( interfaceMode == InterfaceModeType.MODE_T1_100 && !isConditionValidForT1Mode(refTSItem.getProtectedConditionTS(), refTSItem.getProtectingConditionTS())) ||
                            (((null != refTSItem.getMyExtraProtectingSB() && refTSItem.getMyExtraProtectingSB().getInt() > interfaceCount) ||
                            (null != refTSItem.getProtectedConditionSB() && refTSItem.getProtectedConditionSB().getInt() > interfaceCount) ||
                            (null != refTSItem.getProtectingConditionSB() && refTSItem.getProtectingConditionSB().getInt() > interfaceCount) ||
                             (null != refTSItem.getExtraSB() && refTSItem.getExtraSB().getInt() > interfaceCount))
                            && myPIUType!=PIUType.TYPE_FLEXBUS && null==myUnitMo)){
                            // After recording rows, every protection field of the item is cleared;
                            // the extra SB survives unless removeOutOfRangeParam cleared it for
                            // being out of range.
                            removeOutOfRangeParam(interfaceMode, modifiedInfoList,refTSItem, interfaceCount);
                            refTSItem.setMyExtraProtectingSB(null);
                            refTSItem.setMyConditionType(null);
                            refTSItem.setProtectedConditionBit(null);
                            refTSItem.setProtectedConditionSB(null);
                            refTSItem.setProtectedConditionTS(null);
                            refTSItem.setProtectingConditionBit(null);
                            refTSItem.setProtectingConditionSB(null);
                            refTSItem.setProtectingConditionTS(null);
                        }
                    // Both protection checks only log; their results do not affect whether the
                    // item is stored.
                    validateDataForProtectingInterface(refTSItem.getMyConditionType(),
                            refTSItem.getMyExtraProtectingSB(),
                            refTSItem.getProtectedConditionSB(),
                            refTSItem.getProtectedConditionBit(),
                            refTSItem.getProtectedConditionTS(),
                            refTSItem.getProtectingConditionSB(),
                            refTSItem.getProtectingConditionBit(),
                            refTSItem.getProtectingConditionTS());
                    
                    validateAbisProtectionData(refTSItem.getProtectedConditionSB(),
                            refTSItem.getProtectedConditionTS(),
                            refTSItem.getProtectedConditionBit(),
                            refTSItem.getProtectingConditionSB(),
                            refTSItem.getProtectingConditionTS(),
                            refTSItem.getProtectingConditionBit(),
                            refTSItem.getMyConditionType());
                }
                // The validator's INVALID_PROTECTION result for this item clears all of its
                // protection fields but keeps the extra SB, reference timeslot and signal ID.
                if(result != null && result.equals("INVALID_PROTECTION")){
                    EMLogger.logError("Abis Protection parameters contains invalid data");
                    refTSItem.setMyConditionType(null);
                    refTSItem.setMyExtraProtectingSB(null);
                    refTSItem.setProtectedConditionBit(null);
                    refTSItem.setProtectedConditionSB(null);
                    refTSItem.setProtectedConditionTS(null);
                    refTSItem.setProtectingConditionBit(null);
                    refTSItem.setProtectingConditionSB(null);
                    refTSItem.setProtectingConditionTS(null);
                }
                // Items without an extra SB are dropped without a row; a null reference list on
                // the termination is created on first use.
                if(null != refTSItem.getExtraSB()){
                     if (abisTerMO.getMyReferenceTimeslotsList() == null){
                         ArrayList temp = new java.util.ArrayList();
                         temp.add(refTSItem);
                         abisTerMO.setMyReferenceTimeslotsList(temp);}
                     else
                       abisTerMO.getMyReferenceTimeslotsList().add(refTSItem);
                        }
            }
        }
        EMLogger.logMethodExit();
        return false;
    }

    /**
     * Maps one reference timeslot parameter onto the item; empty values and unknown names change
     * nothing. SB-type values are remapped in TDM and PAoTDM modes, and condition bits go through
     * Integer.parseInt. Only the extra SB, reference timeslot and signal ID are also kept in
     * fields.
     */
    private ReferenceTimeslotsItem processForMO(ReferenceTimeslotsItem item,
            RAMLParameter p) throws EMException {
        EMLogger.logMethodEntry();
        
        InterfaceIDType extraProtectingSB = null;
        
        ConditionType conditionType =  null;
        
        InterfaceIDType protectedConditionIF = null;
        BitType protectedConditionBit= null;
        SignalTimeSlotType protectedConditionTs = null;
        
        InterfaceIDType protectingConditionIF = null;
        BitType protectingConditionBit = null;
        SignalTimeSlotType protectingConditionTs = null;
        
        
        if ((p.getName()).equals(AbisTerminationMoPnameValueType.EXTRA_SB.getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "" ){
            extraSB = InterfaceIDType.getTsc(p.getValue());
            if(myCurrentModeType == ModeType.TDMMode || myCurrentModeType == ModeType.PAoTDMMode){
                extraSB = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(InterfaceIDType.getTsc(p.getValue()), piuType);
            }
            item.setExtraSB(extraSB);
        }
        else if ((p
                .getName()).equals(AbisTerminationMoPnameValueType.REF_TS_AT_BTS
                        .getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "") {
            timeSlot_ref = SignalTimeSlotType.getTsc(p.getValue());
            item.setRefTSatBTS(timeSlot_ref);
        } else if ((p
                .getName()).equals(AbisTerminationMoPnameValueType.REF_SIG_ID
                        .getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "") {
            sigTRXID = SignalTrxIDType.getTsc(p.getValue());
            item.setRefSigId(sigTRXID);
        } else if ((p
                .getName()).equals(AbisTerminationMoPnameValueType.EXTRA_PROTECTING_SB
                        .getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "") {
            extraProtectingSB = InterfaceIDType.getTsc(p.getValue());
            if(myCurrentModeType == ModeType.TDMMode || myCurrentModeType == ModeType.PAoTDMMode){
                extraProtectingSB = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(extraProtectingSB, piuType);
            }
            item.setMyExtraProtectingSB(extraProtectingSB);
        } else if ((p
                .getName()).equals(AbisTerminationMoPnameValueType.CONDITION_TYPE_REFTS
                        .getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "") {
            conditionType  = ConditionType.getTsc(p.getValue());
            item.setMyConditionType(conditionType);
        } else if ((p
                .getName()).equals(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_SB_REFTS
                        .getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "") {
            protectedConditionIF = InterfaceIDType.getTsc(p.getValue());
            if(myCurrentModeType == ModeType.TDMMode || myCurrentModeType == ModeType.PAoTDMMode){
                protectedConditionIF = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(protectedConditionIF, piuType);
            }
            item.setProtectedConditionSB(protectedConditionIF);
        } else if ((p
                .getName()).equals(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_TS_REFTS
                        .getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "") {
            protectedConditionTs = SignalTimeSlotType.getTsc(p.getValue());
            item.setProtectedConditionTS(protectedConditionTs);
        } else if ((p
                .getName()).equals(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_BIT_REFTS
                        .getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "") {
            protectedConditionBit = BitType.convertToBitType(Integer.parseInt(p.getValue()));
            item.setProtectedConditionBit(protectedConditionBit);
        } else if ((p
                .getName()).equals(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_SB_REFTS
                        .getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "") {
            protectingConditionIF = InterfaceIDType.getTsc(p.getValue());
            if(myCurrentModeType == ModeType.TDMMode || myCurrentModeType == ModeType.PAoTDMMode){
                protectingConditionIF = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(protectingConditionIF, piuType);
            }
            item.setProtectingConditionSB(protectingConditionIF);
        } else if ((p
                .getName()).equals(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_TS_REFTS
                        .getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "") {
            protectingConditionTs = SignalTimeSlotType.getTsc(p.getValue());
            item.setProtectingConditionTS(protectingConditionTs);
        } else if ((p
                .getName()).equals(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_BIT_REFTS
                        .getAbisTerminationMoPnameValueTypeStr())&&(p.getValue()) != "") {
            protectingConditionBit = BitType.convertToBitType(Integer.parseInt(p.getValue()));
            item.setProtectingConditionBit(protectingConditionBit);
        }
        EMLogger.logMethodExit();
        return item;
    }
    
    /**
     * Returns the first MO of the class whose operation is not delete, or null. Deleted MOs before
     * it are added to ignoredMoList as class/distName; the scan stops at the match, so deleted
     * ones after it are not recorded.
     */
    private RAMLManagedObject getMo(MoAttributeTagClassValueType className, RAMLCMData ramltrsCmData){
        EMLogger.logMethodEntry();
        Vector moList = ramltrsCmData.getMOs();
        RAMLManagedObject retMo = null;
        for(int i=0;i<moList.size();i++){
            retMo = (RAMLManagedObject) moList.get(i);
            if(retMo.getMOClass().equals(className.getMoAttributeTagClassValueTypeStr())){
                if(!MoAttributeTagOperationValueType.DELETE.getMoAttributeTagOperationValueTypeStr().equals(retMo.getOperation())){
                    break;
                }else{
                    ignoredMoList.add(className.getMoAttributeTagClassValueTypeStr()+"/"+retMo.getDistName());
                }
            }
            // Cleared after each non-matching step so that a scan ending without a break returns
            // null.
            retMo = null;
        }
        EMLogger.logMethodExit();
        return retMo;
    }

    /**
     * Returns the first item of the first allocation list; populateAbisSignals calls it only after
     * checking that list has items. When the allocation list is null, an empty new item is
     * returned.
     */
    private AbisSignalAllocationsItem getOMUSIGIFAbisSignalAllocationsItem(AbisMappingmo abisMappingMo){
        EMLogger.logMethodEntry();
       
        ArrayList abisListOfInterface = null;
        
        AbisSignalAllocationsItem abisItem = new AbisSignalAllocationsItem();
        
        if(abisMappingMo == null || abisMappingMo.getAbisSignalAllocationsItemList() == null)
            EMLogger.logError("null parameters encountered");
        
        ArrayList abisAllocationList = abisMappingMo.getAbisSignalAllocationsItemList();

        if(null != abisAllocationList)
            abisListOfInterface = (ArrayList) abisAllocationList.get(0);

        if(null != abisListOfInterface)    
            abisItem = (AbisSignalAllocationsItem) abisListOfInterface.get(0);

        EMLogger.logMethodEntry();
        return abisItem;
    }
}
