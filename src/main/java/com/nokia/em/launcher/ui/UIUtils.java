/*
 * Builds the Swing component that shows a status message in the CL panel, and also holds a few
 * text and startup helpers. formatErrorMessage first passes the ErrorInfo through the private
 * formatMessageToHTML overload. That overload either wraps a plain header and text into an HTML
 * page through the public string overload or, for text already flagged as HTML, rewrites it in
 * checkFormatting; either way the message object is modified in place. formatErrorMessage then
 * picks an icon by message type, hands confirmations to ConfirmationPanel, and otherwise wires up
 * to two buttons whose listeners call the CLModel or fire GuiEvents on the CLPanelView. The header
 * and text colours used in all generated HTML are read once from UIManager when the class
 * initializes.
 */
package com.nokia.em.launcher.ui;

import com.nokia.em.launcher.model.CLModel;
import com.nokia.em.launcher.model.ConfirmationInfo;
import com.nokia.em.launcher.model.ErrorInfo;
import com.nokia.em.launcher.ui.confirmation.ConfirmationPanel;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.mvc.GuiEvent;
import com.nokia.em.poseidon.services.cl.UserOption;
import com.nokia.em.poseidon.util.TextUtils;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.PButtonPane;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.layout.RowAlignLayout;
import com.jalsalor.widgets.util.SystemUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.lang.reflect.Method;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
 * Collection of utility-methods related to the UI formatting
 * of the CL Panel.
 */
public class UIUtils {

    /**
     * Shared bundle for every icon, button label and mnemonic looked up below; for NESHARINGINUSE
     * the lookup keys come from the error info's user options rather than literals.
     */
    private static ResourceBundle theResourceBundle = I18n.getI18n().getBundle(UIUtils.class);
    // Get UI colors from UIManager
    private static final String theHeaderColor = colorToHexString(UIManager.getColor("Label.systemForeground"));
    /**
     * Both colour fields are resolved once, during class initialization, into #rrggbb strings, so
     * a look-and-feel change made afterwards does not reach messages formatted later.
     */
    private static final String theTextColor = colorToHexString(UIManager.getColor("Label.valueTextForeground"));
    
    /** 
     * Formats an error info into a Component which is then added to CL panel
     * 
     * @param paramError ErrorInfo object to format
     * @param model Model object
     * @param view Panel view
     * 
     * @return Component object to add to panel
     */
    public static Component formatErrorMessage(ErrorInfo paramError, CLModel model, CLPanelView view) {
        // The ErrorInfo is rewritten in place and the same object is returned; this happens before
        // the confirmation check, so ConfirmationPanel also receives the reformatted text.
        ErrorInfo error = UIUtils.formatMessageToHTML(paramError);
        ImageIcon imageIcon = null;
        // Any type other than "info" or "warning" gets the error icon.
        if (error.getErrorType().equals("info")){
            imageIcon = theResourceBundle.getImageIcon("CLModel.message.info");
        }
        else if (error.getErrorType().equals("warning")){
            imageIcon = theResourceBundle.getImageIcon("CLModel.message.warning");
        }
        else {//error
            imageIcon = theResourceBundle.getImageIcon("CLModel.message.error");
        }
        // Confirmations get their own panel, so the icon chosen above is not used for them.
        if (error instanceof ConfirmationInfo) {
            return new ConfirmationPanel((ConfirmationInfo)error, model, view);
        }
        // button2 is only ever created after button inside the block below, so whenever button2 is
        // non-null button is too, which the array filling further down relies on.
        JButton button = null;
        JButton button2 = null;
        // An empty troubleshoot string gives a plain message with just icon and text. For most
        // values this chain sets the labels and the next chain attaches listeners;
        // CONFIRMUNINSTALLANDCANCEL is handled entirely in the second chain.
        if (!error.getTroubleshootFunctions().equals("")) {
            button = new JButton();
            if (error.getTroubleshootFunctions().equals("ONLYCWDOWNLOAD")) {
                button.setText(theResourceBundle.getString("SWUpdateAction"));
                button.setMnemonic(theResourceBundle.getMnemonic("SWUpdateAction_mnemonic"));
            }
            else if (error.getTroubleshootFunctions().equals("TROUBLESHOOT")) {
                button.setText(theResourceBundle.getString("TroubleShootAction"));
                button.setMnemonic(theResourceBundle.getMnemonic("TroubleShootAction_mnemonic"));
            }
            else if (error.getTroubleshootFunctions().equals("UPLOADCANCEL") || error.getTroubleshootFunctions().equals("STARTNEWESTANDCANCEL")) {
                button.setText(theResourceBundle.getString("SWUpdateAction"));
                button.setMnemonic(theResourceBundle.getMnemonic("SWUpdateAction_mnemonic"));
                button2 = new JButton();
                button2.setText(theResourceBundle.getString("CancelAction"));
            }
            else if (error.getTroubleshootFunctions().equals("NESHARINGINUSE")) {
                // Button texts come from the user options of the error info
                List<UserOption> options = error.getUserOptions();
                // The option texts are used as bundle keys, not shown directly; option 0 labels
                // the continue button and option 1 the redirect button, so the list must hold at
                // least two entries.
                button.setText(theResourceBundle.getString(options.get(0).getOptionText()));
                button2 = new JButton();
                button2.setText(theResourceBundle.getString(options.get(1).getOptionText()));
            }
            // Attaches the primary action: model calls for download and troubleshooting, GuiEvents
            // on the view for the other values.
            if (error.getTroubleshootFunctions().equals("ONLYCWDOWNLOAD")) {
                button.addActionListener(new ActionListener() {
                            public void actionPerformed(ActionEvent e) {
                                model.sendOnlySWDownloadMessage();
                            }
                        });
            }
            else if (error.getTroubleshootFunctions().equals("TROUBLESHOOT")) {
                button.addActionListener(new ActionListener() {
                            public void actionPerformed(ActionEvent e) {
                                    model.sendTroubleshootMessage();
                            }
                        });
            }
            else if (error.getTroubleshootFunctions().equals("UPLOADCANCEL")) {
                button.addActionListener(new ActionListener() {
                            public void actionPerformed(ActionEvent e) {
                                view.fireGuiEvent(new GuiEvent(this, "continue_starting_em"));
                            }
                        });
            }
            else if (error.getTroubleshootFunctions().equals("STARTNEWESTANDCANCEL")) {                
                button.addActionListener(new ActionListener() {
                            public void actionPerformed(ActionEvent e) {
                                view.fireGuiEvent(new GuiEvent(this, "start_newest_manager"));
                            }
                        });
            }
            else if (error.getTroubleshootFunctions().equals("CONFIRMUNINSTALLANDCANCEL")) {
                // This value has no case in the label chain above, so both its buttons, including
                // Cancel, are created and labelled here.
                button2 = new JButton();
                button.setText(theResourceBundle.getString("UninstallButton_Text"));
                button.setMnemonic(theResourceBundle.getMnemonic("UninstallButton_ToolTip"));
                button2.setText(theResourceBundle.getString("CancelAction"));
                button.addActionListener(new ActionListener() {
                            public void actionPerformed(ActionEvent e) {
                                view.fireGuiEvent(new GuiEvent(this, "uninstall_manager"));
                            }
                        });
            }
            else if (error.getTroubleshootFunctions().equals("NESHARINGINUSE")) {
                button.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            view.fireGuiEvent(new GuiEvent(this, "continue_starting_em"));
                        }
                    });
                // Captured as a final local so the anonymous listener can use it; the same second
                // option that labelled button2 is passed as the redirection target.
                final String redirectionOptionText = error.getUserOptions().get(1).getOptionText();
                button2.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            // Progress tasks are cleared before the connection is redirected.
                            model.clearProgressTasks();
                            model.redirectConnection("redirection", redirectionOptionText);
                        }
                    });
            }
            
            // Every two-button case except NESHARINGINUSE uses button2 as Cancel, which re-enables
            // the view's buttons and clears progress tasks; NESHARINGINUSE is left out because its
            // second button already redirects the connection.
            if (button2 != null && (!error.getTroubleshootFunctions().equals("NESHARINGINUSE"))) {
                ActionListener listener = new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            view.fireGuiEvent(new GuiEvent(this, "enable_buttons"));
                            model.clearProgressTasks();
                        }
                    };
                // The same listener object serves clicks and, just below, the Escape key anywhere
                // in the focused window, so Escape acts exactly like pressing Cancel.
                button2.addActionListener(listener);
                // Support ESC keystroke
                button2.registerKeyboardAction(listener, KeyStroke.getKeyStroke((char)KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
            }
        }
        
        // Layout: icon pinned to the top of the WEST area, message in CENTER, optional buttons in
        // SOUTH; all panels are non-opaque so the CL panel background shows through.
        JPanel errorPanel = new JPanel();
        errorPanel.setLayout(new BorderLayout());
        errorPanel.setOpaque(false);

        JLabel iconLabel = new PLabel(imageIcon);
        // Empty insets around the icon are top 3, left 6, bottom 12 and right 12 pixels.
        iconLabel.setBorder(BorderFactory.createEmptyBorder(3,6,12, 12));
        JPanel iconPanel = new JPanel(new BorderLayout());
        iconPanel.setOpaque(false);
        iconPanel.add(iconLabel, BorderLayout.NORTH);
        errorPanel.add(iconPanel, BorderLayout.WEST);
        
        // The label receives the HTML built earlier, whose leading html tag makes Swing render it
        // as markup.
        PLabel errorMessage = new PLabel(error.getErrorMessage());
        errorMessage.setLabelType(ClientProperties.LABEL_DEFAULT);
        errorMessage.setAutoTooltipEnabled(false);
        errorPanel.add(errorMessage, BorderLayout.CENTER);
        
        // buttonCount is 0, 1 or 2; since button2 never exists without button, a count of 1 always
        // means slot 0 and a count of 2 fills both slots.
        int buttonCount = 0;
        if (button != null)
            buttonCount++;
        if (button2 != null)
            buttonCount++;
        
        if (buttonCount > 0) {
                AbstractButton[] buttons = new AbstractButton[buttonCount];
            if (button != null)
                buttons[0] = button;
            if (button2 != null)
                buttons[1] = button2;

            JPanel buttonPane = new PButtonPane();
            buttonPane.setLayout(new RowAlignLayout(12, 12, 0));
            
            for (int i=0; i<buttons.length; i++){ 
                buttonPane.add(buttons[i], java.awt.BorderLayout.WEST); 
            }
            // Buttons sit 12 pixels below the message and are indented 39 pixels from the panel's
            // left edge.
            buttonPane.setBorder(BorderFactory.createEmptyBorder(12,39,0,0));
            buttonPane.setOpaque(false);
            errorPanel.add(buttonPane, BorderLayout.SOUTH);
            
                return errorPanel;
        }      else {
                return errorPanel;
            }
    }

    /** 
     * Takes an error info object passed as a parameter
     * and makes it HTML formatted
     * 
     * The Error Info object is returned and
     * ErrorMessage text in the object is modified to 
     * support html formatting.
     * 
     * @param error ErrorInfo object to format
     * 
     * @return Error Info object HTML formatted
     */
    private static ErrorInfo formatMessageToHTML(ErrorInfo error) {
        // A message not yet flagged as HTML is built from header and text and then flagged, so
        // formatting the same object again goes through checkFormatting instead of wrapping it a
        // second time.
        if (!error.isHTMLFormatted()) {
            //Change html format
            String msgHeader = error.getErrorHeader();
            String msgText = error.getErrorMessage();
            String HTMLFormattedErrorMessage = formatMessageToHTML(msgHeader, msgText);
            error.setErrorMessage(HTMLFormattedErrorMessage);
            error.setHTMLFormatted(true);
            return error;
        } else {
            checkFormatting(error);
            return error;  
        }
    }

    /** 
     * Checks the formatting of the ErrorInfo object that 
     * is passed as an argument.
     * 
     * Format checking applies only on messages where
     * html is used on error info and message is not fully
     * html formatted.
     * 
     * @param error ErrorInfo object to check
     */
    private static void checkFormatting(ErrorInfo error) {
        String msg;
        // For confirmations the text lives in the confirmation request info rather than the error
        // message, so both the read here and the write-back at the end branch on the type.
        if (error instanceof ConfirmationInfo) {
            msg = ((ConfirmationInfo)error).getConfirmationRequestInfo().getText();
        }
        else {
            msg = error.getErrorMessage();
        }
        // Only the span from the first body tag to the first closing body tag is examined; the +6
        // skips the six characters of the opening tag. A body containing a link stays as is,
        // otherwise <br> breaks are inserted at 45 columns, the same row width the plain-text
        // formatter uses.
        if (msg.contains("<body>")) {
            String body = msg.substring(msg.indexOf("<body>") + 6, msg.indexOf("</body>"));
            if (!body.contains("<a href=")) {
                String wrappedBody = TextUtils.textWrap(body, "<br>", 45);
                msg = msg.replace(body, wrappedBody);
            }
        }

        // Header tags become the same coloured bold header followed by two breaks that
        // formatMessageToHTML(String, String) produces. Lower and upper case are handled
        // separately, each only when both its opening and closing tag occur.
        String h3start = "<font color=\"" + theHeaderColor + "\"><b>";
        String h3end = "</b></font><br><br>";
        if (msg.contains("<h3>") && msg.contains("</h3>")) {
            msg = msg.replace("<h3>", h3start);
            msg = msg.replace("</h3>", h3end);
        }
        if (msg.contains("<H3>") && msg.contains("</H3>")) {
            msg = msg.replace("<H3>", h3start);
            msg = msg.replace("</H3>", h3end);
        }

        if (error instanceof ConfirmationInfo) {
            ((ConfirmationInfo)error).getConfirmationRequestInfo().setText(msg);
        }
        else {
            error.setErrorMessage(msg);
        }
    }

    /**
     * Takes header and message strings as parameters and formats them 
     * to html in order to put them into multi-rowed html form 
     * 
     * @param msgHeader  header string of message to format
     * @param msgText  text string of message to format
     * 
     * @return formatted html-string
     */
    public static String formatMessageToHTML(String msgHeader, String msgText) {
        // Limits: header cut to 45 characters, rows of at most 45 characters, at most 13 rows in
        // total; text beyond the thirteenth row is dropped without any marker.
        int headerLength = 45;
        int rowLength = 45;
        int maxMessageRows = 13;

        String header = "";
        String row = "";
        int rowCounter = 0;
        // cut possible too long header
        if (msgHeader.length() > headerLength) {
            header = msgHeader.substring(0, headerLength);
        } else {
            header = msgHeader;
        }

        // parse errorMessage row-by-row
        // reserve 45 chars for a row
        // and break it out only between words

        String text = "";
        row = "";
        String paragraph = "";

        // The outer loop takes one newline-delimited paragraph at a time and the inner loop cuts
        // it into rows; rowCounter is shared, so the 13-row cap covers all paragraphs together.
        while ((msgText.length() > 0) && (rowCounter < maxMessageRows)) {

            // first, make the reminder rows till newline-entity
            if (msgText.indexOf("\n") != -1) {
                // Newline found
                paragraph = msgText.substring(0, msgText.indexOf("\n"));
                msgText = msgText.substring(msgText.indexOf("\n") + 1);
            } else {
                // no newline found
                paragraph = msgText;
                msgText = "";
            }
            // split the paragraph into rows

            while ((paragraph.length() > rowLength) && (rowCounter < maxMessageRows)) {
                // Breaks at the last space within the first 45 characters; because the test is >
                // 0, a space at index 0 does not count, and a paragraph with no usable space is
                // cut hard at 45.
                if (paragraph.substring(0, rowLength).lastIndexOf(" ") > 0) {
                    // Space found
                    row = paragraph.substring(0, paragraph.substring(0, rowLength).lastIndexOf(" "));
                } else {
                    // no space found
                    row = paragraph.substring(0, rowLength);
                }
                // The remainder keeps the space it was split on. Example: a 60-character paragraph
                // whose last space before column 45 is at index 40 yields a 40-character row and a
                // 20-character remainder starting with that space, which then fits and becomes the
                // second row.
                paragraph = paragraph.substring(row.length());
                text = text + row + "<br>";

                rowCounter++;
            }
            // The leftover part, 45 characters or fewer, gets its own row if the cap allows; an
            // empty paragraph from two consecutive newlines still adds an empty row.
            if (rowCounter < maxMessageRows) {
                text = text + paragraph + "<br>";
                rowCounter++;
            }
        }

        // Header and text are coloured with the UIManager values resolved at class initialization
        // and wrapped into a complete html document.
        String htmlFormattedErrorMessage = "<html><body><font color=\"" + theHeaderColor + "\"><b>" + header 
        + "</b></font><br><br><font color=\"" + theTextColor + "\">" 
        + text 
        + "</font></body></html>";

        return htmlFormattedErrorMessage;
    }

    /**
     * Closes the startup splash screen if one is showing. java.awt.SplashScreen is reached only
     * through reflection, and only when SystemUtils reports a runtime after Java 1.5, so this
     * class holds no direct reference to it.
     */
    public static final void closeSplashScreen(Object closingObject) {
        if (SystemUtils.isAfterJava15()) {
            // SplashScreen is accessed via reflection
            try {
                Class<?> SplashScreenClass = Class.forName("java.awt.SplashScreen"); 
                Method getSplashScreenMethod = SplashScreenClass.getMethod("getSplashScreen");
                // getSplashScreen is static, so invoke ignores the receiver passed in; the result
                // is null when no splash screen is displayed.
                Object splashScreenObject = getSplashScreenMethod.invoke(closingObject);

                // Any exception from the lookup or the invocation is caught and discarded, which
                // leaves the method a no-op in that case.
                if (splashScreenObject != null) {
                    Method closeMethod = SplashScreenClass.cast(splashScreenObject).getClass().getMethod("close");
                    closeMethod.invoke(splashScreenObject);
                }
            } catch (Exception e) {}
        }
    }
    
    /**
     * Builds a #rrggbb string from the colour's components, ignoring alpha; for example red 0,
     * green 102 and blue 204 give "00", "66" and "cc", so "#0066cc".
     */
    private static final String colorToHexString(Color color) {
        return "#" + addZeros(Integer.toHexString(color.getRed())) + addZeros(Integer.toHexString(color.getGreen())) + addZeros(Integer.toHexString(color.getBlue()));
    }

    /**
     * Left-pads with zeros to two characters, so "a" becomes "0a"; a component of at most 255 is
     * at most "ff", and longer input is returned unchanged.
     */
    private static String addZeros(String toBePadded) { 
        StringBuilder padded = new StringBuilder(toBePadded);
        while (padded.length() < 2) {
            padded.insert(0, "0");
        }
        return padded.toString();
    }
}
