/*
 * Builds the Swing table that lists IP routes and keeps it filled from a state query. The
 * constructor stores the query and a listener, and initialize creates the table model and copies
 * every route into it through bindTableWithData. getTable then creates the table once and wires
 * the model, listener, renderers and header in setTableProperties. Because setTableProperties
 * binds tableModel as it stands, initialize is expected before the first getTable or
 * getipRoutingTableScrollPane call.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.IPRoutes;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.Route;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.util.Collection;
import java.util.EventListener;
import java.util.Iterator;

import javax.swing.DefaultCellEditor;
import javax.swing.event.TableModelListener;

public class IPRoutingTableView {

	private StateQuery<IPRoutes> model;
	private EMTable table = null;
	private IPRoutingTableModel tableModel = null;
	/**
	 * Declared as EventListener but cast to both TableModelListener and FocusListener in
	 * setTableProperties, so the object passed in must implement both or the first getTable call
	 * throws ClassCastException.
	 */
	EventListener tableListener;
	private EMTextField remoteIPTxtFld;
	private EMTextField subnetMaskTxtFld;
	private EMTextField nextHopIPTxtFld;
	private EMScrollPane ipRoutingTableScrollPane = null;
	private EMLabel editIconLabel = null;
	/**
	 * Created once in the constructor and installed as the default renderer for String columns;
	 * getRenderer hands out this same instance.
	 */
	IPRoutingTableRenderer renderer; 

	/**
	 * Parameterized Constructor
	 * 
	 * @param modelQuery
	 * 
	 * @param ipRoutingTableListener
	 */
	IPRoutingTableView(StateQuery<IPRoutes> modelQuery,
			EventListener ipRoutingTableListener) 
	{
		this.model = modelQuery;
		this.tableListener = ipRoutingTableListener;
		renderer = new IPRoutingTableRenderer();
	}
	/**
	 * This method initializes table
	 * 
	 * @return EMTable
	 */
	public EMTable getTable() 
	{
		if (table == null) 
		{
			table = EMTable.getInstance();
			/*
			 * The order of lines matter significantly. Keep the order as
			 * specified. Refer setTableProperties() for more details.
			 */
			setTableProperties();
		}

		return table;
	}
	
	/**
	 * This Method initialize editIconLabel
	 * @return
	 */
	public EMLabel getEditIconLabel() 
	{
		if (editIconLabel == null) 
		{
			editIconLabel = EMLabel.getInstance();
			editIconLabel.setIcon(new EMImageIcon(ImagesPath.IPROUING_EDIT_IMG));
			editIconLabel.setSize(new Dimension(10, 10));
			editIconLabel.setLocation(new Point(1, 0));
			editIconLabel.setVisible(true);
		}

		return editIconLabel;
	}

	/**
	 * Initialize the table model with the routes of the model.
	 */
	public void initialize() 
	{
		// Guarded, so a second call does not reload routes; bindTableWithData, callable within the
		// package, does that.
		if (tableModel == null) 
		{
			tableModel = new IPRoutingTableModel();
			bindTableWithData();
		}
	}

	public EMScrollPane getipRoutingTableScrollPane() 
	{
		if (ipRoutingTableScrollPane == null) 
		{
			ipRoutingTableScrollPane = EMScrollPane.getInstance();
			ipRoutingTableScrollPane.setBounds(new Rectangle(12, 60, 480, 260));
			// The second setViewportView replaces the header with the table as the view; JTable
			// itself moves its header into the scroll pane's column header once it sits in the
			// viewport.
			ipRoutingTableScrollPane.setViewportView(getTable().getTableHeader());
			ipRoutingTableScrollPane.setViewportView(getTable());
		}

		return ipRoutingTableScrollPane;
	}

	/**
	 * Sets the Table's Model, Renderers, Header and Gridlines.
	 * 
	 * &nbsp;
	 * 
	 * <b>Implementation note:</b>
	 * <p>
	 * Make sure that the table's model is set before adding the renderers and
	 * all other properties specified for the specific table.
	 * 
	 * 
	 */
	private void setTableProperties() 
	{

		// The model goes first because JTable builds its column model from it, and the column
		// lookups below, such as getColumn(0), need those columns to exist.
		table.setModel(tableModel);
		table.getModel().addTableModelListener((TableModelListener) tableListener);
		table.addFocusListener((FocusListener) tableListener);
		// With IPRoutingTableModel, columns 1 to 4 report String as their class, so only they use
		// this renderer; column 0 reports JButton and column 5 Boolean.
		table.setDefaultRenderer(String.class, renderer);
		table.setBackground(EpsilonTheme.getNewUserBackground());
		table.setFont(EpsilonTheme.getFontA());
		table.setRowSelectionAllowed(false);
		table.setColumnSelectionAllowed(false);
		table.setShowHorizontalLines(false);
		table.setShowVerticalLines(false);
		table.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		// setShowGrid sets both line kinds, so this turns back on the horizontal and vertical
		// lines switched off just above.
		table.setShowGrid(true);

		table.setPreferredScrollableViewportSize(new Dimension(480, 260));
		// Read after setModel so it sums the created columns; six columns at 75 pixels each would
		// give 450, sizing the table 490 by 260.
		int width = table.getColumnModel().getTotalColumnWidth();
		int height = 260;
		table.setRowHeight(20);

		table.setBounds(new Rectangle(12, 75, 230, 0));

		// This size replaces the 230 by 0 from setBounds while keeping its location at 12, 75.
		table.setSize(new Dimension(width + 40, height));

		setTableHeaderProperties();

		setTableColumnProperties();

		table.getColumnModel().getColumn(0).setCellRenderer(
				new EditIconRenderer());
	}

	/**
	 * Purpose: To make table column sortable
	 */
	@SuppressWarnings("unused")
	private void makeTableSortable() {
		PTableModelSorter sortedModel = new PTableModelSorter(tableModel);
		RouteComparator comparator = new RouteComparator();
		sortedModel.addSortColumn(1, comparator);
		sortedModel.addSortColumn(2, comparator);
		sortedModel.addSortColumn(3, comparator);
		sortedModel.addSortColumn(4, comparator);
		table.setModel(sortedModel);
	}

	/**
	 * Sets the properties of table's columns Widths
	 * 
	 */
	private void setTableColumnProperties() 
	{
	//	Set the columns preferred width
		table.getColumnModel().getColumn(0).setPreferredWidth(2);
	}

	/**
	 * Sets the properties of table's Header
	 * 
	 */
	private void setTableHeaderProperties() {
		table.getTableHeader().setBounds(new Rectangle(12, 60, 480, 20));

		table.getTableHeader().setForeground(EpsilonTheme.getSystemText());

		// With reordering off, view column 0 stays the edit-icon column that
		// setTableColumnProperties and setTableProperties reach by position.
		table.getTableHeader().setReorderingAllowed(false);

		table.getTableHeader().setResizingAllowed(true);

		table.getTableHeader().setFont(EpsilonTheme.getFontA());

		table.getTableHeader().setForeground(new Color(0, 0, 102));
	}

	@SuppressWarnings("unused")
	private void setCustomEditorForEachColumn() 
	{
		// Remote IP
		DefaultCellEditor remoteIPTxtFldEditor = new DefaultCellEditor(this.getRemoteIPTxtFld());
		table.getColumnModel().getColumn(1).setCellEditor(remoteIPTxtFldEditor);

		// Subnet mask
		DefaultCellEditor subnetMaskTxtFldEditor = new DefaultCellEditor(this.getSubnetMaskTxtFld());
		table.getColumnModel().getColumn(2).setCellEditor(subnetMaskTxtFldEditor);

		// Next Hop IP
		DefaultCellEditor nextHopIPTxtFldEditor = new DefaultCellEditor(this.getNextHopIPTxtFld());
		table.getColumnModel().getColumn(3).setCellEditor(nextHopIPTxtFldEditor);
	}

	public EMTextField getRemoteIPTxtFld() 
	{
		if (null == remoteIPTxtFld) 
		{
			remoteIPTxtFld = EMTextField.getInstance();
			remoteIPTxtFld.setMandatoryEntry(false); 
		}
		return remoteIPTxtFld;
	}
	public EMTextField getSubnetMaskTxtFld() 
	{
		if (null == subnetMaskTxtFld) 
		{
			subnetMaskTxtFld = EMTextField.getInstance();
			subnetMaskTxtFld.setMandatoryEntry(true); 
		}
		return subnetMaskTxtFld;
	}
	public EMTextField getNextHopIPTxtFld() 
	{
		if (null == nextHopIPTxtFld) 
		{
			nextHopIPTxtFld = EMTextField.getInstance();
			nextHopIPTxtFld.setMandatoryEntry(false); 
		}
		return nextHopIPTxtFld;
	}
	

	public IPRoutingTableRenderer getRenderer() 
	{
		return renderer;
	}
	
	/**
	 * Binds the model data to the table model
	 * 
	 */
	
	void bindTableWithData()
	{
		// Clearing first keeps repeated binding from duplicating rows; removeAll fires no table
		// event itself, while each addRow below fires a one-row insertion.
		tableModel.removeAll();
			 
		// The query is read on every call, so the table reflects the routes current at binding
		// time, in the collection's iteration order.
		IPRoutes ipRoutes  = this.model.get();
		Collection<Route> routes = ipRoutes.getRoutes();
		Iterator<Route> iterator = routes.iterator();
		while (iterator.hasNext()) 
		{
			Route route = iterator.next();
			IPRoutingRowData tableRow = DataConverter.convertModelDataToTableRowData(route);
			tableModel.addRow(tableRow);
		  
		}		
	}
	
 
}
