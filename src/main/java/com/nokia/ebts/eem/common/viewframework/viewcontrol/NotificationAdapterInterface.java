/*
 * Declares one registration call that passes a model trigger object to the implementing adapter.
 */
package com.nokia.ebts.eem.common.viewframework.viewcontrol;

import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelTriggerInterface;

public interface NotificationAdapterInterface {

    public void registerUIModel(ModelTriggerInterface uiModel);

}
