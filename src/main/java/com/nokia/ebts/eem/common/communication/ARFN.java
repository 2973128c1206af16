package com.nokia.ebts.eem.common.communication;

/*!
 @class        ARFN
 This class contains ARFN for Multiple ARFN list information.
*/


public class ARFN
{
	//!Holds ARFN Value
	private int myARFNValue;

	//! Constructor 
	 public ARFN() 
	{
		// Starts at 0, which looks the same as a value explicitly set to 0.
		myARFNValue=0;
	}
	 
	 //! Constructor
     public ARFN(ARFN arg_ARFN)
     {
       // Copies the int, so later changes to either object stay separate. A null argument throws
       // NullPointerException.
       myARFNValue = arg_ARFN.myARFNValue ;       
     }
     
	 //! method to get the ARFN Value
	 public int getARFNValue()
	{
		return myARFNValue;
	}

	//! method to set the ARFN Value
	public void setARFNValue(int ar_arfnNo)
	{
		myARFNValue = ar_arfnNo; 
	}
}
