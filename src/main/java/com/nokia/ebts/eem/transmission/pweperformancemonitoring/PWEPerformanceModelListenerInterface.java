/*
 * Callback contract through which a performance model reports state changes, and negative
 * acknowledgements with a message.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

public interface PWEPerformanceModelListenerInterface
{
   void notifyModelStateChange( );

   void notifyNack(String message);
}
