package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * Interface : FileLoadNotificationInterface 
 * This Interface can be used to various load actions for MEFileChooser
 */


public interface FileLoadNotificationInterface 
{
	/**
	 * Sets whether upload from BTS is selected
	 */
	public void setIsUploadFromBTSSelected(boolean myUploadFromBTS);
    
    /**
	 * Update for configuration change
     * @param selectedConfig 
	 */
	public void updateForConfigurationChange(String selectedConfig);
	
	/**
	 * Notify to widgets if a new option selected by the user from discover the configurations
	 */
	public void notifyNewConfigurationLoaded();
}
