package com.jalsalor.widgets.text;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * Document implementation for mathematical double values.
 */
public class DecimalDocument extends DocumentBase{
	/*
	 * Variables that define the limits of the document.
	 */
	protected int myMaxIntDigits;
	protected int myMaxDecimDigits;
	protected double myMaxValue;
	protected double myMinValue;
	
	/**
	 * Creates a new DecimalDocument instance with the maximum
	 * number of decimals and the minimum and maximum values.
	 */
	public DecimalDocument(int maxDecimals, double minValue, double maxValue){
		myMaxValue = maxValue;
		myMinValue = minValue;
		
		myMaxIntDigits = calculateMaxIntDigits(myMinValue, myMaxValue);
		myMaxDecimDigits = maxDecimals;
	}
	
	/**
	 * Creates a new DecimalDocument instance with the maximum
	 * number of decimals and the minimum and maximum values.
	 */
	public DecimalDocument(int maxDecimals, float minValue, float maxValue){
		// Going through the decimal string keeps the float's printed value: 0.1f becomes 0.1, not
		// the 0.10000000149011612 a widening cast gives.
		this(maxDecimals, Double.parseDouble(String.valueOf(minValue)),
						  Double.parseDouble(String.valueOf(maxValue)));
	}
	
	/**
	 * Calculates the maximum number of integer digits from the passed double values.
	 */
	protected int calculateMaxIntDigits(double value1, double value2){
		// Only the integer part of the larger magnitude counts, truncated toward zero and without
		// a sign: min -50.5, max 999.9 gives 999, so 3 digits.
		return String.valueOf(Math.max(Math.abs((int)value1), 
				   					   Math.abs((int)value2))).length();
	}
	
	/**
	 * Affects only later inserts and the scale used by setValue(BigDecimal). Existing text is not
	 * rechecked and no property change is fired.
	 */
	public final void setMaxDecims(int maxDecimals){
		myMaxDecimDigits = maxDecimals;
	}
	
	/**
	 * Set the maximum value. Overrides double minimum value
	 * i.e. if maxValue < 0 then there is no positive limit for the value.
	 */
	public void setMaxValue(double maxValue){
		// Changing a bound never revalidates the text already in the document.
		double oldMaxValue = myMaxValue;
		myMaxValue = maxValue;
		myMaxIntDigits = calculateMaxIntDigits(myMinValue, myMaxValue);
		mySupport.firePropertyChange("maxValue", new Double(oldMaxValue), new Double(myMaxValue));
	}
	
	/**
	 * Set the minimum value. Overrides double maximum value
	 * i.e. if minValue > 0 then there is no negative limit for the value.
	 */
	public void setMinValue(double minValue){
		double oldMinValue = myMinValue;
		myMinValue = minValue;
		myMaxIntDigits = calculateMaxIntDigits(myMinValue, myMaxValue);
		mySupport.firePropertyChange("minValue", new Double(oldMinValue), new Double(myMinValue));
	}
	
	/**
	 * Sets the maximum value.
	 */
	public void setMaxValue(float maxValue){
		setMaxValue(Double.parseDouble(String.valueOf(maxValue)));
	}
	
	/**
	 * Sets the minimum value.
	 */
	public void setMinValue(float minValue){
		setMinValue(Double.parseDouble(String.valueOf(minValue)));
	}
	
	/**
	 * Set the value of the document. The value is always scaled to 
	 * the maxDecimals defined.
	 */
	public void setValue(BigDecimal value){
		try{
			this.remove(0, getLength());
			// setScale rounds half up when digits would be lost. With 1 decimal, 1.25 becomes
			// "1.3", while 1.2 with 2 decimals becomes "1.20".
			this.insertString(0, value.setScale(myMaxDecimDigits, RoundingMode.HALF_UP).toPlainString(), null);
		}catch(BadLocationException ble){}
	}
	
	/**
	 * Set the value of the document.
	 */
	public void setValue(double value){
		try{
			this.remove(0, getLength());
			// valueOf goes through Double.toString, so 0.1 stays "0.1". toPlainString avoids
			// exponent form, so 1.0E10 is inserted as "10000000000".
			this.insertString(0, BigDecimal.valueOf(value).setScale(myMaxDecimDigits, RoundingMode.HALF_UP)
					.stripTrailingZeros().toPlainString(), null);
		}catch(BadLocationException ble){}
	}
	
	/**
	 * Set the value of the document.
	 */
	public void setValue(float value){
		setValue(Double.parseDouble(String.valueOf(value)));
	}
	
	/**
	 * Return the value of the document.
	 */
	public double getValue(){
		try{
			// An empty document or a lone "-" throws NumberFormatException, so callers check
			// isEmpty first.
			return Double.parseDouble(getText(0, getLength()));
		}catch(BadLocationException ble){
			throw new NumberFormatException("Parsing to double failed to BadLocationException");
		}catch(NumberFormatException nfe){
			throw nfe;
		}
	}
	
	/**
	 * @see javax.swing.text.PlainDocument#insertString(int, java.lang.String, javax.swing.text.AttributeSet)
	 */
	public void insertString(int offset, String value, AttributeSet attributes) throws BadLocationException {
		StringBuffer temp = new StringBuffer(getText(0, getLength()));
		// Surplus trailing zeros are trimmed before whitespace is removed: with 2 decimals,
		// "1.500" becomes "1.50".
		String insertValue = removeLastZeroFromDecimalNumber(value).replaceAll("\\s", "");
		String strValue = temp.insert(offset, insertValue).toString();
		
		// if only integer digits can be entered and we try to enter a 
		// decimal number -> notify error.
		if(myMaxDecimDigits <= 0 && strValue.contains(".")){
			notifyError();
			return;
		}
		
		// A lone "-" is let through as an intermediate state while typing a negative number.
		if(!strValue.equals(MINUS_SIGN)){
			// If we try to enter a negative number if minValue >= 0, notify error.
			if((strValue.startsWith(MINUS_SIGN) && myMinValue >= 0)){
				notifyError();
				return;
			}
			
			// if we try to enter d or f(suffix for java decimal-double)
			if(insertValue.endsWith("d") || insertValue.endsWith("f") ||
					insertValue.endsWith("D") || insertValue.endsWith("F")){
				notifyError();
				return;
			}
			
			// try to get a double value from the string.
			// if an exception was thrown, value was not a number, notify error.
			double val = 0.0d;
			try{
				val = Double.parseDouble(strValue);
			}catch(Exception e){
				notifyError();
				return;
			}
			
			// DECIMAL_SEPARATOR is a regex for a literal dot. Trailing empty parts are dropped, so
			// "12." splits into just "12".
			String[] values = strValue.split(DECIMAL_SEPARATOR);
			
			// Rejects text with no integer part, such as ".5".
			if(values.length > 0 && (values[0] == null || values[0].length()==0) ){
				notifyError();
				return;
			}
			
			// Strip a leading sign from the integer part.
			if(val <= 0.0d){
				if(values.length > 0 && values[0] != null &&
						(values[0].startsWith(MINUS_SIGN) || values[0].startsWith(PLUS_SIGN))){
					values[0] = values[0].substring(1);
					if(values[0] != null && values[0].length() == 0){
						values[0] = "0";
					}
				}
			}
			else{
				if(values.length > 0 && values[0] != null &&
						values[0].startsWith(PLUS_SIGN)){
					values[0] = values[0].substring(1);
					if(values[0] != null && values[0].length() == 0){
						values[0] = "0";
					}
				}
			}
			
			// check, if we have too many digits for this document or we have hit any of the set limits
			if((values[0].length() > myMaxIntDigits) ||
			   (values.length > 1 && values[1].length() > myMaxDecimDigits) || 
			   (myMaxValue >= 0 && val > myMaxValue) ||
			   (myMaxValue < 0 && val > 0) ||
			   (myMinValue <= 0 && val < myMinValue) ||
			   (myMinValue > 0 && val < 0) ||
			   (Long.valueOf(values[0]) < (long) myMinValue && strValue.contains("."))){
				notifyError();
				return;
			}
		}
		else{ // strValue.equals("-")
			if(myMinValue >= 0){
				notifyError();
				return;
			}
		}
		
		// everything is ok
		super.insertString(offset, insertValue, attributes);
	}
	
	/**
	 * Removes additional zeroes from the end of decimal numbers.
	 */
	protected String removeLastZeroFromDecimalNumber(String value){
		// Drops one trailing zero per call while the decimals exceed the limit: with 2, "2.3400"
		// becomes "2.34", and "2.345" is returned unchanged.
		if(value != null){
			String[] values = value.split(DECIMAL_SEPARATOR);
			
			if(values.length > 1 && values[1].length() > myMaxDecimDigits &&
					   			   value.endsWith("0")){
				return removeLastZeroFromDecimalNumber(value.substring(0, value.length()-1));
			}
		}
		
		return value;
	}
}
