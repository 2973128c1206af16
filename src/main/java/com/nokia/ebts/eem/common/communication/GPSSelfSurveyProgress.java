package com.nokia.ebts.eem.common.communication;

/**
  * This class holds all the properties of a GPS Self Survey Progress.
  */ 

public class GPSSelfSurveyProgress 
{
	/**
	 * Stays 0 until set. GPSStatusReport reads it from one byte and reports -99 when no progress
	 * object exists.
	 */
	private short myProgress = 0;

	public GPSSelfSurveyProgress()
	{}
	
	public GPSSelfSurveyProgress(GPSSelfSurveyProgress argGPSSelfSurveyProgress)
	{
		this.myProgress = argGPSSelfSurveyProgress.myProgress;
	}
	
	/**
	  * Gets the value of myProgress attribute (Progress of GPS Self survey).   
	  * 
	  * @return myProgress (Progress of GPS Self survey value).
	  */
	public short getProgress()
	{
		return this.myProgress;
	}

	
	/**
	  * Sets the value of myProgress (Progress of GPS Self survey).   
	  * 
	  * @return none.
	  */
	public void setProgress(short argProgress)
	{
		myProgress = argProgress;
	}
	
}
