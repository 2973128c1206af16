package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.moinfo.Mo;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.helper.ABDELMMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.ESEAMOMediator;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESEAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PABBACMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SBACKPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Pattern;

/**
 * Parser state shared by the helpers below. tempcmData, tempScope, moInfoMap, cmDataProps and
 * myModifiedInfoList are read without null checks, so they must be set before the helpers that use
 * them run.
 */
public class SCFParserME<T> extends SCFParser {

	protected FileType fileType=null;
    protected SCFParserBuilderInterface myBuilderInterface = null;
    protected SCFDataModel scfDataModel = null;
    protected CMDataProperties cmDataProps = null;
    
    protected RAMLCMData tempcmData = null;
    
    protected ModeType myModeTypeIfPresent=null;
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
    protected MOClassName moClassName = null;
    
    protected String tempScope=null;
    protected PIUType piuType = null;
    protected ESEAMOMediator eseamoMediator = null;
    protected ABDELMMOMediator abdelMoMediator;
    protected Map<String, Mo> moInfoMap = null;

    /**
     * This row is built without a status argument, unlike the MO and parameter warnings.
     */
    public ModifiedSCFRowModel getWarningForUnknownList(String myParentName, String myListName) {
        String myParentType = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST);
        String myItemType = CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST);
        String myProblem = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN);
        String myActionTaken = CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED);
        EMLogger.logInfo(myListName + " is a Unknown List ");
        return new ModifiedSCFRowModel(
                myParentType,
                myParentName,
                myItemType,
                myListName,
                myProblem,
                myActionTaken);
    }
    
    /**
     * The parent name comes from tempScope, so tempScope must hold the current scope before this
     * is called. The row is marked INFO.
     */
    public ModifiedSCFRowModel getWarning(MoAttributeTagClassValueType moClass) {
        String myParentType = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO);
        String myParentName = tempScope;
        String myItemType = CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO);
        String myItemAffected = moClass.toString();
        String myProblem = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_IGNORE);
        String myActionTaken = CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED);
        EMLogger.logInfo(myItemAffected +" Ignored: Not supported in this Mode");
        return new ModifiedSCFRowModel(
                myParentType,
                myParentName,
                myItemType,
                myItemAffected,
                myProblem,
                ModifiedSCFRowModel.STATUS.INFO,
                myActionTaken);
    }
    
    public ModifiedSCFRowModel getWarningForUnknownParam(String className, String paramName) {
        String myParentType = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM);
        String myItemType = CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM);
        String myItemAffected = paramName;
        String myProblem = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN);
        String myActionTaken = CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED);
        EMLogger.logInfo(myItemAffected + " is unknown");
        return new ModifiedSCFRowModel(
                myParentType,
                className,
                myItemType,
                myItemAffected,
                myProblem,
                ModifiedSCFRowModel.STATUS.INFO,
                myActionTaken);
    }
    
    /**
     * cmDataProps must hold properties for moClass. The result is the key-set view of the returned
     * map, so removing from it also removes entries from that map.
     */
    public Set<String> getValidParameters(String moClass) {
        MOProperties moProps = cmDataProps.getMOProps(moClass);
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        return paramPropsMap.keySet();
    }
	
	/**
	 * validateMO runs first, so the mediator fills the builder's ESEA instance only if validation
	 * returns without throwing.
	 */
	protected ESEAmo populateESEAMO(RAMLManagedObject mo) throws EMException {
        ESEAmo eseaMO = myBuilderInterface.getESEAReference();
        validateMO(mo, eseaMO);
		return eseamoMediator.populateMO(mo, eseaMO );
	}
	
    public ABDELMmo populateABDELMMo(RAMLManagedObject mo) {
        ABDELMmo abdelmMo = myBuilderInterface.getABDELMMoReference();
        return abdelMoMediator.populateMO(mo, abdelmMo, piuType, myModeTypeIfPresent);
    }

	/**
	 * Returns true unless the launch mode is non-null and not EP, and the class is a GER class
	 * outside the container list below. Such names must match one of the accepted paths. Example:
	 * with moName "X", "BCF-1/MRBTS-2/BTSSCC-1/BTSSCG-1/X-3" matches.
	 */
	boolean isValidDistName(String moName, String actualDistName, LaunchingModeBTSType launchMode) {
        String regexForME = "BTSSCG-1/" + moName + "-\\d+$";
		String regexForNonLCELC = null;
        // On FC or GF the MO must sit directly under BTSSCG-1. Otherwise any number of
        // "<word>-<number>/" levels may come between, as in ".../BTSSCG-1/A-1/B-2/X-3".
        if (BTSName.isFC() || BTSName.isGF()) {
            regexForNonLCELC = "BCF-\\d+/MRBTS-\\d+/BTSSCC-1/BTSSCG-1/" + moName + "-\\d+$";
        } else {
            regexForNonLCELC = "BCF-\\d+/MRBTS-\\d+/BTSSCC-1/BTSSCG-1/(\\w+-\\d+/){0,}" + moName + "-\\d+$";
        }
		String regexForPLMN = "PLMN-PLMN/BSC-\\d+/BCF-\\d+/MRBTS-\\d+/BTSSCC-1/BTSSCG-1/(\\w+-\\d+/){0,}" + moName + "-\\d+$";
		String regexForLCELC = "BCF-\\d+/MRBTS-\\d+/BTSSCC-1/LCELC-\\d+$";
		String regexForLSECT = "BTSNE1/" + moName + "-\\d+$";
		
		// A class missing from moInfoMap gets a null entry here, and its name is accepted without
		// a path check.
		Mo moInfo  = moInfoMap.get(moName);
		boolean isMatch = false; 
		// A null launch mode and EP both skip the check, so every name is accepted.
		if(launchMode != LaunchingModeBTSType.EP && launchMode != null){
				// Non-GER classes and the container classes BTSSCG, LNBTS, BTSSCL, MRBTS, BTSSCC
				// and BTSSCW are accepted without a pattern match.
				if (moInfo != null && (moInfo.getTechnology().equals("GER") && !moName.equals("BTSSCG") && !moName.equals("LNBTS") && !moName.equals("BTSSCL") && !moName.equals("MRBTS") && !moName.equals("BTSSCC") && !moName.equals("BTSSCW"))) {
					// LCELC is accepted whatever its path is.
					if(moName.equals("LCELC")) {
	                    isMatch = true;
					} else {
						// Pattern.matches must match the whole name, so a PLMN/BSC-prefixed name
						// passes only through its own pattern. The literal names "SCFVER" and
						// "BTSNE1" are accepted as complete distinguished names.
						isMatch=Pattern.matches(regexForNonLCELC,actualDistName)||
	               				Pattern.matches(regexForPLMN, actualDistName) ||
	               				Pattern.matches(regexForME, actualDistName) ||
	               				"SCFVER".equals(actualDistName) ||
	               				"BTSNE1".equals(actualDistName) ||
	               				Pattern.matches(regexForPLMN, actualDistName);
					}
				} else {
						isMatch = true;
				}
		} else isMatch =true;
								
		return isMatch;
	}
	
    protected void removeInvalidEACLinesFC(RAMLCMData tempcmData) throws EMException {
    }
    
    public SCFParserBuilderInterface getMyBuilderInterface()
	{
		return myBuilderInterface;
	}

    /**
     * Throws when switchBackModeEnabled is "true" (trimmed, any case) and a PABBAC MO has a backup
     * M-plane IP address. The RNW result is recorded before the throw so the conflict is reported.
     * Without PABBAC MOs or without the parameter, nothing is checked.
     */
    private void validateNwResiliencySetting(RAMLManagedObject ramlMO) throws EMException {
        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
        List<RAMLManagedObject> pabbacMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getPABBAC()
                .getMoAttributeTagClassValueTypeStr());
        RAMLParameter switchBackModeParam = ramlMO.getParameter(SBACKPnameValueType.switchBackModeEnabled.toString());
        String ipAddress = null;
        if (pabbacMoList != null && !pabbacMoList.isEmpty() && switchBackModeParam != null) {
            String switchBackModeParamValue = switchBackModeParam.getValue().trim();
            for (RAMLManagedObject pabMo : pabbacMoList) {
                
                ipAddress = pabMo.getParameter(PABBACMoPnameValueEnum.M_PLANE_BACKUP_IP_ADDRESS.toString())
                    .getValue()
                    .toString();
                if (!GeneralUtil.isNullOrEmpty(switchBackModeParamValue) && "true".equalsIgnoreCase(switchBackModeParamValue) && ipAddress != null) {
                    EMLogger.logError("Switch Back to TDM and Network resiliency are mutually exclusive");
                    setRNWResult(ramlMO.getDistName(), moClassName.getSBACK().getMoAttributeTagClassValueTypeStr(),
                            SBACKPnameValueType.switchBackModeEnabled.getSBACKPnameValueTypeStr(), "Network Resiliency and Switch Back TDM options are mutually exclusive ");
                    throw new EMException(
                            "Network Resiliency and Switch back to TDM are mutually exclusive. Can't be enabled at same time");
                }
            }
        }

    }

    /**
     * If both switchover timers are set in the model but the data has no PABBAC MO, both timers
     * are reported as errors, removed from the MO and cleared in the model. If either timer is
     * unset, nothing happens.
     */
    private void validatePABBACMoExistence(BTSNEmo btsNEMO, RAMLManagedObject mo) {

        if (btsNEMO.getSwitchoverFailTimer() != null && btsNEMO.getSwitchoverStartTimer() != null) {
            MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
            List<RAMLManagedObject> pabbacMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getPABBAC()
                    .getMoAttributeTagClassValueTypeStr());
            if (pabbacMoList == null || (pabbacMoList != null && pabbacMoList.isEmpty())) {
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        BtsNeMoPnameValueType.SWITCH_OVER_START_TIMER.getBtsNeMoPnameValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        BtsNeMoPnameValueType.SWITCH_OVER_FAILBACK_TIMER.getBtsNeMoPnameValueTypeStr(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));

                mo.removeParameter(mo.getParameter(BtsNeMoPnameValueType.SWITCH_OVER_START_TIMER.getBtsNeMoPnameValueTypeStr())
                        .getValue());

                mo.removeParameter(mo.getParameter(
                        BtsNeMoPnameValueType.SWITCH_OVER_FAILBACK_TIMER.getBtsNeMoPnameValueTypeStr()).getValue());

                // Reset Values in SCF Model
                btsNEMO.setSwitchOverStartTimer(null);
                btsNEMO.setSwitchOverFailBackTimer(null);
            }
        }
    }

    /**
     * For each BTSNE MO, a missing start timer gets 20 and a missing failback timer gets 10. Each
     * default is written into the MO, listed as an error with defaults added, and recorded as an
     * RNW result. Present values go through Integer.parseInt, so a non-numeric value throws
     * NumberFormatException.
     */
    private void validateSwitchOverParamsInBTSNE() {
        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
        List<RAMLManagedObject> btsneMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getBTSNE()
                .getMoAttributeTagClassValueTypeStr());

        if (btsneMoList != null && !btsneMoList.isEmpty()) {
            for (RAMLManagedObject btsneMo : btsneMoList) {
                RAMLParameter switchOverStartTimer = btsneMo.getParameter(BtsNeMoPnameValueType.SWITCH_OVER_START_TIMER
                        .toString());
                RAMLParameter switchOverFailbackTimer = btsneMo
                        .getParameter(BtsNeMoPnameValueType.SWITCH_OVER_FAILBACK_TIMER.toString());
                if (switchOverStartTimer == null) {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            BtsNeMoPnameValueType.SWITCH_OVER_START_TIMER.getBtsNeMoPnameValueTypeStr(),
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), ModifiedSCFRowModel.STATUS.ERROR,
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)));

                    btsneMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.SWITCH_OVER_START_TIMER.toString(), 20));
                    setRNWResult(btsneMo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.SWITCH_OVER_START_TIMER.toString(), "Switchover Start Timer value is not present in BTSNE mo ");
                    
                    // Populate Values in SCF Model
                    if (scfDataModel.getBTSNE() != null && (fileType == FileType.COMPLETE_SCF || isSnapshotMode())) {
                        // A default goes into this parser's model for a complete SCF or in
                        // snapshot mode. Otherwise it goes into the wizard controller's model.
                        scfDataModel.getBTSNE().setSwitchOverStartTimer(20);
                    } else {
                        setStartTimerInBTSNE(20);
                    }
                } else {
                    // A value that is present goes into this parser's model only in snapshot mode,
                    // not for a complete SCF. Otherwise it goes into the wizard controller's
                    // model.
                    if (isSnapshotMode() && scfDataModel.getBTSNE() != null) {
                        scfDataModel.getBTSNE().setSwitchOverStartTimer(Integer.parseInt(switchOverStartTimer.getValue()));
                    } else {
                        setStartTimerInBTSNE(Integer.parseInt(switchOverStartTimer.getValue()));
                    }
                }
                if (switchOverFailbackTimer == null) {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            BtsNeMoPnameValueType.SWITCH_OVER_FAILBACK_TIMER.getBtsNeMoPnameValueTypeStr(),
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), ModifiedSCFRowModel.STATUS.ERROR,
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)));

                    btsneMo.setParameter(new RAMLParameter(BtsNeMoPnameValueType.SWITCH_OVER_FAILBACK_TIMER.toString(), 10));
                    setRNWResult(btsneMo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.SWITCH_OVER_FAILBACK_TIMER.toString(), "Switchover Fail Timer value is not present in BTSNE mo ");

                    // Populate Values in SCF Model
                    if (scfDataModel.getBTSNE() != null && (fileType == FileType.COMPLETE_SCF || isSnapshotMode())) {
                        scfDataModel.getBTSNE().setSwitchOverFailBackTimer(10);
                    } else {
                        setFailTimerInBTSNE(10);
                    }
                } else {
                    if (isSnapshotMode() && scfDataModel.getBTSNE() != null) {
                        scfDataModel.getBTSNE().setSwitchOverFailBackTimer(
                                Integer.parseInt(switchOverFailbackTimer.getValue()));
                    } else {
                        setFailTimerInBTSNE(Integer.parseInt(switchOverFailbackTimer.getValue()));
                    }
                }
            }
        }
    }
    
    /**
     * Snapshot only when the EM UI controller exists and its connection state is SNAPSHOT. A
     * missing controller counts as not snapshot.
     */
    private boolean isSnapshotMode() {
        boolean isSnapshotMode = false;
        EMUIController emuiController = getEmUIController();
        if (emuiController != null
                && emuiController.getEMMainModelRef().getConnectionState() == EMState.SNAPSHOT) {
            isSnapshotMode = true;
        }
        return isSnapshotMode;
    }
    
    /**
     * Returns null when the wizard controller cannot be obtained. The EMException is logged, not
     * rethrown, and callers then skip their update.
     */
    private SCFDataModel getSCFModel() {
        WizardController wizardController = null;
        SCFDataModel latestSCF = null;
        try {
            wizardController = (WizardController) ControllerRepository
                    .getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
            latestSCF = wizardController.getSCFDataModelInstance();
        } catch (EMException e) {
            EMLogger.logError("Error in getting commissioning wizard controller", e);
        }
        return latestSCF;
    }
    
    /**
     * Writes into the wizard controller's model, not scfDataModel. Does nothing when that model or
     * its BTSNE is absent.
     */
    private void setStartTimerInBTSNE(Integer startTimerValue) {
        SCFDataModel scfModel = getSCFModel();
        if (scfModel != null && scfModel.getBTSNE() != null) {
            scfModel.getBTSNE().setSwitchOverStartTimer(startTimerValue);
        }
    }
    
    /**
     * Same rule as the start timer: the wizard controller's model is updated only when it and its
     * BTSNE exist.
     */
    private void setFailTimerInBTSNE(Integer failTimerValue) {
        SCFDataModel scfModel = getSCFModel();
        if (scfModel != null && scfModel.getBTSNE() != null) {
            scfModel.getBTSNE().setSwitchOverFailBackTimer(failTimerValue);
        }
    }
}
