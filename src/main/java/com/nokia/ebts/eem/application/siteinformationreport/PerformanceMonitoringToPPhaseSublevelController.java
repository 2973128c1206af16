/*
 * Writes ToP phase performance monitoring data into the report XML for PWE and packet Abis modes.
 * The constructor reads the mode from TransmissionUtilities through the builder, and populateView
 * replaces it with the SCF model's mode when that chain is present. populateView creates and
 * initialises an XML generator for the ToP phase bean only in PWEMode, PWE_relayMode, PAoPSNMode
 * and PAoPSN_relayMode. saveDataInXML uses that generator in the same modes, so it depends on
 * populateView having run first. Root entries that have no parent are reattached under a parent
 * tag chosen by the mode.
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
 * This class saves the ToP Phase performance monitoring data of the site
 * information report
 */
public class PerformanceMonitoringToPPhaseSublevelController  extends SubLevelController{

	private XMLGeneratorHandler myXMLGenerator;
	private PacketAbisPerformanceMonitoringToPPhaseSublevelControllerBuilder myBuilderRef = null;
	/**
	 * Default parent tag; setParentTag overwrites it in the handled modes, and the new value stays
	 * on this instance.
	 */
	private String myParent = "Site_Information_Report";
	/**
	 * PAoTDMMode and TDMMode are outside every mode list here, so nothing is generated or saved
	 * for them.
	 */
	private ModeType myPIUModeType = null;

	/**
	 * PerformanceMonitoringToPPhaseSublevelController constructor
	 */
	public PerformanceMonitoringToPPhaseSublevelController() {
		myBuilderRef = new PacketAbisPerformanceMonitoringToPPhaseSublevelControllerBuilder();
		myPIUModeType = myBuilderRef.getPIUMode();
	}

	/**
	 * PerformanceMonitoringToPPhaseSublevelController constructor
	 * 
	 * @param inBuild
	 */
	public PerformanceMonitoringToPPhaseSublevelController(
			PacketAbisPerformanceMonitoringToPPhaseSublevelControllerBuilder inBuild) {
		myBuilderRef = inBuild;
		myPIUModeType = myBuilderRef.getPIUMode();
	}

	@Override
	public void populateView() throws InterruptedException {
		try{
			ControllerInterface scfModelDispatcher = myBuilderRef.getModelDispatcherInstance();
			// Getting the Model data from SCF model.
			SCFModelDispatcherInterface scfModelDispatcherRef = (SCFModelDispatcherInterface) scfModelDispatcher;
			SCFDataModel scfModel = scfModelDispatcherRef.getSCFModel();

			// Each level of the model chain is null-checked; if any level is missing, the mode
			// from the constructor is kept.
			if(scfModel!=null && scfModel.getMyTRScmData()!=null && scfModel.getMyTRScmData().getMyTRENEmo()!=null)
			{
				myPIUModeType=scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
			}
		}
		catch(EMException e){
			// If the dispatcher lookup fails, the error is logged and the constructor's mode is
			// used.
			EMLogger.logError("scfModelDispatcher is not present",e);

		}
		if (myPIUModeType == ModeType.PWEMode
				|| myPIUModeType == ModeType.PWE_relayMode
				|| myPIUModeType == ModeType.PAoPSN_relayMode
				|| myPIUModeType == ModeType.PAoPSNMode) {
			// Each populate creates a fresh generator.
			myXMLGenerator = myBuilderRef.getXMLGeneratorHandlerInst();
			myXMLGenerator.init(BeanTypeEnum.ToP_PHASE_BEAN);
		}
	}

	@Override
	public void saveDataInXML(XMLFramework xmlRef) {

		String templateFilePath = "";

		try {
			// A null writer is logged and the save is skipped.
			if (xmlRef == null) {
				EMLogger.logError("Null received as XMLFramework reference");
				return;
			}

			if (myPIUModeType == ModeType.PWE_relayMode
					|| myPIUModeType == ModeType.PWEMode
					|| myPIUModeType == ModeType.PAoPSN_relayMode
					|| myPIUModeType == ModeType.PAoPSNMode) {
				templateFilePath = myBuilderRef
						.getConfigPath(SIRConfigUtilType.ToP_PHASE_PERFORMANCE_MONITORING_TEMPLATE);
				setParentTag();
				saveAllXMLData(xmlRef, templateFilePath);
			}
		} catch (EMException e) {
			// If the template path lookup fails, the error is logged and nothing is saved.
			EMLogger.logError("Could not get template file path for ToP Phase",
					e);
		}
	}

	/**
	 * Each relay mode shares the parent tag of its base mode.
	 */
	private void setParentTag() {
		if (myPIUModeType == ModeType.PWEMode
				|| myPIUModeType == ModeType.PWE_relayMode) {
			myParent = "PWE_Performance_Monitoring";

		} else if (myPIUModeType == ModeType.PAoPSNMode
				|| myPIUModeType == ModeType.PAoPSN_relayMode) {
			myParent = "PAoPSN_Performance_Monitoring";
		}

	}

	private void saveAllXMLData(XMLFramework xmlWriter, String templateFile) {

		ArrayList<XMLData> sitePropertiesData = myXMLGenerator
				.generateXMLData(templateFile);

		for (XMLData data : sitePropertiesData) {
			// Only root entries with a null parent are moved. For example, under PWEMode such an
			// entry is written as a non-root child of "PWE_Performance_Monitoring", while entries
			// that already have a parent are written unchanged.
			if (data.isMyRoot()) {
				if (data.getMyParent() == null) {
					data.setMyRoot(false);
					data.setMyParent(myParent);
				}
			}
			try {
				xmlWriter.makeXMLDataObjectAndAddToList(data.getMyName(),
						data.getMyValue(), data.getMyParent(),
						data.getAttributeMap(), data.getMyComment(),
						data.isMyRoot(), data.isMyCanIBeAParent());
			} catch (EMException e) {
				// A failed entry is logged and the loop continues with the rest.
				EMLogger.logError(e.getMessage(), e);
			}
		}

	}

	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		// Returns null rather than an empty string.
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
	 * Builder class
	 */
	protected class PacketAbisPerformanceMonitoringToPPhaseSublevelControllerBuilder {

		/**
		 * The builder wraps construction and static lookups in overridable methods so that a
		 * subclass can replace them.
		 */
		public XMLGeneratorHandler getXMLGeneratorHandlerInst() {
			return new XMLGeneratorHandler();
		}
		
		public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException{
			return SIRConfigUtil.getConfigValue(configUtilType);
		}
		public ControllerInterface getModelDispatcherInstance() throws EMException {
			return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}
		
		public ModeType getPIUMode(){
			return TransmissionUtilities.getMyModeType();
		}
	}

    @Override
    public String getProgressIndicationText() {
        return EMResourceBundle.getMessage(ResourceBundleType.PERFORMANCE_MONITORING_TOP_PHASE_INFORMATION);
    }
}
