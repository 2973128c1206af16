/*
 * Toggles the enquiry UI's error display from the model's error states: it calls showError when
 * any listed state matches, otherwise removeError.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

import com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUI;

public class SWEnquiryErrorHandler 
{	
	public void handleError(SWEnquiryUI enquiryUI, SWEnquiryModel enquiryModel)
	{
		// Identity comparison with enum constants means NO_ERROR_DETECTED or null falls through to
		// removeError.
		if (enquiryModel.get2GSWMasterRunningErrorType() == SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED || 
				enquiryModel.get2GSWMasterStandbyErrorType() == SWEnquiryErrorType.MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED ||
				enquiryModel.get3GSWMasterRunningErrorType() == SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED)
		{
			enquiryUI.showError();
		}
		else
		{
			enquiryUI.removeError();
		}
	}
}
