// Stand-in for the App Inventor component runtime's StopBlocksExecution: ends the running blocks on
// purpose.
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {
}
