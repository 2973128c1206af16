package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * Base class to be extended by all derived MOVersionModifier class So 
 * that a specific MOVersionModifier class is loaded at runtime based 
 * on the base class.  
 */
public abstract class MOVersionModifier {
	
	/**
	 * Left null here; a subclass must assign it before using it.
	 */
	protected MOClassName moClassName = null;
	
	public abstract SCFDataModel getSCFDataModelWithUpdatedMOVersion(SCFDataModel data);
	
}
