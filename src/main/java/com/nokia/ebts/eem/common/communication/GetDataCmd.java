package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

/**
 * Construct GPS command for a specific command mode.
 */
public class GetDataCmd {
    /**
     * Contain the technical details for GPS command (get data).
     */
    private byte[] commandByte = null;
    /**
     * 0 means no command was prepared.
     */
    private byte commandId = 0;
    private static final int INDEX0 = 0;
    private static final int INDEX1 = 1;
    
    /**
     * Constructor
     * 
     * @param commandMode
     *            Specifies the command mode depending on the use case for
     *            retrieving different information from the GPS device.
     *           <ul><li>BB_BUS = '0x3E'</li>
     *           <li>MCU_BUS = '0x46'</li>
     *            <li>Local = '0x49'</li></ul>
     * @throws EMException
     *             If exception occurs when building get IE's
     */
    public GetDataCmd(byte commandMode) throws EMException {
        myBuilder = new GetDataCmdBuilder();
        prepareGetDataCmd(commandMode);
    }
    
    /**
     * Constructor with a given builder.
     * 
     * @param commandMode
     * @param inBuilder
     * @throws EMException
     */
    private GetDataCmd(byte commandMode, GetDataCmdBuilderInterface inBuilder) throws EMException {
       myBuilder = inBuilder;
       prepareGetDataCmd(commandMode);
   }
    
    private void prepareGetDataCmd(byte commandMode) throws EMException {
        // Supports only BBBus (0x3E), MCUBus(0x46) and Local(0x49).
        if (commandMode == (byte)0x3E || commandMode == (byte)0x46
                || commandMode == (byte)0x49) {
            byte[] commandMessageByteArray = new byte[1];
            commandMessageByteArray[INDEX0] = commandMode;
            // Tag 258, primitive (false), with the one-byte mode as content.
            InformationElement commandModeIE = myBuilder
                    .getIEFromData(
                            258,
                            commandMessageByteArray, false);
            // A null element leaves commandByte null, but commandId is still set below.
            if (null != commandModeIE) {
                commandByte = myBuilder
                        .ieToByteArray(commandModeIE);
            }
            // 106 is 0x6A.
            commandId = 106;
         }
    }
    
    /**
     * Get technical details of byte array when constructing GPS command
     * 
     * @return byte[] Technical details of byte array
     */
    public byte[] getCommandByte() {
        return commandByte;
    }
    
    /**
     * Get Get Data command id.
     * 
     * @return byte Message id, in this case it should be 0x6A
     */
    public byte getCommandId() {
        return commandId;
    }
    
    /**
     * Builds the information elements of the command.
     */
    protected interface GetDataCmdBuilderInterface {
        /**
         * Create an InformationElement from the given data.
         * 
         * @param tag
         * @param content
         * @param isIEConstructed
         * @return InformationElement
         * @throws EMException
         */
        InformationElement
                getIEFromData(int tag, byte[] content, boolean isIEConstructed)
                        throws EMException;

        /**
         * Convert InformationElement object to byte array.
         * 
         * @return byte[]
         * @throws EMException
         *             In case an exception occurs
         */
        byte[] ieToByteArray(InformationElement ie) throws EMException;
    }
    
    /**
     * Default builder based on MessageUtil.
     */
    protected  class GetDataCmdBuilder implements GetDataCmdBuilderInterface {

        @Override
        public InformationElement getIEFromData(int tag, byte[] content,
                boolean isIEConstructed) throws EMException {
            return MessageUtil.getIEFromData(tag, content, isIEConstructed);
        }
        /**
         * Convert InformationElement object to byte array.
         * 
         * @return byte[]
         * @throws EMException
         *             In case an exception occurs
         */
        @Override
        public byte[] ieToByteArray(InformationElement ie)
            throws EMException {
            return ie.ieToByteArray();
        }
    }
    
    /**
     * Field initializers run before the constructor body, so this null does not overwrite the
     * builder assigned there.
     */
    private GetDataCmdBuilderInterface myBuilder = null;
}
