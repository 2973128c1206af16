/*
 * A mutable result holder for validating one functionality: a pass flag, a severity, a reason
 * text, whether the functionality was edited and which menu item it belongs to. Each field is set
 * through its own setter, and none is checked against another, so a false result can sit beside
 * NO_ERROR unless the caller sets both. A new instance holds false, NO_ERROR, a null reason, not
 * edited and a null menu item.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;

/*
 * This class holds the validation state of a functionality.
 */
public class TrafficValidationRes
{
   // result
   private boolean myResult = false;

   //State of Error
   private validationState valState = validationState.NO_ERROR;

   //reason
   private String myReason = null;

   //contains whether functionality has been edited
   private boolean isFunctionalityEdited = false;

   //contains functionality name
   private MenuItemIdTSC functionalityName ;

   /**
    * Severity levels; NO_ERROR is the starting value of valState.
    */
   public enum validationState {
      ERROR,
      WARNING,
      NO_ERROR
   }

   public boolean getFunctionalityEdit()
   {
      return isFunctionalityEdited;
   }

   public void setFunctionalityEdit(boolean functionEdit)
   {
      isFunctionalityEdited = functionEdit;
   }

   public validationState getValidationState()
   {
      return valState;
   }

   /**
    * Pairs with getValidationState despite the different name.
    */
   public void setValidState(validationState validState)
   {
      valState = validState;
   }

   public void setFunctionalityMenu(MenuItemIdTSC functionalityMenu)
   {
      functionalityName = functionalityMenu;
   }

   public MenuItemIdTSC getFunctionalityMenu()
   {
      return functionalityName;
   }

   public String getReason()
   {
      return myReason;
   }

   public void setReason(String reason)
   {
      myReason = reason;
   }

   public boolean getResult()
   {
      return myResult;
   }

   public void setResult(boolean result)
   {
      myResult = result;
   }
}
// EOF
