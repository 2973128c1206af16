package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ANTLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FeederVoltageEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Turns managed objects read from an SCF into model objects and records each unknown, missing or
 * invalid entry as a row in myModifiedInfoList. All four fields start as null and must be set
 * before populateANTL is called, since it dereferences every one of them.
 */
public class SCFParserME<T> extends SCFParser
{
        
    /**
     * the builderInterface of the responsible parser object.
     */
    protected SCFParserBuilderInterface myBuilderInterface = null;
    /**
     * CM Metadata Handler instance
     */
    protected CMDataProperties cmDataProps = null;
    /**
     * all mi which was missed in scp/scf is filled in the myModifiedInfoList.
     */
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
    /**
     * moClassName enum value.
     */
    protected MOClassName moClassName = null;
    

    /**
     * Method to parse ANTL MO.
     */
    protected ANTLmo populateANTL(RAMLManagedObject mo) throws EMException {
        
        // The ANTL object comes from the builder rather than being created here, so every value
        // below is set on the instance the builder hands out.
        ANTLmo antl = myBuilderInterface.getANTLReference();
        /**
         * handling of unknown item list and parameter list.
         */
        List<RAMLList<?>> ramlLists = mo.getLists();
        // Every item list and parameter list under the MO is treated as unknown: it is handed to
        // the ANTL object and reported with INFO status as parsed and saved. Lists of any other
        // type are passed over without a row.
        for (RAMLList<?> list : ramlLists) {
            if (list instanceof RAMLItemList) {
                antl.setUnKnItemList((RAMLItemList) list);
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list.getName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            } else if (list instanceof RAMLParameterList) {
                antl.setUnKnParamList((RAMLParameterList) list);
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list.getName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            }
        }

        // Runs before any attribute or parameter is copied onto the ANTL object.
        validateANTLParams(mo, antl);
        
        antl.setMyClassAtrb(moClassName.getANTL());
        antl.setMyDistNameAtrb(mo.getDistName());
        antl.setMyVersionAtrb(mo.getVersion());
        // The RAML operation is converted to the model's operation type; the class attribute
        // always comes from moClassName, not from the MO.
        antl.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

        /**
         * handling of ANTL MO parameters.
         */
        /* antennaId Parameter */
        try {
            // An absent parameter is only logged and leaves the ANTL field unset. Only a present
            // but unparsable value produces an ERROR row.
            if (null != mo.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString())) {
                String str = mo.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString()).getValue();
                // The first three characters are dropped and the rest is read as an integer, so
                // "xyz12" gives 12. A value shorter than three characters, exactly three
                // characters, or null ends in the broad catch below.
                antl.setAntId(Integer.valueOf(str.substring(3)));
            } else {
                EMLogger.logInfo("antennaId is not present in ANTL MO.");
            }
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ANTLMoPnameValueEnum.ANTENNA_ID.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));           
            setRNWResult(mo.getDistName(), mo.getMOClass(), ANTLMoPnameValueEnum.ANTENNA_ID.toString(), ANTLMoPnameValueEnum.ANTENNA_ID.toString() + " has invalid value.");
        }
        /* feederLoss Parameter */
        try {
            // Integer.parseInt also throws NumberFormatException for a null value, so a parameter
            // with no value is reported the same way as a non-numeric one.
            if (null != mo.getParameter(ANTLMoPnameValueEnum.FEEDER_LOSS.toString())) {
                String str = mo.getParameter(ANTLMoPnameValueEnum.FEEDER_LOSS.toString()).getValue();
                int val = Integer.parseInt(str);
                antl.setFeederLoss(val);
            } else {
                EMLogger.logInfo("feederLoss is not present in ANTL MO.");
            }
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ANTLMoPnameValueEnum.FEEDER_LOSS.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

        }
        /* feederVoltage Parameter */
        try {
            if (null != mo.getParameter(ANTLMoPnameValueEnum.FEEDER_VOLTAGE.toString())) {
                String str = mo.getParameter(ANTLMoPnameValueEnum.FEEDER_VOLTAGE.toString()).getValue();
                // The text is mapped through FeederVoltageEnum; only an EMException from that
                // mapping is turned into an ERROR row.
                antl.setFeederVoltage(FeederVoltageEnum.getFeederVoltageEnum(str));
            } else {
                EMLogger.logInfo("feederVoltage is not present in ANTL MO.");
            }
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ANTLMoPnameValueEnum.FEEDER_VOLTAGE.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }
        /* rmodId Parameter */
        try {
            if (null != mo.getParameter(ANTLMoPnameValueEnum.RMOD_ID.toString())) {
                String str = mo.getParameter(ANTLMoPnameValueEnum.RMOD_ID.toString()).getValue();
                int val = Integer.parseInt(str);
                antl.setRModId(val);
            } else {
                EMLogger.logInfo("rmodId is not present in ANTL MO.");
            }
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ANTLMoPnameValueEnum.RMOD_ID.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            setRNWResult(mo.getDistName(),mo.getMOClass(),ANTLMoPnameValueEnum.RMOD_ID.toString(),ANTLMoPnameValueEnum.RMOD_ID.toString() + " has invalid value.");
        }
        /* prodCode Parameter */
        if (null != mo.getParameter(ANTLMoPnameValueEnum.PROD_CODE.toString())) {
            String str = mo.getParameter(ANTLMoPnameValueEnum.PROD_CODE.toString()).getValue();
            antl.setProdCode(str);
        } else {
            EMLogger.logInfo("prodCode is not present in ANTL MO.");
        }
        /* serNum Parameter */
        if (null != mo.getParameter(ANTLMoPnameValueEnum.SER_NUM.toString())) {
            String str = mo.getParameter(ANTLMoPnameValueEnum.SER_NUM.toString()).getValue();
            antl.setSerNum(str);
        } else {
            EMLogger.logInfo("serNum is not present in ANTL MO.");
        }         
            
        /* DistanceFromLowFreq Parameter */
        try {
            if (null != mo.getParameter(ANTLMoPnameValueEnum.DISTANCE_FROM_LOW_FREQ.toString())) {
                String str = mo.getParameter(ANTLMoPnameValueEnum.DISTANCE_FROM_LOW_FREQ.toString()).getValue();
                int val = Integer.parseInt(str);
                antl.setDistanceFromLowFreq(val);
            } else {
                EMLogger.logInfo("DistanceFromLowFreq is not present in ANTL MO.");
            }
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ANTLMoPnameValueEnum.DISTANCE_FROM_LOW_FREQ.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            setRNWResult(mo.getDistName(),mo.getMOClass(),ANTLMoPnameValueEnum.DISTANCE_FROM_LOW_FREQ.toString(),ANTLMoPnameValueEnum.DISTANCE_FROM_LOW_FREQ.toString() + " has invalid value.");
        }
        /* VswrMinorAlarm Parameter */
        try {
            // VSWR thresholds are parsed independently. Neither is checked against the other, and
            // neither records an RNW result on failure.
            if (null != mo.getParameter(ANTLMoPnameValueEnum.VSWR_MINOR_ALARM.toString())) {
                String str = mo.getParameter(ANTLMoPnameValueEnum.VSWR_MINOR_ALARM.toString()).getValue();
                int val = Integer.parseInt(str);
                antl.setVswrMinorAlarm(val);
            } else {
                EMLogger.logInfo("vswrMinorAlarm is not present in ANTL MO.");
            }
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ANTLMoPnameValueEnum.VSWR_MINOR_ALARM.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }
        /* VswrMajorAlarm Parameter */
        try {
            if (null != mo.getParameter(ANTLMoPnameValueEnum.VSWR_MAJOR_ALARM.toString())) {
                String str = mo.getParameter(ANTLMoPnameValueEnum.VSWR_MAJOR_ALARM.toString()).getValue();
                int val = Integer.parseInt(str);
                antl.setVswrMajorAlarm(val);
            } else {
                EMLogger.logInfo("vswrMajorAlarm is not present in ANTL MO.");
            }
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ANTLMoPnameValueEnum.VSWR_MAJOR_ALARM.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }
        /* additionalRxgain Parameter */
        try {
            if (null != mo.getParameter(ANTLMoPnameValueEnum.ADDITIONAL_RX_GAIN.toString())) {
                // On FC or GF base stations, additionalRxGain is accepted only when ADD_TRX_GAIN
                // is supported. Otherwise the value is left unset and reported as removed. On
                // every other base station it is parsed without the feature check.
                if (BTSName.isFC() || BTSName.isGF()) {
                    if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.ADD_TRX_GAIN)) {
                        String str = mo.getParameter(ANTLMoPnameValueEnum.ADDITIONAL_RX_GAIN.toString()).getValue();
                        int val = Integer.parseInt(str);
                        antl.setAdditionalRxGain(val);
                    } else {
                        // The value is not parsed on this path, so a malformed value here still
                        // gives a "removed" row rather than an "ignored" one.
                        myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ANTLMoPnameValueEnum.ADDITIONAL_RX_GAIN.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
                    }
                } else {
                    String str = mo.getParameter(ANTLMoPnameValueEnum.ADDITIONAL_RX_GAIN.toString()).getValue();
                    int val = Integer.parseInt(str);
                    antl.setAdditionalRxGain(val);
                }
            } else {
                EMLogger.logInfo("additionalRxgain is not present in ANTL MO.");
            }
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName.getANTL().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), ANTLMoPnameValueEnum.ADDITIONAL_RX_GAIN.toString(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }

        // Invalid or absent parameters never abort parsing. The ANTL object is returned with
        // whatever fields could be set, and each problem is recorded in myModifiedInfoList.
        return antl;
    }

    /**
     * Validates the parameters of an MHA MO; unknown parameters are reported and kept in the MHA MO.
     */
    private void validateMHAParams(RAMLManagedObject mo, MHAmo mhaMo) throws EMException{
        // Parameters are split by name against the metadata for this MO class. Known names go on
        // to validateMOParams; all others are reported and stored on the MHA MO.
        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        
        // The allowed names come from the CM metadata keyed by the MO's class, so cmDataProps must
        // hold an entry for that class.
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        Set<String> paramSet = paramPropsMap.keySet();

        
        for (RAMLParameter param : params) {   
        	// The name match is an exact Set lookup, so a name differing only in case counts as
        	// unknown.
        	if(paramSet.contains(param.getName())){
        		validRamlParameterList.add(param);
        	} else {
                /**
                 * handle unknown parameter.
                 */
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), mo.getMOClass(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                mhaMo.setUnKnParameter(param);
            }
        }
        
        // Only known parameters are validated further, and this happens after all unknown ones
        // have been recorded.
        validateMOParams(validRamlParameterList, mo, paramSet, null);
      	
    }
}
