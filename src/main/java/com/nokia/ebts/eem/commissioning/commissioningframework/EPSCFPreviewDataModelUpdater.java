/*
 * Prepares the SCF preview model for an EP BTS. The base class update runs first, then the source
 * model is pruned in place. Every cabling and antenna entry whose operation attribute is DELETE is
 * dropped. The pruned BTS configuration data is then shared into the model being updated. The
 * three cabling lists and the antenna list each go through the same keep-or-null filter.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;

import java.util.ArrayList;

public class EPSCFPreviewDataModelUpdater extends SCFPreviewDataModelUpdater
{
	/**
	 * This method will update the SCFDataModelForUpdation
	 * 
	 */
	@Override
	public void updateSCFPreviewDataModel(SCFDataModel model,
			SCFDataModel modelforUpdation)
	{
		// The base update runs before pruning, so it still sees entries marked DELETE.
		super.updateSCFPreviewDataModel(model, modelforUpdation);
		deleteAllDeleteMOFromHardWareMOs(model);
		// The same BTSOMcmData object is handed over, so both models refer to the pruned data.
		modelforUpdation.setMyBTScmData(model.getMyBTScmData());
		EMLogger.logInfo("scfModelforUpdation updated");
	}
	
	/**
	 * This edits the passed model itself, and only when it holds BTS configuration data.
	 */
	protected void deleteAllDeleteMOFromHardWareMOs(SCFDataModel model)
	{
		BTSOMcmData btsomCmData = model.getMyBTScmData();
		if(btsomCmData != null)
		{
			deleteAllDeleteMOFromCabling(btsomCmData);
			deleteAllDeleteMoFromAntennaList(model);
		}
	}
	
	private void deleteAllDeleteMOFromCabling(BTSOMcmData btsomCmData)
	{
		
		ArrayList list = btsomCmData.getMyEcxaList();
		if(list != null)
		{
			ArrayList cloneList = new ArrayList();
			boolean flag = false;
			for(int index = 0;index < list.size();index++)
			{
				ECxAmo oECxAmo = (ECxAmo)list.get(index);
				// An entry is kept only if its operation is not DELETE. Example: three entries
				// with one DELETE give a new list of two.
				if(oECxAmo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE)
				{
					cloneList.add(oECxAmo);
					flag = true;
				}
			}
			// The flag is set only when an entry was kept, so an empty list or one that was all
			// DELETE entries is replaced by null, not by an empty list.
			if(flag)
			{
				btsomCmData.setMyEcxaList(cloneList);
			}
			else
			{
				btsomCmData.setMyEcxaList(null);
			}
		}
		// The same filter is used again for the receive cabling list, and below for the remaining
		// cabling list.
		list = btsomCmData.getMyErxaList();
		if(list != null)
		{
			ArrayList cloneRxList = new ArrayList();
			boolean flag = false;
			for(int index = 0;index < list.size();index++)
			{
				ERxAmo oERxAmo = (ERxAmo)list.get(index);
				if(oERxAmo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE)
				{
					cloneRxList.add(oERxAmo);
					flag = true;
				}
			}
			if(flag)
			{
				btsomCmData.setMyErxaList(cloneRxList);
			}
			else
			{
				btsomCmData.setMyErxaList(null);
			}
			
		}
		list = btsomCmData.getMyExxaList();
		if(list != null)
		{
			ArrayList cloneExxList = new ArrayList();
			boolean flag = false;
			for(int index = 0;index < list.size();index++)
			{
				EXxAmo oEXxAmo = (EXxAmo)list.get(index);
				if(oEXxAmo.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE)
				{
					cloneExxList.add(oEXxAmo);
					flag = true;
				}
			}
			if(flag)
			{
				btsomCmData.setMyExxaList(cloneExxList);
			}
			else
			{
				btsomCmData.setMyExxaList(null);
			}
		}
	}
	
	private void deleteAllDeleteMoFromAntennaList(SCFDataModel model)
	{
		// The antenna list belongs to the SCF model rather than to the BTS data, but it is
		// filtered with the same keep-or-null rule.
		ArrayList list = model.getANTSETList();
		if(list != null)
		{
			ArrayList antennaClone = new ArrayList();
			boolean flag = false;
			for(int index = 0;index < list.size();index++)
			{
				Antennamo oAntenna = (Antennamo)list.get(index);
				if(oAntenna.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE)
				{
					antennaClone.add(oAntenna);
					flag = true;
				}
			}
			if(flag)
			{
				model.setANTSETList(antennaClone);
			}
			else
			{
				model.setANTSETList(null);
			}
		}
	}
	
}
