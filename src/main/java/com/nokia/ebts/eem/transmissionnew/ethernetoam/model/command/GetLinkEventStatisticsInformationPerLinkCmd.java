/*
 * Builds an Ethernet OAM request that asks for link event statistics for one link, and describes
 * how the reply bytes map onto a LinkEventStatisticsInfo bean. createRequest wraps the statistics
 * bean taken from the LinkLayerData in a Request whose command string ends with that bean's getSb
 * value. createBeanResponse supplies an empty bean to fill, and getStructValues hands back the
 * LinkEventStatisticsInfoResult constants that decode the reply fields. Each constant carries a
 * byte length: read copies that many bytes from the reply at the given offset, convert turns them
 * into a number, and set stores it on the bean.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkEventStatisticsInfo;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

/**
 * LINK OAM: Get link event statistics information per link
 */
public class GetLinkEventStatisticsInformationPerLinkCmd extends
		LinkLayerAbstractCmd<LinkEventStatisticsInfo> {

	/**
	 * Only the statistics part of the link data is used, and its getSb value becomes the last
	 * element of the command string.
	 */
	@Override
	public Request createRequest(LinkLayerData data)
			throws Q1RequestCreationException {
		return new Request(data.getLinkEventStatisticsInfo());
	}

	/**
	 * Returns a new bean on every call; the set methods of the enum constants fill its fields.
	 */
	@Override
	public LinkEventStatisticsInfo createBeanResponse() {
		return new LinkEventStatisticsInfo();
	}

	/**
	 * values() returns the constants in declaration order, so moving a constant or changing its
	 * length changes the field layout this command reports.
	 */
	@Override
	public StructInterface<LinkEventStatisticsInfo>[] getStructValues() {
		return LinkEventStatisticsInfoResult.values();
	}
	
	/**
	 * Fixes the functionality ID to Ethernet OAM and passes the two leading integers to the base
	 * Request as they are; the command string is the fixed prefix followed by the statistics
	 * bean's getSb value, so a value of 3 gives "k:16,8,0,3".
	 */
	private class Request extends Q1CommandNew.Request{
		
		public Request(LinkEventStatisticsInfo data) {
			super(0, 
					10, 
					FunctionalityIDType.ETHERNET_OAM.toString(), 
					new Q1CommandString("k:16,8,0," + data.getSb()));
		}
	}

	/**
	 * Field layout of the reply, 22 fields adding up to 105 bytes: one 1-byte field, six 8-byte
	 * fields, thirteen 4-byte fields and two 2-byte fields.
	 */
	private enum LinkEventStatisticsInfoResult implements StructInterface<LinkEventStatisticsInfo>{
		
		/**
		 * This is the only 1-byte field and the only one decoded with toInt, so its set casts to
		 * Integer. Every other constant decodes with toLong and casts to Long. A cast that does
		 * not match the boxed type convert returns throws ClassCastException.
		 */
		RESULT_READY_STATUS(1) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toInt(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setResultReadyStatus((Integer) read(datas, offset));
			}
		},
		
		ERR_SYMBOL_REMOTE(8) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setErrSymbolRemote((Long) read(datas, offset));
			}
		}, 
		
		ERROR_SYMBOL_RUNNING_TOTAL_REMOTE(8) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setErrSymbolRunningTotalRemote((Long) read(datas, offset));
			}
		}, 
		
		
		/**
		 * The EV_ running totals are 4 bytes while the matching ERROR_ running totals are 8, so
		 * each constant's length, not its name, decides how many bytes are read.
		 */
		EV_SYMBOL_RUNNING_TOTAL_REMOTE(4) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setEvSymbolRunningTotalRemote((Long) read(datas, offset));
			}
		},
		
		ERROR_FRAME_EVENT_LOCAL(4) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setErrFrameEventLocal((Long) read(datas, offset));
			}
		},
		
		ERROR_FRAME_EVENT_REMOTE(4) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setErrFrameEventRemote((Long) read(datas, offset));
			}
		},
		
		ERROR_FRAME_EVENT_RUNNING_TOTAL_LOCAL(8) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setErrFrameEventRunningTotalLocal((Long) read(datas, offset));
			}
		},
		
		ERROR_FRAME_EVENT_RUNNING_TOTAL_REMOTE(8) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setErrFrameEventRunningTotalRemote((Long) read(datas, offset));
			}
		},
		
		EV_FRAME_EVENT_RUNNING_TOTAL_LOCAL(4) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setEvFrameEventRunningTotalLocal((Long) read(datas, offset));
			}
		},
		
		EV_FRAME_EVENT_RUNNING_TOTAL_REMOTE(4) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setEvFrameEventRunningTotalRemote((Long) read(datas, offset));
			}
		},
		
		ERROR__FRAME_PERIOD_EVENT_LOCAL(4) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setErrFramePeriodEventLocal((Long) read(datas, offset));
			}
		},
		
		ERROR__FRAME_PERIOD_EVENT_REMOTE(4) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setErrFramePeriodEventRemote((Long) read(datas, offset));
			}
		},
		
		ERROR__FRAME_PERIOD_EVENT_RUNNING_TOTAL_LOCAL(8) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setErrFramePeriodEventRunningTotalLocal((Long) read(datas, offset));
			}
		},
		
		ERROR__FRAME_PERIOD_EVENT_RUNNING_TOTAL_REMOTE(8) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setErrFramePeriodEventRunningTotalRemote((Long) read(datas, offset));
			}
		},
		
		EV_FRAME_PERIOD_EVENT_RUNNING_TOTAL_LOCAL(4) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setEvFramePeriodEventRunningTotalLocal((Long) read(datas, offset));
			}
		},
		
		EV_FRAME_PERIOD_EVENT_RUNNING_TOTAL_REMOTE(4) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setEvFramePeriodEventRunningTotalRemote((Long) read(datas, offset));
			}
		},
		
		/**
		 * The two 2-byte fields are also decoded with toLong and stored as Long, like the longer
		 * counters.
		 */
		ERROR_FRAME_SEC_SUMM_EVENT_LOCAL(2) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setErrFrameSecSummEventLocal((Long) read(datas, offset));
			}
		},
		
		ERROR_FRAME_SEC_SUMM_EVENT_REMOTE(2) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setErrFrameSecSummEventRemote((Long) read(datas, offset));
			}
		},
		
		ERROR_FRAME_SEC_SUMM_EVENT_RUNNING_TOTAL_LOCAL(4){
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setErrFrameSecSummEventRunningTotalLocal((Long) read(datas, offset));
			}
		},
		
		ERROR_FRAME_SEC_SUMM_EVENT_RUNNING_TOTAL_REMOTE(4){
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setErrFrameSecSummEventRunningTotalRemote((Long) read(datas, offset));
			}
		},
		
		EV_FRAME_SEC_SUMM_EVENT_RUNNING_TOTAL_LOCAL(4) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setEvFrameSecSummEventRunningTotalLocal((Long) read(datas, offset));
			}
		},
		
		EV_FRAME_SEC_SUMM_EVENT_RUNNING_TOTAL_REMOTE(4) {
			@Override
			public Object convert(byte[] data) {
				return ConvertUtil.toLong(data);
			}

			@Override
			public void set(LinkEventStatisticsInfo bean, byte[] datas, int offset) {
				bean.setEvFrameSecSummEventRunningTotalRemote((Long) read(datas, offset));
			}
		}
		;

		/**
		 * Number of bytes this field occupies in the reply; read copies exactly this many.
		 */
		private final int length;

		private LinkEventStatisticsInfoResult(int length) {
			this.length = length;
		}

		@Override
		public int getLength() {
			return length;
		}
		
		/**
		 * Copies getLength bytes starting at offset into a new array and decodes only that slice,
		 * so convert never sees neighbouring fields. If the fields are laid end to end,
		 * ERR_SYMBOL_REMOTE follows the 1-byte status at offset 1 and takes bytes 1 through 8.
		 */
		@Override
		public Object read(byte[] datas, int offset) {
			byte[] data = new byte[getLength()];
			TransmissionUtilities.copy(data, datas, offset, getLength());
			return convert(data);
		}
	}
}
