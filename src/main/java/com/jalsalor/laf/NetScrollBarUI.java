package com.jalsalor.laf;

import com.jalsalor.laf.scrollbar.NetArrowButton;
import com.jalsalor.laf.util.GradientUtils;
import com.jalsalor.laf.util.NetUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * Scroll bar delegate that is also its own property change listener. It tracks pressed and
 * rollover state of the thumb to choose the thumb gradient and overlay.
 */
public class NetScrollBarUI extends BasicScrollBarUI implements PropertyChangeListener {

  /**
   * These colors are static and are read from the UI defaults only once, by the first instance
   * that configures its colors. Later changes to the defaults are not picked up.
   */
  private static Color theTrackLightShadow;
  private static Color theTrackDarkShadowColor;

  private static Color theScrollBorderColor;

  private static Color theDisabledThumbBorder;
  private static Color theThumbBorderColor;
  private int myScrollBarWidth;
  private JButton myDecreaseButton;
  private JButton myIncreaseButton;

  /**
   * True while the mouse button pressed on the track is held over the thumb.
   */
  protected boolean myThumbPressed = false;

  /**
   * The mouse is rolling over
   */
  protected boolean myIsRollover = false;

  /**
   * The mouse was rolling over
   */
  protected boolean myWasRollover = false;

  /**
   * Loaded once at class initialization, from resources relative to this class's package.
   */
  protected static final Icon HORIZONTAL_THUMB = new ImageIcon(NetScrollBarUI.class.getResource("icons/scrollbar_thumb_horizontal.png"));
  protected static final Icon VERTICAL_THUMB = new ImageIcon(NetScrollBarUI.class.getResource("icons/scrollbar_thumb_vertical.png"));

  /**
   * Methods implementation responsible for the Look and Feel of the individual components.
   *
   * @param c component to create UI for
   * @return a UI Object
   */
  public static ComponentUI createUI(JComponent c) {
    return new NetScrollBarUI();
  }

  /**
   * Reads the scrollbar width and unit increment from the UI defaults and installs the
   * base defaults.
   */
  protected void installDefaults() {
    // UIManager.getInt yields 0 when the key is missing or not an Integer, so 0 and negative
    // values fall back to 16. This must be set here, before installComponents creates the arrow
    // buttons that are sized from it.
    myScrollBarWidth = UIManager.getInt("ScrollBar.width");
    if (myScrollBarWidth <= 0) {
      myScrollBarWidth = 16; // default
    }
    super.installDefaults();
    // A unit increment set by the client is marked with this client property, see propertyChange.
    // The property lives on the component, so a client value survives UI reinstalls, and the UI
    // default is applied only when no such mark exists.
    if (!Boolean.TRUE.equals(scrollbar
        .getClientProperty("OrangeTouch.scrollBarUnitIncrementChangedByClient"))) {
      int uiUnitIncrement = UIManager.getInt("ScrollBar.unitIncrement");
      if (uiUnitIncrement > 0) {
        // suppress setting back by client in propertyChange
        scrollbar.removePropertyChangeListener(this);
        // The listener is detached around this call so the UI's own change does not mark the
        // increment as client-set. Otherwise a later reinstall could never apply a new UI default.
        scrollbar.setUnitIncrement(uiUnitIncrement);
        scrollbar.addPropertyChangeListener(this);
      }
    }
    // let scrollPane handle drawing of border on opposite side of scrollbar
    // (needed because the border is not supposed to be part of the scrollbar, so by painting the
    // border, ComboBox
    // buttons aligned with the JScrollBar would be pushed!
    scrollbar.putClientProperty("clearOppositeBorder", Boolean.TRUE);
  }

  /**
   * Configure the colors in this <code>ScrollBar</code> from the UI defaults.
   * Used during the <code>installUI</code> method.
   */
  protected void configureScrollBarColors() {
    super.configureScrollBarColors();
    if (theScrollBorderColor == null) {
      theScrollBorderColor = UIManager.getColor("Scrollbar.NormalBorder");
      theTrackLightShadow = UIManager.getColor("ScrollBar.lightShadow");
      theTrackDarkShadowColor = UIManager.getColor("ScrollBar.normalShadow");
      theDisabledThumbBorder = UIManager.getColor("ScrollBar.disabledBorder");
      // Fixed outline color. It does not come from the UI defaults.
      theThumbBorderColor = new ColorUIResource(121, 121, 151);
    }
  }

  /**
   * Returns a listener that passes property changes of its scrollbar to the base handler and to
   * this UI instance.
   * 
   * @see javax.swing.plaf.basic.BasicScrollBarUI#createPropertyChangeListener()
   */
  protected PropertyChangeListener createPropertyChangeListener() {
    // The base class registers the returned listener on the scrollbar. It runs the base handler
    // first, then this instance's propertyChange receives the same event.
    final PropertyChangeListener baseListener = super.createPropertyChangeListener();
    return new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        baseListener.propertyChange(evt);
        NetScrollBarUI.this.propertyChange(evt);
      }
    };
  }

  /**
   * Creates an instance of <code>NetArrowButton</code> for the decrease arrow
   * button in this scrollbar.
   *
   * @param orientation set to <code>SwingConstants.NORTH</code> for the north
   * arrow, <code>SwingConstants.SOUTH</code> for the south arrow,
   * <code>SwingConstants.EAST</code> for the east arrow, and
   * <code>SwingConstants.WEST</code> for the west arrow
   * @return a JButton instance
   */
  protected JButton createDecreaseButton(int orientation) {
    // Buttons are square to the bar width, so installDefaults must already have set
    // myScrollBarWidth.
    myDecreaseButton = new NetArrowButton(orientation, myScrollBarWidth);
    return myDecreaseButton;
  }

  /**
   * Creates an instance of <code>NetArrowButton</code> for the increase arrow
   * button in this scrollbar.
   *
   * @param orientation set to <code>SwingConstants.NORTH</code> for the north
   * arrow, <code>SwingConstants.SOUTH</code> for the south arrow,
   * <code>SwingConstants.EAST</code> for the east arrow, and
   * <code>SwingConstants.WEST</code> for the west arrow
   * @return a JButton instance
   */
  protected JButton createIncreaseButton(int orientation) {
    myIncreaseButton = new NetArrowButton(orientation, myScrollBarWidth);
    return myIncreaseButton;
  }

  /**
   * Paints the track of the scroll bar: the outlines and, when enabled, the inner shadows.
   *
   * @param g {@inheritDoc}
   * @param c {@inheritDoc}
   * @param trackBounds {@inheritDoc}
   */
  protected void paintTrack(Graphics g, JComponent c, Rectangle trackBounds) {
    // Drawing below uses track-local coordinates. The translation is undone at the end because the
    // same Graphics is used for the thumb.
    g.translate(trackBounds.x, trackBounds.y);
    Color stdTrackBorderColor;
    // Make scroller appear disabled by gray out track border
    if (scrollbar.isEnabled()) {
      stdTrackBorderColor = theScrollBorderColor;
    } else {
      stdTrackBorderColor = theDisabledThumbBorder;
    }
    if (isVertical()) {
      // left outline
      g.setColor(stdTrackBorderColor);
      // The side outlines run from -1 to height + 2, past both track ends into the neighbouring
      // button area.
      g.drawLine(0, -1, 0, trackBounds.height + 2);
      // right outline
      g.drawLine(trackBounds.width - 1, -1, trackBounds.width - 1, trackBounds.height + 2);
      // Shadows are drawn only when enabled, so a disabled track shows just the gray outline.
      if (scrollbar.isEnabled()) {
        // dark shadow
        g.setColor(theTrackDarkShadowColor);
        g.drawLine(1, 0, 1, trackBounds.height - 1);
        // light Shadow
        g.setColor(theTrackLightShadow);
        g.drawLine(2, 0, 2, trackBounds.height - 1);
      }
    } else {
      // top outline
      g.setColor(stdTrackBorderColor);
      g.drawLine(0, 0, trackBounds.width - 1, 0);
      // bottom outline
      g.drawLine(0, trackBounds.height - 1, trackBounds.width - 1, trackBounds.height - 1);
      if (scrollbar.isEnabled()) {
        // dark shadow
        g.setColor(theTrackDarkShadowColor);
        g.drawLine(0, 1, trackBounds.width - 1, 1);
        // light shadow
        g.setColor(theTrackLightShadow);
        g.drawLine(0, 2, trackBounds.width - 1, 2);
      }
    }
    g.translate(-trackBounds.x, -trackBounds.y);
  }

  protected void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds) {
    ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_ON);
    g.translate(thumbBounds.x, thumbBounds.y);
    if (!c.isEnabled()) {
      return;
    }
    Color thumbOutlineColor = theThumbBorderColor;
    // A pressed state takes precedence over rollover when choosing the gradient.
    String gradientKey = "ScrollBar.nsnGradient";
    if (myThumbPressed) {
      gradientKey = "ScrollBar.nsnPressedGradient";
    } else if (myIsRollover) {
      gradientKey = "ScrollBar.nsnRolloverGradient";
    }
    Icon iconThumb = isVertical() ? VERTICAL_THUMB : HORIZONTAL_THUMB;

    // draw drop shadow
    if (isVertical()) {
      // vertical:
      if (c.isEnabled()) {
        // Order matters: the shadow goes first, the gradient fills inside, and the outline is
        // drawn last. The shadow sits one pixel right of and below the outline (3,1 vs 2,0) with
        // the same size, so it shows as a drop shadow.
        NetUtils.drawRoundedRect(g, theTrackDarkShadowColor, 3, 1, thumbBounds.width - 5, thumbBounds.height - 1, 9);
      }
      GradientUtils.drawHorizontalDoubleGradient(c, g, gradientKey, 3, 1, thumbBounds.width - 6, thumbBounds.height - 2);
      NetUtils.drawRoundedRect(g, thumbOutlineColor, 2, 0, thumbBounds.width - 5, thumbBounds.height - 1, 9);
                                                              
      // The grip icon is drawn only if it fits with more than 4 pixels to spare along the thumb.
      // For example, a 10 px icon is drawn on a 15 px thumb but skipped on a 14 px one.
      if (iconThumb.getIconHeight() < thumbBounds.height - 4) {
        iconThumb.paintIcon(scrollbar, g, thumbBounds.width / 2 - iconThumb.getIconWidth() / 2 - 1,
                            thumbBounds.height / 2 - (iconThumb.getIconHeight()) / 2 - 1);
      }
    } else {
      // horizontal
      if (c.isEnabled()) {
        NetUtils.drawRoundedRect(g, theTrackDarkShadowColor, 1, 3, thumbBounds.width - 1, thumbBounds.height - 5, 9);
      }
      GradientUtils.drawDoubleGradient(c, g, gradientKey, 1, 3, thumbBounds.width - 2, thumbBounds.height - 6);
      NetUtils.drawRoundedRect(g, thumbOutlineColor, 0, 2, thumbBounds.width - 1, thumbBounds.height - 5, 9);
      if (iconThumb.getIconWidth() < thumbBounds.width - 4) {
        iconThumb.paintIcon(scrollbar, g, thumbBounds.width / 2 - iconThumb.getIconWidth() / 2 - 1,
                            thumbBounds.height / 2 - (iconThumb.getIconHeight()) / 2 - 1);
      }
    }

    if (myThumbPressed) {
      // the smaller radius for pressed buttons is needed because the graphic buttons are inset
      // themselves and don't occupy all the area available in the colored rectangle of the css
      // bitmap
      ColorUIResource highlightColor = NetLookAndFeel.getWhite();
      if (isVertical()) { // vertical
        NetUtils.drawRoundedRect(g, theTrackDarkShadowColor, 3, 1, thumbBounds.width - 7, thumbBounds.height - 3, 7);
        // paint lower part white for 3D look
        Shape clip = g.getClip();
        // clipRect can only narrow the clip, so the clip saved above is restored right after.
        // 10000 serves as an open-ended extent.
        g.clipRect(thumbBounds.x + (thumbBounds.width / 2), 0, 10000, 10000);
        NetUtils.drawRoundedRect(g, highlightColor, 3, 1, thumbBounds.width - 7, thumbBounds.height - 3, 7);
        g.setClip(clip);
      } else { // horizontal
        NetUtils.drawRoundedRect(g, theTrackDarkShadowColor, 1, 3, thumbBounds.width - 3, thumbBounds.height - 7, 7);
        // paint lower part white for 3D look
        Shape clip = g.getClip();
        g.clipRect(0, thumbBounds.y + (thumbBounds.height / 2), 10000, 10000);
        NetUtils.drawRoundedRect(g, highlightColor, 1, 3, thumbBounds.width - 3, thumbBounds.height - 7, 7);
        g.setClip(clip);
      }
    } else if (myIsRollover) { // just focused
      if (isVertical()) { // vertical
        // Two nested rings: the outer one at the pressed-overlay inset with radius 7, the inner
        // one a further pixel in with radius 6.
        NetUtils.drawRoundedRect(g, UIManager.getColor("Button.rolloverColor"), 3, 1, thumbBounds.width - 7, thumbBounds.height - 3, 7);
        NetUtils.drawRoundedRect(g, UIManager.getColor("Button.rolloverColor2"), 4, 2, thumbBounds.width - 9, thumbBounds.height - 5, 6);
      } else {
        NetUtils.drawRoundedRect(g, UIManager.getColor("Button.rolloverColor"), 1, 3,
                                 thumbBounds.width - 3, thumbBounds.height - 7, 7);
        NetUtils.drawRoundedRect(g, UIManager.getColor("Button.rolloverColor2"), 2, 4,
                                 thumbBounds.width - 5, thumbBounds.height - 9, 6);
      }
    }
    g.translate(-thumbBounds.x, -thumbBounds.y);
  }

  private boolean isVertical() {
    return scrollbar.getOrientation() == JScrollBar.VERTICAL;
  }

  /**
   * Reset the thumb and trigger a repaint. Ensures that also the Thumb Button area is repainted to
   * avoid artifacts after track repaints
   * 
   * @param x
   * @param y
   * @param width
   * @param height
   */
  protected void setThumbBounds(int x, int y, int width, int height) {
    // Unchanged bounds cause no repaint.
    if (thumbRect.x == x && thumbRect.y == y && thumbRect.width == width
        && thumbRect.height == height) {
      return;
    }
    // thumbRect hasn't been updated yet, so use it to calculate updateRegion.
    int minX = Math.min(x, thumbRect.x);
    int minY = Math.min(y, thumbRect.y);
    int maxX = Math.max(x + width, thumbRect.x + thumbRect.width);
    int maxY = Math.max(y + height, thumbRect.y + thumbRect.height);

    // The old and new rectangles are merged before setBounds overwrites the old one, so both areas
    // get repainted.
    thumbRect.setBounds(x, y, width, height);
    // One extra pixel on each side and one below. Example: old x=10, w=20 and new x=15, w=20 give
    // minX 10, maxX 35, so x 9, width 27 is repainted.
    scrollbar.repaint(minX - 1, minY, (maxX - minX) + 2, (maxY - minY) + 1); // added one pixel to
                                                                             // the left of thumb

  }

  /**
   * Instantiate track listener
   */
  protected BasicScrollBarUI.TrackListener createTrackListener() {
    return new NetTrackListener();
  }

  /**
   * Listens for changes in properties of the JScrollBar
   *
   * @param evt property change event
   */
  public void propertyChange(PropertyChangeEvent evt) {
    // Every unitIncrement change seen while this listener is attached counts as client-set.
    // installDefaults detaches the listener for its own change.
    if ("unitIncrement".equals(evt.getPropertyName()) && scrollbar != null) {
      // check if unit increment has been given from the client
      scrollbar.putClientProperty("OrangeTouch.scrollBarUnitIncrementChangedByClient",
          Boolean.TRUE);
    }
  }

  protected void scrollByUnit(int direction) {
    super.scrollByUnit(direction);
    scrollbar.repaint();
  }

  /**
   * {@inheritDoc}
   */
  protected void layoutVScrollbar(JScrollBar sb) {
    Dimension sbSize = sb.getSize();
    Insets sbInsets = sb.getInsets();

    /*
     * Width and left edge of the buttons and thumb.
     */
    int itemW = sbSize.width - (sbInsets.left + sbInsets.right);
    int itemX = sbInsets.left;

    /*
     * Nominal locations of the buttons, assuming their preferred size will fit.
     */
    int decrButtonH = decrButton.getPreferredSize().height;
    int decrButtonY = sbInsets.top;

    int incrButtonH = incrButton.getPreferredSize().height;
    int incrButtonY = sbSize.height - (sbInsets.bottom + incrButtonH);

    /*
     * The thumb must fit within the height left over after we subtract the preferred sizes of the
     * buttons and the insets.
     */
    final int sbInsetsH = sbInsets.top + sbInsets.bottom;
    final int sbButtonsH = decrButtonH + incrButtonH;
    // Float so the extent/range ratio below is not truncated to an integer.
    final float trackH = sbSize.height - (sbInsetsH + sbButtonsH);

    final float min = sb.getMinimum();
    final float extent = sb.getVisibleAmount();
    final float range = sb.getMaximum() - min;
    final float value = sb.getValue();

    // The thumb is proportional to extent/range. Example: track 200, extent 20, range 100 gives
    // 40, then it is clamped to the min/max thumb size. An empty range gives the maximum size.
    int thumbH = (range <= 0) ? getMaximumThumbSize().height
        : (int)(trackH * (extent / range));
    thumbH = Math.max(thumbH, getMinimumThumbSize().height);
    thumbH = Math.min(thumbH, getMaximumThumbSize().height);

    // This is the default for the maximum end, flush against the increase button. The branch below
    // only runs when value < max - extent, which also guarantees range - extent > 0 for the
    // division.
    int thumbY = incrButtonY - thumbH;

    if (sb.getValue() < (sb.getMaximum() - sb.getVisibleAmount())) {
      float thumbRange = trackH - thumbH;
      // Adding 0.5 rounds to the nearest pixel. Example: thumbRange 160, value 30, min 0, range
      // 100, extent 20 gives 160 * 30 / 80 = 60, plus the button offset.
      thumbY = (int)(0.5f + (thumbRange * ((value - min) / (range - extent))));
      thumbY += decrButtonY + decrButtonH;
    }

    /*
     * If there isn't enough room for both buttons at their preferred height, shrink them to
     * share the available height equally.
     */
    int sbAvailableH = sbSize.height - sbInsetsH;
    // The thumb was computed from the preferred button sizes. When the buttons must shrink, trackH
    // is already negative, so the thumb is hidden below. Example: height 20 with two 16 px buttons
    // gives buttons of 10 each and trackH -12.
    if (sbAvailableH < sbButtonsH) {
      decrButtonH = incrButtonH = sbAvailableH / 2;
      incrButtonY = sbSize.height - (sbInsets.bottom + incrButtonH);
    }

    decrButton.setBounds(itemX, decrButtonY, itemW, decrButtonH);
    incrButton.setBounds(itemX, incrButtonY, itemW, incrButtonH);

    /*
     * Update the trackRect field.
     */
    int itrackY = decrButtonY + decrButtonH;
    int itrackH = incrButtonY - itrackY;
    trackRect.setBounds(itemX, itrackY, itemW, itrackH);

    /*
     * If the thumb doesn't fit into the track, hide it; otherwise ensure that the thumb falls
     * within the resulting track.
     */
    if (thumbH >= (int)trackH) {
      setThumbBounds(0, 0, 0, 0);
    } else {
      if ((thumbY + thumbH) > (incrButtonY - 1)) {
        thumbY = (incrButtonY - 1) - thumbH;
      }
      if (thumbY < (decrButtonY + decrButtonH + 1)) {
        thumbY = decrButtonY + decrButtonH + 1;
      }
      setThumbBounds(itemX, thumbY, itemW, thumbH);
    }
  }

  /**
   * {@inheritDoc}
   */
  protected void layoutHScrollbar(JScrollBar sb) {
    Dimension sbSize = sb.getSize();
    Insets sbInsets = sb.getInsets();

    /*
     * Height and top edge of the buttons and thumb.
     */
    int itemH = sbSize.height - (sbInsets.top + sbInsets.bottom);
    int itemY = sbInsets.top;

    // In right-to-left orientation the buttons swap sides: decrease goes right, increase goes
    // left.
    boolean ltr = sb.getComponentOrientation().isLeftToRight();

    /*
     * Nominal locations of the increase and decrease buttons, assuming they are preferredSize.
     */
    int leftButtonW = (ltr ? decrButton : incrButton).getPreferredSize().width;
    int rightButtonW = (ltr ? incrButton : decrButton).getPreferredSize().width;
    int leftButtonX = sbInsets.left;
    int rightButtonX = sbSize.width - (sbInsets.right + rightButtonW);

    /*
     * The thumb must fit within the width left over after we subtract the preferredSize of the
     * buttons and the insets.
     */
    int sbInsetsW = sbInsets.left + sbInsets.right;
    int sbButtonsW = leftButtonW + rightButtonW;
    float trackW = sbSize.width - (sbInsetsW + sbButtonsW); // all positions are integer

    int thumbW;
    int thumbX;
    final float min = sb.getMinimum();
    final float max = sb.getMaximum();
    final float extent = sb.getVisibleAmount();
    final float range = max - min;
    final float value = sb.getValue();

    thumbW = (range <= 0) ? getMaximumThumbSize().width
        : (int)(trackW * (extent / range));
    thumbW = Math.max(thumbW, getMinimumThumbSize().width);
    thumbW = Math.min(thumbW, getMaximumThumbSize().width);

    // The default position is the maximum end: right for left-to-right, left for right-to-left.
    thumbX = ltr ? rightButtonX - thumbW
        : leftButtonX + leftButtonW;
    if (sb.getValue() < (max - sb.getVisibleAmount())) {
      float thumbRange = trackW - thumbW;
      if (ltr) {
        thumbX = (int)(0.5f + (thumbRange * ((value - min) / (range - extent))));
      } else {
        // Mirrored for right-to-left: value == min yields the full thumbRange, placing the thumb
        // at the right end.
        thumbX = (int)(0.5f + (thumbRange * ((max - extent - value) / (range - extent))));
      }
      thumbX += leftButtonX + leftButtonW;
    }
    /*
     * If there isn't enough room for both buttons at their preferred width, shrink them to
     * share the available width equally.
     */
    int sbAvailableW = sbSize.width - sbInsetsW;
    if (sbAvailableW < sbButtonsW) {
      rightButtonW = leftButtonW = sbAvailableW / 2;
      rightButtonX = sbSize.width - (sbInsets.right + rightButtonW);

    }

    (ltr ? decrButton : incrButton).setBounds(leftButtonX, itemY, leftButtonW, itemH);
    (ltr ? incrButton : decrButton).setBounds(rightButtonX, itemY, rightButtonW, itemH);

    /*
     * Make sure the thumb fits between the buttons. Note that the thumb's bounds have not yet been
     * set.
     */

    int itrackX = leftButtonX + leftButtonW;
    int itrackW = rightButtonX - itrackX;
    trackRect.setBounds(itrackX, itemY, itrackW, itemH);

    // Same hiding and one-pixel clamping rules as the vertical layout.
    if (thumbW >= (int)trackW) {
      setThumbBounds(0, 0, 0, 0);
    } else {
      if ((thumbX + thumbW) > (rightButtonX - 1)) {
        thumbX = (rightButtonX - 1) - thumbW;
      }
      if (thumbX < (leftButtonX + leftButtonW + 1)) {
        thumbX = leftButtonX + leftButtonW + 1;
      }

      setThumbBounds(thumbX, itemY, thumbW, itemH);
    }

  }

  /**
   * Keeps the pressed and rollover flags that paintThumb reads, and repaints only when they
   * change.
   */
  protected class NetTrackListener extends TrackListener {
    protected NetTrackListener() {
      super();
    }

    /**
     * Forwards the event to the base implementation and, if the scrollbar is enabled, sets
     * {@code myThumbPressed} to whether the press happened on the thumb.
     *
     * @param e event created by a mousePressed event over the track
     */
    public void mousePressed(MouseEvent e) {
      super.mousePressed(e);
      if (!scrollbar.isEnabled()) {
        return;
      }
      // currentMouseX/Y are updated by the super call above, so it must run first. On a disabled
      // bar the flag is left unchanged.
      myThumbPressed = thumbRect.contains(currentMouseX, currentMouseY);
      scrollbar.repaint(thumbRect);
    }

    /**
     * Handles mouseReleased events by forwarding it to the base implementation and attempting to
     * cancel the continuous scrolling.
     *
     * @param e
     */
    public void mouseReleased(MouseEvent e) {
      super.mouseReleased(e);
      myThumbPressed = false;
      scrollbar.repaint(thumbRect);
    }

    public void mouseEntered(MouseEvent e) {
      // Both flags are reset. No repaint happens here, and myWasRollover stays false, so the first
      // mouseMoved over the thumb sees a change and repaints.
      myIsRollover = false;
      myWasRollover = false;

      // Element the mouse is rolling over must be thumb not just something occupying the thumb
      // area!
      Rectangle thumbBounds = getThumbBounds();
      if (thumbBounds.contains(e.getX(), e.getY())) {
        myIsRollover = true;

      }
    }

    public void mouseExited(MouseEvent e) {
      myIsRollover = false;
      // Repaints only if the thumb was last shown rolled over.
      if (myIsRollover != myWasRollover) {
        scrollbar.repaint(thumbRect);
        myWasRollover = myIsRollover;
      }
    }

    /**
     * Repaint the whole scrollbar when dragging in a horizontal scrollbar since there can be an
     * artifact with the left buttons
     */
    public void mouseDragged(MouseEvent e) {
      // Dragging can only set rollover. Clearing it waits for mouseMoved or mouseExited.
      if (getThumbBounds().contains(e.getX(), e.getY())) {
        myIsRollover = true;
      }
      super.mouseDragged(e);
      if (scrollbar.getOrientation() == JScrollBar.HORIZONTAL) {
        scrollbar.repaint();
      }
    }

    public void mouseMoved(MouseEvent e) {
      if (getThumbBounds().contains(e.getX(), e.getY())) {
        myIsRollover = true;
        // Repainting only on a transition avoids a repaint for every mouse move.
        if (myIsRollover != myWasRollover) {
          scrollbar.repaint(thumbRect);
          myWasRollover = myIsRollover;
        }
      } else {
        myIsRollover = false;
        if (myIsRollover != myWasRollover) {
          scrollbar.repaint(thumbRect);
          myWasRollover = myIsRollover;
        }
      }
    }
  }
}
