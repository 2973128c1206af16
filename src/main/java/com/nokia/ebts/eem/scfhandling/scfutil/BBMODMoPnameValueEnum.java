/*
 * Lists the baseband module parameter names; the single constant SMOD_ID holds "sModId", which
 * toString returns.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;

/**
 * 
 * BBMODMoPnameValueEnum represents the BBMODMoPnameValueEnum parameters.
 * 
 * 
 */
public enum BBMODMoPnameValueEnum
{
    SMOD_ID( "sModId" );
    private String bbmodMoPnameValueEnum = null;

    private BBMODMoPnameValueEnum( String bbmodMoPnameValueEnumStr )
    {
        bbmodMoPnameValueEnum = bbmodMoPnameValueEnumStr;
    }

    public String toString()
    {
        return bbmodMoPnameValueEnum;
    }
    
    /**
     * Returns a new one-element list holding "sModId" on each call.
     */
    public static ArrayList< String > getParamList()
    {
        ArrayList< String > rmodParamList = new ArrayList< String >();
        rmodParamList.add( SMOD_ID.toString() );        
        return rmodParamList;
    }
}
