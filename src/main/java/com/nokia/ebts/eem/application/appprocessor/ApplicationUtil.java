package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.btsdisplay.BTSDisplayUtil;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/***************************************************************************************************
 * This Class will be responsible for providing utility functions to be used across application
 * 
 **************************************************************************************************/
public class ApplicationUtil {
	/****************************************************
	 * constant variables
	 ***************************************************/
	private static final int INDEX0 = 0;
	private static final int INDEX1 = 1;
	private static final int INDEX8 = 8;
	private static final float INDEX10 = 10;
	public static boolean IS_BCF_RESET_DESCR_DISPLAYED = false;
	private static final double INDEX1000000 = 1000000;
	private static final int VALUE_0XFF = 0xFF;
	public static final float FORMAT_CHANGE_AT_MIV = 6.8f;
	public static final int FORMAT_CHANGE_AT_MAJOR_VERSION_MIV = 7;
	private static final int TWO_DIGIT_MINOR_VERSION_MIV = 2;
	private static final int ONE_DIGIT_MINOR_VERSION_MIV = 1;
	public static final int FORMAT_CHANGE_AT_MAJOR_VERSION_SCF = 7;
	private static final int TWO_DIGIT_MINOR_VERSION_SCF = 2;
	private static final int ONE_DIGIT_MINOR_VERSION_SCF = 1;
	/****************************************************
	 * End of constant variables
	 ***************************************************/

	private static int[] realTime = null;

	/***********************************************************************************************
	 * <b>Signature:</b> private static float round(float value, float decimalPlace) <br>
	 * <b>Member of:</b> ApplicationUtil <br>
	 * <b>Functionality:</b> Rounding of floats <br>
	 * <b>Action:</b> <br>
	 * 
	 * @param value
	 * @param decimalPlace
	 * @return value rounded to the given number of decimal places <b> Algorithm:</b> <br>
	 **********************************************************************************************/
	private static float round(float value, float decimalPlace) {
		// Scales, rounds to the nearest whole number, then scales back; round(23.456f, 1) gives
		// 234.56, then 235, then 23.5.
		float power_of_ten = (float) Math.pow(10, decimalPlace);
		value = value * power_of_ten;
		float tmp = Math.round(value);
		return tmp / power_of_ten;
	}

	/***********************************************************************************************
	 * <b>Signature:</b> public static ArrayList sortAlarmTimeStamps(Set keyset) <br>
	 * <b>Member of:</b> ApplicationUtil <br>
	 * <b>Functionality:</b> returns list of timestamp entries in sorted order. <br>
	 * <b>Action:</b> <br>
	 * 
	 * @return list of timestamp entries in sorted order <b> Algorithm:</b> <br>
	 **********************************************************************************************/
	public static ArrayList sortAlarmTimeStamps(Set keyset) {

		// Keys of exactly 24 characters, the pattern's length, are parsed to Date so they sort by
		// time and not by text ("02 Jan" would otherwise come after "01 Feb"). Keys of any other
		// length are kept as strings.
		EMLogger.logMethodEntry();
		ArrayList afterSort = new ArrayList();
		ArrayList timeStampsInDateFormat = new ArrayList();
		Iterator keySetIterator = keyset.iterator();
		String timeStampFormat = "dd MMM yyyy HH:mm:ss.SSS";
		String timeStampKey = "";

		// Without a locale argument, month names for MMM are parsed and formatted in the default
		// locale.
		DateFormat formatter = new SimpleDateFormat(timeStampFormat);

		// Need to check if timestamp is of dd MMM yyyy HH:mm:ss.SSS format and needs to be parsed or not.
		while (keySetIterator.hasNext()) {
			timeStampKey = (String) keySetIterator.next();

			// Parse in date
			if (timeStampKey.length() == timeStampFormat.length()) {
				Date date;
				try {
					date = formatter.parse(timeStampKey);
					timeStampsInDateFormat.add(date);
				} catch (ParseException e) {
					// A key that fails to parse is logged and left out of the returned list.
					EMLogger.logError("Could not parse date in given timestamp : " + timeStampKey,
							e);
				}
			} else {
				// Do not need parsing, but need to add
				afterSort.add(timeStampKey);
			}
		}

		// Sort using Collections
		Collections.sort(afterSort);
		Collections.sort(timeStampsInDateFormat);

		String s = "";
		// adding back to afterSort list in original format
		for (int i = 0; i < timeStampsInDateFormat.size(); i++) {

			// Reverse parse
			Date dt = (Date) timeStampsInDateFormat.get(i);
			// Formatting with the same pattern gives the key back in the 24-character form used
			// for parsing.
			timeStampKey = formatter.format(dt);
			if (timeStampKey.length() == timeStampFormat.length()) {
				afterSort.add(timeStampKey);
			} else {
				s = (String) timeStampsInDateFormat.get(i);
				afterSort.add(s);
			}
		}
		EMLogger.logMethodExit();
		return afterSort;
	}

	/***********************************************************************************************
	 * <b>Signature:</b> public static double ConvertHzToMHz(int hzVal) <br>
	 * <b>Member of:</b> ApplicationUtil <br>
	 * <b>Functionality:</b> This Method will be used to Convert Frequency from Hz to MHz <br>
	 * <b>Action:</b> <br>
	 * 
	 * @param hzVal
	 * @return : Frequency in MHz
	 * 
	 **********************************************************************************************/
	public static double ConvertHzToMHz(int hzVal) {
		// Dividing by a double keeps the fraction: 900200000 Hz gives 900.2 MHz. An int argument
		// limits input to about 2147.48 MHz.
		double mhzVal = (double) (hzVal / INDEX1000000);
		return mhzVal;

	}

	/***********************************************************************************************
	 * <b>Signature:</b> public static int byteArrayToUnsignInt(byte[] byteArray) <br>
	 * <b>Member of:</b> ApplicationUtil <br>
	 * <b>Functionality:</b> Converting Byte array to unsigned Integer <br>
	 * <b>Action:</b> <br>
	 * 
	 * @param byteArray
	 * @return<b> Algorithm:</b> <br>
	 *                  None
	 **********************************************************************************************/
	public static int byteArrayToUnsignInt(byte[] byteArray) {
		// Null or empty input is logged and gives 0.
		int returnVal = INDEX0;
		if ((null != byteArray) && (byteArray.length > INDEX0)) {

			// Big-endian: each byte is masked to 0..255 so its sign bit does not spread, then
			// shifted left 8 bits after every byte but the last. {0x01, 0x02} gives 0x0102, which
			// is 258.
			for (int byteIndex = INDEX0; byteIndex < byteArray.length; byteIndex++) {
				returnVal |= (byteArray[byteIndex] & VALUE_0XFF);
				if (byteIndex != (byteArray.length - INDEX1)) {
					returnVal <<= INDEX8;
				}
			}
		} else {
			EMLogger.logError(" Byte Array is Null/Empty ");
		}
		return returnVal;
	}

	/***********************************************************************************************
	 * <b>Signature:</b> public static float mwattToDbm(float milliwattVal) <br>
	 * <b>Member of:</b> ApplicationUtil <br>
	 * <b>Functionality:</b> Converting milli Watts to deciBels(dB) milli Watts <br>
	 * <b>Action:</b> <br>
	 * 
	 * @param milliwattVal
	 * @return<b> Algorithm:</b> <br>
	 *                     None
	 **********************************************************************************************/
	public static float mwattToDbm(float milliwattVal) {
		// dBm = 10 * log10(mW), then rounded to one decimal place: 2000 mW gives 33.0103, which
		// rounds to 33.0.
		float dbmVal = (float) (10 * Math.log10(milliwattVal));
		dbmVal = round(dbmVal, 1);
		return dbmVal;
	}

	/***********************************************************************************************
	 * <b>Signature:</b> public static String getHWVerFromProdCodeForALD(String prodCode)<br>
	 * <b>Member of:</b> ApplicationUtil <br>
	 * <b>Functionality:</b> Provide the Hardware version for the given Product Code. If product code is not specified
	 * OR ProductCode is not containing the hardware version then returns blank string<br>
	 * <b>Action:</b> <br>
	 * 
	 * @params: prodCode : Product Code containing hardware version as digit after first valid dot
	 *          Examples : "473737A.100V", "473737A.100", "3123123.", ".100", "473737A.100VR","3123123.3123123"
	 * @return : HW Version. Example : For above Product codes the value returned is respectively
	 *         "100V","100","", "100", "100VR", "3123123"
	 * 
	 **********************************************************************************************/
	public static String getHWVerFromProdCodeForALD(String prodCode) {
		// Returns everything after the first dot, or "" when the code is null, empty or has no
		// dot.
		String hwVersion = "";
		if ((null != prodCode) && (!"".equals(prodCode))) {
			int posFirstValidDot = prodCode.indexOf('.');
			if (-1 != posFirstValidDot) {
				hwVersion = prodCode.substring(posFirstValidDot + 1);
			} else {
				EMLogger.logError("Product Code not containing Hardware Version");
			}
		} else {
			EMLogger.logError("Product Code is not defined");
		}
		return hwVersion;
	}

	/***********************************************************************************************
	 * <b>Signature:</b> public static boolean isTRXAuxillary(TRX trxObj) <br>
	 * <b>Member of:</b> ApplicationUtil <br>
	 * <b>Functionality:</b> This Method will be used to identify TRX is Auxillary or not <br>
	 * <b>Action:</b> <br>
	 * 
	 * @param TRX
	 *            Object
	 * @return boolean
	 **********************************************************************************************/
	public static boolean isTRXAuxillary(TRX trxObj) {
		// trxObj must not be null; a null identifier counts as not auxiliary.
		TRXStateEnum trxIdentifier = trxObj.getIdentifierEnum();
		// identifier type value 2 marks an auxiliary TRX
		if ((trxIdentifier != null)
				&& (trxIdentifier.getTRXIdentifierEnumTypeValue() == 2)) {
			return true;
		} else {
			return false;
		}

	}

	/***********************************************************************************************
	 * <b>Signature:</b> public static Map<String, String> getRecoveredMap() <br>
	 * <b>Member of:</b> ApplicationUtil <br>
	 * <b>Functionality:</b> This function returns a Map containing all the nodes of BTS and its recovery information
	 * Depending on the protection factor, if recovery port is same, then same will be returned else value corresponding
	 * to same key shall be returned.
	 * <b>Action:</b> <br>
	 * 
	 * @param: None
	 * @return Map<String, String> containing Recovery information
	 **********************************************************************************************/
	public static Map<String, String> getRecoveredMap() {
		// nodeList maps each RP3 port to its node keys, each "port.position" such as "2.3".
		Map<String, List<String>> nodeList = new HashMap<String, List<String>>();
		Map<String, String> recoverdNodesMap = new HashMap<String, String>();
		List<String> nodes = new LinkedList<String>();
		// Port 0 means no port seen yet, so no group is stored before the first RMOD.
		int prevPort = 0;
		SCFDataModel scfDataModel = null;
		SCFModelDispatcherInterface scfModelDispatcherRef = null;
		ArrayList<RMODmo> rModMoList = null;
		try {
			scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			scfDataModel = scfModelDispatcherRef.getSCFModel();

			if (null == scfDataModel) {
				EMLogger.logInfo("SCFDataModel reference is null");
			} else {
				rModMoList = scfDataModel.getRMODList();
				if ((null != rModMoList) && !rModMoList.isEmpty()) {
					for (RMODmo rmodMO : rModMoList) {
						// RMODs without a 2G connection are skipped and do not appear in any
						// port's list.
						if (!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMO,
								scfDataModel.getSMODList())) {
							EMLogger.logInfo("2G connection not present for "
									+ MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMO));
							continue;
						}
						// The toString of both enums must be a decimal number, or parseInt throws
						// NumberFormatException.
						int rp3PortOfMo = Integer.parseInt(getLinkId(scfDataModel, rmodMO)
								.toString());
						int posInChainOfMo = Integer.parseInt(getPositionInChain(scfDataModel,
								rmodMO).toString());
						String temp1 = rp3PortOfMo + "." + posInChainOfMo;
						// When the port changes, the finished group is stored under the previous
						// port. If the new port already has a list, that list is resumed so RMODs
						// on one port stay grouped even when they are not consecutive.
						if ((prevPort != rp3PortOfMo) && (prevPort != 0) && nodes.size() != 0) {
							if (nodeList.containsKey(String.valueOf(rp3PortOfMo))) {
								List<String> nodes1 = new LinkedList<String>();
								// nodes1 contains the old copy of the nodes at the port
								// rp3PortOfMo
								nodes1 = nodeList.get(String.valueOf(rp3PortOfMo));
								// Adding the last copy of the nodes list before it is modified.
								// It contains nodes for the previous port
								nodeList.put(String.valueOf(prevPort), nodes);
								nodes = nodes1;

							} else {
								nodeList.put(String.valueOf(prevPort), nodes);
								nodes = new LinkedList<String>();
							}
						}
						nodes.add(temp1);
						prevPort = rp3PortOfMo;
					}
					// The loop stores a group only on a port change, so the last group is stored
					// here.
					nodeList.put(String.valueOf(prevPort), nodes);
				}

				else {
					EMLogger.logInfo("no RMODmo is present in the scf data model");
				}
			}
		} catch (EMException e) {
			EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository",
					e);

		}

		// Runs even when the model lookup failed; with a null model the scfDataModel check below
		// skips every port and the map stays empty.
		for (AntennaPort antennaPort : ObjectModel.getReference().getAntennaPortData()) {
			if (null == antennaPort) {
				EMLogger.logError("Antenna Port Info received for Antenna Port which does not exists");
				continue;

			}
			int chainPosition = (antennaPort.getPositionInChain());
			int rpPortNo = antennaPort.getRPPortNo();
			int protectingPort = 0;
			if (scfDataModel != null) {
				// A result of 0, or the port itself, means no protecting port and no entry.
				protectingPort = BTSDisplayUtil.getProtectedPort(rpPortNo);
				if ((protectingPort != rpPortNo) && BTSDisplayUtil.getProtectedPort(rpPortNo) != 0) {

					List<String> lists2 = nodeList.get(String.valueOf(protectingPort));
					String oldNode = rpPortNo + "." + chainPosition;
					// Chain positions are counted from the other end on the protecting port: with
					// 3 nodes there, position 1 maps to 3 and position 3 maps to 1.
					String recoveredNode = protectingPort + "."
							+ ((lists2.size() - (chainPosition) + 1));
					recoverdNodesMap.put(oldNode, recoveredNode);
				}

			}
		}

		return recoverdNodesMap;
	}

	/***********************************************************************************************
	 * <b>Signature:</b> private static PositionInChainEnum getPositionInChain(SCFDataModel scfDataModel, RMODmo rmodMo)
	 * <br>
	 * <b>Member of:</b> ApplicationUtil <br>
	 * <b>Functionality:</b> This function returns the PositionInChainEnum of the 2g connection present for the given RMO.
	 * Only the first 2G connection found is used.
	 * <b>Action:</b> <br>
	 * 
	 * @param: scfDataModel SCF data model
	 * @param: rmodMo RMODmo object for which the PositionInChainEnum is required
	 * @return PositionInChainEnum of the 2g connection present for RMO
	 **********************************************************************************************/
	private static PositionInChainEnum getPositionInChain(SCFDataModel scfDataModel,
			RMODmo rmodMo) {
		// Returns the position of the first 2G connection, or null if the RMOD has none.
		// Technologies are matched by their toString text.
		PositionInChainEnum positionInChain = null;
		for (ConnectionItem myConnection : rmodMo.getConnectionList()) {
			int id = myConnection.getSModId();
			SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(scfDataModel, id);
			if (mySMODmo.getTechnology().toString().equals(TechnologyEnum.TECHNOLOGY_2G.toString())) {
				positionInChain = myConnection.getPositionInChain();
				break;
			}
		}
		return positionInChain;
	}

	/***********************************************************************************************
	 * <b>Signature:</b> private static LinkIdEnum getLinkId(SCFDataModel scfDataModel, RMODmo rmodMo) <br>
	 * <b>Member of:</b> ApplicationUtil <br>
	 * <b>Functionality:</b> This function returns the LinkIdEnum of the 2g connection present for the given RMO.
	 * Only the first 2G connection found is used. <br>
	 * <b>Action:</b> <br>
	 * 
	 * @param: scfDataModel SCF data model
	 * @param: rmodMo RMODmo object for which the LinkIdEnum is required
	 * @return LinkIdEnum of the 2g connection present for RMO
	 **********************************************************************************************/
	private static LinkIdEnum getLinkId(SCFDataModel scfDataModel, RMODmo rmodMo) {
		// Returns the link of the first 2G connection, or null if the RMOD has none.
		LinkIdEnum linkId = null;
		for (ConnectionItem myConnection : rmodMo.getConnectionList()) {
			int id = myConnection.getSModId();
			SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(scfDataModel, id);
			if (mySMODmo.getTechnology().toString().equals(TechnologyEnum.TECHNOLOGY_2G.toString())) {
				linkId = myConnection.getLinkId();
				break;
			}
		}
		return linkId;
	}

	/**
	 * Returns the stored array itself; null until setRealTime is called.
	 */
	public static int[] getRealTime() {
		return realTime;
	}

	public static void setRealTime(int[] realTime) {
		// Stores a copy, so later changes to the caller's array do not show here. A null argument
		// throws NullPointerException.
		ApplicationUtil.realTime = Arrays.copyOf(realTime, realTime.length);
	}

	/**
	 * The minor version becomes a fraction by the digit count for the major version: 7, 5 gives
	 * 7.05; 6, 8 gives 6.8. The while loop shrinks minors with more digits: 6, 12 gives 1.2, then
	 * 0.12, so 6.12. The float result is approximate.
	 */
	public static float getFloatMIVVersion(int majorVersion, int minorVersion) {

		float major = majorVersion;
		float minor = minorVersion;
		int numberOfDigitSupported = getDigitSupportedForMIV(majorVersion);
		for (int i = 0; i < numberOfDigitSupported; i++) {
			minor *= 0.1;
		}
		while (minor >= 1) {
			minor *= 0.1;
		}
		return major + minor;

	}

	private static int getDigitSupportedForMIV(int majorVersion) {
		// From major version 7 on, minor versions have two digits; below 7 they have one.
		if (majorVersion >= ApplicationUtil.FORMAT_CHANGE_AT_MAJOR_VERSION_MIV) {
			return ApplicationUtil.TWO_DIGIT_MINOR_VERSION_MIV;
		}
		return ApplicationUtil.ONE_DIGIT_MINOR_VERSION_MIV;
	}

	/**
	 * Same rule as getFloatMIVVersion, using the SCF thresholds: 7, 3 gives 7.03; 5, 3 gives 5.3.
	 */
	public static float getFloatSCFVersion(int majorVersion, int minorVersion) {
		float major = majorVersion;
		float minor = minorVersion;
		int numberOfDigitSupported = getDigitSupportedForSCF(majorVersion);
		for (int i = 0; i < numberOfDigitSupported; i++) {
			minor *= 0.1;
		}
		while (minor >= 1) {
			minor *= 0.1;
		}
		return major + minor;
	}

	private static int getDigitSupportedForSCF(int majorVersion) {
		if (majorVersion >= ApplicationUtil.FORMAT_CHANGE_AT_MAJOR_VERSION_SCF) {
			return ApplicationUtil.TWO_DIGIT_MINOR_VERSION_SCF;
		}
		return ApplicationUtil.ONE_DIGIT_MINOR_VERSION_SCF;
	}
}
