package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * This is a EPSiteName class extends SiteName abstract class.
 * getDefaultSiteName returns the site Name, specific for EP BTS.
 * 
 */
public class EPSiteName extends SiteName
{
    private String mySiteName = "Flexi EDGE BTS";
    
    @Override
    public String getDefaultSiteName()
    {
        return mySiteName;
    }
}
