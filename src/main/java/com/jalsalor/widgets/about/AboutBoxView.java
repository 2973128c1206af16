/*
 * A modal, non-resizable dialog that puts an AboutView panel above a strip of buttons and sends
 * button clicks, Escape presses and window events back to the AboutBoxController. The constructor
 * takes the model from the controller and builds the layout, whose optional buttons depend on
 * model properties. It then registers the dialog as a toolkit-wide key listener and as a
 * look-and-feel property listener. removeListeners drops both registrations when the window is
 * closing or closed. Two nested dialogs show a readme loaded from a URL and a plain license text.
 */
package com.jalsalor.widgets.about;

import com.jalsalor.laf.NetLookAndFeel;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.buttons.PButton;
import com.jalsalor.widgets.layout.RowAlignLayout;
import com.jalsalor.widgets.util.SystemUtils;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * <P>
 * The AboutBoxView is the GUI for the About Information
 * </P>
 */
public class AboutBoxView extends JDialog implements PropertyChangeListener, AWTEventListener, View
{
    /**
     * Holds all property information in a Map
     */
    protected AboutBoxModel myModel;

    /**
     * Holds our Controller
     */
    protected AboutBoxController myController;
    
    /**
     * Holds our parent frame
     */
    protected JFrame myParentFrame;

    // //////////////////////////// Font members /////////////////////////
    protected Font myBigFont;
    /**
     * Like myBigFont, these are derived from the user text font in handleFontSize, at construction
     * and on every font size change.
     */
    protected Font myMediumFont;
    protected Font mySmallFont;

    // ///////////////////////// Container members //////////////////////
    private AboutView myView;
    /**
     * Kept as a field so that windowActivated can move focus to it.
     */
    private JButton myAboutCloseButton; 

    /**
     * Constructor for AboutBoxView
     * 
     * @param controller
     *            Our Controller
     */
    public AboutBoxView(JFrame parentFrame, AboutBoxController controller)
    {
        // A null parent frame is accepted; in that case setPlace leaves the dialog's location
        // unchanged.
        super(parentFrame);
        myParentFrame = parentFrame;
        myController = controller;
        // The controller must already hold its model; getModel is read once, so a later setModel
        // on the controller does not reach this dialog.
        myModel = myController.getModel();
        // AboutView reads the model immediately in its constructor, so every About property must
        // be set before this dialog is created.
        myView = new AboutView(controller);
        // buildUI needs both myModel and myView, which is why it runs after the two assignments
        // above.
        buildUI();
        // A toolkit listener receives key events from every window in the application, which is
        // why eventDispatched checks isFocused first.
        getToolkit().addAWTEventListener(this, AWTEvent.KEY_EVENT_MASK);
        NetLookAndFeel.addPropertyChangeListener(this);
        // The window listener removes the two global registrations made above, so that a closed
        // dialog no longer receives events.
        addWindowListener(new WindowListener());
        // This runs after buildUI, so the font fields are still null while the UI is being built.
        handleFontSize(NetLookAndFeel.getFontSizeIncrement());
    }

    /**
     * Define this view's controller
     * 
     * @param controller
     *            the controller to which we'll connect
     */
    public void setController(AboutBoxController controller)
    {
        // Only the reference used by the buttons and the Escape key changes; myModel and the
        // AboutView keep the model from the constructor's controller.
        myController = controller;
    }

    /**
     * Build the GUI for the AboutBox
     *  
     */
    protected void buildUI()
    {
        // The outer grid has the AboutView in row 0 and the button strip in row 1.
        PPanel panel = new PPanel(new GridBagLayout());
        panel.setPanelType(ClientProperties.PANEL_USER_FOREGROUND);
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        panel.add(myView, constraints);
        RowAlignLayout l = new RowAlignLayout();
        l.setComponentScaled(false);
        l.setGap(12);
        PPanel buttonsPanel = new PPanel(l);
        buttonsPanel.setPanelType(ClientProperties.PANEL_BUTTONAREA_BACKGROUND);
        buttonsPanel.setVisibleUpperEdge(true);
        // The title is set only when an application name exists. The resource pattern is passed
        // through MessageFormat with the name as {0}; for example, a pattern "About {0}" with the
        // name "Editor" gives "About Editor".
        if (myModel.hasProperty(AboutBoxModel.APPLICATION_NAME))
        {
            String applicationName = (String) myModel.getProperty(AboutBoxModel.APPLICATION_NAME);
            setTitle(MessageFormat.format(WidgetResources.getString("AboutBox.Tittle_Text"), new String[]
            { applicationName }));
        }

        // Boolean.TRUE.equals hides the button when the value is missing, null or not a Boolean,
        // and it avoids a cast.
        if (Boolean.TRUE.equals(myModel.getProperty(AboutBoxModel.SHOW_SYSTEM_INFO)))
        {
            buttonsPanel.add(makeSystemInfoButton(), "West");
        }
        // The value is cast to String, so a non-null value of another type throws a
        // ClassCastException here.
        if (myModel.getProperty(AboutBoxModel.LICENSE_AGREEMENT) != null)
        {
            buttonsPanel.add(
                    makelicenseAgreementButton((String) myModel.getProperty(AboutBoxModel.LICENSE_AGREEMENT)), "West");
        }
        // This is a key check, so a README key mapped to null still adds the button;
        // makeReadmeButton then disables it.
        if (myModel.hasProperty(AboutBoxModel.README))
        {
            buttonsPanel.add(makeReadmeButton(), "West");
        }
        // The west-side buttons are added in this order: system info, license, readme. Close is
        // added alone on the east side.
        myAboutCloseButton = makeCloseButton(); 
        buttonsPanel.add(myAboutCloseButton, "East");
        // The same constraints object is reused, so fill BOTH and anchor NORTHWEST carry over to
        // row 1.
        constraints.gridy++;
        constraints.weightx = 1;
        constraints.weighty = 1;
        panel.add(buttonsPanel, constraints);
        getContentPane().add(panel);
        setResizable(false);
        // Because the dialog is modal, the controller's setVisible(true) blocks until the dialog
        // is hidden or disposed.
        setModal(true);
        // pack must come before setPlace, because centering uses getSize, and that is 0x0 before
        // packing.
        pack();
        setPlace();
    }

    /**
     * creates the close button for the window.
     * 
     * @return JButton
     */
    protected JButton makeCloseButton()
    {
        PButton closeButton = new PButton();
        closeButton.setDefaultButton(true);
        closeButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // The controller disposes its view. For this dialog, disposal fires windowClosed,
                // which removes the global listeners.
                myController.closeRequest();
            }
        });
        closeButton.setText(WidgetResources.getString("OkAction_Text")); //$NON-NLS-1$
        return closeButton;
    }

    /**
     * creates the system info button for showing system information.
     */
    protected JButton makeSystemInfoButton()
    {
        JButton button = new JButton();
        button.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // sysInfoRequest is protected in the controller; it can be reached from here
                // because both classes share a package.
                myController.sysInfoRequest();
            }
        });
        button.setText(WidgetResources.getString("AboutBox.SystemInfo_Text")); //$NON-NLS-1$
        button.setMnemonic(WidgetResources.getMnemonic("AboutBox.SystemInfo_Mnemonic")); //$NON-NLS-1$
        return button;
    }

    /**
     * creates the license agreement button for showing the license agreement.
     */
    protected JButton makelicenseAgreementButton(final String licenseText)
    {
        JButton button = new JButton();
        button.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // A new LicenseDialog with this dialog as parent is created on every click, and no
                // reference to it is kept.
                new LicenseDialog(AboutBoxView.this, licenseText);
            }
        });
        button.setText(WidgetResources.getString("AboutBox.LicenseAgreement_Text")); //$NON-NLS-1$
        button.setMnemonic(WidgetResources.getMnemonic("AboutBox.LicenseAgreement_Mnemonic")); //$NON-NLS-1$
        return button;
    }

    /**
     * creates the readme button for showing the readme.
     */
    protected JButton makeReadmeButton()
    {
        JButton button = new JButton();
        button.setText(WidgetResources.getString("AboutBox.Readme_Text")); //$NON-NLS-1$
        button.setMnemonic(WidgetResources.getMnemonic("AboutBox.Readme_Mnemonic")); //$NON-NLS-1$
        try // check if the readme exists.
        {
            // Any exception in this block, such as a value that is not a URL or a URL that cannot
            // become a File, is printed, and the button is disabled as for a missing readme.
            final URL readmeUrl = (URL) myModel.getProperty(AboutBoxModel.README);
            // The button stays disabled unless the URL is non-null and points to an existing file.
            boolean fileDoesExists = false;
            if (readmeUrl != null)
            {
                // new File(URI) accepts only absolute, hierarchical file: URIs, so a readme at an
                // http address ends up in the catch block below.
                File readmeFile = new File(readmeUrl.toURI());
                fileDoesExists = readmeFile.exists();
            }
            button.setEnabled(fileDoesExists);
            if (!fileDoesExists)
            {
                button.setToolTipText(WidgetResources.getString("AboutBox.Readme_Button_TooltipText"));
            }
            else
            {
                // The action listener is attached only when the file exists; readmeUrl is final so
                // that the anonymous class can capture it.
                button.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        new ReadmeDialog(AboutBoxView.this, readmeUrl);
                    }
                });
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            button.setEnabled(false);
            button.setToolTipText(WidgetResources.getString("AboutBox.Readme_Button_TooltipText"));
        }
        return button;
    }

    /**
     * Centers the window on the parent frame.
     */
    protected void setPlace()
    {
        if (myParentFrame != null)
        {
            Rectangle parentBounds = myParentFrame.getBounds();
            Dimension e = getSize();
            // The dialog is centered on the parent. For example, a parent at (100, 50) sized
            // 800x600 and a dialog sized 400x300 give (800-400)/2+100 = 300 and (600-300)/2+50 =
            // 200. A dialog larger than its parent gets a location above and to the left of the
            // parent's origin.
            setLocation((parentBounds.width - e.width) / 2 + parentBounds.x, (parentBounds.height - e.height) / 2
                    + parentBounds.y);
        }
    }

    /**
     * called as the window closes. removes listeners....
     */
    protected void removeListeners()
    {
        // This is called from both windowClosing and windowClosed, so it can run twice for the
        // same window.
        getToolkit().removeAWTEventListener(this);
        NetLookAndFeel.removePropertyChangeListener(this);
    }

    protected void handleFontSize(int sizeIncrement)
    {
        Font textFont = NetLookAndFeel.getUserTextFont();
        // The sizes are a base plus the increment. For example, an increment of 2 gives 20pt bold,
        // 14pt and 12pt.
        myBigFont = textFont.deriveFont(Font.BOLD, 18 + sizeIncrement);
        myMediumFont = textFont.deriveFont(Font.PLAIN, 12 + sizeIncrement);
        mySmallFont = textFont.deriveFont(Font.PLAIN, 10 + sizeIncrement);
    }

    // ////////////////////////listener and inner classes/////////////////////////////////

    /**
     * called when an window event occurs
     */
    protected class WindowListener extends WindowAdapter
    {
        /**
         * (non-Javadoc)
         * 
         * @see java.awt.event.WindowListener#windowClosed(java.awt.event.WindowEvent)
         */
        public void windowClosed(WindowEvent e)
        {
            removeListeners();
        }

        /**
         * (non-Javadoc)
         * 
         * @see java.awt.event.WindowListener#windowClosing(java.awt.event.WindowEvent)
         */
        public void windowClosing(WindowEvent event)
        {
            // JDialog hides on close by default, without disposing, so windowClosed may never fire
            // after the close box is used; the listeners are therefore also removed here.
            removeListeners();
        }

        /**
         * (non-Javadoc)
         * 
         * @see java.awt.event.WindowListener#windowActivated(java.awt.event.WindowEvent)
         */
        public void windowActivated(WindowEvent e)
        {
            // Each time the dialog becomes active, focus moves to the close button.
            myAboutCloseButton.requestFocusInWindow(); 
        }

    }

    /**
     * invoked when a property is changed.
     */
    public void propertyChange(PropertyChangeEvent event)
    {
        if ("fontSizeIncrement".equals(event.getPropertyName())) //$NON-NLS-1$
        {
            // The new value is cast to Integer, so an event with this name and any other value
            // type throws a ClassCastException.
            handleFontSize(((Integer) event.getNewValue()).intValue());
            validate();
            repaint();
        }
    }

    /**
     * Closes the dialog when Escape is pressed while it is focused.
     */
    public void eventDispatched(AWTEvent event)
    {
        // The cast holds because the listener was registered only with KEY_EVENT_MASK.
        KeyEvent keyEvent = (KeyEvent) event;
        // Key events for other windows are ignored, so Escape pressed elsewhere in the application
        // does not close this dialog.
        if (!isFocused())
        {
            return;
        }
        // Only KEY_PRESSED is handled, so one press of Escape triggers one close request rather
        // than one for the press and another for the release.
        if (keyEvent.getID() == KeyEvent.KEY_PRESSED)
        {
            switch (keyEvent.getKeyCode())
            {
            case KeyEvent.VK_ESCAPE:
                myController.closeRequest();
                break;
            }
        }
    }

    /**
     * shows a readme dialog with for a given readme file.
     */
    protected static class ReadmeDialog extends TextViewerDialog
    {
        private URL myReadmeLink;

        /**
         * constructor, needs a parent window and a link to the readme file.
         */
        public ReadmeDialog(JDialog parent, URL readmeLink)
        {
            // myReadmeLink is assigned before buildUI() is called, and initContents reads that
            // field.
            super(parent, WidgetResources.getString("AboutBox.Readme_Text")); //$NON-NLS-1$
            this.myReadmeLink = readmeLink;
            buildUI(); 
        }

        protected Component initContents()
        {
            final JEditorPane editorPane = new JEditorPane();
            try
            {
                // If loading fails, the stack trace is printed and the pane stays empty.
                editorPane.setPage(myReadmeLink);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            editorPane.setEditable(false);
            editorPane.addHyperlinkListener(new HyperlinkListener()
            { 
                public void hyperlinkUpdate(HyperlinkEvent e)
                {
                    // Only clicks (ACTIVATED) are handled; ENTERED and EXITED hover events are
                    // ignored.
                    if (HyperlinkEvent.EventType.ACTIVATED == e.getEventType())
                    {
                        if (!isExternalURL(e.getURL()))
                        {
                            try
                            {
                                // A local link replaces the pane's content in place, and there is
                                // no way to navigate back.
                                editorPane.setPage(e.getURL()); // navigate
                                                                // local link
                            }
                            catch (IOException e1)
                            {
                                e1.printStackTrace();
                            }
                        }
                        else
                        {
                            SystemUtils.openInBrowser(e.getURL()); // otherwise,
                                                                    // send task
                                                                    // to
                                                                    // SystemUtils
                                                                    // to open a
                                                                    // browser
                        }
                    }
                }

                private boolean isExternalURL(URL url)
                {
                    if (url.toString().contains("http://") || url.toString().contains("https://"))
                    {
                        if (!url.toString().contains(myReadmeLink.toString() + "#"))
                        {
                            return true;
                        }
                    }
                    return false;
                }
            });
            return editorPane;
        }
    }

    /**
     * shows a license agreement dialog.
     */
    protected static class LicenseDialog extends TextViewerDialog
    {
        private String myLicenseText;

        /**
         * constructor, needs a parent window and a license text.
         */
        public LicenseDialog(JDialog parent, String licenseAgreementText)
        {
            super(parent, WidgetResources.getString("AboutBox.LicenseAgreement_Text")); //$NON-NLS-1$
            this.myLicenseText = licenseAgreementText;
            buildUI();
        }

        protected Component initContents()
        {
            // The text wraps at word boundaries and cannot be edited.
            JTextArea licenseText = new JTextArea(myLicenseText);
            licenseText.setLineWrap(true);
            licenseText.setWrapStyleWord(true);
            licenseText.setEditable(false);
            return licenseText;
        }
    }
}
