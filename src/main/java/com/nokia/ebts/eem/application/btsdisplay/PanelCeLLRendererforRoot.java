/*
 * Provides a white panel with flow layout, sized 58 by 27, that holds one label whose text starts
 * empty.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;

import java.awt.Color;
import java.awt.FlowLayout;

@SuppressWarnings("serial")
public class PanelCeLLRendererforRoot extends EMPanel {
	/**
	 * Label shown in the root cell
	 */
	EMLabel mySiteLbl = null;

	public PanelCeLLRendererforRoot() {
		initialize();
	}

	private void initialize() {

		mySiteLbl = EMLabel.getInstance();
		this.setSize(58, 27);
		this.setLayout(new FlowLayout());
		this.setBackground(Color.white);
		// The label starts blank. The field has package visibility, so code in this package can
		// reach the label and set its text.
		mySiteLbl.setText("");
		this.add(mySiteLbl, null);

	}

}
