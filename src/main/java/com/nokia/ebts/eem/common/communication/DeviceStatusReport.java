/*
 * Turns a raw device status message into a list of DeviceStatus objects, one per device status IE
 * in the message. Either constructor first gets the event controller through the builder and then
 * parses straight away, so the list is already filled when getDeviceReport is called.
 * parseDeviceStatusResponse splits the bytes into top-level IEs and passes each one with tag 256
 * to parseDeviceStatus. That method reads a four-byte header and then decodes the nested IEs by
 * tag into the DeviceStatus fields. Parse errors are logged and not thrown, so a bad message gives
 * a partial or empty list.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;

public class DeviceStatusReport {

    private final String EMPTY_STRING = "";
    private static final int INDEX0 = 0;
    private static final int INDEX1 = 1;
    private static final int INDEX2 = 2;
    private static final int INDEX3 = 3;
    private static final int INDEX4 = 4;
    /**
     * Mask used to read a signed byte as unsigned; for example, byte -1 & 0xff gives 255.
     */
    private static final int VALUE_0XFF = 0xff;

    /**
     * Filled only during construction; getDeviceReport hands out this same instance, not a copy.
     */
    private ArrayList<DeviceStatus> myDeviceStatusList;
    private DeviceStatusReportBuilder myBuilder;

    /**
     * Stays null if the controller lookup fails, and logEvent then does nothing.
     */
    private ControllerInterface myEventController = null;

    /**
     * Builds its own default builder; the private constructor below takes the builder from the
     * caller instead.
     */
    public DeviceStatusReport(byte[] msgContent) {

        this.myBuilder = new DeviceStatusReportBuilder();
        // getEventCtrlref already writes this field itself; the assignment stores the same
        // reference again.
        myEventController = myBuilder.getEventCtrlref();

        myDeviceStatusList = new ArrayList<>();
        parseDeviceStatusResponse(msgContent);
    }

    private DeviceStatusReport(byte[] msgContent, DeviceStatusReportBuilder builder) {

        this.myBuilder = builder;
        myEventController = myBuilder.getEventCtrlref();

        myDeviceStatusList = new ArrayList<>();
        parseDeviceStatusResponse(msgContent);
    }

    public ArrayList<DeviceStatus> getDeviceReport() {
        return myDeviceStatusList;
    }

    /**
     * Top-level pass: each tag-256 IE becomes one entry, and other tags are only logged, so the
     * entries follow the order of the device IEs in the message.
     */
    private void parseDeviceStatusResponse(byte[] msgContent) {

        InformationElement[] devStatusIEsList = null;
        int tag = -1;
        DeviceStatus deviceStatus = null;
        String tempRscStr = myBuilder.getMessage(ResourceBundleType.BSMC_RECVDMSG_DEV_STATUS);
        // The receipt event is logged before any decoding, so it appears even when parsing then
        // fails.
        logEvent(EventType.EVENT_TYPE_INFO, tempRscStr);
        try {

            // get IEs
            devStatusIEsList = myBuilder.getIEListFromByteArray(msgContent);

            for (InformationElement deviceStatusIE : devStatusIEsList) {
                tag = deviceStatusIE.getTag();
                switch (tag) {
                    case 256:
                        deviceStatus = parseDeviceStatus(deviceStatusIE);
                        // parseDeviceStatus returns null for an IE shorter than the header, and
                        // such an IE adds no entry.
                        if (deviceStatus != null) {
                            myDeviceStatusList.add(deviceStatus);
                        }
                        break;
                    default:
                        // unknown IE: log and ignore
                        EMLogger.logWarning(myBuilder.getMessage(ResourceBundleType.UNKNOWN_IE_IN_DEV_STATUS)
                                + Integer.toString(tag));
                }
            }
        } catch (EMException e) {
            // An exception from splitting the IEs ends the whole loop; entries added before it
            // stay in the list.
            EMLogger.logError(e.getMessage(), e);
        }
    }

    /**
     * Content layout: byte 0 identity, byte 1 number, byte 2 existence, byte 3 state, and then
     * nested IEs. For content {5, 2, 1, 0, ...}, identity is 5, number 2, existence 1 and state 0.
     */
    private DeviceStatus parseDeviceStatus(InformationElement element) {
        byte[] tempIEsData;
        DeviceStatus deviceStatus;
        byte[] temp = myBuilder.getContentArray(element);
        // At least the four header bytes are required; exactly four bytes gives a device with no
        // nested IEs.
        if (temp == null || temp.length < INDEX4) {
            EMLogger.logWarning("Device Status IE too short, ignored");
            return null;
        }
        deviceStatus = new DeviceStatus();
        InformationElement[] ieList = null;
        String swVersion = EMPTY_STRING;

        // These holders are created once per device, so a tag that repeats overwrites the same
        // object and the last one wins. SWVersion is the exception: it is created fresh for each
        // IE.
        CommissioningState commissioningState = new CommissioningState();
        DDUReport dduReport = new DDUReport();
        SWState swStateRef = new SWState();
        SWVersion swVersionRef = null;
        MHAProperties mhaProperty = new MHAProperties();
        ResetReason resetReason = new ResetReason();
        SharedStatus sharedStatus = new SharedStatus();

        EMLogger.logInfo("Starting parsing of Device Status Message: ");
        EMLogger.logInfo("Device Numer: " + (temp[INDEX1] & VALUE_0XFF));
        EMLogger.logInfo("Device Existence: " + (temp[INDEX2] & VALUE_0XFF));
        EMLogger.logInfo("Device State: " + (temp[INDEX3] & VALUE_0XFF));
        deviceStatus.setDeviceIdentity(temp[INDEX0] & VALUE_0XFF);
        deviceStatus.setDeviceNumber(temp[INDEX1] & VALUE_0XFF);
        deviceStatus.setDeviceExistence(temp[INDEX2] & VALUE_0XFF);
        deviceStatus.setDeviceState(temp[INDEX3] & VALUE_0XFF);

        // copy the IEs
        tempIEsData = new byte[temp.length - INDEX4];
        // Copies everything after the header; 10 bytes of content give 6 bytes of nested IE data.
        System.arraycopy(temp, INDEX4, tempIEsData, INDEX0, temp.length - INDEX4);

        try {
            // get the IEs
            ieList = myBuilder.getIEListFromByteArray(tempIEsData);
            for (InformationElement tempIE : ieList) {
                byte[] contentArray = tempIE.getContentArray();
                switch (tempIE.getTag()) {
                    case 273:
                        if (hasMinLength(tempIE, contentArray, INDEX1)) {
                            commissioningState.setCommState(contentArray[INDEX0] & VALUE_0XFF);
                            deviceStatus.setCommissioningState(commissioningState);
                        }
                        break;

                    // Each SW version IE adds a new SWVersion, so a device can report several
                    // versions.
                    case 371:
                        swVersionRef = new SWVersion();
                        swVersion = EMPTY_STRING;
                        byte[] tempArray = new byte[contentArray.length];
                        int j = 0;
                        // Builds an all-0xFF array of the same length to compare against; empty
                        // content also compares equal and is therefore treated as not known.
                        for (int loopCount = 0; loopCount < contentArray.length; loopCount++) {
                            tempArray[j++] = (byte) 0xFF;
                        }
                        // all bytes 0xFF means the version is not known
                        if (Arrays.equals(contentArray, tempArray)) {
                            swVersion = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
                        }
                        // Real versions are decoded as ISO-8859-1, which maps each byte to exactly
                        // one character.
                        if (!swVersion.equals(myBuilder.getMessage(ResourceBundleType.NOT_KNOWN))) {
                            try {
                                swVersion = (new String(contentArray, "ISO-8859-1")).intern();
                            } catch (UnsupportedEncodingException e) {
                                EMLogger.logError("Unsupported Encoding for swVersion", e);
                            }
                        }
                        // Trimming comes first, then removal of characters that XML does not
                        // allow, then the mapping to 8-bit ASCII.
                        swVersion = swVersion.trim();
                        swVersion = Mapping.removeNonSupportedCharactersForXML(swVersion);
                        swVersion = Mapping.replaceCharactersWithASCII_8_Bits(swVersion);
                        swVersionRef.setSWVersion(swVersion);
                        deviceStatus.getSWVersion().add(swVersionRef);
                        break;

                    case 404:
                        // MHA IE needs three bytes: type, ALD ID and sub-unit count.
                        if (hasMinLength(tempIE, contentArray, INDEX3)) {
                            mhaProperty.setMHAType(contentArray[INDEX0] & VALUE_0XFF);
                            mhaProperty.setALDID(contentArray[INDEX1] & VALUE_0XFF);
                            mhaProperty.setSubUnits(contentArray[INDEX2] & VALUE_0XFF);
                            deviceStatus.setMHAProperty(mhaProperty);
                        }
                        break;

                    case 326:
                        if (hasMinLength(tempIE, contentArray, INDEX1)) {
                            swStateRef.setSWState(contentArray[INDEX0] & VALUE_0XFF);
                            deviceStatus.setSWState(swStateRef);
                        }
                        break;

                    case 408:
                        if (hasMinLength(tempIE, contentArray, INDEX1)) {
                            // Passed as a signed byte without the mask, unlike the other fields,
                            // so 0xFF arrives as -1.
                            resetReason.setResetReason(contentArray[INDEX0]);
                            deviceStatus.setResetReason(resetReason);
                        }
                        break;

                    case 311:
                        // DDU IE needs four bytes: major and minor active version, then major and
                        // minor backup version.
                        if (hasMinLength(tempIE, contentArray, INDEX4)) {
                            dduReport.setMajorSWVersion(contentArray[INDEX0] & VALUE_0XFF);
                            dduReport.setMinorSWVersion(contentArray[INDEX1] & VALUE_0XFF);
                            dduReport.setMajorBackupSWVersion(contentArray[INDEX2] & VALUE_0XFF);
                            dduReport.setMinorBackupSWVersion(contentArray[INDEX3] & VALUE_0XFF);
                            deviceStatus.setDDUReport(dduReport);
                        }
                        break;

                    case 421:
                        // Shared status IE needs two bytes: shared state, then technology.
                        if (hasMinLength(tempIE, contentArray, INDEX2)) {
                            sharedStatus.setSharedState(contentArray[INDEX0] & VALUE_0XFF);
                            sharedStatus.setFRMTechnology(contentArray[INDEX1] & VALUE_0XFF);
                            deviceStatus.setSharedStatus(sharedStatus);
                        }
                        break;

                    case 429:
                        if (hasMinLength(tempIE, contentArray, INDEX1)) {
                            deviceStatus.setCompositeCellNodeId(contentArray[INDEX0] & VALUE_0XFF);
                        }
                        break;

                    case 447:
                        if (hasMinLength(tempIE, contentArray, INDEX1)) {
                            // The sync role comes from the first byte. The temporary master mode
                            // is read only when a second byte exists. Both are passed as signed
                            // bytes.
                            deviceStatus.setSyncRole(contentArray[INDEX0]);
                            if (contentArray.length > INDEX1) {
                                deviceStatus.setTempSyncMasterMode(contentArray[INDEX1]);
                            }
                        }
                        break;

                    default:
                        // Unknown nested tags go to handleUnknownIE with the device status label,
                        // and parsing continues with the next IE.
                        tempIE.handleUnknownIE(tempIE.getTag(),
                                myBuilder.getMessage(ResourceBundleType.DEVICE_STATUS));
                        EMLogger.logInfo(myBuilder.getMessage(ResourceBundleType.UNIDENTIFIED_IE));
                        break;
                }

            } // for loop
        } catch (EMException e) {
            // A failure while splitting the nested IEs skips only this device's remaining fields;
            // the device, with its header values, is still returned and added to the list.
            EMLogger.logError(e.getMessage(), e);
        }

        // Never null at this point; only the length check above returns null.
        return deviceStatus;

    }

    /**
     * Returns true when content is non-null and has at least minLength bytes. Otherwise it logs
     * the tag and returns false, so only that case is skipped.
     */
    private boolean hasMinLength(InformationElement ie, byte[] content, int minLength) {
        if (content != null && content.length >= minLength) {
            return true;
        }
        EMLogger.logWarning("Device Status IE " + ie.getTag() + " too short, ignored");
        return false;
    }

    /**
     * Does nothing when no controller was found. Otherwise it casts the controller to the event
     * log interface and logs, without rethrowing, any EMException from building or adding the
     * event.
     */
    private void logEvent(EventType type, String desc) {
        if (myEventController == null) {
            return;
        }
        try {
            Event tempEvent = new Event(type, desc);
            ((ApplicationEventLogInterface) myEventController).addEvent(tempEvent);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    /**
     * An inner class, so it can reach the outer event controller field. It groups the resource
     * bundle, controller and IE-splitting calls that the parsing uses.
     */
    protected class DeviceStatusReportBuilder {
        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }

        /**
         * Stores the looked-up controller in the outer field as a side effect. If the lookup
         * throws, it returns whatever the field already held, which is null during construction.
         */
        public ControllerInterface getEventCtrlref() {
            try {
                myEventController = ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }
            return myEventController;
        }

        public InformationElement[] getIEListFromByteArray(byte[] messageByte)
                throws EMException {
            // Any EMException reaches the caller, where both parse methods catch and log it.
            return MessageUtil.getIEListFromByteArray(messageByte);
        }

        public byte[] getContentArray(InformationElement ie) {
            return ie.getContentArray();
        }
    }

}
