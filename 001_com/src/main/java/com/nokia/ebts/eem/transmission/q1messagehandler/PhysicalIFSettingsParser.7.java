package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsFEData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModel;
import com.nokia.ebts.eem.transmission.trsdata.EthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * Parses link speed and duplex values from Q1 responses and pushes them into
 * the physical interface settings model and the Ethernet port data for each
 * port.
 */
public class PhysicalIFSettingsParser extends Q1Parser {
    /**
     * This field is reassigned on every byte-coded call, so it only holds the last port parsed.
     * Calls on one parser instance from several threads would share it.
     */
    protected FastEthernetPortData    myFEData            = null;

    // #2)TRS Common Data
    private EthernetPortData    myFE1PortData       = EthernetPortData.getInstance();
    private EthernetPortData    myFE2PortData       = EthernetPortData.getInstance();
    /**
     * Each port keeps its own object across calls, so fields that a parse does not set keep their
     * earlier values when the object is stored in TRSCommonData. myFE3PortData is used only for
     * Port_SFP.
     */
    private EthernetPortData    myFE3PortData       = EthernetPortData.getInstance();

    
    
    /**
     * Parses the first half word of the Q1 response as the negotiated link speed.
     * @param q1Response Q1 response
     * @param myPhysicalIFSettingsFetchedData data model to update the value
     * @param portId port the response belongs to
     * @throws EMException
     */
    public void parseUpdateModelForQ1FetchNELinkSpeed(Q1Response q1Response,
                                                      PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,
                                                      PortIDType portId) throws EMException 
    {
        int myLinkSpeed;
        EMLogger.logMethodEntry();
        // The response must carry exactly two bytes. A null response, a null or other-length
        // payload, or a null model throws INVALID_ARGUMENT.
        if ((null != q1Response) && (null != q1Response.getData()) && (null != myPhysicalIFSettingsFetchedData)
                && (q1Response.getData().length == 2)) {
            byte data[] = q1Response.getData();
            // Both payload bytes form one value. Besides 0, only 100 and 1000 are accepted;
            // anything else throws.
            myLinkSpeed = TransmissionUtilities.getShortValue(data, 0);
            if (portId == PortIDType.Port_FE1) {
                // The map must hold a PhysicalIFSettingsFEData under Port_FE1, or the first setter
                // below fails with a NullPointerException.
                PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                    .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1);
                if (100 == myLinkSpeed) {
                    myPhysicalIFSettingsFE1Data.setNegPortSpeed(PortSpeedType.BASE_100_T);
                    myFE1PortData.setMyNegPortSpeed(PortSpeedType.BASE_100_T);
                } else if (1000 == myLinkSpeed) {
                    myPhysicalIFSettingsFE1Data.setNegPortSpeed(PortSpeedType.BASE_1000_T);
                    myFE1PortData.setMyNegPortSpeed(PortSpeedType.BASE_1000_T);
                } else if (0 == myLinkSpeed) {
                    // A zero speed clears the negotiated speed to null in both objects. The
                    // byte-coded methods store BASE_0_T for code 0 instead.
                    myPhysicalIFSettingsFE1Data.setNegPortSpeed(null);
                    myFE1PortData.setMyNegPortSpeed(null);
                } else {
                    EMLogger.logError("Invalid value received for Link Speedfor EIF1");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid value received for Link Speed for EIF1  ");

                }
                // This line is reached only for an accepted speed. The throw above leaves both
                // objects and TRSCommonData unchanged.
                TRSCommonData.getInstance().setMyEthernetPortData(myFE1PortData, PortIDType.Port_FE1);
            } else if (portId == PortIDType.Port_FE2) {
                PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                    .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2);
                if (100 == myLinkSpeed) {
                    myPhysicalIFSettingsFE2Data.setNegPortSpeed(PortSpeedType.BASE_100_T);
                    myFE2PortData.setMyNegPortSpeed(PortSpeedType.BASE_100_T);
                } else if (1000 == myLinkSpeed) {
                    myPhysicalIFSettingsFE2Data.setNegPortSpeed(PortSpeedType.BASE_1000_T);
                    myFE2PortData.setMyNegPortSpeed(PortSpeedType.BASE_1000_T);
                } else if (0 == myLinkSpeed) {
                    myPhysicalIFSettingsFE2Data.setNegPortSpeed(null);
                    myFE2PortData.setMyNegPortSpeed(null);
                } else {
                    EMLogger.logError("Invalid value received for Link Speedfor EIF2");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid value received for Link Speed for EIF2  ");

                }
                TRSCommonData.getInstance().setMyEthernetPortData(myFE2PortData, PortIDType.Port_FE2);
            } else {
                // An unknown port is only logged. No exception is thrown and neither model is
                // updated.
                EMLogger.logError("Invalid portId type received");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Physical IF Settings : Null Argument Data");
        }
    }

    /**
     * Reads byte 0 as a speed code and byte 1 as a duplex code for Port_FE1_FC and Port_FE2_FC,
     * and stores them as the port speed, not the negotiated speed. Speed code 0 maps to BASE_0_T,
     * 1 to BASE_100_T and 2 to BASE_1000_T.
     */
    public void parseUpdateModelForQ1FetchNELinkSpeed_Duplex_FC(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, PortIDType portId) throws EMException {
        int myLinkSpeed;
        int myDuplexMode;
        EMLogger.logMethodEntry();
        // The same two-byte and non-null preconditions apply as in the link-speed method.
        if ((null != q1Response) && (null != q1Response.getData()) && (null != myPhysicalIFSettingsFetchedData)
                && (q1Response.getData().length == 2)) {
            byte data[] = q1Response.getData();
            // Each byte is sign-extended, so a raw 0xFF arrives as -1 and 0x80 as -128, and both
            // fail the 0..2 range check below. For example, data {2, 1} gives speed code 2
            // (BASE_1000_T) and duplex code 1.
            myLinkSpeed = data[0];
            myDuplexMode = data[1];

            if (PortIDType.Port_FE1_FC == portId) {
                // A port with no stored FE data starts from FastEthernetPortData.getInstance().
                // The result is written back under the same key at the end.
                myFEData = TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE1_FC);
                if (null == myFEData) {
                    myFEData = FastEthernetPortData.getInstance();
                }
                // The map must hold a PhysicalIFSettingsFEData under Port_FE1_FC. A missing entry
                // gives a NullPointerException at the first setter, and another type gives a
                // ClassCastException here.
                PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = ((PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1_FC));

                // Speed codes outside 0..2 are rejected here, before either object is touched, so
                // a bad speed byte leaves the stored speed as it was.
                if (0 > myLinkSpeed || 2 < myLinkSpeed) {
                    EMLogger.logError("Out of Range value received for Port Status");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
                }
                if (1 == myLinkSpeed) {
                    myPhysicalIFSettingsFE1Data.setPortSpeed(PortSpeedType.BASE_100_T);
                    myFEData.setMyPortSpeed(PortSpeedType.BASE_100_T);
                } else if (2 == myLinkSpeed) {
                    myPhysicalIFSettingsFE1Data.setPortSpeed(PortSpeedType.BASE_1000_T);
                    myFEData.setMyPortSpeed(PortSpeedType.BASE_1000_T);
                } else if (0 == myLinkSpeed) {
                    myPhysicalIFSettingsFE1Data.setPortSpeed(PortSpeedType.BASE_0_T);
                    myFEData.setMyPortSpeed(PortSpeedType.BASE_0_T);
                } else {
                    EMLogger.logError("Invalid value received for Link Speedfor EIF1");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid value received for Link Speed for EIF1  ");

                }

                // Duplex is checked only after the speed has been written. A bad duplex byte
                // therefore throws with the new speed already set on the settings entry and on
                // myFEData, and the TRSCommonData calls at the end are skipped.
                if ((1 == myDuplexMode) || (2 == myDuplexMode)) {
                    // Codes 0, 1 and 2 are passed unchanged to DuplexModeType.getPortSpeedType,
                    // and the 0 branch below does the same. Any other code throws.
                    myPhysicalIFSettingsFE1Data.setPortDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                } else if (0 == myDuplexMode) {
                    myPhysicalIFSettingsFE1Data.setPortDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                } else {
                    EMLogger.logError("Out of Range value received for Port Status");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
                }
                TRSCommonData.getInstance().setMyFEData(myFEData, PortIDType.Port_FE1_FC);
                // myFE1PortData is not changed in this method. It is stored under Port_FE1_FC with
                // whatever earlier FE1 parses set on it.
                TRSCommonData.getInstance().setMyEthernetPortData(myFE1PortData, PortIDType.Port_FE1_FC);

            } else if (PortIDType.Port_FE2_FC == portId) {
                myFEData = TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE2_FC);
                if (null == myFEData) {
                    myFEData = FastEthernetPortData.getInstance();
                }
                PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = ((PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2_FC));

                if (0 > myLinkSpeed || 2 < myLinkSpeed) {
                    EMLogger.logError("Out of Range value received for Port Status");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
                }
                if (1 == myLinkSpeed) {
                    myPhysicalIFSettingsFE2Data.setPortSpeed(PortSpeedType.BASE_100_T);
                    myFEData.setMyPortSpeed(PortSpeedType.BASE_100_T);
                } else if (2 == myLinkSpeed) {
                    myPhysicalIFSettingsFE2Data.setPortSpeed(PortSpeedType.BASE_1000_T);
                    myFEData.setMyPortSpeed(PortSpeedType.BASE_1000_T);
                } else if (0 == myLinkSpeed) {
                    myPhysicalIFSettingsFE2Data.setPortSpeed(PortSpeedType.BASE_0_T);
                    myFEData.setMyPortSpeed(PortSpeedType.BASE_0_T);
                } else {
                    EMLogger.logError("Invalid value received for Link Speedfor EIF2");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid value received for Link Speed for EIF2  ");

                }

                if ((1 == myDuplexMode) || (2 == myDuplexMode)) {
                    myPhysicalIFSettingsFE2Data.setPortDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                } else if (0 == myDuplexMode) {
                    myPhysicalIFSettingsFE2Data.setPortDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                } else {
                    EMLogger.logError("Out of Range value received for Port Status");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
                }
                TRSCommonData.getInstance().setMyFEData(myFEData, PortIDType.Port_FE2_FC);
                TRSCommonData.getInstance().setMyEthernetPortData(myFE2PortData, PortIDType.Port_FE2_FC);
            } else {
                EMLogger.logError("Invalid portId type received");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Physical IF Settings : Null Argument Data");
        }
    }
    
    
    /**
     * Uses the same byte layout as the FC variant. The speed goes to the negotiated speed in the
     * settings entry and the per-port EthernetPortData, while duplex goes to myFEData. Handles
     * Port_FE1, Port_FE2 and Port_SFP.
     */
    public void parseUpdateModelForQ1FetchNELinkSpeed_Duplex(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, PortIDType portId) throws EMException {
        int myLinkSpeed;
        int myDuplexMode;
        EMLogger.logMethodEntry();
        // The same two-byte and non-null preconditions apply as in the link-speed method.
        if ((null != q1Response) && (null != q1Response.getData()) && (null != myPhysicalIFSettingsFetchedData)
                && (q1Response.getData().length == 2)) {
            byte data[] = q1Response.getData();
            // Signed bytes are read here as in the FC variant, so values above 127 come out
            // negative and are rejected.
            myLinkSpeed = data[0];
            myDuplexMode = data[1];

            if (PortIDType.Port_FE1 == portId) {
                myFEData = TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE1);
                if (null == myFEData) {
                    myFEData = FastEthernetPortData.getInstance();
                }
                PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = ((PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1));

                if (0 > myLinkSpeed || 2 < myLinkSpeed) {
                    EMLogger.logError("Out of Range value received for Port Status");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
                }
                if (1 == myLinkSpeed) {
                    myPhysicalIFSettingsFE1Data.setNegPortSpeed(PortSpeedType.BASE_100_T);
                    myFE1PortData.setMyNegPortSpeed(PortSpeedType.BASE_100_T);
                } else if (2 == myLinkSpeed) {
                    myPhysicalIFSettingsFE1Data.setNegPortSpeed(PortSpeedType.BASE_1000_T);
                    myFE1PortData.setMyNegPortSpeed(PortSpeedType.BASE_1000_T);
                } else if (0 == myLinkSpeed) {
                    myPhysicalIFSettingsFE1Data.setNegPortSpeed(PortSpeedType.BASE_0_T);
                    myFE1PortData.setMyNegPortSpeed(PortSpeedType.BASE_0_T);
                } else {
                    EMLogger.logError("Invalid value received for Link Speedfor EIF1");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid value received for Link Speed for EIF1  ");

                }

                if ((1 == myDuplexMode) || (2 == myDuplexMode)) {
                    myPhysicalIFSettingsFE1Data.setPortDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                } else if (0 == myDuplexMode) {
                    myPhysicalIFSettingsFE1Data.setPortDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                } else {
                    EMLogger.logError("Out of Range value received for Port Status");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
                }
                TRSCommonData.getInstance().setMyFEData(myFEData, PortIDType.Port_FE1);
                TRSCommonData.getInstance().setMyEthernetPortData(myFE1PortData, PortIDType.Port_FE1);

            } else if (PortIDType.Port_FE2 == portId) {
                myFEData = TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE2);
                if (null == myFEData) {
                    myFEData = FastEthernetPortData.getInstance();
                }
                PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = ((PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2));

                if (0 > myLinkSpeed || 2 < myLinkSpeed) {
                    EMLogger.logError("Out of Range value received for Port Status");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
                }
                if (1 == myLinkSpeed) {
                    myPhysicalIFSettingsFE2Data.setNegPortSpeed(PortSpeedType.BASE_100_T);
                    myFE2PortData.setMyNegPortSpeed(PortSpeedType.BASE_100_T);
                } else if (2 == myLinkSpeed) {
                    myPhysicalIFSettingsFE2Data.setNegPortSpeed(PortSpeedType.BASE_1000_T);
                    myFE2PortData.setMyNegPortSpeed(PortSpeedType.BASE_1000_T);
                } else if (0 == myLinkSpeed) {
                    myPhysicalIFSettingsFE2Data.setNegPortSpeed(PortSpeedType.BASE_0_T);
                    myFE2PortData.setMyNegPortSpeed(PortSpeedType.BASE_0_T);
                } else {
                    EMLogger.logError("Invalid value received for Link Speedfor EIF2");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid value received for Link Speed for EIF2  ");

                }

                if ((1 == myDuplexMode) || (2 == myDuplexMode)) {
                    myPhysicalIFSettingsFE2Data.setPortDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                } else if (0 == myDuplexMode) {
                    myPhysicalIFSettingsFE2Data.setPortDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                } else {
                    EMLogger.logError("Out of Range value received for Port Status");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
                }
                TRSCommonData.getInstance().setMyFEData(myFEData, PortIDType.Port_FE2);
                TRSCommonData.getInstance().setMyEthernetPortData(myFE2PortData, PortIDType.Port_FE2);
            } else if (PortIDType.Port_SFP == portId) {
                // The SFP port has no settings-model entry read or written. Only myFE3PortData and
                // myFEData are updated.
                myFEData = TRSCommonData.getInstance().getMyFEData(PortIDType.Port_SFP);
                if (null == myFEData) {
                    myFEData = FastEthernetPortData.getInstance();
                }

                if (0 > myLinkSpeed || 2 < myLinkSpeed) {
                    EMLogger.logError("Out of Range value received for Port Status");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
                }
                if (1 == myLinkSpeed) {
                    myFE3PortData.setMyNegPortSpeed(PortSpeedType.BASE_100_T);
                } else if (2 == myLinkSpeed) {
                    myFE3PortData.setMyNegPortSpeed(PortSpeedType.BASE_1000_T);
                } else if (0 == myLinkSpeed) {

                    myFE3PortData.setMyNegPortSpeed(PortSpeedType.BASE_0_T);
                } else {
                    EMLogger.logError("Invalid value received for Link Speedfor EIF2");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid value received for Link Speed for EIF2  ");

                }

                if ((1 == myDuplexMode) || (2 == myDuplexMode)) {
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                } else if (0 == myDuplexMode) {
                    myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(myDuplexMode));
                } else {
                    EMLogger.logError("Out of Range value received for Port Status");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Status");
                }
                TRSCommonData.getInstance().setMyFEData(myFEData, PortIDType.Port_SFP);
                TRSCommonData.getInstance().setMyEthernetPortData(myFE3PortData, PortIDType.Port_SFP);
            } else {
                EMLogger.logError("Invalid portId type received");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Physical IF Settings : Null Argument Data");
        }
    }

}
