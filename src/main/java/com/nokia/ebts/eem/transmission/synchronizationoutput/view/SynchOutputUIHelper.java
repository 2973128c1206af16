/*
 * Exposes, through public methods, the label, radio button, combo box, button group and panel
 * components held by SynchOutputUI, each getter returning whatever the superclass getter returns.
 * None of these methods keeps state of its own, so every component is owned and built by
 * SynchOutputUI.
 */
package com.nokia.ebts.eem.transmission.synchronizationoutput.view;

import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;

public class SynchOutputUIHelper extends SynchOutputUI
{
    private void setDefaultProperties()
    {
    	
    }

	public EMLabel getMySynchSourceLabel() {
		return super.getMySynchSourceLabel();
	}

	public EMRadioButton getMySynchSourceEnblRadioBtn() {
		return super.getMySynchSourceEnblRadioBtn();
	}

	public EMRadioButton getMySynchSourceDisableRadioBtn() {
		return super.getMySynchSourceDisableRadioBtn();
	}

	public EMComboBoxEDT getMySyncOuputFormatComboBox() {
		return super.getMySyncOuputFormatComboBox();
	}

	public EMButtonGroup getMyRadioBtnGrp() {
		return super.getMyRadioBtnGrp();
	}

	public EMPanel getMySynchOutputPnl() {
		return super.getMySynchOutputPnl();
	}

	public EMLabel getMySyncOutputFormatLabel() {
		return super.getMySyncOutputFormatLabel();
	}

	/**
	 * Only forwards to the superclass, so showing or hiding behaves exactly as in SynchOutputUI.
	 */
	public void setVisible(boolean aFlag)
	{
		super.setVisible(aFlag);
	}
}
