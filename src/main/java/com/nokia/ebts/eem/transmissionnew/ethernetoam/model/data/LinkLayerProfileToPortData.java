/*
 * Links an Ethernet port to a link OAM profile: sb identifies the port, state says whether link
 * OAM is enabled on it, and profileId refers to the profile, with optional profile and status
 * objects attached. fromMO reads an ETHLKmo, and toMO writes a new one marked CREATE under an
 * index chosen by the caller. Port lookups convert sb through EOMPortType.fromSB. No constructor
 * calls setDefaultValues, so sb, profile and statusInfo stay null until they are set, and
 * profileId starts at -9999.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHLKmo;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkOAMEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.LinkLayerDataInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EOMPortType;

import org.apache.commons.lang.StringUtils;

public class LinkLayerProfileToPortData implements LinkLayerDataInterface{
	
	/**
	 * The port and the state are set before the profile id is read; if reading the id throws,
	 * profileId becomes -9999 and the exception is logged, so a partly read link is still
	 * returned.
	 */
	public static LinkLayerProfileToPortData fromMO(ETHLKmo mo) {
		LinkLayerProfileToPortData profile2Port = new LinkLayerProfileToPortData();
			
		profile2Port.setSb(EOMPortType.fromPortIdType(mo.getPortID()).getSb());
		profile2Port.setState(Boolean.valueOf(mo.getLinkOAMEnabled().toString()));
		try {
			profile2Port.setProfileId(mo.getLinkOAMProfileID());
		} catch(Exception e){
			profile2Port.setProfileId(-9999);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return profile2Port;
	}

	private String sb;
	private boolean state;
	private int profileId =  -9999;
	private LinkLayerProfileData profile;
	private LinkLayerStatusInfoData statusInfo;
	
	@Override
	public void setDefaultValues() {
		sb = "";
		state = false;
		profile = new LinkLayerProfileData();
		statusInfo = new LinkLayerStatusInfoData();
	}
	
	@Override
	public boolean isValid(){
		// && binds tighter than ||, so this rejects either an inactive entry with profile 0 and no
		// port, or any entry whose sb is "0", whatever its profile or state.
		if ((getProfileId() == 0) && !isState() && StringUtils.isEmpty(getSb()) || String.valueOf(0).equals(getSb())){
			return false;
		}else if (getProfileId() < 0 && isState()){
			return false;
		}else{
			if ((getProfileId() <= 0 && getProfileId() == -999) || StringUtils.isEmpty(getSb())) {
				// only an inactive port without profile is accepted here
				return ((getProfileId() == 0 && !isState()));
			} else {
				return true;
			}
		}
	}

	public String getSb() {
		return sb;
	}

	public void setSb(String sb) {
		this.sb = sb;
	}

	public boolean isState() {
		return state;
	}

	public void setState(boolean state) {
		this.state = state;
	}

	public int getProfileId() {
		return profileId;
	}

	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	public LinkLayerProfileData getProfile() {
		return profile;
	}

	public void setProfile(LinkLayerProfileData profile) {
		this.profile = profile;
	}

	public LinkLayerStatusInfoData getStatusInfo() {
		return statusInfo;
	}

	public void setStatusInfo(LinkLayerStatusInfoData statusInfo) {
		this.statusInfo = statusInfo;
	}

	public EOMPortType getEOMPortType(){
		return EOMPortType.fromSB(getSb());		
	}
	
	public PortIDType getPortType(){
		return getEOMPortType().getPortType();		
	}
	
	/**
	 * Shows the port number resolved from sb, so sb must be set to a value EOMPortType.fromSB
	 * recognizes before this is called.
	 */
	public String toString(){
		return String.valueOf(getEOMPortType().getPort());
	}

	/**
	 * The index becomes the MO's name, the port id is resolved from sb through EOMPortType, and
	 * state maps to TRUE or FALSE.
	 */
	public ETHLKmo toMO(int index) {
		ETHLKmo mo = TransmissionUtilities.getNewETHLKmo(MoAttributeTagOperationValueType.CREATE, String.valueOf(index));
		
		mo.setPortID(getPortType());
		mo.setLinkOAMEnabled(isState() ? LinkOAMEnabledEnum.TRUE : LinkOAMEnabledEnum.FALSE);
		mo.setLinkOAMProfileID(getProfileId());
	
		return mo;
	}
	
	
	
	

}
