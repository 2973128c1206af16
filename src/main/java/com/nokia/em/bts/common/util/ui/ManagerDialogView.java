package com.nokia.em.bts.common.util.ui;

import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.em.bts.common.core.ConnectionProgressNotifier;
import com.nokia.em.bts.common.core.ConnectionStatusListener;
import com.nokia.em.bts.common.core.StatusListenerHandler;
import com.nokia.em.bts.common.dialog.DialogStateEvent;
import com.nokia.em.bts.common.dialog.IOptionDialogStateListener;
import com.nokia.em.bts.common.dialog.StaticDialogs;
import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.LocalizerRegistry;
import com.nokia.em.poseidon.frameworks.i18n.localizer.swing.SwingHierarchyIterator;
import com.nokia.em.poseidon.frameworks.mvc.Controller;
import com.nokia.em.poseidon.frameworks.mvc.View;
import com.nokia.em.poseidon.frameworks.mvc.swing.JDialogViewBase;
import com.nokia.em.poseidon.gui.common.CloseConfirmationMessage;
import com.nokia.em.poseidon.services.ui.UserInterface;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.buttons.PHelpButton;
import com.jalsalor.widgets.layout.PHorizontalLayout;
import com.jalsalor.widgets.layout.RowAlignLayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.UIManager;

public class ManagerDialogView extends JDialogViewBase
        implements KeyEventDispatcher, ConnectionStatusListener, IOptionDialogStateListener {

    /**
     * Creates a dialog without a help id.
     * 
     * @param dlgController
     *            dialog controller.
     * @param parent
     *            Parent frame.
     */
    public ManagerDialogView(Controller dlgController, JFrame parent) {

        // With no help id, both F1 and the help button call helpButton_actionPerformed, which does
        // nothing unless overridden.
        this(dlgController, parent, null);
    }

    /**
     * Creates a dialog whose parent is the frame of the user interface service.
     * 
     * @param dlgController
     *            MVC View Belong to.
     * @param helpId
     *            the help id of the dialog.
     */
    public ManagerDialogView(Controller dlgController, String helpId) {
        // The parent is the frame of the UserInterface service.
        this(dlgController, ((UserInterface) (PoseidonRuntime.getRuntime().getService(
                UserInterface.class))).getFrame(), helpId);
    }

    /**
     * Creates and builds a new ManagerDialogView with the given parent
     * 
     * @param dlgController
     *            dialog controller.
     * @param parent
     *            Parent frame.
     * @param strHelp
     *            the help id of the dialog.
     */
    public ManagerDialogView(Controller dlgController, JFrame parent, String strHelp) {
        super(dlgController, parent);
        // Initialize resource bundle.
        myResourceBundle = I18n.getI18n().getBundle("Common", Locale.getDefault());
        EMLogger.logInfo("I18n.getI18n():" + I18n.getI18n());
        EMLogger.logInfo("myResourceBundle:" + myResourceBundle);
        strHelpId = strHelp;
        setDestroyOnClose(false);
        attachWindowListener();
        // buildUI calls the overridable createButtonPanel from the constructor. An override runs
        // before the subclass's own field initializers.
        buildUI();
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                // The default focus is applied only when the window first opens. setDefaultFocus
                // must be called before the first show to take effect then.
                if (myDefaultFocusOwner != null) {
                    myDefaultFocusOwner.requestFocusInWindow();
                }
            }

            @Override
            public void windowClosed(WindowEvent e) {
                removeWindowFocusListener(this);
            }
        });

    }

    /***************************************************************************
     * Method called when a dialog is closed. The dialog is removed forom the
     * list of the sub dialogs.
     * 
     * @param sender
     *            the class sending this event.
     * @param evtArgs
     *            the state related to the closed dialog.
     **************************************************************************/
    public void dialogClosed(Object sender, DialogStateEvent evtArgs) {
        JDialog evtDialog = evtArgs.getDialog();
        Iterator<JDialog> iter = mySubDialogs.iterator();

        while (iter.hasNext()) {
            JDialog d = iter.next();
            // If the dialog returned by the event is the same as d then it
            // should be removed from the list.
            if (d.equals(evtDialog)) {
                // Removing through the iterator avoids ConcurrentModificationException. The loop
                // continues, so every equal entry is dropped, including a dialog that was added
                // twice.
                iter.remove();
            }
        }
    }

    /***************************************************************************
     * Method called when a dialog is opened. The dialog is added to the list of
     * the sub dialogs.
     * 
     * @param sender
     *            the class sending this event.
     * @param evtArgs
     *            the state related to the opened dialog.
     **************************************************************************/
    public void dialogOpened(Object sender, DialogStateEvent evtArgs) {
        // No duplicate check, so opening the same dialog twice adds it twice.
        mySubDialogs.add(evtArgs.getDialog());
    }

    /**
     * The close button of the dialog which is at the bottom of this panel.
     */
    protected final JButton closeButton = new JButton();

    /** The help button of the dialog which is at the left of the bottom panel. */
    protected final JButton helpButton = new PHelpButton();

    /** The list of dialogs opened over this dialog. */
    protected List<JDialog> mySubDialogs = new ArrayList<JDialog>();
    /** indicator, whether Give and Take do valid to current instance. **/
    protected boolean isTakeOverMode = false;

    /**
     * The close confirmation message.
     */
    protected CloseConfirmationMessage myCloseMessage = (CloseConfirmationMessage) PoseidonRuntime
            .getRuntime().getObject(CloseConfirmationMessage.class);

    /***************************************************************************
     * Closes all sub dialogs open over the view.
     **************************************************************************/
    protected void closeSubDialogs() {
        // The list is not cleared here. Entries leave it only through dialogClosed.
        for (JDialog dialog : mySubDialogs) {
            dialog.setVisible(false);
            dialog.dispose();
        }
    }

    /***************************************************************************
     * Enable/Disable the sub dialogs of the view.
     * 
     * @param enable
     *            flag to enable/disable the dialogs.
     **************************************************************************/
    protected void setEnableSubDialogs(boolean enable) {
        for (JDialog dialog : mySubDialogs) {
            setEnableContainer(dialog.getContentPane(), enable);
        }
    }

    /***************************************************************************
     * Sets the components enabled attribute. If the component is lower level
     * container, this method is recursively called for the component to set the
     * enabled attribute for all its containing components.
     * 
     * @param container
     *            the container the attribute is set to
     * @param enable
     *            flag to enable/disable the container.
     **************************************************************************/
    protected void setEnableContainer(Container container, boolean enable) {
        // Every JComponent is also a Container. So a component that is not one of the five listed
        // types is searched for children rather than disabled itself. JButton is tested first, so
        // buttons are switched directly and never searched.
        for (Component component : container.getComponents()) {
            if (component instanceof JButton || component instanceof JLabel
                    || component instanceof JComboBox || component instanceof JTextField
                    || component instanceof JTree) {
                component.setEnabled(enable);
            } else if (component instanceof Container) {
                // Recursively call the method to set the enabled attribute.
                setEnableContainer((Container) component, enable);
            }
        }
    }

    /**
     * Method which brings up the Help dialog upon user clicking on the Help
     * button.
     */
    protected void helpButton_actionPerformed() {
        // Subclasses override to show their help.
    }

    /**
     * Method which gets called by the controller when it wants the view to hide
     * itself.
     */
    @Deprecated
    public void hideRequest() {
        // Every close path goes through closeButton_actionPerformed, so the take-over check and
        // storeSettings apply to each of them.
        closeButton_actionPerformed();
    }

    /**
     * Method to be called from the framework when the dialog is supposed to be
     * closed.
     */
    protected void handleWindowClosing() {
        // Same route as the close button.
        closeButton_actionPerformed();
    }

    public void setVisible(boolean visible) {
        if (visible) {
            // The connection status listener is registered while the dialog is shown and removed
            // when it is hidden.
            StatusListenerHandler.addPermanentConnectionStatusListener(this);
        } else {
            // Also removed here because hiding may happen while the dialog is active.
            KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(this);

            StatusListenerHandler.removePermanentConnectionStatusListener(this);
        }
        super.setVisible(visible);
    }

    /**
     * Closes the view.
     */
    protected void closeButton_actionPerformed() {
        if (isTakeOverMode) {
            StaticDialogs
                    .getErrorDialog(
                            myResourceBundle.getString("GPSMaintenanceAccess.Title_Text"),
                            myResourceBundle
                                    .getString("GPSMaintenanceAccess.Close.Error.Help"),
                            myResourceBundle
                                    .getString("GPSMaintenanceAccess.Close.Error.Meaasge"),
                            null);
        } else {
            // Calls the base class closing rather than this.handleWindowClosing, which routes back
            // to closeButton_actionPerformed and would loop. In take-over mode the dialog stays
            // open and only an error dialog is requested. storeSettings runs in both branches.
            super.handleWindowClosing();
        }
        storeSettings();
    }

    /**
     * Gets the String for given key from the resource bundle (similar to <code>getString</code>
     * method provided by myResourceBundle).
     * 
     * @param key
     *            the given key
     * @return a <code>String</code> from <code>myResourceBundle</code>.
     */
    protected String getString(String key) {
        return myResourceBundle.getString(key);
    }

    /***************************************************************************
     * Performs localization for the components within the container.
     * 
     * @param container
     *            the container
     **************************************************************************/
    protected void localise(Container container) {
        // The swing localizer is looked up once and bound to this dialog's bundle. Later calls
        // reuse it.
        if (!localizerInitialised) {
            myLocalizer = LocalizerRegistry.lookup("swing");
            myLocalizer.setResourceBundle(myResourceBundle);
            localizerInitialised = true;
        }

        myLocalizer.localizeObjectHierarchy(new SwingHierarchyIterator(container));
    }

    /**
     * Gets the <code>ImageIcon</code> for given key from the resource bundle.
     * 
     * @param key
     *            the given key
     * @return an <code>ImageIcon</code> from <code>myResourceBundle</code>.
     */
    protected ImageIcon getImageIcon(String key) {
        return myResourceBundle.getImageIcon(key);
    }

    /**
     * Get the integer mapped (first letter) key for a constant key in the
     * resource bundle.
     * 
     * @param key
     *            the given key
     * @return an <code>int</code> which maps the provided <code>key</code> to be
     *         used as a mnemonic.
     */
    protected int getMnemonic(String key) {
        return myResourceBundle.getMnemonic(key);
    }

    /***************************************************************************
     * Set the default button for the dialog.
     * 
     * @param defaultButton
     *            The default button to be set.
     **************************************************************************/
    protected void setDefaultButton(JButton defaultButton) {
        getRootPane().setDefaultButton(defaultButton);
    }

    /**
     * Sets the default owner of the focus.
     * 
     * @param c
     *            the default focus owner.
     */
    protected void setDefaultFocus(final Component c) {
        myDefaultFocusOwner = c;
    }

    /**
     * Gets the default owner of the focus.
     * 
     * @return the default focus owner.
     */
    protected Component getDefaultFocusOwner() {
        return myDefaultFocusOwner;
    }

    /**
     * Gets the dialog's upper panel.
     * 
     * @return the upper panel.
     */
    public final PPanel getUpperPanel() {
        return myUpperPanel;
    }

    /**
     * Gets the dialog's button panel.
     * 
     * @return the button panel.
     */
    public final PPanel getButtonPanel() {
        return myButtonPanel;
    }

    /**
     * Adds the buttons to the button panel, keeping the close button last.
     * 
     * @param listOfButtons
     *            the buttons to add.
     */
    public void addButtonsToButtonPanel(JButton[] listOfButtons) {
        // A null array is ignored. The close button is moved to the end only if it is already in
        // the panel.
        if (listOfButtons != null) {
            boolean blnCloseInUse = false;
            Component[] comps = myButtonPanel.getComponents();
            for (int i = 0; i < comps.length; i++) {
                // Iterates over a copy of the components taken before the removal.
                if (comps[i] == closeButton) {
                    myButtonPanel.remove(closeButton);
                    blnCloseInUse = true;
                }
            }
            for (int i = 0; i < listOfButtons.length; i++) {
                myButtonPanel.add(listOfButtons[i]);
            }
            if (blnCloseInUse) {
                myButtonPanel.add(closeButton);
            }
        }
    }

    /**
     * Adds a single button to the button panel.
     * 
     * @param button
     *            the button to add.
     */
    public void addButtonToButtonPanel(JButton button) {
        JButton[] listOfButtons = {button};
        addButtonsToButtonPanel(listOfButtons);
    }

    /**
     * Adds the buttons to the left side of the button panel.
     * 
     * @param listOfButtons
     *            the buttons to add.
     */
    public void addFunctionButtonsToButtonPane(JButton[] listOfButtons) {
        // Unlike addButtonsToButtonPanel, a null array is not accepted here.
        for (int i = 0; i < listOfButtons.length; i++) {
            myButtonPanel.add(listOfButtons[i], "West");
        }
    }

    /**
     * The help id of the dialog.
     */
    private String strHelpId = null;

    /**
     * The I18n resource bundle.
     */
    private final ResourceBundle myResourceBundle;
    /**
     * The <code>Localizer</code> object.
     */
    private Localizer myLocalizer;
    /**
     * The <code>localizerInitialised</code> flag.
     */
    private boolean localizerInitialised = false;
    /**
     * The default focus owner.
     */
    private Component myDefaultFocusOwner;

    /**
     * The dialog's upper panel.
     */
    private PPanel myUpperPanel;

    /**
     * The dialog's button panel.
     */
    private PPanel myButtonPanel;

    /**
     * The width/height of the gap between the border and the button pane.
     */
    private static final int NLAF_GAP = 12;

    /**
     * Constructs the UI.
     */
    private void buildUI() {
        Container contentPane = getContentPane();
        GridBagConstraints contentPaneConstraints;

        // Setup the layout for the dialog:
        contentPane.setLayout(new GridBagLayout());

        // Setup the constraints for the upper panel:
        contentPaneConstraints = new GridBagConstraints();
        contentPaneConstraints.gridx = 0;
        // RELATIVE rows stack the panels in the order they are added, upper panel first. The same
        // constraints object is reused because GridBagLayout copies the constraints on add.
        contentPaneConstraints.gridy = GridBagConstraints.RELATIVE;
        contentPaneConstraints.gridwidth = 1;
        contentPaneConstraints.gridheight = 1;
        contentPaneConstraints.weightx = 1.0;
        contentPaneConstraints.weighty = 1.0;
        contentPaneConstraints.fill = GridBagConstraints.BOTH;

        // Create and setup the upper panel:
        myUpperPanel = new PPanel(new PHorizontalLayout(0, 0, 0, 0));
        myUpperPanel.setBackground(UIManager.getColor("Panel.background"));
        myUpperPanel.setVisibleLowerEdge(false);
        contentPane.add(myUpperPanel, contentPaneConstraints);

        // Create the button panel:
        myButtonPanel = createButtonPanel();

        // Setup the constraints for the button panel:
        contentPaneConstraints.weightx = 1.0;
        // The button panel gets no extra height, so all vertical growth goes to the upper panel.
        contentPaneConstraints.weighty = 0.0;
        contentPaneConstraints.fill = GridBagConstraints.HORIZONTAL;
        contentPane.add(myButtonPanel, contentPaneConstraints);
    }

    /***************************************************************************
     * Shows the base station view help directly.
     **************************************************************************/
    private void showHelpDirectly() {
        showHelp(this, EMHelpConstants.HELP_BASE_STATION_VIEW_INDEX);
    }

    /**
     * Shows the GPS maintenance access help directly.
     */
    private void showGPSHelpDirectly() {
        showHelp(this, EMHelpConstants.GPS_MAINTENANCE_ACCESS);
    }

    /**
     * Helper method to activate help using passed help topic id.
     * 
     * @param paramWindow
     *            the window the help is activated for.
     * @param helpID
     *            the help topic id.
     */
    public void showHelp(final Window paramWindow, EMHelpConstants helpID) {
        try {
            // The activation window is set before invoking, so the help opens for this dialog.
            TheHelp.getTheHelp().getHelpBroker().setActivationWindow(paramWindow);
            // activating the help with the help id passed
            TheHelp.getTheHelp().invokeHelp(helpID);

        } catch (EMException ex) {
            // Help failures are logged and not rethrown.
            EMLogger.logError("help::Exception in help" + ex.getMessage(), ex);
        }
    }

    /**
     * Attach the window listener that registers the key event dispatcher while
     * the dialog is active.
     */
    private void attachWindowListener() {
        final ManagerDialogView thisView = this;
        this.addWindowListener(new WindowAdapter() {
            public final void windowActivated(final WindowEvent we) {
                // Registered on each activation and removed on deactivation, so at most the active
                // dialog handles F1.
                KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(
                        thisView);
            }

            public final void windowDeactivated(final WindowEvent we) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(
                        thisView);
            }

        });
    }

    /**
     * Creates the button panel.
     * 
     * @return the button panel of the dialog.
     */
    protected PPanel createButtonPanel() {
        // The same gap is passed for all three spacing values.
        PPanel panel = new PPanel(new RowAlignLayout(NLAF_GAP, NLAF_GAP, NLAF_GAP));
        panel.putClientProperty("panelType", ClientProperties.PANEL_BUTTONAREA_BACKGROUND);
        panel.setVisibleUpperEdge(true);

        closeButton.setName("ManagerDialogView.CloseButton");
        closeButton.addActionListener(new java.awt.event.ActionListener() {
            public final void actionPerformed(final java.awt.event.ActionEvent ae) {
                closeButton_actionPerformed();
            }
        });

        helpButton.addActionListener(new java.awt.event.ActionListener() {
            public final void actionPerformed(final java.awt.event.ActionEvent ae) {
                // Same null check as F1, but this branch opens the GPS maintenance topic.
                if (strHelpId != null) {
                    showGPSHelpDirectly();
                } else {
                    helpButton_actionPerformed();
                }
            }

        });
        helpButton.setName("helpButton");
        panel.add(helpButton, "West");
        panel.add(closeButton, "East");
        // Set the focus on the close button.
        closeButton.requestFocus();

        return panel;
    }

    /**
     * KeyDispatcher implementation: opens the help when F1 is pressed while
     * the dialog is active.
     */

    @Override
    public final boolean dispatchKeyEvent(final KeyEvent ke) {
        boolean dispatch = false;
        // Only KEY_PRESSED is handled. Returning true consumes the F1 press so it reaches no other
        // dispatcher or component, while other keys and event types pass through. The isActive
        // check keeps F1 from acting while another window has focus.
        if (isActive() && ke.getID() == KeyEvent.KEY_PRESSED) {
            int keyCode = ke.getKeyCode();
            if (keyCode == KeyEvent.VK_F1) {
                // Only whether a help id exists matters; its value is never used. With an id, F1
                // opens the base station view index, while the help button opens the GPS
                // maintenance topic.
                if (strHelpId != null) {
                    showHelpDirectly();
                } else {
                    helpButton_actionPerformed();
                }
                dispatch = true;
            }
        }
        return dispatch;
    }

    /**
     * Does nothing.
     * 
     * @param view
     * @param constraint
     */
    public void add(View view, Object constraint) {
    }

    public void closeSaveDialog() {
    }

    public boolean isDialogClosingDenied() {
        return false;
    }

    @Override
    public void connectionAborted() throws Exception {

    }

    /**
     * Disables the sub dialogs if closing is denied, otherwise closes the
     * dialog and its sub dialogs.
     *
     */
    @Override
    public boolean connectionInterrupted(ConnectionProgressNotifier progressNotifier)
            throws Exception {
        // isDialogClosingDenied returns false here, so subclasses decide whether a dropped
        // connection closes the dialog. If closing is denied, the sub dialogs are only disabled
        // and are enabled again in connectionResumed. Both branches return true.
        if (isDialogClosingDenied()) {
            setEnableSubDialogs(false);
            return true;
        } else {
            // Order matters: the save dialog closes first, then the sub dialogs, then this dialog.
            closeSaveDialog();
            closeSubDialogs();
            // Goes to the base class directly, so the removals in this class's setVisible do not
            // run. The status listener is removed on the next line instead.
            super.setVisible(false);
            StatusListenerHandler.removePermanentConnectionStatusListener(this);
            return true;
        }
    }

    /**
     * Re-enables the sub dialogs if closing is denied.
     * 
     */
    @Override
    public void connectionResumed() throws Exception {

        if (isDialogClosingDenied()) {
            setEnableSubDialogs(true);
        }
    }
}
