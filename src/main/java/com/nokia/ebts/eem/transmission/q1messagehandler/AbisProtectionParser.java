/*
 * Turns fetched Abis protection response bytes into model values, and reads condition-bit status
 * responses into a ConditionData. A protection response is split into fixed 15-byte records. Each
 * record that has a non-zero byte is decoded by field offset into interface, timeslot, bit and
 * condition-type values. A record whose protected interface is the termination's OMUSIG interface
 * is written onto the AbisTerminationmo itself. Any other record goes onto a
 * ReferenceTimeslotsItem for its interface, which is looked up through TrafficAssociations or
 * created and appended. One shared instance is used; its builder supplies the associations object
 * and the popup display.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.util.TimeSlotDataType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

/**
 * This class parses the response corresponding to Abis protection Fetch.
 */
public class AbisProtectionParser extends Q1Parser {

    /**
     * Length of one protection record. updateAbisProtectionSettings accepts only data whose length
     * is a multiple of it, so 30 bytes give two records and 20 bytes raise EMException.
     */
    private static final int SIZE_OF_STRUCT_NOKIA_Q1_ABIS_PROTECTION = 15;

    // INDEX FOR PROTECTION PART OF THE STRUCT
    private static final int INDEX_FOR_PROTECTED_SB = 1;
    /**
     * These offsets fall within one 15-byte record and count from the start of that record; each
     * record of a longer response is read in turn.
     */
    private static final int INDEX_FOR_PROTECTING_SB = 3;
    /**
     * Byte holding the condition type. Only when it decodes to ConditionType.EQUAL are the
     * protecting-condition bytes at offsets 11 to 13 read; for any other type those three model
     * fields receive null.
     */
    private static final int INDEX_FOR_COND_TYPE = 4;
    /**
     * The protected condition's interface, timeslot and bit sit at offsets 6 to 8 and are decoded
     * whatever the condition type.
     */
    private static final int INDEX_FOR_PROTECTED_CONDITION_SB = 6;
    private static final int INDEX_FOR_PROTECTED_CONDITION_TS = 7;
    private static final int INDEX_FOR_PROTECTED_CONDITION_BIT = 8;
    private static final int INDEX_FOR_PROTECTING_CONDITION_SB = 11;
    private static final int INDEX_FOR_PROTECTING_CONDITION_TS = 12;
    private static final int INDEX_FOR_PROTECTING_CONDITION_BIT = 13;

    // INDEX FOR CONDITION BITS FETCH CMD
    private static final int INDEX_FOR_INTERFACE_ID_1 = 1;
    /**
     * Offsets inside the 6-byte condition-bit status response: the interface IDs are at 1 and 4,
     * and their status values at 2 and 5. Bytes 0 and 3 are not read.
     */
    private static final int INDEX_FOR_INTERFACE_ID_2 = 4;
    private static final int INDEX_FOR_STATUS_BIT_1 = 2;
    private static final int INDEX_FOR_STATUS_BIT_2 = 5;

    /**
     * Created when the class loads. Because the constructor is private, getInstance is the only
     * way to reach it, so the builder and the cached associations are shared by every caller.
     */
    private static final AbisProtectionParser theProtectionParser = new AbisProtectionParser();

    /**
     * Filled from the builder the first time a record for a non-OMUSIG interface is decoded, and
     * kept afterwards. setBuilder does not reset it, so a builder set later is asked for
     * associations only if none were cached yet.
     */
    private TrafficAssociations myTrafficAss = null;

    private AbisProtectionParserBuilder myBuilder = null;

    /**
     * Exact byte length required of a condition-bit status response. Any other length raises
     * EMException before any byte is read.
     */
    private static final int STRUCT_NOKIA_ABIS_PROTECTION_CONDITIONBIT_STATUS = 6;

    /**
     * c'tor
     */
    private AbisProtectionParser() {
        // Default builder: it creates a TrafficAssociations with a null argument and shows popups
        // through Popup.
        myBuilder = new AbisProtectionParserBuilder();
    }

    /**
     * @return the singleton parser instance
     */
    public static AbisProtectionParser getInstance() {
        return theProtectionParser;
    }

    /**
     * sets the builder
     * @param pInbuilder
     */
    public void setBuilder(AbisProtectionParserBuilder pInbuilder) {
        // Replaces the builder used for associations lookups and popups for every user of the
        // shared instance.
        myBuilder = pInbuilder;
    }

    /**
     * parses the response and updates the model accordingly
     * @param pTermMo
     * @param pQ1Resp
     * @throws EMException
     */
    public void parseUpdateModel(final AbisTerminationmo pTermMo, final Q1Response pQ1Resp)
            throws EMException {
        // A null response is logged and thrown as NULL_PARAM_ERROR_CODE before the termination MO
        // is looked at.
        if (null == pQ1Resp) {
            EMLogger.logError("null Q1Response found ");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null Q1Response found ");
        }

        // The raw data is passed on as is; the null and length checks on it and on the MO happen
        // in updateAbisProtectionSettings.
        byte[] data = pQ1Resp.getData();
        updateAbisProtectionSettings(pTermMo, data);
    }

    /**
     * parses and updates the condition bits fetch model
     * @param conditionData
     * @param q1response
     * @throws EMException
     */
    public void parseUpdateConditionBitsModel(final ConditionData conditionData,
            final Q1Response q1response) throws EMException {
        if (null == q1response) {
            EMLogger.logError("null Q1Response found ");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null Q1Response found ");
        }

        if (q1response.getData().length != STRUCT_NOKIA_ABIS_PROTECTION_CONDITIONBIT_STATUS) {
            EMLogger.logError("Size of Q1 response data is not " + STRUCT_NOKIA_ABIS_PROTECTION_CONDITIONBIT_STATUS + " bytes");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Size of Q1 response data is not " + STRUCT_NOKIA_ABIS_PROTECTION_CONDITIONBIT_STATUS + " bytes");
        }

        byte[] data = q1response.getData();
        // A single non-zero byte counts as configured. If all six bytes are zero, the
        // ConditionData is left untouched and the user is told through a popup instead.
        boolean isConditionBitsConfigured = TransmissionUtilities.isNonZeroBytePresent(data, 0, data.length - 1);
        if (isConditionBitsConfigured) {
            // Each byte becomes its decimal string before lookup, so byte 4 becomes "4". Because
            // Java bytes are signed, a value above 127 arrives as a negative string such as "-1".
            InterfaceIDType sb1 = InterfaceIDType.getTsc(data[INDEX_FOR_INTERFACE_ID_1] + "");
            InterfaceIDType sb2 = InterfaceIDType.getTsc(data[INDEX_FOR_INTERFACE_ID_2] + "");
            TimeSlotDataType status1 = TimeSlotDataType.convertToTimeSlotDataType(data[INDEX_FOR_STATUS_BIT_1] + "");
            TimeSlotDataType status2 = TimeSlotDataType.convertToTimeSlotDataType(data[INDEX_FOR_STATUS_BIT_2] + "");
            conditionData.setFirstConditionInterface(sb1);
            conditionData.setSecondConditionInterface(sb2);
            conditionData.setFirstConditionStatus(status1);
            conditionData.setSecondConditionStatus(status2);
        } else {
            EMLogger.logInfo("Condition bit is not yet configured for abis protection");
            // The three texts come from resource bundle keys. The popup is shown through the
            // builder, so a replaced builder changes how it appears.
            String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ALERT_CONDBITS_UNCONFIGURED);
            String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CONDBITS_UNCONFIGURED);
            String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.EMUI_ABIS_PROTECTION);
            showInfoPopupDialog(alertTitle, message, dialogTitle);
        }
    }

    /**
     * updates the model with the Abis protection information from the response data
     * @param pTermMo
     * @param pData
     */
    private void updateAbisProtectionSettings(final AbisTerminationmo pTermMo, final byte[] pData)
            throws EMException {
        // A null MO, null data, or a length that is not a multiple of 15 all raise the same error.
        // An empty array passes the check, yields no records and changes nothing.
        if (null == pTermMo || null == pData || pData.length % SIZE_OF_STRUCT_NOKIA_Q1_ABIS_PROTECTION != 0) {
            EMLogger.logError("null AbisTerminationmo or null or wrong length byte[] received from TRS");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "null AbisTerminationmo or null or wrong length byte[] received from TRS");
        }

        // A record of all zero bytes means no protection is configured for it. The model is then
        // left as it was, not cleared.
        for (int offset = 0; offset < pData.length; offset += SIZE_OF_STRUCT_NOKIA_Q1_ABIS_PROTECTION) {
            // Each record is copied into its own 15-byte array so the fixed offsets count from its
            // start. For example, the second record of a 30-byte response starts at pData offset
            // 15.
            byte[] record = new byte[SIZE_OF_STRUCT_NOKIA_Q1_ABIS_PROTECTION];
            System.arraycopy(pData, offset, record, 0, record.length);
            boolean isAbisProtectionConfigured = TransmissionUtilities.isNonZeroBytePresent(record, 0, record.length - 1);
            if (isAbisProtectionConfigured) {
                prepareAndUpdateModel(pTermMo, record);
            }
        }

    }

    /**
     * update the abis and referencetimeslotsitem with the protection data
     * @param pTermMo
     * @param pData
     * @throws EMException
     */
    private void prepareAndUpdateModel(final AbisTerminationmo pTermMo, final byte[] pData)
            throws EMException {

        // Offsets 0, 2, 5, 9, 10 and 14 are not read. Interface and timeslot bytes go through
        // their decimal strings, while the condition type and the bits are converted from the byte
        // itself.
        InterfaceIDType protectedSB = InterfaceIDType.getTsc(pData[INDEX_FOR_PROTECTED_SB] + "");
        InterfaceIDType protectingSB = InterfaceIDType.getTsc(pData[INDEX_FOR_PROTECTING_SB] + "");
        ConditionType condType = ConditionType.getTsc(pData[INDEX_FOR_COND_TYPE]);
        InterfaceIDType protectedCondSB = InterfaceIDType.getTsc(pData[INDEX_FOR_PROTECTED_CONDITION_SB]
                + "");
        SignalTimeSlotType protectedCondTS = SignalTimeSlotType.getTsc(pData[INDEX_FOR_PROTECTED_CONDITION_TS]
                + "");
        BitType protectedCondBit = BitType.convertToBitType(pData[INDEX_FOR_PROTECTED_CONDITION_BIT]);

        // set values for protection with priority
        InterfaceIDType protectingCondSB = null;
        // These start as null and stay null for any condition type other than EQUAL, so a priority
        // record overwrites the target's protecting-condition fields with null.
        SignalTimeSlotType protectingCondTS = null;
        BitType protectingCondBit = null;
        if (condType == ConditionType.EQUAL) {
            protectingCondSB = InterfaceIDType.getTsc(pData[INDEX_FOR_PROTECTING_CONDITION_SB] + "");
            protectingCondTS = SignalTimeSlotType.getTsc(pData[INDEX_FOR_PROTECTING_CONDITION_TS] + "");
            protectingCondBit = BitType.convertToBitType(pData[INDEX_FOR_PROTECTING_CONDITION_BIT]);
        } else {
            EMLogger.logInfo("Priority Abis Protection For interface = " + protectedSB.getInterfaceID());
        }

        // if protection is for omusig interface itself
        InterfaceIDType omusigSB = pTermMo.getMyOmusigInterface();
        // An identity comparison against the termination's OMUSIG interface picks the target: the
        // termination itself, or a reference timeslot item for the protected interface.
        if (omusigSB == protectedSB) {
            updateAbisTerminationMoForProtectionData(pTermMo,
                    protectingSB,
                    condType,
                    protectedCondSB,
                    protectedCondTS,
                    protectedCondBit,
                    protectingCondSB,
                    protectingCondTS,
                    protectingCondBit);
        } else {

            if (myTrafficAss == null) {
                myTrafficAss = myBuilder.getTrafficAssociationsRef();
            }

            // check if referencetimeslotitem is present for the interface
            ReferenceTimeslotsItem item = myTrafficAss.getReferenceTimeSlotItemForInterface(protectedSB,
                    pTermMo);
            // With no item for the interface yet, a new one keyed by protectedSB is created and
            // appended to the termination's reference list. That list is created and attached
            // first if it is absent, so the decoded data reaches the model even for an interface
            // that had no item.
            if (item == null) {
                item = new ReferenceTimeslotsItem();
                item.setExtraSB(protectedSB);
                ArrayList referenceList = pTermMo.getMyReferenceTimeslotsList();
                if (referenceList == null) {
                    referenceList = new ArrayList<ReferenceTimeslotsItem>();
                    pTermMo.setMyReferenceTimeslotsList(referenceList);
                }
                referenceList.add(item);
            }
            updateReferenceTimeSlotsItemForProtectionData(item,
                    protectingSB,
                    condType,
                    protectedCondSB,
                    protectedCondTS,
                    protectedCondBit,
                    protectingCondSB,
                    protectingCondTS,
                    protectingCondBit);
        }
    }

    /**
     * updates the AbisTerminationmo with the protection data
     * @param pTermMo
     * @param protectingSB
     * @param condType
     * @param protectedCondSB
     * @param protectedCondTS
     * @param protectedCondBit
     * @param protectingCondSB
     * @param protectingCondTS
     * @param protectingCondBit
     */
    private void updateAbisTerminationMoForProtectionData(final AbisTerminationmo pTermMo,
            final InterfaceIDType protectingSB,
            final ConditionType condType,
            final InterfaceIDType protectedCondSB,
            final SignalTimeSlotType protectedCondTS,
            final BitType protectedCondBit,
            final InterfaceIDType protectingCondSB,
            final SignalTimeSlotType protectingCondTS,
            final BitType protectingCondBit) {
        // update it in AbisTerminationMo
        pTermMo.setMyProtectingSB(protectingSB);
        // All eight fields are overwritten, with nulls for the protecting condition in the
        // priority case. The protected interface itself is not stored because it equals the OMUSIG
        // interface.
        pTermMo.setMyConditionType(condType);
        pTermMo.setProtectedConditionSB(protectedCondSB);
        pTermMo.setMyProtectedConditionTS(protectedCondTS);
        pTermMo.setMyProtectedConditionBit(protectedCondBit);
        pTermMo.setProtectingConditionSB(protectingCondSB);
        pTermMo.setMyProtectingConditionTS(protectingCondTS);
        pTermMo.setMyProtectingConditionBit(protectingCondBit);
    }

    /**
     * updates the ReferenceTimeslotsItem with the protection data
     * @param item
     * @param protectingSB
     * @param condType
     * @param protectedCondSB
     * @param protectedCondTS
     * @param protectedCondBit
     * @param protectingCondSB
     * @param protectingCondTS
     * @param protectingCondBit
     */
    private void updateReferenceTimeSlotsItemForProtectionData(final ReferenceTimeslotsItem item,
            final InterfaceIDType protectingSB,
            final ConditionType condType,
            final InterfaceIDType protectedCondSB,
            final SignalTimeSlotType protectedCondTS,
            final BitType protectedCondBit,
            final InterfaceIDType protectingCondSB,
            final SignalTimeSlotType protectingCondTS,
            final BitType protectingCondBit) {
        // update it in ReferenceTimeslotsItem
        item.setMyExtraProtectingSB(protectingSB);
        // Sets the same eight fields as for the termination. The item's protected interface is
        // already its extraSB, either from the lookup or from creation.
        item.setMyConditionType(condType);
        item.setProtectedConditionSB(protectedCondSB);
        item.setProtectedConditionTS(protectedCondTS);
        item.setProtectedConditionBit(protectedCondBit);
        item.setProtectingConditionSB(protectingCondSB);
        item.setProtectingConditionTS(protectingCondTS);
        item.setProtectingConditionBit(protectingCondBit);
    }


    /**
     * An EMException from the builder is logged here and not rethrown, so
     * parseUpdateConditionBitsModel never fails because of a popup.
     */
    public void showInfoPopupDialog(String alertString, String messageInfo, String dialogTitle) {
        try {
            myBuilder.showInfoPopupDialog(alertString, messageInfo, dialogTitle);
        } catch (EMException ex) {
            EMLogger.logError("Exception in showing Info Popup", ex);
        }
    }

    /**
     * builder class
     *
     */
    protected class AbisProtectionParserBuilder {

        public TrafficAssociations getTrafficAssociationsRef() {
            // Each call builds a new TrafficAssociations with a null argument; the parser calls
            // this at most once and caches the result.
            return new TrafficAssociations(null);
        }

        public void showInfoPopupDialog(String alertString, String messageInfo, String dialogTitle) throws EMException {
            // Passes the three texts to Popup.informationDialog. An EMException from it propagates
            // to the parser's showInfoPopupDialog, which logs it.
            Popup.informationDialog(alertString, messageInfo, dialogTitle);
        }
    }
}
