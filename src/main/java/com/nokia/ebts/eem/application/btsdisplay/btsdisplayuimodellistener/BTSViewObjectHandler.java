/*
 * Turns BTS model objects into display view objects and builds the lists of change notices the BTS
 * display consumes. Subclasses supply creation, add, update, remove and click handling, while the
 * helpers here derive antenna-port label objects from a sector's properties. Other helpers track
 * selection, highlighting and displayed logical objects through the view model reference, and put
 * notice lists in deleted, added, updated order. Every property is stored as a list of strings
 * under a name, and the helpers read element 0 of those lists. Three comparators order
 * antenna-port labels, TRX objects and MHA objects by values parsed from those lists.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.TRE;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.DefaultSelectedStateEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This class provides basic functions for BTSViewObject Handlers, the individual
 * class that handles notification from BTS Model regarding view items, is responsible
 * to act upon these changes
 *
 */
public abstract class BTSViewObjectHandler 
{	
	/**
	 * Map from a string key to view object lists; the getter returns this live map and the setter
	 * replaces the reference, so callers and this handler share one instance.
	 */
	private HashMap <String, ArrayList<ViewObject>> unallocated_Blocked_sectorMap = new HashMap <String, ArrayList<ViewObject>>();

	/**
	 * 
	 * @return unallocated_Blocked_sectorMap
	 */
	public HashMap <String, ArrayList<ViewObject>> getUnallocated_Blocked_sectorMap() {
		return unallocated_Blocked_sectorMap;
	}
	
	/**
	 * 
	 * @param unallocated_Blocked_sectorMap
	 */
	public void setUnallocated_Blocked_sectorMap(
			HashMap<String, ArrayList<ViewObject>> unallocated_Blocked_sectorMap) {
		this.unallocated_Blocked_sectorMap = unallocated_Blocked_sectorMap;
	}
	/**
	 * This function is responsible for creating ViewObject from BTSObject, all Objects
	 * should be translated from BTSObject to ViewObject using this
	 * method to maintain unit size across all units i.e. even if there are no or
	 * reduced properties in a BTSObject, ViewObject should be fully populated with
	 * properties with null values 
	 * @param btsObj - BTSObject
	 * @return ViewObject
	 */
	abstract public ViewObject createViewObject(BTSObject btsObj);
	
	/**
	 * This function is responsible of creating ViewObject property map as
	 * different from BTS object
	 * @param btsObj - bts Object whose property map has to be adapted
	 * @return - Adapted PropertyMap
	 */
	protected LinkedHashMap<String, ArrayList<String>> adaptPropertyMap(BTSObject btsObj)
	{
		// Each BTS property value is wrapped in a one-element list, keeping insertion order, e.g.
		// {"Name"->"X"} becomes {"Name"->["X"]}.
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList <String>>();
		LinkedHashMap<String, String> tempMap = null;
		
		// TRE objects get no properties copied and yield an empty map; the cast below assumes
		// getProperties holds a LinkedHashMap.
		if( !(btsObj instanceof TRE) )
		{
			tempMap = (LinkedHashMap<String, String>) btsObj.getProperties().clone();
			// Traversing temp. propertyMap
			Set<String> keySet = tempMap.keySet();
			for(String key:keySet)
			{
				ArrayList<String> tempList = new ArrayList<String>( 1 );
				tempList.add( tempMap.get(key));
				propertyMap.put(key, tempList);
			}
		}
		return propertyMap;
	};
	
	/**
	 * Function to create AntPort Label for a Sector
	 * @param sectorObj
	 * @param viewModelReferece
	 * @return
	 */
	protected ArrayList<ViewObject> createAntPortLabel(ViewObject sectorObj,
			ViewModelUpdateInterface viewModelReferece) {
		
		// Stays empty when sectorObj is null or the sector has no AntPort entries.
		ArrayList<ViewObject> antPortLabelObjList = new ArrayList<ViewObject>();
		
		if( null != sectorObj )
		{
			// The sector's AntPort, Selected RP3 Port and Order lists are read once; any of them
			// may be null.
			ArrayList<String> antPortList = (ArrayList<String>) sectorObj
					.getPropertyMap().get("AntPort");
			
			ArrayList<String> selectedRPPortList = (ArrayList<String>) sectorObj
					.getPropertyMap().get("Selected RP3 Port");
			
			ArrayList<String> sectorOrderList = (ArrayList<String>) sectorObj
					.getPropertyMap().get("Order");			
			
			if( null != antPortList && antPortList.size() > 0 )
			{
				// Each AntPort entry yields at most one label; entries for which no label can be
				// built are skipped.
				for( String antPortStr : antPortList ){
					ViewObject antPortLabelObj = null;

					ArrayList<String> unallocatedTRXList = (ArrayList<String>) sectorObj
							.getPropertyMap().get("Unallocated_TRX");
					
					// The unallocated branch needs both the "UNALLOCATED" marker,
					// case-insensitive, and a non-empty Unallocated_TRX list; a marker with no TRX
					// falls to the else branch and is looked up as an object id.
					if (antPortStr.equalsIgnoreCase("UNALLOCATED")
							&& null != unallocatedTRXList
							&& unallocatedTRXList.size() > 0) {

						antPortLabelObj = new ViewObject();
						// The id joins the label type, the port entry and the sector id, e.g. port
						// "AP1" in sector "S1" gives the label type followed by "_AP1_S1".
						String objectId = ObjectTypeEnum.ANTPORTLABEL.toString()
								+ "_" + antPortStr + "_"
								+ sectorObj.getObjectId();
						antPortLabelObj.setObjectId(objectId);
						antPortLabelObj.setLevel(sectorObj.getLevel());
						antPortLabelObj.setMouseOver(false);
						antPortLabelObj
								.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
						antPortLabelObj.setObjectType(ObjectTypeEnum.ANTPORTLABEL);
						antPortLabelObj.setSelectedState(false);
						// The label starts from a shallow copy of the sector map, so keys put here
						// stay out of the sector's map, but the value lists are shared.
						antPortLabelObj.setPropertyMap((LinkedHashMap<String,ArrayList<String>>)sectorObj.getPropertyMap().clone());

						ArrayList<String> propertyList =new ArrayList<String>(1);
						propertyList.add("Unallocated TRX" );
						// A clone is stored so the reused propertyList can be cleared for the next
						// property without emptying the stored value.
						antPortLabelObj.getPropertyMap().put("Object name",(ArrayList<String>)propertyList.clone());				
						propertyList.clear();
						
						propertyList.add("false");
						antPortLabelObj.getPropertyMap().put("ALLOCATED",(ArrayList<String>)propertyList.clone());				
						propertyList.clear();
						
						
						// Selected RP3 Port and Sector Order are copied only when both exist, and
						// the sector's own lists are stored rather than copies.
						if (null != selectedRPPortList && null != sectorOrderList) {
							antPortLabelObj.getPropertyMap().put("Selected RP3 Port", selectedRPPortList);
							propertyList.clear();
							antPortLabelObj.getPropertyMap().put("Sector Order", sectorOrderList);
							propertyList.clear();
						}

					} else {
					
						// For allocated ports the AntPort entry is the id of an antenna port
						// object in the view model.
						ViewObject antPortObj = viewModelReferece.findObject(antPortStr);
						if( null != antPortObj  ){
							
							antPortLabelObj = new ViewObject();
							String objectId = ObjectTypeEnum.ANTPORTLABEL.toString() + "_" + antPortStr +"_" +sectorObj.getObjectId();
							antPortLabelObj.setObjectId(objectId);
							antPortLabelObj.setLevel( sectorObj.getLevel() );
							antPortLabelObj.setMouseOver( false );
							antPortLabelObj.setMyDefaultSelectedState( DefaultSelectedStateEnum.DEFAULT_UNSELECTED );
							antPortLabelObj.setObjectType( ObjectTypeEnum.ANTPORTLABEL );
							antPortLabelObj.setSelectedState( false );
							
							// Unlike the unallocated branch, the sector map is not copied; only
							// the keys set below are added.
							ArrayList<String> propertyList =new ArrayList<String>(1);
							// Assumes the antenna port has a Module identifier; that value becomes
							// the label's display name.
							String antennaPortName = antPortObj.getPropertyMap().get("Module identifier").get(0);
							int IRMRP3Port = BTSViewIRMHandler.getRP3PortForIRM();
							String comparedString = "."+IRMRP3Port+"."; 
							propertyList.add(antennaPortName);
							antPortLabelObj.getPropertyMap().put("Object name",(ArrayList<String>)propertyList.clone());				
							propertyList.clear();
							
							// RP3 Port Number, Position in chain and Port Position are the keys
							// AntennaPortLabelComparator and getHighLightedUnit read; the lists
							// are shared with the antenna port.
							antPortLabelObj.getPropertyMap().put("RP3 Port Number", antPortObj.getPropertyMap().get("RP3 Port Number"));

							//Setting properties on which ViewObjects are sorted before adding to bts view.
							antPortLabelObj.getPropertyMap().put("Position in chain", antPortObj.getPropertyMap().get("Position in chain"));
							antPortLabelObj.getPropertyMap().put("Port Position", antPortObj.getPropertyMap().get("Port Position"));
							// In this branch both sector lists are stored even when null.
							antPortLabelObj.getPropertyMap().put("Selected RP3 Port", selectedRPPortList);
							propertyList.clear();
							antPortLabelObj.getPropertyMap().put("Sector Order", sectorOrderList);
							propertyList.clear();
							
							// ALLOCATED "true" marks labels that come from a real antenna port, as
							// opposed to the "false" unallocated label.
							propertyList.add("true");
							antPortLabelObj.getPropertyMap().put("ALLOCATED",(ArrayList<String>)propertyList.clone());				
							propertyList.clear();
						}
						else
						{
							// No label is added for this entry, and the loop goes on with the next
							// one.
							EMLogger.logError("AntPortLabel Obj cannot be created as AntPort soes not exists");
						}
					}
					if (null != antPortLabelObj) {
						antPortLabelObjList.add(antPortLabelObj);
					}
					
				}
			}
		}
		
		return antPortLabelObjList;
	}
	
	/**
	 * Orders labels by RP3 Port Number descending, then Position in chain descending, then Port
	 * Position descending; e.g. port 2 vs port 1 returns 1-2 = -1, so port 2 comes first. Any pair
	 * where either object is not a label yields -1.
	 */
	public class AntennaPortLabelComparator implements Comparator<NotifiedViewObject> {
		public int compare(NotifiedViewObject obj1, NotifiedViewObject obj2) {
			if (obj1.getMyViewObject().getObjectType().equals(ObjectTypeEnum.ANTPORTLABEL)
					&& obj2.getMyViewObject().getObjectType().equals(
							ObjectTypeEnum.ANTPORTLABEL)) {
				
				int obj1antPort = getProperty(obj1, "RP3 Port Number");
				int obj2antPort = getProperty(obj2, "RP3 Port Number");
				
				if (obj1antPort == obj2antPort) {
					int posInCHain1 = getProperty(obj1, "Position in chain");
					int posInCHain2 = getProperty(obj2, "Position in chain");
					if(posInCHain1==posInCHain2)
					{
						int rp3Port1 = getProperty(obj1, "Port Position");
						int rp3Port2 = getProperty(obj2, "Port Position");
						return rp3Port2-rp3Port1;
					}
					else
					{
						return posInCHain2-posInCHain1;
					}
				} else {
					return obj2antPort - obj1antPort;
				}
			} else {
				return -1;
			}
		}

		/**
		 * Parses element 0 of the property; a missing key or a non-numeric value is logged and
		 * returns -1, so such a label sorts as if its value were -1.
		 */
		private int getProperty(NotifiedViewObject obj, String key)
		{
			try{
				String portNo = (String) ((ArrayList) obj
						.getMyViewObject().getPropertyMap().get(key)).get(0);
			
				return Integer.parseInt(portNo);
			}
			catch (NumberFormatException ex)
			{
				EMLogger.logError(ex.getStackTrace().toString(),ex);
				return -1;
			}
			catch(NullPointerException ex)
			{
				EMLogger.logError(ex.getStackTrace().toString(),ex);
				return -1;
			}
		}

	}

	/**
	 * Orders TRX objects by the number in "Visible name" ascending, then by the text inside
	 * parentheses. E.g. "'TRX 12(a)'" loses "TRX" and quotes to become "12(a)", tokens
	 * ["12","a)"], compared by 12 and then "a".
	 */
	public class TRXComparator implements Comparator<NotifiedViewObject> {
		public int compare(NotifiedViewObject obj1, NotifiedViewObject obj2) {
			if (obj1.getMyViewObject().getObjectType().equals(ObjectTypeEnum.TRX)
					&& obj2.getMyViewObject().getObjectType().equals(
							ObjectTypeEnum.TRX)) {
				
				 String tempStr1 = getProperty(obj1, "Visible name");
				 String tempStr2 = getProperty(obj2, "Visible name");
				 String trx1 = tempStr1.replace("TRX", "").replace("'", "").trim();
				 String trx2 = tempStr2.replace("TRX", "").replace("'", "").trim();
				 ArrayList<String> list1 = tokenize(trx1, "(");
				 ArrayList<String> list2 = tokenize(trx2, "(");
				 
				 int result = 0;
				 // Parse and lookup failures are not caught here, so they reach the caller doing
				 // the sort.
				 result = ( Integer.parseInt(list1.get(0)) - Integer.parseInt(list2.get(0)) ); 
				 
				 if(result == 0)
				 {
					 // When only one name has a parenthesised part, the size difference puts the
					 // plain one first: [3] vs [3,"b)"] gives 1-2 = -1.
					 if(list1.size() > 1 && list2.size() > 1)
					 {
						 result = ((tokenize(list1.get(1),")")).get(0)).compareTo(((tokenize(list2.get(1),")")).get(0)));	
					 }
					 else
					 {
						 result = list1.size()-list2.size();
					 }					 					 						
				 }
				 
				 return result;
				 
			} else {
				return -1;
			}
		}

		private String getProperty(NotifiedViewObject obj, String key)
		{
			// No exception handling: a missing "Visible name" throws a NullPointerException.
			return (String) ((ArrayList) obj
						.getMyViewObject().getPropertyMap().get(key)).get(0);
		}
		
		private ArrayList<String> tokenize(String string, String token)
	    {
	            // StringTokenizer treats each character of token as a delimiter and drops empty
	            // tokens, so "(a)" split at "(" gives ["a)"].
	            StringTokenizer st = new StringTokenizer(string, token);
	            ArrayList<String> returnArray = new ArrayList<String>();
	            while (st.hasMoreTokens())
	            {
	                  String s = st.nextToken();
	                  returnArray.add(s);
	            }
	            return returnArray;
	    }

	}
	
	/**
	 * Function to compare two MHA view objects 
	 *
	 */
	public class MHAObjComparator implements Comparator<NotifiedViewObject>
	{
		/**
		 * Orders MHA objects by LNAME parsed as an integer, ascending; a missing or non-numeric
		 * LNAME on either side is logged and yields -1.
		 */
		public int compare(NotifiedViewObject obj1, NotifiedViewObject obj2)
		{
			try{
					int obj1antPort = getProperty(obj1, "LNAME");
					int obj2antPort = getProperty(obj2, "LNAME");
					
					return obj1antPort - obj2antPort;
			}
			catch (NumberFormatException e)
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				return -1;
			}
			catch(NullPointerException e)
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				return -1;
			}
		}
		
		private int getProperty(NotifiedViewObject obj, String key)
		{
			String portNo = (obj.getMyViewObject().getPropertyMap().get(key)).get(0);				
			return Integer.parseInt(portNo);			
		}		 
	}
	
	/**
	 * Does nothing in this base class.
	 * @param updatedList - List of NotifiedViewObjects
	 * @param note - note which describe status of updatedList
	 */
	public void logError(ArrayList<NotifiedViewObject> updatedList, String note)
	{
		return;
	};
	/**
	 * Function to find TwisterObject using reference of ViewModel and RP3Port
	 * @param rp3port
	 * @param myViewModelReference
	 * @return
	 */
	public ViewObject findTwisterObject( String rp3port,
										 ViewModelUpdateInterface myViewModelReference )
	{
		  // Scans every Twister-type object in the view model and returns the first whose RP3 Port
		  // Number matches rp3port ignoring case, e.g. "3" matches "3"; null when none matches.
		  ViewObject twisterObj = null;
		  ArrayList<ViewObject> twisterObjList = myViewModelReference.findObjectbyType(ObjectTypeEnum.Twister.toString());
		  
		  for( ViewObject twisObject: twisterObjList ){
				// Assumes every Twister carries an RP3 Port Number; one without it throws a
				// NullPointerException.
				String rp3Port = twisObject.getPropertyMap().get("RP3 Port Number").get(0);
				if( rp3Port.equalsIgnoreCase(rp3port) ){
					twisterObj = twisObject;
					break;
				}
			}
		  return twisterObj;
	};
	
	/**
	 * 
	 * @param btsObj
	 * @return
	 */
	abstract public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject btsObj);
	
	/**
	 * 
	 * @param btsObj
	 * @return
	 */
	abstract public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject btsObj);
	
	/**
	 * This function is responsible for removal of ViewObject from BTSDisplayView
	 * @param btsObj - Object to be deleted from View
	 * @return updateList - list of viewObjects to be deleted from BTSView
	 */
	abstract public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject btsObj);
	
	/**
	 * This function handles notification sent by BTSUI on clicking of ViewObjects
	 * 
	 * @param btsViewObj - Clicked bts Object
	 * @return ArrayList<ViewObject> - List of Units that state is changed, while handling a clicked Unit 
	 */
	abstract public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject btsViewObj);
	
	/**
	 * 
	 * @param btsViewObj
	 * @param myViewModelReference
	 * @return
	 */
	protected ArrayList<NotifiedViewObject> handleObjectClick(ViewObject btsViewObj,
			ViewModelUpdateInterface myViewModelReference) {
		
		// Notices come out in order: the deselected previous object first, then the clicked one;
		// clicking the already selected object gives only the second notice.
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
		// first de-select previously selected Object, if different from clicked
		// Object
		ViewObject previousSelctedObject = myViewModelReference.getCurrentSelectedObject();
		ArrayList<String> propertyList = new ArrayList<String>();
		propertyList.add("false");
		if ( null != btsViewObj ) {
			// The clicked object always loses its DefaultSelected flag, even if it was already
			// selected.
			btsViewObj.getPropertyMap().put("DefaultSelected",(ArrayList<String>)propertyList.clone());				
		}

		// Ids are compared ignoring case, so ids differing only in case count as the same object
		// and produce no deselect notice.
		if ( null != previousSelctedObject && null != btsViewObj
				&& !previousSelctedObject.getObjectId().equalsIgnoreCase(
						btsViewObj.getObjectId()) ) {
			previousSelctedObject.setSelectedState(false);
			propertyList.clear();
			propertyList.add("false");
			previousSelctedObject.getPropertyMap().put("Selected",(ArrayList<String>)propertyList.clone());				

			NotifiedViewObject unclickedUnit = getNotifiedViewObjectInstance(
					previousSelctedObject, UpdateTypeEnum.UPDATED);
			
			// Adding unselected unit to list to update previous Selected unit in
			// view
			updatedList.add(unclickedUnit);
		}

		
		if( null != btsViewObj ){
			btsViewObj.setSelectedState(true);
			propertyList.clear();
			propertyList.add("true");
			btsViewObj.getPropertyMap().put("Selected",(ArrayList<String>)propertyList.clone());				

			NotifiedViewObject clickedUnit = getNotifiedViewObjectInstance(
					btsViewObj, UpdateTypeEnum.UPDATED);
			updatedList.add(clickedUnit);
			
			// The model's current selection changes only for a non-null click; a null click logs
			// an error, returns an empty list and keeps the old selection.
			myViewModelReference.setCurrentSelectedObject(btsViewObj);
		}
		else{
			EMLogger.logError("Null recevied for clicked unit");
		}
		return updatedList;
	}
	
	/**
	 * 
	 * @return - ArrayList
	 */
	protected ArrayList<ViewObject> getHighLightedUnit(
			ViewObject antPortViewObj, ArrayList<ViewObject> siblingList) {

		// Returns siblings at the same RP3 Port Number, Position in chain and Port Position as
		// antPortViewObj (compared ignoring case), excluding sectors and the object itself by id.
		// antPortViewObj must carry all three properties.
		int index0 = 0;
		ArrayList<ViewObject> highlightedUnitList = new ArrayList<ViewObject>();
		String rP3PortSt = ((ArrayList<String>) antPortViewObj
				.getPropertyMap().get("RP3 Port Number")).get(index0);
		String positioninChainStr = ((ArrayList<String>) antPortViewObj
				.getPropertyMap().get("Position in chain")).get(index0);
		String portPositionStr = ((ArrayList<String>) antPortViewObj
				.getPropertyMap().get("Port Position")).get(index0);

		for (ViewObject viewobj : siblingList ){
			
			if(viewobj.getObjectType().equals(ObjectTypeEnum.SECTOR))
			{
				continue;
			}
			ArrayList<String> rp3PortList = (ArrayList<String>) viewobj
					.getPropertyMap().get("RP3 Port Number");
			
			ArrayList<String> positionInChainList = (ArrayList<String>) viewobj
					.getPropertyMap().get("Position in chain");
			// Siblings without RP3 Port Number or Position in chain cannot share the position and
			// are skipped.
			if( null == rp3PortList || null == positionInChainList )
			{
				continue;
			}
			
			String rP3Port = rp3PortList.get(index0);
			
			String positioninChain = positionInChainList.get(index0);
			

			// Port Position is assumed present whenever the two checked properties are.
			String portPosition = ((ArrayList<String>) viewobj
					.getPropertyMap().get("Port Position")).get(index0);
			  			  	
			if (rP3PortSt.equalsIgnoreCase(rP3Port)
					&& positioninChainStr.equalsIgnoreCase(positioninChain)
					&& portPositionStr.equalsIgnoreCase(portPosition)
					&& !viewobj.getObjectId().equalsIgnoreCase(antPortViewObj.getObjectId())
					) {
				highlightedUnitList.add(viewobj);
			}
		}

		return highlightedUnitList;

	}
	
	/**
	 * 
	 * @param currentHighlightedViewObjects
	 * @param myViewModelReference
	 * @return
	 */
	protected ArrayList<NotifiedViewObject> handleObjectHighlight(
			ArrayList<ViewObject> currentHighlightedViewObjects,
			ViewModelUpdateInterface myViewModelReference) {

		// Previous highlights are cleared first and current ones set afterwards, so an object in
		// both lists ends with Highlighted "true" and gets two UPDATED notices.
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();

		// Assumes the model returns a non-null list; there is no null check here.
		ArrayList<ViewObject> previousHighlightedObjects = myViewModelReference.getCurrentHighlightedObjects();

		if (!previousHighlightedObjects.isEmpty()) {
				for( ViewObject pHViewObject : previousHighlightedObjects ) {
					
					ArrayList<String> propertyList =new ArrayList<String>();
					
					// In case previous highlighted Object id not found, notification for old object id is not created.
					ViewObject vob = myViewModelReference.findObject(pHViewObject.getObjectId());
					if(null != vob)
					{
						propertyList.add("false");
						vob.getPropertyMap().put("Highlighted", propertyList);
						NotifiedViewObject unHighlightedUnit = getNotifiedViewObjectInstance(
								vob, UpdateTypeEnum.UPDATED);
						
						// Adding unselected unit to list to wide highlighted unit in view
						updatedList.add(unHighlightedUnit);
					}
				}
			}
		if (!currentHighlightedViewObjects.isEmpty()) {

			for (	ViewObject cHViewObject : currentHighlightedViewObjects ) {

				ArrayList<String> propertyList =new ArrayList<String>();
				propertyList.add("true");
				cHViewObject.getPropertyMap().put("Highlighted",propertyList);

				NotifiedViewObject unHighlightedUnit = getNotifiedViewObjectInstance(
						cHViewObject, UpdateTypeEnum.UPDATED);
				updatedList.add(unHighlightedUnit);
			}
		} 
		myViewModelReference.setCurrentHighlightedObjects(currentHighlightedViewObjects);
		return updatedList;
	}
	
	/**
	 * 
	 * @param currentDisplayedLogicalViewObjects
	 * @param myViewModelReference
	 * @return
	 */
	protected ArrayList<NotifiedViewObject> handleLogicalObjectDisplay(
			ArrayList<ViewObject> currentDisplayedLogicalViewObjects,
			ViewModelUpdateInterface myViewModelReference) {

		// Only DELETED notices for the previously displayed logical objects are built; the new
		// ones are stored in the model and produce no notice here.
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();

		ArrayList<ViewObject> previousDisplayedLogicalObjects = myViewModelReference.getCurrentDisplayedLogicalObjects();

		if ( previousDisplayedLogicalObjects != null && !previousDisplayedLogicalObjects.isEmpty() ) {
				for( ViewObject pHViewObject : previousDisplayedLogicalObjects ) {

					NotifiedViewObject unDisplayedUnit = getNotifiedViewObjectInstance(
							pHViewObject, UpdateTypeEnum.DELETED);
					
					// Adding unselected unit to list to wide displayed
					// logical object in view
					updatedList.add(unDisplayedUnit);
				}
			}
		myViewModelReference.setCurrentDisplayedLogicalObjects(currentDisplayedLogicalViewObjects);

		return updatedList;
	}
	
	/**
	 * helper method to remove redundant notification
	 * 
	 * @param arrayList
	 */
	protected void removeDuplicates(ArrayList<NotifiedViewObject> arrayList) {
		// Duplicates are judged by NotifiedViewObject equals and hashCode; the HashSet loses the
		// original order, which is why manageRedundant sorts afterwards.
		HashSet<NotifiedViewObject> hashSet = new HashSet<NotifiedViewObject>(
				arrayList);
		arrayList.clear();
		arrayList.addAll(hashSet);
	}

	/**
	 * helper method to manage notification
	 * 
	 * @param arrayList
	 * @return
	 */
	protected ArrayList<NotifiedViewObject> manageRedundant(
			ArrayList<NotifiedViewObject> arrayList) {

		// Result holds all deletions, then additions, then updates, each group ordered by
		// BTSDisplayMEViewObjectSorter. Null entries and notices of any other update type are
		// dropped.
		ArrayList<NotifiedViewObject> managedList =
			new ArrayList<NotifiedViewObject>();

		// The caller's list is changed in place here, losing its order and duplicates.
		this.removeDuplicates( arrayList);

		ArrayList<NotifiedViewObject> addedList =
			new ArrayList<NotifiedViewObject>();

		ArrayList<NotifiedViewObject> deletedList =
			new ArrayList<NotifiedViewObject>();

		ArrayList<NotifiedViewObject> updatedList =
			new ArrayList<NotifiedViewObject>();

		ArrayList<NotifiedViewObject> logicallyUpdatedList =
			new ArrayList<NotifiedViewObject>();

		for (NotifiedViewObject notifiedObj : arrayList) {
			if( notifiedObj == null ) continue;
			UpdateTypeEnum updateType = notifiedObj.getMyUpdateType();
			if (updateType.equals(UpdateTypeEnum.DELETED)) {
				deletedList.add(notifiedObj);
			}else if (updateType.equals(UpdateTypeEnum.ADDED)) {
				addedList.add(notifiedObj);
			}else if (updateType.equals(UpdateTypeEnum.UPDATED)) {
				updatedList.add(notifiedObj);
			}
		}

		deletedList = BTSDisplayMEViewObjectSorter.orderMEViewObjects(deletedList);
		managedList.addAll(deletedList);
		addedList = BTSDisplayMEViewObjectSorter.orderMEViewObjects(addedList);
		managedList.addAll(addedList);
		updatedList = BTSDisplayMEViewObjectSorter.orderMEViewObjects(updatedList);
		managedList.addAll(updatedList);

		return managedList;
	}
	
	/**
	 * helper method for getting string type of integer type alarm
	 * 
	 * @param newObj1Alarm
	 * @return
	 */
	protected String getAlarmString(int newObj1Alarm) {
		// Maps alarm severity 1 to 4 onto names, e.g. 2 gives "Major"; any other value returns
		// null.
		String alarmString = null;
		switch (newObj1Alarm) {

		case 1:
			alarmString = "Critical";
			break;

		case 2:
			alarmString = "Major";
			break;

		case 3:
			alarmString = "Minor";
			break;

		case 4:
			alarmString = "Warning";
			break;
		}
		return alarmString;

	}
	
	/**
	 * 
	 * @param dumbObject
	 * @return
	 */
	private ViewObject handleDumb(ViewObject dumbObject) {
		
		// Sets View State to "Dumb" and clears mouse-over and selection on the same object it
		// returns; a null argument is logged and returned unchanged.
		if(null != dumbObject)
		{
			ArrayList<String> propertyList =new ArrayList<String>(1);
			propertyList.add("Dumb");
			dumbObject.getPropertyMap().put("View State", (ArrayList<String>)propertyList.clone());				
			propertyList.clear();
			
			dumbObject.setMouseOver(false);
			dumbObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
			dumbObject.setSelectedState(false);
		}
		else
		{
			EMLogger.logError("Unit to be made dumb is reported null by specific handler");
		}
		return dumbObject;
	}
	/**
	 * Wraps a ViewObject and its update type into a NotifiedViewObject.
	 * 
	 * @param viewObject - ViewObject that is updated in ViewModel
	 * @param updateType - kind of update, e.g. Deleted, Added, Updated
	 * @return NotifiedViewObject to be sent to UI
	 */
	public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType)
	{
		return new NotifiedViewObject(viewObject, updateType);
	}
}
