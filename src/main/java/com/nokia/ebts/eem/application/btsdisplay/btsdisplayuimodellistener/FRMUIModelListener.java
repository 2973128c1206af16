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
 * Turns model events for FRM and RRH view objects into view updates through a BTSViewFRMHandler.
 * Every result is ordered by BTSDisplayMEViewObjectSorter before it is returned.
 */
public class FRMUIModelListener extends UIModelEventListener {

    private BTSViewFRMHandler myFRMHandler = null;
    private FRMUIModelListenerBuilderInterface myBuilder = null;

    /** Holds the name of this listener */
    private String listenerName = "FRMUIModelListener";

    /**
     * Constructor for FRMUIModelListener class
     * @param queryInterface
     * @param eventMapper
     */
    public FRMUIModelListener(UIModelQueryInterface queryInterface, ViewObjectModelEventMapper eventMapper) {
        super(queryInterface, eventMapper);

        myBuilder = new FRMUIModelListenerBuilder();
        // The handler is created before register, so it is in place once the listener is
        // registered. It receives the view model reference inherited from UIModelEventListener.
        myFRMHandler = myBuilder.getBTSViewFRMHandlerRef(viewModelUpdateInterface);

        super.register(listenerName);
    }

    /**
     * Constructor for FRMUIModelListener class<br>
     * This constructor is called by test class 
     * @param queryInterface
     * @param eventMapper
     * @param builder
     */
    private FRMUIModelListener(UIModelQueryInterface queryInterface, ViewObjectModelEventMapper eventMapper,
            FRMUIModelListenerBuilderInterface builder) {
        // Same steps as the public constructor, except that the builder is supplied, so tests can
        // substitute the handler.
        super(queryInterface, eventMapper);

        myBuilder = builder;
        myFRMHandler = myBuilder.getBTSViewFRMHandlerRef(viewModelUpdateInterface);

        super.register(listenerName);
    }

    /**
     * This method is implemented from UIModelEventListener abstract class<br>
     * Depending on event recevied from ViewModelUpdate Interface, corresponding
     * handler function is called for further processing
     * @param myViewObject ViewObject instance for which the event is notified 
     * @param myAction Event Type
     * @return ArrayList<NotifiedViewObject> List of ViewObjects to be notified
     */
    @Override
    public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject, ActionTypeEnum myAction) {
        // Starts empty, so a null, non-FRM/RRH or unsupported input still yields an empty,
        // non-null list.
        ArrayList<NotifiedViewObject> notifiedArrayList = new ArrayList<NotifiedViewObject>();

        /**
         * When ViewObject is null or ActionTypeEnum is null, no event
         * is handled and the empty list is passed on for ordering.
         * No error is logged, since that should not occur
         * when referenced from other classes of application.
         */
        if (null != myViewObject && null != myAction && ((myViewObject.getObjectType() == ObjectTypeEnum.FRM)
                || (myViewObject.getObjectType() == ObjectTypeEnum.RRH))) {

            // myAction is checked for null above because switching on a null enum throws
            // NullPointerException.
            switch (myAction) {

                case ADDED:
                    notifiedArrayList.addAll(myFRMHandler.addBTSViewObject(myViewObject));
                    break;

                case UPDATED:
                    notifiedArrayList.addAll(myFRMHandler.updateBTSViewObject(myViewObject));
                    break;

                case REMOVED:
                    notifiedArrayList.addAll(myFRMHandler.removeBTSViewObject(myViewObject));
                    break;

                case CLICK:
                    notifiedArrayList.addAll(myFRMHandler.handleBTSObjectClick(myViewObject));
                    break;

                // Any other action, such as MOUSEOUT, is logged as an error and adds nothing.
                default:
                    EMLogger.logError("Unsupported Event reported for FRM/RRH");
                    break;
            }
        }

        // Sorting runs on every path, including when the list is empty.
        ArrayList<NotifiedViewObject> orderedList = BTSDisplayMEViewObjectSorter.orderMEViewObjects(notifiedArrayList);

        return orderedList;
    }

    /**
     * Overloaded method for dummy implementation
     */
    @Override
    public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject, ActionTypeEnum myAction, String Data) {
        // Unlike the two-argument form, this one returns null, so callers must check the result.
        return null;
    }

    /**
     * Builder class definition
     *
     */
    private class FRMUIModelListenerBuilder implements FRMUIModelListenerBuilderInterface {

        /**
         * Get an instance of NotifiedViewObject 
         * @param viewObject
         * @param updateType
         * @return Instance of NotifiedViewObject
         */
        @Override
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType) {
            return new NotifiedViewObject(viewObject, updateType);
        }

        /**
         * Get an instance of BTSViewFRMHandler
         */
        @Override
        public BTSViewFRMHandler getBTSViewFRMHandlerRef(ViewModelUpdateInterface viewModelReference) {
            // In FC launching mode the handler is a BTSViewIRMHandler, which is returned as a
            // BTSViewFRMHandler. The mode is read only once, when the listener is built.
            if (EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.FC) {
                return new BTSViewIRMHandler(viewModelReference);
            } else {
                return new BTSViewFRMHandler(viewModelReference);
            }
        }

    }

    /**
     * Protected and static so a test class in the same package can implement it and pass it to the
     * private constructor.
     */
    protected static interface FRMUIModelListenerBuilderInterface {
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType);

        public BTSViewFRMHandler getBTSViewFRMHandlerRef(ViewModelUpdateInterface viewModelReference);
    }

}
