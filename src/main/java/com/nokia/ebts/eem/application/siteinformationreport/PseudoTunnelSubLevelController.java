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
 * PseudoTunnelSubLevelController class
 *
 */
public class PseudoTunnelSubLevelController extends SubLevelController {

	private XMLGeneratorHandler myXMLGenerator;
	private PseudoTunnelBuilderInterface myBuilder;
	/**
	 * Parent element under which parentless root elements from the template are attached.
	 * saveDataInXML resets it before each save.
	 */
	private String myParent = "Site_Information_Report";
	private ModeType myPIUModeType = null;
	
	/**
	 * default constructor
	 */
	public PseudoTunnelSubLevelController() {
		myBuilder = new PseudoTunnelSubLevelControllerBuilder();
		// The mode is read at construction so saveDataInXML has a value even if populateView finds
		// no SCF model.
		myPIUModeType = myBuilder.getPIUMode();
	}
	
	/**
	 * This constructor will initialize the builder 
	 * 
	 * @param inBuilder
	 */
	public PseudoTunnelSubLevelController(PseudoTunnelSubLevelControllerBuilder inBuilder) {
		// inBuilder must be non-null because getPIUMode is called on it immediately.
		myBuilder = inBuilder;
		myPIUModeType = myBuilder.getPIUMode();
	}
	
	/**
	 * Not used for this controller; always returns null
	 * 
	 * @param formattedData
	 * @return String
	 */
	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		return null;
	}
	
	@Override
	public void populateView() throws InterruptedException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Populating Psuedo Tunnel Properties");

		try {
			SCFModelDispatcherInterface scfModelDispatcherRef = (SCFModelDispatcherInterface) myBuilder
					.getModelDispatcherInstance();
			SCFDataModel scfModel = scfModelDispatcherRef.getSCFModel();
			// Any link in this chain may be null. In that case the mode from construction stays in
			// effect.
			if(scfModel != null && scfModel.getMyTRScmData() != null && scfModel.getMyTRScmData().getMyTRENEmo() != null) {
				myPIUModeType = scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
			}
		} catch (EMException e) {
			// A missing dispatcher also keeps the earlier mode.
			EMLogger.logError("scfModelDispatcher is not present", e);
		}
		
		// PAoPSNMode is in this set but not in saveDataInXML's set. In that mode the generator is
		// initialised, yet no data is written.
		if (myPIUModeType == ModeType.PWEMode || myPIUModeType == ModeType.PWE_relayMode
				|| myPIUModeType == ModeType.PAoPSN_relayMode || myPIUModeType == ModeType.PAoPSNMode) {
			myXMLGenerator = myBuilder.getXMLGeneratorHandlerInst();
			myXMLGenerator.init(BeanTypeEnum.PSEUDO_TUNNEL_SETTINGS_BEAN);
		}
		EMLogger.logMethodExit();
	}
	
	@Override
	public void saveDataInXML(XMLFramework xmlRef) {
		EMLogger.logMethodEntry();
		String templateFilePath = "";
		try {
			// A null writer ends the save with nothing written.
			if(xmlRef == null){
				EMLogger.logError("Null received as XMLFramework reference");
				return;
			}
								
			// check mode configuration
			if (myPIUModeType == ModeType.PWE_relayMode || myPIUModeType == ModeType.PWEMode || 
					myPIUModeType == ModeType.PAoPSN_relayMode) {
				
				//get template file path
				templateFilePath = myBuilder.getConfigPath(SIRConfigUtilType.PSEUDO_TUNNEL_TEMPLATE);
				
				// set myParent to "Site_Information_Report"
				myParent = "Site_Information_Report";
				
				// create xml data objects and save them into internal list
				saveAllXMLData(xmlRef, templateFilePath);
			}
			
		} catch (EMException e) {
			// The path is fetched before any element is added, so a failed lookup adds nothing.
			EMLogger.logError("could not get template file path", e);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method makes XMLData Object and adds into Internal XMLList
	 * and it also handles rootElement and parent 
	 * 
	 * @param xmlWriter
	 * @param templateFile
	 */
	private void saveAllXMLData(XMLFramework xmlWriter, String templateFile) {
		EMLogger.logMethodEntry();

		//it will generate data from template file
		ArrayList<XMLData> sitePropertiesData = myXMLGenerator.generateXMLData(templateFile);
		
		//loops through the data
		for(XMLData data : sitePropertiesData) {
			//attach a parentless root element under myParent
			if(data.isMyRoot() && data.getMyParent() == null) {
				// Root elements become children of myParent, so the call below passes isMyRoot as
				// false for them.
				data.setMyRoot(false);
				data.setMyParent(myParent);
			}
			
			// A failure on one element is logged and the remaining elements are still added.
			try {
				//it will create internal xml data object, and adds it to internal list
				xmlWriter.makeXMLDataObjectAndAddToList(data.getMyName(), data.getMyValue(), data.getMyParent(), 
						data.getAttributeMap(), data.getMyComment(), data.isMyRoot(), data.isMyCanIBeAParent());
			} catch (EMException e) {
				EMLogger.logError(e.getMessage(), e);
			}
		}
		EMLogger.logMethodExit();
	}
	@Override
	public void expandNode() {
	}

	@Override
	public void collapseNode() {
	}
	
	@Override
	public void dispose() {
	}
	
	/**
	 * Builder class responsible for getting all the objects or references
	 *
	 */
	protected class PseudoTunnelSubLevelControllerBuilder implements PseudoTunnelBuilderInterface {
		
		/**
		 *@see PseudoTunnelBuilderInterface#getXMLGeneratorHandlerInst()
		 */
		@Override
		public XMLGeneratorHandler getXMLGeneratorHandlerInst() {
			return new XMLGeneratorHandler();
		}

		/**
		 *@see PseudoTunnelBuilderInterface#getConfigPath(SIRConfigUtilType)
		 */
		@Override
		public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException {
			return SIRConfigUtil.getConfigValue(configUtilType);
		}
		
		/**
		 *@see PseudoTunnelBuilderInterface#getPIUMode()
		 */
	    @Override
	    public ModeType getPIUMode() {
	    	// Gives only the initial mode. populateView replaces it when an SCF model is
	    	// available.
	    	return TransmissionUtilities.getMyModeType();
	    }
	    
	    /**
		 *@see PseudoTunnelBuilderInterface#getModelDispatcherInstance()
		 */
	    @Override
	    public ControllerInterface getModelDispatcherInstance() throws EMException {
	    	// Throws when the dispatcher is not registered. populateView catches this and keeps
	    	// the previous mode.
	    	return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
	    }
	}
	/**
	 * This interface contains the method declaration
	 *
	 */
	protected interface PseudoTunnelBuilderInterface {

		/**
		 * This method generates the XMLGeneratorHandler Object
		 * 
		 * @return XMLGeneratorHandler
		 */
		XMLGeneratorHandler getXMLGeneratorHandlerInst();
		
		/**
		 * This method returns the configuration file path 
		 * @param configUtilType
		 * @return String
		 * @throws EMException
		 */
		String getConfigPath(SIRConfigUtilType configUtilType) throws EMException;		
		
		/**
		 * This method returns the PIU mode type of Application 
		 * @return ModeType
		 */
		ModeType getPIUMode();

		/**
		 * This method will return the ModelDispatcher Object
		 * @return ControllerInterface
		 */
		ControllerInterface getModelDispatcherInstance() throws EMException;
		
	}

	@Override
	public void fetchHeader() {
	}

	@Override
	public String fetchFormattedData() {
		return null;
	}

	@Override
	public String getProgressIndicationText() {
		String progressText = EMResourceBundle
				.getMessage(ResourceBundleType.PSEUDO_TUNNEL_INFORMATION);
		return progressText;
	}

}
