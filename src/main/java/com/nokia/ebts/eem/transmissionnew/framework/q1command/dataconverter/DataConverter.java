package com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter;

import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;

/**
 * This will be the interface to help convert the data between HardWare and SoftWare format for team New
 *
 */

public interface DataConverter<T> {

    /**
     * This will encode into Command format
     *
     * @param command
     * @param paramType - type of the parameter to encode
     * @param value - value to encode
     */
    Q1CommandString encode(Q1CommandString command, String paramType, T value) throws ConversionException;

    /**
     * This will be used to converter the data from HardWare format to SoftWare format
     *
     * @param cmdResponse - contains the byte array from hardware
     * @param offset - Offset in the byte array
     * @param lenght - length to be parsed
     */
    T decode(byte[] cmdResponse, int offset, int lenght) throws ConversionException;
}
