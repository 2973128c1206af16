/*
 * Represents a TRE logical object, which has no properties. getProperties always throws an
 * EMRuntimeException that wraps a new NullPointerException, so callers must not ask a TRE for its
 * properties.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.exception.EMRuntimeException;

import java.util.LinkedHashMap;

public class TRE extends LogicalObject
{
    // Constructor
    public TRE()
    {
        
    }
    
    // TRE has no properties; always throws
    @Override
    public LinkedHashMap getProperties() throws EMRuntimeException
    {
        NullPointerException nullPtrExc = new NullPointerException();
        throw new EMRuntimeException(nullPtrExc, "TRE does not have" +
    			"Properties");
    }    
}
