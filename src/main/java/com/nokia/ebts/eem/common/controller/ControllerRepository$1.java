/*
 * Declares an empty package-private class in the controller package, with no members or behaviour.
 */
package com.nokia.ebts.eem.common.controller;

class ControllerRepository$1
{
}
