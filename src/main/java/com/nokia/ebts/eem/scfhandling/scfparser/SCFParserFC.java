/*
 * Extends SCFParserME with its own rules for SMOD, TRENE, RMOD external-alarm and Ethernet-port
 * data. Each parseSCF overload runs the base parse and then derives three mode flags in a fixed
 * order: 2G dedicated, shared, then RM only. RM only is computed from the first two. For a parsed
 * file the flags come from the first RMOD connection item and the technology of the SMOD it names;
 * otherwise they come from ConfigurationMode. The populate and validate overrides fill the model
 * objects, record rejected or defaulted values as rows in myModifiedInfoList, and report some
 * errors through setRNWResult.
 */
package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXTAlBSCMapItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BSCAlarmIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EACIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ObjectMappingForAlarmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PolarityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SeverityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.UsedInGeranEnum;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.BackHaulPortUtil;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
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
 * Instances keep per-parse mode state in the boolean fields below, so one instance parses one SCF
 * at a time; getReference hands out a fresh instance whose flags all start false.
 */
public class SCFParserFC<T> extends SCFParserME<T>
{

    /* True when the SCF was parsed from a file; decides how the configuration mode is determined */
    private boolean isSCFLoadFromFile = false;

    /**
     * True when the configuration counts as 2G dedicated. Only is2GDedicatedConfig writes it.
     * removeInvalidEACLinesFC and isRMOnlyConfig read it, so it must be current before they run.
     */
    private boolean is2GDedicatedMode = false;
    /**
     * True when the configuration counts as shared. Only isSharedConfig writes it, and
     * removeInvalidEACLinesFC and isRMOnlyConfig read it, just as they read the 2G dedicated flag.
     */
    private boolean isSharedMode = false;
    /**
     * True when the configuration counts as RM only. Only isRMOnlyConfig writes it, from the two
     * flags above in the file case or from the RM_ONLY configuration mode otherwise.
     */
    private boolean isRMOnlyMode = false;

    /**
     * Delegates to the one-argument base constructor; the mode flags keep their false initial
     * values until a parseSCF call sets them.
     */
    public SCFParserFC(FileType fileType)
    {
        super(fileType);
    }

    /**
     * Passes the caller's builder straight on to the base constructor; nothing else in this class
     * depends on which constructor was used.
     */
    public SCFParserFC(final FileType fileType, SCFParserME<T>.SCFParserNewBuilder scfParserNewBuilder)
    {
        super(fileType, scfParserNewBuilder);
    }

    /**
     * Parses an SCF file given by name: it marks the source as a file, runs the base parse, then
     * recomputes the three mode flags. The order of the three calls matters because isRMOnlyConfig
     * reads the flags the first two set; swapping them would base RM only on stale values.
     */
    @Override
    public SCFDataModel parseSCF(String scfFileName) throws EMException
    {
        SCFDataModel scfDataModel = null;
        // The three mode checks branch on this flag, and in the file branch they inspect the RMOD
        // and SMOD objects held in tempcmData rather than the global configuration mode.
        isSCFLoadFromFile = true;
        // The mode flags are recomputed only after the base parse returns. Any override that the
        // base parse invokes therefore sees the flag values from the previous parse on this
        // instance, or false on a new instance.
        scfDataModel = super.parseSCF(scfFileName);
        is2GDedicatedConfig();
        isSharedConfig();
        isRMOnlyConfig();
        return scfDataModel;
    }

    /**
     * Parses an already loaded RAMLFile against the given metadata. The flag set below sends every
     * mode check to ConfigurationMode, so the mode flags follow the global configuration mode
     * instead of the file's RMOD and SMOD content.
     */
    @Override
    public SCFDataModel parseSCF(RAMLFile ramlFile, MetaData metaData) throws EMException
    {
        SCFDataModel scfDataModel = null;
        // False routes is2GDedicatedConfig, isSharedConfig and isRMOnlyConfig to
        // ConfigurationMode.getConfigurationMode().
        isSCFLoadFromFile = false;
        scfDataModel = super.parseSCF(ramlFile, metaData);
        is2GDedicatedConfig();
        isSharedConfig();
        isRMOnlyConfig();
        return scfDataModel;
    }

    /**
     * Adds default link items to the LinkList of GERAN SMODs that lack any of link ids 1 to 4.
     * Each added item carries linkId set to the missing number and radioMaster set to true, and
     * each addition is reported as a row with action "defaults added". SMODs without a technology
     * parameter, or with any other technology, are left alone.
     */
    @Override
    protected void checkSMODMoLinkIds(SCFParser scfParser, RAMLCMData tempcmData) throws EMException
    {

        MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
        List<RAMLManagedObject> smodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getSMOD()
                                                                                           .getMoAttributeTagClassValueTypeStr());
        // A null or empty SMOD list means there is nothing to check.
        if ((null == smodMoList) || (smodMoList.isEmpty())) {
            return;
        }

        for (RAMLManagedObject smodMO : smodMoList) {
            // A missing technology parameter skips the SMOD, and so does any value that is not
            // exactly the case-sensitive string GERAN.
            if (null == smodMO.getParameter("technology")) {
                continue;
            } else {
                String tech = smodMO.getParameter("technology")
                                    .getValue();
                boolean b = (tech != null && tech.equals("GERAN"));
                if (!b) {
                    continue;
                }
            }
            List<RAMLList<?>> lists = smodMO.getLists();
            // An SMOD with no lists ends the whole method, not just this iteration, so SMODs later
            // in the list are not checked.
            if ((null == lists) || (lists.isEmpty())) {
                return;
            }
            for (RAMLList linkList : lists) {
                // Only item lists whose name equals the LinkList name are examined. Other lists,
                // and parameter lists that carry that name, are passed over.
                if ((!(linkList instanceof RAMLItemList)) ||
                    (!linkList.getName()
                              .equals(ListNamesType.LinkList.getListNamesTypeStr()))) {
                    continue;
                }
                List<RAMLItem> linkListItems = ((RAMLItemList) linkList).getItems();
                // Ids 1 to 6 are walked, but 5 and 6 start as present, so only 1 to 4 can trigger
                // a default. Example: a LinkList holding items with linkId 1 and 3 gains two new
                // items, one with linkId 2 and one with linkId 4, and two rows are added.
                for (int i = 1; i <= 6; i++) {
                    boolean isPresent = false;
                    if ((i == 5) || (i == 6)) {
                        isPresent = true;
                    }
                    for (RAMLItem linkItem : linkListItems) {
                        RAMLParameter linkIdParam = linkItem.getParameter(SMODMoPnameValueEnum.LINK_ID.toString());
                        // Items without a linkId parameter cannot match any id and are skipped.
                        if (linkIdParam == null) {
                            continue;
                        }
                        // vaue is i when the item's integer link id equals i and 0 otherwise;
                        // since i starts at 1, a non-zero value always means a match.
                        int vaue = (i == linkIdParam.getValueAsInt()) ?
                                   i :
                                   0;
                        if (vaue != 0) {
                            isPresent = true;
                            break;
                        }
                    }
                    // Each missing id adds one row naming the SMOD's distName and one new item
                    // appended to the end of the list being examined.
                    if (!isPresent) {
                        myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
                                                                       smodMO.getMOClass(),
                                                                       CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                                                       smodMO.getDistName(), "Link Id " + i +
                                " is not present",
                                                                       CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)));
                        // The new item is built from two parameters only: the int constructor of
                        // RAMLParameter for the id and a string constructor for radioMaster.
                        RAMLItem obj = new RAMLItem();
                        RAMLParameter arg = new RAMLParameter("linkId",
                                                              i);
                        obj.addParameter(arg);
                        RAMLParameter arg1 = new RAMLParameter("radioMaster",
                                                               "true");
                        obj.addParameter(arg1);
                        linkList.setName(ListNamesType.LinkList.getListNamesTypeStr());
                        ((RAMLItemList) linkList).add(obj);
                    }
                }
            }

        }
    }

    /**
     * Lets the base class build the TRENE object, then adds the hardware variant to it. The parsed
     * variant is also stored in the inherited hwvariant field of the parser, not only on the
     * returned TRENE.
     */
    @Override
    protected TRENEmo populateTRENE(RAMLManagedObject mo) throws EMException
    {
        TRENEmo trene;
        trene = super.populateTRENE(mo);

        try {

            // A missing hwVariant is only logged, and the TRENE keeps whatever the base populate
            // set.
            if (null != mo.getParameter(TrasmissionNeMoPnameValueType.HW_VARIANT.getTrasmissionNeMoPnameValueTypeStr())) {
                String str = mo.getParameter(TrasmissionNeMoPnameValueType.HW_VARIANT.getTrasmissionNeMoPnameValueTypeStr())
                               .getValue();
                // HwVariant.getTsc is called twice on the same text. If it rejects the text, the
                // first call throws, so neither the model nor the hwvariant field is changed.
                trene.setHwVariant(HwVariant.getTsc(str));
                hwvariant = HwVariant.getTsc(str);
            } else {
                EMLogger.logInfo("hwVariant is not present in TRENE MO.");
            }
        } catch(EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // An unrecognised variant becomes a row marked as invalid data with action "ignored",
            // and the TRENE is still returned to the caller.
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                                           moClassName.getTRENE()
                                                                      .getMoAttributeTagClassValueTypeStr(),
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                                           TrasmissionNeMoPnameValueType.HW_VARIANT.getTrasmissionNeMoPnameValueTypeStr(),
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

        }
        return trene;
    }

    /**
     * Sorts the parameters of each EXTAlBSCMapList item into those whose names the SMOD metadata
     * knows and those it does not. Unknown ones are reported as parsed and saved and kept on the
     * SMOD as unknown parameters. Known ones are gathered and handed to validateMOParams once per
     * item.
     */
    protected void validateEXTAlBSCList(RAMLItemList list, RAMLManagedObject mo, SMODmo smodMo)
                                                                                               throws EMException
    {
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
        // A shallow clone is taken because names are removed from its key set below. Removing a
        // name from a HashMap key set removes the whole entry, and working on the clone leaves the
        // metadata map itself untouched.
        HashMap<String, ParamProperties> tempParamPropsMap = (HashMap<String, ParamProperties>) paramPropsMap.clone();

        Set<String> paramSet = tempParamPropsMap.keySet();

        List<RAMLItem> itemList = list.getItems();
        for (RAMLItem ramlItem : itemList) {
            List<RAMLParameter> params = ramlItem.getParameters();
            for (RAMLParameter param : params) {
                if (paramSet.contains(param.getName())) {
                    validRamlParameterList.add(param);
                } else {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                                                   mo.getMOClass(),
                                                                   CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                                                   param.getName(),
                                                                   CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                                                   CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                    smodMo.setUnKnParameter(param);
                }
            }
            // These SMOD-level and LinkList names are dropped from the set before validateMOParams
            // receives it. The removals repeat for every item, but only the first pass changes the
            // set.
            paramSet.remove(SMODMoPnameValueEnum.SYNC_MASTER.toString());
            paramSet.remove(SMODMoPnameValueEnum.TECHNOLOGY.toString());
            paramSet.remove(SMODMoPnameValueEnum.LINK_ID.toString());
            paramSet.remove(SMODMoPnameValueEnum.RADIO_MASTER.toString());
            paramSet.remove(ListNamesType.LinkList.getListNamesTypeStr());
            // validRamlParameterList is not reset between items, so each call receives the known
            // parameters of this item together with those of all earlier items.
            this.validateMOParams(validRamlParameterList, mo, paramSet, ramlItem);

        }
    }


    /**
     * Retrieve the SMOD details in the ramlMo and store it in the information model
     * 
     * @param mo
     * @return the populated SMOD
     * @throws EMException
     */
    @Override
    protected SMODmo populateSMOD(RAMLManagedObject mo) throws EMException
    {

        SMODmo smod;
        // The SMOD model object comes from the builder, so the concrete type filled in below is
        // whatever the builder in use supplies.
        smod = myBuilderInterface.getSMODReference();

        // Both lists are looked up by name and cast to RAMLItemList. Each is null when the MO has
        // no list of that name, and later steps test for null before using them.
        RAMLItemList linkList = (RAMLItemList) mo.getList(ListNamesType.LinkList.getListNamesTypeStr());

        RAMLItemList extAlBSCList = (RAMLItemList) mo.getList(ListNamesType.EXTAlBSCMapList.getListNamesTypeStr());
        List<RAMLList<?>> ramlLists = mo.getLists();

        // A present LinkList is validated against the SMOD. An absent one counts as an error only
        // when the optional-LinkList feature is unsupported or the SMOD's technology parses as 2G.
        // For any other SMOD a missing LinkList is accepted without a report.
        if (linkList != null) {
            validateLinkList(linkList, mo, smod);
        } else if (!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.OPTIONAL_SMOD_Linklist) ||
                   (null != mo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString()) &&
                   TechnologyEnum.TECHNOLOGY_2G ==
                   TechnologyEnum.getTechnologyEnum(mo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString())
                                                      .getValue()))) {
            EMLogger.logInfo("LinkList in SMOD MO is not present.");
            // The error is recorded against this MO's distName and class under the linkId
            // parameter name.
            setRNWResult(mo.getDistName(), mo.getMOClass(),
                         SMODMoPnameValueEnum.LINK_ID.toString(),
                         "Linklist parameter is mandatory for 2G SMOD");
        }

        // Both known lists are validated before any scalar parameter is read, so their unknown
        // parameters are already stored on smod when population starts.
        if (extAlBSCList != null) {
            validateEXTAlBSCList(extAlBSCList, mo, smod);
        } else {
            EMLogger.logInfo("extAlBSCList in SMOD MO is not present.");
        }
        // The two known lists are taken out so that the loop below sees only lists this parser
        // does not model. Each of those is kept on the SMOD as unknown and reported as parsed and
        // saved.
        ramlLists.remove(linkList);
        ramlLists.remove(extAlBSCList);
        // Lists that are neither item lists nor parameter lists are neither stored nor reported.
        for (RAMLList list : ramlLists) {
            if (list instanceof RAMLItemList) {
                smod.setUnKnItemList((RAMLItemList) list);
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                                                               moClassName.getSMOD()
                                                                          .getMoAttributeTagClassValueTypeStr(),
                                                               CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                                                               list.getName(),
                                                               CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                                               CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            } else if (list instanceof RAMLParameterList) {
                smod.setUnKnParamList((RAMLParameterList) list);
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                                                               moClassName.getSMOD()
                                                                          .getMoAttributeTagClassValueTypeStr(),
                                                               CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                                                               list.getName(),
                                                               CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                                                               CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
            }
        }

        // validateSMODParams runs after the unknown lists are stored and before any attribute or
        // parameter is copied onto smod.
        validateSMODParams(mo, smod);

        // Setting for other meta data attributes

        smod.setMyClassAtrb(moClassName.getSMOD());
        smod.setMyDistNameAtrb(mo.getDistName());
        smod.setMyVersionAtrb(mo.getVersion());
        smod.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));

        // An invalid syncMaster is reported twice: as an ignored row and through setRNWResult. The
        // setter is not called, so the SMOD keeps its previous syncMaster value.
        try {
            if (null != mo.getParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString())) {
                String str = mo.getParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString())
                               .getValue();
                SyncMasterEnum syncMasterEnum = SyncMasterEnum.getSyncMasterEnum(str);
                smod.setSyncMaster(syncMasterEnum);
            } else {
                EMLogger.logInfo("syncMaster is not present in SMOD MO.");
            }
        } catch(EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                                           moClassName.getSMOD()
                                                                      .getMoAttributeTagClassValueTypeStr(),
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                                           SMODMoPnameValueEnum.SYNC_MASTER.toString(),
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
            setRNWResult(mo.getDistName(), mo.getMOClass(),
                         SMODMoPnameValueEnum.SYNC_MASTER.toString(),
                         SMODMoPnameValueEnum.SYNC_MASTER.toString() + " has invalid value.");

        }

        // An invalid technology only adds an ignored row. Unlike syncMaster it does not call
        // setRNWResult, and the setter is skipped.
        try {
            if (null != mo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString())) {
                String str = mo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString())
                               .getValue();
                smod.setTechnology(TechnologyEnum.getTechnologyEnum(str));
            } else {
                EMLogger.logInfo("technology is not present in SMOD MO.");
            }
        } catch(EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                                           moClassName.getSMOD()
                                                                      .getMoAttributeTagClassValueTypeStr(),
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                                           SMODMoPnameValueEnum.TECHNOLOGY.toString(),
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

        }


        // serNum, prodCode and moduleLocation are copied as raw strings without validation; when
        // one is absent, that is only logged.
        if (null != mo.getParameter(SMODMoPnameValueEnum.SER_NUM.toString())) {
            String str = mo.getParameter(SMODMoPnameValueEnum.SER_NUM.toString())
                           .getValue();
            smod.setSerNum(str);
        } else {
            EMLogger.logInfo("serNum is not present in SMOD MO.");
        }
        if (null != mo.getParameter(SMODMoPnameValueEnum.PROD_CODE.toString())) {
            String str = mo.getParameter(SMODMoPnameValueEnum.PROD_CODE.toString())
                           .getValue();
            smod.setProdCode(str);
        } else {
            EMLogger.logInfo("prodCode is not present in SMOD MO.");
        }

        // peerSmConnectionPort is read only when the RF_SHARING_IN_GFC feature is supported.
        // Byte.valueOf accepts decimal text from -128 to 127 and throws NumberFormatException
        // otherwise. That exception is not caught here, so it leaves populateSMOD.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.RF_SHARING_IN_GFC) &&
            null != mo.getParameter(SMODMoPnameValueEnum.PEER_SM_CONNECTION_PORT.toString())) {
            String str = mo.getParameter(SMODMoPnameValueEnum.PEER_SM_CONNECTION_PORT.toString())
                           .getValue();
            smod.setPeerSmConnectionPort(Byte.valueOf(str));
        }

        if (null != mo.getParameter(SMODMoPnameValueEnum.MODULE_LOCATION.toString())) {
            String str = mo.getParameter(SMODMoPnameValueEnum.MODULE_LOCATION.toString())
                           .getValue();
            smod.setModuleLocation(str);
        } else {
            EMLogger.logInfo("moduleLocation is not present in SMOD MO.");
        }

        // Both lists are populated after all scalar parameters, from the same list objects that
        // were validated above.
        if (linkList != null) {
            this.populateLinkList(linkList, smod);
        } else {
            EMLogger.logInfo("linkList is null in SMOD MO.");
        }

        if (extAlBSCList != null) {
            this.populateEXTAlBSCList(extAlBSCList, smod);
        } else {
            EMLogger.logInfo("extAlBSCList is null in SMOD MO.");
        }

        // Sync hub properties are filled from the raw MO as the final step, after every other SMOD
        // field has been set.
        fillSyncHubProperties(mo, smod);

        return smod;
    }


    /**
     * Turns each item of the EXTAlBSCMapList into an EXTAlBSCMapItem and appends it to the SMOD's
     * list, creating that list on the first item. The eacId, type and bscAlarmId parameters are
     * converted to enums. Any other parameter name is logged and skipped.
     */
    protected void populateEXTAlBSCList(RAMLItemList rmodList, SMODmo smodMo)
                                                                             throws EMException
    {

        List<RAMLItem> itemList = rmodList.getItems();
        Vector<RAMLParameter> params = new Vector<RAMLParameter>();
        int itr;
        int itemSize = itemList.size();
        for (itr = 0; itr < itemSize; itr++) {
            // A fresh item object comes from the builder for each RAML item, so fields never carry
            // over from one item to the next.
            EXTAlBSCMapItem extAlBSCMapItem = myBuilderInterface.getEXTAlBSCMapItemReference();
            RAMLItem ramlItem = itemList.get(itr);
            List<RAMLParameter> paramList = ramlItem.getParameters();
            for (RAMLParameter ramlParam : paramList) {
                params.add(ramlParam);
                if (ramlParam.getName()
                             .equals(SMODMoPnameValueEnum.EAC_ID.toString())) {

                    // A null or empty value leaves the field unset and is only logged; the same
                    // check guards each recognised parameter.
                    if (ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))) {
                        // Only NumberFormatException is caught around the EAC id conversion,
                        // whereas the type and bscAlarmId conversions below catch EMException.
                        try {
                            extAlBSCMapItem.setEacId(EACIdEnum.getEacIdEnum(ramlParam.getValue()));
                        } catch(NumberFormatException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            // A rejected value is reported as invalid data with action "ignored",
                            // and the item is still added without that field.
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                                                           moClassName.getSMOD()
                                                                                      .getMoAttributeTagClassValueTypeStr(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                                                           SMODMoPnameValueEnum.EAC_ID.toString(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else {
                        EMLogger.logInfo("Value of EAC_ID in SMOD MO Missing.");
                    }
                } else if (ramlParam.getName()
                                    .equals(SMODMoPnameValueEnum.TYPE.toString())) {

                    if (ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))) {
                        try {
                            extAlBSCMapItem.setType(TypeEnum.getTypeEnum(ramlParam.getValue()));
                        } catch(EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                                                           moClassName.getSMOD()
                                                                                      .getMoAttributeTagClassValueTypeStr(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                                                           SMODMoPnameValueEnum.TYPE.toString(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else {
                        EMLogger.logInfo("Value of TYPE in SMOD MO Missing.");
                    }

                } else if (ramlParam.getName()
                                    .equals(SMODMoPnameValueEnum.BSC_ALARM_ID.toString())) {

                    if (ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))) {
                        try {
                            extAlBSCMapItem.setBscAlarmId(BSCAlarmIdEnum.getBSCAlarmIdEnumEnum(ramlParam.getValue()));
                        } catch(EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                                                           moClassName.getSMOD()
                                                                                      .getMoAttributeTagClassValueTypeStr(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                                                           SMODMoPnameValueEnum.BSC_ALARM_ID.toString(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else {
                        EMLogger.logInfo("Value of BSC_ALARM_ID in SMOD MO Missing.");
                    }
                } else {
                    EMLogger.logInfo("Not a valid Parameter.");
                }
            }
            // Items are appended even when every parameter was missing or rejected, so the SMOD's
            // list gets one entry per RAML item.
            if (smodMo.getExtAlBSCMapList() == null) {
                ArrayList<EXTAlBSCMapItem> extAlBSCMapItemList = new ArrayList<EXTAlBSCMapItem>();
                extAlBSCMapItemList.add(extAlBSCMapItem);
                smodMo.setExtAlBSCMapList(extAlBSCMapItemList);
            } else {
                smodMo.getExtAlBSCMapList()
                      .add(extAlBSCMapItem);
            }
        }
    }

    /**
     * Decides whether the configuration is 2G dedicated, stores the answer in is2GDedicatedMode
     * and returns it. For a parsed file with no RMOD MOs the answer is true. Otherwise only the
     * first connection item of the first RMOD is examined. Example: if that item has linkId RP3_4,
     * position in chain 1 and an smodId naming a 2G SMOD, the flag becomes true.
     */
    protected boolean is2GDedicatedConfig()
    {

        if (isSCFLoadFromFile) {
            MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
            // getMOsByClass is used without a null check, so it must return a list, possibly
            // empty, for this class.
            List<RAMLManagedObject> rmodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getRMOD()
                                                                                               .getMoAttributeTagClassValueTypeStr());
            if (rmodMoList.isEmpty()) {
                is2GDedicatedMode = true;
            } else {
                // Both loops break after their first pass, so other RMODs and other connection
                // items never affect the result. The file branch only ever assigns true, so if the
                // first RMOD has no ConnList or no match, the flag keeps its earlier value.
                for (RAMLManagedObject rmod : rmodMoList) {
                    RAMLItemList connectionList = (RAMLItemList) rmod.getList(ListNamesType.ConnList.getListNamesTypeStr());
                    if (connectionList != null) {
                        List<RAMLItem> itemList = connectionList.getItems();
                        for (RAMLItem ramlItem : itemList) {
                            List<RAMLParameter> params = ramlItem.getParameters();
                            LinkIdEnum linkId = null;
                            PositionInChainEnum positionInChain = null;
                            String smodId = null;
                            try {
                                // All parameters of the item are scanned first, so the three
                                // values are known whatever their order in the item.
                                for (RAMLParameter param : params) {

                                    if (param.getName()
                                             .equals(RMODMoPnameValueEnum.LINK_ID.toString())) {
                                        linkId = LinkIdEnum.getLinkIdEnum(param.getValue());
                                    } else if (param.getName()
                                                    .equals(RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString())) {
                                        positionInChain = PositionInChainEnum.getPositionInChainEnum(param.getValue());
                                    } else if (param.getName()
                                                    .equals(RMODMoPnameValueEnum.SMOD_ID.toString())) {
                                        smodId = param.getValue();
                                    }
                                }
                                // A link id or chain position that its enum rejects throws out of
                                // the scan; the exception is logged and the flag is left
                                // unchanged.
                                if (isRMODConnectedTo2GSMOD(smodId) && (linkId == LinkIdEnum.RP3_4)
                                    && (positionInChain == PositionInChainEnum.POS_IN_CHAIN_1)) {
                                    is2GDedicatedMode = true;
                                }
                            } catch(EMException e) {
                                EMLogger.logError(e.getStackTrace().toString(), e);
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        } else {
            // Outside the file case a null configuration mode counts as 2G dedicated. In the
            // shared and RM-only checks, a null mode gives false.
            ConfigurationMode.ConfigurationModes configMode = ConfigurationMode.getConfigurationMode();
            is2GDedicatedMode =
                    ((configMode == null) || (configMode == ConfigurationMode.ConfigurationModes.DEDICATED_2G));
        }
        return is2GDedicatedMode;
    }

    /**
     * Returns true when some SMOD whose distName index equals smodId has technology 3G, LTE or
     * 3G_OLD. An SMOD with no technology parameter, or one that fails to parse, cannot match.
     * Every SMOD is visited, even after a match.
     */
    private boolean isRMODConnectedTo3GSMOD(String smodId)
    {
        boolean is2GSMOD = false;
        MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
        List<RAMLManagedObject> smodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getSMOD()
                                                                                           .getMoAttributeTagClassValueTypeStr());
        for (RAMLManagedObject smod : smodMoList) {
            RAMLParameter ramlParam = smod.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString());
            if (ramlParam != null) {
                TechnologyEnum technology = null;
                try {
                    technology = TechnologyEnum.getTechnologyEnum(ramlParam.getValue());
                } catch(EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
                // The index is whatever MEManagedObjectUtil.getDistNameIndex returns for the
                // SMOD's distName, and it must equal the RMOD's smodId text exactly. smodId must
                // be non-null whenever some SMOD has a technology parameter, because equals is
                // called on it.
                if (smodId.equals(MEManagedObjectUtil.getDistNameIndex(smod.getDistName())) &&
                    ((technology == TechnologyEnum.TECHNOLOGY_3G) ||
                     (technology == TechnologyEnum.TECHNOLOGY_LTE) ||
                     (technology == TechnologyEnum.TECHNOLOGY_3G_OLD))) {
                    is2GSMOD = true;
                }
            }

        }
        return is2GSMOD;
    }

    /**
     * Uses the same scan as the 3G check, but a match requires technology 2G. Parse failures are
     * logged and leave technology null, so that SMOD cannot match.
     */
    private boolean isRMODConnectedTo2GSMOD(String smodId)
    {
        boolean is2GSMOD = false;
        MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
        List<RAMLManagedObject> smodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getSMOD()
                                                                                           .getMoAttributeTagClassValueTypeStr());
        for (RAMLManagedObject smod : smodMoList) {
            RAMLParameter ramlParam = smod.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString());
            if (ramlParam != null) {
                TechnologyEnum technology = null;
                try {
                    technology = TechnologyEnum.getTechnologyEnum(ramlParam.getValue());
                } catch(EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }

                // The distName index comparison comes first. The technology test only decides
                // among SMODs that carry this id.
                if (smodId.equals(MEManagedObjectUtil.getDistNameIndex(smod.getDistName())) &&
                    (technology == TechnologyEnum.TECHNOLOGY_2G)) {
                    is2GSMOD = true;
                }
            }
        }
        return is2GSMOD;
    }

    /**
     * Removes both external-alarm lists when the EAC line counts break the limits of the current
     * mode. It collects EAC ids from the first 2G SMOD that has an EXTAlBSCMapList, counts
     * ExtAlList items on the RMODs, and checks that the two id sets do not overlap. It reads
     * is2GDedicatedMode and isSharedMode as they stand when it is called.
     */
    @Override
    protected void removeInvalidEACLinesFC(RAMLCMData tempcmData) throws EMException
    {
        MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
        int extAlSize = 0;
        int extAlBSCSize = 0;
        // These end up holding the MOs whose lists are removed. The SMOD is the 2G one where the
        // first loop stopped, or else the last SMOD visited. The RMOD is the one where the second
        // loop stopped, or else the last RMOD.
        RAMLManagedObject removedSmodMO = null;
        RAMLManagedObject removedRmodMO = null;
        // Stays true until an ExtAlList id also appears among the collected EAC ids.
        boolean isMutualExcEACLines = true;

        ArrayList<Integer> eacLineIdList = new ArrayList<Integer>();
        List<RAMLManagedObject> rmodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getRMOD()
                                                                                           .getMoAttributeTagClassValueTypeStr());
        List<RAMLManagedObject> smodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getSMOD()
                                                                                           .getMoAttributeTagClassValueTypeStr());

        // If EXT-AL-BSC is having more than 8 EAC's or ExtAlarmList is present
        for (RAMLManagedObject smodMO : smodMoList) {
            // This is assigned before any test, so a skipped SMOD still becomes the removal target
            // if no later SMOD ends the loop.
            removedSmodMO = smodMO;
            if (null == smodMO.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString())) {
                continue;
            } else {
                try {
                    TechnologyEnum technology =
                        TechnologyEnum.getTechnologyEnum(smodMO.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString())
                                                               .getValue());
                    // Only 2G SMODs count. The loop breaks at the first one that has an
                    // EXTAlBSCMapList, so at most one SMOD supplies the ids and extAlBSCSize.
                    if (technology != TechnologyEnum.TECHNOLOGY_2G) {
                        continue;
                    }
                    RAMLItemList extAlarmBSCList =
                        (RAMLItemList) smodMO.getList(ListNamesType.EXTAlBSCMapList.getListNamesTypeStr());
                    if (extAlarmBSCList == null) {
                        continue;
                    } else {
                        List<RAMLItem> extAlBSCItemList = extAlarmBSCList.getItems();
                        extAlBSCSize = extAlBSCItemList.size();
                        for (RAMLItem ramlItem : extAlBSCItemList) {
                            List<RAMLParameter> params = ramlItem.getParameters();
                            for (RAMLParameter param : params) {
                                if (param.getName()
                                         .equals(SMODMoPnameValueEnum.EAC_ID.toString())) {
                                    // Only the first eacId parameter of each item is taken.
                                    // Integer.parseInt throws NumberFormatException on non-numeric
                                    // text, and that exception is not caught here.
                                    eacLineIdList.add(Integer.parseInt(param.getValue()));
                                    break;
                                }
                            }
                        }
                        break;
                    }

                } catch(EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    // A technology value that fails to parse is reported through setRNWResult
                    // against that SMOD, and the loop moves on to the next SMOD.
                    setRNWResult(smodMO.getDistName(), smodMO.getMOClass(),
                                 SMODMoPnameValueEnum.TECHNOLOGY.toString(),
                                 SMODMoPnameValueEnum.TECHNOLOGY.toString() + " has invalid value.");
                }
            }
        }

        for (RAMLManagedObject rmodMO : rmodMoList) {

            removedRmodMO = rmodMO;
            RAMLItemList extAlarmList = (RAMLItemList) rmodMO.getList(ListNamesType.ExtAlList.getListNamesTypeStr());
            if (extAlarmList != null) {
                List<RAMLItem> extAlarmItemList = extAlarmList.getItems();
                // extAlSize is overwritten by each RMOD that has an ExtAlList, so it holds the
                // item count of the last such RMOD visited.
                extAlSize = extAlarmItemList.size();
                for (RAMLItem ramlItem : extAlarmItemList) {
                    List<RAMLParameter> params = ramlItem.getParameters();
                    for (RAMLParameter param : params) {
                        if (param.getName()
                                 .equals(RMODMoPnameValueEnum.ID.toString())) {
                            // Any ExtAlList id equal to a collected EAC id marks the lines as
                            // overlapping. The break leaves only the parameter loop, not the item
                            // loop.
                            if (eacLineIdList.contains(Integer.parseInt(param.getValue()))) {
                                isMutualExcEACLines = false;
                                break;
                            }
                        }
                    }

                }
            }

            // In 2G dedicated mode the outer loop stops after the first RMOD, so only that RMOD's
            // ExtAlList is counted, and that RMOD becomes the removal target. A link id or chain
            // position rejected by its enum here propagates out of this method.
            if (is2GDedicatedMode) {
                RAMLItemList connectionList =
                    (RAMLItemList) rmodMO.getList(ListNamesType.ConnList.getListNamesTypeStr());
                List<RAMLItem> itemList = (connectionList == null) ? new ArrayList<RAMLItem>() : connectionList.getItems();
                for (RAMLItem ramlItem : itemList) {
                    List<RAMLParameter> params = ramlItem.getParameters();
                    LinkIdEnum linkId = null;
                    PositionInChainEnum positionInChain = null;
                    for (RAMLParameter param : params) {
                        if (param.getName()
                                 .equals(RMODMoPnameValueEnum.LINK_ID.toString())) {
                            linkId = LinkIdEnum.getLinkIdEnum(param.getValue());
                        } else if (param.getName()
                                        .equals(RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString())) {
                            positionInChain = PositionInChainEnum.getPositionInChainEnum(param.getValue());
                        }
                    }

                    if ((linkId == LinkIdEnum.RP3_4) && (positionInChain == PositionInChainEnum.POS_IN_CHAIN_1)) {
                        break;
                    }
                }
                break;
            }

        }
        // && binds tighter than ||, so removal happens in two cases. In dedicated mode: more than
        // 8 BSC entries or any ExtAlList item. In shared mode: more than 8 BSC entries, more than
        // 4 ExtAlList items, more than 8 together, or overlapping ids. Example: shared mode with 5
        // BSC entries and 4 ExtAlList items totals 9, so both lists go. With neither flag set
        // nothing is removed.
        if ((is2GDedicatedMode) && ((extAlBSCSize > 8) || (extAlSize > 0))
            || (isSharedMode) && ((extAlBSCSize > 8) || (extAlSize > 4) || (extAlBSCSize + extAlSize > 8) ||
                                  (!isMutualExcEACLines))) {

            // Both lists are removed together even when only one side breaks its limit, and each
            // removal is reported as an error row with action "removed".
            removedRmodMO.removeList(ListNamesType.ExtAlList.getListNamesTypeStr());
            removedSmodMO.removeList(ListNamesType.EXTAlBSCMapList.getListNamesTypeStr());
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
                                                           removedRmodMO.getMOClass(),
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
                                                           removedRmodMO.getDistName(),
                                                           "List ExtAlList is invalid in RMOD MO",
                                                           ModifiedSCFRowModel.STATUS.ERROR,
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
                                                           removedSmodMO.getMOClass(),
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
                                                           removedSmodMO.getDistName(),
                                                           "List EXTAlBSCMapList is invalid in SMOD MO",
                                                           ModifiedSCFRowModel.STATUS.ERROR,
                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));

            EMLogger.logError(" Invalid number of eac lines in IRM and SM hence it got removed");

        }
    }

    /**
     * Decides whether the configuration is shared, stores the answer in isSharedMode and returns
     * it. For a parsed file it looks only at the first connection item of the first RMOD. The flag
     * is set when that item's smodId names a 3G, LTE or 3G_OLD SMOD, its linkId is not RP3_4 and
     * its position in chain is 1. With no RMODs, or no match, the flag keeps its earlier value.
     */
    protected boolean isSharedConfig()
    {
        if (isSCFLoadFromFile) {
            MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
            List<RAMLManagedObject> rmodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getRMOD()
                                                                                               .getMoAttributeTagClassValueTypeStr());
            if (rmodMoList.size() > 0) {
                for (RAMLManagedObject rmod : rmodMoList) {
                    RAMLItemList connectionList = (RAMLItemList) rmod.getList(ListNamesType.ConnList.getListNamesTypeStr());
                    if (connectionList != null) {
                        List<RAMLItem> itemList = connectionList.getItems();
                        for (RAMLItem ramlItem : itemList) {
                            List<RAMLParameter> params = ramlItem.getParameters();
                            LinkIdEnum linkId = null;
                            PositionInChainEnum positionInChain = null;
                            String smodId = null;
                            try {

                                for (RAMLParameter param : params) {
                                    if (param.getName()
                                             .equals(RMODMoPnameValueEnum.LINK_ID.toString())) {
                                        linkId = LinkIdEnum.getLinkIdEnum(param.getValue());
                                    } else if (param.getName()
                                                    .equals(RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString())) {
                                        positionInChain = PositionInChainEnum.getPositionInChainEnum(param.getValue());
                                    } else if (param.getName()
                                                    .equals(RMODMoPnameValueEnum.SMOD_ID.toString())) {
                                        smodId = param.getValue();
                                    }
                                }
                                // linkId != RP3_4 also holds when the item has no linkId
                                // parameter, because linkId then stays null.
                                if (isRMODConnectedTo3GSMOD(smodId) && (linkId != LinkIdEnum.RP3_4)
                                    && (positionInChain == PositionInChainEnum.POS_IN_CHAIN_1)) {
                                    isSharedMode = true;
                                }
                            } catch(EMException e) {
                                EMLogger.logError(e.getStackTrace().toString(), e);
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        } else {
            // Outside the file case only the SHARING configuration mode gives true; a null mode
            // gives false.
            ConfigurationMode.ConfigurationModes configMode = ConfigurationMode.getConfigurationMode();
            isSharedMode = ((configMode != null) && (configMode == ConfigurationMode.ConfigurationModes.SHARING));
        }
        return isSharedMode;
    }

    /**
     * Stores and returns whether the configuration is RM only. In the file case it is true exactly
     * when neither of the other flags is set, so is2GDedicatedConfig and isSharedConfig must run
     * first, as both parseSCF overloads ensure. Otherwise only the RM_ONLY configuration mode
     * gives true.
     */
    protected boolean isRMOnlyConfig()
    {
        if (isSCFLoadFromFile) {
            if (is2GDedicatedMode || isSharedMode) {
                isRMOnlyMode = false;
            } else {
                isRMOnlyMode = true;
            }
        } else {
            ConfigurationMode.ConfigurationModes configMode = ConfigurationMode.getConfigurationMode();
            isRMOnlyMode = ((configMode != null) && (configMode == ConfigurationMode.ConfigurationModes.RM_ONLY));
        }
        return isRMOnlyMode;
    }

    /**
     * Retrieve the external alarm list of the RMOD and store it in the information model
     * 
     * @param rmodList
     * @param rmodMo
     * @throws EMException
     */
    @Override
    protected void populateExtAlarmList(RAMLItemList rmodList, RMODmo rmodMo)
                                                                             throws EMException
    {

        // Holds the severity-plus-objectMappingForAlarm key of every item accepted so far. A key
        // stays here even after its item is removed as a duplicate, so once a key is seen, every
        // later item with that key is rejected.
        ArrayList<String> severityObjectMappingList = new ArrayList<String>();
        List<RAMLItem> itemList = rmodList.getItems();
        Vector<RAMLParameter> params = new Vector<RAMLParameter>();
        int itr;
        int itemSize = itemList.size();
        for (itr = 0; itr < itemSize; itr++) {
            // Each RAML item gets its own EACItem from the builder; fields stay unset for missing
            // or rejected values.
            EACItem eacItem = myBuilderInterface.getEACItemReference();
            RAMLItem ramlItem = itemList.get(itr);
            List<RAMLParameter> paramList = ramlItem.getParameters();
            for (RAMLParameter ramlParam : paramList) {
                params.add(ramlParam);
                if (ramlParam.getName()
                             .equals(RMODMoPnameValueEnum.DESCR.toString())) {

                    // descr is copied as text without validation.
                    if (ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))) {
                        eacItem.setDescr(ramlParam.getValue());
                    } else {
                        EMLogger.logInfo("Value of descr is missing in RMOD MO.");
                    }
                } else if (ramlParam.getName()
                                    .equals(RMODMoPnameValueEnum.ID.toString())) {

                    if (ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))) {
                        try {
                            // Invalid id and polarity values only add ignored rows. Invalid
                            // severity, objectMappingForAlarm and usedInGeran values also call
                            // setRNWResult.
                            eacItem.setId(IdEnum.getIdEnum(ramlParam.getValue()));
                        } catch(EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                                                           moClassName.getRMOD()
                                                                                      .getMoAttributeTagClassValueTypeStr(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                                                           RMODMoPnameValueEnum.ID.toString(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else {
                        EMLogger.logInfo("Value of id is missing in RMOD MO.");
                    }

                } else if (ramlParam.getName()
                                    .equals(RMODMoPnameValueEnum.POLARITY.toString())) {

                    if (ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))) {
                        try {
                            eacItem.setPolarity(PolarityEnum.getPolarityEnum(ramlParam.getValue()));
                        } catch(EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                                                           moClassName.getRMOD()
                                                                                      .getMoAttributeTagClassValueTypeStr(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                                                           RMODMoPnameValueEnum.POLARITY.toString(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else {
                        EMLogger.logInfo("Value of polarity is missing in RMOD MO.");
                    }
                } else if (ramlParam.getName()
                                    .equals(RMODMoPnameValueEnum.SEVERITY.toString())) {

                    if (ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))) {
                        try {
                            eacItem.setSeverity(SeverityEnum.getSeverityEnum(ramlParam.getValue()));
                        } catch(EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                                                           moClassName.getRMOD()
                                                                                      .getMoAttributeTagClassValueTypeStr(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                                                           RMODMoPnameValueEnum.SEVERITY.toString(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                            // The distName and class come from the managed object that owns the
                            // parameter, not from rmodMo.
                            this.setRNWResult(ramlParam.getManagedObject()
                                                       .getDistName(),
                                              ramlParam.getManagedObject()
                                                       .getMOClass(),
                                              ramlParam.getName(), ramlParam.getName() + " has invalid value.");

                        }
                    } else {
                        EMLogger.logInfo("Value of severity is missing in RMOD MO.");
                    }

                } else if (ramlParam.getName()
                                    .equals(RMODMoPnameValueEnum.OBJECT_MAPPING_FOR_ALARM.toString())) {

                    if (ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))) {
                        try {
                            eacItem.setObjectMappingForAlarm(ObjectMappingForAlarmEnum.getObjectMappingForAlarmEnum(ramlParam.getValue()));
                        } catch(EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                                                           moClassName.getRMOD()
                                                                                      .getMoAttributeTagClassValueTypeStr(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                                                           RMODMoPnameValueEnum.OBJECT_MAPPING_FOR_ALARM.toString(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                            setRNWResult(ramlParam.getManagedObject()
                                                       .getDistName(),
                                         ramlParam.getManagedObject()
                                                  .getMOClass(),
                                         ramlParam.getName(), ramlParam.getName() + " has invalid value.");

                        }
                    } else {
                        EMLogger.logInfo("Value of objectMappingForAlarm is missing in RMOD MO.");
                    }
                } else if (ramlParam.getName()
                                    .equals(RMODMoPnameValueEnum.USED_IN_GERAN.toString())) {

                    if (ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))) {
                        try {
                            eacItem.setUsedInGeran(UsedInGeranEnum.getUsedIn2GEnum(ramlParam.getValue()));
                        } catch(EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                                                           moClassName.getRMOD()
                                                                                      .getMoAttributeTagClassValueTypeStr(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                                                           RMODMoPnameValueEnum.USED_IN_GERAN.toString(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                            this.setRNWResult(ramlParam.getManagedObject()
                                                       .getDistName(),
                                              ramlParam.getManagedObject()
                                                       .getMOClass(),
                                              ramlParam.getName(), ramlParam.getName() + " has invalid value.");

                        }
                    } else {
                        EMLogger.logInfo("Value of usedInGeran is missing in RMOD MO.");
                    }
                }
            }
            // Items with a duplicated severity & objectMappingForAlarm combination are not parsed;
            // earlier items with the same combination are removed as well.

            if (eacItem.getSeverity() != null && eacItem.getObjectMappingForAlarm() != null &&
                eacItem.getId() != null) {
                // An item is eligible only when severity, objectMappingForAlarm and id all parsed.
                // The key is the two enum strings joined with no separator.
                String itemSeverityObjectMapping =
                    eacItem.getSeverity()
                           .toString() +
                    eacItem.getObjectMappingForAlarm()
                           .toString();
                // Example: items with ids 1, 2 and 3 share one severity and mapping. Item 1 is
                // added. Item 2 is rejected and item 1 is removed. Item 3 is rejected and finds
                // nothing left to remove, so none of the three remains.
                if (!severityObjectMappingList.contains(itemSeverityObjectMapping)) {

                    if (rmodMo.getEACItemList() == null) {
                        ArrayList<EACItem> extAlList = new ArrayList<EACItem>();
                        extAlList.add(eacItem);
                        rmodMo.setEACItemList(extAlList);
                    } else {
                        rmodMo.getEACItemList()
                              .add(eacItem);
                    }
                    severityObjectMappingList.add(itemSeverityObjectMapping);
                } else {
                    myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                                                                   ListNamesType.ExtAlList.getListNamesTypeStr(),
                                                                   CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                                                   eacItem.getId()
                                                                          .toString(),
                                                                   CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                   CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
                    String oldItemSeverityObjectMapping = null;

                    ArrayList<EACItem> itemsToBeRemoved = new ArrayList<EACItem>();

                    // The list is non-null here because a key enters severityObjectMappingList
                    // only after its item has been added. Matches are collected first and removed
                    // in one removeAll, so the list is not changed while it is being iterated.
                    for (EACItem item : rmodMo.getEACItemList()) {
                        oldItemSeverityObjectMapping =
                                item.getSeverity()
                                    .toString() +
                                item.getObjectMappingForAlarm()
                                    .toString();
                        if (itemSeverityObjectMapping.equals(oldItemSeverityObjectMapping)) {
                            itemsToBeRemoved.add(item);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                                                                           ListNamesType.ExtAlList.getListNamesTypeStr(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                                                           item.getId()
                                                                               .toString(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
                        }
                    }
                    rmodMo.getEACItemList()
                          .removeAll(itemsToBeRemoved);
                }
            } else {
                // An item lacking any of the three values is never added. Its row names it by id,
                // or by the NOT_KNOWN message when the id is absent.
                EMLogger.logError("Value for severity or objectMappingForAlarm is missing");

                String eacItemIDVal;
                IdEnum eacItemID = eacItem.getId();
                if (null != eacItemID) {
                    eacItemIDVal = eacItem.getId()
                                          .toString();
                } else {
                    eacItemIDVal = EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN);
                }
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
                                                               ListNamesType.ExtAlList.getListNamesTypeStr(),
                                                               CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
                                                               eacItemIDVal,
                                                               CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                               CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_PARAM_BY_MANUAL_COMM)));
            }
        }
    }

    /**
     * Builds one port-settings entry per item of the Ethernet port list and appends it to
     * ethprtMo, then lines up the destination ports when there are two entries. An invalid portId
     * ends the whole method by rethrowing. Invalid values of the other converted parameters are
     * reported as ignored. Ports in use also set static usage flags in TransmissionUtilities.
     */
    @Override
    protected void populateETHPRTList(SCFParser scfparser, RAMLItemList eportList, EthernetPortmo ethprtMo)
                                                                                                           throws EMException
    {

        List<RAMLItem> itemList = eportList.getItems();
        Vector<RAMLParameter> params = new Vector<RAMLParameter>();
        // Computed once, from the commissioning wizard's current data model rather than from the
        // list being parsed. It names the SFP ports that RMOD connections on RP3_2 or RP3_3
        // occupy.
        ArrayList<PortIDType> portsUsedInModuleConfiguaration = portsUsedInModuleConfiguaration();
        // The SFP port-type text comes from the resource bundle and is trimmed wherever it is
        // compared with a parameter value.
        String PORT_TYPE_SFP = EMResourceBundle.getMessage(ResourceBundleType.PORT_TYPE_SFP);
        for (RAMLItem ramlItem : itemList) {
            PortInterfaceSettingsItemList portInterfaceSettingItem = myBuilderInterface.getPortIFSettingsItemListRef();

            List<RAMLParameter> paramList = ramlItem.getParameters();

            for (RAMLParameter ramlParam : paramList) {
                params.add(ramlParam);

                if (ramlParam.getName()
                             .equals(EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr())) {

                    if (ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))) {
                        try {
                            portInterfaceSettingItem.setPortID(PortIDType.getTsc(ramlParam.getValue()));
                        } catch(EMException ex) {
                            EMLogger.logError(ex.getStackTrace().toString(), ex);
                            // A portId failure is fatal: the error goes to setRNWResult against
                            // the port MO and the exception is rethrown, so later items are not
                            // parsed and no list update runs.
                            setRNWResult(ethprtMo.getMyDistNameAtrb(), ethprtMo.getMyClassAtrb()
                                                                                .toString(),
                                         ramlParam.getName(), ex.getMessage());
                            throw ex;
                        }
                    } else {
                        EMLogger.logInfo("Value of portId is missing in ETHPRT MO.");
                    }
                } else if (ramlParam.getName()
                                    .equals(EthernetPortPnameValueType.PORT_INUSE.getEthernetPortPnameValueTypetr())) {
                    if (ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))) {
                        try {
                            portInterfaceSettingItem.setPortInUse(InterfaceUsageType.getTsc(ramlParam.getValue()));
                        } catch(EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                                                           moClassName.getEPORT()
                                                                                      .getMoAttributeTagClassValueTypeStr(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                                                           EthernetPortPnameValueType.PORT_INUSE.getEthernetPortPnameValueTypetr(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else {
                        EMLogger.logInfo("Value of portInUse is missing in ETHPRT MO.");
                    }
                } else if (ramlParam.getName()
                                    .equals(EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr())) {

                    if (ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))) {
                        try {
                            portInterfaceSettingItem.setDestinationIngressPort(PortIDType.getTsc(ramlParam.getValue()));
                        } catch(EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                                                           moClassName.getEPORT()
                                                                                      .getMoAttributeTagClassValueTypeStr(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                                                           EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else {
                        EMLogger.logInfo("Value of destinationIngressPort is missing in ETHPRT MO.");
                    }


                } else if (ramlParam.getName()
                                    .equals(EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr())) {

                    if (ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))) {
                        try {
                            portInterfaceSettingItem.setDestinationEgressPort(PortIDType.getTsc(ramlParam.getValue()));
                        } catch(EMException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                                                           moClassName.getEPORT()
                                                                                      .getMoAttributeTagClassValueTypeStr(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                                                           EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        }
                    } else {
                        EMLogger.logInfo("Value of destinationIngressPort is missing in ETHPRT MO.");
                    }

                } else if (ramlParam.getName()
                                    .equals(EthernetPortPnameValueType.PORT_ROLE.getEthernetPortPnameValueTypetr())) {
                    if (ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))) {

                        portInterfaceSettingItem.setPortRole(ramlParam.getValue());

                        String portRole = ramlParam.getValue();
                        // The Backhaul test is exact and case-sensitive. It passes the port id
                        // read from earlier parameters of the same item, so the result depends on
                        // portId coming before portRole.
                        if (portRole.equals("Backhaul")) {
                            BackHaulPortUtil.setBackhaulPort(portInterfaceSettingItem.getPortID());
                        }
                    } else {
                        EMLogger.logInfo("Value of PORT_ROLE is missing in ETHPRT MO.");
                    }

                } else if (ramlParam.getName()
                                    .equals(EthernetPortPnameValueType.ETHERNET_AUTONEGOTIATION.getEthernetPortPnameValueTypetr())) {

                    if (ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))) {

                        portInterfaceSettingItem.setEthernetAutoNegotiation(ramlParam.getValue());
                    } else {
                        EMLogger.logInfo("Value of ETHERNET_AUTONEGOTIATION is missing in ETHPRT MO.");
                    }

                } else if (ramlParam.getName()
                                    .equals(EthernetPortPnameValueType.PORT_TYPE.getEthernetPortPnameValueTypetr())) {

                    if (ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))) {

                        // A port taken by an RMOD connection may not be set to SFP. The value is
                        // reported as ignored, and neither the type nor the port id changes.
                        // Example: an RMOD connected on RP3_2 puts Port_EIF3_SFP in the list, so
                        // an item with that port id and the SFP type is refused.
                        if (portsUsedInModuleConfiguaration.contains(portInterfaceSettingItem.getPortID()) &&
                            ramlParam.getValue()
                                     .equals(PORT_TYPE_SFP.trim())) {
                            myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                                                                           moClassName.getEPORT()
                                                                                      .getMoAttributeTagClassValueTypeStr(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
                                                                           EthernetPortPnameValueType.PORT_TYPE.getEthernetPortPnameValueTypetr(),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
                                                                           CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
                        } else {
                            portInterfaceSettingItem.setPortType(ramlParam.getValue());
                            // With FULL_GE supported, the port id is rebuilt from its integer
                            // through getFromPortId whatever the type. Otherwise
                            // getPortTypeFromPortIdFC picks the SFP or non-SFP constant for that
                            // integer. In both cases the remap applies only when portId was read
                            // before portType.
                            if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE)) {

                                portInterfaceSettingItem.setPortID(PortIDType.getFromPortId(portInterfaceSettingItem.getPortID()
                                                                                                                    .getInt()));
                            } else {

                                if (portInterfaceSettingItem.getPortID() != null) {
                                    if (ramlParam.getValue()
                                                 .equals(PORT_TYPE_SFP.trim())) {
                                        portInterfaceSettingItem.setPortID(PortIDType.getPortTypeFromPortIdFC(portInterfaceSettingItem.getPortID()
                                                                                                                                      .getInt(),
                                                                                                              true));
                                    } else {
                                        portInterfaceSettingItem.setPortID(PortIDType.getPortTypeFromPortIdFC(portInterfaceSettingItem.getPortID()
                                                                                                                                      .getInt(),
                                                                                                              false));
                                    }
                                }
                            }
                        }
                    } else {
                        EMLogger.logInfo("Value of PORT_TYPE is missing in ETHPRT MO.");
                    }

                } else if (ramlParam.getName()
                                    .equals(EthernetPortPnameValueType.PORT_INGRESS_POLICING.getEthernetPortPnameValueTypetr())) {

                    if (ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))) {

                        portInterfaceSettingItem.setPortIngressPolicing(ramlParam.getValue());

                    } else {
                        EMLogger.logInfo("Value of PORT_INGRESS_POLICING is missing in ETHPRT MO.");
                    }

                } else if (ramlParam.getName()
                                    .equals(EthernetPortPnameValueType.PORT_INGRESS_CIR.getEthernetPortPnameValueTypetr())) {

                    if (ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))) {

                        portInterfaceSettingItem.setPortIngressCIR(ramlParam.getValue());
                    } else {
                        EMLogger.logInfo("Value of PORT_INGRESS_CIR is missing in ETHPRT MO.");
                    }

                } else if (ramlParam.getName()
                                    .equals(EthernetPortPnameValueType.PORT_EGRESS_POLICING.getEthernetPortPnameValueTypetr())) {

                    if (ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))) {

                        portInterfaceSettingItem.setPortEgressPolicing(ramlParam.getValue());

                    } else {
                        EMLogger.logInfo("Value of PORT_EGRESS_POLICING is missing in ETHPRT MO.");
                    }

                } else if (ramlParam.getName()
                                    .equals(EthernetPortPnameValueType.PORT_EGRESS_CIR.getEthernetPortPnameValueTypetr())) {

                    if (ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))) {

                        portInterfaceSettingItem.setPortEgressCIR(ramlParam.getValue());
                    } else {
                        EMLogger.logInfo("Value of PORT_EGRESS_CIR is missing in ETHPRT MO.");
                    }

                } else if (ramlParam.getName()
                                    .equals(EthernetPortPnameValueType.PORT_LINK_SPEED.getEthernetPortPnameValueTypetr())) {
                    // portLinkSpeed is stored as given, even when it is null or empty, unlike the
                    // other text parameters.
                    String linkSpeed = ramlParam.getValue();
                    portInterfaceSettingItem.setPortLinkSpeed(linkSpeed);

                } else if (ramlParam.getName()
                                    .equals(EthernetPortPnameValueType.PORT_CLOCK_SELECTION_MODE.getEthernetPortPnameValueTypetr())) {

                    if (ramlParam.getValue() != null && !("".equals(ramlParam.getValue()))) {

                        portInterfaceSettingItem.setPortClockSelectionMode(ramlParam.getValue());
                    } else {
                        EMLogger.logInfo("Value of PORT_CLOCK_SELECTION_MODE is missing in ETHPRT MO.");
                    }

                } else {
                    // Unrecognised parameter names are logged as errors and otherwise ignored.
                    EMLogger.logError("Inavalid Parameter is :" + ramlParam.getName());
                }
            }

            // These static flags are only set to YES here. A port that is not in use does not
            // clear a flag set by an earlier item or an earlier call.
            if (PortIDType.Port_FE1_FC.equals(portInterfaceSettingItem.getPortID()) &&
                InterfaceUsageType.INTERFACE_USAGE_YES.equals(portInterfaceSettingItem.getPortInUse())) {
                TransmissionUtilities.setEif1Usage(InterfaceUsageType.INTERFACE_USAGE_YES);
            }
            if (PortIDType.Port_FE2_FC.equals(portInterfaceSettingItem.getPortID()) &&
                InterfaceUsageType.INTERFACE_USAGE_YES.equals(portInterfaceSettingItem.getPortInUse())) {
                TransmissionUtilities.setEif2Usage(InterfaceUsageType.INTERFACE_USAGE_YES);
            }
            if (PortIDType.Port_EIF3_SFP.equals(portInterfaceSettingItem.getPortID()) &&
                InterfaceUsageType.INTERFACE_USAGE_YES.equals(portInterfaceSettingItem.getPortInUse())) {
                TransmissionUtilities.eif3Usage = InterfaceUsageType.INTERFACE_USAGE_YES;
            }
            if (PortIDType.Port_EIF4_SFP.equals(portInterfaceSettingItem.getPortID()) &&
                InterfaceUsageType.INTERFACE_USAGE_YES.equals(portInterfaceSettingItem.getPortInUse())) {
                TransmissionUtilities.eif4Usage = InterfaceUsageType.INTERFACE_USAGE_YES;
            }

            // The first entry creates the list on the MO, and later entries are appended to it.
            if (ethprtMo.getPortInterfaceSettingsItemList() == null) {
                ArrayList<PortInterfaceSettingsItemList> portList = new ArrayList<PortInterfaceSettingsItemList>();
                portList.add(portInterfaceSettingItem);
                ethprtMo.setPortInterfaceSettingsItemList(portList);
            } else {
                ethprtMo.getPortInterfaceSettingsItemList()
                        .add(portInterfaceSettingItem);
            }
        }
        // Runs once after all items, on the MO's whole list, including entries left there by
        // earlier calls.
        updateMonitoringPortInfo(ethprtMo.getPortInterfaceSettingsItemList());
    }

    /**
     * When there are exactly two entries, each entry's egress and ingress destination is replaced
     * by the other entry's portId object whenever their integer values are equal. Destination and
     * port then share one PortIDType constant. Example: if entry 1's egress destination has the
     * same integer as entry 2's port id, it becomes entry 2's constant. All four destinations and
     * both port ids must be set, because getInt is called on each.
     */
    private void
            updateMonitoringPortInfo(ArrayList<PortInterfaceSettingsItemList> portInterfaceSettingsItemList)
    {
        if (portInterfaceSettingsItemList.size() == 2) {
            PortInterfaceSettingsItemList portInterfaceSettingsItemList1 = portInterfaceSettingsItemList.get(0);
            PortInterfaceSettingsItemList portInterfaceSettingsItemList2 = portInterfaceSettingsItemList.get(1);
            if (portInterfaceSettingsItemList1.getDestinationEgressPort()
                                             .getInt() == portInterfaceSettingsItemList2.getPortID()
                                                                                        .getInt()) {
                portInterfaceSettingsItemList1.setDestinationEgressPort(portInterfaceSettingsItemList2.getPortID());
            }
            if (portInterfaceSettingsItemList1.getDestinationIngressPort()
                                              .getInt() == portInterfaceSettingsItemList2.getPortID()
                                                                                         .getInt()) {
                portInterfaceSettingsItemList1.setDestinationIngressPort(portInterfaceSettingsItemList2.getPortID());
            }
            if (portInterfaceSettingsItemList2.getDestinationEgressPort()
                                             .getInt() == portInterfaceSettingsItemList1.getPortID()
                                                                                        .getInt()) {
                portInterfaceSettingsItemList2.setDestinationEgressPort(portInterfaceSettingsItemList1.getPortID());
            }
            if (portInterfaceSettingsItemList2.getDestinationIngressPort()
                                              .getInt() == portInterfaceSettingsItemList1.getPortID()
                                                                                         .getInt()) {
                portInterfaceSettingsItemList2.setDestinationIngressPort(portInterfaceSettingsItemList1.getPortID());
            }
        }
    }

    /*
     * Creates a new FC parser for the same file type.
     */
    public SCFParserFC getReference() throws EMException
    {
        // The copy uses the one-argument constructor, so no builder is passed on, and all its mode
        // flags start false.
        return new SCFParserFC<>(fileType);
    }

    /**
     * Returns the mode type read from a TRENE MO, or null when none is found or parses. The
     * TRSMODE parameter is used when present, otherwise PWEORTDMMODE. Every MO is visited, so with
     * several TRENE MOs the last valid value wins. An invalid value is logged and leaves the
     * previous result in place.
     */
    @Override
    protected ModeType getModeTypeForParsedFile(List<RAMLManagedObject> myMOs)
    {

        ModeType returnType = null;
        for (RAMLManagedObject mo : myMOs) {
            if (mo.getMOClass()
                  .equals(moClassName.getTRENE()
                                     .getMoAttributeTagClassValueTypeStr())) {
                if (null != mo.getParameter(TrasmissionNeMoPnameValueType.TRSMODE.getTrasmissionNeMoPnameValueTypeStr())) {
                    String modeType =
                        mo.getParameter(TrasmissionNeMoPnameValueType.TRSMODE.getTrasmissionNeMoPnameValueTypeStr())
                          .getValue();
                    try {
                        returnType = ModeType.getModeType(modeType);
                    } catch(EMException e) {
                        EMLogger.logInfo("Invalid Modetype in SCFfile");
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }

                } else if (null !=
                           mo.getParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr())) {
                    String modeType =
                        mo.getParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr())
                          .getValue();
                    try {
                        returnType = ModeType.getModeType(modeType);
                    } catch(EMException e) {
                        EMLogger.logInfo("Invalid Modetype in SCFfile");
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                } else {
                    EMLogger.logInfo("Mode is null.");
                }
            } else {
                // This message is logged once for every MO that is not a TRENE, not only when no
                // TRENE exists at all.
                EMLogger.logInfo("TRENE MO not found.");
            }
        }
        return returnType;
    }

    /**
     * Lists the SFP ports taken by RMOD connections in the wizard's current SCF model: RP3_2 gives
     * Port_EIF3_SFP and RP3_3 gives Port_EIF4_SFP. Only the first such connection of each RMOD
     * counts. Duplicates can appear, which contains() tolerates. If the controller lookup throws,
     * the error is logged and the list is empty.
     */
    private ArrayList<PortIDType> portsUsedInModuleConfiguaration()
    {

        ArrayList<PortIDType> portList = new ArrayList<PortIDType>();
        try {
            WizardController wizardController =
                (WizardController) ControllerRepository.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
            SCFDataModel latestSCF = wizardController.getSCFDataModelInstance();
            // A null model or an empty RMOD list yields an empty result.
            if (null != latestSCF && null != latestSCF.getRMODList() && latestSCF.getRMODList()
                                                                                 .size() != 0) {
                ArrayList<RMODmo> rmodList = latestSCF.getRMODList();
                for (RMODmo rmoDmo : rmodList) {
                    for (ConnectionItem connItem : rmoDmo.getConnectionList()) {
                        if (connItem.getLinkId() == LinkIdEnum.RP3_2) {
                            portList.add(PortIDType.Port_EIF3_SFP);
                            break;
                        } else if (connItem.getLinkId() == LinkIdEnum.RP3_3) {
                            portList.add(PortIDType.Port_EIF4_SFP);
                            break;
                        }
                    }
                }
            }
        } catch(EMException e) {
            EMLogger.logError("Can not get commissioning wizard controller", e);
        }

        return portList;
    }
    /**
     * Runs the base validation first, then the peer-SM port check. The condition holds for every
     * file type except TRS_TEMPLATE, because one of its clauses is an inequality.
     */
    @Override
    protected void validateAllMO(RAMLCMData tempcmData) throws EMException {
	super.validateAllMO(tempcmData);
	if (this.fileType == FileType.COMPLETE_SCF || this.fileType == FileType.HW_TEMPLATE
		|| this.fileType == FileType.PARTIAL_SCF
		|| this.fileType == FileType.PARTIAL_SCF_TO_EXPORT
		|| this.fileType != FileType.TRS_TEMPLATE || this.fileType == FileType.TRS_NODE) {

	    checkSMODPeerSmPortValidity(tempcmData);
	}
    }

    /**
     * Reports an error when the 2G SMOD's peerSmConnectionPort equals a linkId used by an RMOD
     * connection to that same SMOD. Example: connections with smodId 1 and linkIds 1 and 2, plus a
     * 2G SMOD with id 1 and peerSmConnectionPort 2, give an error row and an RNW result. Both
     * helpers read the parser's tempcmData field.
     */
    protected void checkSMODPeerSmPortValidity(RAMLCMData tempcmData2) throws EMException {
	ArrayList<Byte> optInUseList = new ArrayList<Byte>();
	// Returns null when no SMOD has 2G technology, and then nothing is checked.
	RAMLManagedObject geranSmod = get2GSMODmo();
	if (null == geranSmod) {
	    return;
	}
	optInUseList = getPortIdsInUse(geranSmod);

	// Byte.parseByte throws NumberFormatException for non-numeric text or values outside -128 to
	// 127, and that exception is not caught in this method.
	if (geranSmod.getParameter("peerSmConnectionPort") != null && optInUseList
		.contains(Byte.parseByte(geranSmod.getParameter("peerSmConnectionPort").getValue()))) {
	    MEManagedObjectUtil.get2GSMODmo(scfDataModel);
	    myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
		    moClassName.getSMOD().getMoAttributeTagClassValueTypeStr(),
		    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
		    SMODMoPnameValueEnum.PEER_SM_CONNECTION_PORT.toString(),
		    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
		    ModifiedSCFRowModel.STATUS.ERROR,
		    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
	    
	    // The RNW result is tied to the 2G SMOD's distName and class under the
	    // peerSmConnectionPort name.
	    this.setRNWResult(geranSmod.getDistName(), geranSmod.getMOClass(),
		    SMODMoPnameValueEnum.PEER_SM_CONNECTION_PORT.toString(),
		    SMODMoPnameValueEnum.PEER_SM_CONNECTION_PORT.toString() + " is already in use.");

	}
    }

    //Note: only one SMOD MO is returned, the last one whose technology is 2G
	private RAMLManagedObject get2GSMODmo() {
	MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
	List<RAMLManagedObject> smodMoList = tempcmData.getMOsByClass(
		    moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
	RAMLManagedObject geranSmodMO = null;
	// Only an SMOD whose technology value parses as 2G qualifies.
	for (RAMLManagedObject smodMO : smodMoList) {
	    if (smodMO.getParameter("technology") != null) {
		try {
		    if (TechnologyEnum.getTechnologyEnum(smodMO.getParameter("technology").getValue()) == TechnologyEnum.TECHNOLOGY_2G) {
			geranSmodMO = smodMO;
		    }
		} catch(EMException e) {
		    // A parse failure is logged and does not stop the scan over the remaining SMODs.
		    EMLogger.logError(e.getStackTrace().toString(), e);
		}
	    }
	}
	return geranSmodMO;
    }

    /**
     * Collects the linkId of every ConnList item on any RMOD whose smodId equals the given SMOD's
     * id. The smodId name is matched ignoring case, while linkId is fetched by its exact name. The
     * smodId, the linkId and the SMOD id must all parse as bytes.
     */
    private ArrayList<Byte> getPortIdsInUse(RAMLManagedObject geranSmod) {
	MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
	List<RAMLManagedObject> rmodMoList = tempcmData.getMOsByClass(
		    moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
	ArrayList<Byte> optInUseList = new ArrayList<Byte>();
	for (RAMLManagedObject rmodMo : rmodMoList) {
	    RAMLItemList itemList = (RAMLItemList) rmodMo.getList(ListNamesType.ConnList.getListNamesTypeStr());
	    if (itemList != null) {
		List<RAMLItem> ramlItem = itemList.getItems();
		for (RAMLItem item : ramlItem) {
		    List<RAMLParameter> paramList = item.getParameters();
		    for (RAMLParameter param : paramList) {
			if (param.getName().equalsIgnoreCase(RMODMoPnameValueEnum.SMOD_ID.toString())) {
			    Byte smodId = Byte.parseByte(param.getValue());
			    // The Byte is unboxed, so the comparison is by value. A linkId is added once per
			    // matching smodId parameter, so the list can hold duplicates.
			    if (smodId == Byte.parseByte(geranSmod.getId())) {
				optInUseList.add(Byte.parseByte(item.getParameter("linkId").getValue()));
			    }
			}
		    }
		}
	    }
	}
	return optInUseList;
    }
}
