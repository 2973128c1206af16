package com.nokia.ebts.eem.transmission.bscabismappingstatus.view;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.transmissioncommon.EDTUtil;

import java.awt.Image;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * This is a User Define Class to set the Error Icon in Cell
 */

public class ErrorIconCellData {

  /** Error Icon to be set */
  EMImageIcon myErrorIcon = null;

  /**
   * Constructor
   */
  public ErrorIconCellData() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();

  }

  /**
   * Constructor
   * 
   * @param errorIcon
   *            Error Icon to be set to the cell
   */
  public ErrorIconCellData(EMImageIcon errorIcon) {
    EMLogger.logMethodEntry();
    this.myErrorIcon = errorIcon;
    EMLogger.logMethodExit();
  }

  /**
   * setErrorIcon- This method sets Error Icon
   * 
   * @param errorIcon
   *            Error Icon to be set to the cell
   * 
   */
  public void setErrorIcon(EMImageIcon errorIcon) {
    EMLogger.logMethodEntry();
    this.myErrorIcon = errorIcon;
    EMLogger.logMethodExit();
  }

  /**
   * getErrorIcon- This Method gets the Error Icon
   * 
   * @return myErrorIcon
   */
  public EMImageIcon getErrorIcon() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return myErrorIcon;
  }

  /**
   * setImageSize- This Method sets the size of the Error Icon
   * 
   */

  public void setImageSize() {

    // An icon must be set first. After the no-argument constructor, myErrorIcon is null and this
    // line throws NullPointerException.
    Image image = this.myErrorIcon.getImage();

    // Scale the icon down to 12x12

    Image newImage = image.getScaledInstance(12, 12, Image.SCALE_DEFAULT);

    // The 12x12 result replaces the held icon and does not keep the aspect ratio. Calling this
    // again scales the already scaled image.
    setImageIcon(newImage);
  }

  /**
   * setImageIcon- This Method sets the Image Icon to be rendered in the
   * cell, on the event dispatch thread.
   * 
   * @param newImage
   *            scaled image
   */
  private void setImageIcon(final Image newImage) {
    // invokeAndWait cannot be called from the event dispatch thread, so on that thread the icon is
    // assigned directly.
    if (!SwingUtilities.isEventDispatchThread()) {
      Runnable edtThread = new Runnable() {
        @Override
        public void run() {
          ErrorIconCellData.this.myErrorIcon = EDTUtil
              .getEMImageIcon(newImage);
        }
      };
      try {
        // Blocks the caller until the icon has been built on the event dispatch thread.
        SwingUtilities.invokeAndWait(edtThread);

      } catch (InterruptedException e) {
        // Failures are only logged. Afterwards myErrorIcon may still hold the unscaled icon.
        EMLogger.logError(
            "InterruptedException occurred:" + e.getMessage(), e);
      } catch (InvocationTargetException e) {
        EMLogger.logError(
            "InvocationTargetException occurred:" + e.getMessage(), e);
      }
    } else {
      this.myErrorIcon = EDTUtil.getEMImageIcon(newImage);
    }

  }
}
