/*
 * Writes the BB bus properties section into XML. populateView initializes the inherited XML
 * generator for the BB bus bean, and it must run before saveDataInXML. saveDataInXML first adds a
 * "BB_Bus_Properties_Report" element under "Site_Information_Report" and sets the inherited
 * myParent to that same name. It then resolves the template path through the builder and hands off
 * to saveDataInXMLFormat. The print, UI and text-format methods return null or do nothing.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;

import javax.swing.JComponent;

public class  BBBusPropertiesSubLevelController 
										extends ObjectDataSubLevelController
{

	private ObjectDataSubLevelControllerBuilder objectDataSubLevelControllerBuilder = null;


	public BBBusPropertiesSubLevelController(){
		super();	
	}
	
	public BBBusPropertiesSubLevelController(ObjectDataSubLevelControllerBuilder inBuilder)
	{
		super(inBuilder);
	}
	

	@Override
	public String getPrintData() {
		return null;
	}

	@Override
	public JComponent launchUI() {
		return null;
	}

	/**
	 * This method initializes the XML generator handler
	 * for the BB Bus properties.
	 */
	@Override
	public void populateView() throws InterruptedException
	{
		EMLogger.logInfo("Populating BBBus Properties");  
		
		initXMLGeneratorHandler(BeanTypeEnum.BBBUS_PROPERTIES_BEAN);
	}


	/**
	 * This method saves the data in XML format.
	 */
	@Override
	public void saveDataInXML(XMLFramework refinputXMLFramework) 
	{
		String templateFilePath = "";
		// The parent name matches the section element added just below.
		myParent = "BB_Bus_Properties_Report";
		// get builder reference.
		objectDataSubLevelControllerBuilder = getBuilderReference();		
		try
		{
			// This call is inside the try, so an EMException from it skips the template lookup;
			// the path stays "" and saveDataInXMLFormat still runs.
			refinputXMLFramework.makeXMLDataObjectAndAddToList("BB_Bus_Properties_Report",
					null, "Site_Information_Report", null, null, false, true);

			templateFilePath = objectDataSubLevelControllerBuilder
					.getConfigPath(SIRConfigUtilType.BB_BUS_TEMPLATE);
		}
		catch(EMException e)
		{
			EMLogger.logError("Could not get template file path", e);
		}
		this.saveDataInXMLFormat(refinputXMLFramework, templateFilePath);		
	}

	/**
	 * This method fetches the header
	 */
	@Override
	public void fetchHeader() {

	}

	@Override
	public String fetchFormattedData() {
		return null;
	}

	@Override
	public String appendFormattedDataToHeader(String inHeaderString) {
		return null;
	}

	@Override
	/**
	 * This method provides the progress indication status text.
	 * @return String
	 */
	public String getProgressIndicationText()
	{
		// The text comes from the resource bundle key for BB bus properties.
		return EMResourceBundle.getMessage(ResourceBundleType.BB_BUS_PROPERTIES_INFORMATION);
	}
}
