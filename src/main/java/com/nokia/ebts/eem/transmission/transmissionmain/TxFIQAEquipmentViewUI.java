/*
 * Builds a fixed-size equipment view panel with a PIU graphic at top left, a column of four
 * interface panels below it, and a navigation bar on the right that spans both rows. The
 * constructor stores the controller and then lays out the children through lazy getters. Each
 * getter creates its component on the first call and returns that same instance on later calls.
 * The controller is shared: it is handed to the navigation bar and to each interface, and each
 * interface also registers it as its mouse listener. getAllInterfaceUIs exposes the four interface
 * panels to outside code.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * This class is used to construct the FIQA equipment view
 * panel. It is responsible for creating the panels and
 * instantiate the TransmissionPIUUI and TransmissionNavigationBarUI
 * instances
 */
public class TxFIQAEquipmentViewUI
    extends EMPanel {

  /**
   * Shared with every child that needs a controller; it must be non-null before initialize runs
   * for the children to receive it.
   */
  private TransmissionBaseController myController = null;

  /**
   * The four interface panels, created lazily by getInterface1 to getInterface4 and then reused.
   */
  private InterfaceUI               myInterface1         = null;
  private InterfaceUI               myInterface2         = null;
  private InterfaceUI               myInterface3         = null;
  private InterfaceUI               myInterface4         = null;

  /**
   * Container for the four interface panels, placed below the PIU graphic.
   */
  private EMPanel                   myPlatyInterfacePnl        = null;

  private TransmissionPIUUI         myTransmissionPIUUI   = null;
  private TransmissionNavigationBarUI myNavigationBarUI   = null;
  
  /**
   * This constructor stores the controller reference and creates
   * the graphical components of the equipment view.
   * @param ref <code>TransmissionBaseController</code>
   */
  public TxFIQAEquipmentViewUI(TransmissionBaseController ref) {
    // Assigned before initialize because the navigation bar and interface getters read this field
    // while building the children.
    myController = ref;
    initialize();
    
  }

  /**
   * This method returns all of the platypi interfaces that are currently
   * being displayed on the equipment view.
   */
  public InterfaceUI[] getAllInterfaceUIs() {
    // The array length is 16 but only indices 0 to 3 are filled, holding Interface1 to Interface4
    // in order. Indices 4 to 15 stay null, so callers that loop over the array must skip null
    // entries. After construction the first four are non-null because initialize has already
    // created them.
    InterfaceUI[] allInterfaces = new InterfaceUI[16];
    allInterfaces[0] = myInterface1;
    allInterfaces[1] = myInterface2;
    allInterfaces[2] = myInterface3;
    allInterfaces[3] = myInterface4;
    return allInterfaces;
  }

  /**
  * This method creates all of the necessary graphical components
  */
  private void initialize() {
  
      // Three constraint sets describe a two-column grid: column 0 holds the PIU (row 0) and the
      // interface panel (row 1), and column 1 holds the navigation bar across both rows.
      GridBagConstraints gridBagConstraint2 = new GridBagConstraints();
      GridBagConstraints gridBagConstraint1 = new GridBagConstraints();
      GridBagConstraints gridBagConstraint3 = new GridBagConstraints();
      setBackground(EpsilonTheme.getNewSecondary3());
      setLayout(new GridBagLayout());
      // The 450-pixel height matches the navigation bar's preferred and minimum height.
      setSize(393, 450);
      setMinimumSize(new Dimension(393, 450));
      gridBagConstraint1.gridx = 0;
      gridBagConstraint1.gridy = 0;
      gridBagConstraint1.ipadx = 0;
      gridBagConstraint1.ipady = 0;
      // Insets are top, left, bottom, right, so the PIU sits 42 pixels below the top edge and 75
      // pixels in from the left.
      gridBagConstraint1.insets = new Insets(42, 75, 14, 27);
      gridBagConstraint1.anchor = GridBagConstraints.NORTH;
      gridBagConstraint2.gridx = 0;
      gridBagConstraint2.gridy = 1;
      gridBagConstraint2.ipady = 0;
      gridBagConstraint2.insets = new Insets(14, 43, 36, 44);
      gridBagConstraint2.anchor = GridBagConstraints.NORTH;
      gridBagConstraint2.weighty = 0.0D;
      gridBagConstraint3.gridx = 1;
      gridBagConstraint3.gridy = 0;
      // Spanning two rows lets the navigation bar run the full height beside both left-hand cells.
      gridBagConstraint3.gridheight = 2;
      gridBagConstraint3.ipadx = 0;
      gridBagConstraint3.ipady = 0;
      gridBagConstraint3.insets = new Insets(0, 35, 0, 0);
      gridBagConstraint3.fill = GridBagConstraints.VERTICAL;
      gridBagConstraint3.anchor = GridBagConstraints.NORTH;
      // This is the only non-zero weighty, so any extra vertical space goes to the navigation
      // bar's rows, and the vertical fill stretches the bar to match.
      gridBagConstraint3.weighty = 1.0D;

      //Add the components to the equipment view panel
      add(getTransmissionPIUUI(), gridBagConstraint1);
      // The first call to this getter also creates all four interface panels, which fills the
      // fields that getAllInterfaceUIs reads.
      add(getFIQAInterfacesPnl(), gridBagConstraint2);
      add(getNavigationBar(), gridBagConstraint3);
      
    }

  /**
   * This method instantiates the TransmissionPIUUI object that
   * represents the PWE E1/T1 piu
   * @return com.nokia.ebts.eem.transmission.transmissionmain.TransmissionPIUUI
   */
  public TransmissionPIUUI getTransmissionPIUUI() {
    // Lazy creation: repeated calls return the same component, so calling this after initialize
    // does not build a second PIU.
    if (myTransmissionPIUUI == null) {
      // The factory chooses the PIU graphic from the type constant; here it is the PWE E1/T1
      // variant.
      myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
      myTransmissionPIUUI.setName("TransmissionPIUUI");
      myTransmissionPIUUI.setAlignmentX(0.5F);
      myTransmissionPIUUI.setAlignmentY(0.0F);
      myTransmissionPIUUI.setMaximumSize(new Dimension(188, 77));
      myTransmissionPIUUI.setPreferredSize(new Dimension(191, 70));
      myTransmissionPIUUI.setMinimumSize(new Dimension(182, 79));
    }
    return myTransmissionPIUUI;
  }

  /**
   * This method instantiates the TransmissionNavigationBarUI
   * object that represents the navigation area of
   * the equipment view
   * @return com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI
   */
  public TransmissionNavigationBarUI getNavigationBar() {
    // The null check keeps one navigation bar instance, the same one that initialize added to the
    // layout.
    if (myNavigationBarUI == null) {
      // Receives the shared controller, so it must not be built before the constructor has stored
      // it.
      myNavigationBarUI = new TransmissionNavigationBarUI(myController);
      myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
      myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
    }
    return myNavigationBarUI;
  }
  
   /**
   * This method instantiates, sets and returns the FIQA Interfaces Panel
   * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
   */
  public EMPanel getFIQAInterfacesPnl() {
    // Builds the panel only once; later calls return the already populated panel without adding
    // the interfaces again.
    if (myPlatyInterfacePnl == null) {
      GridBagConstraints gridBagConstraint8 = new GridBagConstraints();
      GridBagConstraints gridBagConstraint7 = new GridBagConstraints();
      GridBagConstraints gridBagConstraint6 = new GridBagConstraints();
      GridBagConstraints gridBagConstraint5 = new GridBagConstraints();
      GridBagConstraints gridBagConstraint4 = new GridBagConstraints();
      GridBagConstraints gridBagConstraint3 = new GridBagConstraints();
      GridBagConstraints gridBagConstraint2 = new GridBagConstraints();
      GridBagConstraints gridBagConstraint1 = new GridBagConstraints();
      myPlatyInterfacePnl = EMPanel.getInstance();
      myPlatyInterfacePnl.setName("InterfacesPanel");
      myPlatyInterfacePnl.setLayout(new GridBagLayout());
      myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
      myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));
      // Each constraint places one cell in column 0 at the next row. The first cell has an
      // 11-pixel top inset and the others 3 pixels, which spaces the interfaces as a vertical
      // list.
      gridBagConstraint1.gridx = 0;
      gridBagConstraint1.gridy = 0;
      gridBagConstraint1.ipadx = 0;
      gridBagConstraint1.ipady = 0;
      gridBagConstraint1.insets = new Insets(11, 8, 3, 2);
      gridBagConstraint2.gridx = 0;
      gridBagConstraint2.gridy = 1;
      gridBagConstraint2.ipadx = 0;
      gridBagConstraint2.ipady = 0;
      gridBagConstraint2.insets = new Insets(3, 8, 2, 2);
      gridBagConstraint3.gridx = 0;
      gridBagConstraint3.gridy = 2;
      gridBagConstraint3.ipadx = 0;
      gridBagConstraint3.ipady = 0;
      gridBagConstraint3.insets = new Insets(3, 8, 2, 2);
      gridBagConstraint4.gridx = 0;
      gridBagConstraint4.gridy = 3;
      gridBagConstraint4.ipadx = 0;
      gridBagConstraint4.ipady = 0;
      gridBagConstraint4.insets = new Insets(3, 8, 2, 2);
      gridBagConstraint5.gridx = 0;
      gridBagConstraint5.gridy = 4;
      gridBagConstraint5.ipadx = 0;
      gridBagConstraint5.ipady = 0;
      gridBagConstraint5.insets = new Insets(3, 8, 2, 2);
      gridBagConstraint6.gridx = 0;
      gridBagConstraint6.gridy = 5;
      gridBagConstraint6.ipadx = 0;
      gridBagConstraint6.ipady = 0;
      gridBagConstraint6.insets = new Insets(3, 8, 2, 2);
      gridBagConstraint7.gridx = 0;
      gridBagConstraint7.gridy = 6;
      gridBagConstraint7.ipadx = 0;
      gridBagConstraint7.ipady = 0;
      gridBagConstraint7.insets = new Insets(3, 8, 2, 2);
      gridBagConstraint8.gridx = 0;
      gridBagConstraint8.gridy = 7;
      gridBagConstraint8.ipadx = 0;
      gridBagConstraint8.ipady = 0;
      gridBagConstraint8.insets = new Insets(3, 8, 7, 2);
      // Only rows 0 to 3 are filled, one per interface, in order Interface1 to Interface4.
      myPlatyInterfacePnl.add(getInterface1(), gridBagConstraint1);
      myPlatyInterfacePnl.add(getInterface2(), gridBagConstraint2);
      myPlatyInterfacePnl.add(getInterface3(), gridBagConstraint3);
      myPlatyInterfacePnl.add(getInterface4(), gridBagConstraint4);
    }
    return myPlatyInterfacePnl;
  }

  /**
   * This method instantiates, sets and returns the Interface1 panel
   * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
   */
  private EMPanel getInterface1() {
    if (myInterface1 == null) {
      // Each interface is initialized right after construction and then given its ID and name.
      // getInterface2 to getInterface4 repeat this sequence with IDs 2 to 4.
      myInterface1 = new InterfaceUI(myController, "Interface1");
      myInterface1.initialize();
      myInterface1.setInterfaceId("1");
      myInterface1.setName("Interface1");
      // Passing the controller as a listener means it implements MouseListener, so clicks on this
      // interface panel go straight to it.
      myInterface1.addMouseListener(myController);
    }
    return myInterface1;
  }

  /**
   * This method instantiates, sets and returns Interface2 panel
   * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
   */
  private EMPanel getInterface2() {
    if (myInterface2 == null) {
      myInterface2 = new InterfaceUI(myController, "Interface2");
      myInterface2.initialize();
      myInterface2.setInterfaceId("2");
      myInterface2.setName("Interface2");
      myInterface2.addMouseListener(myController);
    }
    return myInterface2;
  }

  /**
   * This method instantiates, sets and returns Interface3 panel
   * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
   */
  private EMPanel getInterface3() {
    if (myInterface3 == null) {
      myInterface3 = new InterfaceUI(myController, "Interface3");
      myInterface3.initialize();
      myInterface3.setInterfaceId("3");
      myInterface3.setName("Interface3");
      myInterface3.addMouseListener(myController);
    }
    return myInterface3;
  }

  /**
   * This method instantiates, sets and returns Interface4 panel
   * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
   */
  private EMPanel getInterface4() {
    if (myInterface4 == null) {

      myInterface4 = new InterfaceUI(myController, "Interface4");
      myInterface4.initialize();
      myInterface4.setInterfaceId("4");
      myInterface4.setName("Interface4");
      myInterface4.addMouseListener(myController);
    }
    return myInterface4;
  }


}
