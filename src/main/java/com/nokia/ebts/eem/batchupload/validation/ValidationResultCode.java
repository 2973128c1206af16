/*
 * Outcome codes grouped by field, each with valid and invalid variants; recur-every alone also has
 * an empty variant.
 */
package com.nokia.ebts.eem.batchupload.validation;

public enum ValidationResultCode {

	BTS_LIST_VALID, 
	BTS_LIST_INVALID, 
	
	OUTPUT_DIR_VALID,
	OUTPUT_DIR_INVALID,
	
	START_DATE_VALID,
	START_DATE_INVALID,
	
	END_DATE_VALID,
	END_DATE_INVALID,
	
	RECUR_EVERY_VALID,
	RECUR_EVERY_INVALID, 
	RECUR_EVERY_EMPTY,
	
	END_AFTER_VALID,
	END_AFTER_INVALID
	
}
