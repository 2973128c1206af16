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
 * This class represents the DNS server setting sub-level and contains the data
 */
public class DNSServerSettingsSubLevelController extends PacketAbisConfigDataDataSublevelController {

	/**
	 * Variable to hold the Site Info Content UI object
	 */
	private SiteInfoContentUI dnsServerSettingSubLevelUI = null;

	/**
	 * Column identifiers - list of columns to be shown in UI
	 */
	private ArrayList myColIndentifiers = null;

	/**
	 * Property data list - Data to be shown on the UI along with the column
	 * identifiers
	 */
	private ArrayList myPropertyData = null;

	/**
	 * Header text of this sub-level
	 */
	private String myHeader;

	/**
	 * Current BTS type
	 */
	private String myBtsType;

	/**
	 * Default constructor
	 */
	public DNSServerSettingsSubLevelController() {
		super();
	}

	/**
	 * Constructor with the BTS type
	 */
	public DNSServerSettingsSubLevelController(String inBtsType) {
		super();
		myBtsType = inBtsType;
	}

	/**
	 * Overloaded constructor
	 * 
	 * @param inBtsType
	 *            - current BTS type
	 * @param inBuilder
	 *            - Concrete builder class
	 */
	public DNSServerSettingsSubLevelController(String inBtsType, PacketAbisConfigDataDataSublevelControllerBuilder inBuilder) {
		super(inBuilder);
		myBtsType = inBtsType;
	}

	/**
	 * This method will fetch the data's from the classes and write in XML
	 */
	public void saveDataInXML(XMLFramework xmlRef) {
		String templateFilePath = "";
		PacketAbisConfigDataDataSublevelControllerBuilder SubLevelControllerBuilder = null;
		SubLevelControllerBuilder = getBuilder();
		try {
			// If the path lookup throws, the error is only logged and saveDataInXMLFormat still
			// runs with the empty path.
			templateFilePath = SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.DNS_SERVER_SETTINGS_TEMPLATE);
		} catch (EMException e) {
			EMLogger.logError("Could not get EP template file path", e);
		}
		saveDataInXMLFormat(xmlRef, templateFilePath);
	}

	@Override
	public String getPrintData() {
		// No null check here, so launchUI must have created the content UI before this is called,
		// and again after dispose.
		if (dnsServerSettingSubLevelUI.isContentVisible()) {
			EMLogger.logMethodExit();
			return getSaveDataInText();
		} else {
			return ("");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public JComponent launchUI() {
		EMLogger.logMethodEntry();
		// The content UI is built once and reused. dispose clears it, so the next call builds a
		// new one.
		if (dnsServerSettingSubLevelUI == null) {
			PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();
			dnsServerSettingSubLevelUI = builderRef.getSIRContentUI(SiteInfoConstants.DNS_SERVER_SETTING_LEVEL, false, null);
		}
		EMLogger.logMethodExit();
		return dnsServerSettingSubLevelUI;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void expandNode() {
		// Before launchUI or after dispose this does nothing.
		if (dnsServerSettingSubLevelUI != null) {
			dnsServerSettingSubLevelUI.setContentVisible(true);
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void collapseNode() {
		if (dnsServerSettingSubLevelUI != null) {
			dnsServerSettingSubLevelUI.setContentVisible(false);
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void populateView() {
	}

	/**
	 * Updates UI with data
	 * 
	 * @param content
	 *            data that needs to be shown on the UI
	 */
	private void updateUI(final String content) {
		EMLogger.logMethodEntry();
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				// The field is read when the queued runnable runs, not when updateUI queues it.
				dnsServerSettingSubLevelUI.setContent(content);
			}
		};
		PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();
		builderRef.invokeLater(runnable);
		EMLogger.logMethodExit();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dispose() {
		// The parent is disposed first. The UI reference is then dropped so launchUI rebuilds it.
		super.dispose();
		dnsServerSettingSubLevelUI = null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void fetchHeader() {
		myHeader = EMResourceBundle.getMessage(ResourceBundleType.DNS_SERVER_SETTING_LEVEL);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String fetchFormattedData() {
		EMLogger.logMethodEntry();
		String formattedTxt = null;
		// Text is formatted only when the UI exists and column identifiers are set. Otherwise the
		// result is "".
		if (null != dnsServerSettingSubLevelUI && null != myColIndentifiers) {
			ReportFormatter rptFormatter = getBuilder().getReportFormatter();
			StringBuffer strBuf = rptFormatter.getFormattedObjectPropText(myColIndentifiers, myPropertyData, 5);
			formattedTxt = strBuf.toString();
			return formattedTxt;
		} else {
			formattedTxt = "";
		}
		EMLogger.logMethodExit();
		return formattedTxt;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		EMLogger.logMethodEntry();
		String newLine = System.getProperty("line.separator");
		/* add header to data */
		ReportFormatter rptFormatter = getBuilder().getReportFormatter();
		// myHeader is whatever fetchHeader last stored, and stays null if fetchHeader never ran.
		StringBuffer withHeaderformattedTxt = rptFormatter.setHeaderForData(myHeader, true, 0, new StringBuffer(formattedData));

		EMLogger.logMethodExit();

		// The result is wrapped in the platform line separator at both ends.
		return newLine + withHeaderformattedTxt + newLine;
	}

	/**
	 * This method returns the Progress Indication Text
	 */
	@Override
	public String getProgressIndicationText() {
		return null;
	}

}
