/*
 * Builds a fixed Ethernet OAM request for the remote loopback status and decodes the reply into a
 * LinkLayerLoopbackData bean. The request ignores the LinkLayerData it is given. The three
 * LinkOamRemoteLoobackStatusStruct constants read a 1-byte SB, a 2-byte frame size and a 1-byte
 * session status, 4 bytes in all, and each is decoded with toInt and cast to Integer.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerLoopbackData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

/**
 * LINK OAM: Get link layer remote loopback status
 *
 */
public class GetLinkLayerRemoteLoopbackStatusCmd extends
		LinkLayerAbstractCmd<LinkLayerLoopbackData> {

	/**
	 * The data argument is not read: the command string carries no per-link value, so every call
	 * produces the same request.
	 */
	@Override
	public Request createRequest(LinkLayerData data)
			throws Q1RequestCreationException {
		return new Request();
	}

	@Override
	public LinkLayerLoopbackData createBeanResponse() {
		return new LinkLayerLoopbackData();
	}

	@Override
	public StructInterface<LinkLayerLoopbackData>[] getStructValues() {
		return LinkOamRemoteLoobackStatusStruct.values();
	}

	private class Request extends Q1CommandNew.Request {

		public Request() throws Q1RequestCreationException {
			super(0, 6, FunctionalityIDType.ETHERNET_OAM.toString(), new Q1CommandString("k:16,6,3"));
		}
	}
	
	private enum LinkOamRemoteLoobackStatusStruct implements StructInterface<LinkLayerLoopbackData>{
		
		/**
		 * The SB decoded here is stored with setSB on the bean, the same property that the remote
		 * loopback result command appends to its own command string through getSB.
		 */
		SB(1){
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toInt(data);
			}

			@Override
			public void set(LinkLayerLoopbackData bean, byte[] datas, int offset) {
				bean.setSB((Integer) read(datas, offset));
			}
		},
		
		REMOTE_LOOBACK_FRAME_SIZE(2){
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toInt(data);
			}

			@Override
			public void set(LinkLayerLoopbackData bean, byte[] datas, int offset) {
				bean.setRemoteLoopbackFrameSize((Integer) read(datas, offset));
			}
		},
		
		SESSION_STATUS(1){
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toInt(data);
			}

			@Override
			public void set(LinkLayerLoopbackData bean, byte[] datas, int offset) {
				bean.setSessionStatus((Integer) read(datas, offset));
			}
		};

		private final int length;

		private LinkOamRemoteLoobackStatusStruct(int length) {
			this.length = length;
		}

		@Override
		public int getLength() {
			return length;
		}
		
		/**
		 * Copies getLength bytes starting at offset and decodes only that slice; for
		 * REMOTE_LOOBACK_FRAME_SIZE that is two bytes, which toInt turns into one number.
		 */
		@Override
		public Object read(byte[] datas, int offset) {
			byte[] data = new byte[getLength()];
			TransmissionUtilities.copy(data, datas, offset, getLength());
			return convert(data);
		}
	}

}
