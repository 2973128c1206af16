/*
 * Builds the Swing panel for the service-layer Ethernet OAM settings: a scroll pane wrapping a
 * component panel that holds an in-use check box above a single-selection configuration tree, an
 * empty config panel and a hidden error label. Each getter creates its component on first call and
 * returns that same instance later, so initializeUI builds the whole hierarchy, including the tree
 * and its "Service EOAM Settings" node. register hands one listener to the check box, tree, New
 * drop-down and delete button. initializeForCommissioning and initializeForTransmission read the
 * componentPanel field directly, so initializeUI or getComponentPanel must run before them. Tree
 * nodes are added through updateTreeNode and removed through removeTreeNode, both via
 * configTreeModel.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTree;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.ServiceLayerUIListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Enumeration;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import net.miginfocom.swing.MigLayout;

public class ServiceLayerUI extends EMPanel {

/******************************************************************************************************************************
 * Variable declarations
 ******************************************************************************************************************************/
    
    private EMPanel componentPanel = null;
    /**
     * Holds the in-use check box on one row and the tree scroll pane below it.
     */
    private EMPanel commonEOMPanel = null;
    
    private EMCheckBox ethernetServiceOAMInUseCheckBox = null;
    
    private EMScrollPane scrollPane = null;
    
    /**
     * Scroll pane with a fixed preferred size whose viewport is the configuration tree.
     */
    protected EMScrollPane mamdmepScrollPane = null;
    private EMTree  configTree    = null;
    /**
     * Assigned when the tree is first built and replaceable through setConfigTreeModel; every
     * insertion and removal in this class goes through it so the tree view is notified.
     */
    private DefaultTreeModel configTreeModel;
    
    private EMPanel configPanel = null;
    
    private EMPanel commButtonPanel = null;
    private NewDropDownButton newDropDownButton = null;
    private EMButton deleteButton = null;
    
    private EMLabel errorLabel = null;

    private EMPanel serviceLayerButtonPanel = null;
    private EMButton serviceLayerFetchButton = null;
    
    /**
     * Hidden root, assigned only inside getConfigTree; addSettingsNodeInConfigTree appends under
     * this node.
     */
    private DefaultMutableTreeNode root = null;
    
    /**
     * Item labels for the New drop-down, in the order Domain, Association, Endpoint.
     */
    private final String[] newModel = {  ServiceLayerEnum.Domain.toString(), 
                                         ServiceLayerEnum.Association.toString(),
                                         ServiceLayerEnum.Endpoint.toString()
                                      };

/******************************************************************************************************************************
 * Method declarations
 ******************************************************************************************************************************/
    
    /**
     * This method initializes the ServiceLayerUI form.
     */
    public void initializeUI() {
        
        // Use BorderLayout
        BorderLayout borderLayout = new BorderLayout();             // Instantiate a border layout
        // Adding the scroll pane at NORTH calls getComponentPanelScrollPane, which creates the
        // component panel and, through it, every nested component and the tree.
        this.setLayout(borderLayout);
        this.setBackground(EpsilonTheme.getNewUserBackground());
        
        // Add at top (NORTH)
        this.add(getComponentPanelScrollPane(), BorderLayout.NORTH);
    }
    
    /**
     * This method is used to register the listener/s for given UI component/s.
     * 
     * @param uiListener
     */
    public void register(ServiceLayerUIListener uiListener) {
        
        // The single listener must serve as change, tree selection and action listener; getters
        // create any component not yet built, and calling register twice adds the listener twice
        // to the check box, tree and delete button.
        getEthernetServiceOAMInUseCheckBox().addChangeListener(uiListener);
        getConfigTree().addTreeSelectionListener(uiListener);
        getNewDropDownButton().registerItems(uiListener);
        getDeleteButton().addActionListener(uiListener);
    }
    
    /**
     * This method is used to get the component panel.
     * 
     * @return the component panel
     */
    public EMPanel getComponentPanel() {
        
        // Built once; later calls return the same panel, so the layout constraints below are
        // applied only the first time.
        if(componentPanel == null) {
            
            // Create the panel
            componentPanel = EMPanel.getInstance(new MigLayout());
            componentPanel.setBackground(EpsilonTheme.getNewUserBackground());
            
            componentPanel.add(getCommonEOMPanel(), "cell 0 0");
            // MigLayout places the common panel in column 0 row 0, and the config panel spanning
            // two columns and three rows from column 1 row 0; commissioning later adds the button
            // panel at column 0 row 1.
            componentPanel.add(getConfigPanel(), "span 2 3,cell 1 0 2 3,aligny top");
            componentPanel.add(getErrorLabel(), "cell 1 2");
        }
        return componentPanel;
    }
    
    
    private EMPanel getCommonEOMPanel() {
        
        if(commonEOMPanel == null) {
            commonEOMPanel = EMPanel.getInstance(new MigLayout());
            commonEOMPanel.setBackground(EpsilonTheme.getNewUserBackground());
            
            commonEOMPanel.add(getEthernetServiceOAMInUseCheckBox(), "wrap");
            commonEOMPanel.add(getSettingsScrollPane());
        }
        return commonEOMPanel;
    }
    
    private EMCheckBox getEthernetServiceOAMInUseCheckBox(){
        if(ethernetServiceOAMInUseCheckBox == null){
            ethernetServiceOAMInUseCheckBox = EMCheckBox.getInstance();
            // Label text comes from the resource bundle; the name from ServiceLayerEnum lets the
            // check box be identified through getName().
            ethernetServiceOAMInUseCheckBox.setText(getMessageFromResourceBundle(ResourceBundleType.ETHERNET_SERVICE_OAM_IN_USE_LABEL));
            ethernetServiceOAMInUseCheckBox.setFont(EpsilonTheme.getFontA());
            ethernetServiceOAMInUseCheckBox.setBackground(EpsilonTheme.getNewUserBackground());
            ethernetServiceOAMInUseCheckBox.setForeground(EpsilonTheme.getSystemText());
            ethernetServiceOAMInUseCheckBox.setName(ServiceLayerEnum.ETHERNET_SERVICE_OAM_IN_USE.toString());
        }
        return ethernetServiceOAMInUseCheckBox;
    }
    
    /**
     * Set the ethernet OAM In Use Checkbox status.
     * 
     * @param status
     */
    public void setEthernetServiceOAMInUseCheckBox(boolean status){
        // Only takes effect once the getter has created the check box; this method never creates
        // it.
        if(null != ethernetServiceOAMInUseCheckBox){
            ethernetServiceOAMInUseCheckBox.setSelected(status);
        }
    }
    
    /**
     * Disable the service Layer UI Component.
     */
    public void setServiceLayerComponentDisabled(){
        // Disables only; no method here enables the check box again.
        if(null != ethernetServiceOAMInUseCheckBox){
            ethernetServiceOAMInUseCheckBox.setEnabled(false);
        }
    }
    
    
    private EMScrollPane getSettingsScrollPane(){
        if(mamdmepScrollPane == null){
            mamdmepScrollPane = EMScrollPane.getInstance();
            // Fixes the visible area of the tree at 185 by 235 pixels; larger trees scroll inside
            // it.
            mamdmepScrollPane.setPreferredSize(new Dimension(185, 235));
            mamdmepScrollPane.setViewportView(getConfigTree());
        }
        return mamdmepScrollPane;
    }
    
    /**
     * @return the configTree
     */
    public EMTree getConfigTree() {
        
        // Tree, model and root are created together on the first call, so later calls reuse the
        // same tree.
        if(configTree == null) {

            /* Create a tree that allows one selection at a time. */
            root = new DefaultMutableTreeNode("root", true);
            
            configTreeModel = new DefaultTreeModel(root);
            
            configTree = EMTree.getInstance(configTreeModel);
            configTree.setVisible(true);
            // The root is hidden but root handles are shown, so the top-level settings node still
            // gets an expand handle.
            configTree.setRootVisible(false);
            configTree.setShowsRootHandles(true);
            configTree.setRowHeight(25);
            configTree.setModel(configTreeModel);
            configTree.setName(ServiceLayerEnum.CONFIG_TREE.toString());

            // The cast expects the active look and feel's tree UI to extend BasicTreeUI; any other
            // UI throws ClassCastException here.
            BasicTreeUI basicTreeUI = (BasicTreeUI) configTree.getUI();
            basicTreeUI.setRightChildIndent(3);
            basicTreeUI.setLeftChildIndent(6);
            // The look-and-feel client property "JTree.lineStyle" set to "None" hides the lines
            // joining nodes.
            configTree.putClientProperty("JTree.lineStyle", "None");

            // With single selection, getLastSelectedPathComponent yields the one node that
            // removeTreeNode and getSelectedNode work on.
            configTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

            // Set the renderer
            DefaultTreeCellRenderer renderer = (DefaultTreeCellRenderer) configTree.getCellRenderer();
            configTree.setCellRenderer(renderer);

            Icon icon = new ImageIcon("");
            // Set an empty icon for leaf, open and closed nodes
            renderer.setIcon(icon);
            renderer.setLeafIcon(icon);
            renderer.setClosedIcon(icon);
            renderer.setOpenIcon(icon);

            //remove default icons from tree
            UIManager.put("Tree.leafIcon", icon);
            // UIManager.put changes application-wide defaults, so trees created after this call
            // anywhere in the program get these icons too.
            UIManager.put("Tree.openIcon", icon);
            UIManager.put("Tree.closedIcon", icon);
            UIManager.put("InternalFrame.iconizeIcon", icon);
            configTree.setToggleClickCount(0); // Clicking a node does not toggle its expansion
            
            // Must follow the assignments of root and configTreeModel above, because the insert
            // uses both.
            addSettingsNodeInConfigTree();
        }
        
        return configTree;
    }
    
    /**
     * This method added the new settings Node in the
     *  Config Tree.
     */
    public void addSettingsNodeInConfigTree(){
        
        // Add the node in configTree.
        // Add the new Service Settings node in configuration Tree.
        final DefaultMutableTreeNode settings = new DefaultMutableTreeNode("Service EOAM Settings", true);
        
        // Add the nodes in the configTree
        if(configTreeModel != null) {
            // insertNodeInto appends at index root.getChildCount() and notifies the tree; each
            // call adds another settings node, and the expandAll below needs configTree to exist
            // already.
            configTreeModel.insertNodeInto(settings, root, root.getChildCount());
        }
        expandAll(configTree, true);
    }
    
    /**
     * Updating the newly created node to Config Tree.
     * 
     * @param parentNode
     * @param node
     */
    public void updateTreeNode( MutableTreeNode parentNode, DefaultMutableTreeNode node){
       
        // Does nothing unless both nodes are non-null; otherwise it appends the node as the
        // parent's last child, for example at index 2 when the parent has two children, then
        // selects it and expands the tree.
        TreePath path = null; 
        // Null check
        if(null != parentNode && null != node){
            
            // Insert the  node in tree
            if(configTreeModel != null) {
                configTreeModel.insertNodeInto(node, parentNode, parentNode.getChildCount());
            }
            
            // make node visible by expanding it's parent
            TreeNode[] nodes = node.getPath();
            // getPath runs from the node up to its root, so the path is valid for selection only
            // when the parent is already in the tree's model.
            path = new TreePath(nodes);
            
            // set selected path
            configTree.setSelectionPath(path);
            // Setting the selection fires a selection event to the listener attached by register
            // before the tree is expanded.
            expandAll(configTree, true);
        }

    }
    
    /**
     * Expand the all nodes for a specified particular tree.
     * 
     * @param tree
     * @param expand
     */
    public void expandAll(EMTree tree, boolean expand) {
        // Starts the recursion from the model root, which covers the hidden root as well.
        TreeNode root = (TreeNode) tree.getModel().getRoot();

        // Traverse tree from root
        expandAll(tree, new TreePath(root), expand);
    }
    
    private void expandAll(EMTree tree, TreePath parent, boolean expand) {
        // Traverse children
        TreeNode node = (TreeNode) parent.getLastPathComponent();
        if (node.getChildCount() >= 0) {
            // Children are visited before their parent is expanded, so for root, settings and a
            // domain child the calls run domain, then settings, then root; expanding a leaf path
            // has no visible effect.
            for (Enumeration e=node.children(); e.hasMoreElements(); ) {
                TreeNode n = (TreeNode) e.nextElement();
                TreePath path = parent.pathByAddingChild(n);
                expandAll(tree, path, expand);
            }
        }

        // Expansion or collapse must be done bottom-up
        if (expand) {
            tree.expandPath(parent);
        } else {
            tree.collapsePath(parent);
        }
    }
    
    /**
     * Remove the tree node from the config Tree when user clicks on 
     * delete button and select the next nearest tree node.
     */
    public void removeTreeNode(){
       
        if(null != configTree){
          // A node must be selected; with no selection, node is null and getNextSibling throws
          // NullPointerException.
          DefaultMutableTreeNode node = (DefaultMutableTreeNode)configTree.getLastSelectedPathComponent();
          DefaultMutableTreeNode nextSibling = node.getNextSibling();
          DefaultMutableTreeNode nextNode =node.getNextNode();
          DefaultMutableTreeNode prevNode = node.getPreviousNode();
          DefaultMutableTreeNode nextSelectedNode = null;
          // Replacement choice: next sibling first, else the previous node in preorder, else the
          // next node; with children A and B, deleting A selects B and deleting B selects A or A's
          // deepest last descendant.
          if(nextSibling != null){
             nextSelectedNode = nextSibling;
          }else if(prevNode != null){
              nextSelectedNode = prevNode;
          }else{
              nextSelectedNode = nextNode;
          }
          
          if(configTreeModel != null) {
              // Neighbours are computed before this call because they depend on the node still
              // being attached to its parent.
              configTreeModel.removeNodeFromParent(node);
          }
          
          if(nextSelectedNode != null){
              TreeNode[] nodes = nextSelectedNode.getPath();
              final TreePath path = new TreePath(nodes);
              // Selecting the replacement fires a selection event to the registered listener.
              configTree.setSelectionPath(path);
          }
        }
    }
    
    // Get the selected node
    public DefaultMutableTreeNode getSelectedNode(){
        // Returns null when nothing is selected; the cast assumes the tree holds
        // DefaultMutableTreeNode instances.
        return (DefaultMutableTreeNode) configTree.getLastSelectedPathComponent();
    }
    
    private EMScrollPane getComponentPanelScrollPane() {
        if(scrollPane == null) {
            scrollPane = EMScrollPane.getInstance();
            // Horizontal scrolling appears only when the component panel is wider than the
            // viewport.
            scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            scrollPane.setViewportView(getComponentPanel());
        }
        return scrollPane;
    }
    
    /**
     * @return the configPanel
     */
    public EMPanel getConfigPanel() {
        
        if(configPanel == null) {
            // Created empty; no method in this class adds anything to it.
            configPanel = EMPanel.getInstance(new MigLayout());
            configPanel.setBackground(EpsilonTheme.getNewUserBackground());
        }
        return configPanel;
    }
    
    /**
     * @return the commButtonPanel
     */
    private EMPanel getCommButtonPanel() {
        
        if(commButtonPanel == null) {
            commButtonPanel = EMPanel.getInstance(new MigLayout());
            commButtonPanel.setBackground(EpsilonTheme.getNewUserBackground());
            
            // The New drop-down goes on its own row above the delete button.
            commButtonPanel.add(getNewDropDownButton(), "wrap");
            commButtonPanel.add(getDeleteButton());
        }
        return commButtonPanel;
    }
    
    /**
     * @return the newDropDownButton
     */
    public NewDropDownButton getNewDropDownButton() {
        
        if(newDropDownButton == null) {
            newDropDownButton = new NewDropDownButton();
            newDropDownButton.setPreferredSize(new Dimension(180,25));
            // Button text is a fixed literal while its tooltip comes from the resource bundle.
            newDropDownButton.setText("New");
            newDropDownButton.addItems(newModel);
            newDropDownButton.setPopupPosition(60);
            newDropDownButton.setToolTipText(getMessageFromResourceBundle(ResourceBundleType.NEW_BUTTON_TEXT));
            newDropDownButton.setName(ServiceLayerEnum.New.toString());
        }
        return newDropDownButton;
    }
    
    /**
     * @return the deleteButton
     */
    private EMButton getDeleteButton() {
        
        if(deleteButton == null) {
            deleteButton = EMButton.getInstance();
            // Equal minimum, maximum and preferred sizes fix the button at 180 by 25, matching the
            // New button's preferred size.
            deleteButton.setMinimumSize(new Dimension(180,25));
            deleteButton.setMaximumSize(new Dimension(180,25));
            deleteButton.setPreferredSize(new Dimension(180,25));
            deleteButton.setText(getMessageFromResourceBundle(ResourceBundleType.DELETE_BUTTON_TEXT));
            deleteButton.setToolTipText(getMessageFromResourceBundle(ResourceBundleType.DELETE_BUTTON_TEXT));
            deleteButton.setName(ServiceLayerEnum.DELETE_BUTTON.toString());
        }
        return deleteButton;
    }
    
    /**
     * Set the delete button state.
     * 
     * @param state
     */
    public void setDeleteButtonState(boolean state){
       // No effect until the delete button exists, which happens on register, commissioning setup
       // or another call to getDeleteButton.
       if(deleteButton != null){
           deleteButton.setEnabled(state);
       }
    }

    /**
     * @return the errorLabel
     */
    public EMLabel getErrorLabel() {
        
        if(errorLabel == null){
            errorLabel = EMLabel.getInstance();
            errorLabel.setFont(EpsilonTheme.getFontA());
            errorLabel.setForeground(EpsilonTheme.getErrorField());
            errorLabel.setBackground(EpsilonTheme.getNewUserBackground());
            errorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            errorLabel.setVisible(false);
        }
        return errorLabel;
    }
    
    /**
     * @return the service layer button panel
     */
    private EMPanel getServiceLayerButtonPanel() {
        
        // Fixed at 512 by 46 with a row-align layout and an 18-pixel horizontal margin; the fetch
        // button sits on its "West" side.
        if (serviceLayerButtonPanel == null) {
            
            // Panel 
            serviceLayerButtonPanel = EMPanel.getInstance();
            serviceLayerButtonPanel.setMinimumSize(new Dimension(512, 46));
            serviceLayerButtonPanel.setMaximumSize(new Dimension(512, 46));
            serviceLayerButtonPanel.setPreferredSize(new Dimension(512, 46));
        
            // Layout
            EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
            myRowAlignLayout.setHMargin(18);
            serviceLayerButtonPanel.setLayout(myRowAlignLayout);
            
            // Border
            serviceLayerButtonPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            serviceLayerButtonPanel.setVisible(true);
            serviceLayerButtonPanel.add(getServiceLayerFetchButton(), "West");
        }
        
        return serviceLayerButtonPanel;
    }

     /**
     * @return the service layer fetch button
     */
    public EMButton getServiceLayerFetchButton() {
        if(serviceLayerFetchButton == null) {
            serviceLayerFetchButton = EMButton.getInstance();
            // Text uses the transmission refresh key and the tooltip uses the QoS refresh tooltip
            // key.
            serviceLayerFetchButton.setText(getMessageFromResourceBundle(
                                                                ResourceBundleType.TRANSMISSION_REFRESH_BUTTON));
            serviceLayerFetchButton.setToolTipText(getMessageFromResourceBundle(
                                                                ResourceBundleType.QOS_REFRESH_BUTTON_TOOL_TIP));
            serviceLayerFetchButton.setName(ServiceLayerEnum.FETCH_SERVICE_LAYER_BUTTON.toString());
        }
        return serviceLayerFetchButton;
    }
    
    /**
     * Get the message from the resource bundle.
     * 
     * @param bundle
     * @return String
     */
    private String getMessageFromResourceBundle(ResourceBundleType bundle) {
        // Logs a method entry on every lookup before fetching the message.
        EMLogger.logMethodEntry();
        return EMResourceBundle.getMessage(bundle);
    }
    
    /**
     * This method can be used to initialize the commissioning related GUI components
     */
    public void initializeForCommissioning() {
        
        // Hide the button panel
        getServiceLayerButtonPanel().setVisible(false);
        // Needs componentPanel built first, or this line throws NullPointerException; Swing's
        // Container.add removes a component from its old parent first, so repeated calls do not
        // duplicate it.
        componentPanel.add(getCommButtonPanel(), "cell 0 1");
    }
    
    /**
     * This method can be used to initialize the transmission related GUI components
     */
    public void initializeForTransmission() {
        
        // Make the button panel visible
        getEthernetServiceOAMInUseCheckBox().setEnabled(false);
        // Also creates the button panel on first use before showing it.
        getServiceLayerButtonPanel().setVisible(true);
        // Container.remove does nothing if the button panel was never added, so this is harmless
        // without prior commissioning setup; updateUI then refreshes the panel's look and feel.
        componentPanel.remove(getCommButtonPanel());
        componentPanel.updateUI();
    }

   /**
    * Set this configTreeModel.
    * @param configTreeModel the configTreeModel to set
    */
    public void setConfigTreeModel(DefaultTreeModel configTreeModel) {
        // getConfigTree runs first so the tree exists before its model is swapped; the root field
        // still refers to the root of the model built there.
        EMTree tree = getConfigTree();
        this.configTreeModel = configTreeModel;
        tree.setModel(configTreeModel);
    }

   /**
    * get this configTreeModel.
    * @return the configTreeModel
    */
    public DefaultTreeModel getConfigTreeModel() {
        // Null until getConfigTree has run or a model has been set.
        return configTreeModel;
    }
}
