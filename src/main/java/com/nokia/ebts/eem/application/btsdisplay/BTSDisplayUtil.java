/*
 * Static helpers that the BTS display uses to connect the SCF data model (ANTL, LSECT, RMOD and
 * SMOD managed objects from the ObjectModel singleton) with the BTS objects held by the
 * BaseStationModelDispatcher from the ControllerRepository. The two modifyIncludedObjectList
 * methods take a map from object name to property strings, copy it, find the antenna port or
 * sector that matches through the SCF model, and add an entry holding only the UNUSED text for
 * each related object that is not yet a key. The private getPositionInChain and getLinkId read the
 * 2G connection of an RMOD so antenna ports can be matched on RP port, chain position and antenna
 * id. The other helpers order antenna names, tell whether an FRM or RRH is the farthest in its
 * chain, and map a protecting link to the link it protects.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Utility class for display operations.
 */
public class BTSDisplayUtil {

    private static final int INDEX3 = 3;

    /**
     * This method adds a dummy entry to the included object list of the Antenna port object for each associated
     * Sector object which is not already present.
     * @param <HashMap<String, ArrayList<String>>> String is the hash key i.e BTS obj name, ArrayList<String> the array list contains key and value pair of BTS property
     * @param <AntennaPort> Antenna port BtsObject
     */
    public static HashMap<String, ArrayList<String>> modifyIncludedObjectListOfAntennaPort(final HashMap<String,ArrayList<String >> includedObjectListArg, final AntennaPort antPortBTSobj) {

        // The caller's map is never changed: a null argument starts an empty map, otherwise a
        // shallow clone receives all puts and removes, so every early return below hands back that
        // copy.
        HashMap<String, ArrayList<String>> includedObjectList = null;
        if(null == includedObjectListArg ){
        	 includedObjectList=new HashMap<String, ArrayList<String>>();
        }else{
            includedObjectList = (HashMap<String, ArrayList<String>>) includedObjectListArg.clone(); // Clone  included object list
        }
        ObjectModel objectModel = ObjectModel.getReference();

        // A missing object model or SCF model ends the method with no entries added, only an error
        // logged.
        if ( null == objectModel ) {
            EMLogger.logError("The Object model is missing");
            return includedObjectList;
        }
        SCFDataModel scfDataModel = objectModel.getSCFDataModel();

        if ( null == scfDataModel ) {
            EMLogger.logError("The SCF model is missing");
            return includedObjectList;
        }
        ArrayList<ANTLmo> antlList = null;
        if (null == scfDataModel.getANTLList()) {
            return includedObjectList;
        } else {
            // Iterates over a copy of the ANTL list so the loop does not walk the model's own
            // list.
            antlList = (ArrayList<ANTLmo>) scfDataModel.getANTLList().clone();
        }
        ANTLmo corespondingANTL=null;
        for (ANTLmo antlmo : antlList) {
            // getPositionInChain and getLinkId return null when no connection of the RMOD leads to
            // a 2G SMOD, so only RMODs that pass this check reach the parsing below.
            RMODmo  rmodMo = MEManagedObjectUtil.getRMODMOFromANTLMO(scfDataModel, antlmo);
            
            if(!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo,scfDataModel.getSMODList())){
                EMLogger.logInfo("2G connection not present for " + MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMo));
                continue;
            }

            int antennaPort = antlmo.getAntId();

            // Relies on the enums' toString giving decimal text; anything else makes parseInt
            // throw NumberFormatException.
            int posInChain = Integer.parseInt(getPositionInChain(scfDataModel,rmodMo).toString());
            int rp3Port = Integer.parseInt(getLinkId(scfDataModel,rmodMo).toString());

            // An ANTL matches only when all three values agree with the antenna port object; the
            // first match ends the search, and with no match no sectors are added.
            if ( antPortBTSobj.getRPPortNo()==rp3Port && antPortBTSobj.getPositionInChain()==posInChain &&  antPortBTSobj.getAntennaPortNo()==antennaPort )
            {
                corespondingANTL=antlmo;
                break;
            }

        }

        // Collects every LSECT whose resource items refer to the matched ANTL.
        ArrayList<LSECTmo> associatedLSECTmo = new ArrayList<LSECTmo> ();

        if(null != corespondingANTL)
        {
            if (null == scfDataModel.getLSECTList()) {
                return includedObjectList;
            }
            ArrayList<LSECTmo> localSectorList = (ArrayList<LSECTmo>) scfDataModel.getLSECTList().clone();
            
            for (LSECTmo lSECTmo : localSectorList) {

                if(null != lSECTmo.getResourceItemList() && !(lSECTmo.getResourceItemList().isEmpty()) )
                {
                    // Resource items are ANTL indexes; each is turned into an ANTL distinguished
                    // name and compared as a suffix of the matched ANTL's name, and the break adds
                    // each LSECT at most once.
                    ArrayList<Integer> ANTLIndexList = (ArrayList<Integer>) lSECTmo.getResourceItemList().clone();
                    for (Integer ANTLIndex : new ArrayList<Integer>(ANTLIndexList)) {

                        String antlDistName = MEManagedObjectUtil.getDistName(MoAttributeTagClassValueType.ANTL, ANTLIndex.toString());
                        if(corespondingANTL.getMyDistNameAtrb().endsWith(antlDistName)){
                            associatedLSECTmo.add(lSECTmo);
                            break;
                        }
                    }
                }
            }
            BaseStationModelDispatcher bsModelDispatcherRef = null;
            ArrayList<String> asociatedSectors = new ArrayList<String> ();
            try {
                bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                // Sector BTS objects are copied before iterating, as with the SCF lists.
                ArrayList<BTSObject> sectorObjects = (ArrayList<BTSObject> ) bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.SECTOR).clone();

                for (LSECTmo lsecTmo : associatedLSECTmo) {
                    String distName = lsecTmo.getMyDistNameAtrb();

                    for (BTSObject sectorObject : sectorObjects) {
                        // A sector belongs to the LSECT when the LSECT distinguished name ends
                        // with the sector's local sector id string, so one LSECT can add several
                        // names.
                        if(distName.endsWith(((Sector)sectorObject).getLocalSectorIdStr())){
                            asociatedSectors.add(sectorObject.getName());
                        }
                    }
                }

            } catch (EMException ex) {
                // On a lookup failure the error is logged and the method goes on with whatever
                // sector names were gathered before it.
                EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository", ex);
            }

            if(!(asociatedSectors.isEmpty())){
                // removeAll with a singleton drops every occurrence of each name already in the
                // map, so existing entries keep their real properties and are never overwritten.
                for (String includedObject : includedObjectList.keySet()) {
                    asociatedSectors.removeAll(Collections.singleton(includedObject));
                }
            }

            if(!(asociatedSectors.isEmpty())){
                // One scratch list is cleared and filled with the UNUSED text, then cloned for
                // each put so every new entry owns its list; for example sectors S1 and S2 not yet
                // present each get their own list holding only UNUSED.
                ArrayList<String> prop = new ArrayList<String> (1);
                for( String asociatedSector : asociatedSectors){
                    prop.clear();
                    prop.add(EMResourceBundle.getMessage(ResourceBundleType.UNUSED));
                    includedObjectList.put(asociatedSector,(ArrayList<String>) prop.clone());
                }
            }
        }

        return includedObjectList;
    }
    /**
     * This method adds a dummy entry to the included object list of the Sector for each associated Antenna which is
     * not already present, and drops the dummy "FXxx" antenna entries for which a used counterpart exists.
     */
    public static HashMap<String, ArrayList<String>> modifyIncludedObjectListOfSector(final HashMap<String,ArrayList<String >> includedObjectListArg, final Sector sectorBTSobj) {

    	// includedAntennas gathers names of antenna port objects tied to this sector through its
    	// LSECT and ANTLs.
    	HashMap<String, ArrayList<String>> includedObjectList = null;
        ArrayList<String> includedAntennas = new ArrayList<String>();
        if(null == includedObjectListArg ){
	       	 includedObjectList=new HashMap<String, ArrayList<String>>();
	    }else{
            includedObjectList = (HashMap<String, ArrayList<String>>)includedObjectListArg.clone(); // Clone  included object list

	    }
        ObjectModel objectModel = ObjectModel.getReference();

        if ( null == objectModel ) {
            EMLogger.logError("The Object model is missing");
        	return includedObjectList;
        }
        SCFDataModel scfDataModel = objectModel.getSCFDataModel();

        if ( null == scfDataModel ) {
            EMLogger.logError("The SCF model is missing");
            return includedObjectList;
        }

        // The sector is matched to the first LSECT whose distinguished name ends with the sector's
        // local sector id string; with none, the copy is returned unchanged.
        String localSectorID = sectorBTSobj.getLocalSectorIdStr();

        if(null == scfDataModel.getLSECTList()) {
        	 return includedObjectList;
        }
        ArrayList<LSECTmo> localSectorList = (ArrayList<LSECTmo>) scfDataModel.getLSECTList().clone();
        LSECTmo corespondingLSECTmo=null;
        for (LSECTmo lSECTmo : localSectorList) {
            if(lSECTmo.getMyDistNameAtrb().endsWith(localSectorID)){
                corespondingLSECTmo=lSECTmo;
                break;
            }
        }

        if(null != corespondingLSECTmo){

            // An LSECT without resource items, or an absent or empty ANTL list, leaves nothing to
            // add, so the copy is returned at once.
            if(null != corespondingLSECTmo.getResourceItemList() && !(corespondingLSECTmo.getResourceItemList().isEmpty()) ){
                ArrayList<Integer> ANTLIndexList = (ArrayList<Integer>) corespondingLSECTmo.getResourceItemList().clone();

                if(null == scfDataModel.getANTLList()) {
                    return includedObjectList;
                }

                if(scfDataModel.getANTLList().isEmpty()) {
                    return includedObjectList;
                }

                ArrayList<ANTLmo> antlList = (ArrayList<ANTLmo>) scfDataModel.getANTLList().clone();
                ArrayList<ANTLmo> includedANTLList = new ArrayList<ANTLmo> ();

                // Each ANTL index from the LSECT is resolved to its ANTL object; indexes with no
                // matching ANTL are skipped.
                for (Integer ANTLIndex : new ArrayList<Integer>(ANTLIndexList)) {            
                    ANTLmo antLmo = MEManagedObjectUtil.getANTLMOFromDistNameIndex(antlList, ANTLIndex.toString());
                    if(null !=antLmo)
                    {
                        includedANTLList.add(antLmo);
                    }
                }
                BaseStationModelDispatcher bsModelDispatcherRef = null;
                try {
                    bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);

                    // A null antenna port list returns the copy before any entries are added.
                    ArrayList<BTSObject> tempAntPortObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.AntennaPort);
                    if(null == tempAntPortObjects){
                        return includedObjectList;
                    }
                    ArrayList<BTSObject> antPortObjects = (ArrayList<BTSObject> ) tempAntPortObjects.clone();
                    for (ANTLmo includedANTL : includedANTLList) {
                        
                        RMODmo rmodMo = MEManagedObjectUtil.getRMODMOFromANTLMO(scfDataModel, includedANTL);
                        // Same 2G check as for antenna ports, needed before the chain position and
                        // link id are parsed.
                        if(!MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo,scfDataModel.getSMODList())){
                            EMLogger.logInfo("2G connection not present for "+MEManagedObjectUtil.getFRMIdentifier(scfDataModel,rmodMo));
                            continue; 
                        }

                        int antennaPort = includedANTL.getAntId();

                        int posInChain = Integer.parseInt(getPositionInChain(scfDataModel, rmodMo).toString());
                        int rp3Port = Integer.parseInt(getLinkId(scfDataModel, rmodMo).toString());

                        // The antenna port with the same RP port, chain position and antenna id is
                        // taken, at most one per ANTL.
                        for (BTSObject antPort : antPortObjects) {
                            if ( ((AntennaPort)antPort).getRPPortNo()==rp3Port && ((AntennaPort)antPort).getPositionInChain()==posInChain &&  ((AntennaPort)antPort).getAntennaPortNo()==antennaPort )
                            {
                                includedAntennas.add(antPort.getName());
                                break;
                            }
                        }
                    }

                } catch (EMException ex) {
                    EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository", ex);
                }

                if(null != includedAntennas && !includedAntennas.isEmpty()) {
                    // ArrayList.remove drops only the first occurrence of each existing key, so
                    // names already present keep their entries.
                    for (String includedObject : includedObjectList.keySet()) {
                        includedAntennas.remove(includedObject);
                    }
                }
                if(includedAntennas.isEmpty()){
                    return includedObjectList;
                }
                ArrayList<String> prop = new ArrayList<String> (1);

                // Each new antenna name gets its own list holding only the UNUSED text, built from
                // a cleared and cloned scratch list.
                for( String includedAntenna :includedAntennas){
                    prop.clear();
                    prop.add(EMResourceBundle.getMessage(ResourceBundleType.UNUSED));
                    includedObjectList.put(includedAntenna,(ArrayList<String>) prop.clone());
                }

                // Second pass: a newly added dummy name containing "FXxx" is removed again when
                // another key contains the rest of that name and its list holds no UNUSED text;
                // for example a dummy "FXxxA1" becomes "A1", and a key "FXDAA1" with real
                // properties causes the dummy to be removed.
                for (int i = 0; i < includedAntennas.size(); i++) {

                    String includedAntenna = includedAntennas.get(i);

                    if(includedAntenna.contains("FXxx") && includedObjectList.get(includedAntenna).contains(EMResourceBundle.getMessage(ResourceBundleType.UNUSED))){

                        String includedAntennaSubStr= includedAntenna.replace("FXxx", "");
                        Set set = includedObjectList.entrySet();
                        Iterator iterator = set.iterator();
                        String includedAntennaStr ="";

                        while(iterator.hasNext()) {
                            Map.Entry me = (Map.Entry)iterator.next();
                            includedAntennaStr=(String)me.getKey();

                            // The dummy key itself contains the shortened name but holds UNUSED,
                            // so it never matches itself.
                            if(includedAntennaStr.contains(includedAntennaSubStr) && !includedObjectList.get(includedAntennaStr).contains(EMResourceBundle.getMessage(ResourceBundleType.UNUSED))){
                                // The break right after remove stops iterating the entry set, so
                                // the removal does not disturb the iterator.
                                includedObjectList.remove(includedAntenna);
                                break;
                            }
                        }
                    }
                }
            }else{
                return includedObjectList;
            }
        }else{
               return includedObjectList;
        }    

        return includedObjectList;
    }

    /**
     * This private method provides RP3 port position
     * @param scfDataModel
     * @param rmodMo
     * @return <code>PositionInChainEnum</code> the Position Chain
     */
    private static PositionInChainEnum getPositionInChain(SCFDataModel scfDataModel, RMODmo rmodMo) {
        // Returns the chain position of the first connection whose SMOD technology text equals the
        // 2G technology text, or null when no connection qualifies.
        PositionInChainEnum positionInChain = null;

        for (ConnectionItem myConnection : rmodMo.getConnectionList()) {
            int id = myConnection.getSModId();
            SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(scfDataModel, id);
            if (mySMODmo.getTechnology().toString().equals(TechnologyEnum.TECHNOLOGY_2G.toString())) {
                positionInChain = myConnection.getPositionInChain();
                break;
            }
        }

        return positionInChain;
    }

    /**
     * This private method returns RP3 port No
     * @param scfDataModel
     * @param rmodMo
     * @return 
     * <code>LinkIdEnum</code> the Link Id
     */
    private static LinkIdEnum getLinkId(SCFDataModel scfDataModel, RMODmo rmodMo) {
        // Same scan as getPositionInChain but returns the link id of the first 2G connection, or
        // null when none exists.
        LinkIdEnum linkId = null;
        for (ConnectionItem myConnection : rmodMo.getConnectionList()) {
            int id = myConnection.getSModId();
            SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(scfDataModel, id);
            if (mySMODmo.getTechnology().toString().equals(TechnologyEnum.TECHNOLOGY_2G.toString())) {
                linkId = myConnection.getLinkId();
                break;
            }
        }
        return linkId;
    }
    /**
     * Sort the associated Antennas of sector so that the diversity ports come after the others
     */
     public static ArrayList<String> sortAssociatedAntennas(final ArrayList<String> assAnts){
            // The RX diversity path text from the resource bundle is the marker that decides the
            // order.
            final String iStr = EMResourceBundle.getMessage(ResourceBundleType.RX_DIV_PATH);

        	Comparator<String> assAntComp = new Comparator<String>() {
        		@Override
					public int compare(final String o1, final String o2) {
        			int idx;
					// If o1 contains the marker past its start the result is 1, whatever o2 holds;
					// if o1 lacks it and o2 contains it past its start the result is -1; if
					// neither holds it, or it sits at index 0, the result is 0. For example, with
					// o1 holding the marker at index 5 and o2 lacking it, compare returns 1 and o1
					// moves after o2.
					int result = (idx = o1.indexOf(iStr)) >= 0 ? idx
								: (idx = o2.indexOf(iStr)) <= 0 ? 0 : -1;
						return result > 0 ? 1 : result;
        		}
        	};

        	// Sorts the given list in place and returns the same list; Collections.sort is stable,
        	// so names that compare equal keep their order.
        	Collections.sort(assAnts, assAntComp);
        	return assAnts;
    }
     
    /**
     * This method checks if the given FRM is last element in the FRM Chain
     * @param frmObj <code>BTSObject</code> obj FRM BTSObject
     * @return <code>boolean</code> returns true or false based if it is latest FRM or not
     */
    public static boolean isLastFRMInChain(final BTSObject frmObj) {
        // The frame is taken as last unless another FRM or RRH on the same RP port has a higher
        // chain position; the result stays true when the dispatcher lookup fails.
        BaseStationModelDispatcher bsModelDispatcherRef = null;
        ArrayList<BTSObject> frmObjects = new ArrayList<BTSObject>();
        ArrayList<BTSObject> rmObjects = null;
        ArrayList<BTSObject> rrhObjects = null;
        int rpPort = -1; int chainPos = -1;
        boolean retVal = true;

        try {
            bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);

            rmObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.FRM);
            rrhObjects = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.RRH);
            // FRM and RRH objects are merged so both kinds count as members of the same chain.
            frmObjects.addAll(rmObjects);
            frmObjects.addAll(rrhObjects);

            if (frmObj instanceof FRM) {
                rpPort = ((FRM) frmObj).getRPPortNo();
                chainPos = ((FRM) frmObj).getPositionInChain();
            } else if (frmObj instanceof RRH) {
                rpPort = ((RRH) frmObj).getRPPortNo();
                chainPos = ((RRH) frmObj).getPositionInChain();
            } else {
                // For any other type rpPort and chainPos stay at -1 and the scan below still runs
                // with those values.
                EMLogger.logError(" invalid BTSObject found, supported one's are FRM or RRH");
            }
            
            for (BTSObject btsObj : frmObjects) {
                int rpPortNum = -1; int chainPosNum = -1;

                if (btsObj instanceof FRM) {
                    rpPortNum = ((FRM) btsObj).getRPPortNo();
                    chainPosNum = ((FRM) btsObj).getPositionInChain();
                } else if (btsObj instanceof RRH) {
                    rpPortNum = ((RRH) btsObj).getRPPortNo();
                    chainPosNum = ((RRH) btsObj).getPositionInChain();
                }
                // The object itself has an equal position, not a greater one, so it never makes
                // the result false; for example a frame at port 2 position 1 is not last if
                // another frame sits at port 2 position 3.
                if (rpPort== rpPortNum && chainPos < chainPosNum ){
                    retVal = false;
                    break;
                }
            }
        } catch (EMException ex) {
            EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository", ex);
        }
        return retVal;
    }

    /**
     * Scans every RMOD connection for one whose protecting link id parses to protectingPort and
     * returns that connection's own link id; 0 means no match or no SCF model.
     */
    public static int getProtectedPort(final int protectingPort){
        int ret = 0;
        SCFDataModel scfModel = ObjectModel.getReference().getSCFDataModel();
        if (scfModel != null) {
            ArrayList<RMODmo> rmodList = ObjectModel.getReference().getSCFDataModel().getRMODList();
            if (null != rmodList) {
                for (RMODmo rmod : rmodList) {
                    for (ConnectionItem conn: rmod.getConnectionList()) {
                        if (null != conn.getProtectingLinkId()) {
                            if (protectingPort == Integer.parseInt(conn.getProtectingLinkId().toString())) {
                                ret = Integer.parseInt(conn.getLinkId().toString());
                                // The break leaves only the inner loop, so later RMODs are still
                                // scanned and the last match found wins.
                                break;
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }
}
