/*
 * Adds MCPPP parameters to the site information report: saveDataInXML picks the XML template that
 * matches the BTS type and passes it to the inherited saveDataInXMLFormat. A content panel is
 * created lazily by launchUI. Until then getPrintData and fetchFormattedData return empty text,
 * and getPrintData also needs the panel expanded through expandNode. The template paths, report
 * formatter, panel factory and deferred UI updates all come from getBuilder, so the builder given
 * to the constructor decides them.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * This class collects different infomation and populates that to UI.
 * 
 */
public class MCPPPSublevelController extends PacketAbisConfigDataDataSublevelController {
    /**
     * Created by launchUI; null before that and after dispose.
     */
    private SiteInfoContentUI myMCPPPUI = null;

    private ArrayList myColIndentifiers = null;

    private ArrayList myPropertyData = null;

    private String myHeader;

    private String myBtsType;

    /**
     * Leaves the BTS type null, so saveDataInXML passes an empty template path.
     */
    public MCPPPSublevelController() {
    }

    /**
     * The BTS type selects the template in saveDataInXML.
     */
    public MCPPPSublevelController(String inBtsType) {
        myBtsType = inBtsType;
    }

    public MCPPPSublevelController(String inBtsType,
            PacketAbisConfigDataDataSublevelControllerBuilder inBuilder) {
        super(inBuilder);
        myBtsType = inBtsType;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#saveDataInXML(com.nokia.ebts.eem.common.util.XMLFramework)
     */
    @Override
    public void saveDataInXML(XMLFramework xmlRef) {

        String templateFilePath = "";
        PacketAbisConfigDataDataSublevelControllerBuilder SubLevelControllerBuilder = null;
        SubLevelControllerBuilder = getBuilder();

        // Example: "EP" uses the EP template; "FC" in any case, "ME" or "GF" use the ME template;
        // any other value, such as "ep", leaves the path empty, and it is still passed on.
        if ("EP".equals(myBtsType)) {
            try {
                templateFilePath = SubLevelControllerBuilder
                        .getConfigPath(SIRConfigUtilType.MCPPP_PARAMETERS_EP_TEMPLATE);
            }
            catch (EMException e) {
                // After a failure the path stays empty and is still handed to saveDataInXMLFormat.
                EMLogger.logError("Could not get EP template file path", e);
            }
        }
        else if ("FC".equalsIgnoreCase(myBtsType) || "ME".equals(myBtsType) || "GF".equals(myBtsType)) {
            try {
                templateFilePath = SubLevelControllerBuilder
                        .getConfigPath(SIRConfigUtilType.MCPPP_PARAMETERS_ME_TEMPLATE);
            }
            catch (EMException e) {
                // The " for GF" suffix is added only when the type is GF.
                EMLogger.logError("Could not get ME template file path" + (myBtsType.equals("GF") ? " for GF" : ""), e);
            }
        }
        saveDataInXMLFormat(xmlRef, templateFilePath);
    }

    public String getPrintData() {
        // Text is produced only while the panel exists and is expanded; a collapsed or unlaunched
        // panel gives an empty string.
        if (myMCPPPUI != null && myMCPPPUI.isContentVisible()) {
            EMLogger.logMethodExit();
            return getSaveDataInText();
        }
        else {
            return "";
        }
    }

    public JComponent launchUI() {
        // Built once; later calls return the same panel.
        if (myMCPPPUI == null) {
            PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();
            myMCPPPUI =
                    builderRef.getSIRContentUI(SiteInfoConstants.NAME_BFD_LEVEL, false, null);
        }

        return myMCPPPUI;
    }

    public void expandNode() {
        if (myMCPPPUI != null) {
            myMCPPPUI.setContentVisible(true);
        }
    }

    public void collapseNode() {
        if (myMCPPPUI != null) {
            myMCPPPUI.setContentVisible(false);
        }
    }

    public void populateView() {

    }

    /**
     * The content update runs through the builder's invokeLater, not directly on the calling
     * thread; myMCPPPUI must still be set when the runnable executes.
     */
    private void updateUI(final String content) {
        EMLogger.logMethodEntry();
        Runnable runnable = new Runnable() {
            public void run() {
                myMCPPPUI.setContent(content);
            }
        };
        PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();
        builderRef.invokeLater(runnable);
        EMLogger.logMethodExit();
    }

    /**
     * Sets the resources to NULL to facilitate garbage collection by JVM at an appropriate time.
     */
    public void dispose() {
        super.dispose();

        // Drops the panel reference, so a later launchUI builds a new panel.
        myMCPPPUI = null;
    }
    
    /**
     * No progress text for this level; callers get null.
     */
    public String getProgressIndicationText(){
        //Nothing to display here..
        return null;
    }
    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#fetchHeader()
     */
    public void fetchHeader() {
        // The header text is read here and used by appendFormattedDataToHeader.
        myHeader = EMResourceBundle.getMessage(ResourceBundleType.NAME_BFD_LEVEL);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#fetchFormattedData()
     */
    public String fetchFormattedData() {
        // Both the panel and the column identifiers must be set; otherwise empty text is returned.
        if (myMCPPPUI != null && myColIndentifiers != null) {
            PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();
            ReportFormatter rptFormatter = builderRef.getReportFormatter();
            StringBuffer formattedTxt =
                    rptFormatter.getFormattedObjectPropText(myColIndentifiers, myPropertyData, 5);
            return formattedTxt.toString();
        }
        else {
            return "";
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#appendFormattedDataToHeader(java.lang.String)
     */
    public String appendFormattedDataToHeader(String formattedData) {
        String newLine = System.getProperty("line.separator");
        PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();
        ReportFormatter rptFormatter = builderRef.getReportFormatter();
        // Unlike fetchFormattedData, this does not check the panel; myHeader stays null unless
        // fetchHeader ran first.
        StringBuffer withHeaderformattedTxt =
                rptFormatter.setHeaderForData(myHeader, true, 0, new StringBuffer(formattedData));
        // keeping line separator for better formatting
        return newLine + withHeaderformattedTxt + newLine;
    }
}
