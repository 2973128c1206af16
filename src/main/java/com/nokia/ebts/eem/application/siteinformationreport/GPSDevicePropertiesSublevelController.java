/*
 * Report section for GPS device properties that produces output only as XML. populateView prepares
 * the inherited XML generator for the GPS bean type. saveDataInXML looks up the section's template
 * path through the builder and passes it to the inherited saveDataInXMLFormat. The UI and
 * text-formatting methods return null or do nothing.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import javax.swing.JComponent;

public class GPSDevicePropertiesSublevelController extends ObjectDataSubLevelController{
	
	public XMLGeneratorHandler myXMLGenerator;
	private ObjectDataSubLevelControllerBuilder objectDataSubLevelControllerBuilder = null;
	
	public GPSDevicePropertiesSublevelController() {
		
	}
	public GPSDevicePropertiesSublevelController(ObjectDataSubLevelControllerBuilder inBuilder) {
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

	@Override
	public void populateView() throws InterruptedException {
		// Selects the GPS bean type so that the XML generator produces this section's data.
		initXMLGeneratorHandler(BeanTypeEnum.GPS_DEVICE_PROPERTIES_BEAN);
	}

	@Override
	public void saveDataInXML(XMLFramework xmlRef) {
		// If the lookup below throws, the error is logged and saveDataInXMLFormat is still called
		// with this initial value.
		String templateFilePath = "";
		// The builder is fetched again on every call and cached in the field.
		objectDataSubLevelControllerBuilder = getBuilderReference();
		try {
			
			templateFilePath = objectDataSubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.GPS_DEVICE_PROPERTIES_TEMPLATE);
		} catch (EMException e) {
			EMLogger.logError("Could not get template file path", e);
		}
		saveDataInXMLFormat(xmlRef, templateFilePath);
	}

	@Override
	public void fetchHeader() {
		
	}

	@Override
	public String fetchFormattedData() {
		return null;
	}

	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		return null;
	}

	@Override
	public String getProgressIndicationText() {
		return null;
	}
}
