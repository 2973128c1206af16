/*
 * Creates the module configuration model listener when the framework calls createUIModelListeners,
 * passing the query interface and null, and keeps no reference to the new listener.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;

public class ModuleConfigUIModelListenerCreator extends UIModelListenerCreator{

    @Override
    public void createUIModelListeners( UIModelQueryInterface uimodeQueryInterface ) {
        new ModuleConfigUIModelEventListener(uimodeQueryInterface, null);
    }

}
