/*
 * Checks the batch upload inputs — BTS list file, output directory, start and end dates, weekday
 * selection and the end-after count — and reports each as a list of ValidationResult objects that
 * ValidationAction shows on screen. Each public check starts from a result made by
 * ValidationHelper for its field and, on failure, sets a result code, a message and the passed
 * flag to false. validateEndDate and validateEndAfter append the validateRecurEvery result, so one
 * call can report two fields. Dates are cut to calendar days with SimpleDateFormat, Calendar and
 * Joda-Time before comparing, and weekday checks use Calendar's 1 to 7 numbering.
 */
package com.nokia.ebts.eem.batchupload.validation;

import com.nokia.ebts.eem.batchupload.btslist.BtsListConfigReadException;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadInput;
import com.nokia.ebts.eem.batchupload.schedule.Schedule;
import com.nokia.ebts.eem.batchupload.ui.view.BatchUploadMainUI;
import com.nokia.ebts.eem.batchupload.util.BatchUploadHelperUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * This class contains the business logic for validations.
 */
public class Validator
{

	/**
	 * Checks the BTS list: the file name must not be empty and the file must
	 * be readable as a BTS list. Any error is recorded in the returned result
	 * with its message.
	 * 
	 * @param batchUploadInput input holding the BTS list file
	 * @return the validation results for the BTS list field
	 */
	public List<ValidationResult> validateBtsList(
			BatchUploadInput batchUploadInput)
	{
		List<ValidationResult> validationResults = new ArrayList<ValidationResult>();
		ValidationResult validationResult = ValidationHelper
				.getNewValidationResult(ValidationField.BTSLIST);

		try
		{
			String btsList = batchUploadInput.getBtsListFile();
			GeneralUtil.checkIfEmpty(btsList,
					ValidationField.BTSLIST.getFieldName());
			// Success means the file could be read as connection data; a
			// BtsListConfigReadException or IllegalArgumentException becomes a BTS_LIST_INVALID
			// result carrying the exception's message.
			BatchUploadHelperUtil.getConnectionDataList(btsList);
		} catch (BtsListConfigReadException exception)
		{
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			validationResult.setErrorDescription(exception.getMessage());
			validationResult.setResultCode(ValidationResultCode.BTS_LIST_INVALID);
			validationResult.setValidationPassed(false);
		} catch (IllegalArgumentException exception)
		{
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			validationResult.setErrorDescription(exception.getMessage());
			validationResult.setResultCode(ValidationResultCode.BTS_LIST_INVALID);
			validationResult.setValidationPassed(false);
		}

		validationResults.add(validationResult);
		return validationResults;
	}

	


	public List<ValidationResult> validateOutputDir(
			BatchUploadInput batchUploadInput)
	{
		List<ValidationResult> validationResults = new ArrayList<ValidationResult>();
		String fieldName = "Output";
		ValidationResult validationResult = ValidationHelper
				.getNewValidationResult(ValidationField.OUTPUT);

		String uploadPath = batchUploadInput.getOutPutDirectory();

		File outputDir = new File(uploadPath);

		// isDirectory is false both for a missing path and for a plain file, and both get the
		// "does not exist" message.
		if (!outputDir.isDirectory())
		{
			validationResult.setErrorDescription("Output directory does not exist");
			validationResult.setResultCode(ValidationResultCode.OUTPUT_DIR_INVALID);
			validationResult.setValidationPassed(false);
		} else
		{
			int testWriteData = 2;
			// The probe file CheckWriteAccess is joined with this platform's separator and gets the
			// single byte 2. An existing file of that name is overwritten, and the file is not
			// deleted here.
			String path = uploadPath + File.separator + "CheckWriteAccess";
			try (FileOutputStream currDirFile = new FileOutputStream(path))
			{
				currDirFile.write(testWriteData);

			} catch (Exception exception)
			{
				EMLogger.logError(exception.getStackTrace().toString(),
						exception);
				validationResult
						.setErrorDescription("User has no write access to Output Directory ");
				validationResult.setResultCode(ValidationResultCode.OUTPUT_DIR_INVALID);
				validationResult.setValidationPassed(false);

			}
		}

		validationResults.add(validationResult);
		return validationResults;

	}
	

	public List<ValidationResult> validateStartDate(Schedule scheduleData)
	{
		Date start = new Date();
		Date current = new Date();

		List<ValidationResult> validationResults = new ArrayList<ValidationResult>();
		ValidationResult validationResult = ValidationHelper
				.getNewValidationResult(ValidationField.START_DATE);

		Date startDate = scheduleData.getMyStartDate();
		Date currentDate = new Date();
		DateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");
		try
		{
			// Formatting to dd/MM/yy and parsing back drops the time of day, so only a start on an
			// earlier calendar day fails; for example, a start today at 08:00 checked at 15:00
			// gives today at midnight for both and passes.
			start = dateFormat.parse(dateFormat.format(startDate));
			current = dateFormat.parse(dateFormat.format(currentDate));
		} catch (Exception exception)
		{
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}

		if (start.before(current))
		{
			validationResult.setResultCode(ValidationResultCode.START_DATE_INVALID);
			validationResult.setErrorDescription("Start Date is before currentdate");
			validationResult.setValidationPassed(false);
		}
		validationResults.add(validationResult);
		return validationResults;

	}
	

	public List<ValidationResult> validateEndDate(Schedule scheduleData)
	{


		List<ValidationResult> validationResults = new ArrayList<ValidationResult>();
		ValidationResult validationResult = ValidationHelper
				.getNewValidationResult(ValidationField.END_DATE);
		Date endDate = scheduleData.getMyEndDate();
		Date startDate = scheduleData.getMyStartDate();

		// Compares full date and time, unlike validateStartDate, so an end earlier on the same day
		// fails.
		if (endDate.before(startDate))
		{
			validationResult.setValidationPassed(false);
			validationResult.setResultCode(ValidationResultCode.END_DATE_INVALID);
			validationResult.setErrorDescription("End date is before start date");
		}
		validationResults.add(validationResult);

		// The recur-every result is appended whether or not the end date passed, and
		// ValidationAction stores it under its own field.
		List<ValidationResult> validationResultsFromRecurEvery = validateRecurEvery(scheduleData);
		validationResults.addAll(validationResultsFromRecurEvery);

		return validationResults;

	}

	


	public List<ValidationResult> validateRecurEvery(Schedule scheduleData)
	{

		int NO_OF_WEEK_DAYS = 7;

		List<ValidationResult> validationResults = new ArrayList<ValidationResult>();
		ValidationResult validationResult = ValidationHelper
				.getNewValidationResult(ValidationField.RECUR_EVERY);

		// An empty weekday selection fails unless occurrences is exactly 1; with 1, the else-if
		// also does not apply because it needs -1, so the result passes.
		if (scheduleData.getMyRecurringDays().isEmpty() && scheduleData.getOccurrences()!=1)
		{
			validationResult.setValidationPassed(false);
			validationResult.setResultCode(ValidationResultCode.RECUR_EVERY_EMPTY);
		} else if (!(scheduleData.isNoEndDate()) && (scheduleData.getOccurrences()==-1))
		{
			DateTime startDate = getDateTime(scheduleData.getMyStartDate());
			DateTime endDate = getDateTime(scheduleData.getMyEndDate());

			
			// Days between the two midnights from getDateTime, so the time of day does not count;
			// Monday to Wednesday gives 2.
			int noOfDaysBetweenStartAndDate = Days.daysBetween(startDate, endDate)
					.getDays();
			// Below 6 days some weekday lies outside the range, so the selection is checked; at 6
			// or more every weekday is covered and any selection passes.
			if (noOfDaysBetweenStartAndDate < (NO_OF_WEEK_DAYS - 1))
			{

				boolean recurringDaysValid = areSelectedDaysValid(
						scheduleData.getMyStartDate(),
						scheduleData.getMyEndDate(), 
						scheduleData.getMyRecurringDays());
				if (!recurringDaysValid)
				{
					validationResult.setValidationPassed(false);
					validationResult
							.setResultCode(ValidationResultCode.RECUR_EVERY_INVALID);
					validationResult
							.setErrorDescription("Recurring Days do not lie between selected dates");
				}

			}

		
		}
		// Only a passing result gets RECUR_EVERY_VALID; a failure keeps the code set above.
		if (validationResult.isValidationPassed())
		{
			validationResult
					.setResultCode(ValidationResultCode.RECUR_EVERY_VALID);

		}
		validationResults.add(validationResult);
		return validationResults;
	}
	

	public List<ValidationResult> validateEndAfter(
			BatchUploadMainUI myBatchUploadUI, Schedule scheduleData)
	{

		List<ValidationResult> validationResults = new ArrayList<ValidationResult>();
		ValidationResult validationResult = ValidationHelper
				.getNewValidationResult(ValidationField.END_AFTER);

		validationResult.setResultCode(ValidationResultCode.END_AFTER_VALID);

		int occurrences = 0;
		try
		{
			// The count comes from the UI text field, not from scheduleData, with surrounding
			// spaces ignored; " 3 " passes, while "0", "-2" or "abc" fail with the same message.
			occurrences = Integer.parseInt(myBatchUploadUI
					.getMyPlatyEndAfterTxtFld().getText().trim());
			
			if(occurrences<1){
				validationResult.setResultCode(ValidationResultCode.END_AFTER_INVALID);
				validationResult.setValidationPassed(false);
				validationResult.setErrorDescription("Occurences must be greater than zero");
			}
		} catch (Exception e)
		{
				EMLogger.logError(e.getStackTrace().toString(), e);									
				validationResult
						.setResultCode(ValidationResultCode.END_AFTER_INVALID);
				validationResult.setValidationPassed(false);
				validationResult
						.setErrorDescription("Occurences must be greater than zero");

		}


		validationResults.add(validationResult);

		// The weekday check is added only when the count is valid.
		if (validationResult.isValidationPassed())
		{
			List<ValidationResult> validationResultsFromRecurEvery = validateRecurEvery(scheduleData);
			validationResults.addAll(validationResultsFromRecurEvery);
		}

		return validationResults;

	}
	


	private int getDayOfWeek(Date date)
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		// Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, in the default time zone.
		int day = cal.get(Calendar.DAY_OF_WEEK);

		return day;

	}



	private DateTime getDateTime(Date date)
	{
		Calendar calDate = Calendar.getInstance();
		calDate.setTime(date);
		 EMLogger.logError("Year"+calDate.get(1)+",Month "+calDate.get(2)+",Day "+calDate.get(5));
		// Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH counts from 0, hence
		// the +1 for Joda's months 1 to 12, and the zero time makes Days.daysBetween count whole
		// calendar days.
		DateTime dateTime = new DateTime(calDate.get(1), calDate.get(2) + 1,
				calDate.get(5), 0, 0, 0, 0);

		return dateTime;
	}
	


	/**
	 * True when every selected day lies on the weekdays from start to end inclusive, and also when
	 * the selection is empty; selected values must use Calendar's 1 to 7 numbering to match.
	 */
	boolean areSelectedDaysValid(Date startDate, Date endDate,
			List<Integer> selectedDays)
	{

		int NUM_DAYS_IN_WEEK = 7;

		int startDay = getDayOfWeek(startDate);
		int endDay = getDayOfWeek(endDate);
		
		int normalizedEndDay = endDay;
												   
		List<Integer> validDays = new ArrayList<Integer>();

		if (startDay > endDay)
		{
			// The range wraps into the next week, so move the end day past
			// the start day.
			normalizedEndDay = endDay + NUM_DAYS_IN_WEEK;

		}

		// Example: start Friday (6) and end Monday (2) give a normalized end of 9, so the loop
		// adds 6, 7, 1 and 2; selecting Wednesday (4) then returns false. Equal start and end
		// weekdays allow only that day.
		for (int day = startDay; day <= normalizedEndDay; day++)
		{
			if (day > NUM_DAYS_IN_WEEK)
			{
				validDays.add(day - NUM_DAYS_IN_WEEK);

			} else
			{
				validDays.add(day);
			}

		}
		Iterator<Integer> itSelectedDays = selectedDays.iterator();

		while (itSelectedDays.hasNext())
		{

			if (!validDays.contains(itSelectedDays.next()))
			{
				return false;
			}

		}

		return true;
	}

}
