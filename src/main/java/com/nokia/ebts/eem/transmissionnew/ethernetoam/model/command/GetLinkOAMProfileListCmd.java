/*
 * Reads the configured link OAM profiles through LinkLayerAbstractCmd. It supplies a request with
 * no parameters, an empty LinkLayerProfileData for each result and the LinkOamProfileStruct byte
 * layout. Each layout constant fixes a field's width and copies that many bytes out of the reply
 * at a given offset. It then converts them to an Integer, Long, Boolean or String and passes the
 * value to one setter on the bean. The layout totals 79 bytes per profile, with a 40-byte name as
 * the second field.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

public class GetLinkOAMProfileListCmd extends LinkLayerAbstractCmd<LinkLayerProfileData>{

	
	/**
	 * values() returns these constants to the base class in declaration order. Widths sum to
	 * 1+40+1+1+1+2+2+1+1+1+8+4+8+4+2+2 = 79 bytes, so changing any width changes the per-profile
	 * total.
	 */
	private enum LinkOamProfileStruct implements StructInterface<LinkLayerProfileData> {
		PROFILEID(1){
			public Object convert(final byte[] data){
				return ConvertUtil.toInt(data);
			}
			public void set(LinkLayerProfileData bean, byte[] datas, int offset){
				bean.setId((Integer)read(datas,offset));
			}},
		PROFILE_NAME(40){
			public Object convert(final byte[] data){
				StringBuilder dataStr = new StringBuilder();
				for (byte b : data) {
					// Stops at the first zero byte, so {'A','B',0,'C'} gives "AB"; if no zero
					// occurs, all 40 bytes are kept.
					if (b == 0) 
						break;
					dataStr.append((char) (b & 0xff));
				}
				return dataStr.toString();
			}
			public void set(LinkLayerProfileData bean, byte[] datas, int offset){
				bean.setName((String)read(datas,offset));
			}},
		ACTIVE_MODE(1){
			public Object convert(final byte[] data){
				// ConvertUtil.toBoolean turns the single byte into the Boolean that set casts to;
				// a different return type would fail at that cast.
				return ConvertUtil.toBoolean(data);
			}
			public void set(LinkLayerProfileData bean, byte[] datas, int offset){
				bean.setLinkLayerMode((Boolean)read(datas,offset));
			}},
		OAM_PDU_COUNTER(1){
			public Object convert(final byte[] data){
				return ConvertUtil.toInt(data);
			}
			public void set(LinkLayerProfileData bean, byte[] datas, int offset){
				bean.setPduCounter((Integer)read(datas,offset));
			}},
		LINK_LOST_TIME(1){
			public Object convert(final byte[] data){
				return ConvertUtil.toInt(data);
			}
			public void set(LinkLayerProfileData bean, byte[] datas, int offset){
				bean.setLocalLostLinkTimer((Integer)read(datas,offset));
			}},
		REMOTE_LOOPBACK_TIMEOUT(2){
			public Object convert(final byte[] data){
				return ConvertUtil.toInt(data);
			}
			public void set(LinkLayerProfileData bean, byte[] datas, int offset){
				bean.setRemoteLBTimer((Integer)read(datas,offset));
			}},
		TEST_FRAME_RATE(2){
			public Object convert(final byte[] data){
				return ConvertUtil.toInt(data);
			}
			public void set(LinkLayerProfileData bean, byte[] datas, int offset){
				bean.setRemoteLBFrameRate((Integer)read(datas,offset));
			}},
		LINK_EVENT_STATE(1){
			public Object convert(final byte[] data){
				return ConvertUtil.toBoolean(data);
			}
			public void set(LinkLayerProfileData bean, byte[] datas, int offset){
				bean.setEventSupport((Boolean)read(datas,offset));
			}},
		LINK_EVENT_REPETITION(1){
			public Object convert(final byte[] data){
				return ConvertUtil.toInt(data);
			}
			public void set(LinkLayerProfileData bean, byte[] datas, int offset){
				bean.setMaxRepetitionNumber((Integer)read(datas,offset));
			}},
		ALARM_CLEARANCE_DELAY(1){
			public Object convert(final byte[] data){
				return ConvertUtil.toInt(data);
			}
			public void set(LinkLayerProfileData bean, byte[] datas, int offset){
				bean.setCriticalAlarmClearanceDelay((Integer)read(datas,offset));
			}},
		ERROR_FRAME_EVENT_THRESHOLD(8){
				public Object convert(final byte[] data){
					// This eight-byte threshold and the four-byte windows beside it all go through
					// toLong, matching the Long casts in their setters.
					return ConvertUtil.toLong(data);
				}
				public void set(LinkLayerProfileData bean, byte[] datas, int offset){
					bean.setErrorFrameEvThreshold((Long)read(datas,offset));
				}},
		ERROR_FRAME_EVENT_WINDOW(4){
				public Object convert(final byte[] data){
					return ConvertUtil.toLong(data);
				}
				public void set(LinkLayerProfileData bean, byte[] datas, int offset){
					bean.setErrorFrameEvInterval((Long)read(datas,offset));
				}},
		ERROR_FRAME_PERIOD_EVENT_THRESHOLD(8){
				public Object convert(final byte[] data){
					return ConvertUtil.toLong(data);
				}
				public void set(LinkLayerProfileData bean, byte[] datas, int offset){
					bean.setErrorFramePeriodThreshhold((Long)read(datas,offset));
				}},
		ERROR_FRAME_PERIOD_EVENT_WINDOW(4){
				public Object convert(final byte[] data){
					return ConvertUtil.toLong(data);
				}
				public void set(LinkLayerProfileData bean, byte[] datas, int offset){
					bean.setErrorFramePeriodInterval((Long)read(datas,offset));
				}},
		ERROR_FRAME_SECOND_SUM_EVENT_THRESHOLD(2){
				public Object convert(final byte[] data){
					// The two-byte second-sum fields go through toInt, matching the Integer casts
					// in their setters.
					return ConvertUtil.toInt(data);
				}
				public void set(LinkLayerProfileData bean, byte[] datas, int offset){
					bean.setErrorFrameSecondThreshhold((Integer)read(datas,offset));
				}},
		ERROR_FRAME_SECOND_SUM_EVENT_WINDOW(2){
				public Object convert(final byte[] data){
					return ConvertUtil.toInt(data);
				}
				public void set(LinkLayerProfileData bean, byte[] datas, int offset){
					bean.setErrorFrameSecondInterval((Integer)read(datas,offset));
				}};
			
		private final int length;
		
		private LinkOamProfileStruct(final int l) {
			this.length = l;
		}

		@Override
		public int getLength() {
			return length;
		}
		
		/**
		 * Allocates a buffer of exactly this field's width on each call, so convert sees only its
		 * own bytes; for example, PROFILE_NAME read at offset 1 gets datas[1] through datas[40].
		 */
		public Object read(byte[] datas, int offset) {
			byte[] data = new byte[getLength()];
			TransmissionUtilities.copy(data, datas, offset, getLength());
			return convert(data);
		}
	
	}

	@Override
	public StructInterface<LinkLayerProfileData>[] getStructValues() {
		return LinkOamProfileStruct.values();
	}

	@Override
	public Q1CommandNew.Request createRequest(LinkLayerData linkLayerData)
			throws Q1RequestCreationException {
		// The linkLayerData argument is not used; the list query takes no selection.
		return new Request();
	}

	@Override
	public LinkLayerProfileData createBeanResponse() {
		return new LinkLayerProfileData();
	}
	
	private class Request extends Q1CommandNew.Request {

		public Request() throws Q1RequestCreationException {
			// Sends the same "k:16,1,2,0" string as GetLinkOAMProfileList.Request, here with the
			// arguments 0 and 1.
			super(0, 1, FunctionalityIDType.ETHERNET_OAM.toString(), new Q1CommandString("k:16,1,2,0"));
		}
		
	}

}
