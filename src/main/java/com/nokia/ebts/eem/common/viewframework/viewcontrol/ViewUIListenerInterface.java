/*
 * Declares two event callbacks keyed by object id and action type; the second also passes an extra
 * component object.
 */
package com.nokia.ebts.eem.common.viewframework.viewcontrol;

import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;

public interface ViewUIListenerInterface {

    public void handleEvent(String objId, ActionTypeEnum eventType, String objectName);

    public void handleEvent(String objId, ActionTypeEnum eventType, String selectedName, Object webComp);
}
