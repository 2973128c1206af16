/*
 * Turns view-model events for FSMx view objects into an ordered list of notifications for the BTS
 * display. The constructor gets a BTSViewFSMxHandler from a builder, bound to the base class's
 * view-model update interface, and then registers the listener by name. handleEvent checks the
 * object type and hands the action to the matching handler method. It returns the handler's
 * results after BTSDisplayMEViewObjectSorter has ordered them.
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

public class FSMxUIModelListener extends UIModelEventListener {
	/**
	 * Assigned once in the constructor; every handled action is delegated to it.
	 */
	private BTSViewFSMxHandler myHandler = null;
	private String myUIModelListenerStr = "FSMxUIModelListener";
	private FSMxUIModelListenerBuilderInterface myBuilder = null;
	
	/**
	 * super must run first because the handler is built from super.viewModelUpdateInterface.
	 * register is called last, so the handler is already in place when the listener becomes
	 * registered.
	 */
	public FSMxUIModelListener(UIModelQueryInterface myQueryInterface,
			ViewObjectModelEventMapper myEventMapper) {

		super(myQueryInterface, myEventMapper);

		myBuilder = new FSMxUIModelListenerBuilder();
		myHandler = myBuilder.getBTSViewFSMxHandlerRef(super.viewModelUpdateInterface);
		super.register(myUIModelListenerStr);
	}

	private FSMxUIModelListener(UIModelQueryInterface myQueryInterface,
			ViewObjectModelEventMapper myEventMapper, FSMxUIModelListenerBuilderInterface builder) {
		super(myQueryInterface, myEventMapper);
		this.myBuilder = builder;
		this.myHandler = myBuilder.getBTSViewFSMxHandlerRef(super.viewModelUpdateInterface);
		super.register(myUIModelListenerStr);
	}

	@Override
	public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
			ActionTypeEnum myAction, String data) {
		return null;
	}

	/**
	 * A null view object, or one whose type is not FSMx, skips dispatch and returns the sorted
	 * empty list rather than null. A null action throws NullPointerException from the switch.
	 * Example: a REMOVED event on an FSMx object gathers removeBTSViewObject's notifications, and
	 * those are then ordered.
	 */
	@Override
	public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
			ActionTypeEnum myAction) {

		ArrayList<NotifiedViewObject> notifiedArrayList = new ArrayList<NotifiedViewObject>();

		if (null != myViewObject && myViewObject.getObjectType() == ObjectTypeEnum.FSMx) {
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

			default:
				// Actions outside the four handled ones are logged and contribute no entries.
				EMLogger.logError("Unsupported Event reported for FSMx");
				break;
			}
		}
		
		// Ordering is applied to every result, empty or not.
		ArrayList<NotifiedViewObject> orderedList = BTSDisplayMEViewObjectSorter.orderMEViewObjects(notifiedArrayList);

		return orderedList;
	}

	/********************** Dependency injection member classes *********************/	
	private class FSMxUIModelListenerBuilder implements FSMxUIModelListenerBuilderInterface {
		
		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject,
				UpdateTypeEnum updateType) {
			return new NotifiedViewObject(viewObject,updateType);
		}
		
		/**
		 * Default factory: each call creates a fresh handler bound to the given interface.
		 */
		@Override
		public BTSViewFSMxHandler getBTSViewFSMxHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return new BTSViewFSMxHandler(viewModelReference);
		}

	}

	/********************* Dependency injection declaration interface **********************/
	protected interface FSMxUIModelListenerBuilderInterface {
		// Instantiation of NotifiedViewObject
		NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject,UpdateTypeEnum updateType);
		
		// Instantiation of BTSViewFSMxHandler - Active Reference
		BTSViewFSMxHandler getBTSViewFSMxHandlerRef(ViewModelUpdateInterface viewModelReference);
	}

}
