/*
 * Spinner model for the minor VSWR value whose stepping depends on the major value given at
 * construction. Both step directions jump over the values between 3.6 and 5.8, and 5.8 is
 * reachable only when the major value is 5.8.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.jalsalor.widgets.spinner.SpinnerDoubleModel;

import java.math.BigDecimal;

public class FQxxVswrMinorSpinnerDataModel extends SpinnerDoubleModel{
	
	private static final long serialVersionUID = 8533948011277960298L;
	private double VswrMajorValue=0.0;
	
	public FQxxVswrMinorSpinnerDataModel(double value,
			double minimum,
			double maximum,
			double stepSize,
			int maxDecimals,
			double currentVswrMajorValue) {
		super(value, minimum, maximum, stepSize, maxDecimals);
		this.VswrMajorValue = currentVswrMajorValue;
	}
	
	
	@Override
	public Object getNextValue(){
		// Example with major 5.8: stepping up from 3.6 gives 3.7, which is returned as 5.8. With
		// any other major value, 3.7 is returned as 3.6, so the value stays put.
		BigDecimal value=(BigDecimal) super.getNextValue();
		if(null!=value){
			double doubleValue=value.doubleValue();
			if (doubleValue==3.7)
			{
				if(VswrMajorValue==5.8)
					return new BigDecimal("5.8");
				else
					return new BigDecimal("3.6");
			}
			else {
	    		return value;	    		
	    	}
		}
		// A null from the base model, meaning no higher value, gets the same mapping: 5.8 if the
		// major value is 5.8, otherwise 3.6.
		if(VswrMajorValue==5.8)
			return new BigDecimal("5.8");
		else
			return new BigDecimal("3.6");   	
    }

	@Override
	public Object getPreviousValue(){
		// With major 5.8, stepping down from 5.8 gives 5.7, which is returned as 3.6. A null,
		// meaning no lower value, becomes 2.1.
		BigDecimal value=(BigDecimal)super.getPreviousValue();
		if(value!=null){
			double doubleValue=value.doubleValue();
			if (doubleValue==5.7&&VswrMajorValue==5.8)
				return new BigDecimal("3.6");
			else return value;   	
	   }
		else return new BigDecimal("2.1");
	}

}
