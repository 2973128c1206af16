/*
 * Spinner model for the major VSWR value that remembers the minor value it was built with and uses
 * it when stepping down.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.jalsalor.widgets.spinner.SpinnerDoubleModel;

import java.math.BigDecimal;

public class FQxxVswrMajorSpinnerDataModel extends SpinnerDoubleModel{
	
	private static final long serialVersionUID = 4646271941948903579L;
	private double vswrMinorValue=0.0;
	
	
	public FQxxVswrMajorSpinnerDataModel(double value,
			double minimum,
			double maximum,
			double stepSize,
			int maxDecimals,
			double currentVswrMinorValue) {
		super(value, minimum, maximum, stepSize, maxDecimals);
		this.vswrMinorValue = currentVswrMinorValue;
	}
	
	@Override
	public Object getPreviousValue(){
		// Stepping down onto 5.7 while the minor value is 5.8 returns 5.8 instead, so the major
		// value cannot drop below the minor value. A null from the base model is passed through
		// unchanged.
		BigDecimal value=(BigDecimal)super.getPreviousValue();
		if(value!=null){
			double doubleValue=value.doubleValue();
			if (doubleValue==5.7&&vswrMinorValue==5.8)
				return new BigDecimal("5.8");
			return value;
		}
		else return value;
	}

}
