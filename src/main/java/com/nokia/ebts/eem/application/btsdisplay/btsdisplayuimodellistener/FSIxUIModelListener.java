/*
 * Turns view-model events for FSIx view objects into an ordered list of notifications for the BTS
 * display. The constructor builds a BTSViewFSIxHandler over the base class's view-model update
 * interface, then registers the listener by name. handleEvent filters by object type and passes
 * the action to the matching handler method. It then sends whatever the handler returned through
 * BTSDisplayMEViewObjectSorter before returning it.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelEventListener;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.ViewObjectModelEventMapper;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;

public class FSIxUIModelListener extends UIModelEventListener {
	/**
	 * Created once in the constructor by the builder; all four handled actions go through this
	 * handler.
	 */
	private BTSViewFSIxHandler myHandler = null;
	private String myUIModelListenerStr = "FSIxUIModelListener";
	private FSIxUIModelListenerBuilderInterface myBuilder = null;
	
	/**
	 * The handler is built from super.viewModelUpdateInterface, so it can only be created after
	 * the super call. Registration comes last, so myHandler is already assigned when the listener
	 * is registered under its name.
	 */
	public FSIxUIModelListener(UIModelQueryInterface myQueryInterface,
			ViewObjectModelEventMapper myEventMapper) {

		super(myQueryInterface, myEventMapper);

		myBuilder = new FSIxUIModelListenerBuilder();
		myHandler = myBuilder.getBTSViewFSIxHandlerRef(super.viewModelUpdateInterface);
		super.register(myUIModelListenerStr);
	}

	private FSIxUIModelListener(UIModelQueryInterface myQueryInterface,
			ViewObjectModelEventMapper myEventMapper, FSIxUIModelListenerBuilderInterface builder) {
		super(myQueryInterface, myEventMapper);
		this.myBuilder = builder;
		this.myHandler = myBuilder.getBTSViewFSIxHandlerRef(super.viewModelUpdateInterface);
		super.register(myUIModelListenerStr);
	}

	@Override
	public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
			ActionTypeEnum myAction, String data) {
		return null;
	}

	/**
	 * Returns a new sorted list on each call, even when nothing matches. A null view object, or
	 * one whose type is not FSIx, skips the switch and yields the sorted empty list. The action
	 * must be non-null, because switching on a null enum throws NullPointerException. Example: an
	 * UPDATED event for an FSIx object collects updateBTSViewObject's results, and those are then
	 * reordered.
	 */
	@Override
	public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
			ActionTypeEnum myAction) {

		ArrayList<NotifiedViewObject> notifiedArrayList = new ArrayList<NotifiedViewObject>();

		if (null != myViewObject && myViewObject.getObjectType() == ObjectTypeEnum.FSIx) {
			switch (myAction) {
			case ADDED:
				notifiedArrayList.addAll(myHandler
						.addBTSViewObject(myViewObject));
				break;

			case UPDATED:
				notifiedArrayList.addAll(myHandler
						.updateBTSViewObject(myViewObject));
				break;

			case REMOVED:
				notifiedArrayList.addAll(myHandler
						.removeBTSViewObject(myViewObject));
				break;
				
			case CLICK:
				notifiedArrayList.addAll(myHandler
						.handleBTSObjectClick(myViewObject));				
				break; 

			// Any other action is logged as an error and adds nothing, so the caller still gets a
			// sorted empty list.
			default:
				EMLogger.logError("Unsupported Event reported for FSIx");
				break;
			}
		}
		
		// Sorting runs on every path, including the empty one.
		ArrayList<NotifiedViewObject> orderedList = BTSDisplayMEViewObjectSorter.orderMEViewObjects(notifiedArrayList);

		return orderedList;
	}

	/********************** Dependency injection member classes *********************/	
	private class FSIxUIModelListenerBuilder implements FSIxUIModelListenerBuilderInterface {
		
		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject,
				UpdateTypeEnum updateType) {
			return new NotifiedViewObject(viewObject,updateType);
		}
		
		/**
		 * Default factory: each call makes a new handler bound to the given view-model interface.
		 */
		@Override
		public BTSViewFSIxHandler getBTSViewFSIxHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return new BTSViewFSIxHandler(viewModelReference);
		}

	}

	/********************* Dependency injection declaration interface **********************/
	protected interface FSIxUIModelListenerBuilderInterface {
		// Instantiation of NotifiedViewObject
		NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject,UpdateTypeEnum updateType);
		
		// Instantiation of BTSViewFSIxHandler - Active Reference
		BTSViewFSIxHandler getBTSViewFSIxHandlerRef(ViewModelUpdateInterface viewModelReference);
	}

}
