/*
 * Describes the error-condition reply for LinkLayerAbstractCmd as a single CODE field of one byte,
 * which is decoded into EthernetOAMErrorConditionData. Decoding runs through the enum constants
 * returned by getStructValues.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAMErrorConditionData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

public class  EthernetOAMErrorConditionCmd extends LinkLayerAbstractCmd<EthernetOAMErrorConditionData> {

	private enum ETHOAMErrorConditionStruct implements StructInterface<EthernetOAMErrorConditionData> {
		CODE					(1)	{			
			@Override
			public void set(EthernetOAMErrorConditionData bean, byte[] datas, final int offset) {
				// The cast holds because convert returns a boxed int from ConvertUtil.toInt.
				bean.setErrorCode((Integer) read(datas, offset));				
			}

			@Override
			public Object convert(byte[] data) {
				// A one-byte field holding 0x05 becomes "05" and then 5.
				return ConvertUtil.toInt(data);
			}
		};

		private final int length;

		private ETHOAMErrorConditionStruct(int length) {
			this.length = length;
		}

		@Override
		public int getLength() {
			return length;
		}

		@Override
		public Object read(byte[] datas, int offset) {
			byte[] data = new byte[getLength()];
			// Fills a fresh buffer of getLength() bytes from the source at the given offset, then
			// passes that buffer to convert.
			TransmissionUtilities.copy(data, datas, offset, getLength());
			return convert(data);
		}
	}


	@Override
	public EthernetOAMErrorConditionData createBeanResponse() {

		return new EthernetOAMErrorConditionData();
	}

	@Override
	public StructInterface<EthernetOAMErrorConditionData>[] getStructValues() {
		return ETHOAMErrorConditionStruct.values();
	}

	@Override
	public Q1CommandNew.Request createRequest(LinkLayerData data) throws Q1RequestCreationException {
		return null;
	}    
}
