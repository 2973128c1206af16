package com.nokia.ebts.eem.application.interfaces;

import com.nokia.ebts.eem.swmgmnt.swmodel.BTSSoftwareInfo;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel;

/**
 * Interface which defines the method's parameters and return values required for SM and Settings Panel interaction.
 *
 */
public interface SWVersionNotificationInterface {
    /**
     * SM will use this method to provide the SW info of BTS asynchronously.
     *
     * @param aSwInfoIf - BTS SW information
     * @param aSWEnquiryModel - Client model given to SM to initiate SW Enquiry
     */
    void processSWVersionsResponse(BTSSoftwareInfo aSwInfoIf, SWEnquiryModel aSWEnquiryModel);

    /**
     * Notifies that the SW versions request timed out.
     */
    void processSWVersionsTimeoutResponse();

}
