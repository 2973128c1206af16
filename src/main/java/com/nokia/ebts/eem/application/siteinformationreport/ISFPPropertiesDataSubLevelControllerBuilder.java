/*
 * Declares what a builder must supply to an SFP properties sublevel controller: its response
 * processor, a command sender, conversion of raw bytes into an information element, and readers
 * that pull each SFP field out of a byte array.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;

public interface ISFPPropertiesDataSubLevelControllerBuilder {

    public SFPPropertiesDataSublevelController.SFPPropertiesResponseProcessor getSFPPropertiesResponseProcessor();

    public EMAppCommandSender getCommandSenderInstance();

    /**
     * May fail with EMException; the boolean flag travels with the id and bytes.
     */
    public InformationElement getIEFromData(int id, byte[] data, boolean isAhaWire) throws EMException;
    
    String getSfpPortID(byte[] data);

    String getSFPVendorName(byte[] data);

    boolean getSFPPresence(byte[] data);

    String getSFPPartNumber(byte[] data);

    String getSFPRevision(byte[] data);

    String getSFPSerialNumber(byte[] data);

    String getComplianceCode(byte[] data);

    String getConnectorType(byte[] data);

    /**
     * Only the power readers declare EMException; the other field readers do not.
     */
    String getRxPower(byte[] data) throws EMException;

    String getTxPower(byte[] data) throws EMException;

}
