/*
 * Declares one method through which a UI model listener is handed to the implementer for
 * registration.
 */
package com.nokia.ebts.eem.common.viewframework.viewcontrol;

import com.nokia.ebts.eem.common.viewframework.viewmodel.UIModelListener;

public interface UIModelListenerRegisterInterface {

    public void registerUIModelListener(UIModelListener listener);

}
