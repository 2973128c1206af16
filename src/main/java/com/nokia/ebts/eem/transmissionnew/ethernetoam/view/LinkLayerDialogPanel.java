/*
 * Base class for Link OAM dialog panels that listen to model changes. It reacts only to
 * profile-to-port updates and ignores the other notifications. From such an update it builds a
 * combo box model of the ports whose state flag is set and whose physical interface is in use,
 * then passes it to the setEthernetPortModel hook.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.LinkLayerEOMModelListenerInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerLoopbackData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerPduCounterData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerResetData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerStatusInfoData;

import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.MutableComboBoxModel;

public abstract class LinkLayerDialogPanel extends EOMAbstractDialogPanel implements LinkLayerEOMModelListenerInterface {

  @Override
  public void notifyResetDataChanged(LinkLayerResetData resetData) {
    // not implemented
  }
  
  @Override
  public void notifyPduCounterDataChanged(LinkLayerPduCounterData pduCounterData) {
    // not implemented
  }
  
  @Override
  public void notifyLoobackDataResultChanged(LinkLayerLoopbackData loopbackData) {
    // not implemented
  }
  
  @Override
  public void notifyLoobackDataStatusChanged(LinkLayerLoopbackData loopbackData) {
    // not implemented
  }
  
  @Override
  public void notifyProfileListChanged(List<LinkLayerProfileData> profileList) {
    // not implemented
  }
  
  @Override
  public void notifyProfileToPortListChanged(List<LinkLayerProfileToPortData> profileList) {
    // Each update builds a new model, so ports that are no longer in use drop out. Entries are
    // kept in the order of the incoming list.
    MutableComboBoxModel model = new DefaultComboBoxModel<>();
    for (LinkLayerProfileToPortData profile2Port : profileList) {
      if (profile2Port.isState() && isPortInUsed(profile2Port)) {
        model.addElement(EOMPortType.fromSB(profile2Port.getSb()));
      }
    }
    setEthernetPortModel(model);
  }

  /**
   * Does nothing here. Subclasses receive the port model by overriding this hook.
   */
  protected void setEthernetPortModel(MutableComboBoxModel model) {
  }

  /**
   * Asks the physical interface settings controller whether the port's interface is in use.
   * Returns false if that controller is not registered under this ID or is of another type, if the
   * sb value maps to no port type, or if the query throws an EMException.
   */
  private boolean isPortInUsed(LinkLayerProfileToPortData profile2Port) {
    try {
      ControllerInterface controller =
          ControllerRepository.getController(ControllerId.PHYSICAL_IF_SETTING_CONTROLLER_ID);
      if (!(controller instanceof PhysicalIFSettingsUIController)) {
        return false;
      }
      PhysicalIFSettingsUIController physicalIFSettingsUIController =
          (PhysicalIFSettingsUIController) controller;
      EOMPortType eomPortType = EOMPortType.fromSB(profile2Port.getSb());
      if(eomPortType == null) return false;
      return physicalIFSettingsUIController
          .getPhysicalIFSettingsPSNQuery().getInterfaceUsage(eomPortType.getPortType());
    } catch (EMException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    return false;
  }
  
  @Override
  public void notifyLinkLayerStatusInfoChanged(LinkLayerStatusInfoData statusInfo) {
    // not implemented
  }

  @Override
  public void notifyModelChanged() {
    // not implemented
  }
  
  /**
   * Returns a new model holding every port type on each call, so changes made to one model do not
   * reach the others.
   */
  protected DefaultComboBoxModel getPortComboBoxModel() {
    return new DefaultComboBoxModel(EOMPortType.values());
  }

}
