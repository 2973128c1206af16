/*
 * Rewrites the operation attribute of the managed objects held in parsed configuration models, in
 * place. Most objects are set to CREATE, while TRENE, Unit and Synchronization objects are set to
 * UPDATE. Three entry points handle the separate BTS, TRS and FILE data holders, and
 * changeMEMOOperation handles the combined SCFDataModel, including its newer object lists. For Q1
 * management and 8k cross-connect objects, the items of the first EXIST object (separate holders)
 * or AUTO object (combined model) are appended to the first CREATE object, or that object is
 * itself relabelled CREATE when no CREATE one exists. The methods share no state, and the only
 * list they replace in a model is the Abis mapping list.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTHmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.FILEcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFVermo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;

import java.util.ArrayList;

/**
 * Holds static helpers only; every public method mutates the objects reachable from its argument
 * and returns nothing, so callers see the result through the same model they passed in.
 */
public class MOOperationConverter 
{
	/**
	 * Sets the BTS NE, the BBU and every antenna, passive unit, ECxA, ERxA and EXxA object to
	 * CREATE. A null object, a null list or a null entry is skipped, so a partly filled holder is
	 * accepted, but the holder itself must not be null.
	 */
	static public void changeBTSCMDataMOOperation(BTSOMcmData i_btsCMData)
	{
		// Change BTSNEmo MO operation
		BTSNEmo   btsNE = i_btsCMData.getMyBTSNEmo();
		if (btsNE != null)
		{
			// If BTSNE exist then change CREATE operation
			btsNE.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		}
		
		// Change BBUmo MO operation
		BBUmo bbuMO = i_btsCMData.getMyBBUmo();
		if (bbuMO != null)
		{
			// If BBUmo exist then change CREATE operation
			bbuMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		}
		
		// Change AntennamoList operation
		ArrayList  antennaMOList = i_btsCMData.getMyAntennaList();
		if(antennaMOList != null)
		{
			// These lists are raw, so each entry is cast to the expected type; an entry of another
			// type throws ClassCastException and stops the remaining updates.
			for(int i=0; i < antennaMOList.size(); i++)
			{
				Antennamo antennaMO = (Antennamo)antennaMOList.get(i);
				if (antennaMO != null)
				{
					antennaMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}
		}
		
		// Change Passive Unit MO operation
		changePassiveUnitMoOperation(i_btsCMData.getMyPassiveUnitList());
		
		//Change ECxamo 
		ArrayList  ecxaMOList = i_btsCMData.getMyEcxaList();
		if(ecxaMOList != null)
		{
			for(int i=0; i < ecxaMOList.size(); i++)
			{
				ECxAmo ecxaMO = (ECxAmo)ecxaMOList.get(i);
				if (ecxaMO != null)
				{
					ecxaMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}
		}
		
		//Change ERxamo 
		ArrayList  erxaMOList = i_btsCMData.getMyErxaList();
		if(erxaMOList != null)
		{
			for(int i=0; i < erxaMOList.size(); i++)
			{
				ERxAmo erxaMO = (ERxAmo)erxaMOList.get(i);
				if (erxaMO != null)
				{
					erxaMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}
		}
		
		//Change EXxamo 
		ArrayList  exxaMOList = i_btsCMData.getMyExxaList();
		if(exxaMOList != null)
		{
			for(int i=0; i < exxaMOList.size(); i++)
			{
				EXxAmo exxaMO = (EXxAmo)exxaMOList.get(i);
				if (exxaMO != null)
				{
					exxaMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}
		}
				
		return;
		
	}
	
	
	/**
	 * Processes the TRS objects in a fixed order: TRENE to UPDATE; Ethernet port, CERTH and
	 * pseudo-wire to CREATE; Q1 merge; synchronization and unit to UPDATE; Abis mapping list
	 * rebuilt; Abis terminations to CREATE; cross-connect merge. Steps already done stay applied
	 * if a later step throws.
	 */
	static public void changeTRSCMDataMOOperation(TRScmData i_trsCMData)
	{
		// Change TRENEmo MO operation
		TRENEmo   treneMO = i_trsCMData.getMyTRENEmo();
		if (treneMO != null)
		{
			// If treneMO exist then change UPDATE operation
			treneMO.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
		}
		
		// Change EthernetPortmo MO operation
		EthernetPortmo    ethernetPortMO = i_trsCMData.getMyEthernetPortmo();
		if (ethernetPortMO != null)
		{
			// If ethernetPortMO exist then change CREATE operation
			ethernetPortMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		}
		
		// Change CERTHmo MO operation
		CERTHmo    certhMO = i_trsCMData.getCerthMo();
		if (certhMO != null)
		{
			// If certhMO exist then change CREATE operation
			certhMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		}
		
		// Change pseudoWireConfigmo operation
		PseudoWireConfigmo pseudoWireConfigmo = i_trsCMData.getMyPseudoWireConfigmo();
		if (pseudoWireConfigmo != null)
		{
			pseudoWireConfigmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		}
		
		// Merge the EXIST q1Mgmtmo items into the CREATE q1Mgmtmo
		ArrayList  q1MgmtMOList = i_trsCMData.getQ1MgmtList();
		if(q1MgmtMOList != null)
		{
			// Both lookups scan the same list. Example: [EXIST with EOC items x,y; CREATE with
			// item z] leaves the CREATE object with z,x,y, while the EXIST object stays in the
			// list with its operation unchanged.
			Q1Mgmtmo q1MgmtExistMO = getQ1ExistMO(q1MgmtMOList);			
			Q1Mgmtmo q1MgmtCreateMO = getQ1CreateMO(q1MgmtMOList);
			
			updateCreateExistMOForQ1(q1MgmtExistMO,q1MgmtCreateMO);			
		}
		
		// change Synchronizationmo MO operation
		changeSyncMoOperation(i_trsCMData.getMySynchronizationmo());
		
		// Change UnitMO MO Operation
		Unitmo  unitMO = i_trsCMData.getMyUnitmo();
		if(unitMO != null)
		{
			unitMO.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
		}
		
		// Change AbisMapping MO operation
		ArrayList<AbisMappingmo> updatedAbisMappingList =  changeAbisMappingMoOperation(i_trsCMData.getMyAbisMappingList());
		if (  null != i_trsCMData.getMyAbisMappingList())
		{
			i_trsCMData.setMyAbisMappingList(updatedAbisMappingList);
		}
		
		// Change AbisTermination MO operation
		changeAbisTermMoOperation(i_trsCMData.getMyAbisTerminationList());
		
		// Merge the EXIST CrossConn8kmo items into the CREATE CrossConn8kmo
		ArrayList  crossConn8MOList = i_trsCMData.getMyCrossConnList();
		if(crossConn8MOList != null)
		{
			// Same merge as for Q1: the first EXIST object's 8k items are appended to the first
			// CREATE object's items, or the EXIST object is promoted when there is no CREATE one.
			CrossConn8kmo crossConnExistMO = getXCExistMO(crossConn8MOList);			
			CrossConn8kmo crossConnCreateMO = getXCCreateMO(crossConn8MOList);
			updateCreateExistMOForXC(crossConnExistMO,crossConnCreateMO);
		}
		return;
		
	}
	
	/**
	 * Only the SCF version object of the FILE data is touched; it is set to CREATE when present.
	 */
	static public void changeFILECMDataMOOperation(FILEcmData i_FILECMData)
	{
		// Change SCFVermo MO operation
		SCFVermo   scfVerMO = i_FILECMData.getMySCFVermo();
		if (scfVerMO != null)
		{
			// If scfVerMO exist then change CREATE operation
			scfVerMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		}
		
		return;
		
	}
	
	/**
	 * Returns the first non-null entry whose operation is EXIST, or null when there is none or the
	 * list is empty. Each non-null entry must have a non-null operation, because equals is called
	 * on it.
	 */
	private static Q1Mgmtmo getQ1ExistMO(ArrayList i_q1MgmtMOList)
	{
		EMLogger.logMethodEntry();
		
		Q1Mgmtmo q1ExistMo = null;
		
		MoAttributeTagOperationValueType mo_opeartn;			
		for(int i=0; i < i_q1MgmtMOList.size(); i++)
		{
			Q1Mgmtmo q1MgmtMo = (Q1Mgmtmo)i_q1MgmtMOList.get(i);
			if (q1MgmtMo != null)
			{
				mo_opeartn = q1MgmtMo.getMyOperationAtrb();
				
				if(mo_opeartn.equals(MoAttributeTagOperationValueType.EXIST))
				{
					q1ExistMo = q1MgmtMo;					
					return q1ExistMo;
				}
			}
		}
		return q1ExistMo;		
	}

	/**
	 * Returns the first non-null entry whose operation is CREATE, or null. Any later CREATE
	 * objects are ignored by the merge, and every non-null entry needs a non-null operation for
	 * the equals check.
	 */
	private static Q1Mgmtmo getQ1CreateMO(ArrayList i_q1MgmtMOList) 
	{		
		EMLogger.logMethodEntry();
		
		Q1Mgmtmo q1CreatetMo = null;
		
		MoAttributeTagOperationValueType mo_opeartn;			
		for(int i=0; i < i_q1MgmtMOList.size(); i++)
		{
			Q1Mgmtmo q1MgmtMo = (Q1Mgmtmo)i_q1MgmtMOList.get(i);
			if (q1MgmtMo != null)
			{
				mo_opeartn = q1MgmtMo.getMyOperationAtrb();
				
				if(mo_opeartn.equals(MoAttributeTagOperationValueType.CREATE))
				{
					q1CreatetMo = q1MgmtMo;
					EMLogger.logMethodExit();
					return q1CreatetMo;
				}
			}
		}
		EMLogger.logMethodExit();
		return q1CreatetMo;		
	}

	/**
	 * Appends the EXIST object's EOC items to the CREATE object's items. If CREATE is null, the
	 * EXIST object is relabelled CREATE and keeps its own items. If both are null, nothing
	 * changes.
	 */
	private static void updateCreateExistMOForQ1 (Q1Mgmtmo q1ExistMo, Q1Mgmtmo q1CreateMO)		
	{
		EMLogger.logMethodEntry();
		
		// This fresh list is used only when the CREATE object has no item list. Example: CREATE
		// with a null list and EXIST with two items gives CREATE a new two-item list.
		ArrayList<EocSettingsItem> updatedCreateEOCItemList = new ArrayList<EocSettingsItem>();
		
		if( q1CreateMO != null && q1CreateMO.getEocSettingItemList() != null )
		{
			// From here on, items are added to the list returned by the CREATE object's getter,
			// and that same list is then passed back through the setter.
			updatedCreateEOCItemList = q1CreateMO.getEocSettingItemList();
		}
		if( q1ExistMo != null )
		{
			ArrayList eocSettingItemList = q1ExistMo.getEocSettingItemList();
				
			if( eocSettingItemList != null && eocSettingItemList.size() > 0 )
			{
				for( int i = 0; i < eocSettingItemList.size(); i++ )
				{
					EocSettingsItem e = ( EocSettingsItem )eocSettingItemList.get( i );
						
					// Item references are appended as they are, without a duplicate check. The
					// same items therefore end up on both the EXIST and the CREATE object.
					updatedCreateEOCItemList.add( e );
				}
			}
		}
		
		if(q1CreateMO != null) 
		{
			// Runs even when there is no EXIST object, so a CREATE object whose list was null gets
			// an empty list instead.
			q1CreateMO.setEocSettingItemList(updatedCreateEOCItemList);
		}
		else
		{	
			// No CREATE MO: the EXIST MO itself becomes the CREATE MO
			if( q1ExistMo != null)
			{
				q1ExistMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);			
			}
		}
		
	}
	
	/**
	 * Returns the first non-null cross-connect object whose operation is EXIST, or null. Every
	 * non-null entry needs a non-null operation.
	 */
	private static CrossConn8kmo getXCExistMO(ArrayList i_crossConn8kMOList)
	{
		EMLogger.logMethodEntry();
		CrossConn8kmo crossConn8kExistMo = null;
		
		MoAttributeTagOperationValueType mo_opeartn;			
		for(int i=0; i < i_crossConn8kMOList.size(); i++)
		{
			CrossConn8kmo crossConnMo = (CrossConn8kmo)i_crossConn8kMOList.get(i);
			if (crossConnMo != null)
			{
				mo_opeartn = crossConnMo.getMyOperationAtrb();
				
				if(mo_opeartn.equals(MoAttributeTagOperationValueType.EXIST))
				{
					crossConn8kExistMo = crossConnMo;
					return crossConn8kExistMo;
				}
			}
		}
		return crossConn8kExistMo;		
	}

	/**
	 * Returns the first non-null cross-connect object marked CREATE, or null. Later CREATE objects
	 * take no part in the merge.
	 */
	private static CrossConn8kmo getXCCreateMO(ArrayList i_crossConn8kMOList) 
	{	
		EMLogger.logMethodEntry();
		CrossConn8kmo crossConn8kCreatetMo = null;
		
		MoAttributeTagOperationValueType mo_opeartn;			
		for(int i=0; i < i_crossConn8kMOList.size(); i++)
		{
			CrossConn8kmo crossConnMo = (CrossConn8kmo)i_crossConn8kMOList.get(i);
			if (crossConnMo != null)
			{
				mo_opeartn = crossConnMo.getMyOperationAtrb();
				
				if(mo_opeartn.equals(MoAttributeTagOperationValueType.CREATE))
				{
					crossConn8kCreatetMo = crossConnMo;
					EMLogger.logMethodExit();
					return crossConn8kCreatetMo;
				}
			}
		}
		EMLogger.logMethodExit();
		return crossConn8kCreatetMo;		
	}
	
	/**
	 * Cross-connect version of the Q1 merge. Example: CREATE with items [a], EXIST with [b,c]
	 * gives CREATE [a,b,c]. With no CREATE object, EXIST becomes CREATE and keeps [b,c]. With
	 * neither, nothing happens.
	 */
	private static void updateCreateExistMOForXC (CrossConn8kmo crossConnExistMo, CrossConn8kmo crossConnCreateMO)		
	{
		EMLogger.logMethodEntry();
		ArrayList<CrossConn8kItem> updatedCreateCrossConn8kItemList = new ArrayList<CrossConn8kItem>();		
		
		if( crossConnCreateMO != null && crossConnCreateMO.getMyCrossConn8kItemList() != null )
		{
			updatedCreateCrossConn8kItemList = crossConnCreateMO.getMyCrossConn8kItemList();
		}
		
		if( crossConnExistMo != null )
		{
			ArrayList crossConn8kItemList = crossConnExistMo.getMyCrossConn8kItemList();
			
			if( crossConn8kItemList != null && crossConn8kItemList.size() > 0 )
			{
				for( int i = 0; i < crossConn8kItemList.size(); i++ )
				{
					CrossConn8kItem e = ( CrossConn8kItem )crossConn8kItemList.get( i );
					
					updatedCreateCrossConn8kItemList.add( e );
				}
			}
		}
		
		if(crossConnCreateMO != null) 
		{
			// Also applied when there is no EXIST object, so a CREATE object with a null item list
			// receives an empty list.
			crossConnCreateMO.setMyCrossConn8kItemList(updatedCreateCrossConn8kItemList);
		}
		else
		{
			// No CREATE MO: the EXIST MO itself becomes the CREATE MO
			if( crossConnExistMo != null)
			{
				crossConnExistMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);			
			}
		}
		
	}
	
	/**
	 * Same operation rules as the BTS, TRS and FILE methods combined, applied to one SCFDataModel.
	 * The Q1 and cross-connect merges here look for AUTO objects instead of EXIST ones. The model
	 * must not be null; null members and null list entries are skipped.
	 */
	public static void changeMEMOOperation(SCFDataModel scfModel)
	{
		// Change SCFVermo MO operation
		SCFVermo   scfVerMO = scfModel.getSCFVer();

		if (scfVerMO != null)
		{
			// If scfVerMO exist then change CREATE operation
			scfVerMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		}

		
		// Change BTSNE MO operation
		BTSNEmo btsNEmo = scfModel.getBTSNE();

		if (btsNEmo != null)
		{
			// If btsNEmo exist then change CREATE operation
			btsNEmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		}
		
		// Change BBU MO operation
		BBUmo bbumo = scfModel.getBBU();

		if (bbumo != null)
		{
			// If bbumo exist then change CREATE operation
			bbumo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		}
		
		// Change PUNITList operation
		changePassiveUnitMoOperation(scfModel.getPUNITList());
	  
		
		// Change TRENE MO operation
		TRENEmo treneMo = scfModel.getTRENE();
		
		if (treneMo != null)
		{
			// If treneMo exist then change update operation
			treneMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
		}
		
		// Change EPORT MO operation
		EthernetPortmo etherPortMo = scfModel.getEPORT();

		if (etherPortMo != null)
		{
			// If etherPortMo exist then change CREATE operation
			etherPortMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		}
		
		// Change certHmo MO operation
		CERTHmo certHmo = scfModel.getCertHmo();

		if (certHmo != null)
		{
			// If certHmo exist then change CREATE operation
			certHmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		}
		
		// Change pwecMo MO operation
		PseudoWireConfigmo pwecMo = scfModel.getPWEC();

		if (pwecMo != null)
		{
			// If pwecMo exist then change CREATE operation
			pwecMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		}
		
		// Merge the AUTO q1Mgmtmo items into the CREATE q1Mgmtmo
		ArrayList<Q1Mgmtmo> q1MgmtMOList = scfModel.getQ1MGMTList();
		if(q1MgmtMOList != null)
		{
			// Example: [AUTO with EOC items p,q; CREATE with none] gives the CREATE object a new
			// list [p,q]. With no CREATE object, the AUTO object is itself set to CREATE.
			Q1Mgmtmo q1MgmtAutoMO = getQ1AutoMO(q1MgmtMOList);			
			Q1Mgmtmo q1MgmtCreateMO = getQ1CreateMO(q1MgmtMOList);
			
			updateCreateAutoMOForQ1(q1MgmtAutoMO,q1MgmtCreateMO);			
		}
		
		// change Synchronizationmo MO operation
		changeSyncMoOperation(scfModel.getSYNCList());
		
		
		// Change UnitMO MO Operation
		Unitmo unitmo = scfModel.getUNIT();
		
		if (unitmo != null)
		{
			// If unitmo exist then change update operation
			unitmo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
		}
		
		
		// Change AbisMapping MO operation
		ArrayList<AbisMappingmo> updatedAbisMappingList =  changeAbisMappingMoOperation(scfModel.getABISMList());
		// Assigns the rebuilt list only when the model had one, so a null list is not replaced
		// with an empty list.
		if (  null != scfModel.getABISMList())
		{
			scfModel.setABISMList(updatedAbisMappingList);
		}
		// Change AbisTermmo MO operation
		changeAbisTermMoOperation(scfModel.getABISTList());
		
		// Merge the AUTO CrossConn8kmo items into the CREATE CrossConn8kmo
		ArrayList<CrossConn8kmo>  crossConn8MOList = scfModel.getCXCONList();
		if(crossConn8MOList != null)
		{
			// The AUTO search here and the CREATE search in the next line scan the same list
			// independently. If the list holds only EXIST and UPDATE objects, both return null and
			// nothing changes.
			CrossConn8kmo crossConnAutoMO = getXCAutoMO(crossConn8MOList);			
			CrossConn8kmo crossConnCreateMO = getXCCreateMO(crossConn8MOList);
			updateCreateAutoMOForXC(crossConnAutoMO,crossConnCreateMO);
		}
		
		// Runs after every other step and covers the RMOD, ANTL, WLCEL, LSECT, MHA, RET, SMOD and
		// BBMOD lists.
		changeNewNEMoOperation(scfModel);
		return;
		
	}
	
	
	/**
	 * Returns the first non-null cross-connect object whose operation is AUTO, or null. Every
	 * non-null entry must carry a non-null operation for the equals check.
	 */
	private static CrossConn8kmo getXCAutoMO(ArrayList<CrossConn8kmo> i_crossConn8kMOList)
	{
		EMLogger.logMethodEntry();
		CrossConn8kmo crossConn8kAutoMo = null;
		
		MoAttributeTagOperationValueType mo_opeartn;			
		for(int i=0; i < i_crossConn8kMOList.size(); i++)
		{
			CrossConn8kmo crossConnMo = i_crossConn8kMOList.get(i);
			if (crossConnMo != null)
			{
				mo_opeartn = crossConnMo.getMyOperationAtrb();
				
				if(mo_opeartn.equals(MoAttributeTagOperationValueType.AUTO))
				{
					crossConn8kAutoMo = crossConnMo;
					return crossConn8kAutoMo;
				}
			}
		}
		return crossConn8kAutoMo;		
	}

	
	/**
	 * Appends the AUTO object's 8k items to the first CREATE object's items, reusing the CREATE
	 * list when it has one. Without a CREATE object, the AUTO object is relabelled CREATE.
	 * Duplicate items are not filtered.
	 */
	private static void updateCreateAutoMOForXC (CrossConn8kmo crossConnAutoMo, CrossConn8kmo crossConnCreateMO)		
	{
		EMLogger.logMethodEntry();
		// Used only when the CREATE object is missing or has a null item list.
		ArrayList<CrossConn8kItem> updatedCreateCrossConn8kItemList = new ArrayList<CrossConn8kItem>();		
		
		if( crossConnCreateMO != null && crossConnCreateMO.getMyCrossConn8kItemList() != null )
		{
			updatedCreateCrossConn8kItemList = crossConnCreateMO.getMyCrossConn8kItemList();
		}
		
		if( crossConnAutoMo != null )
		{
			ArrayList<CrossConn8kItem> crossConn8kItemList = crossConnAutoMo.getMyCrossConn8kItemList();
			
			if( crossConn8kItemList != null && crossConn8kItemList.size() > 0 )
			{
				for( int i = 0; i < crossConn8kItemList.size(); i++ )
				{
					CrossConn8kItem e = crossConn8kItemList.get( i );
					
					updatedCreateCrossConn8kItemList.add( e );
				}
			}
		}
		
		if(crossConnCreateMO != null) 
		{
			// Applied even when there is no AUTO object, so a null item list on the CREATE object
			// becomes empty.
			crossConnCreateMO.setMyCrossConn8kItemList(updatedCreateCrossConn8kItemList);
		}
		else
		{
			// No CREATE MO: the AUTO MO itself becomes the CREATE MO
			if( crossConnAutoMo != null)
			{
				crossConnAutoMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);			
			}
		}
		
	}

	
	/**
	 * Returns the first non-null Q1 object whose operation is AUTO, or null for an empty list or
	 * no match.
	 */
	private static Q1Mgmtmo getQ1AutoMO(ArrayList<Q1Mgmtmo> q1MgmtMOList) 
	{
		EMLogger.logMethodEntry();
		
		Q1Mgmtmo q1AutoMO = null;
		
		MoAttributeTagOperationValueType mo_opeartn;			
		for(int i=0; i < q1MgmtMOList.size(); i++)
		{
			Q1Mgmtmo q1MgmtMo = q1MgmtMOList.get(i);
			if (q1MgmtMo != null)
			{
				mo_opeartn = q1MgmtMo.getMyOperationAtrb();
				
				if(mo_opeartn.equals(MoAttributeTagOperationValueType.AUTO))
				{
					q1AutoMO = q1MgmtMo;					
					return q1AutoMO;
				}
			}
		}
		return q1AutoMO;		
	}

	
	/**
	 * Appends the AUTO object's EOC items after the CREATE object's items, keeping their order. If
	 * there is no CREATE object, the AUTO object is promoted to CREATE unchanged. If both are
	 * null, nothing happens.
	 */
	private static void updateCreateAutoMOForQ1(Q1Mgmtmo q1AutoMo, Q1Mgmtmo q1CreateMO)
	{
		EMLogger.logMethodEntry();
		
		ArrayList<EocSettingsItem> updatedCreateEOCItemList = new ArrayList<EocSettingsItem>();
		
		if( q1CreateMO != null && q1CreateMO.getEocSettingItemList() != null )
		{
			updatedCreateEOCItemList = q1CreateMO.getEocSettingItemList();
		}
		if( q1AutoMo != null )
		{
			ArrayList<EocSettingsItem> eocSettingItemList = q1AutoMo.getEocSettingItemList();
				
			if( eocSettingItemList != null && eocSettingItemList.size() > 0 )
			{
				for( int i = 0; i < eocSettingItemList.size(); i++ )
				{
					EocSettingsItem e = eocSettingItemList.get( i );
						
					// References are added without checking for duplicates, so the AUTO and CREATE
					// objects end up sharing these item objects.
					updatedCreateEOCItemList.add( e );
				}
			}
		}
		
		if(q1CreateMO != null) 
		{
			q1CreateMO.setEocSettingItemList(updatedCreateEOCItemList);
		}
		else
		{	
			// No CREATE MO: the AUTO MO itself becomes the CREATE MO
			if( q1AutoMo != null)
			{
				q1AutoMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);			
			}
		}
		
	}
	
	/**
	 * Sets every non-null passive unit to CREATE. Shared by the BTS path and the combined-model
	 * path; a null list is ignored.
	 */
	private static void changePassiveUnitMoOperation(ArrayList<PassiveUnitmo> passiveUnitMOList)
	{
		if( null != passiveUnitMOList)
		{
			for (int i = 0; i < passiveUnitMOList.size(); i++)
			{
				PassiveUnitmo passiveUnit = passiveUnitMOList.get(i);
				if(passiveUnit != null)
				{
					passiveUnit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}			
		}
	}
	
	
	/**
	 * Builds a new list with every entry in the original order and sets each non-null entry to
	 * CREATE. Example: [a, null, b] gives a new list [a, null, b] with a and b set to CREATE. Null
	 * input gives an empty list.
	 */
	private static ArrayList<AbisMappingmo> changeAbisMappingMoOperation(ArrayList<AbisMappingmo> abisMappingMOList)
	{
		ArrayList<AbisMappingmo> updatedAbisMappingMOList = new ArrayList<AbisMappingmo>();
		
		if( null != abisMappingMOList)
		{
			for (int i = 0; i < abisMappingMOList.size(); i++)
			{
				AbisMappingmo abisMappingmo = abisMappingMOList.get(i);
				
				if( null != abisMappingmo )
				{	
					abisMappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
				// Null entries are copied too, so the rebuilt list has the same size and positions
				// as the input.
				updatedAbisMappingMOList.add(abisMappingmo);
			}			
		}
		return updatedAbisMappingMOList;
	}
	
	/**
	 * Sets every non-null Abis termination to CREATE in place. Unlike the mapping list, the list
	 * itself is not rebuilt.
	 */
	private static void changeAbisTermMoOperation(ArrayList<AbisTerminationmo> abisTermMOList)
	{
		if( null != abisTermMOList)
		{
			for (int i = 0; i < abisTermMOList.size(); i++)
			{
				AbisTerminationmo abisTermmo = abisTermMOList.get(i);
				
				if( null != abisTermmo )
				{	
					abisTermmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}			
		}
	}
	

	/**
	 * Sets every non-null synchronization object to UPDATE, not CREATE. Shared by the TRS and
	 * combined-model paths.
	 */
	private static void changeSyncMoOperation(ArrayList<Synchronizationmo> syncMOList)
	{
		if( null != syncMOList)
		{
			for (int i = 0; i < syncMOList.size(); i++)
			{
				Synchronizationmo syncmo = syncMOList.get(i);
				
				if( null != syncmo )
				{	
					syncmo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
				}
			}			
		}
	}
	
	 
	  
	/**
	 * Sets each non-null object in eight further model lists to CREATE. Each list is null-checked
	 * on its own, so a missing list is skipped without affecting the others.
	 */
	private static void changeNewNEMoOperation(SCFDataModel scfModel)
	{

		//******************************************NEW MO's Operation**********************************************/
		ArrayList<RMODmo> RMODmoList = scfModel.getRMODList();
		if (RMODmoList != null)
		{
			for (int i = 0; i < RMODmoList.size(); i++)
			{
				RMODmo rmodmo = RMODmoList.get(i);
				if (rmodmo != null)
				{
					rmodmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}			
		}
		
		ArrayList<ANTLmo> ANTLmoList = scfModel.getANTLList();
		if (ANTLmoList != null)
		{
			for (int i = 0; i < ANTLmoList.size(); i++)
			{
				ANTLmo antlmo = ANTLmoList.get(i);
				if (antlmo != null)
				{
					antlmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}			
		}
		
		ArrayList<WLCELmo> WLCELmoList = scfModel.getWLCELList();
		if (WLCELmoList != null)
		{
			for (int i = 0; i < WLCELmoList.size(); i++)
			{
				WLCELmo wlcelmo = WLCELmoList.get(i);
				if (wlcelmo != null)
				{
					wlcelmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}			
		}
		
		ArrayList<LSECTmo> LSECTmoList = scfModel.getLSECTList();
		if (LSECTmoList != null)
		{
			for (int i = 0; i < LSECTmoList.size(); i++)
			{
				LSECTmo lsectmo = LSECTmoList.get(i);
				if (lsectmo != null)
				{
					lsectmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}			
		}
		
		ArrayList<MHAmo> MHAmoList = scfModel.getMHAList();
		if (MHAmoList != null)
		{
			for (int i = 0; i < MHAmoList.size(); i++)
			{
				MHAmo mhamo = MHAmoList.get(i);
				if (mhamo != null)
				{
					mhamo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}			
		}
		
		ArrayList<RETmo> RETmoList = scfModel.getRETList();
		if (RETmoList != null)
		{
			for (int i = 0; i < RETmoList.size(); i++)
			{
				RETmo retmo = RETmoList.get(i);
				if (retmo != null)
				{
					retmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}			
		}
		
		// Support for SMOD MO 
		ArrayList<SMODmo> SMODList = scfModel.getSMODList();
		if (SMODList != null)
		{
			for (int i = 0; i < SMODList.size(); i++)
			{
				SMODmo smodmo = SMODList.get(i);
				if (smodmo != null)
				{
					smodmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}
		}
		// Support for BBMOD MO
		ArrayList<BBMODmo> bbmodMOList= scfModel.getBBMODList();
		if(bbmodMOList !=null)
		{
			for (int i=0 ;i< bbmodMOList.size();i++)
			{
				BBMODmo bbmodmo = bbmodMOList.get(i);
				if(bbmodmo != null)
				{
					bbmodmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}
		}
		//******************************************END : NEW MO's Operation**********************************************/
		
	}
	
	
	
}
