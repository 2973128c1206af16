/*
 * Reads the link-layer OAM status of one profile-to-port association by plugging a request and a
 * byte layout into LinkLayerAbstractCmd. createRequest builds the query from the selected
 * profile-to-port. createBeanResponse supplies an empty LinkLayerStatusInfoData. getStructValues
 * hands over the StatusInfoStruct constants in declaration order. Each constant knows its byte
 * width, copies that many bytes from a given offset into a fresh array, converts them and stores
 * the result through one setter on the bean.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerStatusInfoData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

/**
 * The type parameter ties the struct constants, the response bean and the base class to
 * LinkLayerStatusInfoData, so getStructValues and createBeanResponse must agree on it.
 */
public class GetLinkLayerStatusInfoCmd extends LinkLayerAbstractCmd<LinkLayerStatusInfoData>{
	
	/**
	 * Layout of one status record: seventeen one-byte states followed by a four-byte PDU size, 21
	 * bytes in total. The constant order is the order values() returns, so inserting or moving a
	 * constant changes which bytes feed which setter.
	 */
	private enum StatusInfoStruct  implements StructInterface<LinkLayerStatusInfoData> {
		LOCAL_MODE(1){
			public Object convert(final byte[] data){
				// The byte is autoboxed to Byte, the type set casts it back to; returning any
				// other type here would make set throw ClassCastException.
				return data[0];
			}
			public void set(LinkLayerStatusInfoData bean, byte[] datas, int offset){
				bean.setLocalMode((Byte)read(datas,offset));
			}},
		LOCAL_STATUS(1){
			public Object convert(final byte[] data){
				return data[0];
			}
			public void set(LinkLayerStatusInfoData bean, byte[] datas, int offset){
				bean.setLocalStatus((Byte)read(datas,offset));
			}},
		LOCAL_MUX_STATE(1){
			public Object convert(final byte[] data){
				return data[0];
			}
			public void set(LinkLayerStatusInfoData bean, byte[] datas, int offset){
				bean.setLocalMuxState((Byte)read(datas,offset));
			}},
		LOCAL_PARSER_STATE(1){
			public Object convert(final byte[] data){
				return data[0];
			}
			public void set(LinkLayerStatusInfoData bean, byte[] datas, int offset){
				bean.setLocalParserState((Byte)read(datas,offset));
			}},
		LOCAL_LINK_EVENT_STATE(1){
			public Object convert(final byte[] data){
				return data[0];
			}
			public void set(LinkLayerStatusInfoData bean, byte[] datas, int offset){
				bean.setLocalLinkEventState((Byte)read(datas,offset));
			}},
		LOCAL_REMOTE_LB_STATE(1){
			public Object convert(final byte[] data){
				return data[0];
			}
			public void set(LinkLayerStatusInfoData bean, byte[] datas, int offset){
				bean.setLocalRemoteLbState((Byte)read(datas,offset));
			}},
		LOCAL_UNIDIRECTIONAL_SUPPORT_STATE(1){
				public Object convert(final byte[] data){
					return data[0];
				}
				public void set(LinkLayerStatusInfoData bean, byte[] datas, int offset){
					bean.setLocalUnidirectionalSupportState((Byte)read(datas,offset));
				}},
		REMOTE_MODE(1){
			public Object convert(final byte[] data){
				return data[0];
			}
			public void set(LinkLayerStatusInfoData bean, byte[] datas, int offset){
				bean.setRemoteMode((Byte)read(datas,offset));
			}},
		REMOTE_STATUS(1){
			public Object convert(final byte[] data){
				return data[0];
			}
			public void set(LinkLayerStatusInfoData bean, byte[] datas, int offset){
				bean.setRemoteStatus((Byte)read(datas,offset));
			}},
		REMOTE_MUX_STATE(1){
			public Object convert(final byte[] data){
				return data[0];
			}
			public void set(LinkLayerStatusInfoData bean, byte[] datas, int offset){
				bean.setRemoteMuxState((Byte)read(datas,offset));
			}},
		REMOTE_PARSER_STATE(1){
			public Object convert(final byte[] data){
				return data[0];
			}
			public void set(LinkLayerStatusInfoData bean, byte[] datas, int offset){
				bean.setRemoteParserState((Byte)read(datas,offset));
			}},
	    REMOTE_LINK_EVENT_STATE(1){
			public Object convert(final byte[] data){
				return data[0];
			}
			public void set(LinkLayerStatusInfoData bean, byte[] datas, int offset){
				bean.setRemoteLinkEventState((Byte)read(datas,offset));
			}},
	    REMOTE_REMOTE_LB_STATE(1){
			public Object convert(final byte[] data){
				return data[0];
			}
			public void set(LinkLayerStatusInfoData bean, byte[] datas, int offset){
				bean.setRemoteRemoteLbState((Byte)read(datas,offset));
			}},
	    REMOTE_UNIDIRECTIONAL_SUPPORT_STATE(1){
				public Object convert(final byte[] data){
					return data[0];
				}
				public void set(LinkLayerStatusInfoData bean, byte[] datas, int offset){
					bean.setRemoteUnidirectionalSupportState((Byte)read(datas,offset));
				}},
	    REMOTE_NODE_CRITICAL_EVENT_STATE(1){
				public Object convert(final byte[] data){
					return data[0];
				}
				public void set(LinkLayerStatusInfoData bean, byte[] datas, int offset){
					bean.setRemoteNodeCriticalEventState((Byte)read(datas,offset));
				}},
	    REMOTE_NODE_DYING_GASP_STATE(1){
				public Object convert(final byte[] data){
					return data[0];
				}
				public void set(LinkLayerStatusInfoData bean, byte[] datas, int offset){
					bean.setRemoteNodeDyingGaspState((Byte)read(datas,offset));
				}},
	    REMOTE_NODE_LINK_FAULT_STATE(1){
				public Object convert(final byte[] data){
					return data[0];
				}
				public void set(LinkLayerStatusInfoData bean, byte[] datas, int offset){
					bean.setRemoteNodeLinkFaultState((Byte)read(datas,offset));
				}},
	    /**
	     * This is the only multi-byte field. Its four bytes go to ConvertUtil.toLong, and set
	     * casts the result to Long, so that conversion must keep yielding a Long.
	     */
	    OAM_PDU_SIZE(4){
			public Object convert(final byte[] data){
				return ConvertUtil.toLong(data);
			}
			public void set(LinkLayerStatusInfoData bean, byte[] datas, int offset){
				bean.setMaxOAMPDUsize((Long)read(datas,offset));
			}};
		
		private final int length;
		
		private StatusInfoStruct(final int l) {
			this.length = l;
		}

		@Override
		public int getLength() {
			return length;
		}
		
		/**
		 * Copies getLength() bytes starting at offset into a new array, so convert only sees this
		 * field's bytes; for example, OAM_PDU_SIZE read at offset 17 converts datas[17] through
		 * datas[20].
		 */
		public Object read(byte[] datas, int offset) {
			byte[] data = new byte[getLength()];
			TransmissionUtilities.copy(data, datas, offset, getLength());
			return convert(data);
		}
	
	}

	@Override
	public StructInterface<LinkLayerStatusInfoData>[] getStructValues() {
		// values() returns a new array on each call, always in declaration order.
		return StatusInfoStruct.values();
	}

	@Override
	public Request createRequest(LinkLayerData linkLayerData)
			throws Q1RequestCreationException {
		// The selected profile-to-port must not be null, because the Request constructor calls
		// getSb() on it.
		return new Request(linkLayerData.getSelectedProfileToPort());
	}

	@Override
	public LinkLayerStatusInfoData createBeanResponse() {
		// Returns a new, empty bean on each call, for the struct set methods to fill.
		return new LinkLayerStatusInfoData();
	}
	
	/**
	 * Non-static inner class, so it can only be created through an instance of the enclosing
	 * command, as createRequest does.
	 */
	private class Request extends Q1CommandNew.Request {

		public Request(LinkLayerProfileToPortData profileToPort) throws Q1RequestCreationException {
			// The command string ends with the profile-to-port's getSb() text, so the query names
			// that association; if getSb() returned "5" the string would be "k:16,7,0,5".
			super(0, 9, FunctionalityIDType.ETHERNET_OAM.toString(), new Q1CommandString("k:16,7,0,"+profileToPort.getSb()));
		}
		
	}

}
