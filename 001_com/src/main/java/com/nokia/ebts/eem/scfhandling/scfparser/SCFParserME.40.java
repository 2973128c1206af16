package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.BeamItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LNCELmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ConnectionEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LSECTMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RETMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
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
 * Parses ME-side MOs from SCF data into model objects. Every parameter or list it does not track,
 * and every value it rejects, is appended to myModifiedInfoList rather than thrown away.
 */
@SuppressWarnings("PMD")
public class SCFParserME <T> extends SCFParser {

    protected SCFParserBuilderInterface myBuilderInterface = null;
    protected CMDataProperties cmDataProps = null;
    /**
     * validateBeamList reads RMOD MOs from here, so it must be set before beam lists are checked.
     */
    protected RAMLCMData tempcmData = null;
    /**
     * Rows are only appended here, never cleared, so the list must be created before any populate
     * or validate call.
     */
    protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
    protected MOClassName moClassName = null;

    /**
     * Checks that the antennas in a beam list are consistent with the RMOD MOs in tempcmData. It
     * throws EMException on the first conflicting pair.
     */
    private void validateBeamList(ArrayList<BeamItem> beamItemList, RAMLManagedObject mo) throws EMException {
        //Antenna identifier from RAML MO
        String antIdentifier = "";
        //Antenna name from RAML MO
        String antName = "";
        MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
        List<RAMLManagedObject> rmodList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());


        // With no RMOD MOs in the CM data, the beam list is accepted without any check.
        if ((rmodList != null) && (!rmodList.isEmpty()))
            {
            //Check from antenna name and namely antenna serial number present in RAML Model are matching
            // for each antennaInstance in the Beam list of LNCEL MO
            int beamListSize = beamItemList.size();
            // Each pair of beam items is compared once (i before k), so n items cost n*(n-1)/2
            // lookups, e.g. 4 items give 6 pairs. With zero or one item nothing is checked.
            for(int i = 0; i < beamListSize-1; i++){
                //Fetch Antenna identifier
                antIdentifier = MEManagedObjectUtil.getRFMIdentifierFromRAMLMO(beamItemList.get(i).getAntId(), rmodList);
                //Compare antenna identifier for all antennaInstances with antenna name
                for(int k = i+1; k < beamListSize; k++){
                    //Fetch antennaName
                    antName = MEManagedObjectUtil.getRFMIdentifierFromRAMLMO(beamItemList.get(k).getAntId(), rmodList);
                    // Antennas are matched by the identifier resolved from the RMOD MOs, ignoring
                    // case, rather than by raw antenna id, so two ids that resolve to the same
                    // identifier count as one antenna.
                    if(antIdentifier.equalsIgnoreCase(antName)) {
                        // One antenna may appear more than once only with the same beam id. A
                        // different beam id fails the whole SCF, and since showInvalidSCF throws,
                        // the first conflict ends the scan.
                        if(beamItemList.get(i).getBeamId() == beamItemList.get(k).getBeamId()) {
                            //Same antenna with the same beam id is allowed
                            continue;
                        }else{
                            //@formatter:off
                            showInvalidSCF( mo,
                                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.LEAN_GSM_RRH_BEAM_ID_MAPPING),
                                    LSECTMoPnameValueEnum.BEAM_LIST.toString());
                            //@formatter:on
                        }
                    }
                }

            }
        }//end if
    }

    /**
     * Show error message and throw exception for invalid parameter list.
     *
     * @param message information to be displayed as error message.
     * @throws EMException to block further processing.
     */
    private void showInvalidSCF(RAMLManagedObject mo, String message, String moParam) throws EMException
    {
        // The result is recorded before the throw so the failing MO and parameter are still
        // reported once processing stops.
        setRNWResult(mo.getDistName(), mo.getMOClass(), moParam, message);

        throw new EMException(message);
    }

    /**
     * Validate RET parameters. Remove unsupported parameters and set these
     * parameters in unknown list
     *
     * @param mo
     * @param retMo
     * @throws EMException
     */
    private void validateRETParams(RAMLManagedObject mo, RETmo retMo) throws EMException {
        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();

        MOProperties moProps = (MOProperties) cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        // The clone keeps the removal from the key set below out of the shared metadata map,
        // because a key set is a live view of its own map.
        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();
        Set<String> paramSet = tempParamPropsMap.keySet();

        //Identify unsupported parameters and set these parameters in unknown list
        for (RAMLParameter param : params) {
            // Parameters missing from the metadata are not dropped: they are kept on the model
            // object as unknown and reported with INFO status.
            if (paramSet.contains(param.getName())) {
                validRamlParameterList.add(param);
            }
            else {
                //Add modified info about untracked parameters in RET Managed object
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), mo.getMOClass(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                retMo.setUnKnParameter(param);
            };

        }

        //Remove list name from the parameter set
        paramSet.remove(ListNamesType.ANTL_ID_LIST.getListNamesTypeStr());

        // By this point the antenna id list name has been taken out of paramSet, so that list is
        // not handled as a plain parameter here; the LNCEL path passes its set unchanged.
        validateMOParams(validRamlParameterList, mo, paramSet, null);
    }

    /**
     * Validate LNCEL parameters. Remove unsupported parameters and set these
     * parameters in unknown list
     *
     * @param mo
     * @param lncelMo
     * @throws EMException
     */
    private void validateLNCELParams(RAMLManagedObject mo, LNCELmo lncelMo) throws EMException
    {
        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();

        MOProperties moProps = (MOProperties)cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>)paramPropsMap.clone();
        Set<String> paramSet = tempParamPropsMap.keySet();

        //Identify unsupported parameters and set these parameters in unknown list
        for (RAMLParameter param : params)
        {
            if (paramSet.contains(param.getName()))
            {
                validRamlParameterList.add(param);
            }
            else
            {
                // Unknown LNCEL parameters get the same INFO row as RET ones, but no list name is
                // removed from paramSet afterwards.
                myModifiedInfoList.add(new ModifiedSCFRowModel(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        mo.getMOClass(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                        param.getName(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                        ModifiedSCFRowModel.STATUS.INFO,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));

                lncelMo.setUnKnParameter(param);
            };
        }
        validateMOParams(validRamlParameterList, mo, paramSet, null);
    }

    /**
     * Populate RET object using RET RAML MO.
     *
     * @param mo managed object for RET
     * @return RET object.
     * @throws EMException in case of errors.
     */

    protected RETmo populateRET(RAMLManagedObject mo) throws EMException {
        // The RET instance comes from the builder and is filled in place, so the returned object
        // is the builder's reference.
        RETmo ret = (RETmo) myBuilderInterface.getRETReference();
        RAMLParameterList antIdList = (RAMLParameterList) mo.getList(
                ListNamesType.ANTL_ID_LIST.getListNamesTypeStr());
        List<RAMLList<?>> ramlLists = mo.getLists();
        // The antenna id list is left out so it is not reported as unknown; it is filled in
        // separately by populateAntIdList.
        ramlLists.remove(antIdList);
        //All lists other than the antenna id list are kept as unknown lists and reported
        for (RAMLList list : ramlLists) {
            // Lists that are neither item lists nor parameter lists are skipped without being
            // stored or reported.
            if ((list instanceof RAMLItemList)) {
                ret.setUnKnItemList((RAMLItemList) list);
                //Add modified info about untracked items in RET Managed object
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), moClassName
                        .getRET().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list.getName(),
                        CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                        ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            }
            else if ((list instanceof RAMLParameterList)) {
                ret.setUnKnParamList((RAMLParameterList) list);
                //Add modified info about untracked list in RET Managed object
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST), moClassName
                        .getRET().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST), list.getName(),
                        CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                        ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            };
        }
        // Unknown parameters are moved onto ret first, so only metadata-known parameters reach
        // validateMOParams.
        validateRETParams(mo, ret);
        ret.setMyClassAtrb(moClassName.getRET());
        ret.setMyDistNameAtrb(mo.getDistName());
        ret.setMyVersionAtrb(mo.getVersion());
        // The RAML operation is mapped through getTsc before it is stored on the model.
        ret.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

        // An invalid active value is logged and recorded as an ERROR row whose action is
        // "ignored", and parsing goes on with the remaining fields. A missing value is only
        // logged.
        try {
            if (null != mo.getParameter(RETMoPnameValueEnum.ACTIVE.toString())) {
                String str = (String) mo.getParameter(RETMoPnameValueEnum.ACTIVE.toString()).getValue();
                ret.setActive(ActiveEnum.getActiveEnum(str));
            }
            else {
                EMLogger.logInfo("active is not present in RET MO.");
            }
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            //Add modified info about invalid data in RET Managed object Active Param
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), moClassName
                    .getRET().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                    RETMoPnameValueEnum.ACTIVE.toString(), CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                    ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }
        // Same handling as active: a bad connection value does not stop the RET from being built.
        try {
            if (null != mo.getParameter(RETMoPnameValueEnum.CONNECTION.toString())) {
                String str = (String) mo.getParameter(RETMoPnameValueEnum.CONNECTION.toString())
                        .getValue();
                ret.setConnection(ConnectionEnum.getConnectionEnum(str));
            }
            else {
                EMLogger.logInfo("connection is not present in RET MO.");
            }
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            //Add modified info about invalid data in RET Managed object Connection Param
            myModifiedInfoList
                    .add(new ModifiedSCFRowModel(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                            moClassName.getRET().getMoAttributeTagClassValueTypeStr(),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                            RETMoPnameValueEnum.CONNECTION.toString(), CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                            ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
        }

        // The text fields below are copied as strings without conversion, and any that are absent
        // are only logged.
        if (null != mo.getParameter(RETMoPnameValueEnum.PROD_CODE.toString())) {
            String str = (String) mo.getParameter(RETMoPnameValueEnum.PROD_CODE.toString()).getValue();
            ret.setProdCode(str);
        }
        else {
            EMLogger.logInfo("prodCode is not present in RET MO.");
        }
        if (null != mo.getParameter(RETMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE.toString())) {
            String str = (String) mo.getParameter(
                    RETMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE.toString()).getValue();
            ret.setScannedAntennaInterface(str);
        }
        else {
            EMLogger.logInfo("scannedAntennaInterface is not present in RET MO.");
        }

        if (null != mo.getParameter(RETMoPnameValueEnum.SER_NUM.toString())) {
            String str = (String) mo.getParameter(RETMoPnameValueEnum.SER_NUM.toString()).getValue();
            ret.setSerNum(str);
        }
        else {
            EMLogger.logInfo("serNum is not present in RET MO.");
        }
        if (null != mo.getParameter(RETMoPnameValueEnum.TILT_ANGLE.toString())) {
            String str = (String) mo.getParameter(RETMoPnameValueEnum.TILT_ANGLE.toString())
                    .getValue();
            ret.setTiltAngle(str);
        }
        else {
            EMLogger.logInfo("Tilt Angle is not present in RET MO.");
        }

        if (null != mo.getParameter(RETMoPnameValueEnum.BASE_STATION_ID.toString())) {
            String str = (String) mo.getParameter(RETMoPnameValueEnum.BASE_STATION_ID.toString())
                    .getValue();
            ret.setBaseStationID(str);
        }
        else {
            EMLogger.logInfo("BTS OBJECT ID is not present in RET MO.");
        }

        if (null != mo.getParameter(RETMoPnameValueEnum.SECTOR_ID.toString())) {
            String str = (String) mo.getParameter(RETMoPnameValueEnum.SECTOR_ID.toString())
                    .getValue();
            ret.setSectorID(str);
        }
        else {
            EMLogger.logInfo("SECTOR ID is not present in RET MO.");
        }

        if (ret != null) {
            // The antenna id list is filled last, after every scalar attribute has been set.
            populateAntIdList(mo, ret);
        }
        else {
            EMLogger.logInfo("ret is null.");
        }
        return ret;
    }
}
