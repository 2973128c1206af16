/*
 * Runs one validation pass over a changed plan file. It parses the file, asks the DAO for every
 * BSC and every BCF under it, validates each BCF's managed objects with the SCF validator, and
 * hands results of failing BCFs to the report manager. Counts and "bscId-bcfId" labels collect in
 * the summary object from the constructor, which getRNWValidtionSummary returns. The report file,
 * summary counts, end time, statistics file and log summary are written only after all BCFs are
 * done, in that order.
 */
package com.nokia.ebts.eem.rnwplanvalidation.service;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.DateUtil;
import com.nokia.ebts.eem.rnwplanvalidation.dao.RNWDao;
import com.nokia.ebts.eem.rnwplanvalidation.parser.RNWParser;
import com.nokia.ebts.eem.rnwplanvalidation.report.ReportException;
import com.nokia.ebts.eem.rnwplanvalidation.report.ReportManager;
import com.nokia.ebts.eem.rnwplanvalidation.validator.SCFValidationException;
import com.nokia.ebts.eem.rnwplanvalidation.validator.SCFValidator;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.List;

public class RNWValidationManagerImpl implements RNWValidationManager
{

    /**
     * Parser from the factory, used once per validate call to read the changed plan.
     */
    RNWParser myRnwParser;

    /**
     * Summary shared by validate, logSummary and getRNWValidtionSummary; validate fills it and the
     * report manager reads it for the statistics file.
     */
    RNWValidationSummary myRnwValidationSummary;

    public RNWValidationManagerImpl()
    {
        myRnwParser = RNWValidationFactory.getRNWParser();
        myRnwValidationSummary = RNWValidationFactory.getRNWValidationSummary();
    }

    @Override
    public void validate(String rnwOriginalPlanFile, String rnwChangedPlanFile, String feedBackFile) throws RNWPlanValidationException
    {
        try
        {
            // Set before parsing, so the recorded time span includes parsing and DAO lookups.
            myRnwValidationSummary.setStartTimeStamp(DateUtil.now());
            ReportManager reportMgr = RNWValidationFactory.getReportManager(feedBackFile);
            SCFValidator scfValidator = RNWValidationFactory.getSCFValidator();
            int numOfBcfs = 0;
            int successfulBCFs = 0;
            int failedBCFs = 0;
            RAMLFile myRamlFile = myRnwParser.parse(rnwChangedPlanFile);
            RNWDao rnwDao = RNWValidationFactory.getRNWDao(myRamlFile);
            List<Integer> bscIds = rnwDao.getAllBSCIds();
            for (Integer bscId : bscIds)
            {
                List<Integer> bcfIds = rnwDao.getAllBCFIds(bscId);
                numOfBcfs += bcfIds.size();
                // Records how many BCFs each BSC has, keyed by BSC id.
                myRnwValidationSummary.getBcfsUnderBsc().put(bscId, bcfIds.size());
                for (Integer bcfId : bcfIds)
                {
                    EMLogger.logError("Validating MO's in BSC-" + bscId + ",BCF-" + bcfId + "...");
                    EMLogger.logError("Validating MO's in BSC-" + bscId + ",BCF-" + bcfId);

                    List<RAMLManagedObject> managedObjects = rnwDao.getAllManagedObjects(bscId, bcfId);

                    ValidationResults moValidationResults = null;

                    boolean validationEncounteredError = false;
                    try
                    {
                        moValidationResults = scfValidator.validate(null, managedObjects);
                    }
                    catch (SCFValidationException exception)
                    {
                        // Execution of SCF validation for the managed objects of a BCF is FAILED. Log the error and
                        // continue for other BCF's
                        EMLogger.logError("Validation for " + bscId + "-" + bcfId + " failed. " + exception.getMessage(),
                                exception);
                        EMLogger.logError("Validation for " + bscId + "-" + bcfId + "failed. " + exception.getMessage());
                        validationEncounteredError = true;
                        // After a thrown exception the validator's held results are fetched, so
                        // any found before the failure still reach the report; a null or empty set
                        // adds nothing.
                        moValidationResults = scfValidator.getValidationResults();
                        if ( null != moValidationResults && moValidationResults.getCount() != 0)
                            reportMgr.addReportContent(moValidationResults);
                    }

                    // If Validation result of BCF is failed continue for next BCF
                    if (validationEncounteredError)
                    {
                        // Each BCF that finishes lands in exactly one list: a thrown exception or
                        // a non-empty result set makes it failed, and zero results makes it
                        // successful. E.g. BSC 3 with BCFs 1 and 2, where only BCF 2 yields
                        // results, gives "3-1" as successful and "3-2" as failed.
                        myRnwValidationSummary.getFailedBCFs().add(bscId + "-" + bcfId);
                        failedBCFs++;
                    }
                    else
                    {
                        if (moValidationResults.getCount() == 0)
                        {
                            myRnwValidationSummary.getSuccessFullBCFs().add(bscId + "-" + bcfId);
                            successfulBCFs++;
                        }
                        else
                        {
                            myRnwValidationSummary.getFailedBCFs().add(bscId + "-" + bcfId);
                            failedBCFs++;
                            EMLogger.logError("Validaton errors -" + moValidationResults.getCount());
                            EMLogger.logError("Validaton errors -" + moValidationResults.getCount());
                            // Add report only bcf is failed
                            reportMgr.addReportContent(moValidationResults);
                        }
                    }
                }
            }

            // The feedback report is written once, after every BCF, so it holds all messages of
            // this run plus any loaded from an existing file.
            reportMgr.generateReport();
            myRnwValidationSummary.setNumOfBscs(bscIds.size());
            myRnwValidationSummary.setNumOfBcfs(numOfBcfs);
            myRnwValidationSummary.setNumOfSuccessfulBcfs(successfulBCFs);
            myRnwValidationSummary.setNumOfFailedBcfs(failedBCFs);
            // End time is set before generateStatistics so that the statistics file shows it.
            myRnwValidationSummary.setEndTimeStamp(DateUtil.now());
            reportMgr.generateStatistics(myRnwValidationSummary);
            logSummary();

        }
        catch (ReportException reportException)
        {
            // Report failures are rethrown with the extra "Access Error" argument; any other
            // failure, such as in parsing or the DAO, is wrapped without it. Any exception before
            // this point means generateReport and generateStatistics are not reached for this run.
            throw new RNWPlanValidationException(reportException.getMessage(), reportException, "Access Error");
        }
        catch (Exception exception)
        {
            throw new RNWPlanValidationException(exception.getMessage(), exception);
        }

    }

    /**
     * Returns the manager's summary object; its counts and end time are set only when validate
     * completes.
     */
    @Override
    public RNWValidationSummary getRNWValidtionSummary()
    {
        return myRnwValidationSummary;
    }

    /**
     * Logs the summary twice with different label layouts, then joins the BCF labels the same way
     * as the statistics file, each followed by ", ".
     */
    void logSummary()
    {
        EMLogger.logError("Started                       : " + myRnwValidationSummary.getStartTimeStamp());
        EMLogger.logError("Ended                         : " + myRnwValidationSummary.getEndTimeStamp());
        EMLogger.logError("No of BSCs                    : " + myRnwValidationSummary.getNumOfBscs());
        EMLogger.logError("No of BCFs                    : " + myRnwValidationSummary.getNumOfBcfs());
        EMLogger.logError("No of successful BCFs         : " + myRnwValidationSummary.getNumOfSuccessfulBcfs());
        EMLogger.logError("No of failed BCFs             : " + myRnwValidationSummary.getNumOfFailedBcfs());

        EMLogger.logError("Validation summary:");
        EMLogger.logError("Validation Started:                " + myRnwValidationSummary.getStartTimeStamp());
        EMLogger.logError("Validation Ended:                " + myRnwValidationSummary.getEndTimeStamp());
        EMLogger.logError("No of BSCs:              " + myRnwValidationSummary.getNumOfBscs());
        EMLogger.logError("No of BCFs:              " + myRnwValidationSummary.getNumOfBcfs());
        EMLogger.logError("No of successful BCFs:               " + myRnwValidationSummary.getNumOfSuccessfulBcfs());
        EMLogger.logError("No of failed BCFs:               " + myRnwValidationSummary.getNumOfFailedBcfs());
        List<String> successfulBCfs = myRnwValidationSummary.getSuccessFullBCFs();
        String successfulBcfsString = "";
        for (String bscbcf : successfulBCfs)
        {
            successfulBcfsString += bscbcf + ", ";
        }
        List<String> failedBCfs = myRnwValidationSummary.getFailedBCFs();
        String failedBcfsString = "";
        for (String bscbcf : failedBCfs)
        {
            failedBcfsString += bscbcf + ", ";
        }
        EMLogger.logError("Successful BCFs (BSCID-BCFID) :" + successfulBcfsString);
        EMLogger.logError("Failed BCFs (BSCID-BCFID)     :" + failedBcfsString);
        EMLogger.logError("Successful BCFs (BSCID-BCFID):               " + successfulBcfsString);
        EMLogger.logError("Failed BCFs (BSCID-BCFID):               " + failedBcfsString);
    }

}
