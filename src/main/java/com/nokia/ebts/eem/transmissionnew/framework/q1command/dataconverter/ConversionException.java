package com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter;

/**
 * This will be the exception when data cannot be converted between HardWare and SoftWare format
 * for team New (see {@link DataConverter})
 *
 */
public class ConversionException extends Exception {

    /**
     * Creates a new instance of ConversionException
     *
     * @param msg - Contains more details about the conversion error
     */
    public ConversionException(String msg) {
        super(msg);
    }
}
