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
 * <p> TREUIModelListener extends UIModelEventListener. It registers for
 * predefined list of Event Names and view objects, which updates only TRE.
 * </p>
 * 
 * <ol>
 * <b>Reponsibility</b>
 * <li>Register for predefined list of Event Names, and view objects, which
 * updates only TRE with EventRegister.</li>
 * </ol>
 */

public class TREUIModelListener extends UIModelEventListener {

    /** BTSViewTREHandler to handle the view object. */
    private BTSViewTREHandler myTREHandler = null;

    /** TREUIModelListenerBuilderInterface interface reference. */
    private TREUIModelListenerBuilderInterface myBuilder = null;

    /** TREUIModelListener string. */
    private String TREUIModelListenerStr = "TREUIModelListener";

    /**
     * Constructor for TREUIModelListener.
     * 
     * @param queryInterface
     *            Helper Interface.
     * @param eventMapper
     *            Event Mapper.
     */
    public TREUIModelListener(final UIModelQueryInterface queryInterface,
            final ViewObjectModelEventMapper eventMapper) {
        // The superclass constructor must run first. The inherited viewModelUpdateInterface is
        // read on the next lines only after it has run.
        super(queryInterface, eventMapper);
        // The public constructor always uses the production builder. Tests inject stubs through
        // the private constructor instead.
        myBuilder = new TREUIModelListenerBuilder();
        myTREHandler = myBuilder.getBTSViewTREHandlerRef(viewModelUpdateInterface);
        // Registration comes last, so myTREHandler is already set if the register hands events
        // back to this listener.
        super.register(TREUIModelListenerStr);
    }

    /**
     * Constructor for private usage.
     * 
     * @param queryInterface
     *            Helper Interface.
     * @param eventMapper
     *            Event Mapper.
     * @param builder
     *            Builder.
     */
    private TREUIModelListener(final UIModelQueryInterface queryInterface,
            final ViewObjectModelEventMapper eventMapper, final TREUIModelListenerBuilderInterface builder) {
        super(queryInterface, eventMapper);
        // The builder is dereferenced on the next line, so a null builder fails here with a
        // NullPointerException.
        myBuilder = builder;
        myTREHandler = myBuilder.getBTSViewTREHandlerRef(viewModelUpdateInterface);
        super.register(TREUIModelListenerStr);
    }

    /**
     * Handle UI events associated with this listener.
     * 
     * @param myViewObject
     *            View object.
     * @param myAction
     *            View object update action.
     * @return List of notified view objects.
     */
    public ArrayList<NotifiedViewObject> handleEvent(final ViewObject myViewObject, final ActionTypeEnum myAction) {
        // A new list is made on every call, so the result is never null and is never shared
        // between calls.
        ArrayList<NotifiedViewObject> notifiedArrayList = new ArrayList<NotifiedViewObject>();
        // A null view object or null action skips dispatch silently, with no log entry, and gives
        // an empty list.
        if (null != myViewObject && null != myAction) {
            // Only TRE objects are dispatched. Any other object type also gives an empty list
            // without logging.
            if (myViewObject.getObjectType() == ObjectTypeEnum.TRE) {
                switch (myAction) {
                    case ADDED:
                        // Each handler method must return a non-null list, because addAll on null
                        // throws a NullPointerException.
                        notifiedArrayList.addAll(myTREHandler.addBTSViewObject(myViewObject));
                        break;
                    case UPDATED:
                        notifiedArrayList.addAll(myTREHandler.updateBTSViewObject(myViewObject));
                        break;
                    case REMOVED:
                        
                        notifiedArrayList.addAll(myTREHandler.removeBTSViewObject(myViewObject));
                        break;
                    case CLICK:
                        notifiedArrayList.addAll(myTREHandler.handleBTSObjectClick(myViewObject));
                        break;
                    // Any other action, for example MOUSEOUT, is logged as an error and leaves the
                    // list empty.
                    default:
                        EMLogger.logError("Unsupported Event reported for TRE");
                }
            }
        }
        //Sort Meview object list
        ArrayList<NotifiedViewObject> orderedList = BTSDisplayMEViewObjectSorter.orderMEViewObjects(notifiedArrayList);
        // The caller gets the list returned by the sorter, not notifiedArrayList itself.
        return orderedList;
    }

    /**
     * TREUIModelListenerBuilder implements TREUIModelListenerBuilderInterface.
     * 
     */
    protected class TREUIModelListenerBuilder implements TREUIModelListenerBuilderInterface {

        /**
         * Get Notified view object Instance.
         * 
         * @param viewObject
         *            View object instance.
         * @param updateType
         *            View object update type.
         * @return Notified view object instance.
         */
        public NotifiedViewObject getNotifiedViewObjectInstance(final ViewObject viewObject,
                final UpdateTypeEnum updateType) {
            // handleEvent in this class never calls this method.
            return new NotifiedViewObject(viewObject, updateType);
        }

        /**
         * Get BTSViewTREHandler Reference.
         * 
         * @param viewModelReference
         *            View Model Reference.
         * @return BTSViewTREHandler Reference.
         */
        public BTSViewTREHandler getBTSViewTREHandlerRef(final ViewModelUpdateInterface viewModelReference) {
            // The constructors pass in the inherited view model reference, so the handler shares
            // the listener's view model.
            return new BTSViewTREHandler(viewModelReference);
        }

    }

    /**
     * TREUIModelListenerBuilderInterface interface expose method for test class
     * to inject mock objects.
     * 
     */
    protected interface TREUIModelListenerBuilderInterface {

        /**
         * Get Notified view object Instance.
         * 
         * @param viewObject
         *            View object instance.
         * @param updateType
         *            View object update type.
         * @return Notified view object instance.
         */
        NotifiedViewObject getNotifiedViewObjectInstance(final ViewObject viewObject, final UpdateTypeEnum updateType);

        /**
         * Get BTSViewTREHandler Reference.
         * 
         * @param viewModelReference
         *            View Model Reference.
         * @return BTSViewTREHandler Reference.
         */
        BTSViewTREHandler getBTSViewTREHandlerRef(final ViewModelUpdateInterface viewModelReference);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelEventListener#handleEvent(com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject, com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum, java.lang.String)
     */
    @Override
    public ArrayList<NotifiedViewObject> handleEvent(final ViewObject myViewObject, final ActionTypeEnum myAction,
            final String Data) {
        return null;
    }
}
