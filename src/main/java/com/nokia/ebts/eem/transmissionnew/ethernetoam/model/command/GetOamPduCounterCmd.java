/*
 * Reads the OAM PDU sent and received counters for one port type through the LinkLayerAbstractCmd
 * framework. createRequest takes the PDU counter part of the given LinkLayerData and appends its
 * port type's getSb() value to the command text. createBeanResponse supplies an empty
 * LinkLayerPduCounterData. getStructValues describes the reply layout as three fields, each
 * reading bytes at an offset and storing them on that bean.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerPduCounterData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

public class GetOamPduCounterCmd extends LinkLayerAbstractCmd<LinkLayerPduCounterData> {

	@Override
	public Request createRequest(LinkLayerData data) throws Q1RequestCreationException {
		// data, its getPduCounterData() and that object's port type must all be non-null, or
		// building the text throws NullPointerException.
		return new Request(data.getPduCounterData());
	}

	private class Request extends Q1CommandNew.Request {
		public Request(LinkLayerPduCounterData pduCounterData) throws Q1RequestCreationException {
			// Entity number 0 and code 3; the text is k:16,9,0, followed by the port type's
			// getSb() value.
			super(0,
					3,
					FunctionalityIDType.ETHERNET_OAM.toString(),
					new Q1CommandString("k:16,9,0,"
							+ pduCounterData.getPortType().getSb()));
		}
	}

	@Override
	public LinkLayerPduCounterData createBeanResponse() {
		return new LinkLayerPduCounterData();
	}

	/**
	 * Declaration order is the field order: a 1-byte result status, then two 4-byte counters, 9
	 * bytes in all.
	 */
	private enum OamPduCounterStruct implements StructInterface<LinkLayerPduCounterData> {
		RESULT_READY_STATUS(1) {
			@Override
			public Object convert(byte[] data) {
				// The Integer cast in set relies on this returning an Integer; the two counters
				// likewise rely on a Long.
				return ConvertUtil.toInt(data);
			}

			@Override
			public void set(LinkLayerPduCounterData bean, byte[] data, int offset) {
				bean.setResult((Integer) read(data, offset));
			}
		},
		OAM_PDU_SENT(4) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkLayerPduCounterData bean, byte[] data, int offset) {
				bean.setOamPduSent((Long) read(data, offset));
			}
		},
		OAM_PDU_RECEIVED(4) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkLayerPduCounterData bean, byte[] data, int offset) {
				bean.setOamPduReceived((Long) read(data, offset));
			}
		};

		private final int length;

		private OamPduCounterStruct(int length) {
			this.length = length;
		}

		@Override
		public int getLength() {
			return length;
		}

		@Override
		public Object read(byte[] data, int offset) {
			// Copies exactly getLength() bytes starting at offset, so each constant converts only
			// its own slice; given offset 5, OAM_PDU_RECEIVED reads bytes 5 through 8.
			byte[] newData = new byte[getLength()];
			TransmissionUtilities.copy(newData, data, offset, getLength());
			return convert(newData);
		}

	}

	@Override
	public StructInterface<LinkLayerPduCounterData>[] getStructValues() {
		// values() returns a new array on each call, in declaration order.
		return OamPduCounterStruct.values();
	}

}
