/*
 * Writes the Ring Setup Information section of the site information report as XML data, but only
 * when the PIU runs in one of four packet modes: PWE, PWE relay, PAoPSN relay or PAoPSN. The
 * constructor first takes the mode from TransmissionUtilities, and populateView may replace it
 * with the mode stored in the SCF model. populateView must run before saveDataInXML, because it
 * creates and initialises the XML generator that saveDataInXML reads. The private RingInfoBuilder
 * gathers the outside lookups behind one object: controller repository, configuration and
 * generator creation.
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
 * RingSetupInformationSubLevelController class is responsible for extracting the 
 * Ring Setup Information data  from the scf model and writes into a xml.
 */
public class RingSetupInformationSubLevelController extends SubLevelController {

	/**
	 * Typed as the concrete builder rather than the interface so that getConfigPath, which the
	 * interface does not declare, can be called.
	 */
	private RingInfoBuilder myBuilder;
	/**
	 * Shared by populateView and saveDataInXML; a null value means the mode is unknown, and
	 * saveDataInXML then asks the builder again.
	 */
	private ModeType myPIUModeType = null;
	/**
	 * Parent name given to root entries of the generated data, so the section nests under the
	 * report root.
	 */
	private String myParent = "Site_Information_Report";
	/**
	 * Created only in populateView when the mode is a packet mode; otherwise it stays null.
	 */
	private XMLGeneratorHandler myXMLGenerator;
	/**
	 * RingSetupInformationSubLevelController class constructor , initializes the builder
	 * and the PIU mode.
	 */
	public RingSetupInformationSubLevelController(){
		myBuilder = new RingInfoBuilder();
		myPIUModeType = myBuilder.getPIUMode(); 				
	}
	
     
	/**
	 * Determines the PIU mode from the SCF model and initializes the XML generator
	 * when the mode is a packet mode.
	 */
	@Override
	public void populateView() throws InterruptedException {

		EMLogger.logInfo("Populating Ring Setup Information");

		SCFModelDispatcherInterface scfModelDispatcherRef;
		try {
			scfModelDispatcherRef = (SCFModelDispatcherInterface) myBuilder
					.getModelDispatcherInstance();

			SCFDataModel scfModel = scfModelDispatcherRef.getSCFModel();
			// Each link of the chain is checked, so a missing model or missing TR data keeps the
			// mode read earlier.
			if (scfModel != null && scfModel.getMyTRScmData() != null
					&& scfModel.getMyTRScmData().getMyTRENEmo() != null) {
				this.myPIUModeType = scfModel.getMyTRScmData().getMyTRENEmo()
						.getMyModeType(); 																	
			}
		} catch (EMException e1) {
			// A failed dispatcher lookup is only logged; the earlier mode is kept, and the mode
			// check below still runs.
			EMLogger.logError("scfModelDispatcher is not present", e1);
		}
		if(this.myPIUModeType == ModeType.PWEMode || this.myPIUModeType == ModeType.PWE_relayMode || this.myPIUModeType == ModeType.PAoPSN_relayMode || this.myPIUModeType == ModeType.PAoPSNMode){
			EMLogger.logError("Populating Ring Setup Information");
			// A new generator is made on every call, replacing any earlier one.
			myXMLGenerator = myBuilder
					.getXMLGeneratorHandlerInst();
			myXMLGenerator.init(BeanTypeEnum.RING_SETUP_INFORMATION_BEAN);
		}else{
			EMLogger.logError("EthernetInterfaceSettings data is not populated in TDM mode");
		}
	}


	@Override
	public void fetchHeader() {

	}


	@Override
	public String fetchFormattedData() {
		// This section produces no text output; its content goes to XML only, through
		// saveDataInXML.
		return null;
	}


	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		return null;
	}


	/**
	 * Saves the generated data into XML.
	 * @param xmlRef
	 */
	@Override
	public void saveDataInXML(XMLFramework xmlRef) {	
		String templateFilePath = null ; 
		ArrayList<XMLData> RingSetupInformationData = null;	
		if (xmlRef == null) {
			EMLogger.logError(
					"Null received as XMLFramework reference");
			return;
		}	

		try {
			// Covers a mode that was never obtained: a second lookup through the builder is made
			// before the mode check.
			if (myPIUModeType == null) {
				this.myPIUModeType = myBuilder.getPIUMode();
			}
			if (myPIUModeType == ModeType.PWEMode
					|| myPIUModeType == ModeType.PWE_relayMode
					|| myPIUModeType == ModeType.PAoPSN_relayMode
					|| myPIUModeType == ModeType.PAoPSNMode) {
				templateFilePath = myBuilder
						.getConfigPath(SIRConfigUtilType.RING_SETUP_INFORMATION_TEMPLATE);
				// Uses the generator created in populateView, so for a packet mode populateView
				// must already have run.
				RingSetupInformationData = myXMLGenerator
						.generateXMLData(templateFilePath);
				for (XMLData data : RingSetupInformationData) {

					// Only top-level entries without a parent are re-parented: an entry that is
					// root with a null parent becomes a non-root child of Site_Information_Report,
					// while nested entries keep their own parent.
					if (true == data.isMyRoot()
							&& data.getMyParent() == null) {
						data.setMyRoot(false);
						data.setMyParent(myParent);
					}
					xmlRef.makeXMLDataObjectAndAddToList(data.getMyName(),
							data.getMyValue(), data.getMyParent(),
							data.getAttributeMap(), data.getMyComment(),
							data.isMyRoot(), data.isMyCanIBeAParent());
				}
			}
		} catch (EMException e1) {
			// A configuration or generation failure ends saving for this section; entries already
			// added to xmlRef remain there.
			EMLogger.logError(
					"Exception While saving data in xml ", e1);
		}
	}

	/**
	 * Inner class providing required dependencies for Ring setup Information Controller.
	 */
	private class RingInfoBuilder implements RingInfoBuilderInterface{
		@Override
		public XMLGeneratorHandler getXMLGeneratorHandlerInst() {
			// Returns a fresh handler on each call, so no generator state is shared between calls.
			return new XMLGeneratorHandler();
		}

		@Override
		public ControllerInterface getController(ControllerId controller_id)
		throws EMException {
			return ControllerRepository.getController(controller_id);
		}

		@Override
		public ModeType getPIUMode() {
			return TransmissionUtilities.getMyModeType();	
		}

		@Override
		public ControllerInterface getModelDispatcherInstance()
		throws EMException {

			return ControllerRepository
			.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);

		} 

		/**
		 * Not part of RingInfoBuilderInterface; it can be called only because myBuilder is
		 * declared with the concrete class.
		 */
		public String getConfigPath(SIRConfigUtilType ringSetupInformationTemplate)
		throws EMException{

			return  SIRConfigUtil.getConfigValue(ringSetupInformationTemplate) ; 
		}
	}

	/**
	 * Interface specifying the builder methods used in RingSetupInformationSubLevelController,
	 * RingInfoBuilder class has to provide implementation of all these methods.
	 *
	 */
	interface RingInfoBuilderInterface {

		public XMLGeneratorHandler getXMLGeneratorHandlerInst();

		public ControllerInterface getController(ControllerId controller_id)
		throws EMException;

		public ModeType getPIUMode();

		public ControllerInterface getModelDispatcherInstance()
		throws EMException;
	}

	/**
	 * Provides the text to be shown on the progress indication screen.
	 */
	@Override
	public String getProgressIndicationText() {
		return EMResourceBundle.getMessage(ResourceBundleType.RING_SETUP_INFORMATION);
	}
}
