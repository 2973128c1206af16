package com.jalsalor.widgets.text;

import java.math.BigDecimal;

import javax.swing.text.BadLocationException;

/**
 * Validates the number in the PTextField to be in a range between
 * the numberRangeValidator's min and max values in discontinuous steps.
 */
public class DiscontinuousNumberRangeValidator extends NumberRangeValidator{

	/**
	 * Step for the numbers in the range which are accepted.
	 */
	protected double myStep;
	
	/**
	 * -1 is the value used when no decimal limit is given.
	 */
	protected int myMaxDecimals = -1;
	
	/**
	 * Create a new instance DiscontinuousNumberRangeValidator with
	 * RangeValidator and step value for the discontinuous values.
	 * @param minValue the smallest value of the range.
	 * @param maxValue the largest value of the range.
	 * @param step the stepping between the numbers.
	 */
	public DiscontinuousNumberRangeValidator(double minValue, double maxValue, double step){
		super(minValue, maxValue);
		// compareTo is used because BigDecimal.equals also compares scale, so 0.0 would not equal
		// ZERO. A zero step would make remainder throw ArithmeticException.
		if(BigDecimal.valueOf(step).compareTo(BigDecimal.ZERO) == 0) throw new IllegalArgumentException("The step cannot be zero.");
		myStep = step;
	}
	
	/**
	 * Create a new instance DiscontinuousNumberRangeValidator.
	 * @param minValue the smallest value of the range.
	 * @param maxValue the largest value of the range.
	 * @param step the stepping between the numbers.
	 * @param maxDecimals the number of digits that are accepted in the fraction part.
	 */
	public DiscontinuousNumberRangeValidator(double minValue, double maxValue, double step, int maxDecimals){
		this(minValue, maxValue, step);
		myMaxDecimals = maxDecimals;
	}
	
	/**
	 * Sets the step.
	 * @param step accepted stepping for the numbers in the PTextField
	 */
	public void setStep(double step){
		// This setter does no zero check. A zero step makes validate throw ArithmeticException.
		myStep = step;
	}
	
	/**
	 * Set the maximum number of digits in the fraction part of the number.
	 */
	public void setMaxDecimals(int maxDecimals){
		myMaxDecimals = maxDecimals;
	}
	
	/**
	 * Accepts the numbers to validate. Every number must be in the step between the min and max.
	 * @param ve the validation event of the document to check
	 */
	public void validate(PValidationEvent ve) throws PValidationException{
		// The range is checked first, so an out-of-range value fails before the step test.
		super.validate(ve);
		String text = "";
		try{
			text  = ve.getDocument().getText(0, ve.getDocument().getLength());
		}
		catch(BadLocationException ble){
			throw new PValidationException();
		}
		
		// Blank text passes, as in the range check.
		if(text.trim().length() == 0) return;
		
		try{
			double value = Double.parseDouble(text);
		    // BigDecimal.valueOf keeps decimal steps exact: min 0, step 0.1, value 0.3 gives
		    // remainder 0, whereas the double 0.3 % 0.1 is about 0.0999.
		    BigDecimal deltaValue = BigDecimal.valueOf(value).subtract(BigDecimal.valueOf(getMinValue()));
		    BigDecimal stepValue = BigDecimal.valueOf(myStep);
		    BigDecimal binValue = deltaValue.remainder(stepValue);
		    
		  	//  check if the 'deltaValue / step = integer' 
		    if(binValue.compareTo(BigDecimal.ZERO) != 0){
		    	throw new PValidationException();
		    }
		    
		    // check the number of digits in the fraction part, when a limit is given
		    if(myMaxDecimals >= 0 && value != 0 && BigDecimal.valueOf(value).stripTrailingZeros().scale() > myMaxDecimals){
		    	throw new PValidationException();
		    }
		}
		catch(NumberFormatException nfe){
			throw new PValidationException();
		}
	}
}
