/*
 * Declares the full set of checks a parser runs over the rows of a configuration file. One entry
 * point, validateMO, takes the raw row vector and a data scope and returns a vector of
 * modified-row records. The many per-object methods each take row data or a parsed
 * RAMLManagedObject, and most also take a modifiedRows vector that the caller creates and keeps
 * across calls. Void methods taking that vector can pass rows back only through it. Methods
 * declaring EMException can signal a failed check by throwing, while the boolean and String
 * methods hand a value back directly.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;

import java.util.Vector;

public interface GenericSCFParserValidationsInterface {

	/**
	 * The only method that returns the modified-row vector instead of receiving one; mmlScope
	 * carries the data scope for the whole pass.
	 */
	public Vector<ModifiedSCFRowModel> validateMO(Vector rowData,CmDataScopeType mmlScope);
	
	public void validateSCFVerMoData(Vector rowData,RAMLManagedObject mo,Vector<ModifiedSCFRowModel> modifiedRows);
	
	public void validateBTSNeMoData(Vector rowData,RAMLManagedObject mo,Vector<ModifiedSCFRowModel> modifiedRows);
	
	public void validateERxAmoData(Vector rowData, RAMLManagedObject mo,Vector<ModifiedSCFRowModel> modifiedRows);

	public void validateBBUmoData(Vector rowData,RAMLManagedObject bbumo, Vector<ModifiedSCFRowModel> modifiedRows);

	public void validateAntennamoData(Vector rowData, RAMLManagedObject antenna, Vector<ModifiedSCFRowModel> modifiedRows);

	public void validateECxAmoData(Vector rowData,RAMLManagedObject ecxaMo, Vector<ModifiedSCFRowModel> modifiedRows);

	public void validateEXxAmoData(Vector rowData,RAMLManagedObject exxamo, Vector<ModifiedSCFRowModel> modifiedRows);

	public void validatePassiveUnitmoData(Vector rowData,RAMLManagedObject passiveUnits, Vector<ModifiedSCFRowModel> modifiedRows);

	/**
	 * Returns a String as well as taking modifiedRows, so callers get two separate outputs from
	 * one call.
	 */
	public String validateAbisTerminationMoData(Vector rowData, RAMLManagedObject abisinstance, Vector<ModifiedSCFRowModel> modifiedRows);

	public void validateAbisAllocationListData(Vector rowData, Vector<ModifiedSCFRowModel> modifiedRows);

	/**
	 * Both returns a boolean and may throw EMException, so callers have to handle both outcomes.
	 */
	public boolean validatePlatformInterfaceSettingInstances(Vector rowData) throws EMException ;

	/**
	 * Takes two managed objects and no modifiedRows argument, so its outcome reaches the caller
	 * only through EMException or through changes to the objects passed in.
	 */
	public void validateInterfaceType(RAMLManagedObject advanceCfg , RAMLManagedObject bs) throws EMException;

	public void validatePriorityInterfaceInSync( RAMLManagedObject syncPlatformInterface ) throws EMException ;

	public void validateSyncSourcesInstances(Vector rowData) throws EMException ;
	
	public void validateMCBLCBSourceInstances(Vector rowData) throws EMException ;

	public void validateUnitmoData(Vector rowData,Vector<ModifiedSCFRowModel> modifiedRows);

	public boolean validateTRENEmoData(Vector rowData,RAMLManagedObject mo,Vector<ModifiedSCFRowModel> modifiedRows);

	public void validateSynchronizationMoData(Vector rowData, Vector<ModifiedSCFRowModel> modifiedRows);

	public void validateMCBLCBSynchronizationMoData(Vector rowData, Vector<ModifiedSCFRowModel> modifiedRows) ;

	public void validateQ1ManagementMoData(RAMLManagedObject advanceCfg,Vector<ModifiedSCFRowModel> modifiedRows);

	/**
	 * Works from an instance count for one tag class plus the scope, not from raw row data.
	 */
	public void validateMOInstances(MoAttributeTagClassValueType moAttrTagClassVal,int InstanceCount,Vector<ModifiedSCFRowModel> modifiedRows,CmDataScopeType mmlScope);

	public void validateEdapAllocationListData(Vector rowData, Vector<ModifiedSCFRowModel> modifiedRows);

	public void validateCsdapAllocationListData(Vector rowData, Vector<ModifiedSCFRowModel> modifiedRows);

	public void validateAbisMappingSignals(RAMLManagedObject abisInst) throws EMException ;

	public String validateReferenceTimeslotsData(Vector rowData, Vector<ModifiedSCFRowModel> modifiedRows);

	public void validateEOCItemData(Vector rowData, Vector<ModifiedSCFRowModel> modifiedRows);

	public void validateEOCsForUniqueInterface(Vector rowData) throws EMException ;

	public void validateCrossConnListData(Vector rowData, Vector<ModifiedSCFRowModel> modifiedRows);

	/**
	 * The only check here that also receives the data phase alongside the managed object.
	 */
	public void validateRFCablingSource(RAMLManagedObject platformInterfaSettingInst, CmDataPhaseType cmDataPhase, Vector<ModifiedSCFRowModel> modifiedRows);

	public void validateSyncMoListCount(RAMLManagedObject stretchInst) throws EMException;

	public void validateMCBLCBSourceItemInSync(RAMLManagedObject stretchInst)throws EMException ;

	public void validateRXDSValue(RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedRows);

	public void validateCabling(RAMLManagedObject passiveUnitList, RFCablingSourceType cablingSource) throws EMException;

	public void validateEOCsProtectingInterface(Vector rowData)throws EMException ;

	public void validateCrossConnections(RAMLManagedObject advanceCfg, Vector<ModifiedSCFRowModel> modifiedRows)	throws EMException;

	public void validateEthernetPortmoData(RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedRows);

	public void validatePortInterfaceSettingsItemData(Vector rowData, Vector<ModifiedSCFRowModel> modifiedRows);

	/**
	 * Returns a boolean and receives no modifiedRows vector, so the return value is its whole
	 * result; the same holds for the two boolean checks below.
	 */
	public boolean validateEthernetPortList(Vector rowdata);

	public void validatePseudoPSNTunnelConfiqListData(Vector rowData, Vector<ModifiedSCFRowModel> modifiedRows);

	public boolean validatePseudoPSNTunnelConfigItemList(Vector rowdata);

	public boolean validatePWSettingsItems(Vector rowdata);

	public void validatePseudoPWSettingsItem(Vector rowData, Vector<ModifiedSCFRowModel> modifiedRows);
}
