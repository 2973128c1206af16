package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.siteinformationreport.ObjectDataSubLevelController.ObjectDataSubLevelControllerBuilder;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * Site information report sublevel listing module identifier, product code, version and serial
 * number for each object that isHWVersionToBeDisplayed accepts.
 */
public class HWVersionsSubLevelController extends ObjectDataSubLevelController {

    /**
     * UI instance representing HWVersionsPropertiesSublevel
     */
    private SiteInfoContentUI myHWVersionSublevelUI = null;

    /**
     * Instance of Formatter.
     */
    private ReportFormatter myReportFormatter = null;

    /**
     * The column identifiers to be passed to ReportFormatter.
     */
    private ArrayList myColIdentifiers = null;

    /**
     * The row data to be passed to ReportFormatter.
     */
    private ArrayList myRowData = null;

    /**
     * The header to be printed in the report.
     */
    private String myHeader;

    /**
     * This is the empty constructor of the class.
     */
    HWVersionsSubLevelController() {
        super();
    }

    /**
     * This is the constructor of the class.
     * 
     * @param inBuilder
     *            : ObjectDataSubLevelControllerBuilder instance
     */
    HWVersionsSubLevelController(final ObjectDataSubLevelControllerBuilder inBuilder) {
        super(inBuilder);
    }

    /**
     * This function fetches the print data of HW Versions Report
     * 
     * @return String: SavePrintData
     */
    public String getPrintData() {
        final String myXMLData = "";

        // launchUI must have run first, because only it sets the UI field. A collapsed node yields
        // an empty string.
        if (myHWVersionSublevelUI.isContentVisible()) {
            return getSaveDataInText();
        }
        return myXMLData;
    }

    /**
     * This function will launch the UI instance
     * 
     * @return JComponent: UI instance
     */
    public JComponent launchUI() {

        final ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
        // Created once and reused, so expand, collapse and the later content update all act on the
        // same instance.
        if (myHWVersionSublevelUI == null) {
            myHWVersionSublevelUI = builderRef.getSIRContentUI(SiteInfoConstants.NAME_HWVERSIONS_LEVEL, false,
                    new EMImageIcon(SiteInfoConstants.NAME_HWVERSIONS_LEVEL_IMG));
        }

        return myHWVersionSublevelUI;
    }

    /**
     * This function will expand the HW Versions Node
     */
    public void expandNode() {
        if (myHWVersionSublevelUI != null) {
            myHWVersionSublevelUI.setContentVisible(true);
        }
    }

    /**
     * This function will collapse the HW Versions Node
     */
    public void collapseNode() {
        if (myHWVersionSublevelUI != null) {
            myHWVersionSublevelUI.setContentVisible(false);
        }
    }

    /**
     * This function will do a manual clean up.
     */
    public void dispose() {
        super.dispose();
        // After this, expand and collapse do nothing and fetchFormattedData returns an empty
        // string.
        myHWVersionSublevelUI = null;
    }

    /**
     * This function will add the data of HW Versions Report to the XML framework.
     * 
     * @param inXMLRef
     *            : XMLFramework reference to add data to
     */
    public void saveDataInXML(final XMLFramework inXMLRef) {
        EMLogger.logMethodEntry();
        BTSObject[] myObjects = getObjects();
        final XMLFramework myXf = inXMLRef;
        BTSObject myTempObj = null;

        try {
            // Each element is attached to the parent named in the third argument. Every Module
            // goes under HW_Version_Report, and its four fields go under Module.
            myXf.makeXMLDataObjectAndAddToList("HW_Version_Report", null,
                    "Site_Information_Report", null, null, false, true);
            int numOfObjects = myObjects.length;
            for (int i = 0; i < numOfObjects; i++) {
                // Decide if this HW Version is to be displayed or not.
                if (!isHWVersionToBeDisplayed(myObjects[i])) {
                    // Objects that are filtered out are skipped with a warning and produce no
                    // Module element.
                    EMLogger.logWarning("BTSObject at index: " + i + "is not of"
                            + "  HWUnit type");
                    continue;
                } else {
                    myXf.makeXMLDataObjectAndAddToList("Module", null, "HW_Version_Report",
                            null, null, false, true);
                    myTempObj = myObjects[i];
                    myXf.makeXMLDataObjectAndAddToList("ModuleIdentifier", myTempObj.getName(),
                            "Module", null, null, false, false);
                    myXf.makeXMLDataObjectAndAddToList("ProductCode",
                            ((HWUnit) myTempObj).getProductCode(), "Module", null, null, false, false);
                    myXf.makeXMLDataObjectAndAddToList("Version",
                            ((HWUnit) myTempObj).getVersion(), "Module", null, null, false, false);
                    myXf.makeXMLDataObjectAndAddToList("SerialNumber",
                            ((HWUnit) myTempObj).getSerialNumber(), "Module", null,
                            null, false, false);
                }

            }

        } catch (EMException e) {
            // An EMException ends the loop early; Module elements added before it stay in the XML.
            EMLogger.logError(e.getMessage(), e);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Fetch the data through the getData.
     * 
     * @throws InterruptedException
     *             exception
     */
    public void populateView() throws InterruptedException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Populating HW version informatons");
        // Loads the objects that getObjects returns next.
        getData();

        int noOfObjects;
        BTSObject[] myObjects = getObjects();
        myColIdentifiers = new ArrayList();
        // Column order must match the order in which each row's values are added below.
        myColIdentifiers.add(SiteInfoConstants.HWVERSION_MODULE_IDENTIFIER);
        myColIdentifiers.add(SiteInfoConstants.HWVERSION_PRODUCT_CODE);
        myColIdentifiers.add(SiteInfoConstants.HWVERSION_VERSION);
        myColIdentifiers.add(SiteInfoConstants.HWVERSION_SERIAL_NUM);

        myRowData = new ArrayList();
        ArrayList tempRowData;

        noOfObjects = myObjects.length;
        for (int i = 0; i < noOfObjects; i++) {
            if (isHWVersionToBeDisplayed(myObjects[i])) {
                tempRowData = new ArrayList();
                tempRowData.add(((HWUnit) myObjects[i]).getName());
                tempRowData.add(((HWUnit) myObjects[i]).getProductCode());
                tempRowData.add(((HWUnit) myObjects[i]).getVersion());
                tempRowData.add(((HWUnit) myObjects[i]).getSerialNumber());
                myRowData.add(tempRowData);
            }
        }
        myReportFormatter = getBuilderReference()
                .getReportFormatterInstance();
        // fetchFormattedData reuses these columns, these rows and the argument 10 for the
        // plain-text form, so the two outputs stay in step.
        StringBuffer formattedTxt = myReportFormatter.getTabularHtmlText(
                myColIdentifiers, myRowData,
                10);
        // launchUI must have run before the posted update executes, because the update writes to
        // the UI field.
        updateUI(formattedTxt.toString());
        EMLogger.logMethodExit();
    }

    /**
     * This function tells if version is to be displayed or not in HW Version table
     * This function takes HW Units as input & identifies if the unit is of type
     * which can be displayed or not.
     * 
     * @param obj
     *            : BTSObject instance for which identification is to be done
     * @return boolean True if the object identified as valid type.
     */
    private boolean isHWVersionToBeDisplayed(BTSObject obj) {
        EMLogger.logMethodEntry();
        // EXxx, ECxx, ERxx, LEOCA and REOCA are shown only while isBeingDisplayed is true. FSMx,
        // FSIx, ESMx and TRS are always shown. A null object fails every instanceof check and
        // returns false.
        if ((((obj instanceof EXxx) || (obj instanceof ECxx)
                || (obj instanceof ERxx) || (obj instanceof LEOCA) || (obj instanceof REOCA)) && (((HWUnit) obj)
                .isBeingDisplayed()))
                || (obj instanceof FSMx) || (obj instanceof FSIx)
                || (obj instanceof ESMx)
                || (obj instanceof TRS)) {
            EMLogger.logMethodExit();
            return true;
        } else if (obj instanceof ESEx) {
            HWUnit tempVar = (HWUnit) obj;
            // ESEx is shown only when it is valid and its device existence is 0.
            if ((tempVar.isValid())
                    && (tempVar.getDeviceExistence() == 0)) {
                EMLogger.logMethodExit();
                return true;
            } else {
                EMLogger.logMethodExit();
                return false;
            }
        }
        EMLogger.logMethodExit();
        return false;
    }

    /**
     * This function will update the UI.
     * 
     * @param content
     *            String instance
     */
    private void updateUI(final String content) {

        // The UI is changed through the builder's invokeLater and never directly from the calling
        // thread.
        Runnable r = new Runnable() {
            public void run() {
                myHWVersionSublevelUI
                        .setContent(content);
            }
        };
        final ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
        builderRef.invokeLater(r);
    }

    /**
     * This function will fetch the header of UI.
     */
    public void fetchHeader() {
        // Must be called before appendFormattedDataToHeader; otherwise string concatenation
        // inserts the text "null".
        myHeader = SiteInfoConstants.NAME_HWVERSIONS_LEVEL;
    }

    /**
     * This function will fetch the formatted data of UI.
     * 
     * @return String instance
     */
    public String fetchFormattedData() {
        // populateView must have run once the UI exists, since it sets the formatter and the row
        // data used here.
        if (myHWVersionSublevelUI != null) {
            EMLogger.logMethodExit();
            return myReportFormatter.getTabularText(myColIdentifiers, myRowData,
                    10).toString();
        } else {
            EMLogger.logMethodExit();
            return "";
        }
    }

    /**
     * This function will append the formatted data to the header
     * 
     * @param formattedData
     *            String instance
     * @return String instance
     */
    public String appendFormattedDataToHeader(final String formattedData) {
        final String newLine = System.getProperty("line.separator");
        // With separator "\n", header H and data D, this gives "\nH\nD\n".
        return newLine + myHeader + newLine + formattedData + newLine;
    }

    /**
     * This function will get the progres indication text.
     * 
     * @return string instance
     */
    public String getProgressIndicationText() {
        return null;
    }
}
