/*
 * Keeps the link-layer Ethernet OAM state for one base station in a single shared LinkLayerData
 * object and tells registered listeners when it changes. SCF configuration comes in through update
 * and goes back out through getUpdatedSCF, both via a lazily created LinkLayerSCFMediator. Q1
 * command creators are built fresh on each request, bound to the same data object, and differ only
 * in the operation code they set. Response-side setters replace parts of that data, first carrying
 * over the port or SB chosen earlier, then fire a specific notification followed by the general
 * notifyModelChanged.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHLKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.LinkLayerEOMModelListenerInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.LinkLayerQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.LinkLayerQ1CreatorInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.LinkLayerQ1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerLoopbackData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerPduCounterData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerResetData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerStatusInfoData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.mediator.LinkLayerSCFMediator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EOMPortType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Data model of link layer EOM handler
 */
public class LinkLayerModel implements LinkLayerEOMChangeInterface, LinkLayerQ1CreatorInterface {
	// model listener set
	private final Set<LinkLayerEOMModelListenerInterface> modelListenerList = new HashSet<>();

	// data object
	private final LinkLayerData data = new LinkLayerData();
	// SCF Mediator
	private LinkLayerSCFMediator scfMediator;

	public LinkLayerModel() {
		// Starts with one profile-to-port entry per EOMPortType, so lookups by SB work before any
		// SCF data has been read.
		data.setLinkProfileToPortList(defaultLinkLayeofileToPortData());
	}

	/**
	 * Update Model from SCF
	 *
	 * @param scfData    - SCF data for current EBts
	 */
	public void update(SCFDataModel scfData) {
		EMLogger.logMethodEntry();

		try {
			// The mediator turns the SCF content into a separate LinkLayerData object; only its
			// profile list and profile-to-port list are copied into this model.
			LinkLayerData readData = getScfMediator().read(scfData);
			// This runs before the empty check, so listeners get a profile-list notification even
			// when the port list then falls back to defaults.
			setProfileList(readData.getProfileList());
			// When the SCF has no link entries, default MOs are written into scfData itself, and
			// the model keeps the per-port defaults from the constructor.
			if (readData.getLinkProfileToPortList().isEmpty()) {
				scfData.setMyETHLKMoList(defaultETHLKmos());
			} else {
				setLinkProfileToPortList(readData.getLinkProfileToPortList());
			}
		} catch (Exception e) {
			// Any failure is logged and swallowed, so the model can be left half updated, for
			// example with the new profile list but the old port list.
			EMLogger.logError(e.getMessage(), e);
		}

		EMLogger.logMethodExit();
	}


	/**
	 * Collect SCF data from Model
	 *
	 * @param scfData - SCF data for current EBts
	 */
	public void getUpdatedSCF(SCFDataModel scfData) {
		EMLogger.logMethodEntry();

		try {
			// Writes the current model data into the caller's scfData, the reverse direction of
			// update.
			getScfMediator().write(scfData, data);
		} catch (Exception e) {
			EMLogger.logError(e.getMessage(), e);
		}

		EMLogger.logMethodExit();
	}

	public void registerModelListener(final LinkLayerEOMModelListenerInterface listener) {
		modelListenerList.add(listener);
	}

	public void unregisterModelListener(final LinkLayerEOMModelListenerInterface listener) {
		modelListenerList.remove(listener);
	}

	public LinkLayerData getData() {
		return this.data;
	}


	/**
	 *
	 * @return command creator
	 */
	private LinkLayerQ1CommandCreator getGeneralCmdCreator() {
		// Each call returns a new creator that shares this model's live data object, so later
		// changes to the model show up in commands built afterwards.
		return new LinkLayerQ1CommandCreator().setData(data);
	}

	@Override
	public void setLoopbackData(final EOMPortType port) {
		// Only the SB of the existing loopback data is changed and no listener is told.
		// Integer.parseInt throws NumberFormatException if the port's SB is not numeric.
		this.data.getLoopbackData().setSB(Integer.parseInt(port.getSb()));
	}


	@Override
	public void setLoopbackData(final EOMPortType port, int frameSize) {
		// Replaces the loopback data with a fresh object that holds only the SB and frame size,
		// again without notifying anyone.
		LinkLayerLoopbackData cachedData = new LinkLayerLoopbackData();
		cachedData.setSB(Integer.parseInt(port.getSb()));
		cachedData.setRemoteLoopbackFrameSize(frameSize);
		this.data.setLoopbackData(cachedData);
	}

	@Override
	public void setPduCounterData(final EOMPortType port) {
		final LinkLayerPduCounterData pduCounterData = this.data.getPduCounterData();
		pduCounterData.setPortType(port);
	}


	@Override
	public void setResetData(final EOMPortType port) {
		final LinkLayerResetData resetData = this.data.getResetData();
		resetData.setPortType(port);
	}

	/**
	 * For result data: the SB and frame size stored before the request are copied into the
	 * incoming object, because the result does not carry them. This needs the current loopback
	 * data to be non-null.
	 */
	@Override
	public void setLoopbackData(final LinkLayerLoopbackData loopbackData) {
		final LinkLayerLoopbackData currentLoopbackData = this.data.getLoopbackData();
		loopbackData.setSB(currentLoopbackData.getSB());
		loopbackData.setRemoteLoopbackFrameSize(currentLoopbackData.getRemoteLoopbackFrameSize());
		setCacheLoopbackData(loopbackData);
	}
	
	/**
	 * Replaces the loopback data and fires the result notification, then the general one; it does
	 * not copy the SB.
	 */
	public void setCacheLoopbackData(final LinkLayerLoopbackData loopbackData) {
		data.setLoopbackData(loopbackData);
		notifyLoobackDataChanged();
		notifyModelChanged();
	}
	
	/**
	 * Unlike the result path, the incoming status object is stored as it is, so its own SB
	 * replaces the one stored earlier.
	 */
	@Override
	public void setLoopbackDataStatus(final LinkLayerLoopbackData loopbackData) {
		data.setLoopbackData(loopbackData);
		notifyLoobackDataStatusChanged();
		notifyModelChanged();
	}
	

	@Override
	public void setPduCounterData(final LinkLayerPduCounterData pduCounterData) {
		final LinkLayerPduCounterData currentPduCounterData = this.data.getPduCounterData();
		// Keeps the port chosen by setPduCounterData(EOMPortType) when the counter response
		// replaces the object.
		pduCounterData.setPortType(currentPduCounterData.getPortType());
		this.data.setPduCounterData(pduCounterData);
		notifyPduCounterDataChanged();
		notifyModelChanged();
	}

	@Override
	public void setResetData(final LinkLayerResetData resetData) {
		final LinkLayerResetData currentResetData = this.data.getResetData();
		// Keeps the port chosen by setResetData(EOMPortType) when the reset response replaces the
		// object.
		resetData.setPortType(currentResetData.getPortType());
		this.data.setResetData(resetData);
		notifyResetDataChanged();
		notifyModelChanged();
	}

	@Override
	public void setLinkProfileToPortList(final List<LinkLayerProfileToPortData> linkProfileToPortList) {
		this.data.setLinkProfileToPortList(linkProfileToPortList);
		notifyProfileToPortListChanged();
		notifyModelChanged();
	}

	@Override
	public void setProfileList(final List<LinkLayerProfileData> profileList) {
		this.data.setProfileList(profileList);
		notifyProfileListChanged();
		notifyModelChanged();
	}

	@Override
	public void setStatusInfo(final LinkLayerStatusInfoData statusInfo) {

		// Status info belongs to the selected profile-to-port entry; with none selected the update
		// is dropped silently and no listener is notified.
		if (data.getSelectedProfileToPort() == null)
			return;
		this.getData().getSelectedProfileToPort().setStatusInfo(statusInfo);
		notifyStatusInfoChanged();
		notifyModelChanged();
	}

	@Override
	public Q1CmdCreator getCommandCreator() {
		return getGeneralCmdCreator();
	}

	@Override
	public Q1ResponseHandler getResponseHandler() {
		// This handler's command creator is not bound to the model's data, unlike the creators
		// returned by getGeneralCmdCreator.
		LinkLayerQ1ResponseHandler responseHandler = new LinkLayerQ1ResponseHandler();
		responseHandler.setCmdCreator(new LinkLayerQ1CommandCreator());
		return responseHandler;
	}

	@Override
	public Q1CmdCreator getLinkEOMProfileListCreator() {
		// The creators from here through getLinkEOMStatusInfoCreator differ only in the operation
		// code, 1 to 9, given to the shared creator type.
		return getGeneralCmdCreator().setOperation((short) 1);
	}

	@Override
	public Q1CmdCreator getLinkEOMProfileToPortCreator() {
		return getGeneralCmdCreator().setOperation((short) 2);
	}

	@Override
	public Q1CmdCreator getOamPduCounterCreator() {
		return getGeneralCmdCreator().setOperation((short) 3);
	}

	@Override
	public Q1CmdCreator getResetLinkLayerEOAMCreator() {
		return getGeneralCmdCreator().setOperation((short) 4);
	}

	@Override
	public Q1CmdCreator getGetLinkLayerRemoteLoopbackResultCreator() {
		return getGeneralCmdCreator().setOperation((short) 5);
	}

	@Override
	public Q1CmdCreator getGetLinkLayerRemoteLoopbackStatusCreator() {
		return getGeneralCmdCreator().setOperation((short) 6);
	}

	@Override
	public Q1CmdCreator getStartLinkLayerRemoteLoopbackCreator() {
		return getGeneralCmdCreator().setOperation((short) 7);
	}

	@Override
	public Q1CmdCreator getStopLinkLayerRemoteLoopbackCreator() {
		return getGeneralCmdCreator().setOperation((short) 8);

	}

	public Q1CmdCreator getLinkEOMStatusInfoCreator() {
		return getGeneralCmdCreator().setOperation((short) 9);
	}


	/**
	 * Searching Profile2Port data by current Subx
	 *
	 * @return null-if not found
	 */
	public LinkLayerProfileToPortData getProfile2Port(final String sb) {
		LinkLayerProfileToPortData profile2Port = null;
		// Returns null at once if either list is missing, because the profile resolution below
		// needs both.
		if (data.getLinkProfileToPortList() == null || data.getProfileList() == null)
			return profile2Port;

		// Takes the first entry whose SB string equals the argument; an entry with a null SB would
		// throw here.
		for (LinkLayerProfileToPortData pp : data.getLinkProfileToPortList()) {
			if (pp.getSb().equals(sb)) {
				profile2Port = pp;
				break;
			}
		}

		// Resolves the profile from its id only once and stores it on the entry. If no id matches,
		// null is stored and the search runs again on the next call.
		if (profile2Port != null && profile2Port.getProfile() == null) {
			LinkLayerProfileData profile = null;
			for (LinkLayerProfileData p : data.getProfileList()) {
				// A default entry has profile id -9999, so it resolves only if some profile
				// carries that same id.
				if (p.getId() == profile2Port.getProfileId()) {
					profile = p;
					break;
				}
			}
			profile2Port.setProfile(profile);
		}
		return profile2Port;
	}


	public LinkLayerProfileToPortData getProfile2PortFromSelectedPortInLoopback() {
		// getting Profile2Port from selected port before OAM/Loobacking
		LinkLayerProfileToPortData profile2Port = null;
		if (data.getLoopbackData() != null)
			profile2Port = getProfile2Port(String.valueOf(data.getLoopbackData().getSB()));
		return profile2Port;
	}

	/**
	 * update the listener with loobackData-Result
	 */
	public void notifyLoobackDataChanged() {
		for (LinkLayerEOMModelListenerInterface listener : modelListenerList) {
			listener.notifyLoobackDataResultChanged(data.getLoopbackData());
		}
	}

	/**
	 * update the listener with loobackData-Status
	 */
	public void notifyLoobackDataStatusChanged() {
		for (LinkLayerEOMModelListenerInterface listener : modelListenerList) {
			listener.notifyLoobackDataStatusChanged(data.getLoopbackData());
		}
	}
	

	/**
	 * notify listener when OAM Pdu counter data are changed
	 */
	private void notifyPduCounterDataChanged() {
		for (LinkLayerEOMModelListenerInterface listener : modelListenerList) {
			listener.notifyPduCounterDataChanged(data.getPduCounterData());
		}
	}

	/**
	 * notify listener when reset data are changed
	 */
	private void notifyResetDataChanged() {
		for (LinkLayerEOMModelListenerInterface listener : modelListenerList) {
			listener.notifyResetDataChanged(data.getResetData());
		}
	}

	/**
	 * notify listener when Link layer profile list is changed
	 */
	public void notifyProfileListChanged() {
		for (LinkLayerEOMModelListenerInterface listener : modelListenerList) {
			listener.notifyProfileListChanged(data.getProfileList());
		}
	}

	/**
	 * notify listener when Link layer profile2port list is changed
	 */
	public void notifyProfileToPortListChanged() {
		for (LinkLayerEOMModelListenerInterface listener : modelListenerList) {
			listener.notifyProfileToPortListChanged(data.getLinkProfileToPortList());
		}
	}

	/**
	 * update listener when StatusInfo data has been changed
	 */
	private void notifyStatusInfoChanged() {
		for (LinkLayerEOMModelListenerInterface listener : modelListenerList) {
			// Only called from setStatusInfo after its null check, which is why
			// getSelectedProfileToPort is not checked here.
			listener.notifyLinkLayerStatusInfoChanged(data.getSelectedProfileToPort().getStatusInfo());
		}
	}

	public void notifyModelChanged() {

		for (LinkLayerEOMModelListenerInterface listener : modelListenerList) {
			listener.notifyModelChanged();
		}
	}

	private LinkLayerSCFMediator getScfMediator() {
		// Created on first use and then reused by both update and getUpdatedSCF.
		if (this.scfMediator == null)
			this.scfMediator = new LinkLayerSCFMediator();

		return this.scfMediator;
	}

	/**
	 * Create default Profile2Port data
	 *
	 * @return list of default Link2Port
	 */
	private ArrayList<ETHLKmo> defaultETHLKmos() {
		final ArrayList<ETHLKmo> linkMoProfileList = new ArrayList<ETHLKmo>();
		// one profile to port for each physical port
		LinkLayerProfileToPortData tempProfile2Port;
		int index = 0;
		tempProfile2Port = null;
		// One MO per EOMPortType, in enum order. The pre-increment numbers them from 1, so the
		// first port's MO gets index 1 and the third gets 3.
		for (EOMPortType port : EOMPortType.values()) 
		{
			tempProfile2Port = new LinkLayerProfileToPortData();
			tempProfile2Port.setSb(port.getSb());
			tempProfile2Port.setProfileId(-9999);
			linkMoProfileList.add(tempProfile2Port.toMO(++index));
		}
		return linkMoProfileList;
	}

	/**
	 * Create default Profile2Port data
	 * 
	 * @return list of default LinkLayerProfileToPortData
	 */
	private ArrayList<LinkLayerProfileToPortData> defaultLinkLayeofileToPortData() {
		// Same per-port defaults as defaultETHLKmos, but kept as model objects rather than
		// converted to MOs.
		final ArrayList<LinkLayerProfileToPortData> linkMoProfileList = new ArrayList<LinkLayerProfileToPortData>();
		// one profile to port for each physical port
		LinkLayerProfileToPortData tempProfile2Port;
		tempProfile2Port = null;
		for (EOMPortType port : EOMPortType.values()) 
		{
			tempProfile2Port = new LinkLayerProfileToPortData();
			tempProfile2Port.setSb(port.getSb());
			tempProfile2Port.setProfileId(-9999);
			linkMoProfileList.add(tempProfile2Port);
		}
		return linkMoProfileList;
	}

}
