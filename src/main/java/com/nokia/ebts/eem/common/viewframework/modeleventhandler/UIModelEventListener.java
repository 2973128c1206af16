package com.nokia.ebts.eem.common.viewframework.modeleventhandler;

import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;

/**
 * Subclasses supply both handleEvent variants. This base only wires the view model, the object
 * model adapter, the event register and the event mapper taken from the query interface.
 */
public abstract class UIModelEventListener 
                                           implements
                                           ModelEventNotificationInterface
{
    protected ViewModelUpdateInterface          viewModelUpdateInterface    =
                                                                                null;
    protected ObjectModelAdapterInterface       objModelAdapterInterface    =
                                                                                null;
    /**
     * This field is private and only used by register, so subclasses reach the event register
     * through that method alone.
     */
    private ModelEventRegisterInterface         eventRegisterInterface      =
                                                                                null;
    protected ViewObjectModelEventMapper        viewObjectModelEventMapper  =
                                                                                null;

    /**
     * 
     * @param queryInterface
     *            for model update.
     */
    public UIModelEventListener(
            UIModelQueryInterface queryInterface,
            ViewObjectModelEventMapper eventMapper)
    {
        // With a null queryInterface every field stays null, including the mapper even when one is
        // passed. Such a listener must not call register, because eventRegisterInterface is
        // dereferenced there.
        if (null != queryInterface)
        {
            this.viewModelUpdateInterface =
                    queryInterface.getViewModel();

            this.objModelAdapterInterface =
                    queryInterface.getObjectModelAdapater();

            this.eventRegisterInterface =
                    queryInterface.getModelEventRegisterInterface();

            this.viewObjectModelEventMapper = eventMapper;
        }
    }

    /**
     * 
     * Handle Model side event.
     * 
     * @param viewObject
     *            ViewObject.
     * @param actionType
     *            used by listeners/users of this ViewObject.
     * @return notifiedObjectList.
     */
    @Override
    public abstract ArrayList<NotifiedViewObject> handleEvent(
                                                              ViewObject viewObject,
                                                              ActionTypeEnum actionType);
    
    /**
     * 
     * Handle Model side event.
     * @param viewObject
     *            ViewObject.
     * @param actionType
     *            used by listeners/users of this ViewObject.
     * @param managedobjectId
     *            manged object Id.
     * @return notifiedObjectList.
     */
    public abstract ArrayList<NotifiedViewObject> handleEvent(
                                                              ViewObject viewObject,
                                                              ActionTypeEnum actionType,
                                                              String managedobjectId);

    /**
     * 
     * Registers this listener for the events mapped to the given listener type,
     * or for all events when no mapper is set.
     * 
     * @param listenerType
     *            listener type.
     */
    public void register(String listenerType)
    {
        if (null == this.viewObjectModelEventMapper)
        {
            // With no mapper, the listener is registered with a null event list, which the
            // method's own contract reads as all events.
            this.eventRegisterInterface.registerListener(this, null);
        }
        else
        {
            this.eventRegisterInterface.registerListener(this,
                    this.viewObjectModelEventMapper.getEventsList(listenerType));
        }
    }
}
