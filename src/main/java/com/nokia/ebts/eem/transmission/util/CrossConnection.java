/*
 * Converts a 125-byte cross-connection configuration record to and from the CrossConn8kItem model.
 * One constructor parses the record at fixed offsets, and the other fills the same fields from a
 * CrossConn8kItem and a bank ID. getBytes writes the fields back into a fresh 125-byte array, and
 * getCC8KObject rebuilds a CrossConn8kItem and then passes it through validateCrossConnection. The
 * 4-byte point sub-blocks are handled by CrossConnectionIdentifier and the condition area by
 * ConditionInformation. Granularity for a first termination point on timeslot 0 is doubled on the
 * way into the record and halved on the way out.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityWithN;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.validation.CrossConnectionRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.Arrays;

/**
 * This class represents a Cross Connection object. This is the object used to confingure BTS for cross connections.
 *
 */
public class CrossConnection {
	/**
	 * Byte 0 of the record; it is 0 when the object is built with a null bank ID.
	 */
	private byte myBankID;
	/**
	 * Raw label bytes: 80 bytes when parsed from a record, or the model label encoded in the
	 * platform default charset.
	 */
	private byte[] myLabel;
	private byte myCrossConnClass;
	/**
	 * Parsing reads only the byte at offset 82 into this field, while getBytes always writes the
	 * 4-byte slot as zero.
	 */
	private int myTimeout;
	/**
	 * Granularity code as stored in the record; for a first termination point on timeslot 0 it
	 * holds the doubled granularity.
	 */
	private byte myGranularity;
	/**
	 * Size N of an nx64k granularity; it is 1 for any other granularity when built from the model.
	 */
	private int myN;
	private CrossConnectionIdentifier myFirstTermPoint;
	private CrossConnectionIdentifier mySecondTermPoint;
	/**
	 * Protected and protecting points are set only for PROTECTED_BI_DIRECTIONAL when built from
	 * the model and are null otherwise, in which case getBytes leaves their 4-byte areas zero.
	 */
	private CrossConnectionIdentifier myProtectedTermPoint;
	private CrossConnectionIdentifier myProtectingTermPoint;
	/**
	 * Mask bits carry the masking bits for MASKED_BI_DIRECTIONAL or the fixed data for
	 * UNI_DIRECTIONAL_FIXED_DATA, one bit per character of the model's binary string.
	 */
	private byte myMaskType;
	private byte myMaskBits;
	/**
	 * Null after model construction unless the type is PROTECTED_BI_DIRECTIONAL; getBytes then
	 * replaces it with one parsed from the zeroed condition area.
	 */
	private ConditionInformation myCondInfo;
	/**
	 * When built from the model this repeats the first termination point.
	 */
	private CrossConnectionIdentifier myCcId;
	private byte myCcType;
	/**
	 * Factor between model and record granularity on timeslot 0: the model constructor multiplies
	 * by it and getCC8KObject divides by it, so both directions depend on the same value.
	 */
	private int TS0_GRANULARITY_MULTIPLE = 2;

	/*-------------------------------- Offsets and sizes -------*/
	/* Constants for Cross Connection Configuration command */
	private static final int TS0_MULTIPLE = 2;
	/**
	 * Divisor that turns a granularity value into a bit count in parseBits, e.g. 32 / 8 gives 4
	 * bits.
	 */
	private static final int DEFAULT_PDH_CELL_RATE = 8;
	/**
	 * Source of the leading zeros added in parseBits; its 8 characters cap how many zeros can be
	 * added.
	 */
	private static final String ALL_ZERO_STRING = "00000000";
	private static final int LABEL_SIZE = 80;
	/**
	 * Record layout: bank ID at 0, label 1-80, class 81, 4-byte timeout 82-85, granularity 86,
	 * 4-byte N 87-90, four 4-byte points at 91, 95, 99 and 103, mask type 107, mask bits 108, an
	 * 11-byte condition area 109-119, 4-byte ID 120-123, and type at 124, for 125 bytes.
	 */
	private static final int BANK_ID_OFFSET = 0;
	private static final int CC_LABEL_OFFSET = 1;
	private static final int CC_CLASS_OFFSET = 81;

	private static final int CC_TO_OFFSET = 82;
	private static final int CC_GRANULARITY_OFFSET = 86;
	private static final int CC_N_OFFSET = 87;
	private static final int CC_FIRST_TP_OFFSET = 91;
	private static final int CC_SECOND_TP_OFFSET = 95;
	private static final int CC_PROTECTED_TP_OFFSET = 99;
	private static final int CC_PROTECTING_TP_OFFSET = 103;
	private static final int CC_MASKTYPE_OFFSET = 107;
	private static final int CC_MASKBIT_OFFSET = 108;
	private static final int CC_CONDITION_OFFSET = 109;
	private static final int CC_ID_OFFSET = 120;
	private static final int CC_TYPE_OFFSET = 124;
	private static final int CC_DATA_SIZE = 125;
	private static final byte CC_CLASS_PAYLOAD = 1;
	private static final byte MASK_TYPE_AND = 1;
	/*-----------------------------------------------------------*/

	public CrossConnection(byte[] ccdata) {
		// Parsing works on a copy, so later changes to the caller's array do not reach this
		// object.
		byte[] data = Arrays.copyOf(ccdata, ccdata.length);
		// Only a record of exactly 125 bytes is parsed; any other length is logged and every field
		// keeps its Java default of null or zero.
		if (CC_DATA_SIZE == data.length) {
			myBankID = data[BANK_ID_OFFSET];
			myLabel = new byte[LABEL_SIZE];
			TransmissionUtilities.copy(myLabel, data, CC_LABEL_OFFSET, LABEL_SIZE);
			myCrossConnClass = data[CC_CLASS_OFFSET];
			myTimeout = data[CC_TO_OFFSET];
			myGranularity = data[CC_GRANULARITY_OFFSET];
			// N is the 4-byte integer at 87-90, decoded by TransmissionUtilities.getInt.
			myN = TransmissionUtilities.getInt(data, CC_N_OFFSET);
			// Each identifier reads its own four bytes (unit, interface, timeslot, bit) starting
			// at the given offset.
			myFirstTermPoint = new CrossConnectionIdentifier(data, CC_FIRST_TP_OFFSET);
			mySecondTermPoint = new CrossConnectionIdentifier(data, CC_SECOND_TP_OFFSET);
			myProtectedTermPoint = new CrossConnectionIdentifier(data, CC_PROTECTED_TP_OFFSET);
			myProtectingTermPoint = new CrossConnectionIdentifier(data, CC_PROTECTING_TP_OFFSET);
			myMaskType = data[CC_MASKTYPE_OFFSET];
			myMaskBits = data[CC_MASKBIT_OFFSET];
			myCondInfo = new ConditionInformation(data, CC_CONDITION_OFFSET);
			myCcId = new CrossConnectionIdentifier(data, CC_ID_OFFSET);
			myCcType = data[CC_TYPE_OFFSET];
		} else {
			EMLogger.logError("Inavlid data size: expected " + CC_DATA_SIZE + " Actual: " + data.length);
		}
	}

	/**
	 * Builds the record fields from a model item; a null bank ID gives bank 0, and a null item
	 * leaves every other field null or zero.
	 */
	public CrossConnection(CrossConn8kItem crossConn, BankIDType bankId) {

		if (null != bankId)
			myBankID = bankId.getBankId();
		else
			myBankID = 0;

		if (null != crossConn) {
			myLabel = crossConn.getCcLabel().getBytes();
			// Model-built objects always get class payload (1) and a timeout of 1.
			myCrossConnClass = CC_CLASS_PAYLOAD;
			// actually is not used
			myTimeout = 1;
			PDHGranularityType granularityType = crossConn.getCcGranularity().getType();
			SignalTimeSlotType timeSlot = crossConn.getFirstTPConnectionUnit_E0_TS();
			// Only the first point's timeslot decides the doubling; for example, a granularity
			// whose toInt is 16 on timeslot 0 is looked up as "32", and that code is stored.
			if (timeSlot == SignalTimeSlotType.ZERO) {
				// granularity on timeslot 0 is sent doubled
				PDHGranularityType granularity_Dbl = PDHGranularityType
						.getTSC("" + granularityType.toInt() * TS0_GRANULARITY_MULTIPLE);
				myGranularity = TransmissionUtilities.getGranularityValue(granularity_Dbl);

			} else {
				myGranularity = TransmissionUtilities.getGranularityValue(granularityType);
			}
			// N defaults to 1; only an nx64k granularity, which is then a PDHGranularityWithN,
			// supplies its own size.
			myN = 1;
			if (crossConn.getCcGranularity().getType() == PDHGranularityType.Granularity_nx64k) {
				myN = ((PDHGranularityWithN) crossConn.getCcGranularity()).getNSize();
			}
			CrossConnectionType ccType = crossConn.getCcType();
			myFirstTermPoint = new CrossConnectionIdentifier(crossConn.getFirstTPSB(),
															crossConn.getFirstTPConnectionUnit_E0_TS(),
															crossConn.getFirstTPConnectionUnit_E0_Bit());

			mySecondTermPoint = new CrossConnectionIdentifier(crossConn.getSecondTPSB(),
															crossConn.getSecondTPConnectionUnit_E0_TS(),
															crossConn.getSecondTPConnectionUnit_E0_Bit());

			// The protected point repeats the first point, and the condition combines the item's
			// condition type with its two condition points.
			if (ccType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
				myProtectedTermPoint = new CrossConnectionIdentifier(crossConn.getFirstTPSB(),
						crossConn.getFirstTPConnectionUnit_E0_TS(), crossConn.getFirstTPConnectionUnit_E0_Bit());
				myProtectingTermPoint = new CrossConnectionIdentifier(crossConn.getProtectingTPSB(),
						crossConn.getProtectingTPConnectionUnit_E0_TS(), crossConn.getProtectingTPConnectionUnit_E0_Bit());

				CrossConnectionIdentifier firstCondition = new CrossConnectionIdentifier(crossConn.getConditionFirstTPSB(),
						crossConn.getConditionFirstTPTS(), crossConn.getConditionFirstTPBit());

				CrossConnectionIdentifier secondCondition = new CrossConnectionIdentifier(crossConn.getConditionSecondTPSB(),
						crossConn.getConditionSecondTPTS(), crossConn.getConditionSecondTPBit());
				myCondInfo = new ConditionInformation(crossConn.getConditionType(), firstCondition, secondCondition);
			} else {
				myProtectedTermPoint = null;
				myProtectingTermPoint = null;
			}

			// The mask type is AND for every model-built object.
			myMaskType = MASK_TYPE_AND;
			String maskBits = null;
			if (ccType == CrossConnectionType.MASKED_BI_DIRECTIONAL) {
				maskBits = crossConn.getMaskingBit();
			} else if (ccType == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
				maskBits = crossConn.getMaskingType();
			}
			// A null or empty string leaves the mask bits at 0; otherwise the string is read in
			// base 2 and narrowed to a byte, so "00001010" becomes 10, bits above the eighth are
			// lost in the cast, and a non-binary string throws NumberFormatException.
			if (null != maskBits && !maskBits.equals("")) {
				myMaskBits = (byte) Integer.parseInt(maskBits, 2);
			}

			myCcId = new CrossConnectionIdentifier(crossConn.getFirstTPSB(), crossConn.getFirstTPConnectionUnit_E0_TS(),
					crossConn.getFirstTPConnectionUnit_E0_Bit());
			// The type is kept as its single-byte record value.
			myCcType = ccType.getQ1ByteValue();
		}
	}

	/**
	 * Rebuilds a validated model item from the fields and throws EMException when validation
	 * fails; it needs the label, first and second points, and for protected types the protecting
	 * point and condition, to be non-null.
	 */
	public CrossConn8kItem getCC8KObject() throws EMException {

		EMLogger.logMethodEntry();
		CrossConn8kItem crossConn = new CrossConn8kItem();
		// The label is decoded with the default charset and cut at the first NUL, so "CC1"
		// followed by zero padding becomes "CC1".
		String label = new String(myLabel).intern();
		int zeroCharindex = label.indexOf((char) 0, 0);
		if (zeroCharindex != -1) {
			label = label.substring(0, zeroCharindex);
		}
		crossConn.setCcLabel(label);

		crossConn.setFirstTPConnectionUnit_E0_Bit(BitType.convertToBitType(myFirstTermPoint.getBit()));
		crossConn.setFirstTPConnectionUnit_E0_TS(SignalTimeSlotType.getTsc("" + myFirstTermPoint.getTimeslot()));
		crossConn.setFirstTPSB(InterfaceIDType.getTsc("" + myFirstTermPoint.getInterfaceNum()));

		CrossConnectionType ccType = CrossConnectionType.getTsc(myCcType);
		crossConn.setCcType(ccType);
		if (ccType != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
			// no second termination point is set for UNI_DIRECTIONAL_FIXED_DATA
			crossConn.setSecondTPConnectionUnit_E0_Bit(BitType.convertToBitType(mySecondTermPoint.getBit()));
			crossConn.setSecondTPConnectionUnit_E0_TS(SignalTimeSlotType.getTsc("" + mySecondTermPoint.getTimeslot()));
			crossConn.setSecondTPSB(InterfaceIDType.getTsc("" + mySecondTermPoint.getInterfaceNum()));
		}

		// The protecting point and first condition are filled only for protected types, and the
		// second condition only when the condition type is EQUAL.
		if (ccType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
			crossConn.setProtectingTPConnectionUnit_E0_Bit(BitType.convertToBitType(myProtectingTermPoint.getBit()));
			crossConn.setProtectingTPConnectionUnit_E0_TS(SignalTimeSlotType.getTsc("" + myProtectingTermPoint.getTimeslot()));
			crossConn.setProtectingTPSB(InterfaceIDType.getTsc("" + myProtectingTermPoint.getInterfaceNum()));

			crossConn.setConditionType(myCondInfo.getConditionType());

			crossConn.setConditionFirstTPBit(BitType.convertToBitType(myCondInfo.getFirstConditionTP().getBit()));
			crossConn.setConditionFirstTPTS(SignalTimeSlotType.getTsc("" + myCondInfo.getFirstConditionTP().getTimeslot()));
			crossConn.setConditionFirstTPSB(InterfaceIDType.getTsc("" + myCondInfo.getFirstConditionTP().getInterfaceNum()));

			if (crossConn.getConditionType() == ConditionType.EQUAL) {
				crossConn.setConditionSecondTPBit(BitType.convertToBitType(myCondInfo.getSecondConditionTP().getBit()));
				crossConn.setConditionSecondTPTS(SignalTimeSlotType.getTsc("" + myCondInfo.getSecondConditionTP().getTimeslot()));
				crossConn.setConditionSecondTPSB(InterfaceIDType.getTsc("" + myCondInfo.getSecondConditionTP().getInterfaceNum()));
			}
		}

		// This reverses the doubling done by the model constructor: a stored code whose toInt is
		// 32 on timeslot 0 becomes the granularity type "16".
		PDHGranularityType granularityType = PDHGranularityType.getTSC(myGranularity);
		if (crossConn.getFirstTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO) {
			// granularity on timeslot 0 is received doubled
			granularityType = PDHGranularityType.getTSC("" + granularityType.toInt() / TS0_GRANULARITY_MULTIPLE);
		}
		PDHGranularity granularity = PDHGranularityFactory.createPDHGranularity(granularityType);
		// granularity size N is valid for granularity type Granularity_nx64k only .
		if (granularityType == PDHGranularityType.Granularity_nx64k && myN > 0 && myN <= 31) {
			((PDHGranularityWithN) granularity).setNSize(myN);
		}
		crossConn.setCcGranularity(granularity);

		// Exactly one of mask bits or fixed data is filled, chosen by type; the other, and both
		// for any other type, stay empty.
		String strMaskBits = "";
		String strFixedData = "";
		if (ccType == CrossConnectionType.MASKED_BI_DIRECTIONAL) {
			// parseBits receives the already-halved granularity, so on timeslot 0 it doubles it
			// again to size the string.
			strMaskBits = parseBits(myMaskBits, granularityType, crossConn.getFirstTPConnectionUnit_E0_TS());
		} else if (ccType == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
			strFixedData = parseBits(myMaskBits, granularityType, crossConn.getFirstTPConnectionUnit_E0_TS());
		}
		crossConn.setMaskingBit(strMaskBits);
		crossConn.setMaskingType(strFixedData);
		crossConn.setMyIdAtrb("");
		// Validation runs on the finished item, so an invalid record ends in an exception rather
		// than a returned item.
		validateCrossConnection(crossConn);
		EMLogger.logMethodExit();
		return crossConn;
	}

	/**
	 * Renders the byte as an unsigned binary string, padded with leading zeros to the bit count
	 * the granularity covers and never truncated; for bits 5 with toInt 32 off timeslot 0, 32 / 8
	 * = 4 turns "101" into "0101", and a longer string is returned as is.
	 */
	private String parseBits(byte bits, PDHGranularityType granularity, SignalTimeSlotType timeSlotTp) {
		String strBits = Integer.toBinaryString(bits & 0xFF);
		int iRequiredSize = -1;

		// On timeslot 0 a 4k granularity always takes exactly one bit.
		if (timeSlotTp == SignalTimeSlotType.ZERO && granularity == PDHGranularityType.Granularity_4k) {
			iRequiredSize = 1;
		} else if (timeSlotTp == SignalTimeSlotType.ZERO && granularity != PDHGranularityType.Granularity_4k) {
			// timeslot 0 needs twice the number of bits
			iRequiredSize = ((granularity.toInt() * TS0_MULTIPLE) / DEFAULT_PDH_CELL_RATE);
		} else {
			iRequiredSize = granularity.toInt() / DEFAULT_PDH_CELL_RATE;
		}

		if (strBits.length() < iRequiredSize) {
			// At most 8 zeros can be taken from the constant; a gap wider than that makes
			// substring throw StringIndexOutOfBoundsException.
			String leadingZeros = (ALL_ZERO_STRING).substring(0, iRequiredSize - strBits.length());
			strBits = leadingZeros + strBits;
		}

		return strBits;

	}

	/**
	 * Checks granularity against type, the start bit of the first point and, except for fixed
	 * data, of the second, and the bit string for masked and fixed-data types; any failed check
	 * throws EMException with INVALID_RESPONSE.
	 */
	public void validateCrossConnection(CrossConn8kItem crossConn) throws EMException {
		PDHGranularity granularity = crossConn.getCcGranularity();
		CrossConnectionType crossConnType = crossConn.getCcType();

		ValRes valResGranularity = new ValRes();
		ValRes valResStartBitFirtTP = new ValRes();
		ValRes valResStartBitSecondTP = new ValRes();
		ValRes valResStartBitThirdTP = new ValRes();
		ValRes valResFixedBits = new ValRes();
		// Checks that may be skipped start as success, so a skipped check cannot fail the overall
		// result.
		valResStartBitSecondTP.setValidationResult(ResultType.VALRES_SUCCESS);
		valResFixedBits.setValidationResult(ResultType.VALRES_SUCCESS);

		valResGranularity = CrossConnectionRangeChecks.validateGranularity(crossConn.getCcType(), granularity.getType());
		valResStartBitFirtTP = CrossConnectionRangeChecks.validateStartBit(granularity.getType(),
				crossConn.getFirstTPConnectionUnit_E0_Bit());

		if (crossConnType != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
			// no second termination point is checked for UNI_DIRECTIONAL_FIXED_DATA
			valResStartBitSecondTP = CrossConnectionRangeChecks.validateStartBit(granularity.getType(),
					crossConn.getSecondTPConnectionUnit_E0_Bit());
		}

		if (crossConnType == CrossConnectionType.MASKED_BI_DIRECTIONAL) {
			valResFixedBits = CrossConnectionRangeChecks.validateBits(granularity, crossConn.getMaskingBit(),
					crossConn.getFirstTPConnectionUnit_E0_TS());
		} else if (crossConnType == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
			valResFixedBits = CrossConnectionRangeChecks.validateBits(granularity, crossConn.getMaskingType(),
					crossConn.getFirstTPConnectionUnit_E0_TS());
		}

		if ((valResGranularity.getValidationResult() != ResultType.VALRES_SUCCESS)
				|| (valResStartBitFirtTP.getValidationResult() != ResultType.VALRES_SUCCESS)
				|| (valResStartBitSecondTP.getValidationResult() != ResultType.VALRES_SUCCESS)
				|| (valResFixedBits.getValidationResult() != ResultType.VALRES_SUCCESS)) {
			throw new EMException(EMErrorCodes.INVALID_RESPONSE, " Invalid data for Cross Connection. ");
		}
	}

	/**
	 * Serializes the fields into a new 125-byte record using the offsets above; the label, both
	 * first and second points and the ID must be non-null.
	 */
	public byte[] getBytes() {
		byte[] data = new byte[CC_DATA_SIZE];
		data[BANK_ID_OFFSET] = myBankID;
		// The label is copied with its own length starting at offset 1.
		TransmissionUtilities.copy(data, myLabel, CC_LABEL_OFFSET, 0, myLabel.length);
		data[CC_CLASS_OFFSET] = myCrossConnClass;

		// The timeout is always written as zero, and the field itself is overwritten too.
		myTimeout = 0;
		byte[] byteData = TransmissionUtilities.getBytes(myTimeout);
		TransmissionUtilities.copy(data, byteData, CC_TO_OFFSET, 0, 4);
		data[CC_GRANULARITY_OFFSET] = myGranularity;
		TransmissionUtilities.copy(data, TransmissionUtilities.getBytes(myN), CC_N_OFFSET, 0, 4);

		byteData = myFirstTermPoint.getBytes();
		TransmissionUtilities.copy(data, byteData, CC_FIRST_TP_OFFSET, 0, byteData.length);
		byteData = mySecondTermPoint.getBytes();
		TransmissionUtilities.copy(data, byteData, CC_SECOND_TP_OFFSET, 0, byteData.length);
		// An absent point leaves its four bytes zero.
		if (null != myProtectedTermPoint) {
			byteData = myProtectedTermPoint.getBytes();
			TransmissionUtilities.copy(data, byteData, CC_PROTECTED_TP_OFFSET, 0, byteData.length);
		}
		if (null != myProtectingTermPoint) {
			byteData = myProtectingTermPoint.getBytes();
			TransmissionUtilities.copy(data, byteData, CC_PROTECTING_TP_OFFSET, 0, byteData.length);
		}

		data[CC_MASKTYPE_OFFSET] = myMaskType;
		data[CC_MASKBIT_OFFSET] = myMaskBits;
		if (myCondInfo != null) {
			byteData = myCondInfo.getBytes();
			TransmissionUtilities.copy(data, byteData, CC_CONDITION_OFFSET, 0, byteData.length);
		} else {
			// With no condition the area stays zero, and the field is set from those zeros, so
			// later calls take the first branch.
			myCondInfo = new ConditionInformation(data, CC_CONDITION_OFFSET);
		}

		byteData = myCcId.getBytes();
		TransmissionUtilities.copy(data, byteData, CC_ID_OFFSET, 0, byteData.length);
		// The type byte goes last, at offset 124.
		data[CC_TYPE_OFFSET] = myCcType;
		return data;
	}
}
