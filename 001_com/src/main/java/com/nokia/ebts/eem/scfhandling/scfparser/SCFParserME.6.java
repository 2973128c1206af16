package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.commoninterface.sack_conditions_em;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

/**
 * Runs ME-specific checks on parsed SCF data and fills scfDataModel. Each change or problem is
 * recorded as a row in myModifiedInfoList, which must be non-null before any check runs.
 */
public class SCFParserME<T> extends SCFParser
{
	protected SCFDataModel 						scfDataModel					= null;
	protected Vector< ModifiedSCFRowModel > 		myModifiedInfoList				= null;
	protected MOClassName 				moClassName						= null;				
	/**
	 * Used as the parent name in the rows added for ABISM and LSECT problems.
	 */
	protected String 			 		tempScope			= null; 
	private List<RAMLManagedObject> 	rmodMoList;
	private ArrayList<RAMLManagedObject>	mhaMoList;
	private ArrayList<RAMLManagedObject>	wlcelMoList;
	private ArrayList<RAMLManagedObject>	lncelMoList;
	private ArrayList<RAMLManagedObject>	lcellMoList;
	
	/** String to holds the RRH TEXT for RMOD hw_Type paramater. */
	private static String RRH_STRING = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH);
	private MIV EM_MIV = new MIV(sack_conditions_em.EM_IF_VER_1, sack_conditions_em.EM_IF_VER_2);
	
	/**
	 * Removes ABISM mapping items beyond 24 TRXs when Abis protection is configured.
	 * @param tempcmData
	 * @throws EMException
	 */
	protected void checkTRXsAndAbisProtection(final RAMLCMData tempcmData) throws EMException {
		
		final MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		
		//1. Check Presence of ABIST MO in SCF
		final List<RAMLManagedObject> abistMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getABIST().getMoAttributeTagClassValueTypeStr());
		
		//loop to search ABIST MO which is having protectingSB set
		if ( null != abistMoList && !abistMoList.isEmpty()) {

			// Only an ABIST whose protectingSB has a non-empty value triggers the TRX limit.
			for (final RAMLManagedObject abistMO:abistMoList) {

				//Check protection parameter presence
				final RAMLParameter protectingSBParam = abistMO.getParameter( "protectingSB" );

				//If protectingSB is not null or empty then we need to check the TRX count associated.
				// 2. Fetching  List of TRXs from ABISM
				if ( null != protectingSBParam && ( null != protectingSBParam.getValue() && !protectingSBParam.getValue().isEmpty() ) ) {

					// Every ABISM MO in the data is checked, not only those related to this ABIST.
					// The check runs once for each ABIST whose protectingSB has a non-empty value.
					final List<RAMLManagedObject> abisMapMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getABISM().getMoAttributeTagClassValueTypeStr());

					if ( null != abisMapMoList && !abisMapMoList.isEmpty() ) {

						// Outer loop over the ABISM MOs
						for ( final RAMLManagedObject abisMapMO : abisMapMoList ) {

							final List<RAMLList<?>> abisSigAllocItemList = abisMapMO.getLists();
							if ( null != abisSigAllocItemList && !abisSigAllocItemList.isEmpty() ) {
								for ( final RAMLList<?> abisSigItemList : abisSigAllocItemList ) {
									//Check for CSDAPALLOCATIONS type list name
									if( ListNamesType.CSDAPALLOCATIONS.getListNamesTypeStr().equals( abisSigItemList.getName().toString() ) ) {
										// CSDAP allocation lists are left out of the TRX count.
										continue;
									}
									// Only item lists are counted; the cast on the next line and
									// the remove below rely on this check.
									if ( abisSigItemList instanceof RAMLItemList == false ) {
										continue;
									}
									@SuppressWarnings( "unchecked" )
									final List<RAMLItem> abisSigItems = (List<RAMLItem>) abisSigItemList.getListObjects();
									int trxCount = 0;
									// Inner loop to get the TRX count
									for ( final RAMLItem abisSigItem : abisSigItems ) {

										// Items with abisSigId 0 are neither counted nor removed.
										// Items without abisSigId are counted. A non-numeric value
										// makes parseInt throw NumberFormatException, which leaves
										// the method.
										if ( abisSigItem.getParameter( "abisSigId" ) != null && 0 == Integer.parseInt( abisSigItem.getParameter( "abisSigId" ).getValue() ) ) {
											// Items with abisSigId 0 are not counted as TRXs
											continue;
										}

										// The pre-increment counts this item before the test, so
										// the first 24 counted items are kept and the 25th onward
										// are removed with one ERROR row each. Example: 30 counted
										// items leave 24 and add 6 rows.
										if ( 24 >=  ++trxCount ) {
											continue;
										}
										// If TRX count is greater than 24, remove item from mapping and add an error notification.
										myModifiedInfoList.add( new ModifiedSCFRowModel( CommissioningUtil.getFromResourceBundle( ResourceBundleType.PARENT_TYPE_FOR_MO ),
												tempScope,
												CommissioningUtil.getFromResourceBundle( ResourceBundleType.ITEM_TYPE_ITEM ),
												abisMapMO.getDistName(),
												"More than 24 TRXs are not allowed with Abis Protection",
												ModifiedSCFRowModel.STATUS.ERROR,
												CommissioningUtil.getFromResourceBundle( ResourceBundleType.ACTION_TAKEN_REMOVED ) ));

										( (RAMLItemList) abisSigItemList ).remove( abisSigItem );
									}
								}
							}
						}
					}
				}				
			}
		}	
	}
	
	
	/**
	 * Check if product is RRH and Climate control profiling is present then remove Climate control profiling parameter
	 */
	protected void checkClimateControlProfilingForRRH(RAMLCMData tempcmData)throws EMException
	{
		// The RMOD list built below is local and hides the rmodMoList field, which this method
		// does not change.
		final MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		//Get List of all RMOD MOs in SCF file
		final List<RAMLManagedObject> rmodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
		RAMLParameter hwType = null;
		RAMLParameter climateControlProfile = null;
		
		final int rmodListSize = rmodMoList.size();
		for(int j=0; j<rmodListSize; j++)
		{
			final RAMLManagedObject rmodMo = rmodMoList.get(j);
			hwType = rmodMo.getParameter(RMODMoPnameValueEnum.HW_TYPE.toString());
			climateControlProfile = rmodMo.getParameter(RMODMoPnameValueEnum.CLIMATE_CONTROL_PROFILING.toString());
			
			// The hardware type must equal the resource text exactly. Climate control profiling is
			// removed only when present, and an INFO row is added.
			if(hwType != null && hwType.getValue().toString().equals(RRH_STRING)
				&& climateControlProfile != null)
			{
				 rmodMo.removeParameter(RMODMoPnameValueEnum.CLIMATE_CONTROL_PROFILING.toString());
				 myModifiedInfoList.add(new ModifiedSCFRowModel
						 (CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								 CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_NAME_MODIFIED_MO_RMOD),
								 CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								 CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_AFFECTED_CLIMATE_CONTROL_PROFILING),
								 CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_CLIMATE_CONTROL_PROFILING_FOR_RRH),
								 ModifiedSCFRowModel.STATUS.INFO,
								 CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED) ));
			}
		}
	}
	
	/*
	 * On GeRAN SMOD, 4 LinkIds are introduced. If these link ids are not present,
	 * they shall be added to SCF.
	 */
	protected void checkSMODMoLinkIds(SCFParser scfParser, final RAMLCMData tempcmData)throws EMException
	{
		final MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();

		//Get List of all SMOD MOs in SCF file
		final List<RAMLManagedObject> smodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
		// loop over the SMOD MOs
		if ( null != smodMoList && !smodMoList.isEmpty()) {
			for (final RAMLManagedObject smodMO:smodMoList) {

				String tech = null;
				//Check technology parameter presence
				if ( null != smodMO.getParameter("technology") ) {
					tech = smodMO.getParameter("technology").getValue();

					if ( tech != null && "GERAN".equals(tech) ) {
						final List<RAMLList<?>> lists = smodMO.getLists();

						if ( null != lists && !lists.isEmpty() ) {

							for ( @SuppressWarnings( "rawtypes" ) final RAMLList resourceList : lists ) {

								// Only the item list named LinkList is checked; other lists are
								// skipped.
								if ( !( resourceList instanceof RAMLItemList ) || resourceList.getName().equals( ListNamesType.LinkList.getListNamesTypeStr() ) == false ) {
									continue;
								}

								final List<RAMLItem> linkListItems = ( (RAMLItemList ) resourceList ).getItems();

								// Link ids 1 to 4 must each exist. Each missing id is appended
								// with linkId i and radioMaster "true". Example: ids 1 and 3
								// present adds items for 2 and 4, with two INFO rows.
								for ( int i = 1; i <= 4; i++ ) {
									boolean isPresent = false;
									for ( final RAMLItem linkItem: linkListItems ) {	 
										final RAMLParameter linkIdParam = linkItem.getParameter(SMODMoPnameValueEnum.LINK_ID.toString());  	
										if ( (linkIdParam != null) && ( i == linkIdParam.getValueAsInt() ) ) {
											isPresent = true;
											break;
										}    	         	 
									}
									if ( isPresent == false ) {
										myModifiedInfoList.add(new ModifiedSCFRowModel
												(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
														smodMO.getMOClass(),
														CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
														smodMO.getDistName(),
														"Link Id " + ( i ) + " is not present",
														ModifiedSCFRowModel.STATUS.INFO,
														CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED) ));
										
										RAMLItem obj = new RAMLItem();
										RAMLParameter arg = new RAMLParameter("linkId",i);
										obj.addParameter(arg);
										RAMLParameter arg1 = new RAMLParameter("radioMaster","true");
										obj.addParameter(arg1);
										resourceList.setName((String) ListNamesType.LinkList.getListNamesTypeStr());
										((RAMLItemList) resourceList).add(obj);
									}
								}
							}
						}
						else {
							// A GERAN SMOD with no lists returns from the whole method, so later
							// SMOD MOs are not checked.
							return;
						}
					}
				}								
			}
		}
	}		
		
		
	/*
	 * Before populating deconstructed MO CM-Data into data model SMOD MOs are checked, if LinkList is missing then MO is removed
	 */
	public void checkAndRemoveUnapplicableSMOD(final RAMLCMData tempcmData) throws EMException
	{
		final MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		
		String tech = null;
		
		boolean isMainPeerTechonologySMODExist = false;
		// checking LinkList of SMOD elements, if present then only import SMOD MO else remove MO from CM-Data
		
		//Get List of all SMOD MOs in SCF file
		final List<RAMLManagedObject> smodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
		// Removal waits until after the loop, so the list being iterated is not changed. A throw
		// in the loop leaves the data untouched.
		final Vector <RAMLManagedObject> removedList = new Vector<RAMLManagedObject>();
		
		// loop over the SMOD MOs
		if ( null != smodMoList && !smodMoList.isEmpty()) {
			for (final RAMLManagedObject smodMO:smodMoList) {

				//Check technology parameter presence
				if ( null != smodMO.getParameter("technology") ) {
					tech = smodMO.getParameter("technology").getValue();
					final List<RAMLList<?>> lists = smodMO.getLists(); 
					
					// When this test holds, the SMOD is kept if it has any list or if
					// OPTIONAL_SMOD_Linklist is supported. It counts as main peer technology only
					// when it has a list, and otherwise it is queued for removal.
					if (tech != null && TechnologyEnum.TECHNOLOGY_2G.toString() != tech) {
						if ( (null != lists && !lists.isEmpty()) || CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.OPTIONAL_SMOD_Linklist) ) {
							if (null != lists && !lists.isEmpty())
							{
								isMainPeerTechonologySMODExist = true;
							}
							continue;
						} else {
							removedList.add(smodMO);
							continue;
						}
					} else {
						// Any non-empty list is taken as a LinkList. An SMOD in this branch
						// without lists aborts the whole import.
						if (null != lists && !lists.isEmpty())
						{
							continue;
						}
						
						// If LinkList is not present for GSM MO throw an exception with a message
						throw new EMException("LinkList in SMOD MO is not present.");
					}
				}								
			}
			
			// No SMOD of the main peer technology has a LinkList
			if (false == isMainPeerTechonologySMODExist)
			{
				// Thrown when no SMOD met the main peer condition, even if every SMOD in the other
				// branch had a LinkList. An SMOD without a technology parameter is neither counted
				// nor removed.
				throw new EMException("LinkList in SMOD MO is not present.");
			}
			// Remove the SMOD MOs for which LinkList is not present
			for (final RAMLManagedObject removedMo : removedList) {
				tempcmData.removeMO(removedMo);
			}
		}
	}
	
	@SuppressWarnings({"unchecked", "rawtypes"})
	private void checkLSECTMoForMOBSS(final RAMLCMData tempcmData) {
		
		final MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		
		final List<RAMLManagedObject> lesctMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getLSECT().getMoAttributeTagClassValueTypeStr());
		// collect the sorted ResourceList of every LSECT MO
		if(null != lesctMoList && !lesctMoList.isEmpty()) {
			final ArrayList<Object> finalResourceList = new ArrayList<Object>();
			for (final RAMLManagedObject lsectMO : lesctMoList) {
				try {
					// A missing or non-parameter ResourceList throws here. That sector is then
					// reported and left out of the overlap check.
					final RAMLParameterList resourceList = (RAMLParameterList)lsectMO.getList(ListNamesType.ResourceList.getListNamesTypeStr());
					final ArrayList<Integer> paramList = new ArrayList<Integer>();
					final int resourceListsize = resourceList.size();
							
					for ( int index = 0;index<resourceListsize;index++ ) {
						final RAMLParameter param = (RAMLParameter)resourceList.getParameters().get(index);
						paramList.add(param.getValueAsInt());
					}
					Collections.sort(paramList);
					finalResourceList.add(paramList); 
				}
				catch(final Exception e) {
					myModifiedInfoList.add(new ModifiedSCFRowModel
							(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
									moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
									ListNamesType.ResourceList.getListNamesTypeStr(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)) );
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
			
			/* Now we have the ResourceList of all sectors,
			 * now we need to check whether any two lists partly overlap. if yes, remove both sectors */
			
			final ArrayList <Integer> localSectorIds = new ArrayList<Integer>();
			final int lsectMOCount = finalResourceList.size();
			ArrayList commonResourceList = new ArrayList<Object>();
			for(int index1 = 0 ;index1 < lsectMOCount ;index1++) {
				for(int index2 = 0;index2 < lsectMOCount ;index2++) {					
					// For each ordered pair, this builds the intersection of the two resource
					// lists. Sectors are flagged when they share some resources but the
					// intersection differs in size from either list. Example: [1,2] and [2,3] give
					// [2], so both are flagged. [1,2] and [1,2,3] give [1,2], which is smaller
					// than the second list, so both are flagged. [1,2] and [1,2] pass, and [1,2]
					// and [3] pass.
					commonResourceList.addAll((ArrayList)finalResourceList.get(index1));
					if(index2 != index1) {
						commonResourceList.retainAll((ArrayList)finalResourceList.get(index2));
						if(commonResourceList.size() == 0) {
							continue;
						}
						else if(commonResourceList.size() != ((ArrayList)finalResourceList.get(index1)).size() || commonResourceList.size() != ((ArrayList)finalResourceList.get(index2)).size()) {
							localSectorIds.add(index1);
							localSectorIds.add(index2);
						}
					}
					// Skipping this clear on the continue path is harmless because the list is
					// already empty there.
					commonResourceList.clear();
				}
			}
			
			// Each pair is visited in both orders, so an index is added at least twice. The set
			// keeps one entry per sector, so each sector is reported and removed once.
			final HashSet<Integer> uniqueLocalSectors = new HashSet<Integer>(localSectorIds);
			localSectorIds.clear();
			localSectorIds.addAll(uniqueLocalSectors);
			
			for ( int index = 0;index<localSectorIds.size();index++ ) {
				myModifiedInfoList.add(new ModifiedSCFRowModel
						(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO), tempScope, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO), 
								lesctMoList.get(localSectorIds.get(index)).getMOClass(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_VIOLATING_MOBSS_RULE), 
								ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
				// The indices count positions in finalResourceList and are used here to pick MOs
				// from lesctMoList.
				tempcmData.removeMO(lesctMoList.get(localSectorIds.get(index)));
			}
		}		
	}
	/**
	 * Dispatches on the MO class, ignoring case. ANTL, BBMOD, SMOD, LSECT, LCELC and RET go into
	 * scfDataModel at once, and each list is created on first use. MHA, RMOD, WLCEL/LCELW, LNCEL
	 * and LCELL are only collected in the field lists, so those lists must be non-null before this
	 * is called.
	 */
	protected void validateMEMOParams(final RAMLManagedObject mo) throws EMException{
		if(mo.getMOClass().equalsIgnoreCase(moClassName.getANTL().getMoAttributeTagClassValueTypeStr())){
			final ANTLmo antl = populateANTL(mo);
			if(null == scfDataModel.getANTLList()){
				final ArrayList<ANTLmo> antlList = new ArrayList<ANTLmo>();
				antlList.add(antl);
				scfDataModel.setANTLList(antlList);
			}
			else{
				scfDataModel.getANTLList().add(antl);
			}			
		}
		else if(mo.getMOClass().equalsIgnoreCase(moClassName.getMHA().getMoAttributeTagClassValueTypeStr())){
			mhaMoList.add(mo);
		}
		else if(mo.getMOClass().equalsIgnoreCase(moClassName.getRMOD().getMoAttributeTagClassValueTypeStr())){
			rmodMoList.add(mo);				
		}
		else if(mo.getMOClass().equalsIgnoreCase(moClassName.getBBMOD().getMoAttributeTagClassValueTypeStr())){
			final BBMODmo bbMod = populateBBMOD(mo);
			if(null == scfDataModel.getBBMODList()){
				final ArrayList<BBMODmo> bbModMoList = new ArrayList<BBMODmo>();
				bbModMoList.add(bbMod);
				scfDataModel.setBBMODList(bbModMoList);
			}
			else{
				scfDataModel.getBBMODList().add(bbMod);
			}
		}
		else if(mo.getMOClass().equalsIgnoreCase(moClassName.getWLCEL().getMoAttributeTagClassValueTypeStr())
				||mo.getMOClass().equalsIgnoreCase(moClassName.getLCELW().getMoAttributeTagClassValueTypeStr())){
			wlcelMoList.add(mo);
		}
		else if(mo.getMOClass().equalsIgnoreCase(moClassName.getSMOD().getMoAttributeTagClassValueTypeStr())){
			final SMODmo sMod = populateSMOD(mo);
			if(null == scfDataModel.getSMODList()){
				final ArrayList<SMODmo> sModList = new ArrayList<SMODmo>();
				sModList.add(sMod);
				scfDataModel.setSMODList(sModList);
			}
			else{
				scfDataModel.getSMODList().add(sMod);
			}		
			// Check, if 3G SMOD is present in SCF file or not, If 3G SMOD is present then only allow to populate RET MOs else discard it.
			if(!MEManagedObjectUtil.is3GSMODPresent(scfDataModel)
					&& ( ( EM_MIV.getMivValue() < 6.5 )
							|| ( ( EMUIController.EM_MIV.getMivValue() < ObjectModel.MIV5_1.getMivValue() || EMUIController.EM_MIV.getMivValue() >= ObjectModel.MIV_GF1.getMivValue() ) ) ) ){
				if(null != scfDataModel.getRETList()) {				
					 scfDataModel.getRETList().clear();					
				}
			}			
		}
		else if(mo.getMOClass().equalsIgnoreCase(moClassName.getLSECT().getMoAttributeTagClassValueTypeStr())){
			final LSECTmo lSect = populateLSECT(mo);
			if(null == scfDataModel.getLSECTList()){
				final ArrayList<LSECTmo> lSectList = new ArrayList<LSECTmo>();
				lSectList.add(lSect);
				scfDataModel.setLSECTList(lSectList);
			}
			else{
				scfDataModel.getLSECTList().add(lSect);
			}
		}
		else if(mo.getMOClass().equalsIgnoreCase(moClassName.getLCELC().getMoAttributeTagClassValueTypeStr())){
			// LCELC MOs are populated as LSECT and share the LSECT list.
			final LSECTmo lSect = populateLSECT(mo);
			if(null == scfDataModel.getLSECTList()){
				final ArrayList<LSECTmo> lSectList = new ArrayList<LSECTmo>();
				lSectList.add(lSect);
				scfDataModel.setLSECTList(lSectList);
			}
			else{
				scfDataModel.getLSECTList().add(lSect);
			}
		}
		else if (mo.getMOClass().equalsIgnoreCase("LSECT")){
			final LSECTmo lSect = populateLSECT(mo);
			if(null == scfDataModel.getLSECTList()){
				final ArrayList<LSECTmo> lSectList = new ArrayList<LSECTmo>();
				lSectList.add(lSect);
				scfDataModel.setLSECTList(lSectList);
			}
			else{
				scfDataModel.getLSECTList().add(lSect);
			}
		}
		else if(mo.getMOClass().equalsIgnoreCase(moClassName.getRET().getMoAttributeTagClassValueTypeStr())){
			final RETmo ret = populateRET(mo);
			if(null == scfDataModel.getRETList()){
				final ArrayList<RETmo> retList = new ArrayList<RETmo>();
				retList.add(ret);
				scfDataModel.setRETList(retList);
			}
			else{
				scfDataModel.getRETList().add(ret);			
			}		
		}
		else if(mo.getMOClass().equalsIgnoreCase(moClassName.getLNCEL().getMoAttributeTagClassValueTypeStr())){
			lncelMoList.add(mo);
		}
		else if(mo.getMOClass().equalsIgnoreCase(moClassName.getLCELL().getMoAttributeTagClassValueTypeStr())){
			lcellMoList.add(mo);
		}
		else{
			// Any other class is only logged; it is neither stored nor rejected.
			EMLogger.logInfo("Not a valid Medusa related MO");
		}
	}
	
	/**
	 * Populates an RMOD MO into the data model
	 * @param mo RMOD managed object
	 * @throws EMException
	 */
	private void populateRMODmo(final RAMLManagedObject mo) throws EMException {
		// Creates the RMOD list on first use and appends to it after that.
		final RMODmo rMod = populateRMOD(mo);
		if(null == scfDataModel.getRMODList()){
			final ArrayList<RMODmo>  rModList = new ArrayList<RMODmo>();
			rModList.add(rMod);
			scfDataModel.setRMODList(rModList);
		}
		else{
			scfDataModel.getRMODList().add(rMod);
		}
	}
	
	private void populateMHAmo(final RAMLManagedObject mo)  throws EMException {		
		final MHAmo mha = populateMHA(mo);
		if(null == scfDataModel.getMHAList()){
			final ArrayList<MHAmo>  mhaList = new ArrayList<MHAmo>();
			mhaList.add(mha);
			scfDataModel.setMHAList(mhaList);
		}
		else{
			scfDataModel.getMHAList().add(mha);
		}
	}
}
