package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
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
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Parses one BTS HW report message into a HWUnitReportData during construction. EMException
 * failures are logged rather than thrown, so the data object may be only partly filled.
 */
public class HWUnitReport { 

	private static final int PRODUCT_CODE_LENGTH = 16;
	private static final int INDEX0 = 0;
	private static final int INDEX1 = 1;
	private static final int INDEX2 = 2;
	private static final int ASCII_SPACE = 32;
	private static final int INDEX3 = 3;
	private static final int INDEX16 = 16;
	private static final int INDEX17 = 17;
	private static final int INDEX18 = 18;
	private static final int INDEX19 = 19;
	/**
	 * Masking with 0xFF turns a signed byte into 0..255, so a byte 0x80 reads as 128 rather than
	 * -128.
	 */
	private static final int VALUE_0XFF = 0xFF;
	private static final int HW_VERSION_LENGTH = 7;
	private static final int SERIAL_NUMBER_LENGTH = 12;
	private static final int RF_POWER_VALUE_LENGTH = 4;
	/**
	 * Only the first three characters of the product code are compared against these prefixes.
	 */
	private final String EXX = "EXX";
	private final String ERX = "ERX";
	private final String ECX = "ECX";
	private final String LEO = "LEO";
	private final String REO = "REO";
	private static final int CHAR_ZERO = 0x30;

	/**
	 * List of HW Unit Identity IE's parsed from input message.
	 */
	ArrayList<InformationElement> myArrList = new ArrayList<InformationElement>();

	/**
	 * Reference to HW Unit Report data object to store data parsed from input
	 * message.
	 */
	private HWUnitReportData myHWUnitReportData;

	/**
	 * Reference to HW Unit Report Builder class.
	 */
	private HWUnitReportBuilder myBuilder;

	/**
	 * Refers to the Controller Interface EventController for getting the
	 * reference for Event Controller
	 */
	private static ControllerInterface theEventController = null;

	/**
	 * Refers to the TRXHWCapability class to get the related HW Unit Capability
	 * Data
	 */
	private TRXHWCapability myTRXHWCapability;

	/**
	 * Constructor which creates the internal builder and calls the function
	 * parseHWUnitReportResponse to process the input message.
	 * 
	 * @param msgContent
	 *            Contains the message content to be processed
	 * @param theBtsHWReportAgainFlag
	 *            Refers the flag to identify the message as
	 *            BTS_HW_REQ_REPORT_AGAIN_ACK/BTS_HW_REQ_REPORT_ACK
	 */
	public HWUnitReport(byte[] msgContent, boolean theBtsHWReportAgainFlag) {
		myArrList = new ArrayList<InformationElement>();
		myHWUnitReportData = new HWUnitReportData();
		myBuilder = new HWUnitReportBuilder();
		parseHWUnitReportResponse(msgContent, theBtsHWReportAgainFlag);
	}

	/**
	 * Constructor which assigns the given builder to the internal reference
	 * myBuilder and calls the function parseHWUnitReportResponse to process the
	 * input messages.
	 * 
	 * @param msgContent
	 *            Contains the message content to be processed
	 * @param theBtsHWReportAgainFlag
	 *            Refers the flag to identify the message as
	 *            BTS_HW_REQ_REPORT_AGAIN_ACK/BTS_HW_REQ_REPORT_ACK
	 * @param builder
	 *            Refers object for HWUnitReportBuilder class
	 * @throws EMException
	 */
	private HWUnitReport(byte[] msgContent, boolean theBtsHWReportAgainFlag,
			HWUnitReportBuilder builder) throws EMException {
		myArrList = new ArrayList<InformationElement>();
		myHWUnitReportData = new HWUnitReportData();
		myBuilder = builder;
		parseHWUnitReportResponse(msgContent, theBtsHWReportAgainFlag);
	}

	/**
	 * To get the reference for HW Report data
	 * 
	 * @return object of class HWUnitReportData
	 */
	public HWUnitReportData getHWUnitReport() {
		return myHWUnitReportData;
	}

	/**
	 * This function takes message content and then fills the related IEs Value
	 * for the tags of "BTS_HW_REPORT"
	 * 
	 * @param hwReportMessage
	 *            Contains the message content to be parsed
	 * @param theBtsHWReportAgainFlag
	 *            Refers the flag to identify the message as
	 *            BTS_HW_REQ_REPORT_AGAIN_ACK/BTS_HW_REQ_REPORT_ACK
	 */
	private void parseHWUnitReportResponse(byte[] hwReportMessage,
			boolean theBtsHWReportAgainFlag) {
		UnitTypeTSC type = null;
		InformationElement[] hwReportIEsList;
		String tempRscStr2 = null;

		// Fetched before the try so the abort text is already available inside the catch.
		tempRscStr2 = myBuilder
				.getMessage(ResourceBundleType.HW_REQ_RES_ABORTED);

		try {
			// IEs are handled in the order they arrive, and the vendor ID handling below depends
			// on that order.
			hwReportIEsList = myBuilder.getIEListFromByteArray(hwReportMessage);
			for (InformationElement IE : hwReportIEsList) {
				int tag = IE.getTag();
				switch (tag) {
				case 91: /* BTS_HW_UNIT_IDENTITY */
					myArrList.add(IE);
					hwUnitIdentity(IE);
					// The type follows the most recent identity IE. If that IE was too short, the
					// type comes from whatever unit type was already stored, and is null when none
					// was.
					type = getUnitType(myHWUnitReportData.getHWUnitIdentity()
							.getUnitType());
					break;
				case 129: /* BTS_COMMON_HW_CONFIG */
					btsCommonHwConfig(IE, true);
					break;
				case 128: /* BTS_TRX_HW_CAPABILITY */
					// Unit details are parsed only for the report-again message; identity, common
					// config and network type are parsed for both kinds.
					if (theBtsHWReportAgainFlag) {
						myHWUnitReportData.getTRXHWCapabilityList().add(
								btsTrxHwCapability(IE, false));
					}
					break;

				case 99: /* BTS_HW_UNIT_SERIAL_NUMBER */
					if (theBtsHWReportAgainFlag) {
						serialNumber(IE);
					}
					break;

				case 313: /* BTS_NETWORK_TYPE */
					btsNetworkType(IE);
					break;
				case 100: /* Hardware Version */
					if (theBtsHWReportAgainFlag) {
						hwVersion(IE);
					}
					break;
				case 420: /* Hardware Vendor ID */
					if (theBtsHWReportAgainFlag) {
						setHardwareVendorID(IE);
					}
					break;
				case 38: /* not processed */
				case 82: /* not processed */
				case 90: /* not processed */
				case 107: /* not processed */
					EMLogger.logInfo(" Tag of IE in BTS HW REPORT which is not processed: "
							+ Integer.toString(tag));
					break;
				case 312: /* BTS Vendor ID */
					// Vendor ID counts only when an identity IE of type ERxA came earlier in the
					// same message; a vendor ID IE arriving before any identity IE is dropped.
					if (theBtsHWReportAgainFlag && type == UnitTypeTSC.ERxA) {
						setVendorID(IE);
					}
					break;
				case 105: /* BTS_HW_UNIT_STATUS */
					if (theBtsHWReportAgainFlag) {
						hwUnitStatus(IE);
					}
					break;
				case 329: /* Fan Vendor ID */
					if (theBtsHWReportAgainFlag) {
						setFanVendorID(IE);
					}
					break;
				default:
					IE.handleUnknownIE(
							tag,
							myBuilder
									.getMessage(ResourceBundleType.HW_REP_DESC));
					EMLogger.logError("Unknown IE in BTS_HW_REPORT IE: "
							+ Integer.toString(tag));
					break;
				}
			}
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
			logEvent(EventType.EVENT_TYPE_INFO, tempRscStr2);
		}
		// Runs after the catch, so identities collected before a failure are still stored.
		myHWUnitReportData.setUnitIdentityList(myArrList);
	}

	/**
	 * Parses the "Hardware Vendor ID" IE. The content is decoded as
	 * ISO-8859-1, trimmed and cleaned with Mapping before it is stored. If the
	 * content is missing an error is logged.
	 */
	private void setHardwareVendorID(InformationElement ie) {

		byte[] contentArray = ie.getContentArray();
		String vendorId = null;
		if (null != contentArray && 0 != contentArray.length) {

			try {
				// ISO-8859-1 maps each byte to exactly one char, so no byte is lost or merged
				// while decoding.
				vendorId = new String(contentArray, "ISO-8859-1").intern();
				vendorId = vendorId.trim();
				vendorId = Mapping.removeNonSupportedCharactersForXML(vendorId);
				vendorId = Mapping.replaceCharactersWithASCII_8_Bits(vendorId);
				myHWUnitReportData.getHardwareVendorID().setHardwareVendorID(vendorId);
			} catch (UnsupportedEncodingException e) {
				EMLogger.logError("Unsupported Encoding for swVersion", e);
			}
		} else {
			EMLogger.logError("content is missing in Hardware Vendor Id IE");

		}

	}

	/**
	 * This function parses the BTS_HW_UNIT_IDENTITY IE: product code (up to
	 * the first space within the first 16 bytes), unit index, and owner BCF,
	 * BTS and TRX numbers.
	 */
	private void hwUnitIdentity(InformationElement element) {

		byte[] contents;
		contents = myBuilder.getContentArray(element);
		// Needs 20 bytes: 16 bytes of product code, then unit index, BCF, BTS and TRX numbers at
		// offsets 16 to 19.
		if (!hasContent(contents, INDEX19 + 1, "BTS_HW_UNIT_IDENTITY")) {
			return;
		}

		// product code
		byte[] tempProductCode = null;
		// Bytes after the first space stay zero. Example: "ERXA" followed by a space gives "ERXA"
		// plus twelve zero bytes, which getUnitType later trims away.
		tempProductCode = new byte[PRODUCT_CODE_LENGTH];
		int loopCount = INDEX0;
		for (int j = INDEX0; loopCount < PRODUCT_CODE_LENGTH; loopCount++, j++) {
			if (contents[loopCount] == ASCII_SPACE) {
				EMLogger.logInfo("Space Character is received in product code");
				break;
			}
			tempProductCode[j] = contents[loopCount];
		}

		myHWUnitReportData.getHWUnitIdentity().setUnitType(tempProductCode);

		// Set Unit INDEX
		int unitIndex = contents[PRODUCT_CODE_LENGTH] & VALUE_0XFF;
		myHWUnitReportData.getHWUnitIdentity().setUnitIndex(unitIndex);

		// Set owner BCF no, BTS no, and TRX no
		int ownerBCFNum = contents[INDEX17] & VALUE_0XFF;
		int ownerBTSNum = contents[INDEX18] & VALUE_0XFF;
		int ownerTRXNum = contents[INDEX19] & VALUE_0XFF;

		EMLogger.logInfo("Owner BCF number: " + ownerBCFNum);
		EMLogger.logInfo("Owner BTS number: " + ownerBTSNum);
		EMLogger.logInfo("Owner TRX number: " + ownerTRXNum);

		myHWUnitReportData.getHWUnitIdentity().setOwnerBcfNumber(ownerBCFNum);
		myHWUnitReportData.getHWUnitIdentity().setOwnerBtsNumber(ownerBTSNum);
		myHWUnitReportData.getHWUnitIdentity().setOwnerTrxNumber(ownerTRXNum);
	}

	/**
	 * This function returns the unit type of the HW Unit from its product code
	 * 
	 * @param type
	 *            - product code as byte array
	 * @return HW unit type
	 */
	private UnitTypeTSC getUnitType(byte[] type) {
		String unitType = "";
		if (null == type) {
			return null;
		}
		try {
			unitType = new String(type, "ISO-8859-1").intern();
		} catch (UnsupportedEncodingException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		// trim drops every char up to U+0020, so this removes the zero padding left by
		// hwUnitIdentity as well as spaces.
		unitType = unitType.trim();
		unitType = Mapping.removeNonSupportedCharactersForXML(unitType);
		unitType = Mapping.replaceCharactersWithASCII_8_Bits(unitType);
		UnitTypeTSC moduleType = null;
		// A code shorter than three characters cannot be matched against a prefix, so null is
		// returned.
		if (unitType.length() < INDEX3) {
			EMLogger.logError("product code is too short in BTS_HW_UNIT_IDENTITY IE");
			return moduleType;
		}

		// EaTSCU -- EXXA
		if (EXX.equals(unitType.substring(INDEX0, INDEX3))) {
			moduleType = Mapping.moduleType("EXXA");
		} else if (ERX.equals(unitType.substring(INDEX0, INDEX3))) {
			moduleType = Mapping.moduleType("ERXA");
		}
		// EcTSCU -- ECXA
		else if (ECX.equals(unitType.substring(INDEX0, INDEX3))) {
			moduleType = Mapping.moduleType("ECXA");
		}
		// ET2TSCU/DTP -- LEOCA
		else if (LEO.equals(unitType.substring(INDEX0, INDEX3))) {
			moduleType = Mapping.moduleType("LEOCA");
		}
		// EReTSC -- REOCA
		else if (REO.equals(unitType.substring(INDEX0, INDEX3))) {
			moduleType = Mapping.moduleType("REOCA");
		} else {

			moduleType = Mapping.moduleType(unitType.substring(INDEX0, INDEX3));
		}
		return moduleType;
	}

	/**
	 * This function parses the HW unit status bit mask
	 * 
	 * @param element
	 *            Refers the HW Unit Status information element
	 */
	private void hwUnitStatus(InformationElement element) {
		byte[] unitStatusData;
		int unitStatus;
		unitStatusData = myBuilder.getContentArray(element);
		if (!hasContent(unitStatusData, INDEX1, "BTS_HW_UNIT_STATUS")) {
			return;
		}
		unitStatus = unitStatusData[INDEX0] & VALUE_0XFF;
		myHWUnitReportData.getHWUnitStatus().setStatus(unitStatus);

	}

	/**
	 * This function parses the HW version IE (tag 0x64). Up to four leading
	 * '0' characters are skipped, the rest of the first seven bytes is stored.
	 */
	private void hwVersion(InformationElement element) {

		byte[] contents;
		int loopCount;

		contents = myBuilder.getContentArray(element);
		// All seven bytes must be present even though leading zeros are skipped afterwards.
		if (!hasContent(contents, HW_VERSION_LENGTH, "Hardware Version")) {
			return;
		}

		byte[] tempContents = new byte[HW_VERSION_LENGTH];
		// Skips at most four leading '0' characters, because the limit here is
		// RF_POWER_VALUE_LENGTH (4). Example: "0001A23" gives "1A23" plus three zero bytes;
		// "0000000" gives "000" plus four zero bytes.
		for (loopCount = INDEX0; loopCount < RF_POWER_VALUE_LENGTH; loopCount++) {
			if (contents[loopCount] == CHAR_ZERO)
				continue;
			break;
		}

		int i = INDEX0;
		for (; loopCount < HW_VERSION_LENGTH; loopCount++) {
			tempContents[i++] = contents[loopCount];
		}
		myHWUnitReportData.getHWVersion().setHWVersion(tempContents);
	}

	/**
	 * This function parses the BTS_HW_UNIT_SERIAL_NUMBER IE with the parser
	 * implementation provided by InstanceCreator.
	 */
	private void serialNumber(InformationElement element) {

		// The parser class is chosen by InstanceCreator at runtime. The shown parsers either strip
		// leading '0' characters or drop the text up to the first space.
		HWUnitSerialNumberParserIF SerialnumParser = (HWUnitSerialNumberParserIF) InstanceCreator
				.createInstance(HWUnitSerialNumberParserIF.class.getName());
		byte[] contents = SerialnumParser.getSerialNumberFromIE(element);
		myHWUnitReportData.getHWSerialNumber().setSerialNumber(contents);
	}

	/**
	 * This function is used for BTS_TRX_HW_CAPABILITY tag(0x80). It parses the
	 * BTS type, object identity and, for TRX objects, the RF power parameters.
	 * 
	 * @param element
	 *            information element
	 * @param doNotAddTRXs
	 *            boolean type which determines whether tags need to be added or
	 *            not
	 * @return myTRXHWCapability
	 */
	private TRXHWCapability btsTrxHwCapability(InformationElement element,
			boolean doNotAddTRXs) {
		int btsType = -1;
		byte[] temp = null;
		UnitTypeTSC unitType = null;

		InformationElement[] btsTrxHwCapabilityList = null;
		// A new object is created on every call. The helpers below write into this field, so it
		// must be assigned before setDefaultRFParametersValues and the sub-IE loop run.
		myTRXHWCapability = new TRXHWCapability();
		// These defaults remain whenever no RF Power Parameters IE gets parsed.
		setDefaultRFParametersValues();
		int tag = -1;
		try {
			btsTrxHwCapabilityList = myBuilder.getIEs(element);
			for (InformationElement trxCapabilityIE : btsTrxHwCapabilityList) {
				tag = trxCapabilityIE.getTag();
				switch (tag) {
				case 64: /* Object Identity */
					btsObjID(trxCapabilityIE, doNotAddTRXs);
					unitType = Mapping.convertObjType(myTRXHWCapability
							.getObjectIdentity().getObjectType());
					break;
				case 19: /* BTS Type */
					temp = myBuilder.getContentArray(trxCapabilityIE);
					if (hasContent(temp, INDEX1, "BTS Type")) {
						btsType = temp[0] & VALUE_0XFF;
						myTRXHWCapability.getBTSType().setBTStype(
								BTSTypeEnum.getBTSTypeEnum(temp[0] & VALUE_0XFF));
					}
					break;
				case 151: /* RF Power Parameters */
					// The unit type comes from an earlier Object Identity IE. If RF Power
					// Parameters come first, or the object is not a TRX, the defaults stay.
					if (unitType == UnitTypeTSC.TRX) {
						btsRfPowerParameters(trxCapabilityIE);
					}
					break;
				default:
					EMLogger.logWarning("Unknown IE in TRX HW Capability: "
							+ Integer.toString(tag));
					break;
				}
			}
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		return myTRXHWCapability;
	}

	/**
	 * This function is to retrieve BTS_COMMON_HW_CONFIG Tag (0x81)
	 * 
	 * @param element
	 *            information element
	 * @param modifyDTRXName
	 *            boolean type which determines whether DTRX names need to be
	 *            updated or not
	 */
	private void btsCommonHwConfig(InformationElement element,
			boolean modifyDTRXName) {

		InformationElement[] btsCommonHwConfigList = null;

		int tag = -1;
		try {

			btsCommonHwConfigList = myBuilder.getIEs(element);
			for (InformationElement cmnHWConfigIE : btsCommonHwConfigList) {
				tag = cmnHWConfigIE.getTag();

				switch (tag) {
				case 150: /* HW Unit Existence */
					btsHwUnitExistence(cmnHWConfigIE, modifyDTRXName);
					break;
				case 153: /* HW Unit Max Amount */
					btsHwUnitMaxAmount(cmnHWConfigIE);
					break;
				case 149: /* Cabinet Type */
					// A null result means the IE was too short, and then nothing is added.
					CabinateType cabinetType = btsCabinetType(cmnHWConfigIE);
					if (null != cabinetType) {
						myHWUnitReportData.getCommonHwConfig().getCabinetType()
								.add(cabinetType);
					}
					break;

				default:
					EMLogger.logWarning("Unknown IE in CommonHwConfig: "
							+ Integer.toString(tag));
					break;
				}
			}
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
	}

	/**
	 * This method stores the network type IE content as device type.
	 */
	private void btsNetworkType(InformationElement element) {
		byte[] temp;
		temp = myBuilder.getContentArray(element);
		myHWUnitReportData.getHWDeviceType().setDeviceType(temp);
	}

	/**
	 * This method is used for setting Fan Vendor Id
	 * 
	 * @param element
	 *            information element
	 */
	private void setFanVendorID(InformationElement element) {
		byte[] contents = new byte[1];
		int fanVendorId = -1;
		contents = myBuilder.getContentArray(element);
		if (!hasContent(contents, INDEX1, "Fan Vendor ID")) {
			return;
		}
		fanVendorId = contents[INDEX0] & VALUE_0XFF;
		myHWUnitReportData.getHWFanVenderID().setFanVenderID(fanVendorId);

	}

	/**
	 * This method is used for setting the Vendor Id
	 * 
	 * @param element
	 *            information element
	 */
	private void setVendorID(InformationElement element) {
		byte[] contents = new byte[1];
		int dduVendorId = -1;
		contents = myBuilder.getContentArray(element);
		if (!hasContent(contents, INDEX1, "BTS Vendor ID")) {
			return;
		}
		dduVendorId = contents[INDEX0] & VALUE_0XFF;
		myHWUnitReportData.getHWVenderID().setVenderID(dduVendorId);
	}

	/**
	 * This method is used for Object Identity IE (0x40)
	 * 
	 * @param element
	 *            information element
	 * @param bDoNotAdd
	 *            boolean type which determines whether tag needs to be added or
	 *            not
	 */
	private void btsObjID(InformationElement element, boolean bDoNotAdd) {
		byte[] objIDIE = null;
		byte[] temp = new byte[2];
		int index;
		int subIndex;

		objIDIE = myBuilder.getContentArray(element);
		// Needs four bytes: a two-byte object type, then the object number and sub-number.
		if (!hasContent(objIDIE, INDEX3 + 1, "Object Identity")) {
			return;
		}
		System.arraycopy(objIDIE, 0, temp, 0, 2);
		try {
			myTRXHWCapability.getObjectIdentity().setObjectType(
					myBuilder.byteArrayTOInt(temp));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		index = objIDIE[INDEX2] & VALUE_0XFF;
		subIndex = objIDIE[INDEX3] & VALUE_0XFF;

		myTRXHWCapability.getObjectIdentity().setObjectNumber(index);
		myTRXHWCapability.getObjectIdentity().setObjectSubNumber(subIndex);
	}

	/**
	 * This method is used for Power Parameters ID(0x97)
	 * 
	 * @param element
	 *            information element
	 */
	private void btsRfPowerParameters(InformationElement element) {
		byte[] powerParameters = null;
		int pPwrLevel = -1;
		byte[] temp = new byte[4];

		powerParameters = myBuilder.getContentArray(element);
		// Needs five bytes: the power level byte, then a four-byte power value.
		if (!hasContent(powerParameters, RF_POWER_VALUE_LENGTH + 1,
				"RF Power Parameters")) {
			return;
		}
		pPwrLevel = powerParameters[0] & VALUE_0XFF;
		// Bytes 1 to 4 are stored raw, with no conversion.
		System.arraycopy(powerParameters, 1, temp, 0, 4);
		myTRXHWCapability.getRFPowerParameters().setPowerLevels(pPwrLevel);
		myTRXHWCapability.getRFPowerParameters().setPowerValue(temp);

	}

	/**
	 * This method is used for the Cabinet Type IE (0x95)
	 * 
	 * @param element
	 *            information element
	 * @return cabinateType
	 */

	private CabinateType btsCabinetType(InformationElement element) {

		// Information elements of the cabinet type IE (0x95) are
		// cabinet type and cabinet number.
		byte[] temp;

		temp = myBuilder.getContentArray(element);
		if (!hasContent(temp, INDEX2, "Cabinet Type")) {
			return null;
		}

		CabinateType cabinateType = new CabinateType();
		cabinateType.setCabinetType(temp[0] & VALUE_0XFF);
		cabinateType.setCabinetNumber(temp[1] & VALUE_0XFF);
		return cabinateType;

	}

	/**
	 * This method is used for the HW Unit Existence IE (0x96)
	 * 
	 * @param element
	 *            information element
	 * @param doNotAddTRXs
	 *            boolean type which determines whether tag needs to be added or
	 *            not
	 */
	private void btsHwUnitExistence(InformationElement element,
			boolean doNotAddTRXs) {

		HardwareUnitExistance hwUnitExistance = new HardwareUnitExistance();
		byte[] unitExistence;
		unitExistence = myBuilder.getContentArray(element);
		if (!hasContent(unitExistence, INDEX2, "HW Unit Existence")) {
			return;
		}

		// Byte 0 is the plug-in unit type and byte 1 the unit index; any further bytes are
		// ignored.
		hwUnitExistance.setTypeOfPlugInUnit(unitExistence[0] & VALUE_0XFF);
		hwUnitExistance.setUnitIndex(unitExistence[INDEX1] & VALUE_0XFF);
		myHWUnitReportData.getCommonHwConfig().getHWUnitExistence()
				.add(hwUnitExistance);

	}

	/**
	 * This method is used for the HW Unit Max Amount IE (0x99)
	 * 
	 * @param element
	 *            information element
	 */
	private void btsHwUnitMaxAmount(InformationElement element) {

		byte[] content = myBuilder.getContentArray(element);
		if (!hasContent(content, INDEX2, "HW Unit Max Amount")) {
			return;
		}

		int unitType = content[0] & VALUE_0XFF;
		int maxAmount = content[INDEX1] & VALUE_0XFF;

		HWUnitMaxAmount hwUnitMaxAmount = new HWUnitMaxAmount();
		hwUnitMaxAmount.setTypeOfPlugInUnit(unitType);
		hwUnitMaxAmount.setUnitMaxAmountInBCFSite(maxAmount);

		myHWUnitReportData.getCommonHwConfig().getHWUnitMaxAmount()
				.add(hwUnitMaxAmount);

	}

	/**
	 * Logs an event to the application event log through the application
	 * event controller.
	 * 
	 * @param type
	 *            The event type to be applied to the event that is logged.
	 * @param desc
	 *            The description to apply to the event that is logged.
	 */
	public void logEvent(EventType type, String desc) {
		// PRQA S 4211 4212 ++
		EMLogger.logMethodEntry();
		// PRQA S 4211,4212 --
		try {
			// The controller is looked up on every call into a static field. If the lookup fails,
			// the value from an earlier call is kept; with none, the event is dropped.
			theEventController = ControllerRepository
					.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		} catch (EMException e1) {
			// PRQA S 4424 ++
			EMLogger.logError(
					"Not able to get EventUIController in HWUnitReport for Logging Event",
					e1);
			// PRQA S 4424 --
		}
		Event tempEvent = null;
		try {
			tempEvent = new Event(type, desc);
			if (null != theEventController) {
				((ApplicationEventLogInterface) theEventController)
						.addEvent(tempEvent);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		// PRQA S 4211 4212 ++
		EMLogger.logMethodExit();
		// PRQA S 4211,4212 --
	}

	/**
	 * Inner class wrapping the helper calls used while parsing
	 * 
	 */
	protected class HWUnitReportBuilder {
		// PRQA S 2113 2
		public InformationElement[] getIEListFromByteArray(byte[] messageByte)
				throws EMException {
			return MessageUtil.getIEListFromByteArray(messageByte);
		}

		public String getMessage(ResourceBundleType key) {
			return EMResourceBundle.getMessage(key);
		}

		public byte[] getContentArray(InformationElement ie) {
			return ie.getContentArray();
		}

		public InformationElement[] getIEs(InformationElement infoElement)
				throws EMException {
			return infoElement.getIEs();
		}

		public int byteArrayTOInt(byte[] inputByteArray) throws EMException {
			return MessageUtil.byteArrayTOInt(inputByteArray);
		}

	}

	/**
	 * Set temporary values for the RF parameters, till they are parsed from
	 * the RF power parameters IE
	 */
	private void setDefaultRFParametersValues() {
		// 0xFF in all four bytes is the placeholder power value until the IE is parsed.
		byte[] powerValue = new byte[4];
		powerValue[INDEX0] = (byte) 0xFF;
		powerValue[INDEX1] = (byte) 0xFF;
		powerValue[INDEX2] = (byte) 0xFF;
		powerValue[INDEX3] = (byte) 0xFF;
		myTRXHWCapability.getRFPowerParameters().setPowerLevels(
				EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		myTRXHWCapability.getRFPowerParameters().setPowerValue(powerValue);
	}

	/**
	 * Checks that the IE content holds at least the given number of bytes,
	 * logging an error otherwise.
	 */
	private boolean hasContent(byte[] contents, int minLength, String ieName) {
		// Null content fails the same way as short content, so callers need no separate null
		// check.
		if (null != contents && contents.length >= minLength) {
			return true;
		}
		EMLogger.logError("content is too short in " + ieName + " IE");
		return false;
	}
}
