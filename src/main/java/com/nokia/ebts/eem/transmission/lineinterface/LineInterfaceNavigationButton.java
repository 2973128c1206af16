/*
 * Builds the navigation-pane button that opens the line interface settings screen, and swaps its
 * icon to show whether those settings are edited, in error, both or neither. The constructor
 * stores the controller's listener and builds the button at once, so getNavigationButton returns a
 * built button. setLIFEditIcon and setLIFErrorIcon each store one flag and then queue an icon
 * refresh on the Swing event thread. That refresh picks the icon from both flags as they stand
 * when it runs.
 */
package com.nokia.ebts.eem.transmission.lineinterface;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.SwingUtilities;

/**
 * <code>LineInterfaceNavigationButton</code> class is the view class for holding
 * Line interface Navigation Button in navigation pan.
 * Navigation button helps to open Line interface settings screen.
 */
public class LineInterfaceNavigationButton
{
  private  NavigationButton myPlatyLIFBtn = null;
  private LineInterfaceUIController.LIFNavigationButtonButtonListener myController;
  /**
   * Both flags are written by the setters on the caller's thread and read on the event thread by
   * the queued refresh.
   */
  private boolean isLIFSettingsDataEdited;
  private boolean LIFSettingsDataHasError;
  /**
   * Constructor to get LIF Navigation button.
   * @param myLIFContlRef LIF controller reference
   */
  public LineInterfaceNavigationButton(LineInterfaceUIController.LIFNavigationButtonButtonListener myLIFContlRef)
  {
 
    myController = myLIFContlRef; 
    // The return value is not needed here; the call is made so that the button exists once
    // construction ends.
    getMyPlatyLIFBtn();
    
  }
  
  public NavigationButton  getNavigationButton()
  {
    return myPlatyLIFBtn;
  }
  
  /**
   * Builds the button on the first call only and returns the same instance afterwards, so the
   * controller listener is added exactly once.
   */
  public NavigationButton  getMyPlatyLIFBtn()
  { 
    EMLogger.logMethodEntry();
    if(myPlatyLIFBtn == null)
    {
      // The action supplies the text LIF and a small icon from LIF_IMG; setIcon below sets the
      // displayed icon from that same image.
      myPlatyLIFBtn = new NavigationButton(createAction("LIF", ImagesPath.LIF_IMG));
      myPlatyLIFBtn.setActionCommand("LIF");
      myPlatyLIFBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.EMUI_LINE_INTERFACE_SETTINGS));
      myPlatyLIFBtn.setBorder(null);        
      myPlatyLIFBtn.setIcon(new EMImageIcon(ImagesPath.LIF_IMG));
      myPlatyLIFBtn.setPressedIcon(new EMImageIcon(ImagesPath.LIF_IMG_PRESSED));
      // The disabled icon is set only here and the refresh never changes it, so a disabled button
      // shows the plain disabled image whatever the flags say.
      myPlatyLIFBtn.setDisabledIcon(new EMImageIcon(ImagesPath.LIF_IMG_DISAB));
      myPlatyLIFBtn.setBackground(Color.white);              
      myPlatyLIFBtn.setName("LIF");
      // A click reaches both the action, which only logs the command, and this controller
      // listener.
      myPlatyLIFBtn.addActionListener(myController);        
    }
    
    EMLogger.logMethodExit();
    return myPlatyLIFBtn;
  }
  
  private Action createAction(String text,String imageName)
  {
    Action action = new AbstractAction(text) {

        @Override
        public void actionPerformed(ActionEvent e)
        {
          // The action command is written to the error log; the action has no other effect.
          EMLogger.logError(e.getActionCommand());
        }
      };
      
    action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));
    
    return action;
  }
  
  /**sets LIF edit Icon.
  * @param isEdited boolean value
  */
  public void setLIFEditIcon(boolean isEdited)
  {
    EMLogger.logMethodEntry();
    if(isEdited)
    {
      isLIFSettingsDataEdited = true;
    }
    else
    {
      isLIFSettingsDataEdited = false;
    }
    updateLIFSettingsIcons();
    EMLogger.logMethodExit();
  }

  /**sets LIF error Icon.
  * @param hasError
  */
  public void setLIFErrorIcon(boolean hasError)
  {
    EMLogger.logMethodEntry();
    if(hasError)
    {
      LIFSettingsDataHasError = true;
    }
    else
    {
      LIFSettingsDataHasError = false;
    }
    
    updateLIFSettingsIcons();
    
    EMLogger.logMethodExit();
  }

  private void updateLIFSettingsIcons()
  {
    Runnable run = new Runnable()
    {
      
      @Override
      public void run()
      {
        // Icon and pressed icon always get the same image, so pressing does not flash the plain
        // icon. The four branches cover every flag pair; for example, edited true and error false
        // gives LIF_EDIT_IMG.
        if (isLIFSettingsDataEdited && LIFSettingsDataHasError)
        {
          myPlatyLIFBtn.setIcon(new EMImageIcon(ImagesPath.LIF_EDIT_ERROR_IMG));
          myPlatyLIFBtn.setPressedIcon(new EMImageIcon(ImagesPath.LIF_EDIT_ERROR_IMG));
        }
        else if (isLIFSettingsDataEdited && !LIFSettingsDataHasError)
        {
          myPlatyLIFBtn.setIcon(new EMImageIcon(ImagesPath.LIF_EDIT_IMG));
          myPlatyLIFBtn.setPressedIcon(new EMImageIcon(ImagesPath.LIF_EDIT_IMG));
        }
        else if (!isLIFSettingsDataEdited && LIFSettingsDataHasError)
        {
          myPlatyLIFBtn.setIcon(new EMImageIcon(ImagesPath.LIF_ERROR_IMG));
          myPlatyLIFBtn.setPressedIcon(new EMImageIcon(ImagesPath.LIF_ERROR_IMG));
        }
        else if (!isLIFSettingsDataEdited && !LIFSettingsDataHasError)
        {
          myPlatyLIFBtn.setIcon(new EMImageIcon(ImagesPath.LIF_IMG));
          myPlatyLIFBtn.setPressedIcon(new EMImageIcon(ImagesPath.LIF_IMG));
        }
      }
    };
    
    // invokeLater queues the refresh and returns at once. If both setters run back to back, both
    // queued refreshes read the latest pair of flags.
    SwingUtilities.invokeLater(run);
  }
  
  /**gets LIF error Icon.
  * @return boolean value
  */
  public boolean isErrorExist()
  {
    // Returns the stored flag, which can be ahead of the icon while a queued refresh is still
    // pending.
    return LIFSettingsDataHasError;
  }
  
  /**gets LIF edit Icon.
  * @return boolean value
  */
  public boolean isEditIconExist()
  {
    return isLIFSettingsDataEdited;
  }
  
}
