/*
 * Builds the IPsec part of the site information report as a collapsible panel and, in the two
 * Packet Abis over PSN modes, as XML entries. populateView must run first: it reads the mode,
 * checks whether the software package supports IPsec, and initialises the shared XML generator.
 * saveDataInXML then writes a build-status flag and picks the EP or ME template by BTS type.
 * launchUI creates the panel and formatter once, and the print and text methods return empty
 * strings until it has run.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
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

public class IPSecSubLevelController extends IPSecDataSubLevelController {
    protected SiteInfoContentUI myIPSecSublevelUI = null;
    protected ArrayList myPropertyData = null;
    protected String myHeader;
    protected ReportFormatter myReportFormatter = null;
    protected ArrayList myColIdentifiers = null;
    protected ArrayList myRowData = null;
    protected XMLGeneratorHandler myXMLGeneratorHandler;
    protected String myBtsType;
    protected IPSecDataSubLevelControllerBuilder ipSecDataSubLevelControllerBuilder = null;
    /**
     * Stays false until populateView confirms a matching mode and package support; saveDataInXML
     * writes nothing while it is false.
     */
    protected boolean myIsIPSecSupported = false;
    /**
     * Set only by populateView; stays null until then.
     */
    String myMode;
    
    public IPSecSubLevelController(String inBtsType, IPSecDataSubLevelControllerBuilder inBuilder) {
        super(inBuilder);
        // intern returns the pooled copy with the same text; the type is only ever compared with
        // equals.
        myBtsType = new String(inBtsType).intern();
    }
    
    public IPSecSubLevelController() {
        super();
    }
    
    public IPSecSubLevelController(String inBtsType) {
        super();
        myBtsType = new String(inBtsType).intern();
    }

    /**
     * This method calls saveDataInXMLFormat from IPSecDataSubLevelController
     * @param xmlRef
     */
    @Override
    public void saveDataInXML(XMLFramework xmlRef) {
        EMLogger.logMethodEntry();
        if(xmlRef == null) {
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }
        // Returns before any XML is written when populateView did not enable IPsec.
        if (!myIsIPSecSupported) {
            return;
        }
        try {
            xmlRef.makeXMLDataObjectAndAddToList("IPsecBuildStatus", "Yes", myParent, null, null, false, false);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        // Only these two modes get template-based parameters; in any other mode only the
        // build-status flag is written.
        if (myMode != null && (myMode.equals("PAoPSN")||myMode.equals("PAoPSN_relay"))) {
            String templateFilePath = "";
            ipSecDataSubLevelControllerBuilder = getBuilder();
            // GF and FC share the ME template; any other BTS type leaves the path empty and still
            // goes on to saveDataInXMLFormat.
            if (myBtsType.equals("EP")) {
                try {
                    templateFilePath = ipSecDataSubLevelControllerBuilder.getConfigPath(getTemplateEP());
                } catch (EMException e) {
                    EMLogger.logError("Could not get EP template file path", e);
                }
            } else if (myBtsType.equals("ME") || myBtsType.equals("GF") || myBtsType.equals("FC")) {
                try {
                    templateFilePath = ipSecDataSubLevelControllerBuilder.getConfigPath(getTemplateME());
                } catch (EMException e) {
                    EMLogger.logError("Could not get ME template file path" +
                            (myBtsType.equals("GF")? " for GF": ""), e);
                }
            }
            saveDataInXMLFormat(xmlRef, templateFilePath);
        }
    }

    /**
     * @return template path for EP
     */
    protected SIRConfigUtilType getTemplateEP() {
        return SIRConfigUtilType.IPSEC_PARAMETERS_EP_TEMPLATE;
    }

    /**
     * @return template path for ME
     */
    protected SIRConfigUtilType getTemplateME() {
        return SIRConfigUtilType.IPSEC_PARAMETERS_ME_TEMPLATE;
    }
    
    /**
     * 
     * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#getPrintData()
     * @return IP sec sub level data as String
     */
    @Override
    public String getPrintData() {
        // Needs launchUI to have run, since the panel is dereferenced without a null check.
        if (myIPSecSublevelUI.isContentVisible()) {
            EMLogger.logMethodExit();
            return getSaveDataInText();
        }
        return "";
    }

    /**
     * Method which create and return UI for IP sec sub level data.
     * 
     * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#launchUI()
     */
    @Override
    public JComponent launchUI() {
        // Created lazily, so repeated calls return the same panel and the formatter is created
        // only alongside it.
        if(myIPSecSublevelUI == null)
        {
            myIPSecSublevelUI = getBuilder().getSIRContentUI(SiteInfoConstants.NAME_Packet_Abis_PROP_LEVEL , false, null);
            myIPSecSublevelUI.setContent("");
            myReportFormatter = getBuilder().getReportFormatter();
        }
        return myIPSecSublevelUI;
    }
    
    public void expandNode() {
        // Does nothing until launchUI has created the panel.
        if(myIPSecSublevelUI != null) {
            if(!myIPSecSublevelUI.isContentVisible()) {
                myIPSecSublevelUI.setContentVisible(true);
            }
        }
    }

    public void collapseNode() {
        if(myIPSecSublevelUI != null) {
            if(myIPSecSublevelUI.isContentVisible()) {
                myIPSecSublevelUI.setContentVisible(false);
            }
        }
    }

    public void populateView() throws InterruptedException {
        // The mode comes from a static getter on the performance-monitoring controller, so that
        // controller must have loaded it beforehand.
        myMode = PerformanceMonitoringSublevelController.getModetype();
        if(myMode != null) {
            if (myMode.equals("PAoPSN")||myMode.equals("PAoPSN_relay")) {
                myIsIPSecSupported = BTSSWPackageVersion.getInstance().isIPSecSupported();
                if(myIsIPSecSupported) {
                    // Initialises the generator held in the base class, which every IPsec
                    // controller instance shares.
                    initXMLGeneratorHandler(BeanTypeEnum.IPSEC_PARAMETERS_BEAN);
                }
            }
        }
    }

    /**
     * Updates the UI depending on the result
     * @param content <code>String</code> String to be displayed on the JPanel
     */
    private void updateUI(String content)
    {
        // Swing components are changed on the event thread, so the content update is queued
        // through the builder rather than run directly.
        Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                myIPSecSublevelUI.setContent(content);
            }
        };
        IPSecDataSubLevelControllerBuilder builderRef = getBuilder();
        builderRef.invokeLater(runnable);
    }

    /**
     * Clears references of the UI objects that are no longer required and 
     * invoked when the controller is not required
     * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#dispose()
     */
    @Override
    public void dispose() {
        // The base class is disposed first, then this class drops its panel, lists and formatter,
        // so later print calls go back to returning empty strings.
        super.dispose();
        if(null != myIPSecSublevelUI)
        {
            myIPSecSublevelUI.dispose();
            myIPSecSublevelUI = null;
        }
        if(null != myColIdentifiers)
        {
            myColIdentifiers.clear();
            myColIdentifiers = null;
        }
        if(null != myRowData)
        {
            myRowData.clear();
            myRowData = null;
        }

        myReportFormatter = null;
    }

    /**
     * Fetches header for IP sec
     */
    public void fetchHeader() {
        myHeader = EMResourceBundle.getMessage(ResourceBundleType.NAME_Packet_Abis_PROP_LEVEL);
    }

    /**
     * Fetches formatted data for IP sec.
     * @return formatted data as string.
     */
    public String fetchFormattedData() {
        EMLogger.logMethodEntry();
        // The formatter is only created together with the panel, so a non-null panel means a
        // formatter is there to use.
        if(myIPSecSublevelUI!= null)
        {
            EMLogger.logMethodExit();
            return myReportFormatter.getTabularText(myColIdentifiers, myRowData, 10).toString();
        }
        EMLogger.logMethodExit();
        return "";
    }

    /**
     * appends header to the formatted data received.
     * @param formattedData <code>String</code> formatted data.
     * @return <code>String</code> formatted data after appending header.
     */
    public String appendFormattedDataToHeader(String formattedData) {
        EMLogger.logMethodEntry();
        String newLine = System.getProperty("line.separator");
        if(myIPSecSublevelUI!=null)
        {
            EMLogger.logMethodExit();
            // fetchHeader must run first, or the header text reads null. Example with header H and
            // data D on a platform with the newline separator: returns a newline, H, a newline, D,
            // then a final newline.
            return newLine + myHeader + newLine + formattedData + newLine;
        }
        EMLogger.logMethodExit();
        return "";
    }

    /**
     * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#getProgressIndicationText()
     * @return progress indication string.
     */
    @Override
    public String getProgressIndicationText() {
        // Message key shown while this section is being processed.
        return EMResourceBundle.getMessage(ResourceBundleType.IP_SEC_INFORMATION);
    }
}
