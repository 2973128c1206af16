package com.jalsalor.widgets.table;

import com.jalsalor.laf.combobox.NetComboBoxRenderer;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * List cell renderer for the inline filter combo box.
 * <ul>
 * <li>The first entry is rendered as the 'show all' option.
 * <li>Empty values are rendered as blanks.
 * <li>Other values are rendered as in the table; booleans use the table's cell renderer.
 * </ul>
 */
public class InlineFilterListCellRenderer extends NetComboBoxRenderer {
   //Properties
   private JTable myTable;
   private int myColumnIndex;
   private boolean myPaintingNoFilterOption = false;

   /**
    * Constructor.
    *
    * @param comboBox    combo box for which to provide contents
    * @param table       table on which combo box is installed
    * @param columnIndex column index as passed to filter box contents
    */
   public InlineFilterListCellRenderer(JComboBox comboBox, JTable table, int columnIndex) {
      super(comboBox);
      myTable = table;
      myColumnIndex = columnIndex;
   }

   @Override
   public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
      // The renderer instance is reused for every entry, so the flag must be reset on each call.
      myPaintingNoFilterOption = false;
      super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
      Component result;
      // Covers entry 0 and also index -1, which JComboBox passes when painting the value shown in
      // the closed box, when that value is the first entry or there is none.
      if (index == 0 || (index < 0 && (value == null || list.getModel().getSize() == 0
            || value.equals(list.getModel().getElementAt(0))))) { // paint 'show all' option
         setText(WidgetResources.getString("Table.showAll"));
         // The separator line is drawn only when the option is not selected.
         myPaintingNoFilterOption = !isSelected;
         return this;
      }
      else {
         // After the super call, the text holds the value's string, and an empty one is shown as
         // the blanks label.
         if ("".equals(getText())) {
            setText(WidgetResources.getString("Table.blanks"));
            return this;
         }

         int viewColumnIndex = myTable.convertColumnIndexToView(myColumnIndex);

         Class clasz = myTable.getColumnClass(viewColumnIndex);
         PSortableTableModel sortableTableModel = (PSortableTableModel) myTable.getModel();

         // The row is checked for >= 0 before it is mapped to the original index and read.
         int row = sortableTableModel.getFirstRowOfValue(value, myColumnIndex);
         if (clasz != Boolean.class) { // render strings as in table
            if (row >= 0) {
               row = sortableTableModel.getOriginalIndex(row);
               if (row >= 0) {
                  setText(sortableTableModel.getStringValueAt(row, myColumnIndex));
               }
            }
            return this;
         }
         else { // render booleans as in table
            // The list index is passed as the table row to pick the cell renderer.
            TableCellRenderer renderer = myTable.getCellRenderer(index, viewColumnIndex);
            result = renderer.getTableCellRendererComponent(myTable, value, isSelected, cellHasFocus, row, viewColumnIndex);
            // use the background of the combo box renderer
            result.setBackground(getBackground());
         }
         return result;
      }
   }

   @Override
   protected void paintComponent(Graphics graphics) {
      super.paintComponent(graphics);
      if (myPaintingNoFilterOption) {
         graphics.setColor(UIManager.getColor("Table.UnEditableGridHorizontal1"));
         // Bottom separator under the 'show all' option, inset 3 pixels on each side.
         graphics.drawLine(3, getHeight() - 1, getWidth() - 4, getHeight() - 1);
      }
   }
}
