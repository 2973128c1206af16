/*
 * Stamps a version string onto the managed objects held in an SCFDataModel, editing that model in
 * place and handing the same instance back. getSCFDataModelWithUpdatedMOVersion is the single
 * entry point. It runs one private step per object kind in a fixed sequence. Each step reads an
 * object or list from the model, sets its version attribute, and stores it back. Two strings are
 * shared by every step: geranMOVersion goes to the SCF version, BTS, BBU, passive unit, LSECT and
 * transport objects, while commonMOVersion goes to RMOD, MHA, SMOD, ANTL, WLCEL and RET objects.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;

import java.util.ArrayList;

public class MEMOVersionModifier extends MOVersionModifier {
	/**
	 * Changing this value changes the version of every object not covered by commonMOVersion; no
	 * step computes a version per object.
	 */
	private String geranMOVersion = "ME1.0";
	/**
	 * Applied only in updateRMOD, updateMHA, updateSMOD, updateANTL, updateWLCEL and updateRET;
	 * every other step uses geranMOVersion.
	 */
	private String commonMOVersion = "WN6.0";

	/**
	 * Sets the inherited moClassName field to a MOClassMaxSixCharlen instance, with entry and exit
	 * logging around the assignment.
	 */
	public MEMOVersionModifier(LaunchingModeBTSType launchingModeBTSType) {
		EMLogger.logMethodEntry();
		moClassName = new MOClassMaxSixCharlen();
		EMLogger.logMethodExit();
	}

	/**
	 * Mutates the passed model and returns that same reference, so a caller still holding the
	 * original sees every change. A null scfDataModel fails with NullPointerException in the first
	 * step, updateSCFVER.
	 */
	@Override
	public SCFDataModel getSCFDataModelWithUpdatedMOVersion(SCFDataModel scfDataModel) {
		
		updateSCFVER(scfDataModel);
		updateBTSNE(scfDataModel);
		updateBBU(scfDataModel);
		updaetPassiveUnit(scfDataModel);
		updateRMOD(scfDataModel);
		updateMHA(scfDataModel);
		updateSMOD(scfDataModel);
		updateANTL(scfDataModel);
		updateWLCEL(scfDataModel);
		updateRET(scfDataModel);
		updateLSECT(scfDataModel);
		updateTRSMoforCommissioning(scfDataModel);
		
		return scfDataModel;
	}

	/**
	 * A model without an SCF version object is left unchanged rather than failing; the same null
	 * guard is used for the other single-object steps.
	 */
	private void updateSCFVER(SCFDataModel scfDataModel) {
		if (scfDataModel.getSCFVer() != null) {
			scfDataModel.getSCFVer().setMyVersionAtrb(geranMOVersion);
		}
	}

	private void updateBTSNE(SCFDataModel scfDataModel) {
		if (scfDataModel.getBTSNE() != null) {
			scfDataModel.getBTSNE().setMyVersionAtrb(geranMOVersion);
		}
	}

	/**
	 * Runs only when the model has a BBU; otherwise no version is set and no setter is called.
	 */
	private void updateBBU(SCFDataModel scfDataModel) {
		if (scfDataModel.getBBU() != null) {
			BBUmo myBBUmo = scfDataModel.getBBU();
			myBBUmo.setMyVersionAtrb(geranMOVersion);
			scfDataModel.setBATBKP(myBBUmo);
		}
	}

	/**
	 * Walks the passive unit list by index and versions each entry; an empty list simply skips the
	 * loop. The write-back after the guard runs even when the list is null, so the model receives
	 * exactly what it returned. The same read, loop and write-back pattern repeats for every list
	 * below.
	 */
	private void updaetPassiveUnit(SCFDataModel scfDataModel) {
		ArrayList<PassiveUnitmo> passiveList = scfDataModel.getPUNITList();

		if (passiveList != null) {
			for (int counter = 0; counter < passiveList.size(); counter++) {
				PassiveUnitmo passunit = passiveList.get(counter);
				passunit.setMyVersionAtrb(geranMOVersion);
			}
		}
		scfDataModel.setPUNITList(passiveList);

	}
	/**
	 * RMOD units get commonMOVersion; entries are changed in place, so the list written back is
	 * the same object that was read.
	 */
	private void updateRMOD(SCFDataModel scfDataModel) {
		ArrayList<RMODmo> rmodList = scfDataModel.getRMODList();
		if (rmodList != null) {
			for (int counter = 0; counter < rmodList.size(); counter++) {
				RMODmo rmodUnit = rmodList.get(counter);
				rmodUnit.setMyVersionAtrb(commonMOVersion);
			}
		}
		scfDataModel.setRMODList(rmodList);
	}
	
	private void updateMHA(SCFDataModel scfDataModel) {
		ArrayList<MHAmo> mhaList = scfDataModel.getMHAList();
		if (mhaList != null) {
			for (int counter = 0; counter < mhaList.size(); counter++) {
				MHAmo mhaUnit = mhaList.get(counter);
				mhaUnit.setMyVersionAtrb(commonMOVersion);
			}
		}
		scfDataModel.setMHAList(mhaList);
	}
	
	private void updateSMOD(SCFDataModel scfDataModel) {
		ArrayList<SMODmo> smodList = scfDataModel.getSMODList();
		if (smodList != null) {
			for (int counter = 0; counter < smodList.size(); counter++) {
				SMODmo smodUnit = smodList.get(counter);
				smodUnit.setMyVersionAtrb(commonMOVersion);
			}
		}
		scfDataModel.setSMODList(smodList);
	}
	private void updateANTL(SCFDataModel scfDataModel) {
		ArrayList<ANTLmo> antlList = scfDataModel.getANTLList();
		if (antlList != null) {
			for (int counter = 0; counter < antlList.size(); counter++) {
				ANTLmo antlUnit = antlList.get(counter);
				antlUnit.setMyVersionAtrb(commonMOVersion);
			}
		}
		scfDataModel.setANTLList(antlList);
	}
	private void updateWLCEL(SCFDataModel scfDataModel) {
		ArrayList<WLCELmo> wlcellList = scfDataModel.getWLCELList();
		if (wlcellList != null) {
			for (int counter = 0; counter < wlcellList.size(); counter++) {
				WLCELmo wlcellUnit = wlcellList.get(counter);
				wlcellUnit.setMyVersionAtrb(commonMOVersion);
			}
		}
		scfDataModel.setWLCELList(wlcellList);
	}
	private void updateRET(SCFDataModel scfDataModel) {
		ArrayList<RETmo> retList = scfDataModel.getRETList();
		if (retList != null) {
			for (int counter = 0; counter < retList.size(); counter++) {
				RETmo retUnit = retList.get(counter);
				retUnit.setMyVersionAtrb(commonMOVersion);
			}
		}
		scfDataModel.setRETList(retList);
	}
	
	/**
	 * LSECT entries take geranMOVersion, unlike the RMOD through RET lists before it, which take
	 * commonMOVersion.
	 */
	private void updateLSECT(SCFDataModel scfDataModel){
		ArrayList<LSECTmo> lsectList = scfDataModel.getLSECTList();
		if (lsectList != null) {
			for (int counter = 0; counter < lsectList.size(); counter++) {
				LSECTmo lsectUnit = lsectList.get(counter);
				lsectUnit.setMyVersionAtrb(geranMOVersion);
			}
		}
		scfDataModel.setLSECTList(lsectList);
	}

	
	
	/**
	 * Versions the transport objects: the single TRENE and UNIT objects, the Abis termination,
	 * Abis mapping, synchronization, Q1 management and cross-connection lists, and the single
	 * pseudo-wire and Ethernet port objects, all with geranMOVersion.
	 */
	private void updateTRSMoforCommissioning(
			SCFDataModel scfDataModel) {
		if(scfDataModel.getTRENE()!=null){
			scfDataModel.getTRENE().setMyVersionAtrb(geranMOVersion);
		}
		if(scfDataModel.getUNIT()!=null){
			scfDataModel.getUNIT().setMyVersionAtrb(geranMOVersion);
		}
		
		ArrayList<AbisTerminationmo> abisterminList = scfDataModel.getABISTList();
		if (abisterminList != null) {
			for (int counter = 0; counter < abisterminList.size(); counter++) {
				AbisTerminationmo abisunit = abisterminList.get(counter);
				abisunit.setMyVersionAtrb(geranMOVersion);
			}
		}
		scfDataModel.setABISTList(abisterminList);
		
		ArrayList<AbisMappingmo> abismapList = scfDataModel.getABISMList();
		if (abismapList != null) {
			for (int counter = 0; counter < abismapList.size(); counter++) {
				AbisMappingmo abisunit = abismapList.get(counter);
				abisunit.setMyVersionAtrb(geranMOVersion);
			}
		}
		scfDataModel.setABISMList(abismapList);
		
		ArrayList<Synchronizationmo> syncList = scfDataModel.getSYNCList();
		if (syncList != null) {
			for (int i = 0; i < syncList.size(); i++) {
				Synchronizationmo syncUnit = syncList.get(i);
				syncUnit.setMyVersionAtrb(geranMOVersion);
			}
		}
		scfDataModel.setSYNCList(syncList);
		
		// Unlike TRENE and UNIT above, the pseudo-wire and Ethernet port objects are passed back
		// through their setters even when null.
		PseudoWireConfigmo pseudoMo = scfDataModel.getPWEC();
		if (pseudoMo != null) {
			pseudoMo.setMyVersionAtrb(geranMOVersion);
		}
		scfDataModel.setPWEC(pseudoMo);
		
		EthernetPortmo ethernetPortMo = scfDataModel.getEPORT();
		if (ethernetPortMo != null) {
			ethernetPortMo.setMyVersionAtrb(geranMOVersion);
		}
		scfDataModel.setEPORT(ethernetPortMo);
		
		
		ArrayList<Q1Mgmtmo> q1List = scfDataModel.getQ1MGMTList();
		if (q1List != null) {
			for (int counter = 0; counter < q1List.size(); counter++) {
				Q1Mgmtmo q1unit = q1List.get(counter);
				q1unit.setMyVersionAtrb(geranMOVersion);
			}
		}
		scfDataModel.setQ1MGMTList(q1List);
		
		ArrayList<CrossConn8kmo> crossConnList = scfDataModel.getCXCONList();
		if (crossConnList != null) {
			for (int counter = 0; counter < crossConnList.size(); counter++) {
				CrossConn8kmo crossConnUnit = crossConnList.get(counter);
				crossConnUnit.setMyVersionAtrb(geranMOVersion);
			}
		}
		scfDataModel.setCXCONList(crossConnList);	
	}
}
