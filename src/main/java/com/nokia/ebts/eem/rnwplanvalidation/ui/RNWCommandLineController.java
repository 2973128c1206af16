/*
 * Drives RNW plan validation from two command-line entry points: a static main that ends the JVM
 * with exit code 0 or 1, and an instance validate that reports the outcome as an
 * RNWPlanValidationStatus instead of exiting. Both rewrite the raw arguments so multi-character
 * options become long options, hand them to a parser obtained from RNWValidationFactory, copy the
 * plan and report paths into static fields shared by both paths, and pass them to the factory's
 * validation manager. Success means the manager's summary counts zero failed BCFs. Validation
 * exceptions map to exit code 1 or an ERROR status, with a distinct message when an "Access Error"
 * wraps a FileNotFoundException two causes deep.
 */
package com.nokia.ebts.eem.rnwplanvalidation.ui;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.rnwplanvalidation.service.RNWPlanValidationException;
import com.nokia.ebts.eem.rnwplanvalidation.service.RNWValidationFactory;
import com.nokia.ebts.eem.rnwplanvalidation.service.RNWValidationManager;
import com.nokia.ebts.eem.rnwplanvalidation.service.RNWValidationSummary;
import com.nokia.ebts.eem.rnwplanvalidation.util.RNWConstants;
import com.nokia.ebts.eem.rnwplanvalidation.validator.RNWPlanValidationStatus;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ResultStatus;

import java.io.File;
import java.io.FileNotFoundException;

import org.apache.commons.cli.ParseException;

/**
 * The Class RNWCommandLineController.
 */
public class RNWCommandLineController {
	/** The Planned RNWPlan file */
	static String rnwPlanfile = null;

	/** The FEEDBACKFILE. */
	static String feedBackFile = null;

	/** The original rnw plan. */
	static String originalRnwPlan = null;

	/** Set when no report file was given and the default location is used. */
	public static boolean noFeedback = false;

	/** The validation status. */
	RNWPlanValidationStatus validationStatus = null;

	/**
	 * Printed by main on every argument error, and also by RNWCommandLineParser.parse when -h or
	 * -? is given.
	 */
	public static final String USAGE = "usage: RNWPlanValidation [-actualfile <Original RNW File>] -planfile <Planned RNW File> -feedbackfile <Feed back File> \n"
			+ " or     RNWPlanValidation -h/? \n\n"
			+ " -actualfile       <Original RNW File> , This parameter is optional \n"
			+ " -planfile         <Planned RNW File> \n"
			+ " -feedbackfile     <Feed back File> \n"
			+ " -? -h             Print this usage information";
	/**
	 * Usage for the validate entry point; only the pv_scf_url and pv_report_url values are read,
	 * while operation and master_element_name are accepted by the parser but not used.
	 */
	public static final String VALIDATOR_COMMANDLINE_USAGE = "usage: EMMain -operation <prevalidation> -pv_scf_url <Defines URL to plan file> "
			+ "-pv_report_url <Defines URL to report file> [-master_element_name <master element name>]";
	/**
	 * The main method.
	 *
	 * @param cmdArgs
	 *            the arguments
	 */
	public static void main(String[] cmdArgs) {

		RNWCommandLineParser rnwParser = RNWValidationFactory
				.getCommandLineParser();
		// Must run before parse because it rewrites cmdArgs in place, e.g. -planfile becomes
		// --planfile, which BasicParser then matches as the long option; the caller's array is
		// changed too.
		prepareForcommandLineParsing(cmdArgs);
		try {
			// Unknown options or a missing option argument raise ParseException; -h or -? make the
			// parser log USAGE and exit the JVM with 0 from inside this call.
			rnwParser.parse(cmdArgs);

		} catch (ParseException exception) {
			EMLogger.logError("RNWCommandLineController:" + exception.getStackTrace(), exception);
			EMLogger.logError("Error in Command line arguments:"
					+ exception.getMessage());
			EMLogger.logError(USAGE);
			System.exit(1);
		}

		rnwPlanfile = rnwParser.getPlannedRNWPlan();
		feedBackFile = rnwParser.getFeedBackFile();
		originalRnwPlan = rnwParser.getOriginalRNWPlan();

		// actualfile is optional, so only the planned and report files are required; each missing
		// one ends with exit code 1 before any validation runs.
		if (rnwPlanfile == null) {
			EMLogger.logError("Error in command line arguments: rnwPlanfile missing");
			EMLogger.logError(USAGE);
			System.exit(1);
		}

		if (feedBackFile == null) {
			EMLogger.logError("Error in command line arguments: feedBackFile missing");
			EMLogger.logError(USAGE);
			System.exit(1);
		}

		try {
			RNWValidationManager rnwValidationMgr = RNWValidationFactory
					.getRNWValidationManager();
			// originalRnwPlan is null here when -actualfile was not given.
			rnwValidationMgr.validate(originalRnwPlan, rnwPlanfile,
					feedBackFile);

			RNWValidationSummary rnwValidationSummary = rnwValidationMgr
					.getRNWValidtionSummary();

			// The exit code carries the result: 0 only when no BCF failed, 1 otherwise, so calling
			// scripts can test it.
			if (rnwValidationSummary.getNumOfFailedBcfs().intValue() == 0) {
				System.exit(0);
			} else {
				System.exit(1);
			}

		} catch (RNWPlanValidationException exception) {
			EMLogger.logError("Error in validating RNWPlan File"+exception.getMessage(), exception);
			EMLogger.logError("Error in validating RNWPlan File:" + exception.getMessage(), exception);
			// Both cause levels are checked for null before the grandcause is read; the
			// access-error branch only adds messages, since both it and the fall-through end with
			// exit code 1.
			if(exception.getCause()!= null && exception.getCause().getCause() != null) {
				Throwable _throwable = exception.getCause().getCause();
				if(_throwable instanceof FileNotFoundException) {
					if(exception.getType().equals("Access Error")) {
						EMLogger.logError("Read/Write privileges not present, "+exception.getMessage()+". Exiting from RNWPlan validation");
						EMLogger.logError("Read/Write privileges not present, "+exception.getMessage()+".");
						EMLogger.logError("Exiting from RNWPlan validation");
						System.exit(1);
					}
				}
			}
			System.exit(1);
		} catch (IllegalArgumentException exception) {
			EMLogger.logError("Error in validating RNWPlan File:" + exception.getMessage(), exception);
			EMLogger.logError("Error in validating RNWPlan File:" + exception.getMessage());
			System.exit(1);
		}
	}

	/**
	 * Validate RNWPlan file.
	 *
	 * @param cmdArgs the arguments
	 * @return the validation status
	 */
	public RNWPlanValidationStatus validate(String[] cmdArgs) {
		// A fresh status on each call, kept in the instance field; every return path below sets at
		// least its failure type.
		validationStatus = new RNWPlanValidationStatus();
		RNWCommandLineParser rnwParser = RNWValidationFactory
				.getCommandLineParser();
		prepareForcommandLineParsing(cmdArgs);
		try {
			// Unlike main, no null check follows: a missing plan is caught by checkIfEmpty below,
			// and a missing report gets a default location.
			rnwParser.parseValidatorOptions(cmdArgs);
		} catch (ParseException pe) {
			EMLogger.logError("Error in Validator Command line arguments:"+pe.getMessage(),pe);
			EMLogger.logInfo(VALIDATOR_COMMANDLINE_USAGE);
			EMLogger.logError(VALIDATOR_COMMANDLINE_USAGE);
			EMLogger.logError("Error in Command line arguments:" + pe.getMessage());
			EMLogger.logError(VALIDATOR_COMMANDLINE_USAGE);
			validationStatus.setFailureType(ResultStatus.ERROR);
			validationStatus.setFailureCause("Incorrect prevalidation parameters.");
			return validationStatus;
		}
		rnwPlanfile = rnwParser.getPlannedRNWPlan();
		feedBackFile = rnwParser.getFeedBackFile();
		// noFeedback is only ever set to true here, so once a call falls back to the default
		// report it stays true for later calls in the same JVM.
		if (null == feedBackFile) {
			noFeedback = true;
			feedBackFile = assignDefaultReportLocation();
		}
		try {
			// Failures here arrive as IllegalArgumentException and map to the same ERROR status
			// and cause as a parse failure, with no correction suggestion.
			GeneralUtil.checkIfEmpty(rnwPlanfile, "RNW Planfile");
			GeneralUtil.checkIfEmpty(feedBackFile, "Report file");
		} catch (IllegalArgumentException exception) {
			EMLogger.logError("Error in Validator Command line arguments: "+exception.getMessage(),exception);
			EMLogger.logInfo(VALIDATOR_COMMANDLINE_USAGE);
			EMLogger.logError(VALIDATOR_COMMANDLINE_USAGE);
			EMLogger.logError("Error in Validator Command line arguments: " + exception.getMessage());
			EMLogger.logError(VALIDATOR_COMMANDLINE_USAGE);
			validationStatus.setFailureType(ResultStatus.ERROR);
			validationStatus.setFailureCause("Incorrect prevalidation parameters.");
			return validationStatus;
		}
		EMLogger.logInfo("Plan file name: "+rnwPlanfile);
		EMLogger.logError("Plan file name: "+rnwPlanfile);
		EMLogger.logInfo("Report file name: "+feedBackFile);
		EMLogger.logError("Report file name: "+feedBackFile);
		try {
			RNWValidationManager rnwValidationMgr = RNWValidationFactory
					.getRNWValidationManager();
			// originalRnwPlan is not assigned in this method; it passes whatever the shared static
			// field holds, which is null unless main set it earlier.
			rnwValidationMgr.validate(originalRnwPlan, rnwPlanfile, feedBackFile);
			RNWValidationSummary rnwValidationSummary = rnwValidationMgr
					.getRNWValidtionSummary();
			// The OK status carries no cause or suggestion; the ERROR statuses below each set a
			// cause and a correction suggestion.
			if (rnwValidationSummary.getNumOfFailedBcfs().intValue() == 0) {

				EMLogger.logInfo("RNW Plan validation success!");
				EMLogger.logError("RNW Plan validation success!");
				EMLogger.logError("RNW Plan validation success!");
				validationStatus.setFailureType(ResultStatus.OK);
				return validationStatus;
			} else {
				EMLogger.logError("RNW Plan validation failed!");
				EMLogger.logError("RNW Plan validation failed!");
				validationStatus.setFailureType(ResultStatus.ERROR);
				validationStatus.setFailureCause("Errors found in plan validation.");
				validationStatus.setCorrectionSuggestion("Check the report file or logs and correct the errors in planfile.");
				return validationStatus;
			}
		} catch (RNWPlanValidationException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			// Only an Access Error whose cause's cause is a FileNotFoundException gets the
			// privilege-specific cause and suggestion; any other validation exception falls
			// through to the generic plan error below.
			if(exception.getCause()!= null && exception.getCause().getCause() != null) {
				Throwable _throwable = exception.getCause().getCause();
				if(_throwable instanceof FileNotFoundException) {
					if(exception.getType().equals("Access Error")) {
						EMLogger.logError("Read/Write privileges not present, "+exception.getMessage()+". Exiting from RNWPlan validation");
						EMLogger.logError("Read/Write privileges not present, "+exception.getMessage()+".");
						EMLogger.logError("Exiting from RNWPlan validation");
						validationStatus.setFailureType(ResultStatus.ERROR);
						validationStatus.setFailureCause("Read/Write privileges not present.");
						validationStatus.setCorrectionSuggestion("Check Read/Write privileges for report/statistics file location.");
						return validationStatus;
					}
				}
			}
			EMLogger.logError("Error in validating RNW Plan File: " + exception.getMessage());
			EMLogger.logError("Error in validating RNW Plan File:" + exception.getMessage());
			validationStatus.setFailureType(ResultStatus.ERROR);
			validationStatus.setFailureCause("Errors found in plan validation.");
			validationStatus.setCorrectionSuggestion("Check the report file or logs and correct the errors in planfile.");
			return validationStatus;
		} catch (IllegalArgumentException exception) {
			EMLogger.logError("Error in validating RNW Plan File: " + exception.getMessage(), exception);
			validationStatus.setFailureType(ResultStatus.ERROR);
			validationStatus.setFailureCause("Errors found in plan validation.");
			validationStatus.setCorrectionSuggestion("Check the report file or logs and correct the errors in planfile.");
			return validationStatus;
		}
	}

	/**
	 * Prefixes every option argument longer than two characters with an
	 * extra dash so that it is parsed as a long option.
	 */
	private static void prepareForcommandLineParsing(String[] cmdArgs) {

		// Arguments of exactly two characters, such as -h and -?, keep a single dash so they still
		// match the short help options; longer ones gain a dash, e.g. -pv_scf_url becomes
		// --pv_scf_url. Any argument value that starts with a dash is rewritten as well.
		int HELP_OPTION_LENGTH = 2;
		// Null or empty arrays are left unchanged.
		if (cmdArgs != null && cmdArgs.length > 0) {
			for (int i = 0; i < cmdArgs.length; i++) {
				if (cmdArgs[i].startsWith("-")
						&& cmdArgs[i].length() != HELP_OPTION_LENGTH) {
					String temp = "-" + cmdArgs[i];
					cmdArgs[i] = temp;
				}
			}
		}
	}
	private String assignDefaultReportLocation(){
		// new File("").getAbsolutePath() resolves to the process working directory;
		// DEFAULT_REPORT_DIR is joined by plain concatenation, so any path separators must come
		// from that constant.
		String currentWorkingDirectory = new File("").getAbsolutePath();
		String feedBackFileName = currentWorkingDirectory + RNWConstants.DEFAULT_REPORT_DIR + "feedback.xml";
		return feedBackFileName;
	}
}
