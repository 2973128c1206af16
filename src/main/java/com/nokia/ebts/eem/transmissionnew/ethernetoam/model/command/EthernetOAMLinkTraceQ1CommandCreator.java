/*
 * Builds Q1 fetch requests for Ethernet OAM link trace, choosing the request by operation code: 38
 * starts a session, 37 asks for results and 39 asks for the active session. Request values come
 * from linkTraceModel, and each request is added to the caller's list.
 * EthernetOAMLinkTraceResponseHandler parses the replies under the same codes. If the model is
 * null, nothing is added. A request creation failure is logged and rethrown as an EMException.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.EthernetOAMLinkTraceModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkTraceSessionConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.VLANPriority;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

import java.util.ArrayList;

/**
 * Plugs in to framework to utilize Q1 command issuance
 * <p>
 * 
 */
public class EthernetOAMLinkTraceQ1CommandCreator extends Q1CmdCreator {
	
	/**
	 * Supplies domain, association, TTL, VLAN priority and MAC address; it must be set before
	 * createFetchCommands or no request is built.
	 */
	private EthernetOAMLinkTraceModel linkTraceModel;

	/**
	 * Any value other than 37, 38 or 39 leaves the command list unchanged.
	 */
	private short operation;

	/**
	 * @param linkTraceModel
	 *            the linkTraceModel to set
	 */
	public void setLinkTraceModel(EthernetOAMLinkTraceModel linkTraceModel) {
		this.linkTraceModel = linkTraceModel;
	}

	/**
	 * @return the operation
	 */
	public short getOperation() {
		return operation;
	}

	/**
	 * @param operation
	 *            the operation to set
	 */
	public void setOperation(short operation) {
		this.operation = operation;
	}

	@Override
	public void clear() {

	}

	@Override
	public boolean createFetchCommands(ArrayList pCmdList) throws EMException {
		try {
			if (linkTraceModel != null) {
				// Read once and used only as the priority fallback in the start branch.
				LinkTraceSessionConfig sessionConfig = linkTraceModel.getLinkTraceSessionConfig();
				
				// Start Link Trace Session
				if (operation == 38) {
					// A new config is built for each request, so the model's stored session config
					// is not changed.
					LinkTraceSessionConfig sendConfig = new LinkTraceSessionConfig();
					sendConfig.setDomainId(linkTraceModel.getMyMDData().getDomainId());
					sendConfig.setAssocId(linkTraceModel.getMyMAData().getAssociationId());
					// For the start request, the TTL goes into the ltIndex field.
					sendConfig.setLtIndex(linkTraceModel.getTtl());
					VLANPriority vlanPriority = null;	
					// Priority comes from the model's local VLAN priority if present, else from
					// the stored session config. If the result is still null, it comes from the
					// MEP endpoint priority, which also covers a session config with no priority.
					if(linkTraceModel.getLocalVlanPriority() != null){
						vlanPriority =  VLANPriority.valueOf(Integer.valueOf(linkTraceModel.getLocalVlanPriority()).intValue());
					}else if(sessionConfig != null){
						vlanPriority =  sessionConfig.getPriority();
					}
					if(vlanPriority == null){
						vlanPriority =  VLANPriority.valueOf(linkTraceModel.getMyMEPData().getEndpointVlanPriority());
					}
					sendConfig.setPriority(vlanPriority);
					// The start request targets the remote endpoint's MAC address.
					sendConfig.setMacAddress(linkTraceModel.getRemoteEndpointData().getMACAddress());
						StartLinkTraceSessionCommand ltSessionStartCmd = new StartLinkTraceSessionCommand(sendConfig);
						StartLinkTraceSessionCommand.Request req_four = ltSessionStartCmd.new Request();
						pCmdList.add(req_four.getCommand());
				}else
				// Get Link Trace Result operation
				if (operation == 37) {
					LinkTraceSessionConfig sendConfig = new LinkTraceSessionConfig();
					sendConfig.setDomainId(linkTraceModel.getMyMDData().getDomainId());
					sendConfig.setAssocId(linkTraceModel.getMyMAData().getAssociationId());
					// If the result list already has 128 entries, don't query the first batch but the second one
					if(linkTraceModel.getLinktraceResult() != null && linkTraceModel.getLinktraceResult().getHopMacAddList().size() >= 128){
						// With 130 hops already listed the index is 1; with no result yet, or 50
						// hops, it is 0.
						sendConfig.setLtIndex(1);
					}else{
						sendConfig.setLtIndex(0);
					}
					
					//Get session for correct MAC address if an other session is already running in the ME
					LinkTraceSessionConfig sessionConfigCurrent = linkTraceModel.getLinkTraceSessionConfig();
					if(sessionConfigCurrent != null && sessionConfigCurrent.hasSession()){
						sendConfig.setMacAddress(linkTraceModel.getLinkTraceSessionConfig().getMacAddress());
					} else{
					// This is the same MAC the start branch uses, so a result query after a start
					// targets the same endpoint.
					sendConfig.setMacAddress(linkTraceModel.getRemoteEndpointData().getMACAddress());
					}
					GetLinkTraceResultCommand ltResultRequestCmd = new GetLinkTraceResultCommand(sendConfig);
					GetLinkTraceResultCommand.Request request = null;
					request = ltResultRequestCmd.new Request();
					pCmdList.add(request.getCommand());
				} else
				// Get number active Link Trace Session operation
				if (operation == 39) {
					// The active-session query needs no parameters.
					GetLinkTraceSessionCommand ltSessionCmd = new GetLinkTraceSessionCommand();
					GetLinkTraceSessionCommand.Request myReqCmd = ltSessionCmd.new Request();
					pCmdList.add(myReqCmd.getCommand());
				}
			}
		} catch (Q1RequestCreationException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException(e.getMessage());
		}
		// Returns true whenever no exception occurs, even when no request was added.
		return true;
	}

	@Override
	public boolean createSendCommands(ArrayList arg0) throws EMException {
		// No send requests are built for link trace.
		return false;
	}
	
}
