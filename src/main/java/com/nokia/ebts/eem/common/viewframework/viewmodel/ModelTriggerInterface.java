/*
 * Declares what a trigger must provide: update the view from a ViewEvent, update the model from a
 * ModelEvent, apply a ZoomAction and unclick the selected object.
 */
package com.nokia.ebts.eem.common.viewframework.viewmodel;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;

public interface ModelTriggerInterface
{public void updateView(ViewEvent event) throws EMException;
	public void updateModel(ModelEvent event) throws EMException;
	public void updateZoom(ZoomAction action);
	public void unclickSelectedObject();
	

}
