package com.nokia.ebts.eem.application.main;

/**
 * Major/minor pair; equality and hash use both parts.
 */
public class ManagementInterfaceVersion {
	
	private int  majorVersion = 0 ;
	private int minorVersion = 0 ;
	
	public ManagementInterfaceVersion(int majVersion , int minVersion){
		this.majorVersion = majVersion ; 
		this.minorVersion = minVersion  ;
	}
	
	/**
	 * 
	 * Takes a Management Interface Version given as a number like 6.26 , 7.01 ,7.02
	 */
	public ManagementInterfaceVersion(float miv){
		
		// The cast truncates, so 7.01 gives major 7.
		this.majorVersion = (int) miv;
		// if MIV is 6.8 or greater, the minor version is taken from the first two decimal digits,
		// for example if miv is 7.01 then minor version is 1;
		// otherwise the minor version takes the first decimal digit only
		if(6.8F <= miv )
		{
			// Two decimal digits, for example 7.02: 702 - 700 = 2.
			this.minorVersion = ((int) (miv*100)) - ((int) miv * 100) ;
		} 
		else
		{
			// One decimal digit, for example 6.26: 62 - 60 = 2.
			this.minorVersion = ((int) (miv*10)) - ((int) miv * 10) ;
		}
		
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + majorVersion;
		result = prime * result + minorVersion;
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		 ManagementInterfaceVersion managementInterfaceVersion = null ;
		if(obj instanceof ManagementInterfaceVersion)
		{
			managementInterfaceVersion = (ManagementInterfaceVersion)obj;
			return getMajorVersion() == managementInterfaceVersion.getMajorVersion() &&  getMinorVersion() == managementInterfaceVersion.getMinorVersion() ;
		} else 
		{
			return false ;
		}
	}
	public int getMajorVersion() {
		return majorVersion;
	}
	public int getMinorVersion() {
		return minorVersion;
	}
	
	

}
