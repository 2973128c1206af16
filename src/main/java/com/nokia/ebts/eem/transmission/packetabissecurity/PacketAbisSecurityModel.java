/*
 * Serves as the controller-facing model for packet abis security settings: it starts fetches
 * through a send-response processor, keeps the latest data, and relays outcomes to registered
 * observers. The builder singleton supplies both the processor and the starting data. When a fetch
 * completes, the model stores the new data and refreshes only the UI controller. Send completion
 * and send failures broadcast ack or nack to every listener. The controller lifecycle methods
 * return fixed values or do nothing.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.PacketAbisSecurityQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.transmissioncommon.Observable;
import com.nokia.ebts.eem.transmission.transmissioncommon.Observer;
import com.nokia.ebts.eem.transmission.transmissioncommon.SendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissioncommon.StateChange;
import com.nokia.ebts.eem.transmission.transmissioncommon.StateQuery;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.util.Q1OperationMode;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;

/**
 * Model for Packet Abis Security data
 */
public class PacketAbisSecurityModel extends Observable implements StateChange<PacketAbisSecurityData>, StateQuery<PacketAbisSecurityData>, PacketAbisSecurityTRSProcessorInterface, ControllerInterface {

	/** Member variable for PacketAbisSecuritybuilder instance. */
	public PacketAbisSecurityBuilder myBuilder;

	/** Member variable for PacketAbisSecurity data. */
	private PacketAbisSecurityData myPacketAbisSecurityData;

	/** Member variable for PacketAbisSecurity send response processor. */
	private SendResponseProcessor<PacketAbisSecurityData> myPASSendRespProcessor;

	/** Member variable for listeners' list. */
	private ArrayList<Observer> myListenersList;

	public PacketAbisSecurityModel() throws EMException {
		EMLogger.logMethodEntry();
		// The builder is a shared singleton, so every model built here takes its processor and
		// starting data from it.
		myBuilder = PacketAbisSecurityBuilder.getInstance();
		initialize();
		EMLogger.logMethodExit();
	}

	private void initialize() throws EMException {
		EMLogger.logMethodEntry();

		myPASSendRespProcessor = myBuilder.getPacketAbisSecuritySendResponseProcessorInstance();
		myPacketAbisSecurityData = myBuilder.getPacketAbisSecurityData();

		// Listeners sit in an ArrayList walked by fail-fast iterators, so a listener that
		// registers or deregisters inside a notification would cause
		// ConcurrentModificationException. Duplicates are kept and notified once per entry.
		myListenersList = new ArrayList<Observer>();

		EMLogger.logMethodExit();
	}

	@Override
	public void fetchDataFromTRS(ControllerInterface controller) {
		EMLogger.logMethodEntry();
		try {
			// Only an EMException thrown while starting the fetch is handled here. It becomes a
			// nack with an empty message to every listener, not just the UI controller.
			myPASSendRespProcessor.fetch(controller);
		} catch (EMException myEx) {
			EMLogger.logError("Error fetching Packet Abis Security Data" + myEx.getLocalizedMessage(), myEx);

			// Notify Controller
			Iterator<Observer> myIterator = myListenersList.iterator();
			while(myIterator.hasNext()){
				Observer myListener = myIterator.next();
				myListener.notifyNack("");
			}

		}
		EMLogger.logMethodExit();
	}

	@Override
	public void sendDataToTRS() {
		// Not implemented
	}

	@Override
	public void update(PacketAbisSecurityData paData) {
		myPacketAbisSecurityData = paData;
	}

	@Override
	public void deRegister(Observer listener) {
		EMLogger.logMethodEntry();
		myListenersList.remove(listener);
		EMLogger.logMethodExit();  
	}

	@Override
	public void register(Observer listener) {
		EMLogger.logMethodEntry();
		myListenersList.add(listener);
		EMLogger.logMethodExit();
	}

	@Override
	public void q1FetchOperationComplete(PacketAbisSecurityData packetAbisSecurityData) {
		EMLogger.logMethodEntry();
		// The stored reference is replaced before notifying, so a UI controller that calls get()
		// during notifyUpdate sees the new data.
		myPacketAbisSecurityData = packetAbisSecurityData;
		Observer myListener = null;
		Iterator<Observer> myIterator = myListenersList.iterator();
		while (myIterator.hasNext()) {
			myListener = myIterator.next();
			//Call only UI Controller for refresh UI and not call any other listener
			if(myListener != null && myListener instanceof PacketAbisSecurityUIController) {
				myListener.notifyUpdate();
			}
		}
		EMLogger.logMethodExit();		
	}

	@Override
	public void q1SendOperationComplete(){
		EMLogger.logMethodEntry();

		// Notifying controller of Ack
		Iterator<Observer> myIterator = myListenersList.iterator();
		while (myIterator.hasNext()) {
			Observer myListener = myIterator.next();
			// Send success goes to every listener, unlike fetch success.
			myListener.notifyAck();
		}
		EMLogger.logMethodExit();
	}
	
	@Override
	public void commandSendFailed(Q1Operation q1Operation, String command){
		EMLogger.logMethodEntry();

		Iterator<Observer> myIterator = myListenersList.iterator();
		while(myIterator.hasNext()){
			Observer myListener = myIterator.next();
			// The nack carries an empty message string; neither the operation nor the command text
			// is forwarded.
			myListener.notifyNack("");
		}
		EMLogger.logMethodExit();
	}

	@Override
	public EMGeneralConstants disposeController() {
		return EMGeneralConstants.SUCCESS;
	}

	public ControllerId getControllerId() {
		return ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID;
	}

	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {

	}

	@Override
	public boolean isBlockingAllowed() {
		return false;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		return EMStateTransition.ALLOWED;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		// Returns an array with one null slot rather than a built component.
		return new JComponent[1];
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		return new JComponent[1];
	}

	@Override
	public void setMyEMStateType(EMState state) {

	}

	@Override
	public void showF1Help() {

	}

	@Override
	public void suspendController() {

	}

	@Override
	public PacketAbisSecurityData get() {
		return myPacketAbisSecurityData;
	}

	@Override
	public void refresh() {
		// refresh does not fetch; it passes the locally held data to the builder together with
		// this model.
		myBuilder.update(myPacketAbisSecurityData, this);
	}

	@Override
	public ControllerId getControllerID() {
		// Returns the same identifier as getControllerId, so either spelling identifies this
		// model.
		return ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID;
	}

	@Override
	public void setState(EMState state) {

	}

	/**
	 * Gets the command creator for Q1 message handler
	 */
	public Q1CmdCreator getCommandCreator()
	{
		// A fresh creator is built on each call, set to node-level send mode, and loaded with the
		// current data before createSendCommands runs.
		PacketAbisSecurityQ1CmdCreator myPASQ1CmdCreator = new PacketAbisSecurityQ1CmdCreator();
		ArrayList<Q1Command> myCommands = new ArrayList<Q1Command>();
		myPASQ1CmdCreator.setMyQ1OperationMode(Q1OperationMode.SendNodeLevel);
		myPASQ1CmdCreator.setData(myPacketAbisSecurityData);
		try {
			// The generated commands go into a local list, and the creator itself is returned. A
			// creation error is only logged, so a creator comes back even when command creation
			// failed.
			myPASQ1CmdCreator.createSendCommands(myCommands);
		} catch (EMException e) {
			EMLogger.logError("An exception occurs",e);
		}
		EMLogger.logMethodExit();
		return myPASQ1CmdCreator;
	}
}
