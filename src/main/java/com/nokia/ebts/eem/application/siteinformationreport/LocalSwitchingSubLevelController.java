package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * This class collects different infomation and populates that to UI.
 */
public class LocalSwitchingSubLevelController extends LocalSwitchingConfigDataSubLevelController {
    private SiteInfoContentUI myLocalSwitchingSublevelUI = null;

    private ReportFormatter myReportFormatter = null;

    private ArrayList myColIdentifiers = null;

    private ArrayList myRowData = null;

    /**
     * used in fetchHeader() to store the header of the report content.
     */
    private String myHeader;

    private String myBtsType;

    private XMLGeneratorHandler myXMLGeneratorHandler;

    private LocalSwitchingConfigDataSubLevelControllerBuilder sublevelControllerBuilder;

    private String myParent = "Site_Information_Report";

    /** BTS Con tab static Object reference which will be used for other all the controller. */
    public static BTSCONFDATASublevelcontroller myPAConfigDataObj = null;

    /**
     * Ctor.
     */
    public LocalSwitchingSubLevelController() {
        sublevelControllerBuilder = getBuilder();
    }
    /**
     * Constructor.
     * 
     * @param inBtsType BTS Type
     */
    public LocalSwitchingSubLevelController(String inBtsType) {
        sublevelControllerBuilder = getBuilder();
        // inBtsType must not be null. intern returns the pooled string that equals it.
        myBtsType = new String(inBtsType).intern();
    }

    public LocalSwitchingSubLevelController(String inBtsType, SubLevelController paConfig) {
        sublevelControllerBuilder = getBuilder();
        myBtsType = new String(inBtsType).intern();
        // Writes a static field, so the last controller built this way replaces the reference for
        // every instance. paConfig must be a BTSCONFDATASublevelcontroller, or the cast throws
        // ClassCastException.
        myPAConfigDataObj = (BTSCONFDATASublevelcontroller) paConfig;
    }
    /**
     * Ctor.
     * 
     * @param inBtsType BTS Type
     * @param inBuilder LocalSwitchingSubLevelControllerBuilder reference.
     */
    public LocalSwitchingSubLevelController(String inBtsType,
            LocalSwitchingConfigDataSubLevelControllerBuilder inBuilder) {
        // Passes the builder to the base class, so getBuilder and the shared handler creation both
        // use it.
        super(inBuilder);
        sublevelControllerBuilder = inBuilder;
        myBtsType = new String(inBtsType).intern();
    }

    /**
     * for getting the Local Switching data.
     * 
     * @return SaveDataInText()
     */
    @Override
    public String getPrintData() {
        return getSaveDataInText();
    }

    /**
     * Perform operations required to set up the UI. The type of object will be decided by the
     * actual implemenation.
     * 
     * @return JComponent object.
     */
    @Override
    public JComponent launchUI() {
        // The UI is created lazily, once. Later calls return the same component.
        if (myLocalSwitchingSublevelUI == null) {
            myLocalSwitchingSublevelUI = getBuilder().getSIRContentUI(
                    SiteInfoConstants.NAME_Packet_Abis_PROP_LEVEL, false, null);
            myLocalSwitchingSublevelUI.setContent("");
            myReportFormatter = getBuilder().getReportFormatter();
        }
        return myLocalSwitchingSublevelUI;
    }

    /*
     * This function is used for expand Local switching.
     */
    @Override
    public void expandNode() {
        // Does nothing before launchUI or when the content is already visible.
        if ((null != myLocalSwitchingSublevelUI) && (false == myLocalSwitchingSublevelUI.isContentVisible())) {
            myLocalSwitchingSublevelUI.setContentVisible(true);
        }
    }

    /**
     * This function is used for collapse Local switching.
     */
    public void collapseNode() {
        // Does nothing before launchUI or when the content is already hidden.
        if ((null != myLocalSwitchingSublevelUI) && (true == myLocalSwitchingSublevelUI.isContentVisible())) {
            myLocalSwitchingSublevelUI.setContentVisible(false);
        }
    }

    /**
     * used by child classes to write the xml data into actual xml file by using the valid reference
     * of XMLFramework.
     * 
     * @param xmlRef reference of the concrete/implemented classes of XMLFramework.
     * 
     */
    public void saveDataInXML(XMLFramework xmlRef) {
        EMLogger.logMethodEntry();

        if (xmlRef == null) {
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }

        myParent = "LocalSwitching";
        String templateFilePath = "";
        sublevelControllerBuilder = getBuilder();

        // EP is matched case-sensitively, FC ignoring case, and ME and GF exactly. Any other type,
        // or a failed lookup, leaves the path at its initial empty value, and that value is still
        // passed to saveDataInXMLFormat.
        if ("EP".equals(myBtsType)) {
            try {
                templateFilePath = sublevelControllerBuilder
                        .getConfigPath(SIRConfigUtilType.LOCAL_SWITCHING_EP_TEMPLATE);
            }
            catch (EMException e) {
                EMLogger.logError("Could not get EP template file path", e);
            }
        }
        else if ("FC".equalsIgnoreCase(myBtsType) || "ME".equals(myBtsType) || "GF".equals(myBtsType)) {

            try {
                templateFilePath = sublevelControllerBuilder
                        .getConfigPath(SIRConfigUtilType.LOCAL_SWITCHING_ME_TEMPLATE);
            }
            catch (EMException e) {
                EMLogger.logError("Could not get ME template file path" + (myBtsType.equals("GF") ? " for GF" : ""), e);
            }
        }
        saveDataInXMLFormat(xmlRef, templateFilePath);
    }

    /**
     * Populate data in the CellData of the Site Information Report. Can be off-loaded to a separate
     * thread if deemed necessary but should take care of taking the response and notifying the
     * ReportController when done.
     * 
     * @throws InterruptedException
     */
    public void populateView() throws InterruptedException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Populating Local Switching Properties");
        // Sets up the shared static generator that saveDataInXMLFormat reads. This must run before
        // saveDataInXML.
        initXMLGeneratorHandler(BeanTypeEnum.LOCAL_SWITCHING_CONFIG_BEAN);
        EMLogger.logMethodExit();
    }

    /**
     * Sets the resources to NULL to facilitate garbage collection by JVM at an appropriate time.
     */
    public void dispose() {
        // The base class releases its resources first, then this class clears its UI and lists.
        super.dispose();

        if (null != myLocalSwitchingSublevelUI) {
            myLocalSwitchingSublevelUI.dispose();
            myLocalSwitchingSublevelUI = null;
        }

        if (null != myColIdentifiers) {
            myColIdentifiers.clear();
            myColIdentifiers = null;
        }
        if (null != myRowData) {
            myRowData.clear();
            myRowData = null;
        }

        myReportFormatter = null;
    }

    /**
     * used in getPrintData() to retrieve the header value for the report content.
     */
    public void fetchHeader() {
        myHeader = EMResourceBundle
                .getMessage(ResourceBundleType.NAME_Local_Switching_PROP_LEVEL);
    }

    /**
     * which returns the report content.
     * 
     * @return String data to print
     */
    public String fetchFormattedData() {
        // Returns empty text until launchUI has created the UI.
        if (myLocalSwitchingSublevelUI != null) {
            EMLogger.logMethodExit();
            return myReportFormatter.getTabularText(myColIdentifiers, myRowData, 10).toString();

        }
        return "";
    }

    /**
     * lets the header be appended to the data in the print text.
     * 
     * @param formattedData String data
     * @return String containing the data which is formatted to a pre-specified format
     */
    public String appendFormattedDataToHeader(String formattedData) {
        // Uses the platform line ending, so the header block matches the rest of the print text.
        String newLine = System.getProperty("line.separator");
        // Returns empty text when the UI was never launched, so that section adds nothing to the
        // print output.
        if (myLocalSwitchingSublevelUI != null) {
            return newLine + myHeader + newLine + formattedData + newLine;
        }
        else {
            return "";
        }
    }

    public String getProgressIndicationText()
    {
        return EMResourceBundle.getMessage(ResourceBundleType.LOCAL_SWITCHING_INFORMATION);
    }

}
