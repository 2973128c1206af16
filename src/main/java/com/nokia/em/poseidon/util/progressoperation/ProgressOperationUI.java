/*
 * Defines the callbacks that show and hide a progress indicator.
 */
package com.nokia.em.poseidon.util.progressoperation;

public interface ProgressOperationUI {
    public void showProgress();
    public void hideProgress();
}
