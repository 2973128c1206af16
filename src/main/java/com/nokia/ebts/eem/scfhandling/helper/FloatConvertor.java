/*
 * Converts parameter values between a form with one decimal digit and a form without the
 * separator, working on the text only. addDecimalSeperator puts "." before the last character, and
 * removeDecimalSeperator drops the first ".". removeDecimalSeperators applies the removal to RAML
 * parameters held in a ValidationResult. main logs sample conversions.
 */
package com.nokia.ebts.eem.scfhandling.helper;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfwriter.ParameterIdentity;
import com.nokia.ebts.eem.scfhandling.scfwriter.ValidationResult;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.HashMap;
import java.util.List;

/**
 * This class is used for adding and removing the decimal seperator (.)
 * in parameter values.
 */
public class FloatConvertor {

	public static final String DECIMAL_SEPERATOR = ".";
	public static final String NEGATIVE = "-";

	/**
	 * inserts the decimal seperator before the last digit
	 * @param floatValue
	 * @return
	 */
	public static String addDecimalSeperator(String floatValue) {		
		final StringBuilder builder = new StringBuilder();
		final int length = floatValue.length();
		// An empty input gives an empty result. Otherwise "42" becomes "4.2", "-4200" becomes
		// "-420.0", and the single character "5" becomes ".5".
		if (length >= 1) {
			builder.append(floatValue.substring(0, length - 1));
			builder.append(DECIMAL_SEPERATOR);
			builder.append(floatValue.substring(length - 1, length));
		} 
		return builder.toString();
	}
	/**
	 * removes decimal seperator
	 * @param floatValue
	 * @return
	 */
	public static String removeDecimalSeperator(String floatValue) {
		final StringBuilder builder = new StringBuilder();
		// Only the first separator is removed: "4.200" gives "4200" and "1.2.3" gives "12.3"; text
		// without a separator is returned unchanged.
		final int decimalIndex = floatValue.indexOf(DECIMAL_SEPERATOR);
		if (decimalIndex != -1) {			
			builder.append(floatValue.substring(0, decimalIndex));
			builder.append(floatValue.substring(decimalIndex + 1, floatValue.length())); 
		} else {
			builder.append(floatValue);
		}
		return builder.toString();			
	}

	/**
	 * For each name, looks up the parameter keyed by the model's distName, that name and index,
	 * and rewrites its value in place in the result map; names with no entry are skipped.
	 */
	public static void removeDecimalSeperators(Attribute mo, List<String> paramsToBeUpdated, ValidationResult validationResult,
			Integer index) {
		 final HashMap<ParameterIdentity, RAMLParameter> resultMap = validationResult.getResultMap();
		 for (String paramToUpdate : paramsToBeUpdated) {
			 final ParameterIdentity paramId = new ParameterIdentity(mo.getMyDistNameAtrb() , paramToUpdate, index);
			 RAMLParameter parameter = resultMap.get(paramId);
			 if (parameter != null) {
				 parameter.setValue(removeDecimalSeperator(parameter.getValue()));
			 }	 
			 
		 }
		
	}
	/**
	 * Logs sample inputs and outputs of both conversions through logError.
	 */
	public static void main(String[] args) {
		
		EMLogger.logError("Decimal Added");
		EMLogger.logError("Input = 42,Output = " + addDecimalSeperator("42"));
		EMLogger.logError("Input = 110,Output = " + addDecimalSeperator("110"));
		EMLogger.logError("Input = 4200,Output = " + addDecimalSeperator("4200"));
		EMLogger.logError("Input = -42,Output = " + addDecimalSeperator("-42"));
		EMLogger.logError("Input = -4200,Output = " + addDecimalSeperator("-4200"));
		
		EMLogger.logError("Decimal Removed");
		EMLogger.logError("Input = 4.2,Output = " + removeDecimalSeperator("4.2"));
		EMLogger.logError("Input = 11.0,Output = " + removeDecimalSeperator("11.0"));
		EMLogger.logError("Input = 4.200,Output = " + removeDecimalSeperator("4.200"));
		EMLogger.logError("Input = -4.2,Output = " + removeDecimalSeperator("-4.2"));
		EMLogger.logError("Input = -4.200,Output = " + removeDecimalSeperator("-4.200"));

	}
  
	
}
