/*
 * Shows the commissioning report as one sub-level of the site information report. populateView and
 * fetchReportData call the inherited getData, which blocks the calling thread until the upload
 * controller hands the report back through processCommissReport. After that, either the
 * XML-cleaned report or a no-content message is posted to the Swing event thread. launchUI has to
 * run before populateView, because the posted runnable writes into the UI field that launchUI
 * creates. The report, its status and the received flag are static in the parent, so every
 * instance shows the same report until the last instance is disposed.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.CommissReportStatus;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;

import javax.swing.JComponent;

/**
 * This class processes the data required for showing Commissioning report sub-level
 */
public class CommReportSublevelController extends CommReportDataSublevelController{
	/**
	 * Reference to CommReportSublevel Content UI
	 */
	SiteInfoContentUI myCommissReportSublevelUI=null;
	/**
	 * Reference to hold the header for Commissioning Report Sublevel
	 */
	private String myHeader;
	/**
	 * Default constructor
	 */
	public CommReportSublevelController() {
	}
	
	/**
	 * Constructor with dependency injection
	 * @param inBuilder Builder class reference
	 */
	CommReportSublevelController(CommReportDataSublevelControllerBuilder inBuilder) {
		// The parent stores this builder in its static field, so it replaces the builder for all
		// instances, and it counts this instance for dispose.
		super(inBuilder);
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#getPrintData()
	 */
	public String getPrintData(){
		return getSaveDataInText();
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#launchUI()
	 */
	public JComponent launchUI(){
		EMLogger.logMethodEntry();
		if(myCommissReportSublevelUI==null){
			// The UI is created only on the first call and reused afterwards, as a leaf node with
			// no icon.
			myCommissReportSublevelUI=getBuilder().getSIRContentUI(SiteInfoConstants.NAME_COMMISS_REPORT_LEVEL,false,null);
			myCommissReportSublevelUI.setNormalText("");
		}
		EMLogger.logMethodExit();
		return myCommissReportSublevelUI;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#populateView()
	 */
	public void populateView() throws InterruptedException{
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Populating Commissioning report");
		// getData returns at once if a report is already stored. On lookup or upload failure it
		// returns with status REPORT_UNSUCCESSFUL and without setting the received flag.
		getData();
		// A false flag means no response ever arrived, so the final branch shows the no-content
		// text.
		if(hasReceivedReport){
			if(getReportStatus() == CommissReportStatus.REPORT_UNSUCCESSFUL){
				updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
				EMLogger.logMethodExit();
				return;
			}
			if(getReportStatus() == CommissReportStatus.REPORT_SUCCESSFUL){
				// Only REPORT_SUCCESSFUL shows the report text, after characters unsupported in
				// XML are removed. Any other status, including null, falls through to the
				// no-content text below.
				updateUI(((Mapping.removeNonSupportedCharactersForXML(getCommissReport()))).intern());
				EMLogger.logMethodExit();
				return;
			}
			updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
			EMLogger.logMethodExit();
			return;
		}
		updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Makes the same status decision as populateView but returns the text instead of posting it,
	 * so it needs no UI.
	 */
	public String fetchReportData() throws InterruptedException{
		getData();
		if(hasReceivedReport){
			if(getReportStatus() == CommissReportStatus.REPORT_UNSUCCESSFUL)		
				return SiteInfoConstants.NO_CONTENT_AVAILABLE;
			if(getReportStatus() == CommissReportStatus.REPORT_SUCCESSFUL)
				return  ((Mapping.removeNonSupportedCharactersForXML(getCommissReport()))).intern();
			return SiteInfoConstants.NO_CONTENT_AVAILABLE;
		}
		return SiteInfoConstants.NO_CONTENT_AVAILABLE;		
	}
	
	/**
	 * Method to update the UI 
	 * @param content Content to be updated on UI
	 */
	private void updateUI(final String content){
		EMLogger.logMethodEntry();
		// The runnable reads the UI field only when it runs, so the field must still be non-null
		// at that point.
		Runnable r = new Runnable(){
			public void run(){
				myCommissReportSublevelUI.setNormalTextUsingTextArea(content);	
			}
		};
		CommReportDataSublevelControllerBuilder builderRef = getBuilder();
		// invokeLater runs the update on the Swing event dispatch thread, so the worker thread
		// that blocked in getData never touches Swing itself.
		builderRef.invokeLater(r);
		EMLogger.logMethodExit();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#expandNode()
	 */
	public void expandNode() {
		if (myCommissReportSublevelUI != null && !myCommissReportSublevelUI.isContentVisible()) {
			myCommissReportSublevelUI.setContentVisible(true);
        }
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#collapseNode()
	 */
	public void collapseNode(){
		if (myCommissReportSublevelUI != null && myCommissReportSublevelUI.isContentVisible()) {
			myCommissReportSublevelUI.setContentVisible(false);
	    }
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#saveDataInXML(com.nokia.ebts.eem.common.util.XMLFramework)
	 */
	public void saveDataInXML(XMLFramework xmlRef)
	{
		EMLogger.logMethodEntry();
		if(xmlRef == null)
		{
			EMLogger.logError("Null received as XMLFramework reference");
			EMLogger.logMethodExit();
			return;
		}
		try {
			String str = getCommissReport();
			if (str != null) {
				// The leading newline puts the report on its own line inside the XML element. When
				// no report has been received, null is passed to the XML call unchanged.
				str = "\n" + str;
				// Remove carriage returns and replace ampersands before writing to XML
				str = str.replaceAll("\r", "");
				str = str.replaceAll("&", "and");
				str = Mapping.removeNonSupportedCharactersForXML(str);
			}

			xmlRef.makeXMLDataObjectAndAddToList("Commissioning_Report",
					str, "Site_Information_Report", null, null, false,false,true);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(),e);
		}
        EMLogger.logMethodExit();
	}
	
	/* 
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.CommReportDataSublevelController#dispose()
	 */
	public void dispose(){
		// The parent clears the shared report only when its instance counter reaches zero, while
		// each instance releases its own UI.
		super.dispose();
		if(null!=myCommissReportSublevelUI){
			myCommissReportSublevelUI.dispose();
			myCommissReportSublevelUI=null;
		}
	}
	
	public void fetchHeader(){
		myHeader=SiteInfoConstants.NAME_COMMISS_REPORT_LEVEL;
	}
	public String fetchFormattedData(){
		// The report text is returned only once launchUI has created the UI; otherwise an empty
		// string is returned.
		if(myCommissReportSublevelUI!=null){
			 return Mapping.removeNonSupportedCharactersForXML(getCommissReport());
		}
		return "";
	}
	public String appendFormattedDataToHeader(String formattedData){
		String newLine = System.getProperty("line.separator");
		// For header H and data D the result is separator, H, separator, D, separator.
		return (newLine+myHeader+newLine+formattedData+newLine);
	}
	
	public String getProgressIndicationText() {
        return EMResourceBundle.getMessage(ResourceBundleType.COMM_REPORT_INFORMATION);
	}
}
