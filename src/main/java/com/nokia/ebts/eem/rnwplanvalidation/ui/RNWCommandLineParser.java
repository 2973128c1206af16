/*
 * Parses command-line arguments with Apache Commons CLI in two modes and exposes the extracted
 * paths through getters. parse handles the stand-alone form (planfile, feedbackfile, optional
 * actualfile, help) and parseValidatorOptions the prevalidation form (pv_scf_url, pv_report_url).
 * Each builds its own Options set, runs BasicParser, then walks the parsed options to copy values
 * into the instance fields. The long option names expect callers to pass double-dash words, which
 * RNWCommandLineController produces before calling in.
 */
package com.nokia.ebts.eem.rnwplanvalidation.ui;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Iterator;

import org.apache.commons.cli.BasicParser;
import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.OptionBuilder;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

/**
 * The Class RNWCommandLineParser.
 */
public class RNWCommandLineParser {

    /** The Planned RNWPlan file */
    private String rnwPlanfile = null;

    /** The FEEDBACKFILE. */
    private String feedBackFile = null;

    /** The original rnw plan file. */
    private String originalRnwPlanFile = null;

    /** OPERATION option. */
    private final static String OPERATION_OPTION = "operation";

    /** PLAN OPTION. */
    private final static String PLAN_OPTION = "pv_scf_url";

    /** REPORT OPTION. */
    private final static String REPORT_OPTION = "pv_report_url";

    /** MASTER ELEMENT OPTION. */
    private final static String MASTER_ELEMENT_OPTION = "master_element_name";

    /** The PLANFILEOPTION. */
    private final static String PLANFILEOPTION = "planfile";

    /** The FEEDBACKFILEOPTION. */
    private final static String FEEDBACKFILEOPTION = "feedbackfile";

    /** The ACTUALFILEOPTION. */
    private final static String ACTUALFILEOPTION = "actualfile";

    /** The HELPOPTION. */
    private final static String HELPOPTION = "h";
    /** The HELPOPTION. */
    private final static String HELPOPTION_1 = "?";

    /**
     * Parses the stand-alone validation command line.
     *
     * @param tempCmd
     *            the temp cmd
     * @throws ParseException
     *             the parse exception
     */
    public void parse(String[] tempCmd) throws ParseException {
            // Visited flags let each option's value be taken at most once in the loop below.
            boolean isPlanFileVisited = false;
            boolean isFeedBackFileVisited = false;
            boolean isOriginalPlanFileVisited = false;
            
            Options options = prepareOptions();
            CommandLineParser cmdParser = new BasicParser();
            // BasicParser throws ParseException for an option not in options or one missing its
            // argument.
            CommandLine commandLine = cmdParser.parse(options, tempCmd);
            
            @SuppressWarnings("rawtypes") 
            Iterator iterator = commandLine.iterator();
            // The loop runs once per parsed option occurrence, and each pass takes the first
            // not-yet-taken option in the fixed order planfile, feedbackfile, actualfile, help,
            // whatever its position on the line. E.g. --feedbackfile f --planfile p: pass 1 takes
            // planfile, pass 2 feedbackfile.
            while (iterator.hasNext()) {
                if (commandLine.hasOption(PLANFILEOPTION) && !isPlanFileVisited) {
                        // getOptionValue returns the first value when the option is repeated; the
                        // repeat's extra pass then matches nothing.
                        rnwPlanfile = commandLine.getOptionValue(PLANFILEOPTION);
                        isPlanFileVisited = true;
                }

                else if (commandLine.hasOption(FEEDBACKFILEOPTION)
                                && !isFeedBackFileVisited) {
                        feedBackFile = commandLine.getOptionValue(FEEDBACKFILEOPTION);
                        isFeedBackFileVisited = true;
                }

                else if (commandLine.hasOption(ACTUALFILEOPTION) && !isOriginalPlanFileVisited) {
                        originalRnwPlanFile = commandLine.getOptionValue(ACTUALFILEOPTION);
                        isOriginalPlanFileVisited = true;
                }
                else if (commandLine.hasOption(HELPOPTION) || commandLine.hasOption(HELPOPTION_1)) {
                        EMLogger.logError(RNWCommandLineController.USAGE);
                        // Ends the whole JVM with code 0 from inside the parser, so callers never
                        // return from parse on help.
                        System.exit(0);
                }

                // next() only advances the pass count; the option it returns is not used.
                iterator.next();

            }
    }

	/**
	 * Parses the prevalidation command line.
	 *
	 * @param tempCmd
	 *            the temp cmd
	 * @throws ParseException
	 *             the parse exception
	 */
	public void parseValidatorOptions(String[] tempCmd) throws ParseException {
		boolean isPlanFileVisited = false;
		boolean isReportFileVisited = false;

		Options options = prepareValidatorOptions();
		CommandLineParser cmdParser = new BasicParser();
		CommandLine commandLine = cmdParser.parse(options, tempCmd);

		@SuppressWarnings("rawtypes")
		Iterator cmdIter = commandLine.iterator();
		while (cmdIter.hasNext()) {
			// operation and master_element_name occurrences add passes but are never copied; e.g.
			// --operation prevalidation --pv_scf_url p gives two passes, the first taking the plan
			// and the second nothing.
			if (commandLine.hasOption(PLAN_OPTION) && !isPlanFileVisited) {
				rnwPlanfile = commandLine.getOptionValue(PLAN_OPTION);
				isPlanFileVisited = true;
			}

			else if (commandLine.hasOption(REPORT_OPTION)
					&& !isReportFileVisited) {
				feedBackFile = commandLine.getOptionValue(REPORT_OPTION);
				isReportFileVisited = true;
			}
			cmdIter.next();
		}
	}

	/**
	 * Prepare validator options.
	 *
	 * @return the options
	 */
	private Options prepareValidatorOptions() {
		Options options = new Options();
		// OptionBuilder keeps pending settings in static state until create() consumes and resets
		// them, so each hasArg/withLongOpt/withDescription group must end in create() before the
		// next begins.
		OptionBuilder.hasArg(true);
		OptionBuilder.withLongOpt(OPERATION_OPTION);
		OptionBuilder.withDescription("Operation mode");
		// create() without a name builds an option known only by its long name, matched from
		// --operation.
		options.addOption(OptionBuilder.create());

		OptionBuilder.hasArg(true);
		OptionBuilder.withLongOpt(PLAN_OPTION);
		OptionBuilder.withDescription("RNW Plan file");
		options.addOption(OptionBuilder.create());

		OptionBuilder.hasArg(true);
		OptionBuilder.withLongOpt(REPORT_OPTION);
		OptionBuilder.withDescription("Feedback file");
		options.addOption(OptionBuilder.create());

		OptionBuilder.hasArg(true);
		OptionBuilder.withLongOpt(MASTER_ELEMENT_OPTION);
		OptionBuilder.withDescription("Master Element Name");
		options.addOption(OptionBuilder.create());

		return options;
	}

    /**
     * Prepare options.
     *
     * @return the options
     */
    private Options prepareOptions() {
            Options options = new Options();
            OptionBuilder.hasArg(true);
            OptionBuilder.withLongOpt(PLANFILEOPTION);
            OptionBuilder.withDescription("Planned RNW File");
            options.addOption(OptionBuilder.create());

            OptionBuilder.hasArg(true);
            OptionBuilder.withLongOpt(FEEDBACKFILEOPTION);
            OptionBuilder.withDescription("Feedback file");
            options.addOption(OptionBuilder.create());

            OptionBuilder.hasArg(true);
            OptionBuilder.withLongOpt(ACTUALFILEOPTION);
            OptionBuilder.withDescription("Original RNW file. This parameter is optional");
            options.addOption(OptionBuilder.create());
            
            OptionBuilder.hasArg(false);
            OptionBuilder.withDescription("Help Option to be displayed");
            // The help options are short names without arguments; the controller leaves
            // two-character arguments such as -h untouched so they match here.
            options.addOption(OptionBuilder.create(HELPOPTION));

            OptionBuilder.hasArg(false);
            OptionBuilder.withDescription("Help Option to be displayed");
            options.addOption(OptionBuilder.create(HELPOPTION_1));

            return options;
    }

        /**
         * Gets the original RNW plan.
         *
         * @return the original RNW plan
         */
        public String getOriginalRNWPlan() {
             // Set only by parse from actualfile; parseValidatorOptions never fills it.
             return originalRnwPlanFile;
        }

       
    
    /**
     * Gets the rnw planfile.
     *
     * @return the rnw planfile
     */
    public String getPlannedRNWPlan() {
        // Null until an option supplies a value; fields are overwritten only when their option
        // appears, so a reused parser keeps values from an earlier call.
        return rnwPlanfile;
    }

    /**
     * Gets the feed back file.
     *
     * @return the feedBackFile
     */
    public String getFeedBackFile() {
        // Filled by feedbackfile in parse or pv_report_url in parseValidatorOptions; null when
        // neither appeared.
        return feedBackFile;
    }

}
