/*
 * Rebuilds the distinguished names (distnames) and version attributes of the managed objects in an
 * SCF data model so they follow the BTSSCG naming scheme, with or without a leading BCF part.
 * `changeClassDistNameAndVersion` is the public entry point. It takes the BCF id from the model's
 * BTSNE, gives each object its class attribute, and then hands it to `updateDistNameAndVersion`,
 * which picks the name format and stamps a version from the shared `MOAttributeUtil`. List-valued
 * objects get their instance index either from their position or from the numeric suffix of their
 * current distname, and some lists enforce a maximum index. Helpers for merging CREATE, EXIST and
 * AUTO cross-connection and Q1 objects, and for choosing free indexes from a sorted set, sit
 * beside this flow.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CHLDSAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESEAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHOAMMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.GPSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LUACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RingProtectionmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SBACKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFVermo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public class MODistNameUtil {

	/**
	 * Placeholder tokens inside the name templates, swapped for real values with
	 * `String.replaceAll`; the patterns are plain letters, so they match literally.
	 */
	static final String BCFID = "BCFID";
	static final String DISTNAME = "DISTNAME";
	/**
	 * Contains `DISTNAME` as a substring, so in the battery backup template it must be replaced
	 * before `DISTNAME` itself is, or it would be partly overwritten.
	 */
	static final String BTSNE_DISTNAME = "BTSNEDISTNAME";
	/**
	 * Upper limits on instance indexes for each object kind; the ERXA and EXXA limits are used
	 * below to move indexes above 12 back into 1..12.
	 */
	static final int ECXA_DISTNAME_MAX_INDEX = 3;
	static final int ERXA_DISTNAME_MAX_INDEX = 12;
	static final int EXXA_DISTNAME_MAX_INDEX = 12;
	static final int ANTSET_DISTNAME_MAX_INDEX = 24;
	/**
	 * Equal to `Integer.MAX_VALUE`, so it puts no practical limit on passive unit indexes.
	 */
	static final int PUNIT_DISTNAME_MAX_INDEX = 2147483647;
 
	/**
	 * Expands to "BCF-BCFID/BTSSCG-1/DISTNAME-"; both tokens are replaced and the instance index
	 * is appended after the trailing dash.
	 */
	final static String MO_DISTNAME_FORMAT_EP = "BCF-" + BCFID + "/"
			+ "BTSSCG-1/" + DISTNAME + "-";
	/**
	 * Expands to "BTSNEDISTNAME/DISTNAME-", so a battery backup name is nested under the BTSNE
	 * object's current distname.
	 */
	final static String BATBKP_DISTNAME_FORMAT_EP = BTSNE_DISTNAME + "/" + DISTNAME + "-" ;
	
	private static DistnameSynchronizer myDistnameSynchronizer = new DistnameSynchronizer();
	/**
	 * Shared instance whose `updateVersion(scfModel)` result becomes the version attribute of
	 * every renamed object.
	 */
	static MOAttributeUtil moAttr = new  MOAttributeUtil();
	/**
	 * Central renaming step used by nearly every method below. A null or empty `bcfId` selects the
	 * short "BTSSCG-1/..." form. Otherwise the id is parsed; a positive value selects the
	 * "BCF-n/BTSSCG-1/..." form and zero or a negative value falls back to the short form. The
	 * version is refreshed in every case.
	 */
	private static void updateDistNameAndVersion(String bcfId, Attribute myMo,
			int moIndex, SCFDataModel scfModel) 
	{
		String EMPTY = "";
		if(bcfId==null || bcfId.equals(EMPTY)) //if bcfid is empty or null then change the distname format 
		{
			changeDistNameWithoutBCFId(myMo, moIndex);
		}
		else
		{
			// A non-numeric `bcfId` throws `NumberFormatException` here, and this method does not
			// catch it.
			int bcfIdInt = Integer.parseInt(bcfId);
			if(bcfIdInt > 0)
			{
				changeDistNameWithBCFId(bcfId, myMo, moIndex);
			}
			else
			{
				changeDistNameWithoutBCFId(myMo, moIndex);
			}
		}
		// Runs after either name branch, so the version is always refreshed together with the
		// distname.
		myMo.setMyVersionAtrb(moAttr.updateVersion(scfModel));
	}
	
	/**
	 * Builds e.g. bcfId "7", class value C, index 3 into "BCF-7/BTSSCG-1/C-3". If the MO has no
	 * class attribute, the literal token `DISTNAME` stays in the name.
	 */
	private static void changeDistNameWithBCFId(String bcfId, Attribute myMo, int moIndex) {
		String existingDistName = MODistNameUtil.MO_DISTNAME_FORMAT_EP;
		// `BCFID` is replaced first. In this template the two tokens do not overlap, so the order
		// does not change the result.
		existingDistName = existingDistName.replaceAll(BCFID, bcfId);
		if (null != myMo.getMyClassAtrb())
		{
			existingDistName = existingDistName.replaceAll(DISTNAME,
					myMo.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
		}
		// An index of 0 is written as 1 in this format, so index 0 and index 1 give the same name.
		if (moIndex != 0) {
		
			existingDistName += String.valueOf(moIndex);
		} else {
			existingDistName += 1;
		}
		myMo.setMyDistNameAtrb(existingDistName);
	}

	/**
	 * Short form without the BCF prefix. Unlike the BCF form, an index of 0 appends nothing,
	 * leaving a name that ends in "-" (e.g. "BTSSCG-1/C-").
	 */
	private static void changeDistNameWithoutBCFId(Attribute myMo, int moIndex) {
		final String MO_DISTNAME_WITHOUT_BCFID_FORMAT_EP = "BTSSCG-1/" + DISTNAME + "-";
		String existingDistName = MO_DISTNAME_WITHOUT_BCFID_FORMAT_EP;
		if (null != myMo.getMyClassAtrb())
		{
			existingDistName = existingDistName.replaceAll(DISTNAME,
					myMo.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
		}
		if(moIndex != 0)
		existingDistName += String.valueOf(moIndex);
		myMo.setMyDistNameAtrb(existingDistName);
	}
	
	
	/**
	 * Builds a battery backup name under the BTSNE's distname, e.g. a BTSNE named N with class
	 * value C and index 1 gives "N/C-1". The BTSNE must already carry its final distname when this
	 * runs. Index 0 becomes 1, as in the BCF form.
	 */
	private static void updateBatteyBackupDistName(Attribute myMo,Attribute btsNe, int moIndex, SCFDataModel scfModel)
	{
		String existingDistName = BATBKP_DISTNAME_FORMAT_EP;
		// Both replacements happen only when the MO has a class attribute; without one, the raw
		// template text is kept and only the index is appended.
		if(null != myMo.getMyClassAtrb())
		{
			// Must precede the `DISTNAME` replacement, because "BTSNEDISTNAME" contains "DISTNAME"
			// and would otherwise be rewritten into a mixed token.
			existingDistName = existingDistName.replaceAll(BTSNE_DISTNAME, btsNe.getMyDistNameAtrb());
			existingDistName = existingDistName.replaceAll(DISTNAME,
					myMo.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
		}
		if(moIndex != 0)
			existingDistName += String.valueOf(moIndex);
		else{
				existingDistName += 1;
			}
		myMo.setMyDistNameAtrb(existingDistName);
		myMo.setMyVersionAtrb(moAttr.updateVersion(scfModel));
		
	}
	
	/**
	 * Returns the first non-null Q1 MO whose operation is CREATE, or null when none is found or
	 * the list is empty.
	 */
	private static Q1Mgmtmo getQ1CreateMO(ArrayList q1MgmtList)
	{
		EMLogger.logMethodEntry();
		for (int i = 0; i < q1MgmtList.size(); i++) 
		{
			Q1Mgmtmo q1MgmtMo = (Q1Mgmtmo) q1MgmtList.get(i);
			if (q1MgmtMo != null) 
			{
				MoAttributeTagOperationValueType operationAttr = q1MgmtMo.getMyOperationAtrb();
				if (operationAttr.equals(MoAttributeTagOperationValueType.CREATE)) 
				{
					EMLogger.logMethodExit();
					return q1MgmtMo;
				}
			}
		}
		EMLogger.logMethodExit();
		return null;
	}
	
	/**
	 * Merges the EOC setting items of an EXIST Q1 MO into the CREATE Q1 MO, with the create items
	 * first. For example, create [c1] and exist [e1, e2] give [c1, e1, e2]. With no CREATE MO, the
	 * EXIST MO itself is switched to CREATE and keeps its own items.
	 */
	private static void updateCreateExistMOForQ1(Q1Mgmtmo existMO,Q1Mgmtmo createMO)
	{
		EMLogger.logMethodEntry();
		ArrayList updatedCreateList = new ArrayList();
		// A missing create MO or a null item list leaves the fresh empty list as the starting
		// point.
		if(createMO != null && createMO.getEocSettingItemList() != null)
		{
			updatedCreateList = createMO.getEocSettingItemList();
		}
		
		if(existMO != null)
		{ 
			ArrayList existList = existMO.getEocSettingItemList();
			if(existList != null && existList.size() > 0)
			{
				for(int i = 0; i<existList.size(); i++)
				{
					EocSettingsItem item = (EocSettingsItem)existList.get(i);
					updatedCreateList.add(item);
				}
			}
		 }
		// The merged list is stored only on the create MO; the exist MO's item list is not
		// modified here.
		if (createMO != null) 
		{
			createMO.setEocSettingItemList(updatedCreateList);
		} else if (existMO != null) 
		{
			existMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		}
}
	
	/**
	 * Returns the first non-null cross-connection MO with operation EXIST, or null.
	 */
	private static CrossConn8kmo getXCExistMO(ArrayList crossConnList)
	{
		EMLogger.logMethodEntry();
		
		for (int i = 0; i < crossConnList.size(); i++) 
		{
			CrossConn8kmo crossConnMo = (CrossConn8kmo) crossConnList.get(i);
			if (crossConnMo != null) 
			{
				MoAttributeTagOperationValueType operationAttr = crossConnMo.getMyOperationAtrb();
				if (operationAttr.equals(MoAttributeTagOperationValueType.EXIST)) 
				{
					return crossConnMo;
				}
			}
		}

		return null;
		
	}
	/**
	 * Returns the first non-null cross-connection MO with operation CREATE, or null.
	 */
	private static CrossConn8kmo getXCCreateMO(ArrayList crossConnList)
	{
		EMLogger.logMethodEntry();
		for (int i = 0; i < crossConnList.size(); i++) 
		{
			CrossConn8kmo crossConnMo = (CrossConn8kmo) crossConnList.get(i);
			if (crossConnMo != null) 
			{
				MoAttributeTagOperationValueType operationAttr = crossConnMo.getMyOperationAtrb();
				if (operationAttr.equals(MoAttributeTagOperationValueType.CREATE)) 
				{
					EMLogger.logMethodExit();
					return crossConnMo;
				}
			}
		}
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * Same merge rule as the Q1 variant, applied to cross-connection items: the create list first,
	 * then the exist items appended. Without a CREATE MO, the EXIST MO is promoted to CREATE.
	 */
	private static void updateCreateExistMOForXC(CrossConn8kmo existMO,CrossConn8kmo createMO)
	{
		EMLogger.logMethodEntry();
		ArrayList updatedCreateList = new ArrayList();
		if(createMO != null && createMO.getMyCrossConn8kItemList() != null)
		{
			updatedCreateList = createMO.getMyCrossConn8kItemList();
		}
		
		if(existMO != null)
		{ 
			ArrayList existList = existMO.getMyCrossConn8kItemList();
			if(existList != null && existList.size() > 0)
			{
				for(int i = 0; i<existList.size(); i++)
				{
					CrossConn8kItem item = (CrossConn8kItem)existList.get(i);
					updatedCreateList.add(item);
				}
			}
		 }
		if (createMO != null) 
		{
			createMO.setMyCrossConn8kItemList(updatedCreateList);
		}
		else if (existMO != null) 
		{
			existMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		}
	}
	
    /**
     * Returns the first non-null cross-connection MO with operation AUTO, or null.
     */
    private static CrossConn8kmo getXCAutoMO(ArrayList<CrossConn8kmo> crossConnList)
	{
		EMLogger.logMethodEntry();
		
		for (int i = 0; i < crossConnList.size(); i++) 
		{
			CrossConn8kmo crossConnMo = crossConnList.get(i);
			if (crossConnMo != null) 
			{
				MoAttributeTagOperationValueType operationAttr = crossConnMo.getMyOperationAtrb();
				if (operationAttr.equals(MoAttributeTagOperationValueType.AUTO)) 
				{
					return crossConnMo;
				}
			}
		}

		return null;
		
	}

	/**
	 * Appends the AUTO MO's cross-connection items after the CREATE MO's items and stores the
	 * result on the CREATE MO. If there is no CREATE MO, the AUTO MO becomes the CREATE one.
	 */
	private static void updateCreateAutoMOForXC(CrossConn8kmo autoMO,CrossConn8kmo createMO)
{
	EMLogger.logMethodEntry();
	ArrayList<CrossConn8kItem> updatedCreateList = new ArrayList<CrossConn8kItem>();
	if(createMO != null && createMO.getMyCrossConn8kItemList() != null)
	{
	 updatedCreateList = createMO.getMyCrossConn8kItemList();
	}
	
	if(autoMO != null)
	{ 
		ArrayList<CrossConn8kItem> autoList = autoMO.getMyCrossConn8kItemList();
		if(autoList != null && autoList.size() > 0)
		{
			for(int i = 0; i<autoList.size(); i++)
			{
				CrossConn8kItem item = (CrossConn8kItem)autoList.get(i);
				updatedCreateList.add(item);
			}
		}
	 }
	if (createMO != null) 
	{
		createMO.setMyCrossConn8kItemList(updatedCreateList);
	} else if (autoMO != null) 
	{
		autoMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
	}
}
	 /**
	  * Returns the first non-null Q1 MO with operation AUTO, or null.
	  */
	 private static Q1Mgmtmo getQ1AutoMO(ArrayList<Q1Mgmtmo> q1MgmtList)
		{
			EMLogger.logMethodEntry();
			for (int i = 0; i < q1MgmtList.size(); i++) 
			{
				Q1Mgmtmo q1MgmtMo = q1MgmtList.get(i);
				if (q1MgmtMo != null) 
				{
					MoAttributeTagOperationValueType operationAttr = q1MgmtMo.getMyOperationAtrb();
					if (operationAttr.equals(MoAttributeTagOperationValueType.AUTO)) 
					{
					  return q1MgmtMo;			
					}
				}
			}

			return null;
	    }
	 /**
	  * Q1 counterpart of the AUTO/CREATE merge: create items first, then auto items. Without a
	  * CREATE MO, the AUTO MO is switched to CREATE.
	  */
	 private static void updateCreateAutoMOForQ1(Q1Mgmtmo autoMO,Q1Mgmtmo createMO)
		{
			EMLogger.logMethodEntry();
			ArrayList<EocSettingsItem> updatedCreateList = new ArrayList<EocSettingsItem>();
			if(createMO != null && createMO.getEocSettingItemList() != null)
			{
			 updatedCreateList = createMO.getEocSettingItemList();
			}
			
			if(autoMO != null)
			{ 
				ArrayList<EocSettingsItem> autoList = autoMO.getEocSettingItemList();
				if(autoList != null && autoList.size() > 0)
				{
					for(int i = 0; i<autoList.size(); i++)
					{
						EocSettingsItem item = (EocSettingsItem)autoList.get(i);
						updatedCreateList.add(item);
					}
				}
			 }
			if (createMO != null) 
			{
				createMO.setEocSettingItemList(updatedCreateList);
			} else if (autoMO != null) 
			{
				autoMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			}
		}
	
	/**
	 * Renames passive units by list position, starting at 1. Null entries are skipped but still
	 * use up a position, so [a, null, b] gives a index 1 and b index 3.
	 */
	private static void changePassiveUnitMoOperation(ArrayList<PassiveUnitmo> passiveUnitList, String bcfId, SCFDataModel scfModel) 
	{
		if (passiveUnitList != null) 
		{
			for (int i = 0; i < passiveUnitList.size(); i++) 
			{
				PassiveUnitmo passiveUnitMo = passiveUnitList.get(i);
				if(passiveUnitMo != null) 
				{
					updateDistNameAndVersion(bcfId, passiveUnitMo, i + 1, scfModel);
				}
			}
		}
	}
	
	// Change ABIS Mapping mo DistName as well as version
	private static ArrayList<AbisMappingmo> changeAbisMappingMoOperation(ArrayList<AbisMappingmo> abisMappingList,String bcfId, SCFDataModel scfModel)
	{
		// Result list keeps the same size and order as the input, including null entries, which
		// are copied through unchanged.
		ArrayList<AbisMappingmo> updatedAbisMappingList = new ArrayList<AbisMappingmo>();
		if(abisMappingList != null)
		{
			for (int i = 0; i < abisMappingList.size(); i++) 
			{
				AbisMappingmo abisMappingMo = abisMappingList.get(i);
				if (abisMappingMo != null) 
				{
					// Passes the 0-based position, so the first entry gets index 0 and therefore
					// the zero-index rule of the name builders (suffix 1 with a BCF id, no suffix
					// without one).
					updateDistNameAndVersion(bcfId, abisMappingMo, i,scfModel);
				}
				updatedAbisMappingList.add(abisMappingMo);
		    }
		}
		return updatedAbisMappingList;
	}
	
	// ABIS Termination MO
	private static void changeAbisTermMoOperation(ArrayList<AbisTerminationmo> abisTerminationList,String bcfId, SCFDataModel scfModel)
	{
		if(abisTerminationList != null) 
		{
			for (int i = 0; i < abisTerminationList.size(); i++) 
			{
				AbisTerminationmo abisTerminationMo = abisTerminationList.get(i);
				if(abisTerminationMo != null)
				  updateDistNameAndVersion(bcfId, abisTerminationMo, i + 1,scfModel);
			}
		}
	}
	
	// sync MO - changeSyncMoOperation
	private static void changeSyncMoOperation(ArrayList<Synchronizationmo> syncList, String bcfId,SCFDataModel scfModel) {

		if (syncList != null) {
			for (int i = 0; i < syncList.size(); i++) 
			{
				Synchronizationmo syncmo = syncList.get(i);
				if (syncmo != null)
					updateDistNameAndVersion(bcfId, syncmo, i + 1, scfModel);
			}
		}
	}

	/**
	 * Renames the RMOD, ANTL, WLCEL, LSECT, MHA, RET and SMOD lists by 1-based position with one
	 * shared BCF id. It does not set class attributes, so the names use whatever class each MO
	 * already holds.
	 */
	private static void changeNewMEMoDistname(SCFDataModel scfDataModel) {
		String bcfId = "";
		// Without a BTSNE the id stays empty and every object gets the short "BTSSCG-1/..." form.
		// A BCF id of 0 becomes "0" and leads to the same short form.
		if (null != scfDataModel.getMyBTScmData().getMyBTSNEmo()) {
			bcfId = String.valueOf(scfDataModel.getMyBTScmData().getMyBTSNEmo().getBcfId());
		}

		ArrayList<RMODmo> RMODList = scfDataModel.getRMODList();
		if (RMODList != null) {
			for (int i = 0; i < RMODList.size(); i++) {
				RMODmo rmodMo = RMODList.get(i);
				if (rmodMo != null) {
					updateDistNameAndVersion(bcfId, rmodMo, i + 1, scfDataModel);
				}
			}
		}

		ArrayList<ANTLmo> ANTLList = scfDataModel.getANTLList();
		if (ANTLList != null) {
			for (int i = 0; i < ANTLList.size(); i++) {
				ANTLmo antlMo = ANTLList.get(i);
				if (antlMo != null) {
					updateDistNameAndVersion(bcfId, antlMo, i + 1, scfDataModel);
				}
			}
		}

		ArrayList<WLCELmo> WLCELList = scfDataModel.getWLCELList();
		if (WLCELList != null) {
			for (int i = 0; i < WLCELList.size(); i++) {
				WLCELmo wlcelMo = WLCELList.get(i);
				if (wlcelMo != null) {
					updateDistNameAndVersion(bcfId, wlcelMo, i + 1, scfDataModel);
				}
			}
		}

		ArrayList<LSECTmo> LSECTList = scfDataModel.getLSECTList();
		if (LSECTList != null) {
			for (int i = 0; i < LSECTList.size(); i++) {
				LSECTmo lsectMo = LSECTList.get(i);
				if (lsectMo != null) {
					updateDistNameAndVersion(bcfId, lsectMo, i + 1, scfDataModel);
				}
			}
		}

		ArrayList<MHAmo> MHAList = scfDataModel.getMHAList();
		if (MHAList != null) {
			for (int i = 0; i < MHAList.size(); i++) {
				MHAmo mhaMo = MHAList.get(i);
				if (mhaMo != null) {
					updateDistNameAndVersion(bcfId, mhaMo, i + 1, scfDataModel);
				}
			}
		}

		ArrayList<RETmo> RETList = scfDataModel.getRETList();
		if (RETList != null) {
			for (int i = 0; i < RETList.size(); i++) {
				RETmo retMo = RETList.get(i);
				if (retMo != null) {
					updateDistNameAndVersion(bcfId, retMo, i + 1, scfDataModel);
				}
			}
		}

		ArrayList<SMODmo> SMODList = scfDataModel.getSMODList();
		if (SMODList != null) {
			for (int i = 0; i < SMODList.size(); i++) {
				SMODmo smodMo = SMODList.get(i);
				if (smodMo != null) {
					updateDistNameAndVersion(bcfId, smodMo, i + 1, scfDataModel);
				}
			}
		}

	}
	

	/**
	 * Marks the CM data as a plan by setting its type attribute to "plan"; the model's CM data
	 * must be non-null.
	 */
	public static void changeSCFType(SCFDataModel scfDataModel) 
	{
		CmData cmData = scfDataModel.getCMData();
		
		cmData.setMyTypeAtrb("plan");
	
	}	
	
	/**
	 * Public entry point that renames every supported object in the model in place and returns the
	 * same model instance. Single objects get index 1 (PWCON gets 2). List objects are handled by
	 * the per-type helpers, which derive indexes from positions or existing distnames.
	 * `getMyBTScmData()` must return non-null, because it is dereferenced first.
	 */
	public static SCFDataModel changeClassDistNameAndVersion(SCFDataModel scfDataModel) 
	{
		String bcfId = "";
		// Supplies the class attribute set on each object just before renaming, because the name
		// builders read it to fill the `DISTNAME` token.
		MOClassMaxSixCharlen moClasssName = new MOClassMaxSixCharlen();
		if (null != scfDataModel.getMyBTScmData().getMyBTSNEmo()) {
			bcfId = String.valueOf(scfDataModel.getMyBTScmData().getMyBTSNEmo().getBcfId());
		}
		
		BTSNEmo btsNe = scfDataModel.getBTSNE();
		if(btsNe != null)
		{
			// The BTSNE is renamed before the battery backup further down, because the BBU name is
			// built from the BTSNE's updated distname.
			btsNe.setMyClassAtrb(moClasssName.getBTSNE());
			updateDistNameAndVersion(bcfId, btsNe, 1, scfDataModel);
		}
				
		GPSmo gpsMo = scfDataModel.getGPS();
		if (gpsMo != null) {
			gpsMo.setMyClassAtrb(moClasssName.getGPS());
			updateDistNameAndVersion(bcfId, gpsMo, 1, scfDataModel);
		}
		
		LUACmo luaCmo = scfDataModel.getLuacMo();
        if (luaCmo != null)
        {
            luaCmo.setMyClassAtrb(moClasssName.getLUAC());
            updateDistNameAndVersion(bcfId, luaCmo, 1, scfDataModel);
        }
        
		SCFVermo scfVerMo = scfDataModel.getSCFVer();
		if (scfVerMo != null) {
			scfVerMo.setMyClassAtrb(moClasssName.getSCFVER());
			updateDistNameAndVersion(bcfId, scfVerMo,1, scfDataModel);
		}
		
		// Antenna sets reuse the numeric suffix of their current distname when it is non-zero;
		// otherwise they use their 1-based position.
		changeClassDistNameAndVersionANTSET(scfDataModel,bcfId,moClasssName);
		
	
		BBUmo bbuMo = scfDataModel.getBBU();
		// A battery backup is renamed only when a BTSNE exists, since its name is nested under the
		// BTSNE's distname.
		if (bbuMo != null && btsNe != null)
		{
			bbuMo.setMyClassAtrb(moClasssName.getBATBKP());
			updateBatteyBackupDistName(bbuMo, btsNe, 1, scfDataModel);
		}
		

		// ECXA MO
		changeClassDistNameAndVersionECXA(scfDataModel,bcfId,moClasssName);
		
		// ERXA MO
		changeClassDistNameAndVersionERXA(scfDataModel,bcfId,moClasssName);
		
		
		//ESEA MO
		ESEAmo myESEAMo = scfDataModel.getMyESEAList();
		if (myESEAMo != null) 
		{
			myESEAMo.setMyClassAtrb(moClasssName.getESEA());
			updateDistNameAndVersion(bcfId, myESEAMo, 1,scfDataModel);
		}
		//ESMA MO
		ESMAmo myESMAMo = scfDataModel.getMyESMAList();
		if (myESMAMo != null) 
		{
			myESMAMo.setMyClassAtrb(moClasssName.getESMA());
			updateDistNameAndVersion(bcfId, myESMAMo, 1, scfDataModel);
		}
		
		//EXXA Mo
		changeClassDistNameAndVersionEXXA(scfDataModel,bcfId,moClasssName);
		
		//ALL PUNIT MO
		changeClassDistNameAndVersionPUNIT(scfDataModel, bcfId,moClasssName);
		
		// change SCTP mo class, DistName as well as version
		SCTPmo sctpMo = scfDataModel.getSCTP();
		if (sctpMo != null) 
		{
			sctpMo.setMyClassAtrb(moClasssName.getSCTP());
			updateDistNameAndVersion(bcfId, sctpMo, 1, scfDataModel);
		}
		
		// change SBACK mo class, DistName as well as version

		SBACKmo sbackMO = scfDataModel.getSBACKMo();
		if (sbackMO != null) 
		{
			sbackMO.setMyClassAtrb(moClasssName.getSBACK());
			updateDistNameAndVersion(bcfId, sbackMO, 1, scfDataModel);
		}

		// Change TRENE MO class, DistName as well as version
		TRENEmo treneMo = scfDataModel.getTRENE();
		if (treneMo != null) 
		{
			treneMo.setMyClassAtrb(moClasssName.getTRENE());
			
			updateDistNameAndVersion(bcfId, treneMo, 1 , scfDataModel);
		}
		
		//All XC MO's
		changeClassDistNameAndVersionXCCONF(scfDataModel, bcfId, moClasssName);

		// change ABIST mo class, DistName as well as version
		changeClassDistNameAndVersionABTER(scfDataModel, bcfId, moClasssName);
		// change ABISM mo class, DistName as well as version
		changeClassDistNameAndVersionABMAP(scfDataModel,bcfId,moClasssName);
		
		changeClassDistNameAndVersionQ1MGMT(scfDataModel,bcfId,moClasssName);
		changeClassDistNameAndVersionSYNC(scfDataModel,bcfId,moClasssName);
		
		Unitmo unitMO = scfDataModel.getUNIT();
		if(unitMO != null)
		{
			unitMO.setMyClassAtrb(moClasssName.getUNIT());
			updateDistNameAndVersion(bcfId, unitMO, 1, scfDataModel);
		}
		
		EthernetPortmo etherPort = scfDataModel.getEPORT();
        if(etherPort != null)
        {
            etherPort.setMyClassAtrb(moClasssName.getEPORT());
            updateDistNameAndVersion(bcfId, etherPort, 1, scfDataModel);
        }
        
        PseudoWireConfigmo pseudoWireConfigmo = scfDataModel.getPWEC();
        if(pseudoWireConfigmo != null)
        {
        	pseudoWireConfigmo.setMyClassAtrb(moClasssName.getPWCON());
            // This object is the only single object here given index 2, so its distname ends in
            // "-2".
            updateDistNameAndVersion(bcfId, pseudoWireConfigmo, 2, scfDataModel);
        }
        
        
        PATransportMo pabtMo = scfDataModel.getPABTRS();
        if(pabtMo != null)
        {
        	pabtMo.setMyClassAtrb(moClasssName.getPABTRS());
        	 updateDistNameAndVersion(bcfId, pabtMo, 1, scfDataModel);
        }
        
        SSEPlaneMO sseMo = scfDataModel.getSSEPlaneMO();
        if(sseMo != null)
        {
        	sseMo.setMyClassAtrb(moClasssName.getSSE());
        	updateDistNameAndVersion(bcfId, sseMo, 1, scfDataModel);
        }
        
        IPSecurityMo ipSecurityMo = scfDataModel.getMyIPSecurityMo();
        if(ipSecurityMo != null)
        {
        	ipSecurityMo.setMyClassAtrb(moClasssName.getIPSEC());
        	updateDistNameAndVersion(bcfId, ipSecurityMo, 1, scfDataModel);
        }
        
        // CHLDSA MOs are numbered by 1-based list position and not by their existing distname
        // suffix; nulls are skipped but still consume an index.
        ArrayList<CHLDSAmo> chldSaList = scfDataModel.getMyCHLDSAMoList();
        if(chldSaList != null)
        {
        	for (int i = 0; i < chldSaList.size(); i++) 
    		{
	        	CHLDSAmo myCHLDSAmo = chldSaList.get(i);
	        	if (myCHLDSAmo == null) continue;
	        	myCHLDSAmo.setMyClassAtrb(moClasssName.getCHLDSA());
	    		updateDistNameAndVersion(bcfId, myCHLDSAmo, i+1, scfDataModel);
    		}
        }
        
        
        ETHOAMMo ethoamMo = scfDataModel.getMyETHOAMMo();
        if(ethoamMo != null)
        {
        	ethoamMo.setMyClassAtrb(moClasssName.getETHOAM());
        	updateDistNameAndVersion(bcfId, ethoamMo, 1, scfDataModel);
        }
        
        ETHQOSmo ethQOSMo = scfDataModel.getMyETHQOSMo();
        if(ethQOSMo != null)
        {
        	ethQOSMo.setMyClassAtrb(moClasssName.getETHQOS());
        	updateDistNameAndVersion(bcfId, ethQOSMo, 1, scfDataModel);
        }
        
        RingProtectionmo ringMo = scfDataModel.getMyRingProtectionMo();
        if(ringMo != null)
        {
            ringMo.setMyClassAtrb(moClasssName.getRingProtection());
            updateDistNameAndVersion(bcfId, ringMo, 1, scfDataModel);
        }
        
		return scfDataModel;
	}


	/**
	 * Method to get the index from distname
	 * 
	 * @param distName
	 *            dist name ending with "-index"
	 * @return index, or 0 if it cannot be read
	 */
	private static int getMOIndex(String distName) {
		// Splitting on "-" turns "BCF-7/BTSSCG-1/C-4" into four parts and "BTSSCG-1/C-4" into
		// three, and the last part ("4") is the index. "BTSSCG-1/C-" yields only two parts,
		// because `split` drops trailing empty strings, so it gives 0.
		String parts[] = distName.split("-");
		int index = 0;
		// Names with fewer than three dash-separated parts, such as "C-4", are not parsed and
		// return 0.
		if (parts.length >= 3) {
			try {
				index = Integer.valueOf(parts[parts.length - 1]);
			} catch (Exception e) {
				// A non-numeric last part is logged and the method returns 0 instead of failing.
				EMLogger.logError(e.getMessage(),e);
			}
		}
		return index;
	}

	/**
	 * Method to change SYNC -> class, dist name and version
	 * 
	 * @param scfDataModel
	 *            SCF data model
	 * @param bcfId
	 *            bcf Id
	 * @param moClasssName
	 *            MO class names
	 */
	private static void changeClassDistNameAndVersionSYNC(SCFDataModel scfDataModel, String bcfId,
			MOClassMaxSixCharlen moClasssName) 
	{
		ArrayList<Synchronizationmo> syncList = scfDataModel.getSYNCList();
		if (syncList != null) 
		{
			for (int i = 0; i < syncList.size(); i++) 
			{
				Synchronizationmo syncmo = syncList.get(i);
				if (syncmo != null) 
				{
					// The position-based index is only a default. Whenever a distname exists, its
					// parsed suffix replaces it, even when that suffix is 0.
					int index = i + 1;					
					String distName = syncmo.getMyDistNameAtrb();
					if (distName != null) 
					{
						index = getMOIndex(distName);
					}
					syncmo.setMyClassAtrb(moClasssName.getSYNC());
					updateDistNameAndVersion(bcfId, syncmo, index, scfDataModel);
				}
			}
		}
	}

	/**
	 * Same rule as SYNC for Q1 management MOs: the existing distname suffix wins over the 1-based
	 * position, and a parsed 0 reaches the name builder as 0.
	 */
	private static void changeClassDistNameAndVersionQ1MGMT(SCFDataModel scfDataModel,
			String bcfId, MOClassMaxSixCharlen moClasssName) 
	{
		ArrayList<Q1Mgmtmo> q1MgmtList = scfDataModel.getQ1MGMTList();
		if (q1MgmtList != null) 
		{
			for (int i = 0; i < q1MgmtList.size(); i++)
			{
				Q1Mgmtmo q1MgmtMo = q1MgmtList.get(i);
				if(q1MgmtMo !=null)
				{
	  	            if (q1MgmtMo != null)
					{
						int index = i+1;
						
						String distName = q1MgmtMo.getMyDistNameAtrb();
						if (distName != null) 
						{
							index = getMOIndex(distName);
						}
						
						q1MgmtMo.setMyClassAtrb(moClasssName.getQ1MGMT());
						updateDistNameAndVersion(bcfId, q1MgmtMo, index, scfDataModel);
					}
				}
			}
		}
	}

	
	/**
	 * ABIS mapping MOs keep the index from their current distname suffix, or use their 1-based
	 * position when no distname is set.
	 */
	private static void changeClassDistNameAndVersionABMAP(SCFDataModel scfDataModel, String bcfId,
			MOClassMaxSixCharlen moClasssName) 
	{
		ArrayList<AbisMappingmo> updatedAbisMappingList = scfDataModel.getABISMList();
		if(null != scfDataModel.getABISMList())
		{
			for (int i = 0; i < updatedAbisMappingList.size(); i++) 
			{
				AbisMappingmo abisMappingMo = updatedAbisMappingList.get(i);
				if (abisMappingMo != null) 
				{
					int index = i + 1;
					String distName = abisMappingMo.getMyDistNameAtrb();
					if (distName != null) 
					{
						index = getMOIndex(distName);
					}
					abisMappingMo.setMyClassAtrb(moClasssName.getABISM());
					updateDistNameAndVersion(bcfId, abisMappingMo, index, scfDataModel);
				}
			}
		}
		
	}

	/**
	 * ABIS termination MOs follow the same rule: the existing suffix if a distname is present,
	 * otherwise the 1-based position.
	 */
	private static void changeClassDistNameAndVersionABTER(SCFDataModel scfDataModel, String bcfId,
			MOClassMaxSixCharlen moClasssName) 
	{
		ArrayList<AbisTerminationmo> abisTerminationList = scfDataModel.getABISTList();
		if(abisTerminationList != null) 
		{
			for (int i = 0; i < abisTerminationList.size(); i++)
			{
				AbisTerminationmo abisTerminationMo = abisTerminationList.get(i);
				if(abisTerminationMo != null)
				{
					int index = i + 1;
					 String distName = abisTerminationMo.getMyDistNameAtrb();
					
                    if(distName != null) 
                    {
                        index = getMOIndex(distName);
                    }
					abisTerminationMo.setMyClassAtrb(moClasssName.getABIST());
					updateDistNameAndVersion(bcfId, abisTerminationMo, index, scfDataModel);
				}
			}
		}
	}

	   /**
	    * Cross-connection MOs take their existing suffix index when a distname exists, else their
	    * 1-based position; null entries are skipped.
	    */
	   private static void changeClassDistNameAndVersionXCCONF(SCFDataModel scfDataModel,
			String bcfId, MOClassMaxSixCharlen moClasssName) 
		{
			ArrayList<CrossConn8kmo> crossConnList = scfDataModel.getCXCONList();
			 if(null != scfDataModel.getCXCONList())
			{
				for (int i = 0; i < crossConnList.size(); i++)
				{
					CrossConn8kmo crossConnMo = crossConnList.get(i);
					if (crossConnMo == null) continue;
					int index = i + 1;
					 String distName = crossConnMo.getMyDistNameAtrb();
					 
					 if(distName != null) 
		                {
		                    index = getMOIndex(distName);
		                }
					crossConnMo.setMyClassAtrb(moClasssName.getXC());
                    updateDistNameAndVersion(bcfId, crossConnMo, index, scfDataModel);
				}
			}
		}
	   
	   
	    /**
	     * Passive units follow the same suffix-or-position rule; no maximum index is applied here.
	     */
	    private static void changeClassDistNameAndVersionPUNIT(SCFDataModel scfDataModel,String bcfId, MOClassMaxSixCharlen moClasssName)
	    {
			ArrayList<PassiveUnitmo> passiveUnitList = scfDataModel.getPUNITList();
			if (passiveUnitList != null) 
			{
				for (int i = 0; i < passiveUnitList.size(); i++) 
				{
					PassiveUnitmo passiveUnitMo = passiveUnitList.get(i);
					if(passiveUnitMo != null) 
					{
						int index = i + 1;
						 String distName = passiveUnitMo.getMyDistNameAtrb();
						 
						 if(distName != null) 
			                {
			                    index = getMOIndex(distName);
			                }
						passiveUnitMo.setMyClassAtrb(moClasssName.getPUNIT());
						updateDistNameAndVersion(bcfId, passiveUnitMo, index, scfDataModel);
					}
				}
			}
	    }
	    
	    
	    
	    /**
	     * EXXA MOs keep their current distname index unless it exceeds 12. In that case, the
	     * lowest index from 1 to 12 not used by any EXXA in the list is chosen. For example, with
	     * indexes [1, 2, 15], the entry with 15 is renamed to index 3.
	     */
	    private static void changeClassDistNameAndVersionEXXA(SCFDataModel scfDataModel,String bcfId, MOClassMaxSixCharlen moClasssName)
	    {
			ArrayList<EXxAmo> myEXxAmolist = scfDataModel.getMyEXxAList();
			if (myEXxAmolist != null) 
			{
				for (int i = 0; i < myEXxAmolist.size(); i++) 
				{
					EXxAmo exxAmo = myEXxAmolist.get(i);
					if(exxAmo != null) 
					{
						//get the index from dist name
						String distIndex = EPDistNameModifier.
								getDistNameIndex(exxAmo.getMyDistNameAtrb());
						// The index returned by `EPDistNameModifier.getDistNameIndex` must be
						// numeric, or `Integer.parseInt` throws.
						int index = Integer.parseInt(distIndex);
					
						//for EXXA has Max Index 12 hence Check if dist name index is greater than EXXA_MAX_INDEX (12)
						if(index > EXXA_DISTNAME_MAX_INDEX)
						{
							//take the first distname index up to EXXA_DISTNAME_MAX_INDEX that is not in use
							for(int distNameIndex = 1; distNameIndex<=EXXA_DISTNAME_MAX_INDEX; distNameIndex++)
							{
								boolean distIndexPresent = false;
								// Reads the current distnames of all entries, including those
								// earlier in this loop, which have already been rewritten. A
								// reassigned index is therefore seen as taken by later searches.
								for(EXxAmo exxa : myEXxAmolist)
								{
									if(exxa == null) continue;
									String distInd = EPDistNameModifier.
												getDistNameIndex(exxa.getMyDistNameAtrb());
									int creatDistIndex = Integer.parseInt(distInd);
									if(distNameIndex == creatDistIndex)
									{
										distIndexPresent = true;
										break;
									}
								}
								
								// If every index from 1 to 12 is taken, no free slot is found and
								// the original index above 12 is kept.
								if(!distIndexPresent)
								{
									index = distNameIndex;
									break;
								}
							}
						}
						
						exxAmo.setMyClassAtrb(moClasssName.getEXXA());
						updateDistNameAndVersion(bcfId, exxAmo, index, scfDataModel);
					}
				}
			}
	    }
	    
	    /**
	     * ERXA MOs use the same rule as EXXA: an index above 12 is replaced by the lowest unused
	     * index from 1 to 12 among the ERXA list's current distnames.
	     */
	    private static void changeClassDistNameAndVersionERXA(SCFDataModel scfDataModel,String bcfId, MOClassMaxSixCharlen moClasssName)
	    {
			ArrayList<ERxAmo> erxaMolist = scfDataModel.getMyERxAList();
			if (erxaMolist != null) 
			{
				for (int i = 0; i < erxaMolist.size(); i++) 
				{
					ERxAmo eRxAmo = erxaMolist.get(i);
					if(eRxAmo != null) 
					{
						String distIndex = EPDistNameModifier.getDistNameIndex(eRxAmo.getMyDistNameAtrb());
						int index = Integer.parseInt(distIndex);
						
						//for ERXA has Max Index 12 hence Check if dist name index is greater than ERXA_MAX_INDEX(12)
						if(index > ERXA_DISTNAME_MAX_INDEX)
						{
							//take the first distname index up to ERXA_DISTNAME_MAX_INDEX that is not in use
							for(int distNameIndex = 1; distNameIndex<=ERXA_DISTNAME_MAX_INDEX; distNameIndex++)
							{
								boolean distIndexPresent = false;
								for(ERxAmo erxa : erxaMolist)
								{
									if(erxa == null) continue;
									String distInd = EPDistNameModifier.getDistNameIndex(erxa.getMyDistNameAtrb());
									// Each entry's distname must give a numeric index, or
									// `parseInt` throws.
									int creatDistIndex = Integer.parseInt(distInd);
									if(distNameIndex == creatDistIndex)
									{
										distIndexPresent = true;
										break;
									}								
								}
								
								if(!distIndexPresent)
								{
									index = distNameIndex;
									break;
								}
							}
						}
					
						eRxAmo.setMyClassAtrb(moClasssName.getERXA());
						updateDistNameAndVersion(bcfId, eRxAmo, index, scfDataModel);
					}
				}
			}
	    }
	    
	    /**
	     * ECXA MOs keep the index parsed from their current distname unchanged; no upper limit is
	     * checked here.
	     */
	    private static void changeClassDistNameAndVersionECXA(SCFDataModel scfDataModel,String bcfId, MOClassMaxSixCharlen moClasssName)
	    {
			ArrayList<ECxAmo> ecxAmoList = scfDataModel.getMyECxAList();
			if (ecxAmoList != null) 
			{
				for (int i = 0; i < ecxAmoList.size(); i++) 
				{
					ECxAmo eCxAmo = ecxAmoList.get(i);
					if(eCxAmo != null) 
					{
						String distIndex = EPDistNameModifier.getDistNameIndex(eCxAmo.getMyDistNameAtrb());
						int index = Integer.parseInt(distIndex);
				
						eCxAmo.setMyClassAtrb(moClasssName.getECXA());
						updateDistNameAndVersion(bcfId, eCxAmo, index, scfDataModel);
					}
				}
			}
	    }
	    
	    /**
	     * Chooses an index for `myMo` (the preferred id if free, otherwise the lowest free one),
	     * renames the MO with it and records it in `usedIndexSet`. Later calls sharing the set
	     * then avoid the same index. The set must be non-null, because it is read and written.
	     */
	    private static void setNewDistNameIndex(String bcfId, SortedSet<Integer> usedIndexSet,
	    		int maxIndex, 	Attribute myMo,int mostAppropriateInstanceId,SCFDataModel scfDataModel)
	    {
	    	int newIndexValue = MODistNameUtil.getNewIndexForDistName(
					mostAppropriateInstanceId, maxIndex, usedIndexSet);
			MODistNameUtil.updateDistNameAndVersion(bcfId, myMo, newIndexValue,scfDataModel);
			usedIndexSet.add(newIndexValue);
	    }
	    
		/**
		 * If instance is not used, then it will return an instance that was prefered.
		 * Otherwise it will return the minimum unused instance Id within the
		 * specified range
		 * 
		 * @param instanceId
		 *            prefered instance Id
		 * @param maxIndexRange
		 *            uplimit of the instance range
		 * @param indexSet
		 *            used Index set
		 * @return instance Id to use
		 */
		private static int getNewIndexForDistName(int instanceId,int maxIndexRange, Set<Integer> indexSet) {
			// The preferred id is returned unchanged when no used index matches it, even if it
			// lies above `maxIndexRange`.
			if (!indexSet.contains(instanceId)) {
				return instanceId; // return appropriate availible instance id
			}
			// The walk relies on ascending iteration, which the `SortedSet` passed by
			// `setNewDistNameIndex` provides. For example, with set {1, 2, 4} and preferred 2: 1
			// matches and 2 is taken, 2 matches and 3 is free, so 3 is returned. With set {2, 3}
			// and preferred 3, the first element 2 is above 1, so 1 is returned.
			int leastRange = 1;
			Iterator<Integer> indexIter = indexSet.iterator();
			while (indexIter.hasNext()) {
				int index = (int) indexIter.next();
				// A gap below the current element means `leastRange` is free; the range limit is
				// not checked on this branch.
				if (leastRange < index) {
					instanceId = leastRange;
					break;
				} else if (leastRange == index) {
					leastRange++;
					// A candidate above `maxIndexRange` is not accepted. If the walk ends without
					// a free slot, the preferred id is returned even though it is already in the
					// set.
					if (!indexSet.contains(leastRange)
							&& leastRange <= maxIndexRange) {
						instanceId = leastRange;
						break;
					}
				}
			}
			return instanceId;
		}
		
		/**
		 * Collects the numeric distname suffixes of the given MOs into a sorted, duplicate-free
		 * set, skipping null entries. Each distname must give a numeric index through
		 * `MEManagedObjectUtil.getDistNameIndex`, or `Integer.valueOf` throws.
		 */
		private static SortedSet<Integer> getDistNameIndexValues(
				List<Attribute> readOnlyMoList) {
			SortedSet<Integer> indexSet = new TreeSet<Integer>();
			for (int i = 0; i < readOnlyMoList.size(); i++) {
				Attribute myMo = readOnlyMoList.get(i);

				if (myMo != null) {
					String distName = myMo.getMyDistNameAtrb();
					int distnameIndex = Integer
							.valueOf(MEManagedObjectUtil.getDistNameIndex(distName));
					indexSet.add(distnameIndex);
				}
			}
			return indexSet;
		}
		/**
		 * Keeps only non-null MOs whose operation is EXIST, UPDATE or DELETE. Every element of the
		 * raw list must be an `Attribute`, or the cast fails.
		 */
		private static ArrayList<Attribute> getMOWithAutoUpdateDeleteOprAttributes(
				ArrayList moList) {
			ArrayList<Attribute> filteredList = new ArrayList<Attribute>();
			for (int i = 0; i < moList.size(); i++) {
				Attribute myMo = (Attribute) moList.get(i);
				if (myMo != null
						&& (myMo.getMyOperationAtrb().equals(
								MoAttributeTagOperationValueType.EXIST)
								|| myMo.getMyOperationAtrb().equals(
										MoAttributeTagOperationValueType.UPDATE) || myMo
								.getMyOperationAtrb().equals(
										MoAttributeTagOperationValueType.DELETE))) {
					filteredList.add(myMo);
				}
			}
			return filteredList;
		}
		/**
		 * Returns the sorted suffix indexes of the EXIST, UPDATE and DELETE MOs in the list, or
		 * null (not an empty set) when there are none.
		 */
		private static SortedSet<Integer> getUsedIndexSet(ArrayList moList)
		{
			SortedSet<Integer> usedIndexSet = null;
			
			List<Attribute> readOnlyEcxAmoList = getMOWithAutoUpdateDeleteOprAttributes(moList);
			
			if (readOnlyEcxAmoList != null && readOnlyEcxAmoList.size() > 0) {
				usedIndexSet = getDistNameIndexValues(readOnlyEcxAmoList);
			}
			
			return usedIndexSet;
		}
				
		/**
		 * Antenna sets take the suffix of their current distname only when it parses to a non-zero
		 * value. A missing or unparsable name, or one without a suffix such as "BTSSCG-1/C-",
		 * falls back to the 1-based list position.
		 */
		private static void changeClassDistNameAndVersionANTSET(SCFDataModel scfDataModel, 
				String bcfId, MOClassMaxSixCharlen moClasssName)
		{
			ArrayList<Antennamo> antennaMoList = scfDataModel.getANTSETList();
			if(antennaMoList !=null)
			{
				for(int i = 0; i<antennaMoList.size(); i++)
				{
					Antennamo antSetMo = antennaMoList.get(i);
					if(antSetMo != null)
					{
						int index = i + 1;
						 String distName = antSetMo.getMyDistNameAtrb();
						 if (distName != null)
						{
					
							// Unlike the SYNC, Q1 and ABIS helpers, a parsed 0 does not override
							// the position, so an antenna set never reaches the zero-index rule
							// through this path.
							if (getMOIndex(distName) != 0)
							{
								index = getMOIndex(distName);
							}
						}
						
						antSetMo.setMyClassAtrb(moClasssName.getANTSET());
						updateDistNameAndVersion(bcfId, antSetMo, index, scfDataModel);
					}
				}
				
			}
		}
		
		
}
