package com.nokia.ebts.eem.btt.communication.message;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Interface version interrogation IE. Note: Interface version interrogation IE is tagged
 * with the identifier.
 */
public class InterfaceVersionInterrogationIE extends BTTIE {

    private long myInterfaceVersion;

    /**
     * Constructor of Interface Version Interrogation IE
     */
    public InterfaceVersionInterrogationIE() {
        EMLogger.logMethodEntry();
        // unpack accepts only inner elements whose tag equals this identifier.
        this.myIdentifier = 393;
        myLength = 0;
        EMLogger.logMethodExit();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] pack() throws EMException {
        EMLogger.logMethodEntry();
        // The long version is cast to int before conversion, so only its low 32 bits are packed.
        // For example, 0x100000001 packs as 1.
        myData  = MessageUtil.convertToByteArray((int) myInterfaceVersion);
        EMLogger.logMethodExit();
        return createIE();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void unpack(byte[] message) throws EMException {
        EMLogger.logMethodEntry();
        //Creating IE from the byte array
        com.nokia.ebts.eem.common.ie.InformationElement ie =
                                    MessageUtil.getIEFromByteArray(message);

        //Getting Inner IE
        com.nokia.ebts.eem.common.ie.InformationElement[] innerIE = ie.getIEs();

        // Any inner element with another tag throws. When several match, the last version read
        // wins.
        for (com.nokia.ebts.eem.common.ie.InformationElement innerElem : innerIE) {
            if (innerElem.getTag() == myIdentifier) {
                byte[] ieBytes = innerElem.getContentArray();
                // The whole content goes to byteArrayTOLong with no length check here.
                this.setInterfaceVersion(MessageUtil.byteArrayTOLong(ieBytes));
            } else {
                EMLogger.logError("Can't create ack nack IE from this byte array");
                EMLogger.logError("The ack nack byte array is ");
                for (byte temp : message) {
                    EMLogger.logError(temp + "");
                }
                EMException emExp = new EMException();
                throw emExp;
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Method to get the interface version
     *
     * @return long Interface Version
     */
    public long getInterfaceVersion() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myInterfaceVersion;
    }

    /**
     * Method to set the interface version
     *
     * @param interfaceVersion the interface version
     */
    public void setInterfaceVersion(long interfaceVersion) {
        EMLogger.logMethodEntry();
        this.myInterfaceVersion = interfaceVersion;
        EMLogger.logMethodExit();
    }

}
