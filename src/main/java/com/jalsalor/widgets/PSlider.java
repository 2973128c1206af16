package com.jalsalor.widgets;

import com.jalsalor.widgets.util.ClientPropertyUtil;

import javax.swing.BoundedRangeModel;
import javax.swing.JSlider;

/**
 * PSlider is a slider/scrollbar widget adjusting a value from within certain bounds using a graphical slider rather than a set of buttons. PSlider can also be 
 * used in read-only mode as a simple bar graph.
 */
public class PSlider extends JSlider {
  /**
   * Creates a horizontal slider with the range 0 to 100 and an initial value of 50.
   */
  public PSlider() {
    this(HORIZONTAL, 0, 100, 50);
  }

  /**
   * Creates a slider with the specified orientation, the range 0 to 100 and an initial value of 50.
   *
   * @param theOrientation HORIZONTAL or VERTICAL
   */
  public PSlider(final int theOrientation) {
    this(theOrientation, 0, 100, 50);
  }

  /**
   * Creates a horizontal slider with the specified minimum and maximum values.
   *
   * @param theMin min value
   * @param theMax max value
   */
  public PSlider(final int theMin, final int theMax) {
    // The initial value is the midpoint, with integer division rounding toward zero: 0 and 9 give
    // 4, and -9 and 0 give -4. A sum past Integer.MAX_VALUE wraps around, and JSlider then rejects
    // the out-of-range value.
    this(HORIZONTAL, theMin, theMax, (theMin + theMax) / 2);
  }

  /**
   * Creates a horizontal slider using the specified min, max and value.
   *
   * @param theMin min value
   * @param theMax max value
   * @param theVal inital value
   */
  public PSlider(final int theMin, final int theMax, final int theVal) {
    this(HORIZONTAL, theMin, theMax, theVal);
  }
  
  /**
   * Creates a sliding scrollbar using the specified orientation, min, max and value.
   *
   * @param theOrientation HORIZONTAL - LEFT -&gt; RIGHT, VERTICAL - TOP -&gt; DOWN
   * @param theMin min value
   * @param theMax max value
   * @param theVal inital value
   */
  public PSlider(final int theOrientation, final int theMin, final int theMax, final int theVal) {
    // JSlider throws IllegalArgumentException when min > max or the value lies outside min..max.
    super(theOrientation, theMin, theMax, theVal);
  }
  
  /**
   * Creates a horizontal slider using the specified model.
   *
   * @param theModel the model to be used
   */
  public PSlider(final BoundedRangeModel theModel) {
    super(theModel);
  }

  /**
   * Sets whether the slider is to be in the read only mode. In the read only mode the thumb of the slider is shown at the current value but does not move, and 
   * the slider does not react to mouse events. In the default state read only mode is disabled.
   * 
   * @param theValue true for read only mode
   */
  public void setReadOnly(final boolean theValue) {
    // This only sets a client property; the model is untouched, so setValue still changes the
    // value.
    putClientProperty("OrangeTouch.readOnly", Boolean.valueOf(theValue));
  }

  /**
   * Returns whether the slider is to be in the read only mode. In the read only mode the thumb of the slider is shown at the current value but does not move,
   * and the slider does not react to mouse events. In the default state read only mode is disabled.
   * 
   * @return true for read only mode
   * @see #setReadOnly
   */
  public boolean isReadOnly() {
   return ClientPropertyUtil.booleanValue(this, "OrangeTouch.readOnly");
  }

  /**
   * Sets whether the portion of the slider between the start and the value is to be painted as filled. In the read only mode this indicates values.
   * 
   * @param theValue true for filled area
   */
  public void setFilled(final boolean theValue) {
    // JSlider.isFilled is the client property key the Metal look and feel reads for a filled
    // track.
    putClientProperty("JSlider.isFilled", Boolean.valueOf(theValue));
  }

  /**
   * Returns whether the portion of the slider between the start and the value is to be painted as filled. In the read only mode this indicates values.
   *
   * @return true for filled area
   * @see #setFilled
   */
  public boolean isFilled() {
    return ClientPropertyUtil.booleanValue(this, "JSlider.isFilled");
  }
}
