/*
 * Defines a closed set of six validation fields, each with a display label, as constants of a
 * final class. The private constructor stops any other instance from being made, so identity
 * comparison and the inherited hashCode are enough when these are used as map keys.
 */
package com.nokia.ebts.eem.batchupload.validation;

import java.util.ArrayList;
import java.util.List;

public final class ValidationField {

	public static final ValidationField BTSLIST = new ValidationField("BTS List");
	public static final ValidationField OUTPUT =  new ValidationField("Output");
	public static final ValidationField START_DATE = new ValidationField("Start date");
	public static final ValidationField END_DATE = new ValidationField("End date");
	public static final ValidationField RECUR_EVERY = new ValidationField("Recur every");
	public static final ValidationField END_AFTER = new ValidationField("End after");
	
	
	private ValidationField(String uploadStateStr) {
		this.fieldName = uploadStateStr;
	}

	private String fieldName;
	
	public String getFieldName() {
		return fieldName;
	}
    
    /**
     * Builds a new mutable list on every call, in declaration order, so a caller can change it
     * without affecting other callers.
     */
    public static List<ValidationField> getAllFields(){
    	List<ValidationField> validationFields = new ArrayList<ValidationField>();    	
    	validationFields.add(BTSLIST);
    	validationFields.add(OUTPUT);
    	validationFields.add(START_DATE);
    	validationFields.add(END_DATE);
    	validationFields.add(RECUR_EVERY);
    	validationFields.add(END_AFTER);
    	return validationFields;
    }

}
