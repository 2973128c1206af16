package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.util.CommissioningConstants;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.Vector;

/**
 * Moves the Loose Phase Sync and LMU phase sync parameters of a BTS_NE managed object into
 * BTSNEmo. Every invalid, missing or unsupported value is reported as a row in myModifiedInfoList.
 */
public class SCFParserME<T> extends SCFParser {

	/**
	 * Starts as null and must be assigned before any fill method runs, because every invalid,
	 * missing or unsupported case adds a row to it.
	 */
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	/**
	 * Must also be set beforehand, since report rows and RNW results take the BTS_NE class string
	 * from it.
	 */
	protected MOClassName moClassName = null;
	
	/**
	 * Static, so it is shared by every instance and thread. This class only ever sets it to true,
	 * for an invalid or unparsable Max Bsc Time Error or Loose Phase Sync Mode value.
	 */
	public static boolean LPSinvalid=false;//To check if Max Bsc Time Error/Loose Phase Sync Mode parameter are not valid in SCF
	/**
	 * Static and shared like LPSinvalid. This class only ever sets it to true, for an invalid or
	 * unparsable LMU phase sync value.
	 */
	public static boolean LMUinvalid=false;//To check if LMU PHASE SYNC parameter value is not valid in SCF
        
        

    /**
     * There are three outcomes: the value is kept, it is replaced by the default 50, or it is
     * removed and cleared to null when Loose Phase Sync is not supported.
     */
    private void fillMaxBscTimeErrorParam(RAMLManagedObject mo, BTSNEmo btsneMo, RAMLParameter maxBscTimeErrorParam) {
        //Parse Max Bsc Time Error param
        if (null != maxBscTimeErrorParam) {//param exist in SCF
            Integer maxBscTimeErrorParamValue;
            try{
                if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)){
                    // Integer.parseInt throws NumberFormatException for null, empty, non-numeric,
                    // space-padded or beyond-int values. The catch below turns all of these into
                    // the default 50.
                    maxBscTimeErrorParamValue = Integer.parseInt(maxBscTimeErrorParam.getValue());
                    // Only even values from 50 to 700 inclusive are accepted. For example, 50, 300
                    // and 700 are kept, while 49, 51 and 702 are replaced by 50.
                    if(maxBscTimeErrorParamValue >= 50 && maxBscTimeErrorParamValue <= 700 && maxBscTimeErrorParamValue%2==0){
                        btsneMo.setMaxBscTimeError(maxBscTimeErrorParamValue);
                    } else {
                        LPSinvalid=true;
                        //value outside 50..700 or odd: set default value
                        myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR.getBtsNeMoPnameValueTypeStr(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                        // 50 is the lowest accepted value and is the default on every fallback
                        // path in this method.
                        btsneMo.setMaxBscTimeError(50); 
                        setRNWResult( mo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR.toString(), 
                                      BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR.toString() + " has invalid value." );
                    }
                }else {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR.getBtsNeMoPnameValueTypeStr(), 
                             "Loose Phase Sync Feature is not supported.", ModifiedSCFRowModel.STATUS.ERROR, 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));// parameter exist for NOT supported Loose Phase Sync, so will remove it.
                    // With the feature off, the parameter is dropped from mo and the BTSNEmo value
                    // is set to null, so neither one keeps a value.
                    mo.removeParameter(mo.getParameter(BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR.getBtsNeMoPnameValueTypeStr()).getValue());
                    btsneMo.setMaxBscTimeError(null); // ensure that value is null
                    setRNWResult( mo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR.toString(),
                                  "Max BSC Time Error value is present in BTSNE mo when Loose Phase Sync feature is not supported.  " );
                }
            } catch (NumberFormatException e) {
                // Only parse failures are caught, and parsing happens only when the feature is
                // supported. Any other exception leaves this method.
                LPSinvalid=true;
                EMLogger.logError("NumberFormatException while parsing maxBscTimeError", e);
                //set default value
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR.toString(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                btsneMo.setMaxBscTimeError(50);
                setRNWResult( mo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR.toString(), 
                              BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR.toString() + " has invalid value." );
            }
        } else {
            // A missing parameter with the feature on is reported as missing and set to 50. It
            // does not set LPSinvalid or write an RNW result. With the feature off, only a log
            // line is written.
            if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)){
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),mo.getMOClass(), 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), BtsNeMoPnameValueType.MAX_BSC_TIME_ERROR.toString(), 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), ModifiedSCFRowModel.STATUS.ERROR, 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED))); 
                btsneMo.setMaxBscTimeError(50);
            }else {
                EMLogger.logInfo("Loose Phase Sync is not supported.");
            }   
        }
    }
    
    
    /**
     * There are three outcomes: the value is kept, it is replaced by false, or it is removed and
     * cleared to null when Loose Phase Sync is not supported.
     */
    private void fillLoosePhaseSyncModeParam(RAMLManagedObject mo, BTSNEmo btsneMo, RAMLParameter loosePhaseSyncModeParam) {
        //Parse Loose Phase Sync Mode param
        if (null != loosePhaseSyncModeParam) {//param exist in SCF
            String loosePhaseSyncModeParamValue;
            try{
                if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)){
                    loosePhaseSyncModeParamValue = loosePhaseSyncModeParam.getValue();
                    // Only values equal to the true or false constants, ignoring case, are
                    // accepted. A null value throws NullPointerException here, and the catch below
                    // treats it like any invalid value.
                    if (!loosePhaseSyncModeParamValue.equalsIgnoreCase(CommissioningConstants.ATRIBUTE_VALUE_TRUE) && !loosePhaseSyncModeParamValue.equalsIgnoreCase(CommissioningConstants.ATRIBUTE_VALUE_FALSE) ){//Anything other than boolean is not valid
                        LPSinvalid=true;
                        myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE.getBtsNeMoPnameValueTypeStr(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                        btsneMo.setLoosePhaseSyncMode(false);
                        setRNWResult( mo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE.toString(), 
                                      BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE.toString() + " has invalid value." );
                    } else {
                        // Boolean.valueOf gives true only for "true" in any letter case.
                        btsneMo.setLoosePhaseSyncMode(Boolean.valueOf(loosePhaseSyncModeParamValue));
                    }
                }else {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE.getBtsNeMoPnameValueTypeStr(), 
                             "Loose Phase Sync Feature is not supported.", ModifiedSCFRowModel.STATUS.ERROR,
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));// parameter exist for NOT supported Loose Phase Sync, so will remove it.
                    // With the feature off, the parameter is dropped from mo and the mode is
                    // cleared to null rather than set to the false default.
                    mo.removeParameter(mo.getParameter(BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE.getBtsNeMoPnameValueTypeStr()).getValue());
                    // ensure that value is null
                    btsneMo.setLoosePhaseSyncMode(null);
                    setRNWResult( mo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE.toString(),
                                  "Loose Phase Sync Mode value is present in BTSNE mo when Loose Phase Sync feature is not supported.  " );
                }
            } catch (Exception e) {
                // This catches any exception from either branch. A failure while removing the
                // parameter is therefore also reported as invalid data, sets LPSinvalid and sets
                // the mode to false.
                LPSinvalid=true;
                EMLogger.logError("Exception while parsing loosePhaseSyncMode", e);
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE.toString(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                btsneMo.setLoosePhaseSyncMode(false);
                setRNWResult( mo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE.toString(),
                              BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE.toString() + " has invalid value." );
            }
        } else{
            // A missing parameter with the feature on defaults to false and is reported as
            // missing. It leaves LPSinvalid unchanged and writes no RNW result.
            if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)){
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),mo.getMOClass(), 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), BtsNeMoPnameValueType.LOOSE_PHASE_SYNC_MODE.toString(), 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), ModifiedSCFRowModel.STATUS.ERROR, 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                btsneMo.setLoosePhaseSyncMode(false);
            }else {
                EMLogger.logInfo("Loose Phase Sync is not supported.");
            }  
        }
    }
    
    /**
     * Parse the LMU Phase Sync parameter under BTS_NE Tag 
     * @param mo
     * @param btsneMo
     */
    private void fillLmuPhaseSync(RAMLManagedObject mo, BTSNEmo btsneMo) {
        //Parse LMU Phase Sync parameter
        RAMLParameter lmuPhaseSyncParam = mo.getParameter(BtsNeMoPnameValueType.LMU_PHASE_SYNC.toString());
        // Unlike the Loose Phase Sync parameters, this one is looked up here by name. The rules
        // otherwise match Loose Phase Sync Mode, but they are gated on SWCR_2807 and flag
        // LMUinvalid.
        if (null != lmuPhaseSyncParam) {//param exist in SCF
            String lmuPhaseSyncParamValue;
            try{
                if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2807)){
                    lmuPhaseSyncParamValue = lmuPhaseSyncParam.getValue();
                    // Only values equal to the true or false constants, ignoring case, are
                    // accepted. A null value throws NullPointerException, which the catch below
                    // handles.
                    if (!lmuPhaseSyncParamValue.equalsIgnoreCase(CommissioningConstants.ATRIBUTE_VALUE_TRUE) && !lmuPhaseSyncParamValue.equalsIgnoreCase(CommissioningConstants.ATRIBUTE_VALUE_FALSE) ){//Anything other than boolean is not valid
                        LMUinvalid=true;
                        myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), BtsNeMoPnameValueType.LMU_PHASE_SYNC.getBtsNeMoPnameValueTypeStr(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                        btsneMo.setLmuPhaseSync(false);
                        setRNWResult( mo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.LMU_PHASE_SYNC.toString(), 
                                      BtsNeMoPnameValueType.LMU_PHASE_SYNC.toString() + " has invalid value." );
                    } else {
                        btsneMo.setLmuPhaseSync(Boolean.valueOf(lmuPhaseSyncParamValue));
                    }
                }else {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),BtsNeMoPnameValueType.LMU_PHASE_SYNC.getBtsNeMoPnameValueTypeStr(), 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.LMU_PHASE_NOT_SUPPORTED), ModifiedSCFRowModel.STATUS.ERROR,
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));// parameter exist for NOT supported Lmu Phase Sync, so will remove it.
                    // With SWCR_2807 off, the parameter is removed from mo and the value is
                    // cleared to null.
                    mo.removeParameter(mo.getParameter(BtsNeMoPnameValueType.LMU_PHASE_SYNC.getBtsNeMoPnameValueTypeStr()).getValue());
                    // ensure that value is null
                    btsneMo.setLmuPhaseSync(null);
                    setRNWResult( mo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.LMU_PHASE_SYNC.toString(),
                                  "Lmu Phase Sync value is present in BTSNE mo when Lmu Phase Sync  is not supported.  " );
                }
            } catch (Exception e) {
                // Any exception from either branch ends up here, sets LMUinvalid and sets the
                // value to false.
                LMUinvalid=true;
                EMLogger.logError("Exception while parsing lmuPhaseSync", e);
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), BtsNeMoPnameValueType.LMU_PHASE_SYNC.toString(), 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, 
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                btsneMo.setLmuPhaseSync(false);
                setRNWResult( mo.getDistName(), moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), BtsNeMoPnameValueType.LMU_PHASE_SYNC.toString(),
                		BtsNeMoPnameValueType.LMU_PHASE_SYNC.toString() + " has invalid value." );
            }
        } else{
            // A missing parameter with SWCR_2807 on defaults to false and is reported as missing,
            // without setting LMUinvalid or writing an RNW result.
            if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2807)){
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),mo.getMOClass(), 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), BtsNeMoPnameValueType.LMU_PHASE_SYNC.toString(), 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING), ModifiedSCFRowModel.STATUS.ERROR, 
                             CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                btsneMo.setLmuPhaseSync(false);
            }else {
                EMLogger.logInfo("Lmu Phase Sync is not supported.");
            }  
        }
    }
}
