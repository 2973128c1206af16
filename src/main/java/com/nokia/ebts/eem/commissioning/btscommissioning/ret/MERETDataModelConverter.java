/*
 * Converts RET data in both directions between the SCF model's RETmo objects and the local model's
 * editable RET rows. updateLocalDataModel resets the local model and splits the SCF RETs: 2G RETs
 * become RET rows, the rest go to the non-2G list, and shared 2G RETs also go to the shared list.
 * updateDataModel reads those lists back, so it needs an earlier updateLocalDataModel call. The
 * two index methods renumber non-2G RETs, and subclasses copy tilt, base station and sector
 * fields.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ConnectionEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class MERETDataModelConverter {

	/**
	 * Local model that every conversion reads and fills; it is supplied by the caller.
	 */
	private MERETDataModel localDataModel;
	/**
	 * Stripped when parsing a scanned interface such as "RMOD3-2" (RMOD index "3", antenna "2")
	 * and put back when building one.
	 */
	private static final String SCANNED_ANTENNA_INTERFACE_PREFIX = "RMOD";
	/**
	 * Supplies new RET, RETmo and MOClassMaxSixCharlen objects so callers of the second
	 * constructor can substitute their own.
	 */
	private IBuilder builder;

	protected interface IBuilder {
		RET getNewRET();

		RETmo getNewRETmo();

		MOClassMaxSixCharlen getMOClassMaxSixCharlen();
	}

	private class Builder implements IBuilder {
		public RET getNewRET() {
			return new RET();
		}

		public RETmo getNewRETmo() {
			return new RETmo();
		}

		@Override
		public MOClassMaxSixCharlen getMOClassMaxSixCharlen() {
			return new MOClassMaxSixCharlen();
		}
	}

	public MERETDataModelConverter(MERETDataModel localDataModel) {
		this.localDataModel = localDataModel;

		builder = new Builder();
	}

	/**
	 * Uses the given builder instead of the default one that creates plain new instances.
	 */
	public MERETDataModelConverter(MERETDataModel localDataModel, IBuilder builder) {
		this.localDataModel = localDataModel;

		this.builder = builder;
	}

	public void updateLocalDataModel(SCFDataModel scfDataModel) {
		// Resets the local model before the lists fetched below are refilled.
		this.localDataModel.reset();

		ArrayList<RET> retList = this.localDataModel.getRetList();
		List<RETmo> sharedRetList = this.localDataModel.getSharedRETMOList();
		ArrayList<RETmo> retMOList = scfDataModel.getRETList();

		// With no SCF RET list, the local model stays in its reset state.
		if (scfDataModel.getRETList() == null) return;
		for (RETmo retMO : retMOList) {

			// Only 2G RETs become editable rows; other RETs are kept unchanged so updateDataModel
			// can write them back.
			if (MEManagedObjectUtil.is2GRET(scfDataModel, retMO)) {

				RET ret = builder.getNewRET();

				ret.setRetID(MEManagedObjectUtil.getRETDistNameIndex(retMO.getMyDistNameAtrb()));

				String scannedAntennaInterface = retMO.getScannedAntennaInterface();

				// An empty value leaves both scanned-interface fields unset; otherwise the text
				// before the first "-" loses its "RMOD" prefix and is resolved to that RMOD's FRM
				// identifier.
				if (scannedAntennaInterface.length() != 0) {
					String[] rmodAntSplit = scannedAntennaInterface.split("-");
					String rmodId = rmodAntSplit[0].substring(SCANNED_ANTENNA_INTERFACE_PREFIX.length());
					RMODmo rmodMO = MEManagedObjectUtil.getRMODmoFromRMODid(scfDataModel, rmodId);
					String scannedAntennaIdentifierRMOD = MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMO);
					ret.setScannedAntennaInterfaceRMOD(scannedAntennaIdentifierRMOD);
					ret.setScannedAntennaInterfaceANTID(rmodAntSplit[1]);
				}
				// Only the first two antenna IDs fill the row; lookups for later entries have no
				// effect.
				for (int i = 0; i < retMO.getAntIdList().size(); i++) {

					Integer antId = retMO.getAntIdList().get(i);
					ANTLmo antlMO = MEManagedObjectUtil.getANTLMOFromDistNameIndex(scfDataModel, antId.toString());
					RMODmo rmodMO = MEManagedObjectUtil.getRMODMOFromANTLMO(scfDataModel, antlMO);

					if (i == 0) {
						ret.setAntennaOneRMOD(MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMO));
						ret.setAntennaOneANTID(antlMO.getAntIdStr());
					} else if (i == 1) {
						ret.setAntennaTwoRMOD(MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMO));
						ret.setAntennaTwoANTID(antlMO.getAntIdStr());
					}
				}

				ret.setSerialNo(retMO.getSerNum());

				ret.setProductCode(retMO.getProdCode());
				setTiltAngleToLocalDataModel(ret, retMO);
				setBaseStationIDToLocalDataModel(ret, retMO);
				setSectorIDToLocalDataModel(ret, retMO);
				retList.add(ret);

				// A shared RET gets a row and also stays in the shared list as the original RETmo.
				setSharedRETList(retMO, scfDataModel, sharedRetList);
			} else {
				localDataModel.getNon2GRETMOList().add(retMO);
			}

		}

	}
	
  /**
   * Changes the SCF object in place: a null active or connection value is set before the RET is
   * listed as shared.
   */
  private void setSharedRETList(RETmo retMO, SCFDataModel scfDataModel, List<RETmo> sharedRetList){

    if(MEManagedObjectUtil.isRETShared(retMO, scfDataModel)) {
      // Shared RETs default to AISG MHA with internal connection
      if(null == retMO.getActive())
        retMO.setActive(ActiveEnum.AISG_MHA);
      if(null == retMO.getConnection())
        retMO.setConnection(ConnectionEnum.INTERNAL);
        
      sharedRetList.add(retMO);
    }
  }

	/**
	 * Replaces the SCF RET list in this order: non-2G RETs, shared RETs, then RETmo objects
	 * rebuilt from the non-shared rows.
	 */
	public void updateDataModel(SCFDataModel scfDataModel) {

		ArrayList<RETmo> retMOList = new ArrayList<RETmo>();

		List<RETmo> sharedRetList = this.localDataModel.getSharedRETMOList();

		// Add Non-2G RETs first
		retMOList.addAll(this.localDataModel.getNon2GRETMOList());
		retMOList.addAll(sharedRetList);

		// Continue with 2G RETs
		MOClassMaxSixCharlen moClassMaxSixCharlen = builder.getMOClassMaxSixCharlen();
		for (RET ret : this.localDataModel.getRetList()) {
		  //true - this RET is shared
		  if(!isShared(ret, sharedRetList)){
		    RETmo retMO = builder.getNewRETmo();
		    retMO.setMyClassAtrb(moClassMaxSixCharlen.getRET());
		    retMO.setMyVersionAtrb(MEManagedObjectUtil.getVersion(moClassMaxSixCharlen.getRET()));
		    retMO.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(moClassMaxSixCharlen.getRET(), ret.getRetID()));
		    // Rebuilt RETs always get AISG_MHA and INTERNAL, whatever the SCF data held before.
		    retMO.setActive(ActiveEnum.AISG_MHA);
	      retMO.setConnection(ConnectionEnum.INTERNAL);
		    
		    // The scanned interface is written only when both parts are non-empty and neither is
		    // the combo box default. It is rebuilt as "RMOD" plus the RMOD's dist name index, "-"
		    // and the antenna ID.
		    if (ret.getScannedAntennaInterfaceRMOD() != null && ret.getScannedAntennaInterfaceRMOD().length() != 0
		        && !ret.getScannedAntennaInterfaceRMOD().equals(EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE))
		        && ret.getScannedAntennaInterfaceANTID() != null && ret.getScannedAntennaInterfaceANTID().length() != 0
		        && !ret.getScannedAntennaInterfaceANTID().equals(EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE))) {
		      RMODmo rmodMO = MEManagedObjectUtil.getRMODMOFromFRMIdentifier(scfDataModel, ret.getScannedAntennaInterfaceRMOD());
		      String scannedAntennaInterface = SCANNED_ANTENNA_INTERFACE_PREFIX;
		      scannedAntennaInterface += MEManagedObjectUtil.getDistNameIndex(rmodMO.getMyDistNameAtrb());
		      scannedAntennaInterface += "-" + ret.getScannedAntennaInterfaceANTID();
		      retMO.setScannedAntennaInterface(scannedAntennaInterface);
		    }

		    ArrayList<Integer> antIdList = new ArrayList<Integer>();

		    // Each antenna is looked up by its "<RMOD>-<antenna ID>" identifier; when no match is
		    // found it is left out, so the list holds zero to two IDs.
		    String identifier = ret.getAntennaOneRMOD() + "-" + ret.getAntennaOneANTID();
		    ANTLmo antlMO = MEManagedObjectUtil.getANTLMOFromIdentifierString(scfDataModel, identifier);
		    if (antlMO != null) {
		      antIdList.add(Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(antlMO.getMyDistNameAtrb())));
		    }

		    identifier = ret.getAntennaTwoRMOD() + "-" + ret.getAntennaTwoANTID();
		    antlMO = MEManagedObjectUtil.getANTLMOFromIdentifierString(scfDataModel, identifier);
		    if (antlMO != null) {
		      antIdList.add(Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(antlMO.getMyDistNameAtrb())));
		    }

		    retMO.setAntIdList(antIdList);
		    retMO.setSerNum(ret.getSerialNo());
		    retMO.setProdCode(ret.getProductCode());
		    setTiltAngleForSCFDataModel(ret, retMO);
		    setBaseStationIDForSCFDataModel(ret, retMO);
		    setSectorIDForSCFDataModel(ret, retMO);
		    retMOList.add(retMO);
		  }

		}
		scfDataModel.setRETList(retMOList);

	}
	
/**
 * Matches a RET ID against each shared RETmo's dist name index, ignoring case.
 */
private boolean isShared(RET ret, List<RETmo> sharedRetList){
	
	for (RETmo retMo:sharedRetList) 	    
      if(MEManagedObjectUtil.getDistNameIndex(retMo.getMyDistNameAtrb()).equalsIgnoreCase(ret.getRetID())) return true;
	  
  return false;
}

	/**
	 * Function will compress the distNameIndex for Non-2G RETs, numbering them after the maximum RET index.
	 */
	public void compressNon2GRetIndex(SCFDataModel scfDataModel) {
		// Gives non-2G RETs indexes above this limit in list order and replaces everything after
		// the last "-". For example, the first two become 73 and 74. The non-2G list is refilled
		// in the same order.
		final Integer MAX_RET = 72;
		Integer previousRetID = MAX_RET;
		ArrayList<RETmo> retMOList = scfDataModel.getRETList();

		if (null == retMOList)
			return;

		localDataModel.getNon2GRETMOList().clear();

		for (RETmo retMO : retMOList) {
			if (!MEManagedObjectUtil.is2GRET(scfDataModel, retMO)) {
				String distName = retMO.getMyDistNameAtrb();
				String newDistName = distName.substring(0, distName.lastIndexOf("-") + 1)
						+ (++previousRetID).toString();
				retMO.setMyDistNameAtrb(newDistName);
				localDataModel.getNon2GRETMOList().add(retMO);
			}
		}
	}

	public void deCompressNon2GRetIndex() {
		// Copied before the clear below, which would otherwise empty the list being looped over.
		ArrayList<RETmo> non2GRETList = new ArrayList<RETmo>(localDataModel.getNon2GRETMOList());

		localDataModel.getNon2GRETMOList().clear();
		ArrayList<RET> listOf2GRET = new ArrayList<RET>(localDataModel.getRetList());
		// Ascending numeric order lets one pass skip a run of taken IDs; every RET ID must parse
		// as an integer.
		Collections.sort(listOf2GRET, new Comparator<RET>() {

			@Override
			public int compare(RET r1, RET r2) {

				return Integer.signum((Integer.valueOf(r1.getRetID()) - Integer.valueOf(r2.getRetID())));
			}
		});

		// Gives each non-2G RET the next free ID among the 2G IDs. For example, with 2G IDs 1, 2
		// and 4, the inner loop moves 1→2→3 and the first RET gets 3; starting at 4, it skips 4
		// and the second RET gets 5.
		Integer newRetID = 1;
		for (RETmo ret : non2GRETList) {
			String distName = ret.getMyDistNameAtrb();
			for (RET r : listOf2GRET) {
				if (r.getRetID().equalsIgnoreCase(newRetID.toString())) {
					newRetID++;
				}
			}
			String newDistName = distName.substring(0, distName.lastIndexOf("-") + 1) + newRetID.toString();
			newRetID++;
			ret.setMyDistNameAtrb(newDistName);
			localDataModel.getNon2GRETMOList().add(ret);
		}

	}

	/**
	 * Subclass hooks that copy tilt angle, base station ID and sector ID in each direction.
	 */
	protected abstract void setTiltAngleToLocalDataModel(RET ret, RETmo retMO);

	protected abstract void setTiltAngleForSCFDataModel(RET ret, RETmo retMO);

	protected abstract void setBaseStationIDForSCFDataModel(RET ret, RETmo retMO);

	protected abstract void setBaseStationIDToLocalDataModel(RET ret, RETmo retMO);

	protected abstract void setSectorIDForSCFDataModel(RET ret, RETmo retMO);

	protected abstract void setSectorIDToLocalDataModel(RET ret, RETmo retMO);

}
