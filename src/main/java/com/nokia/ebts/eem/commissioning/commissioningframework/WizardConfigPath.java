package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * This class provides the path of the wizard configuration file.
 */
public abstract class WizardConfigPath
{
    /**
     * This method will provide the abstract interface for the file path for the wizard 
     * configuration file.
     * 
     * @return the path of the wizard configuration file
     */
    public abstract String getFilePath();
}
