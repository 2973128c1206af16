/*
 * Software enquiry model variant whose constructor and validate method both do nothing.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

public class EPSWEnquiryModel extends SWEnquiryModel
{
    public EPSWEnquiryModel()
    {
        
    }
    public void validate()
    {
    }

    

}
