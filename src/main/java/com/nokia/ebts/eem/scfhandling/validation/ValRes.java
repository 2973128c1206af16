package com.nokia.ebts.eem.scfhandling.validation;

/**
 *  This class is used to store validation result
 *  and description.
 */
public class ValRes
{
    /**
     * Both fields stay null until set. The ValidationUtil checks set only the result, so getReason
     * returns null for them.
     */
    private ResultType myValidationResult;
    private String myReason;

    /**
     *  This method is used to get description.
     *
     *  @return value of Validation result description.
     */
    public String getReason() {
      return myReason;
   }

    /**
     *  This method is used to set description.
     *
     *  @param newReason value of Validation result description.
     */
    public void setReason(String newReason) {
        myReason = newReason;
    }

    /**
     *  This method is used to get Result Type.
     *
     *  @return value of Result Type.
     */
   public ResultType getValidationResult() {
      return myValidationResult;
   }

    /**
     *  This method is used to set validation result.
     *
     *  @param newValidationResult value of Result Type.
     */
   public void setValidationResult(ResultType newValidationResult) {
      myValidationResult = newValidationResult;
   }
}
