package com.nokia.ebts.eem.help;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;

import javax.help.DefaultHelpBroker;
import javax.help.HelpSet;
import javax.help.JHelp;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JToolBar;

/**
 * Its Presentation of the JavaHelp.
 * 
 */
public class EMHelpBroker extends DefaultHelpBroker {
    /**
     * To hold number of buttons in tool bar.
     */
    private static final int NO_OF_BTTNS = 7;

    /**
     * To hold x co-ordinate position where the Help should display on screen.
     */
    private static final int X_CO_ORDINATE_LOCATION = 100;

    /**
     * To hold y co-ordinate position where the Help should display on screen.
     */
    private static final int Y_CO_ORDINATE_LOCATION = 90;

    /**
     * Image label shown on the menu panel.
     */
    private EMLabel myImageLabel = null;

    /**
     * Logo label shown on the menu panel.
     */
    private EMLabel myLogoLabel = null;

    /**
     * The panel on which which all components to be added.
     */
    private EMPanel myPanel = null;

    /**
     * Empty panel added at the bottom of the help window.
     */
    private EMPanel myPanelBottom = null;

    /**
     * JToolBar.
     */
    private JToolBar myJToolBar = null;

    /**
     * Constructor.
     * 
     * @param helpsetObject
     *            takes the parameter helpset.
     */
    EMHelpBroker(final HelpSet helpsetObject) {
        // The UI is customized inside the constructor, so every broker TheHelp builds already has
        // the custom header and toolbar.
        super(helpsetObject);
        customizeHelpUI();
    }

    /**
     * Used to Customize javaHelp main Help display window.
     */
    public void customizeHelpUI() {

        // initialises the presentation
        initPresentation();
        // initPresentation must run first, because it creates the help window that getHelpWindow
        // returns and that the steps below rearrange.
        Window window = getWindowPresentation().getHelpWindow();

        // Sets the location of Component ,where the component should appear
        // on the current display.
        window.setLocation(X_CO_ORDINATE_LOCATION, Y_CO_ORDINATE_LOCATION);

        Dimension dimen = new Dimension();

        myLogoLabel = EMLabel.getInstance(new EMImageIcon(
                ImagesPath.LOGO_NOKIA_TRANS_IMG));

        // A one-space text gives the 15-pixel icon-text gap something to separate, which leaves
        // padding beside the logo.
        myLogoLabel.setText(" ");
        myLogoLabel.setIconTextGap(15);

        myImageLabel = EMLabel.getInstance(new EMImageIcon(
                ImagesPath.BTS_MANAGER_APPILLU_IMG));

        myPanel = EMPanel.getInstance();

        BorderLayout myBorderLayout = new BorderLayout();
        myPanel.setLayout(myBorderLayout);
        // The 870 x 620 size sets the help window size through the broker and also caps the header
        // panel.
        dimen.setSize(870, 620);
        setSize(dimen);
        myPanel.setMaximumSize(dimen);
        myPanel.add(myLogoLabel, BorderLayout.EAST);
        myPanel.add(myImageLabel, BorderLayout.WEST);
        myPanel.setBackground(Color.WHITE);
        // The casts below rely on the default JavaHelp window layout: a JFrame whose content pane
        // holds the JHelp first, with the toolbar as the JHelp's second child. Any other layout
        // throws ClassCastException.
        JFrame frame = (JFrame) window;

        final JHelp jhelp = (JHelp) frame.getContentPane().getComponent(0);

        // to get JToolBar object
        myJToolBar = (JToolBar) jhelp.getComponent(1);
     
        // To set Border for JToolBar
        myJToolBar.setBorder(BorderFactory.createLineBorder(Color.BLACK, 1));

        // To customize JToolBar & their respective JButtons
        customizeJToolBar(myJToolBar);

        // A Swing component has only one parent, so adding the toolbar here takes it out of the
        // JHelp. It then sits under the logo and the image.
        myPanel.add(myJToolBar, BorderLayout.SOUTH);

        jhelp.add(myPanel, BorderLayout.NORTH);

        myPanelBottom = EMPanel.getInstance();

        jhelp.add(myPanelBottom, BorderLayout.SOUTH);

        frame.setIconImage(Toolkit.getDefaultToolkit().getImage(
                ImagesPath.BTS_MANAGER_APPLICON_16_IMG));
        
    }

    /**
     * Custom method to set the icon for JButton.
     * 
     * @param myJButton
     *            parameter is instance of JButton
     * @param iconPath
     *            parameter is instance of path of ICON
     * @param tooltipText
     *            parameter is instance of tooltip text to setTooltip on button
     */
    private void customizeJButton(final JButton myJButton,
            final String iconPath, final ResourceBundleType tooltipText) {

        EMImageIcon iconImage = new EMImageIcon(iconPath);

        myJButton.setIcon(iconImage);
        myJButton.setBackground(Color.WHITE);
        try {
            // TheHelp.myBuilder must already be set through getTheHelp. A missing tooltip text is
            // only logged, and the button keeps its icon and background.
            myJButton.setToolTipText(TheHelp.myBuilder.getMessage(tooltipText));
        } catch (EMException e) {
            EMLogger.logError(e.getMessage());
        }
    }

    /**
     * Custom method to set the icon for JButton & Customize ToolBar.
     * 
     * @param myJToolBar
     *            for toolbar instance
     */
    private void customizeJToolBar(final JToolBar myJToolBar) {

        // To hold number of buttons in toolbar
        final JButton[] myJbuttonArray = new JButton[NO_OF_BTTNS];

        myJToolBar.setBackground(Color.WHITE);

        // Icons and tooltips are parallel arrays in button order: entry n of each belongs to the
        // n-th JButton on the toolbar.
        final String[] iconPath = { ImagesPath.LEFTBASIC16IMG,
                ImagesPath.RIGHTBASIC16IMG, ImagesPath.PRINT_ENABLED,
                ImagesPath.PAGESETUPIMG, ImagesPath.FAVORITEIMG,
                ImagesPath.PAGESETUPIMG, ImagesPath.PAGESETUPIMG };
        final ResourceBundleType[] toolTipText = {
                ResourceBundleType.HELPUI_PREVIOUSPAGE_BTTN,
                ResourceBundleType.HELPUI_NEXTPAGE_BTTN,
                ResourceBundleType.HELPUI_PRINT_BTTN,
                ResourceBundleType.HELPUI_PAGESETUP_BTTN,
                ResourceBundleType.HELPUI_FAVORITES_BTTN,
                ResourceBundleType.HELPUI_PAGESETUP_BTTN,
                ResourceBundleType.HELPUI_PAGESETUP_BTTN };

        /*
         * counter for index, for checking component instance of Jbutton.
         */
        int indexTracker = 0;

        // indexTracker counts only JButtons, so separators and other components do not shift the
        // icon and tooltip mapping. The toolbar must hold no more buttons than NO_OF_BTTNS, the
        // length of all three arrays.
        for (int localCounter = 0; localCounter < myJToolBar
                .getComponentCount(); localCounter++) {
            // checks only for button component and skips the others
            if (myJToolBar.getComponent(localCounter) instanceof JButton) {
                myJbuttonArray[indexTracker] = (JButton) myJToolBar
                        .getComponent(localCounter);
                customizeJButton(myJbuttonArray[indexTracker],
                        iconPath[indexTracker], toolTipText[indexTracker]);

                indexTracker++;
            } else {
                EMLogger.logInfo("ToolBar Component is not a JButton Instance.");
            }
        }
    }

    /**
     * This method is used to set the ActivationWindow.
     */
    public void setmodallyActivated() {
        // to set the ActivationWindow to EMFrame
        setActivationWindow(EMFrame.getInstance());
    }
}
