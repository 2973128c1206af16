/*
 * Builds a Swing panel that shows external devices from an ExternalDevicesModel as a
 * single-selection table, under a heading row with save and print icon buttons, and can swap the
 * table for a text message and back. The constructor stores the model and the message builder,
 * then initialize lays out both rows. Laying out the scroll pane calls getDataTbl, so the table
 * and its sorter exist once construction returns. Most child components are created by getters on
 * first use and cached in fields, so repeated calls return the same instance. Public getters let
 * other code reach the buttons, table and sorter, and all visible text comes through the builder.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.SeverityRenderer;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.util.Comparators;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.TableSorter;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;

/** This class creates the UI for External Devices.
 *  It creates the table view for External Devices as model gets updated.
 *
 */
public class ExternalDevicesUI extends EMPanel
{

	// Class member variables 
	private ExternalDevicesModel myExtDevicesModel = null;

	// Table instanciated and initialised to null

	private EMTable myPlatyExtDevicesDataTbl = null;

	private EMScrollPane myJReportScrPane = null;

	private EMPanel myPlatyButtonPnl = null; 
	private EMLabel myPlatyHeadingLbl = null; 
	private EMHelpButton myPlatyHelpBtn = null; 
	private EMButton myPlatyPrintBtn = null; 
	private EMButton myPlatySaveBtn = null;
	private TableSorter mySorter = null;

	// JTable column indices.
	private static final int SEVERITY_COL = 0;
	/**
	 * Column positions in the model. setMinColoumnWidth looks columns up by these indices in the
	 * column model; they match because header reordering is disabled.
	 */
	private static final int Q1_DEVICE_TYPE_COL = 1;
	private static final int Q1_ADDRESS_COL = 2;
	private static final int DEVICE_NUM_COL = 3;
	private static final int DEVICE_TYPE_COL = 4;

	private static final int SEVERITY_COL_WIDTH = 90;
	private static final int Q1_DEVICE_TYPE_COL_WIDTH = 90;
	private static final int Q1_ADDRESS_COL_WIDTH = 90;


	/**
	 * This class is communication provider between External Devices Panel and associated
	 * resource bundle.
	 * 
	 */
	protected class ExternalDeviceUIBuilder
	{

		/**
		 * Reads text straight from the static resource bundle for the given key. The second
		 * constructor accepts any builder, so a subclass can return other text without the bundle.
		 */
		public String getMessage(ResourceBundleType bundleId)
		{
			return EMResourceBundle.getMessage(bundleId);
		}
	}

	private ExternalDeviceUIBuilder myBuilder = null;

	/**
	 * This method sets the model to reflect on the corresponding view.
	 */
	public ExternalDevicesUI(ExternalDevicesModel model)
	{
		myExtDevicesModel = model;
		// Assigned before initialize runs, because building the heading and the buttons reads
		// messages through the builder.
		myBuilder = new ExternalDeviceUIBuilder();
		initialize();
	}
	
	/**
	 * This method sets the model to reflect on the corresponding view.
	 */
	public ExternalDevicesUI(ExternalDevicesModel model, ExternalDeviceUIBuilder builder)
	{
		myExtDevicesModel = model;
		// Same order as the other constructor. A null builder here fails inside initialize with a
		// NullPointerException when the heading text is read.
		myBuilder = builder;
		initialize();
	}

	public EMTable getDataTbl()
	{
		// Built once, on the first call. initialize reaches this through getReportScrPane, so
		// mySorter is also set by the time the constructor returns.
		if ( myPlatyExtDevicesDataTbl == null )
		{
			// Sorter over the external devices model, exposed through getSorter().
			mySorter = new TableSorter(myExtDevicesModel);
			Comparators comparators = new Comparators();
			// Column 2 (Q1 address) gets the comparator from getIntegerComparator. This setting
			// belongs to mySorter, which is separate from the PTableModelSorter the table is built
			// on.
			mySorter.setColumnComparator(Q1_ADDRESS_COL, comparators.getIntegerComparator());
			PTableModelSorter myTableModelSorter = new PTableModelSorter( myExtDevicesModel );			
			// The table reads its rows through a PTableModelSorter that wraps the same external
			// devices model.
			myPlatyExtDevicesDataTbl = new EMTable(myTableModelSorter)
			{				
				@Override
				public TableCellRenderer getCellRenderer(int rowIndex, int columnIndex)
				{
					// The renderer is chosen per cell and a fresh instance is made on every call.
					// Column 0 gets a SeverityRenderer flagged for external devices and every
					// other column gets a new Renderer. Because reordering is disabled, view
					// column 0 stays the severity column.
					if(columnIndex == 0) 						
					{
						SeverityRenderer render = new SeverityRenderer();
						render.setExtDevicesFlag(true);
						return render;
					}
					else
						return new Renderer();
				}
			};
			myPlatyExtDevicesDataTbl.setFont(EpsilonTheme.getFontA());
			myPlatyExtDevicesDataTbl.setModel(myTableModelSorter);
			// Dragging header columns is turned off, so view column indices stay equal to the
			// model indices that the renderer choice and width settings rely on.
			myPlatyExtDevicesDataTbl.getTableHeader().setReorderingAllowed( false );
			myPlatyExtDevicesDataTbl.setFont(EpsilonTheme.getFontA());
			// Only one row can be selected at a time, and selection always covers whole rows,
			// never single columns.
			myPlatyExtDevicesDataTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			myPlatyExtDevicesDataTbl.setColumnSelectionAllowed(false);
			myPlatyExtDevicesDataTbl.setRowSelectionAllowed(true);
			myPlatyExtDevicesDataTbl.getTableHeader().setReorderingAllowed( false );
			myPlatyExtDevicesDataTbl.setName("ExtDevices_myExtDevicesDataTbl");
			TableFocusListenerUtility focusListener = new TableFocusListenerUtility(myPlatyExtDevicesDataTbl);
			myPlatyExtDevicesDataTbl.addFocusListener(focusListener);
		}

		return myPlatyExtDevicesDataTbl;
	}

	/**
	 * Not cached: each call builds a new panel, label and constraints and overwrites the fields.
	 * In this class initialize is its only caller.
	 */
	private EMPanel getPlatyButtonPnl()
	{

		GridBagConstraints settingConstraints = new GridBagConstraints();

		GridBagConstraints printConstraints = new GridBagConstraints();

		GridBagConstraints saveConstraints = new GridBagConstraints();

		GridBagConstraints headingConstraints = new GridBagConstraints();

		myPlatyButtonPnl = EMPanel.getInstance();

		myPlatyButtonPnl.setLayout(new GridBagLayout());

		myPlatyHeadingLbl = EMLabel.getInstance();

		String heading = null;

		heading = myBuilder.getMessage(ResourceBundleType.EXT_DEVICES_HEADING);

		myPlatyHeadingLbl.setText(heading);

		myPlatyHeadingLbl.setFont(EpsilonTheme.getFontC());

		myPlatyHeadingLbl.setForeground(EpsilonTheme.getSystemText());

		// The heading is 300x16 inside a 472x40 strip, which has the same 472-pixel width as the
		// whole panel.
		myPlatyHeadingLbl.setPreferredSize(new Dimension(300, 16));

		myPlatyButtonPnl.setPreferredSize(new Dimension(472, 40));

		myPlatyButtonPnl.setBackground(EpsilonTheme.getNewUserBackground());

		myPlatyButtonPnl.setName("ExtDevices_myPlatyButtonPnl");

		headingConstraints.gridx = 0;

		headingConstraints.gridy = 0;

		headingConstraints.insets = new Insets(12, 12, 12, 19);

		headingConstraints.fill = GridBagConstraints.HORIZONTAL;

		// Only the heading has horizontal weight and horizontal fill, so it absorbs all extra
		// width and keeps the save and print buttons packed at the right.
		headingConstraints.weightx = 1.0;

		saveConstraints.gridx = 1;

		saveConstraints.gridy = 0;

		// Save sits at gridx 1, 19 pixels right of the heading. Print at gridx 2 follows 3 + 3 = 6
		// pixels after it, from save's right inset plus print's left inset.
		saveConstraints.insets = new Insets(12, 19, 4, 3);

		printConstraints.gridx = 2;

		printConstraints.gridy = 0;

		printConstraints.insets = new Insets(12, 3, 4, 3);

		settingConstraints.gridx = 3;

		settingConstraints.gridy = 0;

		settingConstraints.insets = new Insets(12, 3, 4, 6);

		myPlatyButtonPnl.add(myPlatyHeadingLbl, headingConstraints);

		// The button getters return their cached instances, so the buttons placed here are the
		// same objects the public getters hand out.
		myPlatyButtonPnl.add(getPlatySaveBtn(), saveConstraints);

		myPlatyButtonPnl.add(getPlatyPrintBtn(), printConstraints);

		return myPlatyButtonPnl;
	}

	/**This method is to set the column Width of headers
	 * 
	 */
	public void setMinColoumnWidth()
	{
		// Needs the table to have at least five columns in its column model, because getColumn
		// throws for a missing index. The table itself exists from construction onward.
		myPlatyExtDevicesDataTbl.getColumnModel().getColumn(SEVERITY_COL).setMinWidth(SEVERITY_COL_WIDTH);
		myPlatyExtDevicesDataTbl.getColumnModel().getColumn(Q1_DEVICE_TYPE_COL).setMinWidth(Q1_DEVICE_TYPE_COL_WIDTH);
		myPlatyExtDevicesDataTbl.getColumnModel().getColumn(Q1_ADDRESS_COL).setMinWidth(Q1_ADDRESS_COL_WIDTH);
		// Every minimum width here is 90 pixels. The device number and device type columns reuse
		// the severity and Q1 device type widths.
		myPlatyExtDevicesDataTbl.getColumnModel().getColumn(DEVICE_NUM_COL).setMinWidth(SEVERITY_COL_WIDTH);
		myPlatyExtDevicesDataTbl.getColumnModel().getColumn(DEVICE_TYPE_COL).setMinWidth(Q1_DEVICE_TYPE_COL_WIDTH);
	}

	public EMHelpButton getPlatyHelpBtn()
	{

		// Created on first call and cached. The button panel does not add this button to its own
		// layout, so it appears only where a caller places it.
		if ( myPlatyHelpBtn == null )
		{

			myPlatyHelpBtn = EMHelpButton.getInstance();

			myPlatyHelpBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.PROPUI_HELP_TIP));

			myPlatyHelpBtn.setPreferredSize( new Dimension(24, 24) );

			myPlatyHelpBtn.setName("ExtDevices_myPlatyHelpBtn");
		}

		return myPlatyHelpBtn;

	}

	public EMButton getPlatyPrintBtn()
	{

		// Built on first call: an icon-only 24x24 button with enabled, pressed and rollover
		// images. It has an empty border and is not opaque, so the panel background shows around
		// the icon.
		if (myPlatyPrintBtn == null) 
		{

			myPlatyPrintBtn = EMButton.getInstance();

			myPlatyPrintBtn.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath( ImagesUtilType.PRINT_ENABLED_CON) ));

			myPlatyPrintBtn.setPressedIcon(new EMImageIcon(ImagesUtilType.getImagesPath( ImagesUtilType.PRINT_PRESSED_CON) ));

			myPlatyPrintBtn.setRolloverIcon(new EMImageIcon(ImagesUtilType.getImagesPath( ImagesUtilType.PRINT_ROLLOVER_CON) ));

			myPlatyPrintBtn.setOpaque(false);

			myPlatyPrintBtn.setBorder(EpsilonTheme.getEmptyBorder());

			myPlatyPrintBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.PROPUI_PRINT_TIP));

			myPlatyPrintBtn.setPreferredSize(new Dimension(24, 24));

			myPlatyPrintBtn.setName("ExtDevices_myPlatyPrintBtn");
		}

		return myPlatyPrintBtn;
	}

	public EMButton getPlatySaveBtn()
	{

		// Built the same way as the print button, using the save images and tooltip.
		if (myPlatySaveBtn == null)
		{

			myPlatySaveBtn = EMButton.getInstance();

			myPlatySaveBtn.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath( ImagesUtilType.SAVE_ENABLED20) ));

			myPlatySaveBtn.setPressedIcon(new EMImageIcon(ImagesUtilType.getImagesPath( ImagesUtilType.SAVE_PRESSED_CON) ));

			myPlatySaveBtn.setRolloverIcon(new EMImageIcon(ImagesUtilType.getImagesPath( ImagesUtilType.SAVE_ROLLOVER_CON) ));

			myPlatySaveBtn.setOpaque(false);

			myPlatySaveBtn.setBorder(EpsilonTheme.getEmptyBorder());

			myPlatySaveBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.PROPUI_SAVE_TIP));

			myPlatySaveBtn.setPreferredSize(new Dimension(24, 24));

			myPlatySaveBtn.setName("ExtDevices_myPlatySaveBtn");
		}

		return myPlatySaveBtn;
	}

	private EMScrollPane getReportScrPane()
	{

		// Cached. The first call also runs getDataTbl, which creates the table and the sorter.
		if ( myJReportScrPane == null )
		{

			myJReportScrPane = EMScrollPane.getInstance();

			myJReportScrPane.setViewportView(getDataTbl());

			myJReportScrPane.setPreferredSize(new Dimension(453, 182));

			myJReportScrPane.setName("ExtDevices_myJReportScrPane");


		}

		return myJReportScrPane;
	}

	/** Getter for the table sorter
	 * 
	 * @return - TableSorter instance
	 */
	public TableSorter getSorter()
	{
		// Would be null only before getDataTbl runs. Because the constructor runs it, callers get
		// the sorter created there.
		return mySorter;
	}

	/**
	 * This method initializes the UI. Created and added each of the component UI of 
	 * External Devices.
	 */
	private void initialize()
	{

		GridBagConstraints reportSrcPaneConstraints = new GridBagConstraints();

		GridBagConstraints platyButtonPnlConstraints = new GridBagConstraints();

		// Fixed 472x250 size at location 499,10. The preferred size matches, so layouts that
		// honour preferred size keep it at 472x250.
		setSize(472, 250);

		setLocation(499,10);

		setLayout(new GridBagLayout());

		setPreferredSize(new Dimension(472, 250));

		setBackground(EpsilonTheme.getNewUserBackground());

		// The scroll pane goes in row 1 and the button panel in row 0, both in column 0.
		reportSrcPaneConstraints.gridx = 0;

		reportSrcPaneConstraints.gridy = 1;

		reportSrcPaneConstraints.weightx = 1.0;

		// Only the scroll pane has vertical weight, so any extra height goes to the table rather
		// than to the heading row.
		reportSrcPaneConstraints.weighty = 1.0;

		reportSrcPaneConstraints.fill = GridBagConstraints.BOTH;

		// A negative ipady lowers the height requested from the layout by 18 pixels; for example,
		// the 182-pixel preferred height becomes 164.
		reportSrcPaneConstraints.ipady = -18;

		reportSrcPaneConstraints.insets = new Insets(0, 12, 7 , 7);

		platyButtonPnlConstraints.gridx = 0;

		platyButtonPnlConstraints.gridy = 0;

		platyButtonPnlConstraints.insets = new Insets(0, 0, 12, 0);

		// The button panel has no weight but fills horizontally, so it stretches to the column
		// width that the scroll pane sets.
		platyButtonPnlConstraints.fill = GridBagConstraints.HORIZONTAL;

		this.add(getReportScrPane(), reportSrcPaneConstraints);

		this.add(getPlatyButtonPnl(), platyButtonPnlConstraints);
	}

	/**
	 * This method is to replace EMScrollPanel with EMLabel for no data received from BTS.
	 */
	public void replaceScrPaneWithLabel()
	{
		// If the label is already shown, this removal does nothing, and adding the label again
		// first detaches it. Repeated calls therefore leave a single label in row 1.
		remove(getReportScrPane());

		/** Create instance of GridBagConstraint and set constraint location */
		GridBagConstraints gridBagConstraintsLbl = new GridBagConstraints();
		gridBagConstraintsLbl.gridx = 0;
		gridBagConstraintsLbl.gridy = 1;
		gridBagConstraintsLbl.weightx = 1.0;
		gridBagConstraintsLbl.weighty = 1.0;
		gridBagConstraintsLbl.fill = GridBagConstraints.BOTH;
		gridBagConstraintsLbl.ipady = -18;
		// The label takes the same cell as the scroll pane, row 1, but with a top inset of 20
		// instead of 0.
		gridBagConstraintsLbl.insets = new Insets(20, 12, 7, 7);

		/** Add component to JPanel */
		add(getMultiLineLabel(), gridBagConstraintsLbl );
		// Lays the container out again so the label takes over the freed cell.
		validate();
	}

	/**
	 * Created only when the no-data message is first needed, then reused by both swap methods.
	 */
	private EMMultiLineLabel myBSCPollingInfoLbl = null;

	/**
	 * This method is to get Label when no data is received.
	 * 
	 * @return - EMMultiLineLabel
	 */
	private EMMultiLineLabel getMultiLineLabel()
	{
		if ( myBSCPollingInfoLbl == null )
		{
			myBSCPollingInfoLbl = EMMultiLineLabel.getInstance();
			// GridBagLayout sets the final bounds when it lays out the panel, so this size is
			// replaced once the label is added with fill BOTH.
			myBSCPollingInfoLbl.setSize(385, 48);
			myBSCPollingInfoLbl.setText(myBuilder.getMessage(ResourceBundleType.EXT_DEVICE_BSC_POLLING_MSSG));
		}

		return myBSCPollingInfoLbl;
	}

	/**
	 * Method to replace the label with the data table again.
	 */
	public void replaceLabelWithScrPane()
	{
		// Reverses replaceScrPaneWithLabel. The scroll pane comes back with a top inset of 20, not
		// the 0 from initialize, so after one round trip the table sits 20 pixels lower than at
		// first.
		remove(getMultiLineLabel());
		/** Create instance of GridBagConstraint and set constraint location */
		GridBagConstraints gridBagConstraintsLbl = new GridBagConstraints();
		gridBagConstraintsLbl.gridx = 0;
		gridBagConstraintsLbl.gridy = 1;
		gridBagConstraintsLbl.weightx = 1.0;
		gridBagConstraintsLbl.weighty = 1.0;
		gridBagConstraintsLbl.fill = GridBagConstraints.BOTH;
		gridBagConstraintsLbl.ipady = -18;
		gridBagConstraintsLbl.insets = new Insets(20, 12, 7, 7);

		/** Add component to JPanel */
		add(getReportScrPane(), gridBagConstraintsLbl );
		validate();
		// Schedules painting of the swapped area after the new layout is applied.
		repaint();
	}
}
