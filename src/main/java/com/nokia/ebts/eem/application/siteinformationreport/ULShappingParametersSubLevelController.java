/*
 * Builds the UL shaping sublevel of the site information report. It chooses the EP or ME template
 * from the BTS type and hands the path to the inherited saveDataInXMLFormat, and it creates its
 * content panel on first launch. Expanding or collapsing changes that panel's visibility, which
 * decides whether getPrintData returns text. Report text is built in two steps: fetchHeader stores
 * the header, then appendFormattedDataToHeader wraps the formatter output with it. The builder is
 * fetched from getBuilder() and cast each time; it supplies the template path, the panel, the
 * report formatter and invokeLater.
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
 * Sublevel controller for UL Shaping Parameters sublevel.
 */
public class ULShappingParametersSubLevelController extends PacketAbisConfigDataDataSublevelController  {

	/**
	 * Null before launchUI and after dispose; every method that uses it checks for null first,
	 * except the deferred runnable in updateUI.
	 */
	private SiteInfoContentUI myULShapingSublevelUI = null;
	/**
	 * fetchFormattedData returns "" while this is null, even if the panel exists.
	 */
	private ArrayList myColIndentifiers = null;
	private ArrayList myPropertyData = null;
	/**
	 * Filled only by fetchHeader, so appendFormattedDataToHeader needs fetchHeader to have run
	 * first to get a real title.
	 */
	private String myHeader;
	/**
	 * FC is matched case-insensitively in saveDataInXML, while EP, ME and GF must match exactly.
	 */
	private String myBtsType; // EP, ME, FC or GF

	public ULShappingParametersSubLevelController() {
	}

	public ULShappingParametersSubLevelController(String inBtsType) {
		this.myBtsType = inBtsType;
	}

	/**
	 * The builder goes to the superclass constructor, and later methods reach a builder through
	 * getBuilder() with a cast.
	 */
	public ULShappingParametersSubLevelController(String inBtsType,
			PacketAbisConfigDataDataSublevelControllerBuilder inBuilder) {
		super(inBuilder);
		this.myBtsType = inBtsType;
	}

	
	@Override
	public void saveDataInXML(XMLFramework xmlRef) {
		// Stays "" for a BTS type outside the four values or after a failed lookup, and is still
		// passed on.
		String templateFilePath = ""; //!< XML template file path

		PacketAbisConfigDataDataSublevelControllerBuilder SubLevelControllerBuilder = null;
		SubLevelControllerBuilder = (PacketAbisConfigDataDataSublevelControllerBuilder) getBuilder();
		// EP takes the EP template; FC (any case), ME and GF all take the ME template, so for
		// example "Fc" follows the ME branch.
		if ("EP".equals(myBtsType)) {
			try {
				// Get the EP Template File Path
				templateFilePath = SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.ULSHAPING_EP_TEMPLATE);
			} catch (EMException e) {
				EMLogger.logError("Could not get EP template file path", e);
			}
		} else if ((myBtsType.equalsIgnoreCase("FC"))
				|| ("ME".equals(myBtsType))
				|| (myBtsType
						.equals("GF"))) {
			try {
				templateFilePath = SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.ULSHAPING_ME_TEMPLATE);
			} catch (EMException e) {
				// The log text ends in " for GF" only when the type is exactly GF.
				EMLogger.logError(
						"Could not get ME template file" +
								" path" +
								(
									myBtsType
										.equals("GF") 
									? " for GF" 
										: ""),
								e);
			}
		}
		// Called even when no path was found, with the path still at "".
		saveDataInXMLFormat(xmlRef, templateFilePath);
	}

	@Override
	public String getPrintData() {

		// Returns "" both before launchUI and while collapsed; text comes only from an existing,
		// visible panel.
		if (null != myULShapingSublevelUI && myULShapingSublevelUI.isContentVisible()) {
			EMLogger.logMethodExit();
			return getSaveDataInText();
		} else {
			return "";
		}
	}

	@Override
	public JComponent launchUI() {
		// The first call creates the panel through the builder and later calls return that same
		// object.
		if (null == myULShapingSublevelUI) {
			PacketAbisConfigDataDataSublevelControllerBuilder builderRef = (PacketAbisConfigDataDataSublevelControllerBuilder) getBuilder();
			myULShapingSublevelUI = builderRef.getSIRContentUI(
					SiteInfoConstants.NAME_UL_SHAPING_LEVEL,
					false, null);
			//Implementation is left for UI customization
		}
		EMLogger.logMethodExit();
		return myULShapingSublevelUI;

	}

	@Override
	public void expandNode() {
		EMLogger.logMethodEntry();
		// Does nothing until launchUI has created the panel.
		if (null != myULShapingSublevelUI) {
			myULShapingSublevelUI.setContentVisible(true);
		}

	}

	@Override
	public void collapseNode() {
		// Hides the panel content, after which getPrintData returns "".
		if (null != myULShapingSublevelUI) {
			myULShapingSublevelUI.setContentVisible(false);
		}
	}
	
	/*------------------------------------------------------------------------
	 * MT Related APIs
	 *------------------------------------------------------------------------*/

	@Override
	public void populateView() {
	}

	/**
	 * Method to display/ update the ULShaping Parameters sublevel data in the UI
	 */
	private void updateUI(String content) {
		// The runnable is run through the builder's invokeLater and reads the panel field at run
		// time, not when it is created.
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				myULShapingSublevelUI.setContent(content);
			}
		};
		PacketAbisConfigDataDataSublevelControllerBuilder builderRef = (PacketAbisConfigDataDataSublevelControllerBuilder) getBuilder();
		builderRef.invokeLater(runnable);
	}

	/*------------------------------------------------------------------------
	 * Dispose function
	 *------------------------------------------------------------------------*/
	@Override
	public void dispose() {
		
		EMLogger.logMethodEntry();
		// The superclass is disposed before the panel is dropped; the next launchUI then creates a
		// fresh panel.
		super.dispose();
		myULShapingSublevelUI = null;	
		EMLogger.logMethodExit();
	}

	@Override
	public  void fetchHeader(){
		myHeader = EMResourceBundle.getMessage(ResourceBundleType.NAME_UL_SHAPING_LEVEL);
		
	}
	@Override
	public  String fetchFormattedData(){
		// Both the panel and the column list must exist; the property list and the constant 5 go
		// to the formatter unchanged.
		if(null != myULShapingSublevelUI && null != myColIndentifiers){
			ReportFormatter rptFormatter = ((PacketAbisConfigDataDataSublevelControllerBuilder) getBuilder()).getReportFormatter();
			StringBuffer formattedTxt = rptFormatter.getFormattedObjectPropText(this.myColIndentifiers,this.myPropertyData ,5);
			return formattedTxt.toString();
			
		}else{
			return "";
		}
	}
	
	@Override
	public  String appendFormattedDataToHeader(String formattedData){
		// Uses the platform line separator, so the returned block begins and ends with a newline
		// around the header and data.
		String newLine = System.getProperty("line.separator");

		ReportFormatter rptFormatter = ((PacketAbisConfigDataDataSublevelControllerBuilder) getBuilder()).getReportFormatter();
		StringBuffer withHeaderformattedTxt = rptFormatter.setHeaderForData(this.myHeader,true,0,new StringBuffer(formattedData));
		return newLine + withHeaderformattedTxt + newLine;
	}
	
	@Override
	public String getProgressIndicationText() {
		// Returns null, so this sublevel supplies no progress text.
		return null;
	}	
	
}
