/*
 * Parses an IKE SA setting response into an IKESASettingData bean. createBeanResponse supplies an
 * empty bean, and getStructValues supplies the field layout: three fields of 1, 4 and 1 bytes.
 * Each field copies its bytes from the given offset, converts them to an int and passes the result
 * to the matching bean setter.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.transmission.packetabissecurity.model.DhGroupEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IKESASettingData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IkeSaEncryptAlgoIkeSaConfigEnum;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.ConvertUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.StructInterface;

/**
 * IKESASettingResponseParser used to parse the IKE SA setting response.
 */
public class IKESASettingResponseParser
					extends PacketAbisSecurityAbstractResponseParser<IKESASettingData> {

	/**
	 * Returns a new bean on each call, so values written into one result never appear in another.
	 */
	@Override
	public IKESASettingData createBeanResponse() {
		return new IKESASettingData();
	}

	/**
	 * values() returns the constants in declaration order, so reordering them changes the order of
	 * the array handed back.
	 */
	@Override
	public StructInterface<IKESASettingData>[] getStructValues() {
		return IKESASettingsStruct.values();
	}
	/**
	 * Each constant pairs a byte length with a setter: read extracts and converts the field's
	 * bytes, and set stores the converted value on the bean.
	 */
	private static enum IKESASettingsStruct implements StructInterface<IKESASettingData> {

		ENCRYPTIONTYPE(1) {
			@Override
			public void set(final IKESASettingData bean, final byte[] datas,
						final int offset) {
				// The one-byte value is converted to an int, looked up through
				// IkeSaEncryptAlgoIkeSaConfigEnum, and the lookup result is stored as is.
				bean.setMyIkeSaEncryptAlgoIkeSaConfigEnum(IkeSaEncryptAlgoIkeSaConfigEnum.getIkeSaEncryptAlgoEnum((int) read(datas, offset)));
			}

			@Override
			public Object convert(final byte[] data) {
				return ConvertUtil.byteArrayToInt(data);
			}
		},
		/**
		 * Four bytes are converted by ConvertUtil.byteArrayToInt and stored as the rekey time.
		 */
		REKEYTIME(4) {
			@Override
			public void set(final IKESASettingData bean, final byte[] datas,
						final int offset) {
				bean.setIkeSARekeyTime((Integer) read(datas, offset));
			}

			@Override
			public Object convert(final byte[] data) {
				return ConvertUtil.byteArrayToInt(data);
			}
		},
		DHGROUP(1) {
			@Override
			public void set(final IKESASettingData bean, final byte[] datas,
						final int offset) {
				// The one-byte value is mapped through DhGroupEnum before it is stored.
				bean.setMyDhGroupEnum(DhGroupEnum.getDhGroupEnum((Integer) read(datas, offset)));
			}

			@Override
			public Object convert(final byte[] data) {
				return ConvertUtil.byteArrayToInt(data);
			}
		};
		
		/** The length. */
		private final int length;

		/**
		 * Instantiates a new ike sa settings struct.
		 *
		 * @param length the length
		 */
		private IKESASettingsStruct(final int length) {
			this.length = length;
		}

		@Override
		public Object read(final byte[] datas, final int offset) {
			// A buffer sized to this field's length receives the bytes from offset onward, so
			// convert sees only the field's own bytes.
			byte[] data = new byte[getLength()];
			TransmissionUtilities.copy(data, datas, offset, getLength());
			return convert(data);
		}

		@Override
		public int getLength() {
			return length;
		}
	}
}
