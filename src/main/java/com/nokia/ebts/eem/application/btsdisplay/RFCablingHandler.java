/*
 * Turns the cable records held by a CablingModel into screen points, so the display can draw the
 * cables that start or end at the unit a user clicked. getCablingInfo takes each requested cabling
 * button and calls one or two dispatchers (TX, RXM plus RXD, antenna, RTC plus other/external
 * BTS). Each dispatcher picks a worker by the clicked object's class. A worker walks its kind's
 * Hashtable, parses unit names, indexes and port numbers out of the key and value strings, and
 * finds both ends in the ObjectModel. It then gets their panels through the system- or
 * extension-module switch lists and turns ports into points with the getXYFor* offset tables. The
 * cabling model, both switch lists, the antenna tab x position and the setESEAPresence flag are
 * state set through setters and must be in place before getCablingInfo runs.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.Antenna;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.TRE;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.EXxAPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import com.nokia.ebts.eem.scfhandling.scfutil.TxCombining;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Instances are stateful: every dispatcher overwrites its data field and getCablingInfo overwrites
 * myCombinedList, so one instance should not serve two overlapping calls.
 */
public class RFCablingHandler {

	/**
	 * Characters 0 to 4 of a key or value string form the unit name handed to Mapping.moduleType;
	 * the same end offset also starts the destination index in RTC value strings.
	 */
	private static final int UNIT_NAME_START = 0;

	private static final int UNIT_NAME_END = 4;

	/**
	 * Source index digits run from character 4 of a key up to its first comma; e.g. a key whose
	 * characters 4 up to the comma read 12 gives index 12.
	 */
	private static final int UNIT_INDEX_START = 4;

	/**
	 * Used as the start offset, not an end: antenna value strings carry the antenna index from
	 * character 3 up to their first comma.
	 */
	private static final int ANT_UNIT_INDEX_END = 3;

	/**
	 * Port numbers compared against Mapping.getSourcePortNumber / getDestPortNumber results and
	 * against the letters A and B, which map to PORT_1 and PORT_2.
	 */
	private static final int PORT_1 = 1;

	private static final int PORT_2 = 2;

	private static final int PORT_3 = 3;

	private static final int PORT_4 = 4;

	private static final int PORT_5 = 5;

	private static final int PORT_6 = 6;

	private static final int PORT_7 = 7;

	private static final int PORT_8 = 8;
	
	/**
	 * The three port numbers that getXYForDDUPortForExternalBTS places on an ERxA panel; other
	 * port numbers give the point (0, 0) there.
	 */
	private static final int EXTA  = 9;
	
	private static final int RxAI = 10;
	
	private static final int EXTB = 11;

	/**
	 * Passed as the sub-index 0 to every findObject call and also used as the substring start 0
	 * when reading destination indexes.
	 */
	private static final int SUB_INEDX = 0;

	/**
	 * Destination indexes are reduced modulo this value before lookup, e.g. 605 % 600 = 5 and 5 %
	 * 600 stays 5.
	 */
	private static final int MODULE_INDEX_OFFSET = 600;

	private static final int PORT_NO_INDEX_FROM_UNIT_INDEX_START = 3;

	private static final int PORT_NO_INDEX_FROM_UNIT_INDEX_END = 4;

	/**
	 * The TX table last fetched from the cabling model; refetched on every getTXCablingLocations
	 * call, keys are strings and values TxCombining objects.
	 */
	private Hashtable myTXData;

	/**
	 * RXM table keyed by source-unit strings with EXxAPortType values; refetched on each call.
	 */
	private Hashtable myRXMData;

	/**
	 * RXD table with the same key/value shape as the RXM table; refetched on each call.
	 */
	private Hashtable myRXDData;

	/**
	 * Antenna table whose values are strings carrying the antenna index; refetched on each call.
	 */
	private Hashtable myANTData;

	/**
	 * RTC table whose keys and values are both unit/port strings; refetched on each call.
	 */
	private Hashtable myRTCData;

	/**
	 * Other-cabling table whose values hold the external BTS port name after a comma; refetched on
	 * each call.
	 */
	private Hashtable myOtherCablingData;

	/**
	 * Source of all cable tables; getCablingInfo logs an error and returns null while this is
	 * unset.
	 */
	private CablingModel myCablingModelObj;

	/**
	 * Panels reached through the system-module switch, keyed by Integer port number; values are
	 * ArrayLists of panels for EXxA and ERxA units and a single EMPanel for ECxA units.
	 */
	private Hashtable mySystemModList;

	/**
	 * Last result of getCablingInfo, null when no location table was produced.
	 */
	private ArrayList myCombinedList;

	/**
	 * Object model in which both ends of each cable are looked up by type, index and sub-index 0.
	 */
	private ObjectModel myModelref;

	/**
	 * Same shape as the system-module list, chosen for units whose switch type is 1.
	 */
	private Hashtable myExtensionModList;

	private RFCablingHandlerBuilder myBuilder;

	/**
	 * Selects the base x of the external BTS port points: 1150 when set, 800 otherwise.
	 */
	private boolean myESEAPresent = false;

	/**
	 * Base x of the antenna tab for MHA and antenna port points; stays -1 until
	 * setMyAntennaXLocation is called, giving x values of 9, 52 and 79.
	 */
	private int myAntennaXLocation = -1;

	/**
	 * Uses a default builder, so the model comes from ObjectModel.getReference().
	 */
	public RFCablingHandler() {
		myBuilder = new RFCablingHandlerBuilder();
		myModelref = myBuilder.getObjModelReference();
	}

	/**
	 * Whatever model the given builder's getObjModelReference returns becomes the model for every
	 * lookup in this handler.
	 */
	public RFCablingHandler(RFCablingHandlerBuilder inBuilder) {
		myBuilder = inBuilder;
		myModelref = myBuilder.getObjModelReference();
	}

	/**
	 * Must be called before getCablingInfo, which otherwise logs and returns null.
	 */
	public void setModelInstance(CablingModel cablingModelObj) {
		myCablingModelObj = cablingModelObj;
	}

	/**
	 * The list must be set before any cable whose units have switch type 0 is resolved;
	 * getUnitList returns it as is, so null leads to a NullPointerException at the Hashtable
	 * lookup.
	 */
	public void setSystemModUnitList(Hashtable sysModList) {
		mySystemModList = sysModList;
	}

	public Hashtable getSystemModUnitList() {
		return mySystemModList;
	}

	/**
	 * Needed for units whose switch type is 1, under the same null rule as the system-module list.
	 */
	public void setExtensionModUnitList(Hashtable extModList) {
		myExtensionModList = extModList;
	}

	public Hashtable getExtensionModUnitList() {

		return myExtensionModList;
	}

	/**
	 * Builds one location table per cable kind asked for and returns them in button order; an RX
	 * button adds the RXM table then the RXD table, and an RTC button adds the RTC table then the
	 * other-cabling table. Each table maps one key (tx, rxm, rxd, ant, rtc or extbts) to a list of
	 * point lists, one per cable. A duplicate button adds the same kind twice, and unknown buttons
	 * are only logged.
	 */
	public ArrayList getCablingInfo(ArrayList buttonList, BTSObject myClickedObj) {

		EMLogger.logMethodEntry();
		CablingButtonTSC cableType = null;
		Hashtable txLocations = null;
		Hashtable rxmLocations = null;
		Hashtable rxdLocations = null;
		Hashtable antLocations = null;
		Hashtable rtcLocations = null;
		Hashtable otherCablingLocations = null;
		// Checked first, so a missing model yields null even when the button list is valid.
		if (myCablingModelObj == null) {
			EMLogger.logError("Cabling Model is null...");
			return null;
		}
		// Null inputs return null without touching myCombinedList, which keeps its previous value.
		if (buttonList == null || myClickedObj == null) {
			return null;
		}
		ArrayList combinedLoactionList = new ArrayList();
		int len = buttonList.size();
		for (int i = 0; i < len; i++) {
			// Elements must be CablingButtonTSC values, or the cast throws ClassCastException; the
			// identity comparisons below work because the buttons are compared as constants.
			cableType = (CablingButtonTSC) buttonList.get(i);

			// Getting TX cabling location hashtable
			if (cableType == CablingButtonTSC.txCabling) {
				txLocations = getTXCablingLocations(myClickedObj);
				if (txLocations != null) {
					combinedLoactionList.add(txLocations);
				}
			}

			// Getting RX cabling location hashtable
			else if (CablingButtonTSC.rxCabling == cableType) {
				// Getting RXM cabling location hashtable
				rxmLocations = getRXMCablingLocations(myClickedObj);
				// A null table from a dispatcher (no data, or a clicked type that no branch
				// handles) is simply not added.
				if (rxmLocations != null) {
					combinedLoactionList.add(rxmLocations);
				}

				// Getting RXD cabling location hashtable
				rxdLocations = getRXDCablingLocations(myClickedObj);
				if (rxdLocations != null) {
					combinedLoactionList.add(rxdLocations);
				}
			}

			// Getting Antenna cabling location hashtable
			else if (CablingButtonTSC.antennaCabling == cableType) {
				antLocations = getANTCablingLocations(myClickedObj);
				if (antLocations != null) {
					combinedLoactionList.add(antLocations);
				}
			}

			// Getting RTC / Other cabling location hashtable
			else if (CablingButtonTSC.rtcCabling == cableType) {
				// Getting RTC cabling location hashtable
				rtcLocations = getRTCCablingLocations(myClickedObj);
				if (rtcLocations != null) {
					combinedLoactionList.add(rtcLocations);
				}

				// Getting other cabling(external bts) location hashtable
				otherCablingLocations = getOtherCablingLocations(myClickedObj);
				if (otherCablingLocations != null) {
					combinedLoactionList.add(otherCablingLocations);
				}
			}else {
				EMLogger.logInfo("No valid cabling type was selected");
			}
		}

		// An empty result is turned into null, so callers see either null or a list with at least
		// one table.
		myCombinedList = (combinedLoactionList.size() > 0)
				? combinedLoactionList
				: null;
		EMLogger.logMethodExit();
		return myCombinedList;
	}

	/**
	 * Chooses the TX worker by the clicked object's class; for an unmatched class, locations stays
	 * null. The RF-unit check runs last, so it would win if an object matched several checks.
	 */
	private Hashtable getTXCablingLocations(BTSObject myClickedObj) {

		EMLogger.logMethodEntry();
		myTXData = myCablingModelObj.getTXData();
		if (myTXData == null || myTXData.isEmpty()) {
			return null;
		}

		// non-RF units
		Hashtable locations = null;
		// Clicking any of these units shows all TX cables with no filtering.
		if (myClickedObj instanceof ESEx || myClickedObj instanceof TRS
				|| myClickedObj instanceof FSMx || myClickedObj instanceof FSIx
				|| myClickedObj instanceof ESMx
				|| myClickedObj instanceof BCF || myClickedObj instanceof TRE) {

			locations = getTXCableLocationsForNonRFUnits(myTXData);
		}

		// A TRX either filters by its own index or, for other DTRX states, shows the cables of the
		// EXxA that holds it.
		if (myClickedObj instanceof TRX) {
			// A state of 0 or the default constant takes the per-TRX filter; any other value takes
			// the parent EXxA route below.
			if (((TRX) myClickedObj).getDTRXState() == 0
					|| ((TRX) myClickedObj).getDTRXState() == EMDefaultConstants.DEFAULT_VAL
							.getEMDefaultConstantsVal()) {
				locations = getTXCableLocationsForTRX(myTXData, myClickedObj);
			}
			else{
				final int trxIndex = myClickedObj.getIndex();
				// Rounds the TRX index up after halving: TRX 5 gives 5/2 + 1 = 3 and TRX 6 gives
				// 6/2 = 3, so TRX 5 and 6 share EXxA 3.
				int nIndex = trxIndex % 2 == 0 ? trxIndex / 2 : (trxIndex / 2) + 1;

				BTSObject parentExxa = myModelref.findObject(UnitTypeTSC.EXxA, nIndex,SUB_INEDX);
				// No matching EXxA leaves locations null, so no TX table is added.
				if(null != parentExxa){
					locations = getTXCableLocationsForRFUnits(myTXData, parentExxa);
				}

			}
		}

		// ECxx, ERxx and EXxx units see only the cables with one end on themselves.
		if (myClickedObj instanceof ECxx || myClickedObj instanceof ERxx
				|| myClickedObj instanceof EXxx) {
			locations = getTXCableLocationsForRFUnits(myTXData, myClickedObj);
		}
		EMLogger.logMethodExit();
		return locations;
	}

	/**
	 * Same dispatch as the TX case, but against the RXM table and its workers.
	 */
	private Hashtable getRXMCablingLocations(BTSObject myClickedObj) {
		EMLogger.logMethodEntry();
		myRXMData = myCablingModelObj.getRXMainData();
		if (myRXMData == null || myRXMData.isEmpty()) {
			return null;
		}

		// non-RF units
		Hashtable locations = null;
		if (myClickedObj instanceof ESEx || myClickedObj instanceof TRS
				|| myClickedObj instanceof FSMx || myClickedObj instanceof FSIx
				|| myClickedObj instanceof ESMx
				|| myClickedObj instanceof BCF || myClickedObj instanceof TRE) {

			locations = getRxmCableLocationsForNonRFUnits(myRXMData);
		}
		if (myClickedObj instanceof TRX) {
			if (((TRX) myClickedObj).getDTRXState() == 0
					|| ((TRX) myClickedObj).getDTRXState() == EMDefaultConstants.DEFAULT_VAL
							.getEMDefaultConstantsVal()) {

				locations = getRxmCableLocationsForTRX(myRXMData, myClickedObj);
			}
			else{

				final int trxIndex = myClickedObj.getIndex();
				int nIndex = trxIndex % 2 == 0 ? trxIndex / 2 : (trxIndex / 2) + 1;

				BTSObject parentExxa = myModelref.findObject(UnitTypeTSC.EXxA, nIndex,SUB_INEDX);
				if(null != parentExxa){
					locations = getRxmCableLocationsForRFUnits(myRXMData, parentExxa);
				}

			}
		}
		if (myClickedObj instanceof ECxx || myClickedObj instanceof ERxx
				|| myClickedObj instanceof EXxx) {
			locations = getRxmCableLocationsForRFUnits(myRXMData, myClickedObj);
		}
		EMLogger.logMethodExit();
		return locations;
	}

	/**
	 * Same dispatch as the TX case, but against the RXD table and its workers.
	 */
	private Hashtable getRXDCablingLocations(BTSObject myClickedObj) {
		EMLogger.logMethodEntry();
		myRXDData = myCablingModelObj.getRXDivData();
		if (myRXDData == null || myRXDData.isEmpty()) {
			return null;
		}

		// non-RF units
		Hashtable locations = null;
		if (myClickedObj instanceof ESEx || myClickedObj instanceof TRS
				|| myClickedObj instanceof FSMx || myClickedObj instanceof FSIx
				|| myClickedObj instanceof ESMx
				|| myClickedObj instanceof BCF || myClickedObj instanceof TRE) {

			locations = getRxdCableLocationsForNonRFUnits(myRXDData);
		}
		if (myClickedObj instanceof TRX) {
			if (((TRX) myClickedObj).getDTRXState() == 0
					|| ((TRX) myClickedObj).getDTRXState() == EMDefaultConstants.DEFAULT_VAL
							.getEMDefaultConstantsVal()) {

				locations = getRxdCableLocationsForTRX(myRXDData, myClickedObj);
			}
			else{
				final int trxIndex = myClickedObj.getIndex();
				int nIndex = trxIndex % 2 == 0 ? trxIndex / 2 : (trxIndex / 2) + 1;

				BTSObject parentExxa = myModelref.findObject(UnitTypeTSC.EXxA, nIndex,SUB_INEDX);
				if(null != parentExxa){
					locations = getRxdCableLocationsForRFUnits(myRXDData, parentExxa);
				}

			}
		}
		if (myClickedObj instanceof ECxx || myClickedObj instanceof ERxx
				|| myClickedObj instanceof EXxx) {
			locations = getRxdCableLocationsForRFUnits(myRXDData, myClickedObj);
		}
		EMLogger.logMethodExit();
		return locations;
	}

	/**
	 * Only non-RF units, ECxx, ERxx and Antenna objects are handled; a clicked TRX or EXxx gets
	 * null and no antenna table.
	 */
	private Hashtable getANTCablingLocations(BTSObject myClickedObj) {
		EMLogger.logMethodEntry();
		myANTData = myCablingModelObj.getANTData();
		if (myANTData == null || myANTData.isEmpty()) {
			return null;
		}

		// non-RF units
		Hashtable locations = null;
		if (myClickedObj instanceof ESEx || myClickedObj instanceof TRS
				|| myClickedObj instanceof FSMx || myClickedObj instanceof FSIx
				|| myClickedObj instanceof ESMx
				|| myClickedObj instanceof BCF || myClickedObj instanceof TRE) {

			locations = getAntCableLocationsForNonRFUnits(myANTData);
		}
		// Clicking an Antenna matches cables by their antenna index on the destination side.
		if (myClickedObj instanceof ECxx || myClickedObj instanceof ERxx
				|| myClickedObj instanceof Antenna) {

			locations = getAntCableLocationsForRFUnits(myANTData, myClickedObj);
		}
		EMLogger.logMethodExit();
		return locations;
	}

	/**
	 * Same classes as the antenna case; a clicked Antenna goes to the RF worker but can match only
	 * when an RTC end has the same type and index.
	 */
	private Hashtable getRTCCablingLocations(BTSObject myClickedObj) {
		EMLogger.logMethodEntry();
		myRTCData = myCablingModelObj.getRTCData();
		if (myRTCData == null || myRTCData.isEmpty()) {
			return null;
		}

		// non-RF units
		Hashtable locations = null;
		if (myClickedObj instanceof ESEx || myClickedObj instanceof TRS
				|| myClickedObj instanceof FSMx || myClickedObj instanceof FSIx
				|| myClickedObj instanceof ESMx
				|| myClickedObj instanceof BCF || myClickedObj instanceof TRE) {
			locations = getRTCCableLocationsForNonRFUnits(myRTCData);
		}
		if (myClickedObj instanceof ECxx || myClickedObj instanceof ERxx
				|| myClickedObj instanceof Antenna) {

			locations = getRTCCableLocationsForRFUnits(myRTCData, myClickedObj);
		}
		EMLogger.logMethodExit();
		return locations;
	}

	/**
	 * Non-RF units see all other-cabling entries; ECxx and ERxx see only entries whose source is
	 * themselves.
	 */
	private Hashtable getOtherCablingLocations(BTSObject myClickedObj) {

		EMLogger.logMethodEntry();
		myOtherCablingData = myCablingModelObj.getOtherCablingData();
		if (myOtherCablingData == null || myOtherCablingData.isEmpty()) {
			return null;
		}

		Hashtable locations = null;
		if (myClickedObj instanceof ESEx || myClickedObj instanceof TRS
				|| myClickedObj instanceof FSMx || myClickedObj instanceof FSIx
				|| myClickedObj instanceof ESMx
				|| myClickedObj instanceof BCF || myClickedObj instanceof TRE) {

			locations = getOtherCableLocationsForAllUnits(myOtherCablingData);
		}
		if (myClickedObj instanceof ECxx || myClickedObj instanceof ERxx) {
			locations = getOtherCableLocationsForRFUnits(myOtherCablingData,
					myClickedObj);
		}
		EMLogger.logMethodExit();
		return locations;
	}

	/*
	 * Get cabling info for non-rf units
	 */
	private Hashtable getTXCableLocationsForNonRFUnits(Hashtable tx) {
		// Lists every TX cable from an EXxA port to the unit named in its TxCombining value. The
		// source type is fixed to EXxA and only the index and port come from the key. Entries
		// whose units are missing from the model or have no panel are skipped with a log line, and
		// the table is returned even when its list is empty.
		EMLogger.logMethodEntry();
		Hashtable txList = tx;
		ArrayList allTxLocation = new ArrayList();
		Hashtable txCableLocations = new Hashtable();
		Enumeration<String> enumeration = txList.keys();
		String key = "";
		while (enumeration.hasMoreElements()) {
			key = enumeration.nextElement();
			String fromUnit = key;
			// The source port is the text after the key's first comma, turned into a number by
			// Mapping.getSourcePortNumber.
			int indexOfPort = key.indexOf(',');
			int fromUnitIndex = Integer.parseInt(
					fromUnit.substring(UNIT_INDEX_START, indexOfPort));
			int fromPort = Mapping
					.getSourcePortNumber(fromUnit.substring(indexOfPort + 1));

			BTSObject obj1 = myModelref.findObject(UnitTypeTSC.EXxA,
					fromUnitIndex, SUB_INEDX);
			// A unit with a port number of 0 or less counts as not reported by the BTS; that port
			// number is also the key into the switch list, so the check must precede the panel
			// lookup.
			if (obj1 == null || ((HWUnit) obj1).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			int fromUnitSwitchNum = ((EXxx) obj1).getPortNumber();
			EMPanel fromPanel = getPanelForTRX(obj1, fromUnitSwitchNum);
			// getPanelForTRX returns null when no ExxaUI is stored, and the instanceof test also
			// rejects that null.
			if (!(fromPanel instanceof ExxaUI)) {
				EMLogger.logError(
						"No UI panel Exists for " + obj1.getName());
				continue;
			}
			Point fromLocation = fromPanel.getLocation();
			Point fromPortLocation = getXYForTXPort(fromLocation,
					UnitTypeTSC.EXxA, fromPort);

			// The destination name is the first four characters; index and port come from the text
			// after the first slash, which must hold a second slash, or indexOf gives -1 and
			// substring throws.
			String toUnit = ((TxCombining) txList.get(key))
					.getTxCombiningStr();
			String toUnitName = toUnit.substring(UNIT_NAME_START,
					UNIT_NAME_END);

			String unitPortSubStr = toUnit.substring(
					toUnit.indexOf('/') + 1, toUnit.length());
			int toUnitIndex = Integer.parseInt(unitPortSubStr.substring(
					SUB_INEDX, unitPortSubStr.indexOf('/')));
			// Example: text after the first slash of 605/ then two characters then B gives index
			// 605 % 600 = 5 and port 2.
			toUnitIndex = toUnitIndex % MODULE_INDEX_OFFSET;
			int toPort = -1;
			// The port text starts two characters past the second slash and runs to the end. A, B
			// or a number are accepted; other text makes Integer.parseInt throw
			// NumberFormatException, which no method here catches, so the whole getCablingInfo
			// call fails.
			if (unitPortSubStr.substring(unitPortSubStr.indexOf('/') + 3)
					.equals("A")) {
				toPort = PORT_1;
			} else if (unitPortSubStr
					.substring(unitPortSubStr.indexOf('/') + 3).equals("B")) {
				toPort = PORT_2;
			} else {
				toPort = Integer.parseInt(unitPortSubStr
						.substring(unitPortSubStr.indexOf('/') + 3));
			}
			UnitTypeTSC toUnitType = Mapping.moduleType(toUnitName);

			BTSObject obj2 = myModelref.findObject(toUnitType, toUnitIndex,
					SUB_INEDX);
			if (obj2 == null || ((HWUnit) obj2).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}

			// Throws EMRuntimeException when the destination type is neither ERxA nor ECxA.
			EMPanel toPanel = getPanelForDDUOrRTCUnit(toUnitType, obj2);

			if (!(toPanel instanceof ERxxUI)
					&& !(toPanel instanceof ECxxUI)) {

				EMLogger.logError(
						"No UI panel Exists for " + obj2.getName());
				continue;
			}
			Point toLocation = toPanel.getLocation();
			Point toPortLocation = getXYForTXPort(toLocation, toUnitType,
					toPort);

			// Each cable is a two-point list in source-then-destination order, the order the
			// drawing code receives.
			ArrayList locationList = new ArrayList();
			locationList.add(fromPortLocation);
			locationList.add(toPortLocation);
			allTxLocation.add(locationList);
		}
		txCableLocations.put("tx", allTxLocation);
		EMLogger.logMethodExit();
		return txCableLocations;
	}

	/**
	 * Lists every RXM cable running from an ERxA or ECxA port to an EXxA port, the reverse
	 * direction of TX. Here the source type comes from the key's first four characters, and the
	 * destination is always EXxA.
	 */
	private Hashtable getRxmCableLocationsForNonRFUnits(Hashtable rxm) {
		EMLogger.logMethodEntry();
		Hashtable rxmList = rxm;
		ArrayList allRxmLocation = new ArrayList();
		Hashtable rxmCableLocations = new Hashtable();
		Enumeration<String> enumeration = rxmList.keys();
		String key = "";
		while (enumeration.hasMoreElements()) {
			key = enumeration.nextElement();
			String fromUnit = key;
			String fromUnitName = fromUnit.substring(UNIT_NAME_START,
					UNIT_NAME_END);
			int indexOfPort = key.indexOf(',');
			int fromUnitIndex = Integer.parseInt(
					fromUnit.substring(UNIT_INDEX_START, indexOfPort));
			int fromPort = Mapping
					.getSourcePortNumber(fromUnit.substring(indexOfPort + 1));

			UnitTypeTSC fromUnitType = Mapping.moduleType(fromUnitName);

			BTSObject obj1 = myModelref.findObject(fromUnitType, fromUnitIndex,
					SUB_INEDX);
			if (obj1 == null || ((HWUnit) obj1).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			EMPanel fromPanel = getPanelForDDUOrRTCUnit(fromUnitType, obj1);

			if (!(fromPanel instanceof ERxxUI)
					&& !(fromPanel instanceof ECxxUI)) {

				EMLogger.logError(
						"No UI panel Exists for " + obj1.getName());
				continue;
			}
			Point fromLocation = fromPanel.getLocation();
			Point fromPortLocation = getXYForRXPort(fromLocation, fromUnitType,
					fromPort);
			// The destination index and port are parsed the same way as for TX: modulo 600, with
			// A, B or a number after the second slash.
			String toUnit = ((EXxAPortType) rxmList.get(key))
					.getEXxAPortTypeStr();

			String unitPortSubStr = toUnit.substring(
					toUnit.indexOf('/') + 1, toUnit.length());
			int toUnitIndex = Integer.parseInt(unitPortSubStr.substring(
					SUB_INEDX, unitPortSubStr.indexOf('/')));
			toUnitIndex = toUnitIndex % MODULE_INDEX_OFFSET;
			int toPort = -1;
			if (unitPortSubStr.substring(unitPortSubStr.indexOf('/') + 3)
					.equals("A")) {
				toPort = PORT_1;
			} else if (unitPortSubStr
					.substring(unitPortSubStr.indexOf('/') + 3).equals("B")) {
				toPort = PORT_2;
			} else {
				toPort = Integer.parseInt(unitPortSubStr
						.substring(unitPortSubStr.indexOf('/') + 3));
			}

			BTSObject obj2 = myModelref.findObject(UnitTypeTSC.EXxA,
					toUnitIndex, SUB_INEDX);
			if (obj2 == null || ((HWUnit) obj2).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			int toUnitSwitchNum = ((EXxx) obj2).getPortNumber();
			EMPanel toPanel = getPanelForTRX(obj2, toUnitSwitchNum);

			if (!(toPanel instanceof ExxaUI)) {
				EMLogger.logError(
						"No UI panel Exists for " + obj2.getName());
				continue;
			}
			Point toLocation = toPanel.getLocation();
			// Uses the RXM column of the EXxA panel, which sits 11 pixels right of the TX column
			// for the same port.
			Point toPortLocation = getXYForRXMPortOfTRXModule(toLocation,
					UnitTypeTSC.EXxA, toPort);

			ArrayList locationList = new ArrayList();
			locationList.add(fromPortLocation);
			locationList.add(toPortLocation);
			allRxmLocation.add(locationList);
		}
		rxmCableLocations.put("rxm", allRxmLocation);
		EMLogger.logMethodExit();
		return rxmCableLocations;
	}

	/**
	 * Lists every RXD cable from an ERxA or ECxA port to an EXxA port, like the RXM worker but
	 * with the RXD port column.
	 */
	private Hashtable getRxdCableLocationsForNonRFUnits(Hashtable rxd) {
		EMLogger.logMethodEntry();
		Hashtable rxdList = rxd;
		ArrayList allRxdLocation = new ArrayList();
		Hashtable rxdCableLocations = new Hashtable();
		Enumeration<String> enumeration = rxdList.keys();
		String key = "";
		while (enumeration.hasMoreElements()) {
			key = enumeration.nextElement();
			String fromUnit = key;
			String fromUnitName = fromUnit.substring(UNIT_NAME_START,
					UNIT_NAME_END);
			int indexOfPort = key.indexOf(',');
			int fromUnitIndex = Integer.parseInt(
					fromUnit.substring(UNIT_INDEX_START, indexOfPort));
			int fromPort = Mapping
					.getSourcePortNumber(fromUnit.substring(indexOfPort + 1));

			UnitTypeTSC fromUnitType = Mapping.moduleType(fromUnitName);

			BTSObject obj1 = myModelref.findObject(fromUnitType, fromUnitIndex,
					SUB_INEDX);
			if (obj1 == null || ((HWUnit) obj1).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			EMPanel fromPanel = getPanelForDDUOrRTCUnit(fromUnitType, obj1);

			if (!(fromPanel instanceof ERxxUI)
					&& !(fromPanel instanceof ECxxUI)) {

				EMLogger.logError(
						"No UI panel Exists for " + obj1.getName());
				continue;
			}
			Point fromLocation = fromPanel.getLocation();
			Point fromPortLocation = getXYForRXPort(fromLocation, fromUnitType,
					fromPort);
			String toUnit = ((EXxAPortType) rxdList.get(key))
					.getEXxAPortTypeStr();
			String unitPortSubStr = toUnit.substring(
					toUnit.indexOf('/') + 1, toUnit.length());
			int toUnitIndex = Integer.parseInt(unitPortSubStr.substring(
					SUB_INEDX, unitPortSubStr.indexOf('/')));
			toUnitIndex = toUnitIndex % MODULE_INDEX_OFFSET;
			int indexOfToPort = unitPortSubStr.indexOf('/');
			int toPort = -1;
			// Unlike RXM, only the one character two places past the second slash is read, so a
			// multi-character tail such as A1 still counts as port 1.
			if (unitPortSubStr
					.substring(indexOfToPort + 3, indexOfToPort + 4)
					.equals("A")) {
				toPort = PORT_1;
			} else if (unitPortSubStr
					.substring(indexOfToPort + 3, indexOfToPort + 4)
					.equals("B")) {
				toPort = PORT_2;
			} else {
				toPort = Integer.parseInt(unitPortSubStr
						.substring(indexOfToPort + 3, indexOfToPort + 4));
			}

			BTSObject obj2 = myModelref.findObject(UnitTypeTSC.EXxA,
					toUnitIndex, SUB_INEDX);
			if (obj2 == null || ((HWUnit) obj2).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			int toUnitSwitchNum = ((EXxx) obj2).getPortNumber();
			EMPanel toPanel = getPanelForTRX(obj2, toUnitSwitchNum);

			if (!(toPanel instanceof ExxaUI)) {
				EMLogger.logError(
						"No UI panel Exists for " + obj2.getName());
				continue;
			}
			Point toLocation = toPanel.getLocation();
			Point toPortLocation = getXYForRXDPortOfTRXModule(toLocation,
					UnitTypeTSC.EXxA, toPort);

			ArrayList locationList = new ArrayList();
			locationList.add(fromPortLocation);
			locationList.add(toPortLocation);
			allRxdLocation.add(locationList);
		}
		rxdCableLocations.put("rxd", allRxdLocation);
		EMLogger.logMethodExit();
		return rxdCableLocations;
	}

	/**
	 * Lists every antenna cable from an ERxA or ECxA port to an antenna tab, with MHA points when
	 * the antenna has an MHA. This worker returns null rather than an empty table when no cable
	 * survives.
	 */
	private Hashtable getAntCableLocationsForNonRFUnits(Hashtable ant) {
		EMLogger.logMethodEntry();
		Hashtable antList = ant;
		ArrayList allAntLocation = new ArrayList();
		Hashtable antCableLocations = new Hashtable();
		Enumeration<String> enumeration = antList.keys();
		String key = "";
		while (enumeration.hasMoreElements()) {
			key = enumeration.nextElement();
			String fromUnit = key;
			int indexOfPort = key.indexOf(',');
			int fromUnitIndex = Integer.parseInt(
					fromUnit.substring(UNIT_INDEX_START, indexOfPort));
			int fromPort = Mapping
					.getSourcePortNumber(fromUnit.substring(indexOfPort + 1));

			UnitTypeTSC fromUnitType = Mapping
					.moduleType(key.substring(UNIT_NAME_START, UNIT_NAME_END));

			BTSObject obj1 = myModelref.findObject(fromUnitType, fromUnitIndex,
					SUB_INEDX);
			if (obj1 == null || ((HWUnit) obj1).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}

			EMPanel fromPanel = getPanelForDDUOrRTCUnit(fromUnitType, obj1);

			if (!(fromPanel instanceof ERxxUI)
					&& !(fromPanel instanceof ECxxUI)) {

				EMLogger.logError(
						"No UI panel Exists for " + obj1.getName());
				continue;
			}
			Point fromLocation = fromPanel.getLocation();
			Point fromPortLocation = getXYForANTPort(fromLocation, fromUnitType,
					fromPort);

			// The value is a plain string; the antenna index runs from character 3 up to its first
			// comma.
			String toUnit = (String) antList.get(key);
			indexOfPort = toUnit.indexOf(',');
			int toUnitIndex = Integer.parseInt(
					toUnit.substring(ANT_UNIT_INDEX_END, indexOfPort));
			int antennaNum = toUnitIndex;

			BTSObject obj = myModelref.findObject(UnitTypeTSC.ANTENNA,
					antennaNum, SUB_INEDX);
			if (obj == null) {
				EMLogger.logError(
						"No Antenna object exists with index: " + antennaNum);
				continue;
			}
			MHAType tempMHAType = ((Antenna) obj).getMHAType();
			Point toAntennaLocation = null;
			ArrayList locationList = new ArrayList();
			// LOW or HIGH MHA gives four points (unit port, MHA in, MHA out, antenna port); NONE
			// gives two.
			if (tempMHAType == MHAType.LOW || tempMHAType == MHAType.HIGH) {
				Point inMHALocation = getMHAInPortLocation(antennaNum);
				Point fromMhaOutLocation = getMHAOutPortLocation(antennaNum);
				toAntennaLocation = getAntennaPortLocation(antennaNum);
				locationList.add(fromPortLocation);
				locationList.add(inMHALocation);
				locationList.add(fromMhaOutLocation);
				locationList.add(toAntennaLocation);
			} else if (tempMHAType == MHAType.NONE) {
				toAntennaLocation = getAntennaPortLocation(antennaNum);
				locationList.add(fromPortLocation);
				locationList.add(toAntennaLocation);
			} else {
				EMLogger.logError("Invalid MHA Type reported");
				throw new EMRuntimeException("Invalid MHA Type reported ");
			}
			allAntLocation.add(locationList);
		}
		// Null, not an empty table, is returned when no cable survives, so getCablingInfo adds
		// nothing.
		antCableLocations.put("ant", allAntLocation);
		antCableLocations = (allAntLocation.size() > 0)
				? antCableLocations
				: null;
		EMLogger.logMethodExit();
		return antCableLocations;
	}

	/**
	 * Lists every RTC cable between two ECxA units; both ends go through getPanelRTCUnit, which
	 * throws for any other type.
	 */
	private Hashtable getRTCCableLocationsForNonRFUnits(Hashtable rtc) {
		EMLogger.logMethodEntry();
		Hashtable rtcList = rtc;
		ArrayList allRTCLocation = new ArrayList();
		Hashtable rtcCableLocations = new Hashtable();
		Enumeration<String> enumeration = rtcList.keys();
		String key = "";
		while (enumeration.hasMoreElements()) {
			key = enumeration.nextElement();
			String fromUnit = key;
			int indexOfPort = key.indexOf(',');
			int fromUnitIndex = Integer.parseInt(
					fromUnit.substring(UNIT_INDEX_START, indexOfPort));
			int fromPort = Mapping
					.getSourcePortNumber(fromUnit.substring(indexOfPort + 1));
			UnitTypeTSC fromUnitType = Mapping.moduleType(key.substring(
					UNIT_NAME_START, UNIT_NAME_END));
			BTSObject obj1 = myModelref.findObject(fromUnitType, fromUnitIndex,
					SUB_INEDX);

			if (obj1 == null || ((HWUnit) obj1).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			EMPanel fromPanel = getPanelRTCUnit(fromUnitType, obj1);

			if (!(fromPanel instanceof ECxxUI)) {
				EMLogger.logError(
						"No UI panel Exists for " + obj1.getName());
				continue;
			}
			Point fromLocation = fromPanel.getLocation();
			Point fromPortLocation = getXYForRTCPort(fromLocation, fromUnitType,
					fromPort);
			// The value is parsed like a key: name in characters 0 to 4, index from 4 to the
			// comma, and port via Mapping.getDestPortNumber instead of getSourcePortNumber.
			String toUnit = (String) rtcList.get(key);
			String toUnitName = toUnit.substring(UNIT_NAME_START,
					UNIT_NAME_END);
			int indexOfToPort = toUnit.indexOf(',');
			int toUnitIndex = Integer.parseInt(
					toUnit.substring(UNIT_NAME_END, indexOfToPort));
			int toPort = Mapping
					.getDestPortNumber(toUnit.substring(indexOfToPort + 1));
			UnitTypeTSC toUnitType = Mapping.moduleType(toUnitName);
			BTSObject obj2 = myModelref.findObject(toUnitType, toUnitIndex,
					SUB_INEDX);

			if (obj2 == null || ((HWUnit) obj2).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			EMPanel toPanel = getPanelRTCUnit(toUnitType, obj2);

			if (!(toPanel instanceof ECxxUI)) {
				EMLogger.logError(
						"No UI panel Exists for " + obj2.getName());
				continue;
			}
			Point toLocation = toPanel.getLocation();
			Point toPortLocation = getXYForRTCPort(toLocation, toUnitType,
					toPort);

			ArrayList locationList = new ArrayList();
			locationList.add(fromPortLocation);
			locationList.add(toPortLocation);
			allRTCLocation.add(locationList);
		}
		rtcCableLocations.put("rtc", allRTCLocation);
		// Null replaces an empty result, as in the antenna worker.
		rtcCableLocations = (allRTCLocation.size() > 0) ? rtcCableLocations
				: null;
		EMLogger.logMethodExit();
		return rtcCableLocations;
	}

	/**
	 * Lists every cable from an ECxA or ERxA port to the external BTS ports, which are drawn at
	 * fixed positions instead of a unit panel.
	 */
	private Hashtable getOtherCableLocationsForAllUnits(Hashtable otherCabling) {
		EMLogger.logMethodEntry();
		Hashtable otherCablingList = otherCabling;
		ArrayList allOtherCablingLocation = new ArrayList();
		Hashtable otherCablingLocation = new Hashtable();
		Enumeration<String> enumeration = otherCablingList.keys();
		String key = "";
		while (enumeration.hasMoreElements()) {
			key = enumeration.nextElement();
			String fromUnit = key;
			int indexOfPort = key.indexOf(',');
			int fromUnitIndex = Integer.parseInt(
					fromUnit.substring(UNIT_INDEX_START, indexOfPort));
			int fromPort = Mapping
					.getSourcePortNumber(fromUnit.substring(indexOfPort + 1));
			UnitTypeTSC fromUnitType = Mapping.moduleType(key.substring(
					UNIT_NAME_START, UNIT_NAME_END));
			BTSObject obj1 = myModelref.findObject(fromUnitType, fromUnitIndex,
					SUB_INEDX);

			if (obj1 == null || ((HWUnit) obj1).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			EMPanel fromPanel = getPanelForDDUOrRTCUnit(fromUnitType, obj1);

			if (!(fromPanel instanceof ECxxUI)
					&& !(fromPanel instanceof ERxxUI)) {

				EMLogger.logError(
						"No UI panel Exists for " + obj1.getName());
				continue;
			}
			Point fromPortLocation = null;
			// ECxA sources use the RTC port table (ports 1 and 2); ERxA sources use the EXTA, RxAI
			// and EXTB table.
			if (fromPanel instanceof ECxxUI) {
				Point fromLocation = fromPanel.getLocation();
				fromPortLocation = getXYForRTCPort(fromLocation, fromUnitType,
						fromPort);
			} else if (fromPanel instanceof ERxxUI) {
				Point fromLocation = fromPanel.getLocation();
				fromPortLocation = getXYForDDUPortForExternalBTS(fromLocation,
						fromUnitType, fromPort);
			}
			String toUnit = (String) otherCablingList.get(key);
			String toUnitName = toUnit.substring(UNIT_NAME_START,
					UNIT_NAME_END);
			String portName = "";
			int indexOfToPort = toUnit.indexOf(',');
			// The port name runs from after the comma up to the first slash, or to the end when
			// there is none; a slash before the comma makes substring throw.
			int indexOfToPortCableLoss = toUnit.indexOf('/');
			if (indexOfToPortCableLoss != -1) {
				portName = toUnit.substring(indexOfToPort + 1,
						indexOfToPortCableLoss);
			} else {
				portName = toUnit.substring(indexOfToPort + 1);
			}
			// Only In and Out give a real point; any other name gives (0, 0).
			Point toPortLocation = getXYForExternalBTSPort(portName);

			ArrayList locationList = new ArrayList();
			locationList.add(fromPortLocation);
			locationList.add(toPortLocation);
			allOtherCablingLocation.add(locationList);
		}
		otherCablingLocation.put("extbts", allOtherCablingLocation);
		otherCablingLocation = (allOtherCablingLocation.size() > 0)
				? otherCablingLocation
				: null;
		EMLogger.logMethodExit();
		return otherCablingLocation;
	}

	/**
	 * Method returns the point at which TMAIn port of AntennaTab lies.
	 * 
	 * @param antennaNum
	 * @return
	 */
	private Point getMHAInPortLocation(int antennaNum) {
		EMLogger.logMethodEntry();
		// Starting point for drawing the AntennaTab
		int mhaInX = getMyAntennaXLocation() + 10;
		int mhaInY = (antennaNum * 30) + 60 + 6 + 10;
		Point antLocation = new Point(mhaInX, mhaInY);
		EMLogger.logMethodExit();
		return antLocation;
	}

	/**
	 * Method returns the point at which TMAOut port of AntennaTab lies.
	 * 
	 * @param antennaNum
	 * @return
	 */
	private Point getMHAOutPortLocation(int antennaNum) {
		EMLogger.logMethodEntry();
		// Starting point for drawing the AntennaTab
		int mhaOutX = getMyAntennaXLocation() + 10 + 43;
		int mhaOutY = (antennaNum * 30) + 60 + 6 + 10;
		Point antLocation = new Point(mhaOutX, mhaOutY);
		EMLogger.logMethodExit();
		return antLocation;
	}

	/**
	 * Method returns the point at which Antenna port of AntennaTab tab lies.
	 * 
	 * @param antennaNum
	 * @return
	 */
	private Point getAntennaPortLocation(int antennaNum) {
		EMLogger.logMethodEntry();
		// Starting point for drawing the AntennaTab
		int antX = getMyAntennaXLocation() + 10 + 70;
		int antY = (antennaNum * 30) + 60 + 6 + 10;
		Point antLocation = new Point(antX, antY);
		EMLogger.logMethodExit();
		return antLocation;
	}

	/*
	 * Get cabling info for rf units
	 */
	private Hashtable getTXCableLocationsForTRX(Hashtable tx,
			BTSObject myClickedObj) {
		// Per-TRX TX filter: keeps only entries whose source EXxA is the module
		// Mapping.getTRXModNum gives for the clicked TRX index and whose source port parity
		// matches that index. Example: TRX 4 keeps only even ports, such as PORT_2, on its module.
		EMLogger.logMethodEntry();
		Hashtable txList = tx;
		ArrayList allTxLocation = new ArrayList();
		Hashtable txCableLocations = new Hashtable();
		Enumeration<String> enumeration = txList.keys();
		String key = "";
		while (enumeration.hasMoreElements()) {
			key = enumeration.nextElement();
			int clickedObjNum = myClickedObj.getIndex();
			String fromUnit = key;
			int indexOfPort = fromUnit.indexOf(',');
			int fromUnitIndex = Integer.parseInt(
					fromUnit.substring(UNIT_INDEX_START, indexOfPort));
			int fromPort = Mapping
					.getSourcePortNumber(fromUnit.substring(indexOfPort + 1));
			// The filter runs before any lookup, so non-matching entries cost no model or panel
			// search.
			int trxModuleIndex = Mapping.getTRXModNum(clickedObjNum);

			if (trxModuleIndex != fromUnitIndex
					|| clickedObjNum % 2 != fromPort % 2) {
				continue;
			}
			BTSObject obj1 = myModelref.findObject(UnitTypeTSC.EXxA,
					trxModuleIndex, SUB_INEDX);
			if (obj1 == null || ((HWUnit) obj1).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			int fromUnitSwitchNum = ((EXxx) obj1).getPortNumber();
			EMPanel fromPanel = getPanelForTRX(obj1, fromUnitSwitchNum);

			if (!(fromPanel instanceof ExxaUI)) {
				EMLogger.logError(
						"No UI panel Exists for " + obj1.getName());
				continue;
			}
			Point fromLocation = fromPanel.getLocation();
			Point fromPortLocation = getXYForTXPort(fromLocation,
					UnitTypeTSC.EXxA, fromPort);
			String toUnit = ((TxCombining) txList.get(key))
					.getTxCombiningStr();
			String toUnitName = toUnit.substring(UNIT_NAME_START,
					UNIT_NAME_END);
			String unitPortSubStr = toUnit.substring(
					toUnit.indexOf('/') + 1, toUnit.length());
			int toUnitIndex = Integer.parseInt(unitPortSubStr.substring(
					SUB_INEDX, unitPortSubStr.indexOf('/')));
			toUnitIndex = toUnitIndex % MODULE_INDEX_OFFSET;
			int toPort = -1;
			if (unitPortSubStr.substring(unitPortSubStr.indexOf('/') + 3)
					.equals("A")) {
				toPort = PORT_1;
			} else if (unitPortSubStr
					.substring(unitPortSubStr.indexOf('/') + 3).equals("B")) {
				toPort = PORT_2;
			} else {
				toPort = Integer.parseInt(unitPortSubStr
						.substring(unitPortSubStr.indexOf('/') + 3));
			}
			UnitTypeTSC toUnitType = Mapping.moduleType(toUnitName);

			BTSObject obj2 = myModelref.findObject(toUnitType, toUnitIndex,
					SUB_INEDX);
			if (obj2 == null || ((HWUnit) obj2).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			EMPanel toPanel = getPanelForDDUOrRTCUnit(toUnitType, obj2);

			if (!(toPanel instanceof ERxxUI)
					&& !(toPanel instanceof ECxxUI)) {

				EMLogger.logError(
						"No UI panel Exists for " + obj2.getName());
				continue;
			}
			Point toLocation = toPanel.getLocation();
			Point toPortLocation = getXYForTXPort(toLocation, toUnitType,
					toPort);

			ArrayList locationList = new ArrayList();
			locationList.add(fromPortLocation);
			locationList.add(toPortLocation);
			allTxLocation.add(locationList);
		}
		txCableLocations.put("tx", allTxLocation);
		EMLogger.logMethodExit();
		return txCableLocations;
	}

	/**
	 * Per-TRX RXM filter, applied on the destination side: the EXxA index parsed from the value
	 * must equal Mapping.getTRXModNum of the TRX index, and the destination port must share the
	 * TRX index's parity.
	 */
	private Hashtable getRxmCableLocationsForTRX(Hashtable rxm,
			BTSObject myClickedObj) {
		EMLogger.logMethodEntry();
		Hashtable rxmList = rxm;
		ArrayList allRxmLocation = new ArrayList();
		Hashtable rxmCableLocations = new Hashtable();
		Enumeration<String> enumeration = rxmList.keys();
		String key = "";
		while (enumeration.hasMoreElements()) {
			key = enumeration.nextElement();
			String fromUnit = key;
			String fromUnitName = fromUnit.substring(UNIT_NAME_START,
					UNIT_NAME_END);
			int indexOfPort = key.indexOf(',');
			int fromUnitIndex = Integer.parseInt(
					fromUnit.substring(UNIT_INDEX_START, indexOfPort));
			int fromPort = Mapping
					.getSourcePortNumber(fromUnit.substring(indexOfPort + 1));

			UnitTypeTSC fromUnitType = Mapping.moduleType(fromUnitName);

			String toUnit = ((EXxAPortType) rxmList.get(key))
					.getEXxAPortTypeStr();

			String unitPortSubStr = toUnit.substring(
					toUnit.indexOf('/') + 1, toUnit.length());
			int toUnitIndex = Integer.parseInt(unitPortSubStr.substring(
					SUB_INEDX, unitPortSubStr.indexOf('/')));
			toUnitIndex = toUnitIndex % MODULE_INDEX_OFFSET;
			int toPort = -1;
			if (unitPortSubStr.substring(unitPortSubStr.indexOf('/') + 3)
					.equals("A")) {
				toPort = PORT_1;
			} else if (unitPortSubStr
					.substring(unitPortSubStr.indexOf('/') + 3).equals("B")) {
				toPort = PORT_2;
			} else {
				toPort = Integer.parseInt(unitPortSubStr
						.substring(unitPortSubStr.indexOf('/') + 3));
			}

			// The value must be fully parsed before this test, so a malformed value throws even
			// for a TRX it would not match.
			int clickedObjNum = myClickedObj.getIndex();
			int trxModuleIndex = Mapping.getTRXModNum(clickedObjNum);
			if (trxModuleIndex != toUnitIndex
					|| clickedObjNum % 2 != toPort % 2) {
				continue;
			}
			BTSObject obj1 = myModelref.findObject(fromUnitType, fromUnitIndex,
					SUB_INEDX);
			if (obj1 == null || ((HWUnit) obj1).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			EMPanel fromPanel = getPanelForDDUOrRTCUnit(fromUnitType, obj1);

			if (!(fromPanel instanceof ERxxUI)
					&& !(fromPanel instanceof ECxxUI)) {

				EMLogger.logError(
						"No UI panel Exists for " + obj1.getName());
				continue;
			}
			Point fromLocation = fromPanel.getLocation();
			Point fromPortLocation = getXYForRXPort(fromLocation, fromUnitType,
					fromPort);

			BTSObject obj2 = myModelref.findObject(UnitTypeTSC.EXxA,
					toUnitIndex, SUB_INEDX);
			if (obj2 == null || ((HWUnit) obj2).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			int toUnitSwitchNum = ((EXxx) obj2).getPortNumber();
			EMPanel toPanel = getPanelForTRX(obj2, toUnitSwitchNum);

			if (!(toPanel instanceof ExxaUI)) {
				EMLogger.logError(
						"No UI panel Exists for " + obj2.getName());
				continue;
			}
			Point toLocation = toPanel.getLocation();
			Point toPortLocation = getXYForRXMPortOfTRXModule(toLocation,
					UnitTypeTSC.EXxA, toPort);

			ArrayList locationList = new ArrayList();
			locationList.add(fromPortLocation);
			locationList.add(toPortLocation);
			allRxmLocation.add(locationList);
		}
		rxmCableLocations.put("rxm", allRxmLocation);
		EMLogger.logMethodExit();
		return rxmCableLocations;
	}

	private Hashtable getRxdCableLocationsForTRX(Hashtable rxd,
			BTSObject myClickedObj) {
		// Per-TRX RXD filter, the same as the RXM one but reading a single port character and
		// using the RXD column.
		EMLogger.logMethodEntry();
		Hashtable rxdList = rxd;
		ArrayList allRxdLocation = new ArrayList();
		Hashtable rxdCableLocations = new Hashtable();
		Enumeration<String> enumeration = rxdList.keys();
		String key = "";
		while (enumeration.hasMoreElements()) {
			key = enumeration.nextElement();
			String fromUnit = key;
			String fromUnitName = fromUnit.substring(UNIT_NAME_START,
					UNIT_NAME_END);

			int indexOfPort = key.indexOf(',');
			int fromUnitIndex = Integer.parseInt(
					fromUnit.substring(UNIT_INDEX_START, indexOfPort));
			int fromPort = Mapping
					.getSourcePortNumber(fromUnit.substring(indexOfPort + 1));
			UnitTypeTSC fromUnitType = Mapping.moduleType(fromUnitName);

			String toUnit = ((EXxAPortType) rxdList.get(key))
					.getEXxAPortTypeStr();
			String unitPortSubStr = toUnit.substring(
					toUnit.indexOf('/') + 1, toUnit.length());
			int toUnitIndex = Integer.parseInt(unitPortSubStr.substring(
					SUB_INEDX, unitPortSubStr.indexOf('/')));
			toUnitIndex = toUnitIndex % MODULE_INDEX_OFFSET;
			int indexOfToPort = unitPortSubStr.indexOf('/');
			int toPort = -1;
			if (unitPortSubStr
					.substring(indexOfToPort + 3, indexOfToPort + 4)
					.equals("A")) {
				toPort = PORT_1;
			} else if (unitPortSubStr
					.substring(indexOfToPort + 3, indexOfToPort + 4)
					.equals("B")) {
				toPort = PORT_2;
			} else {
				toPort = Integer.parseInt(unitPortSubStr
						.substring(indexOfToPort + 3, indexOfToPort + 4));
			}

			int clickedObjNum = myClickedObj.getIndex();
			int trxModuleIndex = Mapping.getTRXModNum(clickedObjNum);
			if (trxModuleIndex != toUnitIndex
					|| clickedObjNum % 2 != toPort % 2) {
				continue;
			}
			BTSObject obj1 = myModelref.findObject(fromUnitType, fromUnitIndex,
					SUB_INEDX);
			if (obj1 == null || ((HWUnit) obj1).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			EMPanel fromPanel = getPanelForDDUOrRTCUnit(fromUnitType, obj1);

			if (!(fromPanel instanceof ERxxUI)
					&& !(fromPanel instanceof ECxxUI)) {

				EMLogger.logError(
						"No UI panel Exists for " + obj1.getName());
				continue;
			}
			Point fromLocation = fromPanel.getLocation();
			Point fromPortLocation = getXYForRXPort(fromLocation, fromUnitType,
					fromPort);

			BTSObject obj2 = myModelref.findObject(UnitTypeTSC.EXxA,
					toUnitIndex, SUB_INEDX);

			if (obj2 == null || ((HWUnit) obj2).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			int toUnitSwitchNum = ((EXxx) obj2).getPortNumber();
			EMPanel toPanel = getPanelForTRX(obj2, toUnitSwitchNum);

			if (!(toPanel instanceof ExxaUI)) {
				EMLogger.logError(
						"No UI panel Exists for " + obj2.getName());
				continue;
			}
			Point toLocation = toPanel.getLocation();
			Point toPortLocation = getXYForRXDPortOfTRXModule(toLocation,
					UnitTypeTSC.EXxA, toPort);

			ArrayList locationList = new ArrayList();
			locationList.add(fromPortLocation);
			locationList.add(toPortLocation);
			allRxdLocation.add(locationList);
		}
		rxdCableLocations.put("rxd", allRxdLocation);
		EMLogger.logMethodExit();
		return rxdCableLocations;
	}

	private Hashtable getTXCableLocationsForRFUnits(Hashtable tx,
			BTSObject myClickedObj) {

		// TX cables touching a clicked RF unit: an entry is kept when the destination or the
		// source matches the clicked object's index and unit type. A clicked TRX in a non-default
		// DTRX state arrives here as its parent EXxA and matches on the source side.
		EMLogger.logMethodEntry();
		Hashtable txList = tx;
		ArrayList allTxLocation = new ArrayList();
		Hashtable txCableLocations = new Hashtable();
		Enumeration<String> enumeration = txList.keys();
		String key = "";
		while (enumeration.hasMoreElements()) {
			key = enumeration.nextElement();
			int clickedObjNum = myClickedObj.getIndex();

			String fromUnit = key;
			int indexOfPort = key.indexOf(',');
			int fromUnitIndex = Integer.parseInt(
					fromUnit.substring(UNIT_INDEX_START, indexOfPort));
			int fromPort = Mapping
					.getSourcePortNumber(fromUnit.substring(indexOfPort + 1));

			String toUnit = ((TxCombining) txList.get(key))
					.getTxCombiningStr();
			String toUnitName = toUnit.substring(UNIT_NAME_START,
					UNIT_NAME_END);
			String frmUnitName = fromUnit.substring(UNIT_NAME_START,
					UNIT_NAME_END);
			String unitPortSubStr = toUnit.substring(
					toUnit.indexOf('/') + 1, toUnit.length());
			// When the key has no slash, indexOf gives -1 and the whole key is used, so
			// frmUnitIndex reads the same digits as fromUnitIndex.
			String frmUnitPortSubStr = fromUnit.substring(
					fromUnit.indexOf('/') + 1, fromUnit.length());
			int toUnitIndex = Integer.parseInt(unitPortSubStr.substring(
					SUB_INEDX, unitPortSubStr.indexOf('/')));
			int frmUnitIndex = Integer.parseInt(frmUnitPortSubStr.substring(
					UNIT_INDEX_START, indexOfPort));
			toUnitIndex = toUnitIndex % MODULE_INDEX_OFFSET;
			frmUnitIndex = frmUnitIndex % MODULE_INDEX_OFFSET;
			int toPort = -1;
			if (unitPortSubStr.substring(unitPortSubStr.indexOf('/') + 3)
					.equals("A")) {
				toPort = PORT_1;
			} else if (unitPortSubStr
					.substring(unitPortSubStr.indexOf('/') + 3).equals("B")) {
				toPort = PORT_2;
			} else {
				toPort = Integer.parseInt(unitPortSubStr
						.substring(unitPortSubStr.indexOf('/') + 3));
			}

			UnitTypeTSC toUnitType = Mapping.moduleType(toUnitName);
			UnitTypeTSC frmUnitTYpe = Mapping.moduleType(frmUnitName);

			// Skipped only when neither end matches, e.g. a clicked ECxA 3 keeps an entry whose
			// destination is ECxA 3 whatever its source.
			if (toUnitIndex != clickedObjNum
					|| toUnitType != myClickedObj.getUnitType()) {
				if (frmUnitIndex != clickedObjNum || frmUnitTYpe != myClickedObj
						.getUnitType()) {
					continue;
				}
			}

			BTSObject obj1 = myModelref.findObject(UnitTypeTSC.EXxA,
					fromUnitIndex, SUB_INEDX);
			if (obj1 == null || ((HWUnit) obj1).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			int fromUnitSwitchNum = ((EXxx) obj1).getPortNumber();
			EMPanel fromPanel = getPanelForTRX(obj1, fromUnitSwitchNum);

			if (!(fromPanel instanceof ExxaUI)) {
				EMLogger.logError(
						"No UI panel Exists for " + obj1.getName());
				continue;
			}
			Point fromLocation = fromPanel.getLocation();
			Point fromPortLocation = getXYForTXPort(fromLocation,
					UnitTypeTSC.EXxA, fromPort);

			BTSObject obj2 = myModelref.findObject(toUnitType, toUnitIndex,
					SUB_INEDX);
			if (obj2 == null || ((HWUnit) obj2).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			EMPanel toPanel = getPanelForDDUOrRTCUnit(toUnitType, obj2);

			if (!(toPanel instanceof ERxxUI)
					&& !(toPanel instanceof ECxxUI)) {

				EMLogger.logError(
						"No UI panel Exists for " + obj2.getName());
				continue;
			}
			Point toLocation = toPanel.getLocation();
			Point toPortLocation = getXYForTXPort(toLocation, toUnitType,
					toPort);

			ArrayList locationList = new ArrayList();
			locationList.add(fromPortLocation);
			locationList.add(toPortLocation);
			allTxLocation.add(locationList);
		}
		txCableLocations.put("tx", allTxLocation);
		EMLogger.logMethodExit();
		return txCableLocations;
	}

	private Hashtable getRxmCableLocationsForRFUnits(Hashtable rxm,
			BTSObject myClickedObj) {

		// RXM cables touching a clicked RF unit; the source end is tested first and then the
		// destination, and either match keeps the entry.
		EMLogger.logMethodEntry();
		Hashtable rxmList = rxm;
		ArrayList allRxmLocation = new ArrayList();
		Hashtable rxmCableLocations = new Hashtable();
		Enumeration<String> enumeration = rxmList.keys();
		String key = "";
		while (enumeration.hasMoreElements()) {
			key = enumeration.nextElement();
			String fromUnit = key;
			int indexOfPort = key.indexOf(',');
			String fromUnitName = fromUnit.substring(UNIT_NAME_START,
					UNIT_NAME_END);
			int fromUnitIndex = Integer.parseInt(
					fromUnit.substring(UNIT_INDEX_START, indexOfPort));
			int fromPort = Mapping
					.getSourcePortNumber(fromUnit.substring(indexOfPort + 1));
			UnitTypeTSC fromUnitType = Mapping.moduleType(fromUnitName);
			String toUnit = ((EXxAPortType) rxmList.get(key))
					.getEXxAPortTypeStr();
			String unitPortSubStr = toUnit.substring(
					toUnit.indexOf('/') + 1, toUnit.length());
			int toUnitIndex = Integer.parseInt(unitPortSubStr.substring(
					SUB_INEDX, unitPortSubStr.indexOf('/')));
			toUnitIndex = toUnitIndex % MODULE_INDEX_OFFSET;
			// The destination type comes from the value's first four characters, so a clicked EXxA
			// matches only when those characters map to EXxA.
			String toUnitName = toUnit.substring(UNIT_NAME_START,
					UNIT_NAME_END);
			UnitTypeTSC toUnitType = Mapping.moduleType(toUnitName);

			int clickedObjNum = myClickedObj.getIndex();
			if (clickedObjNum != fromUnitIndex
					|| myClickedObj.getUnitType() != fromUnitType) {
				if (clickedObjNum != toUnitIndex
						|| myClickedObj.getUnitType() != toUnitType) {
					continue;
				}
			}
			BTSObject obj1 = myModelref.findObject(fromUnitType, fromUnitIndex,
					SUB_INEDX);

			if (obj1 == null || ((HWUnit) obj1).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			EMPanel fromPanel = getPanelForDDUOrRTCUnit(fromUnitType, obj1);

			if (!(fromPanel instanceof ERxxUI)
					&& !(fromPanel instanceof ECxxUI)) {

				EMLogger.logError(
						"No UI panel Exists for " + obj1.getName());
				continue;
			}
			Point fromLocation = fromPanel.getLocation();
			Point fromPortLocation = getXYForRXPort(fromLocation, fromUnitType,
					fromPort);

			int toPort = -1;
			if (unitPortSubStr.substring(unitPortSubStr.indexOf('/') + 3)
					.equals("A")) {
				toPort = PORT_1;
			} else if (unitPortSubStr
					.substring(unitPortSubStr.indexOf('/') + 3).equals("B")) {
				toPort = PORT_2;
			} else {
				toPort = Integer.parseInt(unitPortSubStr
						.substring(unitPortSubStr.indexOf('/') + 3));
			}

			BTSObject obj2 = myModelref.findObject(UnitTypeTSC.EXxA,
					toUnitIndex, SUB_INEDX);

			if (obj2 == null || ((HWUnit) obj2).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			int toUnitSwitchNum = ((EXxx) obj2).getPortNumber();
			EMPanel toPanel = getPanelForTRX(obj2, toUnitSwitchNum);

			if (!(toPanel instanceof ExxaUI)) {
				EMLogger.logError(
						"No UI panel Exists for " + obj2.getName());
				continue;
			}
			Point toLocation = toPanel.getLocation();
			Point toPortLocation = getXYForRXMPortOfTRXModule(toLocation,
					UnitTypeTSC.EXxA, toPort);

			ArrayList locationList = new ArrayList();
			locationList.add(fromPortLocation);
			locationList.add(toPortLocation);
			allRxmLocation.add(locationList);
		}
		rxmCableLocations.put("rxm", allRxmLocation);
		EMLogger.logMethodExit();
		return rxmCableLocations;
	}

	private Hashtable getRxdCableLocationsForRFUnits(Hashtable rxd,
			BTSObject myClickedObj) {

		// RXD cables touching a clicked RF unit: the same matching as RXM, with the
		// single-character port read and the RXD column.
		EMLogger.logMethodEntry();
		Hashtable rxdList = rxd;
		ArrayList allRxdLocation = new ArrayList();
		Hashtable rxdCableLocations = new Hashtable();
		Enumeration<String> enumeration = rxdList.keys();
		String key = "";
		while (enumeration.hasMoreElements()) {
			key = enumeration.nextElement();
			String fromUnit = key;
			int indexOfPort = key.indexOf(',');
			String fromUnitName = fromUnit.substring(UNIT_NAME_START,
					UNIT_NAME_END);
			int fromUnitIndex = Integer.parseInt(
					fromUnit.substring(UNIT_INDEX_START, indexOfPort));
			int fromPort = Mapping
					.getSourcePortNumber(fromUnit.substring(indexOfPort + 1));
			UnitTypeTSC fromUnitType = Mapping.moduleType(fromUnitName);
			int clickedObjNum = myClickedObj.getIndex();
			String toUnit = ((EXxAPortType) rxdList.get(key))
					.getEXxAPortTypeStr();
			String unitPortSubStr = toUnit.substring(
					toUnit.indexOf('/') + 1, toUnit.length());
			int toUnitIndex = Integer.parseInt(unitPortSubStr.substring(
					SUB_INEDX, unitPortSubStr.indexOf('/')));
			toUnitIndex = toUnitIndex % MODULE_INDEX_OFFSET;
			String toUnitName = toUnit.substring(UNIT_NAME_START,
					UNIT_NAME_END);
			UnitTypeTSC toUnitType = Mapping.moduleType(toUnitName);
			if (clickedObjNum != fromUnitIndex
					|| myClickedObj.getUnitType() != fromUnitType) {
				if (clickedObjNum != toUnitIndex
						|| myClickedObj.getUnitType() != toUnitType) {
					continue;
				}
			}
			BTSObject obj1 = myModelref.findObject(fromUnitType, fromUnitIndex,
					SUB_INEDX);
			if (obj1 == null || ((HWUnit) obj1).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			EMPanel fromPanel = getPanelForDDUOrRTCUnit(fromUnitType, obj1);

			if (!(fromPanel instanceof ERxxUI)
					&& !(fromPanel instanceof ECxxUI)) {

				EMLogger.logError(
						"No UI panel Exists for " + obj1.getName());
				continue;
			}
			Point fromLocation = fromPanel.getLocation();
			Point fromPortLocation = getXYForRXPort(fromLocation, fromUnitType,
					fromPort);
			int indexOfToPort = unitPortSubStr.indexOf('/');
			int toPort = -1;
			if (unitPortSubStr
					.substring(indexOfToPort + 3, indexOfToPort + 4)
					.equals("A")) {
				toPort = PORT_1;
			} else if (unitPortSubStr
					.substring(indexOfToPort + 3, indexOfToPort + 4)
					.equals("B")) {
				toPort = PORT_2;
			} else {
				toPort = Integer.parseInt(unitPortSubStr
						.substring(indexOfToPort + 3, indexOfToPort + 4));
			}

			BTSObject obj2 = myModelref.findObject(UnitTypeTSC.EXxA,
					toUnitIndex, SUB_INEDX);
			if (obj2 == null || ((HWUnit) obj2).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			int toUnitSwitchNum = ((EXxx) obj2).getPortNumber();
			EMPanel toPanel = getPanelForTRX(obj2, toUnitSwitchNum);

			if (!(toPanel instanceof ExxaUI)) {
				EMLogger.logError(
						"No UI panel Exists for " + obj2.getName());
				continue;
			}
			Point toLocation = toPanel.getLocation();
			Point toPortLocation = getXYForRXDPortOfTRXModule(toLocation,
					UnitTypeTSC.EXxA, toPort);
			ArrayList locationList = new ArrayList();
			locationList.add(fromPortLocation);
			locationList.add(toPortLocation);
			allRxdLocation.add(locationList);
		}
		rxdCableLocations.put("rxd", allRxdLocation);
		EMLogger.logMethodExit();
		return rxdCableLocations;
	}

	private Hashtable getAntCableLocationsForRFUnits(Hashtable ant,
			BTSObject myClickedObj) {
		// Antenna cables touching a clicked ERxx, ECxx or Antenna. A source match uses index and
		// unit type; a destination match needs the clicked object to be of type ANTENNA with the
		// same antenna index.
		EMLogger.logMethodEntry();
		Hashtable antList = ant;
		ArrayList allAntLocation = new ArrayList();
		Hashtable antCableLocations = new Hashtable();
		Enumeration<String> enumeration = antList.keys();
		String key = "";
		while (enumeration.hasMoreElements()) {
			key = enumeration.nextElement();
			String fromUnit = key;
			int indexOfPort = key.indexOf(',');
			int fromUnitIndex = Integer.parseInt(
					fromUnit.substring(UNIT_INDEX_START, indexOfPort));
			int fromPort = Mapping
					.getSourcePortNumber(fromUnit.substring(indexOfPort + 1));
			UnitTypeTSC fromUnitType = Mapping
					.moduleType(key.substring(UNIT_NAME_START, UNIT_NAME_END));
			int clickedObjNum = myClickedObj.getIndex();
			String toUnit = (String) antList.get(key);
			indexOfPort = toUnit.indexOf(',');
			int toUnitIndex = Integer.parseInt(
					toUnit.substring(ANT_UNIT_INDEX_END, indexOfPort));
			// Both indexes are parsed before this test, so a malformed entry throws even when it
			// concerns another unit.
			if (clickedObjNum != fromUnitIndex
					|| myClickedObj.getUnitType() != fromUnitType) {
				if (clickedObjNum != toUnitIndex
						|| myClickedObj.getUnitType() != UnitTypeTSC.ANTENNA) {
					continue;
				}
			}
			BTSObject obj1 = myModelref.findObject(fromUnitType, fromUnitIndex,
					SUB_INEDX);
			if (obj1 == null || ((HWUnit) obj1).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			EMPanel fromPanel = getPanelForDDUOrRTCUnit(fromUnitType, obj1);
			if (!(fromPanel instanceof ERxxUI)
					&& !(fromPanel instanceof ECxxUI)) {
				EMLogger.logError(
						"No UI panel Exists for " + obj1.getName());
				continue;
			}
			Point fromLocation = fromPanel.getLocation();
			Point fromPortLocation = getXYForANTPort(fromLocation, fromUnitType,
					fromPort);
			int antennaNum = toUnitIndex;
			BTSObject obj = myModelref.findObject(UnitTypeTSC.ANTENNA,
					antennaNum, SUB_INEDX);
			if (obj == null) {
				EMLogger.logError(
						"No Antenna object exists with index: " + antennaNum);
				continue;
			}
			MHAType tempMHAType = ((Antenna) obj).getMHAType();
			Point toAntennaLocation = null;
			ArrayList locationList = new ArrayList();
			if (tempMHAType == MHAType.LOW || tempMHAType == MHAType.HIGH) {
				Point inMHALocation = getMHAInPortLocation(antennaNum);
				Point fromMhaOutLocation = getMHAOutPortLocation(antennaNum);
				toAntennaLocation = getAntennaPortLocation(antennaNum);
				locationList.add(fromPortLocation);
				locationList.add(inMHALocation);
				locationList.add(fromMhaOutLocation);
				locationList.add(toAntennaLocation);
			} else if (tempMHAType == MHAType.NONE) {
				toAntennaLocation = getAntennaPortLocation(antennaNum);
				locationList.add(fromPortLocation);
				locationList.add(toAntennaLocation);
			} else {
				EMLogger.logError("Invalid MHA Type reported");
				throw new EMRuntimeException("Invalid MHA Type reported ");
			}
			allAntLocation.add(locationList);
		}
		antCableLocations.put("ant", allAntLocation);
		antCableLocations = (allAntLocation.size() > 0)
				? antCableLocations
				: null;
		EMLogger.logMethodExit();
		return antCableLocations;
	}

	private Hashtable getRTCCableLocationsForRFUnits(Hashtable rtc,
			BTSObject myClickedObj) {
		// RTC cables touching a clicked unit. Unlike the other RF workers, the match test comes
		// after both ends are resolved, so an entry whose units lack panels is dropped before it
		// is matched.
		EMLogger.logMethodEntry();
		Hashtable rtcList = rtc;
		ArrayList allRTCLocation = new ArrayList();
		Hashtable rtcCableLocations = new Hashtable();
		Enumeration<String> enumeration = rtcList.keys();
		String key = "";
		int clickedObjNum = myClickedObj.getIndex();
		while (enumeration.hasMoreElements()) {
			key = enumeration.nextElement();
			String fromUnit = key;
			int indexOfPort = key.indexOf(',');
			int fromUnitIndex = Integer.parseInt(
					fromUnit.substring(UNIT_INDEX_START, indexOfPort));
			int fromPort = Mapping
					.getSourcePortNumber(fromUnit.substring(indexOfPort + 1));
			UnitTypeTSC fromUnitType = Mapping.moduleType(key.substring(
					UNIT_NAME_START, UNIT_NAME_END));
			BTSObject obj1 = myModelref.findObject(fromUnitType, fromUnitIndex,
					SUB_INEDX);
			if (obj1 == null || ((HWUnit) obj1).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			EMPanel fromPanel = getPanelRTCUnit(fromUnitType, obj1);

			if (!(fromPanel instanceof ECxxUI)) {
				EMLogger.logError(
						"No UI panel Exists for " + obj1.getName());
				continue;
			}
			Point fromLocation = fromPanel.getLocation();
			Point fromPortLocation = getXYForRTCPort(fromLocation, fromUnitType,
					fromPort);
			String toUnit = (String) rtcList.get(key);
			String toUnitName = toUnit.substring(UNIT_NAME_START,
					UNIT_NAME_END);
			int indexOfToPort = toUnit.indexOf(',');
			int toUnitIndex = Integer.parseInt(
					toUnit.substring(UNIT_NAME_END, indexOfToPort));
			int toPort = Mapping
					.getDestPortNumber(toUnit.substring(indexOfToPort + 1));
			UnitTypeTSC toUnitType = Mapping.moduleType(toUnitName);

			BTSObject obj2 = myModelref.findObject(toUnitType, toUnitIndex,
					SUB_INEDX);

			if (obj2 == null || ((HWUnit) obj2).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			EMPanel toPanel = getPanelRTCUnit(toUnitType, obj2);

			if (!(toPanel instanceof ECxxUI)) {
				EMLogger.logError(
						"No UI panel Exists for " + obj2.getName());
				continue;
			}
			Point toLocation = toPanel.getLocation();
			Point toPortLocation = getXYForRTCPort(toLocation, toUnitType,
					toPort);

			// The && pairs bind before ||, so an entry is kept when the destination matches or the
			// source matches on both index and type.
			if (toUnitIndex == clickedObjNum
					&& toUnitType == myClickedObj.getUnitType()
					|| fromUnitIndex == clickedObjNum && fromUnitType == myClickedObj
							.getUnitType()) {

				ArrayList locationList = new ArrayList();
				locationList.add(fromPortLocation);
				locationList.add(toPortLocation);
				allRTCLocation.add(locationList);
			}
		}
		rtcCableLocations.put("rtc", allRTCLocation);
		rtcCableLocations = (allRTCLocation.size() > 0) ? rtcCableLocations
				: null;
		EMLogger.logMethodExit();
		return rtcCableLocations;
	}

	private Hashtable getOtherCableLocationsForRFUnits(Hashtable otherCabling,
			BTSObject myClickedObj) {
		// Other cables whose source is the clicked unit; the external BTS end is never matched,
		// since it has no unit index.
		EMLogger.logMethodEntry();
		Hashtable otherCablingList = otherCabling;
		ArrayList otherCablingLocation = new ArrayList();
		Hashtable otherCablingLocationsMap = new Hashtable();
		Enumeration<String> enumeration = otherCablingList.keys();
		String key = "";
		int clickedObjNum = myClickedObj.getIndex();
		while (enumeration.hasMoreElements()) {
			key = enumeration.nextElement();
			String fromUnit = key;
			int indexOfPort = key.indexOf(',');
			int fromUnitIndex = Integer.parseInt(
					fromUnit.substring(UNIT_INDEX_START, indexOfPort));
			int fromPort = Mapping
					.getSourcePortNumber(fromUnit.substring(indexOfPort + 1));
			UnitTypeTSC fromUnitType = Mapping.moduleType(key.substring(
					UNIT_NAME_START, UNIT_NAME_END));

			BTSObject obj1 = myModelref.findObject(fromUnitType, fromUnitIndex,
					SUB_INEDX);

			if (obj1 == null || ((HWUnit) obj1).getPortNumber() <= 0) {
				EMLogger.logInfo(
						"Active Unit Reported in SCF file is not reported from BTS");
				continue;
			}
			EMPanel fromPanel = getPanelForDDUOrRTCUnit(fromUnitType, obj1);

			if (!(fromPanel instanceof ECxxUI)
					&& !(fromPanel instanceof ERxxUI)) {

				EMLogger.logError(
						"No UI panel Exists for " + obj1.getName());
				continue;
			}
			Point fromPortLocation = null;
			if (fromPanel instanceof ECxxUI) {
				Point fromLocation = fromPanel.getLocation();
				fromPortLocation = getXYForRTCPort(fromLocation, fromUnitType,
						fromPort);
			} else if (fromPanel instanceof ERxxUI) {
				Point fromLocation = fromPanel.getLocation();
				fromPortLocation = getXYForDDUPortForExternalBTS(fromLocation,
						fromUnitType, fromPort);
			}
			String toUnit = (String) otherCablingList.get(key);
			String toUnitName = toUnit.substring(UNIT_NAME_START,
					UNIT_NAME_END);
			int indexOfToPort = toUnit.indexOf(',');
			// The whole tail after the comma is passed on, and getXYForExternalBTSPort cuts it at
			// the first slash itself.
			String portName = toUnit.substring(indexOfToPort + 1);
			Point toPortLocation = getXYForExternalBTSPort(portName);
			if (fromUnitIndex == clickedObjNum
					&& fromUnitType == myClickedObj.getUnitType()) {

				ArrayList locationList = new ArrayList();
				locationList.add(fromPortLocation);
				locationList.add(toPortLocation);
				otherCablingLocation.add(locationList);
			}
		}
		otherCablingLocationsMap.put("extbts", otherCablingLocation);
		// The map holds the extbts key after the put, so its size is 1 and the method returns the
		// map even when the list is empty.
		otherCablingLocationsMap = (otherCablingLocationsMap.size() > 0)
				? otherCablingLocationsMap
				: null;
		EMLogger.logMethodExit();
		return otherCablingLocationsMap;
	}

	/**
	 * Converts a TX port number to an absolute point by adding a fixed offset to the panel's
	 * location. A unit type or port number outside the tables yields (0, 0), not the panel origin.
	 */
	private Point getXYForTXPort(Point panelLocation, UnitTypeTSC unitType,
			int portNum) {
		EMLogger.logMethodEntry();
		int x = (int) panelLocation.getX();
		int y = (int) panelLocation.getY();
		int xCord = 0, yCord = 0;
		// Example: an EXxA panel at (100, 40) puts port 2 at (264, 95).
		if (unitType == UnitTypeTSC.EXxA) {
			switch (portNum) {
				case PORT_1 :
					xCord = x + 164;
					yCord = y + 29;
					break;
				case PORT_2 :
					xCord = x + 164;
					yCord = y + 55;
					break;
			}
		}
		if (unitType == UnitTypeTSC.ERxA) {
			switch (portNum) {
				case PORT_1 :
					xCord = x + 7;
					yCord = y + 24;
					break;
				case PORT_2 :
					xCord = x + 7;
					yCord = y + 57;
					break;
			}
		}
		// ECxA has six TX ports in two columns of three, 11 pixels apart: ports 1 to 3 at x+7 and
		// ports 4 to 6 at x+18.
		if (unitType == UnitTypeTSC.ECxA) {
			switch (portNum) {
				case PORT_1 :
					xCord = x + 7;
					yCord = y + 30;
					break;
				case PORT_2 :
					xCord = x + 7;
					yCord = y + 41;
					break;
				case PORT_3 :
					xCord = x + 7;
					yCord = y + 52;
					break;
				case PORT_4 :
					xCord = x + 18;
					yCord = y + 30;
					break;
				case PORT_5 :
					xCord = x + 18;
					yCord = y + 41;
					break;
				case PORT_6 :
					xCord = x + 18;
					yCord = y + 52;
					break;
			}
		}
		// unit types ends
		Point location = new Point(xCord, yCord);
		EMLogger.logMethodExit();
		return location;
	}

	/**
	 * RXM port point on an EXxA panel, 11 pixels right of the TX port; only EXxA and ports 1 and 2
	 * are mapped, all else gives (0, 0).
	 */
	private Point getXYForRXMPortOfTRXModule(Point panelLocation,
			UnitTypeTSC unitType, int portNum) {
		EMLogger.logMethodEntry();
		int x = (int) panelLocation.getX();
		int y = (int) panelLocation.getY();
		int xCord = 0, yCord = 0;
		if (unitType == UnitTypeTSC.EXxA) {
			switch (portNum) {
				case PORT_1 :
					xCord = x + 175;
					yCord = y + 29;
					break;
				case PORT_2 :
					xCord = x + 175;
					yCord = y + 55;
					break;
			}
		}
		// unit types ends
		Point location = new Point(xCord, yCord);
		EMLogger.logMethodExit();
		return location;
	}

	/**
	 * RX port point on the source unit: ERxA has eight ports in two rows of four, 11 pixels apart,
	 * and ECxA six ports in two rows of three. Example: ERxA at (0, 100), port 6 gives (36, 152).
	 */
	private Point getXYForRXPort(Point panelLocation, UnitTypeTSC unitType,
			int portNum) {
		EMLogger.logMethodEntry();
		int x = (int) panelLocation.getX();
		int y = (int) panelLocation.getY();
		int xCord = 0, yCord = 0;
		if (unitType == UnitTypeTSC.ERxA) {
			switch (portNum) {
				case PORT_1 :
					xCord = x + 25;
					yCord = y + 29;
					break;
				case PORT_2 :
					xCord = x + 36;
					yCord = y + 29;
					break;
				case PORT_3 :
					xCord = x + 47;
					yCord = y + 29;
					break;
				case PORT_4 :
					xCord = x + 58;
					yCord = y + 29;
					break;
				case PORT_5 :
					xCord = x + 25;
					yCord = y + 52;
					break;
				case PORT_6 :
					xCord = x + 36;
					yCord = y + 52;
					break;
				case PORT_7 :
					xCord = x + 47;
					yCord = y + 52;
					break;
				case PORT_8 :
					xCord = x + 58;
					yCord = y + 52;
					break;
			}
		}
		if (unitType == UnitTypeTSC.ECxA) {
			switch (portNum) {
				case PORT_1 :
					xCord = x + 39;
					yCord = y + 30;
					break;
				case PORT_2 :
					xCord = x + 50;
					yCord = y + 30;
					break;
				case PORT_3 :
					xCord = x + 61;
					yCord = y + 30;
					break;
				case PORT_4 :
					xCord = x + 39;
					yCord = y + 52;
					break;
				case PORT_5 :
					xCord = x + 50;
					yCord = y + 52;
					break;
				case PORT_6 :
					xCord = x + 61;
					yCord = y + 52;
					break;
			}
		}
		// unit types ends
		Point location = new Point(xCord, yCord);
		EMLogger.logMethodExit();
		return location;
	}

	/**
	 * RXD port point on an EXxA panel, another 11 pixels right of the RXM port; only ports 1 and 2
	 * are mapped.
	 */
	private Point getXYForRXDPortOfTRXModule(Point panelLocation,
			UnitTypeTSC unitType, int portNum) {
		EMLogger.logMethodEntry();
		int x = (int) panelLocation.getX();
		int y = (int) panelLocation.getY();
		int xCord = 0, yCord = 0;
		if (unitType == UnitTypeTSC.EXxA) {
			switch (portNum) {
				case PORT_1 :
					xCord = x + 186;
					yCord = y + 29;
					break;
				case PORT_2 :
					xCord = x + 186;
					yCord = y + 55;
					break;
			}
		}
		Point location = new Point(xCord, yCord);
		EMLogger.logMethodExit();
		return location;
	}

	/**
	 * Antenna port point on an ERxA or ECxA panel, both at x+82; only ports 1 and 2 are mapped,
	 * and their y offsets differ slightly between the two types (55 versus 57 for port 2).
	 */
	private Point getXYForANTPort(Point panelLocation, UnitTypeTSC unitType,
			int portNum) {
		EMLogger.logMethodEntry();
		int x = (int) panelLocation.getX();
		int y = (int) panelLocation.getY();
		int xCord = 0, yCord = 0;
		if (unitType == UnitTypeTSC.ERxA) {
			switch (portNum) {
				case PORT_1 :
					xCord = x + 82;
					yCord = y + 24;
					break;
				case PORT_2 :
					xCord = x + 82;
					yCord = y + 55;
					break;
			}
		}
		if (unitType == UnitTypeTSC.ECxA) {
			switch (portNum) {
				case PORT_1 :
					xCord = x + 82;
					yCord = y + 24;
					break;
				case PORT_2 :
					xCord = x + 82;
					yCord = y + 57;
					break;
			}
		}
		// unit types ends
		Point location = new Point(xCord, yCord);
		EMLogger.logMethodExit();
		return location;
	}

	/**
	 * Places the external BTS In or Out port, ignoring any text from the first slash on. Example:
	 * without the ESEA flag, Out/anything gives (820, 106), and In gives (820, 62).
	 */
	private Point getXYForExternalBTSPort(String ptName) {
		EMLogger.logMethodEntry();
		String portName = null;
		int indexOfPortName = ptName.indexOf('/');
		if (indexOfPortName != -1) {
			portName = ptName.substring(0, indexOfPortName);
		} else {
			portName = ptName;
		}

		int x = -1;
		int y = -1;
		// The flag is read at call time, so setESEAPresence must be called before getCablingInfo
		// for the points to match the layout.
		if (myESEAPresent) {
			x = 1150;
			y = 50;
		} else {
			x = 800;
			y = 50;
		}
		int xCord = 0, yCord = 0;
		if (portName.equals("In")) {
			xCord = x + 20;
			yCord = y + 12;
		} else if (portName.equals("Out")) {
			xCord = x + 20;
			yCord = y + 56;
		}
		Point location = new Point(xCord, yCord);
		EMLogger.logMethodExit();
		return location;
	}

	/**
	 * Point for an ERxA port that leads to the external BTS; ports 9, 10 and 11 sit in one column
	 * at x+93, and any other port or type gives (0, 0).
	 */
	private Point getXYForDDUPortForExternalBTS(Point panelLocation,
			UnitTypeTSC unitType, int portNum) {
		EMLogger.logMethodEntry();
		int x = (int) panelLocation.getX();
		int y = (int) panelLocation.getY();
		int xCord = 0, yCord = 0;
		if (unitType == UnitTypeTSC.ERxA) {
			switch (portNum) {
				case EXTA :
					xCord = x + 93;
					yCord = y + 30;
					break;
				case RxAI :
					xCord = x + 93;
					yCord = y + 40;
					break;
				case EXTB :
					xCord = x + 93;
					yCord = y + 49;
					break;
			}
		}
		Point location = new Point(xCord, yCord);
		EMLogger.logMethodExit();
		return location;
	}

	/**
	 * RTC port point on an ECxA panel; only ports 1 and 2 at x+82 are mapped.
	 */
	private Point getXYForRTCPort(Point panelLocation, UnitTypeTSC unitType,
			int portNum) {
		EMLogger.logMethodEntry();
		int x = (int) panelLocation.getX();
		int y = (int) panelLocation.getY();
		int xCord = 0, yCord = 0;
		if (unitType == UnitTypeTSC.ECxA) {
			switch (portNum) {
				case PORT_1 :
					xCord = x + 82;
					yCord = y + 30;
					break;
				case PORT_2 :
					xCord = x + 82;
					yCord = y + 52;
					break;
			}
		}
		Point location = new Point(xCord, yCord);
		EMLogger.logMethodExit();
		return location;
	}

	public void setESEAPresence(boolean flag) {
		myESEAPresent = flag;
	}

	/**
	 * Non-static inner class, so a builder needs an enclosing handler instance; its only job is to
	 * supply the object model.
	 */
	protected class RFCablingHandlerBuilder {

		public RFCablingHandlerBuilder() {
			// no code
		}

		public ObjectModel getObjModelReference() {
			return ObjectModel.getReference();
		}
	}

	/**
	 * Returns the last ExxaUI in the ArrayList stored under the unit's port number, or null when
	 * the entry is not an ArrayList or holds no ExxaUI.
	 */
	private EMPanel getPanelForTRX(BTSObject obj, int portNum) {
		ArrayList list = null;
		EMPanel pnl = null;
		Hashtable switchList = getUnitList(obj);
		// The int is autoboxed to Integer, so the switch lists must use Integer keys for the
		// lookup to succeed.
		Object retVal = switchList.get(portNum);
		if (!(retVal instanceof ArrayList)) {
			EMLogger.logWarning(" At port: " + portNum
					+ " of switchList, no ArrayList and hence no TRX Unit reference stored");
			return null;
		}
		list = (ArrayList) switchList.get(portNum);
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i) instanceof ExxaUI) {
				pnl = (EMPanel) list.get(i);
			}
		}
		EMLogger.logMethodExit();
		return pnl;
	}

	/*
	 * Method will return the DDU panel based on the port number passed
	 */
	private EMPanel getPanelForDDU(BTSObject obj, int portNum) {
		// Like getPanelForTRX but keeps the last ERxxUI in the list, or returns null.
		EMLogger.logMethodEntry();
		ArrayList list = null;
		EMPanel pnl = null;
		Hashtable switchList = getUnitList(obj);
		Object retVal = switchList.get(portNum);
		if (!(retVal instanceof ArrayList)) {
			EMLogger.logWarning(" At port: " + portNum
					+ " of switchList, no ArrayList and hence no DDU Unit reference stored");
			return null;
		}
		list = (ArrayList) switchList.get(portNum);
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i) instanceof ERxxUI) {
				pnl = (EMPanel) list.get(i);
			}
		}
		EMLogger.logMethodExit();
		return pnl;
	}

	/*
	 * Method will return the RTC panel based on the port number passed
	 */
	private EMPanel getPanelForRTC(BTSObject obj, int portNum) {
		// ECxA entries store the panel itself, not a list, so any other value, including an
		// ArrayList, gives null.
		EMLogger.logMethodEntry();
		EMPanel pnl = null;
		Hashtable switchList = getUnitList(obj);
		Object retVal = switchList.get(portNum);
		if (!(retVal instanceof EMPanel)) {
			EMLogger.logWarning(" At port: " + portNum
					+ " of switchList, no EMPanel reference stored");
			return null;
		}
		pnl = (EMPanel) switchList.get(portNum);
		EMLogger.logMethodExit();
		return pnl;
	}

	/**
	 * Picks the switch list by the unit's switch type and throws EMRuntimeException for any value
	 * other than 0 or 1.
	 */
	private Hashtable getUnitList(BTSObject obj) {
		Hashtable listType = null;
		int switchType = ((HWUnit) obj).getSwitchType();
		// 0: system module switch, 1: extension module switch
		if (switchType == 0) {
			listType = mySystemModList;
		} else if (switchType == 1) {
			listType = myExtensionModList;
		} else {
			throw new EMRuntimeException("No valid switch Type");
		}
		return listType;
	}

	/**
	 * method returns the EMPnael of an interface unit or RTC unit
	 * 
	 * @param unitType
	 *            of an interface unit or RTC unit
	 * @param obj
	 *            corresponding to the "unitType"
	 * @return EMPanel of the "obj"
	 */
	private EMPanel getPanelForDDUOrRTCUnit(UnitTypeTSC unitType, BTSObject obj) {
		// Uses the unit's own port number as the switch-list key, which the callers have already
		// checked is positive.
		EMPanel panel;
		int portNum = ((HWUnit) obj).getPortNumber();
		if (UnitTypeTSC.ERxA == unitType) {
			panel = getPanelForDDU(obj, portNum);

		} else if (UnitTypeTSC.ECxA == unitType) {
			panel = getPanelForRTC(obj, portNum);
		} else {
			throw new EMRuntimeException(
					"'unitType' is neither ERxA nor ECxA");
		}
		return panel;
	}

	/**
	 * method returns the EMPnael of an RTC unit
	 * 
	 * @param unitType
	 *            of an RTC unit
	 * @param obj
	 *            corresponding to the "unitType"
	 * @return EMPanel of the "obj"
	 */
	private EMPanel getPanelRTCUnit(UnitTypeTSC unitType, BTSObject obj) {
		// The RTC workers call only this version, so any RTC end that isn't ECxA throws here.
		int portNum = ((HWUnit) obj).getPortNumber();
		if (UnitTypeTSC.ECxA == unitType) {
			EMPanel panel = getPanelForRTC(obj, portNum);
			return panel;
		}
		throw new EMRuntimeException(
				"'unitType' is not ECxA");

	}

	/**
	 * @return the myAntennaXLocation
	 */
	public int getMyAntennaXLocation() {
		return myAntennaXLocation;
	}

	/**
	 * @param myAntennaXLocation
	 *            the myAntennaXLocation to set
	 */
	public void setMyAntennaXLocation(int myAntennaXLocation) {
		// The value is read on each antenna point request, so it must be set before getCablingInfo
		// computes antenna cables.
		this.myAntennaXLocation = myAntennaXLocation;
	}

}
