/*
 * Requests SFP transceiver properties from a BTS and decodes the reply into a static list of
 * RFMSFPProperties records, one per port. getData sends the request through EMAppCommandSender and
 * then blocks on the inner builder's monitor for up to 5000 ms. SFPPropertiesResponseProcessor
 * receives the reply, parses it through processSFPPropertiesResponse and wakes that waiter with
 * notifyAll on the builder. The builder's getters decode each port's content bytes at fixed
 * offsets. Ports without an SFP, and replies of an unexpected kind, become records filled with
 * "NA".
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.common.btsdata.RFMSFPProperties;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmission.util.ComplianceCodeType;
import com.nokia.ebts.eem.transmission.util.ConnectorType;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;

public class SFPPropertiesDataSublevelController extends SubLevelController {
	/**
	 * Shared by every instance because it is static. sendMBTSCommand replaces it with a new empty
	 * list, the parsing methods append to it, and getMyRFMSFPDataList hands out this same list
	 * object.
	 */
	private static ArrayList<RFMSFPProperties> myRFMSFPDataList = null;
	private SFPPropertiesDataSubLevelControllerBuilder myBuilder;

	public SFPPropertiesDataSublevelController(
			SFPPropertiesDataSubLevelControllerBuilder myBuilder,
			EMAppCommandSender myCommandSenderRef) {
		this.myBuilder = myBuilder;
		this.myCommandSenderRef = myCommandSenderRef;
	}

	/**
	 * The builder creates this lazily and then keeps returning it, so one processor serves every
	 * send from this controller.
	 */
	private SFPPropertiesResponseProcessor SFPResponse = null;

	public SFPPropertiesResponseProcessor getSFPResponse() {
		return SFPResponse;
	}

	public void setSFPResponse(SFPPropertiesResponseProcessor sFPResponse) {
		SFPResponse = sFPResponse;
	}

	private EMAppCommandSender myCommandSenderRef = null;
	/**
	 * Placeholder written into every field of a record when a port has no SFP or the reply is not
	 * the one expected.
	 */
	private String NOT_AVAILABLE = "NA";

	/**
	 * The builder is an inner class, so it is bound to this controller and can reach SFPResponse
	 * and myRFMSFPDataList; the sender is a new EMAppCommandSender made by the builder.
	 */
	public SFPPropertiesDataSublevelController() {
		myBuilder = new SFPPropertiesDataSubLevelControllerBuilder();
		myCommandSenderRef = myBuilder.getCommandSenderInstance();
	}

	@Override
	public void fetchHeader() {

	}

	@Override
	public String fetchFormattedData() {
		return null;
	}

	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		return null;
	}

	/**
	 * Returns either when processResponse calls notifyAll on the builder or when the 5000 ms wait
	 * runs out, so callers cannot assume the list has been filled.
	 */
	protected synchronized void getData() throws InterruptedException {
		sendMBTSCommand();
		// wait till the response from the BTS comes
		myBuilder.callWait(5000);

	}

	public void sendMBTSCommand() {
		try {
			EMLogger.logMethodEntry();
			EMLogger.logInfo("Sending SFP Command");
			SFPResponse = myBuilder.getSFPPropertiesResponseProcessor();
			// The list is reset before sending so that the reply is appended to a fresh list
			// rather than to the results of an earlier run.
			myRFMSFPDataList = new ArrayList<RFMSFPProperties>();
			byte[] messageArray = null;
			byte[] cmdModeValueArray = null;
			cmdModeValueArray = new byte[1];
			cmdModeValueArray[0] = (byte) 0x06;
			// Builds a primitive IE with tag 258 and the single content byte 0x06. Its serialized
			// bytes are sent with command byte -47 under the SIR package id, and the reply is
			// routed to SFPResponse.
			InformationElement cmdModeIE = myBuilder.getIEFromData(
					258, cmdModeValueArray,
					false);
			messageArray = cmdModeIE.ieToByteArray();
			myCommandSenderRef.prepareCommandParametersAndSendToBTS(
					messageArray, (byte) -47,
					SFPResponse, PackageIdTSC.SIR_PKG_ID);
		} catch (EMException e) {
			// The failure is only logged, so getData still waits out its full timeout afterwards.
			EMLogger.logError(e.getMessage(), e);
		}
	}

	/**
	 * Decodes one port's content array. Byte 0 is the port id and byte 1 the presence flag. Bytes
	 * 2–18 hold the vendor, 19–35 the part number, 36–40 the revision, 41 the compliance code and
	 * 42 the connector type. Bytes 43–59 hold the serial number, 60–61 Rx power and 62–63 Tx
	 * power. Any array shorter than 64 bytes makes one of these copies throw
	 * ArrayIndexOutOfBoundsException.
	 */
	protected class SFPPropertiesDataSubLevelControllerBuilder
			implements ISFPPropertiesDataSubLevelControllerBuilder {
		public SFPPropertiesSubLevelController getSFPPropertiesSubLevelController() {
			return new SFPPropertiesSubLevelController();

		}

		@Override
		public SFPPropertiesResponseProcessor getSFPPropertiesResponseProcessor() {
			if (SFPResponse == null) {
				SFPResponse = new SFPPropertiesResponseProcessor();
			}
			return SFPResponse;
		}

		@Override
		public EMAppCommandSender getCommandSenderInstance() {
			return new EMAppCommandSender();
		}
		
		@Override
		public InformationElement getIEFromData(int tag, byte[] content,
				boolean isIEConstructed) throws EMException {
			return MessageUtil.getIEFromData(tag, content, isIEConstructed);
		}

		public InformationElement getIEFromByteArray(byte[] message)
				throws EMException {
			return MessageUtil.getIEFromByteArray(message);

		}
		
		@Override
		public String getSFPVendorName(byte[] sfpInfo) {
			// Text fields are copied at a fixed width, cut at the first zero byte and decoded as
			// ISO-8859-1. For example, the bytes 'A','B',0 give "AB", and 17 bytes with no zero
			// give all 17 characters.
			final byte[] tempArray = new byte[17];
			String tempString = null;
			System.arraycopy(sfpInfo, 2, tempArray, 0, 17);
			int nullPos = findPosOfNULL(tempArray);
			byte[] tempArray1 = new byte[nullPos];
			System.arraycopy(tempArray, 0, tempArray1, 0, nullPos);

			try {
				tempString = new String(tempArray1, "ISO-8859-1").intern();
			} catch (UnsupportedEncodingException e) {
				EMLogger.logError(e.toString(), e);
			}
			return tempString;
		}

		@Override
		public String getSFPPartNumber(byte[] sfpInfo) {
			final byte[] tempArray = new byte[17];
			String tempString = null;
			System.arraycopy(sfpInfo, 19, tempArray, 0, 17);
			int nullPos = findPosOfNULL(tempArray);
			byte[] tempArray1 = new byte[nullPos];
			System.arraycopy(tempArray, 0, tempArray1, 0, nullPos);
			try {
				tempString = new String(tempArray1, "ISO-8859-1").intern();
			} catch (UnsupportedEncodingException e) {
				EMLogger.logError(e.toString(), e);
			}
			return tempString;
		}

		@Override
		public String getComplianceCode(byte[] sfpInfo) {
			final byte[] tempArray = new byte[1];
			String tempString = null;
			System.arraycopy(sfpInfo, 41, tempArray, 0, 1);
			int myComplianceCode = 0;
			try {
				// The single byte is converted to an int and looked up in ComplianceCodeType. If
				// either step throws, the method returns null instead of a string.
				myComplianceCode = MessageUtil.byteArrayTOInt(tempArray);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			try 
			{
				tempString = ComplianceCodeType.getConnectorType(
						myComplianceCode).getComplianceCodeString();
			} catch (Exception e) {
				EMLogger.logError(e.toString(), e);
			}
			return tempString;
		}

		@Override
		public String getSFPRevision(byte[] sfpInfo) {
			final byte[] tempArray = new byte[5];
			String tempString = null;
			System.arraycopy(sfpInfo, 36, tempArray, 0, 5);
			// If GeneralUtil.isEmpty reports the five revision bytes as empty, the method answers
			// "Unknown" without trying to decode them.
			if (GeneralUtil.isEmpty(tempArray)) {
				return "Unknown";
			}
			int nullPos = findPosOfNULL(tempArray);
			byte[] tempArray1 = new byte[nullPos];
			System.arraycopy(tempArray, 0, tempArray1, 0, nullPos);

			try {
				tempString = new String(tempArray1, "ISO-8859-1").intern();
			} catch (UnsupportedEncodingException e) {
				EMLogger.logError(e.toString(), e);
			}
			return tempString;
		}

		@Override
		public String getConnectorType(byte[] sfpInfo) {
			final byte[] tempArray = new byte[1];
			String tempString = null;
			System.arraycopy(sfpInfo, 42, tempArray, 0, 1);
			try {
				// The raw signed byte is passed straight to the lookup; a failed lookup is logged
				// and yields null.
				tempString = ConnectorType
						.getConnectorType(tempArray[0])
						.getConnectorTypeString();
			} catch (Exception e) {
				EMLogger.logError(e.toString(), e);
			}
			return tempString;
		}

		@Override
		public String getSFPSerialNumber(byte[] sfpInfo) {
			final byte[] tempArray = new byte[17];
			String tempString = null;
			System.arraycopy(sfpInfo, 43, tempArray, 0, 17);
			int nullPos = findPosOfNULL(tempArray);
			byte[] tempArray1 = new byte[nullPos];
			System.arraycopy(tempArray, 0, tempArray1, 0, nullPos);

			try {
				tempString = new String(tempArray1, "ISO-8859-1").intern();
			} catch (UnsupportedEncodingException e) {
				EMLogger.logError(e.toString(), e);
			}
			return tempString;
		}

		@Override
		public String getSfpPortID(byte[] sfpInfo) {
			final byte[] tempArray = new byte[1];
			String tempString = null;
			System.arraycopy(sfpInfo, 0, tempArray, 0, 1);
			// The byte is printed as a signed decimal, so a port byte of 3 becomes "OPT 3".
			tempString = "OPT " + tempArray[0];
			return tempString;
		}

		@Override
		public boolean getSFPPresence(byte[] sfpInfo) {
			final byte[] tempArray = new byte[1];
			boolean tempState = false;
			String tempString = null;
			System.arraycopy(sfpInfo, 1, tempArray, 0, 1);
			tempString = String.valueOf(tempArray[0]);
			// A value of 0 means absent and 1 means present; any other value is logged and treated
			// as absent.
			if ("0".equals(tempString)) {
				tempState = false;
			} else if ("1".equals(tempString)) {
				tempState = true;
			} else {
				EMLogger.logError("Invalid SFP Presence");
			}
			return tempState;
		}

		@Override
		public String getRxPower(byte[] sfpInfo) throws EMException {
			final byte[] tempArray = new byte[2];
			String tempString = null;
			System.arraycopy(sfpInfo, 60, tempArray, 0, 2);
			// The two bytes at offset 60 go through byteArrayTOInt and microWattsToDBM. A raw
			// value of zero therefore reaches the record as the string "-Infinity".
			tempString = String.valueOf(microWattsToDBM(MessageUtil.byteArrayTOInt(tempArray)));
			return tempString;
		}

		@Override
		public String getTxPower(byte[] sfpInfo) throws EMException {
			final byte[] tempArray = new byte[2];
			String tempString = null;
			System.arraycopy(sfpInfo, 62, tempArray, 0, 2);
			// Same conversion as getRxPower, applied to the two bytes at offset 62.
			tempString = String.valueOf(microWattsToDBM(MessageUtil.byteArrayTOInt(tempArray)));
			return tempString;
		}
		
		// Utility method for micro watts to dBm conversion
		public double microWattsToDBM(int power) {
			double finalPower = 0;
			double tempPower = 0;
			// Zero is returned directly as negative infinity, the dBm value of no power.
			if (power == 0) {
				return Double.NEGATIVE_INFINITY;
			}
			try {
				// The raw value is divided by 10000 to get milliwatts, so one unit is a tenth of a
				// microwatt. For example, 5000 gives 0.5 mW, and 10·log10(0.5) gives -3.0103 dBm.
				final double mW = power / 10000.0;
				tempPower = 10 * Math.log10(mW);
				// Formatting and parsing back with "###.##" rounds to two decimals, so -3.0103
				// becomes -3.01. If parsing fails, the method returns 0.
				final DecimalFormat df = new DecimalFormat("###.##");
				finalPower = df.parse(df.format(tempPower)).doubleValue();

			} catch (ParseException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			return finalPower;
		}		

		protected synchronized void callWait(long timeout)
				throws InterruptedException {
			try {
				// wait returns on notify or on timeout alike, so the "notified" log line also
				// appears after a timeout. An interrupt is logged and rethrown to getData.
				this.wait(timeout);
				EMLogger.logInfo("Current thread has been notified");
			} catch (InterruptedException ex) {
				EMLogger.logError("This thread is interrupted", ex);
				throw ex;
			}
		}
	}

	/**
	 * Method for finding position of NULL in the string.
	 */
	private int findPosOfNULL(byte[] response) {
		// Returns the index of the first zero character in the array read as a String, or the full
		// length when there is none. The callers use this as the number of bytes to keep.
		int temp = -1;
		String strTemp = null;
		byte[] tempByte = new byte[1];
		tempByte[0] = 0x00;
		strTemp = new String(response).intern();
		temp = strTemp.indexOf(new String(tempByte).intern());
		if (temp == -1) {
			return strTemp.length();
		}
		return temp;
	}

	protected class SFPPropertiesResponseProcessor extends ResponseProcessor {

		@Override
		public void sendPagSize(double mySize) {

		}

		@Override
		public void processResponse(MessageContext responseData) {
		
			EMLogger.logMethodEntry();

			try {
				// Returning here skips the notifyAll, so getData waits until its timeout.
				if (responseData == null) {
					EMLogger.logError("NULL response received from BTS");
					EMLogger.logMethodExit();
					return;
				}

				BTSMessageContext btsResponse = (BTSMessageContext) responseData;
				PackageIdTSC packageId = btsResponse.getPkgId();

				// Only SIR package replies are parsed and wake the waiter. Other package ids are
				// ignored, and so is any exception thrown during parsing, because the notifyAll is
				// skipped.
				if (packageId == PackageIdTSC.SIR_PKG_ID) {
					processSFPPropertiesResponse(btsResponse);

					/*
					 * notify the threads waiting on the builder
					 */
					synchronized (myBuilder) {
						myBuilder.notifyAll();
					}
				}
			} catch (Exception e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}

		}

	}

	public void processSFPPropertiesResponse(BTSMessageContext responseData)
			{

		EMLogger.logMethodEntry();
		try {
			final RFMSFPProperties rfm = new RFMSFPProperties();
			byte[] tempByte = new byte[1];
			// The first TLV byte is captured before detachCommandHeader runs, and the switch below
			// depends on it. A value of 210 leads to per-port parsing, while anything else adds a
			// single all-"NA" record.
			byte[] sfpResponse = responseData.getTlvobject();
			tempByte[0] = sfpResponse[0];

			SFPResponse.detachCommandHeader(responseData);
			switch (MessageUtil.byteArrayTOInt(tempByte)) {

			case 210:
				processSFPInformation(responseData);
				break;
				
			default:
				noSFPPresent(rfm, responseData.getTlvobject(), false);
				EMLogger.logError("No RFM SFP Response received.");
				break;
			}
		} catch (EMException e) {
			EMLogger.logError(e.toString(),e);
		}
	}

	private void noSFPPresent(final RFMSFPProperties responseData,
			byte[] sfpInfo, boolean presence) {
		// When presence is true, the port id is decoded from sfpInfo. Otherwise the port id is
		// also "NA", as in the single record added for an unrecognised reply.
		if (presence)
		{
			responseData.setSFPPortID(myBuilder.getSfpPortID(sfpInfo));
		}
		else
		{
			responseData.setSFPPortID(NOT_AVAILABLE);
				}
		responseData.setSfpRevisionType(NOT_AVAILABLE);
		responseData.setSfpPartNumber(NOT_AVAILABLE);
		responseData.setSfpSerialNumber(NOT_AVAILABLE);
		responseData.setSfpVendorName(NOT_AVAILABLE);
		responseData.setSfpComplianceCode(NOT_AVAILABLE);
		responseData.setSfpConnectorType(NOT_AVAILABLE);
		responseData.setRxPower(NOT_AVAILABLE);
		responseData.setTxPower(NOT_AVAILABLE);
		myRFMSFPDataList.add(responseData);
		}

	private void processSFPInformation(BTSMessageContext responseData) {
		byte[] sfpResponse = responseData.getTlvobject();
		try {
			// Each IE in the payload is read as one port's content array, and the records are
			// added to the shared list in IE order.
			InformationElement[] sfpIEList = MessageUtil
					.getIEListFromByteArray(sfpResponse);
			RFMSFPProperties[] rfmPIU = new RFMSFPProperties[sfpIEList.length];
			for (int i = 0; i < sfpIEList.length; i++) {
				byte[] sfpResponseArray = sfpIEList[i].getContentArray();
				rfmPIU[i] = new RFMSFPProperties();

				// Absent ports still get their real port id but "NA" in every other field.
				if (myBuilder.getSFPPresence(sfpResponseArray)) {
					rfmPIU[i]
							.setSfpPartNumber(myBuilder
									.getSFPPartNumber(sfpResponseArray));
					rfmPIU[i]
							.setSfpRevisionType(myBuilder
									.getSFPRevision(sfpResponseArray));
					rfmPIU[i]
							.setSfpSerialNumber(myBuilder
									.getSFPSerialNumber(sfpResponseArray));
					rfmPIU[i]
							.setSfpVendorName(myBuilder
									.getSFPVendorName(sfpResponseArray));
					rfmPIU[i]
							.setSfpComplianceCode(myBuilder
									.getComplianceCode(sfpResponseArray));
					rfmPIU[i]
							.setSfpConnectorType(myBuilder
									.getConnectorType(sfpResponseArray));
					rfmPIU[i].setSFPPortID(myBuilder
							.getSfpPortID(sfpResponseArray));
					rfmPIU[i].setRxPower(myBuilder
							.getRxPower(sfpResponseArray));
					rfmPIU[i].setTxPower(myBuilder
							.getTxPower(sfpResponseArray));
					myRFMSFPDataList.add(rfmPIU[i]);
				} else {
					rfmPIU[i].setSFPPortID(myBuilder
							.getSfpPortID(sfpResponseArray));
					noSFPPresent(rfmPIU[i], sfpResponseArray, true);
					EMLogger.logError("SFP not present");
				}// End of else
			}// End of For loop
		} catch (EMException e) {
			EMLogger.logError(e.toString(), e);
		}
	}

	/**
	 * Returns the live shared list itself; it is null until the first send, and a later send
	 * replaces it.
	 */
	public static ArrayList<RFMSFPProperties> getMyRFMSFPDataList() {
		return myRFMSFPDataList;
	}

	public static void setMyRFMSFPDataList(
			ArrayList<RFMSFPProperties> RFMSFPDataList) {
		myRFMSFPDataList = RFMSFPDataList;
	}

	@Override
	public String getProgressIndicationText() {
		// The progress text comes from the resource bundle entry SFP_PROPERTIES_DATA_INFORMATION.
		return EMResourceBundle
				.getMessage(ResourceBundleType.SFP_PROPERTIES_DATA_INFORMATION);
	}
}
