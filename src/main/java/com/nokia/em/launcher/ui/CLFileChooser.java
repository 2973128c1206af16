package com.nokia.em.launcher.ui;

import com.nokia.em.launcher.model.ManagerInfoProvider;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.util.PCmdLineParams;
import com.nokia.em.poseidon.util.PSettings;
import com.nokia.em.poseidon.util.file.PFileFilter;
import com.jalsalor.laf.NetLookAndFeel;
import com.jalsalor.laf.NetTheme;
import com.jalsalor.laf.combobox.NetComboBoxButton;
import com.jalsalor.widgets.table.PTableModelSorter;
import com.jalsalor.widgets.util.ComponentUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileSystemView;
import javax.swing.plaf.basic.BasicFileChooserUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;

import sun.awt.shell.ShellFolder;

/*
 * Command list file chooser
 */
public class CLFileChooser extends JFileChooser
{
    // ********************************************************************************************
    // Private inner classes
    // ********************************************************************************************

    /**
     * Key listener for the file table
     */
    private class EnterOpenListener extends KeyAdapter
    {
        /**
         * Shared renderer-side conventions apply here too: view column 0 holds the File, which is
         * why every branch reads column 0.
         */
        @Override
        public void keyReleased(final KeyEvent e)
        {
            if (e.getKeyCode() == KeyEvent.VK_ENTER)
            {
                open();
            }
            else if (e.getKeyCode() == KeyEvent.VK_HOME)
            {
                // Select the first row.
                myFileTable.getSelectionModel().setSelectionInterval(0, 0);
                // Scroll the viewport to allow the highlighted row to become visible.
                myFileTable.scrollRectToVisible(myFileTable.getCellRect(0, 0, false));
            }
            else if (e.getKeyCode() == KeyEvent.VK_END)
            {
                // On an empty table this is -1 and is passed through unchanged.
                final int lastIndex = myFileTable.getRowCount() - 1;
                // Select the last row.
                myFileTable.getSelectionModel().setSelectionInterval(lastIndex, lastIndex);
                // Scroll the viewport to allow the highlighted row to become visible.
                myFileTable.scrollRectToVisible(myFileTable.getCellRect(lastIndex, 0, false));
            }
            else
            {
                // Select the first row whose name begins with the typed character.
                for (int rowIndex = 0; rowIndex < myFileTable.getRowCount(); rowIndex++)
                {
                    // Rows whose first cell is not a File are skipped.
                    if (myFileTable.getValueAt(rowIndex, 0) instanceof File)
                    {
                        final File file = (File) myFileTable.getValueAt(rowIndex, 0);
                        if (file.getName().toLowerCase().startsWith(String.valueOf(e.getKeyChar()).toLowerCase()))
                        {
                            // Select only the row having the entered character in the begin
                            // of it's name.
                            myFileTable.getSelectionModel().setSelectionInterval(rowIndex,
                                                                                 rowIndex);
                            // Scroll the viewport to allow the highlighted row to become visible.
                            myFileTable.scrollRectToVisible(myFileTable.getCellRect(rowIndex,
                                                                                    0,
                                                                                    false));
                            // Stops at the first match so exactly one row stays selected.
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * File name text field listener for enter key
     */
    private class EnterEditListener extends KeyAdapter
    {
        @Override
        public void keyReleased(final KeyEvent e)
        {
            if (e.getKeyCode() == KeyEvent.VK_ENTER)
            {
                // Only an existing path changes the directory; an unknown name is left in the
                // field untouched.
                final String filename = getFileName();
                File file = new File(filename);
                if (file.isDirectory() && !filename.endsWith(File.separator))
                {
                    file = new File(filename + File.separator);
                }
                if (file.exists())
                {
                    // This also stores the path as the remembered open location through the
                    // override below.
                    setCurrentDirectory(file);
                }
            }
        }
    }

    /**
     * Table rendered for the file table
     */
    private class CLTableCellRenderer extends DefaultTableCellRenderer
    {
        /**
         * One renderer instance paints many cells, so icon, value and colors are reset on every
         * call.
         */
        @Override
        public Component getTableCellRendererComponent(final JTable table,
                                                       final Object value,
                                                       final boolean isSelected,
                                                       final boolean hasFocus,
                                                       final int row,
                                                       final int column)
        {
            // Set the automaticTooltipEnabled property
            putClientProperty("OrangeTouch.automaticTooltipEnabled",
                              ComponentUtils.isRolloveredCell(table, row, column));

            // Set the font of the table to this renderer
            setFont(table.getFont());

            // if the value is a File handle it as filelist icon, if it's a String handle it as
            // column header String, reset if something else
            if (value instanceof File)
            {
                // Set files icon
                setIcon(CLFileChooser.this.getIcon((File) value));

                // Get the "prettier" file name, e.g. "My Computer" for the mycomputer area, remove the
                // path if needed
                setValue(myView.getSystemDisplayName((File) value));
            }
            else if (value instanceof String)
            {
                setIcon(null);
                setValue(value);
            }
            else
            {
                setIcon(null);
                setValue(null);
            }

            // Group the selections so that they get the same color than tree table
            if (!isSelected)
            {
                setOpaque(false);
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }
            else
            {
                setOpaque(true);

                if (table.isEnabled())
                {
                    setForeground(table.getSelectionForeground());
                    setBackground(table.getSelectionBackground());
                }
                else
                {
                    // Disabled selected rows get the gray theme colors instead of the table
                    // colors.
                    setBackground(new Color(NetTheme.COLOR_GRAY_13.getRGB()));
                    setForeground(new Color(NetLookAndFeel.getInactiveControlTextColor().getRGB()));
                }
            }

            // Returning this means the properties set above are what gets painted.
            return this;
        }
    }

    /**
     * Copmarator for comparing the snapshot date column values in the snapshot file table.
     */
    private static class ColumnDateComparator implements Comparator, Serializable
    {
        // ********************************************************************************************
        // Private attributes
        // ********************************************************************************************

        /**
         * The serial version id
         */
        private static final long serialVersionUID = 5039747882866354617L;

        /**
         * The Date format having short date and short time formatting
         */
        private final DateFormat dateFormat
                = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT,
                                                 Locale.getDefault());;

        // ********************************************************************************************
        // Methods
        // ********************************************************************************************

        /**
         * Returns the {@code Date} that the given dateString string represents.
         *
         * @param dateString
         *     the date represented in a string.
         * @return the {@code Date} that the given dateString string represents or {@code null} if
         *         the string cannot be parsed.
         */
        private Date getDate(final String dateString)
        {
            // The format is SHORT date plus SHORT time in the default locale, so accepted strings
            // follow the user's locale.
            try
            {
                return dateFormat.parse(dateString);
            }
            catch (final Exception e)
            {
                // Remove all special characters from the string before parsing
                try
                {
                    // The fallback keeps only digits, spaces, dots and colons; for example
                    // "[12.3.10 14:05]" becomes "12.3.10 14:05" before the second attempt.
                    return dateFormat.parse(dateString.replaceAll("[^0-9 .:]", ""));
                }
                catch (final Exception e2)
                {
                    // Null tells compare to fall back to plain string order.
                    return null;
                }
            }
        }

        /**
         * ${@inheritDoc}
         */
        public int compare(final Object obj1, final Object obj2)
        {
            // Dates are compared chronologically only when both strings parse; otherwise plain
            // string order decides.
            if (obj1 instanceof String && obj2 instanceof String)
            {
                final Date first = getDate((String) obj1);
                final Date second = getDate((String) obj2);

                // If either of the dates is null use alphabetic sorting
                if (first != null && second != null)
                {
                    if (first.after(second))
                    {
                        return 1;
                    }
                    else if (first.before(second))
                    {
                        return -1;
                    }
                    else
                    {
                        return 0;
                    }
                }
                else
                {
                    return ((String) obj1).compareTo((String) obj2);
                }
            }

            // Values that are not both Strings are treated as equal.
            return 0;
        }
    }

    /**
     * Mouse listener for table double clicks
     */
    private class MouseOpenListener extends MouseAdapter
    {
        @Override
        public void mouseClicked(final MouseEvent e)
        {
            // Any left click with a click count above one opens, so triple clicks open too.
            if (e.getClickCount() > 1 && SwingUtilities.isLeftMouseButton(e))
            {
                open();
            }
        }
    }

    /**
     * File selection listener
     */
    private class FileSelectionListener
            implements ListSelectionListener
    {
        public void valueChanged(final ListSelectionEvent e)
        {
            // Waits for the final event of a drag selection so the chooser's selected file is set
            // once.
            if (!e.getValueIsAdjusting())
            {
                final int selectedRow = myFileTable.getSelectedRow();
                // Guards against a stale row index after the model has changed.
                if (selectedRow >= 0 && selectedRow < myFileTable.getRowCount())
                {
                    final Object tableSelection = myFileTable.getValueAt(selectedRow, 0);
                    if (tableSelection instanceof File)
                    {
                        setSelectedFile((File) tableSelection);
                    }
                }
            }
        }
    }

    /**
     * Listens for directory changes.
     */
    private class CLFileChooserListener
            implements PropertyChangeListener
    {
        /**
         * ${@inheritDoc}
         */
        public void propertyChange(final PropertyChangeEvent evt)
        {
            // When the directory changes clear selected file, file name text field and selection of
            // file table.
            if ("directoryChanged".equals(evt.getPropertyName()))
            {
                // This listener is registered before harvestComponents runs, and the constructor's
                // own setCurrentDirectory fires it, so the field and table may still be null here.
                setSelectedFile(null);
                if (myFileNameTextField != null)
                {
                    myFileNameTextField.setText("");
                }
                if (myFileTable != null)
                {
                    myFileTable.clearSelection();
                }
            }
        }
    }

    // ********************************************************************************************
    // Private attributes
    // ********************************************************************************************

    /**
     * The open file location constant
     */
    private final static String OPEN_LOCATION = "previous_open_location";

    /**
     * Default Snapshot filetype to be shown if no supported filetypes were not defined in
     * configuration.
     */
    private static final String SNAPSHOT_DEFAULT_FILETYPE = "zip";

    /**
     * The top-most panel containing Look in and all the buttons
     */
    private JPanel myUpperPanel;

    /**
     * The button panel containing file name, type etc.
     */
    private JPanel myBottomPanel;

    /**
     * The table showing the file list
     */
    private JTable myFileTable;

    /**
     * The text field where the file name appears
     */
    private JTextField myFileNameTextField;

    /**
     * A resource bundle for the component
     */
    private ResourceBundle myResourceBundle;

    /**
     * The wrapper for the application settings
     */
    private final PSettings mySettings;

    /**
     * The listener list
     */
    private final Set<FileChooserListener> myOpenListeners;

    /**
     * The client property of a button that holds its enabled state before it was disabled
     */
    private static final String OLD_ENABLED_PROPERTY = "CLFileChooser.oldEnabled";

    /**
     * The file system view of this component
     */
    private final FileSystemView myView = FileSystemView.getFileSystemView();

    /**
     * The up one level button of this component
     */
    private JButton myUpOneLevelButton;

    /**
     * The file type combo box
     */
    private JComboBox myComboBox;

    /**
     * The focus listener for removing focus from the drop-down button of the file type combo box
     */
    private FocusListener myFocusListener;

    // ********************************************************************************************
    // Constructor methods
    // ********************************************************************************************

    /**
     * Default constructor
     */
    public CLFileChooser()
    {
        // From here on the super constructor has already run setup(), so myResourceBundle is set;
        // it must keep having no field initializer, or that initializer would reset it to null
        // after setup.
        myOpenListeners = new HashSet<FileChooserListener>();

        final PCmdLineParams params = PoseidonRuntime.getRuntime().getParameters();
        mySettings = PSettings.getInstance("CL");

        addPropertyChangeListener(new CLFileChooserListener());

        // Falls back to the single "zip" type when the parameter is absent or empty.
        List<String> fileTypes = params.getValues("snapshotFileTypes");

        if (fileTypes == null || fileTypes.isEmpty())
        {
            fileTypes = new ArrayList<String>();
            fileTypes.add(SNAPSHOT_DEFAULT_FILETYPE);
        }

        // disable "All files" choice
        setAcceptAllFileFilterUsed(false);

        // Set the initial file filter to Snapshot files
        setFileFilter(new PFileFilter(fileTypes.toArray(new String[0]),
                                      myResourceBundle.getString("CLFileChooser.File.Desc_text")));

        // Location priority: the saved previous location, else the manager snapshot folder under
        // the default folder, else the default folder itself.
        File defaultFolder = null;
        try
        {
            // Use the default directory of the file system view
            defaultFolder = myView.getDefaultDirectory();
        }
        catch (final Exception exc)
        {
            // getDefaultDirectory might fail
            Logger.getLogger(getClass()).error("Failed to set myUserHomeDirectory, " + "using backup value");
            // Used when the file system view cannot supply a default directory.
            defaultFolder = new File(System.getProperty("user.home"));
        }

        String location;

        // Get the snapshot userhome of the installed EM managers
        location = getNewestUserhome();

        // The userhome is treated as a path relative to the default folder.
        if (location == null)
        {
            // If not available, use the default folder
            location = defaultFolder.getAbsolutePath();
        }
        else
        {
            // If location available, build the Snapshot default location
            final File paramDir = new File(defaultFolder.getAbsolutePath() + File.separator + location);
            // Check if default location exists, if not, create it
            if (!paramDir.exists())
            {
                // mkdir creates only the last level of the path.
                paramDir.mkdir();
            }

            // Set the open location
            location = paramDir.getAbsolutePath();
        }

        // Set the open location, preferring the previously opened one
        setCurrentDirectory(new File(mySettings.get(OPEN_LOCATION, location)));

        // Harvest the components for other use
        harvestComponents(this);
    }

    // ********************************************************************************************
    // Public methods
    // ********************************************************************************************

    /**
     * Add a file open listener
     *
     * @param aListener
     *     the listener to add
     */
    public void addFileOpenListener(final FileChooserListener aListener)
    {
        // A set, so adding the same listener twice registers it once.
        myOpenListeners.add(aListener);
    }

    /**
     * Remove a file open listener
     *
     * @param aListener
     *     the listener to remove
     */
    public void removeFileOpenListener(final FileChooserListener aListener)
    {
        myOpenListeners.remove(aListener);
    }

    /**
     * Get the upper part of the file chooser
     *
     * @return upper part of the file chooser
     */
    public JPanel getUpperPanel()
    {
        return myUpperPanel;
    }

    /**
     * Get the bottom panel of the file chooser
     *
     * @return bottom panel of the file chooser
     */
    public JPanel getBottomPanel()
    {
        return myBottomPanel;
    }

    /**
     * Get the file table of the file chooser
     *
     * @return file table of the file chooser
     */
    public JTable getFileTable()
    {
        return myFileTable;
    }

    /**
     * File field listener for file name validation purposes
     *
     * @param aListener
     *     the document listener of the file text field
     */
    public void addFileFieldListener(final DocumentListener aListener)
    {
        // Valid only after harvestComponents found the file name field.
        myFileNameTextField.getDocument().addDocumentListener(aListener);
    }

    /**
     * Remove file field listener
     *
     * @param aListener
     *     the document listener of the file text field to remove
     */
    public void removeFileFieldListener(final DocumentListener aListener)
    {
        myFileNameTextField.getDocument().removeDocumentListener(aListener);
    }

    /**
     * Get the file name from the file name field
     *
     * @return file name
     */
    public String getFileName()
    {
        return myFileNameTextField.getText();
    }

    /**
     * Rescans the current directory and clears the selection
     *
     */
    @Override
    public void rescanCurrentDirectory()
    {
        super.rescanCurrentDirectory();
        // Clear the selection from table
        setSelectedFile(null);
        // Clears the name field and table too, because the table here is separate from the one the
        // base UI manages.
        myFileNameTextField.setText("");
        myFileTable.clearSelection();
    }

    /**
     * Sets the current directory.
     *
     * @param dir
     *     the current directory to point to
     */
    @Override
    public void setCurrentDirectory(final File dir)
    {
        // The super constructor also calls this before mySettings is assigned; the null check
        // keeps that early call from touching settings.
        super.setCurrentDirectory(dir);
        if (mySettings != null && dir != null)
        {
            mySettings.set(OPEN_LOCATION, dir.getAbsolutePath());
        }
    }

    /**
     * Set enable status to all of the components of this component
     *
     * @param aValue
     *     the enabling setting
     */
    public void setFileChooserEnabled(final boolean aValue)
    {
        setAllEnabled(myUpperPanel, aValue);
        // The table is handled directly because it is not inside either harvested panel.
        myFileTable.setEnabled(aValue);
        myFileTable.getTableHeader().setEnabled(aValue);
        setAllEnabled(myBottomPanel, aValue);
    }

    /**
     * Get the up one level button of this component
     *
     * @return up one level button of this component
     */
    public JButton getUpOneLevelButton()
    {
        return myUpOneLevelButton;
    }

    /**
     * Set the column width of the column specified by the column parameter
     *
     * @param column
     *     the number of the column
     * @param width
     *     the width to set to the column
     */
    public void setInitialColumnWidth(final int column,
                                      final int width)
    {
        // Setting min, preferred and max to the same width pins the column until the user drags a
        // header edge.
        if (myFileTable.getColumnModel().getColumn(column) != null)
        {
            myFileTable.getColumnModel().getColumn(column).setMaxWidth(width);
            myFileTable.getColumnModel().getColumn(column).setPreferredWidth(width);
            myFileTable.getColumnModel().getColumn(column).setMinWidth(width);
        }
    }

    // ********************************************************************************************
    // Private methods
    // ********************************************************************************************

    /**
     * Helper method for setting the enabled state of the components, restoring the previous
     * state of the buttons when enabling
     *
     * @param cont
     *     the container concerned
     * @param value
     *     the enabling setting
     */
    private void setAllEnabled(final Container cont,
                               final boolean value)
    {
        final Component[] comps = cont.getComponents();

        for (int i = 0; i < comps.length; i++)
        {
            // Combo box arrow buttons are excluded and simply follow the value.
            if (comps[i] instanceof JButton && !(comps[i] instanceof NetComboBoxButton))
            {
                if (value)
                {
                    // Each button gets back its own state saved when it was disabled, once; a
                    // button not disabled here keeps its state.
                    final Object oldValue = ((JButton) comps[i]).getClientProperty(OLD_ENABLED_PROPERTY);
                    if (oldValue != null)
                    {
                        comps[i].setEnabled(((Boolean) oldValue).booleanValue());
                        ((JButton) comps[i]).putClientProperty(OLD_ENABLED_PROPERTY, null);
                    }
                }
                else
                {
                    ((JButton) comps[i]).putClientProperty(OLD_ENABLED_PROPERTY, comps[i].isEnabled());
                    comps[i].setEnabled(value);
                }
            }
            else
            {
                comps[i].setEnabled(value);
            }

            // Recurses into every child container so nested panels are covered.
            if (comps[i] instanceof Container)
            {
                setAllEnabled((Container) comps[i], value);
            }
        }
    }

    /**
     * Get the first non-empty snapshot userhome of the sorted EM managers
     *
     * @return the snapshot userhome, or {@code null} if none is defined
     */
    private String getNewestUserhome()
    {
        final List<ManagerInfoProvider> managers
            = ManagerRegistry.getInstance().getManagersThatSupportFunc("snapshot");
        // Sorts the registry's list in place; the first manager in natural order with a non-blank
        // userhome wins.
        Collections.sort(managers);

        String mostRecentUserhome;
        for (final ManagerInfoProvider managerInfoProvider : managers)
        {
            mostRecentUserhome = managerInfoProvider.getFunctionalityUserhome("snapshot");
            // Blank or whitespace-only userhomes are skipped.
            if (mostRecentUserhome != null && mostRecentUserhome.trim().length() > 0)
            {
                return mostRecentUserhome;
            }
        }

        return null;
    }

    /**
     * Harvest the components of this component for other purposes
     *
     * @param cont
     *     the container concerned
     */
    private void harvestComponents(final Container cont)
    {
        // Requires the UI to be a BasicFileChooserUI; the cast fails for other UIs.
        final Locale loc = getLocale();
        // base UI
        final Action upAction = ((BasicFileChooserUI) getUI()).getChangeToParentDirectoryAction();

        final Component comp[] = cont.getComponents();

        for (int i = 0; i < comp.length; i++)
        {
            // Buttons and combo boxes keep their opacity so they still paint their own
            // backgrounds.
            if (comp[i] instanceof JComponent && !(comp[i] instanceof JButton)
                && !(comp[i] instanceof JComboBox))
            {
                ((JComponent) comp[i]).setOpaque(false);
            }

            // Switch to the details view
            if (comp[i] instanceof JToggleButton && ((JToggleButton) comp[i]).getIcon()
                == UIManager.getIcon("FileChooser.detailsViewIcon"))
            {
                ((JToggleButton) comp[i]).doClick();
            }

            // Add the needed listener to the type box of File Chooser for disabling focus from it's drop-down button
            if (comp[i] instanceof NetComboBoxButton && ((NetComboBoxButton) comp[i]).getParent()
                instanceof JComboBox && myFocusListener == null)
            {
                // cont is the combo box itself, as the button's parent.
                myComboBox = (JComboBox) cont;
                // The myFocusListener null check means only the first combo box found gets this
                // listener.
                myFocusListener = new FocusAdapter()
                {
                    @Override
                    public void focusGained(final FocusEvent e)
                    {
                        // The up button stays unfocusable until the type box first gains focus.
                        myUpOneLevelButton.setFocusable(true);
                        final Runnable runnable = new Runnable()
                        {
                            public void run()
                            {
                                myComboBox.removeFocusListener(myFocusListener);
                            }
                        };
                        // Removal is deferred until after the current focus event is dispatched,
                        // making the listener run once.
                        SwingUtilities.invokeLater(runnable);
                    }
                };
                myComboBox.addFocusListener(myFocusListener);
            }

            // Harvest files table
            if (comp[i] instanceof JTable)
            {
                // The original table is not reused directly; its model is wrapped in a new table
                // that getFileTable exposes.
                createFileTable((JTable) comp[i]);
            }
            else if (comp[i] instanceof JButton)
            {
                // Get the up one level button
                if (((JButton) comp[i]).getAction() == upAction)
                {
                    // Keeps only the up button in its container; the loop still visits the other
                    // components through the array taken earlier.
                    cont.removeAll();
                    cont.add(comp[i]);
                    comp[i].setFocusable(false);
                    myUpOneLevelButton = (JButton) comp[i];
                }
            }
            else if (comp[i] instanceof JLabel)
            {
                final String text = ((JLabel) comp[i]).getText();

                // Get the upper panel
                if (text.equals(UIManager.getString("FileChooser.lookInLabelText", loc)))
                {
                    myUpperPanel = (JPanel) cont;
                    myUpperPanel.setBorder(BorderFactory.createEmptyBorder());
                }
                else
                {
                    // Get the bottom panel
                    if (text.equals(UIManager.getString("FileChooser.fileNameLabelText", loc)))
                    {
                        myBottomPanel = (JPanel) cont;

                        // Get the JTextFIeld from the buttom panel
                        final Component[] comps = myBottomPanel.getComponents();
                        for (int j = 0; j < comps.length; j++)
                        {
                            if (comps[j] instanceof JTextField)
                            {
                                // Set the button panel's text field shortcut to point to the text
                                // from swings dialogue
                                myFileNameTextField = (JTextField) comps[j];

                                // Add a key listener for the enter button
                                myFileNameTextField.addKeyListener(new EnterEditListener());
                            }
                        }
                    }
                    else
                    {
                        // Remove the painting of the filter button label, so there won't be a
                        // 'Files of type:' label

                        // Remove the label from UI.
                        if (text.equals(UIManager.getString("FileChooser.filesOfTypeLabelText", loc)))
                        {
                            // Removes the whole container holding the 'Files of type' label from
                            // its parent panel.
                            final JPanel bottomPanel = (JPanel) cont.getParent();
                            bottomPanel.remove(cont);
                        }
                    }
                }
            }
            else if (comp[i] instanceof Container) // Check if it was a container so digging
            {
                // deeper makes sense
                harvestComponents((Container) comp[i]);
            }
        }
    }

    /**
     * Sets up the file table component basics
     *
     * @param sourceTable
     *     Source table
     */
    private void createFileTable(final JTable sourceTable)
    {
        final TableModel origModel = sourceTable.getModel();
        final CLSnapshotFileTableModel model = new CLSnapshotFileTableModel(origModel);
        final PTableModelSorter sorter = new PTableModelSorter(model);
        // Column 1 is sorted with ColumnDateComparator, so its values are compared as date
        // strings.
        sorter.addSortColumn(1, new ColumnDateComparator());
        myFileTable = new JTable(sorter);

        myFileTable.setDefaultRenderer(Object.class, new CLTableCellRenderer());
        myFileTable.setShowGrid(false);
        myFileTable.setRowSelectionAllowed(true);
        myFileTable.setIntercellSpacing(new Dimension(0, 0));
        // Single selection keeps getSelectedRow the only selection that open() and the selection
        // listener need.
        myFileTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Add the listeners
        myFileTable.addMouseListener(new MouseOpenListener());
        myFileTable.addKeyListener(new EnterOpenListener());
        myFileTable.getSelectionModel()
                   .addListSelectionListener(new FileSelectionListener());

        // Set no border
        myFileTable.setBorder(BorderFactory.createEmptyBorder());

        // Do not auto generate new columns for the table
        myFileTable.setAutoCreateColumnsFromModel(false);

        for (int i = 0; i < myFileTable.getColumnCount(); i++)
        {
            final TableColumn col = myFileTable.getColumnModel().getColumn(i);
            // Per-column renderers are set as well as the default so every column uses this
            // renderer regardless of column class.
            col.setCellRenderer(new CLTableCellRenderer());
        }

        final JTableHeader header = new JTableHeader(myFileTable.getColumnModel());

        // Reordering is off so view column 0 always holds the File that the listeners and open()
        // read.
        header.setReorderingAllowed(false);
        header.setResizingAllowed(true);
        myFileTable.setTableHeader(header);

        final MouseMotionAdapter ml = new MouseMotionAdapter()
        {
            @Override
            public void mouseDragged(final MouseEvent e)
            {
                // Once the user resizes a column, the limits set by setInitialColumnWidth are
                // lifted so columns can be sized freely.
                if (header.getResizingColumn() != null)
                {
                    setUnlimitedColumnWidths();
                }
            }
        };

        header.addMouseMotionListener(ml);
    }

    /**
     * Open the file list's selected file
     */
    private void open()
    {
        final int selectedRow = myFileTable.getSelectedRow();
        if (selectedRow >= 0 && selectedRow < myFileTable.getRowCount())
        {
            final Object tableSelection = myFileTable.getValueAt(selectedRow, 0);
            if (tableSelection instanceof File)
            {
                final File file = (File) tableSelection;
                // Directories are entered and regular files are reported to listeners; anything
                // else is ignored.
                if (file.isDirectory())
                {
                    // Clear the file table selection
                    myFileTable.clearSelection();

                    // Try links first
                    try
                    {
                        // May raise FileNotFoundException when files deleted
                        final File link = ShellFolder.getShellFolder(file).getLinkLocation();

                        // A shell link pointing at a directory is followed to its target instead
                        // of entering the link itself.
                        if (link != null && link.isDirectory())
                        {
                            setCurrentDirectory(link);
                            return;
                        }
                    }
                    catch (final FileNotFoundException fnote)
                    { /* File deleted */
                    }

                    // Go to the selected directory
                    setCurrentDirectory((File) tableSelection);
                }
                else if (file.isFile())
                {
                    // notify listeners
                    for (final FileChooserListener listener : myOpenListeners)
                    {
                        // Listeners are notified in set iteration order, which is unspecified.
                        listener.fileOpened(file);
                    }
                }
            }
        }
    }

    /**
     * Removes the width limits of all columns of the file table.
     */
    private void setUnlimitedColumnWidths()
    {
        for (int i = 0; i < myFileTable.getColumnCount(); i++)
        {
            // Limits are reset to the widest possible range: max width Integer.MAX_VALUE and min
            // width 0.
            myFileTable.getColumnModel().getColumn(i).setMaxWidth(Integer.MAX_VALUE);
            myFileTable.getColumnModel().getColumn(i).setMinWidth(0);
        }
    }

    /**
     * (non-Javadoc)
     *
     * @see javax.swing.JFileChooser#setup(javax.swing.filechooser.FileSystemView)
     */
    @Override
    protected void setup(final FileSystemView view)
    {
        // Runs inside the JFileChooser constructor, before this class's field initializers and
        // constructor body.
        myResourceBundle = I18n.getI18n().getBundle(getClass());

        // Set the localized strings into the UIManager instead of using the default texts
        UIManager.getLookAndFeelDefaults()
                 .put("FileChooser.lookInLabelText", myResourceBundle.getString("FileChooser.lookInLabelText"));
        UIManager.getLookAndFeelDefaults()
                 .put("FileChooser.saveInLabelText", myResourceBundle.getString("FileChooser.saveInLabelText"));
        UIManager.getLookAndFeelDefaults()
                 .put("FileChooser.fileNameLabelText", myResourceBundle.getString("FileChooser.fileNameLabelText"));
        UIManager.getLookAndFeelDefaults()
                 .put("FileChooser.filesOfTypeLabelText", myResourceBundle.getString("FileChooser.filesOfTypeLabelText"));

        // The localized strings must be in place before super.setup builds the UI, so the labels
        // show them and harvestComponents can match them.
        super.setup(view);
    }

}
