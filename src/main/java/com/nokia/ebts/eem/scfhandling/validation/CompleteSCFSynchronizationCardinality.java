package com.nokia.ebts.eem.scfhandling.validation;

/**
 * System specific Cardinality of synchronization data in Complete SCF. It inherits
 * from {@link SynchronizationCardinality} class
 * 
 *  
 */
public class CompleteSCFSynchronizationCardinality extends SynchronizationCardinality{
	
	/**
	 * Zero means a Complete SCF may contain no synchronization data at all.
	 */
	private int  minCardinality  = 0;  
	@Override
	public int  getMinimumCardinality(){
		return minCardinality;
	}
}
