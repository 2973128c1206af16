/*
 * Builds the fetch commands for firewall settings, parses their responses into a supplied data
 * object, and revalidates the held data when a field changes. createFetchCommands uses feature
 * support and the current mode to choose which requests to queue. handleMessage(data, response)
 * picks a response parser by the response's command type. update(data, field) stores the data,
 * runs the validator for that field, and pushes the accumulated results to every registered
 * observer.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class PacketAbisSecurityManager extends Q1CmdCreator 
implements StateQuery<PacketAbisSecurityData>, StateChange<PacketAbisSecurityData>, ResponseHandler {

	/**
	 * Data object held by this manager; either update method replaces it outright, and it is
	 * handed to the validator before each validation.
	 */
	private PacketAbisSecurityData myPASData;
	private Validator<PacketAbisSecurityData> validator;
	/**
	 * Gathers results across validations through addResults; the same instance goes to observers
	 * each time.
	 */
	private ValidationResults validationResults;
	/**
	 * A Vector, so add, remove and the observer loop each take the vector's lock; a duplicate
	 * registration is stored twice and notified twice.
	 */
	private Vector<Observer> observers = new Vector<Observer>();


	public PacketAbisSecurityManager() {
		validator = new PacketAbisSecurityValidator();
		myPASData = new PacketAbisSecurityData();
		validationResults = new ValidationResults();
	}


	@Override
	public void clear() {
	}


	@Override
	public boolean createFetchCommands(ArrayList commandList) throws EMException {
		boolean commandCreationSuceeded = true;

		try {
			DisplayICMPMode myICMPMode = new DisplayICMPMode();
			DisplayICMPMode.Request myRequest  = myICMPMode.new Request();
			// The ICMP mode request is built first but appended last, so it follows any optional
			// commands. For example, with the feature supported and a mode other than PAoTDMMode,
			// the list order is redirect state, packet filtering rule, ICMP mode.
			Q1Command myCommand = myRequest.getCommand();

			// Get ICMP Redirect State is to be created only for BTS which support, "ICMP redirect disabling" feature
			if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PKT_ABIS_SECURITY_ICMP_REDIRECT_STATE)) {

				// Reached only when the compatibility checker reports the redirect-disabling
				// feature; otherwise the list holds no redirect-state request.
				GetICMPRedirectState myICMPRedirectState = new GetICMPRedirectState();
				GetICMPRedirectState.Request myRequest2 = myICMPRedirectState.new Request();
				Q1Command myCommand2 = myRequest2.getCommand();
				commandList.add(myCommand2);
			}
			
			// Get packet filtering state is to be fetched only for packet abis BTS 

			if(ModeType.currentModeType() != ModeType.PAoTDMMode) {
				// Any mode other than PAoTDMMode adds the packet filtering request.
				GetPacketFilteringRule myPacketFilteringRule = new GetPacketFilteringRule();
				GetPacketFilteringRule.Request myRequest3 = myPacketFilteringRule.new Request();
				Q1Command myCommand3 = myRequest3.getCommand();
				commandList.add(myCommand3);
				
			}
			commandList.add(myCommand);

		} catch (RequestCreationException exception) {
			// A failed request construction is logged and rethrown as EMException, so callers see
			// an exception rather than a false result. The list may already hold commands added
			// before the failure.
			commandCreationSuceeded = false;
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new EMException(exception.getMessage());
		}
		return commandCreationSuceeded;
	}

	@Override
	public boolean createSendCommands(ArrayList commandList) throws EMException {
		return false;
	}

	@Override
	public PacketAbisSecurityData get() {
		return myPASData;
	}

	@Override
	public void deregister(Observer observer) {
		observers.remove(observer);	
	}

	@Override
	public void register(Observer observer) {

		observers.add(observer);	

	}

	@Override
	public void update(PacketAbisSecurityData data) {
		myPASData = data;		
	}



	@Override
	public void update(PacketAbisSecurityData data, Field updatedField) {
		myPASData = data;
		// Unlike update(data), this overload validates. The data must be stored first because
		// validate reads the field, not a parameter.
		validate(updatedField);	
	}

	private void validate(Field updatedField) {

		validator.set(myPASData);
		// Only the rules for updatedField are requested, and the returned list is merged into the
		// shared results before observers are told.
		List<ValidationResult> results = validator.validate(updatedField);
		validationResults.addResults(results);	
		updateAllObserversAboutDataValidity();

	}

	private void updateAllObserversAboutDataValidity() {
		for(Observer observer : observers) {
			// Each observer gets this manager as the source along with the shared results object.
			observer.update(this, validationResults);
		}
	}


	public void handleMessage(PacketAbisSecurityData myData,Q1Response message) throws EMException {
		try {

			  // The raw payload is wrapped once and handed to whichever response parser matches
			  // the command type.
			  Q1ResponseData q1responseData = new Q1ResponseData(message.getData());
				// Types 1, 3 and 5 map to ICMP mode, ICMP redirect state and packet filtering
				// state; any other type leaves myData unchanged. Values go into the supplied
				// myData, not into myPASData.
				switch(message.getCommandType()){
				// DisplayICMPMode
				case 1:
					DisplayICMPMode myICMPModecommand = new DisplayICMPMode();
					DisplayICMPMode.Response myResponse = myICMPModecommand.new Response(q1responseData);
					myData.getMyFirewallData().setICMPMode(myResponse.getFirewall().getICMPMode());
					break;
				//get ICMPRedirectState
				case 3:
					GetICMPRedirectState myICMPRedirectState = new GetICMPRedirectState();
					GetICMPRedirectState.Response myResponse2 = myICMPRedirectState.new Response(q1responseData);
					myData.getMyFirewallData().setIcmpRedirectState(myResponse2.getFirewall().getIcmpRedirectState());
					break;			
				//get PacketFilteringRule
				case 5:
					GetPacketFilteringRule myPacketFilteringRule = new GetPacketFilteringRule();
					GetPacketFilteringRule.Response myResponse3 = myPacketFilteringRule.new Response(q1responseData);
					myData.getMyFirewallData().setPacketFilterState(myResponse3.getFirewall().getPacketFilterState());
					break;			
				}



		} catch (ResponseParsingException exception) {
			// Parsing failures are logged and rethrown as EMException carrying the parser's
			// message.
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new EMException(exception.getMessage());
		}

	}


	@Override
	public void handleMessage(Q1Operation currentQ1Operation, Q1Response message)
			throws EMException {
		//Not Implemented
	}

}
