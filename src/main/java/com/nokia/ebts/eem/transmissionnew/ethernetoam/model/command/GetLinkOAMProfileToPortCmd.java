/*
 * Reads the profile-to-port assignments through LinkLayerAbstractCmd, using a request with no
 * parameters and an empty LinkLayerProfileToPortData for each result. The layout has three
 * one-byte fields, SB, LINK_OAM_STATE and PROFILEID, so each record is 3 bytes. Each layout
 * constant copies its byte from the reply at a given offset, converts it and stores it through one
 * bean setter.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

public class GetLinkOAMProfileToPortCmd extends LinkLayerAbstractCmd<LinkLayerProfileToPortData>{

	
	private enum LinkOamProfileToPortStruct implements StructInterface<LinkLayerProfileToPortData> {
		SB(1){
			public Object convert(final byte[] data){
				// String.valueOf(byte) yields signed decimal text, so byte 5 becomes "5" and byte
				// -1 becomes "-1"; GetLinkLayerStatusInfoCmd appends a profile-to-port's getSb()
				// text to its command string.
				return String.valueOf(data[0]);
			}
			public void set(LinkLayerProfileToPortData bean, byte[] datas, int offset){
				bean.setSb((String)read(datas,offset));
			}},
		LINK_OAM_STATE(1){
			public Object convert(final byte[] data){
				return ConvertUtil.toBoolean(data);
			}
			public void set(LinkLayerProfileToPortData bean, byte[] datas, int offset){
				bean.setState((Boolean)read(datas,offset));
			}},
		PROFILEID(1){
			public Object convert(final byte[] data){
				return ConvertUtil.toInt(data);
			}
			public void set(LinkLayerProfileToPortData bean, byte[] datas, int offset){
				bean.setProfileId((Integer)read(datas,offset));
			}};
			
		private final int length;
		
		private LinkOamProfileToPortStruct(final int l) {
			this.length = l;
		}

		@Override
		public int getLength() {
			return length;
		}
		
		/**
		 * Copies getLength() bytes from offset into a fresh array, which is one byte for every
		 * field here.
		 */
		public Object read(byte[] datas, int offset) {
			byte[] data = new byte[getLength()];
			TransmissionUtilities.copy(data, datas, offset, getLength());
			return convert(data);
		}
	
	}

	@Override
	public StructInterface<LinkLayerProfileToPortData>[] getStructValues() {
		return LinkOamProfileToPortStruct.values();
	}

	@Override
	public Q1CommandNew.Request createRequest(LinkLayerData linkLayerData)
			throws Q1RequestCreationException {
		// The request takes nothing from linkLayerData.
		return new Request();
	}

	@Override
	public LinkLayerProfileToPortData createBeanResponse() {
		return new LinkLayerProfileToPortData();
	}
	
	private class Request extends Q1CommandNew.Request {

		public Request() throws Q1RequestCreationException {
			// Uses second argument 2 and the string "k:16,1,2,3,0";
			// GetLinkOAMProfileToEPAssociationCommand sends the same string with 22.
			super(0, 2, FunctionalityIDType.ETHERNET_OAM.toString(), new Q1CommandString("k:16,1,2,3,0"));
		}
		
	}

}
