/*
 * Abstract factory for the model, updator, sub-unit type list and combo populator used by a
 * software enquiry.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

public interface SWEnquiryFactoryInterface 
{
	public SWEnquiryModelUpdator createSWEnquiryModelUpdator();
	public SubUnitTypeList createSubUnitTypeList();
	public SWEnquiryModel createSWEnquiryModel();
	public SWEnquiryDetailTypeListPopulator createSWEnquiryDetailTypeListPopulator();
}
