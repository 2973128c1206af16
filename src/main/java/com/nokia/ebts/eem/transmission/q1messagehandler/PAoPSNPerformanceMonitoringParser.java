/*
 * Declares a parser that extends Q1Parser without adding or overriding any members.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

public class PAoPSNPerformanceMonitoringParser extends Q1Parser {



    }
