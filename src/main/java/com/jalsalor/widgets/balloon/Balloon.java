package com.jalsalor.widgets.balloon;

import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.hyperlink.Hyperlink;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.util.SystemUtils;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.JWindow;
import javax.swing.KeyStroke;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * This class is a Balloon which can attach itself into a JPanel, JButton
 * or any other component.
 */
public class Balloon extends JInternalFrame
{
  /**
   * The UI resource class name.
   */
  private static final String uiClassID = "NetBalloonWidgetUI";

  /**
   * Adds the LAFS property.
   */
  static
  {
    // Maps this class's UI id to BalloonUI, so that UIManager.getUI(this) in updateUI yields a
    // BalloonUI. A static block runs before any Balloon is constructed, so the mapping exists
    // before the first updateUI call.
    UIManager.put(uiClassID, BalloonUI.class.getName());
  }

  /**
   * timer
   */
  private Timer fadeTimer = null;

  /**
   * alpha value for the balloon.
   */
  float alpha = 0f;

  /**
   * Arrow is in the top of the balloon when it is attached into a component.
   */
  public static final int DEFAULT_ARROW = 0;

  /**
   * Arrow is in the right down corner.
   */
  public static final int RIGHT_DOWN_ARROW = 1;

  /**
   * Arrow is in the top left corner.
   */
  public static final int LEFT_UP_ARROW = 2;

  /**
   * Arrow is in the top right corner.
   */
  public static final int RIGHT_UP_ARROW = 3;

  /**
   * Info balloon
   */
  public static final int INFO_BALLOON = 0;

  /**
   * Warning balloon
   */
  public static final int WARNING_BALLOON = 1;

  /**
   * Error balloon
   */
  public static final int ERROR_BALLOON = 2;

  /**
   * Arrow height offset.
   */
  private static final int ARROW_HEIGHT_OFFSET = 25;

  /**
   * Zero alpha value.
   */
  static final AlphaComposite ZEROALPHA =
      AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f);

  /**
   * Sets the insets that are used X sides
   */
  static final int X_INSETS = 8;

  /**
   * Sets the insets that are used Y sides
   */
  static final int Y_INSETS = 8;

  /**
   * Sets the insets that are used in Y side ARROW
   */
  private static final int ARROW_Y_INSETS = 24;

  /**
   * Small offset, used when the balloon is near the edges of the screen.
   */
  private static final int SMALL_OFFSET = 10;

  /**
   * Normal offset, used when setting up the balloon.
   */
  private static final int NORMAL_OFFSET = 20;

  /**
   * Large offset, used when setting up the balloon.
   */
  private static final int LARGE_OFFSET = 40;

  /**
   * When the hyperlink is not visible then the balloon message
   * is inline with the other messages using this gap value.
   */
  private static final int X_GAP = 35;

  /**
   * Arrow offset
   */
  private int myArrowOffset = 0;

  /**
   * Offset between host component and balloon
   */
  private int myComponentXOffset = 0;

  /**
   * Offset between host component and balloon
   */
  private int myComponentYOffset = 0;

  /**
   * Balloon x position
   */
  private int myComponentX = 0;

  /**
   * Balloon y position
   */
  private int myComponentY = 0;

  /**
   * Dotted line space from the edges
   */
  Insets myInsets;

  /**
   * Title String
   */
  private String myBalloonTitle = "";

  /**
   * JTable row
   */
  private int myTableRow = 0;

  /**
   * JTable column
   */
  private int myTableColumn = 0;

  /**
   * Sometimes the balloon is unable to seat into the component
   * ideally locations. With re-attaching the size is reduced. This
   * flag says if this happened.
   */
  boolean mySizeReduced = false;

  /**
   * User listeners
   */
  private List<BalloonListener> myListeners;

  /**
   * True when balloon is fixed to host component.
   * False when user drags the balloon.
   */
  boolean myAttached = true;

  /**
   * Host component
   */
  private JComponent myComponent;

  /**
   * Host component's parent
   */
  private Container myParentFrame;

  /**
   * Balloon message
   */
  private String myBalloonMessage = "";

  /**
   * Balloon type
   */
  private int myBalloonType;

  /**
   * Auto close timer.
   */
  private Timer myAutoCloseTimer;

  /**
   * Arrow direction
   */
  private int myArrowDirection = DEFAULT_ARROW;

  /**
   * Whether the host is scrolled into view
   */
  private boolean myScrollHostVisible = false;

  /**
   * This label is the label that contains the action.
   * It is created by createHyperlink( Action hyperlinkAction ).
   */
  private Hyperlink link = null;

  /**
   * Component listener used to extend the balloons display time by
   * when it is dragged.
   */
  private ComponentListener dragListener = null;

  /**
   * Listens to the parent component and it's ancestors for moving, resizing,
   * changes in view.
   */
  private AncestorListener myBalloonUpdater = new AncestorListener()
  {
    /**
     * Ancestor removed
     *
     * @param event AncestorEvent
     */
    public void ancestorRemoved(AncestorEvent event)
    {
    }

    /**
     * Ancestor moved
     *
     * @param event AncestorEvent
     */
    public void ancestorMoved(AncestorEvent event)
    {
      // attachBalloon sets myAttached back to true, so any move of the host or its ancestors snaps
      // a dragged balloon back onto the host.
      attachBalloon();
    }

    /**
     * Ancestor added
     *
     * @param event AncestorEvent
     */
    public void ancestorAdded(AncestorEvent event)
    {
      attachBalloon();
    }
  };

  /**
   * Constructor
   *
   * @param host              JComponent
   * @param parentFrame       Container
   * @param message           String
   * @param title             String can be empty.
   * @param type              int
   * @param arrowDirection    int
   */
  public Balloon(final JComponent host, final Container parentFrame,
                 final String message, final String title, final int type,
                 final int arrowDirection)
  {
    init(host, parentFrame, message, title, type, arrowDirection);
  }

  /**
   * Constructor where arrow is set to default ( top ) direction
   *
   * @param host        JComponent
   * @param parentFrame Container
   * @param message  String
   * @param title    String can be empty.
   * @param type     int
   */
  public Balloon(final JComponent host, final Container parentFrame,
                 final String message, final String title, final int type)
  {
    init(host, parentFrame, message, title, type, DEFAULT_ARROW);
  }

  /**
   * Constructor for JTable.
   *
   * @param host        JTable
   * @param row int
   * @param column      int
   * @param parentFrame Container
   * @param message     String
   * @param title    String can be empty.
   * @param type        int
   */
  public Balloon(final JTable host, final int row, final int column,
                 final Container parentFrame, final String message,
                 final String title, final int type)
  {
    myTableRow = row;
    myTableColumn = column;
    init(host, parentFrame, message, title, type, DEFAULT_ARROW);
  }

  /**
   * Constructor for JTable.
   *
   * @param host           JTable
   * @param row            int
   * @param column         int
   * @param parentFrame    Container
   * @param message        String
   * @param title          String can be empty.
   * @param type           int
   * @param arrowDirection int
   */
  public Balloon(final JTable host, final int row, final int column,
                 final Container parentFrame,
                 final String message, final String title, final int type,
                 final int arrowDirection)
  {
    myTableRow = row;
    myTableColumn = column;
    init(host, parentFrame, message, title, type, arrowDirection);
  }

  /**
   * Initialize.
   *
   * @param host           JComponent
   * @param parentFrame    Container
   * @param message        String
   * @param title          String can be empty.
   * @param type           int
   * @param arrowDirection int
   */
  private void init(final JComponent host, Container parentFrame,
                    final String message, final String title, final int type,
                    final int arrowDirection)
  {
    // A null parent is accepted here and looked up later in createBalloon. Any other container
    // that is not one of the four types is replaced by its nearest JInternalFrame ancestor, else
    // by its window.
    if ((parentFrame != null) && !(parentFrame instanceof JWindow)
        && !(parentFrame instanceof JFrame)
        && !(parentFrame instanceof JDialog)
        && !(parentFrame instanceof JInternalFrame))
    {
      parentFrame = searchAcceptableParent(parentFrame);
      if (parentFrame == null)
      {
        throw new IllegalArgumentException(
            "Parent must be instance of JWindow, JDialog, "
                + "JFrame or JInternalFrame");
      }
    }
    myParentFrame = parentFrame;
    myBalloonMessage = message;
    myBalloonTitle = title;

    // Must come before setComponent, which registers a listener on the host.
    if (host == null)
    {
      throw new IllegalArgumentException("Host cannot be null");
    }
    setComponent(host);

    if ((type != ERROR_BALLOON) && (type != INFO_BALLOON)
        && (type != WARNING_BALLOON))
    {
      throw new IllegalArgumentException(
          "Type must be one of ERROR_BALLOON, INFO_BALLOON, WARNING_BALLOON");
    }
    myBalloonType = type;

    if ((arrowDirection != DEFAULT_ARROW)
        && (arrowDirection != LEFT_UP_ARROW)
        && (arrowDirection != RIGHT_DOWN_ARROW)
        && (arrowDirection != RIGHT_UP_ARROW))
    {
      throw
          new IllegalArgumentException(
              "Arrow direction must be one of DEFAULT_ARROW, LEFT_UP_ARROW, "
                  + "RIGHT_DOWN_ARROW, RIGHT_UP_ARROW");
    }
    myArrowDirection = arrowDirection;

    BalloonMouseAdapter myMouseAdapter = new BalloonMouseAdapter(this);
    addMouseListener(myMouseAdapter);
    addMouseMotionListener(myMouseAdapter);

    myListeners = new LinkedList<BalloonListener>();

    // buildUI sizes the balloon from myBalloonMessage and myBalloonTitle, so both must be assigned
    // first.
    buildUI();

    // WHEN_IN_FOCUSED_WINDOW lets Escape close the balloon even though the balloon itself is made
    // non-focusable. The key works whenever its window has focus.
    getInputMap(WHEN_IN_FOCUSED_WINDOW).put(
        KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "ESCAPE");

    getActionMap().put("ESCAPE", new AbstractAction()
    {
      public void actionPerformed(final ActionEvent evt)
      {
        UICloseRequest();
      }
    });

    // Call for size of the parent balloon computation.
    createBalloon();
  }

  /**
   * The balloon currently does not have any focus.
   *
   * @return Component null as this component will not be
   *         active focused on.
   */
  public Component getMostRecentFocusOwner()
  {
    return null;
  }

  /**
   * The balloon currently does not have any focus.
   */
  public void restoreSubcomponentFocus()
  {
  }

  /**
   * The balloon currently does not have any focus.
   *
   * @return Component null as this component will not be
   *         active focused on.
   */
  public Component getFocusOwner()
  {
    return null;
  }

  /**
   * Balloon is never selectable
   *
   * @return boolean false always
   */
  public boolean isSelected()
  {
    return false;
  }

  /**
   * Create parent frame
   *
   * @param component Component
   * @return Container or null
   */
  private Container searchAcceptableParent(final Component component)
  {
    Container ptr = SwingUtilities.getAncestorOfClass(
        JInternalFrame.class, component);
    if (ptr == null)
    {
      ptr = SwingUtilities.getWindowAncestor(component);
    }
    return ptr;
  }

  /**
   * Sets the host component
   *
   * @param component JComponent
   */
  private void setComponent(final JComponent component)
  {
    // Detaching from the previous host stops its moves from repositioning the balloon after
    // relocateBalloon.
    if (myComponent != null)
    {
      myComponent.removeAncestorListener(myBalloonUpdater);
    }
    myComponent = component;
    myComponent.addAncestorListener(myBalloonUpdater);
  }

  /**
   * Build gui
   */
  private void buildUI()
  {
    // set the UI delegate
    setUI(new BalloonUI(this));
    // make it invisible to avoid unnecessary repaints
    setVisible(false);
    setClosable(true);
    setOpaque(false);
    setFocusable(false);
    setRequestFocusEnabled(false);

    // label showing the balloon message
    JLabel label = new MyLabel(this);
    label.setText(myBalloonMessage);

    // Measured before the content pane is replaced, so this.getPreferredSize() in
    // getBalloonDimension does not include the message label.
    Dimension d = getBalloonDimension(label);
    setContentPane(new MyPanel(this));

    getContentPane().setBackground(Color.white);
    getContentPane().setLayout(new GridBagLayout());

    // set size
    if ((myBalloonTitle != null) && (myBalloonTitle.length() > 0))
    {
      // With a title, the message label takes grid row 0, indented by X_GAP so it lines up with
      // the hyperlink text below it.
      setSize(d);
      GridBagConstraints c = new GridBagConstraints();
      c.insets = new Insets(0, X_GAP, 12, 0);
      c.weightx = 1; // take all space available horizontally
      c.anchor = GridBagConstraints.FIRST_LINE_START;
      getContentPane().add(label, c);
    }
    else
    {
      // Without a title, the label is not added and its height is taken off the size. For example,
      // d.height 88 with a 16 px label gives 72.
      setSize(new Dimension(d.width, d.height - label.getPreferredSize().height));
    }
  }

  /**
   * Creates the hyperlink button that is used to display the action to the
   * user and this button is not displayed unless a true link is passed in.
   */
  private void createHyperlink(final Action hyperlinkAction)
  {
    if (hyperlinkAction != null)
    {
      // The link is created only once. Later setAction calls only swap its action, so the size
      // grows by the link height plus ARROW_Y_INSETS just the first time.
      if (link == null)
      {
        // create the Hyperlinked label with empty border.
        link = new MyHyperlink(this);

        // add the space needed by the hyperlinked Action to the size
        // of the frame
        setSize(new Dimension(this.getSize().width,
                              this.getSize().height
                              + link.getPreferredSize().height
                              + ARROW_Y_INSETS));

        // Add hyperlinked label to the content pane.
        GridBagConstraints binfoGridBagConstraints = new GridBagConstraints();
        // Row 1 puts the link under the message label, which sits in the default row 0.
        binfoGridBagConstraints.gridy = 1;
        binfoGridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        getContentPane().add(link, binfoGridBagConstraints);

      }
    }
  }

  /**
   * Sets the UI
   *
   * @param ui BalloonUI
   */
  public void setUI(final BalloonUI ui)
  {
    super.setUI(ui);
  }

  /**
   * UI class id
   *
   * @return String
   */
  public String getUIClassID()
  {
    return uiClassID;
  }

  /**
   * Updates current UI from UIManager
   */
  public void updateUI()
  {
    // The cast relies on the mapping made in the static block. Any other UI class registered under
    // the same id fails here with a ClassCastException.
    setUI((BalloonUI) UIManager.getUI(this));
  }

  /**
   * Gets balloon type (INFO, ERROR, WARNING)
   *
   * @return int balloon type
   */
  public int getBalloonType()
  {
    return myBalloonType;
  }

  /**
   * Gets balloon title
   *
   * @return String title
   */
  public String getBalloonTitle()
  {
    return myBalloonTitle;
  }

  /**
   * Sets the action in the balloon
   *
   * @param a Action
   */
  public void setAction(final Action a)
  {
    // A null action is ignored and leaves any existing link and action in place. For a non-null
    // action, createHyperlink guarantees that link is set.
    if (a != null)
    {
      createHyperlink(a);
      link.setAction(a);
    }
  }

  /**
   * Gets the action of the balloon
   *
   * @return Action
   */
  public Action getAction()
  {
    if (link != null)
    {
      return link.getAction();
    }
    return null;
  }

  /**
   * Sets the location offset
   *
   * @param offset Point
   */
  public void setLocationOffset(final Point offset)
  {
    // Offsets take effect on the next repositioning, not immediately. A non-zero X offset also
    // replaces the right-edge clamp for the default and left-up arrows.
    myComponentXOffset = offset.x;
    myComponentYOffset = offset.y;
  }

  /**
   * Sets the location offset
   *
   * @param x int
   * @param y int
   */
  public void setLocationOffset(final int x, final int y)
  {
    myComponentXOffset = x;
    myComponentYOffset = y;
  }

  /**
   * Gets the location offset
   *
   * @return Point
   */
  public Point getLocationOffset()
  {
    return new Point(myComponentXOffset, myComponentYOffset);
  }

  /**
   * The user requests to close this balloon.
   */
  public void UICloseRequest()
  {
    // Listeners are called on a copy of the list. A listener that adds or removes listeners during
    // the callback, or the close below that clears the list, therefore cannot break the iteration.
    Iterator<?> i = (new LinkedList<BalloonListener>(myListeners)).iterator();
    while (i.hasNext())
    {
      ((BalloonListener) i.next()).userClosedBalloon();
    }
    // notify done, now close the balloon
    this.close();
  }

  /**
   * Adds balloon widget listener.
   *
   * @param listener BalloonListener
   */
  public void addBalloonWidgetListener(final BalloonListener listener)
  {
    myListeners.add(listener);
  }

  /**
   * Removes balloon widget listener previously
   * defined by addBalloonWidgetListener
   *
   * @param listener BalloonListener
   */
  public void removeBalloonWidgetListener(final BalloonListener listener)
  {
    myListeners.remove(listener);
  }

  /**
   * Closes the balloon, removes it from the parent's layered pane,
   * clears the listeners and detaches it from the host component.
   */
  public void close()
  {
    // Applies JInternalFrame's default close operation. The balloon is then also removed from the
    // layered pane it was added to in showBalloon. After the listeners are cleared, a later close
    // request notifies nobody.
    doDefaultCloseAction();
    if (myParentFrame instanceof RootPaneContainer)
    {
      JLayeredPane pane = ((RootPaneContainer) myParentFrame).getLayeredPane();
      pane.remove(this);     // dispose it from there.
    }
    if (myListeners != null)
    {
      myListeners.clear();
    }
    // Without this, ancestor moves of the host would keep repositioning a closed balloon.
    myComponent.removeAncestorListener(myBalloonUpdater);
  }

  /**
   * This method can be used to keep the balloon alive while the user is dragging
   * the balloon.  If true is passed in the balloon will extend its close timer
   * each time it is moved.  If the timer is not running then nothing
   * will happen.
   *
   * @param enable true if the balloon's close time should be extended.
   */
  public void setCloseTimeoutOnDrag(final boolean enable)
  {
    if (enable)
    {
      if (dragListener == null)
      {
        dragListener = new ComponentAdapter()
        {
          public void componentMoved(final ComponentEvent e)
          {
            // Only a running auto-close timer is restarted. With no timed show, or once the timer
            // has fired, dragging changes nothing.
            if ((myAutoCloseTimer != null) && myAutoCloseTimer.isRunning())
            {
              myAutoCloseTimer.restart();
            }
          }
        };
      }
      addComponentListener(dragListener);
    }
    else
    {
      removeComponentListener(dragListener);
    }
  }

  /**
   * Shows balloon
   */
  public void showBalloon()
  {
    showBalloon(false); // host not scrolled into view
  }

  /**
   * Shows balloon
   *
   * @param hostVisible true to scroll the host into view
   */
  public void showBalloon(final boolean hostVisible)
  {
    myScrollHostVisible = hostVisible;
    // Nothing is added or shown when the parent is missing or not showing.
    if (!createBalloon())
    {
      // Balloon not created due conditions!
      return;
    }
    // Add balloon to the parent's layered pane.
    if (myParentFrame instanceof RootPaneContainer)
    {
      ((RootPaneContainer) myParentFrame).getLayeredPane().add(this);
    }
    toFront();

    // Resetting to 0 makes every showBalloon call fade in again, even for a balloon that was shown
    // before.
    alpha = 0f;
    // createBalloon has just installed a new border with alpha 1. It is set back to 0 here, after
    // that call, so the border fades in together with the body.
    if (getBorder() instanceof BalloonBorder)
    {
      ((BalloonBorder) getBorder()).setAlpha(0f);
    }
    // fade in using timer
    fadeTimer = new Timer(0, new MyTimer());
    // The Timer was built with delay 0, which also makes its initial delay 0. setDelay changes
    // only the repeat delay, so the first step runs at once and later ones every 75 ms. Alpha goes
    // 0.1, 0.3, 0.5, 0.7, 0.9, then 1.1 clamped to 1, so the fade ends about 375 ms after the
    // first tick.
    fadeTimer.setDelay(75);
    fadeTimer.start();

    setVisible(true);
  }

  /**
   * Shows balloon and closes it after the timeout.
   *
   * @param closeTimeout int Automatically close the balloon after the timeout.
   */
  public void showBalloon(final int closeTimeout)
  {
    showBalloon(closeTimeout, false); // host not scrolled into view
  }

  /**
   * Shows balloon and closes it after the timeout.
   *
   * @param closeTimeout int Automatically close the balloon after the timeout.
   * @param   hostVisible boolean true to scroll the host into view
   */
  public void showBalloon(final int closeTimeout,
                          final boolean hostVisible)
  {
    showBalloon(hostVisible);

    // The timer is reused across calls, so a new timeout replaces the pending one.
    // setRepeats(false) makes it close the balloon only once.
    if (myAutoCloseTimer == null)
    {
      myAutoCloseTimer = new Timer(closeTimeout, new AbstractAction()
      {
        public void actionPerformed(final ActionEvent evt)
        {
          close();
        }
      });
      myAutoCloseTimer.setRepeats(false);
    }
    else
    {
      myAutoCloseTimer.stop();
      myAutoCloseTimer.setDelay(closeTimeout);
    }

    myAutoCloseTimer.start();
  }


  /**
   * Paints onto graphics
   *
   * @param g Graphics
   */
  protected void paintComponent(final Graphics g)
  {
    Graphics2D g2d = (Graphics2D) g;
    // The composite is read at paint time, so the fade works by changing alpha and repainting. The
    // panel, label and hyperlink do the same so all content fades together. ZEROALPHA, restored
    // afterwards, is full opacity (1f) despite its name.
    g2d.setComposite(
        AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));

    super.paintComponent(g);

    // so no one else gets ZERO alpha to render to
    g2d.setComposite(ZEROALPHA);
  }


  /**
   * Gets arrow direction as int.
   *
   * @return int arrow direction
   */
  public int getArrowDirection()
  {
    return myArrowDirection;
  }

  /**
   * Balloon message
   *
   * @return String
   */
  public String getBalloonMessage()
  {
    return myBalloonMessage;
  }

  /**
   * Attaches this balloon, removes possible drag'n'drop operation
   */
  public void attachBalloon()
  {
    myAttached = true;
    // Requires myInsets from an earlier successful positioning. Restores the size taken off when
    // the balloon was reduced. With the top-arrow insets (8, 8, 24, 8) that adds 8 to the width
    // and 24 to the height.
    if (mySizeReduced)
    {
      mySizeReduced = false;
      int w = this.getSize().width;
      int h = this.getSize().height;
      this.setSize(
          w + myInsets.left + myInsets.right - X_INSETS,
          h + myInsets.top + myInsets.bottom - Y_INSETS);
    }
    createBalloon();
  }

  /**
   * Gets the host component of this balloon
   *
   * @return JComponent
   */
  public JComponent getHost()
  {
    return myComponent;
  }

  /**
   * Relocates the balloon and attaches it.
   * The new host must have same parent than previous
   * host component.
   *
   * @param c JComponent
   */
  public void relocateBalloon(final JComponent c)
  {
    // myParentFrame is not looked up again, which is why the new host must share the old parent.
    setComponent(c);
    attachBalloon();
  }

  /**
   * Relocates the JTable balloon and attaches it.
   * The new host must have same parent than previous
   * host component.
   *
   * @param table  JTable
   * @param row    int
   * @param column int
   */
  public void relocateBalloon(final JTable table, final int row,
                              final int column)
  {
    setComponent(table);
    myTableColumn = column;
    myTableRow = row;
    attachBalloon();
  }

  /**
   * Returns balloon JTable row.
   *
   * @return int
   */
  public int getTableRow()
  {
    return myTableRow;
  }

  /**
   * Returns balloon JTable column.
   *
   * @return int
   */
  public int getTableColumn()
  {
    return myTableColumn;
  }

  /**
   * Balloon position & size is updated here!
   */
  private boolean createBalloon()
  {
    // While dragged, the position and border stay where the user left them. Returning true still
    // lets showBalloon add and display the balloon.
    if (!myAttached)
    {
      // just dragged, don't update again until re-attached
      return true;
    }


    // A null parentFrame given to the constructor is resolved here from the host's window, once
    // the host has one.
    if ((myParentFrame == null) && (myComponent != null))
    {
      myParentFrame = SwingUtilities.getWindowAncestor(myComponent);
    }
    // The branches below call getLocationOnScreen, which throws IllegalComponentStateException for
    // a component that is not showing. Callers get false instead and the balloon stays hidden.
    if ((myParentFrame == null) || !myParentFrame.isShowing())
    {
      // Balloon not created due conditions!
      return false;
    }

    int parentWidth = myParentFrame.getWidth(); // Get max values
    int x = 0;
    int y = 0;

    if (myComponent instanceof JTable && myComponent.isShowing())
    {
      JTable table = (JTable) myComponent;
      // Only data rows are scrolled into view; a header balloon (row below 0) is not.
      if (myScrollHostVisible && (myTableRow >= 0))
      {
        // make sure that the cell is visible
        Container container = table.getParent();
        if (container != null)
        {
          // Goes from table to viewport to scroll pane. The whole table is scrolled into view
          // first, then the cell within its viewport.
          container = container.getParent();
        }
        if ((container != null) && (container instanceof JScrollPane))
        {
          ((JScrollPane) container).scrollRectToVisible(
              myComponent.getBounds());
        }
        scrollToVisible(table, getTableRect(table));
      }

      // Get the coordinates of the cell on screen
      Point p = table.getLocationOnScreen();
      Rectangle r = getTableRect(table);
      // Cell rectangles are relative to the table. Adding the table's screen location gives screen
      // coordinates.
      x = r.x + p.x;
      y = r.y + p.y;
      if (myTableRow < 0)
      {
        // accept header as parent component!
        if (table.getTableHeader() != null)
        {
          // The header rectangle is relative to the header, which sits just above the table. This
          // moves y from the table's top to the header's top.
          y -= table.getTableHeader().getHeight();
        }
      }
    }
    else
    {
      if (myComponent.isShowing())
      {
        if (myScrollHostVisible)
        {
          scrollToVisible(myComponent.getParent(), myComponent.getBounds());
        }
        x = myComponent.getLocationOnScreen().x;
        y = myComponent.getLocationOnScreen().y;
      }
      else
      {
        // The host is not showing, so reuse the last position if it is positive, else centre on
        // the screen. For example, a 1920 px screen and a 300 px balloon give x = 810.
        if (myComponentX > 0)
        {
          x = myComponentX;
        }
        else
        {
          x = Toolkit.getDefaultToolkit().getScreenSize().width / 2
              - this.getWidth() / 2;
        }
        if (myComponentY > 0)
        {
          y = myComponentY;
        }
        else
        {
          y = Toolkit.getDefaultToolkit().getScreenSize().height / 2
              - this.getHeight() / 2;
        }
      }
    }
    // x and y are screen coordinates. The setParameters methods turn them into coordinates
    // relative to the parent frame, and setLocation uses those.
    setParametersForBalloon(parentWidth, x, y);

    setLocation(myComponentX, myComponentY);

    // Create border
    BalloonBorder bub = new BalloonBorder(this, myInsets,
                                          myAttached,
                                          myArrowDirection,
                                          myArrowOffset
    );

    // A new border is built on each call from the current insets, arrow and offset. Its alpha of 1
    // is lowered again by showBalloon and raised by the fade timer.
    bub.setAlpha(1.0f);
    setBorder(bub);
    return true;
  }

  /**
   * Gets the host rect. The host may be part of table, or real graphics
   * component.
   *
   * @param table JTable
   * @return Rectangle
   */
  private Rectangle getTableRect(final JTable table)
  {
    Rectangle r;
    // A negative row means the header cell of the column, when the table has a header.
    if ((myTableRow < 0) && (table.getTableHeader() != null))
    {
      r = table.getTableHeader().getHeaderRect(myTableColumn);
    }
    else
    {
      r = table.getCellRect(myTableRow, myTableColumn, true);
    }
    return r;
  }

  /**
   * Does nothing if container is null. Can be used to scroll the view
   * to visible area of the container.
   *
   * @param c    Container
   * @param host Rectangle
   */
  private void scrollToVisible(final Container c, final Rectangle host)
  {
    Container ancestor = c;
    while (ancestor != null)
    {
      // The rectangle is translated by each ancestor's location up to the first JViewport, so it
      // ends in that viewport's coordinates. Outer viewports are not scrolled. The rectangle is
      // changed in place, so callers pass a fresh one.
      if (ancestor instanceof JViewport)
      {
        JViewport viewport = (JViewport) ancestor;
        viewport.scrollRectToVisible(host);
        ancestor = null; // no need to scroll anymore
      }
      else
      {
        host.translate(ancestor.getX(), ancestor.getY());
        ancestor = ancestor.getParent();
      }
    }

  }

  /**
   * Gets dimension of the label.
   *
   * @param label JLabel
   * @return Dimension
   */
  private Dimension getBalloonDimension(final JLabel label)
  {
    int h = 0;
    int w = 0;
    // Whole width is max of label and hyperlink
    w = Math.max(label.getPreferredSize().width + 2 * X_INSETS + X_GAP + 26,
                 this.getPreferredSize().width + X_INSETS + NORMAL_OFFSET);
    // Height of the label, the frame and the arrow
    h = label.getPreferredSize().height
        + this.getPreferredSize().height
        + ARROW_Y_INSETS + 18;

    // Example: a 200x16 label and a frame preferring 100x30 give width max(200+16+35+26, 100+8+20)
    // = 277 and height 16+30+24+18 = 88.
    return new Dimension(w, h);
  }

  /**
   * Sets up the parameters of the balloon.
   *
   * @param parentWidth Parent's width
   * @param x           Component location in screen
   * @param y           Component location in screen
   */
  private void setParametersForBalloon(final int parentWidth,
                                       final int x, final int y)
  {
    // Location
    // Now balloon might overlap target X position.

    /** Default arrow position - TOP */
    if (myArrowDirection == DEFAULT_ARROW)
    {
      setParametersForDefaultArrowBalloon(parentWidth, x, y);
    }
    else if (myArrowDirection == RIGHT_DOWN_ARROW)
    {
      setParametersForRightDownArrowBalloon(parentWidth, x, y);
    }
    else if (myArrowDirection == RIGHT_UP_ARROW)
    {
      setParametersForRightUpBalloon(parentWidth, x, y);
    }

    /** Left-Up corner - START*/
    if (myArrowDirection == LEFT_UP_ARROW)
    {
      // This is a separate if, not another else-if. When there is no room above the host, the
      // default-arrow layout switches myArrowDirection to LEFT_UP_ARROW. This branch then redoes
      // the placement below the host in the same call. The switch stays, so later repositioning
      // and getArrowDirection keep using LEFT_UP_ARROW.
      setParametersForLeftUpArrowBalloon(parentWidth, x, y);
    }
    // Now change the insets so the arrow does not overlap the message
    // subtract the left side insets so the balloon body overlaps the
    // components boundaries to the left.
    myComponentX -= myInsets.left;

    if ((myComponentXOffset == 0)
        && ((myArrowDirection == DEFAULT_ARROW)
            || (myArrowDirection == LEFT_UP_ARROW)))
    {
      if ((myParentFrame instanceof RootPaneContainer))
      {
        // in case of JInternalFrame layered pane location and size
        // must be taken into account!
        RootPaneContainer r = (RootPaneContainer) myParentFrame;
        JLayeredPane layeredPane = r.getLayeredPane();
        if (layeredPane != null && layeredPane.isShowing()
            && myComponent.isShowing())
        {
          // component's right limit in layered panes coordinates
          int rightLimit = myComponent.getLocationOnScreen().x
                           - layeredPane.getLocationOnScreen().x
                           + myComponent.getWidth();
          // If the balloon's left edge plus 29 px passes the host's right edge, it is pulled back
          // so it still overlaps the host. For example, a right limit of 400 and X 390 give 365.
          // myArrowOffset is not changed.
          if ((myComponentX + 29) > rightLimit)
          {
            myComponentX = rightLimit - 29 - 6;
          }
        }
      }
    }
    else
    {
      // The X offset always applies to the right-side arrows, and to the others in place of the
      // clamp. The Y offset is always added.
      myComponentX += myComponentXOffset;
    }
    myComponentY += myComponentYOffset;
  }

  /**
   * Sets balloon component parameters for RIGHT_UP_ARROW arrow direction
   *
   * @param parentWidth Parent's width
   * @param x           Component location in screen
   * @param y           Component location in screen
   */
  private void setParametersForRightUpBalloon(final int parentWidth,
                                              final int x, final int y)
  {
    int width = this.getSize().width;

    // The balloon's left edge lands width - 40 px left of the host, and the arrow sits 12 px from
    // its right edge. Example: width 300 and host at 100 in the parent give X = -160. That is
    // clamped to 10, with the arrow at 120 (host + 20, never below 70).
    myComponentX = x - myParentFrame.getLocationOnScreen().x - width
                   + LARGE_OFFSET;
    myComponentY = y - myParentFrame.getLocationOnScreen().y - SMALL_OFFSET;

    myInsets = new Insets(ARROW_Y_INSETS,
                          X_INSETS, Y_INSETS, X_INSETS);

    //  Default arrow pos.
    myArrowOffset = width - 12;
    if (myComponentX < SMALL_OFFSET)
    {
      //  Default arrow pos.
      myArrowOffset = x - myParentFrame.getLocationOnScreen().x
                      + NORMAL_OFFSET;

      if (myArrowOffset < 70)
      {
        myArrowOffset = 70;
      }
      myComponentX = SMALL_OFFSET;
    }
    else if ((myComponentX + width) > parentWidth)
    {
      myArrowOffset = myComponentX - parentWidth + width
                      - SMALL_OFFSET;
      myComponentX = parentWidth - width - NORMAL_OFFSET;
    }
  }

  /**
   * Sets balloon component parameters for LEFT_UP_ARROW arrow direction
   *
   * @param parentWidth Parent's width
   * @param x           Component location in screen
   * @param y           Component location in screen
   */
  private void setParametersForLeftUpArrowBalloon(final int parentWidth,
                                                  final int x, final int y)
  {
    int width = this.getSize().width;

    // Placed 10 px left of the host and 20 px above its top, with the arrow inset on top.
    myComponentX = x - myParentFrame.getLocationOnScreen().x
                   - SMALL_OFFSET;
    myComponentY = y - myParentFrame.getLocationOnScreen().y
                   - NORMAL_OFFSET;

    myInsets = new Insets(ARROW_Y_INSETS,
                          X_INSETS, Y_INSETS, X_INSETS);

    if (myComponentX < 0)
    {// Default arrow pos
      // Example: a host at 5 gives X = -5, so the arrow is at 15 and X becomes 10.
      myArrowOffset = SMALL_OFFSET - myComponentX;
      myComponentX = SMALL_OFFSET;
    }
    else if ((myComponentX + width) > parentWidth)
    {
      myArrowOffset = myComponentX - parentWidth + width;
      myComponentX = parentWidth - width;
    }
  }

  /**
   * Sets balloon component parameters for RIGHT_DOWN_ARROW arrow direction
   *
   * @param parentWidth Parent's width
   * @param x           Component location in screen
   * @param y           Component location in screen
   */
  private void setParametersForRightDownArrowBalloon(
      final int parentWidth, final int x, final int y)
  {
    // Put the balloon along the right side of the
    // component pointing with arrow to it's bottom right.
    // Use the insets to make it look nice.
    int width = this.getSize().width;
    int height = this.getSize().height;

    // Same horizontal rule as the right-up layout, but the balloon ends 20 px above the host's
    // top, with the arrow inset at the bottom.
    myComponentX = x - myParentFrame.getLocationOnScreen().x
                   - width + LARGE_OFFSET;
    myComponentY = y - myParentFrame.getLocationOnScreen().y
                   - height - NORMAL_OFFSET;

    myInsets = new Insets(X_INSETS, X_INSETS,
                          ARROW_Y_INSETS, X_INSETS);

    // default arrow pos.
    myArrowOffset = width - 12; // default arrow pos.

    if (myComponentX < SMALL_OFFSET)
    {
      myArrowOffset = x - myParentFrame.getLocationOnScreen().x
                      + NORMAL_OFFSET;
      if (myArrowOffset < 70)
      {
        myArrowOffset = 70;
      }
      myComponentX = SMALL_OFFSET;
    }
    else if ((myComponentX + width) > parentWidth)
    {
      myArrowOffset = parentWidth - myComponentX;
      myComponentX = parentWidth - width - SMALL_OFFSET;
    }
  }

  /**
   * Sets balloon component parameters for DEFAULT_ARROW arrow direction
   *
   * @param parentWidth Parent's width
   * @param x           Component location in screen
   * @param y           Component location in screen
   */
  private void setParametersForDefaultArrowBalloon(
      final int parentWidth, final int x, final int y)
  {
    // Use the insets to make it look nice.
    int width = this.getSize().width;
    int height = this.getSize().height;

    // Starts 10 px right of the host and ends 20 px above it. When the balloon fits, myArrowOffset
    // keeps its previous value.
    myComponentX = x - myParentFrame.getLocationOnScreen().x
                   + SMALL_OFFSET;
    myComponentY = y - myParentFrame.getLocationOnScreen().y
                   - height - NORMAL_OFFSET;

    myInsets = new Insets(X_INSETS, X_INSETS,
                          ARROW_Y_INSETS, X_INSETS);

    if (myComponentY < 0)
    {
      // No room above the host (Y below 0), so switch to the left-up layout.
      // setParametersForBalloon picks this up right after this method returns and overwrites the
      // values computed here.
      myArrowDirection = LEFT_UP_ARROW;
    }

    if (myComponentX < 0)
    {   // Default arrow pos
      // Example: a host 25 px left of the parent's edge gives X = -15, so the arrow is at 25 and X
      // becomes 10.
      myArrowOffset = SMALL_OFFSET - myComponentX;
      myComponentX = SMALL_OFFSET;
    }
    else if ((myComponentX + width) > parentWidth)
    {
      myArrowOffset = myComponentX - parentWidth + width + SMALL_OFFSET;
      myComponentX = parentWidth - width - SMALL_OFFSET;
    }
  }

  /**
   * The hyperlink of the balloon.
   */
  private static final class MyHyperlink extends Hyperlink
  {
    private Balloon balloon;

    private MyHyperlink(final Balloon balloon)
    {
      this.balloon = balloon;
      setFocusable(false);
      // The X_GAP left border lines the link text up with the message label. The 12 px bottom
      // matches the label's bottom inset.
      setBorder(BorderFactory.createEmptyBorder(0, X_GAP, 12,
                                                0));
      // also enable transparency for the hyperlink so it does not
      // break the alpha fade in.
      setOpaque(false);
    }

    protected void paintComponent(final Graphics g)
    {

      Graphics2D g2d = (Graphics2D) g;
      g2d.setComposite(
          AlphaComposite.getInstance(AlphaComposite.SRC_OVER, balloon.alpha));

      super.paintComponent(g);

      // so no one else gets ZERO alpha to render to
      g2d.setComposite(ZEROALPHA);
    }
  }

  /**
   * Panel painting the whole balloon area.
   */
  private static final class MyPanel extends JPanel
  {
    private Balloon balloon;

    private MyPanel(final Balloon balloon)
    {
      this.balloon = balloon;
      setFocusable(false);
    }

    protected void paintComponent(final Graphics g)
    {
      Graphics2D g2d = (Graphics2D) g;
      g2d.setComposite(
          AlphaComposite.getInstance(AlphaComposite.SRC_OVER, balloon.alpha));

      super.paintComponent(g);
      // so no one else gets ZERO alpha to render to
      g2d.setComposite(ZEROALPHA);
    }
  }

  /**
   * Label in balloon (message).
   */
  private static final class MyLabel extends PLabel
  {
    private Balloon balloon;

    private MyLabel(final Balloon balloon)
    {
      this.balloon = balloon;
      setLabelType(ClientProperties.LABEL_VALUE_TEXT);
      setAutoTooltipEnabled(false);
    }

    protected void paintComponent(final Graphics g)
    {
      Graphics2D g2d = (Graphics2D) g;
      g2d.setComposite(
          AlphaComposite.getInstance(AlphaComposite.SRC_OVER, balloon.alpha));

      super.paintComponent(g);
      // so no one else gets ZERO alpha to render to
      g2d.setComposite(ZEROALPHA);
    }
  }

  /**
   * Fade timer
   */
  private class MyTimer implements ActionListener
  {
    public void actionPerformed(final ActionEvent e)
    {
      // The first tick from the start value of 0 jumps to 0.1; later ticks add 0.2.
      if (SystemUtils.isEqual(alpha, 0.0))
      {
        alpha = 0.1f;
      }
      else
      {
        alpha = alpha + 0.2f;
      }
      if (alpha > 1.0f)
      {
        // fully opaque, fading is done
        alpha = 1.0f;
        // Fully opaque, so the fade stops; the border is also set to 1 below.
        fadeTimer.stop();
      }
      // propagate alpha change to border to enable drawing
      // onto transparent background.
      if (getBorder() instanceof BalloonBorder)
      {
        ((BalloonBorder) getBorder()).setAlpha(alpha);
      }
      // Needed because painting reads alpha only when it runs.
      repaint();
    }
  }
}
