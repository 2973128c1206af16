/*
 * Lays out the interface loop settings panel in a seven-row GridBagLayout. Row 0 holds the
 * function icon, the function name and the interface number. Row 1 holds the interface name. Rows
 * 2 to 5 hold the inherited current-status panel, the loop selection panel, the control-time panel
 * and the error panel, and row 6 holds the lower button panel. The constructor stores the
 * controller and then runs initialize. The overridden getLoopSelectionPnl builds its sub-panel
 * once, placing two radio buttons beside a loop image label. setStateForOutOfUseInterface switches
 * the info indication and the payload option in opposite directions.
 */
package com.nokia.ebts.eem.transmission.interfaceloop;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Subclass that supplies its own initialize and loop selection layout; the label, panel and button
 * group fields it fills are inherited from InterfaceLoopsUI.
 */
public class InterfaceLoopsPWEUI extends InterfaceLoopsUI {

	/**
	 * This method sets the InterfaceUIController and initializes.
	 */
	public InterfaceLoopsPWEUI(InterfaceLoopUIController ctref) {
		// The controller is stored before initialize runs, so it is already in place while the
		// panel's components are created.
		setInterFaceUIController(ctref);
		initialize();
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}

	/**
	 * This method initializes the platy InterfaceUI GUI components
	 */
	protected void initialize() {

		EMLogger.logMethodEntry();

		setLayout(new GridBagLayout());
		setPreferredSize(new Dimension(512, 450));
		// The later call wins, so the panel asks for 555 by 450 pixels.
		setPreferredSize(new Dimension(555, 450));

		myPlatyFuncIconLbl = EMLabel.getInstance();
		myPlatyIFNameLbl = EMLabel.getInstance();
		myPlatyInterfaceNoLbl = EMLabel.getInstance();
		myPlatyFuncNameLbl = EMLabel.getInstance();

		myPlatyFuncNameLbl.setName("FuncNameLbl");
		myPlatyFuncNameLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.IFLOOP_FUNC_NAME_LBL));
		myPlatyFuncNameLbl.setFont(EpsilonTheme.getFontC());
		myPlatyFuncNameLbl.setForeground(EpsilonTheme.getSystemText());
		// GridBagLayout sizes the label from its minimum and preferred sizes, so the 150 pixel
		// width from setSize is replaced by 130 at layout time.
		myPlatyFuncNameLbl.setSize(150, 20);
		myPlatyFuncNameLbl.setMinimumSize(new Dimension(130, 20));
		myPlatyFuncNameLbl.setPreferredSize(new Dimension(130, 20));

		myPlatyInterfaceNoLbl.setName("InterfaceNoLbl");
		myPlatyInterfaceNoLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE));
		myPlatyInterfaceNoLbl.setFont(EpsilonTheme.getFontA());

		myPlatyIFNameLbl.setName("IFNameLbl");
		myPlatyIFNameLbl.setText("");
		myPlatyIFNameLbl.setFont(EpsilonTheme.getFontA());

		myPlatyFuncIconLbl.setName("FuncIconLbl");
		myPlatyFuncIconLbl.setText("");

		// Column 0 holds only the function icon in row 0 and the button panel, which spans all
		// three columns in row 6; everything else sits in columns 1 and 2.
		GridBagConstraints interfaceNoConstraits = new GridBagConstraints();
		GridBagConstraints loopSelectPnlConstraints = new GridBagConstraints();
		GridBagConstraints btnPnlConstraints = new GridBagConstraints();
		GridBagConstraints funcNameLblConstraints = new GridBagConstraints();
		GridBagConstraints interfaceNameLblConstraints = new GridBagConstraints();
		GridBagConstraints funcIconLblConstraints = new GridBagConstraints();
		GridBagConstraints currentStatusPnlConstraints = new GridBagConstraints();
		GridBagConstraints errorPnlConstraints = new GridBagConstraints();
		GridBagConstraints ctrlTimePnlConstraints = new GridBagConstraints();

		interfaceNoConstraits.gridx = 2;
		interfaceNoConstraits.gridy = 0;
		interfaceNoConstraits.ipadx = 0;
		interfaceNoConstraits.ipady = 3;
		// The 300 pixel right inset reserves space to the label's right, keeping the interface
		// number close to the function name in row 0.
		interfaceNoConstraits.insets = new Insets(5, 2, 2, 300);
		interfaceNoConstraits.anchor = GridBagConstraints.SOUTHWEST;

		loopSelectPnlConstraints.gridx = 1;
		loopSelectPnlConstraints.gridy = 3;
		loopSelectPnlConstraints.gridwidth = 2;
		loopSelectPnlConstraints.insets = new Insets(3, 6, 1, 56);
		loopSelectPnlConstraints.anchor = GridBagConstraints.WEST;
		loopSelectPnlConstraints.fill = GridBagConstraints.HORIZONTAL;
		loopSelectPnlConstraints.weighty = 0;
		loopSelectPnlConstraints.weightx = 0;

		btnPnlConstraints.gridx = 0;
		btnPnlConstraints.gridy = 6;
		btnPnlConstraints.gridwidth = 3;
		btnPnlConstraints.insets = new Insets(1, 0, 0, 0);
		btnPnlConstraints.fill = GridBagConstraints.HORIZONTAL;
		btnPnlConstraints.anchor = GridBagConstraints.SOUTH;
		btnPnlConstraints.weightx = 1;

		funcNameLblConstraints.gridx = 1;
		funcNameLblConstraints.gridy = 0;
		funcNameLblConstraints.ipadx = 0;
		funcNameLblConstraints.ipady = 3;
		// The function name and the function icon both get a 16 pixel top inset and south anchors,
		// so they share a bottom edge in row 0.
		funcNameLblConstraints.insets = new Insets(16, 1, 0, 0);
		funcNameLblConstraints.anchor = GridBagConstraints.SOUTHWEST;

		interfaceNameLblConstraints.gridx = 1;
		interfaceNameLblConstraints.gridy = 1;
		interfaceNameLblConstraints.gridwidth = 2;
		interfaceNameLblConstraints.ipadx = 0;
		interfaceNameLblConstraints.ipady =  0;
		interfaceNameLblConstraints.insets = new Insets(2, 1, 4, 25);
		interfaceNameLblConstraints.anchor = GridBagConstraints.NORTHWEST;
		interfaceNameLblConstraints.fill = GridBagConstraints.HORIZONTAL;
		interfaceNameLblConstraints.weighty = 0;

		funcIconLblConstraints.gridx = 0;
		funcIconLblConstraints.gridy = 0;
		funcIconLblConstraints.ipadx = 0;
		funcIconLblConstraints.ipady = 3;
		funcIconLblConstraints.insets = new Insets(16, 20, 0, 1);
		// The SOUTHEAST anchor pushes the icon against the function name in column 1.
		funcIconLblConstraints.anchor = GridBagConstraints.SOUTHEAST;

		currentStatusPnlConstraints.gridx = 1;
		currentStatusPnlConstraints.gridy = 2;
		currentStatusPnlConstraints.gridwidth = 2;
		// The negative ipadx makes the layout give the status panel 38 pixels less than its
		// minimum width.
		currentStatusPnlConstraints.ipadx = -38;
		currentStatusPnlConstraints.insets = new Insets(4, 2, 3, 56);
		currentStatusPnlConstraints.anchor = GridBagConstraints.WEST;
		currentStatusPnlConstraints.fill = GridBagConstraints.HORIZONTAL;
		currentStatusPnlConstraints.weighty = 0;
		currentStatusPnlConstraints.weightx = 0;

		errorPnlConstraints.gridx = 1;
		errorPnlConstraints.gridy = 5;
		errorPnlConstraints.gridwidth = 2;
		errorPnlConstraints.ipadx = 0;
		errorPnlConstraints.insets = new Insets(0, 28, 1, 5);
		// This and the button panel are the only constraints with nonzero weightx, so extra
		// horizontal space goes to the columns they cover.
		errorPnlConstraints.weightx = 1;
		errorPnlConstraints.anchor = GridBagConstraints.WEST;

		ctrlTimePnlConstraints.gridx = 1;
		ctrlTimePnlConstraints.gridy = 4;
		ctrlTimePnlConstraints.gridwidth = 2;
		ctrlTimePnlConstraints.ipadx = 0;
		ctrlTimePnlConstraints.insets = new Insets(1, 2, 0, 55);
		ctrlTimePnlConstraints.anchor = GridBagConstraints.NORTH;
		// This is the only nonzero weighty, so all extra height goes to row 4; the NORTH anchor
		// keeps the control-time panel under the loop selection, and rows 5 and 6 are pushed to
		// the bottom.
		ctrlTimePnlConstraints.weighty = 1;
		ctrlTimePnlConstraints.fill = GridBagConstraints.HORIZONTAL;
		ctrlTimePnlConstraints.weightx = 0;

		myPlatyInterfaceNoLbl.setPreferredSize(new Dimension(30, 16));
		myPlatyInterfaceNoLbl.setMinimumSize(new Dimension(30, 16));
		// GridBagLayout does not consult maximum size, so the 30 by 16 preferred and minimum sizes
		// decide this label's cell.
		myPlatyInterfaceNoLbl.setMaximumSize(new Dimension(60, 16));

		// The order of these add calls does not affect placement; only the gridx and gridy values
		// do.
		add(myPlatyInterfaceNoLbl,interfaceNoConstraits);
		add(getLoopSelectionPnl(),loopSelectPnlConstraints);

		add(getLowerBtnPnl(), btnPnlConstraints);
		add(myPlatyFuncNameLbl,funcNameLblConstraints);
		add(myPlatyIFNameLbl,interfaceNameLblConstraints);
		add(myPlatyFuncIconLbl, funcIconLblConstraints);
		add(getMyPlatyCurrentStatusPnl(), currentStatusPnlConstraints);
		add(getMyPlatyCtrlTimePnl(), ctrlTimePnlConstraints);
		add(getMyPlatyErrorPnl(), errorPnlConstraints);

		EMLogger.logMethodExit();
	}

	/**
	 * This method initializes the loop selection panel
	 *
	 * @return EMPanel
	 */
	@Override
	protected EMPanel getLoopSelectionPnl() {

		EMLogger.logMethodEntry();

		// The sub-panel is built once; later calls return the same instance.
		if (myPlatySelectLoopPnl == null) {
			myPlatySelectLoopPnl = EMPanel.getInstance();
			myPlatyLoopImageLbl = EMLabel.getInstance();
			myLoopBtnGroup = EMButtonGroup.getInstance();
			myPlatySelectLoopLbl = EMLabel.getInstance();
			myPlatySelectLoopPnl.setName("SelectLoopPnl");
			myPlatySelectLoopPnl.setLayout(new GridBagLayout());
			myPlatySelectLoopLbl.setName("SelectLoopLbl");
			myPlatySelectLoopLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.IFLOOP_SELECT_LOOP_LBL));
			myPlatySelectLoopLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatySelectLoopLbl.setFont(EpsilonTheme.getFontA());
			myPlatyLoopImageLbl.setName("LoopImageLbl");
			myPlatyLoopImageLbl.setText("");
			// The radio button getters are called again below when the buttons are placed on the
			// panel.
			myLoopBtnGroup.add(getNormalStateRadBtn());
			myLoopBtnGroup.add(getLoopToPayLoadRadBtn());
			myPlatyLoopImageLbl.setVisible(true);
			myPlatyLoopImageLbl.setPreferredSize(new Dimension(170, 115));

			// Within this panel, the title label sits in row 0, the normal-state button in row 1
			// and the payload button in row 3. The image label occupies column 1 over rows 1 to 4.
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();


			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady =  -2;
			gridBagConstraints3.insets = new Insets(12, 25, 2, 17);
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;

			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 2;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady =  -2;
			gridBagConstraints4.insets = new Insets(3, 25, 2, 17);
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;

			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 4;
			gridBagConstraints5.ipadx = 0;
			gridBagConstraints5.ipady =  -2;
			gridBagConstraints5.insets = new Insets(2, 25, 25, 17);
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;

			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 3;
			gridBagConstraints6.ipadx = 0;
			gridBagConstraints6.ipady =  -2;
			gridBagConstraints6.insets = new Insets(3, 25, 2, 11);
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			// This is the only nonzero weightx in the panel, so column 0 takes the extra width and
			// the image keeps its own width.
			gridBagConstraints6.weightx = 1.0;
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;

			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.ipadx = 27;
			gridBagConstraints7.ipady = 6;
			// The 111 pixel right inset reserves space to the title's right, so it stays at the
			// left of row 0.
			gridBagConstraints7.insets = new Insets(2, 0, 5, 111);
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			
			gridBagConstraints8.gridx = 1;
			gridBagConstraints8.gridy = 1;
			gridBagConstraints8.gridheight = 4;
			gridBagConstraints8.ipadx = 0;
			gridBagConstraints8.ipady = 0;
			gridBagConstraints8.insets = new Insets(5, 12, 0, 0);
			gridBagConstraints8.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints8.gridwidth = 2;
			// The image spans four rows and two columns and fills that area; its 170 by 115
			// minimum and preferred sizes set the height of those rows.
			gridBagConstraints8.fill = GridBagConstraints.BOTH;

			myPlatyLoopImageLbl.setMinimumSize(new Dimension(170, 115));

			myPlatySelectLoopPnl.add(getNormalStateRadBtn(), gridBagConstraints3);
			myPlatySelectLoopPnl.add(getLoopToPayLoadRadBtn(), gridBagConstraints6);
			myPlatySelectLoopPnl.add(myPlatyLoopImageLbl, gridBagConstraints8);
			myPlatySelectLoopPnl.add(myPlatySelectLoopLbl, gridBagConstraints7);
		}

		EMLogger.logMethodExit();

		return myPlatySelectLoopPnl;
	}

	/**
	 * method to show the disabled-interface indication and enable or disable
	 * the loop to payload option for an out of use interface
	 * 
	 */
	@Override
	public void setStateForOutOfUseInterface(boolean state) {
		// The inverse of state goes to the info indication. For example, state false passes true
		// to showInfoIndication and disables the payload button, while state true passes false and
		// enables it.
		showInfoIndication(ResourceBundleType.IFLOOP_DISABLE_MSG_LBL, !state);
		getLoopToPayLoadRadBtn().setEnabled(state);
	}
}
