package com.nokia.ebts.eem.common.communication;

/**
  * This class contains the methods to get/set the Generation Code and Version.
  */ 

public class GenerationAndVersionCode 
{
	/**
	 * Stays 0 until set.
	 */
	private int myGenerationCodeOfTheUnit = 0;

	public GenerationAndVersionCode()
	{}
	
	public GenerationAndVersionCode(GenerationAndVersionCode argGenerationAndVersionCode)
	{
		// Copies the single generation code field.
		this.myGenerationCodeOfTheUnit = argGenerationAndVersionCode.myGenerationCodeOfTheUnit;
	}
	
	/**
	  * Gets Generation Code for the Unit
	  */
	public int getGenerationCodeOfTheUnit()
	{
		return myGenerationCodeOfTheUnit;
	}

	/**
	  * Sets Generation Code
	  */
	public void setGenerationCodeOfTheUnit(int argGenerationCodeOfTheUnit)
	{
		this.myGenerationCodeOfTheUnit = argGenerationCodeOfTheUnit;
	}
	
}
