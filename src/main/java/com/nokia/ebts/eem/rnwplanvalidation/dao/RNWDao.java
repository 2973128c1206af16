/*
 * Declares a three-level lookup: BSC ids, then the BCF ids under one BSC, then the managed objects
 * under one BSC and BCF pair.
 */
package com.nokia.ebts.eem.rnwplanvalidation.dao;

import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.List;

public interface RNWDao
{
    public List<Integer> getAllBSCIds();
    
    public List<Integer> getAllBCFIds( Integer bscId );
    
    public List<RAMLManagedObject> getAllManagedObjects( Integer bscId, Integer bcfId );
}
