package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.beangenerationframework.AdapterRepository;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataAdapter;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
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
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * implements logic for the certificate management report 
 */
public class CertificateManagementSubLevelController extends SubLevelController {

	/**
	 * Set only by populateView when the mode check passes. saveDataInXML repeats the same check
	 * before using it, so it is not read while still null.
	 */
	private  XMLGeneratorHandler myXMLGenerator;

	private CertificateManagementPropertiesBuilderInterface myBuilder = null;
	private String myParent = "Site_Information_Report";
	private String myMode;
	private boolean myIsIPSecSupported;
	private Object myTimerTaskID;
	/**
	 * This field is static, so the ACM data last fetched by any instance is what getAcmDataObject
	 * returns to every caller.
	 */
	private static ACM acmDataObject ;

	public CertificateManagementSubLevelController() {
		myBuilder = new CertificateManagementPropertiesBuilder();
	}

	/**
	 * with builder as a member.
	 *
	 * @param inBuilder
	 */
	public CertificateManagementSubLevelController(final CertificateManagementPropertiesBuilderInterface inBuilder) {
		// Lets a caller supply its own XML generator and template path source in place of the
		// default builder.
		myBuilder = inBuilder;
	}

	@Override
	public void collapseNode() {
		//Since this does not have view. Nothing to do here.
	}

	@Override
	public void dispose() {
		//Since this does not have UI. Nothing to do here.
	}

	@Override
	public void expandNode() {
		//Since this does not have view. Nothing to do here.
	}

	@Override
	public String getPrintData() {
		return null;
	}

	@Override
	public JComponent launchUI() {
		return null;
	}

	@Override
	public void populateView() throws InterruptedException {
		// Mode and IPSec support are stored here and read again by saveDataInXML. If populateView
		// has not run, myMode stays null and nothing is written.
		myMode =PerformanceMonitoringSublevelController.getModetype();
		myIsIPSecSupported = BTSSWPackageVersion.getInstance()
		.isIPSecSupported();
		
/* The certificate management properties report is generated only if
 * ModeType value is PAoPSN or PAoPSN relay
 */
		if(myIsIPSecSupported && myMode != null && ( myMode.equals("PAoPSN")|| 
				 myMode.equals("PAoPSN_relay"))){
		// Fills the shared acmDataObject before the generator is set up for the certificate
		// management bean.
		getData();
		// XML write implementation
		myXMLGenerator= myBuilder.getXMLGeneratorHandlerInst();
		myXMLGenerator.init(BeanTypeEnum.CERTIFICATE_MANAGEMENT_PROPERTIES_BEAN);
		}

	}

	@Override
	public void saveDataInXML(final XMLFramework xmlRef) {
		String templateFilePath = "";
		if (xmlRef == null) {
			EMLogger.logError("Null received as XMLFramework reference");
			return;
		}
		
		try {
			// If this lookup fails, the path stays the empty string and generation below still
			// runs with it.
			templateFilePath = myBuilder.getConfigPath(SIRConfigUtilType.CERTIFICATE_MANAGEMENT_PROPERTIES_TEMPLATE);
		} catch (EMException e1) {
			EMLogger.logError("could not get template file path", e1);
		}
		
		/* The certificate management properties report is written only if
		 * ModeType value is PAoPSN or PAoPSN relay
		 */

		if(myIsIPSecSupported && myMode != null
		&& ( myMode.equals("PAoPSN")|| myMode.equals("PAoPSN_relay"))) {
			ArrayList<XMLData> nwResileincyProperties = myXMLGenerator.generateXMLData(templateFilePath);		
			for (XMLData data : nwResileincyProperties) {

				// Top-level entries with no parent are moved under the report root, so they nest
				// inside Site_Information_Report rather than standing as separate roots.
				if (data.isMyRoot() && (data.getMyParent() == null)) {
					data.setMyRoot(false);
					data.setMyParent(myParent);
				}
				// A failure adding one entry is logged, and the loop goes on with the remaining
				// entries.
				try {
					xmlRef.makeXMLDataObjectAndAddToList(
							data.getMyName(), 
							data.getMyValue(), 
							data.getMyParent(),
							data.getAttributeMap(), 
							data.getMyComment(), 
							data.isMyRoot(), 
							data.isMyCanIBeAParent());
				} catch (EMException e) {
					EMLogger.logError(e.getMessage(), e);
				}
			}
		}
	}

	@Override
	public void fetchHeader() {
		//Since this does not have UI. Nothing to do here.
	}

	@Override
	public String fetchFormattedData(){
		return null;
	}

	@Override
	public String appendFormattedDataToHeader(final String formattedData) {
		return null;
	}

	/**
	 * Implementation of CertificateManagementPropertiesBuilderInterface for this report.
	 */
	private class CertificateManagementPropertiesBuilder implements CertificateManagementPropertiesBuilderInterface {

		/**
		 * helper method for this builder
		 */
		public XMLGeneratorHandler getXMLGeneratorHandlerInst() {
			return new XMLGeneratorHandler();
		}

		/**
		 * helper method for this builder
		 */
		public String getConfigPath(final SIRConfigUtilType configUtilType) throws EMException {
			return SIRConfigUtil.getConfigValue(configUtilType);
		}

	}

	/**
	 * handles the functionality needed by CertificateManagementSubLevelController.
	 */
	protected interface CertificateManagementPropertiesBuilderInterface {

		XMLGeneratorHandler getXMLGeneratorHandlerInst();

		String getConfigPath(SIRConfigUtilType configUtilType) throws EMException;

	}
	private void getData(){

		AdapterRepository myAdapterRepository = AdapterRepository.getAdapterRepository();
		TRSDataAdapter trsAdapter = myAdapterRepository.getTRSDataAdapter();
		// The fetch runs first so that the ACM data read from TRSCommonData next comes from this
		// request.
		trsAdapter.fetchACMPropertiesData();
		ACM acmData = TRSCommonData.getInstance().getAcmdata();
		setAcmDataObject(acmData);

	}
	/**
	 * @return the acmDataObject
	 */
	public static ACM getAcmDataObject() {
		return acmDataObject;
	}
	/**
	 * @param inAcmDataObjetc the acmDataObject to set
	 */
	public void setAcmDataObject(ACM inAcmDataObjetc) {
		// This instance method writes a static field, so a call on any instance changes the value
		// seen through all of them.
		CertificateManagementSubLevelController.acmDataObject = inAcmDataObjetc;
	}




	@Override
	public String getProgressIndicationText() {
		return EMResourceBundle.getMessage(ResourceBundleType.CERTIFICATE_MANAGEMENT_INFORMATION);
	}

}
