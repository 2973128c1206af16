package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * This class is responsible for handling system module properties
 * SubLevelComponent.
 */
public class SystemModulePropertiesSublevelController extends ObjectDataSubLevelController {
    /**
     * This is the reference of the system module properties report UI.
     */
    private SiteInfoContentUI mySysModSublevelUI = null;
    /**
     * This is the column indentifier used to get the appropriate views.
     */
    private ArrayList myColIndentifiers = null;
    /**
     * This is the Property data which is used to populate the UI.
     */
    private ArrayList myPropertyData = null;
    /**
     * This is the Header which used to populate the UI.
     */
    private String myHeader;
    /**
     * XML GENERATOR HANDLER
     */
    private XMLGeneratorHandler myXMLGeneratorHandle;

    /**
     * BTS type used to choose the template for saving in the XML
     */
    private String myBtsType;

    // To initilaise ObjectDataSubLevelControllerBuilder Instance.
    private ObjectDataSubLevelControllerBuilder 
                                    objectDataSubLevelControllerBuilder = null;

    /**
     * This is the constructor of SystemModulePropertiesSublevelController class
     * 
     */
    public SystemModulePropertiesSublevelController() {
        // do nothing
    }

    /**
     * Constructor taking the BTS type.
     * 
     * @param inBtsType
     *            BTS Type
     */
    public SystemModulePropertiesSublevelController(final String inBtsType) {
        // A null BTS type throws NullPointerException here. The interned copy is later compared
        // with equals against "ME", "GF" and "FC".
        myBtsType = new String(inBtsType).intern();
    }

    /**
     * Constructor taking the BTS type and the builder to be passed to the
     * super class.
     * @param inBtsType BTS TYPE
     * @param inBuilder ObjectDataSubLevelControllerBuilder
     */
    public SystemModulePropertiesSublevelController(final String inBtsType,
        final ObjectDataSubLevelControllerBuilder inBuilder) {
        super(inBuilder);
        this.myBtsType = new String(inBtsType).intern();
    }
    /**
     * This method would provide an object instance from the Objectdata
     * corresponding to the UnitType passed.
     * 
     * @param inUnitType
     *            the UnitType to be searched in the Objectdata
     * @return object reference to the BTSobject for that Unit type. null if not
     *         found or found with null value.
     */
    private BTSObject getObjectFromObjectData(final UnitTypeTSC inUnitType) {
        // Returns the first object whose unit type is the same constant, compared by identity;
        // null when none matches or the array is empty.
        BTSObject obj = null;
        BTSObject[] btsObjects = getObjects();
        int size = btsObjects.length;
        for (int counter = 0; counter < size; counter++) {
            if (btsObjects[counter].getUnitType() == inUnitType) {
                obj = btsObjects[counter];
                break;
            }
        }
        return obj;
    }

    /**
     * This method formats and writes the data into the XML framework using
     * the template for the BTS type.
     * 
     * @param xmlRef
     *            reference to XMLFramework object.
     */
    @Override
    public void saveDataInXML(final XMLFramework xmlRef) {
        EMLogger.logMethodEntry();
        // Stays empty when no branch matches or when a config lookup fails, and is passed on as
        // is.
        String templateFilePath = "";
        objectDataSubLevelControllerBuilder = getBuilderReference();
        LaunchingModeBTSType btsType = EMMain.getLaunchingMode().
                                                    getLaunchingModeBTSType();
        // EP launch mode is checked first and picks the EP template whatever myBtsType holds.
        if (btsType == LaunchingModeBTSType.EP) {
            try {
                templateFilePath = objectDataSubLevelControllerBuilder.  
                    getConfigPath(SIRConfigUtilType.SYSTEM_MODULE_EP_TEMPLATE);
            } catch (EMException e) {
                // A lookup failure is only logged; saving still goes ahead with the empty path.
                EMLogger.logError("Could not get EP template file path", e);
            }
        } else {
            // ME and GF share the ME template; GF only adds " for GF" to the error text.
            if ((myBtsType.equals("ME")) || (myBtsType.equals("GF"))) {
                try {
                    templateFilePath = objectDataSubLevelControllerBuilder.
                    getConfigPath(SIRConfigUtilType.SYSTEM_MODULE_ME_TEMPLATE);
                } catch (EMException e) {
                    EMLogger.logError("Could not get ME template file path"
                        + ((myBtsType.equals("GF")) ? " for GF" : ""), e);
                }

            } else if (myBtsType.equals("FC")) {
                try {
                    templateFilePath = objectDataSubLevelControllerBuilder.  
                    getConfigPath(SIRConfigUtilType.SYSTEM_MODULE_FC_TEMPLATE);
                } catch (EMException e) {
                    EMLogger.logError("Could not get FC template file path", e);
                }
            }
        }
        // For any other btsTypes, the template path stays empty
        saveDataInXMLFormat(xmlRef, templateFilePath);
        EMLogger.logMethodExit();
    }

    /**
     * This method is responsible for getting String data to be send to printer.
     * 
     * @return String
     */
    @Override
    public String getPrintData() {
        // Text is printed only while the UI exists and is expanded. Otherwise the result is an
        // empty string, never null.
        if (mySysModSublevelUI != null && mySysModSublevelUI.isContentVisible()) {
            EMLogger.logMethodExit();
            return getSaveDataInText();
        }
        return "";
    }

    /**
     * This method is responsible for launching user interface.
     * 
     * @return JComponent
     */
    @Override
    public JComponent launchUI() {
        // The UI is built once, and only when an ESMA object exists; until then this returns null.
        BTSObject esmx = getObjectFromObjectData(UnitTypeTSC.ESMA);
        if (mySysModSublevelUI == null && esmx != null) {
            ObjectDataSubLevelControllerBuilder
                    builderRef = getBuilderReference();
            // The title places the ESMA object's name in parentheses between the system module and
            // properties level names.
            mySysModSublevelUI = builderRef.getSIRContentUI(
                    SiteInfoConstants.NAME_SYS_MOD_LEVEL + "(" + esmx.getName()
                            + ")" + SiteInfoConstants.NAME_PROP_LEVEL, false, null);
        }
        return mySysModSublevelUI;
    }

    /**
     * This method is responsible for expanding the node.
     */
    @Override
    public void expandNode() {
        // Does nothing until launchUI has created the UI; the same holds for collapseNode.
        if (mySysModSublevelUI != null) {
            mySysModSublevelUI.setContentVisible(true);
        }
    }

    /**
     * This method is responsible for collapsing the node.
     */
    @Override
    public void collapseNode() {
        if (mySysModSublevelUI != null) {
            mySysModSublevelUI.setContentVisible(false);
        }
    }

    /**
     * Nothing is populated for this sub level.
     */
    @Override
    public void populateView() {
    }

    /**
     * This method posts the given content to the UI, to be set under the
     * UI thread.
     * 
     * @param content
     *            System module site info report content to be populated to UI.
     */
    private void updateUI(final String content) {
        // The field is read when the task runs, not when it is posted, so the UI must still exist
        // at that point.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                mySysModSublevelUI.setContent(content);
            }
        };
        ObjectDataSubLevelControllerBuilder
            builderRef = getBuilderReference();
        // The task is posted through the builder instead of running on the calling thread.
        builderRef.invokeLater(r);
    }

    /**
     * This method disposes of the UI.
     */
    @Override
    public void dispose() {
        super.dispose();
        // Clearing the reference lets a later launchUI build a new UI.
        mySysModSublevelUI = null;
    }

    /**
     * To get headers to be printed for Module site information report.
     */
    @Override
    public void fetchHeader() {
        // Must run before appendFormattedDataToHeader, which reads myHeader; getSaveDataInText
        // keeps that order.
        myHeader = EMResourceBundle
                .getMessage(ResourceBundleType.HEADER_SYSTEM_MODULE_PROPERTIES);
    }

    /**
     * To get module site information report data to be formatted for print.
     * 
     * @return String
     */
    @Override
    public String fetchFormattedData() {
        // Both the UI and the column identifiers must be set; otherwise this returns empty text,
        // never null.
        if ((mySysModSublevelUI != null) && (myColIndentifiers != null)) {
            ObjectDataSubLevelControllerBuilder
                builderRef = getBuilderReference();
            ReportFormatter rptFormatter = builderRef.
                                                getReportFormatterInstance();
            StringBuffer formattedTxt = rptFormatter.getFormattedObjectPropText(
                    myColIndentifiers, myPropertyData,
                    5);
            return formattedTxt.toString();
        } else {
            return "";
        }
    }

    /**
     * To append data to header to be printed for Module site information
     * report.
     * 
     * @param formattedData
     *            the formatted data
     * @return String
     */
    @Override
    public String appendFormattedDataToHeader(final String formattedData) {
        // The platform line separator is placed once before and once after the headed block.
        String newLine = System.getProperty("line.separator");
        ObjectDataSubLevelControllerBuilder
            builderRef = getBuilderReference();
        ReportFormatter rptFormatter = builderRef.getReportFormatterInstance();
        // fetchFormattedData never returns null, so the buffer can be built from its result
        // directly.
        StringBuffer withHeaderformattedTxt = rptFormatter.setHeaderForData(
                myHeader, true, 0, new StringBuffer(formattedData));
        return newLine + withHeaderformattedTxt + newLine;
    }

    /**
     * No progress text for this sub level, so callers get null.
     */
    @Override
    public String getProgressIndicationText() {
        return null;
    }
}
