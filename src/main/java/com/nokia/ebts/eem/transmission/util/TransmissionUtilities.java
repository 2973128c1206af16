/*
 * Static helpers for the transmission screens. They choose interface and TRX numbers for the
 * current PIU type and mode, build new SCF managed objects whose distinguished names share one
 * parent prefix, and pack and unpack big-endian byte fields. They also validate and convert dotted
 * IP addresses and subnet masks, and map menu items, report types and port IDs to codes. Mutable
 * static fields hold session state such as the mode per launch context, PIU type, SFP flags, EIF
 * usage, the pseudo-wire list and the access-level cache; callers set these and later read them
 * back. The launch mode, MO class names and parent prefix are computed once, in field order, when
 * the class loads, and the nested builder swapped in through setBuilder supplies files, print
 * jobs, controllers and Swing thread calls.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.commoninterface.sack_conditions_em;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTHmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CHLDSAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHLKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHOAMMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHSLCmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IDNSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPRoutesMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMDmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PABBACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.CarrierIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingConstants;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmission.validation.ValidationResponseType;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.ClockQualityEnum;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Every field and method of this class is static, so the state below is shared by all callers in
 * the process.
 */
public class TransmissionUtilities {

	/**
	 * Used by getInt, getShort and getBytes to isolate one byte and to step between bytes 8 bits
	 * at a time.
	 */
	public static final int LOW_ORDER_BYTE_MASK = 0xff;

	public static final int BITS_PER_BYTE = 8;
	
	public static final int SIZE_INT_BYTES = 4;
	
	private static final int SIZE_SHORT_BYTES = 2;

	/**
	 * Supplies files, print jobs, controllers and Swing thread calls. The static block installs it
	 * and setBuilder can replace it; every method that goes through it picks up a replacement on
	 * its next call.
	 */
	private static TransmissionUtilitiesBuilder theBuilder;
	
	/**
	 * Mode stored while launched in commissioning; getMyModeType and setMyModeType read or write
	 * this slot or myModeTypeInTransmission, chosen by myContext.
	 */
	public static ModeType myModeTypeInCommissioning;
	
	public static ModeType myModeTypeInTransmission;
	
	/**
	 * Read and written only through getPIUType and setPIUType; separate from getCurrentPIUType,
	 * which reads the PIU type from the SCF model.
	 */
	public static PIUType myCurrentPIUType;

	/**
	 * getBitStatus shifts this right by the bit number minus one, so bit 1 selects the most
	 * significant bit of the byte.
	 */
	private static final int MSB_ONLY_ON_IN_BYTE = 0x80;

	/**
	 * Segment count of a dotted address; the validators also use 4 - 1 = 3 as the maximum number
	 * of digits per segment.
	 */
	private static int NO_INT_IP = 4;

	public static final Integer SYNC_MSG_RATE_DEFAULT_VAL_FOR_TOP_PHASE = 128;

	public static final Integer SYNC_MSG_RATE_DEFAULT = 16;

	public static final Integer ANNOUN_MSG_RATE_DEFAULT_VAL_FOR_TOP_PHASE = 2;

	public static final Integer UNICAST_TRS_DEFAULT_VAL_FOR_TOP_PHASE = 300;

	/**
	 * Largest octet accepted by the IP and mask validators, and the full-octet value that
	 * convertSubNetMaskIntegerToMaskString writes.
	 */
	private static final int MAX_VALUE_INT_IP = 255;

	/**
	 * setInUsePseudoWire replaces this with the caller's own list object, so later changes to that
	 * list show through getInUsePseudoWireList.
	 */
	private static ArrayList<PWIDType> pwInUseList = new ArrayList<PWIDType>();

	/**
	 * Size and mask for getLongUnsigned, which reads four bytes as an unsigned 32-bit value held
	 * in a long.
	 */
	private static final int SIZE_OF_U32 = 4;

	private static final int ONE_BYTE_MASK = 0xFF;

	private static final int SIZE_OF_U64 = 8;

	private static final String EMPTY_SRING = "";
	
	/**
	 * Set during class loading from the SCF controller's launch mode. Static fields initialise in
	 * textual order, so this must stay above parentDistName, whose initialiser reads it.
	 */
	private static LaunchingModeBTSType btsType = getBTSType();
	
	/**
	 * SFP presence flags set from outside; getSFPModuleExistence also reports true on GF whatever
	 * sfpDetected holds.
	 */
	private static boolean sfpDetected = false;
	
	private static boolean sfpExistenceSB71 = false;
	
	private static boolean sfpExistenceSB72 = false;
	
	/**
	 * MO class names for the ME launch mode, fixed at load time; getNewSSEPlaneMO uses its own
	 * local name set instead.
	 */
	private static MOClassName moClassName = MOClassNameFactory
			.createMOClassName(LaunchingModeBTSType.ME);
	
	/**
	 * Prefix for most distinguished names built below; the factories append "1/", the class
	 * string, a dash and the index. Its initialiser reads btsType and moClassName, which are set
	 * above it.
	 */
	private static String parentDistName = getParentDistName();
	
	/**
	 * Stored by storeContextType and returned by getContextType; starts as offline transmission.
	 */
	private static EMStateUtil.EMContextState contextState = EMStateUtil.EMContextState.TRANSMISSION_OFFLINE;
	
	/**
	 * Chooses which mode slot getMyModeType and setMyModeType use; defaults to a standalone
	 * launch.
	 */
	public static ContextType myContext = ContextType.LAUNCHED_STANDALONE;
	
	public static EMState myEMState;
	
	public static MenuItemIdTSC launchedScreenInstance;
	
	/**
	 * Changed only through setVlanUsage, which maps true and false to the YES and NO usage values.
	 */
	private static InterfaceUsageType vlanUsage = InterfaceUsageType.INTERFACE_USAGE_NO;
	
	/**
	 * Holds whatever array setUpdatedTRXData was given, until it is replaced.
	 */
	private static TRXData[] myTRXObjectModel = null;

	private static boolean isE1T1;
	
	/**
	 * Cache for isUserReadWriteAccess: after one successful fetch, the flag below is returned
	 * without another lookup.
	 */
	private static boolean isUserAuthenticationFetched = false;
	private static boolean isReadWriteAccess = true;
	
	/**
	 * isValidTime treats exactly this value as an unset time.
	 */
	private static final long DEFAULT_TIME_OFFSET = -19800000;
	
	public static String inModeType = "E1";
	
	/**
	 * Filled by addMapForRelays on each getTscForRelays call; keys are relay-mode labels and
	 * values are interface numbers as text.
	 */
	private static HashMap theMapForRelays = new HashMap<String, String>();	

	/**
	 * Filled by addMap on each getTsc call; maps IF labels to interface numbers as text.
	 */
	private static HashMap theMap = new HashMap<String, String>();	
	
	/**
	 * Seven flags on hardware that is neither GF nor FC, null on GF and FC, so readers must check
	 * for null before indexing.
	 */
	public static boolean[] eifUsed = getEIFUsed();
	
	public static InterfaceUsageType eif1Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
	public static InterfaceUsageType eif2Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
	public static InterfaceUsageType eif3Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
	public static InterfaceUsageType eif4Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
	
	/**
	 * Port types shared by the EIF pairs 1 and 4, and 2 and 3; both start as RJ45.
	 */
	public static PortType eif1_eif4_portType = PortType.PORT_TYPE_RJ45;
	public static PortType eif2_eif3_portType = PortType.PORT_TYPE_RJ45;

	public static boolean IS_FROM_UPLOAD_BTS = false;

	private static boolean[] getEIFUsed() {
		if(BTSName.isGF() || BTSName.isFC())
			return null;
		else
			return new boolean[7];
	}

	static {
		// Runs after all field initialisers above it, so theBuilder is still null while they
		// execute; none of those initialisers may go through theBuilder.
		theBuilder = new TransmissionUtilitiesBuilder();
	}
	
	public static boolean getSFPExistenceSB71(){
		return sfpExistenceSB71;
	}
	
	public static void setSFPExistenceSB71(boolean isPresent){
		sfpExistenceSB71 = isPresent;
	}
	
	public static boolean getSFPExistenceSB72(){
		return sfpExistenceSB72;
	}
	
	public static void setSFPExistenceSB72(boolean isPresent){
		sfpExistenceSB72 = isPresent;
	}

	/**
	 * Picks interface IDs for a PIU type and mode. PWE_E1T1, PWE_B_E1T1 and NOPIU in TDM, PAoTDM
	 * or PAoPSN mode give IDs 9-12, and ETH_E1T1 in those modes gives 9-16. PWE_E1T1 or PWE_B_E1T1
	 * in PWE mode give 21-28. PWE_E1 and PWE_B_E1 give 9-12, or 21-28 in PWE mode. Every other
	 * combination falls back to IDs 1 to noOFInterfaces, the only path that uses that count.
	 */
	public static InterfaceIDType[] getAllInterfaceIds(int noOFInterfaces,PIUType piuType,ModeType modeType) {
		
		// Checked first, so a GF unit without a PIU gets an empty array even in the modes that the
		// next branch would map to IDs 9-12.
		if(BTSName.isGF() && piuType==PIUType.TYPE_NOPIU ){
			EMLogger.logInfo("PIU Type NOPIU");
			return new InterfaceIDType[0]; // No interfaces will be available
		}
		if( ((piuType==PIUType.TYPE_PWE_E1T1) || (piuType==PIUType.TYPE_PWE_B_E1T1) || (piuType==PIUType.TYPE_NOPIU)) 
				&& ((modeType==ModeType.TDMMode) || (modeType==ModeType.PAoTDMMode) || (modeType==ModeType.PAoPSNMode)) 
				){
			return getAllInterfaceIdsFIQA();
		}else if(piuType==PIUType.TYPE_ETH_E1T1 
				&& (modeType==ModeType.TDMMode || modeType ==ModeType.PAoTDMMode || modeType ==ModeType.PAoPSNMode)){
			return getAllInterfaceIdsFSIzFIIF();
		}else if( ( (piuType==PIUType.TYPE_PWE_E1T1) || (piuType==PIUType.TYPE_PWE_B_E1T1) ) && (modeType==ModeType.PWEMode) ){
			return getAllInterfaceIdsFIQA_PWE();
		}else{
			EMLogger.logInfo("PIU Not FIQA or FIQB");
		}
		
		// Reached only when the first chain merely logged; PWE_E1 types in relay modes also fall
		// through to the default numbering.
		if((piuType==PIUType.TYPE_PWE_E1) || ( piuType==PIUType.TYPE_PWE_B_E1 ) ) {
			if ((modeType==ModeType.TDMMode) || (modeType==ModeType.PAoTDMMode) || (modeType==ModeType.PAoPSNMode) ) {
				return getAllInterfaceIdsFIYA();
			}else if(modeType==ModeType.PWEMode){
				return getAllInterfaceIdsFIYA_PWE();
			}
		}
		EMLogger.logInfo("PIU Not FIYA or FIYB");
		return getAllInterfaceIdsDefault(noOFInterfaces);
	}

	/**
	 * Builds IDs 1 to noOFInterfaces by passing each number as text to InterfaceIDType.getTsc. A
	 * failed conversion is logged and leaves that slot null. A count of zero gives an empty array,
	 * and a negative count fails when the array is allocated.
	 */
	private static InterfaceIDType[] getAllInterfaceIdsDefault(int noOFInterfaces) {
		int interfaceStart = 1;
		InterfaceIDType[] list = new InterfaceIDType[noOFInterfaces];
		for (int index = 1; index <= noOFInterfaces; index++) {
			try {
				list[index - 1] = InterfaceIDType.getTsc(EMPTY_SRING
						+ interfaceStart);
				interfaceStart++;
			} catch (EMException eME) {
				EMLogger.logError("Invalid InterfaceIDType value "
						+ interfaceStart, eME);
			}
		}
		return list;

	}
	
	/**
	 * Eight IDs starting at 21, so the array holds IF 21 to IF 28.
	 */
	private static InterfaceIDType[] getAllInterfaceIdsFIYA_PWE() {

		int interfaceStart = 1;
		int interfaceCount = 1;
		interfaceCount = 8;
		interfaceStart = 21;
		
		InterfaceIDType[] list = new InterfaceIDType[interfaceCount];
		for (int index = 1; index <= interfaceCount; index++) {
			try {
				list[index - 1] = InterfaceIDType.getTsc(EMPTY_SRING
						+ interfaceStart);
				interfaceStart++;
			} catch (EMException eME) {
				EMLogger.logError("Invalid InterfaceIDType value "
						+ interfaceCount, eME);
			}
		}
		return list;

	}

	/**
	 * Four IDs starting at 9: IF 9 to IF 12.
	 */
	private static InterfaceIDType[] getAllInterfaceIdsFIYA() {

		int interfaceStart = 1;
		int interfaceCount = 1;
		interfaceCount = 4;
		interfaceStart = 9;
		
		InterfaceIDType[] list = new InterfaceIDType[interfaceCount];
		for (int index = 1; index <= interfaceCount; index++) {
			try {
				list[index - 1] = InterfaceIDType.getTsc(EMPTY_SRING
						+ interfaceStart);
				interfaceStart++;
			} catch (EMException eME) {
				EMLogger.logError("Invalid InterfaceIDType value "
						+ interfaceCount, eME);
			}
		}
		return list;

	}
	
	/**
	 * Eight IDs, IF 21 to IF 28, the same range as getAllInterfaceIdsFIYA_PWE.
	 */
	private static InterfaceIDType[] getAllInterfaceIdsFIQA_PWE() {

		int interfaceStart = 1;
		int interfaceCount = 1;
		interfaceCount = 8;
		interfaceStart = 21;
		
		InterfaceIDType[] list = new InterfaceIDType[interfaceCount];
		for (int index = 1; index <= interfaceCount; index++) {
			try {
				list[index - 1] = InterfaceIDType.getTsc(EMPTY_SRING
						+ interfaceStart);
				interfaceStart++;
			} catch (EMException eME) {
				EMLogger.logError("Invalid InterfaceIDType value "
						+ interfaceCount, eME);
			}
		}
		return list;

	}
	
	/**
	 * Eight IDs starting at 9: IF 9 to IF 16.
	 */
	private static InterfaceIDType[] getAllInterfaceIdsFSIzFIIF() {

		int interfaceStart = 1;
		int interfaceCount = 1;
		
		interfaceCount = 8;
		interfaceStart = 9;
		
		InterfaceIDType[] list = new InterfaceIDType[interfaceCount];
		for (int index = 1; index <= interfaceCount; index++) {
			try {
				list[index - 1] = InterfaceIDType.getTsc(EMPTY_SRING
						+ interfaceStart);
				interfaceStart++;
			} catch (EMException eME) {
				EMLogger.logError("Invalid InterfaceIDType value "
						+ interfaceCount, eME);
			}
		}
		return list;

	}
	
	/**
	 * Four IDs, IF 9 to IF 12, the same range as getAllInterfaceIdsFIYA.
	 */
	private static InterfaceIDType[] getAllInterfaceIdsFIQA() {

		int interfaceStart = 1;
		int interfaceCount = 1;
		
		interfaceCount = 4;
		interfaceStart = 9;
		
		InterfaceIDType[] list = new InterfaceIDType[interfaceCount];
		for (int index = 1; index <= interfaceCount; index++) {
			try {
				list[index - 1] = InterfaceIDType.getTsc(EMPTY_SRING
						+ interfaceStart);
				interfaceStart++;
			} catch (EMException eME) {
				EMLogger.logError("Invalid InterfaceIDType value "
						+ interfaceCount, eME);
			}
		}
		return list;

	}
	
	
	/**
	 * Maps a UI interface number to the domain number by adding 8 to IDs 1-8 when isPIUTypePWE
	 * accepts the PIU, so UI IF 3 becomes domain IF 11. Other IDs and PIUs pass through unchanged.
	 * A null PIU makes isPIUTypePWE throw; that is logged and treated as not PWE. A failed getTsc
	 * keeps the original ID.
	 */
	public static InterfaceIDType getDomainInterfaceIdForPWEPIUType(InterfaceIDType uiInf, PIUType piu){
		boolean isPweType = false;
		InterfaceIDType domainInf = uiInf;
		try {
			isPweType =  isPIUTypePWE(piu);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		if(isPweType && uiInf.getInt()>=InterfaceIDType.IF_1.getInt() && uiInf.getInt()<=InterfaceIDType.IF_8.getInt()){
			try {
				domainInf = InterfaceIDType.getTsc( String.valueOf( uiInf.getInt() + 8) );
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		
		return domainInf;
	}
	
	
	/**
	 * Same +8 shift as the two-argument form, but skipped when isRelayOrPWE accepts the mode (PWE,
	 * PWE relay or PAoPSN relay). A null mode makes isRelayOrPWE throw; that is logged and counted
	 * as false, so the shift can still apply.
	 */
	public static InterfaceIDType getDomainInterfaceIdForPWEPIUType(InterfaceIDType uiInf, PIUType piuType, ModeType mode){
		boolean isPweType = false;
		boolean isRelayOrPWE = false;
		InterfaceIDType domainInf = uiInf;
		try {
			isPweType =  isPIUTypePWE(piuType);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		try {
			isRelayOrPWE = isRelayOrPWE(mode);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		if(isPweType && !isRelayOrPWE && uiInf.getInt()>=InterfaceIDType.IF_1.getInt() && uiInf.getInt()<=InterfaceIDType.IF_8.getInt()){
			try {
				domainInf = InterfaceIDType.getTsc( String.valueOf( uiInf.getInt() + 8) );
			} catch (EMException e) {
				EMLogger.logError(e.getMessage(), e);
			}
		}
		
		return domainInf;
	}
	
	/**
	 * Inverse of the two-argument domain mapping: for PWE-type PIUs, domain IDs 9-16 lose 8, so
	 * domain IF 11 is shown as UI IF 3.
	 */
	public static InterfaceIDType getUIInterfaceIdForPWEPIUType(InterfaceIDType domainInf, PIUType piu){
		boolean isPweType = false;
		InterfaceIDType uiInf = domainInf;
		try {
			isPweType =  isPIUTypePWE(piu);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		if(isPweType && domainInf.getInt()>=InterfaceIDType.IF_9.getInt() && domainInf.getInt()<=InterfaceIDType.IF_16.getInt()){
			try {
				uiInf = InterfaceIDType.getTsc( String.valueOf( domainInf.getInt() - 8) );
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		
		return uiInf;
	}
	
	/**
	 * Reverses the +8 shift for PWE-type PIUs outside the two relay modes, then applies two
	 * cross-connection rules that shift domain IDs 9-12 down by 8. Every condition tests domainInf
	 * rather than uiInf, so when several rules match the result is still domainInf minus 8, never
	 * minus 16.
	 */
	public static InterfaceIDType getUIInterfaceIdForPWEPIUType(InterfaceIDType domainInf, PIUType piu,ModeType mode,CrossConnectionMoPnameValueType paramNameType){
		boolean isPweType = false;
		boolean isRelayMode = false;
		InterfaceIDType uiInf = domainInf;
		try {
			isPweType =  isPIUTypePWE(piu);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		try {
			isRelayMode = isRelayMode(mode);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		if(isPweType && !isRelayMode && domainInf.getInt()>=InterfaceIDType.IF_9.getInt() && domainInf.getInt()<=InterfaceIDType.IF_16.getInt()){
			try {
				uiInf = InterfaceIDType.getTsc( String.valueOf( domainInf.getInt() - 8) );
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		
		// First and second TPSB parameters in TDM or PAoTDM mode are shifted whatever the PIU
		// type; for example domain IF 10 becomes UI IF 2.
		if(   ( (paramNameType == CrossConnectionMoPnameValueType.FIRST_TPSB) || (paramNameType == CrossConnectionMoPnameValueType.SECOND_TPSB) )  
				&&
				( (mode == ModeType.TDMMode) || (mode == ModeType.PAoTDMMode) ) 
				&& 
				(domainInf.getInt()>=InterfaceIDType.IF_9.getInt() && domainInf.getInt()<=InterfaceIDType.IF_12.getInt())  ){
			try {
				uiInf = InterfaceIDType.getTsc( String.valueOf( domainInf.getInt() - 8) );
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		
		// Protecting and condition TPSB parameters are also shifted in the PWE and PAoPSN relay
		// modes, where the first rule did not apply.
		if((   (paramNameType == CrossConnectionMoPnameValueType.PROTECTING_TPSB ) || (paramNameType == CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB ) || (paramNameType == CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB ) )  
				&&
				( (mode == ModeType.TDMMode) || (mode == ModeType.PAoTDMMode) || (mode == ModeType.PWE_relayMode) || (mode == ModeType.PAoPSN_relayMode) ) 
				&& 
				(domainInf.getInt()>=InterfaceIDType.IF_9.getInt() && domainInf.getInt()<=InterfaceIDType.IF_12.getInt())  ){
			try {
				uiInf = InterfaceIDType.getTsc( String.valueOf( domainInf.getInt() - 8) );
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		
		return uiInf;
	}
	
	/**
	 * Same as the four-argument form without the cross-connection rules: for PWE-type PIUs, domain
	 * 9-16 become 1-8 unless the mode is PWE relay or PAoPSN relay.
	 */
	public static InterfaceIDType getUIInterfaceIdForPWEPIUType(InterfaceIDType domainInf, PIUType piu,ModeType mode){
		boolean isPweType = false;
		boolean isRelayMode = false;
		InterfaceIDType uiInf = domainInf;
		try {
			isPweType =  isPIUTypePWE(piu);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		try {
			isRelayMode = isRelayMode(mode);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		if(isPweType && !isRelayMode && domainInf.getInt()>=InterfaceIDType.IF_9.getInt() && domainInf.getInt()<=InterfaceIDType.IF_16.getInt()){
			try {
				uiInf = InterfaceIDType.getTsc( String.valueOf( domainInf.getInt() - 8) );
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		
		
		return uiInf;
	}

	/**
	 * Plain numbering 1 to noOFInterfaces with no PIU or mode logic; failed conversions leave null
	 * slots.
	 */
	public static InterfaceIDType[] getAllInterfaceIds(int noOFInterfaces) {
		InterfaceIDType[] list = new InterfaceIDType[noOFInterfaces];
		for (int index = 1; index <= noOFInterfaces; index++) {
			try {
				list[index - 1] = InterfaceIDType.getTsc(EMPTY_SRING + index);
			} catch (EMException eME) {
				EMLogger.logError("Invalid InterfaceIDType value " + index, eME);
			}
		}
		return list;
	}

	/**
	 * Returns 1 to N, where N is the supported TRX count from TRSCommonData; four supported TRXs
	 * give {1, 2, 3, 4}.
	 */
	public static int[] getAllTRXNumbers() {
		int TRX_COUNT = TRSCommonData.getInstance().getSupportedTRXCount();
		int[] list = new int[TRX_COUNT];
		for (int index = 1; index <= TRX_COUNT; index++) {
			list[index - 1] = index;
		}
		return list;
	}
	
	/**
	 * Collects the indexes of TRXs that lie under a sector, in the order the BTS model returns
	 * them; an empty array means none is configured. Controller lookup failures propagate as
	 * EMException.
	 */
	public static int[] getConfiguredTRXList() throws EMException
	{
		BTSModelInterface btsModelDispatchRef = (BTSModelInterface) ControllerRepository
				.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		ArrayList<TRX> trxList =  btsModelDispatchRef.getTrxData();
		ArrayList<TRX> configuredTrxList = new ArrayList<TRX>();
		for (int index = 0; index < trxList.size() ; index++) {
			if (trxList.get(index).isUnderASector()) {
				configuredTrxList.add(trxList.get(index));
			}
		}
		int[] trxIndexList = new int[configuredTrxList.size()];
		int index = 0;
		for(TRX trx : configuredTrxList)
		{
			trxIndexList[index++] = trx.getIndex();
		}
		return trxIndexList;
		
	}

	/**
	 * Builds a PABBAC MO named prefix + "1/" + class + "-" + index. With the non-EP prefix and
	 * index "2" that is "BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/" followed by the class string and "-2".
	 * The EX MO version is set as well.
	 */
	public static PABBACmo getNewPABBACMo(MoAttributeTagOperationValueType moOperation, String index) {

		PABBACmo mo = new PABBACmo();
		mo.setMyOperationAtrb(moOperation);
		mo.setMyClassAtrb(moClassName.getPABBAC());
		mo.setMyDistNameAtrb(String.format("%s%s%s%s-%s", parentDistName, "1",
				"/", moClassName.getPABBAC()
						.getMoAttributeTagClassValueTypeStr(), index));
		mo.setMyVersionAtrb(SCFHandlingConstants.getEXMOVersion());
		return mo;
	}

	/**
	 * Creates one line-interface item per interface ID and stores the association's list on the
	 * Unit MO. IDs are always picked as for TDM mode with the model's PIU type, so interfaceCount
	 * matters only when that PIU falls to the default numbering. The SCF data must already hold
	 * TRENE and Unit MOs.
	 */
	public static void addLIFModelObjectToSCF(SCFDataModel scfData,
			int interfaceCount) throws EMException {
		EMLogger.logMethodEntry();
		int index = 0;
		InterfaceIDType[] interfaceList = getAllInterfaceIds(interfaceCount,scfData.getMyTRScmData().getMyTRENEmo().getPiuType(),ModeType.TDMMode);
		PlatformInterfaceSettingsItem lifObject = null;
		LineInterfaceAssociations lifA = new LineInterfaceAssociations(scfData);
		for (index = 0; index < interfaceList.length; index++) {
			lifObject = new PlatformInterfaceSettingsItem();
			lifObject.setInterfaceID(interfaceList[index]);
			lifA.addInterfaceObject(lifObject);
		}
		scfData.getMyTRScmData().getMyUnitmo().setInterfaceSettingItemList(lifA.getInterfaceList());
		EMLogger.logMethodExit();
	}
	
	/**
	 * Builds E1 line-interface items with CRC in use and adds them to a LineInterfaceAssociations
	 * over scfData. IDs are picked as in TDM mode. Names follow the position, not the ID, so IF 9
	 * in the first slot is named "E1 Interface 1". PWE_E1T1 gets MODE_E1_120 and every other PIU
	 * gets MODE_E1_75.
	 */
	public static void addLIFModelObjectToSCFForPWE(SCFDataModel scfData,int interfaceCount) throws EMException {
		EMLogger.logMethodEntry();
		int index = 0;
		InterfaceIDType[] interfaceList = getAllInterfaceIds(interfaceCount,scfData.getMyTRScmData().getMyTRENEmo().getPiuType(),ModeType.TDMMode);
		PIUType piuType = scfData.getMyTRScmData().getMyTRENEmo().getPiuType();
		PlatformInterfaceSettingsItem lifObject = null;
		LineInterfaceAssociations lifA = new LineInterfaceAssociations(scfData);
		for (index = 0; index < interfaceList.length; index++) {
			lifObject = new PlatformInterfaceSettingsItem();
			lifObject.setInterfaceID(interfaceList[index]);
			lifObject.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
			lifObject.setInterfaceName("E1 Interface " + (index + 1));
			if(piuType == PIUType.TYPE_PWE_E1T1 ){
				lifObject.setInterfaceType(InterfaceModeType.MODE_E1_120);
			}else{
				lifObject.setInterfaceType(InterfaceModeType.MODE_E1_75);	
			}
			lifA.addInterfaceObject(lifObject);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Copies numBytes bytes from from[fromIndex] into the start of to; from = {1, 2, 3, 4},
	 * fromIndex 1 and numBytes 2 put {2, 3} at to[0] and to[1]. Requires to.length >= numBytes and
	 * from.length >= fromIndex + numBytes. Otherwise, or when either array is null, nothing is
	 * copied and false is returned.
	 */
	public static boolean copy(byte[] to, byte[] from, int fromIndex,
			int numBytes) {
		boolean copied = false;
		if (null != to && null != from) {
			if (to.length >= numBytes && from.length >= numBytes + fromIndex) {
				int copyIndex = 0;
				// numBytes doubles as the countdown, so its original value is gone once the loop
				// ends.
				while (numBytes-- > 0) {
					to[copyIndex] = from[copyIndex + fromIndex];
					copyIndex++;
				}
				copied = true;
			} else {
				EMLogger
						.logInfo(" Lenght of received bytes is greater than  byte array length ");
			}
		} else {
			EMLogger.logError(" Byte arrays are null  ");
		}

		return copied;
	}

	/**
	 * Like the four-argument copy but writes from to[toIndex]; both ranges are checked before any
	 * byte moves, so a false result leaves to untouched.
	 */
	public static boolean copy(byte[] to, byte[] from, int toIndex,
			int fromIndex, int numBytes) {
		boolean copied = false;
		if (null != to && null != from) {
			if (to.length >= numBytes + toIndex
					&& from.length >= numBytes + fromIndex) {
				int copyIndex = 0;
				while (numBytes-- > 0) {
					to[copyIndex + toIndex] = from[copyIndex + fromIndex];
					copyIndex++;
				}
				copied = true;
			} else {
				EMLogger
						.logInfo(" Lenght of received bytes is greater than  byte array length ");
			}
		} else {
			EMLogger.logError(" Byte arrays are null  ");
		}

		return copied;
	}

	/**
	 * Reads four bytes at index as a big-endian signed int; {0x00, 0x00, 0x01, 0x02} gives 258. A
	 * short or null array is logged and yields 0, which looks the same as a real zero.
	 */
	public static int getInt(byte[] dataStream, int index) {
		int intValue = 0;
		int shiftBytes = 0;
		int mask = LOW_ORDER_BYTE_MASK;
		int intSize = SIZE_INT_BYTES;

		if (null != dataStream) {

			if (dataStream.length >= index + intSize) {
				// Walks from the last byte to the first, so the last byte lands in bits 0-7 and
				// the first in bits 24-31.
				for (int byteNo = intSize; byteNo > 0; byteNo--) {
					// The cast sign-extends each byte; masking with a mask that moves up 8 bits
					// per step keeps only that byte's bits, so 0xFF contributes 255, not -1.
					int currentByte = (int) dataStream[index + byteNo - 1] << shiftBytes;
					intValue |= currentByte & mask;
					shiftBytes += BITS_PER_BYTE;
					mask = mask << BITS_PER_BYTE;
				}
			} else {
				EMLogger
						.logInfo(" Datastream array length is  greater than index ");
			}
		} else {
			EMLogger.logError(" Byte arrays is null  ");
		}

		return intValue;
	}

	/**
	 * Reads two bytes at index as a big-endian signed short: {0x01, 0x02} gives 258 and {0xFF,
	 * 0xFE} gives -2. A short or null array is logged and gives 0.
	 */
	public static short getShort(byte[] dataStream, int index) {
		short shortVal = 0;
		int lowOrderByte;
		int highOrderByte;

		if (null != dataStream) {
			if (dataStream.length >= index + SIZE_SHORT_BYTES) {
				lowOrderByte = dataStream[index + 1];
				lowOrderByte &= LOW_ORDER_BYTE_MASK;
				// The high byte keeps its sign extension; the final cast to short drops the extra
				// bits and leaves the signed value.
				highOrderByte = dataStream[index];
				highOrderByte <<= BITS_PER_BYTE;
				shortVal = (short) (lowOrderByte | highOrderByte);

			} else {
				EMLogger
						.logInfo(" Datastream array length is  greater than index ");
			}
		} else {
			EMLogger.logError(" Byte arrays is null  ");
		}

		return shortVal;
	}

	/**
	 * Unsigned counterpart of getShort: both bytes are masked before they are combined, so {0xFF,
	 * 0xFE} gives 65534 instead of -2.
	 */
	public static int getShortValue(byte[] dataStream, int index) {
		int shortVal = 0;

		byte lowOrderByte;
		byte highOrderByte;
		int lowOrderValue;
		int highOrderValue;

		if (null != dataStream) {

			if (dataStream.length >= index + SIZE_SHORT_BYTES) {
				lowOrderByte = dataStream[index + 1];
				highOrderByte = dataStream[index];

				lowOrderValue = (int) lowOrderByte & 0xFF;

				highOrderValue = (int) (highOrderByte & 0xFF) << BITS_PER_BYTE;

				shortVal = lowOrderValue + highOrderValue;
			} else {
				EMLogger
						.logInfo(" Datastream array length is  greater than index ");
			}
		} else {
			EMLogger.logError(" Byte arrays is null  ");
		}

		return shortVal;

	}

	/**
	 * Writes the int big-endian, filling from the last slot backwards: 258 becomes {0, 0, 1, 2}
	 * and -1 becomes four 0xFF bytes. Inverse of getInt.
	 */
	public static byte[] getBytes(int data) {
		byte[] bytes = new byte[SIZE_INT_BYTES];
		int mask = LOW_ORDER_BYTE_MASK;

		for (int index = SIZE_INT_BYTES - 1; index >= 0; index--) {
			bytes[index] = (byte) (data & mask);
			data >>= BITS_PER_BYTE;
		}

		return bytes;

	}

	/**
	 * Two-byte big-endian form; the compound >>= on a short is legal because it casts the shifted
	 * value back to short.
	 */
	public static byte[] getBytes(short data) {
		byte[] bytes = new byte[SIZE_SHORT_BYTES];
		int mask = LOW_ORDER_BYTE_MASK;

		for (int index = SIZE_SHORT_BYTES - 1; index >= 0; index--) {
			bytes[index] = (byte) (data & mask);
			data >>= BITS_PER_BYTE;
		}

		return bytes;

	}

	public static String getMessage(ResourceBundleType key) {
		String message = EMPTY_SRING;
		message = EMResourceBundle.getMessage(key);
		return message;
	}

	/**
	 * Returns the bundle text for key with both values substituted, exactly as EMResourceBundle
	 * produces it.
	 */
	public static String getMessage(ResourceBundleType key, String value1,
			String value2) {
		String message = EMPTY_SRING;
		message = EMResourceBundle.getMessage(key, value1, value2);
		return message;

	}

	/**
	 * Wraps the type and text in an Event and hands it to the application event controller. A null
	 * type or text is logged and nothing is recorded. A failed controller lookup is logged, not
	 * thrown.
	 */
	public static void logEvent(EventType eventType, String descString) {
		Event event = null;
		EMLogger.logMethodEntry();
		if (eventType != null && descString != null) {
			try {
				event = new Event(eventType, descString);
				ApplicationEventLogInterface eventLogger = (ApplicationEventLogInterface) ControllerRepository
						.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
				eventLogger.addEvent(event);
			} catch (EMException exc) {
				EMLogger.logError("Not Able To Log Event" + exc.getMessage(),
						exc);
			}
			EMLogger.logMethodExit();
		} else {
			EMLogger.logError("Received eventType or descString is null");
		}

	}
	
	

	/**
	 * Maps a transmission menu item to the functionality it opens. Synchronization, performance
	 * monitoring and Packet Abis transport depend on the mode from getMyModeType. Items not
	 * matched here go to menuItemToFunctionalityIDType2, which returns null for unknown items.
	 */
	public static FunctionalityIDType menuItemToFunctionalityIDType(
			MenuItemIdTSC param) {
		FunctionalityIDType functionality = null;

		if (param == MenuItemIdTSC.NODELEVELOPS || param == MenuItemIdTSC.TRANSMISSION_VIEW) {
			functionality = FunctionalityIDType.NODEOPERATIONS;
		} else if (param == MenuItemIdTSC.TRAFFIC_ALLOCATION) {
			functionality = FunctionalityIDType.TRAFFIC;
		} else if (param == MenuItemIdTSC.INTERFACE_LOOPS) {
			functionality = FunctionalityIDType.IFLoop;
		} else if (param == MenuItemIdTSC.PROPERTIES) {
			functionality = FunctionalityIDType.PIUPROPERTIES;
		} else if (param == MenuItemIdTSC.LINE_INTERFACE_SETTINGS) {
			functionality = FunctionalityIDType.LIF;
		} else if (param == MenuItemIdTSC.SYNCHRONIZATION) {
			functionality = menuItemToFunctionalityIDTypeForSynchronization();
		} else if (param == MenuItemIdTSC.Q1_MANAGEMENT) {
			functionality = FunctionalityIDType.Q1MGMT;
		} else if (param == MenuItemIdTSC.CROSS_CONNONNECTION) {
			functionality = FunctionalityIDType.CROSSCONN;
		} else if (param == MenuItemIdTSC.PERFORMANCE_MONITORING) {
			functionality = menuItemToFunctionalityIDTypeForPerformanceMonitoring();

		} else if (param == MenuItemIdTSC.ABIS_PROTECTION) {
			functionality = FunctionalityIDType.ABIS_PROTECTION;
		} else if (param == MenuItemIdTSC.BSC_ABIS_MAPPING) {
			functionality = FunctionalityIDType.ABISMAPPING;
		} else if (param == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS) {
			functionality = FunctionalityIDType.E1T1_INTERFACE_SETTINGS;
		} else if (param == MenuItemIdTSC.ETHERNET_INTERFACE) {
			functionality = FunctionalityIDType.ETHERNET_INTERFACE;
		} else if (param == MenuItemIdTSC.PWE_TUNNEL) {
			functionality = FunctionalityIDType.PWE_TUNNEL;
		} else if (param == MenuItemIdTSC.PSEUDO_WIRE) {
			functionality = FunctionalityIDType.PSEUDO_WIRE;
		} else if (param == MenuItemIdTSC.ARP_REQUEST) {
			functionality = FunctionalityIDType.ARP_REQUEST;
		} else if (param == MenuItemIdTSC.PWE_ETHERNET_MONITORING) {
			functionality = FunctionalityIDType.ETHERNET_MONITORING;
		} else if (param == MenuItemIdTSC.M_PLANE_SETTINGS) {
			functionality = FunctionalityIDType.M_PLANE_SETTING_REFACTORED;
		} else if (param == MenuItemIdTSC.CU_PLANE_SETTINGS) {
			functionality = FunctionalityIDType.CU_PLANE_SETTINGS;
		} else if (param == MenuItemIdTSC.IP_ROUTING) {
			functionality = FunctionalityIDType.IP_ROUTING_SETTING;
		} else if (param == MenuItemIdTSC.PACKET_ABIS_TRANSPORT) {
			functionality = menuItemToFunctionalityIDTypeForPacketAbisTransport();
		} else if (param == MenuItemIdTSC.PROTOCOL_SETTINGS) {
			functionality = FunctionalityIDType.PROTOCOL_SETTING;
		} else {
			functionality = menuItemToFunctionalityIDType2(param);
		}
		return functionality;

	}

	/**
	 * Second half of the menu mapping; an item matched by neither method is logged and yields
	 * null.
	 */
	private static FunctionalityIDType menuItemToFunctionalityIDType2(
			MenuItemIdTSC param) {
		FunctionalityIDType functionality = null;
		if (param == MenuItemIdTSC.PACKET_ABIS_SECURITY) {
			functionality = FunctionalityIDType.PACKET_ABIS_SECURITY;
		} else if (param == MenuItemIdTSC.SSE_PLANE) {
			functionality = FunctionalityIDType.SITE_SUPPORT_EQUIPMENT;
		} else if (param == MenuItemIdTSC.CMP_MENU_ITEM) {
			functionality = FunctionalityIDType.CERTIFICATE_MGMT;
		} else if (param == MenuItemIdTSC.PPP_MENU_ITEM) {
			functionality = FunctionalityIDType.PPP_BUNDLING;
		} else if (param == MenuItemIdTSC.ETHERNET_OAM) {
			functionality = FunctionalityIDType.ETHERNET_OAM;
		} else if (param == MenuItemIdTSC.RING_INFORMATION) {
			functionality = FunctionalityIDType.RING_INFORMATION;
		}else if(param == MenuItemIdTSC.LMP_SETTINGS){
			functionality = FunctionalityIDType.LOCAL_MANAGEMENT_PORT;
		} else if (param == MenuItemIdTSC.PPP_MENU_PROTECT) {
			functionality = FunctionalityIDType.PPP_BUNDLING_PROTECTION;
		} else if (param == MenuItemIdTSC.PPP_CONFIG) {
			functionality = FunctionalityIDType.PPP_CONFIG;
		} else if (param == MenuItemIdTSC.LCPIPCP_SETTINGS) {
			functionality = FunctionalityIDType.LCPIPCP_SETTINGS;
		} else if (param == MenuItemIdTSC.PPP_CONFIG) {
			functionality = FunctionalityIDType.PPP_CONFIG;
		} else if (param == MenuItemIdTSC.LCPIPCP_SETTINGS) {
			functionality = FunctionalityIDType.LCPIPCP_SETTINGS;
		}else if (param == MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH) {
			functionality = FunctionalityIDType.QOS_AWARE_ETHERNET_SWITCH;
		}else if(param == MenuItemIdTSC.RING_PROTECTION){
			functionality = FunctionalityIDType.RING_PROTECTION;
		}
		
		else {
			EMLogger.logError("Unknown Functionality ID Type ");
		}

		return functionality;
	}

	/**
	 * TDM mode gives the TDM performance screen, the PAoPSN and PAoTDM modes the PAoPSN screen,
	 * and the PWE modes the PWE screen; a null or other mode gives null.
	 */
	private static FunctionalityIDType menuItemToFunctionalityIDTypeForPerformanceMonitoring() {
		FunctionalityIDType functionality = null;
		if (getMyModeType() == ModeType.TDMMode) {
			functionality = FunctionalityIDType.PERFORMANCE;
		} else if (getMyModeType() == ModeType.PAoPSN_relayMode
				|| getMyModeType() == ModeType.PAoPSNMode
				|| getMyModeType() == ModeType.PAoTDMMode) {
			functionality = FunctionalityIDType.PAoPSN_PERFORMANCE;
		} else if (getMyModeType() == ModeType.PWE_relayMode
				|| getMyModeType() == ModeType.PWEMode) {
			functionality = FunctionalityIDType.PWE_PERFORMANCE;
		}
		return functionality;
	}

	/**
	 * TDM and PAoTDM share the TDM synchronization screen and plain PAoPSN has its own. PWE, PWE
	 * relay and PAoPSN relay use the PWE screen. A null mode gives null.
	 */
	private static FunctionalityIDType menuItemToFunctionalityIDTypeForSynchronization() {
		FunctionalityIDType functionality = null;
		if (getMyModeType() == ModeType.TDMMode
				|| getMyModeType() == ModeType.PAoTDMMode) {
			functionality = FunctionalityIDType.SYNCHRONIZATION;
		} else if (getMyModeType() == ModeType.PAoPSNMode) {
			functionality = FunctionalityIDType.PAoPSN_SYNCHRONIZATION;
		} else if (getMyModeType() == ModeType.PWEMode
				|| getMyModeType() == ModeType.PWE_relayMode
				|| getMyModeType() == ModeType.PAoPSN_relayMode) {
			functionality = FunctionalityIDType.PWE_SYNCHRONIZATION;
		}
		return functionality;
	}

	/**
	 * Only the two PAoPSN modes use packet transport; every other mode, including null, maps to
	 * the over-TDM variant.
	 */
	private static FunctionalityIDType menuItemToFunctionalityIDTypeForPacketAbisTransport() {
		FunctionalityIDType functionality = null;
		if (getMyModeType() == ModeType.PAoPSNMode
				|| getMyModeType() == ModeType.PAoPSN_relayMode) {
			functionality = FunctionalityIDType.PACKET_ABIS_TRANSPORT;
		} else {
			functionality = FunctionalityIDType.PACKET_ABIS_TRANSPORT_OVER_TDM;
		}
		return functionality;
	}


	/**
	 * Derives a TRX number from a module and a carrier. With C as the carrier-per-unit constant,
	 * both non-composite formulas equal C * (moduleID - 1) + carrier. GF and FC accept modules
	 * 1-12 and other hardware 1-18. Out-of-range modules or a null carrier are logged and give 0.
	 */
	public static int calculateTRXId(int moduleID, CarrierIDType carrierID) {
		EMLogger.logMethodEntry();
		int trxID = 0;
		// GF composite cell first rounds an odd module down to even, then takes (3 * m + 2) / 2:
		// modules 4 and 5 both give 7, and module 1 gives (0 + 2) / 2 = 1.
		if (BTSName.isGF() && BaseStationModelController.isCompositeCellEnable()) {
			moduleID -= moduleID % 2;
			trxID = ((3 * moduleID) + 2) / 2;
		} 
		else if ((moduleID > 0) && (moduleID <= (BTSName.isGF() || BTSName.isFC() ? 12:18)) && null != carrierID ) {
			if(BTSName.isGF() || BTSName.isFC()){
				// A carrier string that is not numeric makes Integer.parseInt throw
				// NumberFormatException here.
				trxID = (sack_conditions_em.EP_MAX_CARRIER_PER_TRX_UNIT * moduleID)
					- (sack_conditions_em.EP_MAX_CARRIER_PER_TRX_UNIT - Integer.parseInt(carrierID.getCarrierIDTypeStr()));
			}else{
				trxID = (sack_conditions_em.EP_MAX_CARRIER_PER_TRX_UNIT * (moduleID - 1))
					+ Integer.parseInt(carrierID.getCarrierIDTypeStr());
			}
		} else {
			EMLogger.logError("Invalid Module ID for TRXID {MID:" + moduleID
					+ ", CID:" + (null != carrierID ? carrierID.getCarrierIDTypeStr() : null) + "}");
		}
		
		
		EMLogger.logMethodExit();
		return trxID;
	}

	
	/**
	 * Inverse of calculateTRXId for TRX numbers from 1 to the supported count; anything else gives
	 * 0. Hardware other than GF and FC pairs TRXs per module, so TRX 3 gives 3 / 2 + 1 = 2. GF and
	 * FC group three per module, so TRX 4 gives (4 - 1) / 3 + 1 = 2.
	 */
	public static int calculateModuleId(int trxID) {
		EMLogger.logMethodEntry();
		int moduleId = 0;
		int TRX_COUNT = TRSCommonData.getInstance().getSupportedTRXCount();
		if (0 < trxID && trxID <= TRX_COUNT) {
			if(BTSName.isGF() || BTSName.isFC()){
				if(BTSName.isGF() && BaseStationModelController.isCompositeCellEnable()){
					// Composite-cell GF uses (2t - 2) / 3 + t % 2: TRX 7 gives 12 / 3 + 1 = 5 and
					// TRX 4 gives 6 / 3 + 0 = 2, matching calculateTRXId for modules 5 and 2.
					moduleId = ((2 * trxID)-2)/3 +(trxID % 2);				
				}else{
					moduleId = ((trxID - 1)/3) + 1;
				}
			}else{
				moduleId = (trxID / 2) + (trxID % 2);
			}
		}
		EMLogger.logMethodExit();
		return moduleId;
	}

	
	/**
	 * Carrier for a TRX number within the supported count, null otherwise. GF and FC take the
	 * remainder by the carrier-per-unit constant: 0 gives THREE, 1 gives ONE and any other value
	 * TWO. Other hardware gives TWO for a remainder of 0 and ONE otherwise.
	 */
	public static CarrierIDType calculateCarrierId(int trxID) {
		EMLogger.logMethodEntry();
		CarrierIDType carrier = null;
		int TRX_COUNT = TRSCommonData.getInstance().getSupportedTRXCount();
		if ((0 < trxID) && (trxID <= TRX_COUNT)) {
			if(BTSName.isGF() || BTSName.isFC()){
				int carrierid = trxID % sack_conditions_em.EP_MAX_CARRIER_PER_TRX_UNIT;
						switch(carrierid){
						case 0:	carrier = CarrierIDType.THREE;
						break;
						case 1: carrier = CarrierIDType.ONE;
						break;
						default : carrier = CarrierIDType.TWO; 
					}
			}else{
				carrier = (trxID % sack_conditions_em.EP_MAX_CARRIER_PER_TRX_UNIT == 0) ? CarrierIDType.TWO
					: CarrierIDType.ONE;
			}
		}
		EMLogger.logMethodExit();
		return carrier;
	}

	/**
	 * Opens the named file through theBuilder, prints it with print(Reader), then closes the
	 * reader. A missing file is logged and the method returns without printing. A close failure is
	 * only logged.
	 */
	public static void print(String fileName) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("FileName received for printing: " + fileName);
		FileReader ifile = null;
		try {
			ifile = theBuilder.getFileReaderInstance(fileName);
		} catch (FileNotFoundException ex) {
			EMLogger.logError("File not found!", ex);
			return;
		}
		print(ifile);
		
		try {
			ifile.close();
		} catch (IOException e) {
			EMLogger.logError("Error in closing the file: " + fileName + " "
					+ e.getMessage(), e);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Prints text through the AWT print dialog, owned by a new JFrame; a null job, as AWT returns
	 * when the dialog is cancelled, prints nothing. Each line is drawn 18 pixels below the last,
	 * starting at y = 118, so the third line sits at y = 154, all on the one page graphics. A read
	 * failure is rethrown as FILE_IO_EXCEPTION.
	 */
	public static void print(Reader ifile) throws EMException {

		JFrame frame = new JFrame();

		EMLogger.logMethodEntry();

		PrintJob printJob = null;

		BufferedReader is = new BufferedReader(ifile);

		Graphics g = null;
		EMLogger.logInfo("Performing print");
		printJob = theBuilder.getPrintJob(frame, "Printing Properties",
				(Properties) null);
		if (printJob != null) {
			Dimension pDim = printJob.getPageDimension();
			int pRes = printJob.getPageResolution();
			EMLogger.logInfo("Page size: " + pDim + "; Resolution: " + pRes);
			g = printJob.getGraphics();
			g.setColor(Color.black);
			g.setFont(EpsilonTheme.getFontA());
			int x = 10;
			int y = 100;
			String line;
			try {
				while (null != (line = is.readLine())) {
					y += 18;
					g.drawString(line, x, y);
				}
			} catch (IOException e) {
				EMLogger.logError("ERROR PRINTING FILE:", e);
				throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION);
			}
			// Disposing the page graphics completes the page, and end() finishes the job; both are
			// needed for output to reach the printer.
			g.dispose();
			printJob.end();
			printJob = null;
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Replaces the shared builder for all later calls; the static block installs the default one.
	 */
	public static void setBuilder(TransmissionUtilitiesBuilder builder){
		theBuilder = builder;
	}
	
	/**
	 * Asks the SCF controller for the launch mode. This runs from a static initialiser; if the
	 * lookup throws, the fallback is FC on GF or FC hardware and ME otherwise.
	 */
	private static LaunchingModeBTSType getBTSType(){
		SCFHandlingInterface scfCtr = null;
		try {
			scfCtr = (SCFHandlingInterface) ControllerRepository
					.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			//DUMMY VALUE TO BE RETURNED
			return ((BTSName.isGF() || BTSName.isFC()) ? LaunchingModeBTSType.FC : LaunchingModeBTSType.ME); 
		}
		return scfCtr.getLaunchingMode();
	}
	
	/**
	 * create new Abis Termination MO
	 *                   
	 * @param : moOperation, MO operation
	 * @param : index
	 */
	public static AbisTerminationmo getNewAbisMO(
			MoAttributeTagOperationValueType moOperation, String index) {
		AbisTerminationmo newMO;
		newMO = new AbisTerminationmo();

		newMO.setMyOperationAtrb(moOperation);
		newMO.setMyClassAtrb(moClassName.getABIST());
		// The concatenation yields prefix + "1/" + class + "-" + index; no version attribute is
		// set on this MO.
		newMO.setMyDistNameAtrb(parentDistName + "1" + '/'
				+ moClassName.getABIST().getMoAttributeTagClassValueTypeStr()
				+ "-" + index);

		return newMO;
	}
	
	/**
	 * create new Synchronization MO
	 *                   
	 * @param : moOperation, MO operation
	 * @param : index
	 */
	public static Synchronizationmo getNewSynchsMO(
			MoAttributeTagOperationValueType moOperation, String index) {
		Synchronizationmo	newMO = new Synchronizationmo();

		newMO.setMyOperationAtrb(moOperation);
		newMO.setMyClassAtrb(moClassName.getSYNC());
		// Same name shape as getNewSyncmo further down; neither sets a version.
		newMO.setMyDistNameAtrb(parentDistName + "1" + '/'
				+ moClassName.getSYNC().getMoAttributeTagClassValueTypeStr()
				+ "-" + index);

		return newMO;
	}
	
	/**
	 * create new Ethernet Port MO
	 * @param moOperation, MO operation
	 */
	public static EthernetPortmo getNewEthernetPortMO(MoAttributeTagOperationValueType moOperation){
		EthernetPortmo newMO = new EthernetPortmo();
		newMO.setMyOperationAtrb(moOperation);
		newMO.setMyClassAtrb(moClassName.getEPORT());
		// The instance number is always 1, so only one Ethernet port MO can be named this way.
		newMO.setMyDistNameAtrb(parentDistName+"1"+ '/' + moClassName.getEPORT().getMoAttributeTagClassValueTypeStr()+"-1");
		return newMO;
	}
	
	/**
	 * create new PseudoWireConfig MO
	 * @param moOperation, MO operation
	 */
	public static PseudoWireConfigmo getNewPseudoWireConfigMO(MoAttributeTagOperationValueType moOperation){
		PseudoWireConfigmo newMO = new PseudoWireConfigmo();
		newMO.setMyOperationAtrb(moOperation);
		newMO.setMyClassAtrb(moClassName.getPWCON());
		// Also fixed to instance 1, like the Ethernet port MO.
		newMO.setMyDistNameAtrb(parentDistName+"1"+ '/' + moClassName.getPWCON().getMoAttributeTagClassValueTypeStr()+"-1");
		return newMO;
	}

	/**
	 * create new TRENE Mo
	 * @param moOperation, MO operation
	 * @param index
	 */
	public static TRENEmo getNewTRENEmo(MoAttributeTagOperationValueType moOperation, String index){
		TRENEmo newMO = new TRENEmo();
		newMO.setMyOperationAtrb(moOperation);
		newMO.setMyClassAtrb(moClassName.getTRENE());
		// In EP launch mode the TRENE MO is named by its class string plus the index, with no dash
		// and no parent prefix; other modes use the prefixed form.
		if(btsType == LaunchingModeBTSType.EP) {
			newMO.setMyDistNameAtrb(moClassName.getTRENE().getMoAttributeTagClassValueTypeStr() + index);
		} else {
			newMO.setMyDistNameAtrb(parentDistName+"1"+ '/' + moClassName.getTRENE().getMoAttributeTagClassValueTypeStr()+"-"+index);
		}
		return newMO;
	}
	
	/**
	 * create new Unit Mo
	 * @param moOperation, MO operation
	 * @param index
	 */
	public static Unitmo getNewUnitmo(MoAttributeTagOperationValueType moOperation, String index){
		Unitmo newMO = new Unitmo();
		newMO.setMyOperationAtrb(moOperation);
		newMO.setMyClassAtrb(moClassName.getUNIT());
		newMO.setMyDistNameAtrb(parentDistName+"1"+ '/' + moClassName.getUNIT().getMoAttributeTagClassValueTypeStr()+"-"+ index);
		return newMO;
	}
	
	/**
	 * create new Abis Mapping Mo
	 * @param moOperation, MO operation
	 * @param index
	 */
	public static AbisMappingmo getNewAbisMappingmo(MoAttributeTagOperationValueType moOperation, String index){
		AbisMappingmo newMO = new AbisMappingmo();
		newMO.setMyOperationAtrb(moOperation);
		newMO.setMyClassAtrb(moClassName.getABISM());
		// parentDistName is a String, so + 1 and + '/' append the text "1" and "/" rather than
		// adding numbers; keep the String first if this expression is reordered.
		newMO.setMyDistNameAtrb(parentDistName+1  + '/' + moClassName.getABISM().getMoAttributeTagClassValueTypeStr()+"-"+index);
		return newMO;
	}
	
	/**
	 * create new Q1 MGMT Mo
	 * @param moOperation, MO operation
	 * @param index
	 */
	public static Q1Mgmtmo getNewQ1Mgmtmo(MoAttributeTagOperationValueType moOperation, String index){
		Q1Mgmtmo newMO = new Q1Mgmtmo();
		newMO.setMyOperationAtrb(moOperation);
		newMO.setMyClassAtrb(moClassName.getQ1MGMT());
		newMO.setMyDistNameAtrb(parentDistName+"1"+ '/' + moClassName.getQ1MGMT().getMoAttributeTagClassValueTypeStr()+"-"+index);
		return newMO;
	}
	
	
	/**
	 * create new SSE Plane Mo
	 * @param moOperation, MO operation
	 * @param index
	 */
	public static SSEPlaneMO getNewSSEPlaneMO(MoAttributeTagOperationValueType moOperation, String index){
		SSEPlaneMO ssePlaneMO = new SSEPlaneMO();
		// Shadows the static moClassName with the six-character name set, so the SSE class
		// attribute comes from a different table than the other factories use.
		MOClassName moClassName = MOClassNameFactory.getMOClassMaxSixCharlen();
		ssePlaneMO.setMyOperationAtrb(moOperation);
		ssePlaneMO.setMyClassAtrb(moClassName.getSSE());
		// The name is fixed to SSE-1 and the version to 1.0.
		ssePlaneMO.setMyDistNameAtrb(parentDistName + "1" + "/SSE-1");
		ssePlaneMO.setMyVersionAtrb("1.0");
		return ssePlaneMO;
	}

	/**
	 * create new SCTP Mo
	 * @param moOperation, MO operation
	 * @param index
	 */
	public static SCTPmo getNewSCTPMo(MoAttributeTagOperationValueType moOperation, String index){
		SCTPmo newMO = new SCTPmo();
		newMO.setMyOperationAtrb(moOperation);
		// The class attribute comes straight from the SCTP enum value rather than from
		// moClassName.
		newMO.setMyClassAtrb(MoAttributeTagClassValueType.SCTP);
		newMO.setMyDistNameAtrb(parentDistName+"1"+ '/' + MoAttributeTagClassValueType.SCTP.getMoAttributeTagClassValueTypeStr()+"-"+ index);
		newMO.setMyVersionAtrb("1.0");
		return newMO;
	}
	
	/**
	 * create new Synchronization Mo
	 * @param moOperation, MO operation
	 * @param index
	 */
	public static Synchronizationmo getNewSyncmo(MoAttributeTagOperationValueType moOperation, String index){
		Synchronizationmo newMO = new Synchronizationmo();
		newMO.setMyOperationAtrb(moOperation);
		newMO.setMyClassAtrb(moClassName.getSYNC());
		newMO.setMyDistNameAtrb(parentDistName+"1"+ '/' + moClassName.getSYNC().getMoAttributeTagClassValueTypeStr()+"-"+ index);
		return newMO;
	}
	
	/**
	 * create new OAMPRF Mo
	 * @param moOperation, MO operation
	 * @param index
	 */
	public static OAMPRFmo getNewOAMPRFMo(MoAttributeTagOperationValueType moOperation, String index){
		OAMPRFmo newMO = new OAMPRFmo();
		newMO.setMyOperationAtrb(moOperation);
		newMO.setMyClassAtrb(moClassName.getOAMPRF());
		// String.format with four %s and a literal dash gives the same shape as the concatenated
		// names: prefix, "1", "/", class, "-", index.
		newMO.setMyDistNameAtrb(String.format("%s%s%s%s-%s", parentDistName, "1","/",moClassName.getOAMPRF().getMoAttributeTagClassValueTypeStr(), index));
		newMO.setMyVersionAtrb(SCFHandlingConstants.getEXMOVersion());
		return newMO;
	}
	
	/**
	 * create new ETHLK Mo
	 * @param moOperation,
	 *            MO operation
	 * @param index
	 */
	public static ETHLKmo getNewETHLKmo(MoAttributeTagOperationValueType moOperation, String index){
		ETHLKmo newMO = new ETHLKmo();
		newMO.setMyOperationAtrb(moOperation);
		newMO.setMyClassAtrb(moClassName.getETHLK());
		newMO.setMyDistNameAtrb(String.format("%s%s%s%s-%s", parentDistName, "1","/",moClassName.getETHLK().getMoAttributeTagClassValueTypeStr(), index));
		newMO.setMyVersionAtrb(SCFHandlingConstants.getEXMOVersion());
		return newMO;
	}
	
	/**
	 * create new OAMMD MO
	 * @param moOperation, MO operation
	 * @param mdId
	 */
	public static OAMMDmo getNewOAMMDmo(MoAttributeTagOperationValueType moOperation, String mdId){
		OAMMDmo newMO = new OAMMDmo();
		newMO.setMyOperationAtrb(moOperation);
		newMO.setMyClassAtrb(moClassName.getOAMMD());
		newMO.setMyDistNameAtrb(String.format("%s%s%s%s-%s", parentDistName, "1","/",moClassName.getOAMMD().getMoAttributeTagClassValueTypeStr(), mdId));
		newMO.setMyVersionAtrb(SCFHandlingConstants.getEXMOVersion());
		return newMO;
	}
	
	/**
	 * create new CHLDSA MO
	 * @param moOperation, MO operation
	 * @param mdId
	 */
	public static CHLDSAmo getNewCHLDSAmo(MoAttributeTagOperationValueType moOperation, String mdId){
		CHLDSAmo newMO = new CHLDSAmo();
		newMO.setMyOperationAtrb(moOperation);
		newMO.setMyClassAtrb(moClassName.getCHLDSA());
		newMO.setMyDistNameAtrb(String.format("%s%s%s%s-%s", parentDistName, "1","/",moClassName.getCHLDSA().getMoAttributeTagClassValueTypeStr(), mdId));
		newMO.setMyVersionAtrb(SCFHandlingConstants.getEXMOVersion());
		return newMO;
	}
	
	/**
	 * create new IPSec MO
	 * @param moOperation, MO operation
	 * @param mdId
	 */
	public static IPSecurityMo getNewIPSecurityMo(MoAttributeTagOperationValueType moOperation, String mdId){
		IPSecurityMo newMO = new IPSecurityMo();
		newMO.setMyOperationAtrb(moOperation);
		newMO.setMyClassAtrb(moClassName.getIPSEC());
		newMO.setMyDistNameAtrb(String.format("%s%s%s%s-%s", parentDistName, "1","/",moClassName.getIPSEC().getMoAttributeTagClassValueTypeStr(), mdId));
		newMO.setMyVersionAtrb(SCFHandlingConstants.getEXMOVersion());
		return newMO;
	}
	
	/**
	 * create new CERTH MO
	 * @param moOperation, MO operation
	 * @param mdId
	 */
	public static CERTHmo getNewCERTHMo(MoAttributeTagOperationValueType moOperation, String mdId){
		CERTHmo newMO = new CERTHmo();
		newMO.setMyOperationAtrb(moOperation);
		newMO.setMyClassAtrb(moClassName.getCERTH());
		newMO.setMyDistNameAtrb(String.format("%s%s%s%s-%s", parentDistName, "1","/",moClassName.getCERTH().getMoAttributeTagClassValueTypeStr(), mdId));
		newMO.setMyVersionAtrb(SCFHandlingConstants.getEXMOVersion());
		return newMO;
	}
	
	/**
	 * create new OAMMA MO
	 * @param mdMo, parent OAMMD MO
	 * @param moOperation, MO operation
	 * @param maId
	 */
	public static OAMMAmo getNewOAMMAmo(OAMMDmo mdMo, MoAttributeTagOperationValueType moOperation, String maId){
		OAMMAmo newMO = new OAMMAmo();
		newMO.setMyOperationAtrb(moOperation);
		newMO.setMyClassAtrb(moClassName.getOAMMA());
		// The OAMMA name nests under the given OAMMD MO's own name, as in its name + "/" + class +
		// "-" + maId; an OAMMD with no name yet puts "null" at the front.
		newMO.setMyDistNameAtrb(String.format("%s%s%s-%s", mdMo.getMyDistNameAtrb(),"/",moClassName.getOAMMA().getMoAttributeTagClassValueTypeStr(), maId));
		newMO.setMyVersionAtrb(SCFHandlingConstants.getEXMOVersion());
		return newMO;
	}
	
	/**
	 * create new ETH SLC Mo
	 * @param moOperation,
	 *            MO operation
	 * @param index
	 */
	public static ETHSLCmo getNewETHSLCmo(MoAttributeTagOperationValueType moOperation, String index){
		ETHSLCmo newMO = new ETHSLCmo();
		newMO.setMyOperationAtrb(moOperation);
		newMO.setMyClassAtrb(moClassName.getETHSLC());
		newMO.setMyDistNameAtrb(String.format("%s%s%s%s-%s", parentDistName, "1","/",moClassName.getETHSLC().getMoAttributeTagClassValueTypeStr(), index));
		newMO.setMyVersionAtrb(SCFHandlingConstants.getEXMOVersion());
		return newMO;
	}
	
	
	/**
	 * create new Cross Connection 8k Mo
	 * @param moOperation, MO operation
	 * @param index
	 */
	public static CrossConn8kmo getNewCrossConn8kmo(MoAttributeTagOperationValueType moOperation, String index){
		CrossConn8kmo newMO = new CrossConn8kmo();
		newMO.setMyOperationAtrb(moOperation);
		newMO.setMyClassAtrb(moClassName.getXC());
		newMO.setMyDistNameAtrb(parentDistName+"1"+ '/' + moClassName.getXC().getMoAttributeTagClassValueTypeStr()+"-"+index);
		return newMO;
	}
	
	/**
	 * Element-by-element equality for arrays of equal length. Null arrays, different lengths and
	 * two empty arrays all give false, because result becomes true only inside the loop.
	 */
	public static boolean compareBytes(byte[] arrayA, byte[] arrayB) {
		boolean result = false;
		if (null != arrayA && null != arrayB && arrayA.length == arrayB.length) {
			for (int i = 0; i < arrayA.length; i++) {
				if (arrayA[i] != arrayB[i]) {
					result = false;
					break;
				} else {
					result = true;
				}
			}
		}

		return result;
	}
	
	/**
	 * Reads the TRS property strings from the BTS model dispatcher; a failed lookup is logged and
	 * null is returned.
	 */
	public static String[] fetchPIUPropertiesBTSModel() {
		EMLogger.logMethodEntry();
		String[] prop = null;
		try {
			BTSModelInterface btsModelDispatcher = theBuilder.getBaseStationModelDispatcherInstance();
			prop = btsModelDispatcher.getTRSProperties();
		} catch (EMException exc) {
			EMLogger.logError("Error in fetching TRS Properties " + exc, exc);
		}
		EMLogger.logMethodExit();
		return prop;
	}
	
	/**
	 * fetch PATransport properties
	 */
	public static String[] fetchPATransportBTSModel() {
		EMLogger.logMethodEntry();
		String[] prop = null;
		try {
			BTSModelInterface btsModelDispatcher = theBuilder.getBaseStationModelDispatcherInstance();
			prop = btsModelDispatcher.getTRSProperties();
		} catch (EMException exc) {
			EMLogger.logError("Error in fetching TRS Properties " + exc, exc);
		}
		EMLogger.logMethodExit();
		return prop;
	}
	
	/**
	 * Translates the numeric TRS type from the BTS model into a PIU type; several codes share one
	 * type. Codes 0 and 255 mean no PIU only on GF or FC hardware. Unknown codes or a failed
	 * lookup give null, which isPIUTypePWE rejects with an exception.
	 */
	public static PIUType getPIUTypeFromBTSModel(){
		PIUType piu = null;
		try {
			BTSModelInterface btsModelDispatcher = theBuilder.getBaseStationModelDispatcherInstance();
			int piuType = btsModelDispatcher.getTRSType();
			if(piuType == 191){
				piu = PIUType.TYPE_E1T1;
			}
			else if(piuType == 192){
				piu = PIUType.TYPE_E1;
			}
			else if(piuType == 193){
				piu = PIUType.TYPE_FLEXBUS;
			}
			else if(piuType == 197){
				piu = PIUType.TYPE_PWE_E1T1;
			}
			else if(piuType == 196){
				piu = PIUType.TYPE_PWE_E1;
			}
			else if(piuType == 178){
				piu = PIUType.TYPE_PWE_B_E1;
			}
			else if(piuType == 179){
				piu = PIUType.TYPE_PWE_B_E1T1;
			}
			else if(piuType == 105){
				piu = PIUType.TYPE_NOPIU;
			}
			else if(piuType == 104){
				piu = PIUType.TYPE_NOPIU;
			}
			else if(piuType == 109){
				piu = PIUType.TYPE_ETH_E1T1;
			}
			else if(piuType == 117){
				piu = PIUType.TYPE_ETH_E1T1;
			}
			else if(piuType == 208){
				piu = PIUType.TYPE_NOPIU;
			}
			else if ((piuType == 0 || piuType == 255) && (BTSName.isGF() || BTSName.isFC())) {
				piu = PIUType.TYPE_NOPIU;
			}
			else {
			    EMLogger.logError("PIU Type received Unknown");
				piu = null;
			}
		} catch (EMException e) {
			EMLogger.logError("Error in getting base station Model reference" +
					" PIU Type will be returned null",e);
			piu = null;
		}
		return piu;
	}
	
	
	/**
	 * Highest interface ID for the reported TRS type; known codes map directly. On GF, codes 0 and
	 * 255 give IF 8 and other unlisted codes return null. On FC any unlisted code gives IF 12.
	 * Elsewhere an unlisted code throws INVALID_DATA_RECV_FROM_BTSMODEL.
	 */
	public static InterfaceIDType getHighestInterfaceId() throws EMException {
		InterfaceIDType id = null;
		BTSModelInterface btsModelDispatcher = theBuilder.getBaseStationModelDispatcherInstance();
		int piuType = btsModelDispatcher.getTRSType();
		if (piuType == 191) {
			id = InterfaceIDType.IF_8;
		} else if (piuType == 192) {
			id = InterfaceIDType.IF_8;
		} else if (piuType == 193) {
			id = InterfaceIDType.IF_16;
		} else if (piuType == 197) {
			id = InterfaceIDType.IF_12;
		} else if (piuType == 196) {
			id = InterfaceIDType.IF_12;
		} else if (piuType == 179) {
			id = InterfaceIDType.IF_12;
		} else if (piuType == 178) {
			id = InterfaceIDType.IF_12;
		} else if (piuType == 117) {
			id = InterfaceIDType.IF_16;
		} else if (piuType == 109) {
			id = InterfaceIDType.IF_16;
		} else if (BTSName.isGF()) {
			if (piuType == 255 || piuType == 0) {
				id = InterfaceIDType.IF_8;
			}
		} else if (BTSName.isFC()) {
			id = InterfaceIDType.IF_12;
		}else {
			throw new EMException(EMErrorCodes.INVALID_DATA_RECV_FROM_BTSMODEL, "Invalid PIU Type");
		}
		return id;
	}
	
	
	/**
	 * Checks bytes[startIndex..endIndex], both ends inclusive, for any non-zero value: {0, 0, 5}
	 * from 0 to 2 gives true. endIndex must exceed startIndex, so a one-byte range is rejected.
	 * Indexes past the array end become ARRAY_LENGTH_MISMATCH.
	 */
	public static boolean isNonZeroBytePresent(byte[] bytes, int startIndex, int endIndex) throws EMException{
		EMLogger.logMethodEntry();
		boolean toRet = false;
		if(bytes == null) {
			EMLogger.logError("null byte[] or wrong indexes are passed");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null byte[] or wrong indexes are passed");
		}
		if(endIndex <= startIndex) {
			EMLogger.logError("Invalid Indexes passed to method");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.ARRAY_LENGTH_MISMATCH, "Invalid Indexes passed to method");
		}
		try {
			for(int index = startIndex; index <= endIndex; index++) {
				if(bytes[index] != 0) {
					toRet = true;
					break;
				}
			}
		} catch (ArrayIndexOutOfBoundsException e) { //handled for invalid index cases
			EMLogger.logError("Invalid Indexes passed to method", e);
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.ARRAY_LENGTH_MISMATCH, "Invalid Indexes passed to method");
		}
		EMLogger.logMethodExit();
		return toRet;
	}
	
	/**
	 * Any value other than the DEFAULT_TIME_OFFSET sentinel counts as valid, including 0 and other
	 * negatives.
	 */
	public static boolean isValidTime(long time){
		if(time == DEFAULT_TIME_OFFSET)
			return false;
		return true;
	}
		
	/**
	 * Returns one bit of a time-slot byte, with bit 1 as the most significant and bit 8 as the
	 * least. For data 0x40 and bit 2 the mask is 0x80 >> 1 = 0x40, so the result is TSData_1. A
	 * null bit throws NULL_PARAM_ERROR_CODE.
	 */
	public static TimeSlotDataType getBitStatus(BitType bit, byte data) throws EMException{
		EMLogger.logMethodEntry();
		TimeSlotDataType toRet = null;
		
		if(bit == null) {
			EMLogger.logError("null BitType passed");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null BitType passed");
		}
		
		int bitIndex = bit.getValue() - 1;
		
		if((data & (MSB_ONLY_ON_IN_BYTE >> bitIndex)) != 0) 
			toRet = TimeSlotDataType.TSData_1;
		else
			toRet = TimeSlotDataType.TSData_0;
		
		EMLogger.logMethodExit();
		return toRet;
	}
	
		/**
		 * Takes the id as an int, which %s formats as its decimal text in the name.
		 */
		public static IPRoutesMO getNewIPRoutesMO(MoAttributeTagOperationValueType moOperation, int mdId) {

			IPRoutesMO newMO = new IPRoutesMO();
			newMO.setMyOperationAtrb(moOperation);
			newMO.setMyClassAtrb(moClassName.getIPRoutes());
			newMO.setMyDistNameAtrb(String.format("%s%s%s%s-%s", parentDistName, "1",
					"/", moClassName.getIPRoutes()
							.getMoAttributeTagClassValueTypeStr(), mdId));
			newMO.setMyVersionAtrb(SCFHandlingConstants.getEXMOVersion());
			return newMO;
		}
		
		/**
		 * Encodes a PDH granularity as its byte code: 8k gives 1, 16k 3, 32k 5, 64k 7 and nx64k 8.
		 * Any other value, including null, is logged and gives 0.
		 */
		public static byte getGranularityValue(PDHGranularityType granularity){
			byte retValue = 0;
			if(granularity == PDHGranularityType.Granularity_8k)
				retValue = 1;
			else if(granularity == PDHGranularityType.Granularity_16k)
				retValue = 3;
			else if(granularity == PDHGranularityType.Granularity_32k)
				retValue = 5;
			else if(granularity == PDHGranularityType.Granularity_64k)
				retValue = 7;
			else if(granularity == PDHGranularityType.Granularity_nx64k)
				retValue = 8;
			else{
				EMLogger.logError("Illegal Granularity Value requested");
			}
			return retValue;
		}

	/**
	 * Invoke the Runnable object if current thread is EDT
	 * else use invokeLater method of EventQueue 
	 *
	 * @param runnableObj - Object of the Runnable interface
	 */
	public static void invokeLater(Runnable runnableObj){
		// On the event dispatch thread the task runs at once and synchronously, unlike
		// SwingUtilities.invokeLater, which would queue it; callers on that thread get the task's
		// effects before this returns.
		if(theBuilder.isCurrentThreadEDT()){
			runnableObj.run();
		}else{
			try {
				theBuilder.invokeLater(runnableObj);
			}
			catch (Exception exc) {
				throw new EMRuntimeException(exc,
						"Failed to invokeLater on " + "EDT");
			}
		}
	}
	
	/**
	 * Invoke the Runnable object if current thread is EDT
	 * else use invokeAndWait method of EventQueue 
	 *
	 * @param runnableObj - Object of the Runnable interface
	 */
	public static void invokeAndWait(Runnable runnableObj)
	{
		// Running the task directly on the dispatch thread avoids SwingUtilities.invokeAndWait,
		// which throws an Error when called from that thread.
		if(theBuilder.isCurrentThreadEDT()){
			EMLogger.logInfo("Current Thread is EDT");
			runnableObj.run();
		}else{
			try {
				theBuilder.invokeAndWait(runnableObj);
			} 
			catch (Exception exc) {
				// Interruption, and exceptions thrown by the task, are rethrown unchecked as
				// EMRuntimeException.
				throw new EMRuntimeException(exc,
						"Failed to invokeAndWait on " + "EDT");
			}
		}
	}
	
	/**
	 * Clears every OMUSIG, condition and protection field of the Abis termination MO and gives it
	 * a new empty reference-timeslot list.
	 */
	public static void flushAbisTerminationMo(AbisTerminationmo abisMo){
		abisMo.setMyOmusigInterface(null);
		abisMo.setMyOmusigPos(null);
		abisMo.setMyOmusigTS(null);
		abisMo.setMyOmusigWidth(null);
		abisMo.setMyConditionType(null);
		abisMo.setMyProtectedConditionBit(null);
		abisMo.setMyProtectedConditionTS(null);
		abisMo.setMyProtectingConditionBit(null);
		abisMo.setMyProtectingConditionTS(null);
		abisMo.setMyProtectingSB(null);
		abisMo.setProtectedConditionSB(null);
		abisMo.setProtectingConditionSB(null);
		abisMo.getMyReferenceTimeslotsList();
		abisMo.setMyReferenceTimeslotsList(new ArrayList<>());
	}
	
	/**
	 * Returns true when at least one free interface has a free time slot whose label appears in
	 * the list from getExistTS. Setting j to the array length and then breaking leaves both inner
	 * loops at the first match, so each interface is added at most once.
	 */
	public static boolean areInterfacesFree(CommonPDHAllocationController myCommonAllocationController,LineInterfaceAssociations lifAsso){
		boolean existIf = false;
		InterfaceIDType[] ifArray = myCommonAllocationController.getFreeInterfaces();
		ArrayList freeIFs = new ArrayList();
		for(int i=0;i<ifArray.length;i++){
			SignalTimeSlotType[] tsArray = myCommonAllocationController.getFreeTimeSlots(ifArray[i]);
			String[] existTS = getExistTS(lifAsso);
				for(int j=0;j<tsArray.length;j++){
					for(int k=0;k<existTS.length;k++){
						if(tsArray[j]!=null && tsArray[j].getSignalTimeSlotStr().equals(existTS[k])){
							freeIFs.add(ifArray[i]);
							j=tsArray.length;
							break;
						}
					}
					
				}
			
			
		}
		if(freeIFs.size()>0)
			existIf = true;
		return existIf;
	}
	
	/**
	 * Builds time-slot labels for the line type of IF 1, or of IF 9 when IF 1 has no type and the
	 * PIU is PWE-type. E1 modes give 32 labels "0" to "31"; any other type, or none, gives 24
	 * labels "1" to "24". A null PIU from the BTS model makes isPIUTypePWE throw, which is logged,
	 * and IF 1's type is kept.
	 */
	public static String[] getExistTS(LineInterfaceAssociations lifAsso) {
		EMLogger.logMethodEntry();
		String[] timeslots = null;
		int timeslot = 1;
		int index = 0;
		InterfaceModeType ifType = lifAsso.getInterfaceType(InterfaceIDType.IF_1);
		try {
			if(null == ifType && isPIUTypePWE(getPIUTypeFromBTSModel())) {
				ifType = lifAsso.getInterfaceType(InterfaceIDType.IF_9);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		int tsCount = 24;
		if (ifType == InterfaceModeType.MODE_E1_120
				|| ifType == InterfaceModeType.MODE_E1_75) {
			tsCount = 32;
			// index is still 0 here, so E1 numbering starts at 0.
			timeslot = index;
		}
		timeslots = new String[tsCount];
		while (index < tsCount) {
			timeslots[index] = "" + timeslot++;
			index++;
		}

		EMLogger.logMethodExit();
		return timeslots;
	}

	/**
	 * Returns the key for the Abis mapping reference signal: the plain mapping key when BTS
	 * manager allocations are off, the allocations key when they are on. It returns an empty
	 * string when mapping is disabled or the controller lookup fails.
	 */
	public static String getAbisMappingRefSigInfo() {
		try {
			AbisTerminationUIController myAbisTerminationUIController = theBuilder
					.getAbisTerminationUIControllerInstance();
			if (myAbisTerminationUIController.isAbisMappingEnabled()
					&& !myAbisTerminationUIController
							.isAllocationsFromBTSManagerEnabled()) {
				return "ENABLE_ABIS_SIGNAL_MAPPING";
			} else if (myAbisTerminationUIController.isAbisMappingEnabled()
					&& myAbisTerminationUIController
							.isAllocationsFromBTSManagerEnabled()) {
				return "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER";
			}
		} catch (EMException exc) {
			EMLogger.logError(
					"Error in getting AbisTerminationUIController instance", exc);
		}
		return "";
	}
	
	
	/**
	 * Reads the selected interface mode from the main UI controller's traffic controller; null
	 * when either controller is missing or the lookup fails.
	 */
	public static InterfaceModeType getCurrentInterfaceMode() {
		InterfaceModeType myMode = null;
		try {
			TransmissionMainUIController myTMainController = theBuilder.getTransmissionMainUIControllerInstance();
			if(null != myTMainController && null != myTMainController.getTrafficCtrlRef()) {
				myMode = myTMainController.getTrafficCtrlRef().getSelectedInterfaceMode();
			}
		} catch (EMException exc) {
			EMLogger.logError(
					"Error in getting TrafficUIController instance", exc);
		}
		
		return myMode;
	}
	
	/*************************************************************************
	 * Methods Name		: getCurrentPIUType
	 * Parameters   	: None
	 * Description  	: This method will get the piu type from SCFModel.
	 * Return type  	: PIUType
	 * 
	 * **************************************************************************/
	public static PIUType getCurrentPIUType() {
		EMLogger.logMethodEntry();
		PIUType myPIUType = null;
		SCFDataModel scfdataModel = null;
		TransmissionBaseController myTMainController = null;
		
		try {
			// Which controller comes back depends on the launch context; in any other context it
			// is null and the PIU type stays null. Any exception along the way is logged and gives
			// null.
			myTMainController = getTmainController(); 
			if(myTMainController != null){
				scfdataModel = myTMainController.getSCFModelInstanceHandlerRef().getLatestScfModel();
				if(scfdataModel != null && scfdataModel.getTRENE() != null){
					myPIUType = scfdataModel.getTRENE().getPiuType();
				}
			}
		} catch (Exception exception) {
			EMLogger.logError(
					"Error in getting  PIU Type", exception);
		}
		EMLogger.logMethodExit();
		return myPIUType;
	}
	
	/**
	 * Commissioning launches take the controller from the wizard repository and standalone
	 * launches take it from ControllerRepository through theBuilder; other contexts and lookup
	 * failures give null.
	 */
	private static TransmissionBaseController getTmainController(){
		TransmissionBaseController myTMainController = null;
		try {
			if(EMStateUtil.getInstance().getCurrentContext() == ContextType.LAUNCHED_IN_COMMISSIONING){
				myTMainController = (TransmissionMainCommWizardUIController) WizardControllerRepository
						.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
			} else if(EMStateUtil.getInstance().getCurrentContext() == ContextType.LAUNCHED_STANDALONE){
				myTMainController = theBuilder.getTransmissionMainUIControllerInstance();
			}
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		return myTMainController;
	}
	


	/**
	 * True only when online and the port is an SFP port whose module is not detected; offline
	 * always gives false. The early return just skips the lookup when offline with a null port.
	 * Lookup errors are logged and give false.
	 */
	public static boolean isSFPPortInErrorState(PortIDType portIDType) {
		EMLogger.logMethodEntry();
		boolean valRet = false;
		EthernetPortServiceHandlerImmutableInterface pisServiceHandler = ModelDataBuilder
				.getInstance().getImmutableEthernetPortServiceHandler();
		if (TransmissionUtilities.myEMState == EMState.OFFLINE
				&& null == portIDType) {
			return valRet;
		}
		try {
			valRet = pisServiceHandler.isSFPPort(portIDType) 
					&& !pisServiceHandler.isSFPPortDetected(portIDType);
		} catch (EMException ex) {
			EMLogger.logError(
					"Exception: Unable to get Port Type or SFP detection "
							+ ex.getMessage(), ex);
		}
		if (TransmissionUtilities.myEMState == EMState.OFFLINE) {
			valRet = false;
		}
		EMLogger.logMethodExit();
		return valRet;
	}
	
	public static void setSFPModuleExistence(boolean isPresent){
		sfpDetected = isPresent;
	}
	
	public static boolean getSFPModuleExistence(){
		// GF hardware always counts as having the SFP module, whatever setSFPModuleExistence
		// stored.
		return sfpDetected || BTSName.isGF();
	}
	
	public static void setUpdatedTRXData(TRXData[] updatedTRXData){
		myTRXObjectModel = updatedTRXData;
	}
	
	public static TRXData[] getUpdatedTRXData() {
		return myTRXObjectModel;
	}
	
	
	/**
	 * Reads the hardware variant from the current SCF model's TRENE MO; a missing model or MO
	 * surfaces as a NullPointerException and gives TYPE_UNKNOWN.
	 */
	public static HwVariant getCurrentHwVariant() {
		HwVariant hwVariant = HwVariant.TYPE_UNKNOWN;
		try {
			hwVariant = SCFModelInstanceHandler.getCurrentSCFModel().getTRENE().getHwVariant();
		} catch(NullPointerException ex) {
			EMLogger.logError("Exception: Unable to get HwVariant, " + ex.getMessage(), ex);
		} 
		return hwVariant;
	}

	public static PhysicalIFSettingsUIComponentsEnum getFSMEIF2Config() {
		return parseFSMEIF2Configuration(SCFModelInstanceHandler.getCurrentSCFModel());
	}
	
	public static PhysicalIFSettingsUIComponentsEnum getFSMEIF2Config(SCFDataModel scfModel) {
		return parseFSMEIF2Configuration(scfModel);
	}
	
	/**
	 * Decides how FSM EIF2 is presented. Only a NOPIU unit whose Ethernet port list holds Outdoor
	 * EIF2 gives AS_TRANSMISSION_INTERFACE. Any other PIU, missing MOs or an empty list give
	 * AS_RP3_O1_INTERFACE; those early returns log an error and skip the exit log.
	 */
	private static PhysicalIFSettingsUIComponentsEnum parseFSMEIF2Configuration(SCFDataModel scfModel) {
		EMLogger.logMethodEntry();
		PhysicalIFSettingsUIComponentsEnum fsmEIF2Configured = PhysicalIFSettingsUIComponentsEnum.AS_RP3_O1_INTERFACE;
		if(scfModel != null && scfModel.getMyTRScmData() != null && scfModel.getMyTRScmData().getMyTRENEmo() != null
					&& scfModel.getMyTRScmData().getMyTRENEmo().getPiuType() != null) {
			PIUType piuType = scfModel.getMyTRScmData().getMyTRENEmo().getPiuType();
			if(piuType != PIUType.TYPE_NOPIU) {
				logErrorIfUnableToConfigureEIF2();
				return fsmEIF2Configured;
			} else if(scfModel.getMyTRScmData().getMyEthernetPortmo() != null
					&& scfModel.getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList() != null
					&& !scfModel.getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList().isEmpty()) {
				ArrayList<PortInterfaceSettingsItemList> itemLists = scfModel.getMyTRScmData().getMyEthernetPortmo()
						.getPortInterfaceSettingsItemList();
				for(PortInterfaceSettingsItemList portItem : itemLists) {
					if(portItem.getPortID() == PortIDType.Port_Outdoor_EIF2) {
						fsmEIF2Configured = PhysicalIFSettingsUIComponentsEnum.AS_TRANSMISSION_INTERFACE;
						break;
					}
				}
			} else {
				logErrorIfUnableToConfigureEIF2();
				return fsmEIF2Configured;
			}
		} else {
			logErrorIfUnableToConfigureEIF2();
			return fsmEIF2Configured;
		}
		EMLogger.logMethodExit();
		return fsmEIF2Configured;
	}

	private static void logErrorIfUnableToConfigureEIF2() {
		EMLogger.logError("Exception: Unable to populate FSM EIF2 configured, "
				+ " some of SCF MO or Params are null, ");
	}
	
	public static byte[] convertTo32BitIPAddress(String IPAddress) {

		byte[] myIPAddress = new byte[SIZE_INT_BYTES];
		int myValue = 0;
		ValidationResponse myResponse = validateIP(IPAddress);

		if (myResponse.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET) {

			String[] myIPString = IPAddress.split("\\.");

			for (int i = 0; i < myIPString.length; i++) {
				myValue = Integer.parseInt(myIPString[i]);
				myIPAddress[i] = (byte) (myValue & 0XFF);
			}

		} else {
			EMLogger.logError("IP Address passed was incorrect.");
		}

		return myIPAddress;
	}

	public static String convertToDottedNotation(byte[] IPAddress) {
		String myIPAddress = EMPTY_SRING;

		for (int i = 0; i < IPAddress.length; i++) {
			myIPAddress = myIPAddress.concat(Integer
					.valueOf(IPAddress[i] & 0XFF).toString());
			myIPAddress = myIPAddress.concat(".");
		}

		myIPAddress = myIPAddress
				.substring(0, myIPAddress.length() - 1);
		return myIPAddress;
	}

	public static ValidationResponse validateIP(String ipAdd) {
		ValidationResponse myValidationResponse = new ValidationResponse();
		String[] ipSeg = ipAdd.split("\\.");
		if (ipSeg.length > NO_INT_IP || ipAdd.indexOf("..") != -1
				|| ipAdd.indexOf('.') == 0 || ipSeg.length < NO_INT_IP) {
			myValidationResponse.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);

			return myValidationResponse;
		}

		// String.split drops trailing empty strings, so "1.2.3.4." still yields four segments;
		// this explicit trailing-dot test is what rejects it.
		if (ipSeg.length == NO_INT_IP && ipAdd.endsWith(".")) {
			myValidationResponse.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);

			return myValidationResponse;
		}

		for (int i = 0; i < ipSeg.length; i++) {
			try {
				int ipSegVal = Integer.parseInt(ipSeg[i]);
				if (ipSegVal > MAX_VALUE_INT_IP || ipSegVal < 0
						|| ipSeg[i].length() > NO_INT_IP - 1) {
					myValidationResponse.setMyValidationesponseType(ValidationResponseType.OUT_OF_RANGE_ERROR);

					return myValidationResponse;
				}
				// Earlier segments mark the response INCOMPLETE_OCTET and the fourth overwrites it
				// with FULL_OCTET, so the last passing segment decides the result.
				if (i == NO_INT_IP - 1) {
					myValidationResponse.setMyValidationesponseType(ValidationResponseType.FULL_OCTET);
				} else {
					myValidationResponse.setMyValidationesponseType(ValidationResponseType.INCOMPLETE_OCTET);

				}

			} catch (NumberFormatException nfe) {
				EMLogger.logError(nfe.getStackTrace().toString(), nfe);
				if (ipSeg[0].equals(EMPTY_SRING)) {
					myValidationResponse.setMyValidationesponseType(ValidationResponseType.INCOMPLETE_OCTET);
					return myValidationResponse;
				} else {
					myValidationResponse.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);
					return myValidationResponse;
				}
			}
		}
		return myValidationResponse;
	}

	/**
	 * Only flags fewer than four dot-separated segments; any other input is returned without a
	 * response type being set here.
	 */
	public static ValidationResponse validateIPForLength(String ipAdd) {
		ValidationResponse myValidationResponse = new ValidationResponse();
		String[] ipSeg = ipAdd.split("\\.");
		if(ipSeg.length < NO_INT_IP){
			myValidationResponse.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);
			return myValidationResponse;
		}
		return myValidationResponse;
	}
	
	public static ValidationResponse validateSubNetMask(String subNetMask) {

		ValidationResponse myValidationResponse = new ValidationResponse();
		String[] ipSeg = subNetMask.split("\\.");

		if (ipSeg.length < NO_INT_IP || ipSeg.length > NO_INT_IP
				|| subNetMask.indexOf("..") != -1 || subNetMask.indexOf('.') == 0
				|| subNetMask.endsWith(" ")) {
			myValidationResponse
					.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);

			return myValidationResponse;
		}

		if (ipSeg.length == NO_INT_IP && subNetMask.endsWith(".")) {
			myValidationResponse
					.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);

			return myValidationResponse;
		}

		for (int i = 0; i < ipSeg.length; i++) {
			try {
				int ipSegVal = Integer.parseInt(ipSeg[i]);
				if (ipSegVal > MAX_VALUE_INT_IP || ipSegVal < 0
						|| ipSeg[i].length() > NO_INT_IP - 1) {
					myValidationResponse
							.setMyValidationesponseType(ValidationResponseType.OUT_OF_RANGE_ERROR);

					return myValidationResponse;
				}
				if (i == NO_INT_IP - 1) {
					myValidationResponse
							.setMyValidationesponseType(ValidationResponseType.FULL_OCTET);
				} else {
					myValidationResponse
							.setMyValidationesponseType(ValidationResponseType.INCOMPLETE_OCTET);

				}

			} catch (NumberFormatException nfe) {
				EMLogger.logError(nfe.getStackTrace().toString(), nfe);
				myValidationResponse
						.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);
				return myValidationResponse;
			}
		}
		if (myValidationResponse.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET) {
			boolean mySubNetMaskValidation = validateSubnetMaskForTrailingZeros(subNetMask);
			if (!mySubNetMaskValidation) {
				myValidationResponse.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);
			}
		} else {
			EMLogger.logInfo("SubNet Mask correct for trailing Zeros");
		}

		return myValidationResponse;
	}

	private static boolean validateSubnetMaskForTrailingZeros(
			String subNetMaskString) {
		boolean validationResult = true;
		String[] myOctetValues = subNetMaskString.split("\\.");

		boolean isTrailingZerosStarted = false;

		for (int i = 0; i < myOctetValues.length; i++) {

			int myOctetInt = Integer.parseInt(myOctetValues[i]);

			// convert the integer to binary string
			String myOctetBinString = Integer.toBinaryString(myOctetInt);

			// add prefix 0's
			String zeroTemp;

			while (myOctetBinString.length() < 8) {
				zeroTemp = "0";
				myOctetBinString = zeroTemp.concat(myOctetBinString);
			}

			if (myOctetBinString.length() != 8) {
				validationResult = false;
				break;
			}


			for (int j = 0; j < myOctetBinString.length(); j++) {

				if ((myOctetBinString.charAt(j) == '1')) {

					if (isTrailingZerosStarted == true) {
						validationResult = false;
						break;
					}

				} else {
					isTrailingZerosStarted = true;
				}
			}
		}
		return validationResult;
	}

	/**
	 * True when every character is a digit as Character.isDigit judges it; an empty string has no
	 * characters and counts as numeric.
	 */
	public static boolean isNumeric(String value) {
		for (char c : value.toCharArray()) {
			if (!Character.isDigit(c))
				return false;
		}
		return true;
	}

	public static int findNumberOfBitsInNetWorkPart(String subNetMaskString) {

		String[] myOctetValues = subNetMaskString.split("\\.");
		int noOfOnesCount = 0;

		boolean isTrailingZerosStarted = false;
		for (int i = 0; i < myOctetValues.length; i++) {
			if (!myOctetValues[i].contains(" ") && !myOctetValues[i].equals("")
					&& isNumeric(myOctetValues[i])) {
				int myOctetInt = Integer.parseInt(myOctetValues[i]);

				// convert the integer to binary string
				String myOctetBinString = Integer.toBinaryString(myOctetInt);

				// add prefix 0's
				String zeroTemp;

				while (myOctetBinString.length() < 8) {
					zeroTemp = "0";
					myOctetBinString = zeroTemp.concat(myOctetBinString);
				}

				if (myOctetBinString.length() == 8) {

					for (int j = 0; j < myOctetBinString.length(); j++) {

						if ((myOctetBinString.charAt(j) == '1')) {
							noOfOnesCount++;

						} else {
							isTrailingZerosStarted = true;
						}
					}
				}
			}
		}

		return noOfOnesCount;

	}

	public static int findNumberOfTrailingZeros(String IP) throws NumberFormatException {
		int myOctetInt = 0;
		String[] myOctetValues = IP.split("\\.");
		String myOctetBinString, zeroTemp;
		int noOfOnesCount = 0;

		for (int i = myOctetValues.length - 1; i >= 0; i--) {

			myOctetInt = Integer.parseInt(myOctetValues[i]);
			myOctetBinString = Integer.toBinaryString(myOctetInt);
			while (myOctetBinString.length() < 8) {
				zeroTemp = "0";
				myOctetBinString = zeroTemp.concat(myOctetBinString);
			}

			if (myOctetBinString.length() == 8) {
				for (int j = myOctetBinString.length() - 1; j >= 0; j--) {
					if ((myOctetBinString.charAt(j) == '0')) {
						noOfOnesCount++;
					} else {
						return noOfOnesCount;
					}
				}
			}

		}
		return noOfOnesCount;

	}

	public static int findNumberOfTrailingOnes(String IP) throws NumberFormatException {
		int myOctetInt = 0;
		String[] myOctetValues = IP.split("\\.");
		String myOctetBinString, zeroTemp;
		int noOfOnesCount = 0;

		for (int i = myOctetValues.length - 1; i >= 0; i--) {

			myOctetInt = Integer.parseInt(myOctetValues[i]);
			myOctetBinString = Integer.toBinaryString(myOctetInt);
			while (myOctetBinString.length() < 8) {
				zeroTemp = "0";
				myOctetBinString = zeroTemp.concat(myOctetBinString);
			}

			if (myOctetBinString.length() == 8) {
				for (int j = myOctetBinString.length() - 1; j >= 0; j--) {
					if ((myOctetBinString.charAt(j) == '1')) {
						noOfOnesCount++;
					} else {
						return noOfOnesCount;
					}
				}
			}

		}
		return noOfOnesCount;

	}
	
	/**
	 * Interface numbers 1-8 map to the texts "21" to "28"; anything else gives null.
	 */
	public static String getSBNum(int myInterfaceNum) {
		String mySBNum = null;
		switch (myInterfaceNum) {
		case 1:
			mySBNum = "21";
			break;
		case 2:
			mySBNum = "22";
			break;
		case 3:
			mySBNum = "23";
			break;
		case 4:
			mySBNum = "24";
			break;
		case 5:
			mySBNum = "25";
			break;
		case 6:
			mySBNum = "26";
			break;
		case 7:
			mySBNum = "27";
			break;
		case 8:
			mySBNum = "28";
			break;
		default:
			mySBNum = null;
		}
		return mySBNum;
	}
	
	
	/**
	 * Interface numbers 1-8 map to pseudo wires 1-8; anything else gives null.
	 */
	public static PWIDType getPWIdTYpe(int myInterfaceNum) {
		PWIDType pwIdType = null;
		switch (myInterfaceNum) {
		case 1:
			pwIdType = PWIDType.PSEUDO_WIRE_1;
			break;
		case 2:
			pwIdType = PWIDType.PSEUDO_WIRE_2;
			break;
		case 3:
			pwIdType = PWIDType.PSEUDO_WIRE_3;
			break;
		case 4:
			pwIdType = PWIDType.PSEUDO_WIRE_4;
			break;
		case 5:
			pwIdType = PWIDType.PSEUDO_WIRE_5;
			break;
		case 6:
			pwIdType = PWIDType.PSEUDO_WIRE_6;
			break;
		case 7:
			pwIdType = PWIDType.PSEUDO_WIRE_7;
			break;
		case 8:
			pwIdType = PWIDType.PSEUDO_WIRE_8;
			break;
		default:
			pwIdType = null;
		}
		return pwIdType;
	}
	
	/**
	 * Pseudo wire n maps to interface 20 + n, so wire 3 gives IF 23; null or any other value
	 * throws INVALID_ARGUMENT.
	 */
	public static InterfaceIDType getPWInterfaceNumber(PWIDType myPWIDType) throws EMException {
		
		InterfaceIDType myInterfaceIDType = null;
		
		if(myPWIDType == PWIDType.PSEUDO_WIRE_1){
			myInterfaceIDType = InterfaceIDType.IF_21;
		}
		else if(myPWIDType == PWIDType.PSEUDO_WIRE_2){
			myInterfaceIDType = InterfaceIDType.IF_22;
		}
		else if(myPWIDType == PWIDType.PSEUDO_WIRE_3){
			myInterfaceIDType = InterfaceIDType.IF_23;
		}
		else if(myPWIDType == PWIDType.PSEUDO_WIRE_4){
			myInterfaceIDType = InterfaceIDType.IF_24;
		}
		else if(myPWIDType == PWIDType.PSEUDO_WIRE_5){
			myInterfaceIDType = InterfaceIDType.IF_25;
		}
		else if(myPWIDType == PWIDType.PSEUDO_WIRE_6){
			myInterfaceIDType = InterfaceIDType.IF_26;
		}
		else if(myPWIDType == PWIDType.PSEUDO_WIRE_7){
			myInterfaceIDType = InterfaceIDType.IF_27;
		}
		else if(myPWIDType == PWIDType.PSEUDO_WIRE_8){
			myInterfaceIDType = InterfaceIDType.IF_28;
		}
		else{
			EMLogger.logError("Wrong PWIDType passed");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Wrong PWIDType passed");
		}
		return myInterfaceIDType;
	}
	
	/**
	 * Text form of the same mapping for "1" to "8"; other text throws INVALID_ARGUMENT, and a null
	 * string fails on the first equals call.
	 */
	public static InterfaceIDType getPWInterfaceNumber(String myPWIDType) throws EMException {
		
		InterfaceIDType myInterfaceIDType = null;
		
		if(myPWIDType.equals("1")){
			myInterfaceIDType = InterfaceIDType.IF_21;
		}
		else if(myPWIDType.equals("2")){
			myInterfaceIDType = InterfaceIDType.IF_22;
		}
		else if(myPWIDType.equals("3")){
			myInterfaceIDType = InterfaceIDType.IF_23;
		}
		else if(myPWIDType.equals("4")){
			myInterfaceIDType = InterfaceIDType.IF_24;
		}
		else if(myPWIDType.equals("5")){
			myInterfaceIDType = InterfaceIDType.IF_25;
		}
		else if(myPWIDType.equals("6")){
			myInterfaceIDType = InterfaceIDType.IF_26;
		}
		else if(myPWIDType.equals("7")){
			myInterfaceIDType = InterfaceIDType.IF_27;
		}
		else if(myPWIDType.equals("8")){
			myInterfaceIDType = InterfaceIDType.IF_28;
		}
		else{
			EMLogger.logError("Wrong PWIDType passed");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Wrong PWIDType passed");
		}
		return myInterfaceIDType;
	}
	
	
	/**
	 * Returns the PM operation of the first constant, in declaration order, whose report string
	 * equals the argument's while ignoring case; that may be an earlier constant with the same
	 * string. A null argument fails when its report string is read.
	 */
	public static PMOperationType getPMOperationType(PWEPerformanceReportType myPWEPerformanceReportType) throws EMException {
		
		for (PWEPerformanceReportType myType : PWEPerformanceReportType.values()) {
			if(myPWEPerformanceReportType.getPerfReportType().equalsIgnoreCase(myType.getPerfReportType()) )
			{
				return  myType.getPMOperationType();
			}
		}
		EMLogger.logError("Wrong PWIDType passed");
		throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Wrong PWIDType passed");
	}
	
	
	/**
	 * Same case-insensitive first-match lookup, over the PAoPSN report types.
	 */
	public static PMOperationType getPMOperationType(PAoPSNPerformanceReportType myPAoPSNPerformanceReportType) throws EMException {
		
		for (PAoPSNPerformanceReportType myType : PAoPSNPerformanceReportType.values()) {
			if(myPAoPSNPerformanceReportType.getPerfReportType().equalsIgnoreCase(myType.getPerfReportType()) )
			{
				return  myType.getPMOperationType();
			}
		}
		EMLogger.logError("Wrong PWIDType passed");
		throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Wrong PWIDType passed");
	}
	
	/**
	 * Sync-source interface numbers 21-28 map to pseudo wires 1-8, the reverse of
	 * getPWInterfaceNumber; other numbers give null.
	 */
	public static PWIDType getPWIdForSyncSourceIFId(int myInterfaceNum) {
		PWIDType pwIdType = null;
		switch (myInterfaceNum) {
		case 21:
			pwIdType = PWIDType.PSEUDO_WIRE_1;
			break;
		case 22:
			pwIdType = PWIDType.PSEUDO_WIRE_2;
			break;
		case 23:
			pwIdType = PWIDType.PSEUDO_WIRE_3;
			break;
		case 24:
			pwIdType = PWIDType.PSEUDO_WIRE_4;
			break;
		case 25:
			pwIdType = PWIDType.PSEUDO_WIRE_5;
			break;
		case 26:
			pwIdType = PWIDType.PSEUDO_WIRE_6;
			break;
		case 27:
			pwIdType = PWIDType.PSEUDO_WIRE_7;
			break;
		case 28:
			pwIdType = PWIDType.PSEUDO_WIRE_8;
			break;
		default:
			pwIdType = null;
		}
		return pwIdType;
	}
	

	/**
	 * Indirection for every call that touches files, AWT printing, the controller repository or
	 * Swing threads; setBuilder can install a subclass so these calls change without touching the
	 * static methods.
	 */
	protected static class TransmissionUtilitiesBuilder {

		public TransmissionUtilitiesBuilder(){

		}

		public FileReader getFileReaderInstance(String fileName)
				throws FileNotFoundException {
			return new FileReader(fileName);
		}

		public PrintJob getPrintJob(Frame frame, String title,
				Properties prop) {
			// Delegates to the frame's Toolkit, which shows the print dialog and returns null when
			// it is cancelled.
			PrintJob printJob = frame.getToolkit().getPrintJob(frame,
					"Printing Properties", (Properties) null);
			return printJob;
		}

		public BTSModelInterface getBaseStationModelDispatcherInstance()
				throws EMException {
			BTSModelInterface btsModelDispatcher = (BTSModelInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			return btsModelDispatcher;
		}

		public AbisTerminationUIController getAbisTerminationUIControllerInstance()
				throws EMException {
			AbisTerminationUIController myAbisTerminationController = (AbisTerminationUIController) ControllerRepository
					.getController(ControllerId.ABIS_TERMINATION_CONTROLLER_ID);
			return myAbisTerminationController;
		}
		
		public TransmissionMainUIController getTransmissionMainUIControllerInstance()
				throws EMException {
			TransmissionMainUIController myTransmissionMainUIController = (TransmissionMainUIController) ControllerRepository
					.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			return myTransmissionMainUIController;
		}
		
		public void invokeLater(Runnable runnableObj) { 
			SwingUtilities.invokeLater(
					runnableObj);
		}
			
		public void invokeAndWait(Runnable runnableObj)
				throws InvocationTargetException, InterruptedException {
			SwingUtilities.invokeAndWait(
					runnableObj);
		}
			
		public boolean isCurrentThreadEDT() {
			return SwingUtilities.isEventDispatchThread();
		}

	}


	/**
	 * Byte code for the Q1 operation port. On GF any non-null port gives 70 plus its int value, so
	 * a port with value 2 gives 72. Otherwise the FE1, EIF3 SFP and virtual EIF1 group gives 0x47,
	 * the matching FE2 group 0x48, SFP 0x49 and PWE 0x4A. Other ports, and null, throw
	 * INVALID_ARGUMENT.
	 */
	public static int getQ1OperationPortIDByte(PortIDType myPortIDType) throws EMException {
		int myPortToSet = 0;
		if(BTSName.isGF() && null != myPortIDType){
			return 70 + myPortIDType.getInt();
		}
		if (myPortIDType == PortIDType.Port_FE1 || myPortIDType == PortIDType.Port_EIF3_SFP ||
				myPortIDType == PortIDType.Port_FE1_FC || myPortIDType == PortIDType.Port_Virtual_EIF1) {
			myPortToSet = 0x47;
		} else if (myPortIDType == PortIDType.Port_FE2 || myPortIDType == PortIDType.Port_EIF4_SFP ||
				myPortIDType == PortIDType.Port_FE2_FC || myPortIDType == PortIDType.Port_Virtual_EIF2) {
			myPortToSet = 0x48;
		} else if (myPortIDType == PortIDType.Port_SFP) {
			myPortToSet = 0x49;
		} else if (myPortIDType == PortIDType.Port_PWE) {
			myPortToSet = 0x4A;
		} else {
			EMLogger.logError("Port ID Type receivved was not valid");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Port ID Type receivved was not valid");
		}
		return myPortToSet;
	}
	
	/**
	 * Counts PWE_E1, PWE_E1T1, both PWE_B variants, ETH_E1T1 and NOPIU as PWE-type, and other
	 * types as false. Null throws NULL_PARAM_ERROR_CODE, which the interface-mapping methods catch
	 * and treat as false.
	 */
	public static boolean isPIUTypePWE(PIUType piuType) throws EMException{
		if(piuType == null){
			EMLogger.logError("PIU Type received was null");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"PIU Type received was null");
		}
		else if(piuType == PIUType.TYPE_PWE_E1 || piuType == PIUType.TYPE_PWE_E1T1){
			return true;
		}
		else if(piuType == PIUType.TYPE_PWE_B_E1 || piuType == PIUType.TYPE_PWE_B_E1T1){
			return true;
		}
		else if(piuType == PIUType.TYPE_ETH_E1T1){
			return true;
		}
		else if(piuType == PIUType.TYPE_NOPIU){
			return true;
		}
		else{
			return false;
		}
	}
	
	/**
	 * True only for the PAoPSN and PWE relay modes; null throws NULL_PARAM_ERROR_CODE.
	 */
	private static boolean isRelayMode(ModeType mode) throws EMException{
		if(mode == null){
			EMLogger.logError("ModeType received was null");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"ModeType received was null");
		}
		else if(mode == ModeType.PAoPSN_relayMode || mode == ModeType.PWE_relayMode){
			return true;
		}
		else{
			return false;
		}
	}
	
	/**
	 * True for PWE, PWE relay and PAoPSN relay; plain PAoPSN, TDM and PAoTDM are false, and null
	 * throws.
	 */
	private static boolean isRelayOrPWE(ModeType mode) throws EMException{
		if(mode == null){
			EMLogger.logError("ModeType received was null");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"ModeType received was null");
		}
		else if(mode == ModeType.PWE_relayMode || mode == ModeType.PWEMode || mode == ModeType.PAoPSN_relayMode){
			return true;
		}
		else{
			return false;
		}
	}
	
	/**
	 * Returns the first in-use port that is not the SFP port. If the SFP port is the only one in
	 * use it is returned, and with nothing in use the result is null. Null items are logged and
	 * skipped.
	 */
	public static PortIDType findInUsePort(EthernetPortmo ethernetPortMo) throws EMException{
		ArrayList<PortInterfaceSettingsItemList> myMyPortInterfaceSettingsItemList;
		PortIDType myPortIDType = null;
		if(null != ethernetPortMo) {
			myMyPortInterfaceSettingsItemList = ethernetPortMo.getPortInterfaceSettingsItemList();
			
			for (Iterator iterator = myMyPortInterfaceSettingsItemList
					.iterator(); iterator.hasNext();) {
				PortInterfaceSettingsItemList myPortInterfaceSettingsItem = (PortInterfaceSettingsItemList) iterator
						.next();
				if(null!=myPortInterfaceSettingsItem){
					if (myPortInterfaceSettingsItem.getPortInUse()==InterfaceUsageType.INTERFACE_USAGE_YES) {
						myPortIDType = myPortInterfaceSettingsItem.getPortID();
						if(myPortIDType != PortIDType.Port_SFP){
							return myPortIDType;
						}
					}
					
				}
				else{
					EMLogger.logError("Null PortInterfaceSettingsItem ");
				}
				
			}
		} else {
			EMLogger.logError("Null EthernetPortmo ");			
		}
		return myPortIDType;
	}
	
	/**
	 * Lists in-use ports other than the PWE port, in list order; a null MO or item list is logged
	 * and gives an empty list.
	 */
	public static ArrayList<PortIDType> getEthernetPortUsageList(EthernetPortmo ethernetPortMo) throws EMException{

	    EMLogger.logMethodEntry();
		ArrayList<PortInterfaceSettingsItemList> myMyPortInterfaceSettingsItemList;
		ArrayList<PortIDType> ethernetPortList = new ArrayList<PortIDType>();
		if(null != ethernetPortMo){
			myMyPortInterfaceSettingsItemList = ethernetPortMo.getPortInterfaceSettingsItemList();
			if(myMyPortInterfaceSettingsItemList != null) {
				for (Iterator iterator = myMyPortInterfaceSettingsItemList
						.iterator(); iterator.hasNext();) {
					PortInterfaceSettingsItemList myPortInterfaceSettingsItem = (PortInterfaceSettingsItemList) iterator
							.next();
					if(null!=myPortInterfaceSettingsItem){
						if (myPortInterfaceSettingsItem.getPortInUse() == InterfaceUsageType.INTERFACE_USAGE_YES) {
							if (myPortInterfaceSettingsItem.getPortID() != PortIDType.Port_PWE) {
								ethernetPortList.add(myPortInterfaceSettingsItem.getPortID());
							}
						}
				}
				else{
					EMLogger.logInfo("Null PortInterfaceSettingsItem ");
				}
				}
			} else {
				EMLogger.logError("Null myMyPortInterfaceSettingsItemList ");
			}
		} else {
			EMLogger.logError("Null EthernetPortmo ");
		}
		EMLogger.logMethodExit();
		return ethernetPortList;
	}
	
	public static void setInUsePseudoWire(ArrayList pwInUseLst){
		pwInUseList = pwInUseLst;
	}
	
	public static ArrayList getInUsePseudoWireList(){
		return pwInUseList;
	}

	/**
	 * Reads four bytes at index as an unsigned big-endian 32-bit value in a long, so four 0xFF
	 * bytes give 4294967295 rather than -1. A null or short array gives 0 without logging.
	 */
	public static long getLongUnsigned(byte[] dataStream, int index) {
		long intValue = 0L;
		int shiftBytes = 0;
		int longSize = SIZE_OF_U32;

		if (null != dataStream) {

			if (dataStream.length >= index + longSize) {
				for (int byteNo = longSize; byteNo > 0; byteNo--) {
					long currentByte = dataStream[index + byteNo - 1] & ONE_BYTE_MASK;
					currentByte = currentByte << shiftBytes;
					intValue |= currentByte;
					shiftBytes += BITS_PER_BYTE;
				}
			}
		}

		return intValue;
	}
	/**
	 * Displays an information dialog for the MS Report printing and prints in case of other media
	 * @throws PrinterException 
	 */
	public static void print(PrinterJob printJob, String description) throws PrinterException	{
		// When the print service name contains the MS_REPORT_PRINTER_TYPE text, an information
		// dialog is shown instead of printing; otherwise the job prints. Dialog errors are only
		// logged; print failures propagate as PrinterException.
		String printingType = printJob.getPrintService().getName();
		String printer = getMessage(ResourceBundleType.MS_REPORT_PRINTER_TYPE);
		String alertTitle = getMessage(ResourceBundleType.REPORT_PRINT_INFO);
		String dialogTitle = getMessage(ResourceBundleType.REPORT_PRINT_TITLE);
		if (printingType.contains(printer)) {
			try {
				Popup.informationDialog(alertTitle,
						description,
						dialogTitle);
			} catch (EMException e) {
				EMLogger.logError("Error occured :"+e.getMessage(), e);
			}
		} else {
			printJob.print();
		}
	}
    
	/**
	 * EP launch mode uses the TRENE class string as the prefix. All other modes use a fixed chain
	 * ending in "BTSSCG-", so the factories can append "1". This runs during class loading and
	 * needs btsType and moClassName to be set already.
	 */
	private static String getParentDistName() {
		if (btsType == LaunchingModeBTSType.EP) {
			return moClassName.getTRENE()
					.getMoAttributeTagClassValueTypeStr();
		}
		return "BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-";
	}
	
	/**
	 * create new PA Transport Mo
	 *
	 * @param : moOperation,
	 *            MO operation
	 * @param : index
	 */
	public static PATransportMo getNewPATransportMo(
			MoAttributeTagOperationValueType moOperation, String index) {
		PATransportMo newMO = new PATransportMo();

		newMO.setMyOperationAtrb(moOperation);
		// Uses the PA_TRANSPORT enum value directly for both class and name, and sets version 1.0.
		newMO.setMyClassAtrb(MoAttributeTagClassValueType.PA_TRANSPORT);
		newMO.setMyDistNameAtrb(parentDistName + "1" + '/'
				+ MoAttributeTagClassValueType.PA_TRANSPORT
						.getMoAttributeTagClassValueTypeStr()
				+ "-" + index);
		newMO.setMyVersionAtrb("1.0");

		return newMO;
	}
	
	public static ETHOAMMo getnewETHOAMMo(
			MoAttributeTagOperationValueType moOperation, String index) {
		ETHOAMMo newETHOAMMo = new ETHOAMMo();

		newETHOAMMo.setMyOperationAtrb(moOperation);
		newETHOAMMo.setMyClassAtrb(MoAttributeTagClassValueType.ETHOAM);
		// On hardware other than GF and FC the name hangs under TRE_NE instance 1; on GF and FC it
		// uses parentDistName. Either way the index follows the class string with no dash.
		if(!BTSName.isGF() && !BTSName.isFC())
		{
			newETHOAMMo.setMyDistNameAtrb(
					MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr()
					+ "1" +'/'+MoAttributeTagClassValueType.ETHOAM.getMoAttributeTagClassValueTypeStr()
					+ index);
		}
		else
		{
			newETHOAMMo.setMyDistNameAtrb(parentDistName + "1" + '/'
					+ MoAttributeTagClassValueType.ETHOAM
							.getMoAttributeTagClassValueTypeStr()
					+ index);
		}
		newETHOAMMo.setMyVersionAtrb("1.0");

		return newETHOAMMo;
	}
	
	public static ABDELMmo getnewABDELMMo(
			MoAttributeTagOperationValueType moOperation, String index) {
		ABDELMmo newAbdelmMo = new ABDELMmo();

		newAbdelmMo.setMyOperationAtrb(moOperation);
		newAbdelmMo.setMyClassAtrb(MoAttributeTagClassValueType.ABDELM);
		// Always named under TRE_NE instance 1, whatever the launch mode, with the index appended
		// without a dash.
		newAbdelmMo.setMyDistNameAtrb(
				MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr()
				+ "1" +'/'+MoAttributeTagClassValueType.ABDELM.getMoAttributeTagClassValueTypeStr()
				+ index);
		newAbdelmMo.setMyVersionAtrb("1.0");

		return newAbdelmMo;
	}
	
	public static ETHQOSmo getnewETHQOSmo(
			MoAttributeTagOperationValueType moOperation, String index) {
		ETHQOSmo newETHQOSmo = new ETHQOSmo();

		newETHQOSmo.setMyOperationAtrb(moOperation);
		newETHQOSmo.setMyClassAtrb(MoAttributeTagClassValueType.ETHQOS);
		// Same TRE_NE-based naming and 1.0 version as the ABDELM MO.
		newETHQOSmo.setMyDistNameAtrb(
				MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr()
				+ "1" +'/'+MoAttributeTagClassValueType.ETHQOS.getMoAttributeTagClassValueTypeStr()
				+ index);
		newETHQOSmo.setMyVersionAtrb("1.0");

		return newETHQOSmo;
	}
	
	public static IDNSmo getNewIDNSMO(MoAttributeTagOperationValueType moOperation, String index) {
		IDNSmo newMO = new IDNSmo();
		newMO.setMyOperationAtrb(moOperation);
		newMO.setMyClassAtrb(moClassName.getIDNS());
		// Prefixed name with a dash before the index, plus the EX MO version.
		newMO.setMyDistNameAtrb(parentDistName + "1" + '/' + moClassName.getIDNS().getMoAttributeTagClassValueTypeStr() + "-" + index);
		newMO.setMyVersionAtrb(SCFHandlingConstants.getEXMOVersion());
		return newMO;
		
	}


	/**
	 * Returns the slot for the current myContext; changing myContext without setting the mode
	 * again exposes the other slot, which may still be null.
	 */
	public static ModeType getMyModeType(){
		if(myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
			return myModeTypeInCommissioning;
		} else {
			return myModeTypeInTransmission;
		}
	}
	
	public static PIUType getPIUType(){
		return myCurrentPIUType;
		
	}
	
	public static void setPIUType(PIUType myPiu){
		 myCurrentPIUType =myPiu;
		
	}	
	
	/**
	 * Writes only the slot for the current myContext, so myContext must be set before the mode.
	 */
	public static void setMyModeType(ModeType myModeType) {
		if(myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
			myModeTypeInCommissioning = myModeType;
		else
			myModeTypeInTransmission = myModeType;
		
	}
	
	/**
	 * Maps a report type and interval to a PM fetch. Three blocks test the plain, PWE and tunnel
	 * names in turn, and a later match overwrites an earlier one. interval is compared only after
	 * reportType equals a history name, so counters may pass a null interval. A "History" type
	 * with the 1-minute interval is matched only by the last branch; unmatched input gives null.
	 */
	public static PMOperationType getPMOperationType(String reportType, String interval) {
		PMOperationType myPMOperationType = null;
		
		if (reportType.equals("History") && interval .equals (PMReportInterval.MIN_15_HISTORY.getPMReportInterval())) {
			myPMOperationType = PMOperationType.MIN15_HISTORY_FETCH;
		}else if (reportType.equals("Counters")) {
			myPMOperationType = PMOperationType.COUNTER_FETCH;
		}else if (reportType.equals("History") && interval.equals (PMReportInterval.HOUR_24_HISTORY.getPMReportInterval())) {
			myPMOperationType = PMOperationType.HRS24_HISTORY_FETCH;
		}

		if (reportType.equals(TransmissionConstants.PWE_HISTORY) && interval .equals (PMReportInterval.MIN_15_HISTORY.getPMReportInterval())) {
			myPMOperationType = PMOperationType.MIN15_HISTORY_FETCH;
		}else if (reportType.equals(TransmissionConstants.PWE_COUNTERS)) {
			myPMOperationType = PMOperationType.COUNTER_FETCH;
		}else if (reportType.equals(TransmissionConstants.PWE_HISTORY) && interval.equals (PMReportInterval.HOUR_24_HISTORY.getPMReportInterval())) {
			myPMOperationType = PMOperationType.HRS24_HISTORY_FETCH;
		}

		if (reportType.equals("Tunnel History") && interval .equals (PMReportInterval.MIN_15_HISTORY.getPMReportInterval())) {
			myPMOperationType = PMOperationType.MIN15_HISTORY_FETCH;
		}else if (reportType.equals("Tunnel Counters")) {
			myPMOperationType = PMOperationType.COUNTER_FETCH;
		}else if (reportType.equals("Tunnel History") && interval.equals (PMReportInterval.HOUR_24_HISTORY.getPMReportInterval())) {
			myPMOperationType = PMOperationType.HRS24_HISTORY_FETCH;
		}else if (reportType.equals("History") && interval.equals (PMReportInterval.MIN_1_HISTORY.getPMReportInterval())) {
			myPMOperationType = PMOperationType.MIN1_HISTORY_FETCH;
		}
		return myPMOperationType;
		
	}

	// Returns the prefix length of the mask, or -9999 if the mask is not valid
	public static int convertToIntegerForSubNetMask(String subNetMaskString) {
		EMLogger.logMethodEntry();
		String[] myOctetValues = subNetMaskString.split("\\.");
		if (myOctetValues.length != SIZE_INT_BYTES) {
			return -9999;
		}
		int noOfOnesCount = 0;
		boolean isTrailingZerosStarted = false;
		for (int i = 0; i < myOctetValues.length; i++) {
			if (myOctetValues[i].contains(" ") || myOctetValues[i].equals(EMPTY_SRING)) {
				return -9999;
			}
			int myOctetInt;
			try {
				myOctetInt = Integer.parseInt(myOctetValues[i]);
			} catch (NumberFormatException e) {
				EMLogger.logError("error in converting to integer", e);
				return -9999;
			}
			if (myOctetInt < 0 || myOctetInt > 255) {
				return -9999;
			}

			// convert the integer to binary string and add prefix 0's
			String myOctetBinString = Integer.toBinaryString(myOctetInt);
			while (myOctetBinString.length() < 8) {
				myOctetBinString = "0".concat(myOctetBinString);
			}

			for (int j = 0; j < myOctetBinString.length(); j++) {
				char bit = myOctetBinString.charAt(j);
				if (bit == '1') {
					if (isTrailingZerosStarted) {
						return -9999;
					}
					noOfOnesCount++;
				} else if (bit == '0') {
					isTrailingZerosStarted = true;
				} else {
					return -9999;
				}
			}
		}
		EMLogger.logMethodExit();
		return noOfOnesCount;
	}

	public static String convertSubNetMaskIntegerToMaskString(Integer subNetMaskInteger) throws EMException {
		String subNetMaskString = EMPTY_SRING;
		if (subNetMaskInteger != null) {
			StringBuilder mySubNetMaskString = new StringBuilder();
			int subnetMaskValue = subNetMaskInteger;
			if (subnetMaskValue == -9999) {
				return String.valueOf(-9999);
			}
			int count = SIZE_INT_BYTES;
			// full octets
			while (subnetMaskValue >= BITS_PER_BYTE) {
				subnetMaskValue -= BITS_PER_BYTE;
				mySubNetMaskString.append(MAX_VALUE_INT_IP);
				mySubNetMaskString.append(".");
				count--;
			}
			if (count > 0) {
				// partially filled octet
				if (subnetMaskValue > 0) {
					int partialOctet = MAX_VALUE_INT_IP - ((1 << (BITS_PER_BYTE - subnetMaskValue)) - 1);
					mySubNetMaskString.append(partialOctet);
					mySubNetMaskString.append(".");
					count--;
				}
				while (count > 0) {
					mySubNetMaskString.append("0");
					mySubNetMaskString.append(".");
					count--;
				}
			}
			// Removes the dot appended after the last octet.
			mySubNetMaskString.deleteCharAt(mySubNetMaskString.length() - 1);
			subNetMaskString = mySubNetMaskString.toString();
		}
		return subNetMaskString;
	}

	public static boolean validateSubnetMask(String value) {
		boolean validity = true;
		boolean fullOctet = false;
		String[] ipSeg = value.split("\\.");
		if ("0.0.0.0".equals(value)) {
			validity = false;
		} else {
			if (ipSeg.length < TransmissionConstants.NO_INT_IP || ipSeg.length > TransmissionConstants.NO_INT_IP
					|| value.indexOf("..") != -1 || value.indexOf('.') == 0 || value.endsWith(" ")) {
				validity = false;
			}
			if (validity && ipSeg.length == TransmissionConstants.NO_INT_IP && value.endsWith(".")) {
				validity = false;
			}
			if (validity) {
				for (int i = 0; i < ipSeg.length && validity; i++) {
					try {
						int ipSegVal = Integer.parseInt(ipSeg[i]);
						if (ipSegVal > MAX_VALUE_INT_IP || ipSegVal < 0
								|| ipSeg[i].length() > TransmissionConstants.NO_INT_IP - 1) {
							validity = false;
						}
						if (i == TransmissionConstants.NO_INT_IP - 1) {
							fullOctet = true;
						}
					} catch (NumberFormatException nfe) {
						EMLogger.logError(nfe.getStackTrace().toString(), nfe);
						validity = false;
					}
				}
			}
			if (validity && fullOctet) {
				if (!validateSubnetMaskForTrailingZeros(value)) {
					validity = false;
				}
			} else {
				EMLogger.logInfo("SubNet Mask correct for trailing Zeros");
			}
		}
		return validity;
	}

	/**
	 * Sorts pseudo-wire display numbers numerically and returns them as text, so "10" follows "9"
	 * rather than "1". Display strings that are not integers after trimming throw
	 * NumberFormatException.
	 */
	public static ArrayList<String> sortInterfaceIDForPWE(ArrayList<PWIDType> myList) {
		ArrayList<Integer> convToInt = new ArrayList<Integer>();
		ArrayList<String> convToStr = new ArrayList<String>();
		for (PWIDType pwId : myList) {
			convToInt.add(Integer.valueOf(pwId.getPWIDTypeStrForDisplay().trim()));
		}
		Collections.sort(convToInt);
		for (Integer value : convToInt) {
			convToStr.add(String.valueOf(value));
		}
		return convToStr;
	}

	/**
	 * Same numeric sort for interface-number strings; surrounding spaces are trimmed before
	 * parsing.
	 */
	public static ArrayList<String> sortInterfaceIDForTDM(ArrayList<String> myList) {
		ArrayList<Integer> convToInt = new ArrayList<Integer>();
		ArrayList<String> convToStr = new ArrayList<String>();
		for (String interfaceId : myList) {
			convToInt.add(Integer.valueOf(interfaceId.trim()));
		}
		Collections.sort(convToInt);
		for (Integer value : convToInt) {
			convToStr.add(String.valueOf(value));
		}
		return convToStr;
	}

	public static void storeContextType(EMStateUtil.EMContextState context) {
		contextState = context;
	}

	public static EMStateUtil.EMContextState getContextType() {
		return contextState;
	}

	/**
	 * Reads the first four bytes big-endian through DataInputStream; fewer than four bytes throws
	 * EOFException, and extra bytes are ignored.
	 */
	public static int byteArrayToInt(byte[] bytes) throws IOException {
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
		return in.readInt();
	}

	public static boolean getIsE1T1(){
		return isE1T1;
	}
	
	public static void setIsE1T1(boolean ise1t1){
		isE1T1 = ise1t1;
	}
	
	/**
	 * Puts the fixed relay labels on every call; repeated puts store the same values, so calling
	 * it again changes nothing. GF adds the two-level IF labels, for example "IF1-2" mapped to 13.
	 */
	public static void addMapForRelays(){
		theMapForRelays.put("PW1", "1");
		theMapForRelays.put("PW2", "2");
		theMapForRelays.put("PW3", "3");
		theMapForRelays.put("PW4", "4");
		theMapForRelays.put("PW5", "5");
		theMapForRelays.put("PW6", "6");
		theMapForRelays.put("PW7", "7");
		theMapForRelays.put("PW8", "8");
		theMapForRelays.put("IF1", "9");
		theMapForRelays.put("IF2", "10");
		theMapForRelays.put("IF3", "11");
		theMapForRelays.put("IF4", "12");
		if (BTSName.isGF()) {
			theMapForRelays.put("IF1-1", "9");
			theMapForRelays.put("IF2-1", "10");
			theMapForRelays.put("IF3-1", "11");
			theMapForRelays.put("IF4-1", "12");
			theMapForRelays.put("IF1-2", "13");
			theMapForRelays.put("IF2-2", "14");
			theMapForRelays.put("IF3-2", "15");
			theMapForRelays.put("IF4-2", "16");
		}
	}
	
	/**
	 * Refreshes the relay map, then looks up the key: "PW3" gives "3" and "IF2" gives "10".
	 * Unknown keys throw EMException.
	 */
	public static String getTscForRelays(String key) throws EMException{
		addMapForRelays();
		if (theMapForRelays.get(key) != null) {
			return (String) theMapForRelays.get(key);
		} else {
			EMLogger.logError("Invalid value " + key
					+ "passed in InterfaceIDType");
			throw new EMException("Interface Value is out of range.");
		}
	}
	
	/**
	 * Non-relay counterpart of addMapForRelays: IF1 to IF16 map to "1" to "16", and the first four
	 * interfaces are also keyed by "IF" plus their interface name.
	 */
	public static void addMap(){
		theMap.put("IF1", "1");
		theMap.put("IF2", "2");
		theMap.put("IF3", "3");
		theMap.put("IF4", "4");
		theMap.put("IF5", "5");
		theMap.put("IF6", "6");
		theMap.put("IF7", "7");
		theMap.put("IF8", "8");
		theMap.put("IF9", "9");
		theMap.put("IF10", "10");
		theMap.put("IF11", "11");
		theMap.put("IF12", "12");
		theMap.put("IF13", "13");
		theMap.put("IF14", "14");
		theMap.put("IF15", "15");
		theMap.put("IF16", "16");
		theMap.put("IF"+InterfaceIDType.IF_1.getInterfaceName(), "1");
		theMap.put("IF"+InterfaceIDType.IF_2.getInterfaceName(), "2");
		theMap.put("IF"+InterfaceIDType.IF_3.getInterfaceName(), "3");
		theMap.put("IF"+InterfaceIDType.IF_4.getInterfaceName(), "4");
	}
	
	/**
	 * Looks up the key after refreshing the map, so "IF7" gives "7"; unknown keys throw
	 * EMException.
	 */
	public static String getTsc(String key) throws EMException{
		addMap();
		if (theMap.get(key) != null) {
			return (String) theMap.get(key);
		} else {
			EMLogger.logError("Invalid value " + key
					+ "passed in InterfaceIDType");
			throw new EMException("Interface Value is out of range.");
		}
	}
	/**
	 * Wraps each non-zero number as an InterfaceIDType; zero entries leave null at that position,
	 * so the result keeps the input's length and may contain nulls.
	 */
	public static InterfaceIDType[] convertIntArrayToInterfaceIDArray(long[] intArrayToBeConverted)
	{
		InterfaceIDType[] myIntefaceIDs = (new InterfaceIDType[intArrayToBeConverted.length]);
		for(int count=0;count<intArrayToBeConverted.length;count++){
		   if(intArrayToBeConverted[count]!=0)
		   {
			myIntefaceIDs[count] = new InterfaceIDType(intArrayToBeConverted[count]+"");
		   }
		}
		return myIntefaceIDs;
	}
	

	    // Displaying interface number from scf
		public static String getEIFNumForDisplay(InterfaceIDType interfacIdType) {
			// GF shows IF 3 as IF 2 and leaves the others, and FC shows the ID unchanged. Other
			// hardware rotates 1 to 3, 2 to 1 and 3 to 2. A null ID gives an empty string.
			String eIFnum = "";
			if (null != interfacIdType) {
				if (BTSName.isGF()) {
					if (interfacIdType.equals(InterfaceIDType.IF_1)) {
						interfacIdType = InterfaceIDType.IF_1;
					}
					if (interfacIdType.equals(InterfaceIDType.IF_3)) {
						interfacIdType = InterfaceIDType.IF_2;
					}

				} else if (BTSName.isFC()) {
					return interfacIdType.toString();
				} else {
					// The else-if chain matters: with separate ifs, IF 1 would become IF 3 and
					// then IF 2.
					if (interfacIdType.equals(InterfaceIDType.IF_1)) {
						interfacIdType = InterfaceIDType.IF_3;
					} else if (interfacIdType.equals(InterfaceIDType.IF_2)) {
						interfacIdType = InterfaceIDType.IF_1;
					} else if (interfacIdType.equals(InterfaceIDType.IF_3)) {
						interfacIdType = InterfaceIDType.IF_2;
					}
				}
				eIFnum = interfacIdType.toString();
			}
			return eIFnum;

		}
		
		// use for snapshot UI model, from InterfaceNum to InterfaceID
		public static InterfaceIDType getEIFNumForSnapshotModel(InterfaceIDType interfacIdType) {
			// Inverse of the display rotation for hardware other than GF: 3 to 1, 1 to 2 and 2 to
			// 3. FC has no branch of its own here and goes through that rotation. GF maps IF 3 to
			// IF 2, and null is returned as is.
			if (null != interfacIdType) {
				if (BTSName.isGF()) {
					if (interfacIdType.equals(InterfaceIDType.IF_1)) {
						interfacIdType = InterfaceIDType.IF_1;
					}
					if (interfacIdType.equals(InterfaceIDType.IF_3)) {
						interfacIdType = InterfaceIDType.IF_2;
					}

				} else {
					if (interfacIdType.equals(InterfaceIDType.IF_3)) {
						interfacIdType = InterfaceIDType.IF_1;
					} else if (interfacIdType.equals(InterfaceIDType.IF_1)) {
						interfacIdType = InterfaceIDType.IF_2;
					} else if (interfacIdType.equals(InterfaceIDType.IF_2)) {
						interfacIdType = InterfaceIDType.IF_3;
					}

				}
			}
			return interfacIdType;
		}
		
		public static InterfaceUsageType getVlanUsage(){
			return vlanUsage;
		}
		
		public static void setVlanUsage(boolean usage){
			if(usage){
				vlanUsage = InterfaceUsageType.INTERFACE_USAGE_YES;
			}else{
				vlanUsage = InterfaceUsageType.INTERFACE_USAGE_NO;
			}
		}
		
		/**
		 * Fetches the access level once and caches it; only the restricted-access string flips the
		 * result to false. If the controller lookup fails the cache stays unset, true is returned
		 * and the next call tries again.
		 */
		public static boolean isUserReadWriteAccess(){
			EMUIController emuiController = null;
			if(!isUserAuthenticationFetched){
				try {
					emuiController = (EMUIController) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
					if(emuiController!=null){
						String authString = emuiController.getCurrentAccessLevelString();
						if(authString.equals(EMResourceBundle.getMessage(ResourceBundleType.EMAUTH_STATUS_RES_ACCESS))){
							isReadWriteAccess = false;
						}
						isUserAuthenticationFetched = true;
					} 				
				} catch (EMException e) {
					EMLogger.logError("Exception while getting EMUIController reference for checking UALC access level. The error is "+e.getMessage(),e);
				}
			}
			return isReadWriteAccess;
		}

		/**
		 * First value that differs from exceptionValue: {-1, -1, 5} with -1 gives 5. A null array,
		 * or one holding only exceptionValue, returns exceptionValue.
		 */
		public static int getFirstNonExceptionValue(int[] values, int exceptionValue) {
		 if(null!=values){
			for (int i = 0; i < values.length; i++) {
				if(values[i] != exceptionValue){
					return values[i];
				}
			}
		 }
		 return exceptionValue;	
		}
		
		/**
		 * Copies up to number values from startIndex, stopping at the array end: {1, 2, 3, 4} from
		 * 2 taking 5 gives {3, 4}. A null or empty array, a number below 1 or a start outside the
		 * array gives an empty array.
		 */
		public static int[] copySubArray(int[] values, int startIndex, int number) {
			 if(null != values && values.length!=0 && number>=1 && startIndex >= 0 && startIndex <= (values.length-1) ){
				int n= startIndex + number;
				if(n>values.length)
					n=values.length;
				int[] copyArray = new int[n-startIndex];
				for(int i=startIndex;i<n;i++)
					copyArray[i-startIndex]=values[i];
				return copyArray;
			}
			return new int[0];
		}
		
		/**
		 * True when all entries other than exceptionValue are equal: {-1, 4, -1, 4} with -1 is
		 * true and {4, 5} is false. An array holding only exceptionValue is true; null or empty is
		 * false.
		 */
		public static boolean isArrayHaveSameValue(int[] values, int exceptionValue) {
			if( null != values && values.length!=0 ){
				int compareValue = values[0];
				for(int i=0;i<values.length;i++){
					if(compareValue == exceptionValue && values[i] != exceptionValue){
						compareValue = values[i];
					}else if(compareValue != exceptionValue && values[i] != exceptionValue && compareValue != values[i]){
						return false;
					}
				}
				return true;
			}
			return false;		
		}
		
		/**
		 * True when two different positions hold the same value other than -1. Starting j at 1
		 * still covers every pair, because position 0 is compared with all others while i is 0.
		 */
		public static boolean isArrayDuplicated(int[] array, int exceptionValue) {
			if( null != array && array.length!=0 ){
				for(int i=0;i<array.length;i++){
					for(int j=1;j<array.length;j++){
						if(i != j && array[i] != -1 && array[i] == array[j]){
							return true;
						}
					}
				}
				return false;
			}
			return false;			
		}
		
		/**
		 * True when index occurs at least twice in a; the scan stops at the second hit. Null or
		 * empty arrays give false.
		 */
		public static boolean isItemDuplicated(int index, int a[]){
			int count = 0;
			if( null != a && a.length!=0 ){
				for(int i=0;i<a.length;i++){
					if(index == a[i]){
						count++;
					}
					if (count>1) {
						return true;
					}
				}
				return false;
			}
			return false;				
		}
		
		public static void setLaunchedScreenInstance(MenuItemIdTSC myLaunchedScreenInstance) {
			launchedScreenInstance = myLaunchedScreenInstance;
		}
		
		public static MenuItemIdTSC getLaunchedScreenInstance() {
			return launchedScreenInstance;
		}
				
		public static InterfaceUsageType getEif1Usage() {
			return eif1Usage;
		}

		public static InterfaceUsageType getEif2Usage() {
			return eif2Usage;
		}

		public static void setEif1Usage(InterfaceUsageType eif1Usage) {
			TransmissionUtilities.eif1Usage = eif1Usage;
		}

		public static void setEif2Usage(InterfaceUsageType eif2Usage) {
			TransmissionUtilities.eif2Usage = eif2Usage;
		}
		
		/**
		 * Chooses a display label. SYNCH_LBL_1 input becomes SYNCH_LBL_3 when the indoor virtual
		 * EIF1 port is SFP, SYNCH_LBL_2 input becomes SYNCH_LBL_4 when the indoor virtual EIF2
		 * port is SFP, and any other input becomes SYNCH_LBL_5. A null port list leaves the first
		 * two labels unchanged.
		 */
		public static String getInterfaceNum(
				String existingIFNum,
				PIUType piuType,
				HwVariant hwVariant,
				ArrayList<PortInterfaceSettingsItemList> portInterfaceSettingList) {
			// This method is used to get the Interface number to be displayed.
			// Based on the Port Type
			String interfaceNum1 = TransmissionUtilities.getMessage(ResourceBundleType.SYNCH_LBL_1);
			String interfaceNum2 = TransmissionUtilities.getMessage(ResourceBundleType.SYNCH_LBL_2);
			String interfaceNum3 = TransmissionUtilities.getMessage(ResourceBundleType.SYNCH_LBL_5);
				
			if (portInterfaceSettingList == null){
				EMLogger
				.logError("PortInterfaceSettingList is null and "
						+ "hence not retrieving the interface num based on PortType");				
			}else{	
				Iterator<PortInterfaceSettingsItemList> it = portInterfaceSettingList.iterator();
				PortInterfaceSettingsItemList port;
				while (it.hasNext()) {
					port = it.next();
					if (port.getPortID().equals(PortIDType.Port_Indoor_Virtual_EIF1)) {
						if(port.getMyportType().equals(PortType.PORT_TYPE_SFP)){
							interfaceNum1 = TransmissionUtilities.getMessage(ResourceBundleType.SYNCH_LBL_3);
						}
					} else if (port.getPortID().equals(PortIDType.Port_Indoor_Virtual_EIF2)) {
						if(port.getMyportType().equals(PortType.PORT_TYPE_SFP)){
							interfaceNum2 = TransmissionUtilities
									.getMessage(ResourceBundleType.SYNCH_LBL_4);
						}
					}
				}
			}
			
				if (TransmissionUtilities.getMessage(ResourceBundleType.SYNCH_LBL_1).equals(
						existingIFNum)) {
					existingIFNum = interfaceNum1;
				} else if (TransmissionUtilities.getMessage(ResourceBundleType.SYNCH_LBL_2)
						.equals(existingIFNum)) {
					existingIFNum = interfaceNum2;
				} else {
					existingIFNum = interfaceNum3;
				}				
			
			return existingIFNum;
		}
		
		/**
		 * Maps outdoor interface 5 or 6 to a display ID by the port type of the matching virtual
		 * EIF port. EIF5 on RJ45 gives IF 3, and any other type IF 1; EIF6 on RJ45 gives IF 4, and
		 * any other type IF 2. Any other ID, a null list or no matching port gives IF 1, and when
		 * several entries match, the last one wins.
		 */
		public static String getNewIFIdForOutdoorPIU(InterfaceIDType interfaceID,
				ArrayList<PortInterfaceSettingsItemList> portInterfaceSettingList){
			String newId = InterfaceIDType.IF_1.toString();
			if (portInterfaceSettingList == null){
				EMLogger
				.logError("PortInterfaceSettingList is null and "
						+ "hence not retrieving the interface id based on PortType");				
			}else{
			    Iterator<PortInterfaceSettingsItemList> it = portInterfaceSettingList.iterator();
			    PortInterfaceSettingsItemList item;
			    if(interfaceID == InterfaceIDType.IF_5){
			        while(it.hasNext()){
			            item = it.next();
			            if(item.getPortID() == PortIDType.Port_Outdoor_Virtual_EIF5){
			                if(item.getMyportType() == PortType.PORT_TYPE_RJ45){
			                    newId = InterfaceIDType.IF_3.toString();
			                }else{
			                    newId = InterfaceIDType.IF_1.toString();
			                }
			            }
			        }
			    }else if(interfaceID == InterfaceIDType.IF_6){
                    while(it.hasNext()){
                        item = it.next();
                        if(item.getPortID() == PortIDType.Port_Outdoor_Virtual_EIF6){
                            if(item.getMyportType() == PortType.PORT_TYPE_RJ45){
                                newId = InterfaceIDType.IF_4.toString();
                            }else{
                                newId = InterfaceIDType.IF_2.toString();
                            }
                        }
                    }
			    }
			}
			return newId;
		}
		
		/**
		 * Indoor counterpart, with the ID itself as the default. IF 5 checks the FIIF EIF5 port:
		 * SFP gives IF 2, any other type IF 1. IF 1 checks EIF1, where SFP gives IF 3, and IF 2
		 * checks EIF2, where SFP gives IF 4.
		 */
		public static String getNewIFIdForIndoorPIU(InterfaceIDType interfaceID,
				ArrayList<PortInterfaceSettingsItemList> portInterfaceSettingList){
			String newId = interfaceID.toString();
			if (portInterfaceSettingList == null){
				EMLogger
				.logError("PortInterfaceSettingList is null and "
						+ "hence not retrieving the interface id based on PortType");				
			}else{
			    Iterator<PortInterfaceSettingsItemList> it = portInterfaceSettingList.iterator();
			    PortInterfaceSettingsItemList item;
			    if(interfaceID == InterfaceIDType.IF_5){
			        while(it.hasNext()){
			            item = it.next();
			            if(item.getPortID() == PortIDType.Port_Indoor_Virtual_FIIF_EIF5){
			                if(item.getMyportType() == PortType.PORT_TYPE_SFP){
			                    newId = InterfaceIDType.IF_2.toString();
			                }else {
			                    newId = InterfaceIDType.IF_1.toString();
			                }
			            }
			        }
			    }else if(interfaceID == InterfaceIDType.IF_1){
                    while(it.hasNext()){
                        item = it.next();
                        if(item.getPortID() == PortIDType.Port_Indoor_Virtual_EIF1){
                            if(item.getMyportType() == PortType.PORT_TYPE_SFP){
                                newId = InterfaceIDType.IF_3.toString();
                            }else{
                                newId = InterfaceIDType.IF_1.toString();
                            }
                        }
                    }
                }else if(interfaceID == InterfaceIDType.IF_2) {
                    while(it.hasNext()) {
                        item = it.next();
                        if(item.getPortID()==PortIDType.Port_Indoor_Virtual_EIF2) {
                            if(item.getMyportType()==PortType.PORT_TYPE_SFP) {
                                newId = InterfaceIDType.IF_4.toString();
                            } else {
                                newId = InterfaceIDType.IF_2.toString();
                            }
                        }
                    }
                }
			}
			return newId;
		}
		
		/**
		 * Parses comma-separated integers, so "1,2,3" gives [1, 2, 3], and null gives an empty
		 * list. Spaces or an empty string make parseInt throw NumberFormatException.
		 */
		public static List<Integer> getIntegerList(String acceptedClockVal) {
			List<Integer> integerList = new ArrayList<Integer>();
			if (acceptedClockVal != null) {
				String[] splitArr = acceptedClockVal.split(",");
				for (String val : splitArr) {
					integerList.add(Integer.parseInt(val));
				}
			}
			return integerList;
		}
		
		/**
		 * Inverse of getIntegerList: joins with commas and no spaces; null or empty gives an empty
		 * string.
		 */
		public static String getStringFromList(List<Integer> acceptedClockValList) {
			StringBuilder accClockVal = new StringBuilder();
			if(acceptedClockValList != null) {
				
						for (int index = 0; index < acceptedClockValList.size(); index++) {
							accClockVal.append(acceptedClockValList.get(index));
							if (index < acceptedClockValList.size() - 1) {
								accClockVal.append(",");
							}
						}					
				
			}
			return accClockVal.toString();
		}
		
		/**
		 * Joins the values and pads with zeros to five entries: [1, 2] gives "1,2,0,0,0" and [1]
		 * gives "1,0,0,0,0". A null or empty list gives five zeros, and lists longer than four are
		 * joined without padding.
		 */
		public static String getAcceptedClockValues(List<Integer> acceptedClockValList) {
			int MAX = 4;
			StringBuilder accClockValStr = new StringBuilder();
			if(acceptedClockValList != null && !acceptedClockValList.isEmpty()) {
				for(int index = 0; index < acceptedClockValList.size(); index++) {
					accClockValStr.append(acceptedClockValList.get(index));
					if(index < acceptedClockValList.size() - 1) {
						accClockValStr.append(",");
					}
				}
				if(acceptedClockValList.size() <= MAX ) {
					accClockValStr.append(",");
					for (int index = acceptedClockValList.size()-1; index < MAX; index++) {
						accClockValStr.append(0);
						if(index < MAX - 1) {
							accClockValStr.append(",");
						}
					}
				}
			} else {
				accClockValStr.append("0,0,0,0,0");
			}	
			return accClockValStr.toString();
		}
		
		/**
		 * Returns the first clock quality whose mode id equals ModeId, or null when none does; a
		 * null ModeId throws NullPointerException.
		 */
		public static ClockQualityEnum getTelecomProfile(Integer ModeId) {
			for (ClockQualityEnum clockQuality : ClockQualityEnum.values()) {
					if (ModeId.equals(clockQuality.getModeId())) {
						return clockQuality;
			}
		}
			return null;
		}

		/**
		 * True when the network resiliency feature is supported, the unit is not GF and the mode
		 * is PAoPSN or PAoPSN relay.
		 */
		public static boolean disablePlaneOrVlan() {
			boolean shouldDisable = false;
			if (InstanceCreator
					.isFeatureSupported(FeatureTypeEnum.NETWORK_RESILIENCY)
					&& !BTSName.isGF()
					&& (getMyModeType() == ModeType.PAoPSN_relayMode || getMyModeType() == ModeType.PAoPSNMode)) {
				shouldDisable = true;
			}

			return shouldDisable;
		}

        /**
         * Counts network resiliency as enabled when the latest SCF model holds a PABBAC MO; no
         * controller or no model gives false.
         */
        public static boolean isNetworkResiliencyEnabledTransmission() {
        
            TransmissionBaseController myTMainController = getTmainController();
            if(myTMainController != null){
                SCFDataModel currentSCFModel = myTMainController.getSCFModelInstanceHandlerRef().getLatestScfModel();
                if (currentSCFModel != null) {
                    TRScmData trscmData = currentSCFModel.getMyTRScmData();
                    PABBACmo pABBACmo = trscmData.getPabbaCmo();
                    if (pABBACmo != null) {
                        return true;
                    }
                }
            }
            return false;
        }
}
