/*
 * Listens for UI model events on twister view objects and turns a click into view-object
 * notifications. handleEvent passes a non-null Twister click to the BTSViewTwisterHandler and logs
 * an error for any other action. It then hands the collected list, even an empty one, to the
 * builder for ordering. Because the builder both creates the handler at construction and orders
 * each result, a test can swap both through the private three-argument constructor. For
 * collapse-level objects the default builder sorts by type rank and moves sectors to the end; for
 * all other objects it defers to BTSDisplayMEViewObjectSorter.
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
import java.util.Collections;

public class TwisterUIModelListener extends UIModelEventListener{

    private BTSViewTwisterHandler myTwisterHandler = null;
    private TwisterUIModelListenerBuilderInterface myBuilder = null;
    /**
     * Name under which both constructors register this listener.
     */
    private String TwisterUIModelListenerStr = "TwisterUIModelListener";
    public TwisterUIModelListener(UIModelQueryInterface queryInterface,
            ViewObjectModelEventMapper eventMapper) {
        super(queryInterface, eventMapper);
        // The handler is created from the inherited viewModelUpdateInterface after the super
        // constructor has run, and before register is called.
        myBuilder = new TwisterUIModelListenerBuilder();
        myTwisterHandler = myBuilder.getBTSViewTwisterHandlerRef(viewModelUpdateInterface);
        super.register(TwisterUIModelListenerStr);
    }

    // Test Injection Method
    private TwisterUIModelListener(UIModelQueryInterface queryInterface,
            ViewObjectModelEventMapper eventMapper,TwisterUIModelListenerBuilderInterface builder) {
        super(queryInterface, eventMapper);
        // Uses the caller's builder both to create the handler and to order each result list;
        // TwisterUIModelListenerTest reaches this constructor by reflection.
        myBuilder = builder;
        myTwisterHandler = myBuilder.getBTSViewTwisterHandlerRef(viewModelUpdateInterface);
        super.register(TwisterUIModelListenerStr);
    }

    @Override
    public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
            ActionTypeEnum myAction) {
        // A new list on every call; null input or a non-Twister object skips the switch and leaves
        // it empty.
        ArrayList<NotifiedViewObject> notifiedArrayList = new ArrayList<NotifiedViewObject>();
        if(null != myViewObject && null != myAction && myViewObject.getObjectType() == ObjectTypeEnum.Twister){
            switch(myAction){
                case CLICK:
                    notifiedArrayList.addAll(myTwisterHandler.handleBTSObjectClick(myViewObject));
                    break;
                default:
                    EMLogger.logError("Unsupported Event reported for FRM");
                    break;
            }
        }

        // Ordering runs even when myViewObject is null, and the default builder then takes its
        // non-collapse branch.
        ArrayList<NotifiedViewObject> orderedList = myBuilder.orderNotifiedObjectList(myViewObject,notifiedArrayList);
        return orderedList;

    }

    @Override
    public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
            ActionTypeEnum myAction, String Data) {
        // This overload, which also takes a data string, does no work and returns null.
        return null;
    }
    private class TwisterUIModelListenerBuilder implements TwisterUIModelListenerBuilderInterface {
        @Override
        public BTSViewTwisterHandler getBTSViewTwisterHandlerRef(ViewModelUpdateInterface viewModelReference) {
            return new BTSViewTwisterHandler(viewModelReference);
        }
        @Override
        public ArrayList<NotifiedViewObject> orderNotifiedObjectList(ViewObject myViewObject,ArrayList<NotifiedViewObject> notifiedArrayList)
        {
            ArrayList<NotifiedViewObject> orderedList = null;
            // Only a level equal to COLLAPSE, in any letter case, takes the collapse ordering.
            if(null != myViewObject && myViewObject.getLevel().equalsIgnoreCase("COLLAPSE".toString()))
            {
                // Collections.sort reorders the caller's list in place, and orderSectorObjects
                // returns that same list, so the result is the list that was passed in.
                Collections.sort(notifiedArrayList, new TwisterCollapseUpdateComparator());
                notifiedArrayList = orderSectorObjects(notifiedArrayList);
                orderedList = notifiedArrayList;
            }
            else
            {
                orderedList = BTSDisplayMEViewObjectSorter.orderMEViewObjects(notifiedArrayList);
            }
            return orderedList;
        }

        /**
         * Moves every SECTOR entry to the end in SectorComparator order and keeps the other
         * entries in their current order; for example, [SECTOR s2, TRX t, SECTOR s1] becomes [TRX
         * t] followed by s2 and s1 as SectorComparator orders them.
         */
        public ArrayList<NotifiedViewObject> orderSectorObjects(ArrayList<NotifiedViewObject> unOrderedList)
        {
            ArrayList<NotifiedViewObject> addedSectorList = new ArrayList<NotifiedViewObject>();

            // Sectors are collected first and removed in a second loop, because removing from the
            // list while this for-each loop iterates it would throw
            // ConcurrentModificationException.
            for (NotifiedViewObject ntfdObj : unOrderedList) {
                if(ntfdObj.getMyViewObject().getObjectType().equals(ObjectTypeEnum.SECTOR))
                {
                    addedSectorList.add(ntfdObj);
                }
            }
            for (NotifiedViewObject remdObj : addedSectorList) {
                // ArrayList.remove drops the first element equal to remdObj, once for each
                // collected entry.
                unOrderedList.remove(remdObj);
            }
            Collections.sort(addedSectorList, new SectorComparator());
            unOrderedList.addAll(addedSectorList);
            return unOrderedList;
        }
    }
    
    /**
     * Protected so that a test in this package can supply its own implementation.
     */
    protected interface TwisterUIModelListenerBuilderInterface{
        BTSViewTwisterHandler getBTSViewTwisterHandlerRef(
                ViewModelUpdateInterface viewModelReference);

        ArrayList<NotifiedViewObject> orderNotifiedObjectList(
                ViewObject myViewObject,
                ArrayList<NotifiedViewObject> notifiedArrayList);

    }
}
