package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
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

import java.util.ArrayList;

/**
 * This class is responsible for generate the hardware version request command.
 *
 */

public class HWVersionRequest {

    /** Length of the inquiry mode IE content */
    private static final int INQUIRY_MODE_CONTENT_LEN = 1;
    /**
     * INDEX0 is the start offset for every array write and copy in this class.
     */
    private static final int INDEX0 = 0;
    /**
     * The attributes command is the inquiry mode IE followed by the unit identity IE: 4 + 23 = 27
     * bytes, which COMMAND_BYTE_ATTRIBUTES_LEN has to keep matching.
     */
    private static final int INQUIRY_MODE_IE_LEN = 4;
    private static final int COMMAND_BYTE_IDENTIFIERS_LEN = 4;
    private static final int COMMAND_BYTE_ATTRIBUTES_LEN = 27;
    private static final int HW_UNIT_IDENTITY_IE_LEN = 23;

    /** Event controller to which error events are added */
    private ApplicationEventLogInterface myEventController = null;

    /** Stores the list of command message corresponding to the list of information element */
    private ArrayList<byte[]> myCommandMsgList;

    /**
     * Every IE, message and event controller lookup goes through this builder, so replacing it
     * changes all of them.
     */
    private BuilderInterface myBuilder;

    /**
     * The whole command list is built here; callers only read it afterwards. When
     * isReportIdentities is true, unitList is never read.
     */
    public HWVersionRequest(boolean isReportIdentities, int bcfstate, ArrayList<InformationElement> unitList) {
        myCommandMsgList = new ArrayList<byte[]>();
        // The constructor always installs the real builder, so commands built during construction
        // go through MessageUtil; a builder set later only affects later calls.
        myBuilder = new HWVersionRequestBuilder();
        try {
            // The cast assumes the application event controller implements
            // ApplicationEventLogInterface; a ClassCastException is not caught here.
            myEventController = (ApplicationEventLogInterface) myBuilder
                .getEventControllerInstance();
        } catch (EMException e) {
            // On failure only the error is logged, myEventController stays null and construction
            // continues.
            EMLogger.logError(e.getMessage(), e);
        }

        /**
         * A list of tasks are performed here as follows:
         *
         * Step 1: Based on the Report Identities i.e. check if it is true or false.
         */
        hwVersionReqCommand(isReportIdentities, bcfstate, unitList);

    }

    /**
     * Returns the list of command byte arrays of the hardware version request.
     *
     * @return command byte array list
     */

    public ArrayList<byte[]> getCommandByteArrayList() {
        // The list held by this object is returned itself, so changes made by the caller are seen
        // here too.
        return myCommandMsgList;
    }

    /**
     * Creates the hardware version request commands. If the BCF state does not allow the request,
     * an error event is added. Otherwise, if the report identities is true, a single inquiry mode
     * command with identities is created; else a command with attributes is created for each
     * hardware unit identity IE of the list.
     *
     * @param isReportIdentities Hardware version request Boolean value
     * @param bcfstate the BCF state
     * @param unitList Hardware unit identifier list
     *
     */

    private void hwVersionReqCommand(boolean isReportIdentities,
        int bcfstate, ArrayList<InformationElement> unitList) {
        boolean myAskId = isReportIdentities;
        // States 1 to 6 allow the request and the order of the cases has no effect. Any other
        // value, such as 0, adds an error event and leaves the command list empty.
        switch (bcfstate) {
            // BCF states in which the request is possible
            case 2:
            case 6:
            case 3:
            case 5:
            case 4:
            case 1:
                // Exactly one identities command is added, whatever unitList holds.
                if (myAskId) {
                    byte[] hwVersionCmd = new byte[COMMAND_BYTE_IDENTIFIERS_LEN];
                    hwVersionCmd = sendHWVersionCommandIdentities();
                    myCommandMsgList.add(hwVersionCmd);
                }
                else {
                    // One command per IE, in list order. An empty list adds no command; a null
                    // list throws NullPointerException here.
                    for (InformationElement uitIE : unitList) {
                        byte[] hwCmdByteArray = new byte[COMMAND_BYTE_ATTRIBUTES_LEN];
                        hwCmdByteArray = sendHWVersionCommandAttributes(uitIE);
                        myCommandMsgList.add(hwCmdByteArray);
                    }
                }
                break;
            default:
                // desc is not checked for null before the event is built.
                String desc = this.myBuilder
                    .getMessage(ResourceBundleType.HW_REQ_RES_NOT_POSSIBLE);
                try {
                    Event tempEvent = new Event(EventType.EVENT_TYPE_ERROR, desc);
                    myEventController.addEvent(tempEvent);
                } catch (EMException e) {
                    EMLogger.logError(e.getMessage(), e);
                }
        }

    }

    /**
     * This method builds the hardware version request command with identities.
     *
     * @return the command bytes
     */
    private byte[] sendHWVersionCommandIdentities() {

        /**
         * A list of tasks are performed here as follows:
         *
         * STEP 1: get an instance of InformationElement and assigned to arbitrary variable
         * "myInfoElement.
         */
        int cmdMode = 1;
        InformationElement myInfoElement;
        byte[] inquiryMode = new byte[INQUIRY_MODE_CONTENT_LEN];
        byte[] commandByte = new byte[COMMAND_BYTE_IDENTIFIERS_LEN];

        // Mode value 1 marks the identities command; sendHWVersionCommandAttributes writes 0 in
        // the same place.
        inquiryMode[INDEX0] = (byte) cmdMode;
        try {
            /**
             * STEP 2: For Inquiry mode put the specific byte in to the value field.
             */
            myInfoElement = myBuilder
                .getIEFromData(83, inquiryMode, false);
            /**
             * Step 3: Converts the InformationElement object to bytes. "myInfoElement" object data
             * will be copied to commandByte array
             */
            commandByte = myInfoElement.ieToByteArray();
        } catch (EMException e) {
            // Only EMException is caught. On failure the zero-filled 4-byte array is returned and
            // still added to the list.
            EMLogger.logError("IEToByteArray Conversion Failed", e);
        }
        return commandByte;
    }

    /**
     * This method builds the hardware version request command with attributes.
     *
     * @param uitIE hardware unit identity information element
     * @return the command bytes
     */
    private byte[] sendHWVersionCommandAttributes(Object uitIE) {

        /**
         * A list of tasks are performed here as follows:
         *
         * STEP 1: get an instance of InformationElement and assigned to arbitrary variables
         * "myInfoElement" and "hWUnitIdInfoElement".
         */
        int cmdMode = 0;
        InformationElement myInfoElement;
        InformationElement hWUnitIdInfoElement;
        byte[] inquiryMode = new byte[INQUIRY_MODE_CONTENT_LEN];
        byte[] commandByte = new byte[COMMAND_BYTE_ATTRIBUTES_LEN];
        byte[] inquiryModeIEArray = new byte[INQUIRY_MODE_IE_LEN];
        byte[] hwUnitIdentityIEArray = new byte[HW_UNIT_IDENTITY_IE_LEN];

        // Same tag 83 as the identities command, with mode value 0.
        inquiryMode[INDEX0] = (byte) cmdMode;
        try {
            /**
             * STEP 2: For Inquiry mode put the specific byte in to the value field.
             */
            myInfoElement = myBuilder
                .getIEFromData(83, inquiryMode, false);
            // Both IEs are converted before any copy, so if either conversion throws, commandByte
            // is returned all zero.
            inquiryModeIEArray = myInfoElement.ieToByteArray();
            // uitIE must be an InformationElement; a ClassCastException is not caught.
            hWUnitIdInfoElement = (InformationElement) uitIE;
            hwUnitIdentityIEArray = hWUnitIdInfoElement.ieToByteArray();

            // If both IE arrays together exceed 27 bytes, arraycopy throws
            // IndexOutOfBoundsException, which is not caught; if they are shorter, the tail stays
            // zero.
            System.arraycopy(inquiryModeIEArray, INDEX0, commandByte, INDEX0,
                inquiryModeIEArray.length);

            /**
             * STEP 3: Converts the two separate InformationElement object to bytes. "myInfoElement"
             * and "hwUnitIdInfoElement" object data will be copied to commandByte[] array
             */
            System.arraycopy(hwUnitIdentityIEArray, INDEX0, commandByte, inquiryModeIEArray.length,
                hwUnitIdentityIEArray.length);
        } catch (EMException ex) {
            // On failure the 27-byte array is returned all zero and is still added to the list.
            EMLogger.logError("IEToByteArray Conversion Failed", ex);
        }
        return commandByte;
    }

    /**
     * This Interface helps to implement Dependency Injection. This contains all the methods being
     * used in the real class.
     */
    interface BuilderInterface {
        /**
         * Gets the message from ResourceBundleType key.
         * 
         * @param key a ResourceBundleType key {@link ResourceBundleType}.
         * @return the message.
         */
        String getMessage(ResourceBundleType key);

        /**
         * Gets the Information element from tag, content and status information element
         * 
         * @param tag of the information element
         * @param content of information element
         * @param isIEConstructed of the message
         * @return the information element.
         */

        InformationElement getIEFromData(int tag, byte[] content, boolean isIEConstructed)
            throws EMException;

        /**
         * Get the Event Controller Instance.
         * 
         * @return instance of the controller.
         * @throws EMException EM exception
         */
        ControllerInterface getEventControllerInstance() throws EMException;
    }

    /**
     * This is a sub class which acts as the real class for Builder Interface The intention is to
     * split the class for dependency injection
     */
    protected class HWVersionRequestBuilder implements BuilderInterface {

        /**
         * {@inheritDoc}
         */
        @Override
        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public InformationElement getIEFromData(int tag, byte[] content, boolean isIEConstructed)
            throws EMException {
            return MessageUtil.getIEFromData(tag, content, isIEConstructed);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public ControllerInterface getEventControllerInstance() throws EMException {
            return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        }
    }

}
