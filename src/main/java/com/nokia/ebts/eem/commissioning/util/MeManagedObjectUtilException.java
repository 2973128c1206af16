package com.nokia.ebts.eem.commissioning.util;

/**
 * 
 *<code><b> description : MeManagedObjectUtilException is the checked exception
 * type of the MEManagedObjectUtil package.
 * 
 *</b></code>
 */
public class MeManagedObjectUtilException extends Exception {
	/**
	 * A fixed serialVersionUID keeps serialized forms compatible across recompiles.
	 */
	private static final long serialVersionUID = 7540188349422953747L;
}
