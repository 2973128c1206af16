/*
 * Checks that the units sharing each software master role report a single software version, and
 * records the outcome as error types on the model. validate runs four private checks in a fixed
 * order: 2G running, 2G standby, 3G running, then LTE running. Each check reads a unit list from
 * the model cast to MESWEnquiryModel, collects one version string per unit into a set, and drops
 * the unknown-version text. It then fails only when more than one distinct version remains. Any
 * other SWEnquiryModel subclass passed in makes the casts throw ClassCastException.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashSet;
import java.util.Set;

/**
 * 
 * Validates version detail information.
 * 
 *
 */
public class SWEnquiryValidator {

	/**
	 * Validates version detail information
	 * @param swEnquiryModel
	 */
	public void validate( SWEnquiryModel swEnquiryModel ) {
		
		// A null model is only logged, so the error types on the model are left unchanged.
		if( swEnquiryModel == null ) {
			EMLogger.logError( "SWEnquiryModel found null" );
		} else {

			if( isRunningVersion2GSWMasterValidation( swEnquiryModel ) ) {
				
				swEnquiryModel.set2GSWMasterRunningErrorType( SWEnquiryErrorType.NO_ERROR_DETECTED );
			} else {
				
				swEnquiryModel.set2GSWMasterRunningErrorType( SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED );
			}
			
			if( isStandbyVersion2GSWMasterValidation( swEnquiryModel ) ) {
				
				swEnquiryModel.set2GSWMasterStandbyErrorType( SWEnquiryErrorType.NO_ERROR_DETECTED );
			} else {
				
				swEnquiryModel.set2GSWMasterStandbyErrorType( SWEnquiryErrorType.MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED );
			}
			
			// The 3G and LTE setters write the same running error field on the model, so the LTE
			// result set below overwrites this one. For example, mixed 3G versions followed by
			// consistent LTE versions leave NO_ERROR_DETECTED.
			if( isRunningVersion3GSWMasterValidation( swEnquiryModel ) ) {
				
				swEnquiryModel.set3GSWMasterRunningErrorType( SWEnquiryErrorType.NO_ERROR_DETECTED );
			} else {
				
				swEnquiryModel.set3GSWMasterRunningErrorType( SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED );
			}
			
			if( isRunningVersionLTESWMasterValidation( swEnquiryModel ) ) {
				
				swEnquiryModel.setLTESWMasterRunningErrorType( SWEnquiryErrorType.NO_ERROR_DETECTED );
			} else {
				
				swEnquiryModel.setLTESWMasterRunningErrorType( SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED );
			}
		}
	}//end of validate().

	/**
	 * Checks running versions of 2G SW master units for consistency.
	 * @param swEnquiryModel
	 * @return true if consistency exists.
	 */
	private boolean isRunningVersion2GSWMasterValidation( SWEnquiryModel swEnquiryModel ) {
		
		// size stays 0 and the set stays null unless the list is non-null; both are only used
		// inside that branch.
		int size = 0;
		
		Set<String> runningVersionSet = null;
		
		if( ( ( MESWEnquiryModel ) swEnquiryModel ).getFRM2GSWMasterList() != null ) {
		
			size = ( ( MESWEnquiryModel ) swEnquiryModel ).getFRM2GSWMasterList().size();
			
			runningVersionSet = new HashSet<String>();
			
			for (int i = 0; i < size; i++) {
				
				// Each element is cast to BTSObject to read its unit type, which then picks the
				// FRM or RRH cast. Elements of any other unit type are skipped and contribute no
				// version.
				if ( ( ( BTSObject ) ( ( MESWEnquiryModel ) swEnquiryModel ).getFRM2GSWMasterList().get(i) ).getUnitType() == UnitTypeTSC.FRM) {
					
					// A null version string is added as its own set element, so it counts as a
					// distinct version.
					runningVersionSet.add( ( ( FRM ) ( ( MESWEnquiryModel ) swEnquiryModel ).getFRM2GSWMasterList().get(i)).getRunningSWVersionStr());
				} else if ( ( ( BTSObject ) ( ( MESWEnquiryModel ) swEnquiryModel ).getFRM2GSWMasterList().get( i ) ).getUnitType() == UnitTypeTSC.RRH ) {
					
					runningVersionSet.add( ( ( RRH ) ( ( MESWEnquiryModel ) swEnquiryModel ).getFRM2GSWMasterList().get(i)).getRunningSWVersionStr());
				}
			}//end of for.
			
			// Removing the unknown-version text keeps units that reported no version from counting
			// as a conflict. For example, {"A", unknown} reduces to {"A"} and passes, while {"A",
			// "B", unknown} reduces to {"A", "B"} and fails.
			if( runningVersionSet.contains( EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN )) ) {
				
				runningVersionSet.remove( EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN ));
			}
			
			// An empty set also passes, whether the list was empty or every unit reported the
			// unknown text.
			if( runningVersionSet.size() > 1 ){
				
				return false;
			} else {
				
				return true;
			}
		} else {
			
			// A null list is logged and then treated as consistent by the return below, so the
			// model gets NO_ERROR_DETECTED.
			EMLogger.logError( "2GFRMList found NULL" );
		}
		return true;
	}// end of isRunningVersion2GSWMasterValidation().
	
	/**
	 * Checks standby versions of 2G SW master units for consistency.
	 *
	 * @param swEnquiryModel the sw enquiry model
	 * @return true if successful else false.
	 */
	private boolean isStandbyVersion2GSWMasterValidation(SWEnquiryModel swEnquiryModel ) {
		
		int size = 0;
		
		Set<String> standbyVersionSet = null;
		
		// Unlike the running check, this check sends an empty list to the logging branch as well,
		// though the result is still true.
		if( ( ( MESWEnquiryModel ) swEnquiryModel ).getFRM2GSWMasterList() != null 
			&& ( ( MESWEnquiryModel ) swEnquiryModel ).getFRM2GSWMasterList().size() > 0 ) {
			
			size = ( ( MESWEnquiryModel ) swEnquiryModel ).getFRM2GSWMasterList().size();
			
			standbyVersionSet = new HashSet<String>();
			
			for (int i = 0; i < size; i++) {
				
				if ( ( ( BTSObject ) ( ( MESWEnquiryModel ) swEnquiryModel ).getFRM2GSWMasterList().get(i) ).getUnitType() == UnitTypeTSC.FRM) {
					
					standbyVersionSet.add( ( ( FRM ) ( ( MESWEnquiryModel ) swEnquiryModel ).getFRM2GSWMasterList().get(i)).getStandbySWVersionStr());
				} else if ( ( ( BTSObject ) ( ( MESWEnquiryModel ) swEnquiryModel ).getFRM2GSWMasterList().get(i) ).getUnitType() == UnitTypeTSC.RRH ) {
					
					standbyVersionSet.add( ( ( RRH ) ( ( MESWEnquiryModel ) swEnquiryModel ).getFRM2GSWMasterList().get(i)).getStandbySWVersionStr());
				}
			}//end of for.
			
			if( standbyVersionSet.contains( EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN )) ) {
				
				standbyVersionSet.remove( EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN ));
			}
			
			if( standbyVersionSet.size() > 1 ){
				
				return false;
			} else {
				
				return true;
			}
		} else {
			
			EMLogger.logError( "2G FRM list is null" );
		}
		return true;
	}// end of isStandbyVersion2GSWMasterValidation().
	
	
	/**
	 * Checks running versions of 3G FRMAuto units for consistency.
	 *
	 * @param swEnquiryModel the sw enquiry model
	 * @return true, if successful
	 */
	private boolean isRunningVersion3GSWMasterValidation(SWEnquiryModel swEnquiryModel ) {
		
		int size = 0;
		
		Set<String> runningVersionSet = null;
		
		if( ( ( MESWEnquiryModel ) swEnquiryModel ).getFRM3GSWMasterList() != null ) {
			
			size = ( ( MESWEnquiryModel ) swEnquiryModel ).getFRM3GSWMasterList().size();
			// Every element must be an FRMAuto, because no unit type is checked before the cast
			// below.
			runningVersionSet = new HashSet<String>();
			
			for (int i = 0; i < size; i++) {
				
				runningVersionSet.add(( ( FRMAuto ) ( ( MESWEnquiryModel ) swEnquiryModel ).getFRM3GSWMasterList().get(i)).getRunningSWVersionStr());
			}//end of for.
			
			// The same unknown-text removal applies as in the 2G checks, so units without a
			// reported version never cause a mismatch.
			if( runningVersionSet.contains( EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN )) ) {
					
					runningVersionSet.remove( EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN ));
			}
	
			if( runningVersionSet.size() > 1 ){
				
				return false;
			} else {
				
				return true;
			}
		} else {
			
			EMLogger.logError( "3G FRM list is null" );
		}
		return true;
	}// end of isRunningVersion3GSWMasterValidation().
	
	/**
	 * Checks running versions of LTE FRMAuto units for consistency.
	 *
	 * @param swEnquiryModel the sw enquiry model
	 * @return true, if successful
	 */
	private boolean isRunningVersionLTESWMasterValidation(SWEnquiryModel swEnquiryModel ) {
		
		int size = 0;
		
		Set<String> runningVersionSet = null;
		
		// This check reads the LTE list rather than the 3G one but otherwise applies the same
		// cast, set and size rule as the 3G check above.
		if( ( ( MESWEnquiryModel ) swEnquiryModel ).getFRMLTESWMasterList() != null ) {
			
			size = ( ( MESWEnquiryModel ) swEnquiryModel ).getFRMLTESWMasterList().size();
			runningVersionSet = new HashSet<String>();
			
			for (int i = 0; i < size; i++) {
				
				runningVersionSet.add(( ( FRMAuto ) ( ( MESWEnquiryModel ) swEnquiryModel ).getFRMLTESWMasterList().get(i)).getRunningSWVersionStr());
			}//end of for.
			
			if( runningVersionSet.contains( EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN )) ) {
					
					runningVersionSet.remove( EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN ));
			}
	
			if( runningVersionSet.size() > 1 ){
				
				return false;
			} else {
				
				return true;
			}
		} else {
			
			// As in the other checks, a null list is logged and still yields true.
			EMLogger.logError( "3G FRM list is null" );
		}
		return true;
	}// end of isRunningVersionLTESWMasterValidation().
}// end of SWEnquiryValidator class.
