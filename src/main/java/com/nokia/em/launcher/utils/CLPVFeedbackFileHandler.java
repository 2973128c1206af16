package com.nokia.em.launcher.utils;

import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.raml.RAMLValidationContext;
import com.nokia.em.poseidon.frameworks.raml.RAMLValidationResult;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Set;

import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;

/**
 * Utility class for writing CLPV feedback file.
 * The utility uses the RAML validation result facility to print the results 
 * into an XML file.
 */
public class CLPVFeedbackFileHandler {

    /**
     * Every handler method adds its result to this one context and then writes the context.
     */
    private final RAMLValidationContext myContext = new RAMLValidationContext(getClass().getName());
    private Logger myLogger = Logger.getLogger(getClass());
    private final ResourceBundle myResourceBundle = I18n.getI18n().getBundle(getClass());
    private URL myFeedbackFileURL;
    
    private static CLPVFeedbackFileHandler theInstance;
    
    private static final String NOT_APPLICABLE = "";
    private static final String PLANFILE = "planfile";
    
    // prevent the instantiation
    private CLPVFeedbackFileHandler() {
    }
    
    /**
     * The instance is created on the first call. All callers share its context and its feedback
     * URL, so a URL set once applies to every later write.
     */
    public static CLPVFeedbackFileHandler getInstance() {

        if (theInstance == null) {
            theInstance = new CLPVFeedbackFileHandler();
        }
        return theInstance;
    }
    
    /**
     * Set feedback file URL.
     * @param feedbackFileURL feedback file as URL 
     */
    public void setFeedbackFileURL(final URL feedbackFileURL) {
        // May be null; writeResults then prints to standard output instead of a file.
        this.myFeedbackFileURL = feedbackFileURL;
    }
    
    /**
     * Handle plan file parsing error.
     * 
     * @param lastFeedback whether the written result is the last one
     */
    public void handlePlanFileParsingError(final boolean lastFeedback) {
            // The feedback URL is formatted into the details; if none was set, MessageFormat
            // renders the argument as "null".
            myContext.addResult(
                    createResult(
                            NOT_APPLICABLE,
                            NOT_APPLICABLE, 
                            PLANFILE, 
                            MessageFormat.format(
                                    myResourceBundle.getString(
                                            "CLPVFeedbackFileHandler.PlanFileParsingError_details"), 
                                    myFeedbackFileURL),
                            myResourceBundle.getString(
                                    "CLPVFeedbackFileHandler.PlanFileParsingError_text"),
                            lastFeedback));
            writeResults();
    }

    /**
     * Handle the case when no compatible manager was found.
     * 
     * @param lastFeedback whether the written result is the last one
     */
    public void handleNoCompatibleManagerFound(final boolean lastFeedback) {
            myContext.addResult(
                    createResult(
                            NOT_APPLICABLE,
                            NOT_APPLICABLE, 
                            NOT_APPLICABLE, 
                            myResourceBundle.getString(
                                    "CLPVFeedbackFileHandler.NoCompatibleManagerFound_details"),
                            myResourceBundle.getString(
                                    "CLPVFeedbackFileHandler.NoCompatibleManagerFound_text"),
                            lastFeedback));
            writeResults();
    }

    /**
     * Handle the case when no compatible manager was found for the given version.
     * 
     * @param lastFeedback whether the written result is the last one
     * @param version version for which no compatible manager was found
     */
    public void handleNoCompatibleManagerFound(final boolean lastFeedback, String version) {
            // The version is passed twice so the details pattern can place it at both {0} and {1}.
            myContext.addResult(
                    createResult(
                            NOT_APPLICABLE,
                            NOT_APPLICABLE, 
                            NOT_APPLICABLE, 
                            MessageFormat.format(
                                    myResourceBundle.getString(
                                            "CLPVFeedbackFileHandler.NoCompatibleManagerFound_version_details"), 
                                    version,
                                    version),
                            MessageFormat.format(
                                    myResourceBundle.getString(
                                            "CLPVFeedbackFileHandler.NoCompatibleManagerFound_version_text"),
                                            version),
                            lastFeedback));
            writeResults();
    }

    /**
     * Handle BTSSiteManager error.
     * 
     * @param error BTSSite Manager communication error
     * @param lastFeedback whether the written result is the last one
     */
    public void handleBTSSiteManagerError(String error, final boolean lastFeedback) {
        myContext.addResult(createResult(NOT_APPLICABLE, NOT_APPLICABLE, NOT_APPLICABLE, MessageFormat
                .format(myResourceBundle.getString("CLPVFeedbackFileHandler.BTSSiteManagerError_details"), error),
                myResourceBundle.getString("CLPVFeedbackFileHandler.BTSSiteManagerError_text"),
                lastFeedback));
        writeResults();
    }
    
    /**
     * Handle unsupported plan file. The result is reported as a warning.
     * 
     * @param lastFeedback whether the written result is the last one
     * @param unSupportedRootMOs unSupported root MOs inside planfile
     */
    public void handleUnsupportedPlanfile(final boolean lastFeedback, Set<String> unSupportedRootMOs){
        // createResult always starts at ERROR; the state is lowered to WARNING before the result
        // is added.
        RAMLValidationResult result = createResult(NOT_APPLICABLE, NOT_APPLICABLE, NOT_APPLICABLE,
               myResourceBundle.getString("CLPVFeedbackFileHandler.UnsupportedPlanfile_details"),
               myResourceBundle.getString("CLPVFeedbackFileHandler.UnsupportedPlanfile_text"), lastFeedback);
        result.setState(RAMLValidationResult.State.WARNING);
        myContext.addResult(result);
        writeResults();
    }
    
   /**
    * This method will be called when there is a not valid Planfile without RAML 2.1
    * header contents
     * 
     * @param lastFeedback whether the written result is the last one
     * @param unSupportedRootMOs unSupported root MOs inside planfile
    */
    
    public void handleNotRAML21Planfile(final boolean lastFeedback, Set<String> unSupportedRootMOs){
        RAMLValidationResult result = createResult(NOT_APPLICABLE, NOT_APPLICABLE, NOT_APPLICABLE,
                myResourceBundle.getString("CLPVFeedbackFileHandler.NotRAML21Planfile_details"),
                myResourceBundle.getString("CLPVFeedbackFileHandler.NotRAML21Planfile_text"), lastFeedback);
         // Matches the state createResult already gives; set here so the severity is stated
         // explicitly.
         result.setState(RAMLValidationResult.State.ERROR);
         myContext.addResult(result);
         writeResults();
    }
    
    /**
     * This method will be called when there is a missing required attribute inside
     * the planfile parameter
     * 
     * @param lastFeedback whether the written result is the last one
    */
    
    public void handleMissingPlanFileParameter(final boolean lastFeedback){
        myContext.addResult(createResult(NOT_APPLICABLE, NOT_APPLICABLE, PLANFILE,
                myResourceBundle.getString("CLPVFeedbackFileHandler.MissingPlanFileParameter_details"),
                myResourceBundle.getString("CLPVFeedbackFileHandler.MissingPlanFileParameter_text"),
                lastFeedback));
        writeResults();
    }
    
    /**
     * Writes feedback file.
     */
    public void writeResults() {
        // Stays null if the exception is thrown before the file is resolved, so the log message
        // then shows "null".
        File repFile = null;
        
        
        try {

            if (myFeedbackFileURL != null) {
                // check first that myFeedbackFileURL is actually a file URL before writing to it 
                repFile = getFileByURLString(myFeedbackFileURL.toExternalForm());
                
                // Null means the URL could not be mapped to a local file. getFileByURLString has
                // already logged why, and nothing is written.
                if (repFile != null) {
                    myContext.writeToFile(repFile);
                }
                
            } else {
                // no feedback file given, write the results to standard output
                myContext.writeToStream(new StreamResult(System.out));
            }
        } catch (Exception e) {
            String target = myFeedbackFileURL == null ? "to console : " : "into report file _" + repFile + "_ : ";
            myLogger.error("Failed to write validation results " + target, e);
        }
    }

    
    /**
     * Gives a file object based on URL string parameters.
     * 
     * @param theFileURLString external form of URL
     * @return file object or null if parameter does not point to a file.
     */
    private File getFileByURLString(final String theFileURLString) {
        
        File file = null;
        URL fileURL = null;
        
        try {
            // Parsing the external form again lets a malformed URL be logged here rather than
            // escape to the caller.
            fileURL = new URL(theFileURLString);
        } catch (MalformedURLException mue) {
            myLogger.error("Defective file URL string: " + theFileURLString, mue);
        }
        
        if (fileURL != null) {
            try {
                // URL.toURI rejects characters a URI forbids, such as a space in "file:/tmp/my
                // report.xml". The fallback then takes the raw path "/tmp/my report.xml" and
                // leaves any percent escapes undecoded. For a non-file scheme such as http,
                // File(URI) throws IllegalArgumentException, which is logged below, and null is
                // returned.
                file = new File(fileURL.toURI());
            } catch (URISyntaxException use) {
                //try with an alternate way, may be something wrong in URL creation
                file = new File(fileURL.getFile());
            } catch (Exception e) {
                myLogger.error("Failed to create file from URL parameter " + theFileURLString, e);
            } 
        }
        
        return file;
    }

    /**
     * Creates a validation feedback result object.
     * 
     * @param version RAML script version triggering validation
     * @param rootDistName DistName of related root MO node
     * @param parameterName name of the failed parameter
     * @param details detailed failure information
     * @param text failure text
     * @param isLast if it the last result
     * @return created result object
     */
    private RAMLValidationResult createResult(final String version, final String rootDistName,
            final String parameterName, final String details, final String text, final boolean isLast) {
        
        // Every result starts as ERROR; callers that need another state change it after creation.
        RAMLValidationResult result = new RAMLValidationResult(RAMLValidationResult.State.ERROR);
        result.setVersion(version);
        result.setDistName(rootDistName);
        result.setParameterName(parameterName);
        result.setDetails(details);
        result.setText(text);
        result.setLast(isLast);
        
        return result;
    }
}
