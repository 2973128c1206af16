package com.nokia.ebts.eem.transmission.lineinterface;

/**
 * Receives the edited or unedited state of the line interface settings so the edit icon can be
 * updated.
 */
public interface EditLIFListener
{
  /**
   * method to update lin interface edit icon.
   * @param isEdited boolean value
   */
  public void updateLIFEditicon(boolean isEdited);

}
