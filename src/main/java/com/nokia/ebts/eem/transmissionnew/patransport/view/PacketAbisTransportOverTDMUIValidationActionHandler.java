/*
 * Reflects validation results on the max TDM packet size controls of the packet Abis transport
 * view through three hooks overridden from SimpleValidatorActionHandler. One hook colours the text
 * field background, one shows an error or warning icon with its message, and one hides the error
 * icon of the field that was active before. Private lookups map a field to view components: only
 * field id 2 resolves to a text field and error icon, while the message label and icon label are
 * returned whatever the field.
 */
package com.nokia.ebts.eem.transmissionnew.patransport.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.nokia.ebts.eem.transmissionnew.framework.validator.SimpleValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

import javax.swing.plaf.ColorUIResource;

public class PacketAbisTransportOverTDMUIValidationActionHandler extends
    SimpleValidatorActionHandler
{
  /**
   * View that supplies every component these hooks change; fixed at construction.
   */
  private PacketAbisTransportOverTDMUI myPATransportView;
  FrameworkUtil frmUtil;

  /**
   * constructor PacketAbisTransportOverTDMUIValidationActionHandler.
   * 
   * @param pTransportView
   *          myPATransportView
   */
  public PacketAbisTransportOverTDMUIValidationActionHandler(
      PacketAbisTransportOverTDMUI pTransportView)
  {
    myPATransportView = pTransportView;
  }

  @Override
  protected void actOnActionField(Field pField, ValidationResult pResult)
  {

    ColorUIResource componentColour = SUCCESS_COLOR;
    EMTextField component = getTextComponent(pField);
    // Background stays the success colour unless validation failed on a non-empty field, so a
    // failed but empty field is not marked.
    if (!pResult.isValidationPassed() && !pResult.isFieldEmpty())
    {
      componentColour = FAIL_COLOR;
    }
    // Only field id 2 maps to a text field, so other ids change no background.
    if (component != null)
    {
      updateTextFieldProperty(component, componentColour);
    }
  }

  @Override
  protected void actOnActiveActionField(Field pField, ValidationResult pResult)
  {
    // Everything starts hidden with an empty message, so a null result, an empty field or a passed
    // result without text clears the display.
    boolean errorIconState = false;
    boolean errorIconLblState = false;
    String errorDescription = EMPTY;
    EMLabel errorIcon = getErrorIcon(pField);
    EMLabel errorMessageLbl = getErrorMessageLbl(pField);
    EMLabel errorIconLbl = getErrorIconLbl(pField);

    if (pResult != null)
    {
      if (!pResult.isValidationPassed())
      {
        if (!pResult.isFieldEmpty())
        {
          // A failed non-empty field shows both the error icon and the icon label with the error
          // image, and the message in the error colour.
          errorIconState = true;
          errorIconLblState = true;
          errorDescription = pResult.getErrorDescription();
          errorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
          errorMessageLbl.setForeground(EpsilonTheme.getErrorField());
        }
      }
      else
      {
        if (!pResult.isFieldEmpty())
        {
          // a passed validation may still carry a warning text
          errorDescription = pResult.getErrorDescription();
          // A warning needs a non-null, non-empty description; it shows only the icon label with
          // the warning image, keeps the error icon hidden and uses the system text colour.
          if (null != errorDescription && !"".equals(errorDescription))
          {
            errorIconState = false;
            errorIconLblState = true;
            errorIconLbl.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
            errorMessageLbl.setForeground(EpsilonTheme.getSystemText());
          }
        }
      }
    }
    // getErrorIcon returns null for any field id other than 2.
    if (errorIcon != null)
    {
      errorIcon.setVisible(errorIconState);
    }
    if (errorMessageLbl != null)
    {
      errorMessageLbl.setText(errorDescription);
    }
    if (errorIconLbl != null)
    {
      errorIconLbl.setVisible(errorIconLblState);

    }
  }

  @Override
  protected void actOnPreviouslyActiveActionField(ValidationResults pResults)
  {
    EMLabel errorIcon = null;
    Field prevActiveActionField = pResults.getAction()
        .getPreviouslyActiveActionField();
    // Acts only when the active field has changed, compared by reference; the message and icon
    // label are left to actOnActiveActionField.
    if (prevActiveActionField != null
        && prevActiveActionField != pResults.getAction()
            .getActiveActionField())
    {
      errorIcon = getErrorIcon(prevActiveActionField);
      errorIcon.setVisible(false);

    }
  }

  private EMTextField getTextComponent(Field pField)
  {
    int fieldId = pField.getId();
    EMTextField component = null;
    switch (fieldId)
    {
    case 2:
      component = myPATransportView.getmyMaxTDMPacketSizetxt();
      break;
    default:
      break;
    }
    return component;
  }

  private EMLabel getErrorIcon(Field pField)
  {
    int fieldId;
    if (pField != null)
    {
      fieldId = pField.getId();
    }
    else
    {
      // A null field gets id 10, which matches no case, so null is returned.
      fieldId = 10;
    }

    EMLabel errorIcon = null;
    switch (fieldId)
    {

    case 2:
      errorIcon = myPATransportView.getmyMaxTdmPacketErrorIcon();
      break;

    default:
      break;
    }
    return errorIcon;
  }

  private EMLabel getErrorMessageLbl(Field pField)
  {
    // The same message label is returned for every field; the argument is not used.
    return myPATransportView.getmyMaxTDMPktErrorMsgLbl();
  }

  private EMLabel getErrorIconLbl(Field pField)
  {
    return myPATransportView.getmyMaxTDMPktErrorIcon();
  }

  /**
   * This method is used to updateTxtFieldProperty Backdground color only.
   * 
   * @param pTextField
   * @param pBackground
   */
  private void updateTextFieldProperty(EMTextField pTextField,
      ColorUIResource pBackground)
  {
    pTextField.setBackground(pBackground);
  }
}
