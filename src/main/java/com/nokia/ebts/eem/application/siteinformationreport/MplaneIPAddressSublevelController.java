/*
 * Builds the Mplane IP address sublevel of the site information report. saveDataInXML chooses an
 * XML template path from the BTS type and passes it, with the caller's XMLFramework, to the
 * inherited saveDataInXMLFormat. launchUI asks the builder for a content component once and keeps
 * it. expandNode, collapseNode and getPrintData all act on that kept component, so they only have
 * an effect after launchUI has run. dispose clears the component, so the next launchUI creates a
 * new one. The text report path needs fetchHeader to run before appendFormattedDataToHeader.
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

public class MplaneIPAddressSublevelController  
	extends PacketAbisConfigDataDataSublevelController
{
	/**
	 * Set once by launchUI and reset to null by dispose. While it is null, expandNode and
	 * collapseNode do nothing and getPrintData returns "".
	 */
	private SiteInfoContentUI myMplaneIPAddressSublevelUI = null;
	private ArrayList myColIndentifiers = null;
	private ArrayList myPropertyData = null;
	private String myHeader;
	/**
	 * Decides the template in saveDataInXML. "EP", "ME" and "GF" are compared case-sensitively,
	 * while "FC" is compared ignoring case.
	 */
	private String myBtsType;

	public MplaneIPAddressSublevelController ()
	{
		super ();
	}

	public MplaneIPAddressSublevelController (String inBtsType)
	{
		super ();
		myBtsType = inBtsType;
	}

	public MplaneIPAddressSublevelController (String inBtsType,
		PacketAbisConfigDataDataSublevelController
		.PacketAbisConfigDataDataSublevelControllerBuilder inBuilder)
	{
		super (inBuilder);
		myBtsType = inBtsType;
	}

	public void saveDataInXML (XMLFramework xmlRef)
	{
		// Stays "" when the type matches no known code or when the path lookup throws. The empty
		// path is still passed on below.
		String templateFilePath = "";
		PacketAbisConfigDataDataSublevelControllerBuilder SubLevelControllerBuilder = null;
		SubLevelControllerBuilder = getBuilder ();

		// For example, "fc" selects the ME template, but "me" matches no branch and leaves the
		// path empty.
		if ("EP".equals (myBtsType))
		{
			try
			{
				templateFilePath =
					SubLevelControllerBuilder.getConfigPath 
					(SIRConfigUtilType.MPLANE_IP_ADDRESSES_PARAMETERS_EP_TEMPLATE);
			}
			catch (EMException e)
			{
				// The error is only logged, so the save still goes ahead with an empty path.
				EMLogger.logError ("Could not get EP template file path", e);
			}
		} else if (myBtsType.equalsIgnoreCase ("FC") || "ME".equals (myBtsType) ||
			myBtsType.equals ("GF"))
		{
			try
			{
				templateFilePath =
					SubLevelControllerBuilder.getConfigPath (SIRConfigUtilType.MPLANE_IP_ADDRESSES_PARAMETERS_ME_TEMPLATE);
			}
			catch (EMException e)
			{
				EMLogger.logError ("Could not get ME template file path" +
					(myBtsType.equals ("GF") ? " for GF" : ""), e);
			}
		}
		// Runs on every path through this method, including when no template was found.
		saveDataInXMLFormat (xmlRef, templateFilePath);

	}

	public String getPrintData ()
	{
		// Text is produced only if launchUI has created the component and its content is currently
		// visible, for example after expandNode.
		if (myMplaneIPAddressSublevelUI != null &&
			myMplaneIPAddressSublevelUI.isContentVisible ())
		{
			EMLogger.logMethodExit ();
			return  getSaveDataInText ();
		} else
		{
			return "";
		}
	}

	public JComponent launchUI ()
	{
		// The first call creates the component for MPLANE_IP_ADDRESSES_LEVEL. Later calls return
		// that same instance, so its visibility state carries over between calls.
		if (myMplaneIPAddressSublevelUI == null)
		{
			PacketAbisConfigDataDataSublevelControllerBuilder builderRef =
				getBuilder ();
			myMplaneIPAddressSublevelUI = builderRef.getSIRContentUI (
				SiteInfoConstants.MPLANE_IP_ADDRESSES_LEVEL, false, null);

		}

		return myMplaneIPAddressSublevelUI;
	}

	public void expandNode ()
	{
		if (null != myMplaneIPAddressSublevelUI)
		{
			myMplaneIPAddressSublevelUI.setContentVisible (true);
		}
	}

	public void collapseNode ()
	{
		if (null != myMplaneIPAddressSublevelUI)
		{
			myMplaneIPAddressSublevelUI.setContentVisible (false);
		}
	}

	public void populateView ()
	{


	}

	public void dispose ()
	{
		super.dispose ();

		// Dropping the reference makes expand, collapse and printing no-ops until launchUI builds
		// a fresh component.
		myMplaneIPAddressSublevelUI = null;
	}

	private void updateUI (final String content)
	{
		// The content is set inside a Runnable handed to the builder's invokeLater rather than
		// being set on the component directly.
		Runnable runnable = new Runnable ()
		{
			public void run ()
			{
				myMplaneIPAddressSublevelUI.setContent (content);
			}
		};

		PacketAbisConfigDataDataSublevelControllerBuilder builderRef =
			getBuilder ();
		builderRef.invokeLater (runnable);
	}


	public String getProgressIndicationText ()
	{
		return null;
	}

	public void fetchHeader ()
	{
		// Header text used by appendFormattedDataToHeader. Until this method runs, that header is
		// null.
		myHeader = EMResourceBundle.getMessage (ResourceBundleType.MPLANE_IP_ADDRESSES_LEVEL);

	}

	public String fetchFormattedData ()
	{
		// Both the UI and the column identifiers must be non-null; otherwise the result is an
		// empty string.
		if (myMplaneIPAddressSublevelUI != null && myColIndentifiers != null)
		{
			ReportFormatter rptFormatter = getBuilder ().getReportFormatter ();
			StringBuffer formattedTxt = rptFormatter.getFormattedObjectPropText
				(myColIndentifiers, myPropertyData, 5);
			return formattedTxt.toString ();
		}
		return "";
	}

	public String appendFormattedDataToHeader (String formattedData)
	{
		String newLine = System.getProperty ("line.separator");	
		ReportFormatter rptFormatter = getBuilder ().getReportFormatter ();
		StringBuffer withHeaderformattedTxt =
			rptFormatter.setHeaderForData (myHeader, true, 0, new StringBuffer
				(formattedData));
		// The headed text gets the platform line separator on both sides, so on Unix the result is
		// "\n" + text + "\n".
		return newLine + withHeaderformattedTxt + newLine;
	}

}
