package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Ethernet OAM link layer configuration data.
 */
public class LinkLayerData {
	
	/**
	 * The lists and sub-objects are created up front, so their getters return non-null objects
	 * unless a setter later stores null. selectedProfileToPort alone starts null.
	 */
	private List<LinkLayerProfileToPortData> linkProfileToPortList = new ArrayList<LinkLayerProfileToPortData>();
	private List<LinkLayerProfileData> profileList = new ArrayList<LinkLayerProfileData>();
	private LinkLayerLoopbackData loopbackData = new LinkLayerLoopbackData();
	private LinkLayerPduCounterData pduCounterData = new LinkLayerPduCounterData();
	private LinkLayerResetData resetData = new LinkLayerResetData();
	/**
	 * Nothing here ties the selected entry to linkProfileToPortList. It may refer to an object
	 * that is not in the list.
	 */
	private LinkLayerProfileToPortData selectedProfileToPort;
	/**
	 * Built with the no-arg constructor, so its error code stays null until setDefaultValues or
	 * setErrorCode is called on it.
	 */
	private LinkEventStatisticsInfo linkEventStatisticsInfo = new LinkEventStatisticsInfo();
    
	/**
	 * @return the loopbackData
	 */
	public LinkLayerLoopbackData getLoopbackData() {
		return loopbackData;
	}

	/**
	 * @param loopbackData
	 *            the loopback data to set
	 */
	public void setLoopbackData(final LinkLayerLoopbackData loopbackData) {
		this.loopbackData = loopbackData;
	}
	
	/**
	 * @return the PDU Counter data
	 */
	public LinkLayerPduCounterData getPduCounterData() {
		return pduCounterData;
	}

	/**
	 * @param pduCounterData
	 *            the pduCounterData to set
	 */
	public void setPduCounterData(final LinkLayerPduCounterData pduCounterData) {
		this.pduCounterData = pduCounterData;
	}

	/**
	 * @return the resetData
	 */
	public LinkLayerResetData getResetData() {
		return resetData;
	}

	/**
	 * @param resetData
	 *            the resetData to set
	 */
	public void setResetData(final LinkLayerResetData resetData) {
		this.resetData = resetData;
	}
	
	/**
	 * @return the linkProfileToPortList
	 */
	public List<LinkLayerProfileToPortData> getLinkProfileToPortList() {
		// Returns the live list: changes made by the caller alter this object's state.
		return linkProfileToPortList;
	}

	/**
	 * @return the profileList
	 */
	public List<LinkLayerProfileData> getProfileList() {
		return profileList;
	}

	/**
	 * @param linkProfileToPortList
	 *            the linkProfileToPortList to set
	 */
	public void setLinkProfileToPortList(final List<LinkLayerProfileToPortData> linkProfileToPortList) {
		// Keeps the caller's list reference rather than a copy, so later changes to that list show
		// up here.
		this.linkProfileToPortList = linkProfileToPortList;
	}

	/**
	 * @param profileList
	 *            the profileList to set
	 */
	public void setProfileList(final List<LinkLayerProfileData> profileList) {
		this.profileList = profileList;
	}
	
	/**
	 * Sets the value of selectedProfileToPort.
	 * 
	 * @param selectedProfileToPort
	 *            The value of selectedProfileToPort.
	 */
	public void setSelectedProfileToPort(final LinkLayerProfileToPortData selectedProfileToPort) {
		this.selectedProfileToPort = selectedProfileToPort;
	}

	/**
	 * Retrieves the value of selectedProfileToPort.
	 * 
	 * @return The value of selectedProfileToPort.
	 */
	public LinkLayerProfileToPortData getSelectedProfileToPort() {
		return selectedProfileToPort;
	}

	/**
	 * Retrieves the value of linkEventStatisticsInfo.
	 * 
	 * @return The value of linkEventStatisticsInfo.
	 */
	public LinkEventStatisticsInfo getLinkEventStatisticsInfo() {
		return linkEventStatisticsInfo;
	}

	/**
	 * Updates the value of linkEventStatisticsInfo.
	 * 
	 * @param linkEventStatisticsInfo The value of linkEventStatisticsInfo to set.
	 */
	public void setLinkEventStatisticsInfo(final LinkEventStatisticsInfo linkEventStatisticsInfo) {
		this.linkEventStatisticsInfo = linkEventStatisticsInfo;
	}
}
