/*
 * Turns validation results into feedback in the batch upload window and keeps the latest result
 * for each field. decideValidationAction(List) stores each result under its field name, hides the
 * shared error label and the four error icons, applies the screen action for each result code, and
 * then enables or disables the Start button from all stored results. validationResultMap is the
 * shared state: the constructor seeds one entry per field from ValidationField.getAllFields, and
 * later calls refill those entries. After a passing result hides the shared label, the first field
 * still failing in getAllFields order is dispatched again, so the label shows an error that still
 * applies.
 */
package com.nokia.ebts.eem.batchupload.validation;

import com.nokia.ebts.eem.batchupload.ui.view.BatchUploadMainUI;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class performs the business logic for validation events.
 */
public class ValidationAction
{
	/**
	 * Window whose fields, icons, shared error label and Start button these actions read and
	 * change; it is set once here.
	 */
	private BatchUploadMainUI myBatchUploadUI;
	
	/**
	 * Keyed by field name, each list holds the result last stored for that field;
	 * didAllValidationPass and the private decideValidationAction look up every field from
	 * getAllFields here.
	 */
	public Map<String, List<ValidationResult>> validationResultMap;
	
	public ValidationAction(BatchUploadMainUI batchUploadUI)
	{
		this.myBatchUploadUI = batchUploadUI;
		
		this.validationResultMap = new HashMap<String, List<ValidationResult>>();
		
		List<ValidationField> validationFields = ValidationField.getAllFields();
		
		for (ValidationField validationField : validationFields)
		{
			// Seeds each field with a one-element list so that later lookups by field name find a
			// list; addValidationResultToValidationResultMap clears and refills these same lists
			// rather than replacing them.
			List<ValidationResult> validationSuccessList = new ArrayList<ValidationResult>();
			validationSuccessList.add(ValidationHelper.getNewValidationResult(validationField));
			this.validationResultMap.put(validationField.getFieldName(), validationSuccessList);
		}
	}
	

	/**
	 * Dispatches again the result stored for this field, as the private decideValidationAction
	 * does to hand the error label to a field that still fails.
	 */
	public void decideValidationAction(ValidationField validationField)
	{
		List<ValidationResult> validationResults = this.validationResultMap.get(validationField.getFieldName());
		decideValidationAction(validationResults);
	}


	/**
	 * Results are stored first so that the Start button check and the search for a failing field
	 * see them; icons are hidden before the switch so only icons for these results end up visible.
	 */
	public void decideValidationAction(List<ValidationResult> validationResults)
	{
		
		addValidationResultToValidationResultMap(validationResults);
		
		clearErrorLabels();

		for (ValidationResult validationResult : validationResults)
		{

			// A code not listed here changes nothing on screen, but its result is still stored and
			// still counts toward the Start button.
			switch (validationResult.getResultCode())
			{

				case BTS_LIST_VALID:
					validationPassActionForBtsList(validationResult,
							this.myBatchUploadUI.getMyPlatyBTSPathTxtFld(),
							this.myBatchUploadUI.mybtsListErrorIcon);
					// A pass has just hidden the shared label, so the first field still failing is
					// shown again; the failing codes handled here do not call this, which ends the
					// nesting at that field's own dispatch.
					decideValidationAction();
					break;

				case BTS_LIST_INVALID:
					validationFailedActionForBtsList(validationResult,
							this.myBatchUploadUI.getMyPlatyBTSPathTxtFld(),
							this.myBatchUploadUI.mybtsListErrorIcon);
					break;

				case OUTPUT_DIR_VALID:
					validationPassActionForOutput(validationResult,
							this.myBatchUploadUI.getMyPlatyOutputPathTxtFld(),
							this.myBatchUploadUI.myOutputDirErrorIcon);
					decideValidationAction();
					break;

				case OUTPUT_DIR_INVALID:
					validationFailedActionForOutput(validationResult,
							this.myBatchUploadUI.getMyPlatyOutputPathTxtFld(),
							this.myBatchUploadUI.myOutputDirErrorIcon);
					break;

				case START_DATE_INVALID:
					validationFailedActionForStartDate();
					break;

				case END_DATE_INVALID:
					validationFailedActionForEndDate();
					break;

				case END_AFTER_INVALID:
					validationFailedActionForEndAfter(validationResult,
							this.myBatchUploadUI.getMyPlatyEndAfterTxtFld(),
							this.myBatchUploadUI.myEndAfterErrorIcon);
					break;

				case END_AFTER_VALID:
					validationPassedActionForEndAfter(validationResult,
							this.myBatchUploadUI.getMyPlatyEndAfterTxtFld(),
							this.myBatchUploadUI.myEndAfterErrorIcon);
					decideValidationAction();
					break;

				case RECUR_EVERY_VALID:
					validationPassedActionForRecurEvery();
					decideValidationAction();
					break;

				case RECUR_EVERY_EMPTY:
					validationFailedActionForRecurEveryEmpty(validationResult);
					break;

				case RECUR_EVERY_INVALID:
					validationFailedActionForRecurringDaysInvalid(validationResult);
					break;

			}
			

		}
		

		// Runs after the loop, and also inside any nested dispatch started above.
		validationActionForStartButton();

	}
	

	private void validationPassActionForBtsList(
			ValidationResult validationResult, EMTextField errorComponent,
			EMLabel errorIcon)
	{

		String EMPTY = "";
		validationPassedActionForTextField(errorComponent, EMPTY, errorIcon,
				false);

	}
	

	private void validationFailedActionForBtsList(
			ValidationResult validationResult, EMTextField errorComponent,
			EMLabel errorIcon)
	{

		// A description equal to "BTS List is empty", in any case, gets no red background, icon or
		// message; the result still fails, so the Start button stays disabled.
		if (!(validationResult.getErrorDescription()
				.equalsIgnoreCase("BTS List is empty")))
		{
			validationFailedActionForTextField(errorComponent,
					validationResult.getErrorDescription(), errorIcon, true);
		}
		
	}
	

	private void validationPassActionForOutput(ValidationResult validationResult,
			EMTextField errorComponent, EMLabel errorIcon)
	{

		String EMPTY = "";
		validationPassedActionForTextField(errorComponent, EMPTY, errorIcon,
				false);

	}
	

	private void validationFailedActionForOutput(
			ValidationResult validationResult, EMTextField errorComponent,
			EMLabel errorIcon)
	{

		validationFailedActionForTextField(errorComponent,
				validationResult.getErrorDescription(), errorIcon, true);

	}
	

	private void validationFailedActionForStartDate()
	{

		// The start selector is set to today as a dd/MM/yy string, not a Date.
		DateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");
		Date date = new Date();
		Object currentDate = dateFormat.format(date);

		this.myBatchUploadUI.getMyJStartDate().setSelectedItem(currentDate);

	}
	

	private void validationFailedActionForEndDate()
	{

		// The end hour and end date are set to the start's, so after a failure the end matches the
		// start.
		Object startDate = this.myBatchUploadUI.getMyJStartDate()
				.getSelectedItem();

		this.myBatchUploadUI.getSpinnerEndTimerHours()
				.setValue(this.myBatchUploadUI.getSpinnerStartTimerHours()
						.getValue());

		this.myBatchUploadUI.getMyJEndDate().setSelectedItem(startDate);

	}
	

	private void validationFailedActionForEndAfter(
			ValidationResult validationResult, EMTextField errorComponent,
			EMLabel errorIcon)
	{

		validationFailedActionForTextField(errorComponent,
				validationResult.getErrorDescription(), errorIcon, true);

	}


	private void validationPassedActionForEndAfter(
			ValidationResult validationResult, EMTextField errorComponent,
			EMLabel errorIcon)
	{

		String EMPTY = "";
		validationPassedActionForTextField(errorComponent, EMPTY, errorIcon,
				false);

	}
	

	private void validationPassedActionForRecurEvery()
	{
		this.myBatchUploadUI.getMyErrorLabel().setVisible(false);
		this.myBatchUploadUI.disposeBalloon();
	}
	

	private void validationFailedActionForRecurEveryEmpty(
			ValidationResult validationResult)
	{
		// The label is hidden so the balloon alone reports an empty selection; the balloon
		// appears, with 60000 passed to showBalloon, only while the Sunday check box is enabled.
		this.myBatchUploadUI.getMyErrorLabel().setVisible(false);

		if (this.myBatchUploadUI.getMySunChkBox().isEnabled())
			this.myBatchUploadUI.getballoonTip().showBalloon(60000);

	}
	

	private void validationFailedActionForRecurringDaysInvalid(
			ValidationResult validationResult)
	{
		// Unlike the empty case, the message goes to the label and any balloon is closed, so only
		// one notice shows.
		this.myBatchUploadUI.getMyErrorLabel().setVisible(true);
		this.myBatchUploadUI.getMyErrorLabel()
				.setText(validationResult.getErrorDescription());
		this.myBatchUploadUI.myRecurEveryErrorIcon.setVisible(true);
		this.myBatchUploadUI.disposeBalloon();
	}
	

	private void validationActionForStartButton()
	{

		// Example: every stored result passes but the BTS path field holds "", so Start stays
		// disabled; any stored failure also disables it.
		boolean allValidationsPassed = didAllValidationPass();

		if (allValidationsPassed
				&& !"".equals(this.myBatchUploadUI.getMyPlatyBTSPathTxtFld()
						.getText()))
		{

			this.myBatchUploadUI.getPlatyStartBtn().setEnabled(true);

		} else
		{

			this.myBatchUploadUI.getPlatyStartBtn().setEnabled(false);

		}

	}
	

	private void validationFailedActionForTextField(
			EMTextField errorComponent, String errorDescription,
			EMLabel errorIcon, boolean errorIconState)
	{

		// Marks the field with the theme's error colour and puts this message in the shared label;
		// icon visibility follows errorIconState, which every caller here passes as true.
		errorComponent.setBackground(EpsilonTheme.getErrorField());
		this.myBatchUploadUI.getMyErrorLabel().setVisible(true);
		this.myBatchUploadUI.getMyErrorLabel().setText(errorDescription);
		errorIcon.setVisible(errorIconState);

	}


	private void validationPassedActionForTextField(
			EMTextField errorComponent, String errorDescription,
			EMLabel errorIcon, boolean errorIconState)
	{

		// Restores the white background and hides the shared label, which may also hide another
		// field's message until a failing field is dispatched again.
		errorComponent.setBackground(EpsilonTheme.getWhite());
		this.myBatchUploadUI.getMyErrorLabel().setVisible(false);
		errorIcon.setVisible(errorIconState);

	}
	

	private boolean didAllValidationPass()
	{

		// Walks fields in getAllFields order and stops at the first failed result; returns true
		// only when no stored result has failed.
		List<ValidationField> validationFields = ValidationField.getAllFields();
		boolean allValidationsPassed = true;

		for (ValidationField validationField : validationFields)
		{

			List<ValidationResult> validationResults = this.validationResultMap
					.get(validationField.getFieldName());

			for (ValidationResult validationResult : validationResults)
			{

				if (!validationResult.isValidationPassed())
				{
					allValidationsPassed = false;
					break;
				}

			}
			if (!allValidationsPassed)
			{
				// No need to check remaining fields as all validation have
				// not passed.
				break;
			}
		}
		return allValidationsPassed;
	}
	


	/**
	 * Each result replaces everything stored for the field returned by its own getField; if one
	 * list holds two results for the same field, only the last stays.
	 */
	void addValidationResultToValidationResultMap(
			List<ValidationResult> validationResults)
	{

		for (ValidationResult validationResult : validationResults)
		{

			ValidationField validationField = validationResult.getField();

			List<ValidationResult> validationResultInMap = this.validationResultMap
					.get(validationField.getFieldName());

			validationResultInMap.clear();

			validationResultInMap.add(validationResult);

		}
		
	}
	

	private void decideValidationAction()
	{

		// Finds the first field, in getAllFields order, whose stored result fails and dispatches
		// it again; when none fails, nothing happens.
		ValidationField validationFieldForAction = null;
		boolean validationFieldForActionFound = false;

		List<ValidationField> validationFields = ValidationField.getAllFields();

		for (ValidationField validationField : validationFields)
		{

			List<ValidationResult> validationResults = this.validationResultMap
					.get(validationField.getFieldName());

			for (ValidationResult validationResult : validationResults)
			{

				if (!validationResult.isValidationPassed())
				{
					
					validationFieldForAction = validationResult.getField();
					validationFieldForActionFound = true;
					decideValidationAction(validationFieldForAction);
					break;

				}

			}

			if (validationFieldForActionFound)
			{
				// No need to check remaining fields as validation Field
				// which has not passed is found.
				break;
			}

		}
		
	}


	void printValidationResultMap()
	{
		// Logs each stored result code at error level, field by field in getAllFields order.
		List<ValidationField> validationFields = ValidationField.getAllFields();

		for (ValidationField validationField : validationFields)
		{

			List<ValidationResult> validationResults = this.validationResultMap
					.get(validationField.getFieldName());

			for (ValidationResult validationResult : validationResults)
			{

				EMLogger.logError(validationResult.getResultCode().toString());

			}
		}
		
	}
	

	public void clearErrorLabels()
	{
		// Hides the shared label and all four icons; field backgrounds keep whatever colour they
		// had.
		this.myBatchUploadUI.getMyErrorLabel().setVisible(false);
		this.myBatchUploadUI.mybtsListErrorIcon.setVisible(false);
		this.myBatchUploadUI.myOutputDirErrorIcon.setVisible(false);
		this.myBatchUploadUI.myRecurEveryErrorIcon.setVisible(false);
		this.myBatchUploadUI.myEndAfterErrorIcon.setVisible(false);
	}

}
