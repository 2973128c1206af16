/*
 * Declares one callback that hands a model trigger object to the implementer for registration.
 */
package com.nokia.ebts.eem.common.viewframework.viewcontrol;

import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelTriggerInterface;

public interface ModelTriggerRegisterInterface {

    public void registerUIModel(ModelTriggerInterface myUIModel);
}
