package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appprocessor.ApplicationUtil;
import com.nokia.ebts.eem.application.commandlineutility.EMCLIConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.JComponent;

/**
 * 
 * RealAlarmSubLevelController is used to create BTS Real Alarm Information report.
 * A Refresh BTS Alarm Information Request command is issued to the BTS 
 * and the response is interpreted for populating in the SiteInfoContentUI.
 * 
 * 
 */

public class RealAlarmSubLevelController extends RealAlarmDataSubLevelController{

	/**	Instance of the SiteInfoContentUI */
	private SiteInfoContentUI myRealAlarmSublevelUI						= null;
	/**	Report Formatter */
	private ReportFormatter   myReportFormatter         				= null;
	/**	Real Alarm RowData for each alarm instance */
	private ArrayList myAlaramRowsData;
	/**	Instance of the column lables for Real Alarm */
	private ArrayList myAlarmColIdentifiers;
	/**	Real Alarm XML Nodes */
	private ArrayList myXmlAlarmTagsIdentifiers = null;
	/** Root of Real Alarm XML*/
	private static final String  myAlarmNode                            = "Alarm";

	/**
	 * This holds a copy of the sorted rows for saveDataInXML. dispose does not clear it.
	 */
	private ArrayList mySaveAlaramRowsData = null;
	
	/** ASCII bounds of non readable characters */
	private static final int ASCII_FLOOR_VALUES_OF_NON_READABLE_CHARACTERS          = 31;
	private static final int ASCII_CEILING_VALUES_OF_NON_READABLE_CHARACTERS        = 125;
	private static final int ASCII_OF_SPACE_CHARACTER                               = 32; 

	/** Holds the header */
	private String myHeader;


	/**
	 * Constructor to setup members of this class. It also constructs the XML tags.
	 */
	public RealAlarmSubLevelController(){

		// The tag order must match the field order of each row in createRealAlarmsToArray, because
		// getXMLDataObject pairs them by index. Rows must not hold more than these 8 fields.
		myXmlAlarmTagsIdentifiers = new ArrayList();
		//constructing the XML Tags
		myXmlAlarmTagsIdentifiers.add("Severity");
		myXmlAlarmTagsIdentifiers.add("Time");
		myXmlAlarmTagsIdentifiers.add("Event");
		myXmlAlarmTagsIdentifiers.add("Description");
		myXmlAlarmTagsIdentifiers.add("Object");
		myXmlAlarmTagsIdentifiers.add("Code");
		myXmlAlarmTagsIdentifiers.add("State");
		myXmlAlarmTagsIdentifiers.add("Diagnostic_Info");			
	}

	/**
	 * Parameterized constructor to setup members of this class. It also constructs the XML tags.
	 * 
	 * @param builder
	 *            instance of builder
	 */
	public RealAlarmSubLevelController(RealAlarmSubLevelControllerBuilder builder) {
		super(builder);
		myXmlAlarmTagsIdentifiers = new ArrayList();
		//constructing the XML Tags
		myXmlAlarmTagsIdentifiers.add("Severity");
		myXmlAlarmTagsIdentifiers.add("Time");
		myXmlAlarmTagsIdentifiers.add("Event");
		myXmlAlarmTagsIdentifiers.add("Description");
		myXmlAlarmTagsIdentifiers.add("Object");
		myXmlAlarmTagsIdentifiers.add("Code");
		myXmlAlarmTagsIdentifiers.add("State");
		myXmlAlarmTagsIdentifiers.add("Diagnostic_Info");					
	}


	/**
	 * The function which saves the BTS Real Alarm data in XML document
	 * @param xmlRef the reference of the top level XML document
	 */
	public void saveDataInXML(XMLFramework xmlRef){
		EMLogger.logMethodEntry();

		ArrayList xmlDataList = new ArrayList();

		//create Root Node
		XMLData myXMLData = new XMLData();
		myXMLData.setMyName("BTS_Alarms");
		myXMLData.setMyValue(null);
		myXMLData.setMyParent("Site_Information_Report");
		myXMLData.setAttributeMap(null); 
		myXMLData.setMyComment(null);
		myXMLData.setMyRoot(false);
		myXMLData.setMyCanIBeAParent(true);
		xmlDataList.add(myXMLData);

		// With no saved rows, the BTS_Alarms root node is built but never added to xmlRef.
		if(null != mySaveAlaramRowsData) 
		{

			int totalAlarms = mySaveAlaramRowsData.size();
			for(int alarmCount = 0; alarmCount < totalAlarms; alarmCount++) {	

				ArrayList alarmInstance = (ArrayList)mySaveAlaramRowsData.get(alarmCount);		
				// Each alarm adds one Alarm node plus one child per field, so 3 alarms add 3 × 9 =
				// 27 entries after the root.
				xmlDataList.addAll(getXMLDataObject(alarmInstance));
			}

			xmlRef.getMyXMLData().addAll(xmlDataList);
		}
		EMLogger.logMethodExit();
	}

	private ArrayList getXMLDataObject(ArrayList alarm){

		ArrayList xmlDataList = new ArrayList();
		XMLData xmlData = null;
		int size = 0;

		// A null or empty row yields an empty list, and no Alarm node is written for it.
		if (alarm != null && alarm.size() > 0)
		{
			size = alarm.size();
			//create Alarm Nodes 
			xmlData = new XMLData();
			xmlData.setMyName(RealAlarmSubLevelController.myAlarmNode);
			xmlData.setAttributeMap(null);
			xmlData.setMyCanIBeAParent(true);
			xmlData.setMyComment(null);
			xmlData.setMyParent("BTS_Alarms");
			xmlData.setMyRoot(false);
			xmlData.setMyValue(null);
			xmlDataList.add(xmlData);

			for (int index = 0; index < size; index++) 
			{
				xmlData = new XMLData();
				xmlData.setMyName((String)myXmlAlarmTagsIdentifiers.get(index));
				xmlData.setAttributeMap(null);
				xmlData.setMyCanIBeAParent(false);
				xmlData.setMyComment(null);
				xmlData.setMyParent(RealAlarmSubLevelController.myAlarmNode);
				xmlData.setMyRoot(false);
				xmlData.setMyValue((String)alarm.get(index));
				xmlDataList.add(xmlData);
			}
		}

		return xmlDataList;
	}

	/**
	 * Print data as text representation.
	 */
	public String getPrintData() {
		if(myRealAlarmSublevelUI!=null)
			return  getSaveDataInText();
		return "";
	}


	/**
	 * Function to display the formatted BTS Alarm data in the SiteInfoContentUI.
	 * @return SiteInfoContentUI instance
	 */
	public JComponent launchUI(){

		//Enter the text in the UI
		if(myRealAlarmSublevelUI==null)
		{
			// The UI is created only once, with empty content. populateView fills it in later.
			String title=getResourceMessage(ResourceBundleType.SIR_REAL_ALARMS_TITLE);
			myRealAlarmSublevelUI = getBuilder().getSIRContentUI(title,false,null);
			myRealAlarmSublevelUI.setContent("");	
		}
		return myRealAlarmSublevelUI;
	}

	/**
	 *	Function to expand the UI
	 */
	public void expandNode(){
		if(myRealAlarmSublevelUI!=null)
			myRealAlarmSublevelUI.setContentVisible(true);
	}

	/**
	 *	Function to collapse the UI
	 */
	public void collapseNode(){		
		if(myRealAlarmSublevelUI!=null)
			myRealAlarmSublevelUI.setContentVisible(false);
	}

	/**
	 * Populates view with formatted BTS Alarm Data. 
	 */
	public void populateView() throws InterruptedException{
		EMLogger.logMethodEntry();

		EMLogger.logError("Populating BTS Alarms");
		// This blocks until the refresh response or the timeout.
		getData();

		if(isNackRecvd()){
			// The NACK path returns early, so the CLI-mode clear below is skipped and the rows and
			// columns are not rebuilt.
			updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
			return;
		}else{
			//Create Real Alarm Information as per the Format
			myReportFormatter = getBuilder().getReportFormatter();
			// The list may be null, for example after a timeout. In that case the rows keep their
			// previous value, but the column headers are still built.
			createRealAlarmsToArray(getAlaramData());
			updateRealAlarmContent();
		}
		// this method clears the alarm data which is fetched using the request, only in CLI mode.
		if(EMCLIConstants.IS_LAUNCHED_IN_CLI_MODE)
			clearAlaramData();
		EMLogger.logMethodExit();
	}

	/**
	 * To update the Actual Information to be presented in the UI
	 * @param content String of data to be displayed in the UI
	 */
	private void updateUI(final String content) {
		// setContent runs later on the Event Dispatch Thread, not before updateUI returns.
		Runnable r = new Runnable(){
			public void run() {
				myRealAlarmSublevelUI.setContent(content);
			}
		};
		//Call swing methods, only from the Event Dispatching Thread.
		RealAlarmSubLevelControllerBuilder builderRef= getBuilder();
		builderRef.invokeLater(r);
	}

	/**
	 * Frees the resources held by SIR and resets all the SIR data elements to initial state.
	 */
	public void dispose(){
		// The parent dispose runs first, so the shared instance count and alarm list are updated
		// before local state is dropped.
		super.dispose();
		myRealAlarmSublevelUI					= null;
		myReportFormatter	= null;
		if(myAlarmColIdentifiers != null){
			myAlarmColIdentifiers.clear();
			myAlarmColIdentifiers = null;
		}
		if(myXmlAlarmTagsIdentifiers != null){
			myXmlAlarmTagsIdentifiers.clear();
			myXmlAlarmTagsIdentifiers = null;
		}
		if(myAlaramRowsData != null){
			myAlaramRowsData.clear();
			myAlaramRowsData = null;
		}
	}

	/**
	 * This function populates the Table in the SiteInfoContentUI.
	 */
	private void updateRealAlarmContent() {
		StringBuffer strBuf;

		strBuf =myReportFormatter.getTabularHtmlText(myAlarmColIdentifiers, myAlaramRowsData);
		String content = strBuf.toString();

		updateUI(content);
	}

	/**
	 * Function which constructs an array for the BTS Real Alarms
	 * @param alarms alarm object
	 */
	@SuppressWarnings("unchecked")
	private void createRealAlarmsToArray(ArrayList alarms) {

		EMLogger.logMethodEntry();
		//Check whether the alarm is present in the list or not
		if(alarms!=null){
			ArrayList tempAlaramRowsData = new ArrayList();
			ArrayList alarmRowData = null;
			Alarm alarm = null;

			// Field order here is the column order and the XML tag order. Index 1 must stay the
			// time, because the grouping below reads it.
			for (int index = 0; index < alarms.size(); index++) {
				alarm = (Alarm)alarms.get(index);
				alarmRowData= new ArrayList();

				alarmRowData.add(alarm.getAlarmSeverityString().getAlarmSeverityString());
				alarmRowData.add(alarm.getAlarmTime());
				alarmRowData.add(alarm.getAlarmEventString());
				String tempAlarmDescription = replaceGarbage(alarm.getAlarmDescription());
				alarmRowData.add(tempAlarmDescription);
				alarmRowData.add(alarm.getAlarmObject());
				alarmRowData.add(alarm.getAlarmCode());
				alarmRowData.add(alarm.getAlarmStateString());
				alarmRowData.add(alarm.getAlarmDiagInfo());	
				tempAlaramRowsData.add(alarmRowData);
			}
			//All the alarms are put in TreeMap, using Time stamp of the Alarm as the key. 

			TreeMap alarmTreeMap = new TreeMap();
			//In TreeMap values are put into ArrayList. Since multiple alarms will have same time-stamp.
			ArrayList sameTimeStampAlarm = null;

			// Rows with an identical time string are grouped under one key and keep their arrival
			// order within the group.
			for(int alarmCount = 0; alarmCount < tempAlaramRowsData.size(); alarmCount++) {
				ArrayList alarmInstance = (ArrayList)tempAlaramRowsData.get(alarmCount);
				final int alarmTimeStamp = 1;
				String timeDetails = (String)alarmInstance.get(alarmTimeStamp);
				if(alarmTreeMap.containsKey(timeDetails)) {
					ArrayList sameTimeAlarms = (ArrayList)alarmTreeMap.get(timeDetails);
					sameTimeAlarms.add(alarmInstance);
				} else {
					sameTimeStampAlarm = new ArrayList();
					sameTimeStampAlarm.add(alarmInstance);
					alarmTreeMap.put(timeDetails, sameTimeStampAlarm);	
				}
			}
			ArrayList alarmInstance = new ArrayList();
			myAlaramRowsData = new ArrayList();
			//calling sortAlarmTimeStamps method to sort the date 
			Set<Date> keyset=alarmTreeMap.keySet();
			// The output order comes from sortAlarmTimeStamps, not from the TreeMap's own key
			// order.
			ArrayList afterSort=ApplicationUtil.sortAlarmTimeStamps(keyset);

			for(int i=0;i< afterSort.size();i++)
			{
				String timeStampKey =(String)afterSort.get(i);
				ArrayList alarmInstances = (ArrayList)alarmTreeMap.get(timeStampKey);
				int sameTimeAlarms = alarmInstances.size();
				for(int alarmCount = 0; alarmCount < sameTimeAlarms; alarmCount++) {
					alarmInstance = (ArrayList)alarmInstances.get(alarmCount);
					myAlaramRowsData.add(alarmInstance);
				}		
			}
			mySaveAlaramRowsData = new ArrayList(myAlaramRowsData);
		}

		// Column headers are built even when alarms is null, so the table always has its 8
		// headings.
		String colIdentifier = null;
		myAlarmColIdentifiers = new ArrayList();
		colIdentifier = getResourceMessage(ResourceBundleType.SIR_ALARM_SEVERITY);
		myAlarmColIdentifiers.add(colIdentifier);

		colIdentifier = getResourceMessage(ResourceBundleType.SIR_ALARM_TIME);
		myAlarmColIdentifiers.add(colIdentifier);

		colIdentifier = getResourceMessage(ResourceBundleType.SIR_ALARM_EVENT);
		myAlarmColIdentifiers.add(colIdentifier);

		colIdentifier = getResourceMessage(ResourceBundleType.SIR_ALARM_DESCRIPTION);
		myAlarmColIdentifiers.add(colIdentifier);

		colIdentifier = getResourceMessage(ResourceBundleType.SIR_ALARM_OBJECT);
		myAlarmColIdentifiers.add(colIdentifier);

		colIdentifier = getResourceMessage(ResourceBundleType.SIR_ALARM_CODE);
		myAlarmColIdentifiers.add(colIdentifier);

		colIdentifier = getResourceMessage(ResourceBundleType.SIR_ALARM_STATE);
		myAlarmColIdentifiers.add(colIdentifier);
		
		colIdentifier = getResourceMessage(ResourceBundleType.SIR_ALARM_DIAG_INFO);
		myAlarmColIdentifiers.add(colIdentifier);
		
		EMLogger.logMethodExit();
	}

	/**
	 * Function remove the non readable character in the Alarm String
	 * @param stringWithGarbage the string with non readable character
	 * @return string with out non readable character
	 */
	public static String replaceGarbage(String stringWithGarbage)
	{
		EMLogger.logMethodEntry();
		StringBuffer buf = new StringBuffer();
		String cleanString = "";

		// getBytes uses the platform default charset, and each byte is then decoded as one
		// ISO-8859-1 char from 0 to 255. Under a UTF-8 default, for example, "é" becomes the two
		// chars "Ã©". The input must not be null.
		byte[] alm = stringWithGarbage.getBytes();


		try {
			cleanString = new String(alm, "ISO-8859-1").intern();
		} catch (UnsupportedEncodingException e) {
			EMLogger.logError("Encoding Scneme mentioned is not supported",e);
		}

		for (int i = 0; i < cleanString.length(); i++) {
			char ch = cleanString.charAt(i);

			if (ch == '\t' || ch == '\n' || ch == '\r'
				|| (ch >= ' ' && ch <= 55295)
				|| (ch >= 57344 && ch <= 65533)
				|| (ch >= 65536 && ch <= 1114111)) {

				buf.append(ch);

			}
		}

		EMLogger.logMethodExit();
		return buf.toString();
	}

	/**
	 * Returns the resource message for the given resource type
	 * 
	 * @param type
	 *            resource type
	 * @return String resource message
	 */
	private String getResourceMessage(ResourceBundleType type) {
		String message = null;
		message = getBuilder().getMessage(type);
		return message;
	}
	
	/**
	 * Retrieves the header of the RealAlarm report.
	 */
	public void fetchHeader(){
		// This must run before appendFormattedDataToHeader. Otherwise the concatenation there
		// writes "null" as the header.
		myHeader = EMResourceBundle.getMessage(ResourceBundleType.SIR_REAL_ALARMS_TITLE);
	}

	/**
	 * Retrieves the formatted RealAlarm data to be displayed or saved.
	 */
	public String fetchFormattedData(){
		StringBuffer strBuf = null;
		// No text is produced until launchUI has created the UI.
		if(myRealAlarmSublevelUI == null || myReportFormatter == null)
			return "";
		strBuf = myReportFormatter.getTabularText(myAlarmColIdentifiers, myAlaramRowsData);
		return strBuf.toString();
	}
	
	/**
	 * Constructs the RealAlarm data that is formatted and appends to Header.
	 */
	public String  appendFormattedDataToHeader(String formattedData){

		String newLine = System.getProperty("line.separator");
		
		// The block is framed by the platform line separator before and after it.
		if(myRealAlarmSublevelUI != null)
			return newLine +myHeader+newLine+formattedData + newLine;
		else
			return "";
	}
	
	/**
	 * This method returns text to be displayed as progress indication message
	 */
	public String getProgressIndicationText() {
		return EMResourceBundle.getMessage(ResourceBundleType.REAL_ALARM_INFORMATION);
	}
}
