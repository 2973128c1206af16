/*
 * Builds the panel for a maintenance association's name and VLAN id: a heading, a mandatory name
 * text field and a VLAN id combo box, each with a hidden error icon. All parts are created lazily
 * by their getters, and getMAComponentPanel places them in a MigLayout grid. register wires one
 * listener to key and document events of the name field and to item events of the combo box.
 * updateVlanIdConfiguration later replaces the combo box model with a list whose first item is the
 * placeholder text.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.MAConfigUIListener;

import java.awt.Dimension;
import java.util.List;

import javax.swing.DefaultComboBoxModel;

import net.miginfocom.swing.MigLayout;

/**
 * MAConfigUI represents the UI components of MA Configuration (association name and VLAN id).
 */
public class MAConfigUI extends EMPanel {


   private EMPanel componentPanel = null;
   private EMLabel headingLabel = null;
   private EMLabel associationNameLabel = null;
   private EMTextField associationNameTextField = null;
   private EMLabel nameErrorIcon = null;
   private EMLabel vlanIdLabel = null;
   private EMComboBoxEDT vlanIdComboBox = null;
   private EMLabel vlanErrorIcon = null;

   /**
    * @return MAComponentPanel
    */
   public EMPanel getMAComponentPanel() {

      if (componentPanel == null) {
         
         componentPanel = EMPanel.getInstance(new MigLayout());
         componentPanel.setBackground(EpsilonTheme.getNewUserBackground());

         // Row 0 holds the heading, row 1 the name label, the field spanning columns 1 and 2 and
         // its error icon in column 3, and row 2 the VLAN label, combo box and its error icon.
         componentPanel.add(getHeadingLabel(), "cell 0 0");
         componentPanel.add(getAssociationNameLabel(), "cell 0 1,wrap");
         componentPanel.add(getAssociationNameTextField(), "cell 1 1 2 1");
         componentPanel.add(getNameErrorIcon(), "cell 3 1,wrap");
         componentPanel.add(getVlanIdLabel(), "cell 0 2");
         componentPanel.add(getVlanIdComboBox(), "cell 1 2");
         componentPanel.add(getVlanErrorIcon(), "cell 3 2");
         
      }
      return componentPanel;
   }
   
   public void register(MAConfigUIListener arpMAConfigUIListener) {

      // One listener receives key presses and document changes of the name field as well as
      // selection changes of the VLAN combo box.
      getAssociationNameTextField().addKeyListener(arpMAConfigUIListener);
      getAssociationNameTextField().addDocumentListener(arpMAConfigUIListener);
      getVlanIdComboBox().addItemListener(arpMAConfigUIListener);
   }

   /**
    * @return headingLabel
    */
   private EMLabel getHeadingLabel() {
      if(headingLabel == null) {
         headingLabel = EMLabel.getInstance();
         headingLabel.setText(getMessageFromResourceBundle(ResourceBundleType.ASSOCIATION_LABEL));
         headingLabel.setFont(EpsilonTheme.getFontC());
         headingLabel.setBackground(EpsilonTheme.getNewUserBackground());
         headingLabel.setForeground(EpsilonTheme.getSystemText());
      }
      return headingLabel;
   }

   /**
    * @return associationNameLabel
    */
   private EMLabel getAssociationNameLabel() {
      if(associationNameLabel == null){
         associationNameLabel = EMLabel.getInstance();
         associationNameLabel.setText(getMessageFromResourceBundle(ResourceBundleType.NAME_LABEL));
         associationNameLabel.setFont(EpsilonTheme.getFontA());
         associationNameLabel.setBackground(EpsilonTheme.getNewUserBackground());
         associationNameLabel.setForeground(EpsilonTheme.getSystemText());
      }
      return associationNameLabel;
   }

   /**
    * @return associationNameTextField
    */
   public EMTextField getAssociationNameTextField() {
      if (associationNameTextField == null) {
         associationNameTextField = EMTextField.getInstance();
         // The name is the enum constant's text, so listeners can tell which component sent an
         // event.
         associationNameTextField.setName(ServiceLayerEnum.ASSOCIATION_NAME.toString());
         // Equal minimum, maximum and preferred sizes pin the field at 150 by 25 in the layout.
         associationNameTextField.setMinimumSize(new Dimension(150, 25));
         associationNameTextField.setMaximumSize(new Dimension(150, 25));
         associationNameTextField.setPreferredSize(new Dimension(150, 25));
         associationNameTextField.setMandatoryEntry(true);

      }
      return associationNameTextField;
   }

   /**
    * @return nameErrorIcon
    */
   protected EMLabel getNameErrorIcon() {

      if (nameErrorIcon == null) {
         nameErrorIcon = EMLabel.getInstance();
         nameErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
         nameErrorIcon.setBounds(1, 70, 22, 20);
         // Starts hidden.
         nameErrorIcon.setVisible(false);
      }
      return nameErrorIcon;
   }

   /**
    * Set associationName to the AssociationNameTextField.
    * 
    * @param arpAssociationName
    */
   protected void setAssociationName(String arpAssociationName) {
      // Uses the field directly, so getAssociationNameTextField or getMAComponentPanel must have
      // run before this is called.
      associationNameTextField.setText(arpAssociationName);
   }

   /**
    * @return vlanIdLabel
    */
   private EMLabel getVlanIdLabel() {

      if (vlanIdLabel == null) {
         vlanIdLabel = EMLabel.getInstance();
         vlanIdLabel.setText(getMessageFromResourceBundle(ResourceBundleType.VLAN_ID_LABEL));
         vlanIdLabel.setFont(EpsilonTheme.getFontA());
         vlanIdLabel.setBackground(EpsilonTheme.getNewUserBackground());
         vlanIdLabel.setForeground(EpsilonTheme.getSystemText());
      }
      return vlanIdLabel;
   }

   /**
    * @return vlanIdComboBox
    */
   protected EMComboBoxEDT getVlanIdComboBox() {
      if (vlanIdComboBox == null) {
         vlanIdComboBox = EMComboBoxEDT.getInstance();
         vlanIdComboBox.setName(ServiceLayerEnum.ASSOCIATION_VLAN_ID.toString());
         vlanIdComboBox.setMinimumSize(new Dimension(90, 25));
         vlanIdComboBox.setMaximumSize(new Dimension(90, 25));
         vlanIdComboBox.setPreferredSize(new Dimension(90, 25));
         // The first model holds the default list, with no placeholder item in its array, and the
         // placeholder text is set through setEmptyItem.
         vlanIdComboBox.setModel(new DefaultComboBoxModel<>(VlanIdConfiguration.getDefaultVlanIdList().toArray()));
         vlanIdComboBox.setMandatoryEntry(true);
         vlanIdComboBox.setEmptyItem(getMessageFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
      }
      return vlanIdComboBox;
   }

   /**
    * If arpVlanId is the dummy value -9999 then select 4095 in vlanComboBox,
    * other wise select the given value.
    * 
    * @param arpVlanId
    */
   protected void setVlanId(int arpVlanId) {
      // Uses the field directly, so the combo box must already exist.
      vlanIdComboBox.setSelectedItem(arpVlanId == -9999 ? 4095 :arpVlanId);
   }

   /**
    * @return vlanErrorIcon
    */
   protected EMLabel getVlanErrorIcon() {
      if (vlanErrorIcon == null) {
         vlanErrorIcon = EMLabel.getInstance();
         vlanErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
         vlanErrorIcon.setBounds(1, 70, 22, 20);
         vlanErrorIcon.setVisible(false);
      }
      return vlanErrorIcon;
   }
   
   /**
    * set MAComponents disabled
    */
   public void setMAComponentsDisabled() {
      // Uses the fields rather than the getters, so components not yet created stay uncreated and
      // this is a no-op for them.
      if (null != associationNameTextField) {
         associationNameTextField.setEnabled(false);
      }
      if (null != vlanIdComboBox) {
         vlanIdComboBox.setEnabled(false);
      }
   }
   
   public void setMandatory(boolean arpMandatoryFlag) {

      // The getters create the components if needed, so this can run before the panel is built.
      getAssociationNameTextField().setMandatoryEntry(arpMandatoryFlag);
      getVlanIdComboBox().setMandatoryEntry(arpMandatoryFlag);

   }
   
   /**
    * set vlanEnabled status
    */
   public void setVlanEnabled(boolean arpVlanStatus) {
      getVlanIdComboBox().setEnabled(arpVlanStatus);
   }
   
   public void updateVlanIdConfiguration(VlanIdConfiguration arpVlanIdConfiguration, Integer arpVlanIdValue) {

      // The combo box is enabled exactly when the configuration reports the VLAN as in use.
      setVlanEnabled(arpVlanIdConfiguration.isVlanInUsed());
      // A null list from the configuration falls back to the default VLAN id list.
      List<Integer> vlanIdItemList = (null != arpVlanIdConfiguration.getVlanIdList()) ? arpVlanIdConfiguration.getVlanIdList() : VlanIdConfiguration.getDefaultVlanIdList();
      String defaultItem = EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE);
      // The array is one longer than the list so that the placeholder text sits at index 0 before
      // the ids. For example, the list [10, 20] becomes [placeholder, 10, 20].
      Object[] arrObj = new Object[vlanIdItemList.toArray().length + 1];
      arrObj[0] = defaultItem;
      System.arraycopy(vlanIdItemList.toArray(), 0, arrObj, 1, vlanIdItemList.toArray().length);
      // A DefaultComboBoxModel built from a non-empty array selects its first item, so the
      // placeholder stays selected unless the value below matches.
      getVlanIdComboBox().setModel(new DefaultComboBoxModel<>(arrObj));
      // A null value, or one missing from the list, leaves the placeholder selected.
      if (null != arpVlanIdValue && vlanIdItemList.contains(arpVlanIdValue)) {
         getVlanIdComboBox().setSelectedItem(arpVlanIdValue);
      }
   }
   
   /**
    * Get the message from Resource bundle.
    * 
    * @param arpResourceBundleType
    * @return msg
    */
   private String getMessageFromResourceBundle(ResourceBundleType arpResourceBundleType) {
      // Logs method entry, then returns the bundle text for the key.
      EMLogger.logMethodEntry();
      return EMResourceBundle.getMessage(arpResourceBundleType);
   }
   
   @Override
   public boolean isShowing() {

      // Counts this panel as showing also when only the component panel is on screen.
      return super.isShowing() || getMAComponentPanel().isShowing();
   }
}
