package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;

import java.util.Vector;

/**
 * Validation steps for TRS template files. The raw Vector parameters carry no element type, so
 * implementations must cast each row themselves.
 */
public interface TRSTemplateParserValidationsInterface {
	
	/**
	 * Validates MO data like min-max cardinality, individual attributes, uniqueness of MO etc.
	 * @param rows     Vector containing required individual attribute data for the MO
	 * @param dataScope   parsed data scope
	 * @return    Vector containing data rows returned after validation 
	 */
	public Vector<ModifiedSCFRowModel> validateMO(Vector rows,CmDataScopeType dataScope);
	
	/**
	 * Validates necessary LCB and MCB signal Maps for percent T1.
	 * @param rows     Vector containing required individual attribute data for the MO
	 * @param abisMo   managed object containing Abis termination data
	 * @return    resultString containing post validation data info
	 */
	public String validateAbisTerminationMoData(Vector rows, RAMLManagedObject abisMo,Vector<ModifiedSCFRowModel> modifiedSCFRows);
	
	/**
	 * Validates necessary LCB and MCB signal Maps for percent T1. 
	 * @param rows     Vector containing required individual attribute data for the MO
	 */
	public void validateAbisAllocationListData(Vector rows,Vector<ModifiedSCFRowModel> modifiedSCFRows);
	
	/**
	 * Signals a failed check by throwing EMException rather than by returning a result.
	 */
	public void validateSyncSourcesInstances(Vector abisFileRows) throws EMException;
	
	/**
	 * Returns a boolean and can also throw EMException, so callers must handle both outcomes.
	 */
	public boolean validatePlatformInterfaceSettingInstances(Vector abisFileRows) throws EMException;
	
	/**
	 * Takes the Abis and LIF managed objects together because the check relates the two.
	 */
	public void validateInterfaceType(RAMLManagedObject abisMo,RAMLManagedObject lifMo) throws EMException;
	
	public void validatePriorityInterfaceInSync(RAMLManagedObject abisMo) throws EMException;
	
	/**
	 * Checks for mandatory MO attributes for a unit and adds unit id and unused keyword in the list. 
	 * @param rows     Vector containing required individual attribute data for the MO
	 */
	public void validateUnitmoData(Vector rows,Vector<ModifiedSCFRowModel> modifiedSCFRows);
	
	/**
	 * validate the TRE Netwotk MO for fields and warn the user in case a TRE attribute value is not provided.
	 */
	public boolean validateTRENEmoData(Vector rows,RAMLManagedObject ramlMo,Vector<ModifiedSCFRowModel> modifiedSCFRows);

	/**
	 * Like most methods here, this takes the modifiedSCFRows vector alongside the input rows.
	 */
	public void validateSynchronizationMoData(Vector rows,Vector<ModifiedSCFRowModel> modifiedSCFRows);
	
	public void validateQ1ManagementMoData(RAMLManagedObject ramlMo,Vector<ModifiedSCFRowModel> modifiedSCFRows);
	
	public void validateEdapAllocationListData(Vector rows, Vector<ModifiedSCFRowModel> modifiedSCFRows);
	
	/**
	 * Works on a single managed object and reports failure only through EMException.
	 */
	public void validateAbisMappingSignals(RAMLManagedObject ramlMo) throws EMException ;

	/**
	 * Returns a String, as validateAbisTerminationMoData does, instead of void.
	 */
	public String validateReferenceTimeslotsData(Vector rows,Vector<ModifiedSCFRowModel> modifiedSCFRows); 
	
	public void validateEOCItemData(Vector rows,Vector<ModifiedSCFRowModel> modifiedSCFRows);
	
	/**
	 * Takes all Abis file rows, since uniqueness of an interface across EOC items needs every row
	 * at once.
	 */
	public void validateEOCsForUniqueInterface(Vector abisFileRows) throws EMException;


}
