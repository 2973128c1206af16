/*
 * Builds the connection details section of the site information report from the current connection
 * mode. populateView fetches data through the inherited getData, then either formats a
 * label-to-value map as HTML or uses the no-content text. It hands the result to the UI through
 * the builder's invokeLater. launchUI must have created the UI before populateView runs, because
 * the deferred update writes into myConnectionDetailsUI. saveDataInXML repeats the same mode
 * branches to write XML elements. fetchFormattedData reuses the map from the last HTML build for
 * plain text, and appendFormattedDataToHeader wraps that text with the header stored by
 * fetchHeader.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.LinkedHashMap;

import javax.swing.JComponent;

/**
 * <br>Description This is the concrete class of
 * <br>			 	ConnectionDetailsDataSublevelController. This gets
 * <br>				the connection details from the 
 * <br>				ConnectionDetailsDataSublevelController and uses 
 * <br>			 	the same to populate SIRContentUI for 
 * <br>				connection details.It also implements the
 * <br>				methods of its super ConnectionDetailsDataSublevelController.
 */


public class ConnectionDetailsSublevelController extends ConnectionDetailsDataSublevelController{

	/**
	 * myConnectionDetailsUI variable is the reference to the UI
	 * for displaying the Connection details of the BTS.
	 */
	private SiteInfoContentUI myConnectionDetailsUI = null;
	/**
	 * Fetched from the builder in both constructors, fetched again on every makeSublevelContent
	 * call, and set to null by dispose.
	 */
	private ReportFormatter myReportFormatter = null;
	/**
	 * Rows from the latest makeSublevelContent call, with each key being a label followed by ":".
	 * The LinkedHashMap keeps insertion order, so rows are printed in the order they are put. The
	 * map is null until the first build.
	 */
	private LinkedHashMap myConnectionDetailsHashMap = null;
	private String myHeader;
	
	
	/**
	 * Constructor
	 */
	public ConnectionDetailsSublevelController(){
		// Java inserts an implicit call to the superclass no-argument constructor here, so
		// getBuilder returns whatever that constructor set up.
		myReportFormatter = getBuilder().getReportFormatter();
	}
	
	
	
	/**
	 * Constructor with a ConnectionDetailsDataSublevelControllerBuilder passed
	 * @param inBuilder
	 */
	public ConnectionDetailsSublevelController(ConnectionDetailsDataSublevelControllerBuilder inBuilder) {
		super(inBuilder);
		myReportFormatter = getBuilder().getReportFormatter();
	}
	
	/**
	 * Implementation for getting Data to be Printed
	 */
	public String getPrintData() {
		// Printing reuses the plain-text save output inherited from the superclass.
		return getSaveDataInText();
	}	
	
	/**
	 *  To launch the UI of Connection Details in the SIR Report
	 */
	public JComponent launchUI() {
		EMLogger.logMethodEntry();
		// The UI is created once and reused on later calls. Its content starts empty until
		// populateView fills it.
		if(myConnectionDetailsUI == null) { // Make the instance of ConnectionDetailsUI
			String title = SiteInfoConstants.SIR_CONNECTION_DETAILS_REPORT_TITLE;
			myConnectionDetailsUI = getBuilder().getSIRContentUI(title,false,null);
			myConnectionDetailsUI.setContent("");
		}
		EMLogger.logMethodExit();
		return myConnectionDetailsUI;
	}

	/**
	 *  To expand the UI of Connection Details in the SIR Report
	 */
	public void expandNode() {
		// Does nothing before launchUI, and only changes visibility when the current state
		// differs.
		if((myConnectionDetailsUI != null) && (!myConnectionDetailsUI.isContentVisible())) {//Set the content visible
			myConnectionDetailsUI.setContentVisible(true);		
		}	
	}

	/**
	 *  To collapse the UI of Connection Details in the SIR Report
	 */
	public void collapseNode() {
		if((myConnectionDetailsUI != null) && (myConnectionDetailsUI.isContentVisible())) {
			myConnectionDetailsUI.setContentVisible(false);			
		}		
	}

	
	/**
	 * Prepares the Connection Details content from the current
	 * connection mode and formats it as HTML text
	 */
	private String makeSublevelContent(){
		EMLogger.logMethodEntry();
		StringBuffer connectionDetailsUIContent = new StringBuffer();
		// A new map is made on each call, so rows from an earlier mode do not carry over.
		myConnectionDetailsHashMap = new LinkedHashMap();
		try{
			// Only LOCALLY_ONLINE and REMOTELY_ONLINE produce rows. Any other mode returns the
			// no-content text straight away, leaving the new map empty.
			if(getConnectionMode().equals(EMState.LOCALLY_ONLINE)){
				// Local mode yields four rows in this order: mode, BCF id, IP address and port.
				// Numeric values are turned into strings with ""+.
				myConnectionDetailsHashMap.put((getBuilder().
						getMsgFromResBundle(ResourceBundleType.SIR_CONNECTION_MODE) + ":"), 
						getBuilder().getMsgFromResBundle(ResourceBundleType.EMUI_LOCAL_CONN_TITLE));
				myConnectionDetailsHashMap.put((getBuilder().
						getMsgFromResBundle(ResourceBundleType.BCF_ID)) + ":", ""+getBcfId());
				myConnectionDetailsHashMap.put((getBuilder().
						getMsgFromResBundle(ResourceBundleType.IP_ADDR)) + ":", LocalConnectionDetails.getIPAddr());	
				myConnectionDetailsHashMap.put((getBuilder().
						getMsgFromResBundle(ResourceBundleType.SIR_CONNECTION_PORT_NUM)) + ":", ""+LocalConnectionDetails.getPortNo());	
			}
			else if(getConnectionMode().equals(EMState.REMOTELY_ONLINE)){
				// Remote mode also yields four rows: mode, connection name, BCF id and BSC id.
				myConnectionDetailsHashMap.put((getBuilder().
						getMsgFromResBundle(ResourceBundleType.SIR_CONNECTION_MODE) + ":"), 
						getBuilder().getMsgFromResBundle(ResourceBundleType.EMUI_REMOTE_CONN_TITTLE));
				myConnectionDetailsHashMap.put((getBuilder().
						getMsgFromResBundle(ResourceBundleType.SIR_CONNECTION_NAME) + ":"), RemoteConnectionDetails.getConnectionName());
				myConnectionDetailsHashMap.put((getBuilder().
						getMsgFromResBundle(ResourceBundleType.BCF_ID)) + ":", ""+getBcfId());
				myConnectionDetailsHashMap.put((getBuilder().
						getMsgFromResBundle(ResourceBundleType.SIR_BSC_ID)) + ":", ""+RemoteConnectionDetails.getBscId());				
			}
			else{
				return SiteInfoConstants.NO_CONTENT_AVAILABLE;
			}
		}
		catch(EMException e1){
			EMLogger.logError("Exception occured while reading Message from Resource Bundle", e1);
		}
		
		myReportFormatter = getBuilder().getReportFormatter();
		connectionDetailsUIContent = myReportFormatter.getPropHtmlText(myConnectionDetailsHashMap, 10);
		EMLogger.logMethodExit();
		return connectionDetailsUIContent.toString();
	}

	
	public void populateView(){
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Populating BTS Manager Connection details");
		getData();
		// isValidConnectionDetails is an inherited field, read right after getData has run.
		if(isValidConnectionDetails) {
			String content = makeSublevelContent();
			updateUI(content);
		}
		else {
			String content = SiteInfoConstants.NO_CONTENT_AVAILABLE;
			updateUI(content);
		}
		EMLogger.logMethodExit();
	}
	
	private void updateUI(final String content){
		EMLogger.logMethodEntry();
		// The content is set inside a Runnable passed to the builder's invokeLater, so the Swing
		// component is updated later rather than from the calling thread.
		Runnable r = new Runnable() {
			public void run() {
				myConnectionDetailsUI.setContent(content);
			}
		};
		getBuilder().invokeLater(r);
		EMLogger.logMethodExit();
	}


	
	/**
	 * This method writes the controller specific data in an XML File using
	 * XMLFramework
	 */
	public void saveDataInXML(XMLFramework xmlRef) {
		EMLogger.logMethodEntry();
		if(xmlRef == null){
			EMLogger.logError("Null received as XMLFramework reference");
			return;
		}
		try{
			// The parent element is added first, because every child below names
			// "BTS_Manager_Connection_Detail" as its parent.
			xmlRef.makeXMLDataObjectAndAddToList("BTS_Manager_Connection_Detail",null,"Site_Information_Report",null, null, false,true);
			if(getConnectionMode().equals(EMState.LOCALLY_ONLINE)){
				
				xmlRef.makeXMLDataObjectAndAddToList("Connection_Mode", ""+getBuilder().
						getMsgFromResBundle(ResourceBundleType.EMUI_LOCAL_CONN_TITLE),"BTS_Manager_Connection_Detail", 
						null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("BCF_ID", ""+getBcfId(),"BTS_Manager_Connection_Detail", 
						null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("IP_Address", ""+LocalConnectionDetails.getIPAddr(),"BTS_Manager_Connection_Detail", 
						null, null, false, false);	
				xmlRef.makeXMLDataObjectAndAddToList("Port_Number", ""+LocalConnectionDetails.getPortNo(),"BTS_Manager_Connection_Detail", 
						null, null, false, false);	
			}
			else if(getConnectionMode().equals(EMState.REMOTELY_ONLINE)){
				xmlRef.makeXMLDataObjectAndAddToList("Connection_Mode", ""+getBuilder().
						getMsgFromResBundle(ResourceBundleType.EMUI_REMOTE_CONN_TITTLE),"BTS_Manager_Connection_Detail", 
						null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("Connection_Name", 
						""+RemoteConnectionDetails.getConnectionName(),"BTS_Manager_Connection_Detail", 
						null, null, false, false);				
				xmlRef.makeXMLDataObjectAndAddToList("BCF_ID", ""+getBcfId(),"BTS_Manager_Connection_Detail", 
						null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("BSC_ID", ""+RemoteConnectionDetails.getBscId(),"BTS_Manager_Connection_Detail",
						null, null, false, false);				
				}
			else{
				// In any other mode the parent element is written with no children.
				EMLogger.logInfo("EM is not in connected state");
			}
		} 
		catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}
	
	public void dispose(){
		// Releases the UI and clears the map so that later calls see null fields.
		super.dispose();
		if(null != myConnectionDetailsUI){
			myConnectionDetailsUI.dispose();
			myConnectionDetailsUI = null;
		}
		myReportFormatter = null;
		if(null != myConnectionDetailsHashMap){
			myConnectionDetailsHashMap.clear();
			myConnectionDetailsHashMap = null;
		}
	}

	@Override
	public void fetchHeader() {
		myHeader = SiteInfoConstants.SIR_CONNECTION_DETAILS_REPORT_TITLE;
		
	}

	@Override
	public String fetchFormattedData() {
		if(myConnectionDetailsUI != null){
			// Uses the map from the last makeSublevelContent call. If launchUI has not run, the
			// result is an empty string.
			return myReportFormatter.getFormattedPropText(myConnectionDetailsHashMap, 10).toString();			
		}
		return "";
	}



	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		String newLine = System.getProperty("line.separator");
		// For example, header "H" and data "D" give line separator, H, line separator, D, line
		// separator.
		return newLine + myHeader + newLine + formattedData + newLine;
	}

	public String getProgressIndicationText() {
		return EMResourceBundle.getMessage(ResourceBundleType.CONNECTION_DETAILS_INFORMATION);
	}
	
}
