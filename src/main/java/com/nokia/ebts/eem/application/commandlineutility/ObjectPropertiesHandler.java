/*
 * Writes the properties of every BCF, sector or TRX object to a text file and an XML file for the
 * command-line fetch path. validateArguments keeps the command tokens and sets the shared report
 * path, and setFileName sets the shared file name prefix. processFetch must run after both: it
 * reads the unit type from the second token, picks the matching objects and sends each one through
 * saveProperties. The report path and the file name live in EMCLIConstants, so the latest command
 * that set them decides where every file goes.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.btsdisplay.PropertiesUpdator;
import com.nokia.ebts.eem.application.btsdisplay.PropertiesUpdatorCreator;
import com.nokia.ebts.eem.application.btsdisplay.TextFileSaver;
import com.nokia.ebts.eem.application.btsdisplay.XmlFileSaver;
import com.nokia.ebts.eem.common.beangenerationframework.ApplicationModelAdapter;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SaveFileUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ObjectPropertiesHandler implements ReportFetchable {

    /**
     * These are token counts: three tokens carry a save path, and four carry a path and a file
     * name prefix.
     */
    private static final int NO_OF_COMMAND_PATH_ARGS = 3;
    private static final int NO_OF_COMMAND_FILENAME_ARGS = 4;
    private static final String PROPERTIES_FILE_NAME = "Properties";
    /**
     * Computed once when the class is loaded, it becomes the active path when no path token is
     * given, and it is also passed to validateAndSetPath.
     */
    private static final String DEFAULT_PATH =
        SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_BASE_STATION_PROPERTIES);
    private String[] myCommandArgs = null;
    protected BTSParamInfoInterface btsParamInfoInterface = null;

    @Override
    public void processFetch(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {

        String objType = "BCF";
        // The upper-cased second token replaces the initial value, so the unit type always comes
        // from the command; this line needs validateArguments to have stored the tokens first.
        objType = this.myCommandArgs[1].toUpperCase();

        ApplicationModelAdapter applciationAdapter = new ApplicationModelAdapter();
        // Stored before any save because saveProperties reads this field, not the parameter, when
        // it builds each property map.
        this.btsParamInfoInterface = btsParamInfoInterface;
        if (UnitTypeTSC.convertToUnitTypeTSC(objType).equals(UnitTypeTSC.BCF)) {
            saveBCFProperties(applciationAdapter);
        } else if (UnitTypeTSC.convertToUnitTypeTSC(objType).equals(UnitTypeTSC.SECTOR)) {
            saveSectorProperties(applciationAdapter);
        } else if (UnitTypeTSC.convertToUnitTypeTSC(objType).equals(UnitTypeTSC.TRX)) {
            saveTRXProperties(applciationAdapter);
        } else {
            // An unrecognised type only prints this message and throws nothing, so the callers
            // still print the saved path and a successful result.
            EMCLIConstants.getConsole().println(">> " + "Invalid Unit type ");
        }
    }

    @Override
    public void validateArguments(String[] commandArgs) throws EMException {
        this.myCommandArgs = commandArgs;
        // With three or more tokens the third is taken as the path; with fewer, the default path
        // becomes active.
        if (commandArgs.length >= NO_OF_COMMAND_PATH_ARGS) {
            EMCLIConstants.validateAndSetPath(commandArgs[2], DEFAULT_PATH);
        } else {
            // If no path argument is passed, take the default path
            EMCLIConstants.setActiveReportPath(DEFAULT_PATH);
        }

        EMCLIConstants.getConsole().println(">> Command Accepted");
    }

    /**
     * Save all the BCF configuration values
     * 
     * @param applciationAdapter
     */
    private void saveBCFProperties(ApplicationModelAdapter applciationAdapter) {
        ArrayList<BTSObject> objData = applciationAdapter.fetchBCFData();
        for (BTSObject btsObject : objData) {
            saveProperties(btsObject);
        }
    }

    /**
     * Save all the Sector configuration values
     * 
     * @param applciationAdapter
     */
    private void saveSectorProperties(ApplicationModelAdapter applciationAdapter) {
        ArrayList<BTSObject> objData = applciationAdapter.fetchSectorData();
        for (BTSObject btsObject : objData) {
            String objects = ((Sector) btsObject).getIncludedObjectsStr();
            // Adds the included-objects text to the object's own property map, under a localised
            // key, before its files are written.
            btsObject.getProperties().put(
                EMResourceBundle.getMessage(ResourceBundleType.INCLUDED_OBJECTS), objects);
            saveProperties(btsObject);
        }
    }

    /**
     * Save all the TRX configuration values
     * 
     * @param applciationAdapter
     */
    private void saveTRXProperties(ApplicationModelAdapter applciationAdapter) {
        ArrayList<BTSObject> objData = applciationAdapter.fetchTRXData();
        for (BTSObject btsObject : objData) {
            // Only TRXs that are part of a sector configuration are written; any other TRX
            // produces no files.
            if (((TRX) btsObject).isPartOfSectorConfiguration()) {
                String objects = ((TRX) btsObject).getAssociatedAntennasStr();
                btsObject.getProperties().put(
                    EMResourceBundle.getMessage(ResourceBundleType.ASSOCIATED_ANTENNAS_PROP), objects);
                saveProperties(btsObject);
            }
        }
    }

    /**
     * Saving all the Text File values
     * 
     * @param btsObject
     * @param propertymap
     * @param incluObjects
     * @param fileName
     */
    protected void saveTxTFile(BTSObject btsObject, LinkedHashMap<String, String> propertymap, String incluObjects, String fileName) {
        TextFileSaver txtFileSaver = new TextFileSaver(ObjectModel.getReference());
    
        txtFileSaver.saveData(btsObject, propertymap, incluObjects, fileName + ".txt");
    }

    /**
     * Saving of all the XML File values
     * 
     * @param btsObject
     * @param propertymap
     * @param fileName
     */
    protected void saveXMLFile(BTSObject btsObject, LinkedHashMap<String, String> propertymap, String fileName) {
        XmlFileSaver xmlSaverObj = new XmlFileSaver(ObjectModel.getReference());
        xmlSaverObj.saveData(btsObject, propertymap, fileName + ".xml");
    }

    /**
     * Save the Properties details into the .txt and .xml format
     * 
     * @param btsObject
     */
    protected void saveProperties(BTSObject btsObject) {
        String fileName = "";

        // For example, an active name "site" and an object named "BCF1" give "siteBCF1"; with an
        // empty name the result is the default prefix followed by "BCF1_Properties".
        if (!"".equals(EMCLIConstants.getActiveFileName())) {
            fileName = EMCLIConstants.getActiveFileName() + btsObject.getName();
        } else {
            fileName =
                EMCLIConstants.getDefaultFileName() + btsObject.getName() + "_" + PROPERTIES_FILE_NAME;
        }
        LinkedHashMap<String, String> propertymap = btsObject.getProperties();

        // Both files are written from the map that updateProperties returns, which needs
        // btsParamInfoInterface to have been set by processFetch.
        propertymap = updateProperties(btsObject, btsParamInfoInterface);

        // The same base name gets ".xml" here and ".txt" on the next call, and it is joined to the
        // active report path with a backslash.
        saveXMLFile(btsObject, propertymap, EMCLIConstants.getActiveReportPath() + "\\"
            + fileName);
        saveTxTFile(btsObject, propertymap, null, EMCLIConstants.getActiveReportPath() + "\\"
            + fileName);
    }

    /**
     * Updating the required properties value for the Unit
     * 
     * @param btsObject
     * @param btsParamInfoInterface
     * @return propertyMap
     */
    protected LinkedHashMap<String, String> updateProperties(BTSObject btsObject,
        BTSParamInfoInterface btsParamInfoInterface) {
        // The updator is chosen from the BTS type of the launching mode and from the object
        // itself, and its map is returned unchanged.
        PropertiesUpdatorCreator myPropertiesUpdatorCreator =
            new PropertiesUpdatorCreator(btsParamInfoInterface.getLaunchingModeBTSType());
        PropertiesUpdator propUpdator = myPropertiesUpdatorCreator.getPropertiesUpdator(btsObject);
        LinkedHashMap<String, String> myHmap = propUpdator.updateProperties(btsObject);

        return myHmap;
    }

    @Override
    public void setFileName(String[] commandArgs) throws EMException {
        if (commandArgs.length >= NO_OF_COMMAND_FILENAME_ARGS) {
            // The fourth token (index 3) becomes the prefix; fewer tokens reset it to the empty
            // string, so a prefix from an earlier command is not reused.
            EMCLIConstants.setActiveFileName(commandArgs[NO_OF_COMMAND_FILENAME_ARGS - 1]);
        } else {
            EMCLIConstants.setActiveFileName("");
        }
    }

}
