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
 * The class is part of bts display controller and it is responsible for listening to the ViewObject events on Sector objects.
 * It manipulates the ViewObjects on which events are reported and returns the modified ViewObjects.
 */
public class SectorUIModelListener extends UIModelEventListener {

    private BTSViewSectorGroupHandler mySectorGrpHandler = null;
    private SectorUIModelListenerBuilderInterface myBuilder = null;

    private String listenerName = "SectorUIModelListener";

    /**
     * Argument constructor. Creates the sector group handler and registers the listener.
     * 
     * @param queryInterface UI model query interface reference
     * @param viewObjcModelMapper view object model event mapper
     */
    public SectorUIModelListener(UIModelQueryInterface queryInterface, ViewObjectModelEventMapper viewObjcModelMapper)

    {
        // The base constructor must run first because the handler below is built from
        // super.viewModelUpdateInterface, which this class reads after the base constructor has
        // run.
        super(queryInterface, viewObjcModelMapper);

        myBuilder = new SectorUIModelListenerBuilder();
        // The handler is obtained through the builder rather than constructed here, so the private
        // constructor can receive a different builder that supplies another handler.
        mySectorGrpHandler = myBuilder.getBTSViewSectorGroupHandlerRef(super.viewModelUpdateInterface);
        // Registration comes last, so the handler field is already assigned when the listener is
        // registered under listenerName.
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
    private SectorUIModelListener(UIModelQueryInterface queryInterface, ViewObjectModelEventMapper viewObjcModelMapper,
            SectorUIModelListenerBuilderInterface builderInstance)

    {
        // This private constructor is reached by reflection. It injects the builder, and with it
        // the sector group handler. Its steps match the public constructor in the same order.
        super(queryInterface, viewObjcModelMapper);
        myBuilder = builderInstance;
        mySectorGrpHandler = myBuilder.getBTSViewSectorGroupHandlerRef(super.viewModelUpdateInterface);
        super.register(listenerName);

    }

    /**
     * A null view object, a null action or a type other than SECTOR leaves the list empty. The
     * empty list is still passed through the sorter, so callers always get the sorter's result.
     */
    @Override
    public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject, ActionTypeEnum myAction) {

        ArrayList<NotifiedViewObject> notifiedArrayList = new ArrayList<NotifiedViewObject>();

        if ((null != myViewObject) && (null != myAction)) {

            if (myViewObject.getObjectType() == ObjectTypeEnum.SECTOR) {

                switch (myAction) {

                    case ADDED:
                        // when a SECTOR is added to the ViewObject model
                        notifiedArrayList.addAll(mySectorGrpHandler.addBTSViewObject(myViewObject));
                        break;

                    case UPDATED:
                        // when an existing BTS SECTOR is updated on the ViewObject model
                        notifiedArrayList.addAll(mySectorGrpHandler.updateBTSViewObject(myViewObject));
                        break;

                    case REMOVED:
                        // when an existing BTS SECTOR is removed from the ViewObject model
                        notifiedArrayList.addAll(mySectorGrpHandler.removeBTSViewObject(myViewObject));
                        break;

                    case CLICK:
                        // when a click action is performed on the BTS SECTOR
                        notifiedArrayList.addAll(mySectorGrpHandler.handleBTSObjectClick(myViewObject));
                        break;

                    // An unsupported action is logged and adds nothing, so the caller receives the
                    // sorted empty list rather than an error.
                    default:
                        EMLogger.logError("Unsupported Event reported for SECTOR");
                        break;

                }

            }
        }
        // To assign right sequence to ME view objects
        ArrayList<NotifiedViewObject> orderedList = BTSDisplayMEViewObjectSorter.orderMEViewObjects(notifiedArrayList);
        return orderedList;
    }

    /**
     * Only SECTORGROUP objects are handled here. A SECTOR object passed to this overload matches
     * no branch and yields the sorted empty list.
     */
    @Override
    public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject, ActionTypeEnum myAction, String Data) {
        ArrayList<NotifiedViewObject> notifiedArrayList = new ArrayList<NotifiedViewObject>();
        if ((null != myViewObject) && (null != myAction)) {
            if (ObjectTypeEnum.SECTORGROUP == myViewObject.getObjectType()) {

                switch (myAction) {
                    case CLICK:
                    // This falls through on purpose: a click and a layer selection on a group go
                    // to the same handler call, with Data forwarded.
                    case LAYER_SELECTED:
                        // when a click or layer selection is performed on the BTS SECTOR group
                        notifiedArrayList.addAll(mySectorGrpHandler.handleBTSObjectClick(myViewObject, Data));
                        break;
                    default:
                        EMLogger.logError("Unsupported Event reported for SECTOR");
                        break;
                }

            }

        } else if ((null == myViewObject) && (null != myAction) && (null != Data)) {
            // This is reached only when the view object is null and both the action and Data are
            // non-null. Only CLICK is handled, identified by Data alone. Any other action, for
            // example ADDED, is logged and adds nothing.
            switch (myAction) {
                case CLICK:
                    notifiedArrayList.addAll(mySectorGrpHandler.handleBTSObjectClick(Data));
                    break;

                default:
                    EMLogger.logError("Unsupported Event reported for SECTOR");
                    break;
            }
        }

        // To assign right sequence to ME view objects
        ArrayList<NotifiedViewObject> orderedList = BTSDisplayMEViewObjectSorter.orderMEViewObjects(notifiedArrayList);
        return orderedList;
    }

    /** Class represents builder for the sector group handler and notified view objects. */
    private class SectorUIModelListenerBuilder implements SectorUIModelListenerBuilderInterface {

        @Override
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType) {
            return new NotifiedViewObject(viewObject, updateType);
        }

        @Override
        public BTSViewSectorGroupHandler getBTSViewSectorGroupHandlerRef(ViewModelUpdateInterface viewModelReference) {
            return new BTSViewSectorGroupHandler(viewModelReference);
        }

    }

    /**
     * Interface which provides the sector group handler and notified view object instances.
     */
    protected interface SectorUIModelListenerBuilderInterface {

        /**
         * This is protected so that classes in the same package, such as the test's builder stub,
         * can implement it and pass it to the private constructor.
         */
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType);

        public BTSViewSectorGroupHandler getBTSViewSectorGroupHandlerRef(ViewModelUpdateInterface viewModelReference);

    }
}
