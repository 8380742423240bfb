// Stand-in for the App Inventor component runtime's YailRuntimeError.
package com.google.appinventor.components.runtime.errors;

/** An error in the app's blocks, with the type that titles its report. */
public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}
