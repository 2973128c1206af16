package com.nokia.ebts.eem.rnwplanvalidation.validator;

import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.List;

public interface SCFValidator {
	
	/**
	 * This API is used to validate SCF with MetaData properties.
	 * @param originalMOs
	 * @param plannedMOs
	 * @return
	 * @throws SCFValidationException 
	 */
	public ValidationResults validate(List<RAMLManagedObject> originalMOs, List<RAMLManagedObject> plannedMOs)
			throws SCFValidationException;

	/**
	 * Returns the same results object the most recent validate call filled; null before any call.
	 */
	public ValidationResults getValidationResults();

}
