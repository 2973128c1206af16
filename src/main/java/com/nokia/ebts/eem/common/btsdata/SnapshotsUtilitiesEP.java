/*
 * Supplies the helper data and conversions that snapshot handling needs for the EP variants, on
 * top of SnapshotsUtilities. Each public getSIRProperties method builds a class list from the
 * inherited BaseProperties and TransmissionProperties arrays plus this class's CommonPropertiesEP,
 * then appends one data model and its object factory. Two small parsers turn localized state text
 * into integer device states for TRX and DDU units, using labels read from the resource bundle
 * when the class loads. The other methods parse a sector ID from a sector name, forward unit,
 * state and fan vendor conversions to Mapping, and test whether a transmission module's
 * identifying fields are all present.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.application.snapshots.model.sir.ep.ActiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.AntennaCableType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.AntennaCablingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.AntennaToType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.AntennaType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.BCFPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.CablingInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.DTRXResetCauseDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.DTRXType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.DualDuplexerModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.DualTRXModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.EACInputLineStatesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.EACInputLineType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.EOCAPortType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.EthernetCableType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.EthernetCablingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.EthernetToType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.FromType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.LEOCAModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.ModuleType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.ObjectPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PAoPSNDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PAoPSNObjectFactory;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PAoPSNRelayDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PAoPSNRelayObjectFactory;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PAoTDMDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PAoTDMObjectFactory;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PWEDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PWEObjectFactory;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PWERelayDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PWERelayObjectFactory;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PassiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PortMapType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.REOCAModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.RemoteTuneCombinerPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.SIRDataModelEPType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.SectorPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.SystemExtensionModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.SystemModuleEACInputLinesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.SystemModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.TDMDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.TDMObjectFactory;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.TRXPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.TransmissionModulePropertiesType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;

/**
 * Class to Hold helper common methods related to Snapshots.  
 *
 */

public class SnapshotsUtilitiesEP extends SnapshotsUtilities {

	//TRX Device Manager	
	private static String TRX_SUPERVISORY = EMResourceBundle
			.getMessage(ResourceBundleType.MAP_SUPERVISORY);
	/**
	 * Every label below is read from EMResourceBundle once, when the class is initialised, so
	 * str2StateForTRX and str2StateForDDU compare against the text that was current at that moment
	 * and do not see a later bundle change.
	 */
	private static String TRX_LAPD = EMResourceBundle
			.getMessage(ResourceBundleType.MAP_LAPD);
	private static String TRX_SW_LOADING = EMResourceBundle
			.getMessage(ResourceBundleType.MAP_SW_LOADING);
	private static String TRX_CONFIG = EMResourceBundle
			.getMessage(ResourceBundleType.MAP_CONFIG);
	private static String TRX_SYS_INFO = EMResourceBundle
			.getMessage(ResourceBundleType.MAP_SYS_INFO);
	private static String TRX_FCLK_STATE = EMResourceBundle
			.getMessage(ResourceBundleType.MAP_FCLK_STATE);
	private static String TRX_TRX_STARTED = EMResourceBundle
			.getMessage(ResourceBundleType.MAP_TRX_STARTED);

	/**
	 * DDU_SUPERVISORY reads the same bundle key as TRX_SUPERVISORY, and DDU_CONFIGURING the same
	 * key as TRX_CONFIG, so the same text gives 6 or 3 in str2StateForTRX but 4 or 3 in
	 * str2StateForDDU; the result depends on which method the caller picks.
	 */
	private static String DDU_SUPERVISORY = EMResourceBundle
			.getMessage(ResourceBundleType.MAP_SUPERVISORY);
	private static String DDU_STARTING = EMResourceBundle
			.getMessage(ResourceBundleType.MAP_STARTUP);
	private static String DDU_SW_UPGRADING = EMResourceBundle
			.getMessage(ResourceBundleType.MAP_UPGRADING);
	private static String DDU_CONFIGURING = EMResourceBundle
			.getMessage(ResourceBundleType.MAP_CONFIG);


	/**
	 * These 32 classes go after the inherited base and transmission classes in every EP list; the
	 * field is protected so subclasses can reuse it.
	 */
	protected static final Class<?>[] CommonPropertiesEP = {
					                    	   ActiveHWUnitPropertiesType.class,
					                    	   AntennaCableType.class,
					                    	   AntennaCablingType.class,
					                    	   AntennaToType.class,
					                    	   AntennaType.class,
					                           BCFPropertiesType.class,
					                           CablingInformationType.class,
					                           DTRXResetCauseDataType.class,
					                           DTRXType.class,
					                           DualDuplexerModulePropertiesType.class,
					                           DualTRXModulePropertiesType.class,
					                           EACInputLineStatesType.class,
					                           EACInputLineType.class,
					                           EOCAPortType.class,
					                           EthernetCableType.class,
					                           EthernetCablingType.class,
					                           EthernetToType.class,
					                           FromType.class,
					                           LEOCAModulePropertiesType.class,
					                           ModuleType.class,
					                           ObjectPropertiesType.class,
					                           PassiveHWUnitPropertiesType.class,
					                           PortMapType.class,
					                           RemoteTuneCombinerPropertiesType.class,
					                           REOCAModulePropertiesType.class,
					                           SectorPropertiesType.class,
					                           SIRDataModelEPType.class,
					                           SystemExtensionModulePropertiesType.class,
					                           SystemModuleEACInputLinesType.class,
					                           SystemModulePropertiesType.class,
					                           TransmissionModulePropertiesType.class,
					                           TRXPropertiesType.class
					                               };
	/**
	 * A new list is built on every call, so each public getter can append its own pair without
	 * affecting the others. The order is base classes, then transmission classes, then
	 * CommonPropertiesEP, and no duplicates are removed.
	 */
	private static ArrayList<Class<?>> getSIRPropertiesEP(){
		ArrayList<Class<?>> ret = new ArrayList<Class<?>>();
		for(Class<?> c : BaseProperties) {
			ret.add(c);
		}
		for(Class<?> c : TransmissionProperties) {
			ret.add(c);
		}
		for(Class<?> c : CommonPropertiesEP) {
			ret.add(c);
		}
		return ret;
	}
	
	/**
	 * All six public getters follow one pattern: the shared EP list plus one data model class and
	 * its object factory class. The returned array therefore has the length of BaseProperties plus
	 * that of TransmissionProperties, plus 32, plus 2, and the variant's pair comes last.
	 */
	public static Class<?>[] getSIRPropertiesPAoPSN() {
		ArrayList<Class<?>> tmp = getSIRPropertiesEP();
		tmp.add(PAoPSNDataModel.class);
		tmp.add(PAoPSNObjectFactory.class);
		// Because the array passed to toArray already has exactly tmp.size() slots, the list's
		// contents are copied into it and that same array is returned.
		return tmp.toArray(new Class[tmp.size()]);
	}
	
	public static Class<?>[] getSIRPropertiesPAoPSNRelay() {
		ArrayList<Class<?>> tmp = getSIRPropertiesEP();
		tmp.add(PAoPSNRelayDataModel.class);
		tmp.add(PAoPSNRelayObjectFactory.class);
		return tmp.toArray(new Class[tmp.size()]);
	}

	public static Class<?>[] getSIRPropertiesPAoTDM() {
		ArrayList<Class<?>> tmp = getSIRPropertiesEP();
		tmp.add(PAoTDMDataModel.class);
		tmp.add(PAoTDMObjectFactory.class);
		return tmp.toArray(new Class[tmp.size()]);
	}

	public static Class<?>[] getSIRPropertiesPWE() {
		ArrayList<Class<?>> tmp = getSIRPropertiesEP();
		tmp.add(PWEDataModel.class);
		tmp.add(PWEObjectFactory.class);
		return tmp.toArray(new Class[tmp.size()]);
	}

	public static Class<?>[] getSIRPropertiesPWERelay() {
		ArrayList<Class<?>> tmp = getSIRPropertiesEP();
		tmp.add(PWERelayDataModel.class);
		tmp.add(PWERelayObjectFactory.class);
		return tmp.toArray(new Class[tmp.size()]);
	}

	public static Class<?>[] getSIRPropertiesTDM() {
		ArrayList<Class<?>> tmp = getSIRPropertiesEP();
		tmp.add(TDMDataModel.class);
		tmp.add(TDMObjectFactory.class);
		return tmp.toArray(new Class[tmp.size()]);
	}
	
	
	
	/**
	 * Maps given common state to TRX Device state.<br>
	 * <br>
	 * Mapping is based on below state properties:<br>
	 * <list>
	 *  <li> devState = 0 if <code> state </code> is TRX_SW_LOADING </li>
	 *   <li> devState = 1 if <code> state </code> is TRX_TRX_STARTED </li>
	 *   <li> devState = 2 if <code> state </code> is TRX_FCLK_STATE </li>
	 *   <li> devState = 3 if <code> state </code> is TRX_CONFIG </li>
	 *   <li> devState = 4 if <code> state </code> is TRX_LAPD </li>
	 *   <li> devState = 5 if <code> state </code> is TRX_SYS_INFO </li>
	 *   <li> devState = 6 if <code> state </code> is TRX_SUPERVISORY </li>
	 *   <li> devState = -1 if <code> state </code> is unknown </li>
	 * </list>
	 * 
	 * @param state = common state (in string)
	 * @return  devState = TRX state <br>
	 */
	public static int str2StateForTRX(String state) {
		// Checks run in a fixed order and the first case-insensitive match wins, so if two bundle
		// labels had the same text the earlier branch would decide. For example, text equal to
		// TRX_CONFIG in any letter case gives 3, and text that matches no label gives -1. A null
		// state throws NullPointerException, because equalsIgnoreCase is called on state itself.
		int devState = -1;
		if (state.equalsIgnoreCase(TRX_SUPERVISORY)) {
			devState = 6;
		} else if (state.equalsIgnoreCase(TRX_LAPD)) {
			devState = 4;
		} else if (state.equalsIgnoreCase(TRX_SW_LOADING)) {
			devState = 0;
		} else if (state.equalsIgnoreCase(TRX_CONFIG)) {
			devState = 3;
		} else if (state.equalsIgnoreCase(TRX_SYS_INFO)) {
			devState = 5;
		} else if (state.equalsIgnoreCase(TRX_FCLK_STATE)) {
			devState = 2;
		} else if (state.equalsIgnoreCase(TRX_TRX_STARTED)) {
			devState = 1;
		} else {
			devState = -1;
		}
		
		return devState;
	}
	
	/**
	 * Produces 4 for supervisory, 1 for starting, 2 for upgrading, 3 for configuring and -1 for
	 * anything else; 0 is never returned. As in the TRX version, a null state throws
	 * NullPointerException.
	 */
	public static int str2StateForDDU(String state) {
		int ret = -1;
		if(state.equalsIgnoreCase(DDU_SUPERVISORY)) {
			ret = 4;
		} else if(state.equalsIgnoreCase(DDU_STARTING)) {
			ret = 1;
		} else if(state.equalsIgnoreCase(DDU_SW_UPGRADING)) {
			ret = 2;
		} else if(state.equalsIgnoreCase(DDU_CONFIGURING)) {
			ret = 3;
		}
		
		return ret;
	}
	
		
	/**
	 * This method will parse the sector Name and returns the
	 * sector Id(bssBtsID).
	 * @param sectorName
	 * @return int
	 */
	public static int getBssBtsID(String sectorName) {
		// The 0 start value is never returned, because both branches either assign a parsed number
		// or throw.
		int bssBtsID = 0; 
		// The name is checked for the BSS_BTS constant text anywhere in it. If the text is found,
		// the first match of that text plus one space is removed; if not, the SECTOR constant plus
		// one space is removed instead. replaceFirst treats the constant as a regular expression.
		// What is left must be a plain integer: for example the SECTOR text followed by " 3" gives
		// 3, while any extra character or space causes Integer.parseInt to throw
		// NumberFormatException.
		if (sectorName.contains(EMDefaultConstants.BSS_BTS
				.getEMDefaultConstantsValStr())) {
			bssBtsID = Integer.parseInt(sectorName
					.replaceFirst(EMDefaultConstants.BSS_BTS
							.getEMDefaultConstantsValStr() + " ", ""));
		} else {
			bssBtsID = Integer.parseInt(sectorName
					.replaceFirst(EMDefaultConstants.SECTOR
							.getEMDefaultConstantsValStr() + " ", ""));
		}
		return bssBtsID;
	}
	
    /**
     * This method and the four below it pass their argument straight to Mapping and add no logic,
     * so results for unknown or null input are whatever Mapping returns. The two fan vendor
     * methods call two different Mapping methods, getFanVendorIdInt and getFanVendorIdInInteger.
     */
    public static int getFanVendorIdInt(String fanVendorID){		
		return Mapping.getFanVendorIdInt(fanVendorID);  
	}
	
	public static int getStateForBCF(String operationalState)
	{	
		return Mapping.state2IntegerForBCF(operationalState); 
	}

	public static int getUnitStatus(String hardwareStatus)
	{		
		return Mapping.unitStatus2Integer(hardwareStatus);
	}
	
    public static int getStateForTRX(String operationalState) 
    {		
		return Mapping.state2IntegerForTRX(operationalState);
	}
    
    public static  int getFanVendorIdInInteger(String fanVendorId) {
    	
    	return Mapping.getFanVendorIdInInteger(fanVendorId);
    }

	/**
	 * Checks whether the PIU is available, i.e. all of its identifying
	 * properties are set.
	 * @param transmissionModulePropertiesType
	 * @return true if the PIU is available
	 */
	public static boolean checkPIUAvailable(
			TransmissionModulePropertiesType transmissionModulePropertiesType) {
		// The starting true is always overwritten. The result is true only when hardware status,
		// hardware version, module identifier, product code and serial number are all non-null.
		// Evaluation stops at the first null, and a null argument throws NullPointerException.
		boolean isAvailable = true;
		isAvailable = transmissionModulePropertiesType.getHardwareStatus() != null 
				&& transmissionModulePropertiesType.getHardwareVersion() != null
				&& transmissionModulePropertiesType.getModuleIdentifier() != null
				&& transmissionModulePropertiesType.getProductCode() != null
				&& transmissionModulePropertiesType.getSerialNumber() != null;
		return isAvailable;
	}
}
