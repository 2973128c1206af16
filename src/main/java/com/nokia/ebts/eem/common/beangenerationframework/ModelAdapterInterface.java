package com.nokia.ebts.eem.common.beangenerationframework;

/**
 *  
 * ModelAdapterInterface should be implemented by all the model adapters. 
 *
 */
public interface ModelAdapterInterface
{
	/**
	 * init() will be called from the default constructor of the model adapter class.
	 * Core things like initializing any controller should be done in the init() method.
	 */
	public void init();
}
