package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.Antenna;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTree;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * @class DetailedUIController
 * 					handles controlling the DetailedUI of the SystemModule
 */
public class DetailedUIController extends MouseAdapter {

  private ArrayList myEMObjects = null;

  private ArrayList myTreeNodesList = null;

  private DetailedUI myDetailedUI = null;

  private ArrayList myChildBTSObjectsList = null;

  private ObjectModel myObjectModel = null;

  private BTSObject myRootObj = null;

  private DetailedUIControlBuilder myBuilder = null;

  /**
   * Package-private because the Runnable in updateUI reads it later on the event dispatch thread.
   */
  BTSObject myDetailedViewObj = null;

  /**
   * -1 means no tree has been built yet.
   */
  private int myNumberOfNodes = -1;
  
  private static int ACTIVE 	= 1;
  private static int INACTIVE 	= 0;
  

	/**
	 * Constructor that sets up the controller for the passed in DetailedUI
	 */
	public DetailedUIController(DetailedUI myDetailedUI) {
		// create the builder
		myBuilder = new DetailedUIControlBuilder();

		// set the detailed UI
		this.myDetailedUI = myDetailedUI;

		// initialize
		this.init();
	}
	
	 public DetailedUIController(DetailedUIControlBuilder inBuilder, DetailedUI myDetailedUI) {
	    
		  // Set the builder
		  myBuilder = inBuilder;
		  
		  // set the detailed UI
		  this.myDetailedUI = myDetailedUI;
		  
		  // initialize
		  this.init();
	  }

	/**
	 * Method to initialize the my object model & list of EMObjects & treenodes
	 */
	public void init() {
		// set the reference of the object model
		myObjectModel = myBuilder.getDataInstance();

		// create the EMObjects list
		myEMObjects = new ArrayList<EMObjects>();

		// create the myTreeNodesList
		myTreeNodesList = new ArrayList();
	}

  /**
   * Updates the detailed view for the passed BTS object
   * @param paramObj
   */
  public void updateUI(BTSObject paramObj) {
    myDetailedViewObj = paramObj;
    
    if(paramObj instanceof BCF || paramObj instanceof TRX || paramObj instanceof Sector)
    {
      // The Runnable reads the field when it runs, not when it is created. If updateUI is called
      // again before it runs, the latest object is shown.
      Runnable r = new Runnable() {
        public void run() {
          updateTreeView(myDetailedViewObj);
        }
      };

      // Tree rebuilding touches Swing components, so it runs on the event dispatch thread:
      // immediately if already there, otherwise queued.
      myBuilder.invokeLater(r);
    }
    
    // For updating Detailed View
    if (paramObj instanceof MHA || paramObj instanceof Antenna ||
    		 paramObj instanceof ESEx || paramObj instanceof ERxx ||
    		 paramObj instanceof ECxx || paramObj instanceof FSMx  || 
    		 paramObj instanceof FSIx || paramObj instanceof ESMx ||
    		 paramObj instanceof TRS || paramObj instanceof EXxx ||
    		 paramObj instanceof LEOCA || paramObj instanceof REOCA ||
    		 paramObj instanceof GPS) 
    {
    	// Hardware units only clear the detail panel; no unit-specific panel is shown here.
    	updateDetailedViewForHWUnits();
    }
  }
  
  
 
  
  void updateExtenderModuleView(BTSObject paramObj )
  {
	  // Updating the LED status and Alarm Information
	  int ledColor      	= ((HWUnit)paramObj).getLedColor();
	  EMLabel tempLEDLbl 	= myDetailedUI.getESExLEDComponent();
	  updateLED(tempLEDLbl,ledColor);
	  
	  // The detail area holds one panel at a time. revalidate makes the layout pick up the swapped
	  // panel.
	  myDetailedUI.getBackgroundPanel().removeAll();
	  myDetailedUI.getBackgroundPanel().add(myDetailedUI.getESExPnlRef(), BorderLayout.CENTER);
	  
	  // Same removeAll, add and revalidate sequence as the other module views.
	  myDetailedUI.revalidate();
  }
  void updateDetailedViewForHWUnits()
  {
	  // Leaves the detail area empty for hardware units.
	  myDetailedUI.getBackgroundPanel().removeAll();
	  myDetailedUI.revalidate();
	  

  }
  void updateAntennaModuleView(BTSObject paramObj) {
             myDetailedUI.getBackgroundPanel().removeAll();	
             myDetailedUI.revalidate();
  }
  
 
  void updateDuplexerModuleView(BTSObject paramObj )
  {	
	  // Updating the LED status and Alarm Information
	  int ledColor      	= ((HWUnit)paramObj).getLedColor();
	  EMLabel tempLEDLbl 	= myDetailedUI.getDDULEDComponent();
	  updateLED(tempLEDLbl,ledColor);
	  
	  myDetailedUI.getBackgroundPanel().removeAll();
	  myDetailedUI.getBackgroundPanel().add(myDetailedUI.getDDUPnlRef(), BorderLayout.CENTER);  
	  myDetailedUI.revalidate();
  } 
 

  void updateRTCModuleView(BTSObject paramObj) {
    
  // Updating the LED status and Alarm Information
  int ledColor      	= ((HWUnit)paramObj).getLedColor();
  EMLabel tempLEDLbl 	= myDetailedUI.getRTCLEDComponent();
  updateLED(tempLEDLbl,ledColor);
  
  myDetailedUI.getBackgroundPanel().removeAll();
  myDetailedUI.getBackgroundPanel().add(myDetailedUI.getRTCPnlRef(), BorderLayout.CENTER);
  
  myDetailedUI.revalidate();
  
   
  }
  /**
   * Update the TRX panel
   * @param paramObj
   */
  void updateTRXModuleView(BTSObject paramObj) {

    String tempRscStr = null;
     
    tempRscStr = myBuilder.getMessage(ResourceBundleType.PROPUI_CONTROLLER_MODULE);
    
    // Updating the LED
    int ledColor      	= ((HWUnit)paramObj).getLedColor();
    EMLabel tempLEDLbl 	= myDetailedUI.getTRXLEDComponent();
    updateLED(tempLEDLbl,ledColor);
    
    myDetailedUI.getBackgroundPanel().removeAll();
    myDetailedUI.getBackgroundPanel().add(myDetailedUI.getTRXDetailedPnl(), BorderLayout.CENTER);
   
    myDetailedUI.revalidate();
    
  }

  void updateSystemModuleView(BTSObject paramObj) {

    String tempRscStr = null;
    String tempRscStr1 = null;
     
    tempRscStr = myBuilder.getMessage(ResourceBundleType.PROPUI_CONTROLLER_SYSTEM);
    tempRscStr1 = myBuilder.getMessage(ResourceBundleType.PROPUI_CONTROLLER_MODULE);
    
    int ledColor = ((HWUnit)paramObj).getLedColor();
    
    EMLabel tempLEDLbl = myDetailedUI.getLEDComponent();
    updateLED(tempLEDLbl,ledColor);
    
    myDetailedUI.getBackgroundPanel().removeAll();
    myDetailedUI.getBackgroundPanel().add(myDetailedUI.getSysDetailedPnl(), BorderLayout.CENTER);
   
    myDetailedUI.revalidate();
  }

  /**
   * 	Update the LED state
   * @param ledLbl		EMLabel of the state
   * @param ledColor	int ledColor
   */
  private void updateLED(EMLabel ledLbl, int ledColor) {
    // update led
    switch (ledColor) {
      // Codes 1 to 7 select a large LED icon; any other value shows the unknown LED.
      case 1:
        ledLbl.setIcon(new EMImageIcon(ImagesUtilType
            .getImagesPath(ImagesUtilType.LED_RED_LARGE)));
        break;
      case 2:
        ledLbl.setIcon(new EMImageIcon(ImagesUtilType
            .getImagesPath(ImagesUtilType.LED_BLINKING_RED_LARGE)));
        break;
      case 3:
        ledLbl.setIcon(new EMImageIcon(ImagesUtilType
            .getImagesPath(ImagesUtilType.LED_YELLOW_LARGE)));
        break;
      case 4:
        ledLbl.setIcon(new EMImageIcon(ImagesUtilType
            .getImagesPath(ImagesUtilType.LED_BLINKING_YELLOW_LARGE)));
        break;
      case 5:
        ledLbl.setIcon(new EMImageIcon(ImagesUtilType
            .getImagesPath(ImagesUtilType.LED_GREEN_LARGE)));
        break;
      case 6:
        ledLbl.setIcon(new EMImageIcon(ImagesUtilType
            .getImagesPath(ImagesUtilType.LED_BLINKING_GREEN_LARGE)));
        break;
      case 7:
        ledLbl.setIcon(new EMImageIcon(ImagesUtilType
            .getImagesPath(ImagesUtilType.LED_HIGHLIGHTING_LARGE)));
        break;
      default:
        ledLbl.setIcon(new EMImageIcon(ImagesUtilType
            .getImagesPath(ImagesUtilType.LED_UNKNOWN_LARGE)));
        break;
    }
  }
  
  
  
  /**
   * Method to update the tree based on the passed BTS Object. 
   * The passed object is part of the logical tree
   * 
   * @param obj
   */
  void updateTreeView(BTSObject obj) {

    int id = -1;
    BTSObject tempRootObj = null;
    
    // Logical BTS Object
    if (obj instanceof BCF) {
      
      tempRootObj = obj;
      id = ((LogicalObject)obj).getID();
    }
    // TRX which is part of Sector configuration
    else if (obj instanceof TRX && ((LogicalObject)obj).isPartOfSectorConfiguration()) {
      
      // A sector-configured TRX is shown under its parent object, so the parent's id is used to
      // look up the siblings.
      id = ((LogicalObject)obj).getParent();
      tempRootObj = myObjectModel.findObject(id);
    }
    // TRX which is not part of Sector configuration
    else if (obj instanceof TRX && !((LogicalObject)obj).isPartOfSectorConfiguration()) {
      
      // A TRX outside a sector configuration is shown under the BCF with index 1.
      tempRootObj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
      if (tempRootObj != null) {
        id = ((LogicalObject)tempRootObj).getID();
      }
    }
    // Sector Object
    else if (obj instanceof Sector) {
      
      tempRootObj = obj;
      id = ((LogicalObject)obj).getID();
    }
    
    // If root object is null there is no object available against which children have to be searched
    // Better return in such cases.
    if (tempRootObj == null) {
      EMLogger.logError("Selected Logical object has no parent object");
      return;
    }
    
    // Set myRootObj to tempRootObj in this routine, since, for all the above types of logical objects
    // id has been determined with respect to tempRootObj
    myRootObj = tempRootObj;
    
    int parentid = id;
    
    // Find out children of the passed object
    myChildBTSObjectsList = myObjectModel.findChildObjects(parentid);
    
    boolean isTRXinList = false;
    for (int i = 0; i < myChildBTSObjectsList.size(); i++) {
    	
      BTSObject tempBTSObject = (BTSObject) myChildBTSObjectsList.get(i);
      
      // Based on whether a particular BTS Object is to be included in the Detailed UI
      // or not, decide on whether to keep the classes inside this if or not.
      if( isBTSObjectToBeHidden(tempBTSObject)){
      	// Removing shifts later children down one slot, so the index steps back to visit the
      	// element that moved into position i.
      	myChildBTSObjectsList.remove(tempBTSObject);
      	i--;
      }
      // The flag is overwritten on every pass, so after the loop it only tells whether the last
      // child examined, hidden or not, is a TRX, and the sort runs only in that case.
      if (tempBTSObject instanceof TRX) {
        isTRXinList = true;
      } else {
        isTRXinList = false;
      }
    }
    if (isTRXinList) {
      Collections.sort(myChildBTSObjectsList, new Compare());
    }
    // Slot 0 of both lists is the root, so three visible children give 4 nodes.
    int num = myChildBTSObjectsList.size() + 1; // 1 is added because of the
                                                // root node

    // check if the nodes have to be added or removed.
    int currentSize = myTreeNodesList.size();
    // The model list and the view list are grown or shrunk together so that EMObjects i always
    // belongs to tree node i.
    if (num > currentSize) {
      int diff = num - currentSize;
      for (int loopCount = 0; loopCount < diff; loopCount++) {
        myEMObjects.add(new EMObjects()); // model
        myTreeNodesList.add(new DefaultMutableTreeNode()); // view
      }
    }
    // Surplus entries are dropped from the front. For example, with 6 current nodes and num 4, two
    // are removed and the survivors are all reinitialised below.
    if (num < currentSize) {
      int diff = currentSize - num;
      for (int loopCount = diff; loopCount > 0; loopCount--) {
        myEMObjects.remove(0); // model
        myTreeNodesList.remove(0); // view
      }
    }

    // set the parent node
    ((EMObjects) myEMObjects.get(0)).setObjectType(myRootObj.getUnitType());
    // Only a SECTOR root carries the BSS BTS ID.
    if(UnitTypeTSC.SECTOR == ((EMObjects) myEMObjects.get(0)).getObjectType()) {
      ((EMObjects) myEMObjects.get(0)).setObjectBssBtsID(myRootObj.getBSS_BTS_ID());
    }
    ((EMObjects) myEMObjects.get(0)).setObjectIndex(myRootObj.getIndex());
    ((EMObjects) myEMObjects.get(0)).setObjectState(((LogicalObject)myRootObj).getDeviceState());
    ((EMObjects) myEMObjects.get(0)).setObjectAlarmLevel(myRootObj.getMostSevereAlarm());
    
    // set the child nodes
    setEMObjectsParameter();
    // set all the child nodes to the parent
    setUserObjectToChildNodes();
    
    // Stays -1 until the first successful tree update.
    setNumberOfNodes(num);
   
    // The tree panel replaces whatever detail panel was showing before the model is reloaded and
    // the UI is revalidated.
    myDetailedUI.getBackgroundPanel().removeAll();
    myDetailedUI.getBackgroundPanel().add(myDetailedUI.getTreePanel(), BorderLayout.CENTER);
   
    updateUI();
    myDetailedUI.validate();
    myDetailedUI.repaint();
     
  }

  private void setNumberOfNodes(int num) {
    myNumberOfNodes = num;
  }

  public int getNumberOfNodes() {
    return myNumberOfNodes;
  }

  /**
   * Node 0 becomes the root and every other node is re-added under it in list order.
   * DefaultMutableTreeNode.add detaches a node from its current parent first, so repeated rebuilds
   * do not duplicate children.
   */
  private void setUserObjectToChildNodes() {
    int length = myTreeNodesList.size();
    for (int i = 0; i < length; i++) {
      ((DefaultMutableTreeNode) myTreeNodesList.get(i)).setUserObject(myEMObjects
          .get(i));
      if (i != 0) {
        ((DefaultMutableTreeNode) myTreeNodesList.get(0))
            .add((DefaultMutableTreeNode) myTreeNodesList.get(i));
      }
    }
  }
  
  
  /**
   * Method used to create the node hierarchy in the tree
   * 
   * @param obj
   */
  private void createNodeHierarchy(BTSObject obj) {
	  // Appends to the lists, so they must be empty on entry; otherwise index 0 would not be the
	  // root. Children here are not passed through isBTSObjectToBeHidden.
	  EMLogger.logMethodEntry();
    // 1. find the children of the passed in Module
    int id = ((LogicalObject)obj).getID();

    // 2. add the parent to the treemodel
    myRootObj = obj;

    // set the root node in the EMObjects list
    myEMObjects.add(new EMObjects());
    ((EMObjects) myEMObjects.get(0)).setObjectType(myRootObj.getUnitType());
    ((EMObjects) myEMObjects.get(0)).setObjectIndex(myRootObj.getIndex());
    ((EMObjects) myEMObjects.get(0)).setObjectState(((LogicalObject)myRootObj).getDeviceState());
    ((EMObjects) myEMObjects.get(0)).setObjectAlarmLevel(myRootObj.getMostSevereAlarm());
    myTreeNodesList.add(new DefaultMutableTreeNode());

    // 3. Get the children of the root node
    int parentID = id;
    // One EMObjects and one tree node are created per child, plus the root added above.
    myChildBTSObjectsList = myObjectModel.findChildObjects(parentID);

    // 4. Create the EM Objects required depending on the size
    int size = myChildBTSObjectsList.size();

    for (int loopCount = 0; loopCount < size; loopCount++) {
      // create EMObjects
      myEMObjects.add(new EMObjects());

      // add nodes to the list
      myTreeNodesList.add(new DefaultMutableTreeNode());


    }

    // 5. Set the parameters for the EM Objects
    setEMObjectsParameter();

    // 6. Set the user objects for the tree nodes
    setUserObjectToChildNodes();
    EMLogger.logMethodExit();
  }

  /**
   * Method to set the EMObjects parameters based on the BTS Object parameters
   */
  private void setEMObjectsParameter() {
	  EMLogger.logMethodEntry();
    int size = myChildBTSObjectsList.size();
    
    StringBuffer desc;

    try {

      // The size check guarantees that slot loopCount + 1 exists. Child i of the list is written
      // to EMObjects i + 1 because slot 0 holds the root.
      for (int loopCount = 0; (loopCount < size)
          && (myEMObjects.size() > size); loopCount++) {

        // 1. get the BTS object from the child list
        BTSObject tempBTSObject = (BTSObject) myChildBTSObjectsList
            .get(loopCount);

        // 2. for each BTS object extract the required parameters and set it to the
        // EMObjects
        ((EMObjects) myEMObjects.get(loopCount + 1)).setObjectType(tempBTSObject
            .getUnitType());
        ((EMObjects) myEMObjects.get(loopCount + 1)).setObjectIndex(tempBTSObject
            .getIndex());

        ((EMObjects) myEMObjects.get(loopCount + 1)).setObjectState(((LogicalObject)tempBTSObject)
            .getDeviceState());
        ((EMObjects) myEMObjects.get(loopCount + 1)).setObjectAlarmLevel(tempBTSObject
            .getMostSevereAlarm());

        if (tempBTSObject.getUnitType() == UnitTypeTSC.TRX) {
          ((EMObjects) myEMObjects.get(loopCount + 1))
              .setObjectEcellRadius(((TRX) tempBTSObject).getEcellRadius());
          ((EMObjects) myEMObjects.get(loopCount + 1))
          	  .setMyIDDState(((TRX) tempBTSObject).getIDDState());
          ((EMObjects) myEMObjects.get(loopCount + 1))
          .setMyDPState(((TRX) tempBTSObject).getDPTRXState());
        }
        
        if(UnitTypeTSC.SECTOR == tempBTSObject.getUnitType()) {
          desc = new StringBuffer();
          desc.append("Sector ID: ").append(tempBTSObject.getIndex());
          ((EMObjects) myEMObjects.get(loopCount + 1)).setObjectBssBtsID(tempBTSObject.getBSS_BTS_ID());
          desc.append(" BSS BTS ID: ").append(tempBTSObject.getBSS_BTS_ID());
          EMLogger.logInfo(desc.toString());
        }

        ((EMObjects) myEMObjects.get(loopCount + 1)).setObjectIndex(tempBTSObject
            .getIndex());

        ((EMObjects) myEMObjects.get(loopCount + 1)).setObjectState(((LogicalObject)tempBTSObject)
            .getDeviceState());
        ((EMObjects) myEMObjects.get(loopCount + 1)).setObjectAlarmLevel(tempBTSObject
            .getMostSevereAlarm());

        if (tempBTSObject.getUnitType() == UnitTypeTSC.TRX) {

          ((EMObjects) myEMObjects.get(loopCount + 1))
              .setObjectEcellRadius(((TRX) tempBTSObject).getEcellRadius());
          ((EMObjects) myEMObjects.get(loopCount + 1))
          	  .setMyIDDState(((TRX) tempBTSObject).getIDDState());
          ((EMObjects) myEMObjects.get(loopCount + 1))
          .setMyDPState(((TRX) tempBTSObject).getDPTRXState());
        }
      }

    } catch (Exception e) {
      // Log the error
      EMLogger.logError("Error in setting EM Objects: " 
    		  			+ e.getMessage(), e);
    }
    EMLogger.logMethodExit();
  }

  private void invokeDetailedUI() {

    // launch the UI and add the mouse listener to the tree
	myDetailedUI.launchUI();
    EMTree tempTree = myDetailedUI.getTree();
    tempTree.addMouseListener(this);

    // Set the root to the treemodel
    myDetailedUI.getTreeModel().setRoot(
        (TreeNode) myTreeNodesList.get(0));

    // expand the rows of the tree
    for (int row = 0; row < tempTree.getRowCount(); row++) {
      tempTree.expandRow(row);
    }
  }

  private void updateUI() {
    // Set the root from the list to the treemodel
    myDetailedUI.getTreeModel().setRoot(
        (TreeNode) myTreeNodesList.get(0));
    // Children were re-attached directly on the nodes, bypassing model events, so reload is needed
    // for the tree to redraw them.
    myDetailedUI.getTreeModel().reload();
  }


  /*
   * Launch UI method which builds the tree for the BCF
   */
  public void launchUI() {
    // get the BCF object
    BTSObject obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);

    // create node hierarchy
    createNodeHierarchy(obj);
    
    // invoke the detailed menu
    invokeDetailedUI();
    
  }

  /*
   * Method used to dispose the controller.
   */
  public EMGeneralConstants disposeController() {
    // Always reports success; nothing is released here.
    return EMGeneralConstants.SUCCESS;
  }

  /*
   * Method to get the controller id
   */
  public ControllerId getControllerID() {
    // Always null.
    return null;
  }
  
  /**
   * Decides whether a child is left out of the detailed tree. Only TRXs are ever hidden.
   */
  private boolean isBTSObjectToBeHidden(BTSObject tempBTSObject){
	  EMLogger.logMethodEntry();
	  
	  EMLogger.logInfo("The BTS Object received is: " + tempBTSObject.getName());

	  boolean bTSObjectToBeHidden = false;
	  
	  if( UnitTypeTSC.TRX == tempBTSObject.getUnitType() ){
		  int index = tempBTSObject.getIndex();
		  
		  // Only even-indexed TRXs can be hidden; odd indices are never hidden. For example, TRX 4
		  // is hidden when TRX 3 exists and its DTRX state is neither 0 nor the default value.
		  if( 0 == (index % 2) ){
			  BTSObject oddNumberedTRXObject = myObjectModel.findObject(UnitTypeTSC.TRX, index - 1, 0);
			  
			  if( null != oddNumberedTRXObject ){
				  
				  EMLogger.logInfo("Got the odd numbered TRX object: " + oddNumberedTRXObject.getName() );
				  
				  EMLogger.logInfo("The DTRX State of this TRX is: " + ((TRX)oddNumberedTRXObject).getDTRXState() );
				  
				  // Both 0 and the default constant count as "no DTRX", so the even TRX stays
				  // visible in those cases.
				  if( ((TRX)oddNumberedTRXObject).getDTRXState() != 0
						  && ((TRX)oddNumberedTRXObject).getDTRXState() != EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() ){
					  bTSObjectToBeHidden = true;
				  }
			  }
		  }
	  }
	  
	  EMLogger.logMethodExit();
	  
	  return bTSObjectToBeHidden;
  }

// Implementation of mouse events
  public void mouseClicked(MouseEvent e) {

    if (e.getSource() == myDetailedUI.getTree()) {
      
      // get tree object
      EMTree tree = myDetailedUI.getTree();
      
      // Get the tree node that has been clicked
      TreePath selPath = tree.getPathForLocation(e.getX(), e.getY());
      
      // Get the row that has been clicked
      int selRow = tree.getRowForLocation(e.getX(), e.getY());
      
      // Mark the tree path as selected
      tree.setSelectionPath(selPath);
      
      // if row is valid
      if (selRow >= 0) {
        
        // if selected row is the root element
        if (selRow == 0) {
          // Row 0 is the root and row r is child r - 1 of myChildBTSObjectsList. This mapping
          // relies on the tree being fully expanded, with children in the same order as that list.
          showSelectedObjectProperty(myRootObj);
        }
        else {
          showSelectedObjectProperty((BTSObject) myChildBTSObjectsList.get(selRow-1));
        }
      }
    }
 
  }
  
  private void showSelectedObjectProperty(BTSObject obj) {
    
    try {
      // Update the BTSObject for UI properties
      UpdatePropertiesInterface controller = (UpdatePropertiesInterface)myBuilder.getBSUIController();
      // Shows the clicked object's properties in the base station UI controller.
      controller.updateUI(obj,true, null);
      
    }catch(EMException eemException) {
      // If the controller lookup fails, the click is only logged and no properties are shown.
      EMLogger.logError("BaseStationUIController reference not found in ControllerRepository",eemException);
    }
  }
  
  /**
   * Inner class to hold the implementations specific to the display
   * of objects in the detailed menu. 
   * 
   */
  protected class DetailedUIControlBuilder {
    
    // default constructor
    public DetailedUIControlBuilder(){
      
    }
    
    // Utility methods
    // method that returns the reference to the singular object model instance
    public ObjectModel getDataInstance() {
      return ObjectModel.getReference();
    }
    
    /**
     * Method to see if task is to be invoked on EDT
     * 
     * @param runnableObj
     */
    public void invokeLater(Runnable runnableObj) {
      // Runs the task synchronously on the event dispatch thread, so ordering with the caller is
      // kept; from other threads it is queued.
      if(myBuilder.isCurrentThreadEDT()) {
        runnableObj.run();
      }
      else {
        SwingUtilities.invokeLater(runnableObj);
      }
    }
    
    // Method to check if current thread is the Swing's Event Dispatch Thread
    public boolean isCurrentThreadEDT() {
      return SwingUtilities.isEventDispatchThread();
    }
    
    // Get the instance of the DetailedUI
    public DetailedUI getDetailedUIInstance(){
      // Returns a new instance on every call.
      return new DetailedUI();
    }
    
    public ControllerInterface getBSUIController() throws EMException {

      return ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);  
    }
    
    public String getMessage(ResourceBundleType type) {
      
      return EMResourceBundle.getMessage(type);
    }
      
  }
  
  /**
   * Orders TRXs by ascending ID. Any pair involving a non-TRX compares as equal.
   */
  private class Compare implements Comparator {
    public int compare(Object obj1, Object obj2) {
      // For two TRXs, compare the TRX Ids, and return the result
      if ((obj1 instanceof TRX) && (obj2 instanceof TRX)) {
        if (((TRX) obj1).getID() > ((TRX) obj2).getID()) {
          return 1;
        } else if (((TRX) obj1).getID() < ((TRX) obj2).getID()) {
          return -1;
        } else if (((TRX) obj1).getID() == ((TRX) obj2).getID()) {
          return 0;
        }
      }
      return 0;
    }
}

}
