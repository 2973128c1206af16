/*
 * Keeps the display's view model in step with the objects reported by the object model adapter,
 * and turns each difference into a NotifiedViewObject for the UI. Every update fetches all
 * reported objects and matches them to view model objects by object ID. Matches go to an update
 * list, unmatched model objects to a remove list, and leftover reported objects to an add list.
 * Each list is dispatched by object type to one of fourteen type-specific handlers. The builder
 * creates these handlers once at construction, and all of them share the same view model
 * reference. A notification string picks which object types take part, and the combined
 * notification list is deduplicated before it is returned.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Only the two updateBTSViewObject overloads and their private helpers do any work; the other
 * inherited handler methods return null here, so callers must not send single-object add, remove,
 * click or create requests to this class.
 */
public class BTSViewMessageHandler extends BTSViewObjectHandler {

	/**
	 * Shared view model: read here for current objects, flags and displayed logical objects, and
	 * handed to every sub-handler, so all handlers change the same model.
	 */
	private ViewModelUpdateInterface myViewModelReference = null;

	/**
	 * Source of the sub-handlers and of NotifiedViewObject instances; the first constructor uses
	 * the inner builder, the second accepts any implementation of the builder interface.
	 */
	private BTSViewMessageHandlerBuilderInterface myBuilder = null;

	/**
	 * Supplies the reported object list through fetchAllObjects and single raw BTS objects through
	 * getExtObject, which only the TRX diagnostic logging uses.
	 */
	private ObjectModelAdapterInterface objModelAdapterInterface = null;

	/**
	 * One handler per type family. In the dispatch switches, RRH shares the FRM handler, FQxx
	 * shares the ESMx handler, and each RRH_ variant shares the handler of its base type.
	 */
	private BTSViewFRMHandler myViewFRMHandler = null;
	private BTSViewSiteHandler myViewSiteHandler = null;
	private BTSViewTRXHandler myViewTRXHandler = null;
	private BTSViewSectorGroupHandler myViewSectorHandler = null;
	private BTSViewAntPortHandler myViewAntPortHandler = null;
	private BTSViewBCFHandler myViewBCFHandler = null;
	private BTSViewESMxHandler myViewESMxHandler = null;
	private BTSViewFSMxHandler myViewFSMxHandler = null;
	private BTSViewFSIxHandler myViewFSIxHandler = null;
	/**
	 * Serves the GPS object type even though the field and its builder method carry the FYGx name.
	 */
	private BTSViewGPSHandler myViewFYGxHandler = null;
	private BTSViewMHAHandler myViewMHAHandler = null;
	private BTSViewRETHandler myViewRETHandler = null;
	private BTSViewTREHandler myViewTREHandler = null;
	private BTSViewTRSHandler myViewTRSHandler = null;

	/**
	 * Uses the private builder, so the FC launching mode in effect at this moment decides which
	 * FRM and ESMx handler classes are created.
	 */
	public BTSViewMessageHandler(ViewModelUpdateInterface viewModelReference, ObjectModelAdapterInterface objModelAdapterInterface) {
		super();

		myViewModelReference = viewModelReference;

		myBuilder = new BTSViewMessageHandlerBuilder();

		this.objModelAdapterInterface = objModelAdapterInterface;

		// Must come after myBuilder and myViewModelReference are assigned, because it calls the
		// builder and passes the view model to every factory method.
		initialize();
	}

	/**
	 * Same wiring as the other constructor, but the handlers come from builderRef, so a caller
	 * decides which handler instances are used.
	 */
	public BTSViewMessageHandler(ViewModelUpdateInterface viewModelReference, ObjectModelAdapterInterface objModelAdapterInterface, BTSViewMessageHandlerBuilderInterface builderRef) {
		super();

		myViewModelReference = viewModelReference;

		this.objModelAdapterInterface = objModelAdapterInterface;

		myBuilder = builderRef;

		// The builder field is set on the line above, and that order is required here too, because
		// initialize dereferences myBuilder.
		initialize();
	}

	/**
	 * Asks the builder once for each of the fourteen handlers. Each instance is kept for the life
	 * of this object, so any state a handler holds persists across notifications.
	 */
	private void initialize() {
		myViewFRMHandler = myBuilder.getBTSViewFRMHandlerRef(myViewModelReference);
		myViewSiteHandler = myBuilder.getBTSViewSiteHandlerRef(myViewModelReference);
		myViewTRXHandler = myBuilder.getBTSViewTRXHandlerRef(myViewModelReference);
		myViewAntPortHandler = myBuilder.getBTSViewAntPortHandlerRef(myViewModelReference);
		myViewBCFHandler = myBuilder.getBTSViewBCFHandlerRef(myViewModelReference);
		myViewESMxHandler = myBuilder.getBTSViewESMxHandlerRef(myViewModelReference);
		myViewFSMxHandler = myBuilder.getBTSViewFSMxHandlerRef(myViewModelReference);
		myViewFYGxHandler = myBuilder.getBTSViewFYGxHandlerRef(myViewModelReference);
		myViewFSIxHandler = myBuilder.getBTSViewFSIxHandlerRef(myViewModelReference);
		myViewMHAHandler = myBuilder.getBTSViewMHAHandlerRef(myViewModelReference);
		myViewRETHandler = myBuilder.getBTSViewRETHandlerRef(myViewModelReference);
		myViewTREHandler = myBuilder.getBTSViewTREHandlerRef(myViewModelReference);
		myViewTRSHandler = myBuilder.getBTSViewTRSHandlerRef(myViewModelReference);
		myViewSectorHandler = myBuilder.getBTSViewSectorGrpHandlerRef(myViewModelReference);
	}

	/**
	 * Only the handler references are cleared; the view model, adapter and builder stay set. After
	 * dispose, any update path that reaches a handler throws NullPointerException, so this must be
	 * the last call.
	 */
	public void dispose() {
		myViewFRMHandler = null;
		myViewSiteHandler = null;
		myViewTRXHandler = null;
		myViewAntPortHandler = null;
		myViewBCFHandler = null;
		myViewESMxHandler = null;
		myViewFYGxHandler = null;
		myViewFSMxHandler = null;
		myViewFSIxHandler = null;
		myViewMHAHandler = null;
		myViewRETHandler = null;
		myViewTREHandler = null;
		myViewTRSHandler = null;
		myViewSectorHandler = null;
	}

	@Override
	public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject btsViewObj) {
		return null;
	}

	@Override
	public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject btsViewObj) {
		return null;
	}

	@Override
	public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject btsViewObj) {
		return null;
	}

	@Override
	public ViewObject createViewObject(BTSObject btsObj){
		return null;
	}

	/**
	 * The argument is not used: every call reconciles the whole view model against everything the
	 * adapter reports, across all object types. Example: model {A, B} and reported {b, C} give B
	 * updated with the reported b (IDs compare case-insensitively), A removed and C added, with
	 * notifications in that order.
	 */
	@Override
	public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject btsViewObj){

		ArrayList<NotifiedViewObject> updatedNtfdList = new ArrayList<NotifiedViewObject>();
		ArrayList<ViewObject> reportedviewObjects = new ArrayList<ViewObject>();
		try{
			// The returned list itself is shrunk below as matches are taken out, so after the loop
			// it holds only the reported objects with no model counterpart.
			reportedviewObjects = objModelAdapterInterface.fetchAllObjects();
		}catch (EMException e) {
			EMLogger.logError("Exception occurred while fetching the objects from the model by MessageUIModelListener", e);
			reportedviewObjects = null;
		}

		// If fetchAllObjects throws, reportedviewObjects is set to null, so the comparison is
		// skipped just as for a null result.
		if(null != reportedviewObjects){

			ArrayList<ViewObject> modelObjectList = myViewModelReference.getObjects();
			ArrayList<ViewObject> clonedModelList = new ArrayList<ViewObject>();

			ArrayList<ViewObject> updateList = new ArrayList<ViewObject>();
			ArrayList<ViewObject> addedList = new ArrayList<ViewObject>();
			ArrayList<ViewObject> removeList = new ArrayList<ViewObject>();


			// When the model has no list, all three lists stay empty, so not even the reported
			// objects are added and the result is empty.
			if(null != modelObjectList){


				// The loop walks a shallow copy of the model list; model objects are only
				// collected here and the handlers change the model afterwards.
				clonedModelList = (ArrayList<ViewObject>) modelObjectList.clone();
				for (ViewObject modelObject : clonedModelList) {
					ViewObject reportedObj = null;
					for (ViewObject reportedObject : reportedviewObjects) {
						// The first reported object with an equal ID (case ignored) wins. If the
						// reported list holds two objects with the same ID, only the first is
						// consumed and the second ends up in the added list.
						if(modelObject.getObjectId().equalsIgnoreCase(reportedObject.getObjectId())){
							reportedObj = reportedObject;
							break;
						}
					}
					if(null != reportedObj){
						updateList.add(reportedObj);
						// Taking the match out of the reported list means one reported object can
						// satisfy only one model object.
						reportedviewObjects.remove(reportedObj);
					}else{
						removeList.add(modelObject);
					}
				}
				addedList.addAll(reportedviewObjects);
			}


			/*
			 *  Object Removal
			 */
			ArrayList<NotifiedViewObject> removedObjectList = updateModelforRemove(removeList);
			// Removals run before updates and updates before additions, and the notifications keep
			// that order.
			updatedNtfdList.addAll(removedObjectList);


			/*
			 *  Object update Objs = (modelObj*reportObj - modelObj)
			 */

			ArrayList<NotifiedViewObject> updatedObjectList = updateModelForUpdate(updateList);
			updatedNtfdList.addAll(updatedObjectList);

			/*
			 *  Object addition Objs = reportObj - ( modelObj*reportObj )
			 */

			ArrayList<NotifiedViewObject> addedObjectList = updateModelForAdd(addedList);
			updatedNtfdList.addAll(addedObjectList);
		}

		/*
		 *  Remove Duplicate objects if any
		 */
		ArrayList<NotifiedViewObject> filteredList = new ArrayList<NotifiedViewObject>();
		// Runs even when the fetch failed; the list is then empty and an empty list is returned.
		filteredList = filterDuplicates(updatedNtfdList);

		return filteredList;	
	}


	/**
	 * The view object argument is ignored; the data string, compared case-insensitively, picks one
	 * of four recognised events. Any other value is logged and an empty list is returned, and so
	 * is a failed fetch. The data value must not be null.
	 */
	public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject btsViewObj, String data){

		ArrayList<NotifiedViewObject> updatedNtfdList = null;
		ArrayList<ViewObject> reportedviewObjects = new ArrayList<ViewObject>();
		try{
			reportedviewObjects = objModelAdapterInterface.fetchAllObjects();
		}catch (EMException e) {
			EMLogger.logError("Exception occurred while fetching the objects from the model by MessageUIModelListener", e);
			reportedviewObjects = null;
		}

		if(null != reportedviewObjects){
			// Handle according to the notification type.
			if(data.equalsIgnoreCase("INFO_STATUS_RECVD")){
				// Keep only the logical objects.
				ArrayList<ViewObject> reportedLogicalViewObjects = new ArrayList<ViewObject>();
				// Reported objects other than BCF, SECTOR and TRX are dropped, so hardware objects
				// in the model are neither updated nor removed by this event.
				for (ViewObject reportedviewObject : reportedviewObjects) {

					ObjectTypeEnum objType = reportedviewObject.getObjectType();

					switch(objType){
					case BCF:
					case SECTOR:
					case TRX:
						reportedLogicalViewObjects.add(reportedviewObject);
						break;
					default:
					}
				}

				/*
				 *  Have to do the impact analysis for changing state of TRX,Sector & BCF here and communicate to UI.
				 */
				updatedNtfdList = generateUpdatedLogicalObjectList(reportedLogicalViewObjects);
				// Runs after the model has been updated, so the check sees post-update TRX state;
				// it only logs and adds no notifications.
				isTRXCorrupted("Info status");

			}else if(data.equalsIgnoreCase("DATA_UPDATE_INDICATION_RECVD")){
				// Keep only the objects affected by resource allocation.
				ArrayList<ViewObject> requiredViewObjects = new ArrayList<ViewObject>();
				// Hardware and logical objects touched by resource allocation are kept; BCF is
				// refreshed separately inside the resource allocation handling.
				for (ViewObject reportedviewObject : reportedviewObjects) {

					ObjectTypeEnum objType = reportedviewObject.getObjectType();

					switch(objType){
					case FRM:
					case TRX:
					case SECTOR:
					case AntennaPort:
					case RRH:
					case RRH_AntennaPort:
						requiredViewObjects.add(reportedviewObject);
						break;
					default:
					}
				}

				updatedNtfdList = handleResourceAllocationNotification(requiredViewObjects);
				// The unallocated sector renumbering runs after the allocation notifications, so
				// its DELETED/ADDED pairs come last in the list before deduplication.
				updatedNtfdList.addAll(sortAndUpdateUnallocatedSectorOrder("UNALLOCATED"));
			}else if(data.equalsIgnoreCase("HW_REP_UPDATED")){
				// The first hardware report does a full reconciliation over every type and then
				// sets the flag. Later reports take the hardware-only path, which keeps model
				// sectors, TRXs and other non-hardware objects out of the comparison.
				if(!myViewModelReference.isHwReportAlreadyReceived()){
					updatedNtfdList = generateUpdatedHWObjectList(reportedviewObjects);
					myViewModelReference.setHwReportAlreadyReceived(true);
				}else{
					ArrayList<ViewObject> reportedHWviewObjects = new ArrayList<ViewObject>();
					for (ViewObject reportedviewObject : reportedviewObjects) {

						ObjectTypeEnum objType = reportedviewObject.getObjectType();

						switch(objType){
						case SECTOR:
							break;
						default: reportedHWviewObjects.add(reportedviewObject);
						}
					}					
					updatedNtfdList = generateUpdatedHWOnlyObjectList(reportedHWviewObjects);
				}
			}else if(data.equalsIgnoreCase("FRM_DUMB_NOTIFICATION")){
				// Full reconciliation with the reported list, followed by the TRX check and a BCF
				// refresh, as in the data update path.
				updatedNtfdList = generateUpdatedHWObjectList(reportedviewObjects);
				isTRXCorrupted("FRM dumb notification");
				ArrayList<ViewObject> bcfList = myViewModelReference.findObjectbyType(ObjectTypeEnum.BCF.toString());
				if(null != bcfList && bcfList.size() > 0){
					// The loop leaves bcf pointing at the last BCF in the list, so when several
					// exist only that one is marked and refreshed.
					ViewObject bcf = null;
					for(ViewObject vob : bcfList){
						bcf = vob;
					}

					ArrayList<String> propertyList = new ArrayList<String>();
					propertyList.add("true");
					// Writes a single-entry "true" list under DefaultSelected straight into the
					// model BCF's property map before the BCF handler sees it.
					bcf.getPropertyMap().put("DefaultSelected", propertyList);

					updatedNtfdList.addAll(myViewBCFHandler.updateBTSViewObject(bcf));
				}else{

					EMLogger.logError("No BCF object found in ViewModel");
				}
			}else{
				EMLogger.logError("Unsupported event type received");
			}
		}
		/*
		 *  Remove Duplicate objects if any
		 */
		ArrayList<NotifiedViewObject> filteredList = new ArrayList<NotifiedViewObject>();
		// Stays null for an unrecognised event or a failed fetch, in which case the empty list is
		// returned.
		if(null != updatedNtfdList){
			filteredList = filterDuplicates(updatedNtfdList);
		}
		return filteredList;		
	}


	/**
	 * Renumbers the UNALLOCATED sector groups held by the sector handler as 1..n, with blocked
	 * groups first and ID order inside each part. Example: S2 with Order "1" (unblocked) and S1
	 * with Order "2" (blocked) sort to [S1, S2]. S1 gets "1" and S2 gets "2"; both changed, so
	 * each yields a DELETED and an ADDED notification. Only the "UNALLOCATED" list type is
	 * handled; any other value returns an empty list.
	 */
	private ArrayList<NotifiedViewObject> sortAndUpdateUnallocatedSectorOrder(String listType){
		ArrayList<NotifiedViewObject> updatedSectorList = new ArrayList<NotifiedViewObject>();
		ArrayList<ViewObject> tobeSortedList = null;
		ArrayList<ViewObject> addedSectorList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> sortedUnallocatedList = new ArrayList<ViewObject>();
		String order = null;


		HashMap<String,ArrayList <ViewObject>> sectorMap = myViewSectorHandler.getUnallocated_Blocked_sectorMap();

		ArrayList<String> propertyList = new ArrayList<String>(1);

		if(listType.equalsIgnoreCase("UNALLOCATED")){
			tobeSortedList = sectorMap.get("UNALLOCATED");
		}

		if( null != tobeSortedList && tobeSortedList.size() > 0 ){
			sortedUnallocatedList = sortUnallocatedSectorList(tobeSortedList);

			// now add the sorted list.
			int index = 1;
			for(ViewObject sectorGrpobj : sortedUnallocatedList){
				// The 1-based position in the sorted list, as a decimal string.
				order = Integer.valueOf(index).toString();
				// Every group in the list must already carry an Order property with at least one
				// entry; a missing key fails here.
				String previousOrderStr = sectorGrpobj.getPropertyMap().get("Order").get(0);

				// Groups whose number is unchanged get the new value written but produce no
				// notifications.
				if(!order.equalsIgnoreCase(previousOrderStr)){
					addedSectorList.add(sectorGrpobj);
				}

				propertyList.clear();
				propertyList.add(order);
				// propertyList is reused for every group, so each group gets its own clone;
				// putting the shared list would leave every group holding the last number.
				sectorGrpobj.getPropertyMap().put("Order", (ArrayList<String>)propertyList.clone());
				index++;
			}

			//Now perform remove and add for every item in the addedSectorList
			for(ViewObject sectorGrpobj : addedSectorList){

				NotifiedViewObject ntfdViewObjRemved = null;
				NotifiedViewObject AddedNtfdViewObj = null;

				// The model is updated before the notifications are built, and both notifications
				// refer to that same updated object.
				myViewModelReference.updateObject(sectorGrpobj);

				// A changed group is reported as a DELETED followed by an ADDED for the same
				// object, not as an UPDATED.
				ntfdViewObjRemved = myBuilder.getNotifiedViewObjectInstance(sectorGrpobj, UpdateTypeEnum.DELETED);
				updatedSectorList.add(ntfdViewObjRemved);

				AddedNtfdViewObj = myBuilder.getNotifiedViewObjectInstance(sectorGrpobj, UpdateTypeEnum.ADDED);
				updatedSectorList.add(AddedNtfdViewObj);

			}
		}
		return updatedSectorList;
	}

	/**
	 * Sorts in place by object ID, case ignored, and returns the same list; null and empty lists
	 * come back as they are.
	 */
	private ArrayList<ViewObject> reorderList(ArrayList<ViewObject> tobeSortedList){
		if( null != tobeSortedList ){
			if(tobeSortedList.size() > 0){

				Collections.sort(tobeSortedList, new ViewObjectIDComparator());

			}
		}
		return tobeSortedList;
	}

	/**
	 * Splits the groups on the first entry of SECTOR1_OBJECT_STATE, which every group must have.
	 * "Blocked" (case ignored) goes to the front and everything else, including a null state, goes
	 * after it, each part ID-sorted.
	 */
	private ArrayList<ViewObject> sortUnallocatedSectorList(ArrayList<ViewObject> tobeSortedSectorList){
		ArrayList<ViewObject> sortedSectorList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> blockedSectorList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> nonBlockedSecList = new ArrayList<ViewObject>();

		for(ViewObject sectorgrpObj : tobeSortedSectorList){
			String state = null;

			// now check if the group is in blocked state
			state = sectorgrpObj.getPropertyMap().get("SECTOR1_OBJECT_STATE").get(0);

			if( null != state && state.equalsIgnoreCase("Blocked") ){
				blockedSectorList.add(sectorgrpObj);
			}else{
				nonBlockedSecList.add(sectorgrpObj);
			}
		}

		blockedSectorList = this.reorderList(blockedSectorList);
		nonBlockedSecList = this.reorderList(nonBlockedSecList);

		sortedSectorList.addAll(blockedSectorList);
		sortedSectorList.addAll(nonBlockedSecList);

		return sortedSectorList;
	}

	/**
	 * Orders strings alphabetically with case ignored.
	 */
	public class NameComparator implements Comparator <String> {

		@Override
		public int compare(String str1, String str2) {
			int result = str1.compareToIgnoreCase(str2);
			return result;
		}
	}

	/**
	 * Compares object IDs with case ignored. If either object is null the result is 0, so nulls
	 * rank equal to anything.
	 */
	public class ViewObjectIDComparator implements Comparator <ViewObject> {

		@Override
		public int compare(ViewObject obj1, ViewObject obj2) {

			int result = 0;
			if( null != obj1 && null != obj2){
				result = obj1.getObjectId().compareToIgnoreCase(obj2.getObjectId());
			}
			return result;
		}
	}

	/**
	 * Same diff as the single-argument update, but it works on the caller's list and removes
	 * matched entries from it. If the model list is null, nothing is removed, updated or added.
	 */
	private ArrayList<NotifiedViewObject> generateUpdatedHWObjectList(ArrayList<ViewObject> reportedviewObjects){

		ArrayList<NotifiedViewObject> updatedNtfdList = new ArrayList<NotifiedViewObject>();
		ArrayList<ViewObject> modelObjectList = myViewModelReference.getObjects();
		ArrayList<ViewObject> clonedModelList = new ArrayList<ViewObject>();

		ArrayList<ViewObject> updateList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> addedList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> removeList = new ArrayList<ViewObject>();


		if(null != modelObjectList){


			clonedModelList = (ArrayList<ViewObject>) modelObjectList.clone();
			for (ViewObject modelObject : clonedModelList) {
				ViewObject reportedObj = null;
				for (ViewObject reportedObject : reportedviewObjects) {
					if(modelObject.getObjectId().equalsIgnoreCase(reportedObject.getObjectId())){
						reportedObj = reportedObject;
						break;
					}
				}
				if(null != reportedObj){
					updateList.add(reportedObj);
					reportedviewObjects.remove(reportedObj);
				}else{
					removeList.add(modelObject);
				}
			}
			addedList.addAll(reportedviewObjects);
		}


		/*
		 *  Object Removal
		 */
		ArrayList<NotifiedViewObject> removedObjectList = updateModelforRemove(removeList);
		updatedNtfdList.addAll(removedObjectList);


		/*
		 *  Object update Objs = (modelObj*reportObj - modelObj)
		 */

		ArrayList<NotifiedViewObject> updatedObjectList = updateModelForUpdate(updateList);
		updatedNtfdList.addAll(updatedObjectList);

		/*
		 *  Object addition Objs = reportObj - ( modelObj*reportObj )
		 */

		ArrayList<NotifiedViewObject> addedObjectList = updateModelForAdd(addedList);
		updatedNtfdList.addAll(addedObjectList);
		return updatedNtfdList;

	}

	/**
	 * Unlike the other diffs, the model side here is restricted to the hardware, Site and BCF
	 * types listed below, and additions run before updates. This loop expects getObjects to return
	 * a list.
	 */
	private ArrayList<NotifiedViewObject> generateUpdatedHWOnlyObjectList(ArrayList<ViewObject> reportedviewObjects){

		ArrayList<NotifiedViewObject> updatedNtfdList = new ArrayList<NotifiedViewObject>();
		ArrayList<ViewObject> allModelObjectList = myViewModelReference.getObjects();
		ArrayList<ViewObject> clonedModelList = new ArrayList<ViewObject>();

		ArrayList<ViewObject> updateList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> addedList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> removeList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> hwModelObjectList = new ArrayList<ViewObject>();

		// Model objects of other types, such as SECTOR and TRX, are neither matched nor removed on
		// this path.
		for (ViewObject modelObj : allModelObjectList) {
			ObjectTypeEnum objType = modelObj.getObjectType();

			switch(objType){
			case FRM:
			case ESMx:
			case FSMx:
			case FQxx:
			case FSIx:
			case AntennaPort:
			case RRH:
			case RRH_AntennaPort:

			case TRE:
			case TRS:
			case RET:
			case MHA:
			case RRH_RET:
			case RRH_MHA:
			case Site:
			case BCF:
			case GPS:
				hwModelObjectList.add(modelObj);
				break;
			default:
			}

		}

		if(null != hwModelObjectList){


			clonedModelList = (ArrayList<ViewObject>) hwModelObjectList.clone();
			for (ViewObject modelObject : clonedModelList) {
				ViewObject reportedObj = null;
				for (ViewObject reportedObject : reportedviewObjects) {
					if(modelObject.getObjectId().equalsIgnoreCase(reportedObject.getObjectId())){
						reportedObj = reportedObject;
						break;
					}
				}
				if(null != reportedObj){
					updateList.add(reportedObj);
					reportedviewObjects.remove(reportedObj);
				}else{
					removeList.add(modelObject);
				}
			}
			addedList.addAll(reportedviewObjects);
		}


		/*
		 *  Object Removal
		 */
		ArrayList<NotifiedViewObject> removedObjectList = updateModelforRemove(removeList);
		updatedNtfdList.addAll(removedObjectList);

		/*
		 *  Object addition Objs = reportObj - ( modelObj*reportObj )
		 */

		ArrayList<NotifiedViewObject> addedObjectList = updateModelForAdd(addedList);
		updatedNtfdList.addAll(addedObjectList);

		/*
		 *  Object update Objs = (modelObj*reportObj - modelObj)
		 */

		ArrayList<NotifiedViewObject> updatedObjectList = updateModelForUpdate(updateList);
		updatedNtfdList.addAll(updatedObjectList);



		return updatedNtfdList;

	}

	/**
	 * Diffs only BCF, SECTOR and TRX. A model TRX or SECTOR also matches a reported object whose
	 * ID equals its Main TRX or Main Sector property; for example, a model TRX "T2" whose Main TRX
	 * is "T1" takes the reported "T1" as its update. UPDATED notifications for objects not
	 * currently displayed are dropped at the end.
	 */
	private ArrayList<NotifiedViewObject> generateUpdatedLogicalObjectList(ArrayList<ViewObject> reportedviewObjects){

		ArrayList<NotifiedViewObject> updatedNtfdList = new ArrayList<NotifiedViewObject>();
		ArrayList<ViewObject> modelObjectList = myViewModelReference.getObjects();
		ArrayList<ViewObject> modelLogicalViewObjects = new ArrayList<ViewObject>();

		// Keep only the logical objects of the model.
		for (ViewObject reportedviewObject : modelObjectList) {

			ObjectTypeEnum objType = reportedviewObject.getObjectType();

			switch(objType){
			case BCF:
			case SECTOR:
			case TRX:
				modelLogicalViewObjects.add(reportedviewObject);
				break;
			default:
			}
		}

		ArrayList<ViewObject> clonedModelList = new ArrayList<ViewObject>();

		ArrayList<ViewObject> updateList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> addedList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> removeList = new ArrayList<ViewObject>();


		if(null != modelLogicalViewObjects){


			clonedModelList = (ArrayList<ViewObject>) modelLogicalViewObjects.clone();
			// Matches are taken out of this copy only, while the inner loop scans the full
			// reported list. One reported object can therefore match several model objects and
			// appear in updateList more than once.
			ArrayList<ViewObject> tempReportedviewObjects = (ArrayList<ViewObject>) reportedviewObjects.clone();
			for (ViewObject modelObject : clonedModelList) {
				ViewObject reportedObj = null;
				for (ViewObject reportedObject : reportedviewObjects) {
					if(modelObject.getObjectId().equalsIgnoreCase(reportedObject.getObjectId())){
						reportedObj = reportedObject;
						break;
					}else if(modelObject.getObjectType().equals(ObjectTypeEnum.TRX)){
						// Every model TRX checked here must have a Main TRX property with at least
						// one entry; the same holds for Main Sector on sectors.
						String mainTRX = modelObject.getPropertyMap().get("Main TRX").get(0);
						if(mainTRX.equalsIgnoreCase(reportedObject.getObjectId())){
							reportedObj = reportedObject;
							break;
						}
					}else if(modelObject.getObjectType().equals(ObjectTypeEnum.SECTOR)){
						String mainSector = modelObject.getPropertyMap().get("Main Sector").get(0);
						if(mainSector.equalsIgnoreCase(reportedObject.getObjectId())){
							reportedObj = reportedObject;
							break;
						}
					}
				}
				if(null != reportedObj){
					updateList.add(reportedObj);
					tempReportedviewObjects.remove(reportedObj);
				}else{
					removeList.add(modelObject);
				}
			}
			addedList.addAll(tempReportedviewObjects);
		}


		/*
		 *  Object Removal
		 */
		ArrayList<NotifiedViewObject> removedObjectList = updateModelforRemove(removeList);
		updatedNtfdList.addAll(removedObjectList);


		/*
		 *  Object update Objs = modelObj*reportObj
		 */

		ArrayList<NotifiedViewObject> updatedObjectList = updateModelForUpdate(updateList);
		updatedNtfdList.addAll(updatedObjectList);

		/*
		 *  Object addition Objs = reportObj - ( modelObj*reportObj )
		 */

		ArrayList<NotifiedViewObject> addedObjectList = updateModelForAdd(addedList);
		updatedNtfdList.addAll(addedObjectList);

		// Filter out unnecessary object update as remove and add will cater for it.
		filterOutUnnecessaryLogicalObjectUpdate(updatedNtfdList);

		return updatedNtfdList;

	}

	/**
	 * Drops UPDATED notifications for BCF, SECTOR and TRX objects whose ID the view model cannot
	 * find among the currently displayed logical objects. It iterates a clone so that entries can
	 * be removed from the list passed in, which is changed in place.
	 */
	private void filterOutUnnecessaryLogicalObjectUpdate(ArrayList<NotifiedViewObject> updatedNtfdList){
		ArrayList<NotifiedViewObject> tempupdatedNtfdList = (ArrayList<NotifiedViewObject>) updatedNtfdList.clone();
		for(NotifiedViewObject notifiedVOB : tempupdatedNtfdList){
			if(UpdateTypeEnum.UPDATED == notifiedVOB.getMyUpdateType()){

				ObjectTypeEnum objType = notifiedVOB.getMyViewObject().getObjectType();
				switch(objType){
				case BCF:
				case SECTOR:
				case TRX:
					ViewObject vob = myViewModelReference.findCurrentDisplayedLogicalObject(notifiedVOB.getMyViewObject().getObjectId());
					if(null == vob){
						updatedNtfdList.remove(notifiedVOB);
					}
					break;
				default:
				}				
			}
		}
	}

	/**
	 * Buckets the reported objects and applies them in a fixed order: antenna ports (with FRMs
	 * when new ports appear), then each sector, then each TRX, then a BCF refresh. Afterwards,
	 * every object that got a DELETED notification is removed from the currently displayed logical
	 * objects, and the TRX check runs last.
	 */
	private ArrayList<NotifiedViewObject> handleResourceAllocationNotification(ArrayList<ViewObject> reportedviewObjects){

		ArrayList<NotifiedViewObject> updatedNtfdList = new ArrayList<NotifiedViewObject>();
		ArrayList<ViewObject> antennaPorts = new ArrayList<ViewObject>();
		ArrayList<ViewObject> sectors = new ArrayList<ViewObject>();
		ArrayList<ViewObject> trxs = new ArrayList<ViewObject>();
		ArrayList<ViewObject> frms = new ArrayList<ViewObject>();

		for (ViewObject reportedviewObject : reportedviewObjects) {

			ObjectTypeEnum objType = reportedviewObject.getObjectType();

			switch(objType){
			case RRH:
			case FRM:
				frms.add(reportedviewObject);
				break;
			case RRH_AntennaPort:
			case AntennaPort:
				antennaPorts.add(reportedviewObject);
				break;
			case SECTOR:
				sectors.add(reportedviewObject);
				break;
			case TRX:
				trxs.add(reportedviewObject);
				break;
			default:
			}
		}

		// Reported FRMs and RRHs are only used inside the antenna port handling, and only when a
		// new antenna port is reported.
		updatedNtfdList.addAll(handleAntennaPort(antennaPorts,frms));

		/*
		 * Update the sectors one object at a time.
		 */

		for (ViewObject sector : sectors) {
			updatedNtfdList.addAll(myViewSectorHandler.updateBTSViewObject(sector));
		}

		for (ViewObject trx : trxs) {
			updatedNtfdList.addAll(myViewTRXHandler.updateBTSViewObject(trx));
		}

		ArrayList<ViewObject> bcfList = myViewModelReference.findObjectbyType(ObjectTypeEnum.BCF.toString());
		if(null != bcfList && bcfList.size() > 0){
			ViewObject bcf = null;
			for(ViewObject vob : bcfList){
				bcf = vob;
			}

			ArrayList<String> propertyList = new ArrayList<String>();
			propertyList.add("true");
			bcf.getPropertyMap().put("DefaultSelected", propertyList);
			// The same DefaultSelected marking as in the FRM notification path, applied to the
			// last BCF found before it is refreshed.
			ArrayList<NotifiedViewObject>  lsitOfNVOforBCFUpdate = myViewBCFHandler.updateBTSViewObject(bcf);
			if(null == lsitOfNVOforBCFUpdate){
				EMLogger.logError("BCF can not be updated");
			}else{
				for(NotifiedViewObject nvo : lsitOfNVOforBCFUpdate){
					if(null != nvo &&  ObjectTypeEnum.BCF == nvo.getMyViewObject().getObjectType() ){
						ViewObject bcfVob = nvo.getMyViewObject();
						// Each BCF notification gets the result of clone() on its view object in
						// place of the object the handler returned.
						nvo.setMyViewObject((ViewObject)bcfVob.clone());
					}
				}
			}
			updatedNtfdList.addAll(lsitOfNVOforBCFUpdate);
		}else{

			EMLogger.logError("No BCF object found in ViewModel");
		}

		// remove all the deleted object from currently displayed list.

		ArrayList<ViewObject> currentDisplayedLogicalObjects = myViewModelReference.getCurrentDisplayedLogicalObjects();
		// Scans all notifications gathered above, from every handler, so a deletion from any of
		// them removes the matching displayed logical object.
		for(NotifiedViewObject updatedNtfd : updatedNtfdList){

			if(UpdateTypeEnum.DELETED.toString().equals(updatedNtfd.getMyUpdateType().toString())){

				ViewObject vob = updatedNtfd.getMyViewObject();
				ViewObject toBeRemovedVOB = null;
				for( ViewObject currentDisplayedLogicalObject : currentDisplayedLogicalObjects){
					// IDs are compared case-sensitively here, unlike the case-insensitive matching
					// in the diff methods.
					if(currentDisplayedLogicalObject.getObjectId().equals(vob.getObjectId())){
						toBeRemovedVOB = currentDisplayedLogicalObject;
						break;
					}
				}
				boolean isViewObjectRemoved = Boolean.FALSE;
				if(null != toBeRemovedVOB){
					isViewObjectRemoved = myViewModelReference.removeCurrentDisplayedLogicalObject(toBeRemovedVOB);
				}

			}
		}	
		isTRXCorrupted("Data Update indication");
		return updatedNtfdList;
	}

	/**
	 * Diffs the reported antenna ports against the model's AntennaPort objects by exact,
	 * case-sensitive ID, with model ports left unmatched being removed. Example: reported {P1, P3}
	 * and model {P1, P2} give P1 updated and P2 removed. Because P3 is new, the FRMs are
	 * reconciled first and then P3 is added; with no new ports, the reported FRMs are ignored.
	 */
	private ArrayList<NotifiedViewObject> handleAntennaPort(ArrayList<ViewObject> reportedAntennaPorts, ArrayList<ViewObject> reportedFRMs){
		ArrayList<NotifiedViewObject> updatedNtfdList = new ArrayList<NotifiedViewObject>();
		// Only a shallow copy of the model list is filtered, so the model list itself is not
		// changed by this scan.
		ArrayList<ViewObject> modelObjectList = (ArrayList<ViewObject>) myViewModelReference.getObjects().clone();
		ArrayList<ViewObject> modelAntennaViewObjects = new ArrayList<ViewObject>();

		for (ViewObject reportedviewObject : modelObjectList) {

			ObjectTypeEnum objType = reportedviewObject.getObjectType();

			switch(objType){
			case AntennaPort:
				modelAntennaViewObjects.add(reportedviewObject);
				break;
			default:
			}
		}

		ArrayList<ViewObject> updateList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> addedList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> removeList = new ArrayList<ViewObject>();


		for (ViewObject reportedAntennaPort : reportedAntennaPorts) {
			ViewObject reportedObj = null;
			ViewObject modelObj = null;
			for (ViewObject modelAntennaViewObject : modelAntennaViewObjects) {
				if(reportedAntennaPort.getObjectId().equals(modelAntennaViewObject.getObjectId())){
					/*
					 * Match found: the reported object is updated and the
					 * model object is dropped from the remaining list
					 */
					reportedObj = reportedAntennaPort;
					modelObj = modelAntennaViewObject;
					break;
				}
			}

			if(null != reportedObj){
				updateList.add(reportedObj);
				// Taking the matched model port out of the working list leaves exactly the
				// unreported ports, which become the remove list.
				modelAntennaViewObjects.remove(modelObj);				
			}else{
				addedList.add(reportedAntennaPort);
			}
		}
		/*
		 * add the remaining model object for deletion
		 */
		removeList.addAll(modelAntennaViewObjects);

		/*
		 *  Object Removal
		 */
		ArrayList<NotifiedViewObject> removedObjectList = updateModelforRemove(removeList);
		updatedNtfdList.addAll(removedObjectList);


		/*
		 *  Object update Objs = (modelObj*reportObj - modelObj)
		 */

		ArrayList<NotifiedViewObject> updatedObjectList = updateModelForUpdate(updateList);
		updatedNtfdList.addAll(updatedObjectList);

		/*
		 *  Object addition Objs = reportObj - ( modelObj*reportObj )
		 */
		if(!addedList.isEmpty()){
			// The FRM diff runs before the new ports are added, so the FRM notifications come
			// ahead of the port additions.
			updatedNtfdList.addAll(handleFRM(reportedFRMs));

			ArrayList<NotifiedViewObject> addedObjectList = updateModelForAdd(addedList);
			updatedNtfdList.addAll(addedObjectList);
		}
		return updatedNtfdList;

	}

	/**
	 * Diffs the reported FRMs and RRHs against the model's FRM and RRH objects by exact ID. Model
	 * ones that are not reported are removed, matched ones are updated and new ones are added.
	 */
	private ArrayList<NotifiedViewObject> handleFRM(ArrayList<ViewObject> reportedFRMs){
		ArrayList<NotifiedViewObject> updatedNtfdList = new ArrayList<NotifiedViewObject>();
		ArrayList<ViewObject> modelObjectList = (ArrayList<ViewObject>) myViewModelReference.getObjects().clone();
		ArrayList<ViewObject> modelFRMViewObjects = new ArrayList<ViewObject>();

		for (ViewObject reportedviewObject : modelObjectList) {

			ObjectTypeEnum objType = reportedviewObject.getObjectType();

			switch(objType){
			case RRH:
			case FRM:
				modelFRMViewObjects.add(reportedviewObject);
				break;
			default:
			}
		}

		ArrayList<ViewObject> updateList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> addedList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> removeList = new ArrayList<ViewObject>();


		for (ViewObject reportedFRM : reportedFRMs) {
			ViewObject reportedObj = null;
			ViewObject modelObj = null;
			for (ViewObject modelFRMViewObject : modelFRMViewObjects) {
				if(reportedFRM.getObjectId().equals(modelFRMViewObject.getObjectId())){
					/*
					 * Match found: the reported object is updated and the
					 * model object is dropped from the remaining list
					 */
					reportedObj = reportedFRM;
					modelObj = modelFRMViewObject;
					break;
				}
			}

			if(null != reportedObj){
				updateList.add(reportedObj);
				modelFRMViewObjects.remove(modelObj);				
			}else{
				addedList.add(reportedFRM);
			}
		}
		/*
		 * add the remaining model object for deletion
		 */
		removeList.addAll(modelFRMViewObjects);

		/*
		 *  Object Removal
		 */
		ArrayList<NotifiedViewObject> removedObjectList = updateModelforRemove(removeList);
		updatedNtfdList.addAll(removedObjectList);


		/*
		 *  Object update Objs = (modelObj*reportObj - modelObj)
		 */

		ArrayList<NotifiedViewObject> updatedObjectList = updateModelForUpdate(updateList);
		updatedNtfdList.addAll(updatedObjectList);

		/*
		 *  Object addition Objs = reportObj - ( modelObj*reportObj )
		 */

		ArrayList<NotifiedViewObject> addedObjectList = updateModelForAdd(addedList);
		updatedNtfdList.addAll(addedObjectList);

		return updatedNtfdList;
	}

	/**
	 * Flags each model TRX whose Order property exists, is non-empty and has a first entry that is
	 * null or "0". If any are flagged, it logs them and then all antenna ports. It only writes
	 * logs and changes neither the model nor any notification; a TRX without an Order entry is not
	 * flagged.
	 */
	private void isTRXCorrupted(String updateIndication){
		ArrayList<ViewObject> TRXs = myViewModelReference.findObjectbyType(ObjectTypeEnum.TRX.toString());
		ArrayList<ViewObject> corruptedTRXs = new ArrayList<ViewObject>();
		if(null != TRXs){
			for(ViewObject trx : TRXs){
				ArrayList<String> orderProList = trx.getPropertyMap().get("Order");
				if(null != orderProList && !orderProList.isEmpty() && (null == orderProList.get(0) || "0".equals(orderProList.get(0)))){
					corruptedTRXs.add(trx);
				}
			}
			if(!corruptedTRXs.isEmpty()){
				logTRXProblem(corruptedTRXs, "\n[TRX PROBLEM]Reason to log : The corrupted TRX after update for " + updateIndication);
				ArrayList<ViewObject> antennas = myViewModelReference.findObjectbyType(ObjectTypeEnum.AntennaPort.toString());
				logTRXProblem(antennas, "\n[TRX PROBLEM]Reason to log : The TRXs are corrupted. Antenna Ports after update for " + updateIndication);
			}
		}
	}

	/**
	 * Writes two error log entries: the view model properties of every object, then the same
	 * objects rebuilt from the object model by the TRX or antenna port handler. The second pass
	 * reuses the type of the last object in the first pass, which fits because each caller passes
	 * objects of a single type. An empty list writes both headers with no objects.
	 */
	private void logTRXProblem(ArrayList<ViewObject> vobList, String note){

		ObjectTypeEnum objectType = null;
		StringBuffer sb = new StringBuffer();
		sb.append(note);
		sb.append("\nThe view objects in the view model - ");
		for(ViewObject vob : vobList){
			objectType = vob.getObjectType();

			LinkedHashMap<String, ArrayList<String>> properties = vob.getPropertyMap();

			if(null == properties){
				sb.append("\n The properties of " + vob.getObjectId() + " is null.");
			}else{
				sb.append("\nObject ID: " + vob.getObjectId() + ", ");
				sb.append("Parent: " + vob.getParent());

				for(Map.Entry<String, ArrayList<String>> entry : properties.entrySet()){
					sb.append(", " + entry.getKey() + " : ");

					ArrayList<String> values = entry.getValue();
					if(null != values){
						for(String value : values){
							sb.append(value);
						}
					}
				}
			}
		}

		EMLogger.logError(sb.toString());

		sb = null;
		sb = new StringBuffer();
		sb.append("\nThe btsobjects in the object model -");
		for(ViewObject vob : vobList){
			Object btsObj = null;
			if(objectType == ObjectTypeEnum.TRX){
				// A TRX is looked up in the object model through its Main TRX property, while an
				// antenna port uses its own object ID.
				btsObj = objModelAdapterInterface.getExtObject(vob.getPropertyMap().get("Main TRX").get(0));
			}else if(objectType == ObjectTypeEnum.AntennaPort){
				btsObj = objModelAdapterInterface.getExtObject(vob.getObjectId());
			}

			if(null != btsObj){
				ViewObject vob2 = null;
				if(objectType == ObjectTypeEnum.TRX){
					vob2 = myViewTRXHandler.createViewObject((BTSObject) btsObj);
				}else if(objectType == ObjectTypeEnum.AntennaPort){
					vob2 = myViewAntPortHandler.createViewObject((BTSObject) btsObj);
				}

				if(null == vob2){
					sb.append("Can not create view object for " + ((BTSObject) btsObj).getName());
				}else{
					LinkedHashMap<String, ArrayList<String>> properties = vob2.getPropertyMap();

					if(null == properties){
						sb.append("\n The properties of " + vob2.getObjectId() + " is null.");
					}else{
						sb.append("\nObject ID: " + vob.getObjectId() + ", ");
						sb.append("Parent: " + vob.getParent());

						for(Map.Entry<String, ArrayList<String>> entry : properties.entrySet()){
							sb.append(", " + entry.getKey() + " : ");

							ArrayList<String> values = entry.getValue();
							if(null != values){
								for(String value : values){
									sb.append(value);
								}
							}
						}
					}
				}
			}else{
				sb.append("\nThe btsObject for " + vob.getObjectId() + " is not find in the object model ");
			}
		}
		EMLogger.logError(sb.toString());
	}

	/**
	 * Routes each object to its type's handler and concatenates the returned notifications in
	 * input order. Types without a case are logged and skipped, and every handler must return a
	 * non-null list for addAll.
	 */
	private ArrayList<NotifiedViewObject> updateModelforRemove(ArrayList<ViewObject> removeList){

		ArrayList<NotifiedViewObject> updatedObjectList = new ArrayList<NotifiedViewObject>();
		for (ViewObject remvdObj : removeList) {
			ObjectTypeEnum objType = remvdObj.getObjectType();

			switch(objType){
			case RRH:
			case FRM:
				updatedObjectList.addAll(myViewFRMHandler.removeBTSViewObject(remvdObj));
				break;
			case RRH_AntennaPort:
			case AntennaPort:
				updatedObjectList.addAll(myViewAntPortHandler.removeBTSViewObject(remvdObj));
				break;
			case SECTOR:
				updatedObjectList.addAll(myViewSectorHandler.removeBTSViewObject(remvdObj));
				break;
			case TRX:
				updatedObjectList.addAll(myViewTRXHandler.removeBTSViewObject(remvdObj));
				break;
			case FQxx:
			case ESMx:
				updatedObjectList.addAll(myViewESMxHandler.removeBTSViewObject(remvdObj));
				break;
			case FSMx:
				updatedObjectList.addAll(myViewFSMxHandler.removeBTSViewObject(remvdObj));
				break;
			case GPS:
				updatedObjectList.addAll(myViewFYGxHandler.removeBTSViewObject(remvdObj));
				break;
			case FSIx:
				updatedObjectList.addAll(myViewFSIxHandler.removeBTSViewObject(remvdObj));
				break;
			case RRH_MHA:
			case MHA:
				updatedObjectList.addAll(myViewMHAHandler.removeBTSViewObject(remvdObj));
				break;
			case RRH_RET:
			case RET:
				updatedObjectList.addAll(myViewRETHandler.removeBTSViewObject(remvdObj));
				break;
			case Site:
				updatedObjectList.addAll(myViewSiteHandler.removeBTSViewObject(remvdObj));
				break;
			case TRE:
				updatedObjectList.addAll(myViewTREHandler.removeBTSViewObject(remvdObj));
				break;
			case TRS:
				updatedObjectList.addAll(myViewTRSHandler.removeBTSViewObject(remvdObj));
				break;
			case BCF:
				updatedObjectList.addAll(myViewBCFHandler.removeBTSViewObject(remvdObj));
				break;
			default: EMLogger.logError("unsupported Object reported for removal");
			}
		}		
		return updatedObjectList;
	}

	/**
	 * Same dispatch table as removal, calling each handler's update method; unknown types are
	 * logged and skipped.
	 */
	private ArrayList<NotifiedViewObject> updateModelForUpdate(ArrayList<ViewObject> updateList){

		ArrayList<NotifiedViewObject> updatedObjectList = new ArrayList<NotifiedViewObject>();
		for (ViewObject updatedObj : updateList) {
			ObjectTypeEnum objType = updatedObj.getObjectType();

			switch(objType){
			case RRH:
			case FRM:
				updatedObjectList.addAll(myViewFRMHandler.updateBTSViewObject(updatedObj));
				break;
			case RRH_AntennaPort:
			case AntennaPort:
				updatedObjectList.addAll(myViewAntPortHandler.updateBTSViewObject(updatedObj));
				break;
			case SECTOR:
				updatedObjectList.addAll(myViewSectorHandler.updateBTSViewObject(updatedObj));
				break;
			case TRX:
				updatedObjectList.addAll(myViewTRXHandler.updateBTSViewObject(updatedObj));
				break;
			case FQxx:
			case ESMx:
				updatedObjectList.addAll(myViewESMxHandler.updateBTSViewObject(updatedObj));
				break;
			case FSMx:
				updatedObjectList.addAll(myViewFSMxHandler.updateBTSViewObject(updatedObj));
				break;
			case GPS:
				updatedObjectList.addAll(myViewFYGxHandler.updateBTSViewObject(updatedObj));
				break;
			case FSIx:
				updatedObjectList.addAll(myViewFSIxHandler.updateBTSViewObject(updatedObj));
				break;
			case RRH_MHA:
			case MHA:
				updatedObjectList.addAll(myViewMHAHandler.updateBTSViewObject(updatedObj));
				break;
			case RRH_RET:
			case RET:
				updatedObjectList.addAll(myViewRETHandler.updateBTSViewObject(updatedObj));
				break;
			case Site:
				updatedObjectList.addAll(myViewSiteHandler.updateBTSViewObject(updatedObj));
				break;
			case TRE:
				updatedObjectList.addAll(myViewTREHandler.updateBTSViewObject(updatedObj));
				break;
			case TRS:
				updatedObjectList.addAll(myViewTRSHandler.updateBTSViewObject(updatedObj));
				break;
			case BCF:
				updatedObjectList.addAll(myViewBCFHandler.updateBTSViewObject(updatedObj));
				break;
			default: EMLogger.logError("unsupported Object reported for updation");
			}
		}		
		return updatedObjectList;
	}

	/**
	 * Same dispatch as removal and update, except that MHA and RRH_MHA results are collected
	 * apart. They are sorted with MHAObjComparator and placed after all other added notifications.
	 */
	private ArrayList<NotifiedViewObject> updateModelForAdd(ArrayList<ViewObject> addList){
		ArrayList<NotifiedViewObject> updatedObjectList = new ArrayList<NotifiedViewObject>();
		ArrayList<NotifiedViewObject> updatedMHAObjectList = new ArrayList<NotifiedViewObject>();

		for(ViewObject addeddObj : addList){
			ObjectTypeEnum objType = addeddObj.getObjectType();

			switch(objType){
			case RRH:
			case FRM:
				updatedObjectList.addAll(myViewFRMHandler.addBTSViewObject(addeddObj));
				break;
			case RRH_AntennaPort:
			case AntennaPort:
				updatedObjectList.addAll(myViewAntPortHandler.addBTSViewObject(addeddObj));
				break;
			case SECTOR:
				updatedObjectList.addAll(myViewSectorHandler.addBTSViewObject(addeddObj));
				break;
			case TRX:
				updatedObjectList.addAll(myViewTRXHandler.addBTSViewObject(addeddObj));
				break;
			case FQxx:
			case ESMx:
				updatedObjectList.addAll(myViewESMxHandler.addBTSViewObject(addeddObj));
				break;
			case FSMx:
				updatedObjectList.addAll(myViewFSMxHandler.addBTSViewObject(addeddObj));
				break;
			case GPS:
				updatedObjectList.addAll(myViewFYGxHandler.addBTSViewObject(addeddObj));
				break;
			case FSIx:
				updatedObjectList.addAll(myViewFSIxHandler.addBTSViewObject(addeddObj));
				break;
			case RRH_MHA:
			case MHA:
				updatedMHAObjectList.addAll(myViewMHAHandler.addBTSViewObject(addeddObj));
				break;
			case RRH_RET:
			case RET:
				updatedObjectList.addAll(myViewRETHandler.addBTSViewObject(addeddObj));
				break;
			case Site:
				updatedObjectList.addAll(myViewSiteHandler.addBTSViewObject(addeddObj));
				break;
			case TRE:
				updatedObjectList.addAll(myViewTREHandler.addBTSViewObject(addeddObj));
				break;
			case TRS:
				updatedObjectList.addAll(myViewTRSHandler.addBTSViewObject(addeddObj));
				break;
			case BCF:
				updatedObjectList.addAll(myViewBCFHandler.addBTSViewObject(addeddObj));
				break;
			default: EMLogger.logError("unsupported Object reported for addition");
			}
		}
		/*
		 * Sort the added MHAs and append them after the other objects
		 * */
		Collections.sort(updatedMHAObjectList, new MHAObjComparator());
		updatedObjectList.addAll(updatedMHAObjectList);

		return updatedObjectList;
	}

	private ArrayList<NotifiedViewObject> filterDuplicates( ArrayList<NotifiedViewObject> viewObjectList ){

		// Duplicates are judged by NotifiedViewObject's equals and hashCode. The list is refilled
		// from a LinkedHashSet, so the result keeps the first occurrence of each notification in
		// the remove/update/add order the notifications were built in. The same list instance is
		// cleared and returned.
		HashSet<NotifiedViewObject> viewObjectHashSet = new LinkedHashSet<NotifiedViewObject>(viewObjectList);
		viewObjectList.clear();
		viewObjectList.addAll(viewObjectHashSet);
		return viewObjectList;
	}

	/**
	 * Each factory call returns a new handler. In FC launching mode, the FRM factory returns a
	 * BTSViewIRMHandler and the ESMx factory returns a BTSViewFQxxHandler, and the mode is read at
	 * the moment of the call.
	 */
	private class BTSViewMessageHandlerBuilder implements BTSViewMessageHandlerBuilderInterface {

		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType){
			return new NotifiedViewObject(viewObject,updateType);
		}

		/**
		 * Returns a new, empty ViewObject on each call.
		 */
		public ViewObject getViewObjectInstance(){
			return new ViewObject();
		}

		public BTSViewFRMHandler getBTSViewFRMHandlerRef(ViewModelUpdateInterface viewModelReference){
			if(EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.FC){
				return new BTSViewIRMHandler(viewModelReference);									
			}else{
				return new BTSViewFRMHandler(viewModelReference);									
			}
		}

		public BTSViewAntPortHandler getBTSViewAntPortHandlerRef(ViewModelUpdateInterface viewModelReference){
			return new BTSViewAntPortHandler(viewModelReference);			
		}

		public BTSViewBCFHandler getBTSViewBCFHandlerRef(ViewModelUpdateInterface viewModelReference){
			return new BTSViewBCFHandler(viewModelReference);			
		}

		public BTSViewESMxHandler getBTSViewESMxHandlerRef(ViewModelUpdateInterface viewModelReference){
			if(EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.FC){
				return new BTSViewFQxxHandler(viewModelReference);									
			}
			return new BTSViewESMxHandler(viewModelReference);									
		}

		public BTSViewMHAHandler getBTSViewMHAHandlerRef(ViewModelUpdateInterface viewModelReference){
			return new BTSViewMHAHandler(viewModelReference);			
		}

		public BTSViewSiteHandler getBTSViewSiteHandlerRef(ViewModelUpdateInterface viewModelReference){
			return new BTSViewSiteHandler(viewModelReference);			
		}

		public BTSViewTREHandler getBTSViewTREHandlerRef(ViewModelUpdateInterface viewModelReference){
			return new BTSViewTREHandler(viewModelReference);			
		}

		public BTSViewTRSHandler getBTSViewTRSHandlerRef(ViewModelUpdateInterface viewModelReference){
			return new BTSViewTRSHandler(viewModelReference);			
		}

		public BTSViewTRXHandler getBTSViewTRXHandlerRef(ViewModelUpdateInterface viewModelReference){
			return new BTSViewTRXHandler(viewModelReference);			
		}

		public BTSViewRETHandler getBTSViewRETHandlerRef(ViewModelUpdateInterface viewModelReference){
			return new BTSViewRETHandler(viewModelReference);			
		}

		public BTSViewSectorGroupHandler getBTSViewSectorGrpHandlerRef(ViewModelUpdateInterface viewModelReference){
			return new BTSViewSectorGroupHandler(viewModelReference);			
		}

		public BTSViewFSMxHandler getBTSViewFSMxHandlerRef(ViewModelUpdateInterface viewModelReference){
			return new BTSViewFSMxHandler(viewModelReference);			
		}

		public BTSViewFSIxHandler getBTSViewFSIxHandlerRef(ViewModelUpdateInterface viewModelReference){
			return new BTSViewFSIxHandler(viewModelReference);			
		}

		public BTSViewGPSHandler getBTSViewFYGxHandlerRef(ViewModelUpdateInterface myViewModelReference){
			return new BTSViewGPSHandler(myViewModelReference);			
		}
	}

	/**
	 * The contract that a builder passed to the three-argument constructor must fulfil; initialize
	 * calls every handler factory here, so none may be left without an implementation.
	 */
	protected interface BTSViewMessageHandlerBuilderInterface {

		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType);
		public BTSViewGPSHandler getBTSViewFYGxHandlerRef(ViewModelUpdateInterface viewModelReference);
		public ViewObject getViewObjectInstance();
		public BTSViewFRMHandler getBTSViewFRMHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewSiteHandler getBTSViewSiteHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewTRXHandler getBTSViewTRXHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewTREHandler getBTSViewTREHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewTRSHandler getBTSViewTRSHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewMHAHandler getBTSViewMHAHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewRETHandler getBTSViewRETHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewESMxHandler getBTSViewESMxHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewFSMxHandler getBTSViewFSMxHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewFSIxHandler getBTSViewFSIxHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewBCFHandler getBTSViewBCFHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewAntPortHandler getBTSViewAntPortHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewSectorGroupHandler getBTSViewSectorGrpHandlerRef(ViewModelUpdateInterface viewModelReference);
	}
}
