/*
 * Works out which managed objects a recommissioning or revert must create, update, delete or leave
 * alone, by comparing the data model from the received bundle with a fallback model from an
 * earlier phase. Subclasses implement the three abstract entry points and call the protected
 * helpers here for passive units, LUAC, Abis mapping and termination, cross connections and Q1
 * management. Each helper reduces its lists to MOs tagged with an operation value (CREATE, UPDATE,
 * DELETE or AUTO), either in place or as a new list. The cross connection and Q1 helpers build new
 * MOs whose names and classes come from moClassName and myLaunchingModeBTSType, so both must be
 * set first. myBuilder must be set before the LUAC, Abis termination and null-fallback paths,
 * which call its Compare overloads.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESEAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LUACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SBACKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Holds the shared comparison state; subclasses set the fields and choose which helpers to run for
 * each BTS type.
 */
public abstract class SCFPhaseupdateLogic {
    
	/**
	 * Supplies the Compare overloads used by updateLUACmo, the Abis termination reduction and both
	 * null-fallback reductions; the defaults in the inner class return null, false or a fixed tag.
	 */
	protected SCFPhaseupdateLogicBuilder myBuilder = null;
	/**
	 * Used directly by checkAndUpdateXCMos and checkAndUpdateQ1Mos and handed on to the item
	 * helpers, which take the comparator as a parameter rather than reading this field.
	 */
	protected SCFDataModelComparator scfDataModelComparator = null;
	//IsForced Recommissioning flag
	public static boolean isForcefulRecomm = false;
    /**
     * Supplies the class tags that form the distinguished names and class attributes of the cross
     * connection and Q1 MOs built here.
     */
    protected MOClassName moClassName = null;
    /**
     * EP selects the TRENE class tag as the name prefix of the built MOs; any other value, null
     * included, selects BTSNE.
     */
    protected LaunchingModeBTSType myLaunchingModeBTSType = null;

	/**
	 * Returns Final Recommissioning SCFApps DataModel oject for an Un-commissioned BTS
	 * 
	 * @param scfDatModel
	 *            SCFApps DataModel from the received Bundle
	 * @param tempSCFDataModel
	 *            SCFApps DataModel from a previous commissioning.
	 * @return Final SCFDataModel Object
	 */
		
		public abstract SCFDataModel getUpdatedSCFDataModelForUnCommissionedBTS(final SCFDataModel scfDatModel, 
				                                                                final SCFDataModel tempSCFDataModel);

		/**
		 * Returns Revert SCFApps DataModel oject for an commissioned BTS
		 * 
		 * @param scfDatModel
		 *            SCFApps DataModel to revert
		 * @return Reverted SCFDataModel Object
		 */
    	
		public abstract SCFDataModel getUpdatedSCFDataModelForRevertSettings(final SCFDataModel scfDatModel);	
    		/**
    		 * Returns Final Recommissioning SCFApps DataModel oject for an commissioned BTS
    		 * 
    		 * @param scfDatModel
    		 *            SCFApps DataModel from the received Bundle
    		 * @param tempSCFDataModel
    		 *            SCFApps DataModel from a previous commissioning.
    		 * @return Final SCFDataModel Object
    		 */
    		
        	
    		public abstract SCFDataModel getUpdatedSCFDataModel(final SCFDataModel scfDatModel, 
    				                                            final SCFDataModel tempSCFDataModel); 
        	

	/**
	 * Tags passive unit MOs by matching unitId between the bundle list and the fallback list, and
	 * leaves the result in passiveList. Matched pairs get the tag returned by the comparator,
	 * bundle-only units get CREATE and fallback-only units get DELETE. Only the order of the
	 * result depends on the BTS type.
	 */
	protected void checkAndUpdatePassiveMos(
			ArrayList passiveList,
			ArrayList fallBackPassiveList,
			SCFDataModelComparator scfDataModelComparator) 
	{
		
		// ArrayList.clone is shallow, so removals from this copy leave the caller's fallback list
		// intact. The MO objects are still shared, so tags set on fallback MOs are visible through
		// the caller's model.
		ArrayList fallBackPassiveListLocal = null;
		ArrayList populateList = new ArrayList();

			if (fallBackPassiveList != null) 
			{
				fallBackPassiveListLocal= (ArrayList) fallBackPassiveList.clone() ;
			
			}
			
			
			//Mapping for non-FC and non-GF BTS types
			if (!BTSName.isFC() && !BTSName.isGF()) 
			{// Other than FC/GF
				// This branch builds a new list in fallback order: each fallback unit gives either
				// its matching bundle MO or itself tagged DELETE, and the unmatched bundle MOs are
				// added at the end as CREATE. Example: bundle {1, 2} and fallback {2, 3} give [2
				// compared, 3 DELETE, 1 CREATE].
				int fallBackListSize = fallBackPassiveList.size();
				for (int counter = 0; counter < fallBackListSize; counter++) 
				{
					PassiveUnitmo fallBackPassiveUnitMo = (PassiveUnitmo) fallBackPassiveList.get(counter);
					// Search in passiveList
					boolean objectFoundFlag = false;
					// The flag stops the search at the first unitId match. Matched bundle MOs are
					// removed, so if two fallback MOs share a unitId, the second finds no partner
					// and is tagged DELETE.
					for (int innercounter = 0; (passiveList != null) && (innercounter < passiveList.size()) && (objectFoundFlag == false); innercounter++) 
					{
						
						PassiveUnitmo passiveUnitMo = (PassiveUnitmo) passiveList.get(innercounter);
						int unitId = passiveUnitMo.getUnitId();
						if(unitId == fallBackPassiveUnitMo.getUnitId())
						{
							
							objectFoundFlag = true;
							MoAttributeTagOperationValueType tagValue = scfDataModelComparator.Compare(passiveUnitMo, fallBackPassiveUnitMo);
							passiveUnitMo.setMyOperationAtrb(tagValue);
							populateList.add(passiveUnitMo);
							// Removing the match leaves only unmatched bundle MOs in passiveList,
							// and the loop that follows tags exactly those as CREATE.
							passiveList.remove(passiveUnitMo);
						}
					}
	
					if (objectFoundFlag == false) 
					{
						fallBackPassiveUnitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
						populateList.add(fallBackPassiveUnitMo);
					}
				}
	
				for (int unitcounter = 0; unitcounter < passiveList.size(); unitcounter++) 
				{
					PassiveUnitmo passiveUnitMo = (PassiveUnitmo) passiveList.get(unitcounter);
					passiveUnitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
					populateList.add(passiveUnitMo);
				}
				// Clearing and refilling the same list object, rather than returning a new one,
				// lets the caller's reference see the result.
				passiveList.clear();
				passiveList.addAll(populateList);
			} 
			else 
			{// FC or GF

					// This branch keeps bundle order and tags each bundle MO in place, then
					// appends the fallback MOs that were never matched, tagged DELETE. Example:
					// bundle {1, 2} and fallback {2, 3} give [1 CREATE, 2 compared, 3 DELETE].
					int passiveListSize = passiveList.size();
				
					for (int counter = 0; counter < passiveListSize; counter++) 
					{
						PassiveUnitmo passiveUnitMo = (PassiveUnitmo) passiveList.get(counter);
						// Search in fallBackPassiveList
						boolean objectFoundFlag = false;
						// Matches are removed from the local copy, not from the searched list.
						// Later bundle MOs with the same unitId can therefore still match the same
						// fallback MO, and it is appended as DELETE only if no bundle MO matched
						// it.
						for (int innercounter = 0; (fallBackPassiveList != null) && (innercounter < fallBackPassiveList.size()) && (objectFoundFlag == false); innercounter++) 
						{
							PassiveUnitmo fallBackPassiveUnitMo = (PassiveUnitmo) fallBackPassiveList.get(innercounter);
							int unitId = passiveUnitMo.getUnitId();
							if(unitId==fallBackPassiveUnitMo.getUnitId())
							{
								objectFoundFlag = true;
								MoAttributeTagOperationValueType tagValue = scfDataModelComparator.Compare(passiveUnitMo, fallBackPassiveUnitMo);
								passiveUnitMo.setMyOperationAtrb(tagValue);
								fallBackPassiveListLocal.remove(fallBackPassiveUnitMo);
							}
						}
	
						if (objectFoundFlag == false) 
						{
							passiveUnitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
						}
					}
	
					// Whatever is left in the copy had no unitId in the bundle list, so it is
					// added to the result for deletion.
					for (int unitcounter = 0; ((fallBackPassiveListLocal != null) && (unitcounter < fallBackPassiveListLocal.size())); unitcounter++) 
					{
						PassiveUnitmo fallBackPassiveUnitMo = (PassiveUnitmo)fallBackPassiveListLocal.get(unitcounter);
						fallBackPassiveUnitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
						passiveList.add(fallBackPassiveUnitMo);
					}
			}
			fallBackPassiveListLocal = null;

	}

	/**
	 * Update LUAC Mo
	 * 
	 * @param scfDataModel
	 *            SCFDataModel Object from the recieved bundle at UW
	 * @param fallBackScfDataModel
	 *            SCFDataModel Object of previous phase
	 */
	
	protected void updateLUACmo(SCFDataModel scfDataModel,
			SCFDataModel fallBackScfDataModel) 
	{
		// The tag is set on the bundle's LUAC MO only; the fallback MO is read just for the
		// comparison and may be null.
		LUACmo luacMo = scfDataModel.getLuacMo();
		LUACmo fallbackLuacMo = fallBackScfDataModel.getLuacMo();
		if (luacMo != null) {
			// With the default builder this returns null, so the tag is meaningful only when a
			// subclass builder is installed.
			MoAttributeTagOperationValueType luacTagVal = myBuilder.Compare(
					luacMo, fallbackLuacMo);
			luacMo.setMyOperationAtrb(luacTagVal);
		}

	}

	/**
	 * Update Exist EOC Mo List
	 * 
	 * @param existList
	 *            exist EOC item List
	 * @param deleteList
	 *            EOC items to delete
	 * @return exist EOC items that are not in the delete list
	 */
	protected ArrayList getUpdatedExistListForEOC(ArrayList existList,ArrayList deleteList,SCFDataModelComparator scfDataModelComparator) 
	{
		// Returns a new list holding the exist items, in their order, for which compareEOCSignal
		// matches no delete item; a null existList gives an empty list. deleteList is iterated
		// without a null check, so callers pass a list, as checkAndUpdateQ1Mos does.
		EMLogger.logMethodEntry();
		ArrayList updatedExistList = new ArrayList();
		if (existList != null) {
			for (int i = 0; i < existList.size(); i++) {
				boolean isItemPresentInDelete = false;
				EocSettingsItem existItem = (EocSettingsItem) existList.get(i);
				for (int j = 0; j < deleteList.size(); j++) {
					EocSettingsItem deleteItem = (EocSettingsItem) deleteList.get(j);
					if (scfDataModelComparator.compareEOCSignal(existItem,deleteItem)) {
						isItemPresentInDelete = true;
						break;
					}
				}

				if (!isItemPresentInDelete) {
					updatedExistList.add(existItem);
				}
			}
		}
		EMLogger.logMethodExit();
		return updatedExistList;

	}

	
	/**
	 * Update Exist CrossConnection Mo List
	 * 
	 * @param existList
	 *            exist cross connection item List
	 * @param deleteList
	 *            cross connection items to delete
	 * @return exist cross connection items that are not in the delete list
	 */
	protected ArrayList getUpdatedExistListForXC(ArrayList existList,
			ArrayList deleteList) {
		// Same filtering as the EOC version, but the match test is CrossConn8kItem.isSame rather
		// than the comparator, and a null deleteList keeps every exist item.
		EMLogger.logMethodEntry();
		ArrayList updatedExistList = new ArrayList();
		for (int i = 0; (existList != null) && (i < existList.size()); i++) {
			boolean isItemPresentInDelete = false;
			CrossConn8kItem existItem = (CrossConn8kItem) existList.get(i);
			for (int j = 0; (deleteList != null) && (j < deleteList.size()); j++) {
				CrossConn8kItem deleteItem = (CrossConn8kItem) deleteList.get(j);
				if (existItem.isSame(deleteItem)) {
					isItemPresentInDelete = true;
					break;
				}
			}

			if (!isItemPresentInDelete) {
				updatedExistList.add(existItem);
			}
		}

		EMLogger.logMethodExit();
		return updatedExistList;
	}

	/**
	 * Check EOC item is present in attribute delete list
	 * 
	 * @param item
	 *            EOC item
	 * @param deleteList
	 *            attribute delete list
	 * @return true if item is present in attribute delete list
	 */
	protected boolean itemPresentInDelete(EocSettingsItem item, ArrayList deleteList,SCFDataModelComparator scfDataModelComparator) 
	{

		// Linear scan with compareEOCSignal; returns true at the first match, and false for a null
		// or empty delete list.
		EMLogger.logMethodEntry();
		if (deleteList != null) 
		{
			int deleteListLength =deleteList.size();
			for (int i = 0; i < deleteListLength; i++) 
			{
				EocSettingsItem itemInDeletelist = (EocSettingsItem) deleteList.get(i);
				if (scfDataModelComparator.compareEOCSignal(item, itemInDeletelist))
				{
					EMLogger.logMethodExit();
					return true;
				}

			}
		}
		EMLogger.logMethodExit();
		return false;
	}

	
	
	/**
	 * Check CrossConnection item is present in attribute delete list
	 * 
	 * @param item
	 *            cross connection item
	 * @param deleteList
	 *            attribute delete list
	 * @return true if item is present in attribute delete list
	 */
	protected boolean crossConnItemPresentInDelete(CrossConn8kItem item,ArrayList deleteList,SCFDataModelComparator scfDataModelComparator) {
		// Cross connection counterpart of itemPresentInDelete; matching uses compareXCItem, and a
		// null list gives false.
		EMLogger.logMethodEntry();
		if (deleteList != null) 
		{
			for (int i = 0; i < deleteList.size(); i++) 
			{
				CrossConn8kItem itemInDeletelist = (CrossConn8kItem) deleteList.get(i);
				if (scfDataModelComparator.compareXCItem(item, itemInDeletelist)) 
				{
					EMLogger.logMethodExit();
					return true;
				}
			}
		}
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * Check if EOC item is not present in created list and exist list is empty
	 * 
	 * @param item
	 *            EOC item
	 * @param createList
	 *            created item List
	 * @param existList
	 *            exist item List
	 * @return false if exist list is empty and item is present in create item
	 *         list, otherwise true
	 */
	protected boolean itemNotPresentInCreateAndExistEmpty(EocSettingsItem item,ArrayList createList,ArrayList existList,SCFDataModelComparator scfDataModelComparator) 
	{
			// Returns false only when the exist list is null or empty, the create list is non-null
			// and an item in it matches. A non-empty exist list or a null create list therefore
			// gives true for every item, which the callers' delete rule then treats as a deletion.
			EMLogger.logMethodEntry();
			if ((existList == null || (existList != null && existList.isEmpty())) && createList != null)
			{
				for (int i = 0; i < createList.size(); i++) 
				{
					EocSettingsItem itemInCreate = (EocSettingsItem) createList.get(i);
					if (scfDataModelComparator.compareEOCSignal(item, itemInCreate)) 
					{
						EMLogger.logMethodExit();
						return false;
					}
				}
			}
			EMLogger.logMethodExit();
			return true;
	}

	/**
	 * Check if CrossConnect item is not present in created list and exist list
	 * is empty
	 * 
	 * @param item
	 *            cross connection item
	 * @param createList
	 *            created item List
	 * @param existList
	 *            exist item List
	 * @return false if exist list is empty and item is present in create item
	 *         list, otherwise true
	 */
	protected boolean crossConnItemNotPresentInCreateAndExistEmpty(CrossConn8kItem item,ArrayList createList,ArrayList existList,SCFDataModelComparator scfDataModelComparator)
	{

		// Same rule as the EOC version with compareXCItem. Example: exist list empty, create list
		// {A, B}: item A gives false and item C gives true.
		EMLogger.logMethodEntry();
		if ((existList == null || (existList != null && existList.isEmpty())) && createList != null) 
		{
			for (int i = 0; i < createList.size(); i++) 
			{
				CrossConn8kItem itemInCreate = (CrossConn8kItem) createList.get(i);
				if (scfDataModelComparator.compareXCItem(item, itemInCreate)) 
				{
					EMLogger.logMethodExit();
					return false;
				}

			}			
		}
		EMLogger.logMethodExit();
		return true;
	}

	/**
	 * Changes Abis mapping MOs marked CREATE to UPDATE.
	 */
	protected void checkAndUpdateAbisMappingMos(ArrayList abisList) {

		// Only CREATE tags are rewritten, to UPDATE; other tags are left as they are, and a null
		// list is a no-op.
		for (int i = 0; ((abisList != null) && (i < abisList.size())); i++) {

			if (((AbisMappingmo) abisList.get(i)).getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE) {
				((AbisMappingmo) abisList.get(i))
						.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
			}
		}

	}

	/**
	 * Builds the exist (AUTO), DELETE and CREATE cross-connection MOs from the
	 * current and the fallback cross-connection MO lists. Only MOs with items
	 * are returned.
	 * 
	 * @param crossConnList
	 *            Object from the receieved bundle at UW.
	 * @param fallBackCrossConnList
	 *            Object of previous phase
	 * 
	 */

	protected ArrayList checkAndUpdateXCMos(ArrayList<CrossConn8kmo> crossConnList,ArrayList<CrossConn8kmo> fallBackCrossConnList) 
	{
		// Builds at most three new MOs (exist AUTO, DELETE, CREATE) from the bundle and fallback
		// lists and returns only the non-empty ones, in that order. A null fallback list skips all
		// of this and goes to the bundle-only reduction.
		EMLogger.logMethodEntry();
		if(fallBackCrossConnList==null)
		{
			return updateCrossconnectionListWhenFallBackListNull(crossConnList, fallBackCrossConnList);
		}
		
		ArrayList updatedXCList = new ArrayList();;
		CrossConn8kmo existMO = new CrossConn8kmo();
		existMO.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
		// The three MOs get different name suffixes: exist uses "3/", create "2/" and delete "1/",
		// each between the BTS class tag and the XC class tag.
		existMO.setMyDistNameAtrb(myLaunchingModeBTSType == LaunchingModeBTSType.EP ? (moClassName.getTRENE().getMoAttributeTagClassValueTypeStr() + "3/" + moClassName.getXC().getMoAttributeTagClassValueTypeStr()) : (moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr() + "3/" + moClassName.getXC().getMoAttributeTagClassValueTypeStr()));			
		existMO.setMyClassAtrb(moClassName.getXC());

		CrossConn8kmo createMO = new CrossConn8kmo();
		createMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		createMO.setMyDistNameAtrb(myLaunchingModeBTSType == LaunchingModeBTSType.EP ? moClassName.getTRENE().getMoAttributeTagClassValueTypeStr() + "2/" + moClassName.getXC().getMoAttributeTagClassValueTypeStr() : moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr() + "2/" + moClassName.getXC().getMoAttributeTagClassValueTypeStr());			
		createMO.setMyClassAtrb(moClassName.getXC());

		CrossConn8kmo deleteMO = new CrossConn8kmo();
		deleteMO.setMyDistNameAtrb(myLaunchingModeBTSType == LaunchingModeBTSType.EP ? moClassName.getTRENE().getMoAttributeTagClassValueTypeStr() + "1/" + moClassName.getXC().getMoAttributeTagClassValueTypeStr() : moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr() + "1/" + moClassName.getXC().getMoAttributeTagClassValueTypeStr());			
		deleteMO.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
		deleteMO.setMyClassAtrb(moClassName.getXC());

		// Create scfMOTable
		Hashtable scfMOTable = new Hashtable();
		CrossConn8kmo crossConnMo;
		// Keyed by operation tag, so at most one MO per operation is kept; a later MO with the
		// same tag replaces an earlier one.
		for (int counter = 0; counter < crossConnList.size(); counter++) {
			crossConnMo = crossConnList.get(counter);
			scfMOTable.put(crossConnMo.getMyOperationAtrb(), crossConnMo);
		}
		
		Hashtable fallBackMOTable = new Hashtable();
		for (int counter = 0; counter < fallBackCrossConnList.size(); counter++)
		{
			crossConnMo = fallBackCrossConnList.get(counter);
			fallBackMOTable.put(crossConnMo.getMyOperationAtrb(), crossConnMo);
		}
		
		// Only the fallback's AUTO MO is used. Fallback CREATE or DELETE MOs play no part in the
		// result.
		CrossConn8kmo fallBackExistMO = (CrossConn8kmo)fallBackMOTable.get(MoAttributeTagOperationValueType.AUTO);
	
		ArrayList fallBackExistList = null;
		if(fallBackExistMO != null){
			fallBackExistList =	fallBackExistMO.getMyCrossConn8kItemList();
		}	

		// CREATE
		CrossConn8kmo scfCreateMO = (CrossConn8kmo) scfMOTable.get(MoAttributeTagOperationValueType.CREATE);
		ArrayList scfCreateList = scfCreateMO.getMyCrossConn8kItemList();

		ArrayList updatedCreateList = new ArrayList();
		// Keeps bundle create items that compareXCItem matches to no fallback exist item, so
		// connections already present are not created again. Example: create {A, B} with fallback
		// exist {A, C} gives CREATE {B}.
		for (int i = 0; (scfCreateList != null) && i < scfCreateList.size(); i++)
		{
			boolean isItemSame = false;
			CrossConn8kItem createItem = (CrossConn8kItem) scfCreateList.get(i);
			for (int j = 0; (fallBackExistList != null) && j < fallBackExistList.size(); j++)
			{
				isItemSame = scfDataModelComparator.compareXCItem(createItem, (CrossConn8kItem) fallBackExistList.get(j));
				if (isItemSame)
				{
					break;
				}
			}
			if (!isItemSame)
			{
				updatedCreateList.add(createItem);
			}
		}
		createMO.setMyCrossConn8kItemList(updatedCreateList);
		// DELETE
		CrossConn8kmo scfDeleteMO = (CrossConn8kmo) scfMOTable.get(MoAttributeTagOperationValueType.DELETE);
		ArrayList scfDeleteList = null;
		if(scfDeleteMO != null){
			scfDeleteList = scfDeleteMO.getMyCrossConn8kItemList();
		}
		// Get Exist List from SCFDataModel
		CrossConn8kmo scfExistMO = (CrossConn8kmo) scfMOTable.get(MoAttributeTagOperationValueType.AUTO);
		ArrayList scfExistList = null;
		if(scfExistMO != null){
			scfExistList = scfExistMO.getMyCrossConn8kItemList();

		}
		
		//Create the updated DELETE List from fallbackList
		ArrayList updatedDeleteItemList = new ArrayList();
		// A fallback exist item goes into the delete list when the bundle's DELETE MO names it, or
		// when the rule above returns true. Example: bundle exist empty, bundle create {A, B},
		// fallback exist {A, C} gives DELETE {C} and, from the create filter above, CREATE {B}. A
		// stays in the exist MO.
		for (int i = 0; (fallBackExistList != null) && i < fallBackExistList.size();i++) 
		{
			CrossConn8kItem item = (CrossConn8kItem) fallBackExistList.get(i);
			// When the bundle's own exist list is non-empty, the second test is true for every
			// item, so every fallback exist item goes into DELETE.
			if (crossConnItemPresentInDelete(item, scfDeleteList,scfDataModelComparator)|| 
					crossConnItemNotPresentInCreateAndExistEmpty(item,scfCreateList,scfExistList,scfDataModelComparator)) {
				updatedDeleteItemList.add(item);
			}
		}
		deleteMO.setMyCrossConn8kItemList(updatedDeleteItemList);		
		//Get updated EXIST List from fallbackList
		ArrayList updatedExistList = getUpdatedExistListForXC((scfExistList == null || scfExistList.isEmpty()) ? fallBackExistList : scfExistList,updatedDeleteItemList);
		existMO.setMyCrossConn8kItemList(updatedExistList);

		// Add Exist and Create and Delete MO in return list only if their lists
		// have some elements
		if(existMO.getMyCrossConn8kItemList().size() != 0){
			updatedXCList.add(existMO);
		}
		if(deleteMO.getMyCrossConn8kItemList().size() != 0){
			updatedXCList.add(deleteMO);
		}
		if(createMO.getMyCrossConn8kItemList().size() != 0){
			updatedXCList.add(createMO);
		}

		EMLogger.logMethodExit();
		return updatedXCList;
	}
	//Covers the case when the fallback list is null
	private ArrayList updateCrossconnectionListWhenFallBackListNull(ArrayList<CrossConn8kmo> crossConnList,ArrayList<CrossConn8kmo> fallBackCrossConnList)
	{
		// With no fallback, the bundle's MOs are reduced by themselves. A CREATE or AUTO MO is
		// dropped when myBuilder.Compare says it equals the DELETE MO. The result holds the CREATE
		// MO, then the AUTO MO, when present; the DELETE MO itself is never returned.
		ArrayList updatedList = new ArrayList();
		Hashtable moTable = new Hashtable();
		
		CrossConn8kmo crossConnMo = null;
		for(int counter=0; counter < crossConnList.size(); counter++)
		{
			crossConnMo = crossConnList.get(counter);
			moTable.put(crossConnMo.getMyOperationAtrb(), crossConnMo);
		}
		CrossConn8kmo delCrossConnMo = (CrossConn8kmo)moTable.get(MoAttributeTagOperationValueType.DELETE);
		if(delCrossConnMo != null)
		{
			CrossConn8kmo createCrossConnMo = (CrossConn8kmo)moTable.get(MoAttributeTagOperationValueType.CREATE);
			if(createCrossConnMo != null)
			{
				// The default boolean Compare returns false, so with the base builder nothing is
				// dropped here.
				if(myBuilder.Compare(delCrossConnMo, createCrossConnMo))
				{
					moTable.remove(MoAttributeTagOperationValueType.CREATE);
				}
			}
			CrossConn8kmo existCrossConnMo = (CrossConn8kmo)moTable.get(MoAttributeTagOperationValueType.AUTO);
			if(existCrossConnMo != null)
			{
				if(myBuilder.Compare(delCrossConnMo, existCrossConnMo))
				{
					moTable.remove(MoAttributeTagOperationValueType.AUTO);
				}
			}
		}
		if(moTable.get(MoAttributeTagOperationValueType.CREATE) != null)
		{
			updatedList.add(moTable.get(MoAttributeTagOperationValueType.CREATE));
		}
		if(moTable.get(MoAttributeTagOperationValueType.AUTO) != null)
		{
			updatedList.add(moTable.get(MoAttributeTagOperationValueType.AUTO));
		}
        crossConnList=updatedList;
        return updatedList;
	}
	
	/**
	 * Builds the exist (AUTO), DELETE and CREATE Q1 MOs from the current and
	 * the fallback Q1 MO lists. Only MOs with items are returned.
	 * 
	 * @param q1List
	 *            Object from the receieved bundle at UW.
	 * @param fallBackQ1List
	 *            Object of previous phase
	 * 
	 */
	protected ArrayList checkAndUpdateQ1Mos(ArrayList q1List,ArrayList fallBackQ1List) 
	{
		// Follows the cross connection scheme using EOC setting items and compareEOCSignal. The
		// differences are the name suffixes and that the exist MO is the fallback's own AUTO MO
		// object, updated in place, not a new MO.
		if(fallBackQ1List != null)
		{
            ArrayList updatedQ1List = new ArrayList();

			Q1Mgmtmo createMO = new Q1Mgmtmo();
			createMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            // Create uses "2/" and delete "3/" between the BTS class tag and the Q1MGMT class tag;
            // no new exist MO is built here.
            createMO.setMyDistNameAtrb(myLaunchingModeBTSType == LaunchingModeBTSType.EP ? (moClassName
                    .getTRENE()
                    .getMoAttributeTagClassValueTypeStr()
					+ "2" + "/" + moClassName.getQ1MGMT()
							.getMoAttributeTagClassValueTypeStr())
					: (moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr()
							+ "2" + "/" + moClassName.getQ1MGMT()
									.getMoAttributeTagClassValueTypeStr()));
			createMO.setMyClassAtrb(moClassName.getQ1MGMT());
			
			Q1Mgmtmo deleteMO = new Q1Mgmtmo();
                deleteMO.setMyDistNameAtrb(myLaunchingModeBTSType == LaunchingModeBTSType.EP ? (moClassName
                        .getTRENE()
                        .getMoAttributeTagClassValueTypeStr()
                        + "3" + "/" + moClassName.getQ1MGMT()
                        .getMoAttributeTagClassValueTypeStr()
                        ) : (moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr()
                        + "3" + "/" + moClassName.getQ1MGMT()
                        .getMoAttributeTagClassValueTypeStr()
                        ));
                deleteMO.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
                deleteMO.setMyClassAtrb(moClassName.getQ1MGMT());

		// Create scfMOTable
		Hashtable scfMOTable = new Hashtable();
		Q1Mgmtmo q1Mo;
		// One MO per operation tag; a duplicate tag overwrites the earlier MO.
		for (int counter = 0; counter < q1List.size(); counter++) {
			q1Mo = (Q1Mgmtmo) q1List.get(counter);
			scfMOTable.put(q1Mo.getMyOperationAtrb(), q1Mo);
        }

		Hashtable fallBackMOTable = new Hashtable();
		for (int counter = 0; counter < fallBackQ1List.size(); counter++)
		{
			q1Mo = (Q1Mgmtmo)fallBackQ1List.get(counter);
			fallBackMOTable.put(q1Mo.getMyOperationAtrb(), q1Mo);
		}
		
		Q1Mgmtmo existMO = null;
		// This is the fallback model's AUTO MO itself, so replacing its item list further down
		// changes the fallback model the caller passed in.
		existMO = (Q1Mgmtmo)fallBackMOTable.get(MoAttributeTagOperationValueType.AUTO);

		Q1Mgmtmo scfCreateMO = (Q1Mgmtmo) scfMOTable.get(MoAttributeTagOperationValueType.CREATE);
        ArrayList scfCreateList = null;
        if (scfCreateMO != null) {
        	scfCreateList = scfCreateMO.getEocSettingItemList();
        }

		// Same lookup as existMO, so both variables refer to the same object; this one only
		// supplies the list for the create filter and the delete rule.
		Q1Mgmtmo fallBackExistMO = (Q1Mgmtmo)fallBackMOTable.get(MoAttributeTagOperationValueType.AUTO);
		ArrayList fallBackExistList = null;
		if(fallBackExistMO != null){
            fallBackExistList =	fallBackExistMO.getEocSettingItemList();
		}
		
		//Get Updated Create List -  from fallback List  AND SCFApps List
		ArrayList updatedCreateList = new ArrayList();
		// Keeps bundle create items that match no fallback exist item by compareEOCSignal.
		// Example: create {X, Y} with fallback exist {X} gives CREATE {Y}.
		for (int i = 0; (scfCreateList != null) && i < scfCreateList.size(); i++)
		{
			boolean isItemSame = false;
			EocSettingsItem createItem = (EocSettingsItem) scfCreateList.get(i);
			for (int j = 0; (fallBackExistList != null) && j < fallBackExistList.size(); j++)
			{
				isItemSame = scfDataModelComparator.compareEOCSignal(createItem, (EocSettingsItem) fallBackExistList.get(j));
				if (isItemSame)
				{
					break;
				}
			}
			if (!isItemSame)
			{
				updatedCreateList.add(createItem);
			}
		}
		
		createMO.setEocSettingItemList(updatedCreateList);
		// DELETE
		Q1Mgmtmo scfDeleteMO = (Q1Mgmtmo) scfMOTable.get(MoAttributeTagOperationValueType.DELETE);
		ArrayList scfDeleteList = null;
		if(scfDeleteMO != null){
			scfDeleteList = scfDeleteMO.getEocSettingItemList();
		}
		// Get Exist List from SCFDataModel
		Q1Mgmtmo scfExistMO = (Q1Mgmtmo) scfMOTable.get(MoAttributeTagOperationValueType.AUTO);
		ArrayList scfExist = null;
		if(scfExistMO != null){
			scfExist = scfExistMO.getEocSettingItemList();
		}

		//Create the updated DELETE List from fallbackList
		ArrayList updatedDeleteEOC = new ArrayList();
		// Same delete rule as for cross connections: named in the bundle's DELETE MO, or caught by
		// itemNotPresentInCreateAndExistEmpty. A non-empty bundle exist list therefore sends every
		// fallback exist item to DELETE.
		for (int i = 0; (fallBackExistList != null) && i < fallBackExistList.size();i++)
		{
			EocSettingsItem item = (EocSettingsItem) fallBackExistList.get(i);
			if (itemPresentInDelete(item, scfDeleteList,scfDataModelComparator)	|| itemNotPresentInCreateAndExistEmpty(item, scfCreateList,scfExist,scfDataModelComparator)) {
				updatedDeleteEOC.add(item);
			}
		}
		deleteMO.setEocSettingItemList(updatedDeleteEOC);			
		
		//Keep the fallback exist MO with the items that are not deleted
		if(existMO != null && existMO.getEocSettingItemList() != null)
		{
			ArrayList updatedExistList = getUpdatedExistListForEOC(existMO.getEocSettingItemList(),updatedDeleteEOC,scfDataModelComparator);
			existMO.setEocSettingItemList(updatedExistList);
			
	        // Add Exist and Create and Delete MO in return list only if
	        // their lists have some elements
			if(existMO.getEocSettingItemList().size() != 0){
				updatedQ1List.add(existMO);
			}
		}

		// Returned in the order exist, delete, create, each only when its list has items.
		if(deleteMO.getEocSettingItemList().size() != 0){
			updatedQ1List.add(deleteMO);
		}
		if(createMO.getEocSettingItemList().size() != 0){
			updatedQ1List.add(createMO);
		}

		EMLogger.logMethodExit();
		return updatedQ1List;
		}
		
		//Fallback list is null
   		return getUpdateQ1EOCList(q1List);
    }
	
	//Covers the case when the fallback list is null
	private ArrayList getUpdateQ1EOCList(ArrayList q1List)
	{
		// Q1 counterpart of the cross connection null-fallback reduction. The DELETE MO is used
		// only to prune the CREATE or AUTO MO that myBuilder.Compare finds equal to it, and it is
		// not returned.
		EMLogger.logMethodEntry();
		Hashtable moTable = new Hashtable();
		ArrayList updatedList = new ArrayList();
		Q1Mgmtmo q1Mo = null;
		for(int counter=0; counter < q1List.size(); counter++)
		{
			q1Mo = (Q1Mgmtmo)q1List.get(counter);
			moTable.put(q1Mo.getMyOperationAtrb(), q1Mo);
		}
		
		Q1Mgmtmo delQ1Mo = (Q1Mgmtmo)moTable.get(MoAttributeTagOperationValueType.DELETE);
		if(delQ1Mo != null)
		{
			Q1Mgmtmo createQ1Mo = (Q1Mgmtmo)moTable.get(MoAttributeTagOperationValueType.CREATE);
			if(createQ1Mo != null)
			{
				if(myBuilder.Compare(delQ1Mo, createQ1Mo))
				{
					moTable.remove(MoAttributeTagOperationValueType.CREATE);
				}
			}
			Q1Mgmtmo existQ1Mo = (Q1Mgmtmo)moTable.get(MoAttributeTagOperationValueType.AUTO);
			if(existQ1Mo != null){
				if(myBuilder.Compare(delQ1Mo, existQ1Mo))
				{
					moTable.remove(MoAttributeTagOperationValueType.AUTO);
				}
			}
		}
		if(moTable.get(MoAttributeTagOperationValueType.CREATE) != null)
		{
			updatedList.add(moTable.get(MoAttributeTagOperationValueType.CREATE));
		}
		if(moTable.get(MoAttributeTagOperationValueType.AUTO) != null)
		{
			updatedList.add(moTable.get(MoAttributeTagOperationValueType.AUTO));
		}
		{
			q1List=updatedList;
		}
		EMLogger.logMethodExit();
		return updatedList;
		
	}
	
	/**
	 * Reduces Abis termination MOs by operation tag. The AUTO MO is compared with the DELETE MO
	 * only when there is no CREATE MO. A surviving CREATE MO is retagged UPDATE and comes before
	 * the AUTO MO. Example: {DELETE, CREATE} with Compare true gives an empty list; {DELETE, AUTO}
	 * with Compare false gives [AUTO].
	 */
	public ArrayList checkAndGetAbisTerminMoList(ArrayList abisList) {
		Hashtable moTable = new Hashtable();
		ArrayList updatedList = new ArrayList();

		AbisTerminationmo terminMo;
		for (int counter = 0; counter < abisList.size(); counter++) {
			terminMo = (AbisTerminationmo) abisList.get(counter);
			moTable.put(terminMo.getMyOperationAtrb(), terminMo);
		}

		AbisTerminationmo delterminMo = (AbisTerminationmo) moTable
				.get(MoAttributeTagOperationValueType.DELETE);
		if (delterminMo != null) {

			AbisTerminationmo createterminMo = (AbisTerminationmo) moTable
					.get(MoAttributeTagOperationValueType.CREATE);
			if (createterminMo != null) {
				if (myBuilder.Compare(delterminMo, createterminMo)) {
					moTable.remove(MoAttributeTagOperationValueType.CREATE);
				}
			} else {

				AbisTerminationmo existterminMo = (AbisTerminationmo) moTable
						.get(MoAttributeTagOperationValueType.AUTO);
				if (existterminMo != null) {
					if (myBuilder.Compare(delterminMo, existterminMo)) {
						moTable.remove(MoAttributeTagOperationValueType.AUTO);
					}
				}
			}
		}

		if (moTable.get(MoAttributeTagOperationValueType.CREATE) != null) {
			AbisTerminationmo tempMo = (AbisTerminationmo) moTable
					.get(MoAttributeTagOperationValueType.CREATE);
			// The retag changes the MO object itself, so the tag also changes in the list the
			// caller passed in.
			tempMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
			updatedList.add(tempMo);
		}
		if (moTable.get(MoAttributeTagOperationValueType.AUTO) != null) {

			updatedList.add(moTable.get(MoAttributeTagOperationValueType.AUTO));
		}
		{
			abisList = updatedList;
		}
		return updatedList;

	}
	/**
	 * Default builder: tag-returning Compare overloads return null, boolean ones return false, and
	 * the change and presence checks return false. With these defaults the null-fallback and Abis
	 * termination reductions drop nothing, and updateLUACmo sets a null tag.
	 */
	protected class SCFPhaseupdateLogicBuilder 
	{
		public boolean IsInterfaceTypeChanged(final SCFDataModel mySCFDataModel,final SCFDataModel myFallBackSCFDataModel)
		{
			return false;
		}
		
		public MoAttributeTagOperationValueType Compare(
				final BTSNEmo mo, final BTSNEmo fallbackMo) {
			return null;
		}
		
		public MoAttributeTagOperationValueType Compare(final BBUmo mo,
				final BBUmo fallbackMo) {

			return null;
		}

		public MoAttributeTagOperationValueType Compare(
				final TRENEmo mo, final TRENEmo fallbackMo) {
			return null;
		}

		public MoAttributeTagOperationValueType Compare(final LUACmo mo,
				final LUACmo fallbackMo) {

			return null;
		}

		/**
		 * The boolean overloads answer whether a DELETE MO equals another MO; true makes the
		 * reductions drop the other MO.
		 */
		public boolean Compare(final CrossConn8kmo mo,
				final CrossConn8kmo fallbackMo) {

			return false;
		}

		public boolean Compare(final Q1Mgmtmo mo, final Q1Mgmtmo fallbackMo) {

			return false;

		}

		public boolean Compare(final AbisTerminationmo mo,
				final AbisTerminationmo fallbackMo) {

			return false;
		}

		public TrafficAssociations getTrafficAssociations(final SCFDataModel scfData)
		{
			return null;
		}
		
		public MoAttributeTagOperationValueType Compare(final Synchronizationmo mo,
				final Synchronizationmo fallbackMo) {

			return null;
		}

		public boolean isIDChanged(final SCFDataModel scfDataModel,final SCFDataModel fallbackSCFDataModel) 
		{
			return false;			
		}
		
		public MoAttributeTagOperationValueType Compare(final Unitmo mo,
				final Unitmo fallbackMo) {

			return null;
		}

		public MoAttributeTagOperationValueType Compare(final EXxAmo mo,
				                                        final EXxAmo fallbackMo,
				                                        final RFCablingSourceType rfCabling) {
			return null;
		}

		public MoAttributeTagOperationValueType Compare(final ECxAmo mo,
				                                        final ECxAmo fallbackMo,
				                                        final RFCablingSourceType rfCabling) {
			return null;
		}

		public MoAttributeTagOperationValueType Compare(final ERxAmo mo,
				                                        final ERxAmo fallbackMo,
				                                        final RFCablingSourceType rfCabling) {
			return null;
		}

		public MoAttributeTagOperationValueType Compare(final Antennamo mo,
				final Antennamo fallbackMo) {
			return null;
		}
		
		public boolean isDataPresentInAnyTimeSlot(final SCFDataModel unComSCFDataModel)
		{
			return false;
		}
		
		public  MoAttributeTagOperationValueType Compare(
    			final SCTPmo mo, final SCTPmo fallbackMo)
    	{
    		return null;
    	}
		
		public MoAttributeTagOperationValueType Compare(final SSEPlaneMO mo,
				                                        final SSEPlaneMO fallbackMo) {
			return null;
		}

		/**
		 * Unlike the other defaults, this gives a fixed AUTO tag whatever the two MOs hold.
		 */
		public MoAttributeTagOperationValueType Compare(ESEAmo eseaMo,
				ESEAmo fallbackEseaMo) {
			return MoAttributeTagOperationValueType.AUTO;
		}
		
		public MoAttributeTagOperationValueType Compare(
				SBACKmo sBACKmo, SBACKmo fallbackSBACKmo) {
			// Gives a fixed CREATE tag whatever the two MOs hold.
			return MoAttributeTagOperationValueType.CREATE;
		}
		
		public MoAttributeTagOperationValueType Compare(EthernetPortmo ethprtMo,EthernetPortmo fallbackEthprtMo)
		{
			return null;
		}
		
		/**
		 * Separate entry point for Ethernet port comparison; like the plain overload, its default
		 * returns null.
		 */
		public MoAttributeTagOperationValueType ComparePAoPSN(final EthernetPortmo ethprtMo, final EthernetPortmo fallbackEthprtMo)
		{
			return null;
		}

		public MoAttributeTagOperationValueType Compare(final PseudoWireConfigmo pwconfMo, final PseudoWireConfigmo fallbackPwconfMo)
		{
			return null;
		}
		
		/**
		 * Spelled with a lower-case name, so it is a separate method rather than an overload of
		 * Compare; the default returns null.
		 */
		public MoAttributeTagOperationValueType compare(OAMPRFmo oamprfMo,OAMPRFmo oamprfMOfall)
		{
			return null;
			
		}
	}
}
