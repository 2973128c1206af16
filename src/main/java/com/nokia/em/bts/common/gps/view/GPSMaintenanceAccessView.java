/*
 * Shows a modal dialog that opens and closes maintenance access to a GPS unit over a serial port,
 * and that launches and configures external GPS tools. A button press runs a take-over mode
 * scenario through changeGpsMode and handleModeChanges. GPSTakeOverModeHandler then either starts
 * connect or disconnect on a worker thread or reports the failure. Worker threads update the
 * shared GPSMaintenanceAccessModel, and the progress, button, cursor and message methods re-post
 * themselves to the event dispatch thread when called from elsewhere. The view also observes the
 * UI model, so modelUpdated refreshes labels and buttons and can start an automatic reconnect.
 */
package com.nokia.em.bts.common.gps.view;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.em.bts.common.component.TextUtils;
import com.nokia.em.bts.common.core.ConnectionProgressNotifier;
import com.nokia.em.bts.common.core.CoreUtils;
import com.nokia.em.bts.common.core.ManagerBundle;
import com.nokia.em.bts.common.dialog.OptionDialogHandler;
import com.nokia.em.bts.common.dialog.StaticDialogs;
import com.nokia.em.bts.common.factory.StaticInfo;
import com.nokia.em.bts.common.gps.model.GPSMaintenanceAccessModel;
import com.nokia.em.bts.common.gps.model.GPSMaintenanceAccessModel.OperationStatus;
import com.nokia.em.bts.common.gps.model.GPSUIModel;
import com.nokia.em.bts.common.hwmodel.GPSModel;
import com.nokia.em.bts.common.util.Tools;
import com.nokia.em.bts.common.util.ui.ManagerDialogView;
import com.nokia.em.bts.coreasset.scenario.gpsmanagement.GPSTakeOverModeListener;
import com.nokia.em.bts.gui.common.gps.com_over_tcp.Result;
import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.model.Model;
import com.nokia.em.poseidon.frameworks.model.ModelObserver;
import com.nokia.em.poseidon.frameworks.mvc.Controller;
import com.nokia.em.poseidon.gui.common.edittable.PComboValue;
import com.nokia.em.poseidon.gui.common.edittable.PEditTable;
import com.nokia.em.poseidon.gui.common.edittable.editors.PComboValueEditor;
import com.nokia.em.poseidon.gui.common.edittable.renderers.PIconHeaderRenderer;
import com.nokia.em.poseidon.gui.common.file.FileChooserBase;
import com.jalsalor.laf.NetLookAndFeel;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.PComboBox;
import com.jalsalor.widgets.balloon.Balloon;
import com.jalsalor.widgets.commandbar.CommandBar;
import com.jalsalor.widgets.icons.CommonIcons;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.layout.ExtendedGridBagConstraints;
import com.jalsalor.widgets.progress.ProgressController;
import com.jalsalor.widgets.progress.ProgressFactory;
import com.jalsalor.widgets.progress.models.ProgressBarModel;
import com.jalsalor.widgets.progress.views.AbstractProgressUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 * Maintenance access view.
 * 
 * 
 */
public class GPSMaintenanceAccessView extends ManagerDialogView implements ModelObserver {
    /**
     * Set by the launch worker thread while an external tool runs. While it is true,
     * updateButtonsState disables close, connect, disconnect, save and launch, and setCursor shows
     * the wait cursor.
     */
    protected boolean myApplicationRun;

    // UI components
    protected PComboBox myApplicationsList;

    // applications path table
    private PEditTable myApplicationTable;

    /**
     * Every button shares this size through setButtonSize. With a font-size increment of 0 it is
     * 105 by 24; an increment of 2 gives 107 by 26.
     */
    private final Dimension myButtonDimension = new Dimension(105 + NetLookAndFeel.getFontSizeIncrement(),
            24 + NetLookAndFeel.getFontSizeIncrement());

    /**
     * Extra dialog height that layoutUI adds while the configure area is shown. It grows seven
     * pixels per font-size increment, so an increment of 2 gives 164.
     */
    private static final int myConfigureAreaHeight = 150 + (7 * NetLookAndFeel.getFontSizeIncrement());
    /**
     * Negative top inset for the progress bar, which spans two rows in column 4, so that it is
     * pulled up toward the progress label above it.
     */
    private static final int CONNECTION_PROGRESS_UI_TOP_INSET = -12;

    // connect and disconnect buttons
    private JButton myConnectButton;
    private PLabel myConnectionProgressLabel;

    // Connection Progress
    private ProgressBarModel myConnectionProgressModel;
    private AbstractProgressUI myConnectionProgressUI;

    /**
     * At most one balloon is held here. showErrorBalloon closes the old one before creating the
     * next, and modelUpdated closes it once the port is available again, unless a reconnect is
     * pending.
     */
    private Balloon myErrorBalloon;

    // Launch button
    protected JButton myLaunchButton;
    /**
     * Taken from the UI model in the constructor. The worker threads and the take-over handler
     * write its operation status, and updateButtonsState reads it.
     */
    protected GPSMaintenanceAccessModel myModel;
    /**
     * Base dialog height. At font increment 0 it is 300, or 450 once the configure area's 150 is
     * added.
     */
    private static final int myPanelHeight = 300 + (7 * NetLookAndFeel.getFontSizeIncrement());

    // fields
    private PLabel mySerialPortField;

    /**
     * Toggled by the configure button. layoutUI adds the save bar and the applications table only
     * while this is true.
     */
    protected boolean myShowConfigure;

    private PLabel myStatusField;

    /**
     * This view observes it, so its changes arrive in modelUpdated. It also supplies the combo box
     * model and the table model.
     */
    private final GPSUIModel myUiModel;
    private JButton myDisconnectButton;
    private JButton myConfigureButton;
    private AbstractAction mySaveAction;
    /**
     * Set when modelUpdated starts an automatic reconnect, and cleared by the connect worker once
     * onConnect returns. While it is set, modelUpdated leaves an open error balloon in place.
     */
    private boolean myReconnect;
    /**
     * A single listener instance is passed to every take-over mode scenario that this view starts.
     */
    private final GPSTakeOverModeHandler myGPSTakeOverModeHandler = new GPSTakeOverModeHandler();

    // handle option dialogs
    private OptionDialogHandler myOptionDialogHandler;
    // default result for displaying dialog from other thread
    private String myDefaultOptionDialogResult;

    // i18n bundle
    private ResourceBundle myResourceBundle;

    // command bar
    private CommandBar myCommandBar;

    /**
     * Constructs new maintenance access view
     * 
     * @param dlgController
     *            dialog controller
     * @param parent
     *            parent frame
     * @param uiModel
     *            ui model
     */
    public GPSMaintenanceAccessView(Controller dlgController, JFrame parent, GPSUIModel uiModel) {
        super(dlgController, parent, "BTS_GPSmaintenanceaccess");

        myUiModel = uiModel;
        myModel = myUiModel.getModel();

        // The serial port is created before buildUI, so that the port name label gets a value.
        myModel.createSerialPort();

        // Later changes to the UI model reach modelUpdated through this registration.
        myUiModel.addObserver(this);

        // initial progress model
        initProgressModel();
        // initProgressModel must run before buildUI, because buildUI builds the progress bar view
        // from myConnectionProgressModel. layoutUI then places the components that buildUI
        // created.
        buildUI();
        layoutUI();

        // modelUpdated ignores its argument, so passing null runs the same refresh that an
        // observer update would: fields, combo box and button states.
        if (myModel.isPortAvailable()) {
            modelUpdated(null);
        }
    }

    /**
     * Build UI components
     */
    private void buildUI() {
        // The dialog blocks input to its parent while it is open.
        setModal(true);

        myStatusField = createLabel("GPSMaintenanceAccess.Label.Status.Disconnect", ClientProperties.LABEL_VALUE_TEXT);

        createApplicationsList();

        mySerialPortField = new PLabel();
        if (myModel != null) {
            mySerialPortField.setText(myModel.getSerialPortName());
        }
        mySerialPortField.setLabelType(ClientProperties.LABEL_VALUE_TEXT);

        createConnectButton();
        createLaunchButton();

        createApplicationTable();

        // This runs after initProgressModel has set the progress model, so the controller built
        // here uses that model. It replaces the label and view that were created during
        // initProgressModel.
        createConnectionProgress();
    }

    /**
     * Calculate UI width.
     * 
     * @return ui width
     */
    private int calculateUiWidth() {
        // calculate ui width based on value 80 (button + icon + spaces)
        int width = (2 * (int) myButtonDimension.getWidth()) + (int) myConnectionProgressUI.getPreferredSize().getWidth() + 80;
        // Example with a font increment of 0 and a progress bar 200 pixels wide: 2 * 105 + 200 +
        // 80 = 490. The progress view must already exist, so this is only valid after buildUI.
        return width;
    }

    /**
     * Check if the system in snapshot mode.
     * 
     * @return <code>true</code> if the system in snapshot mode otherwise <code>false</code>.
     */
    protected boolean isSnapshotMode() {
        // The error dialog is shown as a side effect before true is returned, so callers only need
        // to skip their action.
        if (ManagerBundle.getSnapshotManager().isSnapshotOpening()) {

            // Not supported in Snapshot mode
            StaticDialogs.showSnapshotModeError(this, getString("GPSMaintenanceAccess.Title_Text"));
            return true;
        }
        return false;
    }

    /**
     * Check if the system in Read Only mode.
     * 
     * @return <code>true</code> if the system in Read Only mode otherwise <code>false</code>.
     */
    protected boolean isReadOnlyMode() {
        // Same pattern as isSnapshotMode. The button listeners check snapshot mode first and
        // short-circuit, so only one error dialog appears when both modes hold.
        if (ManagerBundle.getReadOnlyAccess()) {

            // Not supported in Read Only mode
            StaticDialogs.showReadOnlyModeError(this, getString("GPSMaintenanceAccess.Title_Text"));
            return true;
        }
        return false;
    }

    /**
     * changeGpsMode mode.
     */
    protected void changeGpsMode(boolean takeOverMode) {
        // Without a GPS hardware model nothing starts: there is no progress display, no status
        // change and no scenario.
        GPSModel gpsModel = myModel.getGPSModel();
        if (gpsModel == null) {
            return;
        }
        if (takeOverMode) {
            // The progress display is switched first, so the bar is already running when the
            // scenario starts.
            progressConnecting();
        } else {
            progressDisconnecting();
        }
        // Status and the requested mode are stored before the scenario runs. The handler callbacks
        // read isTakeoverModeRequested to choose between connect and disconnect, and to choose
        // which failure to show.
        myModel.setOperationStatus(OperationStatus.ONGOING);
        myModel.setTakeoverModeRequested(takeOverMode);
        // GPSTakeOverModeHandler flips isTakeOverMode back if the change fails.
        isTakeOverMode = takeOverMode;
        handleModeChanges(gpsModel);
    }

    /**
     * Executes the take over mode change scenario.
     */
    protected void handleModeChanges(GPSModel gpsModel) {
        // The requested mode is read back from the model rather than passed in, so changeGpsMode
        // must store it first. The handler is wrapped by CoreUtils.spinOver before the scenario
        // receives it, and results come back through GPSTakeOverModeHandler.
        boolean takeoverRequested = myModel.isTakeoverModeRequested();
        ManagerBundle.getScenarioManager()
                .getChangeGPSTakeOverModeScenario(CoreUtils.spinOver(myGPSTakeOverModeHandler), gpsModel.getId(), takeoverRequested)
                .execute();
    }

    /**
     * Connect configuration.
     */
    protected void connect() {
        // onConnect runs on a new thread so the event dispatch thread stays free. The progress and
        // message methods called here post their UI work back to that thread.
        Thread runnable = new Thread() {
            public void run() {

                Result state = myModel.onConnect();

                // Clearing the flag here lets modelUpdated close error balloons again after the
                // reconnect attempt, whatever its outcome.
                myReconnect = false;

                // Status follows the port result: CONNECTED on success, IDLE on failure. The
                // progress display reports complete or failed to match.
                if (myModel.isPortOperationOk()) {
                    myModel.setOperationStatus(OperationStatus.CONNECTED);
                    progressComplete();
                } else {
                    myModel.setOperationStatus(OperationStatus.IDLE);
                    progressFailed();
                }

                // The Result from onConnect is passed on even after success. showMessages does
                // nothing for values outside its listed cases.
                showMessages(state);
            }
        };
        runnable.start();
    }

    /**
     * Creates UI components for applications list update field.
     */
    private void createApplicationsList() {
        // This guard lets modelUpdated call the method on every update without replacing the combo
        // box.
        if (myApplicationsList != null) {
            return;
        }
        myApplicationsList = new PComboBox();
        myApplicationsList.setEditable(false);
        myApplicationsList.setModel(myUiModel.createApplicationsComboBoxModel());

        // A prototype value fixes the combo box's preferred width instead of measuring every
        // entry.
        myApplicationsList.setPrototypeDisplayValue("WWWWWWWWWWWWW");
    }

    /**
     * Creates UI components for application list item.
     */
    private void createApplicationTable() {
        if (myApplicationTable != null) {
            return;
        }

        AbstractTableModel tableModel = myUiModel.getApplicationsTableModel();
        // Any table change repaints the panel and recomputes the buttons. This is how editing
        // paths enables the save action and disables close.
        tableModel.addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                getUpperPanel().repaint();
                updateButtonsState();
            }
        });
        myApplicationTable = new PEditTable(tableModel);

        PComboValueEditor comboEditor = new PComboValueEditor();
        comboEditor.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list, final Object objValue, int index, boolean isSelected,
                    boolean cellHasFocus) {

                Object value = objValue;
                // if value is icon, add icon look and update title
                if (value instanceof ImageIcon) {
                    // Icon entries act as a command row. They are shown with the folder-open icon
                    // and the icon's description as text, and they have no tooltip.
                    ImageIcon icon = (ImageIcon) value;
                    JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                    label.setIcon(CommonIcons.getFolderOpenIcon());
                    label.setText(icon.getDescription());
                    list.setToolTipText(null);
                    return label;

                    // if value is not image icon, it is "real" path, so take file name
                    // from the file path and add tool tip to show whole path
                } else if (value instanceof String) {
                    final String absolutePath = (String) value;

                    list.setToolTipText(absolutePath);

                    String windowsSeparator = "\\";
                    // split takes a regular expression, so on Windows the backslash separator is
                    // doubled to match one literal backslash. For example, C:\tools\gps.exe is
                    // shown as gps.exe, while the full path stays in the tooltip.
                    String[] paths = absolutePath.split(File.separator.equals(windowsSeparator) ? File.separator + File.separator
                            : File.separator);
                    value = paths[paths.length - 1];
                }

                // Values that are neither icons nor strings are rendered unchanged by the default
                // renderer.
                return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            }
        });

        myApplicationTable.setDefaultEditor(PComboValue.class, comboEditor);
        // Column 0 is pinned to exactly the width of the modified icon, because min, max and
        // preferred width are set to the same value.
        TableColumn column = myApplicationTable.getColumnModel().getColumn(0);

        int width = getImageIcon("GPSMaintenanceAccess.ApplicationTable.Icon.Modified").getIconWidth();
        column.setMaxWidth(width);
        column.setMinWidth(width);
        column.setPreferredWidth(width);

        // Column 3 gets the delete icon as its header, with 15 pixels of padding on each side.
        setIconHeader(myApplicationTable, 3, CommonIcons.getDeleteIcon(), 15);

        // Column reordering is off, so the fixed indexes 0 and 3 keep pointing at the same
        // columns.
        myApplicationTable.getTableHeader().setReorderingAllowed(false);
    }

    /**
     * Creates configure button.
     * 
     * @return Configure button
     */
    @SuppressWarnings("serial")
    private JButton createConfigureButton() {
        // Every layoutUI call creates a new button and replaces the field, so the listener below
        // always acts on the latest instance.
        myConfigureButton = new JButton();
        // The name key is chosen from myShowConfigure, and the listener swaps it on each toggle.
        myConfigureButton.setName(myShowConfigure ? "GPSMaintenanceAccess.Button.Configure_hide"
                : "GPSMaintenanceAccess.Button.Configure_show");

        myConfigureButton.addActionListener(new ActionListener() {
            public final void actionPerformed(ActionEvent ae) {

                // layoutUI removes and re-adds all components and resizes the dialog, so the
                // toggle takes effect at once.
                myShowConfigure = !myShowConfigure;

                myConfigureButton.setName(myShowConfigure ? "GPSMaintenanceAccess.Button.Configure_hide"
                        : "GPSMaintenanceAccess.Button.Configure_show");

                layoutUI();
            }
        });

        setButtonSize(myConfigureButton);

        return myConfigureButton;
    }

    /**
     * Create connect button.
     */
    private void createConnectButton() {
        if (myConnectButton == null) {
            myConnectButton = new JButton();
        }
        myConnectButton.setName("GPSMaintenanceAccess.Button.Connect");

        myConnectButton.addActionListener(new ActionListener() {
            public final void actionPerformed(ActionEvent ae) {

                // Connect button was pressed
                if (!isSnapshotMode() && !isReadOnlyMode()) {

                    // Connect means requesting take-over mode. The port connect itself follows
                    // only when the scenario reports success, through
                    // GPSTakeOverModeHandler.modeChanged.
                    changeGpsMode(true);
                }
            }
        });

        setButtonSize(myConnectButton);
    }

    /**
     * Create UI components for the connection progress.
     */
    private void createConnectionProgress() {
        // Create label that is used for displaying Progress (Connecting, Connected).
        myConnectionProgressLabel = new PLabel();
        // The label starts disabled and holds a single space, which keeps its row height before
        // any progress text appears.
        myConnectionProgressLabel.setLabelType(ClientProperties.LABEL_VALUE_TEXT);
        myConnectionProgressLabel.setEnabled(false);
        myConnectionProgressLabel.setText(" ");
        // Create ProgressBar UI.
        ProgressController progressController = ProgressFactory.createProgressBarControl(myConnectionProgressModel);
        myConnectionProgressUI = progressController.getView();
    }

    /**
     * Create disconnect button.
     */
    @SuppressWarnings("serial")
    private JButton createDisonnectButton() {
        // Every layoutUI call creates a new disconnect button and replaces the field, so
        // updateButtonsState always targets the instance on screen.
        myDisconnectButton = new JButton();
        myDisconnectButton.setName("GPSMaintenanceAccess.Button.Disconnect");

        myDisconnectButton.addActionListener(new ActionListener() {
            public final void actionPerformed(ActionEvent ae) {

                // Disconnect button was pressed
                if (!isSnapshotMode() && !isReadOnlyMode()) {

                    // False requests leaving take-over mode. disconnect() runs only after the
                    // scenario succeeds.
                    changeGpsMode(false);
                }
            }
        });

        setButtonSize(myDisconnectButton);
        return myDisconnectButton;
    }

    /**
     * Create widget label.
     * 
     * @param key
     *            text
     * @return ui label
     */
    private PLabel createLabel(String key, Integer type) {
        // The label text is looked up from the resource key, not taken literally.
        PLabel label = new PLabel(getString(key));

        label.setLabelType(type);

        return label;
    }

    /**
     * Creates UI components for launch GPS application.
     */
    private void createLaunchButton() {
        myLaunchButton = new JButton();
        myLaunchButton.setName("GPSMaintenanceAccess.Button.Launch");
        myLaunchButton.addActionListener(new ActionListener() {
            public final void actionPerformed(ActionEvent ae) {
                // The launch itself runs on its own thread, so this listener returns at once.
                launchGPSApplication();
            }
        });

        setButtonSize(myLaunchButton);
    }

    /**
     * create a command bar with custom actions
     * 
     * @return CommandBar component added to this panel, never <code>null</code>
     */
    @SuppressWarnings("serial")
    private CommandBar createCommandBar() {
        // The bundle is looked up for this class. It supplies the save icon, while the action text
        // comes from getString.
        myResourceBundle = I18n.getI18n().getBundle(getClass());

        myCommandBar = new CommandBar();

        // build action
        mySaveAction = new AbstractAction() {
            // Saving writes the applications list. fireTableDataChanged then reaches the table
            // listener, which recomputes the button states, so save follows the model's modified
            // flag afterwards.
            public void actionPerformed(ActionEvent e) {
                // save and update view
                myModel.getApplicationsModel().saveApplicationsList();
                ((AbstractTableModel) myApplicationTable.getModel()).fireTableDataChanged();
            }
        };

        mySaveAction.putValue(Action.NAME, getString("GPSMaintenanceAccess.Button.Save_Text"));
        mySaveAction.putValue(Action.SMALL_ICON, myResourceBundle.getImageIcon("SaveGPSMaintenanceAccessAction_Icon"));

        myCommandBar.add(mySaveAction, BorderLayout.EAST);

        return myCommandBar;
    }

    /**
     * Update buttons state.
     */
    private void updateButtonsState() {
        // Worker threads call this too, so it re-posts itself to the event dispatch thread and
        // returns.
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    updateButtonsState();
                }
            });
            return;
        }
        boolean enable = myModel.isEnableUI();
        boolean operationNotOngoing = !myModel.hasOperationOngoing();

        EMLogger.logInfo("Button state conditions track," + " Enable:" + enable + " operationNotOngoing:" + operationNotOngoing
                + " myApplicationRun:" + myApplicationRun);

        // Close needs the UI enabled, no ongoing operation and no running tool.
        if (closeButton != null) {
            closeButton.setEnabled((enable && operationNotOngoing && !myApplicationRun));
        }
        if (myDisconnectButton != null) {
            // Connect and disconnect exclude each other through isConnectedToPort. Both also need
            // the UI enabled, no ongoing operation and no running tool.
            myDisconnectButton.setEnabled((myModel.isConnectedToPort() && enable && !myApplicationRun && operationNotOngoing));
        }

        if (myConnectButton != null) {
            myConnectButton.setEnabled((!myModel.isConnectedToPort() && enable && !myApplicationRun && operationNotOngoing));
        }

        if (mySaveAction != null) {
            // Save needs unsaved changes, a selected tool path, the UI enabled and no running
            // tool.
            mySaveAction.setEnabled((myModel.getApplicationsModel().isApplicationsModified() && myModel.getApplicationsModel()
                    .isGPSApplicationsPathSelected()
                    && enable && !myApplicationRun));

            // Unsaved changes that can be saved also disable close, overriding the setting made
            // above.
            if (mySaveAction.isEnabled() && myModel.getApplicationsModel().isApplicationsModified()) {
                closeButton.setEnabled(false);
            }
        }

        if (myLaunchButton != null) {
            // Launch needs a port connection and at least one configured application. Unlike
            // connect, it does not check for an ongoing operation.
            myLaunchButton
                    .setEnabled((myModel.isConnectedToPort() && enable && !myApplicationRun && myModel.getApplicationsModel()
                            .getApplications().size() > 0));
        }
        if (myConfigureButton != null) {
            // The configure button, combo box and table follow isEnableUI alone.
            myConfigureButton.setEnabled((enable));
        }

        if (myApplicationsList != null) {
            myApplicationsList.setEnabled(enable);
        }
        if (myApplicationTable != null) {
            myApplicationTable.setEnabled(enable);
        }
    }

    /**
     * Disconnect configuration.
     */
    protected void disconnect() {
        // Mirror of connect. Success leaves status IDLE and failure sets CONNECTED; no Result is
        // shown afterwards.
        Thread runnable = new Thread() {
            public void run() {
                myModel.onDisconnect();

                if (myModel.isPortOperationOk()) {
                    myModel.setOperationStatus(OperationStatus.IDLE);
                    progressComplete();
                } else {
                    myModel.setOperationStatus(OperationStatus.CONNECTED);
                    progressFailed();
                }
            }
        };
        runnable.start();
    }

    /**
     * Initial progress bar model.
     */
    private void initProgressModel() {
        // createConnectionProgress is called here so that the label exists before its text is set.
        // buildUI calls it again once the model below exists.
        createConnectionProgress();

        myConnectionProgressLabel.setText(" ");

        myConnectionProgressModel = new ProgressBarModel();
        // The animation property and the progress state are set on the model before buildUI builds
        // the bar from it.
        myConnectionProgressModel.setProperty("animation", true);
        myConnectionProgressModel.setProperty("progresstate", 2);
        myConnectionProgressModel.setActionButtonVisible(false);
    }

    /**
     * Launch GPS application.
     */
    protected void launchGPSApplication() {
        // The selected name is read on the calling thread before the worker starts. The combo box
        // entries are cast to String.
        String name = (String) myApplicationsList.getSelectedItem();
        final String path = myModel.getApplicationsModel().getGPSApplicationPath(name);
        // The error texts are resolved up front and held in final locals, so the worker thread can
        // use them.
        final String eTitle = getString("GPSMaintenanceAccess.Error.ToolsNotFound.Title");
        final String eText = getString("GPSMaintenanceAccess.Error.ToolsNotFound");

        Thread runnable = new Thread() {

            public void run() {
                try {
                    File pathFile = new File(path);
                    // A missing file shows the balloon and logs the path. Buttons and cursor stay
                    // as they were, because the run flag was never set.
                    if (!pathFile.exists()) {
                        showErrorBalloon(myLaunchButton, eTitle, eText);
                        EMLogger.logError(eText + ": " + path);
                        return;
                    }

                    // The flag is set before the buttons and the cursor are refreshed, so both
                    // reflect the running state.
                    myApplicationRun = true;
                    updateButtonsState();
                    setCursor();

                    // A one-element array makes the whole path the program name, so spaces in the
                    // path are not split into separate arguments.
                    String[] cmd = new String[1];
                    cmd[0] = path;
                    Process p = Runtime.getRuntime().exec(cmd);
                    // waitFor blocks this worker thread until the tool exits. Only then are the
                    // flag cleared and the buttons re-enabled.
                    p.waitFor();

                    myApplicationRun = false;
                    updateButtonsState();
                    setCursor();
                } catch (Exception e) {

                    // Any failure clears the flag so the buttons come back. This includes a null
                    // path, which makes new File throw inside the try, and an interrupted wait.
                    myApplicationRun = false;
                    updateButtonsState();
                    setCursor();

                    EMLogger.logError("Can not launch GPSApplication" + e, e);

                    showErrorBalloon(myLaunchButton, eTitle, eText);
                }
            }
        };
        runnable.start();
    }

    /**
     * Layout configure components.
     * 
     * @param c
     *            constraints
     */
    private void layoutConfigureComponents(ExtendedGridBagConstraints c) {
        c.setAnchor(GridBagConstraints.NORTHWEST);

        // These rows continue the launch grid: a title spanning three columns, then the command
        // bar and the table, each spanning five columns.
        nextRow(c, 3, 1);
        getUpperPanel().add(createLabel("GPSMaintenanceAccess.Label.Title.Configure", ClientProperties.LABEL_TITLE), c);

        nextRow(c, 5, 1);
        c.setTopInset(0);
        c.setAnchor(GridBagConstraints.SOUTHEAST);
        c.setRightInset(12);
        c.setBottomInset(0);
        // createCommandBar builds a new bar and a new save action each time the configure area is
        // shown, and replaces mySaveAction.
        getUpperPanel().add(createCommandBar(), c);

        nextRow(c, 5, 1);
        c.setTopInset(0);
        c.setAnchor(GridBagConstraints.CENTER);
        c.setRightInset(12);
        // The table sits in a scroll pane, so long application lists scroll inside the configure
        // area.
        getUpperPanel().add(new JScrollPane(myApplicationTable), c);
    }

    /**
     * Layout launch components.
     * 
     * @param c
     *            constraints
     */
    private void layoutLaunchComponents(ExtendedGridBagConstraints c) {
        // ----------------------------------------------------row
        c.setAnchor(GridBagConstraints.NORTHWEST);
        // First row: the status caption and its value. The empty label after them has weightx 1.0
        // and takes the spare width, which pushes column 4 to the right.
        nextRow(c);
        c.setTopInset(12);
        getUpperPanel().add(createLabel("GPSMaintenanceAccess.Label.Status", ClientProperties.LABEL_SYSTEM_TEXT), c);
        // useNormalInsets
        c.useNormalInsets();
        c.nextColumn();
        c.setTopInset(12);
        getUpperPanel().add(myStatusField, c);
        // useNormalInsets
        nextColumn(c, 1, 4);
        c.weightx = 1.0;
        c.setTopInset(12);
        getUpperPanel().add(new PLabel(""), c);

        // weightx is reset before the progress label, so only the filler stretches.
        c.weightx = 0.0;
        c.jumpToColumn(4);
        getUpperPanel().add(myConnectionProgressLabel, c);

        // ----------------------------------------------------row
        // useNormalInsets
        nextRow(c);
        getUpperPanel().add(createLabel("GPSMaintenanceAccess.Label.Port", ClientProperties.LABEL_SYSTEM_TEXT), c);
        c.useNormalInsets();
        c.nextColumn();
        getUpperPanel().add(mySerialPortField, c);

        // useNormalInsets
        c.useNormalInsets();
        c.jumpToColumn(4);
        // The progress bar spans two rows and, with the negative top inset, sits beside the port
        // row under the progress label.
        c.setColumnHeight(2);
        c.setRightInset(12);
        c.setTopInset(CONNECTION_PROGRESS_UI_TOP_INSET);
        getUpperPanel().add(myConnectionProgressUI, c);

        // ----------------------------------------------------row
        // useNormalInsets
        nextRow(c);
        c.setTopInset(6);
        getUpperPanel().add(myConnectButton, c);
        c.useNormalInsets();

        c.nextColumn();
        c.setTopInset(6);
        // createDisonnectButton is called here rather than in buildUI, so each layout gets a new
        // disconnect button.
        getUpperPanel().add(createDisonnectButton(), c);

        // ----------------------------------------------------row
        nextRow(c, 3, 1);
        c.setTopInset(12);
        getUpperPanel().add(createLabel("GPSMaintenanceAccess.Label.Title.Start", ClientProperties.LABEL_TITLE), c);

        // ----------------------------------------------------row
        nextRow(c, 2, 1);
        c.fillHorizontal();
        getUpperPanel().add(myApplicationsList, c);

        // ----------------------------------------------------row
        c.fillNone();
        // weighty 0.1 gives the launch row vertical space. It is reset to 0 at the end so that
        // rows added afterwards do not inherit it.
        c.weighty = 0.1;

        nextRow(c, 3, 1);
        c.setTopInset(6);
        c.setBottomInset(12);
        getUpperPanel().add(myLaunchButton, c);

        c.jumpToColumn(4);
        c.setAnchor(GridBagConstraints.NORTHEAST);
        c.setTopInset(6);
        c.setRightInset(12);
        c.setBottomInset(12);
        // The configure button is created here during every layout, with its label matching the
        // current myShowConfigure.
        getUpperPanel().add(createConfigureButton(), c);

        c.weighty = 0.0;
    }

    /**
     * Layouts all UI components.
     */
    protected void layoutUI() {

        setTitle(getString("GPSMaintenanceAccess.Title_Text"));

        // A new layout plus removeAll lets this method run again on each configure toggle without
        // leaving old components behind.
        getUpperPanel().setLayout(new GridBagLayout());
        ExtendedGridBagConstraints c = new ExtendedGridBagConstraints();

        getUpperPanel().removeAll();
        c.anchor = GridBagConstraints.NORTHWEST;

        layoutLaunchComponents(c);

        if (myShowConfigure) {
            layoutConfigureComponents(c);
        }

        // At font increment 0 this height is 300, or 450 with the configure area shown.
        setSize(new Dimension(calculateUiWidth(), (myShowConfigure) ? (myPanelHeight + myConfigureAreaHeight) : myPanelHeight));

        localise(this);

        // Buttons are refreshed after layout because the disconnect and configure buttons were
        // just recreated, and new buttons start enabled.
        updateButtonsState();

        // pack sets the final size, and the dialog is then centred using that size.
        pack();

        setLocation(Tools.getCenterLocation(this));
    }

    public void modelUpdated(Model model) {
        // Nothing is refreshed until both the model and its GPS hardware model exist.
        if ((myModel == null) || (myModel.getGPSModel() == null)) {
            return;
        }

        // An unavailable port reports its state only while the dialog is visible. Otherwise a
        // leftover balloon is closed, unless a reconnect is in progress.
        if (!myModel.isPortAvailable() && isVisible()) {
            showMessages(myModel.getPortState());
        } else if (myErrorBalloon != null && !myReconnect) {
            myErrorBalloon.close();
            myErrorBalloon = null;
        }

        updateFields();

        // update application paths list
        createApplicationsList();

        getUpperPanel().repaint();
        updateButtonsState();

        // Reconnect path: the flag keeps balloons open. On the event thread the lost-connection
        // error dialog is shown first, and only then is take-over mode requested again. A hidden
        // dialog is made visible.
        if (myModel.isMaintenanceReconnectNeeded()) {
            myReconnect = true;
            Runnable runnable = new Runnable() {

                public void run() {
                    StaticDialogs.getErrorDialog((Component) myController.getView(), getString("GPSMaintenanceAccess.Error.Title"),
                            getString("GPSMaintenanceAccess.Error.ConLost.Headline"), getString("GPSMaintenanceAccess.Error.ConLost.Text"),
                            new String[] { "CloseButton" }, 0, null);
                    changeGpsMode(true);
                }
            };
            SwingUtilities.invokeLater(runnable);
            if (!isVisible()) {
                setVisible(true);
            }
        }
    }

    /**
     * Moves column index one column forward and updates row span and column span.
     * 
     * @param constraint
     *            constraint to be updated
     * @param columns
     *            column span
     * @param rows
     *            row span
     */
    private void nextColumn(ExtendedGridBagConstraints constraint, int columns, int rows) {
        // Insets are reset before the move, so spacing from the previous cell does not carry over.
        constraint.useNormalInsets();
        constraint.nextColumn();
        constraint.setColumnWidth(columns);
        constraint.setColumnHeight(rows);
    }

    /**
     * Moves row index one row forward and updates column.
     * 
     * @param constraint
     *            constraint to be updated
     */
    private void nextRow(ExtendedGridBagConstraints constraint) {
        nextRow(constraint, 1, 1);
    }

    /**
     * Moves row index one row forward and updates column span and row span.
     * 
     * @param constraint
     *            constraint to be updated
     * @param columns
     *            column span
     * @param rows
     *            row span
     */
    private void nextRow(ExtendedGridBagConstraints constraint, int columns, int rows) {
        // Insets are reset and then the left inset is set to 12, so every row starts with the same
        // left margin whatever the previous cell used.
        constraint.useNormalInsets();
        constraint.setLeftInset(12);
        constraint.nextRow();
        constraint.setColumnWidth(columns);
        constraint.setColumnHeight(rows);
    }

    /**
     * Show connection complete state.
     */
    protected void progressComplete() {
        // Called from worker threads, so it re-posts itself to the event dispatch thread and
        // returns.
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    progressComplete();
                }
            });
            return;
        }
        myConnectionProgressLabel.setEnabled(true);
        myConnectionProgressLabel.setText(getString("GPSMaintenanceAccess.Progress.Text.Completed"));
        // This stops the timer and sets the same progress state as progressFailed, so only the
        // label text tells success from failure.
        myConnectionProgressModel.stopElapsedTimeTimer();
        myConnectionProgressModel.setProgressState(2);
        updateButtonsState();
        getUpperPanel().repaint();
    }

    /**
     * Show connection process state.
     */
    protected void progressConnecting() {
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    progressConnecting();
                }
            });
            return;
        }
        myConnectionProgressLabel.setEnabled(true);

        // hasConnected chooses between the reconnecting and connecting texts, so a later attempt
        // reads as a reconnect.
        myConnectionProgressLabel.setText(getString(myModel.hasConnected() ? "GPSMaintenanceAccess.Progress.Text.Reconnecting"
                : "GPSMaintenanceAccess.Progress.Text.Connecting"));

        // Starts the elapsed-time timer and sets the same progress state as progressDisconnecting.
        myConnectionProgressModel.startElapsedTimeTimer();
        myConnectionProgressModel.setProgressState(0);
        updateButtonsState();
        myConnectionProgressLabel.repaint();
    }

    /**
     * Show disconnection process state.
     */
    protected void progressDisconnecting() {
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    progressDisconnecting();
                }
            });
            return;
        }
        myConnectionProgressLabel.setEnabled(true);
        myConnectionProgressLabel.setText(getString("GPSMaintenanceAccess.Progress.Text.Disconnecting"));

        // The display is the same as for connecting, apart from the label text.
        myConnectionProgressModel.startElapsedTimeTimer();
        myConnectionProgressModel.setProgressState(0);
        updateButtonsState();
        getUpperPanel().repaint();
    }

    /**
     * Show process failed state.
     */
    protected void progressFailed() {
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    progressFailed();
                }
            });
            return;
        }
        myConnectionProgressLabel.setEnabled(true);
        myConnectionProgressLabel.setText(getString("GPSMaintenanceAccess.Progress.Text.Failed"));

        // The timer stops and the state matches progressComplete. The failed label is what marks
        // the outcome.
        myConnectionProgressModel.stopElapsedTimeTimer();
        myConnectionProgressModel.setProgressState(2);
        updateButtonsState();
        getUpperPanel().repaint();
    }

    /**
     * Opens file chooser dialog and passes the selected file to the applications model if the accept button is pressed.
     * 
     * @return String selected file name
     */
    public String selectFile() {

        // The description and the extensions are final locals so that the anonymous filter can
        // capture them.
        final String description = getString("GPSMaintenanceAccess.FileChooser.Support.Description");

        // The extension list is one resource string with entries separated by semicolons.
        final String[] fileExtensions = getString("GPSMaintenanceAccess.FileChooser.Support").split(";");

        FileChooserBase chooser = new FileChooserBase();

        chooser.setCurrentDirectory(new File(PoseidonRuntime.getRuntime().getUserHome()));
        chooser.setDialogTitle(getString("GPSMaintenanceAccess.FileChooser.Title"));
        chooser.setFileFilter(new FileFilter() {

            public boolean accept(File f) {
                // Directories are always accepted, so the user can browse into them.
                if (f.isDirectory()) {
                    return true;
                }

                for (String ext : fileExtensions) {
                    // The file name is lower-cased before the check, so an entry .exe would match
                    // GPS.EXE. Entries themselves are used as given.
                    if (f.getName().toLowerCase().endsWith(ext)) {
                        return true;
                    }
                }
                return false;
            }

            public String getDescription() {
                return description;
            }
        });
        int sel = chooser.showOpenDialog(this);
        // Only approval updates the applications model. Cancel or close returns null and changes
        // nothing.
        if (sel == JFileChooser.APPROVE_OPTION) {
            String selectedFile = chooser.getSelectedFile().getAbsolutePath();
            myModel.getApplicationsModel().updateSelectedFiles(selectedFile);
            return selectedFile;
        }
        return null;
    }

    /**
     * Set button size.
     * 
     * @param button
     *            button which size to be set
     */
    private void setButtonSize(JButton button) {
        // Setting min, max and preferred size to the same value keeps layout managers from
        // resizing the buttons.
        button.setMaximumSize(myButtonDimension);
        button.setMinimumSize(myButtonDimension);
        button.setPreferredSize(myButtonDimension);
    }

    /**
     * Set default/wait cursor which ever is set for application.
     */
    private void setCursor() {
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    setCursor();
                }
            });
            return;
        }
        // The wait cursor appears whenever the UI is disabled or a tool is running.
        boolean defCursor = (myModel.isEnableUI() && !myApplicationRun);
        setCursor(new Cursor(defCursor ? Cursor.DEFAULT_CURSOR : Cursor.WAIT_CURSOR));
        getUpperPanel().repaint();
    }

    /**
     * Set icon header for selected table column
     * 
     * @param table
     *            table which column to be changed
     * @param columnIndex
     *            index of column to be changed
     * @param icon
     *            image icon whose header column will be changed
     * @param columnWidth
     *            padding added on each side of the icon
     */
    private void setIconHeader(JTable table, int columnIndex, ImageIcon icon, int columnWidth) {
        PIconHeaderRenderer header = new PIconHeaderRenderer();
        header.setIcon(icon);

        TableColumn column = table.getColumnModel().getColumn(columnIndex);
        // The icon itself is used as the header value, and the icon renderer draws it.
        column.setHeaderValue(icon);
        column.setHeaderRenderer(header);

        // take columns width from icon and padding on both sides
        int width = icon.getIconWidth() + (2 * columnWidth);
        // Example: a 16-pixel icon with padding 15 gives 16 + 30 = 46, and min, max and preferred
        // width are all set to that.
        column.setMaxWidth(width);
        column.setMinWidth(width);
        column.setPreferredWidth(width);
    }

    /**
     * Show error balloon.
     * 
     * @param component
     *            balloon will be pinned on
     * @param title
     *            balloon title
     * @param message
     *            balloon message
     * @param direction
     *            balloon stick direction
     */
    private void showErrorBalloon(JComponent component, String title, String message, int direction) {
        // closeDialog receives myDefaultOptionDialogResult, which closeButton_actionPerformed sets
        // to the cancel key before it shows its warning.
        getOptionDialogHandler().closeDialog(myDefaultOptionDialogResult);

        // The old balloon is closed before the field is replaced, so only one balloon is open at a
        // time.
        if (myErrorBalloon != null) {
            myErrorBalloon.close();
            myErrorBalloon = null;
        }
        myErrorBalloon = new Balloon(component, this, message, title, 2, direction);
        myErrorBalloon.showBalloon();
    }

    /**
     * Show error balloon if view component is visible.
     * 
     * @param component
     *            balloon will be pinned on
     * @param title
     *            balloon title
     * @param message
     *            balloon message
     */
    private void showErrorBalloon(final JComponent component, final String title, final String message) {
        // On the event thread it shows the balloon only if the connect button exists and the
        // dialog is visible. Off that thread it re-posts itself.
        if (SwingUtilities.isEventDispatchThread()) {
            getOptionDialogHandler().closeDialog(myDefaultOptionDialogResult);
            if (myConnectButton != null) {
                if (isVisible()) {
                    showErrorBalloon(component, title, message, 0);
                }
            }
        } else {
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    showErrorBalloon(component, title, message);

                }
            });
        }
    }

    /**
     * Show messages for the given result.
     * 
     * @param result
     *            error code
     */
    protected void showMessages(final Result result) {
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    showMessages(result);
                }
            });
            return;
        }

        // Driver busy shows a balloon on the connect button. Initialization, driver, library and
        // unknown errors share one no-driver dialog, and both IP errors share a no-connect dialog.
        // Any other value shows nothing.
        switch (result) {
        case ERROR_DRIVER_BUSY:
            showErrorBalloon(myConnectButton, getString("GPSMaintenanceAccess.Error.DriverInUse.Title"),
                    getString("GPSMaintenanceAccess.Error.DriverInUse"));
            break;
        case ERROR_INITIALIZING:
        case ERROR_COULD_NOT_CONNECT_TO_DRIVER:
        case ERROR_COULD_NOT_FIND_LIBRARY:
        case UNKNOWN:
            StaticDialogs.getErrorDialog(this, getString("GPSMaintenanceAccess.Error.Title"),
                    getString("GPSMaintenanceAccess.Error.NoDriver.Headline"), getString("GPSMaintenanceAccess.Error.NoDriver.Text"),
                    new String[] { "CloseButton" }, 0, null);

            break;
        case ERROR_COULD_NOT_RESOLVE_IP:
        case ERROR_COULD_NOT_CONNECT_TO_IP:
            StaticDialogs.getErrorDialog(this, getString("GPSMaintenanceAccess.Error.Title"),
                    getString("GPSMaintenanceAccess.Error.NoConnect.Headline"), getString("GPSMaintenanceAccess.Error.NoConnect.Text"),
                    new String[] { "CloseButton" }, 0, null);
            break;
        default:
            break;
        }
    }

    /**
     * Fill-in main UI text fields.
     */
    private void updateFields() {
        if (myStatusField != null) {
            myStatusField.setText(myModel.isConnectedToPort() ? getString("GPSMaintenanceAccess.Label.Status.Connected")
                    : getString("GPSMaintenanceAccess.Label.Status.Disconnect"));
        }
        if (mySerialPortField != null) {
            mySerialPortField.setText(myModel.getSerialPortName());
        }
    }

    /**
     * Always returns true and ignores the notifier.
     */
    @Override
    public boolean connectionInterrupted(ConnectionProgressNotifier progressNotifier) throws Exception {
        return true;
    }

    @Override
    protected void closeButton_actionPerformed() {
        // While an operation is ongoing the user must confirm closing. The text names connecting
        // or disconnecting, based on the requested mode.
        if (myModel.hasOperationOngoing()) {
            String operation = myModel.isTakeoverModeRequested() ? getString("GPSMaintenanceAccess.CloseDialog.Operation.Connecting_Text")
                    : getString("GPSMaintenanceAccess.CloseDialog.Operation.Disconnecting_Text");
            String title = TextUtils.format("ClosingTitleBar_Text", getString("GPSMaintenanceAccess.Title_Text"));
            String headline = TextUtils.format("CloseAndContinueHeadline_Text", operation);
            String message = TextUtils.format("CloseAndContinueContent_Text", operation, getString("GPSMaintenanceAccess.Title_Text"));
            String[] buttons = { "ContinueAndCloseButton", "CancelButton" };
            // Cancel is stored as the default result, so closeDialog calls from the balloon code
            // answer this dialog as cancelled.
            myDefaultOptionDialogResult = buttons[1];
            String answer = StaticDialogs.getWarningDialog(this, title, headline, message, buttons, -1,
                    getOptionDialogHandler());

            // A null answer counts as cancel, and the dialog stays open.
            if (answer == null || buttons[1].equals(answer)) {
                return;
            }

        }
        // With no ongoing operation, or after Continue, the base class closes the dialog.
        super.closeButton_actionPerformed();
    }

    /**
     * Created on first use and then reused, so the close warning and the balloon code share one
     * handler.
     */
    private OptionDialogHandler getOptionDialogHandler() {
        if (myOptionDialogHandler == null) {
            myOptionDialogHandler = new OptionDialogHandler();
        }

        return myOptionDialogHandler;
    }

    /**
     * Callbacks from the take-over scenario. Success hands off to connect or disconnect. Both
     * failure forms flip isTakeOverMode back, restore the status held before the request, mark the
     * progress as failed and report the failure.
     */
    protected class GPSTakeOverModeHandler implements GPSTakeOverModeListener {
        public void modeChangeFailed(int reason) {
            isTakeOverMode = !isTakeOverMode;
            // A failed connect request returns to IDLE, and a failed disconnect request returns to
            // CONNECTED.
            OperationStatus tmp = myModel.isTakeoverModeRequested() ? OperationStatus.IDLE : OperationStatus.CONNECTED;
            myModel.setOperationStatus(tmp);
            progressFailed();
            // Reason 12345 during a connect request is reported with the could-not-connect-to-IP
            // dialog instead of a balloon. Every other case takes the same path as the String
            // variant.
            if (reason == 12345 && myModel.isTakeoverModeRequested()) {
                StaticInfo.addEvent("GPSMaintenanceAccess.Event.Failed", null, false);
                showMessages(Result.ERROR_COULD_NOT_CONNECT_TO_IP);

            } else {
                if (myModel.isTakeoverModeRequested()) {
                    StaticInfo.addEvent("GPSMaintenanceAccess.Event.Failed", null, false);
                    showErrorBalloon(myConnectButton, getString("GPSMaintenanceAccess.Error.CannotEnableHeadLine_Text"),
                            getString("GPSMaintenanceAccess.Error.CannotEnableMsg_Text"));
                } else {
                    StaticInfo.addEvent("GPSMaintenanceAccess.Event.DisconnectFailed", null, false);
                    showErrorBalloon(myDisconnectButton, getString("GPSMaintenanceAccess.Error.CannotDisableHeadLine_Text"),
                            getString("GPSMaintenanceAccess.Error.CannotDisableMsg_Text"));
                }
            }
        }

        /**
         * Same recovery as the int variant, without the special reason code.
         */
        public void modeChangeFailed(String reason) {
            isTakeOverMode = !isTakeOverMode;
            OperationStatus tmp = myModel.isTakeoverModeRequested() ? OperationStatus.IDLE : OperationStatus.CONNECTED;
            myModel.setOperationStatus(tmp);
            progressFailed();
            if (myModel.isTakeoverModeRequested()) {
                StaticInfo.addEvent("GPSMaintenanceAccess.Event.Failed", null, false);
                showErrorBalloon(myConnectButton, getString("GPSMaintenanceAccess.Error.CannotEnableHeadLine_Text"),
                        getString("GPSMaintenanceAccess.Error.CannotEnableMsg_Text"));
            } else {
                StaticInfo.addEvent("GPSMaintenanceAccess.Event.DisconnectFailed", null, false);
                showErrorBalloon(myDisconnectButton, getString("GPSMaintenanceAccess.Error.CannotDisableHeadLine_Text"),
                        getString("GPSMaintenanceAccess.Error.CannotDisableMsg_Text"));
            }
        }

        /**
         * The port work starts only on success, and connect or disconnect then runs on its own
         * thread.
         */
        public void modeChanged() {
            if (myModel.isTakeoverModeRequested()) {
                connect();
            } else {
                disconnect();
            }
        }
    }
}
