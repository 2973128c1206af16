/*
 * Adds Ethernet ring protection settings and performance monitoring data to the site information
 * report XML, but only when the PIU mode is a PWE or PAoPSN mode. The mode first comes from the
 * builder at construction, and populateView may replace it with the mode found in the SCF data
 * model. For those modes populateView then creates and initialises the XML generator, so
 * saveDataInXML must follow it. saveDataInXML turns two configured templates into XMLData lists
 * through that generator and writes them, the first under Site_Information_Report and the second
 * under a mode-specific performance monitoring element held in the shared myParent field.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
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
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

/**
 * EthernetRingProtectionSettings sub level controller.
 *
 */
public class EthernetRingProtectionSettingsSubLevelController extends SubLevelController {

	/**
	 * Created by populateView only for the four PWE and PAoPSN modes; saveAllXMLData is reached
	 * only for those same modes.
	 */
	private XMLGeneratorHandler myXMLGenerator;
	private EthernetRingProtectionBuilderInterface myBuilder;
	/**
	 * Parent given to template root elements; saveDataInXML switches it between the report root
	 * and the performance monitoring element, so its value depends on the last step run.
	 */
	private String myParent = "Site_Information_Report";
	/**
	 * Starts from the builder's mode and may be overwritten by populateView; it selects the bean
	 * type, the templates and the parent tags.
	 */
	private ModeType myPIUModeType = null;

	protected interface EthernetRingProtectionBuilderInterface {

		/**
		 * Returns XMLGeneratorHandler instance
		 * 
		 * @see XMLGeneratorHandler
		 * @param none
		 * @return XMLGeneratorHandler
		 */
		public XMLGeneratorHandler getXMLGeneratorHandlerInst();

		/**
		 * Returns config file path
		 * 
		 * @param configUtilType
		 * @return config file path
		 */
		public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException;

		/**
		 * This method returns the mode type of PIU.
		 */
		public ModeType getPIUMode();

		/**
		 * returns myModelDispatcher instance
		 * 
		 * @return - ControllerInterface
		 * @throws EMException
		 */
		public ControllerInterface getModelDispatcherInstance() throws EMException;
	}

	public EthernetRingProtectionSettingsSubLevelController() {

		myBuilder = new EthernetRingProtectionBuilder();
		myPIUModeType = myBuilder.getPIUMode();
	}
	
	/**
	 * inBuilder must be non-null because getPIUMode is called on it at once.
	 */
	public EthernetRingProtectionSettingsSubLevelController(EthernetRingProtectionBuilderInterface inBuilder) {

		myBuilder = inBuilder;
		myPIUModeType = myBuilder.getPIUMode();
	}

	/**
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#appendFormattedDataToHeader()
	 */
	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		return null;
	}

	/**
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#fetchFormattedData()
	 */
	@Override
	public String fetchFormattedData() {
		return null;
	}

	/**
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#fetchHeader()
	 */
	@Override
	public void fetchHeader() {
	}

	/**
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#populateView()
	 */
	@Override
	public void populateView() throws InterruptedException {

		EMLogger.logInfo("Populating Ethernet Ring Protection Settings Properties");

		try {
			// The dispatcher is cast to SCFModelDispatcherInterface; an EMException from the
			// lookup is logged and the mode from construction is kept.
			ControllerInterface scfModelDispatcherRef = myBuilder.getModelDispatcherInstance();
			SCFDataModel scfModel = ((SCFModelDispatcherInterface)scfModelDispatcherRef)
										.getSCFModel();

			// The mode is replaced only when getSCFModel, getMyTRScmData and getMyTRENEmo all
			// return non-null; otherwise the earlier mode stays.
			if ((null != scfModel) && (null != scfModel.getMyTRScmData()) && (null != scfModel.getMyTRScmData().getMyTRENEmo())) {
				myPIUModeType = scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
			}

		} catch (EMException e) {
			EMLogger.logError("scfModelDispatcher is not present", e);
		}

		// Both mode pairs initialise the same bean type; any other mode leaves myXMLGenerator
		// unset, and saveDataInXML then writes nothing.
		if (myPIUModeType == ModeType.PWEMode || myPIUModeType == ModeType.PWE_relayMode) {
			myXMLGenerator = myBuilder.getXMLGeneratorHandlerInst();
			myXMLGenerator.init(BeanTypeEnum.ETHERNET_RING_PROTECTION_SETTINGS_BEAN);
		}
		else if ((myPIUModeType == ModeType.PAoPSN_relayMode) || (myPIUModeType == ModeType.PAoPSNMode )) {
			myXMLGenerator = myBuilder.getXMLGeneratorHandlerInst();
			myXMLGenerator.init(BeanTypeEnum.ETHERNET_RING_PROTECTION_SETTINGS_BEAN);
		}
	}

	/**
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#saveDataInXML(com.nokia.ebts.eem.common.util.XMLFramework)
	 */
	@Override
	public void saveDataInXML(XMLFramework xmlRef) {

		String templateFilePath = "";
		try {

			// A null writer is logged and the method returns before any template path is read.
			if (xmlRef == null) {
				EMLogger.logError("Null received as XMLFramework reference");
				return;
			}
			if ((myPIUModeType == ModeType.PWE_relayMode) || (myPIUModeType == ModeType.PWEMode)) {
				// In PWE mode, for example, the settings template's roots go under
				// Site_Information_Report, then the performance monitoring template's roots go
				// under PWE_Performance_Monitoring.
				templateFilePath = myBuilder
						.getConfigPath(SIRConfigUtilType.ETHERNET_RING_PROTECTION_SETTINGS_TEMPLATE);
				// Reset is needed because setParentTag left myParent on the performance monitoring
				// element after any earlier save.
				myParent = "Site_Information_Report";
				saveAllXMLData(xmlRef, templateFilePath);

				// If this lookup throws, the settings data above is already written and the catch
				// only logs.
				templateFilePath = myBuilder
						.getConfigPath(SIRConfigUtilType.ETHERNET_RING_PROTECTION_PERFORMANCE_MONITORING_TEMPLATE);
				setParentTag();
				saveAllXMLData(xmlRef, templateFilePath);
			} else if ((myPIUModeType == ModeType.PAoPSN_relayMode) || (myPIUModeType == ModeType.PAoPSNMode)) {
				templateFilePath = myBuilder
						.getConfigPath(SIRConfigUtilType.ETHERNET_RING_PROTECTION_SETTINGS_TEMPLATE);
				myParent = "Site_Information_Report";
				saveAllXMLData(xmlRef, templateFilePath);

				templateFilePath = myBuilder
						.getConfigPath(SIRConfigUtilType.ETHERNET_RING_PROTECTION_PERFORMANCE_MONITORING_TEMPLATE);
				setParentTag();
				saveAllXMLData(xmlRef, templateFilePath);
			}

		} catch (EMException e) {
			EMLogger.logError("could not get template file path", e);
		}

	}

	/**
	 * Chooses the performance monitoring parent for the current mode; for any other mode myParent
	 * is left as it was.
	 */
	private void setParentTag() {
		if ((myPIUModeType == ModeType.PWEMode) || (myPIUModeType == ModeType.PWE_relayMode)) {
			myParent = "PWE_Performance_Monitoring";
		} else if ((myPIUModeType == ModeType.PAoPSNMode) || (myPIUModeType == ModeType.PAoPSN_relayMode)) {
			myParent = "PAoPSN_Performance_Monitoring";
		}
	}

	private void saveAllXMLData(XMLFramework xmlWriter, String templateFile) {

		ArrayList<XMLData> sitePropertiesData = myXMLGenerator.generateXMLData(templateFile);
		for (XMLData data : sitePropertiesData) {
			// Only top-level entries, with the root flag set and no parent, are moved under
			// myParent and stop being roots, so in PAoPSN mode such an entry from the second
			// template ends up beneath PAoPSN_Performance_Monitoring.
			if (data.isMyRoot() && null == data.getMyParent()) {
				data.setMyRoot(false);
				data.setMyParent(myParent);
			}
			// Each write has its own try, so a failing entry is logged and the remaining entries
			// are still written.
			try {
				xmlWriter.makeXMLDataObjectAndAddToList(data.getMyName(), data.getMyValue(), data.getMyParent(),
						data.getAttributeMap(), data.getMyComment(), data.isMyRoot(), data.isMyCanIBeAParent());
			} catch (EMException e) {
				EMLogger.logError(e.getMessage(), e);
			}
		}
	}

	/**
	 * This class makes a builder factory so that actual code can called from
	 * different builders
	 *
	 */
	private class EthernetRingProtectionBuilder implements EthernetRingProtectionBuilderInterface {

		/**
		 * Returns XMLGeneratorHandler instance
		 * 
		 * @see XMLGeneratorHandler
		 * @param none
		 * @return XMLGeneratorHandler
		 */
		@Override
		public XMLGeneratorHandler getXMLGeneratorHandlerInst() {
			// Returns a new generator on every call, so each populateView run initialises a fresh
			// instance.
			return new XMLGeneratorHandler();
		}

		/**
		 * Returns config file path
		 * 
		 * @param configUtilType
		 * @return config file path
		 */
		@Override
		public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException {
			// Template paths come from SIRConfigUtil; its EMException reaches saveDataInXML, which
			// logs it.
			return SIRConfigUtil.getConfigValue(configUtilType);
		}

		/**
		 * This method returns the instance of Model Dispacther.
		 * 
		 * @throws EMException
		 */
		@Override
		public ControllerInterface getModelDispatcherInstance() throws EMException {
			//com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface is returned from this API
			return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}

		/**
		 * The initial mode is read from TransmissionUtilities when the controller is constructed.
		 */
		@Override
		public ModeType getPIUMode() {
			return TransmissionUtilities.getMyModeType();
		}

	}

	/**
	 * This method returns the instance of Progress Indication Text.
	 */
	@Override
	public String getProgressIndicationText() {
		// Progress text is the resource bundle message
		// ETHERNET_RING_PROTECTION_SETTINGS_INFORMATION.
		return EMResourceBundle.getMessage(ResourceBundleType.ETHERNET_RING_PROTECTION_SETTINGS_INFORMATION);
	}

}
