package com.jalsalor.widgets.table;

import com.jalsalor.laf.util.NetUtils;
import com.jalsalor.widgets.tristatecheckbox.TristateCheckBox;
import com.jalsalor.widgets.util.ComponentUtils;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * A header renderer that provides a check box that should be used for Boolean columns
 * to select/deselect all underlying rows or to change the value for all cells in a column
 * at once.
 * Tri state is supported.
 */
public class CheckBoxHeaderRenderer extends PTableHeaderRenderer implements ActionListener, PropertyChangeListener {
   /**
    * The 19 pixel left inset leaves room for the check box when header text is present.
    */
   private static final Insets CHECKBOX_MARGIN = new Insets(0, 19, 0, 3);
   //Properties
   private JTable myTable;
   private TristateCheckBox myCheckBox;
   private int myColumnIndex;
   private TableModelListener myTableModelListener;

   /**
    * Constructor.
    */
   public CheckBoxHeaderRenderer(JTable table) {
      myTableModelListener = new TableModelHandler();
      myCheckBox = new TristateCheckBox();
      myTable = table;

      myCheckBox.setOpaque(false);
      add(myCheckBox);
      myCheckBox.addActionListener(this);

      // register container listener, so that header is repainted if children are removed/added
      myTable.addContainerListener(new ContainerListener() {
         public void componentAdded(ContainerEvent e) {
            // Repaint the header whenever the table's child components change.
            myTable.getTableHeader().repaint();
         }

         public void componentRemoved(ContainerEvent e) {
            myTable.getTableHeader().repaint();
         }
      });

      // Only the model current at construction is observed here; propertyChange moves the listener
      // when the model is replaced.
      myTable.getModel().addTableModelListener(myTableModelListener);
      myTable.addPropertyChangeListener(this);
   }

   /**
    * Returns check box.
    *
    * @return check box
    */
   public TristateCheckBox getCheckBox() {
      return myCheckBox;
   }

   /**
    * Rollover for the header is suppressed while the pointer is over the check box, and the check
    * box gets its own rollover state instead.
    */
   @Override
   protected boolean isHeaderRollovered(int columnIndex, JTableHeader header) {
      // has to be overridden because mouseover effect has to be stopped as soon child
      // check box is rollovered
      Point rollover = (Point) header.getClientProperty("OrangeTouch.headerRolloverLocation");
      Rectangle bounds = header.getHeaderRect(columnIndex);
      if (rollover != null) {
         Rectangle b = myCheckBox.getBounds();
         // Shift the check box bounds by the column's x offset so they compare against the header
         // rollover location.
         b.translate(bounds.x, 0);
         myCheckBox.getModel().setRollover(b.contains(rollover));
         // Publishes whether the pointer is on the child, for whatever reads this client property.
         header.putClientProperty("OrangeTouch.isMouseOnChild", myCheckBox.getModel().isRollover());
         if (myCheckBox.getModel().isRollover()) {
            return false;
         }
      }
      return super.isHeaderRollovered(columnIndex, header);
   }

   @Override
   public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      // Holds the model column of the latest render call; paintComponent, actionPerformed and
      // TableModelHandler all read it.
      myColumnIndex = table.convertColumnIndexToModel(column);
      // The count reads myTable's model, not the table argument.
      updateCheckBoxState(table, table.convertColumnIndexToModel(column));
      if (getText() != null && getText().length() > 0) { // render right to checkbox with margin
         setMargin(CHECKBOX_MARGIN);
      }
      else {
         setMargin(DEFAULT_MARGIN);
      }
      return this;
   }

   @Override
   public Dimension getPreferredSize() {
      return NetUtils.getPreferredButtonSize(this, getIconTextGap(), false);
   }

   /**
    * Determines check box state based on table model values.
    *
    * @param table        table
    * @param column       column index
    */
   protected void updateCheckBoxState(JTable table, int column) {
      TableModel tm = myTable.getModel();
      // Non-Boolean columns leave the check box state untouched.
      if (tm.getColumnClass(column) != Boolean.class) {
         return;
      }
      int trueCount = 0;
      int falseCount = 0;

      int rc = tm.getRowCount();
      for (int i = 0; i < rc; i++) {
         Object value = tm.getValueAt(i, column);
         // Null values and non-editable cells are counted as neither true nor false.
         if (value == null || !tm.isCellEditable(i, column)) {
            continue;
         }
         if (isSelected(i, column, value)) {
            trueCount++;
         }
         else {
            falseCount++;
         }
      }

      // This counts every editable cell, null ones included, so an editable null blocks both full
      // states. Example: TRUE, TRUE, null gives trueCount 2 of 3, so the box is pending.
      int rowCount = getEditableCellRowCount(column);
      // Enabled follows the table, except that it is forced off below when no cell is editable.
      myCheckBox.setEnabled(myTable.isEnabled());
      if (rowCount == 0) {
         myCheckBox.setPending(false);
         myCheckBox.setSelected(false);
         myCheckBox.setEnabled(false);
      }
      else if (trueCount == rowCount) {
         myCheckBox.setPending(false);
         myCheckBox.setSelected(true);
      }
      else if (falseCount == rowCount) {
         myCheckBox.setPending(false);
         myCheckBox.setSelected(false);
      }
      else {
         // Mixed values: pending, and the selected flag keeps its previous value.
         myCheckBox.setPending(true);
      }
   }

   private int getEditableCellRowCount(int column) {
      int rowCount = 0;
      for (int i = 0; i < myTable.getModel().getRowCount(); i++) {
         if (myTable.getModel().isCellEditable(i, column)) {
            rowCount++;
         }
      }
      return rowCount;
   }

   /**
    * Returns whether the object is selected.
    * By default checks for Boolean.TRUE but the method may be overwritten e.g. to check for
    * string flag property value.
    *
    * @param row    model row
    * @param column model column
    * @param value  value
    * @return true iff the object is selected
    */
   protected boolean isSelected(int row, int column, Object value) {
      return Boolean.TRUE.equals(value);
   }

   @Override
   protected void paintComponent(Graphics graphics) {
      super.paintComponent(graphics);
      // Center the check box in the renderer, then move it into header coordinates.
      Rectangle cbBounds = NetUtils.calculateMidPosition(getBounds(), myCheckBox.getWidth(), myCheckBox.getHeight(), null);
      Rectangle bounds = myTable.getTableHeader().getHeaderRect(myTable.convertColumnIndexToView(myColumnIndex));
      cbBounds.translate(bounds.x, bounds.y);
      // get position of check box, calculate according to text present or absent
      if (getText() != null && getText().length() > 0) { // render right to checkbox with margin
         // With text, the box is pinned 3 pixels from the left, inside the 19 pixel margin.
         cbBounds.x = 3;
      }
      else {
         cbBounds.x++;
      }
      myCheckBox.setBounds(cbBounds);
   }

   public void actionPerformed(ActionEvent actionEvent) {
      // A disabled table ignores check box clicks, so the model stays unchanged.
      if (!myTable.isEnabled()) {
         return;
      }

      // get model to set the values
      TableModel tm = myTable.getModel() instanceof PSortableTableModel ? ((PSortableTableModel) myTable.getModel()).getWrappedModel() : myTable.getModel();

      // only if the column header is rollovered => set the value for all editable cells of the column
      if (ComponentUtils.isRolloveredColumn(myTable.getTableHeader(), myTable.convertColumnIndexToView(myColumnIndex))
            && tm.getColumnClass(myColumnIndex) == Boolean.class) {
         // Stop any edit in this column first, so that the editor does not write its old value
         // back over the new one. When nothing is edited, the editing column is -1.
         if (myTable.convertColumnIndexToModel(myTable.getEditingColumn()) == myColumnIndex) {
            myTable.getCellEditor().stopCellEditing();
         }
         // Read after the check box toggled itself, so this is the new value.
         boolean b = myCheckBox.isSelected();
         for (int i = 0; i < tm.getRowCount(); i++) {
            if (tm.isCellEditable(i, myColumnIndex)) {
               // Only editable cells change, matching how updateCheckBoxState counts.
               tm.setValueAt(b, i, myColumnIndex);
            }
         }
      }
      else {
         return;
      }

      myTable.repaint();
   }

   @Override
   public void propertyChange(PropertyChangeEvent evt) {
      // Moves the listener from the old model to the new one, so header state tracks the current
      // model.
      if ("model".equals(evt.getPropertyName())) { //NON-NLS
         TableModel oldValue = (TableModel) evt.getOldValue();
         if (oldValue != null) {
            oldValue.removeTableModelListener(myTableModelListener);
         }
         TableModel newValue = (TableModel) evt.getNewValue();
         if (newValue != null) {
            newValue.addTableModelListener(myTableModelListener);
         }
      }
   }

   /**
    * Listens for changes in table model and updates header accordingly for its corresponding column.
    */
   private class TableModelHandler implements TableModelListener {

      public void tableChanged(TableModelEvent e) {
         // updates are expected from any column
         // header can be reached via table
         JTableHeader header = myTable.getTableHeader();
         // Any model change repaints only this renderer's column header, which recomputes its
         // state.
         header.repaint(header.getHeaderRect(myTable.convertColumnIndexToView(myColumnIndex)));
      }
   }
}
