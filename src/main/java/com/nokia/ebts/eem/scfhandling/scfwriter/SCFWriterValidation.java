/*
 * Each metadata MO name passes in turn through three dispatchers. The matching model object goes
 * to a fresh validator from the builder, which writes into the shared resultMap under a per-item
 * index. Transmission MOs first have their interface IDs rewritten in place through TRENE's PIU
 * and mode types. On GF the first SMOD's link list may be trimmed or restored through a static
 * slot. Cross checks on SMOD technologies and RMOD-to-SMOD connections add entries named through
 * addErrorString. setRnwPlanValidationResults must come before writerValidation for validators to
 * get plan results.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.DepRule;
import com.nokia.ebts.eem.scfhandling.metadata.Existence;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.Rule;
import com.nokia.ebts.eem.scfhandling.metadata.RuleInfo;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTHmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CHLDSAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHLKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHOAMMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IDNSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPRoutesMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LNCELmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMDmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PABBACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RingProtectionmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SBACKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Checks an SCF data model before it is written. For every MO class in the metadata, present MOs
 * are passed to their validators and absent ones to the LOAD rules. Parameter errors are collected
 * in resultMap, and whether all mandatory MOs exist is tracked in isAllMosPresent.
 */
public class SCFWriterValidation {

  /**
   * Replaced by a new object at the start of each writerValidation and returned to the caller. The
   * flag copy into it happens only while its own isAllMOPresent reads true, so its initial value
   * decides whether any copy happens at all.
   */
  private ValidationResult validResult = null;
  /**
   * Rewritten by each MO's validation or rule check and copied into the result after each MO. It
   * starts true and is never reset between writerValidation calls on the same instance.
   */
  boolean isAllMosPresent = true;
  /**
   * Filled by every validator and handed to the result as is. Nothing here clears it, so a second
   * writerValidation on this instance adds to the same map.
   */
  private HashMap<ParameterIdentity, RAMLParameter> resultMap = new HashMap<ParameterIdentity, RAMLParameter>();
  /**
   * Source of the ValidationResult, of the controller and of every per-MO validator used during a
   * run.
   */
  private SCFWriterValidationBuilder myBuilder = null;
  /**
   * Null until the first writerValidation. After a run it still points at that model, including
   * the interface IDs rewritten during validation.
   */
  private SCFDataModel scfDataModel = null;
  /**
   * Handed unchanged to each validator through its setRnwPlanValidationResults; this class never
   * reads the contents.
   */
  private ValidationResults rnwPlanValidationResults = null;

  /**
   * Static, so a link removed here is held by the class, not by one instance. It survives between
   * writerValidation runs and is restored by whichever instance next validates a GF SMOD list with
   * SFP deselected. Null means no link is parked.
   */
  private static LinkItem eif3Link;


  /**
   * Uses the default builder defined below.
   */
  public SCFWriterValidation() {

    myBuilder = new SCFWriterValidationBuilder();
  }

  /**
   * The builder is used for every validator and controller lookup; a null builder makes
   * writerValidation fail at its first call.
   */
  public SCFWriterValidation(SCFWriterValidationBuilder builder) {
    myBuilder = builder;

  }

  /**
   * Supplies the per-MO validators. Passing a subclass to the two-argument constructor lets them
   * be replaced. Each getter creates a new validator, so no validator state carries from one MO to
   * the next. The Ethernet port validator is obtained from SCFWriterValidationFactory rather than
   * created here, and the controller is looked up in ControllerRepository on each call.
   */
  protected class SCFWriterValidationBuilder {

    /**
     * A new result object per run. The map later set into it is this instance's resultMap, so
     * results returned by two runs on one instance hold the same map object.
     */
    public ValidationResult getValidationResultRef() {
      return new ValidationResult();
    }

    public SCFWriterValidation_GPS getSCFWriterValidation_GPSRef() {
      return new SCFWriterValidation_GPS();
    }

    public SCFWriterValidation_BBMOD getSCFWriterValidation_BBMODRef() {
      return new SCFWriterValidation_BBMOD();
    }

    /**
     * Looked up again on every call. Both writerValidation and each moRuleCheck fetch the metadata
     * through it.
     */
    public SCFHandlingController getSCFHandlingControllerRef() throws EMException {
      // The repository hands back a general controller for the id, and the cast throws
      // ClassCastException if another type is registered under it. The declared EMException can
      // come only from the lookup, not from the cast.
      return (SCFHandlingController) ControllerRepository
          .getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
    }

    public SCFWriterValidation_SCFVer getSCFWriterValidation_SCFVerRef() {
      return new SCFWriterValidation_SCFVer();
    }

    public SCFWriterValidation_BTSNE getSCFWriterValidation_BTSNERef() {
      return new SCFWriterValidation_BTSNE();
    }

    public SCFWriterValidation_LUAC getSCFWriterValidation_LUACRef() {
      return new SCFWriterValidation_LUAC();
    }

    public SCFWriterValidation_BBU getSCFWriterValidation_BBURef() {
      return new SCFWriterValidation_BBU();
    }

    public SCFWriterValidation_TRENE getSCFWriterValidation_TRENERef() {
      return new SCFWriterValidation_TRENE();
    }

    public SCFWriterValidation_PassiveUnit getSCFWriterValidation_PassiveUnitRef() {
      return new SCFWriterValidation_PassiveUnit();
    }

    public SCFWriterValidation_ANTL getSCFWriterValidation_ANTLRef() {
      return new SCFWriterValidation_ANTL();
    }

    public SCFWriterValidation_MHA getSCFWriterValidation_MHARef() {
      return new SCFWriterValidation_MHA();
    }

    public SCFWriterValidation_Unit getSCFWriterValidation_UNITRef() {
      return new SCFWriterValidation_Unit();
    }

    public SCFWriterValidation_Q1Mgmt getSCFWriterValidation_Q1MGMTRef() {

      return new SCFWriterValidation_Q1Mgmt();
    }

    public SCFWriterValidation_CrossConn8k getSCFWriterValidation_CrossConn8kRef() {
      return new SCFWriterValidation_CrossConn8k();
    }

    public SCFWriterValidation_PseudoWireConfig getSCFWriterValidation_PseudoWireConfigRef() {
      return new SCFWriterValidation_PseudoWireConfig();
    }

    public SCFWriterValidation_WLCEL getSCFWriterValidation_WLCELRef() {
      return new SCFWriterValidation_WLCEL();
    }

    public SCFWriterValidation_SMOD getSCFWriterValidation_SMODRef() {
      return new SCFWriterValidation_SMOD();
    }

    public SCFWriterValidation_ETHPRT getSCFWriterValidation_EthernetPortRef() {
      return SCFWriterValidationFactory.getSCFWriterValidationFactory()
          .getSCFWriterValidation_ETHPRT();
    }

    public SCFWriterValidation_RMOD getSCFWriterValidation_RMODRef() {
      return new SCFWriterValidation_RMOD();
    }

    public SCFWriterValidation_Synchronization getSCFWriterValidation_SYNCRef() {
      return new SCFWriterValidation_Synchronization();
    }

    public SCFWriterValidation_LSECT getSCFWriterValidation_LSECTRef() {
      return new SCFWriterValidation_LSECT();
    }

    public SCFWriterValidation_RET getSCFWriterValidation_RETRef() {
      return new SCFWriterValidation_RET();
    }

    public SCFWriterValidation_LNCEL getSCFWriterValidation_LNCELRef() {
      return new SCFWriterValidation_LNCEL();
    }

    public SCFWriterValidation_LCELL getSCFWriterValidation_LCELLRef() {
      return new SCFWriterValidation_LCELL();
    }

    public SCFWriterValidation_SCTP getSCFWriterValidation_SCTPRef() {
      return new SCFWriterValidation_SCTP();
    }


    public SCFWriterValidation_ESMA getSCFWriterValidation_ESMARef() {
      return new SCFWriterValidation_ESMA();
    }

    public SCFWriterValidation_PABTRS getSCFWriterValidation_PABTRSRef() {
      return new SCFWriterValidation_PABTRS();
    }

    public SCFWriterValidation_ETHOAM getSCFWriterValidation_ETHOAM() {
      return new SCFWriterValidation_ETHOAM();
    }

    public SCFWriterValidation_IPRTAB getSCFWriterValidation_IPRTAB() {
      return new SCFWriterValidation_IPRTAB();
    }

    public SCFWriterValidation_ETHSLC getSCFWriterValidation_ETHSLCRef() {
      return new SCFWriterValidation_ETHSLC();
    }

    public SCFWriterValidation_OAMMD getSCFWriterValidation_OAMMDRef() {
      return new SCFWriterValidation_OAMMD();
    }

    public SCFWriterValidation_OAMMA getSCFWriterValidation_OAMMARef() {
      return new SCFWriterValidation_OAMMA();
    }

    public SCFWriterValidation_ETHLK getSCFWriterValidation_ETHLKRef() {
      return new SCFWriterValidation_ETHLK();
    }

    public SCFWriterValidation_OAMPRF getSCFWriterValidation_OAMPRFRef() {
      return new SCFWriterValidation_OAMPRF();
    }

    public SCFWriterValidation_PABBAC getSCFWriterValidation_PABBACRef() {
      return new SCFWriterValidation_PABBAC();
    }

    public SCFWriterValidation_IDNS getSCFWriterValidation_IDNSRef() {
      return new SCFWriterValidation_IDNS();
    }

    public SCFWriterValidation_ETHQOS getSCFWriterValidation_ETHQOS() {
      return new SCFWriterValidation_ETHQOS();
    }

    public SCFWriterValidation_RingProtection getSCFWriterValidation_ETHPRO() {
      return new SCFWriterValidation_RingProtection();
    }

    public SCFWriterValidation_SSE getSCFWriterValidation_SSE() {
      return new SCFWriterValidation_SSE();
    }

    public SCFWriterValidation_IPSEC getSCFWriterValidation_IPSECRef() {
      return new SCFWriterValidation_IPSEC();
    }

    public SCFWriterValidation_CERTH getSCFWriterValidation_CERTHRef() {
      return new SCFWriterValidation_CERTH();
    }

    public SCFWriterValidation_CHLDSA getSCFWriterValidation_CHLDSARef() {
      return new SCFWriterValidation_CHLDSA();
    }

    public SCFWriterValidation_ECxA getSCFWriterValidation_ECxA() {
      return new SCFWriterValidation_ECxA();
    }

    public SCFWriterValidation_ERxA getSCFWriterValidation_ERxARef() {
      return new SCFWriterValidation_ERxA();
    }

    public SCFWriterValidation_EXxA getSCFWriterValidation_EXxARef() {
      return new SCFWriterValidation_EXxA();
    }

    public SCFWriterValidation_ESEA getSCFWriterValidation_ESEA() {
      return new SCFWriterValidation_ESEA();
    }

    public SCFWriterValidation_ANTSET getSCFWriterValidation_ANTSETRef() {
      return new SCFWriterValidation_ANTSET();
    }

    public SCFWriterValidation_SBACK getSCFWriterValidation_SBACKRef() {
      return new SCFWriterValidation_SBACK();
    }


  }

  /**
   * Runs every validator against the model for each MO class known to the metadata. The single
   * resultMap gathers the outcome; parameters that failed carry names wrapped by addErrorString.
   * EMException from the new-MO and transmission dispatchers ends the run. Failures in hardware
   * MOs are logged and the run goes on.
   */
  public ValidationResult writerValidation(SCFDataModel scfDataModel, FileType myFileType)
      throws EMException {

    // Keep this assignment first. mapUIInterfaceIDToRealInterface and moRuleCheck read the field,
    // not the parameter.
    this.scfDataModel = scfDataModel;
    // The previous run's result object stays with whoever received it; only this field moves to
    // the new one.
    validResult = myBuilder.getValidationResultRef();
    SCFHandlingController scfCtr = myBuilder.getSCFHandlingControllerRef();
    MetaData scfMetaData = scfCtr.getMetaData();
    // The keys of this map are the MO names considered. A model object whose class name is not a
    // key gets no per-MO validation, though the RMOD/SMOD cross check can still see it.
    HashMap<String, MOProperties> moPropsMap =
        scfMetaData.getCMDataProperties().getMOPropsMap();
    Set<String> set = moPropsMap.keySet();
    // Iteration follows HashMap order, which is unspecified; each key is visited once per run.
    Iterator<String> it = set.iterator();
    while (it.hasNext()) {
      String moName = it.next();
      // An EMException raised for one name leaves this loop at once, so the remaining names are
      // not validated and no result is returned.
      validateMo(moName, scfDataModel, myFileType);

      // The copy happens only while the result still reports true. Once one MO has made it false,
      // later MOs that set isAllMosPresent back to true cannot undo that. This also means the
      // unspecified key order of the HashMap does not change the final flag.
      if (this.validResult.isAllMOPresent) {
        validResult.setAllMOPresent(isAllMosPresent);
      }
    }
    // The map handed over is the same instance this object keeps filling, not a copy.
    validResult.setResultMap(resultMap);
    return validResult;
  }


  /**
   * Every name goes through all three dispatchers; each acts only on the classes it recognises.
   * validateNewMO runs first, so the GF SMOD link adjustment is in place before the transmission
   * MOs are checked.
   */
  private void validateMo(String moName, SCFDataModel scfDataModel, FileType myFileType)
      throws EMException {
    // A new tag holder per name; its getters supply the class strings each dispatcher compares
    // against moName.
    MOClassMaxSixCharlen moClass = new MOClassMaxSixCharlen();
    // Its EMException is not caught here, so a failure in the new-MO dispatch also skips the
    // transmission and hardware dispatch for this name.
    validateNewMO(moName, scfDataModel, myFileType, moClass);
    // The transmission methods catch EMException themselves, so only runtime exceptions escape
    // from this call.
    validateTRSMO(moName, scfDataModel, myFileType, moClass);
    // Last of the three. Its catch takes every Exception, so no exception raised inside it stops
    // the run.
    validateHWMO(moName, scfDataModel, myFileType, moClass);
  }


  /**
   * Dispatches hardware MO classes. All but ANTSET, ESMA and ESEA need BTS CM data in the model;
   * without it those names fall through to the "Not a valid MO." log. Any exception, including
   * EMException from moRuleCheck, is logged here and does not stop the remaining MOs.
   */
  private void validateHWMO(String moName, SCFDataModel scfDataModel, FileType myFileType,
      MOClassMaxSixCharlen moClass) {
    Integer m = 0;
    try {
      if (scfDataModel.getMyBTScmData() != null &&
          moName.equals(moClass.getPUNIT().getMoAttributeTagClassValueTypeStr())) {
        validateHWMoPUNIT(moName, scfDataModel, myFileType);
      } else if (scfDataModel.getMyBTScmData() != null &&
          moName.equals(moClass.getANTL().getMoAttributeTagClassValueTypeStr())) {
        validateHWMoANTL(moName, scfDataModel, myFileType);
      } else if (scfDataModel.getMyBTScmData() != null &&
          moName.equals(moClass.getSCFVER().getMoAttributeTagClassValueTypeStr())) {
        validateHWMoSCFVER(moName, scfDataModel, myFileType);
      } else if (moName.equals(moClass.getANTSET().getMoAttributeTagClassValueTypeStr())) {
        validateHWMoANTSET(moName, scfDataModel, myFileType);
      } else if (scfDataModel.getMyBTScmData() != null &&
          moName.equals(moClass.getBTSNE().getMoAttributeTagClassValueTypeStr())) {
        validateHWMoBTSNE(moName, scfDataModel, myFileType);
      } else if (scfDataModel.getMyBTScmData() != null &&
          moName.equals(moClass.getLUAC().getMoAttributeTagClassValueTypeStr())) {
        validateHWMoLUAC(moName, scfDataModel, myFileType);
      } else if (scfDataModel.getMyBTScmData() != null &&
          moName.equals(moClass.getGPS().getMoAttributeTagClassValueTypeStr())) {
        validateHWMoGPS(moName, scfDataModel, myFileType);
      } else if (scfDataModel.getMyBTScmData() != null &&
          moName.equals(moClass.getBATBKP().getMoAttributeTagClassValueTypeStr())) {
        validateHWMoBATBKP(moName, scfDataModel, myFileType);
      } else if (scfDataModel.getMyBTScmData() != null &&
          moName.equals(moClass.getECXA().getMoAttributeTagClassValueTypeStr())) {
        validateHWMoECXA(moName, scfDataModel, myFileType);
      } else if (scfDataModel.getMyBTScmData() != null &&
          moName.equals(moClass.getERXA().getMoAttributeTagClassValueTypeStr())) {
        validateHWMoERXA(moName, scfDataModel, myFileType);
      } else if (scfDataModel.getMyBTScmData() != null &&
          moName.equals(moClass.getEXXA().getMoAttributeTagClassValueTypeStr())) {
        validateHWMoEXXA(moName, scfDataModel, myFileType);
      } else if (moName.equals(moClass.getESMA().getMoAttributeTagClassValueTypeStr())) {
        // ESMA is validated only on GF and FC. On other BTS types the ESMA object is cleared from
        // the model instead of checked.
        if (BTSName.isGF() || BTSName.isFC()) {
          validateHWMoESMA(moName, scfDataModel, myFileType);
        } else {
          scfDataModel.setESMAMo(null);
        }
      } else if (moName.equals(moClass.getESEA().getMoAttributeTagClassValueTypeStr())) {
        validateHWMoESEA(moName, scfDataModel, myFileType);
      } else {
        // Names owned only by the other two dispatchers also land here, so this message is logged
        // for them as well as for unknown names.
        EMLogger.logInfo("Not a valid MO.");
      }
    } catch(Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * GPS, SCFVER, BTSNE, LUAC and BATBKP follow one pattern. A present object is validated with
   * index 0 by a fresh validator that first receives the plan results. An absent one is left to
   * the LOAD rules. Validating a present object leaves isAllMosPresent untouched, so it keeps the
   * value the previous MO set.
   */
  private void validateHWMoGPS(String moName, SCFDataModel scfDataModel, FileType myFileType) {
    Integer k = 0;
    try {
      if(scfDataModel.getGPS() != null) {
        SCFWriterValidation_GPS scfWriterValidationMyGPS =
            myBuilder.getSCFWriterValidation_GPSRef();
        scfWriterValidationMyGPS.setRnwPlanValidationResults(rnwPlanValidationResults);
        scfWriterValidationMyGPS.validateGPS(scfDataModel, scfDataModel.getGPS(),
                                             myFileType, resultMap, k);
        EMLogger.logInfo(" Validated :: GPS");
      } else {
        // An EMException here, such as a failed controller lookup, is caught below and logged, and
        // the run goes on with the next name.
        moRuleCheck(moName, myFileType);
      }
    } catch(Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  private void validateHWMoSCFVER(String moName, SCFDataModel scfDataModel, FileType myFileType) {
    Integer k = 0;
    try {
      if(scfDataModel.getSCFVer() != null) {
        SCFWriterValidation_SCFVer scfWriterValidationMySCFVer =
            myBuilder.getSCFWriterValidation_SCFVerRef();
        scfWriterValidationMySCFVer.setRnwPlanValidationResults(rnwPlanValidationResults);
        scfWriterValidationMySCFVer.validateSCFVer(scfDataModel, scfDataModel.getSCFVer(),
                                                   myFileType, resultMap, k);
        EMLogger.logInfo(" Validated :: SCFVER");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  private void validateHWMoBTSNE(String moName, SCFDataModel scfDataModel, FileType myFileType) {
    Integer k = 0;
    try {
      if(scfDataModel.getBTSNE() != null) {
        SCFWriterValidation_BTSNE scfWriterValidationMyBTSNE =
            myBuilder.getSCFWriterValidation_BTSNERef();
        scfWriterValidationMyBTSNE.setRnwPlanValidationResults(rnwPlanValidationResults);
        scfWriterValidationMyBTSNE.validateBTSNE(scfDataModel, scfDataModel.getBTSNE(), myFileType,
                                                 resultMap, k);
        EMLogger.logInfo(" Validated :: BTSNE");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  private void validateHWMoLUAC(String moName, SCFDataModel scfDataModel, FileType myFileType) {
    Integer k = 0;
    try {
      if(scfDataModel.getLuacMo() != null) {
        SCFWriterValidation_LUAC scfWriterValidationMyLUAC =
            myBuilder.getSCFWriterValidation_LUACRef();
        scfWriterValidationMyLUAC.setRnwPlanValidationResults(rnwPlanValidationResults);
        scfWriterValidationMyLUAC.validateLUAC(scfDataModel, scfDataModel.getLuacMo(), myFileType,
                                               resultMap, k);
        EMLogger.logInfo(" Validated :: LUAC");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  private void validateHWMoBATBKP(String moName, SCFDataModel scfDataModel, FileType myFileType) {
    Integer k = 0;
    try {
      // The BATBKP class name is matched to the model's BBU object and the BBU validator.
      if(scfDataModel.getBBU() != null) {
        SCFWriterValidation_BBU scfWriterValidationMyBBU = myBuilder.getSCFWriterValidation_BBURef();
        scfWriterValidationMyBBU.setRnwPlanValidationResults(rnwPlanValidationResults);
        scfWriterValidationMyBBU.validateBBU(scfDataModel, scfDataModel.getBBU(), myFileType,
                                             resultMap, k);
        EMLogger.logInfo(" Validated :: BATBKP");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * Unlike the single-object methods, the validator is built and given the plan results before the
   * list is tested, so one is created even when the list is null.
   */
  private void validateHWMoECXA(String moName, SCFDataModel scfDataModel, FileType myFileType) {
    Integer k = 0;
    try {
      ArrayList<ECxAmo> myECxAList = scfDataModel.getMyECxAList();
      SCFWriterValidation_ECxA scfWriterValidationMyECxA = myBuilder.getSCFWriterValidation_ECxA();
      scfWriterValidationMyECxA.setRnwPlanValidationResults(rnwPlanValidationResults);
      // A non-null but empty list validates nothing and skips the rule check. ANTL, ANTSET and
      // PUNIT treat an empty list as missing instead. Every item is passed index k, which stays 0.
      if(myECxAList != null) {
        for(ECxAmo myECxAListItem : myECxAList) {
          scfWriterValidationMyECxA.validate(scfDataModel, myECxAListItem, myFileType, resultMap,k);
        }
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * The whole ESEA list goes to a single validateESEA call with index 0, so any per-item indexing
   * is up to that validator. A non-null empty list is still passed on, and no rule check runs for
   * it.
   */
  private void validateHWMoESEA(String moName, SCFDataModel scfDataModel, FileType myFileType) {
    Integer k = 0;
    try {
      if(scfDataModel.getMyESEAList() != null) {
        SCFWriterValidation_ESEA scfWriterValidationMyESEA =
            myBuilder.getSCFWriterValidation_ESEA();
        scfWriterValidationMyESEA.setRnwPlanValidationResults(rnwPlanValidationResults);
        scfWriterValidationMyESEA.validateESEA(scfDataModel, scfDataModel.getMyESEAList(),
                                               myFileType, resultMap, k);
        EMLogger.logInfo(" Validated :: ESEA");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  private void validateHWMoESMA(String moName, SCFDataModel scfDataModel, FileType myFileType) {
    Integer k = 0;
    try {
      ESMAmo esmaMO = scfDataModel.getESMA();
      if(esmaMO != null) {
        SCFWriterValidation_ESMA scfWriterValidationMyESMA = myBuilder.getSCFWriterValidation_ESMARef();
        scfWriterValidationMyESMA.setRnwPlanValidationResults(rnwPlanValidationResults);
        scfWriterValidationMyESMA.validate(scfDataModel, esmaMO, myFileType, resultMap, k);
        // A one-element list lets the list-based delete check be reused. The ESMA object must be
        // an Attribute, because that method casts each element.
        ArrayList<ESMAmo> esmaMoList = new ArrayList<ESMAmo>();
        esmaMoList.add(esmaMO);
        // An ESMA marked for deletion counts as not present.
        if(isAnyMOPresentWithoutDeleteOperation(esmaMoList)) {
          isAllMosPresent = true;
        } else {
          isAllMosPresent = false;
        }
        EMLogger.logInfo(" Validated :: ESMA");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }


  /**
   * Same shape as ECxA with an index loop: i only selects the item, and every item is validated
   * with index 0. A non-null empty list neither validates nor checks rules.
   */
  private void validateHWMoEXXA(String moName, SCFDataModel scfDataModel, FileType myFileType) {

    Integer k = 0;
    try {
      ArrayList<EXxAmo> myEXxAmoList = scfDataModel.getMyEXxAList();
      SCFWriterValidation_EXxA scfWriterValidationMyEXxA =
          myBuilder.getSCFWriterValidation_EXxARef();
      scfWriterValidationMyEXxA.setRnwPlanValidationResults(rnwPlanValidationResults);
      if(myEXxAmoList != null) {
        int listSize = myEXxAmoList.size();
        for(int i = 0; i < listSize; i++) {
          scfWriterValidationMyEXxA.validate(scfDataModel, myEXxAmoList.get(i), myFileType,
                                             resultMap, k);
        }
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * Same flow as EXxA, applied to the ERxA list.
   */
  private void validateHWMoERXA(String moName, SCFDataModel scfDataModel, FileType myFileType) {
    Integer k = 0;
    try {
      ArrayList<ERxAmo> myERxAmoList = scfDataModel.getMyERxAList();
      SCFWriterValidation_ERxA scfWriterValidationMyERxA =
          myBuilder.getSCFWriterValidation_ERxARef();
      scfWriterValidationMyERxA.setRnwPlanValidationResults(rnwPlanValidationResults);
      if(myERxAmoList != null) {
        int listSize = myERxAmoList.size();
        for(int i = 0; i < listSize; i++) {
          scfWriterValidationMyERxA.validate(scfDataModel, myERxAmoList.get(i), myFileType,
                                             resultMap, k);
        }
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  private void validateHWMoANTSET(String moName, SCFDataModel scfDataModel, FileType myFileType) {
    int size;
    try {
      ArrayList<Antennamo> antsetMoList = scfDataModel.getANTSETList();
      // Items are validated whether or not they are marked delete. For example, two ANTSETs both
      // marked delete are still passed to the validator and only afterwards make the flag false.
      if(null != antsetMoList && antsetMoList.size() > 0) {
        size = antsetMoList.size();
        SCFWriterValidation_ANTSET scfWriterValidationMyANTSET =
            myBuilder.getSCFWriterValidation_ANTSETRef();
        scfWriterValidationMyANTSET.setRnwPlanValidationResults(rnwPlanValidationResults);
        // The list index doubles as the index part of each result key, so keys stay distinct per
        // item.
        for(Integer i = 0; i < size; i++) {
          Antennamo antsetMO = antsetMoList.get(i);
          scfWriterValidationMyANTSET
              .validate(scfDataModel, antsetMO, myFileType, resultMap, i);
        }
        // After a list is validated, the flag is true if any ANTSET is kept and false only if all
        // are marked delete. ANTL, LSECT, RMOD, BBMOD and SMOD follow the same rule. PUNIT, MHA,
        // RET, WLCEL, LNCEL and LCELL leave the flag as the previous MO set it.
        if(isAnyMOPresentWithoutDeleteOperation(antsetMoList)) {
          isAllMosPresent = true;
        } else {
          isAllMosPresent = false;
        }
        EMLogger.logInfo(" Validated :: ANTSET");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  private void validateHWMoANTL(String moName, SCFDataModel scfDataModel, FileType myFileType) {
    ArrayList<ANTLmo> antlMoList;
    int size;
    try {
      // Same flow as ANTSET: the list position is each item's index, and the delete check follows
      // the loop.
      antlMoList = scfDataModel.getANTLList();

      if(null != antlMoList && antlMoList.size() > 0) {
        size = antlMoList.size();
        SCFWriterValidation_ANTL scfWriterValidationMyANTL =
            myBuilder.getSCFWriterValidation_ANTLRef();
        scfWriterValidationMyANTL.setRnwPlanValidationResults(rnwPlanValidationResults);
        for(Integer i = 0; i < size; i++) {
          ANTLmo antlmo = antlMoList.get(i);
          scfWriterValidationMyANTL.validateANTL(scfDataModel, antlmo, myFileType, resultMap, i);
        }
        if(isAnyMOPresentWithoutDeleteOperation(antlMoList)) {
          isAllMosPresent = true;
        } else {
          isAllMosPresent = false;
        }
        EMLogger.logInfo(" Validated :: ANTL");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  private void validateHWMoPUNIT(String moName, SCFDataModel scfDataModel, FileType myFileType) {
    ArrayList<PassiveUnitmo> punitMoList;
    try {
      punitMoList = scfDataModel.getPUNITList();

      if(null != punitMoList && punitMoList.size() > 0) {
        int size = punitMoList.size();
        SCFWriterValidation_PassiveUnit scfWriterValidationMyPUNIT =
            myBuilder.getSCFWriterValidation_PassiveUnitRef();
        scfWriterValidationMyPUNIT.setRnwPlanValidationResults(rnwPlanValidationResults);
        for(Integer i = 0; i < size; i++) {
          PassiveUnitmo pUnitmo = punitMoList.get(i);
          scfWriterValidationMyPUNIT.validatePassiveUnit(scfDataModel, pUnitmo, myFileType,
                                                         resultMap, i);
        }
        EMLogger.logInfo(" Validated :: PUNIT");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }


  /**
   * Inline dispatch for BTSNE, BATBKP, ECxA, ERxA, EXxA, ESMA and ESEA with the same presence
   * tests and delete check as the separate methods above. None of its validators is given the plan
   * results, and any exception is logged here and swallowed.
   */
  private void validateHardwareMOSet2(String moName, SCFDataModel scfDataModel,
      FileType myFileType, MOClassMaxSixCharlen moClass) {
    Integer k = 0;
    try {
      if (scfDataModel.getMyBTScmData() != null &&
          moName.equals(moClass.getBTSNE().getMoAttributeTagClassValueTypeStr())) {

        if(scfDataModel.getBTSNE() != null) {
          SCFWriterValidation_BTSNE scfWriterValidationMyBTSNE =
              myBuilder.getSCFWriterValidation_BTSNERef();
          scfWriterValidationMyBTSNE.validateBTSNE(scfDataModel, scfDataModel.getBTSNE(), myFileType,
                                                   resultMap, k);
          EMLogger.logInfo(" Validated :: BTSNE");
        } else {
          moRuleCheck(moName, myFileType);
        }
      } else if (scfDataModel.getMyBTScmData() != null &&
          moName.equals(moClass.getBATBKP().getMoAttributeTagClassValueTypeStr())) {

        if(scfDataModel.getBBU() != null) {
          SCFWriterValidation_BBU scfWriterValidationMyBBU = myBuilder
              .getSCFWriterValidation_BBURef();
          scfWriterValidationMyBBU.validateBBU(scfDataModel, scfDataModel.getBBU(), myFileType,
                                               resultMap, k);
          EMLogger.logInfo(" Validated :: BATBKP");
        } else {
          moRuleCheck(moName, myFileType);
        }
      } else if (scfDataModel.getMyBTScmData() != null &&
          moName.equals(moClass.getECXA().getMoAttributeTagClassValueTypeStr())) {

        ArrayList<ECxAmo> myECxAList = scfDataModel.getMyECxAList();
        SCFWriterValidation_ECxA scfWriterValidationMyECxA = myBuilder.getSCFWriterValidation_ECxA();

        if(myECxAList != null) {
          for(ECxAmo myECxAListItem : myECxAList) {
            scfWriterValidationMyECxA.validate(scfDataModel, myECxAListItem, myFileType, resultMap, k);
          }
        } else {
          moRuleCheck(moName, myFileType);
        }
      } else if (scfDataModel.getMyBTScmData() != null &&
          moName.equals(moClass.getERXA().getMoAttributeTagClassValueTypeStr())) {

        ArrayList<ERxAmo> myERxAmoList = scfDataModel.getMyERxAList();
        SCFWriterValidation_ERxA scfWriterValidationMyERxA =
            myBuilder.getSCFWriterValidation_ERxARef();

        if(myERxAmoList != null) {
          int listSize = myERxAmoList.size();
          for(int i = 0; i < listSize; i++) {
            scfWriterValidationMyERxA.validate(scfDataModel, myERxAmoList.get(i), myFileType, 
                                               resultMap, k);
          }
        } else {
          moRuleCheck(moName, myFileType);
        }
      } else if (scfDataModel.getMyBTScmData() != null &&
          moName.equals(moClass.getEXXA().getMoAttributeTagClassValueTypeStr())) {

        ArrayList<EXxAmo> myEXxAmoList = scfDataModel.getMyEXxAList();
        SCFWriterValidation_EXxA scfWriterValidationMyEXxA =
            myBuilder.getSCFWriterValidation_EXxARef();

        if(myEXxAmoList != null) {
          int listSize = myEXxAmoList.size();
          for(int i = 0; i < listSize; i++) {
            scfWriterValidationMyEXxA.validate(scfDataModel, myEXxAmoList.get(i), myFileType,
                                               resultMap, k);
          }
        } else {
          moRuleCheck(moName, myFileType);
        }
      } else if (moName.equals(moClass.getESMA().getMoAttributeTagClassValueTypeStr())) {
        ESMAmo esmaMO = scfDataModel.getESMA();

        if(esmaMO != null) {
          SCFWriterValidation_ESMA scfWriterValidationMyESMA = myBuilder.getSCFWriterValidation_ESMARef();
          scfWriterValidationMyESMA.validate(scfDataModel, esmaMO, myFileType, resultMap, k);
          ArrayList<ESMAmo> esmaMoList = new ArrayList<ESMAmo>();
          esmaMoList.add(esmaMO);
          if(isAnyMOPresentWithoutDeleteOperation(esmaMoList)) {
            isAllMosPresent = true;
          } else {
            isAllMosPresent = false;
          }
          EMLogger.logInfo(" Validated :: ESMA");
        } else {
          moRuleCheck(moName, myFileType);
        }
      } else if (moName.equals(moClass.getESEA().getMoAttributeTagClassValueTypeStr())) {

        if(scfDataModel.getMyESEAList() != null) {
          SCFWriterValidation_ESEA scfWriterValidationMyESEA =
              myBuilder.getSCFWriterValidation_ESEA();
          scfWriterValidationMyESEA
              .validateESEA(scfDataModel, scfDataModel.getMyESEAList(), myFileType, resultMap, k);
          EMLogger.logInfo(" Validated :: ESEA");
        } else {
          moRuleCheck(moName, myFileType);
        }
      } else {
        EMLogger.logInfo("Not a valid MO.");
      }


    } catch(Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * Inline dispatch for PUNIT, ANTL, SCFVER and ANTSET, using the list position as index for the
   * list MOs. ANTL and ANTSET apply the delete check; PUNIT does not. SCFVER is validated with
   * index 0. No validator is given the plan results, and exceptions are logged and swallowed.
   */
  private void validateHardwareMOSet1(String moName, SCFDataModel scfDataModel,
      FileType myFileType, MOClassMaxSixCharlen moClass) {
    ArrayList<PassiveUnitmo> punitMoList;
    ArrayList<ANTLmo> antlMoList;
    ArrayList<Antennamo> antsetMoList;
    int size;
    Integer k = 0;
    try {
      if (scfDataModel.getMyBTScmData() != null &&
          moName.equals(moClass.getPUNIT().getMoAttributeTagClassValueTypeStr())) {
        punitMoList = scfDataModel.getPUNITList();

        if(null != punitMoList && punitMoList.size() > 0) {
          size = punitMoList.size();
          SCFWriterValidation_PassiveUnit scfWriterValidationMyPUNIT =
              myBuilder.getSCFWriterValidation_PassiveUnitRef();
          for(Integer i = 0; i < size; i++) {
            PassiveUnitmo pUnitmo = punitMoList.get(i);
            scfWriterValidationMyPUNIT.validatePassiveUnit(scfDataModel, pUnitmo, myFileType,
                                                           resultMap, i);
          }
          EMLogger.logInfo(" Validated :: PUNIT");
        } else {
          moRuleCheck(moName, myFileType);
        }
      } else if (scfDataModel.getMyBTScmData() != null &&
          moName.equals(moClass.getANTL().getMoAttributeTagClassValueTypeStr())) {
        antlMoList = scfDataModel.getANTLList();

        if(null != antlMoList && antlMoList.size() > 0) {
          size = antlMoList.size();
          SCFWriterValidation_ANTL scfWriterValidationMyANTL =
              myBuilder.getSCFWriterValidation_ANTLRef();
          for(Integer i = 0; i < size; i++) {
            ANTLmo antlmo = antlMoList.get(i);
            scfWriterValidationMyANTL.validateANTL(scfDataModel, antlmo, myFileType, resultMap, i);
          }
          if(isAnyMOPresentWithoutDeleteOperation(antlMoList)) {
            isAllMosPresent = true;
          } else {
            isAllMosPresent = false;
          }
          EMLogger.logInfo(" Validated :: ANTL");
        } else {
          moRuleCheck(moName, myFileType);
        }
      } else if (scfDataModel.getMyBTScmData() != null &&
          moName.equals(moClass.getSCFVER().getMoAttributeTagClassValueTypeStr())) {

        if(scfDataModel.getSCFVer() != null) {
          SCFWriterValidation_SCFVer scfWriterValidationMySCFVer =
              myBuilder.getSCFWriterValidation_SCFVerRef();
          scfWriterValidationMySCFVer.validateSCFVer(scfDataModel, scfDataModel.getSCFVer(),
                                                     myFileType, resultMap, k);
          EMLogger.logInfo(" Validated :: SCFVER");
        } else {
          moRuleCheck(moName, myFileType);
        }
      } else if(moName.equals(moClass.getANTSET().getMoAttributeTagClassValueTypeStr())) {
        antsetMoList = scfDataModel.getANTSETList();

        if(null != antsetMoList && antsetMoList.size() > 0) {
          size = antsetMoList.size();
          SCFWriterValidation_ANTSET scfWriterValidationMyANTSET =
              myBuilder.getSCFWriterValidation_ANTSETRef();

          for(Integer i = 0; i < size; i++) {
            Antennamo antsetMO = antsetMoList.get(i);
            scfWriterValidationMyANTSET
                .validate(scfDataModel, antsetMO, myFileType, resultMap, i);
          }
          if(isAnyMOPresentWithoutDeleteOperation(antsetMoList)) {
            isAllMosPresent = true;
          } else {
            isAllMosPresent = false;
          }
          EMLogger.logInfo(" Validated :: ANTSET");
        } else {
          moRuleCheck(moName, myFileType);
        }
      } else {
        EMLogger.logInfo("Not a valid MO.");
      }
    } catch(Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }


  /**
   * Dispatches MHA, RET, LSECT, RMOD, BBMOD, SMOD, WLCEL, LNCEL and LCELL. Each non-empty list
   * gets one fresh validator that sees every item with its list position; a null or empty list
   * goes to the LOAD rules. Nothing is caught here, so an EMException propagates through
   * validateMo and ends writerValidation.
   */
  private void validateNewMO(String moName, SCFDataModel scfDataModel, FileType myFileType,
      MOClassMaxSixCharlen moClass) throws EMException {
    Integer i;
    int size;
    // MHA is matched through moClass and the remaining classes through
    // MoAttributeTagClassValueType constants; both yield a class string compared with moName.
    if (moName.equals(moClass.getMHA().getMoAttributeTagClassValueTypeStr())) {

      ArrayList<MHAmo> mhaMoList = scfDataModel.getMHAList();

      if(null != mhaMoList && mhaMoList.size() > 0) {

        size = mhaMoList.size();
        SCFWriterValidation_MHA scfWriterValidationMyMHA =
            myBuilder.getSCFWriterValidation_MHARef();
        scfWriterValidationMyMHA.setRnwPlanValidationResults(rnwPlanValidationResults);
        for(i = 0; i < size; i++) {
          MHAmo mhaMo = mhaMoList.get(i);
          scfWriterValidationMyMHA.validateMHA(scfDataModel, mhaMo, myFileType, resultMap, i);
        }
        EMLogger.logInfo(" Validated :: MHA");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } else if (moName.equals(MoAttributeTagClassValueType.RET.getMoAttributeTagClassValueTypeStr())) {

      ArrayList<RETmo> RETMOList = scfDataModel.getRETList();

      if(null != RETMOList && RETMOList.size() > 0) {

        size = RETMOList.size();
        SCFWriterValidation_RET scfWriterValidationRET = myBuilder.getSCFWriterValidation_RETRef();
        scfWriterValidationRET.setRnwPlanValidationResults(rnwPlanValidationResults);
        for(i = 0; i < size; i++) {
          RETmo lSectMo = RETMOList.get(i);
          scfWriterValidationRET.validateRET(scfDataModel, lSectMo, myFileType, resultMap, i);
        }

        EMLogger.logInfo(" Validated :: RET");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } else if (moName.equals(MoAttributeTagClassValueType.LSECT.getMoAttributeTagClassValueTypeStr())) {
      ArrayList<LSECTmo> LSECTMOList = scfDataModel.getLSECTList();

      if(null != LSECTMOList && LSECTMOList.size() > 0) {
        size = LSECTMOList.size();
        SCFWriterValidation_LSECT scfWriterValidationLSECT =
            myBuilder.getSCFWriterValidation_LSECTRef();
        scfWriterValidationLSECT.setRnwPlanValidationResults(rnwPlanValidationResults);
        for(i = 0; i < size; i++) {
          LSECTmo lSectMo = LSECTMOList.get(i);
          scfWriterValidationLSECT.validateLSECT(scfDataModel, lSectMo, myFileType, resultMap, i);
        }
        if(isAnyMOPresentWithoutDeleteOperation(LSECTMOList)) {
          isAllMosPresent = true;
        } else {
          isAllMosPresent = false;
        }
        EMLogger.logInfo(" Validated :: LSECT");
      } else {
        moRuleCheck(moName, myFileType);
    }
    } else if (moName.equals(MoAttributeTagClassValueType.RMOD.getMoAttributeTagClassValueTypeStr())) {
      ArrayList<RMODmo> rmodMoList = scfDataModel.getRMODList();

      if(null != rmodMoList && rmodMoList.size() > 0) {
        size = rmodMoList.size();
        SCFWriterValidation_RMOD scfWriterValidationRmod =
            myBuilder.getSCFWriterValidation_RMODRef();
        scfWriterValidationRmod.setRnwPlanValidationResults(rnwPlanValidationResults);
        for(i = 0; i < size; i++) {
          RMODmo rmodMo = rmodMoList.get(i);
          scfWriterValidationRmod.validateRMOD(scfDataModel, rmodMo, myFileType, resultMap, i);
        }
        if(isAnyMOPresentWithoutDeleteOperation(rmodMoList)) {
          isAllMosPresent = true;
        } else {
          isAllMosPresent = false;
        }
        EMLogger.logInfo(" Validated :: RMOD");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } else if (moName.equals(MoAttributeTagClassValueType.BBMOD.getMoAttributeTagClassValueTypeStr())) {
      ArrayList<BBMODmo> bbmodMoList = scfDataModel.getBBMODList();

      if(null != bbmodMoList && bbmodMoList.size() > 0) {
        size = bbmodMoList.size();
        SCFWriterValidation_BBMOD scfWriterValidationBBmod =
            myBuilder.getSCFWriterValidation_BBMODRef();
        scfWriterValidationBBmod.setRnwPlanValidationResults(rnwPlanValidationResults);
        for(i = 0; i < size; i++) {
          BBMODmo bbmodMo = bbmodMoList.get(i);
          scfWriterValidationBBmod.validateBBMOD(scfDataModel, bbmodMo, myFileType, resultMap, i);
        }
        if(isAnyMOPresentWithoutDeleteOperation(bbmodMoList)) {
          isAllMosPresent = true;
        } else {
          isAllMosPresent = false;
        }
        EMLogger.logInfo(" Validated :: BBMOD");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } else if (moName.equals(MoAttributeTagClassValueType.SMOD.getMoAttributeTagClassValueTypeStr())) {
      ArrayList<SMODmo> smodMoList = scfDataModel.getSMODList();

      if(null != smodMoList && smodMoList.size() > 0) {
        size = smodMoList.size();
        SCFWriterValidation_SMOD scfWriterValidationSmod = myBuilder.getSCFWriterValidation_SMODRef();
        scfWriterValidationSmod.setRnwPlanValidationResults(rnwPlanValidationResults);
        for(i = 0; i < size; i++) {
          SMODmo smodMo = smodMoList.get(i);

          // On GF only the first SMOD's link list is adjusted before it is validated. With SFP
          // selected and more than three links, the fourth link (index 3) is removed and parked in
          // eif3Link. When a later run finds three links or fewer, SFP is not selected and a link
          // is parked, that link is appended and the slot cleared. Appending puts it back at index
          // 3 only if exactly three links remain; with two links it lands at index 2. Nothing
          // happens when there are more than three links and SFP is off, or three or fewer links
          // and SFP is on.
          if (i == 0 && BTSName.isGF()) {
            if (smodMo.getLinkItemList().size() > 3) {
              if (HwVariant.sfpSelected) {
                // Only the fourth link is taken. With five links the fifth shifts into index 3 and
                // stays in the list. A link already parked is overwritten by this one.
                eif3Link = (LinkItem) smodMo.getLinkItemList().remove(3);
              }
            } else {
              if (eif3Link != null && !HwVariant.sfpSelected) {
                smodMo.getLinkItemList().add(eif3Link);
                eif3Link = null;
              }
            }
          }
          // The validator sees the list after the link adjustment above.
          scfWriterValidationSmod.validateSMOD(scfDataModel, smodMo, myFileType, resultMap, i);
        }
        if(isAnyMOPresentWithoutDeleteOperation(smodMoList)) {
          isAllMosPresent = true;
        } else {
          isAllMosPresent = false;
        }
        EMLogger.logInfo(" Validated :: SMOD");
      } else {
        moRuleCheck(moName, myFileType);
      }
      // Runs even when the SMOD list is null or empty; that case is handled inside the check.
      checkSMODTechnologyValidity(smodMoList);
    } else if (moName.equals(MoAttributeTagClassValueType.WLCEL.getMoAttributeTagClassValueTypeStr())) {
      ArrayList<WLCELmo> wlcelMoList = scfDataModel.getWLCELList();

      if(null != wlcelMoList && wlcelMoList.size() > 0) {
        size = wlcelMoList.size();
        SCFWriterValidation_WLCEL scfWriterValidationWlcel =
            myBuilder.getSCFWriterValidation_WLCELRef();
        scfWriterValidationWlcel.setRnwPlanValidationResults(rnwPlanValidationResults);
        for(i = 0; i < size; i++) {
          WLCELmo wlcelMo = wlcelMoList.get(i);
          scfWriterValidationWlcel.validateWLCEL(scfDataModel, wlcelMo, myFileType, resultMap, i);
        }
        EMLogger.logInfo(" Validated :: WLCEL");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } else if (moName.equals(MoAttributeTagClassValueType.LNCEL.getMoAttributeTagClassValueTypeStr())) {
      ArrayList<LNCELmo> LNCELMOList = scfDataModel.getLNCELList();

      if(null != LNCELMOList && LNCELMOList.size() > 0) {
        size = LNCELMOList.size();
        SCFWriterValidation_LNCEL scfWriterValidationLNCEL =
            myBuilder.getSCFWriterValidation_LNCELRef();
        scfWriterValidationLNCEL.setRnwPlanValidationResults(rnwPlanValidationResults);
        for(i = 0; i < size; i++) {
          LNCELmo lncelMo = LNCELMOList.get(i);
          scfWriterValidationLNCEL.validateLNCEL(scfDataModel, lncelMo, myFileType, resultMap, i);
        }
        EMLogger.logInfo(" Validated :: LNCEL");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } else if(moName.equals(MoAttributeTagClassValueType.LCELL.getMoAttributeTagClassValueTypeStr())) {
      ArrayList<LCELLmo> LCELLMOList = scfDataModel.getLCELLList();
      if(null != LCELLMOList && LCELLMOList.size() > 0) {
        size = LCELLMOList.size();
        SCFWriterValidation_LCELL scfWriterValidationLCELL =
            myBuilder.getSCFWriterValidation_LCELLRef();
        scfWriterValidationLCELL.setRnwPlanValidationResults(rnwPlanValidationResults);
        for(i = 0; i < size; i++) {
          LCELLmo lncelMo = LCELLMOList.get(i);
          scfWriterValidationLCELL.validateLCELL(scfDataModel, lncelMo, myFileType, resultMap, i);
        }
        EMLogger.logInfo(" Validated :: LCELL");
      } else {
        moRuleCheck(moName, myFileType);
      }
    }
    // This check sits outside the if/else chain, so it runs on every call, whatever moName is. It
    // needs both lists non-empty, because each RMOD's connections are matched against SMOD dist
    // names.
    if(null != scfDataModel.getRMODList() && scfDataModel.getRMODList().size() > 0 &&
        (null != scfDataModel.getSMODList() && scfDataModel.getSMODList().size() > 0)) {
      // The lists are fetched from the model directly. The check therefore sees them in calls for
      // other MO names too, and after any GF link adjustment made earlier in the same run.
      checkInterlinkOfSmodIdAndTechnology(scfDataModel.getRMODList(), scfDataModel.getSMODList());
    }

  }

  /**
   * Counts distinct SMOD technologies. More than three is rejected on every BTS; on FC three or
   * more is rejected, so two at most. Example: SMODs with technologies A, B, A, C give three
   * distinct values, which is rejected on FC and accepted elsewhere. On rejection every SMOD's
   * technology parameter is marked, keyed by its list index. A null or empty list only logs.
   */
  private void checkSMODTechnologyValidity(ArrayList<SMODmo> smodMoList) {
    // With zero items only the log below runs. A single SMOD gives one distinct value and passes
    // on every BTS type.
    if(smodMoList != null && smodMoList.size() > 0){
    	HashSet<String> technologySet = new HashSet<String>();
        for(SMODmo sModMo : smodMoList) {
            TechnologyEnum technology = sModMo.getTechnology();
            // Concatenating turns a null technology into the text "null", which counts as one more
            // distinct value.
            String sModTechnology = technology + "";
            technologySet.add(sModTechnology);
          }
        boolean isValid = true;
          // On a non-FC BTS, SMODs with technologies A, B, unset and C give four distinct values,
          // because the unset one counts as "null". The list is then rejected.
          if((BTSName.isFC() && technologySet.size()>=3)||technologySet.size()>3){
            isValid = false;
          }
          if(!isValid){
            int size = smodMoList.size();
            for(Integer i = 0; i < size; i++) {
              SMODmo smodMo = smodMoList.get(i);
              ParameterIdentity listParamIdentity =
                new ParameterIdentity(smodMo.getMyDistNameAtrb(),
                    "technology", i);
                // The stored value is the technology's string form, the text "null" when unset. A
                // later put with an equal key replaces this entry.
                RAMLParameter param = new RAMLParameter(addErrorString(listParamIdentity
                        .getParamName()), smodMo.getTechnology() + "");
                resultMap.put(listParamIdentity, param);
            }
          }
    } else {
      EMLogger.logInfo(" Empty :: SMOD LIST");
    }
   }

  /**
   * Flags RMODs that connect to the same SMOD more than once when that SMOD is not LTE. Only
   * connection lists of exactly two or three entries are examined. Lists of one, or of four or
   * more, are never reported.
   */
  private void checkInterlinkOfSmodIdAndTechnology(ArrayList<RMODmo> rmodMoList,
      ArrayList<SMODmo> smodMoList) {

    String smodId;
    int smodMoListsize = smodMoList.size();
    int rmodMoListsize = rmodMoList.size();
    // Each RMOD is judged on its own connection list; the SMOD list is scanned only for RMODs
    // where a repeat was found.
    for(Integer i = 0; i < rmodMoListsize; i++) {
      RMODmo rmodMo = rmodMoList.get(i);
      ArrayList<ConnectionItem> connectionsList = rmodMo.getConnectionList();
      // Reset per RMOD so that a repeat found in one RMOD is not carried into the next.
      smodId = null;
      boolean duplicateSmodIdPresent = false;
      if(connectionsList != null) {
        ArrayList<Integer> sModIdList = new ArrayList<Integer>();
        for(ConnectionItem item : connectionsList) {
          int param = item.getSModId();
          sModIdList.add(param);
        }
        // Two connections: [4, 4] gives smodId "4"; [4, 5] gives nothing.
        if(sModIdList.size() == 2) {
          if(sModIdList.get(0) - sModIdList.get(1) == 0) {
            smodId = sModIdList.get(0) + "";
            duplicateSmodIdPresent = true;
          }
        }
        // Three connections: [1, 2, 1] and [1, 1, 2] give "1" through the first test. [2, 1, 1]
        // gives "1" through the second test, which wins if both match. A difference of zero occurs
        // only for equal ints, even when the subtraction overflows.
        if(sModIdList.size() == 3) {
          if((sModIdList.get(0) - sModIdList.get(1) == 0) ||
              (sModIdList.get(0) - sModIdList.get(2) == 0)) {
            smodId = sModIdList.get(0) + "";
            duplicateSmodIdPresent = true;
          }
          if(sModIdList.get(1) - sModIdList.get(2) == 0) {
            smodId = sModIdList.get(1) + "";
            duplicateSmodIdPresent = true;
          }
        }
      }
      if(duplicateSmodIdPresent && smodId != null) {

        // The SMOD list is searched for dist names whose index equals the repeated id. Each
        // matching SMOD that is not LTE marks the RMOD again, writing the same keys.
        for(int count = 0; count < smodMoListsize; count++) {
          SMODmo smodlMO = smodMoList.get(count);
          String distName = smodlMO.getMyDistNameAtrb();
          String distNameIndex = MEManagedObjectUtil.getDistNameIndex(distName);

          // The SMOD id is compared as decimal text, so the dist name index must be in the same
          // plain form for a match.
          if(smodId.equals(distNameIndex)) {
            TechnologyEnum technologyType = smodlMO.getTechnology();
            // A repeated id that points at an LTE SMOD is accepted, and nothing is marked for it.
            if(technologyType != TechnologyEnum.TECHNOLOGY_LTE) {
              checkRMODSMODValidity(rmodMo, smodId);
            }
          }
        }
      }
    }
  }

  /**
   * Writes one error entry per connection. Each key combines the RMOD's dist name, the ConnList
   * list name, the connection position, the parameter name sModId and a trailing 0.
   */
  private void checkRMODSMODValidity(RMODmo myRMODMo, String smodId) {
    ArrayList<ConnectionItem> connections = myRMODMo.getConnectionList();
    // Only an RMOD with exactly three connections is marked. A duplicate found in a two-connection
    // RMOD leaves no entry in resultMap.
    if(connections != null && connections.size() == 3) {
      HashSet<String> sModIdSet = new HashSet<String>();

      for(ConnectionItem item : connections) {
        int param = item.getSModId();
        String sModId = param + "";
        if(smodId.equals(sModId)) {
          sModIdSet.add(sModId);
        }
      }
      // All three sModId entries are marked, not just the repeated ones. The key is the list index
      // i, so the entries line up with ConnList positions 0 to 2.
      ArrayList<ConnectionItem> connectionList = myRMODMo.getConnectionList();
      int listSize = connectionList.size();
      for(Integer i = 0; i < listSize; i++) {
          ConnectionItem listItem = connectionList.get(i);
          ParameterIdentity listParamIdentity =
              new ParameterIdentity(myRMODMo.getMyDistNameAtrb(),
                  ListNamesType.ConnList.getListNamesTypeStr(), i, "sModId", 0);
          // The value keeps the raw int id. Its name is the key's parameter name wrapped in the
          // error markers.
          RAMLParameter param = new RAMLParameter(addErrorString(listParamIdentity
              .getParamName()), listItem.getSModId());
          resultMap.put(listParamIdentity, param);
      }
    }
  }

  /**
   * Wraps a parameter name in error markers: "technology" becomes
   * "Start_ErrortechnologyEnd_Error". There is no separator. printAllParametersWithValidationError
   * detects errors through the "Start_Error" prefix, so both places must use the same marker.
   */
  private String addErrorString(String inputStr) {
    String strErrorInput = "Start_Error" + inputStr + "End_Error";

    return strErrorInput;
  }

  /**
   * True as soon as one element's operation is anything other than exactly "delete". The
   * comparison is case-sensitive. An empty list returns false. Every element must be an Attribute,
   * or the cast throws. Example: [delete, create] gives true; [delete, delete] gives false.
   */
  private boolean isAnyMOPresentWithoutDeleteOperation(ArrayList moList) {
    // The raw list type lets any MO list be passed, and the element type is checked only by the
    // cast at run time. The loop stops at the first element not marked delete.
    for(Object obj : moList) {
      Attribute atrb = (Attribute) obj;
      if(!(atrb.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr()
          .equals("delete"))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Dispatches transmission MO classes. Only EMException is caught in the individual methods;
   * runtime exceptions reach writerValidation.
   */
  private void validateTRSMO(String moName, SCFDataModel scfDataModel, FileType myFileType,
                             MOClassMaxSixCharlen moClass) throws EMException {

    // piuType is read only on GF and FC, and only if TRENE is present; everywhere else it stays
    // null.
    PIUType piuType = null;
    // piuType is worked out before the name is matched, so on GF and FC the TRENE lookup happens
    // for every name.
    if (BTSName.isGF() || BTSName.isFC()) {
        if (scfDataModel.getTRENE() != null)
            piuType = scfDataModel.getTRENE().getPiuType();

    }
    Integer k = 0;
    // TRENE is tested first. A name that matches no branch falls through silently, unlike the
    // hardware dispatcher, which logs.
    if(moName.equals(moClass.getTRENE().getMoAttributeTagClassValueTypeStr())) {
      validateTRSMoTRENE(moName, scfDataModel, myFileType, moClass, k);
    } else if(moName.equals(moClass.getUNIT().getMoAttributeTagClassValueTypeStr())){
        // On GF and FC, UNIT is validated only when TRENE exists and gives a PIU type, and on GF
        // not when that type is TYPE_NOPIU. If this is skipped, no rule check runs either, so a
        // missing UNIT does not touch isAllMosPresent. Other BTS types always validate UNIT.
        if (BTSName.isGF() || BTSName.isFC()) {
	      // FC accepts any non-null PIU type here, including TYPE_NOPIU.
	      if(piuType!=null && !(BTSName.isGF() && piuType==PIUType.TYPE_NOPIU)){	
	        validateTRSMoUNIT(moName, scfDataModel, myFileType, moClass, k);
	       }
        }else{
	    	validateTRSMoUNIT(moName, scfDataModel, myFileType, moClass, k);
	    }
    } else if (moName.equals(MoAttributeTagClassValueType.PSEUDOWIRE_CONFIG_ME.getMoAttributeTagClassValueTypeStr())) {
        validateTRSMoPWCONF(moName, scfDataModel, myFileType, moClass, k);
    } else if (moName.equals(MoAttributeTagClassValueType.ETHNERNET_PORT_ME.getMoAttributeTagClassValueTypeStr())) {
        validateTRSMoETHPRT(moName, scfDataModel, myFileType, moClass, k);
    } else if (moName.equals(MoAttributeTagClassValueType.SYNC_ME.getMoAttributeTagClassValueTypeStr())) {
        validateTRSMoSYNC(moName, scfDataModel, myFileType, moClass, k);
    } else if (moName.equals(moClass.getQ1MGMT().getMoAttributeTagClassValueTypeStr())) {
        validateTRSMoQ1MGMT(moName, scfDataModel, myFileType, moClass, k);
    } else if (moName.equals(moClass.getXC().getMoAttributeTagClassValueTypeStr())) {
        validateTRSMoXCCONF(moName, scfDataModel, myFileType, moClass, k);
    } else if (moName.equals(moClass.getSCTP().getMoAttributeTagClassValueTypeStr())) {
    	validateTRSMoSCTP(moName, scfDataModel, myFileType, moClass, k);
    } else if (moName.equals(moClass.getPABTRS().getMoAttributeTagClassValueTypeStr())) {
    	validateTRSMoPABTRS(moName, scfDataModel, myFileType, moClass, k);
    }else if (moName.equals(moClass.getSSE().getMoAttributeTagClassValueTypeStr())) {
    	validateTRSMoSSE(moName, scfDataModel, myFileType, moClass, k);
    }else if (moName.equals(moClass.getIPSEC().getMoAttributeTagClassValueTypeStr())) {
    	validateTRSMoIPSEC(moName, scfDataModel, myFileType, moClass, k);
    }else if (moName.equals(moClass.getCHLDSA().getMoAttributeTagClassValueTypeStr())) {
		validateTRSMoCHLDSA(moName, scfDataModel, myFileType, moClass, k);
	}else if (moName.equals(moClass.getSBACK().getMoAttributeTagClassValueTypeStr())) {
		validateTRSMoSBACK(moName, scfDataModel, myFileType, moClass, k);
	}else if (moName.equals(moClass.getETHOAM().getMoAttributeTagClassValueTypeStr())) {
      validateTRSMoETHOAM(moName, scfDataModel, myFileType, moClass, k);
    }else if (moName.equals(moClass.getIPRoutes().getMoAttributeTagClassValueTypeStr())) {
      validateTRSMoIPRTAB(moName, scfDataModel, myFileType, moClass, k);
    } else if (moName.equals(moClass.getETHQOS().getMoAttributeTagClassValueTypeStr())) {
      validateTRSMoETHQOS(moName, scfDataModel, myFileType, moClass, k);
    } else if (moName.equals(moClass.getRingProtection().getMoAttributeTagClassValueTypeStr())) {
      validateTRSMoETHPRO(moName, scfDataModel, myFileType, moClass, k);
    } else if (moName.equals(moClass.getETHSLC().getMoAttributeTagClassValueTypeStr())) {
      validateTRSMoETHSLC(moName, scfDataModel, myFileType, moClass, k);
    } else if (moName.equals(moClass.getOAMMD().getMoAttributeTagClassValueTypeStr())) {
      validateTRSMoOAMMD(moName, scfDataModel, myFileType, moClass, k);
    } else if (moName.equals(moClass.getOAMMA().getMoAttributeTagClassValueTypeStr())) {
      validateTRSMoOAMMA(moName, scfDataModel, myFileType, moClass, k);
    } else if (moName.equals(moClass.getETHLK().getMoAttributeTagClassValueTypeStr())) {
      validateTRSMoETHLK(moName, scfDataModel, myFileType, moClass, k);
    } else if (moName.equals(moClass.getOAMPRF().getMoAttributeTagClassValueTypeStr())) {
      validateTRSMoOAMPRF(moName, scfDataModel, myFileType, moClass, k);
    } else if (moName.equals(moClass.getPABBAC().getMoAttributeTagClassValueTypeStr())) {
      validateTRSMoPABBAC(moName, scfDataModel, myFileType, moClass);
    } else if (moName.equals(moClass.getIDNS().getMoAttributeTagClassValueTypeStr())) {
      validateTRSMoIDNS(moName, scfDataModel, myFileType, moClass, k);
    }else if (moName.equals(moClass.getCERTH().getMoAttributeTagClassValueTypeStr())) {
        validateTRSMoCERTH(moName, scfDataModel, myFileType, moClass, k);
      }
  }

  /**
   * IDNS, ETHSLC, SBACK, PABTRS, ETHOAM, ETHQOS, ETHPRO, SCTP, ETHPRT, PWCONF, UNIT and TRENE
   * share one shape. A present object goes to a fresh validator with index k, which validateTRSMO
   * passes as 0, and an absent one goes to the LOAD rules. Only EMException is caught. IDNS,
   * unlike most of them, logs nothing after validating.
   */
  private void validateTRSMoIDNS(String moName, SCFDataModel scfDataModel, FileType myFileType,
      MOClassMaxSixCharlen moClass, Integer k) {
    try {
      IDNSmo idnsMo = scfDataModel.getIdnsMO();
      if(idnsMo != null) {
        SCFWriterValidation_IDNS scfWriterValidationIDNS =
            myBuilder.getSCFWriterValidation_IDNSRef();
        scfWriterValidationIDNS.setRnwPlanValidationResults(rnwPlanValidationResults);
        scfWriterValidationIDNS.validateIDNS(scfDataModel, idnsMo, myFileType, resultMap, k);
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  private void validateTRSMoPABBAC(String moName, SCFDataModel scfDataModel, FileType myFileType,
      MOClassMaxSixCharlen moClass) {
    try {
      PABBACmo pabbacMo = scfDataModel.getPabbacMo();
      // A missing PABBAC is not checked against the LOAD rules, so its absence never changes
      // isAllMosPresent. IPSEC, CERTH, CHLDSA and SSE behave the same way.
      if(pabbacMo != null) {
        SCFWriterValidation_PABBAC scfWriterValidation_PABBACRef =
            myBuilder.getSCFWriterValidation_PABBACRef();
        scfWriterValidation_PABBACRef.setRnwPlanValidationResults(rnwPlanValidationResults);
        // A single PABBAC is always validated with index 0.
        scfWriterValidation_PABBACRef.validatePABBAC(scfDataModel, pabbacMo, myFileType, resultMap,
                                                     0);
        EMLogger.logInfo(" Validated :: PABBAC");
      }
    } catch(EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * Each ETHLK is validated with its list position rather than k; a null or empty list goes to the
   * LOAD rules.
   */
  private void validateTRSMoETHLK(String moName, SCFDataModel scfDataModel, FileType myFileType,
      MOClassMaxSixCharlen moClass, Integer k) {
    try {
      ArrayList<ETHLKmo> items = scfDataModel.getMyETHLKMoList();
      if(items != null && !items.isEmpty()) {
        int size = items.size();
        SCFWriterValidation_ETHLK scfWriterValidationETHLK =
            myBuilder.getSCFWriterValidation_ETHLKRef();
        scfWriterValidationETHLK.setRnwPlanValidationResults(rnwPlanValidationResults);
        for(int index = 0; index < size; index++) {
          scfWriterValidationETHLK.validateETHLK(scfDataModel, items.get(index), myFileType,
                                                 resultMap, index);
          // Logged once per ETHLK item, not once for the list.
          EMLogger.logInfo(" Validated :: ETHLK");
        }
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * Same list flow as ETHLK, with one success log after the loop instead of one per item.
   */
  private void validateTRSMoOAMPRF(String moName, SCFDataModel scfDataModel, FileType myFileType,
      MOClassMaxSixCharlen moClass, Integer k) {
    try {
      ArrayList<OAMPRFmo> items = scfDataModel.getMyOAMPRFMoList();
      if(items != null && !items.isEmpty()) {
        int size = items.size();
        SCFWriterValidation_OAMPRF scfWriterValidationMyOAMPRF =
            myBuilder.getSCFWriterValidation_OAMPRFRef();
        scfWriterValidationMyOAMPRF.setRnwPlanValidationResults(rnwPlanValidationResults);
        for(int index = 0; index < size; index++) {
          scfWriterValidationMyOAMPRF.validateOAMPRF(scfDataModel, items.get(index), myFileType,
                                                     resultMap, index);
        }
        EMLogger.logInfo(" Validated :: OAMPRF");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  private void validateTRSMoOAMMA(String moName, SCFDataModel scfDataModel, FileType myFileType,
      MOClassMaxSixCharlen moClass, Integer k) {
    try {
      ArrayList<OAMMAmo> items = scfDataModel.getMyOAMMAMoList();
      if(items != null && !items.isEmpty()) {
        int size = items.size();
        SCFWriterValidation_OAMMA scfWriterValidationMyOAMMA =
            myBuilder.getSCFWriterValidation_OAMMARef();
        scfWriterValidationMyOAMMA.setRnwPlanValidationResults(rnwPlanValidationResults);
        for(int index = 0; index < size; index++) {
          OAMMAmo oammaMO = items.get(index);
          // A null remote MEP list is replaced by a list holding one default MEPSetting, so the
          // validator always sees at least one entry. The replacement stays in the model after
          // validation.
          if(oammaMO.getRemoteMepList() == null) {
            ArrayList<MEPSetting> myMEPSetting = new ArrayList<MEPSetting>();
            MEPSetting mepSetting = new MEPSetting();
            myMEPSetting.add(mepSetting);
            oammaMO.setRemoteMepList(myMEPSetting);
          }
          scfWriterValidationMyOAMMA.validateOAMMA(scfDataModel, oammaMO, myFileType, resultMap,
                                                   index);
          EMLogger.logInfo(" Validated :: OAMMA");
        }
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * Same list flow as OAMPRF, applied to the OAMMD items.
   */
  private void validateTRSMoOAMMD(String moName, SCFDataModel scfDataModel, FileType myFileType,
      MOClassMaxSixCharlen moClass, Integer k) {
    try {
      ArrayList<OAMMDmo> items = scfDataModel.getMyOAMMDMoList();
      if(items != null && !items.isEmpty()) {
        int size = items.size();
        SCFWriterValidation_OAMMD scfWriterValidationMyOAMMD =
            myBuilder.getSCFWriterValidation_OAMMDRef();
        scfWriterValidationMyOAMMD.setRnwPlanValidationResults(rnwPlanValidationResults);
        for(int index = 0; index < size; index++) {
          scfWriterValidationMyOAMMD.validateOAMMD(scfDataModel, items.get(index), myFileType,
                                                   resultMap, index);
        }
        EMLogger.logInfo(" Validated :: OAMMD");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  private void validateTRSMoETHSLC(String moName, SCFDataModel scfDataModel, FileType myFileType,
      MOClassMaxSixCharlen moClass, Integer k) {
    try {
      if(scfDataModel.getMyETHSLCMo() != null) {
        SCFWriterValidation_ETHSLC scfWriterValidationMyETHSLC =
            myBuilder.getSCFWriterValidation_ETHSLCRef();
        scfWriterValidationMyETHSLC.setRnwPlanValidationResults(rnwPlanValidationResults);
        scfWriterValidationMyETHSLC.validateETHSLC(scfDataModel, scfDataModel.getMyETHSLCMo(),
                                                   myFileType, resultMap, k);
        EMLogger.logInfo(" Validated :: ETHSLC");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  private void validateTRSMoSBACK(String moName, SCFDataModel scfDataModel, FileType myFileType,
                                  MOClassMaxSixCharlen moClass, Integer k) {
	  try {
		  SBACKmo sbackMO = scfDataModel.getSBACKMo();
		  if(sbackMO != null) {
		        SCFWriterValidation_SBACK scfWriterValidationMySBACK =
		            myBuilder.getSCFWriterValidation_SBACKRef();
		        scfWriterValidationMySBACK.setRnwPlanValidationResults(rnwPlanValidationResults);
		        scfWriterValidationMySBACK.validate(scfDataModel, sbackMO, 
		                                                   myFileType, resultMap, k);
		        EMLogger.logInfo(" Validated :: SBACK");
		      } else {
		        moRuleCheck(moName, myFileType);
		      }
	    } catch(EMException e) {
	      EMLogger.logError(e.getStackTrace().toString(), e);
	    }
  }

  
  /**
   * A null IPSEC object is passed over without any log. A present one is validated with index k,
   * which is 0 from validateTRSMO, and no success line is logged.
   */
  private void validateTRSMoIPSEC(String moName, SCFDataModel scfDataModel, FileType myFileType,
                                  MOClassMaxSixCharlen moClass, Integer k) {
	  try {
		  IPSecurityMo ipsecMO = scfDataModel.getMyIPSecurityMo();
		  if(ipsecMO != null) {
		        SCFWriterValidation_IPSEC scfWriterValidationMyIPSEC =
		            myBuilder.getSCFWriterValidation_IPSECRef();
		        scfWriterValidationMyIPSEC.setRnwPlanValidationResults(rnwPlanValidationResults);
		        scfWriterValidationMyIPSEC.validate(scfDataModel, ipsecMO,
		                                                   myFileType, resultMap, k);
		      } 
	    } catch(EMException e) {
	      EMLogger.logError(e.getStackTrace().toString(), e);
	    }
	  }
  
/**
 * CERTH is validated with index k when present; when absent nothing happens and nothing is logged.
 */
private void validateTRSMoCERTH(String moName, SCFDataModel scfDataModel, FileType myFileType,
                                  MOClassMaxSixCharlen moClass, Integer k) {
	  try {
		  CERTHmo certhMo = scfDataModel.getCertHmo();
		  if(certhMo != null) {
			  SCFWriterValidation_CERTH scfWriterValidationCERTH =
			            myBuilder.getSCFWriterValidation_CERTHRef();
				  scfWriterValidationCERTH.setRnwPlanValidationResults(rnwPlanValidationResults);
				  scfWriterValidationCERTH.validateCERTH(scfDataModel, certhMo, myFileType, resultMap, k);
			      } 
	    } catch(EMException e) {
	      EMLogger.logError(e.getStackTrace().toString(), e);
	    }
	  }

private void validateTRSMoCHLDSA(String moName, SCFDataModel scfDataModel,
		FileType myFileType, MOClassMaxSixCharlen moClass, Integer k) {
		try {
			// A fresh validator is built for each CHLDSA, and each one is given its list index.
			ArrayList<CHLDSAmo> chldSaMoList = scfDataModel.getMyCHLDSAMoList();
			if (chldSaMoList != null) {
				for(int i = 0; i < chldSaMoList.size(); i++) {
					CHLDSAmo chldSaMo = chldSaMoList.get(i);
					SCFWriterValidation_CHLDSA scfWriterValidationMyCHLDSA = 
							myBuilder.getSCFWriterValidation_CHLDSARef();
					scfWriterValidationMyCHLDSA.setRnwPlanValidationResults(rnwPlanValidationResults);
					scfWriterValidationMyCHLDSA.validateCHLDSA(scfDataModel, chldSaMo, myFileType, resultMap, i);
				}
		      } 
	    } catch(EMException e) {
	      EMLogger.logError(e.getStackTrace().toString(), e);
	    }
	}

private void validateTRSMoSSE(String moName, SCFDataModel scfDataModel, FileType myFileType,
		MOClassMaxSixCharlen moClass, Integer k) {
	try {
		SSEPlaneMO sseMO = scfDataModel.getSSEPlaneMO();
	    if(sseMO != null) {
	        SCFWriterValidation_SSE scfWriterValidationMySSE =
	            myBuilder.getSCFWriterValidation_SSE();
	        scfWriterValidationMySSE.setRnwPlanValidationResults(rnwPlanValidationResults);
	        scfWriterValidationMySSE.validate(scfDataModel, sseMO, 
	                                                   myFileType, resultMap, k);
	      } 
    } catch(EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      }
}

  private void validateTRSMoPABTRS(String moName, SCFDataModel scfDataModel, FileType myFileType,
                                   MOClassMaxSixCharlen moClass, Integer k) {
    try {
      PATransportMo pabtrsMO = scfDataModel.getPABTRS();
      if(pabtrsMO != null) {
        SCFWriterValidation_PABTRS scfWriterValidationMyPABTRS =
            myBuilder.getSCFWriterValidation_PABTRSRef();
        scfWriterValidationMyPABTRS.setRnwPlanValidationResults(rnwPlanValidationResults);
        scfWriterValidationMyPABTRS.validate(scfDataModel, pabtrsMO, myFileType, resultMap, k);
        EMLogger.logInfo(" Validated :: PABTRS");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      
    }
  }

  /**
   * Failures here are logged with a fixed message and the exception, instead of
   * e.getStackTrace().toString() as most other methods do.
   */
  private void validateTRSMoETHOAM(String moName, SCFDataModel scfDataModel, FileType myFileType,
                                   MOClassMaxSixCharlen moClass, Integer k) {
	  try{
		  ETHOAMMo ethoamMo = scfDataModel.getMyETHOAMMo();

		  if(ethoamMo != null) {
		  SCFWriterValidation_ETHOAM scfWriterValidationETHOAM =
		            myBuilder.getSCFWriterValidation_ETHOAM();
		  scfWriterValidationETHOAM.setRnwPlanValidationResults(rnwPlanValidationResults);
		  scfWriterValidationETHOAM.validate(scfDataModel, ethoamMo, myFileType, resultMap, k);
		  EMLogger.logInfo(" Validated :: ETHOAM"); 
		 } else {
	        moRuleCheck(moName, myFileType);
	      }
	  } catch (EMException exc){
		  EMLogger.logError("Error Validating the writing of ETHOAMMo",exc);
	  }
    
  }
  
  private void validateTRSMoIPRTAB(String moName, SCFDataModel scfDataModel, FileType myFileType,
          MOClassMaxSixCharlen moClass, Integer k) {
          try{
              List<IPRoutesMO> ipRoutesMos = scfDataModel.getIpRoutesMoList();
              // The list must not be null; the for-each would throw a NullPointerException, which
              // the EMException catch does not take. An empty list validates nothing and runs no
              // rule check. Each null element triggers its own rule check.
              for(IPRoutesMO ipRoutesMo : ipRoutesMos) {
                  if(ipRoutesMo != null) {
                  SCFWriterValidation_IPRTAB scfWriterValidationIPRTAB =
                              myBuilder.getSCFWriterValidation_IPRTAB();
                  scfWriterValidationIPRTAB.setRnwPlanValidationResults(rnwPlanValidationResults);
                  scfWriterValidationIPRTAB.validate(scfDataModel, ipRoutesMo, myFileType, 
                          resultMap, k);
                       } else {
                        moRuleCheck(moName, myFileType);
                      }
                   }
              } catch (EMException exc){
              EMLogger.logError("Error Validating the writing of ETHOAMMo",exc);
              }
      
      }

  private void validateTRSMoETHQOS(String moName, SCFDataModel scfDataModel, FileType myFileType,
                                   MOClassMaxSixCharlen moClass, Integer k) {
    try {
      ETHQOSmo ethQOSMo = scfDataModel.getMyETHQOSMo();
      if(ethQOSMo != null) {
        SCFWriterValidation_ETHQOS scfWriterValidationETHQOS =
            myBuilder.getSCFWriterValidation_ETHQOS();
        scfWriterValidationETHQOS.setRnwPlanValidationResults(rnwPlanValidationResults);
        scfWriterValidationETHQOS.validate(scfDataModel, ethQOSMo, myFileType, resultMap, k);
        EMLogger.logInfo(" Validated :: ETHQOSmo");
      } else {
        moRuleCheck(moName, myFileType);
      }

    } catch(EMException exc) {
      EMLogger.logError("Error Validating the writing of ETHQOSmo", exc);

    }

  }
  
  
  /**
   * Ring protection is validated through validateRingProtection on the validator returned by
   * getSCFWriterValidation_ETHPRO.
   */
  private void validateTRSMoETHPRO(String moName, SCFDataModel scfDataModel, FileType myFileType,
          MOClassMaxSixCharlen moClass, Integer k) {
          try{
          RingProtectionmo ringMo = scfDataModel.getMyRingProtectionMo();
          if(ringMo != null) {
          SCFWriterValidation_RingProtection scfWriterValidationRing =
                  myBuilder.getSCFWriterValidation_ETHPRO();
          scfWriterValidationRing.setRnwPlanValidationResults(rnwPlanValidationResults);
          scfWriterValidationRing.validateRingProtection(scfDataModel, ringMo, myFileType, 
                  resultMap, k);
          EMLogger.logInfo(" Validated :: Ring Protectionmo");
          } else {
          moRuleCheck(moName, myFileType);
          }
          } catch (EMException exc){
          EMLogger.logError("Error Validating the writing of Ring Protection mo",exc);
          }
      }

  private void validateTRSMoSCTP(String moName, SCFDataModel scfDataModel, FileType myFileType,
      MOClassMaxSixCharlen moClass, Integer k) {
    try {
      SCTPmo sctpMO = scfDataModel.getSCTP();
      if(sctpMO != null) {
        SCFWriterValidation_SCTP scfWriterValidationMySCTP =
            myBuilder.getSCFWriterValidation_SCTPRef();
        scfWriterValidationMySCTP.setRnwPlanValidationResults(rnwPlanValidationResults);
        scfWriterValidationMySCTP.validate(scfDataModel, sctpMO, myFileType, resultMap, k);
        EMLogger.logInfo(" Validated :: SCTP");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  private void validateTRSMoXCCONF(String moName, SCFDataModel scfDataModel, FileType myFileType,
      MOClassMaxSixCharlen moClass, Integer k) {
    ArrayList<CrossConn8kmo> CXCONMoList;
    int size;
    try {
      // The XC class name maps to the CXCON list; each cross connection is validated with its list
      // position.
      CXCONMoList = scfDataModel.getCXCONList();

      if(null != CXCONMoList && CXCONMoList.size() > 0) {
        size = CXCONMoList.size();
        SCFWriterValidation_CrossConn8k scfWriterValidationMyCXCON =
            myBuilder.getSCFWriterValidation_CrossConn8kRef();
        scfWriterValidationMyCXCON.setRnwPlanValidationResults(rnwPlanValidationResults);
        for(Integer i = 0; i < size; i++) {
          CrossConn8kmo myCXCON = CXCONMoList.get(i);
          // The interface IDs are rewritten in the model object itself before validation. Later
          // readers of the model see mapped values, and a second validation of the same model maps
          // the already mapped IDs again.
          updateInterfaceInCrossConn8kmo(myCXCON);
          scfWriterValidationMyCXCON.validateCrossConn8k(scfDataModel, myCXCON, myFileType,
                                                         resultMap, i);
        }
        EMLogger.logInfo(" Validated :: CXCON");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  private void validateTRSMoQ1MGMT(String moName, SCFDataModel scfDataModel, FileType myFileType,
      MOClassMaxSixCharlen moClass, Integer k) {
    ArrayList<Q1Mgmtmo> Q1MgmtMoList;
    int size;
    try {
      Q1MgmtMoList = scfDataModel.getQ1MGMTList();

      if(null != Q1MgmtMoList && Q1MgmtMoList.size() > 0) {
        size = Q1MgmtMoList.size();
        SCFWriterValidation_Q1Mgmt scfWriterValidationMyQ1Mgmt =
            myBuilder.getSCFWriterValidation_Q1MGMTRef();
        scfWriterValidationMyQ1Mgmt.setRnwPlanValidationResults(rnwPlanValidationResults);
        for(Integer i = 0; i < size; i++) {
          Q1Mgmtmo myQ1Mgmt = Q1MgmtMoList.get(i);
          // Rewrites EOC and protecting interfaces in place, as for cross connections above.
          updateInterfaceInQ1Mo(myQ1Mgmt);
          scfWriterValidationMyQ1Mgmt.validateQ1Mgmt(scfDataModel, myQ1Mgmt, myFileType,
                                                     resultMap, i);
        }
        EMLogger.logInfo(" Validated :: Q1Mgmt");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  private void validateTRSMoSYNC(String moName, SCFDataModel scfDataModel, FileType myFileType,
      MOClassMaxSixCharlen moClass, Integer k) {
    ArrayList<Synchronizationmo> SYNCMoList;
    int size;
    try {
      SYNCMoList = scfDataModel.getSYNCList();

      if(null != SYNCMoList && SYNCMoList.size() > 0) {
        size = SYNCMoList.size();
        SCFWriterValidation_Synchronization scfWriterValidationSYNC =
            myBuilder.getSCFWriterValidation_SYNCRef();
        scfWriterValidationSYNC.setRnwPlanValidationResults(rnwPlanValidationResults);
        for(Integer i = 0; i < size; i++) {
          Synchronizationmo mySYNC = SYNCMoList.get(i);
          // Rewrites sync source interfaces in place before validation.
          updateInterfaceInSynchMo(mySYNC);
          scfWriterValidationSYNC.validateSynchronization(scfDataModel, mySYNC, myFileType, 
              resultMap, i);
        }
        EMLogger.logInfo(" Validated :: SYNC");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  private void validateTRSMoETHPRT(String moName, SCFDataModel scfDataModel, FileType myFileType,
      MOClassMaxSixCharlen moClass, Integer k) {
    try {
      EthernetPortmo ePortMo = scfDataModel.getEPORT();
      if(ePortMo != null) {
        // The validator comes through the factory, so whether it is shared between calls depends
        // on that factory. The plan results are set on it each time before validating.
        SCFWriterValidation_ETHPRT ePort = myBuilder.getSCFWriterValidation_EthernetPortRef();
        ePort.setRnwPlanValidationResults(rnwPlanValidationResults);
        ePort.validateEthernetPort(scfDataModel, ePortMo, myFileType, resultMap, k);
        EMLogger.logInfo(" Validated :: EPORT");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  private void validateTRSMoPWCONF(String moName, SCFDataModel scfDataModel, FileType myFileType,
      MOClassMaxSixCharlen moClass, Integer k) {
    try {
      PseudoWireConfigmo PWECmo = scfDataModel.getPWEC();
      if(PWECmo != null) {
        SCFWriterValidation_PseudoWireConfig sConfig =
            myBuilder.getSCFWriterValidation_PseudoWireConfigRef();
        sConfig.setRnwPlanValidationResults(rnwPlanValidationResults);
        sConfig.validatePseudoWireConfig(scfDataModel, PWECmo, myFileType, resultMap, k);
        EMLogger.logInfo(" Validated :: PWEC");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  private void validateTRSMoUNIT(String moName, SCFDataModel scfDataModel, FileType myFileType,
      MOClassMaxSixCharlen moClass, Integer k) {
    try {
    // On GF and FC this is reached only if validateTRSMO's PIU test passed. On other types, the
    // mapping below still needs TRENE in the model whenever an interface ID is non-null.
    Unitmo unitMo = scfDataModel.getUNIT();
      if(unitMo != null) {
      SCFWriterValidation_Unit scfWriterValidationMyUnit =
          myBuilder.getSCFWriterValidation_UNITRef();
      scfWriterValidationMyUnit.setRnwPlanValidationResults(rnwPlanValidationResults);
      // The mapping happens before validateUnit, which reads the same object again via getUNIT().
      updateInterfaceInUnitMo(unitMo);
      scfWriterValidationMyUnit.validateUnit(scfDataModel, scfDataModel.getUNIT(), myFileType,
                                             resultMap, k);
      EMLogger.logInfo(" Validated :: UNIT");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  private void validateTRSMoTRENE(String moName, SCFDataModel scfDataModel, FileType myFileType,
      MOClassMaxSixCharlen moClass, Integer k) {
    try {
      // TRENE is validated as stored, with no interface mapping applied to it. Its PIU and mode
      // types drive the mapping of the other transmission MOs.
      if(scfDataModel.getTRENE() != null) {
      SCFWriterValidation_TRENE scfWriterValidationMyTRENE =
          myBuilder.getSCFWriterValidation_TRENERef();
      scfWriterValidationMyTRENE.setRnwPlanValidationResults(rnwPlanValidationResults);
      scfWriterValidationMyTRENE.validateTRENE(scfDataModel, scfDataModel.getTRENE(), myFileType,
                                               resultMap, k);
      EMLogger.logInfo(" Validated :: TRENE");
      } else {
        moRuleCheck(moName, myFileType);
      }
    } catch(EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }

  /**
   * Rewrites in place the interfaces of two lists: sync sources, where only RX-clock entries are
   * mapped, and MCBLCBSourceItem entries, which are all mapped. A null list is skipped and null
   * interfaces stay null. Example: three sync sources, one of them RX clock, lead to one mapping
   * call.
   */
  private void updateInterfaceInSynchMo(Synchronizationmo syncMo) {

    InterfaceIDType infId;
    ArrayList<SyncSourcesItem> mySyncSourcesItem = syncMo.getSyncSourceItemList();
    SyncSourcesItem syncItem;
    ArrayList<MCBLCBSourceItem> myMCBLCBSourceItem = syncMo.getMCBLCBSourceItemList();
    MCBLCBSourceItem item;

    if(null != mySyncSourcesItem) {
      for(int i = 0; i < mySyncSourcesItem.size(); i++) {
        syncItem = mySyncSourcesItem.get(i);
        infId = syncItem.getInterface();
        // Only RX-clock sources carry an interface to map. Other source types are written back
        // unchanged.
        if(syncItem.getSyncType() == SynchType.TYPE_RX_CLOCK) {
          infId = mapUIInterfaceIDToRealInterface(infId);
        }
        syncItem.setInterface(infId);
      }
    }

    if(null != myMCBLCBSourceItem) {
      for(int i = 0; i < myMCBLCBSourceItem.size(); i++) {
        item = myMCBLCBSourceItem.get(i);
        infId = mapUIInterfaceIDToRealInterface(item.getInterfaceID());
        item.setInterfaceID(infId);
      }
    }

  }

  /**
   * Maps the interface ID of every platform interface setting in place. A null list is skipped,
   * and entries with a null ID keep null.
   */
  private void updateInterfaceInUnitMo(Unitmo unitMo) {
    InterfaceIDType infId;
    ArrayList<PlatformInterfaceSettingsItem> interfaceSetList = unitMo.getInterfaceSettingItemList();
    if(null != interfaceSetList) {
      for(PlatformInterfaceSettingsItem infItem : interfaceSetList) {
        infId = mapUIInterfaceIDToRealInterface(infItem.getInterfaceID());
        infItem.setInterfaceID(infId);

      }
    }
  }


  /**
   * Maps both the EOC interface and the protecting interface of each EOC setting. Either may be
   * null, and then it stays null.
   */
  private void updateInterfaceInQ1Mo(Q1Mgmtmo q1Mo) {
    InterfaceIDType infId;
    InterfaceIDType prctInf;
    ArrayList<EocSettingsItem> eocList = q1Mo.getEocSettingItemList();
    if(eocList != null) {
      for(EocSettingsItem eocItem : eocList) {
        infId = mapUIInterfaceIDToRealInterface(eocItem.getEocInterface());
        eocItem.setEocInterface(infId);
        prctInf = mapUIInterfaceIDToRealInterface(eocItem.getProtectingInterface());
        eocItem.setProtectingInterface(prctInf);
      }
    }
  }

  /**
   * Maps five TPSB fields per cross-connection item with the mode-aware variant: first, second,
   * the two condition TPSBs and the protecting one. Each null field is left null.
   */
  private void updateInterfaceInCrossConn8kmo(CrossConn8kmo ccMo) {
    InterfaceIDType firstTPSB;
    InterfaceIDType secTPSB;
    InterfaceIDType firstCndTPSB;
    InterfaceIDType secCndTPSB;
    InterfaceIDType protectingTPSB;
    ArrayList<CrossConn8kItem> ccList = ccMo.getMyCrossConn8kItemList();
    if(ccList != null) {
      for(CrossConn8kItem ccItem : ccList) {
        firstTPSB = mapUIInterfaceIDToRealInterfaceForCrossConnection(ccItem.getFirstTPSB());
        ccItem.setFirstTPSB(firstTPSB);
        secTPSB = mapUIInterfaceIDToRealInterfaceForCrossConnection(ccItem.getSecondTPSB());
        ccItem.setSecondTPSB(secTPSB);
        firstCndTPSB =
            mapUIInterfaceIDToRealInterfaceForCrossConnection(ccItem.getConditionFirstTPSB());
        ccItem.setConditionFirstTPSB(firstCndTPSB);
        secCndTPSB =
            mapUIInterfaceIDToRealInterfaceForCrossConnection(ccItem.getConditionSecondTPSB());
        ccItem.setConditionSecondTPSB(secCndTPSB);
        protectingTPSB =
            mapUIInterfaceIDToRealInterfaceForCrossConnection(ccItem.getProtectingTPSB());
        ccItem.setProtectingTPSB(protectingTPSB);
      }
    }
  }

  /**
   * Maps an interface ID typed in the UI to the domain ID for the current PIU type. Null goes back
   * unchanged. For any non-null ID, TRENE must be present in the model held in the field, or this
   * dereference throws. That exception is not an EMException, so the callers' catch blocks do not
   * take it.
   */
  private InterfaceIDType mapUIInterfaceIDToRealInterface(InterfaceIDType inf) {
    // The entry is logged even when the ID is null and nothing is mapped.
    EMLogger.logMethodEntry();
    InterfaceIDType realInf = inf;
    if(inf != null) {
      PIUType piuType = scfDataModel.getTRENE().getPiuType();
      // The mode type is read but not needed for this mapping; only the PIU type is passed on.
      scfDataModel.getTRENE().getMyModeType();

      // The caller writes back whatever this returns, so the model holds the utility's result in
      // place of the typed ID.
      realInf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(realInf, piuType);
    }
    return realInf;
  }

  /**
   * Same mapping as above, but also passing TRENE's mode type, which the cross-connection IDs
   * need. The same TRENE precondition applies.
   */
  private InterfaceIDType mapUIInterfaceIDToRealInterfaceForCrossConnection(InterfaceIDType inf) {
    EMLogger.logMethodEntry();
    InterfaceIDType realInf = inf;
    if(inf != null) {
      PIUType piuType = scfDataModel.getTRENE().getPiuType();
      ModeType mode = scfDataModel.getTRENE().getMyModeType();

      realInf = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(realInf, piuType, mode);
    }
    return realInf;
  }

  /**
   * Runs when an MO is absent from the model. Its LOAD rules decide whether the absence makes
   * isAllMosPresent false. moName must be a key of the metadata map; writerValidation takes names
   * from that same map.
   */
  private void moRuleCheck(String moName, FileType myFileType) throws EMException {
    ArrayList<Rule> moRules;
    // RuleInfo carries the file type, the MO name as parameter name and the CM data. The same
    // object is shared by every rule and nested rule of this check.
    RuleInfo ruleInfo = new RuleInfo();
    // The metadata is fetched again through the controller on each rule check rather than reused
    // from writerValidation.
    SCFHandlingController scfCtr = myBuilder.getSCFHandlingControllerRef();
    MetaData scfMetaData = scfCtr.getMetaData();
    HashMap<String, MOProperties> moPropsMap =
        scfMetaData.getCMDataProperties().getMOPropsMap();

    MOProperties moProperties = moPropsMap.get(moName);
    // Only the MO's LOAD rules start the check; each rule's own SAVE map supplies the nested rules
    // later.
    moRules = moProperties.getRuleMap(ConfigParserEnum.LOAD);

    ruleInfo.setFileType(myFileType);
    ruleInfo.setParamName(moName);
    // The rules are evaluated against CM data built from the whole current model, not just this
    // MO.
    RAMLCMData cmData =
        new CheckParamRule(this.scfDataModel).getRAMLCMData(myFileType, null, null);
    ruleInfo.setRamlcmData(cmData);
    // The outcome lands in isAllMosPresent; nothing is returned.
    validateRules(moRules, ruleInfo);
  }

  /**
   * Walks the LOAD rules of a missing MO and settles isAllMosPresent from the first rule that
   * decides. A failed DepRule means the MO's dependency does not apply, so the flag becomes true.
   * For an Existence rule, success means a mandatory MO is absent and the flag becomes false.
   * Failure means the MO is ignored and anything else means optional, and both of those set true.
   * Every other rule, including a DepRule that did not fail, is not decisive: its nested rules
   * stored under SAVE/TRUE are walked instead. If no rule decides, the flag keeps whatever value
   * the previous MO left.
   */
  private void validateRules(ArrayList<Rule> rules, RuleInfo ruleInfo) throws EMException {

    Rule rule;
    ValRes valRes = null;

    // A null or empty list, including a missing SAVE/TRUE entry from the recursion below, is
    // logged at error level but changes nothing.
    if(!(rules == null || rules.isEmpty())) {
      // Example: the list holds a DepRule that succeeds, whose SAVE/TRUE list holds an Existence
      // that succeeds. The nested call sets the flag false. If a second top-level Existence rule
      // then fails, the flag ends true; without it the flag stays false.
      for(int i = 0; i < rules.size(); i++) {
        rule = rules.get(i);
        valRes = rule.validate(ruleInfo);
        if(rule instanceof DepRule &&
            valRes.getValidationResult() == ResultType.VALRES_FAILURE) {
          EMLogger.logInfo("Dependent rule is failed, so no need to checkMO cardinality");
          isAllMosPresent = true;
          return;
        } else if(rule instanceof Existence &&
            valRes.getValidationResult() == ResultType.VALRES_SUCCESS) {
          EMLogger.logInfo("Validation Passed, So mandatory MO is missing");
          isAllMosPresent = false;
          return;

        } else if(rule instanceof Existence &&
            valRes.getValidationResult() == ResultType.VALRES_FAILURE) {
          EMLogger.logInfo("MO is Ignored, so no need to check MOcardinality");
          isAllMosPresent = true;
          return;
        } else if(rule instanceof Existence) {
          EMLogger.logInfo("MO is Oprional, so no need to checkMO cardinality");
          isAllMosPresent = true;
          return;
        }
        LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> nestedRulesSave =
            rule.getRuleMap(ConfigParserEnum.SAVE);
        ArrayList<Rule> moRules = nestedRulesSave.get(ConfigParserEnum.TRUE);
        // A return inside this recursive call ends only the nested level. This loop then goes on
        // with the next rule, which can overwrite the isAllMosPresent value the nested rules set.
        validateRules(moRules, ruleInfo);
      }
    } else {
      EMLogger.logError("Rule List is Empty.");
    }

  }

  /**
   * Logs every collected parameter whose name carries the error prefix added by addErrorString.
   * The order follows the HashMap and is unspecified.
   */
  void printAllParametersWithValidationError() {
    // Each logged line pairs the key's parameter name with the stored name. For entries from the
    // cross checks above, the stored name is that parameter name wrapped in the markers.
    Iterator<ParameterIdentity> parameters = resultMap.keySet().iterator();
    while(parameters.hasNext()) {
      ParameterIdentity parameterIdentity = parameters.next();
      RAMLParameter parameterValue = resultMap.get(parameterIdentity);
      if(parameterValue.getName().startsWith("Start_Error")) {
        EMLogger.logError(parameterIdentity.getParamName() + " - "
                          + parameterValue.getName());
      }
    }
  }

  /**
   * Each validator is given the value held when it is created. Set this before writerValidation;
   * otherwise they all receive null.
   */
  public void setRnwPlanValidationResults(ValidationResults rnwPlanValidationResults) {
    this.rnwPlanValidationResults = rnwPlanValidationResults;
  }

}
