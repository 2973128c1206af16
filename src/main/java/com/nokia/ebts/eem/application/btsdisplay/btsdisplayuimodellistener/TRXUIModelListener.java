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
 * Description: This class is a handler to receive callbacks from the
 * ObjectModel and process the same to create NotifiedViewObject to update BTSView frame
 */
public class TRXUIModelListener extends UIModelEventListener{

    /**
     * Description: A reference to the BTSViewTRXHandler-Business logic
     *              handler for TRX MO.
     */
    private BTSViewTRXHandler myTRXHandler = null;

    /**
     * Description: A reference to the Builder of this class
     */
    private TRXUIModelListenerBuilderInterface myBuilder = null;

    /**
     * Description: String variable TRXUIModelListener.
     */
    private String TRXUIModelListenerName = "TRXUIModelListener";

    /**
     * TRXUIModelListener constructor.
     * @param modelQueryInterfaceRef is reference to UIModelQueryInterface.
     * @param eventMapperRef is reference to ViewObjectModelEventMapper
     */
    public TRXUIModelListener(UIModelQueryInterface modelQueryInterfaceRef,
            ViewObjectModelEventMapper eventMapperRef){

        super(modelQueryInterfaceRef,eventMapperRef);

        this.myBuilder = new TRXUIModelListenerBuilder();

        // The handler is built after super(...) so that it receives the viewModelUpdateInterface
        // the base constructor leaves in place.
        this.myTRXHandler = this.myBuilder.getBTSViewTRXHandlerRef(this.
                viewModelUpdateInterface);

        // Registration comes last, once myTRXHandler exists, because both handleEvent overloads
        // use it unguarded.
        super.register(TRXUIModelListenerName);

    }

    /**
     * TRXUIModelListener constructor, called by test cases.
     * @param UIQueryInterface is reference to UIModelQueryInterface.
     * @param EventMapper is reference to ViewObjectModelEventMapper.
     * @param TRXBuilder is reference to TRXUIModelListenerBuilderInterface.
     */
    private TRXUIModelListener(UIModelQueryInterface UIQueryInterface,
            ViewObjectModelEventMapper EventMapper,
            TRXUIModelListenerBuilderInterface TRXBuilder) {

        // Reached only through reflection from tests, so a builder can supply the handler. It
        // keeps the same order of steps as the public constructor.
        super(UIQueryInterface,EventMapper);

        this.myBuilder = TRXBuilder;

        this.myTRXHandler = this.myBuilder.getBTSViewTRXHandlerRef(this.
                viewModelUpdateInterface);

        super.register(TRXUIModelListenerName);

    }
    /**

     * Handle Events/Events related to TRX Mo which are
     * propagated to BTSView.
     * @param myViewObject : This is ViewObject corresponding to TRX Mo
     *                       on which Event is triggered.
     * @param myAction     : Type of action that took place on the Mo
     */
    @Override
    public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
            ActionTypeEnum myAction) {

        // Callers always get a list back. A null object, a null action, a non-TRX object or an
        // unsupported action all leave it empty.
        ArrayList<NotifiedViewObject> notifiedArrayList =
                new ArrayList<NotifiedViewObject>();

        if ((null != myViewObject ) && (null != myAction)) {
            if (myViewObject.getObjectType() == ObjectTypeEnum.TRX){
                switch (myAction) {
                    case ADDED:

                        notifiedArrayList.addAll(myTRXHandler.addBTSViewObject(myViewObject));

                        break;
                    case UPDATED:
                        notifiedArrayList.addAll(myTRXHandler.updateBTSViewObject(myViewObject));

                        break;
                    case REMOVED:
                        notifiedArrayList.addAll(myTRXHandler.removeBTSViewObject(myViewObject));

                        break;
                    case CLICK:
                        notifiedArrayList.addAll(myTRXHandler.handleBTSObjectClick(myViewObject));

                        break;
                    default:
                        // Reached for any action other than ADDED, UPDATED, REMOVED and CLICK. It
                        // adds nothing to the list.
                        EMLogger.logError("Unsupported Event reported for TRX");
                        //Do Nothing, no other actions allowed for TRX
                        break;
                }
            }
        }
        // The result comes back in the sorter's order, not in the order the handler produced.
        ArrayList<NotifiedViewObject> orderedList = BTSDisplayMEViewObjectSorter.orderMEViewObjects(notifiedArrayList);

        return orderedList;
    }


    /**
     * Handles an action that carries a data string instead of a view object.
     */
    @Override
    public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
            ActionTypeEnum myAction, String Data) {

        // Callers always get a list back, possibly empty.
        ArrayList<NotifiedViewObject> notifiedArrayList =
                new ArrayList<NotifiedViewObject>();

        // This overload acts only when there is no view object but both an action and Data are
        // present. Any other combination returns an empty list.
        if ((null == myViewObject ) && (null != myAction) && (null != Data)) {
            switch (myAction) {
                case CLICK:
                    // Only CLICK is handled here. The click is passed on through its Data string
                    // rather than a view object.
                    notifiedArrayList.addAll(myTRXHandler.handleBTSObjectClick(Data));

                    break;
                default:
                    // Every action other than CLICK logs an error and adds nothing.
                    EMLogger.logError("Unsupported Event reported for TRX");
                    break;
            }
        }

        // Unlike the two-argument overload, this list is returned as the handler built it, without
        // BTSDisplayMEViewObjectSorter.
        return notifiedArrayList;
    }

    /**
     * Description: This interface declares methods for
     *              instantiation of dependent classes of TRXUIModelListener class
     */
    protected interface TRXUIModelListenerBuilderInterface {
        /**
         * Description: This method is a helper to get a reference to the NotifiedViewObject
         *              instance.
         * @param viewObject  : A reference to the object of ViewObject class.
         * @param updateType  : A reference to the action type to be displayed for the Mo.
         * @return            : A reference to the object of type NotifiedViewObject class.
         */
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType);

        /**
         * Description: This method is a helper to get a reference to the BTSViewTRXHandler
         *              instance.
         * @param viewModelUpdateInterface : A reference to the object of ViewModelUpdateInterface class.
         * @return                         : A reference to the object of BTSViewTRXHandler class.
         */
        public BTSViewTRXHandler getBTSViewTRXHandlerRef(ViewModelUpdateInterface viewModelUpdateInterface);

    }

    /**
     * Description: This class is derived from the TRXUIModelListenerBuilderInterface and
     *              implements methods defines in the interface.
     */
    private class TRXUIModelListenerBuilder implements TRXUIModelListenerBuilderInterface {

        /**
         * Description: This method is a helper to get a reference to the NotifiedViewObject
         *              instance.
         * @param viewObject  : A reference to the object of ViewObject class.
         * @param updateType  : A reference to the action type to be displayed for the Mo.
         * @return            : A reference to the object of type NotifiedViewObject class.
         */
        @Override
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType) {
            return new NotifiedViewObject(viewObject,updateType);
        }

        /**
         * Description: This method is a helper to get a reference to the BTSViewTRXHandler
         *              instance.
         * @param viewModelUpdateInterface : A reference to the object of ViewModelUpdateInterface class.
         * @return                         : A reference to the object of BTSViewTRXHandler class.
         */
        @Override
        public BTSViewTRXHandler getBTSViewTRXHandlerRef(
                ViewModelUpdateInterface viewModelUpdateInterface) {
            // Production path. Tests replace the handler through the private constructor instead.
            return new BTSViewTRXHandler(viewModelUpdateInterface);
        }

    }
}
