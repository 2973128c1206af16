/*
 * Decodes Q1 management responses from the transmission unit into a Q1Mgmtmo. parseUpdateModel,
 * reached through the single shared instance from getInstance, reads the command type and payload
 * of a Q1Response and dispatches to one handler per command. Each handler checks the payload
 * length before it writes the baud rate, remote or group address, EOC settings items, EOC use or
 * protecting interface into the Mo. The EOC use and protection handlers only update items already
 * in the Mo's EOC settings list, which the EOC settings handler appends to, so those responses
 * take effect only once matching items exist.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BaudRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

public class Q1MgmtParser extends Q1Parser {
    /**
     * Single shared instance; the constructor is private, so callers go through getInstance, and
     * the parser keeps no per-call state.
     */
    private static final Q1MgmtParser theQ1MgmtParser = new Q1MgmtParser();
    private static final int SIZE_OF_US_FRM = 1;    
    private static final byte EOC_USE_ON = 0x01;
    private static final byte EOC_USE_OFF = 0x02;
    private static final int SIZE_OF_UI_FRM = 2;
    /**
     * Each EOC settings record is 6 bytes: offset 1 holds the interface, offset 2 the time slot,
     * and offsets 3 and 4 the start and end bits; offsets 0 and 5 are read only by the all-zero
     * test.
     */
    private static final int SIZE_OF_STRUCT_NOK_Q1_EOC = 6;
    private static final int ONE_BYTE_MASK = 0xFF;
    private static final int TWO_BYTE_MASK = 0xFFFF;
    private static final int INDEX_FOR_START_BIT = 3;
    private static final int INDEX_FOR_END_BIT = 4;
    /**
     * Each protection record is 4 bytes, with the protected interface at offset 1 and the
     * protecting interface at offset 3.
     */
    private static final int SIZE_OF_STRUCT_DTRU_Q1_PROT = 4;
    private static final int INDEX_FOR_FIRST_INTERFACE = 1;
    private static final int INDEX_FOR_SECOND_INTERFACE = 3;

    public static Q1MgmtParser getInstance()
    {
        return theQ1MgmtParser;
    }

    private Q1MgmtParser()
    {}

    /**
     * Returns the interface IDs of newly added EOC settings items for command 57 and null for
     * every other handled command. aQ1Mo is checked by each handler, not here; aInterfaceIDType is
     * used only for command 64, where a null value makes the list lookup throw.
     */
    public ArrayList parseUpdateModel(Q1Response aQ1Response, Q1Mgmtmo aQ1Mo, InterfaceIDType aInterfaceIDType, TransmissionFetchDataModel aTransmissionFetchDataModel) 
        throws EMException
    {
        EMLogger.logMethodEntry();
        ArrayList toRet = null;
        if(aQ1Response == null) {
            EMLogger.logError("null q1Response or null Q1Mgmtmo passed");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null q1Response or null Q1Mgmtmo passed");
        }
        short commandId = aQ1Response.getCommandType();        
        byte[] dataBytes = aQ1Response.getData();        
        switch(commandId) {
        case 54: // baud rate response
            handleFetchedBaudRate(dataBytes, aQ1Mo);
            break;
        case 55: // Q1 remote address response
            handleFetchedQ1Addresses(aQ1Mo, dataBytes, true);            
            break;
        case 56: // Q1 remote group address response
            handleFetchedQ1Addresses(aQ1Mo, dataBytes, false); 
            break;
        case 57: // EOC settings response
            toRet = handleFetchedQ1EOCSettings(dataBytes, aQ1Mo);
            break;
        case 64: // EOC use response
            // The lookup only finds an item already present in the Mo's EOC settings list, so an
            // EOC use response for an interface not yet added is logged and ignored rather than
            // thrown.
            EocSettingsItem item = getEOCSettingItemFromList(aQ1Mo, aInterfaceIDType);
            if(item != null) {
                handleFetchedEOCUseResponse(dataBytes, item);            
            } else {
                EMLogger.logError("Specified InterfceIDType not fetched");
            }
            break;   
        case 85: // Q1 protection response
            handleQ1MgmtProtectionResponse(aQ1Mo, dataBytes);            
            break;                 
        default:
            EMLogger.logError("Passed Command doesn't belong to Q1 Mgmt");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "Passed Command doesn't belong to Q1 Mgmt");            
        }

        EMLogger.logMethodExit();        
        return toRet;
    }

    private void handleQ1MgmtProtectionResponse(Q1Mgmtmo aQ1Mo, byte[] dataBytes)
        throws EMException
    {
        EMLogger.logMethodEntry();
        if(aQ1Mo == null) {
            EMLogger.logError("null Mo passed ");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null Mo passed ");            
        }
        // (length & 3) != 0 rejects any length that is not a multiple of the 4-byte record; for
        // example 8 bytes gives two records, while 6 gives 6 & 3 = 2 and is rejected. An empty
        // array passes and changes nothing.
        if(dataBytes == null || (dataBytes.length&3) != 0) {
            EMLogger.logError("null or invalid length data");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "null or invalid length data");            
        }
        int index = 0;
        while (index < dataBytes.length) {
            // An all-zero record means no protection is set for that slot, and the record is
            // skipped.
            boolean isQ1ProtectionEnabled = TransmissionUtilities.isNonZeroBytePresent(dataBytes, index, index+SIZE_OF_STRUCT_DTRU_Q1_PROT-1);
            if(isQ1ProtectionEnabled) {
                InterfaceIDType firstSB = InterfaceIDType.getTsc(dataBytes[index+INDEX_FOR_FIRST_INTERFACE]+"");
                byte secondSB = dataBytes[index+INDEX_FOR_SECOND_INTERFACE];               
                // A zero protecting-interface byte leaves the item untouched, so a protecting
                // interface already on the item is not cleared.
                if(secondSB != 0) {
                    EocSettingsItem item = getEOCSettingItemFromList(aQ1Mo, firstSB);
                    if(item != null) {
                        item.setProtectingInterface(InterfaceIDType.getTsc(secondSB+""));
                    } else {
                        EMLogger.logError("Specified InterfceIDType not fetched");
                    }
                }
            }
            index +=SIZE_OF_STRUCT_DTRU_Q1_PROT;
        }		
    }

    private EocSettingsItem getEOCSettingItemFromList(Q1Mgmtmo aQ1Mo, InterfaceIDType aInterfaceIDType)
        throws EMException
    {
        EMLogger.logMethodEntry();    
        if(aQ1Mo == null || aQ1Mo.getEocSettingItemList() == null || aInterfaceIDType == null) {
            EMLogger.logError("null mo or null arraylist or null InterfaceIDType");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null mo or null arraylist or null InterfaceIDType");            
        }
        ArrayList list = aQ1Mo.getEocSettingItemList();
        for(int index = 0; index < list.size(); index ++) {
            EocSettingsItem item = (EocSettingsItem)list.get(index);
            // Items are matched by reference with ==, so a match needs the very same
            // InterfaceIDType object that the item holds; the first match wins, and null means the
            // list has no item for that interface.
            if(item.getEocInterface() == aInterfaceIDType) {
                return item;
            }
        }		
        return null;		
    }

    private void handleFetchedEOCUseResponse(byte[] dataBytes, EocSettingsItem aEocSettingsItem)
        throws EMException
    {
        EMLogger.logMethodEntry();
        if(aEocSettingsItem == null) {
            EMLogger.logError("null EocSettingsItem passed");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "null EocSettingsItem passed");            
        }
        // The EOC use payload is exactly one byte: 0x01 maps to ON, 0x02 maps to OFF, and any
        // other value throws and leaves the item unchanged.
        if(dataBytes == null || dataBytes.length != 1) {
            EMLogger.logError("Invalid Length of Response received");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                                  "Invalid Length of Response received");            
        }
        byte value = dataBytes[0];
        if(value == EOC_USE_ON) {
            aEocSettingsItem.setEocUse(EOCUseType.ON);
        } else if(value == EOC_USE_OFF) {
            aEocSettingsItem.setEocUse(EOCUseType.OFF);
        } else {
            EMLogger.logError("Invalid Response received For EOC USE");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                                  "Invalid Response received For EOC USE");
        }
        EMLogger.logMethodExit();        
    }

    private ArrayList handleFetchedQ1EOCSettings(byte[] dataBytes, Q1Mgmtmo aQ1Mo)
        throws EMException
    {
        EMLogger.logMethodEntry();        
        ArrayList toRet = null;
        if(aQ1Mo == null || aQ1Mo.getEocSettingItemList() == null) {             
            EMLogger.logError("NULL Q1Mgmtmo passed to the Method");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "");
        }
        // The length must be a whole number of 6-byte records; for example 12 bytes yields records
        // at offsets 0 and 6. A zero-length array passes and returns an empty list.
        if(dataBytes == null || (dataBytes.length%SIZE_OF_STRUCT_NOK_Q1_EOC != 0)) {
            EMLogger.logError("Invalid length of data bytes");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "");             
        }

        int numOfEOCSettings = dataBytes.length/SIZE_OF_STRUCT_NOK_Q1_EOC;      
        ArrayList listOfEOCItems = aQ1Mo.getEocSettingItemList();
        toRet = new ArrayList();
        // New items are appended to the Mo's existing list without clearing it, so repeated
        // responses add further items; all-zero records are dropped and add nothing to the
        // returned list.
        for(int index = 0, indexInDataByte = 0; index < numOfEOCSettings; index ++, indexInDataByte += SIZE_OF_STRUCT_NOK_Q1_EOC) {
            EocSettingsItem itemToAdd = new EocSettingsItem();
            boolean eocAllocated = addEOCDataFromTRS(dataBytes, indexInDataByte, itemToAdd);
            if(eocAllocated) {
                listOfEOCItems.add(itemToAdd);
                toRet.add(itemToAdd.getEocInterface());
            }
        }
        EMLogger.logMethodExit();
        return toRet;
    }
    
    /**
     * Fills itemToAdd from the record at indexInDataByte and reports whether any of its six bytes
     * is non-zero; when all six are zero the item is left unset and false is returned.
     */
    private boolean addEOCDataFromTRS(byte[] dataBytes, int indexInDataByte, EocSettingsItem itemToAdd)
        throws EMException
    {
        boolean eocAllocated = false;
        for(int i = indexInDataByte; i < indexInDataByte + SIZE_OF_STRUCT_NOK_Q1_EOC; i++) {
            if(dataBytes[i] != 0) {
                eocAllocated = true;
                break;
            }
        }
        if(eocAllocated) {
            // Masking with 0xFF reads each byte as unsigned, so 0xC8 becomes 200 instead of -56
            // before it is turned into a string for the lookup.
            InterfaceIDType interfaceId = InterfaceIDType.getTsc(Integer.toString(dataBytes[indexInDataByte + 1] & ONE_BYTE_MASK));
            itemToAdd.setEocInterface(interfaceId);
            SignalTimeSlotType ts = SignalTimeSlotType.getTsc(Integer.toString(dataBytes[indexInDataByte + 2] & ONE_BYTE_MASK));
            itemToAdd.setEocTS(ts);
            BitType startBit = BitType.convertToBitType(dataBytes[indexInDataByte + INDEX_FOR_START_BIT] & ONE_BYTE_MASK);
            BitType endBit = BitType.convertToBitType(dataBytes[indexInDataByte + INDEX_FOR_END_BIT]& ONE_BYTE_MASK);
            // The bits range comes from the start and end bits alone, while the bit rate also
            // takes the time slot.
            itemToAdd.setEocBits(EOCSignalUtil.getSignalRange(startBit, endBit));
            itemToAdd.setEocBitRate(EOCSignalUtil.getSamplingRate(ts, startBit, endBit));
        }
        return eocAllocated;
    }

    private void handleFetchedQ1Addresses(Q1Mgmtmo aQ1Mo, byte[] dataBytes, boolean isQ1Address)
        throws EMException
    {
        EMLogger.logMethodEntry();        
        int q1RemoteAddress = 0;
        // Both address responses carry a single 2-byte value; any other length, or a null Mo,
        // throws before anything is written.
        if(aQ1Mo == null || dataBytes == null || dataBytes.length != SIZE_OF_UI_FRM) {
            EMLogger.logError("Invalid length of data bytes or null mo");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "");            
        }

        // Masking with 0xFFFF keeps the value unsigned, so a short of -1 becomes 65535;
        // isQ1Address selects the remote address setter, otherwise the remote group address setter
        // is used.
        q1RemoteAddress = TransmissionUtilities.getShort(dataBytes, 0) & TWO_BYTE_MASK;
        if(isQ1Address) {
            aQ1Mo.setQ1RemoteAddress(q1RemoteAddress);
        } else {
            aQ1Mo.setQ1RemoteGroupAddress(q1RemoteAddress);
        }
        EMLogger.logMethodExit();        
    }

    private void handleFetchedBaudRate(byte[] dataBytes, Q1Mgmtmo aQ1mo)
        throws EMException
    {
        EMLogger.logMethodEntry();
        if(dataBytes == null || aQ1mo == null || dataBytes.length != SIZE_OF_UI_FRM) {
            EMLogger.logError("Invalid length of data bytes");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "");             
        }
        // This uses the same 2-byte unsigned read as the addresses. The number is passed as its
        // decimal string to BaudRateType, the Mo is updated only if that conversion succeeds, and
        // a conversion exception is logged and rethrown.
        int baudRateFetched = TransmissionUtilities.getShort(dataBytes, 0) & TWO_BYTE_MASK;
        BaudRateType brType = null;
        try {
            brType = BaudRateType.convertToBaudRateType(Integer.toString(baudRateFetched));
            aQ1mo.setQ1RemoteBaudRate(brType);
        } catch(EMException exception) {
            EMLogger.logError(exception.getMessage(), exception);
            EMLogger.logMethodExit();
            throw exception;
        }

        EMLogger.logMethodExit();
    }
}
