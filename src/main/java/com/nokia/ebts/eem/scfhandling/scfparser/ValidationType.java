/*
 * Type-safe constant class with exactly two shared instances, one for fetch and one for import
 * validation. The private constructor prevents any other instances.
 */
package com.nokia.ebts.eem.scfhandling.scfparser;

public class ValidationType {
    
    public static final ValidationType VALIDATE_FOR_FETCH = new ValidationType("VALIDATE_FOR_FETCH");
    public static final ValidationType VALIDATE_FOR_IMPORT = new ValidationType("VALIDATE_FOR_IMPORT");
    
    private ValidationType(String validationType) {
        this.myValidationType = validationType;
    }

    private String myValidationType = null;
    
}
