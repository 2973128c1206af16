/*
 * Declares model-side requests to fetch G826, end-to-end, session and protected-interface data and
 * to reset counters; only two requests take arguments.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

public interface TDMPerfDataModelChangeInterface {
	
	public void fetchG826DataFromTRS(PIUType piuVal);
	public void fetchE2EDataFromTRS();
	public void fetchSessionDataForE2E();
	public void fetchProtectedIFsForE2E(InterfaceIDType[] interfaceIDs);
	public void resetG826Counters();
	public void resetE2ECounters();

}
