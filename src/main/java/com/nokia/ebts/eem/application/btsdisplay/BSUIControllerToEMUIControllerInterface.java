/*
 * Declares two void calls: one to verify Abis allocation status and one to show cabling
 * information for a transID.
 */
package com.nokia.ebts.eem.application.btsdisplay;

public interface BSUIControllerToEMUIControllerInterface
{
	public void verifyAbisAllocationStatus() ;

	public void showCablingInformation( int transID ) ;
}
