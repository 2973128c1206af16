/*
 * Declares lookup of an external object by string id and a bulk fetch of view objects that may
 * throw EMException.
 */
package com.nokia.ebts.eem.common.viewframework.viewcontrol;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;

public interface ObjectModelAdapterInterface {

    public Object getExtObject(String objId);

    ArrayList<ViewObject> fetchAllObjects() throws EMException;

}
