package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.util.ArrayList;

/**
 * <code>MESiteSpecificSCFdataUpdateModel</code> implements the functionality
 * specific to ME commissioning for Site specific information.
 * 
 */
public class MESiteSpecificSCFdataUpdateModel extends SiteSpecificSCFDataUpdateModel {
	/**
	 * Used when there is no SMOD list to search for a free index.
	 */
	private final String DEFAULT_SMODMO_DIST_NAME_INDEX = "1";

	/**
	 * This method updates the SiteSpecificBTSDataModel of the current MO under
	 * process, based on the SCFDataModel of the SCF file being processed
	 * (scfDataModel).
	 */
	@Override
	protected void populateBTSSiteSpecificDataModel(SCFDataModel scfDataModel, BTSNEmo mySSIModel) {
		// scfDataModel must be non-null whenever mySSIModel is.
		if (null != mySSIModel) {
			// Bcf type is always set to "Flexi Multiradio".
			mySSIModel.setBcfType("Flexi Multiradio");

			boolean geranSMODMOFound = false;
			ArrayList<SMODmo> smodMOList = scfDataModel.getSMODList();
			if (smodMOList != null) {
				for (SMODmo currentSMODmo : smodMOList) {
					if (TechnologyEnum.TECHNOLOGY_2G.equals(currentSMODmo.getTechnology())) {
						// Site location is taken from the module location of
						// the first GERAN system module.
						String location = currentSMODmo.getModuleLocation();
						mySSIModel.setSiteLocation(location);

						geranSMODMOFound = true;
						break;
					}
				}
			}

			// With no 2G SMOD, or no SMOD list at all, the site location becomes empty. A 2G SMOD
			// whose location is null passes that null on.
			if (!geranSMODMOFound) {
				EMLogger.logInfo("SMOD mo reference is null");
				mySSIModel.setSiteLocation("");
			}

		} else {
			EMLogger.logError("BTSNE mo reference is null");
		}

	}

	/**
	 * This method takes BTSDataModel information and updates
	 * scfModelforUpdation:SCFDataModel.
	 */
	@Override
	protected void updateBTSDataModel(SCFDataModel scfModelforUpdation, BTSNEmo mySSIModel) {
		if (null != scfModelforUpdation && null != mySSIModel) {
			ArrayList<SMODmo> smodMOList = scfModelforUpdation.getSMODList();
			boolean geranSMODFound = false;
			String location = mySSIModel.getSiteLocation();

			if (null != smodMOList) {
				for (SMODmo currentSMODmo : smodMOList) {
					if (TechnologyEnum.TECHNOLOGY_2G.equals(currentSMODmo.getTechnology())) {

						currentSMODmo.setModuleLocation(location);
						geranSMODFound = true;
						break;
					}
				}
			}

			if (!geranSMODFound) {
				if (null == smodMOList) {
					smodMOList = new ArrayList<>();
					scfModelforUpdation.setSMODList(smodMOList);
				}

				SMODmo geranSMODmo = new SMODmo();
				MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();

				geranSMODmo.setMyDistNameAtrb(
						MEManagedObjectUtil.getDistName(new MOClassMaxSixCharlen().getSMOD(), generateDistNameIndexForGERANSystemModule(smodMOList)));
				geranSMODmo.setMyClassAtrb(moClassMaxSixCharlen.getSMOD());
				geranSMODmo.setMyVersionAtrb(MEManagedObjectUtil.getVersion(moClassMaxSixCharlen.getSMOD()));
				geranSMODmo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
				geranSMODmo.setModuleLocation(location);

				smodMOList.add(geranSMODmo);
			}

		} else {
			EMLogger.logError("scfModelforUpdation or mySSIModel is null");
		}
	}

	/**
	 * Returns the lowest index from 1 to 3 that no SMOD's dist name uses. For example, if indices
	 * 1 and 3 are used, the result is "2". If all three are used, the result stays empty.
	 */
	private String generateDistNameIndexForGERANSystemModule(ArrayList<SMODmo> list) {
		String result = "";
		if (null == list) {
			result = DEFAULT_SMODMO_DIST_NAME_INDEX;
		} else {
			// Pick the first index from 1 to 3 not used by any SMOD mo
			for (int i = 1; i <= 3; i++) {
				boolean distNameIndexInUse = false;
				for (SMODmo smodMO : list) {
					if (MEManagedObjectUtil.getDistNameIndex(smodMO.getMyDistNameAtrb()).equals(Integer.toString(i))) {
						distNameIndexInUse = true;
					}
				}
				
				if (!distNameIndexInUse) {
					result = Integer.toString(i);
					break;
				}
			}
		}
		return result;
	}

	 /**
     * This method will add CmData MO to the SCFData Model.
     * 
     * @param scfModelforUpdation
     */
	@Override
	protected void addBTSCMDataToSCFDataModel(SCFDataModel scfModelforUpdation) {
		/*
		 * Update CMData MO. The scope tag is always set to 'all'.
		 */
		BTSOMcmData cmData = new BTSOMcmData();
		cmData.setMyTypeAtrb(CmDataType.plan.getCmDataTypeStr());
		cmData.setMyScopeAtrb(CmDataScopeType.all);
		cmData.setMyId(CmDataIdType.ID.getCmDataIdTypeStr());
		// Replaces any existing CM data with a new one of type plan and scope all.
		scfModelforUpdation.setMyBTScmData(cmData);
	}

	
}
