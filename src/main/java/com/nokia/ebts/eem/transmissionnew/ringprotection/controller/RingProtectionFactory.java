/*
 * Abstract factory for the ring protection model, its UI and a validator action handler bound to
 * that UI. Callers get a concrete factory from the static getter, then build the model from the
 * active context state and a listener, and the UI from a data state query and query interface. The
 * UI must exist before its validator handler can be made.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.controller;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.RingProtectionData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.service.RingProtectionModel;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.service.RingProtectionQueryInterface;
import com.nokia.ebts.eem.transmissionnew.ringprotection.view.RingProtectionUI;
import com.nokia.ebts.eem.transmissionnew.ringprotection.view.RingProtectionValidatorActionHandler;

public abstract class RingProtectionFactory
{
    
    public static RingProtectionFactory getRingProtectionFactory(EMState emRoot)
    {
        // InstanceCreator picks the concrete subclass from this abstract class's fully qualified
        // name; a returned object of another type fails the cast with ClassCastException.
        return (RingProtectionFactory) InstanceCreator.createInstance(RingProtectionFactory.class.getName());
    }
    
    public abstract RingProtectionModel getRingProtectionModel(
        EMStateUtil.EMContextState activeEMState, 
        RingProtectionModelListenerInterface ringProtectionModelListener,
        ContextType contextType);
    
    public abstract RingProtectionUI getRingProtectionUI(
        StateQuery<RingProtectionData> ringProtectionData, RingProtectionQueryInterface ringProtectionQuery);
    
    /**
     * Takes a UI already obtained from getRingProtectionUI.
     */
    public abstract RingProtectionValidatorActionHandler RingProtectionValidatorActionHandler(RingProtectionUI ringProtectionUI);
    
}
