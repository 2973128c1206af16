/*
 * A table that lets a PEditTableModel decide, cell by cell, which renderer and editor to use,
 * which tool tip to show, whether the cell can be edited, and how it is drawn. For a
 * PEditorListenerTableModel, prepareEditor attaches one shared listener to the text or combo
 * editor so the model hears each change, and removeEditor detaches it. editingStopped then reports
 * the final value. Any other model gets plain PTable behaviour.
 */
package com.nokia.em.poseidon.gui.common.edittable;

import com.jalsalor.widgets.table.PTable;
import com.nokia.em.poseidon.gui.common.edittable.editors.PComboValueEditor;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

/**
 * Table for editing: with a {@link PEditTableModel} each cell takes its renderer and editor from
 * the class the model gives for it, its tool tip from the model, is shown disabled when deleted
 * or disabled (and then cannot be edited) and bold when modified. With a
 * {@link PEditorListenerTableModel} the model hears the value of the editor as the user edits and
 * when editing stops.
 */
public class PEditTable extends PTable {

    private static final long serialVersionUID = 1L;

    /**
     * The editor component the listener is attached to, set in prepareEditor and cleared in
     * removeEditor, so the listener is removed from the same component it was added to.
     */
    private JTextComponent myEditedText;
    private JComboBox myEditedCombo;
    /**
     * One instance serves every editor, so the remove calls in removeEditor find the very object
     * that was added.
     */
    private final EditorValueListener myEditorValueListener = new EditorValueListener();

    /**
     * Creates an empty table; the model is set later.
     */
    public PEditTable() {
        super();
        setDefaults();
    }

    /**
     * @param model the model
     */
    public PEditTable(TableModel model) {
        super(model);
        setDefaults();
    }

    private void setDefaults() {
        // Shows the icon only for a PTextIconValue; any other value gets no icon, and its text is
        // toString, or empty for null.
        setDefaultRenderer(PTextIconValue.class, new DefaultTableCellRenderer() {
            private static final long serialVersionUID = 1L;

            @Override
            protected void setValue(Object value) {
                setIcon(value instanceof PTextIconValue ? ((PTextIconValue) value).getIcon() : null);
                setText(value == null ? "" : value.toString());
            }
        });
        // A combo cell shows its current value through PComboValue.toString and is edited with
        // PComboValueEditor.
        setDefaultRenderer(PComboValue.class, new DefaultTableCellRenderer());
        setDefaultEditor(PComboValue.class, new PComboValueEditor());
    }

    /**
     * Null for any other model, which makes each override below fall back to the PTable behaviour.
     */
    private PEditTableModel getEditTableModel() {
        return getModel() instanceof PEditTableModel ? (PEditTableModel) getModel() : null;
    }

    @Override
    public TableCellRenderer getCellRenderer(int row, int column) {
        PEditTableModel model = getEditTableModel();
        Class<?> cellClass = model == null ? null : model.getCellClass(row, column);
        // With no class from the model, the column's renderer is used; otherwise JTable looks the
        // class up in its default renderers, moving up through superclasses.
        return cellClass == null ? super.getCellRenderer(row, column) : getDefaultRenderer(cellClass);
    }

    @Override
    public TableCellEditor getCellEditor(int row, int column) {
        PEditTableModel model = getEditTableModel();
        Class<?> cellClass = model == null ? null : model.getCellClass(row, column);
        return cellClass == null ? super.getCellEditor(row, column) : getDefaultEditor(cellClass);
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        PEditTableModel model = getEditTableModel();
        // A cell must be editable for the base table and also be neither disabled nor deleted,
        // e.g. a deleted cell in an editable column cannot be edited.
        return super.isCellEditable(row, column)
                && (model == null || (!model.isCellDisabled(row, column) && !model.isCellDeleted(row, column)));
    }

    @Override
    public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
        Component component = super.prepareRenderer(renderer, row, column);
        PEditTableModel model = getEditTableModel();
        if (model != null) {
            // A renderer component is reused from cell to cell, so enabled and font are set on
            // every call, in both directions, or one cell's look would carry over to the next.
            component.setEnabled(isEnabled() && !model.isCellDisabled(row, column) && !model.isCellDeleted(row, column));
            if (component instanceof JLabel) {
                Font font = component.getFont();
                component.setFont(font.deriveFont(model.isCellModified(row, column) ? Font.BOLD : Font.PLAIN));
            }
        }
        return component;
    }

    @Override
    public String getToolTipText(MouseEvent event) {
        PEditTableModel model = getEditTableModel();
        int row = rowAtPoint(event.getPoint());
        int column = columnAtPoint(event.getPoint());
        // rowAtPoint and columnAtPoint return -1 outside the cells, and such points are not passed
        // to the model.
        if (model != null && row >= 0 && column >= 0) {
            String text = model.getCellToolTipText(row, column);
            if (text != null) {
                return text;
            }
        }
        // When the model has no tool tip for the cell, the table's own tool tip is used.
        return super.getToolTipText(event);
    }

    @Override
    public Component prepareEditor(TableCellEditor editor, int row, int column) {
        Component component = super.prepareEditor(editor, row, column);
        if (getModel() instanceof PEditorListenerTableModel) {
            if (component instanceof JTextComponent) {
                myEditedText = (JTextComponent) component;
                myEditedText.getDocument().addDocumentListener(myEditorValueListener);
            } else if (component instanceof JComboBox) {
                myEditedCombo = (JComboBox) component;
                myEditedCombo.addActionListener(myEditorValueListener);
            }
        }
        return component;
    }

    @Override
    public void removeEditor() {
        // If the same component came back in the next prepareEditor, it would get the listener a
        // second time, and the model would hear each change twice.
        if (myEditedText != null) {
            myEditedText.getDocument().removeDocumentListener(myEditorValueListener);
            myEditedText = null;
        }
        if (myEditedCombo != null) {
            myEditedCombo.removeActionListener(myEditorValueListener);
            myEditedCombo = null;
        }
        super.removeEditor();
    }

    @Override
    public void editingStopped(ChangeEvent event) {
        // These are read before super.editingStopped, which stores the value and removes the
        // editor, leaving no editor and an editing row and column of -1.
        TableCellEditor editor = getCellEditor();
        int row = getEditingRow();
        int column = getEditingColumn();
        Object value = editor == null ? null : editor.getCellEditorValue();
        super.editingStopped(event);
        // By now the model has already got the value through setValueAt.
        if (editor != null && getModel() instanceof PEditorListenerTableModel) {
            ((PEditorListenerTableModel) getModel()).editorStopped(value, row, column);
        }
    }

    /**
     * Hands the editor's value to the model each time the user changes it.
     */
    private class EditorValueListener implements DocumentListener, ActionListener {

        private void editorUpdated() {
            TableCellEditor editor = PEditTable.this.getCellEditor();
            // Changes that come when no edit is running are dropped.
            if (editor != null && isEditing() && getModel() instanceof PEditorListenerTableModel) {
                // A text editor holds its value only when editing stops, so its text is handed on.
                Object value = myEditedText != null ? myEditedText.getText() : editor.getCellEditorValue();
                ((PEditorListenerTableModel) getModel()).editorUpdated(value, getEditingRow(), getEditingColumn());
            }
        }

        /**
         * Typing or deleting text fires one of these, so the model hears the text after each
         * keystroke.
         */
        @Override
        public void insertUpdate(DocumentEvent event) {
            editorUpdated();
        }

        @Override
        public void removeUpdate(DocumentEvent event) {
            editorUpdated();
        }

        @Override
        public void changedUpdate(DocumentEvent event) {
            editorUpdated();
        }

        @Override
        public void actionPerformed(ActionEvent event) {
            // A combo fires this when its selection changes.
            editorUpdated();
        }
    }
}
