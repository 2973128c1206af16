package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.commissioning.util.NavigationTreeModeType;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

/**
 * This class manages the creation handling of navigation tree.
 */
public class  NavigationTreeHandler extends MouseAdapter implements TreeWillExpandListener{
	/** Variable to store the selected path in the Navigation tree */
	private static TreePath mySelPath=null;
	/** reference to the Jtree model class */
	private NavigationTreeModel myNavigationTree = null;
	/** Stores the tree model that is used to set as the tree model for the tree */
	private DefaultTreeModel myTreeModel=null;
	/** Stores the top node dummy node of tree. this is only for navigation tree*/
	private DefaultMutableTreeNode myTopNode=null;
	/** Stores the currently selected tree node. this is only for navigation tree*/
	private DefaultMutableTreeNode myCurrentSelectedNode = null;
	/** Stores the current node in the tree. this is only for navigation tree*/
	private WizardTreeObject mySelectedNodeObj=null;
	/** Reference to the wizard controller class */
	private WizardController wizardController;
	/** Object to access the configuration file and construct tree. this is only for navigation tree*/
	private NavigationTreeHandlerBuilder myBuilder=null;
	/** This member variable shows the current navigation view mode */
	private NavigationTreeModeType myNavigationTreeState=NavigationTreeModeType.TDM;

	/** Map storing a copy of the current navigation tree nodes by screen name.*/
	private HashMap<String, WizardTreeObject> myCurrentNavigationTreeCopied;

	/** boolean that decides if All nodes should be enabled or not*/
	private boolean myIsEnableTrue=false;

	/**
	 * Stays false until the first makeNavigationTree. Until then, copyNodeIfPresent does not
	 * enable nodes that are new to the tree.
	 */
	private boolean myFirstTimeTreeCreated=false;
	
	/** Stores the value of MODE change icon type */
	private ScreenNameType modeChangedType=null;
	
	/** Stores disable nodes in snapshot*/
	private List<ScreenNameType> disableNodesListInSnapshot = null;
	
	/** Stores the EM state */
	private EMState myEMState = null;
	/**
	 * Constructor
	 * @param defaultController
	 */
	public NavigationTreeHandler(WizardController defaultController)
	{
		EMLogger.logMethodEntry();
		myBuilder=new NavigationTreeHandlerBuilder();
		this.wizardController = defaultController;
		myCurrentNavigationTreeCopied=new HashMap<String, WizardTreeObject>();
		
		myEMState = wizardController.getEMState();
		// myEMState must be read before this call, which tests it.
		initForDisableNodesListInSnapshot();
		EMLogger.logMethodExit();
	}

	public NavigationTreeHandler(WizardController defaultController,NavigationTreeHandlerBuilder builder)
	{
		EMLogger.logMethodEntry();
		// Lets a caller supply its own builder in place of the default one, which changes where
		// tree data comes from.
		myBuilder=builder;
		this.wizardController = defaultController;
		myCurrentNavigationTreeCopied=new HashMap<String, WizardTreeObject>();
		
		myEMState = wizardController.getEMState();
		initForDisableNodesListInSnapshot();
		EMLogger.logMethodExit();
	}

	/**
	 * Creates a navigation tree based on the current mode of operation and displays it on the frame. It calls a function to create the various
	 * constituents of the tree.
	 */
	public void makeNavigationTree(){
		EMLogger.logMethodEntry();
		myTopNode=new DefaultMutableTreeNode();
		// myNavigationTree must have been set by init.
		myTreeModel=(DefaultTreeModel)myNavigationTree.getModel();
		createTreeNodes(getTreeNodeMap(),myTopNode);
		myTreeModel.setRoot(myTopNode);
		myTreeModel.reload();
		// Every descendant is reset to unvisited and unedited after the build, which overwrites
		// any state copyNodeIfPresent restored.
		resetIconFromChild(myTopNode);
		// From now on, copyNodeIfPresent enables nodes new to the tree when they match the mode.
		myFirstTimeTreeCreated=true;
		EMLogger.logMethodExit();
	}

	private ScreenInformationData getCurrentScreenInfo(ScreenNameType screenName) {
		EMLogger.logMethodEntry();
		ScreenInformationData screenInfo = null;
		//get current screen enmodetype and all enmode
		try
		{
			// Returns null on EMException, and callers here mostly use the result without
			// checking.
			screenInfo=myBuilder.getCurrentScreenInfo(screenName);
		}
		catch (EMException e) {
			EMLogger.logMethodExit();
			EMLogger.logError("Configuration file could not be read", e);
		}
		EMLogger.logMethodExit();
		return screenInfo;
	}

	/**
	 * Recursively restores all descendants of the given node to the unvisited, unedited state.
	 * @param node
	 */
	public void resetIconFromChild(DefaultMutableTreeNode node)
	{
		EMLogger.logMethodEntry();
		// The node passed in is not reset, only its descendants. Every descendant must hold a
		// WizardTreeObject.
		int childCount=node.getChildCount();
		if(childCount==0)
		{
			return;
		}
		for(int i=0;i<childCount;i++)
		{
			DefaultMutableTreeNode firstLevelNode=(DefaultMutableTreeNode)node.getChildAt(i);
			WizardTreeObject treeObject=(WizardTreeObject)firstLevelNode.getUserObject();
			treeObject.setNodeEditState(false);
			treeObject.setNodeState(TreeNodeStateType.UNVISITED_NODE);
			resetIconFromChild(firstLevelNode);
		}
		EMLogger.logMethodExit();

	}

	/**
	 * Function sets the current node as provided by the index supplied to this function. the navigation tree is checked to extract the treenode present at
	 * the desired index and the node state is set.
	 * @param index :index of the current node
	 */
	public void setCurrentNode(int index)
	{
		EMLogger.logMethodEntry();
		// Acts only when a node has already been selected. The index is a row number, so it counts
		// visible rows only.
		if(mySelectedNodeObj != null)
		{
			TreePath path =myNavigationTree.getPathForRow(index);
			DefaultMutableTreeNode treeNode=(DefaultMutableTreeNode) path.getLastPathComponent();
			mySelectedNodeObj=(WizardTreeObject) treeNode.getUserObject();
			mySelectedNodeObj.setCurrentNode(true);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Function disables the current node.
	 */
	public void disableCurrentNode()
	{
		EMLogger.logMethodEntry();
		if(mySelectedNodeObj != null)
		{
			mySelectedNodeObj.setCurrentNode(false);
		}
		EMLogger.logMethodExit();
	}


	/**
	 * refresh the navigation tree.
	 */
	public void repaint()
	{
		EMLogger.logMethodEntry();
		myNavigationTree.repaint();
		EMLogger.logMethodExit();
	}

	/**
	 * Function expands all the rows of the tree.
	 */
	public void expandAllRows()
	{
		EMLogger.logMethodEntry();
		// getRowCount is read on each pass, so rows uncovered by an expansion are reached later in
		// the same loop. The whole tree ends up expanded.
		for(int row=0;row<myNavigationTree.getRowCount();row++)
		{
			myNavigationTree.expandRow(row);
		}
		EMLogger.logMethodExit();
	}


	/**
	 * Returns a instance of class navigationtree.
	 *
	 *  @return : Returns a instance of class navigationtree.
	 */
	public NavigationTreeModel getNavigationTree()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myNavigationTree;
	}

	/**
	 * Function creates each constituent of the tree present till the leaf node.
	 */
	private void createTreeNodes(LinkedHashMap treeNodeMap,DefaultMutableTreeNode root)
	{
		// Tree indexes are given in configuration order to every configured node, including those
		// left out by mode, feature or support checks. An index is therefore a position in the
		// configuration, not a visible row. putToMap records the planned path for each index.
		EMLogger.logMethodEntry();
		ScreenNameType independentNode=null;
		String childNodes=null;
		String[] leafNode=null;
		// Creates a set from the keys of the hash map
		Set treeSet =treeNodeMap.keySet();
		Iterator iterator = treeSet.iterator();
		EMLogger.logInfo(" Creating tree nodes hierarchy... ");
		int treeIndex=0;
		while (iterator.hasNext()){
				/*
				 * independentNode is the first level parent nodes in the tree
				 */
				independentNode=(ScreenNameType) iterator.next();
				ScreenInformationData screenData = getCurrentScreenInfo(independentNode);
				childNodes=(String) treeNodeMap.get(independentNode);
				// The value is a semicolon list of child screen names. A first entry of the
				// literal text "null" means the node has no children. Every key must map to a
				// non-null value.
				leafNode=childNodes.split(";");
				DefaultMutableTreeNode node = new DefaultMutableTreeNode();
				WizardTreeObject treeNode=new WizardTreeObject(independentNode,TreeNodeStateType.UNVISITED_NODE,false, true);
				treeNode.setTreeIndex(treeIndex);
				// screenData is used without a null check, and getCurrentScreenInfo returns null
				// when the configuration cannot be read. Every configured screen must therefore be
				// readable.
				treeNode.setAllModeSupported(screenData.getAllModeSupported());
				// The first-level node is always added to the top node at the end of the loop,
				// always with its user object. Only restoring its earlier state depends on this
				// mode check.
				if(compareModePresent(screenData.getAllModeSupported()))
				{
					copyNodeIfPresent(treeNode);
				}
				node.setUserObject(treeNode);
				Object treeMiddlePath[] ={root,node};
				TreePath treePathMiddle =new TreePath(treeMiddlePath);
				myNavigationTree.putToMap(treeIndex, treePathMiddle);
				treeIndex++;
				/*Remember the path of the current screen */
				if(independentNode.getScreenName().equalsIgnoreCase(wizardController.getMyCurrentScreenType().getScreenName()))
				{
					mySelPath=treePathMiddle;
				}
				// The "null" test reads leafNode[0] on every pass, so it decides for the whole
				// list, not for each entry.
				for (int index=0; index<leafNode.length && !leafNode[0].equalsIgnoreCase("null");index++)
				{
					ScreenInformationData screenInfoforModetype = getCurrentScreenInfo(ScreenNameType.getTSC(leafNode[index]));
					DefaultMutableTreeNode leaf = new DefaultMutableTreeNode();
					WizardTreeObject childNodeUserObject=new WizardTreeObject(leafNode[index],TreeNodeStateType.UNVISITED_NODE,false,screenData.isChildNodeEnable());
					childNodeUserObject.setTreeIndex(treeIndex);
					childNodeUserObject.setAllModeSupported(screenInfoforModetype.getAllModeSupported());
					leaf.setUserObject(childNodeUserObject);
					Object treeLeafPath[] ={root,node,leaf};
					TreePath treePathLeaf =new TreePath(treeLeafPath);
					myNavigationTree.putToMap(treeIndex, treePathLeaf);
					treeIndex++;
					if(leafNode[index].equalsIgnoreCase(this.wizardController.getMyCurrentScreenType().getScreenName()))
					{
						mySelPath=treePathLeaf;
					}
					// A leaf is attached only when its mode matches (or all nodes are enabled),
					// its feature is supported or none is set, and both support checks pass. A
					// leaf left out still holds its index.
					if(compareModePresent(screenInfoforModetype.getAllModeSupported()) || myIsEnableTrue){
						if( (null !=  screenInfoforModetype.getFeatureSupport()
								&& InstanceCreator.isFeatureSupported(screenInfoforModetype.getFeatureSupport()))
								|| null == screenInfoforModetype.getFeatureSupport()
								){
							if(isScreenSupported(screenInfoforModetype) && isPacketAbisSecuritySupported(screenInfoforModetype)) {
								copyNodeIfPresent(childNodeUserObject);
								node.add(leaf);
							} 
						}
					}
					// Dependent children are built and indexed even when the leaf itself was not
					// attached. The returned value is the next free index.
					treeIndex=dependentChildNodeDisplay(leafNode[index],screenData,leaf,treeIndex,treeLeafPath);
				}
				myTopNode.add(node);
			}
		EMLogger.logMethodExit();
	}

	public boolean isScreenSupported(ScreenInformationData screenInfoforModetype) {
		// Only the E1T1 interface and LIF settings screens can be rejected. They are hidden when
		// SWCR_2280 is off, the E1T1_AND_LIF_SUPPORTED exception does not apply, and the
		// transmission data has no PIU or a PIU of type TYPE_NOPIU. Every other screen gives true.
		if((screenInfoforModetype.getCurrentScreenName() == ScreenNameType.E1T1_IF_SETTING || screenInfoforModetype.getCurrentScreenName() == ScreenNameType.LIF_SETTINGS)
				&& !InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2280)
				&& !(InstanceCreator.isFeatureSupported(FeatureTypeEnum.E1T1_AND_LIF_SUPPORTED) && checkForNoPiu())
				&& (null == wizardController.getSCFDataModelInstance().getMyTRScmData()
				|| null == wizardController.getSCFDataModelInstance().getMyTRScmData().getMyTRENEmo()
				|| wizardController.getSCFDataModelInstance().getMyTRScmData().getMyTRENEmo().getPiuType() == PIUType.TYPE_NOPIU)) {
			return false;
		}
		return true;
	}

	private boolean checkForNoPiu() {
		// True only when the transmission data and its object are present and the PIU type is
		// anything but TYPE_NOPIU.
		return (null != wizardController.getSCFDataModelInstance().getMyTRScmData()
				&& null != wizardController.getSCFDataModelInstance().getMyTRScmData().getMyTRENEmo()
				&& wizardController.getSCFDataModelInstance().getMyTRScmData().getMyTRENEmo().getPiuType() != PIUType.TYPE_NOPIU);
	}

	/**
	 *	Function displays its dependent childs at its level
	 * @param curlvlnodedisp : indicates current level node
	 * @param screenData : contents of current screen
	 * @param nowcurlvlparentnode : node of the current level walked as parent
	 * @param treeIndex : indicates the tree index for this node
	 * @param curtreeLeafPath : indicates the current treepath for this node
	 * @return : indicates the current treeindex for this node
	 */
	public int dependentChildNodeDisplay(String curlvlnodedisp,ScreenInformationData screenData,DefaultMutableTreeNode nowcurlvlparentnode, int treeIndex,Object[] curtreeLeafPath)
	{
		// Each dependent child gets the next index and a path one element longer than its
		// parent's. Recursion is depth-first, so indexes follow a pre-order walk. Example: called
		// with index 5 for a node whose two dependents have none of their own, it uses 5 and 6 and
		// returns 7.
		EMLogger.logMethodEntry();
		String dependentNodeChild =myBuilder.getTodependentChildList(curlvlnodedisp);
		if(dependentNodeChild!=null)
		{
			ChildNodeList mychild=new ChildNodeList();
			mychild.create(dependentNodeChild);
			while(mychild.hasNext()==true)
			{
				String curChildNode=(String)mychild.next();
				DefaultMutableTreeNode dependentchild_local=new DefaultMutableTreeNode();
				// The enable value comes from the first-level screenData, which is passed
				// unchanged through the whole recursion, not from the parent dependent screen.
				WizardTreeObject curUserObject=new WizardTreeObject(curChildNode,TreeNodeStateType.UNVISITED_NODE,false,screenData.isChildNodeEnable());
				ScreenInformationData screenInfoforModetype = getCurrentScreenInfo(ScreenNameType.getChildScreen(curChildNode));
				curUserObject.setAllModeSupported(screenInfoforModetype.getAllModeSupported());
				curUserObject.setTreeIndex(treeIndex);
				dependentchild_local.setUserObject(curUserObject);
				Object nexttreepath[] = null;
				nexttreepath=new Object[curtreeLeafPath.length+1];
				for(int copyindex=0;copyindex<curtreeLeafPath.length;copyindex++)
				{
					nexttreepath[copyindex]=curtreeLeafPath[copyindex];
				}
				nexttreepath[curtreeLeafPath.length]=dependentchild_local;
				TreePath treePathLeafdep =new TreePath(nexttreepath);
				myNavigationTree.putToMap(treeIndex, treePathLeafdep);
				treeIndex++;
				// The attach rules are the same as for leaves in createTreeNodes. A child left out
				// still uses its index, and its own dependents are still built under it.
				if(compareModePresent(screenInfoforModetype.getAllModeSupported()) || myIsEnableTrue){
					if( (null !=  screenInfoforModetype.getFeatureSupport()
							&& InstanceCreator.isFeatureSupported(screenInfoforModetype.getFeatureSupport()))
											|| null == screenInfoforModetype.getFeatureSupport()){
						if(isScreenSupported(screenInfoforModetype) && isPacketAbisSecuritySupported(screenInfoforModetype)) {
							copyNodeIfPresent(curUserObject);
							nowcurlvlparentnode.add(dependentchild_local);
						} 							
					}

				}						
				String furtherChild=myBuilder.getTodependentChildList(curChildNode);
				if(furtherChild!=null)
				{
					treeIndex=dependentChildNodeDisplay(curChildNode, screenData, dependentchild_local, treeIndex, nexttreepath);
				}
			}
		}
		EMLogger.logMethodExit();
		return treeIndex;
	}
	
	public boolean isPacketAbisSecuritySupported(ScreenInformationData screenInfoforModetype) {
		// False only when three things hold together: the screen name is null or
		// PACKET_ABIS_SECURITY, the view mode is PAoTDM, and PAoTDM_ICMP_SUPPORTED is off. A null
		// screen name is treated like PACKET_ABIS_SECURITY.
		boolean isPabsSupported = false;
		if(((screenInfoforModetype.getCurrentScreenName() != null && !screenInfoforModetype.getCurrentScreenName().equals(ScreenNameType.PACKET_ABIS_SECURITY))
				|| (NavigationTreeModeType.PAoTDM != myNavigationTreeState) 
				|| (InstanceCreator.isFeatureSupported(FeatureTypeEnum.PAoTDM_ICMP_SUPPORTED)))) {
			isPabsSupported = true;
		}
		return isPabsSupported;
	}
	

	/**
	 * This function extracts the String corresponding to the current mode and returns a boolean indicating Whether the mode is present in the list of
	 * mode for the current node or not.
	 * @param allModeTypeSupported : represents the supported modes for the current node
	 * @return : boolean indicating Whether the mode is present in the list of mode for the current node or not.
	 */
	public boolean compareModePresent(String allModeTypeSupported)
	{
		EMLogger.logMethodEntry();
		// The list is split on ';' and compared ignoring case, and an "ALL" entry matches any
		// mode. Example: "x;ALL" is true in every mode, while "a;b" is true only when the mode
		// string equals "a" or "b". A null list or a null view mode gives false.
		if(allModeTypeSupported !=null && myNavigationTreeState !=null)
		{
			String[] modeTypeStr=null;
			modeTypeStr=allModeTypeSupported.split(";");
			for(int loopVar=0;loopVar < modeTypeStr.length; loopVar++){
				if(modeTypeStr[loopVar].equalsIgnoreCase("ALL")){
					return true;
				}else if(modeTypeStr[loopVar].equalsIgnoreCase(myNavigationTreeState.getEmModeString())){
					return true;
				}
			}
			EMLogger.logMethodExit();
			return false;
		}else{
			EMLogger.logError("Invalid argument passed or current Navigation tree view is set to null");
			return false;
		}
	}

	/**
	 * This method will update the navigation tree view according to the mode passed to this class.
	 * @param newNavigationTreeModeType : New Mode that the Navigation Tree has to changed.
	 */
	public void updateNavigationTreeView(NavigationTreeModeType newNavigationTreeModeType)
	{
		EMLogger.logMethodEntry();
		// Checking whether the mode present in the argument is null
		if(newNavigationTreeModeType !=null)
		{
			// The mode is set first because both the error reset and the rebuild test nodes
			// against it.
			setMyNavigationTreeState(newNavigationTreeModeType);
			//step:1 make all error or inactive node as validated node
			resetAllInactiveErrorNodes();
			// With all nodes enabled, the tree is kept as built and only the enable flags below
			// are recomputed.
			if(!myIsEnableTrue)
			{
				reCreateNavigationTree();
			}
			DefaultMutableTreeNode root=myTopNode;
			int child = root.getChildCount();
			// Only nodes below the first level have their enable flag set from the mode.
			// First-level nodes keep theirs.
			for(int loopVar=0;loopVar < child;loopVar++){
				DefaultMutableTreeNode childTreeNode=(DefaultMutableTreeNode)root.getChildAt(loopVar);
				updateNodesOfCurrentTree(childTreeNode);
			}
			this.myNavigationTree.repaint();
		}else{
			EMLogger.logInfo("Navigation tree view state not changed or Navigation Tree view state is null ");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method does the following ,
	 * 1. Copies the Current Navigation Tree View to a map
	 * 2. Recreates the whole Navigation Tree.
	 *
	 */
	public void reCreateNavigationTree()
	{
		EMLogger.logMethodEntry();
		// The copy must come before the rebuild, because createTreeNodes restores each node's
		// state from it by screen name.
		copyCurrentNavigationTree();
		//Re create Whole Navigation Tree..
		myTopNode=new DefaultMutableTreeNode();
		myTreeModel=(DefaultTreeModel)myNavigationTree.getModel();
		createTreeNodes(getTreeNodeMap(),myTopNode);
		myTreeModel.setRoot(myTopNode);
		myTreeModel.reload();
		// Rows are expanded before the current node is marked. mySelPath was set during
		// createTreeNodes to the node matching the current screen.
		expandAllRows();
		if(mySelPath!=null)
		{
			DefaultMutableTreeNode treeNode=(DefaultMutableTreeNode) mySelPath.getLastPathComponent();
			mySelectedNodeObj=(WizardTreeObject) treeNode.getUserObject();
			mySelectedNodeObj.setCurrentNode(true);
		}
		EMLogger.logMethodExit();
	}

	
	/**
	 * This method reset all not-active/Error nodes /Incomplete configuration node to valid node.
	 */
	private void resetAllInactiveErrorNodes() {
		EMLogger.logMethodEntry();
		//Navigation Tree Node will not be included for scanning as top node should not change.
		int child = myTopNode.getChildCount();
		for(int loopVar=0;loopVar < child;loopVar++){
			DefaultMutableTreeNode childTreeNode=(DefaultMutableTreeNode)myTopNode.getChildAt(loopVar);
			resetAllInactiveChildErrorNodes(childTreeNode);
		}
		EMLogger.logMethodExit();
	}


	private void resetAllInactiveChildErrorNodes(DefaultMutableTreeNode root){
		EMLogger.logMethodEntry();
		for(int index=0; index<root.getChildCount();index++){
			DefaultMutableTreeNode tempDefaultTreeNode = (DefaultMutableTreeNode)root.getChildAt(index);
			WizardTreeObject childWizardTreeObject = (WizardTreeObject)tempDefaultTreeNode.getUserObject();
			String allModeSupported = childWizardTreeObject.getAllModeSupported();
			// Only error nodes the new mode does not support are cleared. Going through
			// setNodeState lowers ancestor counts as well.
			if(!compareModePresent(allModeSupported))
			{
				if(TreeNodeStateType.ERROR_NODE.equals(childWizardTreeObject.getNodeState()))
				{
					setNodeState(childWizardTreeObject.getNodeName(),TreeNodeStateType.VALIDATED_NODE);
				}
			}
			resetAllInactiveChildErrorNodes(tempDefaultTreeNode);
		}
		EMLogger.logMethodExit();
	}


	/**
	 * The enable flag is set from the mode alone, replacing whatever copyNodeIfPresent restored.
	 */
	private void updateNodesOfCurrentTree(DefaultMutableTreeNode curNodeOfTree) {
		EMLogger.logMethodEntry();
		for(int index=0; index<curNodeOfTree.getChildCount();index++){
			DefaultMutableTreeNode tempDefaultTreeNode = (DefaultMutableTreeNode)curNodeOfTree.getChildAt(index);
			WizardTreeObject childUserObject = (WizardTreeObject)tempDefaultTreeNode.getUserObject();
			boolean result=compareModePresent(childUserObject.getAllModeSupported());
			/*
			 * getting parent node of current node.
			 */
			DefaultMutableTreeNode parentNode=(DefaultMutableTreeNode)tempDefaultTreeNode.getParent();
			WizardTreeObject parentNodeWizardTreeObject=(WizardTreeObject)parentNode.getUserObject();
			//enable the node only if it supports the current mode
			childUserObject.setNodeEnable(result);
			updateNodesOfCurrentTree(tempDefaultTreeNode);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method will copy the current View of the Navigation Tree to a map so that
	 * the node states can be restored when the tree is recreated.
	 */
	private void copyCurrentNavigationTree(){
		EMLogger.logMethodEntry();
		// The map is cleared first so that only the tree being replaced is restored from. Keys are
		// screen names, so a later node with the same name replaces an earlier one. The top node
		// itself is not stored.
		this.myCurrentNavigationTreeCopied.clear();
		if(null == myTopNode){
			EMLogger.logInfo("TopNode is null");
			return;
		}
		copyCurrentNode(myTopNode);
		EMLogger.logMethodExit();
	}

	/**
	 * This method takes up the current node and puts its children to the map,
	 * recursively including all their descendants.
	 * @param currentNode :Node to be copied
	 */
	private void copyCurrentNode(DefaultMutableTreeNode currentNode){
		int dependentChildCount = currentNode.getChildCount();
		for(int dependChildVar=0;dependChildVar<dependentChildCount;dependChildVar++){
			DefaultMutableTreeNode dependentChildTreeNode = (DefaultMutableTreeNode)currentNode.getChildAt(dependChildVar);
			WizardTreeObject dependentChildUserObject = (WizardTreeObject)dependentChildTreeNode.getUserObject();
			this.myCurrentNavigationTreeCopied.put(dependentChildUserObject.getNodeName().getScreenName(),dependentChildUserObject);
			copyCurrentNode(dependentChildTreeNode);
		}
	}
	/**
	 * This method restores the state of the given node from the copied tree
	 * if a node with the same screen name is present there.
	 * @param newTreeNode
	 */
	private void copyNodeIfPresent(WizardTreeObject newTreeNode){
		EMLogger.logMethodEntry();
		WizardTreeObject oldTreeNode = null;
		if(null != newTreeNode && myCurrentNavigationTreeCopied != null){
			// A node found in the old tree takes over its state, enable flag, error count, error
			// flag and edit state. A new node is enabled only after the first build, and only if
			// it supports the current mode. On the first build it keeps the value given at
			// construction.
			if(myCurrentNavigationTreeCopied.containsKey(newTreeNode.getNodeName().getScreenName())){
				oldTreeNode = myCurrentNavigationTreeCopied.get(newTreeNode.getNodeName().getScreenName());
				// Set state, enable , error count. This information is parsed from hash table and set to
				// the newly built tree.
				newTreeNode.setNodeState(oldTreeNode.getNodeState());
				newTreeNode.setNodeEnable(oldTreeNode.isNodeEnable());
				newTreeNode.setErrorCount(oldTreeNode.getErrorCount());
				newTreeNode.setErrorFlag(oldTreeNode.getErrorFlag());
				newTreeNode.setNodeEditState(oldTreeNode.getNodeEditState());
			}else if(myFirstTimeTreeCreated && compareModePresent(newTreeNode.getAllModeSupported())){	
				/*
				 * Adding condition for mode changed scenario
				 */
				newTreeNode.setNodeEnable(true);
			}
		}else{
			EMLogger.logError("Either Null WizardTreeObject object passed or currentNavigationTree is null");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Function handles the mouse click on the tree. Various events related to this click are handled here. A check is also made to figure out whether
	 * the selected node can be selected or not and benecessary steps are taken.
	 */
	@Override
	public void mouseClicked(MouseEvent event)
	{
		EMLogger.logMethodEntry();
		if(null ==event)
		{
			EMLogger.logError("null Mouse Event received");
		}
		else if(myNavigationTree.getRowForLocation(event.getX(), event.getY())!= -1)
		{
			// Clicking the path already selected returns at once, so the current screen is not
			// reloaded.
			TreePath SelPath = myNavigationTree.getPathForLocation(event.getX(), event.getY());
			/*Checking for double click or same node click twice select */
			if(null!= mySelPath && mySelPath.equals(SelPath))
			{
				// Same path is selected
				return;
			}
			else if(!validatePath(SelPath))
			{
				EMLogger.logInfo("Disabled node");
				//Scenario that the node cannot be visited,
				//Node is disabled or node is none for the current mode
				return;
			}
		
			//To check if traffic deletion is required on Abis Termination screen
			if(wizardController.getMyCurrentScreenType().getScreenName().equalsIgnoreCase("Abis Termination")&& wizardController.isTrafficDeletionRequired()){
				return;
			}
			
			//Navigation is blocked while reference signal is allocated on all interfaces.
		    if(wizardController.getMyCurrentScreenType().getScreenName().equalsIgnoreCase("Abis Allocation")&& wizardController.isReferenceSignalAllocatedOnAllInerfaces()){
		       return;
		    }
		    
		    //Check the allocations before leaving the Abis Allocation screen.
		    if(wizardController.getMyCurrentScreenType().getScreenName().equalsIgnoreCase("Abis Allocation")){
		       wizardController.checkForAllocations();
		    }

			// The old node is unmarked and the data model updated while the old screen is still
			// current. mySelPath moves only after updateScreenSelection.
			if (mySelectedNodeObj != null) {
				mySelectedNodeObj.setCurrentNode(false);
			}
			wizardController.updateIsCMPViewActivating(false);
			wizardController.updateDataModel();

			wizardController.updateScreenSelection(SelPath);
			mySelPath=SelPath;
		}
		else
		{
			EMLogger.logError("Invalid Click");
		}
		EMLogger.logMethodExit();
	}


	/**
	 * Function removes the current selection path.
	 */
	public void removeSelectionPath()
	{
		EMLogger.logMethodEntry();
		myNavigationTree.removeSelectionPath(mySelPath);
		mySelPath=null;
		EMLogger.logMethodExit();
	}


	/**
	 * Function expands the current Path.
	 */
	public void expandCurrentPath()
	{
		EMLogger.logMethodEntry();
		myNavigationTree.expandPath(mySelPath);
		EMLogger.logMethodExit();
	}

	/**
	 * Function selects the path of the row specified by the index given to this function.
	 * @param treeIndex : Index of the treepath that has to be selected.
	 */
	public void selectPath(int treeIndex)
	{
		EMLogger.logMethodEntry();
		// Row number, counting visible rows only. The result is stored in the static mySelPath.
		mySelPath=myNavigationTree.getPathForRow(treeIndex);
		selectPath(mySelPath);
		EMLogger.logMethodExit();
	}

	/**
	 * Function selects the given treepath and marks its node as the current node.
	 * @param path : treepath that has to be selected.
	 * @return the tree object of the selected node
	 */
	public WizardTreeObject selectPath(TreePath path)
	{
		EMLogger.logMethodEntry();
		myNavigationTree.setSelectionPath(path);
		// The node is read back from the tree's selection, so path must be one the tree can
		// select.
		myCurrentSelectedNode= (DefaultMutableTreeNode) myNavigationTree.getLastSelectedPathComponent();
		mySelectedNodeObj=(WizardTreeObject)myCurrentSelectedNode.getUserObject();
		mySelectedNodeObj.setCurrentNode(true);
		EMLogger.logMethodExit();
		return mySelectedNodeObj;
	}

	/**
	 *  Function initializes the Navigation Tree
	 * @param myjNavigationTree : Model class of JTree
	 * @param isEnableTrue : variable that decides if All nodes should be enabled or not
	 */
	public void init(NavigationTreeModel myjNavigationTree, boolean isEnableTrue) {
		EMLogger.logMethodEntry();
		// With a null tree nothing is registered and myNavigationTree is left as it was.
		if(myjNavigationTree== null)
		{
			EMLogger.logError ("invalid intialization ");
			EMLogger.logMethodExit();
			return;
		}
		myNavigationTree= myjNavigationTree;
		this.myIsEnableTrue=isEnableTrue;
		// Each call registers this handler again, so calling init twice makes every event arrive
		// twice.
		myNavigationTree.addTreeWillExpandListener(this);
		addMouseListener(this);
		EMLogger.logMethodExit();
	}

	/**
	 * Function adds a mouse listener to the tree.
	 * @param listener
	 */
	private void addMouseListener(MouseListener listener)
	{
		EMLogger.logMethodEntry();
		myNavigationTree.addMouseListener(listener);
		EMLogger.logMethodExit();
	}

	@Override
	public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
		EMLogger.logMethodEntry();
		// Collapsing any ancestor of the selected path is vetoed, while collapsing the selected
		// node itself is allowed. Nodes are compared by identity. With no selection,
		// isDescendant(null) is false and every collapse goes through.
		TreePath path = event.getPath();
		//Vetoeing collapse request when user is trying to collapse the parent path of current node
		if(path.isDescendant(mySelPath) && path.getLastPathComponent() != mySelPath.getLastPathComponent())
		{
			EMLogger.logError("Vetoeing collapse request");
			EMLogger.logMethodExit();
			throw new ExpandVetoException(event);
		}
		EMLogger.logInfo("Ignoring event");
		EMLogger.logMethodExit();
	}

	@Override
	public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
		EMLogger.logMethodEntry();
		//expand the tree always just logging
		EMLogger.logInfo("Ignoring this event");
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the edit state of the current node If the EditStateType is edited, icon is
	 * set to edited icon, Otherwise to the icon before it was edited.
	 * @param editState : the edit state
	 */
	public void setEditState(EditStateType editState)
	{
		EMLogger.logMethodEntry();
		if(EditStateType.EDITED.equals(editState))
		{
			mySelectedNodeObj.setNodeEditState(true);
			this.myNavigationTree.repaint();
		}
		else if(EditStateType.NOT_EDITED.equals(editState))
		{
			mySelectedNodeObj.setNodeEditState(false);
			this.myNavigationTree.repaint();
		}
		else
		{
			EMLogger.logError("Invalid edit state received");
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 *This method enables child nodes
	 */
	public void enableChildNodes()
	{
		EMLogger.logMethodEntry();
		// Covers only the children and grandchildren of the selected node, and deeper dependents
		// keep their flags. myCurrentSelectedNode must have been set by selectPath.
		int childCount= myCurrentSelectedNode.getChildCount();
		for(int i=0;i<childCount;i++)
		{
			DefaultMutableTreeNode childNode =(DefaultMutableTreeNode) myCurrentSelectedNode.getChildAt(i);
			int grandChildCount= childNode.getChildCount();
			WizardTreeObject treeObject=(WizardTreeObject)childNode.getUserObject();
			boolean isNodeEnable=compareModePresent(treeObject.getAllModeSupported());
			treeObject.setNodeEnable(isNodeEnable);
			for(int indexCount=0;indexCount<grandChildCount;indexCount++)
			{
				DefaultMutableTreeNode childTreeNode=(DefaultMutableTreeNode)childNode.getChildAt(indexCount);
				WizardTreeObject childTreeObject=(WizardTreeObject)childTreeNode.getUserObject();
				isNodeEnable=compareModePresent(childTreeObject.getAllModeSupported());
				childTreeObject.setNodeEnable(isNodeEnable);
			}
		}
		this.myNavigationTree.repaint();
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Enables each direct child of the current node if it supports the current mode.
	 */
	public void checkIfCurrentNodeHasChild()
	{
		EMLogger.logMethodEntry();
		int nodeChildCount= myCurrentSelectedNode.getChildCount();
		for(int curChildNodeIndex=0;curChildNodeIndex<nodeChildCount;curChildNodeIndex++)
		{
			DefaultMutableTreeNode childTreeNode=(DefaultMutableTreeNode)myCurrentSelectedNode.getChildAt(curChildNodeIndex);
			WizardTreeObject childUserObject=(WizardTreeObject)childTreeNode.getUserObject();
			childUserObject.setNodeEnable(compareModePresent(childUserObject.getAllModeSupported()));
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method disables child nodes
	 */
	public void disableChildNodes()
	{
		EMLogger.logMethodEntry();
		// Edit and visit state is reset for all descendants, but only two levels are disabled.
		setMyChildNodesUnedited();
		int childCount= myCurrentSelectedNode.getChildCount();
		for(int i=0;i<childCount;i++)
		{
			DefaultMutableTreeNode childNode =(DefaultMutableTreeNode) myCurrentSelectedNode.getChildAt(i);
			int grandChildCount= childNode.getChildCount();
			for(int indexCount=0;indexCount<grandChildCount;indexCount++)
			{
				DefaultMutableTreeNode childTreeNode=(DefaultMutableTreeNode)childNode.getChildAt(indexCount);
				WizardTreeObject childUserObject=(WizardTreeObject)childTreeNode.getUserObject();
				childUserObject.setNodeEnable(false);

			}
			WizardTreeObject treeObject=(WizardTreeObject)childNode.getUserObject();
			treeObject.setNodeEnable(false);
		}
		this.myNavigationTree.repaint();
		EMLogger.logMethodExit();
	}

	/**
	 * This method determines if any of the child node is edited and returns a boolean based on that.
	 * @return Indicates if current child nodes are edited
	 */
	public  boolean isAnyChildEdited()
	{
		EMLogger.logMethodEntry();
		// Only two levels below the selected node are checked.
		int childCount= myCurrentSelectedNode.getChildCount();
		for(int i=0;i<childCount;i++)
		{
			DefaultMutableTreeNode childNode =(DefaultMutableTreeNode) myCurrentSelectedNode.getChildAt(i);
			int grandChildCount= childNode.getChildCount();
			for(int indexCount=0;indexCount<grandChildCount;indexCount++)
			{
				DefaultMutableTreeNode childTreeNode=(DefaultMutableTreeNode)childNode.getChildAt(indexCount);
				WizardTreeObject childUserObject=(WizardTreeObject)childTreeNode.getUserObject();
				if(childUserObject.getNodeEditState())
				{
					EMLogger.logMethodExit();
					return true;
				}
			}
			WizardTreeObject treeObject=(WizardTreeObject)childNode.getUserObject();
			if(treeObject.getNodeEditState())
			{
				EMLogger.logMethodExit();
				return true;
			}

		}
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * This method resets the icon to unedited icon for child nodes.
	 */
	public void setMyChildNodesUnedited()
	{
		EMLogger.logMethodEntry();
		resetIconFromChild(myCurrentSelectedNode);
		EMLogger.logMethodExit();
	}

	/**
	 * This method checks whether the treepath passed is disabled or not.
	 * @param selPath
	 * @return Indicates if the treepath is disabled or not
	 */
	private boolean validatePath(TreePath selPath)
	{
		EMLogger.logMethodEntry();
		// The clicked node is read back through the selection, so the selection moves to the
		// clicked row even when the node turns out to be disabled.
		myNavigationTree.setSelectionPath(selPath);
		DefaultMutableTreeNode obj=(DefaultMutableTreeNode)myNavigationTree.getLastSelectedPathComponent();
		WizardTreeObject treeObject=(WizardTreeObject)obj.getUserObject();
		if(!treeObject.isNodeEnable())
		{
			EMLogger.logMethodExit();
			return false;
		}
		EMLogger.logMethodExit();
		return true;
	}

	/**
	 * This method sets the node state for the tree navigation
	 * @param screenName : screen of the node
	 * @param nodeState : Node state
	 */
	public void setNodeState(ScreenNameType screenName, TreeNodeStateType nodeState)
	{
		EMLogger.logMethodEntry();
		if(screenName == null || nodeState == null)
		{
			EMLogger.logError("Null parameter");
			return;
		}
			ScreenInformationData screenInfo = getCurrentScreenInfo(screenName);
			int index = screenInfo.getTreeIndex();
	
			// The configured tree index is used as a row number, so the node found is right only
			// while the visible rows follow configuration order.
			TreePath p= myNavigationTree.getPathForRow(index);
			DefaultMutableTreeNode treeNode= (DefaultMutableTreeNode) p.getLastPathComponent();
			if(TreeNodeStateType.ERROR_NODE.equals(nodeState))
			{
				setNodeStateError(nodeState, treeNode);
			}
			else if(TreeNodeStateType.VALIDATED_NODE.equals(nodeState))
			{
				setNodeStateValidation(nodeState, treeNode);
			}
			else
			{
				EMLogger.logError("State cannot be set to unvisited");
			}
			EMLogger.logMethodExit();
	}
	
	public void setDisableNodeInSnapshot(DefaultMutableTreeNode treeNode){
		EMLogger.logMethodEntry();
		DefaultMutableTreeNode curTreeNode = treeNode;
		WizardTreeObject curUserObject = (WizardTreeObject)curTreeNode.getUserObject();
		curUserObject.setNodeEnable(false);
		EMLogger.logMethodExit();
	}
	

	public void initForDisableNodesListInSnapshot()
	{
		// Outside SNAPSHOT the list stays null, so isDisableNodeInSnapshot and
		// disableNodesInSnapshot must only run in SNAPSHOT.
		if(EMState.SNAPSHOT.equals(myEMState))
		{
               disableNodesListInSnapshot = new ArrayList<ScreenNameType>();
               disableNodesListInSnapshot.add(ScreenNameType.HW_CONFIG);
               disableNodesListInSnapshot.add(ScreenNameType.TRANSMISSION_PARAMETER);
		}
	}
	
	public boolean isDisableNodeInSnapshot(ScreenNameType screenNameType)
	{
		boolean isDisableNodeInSnapshot = false;
       // Entries are compared by identity.
       for(int index=0;index<disableNodesListInSnapshot.size();index++)
       {
    	   if(screenNameType == disableNodesListInSnapshot.get(index))
    	   {
    		   isDisableNodeInSnapshot = true;
    		   break;
    	   }
    	   
       }
       return isDisableNodeInSnapshot;
	   
	}

	/**
	 * This method set the node state to error.
	 * @param nodeState
	 * @param treeNode
	 */
	private void setNodeStateError(TreeNodeStateType nodeState,DefaultMutableTreeNode treeNode)
	{
		EMLogger.logMethodEntry();
		DefaultMutableTreeNode curTreeNode = treeNode;
		WizardTreeObject curUserObject = (WizardTreeObject)treeNode.getUserObject();
		// A node already in ERROR is left alone, so a repeated error report does not raise its
		// count or its ancestors' counts a second time.
		if(TreeNodeStateType.ERROR_NODE.equals(curUserObject.getNodeState()))
		{
			return ;
		}
		if(TreeNodeStateType.UNVISITED_NODE.equals(curUserObject.getNodeState()))
		{
			curUserObject.setErrorCount(0);
		}
		// Only the failing node gets the flag. Each ancestor gets its count raised and the ERROR
		// state, so an ancestor's count is the number of flagged nodes below it. Example: an error
		// on a leaf under P leaves the leaf at count 1 with the flag, and P at count 1 without it.
		curUserObject.setErrorFlag(true);
		curUserObject.incrementError();
		curUserObject.setNodeState(nodeState);
		curTreeNode =(DefaultMutableTreeNode)curTreeNode.getParent();
		EMLogger.logInfo("Current node state has been set to Error State");
		// Stops at the node whose parent is null, the top node, so that node is never marked.
		// treeNode must itself have a parent, or this line fails.
		while(curTreeNode.getParent() != null)
		{
			curUserObject = (WizardTreeObject)curTreeNode.getUserObject();
			curUserObject.incrementError();
			curUserObject.setNodeState(nodeState);
			curTreeNode =(DefaultMutableTreeNode)curTreeNode.getParent();
			EMLogger.logInfo("Current node "+ curUserObject.getNodeName().getScreenName()+" state has been set to Error State");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method sets the node state to validated.
	 * @param nodeState
	 * @param treeNode
	 */
	private void setNodeStateValidation(TreeNodeStateType nodeState,DefaultMutableTreeNode treeNode)
	{
		// A node reaching this method from UNVISITED gets count 0 and VALIDATED at once; because
		// its flag is clear and its count is 0, it then falls through to the last line.
		EMLogger.logMethodEntry();
		DefaultMutableTreeNode curTreeNode = treeNode;
		WizardTreeObject curUserObject = (WizardTreeObject)curTreeNode.getUserObject();
		if(TreeNodeStateType.UNVISITED_NODE.equals(curUserObject.getNodeState()))
		{
			curUserObject.setErrorCount(0);
			curUserObject.setNodeState(TreeNodeStateType.VALIDATED_NODE);
		}
		int curIndex = curUserObject.getTreeIndex();
		// If the flag is clear but the count is above zero, the count comes only from descendants.
		// Validating such a node changes nothing.
		if(!curUserObject.getErrorFlag() && curUserObject.getErrorCount()> 0)
		{
			EMLogger.logInfo("No change in current node state");
			return;
		}
		if(curUserObject.getErrorFlag())
		{
			EMLogger.logInfo("Node is already in Error state");
			// Example: leaf L is in error (count 1, flag set) under first-level node P (count 1,
			// ERROR, no flag). Validating L drops L to 0 and makes it VALIDATED. P then drops to 0
			// and turns VALIDATED if no other child of P is in error.
			curUserObject.decrementtErrorCount();
			curUserObject.setErrorFlag(false);
			if(curUserObject.getErrorCount() == 0)
			{
				EMLogger.logInfo("Node is set to validation state");
				curUserObject.setNodeState(nodeState);
			}
			curTreeNode =(DefaultMutableTreeNode)curTreeNode.getParent();
			// The walk ends below the root, whose parent is null, so the top node is never
			// touched. It also ends at the first ancestor that is flagged itself, leaving that
			// ancestor and all above it unchanged.
			while(curTreeNode.getParent() != null)
			{
				curUserObject = (WizardTreeObject)curTreeNode.getUserObject();
				// Siblings are excluded by the tree index of the node being validated, not of the
				// child on the walked path. The result is a tree index or -1.
				int siblingErrorCount = getSiblingErrorNodeCount(curTreeNode,curIndex);
				if(curUserObject.getErrorFlag())
				{
					EMLogger.logInfo("Parent is in Error State so no change to parent node");
					break;
				}
				if (curUserObject.getErrorCount()!= 0)
				{
					EMLogger.logInfo("Decrement Error Count as his child has become an validated node");
					curUserObject.decrementtErrorCount();
				}
				else
				{
					EMLogger.logInfo("Current Node not decremented");
				}
				if (curUserObject.getErrorCount()== 0 && siblingErrorCount == -1)
				{
					EMLogger.logInfo("No sibling node is in error and parent error count is zero ");
					curUserObject.setNodeState(nodeState);
				}
				curTreeNode =(DefaultMutableTreeNode)curTreeNode.getParent();
			}
			EMLogger.logMethodExit();
			return;
		}
		EMLogger.logInfo("Node is set to validation state on first active");
		curUserObject.setNodeState(nodeState);
	}

	/**
	 * This method looks for a child of the given node, other than the current one, that is in error state.
	 * @param parentTreeNode
	 * @param curTreeIndex
	 * @return tree index of the first such child, or -1 if there is none
	 */
	private int getSiblingErrorNodeCount(DefaultMutableTreeNode parentTreeNode,int curTreeIndex)
	{
		EMLogger.logMethodEntry();
		DefaultMutableTreeNode childTreeNode = null;
		WizardTreeObject childUserObject = null;
		if(parentTreeNode != null)
		{
			int numberOfChildren = parentTreeNode.getChildCount();
			for(int index = 0; index < numberOfChildren; index++)
			{
				childTreeNode = (DefaultMutableTreeNode)parentTreeNode.getChildAt(index);
				childUserObject = (WizardTreeObject)childTreeNode.getUserObject();
				if(TreeNodeStateType.ERROR_NODE.equals(childUserObject.getNodeState()) && childUserObject.getTreeIndex() != curTreeIndex && childUserObject.getErrorCount() != 0)
				{
					EMLogger.logInfo("Sibling Node: " + childUserObject.getNodeName().getScreenName() +" is in error state");
					return childUserObject.getTreeIndex();
				}
			}
		}
		else
		{
			EMLogger.logInfo("Node passed is null");
		}
		EMLogger.logMethodExit();
		return -1;
	}

	public NavigationTreeModeType getMyNavigationTreeState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myNavigationTreeState;
	}



	/**
	 * @param myNavigationTreeState the myNavigationTreeState to set
	 */
	public void setMyNavigationTreeState(NavigationTreeModeType myNavigationTreeState) {
		EMLogger.logMethodEntry();
		this.myNavigationTreeState = myNavigationTreeState;
		EMLogger.logMethodExit();
	}

	public boolean isMyIsEnableTrue() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myIsEnableTrue;
	}



	/**
	 * @param myIsEnableTrue the myIsEnableTrue to set
	 */
	public void setMyIsEnableTrue(boolean myIsEnableTrue) {
		EMLogger.logMethodEntry();
		this.myIsEnableTrue = myIsEnableTrue;
		EMLogger.logMethodExit();
	}

	/**
	 * This method returns the tree node map created from configuration file
	 * @return tree node map
	 */
	public LinkedHashMap getTreeNodeMap(){
		EMLogger.logMethodEntry();
		LinkedHashMap treeNodeMap = null;
		try {
			// Returns null when the configuration cannot be read, and createTreeNodes does not
			// handle a null map.
			treeNodeMap = myBuilder.getTreeNodeMap();
		} catch (EMException e) {
			EMLogger.logError("Tree information from configuration file could not be read", e);
		}
		EMLogger.logMethodExit();
		return treeNodeMap;
	}
	
	/**
	 * This method is to disable child nodes for Transmission screen
	 */
	private void disableChildNodesForScreen(DefaultMutableTreeNode treeNode)
	{
		EMLogger.logMethodEntry();
		int childCount= treeNode.getChildCount();
		for(int i=0;i<childCount;i++)
		{
			DefaultMutableTreeNode childNode =(DefaultMutableTreeNode) treeNode.getChildAt(i);
			int grandChildCount= childNode.getChildCount();
			for(int indexCount=0;indexCount<grandChildCount;indexCount++)
			{
				DefaultMutableTreeNode childTreeNode=(DefaultMutableTreeNode)childNode.getChildAt(indexCount);
				WizardTreeObject childUserObject=(WizardTreeObject)childTreeNode.getUserObject();
				childUserObject.setNodeEnable(false);

			}
			WizardTreeObject treeObject=(WizardTreeObject)childNode.getUserObject();
			treeObject.setNodeEnable(false);
		}
		this.myNavigationTree.repaint();
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method is to disable child nodes for Transmission screen
	 */
	public void disableNodesForTransmissionScreen()
	{
		EMLogger.logMethodEntry();
		// The transmission node stays enabled. Two levels below it are disabled, then all its
		// descendants are reset to unvisited and unedited.
		ScreenInformationData screenInfo = getCurrentScreenInfo(ScreenNameType.TRANSMISSION_PARAMETER);
		if(screenInfo != null && screenInfo.isPartOfTree())
		{
			int index = screenInfo.getTreeIndex();
			TreePath p= myNavigationTree.getPathForRow(index);
			DefaultMutableTreeNode treeNode= (DefaultMutableTreeNode) p.getLastPathComponent();
			disableChildNodesForScreen(treeNode);
			resetIconFromChild(treeNode);
		}
		this.myNavigationTree.repaint();
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method is to set error nodes for Transmission screen
	 */
	public void setErrorNodesForTransmissionScreen()
	{
		EMLogger.logMethodEntry();
		ScreenInformationData screenInfo = getCurrentScreenInfo(ScreenNameType.TRANSMISSION_PARAMETER);
		if(screenInfo != null && screenInfo.isPartOfTree())
		{
			int index = screenInfo.getTreeIndex();
			TreePath p= myNavigationTree.getPathForRow(index);
			DefaultMutableTreeNode treeNode= (DefaultMutableTreeNode) p.getLastPathComponent();
			WizardTreeObject treeObject = (WizardTreeObject)treeNode.getUserObject();
			// Only this node's state is set. Its error count, flag and ancestors are left
			// unchanged, unlike setNodeState.
			treeObject.setNodeState(TreeNodeStateType.ERROR_NODE);
		}
		this.myNavigationTree.repaint();
		EMLogger.logMethodExit();
	}
	
	/**
	 * This class will create object for accessing the configuration file and constructing tree. This class should be accessible from the outside classes
	 * as well so that an object could be created in them as well and their implementation can be changed if required, without changing the existing flow.
	 */
	protected class  NavigationTreeHandlerBuilder
	{
		public ScreenInformationData getCurrentScreenInfo(ScreenNameType screenName) throws EMException {
			EMLogger.logMethodEntry();
			ScreenInformationData screeninfo = null;
			// Each builder method hands straight to the static WizardConfigFileParser.
			screeninfo = WizardConfigFileParser.getScreenInformation(screenName);
			EMLogger.logMethodExit();
			return screeninfo;
		}

		public LinkedHashMap getTreeNodeMap() throws EMException
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return WizardConfigFileParser.getTreeNodeMap();
		}

		
		public String getTodependentChildList(String pageName)
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return WizardConfigFileParser.getTodependentChildList(pageName);
		}
		
		
	}

	/**
	 * @return the mySelectedNodeObj
	 */
	public WizardTreeObject getMySelectedNodeObj() {
		return mySelectedNodeObj;
	}

	/**
	 * @param mySelectedNodeObj the mySelectedNodeObj to set
	 */
	public void setMySelectedNodeObj(WizardTreeObject mySelectedNodeObj) {
		this.mySelectedNodeObj = mySelectedNodeObj;
	}

	/**
	 * @return the mySelPath
	 */
	public static TreePath getMySelPath() {
		return mySelPath;
	}

	/**
	 * @param mySelPath the mySelPath to set
	 */
	public static void setMySelPath(TreePath mySelPath) {
		// mySelPath is static, so this changes the selection seen by every handler instance.
		NavigationTreeHandler.mySelPath = mySelPath;
	}

	/**
	 * @return the myNavigationTree
	 */
	public NavigationTreeModel getMyNavigationTree() {
		return myNavigationTree;
	}

	/**
	 * @param myNavigationTree the myNavigationTree to set
	 */
	public void setMyNavigationTree(NavigationTreeModel myNavigationTree) {
		this.myNavigationTree = myNavigationTree;
	}

	/**
	 * @return the myTopNode
	 */
	public DefaultMutableTreeNode getMyTopNode() {
		return myTopNode;
	}

	/**
	 * @param myTopNode the myTopNode to set
	 */
	public void setMyTopNode(DefaultMutableTreeNode myTopNode) {
		this.myTopNode = myTopNode;
	}

	/**
	 * @return the myCurrentSelectedNode
	 */
	public DefaultMutableTreeNode getMyCurrentSelectedNode() {
		return myCurrentSelectedNode;
	}

	/**
	 * @param myCurrentSelectedNode the myCurrentSelectedNode to set
	 */
	public void setMyCurrentSelectedNode(DefaultMutableTreeNode myCurrentSelectedNode) {
		this.myCurrentSelectedNode = myCurrentSelectedNode;
	}

	/**
	 * @return the myTreeModel
	 */
	public DefaultTreeModel getMyTreeModel() {
		return myTreeModel;
	}

	/**
	 * @param myTreeModel the myTreeModel to set
	 */
	public void setMyTreeModel(DefaultTreeModel myTreeModel) {
		this.myTreeModel = myTreeModel;
	}

	/**
	 * @return the wizardController
	 */
	public WizardController getWizardController() {
		return wizardController;
	}

	/**
	 * @param wizardController the wizardController to set
	 */
	public void setWizardController(WizardController wizardController) {
		this.wizardController = wizardController;
	}

	/**
	 * @return the myBuilder
	 */
	public NavigationTreeHandlerBuilder getMyBuilder() {
		return myBuilder;
	}

	/**
	 * @param myBuilder the myBuilder to set
	 */
	public void setMyBuilder(NavigationTreeHandlerBuilder myBuilder) {
		this.myBuilder = myBuilder;
	}

	/**
	 * @return the myCurrentNavigationTreeCopied
	 */
	public HashMap<String, WizardTreeObject> getMyCurrentNavigationTreeCopied() {
		return myCurrentNavigationTreeCopied;
	}

	/**
	 * @param myCurrentNavigationTreeCopied the myCurrentNavigationTreeCopied to set
	 */
	public void setMyCurrentNavigationTreeCopied(
			HashMap<String, WizardTreeObject> myCurrentNavigationTreeCopied) {
		this.myCurrentNavigationTreeCopied = myCurrentNavigationTreeCopied;
	}

	/**
	 * @return the myFirstTimeTreeCreated
	 */
	public boolean isMyFirstTimeTreeCreated() {
		return myFirstTimeTreeCreated;
	}

	/**
	 * @param myFirstTimeTreeCreated the myFirstTimeTreeCreated to set
	 */
	public void setMyFirstTimeTreeCreated(boolean myFirstTimeTreeCreated) {
		this.myFirstTimeTreeCreated = myFirstTimeTreeCreated;
	}

	/**
	 * @return the modeChangedType
	 */
	public ScreenNameType getModeChangedType() {
		return modeChangedType;
	}

	/**
	 * @param modeChangedType the modeChangedType to set
	 */
	public void setModeChangedType(ScreenNameType modeChangedType) {
		this.modeChangedType = modeChangedType;
	}
	
	public void setDisableNodeInSnapshot(ScreenNameType screenName){
		// The SNAPSHOT test comes first, so isDisableNodeInSnapshot never sees the null list.
		if(EMState.SNAPSHOT.equals(myEMState) && isDisableNodeInSnapshot(screenName)){
			if(screenName == null)
			{
				EMLogger.logError("Null parameter");
				return;
			}
				ScreenInformationData screenInfo = getCurrentScreenInfo(screenName);
				int index = screenInfo.getTreeIndex();
		
				TreePath treePath= myNavigationTree.getPathForRow(index);
				DefaultMutableTreeNode treeNode= (DefaultMutableTreeNode) treePath.getLastPathComponent();
				setDisableNodeInSnapshot(treeNode);
		}
		
		}

	public void disableNodesInSnapshot()
	{
		if(EMState.SNAPSHOT.equals(myEMState))
		{
			// Only listed screens that are part of the tree are disabled, and their children keep
			// their flags.
			for(int i=0;i<disableNodesListInSnapshot.size();i++)
			{
				ScreenInformationData screenInfo = getCurrentScreenInfo(disableNodesListInSnapshot.get(i));
				if(screenInfo != null && screenInfo.isPartOfTree())
				{
					int index = screenInfo.getTreeIndex();
					TreePath p= myNavigationTree.getPathForRow(index);
					DefaultMutableTreeNode treeNode= (DefaultMutableTreeNode) p.getLastPathComponent();
					WizardTreeObject transmissionNode =  (WizardTreeObject)treeNode.getUserObject();
					transmissionNode.setNodeEnable(false);
				}
			}
			this.myNavigationTree.repaint();
		}
	}
	
	}
