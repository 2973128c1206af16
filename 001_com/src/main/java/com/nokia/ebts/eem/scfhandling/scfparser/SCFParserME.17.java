package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalTimingType;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEthernetPortEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import java.util.List;
import java.util.Vector;

/**
 * Builds the TRENE part of the SCF model from a parsed RAML managed object and records every item
 * it keeps, drops or cannot read in myModifiedInfoList, so the user can be told before parsing
 * finishes.
 */
public class SCFParserME<T> extends SCFParser {

	/*
	 * Interface to the specific implementation of SCF builder which contain
	 * methods which help to populate the BOSCFM.
	 */
	protected SCFParserBuilderInterface myBuilderInterface = null;
	
	/*
	 * Value of the element trsMode.
	 */
	protected ModeType trsmode = null;
	
	/*
	 *  Vector to keep track of changes to be informed to the user before parsing finishes.
	 */
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	
	/**
	 * Must be set before populateTRENE runs, because every change row and result reads the TRENE
	 * class name from it without a null check.
	 */
	protected MOClassName moClassName = null;
	
	/**
	 * Fills the builder's TRENE object from one TRENE MO and returns that same reference. Each
	 * parameter is read in its own try block, so a bad value only skips that parameter and adds a
	 * row, and the others are still parsed. An absent parameter is only logged. Exceptions from
	 * validateTRENEParams, the operation lookup and the list handling are not caught and leave the
	 * method. myBuilderInterface, myModifiedInfoList and moClassName must all be non-null.
	 */
	protected TRENEmo populateTRENE(RAMLManagedObject mo) throws EMException {
		
		TRENEmo trene = myBuilderInterface.getTRENEReference();
		
		 //Get lists defined under the current MO.
		List<RAMLList<?>> ramlItemLists = mo.getLists();
		
		//The listed items are added to the unknown item list in TRENE.
		for(RAMLList<?> itemList : ramlItemLists) {
			
			// Lists have no typed field in TRENE, so each one is stored as an unknown item and
			// reported as an INFO row saying it was parsed and saved.
			trene.setUnKnItemList((RAMLItemList) itemList);
			
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
					itemList.getName(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
					ModifiedSCFRowModel.STATUS.INFO,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
		}
		
		// This runs before the class, distName, version and operation attributes below are copied
		// onto trene.
		validateTRENEParams(mo, trene);
		
		trene.setMyClassAtrb(moClassName.getTRENE());
		// Must stay ahead of the parameter blocks, because the icmpMode and pktFilterRule removals
		// pass trene.getMyDistNameAtrb() to setRNWResult.
		trene.setMyDistNameAtrb(mo.getDistName());
		trene.setMyVersionAtrb(mo.getVersion());
		trene.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
		
			
		/*
		 * piuType
		 */
		try {
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr()))){
				String str = mo.getParameter(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				trene.setPiuType(PIUType.getTsc(str));
			}
			else{
				EMLogger.logInfo("piuType is not present in TRENE MO.");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString() ,e);
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		
		/*
		 * abisSignalTiming
		 */
		try {
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING.getTrasmissionNeMoPnameValueTypeStr()))){
				
				String str = mo.getParameter(TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				trene.setAbisSignalTimingType(AbisSignalTimingType.getTsc(str));
			}
			else{
				EMLogger.logInfo("abisSignalTiming is not present in TRENE MO.");
			}
		} catch (EMException e) {			
			EMLogger.logError(e.getStackTrace().toString() ,e);
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING.getTrasmissionNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		
		/*
		 * abisMappingDownloadEnabled
		 */
		if(isBTSSupportAbisSignalMapping()){
			// When the BTS lacks Abis signal mapping support, this parameter is neither read nor
			// removed; it stays in the MO as it was.
			try {
				if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD.getTrasmissionNeMoPnameValueTypeStr()))){
					
					String str = mo.getParameter(TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD.getTrasmissionNeMoPnameValueTypeStr()).getValue();
					trene.setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.getTsc(str));
				}
				else{
					EMLogger.logInfo("abisMappingDownload is not present in TRENE MO.");
				}
			} catch (EMException e) {			
				EMLogger.logError(e.getStackTrace().toString() ,e);
				// Unlike the other parameters, an unreadable value here is reported with INFO
				// status, not ERROR.
				myModifiedInfoList.add(new ModifiedSCFRowModel (
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD.getTrasmissionNeMoPnameValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}
		
		
		/*
		 * pweOrtdmMode
		 */
		
		try {
			String str="";
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr()))){
				str = mo.getParameter(TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				
				// Sets the same mode type as trsMode does below. If both parameters are present,
				// the trsMode value wins because it is applied later.
				trene.setMyModeType(ModeType.getModeType(str));
			}
			else{
				EMLogger.logInfo("Mode is not present in TRENE MO.");
			}
		} catch (EMException e) {
			
			EMLogger.logError(e.getStackTrace().toString() ,e);
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			
		}
		
		
		/*
		 * icmpMode
		 */
		/*
		 * icmpMode is parsed unless trsmode is PAoTDMMode without
		 * PAoTDM ICMP support; otherwise it is removed from the MO.
		 */
		try {
			String str = "";
			// The check uses the trsmode field, which this method never assigns. It is not the
			// trsMode value parsed from this MO further down. Reordering the blocks does not
			// change which mode is tested.
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr())) && 
					(trsmode != ModeType.PAoTDMMode || InstanceCreator.isFeatureSupported(FeatureTypeEnum.PAoTDM_ICMP_SUPPORTED) ) ){
			
				str = mo.getParameter(TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				trene.setIcmpMode(IcmpModeType.getTsc(str));
				
			}
			else{
				// The parameter is present but not allowed in the current mode. It is reported as
				// an ERROR row, removed from the MO and recorded through setRNWResult, so it does
				// not stay in the MO.
				if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr()))){
					
					myModifiedInfoList.add(new ModifiedSCFRowModel (
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
					
					mo.removeParameter(TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr());
					setRNWResult(trene.getMyDistNameAtrb(), moClassName.getTRENE().
							getMoAttributeTagClassValueTypeStr(), TrasmissionNeMoPnameValueType.ICMPMODE.toString(),
									TrasmissionNeMoPnameValueType.ICMPMODE.toString() + " has invalid value.");
				}
				
				EMLogger.logInfo("icmpMode is not present in TRENE MO.");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString() ,e);
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		
		/*
		 * activeEthernetPort
		 */
		try {
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.ACTIVE_ETHERNET_PORT.getTrasmissionNeMoPnameValueTypeStr()))){
				
				String str = mo.getParameter(TrasmissionNeMoPnameValueType.ACTIVE_ETHERNET_PORT.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				trene.setActiveEthernetPort(ActiveEthernetPortEnum.getActiveEthernetPortEnum(str));
			}
			else{
				EMLogger.logInfo("activeEthernetPort is not present in TRENE MO.");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString() ,e);
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					TrasmissionNeMoPnameValueType.ACTIVE_ETHERNET_PORT.getTrasmissionNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
			
		
		/*
		 * trsMode
		 */
		try {
			// trsMode is parsed after the icmpMode block and before the pktFilterRule block, but
			// neither of those checks reads this value.
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.TRSMODE.getTrasmissionNeMoPnameValueTypeStr()))){
				
				String str = mo.getParameter(TrasmissionNeMoPnameValueType.TRSMODE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				trene.setMyModeType(ModeType.getModeType(str));
				//Storing the value of trsmode in util structure.
				TransmissionUtilities.setMyModeType(ModeType.getModeType(str));
			}
			else{
				
					EMLogger.logInfo("trsMode is not present in TRENE MO.");
			}
		} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString() ,e);
				myModifiedInfoList.add(new ModifiedSCFRowModel (
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						TrasmissionNeMoPnameValueType.TRSMODE.getTrasmissionNeMoPnameValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
			
		
		/*
		 * pktFilterRule
		 */
		try {
			String str = "";
			// Unlike icmpMode, there is no feature exception here: in PAoTDMMode this parameter is
			// always treated as invalid and removed.
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.PKTFILTERRULE.getTrasmissionNeMoPnameValueTypeStr())) && 
					(trsmode != ModeType.PAoTDMMode)){
			
				str = mo.getParameter(TrasmissionNeMoPnameValueType.PKTFILTERRULE.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				trene.setPktFilterRule(str);
			}
			else{
				//If the element is invalid, remove it from mo
				if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.PKTFILTERRULE.getTrasmissionNeMoPnameValueTypeStr()))){
					
					myModifiedInfoList.add(new ModifiedSCFRowModel (
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							TrasmissionNeMoPnameValueType.PKTFILTERRULE.getTrasmissionNeMoPnameValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
					
					// Removing it from the MO means later handling of this MO no longer sees
					// pktFilterRule.
					mo.removeParameter(TrasmissionNeMoPnameValueType.PKTFILTERRULE.getTrasmissionNeMoPnameValueTypeStr());
					setRNWResult(trene.getMyDistNameAtrb(), moClassName.getTRENE().
							getMoAttributeTagClassValueTypeStr(), TrasmissionNeMoPnameValueType.PKTFILTERRULE.toString(),
									TrasmissionNeMoPnameValueType.PKTFILTERRULE.toString() + " has invalid value.");
				}
				
				EMLogger.logInfo("pktFilterRule is not present in TRENE MO.");
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString() ,e);
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					TrasmissionNeMoPnameValueType.PKTFILTERRULE.getTrasmissionNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		
		/*
		 * icmpRedirectEnabled
		 */
		try {
			
			// The raw string is stored as is; no conversion happens here, so only failures raised
			// by the setter are caught.
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.ICMP_REDIRECT.getTrasmissionNeMoPnameValueTypeStr()))){
				String str = mo.getParameter(TrasmissionNeMoPnameValueType.ICMP_REDIRECT.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				trene.setIcmpRedirectEnabled(str);
			}
			else{
				EMLogger.logInfo("icmpRedirectEnabled is not present in TRENE MO.");
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString() ,e);
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					TrasmissionNeMoPnameValueType.ICMP_REDIRECT.getTrasmissionNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		
		/*
		 * ipRoutingViaLmpEnabled
		 */
		try {
			
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.IP_ROUTING_VIA_LMP.getTrasmissionNeMoPnameValueTypeStr()))){
				String str = mo.getParameter(TrasmissionNeMoPnameValueType.IP_ROUTING_VIA_LMP.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				trene.setIpRoutingViaLmpEnabled(str);
			}
			else{
				EMLogger.logInfo("ipRoutingViaLmpEnabled is not present in TRENE MO.");
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString() ,e);
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					TrasmissionNeMoPnameValueType.IP_ROUTING_VIA_LMP.getTrasmissionNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		
		/*
		 * publicLmpIpAddress
		 */
		try {
			
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.PUBLIC_LMP_IP.getTrasmissionNeMoPnameValueTypeStr()))){
				String str = mo.getParameter(TrasmissionNeMoPnameValueType.PUBLIC_LMP_IP.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				trene.setPublicLmpIpAddress(str);
			}
			else{
				EMLogger.logInfo("publicLmpIpAddress is not present in TRENE MO.");
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString() ,e);
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					TrasmissionNeMoPnameValueType.PUBLIC_LMP_IP.getTrasmissionNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		
		/*
		 * publicLmpSubnetMask
		 */
		try {
			
			if(null != (mo.getParameter(TrasmissionNeMoPnameValueType.PUBLIC_LMP_SUBNETMASK.getTrasmissionNeMoPnameValueTypeStr()))){
				String str = mo.getParameter(TrasmissionNeMoPnameValueType.PUBLIC_LMP_SUBNETMASK.getTrasmissionNeMoPnameValueTypeStr()).getValue();
				trene.setPublicLmpSubnetMask(Integer.parseInt(str));
			}
			else{
				EMLogger.logInfo("publicLmpSubnetMask is not present in TRENE MO.");
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString() ,e);
			myModifiedInfoList.add(new ModifiedSCFRowModel (
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					moClassName.getTRENE().getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					TrasmissionNeMoPnameValueType.PUBLIC_LMP_SUBNETMASK.getTrasmissionNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), 
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
		}
		
		// Runs only after every parameter above has been applied to trene, and is skipped entirely
		// in snapshot mode.
		if(!isSnapshotMode()){
			validateLeanGSMAndSatelliteAbis(trene);
		}
		
		// Returns the builder's own TRENE object, already changed in place, rather than a copy.
		return trene;
	}
	
}
