package com.nokia.ebts.eem.transmissionnew.ethernetoam.model;

import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ErrorCodesEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkTraceResult;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkTraceSessionConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.RemoteEndpointData;

/**
 * Contains EOM Link trace Model update method prototypes.
 * all function prototypes should be added here which are required in LinkTraceEomView
 * 
 */
public interface LinkTraceModelListenerInterface {

	/**
	 * Update MD config data,MA config data and MEP config data using the given data.
	 * @param mdData, config data to be update
	 * @param maData, association config data to be update
	 * @param mepData, MEP config data to be update
	 */
	public void notifyInitialData(MDConfigData mdData,
			MAConfigData maData, MEPConfigData mepData);


	/**
	 * Update session Config table.
	 * @param sessionConfigData, a LinkTraceSessionConfig type object contains required session config info.
	 */
	public void notifySessionConfigChanged(LinkTraceSessionConfig sessionConfigData);

	/**
	 * Update session status.
	 * @param errorCode, ErrorCodesEnum to be update
	 */
	public void notifySessionStatusChanged(
			ErrorCodesEnum errorCode);

	/**
	 * Update session result view.
	 * @param resultData,LinkTraceResult ResultData to be update
	 */
	public void notifySessionResultChanged(LinkTraceResult resultData);


	/**
	 * Update remote endpoint data.
	 * @param rmepData,RemoteEndpointData type data to be update
	 */
	public void notifyRemoteEndpointDataChanged(RemoteEndpointData rmepData);

	/**
	 * Populate Rmep Mac Address Panel by getting mac address from MO object
	 * 
	 * @param typeChanged if type is changed
	 * @param data MEP config data
	 */
	public void notifyRmepTypeChange(boolean typeChanged,
			MEPConfigData data);
}
