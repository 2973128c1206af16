/*
 * Keeps the current packet configuration data for the UI and moves it to and from an SCF data
 * model through PacketAbisTransportPacketConfSCFMediator. update(SCFDataModel) reads a fresh
 * instance from SCF, pushes it to every registered observer, and then writes it back into the
 * current SCF model if one exists. The two-argument update replaces the held instance only when it
 * differs by equals and sets dataUpdated, without notifying observers. Mediation errors are logged
 * rather than thrown.
 */
package com.nokia.ebts.eem.transmission.packetabistransport;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

import java.util.ArrayList;

public class PacketAbisTransportPacketConfigurationModel implements
		StateQuery<PacketAbisTransportPacketConfigurationData> {
	
	/**
	 * Starts as the defaults set by the data constructor. The update methods and the setter
	 * replace the whole instance; nothing here mutates it in place.
	 */
	private PacketAbisTransportPacketConfigurationData packetAbisTransportPacketConfigurationData = new PacketAbisTransportPacketConfigurationData();
	private final ArrayList<Observer> UIObservers = new ArrayList<Observer>();
	/**
	 * Set to true when a differing instance arrives through the two-argument update; nothing in
	 * this class resets it.
	 */
	private boolean dataUpdated;

	@Override
	public void register(Observer observer) {
		UIObservers.add(observer);
	}

	@Override
	public void deregister(Observer observer) {
		UIObservers.remove(observer);
	}

	@Override
	public PacketAbisTransportPacketConfigurationData get() {
		return packetAbisTransportPacketConfigurationData;
	}

	@Override
	public ValidationResults getValidationResult() {
		return null;
	}

	@Override
	public void getUpdatedSCF(SCFDataModel scfData) {
		try {
			// write data to SCF tag models.
			SCFMediator<PacketAbisTransportPacketConfigurationData> scfMediator = new PacketAbisTransportPacketConfSCFMediator();
			scfMediator
					.write(scfData, packetAbisTransportPacketConfigurationData);

		} catch (SCFMediationException exception) {
			EMLogger.logError(exception.getMessage(), exception);
		}
	}

	@Override
	public boolean isDataUpdated() {
		return dataUpdated;
	}

	@Override
	public boolean isDataValid() {
		return false;
	}

	@Override
	public Q1CmdCreator getCommandCreator() {
		return null;
	}

	@Override
	public Q1ResponseHandler getResponseHandler() {
		return null;
	}

	public void update(PacketAbisTransportPacketConfigurationData packetAbisTransportPacketConfigurationData,
			String eventSourceName) {
		// Compares by value through the data class's equals. For example, an instance carrying the
		// same two IDs leaves both the reference and dataUpdated untouched. eventSourceName plays
		// no part.
		if (!this.packetAbisTransportPacketConfigurationData.equals(packetAbisTransportPacketConfigurationData)) {
			this.packetAbisTransportPacketConfigurationData = packetAbisTransportPacketConfigurationData;
			dataUpdated = true;
		}
	}

	public void update(SCFDataModel scfData) {
		try {
			SCFMediator<PacketAbisTransportPacketConfigurationData> dataSCFMediator = new PacketAbisTransportPacketConfSCFMediator();
			// The read result replaces the held instance outright, and dataUpdated is left as it
			// was.
			packetAbisTransportPacketConfigurationData = dataSCFMediator.read(scfData);
			// Observers are notified before the write-back, so the view is refreshed whether or
			// not a current SCF model exists.
			updateViewOnDataChange();
			SCFDataModel currentSCFModel = SCFModelInstanceHandler
					.getCurrentSCFModel();
			// Writes the values just read into the model returned by SCFModelInstanceHandler; this
			// step is skipped when that model is null.
			if (currentSCFModel != null) {
				getUpdatedSCF(currentSCFModel);

			}
		} catch (SCFMediationException exception) {
			EMLogger.logError(exception.getMessage(), exception);
		}
	}

	private void updateViewOnDataChange() {
		for (Observer observer : UIObservers) {
			// Passes the data object as the second argument, which is one of the types the UI's
			// update method accepts before refreshing.
			observer.update(this, packetAbisTransportPacketConfigurationData);
		}
}

	public void setPacketAbisTransportPacketConfigurationData(
			PacketAbisTransportPacketConfigurationData packetAbisTransportPacketConfigurationData) {
		// Replaces the held instance without comparing it, without setting dataUpdated and without
		// notifying observers.
		this.packetAbisTransportPacketConfigurationData = packetAbisTransportPacketConfigurationData;
	}
	
}
