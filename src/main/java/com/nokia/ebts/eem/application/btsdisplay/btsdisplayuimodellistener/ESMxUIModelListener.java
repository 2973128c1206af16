/*
 * Routes view-model events for ESMx and FQxx objects to a handler chosen once at construction,
 * then returns the handler's notifications reordered by BTSDisplayMEViewObjectSorter. The handler
 * is an FQxx handler in FC launching mode and an ESMx handler otherwise. The handler is built from
 * the inherited viewModelUpdateInterface after the superclass constructor runs, and the listener
 * then registers itself under a fixed name. The overload that takes extra data is not handled and
 * returns null.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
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

/**
 * @class ESMxUIModelListener.java:
 * This class is responsible for handling all the events received for ESMx objects from Application.
 */
 
public class ESMxUIModelListener extends UIModelEventListener {
	/**
	 * Created once per listener and shared by all events, so the launching mode is fixed when the
	 * listener is constructed.
	 */
	private BTSViewESMxHandler myESMxHandler = null;
    private ESMxUIModelListenerBuilderInterface myBuilder;
    /**
     * Name passed to the superclass register call.
     */
    private String ESMxUIModelListenerStr="ESMxUIModelListener";
    
    /**
	 * @brief This interface contains the required methods of external classes 
	 * 	      which class ESMxUIModelListener uses.
	 */
	protected interface ESMxUIModelListenerBuilderInterface {
	
		NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject,
				UpdateTypeEnum updateType);
		BTSViewESMxHandler getBTSViewESMxHandlerRef(ViewModelUpdateInterface viewModelReference);
	}

	public ESMxUIModelListener(UIModelQueryInterface viewModel, ViewObjectModelEventMapper qXFactory) {
		super(viewModel, qXFactory);
		myBuilder = new ESMxUIModelListenerBuilder();
		// The builder must be assigned before this call. Registration follows, so the listener is
		// registered only once its handler exists.
		myESMxHandler = myBuilder.getBTSViewESMxHandlerRef(viewModelUpdateInterface);
		super.register(ESMxUIModelListenerStr);
				
	}

	/**
	 * Accepts an alternative builder, for example a test double, to control which handler is
	 * created.
	 */
	private ESMxUIModelListener(UIModelQueryInterface viewModel, ViewObjectModelEventMapper qXFactory, ESMxUIModelListenerBuilderInterface builder) {
		super(viewModel, qXFactory);
		myBuilder = builder;
		myESMxHandler = myBuilder.getBTSViewESMxHandlerRef(viewModelUpdateInterface);
		super.register(ESMxUIModelListenerStr);
	}
	
	/**
	 * @param[in] myViewObject
	 * @param[in] myAction
	 * @brief: Call to handle ESMx object event
	 */
	@Override
	public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject, ActionTypeEnum myAction) {
		ArrayList<NotifiedViewObject> notifiedArrayList = new ArrayList<NotifiedViewObject>();
		// A null object or any other type leaves the list empty, and that empty list still passes
		// through the sorter.
		if(null != myViewObject && (myViewObject.getObjectType() == ObjectTypeEnum.ESMx || myViewObject.getObjectType() == ObjectTypeEnum.FQxx)) {
			switch(myAction) {
			case ADDED:
				// Each handler result is merged with addAll, so a null result from the handler
				// throws NullPointerException.
				notifiedArrayList.addAll(myESMxHandler.addBTSViewObject(myViewObject));
				break;
			case UPDATED:
				notifiedArrayList.addAll(myESMxHandler.updateBTSViewObject(myViewObject));
				break;
			case REMOVED:
				notifiedArrayList.addAll(myESMxHandler.removeBTSViewObject(myViewObject));
                break;
			case CLICK:
				notifiedArrayList.addAll(myESMxHandler.handleBTSObjectClick(myViewObject));
				break;
			// Any action other than the four above is logged and produces no notifications.
			default:
				EMLogger.logError("Unsupported Event reported for ESMx");
			}
		}
		// Ordering is applied to every result, regardless of which action produced it.
		ArrayList<NotifiedViewObject> orderedList = BTSDisplayMEViewObjectSorter.orderMEViewObjects(notifiedArrayList);
        return orderedList;
	}

	/**
	 * Events that carry extra data are not handled for ESMx objects and return null.
	 */
	@Override
	public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
			ActionTypeEnum myAction, String Data) {
		//When the View object updation is need to be with some additional value with it, 
		//using this method we are sending this flow
		return null;
	}
	
	private class ESMxUIModelListenerBuilder implements ESMxUIModelListenerBuilderInterface {
		
		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(
				ViewObject viewObject, UpdateTypeEnum updateType) {
			// Not called by this listener's own code.
			return new NotifiedViewObject(viewObject, updateType);
		}

		@Override
		public BTSViewESMxHandler getBTSViewESMxHandlerRef(ViewModelUpdateInterface viewModelReference) {
			// The same launching-mode check decides whether an FQxx or an ESMx handler serves both
			// object types.
			if(EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.FC){
				return new BTSViewFQxxHandler(viewModelReference);
			}else{
				return new BTSViewESMxHandler(viewModelReference);
			}
		}
	}
}
