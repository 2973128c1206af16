package com.nokia.ebts.eem.scfhandling.scfmodel;

/**
 * Interface to define basic operations for a mo.
 */

public interface TRSTemplateInterface
{

   
    /**
     *  invalidates all the data with in a mo.
     */
    public void invalidateData();

    /**
     * Each implementing mo returns its TRScmData here. The accessors below must keep the spelling
     * xlmns in order to implement this interface.
     */
    public TRScmData getMyTRScmData();

    /**
     * @return a value of xlmns
     */
    public String getXlmns();

    /**
     * @param xlmns the xlmns to set
     */
    public void setXlmns(String xlmns);

    /**
     * @return a value of version
     */
    public String getVersion();

    /**
     * @param version the version to set
     */
    public void setVersion(String version);
}
