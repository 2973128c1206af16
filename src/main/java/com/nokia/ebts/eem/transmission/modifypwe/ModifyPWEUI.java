/*
 * Builds the Modify PWE window: a frame whose content pane places a caller-supplied panel on the
 * right and a fixed side column of four absolutely positioned buttons on the left. The constructor
 * only sets the localized title and stores the parent frame. initialize must then be called to
 * size the window, build the content pane and center it on the parent. run shows the frame, so it
 * can be handed to a thread or event queue. Each button and side panel is created lazily on first
 * request and cached, so the public getters return the same instances that sit in the side column,
 * and callers can attach listeners to them.
 */
package com.nokia.ebts.eem.transmission.modifypwe;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.util.CustomButton;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JFrame;

/**
 * Window used to modify PWE settings
 */

public class ModifyPWEUI extends JFrame implements Runnable {

    private static final long   serialVersionUID     = 1L;
    private EMPanel             jContentPane         = null;
    private CustomButton         detailedStatisticsBtn = null;
    private CustomButton         pweStatusBtn         = null;
    private CustomButton         fineTunePWEBtn       = null;
    private EMPanel             sideButtonsPanel     = null;
    private EMPanel             sidePanel1           = null;
    private EMPanel             sidePanel2           = null;
    private EMPanel             sidePanel            = null;
    /**
     * Created in the constructor. Every button getter dereferences it to fetch its two caption
     * lines.
     */
    private ModifyPWEUIBuilder builder              = null;
    /**
     * Used only by initialize for centering. A null parent makes centerComponent throw a
     * NullPointerException on parent.getBounds().
     */
    JFrame parentFrame = null;

    // Builder class for labels and text taken from the resource bundle
    public class ModifyPWEUIBuilder {

        /**
         * Thin pass-through to EMResourceBundle.getMessage; the window fetches every visible text
         * through this one method.
         */
        public String getMessageFromResourceBundle(final ResourceBundleType resourceId) {
            return EMResourceBundle.getMessage(resourceId);
        }

    }

    /**
     * Cached like the other buttons and filled in by getEthernetStatusBtn.
     */
    private CustomButton ethernetStatusBtn;

    /**
     * Creates the window with the given parent frame
     * 
     * @param frm parent frame used for centering
     */
    public ModifyPWEUI(final JFrame frm) {
        EMLogger.logMethodEntry();
        // Must be assigned before any button getter runs, since each getter calls builder without
        // a null check.
        builder = new ModifyPWEUIBuilder();
        setTitle(builder.getMessageFromResourceBundle(ResourceBundleType.MODIFY_PWE_TITLE));
        this.parentFrame = frm;
        EMLogger.logMethodExit();
    }
    
    /**
     * Must be called once after construction and before run. Otherwise the frame has no size, no
     * content and no position.
     */
    public void initialize(EMPanel panel) {
        // The size has to be set before centerComponent, which reads getSize. Centering first
        // would compute the position from a zero size.
        this.setSize(600, 525);
        // A new content pane is built on every call, but the side column inside it is the cached
        // one.
        this.setContentPane(getJContentPane(panel));
        this.centerComponent(parentFrame, this);
   }

    /**
     * This method initializes jContentPane
     * 
     * @return EMPanel
     */
    private EMPanel getJContentPane(EMPanel panel) {
        // sidePanel
        GridBagConstraints sidePanel = new GridBagConstraints();
        // This local GridBagConstraints named sidePanel shadows the field of the same name. The
        // field is reached through getSidePanel() further down.
        sidePanel.gridx = 0;
        sidePanel.anchor = GridBagConstraints.NORTHWEST;
        sidePanel.fill = GridBagConstraints.VERTICAL;
        sidePanel.gridy = 0;
        //midPanel
        GridBagConstraints midPanel = new GridBagConstraints();
        midPanel.insets = new Insets(0, 0, 0, 0);
        midPanel.gridy = 0;
        // Only the middle cell gets non-zero weights, so all extra width and height on resize go
        // to the caller's panel. The side column keeps its own width and only stretches
        // vertically.
        midPanel.weightx = 1.0;
        midPanel.anchor = GridBagConstraints.NORTHWEST;
        midPanel.weighty = 1.0;
        midPanel.fill = GridBagConstraints.BOTH;
        midPanel.gridx = 1;
        jContentPane = EMPanel.getInstance();
        jContentPane.setLayout(new GridBagLayout());
        jContentPane.setBackground(new Color(230,230,230));
        // The caller's panel sits in column 1 and the side column in column 0, so the side column
        // appears on the left despite being added second.
        jContentPane.add(panel, midPanel);
        jContentPane.add(getSidePanel(), sidePanel);

        return jContentPane;
    }

    /**
     * This method initializes detailedStatisticsBtn
     * 
     * @return CustomButton
     */
    public CustomButton getDetailedStatisticsBtn() {
        // Lazy creation: the first call builds and styles the button, and later calls return the
        // same instance.
        if (detailedStatisticsBtn == null) {
        	detailedStatisticsBtn = new CustomButton(builder.getMessageFromResourceBundle(ResourceBundleType.DETAILED),
                    builder.getMessageFromResourceBundle(ResourceBundleType.REPORT));
        	detailedStatisticsBtn.setSize(new Dimension(63, 79));
        	detailedStatisticsBtn.setMaximumSize(new Dimension(63, 79));
        	detailedStatisticsBtn.setBackground(new Color(210, 210, 210));
        	detailedStatisticsBtn.setAlignmentX(RIGHT_ALIGNMENT);
        	detailedStatisticsBtn.setFont(EpsilonTheme.getFontC());
        	detailedStatisticsBtn.setForeground(EpsilonTheme.getSystemText());
        	// Fourth and lowest slot in the stack, at y = 237 = 3 × 79.
        	detailedStatisticsBtn.setLocation(new Point(0, 237));
        }
        return detailedStatisticsBtn;
    }

    /**
     * This method initializes pweStatusBtn
     * 
     * @return CustomButton
     */
    public CustomButton getPweStatusBtn() {
        if (pweStatusBtn == null) {
        	pweStatusBtn = new CustomButton(builder.getMessageFromResourceBundle(ResourceBundleType.PWE),
                    builder.getMessageFromResourceBundle(ResourceBundleType.STATUS));
        	// Third slot, y = 158 = 2 × 79.
        	pweStatusBtn.setLocation(new Point(0, 158));
        	// Border on top, left and bottom only; with the 230 grey matching the content pane,
        	// the button has no edge on its right side.
        	pweStatusBtn.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 0, Color.BLACK));
        	pweStatusBtn.setBackground(new Color (230,230,230));
        	pweStatusBtn.setSize(new Dimension(63, 79));
        	pweStatusBtn.setAlignmentX(RIGHT_ALIGNMENT);
        	pweStatusBtn.setFont(EpsilonTheme.getFontC());
        	pweStatusBtn.setForeground(EpsilonTheme.getSystemText());
        	pweStatusBtn.setMaximumSize(new Dimension(63, 79));
        }
        return pweStatusBtn;
    }

    /**
     * This method initializes fineTunePWEBtn
     * 
     * @return CustomButton
     */
    public CustomButton getFineTuneSettingsBtn() {
        if (fineTunePWEBtn == null) {
        	fineTunePWEBtn = new CustomButton(builder.getMessageFromResourceBundle(ResourceBundleType.FINE_TUNE),
                    builder.getMessageFromResourceBundle(ResourceBundleType.SETTINGS));
        	fineTunePWEBtn.setBorderPainted(true);
        	fineTunePWEBtn.setSize(new Dimension(63, 79));
        	fineTunePWEBtn.setMaximumSize(new Dimension(63, 79));
        	fineTunePWEBtn.setBackground(new Color(210, 210, 210));
        	fineTunePWEBtn.setAlignmentX(RIGHT_ALIGNMENT);
        	fineTunePWEBtn.setFont(EpsilonTheme.getFontC());
        	fineTunePWEBtn.setForeground(EpsilonTheme.getSystemText());
        	// Top slot at y = 0; this button and the detailed one use the darker 210 grey.
        	fineTunePWEBtn.setLocation(new Point(0, 0));
        }
        return fineTunePWEBtn;
    }

  

    /**
     * This method initializes sideButtonsPanel
     * 
     * @return EMPanel
     */
    private EMPanel getSideButtonsPanel() {
        if (sideButtonsPanel == null) {
            sideButtonsPanel = EMPanel.getInstance();
            // With a null layout, placement comes only from each button's setLocation and setSize.
            // At 63 × 79 each, they stack at y = 0, 79, 158 and 237, ending at 316.
            sideButtonsPanel.setLayout(null);
            sideButtonsPanel.setMaximumSize(new Dimension(64, 235));
            sideButtonsPanel.setMinimumSize(new Dimension(64, 235));
            // Adding order does not affect position here; the y offsets set in each getter decide
            // the stacking.
            sideButtonsPanel.add(getFineTuneSettingsBtn(), null);
            sideButtonsPanel.add(getPweStatusBtn(), null);
            sideButtonsPanel.add(getDetailedStatisticsBtn(), null);
            sideButtonsPanel.add(getEthernetStatusBtn(), null);

        }
        return sideButtonsPanel;
    }

    /**
     * This method initializes sidePanel1
     * 
     * @return EMPanel
     */
    private EMPanel getSidePanel1() {
        if (sidePanel1 == null) {
            sidePanel1 = EMPanel.getInstance();
            sidePanel1.setLayout(new GridBagLayout());
            sidePanel1.setBackground(new Color (230,230,230));
            sidePanel1.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, Color.BLACK));
        }
        return sidePanel1;
    }

    /**
     * This method initializes sidePanel2
     * 
     * @return EMPanel
     */
    private EMPanel getSidePanel2() {
        if (sidePanel2 == null) {
            sidePanel2 = EMPanel.getInstance();
            sidePanel2.setLayout(new GridBagLayout());
            sidePanel2.setBackground(new Color (230,230,230));
            sidePanel2.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, Color.BLACK));
        }
        return sidePanel2;
    }

    /**
     * This method initializes sidePanel
     * 
     * @return EMPanel
     */
    private EMPanel getSidePanel() {
        if (sidePanel == null) {
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.insets = new Insets(0, 11, 0, 0);
            gridBagConstraints2.gridy = 0;
            // Row 0 of the side column holds sidePanel2, padded by 62 in both directions, with an
            // 11-pixel left inset like the other rows.
            gridBagConstraints2.ipadx = 62;
            gridBagConstraints2.ipady = 62;
            gridBagConstraints2.gridx = 0;
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.insets = new Insets(0, 11, 1, 0);
            gridBagConstraints1.gridy = 2;
            gridBagConstraints1.ipadx = 62;
            // Row 2 holds sidePanel1 and also keeps a 1-pixel bottom inset.
            gridBagConstraints1.ipady = 112;
            gridBagConstraints1.gridx = 0;
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.insets = new Insets(0, 11, 0, 0);
            gridBagConstraints.gridy = 1;
            gridBagConstraints.ipadx = 62;
            // Row 1 holds the button panel. Its 315 internal vertical padding gives the absolutely
            // placed buttons room, since a null-layout panel does not size itself from its
            // children.
            gridBagConstraints.ipady = 315;
            gridBagConstraints.gridx = 0;
            sidePanel = EMPanel.getInstance();
            sidePanel.setLayout(new GridBagLayout());
            // Preferred and minimum are both 74 × 400, which fixes the column's width in the
            // content pane while fill VERTICAL lets it grow taller.
            sidePanel.setPreferredSize(new Dimension(74, 400));
            sidePanel.setMaximumSize(new Dimension(10000, 10000));
            sidePanel.setMinimumSize(new Dimension(74, 400));
            sidePanel.setBackground(new Color (230,230,230));
            // Rows are set by the constraints' gridy, not by adding order: sidePanel2 on top, the
            // buttons in the middle, sidePanel1 at the bottom.
            sidePanel.add(getSideButtonsPanel(), gridBagConstraints);
            sidePanel.add(getSidePanel1(), gridBagConstraints1);
            sidePanel.add(getSidePanel2(), gridBagConstraints2);
        }
        return sidePanel;
    }

    /**
     * Centers comp over parent using integer division. Example: parent at (100, 50) sized 800 ×
     * 600 and comp 600 × 525 give x = 100 + 200 / 2 = 200 and y = 50 + 75 / 2 = 87. A comp larger
     * than its parent is placed above or left of the parent's origin.
     */
    public void centerComponent(Component parent, Component comp) {
        Rectangle pB = parent.getBounds();
        Dimension cD = comp.getSize();
        comp.setLocation(pB.x + (pB.width - cD.width) / 2, pB.y + (pB.height - cD.height) / 2);
    }

    /**
     * Only makes the frame visible; initialize should already have run.
     */
    @Override
    public void run() {
        setVisible(true);
    }

  
    /**
     * This method initializes ethernetStatusBtn
     * 
     * @return CustomButton
     */
    public CustomButton getEthernetStatusBtn() {
    	// Same lazy pattern as the other button getters; also called from getSideButtonsPanel to
    	// fill the stack.
    	if (ethernetStatusBtn == null) {
    		ethernetStatusBtn = new CustomButton(builder.getMessageFromResourceBundle(ResourceBundleType.ETHERNET),
    				builder.getMessageFromResourceBundle(ResourceBundleType.STATUS));
    		ethernetStatusBtn.setFont(EpsilonTheme.getFontC());
    		ethernetStatusBtn.setForeground(EpsilonTheme.getSystemText());
    		ethernetStatusBtn.setAlignmentX(RIGHT_ALIGNMENT);
    		ethernetStatusBtn.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 0, Color.BLACK));
    		ethernetStatusBtn.setMaximumSize(new java.awt.Dimension(63, 79));
    		// Second slot, y = 79 = 1 × 79, directly under the fine-tune button.
    		ethernetStatusBtn.setLocation(new java.awt.Point(0, 79));
    		ethernetStatusBtn.setSize(new java.awt.Dimension(63, 79));
    		ethernetStatusBtn.setBackground(new Color(230, 230, 230));
    		// Sets a component name, which other code can match through getName.
    		ethernetStatusBtn.setName("Ethernet Status");
    	}
    	return ethernetStatusBtn;
    }
}
