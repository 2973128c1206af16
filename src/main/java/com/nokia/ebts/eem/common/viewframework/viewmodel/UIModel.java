/*
 * Sits between view events and user-interface listeners: updateView turns a view event into a
 * ModelEvent and puts it on a queue, and a polling thread built around this model is started once
 * setup finishes. notifyModelEvent asks the catch-all and name-registered UIModelEventListeners
 * for NotifiedViewObject lists, merges them and hands the combined list to every registered
 * UIModelListener. The listener map, queue, hierarchy and polling thread are created in init on
 * the Swing event thread, so registration and event handling depend on construction having
 * completed. The nested builder is the factory for all collaborators and also splits notification
 * lists into chunks.
 */
package com.nokia.ebts.eem.common.viewframework.viewmodel;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.ModelEventRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelEventListener;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelListenerRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.SwingUtilities;

public class UIModel implements UIModelQueryInterface, ModelTriggerInterface,
		UIModelListenerRegisterInterface, ModelEventRegisterInterface {

	private final static int NUMBER_OF_NOTIFYING_THRESHOLD = 60;

	/**
	 * Created lazily on the first registerUIModelListener call, so it stays null while no UI
	 * listener is registered.
	 */
	private ArrayList<UIModelListener> myUIModelListenerList;

	private ViewObjectsHierarchy myViewObjectsHierarchy;

	private ObjectModelAdapterInterface myObjectModelAdapter;

	private ViewObject myCurrentSelectedObject;

	private UIModelBuilderInterface myUIModelBuilder;

	private ModelEventQueue myQueue;

	private ModelEventPolling myPollingThread;

	private UIModelListenerCreator myUIListenerCreator = null;

	/**
	 * Event name to the listeners registered for it; filled by registerListener when it is given a
	 * list of names.
	 */
	private HashMap<String, ArrayList<UIModelEventListener>> myRegisteredEventListenerMap = null;
	/**
	 * Listeners registered with a null name list; notifyModelEvent calls them for every event,
	 * whatever its name.
	 */
	private ArrayList<UIModelEventListener> myAllEventListenerList = null;

	public UIModel(ObjectModelAdapterInterface objectModelAdapterRef,
			UIModelListenerCreator uiModelListenerCreator) throws EMException {
		myUIModelBuilder = new UIModelBuilder();
		myObjectModelAdapter = objectModelAdapterRef;
		myUIListenerCreator = uiModelListenerCreator;
		init();
	}

	/**
	 * Same setup as the public constructor, but the factory comes from the caller instead of the
	 * default UIModelBuilder.
	 */
	private UIModel(ObjectModelAdapterInterface objectModelAdapterRef,
			UIModelListenerCreator uiModelListenerCreator,
			UIModelBuilderInterface builderRef) throws EMException {
		myUIModelBuilder = builderRef;
		myObjectModelAdapter = objectModelAdapterRef;
		myUIListenerCreator = uiModelListenerCreator;
		init();
	}

	/**
	 * Because SwingUtilities.invokeAndWait throws an Error when called on the event dispatch
	 * thread, the constructors must be called from another thread. The state is built on the event
	 * thread, and this method blocks until that work ends.
	 */
	private void init() throws EMException {
		final Runnable registerListner = new Runnable() {

			public void run() {

				// Both collections exist before the listener creator runs at the end of this
				// block, so any registerListener call it makes finds them.
				myRegisteredEventListenerMap = new HashMap<String, ArrayList<UIModelEventListener>>();
				myAllEventListenerList = new ArrayList<UIModelEventListener>();
				try {
					myViewObjectsHierarchy = myUIModelBuilder
							.getViewObjectsHierarchyInstance();
				} catch (EMException e) {
					// The failure is only logged; myViewObjectsHierarchy keeps its previous value
					// and setup carries on.
					EMLogger.logError("Value of ViewObjectsHierarchy: "
							+ myViewObjectsHierarchy, e);
				}
				myQueue = myUIModelBuilder.getModelEventQueueInstance();
				myPollingThread = myUIModelBuilder
						.getModelEventPollingInstance(UIModel.this);
				// The creator receives this fully wired model as its only argument.
				myUIListenerCreator.createUIModelListeners(UIModel.this);
			}
		};
		try {
			// Interruption and exceptions thrown inside the runnable are caught here, logged and
			// not rethrown to the constructor's caller.
			SwingUtilities.invokeAndWait(registerListner);
		} catch (Exception e) {
			EMLogger.logError("Wait interrupted", e);
		}

		// Started only after invokeAndWait returns, so the queue and hierarchy have already been
		// assigned when the thread begins.
		myPollingThread.start();
	}

	/**
	 * Only enqueues and returns; the event itself is handled later, off the caller's thread.
	 */
	public void updateModel(ModelEvent modelEvent) throws EMException {
		myQueue.offer(modelEvent);
		EMLogger.logInfo("Model Event " + modelEvent.getEventName());
	}

	/**
	 * The view event's name is used as an object ID. If the hierarchy finds that object, the
	 * ModelEvent is named after the object's type string, so listeners registered under that type
	 * name receive it. Otherwise it is named "UNKNOWN" and carries a null view object.
	 */
	public void updateView(ViewEvent viewEvent) throws EMException {
		String objectId = viewEvent.getEventName();
		ActionTypeEnum actionType = viewEvent.getActionTypeEnum();
		ViewObject viewObject = myViewObjectsHierarchy.findObject(objectId);
		ModelEvent modelEvent = null;
		if (null != viewObject) {
			modelEvent = myUIModelBuilder.getModelEventInstance(viewObject
					.getObjectType().toString(), viewObject, actionType);
			if (null == modelEvent) {
				EMLogger.logError("ModelEvent is null for " + objectId);
			}
			else{
				modelEvent.setViewData(viewEvent.getData());
			}
		} else {
			modelEvent = myUIModelBuilder.getModelEventInstance("UNKNOWN",
					null, actionType);
			if (null == modelEvent) {
				EMLogger.logError("ModelEvent is null for " + objectId);
			}
			else{
				modelEvent.setViewData(viewEvent.getData());
			}
		}
		updateModel(modelEvent);
	}

	public void updateZoom(ZoomAction zoomAction){
		
	}
	/**
	 * Duplicates are not filtered, so a listener registered twice gets each notification twice.
	 */
	public void registerUIModelListener(UIModelListener uiModelListener) {
		if (null == myUIModelListenerList) {
			myUIModelListenerList = new ArrayList<UIModelListener>();
		}
		myUIModelListenerList.add(uiModelListener);
	}

	public ViewObject getCurrentSelectedViewObject() {
		return myCurrentSelectedObject;
	}

	public void setCurrentSelectedViewObject(ViewObject viewObject) {
		myCurrentSelectedObject = viewObject;
	}

	public ViewModelUpdateInterface getViewModel() {
		return myViewObjectsHierarchy;
	}

	/**
	 * Catch-all listeners always use the two-argument handleEvent, so they never see the view
	 * data. Name-matched listeners get the three-argument form when the data is non-null. All
	 * results are concatenated in call order: catch-alls returning 1 and 2 objects plus one
	 * matched listener returning 3 give a single list of 6 objects, catch-alls first. If no
	 * listener matches, an empty list is still sent to the UI listeners.
	 */
	public void notifyModelEvent(ModelEvent modelEvent) {
		String eventName = modelEvent.getEventName();
		ActionTypeEnum actionType = modelEvent.getActionTypeEnum();
		ViewObject viewObject = modelEvent.getViewObject();
		String data = modelEvent.getViewData();
		ArrayList<NotifiedViewObject> notifiedViewObjectList = new ArrayList<NotifiedViewObject>();
		for (UIModelEventListener allListener : myAllEventListenerList) {
			ArrayList<NotifiedViewObject> updatedObjectList = allListener
					.handleEvent(viewObject, actionType);
			notifiedViewObjectList.addAll(updatedObjectList);
		}
		ArrayList<UIModelEventListener> listenersToBeNotifiedList = myRegisteredEventListenerMap
				.get(eventName);
		if (null != listenersToBeNotifiedList) {
			for (UIModelEventListener listener : listenersToBeNotifiedList) {
				ArrayList<NotifiedViewObject> updatedObjectList = null;
				if (null == data) {
					updatedObjectList = listener.handleEvent(viewObject,
							actionType);
				} else {
					updatedObjectList = listener.handleEvent(viewObject,
							actionType, data);
				}
				// The selection is updated only when at least one listener is registered under
				// this event name.
				setCurrentSelectedViewObject(viewObject);
				notifiedViewObjectList.addAll(updatedObjectList);
			}
		}
		notifyToUserInterface(notifiedViewObjectList);
	}

	@SuppressWarnings("unused")
	private void notifyUserInterfaceOneByOne(
			ArrayList<NotifiedViewObject> notifiedViewObjectList) {
		for (NotifiedViewObject tmpObj : notifiedViewObjectList) {
			ArrayList<NotifiedViewObject> list = new ArrayList<NotifiedViewObject>(
					1);
			list.add(tmpObj);
			notifyToUserInterface(list);
		}
	}

	@SuppressWarnings("unused")
	private void notifyUserInterfaceInGroup(
			ArrayList<NotifiedViewObject> notifiedViewObjectList) {

		ArrayList<ArrayList<NotifiedViewObject>> breakList = myUIModelBuilder
				.seperateListIntoSmallerParts(notifiedViewObjectList);

		for (ArrayList<NotifiedViewObject> tmpList : breakList) {
			ArrayList<NotifiedViewObject> list = new ArrayList<NotifiedViewObject>();
			list.addAll(tmpList);
			notifyToUserInterface(list);
		}

	}

	/**
	 * Every UI listener receives the same list instance. An EMException from one listener is
	 * logged, and the loop still goes on to the rest.
	 */
	private void notifyToUserInterface(ArrayList<NotifiedViewObject> list) {
		EMLogger.logInfo( "Notifying to UI " + this);
		if (myUIModelListenerList != null) {
			for (UIModelListener uiListener : myUIModelListenerList) {
				try {
					uiListener.notify(list);
				} catch (EMException e) {
					EMLogger.logError("This should not be logged", e);
				}
			}
		}
	}

	public ModelEventQueue getQueueInstance() {
		return myQueue;
	}

	public ObjectModelAdapterInterface getObjectModelAdapater() {
		return myObjectModelAdapter;
	}

	public ModelEventRegisterInterface getModelEventRegisterInterface() {
		return this;
	}

	/**
	 * A null name list makes the listener a catch-all. Otherwise it is appended under each name,
	 * with no duplicate check, and an empty list registers it nowhere.
	 */
	public void registerListener(UIModelEventListener uiListener,
			ArrayList<String> eventNameList) {
		if (null == eventNameList) {
			myAllEventListenerList.add(uiListener);
		} else {
			for (String event : eventNameList) {
				if (myRegisteredEventListenerMap.containsKey(event)) {
					ArrayList<UIModelEventListener> myListenerList = myRegisteredEventListenerMap
							.get(event);
					myListenerList.add(uiListener);
				} else {
					ArrayList<UIModelEventListener> tempListenerList = new ArrayList<UIModelEventListener>();
					tempListenerList.add(uiListener);
					myRegisteredEventListenerMap.put(event, tempListenerList);
				}
			}
		}
	}

	/**
	 * Only references are dropped and the polling thread disposed; after this, updateView and
	 * updateModel cannot run. The UI listener list and the selection field are kept.
	 */
	public void dispose() {
		myUIModelBuilder = null;
		myObjectModelAdapter = null;
		myUIListenerCreator = null;
		myViewObjectsHierarchy = null;
		myQueue = null;
		myPollingThread.dispose();
		myPollingThread = null;
	}

	/**
	 * Factory for every collaborator UIModel creates, so the private constructor can substitute
	 * them.
	 */
	protected interface UIModelBuilderInterface {

		XMLFramework getXMLFrameworkInstance();

		ArrayList<ArrayList<NotifiedViewObject>> seperateListIntoSmallerParts(
				ArrayList<NotifiedViewObject> notifiedViewObjectList);

		ModelEventQueue getModelEventQueueInstance();

		ViewObjectsHierarchy getViewObjectsHierarchyInstance()
				throws EMException;

		ModelEventPolling getModelEventPollingInstance(UIModel modelRef);

		ModelEvent getModelEventInstance(String eventName,
				ViewObject viewObject, ActionTypeEnum actionType);

		NotifiedViewObject getNotifiedViewObjectInstance(
				ViewObject previousSelctedObject, UpdateTypeEnum updated);
	}

	/**
	 * Each method returns a new instance on every call; nothing is cached.
	 */
	private class UIModelBuilder implements UIModelBuilderInterface {

		public XMLFramework getXMLFrameworkInstance() {
			return new XMLFramework();
		}

		public ViewObjectsHierarchy getViewObjectsHierarchyInstance()
				throws EMException {
			return new ViewObjectsHierarchy();
		}

		public ModelEventQueue getModelEventQueueInstance() {
			return new ModelEventQueue();
		}

		public ModelEventPolling getModelEventPollingInstance(UIModel modelRef) {
			return new ModelEventPolling(modelRef);
		}

		public ModelEvent getModelEventInstance(String eventName,
				ViewObject viewObject, ActionTypeEnum actionType) {
			ModelEvent event = new ModelEvent(actionType, eventName, viewObject);
			return event;
		}

		public NotifiedViewObject getNotifiedViewObjectInstance(
				ViewObject previousSelctedObject, UpdateTypeEnum updated) {
			return new NotifiedViewObject(previousSelctedObject, updated);
		}

		/**
		 * Groups consecutive entries whose type strings match case-insensitively into runs, then
		 * lets breakListBasedOnObjectType cut each run into chunks. Example: types [A, A, B, B, B]
		 * give runs of 2 and 3, not a global grouping by type. Empty input gives an empty result.
		 */
		public ArrayList<ArrayList<NotifiedViewObject>> seperateListIntoSmallerParts(
				ArrayList<NotifiedViewObject> notifiedViewObjectList) {
			ArrayList<ArrayList<NotifiedViewObject>> breakList = new ArrayList<ArrayList<NotifiedViewObject>>();
			if (!notifiedViewObjectList.isEmpty()) {
				String tmpObjectType = notifiedViewObjectList.get(0)
						.getMyViewObject().getObjectType().toString();
				ArrayList<NotifiedViewObject> part = new ArrayList<NotifiedViewObject>();
				int sizeOfList = notifiedViewObjectList.size();

				for (int count = 0; count < sizeOfList; count++) {
					NotifiedViewObject currentNotifiedObj = notifiedViewObjectList
							.get(count);
					String currentObjectType = currentNotifiedObj
							.getMyViewObject().getObjectType().toString();
					if (tmpObjectType.equalsIgnoreCase(currentObjectType)) {
						part.add(currentNotifiedObj);
					} else {
						ArrayList<ArrayList<NotifiedViewObject>> smallerParts = breakListBasedOnObjectType(part);
						breakList.addAll(smallerParts);
						tmpObjectType = currentObjectType;
						part = new ArrayList<NotifiedViewObject>();
						part.add(currentNotifiedObj);
					}
					// The final run has no type change to flush it, so it is flushed here. When
					// the type changes on the last element, the else branch flushes the old run
					// and this flushes the one-element new run.
					if (count >= sizeOfList - 1) {
						ArrayList<ArrayList<NotifiedViewObject>> smallerParts = breakListBasedOnObjectType(part);
						breakList.addAll(smallerParts);
					}
				}

			}
			return breakList;
		}

		/**
		 * The first entry decides for the whole run. A TRX run is split into roughly 4 groups when
		 * that entry is ADDED, 3 when it is DELETED, and otherwise kept whole; any other type gets
		 * chunks of 2. Returns null only for an empty list, which seperateListIntoSmallerParts
		 * never passes in.
		 */
		private ArrayList<ArrayList<NotifiedViewObject>> breakListBasedOnObjectType(
				ArrayList<NotifiedViewObject> list) {
			if (!list.isEmpty()) {
				NotifiedViewObject notifiedViewObject = list.get(0);
				if (notifiedViewObject
						.getMyViewObject()
						.getObjectType()
						.toString()
						.equalsIgnoreCase(ObjectTypeEnum.TRX.toString())) {
					int separateGroupsForTRXNotify = 1;
					if (notifiedViewObject.getMyUpdateType().toString()
							.equalsIgnoreCase(UpdateTypeEnum.ADDED.toString())) {
						separateGroupsForTRXNotify = 4;
					} else if (notifiedViewObject.getMyUpdateType()
							.toString()
							.equalsIgnoreCase(UpdateTypeEnum.DELETED.toString())) {
						separateGroupsForTRXNotify = 3;
					}
					// Integer division sets the chunk size: 10 ADDED TRX entries give a size of
					// 10/4 = 2, so 5 chunks. With 3 ADDED entries the size is 3/4 = 0, and
					// breakListIntoSize then puts every entry in its own chunk.
					return breakListIntoSize(list, (list.size())
							/ separateGroupsForTRXNotify);
				} else {
					int groupForNotTRXNotify = 2;
					return breakListIntoSize(list, groupForNotTRXNotify);
				}
			}
			return null;
		}

		/**
		 * Cuts the list into consecutive chunks of base entries, with a shorter last chunk: 5
		 * entries with base 2 give sizes 2, 2 and 1. Because the size test follows the add, a base
		 * of 0 or 1 produces one-element chunks.
		 */
		private ArrayList<ArrayList<NotifiedViewObject>> breakListIntoSize(
				ArrayList<NotifiedViewObject> list, int base) {
			ArrayList<ArrayList<NotifiedViewObject>> ret = new ArrayList<ArrayList<NotifiedViewObject>>();
			int sizeOfList = list.size();
			ArrayList<NotifiedViewObject> tmpList = new ArrayList<NotifiedViewObject>();
			for (int i = 0; i < sizeOfList; i++) {
				tmpList.add(list.get(i));
				if ((tmpList.size() >= base) || (i == sizeOfList - 1)) {
					ret.add(tmpList);
					tmpList = new ArrayList<NotifiedViewObject>();
				}
			}
			return ret;
		}
	}

	/**
	 * Clears the hierarchy's selection state in three passes: the selected object is marked
	 * unselected, highlighted objects are un-highlighted, and displayed logical objects are sent
	 * as DELETED. Each change goes to each UI listener in its own one-element list. It needs a
	 * non-null selected object in the hierarchy and a registered UI listener, or a
	 * NullPointerException follows.
	 */
	public void unclickSelectedObject() {
		
		ViewObject previousSelctedObject = myViewObjectsHierarchy.getCurrentSelectedObject();
		
		ArrayList<String> propertyList = new ArrayList<String>();
		previousSelctedObject.setSelectedState(false);
		propertyList.clear();		
		propertyList.add("false");
		// The clone gives the map its own list, separate from the local one.
		previousSelctedObject.getPropertyMap().put("Selected",(ArrayList<String>) propertyList.clone());
		NotifiedViewObject unclickedUnit = myUIModelBuilder.getNotifiedViewObjectInstance(
				previousSelctedObject, UpdateTypeEnum.UPDATED);
		
		for(UIModelListener uiListener:myUIModelListenerList){
			try {
				ArrayList<NotifiedViewObject> notViewList  = new ArrayList<NotifiedViewObject>();
				notViewList.add(unclickedUnit);
				uiListener.notify(notViewList);
			} catch (EMException e) {
				EMLogger.logError("UIModelListener not notified about :" + unclickedUnit.getMyViewObject().getObjectId(), e);
			}
		}
		
		ArrayList<ViewObject> previousHighLightedObjectList = myViewObjectsHierarchy.getCurrentHighlightedObjects();
		ArrayList<String> highLightedPropertyList = new ArrayList<String>();
		if(previousHighLightedObjectList != null){						
			for(int i=0; i < previousHighLightedObjectList.size(); i++){				
				highLightedPropertyList.clear();							
				highLightedPropertyList.add("false");
				// The clone matters here because highLightedPropertyList is cleared and reused on
				// each pass. Without it, every highlighted object would hold the same list.
				previousHighLightedObjectList.get(i).getPropertyMap().put("Highlighted",(ArrayList<String>) highLightedPropertyList.clone());
				NotifiedViewObject unHighlightedUnit = myUIModelBuilder.getNotifiedViewObjectInstance(
						previousHighLightedObjectList.get(i), UpdateTypeEnum.UPDATED);
				for(UIModelListener uiListener:myUIModelListenerList){
					try{
						ArrayList<NotifiedViewObject> notViewList  = new ArrayList<NotifiedViewObject>();
						notViewList.add(unHighlightedUnit);
						uiListener.notify(notViewList);
					} catch (EMException e) {
						EMLogger.logError("UIModelListener not notified about :" + unHighlightedUnit.getMyViewObject().getObjectId(), e);
					}
				}					
			}
			// Clears the returned list in place, after every object in it has been notified.
			previousHighLightedObjectList.clear();			
		}
				
		ArrayList<ViewObject> previousDisplayedLogicalObjects= myViewObjectsHierarchy.getCurrentDisplayedLogicalObjects();
		if(previousDisplayedLogicalObjects != null){
			for(int i=0; i < previousDisplayedLogicalObjects.size(); i++){
				NotifiedViewObject logicalUnit = myUIModelBuilder.getNotifiedViewObjectInstance(
						previousDisplayedLogicalObjects.get(i), UpdateTypeEnum.DELETED);
				for(UIModelListener uiListener:myUIModelListenerList){
					try{
						ArrayList<NotifiedViewObject> notViewList  = new ArrayList<NotifiedViewObject>();
						notViewList.add(logicalUnit);
						uiListener.notify(notViewList);
					} catch (EMException e) {
						EMLogger.logError("UIModelListener not notified about :" + logicalUnit.getMyViewObject().getObjectId(), e);
					}
				}
			}
			
			previousDisplayedLogicalObjects.clear();
		}
		
	}

	/**
	 * Reads this model's own selection field, set by notifyModelEvent or the setter, not the
	 * hierarchy's selection used by unclickSelectedObject; returns null when nothing is selected.
	 */
	public String getCurrentSelectedObjectId() {
		ViewObject currentSelected = getCurrentSelectedViewObject();
		String currentSelectedID = null;
		if (currentSelected != null) {
			currentSelectedID = currentSelected.getObjectId();
		}
		return currentSelectedID;
	}
}
