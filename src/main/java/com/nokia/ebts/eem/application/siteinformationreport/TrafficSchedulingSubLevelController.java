/*
 * Controller for the Traffic Scheduling sub level. It saves the sub level's data to XML through a
 * template chosen by BTS type, and it manages a lazily built content UI. It also produces a headed
 * text report. launchUI creates the UI that the expand, collapse, print and formatting methods
 * rely on, and dispose releases it. fetchHeader must run before appendFormattedDataToHeader so
 * that the header text is available.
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
 * This Class is controller for the Traffic Scheduling sub level
 */
public class TrafficSchedulingSubLevelController extends
		PacketAbisConfigDataDataSublevelController
{

	/**
	 * Null until launchUI first runs and again after dispose; every UI-dependent method checks for
	 * it, except getPrintData.
	 */
	private SiteInfoContentUI myTrafficSchedulingSublevelUI = null;
	private ArrayList myColIndentifiers = null;
	private ArrayList myPropertyData = null;
	private String myHeader;
	private String myBtsType;

	/**
	 * Default constructor for Traffic Scheduling sub level Controller
	 * class
	 */
	public TrafficSchedulingSubLevelController()
	{
		super();
	}

	/**
	 * The Constructor
	 * @param inBtsType
	 */
	public TrafficSchedulingSubLevelController(String inBtsType)
	{
		super();
		myBtsType = inBtsType;
	}

	/**
	 * @param inBtsType
	 *            - the BTS type
	 * @param inBuilder
	 *            - the builder
	 */
	public TrafficSchedulingSubLevelController(
			String inBtsType,
			PacketAbisConfigDataDataSublevelControllerBuilder inBuilder)
	{
		super(inBuilder);
		myBtsType = inBtsType;
	}

	public void saveDataInXML(XMLFramework xmlRef)
	{

		EMLogger.logMethodEntry();
		String templateFilePath = "";
		PacketAbisConfigDataDataSublevelControllerBuilder SubLevelControllerBuilder = null;
		SubLevelControllerBuilder = getBuilder();
		// EP is tested null-safely, but the next branch calls methods on myBtsType, so a null type
		// that is not EP throws NullPointerException there. FC is matched ignoring case, while ME
		// and GF must match exactly.
		if ("EP".equals(myBtsType))
		{
			try
			{
				templateFilePath = SubLevelControllerBuilder
						.getConfigPath(SIRConfigUtilType.TRAFFIC_SCHEDULING_EP_TEMPLATE);
			}
			catch (EMException e)
			{
				EMLogger.logError("Could not get EP template file path", e);
			}
		}
		else if (myBtsType.equalsIgnoreCase("FC")
				|| "ME".equals(myBtsType)
				||myBtsType.equals("GF"))
		{
			try
			{
				templateFilePath = SubLevelControllerBuilder
						.getConfigPath(SIRConfigUtilType.TRAFFIC_SCHEDULING_ME_TEMPLATE);
				}
			catch (EMException e)
			{
				// For GF the text becomes "Could not get ME template file path for GF"; ME and FC
				// log the plain message.
				EMLogger.logError("Could not get ME template file path"+(myBtsType.equals("GF")? " for GF":""), e);
			}

		}
		// The path is empty when no branch matched or the lookup failed.
		saveDataInXMLFormat(xmlRef, templateFilePath);

		EMLogger.logMethodExit();
	}

	public String getPrintData()
	{
		// Requires launchUI to have run first; a collapsed node prints as an empty string.
		if (myTrafficSchedulingSublevelUI.isContentVisible())
		{
			EMLogger.logMethodExit();
			return getSaveDataInText();
		}
		else
		{
			return "";
		}
	}

	public JComponent launchUI()
	{
		// The UI is built once and reused; later calls return the same instance until dispose
		// clears it.
		if (myTrafficSchedulingSublevelUI == null)
		{
			PacketAbisConfigDataDataSublevelControllerBuilder builderRef;
			builderRef = getBuilder();
			myTrafficSchedulingSublevelUI = builderRef
					.getSIRContentUI(
							SiteInfoConstants.NAME_TRAFFIC_SCHEDULING_LEVEL,
							false, null);
		}
		return myTrafficSchedulingSublevelUI;
	}

	public void expandNode()
	{
		if (myTrafficSchedulingSublevelUI != null)
		{
			// The null check makes expand and collapse do nothing before launchUI has run.
			myTrafficSchedulingSublevelUI.setContentVisible(true);
		}
	}

	/**
	 * This method should be invoked when the feature node needs to be collapsed
	 */
	public void collapseNode()
	{
		if (myTrafficSchedulingSublevelUI != null)
		{
			myTrafficSchedulingSublevelUI.setContentVisible(false);
		}
	}

	@Override
	public void populateView()
	{

	}

	private void updateUI(final String content)
	{
		// content is final so the Runnable can capture it; the builder's invokeLater defers the
		// setContent call, and the UI field is read only when the Runnable runs.
		Runnable runnable = new Runnable()
		{
			public void run()
			{
				myTrafficSchedulingSublevelUI.setContent(content);
			}
		};
		PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();
		builderRef.invokeLater(runnable);

	}

	/**
	 * This method should be invoked before releasing the reference of this
	 * instance.
	 */
	public void dispose()
	{
		super.dispose();
		// Cleared after the superclass cleanup, so a later launchUI builds a fresh UI.
		myTrafficSchedulingSublevelUI = null;
	}

	@Override
	public void fetchHeader()
	{

		// Stored for appendFormattedDataToHeader; if this has not run, that method passes a null
		// header.
		myHeader = EMResourceBundle
				.getMessage(ResourceBundleType.NAME_TRAFFIC_SCHEDULING_LEVEL);

	}

	@Override
	public String fetchFormattedData()
	{
		// Returns an empty string until both the UI and the column identifiers exist; otherwise
		// the formatter receives the identifiers, the property data and the value 5.
		if (myTrafficSchedulingSublevelUI != null && myColIndentifiers != null)
		{
			ReportFormatter rptFormatter = getBuilder().getReportFormatter();
			StringBuffer formattedTxt = rptFormatter
					.getFormattedObjectPropText(myColIndentifiers,
							myPropertyData, 5);
			return formattedTxt.toString();
		}
		else
		{
			return "";
		}

	}

	@Override
	public String appendFormattedDataToHeader(String formattedData)
	{
		String newLine = System.getProperty("line.separator");
		ReportFormatter rptFormatter = getBuilder().getReportFormatter();
		StringBuffer withHeaderformattedTxt = rptFormatter
				.setHeaderForData(myHeader, true, 0, new StringBuffer(
						formattedData));
		// Surrounds the headed text with the platform line separator, so on Unix the result is
		// "\n" + headed text + "\n".
		return newLine + withHeaderformattedTxt + newLine;

	}

	@Override
	public String getProgressIndicationText()
	{

		return null;
	}

}
