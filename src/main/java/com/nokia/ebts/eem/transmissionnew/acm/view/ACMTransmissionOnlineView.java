/*
 * Online transmission variant of the ACM view. It builds the same transmission tabs and the same
 * GF-only vendor panel as the offline variant. It also docks a bordered strip with a Refresh
 * button at the south edge of the view. The constructor adds the strip only after the superclass
 * constructor has run, and the lazy getters create the panel and button once.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view;

import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.AbstractAutomaticManagementTabPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.AbstractCertificateTabPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.AbstractCrlTabPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.TransmissionAutomaticManagementTabPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.TransmissionCertificateTabPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.TransmissionCrlTabPanel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.border.LineBorder;

import net.miginfocom.swing.MigLayout;

public class ACMTransmissionOnlineView extends ACMView {

	private static final long serialVersionUID = 1L;

	// Panel to hold the button 
	private EMPanel refreshButtonPanel;
	/**
	 * Both fields are filled lazily by their getters and stay null until addRefreshButtonToView
	 * runs.
	 */
	private EMButton refreshButton;
	public ACMTransmissionOnlineView(ACMController acmController, StateQuery<CMP> modelQuery) {
		super(acmController, modelQuery);
		// This must follow super, because the button's listener is created from acmController. A
		// null controller would make the inner-class creation throw a NullPointerException.
		addRefreshButtonToView();
	}
	
	/**
	 * The getters already assign these fields, so the assignments here only reuse the cached
	 * instances.
	 */
	private void addRefreshButtonToView() {
		refreshButtonPanel = getRefreshButtonPanel();
		refreshButton = getRefreshButton();
		// This is a MigLayout constraint: the button docks to the left side of the strip, with a
		// 100-pixel gap after it.
		refreshButtonPanel.add(refreshButton, "west, gapafter 100");
		// "South" is handed as a constraint to whatever layout manager this view has.
		this.add(refreshButtonPanel,"South");
	}
	
	/**
	 * @see com.nokia.ebts.eem.transmissionnew.acm.view.ACMView#getVendorCertificateNewPanel()
	 */
	@Override
	protected EMPanel getVendorCertificateNewPanel()
	{
		// A null launching mode or any type other than GF gives no vendor panel.
		if(EMMain.getLaunchingMode()!=null && LaunchingModeBTSType.GF == EMMain.getLaunchingMode().getLaunchingModeBTSType()) {
			return new EMPanel();
		} else {
			return null;
		}
	}
	@Override
	protected AbstractCertificateTabPanel getCertificateTabNewPanel()
	{
		return new TransmissionCertificateTabPanel(acmController,model);
	}
	@Override
	protected AbstractAutomaticManagementTabPanel getAutomaticManagementNewPanel()
	{
		return new TransmissionAutomaticManagementTabPanel(acmController,model);
	}
	
	/**
	 * @see com.nokia.ebts.eem.transmissionnew.acm.view.ACMView#getUpdatedData(Field)
	 */
	@Override
	public ACM getUpdatedData(Field field) {
		return super.getUpdatedData(field);

	}

	
	@Override
	protected AbstractCrlTabPanel getCertificateRevocationNewPanel()
	{
		return new TransmissionCrlTabPanel(acmController,model);
	}

	/**
	 * Lazily creates the bordered panel that holds the refresh button.
	 *
	 * @return the refresh button panel
	 */	
	public EMPanel getRefreshButtonPanel(){
		// The panel is created on the first call only. Later calls return the same instance, with
		// its settings untouched.
		if (refreshButtonPanel == null) {
			refreshButtonPanel = EMPanel.getInstance();
			// One growing column and one row, so the strip stretches horizontally.
			refreshButtonPanel.setLayout(new MigLayout("", "[grow]", "[]"));
			// Fixed 512 by 31 pixels, used both as the current and the preferred size.
			Dimension d = new Dimension(512,31);
			refreshButtonPanel.setSize(d);
			refreshButtonPanel.setPreferredSize(d);
			// One-pixel light gray border with rounded corners.
			refreshButtonPanel.setBorder(new LineBorder(Color.lightGray,1,true));
		}
		return refreshButtonPanel;
	}
	
	public EMButton getRefreshButton(){
		// Created once, so the action listener is registered only once even if the getter is
		// called repeatedly.
		if (refreshButton == null) {
			refreshButton = EMButton.getInstance();
			refreshButton.setText("Refresh");
			Dimension d= new Dimension(75, 31);
			refreshButton.setSize(d);
			refreshButton.setPreferredSize(d);
			// The listener is an inner-class instance bound to this view's controller.
			refreshButton.addActionListener(acmController.new RefreshActionListener());
		}
		return refreshButton;
	}
}
