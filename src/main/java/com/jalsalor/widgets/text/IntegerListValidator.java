package com.jalsalor.widgets.text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.text.BadLocationException;

/**
 * PValidationListener that checks the validity of the values of 
 * PIntField by comparing with a List containing
 * all possible values.
 */
public class IntegerListValidator implements PValidationListener{
	private List myValidValues;
	
	/**
	 * Create a new instance of IntegerListValidator with List
	 * for comparation.
	 * @param validValues a List containing Integers
	 */
	public IntegerListValidator(List validValues){
		checkListValidity(validValues);
		myValidValues = validValues;
	}
	
	public IntegerListValidator(int[] validValues){
		myValidValues = asIntegerList(validValues);
	}
	
	/**
	 * Set the List containing legal values which is compared with the
	 * field value.
	 * @param validValues a List containing Integers.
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
	 * is not an Integer instance, throws IllegalArgumentException.
	 */
	protected void checkListValidity(List values){
		if(values != null){
			Object obj = null;
			Iterator it = values.iterator();
			while(it.hasNext()){
				obj = it.next();
				if(!(obj instanceof Integer)){
					throw new IllegalArgumentException("The '"+obj+"' is not instance of Integer.");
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
		
		if(text.trim().length() == 0) return;
		
		try{
			Integer value = Integer.valueOf(text);
			if(!myValidValues.contains(value)){
				throw new PValidationException();
			}
		}
		catch(NumberFormatException nfe){
			throw new PValidationException();
		}
	}
	
	/**
	 * Return the given integer array as an Integer List.
	 */
	private static List<Integer> asIntegerList(int[] intArray){
		List<Integer> l = new ArrayList<Integer>();
		for(int i = 0; i < intArray.length; i++){
			l.add(Integer.valueOf(intArray[i]));
		}
		return l;
	}
}
