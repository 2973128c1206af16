package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * Configuration panel for PWE and EIF1 to EIF4 ingress and egress monitoring. Every child
 * component is built lazily by its own private getter and placed with fixed pixel bounds, so
 * moving one component means checking the neighbours whose coordinates are derived from it.
 */
public class EthernetMonitoringConfigUI extends EMPanel {

     // Instance of Checkbox for PWE ingres
     private EMCheckBox           myPlatyPWEIngresChkBox = null;
     
     // Instance of EMLabel to display ingress information
     private EMLabel              myPlatyPWEIngressChkBoxLabel = null;
     
     // Instance of Checkbox for PWE Egress
     private EMCheckBox           myPlatyPWEEgressChkBox = null;
     
     // Instance of EMLabel to display egress information
     private EMLabel              myPlatyPWEEgressChkBoxLabel = null;
     
     // Instance of Checkbox for EIF1 Ingress
     private EMCheckBox           myPlatyEIF1IngressChkBox = null;
     
     // Instance of EMLabel to display ingress information
     private EMLabel              myPlatyEIF1IngressChkBoxLabel = null;
     
     // Instance of Checkbox for EIF1 Egress
     private EMCheckBox           myPlatyEIF1EgressChkBox = null;
     
     // Instance of EMLabel to display egress information
     private EMLabel              myPlatyEIF1EgressChkBoxLabel = null;
     
     // Instance of Checkbox for EIF2 Ingress
     private EMCheckBox           myPlatyEIF2IngressChkBox = null;    
     
     // Instance of Checkbox for EIF2 Glob Fault Ingress
     private EMCheckBox           myPlatyEIF2GFIngressChkBox = null;
     
     // Instance of EMLabel to display ingress information
     private EMLabel              myPlatyEIF2IngressChkBoxLabel = null;
     
     // Instance of EMLabel to display Glob fault Ingress information
     private EMLabel              myPlatyEIF2GFIngressChkBoxLabel = null;
     
     // Instance of EMLabel to display egress information
     private EMLabel              myPlatyEIF2EgressChkBoxLabel = null;
     
     // Instance of EMCheckBox for EIF3
     private EMCheckBox           myPlatyEIF3IngressChkBox = null;
     
     // Instance of EMLabel to display EIF3 ingress information
     private EMLabel              myPlatyEIF3IngressChkBoxLabel = null;
     
     // Instance of EMCheckBox for EIF4
     private EMCheckBox           myPlatyEIF4IngressChkBox = null;
     
     // Instance of EMLabel to display EIF4 ingress information
     private EMLabel              myPlatyEIF4IngressChkBoxLabel = null;
     
     // Error icon label for EIF1
     private EMLabel              myPlatyEIF1ErrorIconLbl = null;
     
     // Error icon label for EIF2
     private EMLabel              myPlatyEIF2ErrorIconLbl = null;
     
     // Error icon label for EIF3
     private EMLabel              myPlatyEIF3ErrorIconLbl = null;
          
     // Error icon label for EIF2 Glob fault
     private EMLabel              myPlatyEIF2GFErrorIconLbl = null;
     
     // Error icon label for EIF4
     private EMLabel              myPlatyEIF4ErrorIconLbl = null;
     
     // Instance of EMLabel for EIF1 
     private EMLabel              myPlatyEIF1MonitoringIcon = null;
     
     // Instance of EMLabel for EIF2
     private EMLabel              myPlatyEIF2MonitoringIcon = null;
     
     /**
      * Every getter that sets text reads it from this builder, so the builder must be non-null
      * before the first of those getters runs, or that call throws a NullPointerException.
      */
     private EthernetMonitoringConfigUIBuilder myBuilder = null;

     /**
      * Returns the error icon label for EIF1, hidden initially.
      * @return EMLabel
      */
     private EMLabel getMyPlatyEIF1ErrorIconLbl() {
         
         // Built on the first call only; later calls return the same instance, so settings made
         // here apply once and later changes by callers persist.
         if (myPlatyEIF1ErrorIconLbl == null) {
             myPlatyEIF1ErrorIconLbl = EMLabel.getInstance();
             // Each error label gets its own EMImageIcon instance rather than sharing one.
             myPlatyEIF1ErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
             myPlatyEIF1ErrorIconLbl.setBounds(new Rectangle(338, 59, 16, 16));
             // Stays hidden until a caller makes it visible.
             myPlatyEIF1ErrorIconLbl.setVisible(false);
         }
         return myPlatyEIF1ErrorIconLbl;
     }

     /**
      * Returns the error icon label for EIF2, hidden initially.
      * @return EMLabel
      */
     private EMLabel getMyPlatyEIF2ErrorIconLbl() {
         
         if (myPlatyEIF2ErrorIconLbl == null) {
             myPlatyEIF2ErrorIconLbl = EMLabel.getInstance();
             myPlatyEIF2ErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
             myPlatyEIF2ErrorIconLbl.setBounds(new Rectangle(338, 110, 14, 16));
             myPlatyEIF2ErrorIconLbl.setVisible(false);
         }
         return myPlatyEIF2ErrorIconLbl;
     }
     
     /**
      * Returns the error icon label for EIF3, hidden initially.
      * @return EMLabel
      */
     private EMLabel getMyPlatyEIF3ErrorIconLbl() {
         
         if (myPlatyEIF3ErrorIconLbl == null) {
             myPlatyEIF3ErrorIconLbl = EMLabel.getInstance();
             myPlatyEIF3ErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
             // This rectangle is identical to the EIF4 and EIF2 Glob fault error icons, so if more
             // than one is shown at a time they draw over each other.
             myPlatyEIF3ErrorIconLbl.setBounds(new Rectangle(338, 162, 12, 16));
             myPlatyEIF3ErrorIconLbl.setVisible(false);
         }
         return myPlatyEIF3ErrorIconLbl;
     }
     
     /**
      * Returns the error icon label for EIF4, hidden initially.
      * It uses the same position as the EIF3 error icon.
      * @return EMLabel
      */
     private EMLabel getMyPlatyEIF4ErrorIconLbl() {
         
         if (myPlatyEIF4ErrorIconLbl == null) {
             myPlatyEIF4ErrorIconLbl = EMLabel.getInstance();
             myPlatyEIF4ErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
             // Same rectangle as the EIF3 and EIF2 Glob fault error icons.
             myPlatyEIF4ErrorIconLbl.setBounds(new Rectangle(338, 162, 12, 16));
             myPlatyEIF4ErrorIconLbl.setVisible(false);
         }
         return myPlatyEIF4ErrorIconLbl;
     }
     
     /**
      * Returns the error icon label for EIF2 Glob fault, hidden initially.
      * @return EMLabel
      */
     private EMLabel getMyPlatyEIF2GFErrorIconLbl() {
         
         if (myPlatyEIF2GFErrorIconLbl == null) {
             myPlatyEIF2GFErrorIconLbl = EMLabel.getInstance();
             myPlatyEIF2GFErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
             // Same rectangle as the EIF3 and EIF4 error icons, although the name refers to EIF2.
             myPlatyEIF2GFErrorIconLbl.setBounds(new Rectangle(338, 162, 12, 16));
             myPlatyEIF2GFErrorIconLbl.setVisible(false);
         }
         return myPlatyEIF2GFErrorIconLbl;
     }
     
     /**
      * Returns the label to display EIF1 monitoring icon.
      * @return EMLabel the monitoring icon label.
      */
     private EMLabel getMyPlatyEIF1MonitoringIcon() {
         
         if (myPlatyEIF1MonitoringIcon == null) {
             myPlatyEIF1MonitoringIcon = EMLabel.getInstance();
             // Occupies x 454 to 487 (454 + 33), to the right of the check box and label columns.
             myPlatyEIF1MonitoringIcon.setBounds(new Rectangle(454, 58, 33, 32));
             // Starts with blank text, and this getter sets no image, so the label shows nothing
             // until something else is put on it.
             myPlatyEIF1MonitoringIcon.setText("");
         }
         return myPlatyEIF1MonitoringIcon;
     }
     
     /**
      * Returns the label to display EIF2 monitoring icon.
      * @return EMLabel the monitoring icon label.
      */
     private EMLabel getMyPlatyEIF2MonitoringIcon() {
         
         if (myPlatyEIF2MonitoringIcon == null) {
             myPlatyEIF2MonitoringIcon = EMLabel.getInstance();
             myPlatyEIF2MonitoringIcon.setBounds(new Rectangle(454, 114, 33, 32));
             myPlatyEIF2MonitoringIcon.setText("");
         }
         return myPlatyEIF2MonitoringIcon;
     }
     
    /**
     * Method to return check box
     * 
     * @return EMCheckBox the check box  for the window displayed on the GUI.
     */
    private EMCheckBox getMyPlatyPWEIngressChkBox() {

        // Built on the first call only; later calls return the same instance.
        if (myPlatyPWEIngresChkBox == null) {
            myPlatyPWEIngresChkBox = EMCheckBox.getInstance();
            // Enabled explicitly here; the EIF check boxes below leave the enabled state as
            // EMCheckBox.getInstance() returns it.
            myPlatyPWEIngresChkBox.setEnabled(true);
            // The box spans x 108 to 128 (108 + 20), which is where its separate text label
            // begins.
            myPlatyPWEIngresChkBox.setBounds(new Rectangle(108, 111, 20, 16));
            // Tagged with the enum constant's string so this box can be told apart from the others
            // by getName().
            myPlatyPWEIngresChkBox.setName(EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE.toString());
            // Reads the text from myBuilder, so the builder must already be set.
            myPlatyPWEIngresChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_SOURCE_PORTS));
            // Suppresses the focus rectangle that Swing would otherwise paint around the button
            // text.
            myPlatyPWEIngresChkBox.setFocusPainted(false);
        }
		return myPlatyPWEIngresChkBox;
    }
    
    /**
     * Method to return Label
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMLabel the label  for the window displayed on the GUI.
     */
    private EMLabel getMyPlatyPWEIngressChkBoxLabel() {

        if (myPlatyPWEIngressChkBoxLabel == null) {
            myPlatyPWEIngressChkBoxLabel = EMLabel.getInstance();
            myPlatyPWEIngressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyPWEIngressChkBoxLabel.setFont(EpsilonTheme.getFontA());
            myPlatyPWEIngressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_LABEL));
            // Starts at x 128 so it sits flush against the right edge of the PWE ingress check
            // box.
            myPlatyPWEIngressChkBoxLabel.setBounds(new Rectangle(128, 111, 69, 16));

        }
        return myPlatyPWEIngressChkBoxLabel;
    }
    
    /**
     * Method to return check box
     * 
     * @return EMCheckBox the check box  for the window displayed on the GUI.
     */
    private EMCheckBox getMyPlatyPWEEgressChkBox() {
    	
        if (myPlatyPWEEgressChkBox == null) {
            myPlatyPWEEgressChkBox = EMCheckBox.getInstance();
            myPlatyPWEEgressChkBox.setEnabled(true);
            // The egress row sits 21 px below the ingress row (111 to 132).
            myPlatyPWEEgressChkBox.setBounds(new Rectangle(108, 132, 20, 16));
            myPlatyPWEEgressChkBox.setName(EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE.toString());
            myPlatyPWEEgressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_SOURCE_PORT));
            myPlatyPWEEgressChkBox.setFocusPainted(false);
        }
        return myPlatyPWEEgressChkBox;
    }
    
    /**
     * Method to return Label
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMLabel the label  for the window displayed on the GUI.
     */
    private EMLabel getMyPlatyPWEEgressChkBoxLabel() {
        if (myPlatyPWEEgressChkBoxLabel == null) {
            myPlatyPWEEgressChkBoxLabel = EMLabel.getInstance();
            myPlatyPWEEgressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyPWEEgressChkBoxLabel.setFont(EpsilonTheme.getFontA());
            myPlatyPWEEgressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_LABEL));
            // Placed at y 131, one pixel above its check box at y 132.
            myPlatyPWEEgressChkBoxLabel.setBounds(new Rectangle(128, 131, 69, 16));
        }
        return myPlatyPWEEgressChkBoxLabel;
    }
        
    /**
     * Method to return check box
     * 
     * @return EMCheckBox the check box  for the window displayed on the GUI.
     */
    private EMCheckBox getMyPlatyEIF1IngressChkBox() {
    	
        if (myPlatyEIF1IngressChkBox == null) {
            myPlatyEIF1IngressChkBox = EMCheckBox.getInstance();
            // The box spans x 381 to 401 (381 + 20), where the ingress label column starts.
            myPlatyEIF1IngressChkBox.setBounds(new Rectangle(381, 58, 20, 17));
            // With fixed bounds the on-screen size is 20 x 17. The preferred size of 20 x 15 takes
            // effect only if a layout manager sizes the box.
            myPlatyEIF1IngressChkBox.setPreferredSize(new Dimension(20, 15));
            myPlatyEIF1IngressChkBox.setName(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1.toString());
            myPlatyEIF1IngressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_SOURCE_PORTS));
            myPlatyEIF1IngressChkBox.setFocusPainted(false);
        }
        return myPlatyEIF1IngressChkBox;
    }
    
    /**
     * Method to return Label
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMLabel the label  for the window displayed on the GUI.
     */
    private EMLabel getMyPlatyEIF1IngressChkBoxLabel() {
        if (myPlatyEIF1IngressChkBoxLabel == null) {
            myPlatyEIF1IngressChkBoxLabel = EMLabel.getInstance();
            myPlatyEIF1IngressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_LABEL));
            myPlatyEIF1IngressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF1IngressChkBoxLabel.setFont(EpsilonTheme.getFontA());
            // Spans x 401 to 472 (401 + 71), just right of the check box column.
            myPlatyEIF1IngressChkBoxLabel.setBounds(new Rectangle(401, 57, 71, 15));
            myPlatyEIF1IngressChkBoxLabel.setPreferredSize(new Dimension(71, 15));
        }
        return myPlatyEIF1IngressChkBoxLabel;
    }
    
    /**
     * Method to return check box
     * 
     * @return EMCheckBox the check box  for the window displayed on the GUI.
     */
    private EMCheckBox getMyPlatyEIF1EgressChkBox() {
    	
        if (myPlatyEIF1EgressChkBox == null) {
            myPlatyEIF1EgressChkBox = EMCheckBox.getInstance();
            // The egress row sits 22 px below the EIF1 ingress row (58 to 80).
            myPlatyEIF1EgressChkBox.setBounds(new Rectangle(381, 80, 20, 17));
            myPlatyEIF1EgressChkBox.setPreferredSize(new Dimension(20, 15));
            myPlatyEIF1EgressChkBox.setName(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1.toString());
            myPlatyEIF1EgressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_SOURCE_PORT));
            myPlatyEIF1EgressChkBox.setFocusPainted(false);
        }
        return myPlatyEIF1EgressChkBox;
    }
    
    /**
     * Method to return Label
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMLabel the label  for the window displayed on the GUI.
     */
    private EMLabel getMyPlatyEIF1EgressChkBoxLabel() {
        if (myPlatyEIF1EgressChkBoxLabel == null) {
            myPlatyEIF1EgressChkBoxLabel = EMLabel.getInstance();
            myPlatyEIF1EgressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_LABEL));
            myPlatyEIF1EgressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF1EgressChkBoxLabel.setFont(EpsilonTheme.getFontA());
            myPlatyEIF1EgressChkBoxLabel.setBounds(new Rectangle(401, 79, 71, 15));
            myPlatyEIF1EgressChkBoxLabel.setPreferredSize(new Dimension(71, 15));
        }
        return myPlatyEIF1EgressChkBoxLabel;
    }
	
    /**
     * Method to return check box
     * 
     * @return EMCheckBox the check box  for the window displayed on the GUI.
     */
    private EMCheckBox getMyPlatyEIF2IngressChkBox() {
    	
        if (myPlatyEIF2IngressChkBox == null) {
            myPlatyEIF2IngressChkBox = EMCheckBox.getInstance();
            // The EIF2 rows start at y 108, roughly 50 px below the EIF1 rows at y 58.
            myPlatyEIF2IngressChkBox.setBounds(new Rectangle(381, 108, 20, 16));
            myPlatyEIF2IngressChkBox.setPreferredSize(new Dimension(20, 16));
            myPlatyEIF2IngressChkBox.setName(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2.toString());
            myPlatyEIF2IngressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_SOURCE_PORTS));
            myPlatyEIF2IngressChkBox.setFocusPainted(false);
        }
        return myPlatyEIF2IngressChkBox;
    }
    
    /**
     * Method to return CheckBox
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMCheckBox the CheckBox  for the window displayed on the GUI.
     */
    private EMCheckBox getMyPlatyEIF3IngressChkBox() {

        if (myPlatyEIF3IngressChkBox == null) {
            myPlatyEIF3IngressChkBox = EMCheckBox.getInstance();
            // Same bounds as the EIF4 and EIF2 Glob fault ingress check boxes, so these boxes
            // overlap if more than one is visible.
            myPlatyEIF3IngressChkBox.setBounds(new Rectangle(381, 161, 20, 16));
            myPlatyEIF3IngressChkBox.setPreferredSize(new Dimension(20, 16));
            myPlatyEIF3IngressChkBox.setName(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3.toString());
            myPlatyEIF3IngressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_SOURCE_PORTS));
            myPlatyEIF3IngressChkBox.setFocusPainted(false);
        }
        return myPlatyEIF3IngressChkBox;
    }
        
    /**
     * Method to return CheckBox
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMCheckBox the CheckBox  for the window displayed on the GUI.
     */
    private EMCheckBox getMyPlatyEIF4IngressChkBox() {

        if (myPlatyEIF4IngressChkBox == null) {
            myPlatyEIF4IngressChkBox = EMCheckBox.getInstance();
            // Same bounds as the EIF3 and EIF2 Glob fault ingress check boxes.
            myPlatyEIF4IngressChkBox.setBounds(new Rectangle(381, 161, 20, 16));
            myPlatyEIF4IngressChkBox.setPreferredSize(new Dimension(20, 16));
            myPlatyEIF4IngressChkBox.setName(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF4.toString());
            myPlatyEIF4IngressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_SOURCE_PORTS));
            myPlatyEIF4IngressChkBox.setFocusPainted(false);
        }
        return myPlatyEIF4IngressChkBox;
    }
    
    /**
     * Method to return checkBox
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMCheckBox the checkBox  for the window displayed on the GUI.
     */
    private EMCheckBox getMyPlatyEIF2GFIngressChkBox() {

        if (myPlatyEIF2GFIngressChkBox == null) {
            myPlatyEIF2GFIngressChkBox = EMCheckBox.getInstance();
            // Same bounds as the EIF3 and EIF4 ingress check boxes.
            myPlatyEIF2GFIngressChkBox.setBounds(new Rectangle(381, 161, 20, 16));
            myPlatyEIF2GFIngressChkBox.setPreferredSize(new Dimension(20, 16));
            // Carries the same name as the EIF2 ingress check box, so getName() alone does not
            // distinguish the two.
            myPlatyEIF2GFIngressChkBox.setName(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2.toString());
            myPlatyEIF2GFIngressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_SOURCE_PORTS));
            myPlatyEIF2GFIngressChkBox.setFocusPainted(false);
        }
        return myPlatyEIF2GFIngressChkBox;
    }
    
    /**
     * Method to return Label
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMLabel the label  for the window displayed on the GUI.
     */
    private EMLabel getMyPlatyEIF2IngressChkBoxLabel() {
        if (myPlatyEIF2IngressChkBoxLabel == null) {
            myPlatyEIF2IngressChkBoxLabel = EMLabel.getInstance();
            myPlatyEIF2IngressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_LABEL));
            myPlatyEIF2IngressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF2IngressChkBoxLabel.setFont(EpsilonTheme.getFontA());
            // Aligned with the EIF2 ingress check box at y 108, starting where that box ends at x
            // 401.
            myPlatyEIF2IngressChkBoxLabel.setBounds(new Rectangle(401, 108, 71, 15));
            myPlatyEIF2IngressChkBoxLabel.setPreferredSize(new Dimension(71, 15));
        }
        return myPlatyEIF2IngressChkBoxLabel;
    }

    /**
     * Method to return Label
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMLabel the label  for the window displayed on the GUI.
     */
    private EMLabel getMyPlatyEIF2EgressChkBoxLabel() {
        if (myPlatyEIF2EgressChkBoxLabel == null) {
            myPlatyEIF2EgressChkBoxLabel = EMLabel.getInstance();
            myPlatyEIF2EgressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_LABEL));
            myPlatyEIF2EgressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF2EgressChkBoxLabel.setFont(EpsilonTheme.getFontA());
            // Sits at y 131, one row below the EIF2 ingress label at y 108.
            myPlatyEIF2EgressChkBoxLabel.setBounds(new Rectangle(401, 131, 71, 15));
            myPlatyEIF2EgressChkBoxLabel.setPreferredSize(new Dimension(71, 15));
        }
        return myPlatyEIF2EgressChkBoxLabel;
    }

    /**
     * Method to return Label
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMLabel the label  for the window displayed on the GUI.
     */
    private EMLabel getMyPlatyEIF2GFIngressChkBoxLabel() {
        if (myPlatyEIF2GFIngressChkBoxLabel == null) {
            myPlatyEIF2GFIngressChkBoxLabel = EMLabel.getInstance();
            myPlatyEIF2GFIngressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_LABEL));
            myPlatyEIF2GFIngressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF2GFIngressChkBoxLabel.setFont(EpsilonTheme.getFontA());
            // Same bounds as the EIF3 and EIF4 ingress labels; only one of them can be shown
            // without overlapping text.
            myPlatyEIF2GFIngressChkBoxLabel.setBounds(new Rectangle(401, 161, 71, 15));
            myPlatyEIF2GFIngressChkBoxLabel.setPreferredSize(new Dimension(71, 15));
        }
        return myPlatyEIF2GFIngressChkBoxLabel;
    }
        
    /**
     * Method to return Label
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMLabel the label  for the window displayed on the GUI.
     */
    private EMLabel getMyPlatyEIF3IngressChkBoxLabel() {
        if (myPlatyEIF3IngressChkBoxLabel == null) {
            myPlatyEIF3IngressChkBoxLabel = EMLabel.getInstance();
            myPlatyEIF3IngressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_LABEL));
            myPlatyEIF3IngressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF3IngressChkBoxLabel.setFont(EpsilonTheme.getFontA());
            // Same bounds as the EIF2 Glob fault and EIF4 ingress labels.
            myPlatyEIF3IngressChkBoxLabel.setBounds(new Rectangle(401, 161, 71, 15));
            myPlatyEIF3IngressChkBoxLabel.setPreferredSize(new Dimension(71, 15));
        }
        return myPlatyEIF3IngressChkBoxLabel;
    }
    
    /**
     * Method to return Label
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMLabel the label  for the window displayed on the GUI.
     */
    private EMLabel getMyPlatyEIF4IngressChkBoxLabel() {
        if (myPlatyEIF4IngressChkBoxLabel == null) {
            myPlatyEIF4IngressChkBoxLabel = EMLabel.getInstance();
            myPlatyEIF4IngressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_LABEL));
            myPlatyEIF4IngressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF4IngressChkBoxLabel.setFont(EpsilonTheme.getFontA());
            // Same bounds as the EIF2 Glob fault and EIF3 ingress labels.
            myPlatyEIF4IngressChkBoxLabel.setBounds(new Rectangle(401, 161, 71, 15));
            myPlatyEIF4IngressChkBoxLabel.setPreferredSize(new Dimension(71, 15));
        }
        return myPlatyEIF4IngressChkBoxLabel;
    }

 }
