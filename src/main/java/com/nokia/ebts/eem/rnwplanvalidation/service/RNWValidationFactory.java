/*
 * Provides static creation points for the parser, validator, report manager, DAO, command-line
 * parser, manager and summary used in validating a plan. Each getter builds a new instance on
 * every call, so callers share no state through this class. The report manager is bound to a
 * feedback file path when it is created, and the DAO to a RAML file, so both must be known before
 * those objects are requested.
 */
package com.nokia.ebts.eem.rnwplanvalidation.service;

import com.nokia.ebts.eem.rnwplanvalidation.dao.RNWDaoImpl;
import com.nokia.ebts.eem.rnwplanvalidation.parser.RNWParserImpl;
import com.nokia.ebts.eem.rnwplanvalidation.report.ReportManagerFeedBackFileImpl;
import com.nokia.ebts.eem.rnwplanvalidation.ui.RNWCommandLineParser;
import com.nokia.ebts.eem.rnwplanvalidation.validator.SCFValidatorImpl;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;

/**
 * 
 * This class is Factory class for creating instances of supporting classes for RNWValidationManagerImpl
 * 
 * 
 * 
 */

public class RNWValidationFactory
{
    /**
     * Restricts instantiation to this package
     */
    RNWValidationFactory()
    {

    }

    public static RNWValidationManagerImpl getRNWValidationManager()
    {
        return new RNWValidationManagerImpl();
    }

    /**
     * The summary constructor is package-private, so code outside this package obtains summaries
     * only through this method.
     */
    public static RNWValidationSummary getRNWValidationSummary()
    {
        return new RNWValidationSummary();
    }

    public static RNWParserImpl getRNWParser()
    {
        return new RNWParserImpl();
    }

    public static SCFValidatorImpl getSCFValidator()
    {
        return new SCFValidatorImpl();
    }

    /**
     * The feedback file path is handed to the report manager's constructor, so each call yields a
     * manager tied to that one path.
     */
    public static ReportManagerFeedBackFileImpl getReportManager(String feedBackFile)
    {
        return new ReportManagerFeedBackFileImpl(feedBackFile);
    }

    /**
     * The DAO receives the already-loaded RAML file, so the caller must load it before asking for
     * the DAO.
     */
    public static RNWDaoImpl getRNWDao(RAMLFile ramlFile)
    {
        return new RNWDaoImpl(ramlFile);
    }

    public static RNWCommandLineParser getCommandLineParser()
    {
        return new RNWCommandLineParser();
    }
}
