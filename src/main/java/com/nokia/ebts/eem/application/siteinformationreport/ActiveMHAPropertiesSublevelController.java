/*
 * Writes the active MHA properties section into XML. It resolves the active MHA template path
 * through the inherited builder and hands that path to the base class's saveDataInXMLFormat. The
 * text-format methods return null or do nothing.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;

public class ActiveMHAPropertiesSublevelController extends
		ObjectDataSubLevelController {

	private ObjectDataSubLevelControllerBuilder objectDataSubLevelControllerBuilder = null;

	public ActiveMHAPropertiesSublevelController() {
		super();
	}

	public ActiveMHAPropertiesSublevelController(
			ObjectDataSubLevelControllerBuilder inBuilder) {
		super(inBuilder);
	}

	@Override
	public void saveDataInXML(XMLFramework refinputXMLFramework) {
		String templateFilePath = "";
		// The builder is taken from the base class on each call: the one passed to the
		// constructor, or the default one.
		objectDataSubLevelControllerBuilder = getBuilderReference();
		try {
			templateFilePath = objectDataSubLevelControllerBuilder
					.getConfigPath(SIRConfigUtilType.ACTIVE_MHA_TEMPLATE);
		} catch (EMException e) {
			// On failure the path stays the empty string and saveDataInXMLFormat still runs with
			// it.
			EMLogger.logError("Could not get template file path", e);
		}
		this.saveDataInXMLFormat(refinputXMLFramework, templateFilePath);
	}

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
	public String getProgressIndicationText() {
		// nothing to return
		return null;
	}
}
