/*
 * Reports one fixed BCF type name; getBCFType always returns the same constant.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

public class MEBCFType extends BCFType
{
    private final String ME_BCF_TYPE = "Flexi Multiradio";

    @Override
    public String getBCFType()
    {
        return ME_BCF_TYPE;
    }
}
