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
import com.nokia.ebts.eem.scfhandling.scfmodel.RingProtectionmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;

import java.util.ArrayList;

/**
 * Rewrites the distinguished names of the MOs in an SCF data model
 * using the GERAN and common MO prefixes.
 * 
 */
public class MEDistNameModifier extends DistNameModifier {

	/* Distname Attribute */
	private String distNameAtrb = null;
	// One GERAN MO Prefix
	private String geranMOPrefix = "BTSSCG-1/";
	// Common MO Prefix
	private String commonMOprefix = "WBTS-1/BTSSCW-1/";
	// Distinguished Name Index
	private String distNameindex = null;
	// Distinguished Name Fixed index value
	private final String fixedDistName = "1";


	/**
	 * Constructor of this class
	 * 
	 * @param launchMode A value of the ME Launch mode
	 */
	public MEDistNameModifier(LaunchingModeBTSType launchMode) {
		EMLogger.logMethodEntry();
		// moClassName supplies the class-name part of every rebuilt name.
		moClassName = new MOClassMaxSixCharlen();
		EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.DistNameModifier#getSCFDataModelWithUpdatedDistName(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
	 */
	@Override
		public SCFDataModel getSCFDataModelWithUpdatedDistName(
		SCFDataModel scfDataModel) {

		// BTS level MOs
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
		
		// Transport MOs for commissioning
		updateTRSMoforCommissioning(scfDataModel);
		// The model is changed in place, and the returned reference is the argument itself.
		return scfDataModel;
	}

	/**
	 * This method updates the SCFVER MO distinguished name
	 * 
	 * @param scfDataModel A value of SCFDataModel
	 */
	private void updateSCFVER(SCFDataModel scfDataModel) {
		// Each update step skips an absent MO, leaving it null in the model.
		if(null != scfDataModel.getSCFVer()){
			distNameindex = getDistNameIndex(scfDataModel.getSCFVer()
					.getMyDistNameAtrb());
			// SCFVER always gets index 1, whatever index its incoming name carried.
			distNameAtrb = geranMOPrefix+moClassName.getSCFVER()+"-"+fixedDistName;
			scfDataModel.getSCFVer().setMyDistNameAtrb(distNameAtrb);
		}
	}

	/**
	 * This method updates the BTSNE MO distinguished name
	 * 
	 * @param scfDataModel A value of SCFDataModel
	 */
	private void updateBTSNE(SCFDataModel scfDataModel) {
		if(null != scfDataModel.getBTSNE()){
			distNameindex = getDistNameIndex(scfDataModel.getBTSNE()
							.getMyDistNameAtrb());
			// BTSNE keeps the trailing index of its incoming name. A name without trailing digits
			// ends in "-".
			distNameAtrb = geranMOPrefix+moClassName.getBTSNE()+"-"+distNameindex;
			scfDataModel.getBTSNE().setMyDistNameAtrb(distNameAtrb);			
		}
	}

	/**
	 * This method updates the BBU MO distinguished name
	 * 
	 * @param scfDataModel A value of SCFDataModel
	 * 
	 */
	private void updateBBU(SCFDataModel scfDataModel) {
		if(null != scfDataModel.getBBU()){
			BBUmo myBBUmo = scfDataModel.getBBU();
			distNameindex = getDistNameIndex(myBBUmo.getMyDistNameAtrb());
			// The BBU name is built from the BATBKP class name with index 1, and the same object
			// is then stored through setBATBKP.
			distNameAtrb = geranMOPrefix+moClassName.getBATBKP()+"-"+fixedDistName;
			myBBUmo.setMyDistNameAtrb(distNameAtrb);
			scfDataModel.setBATBKP(myBBUmo);
		}
	}

	/**
	 * This method updates the Passive MO distinguished name
	 * 
	 * @param  scfDataModel A value of SCFDataModel
	 */
	private void updaetPassiveUnit(SCFDataModel scfDataModel) {
		ArrayList<PassiveUnitmo> passiveList=scfDataModel.getPUNITList();
		
		if(null != passiveList) {
			for (int counter = 0; counter < passiveList.size(); counter++) 
			{
				PassiveUnitmo passunit=passiveList.get(counter);
				distNameindex = getDistNameIndex(passunit.getMyDistNameAtrb());
				// Each passive unit keeps its own trailing index, so units that share an index end
				// up with the same name.
				distNameAtrb=geranMOPrefix+moClassName.getPUNIT()+"-"+distNameindex;
				passunit.setMyDistNameAtrb(distNameAtrb);
			}
		}
		// The list is changed in place and written back even when null, so a null list stays null.
		scfDataModel.setPUNITList(passiveList);
	}
		
	/**
	 * This method updates the RMOD MO distinguished name
	 * 
	 * @param scfDataModel A value of SCFDataModel
	 */
	private void updateRMOD(SCFDataModel scfDataModel) {
		ArrayList<RMODmo> rmodList = scfDataModel.getRMODList();
		
		if(null != rmodList) {
			for (int counter = 0; counter < rmodList.size(); counter++) 
			{
				RMODmo rmodUnit =rmodList.get(counter);
				distNameindex = getDistNameIndex(rmodUnit.getMyDistNameAtrb());
				// RMOD, MHA, SMOD, ANTL, WLCEL and RET go under the common prefix
				// "WBTS-1/BTSSCW-1/", and all other MOs under "BTSSCG-1/". For example, an RMOD
				// with index 3 becomes "WBTS-1/BTSSCW-1/" + RMOD class name + "-3".
				distNameAtrb=commonMOprefix+moClassName.getRMOD()+"-"+distNameindex;
				rmodUnit.setMyDistNameAtrb(distNameAtrb);
			}
		}
		scfDataModel.setRMODList(rmodList);
	}
		
	/**
	 * This method updates the MHA MO distinguished name
	 * 
	 * @param  scfDataModel A value of SCFDataModel
	 */
	private void updateMHA(SCFDataModel scfDataModel) {
		ArrayList<MHAmo> mhaList=scfDataModel.getMHAList();
		
		if(null != mhaList) {
			for (int counter = 0; counter < mhaList.size(); counter++) 
			{
				MHAmo mhaUnit =mhaList.get(counter);
				distNameindex = getDistNameIndex(mhaUnit.getMyDistNameAtrb());
				distNameAtrb=commonMOprefix+moClassName.getMHA()+"-"+distNameindex;
				mhaUnit.setMyDistNameAtrb(distNameAtrb);
			}
		}
		scfDataModel.setMHAList(mhaList);
	}	
		
	/**
	 * This method updates the SMOD MO distinguished name
	 * 
	 * @param  scfDataModel A value of SCFDataModel
	 */
	private void updateSMOD(SCFDataModel scfDataModel) {
		ArrayList<SMODmo> smodList=scfDataModel.getSMODList();
		
		if(null != smodList) {
			for (int counter = 0; counter < smodList.size(); counter++) 
			{
				SMODmo smodUnit =smodList.get(counter);
				distNameindex = getDistNameIndex(smodUnit.getMyDistNameAtrb());
				distNameAtrb=commonMOprefix+moClassName.getSMOD()+"-"+distNameindex;
				smodUnit.setMyDistNameAtrb(distNameAtrb);
			}
		}
		scfDataModel.setSMODList(smodList);
	}

	/**
	 * This method updates the Antenna MO distinguished name
	 * 
	 * @param  scfDataModel A value of SCFDataModel
	 */
	private void updateANTL(SCFDataModel scfDataModel) {
		ArrayList<ANTLmo> antlList=scfDataModel.getANTLList();
		
		if(null != antlList) {
			for (int counter = 0; counter < antlList.size(); counter++) 
			{
				ANTLmo antlUnit =antlList.get(counter);
				distNameindex = getDistNameIndex(antlUnit.getMyDistNameAtrb());
				distNameAtrb=commonMOprefix+moClassName.getANTL()+"-"+distNameindex;
				antlUnit.setMyDistNameAtrb(distNameAtrb);
			}
		}
		scfDataModel.setANTLList(antlList);
	}

	/**
	 * This method updates the WLCEL MO distinguished name
	 * 
	 * @param  scfDataModel A value of SCFDataModel
	 */
	private void updateWLCEL(SCFDataModel scfDataModel) {
		ArrayList<WLCELmo> wlcellList=scfDataModel.getWLCELList();
		
		if(null != wlcellList) {
			for (int counter = 0; counter < wlcellList.size(); counter++) 
			{
				WLCELmo wlcellUnit =wlcellList.get(counter);
				distNameindex = getDistNameIndex(wlcellUnit.getMyDistNameAtrb());
				distNameAtrb=commonMOprefix+moClassName.getWLCEL()+"-"+distNameindex;
				wlcellUnit.setMyDistNameAtrb(distNameAtrb);
			}
		}
		scfDataModel.setWLCELList(wlcellList);
	}

	/**
	 * This method updates the RET MO distinguished name
	 * 
	 * @param  scfDataModel A value of SCFDataModel
	 */
	private void updateRET(SCFDataModel scfDataModel) {
		ArrayList<RETmo> retList=scfDataModel.getRETList();
		
		if(null != retList) {
			for (int counter = 0; counter < retList.size(); counter++) 
			{
				RETmo retUnit =retList.get(counter);
				distNameindex = getDistNameIndex(retUnit.getMyDistNameAtrb());
				distNameAtrb=commonMOprefix+moClassName.getRET()+"-"+distNameindex;
				retUnit.setMyDistNameAtrb(distNameAtrb);
			}
		}
		scfDataModel.setRETList(retList);
	}

	/**
	 * This method updates the LSECT MO distinguished name
	 * 
	 * @param  scfDataModel A value of SCFDataModel
	 */
	private void updateLSECT(SCFDataModel scfDataModel) {
		ArrayList<LSECTmo> lsectList=scfDataModel.getLSECTList();
		
		if(null != lsectList) {
			for (int counter = 0; counter < lsectList.size(); counter++) 
			{
				LSECTmo lsectUnit =lsectList.get(counter);
				distNameindex = getDistNameIndex(lsectUnit.getMyDistNameAtrb());
				// LSECT uses the GERAN prefix, unlike the MO types updated just before it.
				distNameAtrb=geranMOPrefix+moClassName.getLSECT()+"-"+distNameindex;
				lsectUnit.setMyDistNameAtrb(distNameAtrb);
			}
		}
		scfDataModel.setLSECTList(lsectList);
	}

	
	
	/**
	 * This method returns the trailing digits of an MO distinguished name
	 * 
	 * @param distName A value of the distinguished name attribute
	 * 
	 * @return trailing index of the distinguished name, or an empty string
	 */
	public static String getDistNameIndex(String distName){
		String distIndex="";
		StringBuffer sb = new StringBuffer("");
		// A null name is logged and yields "", so the caller builds a name that ends in a bare
		// "-".
		if(null == distName){
			EMLogger.logError("DistName found null");
			return distIndex;
		}
		
		// Walk backwards from the last character and stop at the first non-digit, so only the
		// trailing run of digits is kept. "A-1/B-12" gives "12", not "112". A name ending in a
		// non-digit gives "", and a name made only of digits is returned whole.
		for (int i = distName.length() - 1; i >= 0; i--) 
		{
			// Inserting at position 0 keeps the digits in their original order while scanning
			// backwards. Character.isDigit also accepts non-ASCII Unicode digits.
			if(Character.isDigit(distName.charAt(i)))
				sb.insert(0, distName.charAt(i));
			else
			{
				distIndex = sb.toString();
                return distIndex;
			}
		}
		distIndex = sb.toString();
		return distIndex;
	}
	
	/**
	 * This method updates the distinguished names of the transport MOs
	 * 
	 * @param scfDataModel A value of SCFDataModel
	 */
	private void updateTRSMoforCommissioning(SCFDataModel scfDataModel) {
		if(null != scfDataModel.getTRENE()){
			distNameindex = getDistNameIndex(scfDataModel.getTRENE()
					.getMyDistNameAtrb());
			// TRENE always gets index 1, while UNIT below keeps its trailing index.
			distNameAtrb = geranMOPrefix+moClassName.getTRENE()+"-"+fixedDistName;
			scfDataModel.getTRENE().setMyDistNameAtrb(distNameAtrb);			
		}

		if(null != scfDataModel.getUNIT()){
			distNameindex = getDistNameIndex(scfDataModel.getUNIT()
					.getMyDistNameAtrb());
			distNameAtrb=geranMOPrefix+moClassName.getUNIT()+"-"+distNameindex;
			scfDataModel.getUNIT().setMyDistNameAtrb(distNameAtrb);				
		}	
		
		ArrayList<AbisTerminationmo> abisterminList=scfDataModel.getABISTList();
		
		if(null != abisterminList) {
			for (int counter = 0; counter < abisterminList.size(); counter++) 
			{
				AbisTerminationmo abisunit =abisterminList.get(counter);
				distNameindex = getDistNameIndex(abisunit.getMyDistNameAtrb());
				distNameAtrb=geranMOPrefix+moClassName.getABIST()+"-"+distNameindex;
				abisunit.setMyDistNameAtrb(distNameAtrb);
			}
		}
		scfDataModel.setABISTList(abisterminList);	

		ArrayList<AbisMappingmo> abismapList=scfDataModel.getABISMList();
		
		if(null != abismapList) {
			for (int counter = 0; counter < abismapList.size(); counter++) 
			{
				AbisMappingmo abisunit =abismapList.get(counter);
				distNameindex = getDistNameIndex(abisunit.getMyDistNameAtrb());
				distNameAtrb=geranMOPrefix+moClassName.getABISM()+"-"+distNameindex;
				abisunit.setMyDistNameAtrb(distNameAtrb);
			}
		}		
		scfDataModel.setABISMList(abismapList);	

		ArrayList<Synchronizationmo> syncList=scfDataModel.getSYNCList();
		
		if(null != syncList){
			for(int i=0;i<syncList.size();i++){
				Synchronizationmo syncUnit = syncList.get(i);
				distNameindex = getDistNameIndex(syncUnit.getMyDistNameAtrb());
				// Every SYNC element gets index 1, so a list with more than one element yields
				// identical names.
				distNameAtrb = geranMOPrefix+moClassName.getSYNC()+"-"+fixedDistName;
				syncUnit.setMyDistNameAtrb(distNameAtrb);
			}
		}
		scfDataModel.setSYNCList(syncList);
		
		PseudoWireConfigmo pseudoMo = scfDataModel.getPWEC();
		if(null != pseudoMo){
			distNameindex = getDistNameIndex(pseudoMo.getMyDistNameAtrb());
			// The PWEC, EPORT and ring protection MOs likewise always get index 1.
			distNameAtrb = geranMOPrefix+moClassName.getPWCON()+"-"+fixedDistName;
			pseudoMo.setMyDistNameAtrb(distNameAtrb);			
		}
		scfDataModel.setPWEC(pseudoMo);
		
		
		EthernetPortmo ethernetPortMo = scfDataModel.getEPORT();
		if(null != ethernetPortMo){
			distNameindex = getDistNameIndex(ethernetPortMo.getMyDistNameAtrb());
			distNameAtrb = geranMOPrefix+moClassName.getEPORT()+"-"+fixedDistName;
			ethernetPortMo.setMyDistNameAtrb(distNameAtrb);				
		}
		scfDataModel.setEPORT(ethernetPortMo);
		
		ArrayList<Q1Mgmtmo> q1List=scfDataModel.getQ1MGMTList();
		
		if(null != q1List) {
			for (int counter = 0; counter < q1List.size(); counter++) 
			{
				Q1Mgmtmo q1unit =q1List.get(counter);
				distNameindex = getDistNameIndex(q1unit.getMyDistNameAtrb());
				// Q1MGMT names are renumbered from list position (first element 1, second 2), so
				// the incoming index is dropped and the result follows list order.
				distNameAtrb=geranMOPrefix+moClassName.getQ1MGMT()+"-"+(counter+1);
				q1unit.setMyDistNameAtrb(distNameAtrb);
			}
			
		}
		scfDataModel.setQ1MGMTList(q1List);
		
		ArrayList<CrossConn8kmo> crossConnList=scfDataModel.getCXCONList();
		
		if(null != crossConnList) {
			for (int counter = 0; counter < crossConnList.size(); counter++) 
			{
				CrossConn8kmo crossConnUnit =crossConnList.get(counter);
				distNameindex = getDistNameIndex(crossConnUnit.getMyDistNameAtrb());
				// Cross-connections are renumbered from list position in the same way, starting at
				// 1.
				distNameAtrb=geranMOPrefix+moClassName.getXC()+"-"+(counter+1);
				crossConnUnit.setMyDistNameAtrb(distNameAtrb);
			}
		}		
		scfDataModel.setCXCONList(crossConnList);	

		RingProtectionmo ringMo = scfDataModel.getMyRingProtectionMo();
		if(null != ringMo){
			distNameindex = getDistNameIndex(ringMo.getMyDistNameAtrb());
			distNameAtrb = geranMOPrefix+moClassName.getRingProtection()+"-"+fixedDistName;
			ringMo.setMyDistNameAtrb(distNameAtrb);				
		}
		scfDataModel.setMyRingProtectionMo(ringMo);
	}

}
