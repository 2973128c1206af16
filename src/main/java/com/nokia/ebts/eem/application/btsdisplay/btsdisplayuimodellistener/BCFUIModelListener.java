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

/**************************************************************************************************************
 *  BCFUIModelListener class handles events to BCF objects.<br>
 *
 */
public class BCFUIModelListener extends UIModelEventListener {
	
	/**
	 * Created once in the constructor and reused for every event.
	 */
	private BTSViewBCFHandler myBCFHandler = null;
	private BCFUIModelListenerBuilderInterface myBuilder = null;
	private String BCFUIModelListenerStr = "BCFUIModelListener";
	
	/**
	 * <b>Description:</b><br>
	 * Constructor for BCFUIModelListener
	 * @param queryInterface
	 * @param eventMapper
	 */
	public BCFUIModelListener(
			UIModelQueryInterface queryInterface,
			ViewObjectModelEventMapper eventMapper) {				
		super( queryInterface, eventMapper);
		myBuilder = new BCFUIModelListenerBuilder();
		// The handler gets whatever the inherited viewModelUpdateInterface holds once super(...)
		// has run, so this line has to stay after that call.
		myBCFHandler = myBuilder.getBTSViewBCFHandlerRef(viewModelUpdateInterface);   
		// Registration comes last, so the handler is already set when the listener is registered
		// under this name.
		super.register(BCFUIModelListenerStr);
	}

	/**
	 * <b>Description:</b><br>
	 * Constructor for BCFUIModelListener
	 * @param queryInterface
	 * @param eventMapper
	 * @param builder
	 */
	private BCFUIModelListener(
			UIModelQueryInterface queryInterface,
			ViewObjectModelEventMapper eventMapper,
			BCFUIModelListenerBuilderInterface builder) {				
		// Builder-injecting variant for tests. Being private, it is reached through reflection,
		// with the parameter types in exactly this order.
		super( queryInterface, eventMapper);
		myBuilder = builder;
		myBCFHandler = myBuilder.getBTSViewBCFHandlerRef(viewModelUpdateInterface);
		super.register(BCFUIModelListenerStr);
	}

	/**
	 * <b>Description:</b><br>
	 * Method handles all the event pertaining to BCF object.
	 * @param myViewObject
	 * @param myAction
	 * @return ordered ArrayList of NotifiedViewObject 
	 */
	@Override
	public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
			ActionTypeEnum myAction) {
		
		ArrayList<NotifiedViewObject> notifiedArrayList = new ArrayList<NotifiedViewObject>();
		
		// Enum identity comparison. A null object type simply fails this test instead of throwing.
		// Only BCF objects with a non-null action reach the switch.
		if (null!= myViewObject && null!= myAction
				&& myViewObject.getObjectType()== ObjectTypeEnum.BCF){
			switch (myAction){
			
			// Action type Added
			case ADDED :
			{            	
				notifiedArrayList.addAll(myBCFHandler.addBTSViewObject(myViewObject));
				break;
			}
			// Action type Updated
			case UPDATED :
			{
				notifiedArrayList.addAll(myBCFHandler.updateBTSViewObject(myViewObject));
				break;
			}
			// Action type Removed
			case REMOVED :
			{
				notifiedArrayList.addAll(myBCFHandler.removeBTSViewObject(myViewObject));
				break;
			}
			// Action type Clicked
			case CLICK :
			{
				notifiedArrayList.addAll(myBCFHandler.handleBTSObjectClick(myViewObject));
				break;
			}				
			default:
				// Any action type outside the four cases is logged, and an empty list is returned.
				EMLogger.logError("Unsupported Event reported for BCF");
				break;
			}
		}
		// Every path goes through the sorter, so even an ignored event returns its result rather
		// than null.
		ArrayList<NotifiedViewObject> orderedList = BTSDisplayMEViewObjectSorter.orderMEViewObjects(notifiedArrayList);
		return orderedList;
	}

	/**
	 * <b>Description:</b><br>
	 * Concrete implementation of BCFUIModelListenerBuilderInterface
	 *
	 */
	protected class BCFUIModelListenerBuilder implements BCFUIModelListenerBuilderInterface{

		/**
		 * <b>Description:</b><br>
		 * It creates an instance of NotifiedViewObject
		 * @return NotifiedViewObject instance
		 */
		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(
				ViewObject viewObject, UpdateTypeEnum updateType) {
			return new NotifiedViewObject(viewObject, updateType);
		}

		/**
		 * <b>Description:</b><br>
		 * It creates an instance of BTSViewBCFHandler
		 * @return BTSViewBCFHandler instance
		 */
		@Override
		public BTSViewBCFHandler getBTSViewBCFHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			// Each call creates a new handler bound to the given view model reference.
			return new BTSViewBCFHandler(viewModelReference);			 
		}
	}


	/**
	 * <b>Description:</b><br>
	 * BCFUIModelListenerBuilderInterface to allow unit test via dependency injection.
	 */
	protected interface BCFUIModelListenerBuilderInterface{
		/**
		 * Never called by the listener code shown.
		 */
		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject,
				UpdateTypeEnum updateType);
		public BTSViewBCFHandler getBTSViewBCFHandlerRef(ViewModelUpdateInterface viewModelReference);
	}

	@Override
	public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
			ActionTypeEnum myAction, String Data) {
		return null;
	}	
}
