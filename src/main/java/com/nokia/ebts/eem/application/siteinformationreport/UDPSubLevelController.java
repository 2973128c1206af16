/*
 * Builds the UL shaping sublevel of the site information report. saveDataInXML picks the EP or ME
 * template path from the BTS type and passes it to the inherited saveDataInXMLFormat. launchUI
 * creates the content panel lazily; expand, collapse, print and fetchFormattedData all check that
 * panel for null first. The builder from getBuilder() is cast each time and supplies the config
 * path, the panel, the report formatter and invokeLater. Call fetchHeader before
 * appendFormattedDataToHeader, which reads the header it sets.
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
 * Sublevel controller for UDP sublevel.
 */
public class UDPSubLevelController extends PacketAbisConfigDataDataSublevelController  {

	/**
	 * Content panel, created once by launchUI and cleared by dispose; expandNode, collapseNode and
	 * fetchFormattedData skip their work while it is null.
	 */
	private SiteInfoContentUI myUDPSublevelUI = null;
	/**
	 * Column identifiers for the report formatter; while this is null, fetchFormattedData returns
	 * an empty string.
	 */
	private ArrayList myColIndentifiers = null;
	private ArrayList myPropertyData = null;
	/**
	 * Set by fetchHeader and read by appendFormattedDataToHeader, so it stays null until
	 * fetchHeader has run.
	 */
	private String myHeader;
	/**
	 * Chooses the template in saveDataInXML: "FC" is matched ignoring case, while "EP", "ME" and
	 * "GF" must match exactly.
	 */
	private String myBtsType; // EP, ME, FC or GF

	public UDPSubLevelController() {
	}

	public UDPSubLevelController(String inBtsType) {
		this.myBtsType = inBtsType;
	}

	/**
	 * The builder goes to the superclass constructor, and the methods below get a builder back
	 * through getBuilder() and cast it.
	 */
	public UDPSubLevelController(String inBtsType,
			PacketAbisConfigDataDataSublevelControllerBuilder inBuilder) {
		super(inBuilder);
		this.myBtsType = inBtsType;
	}

	
	@Override
	public void saveDataInXML(XMLFramework xmlRef) {
		// The path stays "" when the BTS type matches none of the four values or when the lookup
		// throws, and it is passed on as "" in both cases.
		String templateFilePath = ""; //!< XML template file path

		PacketAbisConfigDataDataSublevelControllerBuilder SubLevelControllerBuilder = null;
		SubLevelControllerBuilder = (PacketAbisConfigDataDataSublevelControllerBuilder) getBuilder();
		// EP uses the EP template; FC in any case (for example "fc"), ME and GF all share the ME
		// template.
		if ("EP".equals(myBtsType)) {
			try {
				// Get the EP Template File Path
				templateFilePath = SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.UDP_EP_TEMPLATE);
			} catch (EMException e) {
				EMLogger.logError("Could not get EP template file path", e);
			}
		} else if ((myBtsType.equalsIgnoreCase("FC"))
				|| ("ME".equals(myBtsType))
				|| (myBtsType
						.equals("GF"))) {
			try {
				// Get the ME Template File Path
				templateFilePath = SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.UDP_ME_TEMPLATE);
			} catch (EMException e) {
				// " for GF" is added only for the exact type GF, so a failure for FC or ME logs
				// just "Could not get ME template file path".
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
		// Runs after a failed lookup as well, using whatever path was set.
		saveDataInXMLFormat(xmlRef, templateFilePath);
		
	}

	@Override
	public String getPrintData() {

		// Expects launchUI to have created the panel; it returns the saved text only while the
		// panel content is visible, and "" while collapsed.
		if (myUDPSublevelUI.isContentVisible()) {
			EMLogger.logMethodExit();
			return getSaveDataInText();
		} else {
			return "";
		}
	}

	@Override
	public JComponent launchUI() {
		// Later calls return the same panel; dispose nulls it, so the next call builds a new one.
		if (null == myUDPSublevelUI) {
			PacketAbisConfigDataDataSublevelControllerBuilder builderRef = (PacketAbisConfigDataDataSublevelControllerBuilder) getBuilder();
			myUDPSublevelUI = builderRef.getSIRContentUI(
					SiteInfoConstants.NAME_UDP_LEVEL,
					false, null);
		//Implementation is left for UI customization
		}
		return myUDPSublevelUI;

	}

	@Override
	public void expandNode() {
		// Before launchUI or after dispose this does nothing.
		if (null != myUDPSublevelUI) {
			myUDPSublevelUI.setContentVisible(true);
		}

	}

	@Override
	public void collapseNode() {
		EMLogger.logMethodEntry();
		if (null != myUDPSublevelUI) {
			myUDPSublevelUI.setContentVisible(false);
		}
		EMLogger.logMethodExit();
	}

	/*------------------------------------------------------------------------
	 * MT Related APIs
	 *------------------------------------------------------------------------*/

	@Override
	public void populateView() {
	}

	/**
	 * Method to display/ update the UDP sublevel data in the UI
	 */
	private void updateUI(String content) {
		// setContent is queued through the builder's invokeLater, and the runnable reads the panel
		// field only when it runs.
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				myUDPSublevelUI.setContent(content);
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
		// The superclass is disposed first; nulling the panel afterwards makes launchUI build a
		// fresh one.
		super.dispose();
			
		myUDPSublevelUI = null;
	}

	@Override
	public  void fetchHeader(){
		myHeader = EMResourceBundle.getMessage(ResourceBundleType.NAME_UDP_LEVEL);
		
	}
	@Override
	public  String fetchFormattedData(){
		// The formatting branch runs only when both the panel and the column list exist; the
		// literal 5 is handed to the formatter unchanged.
		if(null != myUDPSublevelUI && null != myColIndentifiers){
			ReportFormatter rptFormatter = ((PacketAbisConfigDataDataSublevelControllerBuilder) getBuilder()).getReportFormatter();
			StringBuffer formattedTxt = rptFormatter.getFormattedObjectPropText(this.myColIndentifiers,this.myPropertyData ,5);
			return formattedTxt.toString();
			
		}else{
			return "";
		}
	}
	
	@Override
	public  String appendFormattedDataToHeader(String formattedData){
		// The platform line separator goes before and after the header block, so the result always
		// starts and ends with a newline.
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
