/*
 * Receives the lists of changed view objects that UIModel sends out; UIModel logs any EMException
 * thrown.
 */
package com.nokia.ebts.eem.common.viewframework.viewmodel;

import com.nokia.ebts.eem.common.exception.EMException;

import java.util.ArrayList;

public interface UIModelListener {
	
	void notify(ArrayList<NotifiedViewObject> notifiedObjectList) throws EMException;

}
