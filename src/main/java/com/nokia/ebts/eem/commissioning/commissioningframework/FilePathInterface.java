package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * Interface : FilePathInterface 
 * This Interface can be used as containers(models) which will hold the path of a file
 */


public interface FilePathInterface 
{
	/**
	 * Set a path to the model
	 */
	public void setPath(String path);
	
	/**
	 * Get the path  from the model
	 * @return the path
	 */
	public String getPath();
	
}
