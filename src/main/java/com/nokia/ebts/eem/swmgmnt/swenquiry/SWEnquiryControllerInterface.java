package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.common.communication.SWEnquiryResponse;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This interface is responsible to process response
 *
 */
public interface SWEnquiryControllerInterface 
{
	/**
	 * This function process the response (i.e result received from processing command)
	 * @param response -> Remote response
	 */
  public void processResponse(SWEnquiryResponse response) throws EMException;
}
