/*
 * Turns a response buffer of fixed three-byte records into FlappingTimerData items, each holding a
 * port name and a flapping timer value kept as decimal text. decode walks the records in order
 * from offset, so the returned list keeps the order of the buffer. encode only validates its three
 * arguments and then returns an empty Q1CommandString, turning validation failures into
 * ConversionException.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.FlappingTimerData;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This converter fetches the flapping timer values .
 */
public class FlappingTimerDataConverter implements
	DataConverter<Collection<FlappingTimerData>> {
	public FlappingTimerDataConverter() {

	}

	@Override
	public Collection<FlappingTimerData> decode(final byte[] source,
			final int offset, final int length) throws ConversionException {
		final Collection<FlappingTimerData> itemList =
				new ArrayList<FlappingTimerData>();
		// An empty source is rejected with a ConversionException rather than giving an empty list,
		// unlike the hop MAC converter below.
		if (GeneralUtil.isEmpty(source)) {
			throw new ConversionException(" Empty source response");
		}
		// Each record is one port byte plus two timer bytes, and length counts bytes from offset;
		// a remainder is dropped, so length 7 gives itemCount 2 and the seventh byte is never
		// read.
		final int itemCount = length / 3;
		int myOffset = offset;
		for (int i = 0; i < itemCount; i++) {
			final FlappingTimerData item = new FlappingTimerData();
			String portId = "";
			// The signed byte is compared through its decimal text, so a byte holding 71 yields
			// "71" and maps to Port_FE1; any code other than 71, 72 or 73 leaves portId as the
			// empty string.
			if (String.valueOf(source[myOffset]).equals("71")) {
				portId = PortIDType.Port_FE1.getNameString();
			} else if (String.valueOf(source[myOffset]).equals("72")) {
				portId = PortIDType.Port_FE2.getNameString();
			} else if (String.valueOf(source[myOffset]).equals("73")) {
				portId = PortIDType.Port_SFP.getNameString();
			}
			item.setPortId(portId);
			// Steps past the port byte so getShort reads the two timer bytes that follow it.
			myOffset++;
			// The timer is stored as the decimal string of whatever TransmissionUtilities.getShort
			// returns for those two bytes.
			item.setFlappingTimer(String.valueOf(TransmissionUtilities
					.getShort(source, myOffset)));
			// Moves past the two timer bytes to the next record's port byte, keeping the
			// three-byte stride.
			myOffset = myOffset + 2;
			itemList.add(item);
		}
		return itemList;

	}

	@Override
	public Q1CommandString encode(final Q1CommandString source,
								  final String searchString,
								  final Collection<FlappingTimerData> replacement)
			throws ConversionException {
		try {
			// Each argument is checked in turn; a null replacement is passed on as null instead of
			// calling toString on it.
			GeneralUtil.checkIfEmpty(source.toString(), "source");
			GeneralUtil.checkIfEmpty(searchString, "searchString");
			GeneralUtil.checkIfEmpty(replacement == null ? null :
					replacement.toString(), "replacement");
			return new Q1CommandString("");
		} catch (final IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
	}

}
