package com.jalsalor.widgets.text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.text.BadLocationException;

/**
 * PValidationListener that checks the validity of the values of 
 * PDoubleField by comparing with a List containing
 * all possible values.
 */
public class DecimalListValidator implements PValidationListener{
	/**
	 * Matching uses Double.equals, which is exact: "0.30000000000000004" does not match 0.3, and
	 * "-0" does not match 0.0.
	 */
	private List myValidValues;
	
	/**
	 * Create a new instance of DecimalListValidator with List
	 * for comparation.
	 * @param validValues a List containing Doubles
	 */
	public DecimalListValidator(List validValues){
		// A null list passes this check, but validate needs a list for any non-blank text.
		checkListValidity(validValues);
		// The list is kept by reference, so later changes by the caller change what validates.
		myValidValues = validValues;
	}
	
	/**
	 * No element check is needed here, since every element is boxed as a Double.
	 */
	public DecimalListValidator(double[] validValues){
		myValidValues = asDoubleList(validValues);
	}
	
	/**
	 * Set the List containing legal values which is compared with the
	 * field value.
	 * @param validValues a List containing Doubles.
	 */
	public void setValues(List validValues){
		checkListValidity(validValues);
		myValidValues = validValues;
	}
	
	/**
	 * Returns the List containing the values which we are checking.
	 */
	public List getValues(){
		return myValidValues;
	}
	
	/**
	 * Check all elements of the given list. If any one of them
	 * is not a Double instance, throws IllegalArgumentException.
	 */
	protected void checkListValidity(List values){
		if(values != null){
			Object obj = null;
			Iterator it = values.iterator();
			while(it.hasNext()){
				obj = it.next();
				if(!(obj instanceof Double)){
					throw new IllegalArgumentException("The '"+obj+"' is not instance of Double.");
				}
			}
		}
	}
	
	/**
	 * @see com.jalsalor.widgets.text.PValidationListener#validate(com.jalsalor.widgets.text.PValidationEvent)
	 */
	public void validate(PValidationEvent ve) throws PValidationException {
		String text = "";
		try{
			text  = ve.getDocument().getText(0, ve.getDocument().getLength());
		}
		catch(BadLocationException ble){
			throw new PValidationException();
		}
		
		// Blank text always passes. This validator only judges non-blank values.
		if(text.trim().length() == 0) return;
		
		try{
			// Text that is not a number is reported as a validation failure, not as a parse error.
			Double value = Double.valueOf(text);
			if(!myValidValues.contains(value)){
				throw new PValidationException();
			}
		}
		catch(NumberFormatException nfe){
			throw new PValidationException();
		}
	}
	
	/**
	 * Return the given double array as a Double List.
	 */
	private static List asDoubleList(double[] doubleArray){
		List l = new ArrayList();
		for(int i = 0; i < doubleArray.length; i++){
			l.add(new Double(doubleArray[i]));
		}
		return l;
	}
}
