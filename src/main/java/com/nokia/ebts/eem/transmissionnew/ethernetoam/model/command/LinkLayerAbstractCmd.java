/*
 * Base for Ethernet OAM link-layer commands whose reply is a run of fixed-size records. A subclass
 * supplies the request, a fresh bean per record and the ordered field decoders; parseResponses
 * cuts the payload into records and lets each decoder fill its slice of a bean, and getResponse
 * picks the first valid one.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.LinkLayerDataInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

import java.util.ArrayList;
import java.util.List;

public abstract class LinkLayerAbstractCmd<T extends LinkLayerDataInterface> extends Q1CommandNew {

	public abstract Request createRequest(
			final LinkLayerData linkLayerData) throws Q1RequestCreationException;

	public abstract T createBeanResponse();

	public abstract StructInterface<T>[] getStructValues();

	public List<T> parseResponses(final Q1ResponseData response) throws Q1ResponseParsingException {
		try {
			byte[] datas = response.getData();
			// Record size is the sum of the decoder lengths; were it zero, the modulo throws
			// ArithmeticException, which the generic catch wraps into Q1ResponseParsingException.
			int structLength = getTotalLength();
			int dataLength = datas.length;
			if (dataLength % structLength == 0) {

				// The payload is a sequence of fixed-size records; only valid beans are kept
				List<T> convertedResponse = new ArrayList<T>();
				// Offset is never reset, so it runs on across records: with decoders of 2 and 4
				// bytes and 12 bytes of data, the first bean reads at 0 and 2, the second at 6 and
				// 8.
				int offset = 0;
				for (int arrayLength = dataLength / structLength; arrayLength > 0; arrayLength--) {

					T bean = createBeanResponse();
					for (StructInterface<T> type : getStructValues()) {
						type.set(bean, datas, offset);
						offset += type.getLength();
					}
					// Invalid beans are dropped, so the list may be shorter than the record count.
					if (bean.isValid()) {
						convertedResponse.add(bean);
					}
				}
				return convertedResponse;
			}

			throw new Q1ResponseParsingException(
					String
					.format(
							"Can't parse with an invalid data. Length must be %s instead of %s",
							structLength, dataLength));

		} catch (Q1ResponseParsingException e) {
			throw e;
		} catch (Exception e) {
			throw new Q1ResponseParsingException(e);
		}
	}

	public T getResponse(final Q1ResponseData response) throws Q1ResponseParsingException {
		List<T> result = parseResponses(response);
		if (result != null && !result.isEmpty()) {
			return result.get(0);
		}
		// Empty data, or data with no valid bean, ends here with null.
		return null;
	}

	public int getTotalLength() {
		int length = 0;
		for (StructInterface<?> struct : getStructValues()) {
			length += struct.getLength();
		}
		return length;
	}

}
