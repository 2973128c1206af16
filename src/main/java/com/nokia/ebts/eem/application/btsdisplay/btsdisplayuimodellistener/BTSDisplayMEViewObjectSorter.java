/*
 * Orders batches of display changes and BTS data objects so that they are applied type by type.
 * orderMEViewObjects splits NotifiedViewObjects into buckets by update type, walking the fixed
 * type sequence in objects so each bucket ends up grouped by type. It then sorts the sector,
 * antenna-port, unallocated-sector-group and deleted buckets with their comparators and joins the
 * buckets in a fixed order. orderBTSObjects sorts BTSObjects into buckets by unit type and orders
 * FRMs and RRHs by their position in the chain. Both methods are static, keep no state and return
 * a new collection instead of reordering their input.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

public class BTSDisplayMEViewObjectSorter {
    
    public static final String CHAR_SPACE = " " ;
	/**
	 * Fixes the type order used by orderMEViewObjects. An object whose type is missing from this
	 * array is left out of the result, and moving an entry changes the order within every bucket.
	 */
	private static final ObjectTypeEnum objects[] = {ObjectTypeEnum.Site, ObjectTypeEnum.ESMx, ObjectTypeEnum.FQxx, ObjectTypeEnum.FSMx, ObjectTypeEnum.FSIx, 
        ObjectTypeEnum.GPS, ObjectTypeEnum.BCF, ObjectTypeEnum.ALD_OBJ, ObjectTypeEnum.UNALLOCATEDLABEL, ObjectTypeEnum.TRE, ObjectTypeEnum.TRS, ObjectTypeEnum.Twister, 
        ObjectTypeEnum.FRMChain, ObjectTypeEnum.SECTORPANEL, ObjectTypeEnum.FRM, ObjectTypeEnum.RRH, ObjectTypeEnum.AntennaPort, ObjectTypeEnum.RRH_AntennaPort,	
        ObjectTypeEnum.MHA_GROUP, ObjectTypeEnum.RET_GROUP, ObjectTypeEnum.ALD_GROUP, ObjectTypeEnum.RRH_MHA_GROUP, ObjectTypeEnum.RRH_RET_GROUP, 
        ObjectTypeEnum.RRH_ALD_GROUP, ObjectTypeEnum.MHA, ObjectTypeEnum.RET, ObjectTypeEnum.ALD, ObjectTypeEnum.RRH_MHA,	ObjectTypeEnum.RRH_RET, 
        ObjectTypeEnum.RRH_ALD, ObjectTypeEnum.SECTORGROUP, ObjectTypeEnum.SECTOR, ObjectTypeEnum.ANTPORTLABEL, 	ObjectTypeEnum.TRX};
	
	public static ArrayList<NotifiedViewObject> orderMEViewObjects(
			ArrayList<NotifiedViewObject> unOrderedList)
	    {
		
		ArrayList<NotifiedViewObject> orderedList =
		    new ArrayList<NotifiedViewObject>();
		ArrayList<NotifiedViewObject> deletedObjectList = new ArrayList<NotifiedViewObject>();
		ArrayList<NotifiedViewObject> addedObjectList = new ArrayList<NotifiedViewObject>();
		ArrayList<NotifiedViewObject> updatedObjectList = new ArrayList<NotifiedViewObject>();
		ArrayList<NotifiedViewObject> updatedSecorList = new ArrayList<NotifiedViewObject>();
		ArrayList<NotifiedViewObject> levelChangeObjectList = new ArrayList<NotifiedViewObject>();
		ArrayList<NotifiedViewObject> addedSectorList = new ArrayList<NotifiedViewObject>();
		ArrayList<NotifiedViewObject> addedAntPortList = new ArrayList<NotifiedViewObject>();
		ArrayList<NotifiedViewObject> unallocatedSectorList = new ArrayList<NotifiedViewObject>();
		
		
        // The outer loop runs over types and the inner loop over the input, so each object is
        // visited once per type. Within a bucket, objects follow the order of objects, and objects
        // of the same type keep their input order.
        for(ObjectTypeEnum objectType : objects) {
        	for (NotifiedViewObject ntfdObj : unOrderedList) {
        		ObjectTypeEnum ntfdObjectType = null;
        		// A null entry or a null view object leaves ntfdObjectType null. objectType.equals
        		// then never matches, so the entry is skipped and not dereferenced below.
        		if (ntfdObj != null && ntfdObj.getMyViewObject()!= null) ntfdObjectType = ntfdObj.getMyViewObject().getObjectType();
        		if (objectType != null && objectType.equals(ntfdObjectType)) {
        		    // Each object goes to exactly one bucket. Update types other than DELETED,
        		    // ADDED, UPDATED and LEVELCHANGE match no branch, so those objects are left
        		    // out.
        		    if(UpdateTypeEnum.DELETED.equals(ntfdObj.getMyUpdateType())) {
        		        deletedObjectList.add(ntfdObj);
        		    }else if(UpdateTypeEnum.ADDED.equals(ntfdObj.getMyUpdateType())) {
        		        if(ntfdObj.getMyViewObject().getObjectType().equals(ObjectTypeEnum.SECTOR)){
        	                 addedSectorList.add(ntfdObj);
        	             } else if(ntfdObj.getMyViewObject().getObjectType().equals(ObjectTypeEnum.SECTORGROUP)
        	            		 &&  "UNALLOCATED".equals(getProperty(ntfdObj,
                                    "ALLOCATION_STATE"))) { 
        	            	 unallocatedSectorList.add(ntfdObj);
        	             }else if(ntfdObj.getMyViewObject().getObjectType().equals(ObjectTypeEnum.AntennaPort)
        	                     || ntfdObj.getMyViewObject().getObjectType().equals(ObjectTypeEnum.RRH_AntennaPort)){
        	                 addedAntPortList.add(ntfdObj);
        	             }else{
        	                 addedObjectList.add(ntfdObj);
        	             }
        		    }else if (UpdateTypeEnum.UPDATED.equals(ntfdObj.getMyUpdateType())) {    
        	             // An updated sector with a null parent also goes to updatedObjectList,
        	             // because the parent check comes before contains.
        	             if(ntfdObj.getMyViewObject().getObjectType().equals(ObjectTypeEnum.SECTOR)
        	            		 && ntfdObj.getMyViewObject().getParent() != null
        	            		 && !ntfdObj.getMyViewObject().getParent().contains("BCF")){
        	            	 // Sectors whose parent is a BCF are left with the other updated objects
        	            	 updatedSecorList.add(ntfdObj); 
        	             }else{
        	                 updatedObjectList.add(ntfdObj);
        	             }
        		    }else if (UpdateTypeEnum.LEVELCHANGE.equals(ntfdObj.getMyUpdateType())) {
        		        levelChangeObjectList.add(ntfdObj);
        		    }
        		}
        	}	
        }
        // Updated sectors whose parent is not a BCF are merged into the added sectors before
        // sorting. They are therefore placed and ordered with the new sectors, not with the other
        // updates.
        addedSectorList.addAll(updatedSecorList);
        Collections.sort(addedSectorList, new SectorComparator());
        Collections.sort(addedAntPortList, new AntennaPortsComparator());
        Collections.sort(unallocatedSectorList, new unAllocatedSectorComparator());
        Collections.sort(deletedObjectList, new BTSObjectDetailDeleteComparator());
        // Added objects end up in this order: the general added objects by type, then antenna
        // ports, then sectors, then unallocated sector groups.
        addedObjectList.addAll(addedAntPortList);
        addedObjectList.addAll(addedSectorList); 
        addedObjectList.addAll(unallocatedSectorList);
        // Final order: deletions, then level changes, then additions, then updates. For example,
        // an input of [UPDATED TRX, ADDED FRM, DELETED BCF, ADDED SECTOR] comes out as BCF, FRM,
        // SECTOR, TRX.
        orderedList.addAll(deletedObjectList);
        orderedList.addAll(levelChangeObjectList);
        orderedList.addAll(addedObjectList);
        orderedList.addAll(updatedObjectList);
		return orderedList;
		
	}
	
	/*
	 * Returns the first property value of the key, or null if the key is absent
	 */
	
	private static String getProperty(NotifiedViewObject obj, String key){
		// Only the first value of the property's list is used; any further values are ignored.
		if (obj.getMyViewObject().getPropertyMap().get(key) != null){			
			return obj.getMyViewObject().getPropertyMap().get(key).get(0);
		} 
		return null;
	}
	
	/*
	 * 
	 * Sort the BTSObjects based on the type
	 * 
	 * @param: UnOrdered list with BTSObjects
	 * @return: ordered list with BTSObjects based on order of types
	 * Order: SITE, BCF, TRE, ESMB, ESMC/FSMx/FSIx, GPS, FQxx, TRS, FRM, RRH, ANTENNAPORT, MHA, ACTIVEMHA, RET,
	 * 		  SECTOR, TRX
	 */
	
	public static Vector<BTSObject> orderBTSObjects(Vector<BTSObject> unOrderedList){
		Vector<BTSObject> orderedList = new Vector<BTSObject>();
		Vector<BTSObject> siteList = new Vector<BTSObject>();
		Vector<BTSObject> bcfList = new Vector<BTSObject>();
		Vector<BTSObject> treList = new Vector<BTSObject>();
		Vector<BTSObject> esmbList = new Vector<BTSObject>();
		Vector<BTSObject> esmcList = new Vector<BTSObject>();
		Vector<BTSObject> fygxList = new Vector<BTSObject>();
		Vector<BTSObject> fqxxList = new Vector<BTSObject>();
		Vector<BTSObject> trsList = new Vector<BTSObject>();
		Vector<BTSObject> frmList = new Vector<BTSObject>();
		Vector<BTSObject> rrhList = new Vector<BTSObject>(); 
		Vector<BTSObject> antennaPortList = new Vector<BTSObject>(); 
		Vector<BTSObject> mhaList = new Vector<BTSObject>();       
		Vector<BTSObject> activeMHAList = new Vector<BTSObject>(); 
		Vector<BTSObject> retList = new Vector<BTSObject>();       
		Vector<BTSObject> sectorList = new Vector<BTSObject>();    
		Vector<BTSObject> trxList = new Vector<BTSObject>();
				
		// Every object is checked against one chain of unit types and lands in exactly one list. A
		// type that matches none of them is logged as an error and left out of the result.
		for(BTSObject btsObj : unOrderedList){
			UnitTypeTSC type = btsObj.getUnitType();
			if(UnitTypeTSC.SITE == type){
				siteList.add(btsObj);
			} else if(UnitTypeTSC.BCF == type){
				bcfList.add(btsObj);
			}else if(UnitTypeTSC.TRE == type){
				treList.add(btsObj);				
			}else if(UnitTypeTSC.ESMB == type){
				esmbList.add(btsObj);				
			}else if(UnitTypeTSC.ESMC == type){
				esmcList.add(btsObj);				
			}else if(UnitTypeTSC.FQDA == type ||
					UnitTypeTSC.FQDJ == type ||
					UnitTypeTSC.FQEA == type ||
					UnitTypeTSC.GenericFQxx == type){
				fqxxList.add(btsObj);				
			}else if(UnitTypeTSC.FSMF == type){ //TODO:Need to check if FSMx group comes as a list or not
				esmcList.add(btsObj);				
			}else if(UnitTypeTSC.FSMG == type){
				esmcList.add(btsObj);				
			}else if(UnitTypeTSC.FSML == type){
				esmcList.add(btsObj);				
			}else if(UnitTypeTSC.FSIF == type){
				esmcList.add(btsObj);				
			}else if(UnitTypeTSC.FSIG == type){
				esmcList.add(btsObj);				
			}else if(UnitTypeTSC.FSIL == type){
				esmcList.add(btsObj);				
			}else if(UnitTypeTSC.TRS == type){
				trsList.add(btsObj);				
			}else if(UnitTypeTSC.GPS == type){
				// GPS objects are collected in fygxList, which is appended before the FQxx list.
				fygxList.add(btsObj);				
			}else if(UnitTypeTSC.FRM == type){
				frmList.add(btsObj);				
			}else if(UnitTypeTSC.RRH == type){
				rrhList.add(btsObj);				
			}else if (UnitTypeTSC.AntennaPort == type) { 
				antennaPortList.add(btsObj);		
			}else if(UnitTypeTSC.MHA == type){
				mhaList.add(btsObj);				
			}else if(UnitTypeTSC.ActiveMHA == type){
				activeMHAList.add(btsObj);				
			}else if(UnitTypeTSC.RET == type){
				retList.add(btsObj);				
			}else if(UnitTypeTSC.SECTOR == type){
				sectorList.add(btsObj);				
			}else if(UnitTypeTSC.TRX == type){
				trxList.add(btsObj);				
			}else{
				EMLogger.logError(" invlaid object type found " + btsObj);				
			}
		}
		
		PositionInChainComparator pcSorter = new PositionInChainComparator();
		
		orderedList.addAll(siteList);
		orderedList.addAll(bcfList);
		orderedList.addAll(treList);
		orderedList.addAll(esmbList);
		orderedList.addAll(esmcList);
		orderedList.addAll(fygxList);
		orderedList.addAll(fqxxList);
		orderedList.addAll(trsList);
		// Only the FRM and RRH lists are sorted; every other list keeps its input order.
		// Collections.sort is stable, so objects with equal positions also keep their input order.
		Collections.sort(frmList, pcSorter);
		orderedList.addAll(frmList);
		Collections.sort(rrhList, pcSorter);
		orderedList.addAll(rrhList);
		orderedList.addAll(antennaPortList);
		orderedList.addAll(mhaList);
		orderedList.addAll(activeMHAList);
		orderedList.addAll(retList);
		orderedList.addAll(sectorList);
		orderedList.addAll(trxList);
		return orderedList;
	}
	
	/**
	 * Orders ascending by position in chain. obj1 alone decides whether both arguments are read as
	 * FRM or as RRH, so both must be of the same kind. For example, positions 3 and 1 give 1,
	 * which puts the position-1 object first.
	 */
	static class PositionInChainComparator implements Comparator<BTSObject>{
		public int compare(BTSObject obj1, BTSObject obj2){
			
			int positionInChain1 = -1;
			int positionInChain2 = -1;
			
			if(obj1 instanceof FRM){
				positionInChain1 = ((FRM)obj1).getPositionInChain();
				positionInChain2 = ((FRM)obj2).getPositionInChain();
				
			}else if(obj1 instanceof RRH){
				positionInChain1 = ((RRH)obj1).getPositionInChain();
				positionInChain2 = ((RRH)obj2).getPositionInChain();
				
			}else{
				// When obj1 is neither FRM nor RRH, both positions stay -1 and the result is 0, so
				// a stable sort leaves such objects in their current order.
				EMLogger.logInfo(" only FRM and RRH needs to be sorted on position in chain basis");
			}

			if (positionInChain1 > positionInChain2) {
				return 1;
			} else if (positionInChain1 < positionInChain2) {
				return -1;
			}else {
				return 0;
			}
		}
	}
}
