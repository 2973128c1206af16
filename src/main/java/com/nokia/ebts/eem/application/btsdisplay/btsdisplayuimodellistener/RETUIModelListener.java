/*
 * Listens for view-model events on RET and RRH_RET objects, passes each supported action to a
 * BTSViewRETHandler, and returns the resulting notifications sorted by
 * BTSDisplayMEViewObjectSorter. The handler comes from a builder. The public constructor uses the
 * built-in RETUIModelListenerBuilder, while the private one accepts any builder, so a caller can
 * supply a different handler. Both constructors create the handler from the inherited
 * viewModelUpdateInterface and then register under the name "RETUIModelListener".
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

public class RETUIModelListener extends UIModelEventListener {
    private BTSViewRETHandler myRETHandler = null;
    private RETUIModelListenerBuilderInterface myBuilder = null ;
    /**
     * Name passed to register by both constructors.
     */
    private String listenerName = "RETUIModelListener";
    
    public RETUIModelListener(UIModelQueryInterface queryInterface,
            ViewObjectModelEventMapper eventMapper) {
        super(queryInterface, eventMapper);
        myBuilder = new RETUIModelListenerBuilder();
        // Reads viewModelUpdateInterface, which is inherited from UIModelEventListener and read
        // here after super(...) has run; the handler is set before register is called.
        this.myRETHandler = myBuilder.getBTSViewRETHandlerRef(this.viewModelUpdateInterface);
        super.register(this.listenerName);
    }
    /**
     * Same setup as the public constructor but with an injected builder; being private, it can be
     * reached only from inside this class or through reflection.
     */
    private RETUIModelListener(UIModelQueryInterface queryInterface, ViewObjectModelEventMapper eventMapper, RETUIModelListenerBuilderInterface builder) {
        super(queryInterface, eventMapper);
        this.myBuilder = builder ;
        this.myRETHandler = myBuilder.getBTSViewRETHandlerRef(this.viewModelUpdateInterface);
        super.register(this.listenerName);
    }
    
    @Override
    public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
            ActionTypeEnum myAction) {
        
        /*
         * Method to handle only RET and RRH RET Object 
         * 
         */
        ArrayList<NotifiedViewObject> notifiedArrayList = new ArrayList<NotifiedViewObject>();

        // A null object or action, or a type other than RET and RRH_RET, leaves the list empty,
        // and that empty list still goes through the sorter.
        if (null != myViewObject && null != myAction) {
            
            if (myViewObject.getObjectType().equals(ObjectTypeEnum.RET) || myViewObject.getObjectType().equals(ObjectTypeEnum.RRH_RET))
            {
                switch (myAction) {
                case ADDED:
                    notifiedArrayList.addAll(this.myRETHandler.addBTSViewObject(myViewObject));
                    break;
    
                case UPDATED:
                    notifiedArrayList.addAll(this.myRETHandler.updateBTSViewObject(myViewObject));
                    break;
    
                case REMOVED:
                    notifiedArrayList.addAll(this.myRETHandler.removeBTSViewObject(myViewObject));
                    break;
    
                case CLICK:
                    notifiedArrayList.addAll(this.myRETHandler.handleBTSObjectClick(myViewObject));
                    break;
    
                // MOUSEOVER, MOUSEOUT and any other action not listed above only log an error and
                // add nothing.
                default:
                    EMLogger.logError("Unsupported Event reported for RET");
                    break;
    
                }
            }
        }
        /*
         *Order it according to the Type of Object 
        */
        ArrayList<NotifiedViewObject> orderedList;
        // The method returns the sorter's result rather than notifiedArrayList itself, so callers
        // receive the handler output in the sorter's order.
        orderedList = BTSDisplayMEViewObjectSorter.orderMEViewObjects(notifiedArrayList);
        return orderedList;
    }

    @Override
    public ArrayList<NotifiedViewObject> handleEvent(ViewObject myViewObject,
            ActionTypeEnum myAction, String Data) {
        // The variant that carries a Data string does no work for RET objects and returns null
        // rather than an empty list, so callers must check for null.
        return null;
    }
    
    /**
     * Default factory: it creates NotifiedViewObjects, and a BTSViewRETHandler bound to the given
     * view model.
     */
    private class RETUIModelListenerBuilder implements RETUIModelListenerBuilderInterface{

        @Override
        public NotifiedViewObject getNotifiedViewObjectInstance(
                ViewObject viewObject, UpdateTypeEnum updateType) {
            return new NotifiedViewObject(viewObject, updateType);
        }
        
        @Override
        public BTSViewRETHandler getBTSViewRETHandlerRef(ViewModelUpdateInterface viewModelReference) {
            return new BTSViewRETHandler(viewModelReference);
        }
        
    }
    /**
     * Creation points a builder must supply; the constructors call getBTSViewRETHandlerRef to
     * obtain the handler.
     */
    protected interface RETUIModelListenerBuilderInterface {
        NotifiedViewObject getNotifiedViewObjectInstance(
                        ViewObject viewObject, UpdateTypeEnum updateType);
        public BTSViewRETHandler getBTSViewRETHandlerRef(ViewModelUpdateInterface viewModelReference); 
    }
    
}
