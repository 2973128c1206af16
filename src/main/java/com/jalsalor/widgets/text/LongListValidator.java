package com.jalsalor.widgets.text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.text.BadLocationException;

/**
 * PValidationListener that checks the validity of the values of 
 * PLongField by comparing with a List containing
 * all possible values.
 */
public class LongListValidator implements PValidationListener{
	private List myValidValues;
	
	/**
	 * Create a new instance of LongListValidator with List
	 * for comparation.
	 * @param validValues a List containing Longs
	 */
	public LongListValidator(List validValues){
		checkListValidity(validValues);
		myValidValues = validValues;
	}
	
	public LongListValidator(long[] validValues){
		myValidValues = asLongList(validValues);
	}
	
	/**
	 * Set the List containing legal values which is compared with the
	 * field value.
	 * @param validValues a List containing Longs.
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
	 * is not an Long instance, throws IllegalArgumentException.
	 */
	protected void checkListValidity(List values){
		if(values != null){
			Object obj = null;
			Iterator it = values.iterator();
			while(it.hasNext()){
				obj = it.next();
				if(!(obj instanceof Long)){
					throw new IllegalArgumentException("The '"+obj+"' is not instance of Long.");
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
			Long value = Long.valueOf(text);
			if(!myValidValues.contains(value)){
				throw new PValidationException();
			}
		}
		catch(NumberFormatException nfe){
			throw new PValidationException();
		}
	}
	
	/**
	 * Return the given long array as a Long List.
	 */
	private static List<Long> asLongList(long[] longArray){
		List<Long> l = new ArrayList<Long>();
		for(int i = 0; i < longArray.length; i++){
			l.add(Long.valueOf(longArray[i]));
		}
		return l;
	}
}
