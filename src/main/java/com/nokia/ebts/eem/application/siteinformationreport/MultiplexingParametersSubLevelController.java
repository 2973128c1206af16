/*
 * Builds the multiplexing parameters sublevel of the site information report. saveDataInXML picks
 * an EP or ME template path from the BTS type and hands it to the inherited saveDataInXMLFormat.
 * launchUI builds a content component once through the builder, using the NAME_BFD_LEVEL key, and
 * reuses it afterwards. expandNode, collapseNode and getPrintData only work on that component
 * after launchUI has run. dispose clears it. appendFormattedDataToHeader depends on fetchHeader
 * having set the header first.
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

public class MultiplexingParametersSubLevelController 
	extends PacketAbisConfigDataDataSublevelController
{
	/**
	 * Created by launchUI and cleared by dispose. While it is null, node toggling does nothing and
	 * print data is "".
	 */
	private SiteInfoContentUI myMultiplexingSublevelUI = null;
	private ArrayList myColIndentifiers = null;
	private ArrayList myPropertyData = null;
	private String myHeader;
	/**
	 * Holds an interned copy of the constructor argument. Passing a null argument to either
	 * constructor that takes it throws NullPointerException from new String.
	 */
	private String myBtsType;
	/**
	 * Reassigned from getBuilder on every saveDataInXML call before it is used.
	 */
	private PacketAbisConfigDataDataSublevelControllerBuilder 
	SubLevelControllerBuilder = null;

	public MultiplexingParametersSubLevelController ()
	{
		super ();
	}

	public MultiplexingParametersSubLevelController (String inBtsType)
	{
		super ();
		// The copy is interned, so the stored reference is the pooled instance with the same
		// characters as the argument.
		myBtsType = new String (inBtsType).intern ();
	}

	public MultiplexingParametersSubLevelController (String inBtsType,
		PacketAbisConfigDataDataSublevelController
		.PacketAbisConfigDataDataSublevelControllerBuilder
		inBuilder)
	{
		super (inBuilder);
		myBtsType = new String (inBtsType).intern ();
	}

	public void saveDataInXML (XMLFramework xmlRef)
	{
		// Remains "" if the type is none of EP, FC, ME or GF, or if the lookup throws.
		String templateFilePath = "";
		SubLevelControllerBuilder = getBuilder ();

		// Only "FC" is matched ignoring case. For example, "Fc" selects the ME template, while
		// "ep" matches nothing.
		if ("EP".equals (myBtsType))
		{
			try
			{
				templateFilePath = SubLevelControllerBuilder.getConfigPath (
					SIRConfigUtilType.MULTIPLEXING_PARAMETERS_EP_TEMPLATE);
			}
			catch (EMException e)
			{
				EMLogger.logError ("Could not get EP template file path",e);
			}
		} else if ("FC".equalsIgnoreCase (myBtsType) ||  "ME".equals (myBtsType) ||
			"GF".equals (myBtsType))
		{
			try
			{
				templateFilePath = SubLevelControllerBuilder
					.getConfigPath (SIRConfigUtilType
					.MULTIPLEXING_PARAMETERS_ME_TEMPLATE); 	
			}
			catch (EMException e)
			{
				// The message names GF only when that type caused the failure. The save still
				// continues with an empty path.
				EMLogger.logError ("Could not get ME template file path" +
					(myBtsType.equals ("GF") ? " for GF" : ""), e);
			}
		}
		// Always reached, so an empty template path is passed through whenever no template was
		// resolved.
		saveDataInXMLFormat (xmlRef, templateFilePath);
	}

	public String getPrintData ()
	{
		// Both conditions must hold: the component exists and its content is visible.
		if (myMultiplexingSublevelUI != null && myMultiplexingSublevelUI.isContentVisible ())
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
		if (myMultiplexingSublevelUI == null)
		{
			PacketAbisConfigDataDataSublevelControllerBuilder builderRef =
				getBuilder ();
			// Only the first call creates the component, using the NAME_BFD_LEVEL key. Later calls
			// return the same instance.
			myMultiplexingSublevelUI = builderRef.
				getSIRContentUI (SiteInfoConstants.NAME_BFD_LEVEL, false, null);

		}

		return myMultiplexingSublevelUI;
	}

	public void expandNode ()
	{
		if (null != myMultiplexingSublevelUI)
		{
			myMultiplexingSublevelUI.setContentVisible (true);
		}
	}


	public void collapseNode ()
	{
		if (null != myMultiplexingSublevelUI)
		{
			myMultiplexingSublevelUI.setContentVisible (false);
		}
	}

	public void populateView ()
	{

	}

	public void dispose ()
	{
		super.dispose ();

		// After this, launchUI must be called again before expand, collapse or printing have any
		// effect.
		myMultiplexingSublevelUI = null;
	}

	private void updateUI (final String content)
	{
		// The content is applied inside a Runnable that the builder's invokeLater runs, not on the
		// component directly.
		Runnable r = new Runnable ()
		{
			public void run ()
			{
				myMultiplexingSublevelUI.setContent (content);
			}
		};

		PacketAbisConfigDataDataSublevelControllerBuilder builderRef =
			getBuilder ();
		builderRef.invokeLater (r);
	}

	public void fetchHeader ()
	{
		// Reads the NAME_BFD_LEVEL message. appendFormattedDataToHeader uses this value, which is
		// null until this runs.
		myHeader = EMResourceBundle.getMessage (ResourceBundleType.NAME_BFD_LEVEL);
	}

	public String fetchFormattedData ()
	{
		// Returns "" unless the component and the column identifiers are both non-null.
		if (myMultiplexingSublevelUI != null && myColIndentifiers != null)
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
			rptFormatter.setHeaderForData (myHeader, true, 0, 
				new StringBuffer (formattedData));
		// For example, on Windows the result is "\r\n" + headed text + "\r\n".
		return newLine + withHeaderformattedTxt + newLine;
	}

	public String getProgressIndicationText ()
	{
		return null;
	}

}
