package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JComponent;

/**
 * implements logic for displaying the Clock Control Data
 */
public class ClockControlSublevelController extends ClockControlDataSublevelController {	

	/**
	 * component associated with UI.
	 */
	private SiteInfoContentUI myClockControlSublevelUI = null;

	/**
	 * Formatter class used for makeing HTML and text type formatted data.
	 */
	private ReportFormatter myReportFormatter = null;

	/**
	 * Col identifier String array for the ClockCOntrolSetting details propertiesTable
	 */
	private ArrayList myColIdentifiers = null;

	/**
	 * Values to be displayed for Clock control Settings section as map.
	 */
	private HashMap myClockControlHashMap = null;

	/**
	 * Header which remains same whether data is displayed in UI or printed.
	 */
	private String myHeader;

	/**
	 * Default constructor
	 */
	public ClockControlSublevelController() {
		super();
		// getBuilder already returns a builder here, because the superclass constructor has stored
		// it.
		myReportFormatter = getBuilder().getReportFormatter();
	}

	/**
	 * Constructor to use if you have your own instance of builder
	 * 
	 * @param inBuilder
	 */
	public ClockControlSublevelController(final ClockControlDataSublevelControllerBuilder inBuilder) {
		super(inBuilder);
		myReportFormatter = getBuilder().getReportFormatter();
	}
	
	private String makeSublevelContent(final boolean isForTxtPane) {
		EMLogger.logMethodEntry();

		StringBuffer clockControlContent = new StringBuffer();
		// The map is rebuilt on each call, so fetchFormattedData prints the values from the latest
		// fetch.
		myClockControlHashMap = new HashMap();
		// If a message lookup fails, the keys already added stay and the rest are skipped. The
		// partial map is still formatted.
		try {
			myClockControlHashMap.put(getBuilder().getMsgFromResBundle(ResourceBundleType.CLKCTRL_UI_TXT_SYNC_STATE),
					"" + getSyncStateStringVal(getSyncState()));
			myClockControlHashMap.put(getBuilder().getMsgFromResBundle(ResourceBundleType.CLKCTRL_UI_TXT_CLOCK_ADJUSTMENT), 
					"" + getOventateStringValue(getOvenState()));
			myClockControlHashMap.put(getBuilder().getMsgFromResBundle(ResourceBundleType.CLKCTRL_UI_TXT_OSCILLATOR), 
					"" + getOSCStateStringValue(getOScState()));
			myClockControlHashMap.put(getBuilder().getMsgFromResBundle(ResourceBundleType.CLKCTRL_UI_TXT_CALIBRATED_WORD), 
					"" + getCalibratedDAC() );
			myClockControlHashMap.put(getBuilder().getMsgFromResBundle(ResourceBundleType.CLKCTRL_UI_TXT_CURRENT_WORD),
					"" + getCurrentDAC());
		} catch (EMException e1) {
			EMLogger.logError("Exception occured while reading Message from Resource Bundle", e1);
		}
		myReportFormatter = getBuilder().getReportFormatter();

		clockControlContent = myReportFormatter.getPropHtmlText(myClockControlHashMap, 10);

		updateUI(clockControlContent.toString());
		EMLogger.logMethodExit();
		return clockControlContent.toString();
	}

	/**
	 * Helps in xml data ceneration of the clock control settings report.
	 */
	@Override
	public void saveDataInXML(final XMLFramework xmlRef) {

		EMLogger.logMethodEntry();
		if (xmlRef == null) {
			EMLogger.logError("Null received as XMLFramework reference");
			return;
		}

		try {

			// The section node goes under the report root. It is added before its child entries,
			// which name Clock_Control_Settings as their parent.
			xmlRef.makeXMLDataObjectAndAddToList("Clock_Control_Settings", 
					null, 
					"Site_Information_Report",
					null,
					null, 
					false, 
					true);

			// Without the sync-source feature, the XML holds the not-applicable message rather
			// than a mapped source code.
			if(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.CLOCK_SYNC_SOURCE)){

				xmlRef.makeXMLDataObjectAndAddToList("Clock_Sync_Source", 
						"" + EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE), 
						"Clock_Control_Settings",
						null, 
						null, 
						false, 
						false);
			}
			else{
				xmlRef.makeXMLDataObjectAndAddToList("Clock_Sync_Source", 
						"" + Mapping.getClockcontrolSyncSourceStr (getSyncSource()),
						"Clock_Control_Settings",
						null, 
						null, 
						false, 
						false);			    
			}	
			xmlRef.makeXMLDataObjectAndAddToList("Clock_Sync_State",
					""+ getSyncStateStringVal(getSyncState()), 
					"Clock_Control_Settings", 
					null, 
					null,
					false,
					false);
			xmlRef.makeXMLDataObjectAndAddToList("Oven_Tuning_State",
					""+ getOventateStringValue(getOvenState()), 
					"Clock_Control_Settings", 
					null, 
					null,
					false,
					false);
			xmlRef.makeXMLDataObjectAndAddToList("Oscillator_State",
					""+ getOSCStateStringValue(getOScState()) , 
					"Clock_Control_Settings",
					null, 
					null,
					false, 
					false);
			// The calibrated DAC word is written only when SWCR_2612 is supported; otherwise the
			// NA message is written.
			xmlRef.makeXMLDataObjectAndAddToList("Calibrated_DAC_Word", 
					InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2612).booleanValue()?""+
							getCalibratedDAC():EMResourceBundle.getMessage(ResourceBundleType.NA), 
							"Clock_Control_Settings",
							null, 
							null, 
							false,
							false);
			xmlRef.makeXMLDataObjectAndAddToList("Current_DAC_Word", 
					""+ getCurrentDAC(),
					"Clock_Control_Settings", 
					null,
					null,
					false,
					false);
		} catch (EMException e) {
			// One failure stops the remaining entries. Entries added before it stay in the list.
			EMLogger.logError(e.getMessage(), e);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Implementation method of interface for printing data.
	 * 
	 * @return formatted String which can be added with header before sending to printer service
	 */
	@Override
	public String getPrintData() {
		return getSaveDataInText();
	}

	/**
	 * returns UI of this SubLevel report controller.
	 */
	@Override
	public JComponent launchUI() {
		EMLogger.logMethodEntry();
		// The UI is created once and reused on later calls.
		if (null == myClockControlSublevelUI) {
			String title = SiteInfoConstants.SIR_CLK_CONTROL_REPORT_TITLE;
			myClockControlSublevelUI = getBuilder().getSIRContentUI(title, false, null);
		}
		EMLogger.logMethodExit();
		return myClockControlSublevelUI;
	}


	/**
	 * 'expand'ing View .if not done before
	 */
	@Override
	public void expandNode() {
		if ((null != myClockControlSublevelUI) && (!myClockControlSublevelUI.isContentVisible())) {
			myClockControlSublevelUI.setContentVisible(true);
		}
	}

	/**
	 * 'collapse'ing View .if not done before
	 */
	@Override
	public void collapseNode() {
		if ((null != myClockControlSublevelUI) && (myClockControlSublevelUI.isContentVisible())) {
			myClockControlSublevelUI.setContentVisible(false);
		}
	}

	/**
	 * Fetches the data to be printed under for Clock COntrol Sub Level controller subLevel windows
	 */
	@Override
	public void populateView() throws InterruptedException {
		EMLogger.logMethodEntry();
		String content;
		
		EMLogger.logInfo("Populating Clock Control settings");
		// Blocks until a clock reply or a failure. A type of 0 means no callback ran, so the view
		// is left unchanged.
		getData();
		if (0 != typeOfResponse) {
			if(1==typeOfResponse)	{
				content = makeSublevelContent(true);
				updateUI(content);
			}

			if(2==typeOfResponse)	{
				content = SiteInfoConstants.NO_CONTENT_AVAILABLE;
				updateUI(content);
			}
		}

		EMLogger.logMethodExit();
	}

	/**
	 * updates UI for the passed value.
	 *
	 * @param content
	 */
	private void updateUI(final String content) {
		EMLogger.logMethodEntry();
		final Runnable r = new Runnable() {
			@Override
			public void run() {
				// Runs later on the Swing event thread. The UI field is read at that time, so
				// launchUI must have created it by then.
				myClockControlSublevelUI.setContent(content);
			}
		};

		ClockControlDataSublevelControllerBuilder builderRef = getBuilder();
		builderRef.invokeLater(r);
		EMLogger.logMethodExit();
	}

	@Override
	public void dispose() {
		EMLogger.logMethodEntry();
		// The superclass clears the shared static builder, so after this the builder is gone for
		// every instance.
		super.dispose();
		if (myClockControlSublevelUI != null) {
			myClockControlSublevelUI.dispose();
		}
		myClockControlSublevelUI = null;
		myReportFormatter = null;
		if(null != myClockControlHashMap) {
			myClockControlHashMap.clear();
			myClockControlHashMap = null;
		}
		if(null != myColIdentifiers) {
			myColIdentifiers.clear();
			myColIdentifiers = null;
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Fetches the header from SiteInfoConstants
	 */
	@Override
	public void fetchHeader() {
		myHeader = SiteInfoConstants.SIR_CLK_CONTROL_REPORT_TITLE;
	}

	/**
	 * @return Formatted data which can be added with header before sending to printer service
	 */
	@Override
	public String fetchFormattedData() {
		EMLogger.logMethodEntry();
		// Returns empty text until launchUI has created the UI. Otherwise it formats the map
		// filled by the last makeSublevelContent call.
		if (null != myClockControlSublevelUI) {
			EMLogger.logMethodExit();
			return myReportFormatter.getFormattedPropText(myClockControlHashMap, 10).toString();
		}
		EMLogger.logMethodExit();
		return "";
	}

	/**
	 * Returns String which can be directly send to Printer service
	 *
	 * @return formatted String
	 */
	@Override
	public String appendFormattedDataToHeader(final String formattedData) {
		final String newLine = System.getProperty("line.separator");
		// Header is null until fetchHeader runs. With header "H", data "D" and separator "\n", the
		// result is "\nH\nD\n".
		return newLine + myHeader + newLine + formattedData + newLine;
	}

	@Override
	public String getProgressIndicationText() {
		return EMResourceBundle.getMessage(ResourceBundleType.CLOCK_CONTROL_INFORMATION);
	}
}
