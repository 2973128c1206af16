/*
 * Builds a Swing about panel that lists the shown master managers in a table and lets the user
 * uninstall a selected one. init lays out every component once, using one shared
 * GridBagConstraints whose fields carry over from one add to the next. Selecting a row either
 * shows a component-missing warning or clears the model's errors. The uninstall button first shows
 * a confirmation message. The actual deletion runs only when fireGuiEvent receives the
 * "uninstall_manager" command. After a successful delete, uninstallManager re-parses the file
 * system and refreshes the table.
 */
package com.nokia.em.launcher.ui;

import com.nokia.em.launcher.model.CLModel;
import com.nokia.em.launcher.model.ErrorInfo;
import com.nokia.em.launcher.model.ManagerInfoProvider;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.utils.Definitions;
import com.nokia.em.launcher.utils.ManagerParser;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.LocalizerRegistry;
import com.nokia.em.poseidon.frameworks.i18n.localizer.swing.SwingHierarchyIterator;
import com.nokia.em.poseidon.frameworks.mvc.GuiEvent;
import com.nokia.em.poseidon.frameworks.mvc.View;
import com.nokia.em.poseidon.util.file.IOUtils;
import com.nokia.em.poseidon.util.file.PFileUtils;
import com.jalsalor.laf.NetLookAndFeel;
import com.jalsalor.laf.NetTheme;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.labels.PLabel;

import java.awt.AWTKeyStroke;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.net.URL;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.log4j.Logger;

/**
 * about panel containing list of installed managers
 * 
 */
public class CLAboutView extends CLPanelView {

    /**
     * Model used by UIUtils.formatErrorMessage when error panels are built, and cleared when a row
     * without errors is selected.
     */
    final private CLModel      myCLModel;

    /**
     * Shared constraints reused for every add in init; only the fields set before an add change,
     * so the order of assignments decides each cell.
     */
    private GridBagConstraints myGbc                   = new GridBagConstraints();
    private final ResourceBundle myResourceBundle = I18n.getI18n().getBundle(getClass());

    /**
     * Table of managers backed by myTableModel; its selected row drives both the uninstall button
     * and the uninstall target.
     */
    private CLManagerTable     myManagerTable;

    /**
     * Holder under the table where warnings, confirmations and errors are swapped in at
     * BorderLayout.WEST.
     */
    private PPanel myInformationPanel;

    /**
     * Hidden while a confirmation or error is on screen, and shown again by updateError(null) or a
     * new row selection.
     */
    private JButton myUninstallButton;

    private CLManagerTableModel myTableModel;

    /**
     * Constructor
     * 
     * @param controller
     * @param model
     */
    public CLAboutView(final CLAboutController controller, final CLModel model) {
        super(controller);
        this.myCLModel = model;
        setOpaque(false);
        init();
    }

    /**
     * update view to show error or information
     * 
     * @param errorInfo
     */
    public void updateError(final ErrorInfo errorInfo) {
        // Does nothing while the panel is hidden, so messages sent to an invisible view are
        // dropped.
        if (isVisible()) {
            Component error;
            // A null error means clear: the message area gets an empty transparent panel and the
            // uninstall button comes back.
            if (errorInfo == null) {
                myUninstallButton.setVisible(true);
                final JPanel temp = new JPanel();
                temp.setOpaque(false);
                error = temp;
            } else {
                error = UIUtils.formatErrorMessage(errorInfo, this.myCLModel, this);
            }
            // Replaces the previous message, so at most one message component is shown at a time.
            myInformationPanel.removeAll();
            myInformationPanel.add(error, BorderLayout.WEST);
            myInformationPanel.revalidate();
        }
    }

    private void init() {
        setLayout(new GridBagLayout());
        setOpaque(false);

        final PLabel header = new PLabel();
        // The header and the button tooltip use the newest registered manager's short name, not
        // the selected row's.
        final ManagerInfoProvider manager = ManagerRegistry.getInstance().getNewestManager();
        final String shortName = manager.getShortName();
        final Object[] args = new Object[] { shortName };
        header.setText(MessageFormat.format(
                myResourceBundle.getString("CLAboutView.Header_Text"), args));
        header.setLabelType(ClientProperties.LABEL_SYSTEM_TEXT);
        // Header spans the rest of row 0 with 3 px below it; the insets are reset afterwards so
        // later cells don't inherit that gap.
        myGbc.gridwidth = GridBagConstraints.REMAINDER;
        myGbc.weightx = 1;
        myGbc.insets = new Insets(0, 0, 3, 0);
        setGridBagConstraints(0, 0, GridBagConstraints.FIRST_LINE_START);
        add(header, myGbc);
        myGbc.insets = new Insets(0, 0, 0, 0);

        myTableModel = new CLManagerTableModel();
        final List<ManagerInfoProvider> shownmanagers = ManagerRegistry.getInstance()
                .getShownMasterManagers();
        myTableModel.setData(shownmanagers);

        myManagerTable = new CLManagerTable(myTableModel);
        // JTable normally keeps Tab for moving between cells. Adding plain Tab to the forward keys
        // and Shift+Tab to the backward keys lets keyboard focus leave the table.
        Set<AWTKeyStroke> focusKeyStrokes = new HashSet<AWTKeyStroke>();
        focusKeyStrokes.addAll(myManagerTable.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
        focusKeyStrokes.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));
        myManagerTable.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
                focusKeyStrokes);
        focusKeyStrokes.clear();
        focusKeyStrokes.addAll(myManagerTable.getFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS));
        focusKeyStrokes.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK));
        myManagerTable.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,
                focusKeyStrokes);

        JScrollPane scrollPane = new JScrollPane(myManagerTable);
        // The viewport background fills the empty area below the last row, which the transparent
        // scroll pane alone would not paint.
        scrollPane.getViewport().setBackground(Definitions.BACKGROUND_COLOR);
        scrollPane.setOpaque(false);

        myGbc.gridwidth = GridBagConstraints.REMAINDER;
        myGbc.weightx = 1;
        myGbc.fill = GridBagConstraints.HORIZONTAL;
        // The table fills row 1 horizontally but keeps a 48 px gap on its right.
        myGbc.insets = new Insets(0, 0, 0, 48);
        setGridBagConstraints(0, 1, GridBagConstraints.FIRST_LINE_START);

        final Object arg = manager.getShortName();
        myUninstallButton = new JButton(myResourceBundle.getString("CLAboutView.UninstallButton_Text"));
        myUninstallButton.setName("CLAboutView.UninstallButton");
        myUninstallButton.setToolTipText(MessageFormat.format(
                myResourceBundle.getString("CLAboutView.UninstallButton_ToolTip"), arg));
        myUninstallButton.setMnemonic(myResourceBundle.getMnemonic("CLAboutView.UninstallButton_Mnemonic"));
        // Starts disabled; the selection listener enables it.
        myUninstallButton.setEnabled(false);

        myUninstallButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                int intCellIndex = myManagerTable.getSelectedRow();
                // With no selection (-1) the click is ignored. Otherwise the button hides and a
                // confirmation with the row's short name and build is shown using the
                // CONFIRMUNINSTALLANDCANCEL type.
                if (intCellIndex > -1) {
                    final ManagerInfoProvider infoProvider = myTableModel.getDataAt(intCellIndex);
                    final Object[] args = new Object[] {
                            infoProvider.getShortName(), infoProvider.getManagerBuild() };
                    myUninstallButton.setVisible(false);
                    updateError(new ErrorInfo(
                            "warning", MessageFormat.format(myResourceBundle
                                    .getString("CLAboutView.UninstallConfirmation_Headline"), args),
                            "", "CONFIRMUNINSTALLANDCANCEL",
                            false));
                }
            }
        });

        add(scrollPane, myGbc);
        // gridy goes from 1 to 2, so the button sits in row 2, column 1, left-aligned, 12 px below
        // the table.
        myGbc.gridy++;
        myGbc.gridx = 1;
        myGbc.anchor = GridBagConstraints.WEST;
        myGbc.fill = GridBagConstraints.NONE;
        myGbc.insets = new Insets(12, 0, 0, 0);
        add(myUninstallButton, myGbc);

        myManagerTable.doLayout();

        myGbc.fill = GridBagConstraints.NONE;
        myInformationPanel = new PPanel();
        myInformationPanel.setOpaque(false);
        myInformationPanel.setLayout(new BorderLayout());

        myManagerTable.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(final ListSelectionEvent e) {
                int intCellIndex = myManagerTable.getSelectedRow();
                // Enabled only when a row is selected and the table has more than one row, so a
                // lone remaining manager cannot be uninstalled.
                myUninstallButton.setEnabled((intCellIndex > -1) && (myTableModel.getRowCount() > 1));
                // Skips intermediate events while a selection is still being dragged, so the
                // message is built once per final selection.
                if (intCellIndex > -1 && !e.getValueIsAdjusting()) {
                    myUninstallButton.setVisible(true);
                    final ManagerInfoProvider temp = myTableModel.getDataAt(intCellIndex);
                    // A row with any error code other than NO_ERROR gets a component-missing
                    // warning. Its format arguments are the short name, the UI build string and
                    // the short name again.
                    if (!ManagerInfoProvider.ErrorCode.NO_ERROR.equals(temp.getErrorCode())) {
                        final Object[] args = new Object[] {
                                temp.getShortName(),
                                temp.getManagerBuildForUI(),
                                temp.getShortName() };
                        updateError(new ErrorInfo("warning",
                                myResourceBundle.getString("CLAboutView.ComponentMissingError_Header"),
                                MessageFormat.format(myResourceBundle.getString("CLAboutView.ComponentMissingError_Text"),
                                        args), "", false));
                    } else { // selected manager has no error: clear the
                               // errors shown by the model
                        myCLModel.clearErrors();
                    }
                }
            }
        });

        // if no valid manager exists, select the first row
        if (ManagerRegistry.getInstance().getValidManagers().isEmpty()) {
            // The selection listener is registered above, so selecting row 0 here already runs it
            // for that row.
            myManagerTable.changeSelection(0, 0, false, false);
        }

        // Row 2 is set and then incremented, so the information panel lands in row 3, spanning the
        // remaining width.
        setGridBagConstraints(0, 2, GridBagConstraints.FIRST_LINE_START);
        myGbc.insets = new Insets(7, 0, 0, 0);
        myGbc.gridwidth = GridBagConstraints.REMAINDER;
        myGbc.weightx = 1;
        myGbc.gridy++;
        add(myInformationPanel, myGbc);

        setGridBagConstraints(0, 3, GridBagConstraints.LAST_LINE_END);
        myGbc.insets = new Insets(0, 0, 6, 6);
        myGbc.gridwidth = GridBagConstraints.REMAINDER;
        myGbc.gridheight = GridBagConstraints.REMAINDER;
        myGbc.weightx = 1;
        myGbc.weighty = 1;

        // Sizes follow the look-and-feel increment; for example, an increment of 2 gives 14 pt and
        // 12 pt.
        final Font mediumFont = new Font("Arial", Font.PLAIN, 12 + NetLookAndFeel.getFontSizeIncrement());
        final Font smallFont = new Font("Arial", Font.PLAIN, 10
                + NetLookAndFeel.getFontSizeIncrement());

        final PPanel copyrightPanel = new PPanel(new GridBagLayout());
        copyrightPanel.setOpaque(false);
        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy++;
        gbc.weighty = 1;
        gbc.weightx = 1;
        gbc.gridheight = 1;
        gbc.anchor = GridBagConstraints.SOUTHEAST;

        final PLabel symbol = new PLabel(myResourceBundle.getString("CLAboutView.Copyright_Symbol"));
        symbol.setForeground(NetTheme.COLOR_GRAY_6);
        symbol.setAutoTooltipEnabled(false);
        symbol.setFont(mediumFont);

        final PLabel copyYearAndCompany = new PLabel(
                myResourceBundle.getString("CLAboutView.Copyright_YearAndCompany"));
        copyYearAndCompany.setForeground(NetTheme.COLOR_GRAY_6);
        copyYearAndCompany.setAutoTooltipEnabled(false);
        copyYearAndCompany.setFont(smallFont);

        // A right-aligned flow with zero gaps keeps the symbol and the year/company text together,
        // separated only by the 3 px strut.
        final PPanel copyRight = new PPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        copyRight.setOpaque(false);
        copyRight.add(symbol);
        copyRight.add(Box.createHorizontalStrut(3));
        copyRight.add(copyYearAndCompany);
        gbc.gridy++;
        gbc.insets = new Insets(12, 0, 0, 12);
        copyrightPanel.add(copyRight, gbc);

        final PLabel copyRights = new PLabel(myResourceBundle.getString("CLAboutView.Copyright_Rights"));
        copyRights.setAutoTooltipEnabled(false);
        copyRights.setHorizontalAlignment(SwingConstants.RIGHT);
        copyRights.setFont(smallFont);
        copyRights.setForeground(NetTheme.COLOR_GRAY_6);
        gbc.gridy++;
        gbc.insets = new Insets(0, 0, 0, 12);
        copyrightPanel.add(copyRights, gbc);
        add(copyrightPanel, myGbc);

        // Resets the shared constraints so nothing set during init leaks into later use.
        myGbc = new GridBagConstraints();

        // check if need to show error/information about no components
        if (ManagerRegistry.getInstance().getValidManagers().isEmpty()) {
            final ManagerInfoProvider temp = ManagerRegistry
                    .getInstance().getShownMasterManagers().get(0);
            final Object[] errorArgs = new Object[] {
                    temp.getShortName(), temp.getManagerBuildForUI(), temp.getShortName() };
            final ErrorInfo errorInfo = new ErrorInfo("warning",
                    myResourceBundle.getString("CLAboutView.ComponentMissingError_Header"),
                    MessageFormat.format(myResourceBundle.getString(
                            "CLAboutView.ComponentMissingError_Text"), errorArgs), "", false);
            final Component error = UIUtils.formatErrorMessage(errorInfo, this.myCLModel, this);
            myInformationPanel.removeAll();
            myInformationPanel.add(error, BorderLayout.WEST);
            myInformationPanel.revalidate();
        }

        // Runs after every child has been added, so the localizer's walk of the hierarchy reaches
        // all components.
        final Localizer localizer = LocalizerRegistry.lookup("swing");
        localizer.localizeObjectHierarchy(new SwingHierarchyIterator(this));
    }

    private void uninstallManager(final CLManagerTable managers) {
        final int intCellIndex = managers.getSelectedRow();
        // Works on the currently selected row; with no selection nothing happens.
        if (intCellIndex > -1) {
            final ManagerInfoProvider infoProvider = myTableModel.getDataAt(intCellIndex);
            final URL clFileUrl = infoProvider.getFileURL();
            try {
                Logger.getLogger(getClass()).debug("Uninstall manager " + infoProvider.getShortName() + " "
                        + infoProvider.getManagerBuild());
                // Converts the manager's file URL to a File; its parent directory is what gets
                // deleted. toURI or a URL that is not a file can throw, which ends in the catch
                // below.
                final File clFile = new File(clFileUrl.toURI());
                final File managerDirectory = clFile.getParentFile();
                // A jar anywhere under the directory is used as a test: if that jar cannot be
                // deleted, the rest of the directory is left alone.
                final File testJarFile = getFirstJarFile(managerDirectory);
                // Checks write rights on the directory before deleting anything; if they are
                // missing, a rights error is shown and the button reappears.
                if (!managerDirectory.canWrite()) {
                    final Object[] args = new Object[] {
                            infoProvider.getShortName(),
                            infoProvider.getManagerBuild() };
                    updateError(new ErrorInfo("error", MessageFormat.format(
                            myResourceBundle.getString("CLAboutView.UninstallRightsMissing_Headline"), args),
                            myResourceBundle.getString("CLAboutView.UninstallRightsMissing_Text"), "", false));
                    myUninstallButton.setVisible(true);
                } else if (testJarFile != null && !IOUtils.delFile(testJarFile)) {
                    final Object[] args = new Object[] {
                            infoProvider.getShortName(),
                            infoProvider.getManagerBuild() };
                    updateError(new ErrorInfo("error", MessageFormat.format(
                            myResourceBundle.getString("CLAboutView.UninstallFailed_Headline"), args),
                            myResourceBundle.getString("CLAboutView.UninstallFailed_Text"), "", false));
                    myUninstallButton.setVisible(true);
                } else {
                    // Clears any message before deleting the whole directory.
                    updateError(null);
                    // On success, managers are re-parsed from disk, the registry is reconfigured
                    // and the table is reloaded from the registry's shown master managers.
                    if (PFileUtils.delete(managerDirectory)) {
                        // reload all managers
                        final List<ManagerInfoProvider> parsedManagers = ManagerParser
                                .getInstance().parseManagersFromFileSystem();
                        ManagerRegistry.getInstance().configure(parsedManagers);
                        myTableModel.setData(ManagerRegistry.getInstance().getShownMasterManagers());
                    } else {
                        final Object[] args = new Object[] {
                                infoProvider.getShortName(),
                                infoProvider.getManagerBuild() };
                        updateError(new ErrorInfo("error", MessageFormat.format(
                                myResourceBundle.getString("CLAboutView.UninstallFailed_Headline"), args),
                                myResourceBundle.getString("CLAboutView.UninstallFailed_Text"), "", false));
                        myUninstallButton.setVisible(true);
                    }
                }
            } catch (final Exception e) {
                // Any exception in the steps above ends in a fixed warning plus an error log
                // entry.
                updateError(new ErrorInfo("warning",
                        "Unable to Delete", "Some files are reserved", "", false));
                Logger.getLogger(getClass()).error("Failed to delete node manager ", e);
            }
        }
    }

    /**
     * Scans entries in the order that File.list returns them. It returns the first .jar file it
     * finds. On reaching a subdirectory, it returns that subdirectory's search result without
     * checking later entries. It returns null when the directory can't be listed or nothing is
     * found.
     */
    private static File getFirstJarFile(final File directory) {
        final String[] dirList = directory.list();
        if (dirList != null) {
            for (int i = 0; i < dirList.length; i++) {
                final File childFile = new File(directory, dirList[i]);
                if (childFile.isFile() && childFile.getName().endsWith(".jar")) {
                    return childFile;
                } else if (childFile.isDirectory()) {
                    return getFirstJarFile(childFile);
                }
            }
        }
        return null;
    }

    /**
     * Sets only column, row and anchor; every other field keeps its previous value.
     */
    private void setGridBagConstraints(final int gridx, final int gridy,
            final int anchor) {
        this.myGbc.gridx = gridx;
        this.myGbc.gridy = gridy;
        this.myGbc.anchor = anchor;
    }

    /**
     * Ignores sub-views; all content is built in init.
     */
    public void add(final View view, final Object constraint) {
        // nothing to add here
    }

    /**
     * Fire GUI event
     * 
     * @param event
     */
    public void fireGuiEvent(final GuiEvent event) {
        // The parent class handles the event first, then the two commands this panel knows.
        super.fireGuiEvent(event);
        if ("uninstall_manager".equals(event.getCommand())) {
            uninstallManager(myManagerTable);
        } else if ("enable_buttons".equals(event.getCommand())) {
            // "enable_buttons" clears the message area, which also shows the uninstall button
            // again.
            updateError(null);
        }
    }
}
