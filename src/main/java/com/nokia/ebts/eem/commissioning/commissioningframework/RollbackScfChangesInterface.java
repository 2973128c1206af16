package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * This interface is implemented by controllers which can roll back their
 * changes to the SCF data model.
 *  
 */
public interface RollbackScfChangesInterface
{
    /**
     * Rolls back the changes made to the given SCF data model.
     */  
    public void rollBackScfChanges(SCFDataModel argSCFDataModel);
}
