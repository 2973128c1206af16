/*
 * Declares read access to a view's collaborators: the updatable view model, the object model
 * adapter, the model event register and the id of the currently selected object.
 */
package com.nokia.ebts.eem.common.viewframework.viewcontrol;

import com.nokia.ebts.eem.common.viewframework.modeleventhandler.ModelEventRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;

public interface UIModelQueryInterface {

    public ViewModelUpdateInterface getViewModel();

    public ObjectModelAdapterInterface getObjectModelAdapater();

    public ModelEventRegisterInterface getModelEventRegisterInterface();

    public String getCurrentSelectedObjectId();
}
