package com.nokia.ebts.eem.transmission.arprequest;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import net.miginfocom.swing.MigLayout;

/**
 * This is the View part for the GUI for ARP request functionality. It displays
 * the ARP details. It uses other components like EMPanel, EMLabel
 * and EMTable etc. This class does not have any business logic of its
 * own. This class interacts with the ARP request query model to get ARP
 * data which is then used to populate the table. This class also performs
 * initialization of the UI elements and other class/attributes used.
 * 
 * This implements {@link ARPRequestModelListenerInterface} to get the update
 * notifications from the Model. 
 */
public class ARPRequestUI extends EMPanel implements
ARPRequestModelListenerInterface{

	/**
	 * Query model used to fetch data to be populated in the table.
	 */
	private ARPRequestQueryInterface myARPRequestModel = null;

	/**
	 * Controller for the UI. Handles all user/button events.
	 */
	private ARPRequestUIController myControllerRef = null;

	/**
	 * Builder for ARP Request View. Uses the query model
	 * internally to fetch the table data.
	 */
	private ARPRequestUIBuilder myBuilder = null;

	/**
	 * Info label shown below the table.
	 */
	private EMMultiLineLabel myPlatyLblForARPInfoInfo = null;

	/**
	 * Scroll pane for all columns of the table.
	 */
	private EMScrollPane myScrollPaneForTable;


	/**
	 * Fetch ARP table button.
	 */
	private EMButton myPlatyFetchARPTableBtn;
	/**
	 * ARP table.
	 */
	private EMTable myPlatyARPTable;
	/**
	 * Panel for the lower buttons.
	 */
	private EMPanel myPlatyLowerBtnPnl;
	/**
	 * Plateypus heading label.
	 */
	private EMLabel myPlatyHeadingLbl;
	/**
	 * Plateypus save button.
	 */
	private EMButton myPlatySaveBtn ;
	/**
	 * Plateypus print button.
	 */
	private EMButton myPlatyPrintBtn ;


	/**
	 * Constructor for the UI Class. Initializes the UI attributes and do the
	 * UI element creation.
	 *
	 * @param arpModel
	 *            Query model for ARP view
	 * @param controller
	 *            Controller for ARP view
	 */
	public ARPRequestUI(ARPRequestQueryInterface arpModel,
			final ARPRequestUIController controller) {

		EMLogger.logMethodEntry();

		myBuilder = new ARPRequestUIBuilder();
		myControllerRef = controller;
		myARPRequestModel = arpModel;

		// A null controller is only logged; construction continues and the buttons are built
		// without a usable listener.
		if (null == myControllerRef) {
			EMLogger.logError("Controller instance is null for ARP Request UI");
		}

		// Must run after the fields above are set, because the component getters register
		// myControllerRef as the action listener.
		this.initialize();
		EMLogger.logMethodExit();
	}



	/**
	 * Utility constructor to be used in testing.
	 *
	 * @param arpModel
	 *            Query model for ARP view.
	 * @param controller
	 *            Controller for ARP view.
	 * @param builder
	 *            Builder for ARP view.
	 */
	public ARPRequestUI(ARPRequestQueryInterface arpModel,
			final ARPRequestUIController controller,
			final ARPRequestUIBuilder builder) {

		EMLogger.logMethodEntry();

		// A builder passed in here reads the model of the ARPRequestUI that created it, not
		// arpModel, because it is an inner class bound to its own outer instance.
		myBuilder = builder;
		myControllerRef = controller;
		myARPRequestModel = arpModel;

		if (null == myControllerRef) {
			EMLogger.logError("Controller instance is null for ARP Request UI");
		}

		this.initialize();
		EMLogger.logMethodExit();
	}




	/**
	 * Lays out the panel and adds its components.
	 */
	private void initialize() {

		// Setting the preferred size of the whole panel.
		this.setPreferredSize(new Dimension(512, 450));

		this.setLayout(new MigLayout());
		// MigLayout in the parent container may resize the panel; the preferred size of 512 by 450
		// is what layouts use.
		this.setSize(512, 450);


		// Components are added in top-to-bottom order, each ending its row with wrap.
		this.add(this.getMyPlatyARPHeadingLbl(), "wrap");
		this.add(this.getMyScrollPaneForTable(),
				"wrap");

		// The push constraint lets this row take any spare height, which keeps the button panel at
		// the bottom.
		this.add(this.getPlatyARPInfoLabel(), "wrap push");
		this.add(this.getLowerBtnPnl(), "span, grow, pushx");

	}

	/**
	 * Returns the ARP table, creating it on first use.
	 *
	 * @return ARP table
	 */
	public EMTable getPlatyARPTable() {

		if (null == this.myPlatyARPTable) {

			// Created lazily so that initialize and the scroll pane getter share one table
			// instance.
			this.myPlatyARPTable = EMTable.getInstance();

			// Disabling row and column selection
			this.myPlatyARPTable.setRowSelectionAllowed(false);
			// Row and column selection are off, so clicks never highlight rows in this
			// display-only table.
			this.myPlatyARPTable.setColumnSelectionAllowed(false);

			// Setting west-resize cursor
			this.myPlatyARPTable.setCursor(new Cursor(Cursor.W_RESIZE_CURSOR));

			// Setting Auto resize mode to all columns
			this.myPlatyARPTable
			.setAutoResizeMode(JTable
					.AUTO_RESIZE_ALL_COLUMNS);

			// Setting reordering of columns as disabled
			this.myPlatyARPTable.getTableHeader().setReorderingAllowed(false);

			this.myPlatyARPTable.getTableHeader().setSize(297, 15);

			//Removes the horizontal lines of the cell.
			this.myPlatyARPTable.setShowHorizontalLines(false);
			this.myPlatyARPTable.getTableHeader().setBounds(0, 0, 297, 10);
		}

		return this.myPlatyARPTable;
	}

	/**
	 * Returns string array comprising all the column head names for the ARP
	 * table.
	 *
	 * @return string array of column head names
	 */
	private String[] getAllColumnHeads() {
		// The order here fixes the column order and must match the cell order of each data row.
		final String[] colHeads = {
				TransmissionUtilities.getMessage(ResourceBundleType.ARP_REQUEST_IP_ADDRESS),
				TransmissionUtilities.getMessage(ResourceBundleType.ARP_REQUEST_MAC_ADDRESS)
		};
		return colHeads;
	}

	/**
	 * Returns the lower button panel.
	 *
	 * @return lower button panel
	 */
	private EMPanel getLowerBtnPnl() {
		if (null == this.myPlatyLowerBtnPnl) {
			this.myPlatyLowerBtnPnl = EMPanel.getInstance();

			// Setting name of the panel
			this.myPlatyLowerBtnPnl.setName("LowerBtnPnl");
			final EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
			// Horizontal margin of 18 pixels between the panel edge and its buttons.
			myRowAlignLayout.setHMargin(18);

			// Setting row alignment
			this.myPlatyLowerBtnPnl.setLayout(myRowAlignLayout);
			this.myPlatyLowerBtnPnl.setBorder(EpsilonTheme
					.getOceanBlueButtonBorder());

			// Adding fetch ARP table button to panel
			this.myPlatyLowerBtnPnl.add(this.getMyPlatyFetchARPTableBtn(), "West");
		}
		return this.myPlatyLowerBtnPnl;
	}

	/**
	 * Returns refresh Platypus ARP Table button.
	 *
	 * @return refresh Platypus ARP Table button.
	 */
	private EMButton getMyPlatyFetchARPTableBtn() {
		if (null == this.myPlatyFetchARPTableBtn) {
			this.myPlatyFetchARPTableBtn = EMButton.getInstance();
			this.myPlatyFetchARPTableBtn.setName("Fetch ARP Table");
			this.myPlatyFetchARPTableBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_REFRESH_BUTTON));
			this.myPlatyFetchARPTableBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PACKET_ABIS_SECURITY_FETCH_BTN_TIP));
			this.myPlatyFetchARPTableBtn.addActionListener(myControllerRef);
			// This string is what the controller gets from ActionEvent.getActionCommand; changing
			// it changes what the controller sees.
			this.myPlatyFetchARPTableBtn.setActionCommand("Fetch ARP Table");
		}
		return this.myPlatyFetchARPTableBtn;
	}

	/**
	 * Returns Platypus heading label
	 * @return heading label
	 */
	public EMLabel getMyPlatyARPHeadingLbl() {
		if (null == this.myPlatyHeadingLbl) {
			this.myPlatyHeadingLbl = EMLabel.getInstance();
			this.myPlatyHeadingLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.ARP_REQUEST_TITLE));
			this.myPlatyHeadingLbl.setName("ARP_REQUEST_TITLE");
			this.myPlatyHeadingLbl.setFont(EpsilonTheme.getFontC());
			this.myPlatyHeadingLbl.setForeground(EpsilonTheme.getSystemText());
			this.myPlatyHeadingLbl.setMaximumSize(new Dimension(150, 20));
			this.myPlatyHeadingLbl.setMinimumSize(new Dimension(150, 20));
			this.myPlatyHeadingLbl.setLocation(20, 14);
			this.myPlatyHeadingLbl.setSize(155, 20);
			// This fixed colour replaces the theme colour set above, since the last setForeground
			// call wins.
			this.myPlatyHeadingLbl.setForeground(new Color(0, 0, 102));
			this.myPlatyHeadingLbl.setPreferredSize(new Dimension(155, 20));
		}
		return this.myPlatyHeadingLbl;
	}

	/**
	 * Returns Scroll pane for all columns of the table.
	 *
	 * @return Scroll pane for all columns of the table
	 */
	private EMScrollPane getMyScrollPaneForTable() {
		if (null == this.myScrollPaneForTable) {

			this.myScrollPaneForTable = EMScrollPane.getInstance();
			this.myScrollPaneForTable.setPreferredSize(new Dimension(300, 150));
			// Placing the table in a scroll pane viewport lets JTable show its header as the
			// column header of the pane.
			this.myScrollPaneForTable.setViewportView(this.getPlatyARPTable());
		}
		return this.myScrollPaneForTable;
	}

	/**
	 * Returns Print Button for Platypus.
	 * @return print button
	 */
	public EMButton getPlatyPrintBtn() {
		if (null == this.myPlatyPrintBtn) {
			this.myPlatyPrintBtn = EMButton.getInstance();
			this.myPlatyPrintBtn.setIcon(new EMImageIcon(
					ImagesPath.PRINT_ENABLED));
			// Rollover must be enabled for the rollover icon set below to appear.
			this.myPlatyPrintBtn.setRolloverEnabled(true);

			this.myPlatyPrintBtn.setRolloverIcon(new EMImageIcon(
					ImagesPath.PRINT_ROLLOVER));
			this.myPlatyPrintBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.ARP_REQUEST_PRINT_BUTTON_TOOLTIP));
			this.myPlatyPrintBtn.setBorder(EpsilonTheme.getEmptyBorder());
			this.myPlatyPrintBtn.setName("Print");
			this.myPlatyPrintBtn.setSize(18, 18);
			this.myPlatyPrintBtn.setLocation(477, 13);
			this.myPlatyPrintBtn.setPreferredSize(new Dimension(18, 18));

			this.myPlatyPrintBtn.addActionListener(this.myControllerRef);
			this.myPlatyPrintBtn.setOpaque(false);
		}
		return this.myPlatyPrintBtn;
	}

	/**
	 * Returns SAVE button for Platypus.
	 *
	 * @return SAVE button.
	 */
	public EMButton getPlatySaveBtn() {
		if (null == this.myPlatySaveBtn) {
			this.myPlatySaveBtn = EMButton.getInstance();
			this.myPlatySaveBtn.setIcon(new EMImageIcon(
					ImagesPath.SAVE_ENABLED20_IMG));
			this.myPlatySaveBtn.setRolloverEnabled(true);
			this.myPlatySaveBtn.setRolloverIcon(new EMImageIcon(
					ImagesPath.SAVE_ROLLOVER));
			this.myPlatySaveBtn.setBorder(EpsilonTheme.getEmptyBorder());
			this.myPlatySaveBtn.setName("Save");
			this.myPlatySaveBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.ARP_REQUEST_SAVE_BUTTON_TOOLTIP));
			this.myPlatySaveBtn.setBounds(0, 0, 100, 100);
			this.myPlatySaveBtn.setPreferredSize(new Dimension(18, 18));
			this.myPlatySaveBtn.addActionListener(this.myControllerRef);
			this.myPlatySaveBtn.setOpaque(false);
		}
		return this.myPlatySaveBtn;
	}

	/**
	 * Updates the table on the tab
	 *
	 */
	public void updateARPRequestUI() {

		// Each row is expected as {IP address, MAC address}, matching getAllColumnHeads.
		// DefaultTableModel pads shorter rows with null and cuts longer ones to two cells, and a
		// null array gives an empty table.
		final String[][] data = this.myBuilder.getARPTableModel();
		// A new model replaces all previous rows on every update rather than merging them.
		final DefaultTableModel playtPusARPTableModel = new DefaultTableModel(
				data, getAllColumnHeads()) {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(int row, int column) {

				// Cells are never editable, so the table stays a read-only view of fetched data.
				return false;
			}
		};

		final PTableModelSorter myTableSorterModel = new PTableModelSorter(
				playtPusARPTableModel);

		this.getPlatyARPTable().setModel(myTableSorterModel);
		// Uses the field directly; it is non-null only because initialize created the label
		// through its getter.
		myPlatyHeadingLbl.setEnabled(true);
	}

	/**
	 * @see com.nokia.ebts.eem.transmission.arprequest.ARPRequestModelListenerInterface#notifyAck()
	 */
	@Override
	public void notifyAck() {
		// Any model answer, whether ack, nack or update, re-enables the refresh button disabled by
		// disbleRefreshButton.
		getMyPlatyFetchARPTableBtn().setEnabled(true);
	}

	/**
	 * @see com.nokia.ebts.eem.transmission.arprequest.ARPRequestModelListenerInterface#notifyNack(java.lang.String)
	 *
	 * @param command
	 * 			Negative Acknowledgement message from model.
	 */
	@Override
	public void notifyNack(String command) {
		getMyPlatyFetchARPTableBtn().setEnabled(true);
	}



	/**
	 * @see com.nokia.ebts.eem.transmission.arprequest.ARPRequestModelListenerInterface#notifyUpdate()
	 */
	@Override
	public void notifyUpdate() {
		// The table is refreshed before the button is re-enabled. If the refresh throws, the
		// button stays disabled.
		this.updateARPRequestUI();
		getMyPlatyFetchARPTableBtn().setEnabled(true);
	}


	/**
	 * Returns Label for Platypus.
	 *
	 * @return Label for Platypus.
	 */
	private EMMultiLineLabel getPlatyARPInfoLabel() {
		if (null == this.myPlatyLblForARPInfoInfo) {
			this.myPlatyLblForARPInfoInfo = EMMultiLineLabel.getInstance();
			this.myPlatyLblForARPInfoInfo.setFont(EpsilonTheme.getFontA());
			this.myPlatyLblForARPInfoInfo.setForeground(EpsilonTheme.getSystemText());
			this.myPlatyLblForARPInfoInfo.setText(TransmissionUtilities.getMessage(ResourceBundleType
					.ARP_REQUEST_INFO_MESSAGE));
			this.myPlatyLblForARPInfoInfo.setBounds(new Rectangle(203, 64, 284, 39));

			this.myPlatyLblForARPInfoInfo.setPreferredSize(new Dimension(500, 160));
		}
		return this.myPlatyLblForARPInfoInfo;
	}

	/**
	 * Disbles refresh button
	 *
	 */
	public void disbleRefreshButton() {
		// Uses the field directly; it is non-null once initialize has built the lower panel. The
		// button stays disabled until the model sends an ack, nack or update.
		this.myPlatyFetchARPTableBtn.setEnabled(false);
	}


	/**
	 * This is the builder class for ARP view. It is used to populate data of
	 * ARP Table. This class uses ARP Query Model to fetch the table data for
	 * the view.
	 */
	protected class ARPRequestUIBuilder {

		/**
		 * Method to get string Array for ARPTable mode.
		 *
		 * @return 	String[][] object containg data for ARP Table. 
		 */
		public String[][] getARPTableModel() {


			// Reads the model field of the enclosing ARPRequestUI at call time, so the builder
			// always sees that instance's current model; a null model gives a NullPointerException
			// here.
			return ARPRequestUI.this.myARPRequestModel.getARPTableModel();
		}
	}

}
