package com.nokia.ebts.eem.transmission.bscabismappingstatus.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.control.BSCAbisMappingStatusUIController;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * This class is responsible for creating the Abis mapping navigation button
 */
public class BSCAbisMappingStatusNavigationButton {

  /** Button to show Abis Mapping Status */
  private NavigationButton myAbisMappingBtn = null;

  /** Controller reference */
  private BSCAbisMappingStatusUIController myController;

  /**
   * Constructor to initialize Controller reference to handle action on Mapping
   * status button
   * 
   * @param myCntrRef
   *            Reference to controller
   */
  public BSCAbisMappingStatusNavigationButton(
      BSCAbisMappingStatusUIController myCntrRef) {
    this.myController = myCntrRef;
  }

  /**
   * Lazily creates the Abis mapping button.
   * 
   * @return myAbisMappingBtn
   */
  private NavigationButton getAbisMappingBtn() {

    // Created only on the first call. Later calls return the same instance, so the controller is
    // added as a listener only once.
    if (null == this.myAbisMappingBtn) {
      // The action supplies the name and small icon. Its own handler only logs the action command,
      // so the real handling is left to the controller listener added below.
      this.myAbisMappingBtn = new NavigationButton(createAction("AbisMapping",
          ImagesPath.BSC_ABIS_MAPPING_IMG));
      this.myAbisMappingBtn
          .setIcon(new EMImageIcon(ImagesPath.BSC_ABIS_MAPPING_IMG));
      this.myAbisMappingBtn
          .setPressedIcon(new EMImageIcon(
              ImagesPath.BSC_ABIS_MAPPING_PRESSED_IMG));
      this.myAbisMappingBtn.setBackground(Color.white);
      // This is the same string as the action name and the component name. Events from this button
      // carry it as their action command.
      this.myAbisMappingBtn.setActionCommand("AbisMapping");
      this.myAbisMappingBtn.setToolTipText(TransmissionUtilities
          .getMessage(ResourceBundleType.EMUI_BSC_ABIS_MAPPING_TIP));
      // With no border, the button shows only its normal and pressed icons on the white
      // background.
      this.myAbisMappingBtn.setBorder(null);
      this.myAbisMappingBtn.setEnabled(true);
      this.myAbisMappingBtn.setName("AbisMapping");
      this.myAbisMappingBtn.addActionListener(this.myController);
    }
    return this.myAbisMappingBtn;
  }

  /**
   * This method is used to create NavigationButton action
   * 
   * @param name
   *            action name
   * @param imageName
   *            path of the small icon
   * @return control action
   */
  private Action createAction(String name, String imageName) {
    Action myAction = new AbstractAction(name) {

      @Override
      public void actionPerformed(ActionEvent e) {
        EMLogger.logError(e.getActionCommand());
      }
    };
    myAction.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));
    return myAction;
  }

  /**
   * This method is used to get the Abis mapping navigation button
   */
  public NavigationButton getNavigationButton() {

    return getAbisMappingBtn();
  }
}
