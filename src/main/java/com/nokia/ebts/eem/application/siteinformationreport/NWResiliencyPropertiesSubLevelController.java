/*
 * Adds network resiliency properties to the site information report XML; it has no UI and no text
 * output. populateView gets an XMLGeneratorHandler from the builder and initialises it for
 * NW_RESILIENCY_PROPERTIES_BEAN. saveDataInXML later asks that handler for XMLData built from the
 * configured template and adds each entry to the XMLFramework. populateView must therefore run
 * before saveDataInXML. The builder interface allows a different builder to be passed in. The
 * default builder creates a new handler on each request and reads template paths from
 * SIRConfigUtil.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SIRConfigUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.util.ArrayList;

import javax.swing.JComponent;

public class NWResiliencyPropertiesSubLevelController extends SubLevelController
{
	/**
	 * Assigned only by populateView and read by saveDataInXML.
	 */
	private XMLGeneratorHandler myXMLGenerator;
	private NWResiliencyPropertiesBuilderInterface myBuilder;

	/**
	 * Parent name given to root entries that arrive without a parent.
	 */
	private String myParent = "Site_Information_Report";
	public NWResiliencyPropertiesSubLevelController ()
	{
		super ();
		myBuilder = new NWResliencyPropertiesBuilder ();

	}
	/**
	 * Uses the supplied builder in place of the default one, for both the handler and the template
	 * lookup.
	 */
	public NWResiliencyPropertiesSubLevelController (NWResiliencyPropertiesBuilderInterface inBuilder)
	{
		super ();
		myBuilder = inBuilder;
	}

	public void collapseNode ()
	{


	}

	public void dispose ()
	{

	}

	public void expandNode ()
	{

	}

	public String getPrintData ()
	{
		return null;
	}

	public JComponent launchUI ()
	{
		return null;
	}

	public void populateView () throws InterruptedException
	{
		EMLogger.logInfo ("Populating Network Resiliency Properties");

		myXMLGenerator = myBuilder.getXMLGeneratorHandlerInst ();
		// The handler is prepared for the resiliency bean type before saveDataInXML asks it for
		// data.
		myXMLGenerator.init (BeanTypeEnum.NW_RESILIENCY_PROPERTIES_BEAN);

	}

	public void saveDataInXML (XMLFramework xmlRef)
	{
		String templateFilePath = "";
		// With no framework, the error is logged and nothing is generated or added.
		if (xmlRef == null)
		{
			EMLogger.logError ("Null received as XMLFramework reference");
			return;
		}

		try
		{
			templateFilePath = myBuilder.getConfigPath (SIRConfigUtilType.NWRESILIENCY_PROPERTIES_TEMPLATE);
		}
		catch (EMException e1)
		{
			EMLogger.logError ("could not get template file path",e1);
		}

		// The template path is "" here if the lookup above failed.
		ArrayList<XMLData> nwResileincyProperties = myXMLGenerator.
			generateXMLData (templateFilePath);

		for (XMLData data : nwResileincyProperties)
		{

			// Top-level entries without a parent are attached under the report root
			if (data.isMyRoot () && data.getMyParent () == null)
			{
				// For example, an entry with root true and parent null becomes root false with
				// parent "Site_Information_Report". Entries that already have a parent are left as
				// they are.
				data.setMyRoot (false);
				data.setMyParent (myParent);
			}

			// If adding one entry fails, the error is logged and the loop continues with the
			// remaining entries.
			try
			{
				xmlRef.makeXMLDataObjectAndAddToList (data.getMyName (),data.getMyValue (),data.getMyParent (),data.getAttributeMap (),data.getMyComment (),
					data.isMyRoot (),data.isMyCanIBeAParent ());
			}
			catch (EMException e)
			{
				EMLogger.logError (e.getMessage (),e);
			}
		}

	}

	@Override
	public String getProgressIndicationText ()
	{
		// The only text-producing method in this class that returns a non-null value.
		return EMResourceBundle.getMessage (ResourceBundleType.NW_RESILIENCY_PROPERTIES_INFORMATION);
	}
	@Override
	public void fetchHeader ()
	{


	}

	@Override
	public String fetchFormattedData ()
	{


		return null;
	}

	@Override
	public String appendFormattedDataToHeader (String formattedData)
	{

		return null;
	}
	/**
	 * A builder supplies a generator handler and resolves template paths; getConfigPath may throw
	 * EMException.
	 */
	protected interface NWResiliencyPropertiesBuilderInterface
	{
		XMLGeneratorHandler getXMLGeneratorHandlerInst ();

		public String getConfigPath (SIRConfigUtilType templateType) 
		throws EMException;

	}

	private class NWResliencyPropertiesBuilder implements NWResiliencyPropertiesBuilderInterface
	{
		public XMLGeneratorHandler getXMLGeneratorHandlerInst ()
		{
			// A new handler on each call, so every populateView starts from a fresh instance.
			return new XMLGeneratorHandler ();
		}
		public String getConfigPath (SIRConfigUtilType templateType)
		throws EMException
		{
			// Any EMException from the lookup propagates to the catch block in saveDataInXML.
			return SIRConfigUtil.getConfigValue (templateType);
		}

	}

}
