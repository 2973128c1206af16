/*
 * Loads two XML documents once, at class initialisation, from paths resolved through
 * configuration. It then attaches the matching rf chaining constraint element to each radio type
 * marked for chaining. getRadioModuleBasedOnMivAndPlatform filters the radio types by the static
 * platform and MIV, and rebuilds three shared static collections: the product code map, the
 * family-to-names map and the applicable names list. Callers must set the platform and appMiv
 * before calling it. getRadioTypeForProductCode, getRadioNamesFromFamily and
 * getRadioNamesApplicableForMivAndPlatform read only what the last rebuild produced. Lookups by
 * name and by SCF type, and the undedicated scan, search the whole parsed list regardless of
 * platform or MIV.
 */
package com.nokia.ebts.eem.common.radiotypes.parser;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.XmlAnyTypeImpl;
import org.example.radioTypes.FamilyType;
import org.example.radioTypes.MIV;
import org.example.radioTypes.PlatformInfoType;
import org.example.radioTypes.PlatformType;
import org.example.radioTypes.RadioType;
import org.example.radioTypes.RadioTypeList;
import org.example.radioTypes.RadioTypeListDocument;
import org.example.rfChainingConstraints.RfChainingConstraintsDocument;

/**
 * This class parses RadioTypeList XML when this class initializes
 */
public class RadioTypesParser
{
    /**
     * Stays null when the configured path resolves to null or resolution throws; the parse step
     * then fails inside its catch block.
     */
    private static File radioTypesXmlFile;
    private static File radioChainConstraintXmlFile;
    /**
     * Also serves as the parsed flag: the parse step runs only while this is null, so after a
     * failure every later lookup retries the parse.
     */
    private static RadioTypeListDocument radioTypeListDocument;
    private static RfChainingConstraintsDocument rfChainConstraintsDocument;
    private static RadioTypeList radioTypeList;
    private static final String QUOTE = "\"";
    /**
     * Inserted verbatim into the XPath contains() test and compared against platform names from
     * the XML.
     */
    private static String emPlatform = "ALL";
    /**
     * Fallback MIV, used only when the object model supplies no MIV of zero or more.
     */
    private static Float appMiv = 0.0F;
    /**
     * Sorted by product code and handed out as the live instance, so holders of earlier results
     * see each clear and refill.
     */
    private static TreeMap<String, RadioType> prodCodeToRadioType = new TreeMap<String, RadioType>();
    /**
     * Selects every child element of the constraints root; the matching to radio types is done
     * afterwards by local name.
     */
    private static final String rfChainQueryExpression = "declare namespace xq='http://www.example.org/RFChainingConstraints';"
            + "$this/xq:rfChainingConstraints/*";

    public static TreeMap<String, RadioType> getProdCodeToRadioType() {
        return prodCodeToRadioType;
    }

    /**
     * Sets are created on first use per family; families with no entry in the last rebuild map to
     * null.
     */
    private static Map<FamilyType.Enum, Set<String>> familyTypeToRadioListMap = new HashMap<FamilyType.Enum, Set<String>>();;
    /**
     * Kept in insertion order, and a radio type whose several platform entries all match is added
     * once per match.
     */
    private static List<String> radioNamesApplicableForMivAndPlatform = new ArrayList<String>();;

    static {
        // The file objects must exist before parsing, because the parse step reads both fields.
        createRadioTypeAndRadioChainFileObj();
        parseRadioTypeAndRFChainXmlFile();
    }
    
    /**
     * Each path is resolved as config key, then config value, then resource path. An EMException
     * is logged and swallowed, leaving the file fields as they were.
     */
    private static void createRadioTypeAndRadioChainFileObj() {

        try {
            String radio_types_xml_path = ConfigResourceUtil.getConfigResource(ConfigUtil
                    .getConfigValue(ConfigUtilType.RADIO_TYPES_XML_PATH));
            if (radio_types_xml_path != null) {
                radioTypesXmlFile = new File(radio_types_xml_path);
            }

            String rfchaining_constraints_xml_path = ConfigResourceUtil.getConfigResource(ConfigUtil
                    .getConfigValue(ConfigUtilType.RFCHAINING_CONSTRAINTS_XML_PATH));
            if (rfchaining_constraints_xml_path != null) {
                radioChainConstraintXmlFile = new File(rfchaining_constraints_xml_path);
            }
        } catch (EMException e) {
            EMLogger.logError(e.getStack(), e);
        }
    }
    /**
     * This method parses Radiotype and Radio chain constraints XMLs 
     * @brief   Parse the RadioTypeList and RfChainConstraints XMLs
     * @return  nothing
     * @see com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser
     */
    private static void parseRadioTypeAndRFChainXmlFile() {

        if (radioTypeListDocument == null) {
            try {

                // The constraints document is parsed first, so if it throws, radioTypeListDocument
                // stays null and the whole parse is retried later.
                rfChainConstraintsDocument = RfChainingConstraintsDocument.Factory.parse(radioChainConstraintXmlFile);

                radioTypeListDocument = RadioTypeListDocument.Factory.parse(radioTypesXmlFile);
                radioTypeList = radioTypeListDocument.getRadioTypeList();

                // The constraint elements are selected once and reused for every chaining radio
                // type.
                XmlObject[] rfChainXmlObjList = rfChainConstraintsDocument.selectPath(rfChainQueryExpression);
                for (RadioType rm : radioTypeList.getRmArray()) {
                    if (RadioType.Chaining.YES == rm.getChaining()) {
                        // possibleChainings holds the name of the matching constraint element
                        String rfChainElementName = ((XmlAnyTypeImpl) rm.getPossibleChainings()).getStringValue();
                        // Replaces the stored element name with the constraint element itself.
                        setRFChainConstraintInRm(rfChainXmlObjList, rm, rfChainElementName);
                    }
                }
            } catch (Exception exp) {
                // Any parse or cast failure is logged and not rethrown; lookups then see a null
                // document and return null or empty results.
                EMLogger.logError(exp.getStackTrace().toString(), exp);
            }
        }
    }

    /**
     * Matches on the local name only, ignoring the namespace; if several elements share the name,
     * the last one is the one left set.
     */
    private static void setRFChainConstraintInRm(XmlObject[] rfChainXmlObjList, RadioType rm, String elementToSearch) {

        for (XmlObject rfChainXmlObj : rfChainXmlObjList) {

            String nodeName = rfChainXmlObj.getDomNode().getLocalName();
            if (nodeName != null && elementToSearch != null && elementToSearch.equals(nodeName)) {
                rm.setPossibleChainings(rfChainXmlObj);
            }
        }
    }

    public static Map<String, RadioType> getRadioModuleBasedOnMivAndPlatform() {
        
        // Makes sure the documents are parsed before the query runs.
        parseRadioTypeAndRFChainXmlFile();

        if (radioTypeListDocument != null) {
            // For example, with emPlatform "GF" the query keeps rm elements having some platform
            // whose name contains "GF". The loops below then decide for each platform entry
            // separately.
            String radioTypeQueryExpression = "declare namespace xq='http://www.example.org/RadioTypes';"
                    + "$this/xq:radioTypeList/xq:rm[xq:platform-info/xq:platform[contains(@name,"+QUOTE+emPlatform+QUOTE+")]]";

            XmlObject[] xmlObject = radioTypeListDocument.selectPath(radioTypeQueryExpression);
            RadioType[] radioList = new RadioType[0];

            // XMLBeans types the result array by the common type of the selected nodes; for any
            // other runtime array type, radioList stays empty and the rebuild yields empty
            // collections.
            if (xmlObject instanceof RadioType[]) {
                radioList = (RadioType[]) xmlObject;
            }

            // All three collections are cleared whenever the document is present, so each call
            // fully replaces the previous result rather than adding to it.
            prodCodeToRadioType.clear();
            familyTypeToRadioListMap.clear();
            radioNamesApplicableForMivAndPlatform.clear();
            
            for (RadioType rm : radioList) {
                PlatformInfoType[] platformInfoArray = rm.getPlatformInfoArray();

                for (PlatformInfoType platformInfo : platformInfoArray) {
                    PlatformType[] platformArray = platformInfo.getPlatformArray();

                    for (PlatformType platform : platformArray) {
                        String platformNamesInXml = platform.getName();
                        boolean checkForEquals = emPlatform!=null && emPlatform.equals(platformNamesInXml);
                        
                        // A platform entry is accepted by exact name, by a comma-separated name
                        // list containing emPlatform, or by a name containing "ALL". For example,
                        // "GF,ME" accepts "ME", and "ALL" accepts any platform.
                        if (checkForEquals || (isSameMivDefinedForMultiplePlatforms(platformNamesInXml, emPlatform)) 
                                || (isAllPlatformsDefinedInXML(platformNamesInXml))) {
                            populateProdCodeRMTypeMap(rm, platform);
                        }
                    }
                }
            }
        }
        return prodCodeToRadioType;
    }


    /**
     * Single names return false here and are handled by the exact check; the list test is a
     * substring test on the whole string.
     */
    private static boolean isSameMivDefinedForMultiplePlatforms(String platformNamesInXml, String emPlatform){

        if (platformNamesInXml.contains(",")) {
            return platformNamesInXml.contains(emPlatform);
        }
        return false;
    }

    /**
     * Example: startMiv 7.5 and endMiv 0 become an open range, so an MIV of 7.8 matches and 7.2
     * does not.
     */
    private static void populateProdCodeRMTypeMap(RadioType rm, PlatformType platform) {

        MIV miv = platform.getMiv();
        Float startMiv = miv.getStartMiv();
        Float endMiv = miv.getEndMiv();
        
        // An end MIV of 0 means the range has no upper bound
        if(startMiv >= 0 && endMiv == 0){
            
            endMiv = null;
        }
        /**
         * The MIV of the object model is used when available; appMiv is the fallback.
         */
        if (ObjectModel.getReference() != null && ObjectModel.getReference().getMIVVersion() != null
                && ObjectModel.getReference().getMIVVersion().getMivValue() >= 0) {
            // The object model MIV takes precedence over appMiv, so appMiv only decides when the
            // object model has no MIV of zero or more.
            if (isEmMivFallsUnderDefinedRange(startMiv, endMiv, ObjectModel.getReference().getMIVVersion().getMivValue())) {
                populateMapAndRadioNames(rm);
            }
        }else {
            if (appMiv != null) {
                if (isEmMivFallsUnderDefinedRange(startMiv, endMiv, appMiv)) {
                    populateMapAndRadioNames(rm);
                }
            }
        }
    }

    /**
     * Registers the radio type in the product code map, the family map and the applicable radio names
     * @param rm radio type
     */
    private static void populateMapAndRadioNames(RadioType rm) {
        // If two radio types share a product code, the one processed later replaces the earlier in
        // the map, while both stay in the names list.
        prodCodeToRadioType.put(rm.getProdCode(), rm);
        populateFamilyTypeToRadioListMap(rm.getFamily(), rm.getName());
        radioNamesApplicableForMivAndPlatform.add(rm.getName());
    }


    public static String getPlatform() {
        return emPlatform;
    }

    /**
     * Only changes the input of the next rebuild; the current collections are left as they are.
     */
    public static void setPlatform(String platform) {
        RadioTypesParser.emPlatform = platform;
    }

    public static float getAppMiv() {
        return appMiv;
    }

    /**
     * Only changes the input of the next rebuild, and only while the object model supplies no
     * usable MIV.
     */
    public static void setAppMiv(float appMiv) {
        RadioTypesParser.appMiv = appMiv;
    }

    /**
     * Both bounds are inclusive: with range 7.0 to 7.5, an MIV of 7.2 matches and 7.8 does not.
     * With a null end, the second clause is reached only when emMiv is below startMIV, and then
     * its first test short-circuits, so the null is never unboxed.
     */
    private static boolean isEmMivFallsUnderDefinedRange(Float startMIV, Float endMIV, float emMiv) {
        
        return endMIV == null && emMiv >= startMIV || emMiv >= startMIV && emMiv <= endMIV;
    }
    
    /**
     * A substring test, so any name containing "ALL" counts, and null gives false.
     */
    private static boolean isAllPlatformsDefinedInXML(String contextPlatformNameInXML) {

        return contextPlatformNameInXML != null && contextPlatformNameInXML.contains("ALL");
    }

    /**
     * This method provides {@link RadioType} object for the provided radio type name
     * 
     * @param radioNameToSearch - Radio type name for which {@link RadioType} object need to be retrieved from Radio type and
     *            Chain constraints XML file.
     * @return {@link RadioType} object
     */
    public static RadioType getRadioType(String radioNameToSearch) {
        // Rejects null before parsing, so a null name fails even when the XML could not be loaded.
        if (radioNameToSearch == null) {
            throw new NullPointerException("Radio Type Name is Null");
        }
        
        parseRadioTypeAndRFChainXmlFile();

        if (radioTypeListDocument != null) {
            if (radioTypeListDocument.getRadioTypeList() != null) {
                // Searches every radio type, ignoring platform and MIV; the first case-insensitive
                // name match wins.
                for (RadioType radioType : radioTypeListDocument.getRadioTypeList().getRmArray()) {
                    if (radioNameToSearch.equalsIgnoreCase(radioType.getName())) {
                        return radioType;
                    }
                }
            }
        }
        return null;
    }

    /**
     * This method provides {@link RadioType} object for the provided product code
     * @param productCodeToSearch product code
     * @return {@link RadioType} object or null
     */
    public static RadioType getRadioTypeForProductCode(String productCodeToSearch) {
        // Reads only the map from the last rebuild and triggers no parse; before any rebuild it
        // holds nothing. A null key throws, since the TreeMap uses natural ordering.
        return prodCodeToRadioType.get(productCodeToSearch);
    }

    /**
     * This method provides {@link RadioType} object for the provided scfType
     * 
     * @param scfType - SCF type
     * @return {@link RadioType} object
     */
    public static RadioType getRadioTypeForScfType(String scfType) {
        if (scfType == null) {
            throw new NullPointerException("scfType is null");
        }
        
        parseRadioTypeAndRFChainXmlFile();

        if (radioTypeListDocument == null || radioTypeListDocument.getRadioTypeList() == null) {
            return null;
        }
        RadioType[] rmArray = radioTypeListDocument.getRadioTypeList().getRmArray();

        for (RadioType radioType : rmArray) {
            // Case-sensitive, and the first match in document order wins; radio types with no SCF
            // type never match.
            if (scfType.equals(radioType.getScfType())) {
                return radioType;
            }
        }
        return null;
    }

    /**
     * Not implemented; always returns null.
     * @param scfType SCF type
     * @return null
     */
    public static ArrayList<RadioType> getRadioTypeListForScfType(String scfType) {
        return null;
    }

    /**
     * This method provides the default radio type for the given hardware type
     * @param hwType hardware type; RM is used when null or blank
     * @return {@link RadioType} object
     */
    public static RadioType getDefaultRadioType(String hwType) {
        RadioType radioType = null;
        // A null or blank hardware type is treated as the RM message text.
        if (null == hwType || hwType.trim().isEmpty())
            hwType = EMResourceBundle.getMessage(ResourceBundleType.RM);
        // Only an exact match with the RRH hardware type message selects the RRH default. Every
        // other value, including the RM message itself, gets the FXxx default. Both go through
        // getRadioType, so the result is null when no radio type has that name.
        if (hwType.equals(EMResourceBundle.getMessage(ResourceBundleType.RM_TYPE_RRH)))
            return getRadioType(EMResourceBundle.getMessage(ResourceBundleType.RRH));
            
        return getRadioType(EMResourceBundle.getMessage(ResourceBundleType.FXxx));
    }

    public static Set<String> getRadioNamesFromFamily( FamilyType.Enum familyEnum ) {

        if (familyEnum == null) {
            throw new NullPointerException("Family Name Enum is Null");
        }
        // Returns the live set from the last rebuild, or null when the family had no matching
        // radio types.
        return familyTypeToRadioListMap.get(familyEnum);
    }
    
    /**
     * This method is used to populate map from familytypeEnum to corresponding Radio-names
     * @param familyTypeEnum
     * @param radioName
     */
    private static void populateFamilyTypeToRadioListMap( FamilyType.Enum familyTypeEnum, String radioName ) {

        // Creates the set on the first name for a family; later names for the same family join
        // that set, and duplicates collapse.
        Set<String> radioNameSet = familyTypeToRadioListMap.get(familyTypeEnum);
        if (radioNameSet == null) {
            radioNameSet = new HashSet<String>();
            familyTypeToRadioListMap.put(familyTypeEnum, radioNameSet);
        }
        radioNameSet.add(radioName);
    }

    public static List<String> getRadioNamesApplicableForMivAndPlatform() {
        // Returns the live list from the last rebuild, not a copy.
        return radioNamesApplicableForMivAndPlatform;
    }
    
    /**
     * This method provides list of radio type names which are not associated to any Cell type
     * @return List of un-dedicated radio types
     */
    public static List<String> getUnDedicatedRadioTypes() {
        
        // Makes sure the documents are parsed before the scan, independently of any rebuild.
        parseRadioTypeAndRFChainXmlFile();
        
        if (radioTypeListDocument == null || radioTypeListDocument.getRadioTypeList() == null) {
            // A failed parse gives an empty list rather than null.
            return new ArrayList<String>();
        }
        RadioType[] rmArray = radioTypeListDocument.getRadioTypeList().getRmArray();
        List<String> list = new ArrayList<String>();
        for (RadioType radioType : rmArray) {
            // Only an explicit NO is collected; radio types without the attribute are skipped.
            if (null != radioType.getIsGSMDedicated() && radioType.getIsGSMDedicated() == RadioType.IsGSMDedicated.NO) {
                list.add(radioType.getName());
            }
        }
        return list;
    }
}
