/*
 * Reflects validation results on the CMP view's download timer text field, its error icon and the
 * view's shared error message label. The overridden hooks of SimpleValidatorActionHandler each
 * handle one piece: one sets the field's background colour, one sets the icon and message for the
 * active field, and one hides the icon of the field that was active before. handleValidation
 * instead applies colour, message and icon together for every action field in a result set. Field
 * lookup goes through id switches in which only id 19 maps to components; any other id yields null
 * and its update is skipped.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.view;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.SimpleValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

import java.util.List;

import javax.swing.plaf.ColorUIResource;

public class CMPTransmissionValidationActionHandler extends SimpleValidatorActionHandler{

    NewCMPTransmissionView view;
    /**
     * Background for a field that passed or is empty; FAIL_COLOUR marks a failed field.
     */
    final ColorUIResource SUCCESS_COLOUR = EpsilonTheme.getWhite();
    final ColorUIResource FAIL_COLOUR = EpsilonTheme.getErrorField();
    /**
     * Written into the message label to clear it when there is no error to show.
     */
    String EMPTY = "";
    
    CMPTransmissionValidationActionHandler(NewCMPTransmissionView transView) {
        view = transView;
    }
    
    /**
     * The field keeps SUCCESS_COLOUR unless validation failed on a non-empty field, so an empty
     * field is never flagged here. Fields with no mapped text component are left untouched.
     */
    @Override
    protected void actOnActionField(Field field,
            ValidationResult result) {
        ColorUIResource componentColour = SUCCESS_COLOUR;
        EMTextField component=null;
        component = getTextComponent(field);
        if(component !=null) {     
            if(!result.isValidationPassed() && !result.isFieldEmpty()) {
                componentColour = FAIL_COLOUR;
            }          
            updateTextFieldProperty(component,componentColour);
        }       
    }

    /**
     * The icon and message appear only for a failed, non-empty result. Otherwise the icon is
     * hidden and the message set to empty, so a field that becomes valid or is cleared also wipes
     * its old message. A null result changes nothing.
     */
    @Override
    protected void actOnActiveActionField(Field field, ValidationResult result) {
        if(result != null){            
            boolean errorIconState=false;
            String errorDescription=EMPTY;
            EMLabel errorIcon=null;
            EMLabel errorMessageLbl = null;
            errorIcon = getErrorIcon(field); 
            errorMessageLbl = getErrorMessageLbl(field);
            if(!result.isValidationPassed() && !result.isFieldEmpty()){
                errorIconState=true;
                errorDescription=result.getErrorDescription();
                              
            }
            if(errorIcon != null) {
                errorIcon.setVisible(errorIconState);
            }
            if(errorMessageLbl != null){
                errorMessageLbl.setText(errorDescription);
            }              
        }
    }

    /**
     * Hides the error icon of the previously active field unless it is still the active one, so
     * only the current field's icon can stay visible. Its background and the message label are not
     * touched.
     */
    @Override
    protected void actOnPreviouslyActiveActionField(ValidationResults results) {
        EMLabel  errorIcon = null;
        Field previouslyActiveActionField =results.getAction().getPreviouslyActiveActionField();
        if(previouslyActiveActionField != null && previouslyActiveActionField != results.getAction().getActiveActionField()) {
            errorIcon = getErrorIcon(previouslyActiveActionField); 
            if(errorIcon != null){
                errorIcon.setVisible(false);
            }
        }       
    }
    
    //All Text Fields
    private EMTextField getTextComponent(Field field) {
        // Only id 19 maps to a text field; every other id returns null, which the caller treats as
        // nothing to colour.
        int fieldId = field.getId();
        EMTextField component=null;
        switch(fieldId) {
            // download timer field
            case 19 : component= view.getDownloadTimerTextField();
                      break;
        }
        return component;
    }
    
    private EMLabel getErrorIcon(Field field) {
        int fieldId = field.getId();
        EMLabel errorIcon=null;
        switch(fieldId) {
            // download timer field
            case 19 : errorIcon=view.getTimerErrorIcon();
                      break;
        }
        
        return errorIcon;
    }
    
    /**
     * The field is ignored: every field shares the view's one message label, so whichever field is
     * written last decides the text.
     */
    private EMLabel getErrorMessageLbl(Field field) {
        return view.getErrorMessageLbl();
    }
    
    private void updateTextFieldProperty(EMTextField component,
            ColorUIResource componentColour) {
        
        component.setBackground(componentColour);
    }

    /**
     * Unlike actOnActionField, any failed result is flagged, even for an empty field. For example,
     * a failed empty download timer field turns FAIL_COLOUR here but stays SUCCESS_COLOUR in
     * actOnActionField.
     */
    public void handleValidation(ValidationResults results) {
        String errorDescription = EMPTY;
        ColorUIResource colour=SUCCESS_COLOUR;
        EMTextField component=null;
        boolean errorIconEnabled = false;
        EMLabel errorIcon  = null;

        List<Field> actionFields = results.getAction().getActionFields();
        for(Field field : actionFields) {
            ValidationResult result = results.getResult(field);
            int fieldId = field.getId();
            // Reset on each pass so a field with no mapping, or with a passing result, does not
            // inherit the previous field's error state.
            errorIconEnabled = false; component = null; errorIcon = null; 
            colour=SUCCESS_COLOUR; errorDescription = EMPTY;
            switch(fieldId) {
                // download timer field
                case 19:  component = view.getDownloadTimerTextField();
                          errorIcon = view.getTimerErrorIcon();
                          break;         
            }
            
            if(!result.isValidationPassed()) {
                colour = FAIL_COLOUR;
                errorDescription = result.getErrorDescription();
                errorIconEnabled = true;                
            }
            // A field whose id has no case, or whose view getters return null, is skipped
            // entirely, including its message text.
            if(component != null && errorIcon != null) {
                validationActionForTextField(component,colour,errorDescription,errorIcon,errorIconEnabled);
            }
        }    
        
    }
    
    private  void validationActionForTextField(EMTextField component,ColorUIResource componentColour,String errorDescription,EMLabel errorIcon,boolean errorIconState) { 
        component.setBackground(componentColour);
        view.getErrorMessageLbl().setText(errorDescription);
        errorIcon.setVisible(errorIconState);
    }
}
