/*
 * Builds a Swing panel that shows one pending confirmation request, with an icon, a header, an
 * HTML message, optional details and one button per offered action, and sends the user's choice
 * back through the model. The constructor stores the request, model and view and then builds the
 * whole UI once. Clicking a button disables every button in the pane, sends the chosen action's
 * name as the response and fires a GUI event on the view. Details text can open in a pop-up tip
 * from a "show details" link or from hyperlinks inside the message.
 */
package com.nokia.em.launcher.ui.confirmation;

import com.nokia.em.launcher.model.CLModel;
import com.nokia.em.launcher.model.ConfirmationInfo;
import com.nokia.em.launcher.ui.CLPanelView;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.mvc.GuiEvent;
import com.nokia.em.poseidon.services.cl.ConfirmationAction;
import com.nokia.em.poseidon.services.cl.ConfirmationRequestInfo;
import com.jalsalor.laf.NetLookAndFeel;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.PButtonPane;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.hyperlink.Hyperlink;
import com.jalsalor.widgets.infotip.InfoTip;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.layout.RowAlignLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

@SuppressWarnings("serial")
public class ConfirmationPanel extends JPanel
{
    /**
     * The request being shown; its request info supplies the header, text, icon, details and
     * actions, and its request type is sent back with the response.
     */
    private final ConfirmationInfo myConfirmationInfo;
    private final CLModel myModel;
    private final CLPanelView myPanelView;
    private final ResourceBundle myResourceBundle;
    
    /**
     * Not final because it is only created at the end of buildUI; the button listeners read it,
     * which works because a click can only come after buildUI has returned.
     */
    private PButtonPane myButtonPane;
    
    public ConfirmationPanel(final ConfirmationInfo confirmationInfo, final CLModel model, 
            final CLPanelView panelView)
    {
        myConfirmationInfo = confirmationInfo;
        myModel = model;
        myPanelView = panelView;
        
        // The bundle must be loaded before buildUI, which reads icons and the details link text
        // from it.
        myResourceBundle = I18n.getI18n().getBundle(getClass());
        
        buildUI();
    }
    
    private void buildUI()
    {
        // based on the font size we show different UI layout and padding values.
        int gapBetweenHeaderAndText = 16;
        int messagePanelWidth = 320;
        // Only increments of 2 and 4 change the sizes; any other value keeps 16 and 320. For
        // example, with increment 4 the header gap is 21 and the message width is 360.
        if(NetLookAndFeel.getFontSizeIncrement() == 2)
        {
            gapBetweenHeaderAndText = 19;
            messagePanelWidth = 340;
        }
        else if(NetLookAndFeel.getFontSizeIncrement() == 4)
        {
            gapBetweenHeaderAndText = 21;
            messagePanelWidth = 360;
        }
        final ConfirmationRequestInfo confirmationRequestInfo = myConfirmationInfo.getConfirmationRequestInfo();
        
        // The separate details link is shown only when details exist and contain no key marker;
        // marked details are instead opened through hyperlinks in the message text.
        boolean showDetailsLink = confirmationRequestInfo.getDetails() != null && 
        !confirmationRequestInfo.getDetails().contains("confirmationrequestdetailskey");
        
        setLayout(new FlowLayout(FlowLayout.LEFT));
        setOpaque(false);
        
        ConfirmationRequestInfo.ICON icon = confirmationRequestInfo.getIcon();
        ImageIcon imageIcon = null;
        // Any icon value other than WARNING, ERROR or INFO leaves imageIcon null, so the label
        // shows no image.
        if(icon == ConfirmationRequestInfo.ICON.WARNING)
        {
            imageIcon = myResourceBundle.getImageIcon("CLModel.message.warning");
        }
        else if(icon == ConfirmationRequestInfo.ICON.ERROR)
        { 
            imageIcon = myResourceBundle.getImageIcon("CLModel.message.error");
        }
        else if(icon == ConfirmationRequestInfo.ICON.INFO)
        {
            imageIcon = myResourceBundle.getImageIcon("CLModel.message.info");
        }
        
        JPanel errorMessagePanel = new JPanel();
        errorMessagePanel.setLayout(new BorderLayout());
        errorMessagePanel.setOpaque(false);
        
        JLabel iconLabel = new PLabel(imageIcon, SwingConstants.LEFT);
        
        // spacing on all sides of the warning icon
        iconLabel.setBorder(BorderFactory.createEmptyBorder(2, 0, 12, 12));
        
        JPanel iconPanel = new JPanel(new BorderLayout());
        iconPanel.setOpaque(false);
        iconPanel.add(iconLabel, BorderLayout.NORTH);
        
        errorMessagePanel.add(iconPanel, BorderLayout.WEST);
        
        JPanel errorHeaderAndTextPanel = new PPanel();
        errorHeaderAndTextPanel.setLayout(new BorderLayout());
        errorHeaderAndTextPanel.setOpaque(false);
        
        PLabel errorHeaderLabel = new PLabel(confirmationRequestInfo.getHeaderText());
        errorHeaderLabel.setLabelType(ClientProperties.LABEL_TITLE);
        errorHeaderLabel.setAutoTooltipEnabled(false);
        
        // spacing between header and message
        errorHeaderLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, gapBetweenHeaderAndText, 0));
        errorHeaderAndTextPanel.add(errorHeaderLabel, BorderLayout.NORTH);
        
        // rendering the message in JEditorPane
        JEditorPane editorPane = new JEditorPane("text/html", confirmationRequestInfo.getText());
        // Makes the HTML view use the component's own font, so the font set on the next line
        // applies to the message.
        editorPane.putClientProperty("JEditorPane.honorDisplayProperties", Boolean.TRUE);
        editorPane.setFont(PLabel.createSystemText().getFont());
        // With the link shown, the message goes to SOUTH so that the link panel can take CENTER,
        // between header and message.
        if(showDetailsLink)
            errorHeaderAndTextPanel.add(editorPane, BorderLayout.SOUTH);
        else
            errorHeaderAndTextPanel.add(editorPane, BorderLayout.CENTER);
        editorPane.setEditable(false);
        editorPane.setOpaque(false);
        
        // Hyperlinks inside the message open the matching part of the details in a pop-up.
        editorPane.addHyperlinkListener(new DetailsHyperlinkListener());
        errorMessagePanel.add(errorHeaderAndTextPanel, BorderLayout.CENTER);
        
        final List<ConfirmationAction> confirmationActions = confirmationRequestInfo.getConfirmationActions();
        
        Iterator<ConfirmationAction> iterator = confirmationActions.iterator();
        final List<AbstractButton> buttons = new ArrayList<AbstractButton>(confirmationActions.size());
        while(iterator.hasNext())
        {
            final ConfirmationAction action = iterator.next();
            final String name = action.getName();
            final String text  = action.getText();
            final String mnemonic  = action.getMnemonic();
            
            // The display text wins when it is non-empty; otherwise the action name is shown.
            String buttonText = name;
            if(text != null && text.length() > 0) buttonText = text;
              
            final JButton button = new JButton(buttonText);
            
            if((mnemonic != null)&&(mnemonic.length()>0)) {
                try {
                    // A numeric mnemonic is taken as a key code, so "65" gives key code 65.
                    button.setMnemonic(Integer.parseInt(mnemonic));
                } catch(NumberFormatException nfe) {
                    // mnemonic given as a character rather than a key code
                    char mnemonicChar   = mnemonic.charAt(0);
                    // For example, "s" fails to parse and becomes 'S', key code 83; only the first
                    // character is used.
                    int  mnemonicInt    = Character.toUpperCase(mnemonicChar);
                    button.setMnemonic(mnemonicInt);
                }
            }
            
            button.addActionListener(new ActionListener() 
            {
                public void actionPerformed(ActionEvent e) 
                {
                    // disable the confirmation panel's buttons 
                    // so that only one response is sent.
                    Component[] components = myButtonPane.getComponents();
                    for(int i = 0; i < components.length; ++i)
                    {
                      components[i].setEnabled(false);
                    }                   
                
                    // The response carries the action's name, not its display text, under the key
                    // "userResponse".
                    final Map<String, String> parameters = new HashMap<String, String>();              
                    parameters.put("userResponse", name);
                    
                    myModel.sendConfirmationResponse(myConfirmationInfo.getConfirmationRequestType(), parameters);
                    // A certificate validation request answered with the action named "0" fires
                    // the reject event; every other response fires the general confirmation event.
                    if(myConfirmationInfo.getConfirmationRequestType().equals("certificateValidation") && 
                            name.equals(Integer.toString(0)))
                        myPanelView.fireGuiEvent(new GuiEvent(this, "certificate_response_reject"));
                    else                    
                        myPanelView.fireGuiEvent(new GuiEvent(this, "confirmation_response"));
                }
            });
            
            buttons.add(button);
            
            JButton someButton = button;
            // Only the button whose action name equals the default action name gets focus. The
            // request is deferred with invokeLater so it runs after the current event has been
            // handled.
            if(confirmationRequestInfo.getDefaultActionName()!=null && 
                    confirmationRequestInfo.getDefaultActionName().equals(action.getName()))
                    SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                if(someButton != null)
                    someButton.requestFocusInWindow();
                }});
        }
        
        // Stays 0 when no link is shown, so it adds nothing to the height computed below.
        int linkHeigh = 0;
        if(showDetailsLink)
        {
            final Hyperlink viewCertificateButton = new Hyperlink(myResourceBundle.getString("CertificatePanel.Show.Details_Text"));
            
            ActionListener viewDetailsActionListener = new ActionListener()
            {
              public void actionPerformed(ActionEvent event)
              {
                JPanel panel = new JPanel();
                panel.setBackground(Color.WHITE);
                panel.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
                panel.setLayout(new BorderLayout());
                // A null key shows the whole details string rather than one keyed section.
                panel.add(getConfirmationDetails(null));
                
                InfoTip infoTip = new InfoTip(viewCertificateButton, panel)
                {
                  // Places the tip 24 pixels to the left and its own preferred height plus 6
                  // pixels upward.
                  public Point getPreferredLocation()
                  {
                    Point result = new Point();
                    result.x = -24;
                    result.y = -getPreferredSize().height - 6;
                    return result;
                  }
                };
                
                infoTip.setDisplayStrategy(3);
                infoTip.show();
              }
            };
            
            viewCertificateButton.addActionListener(viewDetailsActionListener);
            JPanel tempPanel = new JPanel(new RowAlignLayout(0, 0, 0));
            tempPanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 12, 0));
            tempPanel.setOpaque(false);
            tempPanel.add(viewCertificateButton, BorderLayout.WEST);
            
            errorHeaderAndTextPanel.add(tempPanel, BorderLayout.CENTER);
            // The link's height is recorded so that the fixed preferred size below has room for
            // it.
            linkHeigh = (int)tempPanel.getPreferredSize().getHeight();
        }
        // sets the message text preferred width so that it's always uniform
        errorHeaderAndTextPanel.setPreferredSize(new Dimension(messagePanelWidth, 
                getContentHeight(messagePanelWidth, confirmationRequestInfo.getText()) + 
                (int)errorHeaderLabel.getPreferredSize().getHeight() + linkHeigh));
        
        // bottom part contains the buttons
        final AbstractButton[] buttonArray = 
            new AbstractButton[buttons.size()];
        // The buttons are handed to the pane in the same order as the request's actions.
        buttons.toArray(buttonArray);
        myButtonPane = new PButtonPane(
                buttonArray, null, null);
        myButtonPane.setBorder(
                BorderFactory.createEmptyBorder(0, 28, 0, 0));
        myButtonPane.setOpaque(false);
        
        errorMessagePanel.add(myButtonPane, BorderLayout.SOUTH);
        add(errorMessagePanel);
    }
 
    /**
     * Measures the wrapped height of HTML content at a given width with a throwaway editor pane
     * that uses the same font settings as the visible one.
     */
    private int getContentHeight(int width, String content)
    {
        JEditorPane dummyEditorPane = new JEditorPane("text/html", content);
        dummyEditorPane.putClientProperty("JEditorPane.honorDisplayProperties", Boolean.TRUE);
        dummyEditorPane.setFont(PLabel.createSystemText().getFont());
        // The width is fixed and the height left at 32767, so the preferred height reflects how
        // the text wraps at this width.
        dummyEditorPane.setSize(width , Short.MAX_VALUE);
        dummyEditorPane.revalidate();
        
        return dummyEditorPane.getPreferredSize().height;
    }
    
    /**
     * Returns a read-only text area holding either the full details or the keyed section of them.
     * With a non-null key found in the details, the text starts just after the key's first
     * occurrence and ends at the next "confirmationrequestdetailskey" marker, or at the end of the
     * details.
     */
    private Component getConfirmationDetails(final String key)
    {
      String details = myConfirmationInfo.getConfirmationRequestInfo().getDetails();
      if(key != null && details.contains(key))
      {
        // For example, with details "k1 alpha confirmationrequestdetailskey k2 beta" and key "k1",
        // startIndex is 2 and the section is " alpha ".
        int startIndex = details.indexOf(key) + key.length();
        
        int endIndex = details.length();
        // The search starts at startIndex, so markers before the key do not end the section.
        if(details.substring(startIndex).contains("confirmationrequestdetailskey"))
          endIndex = details.indexOf("confirmationrequestdetailskey", startIndex);

        details = details.substring(startIndex, endIndex);
      }
      
      JTextArea textArea = new JTextArea(details);
      textArea.setEditable(false);

      return textArea;
    }
    
    /**
     * Opens a details pop-up for a hyperlink clicked in the message, using the link's description
     * as the section key.
     */
    private class DetailsHyperlinkListener implements HyperlinkListener
    {
        public void hyperlinkUpdate(HyperlinkEvent he)
        {
            // Hover events are ignored; only a click opens the pop-up.
            if(he.getEventType().equals(HyperlinkEvent.EventType.ACTIVATED))
            {
                JPanel panel = new JPanel();
                panel.setBackground(Color.WHITE);
                panel.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
                panel.setLayout(new BorderLayout());
                panel.add(getConfirmationDetails(he.getDescription()));
                
                // The tip is anchored on the editor pane that fired the event and uses the same
                // placement as the details link's tip.
                InfoTip infoTip = new InfoTip((JComponent)he.getSource(), panel)
                {
                  public Point getPreferredLocation()
                  {
                    Point result = new Point();
                    result.x = -24;
                    result.y = -getPreferredSize().height - 6;
                    return result;
                  }
                };
                
                infoTip.setDisplayStrategy(3);
                infoTip.show();
            }
        }
    }
}
