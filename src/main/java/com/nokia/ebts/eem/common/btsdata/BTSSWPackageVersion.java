/*
 * Keeps one shared instance that callers reach through getInstance, because the constructor is
 * private. Callers read package version details and an IPSec support flag from it.
 * checkForIPSecSupported takes a package name and sets the flag from its last character.
 */
package com.nokia.ebts.eem.common.btsdata;

/**
 * Singleton class of SWPackageVersion.
 *
 */
public class BTSSWPackageVersion {
	
	enum CipheringMode{A50, A51, A52, A53};
	enum IPSecLevel{X, L, M, H};
	int myRelease;
    int myEnhancedDelivery;
    int myGeneralMP;
    CipheringMode myCipheringMode;
    String myBaseLine;
    IPSecLevel myIPSecLevel;
    boolean myIsIPSecSupported = false;
        
    /**
     * Created when the class is initialised, so every caller of getInstance reads and changes the
     * same fields.
     */
    static BTSSWPackageVersion btsSWPkgVersionInstance = new BTSSWPackageVersion();
    
    public CipheringMode getCipheringMode() {
		return myCipheringMode;
	}

	public int getRelease() {
		return myRelease;
	}

	public int getEnhancedDelivery() {
		return myEnhancedDelivery;
	}

	public int getGeneralMP() {
		return myGeneralMP;
	}

	public String getBaseLine() {
		return myBaseLine;
	}
	
	public IPSecLevel getIpSecLevel()
	{
		return myIPSecLevel;
	}

	// IPSec is supported unless the package name ends with 'X' or a digit
	private void parseSWPkg(String btsPkg)
    {
    	// An empty name has no last character, so charAt is called with -1 and throws
    	// StringIndexOutOfBoundsException.
    	char lastChar = btsPkg.charAt(btsPkg.length()-1);
    	// Example: a name ending in "X" or "7" gives false, and one ending in "H" gives true. A
    	// lowercase 'x' is not matched, so it gives true.
    	if('X' == lastChar || Character.isDigit(lastChar))
    	{
    		myIsIPSecSupported = false;
    	}
    	else
    	{
    		myIsIPSecSupported = true;
    	}
    }
	
	public void checkForIPSecSupported(String btsPkgStr)
	{
		// A null name leaves the flag unchanged from the last call, or false if no call has set
		// it.
		if(null != btsPkgStr)
		{
			parseSWPkg(btsPkgStr);
		}
	}
	
	public boolean isIPSecSupported()
	{
		return myIsIPSecSupported;
	}
	
	private BTSSWPackageVersion()
    {
		
    }
	
	public static BTSSWPackageVersion getInstance()
    {
        return btsSWPkgVersionInstance;
    }

}
