package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 
 * The RemoteMEPSettingConverter class is used to encode and decode
 * Remote MEP Settings
 * 
 *
 */
public class RemoteMEPSettingConverter implements
		DataConverter<Collection<MEPSetting>> {
	/**
	 * Decoding stops after this many entries, so at most 400 bytes are read however long the input
	 * is.
	 */
	private static final int MAX_MEP_COUNT = 50;

	/**
	 * This method decodes Remote MEP byte stream to objects
	 * 
	 * @param source
	 *            The byte[] message array
	 * @param offset
	 *            The offset from which message is to be parsed
	 * @param length
	 *            length of message to be parsed
	 * @return Collection<MEPSetting>
	 * @throws ConversionException
	 */
	@Override
	public Collection<MEPSetting> decode(byte[] source, int offset, int length)
			throws ConversionException {

		Collection<MEPSetting> itemList = new ArrayList<MEPSetting>();
		// Empty input gives an empty list rather than an error.
		if (GeneralUtil.isEmpty(source)) {
			return itemList;
		}
		//Size of Remote MEP is 8 bytes
		int itemCount = length / 8;
		// Each entry is a 2-byte MEP ID followed by a 6-byte MAC address. For example, length 20
		// gives two entries and the last 4 bytes are ignored.
		if (itemCount > MAX_MEP_COUNT) {
			itemCount = MAX_MEP_COUNT;
		}

		for (int i = 0; i < itemCount; i++) {

			MEPSetting item = new MEPSetting();
			//Extracting Remote MEP ID
			item.setMepId(new NormalIntConverter().decode(source, offset, 2));
			offset += 2;
			//Extracting Remote MEP MAC address
			item.setMacAddress(new MACAddressConverter().decode(source, offset,
					6));
			// Offset now points at the next entry's MEP ID.
			offset += 6;
			itemList.add(item);
		}

		return itemList;
	}

	/**
	 * This method validates the arguments and returns an empty Q1CommandString
	 * 
	 * @param source
	 *            The Q1CommandString
	 * @param searchString
	 *            the String to be replaced in destination string
	 * @param replacement
	 *            new value
	 * @return Q1CommandString
	 * @throws ConversionException
	 */
	@Override
	public Q1CommandString encode(Q1CommandString source, String searchString,
			Collection<MEPSetting> replacement) throws ConversionException {

		try {

			GeneralUtil.checkIfEmpty(source.toString(), "source");
			GeneralUtil.checkIfEmpty(searchString, "searchString");
			// A null collection is passed on as null, so the check sees it rather than calling
			// toString on it.
			GeneralUtil.checkIfEmpty(replacement == null ? null : replacement
					.toString(), "replacement");

			// Nothing is encoded: after the checks the result is always an empty command string.
			return new Q1CommandString("");

		} catch (IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}

	}

}
