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

/**
 * RFChainUIModelListener is responsible to handle the events related to RFM
 * CHAIN object.
 * 
 */
public class RFChainUIModelListener extends UIModelEventListener
{
    // Reference to the BTSViewRFChainHandlerhandler.
    private BTSViewRFChainHandler myRFChainHandler = null;

    // Reference to the RFChainUIModelListenerBuilderInterface.
    private RFChainUIModelListenerBuilderInterface myBuilder = null;

    /**
     * Name under which this listener registers. Both constructors pass it to super.register.
     */
    private String RFChainUIModelListenerStr = "RFChainUIModelListener";

    /**
     * Constructs a new RFChainUIModelListener with the UI model reference and
     * ViewobjectModelEventMapper.
     * 
     * @param uiModel
     *            Instance of the UI model interface implementation.
     * @param myUIEventMapper
     *            Instance of the implementation of ViewObjectModelEventMapper.
     */
    public RFChainUIModelListener(UIModelQueryInterface uiModel,
            ViewObjectModelEventMapper myUIEventMapper)
    {
        // The super call runs first because the handler below is built from the inherited
        // viewModelUpdateInterface.
        super(uiModel, myUIEventMapper);

        // Initializing the UIModelListenerBuilder.
        this.myBuilder = new RFChainUIModelListenerBuilder();

        // Create a new instance of the BTSViewRFChainHandler.
        this.myRFChainHandler = myBuilder
                .getBTSViewRFChainHandlerRef(this.viewModelUpdateInterface);

        // Registration comes last, once myRFChainHandler has been built.
        super.register(RFChainUIModelListenerStr);
    }

    /**
     * Constructs a new RFChainUIModelListener with the UI model reference,
     * ViewobjectModelEventMapper and RFChainUIModelListenerBuilderInterface.
     * 
     * @param uIModelRef
     *            Instance of the UI model interface implementation.
     * @param myUIEventMapper
     *            Instance of the implementation of ViewObjectModelEventMapper.
     * @param builderInstance
     *            Reference for the RFChainUIModelListenerBuilderInterface.
     */
    private RFChainUIModelListener(UIModelQueryInterface uIModelRef,
            ViewObjectModelEventMapper myUIEventMapper, RFChainUIModelListenerBuilderInterface builderInstance)
    {
        // Reached by reflection from RFChainUIModelListenerTest to supply a stub builder.
        // Otherwise it follows the same steps as the public constructor.
        super(uIModelRef, myUIEventMapper);

        // myBuilder must be set before the handler is built from it. A null builderInstance throws
        // NullPointerException on the next statement.
        this.myBuilder = builderInstance;

        // Create a new instance of the BTSViewRFChainHandler
        this.myRFChainHandler = myBuilder
                .getBTSViewRFChainHandlerRef(this.viewModelUpdateInterface);

        super.register(RFChainUIModelListenerStr);
    }

    /**
     * This method handles all the FRMChain-related events reported by the UI
     * Model.
     * 
     * @param myViewObject
     *            Object for which the event is reported. If null, an empty
     *            ArrayList is returned.
     * @param myAction
     *            Action reported for the ViewObject. If ActionTypeEnum is null,
     *            an empty ArrayList is returned.
     * @return The updated view object list with proper values.
     */
    public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
            ActionTypeEnum myAction)
    {
        // Create ArrayList to add the NotifiedViewObject
        ArrayList<NotifiedViewObject> notifiedArrayList = new ArrayList<NotifiedViewObject>();

        // Check if myViewObject is not null and myAction is not null
        // and
        // object type is FRMChain
        if (null != myViewObject && null != myAction
                && myViewObject.getObjectType() == ObjectTypeEnum.FRMChain)
        {
            // Check for the type of event reported.
            switch (myAction)
            {
                case CLICK:

                    // The handler's results are copied into notifiedArrayList, so the handler's
                    // own list is not passed on to the sorter.
                    notifiedArrayList.addAll(myRFChainHandler.handleBTSObjectClick(myViewObject));
                    break;

                case MOUSEOVER:

                    notifiedArrayList.addAll(myRFChainHandler.handleBTSObjectMouseOver(myViewObject));
                    break;
                
                // Any action other than CLICK or MOUSEOVER on an FRMChain object is logged and
                // yields an empty list. Null inputs and other object types return empty without
                // logging.
                default:
                    EMLogger.logError("Unsupported Event reported for RFM chain");
                    break;
            }
        }

        // Return the ordered view object list. If no updates were made,
        // then this will be empty.
        ArrayList<NotifiedViewObject> orderedList = BTSDisplayMEViewObjectSorter
                .orderMEViewObjects(notifiedArrayList);

        // The list always goes through BTSDisplayMEViewObjectSorter, even when it is empty.
        return orderedList;
    }
    
    public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
            ActionTypeEnum myAction,String Data)
    {
        
        return null;
    }

    /**
     * RFChainUIModelListenerBuilder implements RFChainUIModelListenerBuilderInterface.
     *
     */
    private class RFChainUIModelListenerBuilder implements RFChainUIModelListenerBuilderInterface
    {
        /**
         * Constructs a new BTSViewRFChainHandler instance with the given parameters.
         *
         * @param viewModelReference Reference of ViewModelUpdateInterface instance.
         */
        public BTSViewRFChainHandler getBTSViewRFChainHandlerRef(ViewModelUpdateInterface viewModelReference)
        {
            // Production builder. It creates the real handler around the given view model.
            return new BTSViewRFChainHandler(viewModelReference);
        }
    }
    /**
     * RFChainUIModelListenerBuilderInterface builder interface for the RFChainUIModelListener.
     *
     */
    protected interface RFChainUIModelListenerBuilderInterface
    {
        /**
         * Seam through which tests substitute a handler stub.
         */
        public BTSViewRFChainHandler getBTSViewRFChainHandlerRef(
                ViewModelUpdateInterface viewModelReference);
    }
}
