/*
 * Builds a Swing panel for the FIFA equipment in TDM mode and routes zoom button events to a
 * shared zoom model. The constructor stores the controller, takes the zoom updater from
 * FIFATDMModel, then calls initialize, which hands a Runnable to ViewFrameworkUtilities to place
 * the equipment graphic in the centre and a header panel at the top. A separate lazily built
 * sub-panel lays out sixteen CommFIFAInterfaceUI tiles in two columns of eight with an info label.
 * The tiles share the controller as their mouse listener. perform maps a zoom event to a
 * ZoomAction and sends it through performZoom; failures are logged, not thrown.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.btsdisplay.TitleButtonEnum;
import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.viewframework.util.ViewFrameworkUtilities;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.util.ZoomFactorTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomLevelEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUIListener;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUINotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fifa.tdm.FIFATDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fifa.tdm.FIFATDMModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * Equipment view panel for the FIFA product in TDM mode, with its 16 E1 interfaces and zoom handling.
 */
public class CommFIFAEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {

   private static final long serialVersionUID = 8964788287929685325L;
   /**
    * Controller handed to every interface tile's constructor and added to each tile as its mouse
    * listener, so clicks on any tile reach this single object.
    */
   private TransmissionBaseController myController = null;

   /**
    * The sixteen tiles stay null until their getInterfaceN getter runs, which happens only through
    * getFIFAInterfacesPnl.
    */
   private CommFIFAInterfaceUI myInterface1 = null;
   private CommFIFAInterfaceUI myInterface2 = null;
   private CommFIFAInterfaceUI myInterface3 = null;
   private CommFIFAInterfaceUI myInterface4 = null;
   private CommFIFAInterfaceUI myInterface5 = null;
   private CommFIFAInterfaceUI myInterface6 = null;
   private CommFIFAInterfaceUI myInterface7 = null;
   private CommFIFAInterfaceUI myInterface8 = null;
   private CommFIFAInterfaceUI myInterface9 = null;
   private CommFIFAInterfaceUI myInterface10 = null;
   private CommFIFAInterfaceUI myInterface11 = null;
   private CommFIFAInterfaceUI myInterface12 = null;
   private CommFIFAInterfaceUI myInterface13 = null;
   private CommFIFAInterfaceUI myInterface14 = null;
   private CommFIFAInterfaceUI myInterface15 = null;
   private CommFIFAInterfaceUI myInterface16 = null;

   /**
    * Cached container for the sixteen tiles and the info label, filled the first time
    * getFIFAInterfacesPnl is called.
    */
   private EMPanel myPlatyInterfacePnl = null;
   /**
    * Built on first call to getTransmissionPIUUI and reused afterwards; this class never adds it
    * to its own layout.
    */
   private TransmissionPIUUI myTransmissionPIUUI = null;
   private EMLabel myPlatyE1TextLbl = null;
   /**
    * Receives every ZoomAction this panel produces; performZoom refuses to act while it is null.
    */
   private ZoomActionUpdaterInterface myZoomActionUpdater = null;
   /**
    * Header panel shown at the top of this view, built once by getZoomButtonpanel and reused on
    * later calls.
    */
   protected EMPanel ZoomButtonpanel = null;

   /**
    * Sets the controller and zoom updater first, so both fields are filled before initialize runs
    * and before any zoom event or tile getter can use them.
    */
   public CommFIFAEquipmentViewUI(TransmissionBaseController ref, EquipmentViewFrameworkAdapter mySVGAdapter) {
      super();
      myController = ref;
      myZoomActionUpdater = FIFATDMModel.getInstance();
      initialize(mySVGAdapter);
   }

   /**
    * This function is used to get {@link InterfaceUI} objects
    * 
    * @return an array of {@link InterfaceUI} objects
    */
   public InterfaceUI[] getAllInterfaceUIs() {
      // Index i holds interface i+1, so index 0 is the tile with id "1" and index 15 the tile with
      // id "16". Entries are null if getFIFAInterfacesPnl has not yet run.
      InterfaceUI[] allInterfaces = new InterfaceUI[16];

      allInterfaces[0] = myInterface1;
      allInterfaces[1] = myInterface2;
      allInterfaces[2] = myInterface3;
      allInterfaces[3] = myInterface4;
      allInterfaces[4] = myInterface5;
      allInterfaces[5] = myInterface6;
      allInterfaces[6] = myInterface7;
      allInterfaces[7] = myInterface8;
      allInterfaces[8] = myInterface9;
      allInterfaces[9] = myInterface10;
      allInterfaces[10] = myInterface11;
      allInterfaces[11] = myInterface12;
      allInterfaces[12] = myInterface13;
      allInterfaces[13] = myInterface14;
      allInterfaces[14] = myInterface15;
      allInterfaces[15] = myInterface16;
      return allInterfaces;
   }

   /**
    * Creates a new label on every call and overwrites myPlatyE1TextLbl; getFIFAInterfacesPnl calls
    * it only once, inside its null check. It sits at y=252 with height 36, so it ends at y=288,
    * inside the 291-pixel-high parent and below the last tile row at y=210.
    */
   private EMLabel getJLabel() {
      myPlatyE1TextLbl = EMLabel.getInstance();
      myPlatyE1TextLbl.setText("All interfaces are E1 type ");
      myPlatyE1TextLbl.setBackground(EpsilonTheme.getNewSecondary3());
      myPlatyE1TextLbl.setLocation(6, 252);
      myPlatyE1TextLbl.setFont(EpsilonTheme.getFontA());
      myPlatyE1TextLbl.setSize(177, 36);
      myPlatyE1TextLbl.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
      return myPlatyE1TextLbl;

   }

   /**
    * This function is used to create {@link EMPanel} containing 16 {@link EMPanel} - {@link InterfaceUI} instances and an
    * information label
    * 
    * @return a {@link EMPanel} object
    */
   public EMPanel getFIFAInterfacesPnl() {
      // The null check builds the panel and its seventeen children only once; later calls return
      // the same instance, so tiles are never added twice.
      if (myPlatyInterfacePnl == null) {
         myPlatyInterfacePnl = EMPanel.getInstance();
         myPlatyInterfacePnl.setBounds(8, 149, 206, 291);
         myPlatyInterfacePnl.setName("FIFAInterfacesPanel");
         // With a null layout, each child's own location and size fix where it appears; the
         // panel's layout manager does no placement.
         myPlatyInterfacePnl.setLayout(null);
         myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
         myPlatyInterfacePnl.setPreferredSize(new Dimension(203, 290));
         // Adding 16 interfaces
         myPlatyInterfacePnl.add(getInterface1());
         myPlatyInterfacePnl.add(getInterface2());
         myPlatyInterfacePnl.add(getInterface3());
         myPlatyInterfacePnl.add(getInterface4());
         myPlatyInterfacePnl.add(getInterface5());
         myPlatyInterfacePnl.add(getInterface6());
         myPlatyInterfacePnl.add(getInterface7());
         myPlatyInterfacePnl.add(getInterface8());
         myPlatyInterfacePnl.add(getInterface9());
         myPlatyInterfacePnl.add(getInterface10());
         myPlatyInterfacePnl.add(getInterface11());
         myPlatyInterfacePnl.add(getInterface12());
         myPlatyInterfacePnl.add(getInterface13());
         myPlatyInterfacePnl.add(getInterface14());
         myPlatyInterfacePnl.add(getInterface15());
         myPlatyInterfacePnl.add(getInterface16());

         // Added after the sixteen tiles, so it is the last child of the panel.
         myPlatyInterfacePnl.add(getJLabel());

      }
      return myPlatyInterfacePnl;
   }

   /**
    * This function is used to create an instance of CommFIFAInterfaceUI
    * 
    * @return object of CommFIFAInterfaceUI
    */
   private EMPanel getInterface1() {

      // Each getInterfaceN follows the same pattern: create the tile once, initialize it, give it
      // its id and component name, register the controller for mouse events, and set its position
      // inside the null-layout parent.
      if (myInterface1 == null) {
         myInterface1 = new CommFIFAInterfaceUI(myController, "Interface1");

         myInterface1.initialize();
         myInterface1.setInterfaceId("1");
         myInterface1.setName("Interface1");
         myInterface1.addMouseListener(myController);
         // Top-left cell of the left column; the left column runs x=0 with y stepping by 30 from 0
         // to 210 for interfaces 1 to 8.
         myInterface1.setLocation(0, 0);
      }
      return myInterface1;
   }

   /**
    * This function is used to create an instance of CommFIFAInterfaceUI
    * 
    * @return object of CommFIFAInterfaceUI
    */
   private EMPanel getInterface2() {

      if (myInterface2 == null) {
         myInterface2 = new CommFIFAInterfaceUI(myController, "Interface2");
         myInterface2.initialize();
         myInterface2.setInterfaceId("2");
         myInterface2.setName("Interface2");
         myInterface2.addMouseListener(myController);
         // Second row: the 30-pixel step means interface n in the left column sits at y =
         // 30*(n-1), here 30*(2-1) = 30.
         myInterface2.setLocation(0, 30);
      }
      return myInterface2;
   }

   /**
    * This function is used to create an instance of CommFIFAInterfaceUI
    * 
    * @return object of CommFIFAInterfaceUI
    */
   private EMPanel getInterface3() {

      if (myInterface3 == null) {
         myInterface3 = new CommFIFAInterfaceUI(myController, "Interface3");
         myInterface3.initialize();
         myInterface3.setInterfaceId("3");
         myInterface3.setName("Interface3");
         myInterface3.addMouseListener(myController);
         myInterface3.setLocation(0, 60);
      }
      return myInterface3;
   }

   /**
    * This function is used to create an instance of CommFIFAInterfaceUI
    * 
    * @return object of CommFIFAInterfaceUI
    */
   private EMPanel getInterface4() {

      if (myInterface4 == null) {
         myInterface4 = new CommFIFAInterfaceUI(myController, "Interface4");
         myInterface4.initialize();
         myInterface4.setLocation(0, 90);
         myInterface4.setInterfaceId("4");
         myInterface4.setName("Interface4");
         myInterface4.addMouseListener(myController);
      }
      return myInterface4;
   }

   /**
    * This function is used to create an instance of CommFIFAInterfaceUI
    * 
    * @return object of CommFIFAInterfaceUI
    */
   private EMPanel getInterface5() {

      if (myInterface5 == null) {
         myInterface5 = new CommFIFAInterfaceUI(myController, "Interface5");
         myInterface5.initialize();
         myInterface5.setLocation(0, 120);
         myInterface5.setInterfaceId("5");
         myInterface5.setName("Interface5");
         myInterface5.addMouseListener(myController);
      }
      return myInterface5;
   }

   /**
    * This function is used to create an instance of CommFIFAInterfaceUI
    * 
    * @return object of CommFIFAInterfaceUI
    */
   private EMPanel getInterface6() {

      if (myInterface6 == null) {
         myInterface6 = new CommFIFAInterfaceUI(myController, "Interface6");
         myInterface6.initialize();
         myInterface6.setLocation(0, 150);
         myInterface6.setInterfaceId("6");
         myInterface6.setName("Interface6");
         myInterface6.addMouseListener(myController);
      }
      return myInterface6;
   }

   /**
    * This function is used to create an instance of CommFIFAInterfaceUI
    * 
    * @return object of CommFIFAInterfaceUI
    */
   private EMPanel getInterface7() {

      if (myInterface7 == null) {
         myInterface7 = new CommFIFAInterfaceUI(myController, "Interface7");
         myInterface7.initialize();
         myInterface7.setLocation(0, 180);
         myInterface7.setInterfaceId("7");
         myInterface7.setName("Interface7");
         myInterface7.addMouseListener(myController);
      }
      return myInterface7;
   }

   /**
    * This function is used to create an instance of CommFIFAInterfaceUI
    * 
    * @return object of CommFIFAInterfaceUI
    */
   private EMPanel getInterface8() {

      if (myInterface8 == null) {
         myInterface8 = new CommFIFAInterfaceUI(myController, "Interface8");
         myInterface8.initialize();
         myInterface8.setLocation(0, 210);
         myInterface8.setInterfaceId("8");
         myInterface8.setName("Interface8");
         myInterface8.addMouseListener(myController);
      }
      return myInterface8;
   }

   /**
    * This function is used to create an instance of CommFIFAInterfaceUI
    * 
    * @return object of CommFIFAInterfaceUI
    */
   private EMPanel getInterface9() {

      if (myInterface9 == null) {
         myInterface9 = new CommFIFAInterfaceUI(myController, "Interface9");
         myInterface9.initialize();
         myInterface9.setInterfaceId("9");
         myInterface9.setName("Interface9");
         myInterface9.addMouseListener(myController);
         // Starts the right column at x=94; interfaces 9 to 16 reuse the left column's y values,
         // so interface 9+k lines up with interface 1+k.
         myInterface9.setLocation(94, 0);
      }
      return myInterface9;
   }

   /**
    * This function is used to create an instance of CommFIFAInterfaceUI
    * 
    * @return object of CommFIFAInterfaceUI
    */
   private EMPanel getInterface10() {

      if (myInterface10 == null) {
         myInterface10 = new CommFIFAInterfaceUI(myController, "Interface10");
         myInterface10.initialize();
         myInterface10.setInterfaceId("10");
         myInterface10.setName("Interface10");
         myInterface10.addMouseListener(myController);
         myInterface10.setLocation(94, 30);
      }
      return myInterface10;
   }

   /**
    * This function is used to create an instance of CommFIFAInterfaceUI
    * 
    * @return object of CommFIFAInterfaceUI
    */
   private EMPanel getInterface11() {

      if (myInterface11 == null) {
         myInterface11 = new CommFIFAInterfaceUI(myController, "Interface11");
         myInterface11.initialize();
         myInterface11.setInterfaceId("11");
         myInterface11.setName("Interface11");
         myInterface11.addMouseListener(myController);
         myInterface11.setLocation(94, 60);
      }
      return myInterface11;
   }

   /**
    * This function is used to create an instance of CommFIFAInterfaceUI
    * 
    * @return object of CommFIFAInterfaceUI
    */
   private EMPanel getInterface12() {

      if (myInterface12 == null) {
         myInterface12 = new CommFIFAInterfaceUI(myController, "Interface12");
         myInterface12.initialize();
         myInterface12.setLocation(94, 90);
         myInterface12.setInterfaceId("12");
         myInterface12.setName("Interface12");
         myInterface12.addMouseListener(myController);
      }
      return myInterface12;
   }

   /**
    * This function is used to create an instance of CommFIFAInterfaceUI
    * 
    * @return object of CommFIFAInterfaceUI
    */
   private EMPanel getInterface13() {

      if (myInterface13 == null) {
         myInterface13 = new CommFIFAInterfaceUI(myController, "Interface13");
         myInterface13.initialize();
         myInterface13.setLocation(94, 120);
         myInterface13.setInterfaceId("13");
         myInterface13.setName("Interface13");
         myInterface13.addMouseListener(myController);
      }
      return myInterface13;
   }

   /**
    * This function is used to create an instance of CommFIFAInterfaceUI
    * 
    * @return object of CommFIFAInterfaceUI
    */
   private EMPanel getInterface14() {

      if (myInterface14 == null) {
         myInterface14 = new CommFIFAInterfaceUI(myController, "Interface14");
         myInterface14.initialize();
         myInterface14.setLocation(94, 150);
         myInterface14.setInterfaceId("14");
         myInterface14.setName("Interface14");
         myInterface14.addMouseListener(myController);
      }
      return myInterface14;
   }

   /**
    * This function is used to create an instance of CommFIFAInterfaceUI
    * 
    * @return object of CommFIFAInterfaceUI
    */
   private EMPanel getInterface15() {

      if (myInterface15 == null) {
         myInterface15 = new CommFIFAInterfaceUI(myController, "Interface15");
         myInterface15.initialize();
         myInterface15.setLocation(94, 180);
         myInterface15.setInterfaceId("15");
         myInterface15.setName("Interface15");
         myInterface15.addMouseListener(myController);
      }
      return myInterface15;
   }

   /**
    * This function is used to create an instance of CommFIFAInterfaceUI
    * 
    * @return object of CommFIFAInterfaceUI
    */
   private EMPanel getInterface16() {

      if (myInterface16 == null) {
         myInterface16 = new CommFIFAInterfaceUI(myController, "Interface16");
         myInterface16.initialize();
         // Last row of the right column: 30*(16-9) = 210, the same height as interface 8.
         myInterface16.setLocation(94, 210);
         myInterface16.setInterfaceId("16");
         myInterface16.setName("Interface8");
         myInterface16.addMouseListener(myController);
      }
      return myInterface16;
   }

   /**
    * This function is used to create an instance of TransmissionPIUUI
    * 
    * @return a object of {@link TransmissionPIUUI}
    */
   public TransmissionPIUUI getTransmissionPIUUI() {
      // Lazy creation, so later calls return the same PIU component that the factory built for
      // PIUType.TYPE_FLEXBUS.
      if (myTransmissionPIUUI == null) {
         myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_FLEXBUS);
         myTransmissionPIUUI.setName("TransmissionPIUUI");
         myTransmissionPIUUI.setAlignmentX(0.5f);
         myTransmissionPIUUI.setAlignmentY(0.0f);
         myTransmissionPIUUI.setMaximumSize(new Dimension(180, 77));
         myTransmissionPIUUI.setPreferredSize(new Dimension(180, 70));
         myTransmissionPIUUI.setMinimumSize(new Dimension(180, 79));
         // Location and size are set explicitly, so they only take effect in a parent without a
         // layout manager; the size hints above matter only to a layout manager.
         myTransmissionPIUUI.setLocation(15, 41);
         myTransmissionPIUUI.setSize(180, 70);

      }
      return myTransmissionPIUUI;
   }

   /**
    * This function is used to initialize this panel and to add the equipment graphic through the view framework
    */
   private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {
      // Sets this panel's look and BorderLayout, then leaves the actual content to the Runnable
      // passed to the view framework. The two GridBagConstraints objects are configured here but
      // not passed to any add call.
      this.setBackground(EpsilonTheme.getNewSecondary3());
      this.setName("TxLeftPnl");
      GridBagConstraints bottomConstraints;
      GridBagConstraints topConstraints;
      this.setLayout(new BorderLayout());
      this.setPreferredSize(new Dimension(203, 450));
      this.setMinimumSize(new Dimension(203, 450));
      this.setBounds(0, 0, 206, 450);

      bottomConstraints = new GridBagConstraints();
      topConstraints = new GridBagConstraints();
      topConstraints.gridx = 0;
      topConstraints.gridy = 0;
      topConstraints.ipadx = 0;
      topConstraints.ipady = 0;
      topConstraints.insets = new Insets(14, 75, 14, 27);
      topConstraints.anchor = GridBagConstraints.NORTH;

      bottomConstraints.gridx = 0;
      bottomConstraints.gridy = 1;

      bottomConstraints.ipady = 0;
      bottomConstraints.insets = new Insets(14, 43, 60, 44);
      bottomConstraints.anchor = GridBagConstraints.NORTH;
      bottomConstraints.weighty = 0.0;

      // Adds the equipment graphic to the centre and the header panel to the north. It runs
      // whenever ViewFrameworkUtilities.useFramework invokes it, not necessarily at this point in
      // initialize.
      final Runnable runnable = new Runnable() {
         public void run() {
         	// graphicPanel is static, so every instance of this view shares one graphic, fetched
         	// from FIFATDMFrameworkAdapter only while the field is null. Because an AWT component
         	// has a single parent, adding it here removes it from any earlier instance of this
         	// view.
         	if(graphicPanel==null){
         		graphicPanel = FIFATDMFrameworkAdapter.getEquipmentE1View();
         	}
            add(graphicPanel , BorderLayout.CENTER);       
             add(getZoomButtonpanel() , BorderLayout.NORTH);       
   
            // Needed because children are added to a panel that may already be shown; without
            // revalidate and repaint the new graphic and header would not be laid out or drawn.
            revalidate();
            repaint();
         }

      };
      // The string names this view to the framework call; the Runnable above holds all of the
      // content setup.
      ViewFrameworkUtilities.useFramework(runnable, "CommFIFATDMEquipmentViewUI");

   }

   /**
    * Builds, once, a null-layout panel with two bold text lines at y=3 and y=18. The second line
    * has height 14, so the text ends at 18+14 = 32, which matches the 32-pixel preferred height
    * that BorderLayout.NORTH uses as the header's height.
    */
   protected EMPanel getZoomButtonpanel() {
      if (ZoomButtonpanel == null) {
         EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
         flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
         // Style value 1 is Font.BOLD in java.awt.Font, at 10 points.
         flexiMultiRadioLabel.setFont((new Font("Nokia Sans Wide", 1, 10)));
         flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
         flexiMultiRadioLabel.setText("FIFA");

         EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
         flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
         flexiMultiRadioLabel2.setFont((new Font("Nokia Sans Wide", 1, 10)));
         flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
         flexiMultiRadioLabel2.setText("CSN:TDM mode");

         ZoomButtonpanel = EMPanel.getInstance();
         ZoomButtonpanel.setLayout(null);
         ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
         ZoomButtonpanel.add(flexiMultiRadioLabel);
         ZoomButtonpanel.add(flexiMultiRadioLabel2);
     
      }
      return ZoomButtonpanel;
   }

   /**
    * Entry point for zoom events. It compares the event source with the string form of the four
    * TitleButtonEnum zoom buttons and runs the matching action. Any other source is logged as an
    * error. Every exception from the actions is caught and logged here, so none propagates to the
    * caller.
    */
   @Override
   public void perform(ZoomUIListener.ZoomSourceEvent source) {
      try {
         if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
            zoomInAction();
         }
         else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
            zoomOutAction();
         }
         else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
            fitToScreenAction();
         }
         else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
            actualScreenSizeAction();
         }
         else {
            EMLogger.logError("Unknown source of event : event source - " + source);
         }
      }
      catch (Exception ex) {
         // An EMException from a missing updater is logged by performZoom, again by the action
         // method, then once more here, giving three error entries for one failed event.
         EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
      }
   }

   /**
    * Requests the actual size as a centred zoom whose factor is THE_MIN_ZOOM, then logs and
    * rethrows any EMException so perform can report it.
    */
   private void actualScreenSizeAction() throws EMException {
      ZoomAction zoomAction = new ZoomAction();
      zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
      zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
      // Uses the minimum zoom level as the factor, not the increment used by zoom in and zoom out.
      zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
      try {
         performZoom(zoomAction);
      }
      catch (EMException e) {
         EMLogger.logError("Can not perform actula screen size action", e);
         throw e;
      }
   }

   /**
    * Only the zoom type is set; no factor or factor type is given, so the receiving updater
    * decides the scale for fit to screen.
    */
   private void fitToScreenAction() throws EMException {
      ZoomAction zoomAction = new ZoomAction();
      zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);

      try {
         performZoom(zoomAction);
      }
      catch (EMException e) {
         EMLogger.logError("Can not perform fit to screen action", e);
         throw e;
      }
   }

   /**
    * Sends a centred Zoom action whose factor is the zoom increment with its sign reversed.
    */
   private void zoomOutAction() throws EMException {
      ZoomAction zoomAction = new ZoomAction();
      zoomAction.setZoomType(ZoomTypeEnum.Zoom);
      zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
      double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
      // The negative sign is the only difference from zoomInAction: for an increment of d, zoom in
      // sends +d and zoom out sends -d, with the same type and factor type.
      zoomFactor = zoomFactor * -1;
      zoomAction.setZoomFactor(zoomFactor);
      try {
         performZoom(zoomAction);
      }
      catch (EMException e) {
         EMLogger.logError("Can not perform zoom in action", e);
         throw e;
      }
   }

   /**
    * Sends a centred Zoom action whose factor is the positive zoom increment, then logs and
    * rethrows any EMException.
    */
   private void zoomInAction() throws EMException {
      ZoomAction zoomAction = new ZoomAction();
      zoomAction.setZoomType(ZoomTypeEnum.Zoom);
      zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
      double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
      zoomAction.setZoomFactor(zoomFactor);
      try {
         performZoom(zoomAction);
      }
      catch (EMException e) {
         EMLogger.logError("Can not perform zoom in action", e);
         throw e;
      }
   }

   /**
    * Single path to the zoom model for all four actions. A null updater means the constructor's
    * FIFATDMModel.getInstance() returned null; in that case the action is dropped and an
    * EMException is thrown after logging.
    */
   private void performZoom(ZoomAction zoomAction) throws EMException {
      if (myZoomActionUpdater != null) {
         myZoomActionUpdater.updateZoomAction(zoomAction);
      }
      else {
         EMLogger.logError("ZoomActionUpdater instance is null :");
         throw new EMException("ZoomActionUpdater instance is null");
      }
   }
   /** Graphic Instance */
   private static EMPanel graphicPanel ;
   
   /**
    * Resets the shared static graphic, so the next view instance fetches a fresh graphic from
    * FIFATDMFrameworkAdapter instead of taking over the old one. Views already built keep the
    * graphic they added.
    */
   public static void clearPanel(){
	   
	   graphicPanel = null ;
   }

}
