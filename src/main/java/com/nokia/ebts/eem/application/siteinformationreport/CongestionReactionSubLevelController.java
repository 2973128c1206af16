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

/**
 * Congestion Reaction sub-report. The BTS type given at construction picks the XML template.
 */
public class CongestionReactionSubLevelController extends PacketAbisConfigDataDataSublevelController {
	
	private SiteInfoContentUI myCongestionSublevelUI = null;
	private ArrayList myColIndentifiers = null;
	private ArrayList myPropertyData = null;
	private String myHeader;
	private XMLGeneratorHandler myXMLGeneratorHandle;
	private String myBtsType;
	private PacketAbisConfigDataDataSublevelControllerBuilder SubLevelControllerBuilder = null;
	
	/**
	 * Leaves myBtsType null, so saveDataInXML then throws NullPointerException at the type check.
	 */
	public CongestionReactionSubLevelController(){
		super();
	}
	
	public CongestionReactionSubLevelController(String inBtsType){
		// A null inBtsType throws NullPointerException here. The type is compared with equals, so
		// the interned copy does not change matching.
		this.myBtsType = new String(inBtsType).intern();
	}
	
	public CongestionReactionSubLevelController(String inBtsType,PacketAbisConfigDataDataSublevelControllerBuilder inBuilder){
		super(inBuilder);
		this.myBtsType = new String(inBtsType).intern();
	}

	@Override
	public void populateView() {
		
	}

	/**
	 * Saves the data in XML using the template chosen by the BTS type.
	 * @param xmlRef XMLFramework the data is saved to
	 */
	@Override
	public void saveDataInXML(XMLFramework xmlRef) {
		// The path stays empty when the type is none of EP, ME, GF or FC or the lookup fails, and
		// saveDataInXMLFormat is still called with it.
		String templateFilePath = "";
		SubLevelControllerBuilder= getBuilder();
		if (myBtsType.equals("EP")) {
			try {
				templateFilePath = SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.CONGESTION_REACTION_EP_TEMPLATE);
			} 
			catch (EMException e) {
				EMLogger.logError("Could not get EP template file path", e);
			}
		}
		else if (myBtsType.equals("ME")||myBtsType.equals("GF")||myBtsType.equals("FC")) {
			try {
				templateFilePath = SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.CONGESTION_REACTION_ME_TEMPLATE);
			} 
			catch (EMException e) {		
				EMLogger.logError("Could not get ME template file path" + (myBtsType.equals("GF") ? " for GF" : ""), e);
			}
		}
		saveDataInXMLFormat(xmlRef, templateFilePath);
	}
	
	/**
	 * Get the formatted data of the sub level
	 * @return formated data
	 */
	@Override
	public String getPrintData() {
		// Requires launchUI to have run first; a null UI throws NullPointerException here.
		if (myCongestionSublevelUI.isContentVisible()) {
			return getSaveDataInText();
		}
		else {
			return "";
		}
	}

	/**
	 * Creates the Congestion Reaction UI on first call and returns it.
	 */
	@Override
	public JComponent launchUI() {
		EMLogger.logMethodEntry();
		// Created once and reused on later calls until dispose clears it.
		if (myCongestionSublevelUI == null) {
			PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();
			myCongestionSublevelUI = builderRef.getSIRContentUI(SiteInfoConstants.NAME_BFD_LEVEL, false, null);
		}
		EMLogger.logMethodExit();
		return myCongestionSublevelUI;
	}

	/**
	 * Shows the content of the Congestion Reaction node.
	 */
	@Override
	public void expandNode() {
		if (myCongestionSublevelUI != null) {
			myCongestionSublevelUI.setContentVisible(true);
		}
	}

	/**
	 * Hides the content of the Congestion Reaction node.
	 */
	@Override
	public void collapseNode() {
		if (myCongestionSublevelUI != null) {
			myCongestionSublevelUI.setContentVisible(false);
		}
	}

	/**
	 * Sets the given content on the UI through the builder's invokeLater.
	 * @param content content to show
	 */
	private void updateUI(final String content) {
		EMLogger.logMethodEntry();
		Runnable r = new Runnable() {
			@Override
			public void run() {
				myCongestionSublevelUI.setContent(content);
			}
		};
		PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();
		builderRef.invokeLater(r);
		EMLogger.logMethodExit();
	}

	@Override
	public void dispose() {
		super.dispose();
		// After dispose the next launchUI builds a fresh UI.
		myCongestionSublevelUI = null;
	}

	/**
	 * Fetches the header of this sub report.
	 */
	@Override
	public void fetchHeader() {
		myHeader = EMResourceBundle.getMessage(ResourceBundleType.NAME_BFD_LEVEL);
	
	}

	/**
	 * To format the XML data
	 * @return formatted data
	 */
	@Override
	public String fetchFormattedData() {
		EMLogger.logMethodEntry();
		// Without a UI or column identifiers, nothing is formatted and "" is returned.
		if (myCongestionSublevelUI != null && myColIndentifiers != null) {
			ReportFormatter rptFormatter = getBuilder().getReportFormatter();
			StringBuffer formattedTxt = rptFormatter.getFormattedObjectPropText(myColIndentifiers,
					myPropertyData, 5);
			return formattedTxt.toString();
		}
		EMLogger.logMethodExit();
		return "";
	}

	/**
	 * To attach the data with the header
	 * @param formattedData formatted data
	 * @return returns data with header
	 */
	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		EMLogger.logMethodEntry();
			
		// The result is wrapped in the platform separator, so on Unix "X" becomes "\nX\n" around
		// the header text.
		String newLine = System.getProperty("line.separator");
		
		ReportFormatter rptFormatter = getBuilder().getReportFormatter();
		// myHeader is null until fetchHeader has run.
		StringBuffer withHeaderformattedTxt = rptFormatter.setHeaderForData(myHeader,true,0,new StringBuffer(formattedData));
		
		EMLogger.logMethodExit();
		return newLine+withHeaderformattedTxt+newLine;
	}
	
	@Override
	public String getProgressIndicationText() {
		return null;
	}
}
