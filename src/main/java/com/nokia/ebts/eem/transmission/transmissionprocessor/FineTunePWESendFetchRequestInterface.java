/*
 * Joins the fine-tune fetch and send request contracts into one type, adding no methods of its
 * own.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

public interface FineTunePWESendFetchRequestInterface extends
        FineTunePWEFetchRequestInterface, FineTunePWESendRequestInterface {

}
