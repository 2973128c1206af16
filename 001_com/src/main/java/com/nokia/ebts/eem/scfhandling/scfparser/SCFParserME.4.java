package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFPhaseupdateLogic;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.WLCELMoPnameValueEnum;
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
import java.util.Set;
import java.util.Vector;

public class SCFParserME<T> extends SCFParser {
	
	protected SCFParserBuilderInterface myBuilderInterface = null;
	
	protected RAMLCMData tempcmData = null; 
	
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	
	private ArrayList<RAMLManagedObject> mhaMoList;
	
	
	/**
	 * Changes the shared recommissioning flag only for an LNBTS object while locally online: true
	 * when the version name contains "LN", false otherwise. In all other cases the flag is left as
	 * it was.
	 */
	private void checkAndUpdateRecommissioningStatusIfLTESCF(String moName,
			String versionName) {
		EMUIController emUICtrl = getEmUIController();
		if ( emUICtrl != null ){
			if(moName.equals("LNBTS") && versionName.contains("LN")) {
				if(emUICtrl.getEMMainModelRef().getConnectionState() == EMState.LOCALLY_ONLINE) {
					SCFPhaseupdateLogic.isForcefulRecomm = true;
				}
			}
			else if(moName.equals("LNBTS") && !(versionName.contains("LN"))) {
				if(emUICtrl.getEMMainModelRef().getConnectionState() == EMState.LOCALLY_ONLINE) {
					SCFPhaseupdateLogic.isForcefulRecomm = false;
				}
			}
		}		
	}
	
	/**
	 * Removes ANTL objects no cell resource list refers to, along with MHAs pointing at them. It
	 * then renumbers the remaining ANTLs and MHAs and rewrites ANTL ids in MHA, RET and cell
	 * objects to match.
	 */
	protected void checkAndRemoveUnusedANTLs(RAMLCMData tempcmData) {
		MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
		
		/* If LSECT's exists, nothing to do now. */
		List<RAMLManagedObject> lsectMoList = 
			tempcmData.getMOsByClass(moClassMaxSixCharlen.getLSECT().getMoAttributeTagClassValueTypeStr());
		// With LSECT present, ANTLs are kept as they are.
		if (null != lsectMoList && !lsectMoList.isEmpty()) {
			return;
		}
		
		/* If there are no SMOD's, nothing to do. */
		List<RAMLManagedObject> smodMoList =
			tempcmData.getMOsByClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
		if (null == smodMoList || smodMoList.isEmpty()) {
			return;
		}
		
		/* Identify which technology is present. Could be both EUTRA and UTRAN also. */
		boolean eutraPresent = false, utranPresent = false;
		
		for (RAMLManagedObject smodMO : smodMoList) {
			
			// Only the exact values EUTRA and UTRAN count; SMODs without a technology, or with any
			// other value, are ignored.
			if (smodMO.getParameter("technology") != null) {
			
			String tech  = smodMO.getParameter("technology").getValue();
			if (null != tech && "EUTRA".equals(tech)) {
				eutraPresent = true;
			} else if (null != tech && "UTRAN".equals(tech)) {
				utranPresent = true;
			}
			}
		}
		
		if (!eutraPresent && !utranPresent) {
			return;
		}
		
		/* Now loop through all the cells based on the technology present and
		 * get list of antl ids in resource list that are being used. All other
		 * ANTL MO's that are not being used need to be removed. */
		
		List<RAMLManagedObject> cellMoList = new ArrayList<RAMLManagedObject>();
		// EUTRA uses LCELL cells; UTRAN adds WLCEL and LCELW cells to the same list.
		if (eutraPresent) {
			cellMoList = tempcmData.getMOsByClass(
					moClassMaxSixCharlen.getLCELL().getMoAttributeTagClassValueTypeStr());
		}
		
		if (utranPresent) {
			cellMoList.addAll(tempcmData.getMOsByClass(
					moClassMaxSixCharlen.getWLCEL().getMoAttributeTagClassValueTypeStr()));
			
			cellMoList.addAll(tempcmData.getMOsByClass(
					moClassMaxSixCharlen.getLCELW().getMoAttributeTagClassValueTypeStr()));
		}
		
		if (null != lsectMoList && !lsectMoList.isEmpty()) {
			cellMoList = null;
		}
		
		/* If there are no cells, nothing to do. */
		if (null == cellMoList || cellMoList.isEmpty()) {
			return;
		}
		
		List<RAMLManagedObject> antlMoList = tempcmData.getMOsByClass(
				moClassMaxSixCharlen.getANTL().getMoAttributeTagClassValueTypeStr());
		
		/* If there are no ANTL's, nothing to do. */
		if (null == antlMoList || antlMoList.isEmpty()) {
			return;
		}
		
		Set<Integer> usedAntlIds = new HashSet<Integer>();
		for (RAMLManagedObject cellMO : cellMoList) {
			/* Get resource list and loop through to get the antl ids. */
			List<RAMLList<?>> lists = cellMO.getLists();
			
			if (null == lists || lists.isEmpty()) {
				continue;
			}
			
			for (RAMLList resourceList : lists) {
				if (resourceList instanceof RAMLItemList &&
					resourceList.getName().equals(ListNamesType.ResourceList.getListNamesTypeStr())) {

					List<RAMLItem> resourceListItems = ((RAMLItemList)resourceList).getItems();
					for (RAMLItem linkItem : resourceListItems) {
						RAMLParameter antlIdParam = linkItem.getParameter(WLCELMoPnameValueEnum.ANTL_ID.toString());
						// Each resource list item is expected to carry an ANTL id parameter; ids
						// are collected as a set, so duplicates across cells count once.
						usedAntlIds.add(antlIdParam.getValueAsInt());
					}
				}
			}
		}
		
		/* Copy of the MHA MO's, if any */
		
		List<RAMLManagedObject>	mhaMoList =	tempcmData.getMOsByClass(moClassMaxSixCharlen.getMHA().getMoAttributeTagClassValueTypeStr());
		List<RAMLManagedObject> tmpMHAList = null;
		
		if(null != mhaMoList && !mhaMoList.isEmpty()) {
			tmpMHAList = new ArrayList<RAMLManagedObject>(mhaMoList);
		}
		
		
		/* Copy of the RET MO's, if any */
		List<RAMLManagedObject>	retMoList =	tempcmData.getMOsByClass(moClassMaxSixCharlen.getRET().getMoAttributeTagClassValueTypeStr());
		
		List<RAMLManagedObject> tmpRETList = null;
		
		if(null != retMoList && !retMoList.isEmpty()) {
			tmpRETList = new ArrayList<RAMLManagedObject>(retMoList);
		}
		
		
		/* Loop through the copy and remove objects from the source,
		 * so the list being iterated is not modified. */
		boolean removed = false;
		List<RAMLManagedObject> tmpAntlMoList = new ArrayList<RAMLManagedObject>(antlMoList);
		for (RAMLManagedObject antlMO : tmpAntlMoList) {
			String distName = antlMO.getDistName();
			int index = MEManagedObjectUtil.getMOIndex(distName);
			if ( !usedAntlIds.contains(index)) {
				/* Can remove this - mark flag */
				removed = true;
				// tmpMHAList is a copy taken before any removal, so removing MHAs from tempcmData
				// does not disturb iteration over it.
				if(tmpMHAList != null && !tmpMHAList.isEmpty()) {
					removeUnUsedMHAMo(tempcmData,tmpMHAList,index);//remove unused MHA mo
				}
				
				tempcmData.removeMO(antlMO);
				// Every removed ANTL is reported as an info row; myModifiedInfoList must be set
				// before this runs.
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
						antlMO.getMOClass(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
						antlMO.getDistName(),
						"Unused Antenna Line",
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED))); 
					
			}
		}
		
		// Survivors are renumbered 1, 2, 3… in ascending order of their old index. Only the last
		// "-"-separated part of the distName changes, so "a-b-7" renumbered to 2 becomes "a-b-2".
		if (removed) {
			int i = 1;
			ArrayList<RAMLManagedObject> antlList = new ArrayList<RAMLManagedObject>();
			ArrayList<Integer> indexList = new ArrayList<Integer>();

			//Collect the ANTL indices to renumber the distNames in order
			for(RAMLManagedObject antlMOs : antlMoList) {
				String distName = antlMOs.getDistName();
				int index = MEManagedObjectUtil.getMOIndex(distName);
				indexList.add(index);
			}

			Collections.sort(indexList);//Sort the Index list

			// Sorting matters here. As long as each new number is not above the old one, a
			// reference just rewritten to i is never matched again by a later, larger old index.
			for(Integer index : indexList) {
				for(RAMLManagedObject antlMOs : antlMoList) {
					String distName = antlMOs.getDistName();
					int indexANTL = MEManagedObjectUtil.getMOIndex(distName);
					if(indexANTL == index){
						antlList.add(antlMOs);
						break;
					}
				}
			}
			//Renumber the ANTL MO's in index order and update their references
			for (RAMLManagedObject antlMO : antlList) {
				String distName = antlMO.getDistName();
				int index = MEManagedObjectUtil.getMOIndex(distName);
					// References are rewritten while the old index is still readable from the
					// distName, before the distName itself is renamed below.
					if (usedAntlIds.contains(index)) {
					
					 updateMHAMo(tmpMHAList,index,i); //update MHA mo list with new ANTL indeces	
					 updateRETMo(tmpRETList,index,i); //update RET mo list with new ANTL indices
					 updateCellMo(cellMoList,index,i); //update cell mo's list with new ANTL indices			
					}
					
					String[]  distNameArray = distName.split("-");
					distNameArray[distNameArray.length-1] = i +"";
					antlMO.setDistName(join(distNameArray));//set new distName
					i++;
			}
			
			// MHAs are renumbered 1..n in the order of the list fetched before removals,
			// independent of the ANTL numbering.
			updateMHADistNameIndex(mhaMoList);
			
				

		}
	}
	// Joins the parts with "-"
	protected String join(String[] arr) {
		StringBuilder sb = new StringBuilder();
		boolean firstStr = true;
		
		for (String s : arr) {
			if (firstStr) {
				sb.append(s);
				firstStr = false;
			} else {
				sb.append("-").append(s);
			}
		}
		
		return sb.toString();
	}
	/**
	 * Rewrites cell resource-list ANTL ids from oldIndex to newIndex.
	 */
	protected void updateCellMo(List<RAMLManagedObject> cellMoList, int oldIndex, int newIndex) {
		
		for (RAMLManagedObject cellMO : cellMoList) {
			/* Get resource list and loop through to get the antl ids. */
			List<RAMLList<?>> lists = cellMO.getLists();
			
			if (null == lists || lists.isEmpty()) {
				return;
			}
			
			for (RAMLList resourceList : lists) {
				if (resourceList instanceof RAMLItemList &&
					resourceList.getName().equals(ListNamesType.ResourceList.getListNamesTypeStr())) {

					List<RAMLItem> resourceListItems = ((RAMLItemList)resourceList).getItems();
					for (RAMLItem linkItem : resourceListItems) {
						RAMLParameter antlIdParam = linkItem.getParameter(WLCELMoPnameValueEnum.ANTL_ID.toString());
						int index = antlIdParam.getValueAsInt();
						if (index == oldIndex) {
							antlIdParam.setValue(newIndex);
							// Only the first item in each resource list that points at oldIndex is
							// rewritten.
							break;
						}
					}
				}
			}
		}

	}
	private void updateRETMo(List<RAMLManagedObject> tmpRETList, int oldIndex, int newIndex) {
		if(tmpRETList != null && !tmpRETList.isEmpty()) {
			for (RAMLManagedObject retMO : tmpRETList) {
				List<RAMLList<?>> lists = retMO.getLists();
				
				if (null == lists || lists.isEmpty()) {
					return;
				}
				
				for (RAMLList resourceList : lists) {
					if (resourceList instanceof RAMLParameterList &&
							resourceList.getName().equals(ListNamesType.ANTL_ID_LIST.getListNamesTypeStr())) {

						List<RAMLParameter> resourceListItems = ((RAMLParameterList)resourceList).getParameters();
						// Unlike cells, every matching ANTL id in the RET list is rewritten.
						for (RAMLParameter parameter : resourceListItems) {
							
								int index = parameter.getValueAsInt();
								if (index == oldIndex) {
									parameter.setValue(newIndex);
								}
								
						}
					}
				}
			}
		}
	}

	private void updateMHAMo(List<RAMLManagedObject> tmpMHAList, int oldIndex, int newIndex) {
		if(null != tmpMHAList && !tmpMHAList.isEmpty() ) {
			for(RAMLManagedObject mhaMO : tmpMHAList) {
				if(null != mhaMO) {
					RAMLParameter antlIdParam = mhaMO.getParameter(WLCELMoPnameValueEnum.ANTL_ID.toString());
					int antId = antlIdParam.getValueAsInt();
					if(antId == oldIndex) {
						antlIdParam.setValue(newIndex);
					}
				}
			}
		}
	}

	/**
	 * Removes from tempcmData every MHA whose ANTL id equals unUsedAntId.
	 */
	private void removeUnUsedMHAMo(RAMLCMData tempcmData, List<RAMLManagedObject> tmpMHAList, int unUsedAntId) {
		
		for (RAMLManagedObject mhaMo : tmpMHAList) {
			RAMLParameter antlIdParam = mhaMo.getParameter(WLCELMoPnameValueEnum.ANTL_ID.toString());
			int antId = antlIdParam.getValueAsInt();
			if(antId == unUsedAntId) {
				tempcmData.removeMO(mhaMo);
			}
			
		}
	}

	private void updateMHADistNameIndex(List<RAMLManagedObject> mhaMoList2) {
		if(null != mhaMoList2 && !(mhaMoList2.isEmpty())) {
			int i = 1;
			for(RAMLManagedObject mhaMO : mhaMoList2) {
				String distName = mhaMO.getDistName();
				String[] distNameArray = distName.split("-");
				distNameArray[distNameArray.length-1] = i +"";
				mhaMO.setDistName(join(distNameArray));
				i++;
			}
		}

	}
	
	/**
	 * Returns null when the controller or its parameter interface is missing, or when fetching the
	 * controller throws; the exception is only logged.
	 */
	protected LaunchingModeBTSType getBTSLaunchModeType(){
		EMUIController emUICtrl = null;
		LaunchingModeBTSType launchMode = null;
			
		try {
			emUICtrl = (EMUIController) myBuilderInterface.getEMUIControllerReference();
			if ((emUICtrl != null) && (emUICtrl.getBTSParamInfoInterface() != null)) {
				launchMode = emUICtrl.getBTSParamInfoInterface().getLaunchingModeBTSType();
			} 
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		return launchMode;
		
	}
	/**
	 * Settles the syncMaster value of the 2G SMOD against the other valid SMODs. With no other
	 * SMOD, a false value becomes true. If the 2G SMOD and some other SMOD are both true, 2G keeps
	 * true only when its sync hub is enabled. If no other SMOD is true, a false 2G value becomes
	 * true.
	 */
	protected void checkSyncMasterStatus(RAMLCMData tempCmData)
	throws EMException {
	MOClassMaxSixCharlen moClassMaxSixCharlen = MOClassMaxSixCharlen.getInstance();
	RAMLParameter syncMaster = null;
	RAMLParameter syncMaster2G = null;
	RAMLParameter syncMasterPeer = null;
	boolean syncMasterPeerTech = false;
	RAMLParameter technologyType = null;
	RAMLParameter smod2GSyncHub = null;
	RAMLParameter syncHub = null;
	RAMLManagedObject smod2G = null;
	List<RAMLManagedObject> peerSmodsList = new ArrayList<RAMLManagedObject>();
	List<RAMLManagedObject> smodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen
			.getSMOD().getMoAttributeTagClassValueTypeStr());
	
	List<RAMLManagedObject> validSmodsList = MEManagedObjectUtil.getValidSmods(smodMoList);	
	
	int smodListSize = validSmodsList.size();
		// If several 2G SMODs exist, the last one in the list is the one adjusted.
		for(int smod2GMo = 0; smod2GMo < smodListSize; smod2GMo++){
			RAMLManagedObject smodMo = validSmodsList.get(smod2GMo);
			if(smodMo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString())==null){
				 EMLogger.logError("Technology is not present in SMOD mo");
				 // A single SMOD without a technology aborts the whole check with nothing changed.
				 return;
			 }
			 technologyType = smodMo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString());

			if(technologyType.getValue().toString().equals(TechnologyEnum.TECHNOLOGY_2G.toString())){
				syncMaster2G = smodMo.getParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString());
				smod2GSyncHub= smodMo.getParameter(SMODMoPnameValueEnum.SYNC_HUB_ENABLED.toString());
				smod2G = smodMo;
			}else {
				peerSmodsList.add(smodMo);				
			}
		} 
	
	// smod2G is non-null here because syncMaster2G was read from it.
	if (peerSmodsList.isEmpty() && syncMaster2G != null && syncMaster2G.getValue().toString().equals(SyncMasterEnum.FALSE.toString())){
		syncMaster = new RAMLParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString(), SyncMasterEnum.TRUE.toString());
		smod2G.setParameter(syncMaster);
	}else {
		int peerSmodsListSize = peerSmodsList.size();
		for (int peerSmodMo = 0; peerSmodMo < peerSmodsListSize; peerSmodMo++) {			
			syncMasterPeer = peerSmodsList.get(peerSmodMo).getParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString());
			if (null != syncMasterPeer && syncMasterPeer.getValue().toString().equals(SyncMasterEnum.TRUE.toString())){
				syncMasterPeerTech = true;
				break;
			}						
		}	

			if (syncMaster2G != null && syncMaster2G.getValue().toString().equals(SyncMasterEnum.TRUE.toString())
					&& syncMasterPeerTech) {
				if ((smod2GSyncHub != null && smod2GSyncHub.getValue().toString().equals(SyncMasterEnum.TRUE.toString()))) {
					syncMaster = new RAMLParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString(), SyncMasterEnum.TRUE.toString());
				} else {
					syncMaster = new RAMLParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString(), SyncMasterEnum.FALSE.toString());
				}
				smod2G.setParameter(syncMaster);
			} else if(!syncMasterPeerTech && (syncMaster2G != null && syncMaster2G.getValue().toString().equals(SyncMasterEnum.FALSE.toString()))) {
				syncMaster = new RAMLParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString(), SyncMasterEnum.TRUE.toString());
				smod2G.setParameter(syncMaster);
			}			
		}
	}

}
