package com.nokia.ebts.eem.common.model;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class retrieves the values of the default units of BTS Manager using XML Parser which were
 * read from the BTS Manager defaults file named in the configuration.
 * 
 * The XML framework is obtained through a builder, so that this class can be easily tested with
 * a stub xml framework.
 * 
 * getInstance method is not added in this class. So object creation for this class is not singleton.
 * 
 */

public class BTSManagerDefaultParser implements BTSManagerDefaultInterface {

    /** This structure stores the xml file data into the tree structure */
    private ArrayList<XMLData> originalUnitList;

    /** Reference to the Interface class */
    private BuilderInterface builderRef;

    /**
     * The interface contains the methods which are used in the constructor
     * 
     */
    protected interface BuilderInterface {
        /**
         * This is the only way to replace the XML framework; tests pass a stub through the private
         * constructor.
         */
        public XMLFramework getXMLFrameworkInstance();
    }

    /**
     * The class implements the BuilderInterface and provides the objects of the XMLFramework
     * 
     */
    private class Builder implements BuilderInterface {
        @Override
        public XMLFramework getXMLFrameworkInstance() {
            return new XMLFramework();
        }
    }

    /**
     * Default constructor of this class. Uses the real Builder and parses the defaults file.
     * 
     * @throws EMException
     */
    public BTSManagerDefaultParser() throws EMException {
        // The builder has to be set before fetchXMLData, which uses it.
        builderRef = new Builder();
        this.fetchXMLData();
    }

    /**
     * Constructor taking the builder to use; reached by tests through reflection to inject a
     * stub builder.
     * 
     * @param myBuilderStub
     *            Builder which provides the XMLFramework instance.
     * @throws EMException
     */
    private BTSManagerDefaultParser(BuilderInterface myBuilderStub) throws EMException {
        // This constructor is private and is reached by tests only through reflection.
        builderRef = myBuilderStub;
        this.fetchXMLData();
    }

    /**
     * Looks up the defaults file from the configuration and parses it into the ArrayList of
     * XMLData
     * 
     * @throws EMException
     */
    private void fetchXMLData() throws EMException {

        // The file is parsed in the constructor, so a missing config entry or a parse failure
        // surfaces as an EMException at construction time.
        String btsManagerDefaultFile = ConfigResourceUtil.getConfigResource(ConfigUtil
                .getConfigValue(ConfigUtilType.BTS_MANAGER_DEFAULTS));
        XMLFramework myXMLFramework = builderRef.getXMLFrameworkInstance();
        // The list is flat and in document order. getDefaultUnitList relies on each launch mode's
        // DefaultParameter entries directly following it.
        originalUnitList = myXMLFramework.parseXMLFile(btsManagerDefaultFile);
    }

    /**
     * This method returns the list of default unit types from ArrayList originalUnitList for
     * particular BTS type.
     * 
     * @param btsType
     *            launching mode whose default units are collected
     * @return List of default unit types.
     * @throws EMException
     */
    @Override
    public ArrayList<UnitTypeTSC> getDefaultUnitList(LaunchingModeBTSType btsType)
            throws EMException {
        XMLData launchModeXMLData = null;
        XMLData defaultParameterXMLData = null;
        HashMap<String, String> defaultParameterHashMap = null;
        HashMap<String, String> launchModeHashMap = null;
        ArrayList<UnitTypeTSC> defaultUnitList = new ArrayList<UnitTypeTSC>();
        UnitTypeTSC convertedValue = null;

        String launchModeName = null;
        String btsManagerLaunchMode = null;
        String defaultParameterValue = null;
        String defaultParameter = null;

        String btsTypeName = btsType.getLaunchingModeBTSTypeString();
        int sizeOfOriginalUnitList = originalUnitList.size();

        for (int i = 0; i < sizeOfOriginalUnitList; i++) {
            launchModeXMLData = originalUnitList.get(i);
            btsManagerLaunchMode = launchModeXMLData.getMyName();

            // Entries with other names, such as the root element, are skipped. Every
            // BTSManagerLaunchMode entry must carry a Name attribute, because equals is called on
            // it.
            if (btsManagerLaunchMode.equals(BTSManagerDefaultParserTSC.BTSManagerLaunchMode.getStringName())) {
                launchModeHashMap = launchModeXMLData.getAttributeMap();
                launchModeName = launchModeHashMap.get(BTSManagerDefaultParserTSC.Name.getStringName());

                if (launchModeName.equals(btsTypeName)) {
                    // collect the DefaultParameter entries directly following the matching launch mode
                    for (int counter = 1; counter < sizeOfOriginalUnitList - i; counter++) {
                        defaultParameterXMLData = originalUnitList.get(i + counter);
                        defaultParameter = defaultParameterXMLData.getMyName();

                        if (!defaultParameter.equals(BTSManagerDefaultParserTSC.DefaultParameter.getStringName())) {
                            // The first entry that is not a DefaultParameter ends the group, so
                            // the parameters of the next launch mode are not collected.
                            break;
                        }
                        defaultParameterHashMap = defaultParameterXMLData
                                .getAttributeMap();
                        defaultParameterValue = defaultParameterHashMap
                                .get(BTSManagerDefaultParserTSC.Value.getStringName());
                        convertedValue = UnitTypeTSC.convertToUnitTypeTSC(defaultParameterValue);
                        defaultUnitList.add(convertedValue);
                    }
                }
            }
        }

        // The list is empty when no launch mode matches. If a mode appears twice, both groups are
        // appended.
        return defaultUnitList;
    }
}
