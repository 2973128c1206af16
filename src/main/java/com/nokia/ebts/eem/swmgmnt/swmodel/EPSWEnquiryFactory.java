/*
 * Creates a fresh EP variant of each software-enquiry collaborator on every call, so callers get
 * independent objects and select the EP family by choosing this factory.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

public class EPSWEnquiryFactory implements SWEnquiryFactoryInterface
{
	/**
	 * Package-private, so only code in this package can create the factory.
	 */
	EPSWEnquiryFactory()
	{
		
	}
	@Override
	public SubUnitTypeList createSubUnitTypeList()
	{
		SubUnitTypeList subUnitTypeList = null;
		subUnitTypeList = new EPSubUnitTypeList();
		return subUnitTypeList;
	}

	@Override
	public SWEnquiryModel createSWEnquiryModel()
	{
		SWEnquiryModel swEnquiryModel = null;
		swEnquiryModel = new EPSWEnquiryModel();
		return swEnquiryModel;
	}

	@Override
	public SWEnquiryModelUpdator createSWEnquiryModelUpdator()
	{
		SWEnquiryModelUpdator swEnquiryModelUpdator = null;
		swEnquiryModelUpdator = new EPSWEnquiryModelUpdator();
		return swEnquiryModelUpdator;
	}

	@Override
	public SWEnquiryDetailTypeListPopulator createSWEnquiryDetailTypeListPopulator()
	{
		SWEnquiryDetailTypeListPopulator swEnquiryDetailTypeListPopulator = null;
		swEnquiryDetailTypeListPopulator = new EPSWEnquiryDetailTypeListPopulator();
		return swEnquiryDetailTypeListPopulator;
	}

}
