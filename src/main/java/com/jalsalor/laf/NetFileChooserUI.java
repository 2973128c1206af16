/*
 * Adapts the Metal file chooser into a styled chooser: it adjusts borders and layouts, forces the
 * file list to a vertical layout, tunes the details table, and hides shortcut entries in the
 * directory combo box. The chooser acts as its own PropertyChangeListener for the file name field,
 * the file list and the details table. The approve button's enabled state follows the field's
 * "requiredButMissing" property, both directly and through a decorator around the superclass's
 * chooser listener. The fields myFileList, myTable and myTextField are filled while the superclass
 * builds the components, and the listener methods use them afterwards.
 */
package com.jalsalor.laf;

import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.PBorderFactory;
import com.jalsalor.widgets.layout.PButtonRowLayout;
import com.jalsalor.widgets.text.PMandatoryStateHandler;
import com.jalsalor.widgets.util.ComponentUtils;
import com.jalsalor.widgets.util.ScaleUtils;
import com.jalsalor.widgets.util.SystemUtils;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileSystemView;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalFileChooserUI;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * File chooser UI of the Net look and feel.
 * <p/>
 * The chooser is cancelled when ESC is pressed.
 */
public class NetFileChooserUI extends MetalFileChooserUI implements PropertyChangeListener {
    /**
     * Decided once at class load and shared by every chooser instance; when true, each chooser
     * gets a BackupFileSystemView in place of the default view.
     */
    private static final boolean theUseBackupFileSystemView;

    static {
        // The probe runs only when "os.name" contains both "win" and "2000" in any case, so
        // "Windows 2000" is probed and "Windows 10" is not; a missing property leaves the flag
        // false.
        boolean useBackup = false;
        String osName = System.getProperty("os.name");
        if (osName != null && osName.toLowerCase().contains("win") && osName.toLowerCase().contains("2000")) {
            try {
                // if the default file system view fails here, the backup view is used instead
                File file = FileSystemView.getFileSystemView().getDefaultDirectory();            
            } catch (Exception e) {              
                // Any exception from asking the default view for its default directory is taken as
                // a sign that the default view is unusable on this system.
                useBackup = true;
            }
        }
        // The result is copied into the final field only after the probe, so the field is assigned
        // exactly once on every path.
        theUseBackupFileSystemView = useBackup;
    }
    protected JPanel myButtonPanel;
    protected JPanel myControlButtonPanel;
    private JTextField myTextField;
    private JList myFileList;
    private JTable myTable;

    protected NetFileChooserUI(JFileChooser b) {
        super(b);
    }

    public static ComponentUI createUI(final JComponent c) {
        return new NetFileChooserUI((JFileChooser) c);
    }

    public void installComponents(final JFileChooser fc) {
        // The view is swapped before super.installComponents so the components built there already
        // use the backup view, and the shell folder client property is turned off alongside it.
        if (theUseBackupFileSystemView) {
            fc.setFileSystemView(new BackupFileSystemView());
            fc.putClientProperty("FileChooser.useShellFolder", Boolean.FALSE);
        }
        super.installComponents(fc);

        //Consistent right margin for the side buttons
        final Component[] components = fc.getComponents();
        // Only the first two child components are examined, and each is changed only if it is a
        // JPanel: both get a left margin of 12, and only the first also gets a right margin of 12.
        for (int i = 0; i < 2; i++) {
            if (components[i] instanceof JPanel) {
                ((JPanel) components[i]).setBorder(BorderFactory.createEmptyBorder(0, 12, 0, i == 0 ? 12 : 0));
            }
        }

        // Runs after the superclass has built the components, because it searches the finished
        // component tree for the file name field, labels and combo boxes, and it sets the approve
        // button's initial enabled state.
        changeLabel(fc);
        getBottomPanel().setBorder(new EmptyBorder(1, 12, 12, 12));
        // Replaces the FlowLayout that getButtonPanel creates.
        getButtonPanel().setLayout(new PButtonRowLayout());
        fc.setBorder(BorderFactory.createEmptyBorder(12, 0, 0, 0));
        final JButton ab = getApproveButton(fc);
        ab.putClientProperty("OrangeTouch.defaultButton", Boolean.TRUE);
        ab.setMnemonic(getApproveButtonMnemonic(fc));
        // myFileList is null until createList has found a JList, so the orientation is only forced
        // when one was captured.
        if (myFileList != null) {
            myFileList.setLayoutOrientation(JList.VERTICAL);
        }
    }


    @Override
    protected DirectoryComboBoxModel createDirectoryComboBoxModel(JFileChooser fc) {
        // The returned model leaves out shell folder entries that report themselves as links.
        return new PatchedDirectoryComboBoxModel();
    }

    protected void installListeners(final JFileChooser fc) {
        super.installListeners(fc);
        // Registered in the focused-window map, so ESC triggers the "cancelSelection" action from
        // anywhere in the chooser's window.
        fc.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancelSelection");
        // The list reports "layoutOrientation" changes back to propertyChange, which then resets
        // the list to VERTICAL.
        if (myFileList != null) {
            myFileList.addPropertyChangeListener(this);
        }
    }

    /**
     * Mirrors installListeners; the ESC binding added there is left in the input map.
     */
    protected void uninstallListeners(final JFileChooser fc) {
        super.uninstallListeners(fc);
        if (myFileList != null) {
            myFileList.removePropertyChangeListener(this);
        }
    }

    /**
     * Creates the details view and configures its table.
     *
     * @param fileChooser the file chooser
     * @return the panel containing the files directory contents
     */
    @Override
    protected JPanel createDetailsView(final JFileChooser fileChooser) {
        final JPanel panel = super.createDetailsView(fileChooser);
        panel.setBorder(BorderFactory.createEmptyBorder(0, 12, 0, 0));
        configureDetailsTable(panel);
        return panel;
    }

    @Override
    protected JPanel createList(final JFileChooser fileChooser) {
        final JPanel panel = super.createList(fileChooser);
        // The file list is only captured when the panel's first child is a scroll pane whose view
        // is a JList; otherwise myFileList stays as it was and only the border is set.
        if (panel.getComponentCount() > 0 && panel.getComponent(0) instanceof JScrollPane) {
            final Component v = ((JScrollPane) panel.getComponent(0)).getViewport().getView();
            if (v instanceof JList) {
                myFileList = (JList) v;
                myFileList.setLayoutOrientation(JList.VERTICAL);
            }
        }
        panel.setBorder(BorderFactory.createEmptyBorder(0, 12, 0, 0));
        return panel;
    }

    /**
     * Method for internal use only.
     */
    @Override
    protected void addControlButtons() {
        // Stacks the bottom panel above the button panel in a vertical box, then places the stack
        // at the chooser's south edge.
        myControlButtonPanel = new javax.swing.JPanel();
        myControlButtonPanel.setLayout(new javax.swing.BoxLayout(myControlButtonPanel, javax.swing.BoxLayout.Y_AXIS));
        JPanel bottomPanel = getBottomPanel();
        myControlButtonPanel.add(bottomPanel);
        myControlButtonPanel.add(getButtonPanel());
        getFileChooser().add(myControlButtonPanel, BorderLayout.SOUTH);

    }

    /**
     * Method for internal use only.
     */
    @Override
    protected void removeControlButtons() {
        // Only the button panel is detached from the stack, and nothing is done if
        // addControlButtons never ran.
        if (myControlButtonPanel != null) {
            myControlButtonPanel.remove(getButtonPanel());
        }
    }


    /**
     * Returns the panel of command buttons.  It is created with a FlowLayout.
     */
    public JPanel getButtonPanel() {
        // Created lazily on first call and reused afterwards, so every caller shares the same
        // panel instance.
        if (myButtonPanel == null) {
            myButtonPanel = new javax.swing.JPanel(new FlowLayout(FlowLayout.CENTER, 12, 5));
            myButtonPanel.setBorder(PBorderFactory.getButtonBarBorder());
            myButtonPanel.putClientProperty("panelType", ClientProperties.PANEL_BUTTONAREA_BACKGROUND);
        }
        return myButtonPanel;
    }

    /**
     * Creates a PropertyChangeListener for internal use only, which also listens to
     * the JFileChooser dialog type, selected file and directory changes.
     */
    @Override
    public PropertyChangeListener createPropertyChangeListener(final JFileChooser fc) {
        // The superclass listener is wrapped rather than replaced, so the default handling still
        // runs after the approve button updates.
        final PropertyChangeListener originalListener = super.createPropertyChangeListener(fc);
        return new PropertyChangeDecorator(originalListener);
    }

    /**
     * Disables/enables ok button when required and missing is altered and keeps
     * the file list and details table layout.
     *
     * @param e to pass type of event
     */
    public void propertyChange(final PropertyChangeEvent e) {
        //Disable ok button during editing as in file save
        if ("requiredButMissing".equals(e.getPropertyName())) {
            // Fired by the file name field, which changeLabel registers; a new value of TRUE
            // disables the button, while FALSE or null enables it.
            getApproveButton(getFileChooser()).setEnabled(!Boolean.TRUE.equals(e.getNewValue()));
        } else if (e.getSource() == myFileList && "layoutOrientation".equals(e.getPropertyName())) {
            // The listener is removed around the reset because setLayoutOrientation fires
            // "layoutOrientation" again, which would otherwise re-enter this branch.
            myFileList.removePropertyChangeListener(this);
            myFileList.setLayoutOrientation(JList.VERTICAL);
            myFileList.addPropertyChangeListener(this);
        } else if (e.getSource() == myTable && "ancestor".equals(e.getPropertyName())) {
            // A null new value means the table was removed from its ancestor, so the row height is
            // only set when the table joins a hierarchy again.
            if (e.getNewValue() != null && myTable != null) {
                myTable.setRowHeight(ScaleUtils.scale(19));
            }
        }
    }

    /**
     * Configures the details table embedded in the given container.
     *
     * @param container the container searched for the details table
     */
    protected void configureDetailsTable(final Container container) {
        // Depth-first search: within each container the loop stops at its first JTable, while
        // non-table containers are searched recursively.
        for (int i = 0; i < container.getComponentCount(); ++i) {
            final Component component = container.getComponent(i);
            if (component instanceof JTable) {
                myTable = (JTable) component;
                myTable.addPropertyChangeListener(this);
                myTable.putClientProperty("OrangeTouch.emptyText", WidgetResources.getString("FileChooser.EmptyText"));
                if (SystemUtils.isAfterJava15()) {
                    myTable.putClientProperty("OrangeTouch.tableSortableLook", Boolean.TRUE);
                }
                myTable.setShowHorizontalLines(true);
                TableCellRenderer rendererTemp = myTable.getDefaultRenderer(Object.class);
                if (rendererTemp instanceof JComponent) {
                    ((JComponent) rendererTemp).setPreferredSize(new Dimension(10000, 10000));
                    if (SystemUtils.isAfterJava15()) {
                        // The renderer is wrapped only when SystemUtils.isAfterJava15() is true,
                        // and only when the original renderer is a JComponent.
                        myTable.setDefaultRenderer(Object.class, new DelegateFileRenderer(rendererTemp));
                    }
                }
                //for combobox table editors
                TableCellEditor editorTemp = myTable.getDefaultEditor(File.class);
                // Marks the combo box editor used for File cells, provided the default File editor
                // is a DefaultCellEditor whose component is a JComponent.
                if (editorTemp instanceof DefaultCellEditor && ((DefaultCellEditor) editorTemp).getComponent() instanceof JComponent) {
                    ((JComponent) ((DefaultCellEditor) editorTemp).getComponent()).putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
                }
                myTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
                myTable.setRowMargin(1);
                myTable.setShowVerticalLines(true);
                // A null background makes the table's parent inherit its background from its own
                // parent.
                myTable.getParent().setBackground(null);
                break;
            } else if (component instanceof Container) {
                configureDetailsTable((Container) component);
            }
        }
    }

    /**
     * Styles labels and combo boxes and makes the file name field mandatory.
     *
     * @param container the container searched recursively
     */
    private void changeLabel(final Container container) {
        // Recurses through every container except text fields, labels and combo boxes, so every
        // nested JLabel, JTextField and JComboBox below the chooser gets its client property.
        final Component[] components = container.getComponents();
        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof JLabel) {
                final JLabel l = (JLabel) components[i];
                l.putClientProperty("labelType", ClientProperties.LABEL_SYSTEM_TEXT);
            } else if (components[i] instanceof JTextField) {
                // If several text fields exist, the last one visited is kept in myTextField and
                // drives the approve button.
                myTextField = (JTextField) components[i];
                new PMandatoryStateHandler(myTextField);
                myTextField.putClientProperty("mandatoryEntry", Boolean.TRUE);
                myTextField.addPropertyChangeListener(this);
                JButton button = getApproveButton(getFileChooser());
                // Sets the initial state, since the field's later "requiredButMissing" changes
                // reach the button only through propertyChange.
                button.setEnabled(!Boolean.TRUE.equals(myTextField.getClientProperty("requiredButMissing")));
            } else if (components[i] instanceof JComboBox) {
                ((JComboBox) components[i]).putClientProperty("JComboBox.isFileChooserCombo", Boolean.TRUE);
            } else if (components[i] instanceof Container) {
                changeLabel((Container) components[i]);
            }
        }
    }

    /**
     * Listens to dialog type, selected file and directory changes before passing
     * the event to the original listener.
     */
    private class PropertyChangeDecorator implements PropertyChangeListener {
        /**
         * The superclass listener, called last so the approve button is updated before the default
         * handling runs.
         */
        PropertyChangeListener myOrigListener;

        public PropertyChangeDecorator(PropertyChangeListener origListener) {
            myOrigListener = origListener;
        }

        public void propertyChange(final PropertyChangeEvent e) {
            JButton approveButton = getApproveButton((JFileChooser) e.getSource());
            // Computed before any branch, so all branches see the field's state at the time the
            // event arrives; without a field, the value is false.
            boolean requiredMissing = myTextField != null && Boolean.TRUE.equals(myTextField.getClientProperty("requiredButMissing"));
            if (e.getPropertyName().equals(JFileChooser.DIALOG_TYPE_CHANGED_PROPERTY)) {
                approveButton.setMnemonic(getApproveButtonMnemonic(((JFileChooser) e.getSource())));
            }
            if (e.getPropertyName().equals(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY)) {
                approveButton.setMnemonic(getApproveButtonMnemonic(((JFileChooser) e.getSource())));
                // Stays enabled while a directory is selected even if the mandatory name is
                // missing, so a directory can still be opened.
                getApproveButton(getFileChooser()).setEnabled(isDirectorySelected() || !requiredMissing);
            }
            if (e.getPropertyName().equals(JFileChooser.DIRECTORY_CHANGED_PROPERTY)) {
                approveButton.setEnabled(isDirectorySelected() || !requiredMissing);
                // The flag is cleared only after the enabled state has been computed from it, so
                // entering a new directory starts with no directory selected.
                setDirectorySelected(false);
            }
            // Every event, handled or not, is passed on unchanged.
            myOrigListener.propertyChange(e);
        }
    }


    /**
     * Both overrides rebuild the filtered list on every call, and indexes refer to the filtered
     * list: for super elements [A, link L, B], getSize returns 2 and getElementAt(1) returns B.
     */
    private final class PatchedDirectoryComboBoxModel extends DirectoryComboBoxModel {

        @Override
        public int getSize() {
            return getElementsWithoutShortcuts().size();
        }

        @Override
        public Object getElementAt(int index) {
            return getElementsWithoutShortcuts().get(index);
        }

        private List<Object> getElementsWithoutShortcuts() {
            List<Object> objects = new ArrayList<>();
            for (int i = 0; i < super.getSize(); i++) {
                Object element = super.getElementAt(i);

                //skip ShellFolder elements which are shortcuts
                if (element != null && element.getClass().getSimpleName().contains("ShellFolder")) {
                    try {
                        //check if the element is Shortcut
                        Method isLinkMethod = element.getClass().getMethod("isLink");
                        // Makes the call possible when the element's class is not public; any
                        // failure in lookup or invocation is caught below, and the element is
                        // kept.
                        isLinkMethod.setAccessible(true);
                        Object isLink = isLinkMethod.invoke(element);
                        // A null or FALSE result keeps the element; only an explicit TRUE drops
                        // it.
                        if (!Boolean.TRUE.equals(isLink)) {
                            //is not link, add it
                            objects.add(element);
                        }
                    } catch (Exception e) {
                        //something happened, add the element because we don't know what it is
                        objects.add(element);
                    }
                } else {
                    objects.add(element);
                }
            }
            return objects;
        }
    }

    /**
     * Marks the original renderer as file chooser renderer and enables its
     * automatic tooltip for the rollovered cell.
     */
    private static class DelegateFileRenderer implements TableCellRenderer {
        /**
         * The properties are written onto the shared original renderer before each delegation, so
         * they always reflect the cell being painted.
         */
        private TableCellRenderer myOriginalRenderer;

        public DelegateFileRenderer(TableCellRenderer testTableCellRenderer) {
            myOriginalRenderer = testTableCellRenderer;
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            if (myOriginalRenderer instanceof JComponent) {
                ((JComponent) myOriginalRenderer).putClientProperty("OrangeTouch.isFileChooserRenderer", Boolean.TRUE);
                // Recomputed per cell, so the automatic tooltip is enabled only for the cell under
                // the rollover.
                Boolean rolloveredCell = ComponentUtils.isRolloveredCell(table, row, column);
                ((JComponent) myOriginalRenderer).putClientProperty("OrangeTouch.automaticTooltipEnabled",
                        rolloveredCell);
            }
            return myOriginalRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
    }

}
