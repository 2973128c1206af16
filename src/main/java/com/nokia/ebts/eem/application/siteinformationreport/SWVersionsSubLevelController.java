package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;
import com.nokia.ebts.eem.swmgmnt.swmodel.BTSSoftwareInfo;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeMap;

import javax.swing.JComponent;

/**
 * Renders the SW versions sublevel as HTML or plain text from the shared package lists. It also
 * saves the data as XML using a template chosen by BTS type.
 */
public class SWVersionsSubLevelController extends SWVersionsDataSublevelController {
    // GUI to be displayed.
    private SiteInfoContentUI mySWVersionsUI = null;

    // Used to store System dependent line separator
    private static String separator = null;

    // Used to store the instance of ReportFormatter.
    private ReportFormatter myReportFormatter = null;

    // List to hold table column identifiers
    private ArrayList myColIdentifiers = null;

    // to keep heading of site information sublevel
    private String myHeader;

    // Indention from among left side of Node to it's children.
    private int INDENT_GAP = 5;

    // Used to keep BTS type for which sublevel generation is required.
    private String myBtsType;

    // Used to get XML file data
    private XMLGeneratorHandler myXMLGeneratorHandler;

    private SWVersionsDataSublevelControllerBuilder sublevelControllerBuilder;

    // used to store site summary report root label
    private String myParent = "Site_Information_Report";

    // Constructor
    public SWVersionsSubLevelController() {
        // separator is static and shared by all instances. Every constructor sets it again, and
        // dispose sets it to null.
        separator = System.getProperty("line.separator");
        // This uses getBuilder, which the superclass constructor has already set because it runs
        // first.
        prepareColHeaders();
        myReportFormatter = this.getBuilder().getReportFormatter();
    }

    public SWVersionsSubLevelController(String inBtstype) {
        separator = System.getProperty("line.separator");
        prepareColHeaders();
        myReportFormatter = this.getBuilder().getReportFormatter();
        myBtsType = new String(inBtstype).intern();
    }

    public SWVersionsSubLevelController( String inBtstype, SWVersionsDataSublevelControllerBuilder inBuilder){
        // Installs the injected builder, which is static, before prepareColHeaders and
        // getReportFormatter use it.
        super(inBuilder);
        separator = System.getProperty("line.separator");
        prepareColHeaders();
        myReportFormatter = this.getBuilder().getReportFormatter();
        myBtsType = new String(inBtstype).intern();
    }
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.application.interfaces.ContentPanelInterface#getPrintData
     * ()
     */
    public String getPrintData() {
        return this.getSaveDataInText();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.controller.SubLevelController#launchUI()
     */
    public JComponent launchUI() {
        // The UI is created once and then reused. It starts with empty content.
        if (mySWVersionsUI == null){
            String title = SiteInfoConstants.SIR_SW_VERSIONS_REPORT_TITLE;
            mySWVersionsUI = this.getBuilder().getSIRContentUI(title, false, null);
            mySWVersionsUI.setContent("");
        }
        return mySWVersionsUI;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.controller.SubLevelController#expandNode()
     */
    public void expandNode() {
        if ((mySWVersionsUI != null) && (!mySWVersionsUI.isContentVisible())) {
            mySWVersionsUI.setContentVisible(true);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.controller.SubLevelController#collapseNode
     * ()
     */
    public void collapseNode() {
        if ((mySWVersionsUI != null) && (mySWVersionsUI.isContentVisible())) {
            mySWVersionsUI.setContentVisible(false);
        }
    }
    
    /**
     * Intentionally left empty.
     */
    public void processSWVersionsResponse(BTSSoftwareInfo btsSoftwareInfo, SWEnquiryModel swenquiryModel) {
    }

    /**
     * This method generate sublevel content for sw versions.
     * 
     * @param isForTxtPane
     *            booleanflag to check whether content is to be dispalyed in
     *            htmlTxtPane or Tableview
     * @return StringBuffer containing the contents in the form of text/html.
     */
    private String makeSublevelContent(boolean isForTxtPane) {
        EMLogger.logMethodEntry();
        StringBuffer swContent = new StringBuffer();
        StringBuffer pkgDetails = null;
        ArrayList rowData = null;
        ArrayList swpkgDetails = null;
        StringBuffer swPkgListContent = null;
        // If the data is to be diplayed in HTML format generate HTML text file.
        if (isForTxtPane) {
            // Names and versions are passed together because they are parallel lists, one row per
            // package.
            swPkgListContent = myReportFormatter.getPropHtmlText(super.getpkgNameList(), super.getpkgVerList(), 4);
            swContent.append(swPkgListContent);
        } else {
            swPkgListContent = myReportFormatter.getFormattedPropText(super.getpkgNameList(), super.getpkgVerList(), 4);
            swContent.append(swPkgListContent);
        }
        // Loop through all the sw package details and generate report for each
        // package.
        for (int loop = 0; (super.getpkgDetailsList() != null) && (loop < super.getpkgDetailsList().size()); loop++) {
            // When the details list is non-null, every entry in it is rendered.
            swpkgDetails = new ArrayList();
            Hashtable swverList = (Hashtable) super.getpkgDetailsList().get(loop);
            // The TreeMap sorts file names, so rows come out in alphabetical order whatever the
            // Hashtable order was.
            TreeMap swPkgTreeMap = new TreeMap(swverList);
            Iterator itr = swPkgTreeMap.keySet().iterator();
            while (itr.hasNext()) {
                rowData = new ArrayList();
                String fileName = (String) itr.next();
                rowData.add(fileName);
                String fileVer = swPkgTreeMap.get(fileName).toString();
                rowData.add(fileVer);
                swpkgDetails.add(rowData);
            }
            // Call the report formatter to format sw package details and heading
            // and store it in local StringBuffer.
            if (isForTxtPane) {
                StringBuffer data = myReportFormatter.getTabularHtmlText(myColIdentifiers, swpkgDetails, 4);
                // The heading takes the package name at the same index, which relies on the name
                // and details lists being parallel.
                pkgDetails = myReportFormatter.setHeaderForHtmlData((String) super.getpkgNameList().get(loop) + " "
                        + SiteInfoConstants.DETAILS, false, INDENT_GAP, data);
            } else {
                StringBuffer data = myReportFormatter.getTabularText(myColIdentifiers, swpkgDetails, 4);
                pkgDetails = myReportFormatter.setHeaderForData((String) super.getpkgNameList().get(loop) + " "
                        + SiteInfoConstants.DETAILS, false, INDENT_GAP, data);
            }
            // Prepare a single string buffer to hold all the package details
            // content.
            swContent.append(separator);
            // Each package block is preceded by a line separator.
            swContent.append(pkgDetails);
        }
        EMLogger.logMethodExit();
        return swContent.toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.controller.SubLevelController#populateView
     * ()
     */
    public void populateView() throws InterruptedException {

        EMLogger.logMethodEntry();
        EMLogger.logInfo("Populating SW Versions");
        // Retrieve the XMLGeneartionHandler instance from controller.
        myXMLGeneratorHandler = this.getMyXMLGeneratorHandler();
        myXMLGeneratorHandler.init(BeanTypeEnum.BTS_SW_INFO_BEAN);
        EMLogger.logMethodExit();
    }

    /**
     * Saving data into XML file.
     * 
     * @param File
     *            Name
     */
    public void saveDataInXML(final String outputFile) {
        // The path is empty when the BTS type matches no template or the lookup fails. It is still
        // passed to the generator.
        final String templateFilePath = fetchTemplateFile();
        myXMLGeneratorHandler.generateXML(templateFilePath, outputFile);
    }

    /**
     * Saving data in XML form for the data saved automatically by SIRController
     * module. XMLFramework reference will be received from SIRController.
     * 
     * @Param XMLFramework object in which data has to be saved.
     */
    public void saveDataInXML(final XMLFramework xmlRef) {
        if (xmlRef == null) {
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }
        final String templateFilePath = fetchTemplateFile();
        ArrayList<XMLData> btsSWVersionInfoData = new ArrayList<XMLData>();
        // This replaces the list created on the line above.
        btsSWVersionInfoData = myXMLGeneratorHandler.generateXMLData(templateFilePath);
        try {
            for (XMLData data : btsSWVersionInfoData) {
                // Top-level items with no parent are moved under the site report root, so they
                // nest inside the combined report document.
                if (data.isMyRoot() && data.getMyParent() == null) {
                    data.setMyRoot(false);
                    data.setMyParent(myParent);
                }
                // The first EMException ends the loop. Items after it are not added, and the error
                // is only logged.
                xmlRef.makeXMLDataObjectAndAddToList(data.getMyName(), data.getMyValue(), data.getMyParent(),
                        data.getAttributeMap(), data.getMyComment(), data.isMyRoot(), data.isMyCanIBeAParent());
            }
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    /**
     * This method fetches the appropriate configuration file path for the given
     * BTS type
     * 
     * @param NA
     * 
     * @return templateFilePath
     */
    private String fetchTemplateFile() {
        // This stays empty for an unrecognised BTS type.
        String templateFilePath = "";
        sublevelControllerBuilder = this.getBuilder();
        // Check bts type and get the corresponding template file.
        if ("EP".equals(myBtsType)) {
            try {
                templateFilePath = sublevelControllerBuilder.getSIRConfigPath(SIRConfigUtilType.SW_VERSIONS_EP_TEMPLATE);
            } catch (EMException e) {
                EMLogger.logError("could not get EP template file path", e);
            }
        } else if (("FC".equalsIgnoreCase(myBtsType)) || ("ME".equals(myBtsType)) || ("GF".equals(myBtsType))) {
            try {
                templateFilePath = sublevelControllerBuilder.getSIRConfigPath(SIRConfigUtilType.SW_VERSIONS_ME_TEMPLATE);
            } catch (EMException e) {
                EMLogger.logError("could not get ME template file path" + (myBtsType.equals("GF") ? " for GF" : ""), e);
            }
        }
        return templateFilePath;
    }

    /**
     * This methods get the message from resource bundle and set table column
     * heads.
     * 
     * @param NA
     * @return void
     */
    private void prepareColHeaders() {
        EMLogger.logMethodEntry();
        // If a lookup fails, the list holds zero or one column header instead of two.
        myColIdentifiers = new ArrayList();
        try {
            // formatting for columns of SWDetailHashTable in Formatter
            myColIdentifiers.add(this.getBuilder().getMsgFromResBundle(ResourceBundleType.FILE_NAME));
            myColIdentifiers.add(this.getBuilder().getMsgFromResBundle(ResourceBundleType.FILE_VERSION));
        } catch (EMException e) {
            EMLogger.logError("Message is not found in resource bundle", e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is called by framework when node is being disposed from tree
     * and wants to let this class know about this so that all its resources can
     * be freed.
     * 
     * @param None
     * @return void
     */
    public void dispose() {
        // The superclass runs first so the shared data is cleared according to the instance count.
        // Setting the static separator to null affects every instance.
        super.dispose();
        mySWVersionsUI = null;
        separator = null;
        myColIdentifiers = null;
        myReportFormatter = null;
    }

    @Override
    public void fetchHeader() {
        myHeader = EMResourceBundle.getMessage(ResourceBundleType.SIR_SW_VERSIONS_REPORT_TITLE);
    }

    @Override
    public String fetchFormattedData() {
        if (mySWVersionsUI != null) {
            EMLogger.logMethodExit();
            // Read again here because dispose of any instance sets the shared static separator to
            // null.
            separator = System.getProperty("line.separator");
            // Plain text output, produced only after the UI has been launched; otherwise the
            // result is empty.
            return (SiteInfoConstants.SIR_SW_VERSIONS_REPORT_TITLE + separator + this.makeSublevelContent(false));
        }
        return "";
    }
    
    public String appendFormattedDataToHeader(String formattedData){
        EMLogger.logMethodEntry();
        String newLine = System.getProperty("line.separator");
        if(mySWVersionsUI!=null){
            EMLogger.logMethodExit();
            // fetchHeader must run first; otherwise string concatenation inserts "null" as the
            // header.
            return newLine + myHeader + newLine + formattedData +newLine;
        }
        EMLogger.logMethodExit();
        return "";
    }

    @Override
     public String getProgressIndicationText() {
            return EMResourceBundle.getMessage(ResourceBundleType.SW_VERSIONS_INFORMATION);
     }
}
