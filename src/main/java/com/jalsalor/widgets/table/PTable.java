package com.jalsalor.widgets.table;

import com.jalsalor.widgets.util.ClientPropertyUtil;
import com.jalsalor.widgets.util.ComponentUtils;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.util.EventObject;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Extends basic JTable with a set of features such as highlighting, filtering,
 * header grouping, read only mode and packing of columns and rows.
 */
public class PTable extends JTable {

	/**
	 * Set by packColumns, packCells and packHeader and never cleared. Once set,
	 * getPreferredScrollableViewportSize asks for the table's full preferred width.
	 */
	private boolean myPacked = false;
	
    public PTable() {
        super();
    }
    
    public PTable(TableModel model) {
        super(model);
    }

    public PTable(final TableModel model, final TableColumnModel colModel) {
        super(model, colModel);
    }

    public PTable(final int rowCount, final int columnCount) {
        super(rowCount, columnCount);
    }

    public PTable(final Vector<?> rowData, final Vector<?> columnNames) {
        super((Vector) rowData, columnNames);
    }

    /**
     * {@link JTable(Object[][], Object[])}
     */
    public PTable(final Object[][] rowData, final Object[] columnNames) {
        super(rowData, columnNames);
    }

    /**
     * {@inheritDoc}
     */
    public PTable(final TableModel dm, final TableColumnModel cm, final ListSelectionModel sm) {
        super(dm, cm, sm);
    }
    
    /**
     * Enables or disables simple filtering for this table.
     */
    public void setSimpleFilteringEnabled(boolean enable) {
        // Stored as a client property. isSimpleFilteringEnabled treats an unset or non-Boolean
        // value as false.
        putClientProperty("OrangeTouch.simpleFilteringEnabled", enable);
    }
    
    public boolean isSimpleFilteringEnabled() {
        return Boolean.TRUE.equals(getClientProperty("OrangeTouch.simpleFilteringEnabled"));
    }
    
    /**
     * Enables filtering for a column
     */
    public void setFilteringEnabled(int modelIndex, boolean enabled) {
        // The configuration is created and stored on first use. An event is fired only when the
        // setter reports a change. The old value is passed as null because it is the same object
        // as the new one, and equal old and new values would suppress the event.
        FilterConfiguration config = getInlineFilterConfiguration();
        if (config.setFilteringEnabled(modelIndex, enabled)) {
            /* Notify listeners that the inline filter configuration has changed. */
            firePropertyChange("OrangeTouch.inlineFilterConfiguration", null, config);
        }
    }
    
    public void setFilterComboBoxVisible(int modelIndex, boolean visible) {
        FilterConfiguration config = getInlineFilterConfiguration();
        if (config.setFilterComboBoxVisible(modelIndex, visible)) {
            /* See setFilteringEnabled */
            firePropertyChange("OrangeTouch.inlineFilterConfiguration", null, config);
        }
    }
    
    public void setSimpleFilterRenderer(int modelIndex, ListCellRenderer renderer) {
        FilterConfiguration config = getInlineFilterConfiguration();
        if (config.setFilterComboBoxRenderer(modelIndex, renderer)) {
            /* See setFilteringEnabled */
            firePropertyChange("OrangeTouch.inlineFilterConfiguration", null, config);
        }
    }
    
	/**
	 *  Adds a group of columns to be displayed in column header
	 *  @param modelIndex
	 *  @param headerGroup Header group value
	 */
	public void addHeaderGroup(int modelIndex, Object headerGroup) {
		// The property must hold a Map with Integer keys. The TreeMap keeps groups ordered by
		// model index.
		@SuppressWarnings("unchecked")
		Map<Integer, Object> headerGroups = (Map<Integer, Object>)getClientProperty("OrangeTouch.headerGroups");
		if (headerGroups == null) {
			headerGroups = new TreeMap<Integer,Object>();
			putClientProperty("OrangeTouch.headerGroups", headerGroups);
		}
		// Adding to a model index that already has a group replaces that group.
		headerGroups.put(modelIndex, headerGroup);
		// The table may have no header. The groups are still stored and take effect once one is
		// installed.
		if (getTableHeader() != null) {
		    getTableHeader().revalidate();
		    getTableHeader().repaint();
		}
	}
	
	/**
	 *  Removes header group with given column index 
	 *  @param modelIndex 
	 */
	public void removeHeaderGroup(int modelIndex) {
		@SuppressWarnings("unchecked")
		Map<Integer, Object> headerGroups = (Map<Integer, Object>)getClientProperty("OrangeTouch.headerGroups");
		// The header is refreshed only when a group was actually removed.
		if (headerGroups != null && headerGroups.remove(modelIndex) != null && getTableHeader() != null) {
            getTableHeader().revalidate();
            getTableHeader().repaint();
		}
	}
	
	/**
	 *  Removes all header groups associated with the table. 
	 */
	public void removeAllHeaderGroups() {
		if (getClientProperty("OrangeTouch.headerGroups") != null) {
            // Putting null removes the property, so addHeaderGroup starts a new map afterwards.
            putClientProperty("OrangeTouch.headerGroups", null);
            if (getTableHeader() != null) {
                getTableHeader().revalidate();
                getTableHeader().repaint();
            }
        }
	}
	
	/**
	 * Sets table into read only mode. 
	 * @param readonly True for read only mode
	 */
	public void setReadOnly(boolean readonly) {
	    putClientProperty("OrangeTouch.readOnly", Boolean.valueOf(readonly));
	}
	
	/**
	 * Returns whether table is put into read only or read write mode.
	 * @return True for read only, false by default.  
	 */
	public boolean isReadOnly() {
	    return ClientPropertyUtil.booleanValue(this, "OrangeTouch.readOnly");
	}
	
	/**
	 * Sets object used to render empty text when table's scrollpane's viewport is bigger than 
	 * amount of content in table. 
	 * @param obj To print a certain text, you can use String object as argument.
	 */
	public void setEmptyText(final Object obj) {
	    putClientProperty("OrangeTouch.emptyText", obj);
	}

	/**
	 * Returns the object that will be rendered as empty area text
	 */
	public Object getEmptyText() {
	    return getClientProperty("OrangeTouch.emptyText");
	}
	
	/**
	 * Sets header height calculation strategy. 
	 * When set to true, table header height will be matched to highest one of header renderers. 
	 * @param calculate True for the calculation with header renderer height.
	 */
	public void setCalculateHeaderHeightFromRendererHeights(boolean calculate) {
	    putClientProperty("OrangeTouch.calculateHeaderHeightFromRendererHeights", Boolean.valueOf(calculate));
	}
	
	/**
	 * Returns a flag specifying whether calculation strategy is used.
	 * @return True if calculation from header renderer heights is used.
	 * @see #setCalculateHeaderHeightFromRendererHeights
	 */
	public boolean isCalculateHeaderHeightFromRendererHeights() {
	 // Unset or non-Boolean values read as false.
	 Object calculate = getClientProperty("OrangeTouch.calculateHeaderHeightFromRendererHeights");
	 return Boolean.TRUE.equals(calculate);
	}
	
    /**
     * Set all the column widths to the preferred widths of the cells contents and headers.
     * Note that you have to revalidate the table's scrollpane after calling this method.
     */
     public void packColumns() {
         // Each column starts from its header width, is widened to its widest cell, and then gets
         // the column margin added. For example, a header of 40, a widest cell of 55 and a margin
         // of 1 give 56. Every cell is rendered once, so the cost grows with rows times columns.
         myPacked = true;
         final TableColumnModel columnModel = getColumnModel();
         for (int col = 0; col < getColumnCount(); col++) {
             final TableColumn tableColumn = columnModel.getColumn(col);
             int preferredWidth = getHeaderRendererPreferredWidth(tableColumn);
             for (int row = 0; row < getRowCount(); row++) {
                 final TableCellRenderer cellRenderer = getCellRenderer(row, col);
                 // Cells are measured as unselected and unfocused, so the current selection does
                 // not affect the width.
                 final Component component = cellRenderer.getTableCellRendererComponent(this, getValueAt(row, col), false, false, row, col);
                 preferredWidth = Math.max(preferredWidth, component.getPreferredSize().width);
             }
             tableColumn.setPreferredWidth(preferredWidth + columnModel.getColumnMargin());
         }
     }
    
     /**
      * Adjusts table row heights according to cell contents plus row margin. New row heights
      * are only set to the rows that have smaller height than cell contents.
      */

     public void packRows() {
         // Rows only ever grow, never shrink. A table with no columns gets rows of exactly the row
         // margin, and only if they are currently shorter than that.
         for (int row = 0; row < getRowCount(); row++) {
             int tableRowHeight = 0;
             for (int col = 0; col < getColumnCount(); col++) {
                 final TableCellRenderer cellRenderer = getCellRenderer(row, col);
                 final Component component = cellRenderer.getTableCellRendererComponent(this, getValueAt(row, col), false, false, row, col);
                 tableRowHeight = Math.max(tableRowHeight, component.getPreferredSize().height);
             }
             final int preferredRowHeight = tableRowHeight + getRowMargin();
             if (getRowHeight(row) < preferredRowHeight) {
                 setRowHeight(row, preferredRowHeight);
             }
         }
     }


    
     /**
      * Same as packColumns, and additionally packs rows, too.
      */ 
     public void packCells() {
         myPacked = true;
         final TableColumnModel columnModel = getColumnModel();
         // Heights are gathered in the same pass as widths, so each cell is rendered only once.
         // Indices are view indices.
         final int[] rowHeights = new int[getRowCount()];
         for (int col = 0; col < getColumnCount(); col++) {
             final TableColumn tableColumn = columnModel.getColumn(col);
             int preferredWidth = getHeaderRendererPreferredWidth(tableColumn);
             for (int row = 0; row < getRowCount(); row++) {
                 final TableCellRenderer cellRenderer = getCellRenderer(row, col);
                 final Component component = cellRenderer.getTableCellRendererComponent(this, getValueAt(row, col), false, false, row, col);
                 preferredWidth = Math.max(preferredWidth, component.getPreferredSize().width);
                 rowHeights[row] = Math.max(rowHeights[row], component.getPreferredSize().height);
             }
             tableColumn.setPreferredWidth(preferredWidth + columnModel.getColumnMargin());
         }
         final int rowMargin = getRowMargin();
         for (int row = 0; row < getRowCount(); row++) {
             // As in packRows, a row is only raised to its content height plus the margin.
             if (getRowHeight(row) < rowHeights[row] + rowMargin) {
                 setRowHeight(row, rowHeights[row] + rowMargin);
             }
         }
    }
     
     /**
    * When the table has been packed, the preferred viewport width is the table's
    * preferred width.
    */
   public Dimension getPreferredScrollableViewportSize() {
       // Only the width is replaced. The height stays as the superclass gives it, so packed
       // columns are not narrowed by the viewport.
       final Dimension preferredViewSize = super.getPreferredScrollableViewportSize();
       if (myPacked) {
           preferredViewSize.width = getPreferredSize().width;
       }
       return preferredViewSize;
   }

   /**
    * Sets all column widths considering the header size only. Table rows are 
    * not used to define column widths.
    */
   public void packHeader() {
       myPacked = true;
       final TableColumnModel columnModel = getColumnModel();
       for (int col = 0; col < getColumnCount(); col++) {
           final TableColumn tableColumn = columnModel.getColumn(col);
           final int preferredWidth = getHeaderRendererPreferredWidth(tableColumn);
           tableColumn.setPreferredWidth(preferredWidth + columnModel.getColumnMargin());
       }
   }
   
   
	/***
	 * Highlights cells containing the sequence.
	 * 
	 * @param seq Sequence to highlight in table.
	 */
	public void highlight(String seq) {
	    putClientProperty("OrangeTouch.highlightText", seq);
		repaint();
	}				
	 
	
     /**
      * Returns preferred width for the given column header renderer.
      */
     private int getHeaderRendererPreferredWidth(final TableColumn tableColumn) {
         // The column's own header renderer is used first, then the header's default renderer.
         // With neither, the width is 0. Row -1 marks a header cell, and the column argument is
         // the model index.
         int headerWidth = 0;
         TableCellRenderer headerRenderer = tableColumn.getHeaderRenderer();
         if (headerRenderer == null && getTableHeader() != null) {
             headerRenderer = getTableHeader().getDefaultRenderer();
         }
         if (headerRenderer != null) {
             final Component header = headerRenderer.getTableCellRendererComponent(this, tableColumn.getHeaderValue(), false, false, -1, tableColumn.getModelIndex());
             headerWidth = header.getPreferredSize().width;
         }
         return headerWidth;
     }

     /**
      * Replaces all current columns with the given set of TableColumns. 
      */
     public void setTableColumnArray(TableColumn[] newTableColumnsArray){
    	 // The count is read once because removing columns shrinks getColumnCount. The last view
    	 // column is removed each time. The new columns then appear in array order.
    	 int columnCount = this.getColumnCount();
    	 for(int i = 0; i<columnCount; i++){
    		 removeColumn(getColumnModel().getColumn(getColumnCount()-1));
    	 }
    	
    	 for(int i = 0; i<newTableColumnsArray.length; i++){
    		 addColumn(newTableColumnsArray[i]);
    		 
    	 }
     }
	
     /**
      * Prevents editing the cell if the table is read only.
      */
     public boolean editCellAt(int row, int column, EventObject e) {
         // This goes through ComponentUtils rather than isReadOnly(). Returning false means no
         // editor is started.
         if (ComponentUtils.isReadOnly(this)) {
             return false;
         } else {
             return super.editCellAt(row, column, e);
         }
     }

     /**
      * Ignores key bindings with Alt or Ctrl pressed, and the escape key when not editing.
      */
     protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
         // A false result leaves the key unconsumed, so Alt and Ctrl bindings and an idle Escape
         // fall through to the bindings of ancestor components.
         if (!e.isAltDown() && !e.isControlDown()) {
             // This compares the typed character with VK_ESCAPE, whose value equals the escape
             // character.
             if (e.getKeyChar() == KeyEvent.VK_ESCAPE && !isEditing()) {
                 return false;
             } else {
                 return super.processKeyBinding(ks, e, condition, pressed);
             }
         } else {
             return false;
         }
     }
     

	
	private FilterConfiguration getInlineFilterConfiguration() {
	    // The property must hold a FilterConfiguration or a ClassCastException is thrown.
	    FilterConfiguration config = (FilterConfiguration)getClientProperty("OrangeTouch.inlineFilterConfiguration");
	    if (config != null) {
	        return config;
	    } else {
	        config = new FilterConfiguration();
	        putClientProperty("OrangeTouch.inlineFilterConfiguration", config);
	    }
	    return config;
	}
	
	

}
