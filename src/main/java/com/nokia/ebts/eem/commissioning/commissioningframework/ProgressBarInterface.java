package com.nokia.ebts.eem.commissioning.commissioningframework;

// Consents for an implementing class to show a progress bar.
public interface ProgressBarInterface {
    /**
     * Sets the visibility of the progress bar.
     */
	void setProgressBarVisible(boolean isAddingToBottom);

}
