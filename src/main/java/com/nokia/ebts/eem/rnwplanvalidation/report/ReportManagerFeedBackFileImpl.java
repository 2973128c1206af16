/*
 * Keeps a JAXB Msgml tree in memory as a feedback report and writes it out as XML, with a
 * plain-text statistics file next to it. The constructor either unmarshals an existing report file
 * and refreshes its log time, or builds a new root with a header, so new messages are appended
 * after any already in the file. addReportContent adds one Message per ValidationResult to that
 * shared root on each call. generateReport marshals the whole root over the report file, and
 * generateStatistics writes a summary to a name derived from the report path. Content added after
 * generateReport reaches disk only with a later generateReport call.
 */
package com.nokia.ebts.eem.rnwplanvalidation.report;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.rnwplanvalidation.report.datamodel.Header;
import com.nokia.ebts.eem.rnwplanvalidation.report.datamodel.Log;
import com.nokia.ebts.eem.rnwplanvalidation.report.datamodel.Message;
import com.nokia.ebts.eem.rnwplanvalidation.report.datamodel.Msgml;
import com.nokia.ebts.eem.rnwplanvalidation.report.datamodel.ObjectFactory;
import com.nokia.ebts.eem.rnwplanvalidation.report.datamodel.P;
import com.nokia.ebts.eem.rnwplanvalidation.service.RNWValidationSummary;
import com.nokia.ebts.eem.rnwplanvalidation.ui.RNWCommandLineController;
import com.nokia.ebts.eem.rnwplanvalidation.util.RNWConstants;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResult;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class ReportManagerFeedBackFileImpl implements ReportManager
{

    /**
     * Path of the XML report; also the base for the statistics file name built by
     * getStatisticFileName.
     */
    String myReportFileName;

    /**
     * Root of the report tree: the constructor fills it, addReportContent appends to it and
     * generateReport writes it.
     */
    Msgml myReportRootNode;

    ObjectFactory myModelFactory;

    /**
     * Suffix for the statistics file, e.g. "feedback.xml" becomes "feedback_statistics.txt".
     */
    final String STATISTICSTAG = "_statistics.txt";

    /**
     * JAXB context path used both to read an existing report and to write the report.
     */
    static final String DATA_MODEL_PACKAGE = "com.nokia.ebts.eem.rnwplanvalidation.report.datamodel";

    public ReportManagerFeedBackFileImpl(String reportFileName)
    {
        myReportFileName = reportFileName;
        myModelFactory = new ObjectFactory();

        File reportFile = new File(myReportFileName);

        // An absent file gets a fresh tree; an existing one is loaded so its earlier messages are
        // kept and the new ones follow them.
        if (!reportFile.exists())
        {
            initializeReport();
        }
        else
        {
            try
            {
                JAXBContext jaxbContext = JAXBContext.newInstance(DATA_MODEL_PACKAGE);
                Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
                // The unmarshalled root is cast to Msgml; any exception from loading, a failed
                // cast included, is logged below and not rethrown.
                myReportRootNode = (Msgml) unmarshaller.unmarshal(new BufferedInputStream(new FileInputStream(
                    myReportFileName)));
                // Refreshes the log time so the saved report shows this run's time rather than the
                // time stored in the file.
                updateTimeInLog();
            }
            catch (Exception exception)
            {
                EMLogger.logError("Exception in new code added" + exception, exception);
            }
        }
    }

    /**
     * Overwrites only the dateTime of the header's existing Log, so the loaded file must contain a
     * header with a log; the set calls put the same objects back.
     */
    private void updateTimeInLog()
    {
        Header header = myReportRootNode.getHeader();
        Log log = header.getLog();
        log.setDateTime(getDateForLog());
        header.setLog(log);
        myReportRootNode.setHeader(header);
    }

    private String getDateForLog()
    {
        // hh is the hour on a 12-hour clock (01 to 12) and the pattern has no AM/PM field; the
        // quoted 'T' appears literally with a space on each side.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd 'T' hh:mm:ss");
        Date date = new Date();
        return dateFormat.format(date);
    }

    @Override
    public void addReportContent(ValidationResults validationResults) throws ReportException
    {

        try
        {
            // A null validationResults fails here and is rethrown as ReportException by the outer
            // catch.
            Collection<ValidationResult> validationResultList = validationResults.getResults();
            int resultSize = validationResultList.size();
            int resultCount = 0;
            boolean addLastFeedback = false;
            for (ValidationResult validationResult : validationResultList)
            {

                Message message = myModelFactory.createMessage();
                resultCount++;

                try
                {
                    // Marks only the last result of this call. With 3 results, resultCount runs 1,
                    // 2, 3 and only the third equals resultSize, so only its message gets
                    // lastFeedback; each call, e.g. one per BCF, marks its own last message.
                    if (resultCount == resultSize)
                    {
                        addLastFeedback = true;
                    }

                    addMessageParameters(message, validationResult, addLastFeedback);

                    // Reached only when all parameters were built, so a message whose building
                    // threw is never added.
                    myReportRootNode.getMessage().add(message);
                }
                catch (IllegalArgumentException illegalArgument)
                {
                    // An IllegalArgumentException drops just this result's message and the loop
                    // goes on with the next one.
                    EMLogger.logError(illegalArgument.getStackTrace().toString(), illegalArgument);
                }
            }
        }
        catch (Exception exception)
        {
            // Any other exception stops the loop; messages added before it stay in the root and
            // are written by the next generateReport.
            EMLogger.logError("Error in adding report content - " + exception.getMessage());
            throw new ReportException("Error in adding report content -" + exception.getMessage(), exception);
        }
    }

    /**
     * Adds name/value P children in a fixed order: dn, text, status when present, details, then
     * lastFeedback when flagged. Each value goes through createMessageParameter's emptiness check,
     * and if that throws, parameters already added stay on this message object.
     */
    void addMessageParameters(Message message, ValidationResult validationResult, boolean addLastFeedback)
    {

        GeneralUtil.checkIfNull(message, "message");
        GeneralUtil.checkIfNull(validationResult, "validationResult");

        final String distName = "dn";
        final String text = "text";
        final String status = "status";
        final String details = "details";
        final String lastFeedback = "lastFeedback";
        final String lastFeedbackContent = "Yes";

        P dnParameter = createMessageParameter("dn", validationResult.getDistName());
        message.getP().add(dnParameter);

        P textParameter = createMessageParameter("text", validationResult.getCause());
        message.getP().add(textParameter);

        // A null status leaves the status parameter out instead of calling toString on null.
        if (validationResult.getStatus() != null)
        {
            P statusParameter = createMessageParameter("status", validationResult.getStatus().toString());
            message.getP().add(statusParameter);
        }

        P detailsParameter = createMessageParameter("details", validationResult.getCorrectionSuggestion());
        message.getP().add(detailsParameter);
        if (addLastFeedback)
        {
        	P lastFeedbackParameter = createMessageParameter("lastFeedback", "Yes");
            message.getP().add(lastFeedbackParameter);
        }
    }

    @Override
    public void generateReport() throws ReportException
    {

        try
        {
            EMLogger.logError("Generating feedback report in " + myReportFileName);

            File reportFile = new File(myReportFileName);

            // With noFeedback set and no file yet, the default report directory under the working
            // directory is created before the write; new File("").getAbsolutePath() gives that
            // working directory.
            if (RNWCommandLineController.noFeedback && !reportFile.exists())
            {
                String reportDir = new File("").getAbsolutePath() + RNWConstants.DEFAULT_REPORT_DIR;
                new File(reportDir).mkdirs();
            }

            JAXBContext jaxbContext = JAXBContext.newInstance(DATA_MODEL_PACKAGE);

            Marshaller marshaller = jaxbContext.createMarshaller();
            // prints out formatted output
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

            // The stream starts the file empty and the whole root, including messages loaded in
            // the constructor, is written, so earlier content survives only through the loaded
            // tree.
            marshaller.marshal(myReportRootNode, new FileOutputStream(myReportFileName));
        }
        catch (FileNotFoundException fileNotFoundException)
        {
            // Both catches wrap the exception in ReportException with the same message and cause.
            throw new ReportException(fileNotFoundException.getMessage(), fileNotFoundException);
        }
        catch (Exception exception)
        {
            throw new ReportException(exception.getMessage(), exception);
        }
    }

    private void initializeReport()
    {
        myReportRootNode = myModelFactory.createMsgml();
        // BigDecimal 1 with scale 1 gives the version value 1.0.
        myReportRootNode.setVersion(new BigDecimal(1).setScale(1, BigDecimal.ROUND_DOWN));

        Header header = myModelFactory.createHeader();

        // The new log carries the creation time; updateTimeInLog relies on this header and log
        // being present when the file is loaded again.
        Log logObject = myModelFactory.createLog();
        logObject.setDateTime(getDateForLog());
        logObject.setAction("");
        header.setLog(logObject);

        myReportRootNode.setHeader(header);

    }

    /**
     * Maps VALRES_SUCCESS to "Ok", VALRES_FAILURE to "Error" and any other value, null included,
     * to "Warning", since == with null matches neither case.
     */
    String getStatus(ResultType valResult)
    {
        final String OK = "Ok";
        final String ERROR = "Error";
        final String WARNING = "Warning";
        String status;
        if (valResult == ResultType.VALRES_SUCCESS)
        {
            status = OK;
        }
        else if (valResult == ResultType.VALRES_FAILURE)
        {
            status = ERROR;
        }
        else
        {
            status = WARNING;
        }

        return status;
    }

    private P createMessageParameter(String paramName, String paramContent)
    {
        // Content is checked before the P is built, with paramName given as the label for the
        // check.
        GeneralUtil.checkIfEmpty(paramContent, paramName);

        P parameter = myModelFactory.createP();
        parameter.setName(paramName);
        parameter.setContent(paramContent);

        return parameter;
    }

    @Override
    public void generateStatistics(RNWValidationSummary rnwValidationSummary) throws ReportException
    {
        File statisticFile = null;
        Writer writer = null;

        final String statisticFileName = getStatisticFileName();

        // A null summary writes nothing and creates no file.
        if (rnwValidationSummary != null)
        {
            String statisticContent = getStatisticData(rnwValidationSummary);
            try
            {
                EMLogger.logError("Generating validation statistics in " + statisticFileName);
                statisticFile = new File(statisticFileName);
                // FileWriter replaces any earlier statistics file at this path.
                writer = new BufferedWriter(new FileWriter(statisticFile));
                writer.write(statisticContent);
            }
            catch (IOException ioException)
            {
                throw new ReportException(ioException.getMessage(), ioException);
            }
            finally
            {
                // Closing runs even after a failed write; a close failure is also thrown as
                // ReportException and then takes the place of an exception from the write.
                if (writer != null)
                {
                    try
                    {
                        writer.close();
                    }
                    catch (IOException ioException)
                    {
                        throw new ReportException(ioException.getMessage(), ioException);
                    }
                }
            }
        }
    }

    /**
     * Each line starts after a platform line separator, and the labels are padded so the values
     * line up; the last line has no separator after it.
     */
    private String getStatisticData(RNWValidationSummary rnwValidationSummary)
    {
        StringBuffer content = new StringBuffer();
        content.append(getLineSeperator());
        content.append("Started                       : " + rnwValidationSummary.getStartTimeStamp());
        content.append(getLineSeperator());
        content.append("Ended                         : " + rnwValidationSummary.getEndTimeStamp());
        content.append(getLineSeperator());
        content.append("No of BSCs                    : " + rnwValidationSummary.getNumOfBscs());
        content.append(getLineSeperator());
        content.append("No of BCFs                    : " + rnwValidationSummary.getNumOfBcfs());
        content.append(getLineSeperator());
        content.append("No of successful BCFs         : " + rnwValidationSummary.getNumOfSuccessfulBcfs());
        content.append(getLineSeperator());
        content.append("No of failed BCFs             : " + rnwValidationSummary.getNumOfFailedBcfs());
        content.append(getLineSeperator());
        List<String> successfulBCfs = rnwValidationSummary.getSuccessFullBCFs();
        String successfulBcfsString = "";
        // Every label is followed by ", ", the last one included: ["1-2", "1-5"] gives "1-2, 1-5,
        // ", and an empty list leaves nothing after the colon.
        for (String bscbcf : successfulBCfs)
        {
            successfulBcfsString += bscbcf + ", ";
        }
        List<String> failedBCfs = rnwValidationSummary.getFailedBCFs();
        String failedBcfsString = "";
        for (String bscbcf : failedBCfs)
        {
            failedBcfsString += bscbcf + ", ";
        }
        content.append("Successful BCFs (BSCID-BCFID) :" + successfulBcfsString);
        content.append(getLineSeperator());
        content.append("Failed BCFs (BSCID-BCFID)     :" + failedBcfsString);

        return content.toString();
    }

    private String getStatisticFileName()
    {
        String fileName = null;
        // Finds the first ".xml" anywhere, case-sensitive: "out/run.xml" gives
        // "out/run_statistics.txt", "run.xml.bak" gives "run_statistics.txt", and "run.XML" gives
        // "run.XML_statistics.txt".
        int indexOfDot = myReportFileName.indexOf(".xml");
        if (indexOfDot != -1)
        {
            fileName = myReportFileName.substring(0, indexOfDot);
            fileName += STATISTICSTAG;
        }
        else
        {
            fileName = myReportFileName + STATISTICSTAG;
        }
        return fileName;
    }

    private String getLineSeperator()
    {
        // Uses the platform line separator, so the statistics file has the host system's line
        // endings.
        return System.getProperty("line.separator");
    }
}
