package com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewListenerInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface;
import com.jalsalor.widgets.buttons.PToggleButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * The Class EMDisplayButton extends PToggleButton and implements
 * SwingComponentInterface and ActionListener. This is the basic button base
 * class which provide the basic functionality like add listener/callbacks and
 * basic handling of the child components.
 * 
 */
public class EMDisplayButton extends PToggleButton implements
      SwingComponentInterface, ActionListener {

   /** The this button. */
   private static EMDisplayButton thisButton = null;

   /** The my id. */
   private String myID = null;

   /** The my child components. */
   protected ArrayList<SwingComponentInterface> myChildComponents = null;

   /** The my parent id. */
   private String myParentID = null;

   /** The my layout constraint. */
   private String myLayoutConstraint = null;

   /** The my comp constrint. */
   private String myCompConstrint = null;

   /** The my view state. */
   private String myViewState = null;

   /** The my model id. */
   private String myModelID = null;

   /**
    * Stores the mouseover status of a push button .
    */
   protected boolean isMouseOver = false;

   /** The my action listener. */
   private ActionListener myActionListener = null;

   /**
    * Instantiates a new eM display button.
    * 
    * @param string
    *           the string
    */
   protected EMDisplayButton(String string) {
      // Both constructors are protected. Outside subclasses, instances come from getInstance,
      // which builds them on the event dispatch thread.
      super(string);
      init();
   }

   /**
    * Instantiates a new eM display button.
    */
   protected EMDisplayButton() {
      init();
   }

   /**
    * Inits the.
    */
   private void init() {
      myChildComponents = new ArrayList<SwingComponentInterface>();
      // The border is drawn, but no focus rectangle.
      this.setBorderPainted(true);
      this.setFocusPainted(false);
      // This registers the button with Swing's own listener list. It uses the ActionListener
      // overload, not the ViewListenerInterface overload below, which only stores the single
      // forward target.
      super.addActionListener(this);
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.nokia.ebts.eem.common.viewframework.userinterface.swingview.
    * SwingComponentInterface#getModelID()
    */
   @Override
   public String getModelID() {
      return myModelID;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.nokia.ebts.eem.common.viewframework.userinterface.swingview.
    * SwingComponentInterface#setModelID(java.lang.String)
    */
   @Override
   public void setModelID(String id) {
      this.myModelID = id;
   }

   /**
    * Creates a new instance of EMDisplayButton on the event dispatch thread.
    * 
    * @return the new instance of EMDisplayButton
    */
   public static EMDisplayButton getInstance() {

      // Swing components are built on the event dispatch thread. When already on it, the button is
      // built directly, because invokeAndWait throws an Error if called from that thread.
      if (SwingUtilities.isEventDispatchThread()) {
         thisButton = new EMDisplayButton();
      } else {
         try {
            SwingUtilities.invokeAndWait(new Runnable() {
               @Override
               public void run() {
                  thisButton = new EMDisplayButton();
               }
            });
         } catch (InterruptedException e) {
            // If the wait is interrupted or the constructor throws, the error is only logged. The
            // method then returns whatever thisButton already held: null, or a button built by an
            // earlier call.
            EMLogger.logError(e.getStackTrace().toString(), e);
         } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
         }
      }
      // The static field only carries the new button out of the Runnable and is overwritten by
      // every call. It does not make the button a singleton.
      return thisButton;
   }

   /**
    * Creates a new instance of EMDisplayButton with the given text on the
    * event dispatch thread.
    * 
    * @param buttonText
    *           the button text
    * @return the new instance of EMDisplayButton
    */
   public static EMDisplayButton getInstance(final String buttonText) {
      // The same thread rule and failure behavior as getInstance() apply here.
      if (SwingUtilities.isEventDispatchThread()) {
         thisButton = new EMDisplayButton(buttonText);
      } else {
         try {
            SwingUtilities.invokeAndWait(new Runnable() {
               @Override
               public void run() {
                  thisButton = new EMDisplayButton(buttonText);
               }
            });
         } catch (InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
         } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
         }
      }
      return thisButton;
   }

   @Override
   public String getID() {
      return myID;
   }

   public String getViewState() {
      return myViewState;
   }

   @Override
   public void setID(String id) {
      this.myID = id;

   }

   /**
    * The state is ignored and myViewState is never assigned in this class, so getViewState always
    * returns null.
    */
   @Override
   public void setViewState(String state) {

   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.nokia.ebts.eem.common.viewframework.userinterface.swingview.
    * SwingComponentInterface#dispose()
    */
   @Override
   public void dispose() {
      // Only the tracking list is cleared. Children added with addChild stay in the Swing
      // hierarchy.
      myChildComponents.clear();

   }

   @Override
   public void addChild(SwingComponentInterface createdSwingComponent) {
      // Children must be JComponents. The Swing hierarchy and myChildComponents are updated
      // together so getChildComponents matches what is shown.
      add((JComponent) createdSwingComponent);
      myChildComponents.add(createdSwingComponent);
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.nokia.ebts.eem.common.viewframework.userinterface.swingview.
    * SwingComponentInterface#getChildComponents()
    */
   @Override
   public ArrayList<SwingComponentInterface> getChildComponents() {
      return myChildComponents;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.nokia.ebts.eem.common.viewframework.userinterface.swingview.
    * SwingComponentInterface#setParentID(java.lang.String)
    */
   @Override
   public void setParentID(String id) {
      myParentID = id;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.nokia.ebts.eem.common.viewframework.userinterface.swingview.
    * SwingComponentInterface#getParentID()
    */
   @Override
   public String getParentID() {
      return myParentID;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.nokia.ebts.eem.common.viewframework.userinterface.swingview.
    * SwingComponentInterface#removeChild(SwingComponentInterface)
    */
   @Override
   public void removeChild(SwingComponentInterface createdSwingComponent) {
      // ArrayList.remove drops only the first matching entry.
      myChildComponents.remove(createdSwingComponent);
      this.remove((JComponent) createdSwingComponent);
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.nokia.ebts.eem.common.viewframework.userinterface.swingview.
    * SwingComponentInterface#addChild(SwingComponentInterface,
    * java.lang.String)
    */
   @Override
   public void addChild(SwingComponentInterface createdSwingComponent,
         String constraint) {
      this.add((JComponent) createdSwingComponent, constraint);
      myChildComponents.add(createdSwingComponent);
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.nokia.ebts.eem.common.viewframework.userinterface.swingview.
    * SwingComponentInterface#getLayoutConstraint()
    */
   @Override
   public String getLayoutConstraint() {
      return myLayoutConstraint;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.nokia.ebts.eem.common.viewframework.userinterface.swingview.
    * SwingComponentInterface#setLayoutConstraint(java.lang.String)
    */
   @Override
   public void setLayoutConstraint(String constrint) {
      this.myLayoutConstraint = constrint;

   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.nokia.ebts.eem.common.viewframework.userinterface.swingview.
    * SwingComponentInterface#getCompConstraint()
    */
   @Override
   public String getCompConstraint() {
      return myCompConstrint;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.nokia.ebts.eem.common.viewframework.userinterface.swingview.
    * SwingComponentInterface#setCompConstraint(java.lang.String)
    */
   @Override
   public void setCompConstraint(String compConstrint) {
      this.myCompConstrint = compConstrint;

   }

   @Override
   public void addActionListener(ViewListenerInterface listener) {
      // Only one forward target is kept, and a later call replaces the earlier one. The argument
      // must also be an ActionListener, as SwingViewListener is.
      myActionListener = (ActionListener) listener;
   }

   /**
    * Item and caret listeners are ignored, so this button reports only action events.
    */
   @Override
   public void addItemListener(ViewListenerInterface itemListener) {

   }

   @Override
   public void addCaretListener(ViewListenerInterface caretListener) {

   }

   @Override
   public void setSegmentOrientation(int orientation) {

   }

   @Override
   public void setHighlighted(boolean isHighlighted) {

   }

   /*
    * (non-Javadoc)
    * 
    * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.
    * ActionEvent)
    */
   @Override
   public void actionPerformed(ActionEvent e) {
      // The toggle base selects the button on each click. Resetting it first makes it act as a
      // push button, and the forwarded listener always sees it unselected.
      setSelected(false);
      if (null != myActionListener) {
         myActionListener.actionPerformed(e);
      }

   }

}
