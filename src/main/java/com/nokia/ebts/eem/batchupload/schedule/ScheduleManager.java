/*
 * Contract for a runnable, observable scheduler that validates its schedule, computes the next run
 * date after a given date, and reports the time left.
 */
package com.nokia.ebts.eem.batchupload.schedule;

import com.nokia.ebts.eem.batchupload.util.Observable;

import java.util.Date;
import java.util.List;

public interface ScheduleManager extends Runnable , Observable
{
	public void start();
	public Date getNextScheduledDate(Date currentDate) throws InvalidScheduleException;
    public List<ValidationError> validateSchedule();
    
    public String getTimeLeftForNextSchedule();	
    public void stop();
}
