/*
 * Keeps a Swing table of port details stored column by column. Each column is a String array: slot
 * 0 holds the header and the other slots hold the cells. The first column, passed to the
 * constructor, holds the row labels and sets every column's length and the row count. The two
 * factories build an optical or an electrical table and add one "Not available" column for each
 * named port from 1 to 6. Each returned model overrides initialize, which finds each port column
 * by name and fills its cells from the shared TRSCommonData instance.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class PortDetailsTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 1L;

	/**
	 * Entry 0 is the label column and each later entry is a port column. Every array must be as
	 * long as the label column, because getValueAt indexes every column over the same row range.
	 */
	Vector< String[] > tableData = new Vector<String[]>();

	public PortDetailsTableModel(final String[] firstColumn) {
		EMLogger.logMethodEntry();
		// Inserted at index 0 so that the label column always comes before any port column added
		// later.
		tableData.add(0, firstColumn);
		EMLogger.logMethodExit();
	}

	@Override
	public int getRowCount() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Slot 0 of the label column is its header, so the optical table's 9-entry label array
		// gives 8 rows.
		return tableData.get(0).length - 1;
	}

	@Override
	public Object getValueAt(int row, int col) {
		EMLogger.logMethodEntry();
		// Index 0 of each column holds the column name, so skip it here
		++row;
		EMLogger.logMethodExit();
		return tableData.get(col)[row];
	}

	@Override
	public int getColumnCount() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// The count includes the label column, so a table with six port columns reports 7.
		return tableData.size();
	}

	public void addColumn(final String[] column) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// The array's length is not checked against the label column. Callers should build it with
		// newColumnStringArray.
		tableData.add(column);
	}

	@Override
	public String getColumnName(final int column) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return tableData.get(column)[0];
	}

	public int getColumnIndex(final String columnName) {
		EMLogger.logMethodEntry();
		int c = getColumnCount();
		// Searches from the last column down to column 1 and never compares column 0, so the label
		// column's "" header cannot match. If two columns share a name, the rightmost one wins. An
		// unknown name returns -1.
		while (c > 1) {
			--c;
			if (getColumnName(c).equals(columnName)) {
				return c;
			}
		}
		EMLogger.logMethodExit();
		return -1;
	}

	public void setValueAt(final int row, final int col, final String value) {
		EMLogger.logMethodEntry();
		try {
			// Moves the row past the header slot. A column index of -1 from getColumnIndex, or a
			// row past the end, throws ArrayIndexOutOfBoundsException from Vector.get or the array
			// store. The exception is caught and logged, so the caller can still set the other
			// cells.
			tableData.get(col)[row + 1] = value;
			fireTableCellUpdated(row, col);
		} catch (final ArrayIndexOutOfBoundsException ex) {
			EMLogger.logError("Exception: Unable to set value in PortDetailsTableModel, row: " + row + ", col|: " + col
					+ ", " + ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}

	public void setValueAt(final int row, final String colName, final String value) {
		EMLogger.logMethodEntry();
		// An unknown name resolves to -1 and ends in the logged error path above.
		setValueAt(row, getColumnIndex(colName), value);
		EMLogger.logMethodExit();
	}

	public String[] newColumnStringArray() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Same length as the label column, header slot included, with every slot null.
		return new String[tableData.get(0).length];
	}

	private String[] newColumnStringArray(final String value) {
		EMLogger.logMethodEntry();
		final String[] column = newColumnStringArray();
		for (int r = 0; r < column.length; ++r) {
			// Also fills slot 0; addNewColumn then overwrites that slot with the title.
			column[r] = value;
		}
		EMLogger.logMethodExit();
		return column;
	}

	public void addNewColumn(final String title, final String value) {
		EMLogger.logMethodEntry();
		final String[] column = newColumnStringArray(value);
		column[0] = title;
		addColumn(column);
		EMLogger.logMethodExit();
	}

	public void addNewColumn(final String title) {
		EMLogger.logMethodEntry();
		final String[] column = newColumnStringArray();
		// Guards against an empty label column. In that case the column is added without a header.
		if (column.length > 0) {
			column[0] = title;
		}
		addColumn(column);
		EMLogger.logMethodExit();
	}

	/**
	 * Does nothing in this class. The factories' anonymous subclasses override it to load port
	 * data into the cells, so it must run after the port columns have been added.
	 */
	public void initialize() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	public static PortDetailsTableModel newOpticalTable() {
		// The "" heads the label column, and the eight labels make rows 0 to 7, matching the eight
		// setValueAt calls in initialize.
		final String[] columnNames = { "", EMResourceBundle.getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_VENDOR_NAME),
				EMResourceBundle.getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_VENDOR_SERIAL_NO),
				EMResourceBundle.getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_REVISION_INFO),
				EMResourceBundle.getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_PART_NUMBER),
				EMResourceBundle.getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_CONNECTOR_TYPE),
				EMResourceBundle.getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_COMPLIANCE_CODE),
				EMResourceBundle.getMessage(ResourceBundleType.TX_POWER), EMResourceBundle.getMessage(ResourceBundleType.RX_POWER) };
		final PortDetailsTableModel pdt = new PortDetailsTableModel(columnNames) {
			private static final long serialVersionUID = 1L;

			@Override
			public void initialize() {
				final TRSCommonData commonData = TRSCommonData.getInstance();
				// The port name chosen through BTSName.isGF must match the name used when the
				// columns were added below. If it does not, getColumnIndex returns -1 and every
				// cell write for that port is only logged.
				for (int p = 1; p <= 6; ++p) {
					String colName;
					if (BTSName.isGF()) {
						colName = HwVariant.getPhysicalName(p, true);
					} else {
						colName = HwVariant.getPhysicalNameGFCEP(p, true);
					}
					/* Ports without a physical name have no column. */
					if (colName != null) {
						final int colIndex = getColumnIndex(colName);
						final SFPProductInfo port = commonData.getOpticalPortInfo(p);
						// The rows follow the order of the labels in columnNames. Values are
						// stored exactly as TRSCommonData returns them.
						setValueAt(0, colIndex, port.getVendorName());
						setValueAt(1, colIndex, port.getVendorSerialNumber());
						setValueAt(2, colIndex, port.getRevisionInfo());
						setValueAt(3, colIndex, port.getPartNumber());
						setValueAt(4, colIndex, port.getConnectorType().getConnectorTypeString());
						setValueAt(5, colIndex, port.getComplianceCode().getComplianceCodeString());
						setValueAt(6, colIndex, commonData.getTxPowerString(p));
						setValueAt(7, colIndex, commonData.getRxPowerString(p));
					}
				}
			}
		};
		/* Add additional columns. */
		for (int p = 1; p <= 6; ++p) {
			String colName;
			if (BTSName.isGF()) {
				colName = HwVariant.getPhysicalName(p, true);
			} else {
				colName = HwVariant.getPhysicalNameGFCEP(p, true);
			}
			/* Ports without a physical name get no column. */
			if (colName != null) {
				// Runs before the factory returns, so callers can call initialize straight away.
				// Any cell that initialize does not overwrite keeps "Not available".
				pdt.addNewColumn(colName, "Not available");
			}
		}
		return pdt;
	}

	public static PortDetailsTableModel newElectricalTable() {
		final String EMPTY_STRING = "";
		final int ETH_SPEED_INDEX = 0;
		final int DUPLEX_MODE_INDEX = 1;
		// These constants are cell rows, one less than their label slot. ADV_SPEED_INDEX = 0 + 2 =
		// 2 is shown under label slot 3, the advertised label. ADV_CLKMOD_INDEX 3 sits under an
		// empty label. NEG_SPEED_INDEX 4 and NEG_CLKMOD_INDEX 5 pair with the negotiated label in
		// the same way.
		final int ADV_SPEED_INDEX = ETH_SPEED_INDEX + 2;
		final int ADV_CLKMOD_INDEX = ADV_SPEED_INDEX + 1;
		final int NEG_SPEED_INDEX = ADV_CLKMOD_INDEX + 1;
		final int NEG_CLKMOD_INDEX = NEG_SPEED_INDEX + 1;
		// Six rows: speed, duplex, advertised speed and clock mode, then negotiated speed and
		// clock mode. The empty labels group each clock-mode row under the label above it.
		final String[] columnNames = { "", EMResourceBundle.getMessage(ResourceBundleType.ETHERNET_PORT_SPEED),
				EMResourceBundle.getMessage(ResourceBundleType.PORT_DUPLEX_MODE),
				EMResourceBundle.getMessage(ResourceBundleType.PORT_ADVERTISED_LBL), EMPTY_STRING,
				EMResourceBundle.getMessage(ResourceBundleType.PORT_NEGOTIATED_LBL), EMPTY_STRING };
		final PortDetailsTableModel pdt = new PortDetailsTableModel(columnNames) {
			private static final long serialVersionUID = 1L;

			@Override
			public void initialize() {
				final TRSCommonData commonData = TRSCommonData.getInstance();
				final String speedLbl = EMResourceBundle.getMessage(ResourceBundleType.PORT_SPEED_LBL);
				final String clkModLbl = EMResourceBundle.getMessage(ResourceBundleType.CLOCK_MODE_LBL);
				for (int p = 1; p <= 6; ++p) {
					String colName;
					if (BTSName.isGF()) {
						colName = HwVariant.getPhysicalName(p, false);
					} else {
						colName = HwVariant.getPhysicalNameGFCEP(p, false);
					}
					/* Ports without a physical name have no column. */
					if (colName != null) {
						final int colIndex = getColumnIndex(colName);
						final FastEthernetPortData port = commonData.getElectricalPortInfo(p);
						// For GF the port is looked up by a string such as "2_Outdoor" for port 2
						// on outdoor hardware. Otherwise only the port number is passed, as a
						// string.
						final String portIdTypeStr = p + "_" + (HwVariant.isOutdoor() ? "Outdoor" : "Indoor");
						/* Get the advertised port speed based on the PIS settings */
						/* Autonegotiation support only for RJ45 port, hence this check is added here */
						String text;
						boolean inUse = false;
						boolean autoNegoEnabled = false;
						try {

							PortIDType portIDType;

							if (BTSName.isGF()) {
								portIDType = PortIDType.getTscGF(portIdTypeStr);
							} else {
								portIDType = PortIDType.getTsc(String.valueOf(p));
							}

							InterfaceUsageType usage = ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler()
									.getInterfaceType(portIDType);

							inUse = (usage == InterfaceUsageType.INTERFACE_USAGE_YES);

							AutoNegotiationUsageType autoNegoUsage = ModelDataBuilder.getInstance()
									.getImmutableEthernetPortServiceHandler().getANUsageType(portIDType);

							autoNegoEnabled = (autoNegoUsage == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);

							final boolean rj45 = ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler()
									.getPortType(portIDType) == PortType.PORT_TYPE_RJ45;

							// A port that is in use and has type RJ45 shows the advertised speed
							// when auto-negotiation is on, and PortSpeedType.BASE_100_T's display
							// text when it is off. Every other port shows "Not available".
							if (inUse && rj45) {
								if (autoNegoEnabled) {
									text = (port.getAD_portSpeed() != null) ? port.getAD_portSpeed()
											.getPortSpeedTypeStrForDisplay() : "Not available";
									setValueAt(ADV_SPEED_INDEX, colIndex, speedLbl + " " + text);
								} else {
									text = PortSpeedType.BASE_100_T.getPortSpeedTypeStrForDisplay();
									setValueAt(ADV_SPEED_INDEX, colIndex, speedLbl + " " + text);
								}
							} else {
								text = "Not available";
								setValueAt(ADV_SPEED_INDEX, colIndex, speedLbl + " " + text);
							}

						} catch (EMException ex) {
							// When any of the handler calls throws, the advertised-speed cell is
							// not written. It keeps its earlier text, which is "Not available" on
							// the first run, and the rows below are still filled.
							EMLogger.logError("Exception: Unable to get port settings from PIS Service Handler " + ex.getMessage(),
									ex);
						}

						/* Set My port speed in the PDW */
						text = (port.getMyPortSpeed() != null) ? port.getMyPortSpeed().getPortSpeedTypeStrForDisplay()
								: "Not available";
						// These rows are filled outside the try block, so they are set even when
						// the handler lookup fails. A null field is shown as "Not available".
						// Speed rows get the speed label as a prefix and clock rows get the
						// clock-mode label.
						setValueAt(ETH_SPEED_INDEX, colIndex, text);
						text = (port.getMyDuplexMode() != null) ? port.getMyDuplexMode().getDuplexModeTypeStrForDisplay()
								: "Not available";
						setValueAt(DUPLEX_MODE_INDEX, colIndex, text);
						text = (port.getAD_clockMode() != null) ? port.getAD_clockMode().getClockModeString() : "Not available";
						setValueAt(ADV_CLKMOD_INDEX, colIndex, clkModLbl + " " + text);
						text = (port.getNE_portSpeed() != null) ? port.getNE_portSpeed().getPortSpeedTypeStrForDisplay()
								: "Not available";
						setValueAt(NEG_SPEED_INDEX, colIndex, speedLbl + " " + text);
						text = (port.getNE_clockMode() != null) ? port.getNE_clockMode().getClockModeString() : "Not available";
						setValueAt(NEG_CLKMOD_INDEX, colIndex, clkModLbl + " " + text);
					}
				}
			}
		};
		/* Add additional columns. */
		for (int p = 1; p <= 6; ++p) {
			String colName;
			if (BTSName.isGF()) {
				colName = HwVariant.getPhysicalName(p, false);
			} else {
				colName = HwVariant.getPhysicalNameGFCEP(p, false);
			}
			/* Ports without a physical name get no column. */
			if (colName != null) {
				pdt.addNewColumn(colName, "Not available");
			}
		}
		return pdt;
	}
}
