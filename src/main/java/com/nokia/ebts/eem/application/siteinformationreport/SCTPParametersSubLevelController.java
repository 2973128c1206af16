/*
 * Drives the SCTP parameters section of the site information report. saveDataInXML picks an XML
 * template path from the BTS type and hands it to the inherited saveDataInXMLFormat. Print text is
 * produced only while the UI content is visible. Formatted text comes from the builder's
 * ReportFormatter using the column identifiers and property rows. This class never assigns those
 * lists and populateView is empty, so fetchFormattedData gives "" unless they are set from
 * outside.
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

public class SCTPParametersSubLevelController extends PacketAbisConfigDataDataSublevelController {

	/** instance of content UI class */
	private SiteInfoContentUI mySCTPParamSublevelUI = null;
	/**
	 * Both lists go to the formatter; fetchFormattedData requires the column identifiers to be
	 * non-null.
	 */
	private ArrayList myColIndentifiers = null;
	private ArrayList myPropertyData = null;
	private String myHeader;
	/**
	 * Selects the template in saveDataInXML; only the constructors set it, and the no-argument one
	 * leaves it null.
	 */
	private String myBtsType;

	public SCTPParametersSubLevelController() {
	}

	public SCTPParametersSubLevelController(String inBtsType) {
		myBtsType = inBtsType;
	}

	public SCTPParametersSubLevelController(String inBtsType, PacketAbisConfigDataDataSublevelControllerBuilder inBuilder) {
		super(inBuilder);
		myBtsType = inBtsType;
	}

	@Override
	public void saveDataInXML(XMLFramework xmlRef) {
		// EP uses its own template; FC, ME and GF share the ME template
		String templateFilePath = "";
		PacketAbisConfigDataDataSublevelControllerBuilder SubLevelControllerBuilder = null;
		SubLevelControllerBuilder = getBuilder();
		// "EP" is matched case-sensitively, "FC" ignoring case, and "ME" and "GF" exactly. The
		// else branch calls methods on myBtsType, so it must be non-null when the type is not
		// "EP".
		if ("EP".equals(myBtsType)) {
			try {
				templateFilePath = SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.SCTP_PARAMETERS_EP_TEMPLATE);
			} catch (EMException e) {
				EMLogger.logError("Could not get EP template file path", e);
			}
		} else if (myBtsType.equalsIgnoreCase("FC") || "ME".equals(myBtsType) || myBtsType.equals("GF")) {
			try {
				templateFilePath = SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.SCTP_PARAMETERS_ME_TEMPLATE);
			} catch (EMException e) {
				EMLogger.logError("Could not get ME template file path" + (myBtsType.equals("GF") ? " for GF" : ""), e);
			}
		}
		// Unmatched BTS types, and a failed path lookup, pass the empty path on.
		saveDataInXMLFormat(xmlRef, templateFilePath);
	}

	@Override
	public String getPrintData() {
		// Requires launchUI to have run first; a collapsed node prints "".
		if (mySCTPParamSublevelUI.isContentVisible()) {
			EMLogger.logMethodExit();
			return getSaveDataInText();
		}
		return "";
	}

	/**
	 * 
	 * this method creates the UI object if not existing else refers the existing object
	 * 
	 * @return the UI object
	 */

	public JComponent launchUI() {

		// Created once and reused until dispose clears the reference.
		if (mySCTPParamSublevelUI == null) {
			PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();

			mySCTPParamSublevelUI = builderRef.getSIRContentUI(
					SiteInfoConstants.NAME_SCTP_LEVEL, false, null);
		}

		return mySCTPParamSublevelUI;
	}

	@Override
	public void expandNode() {
		if(mySCTPParamSublevelUI!=null)
				mySCTPParamSublevelUI.setContentVisible(true);
		
	}

	@Override
	public void collapseNode() {
		if(mySCTPParamSublevelUI!=null)
				mySCTPParamSublevelUI.setContentVisible(false);
		
	}

	/**
	 * Empty, so this controller never fills the UI content itself.
	 */
	@Override
	public void populateView() {
		
	}

	private void updateUI(final String content) {
		// The content is set later through the builder, not on the calling thread, and needs the
		// UI to exist by then.
		Runnable runnable = new Runnable() {

			public void run() {
				mySCTPParamSublevelUI.setContent(content);
			}
		};
		PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();
		builderRef.invokeLater(runnable);

	}

	/**
	 * Disposes instance of this controller
	 */
	public void dispose() {
		super.dispose();
		// Only drops the reference; a later launchUI builds a new UI.
		mySCTPParamSublevelUI = null;
	}

	@Override
	public void fetchHeader() {
		myHeader = EMResourceBundle.getMessage(ResourceBundleType.NAME_SCTP_LEVEL);

	}

	@Override
	public String fetchFormattedData() {
		EMLogger.logMethodEntry();
		// Needs both a launched UI and column identifiers; otherwise it returns "".
		if (mySCTPParamSublevelUI != null && myColIndentifiers != null) {
			ReportFormatter rptFormatter = getBuilder().getReportFormatter();
			StringBuffer formattedTxt = rptFormatter.getFormattedObjectPropText(
					myColIndentifiers, myPropertyData, 5);
			EMLogger.logMethodExit();
			return (formattedTxt.toString());

		}
		EMLogger.logMethodExit();
		return "";
	}

	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		EMLogger.logMethodEntry();
		String newLine = System.getProperty("line.separator");
		ReportFormatter rptFormatter = getBuilder().getReportFormatter();
		// Adds the header without checking the UI, then wraps the result in line separators.
		StringBuffer withHeaderformattedTxt = rptFormatter.setHeaderForData(myHeader, true, 0,
				new StringBuffer(formattedData));

		EMLogger.logMethodExit();
		return newLine + withHeaderformattedTxt + newLine;

	}

	@Override
	public String getProgressIndicationText() {
		// No progress text is given for this section.
		return null;
	}

}
