/*
 * Builds the external Q1 devices section of a site information report, shown as an HTML table,
 * exported as XML elements and rendered as plain text for printing. launchUI must run before
 * populateView, because populateView posts a task that writes into the UI that launchUI creates.
 * populateView fetches the device list and turns each device into a five-string row in
 * myExtDevicesData. It also keeps the column labels and the report formatter in fields that
 * fetchFormattedData and saveDataInXML read later. dispose releases all of these fields, after
 * which the controller holds no rows or UI.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.btsdisplay.ExternalDevice;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;

import javax.swing.JComponent;

public class ExternalDevicesSubLevelController extends
        ExtDevicesDataSubLevelController {
    
    /**
     * External devices UI
     */
    private SiteInfoContentUI myExtDevicesUI            = null;
    
    /**
     * Report formatter Instance
     */
    private ReportFormatter   myReportFormatter         = null;
    
    /**
     * List of external devices info
     */
    private ArrayList         myExtDevicesData;
    
    /**
     * Column names of the external devices report
     */
    private ArrayList         myExtColNames;
    
    /**
     * XML element names of the external device columns
     */
    private ArrayList         myXmlExtColNames          = null;
    
    /**
     * XML node name of external device entry
     */
    private static final String myExtDeviceNode         = "External_Device";
    
    /**
     * Header label
     */
    private String     myHeader;
    
    /**
     * Constructor
     */
    public ExternalDevicesSubLevelController(){
        super();
        // The five names are positional: entry i names the XML element that holds column i of
        // every row built by getFormattedText, so reordering them here without reordering the row
        // assembly mislabels the exported values.
        myXmlExtColNames = new ArrayList();
        myXmlExtColNames.add("Severity");
        myXmlExtColNames.add("Equipment_Name");
        myXmlExtColNames.add("Q1_Address");
        myXmlExtColNames.add("TRE_Number");
        myXmlExtColNames.add("Equipment_Type");
    }
    
    /**
     * Constructor
     * 
     * @param builderRef
     */
    public ExternalDevicesSubLevelController(
            ExtDevicesSubLevelControllerBuilder builderRef) {
        super(builderRef);
        // Same positional column list as the no-argument constructor; both must stay in step with
        // the row order in getFormattedText.
        myXmlExtColNames = new ArrayList();
        myXmlExtColNames.add("Severity");
        myXmlExtColNames.add("Equipment_Name");
        myXmlExtColNames.add("Q1_Address");
        myXmlExtColNames.add("TRE_Number");
        myXmlExtColNames.add("Equipment_Type");
    }
    
    /**
     * Text is produced only once launchUI has created the UI; before that, or after dispose, the
     * print data is the empty string.
     */
    public String getPrintData() {
        if (null != myExtDevicesUI) {
            return getSaveDataInText();
        } else {
            return "";
        }
        
    }
    
    public JComponent launchUI() {
        if (null == myExtDevicesUI) {
            String title = this
                    .getResourceMessage(ResourceBundleType.SIR_EXTERNAL_Q1_DEVICES_REPORT_TITLE);
            // The UI is built once and reused on later calls. Starting with empty content keeps
            // the panel blank until populateView posts the real table.
            myExtDevicesUI = getBuilder().getSIRContentUI(title, false, null);
            myExtDevicesUI.setContent("");
        }
        return myExtDevicesUI;
    }
    
    public void expandNode() {
        if (null != myExtDevicesUI) {
            myExtDevicesUI.setContentVisible(true);
        }
    }
    
    public void collapseNode() {
        if (null != myExtDevicesUI) {
            myExtDevicesUI.setContentVisible(false);
        }
    }
    
    /**
     * The list gets one External_Q1_Devices element, then for every stored row an External_Device
     * element immediately followed by its five child elements, and the whole batch is appended to
     * the framework's list. With no rows, for example after populateView met an empty device list,
     * only the section element is written.
     */
    public void saveDataInXML(XMLFramework xmlRef) {
        EMLogger.logMethodEntry();
        ArrayList xmlDataList = new ArrayList();
        XMLData xmlData = new XMLData();
        xmlData.setMyName("External_Q1_Devices");
        xmlData.setMyValue(null);
        xmlData.setMyParent("Site_Information_Report");
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(true);
        xmlDataList.add(xmlData);
        ArrayList childTags = null;
        int index = 0;
        if (null != myExtDevicesData) {
            for (index = 0; index < myExtDevicesData.size(); index++) {
                xmlData = new XMLData();
                xmlData.setMyName(myExtDeviceNode);
                xmlData.setAttributeMap(null);
                xmlData.setMyCanIBeAParent(true);
                xmlData.setMyComment(null);
                xmlData.setMyParent("External_Q1_Devices");
                xmlData.setMyRoot(false);
                xmlData.setMyValue(null);
                xmlDataList.add(xmlData);
                // The cast relies on each entry of myExtDevicesData being a row list built by
                // getFormattedText.
                childTags = getParentElementData((ArrayList) myExtDevicesData
                        .get(index));
                xmlDataList.addAll(childTags);
            }
        }
        xmlRef.getMyXMLData().addAll(xmlDataList);
        EMLogger.logMethodExit();
    }
    
    public void populateView() throws InterruptedException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Populating External devices properties");
        // Fetch the external devices data
        getData();
        // getData must run first, since the device list read here is the one it fetched.
        ArrayList extDevices = getExtDevicesData();
        String extDevicesContent = null;
        // A null or empty list empties myExtDevicesData and shows the "no content"
        // message instead of an empty table.
        if (null != extDevices && !extDevices.isEmpty()) {
            extDevicesContent = getFormattedText(extDevices);
        } else {
            // Setting an empty, non-null list makes fetchFormattedData return an empty string and
            // makes saveDataInXML write the section element with no devices.
            myExtDevicesData = new ArrayList();
            extDevicesContent = getResourceMessage(ResourceBundleType.NO_CONTENT_AVAILABLE);
        }
        updateUI(extDevicesContent);
        EMLogger.logMethodExit();
    }
    
    /**
     * Update the content of UI 
     * @param content The UI information
     */
    private void updateUI(final String content) {
        Runnable r = new Runnable() {
            public void run() {
                // Runs later through the builder's invokeLater, so myExtDevicesUI must already
                // exist and must not be disposed before the task runs.
                myExtDevicesUI.setContent(content);
            }
        };
        ExtDevicesSubLevelControllerBuilder builderRef = getBuilder();
        builderRef.invokeLater(r);
    }
    
    public void dispose() {
        // The parent's cleanup runs first; each field is then cleared and nulled so later calls
        // such as getPrintData and fetchFormattedData fall into their empty-string branches.
        super.dispose();
        if (null != myExtColNames) {
            myExtColNames.clear();
            myExtColNames = null;
        }
        if (null != myExtDevicesData){
            myExtDevicesData.clear();
            myExtDevicesData = null;
        }
        if(null != myXmlExtColNames){
            myXmlExtColNames.clear();
            myXmlExtColNames = null;
        }
        if (null != myExtDevicesUI) {
            myExtDevicesUI.dispose();
            myExtDevicesUI = null;
        }
        myReportFormatter = null;
    }
    
    /**
     * This method is a helper method; which will fetch the message
     * based on resource type
     * @param type
     *            ResourceBundleType type
     * @return String
     *            message from resource bundle
     */
    private String getResourceMessage(ResourceBundleType type) {
        // These messages come through the builder rather than EMResourceBundle directly, unlike
        // fetchHeader and getProgressIndicationText.
        String message = null;
        message = getBuilder().getMessage(type);
        return message;
    }
    
    /**
     * Fetching the external device list in formatted manner.
     * 
     * @param treList
     *            ArrayList
     * @return  String
     */
    private String getFormattedText(ArrayList treList) {
        EMLogger.logMethodEntry();
        // Both lists are replaced on each call, so a repeated populateView drops the rows from the
        // previous run instead of appending to them.
        myExtDevicesData = new ArrayList();
        myExtColNames = new ArrayList();
        int index = 0;
        ExternalDevice extDevice = null;
        ArrayList rowData = null;
        for (index = 0; index < treList.size(); index++) {
            rowData = new ArrayList();
            extDevice = (ExternalDevice) treList.get(index);
            rowData.add(getAlarmSeverityStr(extDevice.getAlarmSeverity()));
            rowData.add(extDevice.getDeviceName());
            // Concatenating with an empty string turns the numeric address and device number into
            // strings, so every cell in a row is a String, as the casts in getParentElementData
            // require.
            rowData.add("" + extDevice.getAddress());
            rowData.add("" + extDevice.getDeviceNumber());
            rowData.add(extDevice.getDeviceTypeObtainedFromBTS());
            myExtDevicesData.add(rowData);
        }
        // Labels are added in the same order as the cells of each row: severity, name, address,
        // number and BTS-reported type.
        myExtColNames.add(getResourceMessage(ResourceBundleType.EXT_DEVICES_SEVERITY));
        myExtColNames.add(getResourceMessage(ResourceBundleType.EXT_DEVICES_TYPE));
        myExtColNames.add(getResourceMessage(ResourceBundleType.EXT_DEVICES_ADDRESS));
        myExtColNames.add(getResourceMessage(ResourceBundleType.EXT_DEVICES_ID));
        myExtColNames.add(getResourceMessage(ResourceBundleType.EXT_DEVICES_TYPE_FROM_BTS));
        // The formatter is kept in a field because fetchFormattedData reuses it for the plain-text
        // table.
        myReportFormatter = getBuilder().getReportFormatter();
        StringBuffer text = myReportFormatter.getTabularHtmlText(myExtColNames,
                myExtDevicesData);
        EMLogger.logMethodExit();
        return text.toString();
    }
    
    /**
     * This method is used for getting the severity string for external devices
     * @param alarmSeverity
     *            int alarm severity
     * @return String
     */
    private String getAlarmSeverityStr(int alarmSeverity) {
        EMLogger.logMethodEntry();
        String alarmSeverityString = null;
        // Codes 0 to 4 map to localized severity names; for example 2 yields the
        // ALARM_SEVERITY_MAJOR message.
        switch (alarmSeverity) {
            case 0:
                EMLogger.logInfo("Alarm severity string is: Indeterminate");
                alarmSeverityString = getResourceMessage(ResourceBundleType.ALARM_SEVERITY_INDETERMINATE);

                break;
            case 1:
                EMLogger.logInfo("Alarm severity string is: Critical");
                alarmSeverityString = getResourceMessage(ResourceBundleType.ALARM_SEVERITY_CRITICAL);
                break;
            case 2:
                EMLogger.logInfo("Alarm severity string is: Major");
                alarmSeverityString = getResourceMessage(ResourceBundleType.ALARM_SEVERITY_MAJOR);
                break;
            case 3:
                EMLogger.logInfo("Alarm severity string is: Minor");
                alarmSeverityString = getResourceMessage(ResourceBundleType.ALARM_SEVERITY_MINOR);
                break;
            case 4:
                EMLogger.logInfo("Alarm severity string is: Warning");
                alarmSeverityString = getResourceMessage(ResourceBundleType.ALARM_SEVERITY_WARNING);
                break;
            // Any other code, such as 7 or -1, yields an empty cell rather than an error.
            default:
                EMLogger.logInfo("Received invalid alarm severity");
                alarmSeverityString = "";
        }
        EMLogger.logMethodExit();
        return alarmSeverityString;
    }
    
    /**
     * Builds the XML child elements for one external device record.
     * @param record
     *            ArrayList
     * @return ArrayList
     */
    private ArrayList getParentElementData(ArrayList record) {
        EMLogger.logMethodEntry();
        ArrayList xmlObjList = new ArrayList();
        XMLData xmlData = null;
        int index = 0;
        // Each child takes its name from myXmlExtColNames and its value from the record entry at
        // the same index, so a record must hold at least five entries; records from
        // getFormattedText hold exactly five.
        for (index = 0; index < myXmlExtColNames.size(); index++) {
            xmlData = new XMLData();
            String colHeader = (String) myXmlExtColNames.get(index);
            xmlData.setMyName(colHeader);
            xmlData.setAttributeMap(null);
            xmlData.setMyCanIBeAParent(false);
            xmlData.setMyComment(null);
            xmlData.setMyParent(myExtDeviceNode);
            xmlData.setMyRoot(false);
            xmlData.setMyValue((String) record.get(index));
            xmlObjList.add(xmlData);
        }
        EMLogger.logMethodExit();
        return xmlObjList;
    }

    /** 
     * {@inheritDoc}
     */
    public void fetchHeader() {
        // Must run before appendFormattedDataToHeader; otherwise myHeader is null and string
        // concatenation there inserts the word null.
        myHeader = EMResourceBundle
                .getMessage(ResourceBundleType.SIR_EXTERNAL_Q1_DEVICES_REPORT_TITLE);
        
    }
    
    /** 
     * {@inheritDoc}
     */
    public String fetchFormattedData() {
        EMLogger.logMethodEntry();
        // Text is returned only when the UI exists and the rows were either never loaded or hold
        // at least one device; an empty list set by populateView yields the empty string.
        if (null != myExtDevicesUI
                && (null == myExtDevicesData || !myExtDevicesData.isEmpty())) {
            
            EMLogger.logMethodExit();
            StringBuffer strBuf = new StringBuffer("");
            // Column names and rows are set together in getFormattedText, which also sets
            // myReportFormatter, so the formatter is available whenever this branch runs.
            if (null != myExtColNames || null != myExtDevicesData) {
                strBuf = myReportFormatter.getTabularText(myExtColNames, myExtDevicesData);
            }
            return strBuf.toString();
        }else {
            return "";
        }
    }

    /** 
     * {@inheritDoc}
     */
    public String appendFormattedDataToHeader(String formattedData) {
        String newLine = System.getProperty("line.separator");
        if (null != myExtDevicesUI) {
            EMLogger.logMethodExit();
            // With a line separator of "\n", header "H" and data "D", the result is "\nH\nD\n";
            // without a UI the section adds nothing.
            return newLine + myHeader + newLine + formattedData + newLine;
        } else {
            return "";
        }
    }

    /** 
     * {@inheritDoc}
     */
    public String getProgressIndicationText() {
        // Fetched straight from the resource bundle each time, so no prior call is needed.
        return EMResourceBundle.getMessage(ResourceBundleType.EXTERNAL_DEVICES_INFORMATION);
    }
}
