/*
 * Routes view-model events for GPS view objects to a BTSViewGPSHandler and returns the handler's
 * notifications reordered by BTSDisplayMEViewObjectSorter. Both constructors go through init,
 * which stores the dependency factory, asks it for the handler, and only then registers the
 * listener under its name. The public three-argument constructor lets a caller, such as the unit
 * test, supply its own factory.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelEventListener;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.ViewObjectModelEventMapper;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;

public class GPSUIModelListener extends UIModelEventListener {

	private BTSViewGPSHandler myGPSHandler;
	private String myGPSUIModelListener = "GPSUIModelListener";
	/**
	 * Public and kept after init; holds whichever factory created the handler.
	 */
	public IDependencies dep = null;
	
	public GPSUIModelListener(UIModelQueryInterface myQueryInterface,
			ViewObjectModelEventMapper myEventMapper) {
		super(myQueryInterface, myEventMapper);

		init(new Dependencies());
	}

	public GPSUIModelListener(UIModelQueryInterface myQueryInterface,
			ViewObjectModelEventMapper myEventMapper,IDependencies dep) {
		super(myQueryInterface, myEventMapper);

		init(dep);
	}

	/**
	 * Must run after the super constructor, because it reads super.viewModelUpdateInterface to
	 * build the handler.
	 */
	private void init(IDependencies dep) {
		this.dep = dep;
		myGPSHandler = dep.getBTSViewGPSHandler(super.viewModelUpdateInterface);
		super.register(myGPSUIModelListener);
	}

	/**
	 * A null or non-GPS view object skips dispatch and returns the sorted empty list. A null
	 * action would throw NullPointerException from the switch.
	 */
	@Override
	public ArrayList<NotifiedViewObject> handleEvent(
			ViewObject myViewObject, ActionTypeEnum myAction) {
		ArrayList<NotifiedViewObject> notifiedArrayList = new ArrayList<NotifiedViewObject>();
		
		if (null != myViewObject && myViewObject.getObjectType()==ObjectTypeEnum.GPS) {
			switch (myAction) {
			
			case ADDED:
				notifiedArrayList.addAll(myGPSHandler
						.addBTSViewObject(myViewObject));

				break;
				
			case CLICK:
				notifiedArrayList.addAll(myGPSHandler.handleBTSObjectClick(myViewObject));
				break;

			case UPDATED:
				notifiedArrayList.addAll(myGPSHandler
						.updateBTSViewObject(myViewObject));

				break; 

			case REMOVED:
				notifiedArrayList.addAll(myGPSHandler
						.removeBTSViewObject(myViewObject));
				break;

			// Unhandled actions are logged and add nothing to the result.
			default:
				EMLogger.logError("Unsupported Event reported for GPS");
				break;
			}
		}
		
		ArrayList<NotifiedViewObject> orderedList = BTSDisplayMEViewObjectSorter.orderMEViewObjects(notifiedArrayList);

		return orderedList;
	}

	@Override
	public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
			ActionTypeEnum myAction, String Data) {
		return null;
	}
	
	
	/**
	 * Production factory used by the two-argument constructor; it builds a new handler on each
	 * call.
	 */
	private class Dependencies implements IDependencies {

		@Override
		public BTSViewGPSHandler getBTSViewGPSHandler(
				ViewModelUpdateInterface viewModelUpdateInterface) {
			return new BTSViewGPSHandler(viewModelUpdateInterface);
		}		
		
	}
	
	public interface IDependencies{
	
		BTSViewGPSHandler getBTSViewGPSHandler(ViewModelUpdateInterface viewModelUpdateInterface);
		
	}

}
