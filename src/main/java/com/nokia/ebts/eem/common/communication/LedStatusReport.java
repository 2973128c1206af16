package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;

/**
 * This class will accept the byte array(LED status message) ,parse the byte
 * array to get Information Element (IE) and store in LedStatus object
 * 
 * 
 */

public class LedStatusReport {

	private LedStatusReportBuilder myBuilder;

	private static final int INDEX0 = 0;
	private static final int INDEX1 = 1;
	private static final int INDEX2 = 2;
	private static final int INDEX3 = 3;
	private static final int INDEX4 = 4;
	private static final int VALUE_0XFF = 0xFF;

	private ArrayList<LedStatus> myLedStatusList;

	/**
	 * this is a constructor and it parses the given LED status message
	 * 
	 * @param ledMessage
	 *            is led (Light Emitting Diode) message in byte[] form.
	 */
	public LedStatusReport(byte[] ledMessage) {
		myBuilder = new LedStatusReportBuilder();
		parseLedStatusResponse(ledMessage);
	}

	/**
	 * this is a constructor used for unit tests
	 * 
	 * @param ledMessage
	 *            is led(Light Emitting Diode) message
	 * @param builder
	 *            is a stub object replacing the builder class
	 */
	@SuppressWarnings("unused")
	private LedStatusReport(byte[] ledMessage, LedStatusReportBuilder builder) {
		myBuilder = builder;
		parseLedStatusResponse(ledMessage);
	}

	/**
	 * It returns ArrayList<LedStatus> type object(myLedStatusList)
	 * 
	 * @return giving the LED status report in ArrayList<LedStatus> form.
	 */

	public ArrayList<LedStatus> getLedStatusReport() {
		return myLedStatusList;
	}

	/**
	 * this method is to parse the led status message.this method get the
	 * Information element from the message in byte[] form and directly add to
	 * the myLedStatusList(it is a ArrayList type object)
	 * 
	 * @param ledMessage
	 *            is led message
	 */

	private void parseLedStatusResponse(byte[] ledMessage) {
		InformationElement[] ledIEs = null;
		int tag = -1;
		// Reset before parsing, so the report is an empty list, never null, when parsing fails or
		// finds no LED IE.
		myLedStatusList = new ArrayList<LedStatus>();
		try {
			ledIEs = myBuilder.getIEListFromByteArray(ledMessage);
			// Each tag 270 IE adds one entry in message order, and duplicates stay separate
			// entries.
			for (InformationElement ledIE : ledIEs) {
				tag = ledIE.getTag();
				switch (tag) {
				// unit LED color info IE
				case 270:
					myLedStatusList.add(setUnitLedColorInfo(ledIE));
					break;
				default:
					// An unknown IE is handed to handleUnknownIE and parsing goes on with the next
					// IE.
					ledIE.handleUnknownIE(tag,
							myBuilder.getMessage(ResourceBundleType.LED_STATUS));
					break;
				}
			}
		} catch (EMException e) {
			// An EMException stops the loop. Entries added before it stay in the list.
			EMLogger.logError(e.getMessage(), e);
		}
	}

	/**
	 * this method is to set Unit Led Color Information. it is used to extract
	 * the Information Element information and stored in LedStatus object and
	 * returns the same object.
	 * 
	 * @param ledIE
	 *            is a led IE
	 * @return ledStatus is a LedStatus object.
	 */
	private LedStatus setUnitLedColorInfo(InformationElement ledIE) {
		byte[] value = null;
		int deviceID;
		int index;
		int ledState;
		UnitTypeTSC unitType = null;
		LedStatus ledStatus = new LedStatus();
		// The content must hold at least three bytes: device, index and LED state. A fourth byte
		// carries the PA LED state.
		value = myBuilder.getContentArray(ledIE);
		deviceID = value[INDEX0] & VALUE_0XFF;
		index = value[INDEX1] & VALUE_0XFF;
		ledState = value[INDEX2] & VALUE_0XFF;
		unitType = Mapping.convertType(deviceID);
		if (unitType == UnitTypeTSC.FRM) {
			// Only a length of exactly 4 reads the PA byte. Content of 3 or of 5 or more bytes
			// gets the default instead.
			if (4 == value.length) {
				int paLedStatus = value[INDEX3] & VALUE_0XFF;
				ledStatus.setPALedState(paLedStatus);
			} else {
				// FRM and RRH default to 0 when there is no PA byte, while the FQ types below
				// default to -1.
				ledStatus.setPALedState(0);
			}
		} else if (unitType == UnitTypeTSC.RRH) {
			if (4 == value.length) {
				int paLedStatus = value[INDEX3] & VALUE_0XFF;
				ledStatus.setPALedState(paLedStatus);
			} else {
				ledStatus.setPALedState(0);
			}
		} else if (unitType == UnitTypeTSC.FQEA
				|| unitType == UnitTypeTSC.FQDA
				|| unitType == UnitTypeTSC.FQDJ
				|| unitType == UnitTypeTSC.GenericFQxx) {
			if (4 == value.length) {
				int paLedStatus = value[INDEX3] & VALUE_0XFF;
				ledStatus.setPALedState(paLedStatus);
			} else {
				ledStatus.setPALedState(-1);
			}
		}
		ledStatus.setDeviceID(deviceID);
		ledStatus.setDeviceNumber(index);
		ledStatus.setLedState(ledState);
		return ledStatus;
	}

	protected class LedStatusReportBuilder {

		/**
		 * this is to get the information element list from the byte array
		 * 
		 * @param messageByte
		 *            is byte array
		 * @return the information elements of the message
		 */
		public InformationElement[] getIEListFromByteArray(byte[] messageByte)
				throws EMException {
			return MessageUtil.getIEListFromByteArray(messageByte);
		}

		/**
		 * this method returns the resource bundle message for the given key.
		 * 
		 * @return the message
		 */
		public String getMessage(ResourceBundleType key) {
			return EMResourceBundle.getMessage(key);
		}

		/**
		 * this method returns the content of the information element.
		 * 
		 * @param ie
		 *            this is an information element.
		 * @return content of the information element.
		 * 
		 */
		public byte[] getContentArray(InformationElement ie) {
			return ie.getContentArray();
		}
	}

}
