/*
 * Builds the tools panel: a tree of launchable tools under a tools branch and a help branch, a
 * description area that fills in as the selection changes, and a launch button. init asks the
 * controller for its tool model, builds the tree from it and then lays out and wires the widgets.
 * Selecting a non-branch node enables the button and shows version, release and details text. The
 * button, or a double-click on a row, asks the controller to launch the selected id. The shared
 * myLastSelected field carries the selection between the selection listener, the button and the
 * mouse listener, and toolLaunched clears it. When the controller fires an event,
 * processControllerEvent rebuilds the tree model from the controller's current tool model.
 */
package com.nokia.em.launcher.ui.tool;

import com.nokia.em.launcher.conf.tool.Tool;
import com.nokia.em.launcher.model.ToolModel;
import com.nokia.em.launcher.ui.CLMainController;
import com.nokia.em.launcher.ui.CLSubView;
import com.nokia.em.launcher.utils.Definitions;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.LocalizerRegistry;
import com.nokia.em.poseidon.frameworks.i18n.localizer.swing.SwingHierarchyIterator;
import com.nokia.em.poseidon.frameworks.mvc.ControllerEvent;
import com.nokia.em.poseidon.frameworks.mvc.ControllerListener;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.tree.PDefaultTreeCellRenderer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.border.Border;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;

/**
 * <br>
 * <b>ToolView implements toolview where the core tools can be launched.</b><br>
 */
public class ToolView extends CLSubView implements ControllerListener
{
    /**
     * Tool name whose entries go under the help branch instead of the tools branch; it is matched
     * exactly with equals, so other casings are treated as ordinary tools.
     */
    private static final String HELP_TOOL = "Help";
    /**
     * Loaded in init before the tree is built, because createToolTreeModel uses it as the tools
     * branch icon and getIcon falls back to it.
     */
    private Icon defaultToolIcon;

    private ResourceBundle myResourceBundle = I18n.getI18n().getBundle(getClass());

    private JTree myToolsTree;

    private Logger myLogger = Logger.getLogger(getClass());

    /**
     * Set by the selection listener to the last selected node, or null when nothing is selected;
     * the launch button and the double-click handler launch its id, and toolLaunched resets it to
     * null.
     */
    private ToolViewTreeNode myLastSelected;
    private ToolController myController;

    private PLabel myToolInfoTitleLabel;

    private JScrollPane myToolInfoScrollPane;

    private JTextArea myToolInfoTextArea;

    /**
     * Constructor.
     * 
     * @param aToolController ToolController
     * @param aMainController CLMainController
     */
    public ToolView(ToolController aToolController, CLMainController aMainController)
    {
        super(aToolController, aMainController);
        addGuiListener(aToolController);
        myController = aToolController;
        // Registering before init means controller events rebuild the tree through
        // processControllerEvent; init then reads the controller's model, which ToolController's
        // constructor has already created.
        myController.addControllerListener(this);
        init();
    }

    /**
     * Will be called when a tool has been launched to disable view items.
     */
    public void toolLaunched()
    {
        myLogger.trace("Tool launching, disable view components.");
        // After the button is disabled, clearing the tree selection makes the selection listener
        // see a null node, so the button stays disabled until the user picks another tool.
        myActionButton.setEnabled(false);
        myLastSelected = null;
        myToolInfoTextArea.setEnabled(false);
        myToolInfoTitleLabel.setEnabled(false);
        myToolsTree.clearSelection();
    }

    /**
     * Updates the tool description panel.
     * 
     * @param aDescription String
     */
    public void updateDescription(String aDescription)
    {
        myLogger.trace("Tool description changed to " + aDescription);
        // The panel is emptied and refilled on each call, so it always holds exactly the title
        // label and the description scroll pane.
        myInformationPanel.removeAll();

        // A null description blanks the title and, through setText below, clears the text area,
        // but leaves both components enabled or disabled as they were.
        if (aDescription == null)
        {
            myToolInfoTitleLabel.setText(null);
        }
        else
        {
            myToolInfoTextArea.setEnabled(true);
            myToolInfoTitleLabel.setEnabled(true);
            myToolInfoTitleLabel.setText(myResourceBundle.getString("CLToolView.ToolInfoTitle_Text"));
        }

        myToolInfoTextArea.setText(aDescription);
        // Moving the caret to the start keeps the scroll pane showing the top of the new text
        // instead of its end.
        myToolInfoTextArea.setCaretPosition(0);

        // The title goes in grid row 0 without fill; the scroll pane goes in row 1 with weight 1
        // and horizontal fill, both with the same 48-pixel right inset the tree uses.
        setConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 3, 48));
        myInformationPanel.add(myToolInfoTitleLabel, myGbc);

        setConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 48));
        myInformationPanel.add(myToolInfoScrollPane, myGbc);

        // Revalidation and repaint are needed because children were removed and added while the
        // panel may already be on screen.
        myInformationPanel.revalidate();
        myInformationPanel.repaint();
    }

    /**
     * Inits the gui with tool descriptions.
     */
    protected void init()
    {
        ToolModel tm = myController.getToolModel();

        defaultToolIcon = myResourceBundle.getImageIcon("CLMainView.toolButtonIcon");

        // Creates myToolsTree, so it must run before any of the tree configuration below.
        buildTreeNodes(tm);

        PLabel headerLabel = PLabel.createSystemText(myResourceBundle.getString("CLToolView.Header_Text"));
        setConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 3, 0));
        myInputPanel.add(headerLabel, myGbc);

        // With the root hidden, the tools and help branches appear as the top-level rows, each
        // with an expand handle.
        myToolsTree.setRootVisible(false);
        myToolsTree.setShowsRootHandles(true);
        myToolsTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        // A single click toggles a branch open or shut, leaving double-clicks free for launching
        // leaves.
        myToolsTree.setToggleClickCount(1);
        myToolsTree.addMouseListener(new ToolViewMouseListener());
        myToolsTree.setCellRenderer(new ToolViewTreeCellRenderer());

        // The tree has to be registered with the tooltip manager for the renderer's per-node
        // tooltips to appear.
        ToolTipManager.sharedInstance().registerComponent(myToolsTree);
        myToolsTree.addTreeSelectionListener(new ToolSelectionListener());
        JScrollPane managerTableScrollPane = new JScrollPane(myToolsTree);
        managerTableScrollPane.getViewport().setBackground(Definitions.BACKGROUND_COLOR);

        managerTableScrollPane.setOpaque(false);
        // Height is fixed at 180 pixels; the zero width lets the horizontal grid-bag fill decide
        // the actual width.
        managerTableScrollPane.setMaximumSize(new Dimension(0, 180));
        managerTableScrollPane.setMinimumSize(new Dimension(0, 180));
        managerTableScrollPane.setPreferredSize(new Dimension(0, 180));
        setConstraints(0, 1, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 12, 48));
        myInputPanel.add(managerTableScrollPane, myGbc);

        myToolsTree.doLayout();
        // Row 0 is the tools branch when it has children, otherwise the help branch, because empty
        // branches are left out of the model.
        myToolsTree.expandRow(0);

        myActionButton.setMnemonic(myResourceBundle.getMnemonic("CLToolView.Launch_Text_Mnemonic"));
        myActionButton.setName("CLToolView.Launch");
        // Stays disabled until the selection listener sees a node that is not a branch.
        myActionButton.setEnabled(false);
        myActionButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                myLogger.trace("Action button pressed.");
                myController.launchTool(myLastSelected.getId());

            }
        });

        // These description widgets are only placed on the information panel by updateDescription.
        myToolInfoTitleLabel = new PLabel();
        myToolInfoTitleLabel.setLabelType(ClientProperties.LABEL_SYSTEM_TEXT);
        myToolInfoTextArea = new JTextArea();
        myToolInfoTextArea.setEditable(false);
        myToolInfoTextArea.setLineWrap(true);
        myToolInfoTextArea.setWrapStyleWord(true);
        myToolInfoTextArea.setOpaque(false);
        myToolInfoTextArea.setBorder(BorderFactory.createEmptyBorder());

        // Only a vertical scroll bar is allowed; together with word wrapping, long descriptions
        // wrap instead of scrolling sideways.
        myToolInfoScrollPane = new JScrollPane(myToolInfoTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        myToolInfoScrollPane.getViewport().setOpaque(false);
        myToolInfoScrollPane.setOpaque(false);

        // The scroll pane's original viewport border is kept so the listener below can restore it
        // when the vertical bar appears.
        final Border origBorder = myToolInfoScrollPane.getViewportBorder();
        myToolInfoScrollPane.setViewportBorder(BorderFactory.createEmptyBorder());

        /* show the borders only while the vertical scroll bar is visible */
        myToolInfoScrollPane.getVerticalScrollBar().addComponentListener(new ComponentAdapter()
        {
            @Override
            public void componentShown(ComponentEvent aE)
            {
                // When the bar shows, the framing border returns and a 3-pixel line border in the
                // background colour pads the text away from the frame.
                myToolInfoScrollPane.setBorder(origBorder);
                myToolInfoScrollPane.setViewportBorder(BorderFactory.createLineBorder(Definitions.BACKGROUND_COLOR, 3));
            }

            @Override
            public void componentHidden(ComponentEvent aE)
            {
                // When the bar hides, both borders become empty, so a short description sits
                // unframed beside the label.
                myToolInfoScrollPane.setBorder(BorderFactory.createEmptyBorder());
                myToolInfoScrollPane.setViewportBorder(BorderFactory.createEmptyBorder());
            }
        });

        // The description area gets a fixed height of 100 pixels.
        myToolInfoScrollPane.setSize(new Dimension(0, 100));
        myToolInfoScrollPane.setMinimumSize(new Dimension(0, 100));
        myToolInfoScrollPane.setPreferredSize(new Dimension(0, 100));

        // Runs last so the "swing" localizer walks a hierarchy that already contains every
        // component built above.
        Localizer localizer = LocalizerRegistry.lookup("swing");
        localizer.localizeObjectHierarchy(new SwingHierarchyIterator(this));
    }

    /**
     * Builds the tree structure when application starts.
     * 
     * @param aToolModel ToolModel
     */
    private void buildTreeNodes(ToolModel aToolModel)
    {
        // Used only from init to create the tree; later rebuilds replace the model in
        // processControllerEvent instead of creating a new tree.
        ToolViewTreeNode rootNode = createToolTreeModel(aToolModel);
        myToolsTree = new JTree(rootNode);
    }

    /**
     * Creates the tree nodes for the tools and help entries of the model.
     * 
     * @param aToolModel ToolModel
     * @return ToolViewTreeNode
     */
    private ToolViewTreeNode createToolTreeModel(ToolModel aToolModel)
    {
        myLogger.debug("Building tree nodes from model.");
        // Walks each tool name in the model's set order and sorts it into one of four shapes: help
        // leaves, a single tool node, a branch of version leaves, or a single node for the highest
        // version only.
        ToolViewTreeNode rootNode = new ToolViewRootTreeNode();
        // Version branches are inserted at this growing index, so they stay ahead of single nodes,
        // which are appended. Example: A single, B branched, C branched gives [A], then [B, A],
        // then [B, C, A].
        int branchedToolPosition = 0;
        rootNode.setAllowsChildren(true);
        ToolViewBranchTreeNode toolsNode = new ToolViewBranchTreeNode(myResourceBundle.getString("CLToolView.TreeNode_Tools_Text"), defaultToolIcon);
        ToolViewBranchTreeNode helpNode = new ToolViewBranchTreeNode(myResourceBundle.getString("CLToolView.TreeNode_Help_Text"), myResourceBundle
                .getImageIcon("ToolView.helpIcon"));

        Set<String> toolNames = aToolModel.getNames();
        Iterator<String> iter = toolNames.iterator();

        while (iter.hasNext())
        {
            String name = iter.next();
            myLogger.trace("Handling tool by name: " + name);
            Set<Tool> toolsByName = aToolModel.getToolsByName(name);
            Iterator<Tool> toolIter = toolsByName.iterator();

            // Each help tool becomes a leaf labelled with its localized version name and build in
            // brackets, followed by the version name extension when that is not null; for example
            // version "X", build "2" and no extension gives "X (2)".
            if (name.equals(HELP_TOOL))
            {
                while (toolIter.hasNext())
                {
                    Tool toolByName = toolIter.next();
                    myLogger.trace("Adding help tool " + toolByName.getVersionName() + " " + toolByName.getToolBuild() + " to tree");
                    StringBuilder text = new StringBuilder();
                    text.append(toolByName.localizeString(toolByName.getVersionName()));
                    text.append(" (");
                    text.append(toolByName.getToolBuild());
                    text.append(")");
                    if (toolByName.getVersionNameEx() != null)
                    {
                        text.append(" ");
                        text.append(toolByName.getVersionNameEx());
                    }

                    helpNode.add(new ToolViewLeafTreeNode(toolByName.getIndex(), text.toString(), toolByName.localizeString(toolByName.getToolTip())));
                }
            }
            else if (toolsByName.size() == 1)
            {
                // A name with exactly one tool gets one node with the localized name, the tool's
                // own icon or the default, and its localized tooltip.
                Tool toolByName = toolIter.next();
                myLogger.trace("Adding single tool " + toolByName.getToolName() + " to toolsnode");
                toolsNode.add(new ToolViewSingleTreeNode(toolByName.getIndex(), toolByName.localizeString(name), getIcon(toolByName), toolByName
                        .localizeString(toolByName.getToolTip())));
            }
            else
            {
                // With several versions, the highest version tool alone decides whether the
                // versions are listed and supplies the branch icon.
                Tool highestVersionTool = aToolModel.getHighestVersionTool(name);

                // A branch is built only when the show-versions setting is exactly the text
                // "true"; any other value falls through to a single node for the highest version.
                if (highestVersionTool.getVersion().getShowVersions().equals(Boolean.TRUE.toString()))
                {
                    ToolViewTreeNode treeNode = new ToolViewBranchTreeNode(highestVersionTool.localizeString(name), getIcon(highestVersionTool));

                    while (toolIter.hasNext())
                    {
                        Tool toolByName = toolIter.next();
                        myLogger.trace("Adding branched tool " + toolByName.getVersionName() + " " + toolByName.getToolBuild() + " to branch " + name);

                        // Each version leaf is labelled with the localized version name, a space
                        // and the build, and keeps its own tool index so it launches that version.
                        treeNode.add(new ToolViewLeafTreeNode(toolByName.getIndex(), toolByName.localizeString(toolByName
                                .localizeString(toolByName.getVersionName()))
                                + " " + toolByName.getToolBuild(), toolByName.localizeString(toolByName.getToolTip())));
                    }

                    myLogger.trace("Adding branched label '" + name + "' to toolnode to position " + branchedToolPosition);
                    toolsNode.insert(treeNode, branchedToolPosition);
                    branchedToolPosition++;
                }
                else
                {
                    // Only the highest version is reachable here; the other versions of this name
                    // get no node.
                    myLogger.trace("Adding branched but defined as 'show only latest version' tool " + name + " to toolsnode");
                    toolsNode.add(new ToolViewSingleTreeNode(highestVersionTool.getIndex(), highestVersionTool.localizeString(name),
                            getIcon(highestVersionTool), highestVersionTool.localizeString(highestVersionTool.getToolTip())));
                }
            }
        }

        // Empty branches are left out, so the root ends up with zero, one or two children.
        if (toolsNode.getChildCount() > 0)
        {
            rootNode.add(toolsNode);
        }
        if (helpNode.getChildCount() > 0)
        {
            rootNode.add(helpNode);
        }

        return rootNode;
    }

    /**
     * Returns the icon of the tool, or the default tool icon if it has none.
     * 
     * @param aToolByName Tool
     * @return Icon
     */
    private Icon getIcon(Tool aToolByName)
    {
        // A tool with no icon of its own shows the default tool icon, loaded in init.
        Icon toolIcon = aToolByName.getIcon();

        if (toolIcon == null)
        {
            toolIcon = defaultToolIcon;
        }
        return toolIcon;
    }

    /**
     * <br>
     * <b>ToolSelectionListener handles tool selections made from the tree view.</b><br>
     */
    private class ToolSelectionListener implements TreeSelectionListener
    {
        /**
         * Will be called when gui tree selection has been changed.
         * 
         * @param aE TreeSelectionEvent
         */
        public void valueChanged(TreeSelectionEvent aE)
        {
            myLogger.trace("Selection changed.");
            // The cast holds because createToolTreeModel builds every node in the tree from
            // ToolViewTreeNode types.
            myLastSelected = (ToolViewTreeNode) myToolsTree.getLastSelectedPathComponent();

            if (myLastSelected != null)
            {
                myLogger.trace("New selection is " + myLastSelected.getUserObject());
                // Branch nodes only group other entries, so the launch button stays off for them
                // and turns on for every other node type.
                myActionButton.setEnabled(!(myLastSelected instanceof ToolViewBranchTreeNode));

                int id = myLastSelected.getId();
                // A negative id has no tool to look up, so the description area is blanked.
                if (id < 0)
                {
                    updateDescription(null);
                }
                else
                {
                    StringBuilder stringBuilder = new StringBuilder();

                    Tool tool = myController.getTool(id);

                    String version = tool.getToolBuild();
                    // The version line appears only when the build text is non-blank after
                    // trimming.
                    if (version != null && version.trim().length() > 0)
                    {
                        stringBuilder.append(myResourceBundle.getString("CLToolView.Version_Text") + " ");
                        stringBuilder.append(tool.getToolBuild());
                        stringBuilder.append("\n");
                    }

                    // The release line needs both the release-date object and its inner value to
                    // be non-null.
                    if (tool.getToolInformation().getReleaseDate() != null && tool.getToolInformation().getReleaseDate().getReleaseDate() != null)
                    {
                        stringBuilder.append(myResourceBundle.getString("CLToolView.Released_Text") + " ");
                        stringBuilder.append(tool.getToolInformation().getReleaseDate().getReleaseDate());
                        stringBuilder.append("\n");
                    }

                    if (tool.getToolDescription() != null)
                    {
                        stringBuilder.append(myResourceBundle.getString("CLToolView.Details_Text") + " ");
                        stringBuilder.append(tool.localizeString(tool.getToolDescription()));
                    }
                    // A tool with no version, release date or description passes null, which
                    // blanks the title instead of showing an empty section.
                    updateDescription((stringBuilder.length() > 0) ? stringBuilder.toString() : null);
                }
            }
            else
            {
                myActionButton.setEnabled(false);
            }
        }
    }

    /**
     * <br>
     * <b>ToolViewTreeCellRenderer handles tree cells with modified tooltips.</b><br>
     */
    private static class ToolViewTreeCellRenderer extends PDefaultTreeCellRenderer
    {
        /*
         * (non-Javadoc)
         * @see javax.swing.tree.DefaultTreeCellRenderer#getTreeCellRendererComponent(javax.swing.JTree, java.lang.Object, boolean, boolean, boolean,
         * int, boolean)
         */
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
        {
            // The base renderer sets the text and selection look; the tooltip and icon are then
            // replaced with the ones the node carries, and the same renderer instance is returned
            // for every cell.
            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
            ToolViewTreeNode toolNode = (ToolViewTreeNode) value;
            this.setToolTipText(toolNode.getToolTip());
            this.setIcon(toolNode.getIcon());
            return this;
        }
    }

    /**
     * <br>
     * <b>ToolViewMouseListener handles mouse listening features of the tree view.</b><br>
     */
    private class ToolViewMouseListener extends MouseAdapter
    {

        /*
         * (non-Javadoc)
         * @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
         */
        public void mouseClicked(MouseEvent aE)
        {
            // Only a left-button double-click counts; single clicks are handled by selection and
            // branch toggling.
            if (aE.getClickCount() == 2 && aE.getButton() == MouseEvent.BUTTON1)
            {

                // After toolLaunched the button is disabled, so repeated double-clicks do nothing
                // until a new tool is selected.
                if (!(myLastSelected instanceof ToolViewBranchTreeNode) && myActionButton.isEnabled())
                {
                    // The click position is tested against each row's bounds, so a double-click on
                    // empty space below the rows does not launch the selected tool.
                    int rows = myToolsTree.getVisibleRowCount();

                    for (int i = 0; i < rows; i++)
                    {
                        Rectangle rec = myToolsTree.getRowBounds(i);

                        if (rec != null)
                        {
                            if (rec.contains(aE.getX(), aE.getY()))
                            {
                                myLogger.trace("Valid doubleclick detected, launching tool.");
                                myController.launchTool(myLastSelected.getId());
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /** 
     * {@inheritDoc}
     */
    public void processControllerEvent(ControllerEvent aEvent)
    {
        // The whole node tree is rebuilt from the controller's refreshed model and put into a new
        // model whose leaves are simply the nodes without children.
        ToolViewTreeNode rootNode = createToolTreeModel(myController.getToolModel());
        myToolsTree.setModel(new DefaultTreeModel(rootNode, false));
    }
}
