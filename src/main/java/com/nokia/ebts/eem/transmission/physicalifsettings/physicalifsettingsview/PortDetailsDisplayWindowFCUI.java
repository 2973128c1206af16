/*
 * Builds a modal details dialog with two tables. One shows speed and duplex mode for the two
 * gigabit electrical ethernet ports, the other shows product and optical power data for the SFP
 * ports EIF3 and EIF4. Panels, tables and the auto-refresh check box are created lazily on first
 * request and cached in fields, and initializeUI assembles the window through those getters.
 * updatePortDetailTable installs fresh table models, which read each cell on demand from
 * myBuilder, static TransmissionUtilities state and the TRSCommonData singleton. A cell whose data
 * is absent shows "Not available", while power cells for a port that is not SFP or has no module
 * show "-".
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsCommonChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNChangeInterface;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.table.AbstractTableModel;

/**
 * This class is used for creating UI for port details display.
 */
public class PortDetailsDisplayWindowFCUI extends PortDetailsDisplayWindowUI {
	private static final long serialVersionUID = 1L;

	/** EMPanel which contain the details of Electrical port */
	private EMPanel electricalPortPanel = null;

	/** EMPanel which contain the details of SFP port */
	private EMPanel sfpPortPanel = null;

	/** EMTable which contains Ethernet Port Details */
	EMTable ethernetPortTable = null;

	/** EMTable which contains SFP Port Details */
	EMTable sfpPortTable = null;

	/**
	 * Column indexes of the SFP table. Only EIF3_COL is tested in the SFP model, so any non-zero
	 * column other than 1 is read as EIF4.
	 */
	private static int EIF3_COL = 1;
	private static int EIF4_COL = 2;

	/**
	 * Row indexes of the SFP table, in the same order as rowNames in SfpPortDetailTableModel. Rows
	 * 0 to 5 come from SFP product info, while rows 6 and 7 hold optical power values that are
	 * fetched separately.
	 */
	private static final int SFP_VENDER_NAME = 0;
	private static final int SFP_VENDER_SERIAL = 1;
	private static final int SFP_REVISION = 2;
	private static final int SFP_PART_NUMBER = 3;
	private static final int SFP_CONNECTOR_TYPE = 4;
	private static final int SFP_COMPLIANCE_CODE = 5;
	private static final int SFP_TX_PW = 6;
	private static final int SFP_RX_PW = 7;

	/** Reference for model class of common PSN IF */
	PhysicalIFSettingsPSNChangeInterface myCommonPSNModelRef = null;

	/**
	 * Constructor
	 * 
	 * @param parent
	 * @param pisPAoPSNUI
	 * @param pisPAoPSNModelRef
	 */
	public PortDetailsDisplayWindowFCUI(JFrame parent, PhysicalIFSettingsPAoPSNUI pisPAoPSNUI,
			PhysicalIFSettingsPAoPSNChangeInterface pisPAoPSNModelRef) {
		super(parent, pisPAoPSNUI, pisPAoPSNModelRef);
	}

	/**
	 * This is a constructor
	 * 
	 * @param parent
	 * @param pisPAoPSNModelRef
	 */
	public PortDetailsDisplayWindowFCUI(EMFrame parent, PhysicalIFSettingsCommonChangeInterface pisPAoPSNModelRef) {
		super(parent, pisPAoPSNModelRef);
	}

	/**
	 * This is a constructor
	 * 
	 * @param parent
	 */
	public PortDetailsDisplayWindowFCUI(EMFrame parent) {
		super(parent);
	}

	/**
	 * This function creates the Panel for port details
	 * 
	 * @return Panel
	 */
	@Override
	protected EMPanel getPortDetailsPanel() {
		// Built only once, so later calls return the cached panel. The heading, electrical panel
		// and SFP panel stack in one column at grid rows 0, 1 and 2, each anchored top-left with
		// 12-pixel side margins.
		if (portDetailsPanel == null) {
			portDetailsPanel = EMPanel.getInstance();
			portDetailsPanel.setBackground(EpsilonTheme.getNewUserBackground());
			portDetailsPanel.setLayout(new GridBagLayout());
			propertiesHeadingLabel = EMLabel.getInstance();
			propertiesHeadingLabel.setForeground(EpsilonTheme.getSystemText());
			propertiesHeadingLabel.setFont(EpsilonTheme.getFontC());
			propertiesHeadingLabel.setText("Physical interface details");

			GridBagConstraints gbc1 = new GridBagConstraints();
			gbc1.gridy = 0;
			gbc1.gridx = 0;
			gbc1.anchor = GridBagConstraints.NORTHWEST;
			gbc1.insets = new Insets(12, 12, 10, 12);

			portDetailsPanel.add(propertiesHeadingLabel, gbc1);

			GridBagConstraints gbc2 = new GridBagConstraints();
			gbc2.gridx = 0;
			gbc2.gridy = 1;
			gbc2.anchor = GridBagConstraints.NORTHWEST;
			gbc2.insets = new Insets(0, 12, 10, 12);
			portDetailsPanel.add(getElectricalPortPanel(), gbc2);

			GridBagConstraints gbc3 = new GridBagConstraints();
			gbc3.gridx = 0;
			gbc3.gridy = 2;
			gbc3.anchor = GridBagConstraints.NORTHWEST;
			gbc3.insets = new Insets(0, 12, 10, 12);
			portDetailsPanel.add(getSFPPortPanel(), gbc3);
		}

		return portDetailsPanel;
	}

	/**
	 * This function creates the panel for the gigabit electrical table
	 * 
	 * @return EMPanel
	 */
	public EMPanel getElectricalPortPanel() {
		// Cached after the first build, so the table's scroll pane is added to this panel only
		// once. The title sits on row 0 and the table on row 1.
		if (electricalPortPanel == null) {
			electricalPortPanel = EMPanel.getInstance();
			electricalPortPanel.setBackground(EpsilonTheme.getNewUserBackground());
			electricalPortPanel.setLayout(new GridBagLayout());

			EMLabel titleLabel = EMLabel.getInstance();
			titleLabel.setForeground(EpsilonTheme.getSystemText());
			titleLabel.setFont(EpsilonTheme.getFontA());
			titleLabel.setText("Gigabit electrical ethernet:");

			GridBagConstraints gb0 = new GridBagConstraints();
			gb0.gridy = 0;
			gb0.gridx = 0;
			gb0.anchor = GridBagConstraints.NORTHWEST;
			gb0.insets = new Insets(0, 12, 0, 12);
			electricalPortPanel.add(titleLabel, gb0);

			GridBagConstraints gb1 = new GridBagConstraints();
			gb1.gridy = 1;
			gb1.gridx = 0;
			gb1.anchor = GridBagConstraints.NORTHWEST;
			gb1.insets = new Insets(12, 12, 12, 12);
			electricalPortPanel.add(getElectricalPortTableScrollPane(), gb1);
		}
		return electricalPortPanel;
	}

	/**
	 * This function creates the panel for the SFP table
	 * 
	 * @return EMPanel
	 */
	public EMPanel getSFPPortPanel() {
		// Same layout as the electrical panel: the title on row 0 and the SFP table's scroll pane
		// on row 1, built once and then cached.
		if (sfpPortPanel == null) {
			sfpPortPanel = EMPanel.getInstance();
			sfpPortPanel.setBackground(EpsilonTheme.getNewUserBackground());
			sfpPortPanel.setLayout(new GridBagLayout());

			EMLabel titleLable = EMLabel.getInstance();
			titleLable.setForeground(EpsilonTheme.getSystemText());
			titleLable.setFont(EpsilonTheme.getFontA());
			titleLable.setText("SFP:");

			GridBagConstraints gb1 = new GridBagConstraints();
			gb1.gridy = 0;
			gb1.gridx = 0;
			gb1.anchor = GridBagConstraints.NORTHWEST;
			gb1.insets = new Insets(0, 12, 0, 12);
			sfpPortPanel.add(titleLable, gb1);

			GridBagConstraints gb2 = new GridBagConstraints();
			gb2.gridy = 1;
			gb2.gridx = 0;
			gb2.anchor = GridBagConstraints.NORTHWEST;
			gb2.insets = new Insets(12, 12, 12, 12);
			sfpPortPanel.add(getSFPTableScrollPane(), gb2);
		}

		return sfpPortPanel;
	}

	/**
	 * This method is used to create SFP Scroll Pane
	 * 
	 * @return JScrollPane
	 */
	protected JScrollPane getSFPTableScrollPane() {
		// The table is created once and reused, but every call wraps it in a new scroll pane. It
		// is called only while getSFPPortPanel builds its cached panel. The pane is 165 pixels
		// high, taller than the 57-pixel electrical pane, because this table has eight rows
		// against two.
		if (sfpPortTable == null) {
			sfpPortTable = EMTable.getInstance();
		}

		JScrollPane scrollpane = new JScrollPane(sfpPortTable);
		Dimension dim = new Dimension(350, 165);
		scrollpane.setPreferredSize(dim);
		scrollpane.setMinimumSize(dim);

		return scrollpane;
	}

	/**
	 * This method is used to create the Electrical Port Scroll Pane
	 * 
	 * @return JScrollPane
	 */
	protected JScrollPane getElectricalPortTableScrollPane() {
		if (ethernetPortTable == null) {
			ethernetPortTable = EMTable.getInstance();
			ethernetPortTable.sizeColumnsToFit(true);
		}

		JScrollPane scrollpane = new JScrollPane(ethernetPortTable);
		Dimension dim = new Dimension(350, 57);
		scrollpane.setPreferredSize(dim);
		scrollpane.setMinimumSize(dim);

		return scrollpane;
	}

	/**
	 * This method refreshes the Data for port details table.
	 */
	@Override
	public void updatePortDetailTable() {

		// The tables are created here as well, so a refresh works even before the panels exist.
		// The scroll-pane getters later wrap these same table objects instead of making new ones.
		if (sfpPortTable == null) {
			sfpPortTable = EMTable.getInstance();
		}

		if (ethernetPortTable == null) {
			ethernetPortTable = EMTable.getInstance();
		}

		// New models on each call make both tables reread their cells. The models hold no copy of
		// the data, so values are fetched again from the live sources whenever a table paints.
		ethernetPortTable.setModel(new EthernetPortDetailTableModel());
		sfpPortTable.setModel(new SfpPortDetailTableModel());

		// Width limits are set after setModel so they act on the columns of the new model. Column
		// 0 holds the row captions and is kept between 120 and 300 pixels.
		ethernetPortTable.getColumnModel().getColumn(0).setMaxWidth(300);
		ethernetPortTable.getColumnModel().getColumn(0).setMinWidth(120);

	}

	/**
	 * This method is used to create the button panel in PortDetailsDisplayWindowUI
	 * 
	 * @return EMPanel
	 */
	@Override
	protected EMPanel getMyPlatyBtnPnl() {

		// Built once and cached.
		if (myPlatyBtnPnl == null) {
			myPlatyBtnPnl = EMPanel.getInstance();
			myPlatyBtnPnl.setLayout(new GridBagLayout());

			// Minimum, maximum and preferred sizes are equal, which fixes the row at 300 by 50
			// pixels.
			myPlatyBtnPnl.setMinimumSize(new Dimension(300, 50));
			myPlatyBtnPnl.setMaximumSize(new Dimension(300, 50));
			myPlatyBtnPnl.setPreferredSize(new Dimension(300, 50));

			myPlatyBtnPnl.setName("ButtonPanel");
			myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());

			// The check box goes in cell 0, the fetch button in cell 1 and the close button in
			// cell 2, all in row 0.
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.insets = new Insets(0, 0, 5, 18);

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 1;
			// A negative ipadx lowers the layout width of the fetch and close buttons by 30 pixels
			// below their minimum size.
			gridBagConstraints2.ipadx = -30;
			gridBagConstraints2.insets = new Insets(0, 20, 5, 18);

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 2;
			gridBagConstraints3.ipadx = -30;
			gridBagConstraints3.insets = new Insets(0, 20, 5, 18);

			myPlatyBtnPnl.setVisible(true);
			myPlatyBtnPnl.add(getMyPlatyAutoRefreshChkBox(), gridBagConstraints1);
			myPlatyBtnPnl.add(getMyPlatyFetchBtn(), gridBagConstraints2);
			myPlatyBtnPnl.add(getMyPlatyCloseBtn(), gridBagConstraints3);

		}

		return myPlatyBtnPnl;
	}

	/**
	 * This function initialize the panels create for port details display
	 */
	@Override
	protected void initializeUI() {
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.insets = new Insets(0, 0, 0, 0);
		// The details panel sits on the west side and the button row on the south.
		setLayout(new BorderLayout());
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		add(getPortDetailsPanel(), BorderLayout.WEST);
		add(getMyPlatyBtnPnl(), BorderLayout.SOUTH);

		setTitle("Details");
		((Frame) getOwner()).setIconImage(new EMImageIcon(ImagesPath.BTS_MANAGER_APPLICON_16_IMG).getImage());
		setLocation(180, 90);
		setSize(new Dimension(300, 390));
		// pack() resizes the window to the preferred sizes of its components, so the final size
		// comes from the panel and scroll-pane dimensions rather than from the preceding setSize.
		pack();
		setResizable(false);
		// myUIController receives the window events as well as the check box actions.
		addWindowListener(myUIController);
		setModal(true);
		// setVisible comes last because, for a modal dialog, it blocks the calling thread until
		// the window closes; any step placed after it would run only then.
		setVisible(true);

	}

	/**
	 * This function returns the AUTO REFRESH check box
	 * 
	 * @return EMCheckBox
	 */
	@Override
	public EMCheckBox getMyPlatyAutoRefreshChkBox() {
		// Created once. Its component name comes from
		// PhysicalIFSettingsUIComponentsEnum.AUTO_REFRESH and its clicks go to myUIController.
		if (portDetailAutoRefreshCheckBox == null) {
			portDetailAutoRefreshCheckBox = EMCheckBox.getInstance();
			portDetailAutoRefreshCheckBox.setName(PhysicalIFSettingsUIComponentsEnum.AUTO_REFRESH.toString());
			portDetailAutoRefreshCheckBox.setBackground(EpsilonTheme.getNewUserBackground());
			portDetailAutoRefreshCheckBox.setForeground(EpsilonTheme.getSystemText());
			portDetailAutoRefreshCheckBox.setFont(EpsilonTheme.getFontA());
			portDetailAutoRefreshCheckBox.setText(getString(ResourceBundleType.AUTO_REFRESH));
			portDetailAutoRefreshCheckBox.addActionListener(myUIController);

		}
		return portDetailAutoRefreshCheckBox;
	}

	/**
	 * This class provides methods to update EMTable for Ethernet portDetails
	 */
	protected class EthernetPortDetailTableModel extends AbstractTableModel {
		private static final long serialVersionUID = 1L;
		/**
		 * Two rows (speed, duplex) by three columns (caption, FE1, FE2). These counts must match
		 * the lengths of firstColumnValue and columnNames, which are indexed directly by row and
		 * column.
		 */
		private static final int ROW_COUNT = 2;
		private static final int COL_COUNT = 3;
		protected static final int EIF1_COL_INDEX = 1;
		protected static final int EIF2_COL_INDEX = 2;

		/**
		 * Caption order must match getValue, which treats row 0 as speed and any other row as
		 * duplex mode.
		 */
		protected String[] firstColumnValue = { getString(ResourceBundleType.ETHERNET_PORT_SPEED),
				getString(ResourceBundleType.PORT_DUPLEX_MODE) };

		/**
		 * Leaves the header blank over the caption column, and takes the port headers from the
		 * display strings of PortIDType.
		 */
		private final String[] columnNames = { "", PortIDType.Port_FE1_FC.getPortIDTypeStrForDisplay(),
				PortIDType.Port_FE2_FC.getPortIDTypeStrForDisplay() };

		@Override
		public int getRowCount() {
			return ROW_COUNT;
		}

		@Override
		public int getColumnCount() {
			return COL_COUNT;
		}

		@Override
		public String getColumnName(int index) {
			return columnNames[index];
		}

		@Override
		public Object getValueAt(int row, int col) {
			// Column 0 returns the caption. Columns 1 and 2 read FE1 or FE2 data only when that
			// interface's static usage flag is INTERFACE_USAGE_YES; otherwise value stays null.
			// For example, row 0, column 2 with eif2Usage set to YES but no port speed yields null
			// from getValue, so the cell shows "Not available".
			String value = null;

			if (col == 0) {
				return firstColumnValue[row];
			} else if (col == EIF1_COL_INDEX && TransmissionUtilities.eif1Usage == InterfaceUsageType.INTERFACE_USAGE_YES) {
				value = getValue(myBuilder.getFE1Data(), row);
			} else if (col == EIF2_COL_INDEX && TransmissionUtilities.eif2Usage == InterfaceUsageType.INTERFACE_USAGE_YES) {
				value = getValue(myBuilder.getFE2Data(), row);
			}
			return value == null ? "Not available" : value;
		}

		protected String getValue(FastEthernetPortData fe1Data, int row) {
			// Works for both FE1 and FE2 data despite the parameter name. A missing speed or
			// duplex enum returns null, which getValueAt turns into "Not available".
			if (row == 0) {
				PortSpeedType myPortSpeed = fe1Data.getMyPortSpeed();
				return myPortSpeed == null ? null : myPortSpeed.getPortSpeedTypeStrForDisplay();
			} else {// row == 1
				DuplexModeType myDuplexMode = fe1Data.getMyDuplexMode();
				return myDuplexMode == null ? null : myDuplexMode.getDuplexModeTypeStrForDisplay();
			}
		}
	}

	/**
	 * This class provides methods to update EMTable for SFP portDetails
	 */
	private class SfpPortDetailTableModel extends AbstractTableModel {
		private static final long serialVersionUID = 1L;

		/**
		 * Row captions, indexed by the row constants SFP_VENDER_NAME through SFP_RX_PW.
		 */
		private String[] rowNames = {
				getString(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_VENDOR_NAME),
				getString(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_VENDOR_SERIAL_NO),
				getString(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_REVISION_INFO),
				getString(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_PART_NUMBER),
				getString(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_CONNECTOR_TYPE),
				getString(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_COMPLIANCE_CODE), getString(ResourceBundleType.TX_POWER),
				getString(ResourceBundleType.RX_POWER) };
		/**
		 * Unlike the ethernet model, these headers are fixed strings rather than PortIDType
		 * display text.
		 */
		private String[] colNames = { "", "EIF3", "EIF4" };
		private static final int ROW_COUNT = 8;
		private static final int COL_COUNT = 3;

		@Override
		public int getRowCount() {
			return ROW_COUNT;
		}

		@Override
		public int getColumnCount() {
			return COL_COUNT;
		}

		private Object getValue(SFPProductInfo sfpProductInfor, int rowIndex) {
			Object ret = null;
			// Rows 6 and 7 never reach this method, because getValueAt routes them to the power
			// helpers first. The default branch therefore logs only rows outside 0 to 5 and
			// returns null for them.
			switch (rowIndex) {
			case 0:
				ret = sfpProductInfor.getVendorName();
				break;
			case 1:
				ret = sfpProductInfor.getVendorSerialNumber();
				break;
			case 2:
				ret = sfpProductInfor.getRevisionInfo();
				break;
			case SFP_PART_NUMBER:
				ret = sfpProductInfor.getPartNumber();
				break;
			case SFP_CONNECTOR_TYPE:
				ret = sfpProductInfor.getConnectorType().getConnectorTypeString();
				break;
			case SFP_COMPLIANCE_CODE:
				ret = sfpProductInfor.getComplianceCode().getComplianceCodeString();
				break;
			default:
				EMLogger.logError("Unknow rowIndex: " + rowIndex);
				break;
			}
			return ret;
		}

		@Override
		public String getColumnName(int index) {
			return colNames[index];
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {

			Object value = null;

			// Any column other than EIF3_COL is treated as EIF4. The power helpers return "-"
			// rather than null, so power cells show "-" when the port is not SFP or no module is
			// present. They show "Not available" only if TRSCommonData returns null. For example,
			// row 7, column 1 calls getRxPowerValue(Port_EIF3_SFP).
			if (columnIndex == 0) {
				return rowNames[rowIndex];
			} else if (rowIndex == SFP_TX_PW) {
				if (columnIndex == EIF3_COL) {
					value = getTxPowerValue(PortIDType.Port_EIF3_SFP);
				} else {
					value = getTxPowerValue(PortIDType.Port_EIF4_SFP);
				}
			} else if (rowIndex == SFP_RX_PW) {
				if (columnIndex == EIF3_COL) {
					value = getRxPowerValue(PortIDType.Port_EIF3_SFP);
				} else {
					value = getRxPowerValue(PortIDType.Port_EIF4_SFP);
				}
			} else {
				// Rows 0 to 5 take the EIF3 or EIF4 product info from myBuilder and pick the field
				// by row index.
				value = getValue((columnIndex == EIF3_COL) ? myBuilder.getEIF3Info() : myBuilder.getEIF4Info(), rowIndex);
			}
			return value == null ? "Not available" : value;
		}
	}

	/**
	 * This function returns Tx Power value
	 * 
	 * @param portID
	 * @return String
	 */
	private String getTxPowerValue(PortIDType portID) {
		// EIF3 is read only when TransmissionUtilities.eif2_eif3_portType is PORT_TYPE_SFP and
		// getSFPExistenceSB72 returns true. EIF4 is read only when eif1_eif4_portType is SFP and
		// getSFPExistenceSB71 returns true. The power text is looked up in TRSCommonData by the
		// port's integer id, and every other case keeps "-".
		String value = "-";
		if (portID == PortIDType.Port_EIF3_SFP && TransmissionUtilities.eif2_eif3_portType == PortType.PORT_TYPE_SFP) {
			if (TransmissionUtilities.getSFPExistenceSB72()) {
				value = TRSCommonData.getInstance().getTxPowerString(PortIDType.Port_EIF3_SFP.getInt());
			}

		} else if (portID == PortIDType.Port_EIF4_SFP
				&& TransmissionUtilities.eif1_eif4_portType == PortType.PORT_TYPE_SFP) {
			if (TransmissionUtilities.getSFPExistenceSB71()) {
				value = TRSCommonData.getInstance().getTxPowerString(PortIDType.Port_EIF4_SFP.getInt());
			}
		}
		return value;
	}

	/**
	 * This function returns Rx Power value
	 * 
	 * @param portID
	 * @return String
	 */
	private String getRxPowerValue(PortIDType portID) {
		// Uses the same port-type and existence checks as getTxPowerValue but reads the receive
		// power string. A port ID other than EIF3 or EIF4 returns "-".
		String value = "-";
		if (portID == PortIDType.Port_EIF3_SFP && TransmissionUtilities.eif2_eif3_portType == PortType.PORT_TYPE_SFP) {

			if (TransmissionUtilities.getSFPExistenceSB72()) {
				value = TRSCommonData.getInstance().getRxPowerString(PortIDType.Port_EIF3_SFP.getInt());
			}

		} else if (portID == PortIDType.Port_EIF4_SFP
				&& TransmissionUtilities.eif1_eif4_portType == PortType.PORT_TYPE_SFP) {

			if (TransmissionUtilities.getSFPExistenceSB71()) {
				value = TRSCommonData.getInstance().getRxPowerString(PortIDType.Port_EIF4_SFP.getInt());
			}
		}
		return value;
	}

	@Override
	public boolean isPowerMeasurementAutoRefreshSelected()
	{
		// Reads the check box field directly, so it expects getMyPlatyAutoRefreshChkBox to have
		// created the box already, as building the button panel does.
		return this.portDetailAutoRefreshCheckBox.isSelected();
	}
}
