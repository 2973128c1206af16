package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * Factory class to get the specific Physical IF parser corresponding to BTS
 * type.
 *
 */
public class PhysicalIFSettingsParserFactory {

	/**
	 * Method to get the Physical IF settings parser based on EM state and BTS
	 * type.
	 *
	 * @return PhysicalIFSettingsParser : object of PhysicalIFSettingsParser
	 */
	public static PhysicalIFSettingsParser getPhysicalIFSettingsParser() {
		// BTS type is checked before EM state, so FC and GF stations never get the EX5 parser,
		// even offline.
		PhysicalIFSettingsParser physicalIFSettingsParser;
		if (BTSName.isFC() || BTSName.isGF()) {
			// GF always gets the GF parser. FC gets it only when FULL_GE is supported and
			// otherwise gets the base parser.
			if (BTSName.isGF()|| (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE))) {
				physicalIFSettingsParser = new PhysicalIFSettingsParserGF();
			}
			else {
				physicalIFSettingsParser = new PhysicalIFSettingsParser();
			}
		}
		else if (EMState.getCurrentEMState() == EMState.OFFLINE) {
			physicalIFSettingsParser = new PhysicalIFSettingsParserEX5();
		}
		else {
			// Online stations other than FC and GF get whatever InstanceCreator returns for the
			// base parser class name.
			physicalIFSettingsParser = (PhysicalIFSettingsParser) InstanceCreator
					.createInstance(PhysicalIFSettingsParser.class.getName());
		}
		return physicalIFSettingsParser;
	}

}
