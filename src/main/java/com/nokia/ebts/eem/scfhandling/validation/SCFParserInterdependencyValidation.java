/*
 * Cross-checks one parsed configuration for consistency between its managed objects, either
 * throwing an EMException or repairing the data. Some methods read the generic RAMLCMData tree,
 * looking MOs up by class-name strings from the injected MOClassName and, in most cases, reading
 * only the first MO of a class. Others read the typed TRScmData model. Failures are handled in one
 * of two ways: the method throws an EMException whose message comes from getMessageFromResBundle,
 * or it appends a ModifiedSCFRowModel row to the caller's modifiedInfoList, removes the offending
 * item or MO from the data and carries on. T1 timeslot checks share getInterfaceType to find an
 * interface's mode and validateIsTSBeyondT1 to test the 1..24 range.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfassociations.ConditionBitAssociation;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisTerminationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaSettingsMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.CommonPDHAllocation;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.ECxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ERxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.Q1ManagementMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.transmission.commonallocations.SignalClassifierInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

public class SCFParserInterdependencyValidation {

	/**
	 * Set only by the two-argument constructor, so it stays null when the one-argument constructor
	 * is used.
	 */
	FileType myFileType;
	// No. of rows of PDH Allocation table
	public static final int NO_OF_ROWS_128 = 2;
	/**
	 * Supplies every class-name string used for MO lookups and report rows. Both constructors set
	 * it, and the lookup methods dereference it without a null check.
	 */
	private MOClassName moClassName;

	public SCFParserInterdependencyValidation(FileType filetype, MOClassName moClassName) {
		myFileType = filetype;
		this.moClassName = moClassName;
	}
	
	public SCFParserInterdependencyValidation(MOClassName moClassName) {
	    this.moClassName = moClassName;
	}

	/**
	 * Rejects configurations needing more than 16 condition bits; exactly 16 passes.
	 * ConditionBitAssociation counts the bits from whichever of the two MOs is given, so one
	 * argument may be null. For example, a count of 17 throws with the SCF_VAL_INV_CONDITION_BITS
	 * message.
	 */
	public void validateNoOfConditionBits(CrossConn8kmo crossMo, AbisTerminationmo termMo) throws EMException {

		EMLogger.logMethodEntry();

		ConditionBitAssociation conditionAssociation = new ConditionBitAssociation();

		// Fires only when both MOs are null. With just one present, the count is still computed
		// from that one.
		if ((crossMo == null) && (termMo == null)) {
			EMLogger.logError("Either Cross COnnection or Abis Termination Data is null");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_MO_INSTANCES));
		}
		int noOfConBits = conditionAssociation.getNoOfConditionBits(crossMo, termMo);

		if (noOfConBits > 16) {
			EMLogger.logError("Condition But Range Exceeds Max value as 16");
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_CONDITION_BITS));
		}

		EMLogger.logMethodExit();

	}

	/**
	 * Validates that Platform Interface Settings Item List should have as many instances as indicated from PIU Type
	 * 
	 * @param trscmData
	 * @throws EMException
	 */
	public void validatePlatformInterfaceSettingInstancesForPIU(RAMLCMData trscmData) throws EMException {

		// Compares the item count of the first UNIT MO's platformInterfaceSettings list with the
		// cardinality that UnitCardinality gives for the first TRENE MO's PIU type. If either
		// class has no MO, the method returns without checking. For example, a cardinality of 8
		// against 6 items throws SCF_VAL_INV_PLAT_ITEM_INSTANCES.
		EMLogger.logMethodEntry();

		Vector treneList = trscmData.getMOsByClass(moClassName.getTRENE().getMoAttributeTagClassValueTypeStr());
		Vector unitList = trscmData.getMOsByClass(moClassName.getUNIT().getMoAttributeTagClassValueTypeStr());
		if (unitList != null && treneList != null && unitList.size() > 0 && treneList.size() > 0) {
			RAMLManagedObject unitMo = (RAMLManagedObject) unitList.get(0);
			RAMLManagedObject treneMo = (RAMLManagedObject) treneList.get(0);
			RAMLParameter piu = treneMo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE
					.getTrasmissionNeMoPnameValueTypeStr());

			// The cardinality table is always taken for COMPLETE_SCF, whatever file type this
			// instance was built with.
			UnitCardinality unitCardinality = UnitCardinality.getLIFCardinality(FileType.COMPLETE_SCF);
			int cardinality = unitCardinality.itemCardinality(PIUType.getTsc(piu.getValue()));

			RAMLItemList platformList = (RAMLItemList) unitMo.getList(ListNamesType.platformInterfaceSettings
					.getListNamesTypeStr());
			Vector list = platformList.getItems();
			// A list whose item vector is null is accepted. Only an existing vector of the wrong
			// size fails.
			if (list != null && list.size() != cardinality) {
				EMLogger.logError("Invalid number of instances of platformInterfaceSettings found");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_PLAT_ITEM_INSTANCES));
			}
		}

		EMLogger.logMethodExit();

	}

	/**
	 * Validates that the protecting interface of each eoc List item has an LCB position bit allocated in the SYNC MO.
	 * Items failing the check are removed and reported.
	 * 
	 * @param trscmData
	 * @param modifiedInfoList
	 * @throws EMException
	 */
	public void validateLCBBitForQ1ProtectingInterface(RAMLCMData trscmData, Vector<ModifiedSCFRowModel> modifiedInfoList)
			throws EMException {

		// Walks the EOCSETTINGS items of the first Q1MGMT MO. For each PROTECTING_INTERFACE value,
		// it asks validateLCBInSynchMo to confirm the matching SYNC mcblcbSource entry has a
		// usable LCB bit. A failing item is reported as an ERROR row and removed from the list
		// instead of failing the whole validation, so this method throws nothing of its own.
		EMLogger.logMethodEntry();

		Vector syncMoList = trscmData.getMOsByClass(moClassName.getSYNC().getMoAttributeTagClassValueTypeStr());
		Vector q1EOCMoList = trscmData.getMOsByClass(moClassName.getQ1MGMT().getMoAttributeTagClassValueTypeStr());
		if (q1EOCMoList != null && q1EOCMoList.size() > 0) {
			RAMLManagedObject Q1Mo = (RAMLManagedObject) q1EOCMoList.get(0);
			RAMLItemList q1List = (RAMLItemList) Q1Mo.getList(ListNamesType.EOCSETTINGS.getListNamesTypeStr());
			Vector list = null;
			if (q1List != null) {
				list = q1List.getItems();
			}

			for (int i = 0; list != null && i < list.size(); i++) {

				RAMLItem item = (RAMLItem) list.get(i);
				Vector params = item.getParameters();
				for (int j = 0; j < params.size(); j++) {

					// LCB Bit to be validated for protecting type
					RAMLParameter param = (RAMLParameter) params.get(j);
					// Reset for every parameter, so only the parameter named PROTECTING_INTERFACE
					// triggers the SYNC lookup.
					InterfaceIDType protectingType = null;

					// The conversion and the SYNC lookup share one try, so an EMException from
					// InterfaceIDType.getTsc is handled like a missing LCB bit: the item is
					// reported and removed.
					try {
						if (param.getName().equals(
								Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr()))
							protectingType = InterfaceIDType.getTsc(param.getValue());

						if (protectingType != null)
							validateLCBInSynchMo(syncMoList, protectingType);

					} catch (EMException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
						// The report row names the list as "<Q1MGMT class>/<EOCSETTINGS list>" and
						// shows the offending parameter as "name value".
						modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM), moClassName.getQ1MGMT()
								.getMoAttributeTagClassValueTypeStr()
								+ "/"
								+ ListNamesType.EOCSETTINGS.getListNamesTypeStr(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM), param.getName()
								+ " "
								+ param.getValue(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
						((RAMLItemList) Q1Mo.getList(ListNamesType.EOCSETTINGS.getListNamesTypeStr())).remove(item);
						// After the item is removed, its remaining parameters are no longer
						// examined and the outer loop moves to the next index.
						break;
					}

				}

			}
		}

		EMLogger.logMethodExit();

	}

	// PRIVATE METHOD
	private void validateLCBInSynchMo(Vector syncMoList, InterfaceIDType protectingType) throws EMException {

		EMLogger.logMethodEntry();

		if (syncMoList != null && syncMoList.size() > 0) {
			RAMLManagedObject syncMo = (RAMLManagedObject) syncMoList.get(0);
			RAMLItemList syncList = (RAMLItemList) syncMo.getList(ListNamesType.mcblcbSource.getListNamesTypeStr());
			Vector list = syncList.getItems();
			for (int i = 0; i < list.size(); i++) {

				RAMLItem item = (RAMLItem) list.get(i);
				Vector params = item.getParameters();

				// Interface Validation
				for (int j = 0; j < params.size(); j++) {
					RAMLParameter param = (RAMLParameter) params.get(j);
					// "".equals(null) is false, so a null value passes the empty-string test and
					// is then stopped by the explicit null test before getTsc is called.
					if (param.getName().equals(SynchronizationMoPnameValueType.INTERFACE.getSynchronizationMoPnameValueTypeStr())
							&& !"".equals(param.getValue()) && param.getValue() != null) {

						InterfaceIDType interfaceType = InterfaceIDType.getTsc(param.getValue());
						if (interfaceType.equals(protectingType)) {
							EMLogger.logInfo("Interface Type is matching");
							// Passes the item index rather than the item, so checkLcbBit must
							// re-read the same list in the same order.
							checkLcbBit(syncMoList, i);
						}

					}
				}

			}
		}

		EMLogger.logMethodExit();

	}

	// PRIVATE METHOD
	private void checkLcbBit(Vector syncMoList, int count) throws EMException {

		EMLogger.logMethodEntry();

		RAMLManagedObject mcblcbMo = (RAMLManagedObject) syncMoList.get(0);
		RAMLItemList mcbList = (RAMLItemList) mcblcbMo.getList(ListNamesType.mcblcbSource.getListNamesTypeStr());
		Vector list = mcbList.getItems();
		RAMLItem item = (RAMLItem) list.get(count);
		Vector params = item.getParameters();
		// validate LCB bit is allocated for protecting interface
		for (int j = 0; j < params.size(); j++) {
			RAMLParameter param = (RAMLParameter) params.get(j);

			if (param.getName().equals(SynchronizationMoPnameValueType.LCBBIT_POSITION.getSynchronizationMoPnameValueTypeStr())) {
				EMLogger.logInfo("LCB Bit is allocated for protecting interface of Q1 Management");

				try {
					BitType.convertToBitType(Integer.parseInt(param.getValue()));
				} catch (EMException | NumberFormatException e) {
					EMLogger.logError("LCB Bit is not allocated for protecting interface of Q1 Management", e);
					// Both failure causes are rethrown as one EMException carrying the
					// SCF_VAL_INV_PLAT_ITEM_INSTANCES message, which the caller catches and turns
					// into a removal row.
					throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_PLAT_ITEM_INSTANCES));
				}

			}
		}

		EMLogger.logMethodExit();

	}

	/**
	 * Validate that Interface found in SYNC MO lies within svidth of PIU type
	 * 
	 * @param trscmData
	 * @param modifiedInfoList
	 * @throws EMException
	 */
	public void validateSyncInterfacesForPIU(RAMLCMData trscmData, Vector<ModifiedSCFRowModel> modifiedInfoList)
			throws EMException {

		// Checks every INTERFACE value in the first SYNC MO's syncSources list against the first
		// TRENE MO's PIU type through validateSyncInterface. An item that fails is reported as an
		// ERROR row and removed from syncSources. The method then keeps looping, so it throws only
		// if the lookups themselves fail.
		EMLogger.logMethodEntry();

		Vector treneList = trscmData.getMOsByClass(moClassName.getTRENE().getMoAttributeTagClassValueTypeStr());
		Vector synMoList = trscmData.getMOsByClass(moClassName.getSYNC().getMoAttributeTagClassValueTypeStr());

		if (synMoList != null && treneList != null && synMoList.size() > 0 && treneList.size() > 0) {
			RAMLManagedObject syncMo = (RAMLManagedObject) synMoList.get(0);
			RAMLManagedObject treneMo = (RAMLManagedObject) treneList.get(0);
			RAMLParameter piuParam = treneMo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE
					.getTrasmissionNeMoPnameValueTypeStr());
			// The PIU type is resolved once and reused for every sync item.
			PIUType piu = PIUType.getTsc(piuParam.getValue());

			RAMLItemList syncList = (RAMLItemList) syncMo.getList(ListNamesType.syncSources.getListNamesTypeStr());
			if (syncList != null) {
				Vector list = syncList.getItems();
				for (int i = 0; i < list.size(); i++) {

					RAMLItem item = (RAMLItem) list.get(i);
					Vector params = item.getParameters();

					// Validate correct value of sync interface
					for (int j = 0; j < params.size(); j++) {

						RAMLParameter param = (RAMLParameter) params.get(j);

						if (param.getName().equals(
								SynchronizationMoPnameValueType.INTERFACE.getSynchronizationMoPnameValueTypeStr())) {
							try {
								validateSyncInterface(param.getValue(), piu);
							} catch (EMException e) {
								EMLogger.logError(e.getStackTrace().toString(), e);
								modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
										moClassName.getSYNC().getMoAttributeTagClassValueTypeStr()
												+ "/"
												+ ListNamesType.syncSources.getListNamesTypeStr(), CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
										param.getName() + " " + param.getValue(), CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
										ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));

								// Remove the item from the SYNC MO
								((RAMLItemList) ((RAMLManagedObject) trscmData.getMOsByClass(
										moClassName.getSYNC().getMoAttributeTagClassValueTypeStr()).get(0))
										.getList(ListNamesType.syncSources.getListNamesTypeStr())).remove(item);
								EMLogger.logInfo(param.getValue() + " :Sync Mo item igonred");
							}
						}
					}
				}
			}
		}

		EMLogger.logMethodExit();

	}

	/**
	 * Private Method
	 * 
	 * @param intfType
	 * @param piu
	 * @throws EMException
	 */
	private void validateSyncInterface(String intfType, PIUType piu) throws EMException {

		// For any PIU type other than TYPE_FLEXBUS, an interface must be numbered no higher than
		// IF_8. For example, a value whose getInt is 9 throws SCF_VAL_INV_IF_SYNC, while the same
		// value under TYPE_FLEXBUS passes. An empty string is never checked.
		EMLogger.logMethodEntry();

		if (piu != PIUType.TYPE_FLEXBUS && !"".equals(intfType)) {

			InterfaceIDType ifType = InterfaceIDType.getTsc(intfType);
			if (ifType.getInt() > InterfaceIDType.IF_8.getInt()) {
				EMLogger.logError("Interface found in Sync mo is not according to PIU type");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_IF_SYNC));
			}

		}
		EMLogger.logMethodExit();

	}

	/**
	 * Validates that the traffic allocation built from Abis Termination and Abis Mapping contains no conflicts
	 * 
	 * @param trsCmdata
	 * @throws EMException
	 */
	public void validateTrafficAllocation(TRScmData trsCmdata) throws EMException {

		// Builds a combined PDH allocation from the first AbisMapping and first AbisTermination
		// MOs and hands it to ConflictValidation. Any conflict entry makes the method throw
		// SCF_VAL_TRAFFIC_CONFLICTS. If either list is null or empty, nothing is checked.
		EMLogger.logMethodEntry();

		CommonPDHAllocation commonAlloc = new CommonPDHAllocation();
		ArrayList abisTerList = trsCmdata.getMyAbisTerminationList();
		ArrayList abisMapList = trsCmdata.getMyAbisMappingList();

		// abis term and abis mapping lists may be 0 in complete scf
		if (abisTerList != null && abisMapList != null && abisTerList.size() > 0 && abisMapList.size() > 0) {
			commonAlloc.updateAllocation((AbisMappingmo) abisMapList.get(0), (AbisTerminationmo) abisTerList.get(0));

			ConflictValidation confVal = new ConflictValidation();
			ConflictInfo conf[] = confVal.getConflicts(commonAlloc).getConflictsInfo();

			if (conf != null && conf.length > 0) {
				EMLogger.logInfo("Taffic allocation contains conflicts");
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, getMessageFromResBundle(ResourceBundleType.SCF_VAL_TRAFFIC_CONFLICTS));
			}

		}
		EMLogger.logMethodExit();

	}

	/**
	 * Updates the PW to E1 timeslot map of each pseudo wire setting based on the traffic signal grid
	 * 
	 * @param trsCmdata
	 * @throws EMException
	 */
	public void validatePWETrafficAllocation(TRScmData trsCmdata) throws EMException {
		// Rewrites each PW settings item's pwToE1TimeslotMap from the signal grid of the interface
		// numbered like the item's pwID. Apart from failures in the calls it makes, it throws
		// nothing. Unlike validateTrafficAllocation, it reads get(0) of both Abis lists without a
		// guard, so each list must hold at least one MO.
		EMLogger.logMethodEntry();

		CommonPDHAllocation commonAlloc = new CommonPDHAllocation();
		ArrayList abisTerList = trsCmdata.getMyAbisTerminationList();
		ArrayList abisMapList = trsCmdata.getMyAbisMappingList();
		commonAlloc.updateAllocation((AbisMappingmo) abisMapList.get(0), (AbisTerminationmo) abisTerList.get(0));
		InterfaceIDType ifId = null;
		// Only a placeholder. Each iteration replaces it with the array returned by
		// updatePayloadMapBasedTrafficSignals.
		char payLoadMapData[] = new char[31];
		char ZERO_CHAR = '0';
		char ONE_CHAR = '1';

		PseudoWireConfigmo pwConfigMo = trsCmdata.getMyPseudoWireConfigmo();
		if (pwConfigMo != null) {
			new HashMap<>();
			ArrayList<PWSettingsItem> list = pwConfigMo.getMyPWSettings();
			for (Iterator it = list.iterator(); it.hasNext();) {
				PWSettingsItem item = (PWSettingsItem) it.next();
				try {
					// The pwID number is reused as an interface ID. If the conversion fails, only
					// a log entry is written and ifId keeps the previous item's value, or null for
					// the first item.
					ifId = InterfaceIDType.getTsc(item.getPwID().getInt() + "");
				} catch (EMException e) {
					EMLogger.logError("Exception occured during getting InterfaceIDType", e);
				}
				// Last Parameter (SignalClassifierInterface classifier) used to
				// pass signal and check for condition
				final class myDefaultClassifier implements SignalClassifierInterface {
					public SignalType classify(SignalType oldSignal, SignalType newSignal) {
						return newSignal;
					}
				}

				// SIG TYPE GRID IS FROM CommonPDHAllocation.java
				SignalType signals[][] = commonAlloc.getSignalTypeGrid(ifId, new myDefaultClassifier());
				payLoadMapData = updatePayloadMapBasedTrafficSignals(signals, item);

				// Stores the rebuilt map on the item itself, so the change is visible through
				// trsCmdata.
				item.setPwToE1TimeslotMap(new String(payLoadMapData).intern());
			}
		}

		EMLogger.logMethodExit();
	}

	/**
	 * @param signals
	 * @param item
	 * @return the updated payload map of the item
	 */
	private char[] updatePayloadMapBasedTrafficSignals(SignalType[][] signals, PWSettingsItem item) {
		// Starts from the item's current map, so unmatched positions keep their old characters.
		// Grid row i controls map position i-1. Columns are read in pairs (j, j+1), and
		// signals[0].length sets the width for every row. Position i-1 gets the first digit of
		// pwId when either column of any pair holds a signalling or control type, or when the
		// first column holds TCH. For example, with pwId 3 and TCH at row 5, column 0, map[4]
		// becomes '3'. With pwId 12 the digit written is '1'.
		char payLoadMapData[] = item.getPwToE1TimeslotMap().toCharArray();
		char NEW_CHAR = '0'; // FOR PAYLOAD MAP
		int pwId = item.getPwID().getInt();
		for (int i = 0; i < signals.length; i++) {
			// Stopping at length - 1 keeps j + 1 inside the row. With an odd column count, the
			// last column is never read.
			for (int j = 0; j < signals[0].length - 1; j = j + 2) {
				SignalType sig = null;
				SignalType firstCol = signals[i][j];
				SignalType secondCol = signals[i][j + 1];

				if ((firstCol == SignalType.Q1EOC) || (firstCol == SignalType.CONDITION)
						|| (firstCol == SignalType.MCB_LCB)
						|| (secondCol == SignalType.Q1EOC)
						|| (secondCol == SignalType.CONDITION) || (secondCol == SignalType.MCB_LCB)
						|| (firstCol == SignalType.OMUSIG) || (firstCol == SignalType.OMUSIG_ON_TCH)
						|| (firstCol == SignalType.TRXSIG) || (secondCol == SignalType.OMUSIG)
						|| (secondCol == SignalType.OMUSIG_ON_TCH) || (secondCol == SignalType.TRXSIG)) {
					NEW_CHAR = (new String(pwId + "")).intern().charAt(0);
					payLoadMapData[i - 1] = NEW_CHAR;
				} else if (SignalType.TCH == firstCol) {
					NEW_CHAR = ((pwId) + "").charAt(0);
					payLoadMapData[i - 1] = NEW_CHAR;
				}

			}
		}

		return payLoadMapData;
	}

	/**
	 * Returns true when it has appended problem rows and false otherwise; it never throws. When
	 * both MOs are missing, it reports both, whatever the status. The remaining checks run only
	 * when the status equals ABISMAPPING_USAGE_NO. They report a single missing MO, and when both
	 * exist they compare reference timeslot items with non-empty abis signal lists. With any other
	 * status and at least one MO present, it returns false without further checks.
	 */
	public boolean validateAbisData(RAMLManagedObject ramlTerMo, RAMLManagedObject ramlMappMo,
			DownloadAbisMappingStatusType abisMappingStatus, Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		// Check whether both Abis Mapping and Abis Termination MOs are missing
		boolean result = false;
		if (ramlTerMo == null && ramlMappMo == null) {
			EMLogger.logInfo("Both AbisTermination and AbisMapping are null.");
			modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), CmDataScopeType.TRS
					.getCmDataScopeTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
					moClassName.getABIST().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_ABISTERM_MO_MISSING)));

			modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), CmDataScopeType.TRS
					.getCmDataScopeTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
					moClassName.getABISM().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
					ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_ABISMAPPING_MO_MISSING)));

			result = true;
			EMLogger.logMethodExit();
			return result;
		}

		// Check whether any one of Abis Mapping or Abis Termination MO is missing
		else if (abisMappingStatus.equals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO)) {
			// With exactly one MO present, two rows are written: a MISSING row for the absent MO
			// and an IGNORED row for the one that exists.
			if (ramlTerMo == null || ramlMappMo == null) {
				EMLogger.logInfo("Only one of the AbisTermination and AbisMapping mo found.");
				if (ramlTerMo == null) // Only Abis Mapping MO found
				{
					EMLogger.logInfo("Only AbisMapping mo found ");

					modifiedInfoList
							.add(new ModifiedSCFRowModel(CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
									CmDataScopeType.TRS.getCmDataScopeTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
									moClassName.getABIST().getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
									ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_ABISTERM_MO_MISSING)));

					modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
							CmDataScopeType.TRS.getCmDataScopeTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
							moClassName.getABISM().getMoAttributeTagClassValueTypeStr(),
							moClassName.getABIST() + " MISSING", ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

				} else { // Only Abis Termination MO found
					EMLogger.logInfo("Only AbisTermination mo found.");

					modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
							CmDataScopeType.TRS.getCmDataScopeTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
							moClassName.getABISM().getMoAttributeTagClassValueTypeStr(), CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
							ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_ABISMAPPING_MO_MISSING)));

					modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
							CmDataScopeType.TRS.getCmDataScopeTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
							moClassName.getABIST().getMoAttributeTagClassValueTypeStr(),
							moClassName.getABISM() + " MISSING", ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
				}
				result = true;
				EMLogger.logMethodExit();
				return result;
			}
			// Both MOs are non-null from here on, because the one-missing case has already
			// returned.
			if (ramlTerMo != null) {
				RAMLItemList reflist = (RAMLItemList) ramlTerMo.getList(ListNamesType.REFERENCE_TIMESLOTS
						.getListNamesTypeStr());
				// Non-signal lists are removed from the Vector that getLists returns, so only abis
				// signal allocation lists take part in the counts below.
				Vector abisLists = ramlMappMo.getLists();
				for (int i = 0; i < abisLists.size(); i++) {
					if (!ListNamesType.isValidAbisSignalAllocationListName(((RAMLItemList) abisLists.get(i))
							.getName())) {
						EMLogger.logInfo(" Remove lists that are not AbisSignal list");
						abisLists.remove(i);
						// Steps back after removal, because the next list has shifted into slot i
						// and must still be checked.
						i--;
					}
				}
				// Mismatch check between reference items and Abis signal lists

				if (reflist == null || reflist.getItems() == null) {
					// With no reference items, zero or one signal list is accepted. A second list
					// triggers the mismatch report.
					if (abisLists.size() > 1)
					{
						EMLogger.logError("Number of Reference items are not in accordance with number of AbisMapping Signal List");

						modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
								CmDataScopeType.TRS.getCmDataScopeTypeStr(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
								moClassName.getABIST().getMoAttributeTagClassValueTypeStr(),
								moClassName.getABIST() + "/referenceTimeslots Items : Absent",
								ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

						modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
								CmDataScopeType.TRS.getCmDataScopeTypeStr(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
								moClassName.getABISM().getMoAttributeTagClassValueTypeStr(),
								moClassName.getABISM() + "/abisSignalSourceAllocations Items : Present",
								ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						EMLogger.logMethodExit();
						return true;
					}

				}

				else if (reflist != null
						&& reflist.getItems() != null
						&& abisMappingStatus.getDownloadAbisMappingStatusTypeStr().equalsIgnoreCase(
								DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO.getDownloadAbisMappingStatusTypeStr())) {

					// There must be exactly one fewer counted reference item than non-empty signal
					// lists. For example, three reference items with one standalone protection
					// item count as 2, which matches three non-empty lists (3 - 1 = 2). Four
					// non-empty lists would give 3 and be reported.
					if ((refListSizeforAbisMapping(reflist.getItems())) != (abisListSize(abisLists) - 1)) {
						EMLogger.logError("Number of Reference items are not in accordance with number of AbisMapping Signal List");
						modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
								CmDataScopeType.TRS.getCmDataScopeTypeStr(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
								moClassName.getABIST().getMoAttributeTagClassValueTypeStr(),
								moClassName.getABIST() + " and " + moClassName.getABISM()
										+ ": No.of Items Mismatch", ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

						modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
								CmDataScopeType.TRS.getCmDataScopeTypeStr(),
								CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),
								moClassName.getABISM().getMoAttributeTagClassValueTypeStr(),
								moClassName.getABIST() + " and " + moClassName.getABISM()
										+ ": No. of Items Mismatch", ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						EMLogger.logMethodExit();
						return true;
					}

				}

			}
		}

		EMLogger.logMethodExit();
		return result;
	}

	/**
	 * @param refItemList
	 * @return number of reference items that are not standalone protection items
	 */
	private int refListSizeforAbisMapping(Vector refItemList) {
		EMLogger.logMethodEntry();
		RAMLItem refListItem;
		int protListItems = 0;
		for (int i = 0; i < refItemList.size(); i++) {

			refListItem = (RAMLItem) refItemList.get(i);
			String refSigId = null;
			String refTSatBTS = null;

			for (int j = 0; j < refListItem.getParameters().size(); j++) {
				RAMLParameter param = (RAMLParameter) refListItem.getParameters().elementAt(j);
				if (param.getName().equals(AbisTerminationMoPnameValueType.REF_SIG_ID.getAbisTerminationMoPnameValueTypeStr())) {
					refSigId = param.getValue();
				} else if (param.getName().equals(
						AbisTerminationMoPnameValueType.REF_TS_AT_BTS.getAbisTerminationMoPnameValueTypeStr())) {
					refTSatBTS = param.getValue();
				}
			}
			if (refSigId != null && refTSatBTS != null) {
				if ("".equals(refSigId) && "".equals(refTSatBTS)) {
					protListItems++;

				}
			} else {
				if (refSigId == null && refTSatBTS == null)
					protListItems++;
			}
		}

		EMLogger.logInfo("Number of Standalone protection item in Reference List are not in accordance "
				+ (refItemList.size() - protListItems));
		EMLogger.logMethodExit();
		return (refItemList.size() - protListItems);
	}

	/**
	 * @param abisLists
	 * @return number of lists that contain items
	 */
	private int abisListSize(Vector abisLists) {
		EMLogger.logMethodEntry();

		int abisItemCount = 0;

		for (int i = 0; i < abisLists.size(); i++) {
			RAMLItemList tempList = (RAMLItemList) abisLists.get(i);
			Vector itemList = tempList.getItems();
			if (null == itemList || itemList.size() == 0) {
				continue;
			} else {
				abisItemCount++;
			}
		}

		EMLogger.logMethodExit();

		return abisItemCount;
	}

	/**
	 * Utility function: Fetches the message from Resource Bundle using the value of paramName
	 * 
	 * @param paramName
	 * @return
	 */
	public String getMessageFromResBundle(ResourceBundleType paramName) {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		return EMResourceBundle.getMessage(paramName);

	}

	/**
	 * Method to check the Antenna is having combiner or not
	 * 
	 * @param ramlBTSCMData
	 * @param modifiedInfoList
	 */
	public void validateAntennasParentCombinerPresent(RAMLCMData ramlBTSCMData, Vector<ModifiedSCFRowModel> modifiedInfoList) {

		if (modifiedInfoList == null) {
			EMLogger.logInfo("Invalid parameter passed : modifiedInfoList = " + modifiedInfoList);
			return;
		}

		// Storing already present Antenna IDs
		HashSet antennaIDAlreadyPresent = new HashSet();

		Vector combinerList = createCombinerList(ramlBTSCMData);
		ArrayList antennaIDFrmAntennaMOList = createAntennaList(ramlBTSCMData);

		RAMLManagedObject ramlMo = null;

		for (int i = 0; i < combinerList.size(); i++) {
			ramlMo = (RAMLManagedObject) combinerList.get(i);
			if (ramlMo.getMOClass().equals(MoAttributeTagClassValueType.ECXA.getMoAttributeTagClassValueTypeStr())) {
				// Add CMB antennaA into set...
				addToConnectedAntennaSet(ramlMo.getParameter(ECxAMoPnameValueType.ANTENNA_PORT_A.getECxAMoPnameValueTypeStr()),
						antennaIDAlreadyPresent);
				// Add CMB antennaB into set...
				addToConnectedAntennaSet(ramlMo.getParameter(ECxAMoPnameValueType.ANTENNA_PORT_B.getECxAMoPnameValueTypeStr()),
						antennaIDAlreadyPresent);

			} else if (ramlMo.getMOClass().equals(MoAttributeTagClassValueType.ERXA.getMoAttributeTagClassValueTypeStr())) {
				// Add DSC antennaA into set...
				addToConnectedAntennaSet(ramlMo.getParameter(ERxAMoPnameValueType.ANTENNA_PORT_A.getERxAMoPnameValueTypeStr()),
						antennaIDAlreadyPresent);
				// Add DSC antennaB into set...
				addToConnectedAntennaSet(ramlMo.getParameter(ERxAMoPnameValueType.ANTENNA_PORT_B.getERxAMoPnameValueTypeStr()),
						antennaIDAlreadyPresent);
			}
		}

		for (int i = 0; i < antennaIDFrmAntennaMOList.size(); i++) {
			// Each unreferenced ID is matched to the first ANTSET MO whose raw ANTENNA_ID string
			// equals the ID's decimal form. The break means only that one MO is removed for this
			// list entry.
			if (!antennaIDAlreadyPresent.contains(antennaIDFrmAntennaMOList.get(i))) {
				RAMLManagedObject antennaMo = null;
				Vector antennaMoList = ramlBTSCMData.getMOsByClass(MoAttributeTagClassValueType.ANTSET_CLASS_NAME
						.getMoAttributeTagClassValueTypeStr());
				for (int j = 0; j < antennaMoList.size(); j++) {
					antennaMo = (RAMLManagedObject) antennaMoList.get(j);
					if (antennaMo.getParameter(
							AntennaSettingsMoPnameValueType.ANTENNA_ID.getAntennaSettingsMoPnameValueTypeStr()).getValue()
							.equals(antennaIDFrmAntennaMOList.get(i).toString())) {
						modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
								CmDataScopeType.BTS_OM.getCmDataScopeTypeStr(), CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), antennaMo
										.getDistName(), CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_COMBINER_NOT_PRESENT_FOR_ANT),
								ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
						// Removal goes through RAMLCMData.removeMO by distinguished name and
						// operation, not through the MO vector directly.
						ramlBTSCMData.removeMO(antennaMo.getDistName(), antennaMo.getOperation());
						break;
					}
				}

			}
		}

	}

	/**
	 * Method to check the Antenna having multiple Combiners or not
	 * 
	 * @param ramlBTSCMData
	 * @param modifiedInfoList
	 * */
	public void validateCombinersAntennaIsNotRepeated(RAMLCMData ramlBTSCMData, Vector<ModifiedSCFRowModel> modifiedInfoList) {

		if (modifiedInfoList == null) {
			EMLogger.logInfo("Null parameter passed : modifiedInfoList");
			return;
		}

		// Storing already present Antenna IDs
		HashSet antennaIDAlreadyPresent = new HashSet();

		// The combiner list is a separate Vector, so removing MOs from getMOs() inside the loop
		// does not shift this iteration.
		Vector combinerList = createCombinerList(ramlBTSCMData);
		RAMLManagedObject ramlMo = null;

		for (int i = 0; i < combinerList.size(); i++) {
			ramlMo = (RAMLManagedObject) combinerList.get(i);
			if (ramlMo.getMOClass().equals(MoAttributeTagClassValueType.ECXA.getMoAttributeTagClassValueTypeStr())) {
				if (checkAntennaDuplicacy(ramlMo.getParameter(ECxAMoPnameValueType.ANTENNA_PORT_A
						.getECxAMoPnameValueTypeStr()), antennaIDAlreadyPresent)) {

					modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
							CmDataScopeType.BTS_OM.getCmDataScopeTypeStr(), CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), ramlMo.getDistName(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_COMBINER_ALREADY_PRESENT_FOR_ANT),
							ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));

					// The duplicate combiner is taken out of the vector returned by getMOs(),
					// unlike the removeMO call used for antennas.
					ramlBTSCMData.getMOs().remove(ramlMo);
				} else if (checkAntennaDuplicacy(ramlMo.getParameter(ECxAMoPnameValueType.ANTENNA_PORT_B
						.getECxAMoPnameValueTypeStr()), antennaIDAlreadyPresent)) {

					modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
							CmDataScopeType.BTS_OM.getCmDataScopeTypeStr(), CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), ramlMo.getDistName(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_COMBINER_ALREADY_PRESENT_FOR_ANT),
							ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
					ramlBTSCMData.getMOs().remove(ramlMo);

				}
			} else if (ramlMo.getMOClass().equals(MoAttributeTagClassValueType.ERXA.getMoAttributeTagClassValueTypeStr())) {
				if (checkAntennaDuplicacy(ramlMo.getParameter(ERxAMoPnameValueType.ANTENNA_PORT_A
						.getERxAMoPnameValueTypeStr()), antennaIDAlreadyPresent)) {
					modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
							CmDataScopeType.BTS_OM.getCmDataScopeTypeStr(), CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), ramlMo.getDistName(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_COMBINER_ALREADY_PRESENT_FOR_ANT),
							ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));

					ramlBTSCMData.getMOs().remove(ramlMo);
				} else if (checkAntennaDuplicacy(ramlMo.getParameter(ERxAMoPnameValueType.ANTENNA_PORT_B
						.getERxAMoPnameValueTypeStr()), antennaIDAlreadyPresent)) {
					modifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
							CmDataScopeType.BTS_OM.getCmDataScopeTypeStr(), CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), ramlMo.getDistName(),
							CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_COMBINER_ALREADY_PRESENT_FOR_ANT),
							ModifiedSCFRowModel.STATUS.INFO, CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));

					ramlBTSCMData.getMOs().remove(ramlMo);
				}
			}
		}
	}

	/**
	 * Maps a missing value, a non-numeric value such as "NONE", and "0" itself to 0. Callers use 0
	 * to mean no antenna.
	 */
	private int getAntennaID(String antennaID) {
		int antID = 0;
		if (antennaID != null) {
			try {
				antID = Integer.parseInt(antennaID);
			}
			// In the case of AntennaID "NONE", set antID as 0;
			catch (NumberFormatException e) {
				antID = 0;
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		return antID;
	}

	/**
	 * @param ramlParamAntennaID
	 * @param alreadyPresentAntenna
	 * @return true if antennaID present in the given Hashset
	 */
	private boolean checkAntennaDuplicacy(RAMLParameter ramlParamAntennaID, HashSet alreadyPresentAntenna) {

		if (ramlParamAntennaID != null) {
			int antID = getAntennaID(ramlParamAntennaID.getValue());
			if (antID != 0) {
				// Return false if value is not present and able to add to hashSet
				if (!alreadyPresentAntenna.add(antID))
					return true;
			}
		}
		return false;
	}

	/**
	 * @param ramlParamAntennaID
	 * @param alreadyPresentAntenna
	 *            Takes the antennaID and adds in the Hashset alreadyPresentAntennaID. Returns false if not able to add a
	 *            new entry
	 * @return
	 */
	private boolean addToConnectedAntennaSet(RAMLParameter ramlParamAntennaID, HashSet alreadyPresentAntenna) {

		if (ramlParamAntennaID != null) {
			int antID = getAntennaID(ramlParamAntennaID.getValue());
			if (antID != 0) {
				// Return false if value is already present and not able to add to hashSet
				return alreadyPresentAntenna.add(antID);
			}
		}
		// In the case of AntennaID "NONE", return true;
		return true;
	}

	/**
	 * @param btsCMData
	 * @return moList which are Combiners(DSC,CMB)
	 */
	private Vector createCombinerList(RAMLCMData btsCMData) {
		Vector moList = btsCMData.getMOs();
		Vector combinerList = new Vector();
		RAMLManagedObject ramlMo = null;

		for (int i = 0; i < moList.size(); i++) {
			ramlMo = (RAMLManagedObject) moList.get(i);
			if (ramlMo.getMOClass().equals(MoAttributeTagClassValueType.ECXA.getMoAttributeTagClassValueTypeStr())
					|| ramlMo.getMOClass().equals(MoAttributeTagClassValueType.ERXA.getMoAttributeTagClassValueTypeStr())) {
				combinerList.add(ramlMo);
			}
		}
		return combinerList;
	}

	/**
	 * @param btsCMData
	 * @return AntennaID list which are in the Antenna MO(ANTSET)
	 */
	private ArrayList createAntennaList(RAMLCMData btsCMData) {
		Vector moList = btsCMData.getMOs();
		ArrayList antennaList = new ArrayList();
		RAMLManagedObject ramlMo = null;

		for (int i = 0; i < moList.size(); i++) {
			ramlMo = (RAMLManagedObject) moList.get(i);
			if (ramlMo.getMOClass().equals(MoAttributeTagClassValueType.ANTSET_CLASS_NAME.getMoAttributeTagClassValueTypeStr())) {

				int antID = getAntennaID(ramlMo.getParameter(
						AntennaSettingsMoPnameValueType.ANTENNA_ID.getAntennaSettingsMoPnameValueTypeStr()).getValue());
				if (antID != 0)
					antennaList.add(antID);
			}
		}
		return antennaList;
	}

	/**
	 * Enforces T1 timeslot limits on the first AbisTermination and first AbisMapping MOs, so both
	 * lists must be non-empty. It checks the OMUSIG slot, the termination's condition slots, each
	 * reference item's condition slots, and each abis signal item's slots. Signal items use the
	 * mode of that reference item's extraSB interface. The reference timeslot list must be at
	 * least as long as the signal allocation list of lists. Error messages carry the 1-based
	 * reference position.
	 */
	public void validateAbisTimeSlots(TRScmData trsCmdata) throws EMException {

		AbisTerminationmo abisTerminationmo = (AbisTerminationmo) (trsCmdata.getMyAbisTerminationList().get(0));
		AbisMappingmo abisMappingmo = (AbisMappingmo) (trsCmdata.getMyAbisMappingList().get(0));

		InterfaceModeType interfaceMode = getInterfaceType(trsCmdata, abisTerminationmo.getMyOmusigInterface());

		if (interfaceMode == InterfaceModeType.MODE_T1_100)
		{
			// Only the upper bound is checked here, so slot 0 passes. Condition slots, by
			// contrast, go through validateIsTSBeyondT1, which also rejects 0.
			if (abisTerminationmo.getMyOmusigTS() != null && (abisTerminationmo.getMyOmusigTS().getSignalTimeSlotInt() > 24)) {
				EMLogger.logError(getMessageFromResBundle(ResourceBundleType.INCORRECT_OMUSIG_TS));
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
						getMessageFromResBundle(ResourceBundleType.INCORRECT_OMUSIG_TS));
			}

		}

		InterfaceModeType interfaceModeCond1 = getInterfaceType(trsCmdata, abisTerminationmo.getProtectedConditionSB());

		boolean isTSOutOfRange = false;
		if (interfaceModeCond1 == InterfaceModeType.MODE_T1_100)
		{
			SignalTimeSlotType firstConditionTS = abisTerminationmo.getMyProtectedConditionTS();

			isTSOutOfRange = validateIsTSBeyondT1(firstConditionTS);
		}

		InterfaceModeType interfaceModeCond2 = getInterfaceType(trsCmdata, abisTerminationmo.getProtectingConditionSB());
		if (interfaceModeCond2 == InterfaceModeType.MODE_T1_100)
		{
			SignalTimeSlotType secondConditionTS = abisTerminationmo.getMyProtectingConditionTS();

			// The protected and protecting results are OR-ed, so a failure found for the protected
			// condition is not lost when the protecting one is in range.
			isTSOutOfRange = isTSOutOfRange || validateIsTSBeyondT1(secondConditionTS);
		}
		if (isTSOutOfRange) {
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					getMessageFromResBundle(ResourceBundleType.INCORRECT_COND_TS));
		}

		int noOfRefTSItems = abisMappingmo.getAbisSignalAllocationsItemList().size();

		ArrayList abisSigListOfList = abisMappingmo.getAbisSignalAllocationsItemList();

		// Checking the condition time slots
		for (int i = 0; i < noOfRefTSItems; i++) {

			ReferenceTimeslotsItem refTSItem = (ReferenceTimeslotsItem) abisTerminationmo.getMyReferenceTimeslotsList().get(i);

			// The extraSB interface's mode decides whether the signal items of this reference
			// position get the T1 checks below.
			interfaceMode = getInterfaceType(trsCmdata, refTSItem.getExtraSB());
			// Checking the condition time slots of T1 interfaces
			InterfaceModeType ifModeCond1 = getInterfaceType(trsCmdata, refTSItem.getProtectedConditionSB());
			if (ifModeCond1 == InterfaceModeType.MODE_T1_100) {
				SignalTimeSlotType firstConditionTS = refTSItem.getProtectedConditionTS();

				// isTSOutOfRange is always false on entry to each iteration, because any true
				// value has already thrown, so plain assignment is enough here.
				isTSOutOfRange = validateIsTSBeyondT1(firstConditionTS);
			}

			InterfaceModeType ifModeCond2 = getInterfaceType(trsCmdata, refTSItem.getProtectingConditionSB());
			if (ifModeCond2 == InterfaceModeType.MODE_T1_100) {
				SignalTimeSlotType firstConditionTS = refTSItem.getProtectingConditionTS();
				isTSOutOfRange = isTSOutOfRange || validateIsTSBeyondT1(firstConditionTS);
			}
			if (isTSOutOfRange) {
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
						getMessageFromResBundle(ResourceBundleType.INCORRECT_COND_TS));
			}

			ArrayList abisSigList = (ArrayList) abisSigListOfList.get(i);
			int noOFAbisSigAllocationItems = abisSigList.size();

			for (int j = 0; j < noOFAbisSigAllocationItems; j++) {
				AbisSignalAllocationsItem abisSigItem = (AbisSignalAllocationsItem) abisSigList.get(j);

				SignalTimeSlotType abisSigTS = abisSigItem.getMyAbisSigTS();
				SignalTimeSlotType abisTrafficTS = abisSigItem.getMyAbisTrafficTS();

				if (interfaceMode == InterfaceModeType.MODE_T1_100) {
					// A signalling slot may be 24, but a traffic slot must be 23 or lower when the
					// signal ID is not ZERO. For example, traffic slot 24 with a nonzero ID
					// throws, while signalling slot 24 passes.
					if (abisSigTS.getSignalTimeSlotInt() > 24) {
						EMLogger.logError(getMessageFromResBundle(ResourceBundleType.INCORRECT_ABISSIG_TS_AT) + (i + 1));
						throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
								getMessageFromResBundle(ResourceBundleType.INCORRECT_ABISSIG_TS_AT) + (i + 1));
					}
					if (abisSigItem.getMyAbisSigID() != SignalTrxIDType.ZERO
							&& abisTrafficTS.getSignalTimeSlotInt() > 23) {
						EMLogger.logError(getMessageFromResBundle(ResourceBundleType.INCORRECT_ABISTRAFFIC_TS_AT)
								+ (i + 1));
						throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
								getMessageFromResBundle(ResourceBundleType.INCORRECT_ABISTRAFFIC_TS_AT) + (i + 1));
					}
				}
			}
		}
	}

	/**
	 * Applies the T1 range check to all five timeslot fields of every cross-connection item in
	 * every cross-connection MO. It does so only when interface IF_1 is in MODE_T1_100, so IF_1's
	 * mode governs every item whatever interfaces the items use. Null fields pass. A null
	 * trsCmdata is logged and the method returns normally.
	 */
	public void validateXCTimeSlots(TRScmData trsCmdata) throws EMException {
		EMLogger.logMethodEntry();
		if (trsCmdata != null) {
			InterfaceModeType interfaceMode = getInterfaceType(trsCmdata, InterfaceIDType.IF_1);

			if (interfaceMode == InterfaceModeType.MODE_T1_100)
			{
				ArrayList xcList = trsCmdata.getMyCrossConnList();

				if (xcList != null) {

					int count = 0;
					CrossConn8kmo crossConnMO;
					// For each x-connection MO extract all items
					for (; count < xcList.size(); count++) {
						crossConnMO = (CrossConn8kmo) xcList.get(count);
						ArrayList crossConnList = crossConnMO.getMyCrossConn8kItemList();
						if (crossConnList != null) {
							CrossConn8kItem item = null;

							for (int xcCount = 0; xcCount < crossConnList.size(); xcCount++) {
								item = (CrossConn8kItem) crossConnList.get(xcCount);

								boolean isFirstTPTSOutOfRange = validateIsTSBeyondT1(item
										.getFirstTPConnectionUnit_E0_TS());
								boolean isSeconsTPTSPOutOfRange = validateIsTSBeyondT1(item
										.getSecondTPConnectionUnit_E0_TS());
								boolean isProtectingTPTSOutOfRange = validateIsTSBeyondT1(item
										.getProtectingTPConnectionUnit_E0_TS());
								boolean isFirstCondOutOfRange = validateIsTSBeyondT1(item.getConditionFirstTPTS());
								boolean isSecondCondOutOfRange = validateIsTSBeyondT1(item.getConditionSecondTPTS());

								if (isFirstTPTSOutOfRange || isSeconsTPTSPOutOfRange || isProtectingTPTSOutOfRange
										|| isFirstCondOutOfRange || isSecondCondOutOfRange) {
									throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
											getMessageFromResBundle(ResourceBundleType.INCORRECT_XC_TS));
								}
							}
						}
					}
				}
			}
		} else {
			EMLogger.logError("Parameter passed is null");
		}
		EMLogger.logMethodExit();
	}

	// Time slot is beyond T1 range when it is 0 or greater than 24
	private boolean validateIsTSBeyondT1(SignalTimeSlotType timeslot) {
		EMLogger.logMethodEntry();
		if (timeslot == null) {
			EMLogger.logMethodExit();
			return false;
		}

		if (timeslot.getSignalTimeSlotInt() != 0 && timeslot.getSignalTimeSlotInt() <= 24) {
			EMLogger.logMethodExit();
			return false;
		}
		EMLogger.logMethodExit();
		return true;
	}
/**
 * Checks the EOC timeslot of every EOC settings item in every Q1 management MO. The check applies
 * only when that item's own interface is in MODE_T1_100, and an out-of-range slot throws
 * INCORRECT_Q1_EOC_TS. A null trsCmdata is only logged.
 */
public void validateQ1EOCTimeSlots(TRScmData trsCmdata) throws EMException{
	EMLogger.logMethodEntry();
    if (trsCmdata != null) {

        ArrayList q1List = trsCmdata.getQ1MgmtList();
        if (q1List != null) {

            int count = 0;
            Q1Mgmtmo q1MgmtMO;
            // For each Q1 management MO extract all items
            for (; count < q1List.size(); count++) {
                q1MgmtMO = (Q1Mgmtmo) q1List.get(count);
                ArrayList q1EocListList = q1MgmtMO.getEocSettingItemList();
                if (q1EocListList != null) {

                    EocSettingsItem item = null;

                    for (int q1Count = 0; q1Count < q1EocListList.size(); q1Count++) {
                        item = (EocSettingsItem) q1EocListList.get(q1Count);
                        InterfaceModeType interfaceMode = getInterfaceType(trsCmdata, item.getEocInterface());
                        
                        if(interfaceMode == InterfaceModeType.MODE_T1_100)
                        {
                            boolean isQ1EOCTSOutOfRange = validateIsTSBeyondT1(item.getEocTS());
                           
                                if (isQ1EOCTSOutOfRange)
                                {
                                    throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
                                            getMessageFromResBundle(ResourceBundleType.INCORRECT_Q1_EOC_TS));
                                }
                        }
                    }
                }
            }
        }
    }
    else
    {
        EMLogger.logError("Parameter passed is null");
    }
    EMLogger.logMethodExit();
}
	
	
	
	/**
	 * Checks the timeslot of every MCB/LCB source item in every synchronization MO against the T1
	 * range. The check applies only when the item's own interface is in MODE_T1_100, and an
	 * out-of-range slot throws INCORRECT_MCB_LCB_TS. A null trsCmdata is only logged.
	 */
	public void validateMCB_LCBTimeSlots(TRScmData trsCmdata) throws EMException{
		
		EMLogger.logMethodEntry();
	    if (trsCmdata != null) {

	        ArrayList mcb_lcbList = trsCmdata.getMySynchronizationmo();
	        if (mcb_lcbList != null) {

	            int count = 0;
	            Synchronizationmo synchMO;
               
	            for (; count < mcb_lcbList.size(); count++) {
	                synchMO = (Synchronizationmo) mcb_lcbList.get(count);
	                ArrayList mcb_lcbItemsList = synchMO.getMCBLCBSourceItemList();
	                if (mcb_lcbItemsList != null) {

	                    MCBLCBSourceItem item = null;

	                    for (int q1Count = 0; q1Count < mcb_lcbItemsList.size(); q1Count++) {
	                        item = (MCBLCBSourceItem) mcb_lcbItemsList.get(q1Count);
	                        InterfaceModeType interfaceMode = getInterfaceType(trsCmdata, item.getMyInterfaceID());
	                        
	                        if(interfaceMode == InterfaceModeType.MODE_T1_100)
	                        {
	                            boolean isMCB_LCBTSOutOfRange = validateIsTSBeyondT1(item.getTimeSlot());
	                           
	                                if (isMCB_LCBTSOutOfRange)
	                                {
	                                    throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
	                                            getMessageFromResBundle(ResourceBundleType.INCORRECT_MCB_LCB_TS));
	                                }
	                        }
	                    }
	                }
	            }
	        }
	    }
	    else
	    {
	        EMLogger.logError("Null parameter passed");
	    }
	    EMLogger.logMethodExit();
	}
	/**
	 * For PIU types other than TYPE_FLEXBUS, the OMUSIG interface of the first AbisTermination MO,
	 * when set, must be numbered 8 or lower. Every reference item's extraSB must also be 8 or
	 * lower and must be non-null. The termination list is read before the PIU test, so it must be
	 * non-empty even for TYPE_FLEXBUS. A missing TRE NE MO is logged and the method returns
	 * without checks.
	 */
	public void validateAbisterminationSB(TRScmData trsCmdata) throws EMException{
		
	    PIUType piuType = null;	
	    if(trsCmdata.getMyTRENEmo()!=null)
	    {
	    	piuType = trsCmdata.getMyTRENEmo().getPiuType();
	    	
	    	// ABIS Synch Bus 
	    		AbisTerminationmo abisTerminationmo = (AbisTerminationmo) (trsCmdata
	    					.getMyAbisTerminationList().get(0));

	    		InterfaceIDType omusigSB=abisTerminationmo.getMyOmusigInterface();
	    		
	    		// interfaces above 8 are checked only for non FlexBus PIU types
			    	if(piuType!=PIUType.TYPE_FLEXBUS) 
			    	{	
			    		if(!(omusigSB==null))
			     		{
				    		if(!((omusigSB.getInt())<=8))
				    		{
				    			EMLogger.logError(getMessageFromResBundle(ResourceBundleType.INCORRECT_VAL_IN_OMUSIGSB)+ "value : "+omusigSB.getInt());
				    			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
					    						getMessageFromResBundle(ResourceBundleType.INCORRECT_VAL_IN_OMUSIGSB));
				    		}
			    		}	
			    		int noOfItems=(abisTerminationmo.getMyReferenceTimeslotsList()).size();
			    		for(int i=0;i<noOfItems;i++)
			    		{
			    			ReferenceTimeslotsItem refItem=(ReferenceTimeslotsItem)((abisTerminationmo.getMyReferenceTimeslotsList()).get(i));
			    			InterfaceIDType extraSB=refItem.getExtraSB();
			    			if(!((extraSB.getInt())<=8))
				    		{
			    				// The log entry shows the 0-based index, while the exception
			    				// message uses the 1-based position.
			    				EMLogger.logError(getMessageFromResBundle(ResourceBundleType.INCORRECT_VAL_IN_EXTRASB_AT)+ i + "value : "+ extraSB.getInt());
				    			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
									getMessageFromResBundle(ResourceBundleType.INCORRECT_VAL_IN_EXTRASB_AT)+ (i+1));
				    		}	
			    		}
			    		
			    	}
			    	
	    	
	    		}
	    	
	    else
	    {
	    	EMLogger.logError("Mandatory TRE NE missing");
	    }
		
	}
	
	/**
	 * Fetch the interface mode of the platform item List item based on the supplied interface ID
	 * 
	 * @param trsCMData
	 * @param interfaceID
	 * @return
	 */
	private InterfaceModeType getInterfaceType(TRScmData trsCMData, InterfaceIDType interfaceID)
	{
		InterfaceModeType interfaceMode = null;

		if (trsCMData.getMyUnitmo() != null && trsCMData.getMyUnitmo().getInterfaceSettingItemList() != null) 
		{
			ArrayList interfaceSettingsList = trsCMData.getMyUnitmo().getInterfaceSettingItemList();
			int noOfItems = interfaceSettingsList.size();
			for (int i = 0; i < noOfItems; i++) {
				PlatformInterfaceSettingsItem interfaceItem = (PlatformInterfaceSettingsItem) interfaceSettingsList
						.get(i);

				if (interfaceID == interfaceItem.getInterfaceID())
				{
					interfaceMode = interfaceItem.getInterfaceType();
					return interfaceMode;
				}
			}
		}
		
		return interfaceMode;
	}

}
