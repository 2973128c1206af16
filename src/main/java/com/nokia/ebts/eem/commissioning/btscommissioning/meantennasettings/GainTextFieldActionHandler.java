/*
 * Shows or clears the Gain field's error state as the user edits it. On key release and on focus
 * gain, the field text is run through GainTextFieldValidation, and the numeric, range and
 * increment results are picked out by rule id. If all pass, the field turns white, its label is
 * hidden, and the controller's data provider refreshes the error icon. Otherwise the field turns
 * red and shows the message for the first failing check. After a key release the controller
 * revalidates the whole screen, so setControllerRef must be called before the first key event.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
* This class is responsible for displaying the validation error messages on focus gained and key release
* events for readback Gain Field
*/
public class GainTextFieldActionHandler implements KeyListener, FocusListener
{
    protected MEAntennaUIHelper myUI; 
    /**
     * Null until setControllerRef is called. Key release and the all-passing branches dereference
     * it.
     */
    protected MEAntennaUIControllerBase myCtrl = null;
    private SCFDataModel mySCFDataModel = null;
    private BTSStateType myBTSStateType = null;

    public GainTextFieldActionHandler(MEAntennaUIHelper ui)
    {
        myUI = ui;
    }

    public void setSCFDataModelInstance( SCFDataModel SCFDataModelref )
    {
        mySCFDataModel = SCFDataModelref;
    }

    public void setControllerRef( MEAntennaUIControllerBase controllerref )
    {
        myCtrl = controllerref;
    }

    public void setConnectionState(BTSStateType connectionstate)
    {
        myBTSStateType = connectionstate;
    }

    @Override
    public void keyPressed(KeyEvent ke)
    {

    }

    @Override
    public void keyReleased(KeyEvent ke)
    {
        // The field's own colour and label are updated before the screen-wide validation runs.
        validateThroughKeyListener();
        myCtrl.validateScreenData();
    }

    @Override
    public void keyTyped(KeyEvent ke)
    {

    }

    @Override
    public void focusGained(FocusEvent fe)
    {
       // Reads the live text of the field, not a model value, and builds a new validator for each
       // event.
       String validationParam = myUI.getGainTextField().getText().toString();
        
        GainTextFieldValidation validateItem = new GainTextFieldValidation();
        EMBaseRule[] ruleResults = validateItem.evaluateResult(validationParam);
        
        // Flags start as false, so a rule id missing from the results counts as a failure. Ids are
        // compared ignoring case, and only these three ids are read.
        boolean numericCheckDouble = false;
        boolean incrementCheckDouble = false;
        boolean rangeCheckDouble = false;
        for(EMBaseRule rule : ruleResults)
        {
            String ruleId = rule.getRuleId();
            if("numericCheckDouble".equalsIgnoreCase(ruleId))
            {
                numericCheckDouble = rule.getResult();
            }
            else if("incrementCheckDouble".equalsIgnoreCase(ruleId))
            {
                incrementCheckDouble = rule.getResult();
            }
            else if("rangeCheckDouble".equalsIgnoreCase(ruleId))
            {
                rangeCheckDouble = rule.getResult();
            }
        }
        
        // Checks are nested in priority order: numeric, then range, then increment, so at most one
        // message shows. Given the 0 to 99 range and 0.01 step set in GainTextFieldValidation,
        // "abc" gives the numeric message, "150" the range message and "1.234" the increment
        // message.
        if(numericCheckDouble)
        {
            if(rangeCheckDouble)
            {
                if(incrementCheckDouble)
                {                    
                    // On success the field's label is cleared and hidden. The data provider is
                    // then passed the whole UI to recompute the error icon.
                    myUI.getGainTextField().setBackground(Color.WHITE);
                    myUI.updateErrorLabel("GainTextField", true, "");
                    myUI.getGainTextBoxErrLbl().setVisible(false);
                    myCtrl.getMyMEAntennaUIDataProvider().setErrorIcon( myUI );
                    
                 }
                else
                {
                    // Each failure branch hides the serial number and product code error labels,
                    // so only the Gain message is visible.
                    myUI.getGainTextField().setBackground(Color.RED);
                    myUI.updateErrorLabel("GainTextField", false, EMResourceBundle.getMessage(ResourceBundleType.MHA_GAIN_INCREMENT_CHECK));
                    myUI.getGainTextBoxErrLbl().setVisible(true); 
                    myUI.getSerialNumberErrLbl().setVisible(false);
                    myUI.getProductCodeErrLbl().setVisible(false);
                }
            }
            else
            {
                myUI.getGainTextField().setBackground(Color.RED);
                myUI.updateErrorLabel("GainTextField", false, EMResourceBundle.getMessage(ResourceBundleType.MHA_GAIN_RANGE_CHECK));
                myUI.getGainTextBoxErrLbl().setVisible(true); 
                myUI.getSerialNumberErrLbl().setVisible(false);
                myUI.getProductCodeErrLbl().setVisible(false);
            }            
        }
        else
        {
            myUI.getGainTextField().setBackground(Color.RED);
            myUI.updateErrorLabel("GainTextField", false, EMResourceBundle.getMessage(ResourceBundleType.MHA_GAIN_NUMERIC_CHECK));
            myUI.getGainTextBoxErrLbl().setVisible(true);  
            myUI.getSerialNumberErrLbl().setVisible(false);
            myUI.getProductCodeErrLbl().setVisible(false);
        }      
    }

    @Override
    public void focusLost(FocusEvent fe)
    {
        validateThroughFocusListener();       
    }

    /**
     * Same decision tree as focusGained, but each failure branch also hides the antenna serial
     * number and antenna product code labels. keyReleased calls this before the screen-wide check.
     */
    public void validateThroughKeyListener()
    {
        String validationParam = myUI.getGainTextField().getText().toString();
        
        GainTextFieldValidation validateItem = new GainTextFieldValidation();
        EMBaseRule[] ruleResults = validateItem.evaluateResult(validationParam);
        
        boolean numericCheckDouble = false;
        boolean incrementCheckDouble = false;
        boolean rangeCheckDouble = false;
        for(EMBaseRule rule : ruleResults)
        {
            String ruleId = rule.getRuleId();
            if("numericCheckDouble".equalsIgnoreCase(ruleId))
            {
                numericCheckDouble = rule.getResult();
            }
            else if("incrementCheckDouble".equalsIgnoreCase(ruleId))
            {
                incrementCheckDouble = rule.getResult();
            }
            else if("rangeCheckDouble".equalsIgnoreCase(ruleId))
            {
                rangeCheckDouble = rule.getResult();
            }
        }
        
        if(numericCheckDouble)
        {
            if(rangeCheckDouble)
            {
                if(incrementCheckDouble)
                {                    
                    myUI.getGainTextField().setBackground(Color.WHITE);
                    myUI.updateErrorLabel("GainTextField", true, "");
                    myUI.getGainTextBoxErrLbl().setVisible(false);
                    // The controller must be set here as well, since the passing branch reaches
                    // the data provider through it.
                    myCtrl.getMyMEAntennaUIDataProvider().setErrorIcon( myUI );
                    
                }
                else
                {
                    myUI.getGainTextField().setBackground(Color.RED);
                    // An entry that is numeric and in range but off the 0.01 step lands here, for
                    // example 12.345.
                    myUI.updateErrorLabel("GainTextField", false, EMResourceBundle.getMessage(ResourceBundleType.MHA_GAIN_INCREMENT_CHECK));
                    myUI.getGainTextBoxErrLbl().setVisible(true); 
                    myUI.getSerialNumberErrLbl().setVisible(false);
                    myUI.getProductCodeErrLbl().setVisible(false);
                    myUI.getAntennaSerialNumErrLbl().setVisible( false );
                    myUI.getAntennaProdCodeErrLbl().setVisible( false );
                }
            }
            else
            {
                myUI.getGainTextField().setBackground(Color.RED);
                myUI.updateErrorLabel("GainTextField", false, EMResourceBundle.getMessage(ResourceBundleType.MHA_GAIN_RANGE_CHECK));
                myUI.getGainTextBoxErrLbl().setVisible(true);  
                myUI.getSerialNumberErrLbl().setVisible(false);
                myUI.getProductCodeErrLbl().setVisible(false);
                myUI.getAntennaSerialNumErrLbl().setVisible( false );
                myUI.getAntennaProdCodeErrLbl().setVisible( false );
            }            
        }
        else
        {
            // A non-numeric entry such as "12a" reaches this branch first, whatever the range and
            // increment results are.
            myUI.getGainTextField().setBackground(Color.RED);
            myUI.updateErrorLabel("GainTextField", false, EMResourceBundle.getMessage(ResourceBundleType.MHA_GAIN_NUMERIC_CHECK));
            myUI.getGainTextBoxErrLbl().setVisible(true);  
            myUI.getSerialNumberErrLbl().setVisible(false);
            myUI.getProductCodeErrLbl().setVisible(false);
            myUI.getAntennaSerialNumErrLbl().setVisible( false );
            myUI.getAntennaProdCodeErrLbl().setVisible( false );
        }      
    }
    public void validateThroughFocusListener()
    {
    	
    }
}
