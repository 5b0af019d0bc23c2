/*
 * A private exception type with no message, visible only inside this file.
 */
package com.prilero.composesensors

private class OldApiException : Exception()
