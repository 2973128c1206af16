/*
 * Models one TRX for display. It holds radio and feature states, turns each into a display string,
 * and gathers those strings into an ordered property map keyed by resource-bundle labels. A TRX
 * can act as a source for replica TRX objects added with register. Most setters also write the new
 * value into every registered replica, either by direct field write or, for device state, object
 * state, alarms, parent id and the sector-configuration flag, by calling the replica's own
 * overriding setter. States equal to EMDefaultConstants.DEFAULT_VAL are mostly shown as "Unknown".
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.application.appprocessor.ApplicationUtil;
import com.nokia.ebts.eem.application.btsdisplay.BTSDisplayUtil;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGenerator;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxWattPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.WattDbmUtility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Vector;

public class TRX extends LogicalObject {

	private int myArfn;

	private String myDiagnosticReport = null;

	private int myHoppingMode;

	private float myPowerValue;

	private int myPowerLevels;

	private int myTelecomSigState;

	private int myNetworkType;

	private int myAntennaDiversity;

	/**
	 * Stored radius. It counts as displayable only while isEcellRadiusValid is true, and
	 * setEcellRadius sets that flag from its 0 to 70 range check.
	 */
	private int myEcellRadius = 0;

	private boolean isUnderASector;

	private TRXBuilder myBuilder = null;

	/**
	 * Map returned by getProperties. Insertion order gives display order, and each call refills
	 * the map without clearing it first.
	 */
	private LinkedHashMap myHmap = null;

	private boolean isEcellRadiusValid;

	private int myAHState;

	/**
	 * Starts at DEFAULT_VAL, as do the states below, so an unset state can be told apart by
	 * comparing it with DEFAULT_VAL.
	 */
	private int myDPTRXState = EMDefaultConstants.DEFAULT_VAL
			.getEMDefaultConstantsVal();

	private int myIDDState = EMDefaultConstants.DEFAULT_VAL
			.getEMDefaultConstantsVal();

	private int my4UDState = EMDefaultConstants.DEFAULT_VAL
			.getEMDefaultConstantsVal();

	private int myDTRXState = EMDefaultConstants.DEFAULT_VAL
			.getEMDefaultConstantsVal();

	/**
	 * Read by getTelecomSigStateKey through TRXStateEnum. Any mapping other than DEFAULT makes an
	 * even-indexed TRX take the label number of the index below it.
	 */
	private int myIDDDPTRXState = EMDefaultConstants.DEFAULT_VAL
			.getEMDefaultConstantsVal();

	private ArrayList<String> myAssociatedAntennas = new ArrayList<String>();

	private boolean myAllocated;

	private String myVisibleName = null;

	private boolean isReplicatedTRX = false;

	/**
	 * Number used in place of getIndex() in the signalling key when isReplicatedTRX is true.
	 */
	private int myOriTRX = 0;

	/**
	 * Replica TRXs added by register; the propagating setters push their values into each one. The
	 * copy constructor does not copy this vector, so a copy starts with no replicas.
	 */
	private Vector<TRX> listenerList = new Vector<TRX>();

	private boolean myIsMainTRX = true;

	private int myMainIDDTRXRefer = EMDefaultConstants.DEFAULT_VAL
			.getEMDefaultConstantsVal();

	/**
	 * Starts at the non-CMST default, which isNodeIdValid treats as invalid because it requires a
	 * strictly larger value.
	 */
	private int myNodeId = EMDefaultConstants.NODE_ID_DEFAULT_VAL_NON_CMST
			.getEMDefaultConstantsVal();
	
	private int myTRXId = EMDefaultConstants.DEFAULT_VAL
			.getEMDefaultConstantsVal();

	private FRMAuto myFrmAuto = null;

	/**
	 * Identifier whose string setVisibleName(TRX, TRXStateEnum) appends to the name and getNameStr
	 * swaps for a bracketed type string.
	 */
	private TRXStateEnum myIdentifierEnum = null;

	/**
	 * Uses its own builder and an empty property map; every field keeps its initial value.
	 */
	public TRX() {
		this.myBuilder = new TRXBuilder();
		this.myHmap = new LinkedHashMap();

	}

	/**
	 * @description: Constructor method for replicating TRX objects
	 * @Param: TRX
	 */
	public TRX(TRX trx) {
		// Copies the state of trx field by field. The associated-antenna list, the builder and the
		// FRM automation object are shared by reference with trx, while the property map is new.
		// listenerList and myMainIDDTRXRefer are not copied and keep their initial values.
		super(trx);
		this.myArfn = trx.myArfn;
		this.myDiagnosticReport = trx.myDiagnosticReport;
		this.myHoppingMode = trx.myHoppingMode;
		this.myPowerValue = trx.myPowerValue;
		this.myPowerLevels = trx.myPowerLevels;
		this.myTelecomSigState = trx.myTelecomSigState;
		this.myNetworkType = trx.myNetworkType;
		this.myAntennaDiversity = trx.myAntennaDiversity;
		this.isUnderASector = trx.isUnderASector;
		this.myEcellRadius = trx.myEcellRadius;
		this.myVisibleName = trx.myVisibleName;
		this.myAssociatedAntennas = trx.myAssociatedAntennas;
		this.isEcellRadiusValid = trx.isEcellRadiusValid;
		this.myAllocated = trx.myAllocated;
		this.myIDDDPTRXState = trx.myIDDDPTRXState;
		this.my4UDState = trx.my4UDState;
		this.myIDDState = trx.myIDDState;
		this.myDPTRXState = trx.myDPTRXState;
		this.myIsMainTRX = trx.myIsMainTRX;
		this.isReplicatedTRX = trx.isReplicatedTRX;
		this.myOriTRX = trx.myOriTRX;
		this.myIdentifierEnum = trx.myIdentifierEnum;
		this.myAHState = trx.myAHState;
		this.myDTRXState = trx.myDTRXState;
		this.myBuilder = trx.myBuilder;
		this.myHmap = new LinkedHashMap();
		this.myFrmAuto = trx.myFrmAuto;
		this.myTRXId = trx.myTRXId;
		this.myNodeId = trx.myNodeId;
		// Runs last, through the overriding setter. The new object has no registered replicas yet,
		// so the loop inside it does nothing.
		this.setPartOfSectorConfiguration(trx
				.isPartOfSectorConfiguration());
	}

	/**
	 * Lets a caller supply the TRXBuilder that resolves property labels; the property map starts
	 * empty.
	 */
	public TRX(TRXBuilder inBuilder) {
		myBuilder = inBuilder;
		myHmap = new LinkedHashMap();
	}

	/**
	 * Replicas get the value by direct field write, so replicas registered on those replicas are
	 * not updated. The other plain setters below follow the same pattern.
	 */
	public void setArfn(int arfn) {
		this.myArfn = arfn;
		for (TRX trx : listenerList) {
			trx.myArfn = this.myArfn;
		}
	}

	public int getArfn() {
		return this.myArfn;
	}

	public String getDiagnosticReport() {
		return myDiagnosticReport;
	}

	public void setDiagnosticReport(String diagnosticReport) {
		this.myDiagnosticReport = diagnosticReport;
		for (TRX trx : listenerList) {
			trx.myDiagnosticReport = this.myDiagnosticReport;
		}
	}

	public int getHoppingMode() {
		return this.myHoppingMode;
	}

	public void setHoppingMode(int newHoppingMode) {
		this.myHoppingMode = newHoppingMode;
		for (TRX trx : listenerList) {
			trx.myHoppingMode = this.myHoppingMode;
		}
	}

	public float getPowerValue() {
		return this.myPowerValue;
	}

	public void setPowerValue(float powerValue) {
		this.myPowerValue = powerValue;
		for (TRX trx : listenerList) {
			trx.myPowerValue = this.myPowerValue;
		}
	}

	public int getPowerLevels() {
		return this.myPowerLevels;
	}

	public void setPowerLevels(int powerLevels) {
		this.myPowerLevels = powerLevels;
		for (TRX trx : listenerList) {
			trx.myPowerLevels = this.myPowerLevels;
		}
	}

	public int getTelecomSigState() {
		return this.myTelecomSigState;
	}

	public void setTelecomSigState(int telecomSigState) {
		this.myTelecomSigState = telecomSigState;
		for (TRX trx : listenerList) {
			trx.myTelecomSigState = this.myTelecomSigState;
		}
	}

	public int getNetworkType() {
		return this.myNetworkType;
	}

	public void setNetworkType(int newNetworkType) {
		this.myNetworkType = newNetworkType;
		for (TRX trx : listenerList) {
			trx.myNetworkType = this.myNetworkType;
		}
	}

	/**
	 * The range is 0 to 70 inclusive. For example, 35 is stored, marked valid and pushed to
	 * replicas, while 71 or -1 is stored on this object only and marked invalid, leaving replicas
	 * with their earlier radius and flag.
	 */
	public void setEcellRadius(int radius) {
		if (radius >= 0 && radius <= 70) {
			this.myEcellRadius = radius;
			this.isEcellRadiusValid = true;
			for (TRX trx : listenerList) {
				trx.myEcellRadius = this.myEcellRadius;
				trx.isEcellRadiusValid = this.isEcellRadiusValid;
			}
		} else {
			this.myEcellRadius = radius;
			this.isEcellRadiusValid = false;
		}

	}

	public int getEcellRadius() {
		return this.myEcellRadius;
	}

	/**
	 * Synchronized so concurrent callers do not fill the shared map at the same time. Each call
	 * recomputes every display string and puts it under its label. Because the map is reused, a
	 * later call overwrites values for the same keys, and a key that differs between calls, such
	 * as the signalling key, leaves the earlier entry in place. Callers receive the map itself.
	 */
	@Override
	public synchronized LinkedHashMap getProperties() {
		if (myHmap == null) {
			return null;
		}
		myHmap.put(myBuilder.getMessage(ResourceBundleType.OBJECT_NAME),
				getName());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.NETWORK_TYPE),
				getNetworkTypeStr());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.TRX_POWER_CTRL_RANGE),
				getPowerLevelsStr());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.TRX_POWER_LEVEL),
				getPowerValueStr());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.ARFN), getArfnStr());
		// This label is computed per TRX rather than taken as a fixed bundle message, since it
		// carries the TRX number.
		myHmap.put(getTelecomSigStateKey(), getTelecomSigStateStr());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.DFCA),
				getDFCAStateStr());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.ECELL_RADIUS),
				getEcellRadiusStr());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.ANTENNA_HOPPING),
				getAHStateStr());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.COVERAGE_FEATURE),
				getDTRXStateStr());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.OBJECT_STATE),
				getObjectStateStr());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.OPERATIONAL_STATE),
				getDeviceStateStr());
		return myHmap;
	}

	public int getAntennaDiversity() {
		return this.myAntennaDiversity;
	}

	public void setAntennaDiversity(int antennaDiversity) {
		this.myAntennaDiversity = antennaDiversity;
		for (TRX trx : listenerList) {
			trx.myAntennaDiversity = this.myAntennaDiversity;
		}

	}

	public boolean isUnderASector() {
		return this.isUnderASector;
	}

	public void setUnderASector(boolean underASector) {
		this.isUnderASector = underASector;
		for (TRX trx : listenerList) {
			trx.isUnderASector = this.isUnderASector;
		}
	}

	public int getAHState() {
		return myAHState;
	}

	public void setAHState(int newAHState) {
		this.myAHState = newAHState;
		for (TRX trx : listenerList) {
			trx.myAHState = this.myAHState;
		}
	}

	public int getDTRXState() {
		return myDTRXState;
	}

	public void setDTRXState(int newDTRXState) {
		this.myDTRXState = newDTRXState;
		for (TRX trx : listenerList) {
			trx.myDTRXState = this.myDTRXState;
		}
	}

	public int getDPTRXState() {
		return this.myDPTRXState;
	}

	public void setDPTRXState(int newDPTRXState) {
		this.myDPTRXState = newDPTRXState;
		for (TRX trx : listenerList) {
			trx.myDPTRXState = this.myDPTRXState;
		}
	}

	public int getIDDState() {
		return this.myIDDState;
	}

	public void setIDDState(int newIDDState) {
		this.myIDDState = newIDDState;
		for (TRX trx : listenerList) {
			trx.myIDDState = this.myIDDState;
		}
	}

	public int get4UDState() {
		return this.my4UDState;
	}

	public void set4UDState(int new4UDState) {
		this.my4UDState = new4UDState;
		for (TRX trx : listenerList) {
			trx.my4UDState = this.my4UDState;
		}
	}

	public int getIDDDPTRXState() {
		return this.myIDDDPTRXState;
	}

	public void setIDDDPTRXState(int newState) {
		this.myIDDDPTRXState = newState;
		for (TRX trx : listenerList) {
			trx.myIDDDPTRXState = this.myIDDDPTRXState;
		}
	}

	/**
	 * Inner class, so each builder belongs to the TRX that created it. getMessage only delegates
	 * to EMResourceBundle, and the TRX(TRXBuilder) constructor lets another lookup be supplied.
	 */
	protected class TRXBuilder {

		public TRXBuilder() {
		}

		public String getMessage(ResourceBundleType key) {
			return EMResourceBundle.getMessage(key);
		}
	}

	/**
	 * Uses "Unknown" for DEFAULT_VAL and otherwise maps the value through Mapping.networkType. The
	 * result then passes through BeanGenerator.chkForStrValidity, and if it equals the NOT_KNOWN
	 * message, ignoring case, it is replaced by the NOT_KNOWN_UNALLOCATED message.
	 */
	public String getNetworkTypeStr() {

		int networkTypeInt = getNetworkType();

		String networkTypeStr = null;

		if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == networkTypeInt) {
			networkTypeStr = "Unknown";
		} else {
			networkTypeStr = Mapping.networkType(networkTypeInt);
		}
		String networkType = BeanGenerator.chkForStrValidity(networkTypeStr);
		if (EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN)
				.equalsIgnoreCase(networkType)) {
			networkType = EMResourceBundle
					.getMessage(ResourceBundleType.NOT_KNOWN_UNALLOCATED);
		}
		return networkType;
	}

	public String getPowerLevelsStr() {

		int powerLevel = getPowerLevels();

		String powerLevelStr = null;

		if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == powerLevel) {
			powerLevelStr = "Unknown";
		} else {
			powerLevelStr = Mapping.powerLevelToStr(powerLevel);
		}
		return powerLevelStr;
	}

	/**
	 * The float is compared with the int DEFAULT_VAL after widening. Any other value has its text
	 * from String.valueOf, for example "20.0" for 20f, looked up in PerTrxWattPowerEnum. A match
	 * gives "20.0 W (<dBm> dBm)", with the dBm value taken from WattDbmUtility.
	 */
	public String getPowerValueStr() {

		float powerValueWatt = getPowerValue();

		String powerValueStr = null;
		float powerValueDbm = -1;

		if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == powerValueWatt) {
			powerValueStr = "Unknown";

		} else {
			try {
				PerTrxWattPowerEnum perTrxPowerWatt = PerTrxWattPowerEnum
						.getPerTrxWattPowerEnum(String
								.valueOf(powerValueWatt));
				String perTrxPowerDbm = WattDbmUtility.getDbmfromWatt(
						perTrxPowerWatt).toString();

				powerValueStr = String.valueOf(powerValueWatt) + " W" + " ("
						+ perTrxPowerDbm + " dBm)";
			} catch (EMException e) {

				// Not a known per-TRX watt value: treat it as milliwatts
				powerValueDbm = ApplicationUtil.mwattToDbm(powerValueWatt);
				powerValueStr = String.valueOf(powerValueWatt) + " mW" + " ("
						+ powerValueDbm + " dBm)";
				// The failed lookup is logged as an error every time such a value is displayed.
				EMLogger.logError(e.getStackTrace().toString(), e);

			}
		}

		return powerValueStr;
	}

	/**
	 * Both DEFAULT_VAL and 65535 are shown as the NOT_DEFINED message; any other value is printed
	 * in decimal.
	 */
	public String getArfnStr() {

		String myValueArfn = null;

		if (getArfn() != EMDefaultConstants.DEFAULT_VAL
				.getEMDefaultConstantsVal()
				&& getArfn() != 65535) {
			myValueArfn = Integer.toString(getArfn());
		} else {
			myValueArfn = myBuilder.getMessage(ResourceBundleType.NOT_DEFINED);
		}

		return myValueArfn;
	}

	/**
	 * Builds the label from the TRX_SIG message plus a number. When the IDD/DP state is not
	 * DEFAULT, an even index shows the number one lower, so index 4 gives TRX_SIG + 3, the same
	 * label as index 3. A replicated TRX uses getOriTRX() instead of the index, with the same
	 * even-index decrement, plus a trailing apostrophe: index 8 with original TRX 5 gives TRX_SIG
	 * + 4'. With the DEFAULT state the number is used unchanged.
	 */
	public String getTelecomSigStateKey() {
		String myKeyTrxsig = null;
		int idddptrxState = getIDDDPTRXState();
		int index = getIndex();
		TRXStateEnum trxState = TRXStateEnum.getTRXStateEnum(idddptrxState);

		if (trxState != TRXStateEnum.DEFAULT) {
			if (index % 2 == 0) {
				if (isReplicatedTRX) {
					myKeyTrxsig = myBuilder
							.getMessage(ResourceBundleType.TRX_SIG)
							+ (getOriTRX() - 1) + "'";
				} else {
					myKeyTrxsig = myBuilder
							.getMessage(ResourceBundleType.TRX_SIG)
							+ (index - 1);
				}
			} else {

				if (isReplicatedTRX) {
					myKeyTrxsig = myBuilder
							.getMessage(ResourceBundleType.TRX_SIG)
							+ getOriTRX() + "'";
				} else {
					myKeyTrxsig = myBuilder
							.getMessage(ResourceBundleType.TRX_SIG)
							+ index;

				}
			}
		} else {

			if (isReplicatedTRX) {
				myKeyTrxsig = myBuilder.getMessage(ResourceBundleType.TRX_SIG)
						+ getOriTRX() + "'";
			} else {
				myKeyTrxsig = myBuilder.getMessage(ResourceBundleType.TRX_SIG)
						+ index;
			}
		}

		return myKeyTrxsig;
	}

	public String getTelecomSigStateStr() {

		int telecomSigState = getTelecomSigState();

		String telecomSigStateStr = null;

		if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == telecomSigState) {
			telecomSigStateStr = "Unknown";
		} else {
			telecomSigStateStr = Mapping.sigState2Str(telecomSigState);
		}
		return telecomSigStateStr;
	}

	public String getDFCAStateStr() {
		int dfcaState = getDFCAState();

		String dfcaStateStr = null;
		if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == dfcaState) {
			dfcaStateStr = "Unknown";
		} else {
			dfcaStateStr = Mapping.getDFCAStateStr(dfcaState);
		}
		return dfcaStateStr;
	}

	/**
	 * Needs both the 0 to 70 range and the validity flag. A radius in range that was marked
	 * invalid through setEcellRadiusValidity(false) still shows the UNKNOWN message. An info line
	 * is logged on every call.
	 */
	public String getEcellRadiusStr() {

		String myValueEcellRadius = null;

		if (getEcellRadius() >= 0 && getEcellRadius() <= 70
				&& isEcellRadiusValid) {
			myValueEcellRadius = Integer.toString(getEcellRadius());
			EMLogger.logInfo("Valid Ecell Radius");
		} else {
			myValueEcellRadius = myBuilder.getMessage(ResourceBundleType.UNKNOWN);
			EMLogger.logInfo("Invalid Ecell Radius");
		}

		return myValueEcellRadius;
	}

	public String getAHStateStr() {
		int ahState = getAHState();

		String ahStateStr = null;
		if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == ahState) {
			ahStateStr = "Unknown";
		} else {
			ahStateStr = Mapping.getAHStateStr(ahState);
		}
		return ahStateStr;
	}

	public String getDTRXStateStr() {
		int dtrxState = getDTRXState();

		String dtrxStateStr = null;
		if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == dtrxState) {
			dtrxStateStr = "Unknown";
		} else {
			dtrxStateStr = Mapping.getDTRXStateStr(dtrxState);
		}
		return dtrxStateStr;
	}

	/**
	 * A command state above zero can override the object-state text. Command state 40 with command
	 * type 17 maps to code 99 unless the object state is 17, 40 with type 18 maps to 98, and 38
	 * maps to 97. The checks run in this order, so 40 with type 17 and object state 17 falls
	 * through to trxObjectState.
	 */
	public String getObjectStateStr() {
		String myValueObjectState = null;

		if (getCommandState() > 0) {
			if ((getCommandState() == 40) && (getCommandType() == 17)
					&& (getObjectState() != 17)) {
				myValueObjectState = Mapping.getObjectState(99);
			} else if ((getCommandState() == 40) && (getCommandType() == 18)) {
				myValueObjectState = Mapping.getObjectState(98);
			} else if (getCommandState() == 38) {
				myValueObjectState = Mapping.getObjectState(97);
			} else {
				myValueObjectState = trxObjectState();
			}
		} else {
			myValueObjectState = trxObjectState();
		}

		return myValueObjectState;
	}

	/**
	 * Object state 0 with alarm state 1 shows the MAP_DISABLED message; every other combination
	 * uses Mapping.getObjectState.
	 */
	private String trxObjectState() {
		String objectStateStr = null;
		int currentObjectState = getObjectState();
		if (currentObjectState == 0) {
			if (getMyAlarmState() == 1) {
				objectStateStr = myBuilder
						.getMessage(ResourceBundleType.MAP_DISABLED);
			} else {
				objectStateStr = Mapping.getObjectState(getObjectState());
			}
		} else
			objectStateStr = Mapping.getObjectState(getObjectState());
		return objectStateStr;
	}

	/**
	 * Device state 255 marks "Unknown" here, instead of DEFAULT_VAL as in the other conversions.
	 */
	public String getDeviceStateStr() {
		int deviceState = getDeviceState();

		String deviceStateStr = null;
		if (255 == deviceState) {
			deviceStateStr = "Unknown";
		} else {
			deviceStateStr = Mapping.state2StrForTRX(deviceState);
		}
		return deviceStateStr;
	}

	public ArrayList<String> getAssociatedAntennas() {
		return myAssociatedAntennas;
	}

	/**
	 * Returns the UNKNOWN message for a null list and the NONE message for an empty one. Otherwise
	 * each sorted entry is split on '_' and its first two parts are joined by a space, so a list
	 * sorted as "A1_RX", "A2_RX" gives "A1 RX, A2 RX". Every entry needs an underscore, or reading
	 * the second part throws ArrayIndexOutOfBoundsException.
	 */
	public String getAssociatedAntennasStr() {
		int index0 = 0;
		int index1 = 1;
		String sResult = EMResourceBundle
				.getMessage(ResourceBundleType.UNKNOWN);
		ArrayList<String> trxAssAnts = getAssociatedAntennas();
		if (trxAssAnts != null && (!trxAssAnts.isEmpty())) {
			int listSize = trxAssAnts.size();
			StringBuffer antennaList = new StringBuffer();
			trxAssAnts=BTSDisplayUtil.sortAssociatedAntennas(trxAssAnts);
			for (String antenna : trxAssAnts) {
				String[] antNameArray = antenna.split("_");
				String antName = antNameArray[index0];
				String diversityPathInfo = antNameArray[index1];
				antennaList.append(antName + " " + diversityPathInfo);
				// A separator follows each entry whose position is at most size - 2, which is
				// every entry but the last. indexOf finds the first equal entry, so for a
				// duplicate the decision uses the position of its first occurrence.
				if (trxAssAnts.indexOf(antenna) <= (listSize - 2)) {
					antennaList.append(", ");
				}
			}
			sResult = antennaList.toString();
		} else if (trxAssAnts != null && trxAssAnts.isEmpty()) {
			sResult = EMResourceBundle.getMessage(ResourceBundleType.NONE);
		}
		return sResult;
	}

	/**
	 * Stores the list by reference and does not push it to replicas.
	 */
	public void setAssociatedAntennas(ArrayList<String> associatedAntennas) {
		this.myAssociatedAntennas = associatedAntennas;
	}

	public boolean isAllocated() {
		return myAllocated;
	}

	public void setAllocated(boolean allocated) {
		this.myAllocated = allocated;
	}

	public String getVisibleName() {
		return myVisibleName;
	}
	
	/**
	 * If an identifier enum other than DEFAULT is set, every occurrence of its identifier string
	 * in the visible name is replaced by its type string in brackets. This needs a non-null
	 * visible name, which setVisibleName(TRX, TRXStateEnum) provides.
	 */
	public String getNameStr(){
		String value=getVisibleName();
		TRXStateEnum identifierEnum=getIdentifierEnum();
		if(identifierEnum!=null&&identifierEnum!=TRXStateEnum.DEFAULT){
			value=value.replace(identifierEnum.getTRXIdentifierEnumString(), 
					"("+identifierEnum.getTRXIdentifierEnumTypeString()+")");
		}
		return value;
	}

	/**
	 * @description: This method sets the visible name of the D-TRX in FMT
	 * @param obj
	 *            - A TRX Object
	 * @param visibleIdentifier
	 *            - Visible Identifier
	 */
	public void setVisibleName(TRX obj, TRXStateEnum visibleIdentifier) {
		// A null identifier leaves myIdentifierEnum as it was, so getNameStr may still apply an
		// earlier identifier to the plain name.
		if (null == visibleIdentifier) {
			this.myVisibleName = obj.getName();
		} else {
			this.myIdentifierEnum = visibleIdentifier;
			this.myVisibleName = obj.getName()
					+ visibleIdentifier.getTRXIdentifierEnumString();
		}

	}
	
	
	/**
	 * @description: This method sets the visible name of the TRX
	 * @param name
	 */
	public void setVisibleName(String name) {
			// Sets the name only; the identifier enum is left unchanged.
			this.myVisibleName = name;		
	}

	/**
	 * @description : Set Ecell radius validity
	 * @param eCellRadiusState
	 */
	public void setEcellRadiusValidity(boolean eCellRadiusState) {
		// Unlike setEcellRadius, this changes the flag alone and pushes it to replicas whatever
		// its value.
		this.isEcellRadiusValid = eCellRadiusState;
		for (TRX trx : listenerList) {
			trx.isEcellRadiusValid = this.isEcellRadiusValid;
		}
	}

	/**
	 * @description : Get Ecell radius validity
	 * @return - EcellRadiusValidity
	 */
	public boolean isEcellRadiusValidity() {
		return this.isEcellRadiusValid;
	}

	/**
	 * @description: This method gives us if this is Replicated TRX
	 * @return true if replicated else false
	 */
	public boolean isReplicatedTRX() {
		return isReplicatedTRX;
	}

	/**
	 * @description: This method sets the boolean if the object is it replicated
	 *               TRX
	 * @param isReplicatedTRX
	 *            - True if it is replicated TRX
	 */
	public void setReplicatedTRX(boolean isReplicatedTRX) {
		this.isReplicatedTRX = isReplicatedTRX;
	}

	/**
	 * @description: This method gives us the TRX number
	 * @return Original TRX
	 */
	public int getOriTRX() {
		return myOriTRX;
	}

	/**
	 * @description: This method sets the original TRX number
	 * @param myOriTRX
	 */
	public void setOriTRX(int myOriTRX) {
		this.myOriTRX = myOriTRX;
	}

	/**
	 * @description: This method registers auto replication to the Object
	 * @param trx
	 */
	public void register(TRX trx) {
		// No duplicate check, so a TRX registered twice receives each update twice. Registrations
		// must not form a cycle, because the overriding setters below call each replica's own
		// setter and would recurse without end.
		listenerList.add(trx);
	}

	/**
	 * @description: This method de-registers auto replication
	 */
	public void deRegisterAll() {
		// Replaces the vector instead of clearing it. A vector obtained earlier from
		// getReplicatedTRXList keeps the old replicas, but the setters no longer use it.
		listenerList = new Vector<TRX>();
	}

	/**
	 * @description: Propagates the sector flag to all registered B-TRXs
	 */
	public void notifyPropertyChanged() {
		// Pushes only the current sector flag to replicas, by direct field write.
		for (TRX trx : listenerList) {
			trx.isUnderASector = this.isUnderASector;
		}
	}

	/**
	 * @description: This method will set the device state and auto replicates
	 *               the state into B-TRXs
	 */
	@Override
	public void setDeviceState(int newState) {
		// The replica's overriding setter runs, so the state also reaches replicas registered on
		// that replica; the overrides below work the same way.
		super.setDeviceState(newState);
		for (TRX trx : listenerList) {
			trx.setDeviceState(newState);
		}
	}

	/**
	 * @description: This method will set the object state and auto replicates
	 *               the state into B-TRXs
	 */
	@Override
	public void setObjectState(int newObjectState) {
		super.setObjectState(newObjectState);
		for (TRX trx : listenerList) {
			trx.setObjectState(newObjectState);
		}
	}

	/**
	 * @description: This method will update the alarm list & auto replicates the
	 *               state into B-TRXs
	 */
	@Override
	public void updateAlarmList(Alarm alarmObject) {
		super.updateAlarmList(alarmObject);
		for (TRX trx : listenerList) {
			trx.updateAlarmList(alarmObject);
		}
	}

	/**
	 * @description: This method will set the parent id of an object and auto
	 *               replicates the id into B-TRXs
	 */
	@Override
	public void setParentId(String parent) {
		super.setParentId(parent);
		for (TRX trx : listenerList) {
			trx.setParentId(parent);
		}
	}

	/**
	 * Returns the live vector, so adding to it registers a replica just as register does.
	 */
	public Vector<TRX> getReplicatedTRXList() {
		return listenerList;
	}

	public boolean isMainTRX() {
		return myIsMainTRX;
	}

	public void setIsMainTRX(boolean myIsMainTRX) {
		this.myIsMainTRX = myIsMainTRX;
	}

	public int getMainIDDTRXRefer() {
		return myMainIDDTRXRefer;
	}

	public void setMainIDDTRXRefer(int myMainIDDTRXRefer) {
		this.myMainIDDTRXRefer = myMainIDDTRXRefer;
	}

	@Override
	public String toString() {
		// Format is ID:<id>_Name:<name>_VisibleName:<visible name>.
		return "ID:" + getID() + "_" + "Name:" + getName() + "_"
				+ "VisibleName:" + getVisibleName();
	}

	/**
	 * @description: This method will return the FRM Automation
	 * 
	 */

	public FRMAuto getMyFrmAuto() {
		return myFrmAuto;
	}

	/**
	 * @description: This method sets FRMAutomation
	 * @params FRMAuto
	 */
	public void setMyFrmAuto(FRMAuto myFrmAuto) {
		this.myFrmAuto = myFrmAuto;
	}

	/**
	 * @description: This method returns the Node ID
	 * 
	 */
	public int getNodeId() {
		return myNodeId;
	}

	/**
	 * @description: This method sets the Node ID
	 * @param - Node ID
	 */
	public void setNodeId(int myNodeId) {
		this.myNodeId = myNodeId;
	}
	public int getTRXId() {
		return myTRXId;
	}

	public void setTRXId(int myTRXId) {
		this.myTRXId = myTRXId;
	}

	@Override
	public void setPartOfSectorConfiguration(boolean partOfSectorConfiguration) {
		// Also reached from the copy constructor, before any replica is registered.
		super.setPartOfSectorConfiguration(partOfSectorConfiguration);
		for (TRX trx : listenerList) {
			trx.setPartOfSectorConfiguration(partOfSectorConfiguration);
		}
	}

	/**
	 * @description: This method is called to validate Node ID
	 * 
	 */
	public boolean isNodeIdValid() {
		boolean isNodeIdValid = false;
		int nodeId = getNodeId();
		// Strictly greater than the default, so the initial value and anything below it count as
		// invalid.
		if (nodeId > EMDefaultConstants.NODE_ID_DEFAULT_VAL_NON_CMST
				.getEMDefaultConstantsVal()) {
			isNodeIdValid = true;
		}
		return isNodeIdValid;
	}

	/**
	 * @description: This method returns the TRX state Enum
	 * 
	 */
	public TRXStateEnum getIdentifierEnum() {
		return myIdentifierEnum;
	}

	/**
	 * @description: This method sets the TRX state enum
	 * 
	 */
	public void setIdentifierEnum(TRXStateEnum trxDPEnum) {
		this.myIdentifierEnum = trxDPEnum;
	}
}
