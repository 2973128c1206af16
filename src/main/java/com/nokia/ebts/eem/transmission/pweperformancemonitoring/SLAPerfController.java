package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

/**
 * This class is for SLA controller 
 * 
 *
 */
public class SLAPerfController
{
}
