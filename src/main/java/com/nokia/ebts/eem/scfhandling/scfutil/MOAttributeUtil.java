package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.moinfo.MOInfoReader;
import com.nokia.ebts.eem.common.moinfo.Mo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CHLDSAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESEAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHOAMMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.GPSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LUACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMDmo;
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
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Utility class which contains methods to convert the attributes of managed objects.
 *
 */
public class MOAttributeUtil {
	
	private LaunchingModeBTSType launchMode = null;
	private Map<String, Mo> moInfoMap = null;

	/**
	 * moInfoMap stays null unless the mode is ME, GF or FC.
	 */
	public MOAttributeUtil(LaunchingModeBTSType launchMode) {
		this.launchMode = launchMode;
		if (launchMode == LaunchingModeBTSType.ME || launchMode == LaunchingModeBTSType.GF ||
			launchMode == LaunchingModeBTSType.FC) {
			moInfoMap = MOInfoReader.getAllMOs(launchMode);
		}
	}

	/**
	 * launchMode stays null here, so this instance changes class attributes but never distName or
	 * version.
	 */
	public MOAttributeUtil() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method changes the SCF type to plan
	 * @param scfDataModel BSC's DataModel
	 */
	public void changeSCFType(SCFDataModel scfDataModel) {
		CmData cmData = scfDataModel.getCMData();
		// The CM data type is always set to "plan", whatever it held before.
		cmData.setMyTypeAtrb("plan");
	}

	/**
	 * Convert class name and update dist name and version with new class name
	 * @param scfDataModel in which data needs to be changed
	 */
	public void changeClassDistNameAndVersion(SCFDataModel scfDataModel) {
		String bcfId = "";			
		// Must run before any MO update, because updateDistNameAndVersion stamps the field version
		// onto every MO.
		deriveVersion(scfDataModel);				
		if (null != scfDataModel.getMyBTScmData().getMyBTSNEmo()) {
			int bcfIdInt = scfDataModel.getMyBTScmData().getMyBTSNEmo().getBcfId();
			// A bcfId of zero or less leaves bcfId empty, and the distName then gets the default
			// "1".
			if (bcfIdInt > 0) {
				bcfId = String.valueOf(bcfIdInt);
			}
		}
		// update the class name and dist name of 
		// general mos
		changeGeneralMos(bcfId, scfDataModel);
		// Hardware mos
		changeHardwareMos(bcfId, scfDataModel);
		// transmission mos
		changeTransmissionMos(bcfId, scfDataModel);
	}

	/**
	 * Change class and update dist name and version of 
	 * the general mos (SCF version).
	 */
	private void changeGeneralMos(final String bcfId, final SCFDataModel scfDataModel) {
		
		MOClassMaxSixCharlen moClasssName = new MOClassMaxSixCharlen();
		SCFVermo scfVerMo = scfDataModel.getSCFVer();
		if(scfVerMo != null) {
			// Class first, then distName, because the template lookup is keyed by the new class.
			// Single MOs always use index 1.
			scfVerMo.setMyClassAtrb(moClasssName.getSCFVER());
			updateDistNameAndVersion(bcfId, scfVerMo, 1);
		}
	}

	/**
	 * Get MO Index from distName
	 * @param distName
	 * @return MO index
	 */
	private int getMOIndex(String distName) {
		// The index is the number after the last '-', and at least three parts are needed. For
		// example, "A-1/B-2/C-7" gives 7. "A-1" gives 0, and so does a last part that is not a
		// number.
		String[] parts = distName.split("-");
		int index = 0;
		if(parts.length >= 3) {
			try {
				index = Integer.valueOf(parts[parts.length-1]);
			} catch(Exception e) {
				EMLogger.logError(e.getMessage(), e);
			}
		}
		return index;
	}
	
	/**
	 * Change class and update dist name and version of 
	 * all equipment mos.
	 */
	private void changeHardwareMos(final String bcfId, final SCFDataModel scfDataModel) {
		
		MOClassMaxSixCharlen moClasssName = new MOClassMaxSixCharlen();
		// ANTSET
		changeClassDistNameAndVersionANTSET(scfDataModel, bcfId, moClasssName);
		// ANTL
		updateANTLMo(bcfId, scfDataModel, moClasssName);
		BTSNEmo btsNe = scfDataModel.getBTSNE();
		if(btsNe != null) {
			btsNe.setMyClassAtrb(moClasssName.getBTSNE());
			updateDistNameAndVersion(bcfId, btsNe, 1);
		}
		GPSmo gpsMo = scfDataModel.getGPS();
		if(gpsMo != null) {
			gpsMo.setMyClassAtrb(moClasssName.getGPS());
			updateDistNameAndVersion(bcfId, gpsMo, 1);
		}
		LUACmo luacMo = scfDataModel.getLuacMo();
		if(luacMo != null) {
			luacMo.setMyClassAtrb(moClasssName.getLUAC());
			updateDistNameAndVersion(bcfId, luacMo, 1);
		}
		BBUmo bbuMo = scfDataModel.getBBU();
		// BATBKP is converted only when a BTSNE MO also exists.
		if(bbuMo != null && btsNe != null) {
			bbuMo.setMyClassAtrb(moClasssName.getBATBKP());
			updateDistNameAndVersion(bcfId, bbuMo, 1);
		}
		
		changeClassDistNameAndVersionECXA(scfDataModel, bcfId, moClasssName);
		
		changeClassDistNameAndVersionERXA(scfDataModel, bcfId, moClasssName);
		
		ESEAmo myESEAMo = scfDataModel.getMyESEAList();
		if(myESEAMo != null) {
			myESEAMo.setMyClassAtrb(moClasssName.getESEA());
			updateDistNameAndVersion(bcfId, myESEAMo, 1);
		}
		
		ESMAmo myESMAMo = scfDataModel.getMyESMAList();
		if(myESMAMo != null) {
			myESMAMo.setMyClassAtrb(moClasssName.getESMA());
			updateDistNameAndVersion(bcfId, myESMAMo, 1);
		}

		changeClassDistNameAndVersionEXXA(scfDataModel, bcfId, moClasssName);
		// RMOD
		updateRMODMo(bcfId, scfDataModel, moClasssName);

		// WLCEL
		updateWLCELMo(bcfId, scfDataModel, moClasssName);
		// LSECT
		updateLSECTMo(bcfId, scfDataModel, moClasssName);

		// MHA
		updateMHAMo(bcfId, scfDataModel, moClasssName);

		changeClassDistNameAndVersionPUNIT(scfDataModel, bcfId, moClasssName);

		// RET
		updateRetMo(bcfId, scfDataModel, moClasssName);
		// SMOD
		updateSMODMo(bcfId, scfDataModel, moClasssName);

		SCTPmo sctpMo = scfDataModel.getSCTP();
		if(sctpMo != null) {
			sctpMo.setMyClassAtrb(moClasssName.getSCTP());
			updateDistNameAndVersion(bcfId, sctpMo, 1);
		}

		SBACKmo sbackMO = scfDataModel.getSBACKMo();
		if (sbackMO != null) {
			sbackMO.setMyClassAtrb(moClasssName.getSBACK());
			updateDistNameAndVersion(bcfId, sbackMO, 1);
		}
	}

	/**
	 * update class and dist name of SMOD mo. 
	 * @param bcfId, BCF id used in the dist name
	 * @param scfDataModel, In which data needs to be changed 
	 * @param moClasssName for which the following properties needs to be changed.
	 */
	private void updateSMODMo(final String bcfId, final SCFDataModel scfDataModel, final MOClassMaxSixCharlen moClasssName) {

		ArrayList<SMODmo> smodList = scfDataModel.getSMODList();

		// update distName and class
		updateDistName(smodList, moClasssName.getSMOD() , bcfId);
	}

	/**
	 * update class and dist name of RET mo. 
	 * @param bcfId, BCF id used in the dist name
	 * @param scfDataModel, In which data needs to be changed 
	 * @param moClasssName for which the following properties needs to be changed.
	 */
	private void updateRetMo(final String bcfId, final SCFDataModel scfDataModel, final MOClassMaxSixCharlen moClasssName) {

		ArrayList<RETmo> retList = scfDataModel.getRETList();

		// update distName and class
		updateDistName(retList, moClasssName.getRET() , bcfId);
	}

	/**
	 * update class and dist name of MHA mo. 
	 * @param bcfId, BCF id used in the dist name
	 * @param scfDataModel, In which data needs to be changed 
	 * @param moClasssName for which the following properties needs to be changed.
	 */
	private void updateMHAMo(final String bcfId, final SCFDataModel scfDataModel, final MOClassMaxSixCharlen moClasssName) {

		ArrayList<MHAmo> mhaList = scfDataModel.getMHAList();

		// update distName and class
		updateDistName(mhaList, moClasssName.getMHA() , bcfId);
	}

	/**
	 * update dist name of LSECT mo. 
	 * @param bcfId, BCF id used in the dist name
	 * @param scfDataModel, In which data needs to be changed 
	 * @param moClasssName not used, the class name is kept.
	 */
	private void updateLSECTMo(final String bcfId, final SCFDataModel scfDataModel, final MOClassMaxSixCharlen moClasssName) {
		ArrayList<LSECTmo> lsectList = scfDataModel.getLSECTList();
		// update distName
		updateDistName(lsectList, null, bcfId);
	}

	/**
	 * update dist name of WLCEL mo. 
	 * @param bcfId, BCF id used in the dist name
	 * @param scfDataModel, In which data needs to be changed 
	 * @param moClasssName not used, the class name is kept.
	 */
	private void updateWLCELMo(final String bcfId, final SCFDataModel scfDataModel, final MOClassMaxSixCharlen moClasssName) {
		ArrayList<WLCELmo> wlcelList = scfDataModel.getWLCELList();
		// update distName
		updateDistName(wlcelList, null, bcfId);
	}

	/**
	 * update class and dist name of RMOD mo. 
	 * @param bcfId, BCF id used in the dist name
	 * @param scfDataModel, In which data needs to be changed 
	 * @param moClasssName for which the following properties needs to be changed.
	 */
	private void updateRMODMo(final String bcfId, final SCFDataModel scfDataModel, final MOClassMaxSixCharlen moClasssName) {
		
		ArrayList<RMODmo> rmodList = scfDataModel.getRMODList();

		// update distName and class
		updateDistName(rmodList, moClasssName.getRMOD() , bcfId);
	}
	
	/**
	 * update class and dist name of ANTL mo. 
	 * @param bcfId, BCF id used in the dist name
	 * @param scfDataModel, In which data needs to be changed 
	 * @param moClasssName for which the following properties needs to be changed.
	 */
	private void updateANTLMo(final String bcfId, final SCFDataModel scfDataModel, final MOClassMaxSixCharlen moClasssName) {
			
		ArrayList<ANTLmo> antlList = scfDataModel.getANTLList();
		
		// update distName and class
		updateDistName(antlList, moClasssName.getANTL() , bcfId);
	}

	/**
	 * Change class and update dist name and version of 
	 * all transmission mos.
	 */
	void changeTransmissionMos(final String bcfId, final SCFDataModel scfDataModel) {
		
		MOClassMaxSixCharlen moClasssName = new MOClassMaxSixCharlen();
		TRENEmo treneMo = scfDataModel.getTRENE();
		if(treneMo != null) {
			treneMo.setMyClassAtrb(moClasssName.getTRENE());
			updateDistNameAndVersion(bcfId, treneMo, 1);
		}
		changeClassDistNameAndVersionXCCONF(scfDataModel, bcfId, moClasssName);
		
		changeClassDistNameAndVersionABTER(scfDataModel, bcfId, moClasssName);
		
		changeClassDistNameAndVersionABMAP(scfDataModel, bcfId, moClasssName);
		
		changeClassDistNameAndVersionQ1MGMT(scfDataModel, bcfId, moClasssName);
		
		changeClassDistNameAndVersionSYNC(scfDataModel, bcfId, moClasssName);
		
		Unitmo unitMO = scfDataModel.getUNIT();
		if(unitMO != null) {
			unitMO.setMyClassAtrb(moClasssName.getUNIT());
			updateDistNameAndVersion(bcfId, unitMO, 1);
		}
		
		EthernetPortmo etherPort = scfDataModel.getEPORT();
		if(etherPort != null) {
			etherPort.setMyClassAtrb(moClasssName.getEPORT());
			updateDistNameAndVersion(bcfId, etherPort, 1);
		}
		
		PseudoWireConfigmo pseudoWireConfigmo = scfDataModel.getPWEC();
		if (null != pseudoWireConfigmo) {
			pseudoWireConfigmo.setMyClassAtrb(moClasssName.getPWCON());
			updateDistNameAndVersion(bcfId, pseudoWireConfigmo, 1);
		}
		
		PATransportMo pabtMo = scfDataModel.getPABTRS();
		if(pabtMo != null) {
			pabtMo.setMyClassAtrb(moClasssName.getPABTRS());
			updateDistNameAndVersion(bcfId, pabtMo, 1);
		}
		
		SSEPlaneMO sseMo = scfDataModel.getSSEPlaneMO();
		if(sseMo != null) {
			sseMo.setMyClassAtrb(moClasssName.getSSE());
			updateDistNameAndVersion(bcfId, sseMo, 1);
		}

		IPSecurityMo ipSecurityMo = scfDataModel.getMyIPSecurityMo();
		if(ipSecurityMo != null) {
			ipSecurityMo.setMyClassAtrb(moClasssName.getIPSEC());
			updateDistNameAndVersion(bcfId, ipSecurityMo, 1);
		}

		ArrayList<CHLDSAmo> chldSaList = scfDataModel.getMyCHLDSAMoList();
		if (null != chldSaList) {
			for (int i = 0; i < chldSaList.size(); i++) {
				CHLDSAmo myCHLDSAmo = chldSaList.get(i);
				myCHLDSAmo.setMyClassAtrb(moClasssName.getCHLDSA());
				// Each child SA uses its own childSaId as the index, not its list position.
				updateDistNameAndVersion(bcfId, myCHLDSAmo, myCHLDSAmo.getChildSaId());
			}
		}

		ETHOAMMo ethoamMo = scfDataModel.getMyETHOAMMo();
		if(ethoamMo != null) {
			ethoamMo.setMyClassAtrb(moClasssName.getETHOAM());
			updateDistNameAndVersion(bcfId, ethoamMo, 1);
		}

		ETHQOSmo ethQOSMo = scfDataModel.getMyETHQOSMo();
		if(ethQOSMo != null) {
			ethQOSMo.setMyClassAtrb(moClasssName.getETHQOS());
			updateDistNameAndVersion(bcfId, ethQOSMo, 1);
		}

		RingProtectionmo ringMo = scfDataModel.getMyRingProtectionMo();
		if(ringMo != null) {
			ringMo.setMyClassAtrb(moClasssName.getRingProtection());
			updateDistNameAndVersion(bcfId, ringMo, 1);
		}

		updateOAMMo(bcfId, scfDataModel, moClasssName);
	}

	private void updateOAMMo(final String bcfId, final SCFDataModel scfDataModel, final MOClassMaxSixCharlen moClasssName) {
		ArrayList<OAMMDmo> myOAMMDMoList = scfDataModel.getMyOAMMDMoList();
		// OAMMD MOs are converted only when a BCF id is known. With an empty bcfId they keep their
		// class and distName.
		if(myOAMMDMoList != null && !StringUtils.isEmpty(bcfId)) {
			for(OAMMDmo mdMo: myOAMMDMoList) {
				String mdDistName = mdMo.getMyDistNameAtrb();
				// A domain id that is not numeric skips this MO entirely, so its class stays
				// unchanged too.
				String mdIdString = MEManagedObjectUtil.getDistNameIndex(mdDistName);
				if(!StringUtils.isNumeric(mdIdString)) {
					EMLogger.logError("Can't parse the domainId, distName: " + mdDistName);
					continue;
				}
				mdMo.setMyClassAtrb(moClasssName.getOAMMD());
				updateDistNameAndVersion(bcfId, mdMo, Integer.parseInt(mdIdString));

			}
		}

		// Unlike OAMMD, OAMMA MOs are converted even with an empty bcfId.
		ArrayList<OAMMAmo> myOAMMAMoList = scfDataModel.getMyOAMMAMoList();
		if(myOAMMAMoList != null) {
			for(OAMMAmo maMo: myOAMMAMoList) {
				String maDistName = maMo.getMyDistNameAtrb();
				// The parent of an OAMMA distName holds the domain id, and the MO's own index
				// holds the association id. Either part not being numeric skips the MO.
				String mdIdString = MEManagedObjectUtil.getParentId(maDistName);
				if(!StringUtils.isNumeric(mdIdString)) {
					EMLogger.logError("Can't parse the domainId, distName: " + maDistName);
					continue;
				}
				String maIdString = MEManagedObjectUtil.getDistNameIndex(maDistName);
				if(!StringUtils.isNumeric(maIdString)) {
					EMLogger.logError("Can't parse the assocId, distName: " + maDistName);
					continue;
				}

				maMo.setMyClassAtrb(moClasssName.getOAMMA());
				// Two indexes in order: the parent domain id for the first placeholder, then the
				// association id for the second.
				updateDistNameAndVersion(bcfId, maMo,
										 Integer.parseInt(mdIdString),
										 Integer.parseInt(maIdString));
			}
		}
	}

	/**
	 * Shared by all later updateDistNameAndVersion calls. It holds EX4.1 until deriveVersion
	 * overwrites it.
	 */
	private String version = "EX4.1";
	private final String empty = "";
	
	/**
	 * Updates the version and distname for the each MO
	 * @param myMo MO, which has distName and version data together
	 */
	private void updateDistNameAndVersion(final String bcfId, final Attribute myMo,
										  final int... moIndexes) {

		// The distName and version change only in ME, GF and FC launch modes. Only the constructor
		// taking a mode fills moInfoMap, and only for these modes, so changeDistNameOfMEMO never
		// runs without it. In other modes the class attribute is still changed by the callers.
		if(launchMode == LaunchingModeBTSType.ME || launchMode == LaunchingModeBTSType.GF ||
		   launchMode == LaunchingModeBTSType.FC) {
			changeDistNameOfMEMO(bcfId, myMo, moIndexes);
			myMo.setMyVersionAtrb(version);
		}
	}

	/**
	 * Update MOs DistName with index number.
	 * @param myMo MO, which has distName and version data together
	 * @param moIndexes order in which indexes needs to be replaced in DM
	 */
	private void changeDistNameOfMEMO(String bcfId, final Attribute myMo, final int... moIndexes) {
		try {
			final String BCFID = "\\{BCFID\\}";
			final String INDEX = "\\{INDEX\\}";
			final String bcfIdInTemplate = "BCF\\-\\{BCFID\\}/";
			final String defaultValue = "1";
			// The distName template is looked up by the class attribute, so every caller must set
			// the new class before calling here. An MO with no entry in moInfoMap throws, and that
			// exception is caught below.
			Mo moInfo = moInfoMap.get(myMo.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
			String distNameTemplate = moInfo.getDistName();
			String distName = null;
			if(BTSName.isFC() || BTSName.isGF()) {
				if (!bcfId.equals(empty)) {
					distName = distNameTemplate.replaceAll(BCFID, bcfId);
				} else {
					distName = distNameTemplate.replaceAll(BCFID, defaultValue);
				}
				// In FC/GF mode replaceAll fills every {INDEX} placeholder with the first index.
				// Later indexes find no placeholder left. An index of zero or less is written as
				// "1".
				for (int index : moIndexes) {
					if(index > 0) {
						distName = distName.replaceAll(INDEX, String.valueOf(index));	  
					} else {
						distName = distName.replaceAll(INDEX, defaultValue);
						index = 1;
					}
				}
			} else {
				// An empty BCF id means no positive bcfId was found on BTSNE, so "1" is used
				// instead.
				if(StringUtils.isEmpty(bcfId)) {
					bcfId = defaultValue;
				}
				distName = distNameTemplate.replaceAll(BCFID, bcfId);
				// Otherwise indexes fill the placeholders left to right, one each, and zero is
				// written as is. For example, template "A-{BCFID}/B-{INDEX}/C-{INDEX}" with bcfId
				// "12" and indexes (3, 5) gives "A-12/B-3/C-5".
				for(int index : moIndexes) {
					distName = distName.replaceFirst(INDEX, String.valueOf(index));
				}			   
			}
			myMo.setMyDistNameAtrb(distName);
		} catch(Exception ex) {
			EMLogger.logInfo(ex.getMessage());
			EMLogger.logError(ex.getStackTrace().toString(), ex);   
		}
	}

	/**
	 * This method changes the SYNC mo
	 * @param scfDataModel for which the SYNC mo needs to be changed
	 */
	private void changeClassDistNameAndVersionSYNC(final SCFDataModel scfDataModel, final String bcfId, final MOClassMaxSixCharlen moClasssName) {

		ArrayList<Synchronizationmo> syncList = scfDataModel.getSYNCList();

		// update distName and class
		updateDistName(syncList, moClasssName.getSYNC() , bcfId);
	}

	/**
	 * This method changes the q1mgmt mo
	 * @param scfDataModel for which the q1mgmt mo needs to be changed
	 */
	private void changeClassDistNameAndVersionQ1MGMT (final SCFDataModel scfDataModel, final String bcfId, final MOClassMaxSixCharlen moClasssName) {

		ArrayList<Q1Mgmtmo> q1MgmtList = scfDataModel.getQ1MGMTList();

		// update distName and class
		updateDistName(q1MgmtList, moClasssName.getQ1MGMT() , bcfId);
	}

	/**
	 * This method changes the abismap mo
	 * @param scfDataModel for which the abismap mo needs to be changed
	 */
	private void changeClassDistNameAndVersionABMAP (final SCFDataModel scfDataModel, final String bcfId, final MOClassMaxSixCharlen moClasssName) {

		ArrayList<AbisMappingmo> updatedAbisMappingList = scfDataModel.getABISMList();

		// update distName and class
		updateDistName(updatedAbisMappingList, moClasssName.getABISM() , bcfId);
	}

	/**
	 * This method changes the abister mo
	 * @param scfDataModel for which the abister mo needs to be changed
	 */
	private void changeClassDistNameAndVersionABTER (final SCFDataModel scfDataModel, final String bcfId, final MOClassMaxSixCharlen moClasssName) {

		ArrayList<AbisTerminationmo> abisTerminationList = scfDataModel.getABISTList();

		// update distName and class
		updateDistName(abisTerminationList, moClasssName.getABIST() , bcfId);
	}

	/**
	 * This method changes the xcconf mo
	 * @param scfDataModel for which the xcconf mo needs to be changed
	 */
	private void changeClassDistNameAndVersionXCCONF(final SCFDataModel scfDataModel, final String bcfId, final MOClassMaxSixCharlen moClasssName) {

		ArrayList<CrossConn8kmo> crossConnList = scfDataModel.getCXCONList();

		// update distName and class
		updateDistName(crossConnList, moClasssName.getXC() , bcfId);
	}

	/**
	 * This method changes the MO class, distName and version to new one
	 * @param list MOs which needs to be converted
	 * @param className which contains 6 letter name of MO
	 * @param bcfId BCF id used in the dist name
	 */
	public void updateDistName(ArrayList<?> list, MoAttributeTagClassValueType className , String bcfId) {

		if(null != list) {
			for(int i=0 ; i<list.size() ;i++) {
				// Every element must implement Attribute, or the cast throws ClassCastException.
				// Null elements are skipped and keep their place in the numbering.
				Attribute attr = (Attribute)list.get(i);
				if(attr != null) {
					int index = i + 1; // For non indexed MO
					String distName = attr.getMyDistNameAtrb();
					if(distName != null) {
						// A non-null distName always overrides the position-based index, even when
						// it yields 0. The position i + 1 is used only for MOs without a distName.
						index = getMOIndex(distName);
					}
					// update class name to mo
					if(className != null) {
						// Set before updateDistNameAndVersion, because the distName template is
						// found through this class.
						attr.setMyClassAtrb(className);
					}
					// update distName
					updateDistNameAndVersion(bcfId , attr, index);
				}
			}
		}
	}

	/**
	 * This method changes the PUNIT mo
	 * @param scfDataModel for which the PUNIT mo needs to be changed
	 */
	private void changeClassDistNameAndVersionPUNIT(final SCFDataModel scfDataModel, final String bcfId, final MOClassMaxSixCharlen moClasssName) {

		ArrayList<PassiveUnitmo> passiveUnitList = scfDataModel.getPUNITList();
		this.updateDistName(passiveUnitList, moClasssName.getPUNIT(), bcfId);
	}

	/**
	 * Update class and dist name of all exxa MO
	 * @param scfDataModel BSC Data Model
	 */
	private void changeClassDistNameAndVersionEXXA(final SCFDataModel scfDataModel, final String bcfId, final MOClassMaxSixCharlen moClasssName) {
		ArrayList<EXxAmo> myEXxAmolist = scfDataModel.getMyEXxAList();
		// update distName and class
		updateDistName(myEXxAmolist, moClasssName.getEXXA() , bcfId);
	}

	/**
	 * Update class and dist name of all erxa MO
	 * @param scfDataModel BSC Data Model
	 */
	private void changeClassDistNameAndVersionERXA(final SCFDataModel scfDataModel, final String bcfId, final MOClassMaxSixCharlen moClasssName) {     
		ArrayList<ERxAmo> erxaMolist = scfDataModel.getMyERxAList();

		// update distName and class
		updateDistName(erxaMolist, moClasssName.getERXA() , bcfId);
	}

	/**
	 * Update class and dist name of all ecxa MO
	 * @param scfDataModel BSC Data Model
	 */
	private void changeClassDistNameAndVersionECXA(final SCFDataModel scfDataModel, final String bcfId, final MOClassMaxSixCharlen moClasssName) {
		ArrayList<ECxAmo> ecxAmoList = scfDataModel.getMyECxAList();
		// update distName and class
		updateDistName(ecxAmoList, moClasssName.getECXA() , bcfId);
	}

	/**
	 * Update class and dist name of all antennaset MO
	 * @param scfDataModel BSC Data Model
	 */
	private void changeClassDistNameAndVersionANTSET(final SCFDataModel scfDataModel, final String bcfId, final MOClassMaxSixCharlen moClasssName) {
		ArrayList<Antennamo> antennaMoList = scfDataModel.getANTSETList();
		// update distName and class
		updateDistName(antennaMoList, moClasssName.getANTSET() , bcfId);
	}
	
	/**
	 * Deriving version based on scf version and scf minor version.
	 * @param scfModel SCF version MO attributes
	 */
	private void deriveVersion(SCFDataModel scfModel){
	  
		 final String EX4O = "EX4.0";
		 final String EX4A = "EX4.A";
		 final String EX41 = "EX4.1";
		 final String EX42 = "EX4.2";
		 final String GF10 = "GF1.0";
		 final String FC10 = "GFC1.0";
		 SCFVermo scfverMo = scfModel.getSCFVer();
		 // SCFVer must be present here, although changeGeneralMos checks it for null.
		 int scfMajorVersion = scfverMo.getScfMajorVersion();
		 
		 // SCF major version 6 maps minor 0 to EX4.0, minor 1 to EX4.A, minor 2 to EX4.1 and minor
		 // 3 to EX4.2. Major version 7 gives GF1.0 on GF, GFC1.0 on FC and EX4.1 otherwise. Every
		 // other version falls back to SCFHandlingConstants.getEXMOVersion().
		 if(scfMajorVersion == 6) {
			int scfMinorVersion = scfverMo.getScfMinorVersion();
			if(scfMinorVersion == 0) {
			  version = EX4O;
			}
			else if(scfMinorVersion == 1) {
			  version = EX4A;
			}
			else if(scfMinorVersion == 2) {
			  version = EX41;
			}else if(scfMinorVersion == 3) {
			  version = EX42;
			} else {
			  version = SCFHandlingConstants.getEXMOVersion();
			}
		 } else if(scfMajorVersion == 7) {
				if(BTSName.isGF()) {
					version = GF10;
				}else if(BTSName.isFC()) {
					version = FC10;
				}else {
				  version = EX41;
				}
		 } else {
		   version = SCFHandlingConstants.getEXMOVersion();
		 }
  }
	/**
	 * This method derives the MO version from the SCF version
	 * @param scfModel BSC's Data Model
	 * @return string value of version of MO
	 */
	public String updateVersion(SCFDataModel scfModel){
		// This overwrites the shared version field, so later updates on this instance use the same
		// value.
		deriveVersion(scfModel);
		return version;
	}
}
