/*
 * Shows the DTRX runtime state report as a child node of the site information report. populateView
 * fetches the data through the inherited blocking getData, flattens it into one row per reset
 * record in getFormattedText, and hands the resulting HTML table to a lazily created content panel
 * on the Swing event thread. The same flattened rows are reused later for the XML export and the
 * plain-text output, so those exports hold data only after populateView has run. launchUI must
 * create the panel before populateView updates it, and fetchHeader must run before
 * appendFormattedDataToHeader.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.btsdisplay.DTRXRuntimeStateInfo;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JComponent;

/**
 * This controller hierarchy will be responsible for displaying DTRX Runtime State Info
 * details, as a node child under "Site Information Report".
 */
public class DTRXRuntimeStateInfoSublevelController extends
		DTRXRuntimeStateInfoDataSublevelController implements SubLevelControllerInterface {
	
	 /**
	  * Created lazily by launchUI; the print, expand, collapse, formatting and header methods
	  * treat null as meaning the node was never shown.
	  */
	 private SiteInfoContentUI myDTRXRuntimeStateInfoUI = null;
	 private ReportFormatter myReportFormatter = null;
	 /**
	  * Flattened table rows, each a list of DTRX index, reset cause text and reset timestamp, in
	  * that order; filled only by getFormattedText.
	  */
	 private ArrayList <ArrayList> myDTRXRunTimeStateInfoList;
	 private ArrayList <String> myDTRXRuntimeColNames;
	 private ArrayList<String> myXmlDTRXRuntimeNames = null;
	 private String myHeader;
	 
	/**
	 * Default constructor, with no arguments. This will be publically called to return the 
     * new instance of controller
	 */
	public DTRXRuntimeStateInfoSublevelController() {
		// The implicit super() call has already given this controller a fresh default builder,
		// which the column title and formatter lookups below depend on.
		myXmlDTRXRuntimeNames = new ArrayList<String>();
        myXmlDTRXRuntimeNames.add("Device_Name");
        myXmlDTRXRuntimeNames.add("DTRX_Reset_Cause");
        myXmlDTRXRuntimeNames.add("Reset_Timestamp");
        prepareColHeaders();
        myReportFormatter = getBuilder().getReportFormatterInstance();
	}
	
	/**
	 * Constructor to pass builder instance
	 * @param builder
	 */
	public DTRXRuntimeStateInfoSublevelController( DTRXRuntimeStateInfoDataSublevelControllerBuilder  builder) {
		// The supplied builder must be set before prepareColHeaders runs, because the column
		// titles and the formatter are both obtained through it.
		super(builder);
		myXmlDTRXRuntimeNames = new ArrayList<String>();
		myXmlDTRXRuntimeNames.add("Device_Name");
		myXmlDTRXRuntimeNames.add("DTRX_Reset_Cause");
        myXmlDTRXRuntimeNames.add("Reset_Timestamp");
		prepareColHeaders();
	    myReportFormatter = getBuilder().getReportFormatterInstance();
	}
	
	private void prepareColHeaders()
	{
		myDTRXRuntimeColNames = new ArrayList<String>();	
		// The three column titles line up with the three entries of each row built in
		// getFormattedText.
		myDTRXRuntimeColNames.add(getResourceMessage(ResourceBundleType.DTRX_INDEX));
		myDTRXRuntimeColNames.add(getResourceMessage(ResourceBundleType.DTRX_RESET_CAUSE));
		myDTRXRuntimeColNames.add(getResourceMessage(ResourceBundleType.DTRX_RESET_TIMESTAMP));
	}

	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelControllerInterface#getPrintData()
	 */
	@Override
	public String getPrintData() {
		// Nothing is printed for a node whose panel was never created.
		if(myDTRXRuntimeStateInfoUI != null)
		{
			return getSaveDataInText();
		}
		return "";
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelControllerInterface#launchUI()
	 */
	@Override
	public JComponent launchUI() {
		 if(myDTRXRuntimeStateInfoUI == null) {
	            String title = getResourceMessage(ResourceBundleType.SIR_DTRX_RUNTIME_STATE_INFO_REPORT_TITLE);
	            // Later calls return this same panel, so content set by populateView is kept.
	            myDTRXRuntimeStateInfoUI = getBuilder().getSIRContentUI(title, false, null);
	            myDTRXRuntimeStateInfoUI.setContent("");
	       }
		 return myDTRXRuntimeStateInfoUI;
	}

	/**
	 * This method expands the node
	 */
	@Override
	public void expandNode() {
		if(myDTRXRuntimeStateInfoUI != null)
		{
			myDTRXRuntimeStateInfoUI.setContentVisible(true);
		}

	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelControllerInterface#collapseNode()
	 */
	@Override
	public void collapseNode() {
		if(myDTRXRuntimeStateInfoUI != null)
		{
			myDTRXRuntimeStateInfoUI.setContentVisible(false);
		}

	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelControllerInterface#saveDataInXML()
	 */
	@Override
	public void saveDataInXML(XMLFramework xmlRef) {
		EMLogger.logMethodEntry();
		ArrayList<XMLData> xmlDataList = new ArrayList<XMLData>();
		XMLData xmlData = new XMLData();
		xmlData.setMyName("DTRX_Reset_Cause_Data");
		xmlData.setMyValue(null);
		xmlData.setMyParent("Site_Information_Report");
		xmlData.setAttributeMap(null);
		xmlData.setMyComment(null);
		xmlData.setMyRoot(false);
		xmlData.setMyCanIBeAParent(true);
		xmlDataList.add(xmlData);
		// Without formatted rows, only the empty container element is exported.
		if(null != myDTRXRunTimeStateInfoList && myDTRXRunTimeStateInfoList.size()>0)
		{
			for (ArrayList dtrxRuntimeStateInfo : myDTRXRunTimeStateInfoList) {
				//Validation : if dtrxRuntimeStateInfo list does not contain any data
				if (null != dtrxRuntimeStateInfo && dtrxRuntimeStateInfo.size() > 0) {
						// Each row becomes a DTRX element whose number attribute is column 0, with
						// columns 1 and 2 as child elements; for example two rows give one
						// container plus six entries, seven in all.
						xmlData = new XMLData();
						xmlData.setMyName("DTRX");
						HashMap<String, String> attributeMap = new HashMap<String, String>();
						attributeMap.put("number", dtrxRuntimeStateInfo.get(0).toString());
						xmlData.setAttributeMap(attributeMap);
						xmlData.setMyCanIBeAParent(true);
						xmlData.setMyComment(null);
						xmlData.setMyParent("DTRX_Reset_Cause_Data");
						xmlData.setMyRoot(false);
						xmlData.setMyValue(null);
						xmlDataList.add(xmlData);
						
						//adding DTRX_Reset_Cause
						xmlData = new XMLData();
						xmlData.setMyName("DTRX_Reset_Cause");
						xmlData.setAttributeMap(null);
						xmlData.setMyCanIBeAParent(false);
						xmlData.setMyComment(null);
						xmlData.setMyParent("DTRX");
						xmlData.setMyRoot(false);
						xmlData.setMyValue(dtrxRuntimeStateInfo.get(1).toString());
						xmlDataList.add(xmlData);
						
						//adding DTRX_Reset_Timestamp
						xmlData = new XMLData();
						xmlData.setMyName("DTRX_Reset_Timestamp");
						xmlData.setMyValue(dtrxRuntimeStateInfo.get(2).toString());
						xmlData.setAttributeMap(null);
						xmlData.setMyParent("DTRX");
						xmlData.setMyComment(null);
						xmlData.setMyRoot(false);
						xmlData.setMyCanIBeAParent(false);
						xmlDataList.add(xmlData);
				}
			}
		}
		// All entries are appended to the framework's list in one step, with the container first
		// and each DTRX followed by its two children.
		xmlRef.getMyXMLData().addAll(xmlDataList);
		EMLogger.logMethodExit();

	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelControllerInterface#populateView()
	 */
	 @Override
	 public void populateView() throws InterruptedException {
	        EMLogger.logMethodEntry();
	        // Returns at once if data was already fetched; otherwise blocks until the response is
	        // processed or the request times out, in which case the list stays null and the
	        // no-content message is shown instead.
	        getData();
	        
	        ArrayList<DTRXRuntimeStateInfo> dTRXRuntimeStateInfoList = getDTRXRuntimeStateInfo();
	        String dTRXRuntimeStateInfoContent = null;
	        if(dTRXRuntimeStateInfoList != null && !dTRXRuntimeStateInfoList.isEmpty()) {
	        	dTRXRuntimeStateInfoContent = getFormattedText(dTRXRuntimeStateInfoList);
	        } else {
	        	dTRXRuntimeStateInfoContent = getResourceMessage(ResourceBundleType.NO_CONTENT_AVAILABLE);
	        }
	        updateUI(dTRXRuntimeStateInfoContent);
	        EMLogger.logMethodExit();
	    }
	 
	 /**
	     * Method to update UI asynchronously with populate data as runnable
	     * @param content
	     */
	    private void updateUI(final String content) {
	        EMLogger.logMethodEntry();
	            // The panel is updated later on the Swing event thread; this relies on launchUI
	            // having already created myDTRXRuntimeStateInfoUI.
	            Runnable r = new Runnable() {

	                @Override
	                public void run() {
	                	myDTRXRuntimeStateInfoUI.setContent(content);
	                }
	            };
	            DTRXRuntimeStateInfoDataSublevelControllerBuilder builderRef = getBuilder();
	            builderRef.invokeLater(r);
	        EMLogger.logMethodExit();
	    }
	    
	    /**
		 * Dispose method that clears the data lists and disposes the UI
		 */
	    @Override
		 public void dispose() {
			 // The parent call nulls the builder and the fetched list, so any method using
			 // getBuilder() cannot run after disposal.
			 super.dispose();
			if (myDTRXRuntimeColNames != null) {
				myDTRXRuntimeColNames.clear();
				myDTRXRuntimeColNames = null;
			}
	       if(myDTRXRunTimeStateInfoList != null)
	       {
	    	   myDTRXRunTimeStateInfoList.clear();
	    	   myDTRXRunTimeStateInfoList = null;
	       }
		   if(myXmlDTRXRuntimeNames != null)
		   {
			   myXmlDTRXRuntimeNames.clear();
			   myXmlDTRXRuntimeNames = null;
		   }
		   if(null != myDTRXRuntimeStateInfoUI)
		   {
			   myDTRXRuntimeStateInfoUI.dispose();
			   myDTRXRuntimeStateInfoUI = null;
		   }
		   myReportFormatter = null;
		 }
	    
		  /**
		   * Formats data to be displayed in UI
		   * @param dTRXRuntimeStateInfoList
		   * @return
		   */
		 public String getFormattedText(ArrayList<DTRXRuntimeStateInfo> dTRXRuntimeStateInfoList)
		 {
			 EMLogger.logMethodEntry();
			 // Each call replaces the rows that the XML and plain-text exports read later.
			 myDTRXRunTimeStateInfoList = new ArrayList<ArrayList>();
			 DTRXRuntimeStateInfo dTRXRuntimeStateInfo = null;
			 ArrayList <String> rowData = null;
			 for(int index = 0; index < dTRXRuntimeStateInfoList.size(); index++)
			 {
				 dTRXRuntimeStateInfo = dTRXRuntimeStateInfoList.get(index);
				 ArrayList<DTRXRuntimeStateInfo.DTRXResetInfo> dTRXResetInfoList = dTRXRuntimeStateInfo.getDTRXResetInfoList();
				    if(null != dTRXResetInfoList && dTRXResetInfoList.size() > 0) 
				    {
					    for (DTRXRuntimeStateInfo.DTRXResetInfo dTRXResetInfo : dTRXResetInfoList)
						{
					    	// One row per reset record, repeating the DTRX index: a DTRX with
					    	// index 2 and three resets yields three rows starting with 2, while a
					    	// DTRX with a null or empty reset list adds no row.
					    	rowData = new ArrayList<String>();
					    	rowData.add(Integer.valueOf(dTRXRuntimeStateInfo.getIndex()).toString());
							rowData.add(dTRXResetInfo.getResetCauseDesc());
							rowData.add(dTRXResetInfo.getResetTimestamp());
							myDTRXRunTimeStateInfoList.add(rowData);
						}
					}
				}
			 // The HTML table uses the same column titles and rows as the plain-text version built
			 // in fetchFormattedData.
			 StringBuffer text = myReportFormatter.getTabularHtmlText(myDTRXRuntimeColNames, myDTRXRunTimeStateInfoList);
			 EMLogger.logMethodEntry();
			 return text.toString();
		 }
		 /**
		  * 
		  * @param ResourceBundleType type
		  * @return String
		  */
		 private String getResourceMessage(ResourceBundleType type )
		 {
			 String message = null;
			 // Messages come through the builder, so they follow whichever builder this controller
			 // was given.
			 message = getBuilder().getMessage(type);
			 return message;
		 }

		@Override
		public void fetchHeader() {
			// Stored for appendFormattedDataToHeader; if this has not run, the header is
			// concatenated as the text null.
			myHeader = EMResourceBundle.getMessage(ResourceBundleType.SIR_DTRX_RUNTIME_STATE_INFO_REPORT_TITLE);
		}

		@Override
		public String fetchFormattedData() {
			EMLogger.logMethodEntry();
			// True only when the panel exists and at least one row was formatted; otherwise an
			// empty string is returned.
			if (myDTRXRuntimeStateInfoUI != null && (myDTRXRuntimeStateInfoUI == null || (null != myDTRXRunTimeStateInfoList && !myDTRXRunTimeStateInfoList
						.isEmpty()))) {
				StringBuffer strBuf = new StringBuffer("");
				if ((myDTRXRuntimeColNames != null)
						|| (myDTRXRunTimeStateInfoList != null)) {
					strBuf = myReportFormatter.getTabularText(
							myDTRXRuntimeColNames, myDTRXRunTimeStateInfoList);
				}
				return strBuf.toString();
			}
			EMLogger.logMethodExit();
			return "";
		}

		@Override
		public String appendFormattedDataToHeader(String formattedData) {
			String newLine = System.getProperty("line.separator");
	        if(myDTRXRuntimeStateInfoUI != null){
	        	// For example header H and data D give separator, H, separator, D, separator; an
	        	// unlaunched node contributes nothing.
	        	return newLine + myHeader + newLine + formattedData + newLine;
	        }else{
	        	return "";
	        }
		}
		@Override
		public String getProgressIndicationText() {
			// Read straight from the resource bundle rather than through the builder.
			return EMResourceBundle.getMessage(ResourceBundleType.DTRX_RUNTIME_STATE_INFO_INFORMATION);
		}
}
