/*
 * Maps an SCF file count to a new browse handler: ONE_SCF gives HwConfigOneSCFBrowseHandler and
 * TWO_SCF gives HwConfigTwoSCFBrowseHandler.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings;

public class HandlerFactory {

	public static enum SCF_FILE_CARDINALITY {
		ONE_SCF, TWO_SCF
	}

	/**
	 * A null argument throws NullPointerException at the switch.
	 */
	public static IHwConfigSCFbrowseHandler createHandler(SCF_FILE_CARDINALITY scfFile) {
		IHwConfigSCFbrowseHandler scfHandler = null;
		switch (scfFile) {
		case ONE_SCF:
			scfHandler = new HwConfigOneSCFBrowseHandler();
			break;
		case TWO_SCF:
			scfHandler = new HwConfigTwoSCFBrowseHandler();
			break;
		default:
			break;
		}
		return scfHandler;
	}

}
