/*
 * Response data that records whether a password is present, as one boolean beside the fields
 * inherited from BTSPasswordResponseData, with logged accessors.
 */
package com.nokia.ebts.eem.sm.btspasswordmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

public class BTSPasswordExistenceResponseData extends BTSPasswordResponseData
{   
    /**
     * Reads false until setPwdExistence stores a value, so a response never set reports no
     * password.
     */
    private boolean myPwdPresent = false;

    public BTSPasswordExistenceResponseData()
	{
		super();
	}

   
    public void setPwdExistence( boolean isPwdPresent )
    {
        EMLogger.logMethodEntry();
    	myPwdPresent = isPwdPresent;

    	EMLogger.logMethodExit();
    }

    public boolean isPwdPresent()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    	return myPwdPresent;
    }
}
