package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESEAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

/**
 * Java class to maintain the Cabling Information present on the SCF file. The cabling information is extracted from ECxA ,ERxA and EXxA
 * MO instances.
 */

public class CablingModel {

	/**
	 * Hash Table to store TX cabling details
	 */
	private Hashtable myTXData = null;
	/**
	 * Hash Table to store RX Main cabling details
	 */
	private Hashtable myRXData = null;

	/**
	 * Hash Table to store RX Diversity cabling details
	 */
	private Hashtable myRxDivData = null;

	/**
	 * Hash Table to store ANT cabling details
	 */
	private Hashtable myANTData = null;

	/**
	 * This Hashtable stores the RTC to RTC (ECxA) cabling information, which is extracted from rxExtOut attribute present an ECxA unit .
	 */
	private Hashtable myRTCData = null;
	
	/**
	 * This Hashtable stores other external cabling items, such as 
	 * the external BTS cabling of the ECxA and ERxA units.
	 */
	private Hashtable myOtherCablingData = null;

	/**
	 * Hash Table to store HW units cabling details
	 */
	private Hashtable myHWUnitsList = null;

	/**
	 * ECXA String constant
	 */
	private static final String ECXA = "ECXA";

	/**
	 * ANTENNA_SETTINGS String constant
	 */
	private static final String ANTENNA_SETTINGS = "ANT";

	/**
	 * ERXA String constant
	 */
	private static final String ERXA = "ERXA";

	/**
	 * EXXA String constant
	 */
	private static final String EXXA = "EXXA";

	/**
	 * ESEA String constant
	 */
	private static final String ESEA = "ESE";

	/**
	 * ESMA String constant
	 */
	private static final String ESMA = "ESM";

	/**
	 * Port String constant
	 */
	private static final String PORT_1 = "1";

	/**
	 * TRX String constant
	 */
	private static final String TRX = "TRX";

	/** ExxA Source Port RxA */
	private static final String EXXA_SOURCE_PORT_RX_A = "RxA";

	/** ExxA Source Port RxA Div */
	private static final String EXXA_SOURCE_PORT_RX_A_DIV = "RxADiv";

	/** ExxA Source Port RxB */
	private static final String EXXA_SOURCE_PORT_RX_B = "RxB";

	/** ExxA Source Port RxB Div */
	private static final String EXXA_SOURCE_PORT_RX_B_DIV = "RxBDiv";

	/**
	 * local ECxAmo info holder Temp
	 */
	private ECxAmo tmpECxAmo = null;
	/**
	 * local ERxAmo info holder Temp
	 */
	private ERxAmo tmpERxAmo = null;
	/**
	 * local EXxAmo info holder Temp
	 */
	private EXxAmo tmpEXxAmo = null;
	/**
	 * local ESEAmo info holder Temp
	 */
	private ESEAmo tmpESEAmo = null;
	/**
	 * local ESMAmo info holder Temp
	 */
	private ESMAmo tmpESMAmo = null;

	/**
	 * temporary storage for the local port information
	 */
	private int portInfo = -1;

	private static final int OFFSET_ZERO = 0;
	private static final int OFFSET_ONE = 1;

	/**
	 * Map to hold the TRX Antenna mapping. The Antenna found through the RX main cabling is the first element in the list
	 * and the Antenna found through the RX diversity cabling is the second element in the list
	 */
	private HashMap myTrxAntMapping = null;

	private CablingModelBuilder myBuilder = null;

	/**
	 * Class Constructor: To instantiate new cabling model
	 */
	public CablingModel() {

		// The TRX mapping is not created here. It stays null until the first mapping pass.
		myTXData = new Hashtable();
		myRXData = new Hashtable();
		myRxDivData = new Hashtable();
		myANTData = new Hashtable();
		myRTCData = new Hashtable();
		myOtherCablingData = new Hashtable();
		myHWUnitsList = new Hashtable();
		myBuilder = new CablingModelBuilder();
	}

	/**
	 * Class Constructor: To instantiate new cabling model
	 * 
	 * @param inBuilder
	 *            Cabling model builder
	 */
	public CablingModel(CablingModelBuilder inBuilder) {

		EMLogger.logMethodEntry();
		myTXData = new Hashtable();
		myRXData = new Hashtable();
		myRxDivData = new Hashtable();
		myANTData = new Hashtable();
		myRTCData = new Hashtable();
		myOtherCablingData = new Hashtable();
		myHWUnitsList = new Hashtable();

		myBuilder = inBuilder;

		EMLogger.logMethodExit();
	}

	/**
	 * API to get the TX cabling data
	 * 
	 * @return Hash table of cabling data
	 */
	public Hashtable getTXData() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTXData;
	}

	/**
	 * 
	 * API to map the TRXs to the antennas, using the RX main cabling for the first
	 * and the RX diversity cabling for the second antenna of each TRX.
	 */
	private void populateTrxAntennaMapping() {

		EMLogger.logMethodEntry();

		// The main pass must run before the diversity pass. populateRecieverAntMapping only adds a
		// diversity antenna to a TRX whose list already holds an entry, so swapping these calls
		// would leave every diversity antenna out.
		populateRecieverAntMapping(myRXData, OFFSET_ZERO);

		populateRecieverAntMapping(myRxDivData, OFFSET_ONE);

		EMLogger.logMethodExit();
	}

	/**
	 * Method to populate the RTC to RTC cabling (ECxA) from the SCF data Model.
	 * 
	 * @param inSCFData
	 *            SCF data model.
	 */
	private void populateRTCToRTCMapping(SCFDataModel inSCFData) {

		EMLogger.logMethodEntry();

		if (inSCFData.getMyBTScmData().getMyEcxaList() != null) {

			for (int i = 0; i < (inSCFData.getMyBTScmData().getMyEcxaList()).size(); i++) {
				tmpECxAmo = (ECxAmo) inSCFData.getMyBTScmData().getMyEcxaList().get(i);

				// The modulo reduces the identifier to the local port, for example 603 gives 3,
				// and values below 600 pass through unchanged. Identifiers that differ by a
				// multiple of 600 produce the same key, and the later unit overwrites the earlier
				// one.
				portInfo = (tmpECxAmo.getMyPortIdentifier() % 600);

				// Empty values are skipped. A null value would throw NullPointerException at the
				// split below.
				if (!"".equals(tmpECxAmo.getRxExtOUT())) {

					String[] ecxaForRxExtOUT = tmpECxAmo.getRxExtOUT().split("/");

					// Only a value with exactly three '/'-separated parts is stored. The first two
					// parts are joined without a separator and the third follows a comma, so
					// "X/2/Y" is stored as "X2,Y" under the key "ECXA<port>,RxExtOUT".
					if (ecxaForRxExtOUT.length == 3) {
						myRTCData.put(ECXA + portInfo + "," + "RxExtOUT", ecxaForRxExtOUT[0] + ecxaForRxExtOUT[1]
								+ "," + ecxaForRxExtOUT[2]);
					} else {
						EMLogger.logInfo("Invalid value found for " + ECxAMoPnameValueType.RxExtOUT.getECxAMoPnameValueTypeStr());
					}
				}

			}

		}

		EMLogger.logMethodExit();
	}

	/**
	 * Method to populate Other Cabling. The source of the cabling information is from the ECxAmo and ERxAmo MOs.
	 * 
	 * @param inSCFData
	 *            SCF data model.
	 */
	private void populateOtherCabling(SCFDataModel inSCFData) {

		EMLogger.logMethodEntry();
		populateOtherCablingForRTC(inSCFData);
		populateOtherCablingForDDU(inSCFData);

		EMLogger.logMethodExit();

	}

	/**
	 * Populate other cabling for RTC. This covers the external BTS cabling of the ECxA units.
	 * 
	 * @param inSCFData
	 *            SCF data model.
	 */
	private void populateOtherCablingForRTC(SCFDataModel inSCFData) {

		EMLogger.logMethodEntry();

		if (inSCFData.getMyBTScmData().getMyEcxaList() != null) {

			for (int i = 0; i < (inSCFData.getMyBTScmData().getMyEcxaList()).size(); i++) {

				tmpECxAmo = (ECxAmo) inSCFData.getMyBTScmData().getMyEcxaList().get(i);

				// port calculation
				portInfo = (tmpECxAmo.getMyPortIdentifier() % 600);

				// The RxExtOUT value must be non-null here, since equals is called on it.
				if (tmpECxAmo.getRxExtOUT().equals("ExternalBTS")) {
					myOtherCablingData.put(ECXA + portInfo + "," + "RxExtOUT", "ExBTS,In");
				}

				if (tmpECxAmo.getExtAntennaUsedForDivRxType() == ExtAntennaUsedForDivRxType.YES) {
					// The stored value is "ExBTS,Out/" followed by the unit's cable loss value.
					myOtherCablingData.put(ECXA + portInfo + "," + "RxExtIN", "ExBTS,Out/" + tmpECxAmo.getCableLossValue());
				}
			}
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Populate other cabling for DDU. This covers the external BTS cabling of the ERxA units.
	 * 
	 * @param inSCFData
	 *            SCF data model.
	 */
	private void populateOtherCablingForDDU(SCFDataModel inSCFData) {

		EMLogger.logMethodEntry();

		if (inSCFData.getMyBTScmData().getMyErxaList() != null) {

			for (int i = 0; i < (inSCFData.getMyBTScmData().getMyErxaList()).size(); i++) {

				tmpERxAmo = (ERxAmo) inSCFData.getMyBTScmData().getMyErxaList().get(i);

				// port calculation
				portInfo = (tmpERxAmo.getMyPortIdentifier() % 600);

				// ExtA and ExtB must be non-null here, since equals is called on them.
				if (tmpERxAmo.getExtA().equals("ExternalBTS")) {
					myOtherCablingData.put(ERXA + portInfo + "," + "EXTA", "ExBTS,In");
				}
				if (tmpERxAmo.getExtB().equals("ExternalBTS")) {
					myOtherCablingData.put(ERXA + portInfo + "," + "EXTB", "ExBTS,In");
				}

				if (tmpERxAmo.getExtAntUsedForDivRx() == ExtAntennaUsedForDivRxType.YES) {
					myOtherCablingData.put(ERXA + portInfo + "," + "RxAI", "ExBTS,Out/" + tmpERxAmo.getCableLossValue());
				}
			}
		}
		
		EMLogger.logMethodExit();

	}

	/**
	 * API to map the receivers to the antenna using the string parser.
	 * 
	 * @param inHashtable
	 *            RX cabling data to map
	 * @param inOffset
	 *            position of the antenna in the TRX antenna list
	 */
	private void populateRecieverAntMapping(Hashtable inHashtable, int inOffset) {

		EMLogger.logMethodEntry();
		// The tables are only null here if a setter was given null. In that case the pass is
		// skipped and the other pass still runs.
		if (inHashtable == null) {
			EMLogger.logError("Invalid HashTable passed to populateRecieverAntMapping");
			return;
		}

		Set recvData = inHashtable.keySet();

		Iterator itr = recvData.iterator();

		EXxAPortType value = null;

		String[] trxInfo = null;
		String[] cablingInfo = null;
		String[] antDiv = null;

		int trxValue = -1;

		// The TRX mapping is created lazily here, so getTrxAntMapping returns null until
		// populateCablingModel has run on non-null data.
		if (null == myTrxAntMapping) {
			myTrxAntMapping = new HashMap();
		}
		String receivedKey;
		String antKey;
	
		while (itr.hasNext()) {
			antKey = null;
			receivedKey = (String) itr.next();
			
			value = (EXxAPortType) inHashtable.get(receivedKey);

			trxInfo = value.getEXxAPortTypeStr().split("/");

			cablingInfo = receivedKey.split(",");

			// The value string must have at least three '/'-separated parts, with a number in the
			// second. Worked example: "EXXA/603/RxB" gives 603 % 600 = 3, then (3 - 1) * 2 = 4,
			// then +2, so TRX6. "EXXA/603/RxA" gives TRX5. A shorter string throws
			// ArrayIndexOutOfBoundsException, and a non-numeric second part throws
			// NumberFormatException.
			int tempTrxValue = Integer.parseInt(trxInfo[1]) % 600;

			// Each EXxA gives two TRX numbers: the RxA source port maps to the odd one, the RxB source port to the even one.
			trxValue = (tempTrxValue - 1) * 2;

			if (trxInfo[2].equalsIgnoreCase(EXXA_SOURCE_PORT_RX_A) || trxInfo[2].equalsIgnoreCase(EXXA_SOURCE_PORT_RX_A_DIV)) {
				trxValue++;
			} else if (trxInfo[2].equalsIgnoreCase(EXXA_SOURCE_PORT_RX_B) || trxInfo[2].equalsIgnoreCase(EXXA_SOURCE_PORT_RX_B_DIV)) {
				trxValue += 2;
			} else {
				EMLogger.logError("Invalid TRX Value present for ");
				continue;
			}

			// RTC ports RX1..RX3 and DDU ports RxA1..RxA4 take the unit's AntA entry. RX4..RX6 and
			// RxB1..RxB4 take AntB. The key is read as "<unit><port>,<rx port>", for example
			// "ECXA3,RX4" gives the antenna key "ECXA3,AntB". The prefix match uses contains, so
			// "ERXA" and "ECXA" keys do not overlap.
			if ((cablingInfo[0].contains(ECXA) && (cablingInfo[1].equalsIgnoreCase("RX1") || cablingInfo[1].equalsIgnoreCase("RX2") || cablingInfo[1]
					.equalsIgnoreCase("RX3")))
					|| (cablingInfo[0].contains(ERXA) && (cablingInfo[1].equalsIgnoreCase("RxA1") || cablingInfo[1].equalsIgnoreCase("RxA2")
							|| cablingInfo[1].equalsIgnoreCase("RxA3") || cablingInfo[1].equalsIgnoreCase("RxA4")))) {
				antKey = cablingInfo[0] + "," + "AntA";

			} else if ((cablingInfo[0].contains(ECXA) && (cablingInfo[1].equalsIgnoreCase("RX4") || cablingInfo[1].equalsIgnoreCase("RX5") || cablingInfo[1]
					.equalsIgnoreCase("RX6")))
					|| (cablingInfo[0].contains(ERXA) && (cablingInfo[1].equalsIgnoreCase("RxB1") || cablingInfo[1].equalsIgnoreCase("RxB2")
							|| cablingInfo[1].equalsIgnoreCase("RxB3") || cablingInfo[1].equalsIgnoreCase("RxB4")))) {
				antKey = cablingInfo[0] + "," + "AntB";
			} else {

				EMLogger.logError("Invalid Value present for RxMain" + antKey);
				continue;
			}

			// Check the ANT Value present in the ANT Data.
			String chechValidTrx = (String) myANTData.get(antKey);

			// An RX port whose unit side has no antenna entry is skipped silently. This happens
			// when that antenna port was -9999 in populateAntennaCabling.
			if (null == chechValidTrx) {
				continue;
			}

			// ANT values have the form "ANT<n>,1", so element 0 is the antenna name. For example,
			// "ANT2,1" gives "ANT2".
			antDiv = ((String) myANTData.get(antKey)).split(",");

			String tempTrxKey = TRX + trxValue;

			ArrayList tempAntList = null;
			if (myTrxAntMapping.containsKey(tempTrxKey)) {
				tempAntList = (ArrayList) myTrxAntMapping.get(tempTrxKey);
			} else {
				tempAntList = new ArrayList();
			}
			// A diversity antenna goes in only when the TRX list is non-empty. add(1, ...) on an
			// empty ArrayList would throw IndexOutOfBoundsException. With a main antenna already
			// present it lands at index 1. If two main ports map to the same TRX, the second main
			// antenna is inserted at index 0 and pushes the first to index 1.
			if (!(inOffset == OFFSET_ONE && tempAntList.isEmpty())) {

				tempAntList.add(inOffset, antDiv[0]);
			}

			myTrxAntMapping.put(tempTrxKey, tempAntList);

		}

		EMLogger.logMethodExit();

	}

	/**
	 * Sets the TX cabling data
	 * 
	 * @param inHashtable
	 *            Hash table of TX cabling data
	 */
	public void setTXData(Hashtable inHashtable) {

		EMLogger.logMethodEntry();

		// The setters replace the table by reference. Later populate calls write into the table
		// passed in, and the caller sees those changes.
		myTXData = inHashtable;

		EMLogger.logMethodExit();
	}

	/**
	 * API to get the RX Main cabling data
	 * 
	 * @return Hash table of RX Main cabling data
	 */
	public Hashtable getRXMainData() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myRXData;
	}
	
	/**
	 * API to get the RX Diversity cabling data
	 * 
	 * @return Hash table of RX Diversity cabling data
	 */
	public Hashtable getRXDivData() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myRxDivData;
	}

	/**
	 * Sets the RX cabling data
	 * 
	 * @param inHashtable
	 *            Hash table of RX cabling data
	 */

	public void setRXMainData(Hashtable inHashtable) {

		EMLogger.logMethodEntry();
		myRXData = inHashtable;

		EMLogger.logMethodExit();
	}
	
	/**
	 * Sets the RX Diversity cabling data
	 * 
	 * @param inHashtable
	 *            Hash table of RX Diversity cabling data
	 */

	public void setRxDivData(Hashtable inHashtable) {

		EMLogger.logMethodEntry();
		myRxDivData = inHashtable;

		EMLogger.logMethodExit();
	}

	/**
	 * API to get the ANT cabling data
	 * 
	 * @return Hash table of ANT cabling data
	 */

	public Hashtable getANTData() {

		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		return myANTData;
	}

	/**
	 * Sets the ANT cabling data
	 * 
	 * @param inHashtable
	 *            Hash table of ANT cabling data
	 */
	public void setANTData(Hashtable inHashtable) {

		EMLogger.logMethodEntry();

		myANTData = inHashtable;

		EMLogger.logMethodExit();
	}

	/**
	 * API to get the RTC to RTC cabling data (ECXA cabling).
	 * 
	 * @return Hash table of RTC cabling data (ECXA cabling)
	 */
	public Hashtable getRTCData() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myRTCData;
	}
	
	public Hashtable getOtherCablingData() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myOtherCablingData;
	}

	/**
	 * Sets the RTC (ECxA) cabling data
	 * 
	 * @param inRTCData
	 *            Hash table of RTC cabling data
	 */
	public void setRTCData(Hashtable inRTCData) {

		EMLogger.logMethodEntry();

		myRTCData = inRTCData;

		EMLogger.logMethodExit();
	}

	/**
	 * API to get the units HW class cabling data
	 * 
	 * @return Hash table of the HW unit list
	 */
	public Hashtable getHWUnitsList() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myHWUnitsList;
	}

	/**
	 * Sets the HW units list (ECxA,ERxA,EXxA,ESEA,ESMA units cabling info)
	 * 
	 * @param inHWUnitsList
	 *            Hash table of HW Units List
	 */
	public void setHWUnitsList(Hashtable inHWUnitsList) {

		EMLogger.logMethodEntry();

		myHWUnitsList = inHWUnitsList;

		EMLogger.logMethodExit();
	}

	/**
	 * Method to populate the cabling model
	 * 
	 * @param inSCFData
	 *            SCF data model to extract the cabling details.
	 */
	public void populateCablingModel(SCFDataModel inSCFData) throws EMException {

		EMLogger.logMethodEntry();

		// Null input is only logged, with no exception thrown. All tables keep their previous
		// contents.
		if ((inSCFData == null) || (inSCFData.getMyBTScmData() == null)) {

			EMLogger.logError("SCFDataModel passed to CablingModel is null");

		} else {

			// Each populate step below reassigns these fields, so after the call they hold the
			// last unit processed, not the builder instances.
			tmpECxAmo = myBuilder.getECxAmoReference();
			tmpERxAmo = myBuilder.getERxAmomoReference();
			tmpEXxAmo = myBuilder.getEXxAmoReference();

			tmpESEAmo = myBuilder.getESEAmoReference();
			tmpESMAmo = myBuilder.getESMAmoReference();

			if ((inSCFData.getMyBTScmData().getMyESEAmo() != null)) {
				EMLogger.logInfo("Populating populateESEAESMACabling");
				populateESEAESMACabling(inSCFData);
			}

			EMLogger.logInfo("Populating populateAntennaCabling");
			populateAntennaCabling(inSCFData);

			EMLogger.logInfo("Populating populateRxMainRxDivCabling");
			populateRxCabling(inSCFData);
			
			// populateTxCabling does not check the EXxA list itself, so this guard is required.
			if (inSCFData.getMyBTScmData().getMyExxaList() != null) {
				EMLogger.logInfo("Populating populateTxCabling");
				populateTxCabling(inSCFData);
			}

			EMLogger.logInfo("Populating populateTrxAntennaMapping");
			// This must follow populateAntennaCabling and populateRxCabling, because it reads
			// myANTData, myRXData and myRxDivData filled by those steps.
			populateTrxAntennaMapping();

			EMLogger.logInfo("Populating populateRTCToRTCMapping");
			populateRTCToRTCMapping(inSCFData);
			
			EMLogger.logInfo("Populating populateOtherCabling");
			populateOtherCabling(inSCFData);

			EMLogger.logMethodExit();
		}
	}

	/**
	 * Method to populate the Tx cabling (EXxA)
	 * 
	 * @param inSCFData
	 *            SCF data model to extract the cabling details.
	 */
	private void populateTxCabling(SCFDataModel inSCFData) {

		EMLogger.logMethodEntry();

		for (int i = 0; i < (inSCFData.getMyBTScmData().getMyExxaList()).size(); i++) {

			tmpEXxAmo = (EXxAmo) inSCFData.getMyBTScmData().getMyExxaList().get(i);

			portInfo = (tmpEXxAmo.getMyPortIdentifier() % 600);

			// The HW unit key is the type plus the local port, with the port as the value, for
			// example "EXXA3" → "3". The same unit may be put again by later passes, and the value
			// is identical each time.
			myHWUnitsList.put(EXXA + portInfo + "", portInfo + "");

			if (null != tmpEXxAmo.getMyTxA()) {

				myTXData.put(EXXA + portInfo + "," + "TxA", tmpEXxAmo.getMyTxA());
			}

			if (null != tmpEXxAmo.getMyTxB()) {

				myTXData.put(EXXA + portInfo + "," + "TxB", tmpEXxAmo.getMyTxB());
			}

		}

		EMLogger.logMethodExit();
	}

	/**
	 * Method to populate the Antenna cabling (ECxA/ERxA)
	 * 
	 * @param inSCFData
	 *            SCF data model to extract the cabling details.
	 */
	private void populateAntennaCabling(SCFDataModel inSCFData) {

		EMLogger.logMethodEntry();

		if (inSCFData.getMyBTScmData().getMyEcxaList() != null) {

			for (int i = 0; i < (inSCFData.getMyBTScmData().getMyEcxaList()).size(); i++) {

				tmpECxAmo = (ECxAmo) inSCFData.getMyBTScmData().getMyEcxaList().get(i);

				portInfo = (tmpECxAmo.getMyPortIdentifier() % 600);

				myHWUnitsList.put(ECXA + portInfo + "", portInfo + "");

				// Ports equal to -9999 get no ANT entry. RX ports cabled to that side are then
				// left out of the TRX mapping.
				if (tmpECxAmo.getMyAntennaPortA() != -9999) {
					myANTData.put(ECXA + portInfo + "," + "AntA", ANTENNA_SETTINGS + tmpECxAmo.getMyAntennaPortA() + "," + PORT_1);

				}

				if (tmpECxAmo.getMyAntennaPortB() != -9999) {
					myANTData.put(ECXA + portInfo + "," + "AntB", ANTENNA_SETTINGS + tmpECxAmo.getMyAntennaPortB() + "," + PORT_1);

				}

			}
		}

		if (inSCFData.getMyBTScmData().getMyErxaList() != null) {
			for (int i = 0; i < (inSCFData.getMyBTScmData().getMyErxaList()).size(); i++) {

				tmpERxAmo = (ERxAmo) inSCFData.getMyBTScmData().getMyErxaList().get(i);

				portInfo = (tmpERxAmo.getMyPortIdentifier() % 600);

				myHWUnitsList.put(ERXA + portInfo + "", portInfo + "");

				if (tmpERxAmo.getMyAntennaPortA() != -9999) {
					myANTData.put(ERXA + portInfo + "," + "AntA", ANTENNA_SETTINGS + tmpERxAmo.getMyAntennaPortA() + "," + PORT_1);

				}

				if (tmpERxAmo.getMyAntennaPortB() != -9999) {
					myANTData.put(ERXA + portInfo + "," + "AntB", ANTENNA_SETTINGS + tmpERxAmo.getMyAntennaPortB() + "," + PORT_1);

				}
			}

		}


		EMLogger.logMethodExit();
	}

	/**
	 * Method to populate the RX cabling (ECxA/ERxA). This method decides where the RX port should go.
	 * 
	 * @param inSCFData
	 *            SCF data model to extract the cabling details.
	 */
	private void populateRxCabling(SCFDataModel inSCFData) {

		EMLogger.logMethodEntry();
		
		// populateECxA and populateERxA do not check for a null list themselves, so these guards
		// are required.
		if (inSCFData.getMyBTScmData().getMyEcxaList() != null) {
			EMLogger.logInfo("Populating for RTC");
			populateECxA(inSCFData);
		}
		if (inSCFData.getMyBTScmData().getMyErxaList() != null) {
			EMLogger.logInfo("Populating for DDU");
			populateERxA(inSCFData);
		}
				

		EMLogger.logMethodExit();
	}

	/**
	 * API to Populate the ECxA cabling.
	 * 
	 * @param inSCFData
	 *            SCF data model to extract the cabling details.
	 */
	private void populateECxA(SCFDataModel inSCFData) {

		EMLogger.logMethodEntry();

		for (int i = 0; i < (inSCFData.getMyBTScmData().getMyEcxaList()).size(); i++) {

			tmpECxAmo = (ECxAmo) inSCFData.getMyBTScmData().getMyEcxaList().get(i);

			portInfo = (tmpECxAmo.getMyPortIdentifier() % 600);

			myHWUnitsList.put(ECXA + portInfo + "", portInfo + "");

			if (null != tmpECxAmo.getMyRx1()) {

				if (!isConnectedToDiv(tmpECxAmo.getMyRx1())) {
					myRXData.put(ECXA + portInfo + "," + "RX1", tmpECxAmo.getMyRx1());
				} else {
					myRxDivData.put(ECXA + portInfo + "," + "RX1", tmpECxAmo.getMyRx1());
				}

			} // of Rx1

			if (null != tmpECxAmo.getMyRx2()) {

				if (!isConnectedToDiv(tmpECxAmo.getMyRx2())) {
					myRXData.put(ECXA + portInfo + "," + "RX2", tmpECxAmo.getMyRx2());
				} else {
					myRxDivData.put(ECXA + portInfo + "," + "RX2", tmpECxAmo.getMyRx2());
				}
			}

			if (null != tmpECxAmo.getMyRx3()) {

				if (!isConnectedToDiv(tmpECxAmo.getMyRx3())) {
					myRXData.put(ECXA + portInfo + "," + "RX3", tmpECxAmo.getMyRx3());
				} else {
					myRxDivData.put(ECXA + portInfo + "," + "RX3", tmpECxAmo.getMyRx3());
				}
			}

			if (null != tmpECxAmo.getMyRx4()) {

				if (!isConnectedToDiv(tmpECxAmo.getMyRx4())) {
					myRXData.put(ECXA + portInfo + "," + "RX4", tmpECxAmo.getMyRx4());
				} else {
					myRxDivData.put(ECXA + portInfo + "," + "RX4", tmpECxAmo.getMyRx4());
				}
			}

			if (null != tmpECxAmo.getMyRx5()) {

				if (!isConnectedToDiv(tmpECxAmo.getMyRx5())) {
					myRXData.put(ECXA + portInfo + "," + "RX5", tmpECxAmo.getMyRx5());
				} else {
					myRxDivData.put(ECXA + portInfo + "," + "RX5", tmpECxAmo.getMyRx5());
				}
			}

			if (null != tmpECxAmo.getMyRx6()) {

				if (!isConnectedToDiv(tmpECxAmo.getMyRx6())) {
					myRXData.put(ECXA + portInfo + "," + "RX6", tmpECxAmo.getMyRx6());
				} else {
					myRxDivData.put(ECXA + portInfo + "," + "RX6", tmpECxAmo.getMyRx6());
				}
			}

		}

		EMLogger.logMethodExit();
	}

	/**
	 * API to populate the ERxA cabling.
	 * 
	 * @param inSCFData
	 *            SCF data model to extract the cabling details.
	 */
	private void populateERxA(SCFDataModel inSCFData) {

		EMLogger.logMethodEntry();

		for (int i = 0; i < (inSCFData.getMyBTScmData().getMyErxaList()).size(); i++) {

			tmpERxAmo = (ERxAmo) inSCFData.getMyBTScmData().getMyErxaList().get(i);

			portInfo = (tmpERxAmo.getMyPortIdentifier() % 600);

			myHWUnitsList.put(ERXA + portInfo + "", portInfo + "");

			fillRxAPortsForERXA(tmpERxAmo, portInfo);
			fillRxBPortsForERXA(tmpERxAmo, portInfo);

		}

		EMLogger.logMethodExit();
	}

	/**
	 * Adds the RxA1..RxA4 ports of an ERxA unit to the RX main or RX diversity data.
	 * 
	 * @param inERxAmo
	 *            ERxA unit
	 * @param inPortInfo
	 *            local port of the unit
	 */
	private void fillRxAPortsForERXA(ERxAmo inERxAmo, int inPortInfo) {

		EMLogger.logMethodEntry();

		if (null != inERxAmo.getMyRxA1()) {

			if (!isConnectedToDiv(inERxAmo.getMyRxA1())) {
				myRXData.put(ERXA + inPortInfo + "," + "RxA1", inERxAmo.getMyRxA1());
			} else {
				myRxDivData.put(ERXA + inPortInfo + "," + "RxA1", inERxAmo.getMyRxA1());
			}

		}

		if (null != inERxAmo.getMyRxA2()) {
			if (!isConnectedToDiv(inERxAmo.getMyRxA2())) {
				myRXData.put(ERXA + inPortInfo + "," + "RxA2", inERxAmo.getMyRxA2());
			} else {
				myRxDivData.put(ERXA + inPortInfo + "," + "RxA2", inERxAmo.getMyRxA2());
			}
		}

		if (null != inERxAmo.getMyRxA3()) {

			if (!isConnectedToDiv(inERxAmo.getMyRxA3())) {
				myRXData.put(ERXA + inPortInfo + "," + "RxA3", inERxAmo.getMyRxA3());
			} else {
				myRxDivData.put(ERXA + inPortInfo + "," + "RxA3", inERxAmo.getMyRxA3());
			}
		}
		if (null != inERxAmo.getMyRxA4()) {
			if (!isConnectedToDiv(inERxAmo.getMyRxA4())) {
				myRXData.put(ERXA + inPortInfo + "," + "RxA4", inERxAmo.getMyRxA4());
			} else {
				myRxDivData.put(ERXA + inPortInfo + "," + "RxA4", inERxAmo.getMyRxA4());
			}
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Adds the RxB1..RxB4 ports of an ERxA unit to the RX main or RX diversity data.
	 * 
	 * @param inERxAmo
	 *            ERxA unit
	 * @param inPortInfo
	 *            local port of the unit
	 */
	private void fillRxBPortsForERXA(ERxAmo inERxAmo, int inPortInfo) {

		EMLogger.logMethodEntry();

		if (null != inERxAmo.getMyRxB1()) {
			if (!isConnectedToDiv(inERxAmo.getMyRxB1())) {
				myRXData.put(ERXA + inPortInfo + "," + "RxB1", inERxAmo.getMyRxB1());
			} else {
				myRxDivData.put(ERXA + inPortInfo + "," + "RxB1", inERxAmo.getMyRxB1());
			}
		}
		if (null != inERxAmo.getMyRxB2()) {
			if (!isConnectedToDiv(inERxAmo.getMyRxB2())) {
				myRXData.put(ERXA + inPortInfo + "," + "RxB2", inERxAmo.getMyRxB2());
			} else {
				myRxDivData.put(ERXA + inPortInfo + "," + "RxB2", inERxAmo.getMyRxB2());
			}
		}
		if (null != inERxAmo.getMyRxB3()) {
			if (!isConnectedToDiv(inERxAmo.getMyRxB3())) {
				myRXData.put(ERXA + inPortInfo + "," + "RxB3", inERxAmo.getMyRxB3());
			} else {
				myRxDivData.put(ERXA + inPortInfo + "," + "RxB3", inERxAmo.getMyRxB3());
			}
		}
		if (null != inERxAmo.getMyRxB4()) {
			if (!isConnectedToDiv(inERxAmo.getMyRxB4())) {
				myRXData.put(ERXA + inPortInfo + "," + "RxB4", inERxAmo.getMyRxB4());
			} else {
				myRxDivData.put(ERXA + inPortInfo + "," + "RxB4", inERxAmo.getMyRxB4());
			}
		}

		EMLogger.logMethodExit();

	}

	/**
	 * API to populate the HW units list using the ESEA and ESMA units.
	 * 
	 * @param inSCFData
	 *            SCF data model to extract the cabling details.
	 */
	private void populateESEAESMACabling(SCFDataModel inSCFData) {

		EMLogger.logMethodEntry();

		EMLogger.logInfo("Populating Populate ESEA & ESMA");

		tmpESEAmo = inSCFData.getMyBTScmData().getMyESEAmo();

		tmpESMAmo = inSCFData.getMyBTScmData().getMyESMAmo();

		// ESEA is always stored as "ESE1" with value "0". ESMA is stored as "ESM1" with value "13"
		// when ESEA is present, and "0" otherwise.
		if (tmpESEAmo != null) {
			myHWUnitsList.put(ESEA + "" + "1", "0");

			if (tmpESMAmo != null) {

				myHWUnitsList.put(ESMA + "" + "1", "13");
			}
		} else {
			if (tmpESMAmo != null) {
				myHWUnitsList.put(ESMA + "" + "1", "0");
			}
		}

		EMLogger.logMethodExit();

	}

	/**
	 * Converts the given port number string to its plain decimal form.
	 * 
	 * @param inPort
	 *            port number
	 * @return port number as string
	 */
	private String mapRXPortsforRTC(String inPort) {

		// This normalises the decimal form, for example "007" gives "7". Non-numeric input throws
		// NumberFormatException.
		int portNum = Integer.parseInt(inPort);
		return Integer.valueOf(portNum).toString();
	}

	private String mapRXPortsforDDU(String inPort) {

		int portNum = Integer.parseInt(inPort);
		return Integer.valueOf(portNum).toString();

	}

	/**
	 * Check if the received parameter is connected to RX diversity.
	 * 
	 * @param inPortType
	 *            Port Type
	 * @return True:Connected to Div False :Not Connected to Div
	 */
	private boolean isConnectedToDiv(EXxAPortType inPortType) {

		EMLogger.logMethodEntry();

		String connectedTo = inPortType.getEXxAPortTypeStr();
		// Main or diversity is decided only by the case-sensitive suffix "Div". For example,
		// "EXXA/1/RxADiv" goes to diversity and "EXXA/1/RxA" goes to main.
		if (connectedTo.endsWith("Div")) {
			EMLogger.logMethodExit();
			return true;
		}

		EMLogger.logMethodExit();
		return false;
	}


	/**
	 * After this call the TX, RX, diversity, ANT, HW unit and TRX mapping getters return null. A
	 * later populateCablingModel call with data throws NullPointerException, because the builder
	 * and the tables are null. The RTC and other cabling tables are left as they are.
	 */
	public void dispose() {
		myTXData.clear();
		myRXData.clear();
		myRxDivData.clear();
		myANTData.clear();
		myHWUnitsList.clear();
		if (myTrxAntMapping != null) {
			myTrxAntMapping.clear();
		}
		myTXData = null;
		myRXData = null;
		myRxDivData = null;
		myANTData = null;
		myHWUnitsList = null;
		myTrxAntMapping = null;
		tmpECxAmo = null;
		tmpERxAmo = null;
		tmpEXxAmo = null;
		tmpESEAmo = null;
		tmpESMAmo = null;
		myBuilder = null;
	}

	/**
	 * The builder hands out its own freshly created MO instances by reference. Callers that change
	 * them change the builder's copies.
	 */
	protected class CablingModelBuilder {

		private ECxAmo builderECxAmo = new ECxAmo();
		private ERxAmo builderERxAmo = new ERxAmo();
		private EXxAmo builderEXxAmo = new EXxAmo();
		private ESEAmo builderESEAmo = new ESEAmo();
		private ESMAmo builderESMAmo = new ESMAmo();

		public CablingModelBuilder() {
			EMLogger.logMethodEntry();

			EMLogger.logMethodExit();
		}

		public ECxAmo getECxAmoReference() {

			EMLogger.logMethodEntry();

			return builderECxAmo;
		}

		public ERxAmo getERxAmomoReference() {

			EMLogger.logMethodEntry();

			return builderERxAmo;
		}

		public EXxAmo getEXxAmoReference() {

			EMLogger.logMethodEntry();
			return builderEXxAmo;
		}

		public ESEAmo getESEAmoReference() {

			EMLogger.logMethodEntry();
			return builderESEAmo;
		}

		public ESMAmo getESMAmoReference() {

			EMLogger.logMethodEntry();
			return builderESMAmo;
		}
	}

	/**
	 * API to get the TRX Antenna mapping
	 * 
	 * @return Map of TRX to antenna list
	 */
	public HashMap getTrxAntMapping() {

		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

		return myTrxAntMapping;
	}

	/**
	 * Sets the TRX Antenna mapping
	 * 
	 * @param inTrxAntMapping
	 *            Map of TRX to antenna list
	 */
	public void setTrxAntMapping(HashMap inTrxAntMapping) {

		EMLogger.logMethodEntry();

		myTrxAntMapping = inTrxAntMapping;

		EMLogger.logMethodExit();

	}
	
	/**
	 * Automatic cabling for LTE externall BTS: This method checks if the external BTS cabling is present in the SCF file by
	 * scanning it against the cabling values. Follwing values 
	 * shall be checked:
	 * Unit	MO		Attribute Name	Attribute Value
	 * "DDU"	"ERXA"	"ExtA"	    "ExternalBTS"
	 * "DDU"	"ERXA"	"ExtB"	    "ExternalBTS"
	 * "DDU"	"ERXA"	"ExtAntUsedForDivRx"	"yes"
	 * "RTC"	"ECXA"	"ExtAntennaUsedForDivRx"	"yes"
	 * "RTC"	"ECXA"	"RxExtOut"	"ExternalBTS"
	 */
	public boolean isExternalBTSExists(SCFDataModel scfData){
		
		EMLogger.logMethodEntry();
		// Every ECxA and ERxA unit is checked, and one match is enough to return true. Unlike
		// populateCablingModel, this does not check getMyBTScmData for null, so a model without
		// BTS data throws NullPointerException.
		boolean isExternalBTSExist = false;
		if (scfData == null) {
			EMLogger.logError("SCF DATA Model is null");
		} else {
			if (scfData.getMyBTScmData().getMyEcxaList() != null) {
				ECxAmo tmpECxAmo = null;
				for (int i = 0; i < (scfData.getMyBTScmData().getMyEcxaList()).size(); i++) {
					tmpECxAmo = (ECxAmo) scfData.getMyBTScmData().getMyEcxaList().get(i);
					ExtAntennaUsedForDivRxType extAntUsedForDivRx = tmpECxAmo.getExtAntennaUsedForDivRxType();
					// RxExtOUT must be non-null here, because equals is called on it once the
					// first condition is false.
					if(extAntUsedForDivRx == ExtAntennaUsedForDivRxType.YES || tmpECxAmo.getRxExtOUT().equals("ExternalBTS")){
						isExternalBTSExist = true;
					}
				}
			}
			if (scfData.getMyBTScmData().getMyErxaList() != null) {
				ERxAmo tmpErxAmo = null;
				for (int i = 0; i < (scfData.getMyBTScmData().getMyErxaList()).size(); i++) {
					tmpErxAmo = (ERxAmo) scfData.getMyBTScmData().getMyErxaList().get(i);
					ExtAntennaUsedForDivRxType extAntUsedForDivRx = tmpErxAmo.getExtAntUsedForDivRx();
					// ExtA and ExtB must be non-null here, because equals is called on them when
					// the earlier conditions are false.
					if(extAntUsedForDivRx == ExtAntennaUsedForDivRxType.YES 
						|| tmpErxAmo.getExtA().equals("ExternalBTS")
						|| tmpErxAmo.getExtB().equals("ExternalBTS")){
						isExternalBTSExist = true;
					}
				}
			}
		}
		EMLogger.logMethodExit();
		
		return isExternalBTSExist;
		
	}
}
