/*
 * Supplies the ME variants of the sub-unit type list, enquiry model, model updator and
 * detail-type-list populator, each newly created per call; the updator returned here casts its
 * model to MESWEnquiryModel, so that model should come from this same factory.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

public class MESWEnquiryFactory implements SWEnquiryFactoryInterface {

	@Override
	public SubUnitTypeList createSubUnitTypeList() {

		SubUnitTypeList subUnitTypeList = null;
		subUnitTypeList = new MESubUnitTypeList();
		return subUnitTypeList;

	}

	@Override
	public SWEnquiryModel createSWEnquiryModel() {

		SWEnquiryModel swEnquiryModel = null;
		swEnquiryModel = new MESWEnquiryModel();
		return swEnquiryModel;

	}

	@Override
	public SWEnquiryModelUpdator createSWEnquiryModelUpdator() {
		
		SWEnquiryModelUpdator swEnquiryModelUpdator = null;
		swEnquiryModelUpdator = new MESWEnquiryModelUpdator();
		return swEnquiryModelUpdator;

	}

	@Override
	public SWEnquiryDetailTypeListPopulator createSWEnquiryDetailTypeListPopulator() {
		
		SWEnquiryDetailTypeListPopulator swEnquiryDetailTypeListPopulator = null;
		swEnquiryDetailTypeListPopulator = new MESWEnquiryDetailTypeListPopulator();
		return swEnquiryDetailTypeListPopulator;

	}

}
