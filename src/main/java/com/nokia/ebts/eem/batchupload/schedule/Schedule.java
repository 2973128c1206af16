package com.nokia.ebts.eem.batchupload.schedule;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holder for schedule settings. Occurrences -1 means no occurrence limit. Recurring days are
 * compared with Calendar.DAY_OF_WEEK, so 1 is Sunday and 7 is Saturday. An empty day list means a
 * single run.
 */
public class Schedule {
	private Date myStartDate;
	private Date myEndDate;
	private int Occurrences = -1;
	private List<Integer> myRecurringDays = new ArrayList<Integer>(); 
	private boolean noEndDate;
	public Schedule(){
		}
	
	/**
	 * @return the startDate
	 */
	public Date getMyStartDate() {
		return myStartDate;
	}
	/**
	 * @param startDate the startDate to set
	 */
	public void setMyStartDate(Date startDate) {
		this.myStartDate = startDate;
	}
	/**
	 * @return the endDate
	 */
	public Date getMyEndDate() {
		return myEndDate;
	}
	/**
	 * @param endDate the endDate to set
	 */
	public void setMyEndDate(Date endDate) {
		this.myEndDate = endDate;
	}
	/**
	 * @return the Occurrences
	 */
	public int getOccurrences() {
		return Occurrences;
	}
	/**
	 * @param Occurrences the Occurrences to set
	 */
	public void setOccurrences(int Occurrences) {
		this.Occurrences = Occurrences;
	}
	/**
	 * @return the RecurringDays
	 */
	public List<Integer> getMyRecurringDays() {
		return myRecurringDays;
	}
	/**
	 * @param recurringDays the RecurringDays to set
	 */
	public void setMyRecurringDays(List<Integer> recurringDays) {
		// The list is stored as given, so later changes to the caller's list change this schedule.
		this.myRecurringDays = recurringDays;
	}
	/**
	 * @return the noEndDate
	 */
	public boolean isNoEndDate() {
		return noEndDate;
	}
	/**
	 * @param noEndDate the noEndDate to set
	 */
	public void setNoEndDate(boolean noEndDate) {
		this.noEndDate = noEndDate;
	}
	
	
	
}
