/*
 * Builds the Ethernet OAM request for the results of a remote loopback on a link and decodes the
 * reply into a LinkLayerLoopbackData bean. createRequest takes the loopback part of the
 * LinkLayerData and appends its getSB value to a fixed command string. getStructValues returns the
 * RemoteLBModeResult constants, each of which copies its own byte slice from the reply and stores
 * the decoded number on the bean.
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
* LINK OAM: Get link remote loopback results
*/
public class GetLinkLayerRemoteLoopbackResultCmd extends
		LinkLayerAbstractCmd<LinkLayerLoopbackData> {

	/**
	 * Uses the loopback data's getSB, the same property that the remote loopback status command
	 * fills through setSB on this bean type.
	 */
	@Override
	public Request createRequest(LinkLayerData data) throws Q1RequestCreationException {
		return new Request(data.getLoopbackData());
	}

	@Override
	public LinkLayerLoopbackData createBeanResponse() {
		return new LinkLayerLoopbackData();
	}

	@Override
	public StructInterface<LinkLayerLoopbackData>[] getStructValues() {
		return RemoteLBModeResult.values();
	}

	/**
	 * The command string is a fixed prefix plus the loopback data's getSB value; a value of 2
	 * gives "k:16,6,0,2".
	 */
	private class Request extends Q1CommandNew.Request {

		public Request(LinkLayerLoopbackData data) {
			super(0, 5, FunctionalityIDType.ETHERNET_OAM.toString(), new Q1CommandString("k:16,6,0," + data.getSB()));
		}
	}
	
	/**
	 * Six fields adding up to 21 bytes: five 4-byte counters decoded with toLong into Long, then a
	 * 1-byte termination value decoded with toInt into Integer. The cast in each set must match
	 * the type its convert returns.
	 */
	private enum RemoteLBModeResult implements StructInterface<LinkLayerLoopbackData>{
		
		SENT_OAM_PDU(4){
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkLayerLoopbackData bean, byte[] datas, int offset) {
				bean.setSentOamPdu((Long) read(datas, offset));
			}
		},
		
		SENT_NON_OAM_PDU(4){
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkLayerLoopbackData bean, byte[] datas, int offset) {
				bean.setSentNonOamPdu((Long) read(datas, offset));
			}
		},
		
		RECEIVED_OAM_PDU(4){
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkLayerLoopbackData bean, byte[] datas, int offset) {
				bean.setReceivedOamPdu((Long) read(datas, offset));
			}
		},
		
		RECEIVED_NON_OAM_PDU(4){
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkLayerLoopbackData bean, byte[] datas, int offset) {
				bean.setReceivedNonOamPdu((Long) read(datas, offset));
			}
		},
		
		FAULTY_OAM_PDU(4){
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkLayerLoopbackData bean, byte[] datas, int offset) {
				bean.setFaultyOamPdu((Long) read(datas, offset));
			}
		},
		
		TERMINATION_INFO(1){
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toInt(data);
			}

			@Override
			public void set(LinkLayerLoopbackData bean, byte[] datas, int offset) {
				bean.setTerminationInfo((Integer) read(datas, offset));
			}
		};
	
		private final int length;

		private RemoteLBModeResult(int length) {
			this.length = length;
		}

		@Override
		public int getLength() {
			return length;
		}
		
		/**
		 * Copies exactly getLength bytes from offset into a new array so convert decodes just this
		 * field, for example 4 bytes for RECEIVED_OAM_PDU.
		 */
		@Override
		public Object read(byte[] datas, int offset) {
			byte[] data = new byte[getLength()];
			TransmissionUtilities.copy(data, datas, offset, getLength());
			return convert(data);
		}
	}
}
