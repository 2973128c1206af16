/*
 * Modal dialog that asks for a highlight time and accepts only whole numbers from 5 to 120
 * inclusive. initialize sets a fixed size, centers the dialog over the main application frame,
 * which it gets from the builder's controller lookup, and installs a content pane that is built
 * lazily. That pane holds two absolutely positioned panels: an input panel with the text field,
 * prompt, unit label and hidden error labels, and a button panel with Set, Close and Help.
 * setJTextFieldCurrentValue fills the field. getJTextFieldValue checks it, shows or hides the
 * error visuals, and returns the number or -1. run only makes the dialog visible, so the dialog
 * can be handed on as a Runnable.
 */
package com.nokia.ebts.eem.btscontrol.objectcontrol;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFormattedTextField;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.jalsalor.widgets.text.IntegerDocument;
import com.jalsalor.widgets.text.NumberRangeValidator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JFrame;

public class HighlightPrefUI extends EMDialogEDT implements Runnable
{
    private EMPanel myPlatyCPane = null;
    private EMPanel myPlatySpnPnl = null;
    private EMPanel myPlatyBtnPnl = null;
    private EMMultiLineLabel myPlatySpnLbl = null;
    private EMButton myPlatySetBtn = null;
    private EMButton myPlatyCloseBtn = null;
    private EMHelpButton myPlatyHelpBtn = null;
    private EMFormattedTextField myJTextField = null;
    private EMLabel myPlatyRangeLbl = null;
    /**
     * Supplies the controller used for centering; the first constructor creates a default one, and
     * the second uses the builder the caller passes in.
     */
    private HighlightPrefUIBuilder myBuilder = null;
    private EMLabel myPlatyTextErrorIconLbl = null;
    private EMLabel myPlatySecondLabel = null;
    
    /**
     * Inclusive bounds used by setJTextFieldCurrentValue and getJTextFieldValue; the validator in
     * getJTextField repeats them as the literals 5.0 and 120.0, so a change must be made in both
     * places.
     */
    private static final int HGLT_TIME_MIN = 5 ;
    private static final int HGLT_TIME_MAX = 120 ;
    
    public HighlightPrefUI(JFrame frame)
    {
        super(frame, BTSControlConstants.OBJ_CTRL_HGLT_DLG_TITLE, true);
        EMLogger.logMethodEntry();
        myBuilder = new HighlightPrefUIBuilder();
        EMLogger.logMethodExit();
    }
    
    public HighlightPrefUI(EMFrame frame, HighlightPrefUIBuilder build)
    {
        super(frame, BTSControlConstants.OBJ_CTRL_HGLT_DLG_TITLE, true);
        EMLogger.logMethodEntry();
        myBuilder = build;
        EMLogger.logMethodExit();
    }

    public void initialize()
    {
        EMLogger.logMethodEntry();
        // The size has to be set before centerComponent runs, because centering reads getSize();
        // in the other order the dialog would be centered with its old size.
        this.setSize(407, 152);
        try {
            // If the controller lookup throws EMException, the dialog falls back to position
            // 100,100; other runtime exceptions are not caught here.
            centerComponent(myBuilder.getGUISrevicesCtrller().getEMUIReference());
        } catch(EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            setLocation(100, 100);
        }
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        EMLogger.logMethodExit();
    }
    /**
     * Example: a parent at (0,0) that is 1024x768, with this 407x152 dialog, gives x =
     * (1024-407)/2 = 308 and y = (768-152)/2 = 308 using integer division; a parent smaller than
     * the dialog gives negative offsets, so the dialog reaches past its top or left edge.
     */
    private void centerComponent(JFrame parent)
    {
        EMLogger.logMethodEntry();
        Rectangle parentBounds = parent.getBounds();
        Dimension thisSize = getSize();
        
        setLocation(parentBounds.x+((parentBounds.width-thisSize.width) / 2), 
                    parentBounds.y+((parentBounds.height-thisSize.height) / 2)  );

        EMLogger.logMethodExit();
    }

    /**
     * Built only on the first call; with a null layout, each child is placed by its own setBounds.
     */
    private EMPanel getJContentPane()
    {
        EMLogger.logMethodEntry();
        if(myPlatyCPane == null)
        {
            myPlatyCPane = EMPanel.getInstance();
            myPlatyCPane.setLayout(null);
            myPlatyCPane.add(getPlatySpnPnl(), null);
            myPlatyCPane.add(getPlatyBtnPnl(), null);
        }
        EMLogger.logMethodExit();
        return myPlatyCPane;
    }
    
    private EMPanel getPlatySpnPnl()
    {
        EMLogger.logMethodEntry();
        if(myPlatySpnPnl == null)
        {
            myPlatySpnPnl = EMPanel.getInstance();
            myPlatySpnPnl.setLayout(null);
            myPlatySpnPnl.setPreferredSize(new Dimension(200, 65));
            // This panel covers y 0 to 69 and the button panel starts at y 69, so the two stack
            // inside the 401-pixel width.
            myPlatySpnPnl.setBounds(new Rectangle(0, 0, 401, 69)); 
            myPlatySpnPnl.setBackground(EpsilonTheme.getNewUserBackground());
            // Building this panel is what creates the text field and both error labels, so the
            // value methods below can be used only after initialize.
            myPlatySpnPnl.add(getTextErrorLabel(),null);
            myPlatySpnPnl.add(getPlatySpnLabel(), null);            
            myPlatySpnPnl.add(getJTextField(), null);
            myPlatySpnPnl.add(getPlatyRangeLabel(), null);
            myPlatySpnPnl.add(getPlatyTimeUnitLbl(), null);

         }
        EMLogger.logMethodExit();
        return myPlatySpnPnl;
    }
    
    /**
     * Unlike the other getters, this one has no null guard and creates a new label on each call,
     * replacing the field; it runs once, only from the guarded block in getPlatySpnPnl.
     */
    private EMLabel getTextErrorLabel()
    {
        myPlatyTextErrorIconLbl = EMLabel.getInstance();
        myPlatyTextErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
        myPlatyTextErrorIconLbl.setBounds(new Rectangle(0, 0, 0, 0));
        myPlatyTextErrorIconLbl.setVisible(false);
        return myPlatyTextErrorIconLbl;
    }
    
    private EMLabel getPlatyTimeUnitLbl()
    {
        EMLogger.logMethodEntry();
        if(myPlatySecondLabel == null)
        {
            myPlatySecondLabel = EMLabel.getInstance();
            myPlatySecondLabel.setText(BTSControlConstants.OBJ_CTRL_SEC_TXT);
            myPlatySecondLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatySecondLabel.setFont(EpsilonTheme.getFontA());
            myPlatySecondLabel.setMaximumSize(new Dimension(7, 15));
            myPlatySecondLabel.setMinimumSize(new Dimension(7, 15));
            myPlatySecondLabel.setBounds(new Rectangle(370, 14, 7, 15));  
            myPlatySecondLabel.setPreferredSize(new Dimension(7, 15));
        }
        EMLogger.logMethodExit();
        return myPlatySecondLabel;
    }
    
    private EMPanel getPlatyBtnPnl()
    {
        EMLogger.logMethodEntry();
        if(myPlatyBtnPnl == null)
        {
            GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            myPlatyBtnPnl = EMPanel.getInstance();
            // Null layout: the buttons sit at their own bounds, Help at x 18, Set at x 214 and
            // Close at x 303, all at y 12.
            myPlatyBtnPnl.setLayout(null);
            
            myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            
            myPlatyBtnPnl.setPreferredSize(new Dimension(200, 41));
            myPlatyBtnPnl.setBounds(new Rectangle(0, 69, 401, 41));

            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 0;
            gridBagConstraints4.insets = new Insets(8, 104, 6, 2);
           
            gridBagConstraints5.gridx = 1;
            gridBagConstraints5.gridy = 0;
            gridBagConstraints5.insets = new Insets(8, 3, 6, 37);
           
            gridBagConstraints6.gridx = 2;
            gridBagConstraints6.gridy = 0;
            gridBagConstraints6.ipadx = -58;
            gridBagConstraints6.ipady = -3;            
            gridBagConstraints6.insets = new Insets(8, 37, 9, 13);
           
            gridBagConstraints41.gridx = 1;
            gridBagConstraints41.weighty = 0.0D;
            gridBagConstraints41.weightx = 0.0D;
            gridBagConstraints41.anchor = GridBagConstraints.CENTER;
            gridBagConstraints41.gridy = 0;
            gridBagConstraints41.insets = new Insets(8, 104, 6, 2);

            myPlatyBtnPnl.add(getPlatySetBtn(),null);
            myPlatyBtnPnl.add(getPlatyCloseBtn(), null);
            myPlatyBtnPnl.add(getPlatyHelpBtn(), null);
        }
        EMLogger.logMethodExit();
        return myPlatyBtnPnl;
    }
    
    /**
     * Package-private and has no action listener attached in this class; the Set behaviour is
     * wired up by other code that calls this getter.
     */
    EMButton getPlatySetBtn()
    {
        EMLogger.logMethodEntry();
        if(myPlatySetBtn == null)
        {
            myPlatySetBtn = EMButton.getInstance();
            myPlatySetBtn.setText(BTSControlConstants.OBJ_CTRL_SET_BTN_TXT);
            myPlatySetBtn.setFont(EpsilonTheme.getFontA());
            myPlatySetBtn.setPreferredSize(new Dimension(80, 25));
            myPlatySetBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatySetBtn.setBounds(new Rectangle(214, 12, 80, 25));    
            
        }
        EMLogger.logMethodExit();
        return myPlatySetBtn;
    }
    
    EMButton getPlatyCloseBtn()
    {
        EMLogger.logMethodEntry();
        if(myPlatyCloseBtn == null)
        {
            myPlatyCloseBtn = EMButton.getInstance();
            
            myPlatyCloseBtn.setText(BTSControlConstants.OBJ_CTRL_CLOSE_BTN_TXT);
            // The mnemonic is the first character of the close text constant, so an empty constant
            // would make charAt(0) throw StringIndexOutOfBoundsException.
            myPlatyCloseBtn.setMnemonic(BTSControlConstants.OBJ_CTRL_CLOSE_BTN_TXT.charAt(0));
            myPlatyCloseBtn.setFont(EpsilonTheme.getFontA());
            myPlatyCloseBtn.setPreferredSize(new Dimension(80, 25));
            myPlatyCloseBtn.setBounds(new Rectangle(303, 12, 80, 25));
            myPlatyCloseBtn.setBackground(EpsilonTheme.getNewUserBackground());
            
        }
        EMLogger.logMethodExit();
        return myPlatyCloseBtn;
    }
    
    EMHelpButton getPlatyHelpBtn()
    {
        EMLogger.logMethodEntry();
        if(myPlatyHelpBtn == null)
        {
            myPlatyHelpBtn = EMHelpButton.getInstance();
            myPlatyHelpBtn.setBounds(new Rectangle(18, 12, 24, 24));
            myPlatyHelpBtn.setMnemonic(0);
            myPlatyHelpBtn.setToolTipText(BTSControlConstants.EMUI_TIMER_HELP);
                        
        }
        EMLogger.logMethodExit();
        return myPlatyHelpBtn;
    }
    
    /**
     * Kept hidden until getJTextFieldValue rejects the input; it is shown and hidden together with
     * the error icon label.
     */
    private EMLabel getPlatyRangeLabel()
    {
        EMLogger.logMethodEntry();
        if(myPlatyRangeLbl == null)
        {
            myPlatyRangeLbl = EMLabel.getInstance();            
            myPlatyRangeLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG)); 
            myPlatyRangeLbl.setText(BTSControlConstants.OBJ_CTRL_HGLT_RANGE_TXT);
            myPlatyRangeLbl.setPreferredSize(new Dimension(400, 25));
            myPlatyRangeLbl.setFont(EpsilonTheme.getFontD());
            myPlatyRangeLbl.setForeground(Color.red);
            myPlatyRangeLbl.setBounds(new Rectangle(0, 0, 0, 0));
            myPlatyRangeLbl.setVisible(false);
         }
        EMLogger.logMethodExit();
        return myPlatyRangeLbl;
    }
    
    private EMMultiLineLabel getPlatySpnLabel()
    {
        EMLogger.logMethodEntry();
        if(myPlatySpnLbl == null)
        {
            myPlatySpnLbl = EMMultiLineLabel.getInstance();
            myPlatySpnLbl.setText(BTSControlConstants.OBJ_CTRL_HGLT_SPN_TXT);
            myPlatySpnLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatySpnLbl.setFont(EpsilonTheme.getFontA());
            myPlatySpnLbl.setMaximumSize(new Dimension(278, 40));
            myPlatySpnLbl.setMinimumSize(new Dimension(278, 40));
            myPlatySpnLbl.setBounds(new Rectangle(12, 12, 278, 40));    
            myPlatySpnLbl.setPreferredSize(new Dimension(278, 40));
        }
        EMLogger.logMethodExit();
        return myPlatySpnLbl;
    }
    
    public EMFormattedTextField getJTextField()
    {
        EMLogger.logMethodEntry();
        if (myJTextField == null)
        {
            myJTextField = EMFormattedTextField.getInstance();
            myJTextField.setPreferredSize(new Dimension(60, 20));
            myJTextField.setMinimumSize(new Dimension(60, 20));
            myJTextField.setBounds(new Rectangle(300, 12, 60, 20));            
            myJTextField.setMaximumSize(new Dimension(60, 20));
            // The range validator mirrors HGLT_TIME_MIN and HGLT_TIME_MAX.
            myJTextField.addValidationListener(new NumberRangeValidator(5.0, 120.0));            
             // Only non-negative integers can be entered; the cast caps the upper bound at Integer.MAX_VALUE
            myJTextField.setDocument(new IntegerDocument(0, (int)(Math.pow(2, 32) - 1)));
        }
        EMLogger.logMethodExit();
        return myJTextField;
    }
   
    /**
     * Any value outside the range becomes the minimum, not the nearest bound: 3 gives "5", 130
     * also gives "5", and 60 gives "60". The text field must already exist, which means initialize
     * must have run.
     */
    public void setJTextFieldCurrentValue(int aVal)
    {
        EMLogger.logMethodEntry();        
        if ((aVal < HGLT_TIME_MIN) || (aVal > HGLT_TIME_MAX))
        {       
            aVal = HGLT_TIME_MIN;
        }                  
        myJTextField.setText(""+aVal);
        
        EMLogger.logMethodExit();
    }
    
    /**
     * First resets the error visuals, then returns the parsed value if it is from 5 to 120, or -1
     * otherwise. It needs initialize to have run, because both error labels and the field are
     * created while the panel is built.
     */
    public int getJTextFieldValue()
    {
        EMLogger.logMethodEntry();
        int val=0;
        //Reseting Range and text validation message before revalidating target contained text
        
        myPlatyRangeLbl.setVisible(false);
        myPlatyTextErrorIconLbl.setVisible(false);
        myJTextField.setBackground(Color.white);
        myJTextField.setForeground(Color.black);
                
        if(myJTextField.getText() != "" && myJTextField.getText() != null )
        {
        /* JTextField not Empty, continue */                    
            try
            {        
                // Text that is not an integer, such as "abc" or "7.5", throws
                // NumberFormatException; it is handled below by showing the error visuals and
                // returning -1.
                val = Integer.parseInt(myJTextField.getText());
            }
            catch(NumberFormatException exp)
            {        
                EMLogger.logError(exp.getStackTrace().toString(), exp);

                myPlatyRangeLbl.setVisible(true);
                myPlatyTextErrorIconLbl.setVisible(true);
                myJTextField.setBackground(Color.red);
                myJTextField.setForeground(Color.white);
                EMLogger.logMethodExit();
                return -1;
            }
            // Inclusive check: 5 and 120 are returned as is, while 4 and 121 turn the field red,
            // show both error labels and return -1.
            if ( (val < HGLT_TIME_MIN) || (val > HGLT_TIME_MAX) )
            {
                myPlatyRangeLbl.setVisible(true);
                myPlatyTextErrorIconLbl.setVisible(true);
                myJTextField.setBackground(Color.red);
                myJTextField.setForeground(Color.white);
                EMLogger.logMethodExit();
                return -1;
            }
            else
            {
                EMLogger.logMethodExit();
                return val;
            }
        }
        else
        {           
        /* JTextField Empty, report invalid value without error message */            
            EMLogger.logMethodExit();
            // Returns the same -1 used for invalid input, but leaves the error visuals hidden, so
            // callers can't tell empty from invalid by the return value alone.
            return -1;
        }
    }
    
    public void run()
    {
        EMLogger.logMethodEntry();
        // Shows the dialog; everything it shows has to have been built by initialize beforehand.
        setVisible(true);
        EMLogger.logMethodExit();
    }
    
    /**
     * Non-static inner class, so each instance needs an enclosing HighlightPrefUI; the lookup is
     * repeated on every call rather than cached.
     */
    protected class HighlightPrefUIBuilder
    {
        public GUIServicesInterface getGUISrevicesCtrller() throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // The cast throws ClassCastException if the controller registered under this id does
            // not implement GUIServicesInterface.
            return (GUIServicesInterface)ControllerRepository
                .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }
    }
}
