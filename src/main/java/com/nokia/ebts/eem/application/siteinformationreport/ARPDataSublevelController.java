/*
 * Builds the ARP part of the site information report as XML entries. populateView reads the mode
 * type from the SCF data model and gets a new XML generator from the builder. It sets that
 * generator up for the ARP bean unless the mode is TDM or PAoTDM. saveDataInXML then gets the
 * template path from the builder, generates the entries and copies each one into the caller's
 * XMLFramework. populateView must run before saveDataInXML, because the generator field is only
 * set there. The text-format methods return null or do nothing.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SIRConfigUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

/**
 *
 * This is the controller class for ARP Data.
 */
public class ARPDataSublevelController extends
		SCFDataSubLevelController {

	private XMLGeneratorHandler myXMLGenerator;
	private ARPDataBuilderInterface myBuilder;
	/**
	 * Element name under which parentless top-level template entries are placed.
	 */
	private String myParent = "Site_Information_Report";
	/**
	 * Set first from the builder in the constructors, then replaced in populateView by the mode
	 * stored in the SCF data model.
	 */
	private ModeType myPIUModeType = null;

	/**
	 * Collects the outside lookups (config path, generator, controllers, mode) so that a test can
	 * pass its own implementation to the second constructor.
	 */
	protected interface ARPDataBuilderInterface
	{
		public XMLGeneratorHandler getXMLGeneratorHandlerInst();
		
		public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException;
		
		public ControllerInterface getController(ControllerId inControllerId) throws EMException;	
		
		public ModeType getPIUMode();
		
		public ControllerInterface getModelDispatcherInstance() throws EMException;
	}
	
	/**
	 * Default lookups, each delegating straight to the static utility or repository.
	 */
	private class ARPDataBuilder implements ARPDataBuilderInterface
	{
		@Override
		public String getConfigPath(SIRConfigUtilType configUtilType)
				throws EMException 
		{
			return SIRConfigUtil.getConfigValue(configUtilType);
		}

		@Override
		public XMLGeneratorHandler getXMLGeneratorHandlerInst() 
		{
			return new XMLGeneratorHandler();
		}

		@Override
		public ControllerInterface getController(ControllerId controllerId) throws EMException 
		{
			return ControllerRepository.getController(controllerId);
		}

		@Override
		public ModeType getPIUMode() 
		{
			return TransmissionUtilities.getMyModeType();
		}
		@Override
		public ControllerInterface getModelDispatcherInstance() throws EMException
		{
			return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}
	}
	
	public ARPDataSublevelController()
	{
		myBuilder = new ARPDataBuilder();
		// Gives the mode a starting value before any SCF data has been read.
		myPIUModeType = myBuilder.getPIUMode();
	}

	public ARPDataSublevelController(ARPDataBuilderInterface inBuilder)
	{
		myBuilder = inBuilder;
		myPIUModeType = myBuilder.getPIUMode();
	}
	
	@Override
	public String appendFormattedDataToHeader(String inHeaderString) {
		return null;
	}

	@Override
	public String fetchFormattedData() {
		return null;
	}

	@Override
	public void fetchHeader() {

	}

	/**
	 * This method saves the ARP Data in XML format.
	 */
	@Override
	public void saveDataInXML(XMLFramework refinputXMLFramework) {
		if((refinputXMLFramework) == null) {
			EMLogger.logError("Null received as XMLFramework reference");
			return;
		}
		try {
			// An EMException here skips generation entirely and goes to the catch below.
			String templateFilePath = myBuilder.getConfigPath(SIRConfigUtilType.ARP_DATA_TEMPLATE);
			ArrayList<XMLData> ethernetSettingsData = myXMLGenerator
					.generateXMLData(templateFilePath);
			for(XMLData data : ethernetSettingsData) {
				// Only an entry that is a root and has no parent is moved; for example, a root
				// "ARP_Data" with a null parent becomes a non-root child of
				// "Site_Information_Report", so the framework keeps a single report root.
				if(data.isMyRoot() && (data.getMyParent() == null)) {
					data.setMyRoot(false);
					data.setMyParent(myParent);
				}
				refinputXMLFramework
				.makeXMLDataObjectAndAddToList(data.getMyName(),
						data.getMyValue(), data.getMyParent(),
						data.getAttributeMap(), data.getMyComment(), data.isMyRoot(), data.isMyCanIBeAParent());	
			}
		} catch (EMException e) {
			// The error is logged and not rethrown, so the caller carries on with the other
			// sections.
			EMLogger.logError("Exception While saving data in xml ", e);
		}
	}

	@Override
	public void populateView() throws InterruptedException {

		EMLogger.logInfo("Populating ARP Properties");
		// The mode taken from the SCF model overrides the value fetched in the constructor.
		myPIUModeType = getSCFData().getMyTRScmData().getMyTRENEmo().getMyModeType();
		myXMLGenerator = myBuilder.getXMLGeneratorHandlerInst();
		// In TDM or PAoTDM mode the new generator is created but never initialized with the ARP
		// bean.
		if(!(ModeType.TDMMode == myPIUModeType) && !(ModeType.PAoTDMMode == myPIUModeType))
		{
			myXMLGenerator.init(BeanTypeEnum.ARP_DATA_BEAN);		
		}
	}


	/**
	 * This method provides the progress indication status text.
	 * @return String
	 */
	@Override
	public String getProgressIndicationText()
	{
		// The text comes from the resource bundle key for ARP data.
		return EMResourceBundle.getMessage(ResourceBundleType.ARP_DATA_INFORMATION);
	}
}
