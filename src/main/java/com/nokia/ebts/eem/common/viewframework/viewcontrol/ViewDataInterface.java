package com.nokia.ebts.eem.common.viewframework.viewcontrol;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;

/**
 * 
 * ViewDataInterface is getting implemented by the View so that MM can get access
 * of EmPanel created using UI Framework.
 * 
 */
public interface ViewDataInterface
{
	/**
	 * This method will be called from OM to get the instance of EMPanel(UI)
	 */
	public EMPanel getViewUI();
}
