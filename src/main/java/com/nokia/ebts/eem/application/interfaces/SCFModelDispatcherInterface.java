/*
 * Hands out the SCFDataModel and two untyped HashMaps named for TRX-to-antenna-id lists, one of
 * them a ForME variant.
 */
package com.nokia.ebts.eem.application.interfaces;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.util.HashMap;

public interface SCFModelDispatcherInterface {
	public SCFDataModel getSCFModel();
	public HashMap getTRXIdToAntennaIdListMap();
	public HashMap getTRXIdToAntennaIdListMapForME();
}
