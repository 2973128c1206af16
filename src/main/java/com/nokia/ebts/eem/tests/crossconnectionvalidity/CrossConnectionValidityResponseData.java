/*
 * Decodes the reply of a cross-connection validity test into per-field state and renders that
 * state in three ways: a space-aligned report string, a tab-aligned text for saving, and XML
 * elements. byteArrayToReportData must run first. It walks the first byte array at fixed offsets,
 * takes the PWE type from the second array, and may reorder the sixteen line interface status
 * bytes according to the TRS type found in the object model. The formatters then choose a layout
 * from the mode string derived from myPIUType and from the pass or fail status held by the
 * superclass. The InstanceCreator feature flags decide whether the status array keeps sixteen
 * entries or only the upper eight, and every formatter reads it accordingly.
 */
package com.nokia.ebts.eem.tests.crossconnectionvalidity;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;

/**
 * Holds the decoded fields of one cross-connection validity reply. The scalar fields start at -1
 * and the status array starts as sixteen zero bytes until byteArrayToReportData overwrites them,
 * so formatting before any parse prints those initial values.
 */
public class CrossConnectionValidityResponseData extends TestsResponseData
{
	/**
	 * Width in bytes of each integer field in the reply, namely the carrier count and the primary
	 * sync source; both are copied out and converted by MessageUtil.byteArrayTOInt.
	 */
	public static final int SIZE_INT = 4;

	/**
	 * Number of line interface status bytes in the reply and the size of the array the constructor
	 * allocates; the formatters index it up to 15.
	 */
	public static final int NO_LINES = 16;
	/**
	 * Length of the optional trailing CSDAP block, which is scanned for a 0x01 byte before the
	 * presence flag is read from its last position.
	 */
	public static final int NO_XC_CSDAP = 5;

	/**
	 * Full reply length when the CSDAP block is present: the fixed part is 1+1+1+4+1+1+4+1+16 = 30
	 * bytes, and the 5-byte block brings it to 35. Any other length skips the block.
	 */
	public static final int ResponseData_Len = 35;
	public static final int CSDAP_LEN = 1;



	/**
	 * The presence flags and the line mode are kept as the raw reply bytes and are turned into
	 * text only at formatting time, through TestsUtil.
	 */
	private byte myOMUConfigured = -1;
	/**
	 * Decoded from four reply bytes and printed with Integer.toString, so the initial -1 appears
	 * verbatim if no reply has been parsed.
	 */
	private int myNoOfConfiguredCarriers = -1;
	private byte myBypassCapacityPresent = -1;
	private byte myEDAPPresent = -1;
	/**
	 * Set only when the reply is exactly ResponseData_Len bytes long and its trailing block
	 * contains a 0x01 byte; otherwise it keeps its earlier value.
	 */
	private byte myCSDAPPresent = -1;
	/**
	 * Decoded from four reply bytes and shown as text through TestsUtil.getPrimarySyncSourceStr.
	 */
	private int myPrimarySyncSource = -1;
	/**
	 * Line interface mode byte from the reply; every formatter maps it through
	 * TestsUtil.getLineIFModeStr to pick its layout.
	 */
	private byte myPIUType = -1;
	/**
	 * Taken from the first byte of the second reply array. The value 0x00 switches the first eight
	 * status rows to pseudo-wire labels, and 0x01 blocks the half swap in byteArrayToReportData.
	 */
	private byte myPWEType = -1;
	/**
	 * Holds 16 entries, or only 8 after setLineIFStatus has run with PWE_MODE_SUPPORTED on; in
	 * that case readers must not touch indices 8 to 15.
	 */
	private byte[] myLineIFStatus = null;
	/**
	 * Stays null until a non-null reason is set, so the failure rows and the FailureReason element
	 * can print null.
	 */
	private String myFailureReason = null;

	/**
	 * Allocates a zeroed 16-entry status array so the formatters can index up to 15 before any
	 * reply has been parsed.
	 */
	public CrossConnectionValidityResponseData()
	{
		myLineIFStatus = new byte[NO_LINES];
	}

	public byte getOMUConfigured() {
		return myOMUConfigured;
	}

	public void setOMUConfigured(byte myOMUConfigured) {
		this.myOMUConfigured = myOMUConfigured;
	}

	public int getNoOfConfiguredCarriers() {
		return myNoOfConfiguredCarriers;
	}

	public void setNoOfConfiguredCarriers(int myNoOfConfiguredCarriers){
		this.myNoOfConfiguredCarriers = myNoOfConfiguredCarriers;
	}

	public byte getBypassCapacityPresent() {
		return myBypassCapacityPresent;
	}

	public void setBypassCapacityPresent(byte myBypassCapacityPresent) {
		this.myBypassCapacityPresent = myBypassCapacityPresent;
	}

	public byte getEDAPPresent() {
		return myEDAPPresent;
	}

	public void setEDAPPresent(byte myEDAPPresent) {
		this.myEDAPPresent = myEDAPPresent;
	}

	public byte getMyCSDAPPresent(){
		return myCSDAPPresent;
	}

	public void setMyCSDAPPresent(byte myCSDAPPresent){
		this.myCSDAPPresent = myCSDAPPresent;
	}

	public int getPrimarySyncSource() {
		return myPrimarySyncSource;
	}

	public void setPrimarySyncSource(int myPrimarySyncSource) {
		this.myPrimarySyncSource = myPrimarySyncSource;
	}

	public byte getPIUType() {
		return myPIUType;
	}

	public byte getPWEType() {
		return myPWEType;
	}

	public void setPIUType(byte myPIUType) {
		this.myPIUType = myPIUType;
	}

	public void setPWEType(byte myPWEType){
		this.myPWEType =myPWEType;
	}

	public byte[] getLineIFStatus() {
		return myLineIFStatus;
	}

	/**
	 * With PWE mode off, the caller's array is stored by reference, so later in-place changes to
	 * it show through this field. With PWE_MODE_SUPPORTED on, a new 8-byte copy of entries 8 to 15
	 * is stored, so a 16-byte input a0..a15 becomes a8..a15.
	 */
	public void setLineIFStatus(byte[] myLineIFStatus) {

		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.PWE_MODE_SUPPORTED))
			this.myLineIFStatus = getShiftedData(myLineIFStatus);
		else								   //For rest of unit type supported lineIF data should come as it is.
			this.myLineIFStatus = myLineIFStatus;
	}


	/**
	 * Copies the input from index 8 onward into a new 8-byte array. An input of 8 bytes or fewer
	 * gives all zeros, and an input shorter than 16 leaves the tail zero. An input longer than 16
	 * would index past res and throw ArrayIndexOutOfBoundsException.
	 */
	private byte[] getShiftedData (byte[] lineIF){

		byte[] res = new byte[8];

		for (int i = 8; i < lineIF.length; i++){
			res[i-8]=lineIF[i];
		}

		return res; //This will return elements (8 to 15) from array.

	}


	/**
	 * A null reason is logged as an error and otherwise ignored, so the previous reason, initially
	 * null, stays in place.
	 */
	public void setFailureReason(String failureReason) {

		EMLogger.logMethodEntry();

		if(null==failureReason) {
			EMLogger.logError("received null failure reason");
		}
		else {
			myFailureReason = failureReason;
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Plain getter wrapped in entry and exit logging; it returns null if no reason was ever
	 * accepted.
	 */
	public String getFailureReason() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();

		return myFailureReason;
	}


	/**
	 * Builds only the first eight status rows, from myLineIFStatus[0..7], so it works with both
	 * the 8-entry and the 16-entry array. Pseudo-wire labels are used when myPWEType is 0x00 and
	 * either PWE_MODE_SUPPORTED is on or the TRS type passes checkFIQx_FIYx; in every other case,
	 * including the initial myPWEType of -1, the LineIF 1 to 8 labels are used.
	 */
	public String getPWOrLIFStatus ()    /*Its PWStatus for PWE and LineIFStatus for rest of the unit type*/
	{

		// trsType stays 0, which checkFIQx_FIYx rejects, when PIU_NOT_SUPPORTED is on, when the
		// model reference is null, or when no TRS object exists at (0,0).
		int trsType =0;
		String value ="";
		if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.PIU_NOT_SUPPORTED)){
			ObjectModel myModel = ObjectModel.getReference();
			// The model reference is checked before findObject is called, so a missing model falls
			// through to the default type instead of throwing.
			BTSObject existingObj = (null != myModel) ? myModel.findObject(UnitTypeTSC.TRS,0,0) : null;
			if (null != existingObj)
				trsType=((TRS)existingObj).getTrsType();
		}

		// The two alternatives reduce to myPWEType == 0x00 together with either PWE mode being
		// supported or the TRS type being accepted. For example, with PWE mode off, TRS type 196
		// and PWE type 0x00, the pseudo-wire rows are produced; the same case with PWE type 0x01
		// produces the LineIF rows.
		if ((!(InstanceCreator.isFeatureSupported(FeatureTypeEnum.PWE_MODE_SUPPORTED))
				&& checkFIQx_FIYx(trsType)
				&& myPWEType == 0x00) || (InstanceCreator.isFeatureSupported(FeatureTypeEnum.PWE_MODE_SUPPORTED)
						&& myPWEType == 0x00)){

			// Each row is the label, fixed space padding, the status text from
			// TestsUtil.getLineIFStatusStrValue and the platform line separator; eight rows are
			// always produced.
			value = TestsConstants.PSEUDO_WIRE1_STATUS + "             "
					+TestsUtil.getLineIFStatusStrValue(myLineIFStatus[0])  + System.getProperty("line.separator") +
					TestsConstants.PSEUDO_WIRE2_STATUS + "             "
					+TestsUtil.getLineIFStatusStrValue(myLineIFStatus[1])  + System.getProperty("line.separator") +
					TestsConstants.PSEUDO_WIRE3_STATUS + "             "
					+TestsUtil.getLineIFStatusStrValue(myLineIFStatus[2])  + System.getProperty("line.separator") +
					TestsConstants.PSEUDO_WIRE4_STATUS + "             "
					+TestsUtil.getLineIFStatusStrValue(myLineIFStatus[3])  + System.getProperty("line.separator") +
					TestsConstants.PSEUDO_WIRE5_STATUS + "             "
					+TestsUtil.getLineIFStatusStrValue(myLineIFStatus[4])  + System.getProperty("line.separator") +
					TestsConstants.PSEUDO_WIRE6_STATUS + "             "
					+TestsUtil.getLineIFStatusStrValue(myLineIFStatus[5])  + System.getProperty("line.separator") +
					TestsConstants.PSEUDO_WIRE7_STATUS + "             "
					+TestsUtil.getLineIFStatusStrValue(myLineIFStatus[6])  + System.getProperty("line.separator") +
					TestsConstants.PSEUDO_WIRE8_STATUS + "             "
					+TestsUtil.getLineIFStatusStrValue(myLineIFStatus[7])  + System.getProperty("line.separator");
		}else {
			// Same eight entries under LineIF labels, with wider padding than the pseudo-wire
			// rows.
			value = TestsConstants.LINE_IF1_STATUS   + "                "
					+TestsUtil.getLineIFStatusStrValue(myLineIFStatus[0])  + System.getProperty("line.separator") +
					TestsConstants.LINE_IF2_STATUS   + "                "
					+TestsUtil.getLineIFStatusStrValue(myLineIFStatus[1])  + System.getProperty("line.separator") +
					TestsConstants.LINE_IF3_STATUS   + "                "
					+TestsUtil.getLineIFStatusStrValue(myLineIFStatus[2])  + System.getProperty("line.separator") +
					TestsConstants.LINE_IF4_STATUS   + "                "
					+TestsUtil.getLineIFStatusStrValue(myLineIFStatus[3])  + System.getProperty("line.separator") +
					TestsConstants.LINE_IF5_STATUS   + "                "
					+TestsUtil.getLineIFStatusStrValue(myLineIFStatus[4])  + System.getProperty("line.separator") +
					TestsConstants.LINE_IF6_STATUS   + "                "
					+TestsUtil.getLineIFStatusStrValue(myLineIFStatus[5])  + System.getProperty("line.separator") +
					TestsConstants.LINE_IF7_STATUS   + "                "
					+TestsUtil.getLineIFStatusStrValue(myLineIFStatus[6])  + System.getProperty("line.separator") +
					TestsConstants.LINE_IF8_STATUS   + "                "
					+TestsUtil.getLineIFStatusStrValue(myLineIFStatus[7])  + System.getProperty("line.separator");
		}

		return value;

	}

	/**
	 * Produces the space-aligned report for the on-screen text area. The three named modes each
	 * have their own pass and fail layouts. Any other mode string falls to the TDM layout on pass
	 * and to the generic failure layout otherwise, so an unrecognised mode still renders.
	 */
	@Override
	public String responseDataToString()
	{

		EMLogger.logMethodEntry();
		EMLogger.logInfo("Formatting the response parameters to show in the Report text area");

		// This empty buffer is always replaced by one of the branches below; it only gives the
		// variable a value.
		StringBuffer responseDataString = new StringBuffer();

		TestStatusType result = getStatus();

		// The mode string is derived from myPIUType at call time rather than stored, so it
		// reflects whatever byte the last parse set.
		String modeType = TestsUtil.getLineIFModeStr(myPIUType);

		if (modeType.equals(TestsConstants.XC_PAoPSN)){
			responseDataString = loadStringForPAoPSN(result);
		}else if (modeType.equals(TestsConstants.XC_PAoTDM))  {
			responseDataString = loadStringForPAoTDM(result);
		}else if(modeType.equals(TestsConstants.XC_PWE)){
			responseDataString = loadStringForPWE (result);
		}else if (result.equals(TestStatusType.PASS_STATUS)){
			responseDataString = loadStringForTDM (result);
		}else {
			responseDataString = loadStringForFailure();
		}

		EMLogger.logMethodExit();
		return responseDataString.toString();
	}


	/**
	 * Decodes the main reply in responseData1 at fixed offsets and the PWE type from
	 * responseData2, writing each field through its setter in reply order. An
	 * IndexOutOfBoundsException is caught only around the whole body, so fields decoded before a
	 * short array runs out keep their new values. The exception is then rethrown as EMException
	 * with ARRAY_LENGTH_MISMATCH.
	 */
	public void byteArrayToReportData (byte[] responseData1, byte[] responseData2)throws EMException
	{
		EMLogger.logMethodEntry();

		try
		{
			// A null main reply only logs an error: no field changes, and responseData2 is ignored
			// as well.
			if(null != responseData1)
			{
				// Running read position; each step below advances it by the width of the field it
				// consumes.
				int index = 0;

				//Get Status
				byte myTraceState = responseData1[index++];
				// Byte 0: 0x00 marks fail and 0x01 marks pass. Any other value is logged and
				// leaves the status already held by the superclass untouched.
				switch(myTraceState)
				{
				case 0x00:
					super.setStatus(TestStatusType.FAIL_STATUS);
					break;
				case 0x01:
					super.setStatus(TestStatusType.PASS_STATUS);
					break;
				default:
					EMLogger
					.logError("Test State is not among the permissible" +
							"values");
					break;
				}

				//Get Failure Reason
				byte failureReasonByte = responseData1[index++];
				// Byte 1 is a reason code that TestsUtil.getXCCheckFailReasonStr turns into text.
				// It is decoded for passing replies too, and a null result from that conversion
				// keeps the previous reason.
				setFailureReason(TestsUtil.getXCCheckFailReasonStr(failureReasonByte));

				//OMU Configure
				byte omuConfigured = responseData1[index++];
				// Byte 2 holds the OMU configured flag, stored raw.
				setOMUConfigured(omuConfigured);

				//Get the no of configured carriers present, extract a array of size int from the response data.
				byte[] myByteArrayNumConfCarrier = new byte[SIZE_INT];
				// Bytes 3 to 6 hold the carrier count; arraycopy throws IndexOutOfBoundsException
				// if the reply ends before byte 6.
				System.arraycopy(responseData1, index,
						myByteArrayNumConfCarrier,
						0, myByteArrayNumConfCarrier.length);
				//Increment the index.
				index += myByteArrayNumConfCarrier.length;
				//convert no of configured carriers into int
				int numConfCarrierValue = MessageUtil.byteArrayTOInt
				(myByteArrayNumConfCarrier);
				setNoOfConfiguredCarriers(numConfCarrierValue);

				//Get Bypass Capacity Present
				byte myBypass = responseData1[index++];
				// Byte 7 holds the bypass capacity flag, which only some layouts print as decoded.
				setBypassCapacityPresent(myBypass);

				//Get EDAP Present
				byte edapPresent = responseData1[index++];
				// Byte 8 holds the EDAP presence flag.
				setEDAPPresent(edapPresent);

				//Get the Primary Source Present, extract a array of size int from the response data.
				byte[] myByteArrayPrimSyncSource = new byte[SIZE_INT];
				// Bytes 9 to 12 hold the primary sync source as a 4-byte integer; index is 13
				// after this field.
				System.arraycopy(responseData1, index,
						myByteArrayPrimSyncSource,
						0, myByteArrayPrimSyncSource.length);
				//Increment the index.
				index += myByteArrayPrimSyncSource.length;
				//convert primary sync source into int
				int primSyncSource = MessageUtil.byteArrayTOInt
				(myByteArrayPrimSyncSource);
				setPrimarySyncSource(primSyncSource);

				//Get LineIF mode
				byte lineIFmode = responseData1[index++];
				// Byte 13 holds the line interface mode, which later picks the report layout and
				// the XML element set.
				setPIUType(lineIFmode);

				//Line IF Status
				byte[] myByteArrayLineIFStatus = new byte[NO_LINES];
				// Bytes 14 to 29 hold the sixteen status bytes; index is 30 afterwards, which is
				// where the optional CSDAP block begins.
				System.arraycopy(responseData1, index, myByteArrayLineIFStatus,
						0, myByteArrayLineIFStatus.length);
				//Increment the index.
				index += myByteArrayLineIFStatus.length;
				// First store of the status. It is the final value when no TRS object is found
				// below. setLineIFStatus never changes its argument, so the later swap still sees
				// all 16 bytes; with PWE mode off the field shares this array, so an in-place swap
				// also shows through the field.
				setLineIFStatus(myByteArrayLineIFStatus);

				//Get CSDAP Present
				if ( responseData1.length == ResponseData_Len){
					byte[] myByteArrayCsdapXCParam = new byte[NO_XC_CSDAP];
					System.arraycopy(responseData1, index, myByteArrayCsdapXCParam,
							0, myByteArrayCsdapXCParam.length);
					// The block is scanned for any 0x01 byte. On the first hit, index moves to 30
					// + 5 - 1 = 34 and the flag is read from that last byte. For example, block 00
					// 01 00 00 01 matches at i=1 and sets CSDAP to byte 34, which is 0x01. An
					// all-zero block leaves the flag unchanged.
					for (int i=0; i<myByteArrayCsdapXCParam.length;i++){
						if (myByteArrayCsdapXCParam[i] == 0x01){
							index = index + myByteArrayCsdapXCParam.length-1;
							byte csdapPresent = responseData1[index];
							setMyCSDAPPresent(csdapPresent);
							break;
						}
					}
				}else{
					EMLogger.logError("CSDAP XC Param not present in response data");
				}

				// For request of PWE configuration
				if(null != responseData2){
					setPWEConfiguration(responseData2);
				}else{
					EMLogger.logError("PWE configuration is null in response");
				}

				// The status reordering depends on the TRS type from the object model. Without a
				// model or a TRS object at (0,0), the status stored by the first setLineIFStatus
				// call stands.
				ObjectModel myModel = ObjectModel.getReference();
				if (null != myModel){
					BTSObject existingObj = myModel.findObject(UnitTypeTSC.TRS,0,0);
					if (null != existingObj){
						int trsType = ((TRS)existingObj).getTrsType();
						/* for FIQx and FIYx the first 8 bytes of byteArrayLineIFStatus array
						 *  need to be exchanged with the last 8 bytes for desired 8 - 15 IF status.
						 */
						if(checkFIQx_FIYx(trsType) && myPWEType != (byte)0x01 ){
							// Both halves are copied out first, so neither is lost while the array
							// is rewritten in place.
							byte [] myByteArray1 = new byte [8];
							byte [] myByteArray2 = new byte [8];
							int index1 = 0;
							System.arraycopy(myByteArrayLineIFStatus, index1, myByteArray1
									, 0, myByteArrayLineIFStatus.length/2);
							index1 += myByteArrayLineIFStatus.length/2;
							System.arraycopy(myByteArrayLineIFStatus, index1, myByteArray2
									, 0, myByteArrayLineIFStatus.length/2);
							// The upper half is written to positions 0 to 7 and then the saved
							// lower half to positions 8 to 15; both writes target the same array
							// the first store may share.
							System.arraycopy(myByteArray2, 0, myByteArrayLineIFStatus
									, 0, myByteArray2.length);
							System.arraycopy(myByteArray1, 0, myByteArrayLineIFStatus
									, myByteArray2.length, myByteArray1.length);
						}
						// Second store for any TRS type, whether swapped or not. With PWE mode
						// supported, the 8 stored entries are entries 8 to 15 of this array, which
						// after a swap are the original s0..s7.
						setLineIFStatus(myByteArrayLineIFStatus);
					}
				}

			}
			else
			{
				EMLogger.logError("Report is null.");
			}

			EMLogger.logMethodExit();
		}
		catch(IndexOutOfBoundsException e)
		{
			EMLogger.logError

			("Index out of bound in cross connection  " +

					"Response data", e);

			// The original exception is logged with its stack trace before being replaced, so the
			// caller sees only the error code and message.
			throw new EMException(EMErrorCodes.ARRAY_LENGTH_MISMATCH,

					"Index out of range exception");
		}
	}

	/*
	 * Method to convert the byte array in to PWE configuration parameter.
	 *
	 */
	public void setPWEConfiguration (byte[] responseData) throws EMException{
		// Only the first byte is read, as the PWE type, and any remaining bytes are ignored. An
		// empty array raises IndexOutOfBoundsException, which is logged and rethrown as
		// EMException with ARRAY_LENGTH_MISMATCH without the exit log.
		EMLogger.logMethodEntry();

		try{
			int index =0;

			byte pweMode = responseData[index++];
			setPWEType(pweMode);

			EMLogger.logMethodExit();

		}catch(IndexOutOfBoundsException e)
		{
			EMLogger.logError

			("Index out of bound while copying PWE configuration ", e);

			throw new EMException(EMErrorCodes.ARRAY_LENGTH_MISMATCH,

					"Index out of range exception");
		}

	}

	/**
	 * Writes the decoded fields as child elements of a TestReport element created under parentTag.
	 * Element choice follows the same mode split as the text reports, but PWEConfigured is always
	 * written. One LineIFnStatus element is written per entry of myLineIFStatus, giving 16
	 * elements, or 8 when PWE mode has shortened the array.
	 */
	@Override
	public void formatAsXML(XMLFramework writer, String parentTag)
	throws EMException
	{
		EMLogger.logMethodEntry();

		// The mode string is computed before the null check because it depends only on myPIUType,
		// not on the parameters.
		String modeType= TestsUtil.getLineIFModeStr(myPIUType);

		// A null writer or tag is logged, the exit is logged, and EMException with
		// NULL_PARAM_ERROR_CODE is thrown before anything is written.
		if (null == writer || null == parentTag){

			EMLogger.logError("received null parameter of xml instance");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}

		String readValue = null;

		// Every later element names TestReport as its parent, so this element must be added first;
		// it differs from the others only in its final flag.
		writer.makeXMLDataObjectAndAddToList("TestReport",null ,parentTag ,
				null, null, false, true);

		// The status text is written as Result and then compared with the fail status's string
		// form to decide on the reason element.
		readValue = getStatus().toString();
		writer.makeXMLDataObjectAndAddToList("Result",readValue ,"TestReport",
				null, null, false,false);

		if(readValue != null)
		{
			// FailureReason is written only for failing results, and its value may be null if no
			// reason was ever set.
			if(readValue.equals(TestStatusType.FAIL_STATUS.toString()))
			{
				readValue = getFailureReason();
				writer.makeXMLDataObjectAndAddToList("FailureReason",readValue ,"TestReport",
						null, null, false,false);
			}
		}

		// PAoPSN and PWE modes report the fixed ADVANCED_MODE_DEFAULT_LINE_STATE instead of the
		// decoded bypass byte, matching their text layouts.
		if (modeType.equals(TestsConstants.XC_PAoPSN) || modeType.equals(TestsConstants.XC_PWE)){
			readValue = TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE;
			writer.makeXMLDataObjectAndAddToList("ByPassCapPresent",readValue ,"TestReport",
					null, null, false,false);
		}else{
			readValue = TestsUtil.getYesNoStr(myBypassCapacityPresent);
			writer.makeXMLDataObjectAndAddToList("ByPassCapPresent",readValue ,"TestReport",
					null, null, false,false);
		}

		// The two PAo modes write the OMU flag and the carrier count under the MPlaneConfigured
		// and ControlPlaneConfigured names. All other modes write EDAP, CSDAP, OMU and carrier
		// elements instead.
		if (modeType.equals(TestsConstants.XC_PAoPSN) || modeType.equals(TestsConstants.XC_PAoTDM)){

			readValue = TestsUtil.getYesNoStr(myOMUConfigured);
			writer.makeXMLDataObjectAndAddToList("MPlaneConfigured",readValue ,"TestReport",
					null, null, false,false);

			readValue = Integer.toString(myNoOfConfiguredCarriers);
			writer.makeXMLDataObjectAndAddToList("ControlPlaneConfigured",readValue ,"TestReport",
					null, null, false,false);

		}else{

			readValue = TestsUtil.getYesNoStr(myEDAPPresent);
			writer.makeXMLDataObjectAndAddToList("EDAPPresent",readValue ,"TestReport",
					null, null, false,false);

			readValue = TestsUtil.getYesNoStr(myCSDAPPresent);
			writer.makeXMLDataObjectAndAddToList("CSDAPPresent",readValue ,"TestReport",
					null, null, false,false);

			readValue = TestsUtil.getYesNoStr(myOMUConfigured);
			writer.makeXMLDataObjectAndAddToList("OMUConfigured",readValue ,"TestReport",
					null, null, false,false);

			readValue = Integer.toString(myNoOfConfiguredCarriers);
			writer.makeXMLDataObjectAndAddToList("NoOfCarriersConfigured",readValue ,"TestReport",
					null, null, false,false);
		}

		// The sync source, the mode and the PWE configured text follow for every mode;
		// PWEConfigured is derived from both myPWEType and myPIUType.
		readValue = TestsUtil.getPrimarySyncSourceStr(myPrimarySyncSource);
		writer.makeXMLDataObjectAndAddToList("PrimSyncSrc",readValue ,"TestReport",
				null, null, false,false);

		readValue = TestsUtil.getLineIFModeStr(myPIUType);
		writer.makeXMLDataObjectAndAddToList("LineIfMode",readValue ,"TestReport",
				null, null, false,false);

		readValue = TestsUtil.getPWEConfigured(myPWEType,myPIUType);
		writer.makeXMLDataObjectAndAddToList("PWEConfigured",readValue ,"TestReport",
				null, null, false,false);

		// Element names count from 1: index 0 gives LineIF1Status and index 15 gives
		// LineIF16Status. The loop follows the array length, so no index past the stored entries
		// is read.
		for (int i =0; i< myLineIFStatus.length; i++){

			String tmpString = "LineIF" + (i+1) + "Status";

			readValue = TestsUtil.getLineIFStatusStrValue(myLineIFStatus[i]);

			writer.makeXMLDataObjectAndAddToList(tmpString,readValue ,"TestReport",
					null, null, false,false);
		}

		EMLogger.logMethodExit();
		return;
	}


	/**
	 * Uses the same dispatch as responseDataToString, but the chosen builders pad mostly with
	 * tabs, for the saved text report.
	 */
	@Override
	public String responseDataToText()
	{
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Formatting the response parameter to save in the Report text area");

		StringBuffer responseDataString = new StringBuffer();


		TestStatusType result = getStatus();
		// Derived from myPIUType at call time, exactly as in responseDataToString, so both outputs
		// always pick the same branch.
		String modeType = TestsUtil.getLineIFModeStr(myPIUType);

		if (modeType.equals(TestsConstants.XC_PAoPSN)){
			responseDataString = loadTextForPAoPSN(result);
		}
		else if (modeType.equals(TestsConstants.XC_PAoTDM)) {
			responseDataString = loadTextForPAoTDM(result);
		}
		else if(modeType.equals(TestsConstants.XC_PWE)){
			responseDataString = loadTextForPWE(result);
		}else if (result.equals(TestStatusType.PASS_STATUS)){
			responseDataString = loadTextForTDM (result);
		}else {
			responseDataString = loadTextForFailure();
		}

		EMLogger.logMethodExit();
		return responseDataString.toString();
	}

	/**
	 * The pass and fail layouts differ only in the failure reason row and in tab versus space
	 * padding. Bypass always shows the fixed advanced mode state, and no EDAP, CSDAP or PWE
	 * configured rows appear. The result row prints getStatus() directly; the parameter only picks
	 * the layout.
	 */
	private StringBuffer loadTextForPAoPSN(TestStatusType Status) {
		StringBuffer responseDataString = new StringBuffer();

		if (Status.equals(TestStatusType.PASS_STATUS)){

			responseDataString = new StringBuffer(
					"------------------------------------------------------------------------------"


					+       System.getProperty("line.separator")

					+       TestsConstants.TEST_REPORTPARAMETER_LABEL


					+       System.getProperty("line.separator")

					+       "------------------------------------------------------------------------------"

					+       System.getProperty("line.separator")


					+       TestsConstants.TEST_RESULT_LABEL

					+       "                  "
					+       getStatus()


					+       System.getProperty("line.separator")

					+	TestsConstants.BYPASS_CAP_PRESENT

					+	"      "
					+       TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE

					+	System.getProperty("line.separator")

					+	TestsConstants.MPLANE_CONFIGURED
					+	"  "
					+	TestsUtil.getYesNoStr(myOMUConfigured)
					+	System.getProperty("line.separator")

					+	TestsConstants.CONTROL_PLANE_CONFIGURED
					+	"     "
					+	Integer.toString(myNoOfConfiguredCarriers)
					+	System.getProperty("line.separator")

					+	TestsConstants.PRIMARY_SYNC_SOURCE
					+	"          "
					+	TestsUtil.getPrimarySyncSourceStr(myPrimarySyncSource)
					+	System.getProperty("line.separator")

					+	TestsConstants.LINE_IF_MODE
					+	"                 "
					+	TestsUtil.getLineIFModeStr(myPIUType)
					+	System.getProperty("line.separator")


					+   getPWOrLIFStatus()
					+   get8to15IFStatusReport());

		}else {
			// The failure layout uses a shorter dashed rule and tab padding, and it inserts the
			// failure reason, which may print as null.
			responseDataString = new StringBuffer(
					"------------------------------------------------"


					+       System.getProperty("line.separator")

					+       TestsConstants.TEST_REPORTPARAMETER_LABEL


					+       System.getProperty("line.separator")

					+       "------------------------------------------------"

					+       System.getProperty("line.separator")

					+       TestsConstants.TEST_RESULT_LABEL
					+       "\t\t\t"
					+       getStatus()


					+       System.getProperty("line.separator")
					+       TestsConstants.FAILURE_REASON_LABEL
					+       "\t\t\t"
					+       getFailureReason()

					+       System.getProperty("line.separator")

					+	TestsConstants.BYPASS_CAP_PRESENT
					+	"      "
					+       TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE

					+	System.getProperty("line.separator")

					+	TestsConstants.MPLANE_CONFIGURED
					+	"  "
					+	TestsUtil.getYesNoStr(myOMUConfigured)
					+	System.getProperty("line.separator")

					+	TestsConstants.CONTROL_PLANE_CONFIGURED
					+	"     "
					+	Integer.toString(myNoOfConfiguredCarriers)
					+	System.getProperty("line.separator")

					+	TestsConstants.PRIMARY_SYNC_SOURCE
					+	"\t\t"
					+	TestsUtil.getPrimarySyncSourceStr(myPrimarySyncSource)
					+	System.getProperty("line.separator")

					+	TestsConstants.LINE_IF_MODE
					+	"\t\t\t"
					+	TestsUtil.getLineIFModeStr(myPIUType)
					+	System.getProperty("line.separator")

					+   getPWOrLIFStatus()
					+   get8to15IFStatusReport());

		}

		return responseDataString;
	}


	/**
	 * Same rows as the PAoPSN text, except that bypass shows the decoded myBypassCapacityPresent
	 * byte through TestsUtil.getYesNoStr.
	 */
	private StringBuffer loadTextForPAoTDM(TestStatusType status){
		StringBuffer responseDataString = new StringBuffer();

		if (status.equals(TestStatusType.PASS_STATUS)){

			responseDataString = new StringBuffer(
					"------------------------------------------------------------------------------"


					+       System.getProperty("line.separator")

					+       TestsConstants.TEST_REPORTPARAMETER_LABEL


					+       System.getProperty("line.separator")

					+       "------------------------------------------------------------------------------"

					+       System.getProperty("line.separator")


					+       TestsConstants.TEST_RESULT_LABEL

					+       "                  "
					+       getStatus()


					+       System.getProperty("line.separator")

					+	TestsConstants.BYPASS_CAP_PRESENT

					+	"      "
					+       TestsUtil.getYesNoStr(myBypassCapacityPresent)

					+	System.getProperty("line.separator")


					+	TestsConstants.MPLANE_CONFIGURED
					+	"  "
					+	TestsUtil.getYesNoStr(myOMUConfigured)
					+	System.getProperty("line.separator")

					+	TestsConstants.CONTROL_PLANE_CONFIGURED
					+	"     "
					+	Integer.toString(myNoOfConfiguredCarriers)
					+	System.getProperty("line.separator")

					+	TestsConstants.PRIMARY_SYNC_SOURCE
					+	"          "
					+	TestsUtil.getPrimarySyncSourceStr(myPrimarySyncSource)
					+	System.getProperty("line.separator")

					+	TestsConstants.LINE_IF_MODE
					+	"                 "
					+	TestsUtil.getLineIFModeStr(myPIUType)
					+	System.getProperty("line.separator")


					+   getPWOrLIFStatus()
					+   get8to15IFStatusReport());

		}else {
			// The failure variant adds the reason row after the result and keeps the decoded
			// bypass value.
			responseDataString = new StringBuffer(
					"------------------------------------------------"


					+       System.getProperty("line.separator")

					+       TestsConstants.TEST_REPORTPARAMETER_LABEL


					+       System.getProperty("line.separator")

					+       "------------------------------------------------"

					+       System.getProperty("line.separator")

					+       TestsConstants.TEST_RESULT_LABEL
					+       "\t\t\t"
					+       getStatus()


					+       System.getProperty("line.separator")
					+       TestsConstants.FAILURE_REASON_LABEL
					+       "\t\t\t"
					+       getFailureReason()

					+       System.getProperty("line.separator")

					+	TestsConstants.BYPASS_CAP_PRESENT
					+	"      "
					+       TestsUtil.getYesNoStr(myBypassCapacityPresent)

					+	System.getProperty("line.separator")

					+	TestsConstants.MPLANE_CONFIGURED
					+	"  "
					+	TestsUtil.getYesNoStr(myOMUConfigured)
					+	System.getProperty("line.separator")

					+	TestsConstants.CONTROL_PLANE_CONFIGURED
					+	"     "
					+	Integer.toString(myNoOfConfiguredCarriers)
					+	System.getProperty("line.separator")

					+	TestsConstants.PRIMARY_SYNC_SOURCE
					+	"\t\t"
					+	TestsUtil.getPrimarySyncSourceStr(myPrimarySyncSource)
					+	System.getProperty("line.separator")

					+	TestsConstants.LINE_IF_MODE
					+	"\t\t\t"
					+	TestsUtil.getLineIFModeStr(myPIUType)
					+	System.getProperty("line.separator")

					+   getPWOrLIFStatus()
					+   get8to15IFStatusReport());

		}
		return responseDataString;
	}

	/**
	 * Adds EDAP, CSDAP, OMU, carrier count and PWE configured rows. Bypass shows the fixed
	 * advanced mode state, as in the PAoPSN text.
	 */
	private StringBuffer loadTextForPWE (TestStatusType status) {

		StringBuffer responseDataString = new StringBuffer();

		if(status.equals(TestStatusType.PASS_STATUS)){

			responseDataString = new StringBuffer(
					"------------------------------------------------"

					+       System.getProperty("line.separator")

					+       TestsConstants.TEST_REPORTPARAMETER_LABEL

					+       System.getProperty("line.separator")

					+       "------------------------------------------------"

					+       System.getProperty("line.separator")

					+       TestsConstants.TEST_RESULT_LABEL
					+       "\t\t\t"
					+       getStatus()


					+       System.getProperty("line.separator")

					+	TestsConstants.BYPASS_CAP_PRESENT
					+	"\t"
					+       TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE

					+	System.getProperty("line.separator")

					+	TestsConstants.EDAP_PRESENT
					+	"              "
					+	TestsUtil.getYesNoStr(myEDAPPresent)
					+	System.getProperty("line.separator")

					+	TestsConstants.CSDAP_PRESENT
					+	"\t\t"
					+	TestsUtil.getYesNoStr(myCSDAPPresent)
					+	System.getProperty("line.separator")

					+	TestsConstants.OMU_CONFIGURED
					+	"\t\t\t"
					+	TestsUtil.getYesNoStr(myOMUConfigured)
					+	System.getProperty("line.separator")

					+	TestsConstants.NO_OF_CONFIGURED_CARRIERS
					+	"\t"
					+	Integer.toString(myNoOfConfiguredCarriers)
					+	System.getProperty("line.separator")

					+	TestsConstants.PRIMARY_SYNC_SOURCE
					+	"\t\t"
					+	TestsUtil.getPrimarySyncSourceStr(myPrimarySyncSource)
					+	System.getProperty("line.separator")

					+	TestsConstants.LINE_IF_MODE
					+	"\t\t\t"
					+	TestsUtil.getLineIFModeStr(myPIUType)
					+	System.getProperty("line.separator")

					+	TestsConstants.XC_PWE_CONFIGURED
					+	"                 "
					+	TestsUtil.getPWEConfigured(myPWEType,myPIUType)
					+       System.getProperty("line.separator")

					+   getPWOrLIFStatus()
					+   get8to15IFStatusReport());
		}else {
			// The failure variant adds the reason row. Its PWE configured label is padded with two
			// fewer spaces than in the pass layout.
			responseDataString = new StringBuffer(
					"------------------------------------------------"

					+       System.getProperty("line.separator")

					+       TestsConstants.TEST_REPORTPARAMETER_LABEL

					+       System.getProperty("line.separator")

					+       "------------------------------------------------"

					+       System.getProperty("line.separator")

					+       TestsConstants.TEST_RESULT_LABEL
					+       "\t\t\t"
					+       getStatus()

					+       System.getProperty("line.separator")
					+       TestsConstants.FAILURE_REASON_LABEL
					+       "\t\t\t"
					+       getFailureReason()

					+       System.getProperty("line.separator")

					+	TestsConstants.BYPASS_CAP_PRESENT
					+	"\t"
					+	TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE

					+	System.getProperty("line.separator")

					+	TestsConstants.EDAP_PRESENT
					+	"\t\t"
					+	TestsUtil.getYesNoStr(myEDAPPresent)
					+	System.getProperty("line.separator")

					+	TestsConstants.CSDAP_PRESENT
					+	"\t\t"
					+	TestsUtil.getYesNoStr(myCSDAPPresent)
					+	System.getProperty("line.separator")

					+	TestsConstants.OMU_CONFIGURED
					+	"\t\t\t"
					+	TestsUtil.getYesNoStr(myOMUConfigured)
					+	System.getProperty("line.separator")

					+	TestsConstants.NO_OF_CONFIGURED_CARRIERS
					+	"\t"
					+	Integer.toString(myNoOfConfiguredCarriers)
					+	System.getProperty("line.separator")

					+	TestsConstants.PRIMARY_SYNC_SOURCE
					+	"\t\t"
					+	TestsUtil.getPrimarySyncSourceStr(myPrimarySyncSource)
					+	System.getProperty("line.separator")

					+	TestsConstants.LINE_IF_MODE
					+	"\t\t\t"
					+	TestsUtil.getLineIFModeStr(myPIUType)
					+	System.getProperty("line.separator")

					+	TestsConstants.XC_PWE_CONFIGURED
					+	"               "
					+	TestsUtil.getPWEConfigured(myPWEType,myPIUType)
					+       System.getProperty("line.separator")

					+   getPWOrLIFStatus()
					+   get8to15IFStatusReport());
		}
		return responseDataString;
	}

	/**
	 * A single layout with no failure reason row, used only on pass for modes outside the three
	 * named ones; the status parameter is not read.
	 */
	private StringBuffer loadTextForTDM (TestStatusType status){

		StringBuffer responseDataString = new StringBuffer();

		// Unlike the PAo layouts, it prints the decoded bypass byte together with the EDAP, CSDAP
		// and PWE configured rows.
		responseDataString = new StringBuffer(
				"------------------------------------------------"

				+       System.getProperty("line.separator")

				+       TestsConstants.TEST_REPORTPARAMETER_LABEL

				+       System.getProperty("line.separator")

				+       "------------------------------------------------"

				+       System.getProperty("line.separator")

				+       TestsConstants.TEST_RESULT_LABEL
				+       "\t\t\t"
				+       getStatus()

				+       System.getProperty("line.separator")

				+	TestsConstants.BYPASS_CAP_PRESENT
				+	"\t"
				+	TestsUtil.getYesNoStr(myBypassCapacityPresent)

				+	System.getProperty("line.separator")


				+	TestsConstants.EDAP_PRESENT
				+	"                "
				+	TestsUtil.getYesNoStr(myEDAPPresent)
				+	System.getProperty("line.separator")

				+	TestsConstants.CSDAP_PRESENT
				+	"\t\t"
				+	TestsUtil.getYesNoStr(myCSDAPPresent)
				+	System.getProperty("line.separator")

				+	TestsConstants.OMU_CONFIGURED
				+	"\t\t\t"
				+	TestsUtil.getYesNoStr(myOMUConfigured)
				+	System.getProperty("line.separator")

				+	TestsConstants.NO_OF_CONFIGURED_CARRIERS
				+	"\t"
				+	Integer.toString(myNoOfConfiguredCarriers)
				+	System.getProperty("line.separator")

				+	TestsConstants.PRIMARY_SYNC_SOURCE
				+	"\t\t"
				+	TestsUtil.getPrimarySyncSourceStr(myPrimarySyncSource)
				+	System.getProperty("line.separator")

				+	TestsConstants.LINE_IF_MODE
				+	"\t\t\t"
				+	TestsUtil.getLineIFModeStr(myPIUType)
				+	System.getProperty("line.separator")

				+	TestsConstants.XC_PWE_CONFIGURED
				+	"                 "
				+	TestsUtil.getPWEConfigured(myPWEType,myPIUType)
				+       System.getProperty("line.separator")

				+   getPWOrLIFStatus()
				+   get8to15IFStatusReport());

		return responseDataString;

	}


	/**
	 * Used for any non-pass status in modes outside the three named ones. It has the same rows as
	 * the TDM text plus the failure reason, so unknown trace states reported by the superclass
	 * also land here.
	 */
	private StringBuffer loadTextForFailure (){

		StringBuffer responseDataString = new StringBuffer();

		responseDataString = new StringBuffer(
				"------------------------------------------------"

				+       System.getProperty("line.separator")

				+       TestsConstants.TEST_REPORTPARAMETER_LABEL

				+       System.getProperty("line.separator")

				+       "------------------------------------------------"

				+       System.getProperty("line.separator")

				+       TestsConstants.TEST_RESULT_LABEL
				+       "\t\t\t"
				+       getStatus()

				+       System.getProperty("line.separator")
				+       TestsConstants.FAILURE_REASON_LABEL
				+       "\t\t\t"
				+       getFailureReason()

				+       System.getProperty("line.separator")

				+	TestsConstants.BYPASS_CAP_PRESENT
				+	"\t"
				+	TestsUtil.getYesNoStr(myBypassCapacityPresent)
				+	System.getProperty("line.separator")

				+	TestsConstants.EDAP_PRESENT
				+	"\t\t"
				+	TestsUtil.getYesNoStr(myEDAPPresent)

				+	System.getProperty("line.separator")

				+	TestsConstants.CSDAP_PRESENT
				+	"\t\t"
				+	TestsUtil.getYesNoStr(myCSDAPPresent)
				+	System.getProperty("line.separator")

				+	TestsConstants.OMU_CONFIGURED
				+	"\t\t\t"
				+	TestsUtil.getYesNoStr(myOMUConfigured)
				+	System.getProperty("line.separator")

				+	TestsConstants.NO_OF_CONFIGURED_CARRIERS
				+	"\t"
				+	Integer.toString(myNoOfConfiguredCarriers)

				+	System.getProperty("line.separator")

				+	TestsConstants.PRIMARY_SYNC_SOURCE
				+	"\t\t"
				+	TestsUtil.getPrimarySyncSourceStr(myPrimarySyncSource)
				+	System.getProperty("line.separator")

				+	TestsConstants.LINE_IF_MODE
				+	"\t\t\t"
				+	TestsUtil.getLineIFModeStr(myPIUType)
				+	System.getProperty("line.separator")

				+	TestsConstants.XC_PWE_CONFIGURED
				+	"               "
				+	TestsUtil.getPWEConfigured(myPWEType,myPIUType)
				+       System.getProperty("line.separator")

				+   getPWOrLIFStatus()
				+   get8to15IFStatusReport());

		return responseDataString;

	}

	/**
	 * Returns result string for PAoPSN. String has different structure for
	 * failure and success.
	 *
	 * @param result
	 *            Result type (pass, fail).
	 * @return Result string.
	 */
	private StringBuffer loadStringForPAoPSN(TestStatusType result) {

		StringBuffer responseDataString = new StringBuffer();

		// Padding here uses spaces only, unlike the tab-padded text variants that produce the
		// saved report.
		if (result.equals(TestStatusType.PASS_STATUS)) {

			responseDataString = new StringBuffer(
					"------------------------------------------------------------------------------"


					+ System.getProperty("line.separator")

					+ TestsConstants.TEST_REPORTPARAMETER_LABEL


					+ System.getProperty("line.separator")

					+ "------------------------------------------------------------------------------"

					+ System.getProperty("line.separator")


					+ TestsConstants.TEST_RESULT_LABEL

					+ "                                      "
					+ getStatus()


					+ System.getProperty("line.separator")

					+ TestsConstants.BYPASS_CAP_PRESENT

					+ "              "
					+ TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE

					+ System.getProperty("line.separator")

					+ TestsConstants.MPLANE_CONFIGURED
					+ "   "
					+ TestsUtil.getYesNoStr(myOMUConfigured)
					+ System.getProperty("line.separator")

					+ TestsConstants.CONTROL_PLANE_CONFIGURED
					+ "              "
					+ Integer.toString(myNoOfConfiguredCarriers)
					+ System.getProperty("line.separator")

					+ TestsConstants.PRIMARY_SYNC_SOURCE
					+ "                      "
					+ TestsUtil.getPrimarySyncSourceStr(myPrimarySyncSource)
					+ System.getProperty("line.separator")

					+ TestsConstants.LINE_IF_MODE
					+ "                                    "
					+ TestsUtil.getLineIFModeStr(myPIUType)
					+ System.getProperty("line.separator")


					+ getPWOrLIFStatus()
					+ get8to15IFStatusReport());

		} else {
			// The failure layout keeps the long dashed rule, adds the failure reason row and
			// narrows the padding of the rows below it.
			responseDataString = new StringBuffer(
					"------------------------------------------------------------------------------"


					+ System.getProperty("line.separator")

					+ TestsConstants.TEST_REPORTPARAMETER_LABEL


					+ System.getProperty("line.separator")

					+ "------------------------------------------------------------------------------"

					+ System.getProperty("line.separator")


					+ TestsConstants.TEST_RESULT_LABEL
					+ "                               "
					+ getStatus()


					+ System.getProperty("line.separator")
					+ TestsConstants.FAILURE_REASON_LABEL
					+ "                        "
					+ getFailureReason()

					+ System.getProperty("line.separator")

					+ TestsConstants.BYPASS_CAP_PRESENT
					+ "      "
					+ TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE

					+ System.getProperty("line.separator")

					+ TestsConstants.MPLANE_CONFIGURED
					+ "   "
					+ TestsUtil.getYesNoStr(myOMUConfigured)
					+ System.getProperty("line.separator")

					+ TestsConstants.CONTROL_PLANE_CONFIGURED
					+ "              "
					+ Integer.toString(myNoOfConfiguredCarriers)
					+ System.getProperty("line.separator")

					+ TestsConstants.PRIMARY_SYNC_SOURCE
					+ "             "
					+ TestsUtil.getPrimarySyncSourceStr(myPrimarySyncSource)
					+ System.getProperty("line.separator")

					+ TestsConstants.LINE_IF_MODE
					+ "                           "
					+ TestsUtil.getLineIFModeStr(myPIUType)
					+ System.getProperty("line.separator")

					+ getPWOrLIFStatus()
					+ get8to15IFStatusReport());

		}
		return responseDataString;
	}

	/**
	 * Returns result string for PAoTDM. String has different structure for
	 * failure and success.
	 *
	 * @param result
	 *            Result type (pass, fail).
	 * @return Result string.
	 */
	private StringBuffer loadStringForPAoTDM(TestStatusType result) {

		StringBuffer responseDataString = new StringBuffer();

		// Differs from the PAoPSN string only by printing the decoded bypass byte instead of the
		// fixed advanced mode state.
		if (result.equals(TestStatusType.PASS_STATUS)) {

			responseDataString = new StringBuffer(
					"------------------------------------------------------------------------------"


					+ System.getProperty("line.separator")

					+ TestsConstants.TEST_REPORTPARAMETER_LABEL


					+ System.getProperty("line.separator")

					+ "------------------------------------------------------------------------------"

					+ System.getProperty("line.separator")


					+ TestsConstants.TEST_RESULT_LABEL

					+ "                                      "
					+ getStatus()


					+ System.getProperty("line.separator")

					+ TestsConstants.BYPASS_CAP_PRESENT

					+ "              "
					+ TestsUtil.getYesNoStr(myBypassCapacityPresent)

					+ System.getProperty("line.separator")


					+ TestsConstants.MPLANE_CONFIGURED
					+ "   "
					+ TestsUtil.getYesNoStr(myOMUConfigured)
					+ System.getProperty("line.separator")

					+ TestsConstants.CONTROL_PLANE_CONFIGURED
					+ "              "
					+ Integer.toString(myNoOfConfiguredCarriers)
					+ System.getProperty("line.separator")

					+ TestsConstants.PRIMARY_SYNC_SOURCE
					+ "                      "
					+ TestsUtil.getPrimarySyncSourceStr(myPrimarySyncSource)
					+ System.getProperty("line.separator")

					+ TestsConstants.LINE_IF_MODE
					+ "                                    "
					+ TestsUtil.getLineIFModeStr(myPIUType)
					+ System.getProperty("line.separator")


					+ getPWOrLIFStatus()
					+ get8to15IFStatusReport());

		} else {
			// As in the pass branch, the bypass row shows the decoded byte, and the reason row
			// follows the result.
			responseDataString = new StringBuffer(
					"------------------------------------------------------------------------------"


					+ System.getProperty("line.separator")

					+ TestsConstants.TEST_REPORTPARAMETER_LABEL


					+ System.getProperty("line.separator")

					+ "------------------------------------------------------------------------------"

					+ System.getProperty("line.separator")


					+ TestsConstants.TEST_RESULT_LABEL
					+ "                               "
					+ getStatus()


					+ System.getProperty("line.separator")
					+ TestsConstants.FAILURE_REASON_LABEL
					+ "                        "
					+ getFailureReason()

					+ System.getProperty("line.separator")

					+ TestsConstants.BYPASS_CAP_PRESENT
					+ "      "
					+ TestsUtil.getYesNoStr(myBypassCapacityPresent)

					+ System.getProperty("line.separator")
					+ TestsConstants.MPLANE_CONFIGURED
					+ "   "
					+ TestsUtil.getYesNoStr(myOMUConfigured)
					+ System.getProperty("line.separator")

					+ TestsConstants.CONTROL_PLANE_CONFIGURED
					+ "              "
					+ Integer.toString(myNoOfConfiguredCarriers)
					+ System.getProperty("line.separator")

					+ TestsConstants.PRIMARY_SYNC_SOURCE
					+ "             "
					+ TestsUtil.getPrimarySyncSourceStr(myPrimarySyncSource)
					+ System.getProperty("line.separator")

					+ TestsConstants.LINE_IF_MODE
					+ "                           "
					+ TestsUtil.getLineIFModeStr(myPIUType)
					+ System.getProperty("line.separator")

					+ getPWOrLIFStatus()
					+ get8to15IFStatusReport());

		}
		return responseDataString;
	}

	/**
	 * Returns result string for PWE. String has different structure for failure
	 * and success.
	 *
	 * @param result
	 *            Result type (pass, fail).
	 * @return Result string.
	 */
	private StringBuffer loadStringForPWE(TestStatusType result) {

		StringBuffer responseDataString = new StringBuffer();

		// The pass layout lists EDAP, CSDAP, OMU, carriers, sync source, mode and PWE configured,
		// with bypass fixed to the advanced mode state.
		if (result.equals(TestStatusType.PASS_STATUS)) {

			responseDataString = new StringBuffer(
					"------------------------------------------------------------------------------"


					+ System.getProperty("line.separator")

					+ TestsConstants.TEST_REPORTPARAMETER_LABEL


					+ System.getProperty("line.separator")

					+ "------------------------------------------------------------------------------"

					+ System.getProperty("line.separator")


					+ TestsConstants.TEST_RESULT_LABEL

					+ "                              "
					+ getStatus()


					+ System.getProperty("line.separator")

					+ TestsConstants.BYPASS_CAP_PRESENT

					+ "      "
					+ TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE

					+ System.getProperty("line.separator")

					+ TestsConstants.EDAP_PRESENT

					+ "                  "
					+ TestsUtil.getYesNoStr(myEDAPPresent)

					+ System.getProperty("line.separator")

					+ TestsConstants.CSDAP_PRESENT

					+ "                  "
					+ TestsUtil.getYesNoStr(myCSDAPPresent)

					+ System.getProperty("line.separator")


					+ TestsConstants.OMU_CONFIGURED
					+ "                      "
					+ TestsUtil.getYesNoStr(myOMUConfigured)

					+ System.getProperty("line.separator")

					+ TestsConstants.NO_OF_CONFIGURED_CARRIERS
					+ "      "
					+ Integer.toString(myNoOfConfiguredCarriers)

					+ System.getProperty("line.separator")


					+ TestsConstants.PRIMARY_SYNC_SOURCE
					+ "             "
					+ TestsUtil
					.getPrimarySyncSourceStr(myPrimarySyncSource)

					+ System.getProperty("line.separator")

					+ TestsConstants.LINE_IF_MODE
					+ "                           "
					+ TestsUtil.getLineIFModeStr(myPIUType)

					+ System.getProperty("line.separator")

					+ TestsConstants.XC_PWE_CONFIGURED
					+ "                     "
					+ TestsUtil.getPWEConfigured(myPWEType, myPIUType)

					+ System.getProperty("line.separator")

					+ getPWOrLIFStatus()
					+ get8to15IFStatusReport());

		} else {
			// The failure variant inserts the reason row and otherwise mirrors the pass layout
			// with slightly different padding.
			responseDataString = new StringBuffer(
					"------------------------------------------------------------------------------"

					+ System.getProperty("line.separator")

					+ TestsConstants.TEST_REPORTPARAMETER_LABEL

					+ System.getProperty("line.separator")

					+ "------------------------------------------------------------------------------"

					+ System.getProperty("line.separator")

					+ TestsConstants.TEST_RESULT_LABEL
					+ "                               "
					+ getStatus()

					+ System.getProperty("line.separator")
					+ TestsConstants.FAILURE_REASON_LABEL
					+ "                        "
					+ getFailureReason()

					+ System.getProperty("line.separator")

					+ TestsConstants.BYPASS_CAP_PRESENT
					+ "      "
					+ TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE

					+ System.getProperty("line.separator")

					+ TestsConstants.EDAP_PRESENT
					+ "                "
					+ TestsUtil.getYesNoStr(myEDAPPresent)
					+ System.getProperty("line.separator")

					+ TestsConstants.CSDAP_PRESENT
					+ "                  "
					+ TestsUtil.getYesNoStr(myCSDAPPresent)

					+ System.getProperty("line.separator")

					+ TestsConstants.OMU_CONFIGURED
					+ "                      "
					+ TestsUtil.getYesNoStr(myOMUConfigured)

					+ System.getProperty("line.separator")

					+ TestsConstants.NO_OF_CONFIGURED_CARRIERS
					+ "     "
					+ Integer.toString(myNoOfConfiguredCarriers)

					+ System.getProperty("line.separator")

					+ TestsConstants.PRIMARY_SYNC_SOURCE
					+ "             "
					+ TestsUtil
					.getPrimarySyncSourceStr(myPrimarySyncSource)

					+ System.getProperty("line.separator")

					+ TestsConstants.LINE_IF_MODE
					+ "                           "
					+ TestsUtil.getLineIFModeStr(myPIUType)
					+ System.getProperty("line.separator")

					+ TestsConstants.XC_PWE_CONFIGURED
					+ "                      "
					+ TestsUtil.getPWEConfigured(myPWEType, myPIUType)
					+ System.getProperty("line.separator")

					+ getPWOrLIFStatus()
					+ get8to15IFStatusReport());

		}
		return responseDataString;
	}

	/**
	 * Returns result string for TDM.
	 *
	 * @return Result string.
	 */
	private StringBuffer loadStringForTDM(TestStatusType status) {

		// The status parameter is not read; the result row uses getStatus(), and this builder is
		// reached only on pass.
		StringBuffer responseDataString = new StringBuffer();


		responseDataString = new StringBuffer(
				"------------------------------------------------------------------------------"


				+ System.getProperty("line.separator")

				+ TestsConstants.TEST_REPORTPARAMETER_LABEL


				+ System.getProperty("line.separator")

				+ "------------------------------------------------------------------------------"

				+ System.getProperty("line.separator")


				+ TestsConstants.TEST_RESULT_LABEL

				+ "                              "
				+ getStatus()


				+ System.getProperty("line.separator")

				+ TestsConstants.BYPASS_CAP_PRESENT

				+ "      "
				+ TestsUtil.getYesNoStr(myBypassCapacityPresent)

				+ System.getProperty("line.separator")

				+ TestsConstants.EDAP_PRESENT

				+ "                     "
				+ TestsUtil.getYesNoStr(myEDAPPresent)

				+ System.getProperty("line.separator")

				+ TestsConstants.CSDAP_PRESENT

				+ "                  "
				+ TestsUtil.getYesNoStr(myCSDAPPresent)

				+ System.getProperty("line.separator")


				+ TestsConstants.OMU_CONFIGURED
				+ "                      "
				+ TestsUtil.getYesNoStr(myOMUConfigured)

				+ System.getProperty("line.separator")

				+ TestsConstants.NO_OF_CONFIGURED_CARRIERS
				+ "      "
				+ Integer.toString(myNoOfConfiguredCarriers)

				+ System.getProperty("line.separator")


				+ TestsConstants.PRIMARY_SYNC_SOURCE
				+ "             "
				+ TestsUtil
				.getPrimarySyncSourceStr(myPrimarySyncSource)

				+ System.getProperty("line.separator")

				+ TestsConstants.LINE_IF_MODE
				+ "                           "
				+ TestsUtil.getLineIFModeStr(myPIUType)

				+ System.getProperty("line.separator")

				+ TestsConstants.XC_PWE_CONFIGURED
				+ "                     "
				+ TestsUtil.getPWEConfigured(myPWEType, myPIUType)

				+ System.getProperty("line.separator")

				+ getPWOrLIFStatus()
				+ get8to15IFStatusReport());


		return responseDataString;

	}

	/**
	 * Returns result string for failure.
	 *
	 * @return Result string.
	 */
	private StringBuffer loadStringForFailure() {

		StringBuffer responseDataString = new StringBuffer();

		// Prints every field, including the decoded bypass byte and the PWE configured text, after
		// the result and reason rows.
		responseDataString = new StringBuffer(
				"------------------------------------------------------------------------------"

				+ System.getProperty("line.separator")

				+ TestsConstants.TEST_REPORTPARAMETER_LABEL

				+ System.getProperty("line.separator")

				+ "------------------------------------------------------------------------------"

				+ System.getProperty("line.separator")

				+ TestsConstants.TEST_RESULT_LABEL
				+ "                               "
				+ getStatus()

				+ System.getProperty("line.separator")
				+ TestsConstants.FAILURE_REASON_LABEL
				+ "                        "
				+ getFailureReason()

				+ System.getProperty("line.separator")

				+ TestsConstants.BYPASS_CAP_PRESENT
				+ "      "
				+ TestsUtil.getYesNoStr(myBypassCapacityPresent)

				+ System.getProperty("line.separator")

				+ TestsConstants.EDAP_PRESENT
				+ "                   "
				+ TestsUtil.getYesNoStr(myEDAPPresent)

				+ System.getProperty("line.separator")

				+ TestsConstants.CSDAP_PRESENT
				+ "                  "
				+ TestsUtil.getYesNoStr(myCSDAPPresent)

				+ System.getProperty("line.separator")


				+ TestsConstants.OMU_CONFIGURED
				+ "                      "
				+ TestsUtil.getYesNoStr(myOMUConfigured)

				+ System.getProperty("line.separator")

				+ TestsConstants.NO_OF_CONFIGURED_CARRIERS
				+ "     "
				+ Integer.toString(myNoOfConfiguredCarriers)

				+ System.getProperty("line.separator")


				+ TestsConstants.PRIMARY_SYNC_SOURCE
				+ "             "
				+ TestsUtil
				.getPrimarySyncSourceStr(myPrimarySyncSource)

				+ System.getProperty("line.separator")

				+ TestsConstants.LINE_IF_MODE
				+ "                           "
				+ TestsUtil.getLineIFModeStr(myPIUType)

				+ System.getProperty("line.separator")

				+ TestsConstants.XC_PWE_CONFIGURED
				+ "                    "
				+ TestsUtil.getPWEConfigured(myPWEType, myPIUType)
				+ System.getProperty("line.separator")

				+ getPWOrLIFStatus()
				+ get8to15IFStatusReport());


		return responseDataString;

	}

	/**
	 * Returns the rows for entries 8 to 15 only when PWE mode is not supported. With PWE mode on,
	 * it returns an empty buffer, matching the 8-entry array setLineIFStatus stores in that case.
	 * Every layout appends this after getPWOrLIFStatus, so a full report lists either 16 status
	 * rows or 8.
	 */
	private StringBuffer get8to15IFStatusReport() {
		StringBuffer result = new StringBuffer();

		// The feature flag is read at call time, not at parse time, so it must not change between
		// parsing and formatting or the indices may not match the array length.
		if (!InstanceCreator
				.isFeatureSupported(FeatureTypeEnum.PWE_MODE_SUPPORTED))

			result = new StringBuffer(

					TestsConstants.LINE_IF9_STATUS + "                "
					+ TestsUtil.getLineIFStatusStrValue(myLineIFStatus[8])
					+ System.getProperty("line.separator")

					+ TestsConstants.LINE_IF10_STATUS + "              "
					+ TestsUtil.getLineIFStatusStrValue(myLineIFStatus[9])
					+ System.getProperty("line.separator")

					+ TestsConstants.LINE_IF11_STATUS + "              "
					+ TestsUtil.getLineIFStatusStrValue(myLineIFStatus[10])
					+ System.getProperty("line.separator")

					+ TestsConstants.LINE_IF12_STATUS + "              "
					+ TestsUtil.getLineIFStatusStrValue(myLineIFStatus[11])
					+ System.getProperty("line.separator")

					+ TestsConstants.LINE_IF13_STATUS + "              "
					+ TestsUtil.getLineIFStatusStrValue(myLineIFStatus[12])
					+ System.getProperty("line.separator")

					+ TestsConstants.LINE_IF14_STATUS + "              "
					+ TestsUtil.getLineIFStatusStrValue(myLineIFStatus[13])
					+ System.getProperty("line.separator")

					+ TestsConstants.LINE_IF15_STATUS + "              "
					+ TestsUtil.getLineIFStatusStrValue(myLineIFStatus[14])
					+ System.getProperty("line.separator")

					+ TestsConstants.LINE_IF16_STATUS + "              "
					+ TestsUtil.getLineIFStatusStrValue(myLineIFStatus[15])
					+ System.getProperty("line.separator"));
		return result;
	}

	/*
	 * Check whether TRS type is FIQx or FIYx.
	 */
	private boolean checkFIQx_FIYx(int type) {

		// Accepts exactly the four TRS type codes 178, 179, 196 and 197. The default trsType of 0
		// used when no TRS object is found is rejected.
		return type == 197 || type == 196 || type == 179 || type == 178;
	}
}
