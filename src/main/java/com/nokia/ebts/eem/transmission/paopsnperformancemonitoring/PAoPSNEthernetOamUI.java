/*
 * Shows Ethernet OAM link event statistics in a read-only table of four event rows and seven
 * columns inside a scroll pane. The table and its StatsModel are created lazily while the
 * constructor lays out the panel. The statistics-taking constructor calls the plain one first, so
 * the model exists before it receives data. StatsModel serves row labels from column 0 and reads
 * every other cell from the LinkEventStatisticsInfo on each request, leaving cells empty when no
 * data is set.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkEventStatisticsInfo;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JScrollPane;
import javax.swing.table.AbstractTableModel;

public class PAoPSNEthernetOamUI extends EMPanel {
	private EMTable statTable;
	private StatsModel statTableModel;
	private JScrollPane scrollPane;
	
	public PAoPSNEthernetOamUI() {
		initComponents();
	}
	
	public PAoPSNEthernetOamUI(LinkEventStatisticsInfo statInfo) {
		this();
		// statTableModel is assigned inside getStatTable, which this() reaches through
		// initComponents, so it is non-null here; a null statInfo is accepted and leaves the data
		// cells blank.
		statTableModel.setStatInfo(statInfo);
	}

	private void initComponents() {
		setPreferredSize(new Dimension(800, 125));
		setLayout(new BorderLayout(0, 0));
		add(getScrollPane(), BorderLayout.CENTER);
	}
    
	private EMTable getStatTable() {
        if (statTable == null) {
        	statTable  = EMTable.getInstance();
            // Setting the model while column auto-creation is still on builds the seven columns
            // from the model; turning auto-creation off afterwards keeps those columns fixed.
            statTable.setModel(statTableModel = new StatsModel());
            statTable.getTableHeader().setReorderingAllowed(false);
            statTable.setColumnSelectionAllowed(false);
    	    statTable.setAutoCreateColumnsFromModel(false);
            statTable.getTableHeader().setPreferredSize(new Dimension(this.getWidth(), 22));            
            statTable.getTableHeader().setColumnModel(statTable.getColumnModel());
        }
        return statTable;
    }

    private JScrollPane getScrollPane() {
        if (scrollPane == null) {
        	scrollPane = new JScrollPane();
        	scrollPane.setViewportView(getStatTable());
        }
        return scrollPane;
    }

	/**
	 * Cell order must match the header arrays: columns 1 to 6 are local, remote, running total
	 * local, running total remote, event running total local and event running total remote; rows
	 * 0 to 3 are symbol, frame event, frame period event and seconds summary event.
	 */
	private static class StatsModel extends AbstractTableModel {
		private static final int ROW_HEADER_COLUMN_INDEX = 0;
		private final String[] columnHeaderArray = { "Event type", "Local", "Remote", "Total local", "Total remote", "Total local event", "Total remote event" };
		private final String[] rowHeaderArray = { "Error symbol", "Error frame event", "Error frame period event", "Error sec sum event" };
		
		private LinkEventStatisticsInfo statInfo;
		
		public void setStatInfo(LinkEventStatisticsInfo statInfo) {
			this.statInfo = statInfo;
		}

		@Override
		public int getRowCount() {
			return rowHeaderArray.length;
		}

		@Override
		public int getColumnCount() {
			return columnHeaderArray.length;
		}

		@Override
		public Object getValueAt(int row, int col) {
			// Data cells stay the empty string when no statistics are set.
			Object retVal = "";

			if (col == ROW_HEADER_COLUMN_INDEX) {
				retVal = rowHeaderArray[row];
			} else {
				if (statInfo != null) {
					switch (col) {
						case 1:
							retVal = getValueForCol1(row);
							break;
						case 2:
							retVal = getValueForCol2(row);
							break;
						case 3:
							retVal = getValueForCol3(row);
							break;
						case 4:
							retVal = getValueForCol4(row);
							break;
						case 5:
							retVal = getValueForCol5(row);
							break;
						case 6:
							retVal = getValueForCol6(row);
							break;
					}
				}
			}

			return retVal;
		}

		/**
		 * Returning Number for columns 1 to 6 makes JTable pick its right-aligned number renderer
		 * for them.
		 */
		public Class<?> getColumnClass(int col) {
			if (col == ROW_HEADER_COLUMN_INDEX) {
				return String.class;
			} else {
				return Number.class;
			}
		}
		
		@Override
		public String getColumnName(int col) {
			return columnHeaderArray[col];
		}
		
		
		/**
		 * Only row 0 in columns 1, 3 and 5 turns a null Long into NA; every other cell returns the
		 * getter result unchanged.
		 */
		private Object getValueForCol1(int row) {
			Object retVal = null;
			
			switch (row) {
				case 0:
					Long errSymbolLocal = statInfo.getErrSymbolLocal();
					// longValue is boxed back to Long, so this cell holds either the string NA or
					// a Long.
					retVal = errSymbolLocal == null ? "NA" : errSymbolLocal.longValue();
					break;
				case 1:
					retVal = statInfo.getErrFrameEventLocal();
					break;
				case 2:
					retVal = statInfo.getErrFramePeriodEventLocal();
					break;
				case 3:
					retVal = statInfo.getErrFrameSecSummEventLocal();
					break;				
			}
			
			return retVal;
		}

		private Object getValueForCol2(int row) {
			Object retVal = null;
			
			switch (row) {
				case 0:
					retVal = statInfo.getErrSymbolRemote();
					break;
				case 1:
					retVal = statInfo.getErrFrameEventRemote();
					break;
				case 2:
					retVal = statInfo.getErrFramePeriodEventRemote();
					break;
				case 3:
					retVal = statInfo.getErrFrameSecSummEventRemote();
					break;				
			}
			
			return retVal;
		}

		private Object getValueForCol3(int row) {
			Object retVal = null;
			
			switch (row) {
				case 0:
					Long errSymbolRunningTotalLocal = statInfo.getErrSymbolRunningTotalLocal();
					retVal = errSymbolRunningTotalLocal == null ? "NA" : errSymbolRunningTotalLocal.longValue();
					break;
				case 1:
					retVal = statInfo.getErrFrameEventRunningTotalLocal();
					break;
				case 2:
					retVal = statInfo.getErrFramePeriodEventRunningTotalLocal();
					break;
				case 3:
					retVal = statInfo.getErrFrameSecSummEventRunningTotalLocal();
					break;				
			}
			
			return retVal;
		}

		private Object getValueForCol4(int row) {
			Object retVal = null;
			
			switch (row) {
				case 0:
					retVal = statInfo.getErrSymbolRunningTotalRemote();
					break;
				case 1:
					retVal = statInfo.getErrFrameEventRunningTotalRemote();
					break;
				case 2:
					retVal = statInfo.getErrFramePeriodEventRunningTotalRemote();
					break;
				case 3:
					retVal = statInfo.getErrFrameSecSummEventRunningTotalRemote();
					break;				
			}
			
			return retVal;
		}

		private Object getValueForCol5(int row) {
			Object retVal = null;

			switch (row) {
				case 0:
					Long evSymbolRunningTotalLocal = statInfo.getEvSymbolRunningTotalLocal();
					retVal = evSymbolRunningTotalLocal == null ? "NA" : evSymbolRunningTotalLocal.longValue();
					break;
				case 1:
					retVal = statInfo.getEvFrameEventRunningTotalLocal();
					break;
				case 2:
					retVal = statInfo.getEvFramePeriodEventRunningTotalLocal();
					break;
				case 3:
					retVal = statInfo.getEvFrameSecSummEventRunningTotalLocal();
					break;				
			}			
			
			return retVal;
		}
		
		private Object getValueForCol6(int row) {
			Object retVal = null;

			switch (row) {
				case 0:
					retVal = statInfo.getEvSymbolRunningTotalRemote();
					break;
				case 1:
					retVal = statInfo.getEvFrameEventRunningTotalRemote();
					break;
				case 2:
					retVal = statInfo.getEvFramePeriodEventRunningTotalRemote();
					break;
				case 3:
					retVal = statInfo.getEvFrameSecSummEventRunningTotalRemote();
					break;				
			}			
			
			return retVal;
		}
	}
}
