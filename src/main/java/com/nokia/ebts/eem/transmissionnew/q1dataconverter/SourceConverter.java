/*
 * Turns an integer synchronization source code from a received message into a SyncSourcesItem
 * holding priority, synch type and, for some types, an interface. decode reads the integer at the
 * offset and passes it to getSynchronizationSource, which tries exact codes first and then two
 * bit-mask tests. Receive-clock codes are further checked by validateSynchSourceInterfaceNumber.
 * The interface a SyncE code maps to depends on the BTS variant reported by BTSName.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;

/**
 * The SourceConverter class is used to populate source and set Synch
 * Type,Priority
 * 
 * 
 */
public class SourceConverter {
    
	/**
	 * Exact codes compared for equality in getSynchronizationSource; zero means no source and
	 * yields TYPE_NONE.
	 */
	private static final int SYNC_SOURCE_NONE = 0;
	private static final int SYNC_SOURCE_INTERNAL = 1048576;
	private static final int SYNC_SOURCE_BTS_SYNC = 65536;
	private static final int SYNC_SOURCE_2_MZ = 16777216;	
	/**
	 * Any code that fits in the low 16 bits passes the receive-clock mask; in such a code the low
	 * byte is the SB number and the next byte the FE number.
	 */
	private static final int SYNC_SOURCE_RX_CLOCK_MASK = 65535;
	private static final int SYNC_SOURCE_SB_NUMBER_MASK = 255;
	private static final int SYNC_SOURCE_FE_NUMBER_MASK = 65280;
	private static final int SYNC_SOURCE_TOP_PHASE = 262144;

    private static final int SYNC_SOURCE_SIZE_IN_BYTES = 4;
	private static final int SYNC_PRIORITY_MESSAGE_BYTES = 16;	
	private static final int ACTIVE_SYNC_SOURCE_MESSAGE_BYTES =5;
	private static final int ACTIVE_SYNCH_PRIO_INDEX = 0;
	private static final int ACTIVE_SYNCH_TYPE_INDEX = 1;
    
	private static final String INVALID_SYNCH_PRIORITY_DATA_SIZE =
			"Invalid Size for Synch Priority data from TRS";
	private static final String INVALID_ACTIVE_SYNCH_SOURCE_DATA_SIZE =
			"Invalid Size for Active Synch Source data from TRS";
	private static final String SYNCH_SOURCE_INVALID_INTERFACE_NUMBER =
			"Invalid Synch Source Interface ";
	private static final String SYNCH_SOURCE_INVALID_SYNCH_SOURCE_TYPE =
			"Invalid Synchronization source type from TRS ";

	private static final int SYNC_2MHZ_CLOCK_OUTPUT_STATE_MESSAGE_BYTES = 1;
	
	private static final String INVALID_SYNC_2MHZ_OUTPUT_CLOCK_STATE_DATA_SIZE =
			"Invalid Size for Synch 2MHz Output Clock data from TRS";
	/**
	 * SyncE codes, one per port; the IF75 and IF76 codes are matched only on a GF variant.
	 */
	private static final int SYNC_SOURCE_TOP = 131072;
	private static final int SYNC_SOURCE_SYNC_E_IF71 = 196679;
	private static final int SYNC_SOURCE_SYNC_E_IF72 = 196680;
	private static final int SYNC_SOURCE_SYNC_E_IF73 = 196681;

	private static final int SYNC_SOURCE_SYNC_E_IF75 = 196683;
	private static final int SYNC_SOURCE_SYNC_E_IF76 = 196684;

    /**
	 * This method is responsible for populating source and Synch Type of each
	 * Synch Source item.
	 * 
	 * @param source
	 *            The input byte[] message array
	 * @param offset
	 *            The offset from which message is to be parsed
	 * @param priority
	 *            priority of the synch source
	 * @param synchItem
	 *            item to be populated
	 * @return SyncSourcesItem
	 * @throws ConversionException
	 */
    public SyncSourcesItem decode(byte[] source, int offset, int priority, SyncSourcesItem synchItem)
	    throws ConversionException {

	try {
	    GeneralUtil.checkIfEmpty(source.toString(), "source");

	    // Only the start offset is range-checked, and an ArrayIndexOutOfBoundsException is not an
	    // IllegalArgumentException, so it leaves this method unwrapped.
	    if (offset >= source.length) {
		throw new ArrayIndexOutOfBoundsException("Offset is greater than array length");
	    }
	    int synchSource = 0;
	    try {
		// An EMException for an unknown code or bad interface is only logged, so the caller gets
		// synchItem back without a new type, priority or interface.
		synchSource = TransmissionUtilities.getInt(source, offset);
		synchItem = getSynchronizationSource(priority, synchSource, synchItem);
	    } catch (EMException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
	    }

	    return synchItem;
	} catch (IllegalArgumentException exception) {
	    EMLogger.logError(exception.getStackTrace().toString(), exception);
	    throw new ConversionException(exception.getMessage());
	}
    }

    /**
	 * This method is responsible to validate Interface number
	 * 
	 * @param sourceType
	 *            The Integer value of source type
	 * @return InterfaceIDType
	 * @throws EMException
	 */

    private InterfaceIDType validateSynchSourceInterfaceNumber(int sourceType) throws EMException {
	int feNumber;
	int sbNumber;
	InterfaceIDType interfaceId = null;

	// Example: sourceType 5381 gives feNumber (5381 & 65280) >> 8 = 21 and sbNumber 5381 & 255 =
	// 5.
	feNumber = (sourceType & SYNC_SOURCE_FE_NUMBER_MASK) >> 8;
	sbNumber = sourceType & SYNC_SOURCE_SB_NUMBER_MASK;

	// SB numbers 1 to 16 and 21 to 28 are accepted, and the FE number must equal the
	// line-interface FE value; otherwise the error is logged and thrown. On success the interface
	// is looked up by the SB number's decimal text, so SB 5 becomes "5".
	if (sbNumber <= 0 || !((sbNumber <= 16) || (21 <= sbNumber && sbNumber <= 28))
			|| feNumber != TransmissionConstants.LINE_INTERFACE_FE_NUMBER.getFENumberVal()) {
	    EMLogger.logError(SYNCH_SOURCE_INVALID_INTERFACE_NUMBER + " SB# " + sbNumber + " FE# " + feNumber);
	    throw new EMException(SYNCH_SOURCE_INVALID_INTERFACE_NUMBER + " Number " + sbNumber + " FE# " + feNumber);

	}

	else 
		interfaceId = InterfaceIDType.getTsc("" + sbNumber);

	return interfaceId;
    }

	/**
	 * This method Sets the Synch Type and Interface as per the integer value
	 * received from TRS.
	 * 
	 * @param priority
	 *            - priority specified as per source
	 * @param sourceType
	 *            - integer value specified by the TRS
	 * @param synchItem
	 *            - item to be populated, created when null
	 * @return SyncSourcesItem
	 * @throws EMException
	 */

    public SyncSourcesItem getSynchronizationSource(int priority, int sourceType, SyncSourcesItem synchItem)
	    throws EMException {

	// Zero is handled by the first exact test, before the receive-clock mask, which would
	// otherwise accept it.
	SynchType syncType = null;
	InterfaceIDType interfaceNumber = null;

	if (SYNC_SOURCE_NONE == sourceType) {
	    syncType = SynchType.TYPE_NONE;
	} else if (SYNC_SOURCE_INTERNAL == sourceType) {
	    syncType = SynchType.TYPE_INTERNAL_TIMING;
	} else if (SYNC_SOURCE_BTS_SYNC == sourceType) {
	    syncType = SynchType.TYPE_SYNC_INPUT;
	} else if (SYNC_SOURCE_2_MZ == sourceType) {
	    syncType = SynchType.TYPE_2_MHZ_CLOCK;
	} else if (SYNC_SOURCE_TOP == sourceType) {
	    syncType = SynchType.TYPE_TOP;
	} else if (SYNC_SOURCE_SYNC_E_IF71 == sourceType) {
	    syncType = SynchType.TYPE_SYNC_E;
	    // GF or FC maps this code to IF_1 and any other variant to IF_2; the next code shifts the
	    // same way.
	    interfaceNumber = (BTSName.isGF() || BTSName.isFC()) ? InterfaceIDType.IF_1 : InterfaceIDType.IF_2;
	} else if (SYNC_SOURCE_SYNC_E_IF72 == sourceType) {
	    syncType = SynchType.TYPE_SYNC_E;
	    interfaceNumber = (BTSName.isGF() || BTSName.isFC()) ? InterfaceIDType.IF_2 : InterfaceIDType.IF_3;
	} else if (SYNC_SOURCE_SYNC_E_IF73 == sourceType) {
	    syncType = SynchType.TYPE_SYNC_E;
	    // Only GF maps this code to IF_3; FC and other variants map it to IF_1.
	    interfaceNumber = BTSName.isGF() ? InterfaceIDType.IF_3 : InterfaceIDType.IF_1;
	} else if (BTSName.isGF() && SYNC_SOURCE_SYNC_E_IF75 == sourceType) {
	    // On non-GF variants the IF75 and IF76 codes fail both mask tests and end in the
	    // invalid-type exception.
	    syncType = SynchType.TYPE_SYNC_E;
	    interfaceNumber = InterfaceIDType.IF_5;
	} else if (BTSName.isGF() && SYNC_SOURCE_SYNC_E_IF76 == sourceType) {
	    syncType = SynchType.TYPE_SYNC_E;
	    interfaceNumber = InterfaceIDType.IF_6;

	} else if ((SYNC_SOURCE_RX_CLOCK_MASK & sourceType) == sourceType) {
	    // Any non-zero code up to 65535 that no exact test matched is a receive clock.
	    syncType = SynchType.TYPE_RX_CLOCK;
	    interfaceNumber = validateSynchSourceInterfaceNumber(sourceType);
	} else if ((SYNC_SOURCE_TOP_PHASE & sourceType) == sourceType) {
	    // The mask is a single bit and zero was handled first, so this accepts only 262144.
	    syncType = SynchType.TYPE_TOP_PHASE;

	} else {
	    EMLogger.logError(SYNCH_SOURCE_INVALID_SYNCH_SOURCE_TYPE + sourceType);
	    throw new EMException(SYNCH_SOURCE_INVALID_SYNCH_SOURCE_TYPE + sourceType);
	}

	// A null item is created here, so callers other than decode may pass null.
	if (null == synchItem) {
	    synchItem = new SyncSourcesItem();
	}
	synchItem.setMySyncType(syncType);
	synchItem.setPriorityID(priority);
	// The interface stays null for types other than SyncE and receive clock, replacing any earlier
	// interface on a reused item.
	synchItem.setInterface(interfaceNumber);

	return synchItem;
    }

}
