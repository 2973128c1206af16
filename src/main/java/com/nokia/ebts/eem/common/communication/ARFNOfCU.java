package com.nokia.ebts.eem.common.communication;

/*!
@class ARFNOfCU
This class holds the ARFN of a CU.
*/


public class ARFNOfCU
{
	//!Holds ObjectIdentity object type
	private ObjectIdentity myObjectIdentity;

	//!Holds ARFN object type
	private ARFN myARFN;
	 
	//! Constructor
	public ARFNOfCU()
	{
	    // Both members start non-null, so the getters on a new object never return null.
	    myObjectIdentity = new ObjectIdentity();
	    myARFN = new ARFN();
	}
	 
	//! Constructor
	public ARFNOfCU(ARFNOfCU arg_ARFNOfCU)
	{
	      // Shares the same ObjectIdentity and ARFN objects with the source, so setARFNValue
	      // through one shows through the other.
	      myObjectIdentity = arg_ARFNOfCU.myObjectIdentity ;
	      myARFN = arg_ARFNOfCU.myARFN;        
	}
	
	//!getObjectIdentity method to get ObjectIdentity object type
	public ObjectIdentity getObjectIdentity()
	{
		return myObjectIdentity;
	}

	//!getARFN method to get myARFN object type
	public ARFN getARFN()
	{
		return myARFN;
	}

  //! setObjectIdentity method to set ObjectIdentity object type
	public void setObjectIdentity(ObjectIdentity ar_objIdentity)
	{
		myObjectIdentity = ar_objIdentity; 
	}
    
	//! setARFN method to set ARFN object type
	public void setARFN(ARFN ar_argARFN)
	{
		myARFN= ar_argARFN;
	}
}
