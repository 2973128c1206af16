/*
 * Manages the congestion-control sub-level of the site information report on top of the packet
 * Abis configuration parent. The BTS type given at construction selects the XML template path in
 * saveDataInXML, which then hands the work to the parent's saveDataInXMLFormat. The UI is created
 * lazily by launchUI, and its visibility, set by expandNode and collapseNode, decides whether
 * getPrintData returns any text. populateView does nothing. The formatted text needs both the UI
 * and the column identifiers, and the header must first be loaded by fetchHeader.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.util.ArrayList;

import javax.swing.JComponent;

public class CongestionControlSubLevelController extends PacketAbisConfigDataDataSublevelController{
	private SiteInfoContentUI myCongestionSublevelUI=null;
	private ArrayList myColIndentifiers=null;
	private ArrayList myPropertyData=null;
	private String myHeader;
	private XMLGeneratorHandler myXMLGeneratorHandler;
	private String myBtsType;
	private PacketAbisConfigDataDataSublevelControllerBuilder SubLevelControllerBuilder = null;
	
	public CongestionControlSubLevelController() {
	}

	public CongestionControlSubLevelController(String inBtsType) {
		// The copied type code is compared with equals against EP, ME, GF and FC when the template
		// is chosen.
		myBtsType = new String(inBtsType).intern();
	}

	public CongestionControlSubLevelController(
			String inBtsType,
			PacketAbisConfigDataDataSublevelControllerBuilder inBuilder) {
			super(inBuilder);
			myBtsType = new String(inBtsType).intern();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#saveDataInXML()
	 */
	public void saveDataInXML(XMLFramework xmlRef) {
		// For any other type, or when the path lookup throws, the empty path is still passed to
		// saveDataInXMLFormat.
		String templateFilePath="";
		SubLevelControllerBuilder = getBuilder();
		if(myBtsType.equals("EP"))
		{
			try {
				templateFilePath=SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.CONGESTION_CONTROL_EP_TEMPLATE);
			} catch (EMException e) {
				EMLogger.logError("Could not get EP template file path",e);
			}
		}
		else if(myBtsType.equals("ME") || myBtsType.equals("GF") || myBtsType.equals("FC"))
		{
			try {
				templateFilePath=SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.CONGESTION_CONTROL_ME_TEMPLATE);
			} catch (EMException e) {
				EMLogger.logError("Could not get ME template file path" + ((myBtsType.equals("GF"))? " for GF" : ""),e);
			}
		}															
		
		saveDataInXMLFormat( xmlRef, templateFilePath);
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#getPrintData()
	 */
	public String getPrintData(){
		// Collapsed content prints as an empty string, so only expanded sub-levels appear in a
		// printout.
		if(myCongestionSublevelUI.isContentVisible()){
			EMLogger.logMethodExit();
			return getSaveDataInText();
		}else{
			return "";
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#launchUI()
	 */
	public JComponent launchUI(){
		EMLogger.logMethodEntry();
		if(myCongestionSublevelUI==null){
			PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();
			// The UI is built only on the first call and reused afterwards.
			myCongestionSublevelUI=builderRef.getSIRContentUI(SiteInfoConstants.NAME_BFD_LEVEL,false,null);
		}
		EMLogger.logMethodExit();
		return myCongestionSublevelUI;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#expandNode()
	 */
	public void expandNode() {
		if(myCongestionSublevelUI!=null){
			myCongestionSublevelUI.setContentVisible(true);
		}
	}
	
	/**
	 * Method to collapse the node in the UI
	 */
	public void collapseNode(){
		if(myCongestionSublevelUI!=null){
			myCongestionSublevelUI.setContentVisible(false);
		}
	}
	
	/**
	 * Method to initially populate the view; nothing is populated for this sub-level
	 */
	public void populateView(){
	}
	
	/**
	 * Method to update the UI 
	 * @param content Content to be updated on UI
	 */
	private void updateUI(final String content){
		EMLogger.logMethodEntry();
		Runnable r = new Runnable(){
			public void run(){
				myCongestionSublevelUI.setContent(content);	
			}
		};
		PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();
		builderRef.invokeLater(r);
		EMLogger.logMethodExit();
	}
	
	public void dispose(){
		super.dispose();
		// Only the reference is dropped here; the component's own dispose is not called.
		myCongestionSublevelUI=null;
	}
	
	/**
	 * Method to fetch the Header
	 */
	public void fetchHeader(){
		myHeader=EMResourceBundle.getMessage(ResourceBundleType.NAME_BFD_LEVEL);
	}
	
	/**
	 * Method to render Congestion control data formatted for viewing on 'screen', printing on paper or writing to file
	 * @return The formatted data
	 */
	public String fetchFormattedData(){
		EMLogger.logMethodEntry();
		// If either the UI or the column identifiers are missing, an empty string is returned
		// instead of formatted text.
		if(myCongestionSublevelUI!=null && myColIndentifiers !=null){
			ReportFormatter rptFormatter=getBuilder().getReportFormatter();
			StringBuffer formattedTxt=rptFormatter.getFormattedObjectPropText(myColIndentifiers,myPropertyData,5);
			return formattedTxt.toString();
		}else{
			EMLogger.logMethodExit();			
			return "";
		}
	}
	/**
	 * Method to append the header to the formatted data
	 * @param formattedData formatted data
	 * @return formatted data with header
	 */
	public String appendFormattedDataToHeader(String formattedData){
		EMLogger.logMethodEntry();
		String newLine=System.getProperty("line.separator");
		ReportFormatter rptFormatter=getBuilder().getReportFormatter();
		// myHeader is set only by fetchHeader, so that call must come first for the header text to
		// appear.
		StringBuffer withHeaderformattedTxt=rptFormatter.setHeaderForData(myHeader,true,0,new StringBuffer(formattedData));
		EMLogger.logMethodExit();			
		// The headed text is wrapped in platform line separators, the same framing the other
		// sub-levels use.
		return (newLine+withHeaderformattedTxt+newLine);
	}

	public String getProgressIndicationText() {
		return null;
	}
}
