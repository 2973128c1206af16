/*
 * Routes model actions on TRS view objects to a BTSViewTRSHandler and returns that handler's
 * notified view objects in the order BTSDisplayMEViewObjectSorter gives. Each constructor first
 * runs the UIModelEventListener constructor, then asks a builder for the handler using the
 * inherited viewModelUpdateInterface, then registers the listener under one fixed name. The public
 * constructor uses the nested default builder. The private one takes any builder, so a caller can
 * supply a handler whose results are fixed.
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

/**
 * Listener for events on the TRS object. This class extends the
 * "UIModelEventListener" abstract class.
 */
public class TRSUIModelListener extends UIModelEventListener{

    /**
     * Set once in a constructor and used by every supported action; handleEvent does not check it
     * for null.
     */
    private BTSViewTRSHandler myTRSHandler = null;

    private TRSUIModelListenerBuilderInterface myBuilder = null;

    /**
     * Description: String variable TRSUIModelListener.
     */
    private	String	TRSUIModelListenerStr = "TRSUIModelListener";

    /**
     * TRSUIModelListener constructor.
     * @param UIQueryInterface is reference to UIModelQueryInterface.
     * @param EventMapper is reference to ViewObjectModelEventMapper.
     */
    public TRSUIModelListener(UIModelQueryInterface UIQueryInterface,
            ViewObjectModelEventMapper EventMapper) {

        super(UIQueryInterface,EventMapper);

        this.myBuilder = new TRSUIModelListenerBuilder();

        // Has to follow super(...), because viewModelUpdateInterface is a superclass field and is
        // read here to bind the handler.
        this.myTRSHandler =  this.myBuilder.getBTSViewTRSHandlerRef(this.
                viewModelUpdateInterface);

        // Registration runs last, after the handler is assigned, and uses the same name in both
        // constructors.
        super.register(TRSUIModelListenerStr);
    }

    /**
     * TRSUIModelListener constructor, called by test cases.
     * @param UIQueryInterface an object of UIModelQueryInterface
     * @param EventMapper an object of ViewObjectModelEventMapper
     * @param TRSBuilder an object of TRSUIModelListenerBuilderInterface
     */
    private TRSUIModelListener(UIModelQueryInterface UIQueryInterface,
            ViewObjectModelEventMapper EventMapper,
            TRSUIModelListenerBuilderInterface TRSBuilder) {

        super(UIQueryInterface,EventMapper);

        // Whatever handler this builder returns will handle every TRS action.
        this.myBuilder = TRSBuilder;

        this.myTRSHandler = this.myBuilder.getBTSViewTRSHandlerRef(this.
                viewModelUpdateInterface);

        super.register(TRSUIModelListenerStr);
    }

    /**
     * Description:
     * Handles an action on a TRS view object and returns the ordered list of
     * resulting notified view objects.
     */
    @Override
    public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
            ActionTypeEnum myAction) {
        ArrayList<NotifiedViewObject> notifiedArrayList =
                new ArrayList<NotifiedViewObject>();
        // A null view object or action, or a non-TRS type below, skips the switch and leaves the
        // list empty; that empty list still goes through the sorter, so this method does not
        // return null.
        if ((null != myViewObject ) && (null != myAction)) {
            if (myViewObject.getObjectType() == ObjectTypeEnum.TRS){

                // ADDED goes to addBTSViewObject and REMOVED goes to removeBTSViewObject; any
                // other action, for example MOUSEOUT, only logs an error and adds nothing.
                switch (myAction) {
                    case ADDED:
                        notifiedArrayList.addAll(myTRSHandler.addBTSViewObject(myViewObject));
                        break;
                    case UPDATED:
                        notifiedArrayList.addAll(myTRSHandler.updateBTSViewObject(myViewObject));
                        break;
                    case REMOVED:
                        notifiedArrayList.addAll(myTRSHandler.removeBTSViewObject(myViewObject));
                        break;
                    case CLICK:
                        notifiedArrayList.addAll(myTRSHandler.handleBTSObjectClick(myViewObject));
                        break;
                    default:
                        EMLogger.logError("Unsupported Event reported for trs");
                        break;
                }
            }
        }

        // The returned order is the sorter's, not the order the handler produced.
        ArrayList<NotifiedViewObject> orderedList = BTSDisplayMEViewObjectSorter.orderMEViewObjects(notifiedArrayList);

        return orderedList;
    }

    @Override
    public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
            ActionTypeEnum myAction, String Data) {
        // For TRS, the overload that takes a data string does nothing and returns null, while the
        // two-argument form returns a list.
        return null;
    }

    /**
     * Creates the listener's dependencies; the constructors use getBTSViewTRSHandlerRef from it to
     * build the handler.
     */
    protected interface TRSUIModelListenerBuilderInterface {
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject myViewObject, UpdateTypeEnum myUpdateType);

        public BTSViewTRSHandler getBTSViewTRSHandlerRef(ViewModelUpdateInterface viewModelReference);

    }

    protected class TRSUIModelListenerBuilder implements TRSUIModelListenerBuilderInterface {

        @Override
        public NotifiedViewObject getNotifiedViewObjectInstance(
                ViewObject viewObject, UpdateTypeEnum updateType) {
            return new NotifiedViewObject(viewObject, updateType);
        }

        @Override
        public BTSViewTRSHandler getBTSViewTRSHandlerRef(
                ViewModelUpdateInterface viewModelReference) {
            return new BTSViewTRSHandler(viewModelReference);
        }

    }
}
