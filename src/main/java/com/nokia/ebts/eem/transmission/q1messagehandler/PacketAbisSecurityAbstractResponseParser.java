package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityDataInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.StructInterface;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

import java.util.ArrayList;
import java.util.List;

/**
 * General response Parser for Packet AbisSecurity response
 *
 * @param <T> type of the parsed bean
 */
public abstract class PacketAbisSecurityAbstractResponseParser<T extends PacketAbisSecurityDataInterface> {

    /**
     * Parses the data of the received {@link Q1ResponseData} into a list of beans,
     * one per struct-sized block of bytes.
     *
     * @param response the received response
     * @return {@link List} of parsed beans, empty if the data holds no positive byte
     * @throws Q1ResponseParsingException if the data cannot be parsed
     */
    public List<T> parseResponses(final Q1ResponseData response) throws Q1ResponseParsingException {
        try {
            byte[] datas = response.getData();
            List<T> convertedResponse = new ArrayList<T>();

            // Bytes are signed, so values from 0x80 up count as not positive; empty data, all-zero
            // data, or data with only such bytes gives an empty list, not an error.
            if (!isValuableData(datas)) {
                return convertedResponse;
            }

            int structLength = getTotalLength();
            int dataLength = datas.length;
            // Data must hold a whole number of structs: with a 6-byte struct, 12 bytes give two
            // beans and 13 throw. A struct total of zero makes this throw ArithmeticException,
            // which is wrapped below.
            if ((dataLength % structLength) != 0) {
                throw new Q1ResponseParsingException(
                        String.format("Can't parse with an invalid data. Length must be %s instead of %s", structLength,
                                dataLength));
            }
            int offset = 0;
            int arrayLength = dataLength / structLength;
            while (arrayLength > 0) {
                T bean = createBeanResponse();
                // The offset runs on across structs and beans, so the order of getStructValues
                // must match the byte layout.
                for (StructInterface<T> type : this.getStructValues()) {
                    type.set(bean, datas, offset);
                    offset += type.getLength();
                }
                convertedResponse.add(bean);
                arrayLength--;
            }
            return convertedResponse;
        } catch (Q1ResponseParsingException e) {
            throw e;
        } catch (Exception e) {
            throw new Q1ResponseParsingException(e);
        }
    }

    /**
     * Returns the first parsed bean, or null when the data gives none.
     */
    public T getResponse(final Q1ResponseData response) throws Q1ResponseParsingException {
        List<T> result = parseResponses(response);
        if (result != null && !result.isEmpty()) {
            return result.get(0);
        }
        return null;
    }

    public int getTotalLength() {
        int length = 0;
        for (StructInterface<?> struct : getStructValues()) {
            length += struct.getLength();
        }
        return length;
    }

    private boolean isValuableData(final byte[] datas) {
        for (byte b : datas) {
            if (b > 0) {
                return true;
            }
        }
        return false;
    }

    public abstract T createBeanResponse();

    public abstract StructInterface<T>[] getStructValues();

}
