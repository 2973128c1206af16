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

/**
 * This class is responsible for listening to ViewObjectModel events on the Site Objects.
 * It manipulates the ViewObjects on which events are reported and returns the modified ViewObjects.
 */
public class SiteUIModelListener extends UIModelEventListener {

    private BTSViewSiteHandler mySiteHandler = null;
    private SiteUIModelListenerBuilderInterface myBuilder = null;

    private String listenerName = "SiteUIModelListener";

    /**
     * Constructor.
     * 
     * 
     * @param queryInterface UI model query interface reference
     * @param viewObjcModelMapper view object model event mapper
     */
    public SiteUIModelListener(UIModelQueryInterface queryInterface, ViewObjectModelEventMapper viewObjcModelMapper)

    {

        // The base constructor sets viewModelUpdateInterface, which the next lines pass to the
        // builder, so it must run first.
        super(queryInterface, viewObjcModelMapper);
        myBuilder = new SiteUIModelListenerBuilder();
        // The site handler comes from the builder, so the private constructor can substitute a
        // different handler.
        mySiteHandler = myBuilder.getBTSViewSiteHandlerRef(super.viewModelUpdateInterface);
        // The listener is registered only after the handler field is assigned.
        super.register(listenerName);
    }

    /**
     * Constructor.
     * 
     * 
     * @param queryInterface UI model query interface reference
     * @param viewObjcModelMapper view object model event mapper
     * @param builderInstance builder associated to the object.
     */
    private SiteUIModelListener(UIModelQueryInterface queryInterface, ViewObjectModelEventMapper viewObjcModelMapper,
            SiteUIModelListenerBuilderInterface builderInstance)

    {
        // This private constructor injects the builder. It follows the same order as the public
        // constructor: base setup, then the handler, then registration.
        super(queryInterface, viewObjcModelMapper);
        myBuilder = builderInstance;
        mySiteHandler = myBuilder.getBTSViewSiteHandlerRef(super.viewModelUpdateInterface);
        super.register(listenerName);

    }

    /**
     * Method is responsible for listening to ViewObject model events for Site objects
     * 
     * @param myViewObject ViewObject on which event is reported
     * @param myAction Associated action taken on the ViewObject
     * @return returns ArrayList of NotifiedViewObject which has either single Or multiple ViewObjects
     *         with their associated UpdateTypeEnum.
     */
    @Override
    public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject, ActionTypeEnum myAction) {

        ArrayList<NotifiedViewObject> notifiedArrayList = new ArrayList<NotifiedViewObject>();

        if ((null != myViewObject) && (null != myAction)) {

            // Only objects whose type is ObjectTypeEnum.Site are handled. Any other type, or a
            // null object or action, leaves the list empty, and that empty list is still sorted
            // and returned.
            if (myViewObject.getObjectType() == ObjectTypeEnum.Site) {

                switch (myAction) {

                    case ADDED:
                        // when new BTS site is added to the ViewObject model
                        notifiedArrayList.addAll(mySiteHandler.addBTSViewObject(myViewObject));
                        break;

                    case UPDATED:
                        // when an existing BTS Site is updated on the ViewObject model
                        notifiedArrayList.addAll(mySiteHandler.updateBTSViewObject(myViewObject));
                        break;

                    case REMOVED:
                        // when an existing BTS Site is removed from the ViewObject model
                        notifiedArrayList.addAll(mySiteHandler.removeBTSViewObject(myViewObject));
                        break;

                    case CLICK:
                        // when a click action is performed on the BTS site
                        notifiedArrayList.addAll(mySiteHandler.handleBTSObjectClick(myViewObject));
                        break;

                    // An unsupported action is logged and adds nothing, so the sorted empty list
                    // is returned.
                    default:
                        EMLogger.logError("Unsupported Event reported for Site");
                        break;

                }

            }
        }

        // To assign right sequence to ME view objects
        ArrayList<NotifiedViewObject> orderedList = BTSDisplayMEViewObjectSorter.orderMEViewObjects(notifiedArrayList);
        return orderedList;
    }

    /**
     * Events with data are not handled for Site objects.
     * 
     * @param myViewObject ViewObject on which event is reported
     * @param myAction Associated action taken on the ViewObject
     * @param Data if applicable data corresponding to the action taken.
     * @return always null.
     */
    @Override
    public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject, ActionTypeEnum myAction, String Data) {

        // This overload returns null rather than an empty list, unlike the sector listener, so any
        // caller using it must check for null.
        return null;
    }

    /** Class represents builder for all the BTS Site objects. */
    private class SiteUIModelListenerBuilder implements SiteUIModelListenerBuilderInterface {

        @Override
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType) {
            return new NotifiedViewObject(viewObject, updateType);
        }

        // Builds the BTS Site handler
        @Override
        public BTSViewSiteHandler getBTSViewSiteHandlerRef(ViewModelUpdateInterface viewModelReference) {

            // Each call creates a new handler, so this builder should be used once per listener,
            // in the constructor.
            return new BTSViewSiteHandler(viewModelReference);
        }

    }

    /**
     * Interface which provides BTS Site object instances.
     */
    static protected interface SiteUIModelListenerBuilderInterface {

        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType);

        /**
         * Method responsible for building the BTS Site handler and returning its reference.
         * 
         * @return returns BTS Site Handler object Ref
         */
        public BTSViewSiteHandler getBTSViewSiteHandlerRef(ViewModelUpdateInterface viewModelReference);

    }
}
