/*
 * Supplies the management-element SIR snapshot parser with the classes to bind for each transport
 * variant, and turns snapshot display strings into values the application uses. getSIRPropertiesME
 * joins the inherited base and transmission class arrays with CommonPropertiesME, and each variant
 * getter appends its own data model and object factory. The remaining static helpers parse display
 * text into IDs, loop types, visible TRX names and maps from sector, antenna or parent name to TRX
 * names. The IDD helpers share updateTRXNameForIDDFeature, removeTxRx, isAddIntoMap,
 * isTRXAllocateToAnt and the putIntoMap pair. The only shared state is the static class array, and
 * localized strings come from EMResourceBundle at each call.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessor;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ActiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ActiveMHAPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.AntennaType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.BBBusKeyAttType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.BBBusNonKeyAttType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.BBBusPropertiesReportType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.BBBusPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.BCFPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.BatteryBackupUnitType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.EACInputLineStatesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.EACInputLineType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.FlexiRadioModuleAntennaPortPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.FlexiRadioModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.HardwarePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.MastHeadAmplifierNONAISGType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ModuleType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ObjectPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.OtherPassiveUnitType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PAoPSNDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PAoPSNObjectFactory;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PAoPSNRelayDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PAoPSNRelayObjectFactory;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PAoTDMDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PAoTDMObjectFactory;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PWEDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PWEObjectFactory;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PWERelayDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PWERelayObjectFactory;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PassiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.RETPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.RFMTimingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.RP3TxRxStateRegisterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.RegisterViewsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.RoutingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.RulesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SIRDataModelMEType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SMTimingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SectorPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SoftwarePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SystemModuleEACInputLinesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SystemModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TDMDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TDMObjectFactory;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TRXPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TransmissionModulePropertiesType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.util.InterfaceLoopType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers extend SnapshotsUtilities so that its inherited class arrays and antenna-name
 * helpers (BaseProperties, TransmissionProperties, getAntNameWithoutRxTx, collectTRXAssAnt) can be
 * used without qualification.
 */
public class SnapshotsUtilitiesME extends SnapshotsUtilities {
	/**
	 * Array containing properties common to all ME SIR models *
	 */
	protected static final Class<?>[] CommonPropertiesME =
	{ ActiveHWUnitPropertiesType.class, 
	  ActiveMHAPropertiesType.class, 
	  AntennaType.class, 
	  BatteryBackupUnitType.class, 
	  BBBusKeyAttType.class, 
	  BBBusNonKeyAttType.class, 
	  BBBusPropertiesReportType.class, 
	  BBBusPropertiesType.class, 
	  BCFPropertiesType.class, 
	  EACInputLineStatesType.class, 
	  EACInputLineType.class, 
	  FlexiRadioModuleAntennaPortPropertiesType.class, 
	  FlexiRadioModulePropertiesType.class, 
	  HardwarePropertiesType.class, 
	  MastHeadAmplifierNONAISGType.class, 
	  ModuleType.class, 
	  ObjectPropertiesType.class, 
	  OtherPassiveUnitType.class, 
	  PassiveHWUnitPropertiesType.class, 
	  RegisterViewsType.class, 
	  RETPropertiesType.class, 
	  RFMTimingType.class, 
	  RoutingType.class, 
	  RP3TxRxStateRegisterType.class, 
	  RulesType.class, 
	  SectorPropertiesType.class, 
	  SIRDataModelMEType.class, 
	  SMTimingType.class, 
	  SoftwarePropertiesType.class, 
	  SystemModuleEACInputLinesType.class, 
	  SystemModulePropertiesType.class, 
	  TransmissionModulePropertiesType.class, 
	  TRXPropertiesType.class,
	};

	/**
	 * Collects supported SIR properties for ME *
	 * 
	 * @return Array list containing supported SIR properties.
	 */
	private static ArrayList<Class<?>> getSIRPropertiesME() {
		// A new list is built on every call, so each variant getter can append its own two classes
		// without changing what the other getters return.
		ArrayList<Class<?>> ret = new ArrayList<Class<?>>();
		// Order is kept: base classes first, then transmission classes, then the 33 common ME
		// classes; duplicates across the arrays are not removed.
		for (Class<?> c : BaseProperties)
			ret.add(c);
		for (Class<?> c : TransmissionProperties)
			ret.add(c);
		for (Class<?> c : CommonPropertiesME)
			ret.add(c);
		return ret;
	}

	/**
	 * Collects PAoPSN SIR parsing information *
	 * 
	 * @return Class array containing SIR properties
	 */
	public static Class<?>[] getSIRPropertiesPAoPSN() {
		// The result holds every entry from getSIRPropertiesME followed by exactly two variant
		// classes, so its length is the base count plus the transmission count plus 33 plus 2.
		ArrayList<Class<?>> tmp = getSIRPropertiesME();
		tmp.add(PAoPSNDataModel.class);
		tmp.add(PAoPSNObjectFactory.class);
		// Passing a presized typed array makes toArray fill and return it as a Class array rather
		// than an Object array.
		return tmp.toArray(new Class[tmp.size()]);
	}
	
	/**
	 * Collects PAoPSN relay SIR parsing information *
	 * 
	 * @return Class array containing SIR properties
	 */
	public static Class<?>[] getSIRPropertiesPAoPSNRelay() {
		ArrayList<Class<?>> tmp = getSIRPropertiesME();
		tmp.add(PAoPSNRelayDataModel.class);
		tmp.add(PAoPSNRelayObjectFactory.class);
		return tmp.toArray(new Class[tmp.size()]);
	}	
	
	/**
	 * Collects PAoTDM SIR parsing information *
	 * 
	 * @return Class array containing SIR properties
	 */
	public static Class<?>[] getSIRPropertiesPAoTDM() {
		ArrayList<Class<?>> tmp = getSIRPropertiesME();
		tmp.add(PAoTDMDataModel.class);
		tmp.add(PAoTDMObjectFactory.class);
		return tmp.toArray(new Class[tmp.size()]);
	}
	

	/**
	 * Collects PWE SIR parsing information *
	 * 
	 * @return Class array containing SIR properties
	 */
	public static Class<?>[] getSIRPropertiesPWE() {
		ArrayList<Class<?>> tmp = getSIRPropertiesME();
		tmp.add(PWEDataModel.class);
		tmp.add(PWEObjectFactory.class);
		return tmp.toArray(new Class[tmp.size()]);
	}
	/**
	 * Collects PWE relay SIR parsing information *
	 * 
	 * @return Class array containing SIR properties
	 */
	public static Class<?>[] getSIRPropertiesPWERelay() {
		ArrayList<Class<?>> tmp = getSIRPropertiesME();
		tmp.add(PWERelayDataModel.class);
		tmp.add(PWERelayObjectFactory.class);
		return tmp.toArray(new Class[tmp.size()]);
	}
	
	/**
	 * Collects TDM SIR parsing information *
	 * 
	 * @return Class array containing SIR properties
	 */
	public static Class<?>[] getSIRPropertiesTDM() {
		ArrayList<Class<?>> tmp = getSIRPropertiesME();
		tmp.add(TDMDataModel.class);
		tmp.add(TDMObjectFactory.class);
		return tmp.toArray(new Class[tmp.size()]);
	}	

	
	/**
	 * Matches the display text case-insensitively against the localized loop names, in branch
	 * order. The first match wins, and text that matches nothing is logged as an error and yields
	 * null, so callers must handle a null result. A null loopType throws NullPointerException at
	 * the first comparison.
	 */
	public static InterfaceLoopType getInterfaceLoopTypeFromString(
			String loopType) {
		InterfaceLoopType interfaceLoopType = null;
		if (loopType.equalsIgnoreCase(EMResourceBundle
				.getMessage(ResourceBundleType.NO_LOOP_DISPLAY))) {
			interfaceLoopType = InterfaceLoopType.NO_LOOP;
		} else if (loopType.equalsIgnoreCase(EMResourceBundle
				.getMessage(ResourceBundleType.LOOP_TO_EQUIPMENT_DISPLAY))) {
			interfaceLoopType = InterfaceLoopType.LOOP_TO_EQUIPMENT;
		} else if 
		(loopType.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.LOOP_TO_INTERFACE_LINE_DISPLAY))) {
			interfaceLoopType = InterfaceLoopType.LOOP_TO_INTERFACE_LINE;
		} else if 
		(loopType.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NO_LOOP_DISPLAY))) {
			interfaceLoopType = InterfaceLoopType.NO_LOOP;
		} else if 
		(loopType.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.LOOP_TO_INTERFACE_PAYLOAD_DISPLAY))) {
			interfaceLoopType = InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD;
		} else {
			EMLogger.logError("InterfaceLoopType object not created correctly.");
		}
		
		return interfaceLoopType;
	}
	
	/**
	 * Strips the BSS_BTS constant followed by one space when the name contains that constant;
	 * otherwise it strips the SECTOR constant followed by one space. The remainder is parsed as an
	 * int, for example "<SECTOR value> 3" gives 3. replaceFirst treats the constant as a regular
	 * expression, and any leftover non-digit text throws NumberFormatException.
	 */
	public static int getBssBtsID(SectorPropertiesType sectorPropertiesType) {
		int bssBtsID = 0;
		String sectorName = sectorPropertiesType.getObjectName();
		if (sectorName.contains(EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr())) {
			bssBtsID = Integer.parseInt(sectorName.replaceFirst(EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr() + " ", ""));
		} else {
			bssBtsID = Integer.parseInt(sectorName.replaceFirst(EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr() + " ", ""));
		}
		return bssBtsID;
	}
	
	/**
	 * Pure delegation to Mapping; any parsing rules and defaults live there.
	 */
	public static int getFanVendorIdInt(String fanVendorId) {
		return Mapping.getFanVendorIdInt(fanVendorId);
	}
	
	/**
	 * Rewrites the display name and adjusts the main flag in one pass. A name containing the MAIN
	 * text has "(MAIN)" replaced by the main visible identifier and the flag left untouched. A
	 * name containing IDD_AUX has "(IDD_AUX)" replaced by the auxiliary identifier and is marked
	 * not main. A name containing the beam 2 identifier is only marked not main. MAIN is tested
	 * first, so a name holding both markers is treated as main.
	 */
	public static void updateTRXPropertieForVisibleName(TRX trxObject, String objectName) {
		String target = null;
		String replacement = null;
		
		if (objectName.contains(EMResourceBundle.getMessage(ResourceBundleType.MAIN))) {
			target = "(" + EMResourceBundle.getMessage(ResourceBundleType.MAIN) + ")";
			replacement = EMResourceBundle.getMessage(ResourceBundleType.MAIN_TRX_VISIBLE_IDENTIFIER);
		} else if (objectName.contains(EMResourceBundle.getMessage(ResourceBundleType.IDD_AUX))) {
			target = "(" + EMResourceBundle.getMessage(ResourceBundleType.IDD_AUX) + ")";
			replacement = EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY_TRX_VISIBLE_IDENTIFIER);
			trxObject.setIsMainTRX(false);
		} else if (objectName.contains(EMResourceBundle.getMessage(ResourceBundleType.BEAM_2_TRX_VISIBLE_IDENTIFER))) {
			trxObject.setIsMainTRX(false);
		}
		
		// Both values are set together or not at all, so this guard skips replacement for the beam
		// 2 case and for unmarked names, which are stored unchanged.
		if ((null != target) && (null != replacement))
			objectName = objectName.replace(target, replacement);
		
		trxObject.setVisibleName(objectName);
	}

	
	/**
	 * Delegates to Mapping for the composite-cell TRX index.
	 */
	public static int getTRXIndexForCompositeCellSite(String trxName) {
		return Mapping.getTRXIndexForCompositeCellSite(trxName);
	}
	
	/**
	 * Each list element is expected as "trxName=...". Elements whose text contains antennaName
	 * anywhere, including as a substring of a longer antenna name, contribute the part before the
	 * first "=". For example ["TRX1=ANT1", "TRX2=ANT2"] with ANT1 and parent P gives {P: [TRX1]}.
	 * The map always holds the single key parentOfTRX, even when its list is empty.
	 */
	public static HashMap<String, ArrayList<String>> getAntennaIncludedObjForCompositeCellSite(List<String> trxAndAssoAntListForCompositeCell, 
			String antennaName, String parentOfTRX){
		HashMap<String, ArrayList<String>> result = new HashMap<String, ArrayList<String>> ();
		ArrayList<String> trxList = new ArrayList<String>();
		
		for(int index = 0; index < trxAndAssoAntListForCompositeCell.size(); index++){
			String element = trxAndAssoAntListForCompositeCell.get(index);
			if(element.contains(antennaName)){
				// An element without "=" yields the whole element as arrayStr[0], so it is added
				// unchanged.
				String []arrayStr = element.split("=");
				trxList.add(arrayStr[0]);
			}
		}
		
		result.put(parentOfTRX, trxList);
		
		return result;
	}
	
	/**
	 * Thin wrappers over ApplicationCompositeCellProcessor; the local variable only carries the
	 * delegated result.
	 */
	public static int getOriTRXID(String trxName){
		int originalTRX = 0;
		originalTRX = ApplicationCompositeCellProcessor.getOriTRX(trxName);
		return originalTRX;
	}
	
	public static int getOriTRXIDForAux(String trxName) {
		int originalTRX = 0;
		
		originalTRX = ApplicationCompositeCellProcessor.getOriTRXForAux(trxName);
		
		return originalTRX;
	}
	
	public static int getOriTRXIDForMain(String trxName) {
		int originalTRX = 0;
		
		originalTRX = ApplicationCompositeCellProcessor.getOriTRXForMain(trxName);
		
		return originalTRX;
	}

	/**
	 * Same shape as getAntennaIncludedObjForCompositeCellSite but with no antenna filter: every
	 * element contributes its text before the first "=", in list order and with duplicates kept,
	 * under the single key parentOfTRX.
	 */
	public static HashMap<String, ArrayList<String>> getAntennaIncludedObjComp(String parentOfTRX, List<String> list) {
		HashMap<String, ArrayList<String>> myMap = new HashMap<String, ArrayList<String>>();
		ArrayList<String> myList = new ArrayList<String>();
		for(int index = 0; index < list.size(); index++)
		{
			String element = list.get(index);
			String[] strArray = element.split("=");
			myList.add(strArray[0]);			
		}
		
		myMap.put(parentOfTRX, myList);
		
		return myMap;
	}
	
	/**
	 * The localized NONE text, in any case, gives an empty list. Otherwise ", " is first
	 * normalised to "," so no leading blanks survive the split, and remaining spaces inside each
	 * name become underscores. For example "ANT 1, ANT 2" gives [ANT_1, ANT_2].
	 */
	public static ArrayList<String> getTRXAssociatedAntennasForCompositeCellSite(String associatedAntennasStr){
		ArrayList<String> associatedAntennasArray = new ArrayList<String>();
		
		if(!associatedAntennasStr.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NONE))){
			associatedAntennasStr = associatedAntennasStr.replace(", ", ",");
			String[] associatedAntStrArray = associatedAntennasStr.split(",");
			for(int index = 0; index < associatedAntStrArray.length; index++){
				String assAntStr = associatedAntStrArray[index];
				associatedAntennasArray.add(assAntStr.replace(" ", "_"));
			}
		}
		
		return associatedAntennasArray;
	}
	
	/**
	 * For each sector, collects the TRX names that are in the sector's included objects, whose
	 * Tx/Rx antenna appears in the sector's associated antennas, and whose antenna equals
	 * antennaName. Sectors whose associated antennas read UNKNOWN are left out of the map; every
	 * other sector gets an entry, possibly an empty list.
	 */
	public static HashMap<String, ArrayList<String>> getAntPortIncludedObjects(HashMap<String,List<String>> sectorObjInfo, 
			HashMap<String, String> trxAndAssociatedAntennasList, String antennaName){
		
		HashMap<String, ArrayList<String>>antennaIncludedObjects =  new HashMap<String, ArrayList<String>>();
		// These two strings live outside the sector loop, so a sector whose value list lacks one
		// of the prefixes reuses the text parsed for the previous sector, or NONE for the first
		// sector.
		String includedObjStr = EMResourceBundle.getMessage(ResourceBundleType.NONE);
		String associatedAntStr = EMResourceBundle.getMessage(ResourceBundleType.NONE);
		String[] includedObjStrArray;
		
		//loop for the sector
		for(String sectorName : sectorObjInfo.keySet()){
			List<String> value = sectorObjInfo.get(sectorName);
			ArrayList<String> trxList = new ArrayList<String>();
			
			//split it , get the included object and associated antenna for every sector
			for(int i = 0; i < value.size(); i++){
				String valueStr = value.get(i);
				// The prefixes include the colon. For example "Included_Objects:TRX1, TRX2"
				// becomes "TRX1,TRX2" so the later split on "," yields clean names.
				if(valueStr.contains("Included_Objects:")){
					includedObjStr = valueStr.replace("Included_Objects:", "");
					includedObjStr = includedObjStr.replace(", ", ",");	
				}else if(valueStr.contains("Associated_Antennas:")){
					associatedAntStr = valueStr.replace("Associated_Antennas:", "");
				}
			}
			if (EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN).equalsIgnoreCase(associatedAntStr)) {
				continue;
			}
			
			includedObjStrArray = includedObjStr.split(",");
			
			//loop for the sector Included Objects 
			for(String trxName : trxAndAssociatedAntennasList.keySet()){
				String assAntOfTRX = trxAndAssociatedAntennasList.get(trxName);
				// Only the exact " (Tx/Rx)" suffix is removed, so "ANT1 (Tx/Rx)" becomes "ANT1"
				// and can be compared with antennaName.
				assAntOfTRX = assAntOfTRX.replace(" (Tx/Rx)", "");
				
				//add the included objects to the list
				for(String includedObject : includedObjStrArray){
					// All three tests must hold. For example, a sector with "TRX1,TRX2" and "ANT1
					// ANT2", TRX1 mapped to "ANT1 (Tx/Rx)" and antennaName ANT1 adds TRX1. The
					// first test is a substring test on the whole sector antenna text.
					if(associatedAntStr.contains(assAntOfTRX) &&
							includedObject.equalsIgnoreCase(trxName) && antennaName.equalsIgnoreCase(assAntOfTRX)){
						trxList.add(trxName);
					}
				}
			}
			
			//add all of the included object in a sector and the sector name to a hashmap
			antennaIncludedObjects.put(sectorName, trxList);
		}
		return antennaIncludedObjects;
	}
	
	/**
	 * Returns the TRX numbers in first-seen order; the LinkedHashSet drops repeats, so "TRX1,
	 * TRX2, TRX1" gives {1, 2}. Empty or blank input gives an empty set.
	 */
	public static Set<Integer> getIncludedObjectsInSectorForIDDFeature(String includedObjects) {
		Set<Integer> trxList = new LinkedHashSet<Integer>();
		
		// Every "TRX" occurrence is removed before splitting, so each entry is left as a number,
		// possibly with surrounding blanks and IDD markers.
		includedObjects = includedObjects.replaceAll("TRX", "");

		if ( !includedObjects.trim().isEmpty()) {
			String[] objects = includedObjects.split(",");
			for ( String object : objects ) {
				try {
					String target = null;

					// Marker stripping runs only when at least one marker is present. It removes
					// "(MAIN)", "(IDD_AUX)" and both bare beam identifiers so that only the number
					// remains.
					if ( object.contains(EMResourceBundle.getMessage(ResourceBundleType.MAIN))
							|| object.contains(EMResourceBundle.getMessage(ResourceBundleType.IDD_AUX))
							|| object.contains(EMResourceBundle.getMessage(ResourceBundleType.BEAM_1_TRX_VISIBLE_IDENTIFER))
							|| object.contains(EMResourceBundle
									.getMessage(ResourceBundleType.BEAM_2_TRX_VISIBLE_IDENTIFER)) ) {
						target = "(" + EMResourceBundle.getMessage(ResourceBundleType.MAIN) + ")";
						object = object.replace(target, "");
						target = "(" + EMResourceBundle.getMessage(ResourceBundleType.IDD_AUX) + ")";
						object = object.replace(target, "");
						target = EMResourceBundle.getMessage(ResourceBundleType.BEAM_1_TRX_VISIBLE_IDENTIFER);
						object = object.replace(target, "");
						target = EMResourceBundle.getMessage(ResourceBundleType.BEAM_2_TRX_VISIBLE_IDENTIFER);
						object = object.replace(target, "");
					}

					object = object.trim();
					int index = Integer.parseInt(object);
					trxList.add(index);
				} catch (NumberFormatException e) {
					EMLogger.logError("Can not parsing TRX number", e);
				}
			}
		}

		return trxList;
	}
	
	/**
	 * Get associated antennas for sector in IDD feature
	 * @param associatedAntennas : associated antennas
	 * @param includedObjects : included objects
	 * @param trxInfoMap: Key : trx name
	 * 								Value : Associated Antennas (Tx/Rx),Associated Antennas (Rx Div)
	 * @return map of antenna name (or unallocated) to the TRX names using it
	 */
	public static HashMap<String, ArrayList<String>> getAssociatedAntennasForSectorInIDDFeature(
			String associatedAntennas, String includedObjects, HashMap<String, List<String>> trxInfoMap) {
		// The localized UNKNOWN text gives an empty map, and no TRX is examined.
		if ( associatedAntennas.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN))) {
			return new HashMap<String, ArrayList<String>>();
		}
		
		HashMap<String, ArrayList<String>> antennaIncludedObjects = new HashMap<String, ArrayList<String>>();
		// Included objects are split on ", " exactly and sector antennas on single spaces, so
		// input must use those separators or names will not match.
		String[] trxListInCurrentSector = includedObjects.split(", ");
		String assAntInCurrSectorArray[]=associatedAntennas.split(" ");
		
		for(String trxName : trxInfoMap.keySet()){
			// Keys of the result are sector antenna names (or UNALLOCATED), and values hold the
			// shortened M/A names produced here, not the raw map keys.
			String trxObjName = updateTRXNameForIDDFeature(trxName);

			for ( int i = 0; i < trxListInCurrentSector.length; i++ ) {
				String currTRXInSector= trxListInCurrentSector[i];
				
				if ( currTRXInSector.equalsIgnoreCase(trxName)) {
					List<String> assAntListInCurrTRX = trxInfoMap.get(trxName);
					
					// Add TRX to the Map
					for ( int j = 0; j < assAntListInCurrTRX.size(); j++ ) {
						String currAssAnt = assAntListInCurrTRX.get(j);
						
						// An associated-antenna entry equal to NONE files the TRX under the
						// UNALLOCATED key. Any other entry has its label and Tx/Rx markers
						// stripped and is then checked against each sector antenna.
						if( !currAssAnt.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NONE)) ) {
							currAssAnt = processForCurrentAssAnt(currAssAnt);		
						
							for(int k=0;k<assAntInCurrSectorArray.length;k++){
								
								String assAntInCurrSector = assAntInCurrSectorArray[k];
								boolean isAddIntoMap = isAddIntoMap(assAntInCurrSector, currAssAnt);
								boolean isTRXAllocateToAnt = isTRXAllocateToAnt(assAntInCurrSector, trxName, trxInfoMap);
								
								// Both checks must pass: isAddIntoMap requires an exact match in
								// the stripped entry, and isTRXAllocateToAnt requires that this
								// TRX has a non-RxDiv entry containing the antenna. A sector
								// antenna reached only through an RxDiv path therefore gets no
								// TRX.
								if (isAddIntoMap && isTRXAllocateToAnt) {
									putIntoMapInCaseOfAllocatedTRX(antennaIncludedObjects, trxObjName,
											assAntInCurrSector);
								}
							}						
						} else {
							// TRX without associated antenna goes under "unallocated"
							putIntoMapInCaseOfUnallocatedTRX(antennaIncludedObjects, trxObjName);
						}	
					}// End of Add TRX to the Map
				}
			}
		}
		return antennaIncludedObjects;
	}


	/**
	 * Scans every TRX in the map, but only entries of the TRX whose name equals trxObjName
	 * (ignoring case) count. A comma-separated part counts when it lacks "(RxDiv)" and contains
	 * associatedAnt as a substring. The break only leaves the innermost loop, but once true the
	 * result stays true.
	 */
	private static boolean isTRXAllocateToAnt(String associatedAnt, String trxObjName, HashMap<String, List<String>> trxInfoMap) {
		boolean result = false;
		
		for(String trxName : trxInfoMap.keySet()) {
			List<String> assAntInTRX = trxInfoMap.get(trxName);
			for(String assAntStr : assAntInTRX) {
				assAntStr = assAntStr.replace("Associated_Antennas", "");
	
				String[] assAntArray = assAntStr.split(",");
				for(int i =0;i<assAntArray.length;i++){
					String currAssAnt = assAntArray[i];
					if (!currAssAnt.contains("(RxDiv)") && trxObjName.equalsIgnoreCase(trxName) 
							&& currAssAnt.contains(associatedAnt) )
					{
						result = true;
						break;
					}
				}
			}
		}
		
		return result;
	}

	
	/**
	 * Removes the "Associated_Antennas" label and then any Tx/Rx or RxDiv suffix, leaving a comma
	 * list of bare antenna names for isAddIntoMap.
	 */
	private static String processForCurrentAssAnt(String currAssAnt) {
		String result = currAssAnt;
		
		result=result.replace("Associated_Antennas", "");
		result = removeTxRx(result);
		
		return result;
	}
	
	

	/**
	 * Creates the list on the first use of a key; later calls append only names not already
	 * present, so each TRX appears at most once per antenna key.
	 */
	private static void putIntoMapInCaseOfAllocatedTRX(HashMap<String, ArrayList<String>> antennaIncludedObjects,
			String trxObjName, String assAntInCurrSector) {
		if (antennaIncludedObjects.isEmpty() || !antennaIncludedObjects.containsKey(assAntInCurrSector)) {
			ArrayList<String> newTRXArray = new ArrayList<String>();
			newTRXArray.add(trxObjName);
			antennaIncludedObjects.put(assAntInCurrSector, newTRXArray);
		} else {
			if (antennaIncludedObjects.containsKey(assAntInCurrSector)) {
				if (!antennaIncludedObjects.get(assAntInCurrSector).contains(trxObjName))
					antennaIncludedObjects.get(assAntInCurrSector).add(trxObjName);
			}
		}
	}
	
	/**
	 * Unallocated TRX share one list under the localized UNALLOCATED key and get the same
	 * duplicate suppression as allocated ones.
	 */
	private static void putIntoMapInCaseOfUnallocatedTRX(HashMap<String, ArrayList<String>> antennaIncludedObjects,
			String trxObjName) {
		String unallocatedTRXStr = EMResourceBundle.getMessage(ResourceBundleType.UNALLOCATED);
		putIntoMapInCaseOfAllocatedTRX(antennaIncludedObjects, trxObjName, unallocatedTRXStr);
	}

	/**
	 * True only when one comma-separated part equals the sector antenna ignoring case. For example
	 * "ANT1, ANT2" against "ant2" is true, while "ANT10" against "ANT1" is false. This is stricter
	 * than the substring tests used elsewhere.
	 */
	private static boolean isAddIntoMap(String assAntInCurrSector,
			String currAssAntInCurrTRX) {
		boolean isAdd = false;
		currAssAntInCurrTRX = currAssAntInCurrTRX
				.replace(", ", ",");
		String[] currAssAntInCurrTRXArray = currAssAntInCurrTRX
				.split(",");
		for (int i = 0; i < currAssAntInCurrTRXArray.length; i++) {

			String assAntStr = currAssAntInCurrTRXArray[i];
			if (assAntStr
					.equalsIgnoreCase(assAntInCurrSector)) {
				isAdd = true;
				break;
			}
		}
		return isAdd;
	}
	
	
	/**
	 * Remove Tx/Rx and RxDiv which is contain by antenna path
	 * @param assAntOfTRX : orginal antenna path contains (Tx/Rx) or (RxDiv)
	 * @return Antenna path didn't contain (Tx/Rx) or (RxDiv)
	 */
	public static String  removeTxRx(String assAntOfTRX){
		// The check uses the localized path texts, but the removal uses the literal " (Tx/Rx)" and
		// " (RxDiv)" with a leading space. "ANT1 (Tx/Rx)" becomes "ANT1" only when the check also
		// matches, and a marker without the leading space is kept.
		String name = assAntOfTRX ;
		
		String txRxPath = EMResourceBundle.getMessage(ResourceBundleType.TX_RX_PATH);
		String rxDivPath = EMResourceBundle.getMessage(ResourceBundleType.RX_DIV_PATH);
		
		// Remove Tx/RX and RxDiv
		if ( name.contains(txRxPath) || name.contains(rxDivPath) ) {
			name = name.replace(" (Tx/Rx)", "");
			name = name.replace(" (RxDiv)", "");
		}
		
		return name;
	}
	
	/**
	 * Update trx name as "M1" or "A1" in IDD feature.
	 * @param trxName : orginal trx name
	 * @return Main trx name is "M1" and Aux trx name is "A1" in IDD feature
	 */
	public static String  updateTRXNameForIDDFeature(String trxName){
		// Turns the IDD_MAIN text into "M" and the IDD_AUX text into "A", and turns parenthesized
		// beam texts into their visible identifiers. Names without any marker are returned
		// unchanged. The replacements run in this order on the same string.
		String name = trxName ;
		
		// replace trx name
		String mainStr = EMResourceBundle.getMessage(ResourceBundleType.IDD_MAIN);
		String auxStr = EMResourceBundle.getMessage(ResourceBundleType.IDD_AUX);
		String beam1Str = EMResourceBundle.getMessage(ResourceBundleType.BEAM_1);
		String beam2Str = EMResourceBundle.getMessage(ResourceBundleType.BEAM_2);
		if ( name.contains(mainStr) || name.contains(auxStr) || name.contains(beam1Str) || name.contains(beam2Str)) {
			name = name.replace(mainStr, "M");
			name = name.replace(auxStr, "A");
			name = name.replace("(" + beam1Str + ")", EMResourceBundle.getMessage(ResourceBundleType.BEAM_1_TRX_VISIBLE_IDENTIFER));
			name = name.replace("(" + beam2Str + ")", EMResourceBundle.getMessage(ResourceBundleType.BEAM_2_TRX_VISIBLE_IDENTIFER));
		}
		
		return name;
	}
	
	/**
	 * Verify if is SDB TRX
	 * 
	 * @param trxName TRX Name
	 * 
	 * @return true : TRX is SDB TRX | false : TRX is not SDB TRX
	 */
	public static boolean isSDBTRX( String trxName ) {
		// A null name is not an SDB TRX; otherwise any occurrence of either beam text qualifies.
		String beam1Str = EMResourceBundle.getMessage(ResourceBundleType.BEAM_1);
		String beam2Str = EMResourceBundle.getMessage(ResourceBundleType.BEAM_2);
		
		if ( trxName != null && (trxName.contains(beam1Str) || trxName.contains(beam2Str)) ) {
			return true;
		}
		
		return false;
	}
	
	
	/**
	 * Get antenna path (Antenna Port) included objects such as TRX under IDD feature 
	 * @param antennaPortIncludedObjects : comma separated TRX names of the antenna port
	 * @param parentOfTRX : key of the returned map
	 * @return map of parentOfTRX to the TRX names
	 */
	public static HashMap<String, ArrayList<String>> getAntennaPortIncludedObjectsForIDDFeature(
			String antennaPortIncludedObjects, String parentOfTRX){
		
		// Return Empty HashMap if includedObjects is "None"
		if (antennaPortIncludedObjects.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NONE))) {
			// The localized NONE text, in any case, gives an empty map rather than a map holding a
			// NONE entry.
			return new HashMap<String, ArrayList<String>>();
		}

		HashMap<String, ArrayList<String>>antennaIncludedObjects =  new HashMap<String, ArrayList<String>>();
		
		// Split on ", " exactly. Every part is added in order under the single key parentOfTRX and
		// duplicates are kept. An empty input string still yields one empty-string entry.
		String[] trxListInSector = antennaPortIncludedObjects.split(", ");
		
		//loop for sector Included Objects 
		for ( int i = 0; i < trxListInSector.length; i++ ) {
			String trxName = updateTRXNameInIDDFeature(trxListInSector[i]);

			//add the included objects to the list
			if ( !antennaIncludedObjects.isEmpty() && antennaIncludedObjects.containsKey(parentOfTRX) ){
				if (antennaIncludedObjects.containsKey(parentOfTRX)){
					antennaIncludedObjects.get(parentOfTRX).add(trxName);						
				}
			} else {
				ArrayList<String> newTRXArray = new ArrayList<String>();
				newTRXArray.add(trxName);
				antennaIncludedObjects.put(parentOfTRX, newTRXArray);
			}			
		}
		
		//return the map as <parentOfTRX, (List of TRX)>
		return antennaIncludedObjects;
	}
	
	
	/**
	 * Update trx name in IDD feature.
	 * @param oriTRXName : Original TRX name 
	 * @return TRX name with the main and aux markers replaced by their visible identifiers
	 */
	private static String updateTRXNameInIDDFeature(String oriTRXName)
	{
		// Unlike updateTRXNameForIDDFeature, this keys on MAIN rather than IDD_MAIN and replaces
		// the parenthesized markers with the main and auxiliary visible identifiers. Beam markers
		// are left in place.
		String result = oriTRXName;
		
		String oriStr = "";
		String replaceStr = "";
		if (result.contains(EMResourceBundle.getMessage(ResourceBundleType.MAIN))
				|| result.contains(EMResourceBundle.getMessage(ResourceBundleType.IDD_AUX)))
		{
			oriStr = "(" + EMResourceBundle.getMessage(ResourceBundleType.MAIN) + ")";
			replaceStr = EMResourceBundle.getMessage(ResourceBundleType.MAIN_TRX_VISIBLE_IDENTIFIER);
			result = result.replace(oriStr, replaceStr);
			
			oriStr = "(" + EMResourceBundle.getMessage(ResourceBundleType.IDD_AUX) + ")";
			replaceStr = EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY_TRX_VISIBLE_IDENTIFIER);
			result = result.replace(oriStr, replaceStr);
		}
		
		return result;
	}
	
	/**
	 * Get antenna included objects (TRX) under IDD feature 
	 * @param sectorInfoMap : 
	 * 								Key : Sector names
	 * 								Value :"Included_Objects" + includedObjectsStr 
	 *  							+ "Associated_Antennas" + associatedAntennasStr
	 * @param trxInfoMap :				
	 * 								Key : trx name
	 * 								Value : "Associated Antennas",(Tx/Rx), "Associated Antennas"(Rx Div))
	 * @param antennaName : antenna name
	 * @return map of sector name to the TRX names using the antenna
	 */
	public static HashMap<String, ArrayList<String>> getAntPortIncludedObjectsForIDDFeature(
			HashMap<String,List<String>> sectorInfoMap, 
			HashMap<String, List<String>> trxInfoMap, 
			String antennaName){
		
		// Per sector, collects shortened names of the TRX whose Tx/Rx antenna equals antennaName,
		// appears in the sector's associated antennas, and is listed among the sector's included
		// objects. Sectors whose associated antennas read UNKNOWN, and sectors with no match, are
		// left out of the result.
		HashMap<String, ArrayList<String>>antennaIncludedObjects =  new HashMap<String, ArrayList<String>>();
		
		// Kept outside the sector loop, so a sector lacking one prefix reuses the previous
		// sector's text. These prefixes have no colon, unlike getAntPortIncludedObjects.
		String includedObjStr   = EMResourceBundle.getMessage(ResourceBundleType.NONE);
		String associatedAntStr = EMResourceBundle.getMessage(ResourceBundleType.NONE);
		
		String[] includedObjStrArray;
		//loop for the sector
		for(String sectorName : sectorInfoMap.keySet()){
			List<String> value = sectorInfoMap.get(sectorName);
			ArrayList<String> trxList = new ArrayList<String>();
			
			//split it , get the included object and associated antenna for every sector
			for(int i = 0; i < value.size(); i++){
				String valueStr = value.get(i);
				
				if(valueStr.contains("Included_Objects")){
					includedObjStr = valueStr.replace("Included_Objects", "");
					includedObjStr = includedObjStr.replace(", ", ",");			
				}else if(valueStr.contains("Associated_Antennas")){
					associatedAntStr = valueStr.replace("Associated_Antennas", "");
				}
			}

			if(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN).equalsIgnoreCase(associatedAntStr)){
				continue;
			}
			
			includedObjStrArray = includedObjStr.split(",");
			
			//loop for the sector Included Objects 
			for(String trxName : trxInfoMap.keySet()){
				List<String> assAntOfTRXList = trxInfoMap.get(trxName);
				
				for (String assAntOfTRX:assAntOfTRXList) {
					assAntOfTRX = assAntOfTRX.replace("Associated_Antennas", "");
					
					String[] assAntOfTRXArray = assAntOfTRX.split(",");
					String correctAssAntOfTRX = "";
					
					// Picks the last comma-separated part containing "(Tx/Rx)". If there is none
					// it stays "", which can then match only an empty antennaName.
					for ( int i = 0; i < assAntOfTRXArray.length; i++ ) {
						String tmp = assAntOfTRXArray[i];
						if ( tmp.contains("(Tx/Rx)") ) {
							correctAssAntOfTRX = tmp;
						}
					}
					
					correctAssAntOfTRX = correctAssAntOfTRX.replace(" (Tx/Rx)", "");
					//add the included objects to the list
					for(String includedObject : includedObjStrArray){
						if(associatedAntStr.contains(correctAssAntOfTRX) &&
								includedObject.equalsIgnoreCase(trxName) && antennaName.equalsIgnoreCase(correctAssAntOfTRX)){
							// Stored names are shortened to the M/A and beam form, matching the
							// names produced by getAssociatedAntennasForSectorInIDDFeature.
							trxName=updateTRXNameForIDDFeature(trxName);
							trxList.add(trxName);
						}
					}
				}
			}
			
			//add all of the included object in a sector and the sector name to a hashmap
			if ( !trxList.isEmpty() )
				antennaIncludedObjects.put(sectorName, trxList);
		}
		
		return antennaIncludedObjects;
	}
	
	/**
	 * Returns the position of the first associated antenna whose bare name is a key in antInfoMap
	 * whose value text contains trxObjectName. For example ["A (Tx/Rx)", "B (RxDiv)"] with B
	 * mapped to "TRX3" gives 1 for TRX3. The result is 0 both for a match at position 0 and for no
	 * match or an empty array.
	 */
	public static int getCorrectAntForTRX(
			Hashtable<String, String> antInfoMap, String trxObjectName, String[] associatedAntennasArray) {
		int ret = 0;
		for(int index = 0; index < associatedAntennasArray.length; index++){
			String antName = getAntNameWithoutRxTx(associatedAntennasArray[index]);
			if(antInfoMap.containsKey(antName)){
				String value = antInfoMap.get(antName);
				if(value.contains(trxObjectName)){
					ret = index;
					break;
				}
			}
		}
		return ret;
	}

	public static HashMap<String, ArrayList<String>> getSectorAssociatedAntennas(
			Hashtable<String, String> antInfoMap,
			String associatedAntennas,
			String includedObjects, 
			HashMap<String, String> trxAndAssociatedAntennasList) {
		
        // In FC mode every space-separated antenna token is rebuilt as its first four characters,
        // "(Integ.)" and the rest, with a trailing space. For example "ABCD/1 EFGH/2" becomes
        // "ABCD(Integ.)/1 EFGH(Integ.)/2 ". A token shorter than four characters throws
        // StringIndexOutOfBoundsException.
        if(BTSName.isFC()){
			
            String[]  assAntennasInSector = associatedAntennas.split(" ");
            String    assAntennasStr = "";
			
            for(String assAntenna : assAntennasInSector)
            {
                String  frmName = assAntenna.substring(0, 4);
                String  rpPortInfor = assAntenna.substring(4);
                
                assAntennasStr = assAntennasStr + frmName + "(Integ.)" + rpPortInfor + " ";
            }
            
            associatedAntennas = assAntennasStr;
        }
        
		// Return Empty HashMap if associatedAntennas is "Unknown"
		if (associatedAntennas.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN))) {
			return new HashMap<String, ArrayList<String>>();
		}
		
		HashMap<String, ArrayList<String>>antennaIncludedObjects =  new HashMap<String, ArrayList<String>>();
		
		// Split on ", " and on single spaces as in the IDD variant. Raw Map.Entry casts are used
		// below, so each key and value must be a String.
		String[] trxListInCurrentSector = includedObjects.split(", ");
		String[]  assAntennasInCurrSector = associatedAntennas.split(" ");
		
		Set set=trxAndAssociatedAntennasList.entrySet();
		Iterator i= set.iterator();
		
		while(i.hasNext())
		{
			Map.Entry me=(Map.Entry)i.next();
			String trxName = (String)me.getKey();
			String trxAssociatedAntennas = (String)me.getValue();
			
			for (int k=0; k<trxListInCurrentSector.length; k++)
			{
				if(trxName.equalsIgnoreCase(trxListInCurrentSector[k].toString()))
				{ 	
					// When a TRX has several antennas, spaces are dropped,
					// getTrxAssociatedAntennasIndex picks the one whose antInfoMap entry names
					// this TRX, and only that antenna is passed to collectTRXAssAnt. A single
					// antenna is passed as is.
					if (!trxAssociatedAntennas.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NONE))) {
						trxAssociatedAntennas = SnapshotsUtilities.getAntNameWithoutRxTx(trxAssociatedAntennas);
						if (trxAssociatedAntennas.contains(",")) {
							trxAssociatedAntennas = trxAssociatedAntennas.replace(" ", "");
							String[] trxAssociatedAntennasArray = trxAssociatedAntennas.split(",");
							int index = getTrxAssociatedAntennasIndex(antInfoMap, trxAssociatedAntennasArray, trxName);
							String trxAssAntStr = trxAssociatedAntennasArray[index];
							collectTRXAssAnt(antennaIncludedObjects, assAntennasInCurrSector, trxName, trxAssAntStr);
						} else {
							collectTRXAssAnt(antennaIncludedObjects, assAntennasInCurrSector,
								trxName, trxAssociatedAntennas);
						}
					} else {
						// Unlike putIntoMapInCaseOfUnallocatedTRX, this path appends without a
						// duplicate check, so a TRX listed twice in the sector appears twice under
						// UNALLOCATED.
						String unallocatedTRXStr = EMResourceBundle.getMessage(ResourceBundleType.UNALLOCATED);
						if (antennaIncludedObjects.isEmpty() || !antennaIncludedObjects.containsKey(unallocatedTRXStr)) {
							ArrayList<String> newTRXArray = new ArrayList<String>();
							newTRXArray.add(trxName);
							antennaIncludedObjects.put(unallocatedTRXStr, newTRXArray);
						} else {
							if (antennaIncludedObjects.containsKey(unallocatedTRXStr)) {
								antennaIncludedObjects.get(unallocatedTRXStr).add(trxName);
							}
						}
					}
				}
			}
		}
		
		return antennaIncludedObjects;
	}
		
	/**
	 * Same lookup as getCorrectAntForTRX, but names are used as given without stripping Rx/Tx. The
	 * result falls back to 0 when nothing matches, so the caller's array access stays in range for
	 * any non-empty array.
	 */
	private static int getTrxAssociatedAntennasIndex(Hashtable<String, String> antInfoMap,
			String[] trxAssociatedAntennasArray, String trxName) {
		int ret = 0;
		for(int index = 0; index < trxAssociatedAntennasArray.length; index++){
			String antName = trxAssociatedAntennasArray[index];
			if(antInfoMap.containsKey(antName)){
				String value = antInfoMap.get(antName);
				if(value.contains(trxName)){
					ret = index;
					break;
				}
			}
		}
		return ret;
	}
	
	/**
	 * Converts a decimal gain to tenths by multiplying by 10 and truncating toward zero. For
	 * example "2.5" gives 25, "1.27" gives 12 because 12.7 is truncated, and "-0.35" gives -3.
	 * Null or non-numeric text is logged as a warning and gives 0.
	 */
	public static int getAdditionalRxGain(String rxGain){
		try{
			Double rxGainDouble = Double.parseDouble(rxGain);
			rxGainDouble = rxGainDouble * 10;
			return rxGainDouble.intValue();
		}catch(Exception ex){
			EMLogger.logWarning("Exception occured while parsing double... returning 0",ex);
			return 0;
		}
	}
	
	/**
	 * Non-static inner class, so an instance needs an enclosing SnapshotsUtilitiesME instance. Its
	 * only method forwards the bundle type to EMResourceBundle.getMessage and returns the
	 * localized text.
	 */
	public class SnapshotsUtilitiesMEBuilder {
		
		//this method is used as a wrapper to the ResourceBundle
		public String getMessage(ResourceBundleType resourceType){
			return EMResourceBundle.getMessage(resourceType);
		}
		
	}
}
