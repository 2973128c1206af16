package com.nokia.ebts.eem.scfhandling.scfmodel;

import java.util.ArrayList;

/**
 * Modules which want to get the notification regarding the SCFData model
 * updates should implement this interface.
 * 
 */
public interface SCFDataNotificationInterface {
	void notifySCFDataUpdate(SCFDataModel scfDataModel);

	void notifyLocalSectorUpdate(ArrayList<LSECTmo> oldLSECTmoList, ArrayList<LSECTmo> newLSECTmoList);

	/**
	 * The parameters are old RMOD, new RMOD, old SMOD and new SMOD, in the same order as
	 * notifyRMODModelChangeIndication.
	 */
	void notifyModuleConfigurtionUpdate(ArrayList<RMODmo> RMODMoList, ArrayList<RMODmo> new_RMODMoList,
			ArrayList<SMODmo> oldSMOdMoList, ArrayList<SMODmo> new_SMOdMoList);
	
	void notifyAntennaModificationUpdate(ArrayList<ANTLmo> oldANTLmoList, ArrayList<ANTLmo> newANTLmoList);
}
