package com.nokia.ebts.eem.common.communication;

/*!
 @class        AntennaDiversity	
 This class holds the details of Antenna Diversity type
*/


public class AntennaDiversity
{
	//!Holds State of Antenna Diversity Type
	private int myAnteenaDiversityState;
	
	//! Constructor
	public AntennaDiversity()
	{
		myAnteenaDiversityState=0;
	}
	
	//! Constructor
	public AntennaDiversity(AntennaDiversity arg_AntennaDiversity)
	{
	      // Copies the int, so the new object is independent. A null argument throws
	      // NullPointerException.
	      myAnteenaDiversityState = arg_AntennaDiversity.myAnteenaDiversityState ;              
	}
	
		//! method to get State of Antenna Diversity Type
	public int getAnteenaDiversityState()
	{
		return myAnteenaDiversityState;
	}

   	//! method to set State of Antenna Diversity Type
	public void setAnteenaDiversityState(int ar_antDiversityState)
	{
		myAnteenaDiversityState = ar_antDiversityState; 
	}


}
