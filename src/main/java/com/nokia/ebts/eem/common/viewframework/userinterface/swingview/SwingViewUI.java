package com.nokia.ebts.eem.common.viewframework.userinterface.swingview;

import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.UpdateViewUIInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewData;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewListenerInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets.EMDisplayPanel;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets.EMDisplayToggleButton;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface;
import com.jalsalor.laf.NetLookAndFeel;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import net.miginfocom.swing.MigLayout;

/**
 * The Class SwingViewUI extends EMPanel class and defines the implementation of
 * the common UI interface which will be used by the view control to update the
 * UI. This will return the main panel with layout and also provide the interface
 * which will be used by the view control to register for call back events to the
 * particular component.
 * 
 */
public class SwingViewUI extends EMPanel implements UpdateViewUIInterface {

   /** The my main panel. */
   private SwingComponentInterface myMainPanel = null;

   /** The swing listener. */
   private ViewListenerInterface mySwingListener = null;

   /** The width. */
   private final int WIDTH = 600;

   /** The height. */
   private final int HEIGHT = 500;

   /** The maximum height. */
   private final int MAX_HEIGHT = 1000;

   /** The main panel width. */
   private final int MAIN_PANEL_WIDTH = 600;

   /** The main panel height. */
   private final int MAIN_PANEL_HEIGHT = 445;

   /** The my scroll pane. */
   private EMScrollPane myScrollPane = null;

   /** The my button group. */
   private EMButtonGroup  myButtonGroup = null;

   /** The Constant TWISTER_STR. */
   private static final String TWISTER_STR = "Twister";

   /**
    * Instantiates a new swing view ui.
    * 
    * @param viewUIListener
    *           the view ui listener
    */
   public SwingViewUI(ViewUIListenerInterface viewUIListener) {
      // The listener is created and bound to the view control before init, so the components built
      // in launchUI can be wired to it.
      this.mySwingListener = getListenerInstance();
      this.mySwingListener.addViewUIListene(viewUIListener);
      init();
   }

   /**
    * Inits the.
    */
   private void init() {
      launchUI();
   }

   /**
    * Launch ui.
    */
   public void launchUI() {
      // UIManager.setLookAndFeel is global. It affects every component created later in the
      // application, not just this panel. If it fails, the error is only logged and the panel is
      // built with the current look and feel.
      try {

         // Create an instance of the look and feel
         UIManager.setLookAndFeel(new NetLookAndFeel());
      } catch (UnsupportedLookAndFeelException e) {

         EMLogger.logError("Exception while setting LAF", e);
      }

      BorderLayout mainLayout = getBorderLayoutInstance();

      // Zero gaps let the scroll pane fill the whole panel.
      mainLayout.setHgap(0);
      mainLayout.setVgap(0);
      setLayout(mainLayout);
      add(getScrollPane(), BorderLayout.CENTER);

      // Preferred and minimum sizes are both 600x500, so layouts do not shrink this panel below
      // that size.
      setPreferredSize(getDimensionInstance(WIDTH, HEIGHT));
      setMinimumSize(getDimensionInstance(WIDTH, HEIGHT));
      setLocation(0, 0);
      setVisible(true);

   }

   /**
    * Gets the scroll pane.
    * 
    * @return the scroll pane
    */
   private EMScrollPane getScrollPane() {
      // Built once. This also creates the button group, so clearSelection, addButtonToGroup and
      // removeButtonFromGroup work only after launchUI has run.
      if (myScrollPane == null) {
         myScrollPane = EMScrollPane.getInstance();
         myScrollPane.setAutoscrolls(true);
         myScrollPane.setPreferredSize(getDimensionInstance(WIDTH, HEIGHT));
         myScrollPane.setMinimumSize(getDimensionInstance(WIDTH, HEIGHT));
         myButtonGroup = EMButtonGroup.getInstance();
         // The cast holds because getMainPanelComponent builds the panel with
         // EMDisplayPanel.getInstance().
         myScrollPane.setViewportView((EMDisplayPanel) getMainPanelComponent());
         myScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

      }
      return myScrollPane;
   }

   /**
    * Gets the border layout instance.
    * 
    * @return the border layout instance
    */
   private BorderLayout getBorderLayoutInstance() {
      return new BorderLayout();
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.nokia.ebts.eem.common.viewframework.userinterface.UpdateViewUIInterface
    * #clearSelection()
    */
   @Override
   public void clearSelection() {
      myButtonGroup.clearSelection();
   }

   /**
    * Gets the main panel component.
    * 
    * @return the main panel component
    */
   private SwingComponentInterface getMainPanelComponent() {
      // MigLayout uses 2-pixel insets on all sides and a 6-pixel gap. There are three columns: the
      // outer two grow and the middle one fits its content. There are two rows, and the second may
      // shrink.
      String layoutConstraints = new String("insets 2 2 2 2,gap 6");
      String columnConstraints = new String("[grow][][grow]");
      String rowConstriants = new String("[][shrink]");
      if (myMainPanel == null) {
         myMainPanel = EMDisplayPanel.getInstance();
         // Width is fixed at 600, and height may range from 445 to 1000.
         myMainPanel.setMinimumSize(getDimensionInstance(MAIN_PANEL_WIDTH,
         MAIN_PANEL_HEIGHT));
         myMainPanel.setMaximumSize(getDimensionInstance(MAIN_PANEL_WIDTH,
         MAX_HEIGHT));

         final MigLayout layout = new MigLayout(layoutConstraints,
         columnConstraints, rowConstriants);
         myMainPanel.setLayout(layout);

      }
      return myMainPanel;

   }

   /**
    * Gets the main panel.
    * 
    * @return the main panel
    */
   @Override
   public SwingComponentInterface getMainPanel() {
      // This is reached only when myMainPanel is null, as after dispose. The new panel is not put
      // in the scroll pane, because only getScrollPane does that when it builds a new scroll pane.
      if (null == myMainPanel) {
         EMLogger.logError("Main Panel is null so being created");
         return getMainPanelComponent();
      } else {
         return myMainPanel;
      }
   }

   /**
    * This method would be being called by the view control to update the Swing
    * based UI using the view data provided. It schedules the update operation
    * of the view data on the event dispatch thread and refreshes the view.
    * 
    * @param viewData
    *           the view data
    */
   @Override
   public void updateView(ViewData viewData) {
      // The update runs later on the event dispatch thread. The refresh calls below run right away
      // in the caller's thread, so they may run before the update. myMainPanel must not be null
      // here.
      SwingUtilities.invokeLater(viewData.getUpdateOperation());
      this.myMainPanel.setVisible(true);
      repaint();
      validate();
      updateUI();
   }

   /**
    * Gets the listener instance.
    * 
    * @return the listener instance
    */
   private ViewListenerInterface getListenerInstance() {
      return new SwingViewListener();
   }

   /**
    * Gets the dimension instance.
    * 
    * @param width
    *           the width
    * @param height
    *           the height
    * @return the dimension instance
    */
   private Dimension getDimensionInstance(int width, int height) {
      return new Dimension(width, height);
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.nokia.ebts.eem.common.viewframework.userinterface.UpdateViewUIInterface
    * #addButtonToGroup
    * (com.nokia.ebts.eem.common.viewframework.userinterface.swingview
    * .SwingComponentInterface)
    */
   @Override
   public void addButtonToGroup(SwingComponentInterface button) {
      // Only EMDisplayToggleButton instances are grouped. Other components are ignored without
      // error.
      if (button instanceof EMDisplayToggleButton) {
         myButtonGroup.add((EMDisplayToggleButton) button);
      }
   }

   @Override
   public void removeButtonFromGroup(SwingComponentInterface button) {
      if (button instanceof EMDisplayToggleButton) {
         myButtonGroup.remove((EMDisplayToggleButton) button);
      }
   }

   /**
    * Dispose.
    */
   @Override
   public void dispose() {
      // After dispose, clearSelection, the group methods and updateView would dereference null
      // fields, so none of them may be called until the fields are built again. Children are
      // removed before the panel's own dispose.
      myButtonGroup = null;
      ((EMDisplayPanel) myMainPanel).removeAll();
      myMainPanel.dispose();
      myMainPanel = null;
      mySwingListener = null;
      myScrollPane = null;
   }

   /**
    * Null after dispose.
    */
   @Override
   public ViewListenerInterface getViewListener() {
      return mySwingListener;
   }

}
