package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.PortConfigurationData;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 
 * The PortConfigurationDataConverter class is used to encode and decode
 * Port Configuration data
 * 
 *
 */

public class PortConfigurationDataConverter implements
		DataConverter<Collection<PortConfigurationData>> {

	/**
	 * This method decodes Port Configuration byte stream to objects
	 * 
	 * @param source
	 *            The byte[] message array
	 * @param offset
	 *            The offset from which message is to be parsed
	 * @param length
	 *            length of message to be parsed
	 * @return Collection<PortConfigurationData>
	 * @throws ConversionException
	 */
	@Override
	public Collection<PortConfigurationData> decode(byte[] source, int offset,
			int length) throws ConversionException {

		Collection<PortConfigurationData> itemList = new ArrayList<PortConfigurationData>();
	
		// Empty input gives an empty list rather than an error.
		if (GeneralUtil.isEmpty(source)) {
			return itemList;
		}
		
		//Size of Port Configuration is 9 bytes
		int itemCount = length / 9;
		
		// Items lie back to back, so 27 bytes give three items, and a trailing remainder shorter
		// than 9 bytes is ignored.
		for (int i = 0; i < itemCount; i++) {

			PortConfigurationData item = new PortConfigurationData();
			String portId = "";
			// The port byte is compared as its signed decimal text. 71, 72 and 73 map to FE1, FE2
			// and SFP, and any other value leaves the port ID empty.
			if (String.valueOf(source[offset]).equals("71")) {
				portId = PortIDType.Port_FE1.getNameString();
			} else if (String.valueOf(source[offset]).equals("72")) {
				portId = PortIDType.Port_FE2.getNameString();
			} else if (String.valueOf(source[offset]).equals("73")) {
				portId = PortIDType.Port_SFP.getNameString();
			}
			item.setPortId(portId);

			// After the 1-byte port ID come a 2-byte priority, a 4-byte path cost and a 2-byte
			// flapping timer. The last step leaves offset at the next item's port byte.
			offset += 1;

			item.setPortPriority(String.valueOf(TransmissionUtilities.getShort(
					source, offset)));
			// setting offset for next attribute
			offset += 2;
			item.setPortPathCost(String.valueOf(TransmissionUtilities.getInt(
					source, offset)));
			// setting offset for next attribute
			offset += 4;
			item.setFlappingTimer(String.valueOf(TransmissionUtilities.getShort(
					source, offset)));
			// setting offset for next attribute
			offset += 2;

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
			Collection<PortConfigurationData> replacement)
			throws ConversionException {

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
