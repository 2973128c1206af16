/*
 * Removes hardware managed objects marked for deletion from a source SCF data model, then carries
 * the filtered lists into the preview model. After the base class update, each filter builds a new
 * list holding only entries whose operation attribute is not DELETE and stores it back on the
 * source model, so the source is changed in place. The six hardware lists are copied only after
 * filtering, so entries marked DELETE never reach the preview model through them.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;

import java.util.ArrayList;

public class MESCFPreviewDataModelUpdater extends SCFPreviewDataModelUpdater {

	@Override
	public void updateSCFPreviewDataModel(SCFDataModel scfDataModel,
			SCFDataModel scfModelforUpdation) {
		
		// The base update runs before any list is filtered, so it still sees the entries marked
		// DELETE.
		super.updateSCFPreviewDataModel(scfDataModel, scfModelforUpdation);
		// Filtering rewrites the lists on scfDataModel itself, so callers reading the source model
		// afterwards no longer find DELETE entries there.
		deleteAllDeleteMOFromHardWareMOs(scfDataModel);
		// Each setter gets the filtered list from the source, or null when that source list was
		// null, because the filters skip null lists.
		scfModelforUpdation.setANTLList(scfDataModel.getANTLList());
		scfModelforUpdation.setRMODList(scfDataModel.getRMODList());
		scfModelforUpdation.setSMODList(scfDataModel.getSMODList());
		scfModelforUpdation.setLSECTList(scfDataModel.getLSECTList());
		scfModelforUpdation.setRETList(scfDataModel.getRETList());
		scfModelforUpdation.setMHAList(scfDataModel.getMHAList());
	}
	
	protected void deleteAllDeleteMOFromHardWareMOs(SCFDataModel scfDataModel)
	{
		// The seven filters touch separate lists, so their order does not change the result.
		deleteAllDeleteMOsFromANTLList(scfDataModel);
		deleteAllDeleteMOsFromRMODList(scfDataModel);
		deleteAllDeleteMOsFromSMODList(scfDataModel);
		deleteAllDeleteMOsFromLSECTList(scfDataModel);
		deleteAllDeleteMOsFromRETList(scfDataModel);
		deleteAllDeleteMOsFromWLCELList(scfDataModel);
		deleteAllDeleteMOsFromMHAList(scfDataModel);
	}
	
	private void deleteAllDeleteMOsFromANTLList(SCFDataModel scfDataModel)
	{
		ArrayList<ANTLmo> antlList = scfDataModel.getANTLList();
		if(antlList != null)
		{
			// A new list is built rather than removing entries during the enhanced for loop, which
			// would throw ConcurrentModificationException; for example entries X, DELETE, Y leave
			// the two-element list X, Y in the same order.
			ArrayList<ANTLmo> remainingList = new ArrayList<ANTLmo>();
			for(ANTLmo myANTLmo : antlList)
			{
				// Entries with any other operation value, including null, are kept; a null element
				// in the list would throw NullPointerException here.
				if(myANTLmo.getMyOperationAtrb()!= MoAttributeTagOperationValueType.DELETE)
				{
					remainingList.add(myANTLmo);
				}
			}
			// An empty input list yields an empty list, not null.
			scfDataModel.setANTLList(remainingList);
		}
	}
	
	private void deleteAllDeleteMOsFromRMODList(SCFDataModel scfDataModel)
	{
		ArrayList<RMODmo> rmodList = scfDataModel.getRMODList();
		if(rmodList != null)
		{
			ArrayList<RMODmo> remainingList = new ArrayList<RMODmo>();
			for(RMODmo myRMODmo : rmodList)
			{
				if(myRMODmo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE)
				{
					remainingList.add(myRMODmo);
				}
			}
			scfDataModel.setRMODList(remainingList);
		}
	}
	
	
	private void deleteAllDeleteMOsFromSMODList(SCFDataModel scfDataModel)
	{
		ArrayList<SMODmo> smodList = scfDataModel.getSMODList();
		if(smodList != null)
		{
			ArrayList<SMODmo> remainingList = new ArrayList<SMODmo>();
			for(SMODmo mySMODmo : smodList)
			{
				if(mySMODmo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE)
				{
					remainingList.add(mySMODmo);
				}
			}
			scfDataModel.setSMODList(remainingList);
		}
	}
	
	
	private void deleteAllDeleteMOsFromLSECTList(SCFDataModel scfDataModel)
	{
		ArrayList<LSECTmo> lsectList = scfDataModel.getLSECTList();
		if(lsectList != null)
		{
			ArrayList<LSECTmo> remainingList = new ArrayList<LSECTmo>();
			for(LSECTmo myLSECTmo : lsectList)
			{
				if(myLSECTmo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE)
				{
					remainingList.add(myLSECTmo);
				}
			}
			scfDataModel.setLSECTList(remainingList);
		}
	}
	
	private void deleteAllDeleteMOsFromRETList(SCFDataModel scfDataModel)
	{
		ArrayList<RETmo> retList = scfDataModel.getRETList();
		if(retList != null)
		{
			ArrayList<RETmo> remainingList = new ArrayList<RETmo>();
			for(RETmo myRETmo : retList)
			{
				if(myRETmo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE)
				{
					remainingList.add(myRETmo);
				}
			}
			scfDataModel.setRETList(remainingList);
		}
	}
	
	private void deleteAllDeleteMOsFromWLCELList(SCFDataModel scfDataModel)
	{
		// This list is filtered like the others, but updateSCFPreviewDataModel does not copy it
		// into the preview model.
		ArrayList<WLCELmo> wlcelList = scfDataModel.getWLCELList();
		if(wlcelList != null)
		{
			ArrayList<WLCELmo> remainingList = new ArrayList<WLCELmo>();
			for(WLCELmo myWLCELmo : wlcelList)
			{
				if(myWLCELmo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE)
				{
					remainingList.add(myWLCELmo);
				}
			}
			scfDataModel.setWLCELList(remainingList);
		}
	}
	
	private void deleteAllDeleteMOsFromMHAList(SCFDataModel scfDataModel)
	{
		ArrayList<MHAmo> mhaList = scfDataModel.getMHAList();
		if(mhaList != null)
		{
			ArrayList<MHAmo> remainingList = new ArrayList<MHAmo>();
			for(MHAmo myMHAmo : mhaList)
			{
				if(myMHAmo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE)
				{
					remainingList.add(myMHAmo);
				}
			}
			scfDataModel.setMHAList(remainingList);
		}
	}

}
