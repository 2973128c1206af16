/*
 * Lists the managers that can create scf files, shows the selected manager's scf description in
 * the shared information panel, and starts that manager through the main controller when the
 * action button is used. init builds the header, table, action button and description panel once,
 * at construction. Table selection and "update_ui" controller events both lead to
 * showManagerInformation, which records the choice in mySelectedManager and enables the button.
 * The inherited field myInformationPanelCurrentlyShows is shared state: while it holds the error
 * value 2, selections leave the panel alone, and showManagerInformation sets it to
 * SHOWS_MANAGER_DETAILS after rebuilding the panel. processControllerEvent reloads the table from
 * the manager registry.
 */
package com.nokia.em.launcher.ui;

import com.nokia.em.launcher.model.ErrorInfo;
import com.nokia.em.launcher.model.ManagerInfoProvider;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.utils.Definitions;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.LocalizerRegistry;
import com.nokia.em.poseidon.frameworks.i18n.localizer.swing.SwingHierarchyIterator;
import com.nokia.em.poseidon.frameworks.mvc.ControllerEvent;
import com.nokia.em.poseidon.frameworks.mvc.ControllerListener;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.labels.PLabel;

import java.awt.AWTKeyStroke;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.log4j.Logger;

/** This view is used for creating scf files.
 */
public class CLSCFView extends CLSubView implements ControllerListener{
    /** Number of current steps in this view. */
    private static final int NUMBER_OF_STEPS_IN_VIEW = 7;
    /** Constant to indicate that the information panel on main view shows the manager information */
    protected static final int SHOWS_MANAGER_DETAILS = 101;

    /** Logger */
    private Logger myLogger = null;

    /** Table showing the available managers. */
    private CLManagerTable myCLManagerTable;
    /** Manager that the user has selected to be used for scf file creation. */
    private ManagerInfoProvider mySelectedManager;
    /** Label to be used as the header of the manager information panel. */
    private PLabel myManagerInfoTitleLabel;
    /** Text area that contains scf information */
    private JTextArea myManagerInfoTextArea;
    /** Scroll pane for the manager information text area. */
    private JScrollPane myManagerInfoScrollPane;

    /** CLSCFView constructor.
     * @param controller controller that controls the view
     * @param mainController main controller that controls the whole wizard */
    public CLSCFView(CLSCFController controller, CLMainController mainController) {
        super(controller, mainController);
        // The superclass is told this view has 7 wizard steps.
        super.setNumberOfStepsInView(NUMBER_OF_STEPS_IN_VIEW);
        controller.addControllerListener(this);
        myLogger = Logger.getLogger(this.getClass());

        // The logger is assigned before init because the button listeners created there log
        // through myLogger.
        init();
    }


    @Override
    public void processCLControllerEvent(CLControllerEvent event) {
        super.processCLControllerEvent(event);
        // 2 = the information panel shows error information
        if (event.getType().equals("update_ui") && myInformationPanelCurrentlyShows != 2) {
            // showManagerInformation reads the selected row as an index, so it runs only when a
            // row is selected (getSelectedRow returns -1 when none is).
            if(myCLManagerTable.getSelectedRow() >= 0) {
                showManagerInformation();
            }
        }
    }

    @Override
    public void updateError(ErrorInfo errorInfo) {
        super.updateError(errorInfo);
        if (isVisible() && errorInfo != null) { // If the view is visible and error is solved
            // Inputs and main view buttons are re-enabled only when the error carries an empty
            // troubleshoot-function string; otherwise they are left as the error handling set
            // them.
            if(errorInfo.getTroubleshootFunctions().equals("")) {
                // Enable the disabled components
                setInputComponentsEnabled(true);
                myMainController.setMainviewButtonsEnabled(true);
            }
        }
    }

    protected void init() {
        // Create header
        PLabel headerLabel = new PLabel();
        Object[] headerTextArguments = new Object[1];
        // The newest manager's short name fills the {0} placeholder of the localized header
        // pattern.
        headerTextArguments[0] = ManagerRegistry.getInstance().getNewestManager().getShortName();
        headerLabel.setText(MessageFormat.format(myResourceBundle.getString("CLAboutView.Header_Text"), headerTextArguments));
        headerLabel.setLabelType(ClientProperties.LABEL_SYSTEM_TEXT);

        setConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
        		new Insets(0, 0, 3, 0));
        myInputPanel.add(headerLabel, myGbc);

        // Create the table
        CLManagerTableModel managerTableModel = createManagerTableModel();
        myCLManagerTable = new CLManagerTable(managerTableModel);
        myCLManagerTable.setName("managerVersionTable");
        myCLManagerTable.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Events fired while the selection is still adjusting, such as during a mouse
                // drag, are ignored, so the panel updates once for the final selection.
                int intCellIndex = myCLManagerTable.getSelectedRow();
                // Show the manager info to the information panel if exists
                if(intCellIndex >= 0 && myInformationPanelCurrentlyShows != 2 && !e.getValueIsAdjusting()) {
                    showManagerInformation();
                }
            }
        });
        JScrollPane managerTableScrollPane = new JScrollPane(myCLManagerTable);
        managerTableScrollPane.getViewport().setBackground(Definitions.BACKGROUND_COLOR);
        managerTableScrollPane.setOpaque(false);
        // Minimum, maximum and preferred size are all set to the table's preferred viewport size,
        // pinning the scroll pane to the size the table asks for.
        managerTableScrollPane.setMaximumSize(myCLManagerTable.getPreferredScrollableViewportSize());
        managerTableScrollPane.setMinimumSize(myCLManagerTable.getPreferredScrollableViewportSize());
        managerTableScrollPane.setPreferredSize(myCLManagerTable.getPreferredScrollableViewportSize());
        
        // JTable normally uses Tab to move between cells; adding plain Tab to the forward
        // traversal keys and Shift+Tab to the backward ones makes them move focus out of the
        // table, while the existing traversal keys are kept.
        Set<AWTKeyStroke> focusKeyStrokes = new HashSet<AWTKeyStroke>();
        focusKeyStrokes.addAll(myCLManagerTable.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
        focusKeyStrokes.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));
        myCLManagerTable.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, focusKeyStrokes);
        // The same set is emptied and refilled with the backward keys.
        focusKeyStrokes.clear();
        focusKeyStrokes.addAll(myCLManagerTable.getFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS));
        focusKeyStrokes.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_DOWN_MASK));
        myCLManagerTable.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, focusKeyStrokes);
        
        setConstraints(0, 1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        		new Insets(0, 0, 12, 48));
        myInputPanel.add(managerTableScrollPane, myGbc);
        myCLManagerTable.doLayout();

        // Create action button
        myActionButton.setMnemonic(myResourceBundle.getMnemonic("CLSCFView.Create_Mnemonic"));
        myActionButton.setName("CLSCFView.Create");
        // The button starts disabled and is enabled by showManagerInformation once a manager is
        // selected.
        myActionButton.setEnabled(false);
        myActionButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (mySelectedManager != null) {
                    // Disabling the button before starting stops a second click from starting the
                    // manager again while the first start is in progress.
                    myActionButton.setEnabled(false);
                    myLogger.info("Create scf file action selected");
                    myMainController.startManagerForSCFFileCreation(mySelectedManager);
                }
            }
        });
        // Typing Enter on the focused button takes the same path as a click, including the null
        // check on the selected manager.
        myActionButton.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                if (e.getKeyChar() == '\n' && mySelectedManager != null) {
                    myActionButton.setEnabled(false);
                    myLogger.info("Create scf file action selected");
                    myMainController.startManagerForSCFFileCreation(mySelectedManager);
                }
            }
        });

        // Initialize Manager Info Panel System Information Label
        myManagerInfoTitleLabel = new PLabel();
        myManagerInfoTitleLabel.setText(myResourceBundle.getString("CLSCFView.ManagerInfoTitle_Text"));
        myManagerInfoTitleLabel.setLabelType(ClientProperties.LABEL_SYSTEM_TEXT);

        // Initialize text area
        myManagerInfoTextArea = new JTextArea();
        myManagerInfoTextArea.setEditable(false);
        myManagerInfoTextArea.setBackground(Color.WHITE);
        myManagerInfoTextArea.setLineWrap(true);
        myManagerInfoTextArea.setWrapStyleWord(true);
        myManagerInfoTextArea.setBorder(BorderFactory.createEmptyBorder());


        // Initialize scroll pane for text area
        myManagerInfoScrollPane = new JScrollPane(myManagerInfoTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        // Save border so that it can be set to scroll pane inside a compontentlistener.
        final Border origBorder = myManagerInfoScrollPane.getViewportBorder();
        // Borders follow the vertical scrollbar's visibility: when it appears, the viewport gets a
        // 3-pixel background-coloured line and the original outer border returns; when it hides,
        // both borders become empty so the text area has no frame.
        myManagerInfoScrollPane.getVerticalScrollBar().addComponentListener(new ComponentAdapter() {
            public void componentShown(ComponentEvent e) {
                myManagerInfoScrollPane.setViewportBorder(BorderFactory.createLineBorder(Definitions.BACKGROUND_COLOR, 3));
                myManagerInfoScrollPane.setBorder(origBorder);
                myManagerInfoScrollPane.revalidate();
                myManagerInfoScrollPane.repaint();
            }
            
            public void componentHidden(ComponentEvent e) {
                myManagerInfoScrollPane.setViewportBorder(BorderFactory.createEmptyBorder());
                myManagerInfoScrollPane.setBorder(BorderFactory.createEmptyBorder());
                myManagerInfoScrollPane.revalidate();
                myManagerInfoScrollPane.repaint();
            }  
        });
        
        // This initial white 3-pixel viewport border lasts until the scrollbar is first shown or
        // hidden.
        myManagerInfoScrollPane.setViewportBorder(BorderFactory.createLineBorder(Color.white, 3));
        // The description pane takes the same fixed size as the manager table.
        myManagerInfoScrollPane.setMaximumSize(myCLManagerTable.getPreferredScrollableViewportSize());
        myManagerInfoScrollPane.setMinimumSize(myCLManagerTable.getPreferredScrollableViewportSize());
        myManagerInfoScrollPane.setPreferredSize(myCLManagerTable.getPreferredScrollableViewportSize());
        
        // Localize GUI components
        Localizer localizer = LocalizerRegistry.lookup("swing");
        // Localization runs last so that every component already added to this view is reached by
        // the hierarchy walk.
        localizer.localizeObjectHierarchy(new SwingHierarchyIterator(this));
    }

    /** Creates table model for managers.
     * @return table model for managers */
    private CLManagerTableModel createManagerTableModel() {
        CLManagerTableModel managerTableModel = new CLManagerTableModel();
        // The registry list is filtered next: hidden managers are dropped.
        List<ManagerInfoProvider> managerInfoList = ManagerRegistry.getInstance().getManagersThatSupportFunc("scf");
        
        // Hidden entries are collected first and removed in a second loop, because removing from
        // the list inside a for-each over it throws ConcurrentModificationException; for example,
        // [A, B (hidden), C] becomes [A, C].
        List<ManagerInfoProvider> toBeRemoved = new ArrayList<ManagerInfoProvider>();
        for(ManagerInfoProvider m : managerInfoList) {
        	if(m.isHidden()) {
        		toBeRemoved.add(m);
        	}
        }
        for(ManagerInfoProvider m : toBeRemoved) {
        	managerInfoList.remove(m);
        }
        managerTableModel.setData(managerInfoList);

        return managerTableModel;
    }

    @Override
    protected void setInputComponentsEnabled(boolean enable) {
        // The user should not be able to select buttons if a manager is not selected from the table
        if (myCLManagerTable.getSelectedRow() >= 0) {
            // With no row selected nothing changes, so enabling inputs never lights the button
            // while there is no manager to start.
            myActionButton.setEnabled(enable);
        }
    }

    /** Shows manager information for the currently selected manager. */
    private void showManagerInformation() {
        // The table's selected row index is used directly as the index into the model's data.
        mySelectedManager = ((CLManagerTableModel)myCLManagerTable.getModel()).getDataAt(myCLManagerTable.getSelectedRow());
        // Selecting any manager enables the create button, even when it has no description.
        myActionButton.setEnabled(true);
        final String desc = mySelectedManager.getFunctionDesc("scf");
        // Set information to the text area
        myManagerInfoTextArea.setText(desc); 
        // Move caret to the beginning to prevent scrolling down
        myManagerInfoTextArea.getCaret().setDot(0);

        // A null or empty description clears the information panel instead of showing an empty
        // box.
        if (desc != null && desc.length() != 0) {
        	// The panel is rebuilt only when it isn't already showing manager details; otherwise
        	// updating the text area is enough, since that same text area is already in the panel.
        	if (myInformationPanelCurrentlyShows != SHOWS_MANAGER_DETAILS) {
        		// The rebuild is queued on the Swing event thread, and the flag is set inside the
        		// queued task, so it changes only once the panel actually holds the details.
        		SwingUtilities.invokeLater(new Runnable() {
        			public void run() {
        				// Add the information to information panel
        				myInformationPanel.removeAll();

        				setConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
        						new Insets(0, 0, 3, 12));
        				myInformationPanel.add(myManagerInfoTitleLabel, myGbc);
        				setConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        						new Insets(0, 0, 0, 48));
        				myInformationPanel.add(myManagerInfoScrollPane, myGbc);

        				myInformationPanelCurrentlyShows = SHOWS_MANAGER_DETAILS;
        				myInformationPanel.revalidate();
        				myInformationPanel.repaint();
        			}
        		});
        	}
        } else {
		clearInformationPanel();
	}
    }
    
    /**
     * Updates manager table model and shows managers that support SCF.
     */
    public void processControllerEvent(ControllerEvent event) {
        // The registry is queried and filtered again, so managers added or hidden since init are
        // reflected.
        CLManagerTableModel managerTableModel = createManagerTableModel();
        myCLManagerTable.setModel(managerTableModel);
        // Column widths are set again because setModel makes the table recreate its columns from
        // the new model.
        myCLManagerTable.initColumnWidths();
        revalidate();
        repaint();
    }
}
