/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.nokia.ebts.eem.tests.testscontrolprocessor;

class EACInputResponseProcessor$1 {}
