package com.nokia.ebts.eem.scfhandling.scfmodel;

import java.util.ArrayList;

/**
 * Modules which want to get the notification regarding the SCFData model
 * updates should implement the notification listener interface and register it.
 * 
 */
public abstract class SCFDataModelRegisterForNotification {
	/**
	 * Listeners registered here receive the notify calls below.
	 */
	public abstract void register(SCFDataNotificationInterface listener);

	public abstract void deregister(SCFDataNotificationInterface listener);

	public abstract void notifySCFDataModelChangeIndication(SCFDataModel scfData);

	/**
	 * The previous and the new LSECT lists are both passed, so listeners can compare them.
	 */
	public abstract void notifyLSECTModelChangeIndication(ArrayList<LSECTmo> oldLSECTmoList,
			ArrayList<LSECTmo> newLSECTmoList);

	/**
	 * RMOD and SMOD changes arrive together in one call, each as an old and new pair.
	 */
	public abstract void notifyRMODModelChangeIndication(ArrayList<RMODmo> oldRMODmoList,
			ArrayList<RMODmo> newRMODmoList, ArrayList<SMODmo> oldSMODList,
			ArrayList<SMODmo> newSMODList);
	
	public abstract void notifyANTLModelChangeIndication(ArrayList<ANTLmo> oldANTLmoList, ArrayList<ANTLmo> newANTLmoList);
}
