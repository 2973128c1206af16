/*
 * Converts link-layer Ethernet OAM settings between the SCF data model and LinkLayerData. read
 * builds one LinkLayerProfileData for each OAMPRF object and one LinkLayerProfileToPortData for
 * each ETHLK object, keeping list order, and stores both lists in a new LinkLayerData. write
 * reverses this, replacing both SCF lists with freshly built ones and numbering the ETHLK objects
 * as it goes.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.mediator;

import com.nokia.ebts.eem.scfhandling.scfmodel.ETHLKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EOMPortType;

import java.util.ArrayList;
import java.util.List;

public class LinkLayerSCFMediator implements SCFMediator<LinkLayerData> {
	@Override
	public LinkLayerData read(SCFDataModel scfData) throws SCFMediationException {
		List<LinkLayerProfileData> profileList = new ArrayList<LinkLayerProfileData>();
		for (OAMPRFmo profileMo : scfData.getMyOAMPRFMoList()) {
			profileList.add(LinkLayerProfileData.fromMO(profileMo));
		}

		List<LinkLayerProfileToPortData> profile2PortList = new ArrayList<LinkLayerProfileToPortData>();
		for (ETHLKmo profile2PortMo : scfData.getMyETHLKMoList()) {
			profile2PortList.add(LinkLayerProfileToPortData.fromMO(profile2PortMo));
		}

		LinkLayerData data = new LinkLayerData();
		data.setProfileList(profileList);
		data.setLinkProfileToPortList(profile2PortList);

		return data;
	}

	@Override
	public void write(SCFDataModel scfData, LinkLayerData data) throws SCFMediationException {
		// The profile list is rebuilt from data alone, so the SCF profile order follows
		// data.getProfileList().
		ArrayList<OAMPRFmo> moProfileList = new ArrayList<OAMPRFmo>();
		for (LinkLayerProfileData profile : data.getProfileList()) {
			moProfileList.add(profile.toMO());
		}
		scfData.setMyOAMPRFMoList(moProfileList);
		ArrayList<ETHLKmo> linkMoProfileList = new ArrayList<ETHLKmo>();
		// ETHLK objects are numbered from 1 in list order through the pre-increment; three links
		// get 1, 2 and 3.
		int index = 0;
		for (LinkLayerProfileToPortData profile2Port : data.getLinkProfileToPortList()) {
			linkMoProfileList.add(profile2Port.toMO(++index));
		}
		/* if no profile-to-port links are given,
		 * link every port to the default profile (profileId 1) */
		if (data.getLinkProfileToPortList().isEmpty()) {
			// The given list is empty here, so index is still 0 and the generated links are
			// numbered 1 up to the number of EOMPortType values.
			for(EOMPortType port : EOMPortType.values()){
				LinkLayerProfileToPortData tempProfile2Port = new LinkLayerProfileToPortData();
				tempProfile2Port.setSb(port.getSb());
				tempProfile2Port.setProfileId(1);
				linkMoProfileList.add(tempProfile2Port.toMO(++index));
			}
		}
		scfData.setMyETHLKMoList(linkMoProfileList);
	}
}
