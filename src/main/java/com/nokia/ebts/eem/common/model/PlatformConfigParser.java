/*
 * Loads the platform configuration XML once, at construction, into a flat list of parsed nodes,
 * then answers three kinds of query by scanning that list: the Abis protection TRX limit,
 * per-unit-type TRX limits returned as SystemModuleLimit objects, and the EAC line start index and
 * count for a unit type. The queries depend on node order in the list: a List node is followed by
 * its Condition nodes, and the EACLineCount ConfigurationParameter is followed by its Dependency
 * nodes. A builder interface supplies the XMLFramework used for parsing and creates every result
 * object. Both constructors set the builder before parsing, because every query reads the list
 * that parsing fills.
 */
package com.nokia.ebts.eem.common.model;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The Class PlatformConfigParser.
 */
public class PlatformConfigParser implements PlatformSpecificConfigInterface{
    /**
     * Document-order list of parsed nodes, filled once by fetchXMLData and never changed
     * afterwards; every query walks it by index.
     */
    private ArrayList<XMLData> platformConfigList;
    /**
     * Supplies the XMLFramework and builds every SystemModuleLimit and EACLineCount this class
     * returns, so swapping the builder changes both parsing and result construction.
     */
    private PlatformConfigParserBuilderInterface builderRef;

    /**
     * These names are resolved once from PlatformConfigParserTSC; attributeCondition and
     * attributeList are compared with node names from getMyName, and the others are used as keys
     * into a node's attribute map.
     */
    private final String attributeType = PlatformConfigParserTSC.Type
            .getStringName();
    private final String attributeValue = PlatformConfigParserTSC.Value
            .getStringName();
    private final String attributeCondition = PlatformConfigParserTSC.Condition
            .getStringName();
    private final String attributeList = PlatformConfigParserTSC.List
            .getStringName();
    private final String attributeName = PlatformConfigParserTSC.Name
            .getStringName();
    /**
     * Name attribute values that select which List's Condition nodes getTRXCount expands,
     * depending on whether the eighteen-TRX feature is supported.
     */
    private final String twelveTRX = PlatformConfigParserTSC.TWELVE_TRX
            .getStringName();
    private final String eighteenTRX = PlatformConfigParserTSC.EIGHTEEN_TRX
            .getStringName();

    /**
     * Instantiates a new platform config parser.
     * 
     * @throws EMException
     *             the EM exception
     */
    public PlatformConfigParser() throws EMException {
        // The builder must be assigned before fetchXMLData runs, because fetchXMLData asks it for
        // the XMLFramework.
        builderRef = new PlatformConfigParserBuilder();
        fetchXMLData();
    }

    /**
     * Same setup as the public constructor, but any builder implementation can take the place of
     * the inner default one.
     */
    private PlatformConfigParser(
            PlatformConfigParserBuilderInterface myBuilderStub)
            throws EMException {
        builderRef = myBuilderStub;
        fetchXMLData();
    }

    private void fetchXMLData() throws EMException {
        // The path is resolved in two steps: ConfigUtil gives the configured value for the
        // PLATFORM_CONFIG key, and ConfigResourceUtil turns that value into the resource passed to
        // the parser.
        String platformConfigFile = ConfigResourceUtil
                .getConfigResource(ConfigUtil
                        .getConfigValue(ConfigUtilType.PLATFORM_CONFIG));

        XMLFramework myXMLFramework = builderRef.getXMLFrameworkInstance();
        // The file is parsed only here, so later queries do not see edits made to it after
        // construction; an EMException raised while locating or parsing it propagates out of the
        // constructor.
        platformConfigList = myXMLFramework.parseXMLFile(platformConfigFile);

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.common.model.PlatformSpecificConfigInterface#getAbisCount
     * ()
     */
    @Override
    public int getAbisCount() {
        // Stays 0 when no ConfigurationParameter named AbisProtectionTRXLimit exists in the list.
        int abisCount = 0;
        Object recvdObj = null;
        XMLData dependencyXMLData = null;
        HashMap<String, String> configurationParameterHashMap = null;
        String configurationParameter = null;
        String parameterName = null;

        int sizeOfPlatformConfigList = platformConfigList.size();

        // The loop does not stop at a match, so when several matching entries exist the value of
        // the last one is returned; every non-matching node writes one info log line.
        for (int i = 0; i < sizeOfPlatformConfigList; i++) {
            dependencyXMLData = platformConfigList.get(i);
            configurationParameter = dependencyXMLData.getMyName();
            if (configurationParameter
                    .equals(PlatformConfigParserTSC.ConfigurationParameter
                            .getStringName())) {
                configurationParameterHashMap = dependencyXMLData
                        .getAttributeMap();
                // The result is dereferenced with equals on the next line, so a
                // ConfigurationParameter node without a Name attribute makes this method throw
                // NullPointerException.
                parameterName = configurationParameterHashMap
                        .get(PlatformConfigParserTSC.Name.getStringName());
                if (parameterName
                        .equals(PlatformConfigParserTSC.AbisProtectionTRXLimit
                                .getStringName())) {
                    recvdObj = configurationParameterHashMap
                            .get(PlatformConfigParserTSC.Value.getStringName());
                    // The Value text is parsed as a decimal int, for example "4" gives 4; text
                    // that is not a number throws NumberFormatException, which is not caught here.
                    abisCount = Integer.parseInt((String) recvdObj);
                } else {
                    EMLogger.logInfo("Parameter Name is not AbisProtectionTRXLimit");
                }
            } else {
                EMLogger.logInfo("configurationParameter Name is not ConfigurationParameter");
            }
        }
        return abisCount;

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.common.model.PlatformSpecificConfigInterface#getTRXCount
     * (com.nokia.ebts.eem.common.btsdata.UnitTypeTSC,
     * com.nokia.ebts.eem.common.controller.LaunchingModeBTSType)
     */
    @Override
    public ArrayList<SystemModuleLimit> getTRXCount(UnitTypeTSC unitType,
            LaunchingModeBTSType btsType) throws EMException {
        XMLData platformConfigData = null;
        ArrayList<XMLData> conditionNodeList = null;
        int sizeOfPlatformConfigList = platformConfigList.size();
        String nodeName = null;
        ArrayList<SystemModuleLimit> trxCount = new ArrayList<SystemModuleLimit>();
        // The feature check is read once per call and only decides which named List is expanded in
        // the second phase.
        boolean isEighteenTRXSupported = InstanceCreator
                .isFeatureSupported(FeatureTypeEnum.EIGHTEEN_TRX);

        // Works in two phases. This scan processes each Condition node that appears before the
        // first List node, then stops at that List node; after that, getCondtionNodesFromList
        // collects the Conditions under the List whose Name matches. With the order Condition A,
        // List twelve, Condition B, List eighteen, Condition C and the feature off, A is processed
        // here and B in the second phase, while C is never used.
        for (int index = 0; index < sizeOfPlatformConfigList; index++) {
            platformConfigData = platformConfigList.get(index);
            nodeName = platformConfigData.getMyName();
            if (nodeName.equals(attributeCondition)) {
                processConditionNode(unitType, btsType, platformConfigData,
                        trxCount);
            } else if (nodeName.equals(attributeList)) {
                if (isEighteenTRXSupported) {
                    conditionNodeList = getCondtionNodesFromList(eighteenTRX);
                } else {
                    conditionNodeList = getCondtionNodesFromList(twelveTRX);
                }
                // Only the first List node ends the scan; the second phase searches the whole list
                // again by Name, so which List node caused the break does not affect what is
                // collected.
                break;
            }
        }
        // The config may have no List node at all
        if (conditionNodeList != null) {
            // Limits from the selected List are appended after those from the first phase, in
            // document order.
            for (int i = 0; i < conditionNodeList.size(); i++) {
                processConditionNode(unitType, btsType, conditionNodeList.get(i),
                        trxCount);
            }
        }

        return trxCount;
    }

    /**
     * Scans the whole list; for each List node whose Name equals trxno, it collects the run of
     * consecutive Condition nodes right after it and stops at the first node that is not a
     * Condition. Several matching List nodes each contribute their runs in order, and the result
     * is empty when no List matches.
     */
    private ArrayList<XMLData> getCondtionNodesFromList(String trxno) {
        XMLData platformConfigData = null;
        ArrayList<XMLData> conditionNodeList = new ArrayList<>();
        int sizeOfPlatformConfigList = platformConfigList.size();
        for (int i = 0; i < sizeOfPlatformConfigList; i++) {
            platformConfigData = platformConfigList.get(i);
            if (platformConfigData.getMyName().equals(attributeList)) {
                if (platformConfigData.getAttributeMap().get(attributeName)
                        .equals(trxno)) {
                    // Moves past the List node itself so that the run starts at its first child.
                    i++;
                    for (; i < sizeOfPlatformConfigList
                            && platformConfigList.get(i).getMyName()
                                    .equals(attributeCondition); i++) {
                        conditionNodeList.add(platformConfigList.get(i));
                    }
                }
            }
        }
        return conditionNodeList;
    }

    /**
     * Dispatches on the numeric unit type value. Each case calls a helper that, when this
     * Condition's Type matches, parses its Value and appends one SystemModuleLimit to trxCount. A
     * Condition therefore adds at most one entry, and nothing when its type does not match.
     */
    private void processConditionNode(UnitTypeTSC unitType,
            LaunchingModeBTSType btsType, XMLData conditionXMLData,
            ArrayList<SystemModuleLimit> trxCount) {
        HashMap<String, String> conditionHashMap = conditionXMLData
                .getAttributeMap();
        String type = conditionHashMap.get(attributeType);
        // Cases that call a single-type helper pass the one Type name they accept; cases 22, 38,
        // 39 and 44 accept several Type names and label the result with the unit type that
        // matched.
        switch (unitType.getUnitTypeVal()) {
        case 1:
            // getTrxCountForESMx labels its result with the unitType passed in, not with a fixed
            // constant.
            getTrxCountForESMx(unitType, conditionHashMap, type, trxCount,
                    attributeValue, PlatformConfigParserTSC.ESMA
                            .getStringName());
            break;

        case 20:
            getTrxCountForESMx(unitType, conditionHashMap, type, trxCount,
                    attributeValue, PlatformConfigParserTSC.ESMB
                            .getStringName());
            break;

        case 21:
            getTrxCountForESMx(unitType, conditionHashMap, type, trxCount,
                    attributeValue, PlatformConfigParserTSC.ESMC
                            .getStringName());
            break;

        case 22:
            // This is the only case whose outcome also depends on the BTS launching mode.
            getTrxCountForGenericESMx(btsType, conditionHashMap, type,
                    trxCount, attributeValue);
            break;

        case 33:
            getTrxCountForESMx(unitType, conditionHashMap, type, trxCount,
                    attributeValue, PlatformConfigParserTSC.FSMF
                            .getStringName());
            break;

        case 34:
            getTrxCountForESMx(unitType, conditionHashMap, type, trxCount,
                    attributeValue, PlatformConfigParserTSC.FSMG
                            .getStringName());
            break;

        case 35:
            getTrxCountForESMx(unitType, conditionHashMap, type, trxCount,
                    attributeValue, PlatformConfigParserTSC.FSML
                            .getStringName());
            break;

        case 36:
            getTrxCountForESMx(unitType, conditionHashMap, type, trxCount,
                    attributeValue, PlatformConfigParserTSC.FSIG
                            .getStringName());
            break;

        case 37:
            getTrxCountForESMx(unitType, conditionHashMap, type, trxCount,
                    attributeValue, PlatformConfigParserTSC.FSIL
                            .getStringName());
            break;

        case 38:
            getTrxCountForGenericFSMx(conditionHashMap, type, trxCount,
                    attributeValue);
            break;

        case 39:
            getTrxCountForFSIx(conditionHashMap, type, trxCount,
                    attributeValue);
            break;

        case 40:
            getTrxCountForESMx(unitType, conditionHashMap, type, trxCount,
                    attributeValue, PlatformConfigParserTSC.FSIF
                            .getStringName());
            break;

        case 41:
            // The FQ helpers label their result with a fixed UnitTypeTSC constant instead of the
            // unitType passed to processConditionNode.
            getTrxCountForFQDA(conditionHashMap, type, trxCount, attributeValue,
                    PlatformConfigParserTSC.FQDA.getStringName());
            break;

        case 42:
            getTrxCountForFQDJ(conditionHashMap, type, trxCount, attributeValue,
                    PlatformConfigParserTSC.FQDJ.getStringName());
            break;

        case 43:
            getTrxCountForFQEA(conditionHashMap, type, trxCount, attributeValue,
                    PlatformConfigParserTSC.FQEA.getStringName());
            break;

        case 44:
            getTrxCountForGenericFQxx(conditionHashMap, type, trxCount,
                    attributeValue);
            break;

        default:
            // An unrecognised value only logs an error and adds nothing, so getTRXCount can return
            // a shorter or empty list instead of failing.
            EMLogger.logError("Invalid UnitType");
            break;
        }
    }

    /**
     * Accepts any of the three FQ type names and labels the limit with the specific unit type that
     * matched. For example, Type FQDJ with Value "6" appends a limit for FQDJ with count 6; any
     * other Type adds nothing.
     */
    private void getTrxCountForGenericFQxx(
            HashMap<String, String> conditionHashMap, String type,
            ArrayList<SystemModuleLimit> trxCount, String value) {
        String fqda = PlatformConfigParserTSC.FQDA.getStringName();
        String fqdj = PlatformConfigParserTSC.FQDJ.getStringName();
        String fqea = PlatformConfigParserTSC.FQEA.getStringName();
        if (type.equals(fqda)) {
            String recvdValue = conditionHashMap.get(value);
            int trxCountForAType = Integer.parseInt(recvdValue);

            SystemModuleLimit systemBoxLimit = builderRef
                    .getSystemModuleLimitInstance(UnitTypeTSC.FQDA,
                            trxCountForAType);
            trxCount.add(systemBoxLimit);
        } else if (type.equals(fqdj)) {
            String recvdValue = conditionHashMap.get(value);
            int trxCountForAType = Integer.parseInt(recvdValue);

            SystemModuleLimit systemBoxLimit = builderRef
                    .getSystemModuleLimitInstance(UnitTypeTSC.FQDJ,
                            trxCountForAType);
            trxCount.add(systemBoxLimit);
        } else if (type.equals(fqea)) {
            String recvdValue = conditionHashMap.get(value);
            int trxCountForAType = Integer.parseInt(recvdValue);

            SystemModuleLimit systemBoxLimit = builderRef
                    .getSystemModuleLimitInstance(UnitTypeTSC.FQEA,
                            trxCountForAType);
            trxCount.add(systemBoxLimit);
        }
    }

    /**
     * Appends a FQEA limit only when the Condition's Type equals the given name; the Value
     * attribute must hold an int string.
     */
    private void getTrxCountForFQEA(HashMap<String, String> conditionHashMap,
            String type, ArrayList<SystemModuleLimit> trxCount, String value,
            String fqea) {
        if (type.equals(fqea)) {
            String recvdValue = conditionHashMap.get(value);
            int trxCountForAType = Integer.parseInt(recvdValue);

            SystemModuleLimit systemBoxLimit = builderRef
                    .getSystemModuleLimitInstance(UnitTypeTSC.FQEA,
                            trxCountForAType);
            trxCount.add(systemBoxLimit);
        }
    }

    /**
     * Appends a FQDJ limit only when the Condition's Type equals the given name; the Value
     * attribute must hold an int string.
     */
    private void getTrxCountForFQDJ(HashMap<String, String> conditionHashMap,
            String type, ArrayList<SystemModuleLimit> trxCount, String value,
            String fqdj) {
        if (type.equals(fqdj)) {
            String recvdValue = conditionHashMap.get(value);
            int trxCountForAType = Integer.parseInt(recvdValue);

            SystemModuleLimit systemBoxLimit = builderRef
                    .getSystemModuleLimitInstance(UnitTypeTSC.FQDJ,
                            trxCountForAType);
            trxCount.add(systemBoxLimit);
        }
    }

    /**
     * Appends a FQDA limit only when the Condition's Type equals the given name; the Value
     * attribute must hold an int string.
     */
    private void getTrxCountForFQDA(HashMap<String, String> conditionHashMap,
            String type, ArrayList<SystemModuleLimit> trxCount, String value,
            String fqxx) {
        if (type.equals(fqxx)) {
            String recvdValue = conditionHashMap.get(value);
            int trxCountForAType = Integer.parseInt(recvdValue);

            SystemModuleLimit systemBoxLimit = builderRef
                    .getSystemModuleLimitInstance(UnitTypeTSC.FQDA,
                            trxCountForAType);
            trxCount.add(systemBoxLimit);
        }
    }

    /**
     * Only FSIG and FSIL Types are accepted here; a Condition of any other Type, FSIF included,
     * adds nothing on this path.
     */
    private void getTrxCountForFSIx(HashMap<String, String> conditionHashMap,
            String type, ArrayList<SystemModuleLimit> trxCount, String value) {
        String fsig = PlatformConfigParserTSC.FSIG.getStringName();
        String fsil = PlatformConfigParserTSC.FSIL.getStringName();
        if (type.equals(fsig)) {
            String recvdValue = conditionHashMap.get(value);
            int trxCountForAType = Integer.parseInt(recvdValue);

            SystemModuleLimit systemBoxLimit = builderRef
                    .getSystemModuleLimitInstance(UnitTypeTSC.FSIG,
                            trxCountForAType);
            trxCount.add(systemBoxLimit);
        } else if (type.equals(fsil)) {
            String recvdValue = conditionHashMap.get(value);
            int trxCountForAType = Integer.parseInt(recvdValue);

            SystemModuleLimit systemBoxLimit = builderRef
                    .getSystemModuleLimitInstance(UnitTypeTSC.FSIL,
                            trxCountForAType);
            trxCount.add(systemBoxLimit);
        }
    }

    /**
     * Accepts FSMF, FSMG or FSML Types and labels the limit with the matching specific unit type;
     * any other Type adds nothing.
     */
    private void getTrxCountForGenericFSMx(
            HashMap<String, String> conditionHashMap, String type,
            ArrayList<SystemModuleLimit> trxCount, String value) {
        String fsmf = PlatformConfigParserTSC.FSMF.getStringName();
        String fsmg = PlatformConfigParserTSC.FSMG.getStringName();
        String fsml = PlatformConfigParserTSC.FSML.getStringName();

        if (type.equals(fsmf)) {
            String recvdValue = conditionHashMap.get(value);
            int trxCountForAType = Integer.parseInt(recvdValue);

            SystemModuleLimit systemBoxLimit = builderRef
                    .getSystemModuleLimitInstance(UnitTypeTSC.FSMF,
                            trxCountForAType);
            trxCount.add(systemBoxLimit);
        } else if (type.equals(fsmg)) {
            String recvdValue = conditionHashMap.get(value);
            int trxCountForAType = Integer.parseInt(recvdValue);

            SystemModuleLimit systemBoxLimit = builderRef
                    .getSystemModuleLimitInstance(UnitTypeTSC.FSMG,
                            trxCountForAType);
            trxCount.add(systemBoxLimit);
        } else if (type.equals(fsml)) {
            String recvdValue = conditionHashMap.get(value);
            int trxCountForAType = Integer.parseInt(recvdValue);

            SystemModuleLimit systemBoxLimit = builderRef
                    .getSystemModuleLimitInstance(UnitTypeTSC.FSML,
                            trxCountForAType);
            trxCount.add(systemBoxLimit);
        }
    }

    /**
     * Both the Type and the launching mode must match: ESMA only counts in EP mode, while ESMB and
     * ESMC only count in ME mode. For example, a Type ESMB Condition in EP mode adds nothing.
     */
    private void getTrxCountForGenericESMx(LaunchingModeBTSType btsType,
            HashMap<String, String> conditionHashMap, String type,
            ArrayList<SystemModuleLimit> trxCount, String value) {
        String esma = PlatformConfigParserTSC.ESMA.getStringName();
        String esmb = PlatformConfigParserTSC.ESMB.getStringName();
        String esmc = PlatformConfigParserTSC.ESMC.getStringName();

        if (type.equals(esma) && btsType.equals(LaunchingModeBTSType.EP)) {
            String recvdValue = conditionHashMap.get(value);
            int trxCountForAType = Integer.parseInt(recvdValue);
            SystemModuleLimit systemBoxLimit = builderRef
                    .getSystemModuleLimitInstance(UnitTypeTSC.ESMA,
                            trxCountForAType);
            trxCount.add(systemBoxLimit);

        } else if (type.equals(esmb) && btsType.equals(LaunchingModeBTSType.ME)) {
            String recvdValue = conditionHashMap.get(value);
            int trxCountForAType = Integer.parseInt(recvdValue);
            SystemModuleLimit systemBoxLimit = builderRef
                    .getSystemModuleLimitInstance(UnitTypeTSC.ESMB,
                            trxCountForAType);
            trxCount.add(systemBoxLimit);

        } else if (type.equals(esmc) && btsType.equals(LaunchingModeBTSType.ME)) {
            String recvdValue = conditionHashMap.get(value);
            int trxCountForAType = Integer.parseInt(recvdValue);
            SystemModuleLimit systemBoxLimit = builderRef
                    .getSystemModuleLimitInstance(UnitTypeTSC.ESMC,
                            trxCountForAType);
            trxCount.add(systemBoxLimit);
        }
    }

    /**
     * Shared by most single-type cases. The limit carries the caller's unitType, so unitType FSIF
     * with a Condition of Type FSIF and Value "12" appends a limit for FSIF with count 12.
     */
    private void getTrxCountForESMx(UnitTypeTSC unitType,
            HashMap<String, String> conditionHashMap, String type,
            ArrayList<SystemModuleLimit> trxCount, String value, String esmx) {
        if (type.equals(esmx)) {
            String recvdValue = conditionHashMap.get(value);
            int trxCountForAType = Integer.parseInt(recvdValue);

            SystemModuleLimit systemBoxLimit = builderRef
                    .getSystemModuleLimitInstance(unitType, trxCountForAType);
            trxCount.add(systemBoxLimit);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.common.model.PlatformSpecificConfigInterface#getEACLineCount
     * (com.nokia.ebts.eem.common.btsdata.UnitTypeTSC)
     */
    @Override
    public EACLineCount getEACLineCount(UnitTypeTSC unitType) throws EMException {
        int size = platformConfigList.size();
        int listIndex = 0;
        EACLineCount eacLineCount = null;
        String eacLinesCount = PlatformConfigParserTSC.EACLineCount
                .getStringName();
        String configurationParameter = PlatformConfigParserTSC.ConfigurationParameter
                .getStringName();
        String dependency = PlatformConfigParserTSC.Dependency.getStringName();
        String name = PlatformConfigParserTSC.Name.getStringName();
        XMLData xmlDataObj = null;

        // Finds the first ConfigurationParameter named EACLineCount; when none exists, the loop
        // ends with listIndex equal to size.
        for (listIndex = 0; listIndex < size; listIndex++) {
            xmlDataObj = platformConfigList.get(listIndex);
            HashMap<String, String> attrMap = xmlDataObj.getAttributeMap();
            if (configurationParameter.equals(xmlDataObj.getMyName())) {
                if (eacLinesCount.equals(attrMap.get(name))) {
                    break;
                }
            }
        }

        ArrayList<XMLData> dependencyList = new ArrayList<>();
        // Steps past the parameter node. When it was not found, listIndex becomes size plus one,
        // the next loop does not run, dependencyList stays empty and every helper returns null.
        listIndex++;
        // Collects only the unbroken run of Dependency nodes right after the parameter whose
        // parent name is ConfigurationParameter; the first node that breaks the run ends
        // collection.
        for (; listIndex < size; listIndex++) {
            xmlDataObj = platformConfigList.get(listIndex);
            if (dependency.equals(xmlDataObj.getMyName())) {
                if (configurationParameter.equals(xmlDataObj.getMyParent())) {
                    dependencyList.add(xmlDataObj);
                } else {
                    break;
                }
            } else {
                break;
            }
        }

        // Each unit family goes to a helper that looks in dependencyList for a Dependency whose
        // Type equals the family name: ESMx, FSMx, FSIx, FRM, EAC or FQxx.
        if (UnitTypeTSC.GenericESMx.equals(unitType)
                || UnitTypeTSC.ESMA.equals(unitType)
                || UnitTypeTSC.ESMB.equals(unitType)
                || UnitTypeTSC.ESMC.equals(unitType)) {
            eacLineCount = getEACLineCountForESMx(unitType, dependencyList);

        } else if (UnitTypeTSC.GenericFSMx.equals(unitType)
                || UnitTypeTSC.FSMF.equals(unitType)
                || UnitTypeTSC.FSMG.equals(unitType)
                || UnitTypeTSC.FSML.equals(unitType)) {
            eacLineCount = getEACLineCountForFSMx(unitType, dependencyList);

        } else if (UnitTypeTSC.GenericFSIx.equals(unitType)
                || UnitTypeTSC.FSIF.equals(unitType)
                || UnitTypeTSC.FSIG.equals(unitType)
                || UnitTypeTSC.FSIL.equals(unitType)) {
            eacLineCount = getEACLineCountForFSIx(unitType, dependencyList);

        } else if (UnitTypeTSC.FRM.equals(unitType)) {
            eacLineCount = getEACLineCountForFRM(dependencyList, unitType);

        } else if (UnitTypeTSC.RRH.equals(unitType)) {
            // RRH shares the FRM helper, so it uses the Dependency of Type FRM, but the result is
            // labelled RRH through the unitType argument.
            eacLineCount = getEACLineCountForFRM(dependencyList, unitType);

        }else if (UnitTypeTSC.EAC.equals(unitType)) {
            // The EAC helper always labels its result UnitTypeTSC.EAC.
            eacLineCount = getEACLineCountForEAC(dependencyList);

        } else if (UnitTypeTSC.FQDJ.equals(unitType)
                || UnitTypeTSC.FQDA.equals(unitType)
                || UnitTypeTSC.FQEA.equals(unitType)
                || UnitTypeTSC.GenericFQxx.equals(unitType)) {
            eacLineCount = getEACLineCountForFQxx(unitType, dependencyList);
        } else {
            // An unsupported unit type leaves the result null; the same null is returned when a
            // supported type finds no matching Dependency.
            EMLogger.logError("unsupported unit type found");
        }
        return eacLineCount;
    }

    /**
     * The first Dependency of Type ESMx wins, and its StartIndex and Count are parsed as ints. For
     * example, StartIndex "1" and Count "4" give an EACLineCount for unitType starting at 1 with 4
     * lines. A missing attribute makes Integer.parseInt receive null and throw
     * NumberFormatException.
     */
    private EACLineCount getEACLineCountForESMx(UnitTypeTSC unitType,
            ArrayList<XMLData> dependencyList) {

        EACLineCount eacLineCount = null;
        String esmx = PlatformConfigParserTSC.ESMx.getStringName();
        String type = PlatformConfigParserTSC.Type.getStringName();
        String startIndex = PlatformConfigParserTSC.StartIndex.getStringName();
        String count = PlatformConfigParserTSC.Count.getStringName();
        XMLData xmlDataObj;

        for (Iterator<XMLData> iterator = dependencyList.iterator(); iterator
                .hasNext();) {
            xmlDataObj = iterator.next();
            HashMap<String, String> attrMap = xmlDataObj.getAttributeMap();
            if (esmx.equals(attrMap.get(type))) {
                eacLineCount = builderRef
                        .getEACLineCountInstance(unitType,
                                Integer.parseInt(attrMap.get(startIndex)),
                                Integer.parseInt(attrMap.get(count)));
                break;
            }
        }
        return eacLineCount;
    }

    /**
     * The first Dependency of Type FSIx supplies StartIndex and Count, labelled with the unitType
     * passed in; the method returns null when there is none.
     */
    private EACLineCount getEACLineCountForFSIx(UnitTypeTSC unitType,
            ArrayList<XMLData> dependencyList) {
        EACLineCount eacLineCount = null;
        String fsix = PlatformConfigParserTSC.FSIx.getStringName();
        String type = PlatformConfigParserTSC.Type.getStringName();
        String startIndex = PlatformConfigParserTSC.StartIndex.getStringName();
        String count = PlatformConfigParserTSC.Count.getStringName();
        XMLData xmlDataObj;

        for (Iterator<XMLData> iterator = dependencyList.iterator(); iterator
                .hasNext();) {
            xmlDataObj = iterator.next();
            HashMap<String, String> attrMap = xmlDataObj.getAttributeMap();
            if (fsix.equals(attrMap.get(type))) {
                eacLineCount = builderRef
                        .getEACLineCountInstance(unitType,
                                Integer.parseInt(attrMap.get(startIndex)),
                                Integer.parseInt(attrMap.get(count)));
                break;
            }
        }
        return eacLineCount;
    }

    /**
     * The first Dependency of Type FSMx supplies StartIndex and Count, labelled with the unitType
     * passed in; the method returns null when there is none.
     */
    private EACLineCount getEACLineCountForFSMx(UnitTypeTSC unitType,
            ArrayList<XMLData> dependencyList) {
        EACLineCount eacLineCount = null;
        String fsmx = PlatformConfigParserTSC.FSMx.getStringName();
        String type = PlatformConfigParserTSC.Type.getStringName();
        String startIndex = PlatformConfigParserTSC.StartIndex.getStringName();
        String count = PlatformConfigParserTSC.Count.getStringName();
        XMLData xmlDataObj;

        for (Iterator<XMLData> iterator = dependencyList.iterator(); iterator
                .hasNext();) {
            xmlDataObj = iterator.next();
            HashMap<String, String> attrMap = xmlDataObj.getAttributeMap();
            if (fsmx.equals(attrMap.get(type))) {
                eacLineCount = builderRef
                        .getEACLineCountInstance(unitType,
                                Integer.parseInt(attrMap.get(startIndex)),
                                Integer.parseInt(attrMap.get(count)));
                break;
            }
        }
        return eacLineCount;
    }

    /**
     * Matches on Type FRM only, but labels the result with argUnitType, which lets FRM and RRH
     * share it; the method returns null when there is no FRM Dependency.
     */
    private EACLineCount getEACLineCountForFRM(
            ArrayList<XMLData> dependencyList, UnitTypeTSC argUnitType) {
        EACLineCount eacLineCount = null;
        String frm = PlatformConfigParserTSC.FRM.getStringName();
        String type = PlatformConfigParserTSC.Type.getStringName();
        String startIndex = PlatformConfigParserTSC.StartIndex.getStringName();
        String count = PlatformConfigParserTSC.Count.getStringName();
        XMLData xmlDataObj;

        for (Iterator<XMLData> iterator = dependencyList.iterator(); iterator
                .hasNext();) {
            xmlDataObj = iterator.next();
            HashMap<String, String> attrMap = xmlDataObj.getAttributeMap();
            if (frm.equals(attrMap.get(type))) {
                eacLineCount = builderRef.getEACLineCountInstance(argUnitType,
                        Integer.parseInt(attrMap.get(startIndex)),
                        Integer.parseInt(attrMap.get(count)));
                break;
            }
        }
        return eacLineCount;
    }
    
    /**
     * The first Dependency of Type EAC supplies the values, and the label is fixed to EAC whatever
     * type the caller asked for.
     */
    private EACLineCount getEACLineCountForEAC(ArrayList<XMLData> dependencyList) {
        EACLineCount eacLineCount = null;
        String eac = PlatformConfigParserTSC.EAC.getStringName();
        String type = PlatformConfigParserTSC.Type.getStringName();
        String startIndex = PlatformConfigParserTSC.StartIndex.getStringName();
        String count = PlatformConfigParserTSC.Count.getStringName();
        XMLData xmlDataObj;

        for (Iterator<XMLData> iterator = dependencyList.iterator(); iterator
                .hasNext();) {
            xmlDataObj = iterator.next();
            HashMap<String, String> attrMap = xmlDataObj.getAttributeMap();
            if (eac.equals(attrMap.get(type))) {
                eacLineCount = builderRef.getEACLineCountInstance(UnitTypeTSC.EAC,
                        Integer.parseInt(attrMap.get(startIndex)),
                        Integer.parseInt(attrMap.get(count)));
                break;
            }
        }
        return eacLineCount;
    }

    /**
     * The first Dependency of Type FQxx supplies StartIndex and Count, labelled with the specific
     * or generic FQ unit type passed in.
     */
    private EACLineCount getEACLineCountForFQxx(UnitTypeTSC unitType,
            ArrayList<XMLData> dependencyList) {
        EACLineCount eacLineCount = null;
        String fqxx = PlatformConfigParserTSC.FQxx.getStringName();
        String type = PlatformConfigParserTSC.Type.getStringName();
        String startIndex = PlatformConfigParserTSC.StartIndex.getStringName();
        String count = PlatformConfigParserTSC.Count.getStringName();
        XMLData xmlDataObj;

        for (Iterator<XMLData> iterator = dependencyList.iterator(); iterator
                .hasNext();) {
            xmlDataObj = iterator.next();
            HashMap<String, String> attrMap = xmlDataObj.getAttributeMap();
            if (fqxx.equals(attrMap.get(type))) {
                eacLineCount = builderRef
                        .getEACLineCountInstance(unitType,
                                Integer.parseInt(attrMap.get(startIndex)),
                                Integer.parseInt(attrMap.get(count)));
                break;
            }
        }
        return eacLineCount;
    }

    /**
     * Default builder: each call creates a new object and nothing is cached; as an inner class it
     * is tied to its enclosing parser instance.
     */
    private class PlatformConfigParserBuilder implements
            PlatformConfigParserBuilderInterface {

        @Override
        public XMLFramework getXMLFrameworkInstance() {
            return new XMLFramework();
        }

        @Override
        public SystemModuleLimit getSystemModuleLimitInstance(
                UnitTypeTSC unitType, int count) {
            return new SystemModuleLimit(unitType, count);
        }

        @Override
        public EACLineCount getEACLineCountInstance(UnitTypeTSC unitType,
                int startIndex, int total) {
            return new EACLineCount(unitType, startIndex, total);
        }
    }

    /**
     * The seam through which the parser obtains its XML framework and builds every result, so an
     * alternative implementation controls both parsing and the returned objects.
     */
    protected interface PlatformConfigParserBuilderInterface {
        public XMLFramework getXMLFrameworkInstance();

        public SystemModuleLimit getSystemModuleLimitInstance(
                UnitTypeTSC unitType, int count);

        public EACLineCount getEACLineCountInstance(UnitTypeTSC unitType,
                int startIndex, int total);
    }
}
