/*
 * Localizes Swing component trees: construction registers one object localizer per Swing type, and
 * each hierarchy call walks the components an iterator yields and hands each one to the inherited
 * localizeObject. JComponents are tagged with a client property the first time they are handled,
 * so repeated calls on the same tree skip them, while plain AWT components are localized again on
 * every call. The public suffix constants are appended to a component's name to form the bundle
 * keys that the individual localizers read.
 */
package com.nokia.em.poseidon.frameworks.i18n.localizer.swing;

import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.ObjectHierarchyIterator;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JToolTip;
import javax.swing.text.JTextComponent;

/**
* Localizes swing components using the Swing UI
* resource bundle.
*/
public class SwingLocalizer
    extends Localizer
{
  /**
   * Client property key whose Boolean true value marks a JComponent as already localized.
   */
  public static final String I18N_LOCALIZATION_COMPLETED_PROPERTY = "i18_localization_complete";

  /**
   * Each suffix follows the component name in a key, so a component named "okButton" reads its
   * text from "okButton_Text".
   */
  public static final String BUNDLESUFFIX_ACCELERATOR = "_Accelerator";
  public static final String BUNDLESUFFIX_APPROVEBUTTONMNEMONIC = "_ApproveButtonMnemonic";
  public static final String BUNDLESUFFIX_APPROVEBUTTONTEXT = "_ApproveButtonText";
  public static final String BUNDLESUFFIX_APPROVEBUTTONTOOLTIPTEXT = "_ApproveButtonToolTipText";
  public static final String BUNDLESUFFIX_DIALOGTITLE = "_DialogTitle";
  public static final String BUNDLESUFFIX_COMPONENTORIENTATION = "_Orientation";
  public static final String BUNDLESUFFIX_DISABLEDICON = "_DisabledIcon";
  public static final String BUNDLESUFFIX_DISABLEDSELECTEDICON = "_DisabledSelectedIcon";
  public static final String BUNDLESUFFIX_DISPLAYEDMNEMONIC = "_DisplayedMnemonic";
  public static final String BUNDLESUFFIX_DISPLAYEDMNEMONIC_INDEX = "_DisplayedMnemonicIndex";
  public static final String BUNDLESUFFIX_FOCUSACCELERATOR = "_FocusAccelerator";
  public static final String BUNDLESUFFIX_FRAMEICON = "_FrameIcon";
  public static final String BUNDLESUFFIX_ICON = "_Icon";
  public static final String BUNDLESUFFIX_LABEL = "_Label";
  public static final String BUNDLESUFFIX_MNEMONIC = "_Mnemonic";
  public static final String BUNDLESUFFIX_PRESSEDICON = "_PressedIcon";
  public static final String BUNDLESUFFIX_ROLLOVERICON = "_RolloverIcon";
  public static final String BUNDLESUFFIX_ROLLOVERSELECTEDICON = "_RolloverSelectedIcon";
  public static final String BUNDLESUFFIX_SELECTEDICON = "_SelectedIcon";
  public static final String BUNDLESUFFIX_TEXT = "_Text";
  public static final String BUNDLESUFFIX_TIPTEXT = "_TipText";
  public static final String BUNDLESUFFIX_TITLE = "_Title";
  public static final String BUNDLESUFFIX_TOOLTIPTEXT = "_ToolTipText";

  /** Constructor */
  public SwingLocalizer()
  {
    super();
    // registerDefaultObjectLocalizers is protected, so a subclass override runs here during
    // construction, before that subclass's own field initializers have run.
    initData();
  }

  /** Constructor initialization */
  private void initData()
  {
    registerDefaultObjectLocalizers();
  }

  /**
   * Localizes an object hierarchy.
   */
  public void localizeObjectHierarchy(ObjectHierarchyIterator objectHierarchyIterator)
  {
    Component comp;
    
    //Iterate through the root component's hierarchy and localize
    //each component that has not been localized yet
    while(objectHierarchyIterator.hasNext()) {      
      // The cast assumes the iterator yields only Components; anything else throws
      // ClassCastException.
      comp = (Component)objectHierarchyIterator.nextObject();

      if(comp instanceof JComponent) {
        JComponent jComp = (JComponent)comp;
        // The null check comes before unboxing because an unmarked component has no property; a
        // property set to false lets the component be localized again.
        if(jComp.getClientProperty(I18N_LOCALIZATION_COMPLETED_PROPERTY) != null
            && (Boolean) jComp.getClientProperty(I18N_LOCALIZATION_COMPLETED_PROPERTY))
          continue;
        // Marking happens before localizeObject, so a component whose localization throws stays
        // marked and is skipped on later calls.
        jComp.putClientProperty(I18N_LOCALIZATION_COMPLETED_PROPERTY, true);
      }

      localizeObject(comp);
    }
  }
  

  /**
   * Localizes a container and all of its child components.
   */
  public void localizeObjectHierarchy(Container container) {

    // SwingHierarchyIterator flattens the tree when it is constructed, each container before its
    // children, so components added during localization are not visited.
    localizeObjectHierarchy(new SwingHierarchyIterator(container));
  }

  /**
  * Registers the default ObjectLocalizers of the Swing library.
  */
  protected void registerDefaultObjectLocalizers() {
    // Pairs each Swing type with the localizer instance registered for it.
    registerObjectLocalizer(JLabel.class,new JLabelLocalizer());
    registerObjectLocalizer(AbstractButton.class, new AbstractButtonLocalizer());
    registerObjectLocalizer(JDialog.class, new JDialogLocalizer());
    registerObjectLocalizer(JFileChooser.class, new JFileChooserLocalizer());
    registerObjectLocalizer(JFrame.class, new JFrameLocalizer());
    registerObjectLocalizer(JInternalFrame.class, new JInternalFrameLocalizer());
    registerObjectLocalizer(JMenuItem.class, new JMenuItemLocalizer());
    registerObjectLocalizer(JOptionPane.class, new JOptionPaneLocalizer());
    registerObjectLocalizer(JPopupMenu.class, new JPopupMenuLocalizer());
    registerObjectLocalizer(JTabbedPane.class, new JTabbedPaneLocalizer());
    registerObjectLocalizer(JTextComponent.class, new JTextComponentLocalizer());
    registerObjectLocalizer(JToolTip.class, new JToolTipLocalizer());
    registerObjectLocalizer(JComponent.class, new JComponentLocalizer());
  }
}
