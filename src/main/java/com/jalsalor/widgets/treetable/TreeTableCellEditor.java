package com.jalsalor.widgets.treetable;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;

/**
 * Editor of the tree column: a mouse press there is passed on to the tree, so its handles expand
 * and collapse nodes; the node text itself is edited only while the tree is editable.
 */
public class TreeTableCellEditor extends DefaultCellEditor {

    private static final long serialVersionUID = 1L;
    private final JTree myTree;
    private final JTable myTable;
    private boolean myTreeEditable;

    /**
     * @param tree the tree of the tree column
     * @param table the tree table
     */
    public TreeTableCellEditor(JTree tree, JTable table) {
        super(new JTextField());
        myTree = tree;
        myTable = table;
    }

    /** @param editable true to let the user edit the node text */
    public void setTreeEditable(boolean editable) {
        myTreeEditable = editable;
    }

    /** @return true when the node text can be edited */
    public boolean isTreeEditable() {
        return myTreeEditable;
    }

    @Override
    public boolean isCellEditable(EventObject e) {
        if (e instanceof MouseEvent) {
            MouseEvent me = (MouseEvent) e;
            for (int column = 0; column < myTable.getColumnCount(); column++) {
                if (myTable.getColumnClass(column) == TreeTableModel.class) {
                    MouseEvent forwarded = new MouseEvent(myTree, me.getID(), me.getWhen(), me.getModifiersEx(),
                            me.getX() - myTable.getCellRect(0, column, true).x, me.getY(), me.getClickCount(),
                            me.isPopupTrigger());
                    myTree.dispatchEvent(forwarded);
                    break;
                }
            }
            return myTreeEditable && me.getClickCount() >= getClickCountToStart();
        }
        return myTreeEditable;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        Object node = myTree.getPathForRow(row) == null ? value : myTree.getPathForRow(row).getLastPathComponent();
        return super.getTableCellEditorComponent(table, node, isSelected, row, column);
    }
}
