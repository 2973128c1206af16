/*
 * Sub-level controller for the backhaul view of the site report, built on the packet Abis
 * configuration base and its builder. saveDataInXML picks a template path by BTS type and passes
 * it to the inherited saveDataInXMLFormat. launchUI creates the content UI lazily through the
 * builder, expand and collapse toggle its visibility, and printing returns data only while the
 * view is visible. fetchHeader must run before appendFormattedDataToHeader, which places formatted
 * text under the stored header.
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
 * This class acts as the sub level controller listener 
 * 
 *
 */
public class BackHaulUtilizationSubLevelController extends PacketAbisConfigDataDataSublevelController {

	private SiteInfoContentUI myBackHaulSublevelUI = null;
	
	private ArrayList myColIndentifiers = null;
	
	private ArrayList myPropertyData = null;
	
	/**
	 * Set by fetchHeader and null until then.
	 */
	private String myHeader;
	
	private String myBtsType;
	
	/**
	 * Holds the builder reference
	 */
	private PacketAbisConfigDataDataSublevelController.PacketAbisConfigDataDataSublevelControllerBuilder SubLevelControllerBuilder=null;
	
	public BackHaulUtilizationSubLevelController() {

	}
	
	public BackHaulUtilizationSubLevelController(String inBtsType) {
		// intern returns the pooled copy of the type string. A null type throws
		// NullPointerException here.
		myBtsType = new String(inBtsType).intern();
	}
	
	
	public BackHaulUtilizationSubLevelController(String inBtsType, PacketAbisConfigDataDataSublevelController.PacketAbisConfigDataDataSublevelControllerBuilder inBuilder) {
		super(inBuilder);
		myBtsType = new String(inBtsType).intern();
	}

	/*
	 * implements saving functionality in xml format
	 */
	@Override
	public void saveDataInXML(XMLFramework xmlRef) {
		// For a null or unrecognised type, or when the lookup throws, this initial path is passed
		// on unchanged.
		String templateFilePath="";
		SubLevelControllerBuilder = getBuilder();
		// Each type is compared with the constant on the left, so a null type from the no-argument
		// constructor matches no branch. FC is compared ignoring case, so fc also takes the ME
		// template, while EP, ME and GF must match exactly.
		if ("EP".equals(myBtsType)) {

			try {
				templateFilePath=SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.BACKHAUL_PARAMETERS_EP_TEMPLATE);
			}catch (EMException e) {
				EMLogger.logError("Could not get EP template file path", e);
			}

		} else if ("ME".equals(myBtsType) || "FC".equalsIgnoreCase(myBtsType) || "GF".equals(myBtsType)) {

			try {
				templateFilePath=SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.BACKHAUL_PARAMETERS_ME_TEMPLATE);
			}catch (EMException e) {
				EMLogger.logError("Could not get ME template file path" + (myBtsType.equals("GF") ? " for GF" : ""), e);
			}

		} 
		saveDataInXMLFormat(xmlRef,templateFilePath);
	}

	/*
	 * implements print functionality for data
	 */
	@Override
	public String getPrintData() {
		EMLogger.logMethodEntry();
		//It is checked that nothing is fetched until the UI has been expanded once
		if(myBackHaulSublevelUI != null && myBackHaulSublevelUI.isContentVisible()){
			EMLogger.logMethodExit();
			return getSaveDataInText();
		}
		EMLogger.logMethodExit();
		// Before launchUI has run, or while the view is collapsed, nothing is printed.
		return "";
	}

	@Override
	public JComponent launchUI() {

		EMLogger.logMethodEntry();
		//creates the UI only when data is required to be shown
		if (myBackHaulSublevelUI == null) {
			PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();
			myBackHaulSublevelUI = builderRef
					.getSIRContentUI(SiteInfoConstants.NAME_BFD_LEVEL,false,null);

		}

		EMLogger.logMethodExit();
		// Later calls return the same instance, so expand and collapse act on the view that was
		// handed out.
		return myBackHaulSublevelUI;
	}
	
	/*
	 * Makes the sub UI visible
	 */
	@Override
	public void expandNode() {
		if (null != myBackHaulSublevelUI) {
				myBackHaulSublevelUI.setContentVisible(true);
		}
		
	}

	/*
	 * minimizes the sub UI
	 */
	@Override
	public void collapseNode() {
		if (null != myBackHaulSublevelUI) {
			myBackHaulSublevelUI.setContentVisible(false);
		}
		
	}

	@Override
	public void populateView() {

	}
	
	/**
	 * The content is applied on the Swing event thread through the builder. The UI field is read
	 * when the runnable runs, not when it is queued.
	 */
	private void updateUI(final String content)
    {
        EMLogger.logMethodEntry();

        Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                myBackHaulSublevelUI.setContent(content);
            }
        };
        
        PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();

        builderRef.invokeLater(runnable);

        EMLogger.logMethodExit();

    }
	
	
	/*
	 * disposes resources used by this class
	 */
	@Override
	public void dispose() {
		EMLogger.logMethodEntry();
		super.dispose();
		myBackHaulSublevelUI = null;
		EMLogger.logMethodExit();
	}
	
	@Override
	public void fetchHeader() {
		// appendFormattedDataToHeader reads the stored header, so this must run first.
		myHeader = EMResourceBundle.getMessage(ResourceBundleType.NAME_BFD_LEVEL);
	}

	@Override
	public String fetchFormattedData() {
		EMLogger.logMethodEntry();

		// Both the view and the column identifiers must exist, or an empty string is returned. The
		// property data is passed as is, along with a fixed 5.
		if (myBackHaulSublevelUI != null&&myColIndentifiers!=null) {

			// gets a report formatter to format the values
			ReportFormatter rptFormatter = getBuilder()
						.getReportFormatter();
			StringBuffer formattedTxt = rptFormatter
						.getFormattedObjectPropText(myColIndentifiers,
								myPropertyData,
								5);

			return formattedTxt.toString();
		}
		EMLogger.logMethodExit();
		return "";
	}

	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		EMLogger.logMethodEntry();

		// Example: with a newline separator and header H, the result is a newline, then the text
		// setHeaderForData builds for H over the formatted data, then another newline. A null
		// formattedData throws NullPointerException in the StringBuffer constructor.
		String newLine = System.getProperty("line.separator");

		ReportFormatter rptFormatter = getBuilder()
				.getReportFormatter();
		StringBuffer withHeaderformattedTxt = rptFormatter
				.setHeaderForData(
						myHeader,
						true,
						0,
						new StringBuffer(formattedData));

		EMLogger.logMethodExit();
		return newLine + withHeaderformattedTxt + newLine;
	}
	
	@Override
	public String getProgressIndicationText() {
		return null;
	}

}
