/*
 * Abstract base for classes that return a given SCFDataModel with its dist name updated.
 * moClassName starts null for subclasses to set.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public abstract class DistNameModifier
{
    protected MOClassName moClassName = null;
    
    public abstract SCFDataModel getSCFDataModelWithUpdatedDistName(
            SCFDataModel dataModel);

}
