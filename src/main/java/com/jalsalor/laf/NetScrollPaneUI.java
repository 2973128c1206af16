package com.jalsalor.laf;

import com.jalsalor.laf.scrollbar.NetScrollPaneLayout;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.metal.MetalScrollPaneUI;

/**
 * Scroll pane delegate that installs NetScrollPaneLayout and hides the content border inside a
 * JTabbedPane.
 */
public class NetScrollPaneUI extends MetalScrollPaneUI {

  protected PropertyChangeListener myBorderHandler;

  /**
   * @param c {@inheritDoc}
   * @return ScrollPaneUI implementation for this look and feel
   */
  public static ComponentUI createUI(JComponent c) {
    return new NetScrollPaneUI();
  }

  /**
   * Installs the UI defaults.
   */
  protected void installDefaults(JScrollPane scrollpane) {
    super.installDefaults(scrollpane);
    // The parent is checked at install time. If the pane is added to a tabbed pane later,
    // BorderHandler sets the flag.
    if (scrollpane.getParent() instanceof JTabbedPane) {
      scrollpane.putClientProperty("contentBorderPainted", Boolean.FALSE);
    }
    // replace UIResource layout from ScrollPanelUI with NetScrollPaneLayout
    if (scrollpane.getLayout() == null || scrollpane.getLayout() instanceof UIResource) {
      // Only a missing layout or a UIResource layout is replaced. A layout set by the application
      // is kept.
      scrollpane.setLayout(new NetScrollPaneLayout());
    }
  }

  /**
   * Uninstalls the UI defaults.
   */
  protected void uninstallDefaults(JScrollPane scrollpane) {
    super.uninstallDefaults(scrollpane);
    if (scrollpane.getLayout() instanceof NetScrollPaneLayout) {
      ((NetScrollPaneLayout)scrollpane.getLayout()).uninstallDefaults();
    }
    // The flag is cleared in all cases, including when it was never set.
    this.scrollpane.putClientProperty("contentBorderPainted", null);
  }

  /**
   * Registers the delegated listeners.
   */
  public void installListeners(JScrollPane scrollpane) {
    super.installListeners(scrollpane);
    // One handler per UI instance. uninstallListeners removes the same instance.
    scrollpane.addPropertyChangeListener(getBorderHandler(scrollpane));
  }

  /**
   * Unregister delegated listeners.
   */
  public void uninstallListeners(JScrollPane scrollpane) {
    super.uninstallListeners(scrollpane);
    scrollpane.removePropertyChangeListener(myBorderHandler);
  }

  /**
   * Returns the shared {@link PropertyChangeListener} instance, creating it on first use.
   *
   * @param scrollpane to be observed.
   * @return shared {@link PropertyChangeListener} instance.
   */
  protected PropertyChangeListener getBorderHandler(JScrollPane scrollpane) {
    if (myBorderHandler == null) {
      // The scrollpane argument is used only on this first call, and later calls return the cached
      // handler.
      myBorderHandler = createBorderHandler(scrollpane);
    }
    return myBorderHandler;
  }

  /**
   * Creates a {@link BorderHandler} instance. May be overridden in order to achieve a more special
   * {@link PropertyChangeListener}.
   *
   * @param scrollpane the scrollpane to be observed.
   * @return instance to apply to the given {@code scrollpane}.
   */
  protected PropertyChangeListener createBorderHandler(JScrollPane scrollpane) {
    return new BorderHandler();
  }

  // inner classes

  /**
   * A {@link PropertyChangeListener} that turns off the content border when the scroll pane
   * is added to a {@link JTabbedPane}.
   */
  protected class BorderHandler implements PropertyChangeListener {

    public void propertyChange(PropertyChangeEvent evt) {
      // Events are ignored while the UI's scrollpane field is not set.
      if (scrollpane == null) {
        return;
      }
      // JComponent fires "ancestor" with the new parent when added and with null when removed, so
      // a removal matches only if the parent is also null. The flag is never cleared here once
      // set.
      if ("ancestor".equals(evt.getPropertyName()) && evt.getNewValue() == scrollpane.getParent()) {

        // We can't hide the normal borders of JScrollPane, because otherwise
        // scrollPanes
        // contained by a JTabbedPane and painting on the data background would also change to be
        // Frameless.
        if (scrollpane.getParent() instanceof JTabbedPane) {
          scrollpane.putClientProperty("contentBorderPainted", Boolean.FALSE);
        }
      }
    }
  }
}
