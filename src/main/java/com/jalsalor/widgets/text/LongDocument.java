package com.jalsalor.widgets.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * Document implementation for long values.
 */
public class LongDocument extends DocumentBase{
	/*
	 * Variables that define the limits of the document.
	 */
	protected int myMaxDigits;
	protected long myMaxValue;
	protected long myMinValue;
	
	/**
	 * Creates a new LongDocument with the passed 
	 * maximum and mininum values;
	 */
	public LongDocument(long minValue, long maxValue){
		myMaxValue = maxValue;
		myMinValue = minValue;
		myMaxDigits = calculateMaxDigits(myMaxValue, myMinValue);
	}
	
	/**
	 * Set the maximum value. Overrides long minimum value
	 * i.e. if maxValue < 0 then there is no positive limit for the value.
	 */
	public void setMaxValue(long maxValue){
		long oldMaxValue = myMaxValue;
		myMaxValue = maxValue;
		myMaxDigits = calculateMaxDigits(myMaxValue, myMinValue);
		mySupport.firePropertyChange("maxValue", Long.valueOf(oldMaxValue), Long.valueOf(myMaxValue));
	}
	
	/**
	 * Set the minimum value. Overrides long maximum value
	 * i.e. if minValue > 0 then there is no negative limit for the value.
	 */
	public void setMinValue(long minValue){
		long oldMinValue = myMinValue;
		myMinValue = minValue;
		myMaxDigits = calculateMaxDigits(myMaxValue, myMinValue);
		mySupport.firePropertyChange("minValue", Long.valueOf(oldMinValue), Long.valueOf(myMinValue));
	}
	
	/**
	 * Set the value of the document.
	 */
	public void setValue(long value){
		try{
			this.remove(0, getLength());
			// Goes through insertString, so a value out of range leaves the document empty.
			this.insertString(0, String.valueOf(value), null);
		}catch(BadLocationException ble){}
	}
	
	/**
	 * Return the value of the document.
	 */
	public long getValue(){
		try{
			// An empty document or a lone "-" throws NumberFormatException.
			return Long.parseLong(getText(0, getLength()));
		}catch(BadLocationException ble){
			throw new NumberFormatException("Parsing to long failed to BadLocationException");
		}catch(NumberFormatException nfe){
			throw nfe;
		}
	}
	
	/**
	 * Calculates the maximum number of digits from the passed long values.
	 */
	protected int calculateMaxDigits(long value1, long value2){
		// The minus sign is not counted: min -500, max 99 gives 3 digits.
		return String.valueOf(Math.max(Math.abs(value1), 
				   					   Math.abs(value2))).length();
	}
	
	/**
	 * @see javax.swing.text.PlainDocument#insertString(int, java.lang.String, javax.swing.text.AttributeSet)
	 */
	public void insertString(int offset, String value, AttributeSet attributes) throws BadLocationException {
		StringBuffer temp = new StringBuffer(getText(0, getLength()));
		String str = temp.insert(offset, value).toString();
		// A lone "-" is let through as an intermediate state while typing.
		if(!str.equals(MINUS_SIGN)){
			// if minValue >= 0 and we try to enter a negative number,
			// notify the listeners and return;
			if(str.startsWith(MINUS_SIGN) && myMinValue >= 0){
				notifyError();
				return;
			}
			
			// try to get a long value from the string.
			// if an exception was thrown, value was not a number.
			// so notify error and return.
			long val = 0;
			try{
				// parseLong rejects spaces, decimal points and values outside the long range.
				val = Long.parseLong(str);
			}catch(NumberFormatException nfe){
				notifyError();
				return;
			}
			
			// The minus is removed so only digits count against myMaxDigits: "-123" counts 3.
			if(val < 0){
				str = str.substring(1); // remove minus sign
			}
			
			// check, if we have too many digits for this document or we have hit any of the set limits
			if((str.length() > myMaxDigits) ||
			   (myMaxValue >= 0 && val > myMaxValue) ||
			   (myMaxValue < 0 && val >= 0) ||
			   (myMinValue <= 0 && val < myMinValue) ||
			   (myMinValue > 0 && val <= 0)){
				notifyError();
				return;
			}
		}else{
			// A lone "-" is refused when no negatives are allowed.
			if(myMinValue >= 0){
				notifyError();
				return;
			}
		}
		
		// everything is ok
		super.insertString(offset, value, attributes);
	}
}
