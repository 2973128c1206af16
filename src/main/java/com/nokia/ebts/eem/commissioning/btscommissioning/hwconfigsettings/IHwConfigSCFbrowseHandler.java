/*
 * Contract for turning two browsed SCF models and a fallback copy into a HwConfigBrowseData
 * result.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public interface IHwConfigSCFbrowseHandler {
	HwConfigBrowseData processSCF(boolean is3raTenabled, SCFDataModel scf1, SCFDataModel scf2, SCFDataModel fallbackCopy);
}
