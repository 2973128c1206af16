/*
 * Shows Ethernet link-layer OAM settings as a settings tree and a Link OAM in use checkbox with
 * profile id, an exchangeable content area, and four action buttons. The model calls the notify
 * methods: the profile list enables the profiles button, the profile-to-port list enables the
 * other buttons and selects the default tree row, and status info fills the content area. A
 * controller calls updateTreeSelection or showLicenseString for the selected port, and register
 * wires one ActionListener to all four buttons. Whether a port is in use is asked of the physical
 * interface settings controller in ControllerRepository, so that controller must be registered
 * there first.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTree;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.LinkLayerEOMModelListenerInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.LinkLayerUIController;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerLoopbackData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerPduCounterData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerResetData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerStatusInfoData;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

import net.miginfocom.swing.MigLayout;

/**
 * Every child component is built lazily by its getter, so getters can be called in any order, also
 * before initComponents places them.
 */
public class LinkLayerUI extends EMPanel implements LinkLayerEOMModelListenerInterface {

   private static final long serialVersionUID = -3088964442107166481L;
   private EMTree treeSettings;
   private EMButton buttonLinkProfiles;
   private EMButton buttonLinkReset;
   private EMButton buttonLinkLoopback;
   private EMButton buttonLinkCounter;
   private LinkLayerStatusInfoComponent statusInfoComponent;
   private EMPanel profileContentPanel;
   private EMLabel infoLabel;
   private EMCheckBox linkOamProfileCheckBox;
   private EMLabel profileIdLabel;
   private EMLabel profileIdValueLabel;
   
   /**
    * Constructor
    */
   public LinkLayerUI(){      
      
      initComponents();
   }
   
   @Override
   public void notifyResetDataChanged(LinkLayerResetData arpResetData) {
      
      // empty implementation
   }
   
   @Override
   public void notifyPduCounterDataChanged(LinkLayerPduCounterData arpPduCounterData) {
    
      // empty implementation
   }   
   
   @Override
   public void notifyLoobackDataResultChanged(LinkLayerLoopbackData arpLoopbackData) {

      // empty implementation
   }
   
   @Override
   public void notifyLoobackDataStatusChanged(LinkLayerLoopbackData arpLoopbackData) {

      // empty implementation
   }
   
   @Override
   public void notifyProfileListChanged(List<LinkLayerProfileData> arpProfileDataList) {
      // Enabled only when at least one profile exists; the list must not be null, since isEmpty on
      // null throws NullPointerException.
      getButtonLinkProfiles().setEnabled(!arpProfileDataList.isEmpty());
   }

   @Override
   public void notifyProfileToPortListChanged(List<LinkLayerProfileToPortData> arpProfileToPortDataList) {
      //enable button only if atleast one port is in use
      boolean buttonEnabledFlag = false;
      // Stops at the first entry whose state flag is set and whose port is in use. For example,
      // with entries [state false, in use] and [state true, in use] the second enables the
      // buttons, while an empty list leaves them disabled.
      for(LinkLayerProfileToPortData profileToPort : arpProfileToPortDataList) {
         if (profileToPort.isState() && isPortInUsed(profileToPort)) {
            buttonEnabledFlag = true;
            break;
         }
      }
      // Covers only the counter, reset and loopback buttons; the profiles button follows
      // notifyProfileListChanged.
      setButtonsEnabled(buttonEnabledFlag);

      // select the default node in the tree
      selectDefaultNode();
   }
   
   /**
    * Maps the entry's SB value to a port type, so a null entry, or a value fromSB cannot map,
    * counts as not in use.
    */
   private boolean isPortInUsed(final LinkLayerProfileToPortData arpProfileToPortData){
      if(null!=arpProfileToPortData)
         return isPortInUsed(EOMPortType.fromSB(arpProfileToPortData.getSb()));
      return false;
   }

   /**
    * Asks the physical interface settings controller whether the interface of this port type is in
    * use, and answers false for a null port, for a missing controller or one of another type, and
    * after logging an EMException.
    */
   private boolean isPortInUsed(final EOMPortType arpEIF){
      try {
         if(null==arpEIF)
            return false;
         
         ControllerInterface controller = ControllerRepository.getController(ControllerId.PHYSICAL_IF_SETTING_CONTROLLER_ID);
         // Also covers a null controller, since instanceof is false for null.
         if(!(controller instanceof PhysicalIFSettingsUIController)){
            return false;
         }
         PhysicalIFSettingsUIController physicalIFSettingsUIController = (PhysicalIFSettingsUIController)controller;
         return physicalIFSettingsUIController.getPhysicalIFSettingsPSNQuery().getInterfaceUsage(arpEIF.getPortType());
         
      } catch (EMException exception) {
         EMLogger.logError(exception.getMessage(), exception);
      }
      return false;
   }
   
   @Override
   public void notifyLinkLayerStatusInfoChanged(LinkLayerStatusInfoData arpLinkLayerStatusInfoData) {
      // Makes the tree usable again once status info has arrived.
      getTreeSettings().setEnabled(true);
      // The single shared status component is updated in place and then shown alone in the content
      // area.
      getStatusInfoComponent().updateStatus(arpLinkLayerStatusInfoData);
      addComponentToContentPanel(getStatusInfoComponent());
   }
   
   /**
    * Updates the profile details and content panel for the selected port.
    * 
    * @param arpEIF
    * @param arpProfileToPortData
    * @return false if the status info is still being fetched, true otherwise
    */
   public boolean updateTreeSelection(EOMPortType arpEIF, LinkLayerProfileToPortData arpProfileToPortData) {

      // Only the fetching branch clears this, so callers learn that status info has yet to be
      // delivered, for example through notifyLinkLayerStatusInfoChanged.
      boolean isInfoShown = true;
      // The checkbox and profile id row are filled before the content is chosen, so they reflect
      // the entry even when a message is shown below them.
      boolean linkLayerInUsed = arpProfileToPortData != null && arpProfileToPortData.isState();
      getLinkOamProfileCheckBox().setSelected(linkLayerInUsed);
      getProfileIdValueLabel().setText(arpProfileToPortData == null ? "Unknown" : String.valueOf(arpProfileToPortData.getProfileId()) );
      setProfileIdLabelVisible(linkLayerInUsed);
      /* Show proper information if required */
      if (!isPortInUsed(arpEIF)) {
         setInfoLabelText(TransmissionUtilities.getMessage(ResourceBundleType.PORT_NOT_INUSED));
         addComponentToContentPanel(getInfoLabel());
      } else if ( arpProfileToPortData == null ) { 
         // profile binded to port not found
         setInfoLabelText(TransmissionUtilities.getMessage(ResourceBundleType.PROFILE_NOT_ASSOCIATED));
         addComponentToContentPanel(getInfoLabel());         
      } else {
         if ( arpProfileToPortData.getStatusInfo() == null ) {
            setInfoLabelText(TransmissionUtilities.getMessage(ResourceBundleType.FETCHING_STATUS));
            addComponentToContentPanel(getInfoLabel());
            isInfoShown = false;
         } else {
            getStatusInfoComponent().updateStatus(arpProfileToPortData.getStatusInfo());
            addComponentToContentPanel(getStatusInfoComponent());
         }
      }
      
      return isInfoShown;
   }
   
   public void showLicenseString(LinkLayerProfileToPortData arpProfileToPortData, String licenseStr) {

      // Does nothing between the log calls when licenseStr is null; otherwise the checkbox and
      // profile id row are filled the same way as in updateTreeSelection. The content of
      // licenseStr is not shown, only a fixed message.
      EMLogger.logMethodEntry();
      if ( licenseStr != null ) {
         boolean linkLayerInUsed = arpProfileToPortData != null && arpProfileToPortData.isState();
         getLinkOamProfileCheckBox().setSelected(linkLayerInUsed);
         getProfileIdValueLabel().setText(arpProfileToPortData == null? "Unknown" : String.valueOf(arpProfileToPortData.getProfileId()) );
         setProfileIdLabelVisible(linkLayerInUsed);
         setInfoLabelText("There is currently no valid Ethernet OAM license available (License missing or expired).");
         addComponentToContentPanel(getInfoLabel());
      }
      EMLogger.logMethodExit();
   }
   
   /**
    * Hides or shows the caption and the value together, so the profile id appears only while link
    * OAM is in use on the port.
    */
   private void setProfileIdLabelVisible(boolean arpVisible){
      getProfileIdLabel().setVisible(arpVisible);
      getProfileIdValueLabel().setVisible(arpVisible);
   }
   
   private void setInfoLabelText(String arpText) {
      
      getInfoLabel().setText(arpText);
      // Invalidating after a text change lets the layout pick up the new text size.
      getInfoLabel().invalidate();
      getInfoLabel().repaint();
   }
   
   @Override
   public void notifyModelChanged() {

      // EMPTY IMPLEMENTATION
   }
      
   /**
    * Select the default node of the tree
    */
   public void selectDefaultNode() {
      
      /* The default selection is the row at index 1 */
      getTreeSettings().setSelectionRow(1);
   }
   
   private final void initComponents() {
      
      // Three columns: tree and buttons at 120px, a fixed 210px column, and a growing column.
      // Eight rows, the third fixed at 60px.
      setLayout(new MigLayout("", 
                              "[120px,fill]12[210px:210px:210px][grow,fill]", 
                              "[][][60px,fill]12[]12[]12[]12[][grow,fill]"));
      add(getLinkOamProfileCheckBox(), "cell 1 0");
      // The tree spans rows 0 to 2 of column 0, and the four buttons fill rows 3 to 6 below it.
      add(getTreeSettings(), "cell 0 0 1 3,grow");
      add(getProfileIdLabel(), "cell 1 1");
      add(getProfileIdValueLabel(), "cell 2 1");
      // The content area starts at column 1, row 2 and spans two columns and six rows, under the
      // checkbox and profile id row.
      add(getProfileContentPanel(), "cell 1 2 2 6,alignx left");
      add(getButtonLinkProfiles(), "cell 0 3");
      add(getButtonLinkReset(), "cell 0 4");
      add(getButtonLinkLoopback(), "cell 0 5");
      add(getButtonLinkCounter(), "cell 0 6");
   }
   
   public EMTree getTreeSettings() {
      
      if ( treeSettings == null ) {
         
         treeSettings = EMTree.getInstance();
         // Single selection means the tree always names at most one port for the content area.
         treeSettings.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
         
         final DefaultTreeCellRenderer cellRenderer = new DefaultTreeCellRenderer();
         // Null icons leave nodes drawn with text only, without folder images.
         cellRenderer.setClosedIcon(null);
         cellRenderer.setOpenIcon(null);
         treeSettings.setCellRenderer(cellRenderer);
         
         treeSettings.setBorder(new LineBorder(EpsilonTheme.getBorderColor()));
         
         DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode(TransmissionUtilities.getMessage(ResourceBundleType.LINK_EOM_SETTINGS));
         // The model starts with only a root node whose text comes from the resource bundle.
         treeSettings.setModel(new DefaultTreeModel(rootNode));
      }
      return treeSettings;
   }

   public EMButton getButtonLinkProfiles() {

      if (buttonLinkProfiles == null) {
         // Name and action command are both the enum constant's text, so one shared ActionListener
         // can tell the four buttons apart by their action command.
         buttonLinkProfiles = EMButton.getInstance();
         buttonLinkProfiles.setText(TransmissionUtilities.getMessage(ResourceBundleType.LINK_OAM_PROFILES));
         final String buttonName = LinkLayerEnum.LINK_OAM_PROFILES.toString();
         buttonLinkProfiles.setName(buttonName);
         buttonLinkProfiles.setActionCommand(buttonName);
         // Starts disabled until the model reports at least one profile.
         buttonLinkProfiles.setEnabled(false);
      }
      return buttonLinkProfiles;
   }

   public EMButton getButtonLinkReset() {

      if (buttonLinkReset == null) {
         buttonLinkReset = EMButton.getInstance();
         buttonLinkReset.setText(TransmissionUtilities.getMessage(ResourceBundleType.LINK_OAM_RESET));
         final String buttonName = LinkLayerEnum.LINK_OAM_RESET.toString();
         buttonLinkReset.setName(buttonName);
         buttonLinkReset.setActionCommand(buttonName);
         // Starts disabled until setButtonsEnabled finds a port in use with link OAM on.
         buttonLinkReset.setEnabled(false);
      }
      return buttonLinkReset;
   }

   public EMButton getButtonLinkLoopback() {

      if (buttonLinkLoopback == null) {
         buttonLinkLoopback = EMButton.getInstance();
         buttonLinkLoopback.setText(TransmissionUtilities.getMessage(ResourceBundleType.LINK_OAM_LOOPBACK));
         final String buttonName = LinkLayerEnum.LINK_OAM_LOOPBACK.toString();
         buttonLinkLoopback.setName(buttonName);
         buttonLinkLoopback.setActionCommand(buttonName);
         // Starts disabled, and setButtonsEnabled enables it only when the element manager is not
         // remotely online.
         buttonLinkLoopback.setEnabled(false);
      }
      return buttonLinkLoopback;
   }

   public EMButton getButtonLinkCounter() {

      if (buttonLinkCounter == null) {
         buttonLinkCounter = EMButton.getInstance();
         buttonLinkCounter.setText(TransmissionUtilities.getMessage(ResourceBundleType.LINK_OAM_COUNTER));
         final String buttonName = LinkLayerEnum.LINK_OAM_COUNTER.toString();
         buttonLinkCounter.setName(buttonName);
         buttonLinkCounter.setActionCommand(buttonName);
         buttonLinkCounter.setEnabled(false);
      }
      return buttonLinkCounter;
   }
   
   private LinkLayerStatusInfoComponent getStatusInfoComponent() {
      
      if(statusInfoComponent == null) {
         statusInfoComponent = new LinkLayerStatusInfoComponent();
      }
      return statusInfoComponent;
   }

   /**
    * Adds the same listener to all four buttons. Calling it twice with the same listener makes
    * each click reach it twice.
    */
   public void register(ActionListener arpAction) {
      getButtonLinkCounter().addActionListener(arpAction);
      getButtonLinkLoopback().addActionListener(arpAction);
      getButtonLinkProfiles().addActionListener(arpAction);
      getButtonLinkReset().addActionListener(arpAction);
   }

   /**
    * Removes the controller from all four buttons and also from the tree's selection listeners.
    */
   public void deregister(LinkLayerUIController arpUIController) {
      getButtonLinkCounter().removeActionListener(arpUIController);
      getButtonLinkLoopback().removeActionListener(arpUIController);
      getButtonLinkProfiles().removeActionListener(arpUIController);
      getButtonLinkReset().removeActionListener(arpUIController);
      getTreeSettings().removeTreeSelectionListener(arpUIController);
   }
   
   private EMPanel getProfileContentPanel() {
      if(profileContentPanel == null){
         profileContentPanel = EMPanel.getInstance();
         // Zero insets and one growing, top-aligned cell make the one component shown fill the
         // area's width.
         profileContentPanel.setLayout(new MigLayout("", "0[grow,fill]0", "0[grow,top]0"));
      }
      return profileContentPanel;
   }

   /**
    * Shows the given component alone in the profile content area, in place of what was shown.
    */
   private void addComponentToContentPanel(JComponent arpComponent) {
      // removeAll first keeps at most one component in the area at a time.
      getProfileContentPanel().removeAll();
      getProfileContentPanel().add(arpComponent);
      // After changing children of a visible container, revalidate recomputes the layout and
      // repaint clears what the removed component drew.
      getProfileContentPanel().revalidate();
      getProfileContentPanel().repaint();
   }
   
   private EMLabel getInfoLabel() {

      if (infoLabel == null) {
         infoLabel = EMLabel.getInstance();
         infoLabel.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
         // A fixed 500 by 50 preferred size with top alignment keeps the message next to its icon
         // at the top of the area whatever its length.
         infoLabel.setPreferredSize(new Dimension(500,50));
         infoLabel.setVerticalAlignment(SwingConstants.TOP);
      }
      return infoLabel;
   }

   private EMCheckBox getLinkOamProfileCheckBox() {
      if ( linkOamProfileCheckBox == null ) {
         linkOamProfileCheckBox = EMCheckBox.getInstance();
         linkOamProfileCheckBox.setText("Link OAM in use");
         // Disabled, so it only displays state and the user cannot toggle it.
         linkOamProfileCheckBox.setEnabled(false);
      }
      return linkOamProfileCheckBox;
   }
   
   private EMLabel getProfileIdLabel() {
      if ( profileIdLabel == null ) {
         profileIdLabel = EMLabel.getInstance();
         profileIdLabel.setText("Profile Id:");
      }
      return profileIdLabel;
   }
   
   private EMLabel getProfileIdValueLabel() {
      if ( profileIdValueLabel == null ) {
         profileIdValueLabel = EMLabel.getInstance();
      }
      return profileIdValueLabel;
   }
   
   /**
    * Set all buttons enabled according to argument.
    * Also a tooltip message set indicating the reason the buttons are disabled.
    */
   private void setButtonsEnabled(final boolean arpEnabled){
      // An empty tooltip goes with enabled buttons, and the disable reason goes with disabled
      // ones.
      String tooltipString = arpEnabled ? "" : TransmissionUtilities.getMessage(ResourceBundleType.OAM_DISABLE_REASON);
      // The loopback tooltip has its own reason when remotely online. For example, enabled while
      // remotely online gives counter and reset enabled with empty tooltips, but loopback disabled
      // with the remote reason.
      final String tooltipStringRemoteLb = TransmissionUtilities.myEMState != EMState.REMOTELY_ONLINE ? tooltipString : TransmissionUtilities.getMessage(ResourceBundleType.OAM_REMOTELB_DISABLE_REASON);
      getButtonLinkCounter().setEnabled(arpEnabled);
      getButtonLinkReset().setEnabled(arpEnabled);
      getButtonLinkLoopback().setEnabled(arpEnabled && TransmissionUtilities.myEMState != EMState.REMOTELY_ONLINE);
      getButtonLinkCounter().setToolTipText(tooltipString);
      getButtonLinkReset().setToolTipText(tooltipString);
      getButtonLinkLoopback().setToolTipText(tooltipStringRemoteLb);      
   }
}
