/*
 * Lists the checks a node file parser exposes. They cover Abis termination, allocation and
 * mapping, platform interface settings, synchronization, EOC items, cross connections, Q1
 * management, EDAP allocation and TRENE data. NodeFileParserValidation meets this contract
 * entirely through inherited methods. Methods declaring EMException can signal through an
 * exception, while the rest take a caller-owned updationList or modifiedRows vector.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;

import java.util.Vector;

public interface NodeFileParserValidationInterface {

	Vector<ModifiedSCFRowModel> validateMO(Vector scfMoVector,	CmDataScopeType cmDataScopeType);

	String validateAbisTerminationMoData(Vector scfMoVector,RAMLManagedObject abisTerminationMO, Vector<ModifiedSCFRowModel> updationList);

	void validateAbisAllocationListData(Vector scfMoVector,	Vector<ModifiedSCFRowModel> updationList);

	/**
	 * Returns a boolean and may also throw EMException, so callers must handle both outcomes.
	 */
	boolean validatePlatformInterfaceSettingInstances(Vector scfMoVector) throws EMException;

	void validateInterfaceType(	RAMLManagedObject RAMLManagedObjectnanagedObject,RAMLManagedObject AdvancedConfigurationMO) throws EMException ;

	void validatePriorityInterfaceInSync(RAMLManagedObject RAMLManagedObject) throws EMException ;

	void validateSyncSourcesInstances(Vector scfMoVector) throws EMException ;

	void validateUnitmoData(Vector scfMoVector,Vector<ModifiedSCFRowModel> modifiedRows);

	/**
	 * Returns a boolean as well as taking the updation list, giving callers two separate outputs.
	 */
	boolean validateTRENEmoData(Vector scfMoVector,RAMLManagedObject trne, Vector<ModifiedSCFRowModel> updationList);

	void validateSynchronizationMoData(Vector scfMoVector, Vector<ModifiedSCFRowModel> updationList);

	void validateQ1ManagementMoData(RAMLManagedObject advanceCfg, Vector<ModifiedSCFRowModel> updationList);

	void validateEdapAllocationListData(Vector scfMoVector,Vector<ModifiedSCFRowModel> updationList);

	void validateAbisMappingSignals(RAMLManagedObject abisinst) throws EMException ;

	/**
	 * Returns a String in addition to taking the updation list.
	 */
	String validateReferenceTimeslotsData(Vector scfMoVector, Vector<ModifiedSCFRowModel> updationList);

	void validateEOCItemData(Vector scfMoVector, Vector<ModifiedSCFRowModel> updationList);

	void validateEOCsForUniqueInterface(Vector scfMoVector )throws EMException ;

	void validateCrossConnListData(Vector scfMoVector, Vector<ModifiedSCFRowModel> updationList);

	void validateCrossConnections(RAMLManagedObject advancedConfigurationMO, Vector<ModifiedSCFRowModel> updationList) throws EMException;

	void validateEOCsProtectingInterface(Vector scfMoVector)throws EMException;
}
