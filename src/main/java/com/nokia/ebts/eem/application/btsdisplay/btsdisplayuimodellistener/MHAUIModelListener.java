/*
 * Receives view-model events for MHA and RRH_MHA view objects and converts them into display
 * notifications. The constructor obtains a BTSViewMHAHandler from a builder, bound to the base
 * class's view-model update interface, and then registers under its name. handleEvent checks the
 * object, the action and the type, and hands the action to the matching handler method. It returns
 * the collected notifications after BTSDisplayMEViewObjectSorter has ordered them.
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

public class MHAUIModelListener extends UIModelEventListener {

	/**
	 * Assigned in the constructor before registration; all four handled actions go through it.
	 */
	private BTSViewMHAHandler myMHAHandler = null;
	private MHAUIModelListenerBuilderInterface myBuilder = null;
	private String myUIModelListenerStr = "MHAUIModelListener";
	
	/**
	 * super must come first, because the handler is built from super.viewModelUpdateInterface.
	 * register is called last, so the handler is set by then.
	 */
	public MHAUIModelListener(UIModelQueryInterface myQueryInterface,
			ViewObjectModelEventMapper myEventMapper) {
		super(myQueryInterface, myEventMapper);
		myBuilder = new MHAUIModelListenerBuilder();
		myMHAHandler = myBuilder.getBTSViewMHAHandlerRef(super.viewModelUpdateInterface);
		super.register(myUIModelListenerStr);
	}

	private MHAUIModelListener(UIModelQueryInterface myQueryInterface,
			ViewObjectModelEventMapper myEventMapper, MHAUIModelListenerBuilderInterface builder) {
		super(myQueryInterface, myEventMapper);
		this.myBuilder = builder;
		this.myMHAHandler = myBuilder.getBTSViewMHAHandlerRef(super.viewModelUpdateInterface);
		super.register(myUIModelListenerStr);
	}

	/**
	 * Unlike the single-type listeners, this one also guards against a null action. A null view
	 * object or a null action therefore returns the sorted empty list instead of throwing.
	 */
	@Override
	public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
			ActionTypeEnum myAction) {

		ArrayList<NotifiedViewObject> notifiedArrayList = new ArrayList<NotifiedViewObject>();

		// MHA and RRH_MHA share one handler. equals is called on the result of getObjectType(), so
		// a view object whose type is null throws NullPointerException here. Example: a CLICK on
		// an RRH_MHA object passes the check and reaches handleBTSObjectClick.
		if (null != myViewObject && null != myAction && (myViewObject.getObjectType().equals(ObjectTypeEnum.MHA) ||(myViewObject.getObjectType().equals(ObjectTypeEnum.RRH_MHA)))) {

			switch (myAction) {
			case ADDED:
				notifiedArrayList.addAll(myMHAHandler
						.addBTSViewObject(myViewObject));
				break;

			case UPDATED:
				notifiedArrayList.addAll(myMHAHandler
						.updateBTSViewObject(myViewObject));
				break;

			case REMOVED:
				notifiedArrayList.addAll(myMHAHandler
						.removeBTSViewObject(myViewObject));
				break;
				
			case CLICK:
				notifiedArrayList.addAll(myMHAHandler.handleBTSObjectClick(myViewObject));				
				break; 

			// Other actions are logged and leave the list empty.
			default:
				EMLogger.logError("Unsupported Event reported for MHA");
				break;
			}
		}
		
		// Ordering is applied on every path, including the empty one.
		ArrayList<NotifiedViewObject> orderedList = BTSDisplayMEViewObjectSorter.orderMEViewObjects(notifiedArrayList);
		
		return orderedList;
	}
	
	@Override
	public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
			ActionTypeEnum myAction, String Data) {
		return null;
	}
	
	private class MHAUIModelListenerBuilder implements MHAUIModelListenerBuilderInterface {
		
		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject,
				UpdateTypeEnum updateType) {
			return new NotifiedViewObject(viewObject,updateType);
		}
		
		/**
		 * Default factory: creates a fresh handler bound to the given interface on each call.
		 */
		@Override
		public BTSViewMHAHandler getBTSViewMHAHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return new BTSViewMHAHandler(viewModelReference);
		}

	}

	/********************* Dependency injection declaration interface **********************/
	protected interface MHAUIModelListenerBuilderInterface {
		// Instantiation of NotifiedViewObject
		NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject,UpdateTypeEnum updateType);
		
		// Instantiation of BTSViewMHAHandler - Active Reference
		BTSViewMHAHandler getBTSViewMHAHandlerRef(ViewModelUpdateInterface viewModelReference);
	}
	
}
