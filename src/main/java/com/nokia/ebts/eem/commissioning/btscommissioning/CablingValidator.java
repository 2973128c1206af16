package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.CablingConstants;
import com.nokia.ebts.eem.commissioning.util.RFCablingRenderer;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.validation.EXxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.HashMap;

/**
 * This class carries out the RF cabling validation and provides the result
 * to the caller. It delegates to {@link RFCablingValidator}.
 *
 */
public class CablingValidator {
	/** Reference of RF Cabling Validator.
	 */
	RFCablingValidator myRFCablingValidator;
	
	/** Reference of Cabling Validator Builder (The Builder for RF Cabling Validator objects).
	 */
	private CablingValidatorBuilder myBuilder = null;
	
	/** Constructor.
	 * It create an object of CablingValidatorBuilder.
	 */
	public CablingValidator() {
		// The default builder creates a new RFCablingValidator each time it is asked.
		EMLogger.logMethodEntry();
		myBuilder = new CablingValidatorBuilder();
		EMLogger.logMethodExit();
	}
	
	/** Constructor
	 * @param inBuilder
	 * 						CablingValidatorBuilder providing instances of RFCablingValidator class.
	 */
	public CablingValidator(CablingValidatorBuilder inBuilder) {
		// A null builder is stored as given; the first row validation then throws
		// NullPointerException.
		EMLogger.logMethodEntry();
		myBuilder = inBuilder;
		EMLogger.logMethodExit();
	}
	
	/** Validation of all the table models. Not implemented.
	 * @return 
	 * 					always null.
	 */
	public static ValRes validateAllTblModels() {
		return null;
	
	}
	
	/** This method is used to validate all of the rows of the RFCablingModel and
	 * invokes the validateRFCablingModelRow method for each row.
	 * @param myRFCablingUIRef
	 * 				Reference of RFCablingUI class.
	 * @param rfCablingModelRef
	 * 				Reference of RFCablingModel class.
	 * @param myRFCablingRenderer
	 * 				Reference of RFCablingRenderer class.
	 * @param exxaAlreadyPresentInTbl
	 * 				HashMap of EXxA data already present in the table.
	 * @param exxaCardinality
	 * 				EXxACardinality object.
	 * @param cablingConfigControllerRef
	 * 				Reference of the cabling services.
	 * @return ValRes[][] : Validation status for all of the rows of the RFCablingModel.
	 */
	public ValRes[][] validateRFCablingModel(RFCablingUI myRFCablingUIRef,
			RFCablingModel rfCablingModelRef,
			RFCablingRenderer myRFCablingRenderer,
			HashMap exxaAlreadyPresentInTbl,
			EXxACardinality exxaCardinality,
			CablingServicesInterface cablingConfigControllerRef) {
		EMLogger.logMethodEntry();
		// Always validates rows 0 to RF_CABLING_MAX_ROWS-1, however many rows the model holds. The
		// inner length of 2 is not kept, because each entry is replaced by the array the row
		// validator returns.
		ValRes[][] valResult = new ValRes[CablingConstants.RF_CABLING_MAX_ROWS][2];
		for (int i = 0; i < CablingConstants.RF_CABLING_MAX_ROWS; i++) {
			valResult[i] = validateRFCablingModelRow(i, myRFCablingUIRef, rfCablingModelRef,
					myRFCablingRenderer, exxaAlreadyPresentInTbl, exxaCardinality,
					cablingConfigControllerRef);
		}
		EMLogger.logMethodExit();
		return valResult;
	}
	
	/** This method is used for Validation of a particular row in RFCablingModel.
	 * @param row
	 * 			Row Index whose validation is required in RFCablingModel.
	 * @param myRFCablingUIRef
	 * 			Reference of RFCablingUI class.
	 * @param rfCablingModelRef
	 * 			Reference of RFCablingModel class.
	 * @param myRFCablingRenderer
	 * 			Reference of RFCablingRenderer class.
	 * @param exxaAlreadyPresentInTbl
	 * 			HashMap of EXxA data already present in the table.
	 * @param exxaCardinality
	 * 			EXxACardinality object.
	 * @param cablingConfigControllerRef
	 * 			Reference of the cabling services.
	 * @return ValRes[] : Validation status of row.
	 */
	public ValRes[] validateRFCablingModelRow(int row,
			RFCablingUI myRFCablingUIRef, RFCablingModel rfCablingModelRef,
			RFCablingRenderer myRFCablingRenderer,
			HashMap exxaAlreadyPresentInTbl, EXxACardinality exxaCardinality,
			CablingServicesInterface cablingConfigControllerRef) {
		EMLogger.logMethodEntry();
		// All rows go to one cached validator, obtained from the builder on first use.
		ValRes[] valResult = getRFCablingValidatorReference()
				.validateRFCablingModelRow(row, myRFCablingUIRef, rfCablingModelRef,
						myRFCablingRenderer, exxaAlreadyPresentInTbl, exxaCardinality,
						cablingConfigControllerRef);
		EMLogger.logMethodExit();
		return valResult;
	}
	
	/** Returns the reference of RFCablingValidator object.
	 * For already created object, it returns the reference of that object.
	 * New object will be obtained from the builder if none is present.
	 * @return 
	 * 				RFCablingValidator object.
	 */
	private RFCablingValidator getRFCablingValidatorReference() {
		// Built once and reused, so every later row and call shares the same RFCablingValidator
		// instance.
		if (myRFCablingValidator == null) {
			myRFCablingValidator = myBuilder.getRFCablingValidatorReference();
		}	
		return myRFCablingValidator;
	}
	
	/** This will Build RFCablingValidator objects.
     */
	protected class CablingValidatorBuilder {
		
		/** Constructor
		 */
		public CablingValidatorBuilder() {
			// This is an inner (non-static) class, so code outside CablingValidator needs an
			// enclosing instance to create one.
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
		
		/** Returns the reference of RFCablingValidator object.
		 * New object will be created and returned.
		 * @return 
		 * 				new instance of RFCablingValidator class.
		 */
		public RFCablingValidator getRFCablingValidatorReference() {
			// Returns a new instance on every call; the outer class does the caching.
			return new RFCablingValidator();
		}
	}
}
