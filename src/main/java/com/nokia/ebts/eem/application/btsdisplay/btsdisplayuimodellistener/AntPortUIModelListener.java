/*
 * Turns antenna port view object events into an ordered list of view updates for the display. Each
 * listener gets a BTSViewAntPortHandler from a builder and then registers itself under its name.
 * handleEvent accepts only plain and RRH antenna ports, hands each event to the handler method
 * that matches its action, and passes the combined result through BTSDisplayMEViewObjectSorter
 * before returning it. The builder interface lets a caller supply its own handler factory through
 * the private constructor.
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

/**************************************************************************************************************
 * AntPortUIModelListener handles all the updates for Antenna port.<br>
 *
 */
public class AntPortUIModelListener extends UIModelEventListener {

	/**
	 * Set once in a constructor from the builder; every accepted event in handleEvent is forwarded
	 * to it.
	 */
	private BTSViewAntPortHandler myAntPortHandler = null;
	private AntPortUIModelListenerBuilderInterface myBuilder = null;
	private String listenerName = "AntPortUIModelListener";

	public AntPortUIModelListener(UIModelQueryInterface queryInterface, ViewObjectModelEventMapper eventMapper) {
		super(queryInterface, eventMapper);
		// The builder has to be assigned before the next line, which asks it for a handler built
		// on the inherited viewModelUpdateInterface.
		myBuilder = new AntPortUIModelListenerBuilder();
		myAntPortHandler =myBuilder.getBTSViewAntPortHandlerRef(viewModelUpdateInterface);
		// Registration comes last, after the handler field has been filled in.
		super.register(listenerName);
	}

	/**
	 * Follows the same sequence as the public constructor but uses a caller-supplied builder; the
	 * test reaches it by reflection to swap in a stub handler.
	 */
	private AntPortUIModelListener(UIModelQueryInterface queryInterface,
			ViewObjectModelEventMapper eventMapper,
			AntPortUIModelListenerBuilderInterface builder) {
		super(queryInterface, eventMapper);
		myBuilder = builder;
		myAntPortHandler = myBuilder.getBTSViewAntPortHandlerRef(viewModelUpdateInterface);
		super.register(listenerName);
	}

	@Override
	public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject, ActionTypeEnum myAction) {

		// Starts empty so that rejected events still yield a list rather than null.
		ArrayList<NotifiedViewObject> notifiedArrayList = new ArrayList<NotifiedViewObject>();

		// Events with a null object or null action, or for any object type other than AntennaPort
		// and RRH_AntennaPort, skip the switch and leave the list empty.
		if (null != myViewObject && null != myAction &&
				(myViewObject.getObjectType().equals(ObjectTypeEnum.AntennaPort)||
				myViewObject.getObjectType().equals(ObjectTypeEnum.RRH_AntennaPort))) {

			switch (myAction) {
			case ADDED:
				notifiedArrayList.addAll(myAntPortHandler.addBTSViewObject(myViewObject));
				break;
			case UPDATED:
				notifiedArrayList.addAll(myAntPortHandler.updateBTSViewObject(myViewObject));
				break;
			case REMOVED:
				notifiedArrayList.addAll(myAntPortHandler.removeBTSViewObject(myViewObject));
				break;
			case CLICK:
				notifiedArrayList.addAll(myAntPortHandler.handleBTSObjectClick(myViewObject));
				break;
			// Any other action is only logged, and the list stays empty.
			default:
				EMLogger.logError("Unsupported Event reported for Antenna Port");
				break;
			}

		}	
		// Every path, including the rejected ones, goes through the sorter, so callers receive its
		// ordering of whatever the handler returned.
		ArrayList<NotifiedViewObject> orderedList = BTSDisplayMEViewObjectSorter.orderMEViewObjects(notifiedArrayList);
		return orderedList;
	}

	/**
	 * <b>Description:</b><br> concrete implementation of builder interface
	 *
	 */
	private class AntPortUIModelListenerBuilder implements AntPortUIModelListenerBuilderInterface {

		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(
				ViewObject viewObject, UpdateTypeEnum updateType) {
			return new NotifiedViewObject(viewObject, updateType);
		}

		@Override
		public BTSViewAntPortHandler getBTSViewAntPortHandlerRef(
				ViewModelUpdateInterface viewModelReference)
				{
			return new BTSViewAntPortHandler(viewModelReference);
				}
	}

	/**
	 * <b>Description:</b><br>
	 * Builder for AntPortUIModelListener to allow unit test via dependency injection.
	 */
	protected interface AntPortUIModelListenerBuilderInterface{

		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType);

		public BTSViewAntPortHandler getBTSViewAntPortHandlerRef(ViewModelUpdateInterface viewModelReference);
	}

	/**
	 * This variant ignores all of its arguments, including the data string, and returns null, so
	 * callers must check for null instead of iterating.
	 */
	@Override
	public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
			ActionTypeEnum myAction, String Data) {
		return null;
	}
}
