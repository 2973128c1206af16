/*
 * Hides the fan controls of the graph settings panel. Each override lets the parent build its
 * component, hides it, and returns the same object, so callers still receive a component.
 */
package com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * 
 * Variant of GraphSettingPanel with the fan controls hidden.
 *
 */
public class GraphSettingPanelGF16 extends GraphSettingPanel {

	@Override
	protected EMPanel getFanPanel() {
		EMLogger.logMethodEntry();
		EMPanel fanPanel = super.getFanPanel();
		fanPanel.setVisible(false);
		EMLogger.logMethodExit();
		return fanPanel;
	}

	@Override
	public EMRadioButton getFanCmdRadioBtn() {
		EMLogger.logMethodEntry();
		EMRadioButton fanCmdRadioBtn = super.getFanCmdRadioBtn();
		// The command button is also disabled, so it cannot be clicked while it is hidden.
		fanCmdRadioBtn.setVisible(false);
		fanCmdRadioBtn.setEnabled(false);
		EMLogger.logMethodExit();
		return fanCmdRadioBtn;
	}

	@Override
	public EMRadioButton getFanCurrRadioBtn() {
		EMLogger.logMethodEntry();
		EMRadioButton fanCurrRadioBtn = super.getFanCurrRadioBtn();
		// The current button is deselected rather than disabled, so it is not left as the active
		// choice while hidden.
		fanCurrRadioBtn.setVisible(false);
		fanCurrRadioBtn.setSelected(false);
		EMLogger.logMethodExit();
		return fanCurrRadioBtn;
	}

}
