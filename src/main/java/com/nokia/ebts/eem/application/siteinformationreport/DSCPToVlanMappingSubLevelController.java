/*
 * Holds the DSCP to VLAN mapping sub-level of the site information report. It creates one content
 * UI through the builder on first use, shows or hides it on expand and collapse, and produces
 * report text and XML. The XML export picks a template path from the BTS type and hands it to the
 * inherited saveDataInXMLFormat. Printed text is only produced while the content UI exists and is
 * visible. dispose drops the UI, so the next launchUI call creates a new one through the builder.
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
 * This class represents the DSCP to VLAN Mapping and contains its related data
 */
public class DSCPToVlanMappingSubLevelController extends PacketAbisConfigDataDataSublevelController {

	/**
	 * Set by the first launchUI call and cleared by dispose; getPrintData, expandNode,
	 * collapseNode and fetchFormattedData check it for null before use.
	 */
	private SiteInfoContentUI myDSCPtoVLANSublevelUI = null;

	/**
	 * fetchFormattedData returns an empty string while this list is null.
	 */
	private ArrayList myColIndentifiers = null;

	private ArrayList myPropertyData = null;

	/**
	 * Filled by fetchHeader from the resource bundle, stays null until then, and is handed to the
	 * formatter as the section title.
	 */
	private String myHeader;

	/**
	 * Chooses the XML template in saveDataInXML: "EP" gets the EP template, "ME", "GF" and "FC"
	 * share the ME template, and any other value, including null, gets none.
	 */
	private String myBtsType;

	/**
	 * Default constructor
	 */
	public DSCPToVlanMappingSubLevelController() {
		super();
	}

	/**
	 * Constructor with the BTS type
	 */
	public DSCPToVlanMappingSubLevelController(String inBtsType) {
		super();
		myBtsType = inBtsType;
	}

	/**
	 * Overloaded constructor
	 * 
	 * @param inBtsType
	 *            - current BTS type
	 * @param inBuilder
	 *            - Concrete builder
	 */
	public DSCPToVlanMappingSubLevelController(String inBtsType,
			PacketAbisConfigDataDataSublevelControllerBuilder inBuilder) {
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
		// The literal is compared first, so a null BTS type falls through without throwing; for
		// example "FC" skips this branch and takes the ME template below.
		if ("EP".equals(myBtsType)) {
			try {
				templateFilePath = SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.DSCP_VLAN_EP_TEMPLATE);
			} catch (EMException e) {
				// On failure the path keeps its value "" and the save below still runs with it.
				EMLogger.logError("Could not get EP template file path", e);
			}
		} else if ("ME".equals(myBtsType) || "GF".equals(myBtsType) || "FC".equals(myBtsType)) {
			try {
				templateFilePath = SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.DSCP_VLAN_ME_TEMPLATE);
			} catch (EMException e) {
				EMLogger.logError("Could not get ME template file path" + (myBtsType.equals("GF") ? " for GF" : ""), e);
			}
		}
		// Runs for every BTS type, even when no template was chosen, passing whatever path was
		// obtained or "".
		saveDataInXMLFormat(xmlRef, templateFilePath);
	}

	@Override
	public String getPrintData() {
		// Before launchUI, or after dispose, there is no content UI and the result is "".
		if (myDSCPtoVLANSublevelUI != null && myDSCPtoVLANSublevelUI.isContentVisible()) {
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
		// Repeated calls return the same component until dispose clears the field.
		if (null == myDSCPtoVLANSublevelUI) {
			PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();
			myDSCPtoVLANSublevelUI = builderRef.getSIRContentUI(SiteInfoConstants.NAME_DSCP_VLAN_LEVEL, false, null);
		}
		EMLogger.logMethodExit();
		return myDSCPtoVLANSublevelUI;

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void expandNode() {
		// Does nothing before launchUI or after dispose.
		if (myDSCPtoVLANSublevelUI != null) {
			myDSCPtoVLANSublevelUI.setContentVisible(true);
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void collapseNode() {
		if (myDSCPtoVLANSublevelUI != null) {
			myDSCPtoVLANSublevelUI.setContentVisible(false);
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void populateView() {
	}

	/**
	 * Updates the UI with the given content through the builder's invokeLater
	 */

	private void updateUI(final String content) {
		EMLogger.logMethodEntry();
		// The content is applied when the builder runs this task, not at once, so the field is
		// read at that later time.
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				myDSCPtoVLANSublevelUI.setContent(content);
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
		super.dispose();
		// Cleared after the parent's dispose so that a later launchUI builds a fresh content UI.
		myDSCPtoVLANSublevelUI = null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void fetchHeader() {
		myHeader = EMResourceBundle.getMessage(ResourceBundleType.NAME_DSCP_VLAN_LEVEL);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String fetchFormattedData() {
		EMLogger.logMethodEntry();
		String formattedTxt = null;
		// Both the UI and the column list must be set; the property data is passed on as it is.
		if (null != myDSCPtoVLANSublevelUI && null != myColIndentifiers) {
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
		StringBuffer withHeaderformattedTxt = rptFormatter.setHeaderForData(myHeader, true, 0, new StringBuffer(formattedData));

		EMLogger.logMethodExit();

		// The line separator wraps the block on both sides, e.g. "\r\n" + text + "\r\n" where CRLF
		// is the separator.
		return newLine + withHeaderformattedTxt + newLine;
	}

	/**
	 * This method returns the Progress Indication Text
	 */
	@Override
	public String getProgressIndicationText() {
		// No progress text is offered for this sub-level.
		return null;
	}

}
