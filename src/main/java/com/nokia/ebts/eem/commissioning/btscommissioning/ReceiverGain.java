/*
 * Defines a fixed set of receiver gain values, each a shared constant that holds its value as a
 * signed decimal string. Callers pick one of the constants and read its text with
 * getReceiverGainStr, or get a labelled form from toString. The private constructor keeps other
 * classes from creating instances, so the set of values is fixed at these constants.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

/**
 * Contains Types to represent the Receiver Gain
 */
public class ReceiverGain {
	/**
	 * This run goes from -7.7 up to -0.7 in steps of 0.5, so each value ends in .7 or .2.
	 */
	public static final  ReceiverGain MINUS_SEVEN_POINT_SEVEN = new  ReceiverGain("-7.7");
	public static final  ReceiverGain MINUS_SEVEN_POINT_TWO = new  ReceiverGain("-7.2");
	public static final  ReceiverGain MINUS_SIX_POINT_SEVEN = new  ReceiverGain("-6.7");
	public static final  ReceiverGain MINUS_SIX_POINT_TWO = new  ReceiverGain("-6.2");
	public static final  ReceiverGain MINUS_FIVE_POINT_SEVEN = new  ReceiverGain("-5.7");
	public static final  ReceiverGain MINUS_FIVE_POINT_TWO = new  ReceiverGain("-5.2");
	public static final  ReceiverGain MINUS_FOUR_POINT_SEVEN = new  ReceiverGain("-4.7");
	public static final  ReceiverGain MINUS_FOUR_POINT_TWO = new  ReceiverGain("-4.2");
	public static final  ReceiverGain MINUS_THREE_POINT_SEVEN = new  ReceiverGain("-3.7");
	public static final  ReceiverGain MINUS_THREE_POINT_TWO = new  ReceiverGain("-3.2");
	public static final  ReceiverGain MINUS_TWO_POINT_SEVEN = new  ReceiverGain("-2.7");
	public static final  ReceiverGain MINUS_TWO_POINT_TWO = new  ReceiverGain("-2.2");
	public static final  ReceiverGain MINUS_ONE_POINT_SEVEN = new  ReceiverGain("-1.7");
	public static final  ReceiverGain MINUS_ONE_POINT_TWO = new  ReceiverGain("-1.2");
	public static final  ReceiverGain MINUS_POINT_SEVEN = new  ReceiverGain("-0.7");
	
	/**
	 * This run holds the half-step values from -6.5 up to -2.5, and +2.5 comes right after it.
	 */
	public static final  ReceiverGain MINUS_SIX_POINT_FIVE = new  ReceiverGain("-6.5");
	public static final  ReceiverGain MINUS_SIX = new  ReceiverGain("-6");
	public static final  ReceiverGain MINUS_FIVE_POINT_FIVE = new  ReceiverGain("-5.5");
	public static final  ReceiverGain MINUS_FIVE = new  ReceiverGain("-5");
	public static final  ReceiverGain MINUS_FOUR_POINT_FIVE = new  ReceiverGain("-4.5");
	public static final  ReceiverGain MINUS_FOUR = new  ReceiverGain("-4");
	public static final  ReceiverGain MINUS_THREE_POINT_FIVE = new  ReceiverGain("-3.5");
	public static final  ReceiverGain MINUS_THREE = new  ReceiverGain("-3");
	public static final  ReceiverGain MINUS_TWO_POINT_FIVE = new  ReceiverGain("-2.5");
	/**
	 * Positive values such as this one keep a leading plus sign in their string, for example
	 * "+2.5".
	 */
	public static final  ReceiverGain TWO_POINT_FIVE = new  ReceiverGain("+2.5");
	
	public static final  ReceiverGain TWO = new  ReceiverGain("+2");
	public static final  ReceiverGain MINUS_TWO = new  ReceiverGain("-2");
	
	public static final  ReceiverGain ONE_POINT_FIVE = new  ReceiverGain("+1.5");
	public static final  ReceiverGain MINUS_ONE_POINT_FIVE = new  ReceiverGain("-1.5");
	
	public static final  ReceiverGain ONE = new  ReceiverGain("+1");
	public static final  ReceiverGain MINUS_ONE = new  ReceiverGain("-1");
	
	public static final  ReceiverGain POINT_FIVE = new  ReceiverGain("0.5");
	public static final  ReceiverGain MINUS_POINT_FIVE = new  ReceiverGain("-0.5");
	
	public static final  ReceiverGain ZERO = new  ReceiverGain("0");
	
	//String representation of the Receiver Gain
	private String myReceiverGainStr = null;
	
	//Private constructor to prevent instantiation by any other class
	private  ReceiverGain(String ReceiverGainStr){
		// The text is stored as given, without parsing, so getReceiverGainStr returns exactly
		// "-7.7" for MINUS_SEVEN_POINT_SEVEN.
		myReceiverGainStr = ReceiverGainStr;
	}
	
	/**
	 * Gets the string representation for the Receiver Gain
	 *
	 * @return the string attached
	 */
	public String getReceiverGainStr(){
		return myReceiverGainStr;
	}
	
	/**
	 * This method prints the object.
	 * 
	 * @return the objects all properties in a string format
	 */
	@Override
	public String toString()
	{
		// The stored text is added after a fixed label, so MINUS_FIVE prints as
		// "ReceiverGain:Value = -5".
		return "ReceiverGain:Value = " + getReceiverGainStr();
	}
}
