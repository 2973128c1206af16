package com.nokia.ebts.eem.transmissionnew.acm.view.panel;

import com.jalsalor.laf.NetTableUI;
import com.jalsalor.laf.util.NetUtils;
import com.jalsalor.widgets.table.PSortableTableModel;
import com.jalsalor.widgets.treetable.TreeTable;
import com.jalsalor.widgets.treetable.TreeTableCellEditor;
import com.jalsalor.widgets.treetable.TreeTableHighlight;
import com.jalsalor.widgets.treetable.TreeTableModelAdapter;
import com.jalsalor.widgets.treetable.TreeTableModelSorter;
import com.jalsalor.widgets.treetable.TreeTableRenderer;
import com.jalsalor.widgets.treetable.TreeTableTreeCellRenderer;
import com.jalsalor.widgets.util.NSNColors;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

@SuppressWarnings("serial")
public class CustomTreeTable extends TreeTable
{

    private static final long serialVersionUID = 1L;

    private TreeTableRenderer myTree;

    private TreeTableModelAdapter myTreeTableModelAdapter;

    public CustomTreeTable(final com.jalsalor.widgets.treetable.TreeTableModel model)
    {
        super(model);
        // Set before the model is installed, so it is in place for everything that follows.
        putClientProperty("OrangeTouch.shouldAdjustSelection", Boolean.FALSE);

        // This replaces the tree and adapter set up during super(model). myTree is null until this
        // call.
        resetTableModel(model);

        addKeyListener(new TreeKeyListener());

        // Hide the connecting lines of the tree.
        myTree.putClientProperty("JTree.lineStyle", "None");
    }

    public void resetTableModel(final com.jalsalor.widgets.treetable.TreeTableModel model)
    {
        myTree = new TreeTableRenderer(model, this);
        // Tree row height must equal table row height so each tree row lines up with its table
        // row.
        myTree.setRowHeight(getRowHeight());
        myTree.setCellRenderer(new TreeTableTreeCellRenderer(this));
        // This installs the shared selection model described in TreeTableSelectionModel, so tree
        // and table selections stay in step.
        myTree.setSelectionModel(new TreeTableSelectionModel());
        // With the root hidden, the first table row is the root's first child.
        myTree.setRootVisible(false);

        myTreeTableModelAdapter = new TreeTableModelAdapter(model, myTree);
        setModel(myTreeTableModelAdapter);

        // Install a tree table renderer to be used when rendering cells of
        // TreeTableModel type.
        setDefaultRenderer(com.jalsalor.widgets.treetable.TreeTableModel.class, myTree);

        // Install a tree table cell editor to be used when editing cells of
        // TreeTableModel type.
        setDefaultEditor(com.jalsalor.widgets.treetable.TreeTableModel.class, new TreeTableCellEditor(myTree, this));
    }

    private class TreeTableSelectionModel extends DefaultTreeSelectionModel
    {

        private static final long serialVersionUID = 1L;

        /**
         * Shares this tree selection model's list selection model with the table, so selecting a
         * row and selecting a tree path act on one model.
         */
        public TreeTableSelectionModel()
        {
            CustomTreeTable.this.setSelectionModel(listSelectionModel);
        }
    }

    /**
     * Creates a tree table renderer to be used when rendering cells of
     * TreeTableModel type.
     * @return the new tree table renderer
     */
    protected TreeTableRenderer createTreeTableRenderer(final com.jalsalor.widgets.treetable.TreeTableModel model)
    {
        return new TreeTableRenderer(model, this);
    }

    @Override
    public void updateUI()
    {
        super.updateUI();
        // The UI installed by super.updateUI is replaced on every look-and-feel update, keeping
        // TreeTableUI.
        setUI(new TreeTableUI());
    }

    public void scrollPathToVisible(final TreePath path)
    {
        final int row = getTree().getRowForPath(path);
        // The tree row is mapped to the row the table shows, and model column 0 to its view
        // position, before the cell rectangle is computed.
        scrollRectToVisible(getCellRect(getViewRow(row), convertColumnIndexToView(0), false));
    }

    @Override
    public void setAlternate(final boolean alternate)
    {
        super.setAlternate(alternate);
        myTree.setAlternate(alternate);
    }

    @Override
    public void setRowHeight(final int height)
    {
        super.setRowHeight(height);

        // myTree stays null until resetTableModel runs in the constructor, so the tree is updated
        // only once it exists.
        if (myTree != null)
        {
            myTree.setRowHeight(height);
        }
    }

    /**
     * Returns the row that is being edited.
     * @return the row being edited or -1 if there is no current edit
     */
    @Override
    public int getEditingRow()
    {
        // Reports no edit row while the tree column is being edited. That editor is positioned by
        // doLayout instead.
        return (getColumnClass(editingColumn) == com.jalsalor.widgets.treetable.TreeTableModel.class) ? -1 : editingRow;
    }

    @Override
    public void doLayout()
    {
        super.doLayout();
        // Stretches the tree-column editor over the whole cell after every layout.
        if (getEditingColumn() != -1 && getColumnClass(editingColumn) == com.jalsalor.widgets.treetable.TreeTableModel.class)
        {
            final Rectangle cell = getCellRect(editingRow, getEditingColumn(), false);
            final Component component = getEditorComponent();
            component.setBounds(cell);
            component.validate();
        }
    }

    /**
     * Returns the tree model if the table is using a specialized model.
     * @return the underlying tree table model
     */
    @Override
    public com.jalsalor.widgets.treetable.TreeTableModel getTreeModel()
    {
        return getTreeModel(getModel());
    }

    /**
     * Finds the underlying tree table model by looking at the model and, if it
     * is a sortable wrapper, at the wrapped model. This is exposed as a static
     * so clients can use the same logic that the tree does.
     */
    static com.jalsalor.widgets.treetable.TreeTableModel getTreeModel(final TableModel model)
    {
        // The model must be a TreeTableModelAdapter, either directly or wrapped in a
        // PSortableTableModel. Any other model throws ClassCastException.
        if (model instanceof PSortableTableModel)
        {
            final TreeTableModelAdapter modelAdapter = (TreeTableModelAdapter) ((PSortableTableModel) model).getWrappedModel();
            return modelAdapter.getModel();
        }

        return ((TreeTableModelAdapter) model).getModel();
    }

    /**
     * Expands the tree
     */
    @Override
    public void expandTree()
    {
        myTree.expandAll();
    }

    /**
     * Collapses the tree
     */
    @Override
    public void collapseTree()
    {
        myTree.collapseAll();
    }

    /**
     * Convenience method to allow or prevent editing of the tree part of our
     * model. This method only has an effect if the default editor for the tree
     * column is a TreeTableCellEditor.
     * @param editable Whether or not the tree should be editable
     */
    public void setTreeEditable(final boolean editable)
    {
        final TableCellEditor editor = getDefaultEditor(com.jalsalor.widgets.treetable.TreeTableModel.class);
        if (editor instanceof TreeTableCellEditor)
        {
            ((TreeTableCellEditor) editor).setTreeEditable(editable);
        }
    }

    /**
     * Determines if the tree is editable. If the editor is being managed by a
     * TreeTableCellEditor, the state of the tree editor is retrieved via that
     * object. Otherwise, the state can be found in the tree.
     * @see #setTreeEditable
     * @see TreeTableCellEditor#isTreeEditable
     * @return Whether or not the tree is currently editable
     */
    public boolean isTreeEditable()
    {
        final TableCellEditor editor = getDefaultEditor(com.jalsalor.widgets.treetable.TreeTableModel.class);
        if (editor instanceof TreeTableCellEditor)
        {
            return ((TreeTableCellEditor) editor).isTreeEditable();
        }

        return myTree.isEditable();
    }

    /**
     * Returns the JTree used by the table to provide the proper tree hierarchy
     * and icons.
     * @return The JTree in the table.
     */
    @Override
    public JTree getTree()
    {
        return myTree;
    }

    /**
     * Sets the cell renderer for the tree. The tree is responsible for drawing
     * the structure of the table and display icons. This can be overriden via
     * subclassing or by setting the renderer explicitly.
     * <p>
     * For details on the expected JComponent return value from the getRenderer
     * method see the
     * {@link JTree#setCellRenderer}method in <code>JTree</code>
     * @see JTree#setCellRenderer
     * @param renderer The renderer for the tree.
     */
    public void setTreeCellRenderer(final TreeTableTreeCellRenderer renderer)
    {
        myTree.setCellRenderer(renderer);
    }

    /**
     * Allows for tree sorting
     * @param sortable Whether or not the table should be sortable.
     */
    public void setSortable(final boolean sortable)
    {
        // The old adapter is uninstalled before a new one is built. The tree model itself is read
        // from the table's current model, which is still set.
        myTreeTableModelAdapter.uninstall();
        myTreeTableModelAdapter = new TreeTableModelAdapter(getTreeModel(), myTree);

        if (sortable)
        {
            // The sorter wraps the adapter, so getTreeModel unwraps it through
            // PSortableTableModel.
            setModel(new TreeTableModelSorter(myTreeTableModelAdapter, myTree));
        }
        else
        {
            setModel(myTreeTableModelAdapter);
        }
    }

    /**
     * Adds support for trees. This method allows for sorting based
     * on the data shown in the tree. This method operates on the underlying
     * data model, not on the text that is displayed.
     * @param node The node whose value is converted to a string
     * @param selected True if the node is selected
     * @param expanded True if the node is expanded
     * @param leaf True if the node is a leaf
     * @param row The row for the node
     * @param columnIndex The model column of the value
     * @param hasFocus True if the node has focus
     * @return String representation of the value specified
     */
    public String convertValueToText(final Object node, final boolean selected, final boolean expanded, final boolean leaf, final int row, final int columnIndex, final boolean hasFocus)
    {
        // The tree column uses the tree's own text. Other columns use the model value's
        // toString(), or "" when the value or its string is null.
        if (getModel().getColumnClass(columnIndex) == com.jalsalor.widgets.treetable.TreeTableModel.class)
        {
            return myTree.convertValueToText(node, selected, expanded, leaf, row, hasFocus);
        }
        else
        {
            final Object value = getTreeModel().getValueAt(node, columnIndex);
            if (null != value)
            {
                final String sValue = value.toString();
                if (null != sValue)
                {
                    return sValue;
                }
            }
            return "";
        }
    }

    /**
     * Internal UI Implementation
     */
    protected class TreeTableUI extends NetTableUI
    {
        /**
         * Overridden to communicate to labels on whether or not they are at the
         * right end of a table so the right padding can be adjusted for the
         * label. This fixes issues where the right side label of a split pane
         * doenst extend far enough to render properly.
         */
        @Override
        protected Component prepareRenderer(final TableCellRenderer renderer, final int row, final int column, final boolean hasFocus)
        {
            final Component result = super.prepareRenderer(renderer, row, column, hasFocus);
            if (result instanceof JComponent)
            {
                // A cell whose right neighbour is the tree column is marked as a right end, so its
                // label padding is adjusted.
                if ((column + 1 < table.getColumnCount()) && (table.getColumnClass(column + 1) == com.jalsalor.widgets.treetable.TreeTableModel.class))
                {
                    ((JComponent) result).putClientProperty("Table.isRightEnd", true);
                }
            }
            return result;
        }

        /**
         * Corrects rendering of the highlight when sorting is involved: the
         * highlighted row is converted to the sorted row shown in the view
         * before it is compared with the rendered row.
         */
        protected void addSingleHighlight(final JLabel label, final int row, final int column)
        {
            final TreeTableHighlight singleHighlight = (TreeTableHighlight) table.getClientProperty("OrangeTouch.tableEmphasizedHighlight");

            if (singleHighlight == null)
            {
                return;
            }

            // The highlight path gives a tree row. When the table is sorted, that row is mapped to
            // its sorted position, and the column is converted from model to view before
            // comparing.
            int highlightedRow = ((TreeTable) table).getTree().getRowForPath(singleHighlight.getPath());
            if (table.getModel() instanceof PSortableTableModel)
            {
                highlightedRow = ((PSortableTableModel) table.getModel()).getSortedIndex(highlightedRow);
            }

            if (row != highlightedRow || column != table.convertColumnIndexToView(singleHighlight.getColumn()))
            {
                return;
            }

            final int index = singleHighlight.getIndex();
            final String text = singleHighlight.getText();
            // The highlight spans from index to index plus the text length, e.g. index 3 and text
            // "abc" cover 3 to 6.
            addHighlight(label, index, singleHighlight.getIndex() + text.length(), NSNColors.getPurple());
        }
    }

    /**
     * KeyListener for tree keys. This handles cases where keys are being pressed on
     * the tree, but the tree is not being rendered properly. This mostly had to
     * do with what happens to the displayed tree when a collapse needs to be
     * done.
     */
    private class TreeKeyListener extends KeyAdapter
    {
        private boolean keepPosition = false;

        private int getTreeRow(final int viewRow)
        {
            if (getModel() instanceof PSortableTableModel)
            {
                final PSortableTableModel sorter = (PSortableTableModel) getModel();
                for (int i = 0; i < myTree.getRowCount(); i++)
                {
                    if (sorter.getSortedIndex(i) == viewRow)
                    {
                        return i;
                    }
                }
                return -1;
            }
            return viewRow;
        }

        @Override
        public void keyPressed(final KeyEvent e)
        {
            super.keyPressed(e);

            // Keys are handled only while view column 0, the tree column, holds the selection.
            if (CustomTreeTable.this.getSelectedColumn() == 0)
            {
                int selectedRow = CustomTreeTable.this.getSelectedRow();
                // Selected rows are captured before the tree changes, so the same rows can be
                // reselected afterwards.
                int[] selectedRows = CustomTreeTable.this.getSelectedRows();

                switch (e.getKeyCode())
                {
                    case KeyEvent.VK_LEFT:
                        myTree.collapsePath(myTree.getPathForRow(getTreeRow(CustomTreeTable.this.getSelectedRow())));
                        keepPosition = true;
                        break;

                    case KeyEvent.VK_RIGHT:
                        myTree.expandPath(myTree.getPathForRow(getTreeRow(CustomTreeTable.this.getSelectedRow())));
                        keepPosition = true;
                        break;

                    case KeyEvent.VK_F2:
                        if (isTreeEditable())
                        {
                            myTree.dispatchEvent(e);
                            // editCellAt() is required to get the cell editor correctly cancel and start editing again.
                            CustomTreeTable.this.editCellAt(selectedRow, 0);
                            keepPosition = true;
                        }
                        break;

                    default:
                        // Any other key leaves the selection as the table set it.
                        keepPosition = false;
                        break;
                }

                if (keepPosition)
                {
                    myTree.setSelectionRows(selectedRows);
                }
            }
        }
    }
    
    public com.jalsalor.widgets.treetable.TreeTableModel getTreeTableModelModel()
    {
        return myTreeTableModelAdapter.getModel();
    }

}
