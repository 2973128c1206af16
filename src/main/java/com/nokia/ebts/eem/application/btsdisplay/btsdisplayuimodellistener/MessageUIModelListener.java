/*
 * Listens for model events as a UIModelEventListener registered under its own name, and turns
 * UPDATED actions into a list of notified view objects. It gets them from a BTSViewMessageHandler
 * and orders them with BTSDisplayMEViewObjectSorter. The handler comes from a builder interface:
 * the public constructor uses the default builder, and the private one takes whatever builder it
 * is given. ADDED, REMOVED, CLICK, MOUSEOVER and MOUSEOUT are accepted but yield an empty list.
 * Any other action type also yields an empty list and logs an error.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelEventListener;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.ViewObjectModelEventMapper;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;

public class MessageUIModelListener extends UIModelEventListener {
	/**
	 * Created once in the constructor and reused for every UPDATED event.
	 */
	private BTSViewMessageHandler myMessageHandler = null;
	private MessageUIModelListenerBuilderInterface myBuilder = null;
	/**
	 * Name under which this listener is registered with the superclass.
	 */
	private String MessageUIModelListenerStr = "MessageUIModelListener";

	public MessageUIModelListener(
			UIModelQueryInterface queryInterface, ViewObjectModelEventMapper eventMapper) {
		super(queryInterface,eventMapper);
		//Create builder to create BTSViewMessageHandler reference
		myBuilder = new MessageUIModelListenerBuilder();
		// Reads the view model and object model adapter fields that the superclass holds, so this
		// must run after the super(...) call.
		myMessageHandler = myBuilder.getBTSViewMessageHandlerRef(this.viewModelUpdateInterface,this.objModelAdapterInterface);
		// Registration comes last, once the handler field has been set.
		super.register(MessageUIModelListenerStr);
	}
	
	//This constructor should be called by unit test class with mock builder argument, This is created to avoid actual creation of BTSViewMessageHandler object in test cases
	private MessageUIModelListener(
			UIModelQueryInterface queryInterface, ViewObjectModelEventMapper eventMapper,MessageUIModelListenerBuilderInterface builder) {
		super(queryInterface,eventMapper);
		//Use the given builder to create BTSViewMessageHandler reference
		myBuilder = builder;
		// The builder is used without a null check, so a null builder throws NullPointerException
		// here.
		myMessageHandler = myBuilder.getBTSViewMessageHandlerRef(this.viewModelUpdateInterface,this.objModelAdapterInterface);
		super.register(MessageUIModelListenerStr);
	}
	
	@Override
	public ArrayList<NotifiedViewObject> handleEvent(ViewObject viewObject, ActionTypeEnum actionType) {
		ArrayList<NotifiedViewObject> notifiedViewObjects = new ArrayList<NotifiedViewObject>();
			// Matches actions by their toString text, so a null actionType throws
			// NullPointerException. The handler is called with null, and the viewObject argument
			// is never used.
			if (ActionTypeEnum.UPDATED.toString().equals(actionType.toString())) {
				notifiedViewObjects
						.addAll(myMessageHandler
								.updateBTSViewObject(null));
			} else 
				if(!ActionTypeEnum.ADDED.toString().equals(actionType.toString())&&
					!ActionTypeEnum.REMOVED.toString().equals(actionType.toString())&&
					!ActionTypeEnum.CLICK.toString().equals(actionType.toString())&&
					!ActionTypeEnum.MOUSEOVER.toString().equals(actionType.toString())&&
					!ActionTypeEnum.MOUSEOUT.toString().equals(actionType.toString())){
					
					// Reached only for action types outside the six named ones, and the list stays
					// empty.
					EMLogger.logError("unsupported action type found");
					
			}
			
			// The sorter also receives the list when it is empty, and its result, not
			// notifiedViewObjects, is returned.
			ArrayList<NotifiedViewObject> orderedList = BTSDisplayMEViewObjectSorter.orderMEViewObjects(notifiedViewObjects);
		
		return orderedList;
	}

	@Override
	public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject, ActionTypeEnum actionType, String data) {
		ArrayList<NotifiedViewObject> notifiedViewObjects = new ArrayList<NotifiedViewObject>();
			// Same branching as the two-argument form, except that data is passed on to the
			// handler's update call.
			if (ActionTypeEnum.UPDATED.toString().equals(actionType.toString())) {
				notifiedViewObjects
						.addAll(myMessageHandler
								.updateBTSViewObject(null,data));
			} else 
				if(!ActionTypeEnum.ADDED.toString().equals(actionType.toString())&&
						!ActionTypeEnum.REMOVED.toString().equals(actionType.toString())&&
						!ActionTypeEnum.CLICK.toString().equals(actionType.toString())&&
						!ActionTypeEnum.MOUSEOVER.toString().equals(actionType.toString())&&
						!ActionTypeEnum.MOUSEOUT.toString().equals(actionType.toString())){
						
						EMLogger.logError("unsupported action type found");
						
				}
			
			ArrayList<NotifiedViewObject> orderedList = BTSDisplayMEViewObjectSorter.orderMEViewObjects(notifiedViewObjects);

		
		return orderedList;
	}
	

	// Default builder creating the real BTSViewMessageHandler
	private class MessageUIModelListenerBuilder implements
			MessageUIModelListenerBuilderInterface {

		@Override
		public BTSViewMessageHandler getBTSViewMessageHandlerRef(
				ViewModelUpdateInterface viewModelReference,ObjectModelAdapterInterface objModelAdapterInterface) {
			// Each call builds a new handler.
			return new BTSViewMessageHandler(viewModelReference,objModelAdapterInterface);
		}
	}

	// Builder abstraction so unit tests can supply a stub BTSViewMessageHandler
	protected interface MessageUIModelListenerBuilderInterface {
		BTSViewMessageHandler getBTSViewMessageHandlerRef(
				ViewModelUpdateInterface viewModelReference,ObjectModelAdapterInterface objModelAdapterInterface);
	}
}
