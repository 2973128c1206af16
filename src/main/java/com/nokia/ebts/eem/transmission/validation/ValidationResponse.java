/*
 * Holds the outcome of one validation as a validity flag, a message and a response type, each read
 * and written through plain accessors with no checks.
 */
package com.nokia.ebts.eem.transmission.validation;

/**
 * This class represents the validation response
 * 
 */
public class ValidationResponse
{

   /**
    * Starts true, so a response counts as valid unless setValid(false) is called.
    */
   private boolean myIsValid = true;

   /**
    * Stays null until a message is set.
    */
   private String myMessage;

   /**
    * Stays null until setMyValidationesponseType is called.
    */
   private ValidationResponseType myValidationesponseType;

   public void setValidationResponseMessage(String _paramMessage)
   {
      myMessage = _paramMessage;
   }

   public String getValidationResponseMessage()
   {
      return myMessage;
   }

   public void setValid(boolean _paramStatus)
   {
      myIsValid = _paramStatus;
   }

   public boolean isValid()
   {
      return myIsValid;
   }

   public ValidationResponseType getMyValidationesponseType()
   {
      return myValidationesponseType;
   }

   public void setMyValidationesponseType(
         ValidationResponseType myValidationesponseType)
   {
      this.myValidationesponseType = myValidationesponseType;
   }
}
