/*
 * Reworks an SCF data model for the manually specified hardware option. Most module and antenna
 * lists are emptied and existing 2G SMODs are reset. When the model lacks CM data, CM data and a
 * BTS NE object are supplied. The global configuration mode then decides what is added. For
 * dedicated 2G or no mode, a 2G SMOD is ensured and, unless feature SWCR_2280 is supported, one
 * internal RMOD linked to it. For sharing mode, one internal RMOD copies the link of a 3G or LTE
 * radio from the fallback model. Other modes add nothing.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.util.ArrayList;

/**
 * This class is responsible to update SMOD for Flexi Compact HW discovery
 */
public class FCHWConfigurationSCFDataModelUpdator extends MEHWConfigurationSCFDataModelUpdator {
	/**
	 * Used only in Flexi Compact case
	 * Default SmoD dist name
	 */
	private static final String DEFAULT_SMODMO_DIST_NAME_INDEX = "1";

	@Override
	public void updateSCFForSpecifyManuallyOption(final SCFDataModel scfDataModel, 
			SCFDataModel localSCFDataModel, final MOClassName myMOClassName, 
			String btsNeMoVersion, SCFDataModel fallbackData) {
		scfDataModel.setANTLList(new ArrayList<>());
		scfDataModel.setMHAList(new ArrayList<>());
		ArrayList<SMODmo> smodMoList = scfDataModel.getSMODList();
		// A missing SMOD list becomes empty. An existing one keeps its SMODs, but each 2G one has
		// its ExtAlBSCMap list cleared and every link marked radio master.
		if (null == smodMoList) {
			scfDataModel.setSMODList(new ArrayList<SMODmo>());
		} else {	
			for(SMODmo smod : scfDataModel.getSMODList()){
				if(TechnologyEnum.TECHNOLOGY_2G.equals(smod.getTechnology())) {
					smod.getExtAlBSCMapList().clear();
					for(LinkItem link : smod.getLinkItemList()) {
						link.setRadioMaster(RadioMasterEnum.TRUE);
					}
				}
			}
		}
		// These lists, like the two above, are replaced with new empty ones and BATBKP is dropped,
		// so later steps start from an empty RMOD list.
		scfDataModel.setRETList(new ArrayList<>());
		scfDataModel.setLSECTList(new ArrayList<>());
		scfDataModel.setWLCELList(new ArrayList<>());
		scfDataModel.setRMODList(new ArrayList<RMODmo>());
		scfDataModel.setPUNITList(new ArrayList<>());
		scfDataModel.setBATBKP(null);
		
		// Only when the model has no CM data: updateSCFCMData runs on localSCFDataModel, and a BTS
		// NE object is created on scfDataModel if it has none.
		if (scfDataModel.getCMData() == null) {
			super.updateSCFCMData(localSCFDataModel, myMOClassName, btsNeMoVersion);
			
			if (scfDataModel.getBTSNE() == null) {
				BTSNEmo btsNe = new BTSNEmo();
				btsNe.setMyClassAtrb(myMOClassName.getBTSNE());
				btsNe.setMyDistNameAtrb("BTS_NE1");
				btsNe.setMyVersionAtrb(btsNeMoVersion);
				btsNe.setRfCablingSource(RFCablingSourceType.AUTODETECTED);
				btsNe.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				scfDataModel.setBTSNE(btsNe);
			}
		}
		ConfigurationMode.ConfigurationModes configMode = ConfigurationMode.getConfigurationMode();
		
		MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
		// Runs when the mode is null or dedicated 2G, and only while the RMOD list is empty; that
		// list was set to a new empty list above.
		if ((configMode == null || ConfigurationMode.ConfigurationModes.DEDICATED_2G.equals(configMode))
			    && scfDataModel.getRMODList().isEmpty() ) {
			
			SMODmo geranSMOD = null;
			// The first 2G SMOD in list order is reused; a new one is built only if none exists.
			for (SMODmo smodMo : scfDataModel.getSMODList()) {
				if (TechnologyEnum.TECHNOLOGY_2G.equals(smodMo.getTechnology())) {
					geranSMOD = smodMo;
					break;
				}
			}
			// No 2G RMOD/SMOD exist
			if (geranSMOD == null) {
				String geranSMODDistNameIndex = DEFAULT_SMODMO_DIST_NAME_INDEX;
				boolean distNameIndexInUse = false;
				// Picks the lowest index from 1 to 3 that no SMOD dist name uses, and keeps the
				// default 1 if all three are taken. Example: if SMODs with indexes 1 and 2 exist,
				// i=1 and i=2 are in use and i=3 is chosen.
				for (int i = 1; i <= 3; i++) {
					distNameIndexInUse = false;
					for (SMODmo smodMO : scfDataModel.getSMODList()) {
						if (MEManagedObjectUtil.getDistNameIndex(smodMO.getMyDistNameAtrb()).equals(Integer.toString(i))) {
							distNameIndexInUse = true;
						}
					}
					if (!distNameIndexInUse) {
						geranSMODDistNameIndex = Integer.toString(i);
						break;
					}
				}				
				// The new 2G SMOD takes its class, version and dist name from the six-character
				// class names. It is appended to the list so the RMOD below can point to it.
				geranSMOD = new SMODmo();
				geranSMOD.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(moClassMaxSixCharlen.getSMOD(), geranSMODDistNameIndex));
				geranSMOD.setMyClassAtrb(moClassMaxSixCharlen.getSMOD());
				geranSMOD.setMyVersionAtrb(MEManagedObjectUtil.getVersion(moClassMaxSixCharlen.getSMOD()));
				geranSMOD.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
				scfDataModel.getSMODList().add(geranSMOD);
			}
			// Without feature SWCR_2280, one internal RMOD with index 1 is added, with a single
			// connection on link RP3_4 at chain position 1 to the 2G SMOD.
			if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2280)) {
				RMODmo irm = new RMODmo();
				int distNameIndex = 1;
				ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();
				ConnectionItem connectionItem1 = new ConnectionItem();
				connectionItem1.setLinkId(LinkIdEnum.RP3_4);
				connectionItem1.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
				// The SMOD id is the SMOD's dist name index; Integer.parseInt throws
				// NumberFormatException if that index is not a decimal number.
				int smodId = Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(geranSMOD.getMyDistNameAtrb()));
				connectionItem1.setSModId(smodId);
				connectionList.add(connectionItem1);
				irm.setMyClassAtrb(moClassMaxSixCharlen.getRMOD());
				irm.setMyVersionAtrb(MEManagedObjectUtil.getVersion(moClassMaxSixCharlen.getRMOD()));
				irm.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(moClassMaxSixCharlen.getRMOD(), Integer.toString(distNameIndex)));
				irm.setConnectionList(connectionList);
				irm.setModuleLocation("Internal");
				scfDataModel.getRMODList().add(irm);
			}
		} else if (ConfigurationMode.ConfigurationModes.SHARING.equals(configMode)) {
			if (fallbackData != null && fallbackData.getRMODList() != null) {
				ArrayList<RMODmo> rmodList = fallbackData.getRMODList();
				boolean isIRMAdded = false;
				for(RMODmo rmodMO: rmodList) {
					for (ConnectionItem connectionItem : rmodMO.getConnectionList()) {
						// The SMOD this fallback connection points to decides whether the
						// connection is copied: only 3G, old 3G or LTE radios qualify.
						SMODmo smodMo = MEManagedObjectUtil.getSMODmoFromSMODid(fallbackData, connectionItem.getSModId());
						TechnologyEnum smodTechnology = smodMo.getTechnology();										
						if (TechnologyEnum.TECHNOLOGY_3G.equals(smodTechnology) ||
								TechnologyEnum.TECHNOLOGY_3G_OLD.equals(smodTechnology) ||								
								TechnologyEnum.TECHNOLOGY_LTE.equals(smodTechnology)){
							// The copy keeps the fallback connection's link id and chain position
							// but connects to the first 2G SMOD of scfDataModel. If there is no 2G
							// SMOD, nothing is added and the search moves on.
							for (SMODmo smodMo1 : scfDataModel.getSMODList()) {
								if (TechnologyEnum.TECHNOLOGY_2G.equals(smodMo1.getTechnology())) {
									RMODmo irm = new RMODmo();
									int distNameIndex = 1;
									LinkIdEnum linkId = connectionItem.getLinkId();
									PositionInChainEnum positionInChain = connectionItem.getPositionInChain();
									ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();
									ConnectionItem connectionItem1 = new ConnectionItem();
									connectionItem1.setLinkId(linkId);
									connectionItem1.setPositionInChain(positionInChain);
									int smodId = Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(smodMo1.getMyDistNameAtrb()));
									connectionItem1.setSModId(smodId);
									connectionList.add(connectionItem1);
									irm.setMyClassAtrb(moClassMaxSixCharlen.getRMOD());
									irm.setMyVersionAtrb(MEManagedObjectUtil.getVersion(moClassMaxSixCharlen.getRMOD()));
									irm.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(moClassMaxSixCharlen.getRMOD(), Integer.toString(distNameIndex)));
									irm.setConnectionList(connectionList);
									irm.setModuleLocation("Internal");									
									scfDataModel.getRMODList().add(irm);
									isIRMAdded = true;									
									break;
								}
							}
						}
						// isIRMAdded ends both outer loops after the first RMOD is added, so later
						// qualifying connections are ignored.
						if (isIRMAdded) {break;}
					}
					if (isIRMAdded) {break;}
				}
			}
		}
 	} 
}
