package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;

import java.util.ArrayList;

/**
 * Type of the populator's myViewUpdator field; updateView receives the full list of notified
 * objects in one call.
 */
public interface ViewUpdatorInterface {
    /**
     * This method updates the view with the notified view objects
     * @param notifiedViewObjectList
     * @throws EMException
     */
    void updateView(ArrayList<NotifiedViewObject> notifiedViewObjectList) throws EMException;
    /**
     * This method disposes the viewUpdator
     */
    void dispose();
}
