package com.nokia.em.launcher.ui.pluggable;

import com.nokia.ebts.eem.connection.ui.ConnModel;
import com.nokia.em.launcher.model.ManagerInfoProvider;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.ui.CLMainController;
import com.nokia.em.launcher.ui.CLManagerTable;
import com.nokia.em.launcher.ui.CLManagerTableModel;
import com.nokia.em.launcher.ui.CLSubView;
import com.nokia.em.launcher.util.ConnUtil;
import com.nokia.em.launcher.utils.Definitions;
import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.LocalizerRegistry;
import com.nokia.em.poseidon.frameworks.i18n.localizer.swing.SwingHierarchyIterator;
import com.nokia.em.poseidon.util.PCmdLineParams;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.labels.PLabel;

import java.awt.AWTKeyStroke;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class provides the base behavior for all views that support manual 
 * connections.
 * 
 */
public class ManualConnectionView
{    
    /** Reference to the higher-level control, the Class that implements the ManualConnectionView.*/
    private ManualConnectionSupportInterface myView = null;
    
    /** The instruction label */
    private PLabel myHeaderLabel;
    
    /** List of managers that support the SCFCreator function */
    private List<ManagerInfoProvider> myManagerInfoList;
    
    /** Table of managers that support the SCFCreator function */
    private CLManagerTable myCLManagerTable;
    
    /** Table model of managers that support the SCFCreator function */
    private CLManagerTableModel myManagerTableModel;

    /** GridBagConstraints reference for easy access */
    protected GridBagConstraints myGbc;
    
    /** The scroll pane around the manager table */
    private JScrollPane myManagerTableScrollPane;
    
    /** Helper constant used to represent the information panel as it currently shows
     * the progress of running tasks.
     */
    protected static final int SHOWS_PROGRESS_TASKS = 2;

    /** The manager that is currently selected (ManagerInfoProvider instance) */
    private ManagerInfoProvider selectedManager;
    
    /** Reference to the active CLMainController instance. */
    private CLMainController clMainController;
    private ConnModel connModel;

    private final ResourceBundle myResourceBundle;
    
    private IBuilder myBuilder = null;
    
    private final ConnUtil connUtil;
        
    /** Default constructor.
     * 
     * @param view Passes a reference to the implementing Class. This reference is, for instance,
     *             used to access GUI elements such as the "Connect" button.
     */
    public ManualConnectionView(ManualConnectionSupportInterface view)
    {
        myView = view;
        // Both constructors load this class's bundle and a new ConnUtil. They differ only in which
        // builder supplies tables, manager data and runtime parameters.
        myResourceBundle = ((ResourceBundle)I18n.getI18n().getBundle(this.getClass()));
        connUtil = new ConnUtil();
        // The default builder reads from ManagerRegistry and PoseidonRuntime. The second
        // constructor lets another builder replace those calls.
        myBuilder = new ManualConnectionViewBuilder();
    }

    /** A constructor that accepts an IBuilder instance. 
     * 
     * Should be used only when you need to use a different builder for testing.
     * 
     * @param view    Passes a reference to the implementing Class.
     * @param builder The builder used to construct the class internals.
     */
    public ManualConnectionView(ManualConnectionSupportInterface view, IBuilder builder)
    {
        myView = view;
        myResourceBundle = ((ResourceBundle)I18n.getI18n().getBundle(this.getClass()));
        connUtil = new ConnUtil();
        myBuilder = builder;
    }

    /** Helper method that sets the GridBagConstraint(s) easily in one line of code. */
    protected void setConstraints(int gridx, int gridy, int gridwidth, int gridheight, int weightx, int weighty, int anchor, int fill, Insets insets)
    {
        // This mutates the one shared myGbc. GridBagLayout copies the constraints when a component
        // is added, so reusing the object for the next component does not disturb earlier ones.
        myGbc.gridx      = gridx;
        myGbc.gridy      = gridy;
        myGbc.gridwidth  = gridwidth;
        myGbc.gridheight = gridheight;
        // The int weights widen to the double fields, so only whole-number weights can be set
        // here.
        myGbc.weightx    = weightx;
        myGbc.weighty    = weighty;
        myGbc.anchor     = anchor;
        myGbc.fill       = fill;
        // A null insets keeps whatever insets the previous call left in myGbc.
        if (insets != null) {
            myGbc.insets     = insets;
        }
    }
    
    /** Init of the UI.
     * 
     */
    public void init(ConnModel connModel, CLMainController clMainController)
    {
        // init may run again on the same instance. The panel is emptied and myGbc replaced so that
        // no components or leftover constraints carry over.
        this.clMainController = clMainController;
        this.connModel = connModel;

        myView.getInputPanel().removeAll();
        myGbc = new java.awt.GridBagConstraints();

        myHeaderLabel = createHeaderLabel();
        setConstraints(0,0,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 3, 0));
        myView.getInputPanel().add(myHeaderLabel, myGbc);

        // The table must exist before its scroll pane, which wraps it and takes its size from it.
        // Creating the table also fills its model through createManagerTableModel.
        myCLManagerTable = createCLManagerTable();
        myManagerTableScrollPane = createManagerTableScrollPane();
        setConstraints(0, 1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 12, 48));
        myView.getInputPanel().add(myManagerTableScrollPane, myGbc);
        myCLManagerTable.doLayout();
        
        // The button stays disabled until CLManagerTableListener sees a row selected.
        myView.getActionButton().setEnabled(false);

        // Remove all ActionListeners from the button.
        ActionListener[] actionListeners = myView.getActionButton().getActionListeners();
        // Without this, each init would add another ActionListener, and one click would start the
        // manager once per earlier init.
        for (int i = 0; i < actionListeners.length; i++) {
            if (actionListeners[i] != null) {
                myView.getActionButton().removeActionListener(actionListeners[i]);
            }
        }

        // Remove the key listeners added by earlier inits.
        KeyListener[] keyListeners = myView.getActionButton().getKeyListeners();
        for (int i = 0; i < keyListeners.length; i++) {
            if (keyListeners[i] instanceof ActionButtonListener) {
                myView.getActionButton().removeKeyListener(keyListeners[i]);
            }
        }

        // Add the ActionListener for this specific view.
        ActionButtonListener listener = new ActionButtonListener();
        myView.getActionButton().addActionListener(listener);
        myView.getActionButton().addKeyListener(listener);
        
        // Localization runs last so that it reaches the header label and table added above. myView
        // must also be a CLSubView, or this cast fails.
        Localizer localizer = LocalizerRegistry.lookup("swing");
        localizer.localizeObjectHierarchy(new SwingHierarchyIterator(
                (CLSubView)myView));
    }

    /** Creates and returns a new CLManagerTableModel. Not directly used by the EM View. */
    private CLManagerTableModel createManagerTableModel()
    {
        myManagerTableModel = myBuilder.getCLManagerTableModelRef();
        // The same list backs the table model, and a row index is later used directly as an index
        // into this list. Rows must therefore stay in list order.
        myManagerInfoList = myBuilder.getManagersThatSupportFunc("scf");
        myManagerTableModel.setData(myManagerInfoList);
        return myManagerTableModel;
    }

    /** Creates and returns the managers scroll pane. Not directly used by the EM View. */
    private JScrollPane createManagerTableScrollPane()
    {
        myManagerTableScrollPane = new JScrollPane(myCLManagerTable);
        myManagerTableScrollPane.getViewport().setBackground(Definitions.BACKGROUND_COLOR);
        myManagerTableScrollPane.setOpaque(false);
        // Maximum, minimum and preferred sizes are all the table's preferred viewport size, which
        // fixes the scroll pane's size in the layout.
        myManagerTableScrollPane.setMaximumSize(myCLManagerTable.getPreferredScrollableViewportSize());
        myManagerTableScrollPane.setMinimumSize(myCLManagerTable.getPreferredScrollableViewportSize());
        myManagerTableScrollPane.setPreferredSize(myCLManagerTable.getPreferredScrollableViewportSize());
        return myManagerTableScrollPane;
    }

    /** Creates and returns a new CLManagerTable. Not directly used by the EM View. */
    private CLManagerTable createCLManagerTable()
    {
        myCLManagerTable = myBuilder.getCLManagerTableRef(createManagerTableModel());

        CLManagerTableListener listener = new CLManagerTableListener();
        myCLManagerTable.addListSelectionListener(listener);

        // Set custom focus traversal keys for managers table
        // Allow usage of TAB/SHIFT+TAB to move focus from table to OK button.
        Set<AWTKeyStroke> focusKeyStrokes = new HashSet<AWTKeyStroke>();
        // The existing traversal keys are copied and plain TAB is added, so TAB moves focus out of
        // the table to the button. setFocusTraversalKeys copies the set, which is why it can be
        // cleared and reused for the backward keys.
        focusKeyStrokes.addAll(myCLManagerTable.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
        focusKeyStrokes.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));
        myCLManagerTable.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, focusKeyStrokes);
        
        focusKeyStrokes.clear();
        focusKeyStrokes.addAll(myCLManagerTable.getFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS));
        focusKeyStrokes.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_DOWN_MASK));
        myCLManagerTable.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, focusKeyStrokes);

        return myCLManagerTable;
    }

    /** Listener for action and keyboard events on the action button */
    protected class ActionButtonListener implements KeyListener, ActionListener
    {
        @Override
        public void keyPressed(KeyEvent e) {}

        @Override
        public void keyReleased(KeyEvent e) {}

        @Override
        public void keyTyped(KeyEvent e) {
            // Start manager on enter
            if (e.getKeyChar() == '\n' && selectedManager != null) {
                // Disabling first keeps a second Enter or click from starting the manager again.
                // Only a new row selection enables the button again.
                myView.getActionButton().setEnabled(false); // One execution only
                String targetString = connUtil.getOpenTargetString(connModel,  null);
                PCmdLineParams parameters = myBuilder.getPoseidonRuntimeParameters();
                List<String> valueList = new ArrayList<String>();
                valueList.add(targetString);
                
                // The target string is stored as the only value of the runtime parameter whose
                // name is read from this class's bundle. That happens before the manager is
                // started.
                parameters.storeParamValues(myResourceBundle.getString("RemoteConnectionPluggableView.Target_text"), valueList);
                clMainController.startManagerForSCFFileCreation(selectedManager);
            }
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            if (selectedManager != null) {
                myView.getActionButton().setEnabled(false); // One execution only
                String targetString = connUtil.getOpenTargetString(connModel,  null);
                PCmdLineParams parameters = myBuilder.getPoseidonRuntimeParameters();
                List<String> valueList = new ArrayList<String>();
                valueList.add(targetString);
                
                parameters.storeParamValues(myResourceBundle.getString("RemoteConnectionPluggableView.Target_text"), valueList);
                clMainController.startManagerForSCFFileCreation(selectedManager);
            }
        }
    }
    
    /** Creates and returns the header label. Not directly used by the EM View. */ 
    private PLabel createHeaderLabel()
    {
        myHeaderLabel = new PLabel();

        // The newest manager's short name fills the {0} placeholder of the header pattern.
        // MessageFormat treats single quotes in the pattern as escapes.
        Object[] headerTextArguments = new Object[] { myBuilder.getNewestManagerShortName() };
        myHeaderLabel.setText(MessageFormat.format(
                myView.getResourceBundle().getString("CLAboutView.Header_Text"), headerTextArguments));
        myHeaderLabel.setLabelType(ClientProperties.LABEL_SYSTEM_TEXT);
        return myHeaderLabel;
    }

    /** This builder is used to get an instance of CLManagerTableModel, CLManagerTable and
     * to fetch all needed data from the ManagerRegistry (i.e. all instance creation and data
     * fetching that involves implicit dependencies to non-testable methods or Classes).
     */
    private class ManualConnectionViewBuilder implements IBuilder
    {
        /** Getter for a CLManagerTableModel instance. */
        public CLManagerTableModel getCLManagerTableModelRef()
        {
            return new CLManagerTableModel();
        }

        /** Getter for a CLManagerTable instance using the given table model. */
        public CLManagerTable getCLManagerTableRef(CLManagerTableModel managerTableModel)
        {
            return new CLManagerTable(managerTableModel);
        }

        /** Returns the short name of the newest manager located on this computer */
        public String getNewestManagerShortName()
        {
            return ManagerRegistry.getInstance().getNewestManager().getShortName();
        }

        /** Returns a list of managers supporting a certain function. */
        public List<ManagerInfoProvider> getManagersThatSupportFunc(String Definition)
        {
            return ManagerRegistry.getInstance().getManagersThatSupportFunc(Definition);
        }

        /** Returns the PoseidonRuntime parameters */
        public PCmdLineParams getPoseidonRuntimeParameters()
        {
            return PoseidonRuntime.getRuntime().getParameters();
        }
    }

    /** This builder is used to build the class internals. This allows for easy testing. */
    public interface IBuilder
    {
        /** Getter for a CLManagerTableModel instance. */
        public CLManagerTableModel getCLManagerTableModelRef();

        /** Getter for a CLManagerTable instance. */
        public CLManagerTable getCLManagerTableRef(CLManagerTableModel managerTableModel);

        /** Returns the short name of the newest manager located on this computer */
        public String getNewestManagerShortName();

        /** Returns a list of managers supporting a certain function. */
        public List<ManagerInfoProvider> getManagersThatSupportFunc(String Definition);

        /** Returns the PoseidonRuntime parameters */
        public PCmdLineParams getPoseidonRuntimeParameters();
    }
    
    /**
     * Listener class for managers table (selection change).
     * 
     */
    protected class CLManagerTableListener implements ListSelectionListener {
        
        /** Called whenever the value of the table selection changes.
         * 
         */
        @Override
        public void valueChanged(ListSelectionEvent e) {
            // getSelectedRow returns -1 when nothing is selected. In that case, or while tasks are
            // shown in progress, selectedManager and the button are left as they were.
            final int intCellIndex = myCLManagerTable.getSelectedRow();
            if (intCellIndex >= 0 && myView.informationPanelCurrentlyShows() != SHOWS_PROGRESS_TASKS) {
                // A row is selected and no tasks are in progress
                selectedManager = myManagerInfoList.get(myCLManagerTable.getSelectedRow());
                myView.getActionButton().setEnabled(true);
            }
        }
    }
}
