/*
 * Joins the sync send and fetch request contracts into one type, adding no members of its own.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

public interface PWESyncSendFetchRequestInterface
extends PWESyncSendRequestInterface, PWESyncFetchRequestInterface {
}
